// Stand-in for the 4GL runtime: FOR EACH over a data file or a query result (each turn reads the next record).
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.function.BooleanSupplier;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.k_2;

public class WDParcoursFichier extends WDObjet implements IWDParcours
{
	private final k_2 source;
	private final BooleanSupplier suivant;
	private boolean fini;

	public WDParcoursFichier(k_2 source, BooleanSupplier suivant)
	{
		this.source = source;
		this.suivant = suivant;
	}

	/** FOR EACH source [on key]: source is a file or query (object or name); cle is the key (null: record order). */
	public static IWDParcours pourTout(WDObjet source, Object cle, boolean b)
	{
		String c = cle == null ? null : cle instanceof WDObjet ? ((WDObjet) cle).getString() : cle.toString();
		return WDAPIHF.fichier(source).parcours(c == null || c.isEmpty() ? null : c);
	}

	@Override public boolean testParcours()
	{
		if (fini) return false;
		WDAPIHF.setDernier(source);
		fini = !suivant.getAsBoolean();
		return !fini;
	}

	@Override public WDObjet finParcours()
	{
		fini = true;
		return this;
	}
}

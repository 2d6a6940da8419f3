// Stand-in for the 4GL runtime: array functions (Ajoute, SupprimeTout, Occurrence).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class WDAPICollection
{
	private WDAPICollection() { }

	private static WDTableauSimple tableau(WDObjet t)
	{
		WDObjet v = t instanceof WDTableauSimple ? t : t.getValeur();
		if (v instanceof WDTableauSimple) return (WDTableauSimple) v;
		throw new WDException("Ajoute : le premier paramètre doit être un tableau");
	}

	/** Ajoute(tableau, valeur): adds the value at the end; returns the new element's index. */
	public static WDObjet ajoute(WDObjet tableau, WDObjet valeur) { return tableau(tableau).ajouter(valeur); }
}

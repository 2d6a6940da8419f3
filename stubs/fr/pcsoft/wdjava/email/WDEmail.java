// Stand-in for the 4GL runtime: an email message (sender, recipients, subject, body, attached files) that WDAPIEmail sends.
package fr.pcsoft.wdjava.email;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDEmail extends WDObjet
{
	/** An array of addresses indexed from 1 that grows when a new index is written. */
	public static final class Adresses extends WDObjet
	{
		private final List<WDChaineU> elements = new ArrayList<>();

		@Override
		public WDObjet get(int i)
		{
			if (i < 1) throw new fr.pcsoft.wdjava.core.erreur.WDException("Indice " + i + " invalide");
			while (elements.size() < i) elements.add(new WDChaineU());
			return elements.get(i - 1);
		}

		/** The addresses written, in order, blanks left out. */
		public List<String> getListe()
		{
			List<String> l = new ArrayList<>();
			for (WDChaineU e : elements) if (!e.getString().trim().isEmpty()) l.add(e.getString().trim());
			return l;
		}

		@Override public String getString() { return String.join(";", getListe()); }
	}

	private final Adresses destinataires = new Adresses(), copies = new Adresses(), copiesCachees = new Adresses();
	private final List<String> fichiersAttaches = new ArrayList<>();

	public Adresses getDestinataires() { return destinataires; }
	public Adresses getCopies() { return copies; }
	public Adresses getCopiesCachees() { return copiesCachees; }
	public List<String> getFichiersAttaches() { return fichiersAttaches; }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_DESTINATAIRE) return destinataires;
		return super.getProp(p);
	}

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_DESTINATAIRE) { destinataires.get(1).setValeur(v); return this; }
		return super.setProp(p, v);
	}
}

// Stand-in for the 4GL runtime: a date-time variable, held as "AAAAMMJJHHMMSSCC" (starts at now).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	protected String valeur;

	public WDDateHeure() { valeur = LocalDate.now().format(WDDate.AAAAMMJJ) + WDHeure.maintenant(); }

	public WDDateHeure(String v) { valeur = normaliser(v); }

	@Override public int getNature() { return NAT_DATEHEURE; }
	@Override public String getString() { return valeur; }

	@Override public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		switch (x.getNature())
		{
			case NAT_DATE: valeur = x.getString().isEmpty() ? "" : x.getString() + "00000000"; break;
			case NAT_HEURE: valeur = partieDate() + x.getString(); break;
			case NAT_NULL: valeur = ""; break;
			default: valeur = normaliser(x.getString());
		}
		return this;
	}

	@Override public WDObjet setValeur(String s) { valeur = normaliser(s); return this; }

	private String partieDate() { return valeur.length() >= 8 ? valeur.substring(0, 8) : LocalDate.now().format(WDDate.AAAAMMJJ); }

	private String partieHeure() { return valeur.length() >= 16 ? valeur.substring(8, 16) : "00000000"; }

	/** "AAAAMMJJHHMMSSCC" from digits or from "AAAA-MM-JJ HH:MM:SS" / "JJ/MM/AAAA HH:MM" forms. */
	public static String normaliser(String s)
	{
		if (s == null) return "";
		String t = s.trim();
		if (t.isEmpty()) return "";
		if (!t.matches("\\d{8,}"))
		{
			String d = WDDate.normaliser(t);
			if (d.matches("\\d{8}"))
			{
				int sp = t.indexOf(' ');
				if (sp < 0) sp = t.indexOf('T');
				String h = sp < 0 ? "" : WDHeure.normaliser(t.substring(sp + 1));
				return d + (h.matches("\\d{8}") ? h : "00000000");
			}
			return t;
		}
		StringBuilder b = new StringBuilder(t.length() > 16 ? t.substring(0, 16) : t);
		while (b.length() < 16) b.append('0');
		return b.toString();
	}

	@Override public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_PARTIEDATE:
				return new WDDate(partieDate())
				{
					@Override public WDObjet setValeur(WDObjet v) { super.setValeur(v); WDDateHeure.this.valeur = valeur + partieHeure(); return this; }
					@Override public WDObjet setValeur(String v) { return setValeur((WDObjet) new WDChaineU(v)); }
				};
			case PROP_PARTIEHEURE:
				return new WDHeure(partieHeure())
				{
					@Override public WDObjet setValeur(WDObjet v) { super.setValeur(v); WDDateHeure.this.valeur = partieDate() + valeur; return this; }
					@Override public WDObjet setValeur(String v) { return setValeur((WDObjet) new WDChaineU(v)); }
				};
			case PROP_JOUR: case PROP_MOIS: case PROP_ANNEE: return new WDDate(partieDate()).getProp(p);
			default: return super.getProp(p);
		}
	}

	@Override public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_PARTIEDATE: getProp(p).setValeur(v); return this;
			case PROP_PARTIEHEURE: getProp(p).setValeur(v); return this;
			case PROP_JOUR: case PROP_MOIS: case PROP_ANNEE:
			{
				WDDate d = new WDDate(partieDate()); d.setProp(p, v); valeur = d.getString() + partieHeure(); return this;
			}
			default: return super.setProp(p, v);
		}
	}

	@Override public WDObjet opIncProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_JOUR || p == EWDPropriete.PROP_MOIS || p == EWDPropriete.PROP_ANNEE)
		{
			WDDate d = new WDDate(partieDate()); d.opIncProp(p, v); valeur = d.getString() + partieHeure(); return this;
		}
		return super.opIncProp(p, v);
	}
}

// Stand-in for the 4GL runtime: one cell of a table or looper row (its value and properties), or an attribute bound to one.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.EnumMap;
import java.util.Map;

public class WDValeurCellule extends WDObjet
{
	private final WDLigne ligne;
	private final WDChamp modele;
	private final WDObjet valeur;
	private final WDValeurCellule cible;
	private final EWDPropriete propCible;
	private final Map<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);

	/** A cell holding its own value, of the type given by the column or control {@code modele}. */
	public WDValeurCellule(WDLigne ligne, WDChamp modele, WDObjet valeur)
	{
		this.ligne = ligne; this.modele = modele; this.valeur = valeur; cible = null; propCible = null;
	}

	/** An attribute: reads and writes the property {@code prop} of the cell {@code cible}. */
	public WDValeurCellule(WDLigne ligne, WDValeurCellule cible, EWDPropriete prop)
	{
		this.ligne = ligne; modele = null; valeur = null; this.cible = cible; propCible = prop;
	}

	public boolean aPropre(EWDPropriete p) { return props.containsKey(p); }

	@Override
	public WDObjet getValeur()
	{
		if (cible == null) return valeur;
		return propCible == EWDPropriete.PROP_VALEUR ? cible.getValeur() : cible.getProp(propCible);
	}

	@Override
	public WDObjet setValeur(WDObjet v)
	{
		v = v == null ? WDObjet.NULL : v.getValeur();
		if (cible != null)
		{
			if (propCible == EWDPropriete.PROP_VALEUR) cible.setValeur(v);
			else cible.setProp(propCible, v);
			return this;
		}
		valeur.setValeur(v);
		if (ligne != null) ligne.modifiee();
		return this;
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (cible != null) return cible.getProp(p);
		WDObjet v = props.get(p);
		if (v != null) return v;
		if (p == EWDPropriete.PROP_VALEUR) return copie(valeur);
		if (modele != null)
		{
			// a label shows its value: its caption in a row is the row's value
			if (p == EWDPropriete.PROP_LIBELLE && modele.libelleEstValeur()) return copie(valeur);
			return modele.getPropChamp(p);
		}
		return super.getProp(p);
	}

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		if (cible != null) { cible.setProp(p, v); return this; }
		if (p == EWDPropriete.PROP_VALEUR || (p == EWDPropriete.PROP_LIBELLE && modele != null && modele.libelleEstValeur())) return setValeur(v);
		props.put(p, copie(v));
		if (ligne != null) ligne.modifiee();
		return this;
	}
}

// Stand-in for the 4GL runtime: one row of a table or looper; its cells are found by column/attribute/control name.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WDLigne extends WDObjet
{
	private final WDChampLignes proprietaire;
	final Map<String, WDValeurCellule> cellules = new LinkedHashMap<>();
	private final Map<EWDPropriete, WDObjet> props = new EnumMap<>(EWDPropriete.class);

	public WDLigne(WDChampLignes proprietaire) { this.proprietaire = proprietaire; }

	void modifiee() { proprietaire.ligneModifiee(this); }

	/** The cell called {@code nom} (a column, attribute or control of the owner). */
	public WDValeurCellule getCellule(String nom)
	{
		String cle = nom.toUpperCase();
		WDValeurCellule c = cellules.get(cle);
		if (c == null)
		{
			c = proprietaire.creerCellule(this, cle);
			if (c == null) throw new WDErreurNonFatale("'" + nom + "' n'est pas un élément de " + proprietaire.getNom());
			cellules.put(cle, c);
		}
		return c;
	}

	@Override public WDObjet get(String nom) { return getCellule(nom); }
	@Override public WDObjet get(int i) { return getCellule(proprietaire.getNomColonne(i)); }

	/** The row as the 4GL reads it: the values of its columns separated by tabs. */
	@Override
	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (String n : proprietaire.getNomsColonnes())
		{
			if (sb.length() > 0) sb.append('\t');
			sb.append(getCellule(n).getString());
		}
		return sb.toString();
	}

	@Override public int getNature() { return NAT_CHAINE; }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		WDObjet v = props.get(p);
		if (v != null) return v;
		return proprietaire.getPropChamp(p);
	}

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		props.put(p, copie(v));
		modifiee();
		return this;
	}

	public boolean aPropre(EWDPropriete p) { return props.containsKey(p); }
}

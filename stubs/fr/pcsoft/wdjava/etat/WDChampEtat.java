// Stand-in for the 4GL runtime: a report field; its value is text, printed as lines when its block prints.
package fr.pcsoft.wdjava.etat;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDChampEtat extends WDObjet
{
	private final WDChaineU valeur = new WDChaineU();
	private String nom = "";
	private int type;
	private long quid;
	private WDEtat etat;

	// ---------------------------------------------------------------- set-up called by the generated report code

	public void initialiserObjet() { }
	public WDObjet setEtatParent(WDEtat e) { etat = e; return this; }
	public WDObjet setNom(String n) { nom = n == null ? "" : n; return this; }
	public WDObjet setQuid(long q) { quid = q; return this; }
	public WDObjet setType(int t) { type = t; return this; }
	public WDObjet terminerInitialisation() { return this; }
	/** Events left empty by the report (12 before print, 13 after print, 14 init): none is run on fields. */
	public boolean isTraitementVide(int n) { return true; }

	public String getNom() { return nom; }
	public WDEtat getEtatParent() { return etat; }

	// ---------------------------------------------------------------- value and properties

	@Override public WDObjet getValeur() { return valeur; }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_LIBELLE || p == EWDPropriete.PROP_VALEUR) return new WDChaineU(valeur.getString());
		if (p == EWDPropriete.PROP_NOM) return new WDChaineU(nom);
		return super.getProp(p);
	}

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_LIBELLE || p == EWDPropriete.PROP_VALEUR) { valeur.setValeur(v); return this; }
		return super.setProp(p, v);
	}

	public boolean isVisible() { return getProp(EWDPropriete.PROP_VISIBLE).getBoolean(); }

	/** Writes the field to the print job: its value's lines (images and shapes override). */
	public void imprimer() { WDImpression.texte(valeur.getString()); }
}

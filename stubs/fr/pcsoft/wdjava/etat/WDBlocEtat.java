// Stand-in for the 4GL runtime: a report block; holds its fields in order, runs its print events, prints its visible fields.
package fr.pcsoft.wdjava.etat;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDBlocEtat extends WDObjet
{
	private final List<WDChampEtat> champs = new ArrayList<>();
	private String nom = "";
	private int type;
	private long quid;
	private WDEtat etat;

	// ---------------------------------------------------------------- set-up called by the generated report code

	public void initialiserObjet() { }
	public void initialiserSousObjets() { }
	public WDObjet setEtatParent(WDEtat e) { etat = e; return this; }
	public WDObjet setNom(String n) { nom = n == null ? "" : n; return this; }
	public WDObjet setQuid(long q) { quid = q; return this; }
	public WDObjet setType(int t) { type = t; return this; }
	public WDObjet terminerInitialisation() { return this; }
	public WDObjet ajouter(String n, WDChampEtat champ) { champ.setNom(n); champs.add(champ); return this; }
	public boolean isTraitementVide(int n) { return false; }

	// ---------------------------------------------------------------- events (the report's code overrides them)

	/** Initialisation of the block: runs once when the report starts, after its globals are declared. */
	public void init() { }
	/** Before the block prints: may fill its fields, print sub-reports, or hide the block (..Visible = False). */
	public void trtDebutImpression() { }
	/** After the block printed. */
	public void trtFinImpression() { }

	// ---------------------------------------------------------------- access

	public String getNom() { return nom; }
	public List<WDChampEtat> getChamps() { return champs; }
	public boolean isVisible() { return getProp(EWDPropriete.PROP_VISIBLE).getBoolean(); }

	@Override
	public WDObjet get(String n)
	{
		for (WDChampEtat c : champs) if (c.getNom().equalsIgnoreCase(n)) return c;
		throw new WDException("Le champ '" + n + "' n'existe pas dans le bloc " + nom);
	}

	@Override public WDObjet getProp(EWDPropriete p) { return p == EWDPropriete.PROP_NOM ? new fr.pcsoft.wdjava.core.types.WDChaineU(nom) : super.getProp(p); }

	/** Prints the block now: its before-print event, then (if still visible) its visible fields, then its after-print event. */
	public void imprimer()
	{
		if (!isVisible()) return;
		trtDebutImpression();
		if (!isVisible()) return;
		for (WDChampEtat c : champs) if (c.isVisible()) c.imprimer();
		trtFinImpression();
	}
}

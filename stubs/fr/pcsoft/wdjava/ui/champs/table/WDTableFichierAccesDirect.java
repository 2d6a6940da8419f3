// Stand-in for the 4GL runtime: a table filled from a data file or query (each column bound to one of its items).
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

public class WDTableFichierAccesDirect extends WDTable
{
	protected String source = "", rubriqueCle = "";

	public WDObjet setSourceRemplissage(String source, String rubriqueParcours, String rubriqueCle, boolean b, String p5, boolean b2)
	{
		this.source = source == null ? "" : source;
		this.rubriqueCle = rubriqueCle;
		return param("sourceRemplissage", source, rubriqueParcours, rubriqueCle, b, p5, b2);
	}

	/** The data file or query of the source (the app's queries are in the package of the code's table class). */
	protected k_2 objetSource()
	{
		Package p = getClass().getPackage();
		if (p != null && !p.getName().startsWith("fr.pcsoft")) WDAPIHF.declarerPaquetRequetes(p.getName());
		return WDAPIHF.getFichierSansCasseNiAccent(source);
	}

	/** Init event with the source as MaSource (the code sets the query's parameters there), then the fill. */
	@Override
	public void lancerInit()
	{
		if (source.isEmpty()) { super.lancerInit(); return; }
		k_2 src = objetSource();
		WDObjet avant = getSourceEnCours();
		setSourceEnCours(src);
		try { declencher(this::init); }
		finally { setSourceEnCours(avant); }
		remplir(src);
	}

	/** Runs the source (a query with the parameters set on it) and makes one row per record read. */
	public void remplir(k_2 src)
	{
		lignes.clear();
		selection = -1;
		if (src.isRequete()) WDAPIHF.hExecuteRequete(src);
		IWDParcours parcours = WDParcoursFichier.pourTout(src, null, true);
		try
		{
			while (parcours.testParcours())
			{
				WDLigne l = new WDLigne(this);
				lignes.add(l);
				for (WDChamp m : modeles.values())
				{
					if (!(m instanceof WDColonne)) continue;
					WDColonne c = (WDColonne) m;
					if (c.getRubriqueLiee().isEmpty()) continue;
					String fic = c.getFichierLie().isEmpty() ? source : c.getFichierLie();
					l.getCellule(c.getNom()).setValeur(WDAPIHF.getFichierSansCasseNiAccent(fic).getRubriqueSansCasseNiAccent(c.getRubriqueLiee()));
				}
			}
		}
		finally { parcours.finParcours(); }
		if (!lignes.isEmpty()) selection = 1;
		reconstruireVue();
	}
}

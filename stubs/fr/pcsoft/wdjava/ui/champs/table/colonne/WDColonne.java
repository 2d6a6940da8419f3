// Stand-in for the 4GL runtime: a table column; its value is the cell of the selected row, get(i) the cell of row i.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDColonne extends WDChamp
{
	protected String fichierLie = "", rubriqueLiee = "";

	public WDObjet setLiaisonFichier(String fichier, String rubrique) { fichierLie = fichier; rubriqueLiee = rubrique; return this; }
	public String getFichierLie() { return fichierLie; }
	public String getRubriqueLiee() { return rubriqueLiee; }
	public String getTitre() { Object t = premier("titre"); return t == null ? nom : t.toString(); }

	/** Settings of the column's edit control (the code overrides it). */
	protected void initChampAssocie() { }

	@Override public WDObjet get(int i) { return lignesParent.cellule(this, i); }
	@Override public WDObjet get(WDObjet i) { return get(i.getValeur().getInt()); }
}

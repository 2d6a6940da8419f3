// Stand-in for the 4GL runtime: the table functions (TableAjoute, TableSelect, ...).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDAPITable
{
	/** Adds an empty row at the end; returns its index. */
	public static WDObjet tableAjoute(WDTable t) { return new WDEntier4(t.ajouterLigne()); }

	/** Adds a row whose column values are separated by tabs; returns its index. */
	public static WDObjet tableAjoute(WDTable t, String ligne) { return new WDEntier4(t.ajouterLigneTexte(ligne)); }

	/** Adds a row from one value per column; returns its index. */
	public static WDObjet tableAjouteLigne(WDTable t, Object[] valeurs) { return new WDEntier4(t.ajouterLigne(valeurs)); }

	/** Removes every row. */
	public static WDObjet tableSupprimeTout(WDTable t) { t.supprimerTout(); return new fr.pcsoft.wdjava.core.types.WDBooleen(true); }

	/** Number of rows. */
	public static WDObjet tableOccurrence(WDTable t) { return new WDEntier4(t.getNbLignes()); }

	/** Index of the selected row, -1 when none. */
	public static WDObjet tableSelect(WDTable t) { return new WDEntier4(t.getSelection()); }

	/** Index of the n-th selected row (single selection: the selected row for n = 1), -1 when none. */
	public static WDObjet tableSelect(WDTable t, int n) { return new WDEntier4(n == 1 ? t.getSelection() : -1); }

	/** Selects the given rows (single selection: the last valid one); returns true when a row was selected. */
	public static WDObjet tableSelectPlus(WDTable t, int[] lignes)
	{
		boolean ok = false;
		for (int l : lignes) if (l >= 1 && l <= t.getNbLignes()) { t.setSelection(l); ok = true; }
		return new fr.pcsoft.wdjava.core.types.WDBooleen(ok);
	}
}

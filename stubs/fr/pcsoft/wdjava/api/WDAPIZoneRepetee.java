// Stand-in for the 4GL runtime: the looper functions (ZoneRépétéeAjoute, ZoneRépétéeSelect, ...).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee
{
	/** Adds an empty row at the end; returns its index. */
	public static WDObjet zoneRepeteeAjoute(WDZoneRepetee zr) { return new WDEntier4(zr.ajouterLigne()); }

	/** Adds a row whose attribute values are separated by tabs; returns its index. */
	public static WDObjet zoneRepeteeAjoute(WDZoneRepetee zr, String ligne) { return new WDEntier4(zr.ajouterLigneTexte(ligne)); }

	/** Adds a row from one value per attribute; returns its index. */
	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr, WDObjet[] valeurs) { return new WDEntier4(zr.ajouterLigne((Object[]) valeurs)); }

	/** Number of rows. */
	public static WDObjet zoneRepeteeOccurrence(WDZoneRepetee zr) { return new WDEntier4(zr.getNbLignes()); }

	/** Index of the selected row, -1 when none. */
	public static WDObjet zoneRepeteeSelect(WDZoneRepetee zr) { return new WDEntier4(zr.getSelection()); }

	/** Removes every row. */
	public static WDObjet zoneRepeteeSupprimeTout(WDZoneRepetee zr) { zr.supprimerTout(); return new WDBooleen(true); }
}

// Stand-in for the 4GL runtime: the PDF reader control functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;

public class WDAPILecteurPDF
{
	/** Opens a PDF file in the control; true when the file exists and is a PDF. */
	public static WDObjet lecteurPDFOuvre(WDChampLecteurPDF champ, WDObjet chemin) { return new WDBooleen(champ.ouvrir(chemin.getString())); }
}

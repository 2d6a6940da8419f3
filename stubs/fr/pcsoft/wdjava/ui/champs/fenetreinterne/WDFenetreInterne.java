// Stand-in for the 4GL runtime: an internal window (a window whose controls show inside another window's control).
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre
{
	public WDObjet getWDFenetreInterneThis() { return this; }
}

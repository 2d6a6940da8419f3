// Stand-in for the 4GL runtime: a window's action bar (title bar): its settings and a plain view with its caption.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	public WDObjet setHauteurBarre(int h) { hauteurInit = hauteur = h; return this; }
	public WDObjet setParamBoutonGauche(boolean a, int b, String c, String d) { return param("boutonGauche", a, b, c, d); }
	public WDObjet setParamBoutonDroit(boolean a, int b, String c, String d) { return param("boutonDroit", a, b, c, d); }
	public WDObjet setParamRecherche(boolean b) { return param("recherche", b); }
	public WDObjet setStyleActionBar(int texte, int fond, boolean a, boolean b) { couleur = texte; couleurFond = fond; return param("styleActionBar", texte, fond, a, b); }
	public WDObjet setStyleBarreNavigation(int a, int b) { return param("barreNavigation", a, b); }
	/** True when the bar is drawn by the project (the code overrides it). */
	public boolean isBarrePersonnalisee() { return false; }
	@Override public String getTexteAffiche() { return libelle; }
}

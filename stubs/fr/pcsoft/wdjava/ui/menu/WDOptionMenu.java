// Stand-in for the 4GL runtime: a menu option: caption, state, and its selection event (selectionOptionMenu).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	public WDOptionMenu(boolean a) { }
	public WDOptionMenu(boolean a, boolean b) { }

	public WDObjet setConteneurMenu(WDChamp m) { setConteneur(m); return this; }
	public WDObjet setCochee(boolean b) { return this; }
	public WDObjet setEtat(int e) { etat = e; return this; }
	public WDObjet setIconePredefinie(int i) { return param("icone", i); }
	public WDObjet setAffichageDansActionBar(boolean b) { return this; }
	public WDObjet setNumero(int n) { return this; }
	public WDObjet activerEcouteurSelectionMenu() { ecouteClic = true; return this; }

	/** The option's event (the code overrides it). */
	public void selectionOptionMenu() { }

	/** Selects the option as a user does: runs selectionOptionMenu with this option as the current control. */
	public void selectionner() { if (visible && etat == 0) declencher(this::selectionOptionMenu); }

	@Override public String getTexteAffiche() { return libelle; }
}

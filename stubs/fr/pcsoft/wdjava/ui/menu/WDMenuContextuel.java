// Stand-in for the 4GL runtime: a popup menu: its options in order.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMenuContextuel extends WDMenuPrincipal
{
	public WDObjet setTitreMenu(String t) { return param("titre", t); }
	/** True when the options are shown in the action bar (the code overrides it). */
	public boolean isModeActionBar() { return false; }
}

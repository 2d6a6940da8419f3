// Stand-in for the 4GL runtime: a window's main menu: its options in order (the activity shows them as its options menu).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDMenuPrincipal extends WDChamp
{
	protected final List<WDOptionMenu> options = new ArrayList<>();

	public WDObjet ajouterMenu(WDOptionMenu o) { options.add(o); o.setConteneur(this); return this; }
	public List<WDOptionMenu> getOptions() { return options; }
	@Override public List<WDChamp> getSousChamps() { return new ArrayList<>(options); }
	public WDObjet setStyleOptionRepos(int a, int b, WDObjet pol) { return param("styleRepos", a, b, pol); }
	public WDObjet setStyleOptionSurvol(int a, int b, WDObjet pol) { return param("styleSurvol", a, b, pol); }
}

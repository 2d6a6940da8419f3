// Stand-in for the 4GL runtime: an internal-window control: shows an internal window's controls inside its own view.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChampFenetreInterne extends WDConteneur
{
	private WDFenetreInterne fi;

	/** The internal window this control shows. */
	public WDObjet setFenetreInterneInitiale(WDFenetreInterne f) { fi = f; return this; }

	/** The internal window's controls (so the host window finds them by name). */
	@Override
	public List<WDChamp> getSousChamps()
	{
		List<WDChamp> l = new ArrayList<>();
		if (fi != null) for (WDObjet o : fi.getChamps()) if (o instanceof WDChamp && !(o instanceof WDGroupe)) l.add((WDChamp) o);
		return l;
	}

	/** Runs this control's init, then opens the internal window in the host (its controls, globals and init events). */
	@Override
	public void lancerInit()
	{
		declencher(this::init);
		if (fi != null && fenetre instanceof WDFenetre) fi.ouvrir((WDFenetre) fenetre);
	}

	@Override
	protected View construireVue(Context ctx)
	{
		View v = super.construireVue(ctx);
		if (fi != null && couleurAndroid(fi.getCouleurFond()) != null) v.setBackgroundColor(couleurAndroid(fi.getCouleurFond()));
		return v;
	}
}

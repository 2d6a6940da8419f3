// Stand-in for the 4GL runtime: an internal-window control: shows an internal window's controls inside its own view.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChampFenetreInterne extends WDChamp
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

	@Override protected void brancher(View v) { }
	@Override protected void majContenu(View v) { }

	@Override
	protected View construireVue(Context ctx)
	{
		FrameLayout f = new FrameLayout(ctx);
		if (fi != null && couleurAndroid(fi.getCouleurFond()) != null) f.setBackgroundColor(couleurAndroid(fi.getCouleurFond()));
		for (WDChamp c : getSousChamps())
		{
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.max(0, c.getLargeur()), Math.max(0, c.getHauteur()));
			lp.leftMargin = c.getX();
			lp.topMargin = c.getY();
			f.addView(c.creerVue(ctx), lp);
			c.majVue();
		}
		return f;
	}
}

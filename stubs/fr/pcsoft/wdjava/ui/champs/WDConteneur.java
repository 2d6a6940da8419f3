// Stand-in for the 4GL runtime: a control holding other controls placed at their own x/y (layout cells, multiline zone rows).
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

public class WDConteneur extends WDChamp
{
	protected final List<WDChamp> champs = new ArrayList<>();

	public WDObjet ajouterChamp(WDChamp c)
	{
		champs.add(c);
		c.setConteneur(this);
		return this;
	}

	@Override public List<WDChamp> getSousChamps() { return new ArrayList<>(champs); }
	@Override protected void brancher(View v) { }
	@Override protected void majContenu(View v) { }

	@Override
	protected View construireVue(Context ctx)
	{
		FrameLayout f = new FrameLayout(ctx);
		for (WDChamp c : getSousChamps())
		{
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(c.getLargeur() > 0 ? c.getLargeur() : FrameLayout.LayoutParams.WRAP_CONTENT, c.getHauteur() > 0 ? c.getHauteur() : FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.leftMargin = Math.max(0, c.getX());
			lp.topMargin = Math.max(0, c.getY());
			f.addView(c.creerVue(ctx), lp);
		}
		return f;
	}
}

// Stand-in for the 4GL runtime: a multiline zone: fixed rows stacked from top to bottom, each holding controls.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDConteneur;

import java.util.ArrayList;
import java.util.List;

public class WDZoneMultiligne extends WDChamp
{
	/** A fixed row of a multiline zone. */
	public static class LigneZMLStatique extends WDConteneur
	{
	}

	protected final List<LigneZMLStatique> lignes = new ArrayList<>();

	public WDObjet ajouterLigne(LigneZMLStatique l) { lignes.add(l); l.setConteneur(this); return this; }
	@Override public List<WDChamp> getSousChamps() { return new ArrayList<>(lignes); }
	@Override protected void brancher(View v) { }
	@Override protected void majContenu(View v) { }

	@Override
	protected View construireVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		for (LigneZMLStatique z : lignes)
		{
			View v = z.creerVue(ctx);
			v.setTag(nom + "[" + (lignes.indexOf(z) + 1) + "]");
			l.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, z.getHauteur() > 0 ? z.getHauteur() : LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return l;
	}
}

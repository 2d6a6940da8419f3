// Stand-in for the 4GL runtime: a layout control: its cells stacked from top to bottom.
package fr.pcsoft.wdjava.ui.champs.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDChampDisposition extends WDChamp
{
	protected final List<WDCellule> cellules = new ArrayList<>();

	public WDObjet ajouterCellule(WDCellule c) { cellules.add(c); c.setConteneur(this); return this; }
	@Override public List<WDChamp> getSousChamps() { return new ArrayList<>(cellules); }
	@Override protected void brancher(View v) { }
	@Override protected void majContenu(View v) { }

	@Override
	protected View construireVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		for (WDCellule c : cellules)
			l.addView(c.creerVue(ctx), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, c.getHauteur() > 0 ? c.getHauteur() : LinearLayout.LayoutParams.WRAP_CONTENT));
		return l;
	}
}

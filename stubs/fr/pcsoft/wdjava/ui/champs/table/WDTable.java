// Stand-in for the 4GL runtime: a table control: rows of column cells, a selected row, a header and a list of row views.
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

public class WDTable extends WDChampLignes
{
	public WDObjet ajouterColonne(String nomColonne, WDColonne colonne)
	{
		ajouterModele(nomColonne, colonne);
		return this;
	}

	/** Header cell id for a column/line (the code overrides it). */
	protected int getIdEnteteAt(int colonne, int ligne) { return 0; }
	/** Header caption for an id (the code overrides it). */
	protected String getLibelleEnteteFromId(int id) { return null; }

	@Override
	protected View construireEntete(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.HORIZONTAL);
		l.setTag(nom + "[entete]");
		for (WDChamp m : modeles.values())
		{
			if (!m.isVisible()) continue;
			TextView t = new TextView(ctx);
			t.setText(m instanceof WDColonne ? ((WDColonne) m).getTitre().trim() : m.getNom());
			l.addView(t, new LinearLayout.LayoutParams(m.getLargeurInit() > 0 ? m.getLargeurInit() : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return l;
	}
}

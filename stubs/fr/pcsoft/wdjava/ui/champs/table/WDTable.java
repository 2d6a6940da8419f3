// Stand-in for the 4GL runtime: a table control: rows of column cells, a selected row, a header and a list of row views.
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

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

	/** A cell of an editable text column (state 0) is an edit field: what is typed is the cell's value. */
	@Override
	protected TextView vueCellule(Context ctx, WDChamp m, int i)
	{
		if (!(m instanceof WDColonneTexteSimple) || m.getPropChamp(EWDPropriete.PROP_ETAT).getInt() != 0) return super.vueCellule(ctx, m, i);
		EditText e = new EditText(ctx);
		e.setText(texteCellule(m, i));
		e.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
			@Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
			// the value itself, so that the row's views are not rebuilt under the typing
			@Override public void afterTextChanged(Editable s) { cellule(m, i).getValeur().setValeur(s.toString()); }
		});
		return e;
	}
}

// Stand-in for the 4GL runtime: a check-box control (Android CheckBox per option). With one option its value is a
// boolean, with several an integer whose bit i-1 is option i; get(i) is option i.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDInterrupteur extends WDChamp
{
	protected final List<WDCaseACocher> options = new ArrayList<>();
	protected long coches;
	private boolean majEnCours;

	public WDObjet ajouterOption(WDCaseACocher o)
	{
		o.parent = this;
		o.indice = options.size() + 1;
		o.setConteneur(this);
		options.add(o);
		return this;
	}

	public WDObjet positionnerOptions() { return this; }
	public WDObjet setParamOptions(boolean a, int b, boolean c, boolean d, int e) { return param("options", a, b, c, d, e); }
	public WDObjet setModeAffichage(int a, int b, boolean c) { return param("modeAffichage", a, b, c); }

	@Override public List<WDChamp> getSousChamps() { return new ArrayList<>(options); }

	public boolean isCochee(int i) { return i >= 1 && i <= 63 && (coches & (1L << (i - 1))) != 0; }

	public void cocher(int i, boolean b)
	{
		if (i < 1 || i > 63) return;
		if (b) coches |= 1L << (i - 1); else coches &= ~(1L << (i - 1));
		majVue();
	}

	@Override
	public WDObjet setValeurInitiale(String v)
	{
		super.setValeurInitiale(v);
		affecter(new fr.pcsoft.wdjava.core.types.WDChaineU(v));
		return this;
	}

	@Override public WDObjet getValeur() { return options.size() <= 1 ? new WDBooleen(isCochee(1)) : new WDEntier4((int) coches); }
	@Override protected void affecter(WDObjet v)
	{
		if (options.size() <= 1) coches = v.getBoolean() ? 1 : 0;
		else coches = v.getLong();
		majVue();
	}

	@Override
	public WDObjet get(int i)
	{
		if (i < 1 || i > Math.max(1, options.size())) throw new WDErreurNonFatale("L'option " + i + " n'existe pas dans " + nom);
		return options.isEmpty() ? new WDBooleen(isCochee(1)) : options.get(i - 1);
	}

	@Override public String getTexteAffiche() { return getValeur().getString(); }

	@Override
	protected View construireVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		int n = Math.max(1, options.size());
		for (int i = 1; i <= n; i++)
		{
			CheckBox c = new CheckBox(ctx);
			String nomOption = options.isEmpty() ? nom : nom + "[" + i + "]";
			c.setTag(nomOption);
			final int k = i;
			c.setOnCheckedChangeListener((w, b) ->
			{
				if (majEnCours || b == isCochee(k)) return;
				cocher(k, b);
				declencher(this::modification);
			});
			l.addView(c);
		}
		return l;
	}

	@Override protected void brancher(View v) { }

	@Override
	protected void majContenu(View v)
	{
		LinearLayout l = (LinearLayout) v;
		majEnCours = true;
		try
		{
			for (int i = 1; i <= l.getChildCount(); i++)
			{
				CheckBox c = (CheckBox) l.getChildAt(i - 1);
				c.setChecked(isCochee(i));
				c.setText(options.isEmpty() ? libelle : options.get(i - 1).getLibelle());
			}
		}
		finally { majEnCours = false; }
	}
}

// Stand-in for the 4GL runtime: a progress bar (Android horizontal ProgressBar) between PROP_BORNEMIN and PROP_BORNEMAX.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	protected int borneMin = 0, borneMax = 100;

	/** Bounds, initial value, then display settings. */
	public WDObjet setParamJauge(int min, int max, int initiale, boolean a, boolean b)
	{
		borneMin = min; borneMax = max;
		getValeur().setValeur(initiale);
		return param("jauge", min, max, initiale, a, b);
	}
	public WDObjet setStyleJauge(int a, int b, int c, int d, boolean e) { return param("styleJauge", a, b, c, d, e); }

	@Override protected WDObjet creerValeur() { return new WDEntier4(borneMin); }

	@Override
	public WDObjet getPropChamp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_BORNEMIN) return new WDEntier4(borneMin);
		if (p == EWDPropriete.PROP_BORNEMAX) return new WDEntier4(borneMax);
		return super.getPropChamp(p);
	}

	@Override
	public void setPropChamp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_BORNEMIN) borneMin = v.getInt();
		else if (p == EWDPropriete.PROP_BORNEMAX) borneMax = v.getInt();
		else super.setPropChamp(p, v);
	}

	@Override
	protected View construireVue(Context ctx)
	{
		return new ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal);
	}

	@Override protected void brancher(View v) { }

	@Override
	protected void majContenu(View v)
	{
		ProgressBar b = (ProgressBar) v;
		b.setMax(Math.max(0, borneMax - borneMin));
		b.setProgress(getInt() - borneMin);
	}
}

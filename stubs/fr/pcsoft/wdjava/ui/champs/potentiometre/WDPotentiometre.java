// Stand-in for the 4GL runtime: a slider (Android SeekBar) between PROP_BORNEMIN and PROP_BORNEMAX; moving it runs modification.
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDPotentiometre extends WDChamp
{
	protected int borneMin = 0, borneMax = 100;
	private boolean majEnCours;

	/** Bounds, initial value, then display settings. */
	public WDObjet setParamPotar(int min, int max, int initiale, boolean a, int pas, boolean b)
	{
		borneMin = min; borneMax = max;
		getValeur().setValeur(initiale);
		return param("potar", min, max, initiale, a, pas, b);
	}
	public WDObjet setParamGraduation(boolean a, boolean b) { return param("graduation", a, b); }
	public WDObjet setStylePotar(WDObjet cadre, int c) { return param("stylePotar", cadre, c); }

	@Override protected WDObjet creerValeur() { return new WDEntier4(borneMin); }

	@Override
	protected void affecter(WDObjet v)
	{
		int n = Math.max(borneMin, Math.min(borneMax, v.getInt()));
		super.affecter(new WDEntier4(n));
	}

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
		if (p == EWDPropriete.PROP_BORNEMIN) { borneMin = v.getInt(); if (getInt() < borneMin) affecter(v); }
		else if (p == EWDPropriete.PROP_BORNEMAX) { borneMax = v.getInt(); if (getInt() > borneMax) affecter(v); }
		else super.setPropChamp(p, v);
	}

	/** Moves the slider as a user does, then runs the modification event. */
	public void deplacer(int n)
	{
		affecter(new WDEntier4(n));
		declencher(this::modification);
	}

	@Override protected View construireVue(Context ctx) { return new SeekBar(ctx); }

	@Override
	protected void brancher(View v)
	{
		((SeekBar) v).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override public void onProgressChanged(SeekBar s, int p, boolean user) { if (!majEnCours && user) deplacer(borneMin + p); }
			@Override public void onStartTrackingTouch(SeekBar s) { }
			@Override public void onStopTrackingTouch(SeekBar s) { }
		});
	}

	@Override
	protected void majContenu(View v)
	{
		SeekBar s = (SeekBar) v;
		majEnCours = true;
		try { s.setMax(Math.max(0, borneMax - borneMin)); s.setProgress(getInt() - borneMin); }
		finally { majEnCours = false; }
	}
}

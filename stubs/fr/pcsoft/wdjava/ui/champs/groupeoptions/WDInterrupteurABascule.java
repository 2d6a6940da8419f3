// Stand-in for the 4GL runtime: an on/off switch (Android Switch); its value is the "off" or "on" value of setOptionOnOff.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteurABascule extends WDChamp
{
	protected String libelleOff = "", valeurOff = "0", libelleOn = "", valeurOn = "1";
	private boolean majEnCours;

	/** Caption and value of the "on" state, then of the "off" state (as the name says: On, Off). */
	public WDObjet setOptionOnOff(String libOn, String valOn, String libOff, String valOff)
	{
		libelleOff = libOff; valeurOff = valOff; libelleOn = libOn; valeurOn = valOn;
		valeur = null;
		return this;
	}

	@Override
	protected WDObjet creerValeur()
	{
		return WDObjet.estNombre(valeurOff) && WDObjet.estNombre(valeurOn) ? new WDEntier4() : new WDChaineU();
	}

	public boolean isActive() { return getValeur().opEgal(new WDChaineU(valeurOn), 0); }

	/** Sets the switch as a user tap does, then runs the modification event. */
	public void basculer(boolean on)
	{
		affecter(new WDChaineU(on ? valeurOn : valeurOff));
		declencher(this::modification);
	}

	@Override protected View construireVue(Context ctx) { return new Switch(ctx); }

	@Override
	protected void brancher(View v)
	{
		((Switch) v).setOnCheckedChangeListener((w, b) -> { if (!majEnCours && b != isActive()) basculer(b); });
	}

	@Override
	protected void majContenu(View v)
	{
		Switch s = (Switch) v;
		majEnCours = true;
		try
		{
			boolean on = isActive();
			s.setChecked(on);
			String t = on ? libelleOn : libelleOff;
			s.setText(t.isEmpty() ? libelle : t);
		}
		finally { majEnCours = false; }
	}
}

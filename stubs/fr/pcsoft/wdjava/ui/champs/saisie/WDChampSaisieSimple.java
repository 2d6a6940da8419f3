// Stand-in for the 4GL runtime: an edit field (Android EditText): typing runs modification, leaving it sortieChamp,
// the keyboard action key clicBtnActionClavier.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	private boolean saisieEnCours;

	@Override
	protected View construireVue(Context ctx)
	{
		EditText e = new EditText(ctx);
		Object ind = premier("indication");
		if (ind != null) e.setHint(ind.toString());
		return e;
	}

	/** The user typed: the text becomes the value, then the modification event runs. */
	public void saisir(String texte)
	{
		saisieEnCours = true;
		try { affecter(new WDChaineU(texte)); }
		finally { saisieEnCours = false; }
		declencher(this::modification);
	}

	@Override
	protected void brancher(View v)
	{
		EditText e = (EditText) v;
		e.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
			@Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
			@Override public void afterTextChanged(Editable s)
			{
				if (majEnCours) return;
				saisir(s.toString());
			}
		});
		e.setOnFocusChangeListener((w, focus) -> { if (!focus) declencher(this::sortieChamp); });
		e.setOnEditorActionListener((w, action, ev) -> { declencher(this::clicBtnActionClavier); return true; });
	}

	private boolean majEnCours;

	@Override
	protected void majContenu(View v)
	{
		EditText e = (EditText) v;
		e.setFocusable(etat == 0);
		e.setFocusableInTouchMode(etat == 0);
		boolean mdp = getPropChamp(EWDPropriete.PROP_MOTDEPASSE).getBoolean();
		int type = typeSaisie == 1 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_TEXT;
		if (mdp) type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		else if (autresProps.containsKey(EWDPropriete.PROP_MULTILIGNE) && autresProps.get(EWDPropriete.PROP_MULTILIGNE).getBoolean()) type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		if (e.getInputType() != type) { majEnCours = true; try { e.setInputType(type); } finally { majEnCours = false; } }   // it re-sets the text: not typing
		if (saisieEnCours) return;
		String s = getTexteAffiche();
		if (!s.contentEquals(e.getText()))
		{
			majEnCours = true;
			try { e.setText(s); }
			finally { majEnCours = false; }
		}
	}

	@Override
	public String getTexteAffiche()
	{
		WDObjet v = getValeur();
		if (Boolean.TRUE.equals(premier("blancSiZero")) && typeSaisie == 1 && v.getDouble() == 0) return "";
		return v.getString();
	}
}

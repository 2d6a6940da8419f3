// Stand-in for the 4GL runtime: a combo box (Android Spinner): a list of items; its value is the selected item's
// index (1-based, -1 for none), PROP_VALEURAFFICHEE the selected item's text.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WDCombo extends WDChamp
{
	protected final List<String> elements = new ArrayList<>();
	protected int selection = -1;
	private ArrayAdapter<String> adaptateur;
	private boolean majEnCours;

	public WDObjet setContenuInitial(String contenu)
	{
		elements.clear();
		if (contenu != null && !contenu.isEmpty()) elements.addAll(Arrays.asList(contenu.split("\r\n|\n|\t", -1)));
		return this;
	}

	@Override
	public WDObjet terminerInitialisation()
	{
		super.terminerInitialisation();
		if (!valeurInitiale.isEmpty() && WDObjet.estNombre(valeurInitiale)) selection = Integer.parseInt(valeurInitiale.trim());
		else if (!elements.isEmpty()) selection = 1;
		if (selection > elements.size()) selection = elements.isEmpty() ? -1 : 1;
		return this;
	}

	public String getElement(int i) { return i >= 1 && i <= elements.size() ? elements.get(i - 1) : ""; }
	/** Adds an item at the end; returns its index. */
	public int ajouterElement(String e) { elements.add(e == null ? "" : e); majListe(); return elements.size(); }
	public void supprimerTout() { elements.clear(); selection = -1; majListe(); }
	public void setSelection(int i) { selection = i >= 1 && i <= elements.size() ? i : -1; majVue(); }

	// ---- value ----
	@Override protected WDObjet creerValeur() { return new WDEntier4(selection); }
	@Override public WDObjet getValeur() { return new WDEntier4(selection); }
	@Override protected void affecter(WDObjet v) { setSelection(v.getInt()); }
	@Override public String getTexteAffiche() { return getElement(selection); }
	@Override public WDObjet get(int i) { return new WDChaineU(getElement(i)); }

	@Override
	public WDObjet getPropChamp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(elements.size());
		return super.getPropChamp(p);
	}

	// ---- view ----
	@Override
	protected View construireVue(Context ctx)
	{
		Spinner s = new Spinner(ctx, Spinner.MODE_DROPDOWN);
		adaptateur = new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_item, new ArrayList<>(elements));
		s.setAdapter(adaptateur);
		return s;
	}

	@Override
	protected void brancher(View v)
	{
		((Spinner) v).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override public void onItemSelected(AdapterView<?> p, View w, int pos, long id)
			{
				if (majEnCours || pos + 1 == selection) return;
				selection = pos + 1;
				declencher(() -> { modification(); selectionLigne(); });
			}
			@Override public void onNothingSelected(AdapterView<?> p) { }
		});
	}

	private void majListe()
	{
		if (adaptateur == null) return;
		majEnCours = true;
		try { adaptateur.clear(); adaptateur.addAll(elements); }
		finally { majEnCours = false; }
		majVue();
	}

	@Override
	protected void majContenu(View v)
	{
		Spinner s = (Spinner) v;
		if (selection >= 1 && s.getSelectedItemPosition() != selection - 1)
		{
			majEnCours = true;
			try { s.setSelection(selection - 1); }
			finally { majEnCours = false; }
		}
	}
}

// Stand-in for the 4GL runtime: common part of tables and loopers: rows of named cells, a selected row, a list view.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDChampLignes extends WDChamp
{
	protected final List<WDLigne> lignes = new ArrayList<>();
	protected int selection = -1;
	/** Columns (tables) or repeated controls (loopers), by upper-case name, in order. */
	protected final Map<String, WDChamp> modeles = new LinkedHashMap<>();
	/** Looper attributes: upper-case name -> {upper-case control name, property}. */
	protected final Map<String, Object[]> attributs = new LinkedHashMap<>();
	protected LinearLayout corps;
	protected static final int COULEUR_SELECTION = Color.rgb(204, 232, 255);

	protected void ajouterModele(String nom, WDChamp c)
	{
		modeles.put(nom.toUpperCase(), c);
		c.setLignesParent(this);
		if (c.getNom().isEmpty()) c.setNom(nom);
	}

	public List<WDChamp> getModeles() { return new ArrayList<>(modeles.values()); }
	@Override public List<WDChamp> getSousChamps() { return getModeles(); }

	/** Names used by positional fills and by the row's text: attributes when there are some, else columns. */
	public List<String> getNomsColonnes() { return new ArrayList<>(attributs.isEmpty() ? modeles.keySet() : attributs.keySet()); }

	public String getNomColonne(int i)
	{
		List<String> n = getNomsColonnes();
		if (i < 1 || i > n.size()) throw new WDErreurNonFatale("La colonne " + i + " n'existe pas dans " + nom);
		return n.get(i - 1);
	}

	protected WDValeurCellule creerCellule(WDLigne l, String cle)
	{
		Object[] a = attributs.get(cle);
		if (a != null) return new WDValeurCellule(l, l.getCellule((String) a[0]), (EWDPropriete) a[1]);
		WDChamp m = modeles.get(cle);
		return m == null ? null : new WDValeurCellule(l, m, m.nouvelleValeurCellule());
	}

	// ---- rows ----
	public int getNbLignes() { return lignes.size(); }

	public WDLigne getLigne(int i)
	{
		if (i < 1 || i > lignes.size()) throw new WDErreurNonFatale("L'indice " + i + " est invalide pour " + nom + " (" + lignes.size() + " lignes)");
		return lignes.get(i - 1);
	}

	/** Adds a row at the end, filled from positional values (may be empty); returns its index. */
	public int ajouterLigne(Object... valeurs) { return insererLigne(lignes.size() + 1, valeurs); }

	public int insererLigne(int pos, Object... valeurs)
	{
		WDLigne l = new WDLigne(this);
		pos = Math.max(1, Math.min(pos, lignes.size() + 1));
		lignes.add(pos - 1, l);
		if (selection >= pos) selection++;
		remplirLigne(l, valeurs);
		reconstruireVue();
		return pos;
	}

	/** Adds a row from a string whose values are separated by tabs. */
	public int ajouterLigneTexte(String texte) { return ajouterLigne((Object[]) (texte == null ? new String[0] : texte.split("\t", -1))); }

	public void remplirLigne(WDLigne l, Object[] valeurs)
	{
		if (valeurs == null) return;
		List<String> noms = getNomsColonnes();
		for (int i = 0; i < valeurs.length && i < noms.size(); i++)
		{
			Object v = valeurs[i];
			WDValeurCellule c = l.getCellule(noms.get(i));
			if (v instanceof WDObjet) c.setValeur((WDObjet) v);
			else if (v instanceof Integer) c.setValeur((int) (Integer) v);
			else if (v instanceof Number) c.setValeur(((Number) v).doubleValue());
			else if (v instanceof Boolean) c.setValeur((boolean) (Boolean) v);
			else if (v != null) c.setValeur(v.toString());
		}
	}

	public void supprimerTout()
	{
		lignes.clear();
		selection = -1;
		reconstruireVue();
	}

	public int getSelection() { return selection; }

	public void setSelection(int i)
	{
		selection = i >= 1 && i <= lignes.size() ? i : -1;
		majVue();
	}

	/** Selects a row as a user tap does: selection then the row-selection event. */
	public void choisirLigne(int i)
	{
		setSelection(i);
		declencher(this::selectionLigne);
	}

	/** The cell of {@code c} in the selected row, or null when no row is selected. */
	public WDObjet celluleCourante(WDChamp c)
	{
		if (selection < 1 || selection > lignes.size()) return null;
		return getLigne(selection).getCellule(c.getNom());
	}

	/** The cell of control/column {@code c} in row i. */
	public WDObjet cellule(WDChamp c, int i) { return getLigne(i).getCellule(c.getNom()); }

	// ---- value: the selected row ----
	@Override protected WDObjet creerValeur() { return new WDEntier4(-1); }
	@Override public WDObjet getValeur() { return new WDEntier4(selection); }
	@Override protected void affecter(WDObjet v) { setSelection(v.getInt()); }
	@Override public WDObjet get(int i) { return getLigne(i); }
	@Override public WDObjet get(WDObjet i) { return getLigne(i.getValeur().getInt()); }
	@Override
	public WDObjet get(String n)
	{
		if (selection < 1) throw new WDErreurNonFatale("Aucune ligne sélectionnée dans " + nom);
		return getLigne(selection).getCellule(n);
	}

	@Override
	public WDObjet getPropChamp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(lignes.size());
		if (p == EWDPropriete.PROP_VALEURAFFICHEE) return chaine(selection > 0 ? getLigne(selection).getString() : "");
		return super.getPropChamp(p);
	}

	@Override public String getTexteAffiche() { return String.valueOf(selection); }

	// ---- view: a vertical list of row views ----
	@Override
	protected View construireVue(Context ctx)
	{
		LinearLayout racine = new LinearLayout(ctx);
		racine.setOrientation(LinearLayout.VERTICAL);
		View entete = construireEntete(ctx);
		if (entete != null) racine.addView(entete);
		corps = new LinearLayout(ctx);
		corps.setOrientation(LinearLayout.VERTICAL);
		racine.addView(corps);
		return racine;
	}

	@Override protected void brancher(View v) { }

	/** Header view (tables: column titles), or null. */
	protected View construireEntete(Context ctx) { return null; }

	/** The view of row i (1-based). */
	protected View construireVueLigne(Context ctx, int i)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.HORIZONTAL);
		for (WDChamp m : modeles.values())
		{
			if (!m.isVisible()) continue;
			TextView t = vueCellule(ctx, m, i);
			t.setTag(m.getNom() + "[" + i + "]");
			l.addView(t, new LinearLayout.LayoutParams(m.getLargeurInit() > 0 ? m.getLargeurInit() : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return l;
	}

	/** The view of the cell of column/control m in row i: its text. */
	protected TextView vueCellule(Context ctx, WDChamp m, int i)
	{
		TextView t = new TextView(ctx);
		t.setText(texteCellule(m, i));
		return t;
	}

	/** Text shown for the cell of column/control m in row i. */
	protected String texteCellule(WDChamp m, int i)
	{
		WDObjet v = cellule(m, i).getValeur();
		if (Boolean.TRUE.equals(m.premier("blancSiZero")) && v.isNumerique() && v.getDouble() == 0) return "";
		return v.getString();
	}

	private View vueLigne(int i)
	{
		View v = construireVueLigne(corps.getContext(), i);
		v.setTag(nom + "[" + i + "]");
		final int n = i;
		v.setOnClickListener(w -> choisirLigne(n));
		colorerLigne(v, i);
		return v;
	}

	private void colorerLigne(View v, int i)
	{
		WDLigne l = lignes.get(i - 1);
		Integer f = l.aPropre(EWDPropriete.PROP_COULEURFOND) ? couleurAndroid(l.getProp(EWDPropriete.PROP_COULEURFOND).getInt()) : null;
		if (i == selection) v.setBackgroundColor(COULEUR_SELECTION);
		else if (f != null) v.setBackgroundColor(f);
		else v.setBackgroundColor(Color.TRANSPARENT);
	}

	/** Rebuilds all row views. */
	protected void reconstruireVue()
	{
		if (corps == null || horsFilPrincipal(this::reconstruireVue)) return;
		corps.removeAllViews();
		for (int i = 1; i <= lignes.size(); i++) corps.addView(vueLigne(i));
		majVue();
	}

	protected void ligneModifiee(WDLigne l)
	{
		if (corps == null || horsFilPrincipal(() -> ligneModifiee(l))) return;
		int i = lignes.indexOf(l) + 1;
		if (i < 1 || i > corps.getChildCount()) return;
		corps.removeViewAt(i - 1);
		corps.addView(vueLigne(i), i - 1);
	}

	@Override
	protected void majContenu(View v)
	{
		if (corps == null) return;
		if (corps.getChildCount() != lignes.size()) { reconstruireVue(); return; }
		for (int i = 1; i <= lignes.size(); i++) colorerLigne(corps.getChildAt(i - 1), i);
	}

	@Override
	public View creerVue(Context ctx)
	{
		View v = super.creerVue(ctx);
		reconstruireVue();
		return v;
	}
}

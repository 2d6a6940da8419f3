// Stand-in for the 4GL runtime: the Android activity that shows a window (plain layout, one view per control).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public class WDActivite extends Activity
{
	// ---------------------------------------------------------------- activities alive (the last one is the current)

	private static final List<Activity> ACTIVITES = new ArrayList<>();
	private static Context ms_contexte;

	public static void activiteCreee(Activity a) { ACTIVITES.remove(a); ACTIVITES.add(a); ms_contexte = a.getApplicationContext(); }
	public static void activiteDetruite(Activity a) { ACTIVITES.remove(a); }

	/** For tests (between two test methods): forgets the activities, closes every window, empties messages and answers. */
	public static void reinitialiser()
	{
		ACTIVITES.clear();
		ms_contexte = null;
		for (WDFenetre f : WDFenetre.getFenetresOuvertes()) { f.setActivite(null); f.fermer(false); }
		fr.pcsoft.wdjava.api.WDAPIDialogue.viderMessages();
		fr.pcsoft.wdjava.api.WDAPIDialogue.viderReponses();
		fr.pcsoft.wdjava.api.WDAPIToast.viderToasts();
	}

	/** The activity in front (last created or resumed and not destroyed), or null. */
	public static Activity getActiviteEnCours()
	{
		for (int i = ACTIVITES.size() - 1; i >= 0; i--) if (!ACTIVITES.get(i).isDestroyed()) return ACTIVITES.get(i);
		return null;
	}

	/** The application context (from an activity, else from the running application). */
	public static Context getContexteApplication()
	{
		if (ms_contexte != null) return ms_contexte;
		try
		{
			Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			if (app instanceof Application) return ms_contexte = (Application) app;
		}
		catch (ReflectiveOperationException | RuntimeException e) { /* none */ }
		return null;
	}

	/** The window of the activity in front, else the window opened last. */
	public static WDFenetre getFenetreEnCours()
	{
		for (int i = ACTIVITES.size() - 1; i >= 0; i--)
			if (ACTIVITES.get(i) instanceof WDActivite)
			{
				WDFenetre f = ((WDActivite) ACTIVITES.get(i)).fenetre;
				if (f != null && f.isOuverte()) return f;
			}
		return WDFenetre.getDerniereOuverte();
	}

	// ---------------------------------------------------------------- the window shown

	private WDFenetre fenetre;
	private FrameLayout racine;

	/** The window this activity shows (the generated WDActiviteFenetre returns the project's window object). */
	protected WDFenetre getFenetre() { return null; }

	public WDFenetre getFenetreAffichee() { return fenetre; }

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		activiteCreee(this);
		WDFenetre f = getFenetre();
		if (f == null) { finish(); return; }
		if (f.isAttenteActivite()) f.setAttenteActivite(false);
		else if (!f.isOuverte() || f.getActivite() != null) f.ouvrir(null, WDFenetre.getParametresOuverture(f));
		if (!f.isOuverte() && !f.isAfficherApresFermeture()) { finish(); return; }
		fenetre = f;
		f.setActivite(this);
		setTitle(f.getTitre());
		racine = new FrameLayout(this);
		racine.setTag(f.getNom());
		for (WDObjet o : f.getChamps())
		{
			if (!(o instanceof WDChamp) || o instanceof WDGroupe) continue;
			ajouterVue((WDChamp) o);
		}
		ScrollView defil = new ScrollView(this);
		defil.setFillViewport(true);
		defil.addView(racine, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		setContentView(defil);
		majFenetre();
		String focus = f.getChampFocus();
		if (focus != null) donnerFocus(focus);
	}

	/** Adds the view of a control at its place and size (also for controls cloned after the opening). */
	public View ajouterVue(WDChamp c)
	{
		if (racine == null || c.getConteneur() != null) return null;
		View v = c.creerVue(this);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.max(0, c.getLargeur()), Math.max(0, c.getHauteur()));
		lp.gravity = Gravity.TOP | Gravity.START;
		lp.leftMargin = c.getX();
		lp.topMargin = c.getY();
		if (v.getParent() == null) racine.addView(v, lp);
		c.majVue();
		return v;
	}

	/** Shows the window's current title, size and background colour. */
	public void majFenetre()
	{
		if (fenetre == null || racine == null) return;
		setTitle(fenetre.getTitre());
		racine.setMinimumWidth(Math.max(0, fenetre.getLargeur()));
		racine.setMinimumHeight(Math.max(0, fenetre.getHauteur()));
		Integer c = WDChamp.couleurAndroid(fenetre.getCouleurFond());
		if (c != null) racine.setBackgroundColor(c);
	}

	/** Gives the focus to the view of a control. */
	public boolean donnerFocus(String nomChamp)
	{
		WDObjet c = fenetre == null ? null : fenetre.getChamp(nomChamp);
		View v = c instanceof WDChamp ? ((WDChamp) c).getVue() : null;
		if (v == null) return false;
		v.setFocusableInTouchMode(true);
		return v.requestFocus();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		activiteCreee(this);
	}

	@Override
	protected void onDestroy()
	{
		activiteDetruite(this);
		WDFenetre f = fenetre;
		fenetre = null;
		if (f != null && f.getActivite() == this)
		{
			f.setActivite(null);
			if (isFinishing() && f.isOuverte()) f.fermer(true);
		}
		super.onDestroy();
	}

	// ---------------------------------------------------------------- options menu: the window's main menu options

	private final List<WDOptionMenu> options = new ArrayList<>();

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		options.clear();
		if (fenetre != null)
			for (WDObjet m : fenetre.getMenus()) collecterOptions(m);
		for (int i = 0; i < options.size(); i++)
		{
			String lib = options.get(i).getLibelle();
			menu.add(Menu.NONE, i + 1, i, lib.isEmpty() ? options.get(i).getNom() : lib);
		}
		return !options.isEmpty();
	}

	private void collecterOptions(WDObjet m)
	{
		if (m instanceof WDMenuPrincipal)
			for (WDOptionMenu o : ((WDMenuPrincipal) m).getOptions()) if (o.isVisible()) options.add(o);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int i = item.getItemId() - 1;
		if (i < 0 || i >= options.size()) return super.onOptionsItemSelected(item);
		selectionnerOption(options.get(i));
		return true;
	}

	/** Runs a menu option's selection code (tests may call it too). */
	public void selectionnerOption(WDOptionMenu o) { o.selectionner(); }
}

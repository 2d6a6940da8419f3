// Stand-in for the 4GL runtime: the project base (singleton holding windows and globals) and its start hook.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import java.lang.reflect.Field;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDProjet
{
	private static WDProjet ms_projet;

	protected WDProjet() { ms_projet = this; }

	/** The project object created last (the generated project class is a singleton). */
	public static WDProjet getProjetEnCours() { return ms_projet; }

	public WDProjet getProjet() { return this; }
	public IWDEnsembleElement getEnsemble() { return this instanceof IWDEnsembleElement ? (IWDEnsembleElement) this : null; }

	/**
	 * Start hook, called by the launcher activity (WDActiviteLanceur) once the start-up screen shows
	 * (that activity is then WDCollProcAndroid.getActiviteEnCours()). The project class overrides it:
	 * open the database, run the procedure collections' init(), check the licence, then open the
	 * first window with WDAPIFenetre.ouvre(window).
	 */
	protected void lancer() { }

	/** Runs the start hook from the launcher; true when it opened a window (the launcher then finishes). */
	public final boolean demarrer(Activity lanceur)
	{
		fr.pcsoft.wdjava.ui.activite.WDActivite.activiteCreee(lanceur);
		int avant = WDAPIFenetre.getNbOuvertures();
		lancer();
		return WDAPIFenetre.getNbOuvertures() > avant;
	}

	/**
	 * The project's own message box window, that WDAPIDialogue opens for every message and question.
	 * Default: the project's field mWD_WINDEVMOBILEDIALOGBOX; a project may override this.
	 */
	public WDFenetre getFenetreDialogue()
	{
		Object f = getChampProjet("mWD_WINDEVMOBILEDIALOGBOX");
		return f instanceof WDFenetre ? (WDFenetre) f : null;
	}

	/** A window held by the project under its 4GL name (its field mWD_<nom>), or null. */
	public WDFenetre getFenetre(String nom)
	{
		Object f = getChampProjet("mWD_" + nom);
		if (f instanceof WDFenetre) return (WDFenetre) f;
		for (Class<?> c = getClass(); c != null && c != WDProjet.class; c = c.getSuperclass())
			for (Field fd : c.getDeclaredFields())
				if (fd.getName().equalsIgnoreCase("mWD_" + nom) && WDFenetre.class.isAssignableFrom(fd.getType()))
					return (WDFenetre) lire(fd);
		return null;
	}

	private Object getChampProjet(String nom)
	{
		for (Class<?> c = getClass(); c != null && c != WDProjet.class; c = c.getSuperclass())
		{
			try { return lire(c.getDeclaredField(nom)); }
			catch (NoSuchFieldException e) { /* next class */ }
		}
		return null;
	}

	private Object lire(Field f)
	{
		try
		{
			f.setAccessible(true);
			return f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : this);
		}
		catch (ReflectiveOperationException | RuntimeException e) { return null; }
	}
}

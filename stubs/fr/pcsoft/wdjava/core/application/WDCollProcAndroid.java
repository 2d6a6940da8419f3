// Stand-in for the 4GL runtime: a collection of global procedures (procedure frames, Android context, calls by name).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDCollProcAndroid
{
	private static final List<WDCollProcAndroid> COLLECTIONS = new ArrayList<>();

	protected WDCollProcAndroid() { synchronized (COLLECTIONS) { COLLECTIONS.add(this); } }

	protected String getNomCollection() { return getClass().getSimpleName(); }
	public WDProjet getProjet() { return WDProjet.getProjetEnCours(); }
	public IWDEnsembleElement getEnsemble() { WDProjet p = getProjet(); return p instanceof IWDEnsembleElement ? (IWDEnsembleElement) p : null; }

	// ---------------------------------------------------------------- procedure frames

	public WDObjet initExecProcGlobale(String nomProcedure) { WDContexte.debut(nomProcedure, null, null); return WDObjet.NULL; }
	public static WDObjet finExecProcGlobale() { WDContexte.fin(); return WDObjet.NULL; }
	public WDObjet initDeclarationCollection() { WDContexte.debut(getNomCollection(), null, null); return WDObjet.NULL; }
	public static WDObjet finDeclarationCollection() { WDContexte.fin(); return WDObjet.NULL; }
	public WDObjet initTerminaisonCollection() { WDContexte.debut(getNomCollection(), null, null); return WDObjet.NULL; }
	public static WDObjet finTerminaisonCollection() { WDContexte.fin(); return WDObjet.NULL; }

	// ---------------------------------------------------------------- Android

	public static Context getApplicationContext() { return WDActivite.getContexteApplication(); }
	public static Activity getActiviteEnCours() { return WDActivite.getActiviteEnCours(); }

	/** Hands on an exception that the procedure did not handle (unchecked as it is, checked ones wrapped). */
	public static RuntimeException rethrow$(Throwable t)
	{
		if (t instanceof RuntimeException) return (RuntimeException) t;
		if (t instanceof Error) throw (Error) t;
		return new RuntimeException(t);
	}

	// ---------------------------------------------------------------- procedures called by name

	/** "COL_Name.proc", "FEN_Name.proc" or "proc": the procedure named so (a window, a collection or the current window). */
	public static WDObjet appelerProcedure(String nom, WDObjet... args)
	{
		String n = nom.trim(), prefixe = "", proc = n;
		int p = n.lastIndexOf('.');
		if (p >= 0) { prefixe = n.substring(0, p); proc = n.substring(p + 1); }
		Object cible = null; Class<?> classe = null;
		if (!prefixe.isEmpty())
		{
			WDProjet projet = WDProjet.getProjetEnCours();
			WDFenetre f = WDFenetre.getFenetreOuverte(prefixe);
			if (f == null && projet != null) f = projet.getFenetre(prefixe);
			if (f != null) cible = f;
			else
			{
				WDCollProcAndroid c = getCollection(prefixe);
				if (c != null) classe = c.getClass();
				else if (projet != null)
				{
					try { classe = Class.forName(projet.getClass().getPackage().getName() + ".GWDCP" + normaliser(prefixe, false)); }
					catch (ClassNotFoundException e) { classe = null; }
				}
			}
		}
		else cible = WDContexte.getFenetreEnCours();
		Method m = null;
		if (cible != null) m = trouverMethode(cible.getClass(), proc, args.length, false);
		if (m == null && classe != null) m = trouverMethode(classe, proc, args.length, true);
		if (m == null && prefixe.isEmpty())
			for (WDCollProcAndroid c : collections())
				if ((m = trouverMethode(c.getClass(), proc, args.length, true)) != null) break;
		if (m == null) throw new fr.pcsoft.wdjava.core.erreur.WDException("La procédure '" + nom + "' est inconnue.");
		try
		{
			m.setAccessible(true);
			Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : cible, (Object[]) args);
			return r instanceof WDObjet ? (WDObjet) r : WDObjet.NULL;
		}
		catch (InvocationTargetException e) { throw rethrow$(e.getCause()); }
		catch (IllegalAccessException e) { throw rethrow$(e); }
	}

	private static List<WDCollProcAndroid> collections() { synchronized (COLLECTIONS) { return new ArrayList<>(COLLECTIONS); } }

	private static WDCollProcAndroid getCollection(String nom)
	{
		String n = normaliser(nom, true);
		for (WDCollProcAndroid c : collections())
			if (normaliser(c.getNomCollection(), true).equals(n) || normaliser(c.getClass().getSimpleName(), true).equals("gwdcp" + n)) return c;
		return null;
	}

	/** Finds fWD_<proc> (accents dropped, case ignored) taking n WDObjet parameters. */
	public static Method trouverMethode(Class<?> c, String proc, int n, boolean statique)
	{
		String cherche = "fwd_" + normaliser(proc, true);
		for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods())
				if (m.getName().toLowerCase().equals(cherche) && m.getParameterCount() == n
					&& (!statique || Modifier.isStatic(m.getModifiers())))
				{
					boolean ok = true;
					for (Class<?> t : m.getParameterTypes()) ok &= t.isAssignableFrom(WDObjet.class);
					if (ok) return m;
				}
		return null;
	}

	public static String normaliser(String s, boolean minuscules)
	{
		String r = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^A-Za-z0-9_]", "");
		return minuscules ? r.toLowerCase() : r;
	}
}

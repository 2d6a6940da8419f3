// Stand-in for the 4GL runtime: parallel tasks (run on a Java executor, or at once under tests) and what runs after them.
package fr.pcsoft.wdjava.api;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPITacheParallele
{
	private static ExecutorService executeur;
	/** Run tasks at once in the caller's thread (default under Robolectric, so tests are deterministic). */
	private static boolean synchrone = Build.FINGERPRINT != null && Build.FINGERPRINT.toLowerCase().contains("robolectric");

	private static synchronized ExecutorService executeur()
	{
		if (executeur == null)
			executeur = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "WDTacheParallele"); t.setDaemon(true); return t; });
		return executeur;
	}

	/** TacheParalleleExecute(description or "Collection.Procedure"): starts the procedure, gives the task. */
	public static WDObjet tacheParalleleExecute(WDObjet descOuProcedure)
	{
		String proc = descOuProcedure.getProp(EWDPropriete.PROP_PROCEDURE).getString();
		if (proc.isEmpty()) proc = descOuProcedure.getString();
		String nom = proc;
		WDTacheParallele t = new WDTacheParallele(nom);
		Runnable r = () ->
		{
			try { t.terminer(WDChamp.copie(WDCollProcAndroid.appelerProcedure(nom)), null); }
			catch (Throwable e) { android.util.Log.w("WDTacheParallele", nom + " : " + e); t.terminer(null, e); }
		};
		if (synchrone) r.run(); else executeur().execute(r);
		return t;
	}

	private static WDTacheParallele tache(WDObjet o)
	{
		WDObjet v = o == null ? null : o.getValeur();
		return v instanceof WDTacheParallele ? (WDTacheParallele) v : null;
	}

	/** TacheParalleleExecuteApres(tache, procedure, parametres, mode): runs procedure on the main thread after tache. */
	public static WDObjet tacheParalleleExecuteApres(WDObjet tache, WDObjet procedure, Object parametres, int mode)
	{
		// In this stub the parametres and mode arguments are ignored, while the 4GL passes the
		// parameters to the procedure it runs after the task.
		List<WDTacheParallele> l = new ArrayList<>();
		WDTacheParallele t = tache(tache);
		if (t != null) l.add(t);
		return apres(l, procedure.getString());
	}

	/** TacheParalleleExecuteApresToutes(taches, procedure, parametres, mode): runs procedure after every task of the array. */
	public static WDObjet tacheParalleleExecuteApresToutes(WDObjet taches, WDObjet procedure, Object parametres, int mode)
	{
		List<WDTacheParallele> l = new ArrayList<>();
		WDObjet tab = taches.getValeur();
		if (tab instanceof WDTableauSimple)
			for (WDObjet e : ((WDTableauSimple) tab).getElements()) { WDTacheParallele t = tache(e); if (t != null) l.add(t); }
		else
			for (int i = 1, n = taches.getProp(EWDPropriete.PROP_OCCURRENCE).getInt(); i <= n; i++) { WDTacheParallele t = tache(taches.get(i)); if (t != null) l.add(t); }
		return apres(l, procedure.getString());
	}

	private static WDObjet apres(List<WDTacheParallele> taches, String proc)
	{
		WDTacheParallele suite = new WDTacheParallele(proc);
		AtomicInteger reste = new AtomicInteger(taches.size());
		Runnable lancer = () ->
		{
			try { suite.terminer(WDChamp.copie(WDCollProcAndroid.appelerProcedure(proc)), null); }
			catch (Throwable e) { android.util.Log.w("WDTacheParallele", proc + " : " + e); suite.terminer(null, e); }
		};
		if (taches.isEmpty()) { new android.os.Handler(android.os.Looper.getMainLooper()).post(lancer); return suite; }
		for (WDTacheParallele t : taches) t.quandTerminee(() -> { if (reste.decrementAndGet() == 0) lancer.run(); });
		return suite;
	}
}

// Stand-in for the 4GL runtime: automatic (timer) procedures of windows, run by a Handler on the main looper.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDProcExecutorTimer
{
	private static final WDProcExecutorTimer INSTANCE = new WDProcExecutorTimer();
	private Handler handler;

	public static WDProcExecutorTimer getInstance() { return INSTANCE; }

	private Handler handler()
	{
		if (handler == null) handler = new Handler(Looper.getMainLooper());
		return handler;
	}

	public WDObjet initExecAutoProcedure_GEN(String nom, int mode, long intervalle, int delai, int option)
	{
		return initExecAutoProcedure_GEN(nom, mode, intervalle, delai, option, null);
	}

	/**
	 * Schedules the procedure nom (its code is the current window's method fWD_<nom>_autoWX).
	 * mode 1: runs once, after intervalle hundredths of a second; mode 0: runs every intervalle
	 * hundredths of a second while the window stays open. param: the argument passed to it, if any.
	 */
	public WDObjet initExecAutoProcedure_GEN(String nom, int mode, long intervalle, int delai, int option, WDObjet param)
	{
		WDFenetre f = WDContexte.getFenetreEnCours();
		Object cible = f;
		WDObjet[] args = param == null ? new WDObjet[0] : new WDObjet[] { param };
		Method m = f == null ? null : WDCollProcAndroid.trouverMethode(f.getClass(), nom + "_autoWX", args.length, false);
		if (m == null) return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
		long ms = Math.max(1, intervalle * 10);
		Runnable[] tache = new Runnable[1];
		tache[0] = () ->
		{
			if (!f.isOuverte()) return;
			WDContexte.executer(null, f, () ->
			{
				try { m.setAccessible(true); m.invoke(cible, (Object[]) args); }
				catch (java.lang.reflect.InvocationTargetException e) { throw WDCollProcAndroid.rethrow$(e.getCause()); }
				catch (IllegalAccessException e) { throw WDCollProcAndroid.rethrow$(e); }
			});
			if (mode == 0 && f.isOuverte()) handler().postDelayed(tache[0], ms);
		};
		handler().postDelayed(tache[0], ms);
		return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
	}
}

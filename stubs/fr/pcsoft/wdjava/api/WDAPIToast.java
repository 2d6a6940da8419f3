// Stand-in for the 4GL runtime: ToastAffiche (a short Android toast); the texts are kept for tests.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public class WDAPIToast
{
	private static final List<String> TOASTS = Collections.synchronizedList(new ArrayList<>());

	public static void viderToasts() { TOASTS.clear(); }

	/** duree: 0 short, 1 long; cadrageV/cadrageH: position (the plain toast keeps Android's). */
	public static WDObjet toastAffiche(String texte, int duree, int cadrageV, int cadrageH)
	{
		TOASTS.add(texte);
		Context ctx = WDActivite.getActiviteEnCours();
		if (ctx == null) ctx = WDActivite.getContexteApplication();
		if (ctx == null) return new WDBooleen(false);
		Context c = ctx;
		Runnable r = () -> Toast.makeText(c, texte.trim(), duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
		if (Looper.myLooper() == Looper.getMainLooper()) r.run(); else new Handler(Looper.getMainLooper()).post(r);
		return new WDBooleen(true);
	}
}

// Stand-in for the 4GL runtime: system functions (SysIdentifiant, SysXRes).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

public class WDAPISys
{
	/** SysIdentifiant: the device's identifier (ANDROID_ID; else one drawn once and kept in the app's preferences). */
	public static WDObjet sysIdentifiant()
	{
		Context ctx = WDActivite.getContexteApplication();
		if (ctx == null) return new WDChaineU("");
		String id = null;
		try { id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID); } catch (RuntimeException e) { id = null; }
		if (id == null || id.isEmpty())
		{
			SharedPreferences sp = ctx.getSharedPreferences("wd_systeme", Context.MODE_PRIVATE);
			id = sp.getString("identifiant", null);
			if (id == null)
			{
				id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
				sp.edit().putString("identifiant", id).apply();
			}
		}
		return new WDChaineU(id);
	}

	/** SysXRes: the screen width in pixels. */
	public static WDObjet sysXRes()
	{
		Context ctx = WDActivite.getActiviteEnCours();
		if (ctx == null) ctx = WDActivite.getContexteApplication();
		return new WDEntier4(ctx == null ? 0 : ctx.getResources().getDisplayMetrics().widthPixels);
	}
}

// Stand-in for the 4GL runtime: BufferVersHexa and LanceAppliAssociee (opens a file with the app Android associates with it).
package fr.pcsoft.wdjava.api;

import java.io.File;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD
{
	private WDAPIDiversSTD() { }

	/** BufferVersHexa(buffer, groupe, parLigne): upper-case hex, groups of {@code groupe} bytes separated by a space,
	 *  {@code parLigne} bytes a line (lines separated by CR LF; 0 = one line). */
	public static WDObjet bufferVersHexa(WDObjet buffer, int groupe, int parLigne)
	{
		byte[] b = buffer.getOctets();
		int g = Math.max(1, groupe);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < b.length; i++)
		{
			if (i > 0)
			{
				if (parLigne > 0 && i % parLigne == 0) s.append("\r\n");
				else if (i % g == 0) s.append(' ');
			}
			s.append(String.format("%02X", b[i] & 0xFF));
		}
		return new WDChaineU(s.toString());
	}

	/** LanceAppliAssociee(fichier): asks Android to open the file (or URL) with its associated app. */
	public static WDObjet lanceAppliAssociee(String fichier)
	{
		Object a = WDCollProcAndroid.getActiviteEnCours();
		Context ctx = a instanceof Context ? (Context) a : null;
		if (ctx == null) return new WDBooleen(false);
		try
		{
			Uri uri;
			String type = null;
			if (fichier.matches("(?i)[a-z][a-z0-9+.-]*://.*")) uri = Uri.parse(fichier);
			else
			{
				File f = new File(fichier);
				if (!f.exists()) return new WDBooleen(false);
				uri = Uri.fromFile(f);
				String ext = MimeTypeMap.getFileExtensionFromUrl(f.getName());
				if (ext == null || ext.isEmpty()) { int p = f.getName().lastIndexOf('.'); ext = p < 0 ? "" : f.getName().substring(p + 1); }
				type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
				if (type == null && ext.equalsIgnoreCase("apk")) type = "application/vnd.android.package-archive";
			}
			Intent i = new Intent(Intent.ACTION_VIEW);
			if (type != null) i.setDataAndType(uri, type); else i.setData(uri);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			ctx.startActivity(i);
			return new WDBooleen(true);
		}
		catch (RuntimeException e) { return new WDBooleen(false); }
	}
}

// Stand-in for the 4GL runtime: HTTP requests through java.net (GET, or POST when a message is given).
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

public class WDAPIHttp
{
	private static String destination;
	private static WDJauge jauge;
	private static byte[] resultat = new byte[0];

	/** The next request's answer is saved in this file (relative: in the files folder). */
	public static synchronized WDObjet HTTPDestination(String fichier) { destination = fichier == null || fichier.isEmpty() ? null : fichier; return new WDBooleen(true); }

	/** The next request shows its progress in this gauge. */
	public static synchronized WDObjet HTTPJauge(WDJauge j) { jauge = j; return new WDBooleen(true); }

	/** The answer of the last request (bytes). */
	public static synchronized WDObjet HTTPDonneResultat() { return new WDBuffer(resultat); }

	public static WDObjet HTTPRequete(String url) { return HTTPRequete(url, "", new WDChaineU(""), new WDChaineU("")); }

	/** Sends a request: user agent, extra header lines ("Name: value", CRLF-separated) and a message (POSTed when not empty). */
	public static synchronized WDObjet HTTPRequete(String url, String agent, WDChaineU entete, WDObjet message)
	{
		String dest = destination;
		WDJauge j = jauge;
		destination = null;
		jauge = null;
		resultat = new byte[0];
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
			c.setConnectTimeout(30000);
			c.setReadTimeout(120000);
			c.setInstanceFollowRedirects(true);
			if (agent != null && !agent.isEmpty()) c.setRequestProperty("User-Agent", agent);
			for (String l : entete.getString().split("\r\n|\n"))
			{
				int i = l.indexOf(':');
				if (i > 0) c.setRequestProperty(l.substring(0, i).trim(), l.substring(i + 1).trim());
			}
			byte[] corps = message == null ? new byte[0] : message.getOctets();
			if (corps.length > 0)
			{
				c.setRequestMethod("POST");
				c.setDoOutput(true);
				if (c.getRequestProperty("Content-Type") == null) c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream o = c.getOutputStream()) { o.write(corps); }
			}
			int code = c.getResponseCode();
			long total = c.getContentLengthLong();
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
			{
				byte[] tampon = new byte[8192];
				for (int n; in != null && (n = in.read(tampon)) > 0; )
				{
					b.write(tampon, 0, n);
					if (j != null && total > 0) progression(j, b.size(), total);
				}
			}
			finally { c.disconnect(); }
			if (code >= 400) { resultat = b.toByteArray(); fr.pcsoft.wdjava.core.erreur.WDException.memoriser("HTTPRequete " + url + " : HTTP " + code, false); return new WDBooleen(false); }
			if (j != null) progression(j, 1, 1);
			if (dest != null)
			{
				File f = WDAPIFichier.fichier(dest);
				if (f.getParentFile() != null) f.getParentFile().mkdirs();
				Files.write(f.toPath(), b.toByteArray());
			}
			else resultat = b.toByteArray();
			return new WDBooleen(true);
		}
		catch (Exception e) { fr.pcsoft.wdjava.core.erreur.WDException.memoriser("HTTPRequete " + url + " : " + e, false); return new WDBooleen(false); }
	}

	private static void progression(WDJauge j, long lu, long total)
	{
		int min = j.getProp(EWDPropriete.PROP_BORNEMIN).getInt(), max = j.getProp(EWDPropriete.PROP_BORNEMAX).getInt();
		j.setValeur((int) (min + (max - min) * Math.min(lu, total) / total));
	}
}

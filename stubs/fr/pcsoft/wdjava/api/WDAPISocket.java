// Stand-in for the 4GL runtime: sockets. The only ones the code opens are Bluetooth printer sockets (WDAPISocketBT):
// a plain stand-in device that appends every byte it is sent to "<socket name>.prn" in the app's files folder.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPISocket
{
	/** Transmission modes: raw bytes, or an end marker appended to each write. */
	public static final int SOCKET_SANS_MARQUEUR = 0, SOCKET_MARQUEUR_FIN = 1;

	private static final class Appareil
	{
		final File fichier; final OutputStream sortie; int mode = SOCKET_SANS_MARQUEUR; byte[] marqueur = new byte[0];
		Appareil(File f) throws IOException { fichier = f; sortie = new FileOutputStream(f, true); }
	}

	private static final Map<String, Appareil> OUVERTS = new HashMap<>();

	/** The file that the stand-in device named so writes to. */
	public static File fichierAppareil(String nom) { return WDAPIFichier.fichier(nom.replaceAll("[^A-Za-z0-9._-]", "_") + ".prn"); }

	static synchronized boolean ouvrir(String nom)
	{
		if (OUVERTS.containsKey(nom)) return true;
		try { OUVERTS.put(nom, new Appareil(fichierAppareil(nom))); return true; }
		catch (IOException e) { return false; }
	}

	public static synchronized WDObjet socketChangeModeTransmission(String nom, int mode, WDObjet marqueur)
	{
		Appareil a = OUVERTS.get(nom);
		if (a == null) return new WDBooleen(false);
		a.mode = mode;
		a.marqueur = octets(marqueur);
		return new WDBooleen(true);
	}

	/** Sends the message's bytes (strings as ANSI) to the device. */
	public static synchronized WDObjet socketEcrit(String nom, WDObjet message)
	{
		Appareil a = OUVERTS.get(nom);
		if (a == null) return new WDBooleen(false);
		try
		{
			a.sortie.write(octets(message));
			if (a.mode == SOCKET_MARQUEUR_FIN) a.sortie.write(a.marqueur);
			a.sortie.flush();
			return new WDBooleen(true);
		}
		catch (IOException e) { return new WDBooleen(false); }
	}

	public static synchronized WDObjet socketFerme(String nom)
	{
		Appareil a = OUVERTS.remove(nom);
		if (a == null) return new WDBooleen(false);
		try { a.sortie.close(); } catch (IOException e) { return new WDBooleen(false); }
		return new WDBooleen(true);
	}

	private static byte[] octets(WDObjet o)
	{
		WDObjet v = o.getValeur();
		if (v instanceof WDBuffer) return v.getOctets();
		String s = v.getString();
		Charset ansi = Charset.forName("windows-1252");
		byte[] b = new byte[s.length()];
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			byte[] e = c <= 0xFF ? null : String.valueOf(c).getBytes(ansi);
			b[i] = e == null ? (byte) c : e[0];
		}
		return b;
	}
}

// Stand-in for the 4GL runtime: external file functions on java.io; relative paths are in the app's files folder.
package fr.pcsoft.wdjava.api;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

public class WDAPIFichier
{
	/** fOuvre modes: read, write, read-write (others are read-write). */
	public static final int FO_LECTURE = 1;

	private static final Map<Integer, RandomAccessFile> OUVERTS = new HashMap<>();
	private static int dernierId;

	// ---------------------------------------------------------------- where files are

	/** The app's files folder (the current directory of the 4GL code). */
	public static File repertoire()
	{
		Context ctx = null;
		try { ctx = WDCollProcAndroid.getApplicationContext(); } catch (RuntimeException e) { /* no Android context */ }
		File d = ctx != null ? ctx.getFilesDir() : new File(System.getProperty("user.dir"));
		d.mkdirs();
		return d;
	}

	/** A path as the code gives it: relative paths are taken in the files folder. */
	public static File fichier(String chemin)
	{
		File f = new File(chemin);
		return f.isAbsolute() ? f : new File(repertoire(), chemin);
	}

	// ---------------------------------------------------------------- functions

	public static WDObjet fRepEnCours() { return new WDChaineU(repertoire().getAbsolutePath()); }

	public static WDObjet fSep() { return new WDChaineU(File.separator); }

	public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(fichier(chemin).isFile()); }

	public static WDObjet fSupprime(String chemin) { return new WDBooleen(fichier(chemin).delete()); }

	public static WDObjet fTaille(WDObjet chemin)
	{
		File f = fichier(chemin.getString());
		return WDEntier8.de(f.isFile() ? f.length() : -1);
	}

	/** Creates (or empties) a file and opens it; its id, or -1. */
	public static synchronized WDObjet fCree(String chemin)
	{
		try
		{
			File f = fichier(chemin);
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			RandomAccessFile r = new RandomAccessFile(f, "rw");
			r.setLength(0);
			return new WDEntier4(garder(r));
		}
		catch (IOException e) { return new WDEntier4(-1); }
	}

	/** Opens an existing file; its id, or -1. */
	public static synchronized WDObjet fOuvre(WDObjet chemin, WDEntier4 mode)
	{
		File f = fichier(chemin.getString());
		if (!f.isFile()) return new WDEntier4(-1);
		try { return new WDEntier4(garder(new RandomAccessFile(f, mode.getInt() == FO_LECTURE ? "r" : "rw"))); }
		catch (IOException e) { return new WDEntier4(-1); }
	}

	/** Reads up to n bytes from the current position, as text (UTF-8 when the bytes are UTF-8, else ANSI). */
	public static synchronized WDObjet fLit(WDObjet id, int n)
	{
		RandomAccessFile r = OUVERTS.get(id.getInt());
		if (r == null || n <= 0) return new WDChaineU("");
		try
		{
			byte[] b = new byte[n];
			int lu = 0;
			for (int k; lu < n && (k = r.read(b, lu, n - lu)) > 0; ) lu += k;
			return new WDChaineU(texte(b, lu));
		}
		catch (IOException e) { return new WDChaineU(""); }
	}

	public static synchronized WDObjet fFerme(WDObjet id)
	{
		RandomAccessFile r = OUVERTS.remove(id.getInt());
		if (r == null) return new WDBooleen(false);
		try { r.close(); } catch (IOException e) { return new WDBooleen(false); }
		return new WDBooleen(true);
	}

	/** Parts of a path: 1 drive, 2 directory, 4 file name, 8 extension (flags add up; 12 = name and extension). */
	public static WDObjet fExtraitChemin(String chemin, int parties)
	{
		String s = chemin == null ? "" : chemin;
		int sep = Math.max(s.lastIndexOf('/'), s.lastIndexOf('\\'));
		String rep = s.substring(0, sep + 1), nom = s.substring(sep + 1), ext = "";
		int point = nom.lastIndexOf('.');
		if (point >= 0) { ext = nom.substring(point); nom = nom.substring(0, point); }
		String disque = rep.length() >= 2 && rep.charAt(1) == ':' ? rep.substring(0, 2) : "";
		StringBuilder b = new StringBuilder();
		if ((parties & 1) != 0) b.append(disque);
		if ((parties & 2) != 0) b.append(rep.substring(disque.length()));
		if ((parties & 4) != 0) b.append(nom);
		if ((parties & 8) != 0) b.append(ext);
		return new WDChaineU(b.toString());
	}

	private static int garder(RandomAccessFile r) { OUVERTS.put(++dernierId, r); return dernierId; }

	static String texte(byte[] b, int n)
	{
		try { return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(b, 0, n)).toString(); }
		catch (CharacterCodingException e) { return new String(b, 0, n, Charset.forName("windows-1252")); }
	}
}

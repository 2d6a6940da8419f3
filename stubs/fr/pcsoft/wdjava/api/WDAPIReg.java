// Stand-in for the 4GL runtime: INI files (iniLit/iniEcrit) on java.io; relative paths are in the app's files folder.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIReg
{
	/** Value of a key in a section (names compared without case), or the default when the file, section or key is missing. */
	public static synchronized WDObjet iniLit(String section, String cle, String defaut, String chemin)
	{
		List<String> lignes = lire(WDAPIFichier.fichier(chemin), null);
		int i = trouver(lignes, section, cle);
		return new WDChaineU(i >= 0 ? valeur(lignes.get(i)) : defaut);
	}

	/** Writes a key in a section, creating the file, section or key when missing; the other lines stay as they were. */
	public static synchronized WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String chemin)
	{
		File f = WDAPIFichier.fichier(chemin);
		Charset[] cs = { StandardCharsets.UTF_8 };
		List<String> lignes = lire(f, cs);
		String k = cle.getString(), ligne = k + "=" + valeur.getString();
		int i = trouver(lignes, section, k);
		if (i >= 0) lignes.set(i, lignes.get(i).substring(0, lignes.get(i).indexOf('=')) + "=" + valeur.getString());
		else
		{
			int s = debutSection(lignes, section);
			if (s < 0) { lignes.add("[" + section + "]"); lignes.add(ligne); }
			else
			{
				int fin = s + 1;
				while (fin < lignes.size() && !lignes.get(fin).trim().startsWith("[")) fin++;
				while (fin > s + 1 && lignes.get(fin - 1).trim().isEmpty()) fin--;
				lignes.add(fin, ligne);
			}
		}
		try
		{
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			Files.write(f.toPath(), (String.join("\r\n", lignes) + "\r\n").getBytes(cs[0]));
			return new WDBooleen(true);
		}
		catch (IOException e) { return new WDBooleen(false); }
	}

	private static List<String> lire(File f, Charset[] cs)
	{
		if (!f.isFile()) return new ArrayList<>();
		try
		{
			byte[] b = Files.readAllBytes(f.toPath());
			String s;
			try { s = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(b)).toString(); }
			catch (CharacterCodingException e)
			{
				Charset ansi = Charset.forName("windows-1252");
				if (cs != null) cs[0] = ansi;
				s = new String(b, ansi);
			}
			if (s.startsWith("\uFEFF")) s = s.substring(1);
			List<String> l = new ArrayList<>(Arrays.asList(s.split("\r\n|\r|\n", -1)));
			while (!l.isEmpty() && l.get(l.size() - 1).isEmpty()) l.remove(l.size() - 1);
			return l;
		}
		catch (IOException e) { return new ArrayList<>(); }
	}

	private static int debutSection(List<String> lignes, String section)
	{
		for (int i = 0; i < lignes.size(); i++)
		{
			String l = lignes.get(i).trim();
			if (l.startsWith("[") && l.endsWith("]") && l.substring(1, l.length() - 1).trim().equalsIgnoreCase(section.trim())) return i;
		}
		return -1;
	}

	private static int trouver(List<String> lignes, String section, String cle)
	{
		int s = debutSection(lignes, section);
		if (s < 0) return -1;
		for (int i = s + 1; i < lignes.size() && !lignes.get(i).trim().startsWith("["); i++)
		{
			String l = lignes.get(i);
			int e = l.indexOf('=');
			if (e > 0 && !l.trim().startsWith(";") && l.substring(0, e).trim().equalsIgnoreCase(cle.trim())) return i;
		}
		return -1;
	}

	private static String valeur(String ligne) { return ligne.substring(ligne.indexOf('=') + 1); }
}

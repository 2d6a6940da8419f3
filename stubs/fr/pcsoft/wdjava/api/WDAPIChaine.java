// Stand-in for the 4GL runtime: string functions (Gauche, Droite, Milieu, Complete, SansEspace, Position, Val...).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.*;

public class WDAPIChaine
{
	/** The ANSI code page of the 4GL (Western Europe). */
	public static final Charset ANSI = Charset.forName("windows-1252");
	/** SansEspace options. */
	public static final int SSE_DEBUT = 1, SSE_FIN = 2, SSE_INTERIEUR = 4;

	private WDAPIChaine() { }

	private static WDObjet chaine(String s) { return new WDChaineU(s); }

	/** Gauche(s, n): the first n characters. */
	public static WDObjet gauche(WDObjet s, int n)
	{
		String t = s.getString();
		return chaine(n <= 0 ? "" : t.substring(0, Math.min(n, t.length())));
	}

	/** Droite(s, n): the last n characters. */
	public static WDObjet droite(WDObjet s, int n)
	{
		String t = s.getString();
		return chaine(n <= 0 ? "" : t.substring(Math.max(0, t.length() - n)));
	}

	/** Milieu(s, debut): from position debut (1-based) to the end. */
	public static WDObjet milieu(WDObjet s, int debut) { return milieu(s, debut, Integer.MAX_VALUE); }

	/** Milieu(s, debut, n) */
	public static WDObjet milieu(WDObjet s, int debut, int n)
	{
		String t = s.getString();
		int d = Math.max(1, debut) - 1;
		if (d >= t.length() || n <= 0) return chaine("");
		long f = Math.min((long) t.length(), (long) d + n);
		return chaine(t.substring(d, (int) f));
	}

	/** Complete(s, n): s cut or padded with spaces to n characters. */
	public static WDObjet complete(WDObjet s, int n) { return complete(s, n, " "); }

	/** Complete(s, n, c): padded with the characters of c. */
	public static WDObjet complete(WDObjet s, int n, String c)
	{
		String t = s.getString();
		if (n <= 0) return chaine("");
		if (t.length() >= n) return chaine(t.substring(0, n));
		String motif = c == null || c.isEmpty() ? " " : c;
		StringBuilder b = new StringBuilder(t);
		while (b.length() < n) b.append(motif);
		b.setLength(n);
		return chaine(b.toString());
	}

	/** SansEspace(s): no spaces (nor tabs, CR, LF) at the start and at the end. */
	public static WDObjet sansEspace(WDObjet s) { return sansEspace(s, SSE_DEBUT | SSE_FIN); }

	/** SansEspace(s, options): 1 start, 2 end, 4 inside (runs of spaces inside become one). */
	public static WDObjet sansEspace(WDObjet s, int options)
	{
		String t = s.getString();
		if ((options & SSE_DEBUT) != 0) t = t.replaceAll("^[ \\t\\r\\n]+", "");
		if ((options & SSE_FIN) != 0) t = t.replaceAll("[ \\t\\r\\n]+$", "");
		if ((options & SSE_INTERIEUR) != 0)
		{
			int a = 0, b = t.length();
			while (a < b && Character.isWhitespace(t.charAt(a))) a++;
			while (b > a && Character.isWhitespace(t.charAt(b - 1))) b--;
			t = t.substring(0, a) + t.substring(a, b).replaceAll("[ \\t]+", "") + t.substring(b);
		}
		return chaine(t);
	}

	/** Position(s, sous): 1-based position of the first occurrence, 0 when absent. */
	public static WDObjet position(WDObjet s, WDObjet sous) { return position(s, sous, 1); }

	public static WDObjet position(WDObjet s, WDObjet sous, int debut)
	{
		String r = sous.getString();
		if (r.isEmpty()) return new WDEntier4(0);
		return new WDEntier4(s.getString().indexOf(r, Math.max(0, debut - 1)) + 1);
	}

	/** Remplace(s, a, b): every occurrence of a replaced by b. */
	public static WDObjet remplace(WDObjet s, WDObjet a, WDObjet b)
	{
		String x = a.getString();
		return chaine(x.isEmpty() ? s.getString() : s.getString().replace(x, b.getString()));
	}

	/** Repete(s, n) */
	public static WDObjet repete(WDObjet s, int n) { return chaine(n <= 0 ? "" : s.getString().repeat(n)); }

	/** ExtraitChaine(s, rang, sep): the rang-th part (1-based) of s cut at sep; "" past the end. */
	public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet sep) { return extraitChaine(s, rang, sep, 0); }

	/** ExtraitChaine(s, rang, sep, sens): sens 0 from the start, 1 from the end; past the last part: EOT (character 4). */
	public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet sep, int sens)
	{
		String t = s.getString(), d = sep.getString();
		if (rang < 1) return chaine("");
		String[] parties = d.isEmpty() ? new String[] {t} : t.split(java.util.regex.Pattern.quote(d), -1);
		int i = sens == 1 ? parties.length - rang : rang - 1;
		return chaine(i >= 0 && i < parties.length ? parties[i] : "\u0004");
	}

	/** Caract(n): the character of code n. */
	public static WDObjet caract(int n) { return chaine(String.valueOf((char) n)); }

	public static WDObjet majuscule(WDObjet s) { return chaine(s.getString().toUpperCase(Locale.FRENCH)); }

	/** Taille(s): number of characters (bytes for a buffer). */
	public static WDObjet taille(WDObjet s)
	{
		WDObjet v = s.getValeur();
		return new WDEntier4(v.getNature() == WDObjet.NAT_BUFFER ? v.getOctets().length : v.getString().length());
	}

	/** Val(s): the number written at the start of s (0 when none). */
	public static WDObjet val(WDObjet s)
	{
		WDObjet v = s.getValeur();
		if (v.isNumerique()) return WDObjet.copie(v);
		BigDecimal b = WDObjet.lireNombre(v.getString());
		if (b.stripTrailingZeros().scale() <= 0 && b.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0) return WDEntier8.de(b.longValue());
		return WDNumerique.libre(b);
	}

	/** ChaineConstruit(format, p1, p2...): %1, %2... replaced by the parameters ("%%" gives "%"). */
	public static WDObjet chaineConstruit(WDObjet format, String... params)
	{
		String f = format.getString();
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < f.length(); i++)
		{
			char c = f.charAt(i);
			if (c == '%' && i + 1 < f.length())
			{
				if (f.charAt(i + 1) == '%') { b.append('%'); i++; continue; }
				int j = i + 1;
				while (j < f.length() && Character.isDigit(f.charAt(j))) j++;
				if (j > i + 1)
				{
					int n = Integer.parseInt(f.substring(i + 1, j));
					if (params != null && n >= 1 && n <= params.length) { b.append(params[n - 1] == null ? "" : params[n - 1]); i = j - 1; continue; }
				}
			}
			b.append(c);
		}
		return chaine(b.toString());
	}

	/** ChaineSupprime(s, position, longueur) when the second argument is a number; else every occurrence of it is removed (option 1: case ignored). */
	public static WDObjet chaineSupprime(WDObjet s, WDObjet quoi, int option)
	{
		String t = s.getString();
		WDObjet q = quoi.getValeur();
		if (q.isNumerique())
		{
			int pos = q.getInt();
			if (pos < 1 || pos > t.length() || option <= 0) return chaine(t);
			return chaine(t.substring(0, pos - 1) + t.substring(Math.min(t.length(), pos - 1 + option)));
		}
		String x = q.getString();
		if (x.isEmpty()) return chaine(t);
		return chaine(option == 1 ? t.replaceAll("(?iu)" + java.util.regex.Pattern.quote(x), "") : t.replace(x, ""));
	}

	/** AnsiVersUnicode: ANSI (Windows-1252) bytes, or a string of byte-characters, read as text. */
	public static WDObjet ansiVersUnicode(WDObjet s)
	{
		WDObjet v = s.getValeur();
		if (v.getNature() == WDObjet.NAT_BUFFER) return chaine(new String(v.getOctets(), ANSI));
		String t = v.getString();
		for (int i = 0; i < t.length(); i++) if (t.charAt(i) > 255) return chaine(t);
		return chaine(new String(t.getBytes(StandardCharsets.ISO_8859_1), ANSI));
	}

	/** UnicodeVersAnsi: the text as ANSI (Windows-1252) bytes. */
	public static WDObjet UnicodeVersAnsi(WDObjet s)
	{
		WDObjet v = s.getValeur();
		byte[] b = v.getNature() == WDObjet.NAT_BUFFER ? v.getOctets() : v.getString().getBytes(ANSI);
		return new WDBuffer(b);
	}

	/** ChaineVersUTF8: the text's UTF-8 bytes. */
	public static WDObjet chaineVersUTF8(WDObjet s) { return new WDBuffer(s.getString().getBytes(StandardCharsets.UTF_8)); }
}

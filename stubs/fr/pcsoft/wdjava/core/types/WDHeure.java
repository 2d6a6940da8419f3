// Stand-in for the 4GL runtime: a time variable, held as the string "HHMMSSCC" (starts at the current time).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDObjet
{
	protected String valeur;

	public WDHeure() { valeur = maintenant(); }

	public WDHeure(String hhmmsscc) { valeur = normaliser(hhmmsscc); }

	public static String maintenant()
	{
		LocalTime t = LocalTime.now();
		return String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000);
	}

	@Override public int getNature() { return NAT_HEURE; }
	@Override public String getString() { return valeur; }

	@Override public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		switch (x.getNature())
		{
			case NAT_HEURE: valeur = x.getString(); break;
			case NAT_DATEHEURE: { String s = x.getString(); valeur = s.length() >= 16 ? s.substring(8, 16) : normaliser(s.length() > 8 ? s.substring(8) : ""); break; }
			case NAT_ENTIER: case NAT_REEL: case NAT_DECIMAL: valeur = depuisCentiemes(x.getLong()); break;
			case NAT_NULL: valeur = ""; break;
			default: valeur = normaliser(x.getString());
		}
		return this;
	}

	@Override public WDObjet setValeur(String s) { valeur = normaliser(s); return this; }

	/** "HHMMSSCC" from "HH:MM[:SS]" or from digits (missing ones are zeros). */
	public static String normaliser(String s)
	{
		if (s == null) return "";
		String t = s.trim();
		if (t.isEmpty()) return "";
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?.*").matcher(t);
		if (m.matches())
			return String.format("%02d%s%s00", Integer.parseInt(m.group(1)), m.group(2), m.group(3) == null ? "00" : m.group(3));
		if (t.matches("\\d+"))
		{
			StringBuilder b = new StringBuilder(t.length() > 8 ? t.substring(0, 8) : t);
			while (b.length() < 8) b.append('0');
			return b.toString();
		}
		return t;
	}

	/** Hundredths of a second since midnight (-1 when the value is not a valid time). */
	public static long versCentiemes(String s)
	{
		if (s == null || s.length() < 4 || !s.substring(0, Math.min(8, s.length())).chars().allMatch(Character::isDigit)) return -1;
		String t = normaliser(s.length() > 8 ? s.substring(0, 8) : s);
		int h = Integer.parseInt(t.substring(0, 2)), mi = Integer.parseInt(t.substring(2, 4));
		int se = Integer.parseInt(t.substring(4, 6)), cc = Integer.parseInt(t.substring(6, 8));
		if (h > 23 || mi > 59 || se > 59) return -1;
		return ((h * 60L + mi) * 60 + se) * 100 + cc;
	}

	public static String depuisCentiemes(long c)
	{
		c = ((c % 8_640_000) + 8_640_000) % 8_640_000;
		return String.format("%02d%02d%02d%02d", c / 360000, c / 6000 % 60, c / 100 % 60, c % 100);
	}
}

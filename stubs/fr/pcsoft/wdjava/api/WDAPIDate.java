// Stand-in for the 4GL runtime: date and time functions (DateSys, DateVersChaine, DateValide, DateDifference...).
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.*;

public class WDAPIDate
{
	private static final String[] MOIS = {"janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août", "septembre", "octobre", "novembre", "décembre"};
	private static final String[] JOURS = {"lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche"};
	private static final DateTimeFormatter DH = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

	private WDAPIDate() { }

	public static WDObjet dateSys() { return new WDDate(); }

	public static WDObjet heureSys() { return new WDHeure(); }

	public static WDObjet dateHeureSys() { return new WDDateHeure(); }

	/** "AAAAMMJJ" of a date, a date-time or a string. */
	private static String date(WDObjet x)
	{
		WDObjet v = x.getValeur();
		String s = v.getString();
		if (v.getNature() == WDObjet.NAT_DATE || v.getNature() == WDObjet.NAT_DATEHEURE) return s.length() > 8 ? s.substring(0, 8) : s;
		return WDDate.normaliser(s);
	}

	/** "HHMMSSCC" of a time, a date-time or a string. */
	private static String heure(WDObjet x)
	{
		WDObjet v = x.getValeur();
		String s = v.getString();
		if (v.getNature() == WDObjet.NAT_DATEHEURE) return s.length() >= 16 ? s.substring(8, 16) : "";
		if (v.getNature() == WDObjet.NAT_HEURE) return s;
		return WDHeure.normaliser(s);
	}

	/** "AAAAMMJJHHMMSSCC" of a date-time, a date or a string. */
	private static String dateHeure(WDObjet x)
	{
		WDObjet v = x.getValeur();
		if (v.getNature() == WDObjet.NAT_DATE) return v.getString().isEmpty() ? "" : v.getString() + "00000000";
		return WDDateHeure.normaliser(v.getString());
	}

	public static WDObjet dateValide(WDObjet d) { return new WDBooleen(WDDate.versLocalDate(date(d)) != null && date(d).matches("\\d{8}")); }

	public static WDObjet heureValide(WDObjet h)
	{
		String s = heure(h);
		return new WDBooleen(s.matches("\\d{8}") && WDHeure.versCentiemes(s) >= 0);
	}

	public static WDObjet dateheureValide(WDObjet dh)
	{
		String s = dateHeure(dh);
		return new WDBooleen(s.matches("\\d{16}") && WDDate.versLocalDate(s) != null && WDHeure.versCentiemes(s.substring(8)) >= 0);
	}

	/** DateVersChaine(d): "JJ/MM/AAAA". */
	public static WDObjet dateVersChaine(WDObjet d) { return dateVersChaine(d, "JJ/MM/AAAA"); }

	/** DateVersChaine(d, format): AAAA AA MMMM MMM MM M JJJJ JJJ JJ J, and for a date-time HH mm SS CC. */
	public static WDObjet dateVersChaine(WDObjet d, String format)
	{
		String dh = d.getValeur().getNature() == WDObjet.NAT_DATEHEURE ? dateHeure(d) : date(d);
		if (WDDate.versLocalDate(dh) == null) return new WDChaineU("");
		return new WDChaineU(formater(dh.substring(0, 8), dh.length() >= 16 ? dh.substring(8, 16) : "00000000", format, true));
	}

	/** HeureVersChaine(h): "HH:MM:SS". */
	public static WDObjet heureVersChaine(WDObjet h) { return heureVersChaine(h, "HH:MM:SS"); }

	/** HeureVersChaine(h, format): HH MM (minutes) SS CC. */
	public static WDObjet heureVersChaine(WDObjet h, String format)
	{
		String s = heure(h);
		if (WDHeure.versCentiemes(s) < 0) return new WDChaineU("");
		return new WDChaineU(formater(null, s, format, false));
	}

	private static String formater(String d, String h, String f, boolean formatDate)
	{
		LocalDate date = d == null ? null : WDDate.versLocalDate(d);
		StringBuilder b = new StringBuilder();
		int i = 0;
		while (i < f.length())
		{
			String reste = f.substring(i);
			if (date != null && reste.startsWith("AAAA")) { b.append(d, 0, 4); i += 4; }
			else if (date != null && reste.startsWith("AA")) { b.append(d, 2, 4); i += 2; }
			else if (date != null && formatDate && reste.startsWith("MMMM")) { b.append(MOIS[date.getMonthValue() - 1]); i += 4; }
			else if (date != null && formatDate && reste.startsWith("MMM")) { b.append(MOIS[date.getMonthValue() - 1], 0, 3); i += 3; }
			else if (date != null && formatDate && reste.startsWith("MM")) { b.append(d, 4, 6); i += 2; }
			else if (date != null && formatDate && reste.startsWith("M")) { b.append(date.getMonthValue()); i += 1; }
			else if (date != null && reste.startsWith("JJJJ")) { b.append(JOURS[date.getDayOfWeek().getValue() - 1]); i += 4; }
			else if (date != null && reste.startsWith("JJJ")) { b.append(JOURS[date.getDayOfWeek().getValue() - 1], 0, 3); i += 3; }
			else if (date != null && reste.startsWith("JJ")) { b.append(d, 6, 8); i += 2; }
			else if (date != null && reste.startsWith("J")) { b.append(date.getDayOfMonth()); i += 1; }
			else if (reste.startsWith("HH")) { b.append(h, 0, 2); i += 2; }
			else if (formatDate && reste.startsWith("mm") || !formatDate && reste.startsWith("MM")) { b.append(h, 2, 4); i += 2; }
			else if (reste.startsWith("SS")) { b.append(h, 4, 6); i += 2; }
			else if (reste.startsWith("CC")) { b.append(h, 6, 8); i += 2; }
			else { b.append(f.charAt(i)); i++; }
		}
		return b.toString();
	}

	/** DateVersEntier(d): days since 1800-01-01. */
	public static WDObjet dateVersEntier(WDObjet d) { return new WDEntier4((int) WDDate.versJours(date(d))); }

	/** DateDifference(d1, d2): days from d1 to d2. */
	public static WDObjet dateDifference(WDObjet d1, WDObjet d2)
	{
		LocalDate a = WDDate.versLocalDate(date(d1)), b = WDDate.versLocalDate(date(d2));
		return new WDEntier4(a == null || b == null ? 0 : (int) ChronoUnit.DAYS.between(a, b));
	}

	/** HeureDifference(h1, h2): hundredths of a second from h1 to h2. */
	public static WDObjet heureDifference(WDObjet h1, WDObjet h2)
	{
		long a = WDHeure.versCentiemes(heure(h1)), b = WDHeure.versCentiemes(heure(h2));
		return new WDEntier4(a < 0 || b < 0 ? 0 : (int) (b - a));
	}

	public static WDObjet premierJourDuMois(WDObjet d)
	{
		LocalDate x = WDDate.versLocalDate(date(d));
		if (x == null) x = LocalDate.now();
		return new WDDate(x.withDayOfMonth(1).format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	public static WDObjet dernierJourDuMois(WDObjet d)
	{
		LocalDate x = WDDate.versLocalDate(date(d));
		if (x == null) x = LocalDate.now();
		return new WDDate(x.withDayOfMonth(x.lengthOfMonth()).format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	/** DateHeureUTCVersLocale(dh): a UTC date-time in the device's time zone. */
	public static WDObjet DateHeureUTCVersLocale(WDObjet dh)
	{
		String s = dateHeure(dh);
		if (!s.matches("\\d{16}") || WDDate.versLocalDate(s) == null) return new WDDateHeure(s);
		LocalDateTime utc = LocalDateTime.parse(s.substring(0, 14), DH);
		LocalDateTime loc = utc.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
		return new WDDateHeure(loc.format(DH) + s.substring(14, 16));
	}
}

// Stand-in for the 4GL runtime: a date variable, held as the string "AAAAMMJJ" (starts at today's date).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDObjet
{
	/** Day 0 of the integer form of dates (DateVersEntier / EntierVersDate). */
	public static final LocalDate ORIGINE = LocalDate.of(1800, 1, 1);
	static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.BASIC_ISO_DATE;

	protected String valeur;

	public WDDate() { valeur = LocalDate.now().format(AAAAMMJJ); }

	public WDDate(String aaaammjj) { valeur = normaliser(aaaammjj); }

	@Override public int getNature() { return NAT_DATE; }
	@Override public String getString() { return valeur; }

	@Override public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		switch (x.getNature())
		{
			case NAT_DATE: case NAT_DATEHEURE: { String s = x.getString(); valeur = s.length() > 8 ? s.substring(0, 8) : s; break; }
			case NAT_ENTIER: case NAT_DECIMAL: case NAT_REEL:
			{
				long n = x.getLong();
				String s = Long.toString(n);
				valeur = s.length() == 8 && versLocalDate(s) != null ? s : depuisJours(n);
				break;
			}
			case NAT_NULL: valeur = ""; break;
			default: valeur = normaliser(x.getString());
		}
		return this;
	}

	@Override public WDObjet setValeur(String s) { valeur = normaliser(s); return this; }

	@Override public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_JOUR: return new WDEntier4(partie(6, 8));
			case PROP_MOIS: return new WDEntier4(partie(4, 6));
			case PROP_ANNEE: return new WDEntier4(partie(0, 4));
			default: return super.getProp(p);
		}
	}

	@Override public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_JOUR: composer(partie(0, 4), partie(4, 6), v.getInt()); return this;
			case PROP_MOIS: composer(partie(0, 4), v.getInt(), partie(6, 8)); return this;
			case PROP_ANNEE: composer(v.getInt(), partie(4, 6), partie(6, 8)); return this;
			default: return super.setProp(p, v);
		}
	}

	/** d..Mois += n, d..Jour += n, d..Annee += n (the day is kept within the resulting month). */
	@Override public WDObjet opIncProp(EWDPropriete p, WDObjet v)
	{
		LocalDate d = versLocalDate(valeur);
		if (d == null) return super.opIncProp(p, v);
		long n = v.getLong();
		switch (p)
		{
			case PROP_JOUR: d = d.plusDays(n); break;
			case PROP_MOIS: d = d.plusMonths(n); break;
			case PROP_ANNEE: d = d.plusYears(n); break;
			default: return super.opIncProp(p, v);
		}
		valeur = d.format(AAAAMMJJ);
		return this;
	}

	private int partie(int debut, int fin)
	{
		if (valeur.length() >= fin && valeur.substring(debut, fin).chars().allMatch(Character::isDigit))
			return Integer.parseInt(valeur.substring(debut, fin));
		LocalDate t = LocalDate.now();
		return debut == 0 ? t.getYear() : debut == 4 ? t.getMonthValue() : t.getDayOfMonth();
	}

	/** Builds the date from parts, carrying over like the 4GL does (day 32 of a month is the next month's 1st). */
	private void composer(int annee, int mois, int jour)
	{
		LocalDate d = LocalDate.of(annee, 1, 1).plusMonths(mois - 1L).plusDays(jour - 1L);
		valeur = d.format(AAAAMMJJ);
	}

	// ------------------------------------------------------------- helpers (shared with WDAPIDate)

	/** "AAAAMMJJ" from a string: keeps AAAAMMJJ[...] (first 8 digits), reads "JJ/MM/AAAA" and "AAAA-MM-JJ". */
	public static String normaliser(String s)
	{
		if (s == null) return "";
		String t = s.trim();
		if (t.matches("\\d{8}.*")) return t.substring(0, 8);
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4}).*").matcher(t);
		if (m.matches()) return String.format("%s%02d%02d", m.group(3), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
		m = java.util.regex.Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2}).*").matcher(t);
		if (m.matches()) return m.group(1) + m.group(2) + m.group(3);
		return t;
	}

	/** The date as a LocalDate, null when the value is not a valid date. */
	public static LocalDate versLocalDate(String s)
	{
		if (s == null || s.length() < 8) return null;
		try { return LocalDate.parse(s.substring(0, 8), AAAAMMJJ); }
		catch (RuntimeException e) { return null; }
	}

	/** Days since 1800-01-01 (0 when the date is not valid). */
	public static long versJours(String s)
	{
		LocalDate d = versLocalDate(s);
		return d == null ? 0 : ChronoUnit.DAYS.between(ORIGINE, d);
	}

	public static String depuisJours(long n) { return ORIGINE.plusDays(n).format(AAAAMMJJ); }
}

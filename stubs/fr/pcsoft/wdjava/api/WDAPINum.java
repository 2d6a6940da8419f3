// Stand-in for the 4GL runtime: number functions (NumeriqueVersChaine with 4GL formats, Max).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	/** [+][0][width][(.|,)decimals][S](d|f|x|X|e): the separator written in the format is the one used in the result. */
	private static final Pattern FORMAT = Pattern.compile("(\\+)?(0)?(\\d+)?(?:([.,])(\\d+))?(S)?([dfxXe])");

	private WDAPINum() { }

	/** NumeriqueVersChaine(n): the number as the 4GL writes it. */
	public static WDObjet numeriqueVersChaine(WDObjet n)
	{
		WDObjet v = n.getValeur();
		if (v.getNature() == WDObjet.NAT_CHAINE && !WDObjet.estNombre(v.getString())) return new WDChaineU(WDObjet.decimalVersChaine(v.getBigDecimal()));
		return new WDChaineU(v.isNumerique() ? v.getString() : WDObjet.decimalVersChaine(v.getBigDecimal()));
	}

	/** NumeriqueVersChaine(n, format), e.g. "7.2f" (width 7, 2 decimals), "02d", ",2f", "+5.2f". */
	public static WDObjet numeriqueVersChaine(WDObjet n, WDObjet format) { return new WDChaineU(formater(n.getValeur(), format.getString())); }

	public static String formater(WDObjet v, String format)
	{
		Matcher m = FORMAT.matcher(format == null ? "" : format.trim());
		if (!m.matches()) return numeriqueVersChaine(v).getString();
		boolean signe = m.group(1) != null, zeros = m.group(2) != null, milliers = m.group(6) != null;
		int largeur = m.group(3) == null ? 0 : Integer.parseInt(m.group(3));
		String sep = m.group(4) == null ? "." : m.group(4);
		int decimales = m.group(5) == null ? -1 : Integer.parseInt(m.group(5));
		char type = m.group(7).charAt(0);
		BigDecimal b = v.getNature() == WDObjet.NAT_REEL ? BigDecimal.valueOf(v.getDouble()) : v.getBigDecimal();
		String corps;
		boolean negatif;
		switch (type)
		{
			case 'x': case 'X':
			{
				long l = b.setScale(0, RoundingMode.HALF_UP).longValue();
				negatif = false;
				corps = Long.toHexString(l);
				if (type == 'X') corps = corps.toUpperCase();
				break;
			}
			case 'e':
			{
				negatif = b.signum() < 0;
				corps = String.format(java.util.Locale.ROOT, "%." + (decimales < 0 ? 6 : decimales) + "e", b.abs().doubleValue());
				if (!".".equals(sep)) corps = corps.replace(".", sep);
				break;
			}
			case 'd':
			{
				BigDecimal r = b.setScale(0, RoundingMode.HALF_UP);
				negatif = r.signum() < 0;
				corps = grouper(r.abs().toPlainString(), milliers);
				break;
			}
			default:
			{
				BigDecimal r = decimales >= 0 ? b.setScale(decimales, RoundingMode.HALF_UP) : b.stripTrailingZeros();
				if (r.scale() < 0) r = r.setScale(0);
				negatif = r.signum() < 0;
				String p = r.abs().toPlainString();
				int point = p.indexOf('.');
				String entier = point < 0 ? p : p.substring(0, point), frac = point < 0 ? "" : p.substring(point + 1);
				corps = grouper(entier, milliers) + (frac.isEmpty() ? "" : sep + frac);
			}
		}
		String signeTexte = negatif ? "-" : signe ? "+" : "";
		int manque = largeur - signeTexte.length() - corps.length();
		if (manque <= 0) return signeTexte + corps;
		return zeros ? signeTexte + "0".repeat(manque) + corps : " ".repeat(manque) + signeTexte + corps;
	}

	private static String grouper(String entier, boolean milliers)
	{
		if (!milliers || entier.length() <= 3) return entier;
		StringBuilder b = new StringBuilder();
		int premier = entier.length() % 3 == 0 ? 3 : entier.length() % 3;
		b.append(entier, 0, premier);
		for (int i = premier; i < entier.length(); i += 3) b.append(' ').append(entier, i, i + 3);
		return b.toString();
	}

	/** Max(a, b, ...): the greatest value (4GL comparison). */
	public static WDObjet max(WDObjet... valeurs)
	{
		WDObjet r = null;
		for (WDObjet v : valeurs) { WDObjet x = v.getValeur(); if (r == null || WDObjet.comparer(x, r) > 0) r = x; }
		return r == null ? new WDChaineU("") : WDObjet.copie(r);
	}
}

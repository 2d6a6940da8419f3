// Stand-in for the 4GL runtime: rounding functions (Arrondi, ArrondiInferieur, ArrondiSuperieur, PartieEntiere, Abs).
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIMath
{
	private WDAPIMath() { }

	private static BigDecimal decimal(WDObjet v) { return v.getNature() == WDObjet.NAT_REEL ? BigDecimal.valueOf(v.getDouble()) : v.getBigDecimal(); }

	/** The result keeps the kind of the argument: an integer when no decimals remain, a real for a real, else a decimal. */
	private static WDObjet resultat(WDObjet source, BigDecimal r)
	{
		if (r.scale() <= 0 || r.stripTrailingZeros().scale() <= 0)
		{
			BigDecimal e = r.setScale(0, RoundingMode.UNNECESSARY);
			if (e.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0 && source.getNature() != WDObjet.NAT_REEL) return WDEntier8.de(e.longValue());
		}
		if (source.getNature() == WDObjet.NAT_REEL) return new WDReel(r.doubleValue());
		return WDNumerique.libre(r);
	}

	/** Arrondi(x): to the nearest integer (halves away from zero). */
	public static WDObjet arrondi(WDObjet x) { return arrondi(x, 0); }

	/** Arrondi(x, n): n decimals (n < 0: tens, hundreds...). */
	public static WDObjet arrondi(WDObjet x, int n)
	{
		WDObjet v = x.getValeur();
		return resultat(v, decimal(v).setScale(n, RoundingMode.HALF_UP));
	}

	public static WDObjet arrondiInferieur(WDObjet x) { return arrondiInferieur(x, 0); }

	public static WDObjet arrondiInferieur(WDObjet x, int n)
	{
		WDObjet v = x.getValeur();
		return resultat(v, decimal(v).setScale(n, RoundingMode.FLOOR));
	}

	public static WDObjet arrondiSuperieur(WDObjet x) { return arrondiSuperieur(x, 0); }

	public static WDObjet arrondiSuperieur(WDObjet x, int n)
	{
		WDObjet v = x.getValeur();
		return resultat(v, decimal(v).setScale(n, RoundingMode.CEILING));
	}

	/** PartieEntiere(x): the integer part (digits before the point, sign kept). */
	public static WDObjet partieEntiere(WDObjet x)
	{
		WDObjet v = x.getValeur();
		BigDecimal e = decimal(v).setScale(0, RoundingMode.DOWN);
		return e.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0 ? WDEntier8.de(e.longValue()) : WDNumerique.libre(e);
	}
}

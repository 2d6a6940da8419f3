// Stand-in for the 4GL runtime: a decimal (numeric) variable with a fixed number of decimals, held as a BigDecimal.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDNumerique extends WDObjet
{
	protected BigDecimal valeur = BigDecimal.ZERO;
	/** Number of decimals kept (-1: free, for results of decimal arithmetic). */
	protected final int decimales;
	protected final int chiffres;

	/** Numeric with {@code chiffres} significant digits, {@code decimales} of them after the point. */
	public WDNumerique(int chiffres, int decimales)
	{
		this.chiffres = chiffres;
		this.decimales = decimales;
		valeur = ajuster(BigDecimal.ZERO);
	}

	/** A decimal value without a fixed scale (result of an operation). */
	public static WDNumerique libre(BigDecimal b)
	{
		WDNumerique n = new WDNumerique(38, -1);
		n.valeur = b;
		return n;
	}

	protected BigDecimal ajuster(BigDecimal b) { return decimales >= 0 ? b.setScale(decimales, RoundingMode.HALF_UP) : b; }

	@Override public int getNature() { return NAT_DECIMAL; }
	@Override public String getString() { return decimalVersChaine(valeur); }
	@Override public BigDecimal getBigDecimal() { return valeur; }
	@Override public double getDouble() { return valeur.doubleValue(); }
	@Override public long getLong() { return valeur.longValue(); }
	@Override public int getInt() { return valeur.intValue(); }
	@Override public boolean getBoolean() { return valeur.signum() != 0; }

	@Override public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		valeur = ajuster(x.getNature() == NAT_REEL ? BigDecimal.valueOf(x.getDouble()) : x.getBigDecimal());
		return this;
	}
	@Override public WDObjet setValeur(int v) { valeur = ajuster(BigDecimal.valueOf(v)); return this; }
	@Override public WDObjet setValeur(double v) { valeur = ajuster(BigDecimal.valueOf(v)); return this; }
}

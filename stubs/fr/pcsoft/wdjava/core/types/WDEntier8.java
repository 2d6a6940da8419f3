// Stand-in for the 4GL runtime: an 8-byte integer (results of integer arithmetic that leave the 4-byte range).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	private long valeur;

	public WDEntier8(long v) { valeur = v; }

	/** An integer value: 4-byte when it fits, else 8-byte. */
	public static WDObjet de(long v) { return v == (int) v ? new WDEntier4((int) v) : new WDEntier8(v); }

	@Override public int getNature() { return NAT_ENTIER; }
	@Override public String getString() { return Long.toString(valeur); }
	@Override public int getInt() { return (int) valeur; }
	@Override public long getLong() { return valeur; }
	@Override public double getDouble() { return valeur; }
	@Override public BigDecimal getBigDecimal() { return BigDecimal.valueOf(valeur); }
	@Override public boolean getBoolean() { return valeur != 0; }

	@Override public WDObjet setValeur(WDObjet v) { valeur = v.getValeur().getLong(); return this; }
	@Override public WDObjet setValeur(long v) { valeur = v; return this; }
	@Override public WDObjet setValeur(int v) { valeur = v; return this; }
}

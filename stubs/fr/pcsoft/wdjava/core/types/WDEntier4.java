// Stand-in for the 4GL runtime: a 4-byte integer variable (assigned values are converted, reals are truncated).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int valeur;

	public WDEntier4() { }

	public WDEntier4(int v) { valeur = v; }

	public WDEntier4(WDObjet v) { setValeur(v); }

	@Override public int getNature() { return NAT_ENTIER; }
	@Override public String getString() { return Integer.toString(valeur); }
	@Override public int getInt() { return valeur; }
	@Override public long getLong() { return valeur; }
	@Override public double getDouble() { return valeur; }
	@Override public BigDecimal getBigDecimal() { return BigDecimal.valueOf(valeur); }
	@Override public boolean getBoolean() { return valeur != 0; }

	@Override public WDObjet setValeur(WDObjet v) { valeur = (int) v.getValeur().getLong(); return this; }
	@Override public WDObjet setValeur(int v) { valeur = v; return this; }
	@Override public WDObjet setValeur(long v) { valeur = (int) v; return this; }
	@Override public WDObjet setValeur(double v) { valeur = (int) v; return this; }
	@Override public WDObjet setValeur(boolean v) { valeur = v ? 1 : 0; return this; }
	@Override public WDObjet setValeur(String v) { valeur = lireNombre(v).intValue(); return this; }
}

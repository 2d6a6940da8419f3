// Stand-in for the 4GL runtime: a real (double) variable.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	private double valeur;

	public WDReel() { }

	public WDReel(double v) { valeur = v; }

	@Override public int getNature() { return NAT_REEL; }
	@Override public String getString() { return reelVersChaine(valeur); }
	@Override public double getDouble() { return valeur; }
	@Override public long getLong() { return (long) valeur; }
	@Override public int getInt() { return (int) valeur; }
	@Override public BigDecimal getBigDecimal() { return Double.isFinite(valeur) ? BigDecimal.valueOf(valeur) : BigDecimal.ZERO; }
	@Override public boolean getBoolean() { return valeur != 0; }

	@Override public WDObjet setValeur(WDObjet v) { valeur = v.getValeur().getDouble(); return this; }
	@Override public WDObjet setValeur(double v) { valeur = v; return this; }
	@Override public WDObjet setValeur(int v) { valeur = v; return this; }
	@Override public WDObjet setValeur(long v) { valeur = v; return this; }
}

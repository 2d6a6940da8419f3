// Stand-in for the 4GL runtime: a boolean variable (numbers: non-zero is true; text "1"/"0").
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean valeur;

	public WDBooleen() { }

	public WDBooleen(boolean v) { valeur = v; }

	@Override public int getNature() { return NAT_BOOLEEN; }
	@Override public String getString() { return valeur ? "1" : "0"; }
	@Override public boolean getBoolean() { return valeur; }
	@Override public int getInt() { return valeur ? 1 : 0; }
	@Override public long getLong() { return valeur ? 1 : 0; }
	@Override public double getDouble() { return valeur ? 1 : 0; }
	@Override public BigDecimal getBigDecimal() { return valeur ? BigDecimal.ONE : BigDecimal.ZERO; }

	@Override public WDObjet setValeur(WDObjet v) { valeur = v.getValeur().getBoolean(); return this; }
	@Override public WDObjet setValeur(boolean v) { valeur = v; return this; }
	@Override public WDObjet setValeur(int v) { valeur = v != 0; return this; }
	@Override public WDObjet setValeur(String v) { valeur = chaineVersBooleen(v); return this; }
}

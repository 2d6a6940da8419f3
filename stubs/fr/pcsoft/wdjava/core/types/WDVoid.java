// Stand-in for the 4GL runtime: the "no value" a procedure without result returns (reads as "" / 0).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String origine;

	public WDVoid(String origine) { this.origine = origine == null ? "" : origine; }

	@Override public int getNature() { return NAT_NULL; }
	@Override public WDObjet setValeur(WDObjet v) { return this; }
}

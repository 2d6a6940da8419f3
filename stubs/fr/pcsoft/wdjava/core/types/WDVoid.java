// Stand-in for the 4GL runtime: the "no value" a procedure without result returns (reads as "" / 0).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	public WDVoid(String origine) { }

	@Override public int getNature() { return NAT_NULL; }
	@Override public WDObjet setValeur(WDObjet v) { return this; }
}

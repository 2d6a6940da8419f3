// Stand-in for the 4GL runtime: the value of a variable that has not been allocated yet (empty, reads as "" / 0).
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	protected WDVarNonAllouee() { }

	@Override public boolean isNull() { return true; }
	/** The shared unallocated value never takes a property. */
	@Override public WDObjet setProp(EWDPropriete p, WDObjet v) { return this; }
	@Override public String toString() { return "<non allouée>"; }
}

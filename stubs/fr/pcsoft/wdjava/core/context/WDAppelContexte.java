// Stand-in for the 4GL runtime: gives the context of the running code.
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte
{
	public static WDContexte getContexte() { return WDContexte.getInstance(); }
}

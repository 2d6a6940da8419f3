// Stand-in for the 4GL runtime: a procedure variable (holds the name "Collection.Procedure" or "Window.Procedure").
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDProcedure extends WDObjet
{
	private String nom = "";

	public WDProcedure() { }

	@Override public int getNature() { return NAT_CHAINE; }
	@Override public String getString() { return nom; }

	@Override public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		nom = x instanceof WDProcedure ? ((WDProcedure) x).nom : x.getString();
		return this;
	}
}

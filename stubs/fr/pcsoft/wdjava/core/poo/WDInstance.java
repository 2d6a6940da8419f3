// Stand-in for the 4GL runtime: a variable holding an object (class instance): members, properties and value go
// to the object; assigning another object of the same kind replaces the reference.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet objet;

	public WDInstance(WDObjet objet) { this.objet = objet; }

	public WDObjet getObjet() { return objet; }

	@Override public WDObjet getValeur() { return objet == null ? WDObjet.NULL : objet.getValeur(); }

	@Override public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v instanceof WDInstance ? ((WDInstance) v).objet : v;
		if (x != null && (objet == null || objet.getClass().isInstance(x) || x.getClass().isInstance(objet))) objet = x;
		else if (objet != null) objet.setValeur(v);
		return this;
	}

	@Override public WDObjet getProp(EWDPropriete p) { return objet.getProp(p); }
	@Override public WDObjet setProp(EWDPropriete p, WDObjet v) { objet.setProp(p, v); return this; }
	@Override public WDObjet get(String nom) { return objet.get(nom); }
	@Override public WDObjet get(int i) { return objet.get(i); }
	@Override public boolean isNull() { return objet == null || objet.isNull(); }
}

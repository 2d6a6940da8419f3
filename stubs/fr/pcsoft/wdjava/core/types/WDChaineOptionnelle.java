// Stand-in for the 4GL runtime: the optional string "[s]" of a concatenation (added only when the left side
// does not already end with it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDChaineU
{
	public WDChaineOptionnelle(WDObjet v) { super(v.getValeur().getString()); }
}

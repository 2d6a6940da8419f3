// Stand-in for the 4GL runtime: a Unicode string variable (anything assigned to it is converted to text).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	protected String valeur;

	public WDChaineU() { valeur = ""; }

	public WDChaineU(String s) { valeur = s == null ? "" : s; }

	@Override public int getNature() { return NAT_CHAINE; }
	@Override public String getString() { return valeur; }

	@Override public WDObjet setValeur(WDObjet v) { valeur = v.getValeur().getString(); return this; }
	@Override public WDObjet setValeur(String s) { valeur = s == null ? "" : s; return this; }
}

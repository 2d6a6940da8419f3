// Stand-in for the 4GL runtime: procedure parameters (by reference, or a local copy for LOCAL parameters).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDParametre
{
	/** Type codes the code passes: 1 boolean, 8 integer, 16 string. */
	public static final int TYPE_BOOLEEN = 1, TYPE_ENTIER = 8, TYPE_CHAINE = 16;

	/**
	 * p: the argument (null when left out); rang: its position; local: true for a LOCAL parameter, which
	 * gets a copy so that changing it does not change the caller's variable; type: the declared type.
	 */
	public static WDObjet traiterParametre(WDObjet p, int rang, boolean local, int type)
	{
		boolean absent = p == null || p == WDVarNonAllouee.ref;
		if (!absent && !local) return p;
		WDObjet v = nouvelleValeur(type);
		if (v == null) return absent ? new WDChaineU() : p;
		if (!absent) v.setValeur(p.getValeur());
		return v;
	}

	private static WDObjet nouvelleValeur(int type)
	{
		switch (type)
		{
			case TYPE_BOOLEEN: return new WDBooleen();
			case TYPE_ENTIER: return new WDEntier4();
			case TYPE_CHAINE: return new WDChaineU();
			default: return null;
		}
	}
}

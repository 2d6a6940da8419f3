// Stand-in for the 4GL runtime: a label (Android TextView); its value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override public boolean libelleEstValeur() { return true; }
	@Override protected WDObjet creerValeur() { return new WDChaineU(libelle); }
	@Override public WDObjet nouvelleValeurCellule() { return new WDChaineU(libelle); }
}

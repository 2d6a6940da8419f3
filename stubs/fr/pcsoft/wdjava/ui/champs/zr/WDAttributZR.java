// Stand-in for the 4GL runtime: a looper attribute: a named row value bound to a property of one of the looper's controls.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	protected WDChamp champAssocie;
	protected EWDPropriete proprieteAssociee = EWDPropriete.PROP_VALEUR;

	public WDObjet setChampAssocie(WDChamp c) { champAssocie = c; return this; }
	public WDObjet setProprieteAssocie(EWDPropriete p) { proprieteAssociee = p; return this; }
	public WDChamp getChampAssocie() { return champAssocie; }
	public EWDPropriete getProprieteAssociee() { return proprieteAssociee; }
}

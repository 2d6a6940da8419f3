// Stand-in for the 4GL runtime: one option (check box) of a check-box control; its value is its checked state.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp
{
	WDInterrupteur parent;
	int indice;

	@Override public WDObjet getValeur() { return new WDBooleen(parent != null && parent.isCochee(indice)); }
	@Override protected void affecter(WDObjet v) { if (parent != null) parent.cocher(indice, v.getBoolean()); }

	@Override
	public WDObjet setLibelle(String l)
	{
		super.setLibelle(l);
		if (parent != null) parent.majVue();
		return this;
	}
}

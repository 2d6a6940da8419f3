// Stand-in for the 4GL runtime: the description of a parallel task (its ..Procedure is what runs).
package fr.pcsoft.wdjava.task;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDDescriptionTacheParallele extends WDObjet
{
	private String procedure = "";

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		return p == EWDPropriete.PROP_PROCEDURE ? new WDChaineU(procedure) : super.getProp(p);
	}

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		if (p == EWDPropriete.PROP_PROCEDURE) { procedure = v == null ? "" : v.getString(); return this; }
		return super.setProp(p, v);
	}
}

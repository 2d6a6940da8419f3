// Stand-in for the 4GL runtime: report printing functions (iImprimeEtat, iImprimeBloc).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class WDAPIEtat
{
	/** Prints a report: bounds first when the report has them, then its parameters. Inside a report, it appends to the same job. */
	public static WDObjet iImprimeEtat(WDEtat etat, WDObjet... parametres)
	{
		etat.imprimer(parametres);
		return new WDBooleen(true);
	}

	/** Prints a block of the report being printed, now (with its events). */
	public static WDObjet iImprimeBloc(WDBlocEtat bloc)
	{
		bloc.imprimer();
		return new WDBooleen(true);
	}
}

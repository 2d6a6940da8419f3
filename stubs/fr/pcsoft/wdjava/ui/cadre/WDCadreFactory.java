// Stand-in for the 4GL runtime: builds frame (border) descriptions; they only keep their parameters.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.style.WDStyle;

public class WDCadreFactory
{
	public static WDObjet creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond, double rayonX, double rayonY, int epaisseur, int p8, int p9, Object degrade)
	{
		return new WDStyle("cadre", type, couleurBord, couleurBord2, couleurFond, rayonX, rayonY, epaisseur, p8, p9, degrade);
	}

	public static WDObjet creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond, int rayonX, int rayonY, int epaisseur, int p8, int p9, Object degrade)
	{
		return creerCadre_GEN(type, couleurBord, couleurBord2, couleurFond, (double) rayonX, (double) rayonY, epaisseur, p8, p9, degrade);
	}

	public static WDObjet creerCadre_GEN(String image, int[] decoupe, int[] marges, int couleurFond, int mode, int p6, Object degrade)
	{
		return new WDStyle("cadreImage", image, decoupe, marges, couleurFond, mode, p6, degrade);
	}
}

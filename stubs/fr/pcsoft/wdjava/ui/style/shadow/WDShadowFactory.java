// Stand-in for the 4GL runtime: builds shadow descriptions; they only keep their parameters.
package fr.pcsoft.wdjava.ui.style.shadow;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.style.WDStyle;

public class WDShadowFactory
{
	public static WDObjet creerOmbre_GEN(int dx, int dy, int couleur, int opacite, int flou)
	{
		return new WDStyle("ombre", dx, dy, couleur, opacite, flou);
	}
}

// Stand-in for the 4GL runtime: the settings of the start-up screen (implemented by the generated WDSplashScreenGen).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen
{
	int getCouleurFond();
	int getCouleurLibelle();
	int getIdImageFond();
	int getModeAffichageImageFond();
	int getIdLogo();
	int getIdNomApplication();
	int getIdInfoVersion();
	int getIdMessageChargement();
	boolean isAvecAnimationChargement();
	IWDDegrade getFondDegrade();
}

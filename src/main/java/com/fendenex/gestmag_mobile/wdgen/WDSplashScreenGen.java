/*
 * Supplies fixed splash screen settings: background and label colors as packed integers, the
 * application name from the splashscreen_title string resource, no loading animation and a null
 * gradient.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	@Override
	public int getCouleurFond()
	{
		return 0xFFF3EF;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 0xD9B077;
	}

	@Override
	public int getIdImageFond()
	{
		// Returns 0 where no resource is given, and Android never assigns 0 as a resource id.
		return 0;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 0;
	}

	@Override
	public int getIdLogo()
	{
		return 0;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	@Override
	public int getIdInfoVersion()
	{
		return 0;
	}

	@Override
	public int getIdMessageChargement()
	{
		return 0;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return false;
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
		return null;
	}
}

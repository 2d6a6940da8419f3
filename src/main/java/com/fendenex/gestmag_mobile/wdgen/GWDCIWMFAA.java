/*
 * Describes the internal component "WMFAA" to the runtime and attaches it to the shared
 * GWDPGestmag_Tablette project instance, with empty analysis name and password and HF context mode
 * 1.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDComposantInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class GWDCIWMFAA extends WDComposantInterne
{
	@Override
	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public String getNomAnalyse()
	{
		return "";
	}

	@Override
	public String getNomComposant()
	{
		return "WMFAA";
	}

	@Override
	public String getNomFichierProperties(int versionProc)
	{
		// Only processor version 1 gets a properties file name, and any other value falls through
		// to the empty string.
		switch( versionProc ) {
			case 1 :
				return "options_compilation_18c97044c97049e19b1fd90ee571baf9.properties";
		}
		return "";
	}

}

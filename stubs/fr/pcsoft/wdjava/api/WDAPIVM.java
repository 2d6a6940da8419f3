// Stand-in for the 4GL runtime: execution environment functions (EnModeXxx, ErreurInfo, ExceptionInfo, Multitache,
// ExecuteTraitement).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIVM
{
	/** Event codes of ExecuteTraitement. */
	public static final int TRT_CLIC = 18;

	private WDAPIVM() { }

	public static WDObjet enModeAndroid() { return new WDBooleen(true); }
	public static WDObjet enModeLinux() { return new WDBooleen(false); }
	public static WDObjet enModeiOS() { return new WDBooleen(false); }
	public static WDObjet enModeSimulateurAndroid() { return new WDBooleen(false); }
	public static WDObjet enModeSimulateurPocket() { return new WDBooleen(false); }
	public static WDObjet enModeSimulateuriOS() { return new WDBooleen(false); }
	/** The app runs as a built app, never in the editor's test mode. */
	public static WDObjet enModeTest() { return new WDBooleen(false); }

	/** ErreurInfo(): message of the last error. */
	public static WDObjet erreurInfo() { return new WDChaineU(WDException.getDerniereErreur()); }

	/**
	 * The info argument is ignored, so this stub always gives the message, unlike the 4GL, which
	 * gives the item the constant asks for.
	 */
	public static WDObjet erreurInfo(int info) { return erreurInfo(); }

	/** ExceptionInfo(): message of the last exception. */
	public static WDObjet exceptionInfo() { return new WDChaineU(WDException.getDerniereException()); }

	public static WDObjet exceptionInfo(int info) { return exceptionInfo(); }

	/** Multitache(n): pauses |n| hundredths of a second (n = -1: just lets other work run). */
	public static WDObjet multitache(WDObjet n)
	{
		long c = Math.abs(n.getLong());
		try
		{
			// This stub only yields or sleeps and handles no pending window events, while the 4GL
			// processes them for a negative value.
			if (c <= 1) Thread.yield();
			else Thread.sleep(c * 10);
		}
		catch (InterruptedException e) { Thread.currentThread().interrupt(); }
		return new WDVoid("multitache");
	}

	/** ExecuteTraitement(champ, evenement): runs the control's event code (18: click). The control may be given by its name. */
	public static WDObjet executeTraitement(WDObjet champ, int evenement)
	{
		WDObjet c = champ;
		if (!(c instanceof WDChamp)) c = WDIndirection.get(champ.getString(), 4);
		if (!(c instanceof WDChamp)) throw new WDException("ExecuteTraitement : '" + champ.getString() + "' n'est pas un champ");
		WDChamp ch = (WDChamp) c;
		// Only the click runs here; any other event code does nothing.
		if (evenement == TRT_CLIC) ch.declencher(ch::clicSurBoutonGauche);
		return new WDVoid("executeTraitement");
	}
}

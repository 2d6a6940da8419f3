// Stand-in for the 4GL runtime: printing functions; the job is a PDF file (see etat.WDImpression).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.etat.WDImpression;

public class WDAPIPrint
{
	/** Destination code of a PDF file. */
	public static final int IPDF = 10006;

	/** Names where the next print job goes: the code uses the PDF destination with a file path. */
	public static WDObjet iDestination(int type, String fichier)
	{
		// The destination code is ignored: every job becomes a PDF at this path, where the runtime
		// routes the job by its type.
		WDImpression.setDestination(fichier);
		return new WDBooleen(true);
	}

	/** Ends the print job started by iImprime* calls and writes it. */
	public static WDObjet iFinImprime() { return new WDBooleen(WDImpression.terminer()); }

	/** Prints an image file at x mm (y: 0 = the current position, else a position to move down to first). */
	public static WDObjet iImprimeImage(WDObjet image, double x, double y)
	{
		if (y > 0) WDImpression.setPosY(y);
		return new WDBooleen(WDImpression.image(image.getString(), x));
	}

	/** Printed height of an image file, in mm. */
	public static WDObjet iHauteurImage(String image) { return reel(WDImpression.hauteurImage(image)); }

	/** Current vertical print position, in mm. */
	public static WDObjet iPosY() { return reel(WDImpression.getPosY()); }

	/** Moves the print position down to y mm; returns the former position. */
	public static WDObjet iPosY(double y)
	{
		WDObjet avant = iPosY();
		WDImpression.setPosY(y);
		return avant;
	}

	private static WDObjet reel(double d) { WDReel r = new WDReel(); r.setValeur(d); return r; }
}

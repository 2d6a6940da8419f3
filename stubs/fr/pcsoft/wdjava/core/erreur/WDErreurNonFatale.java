// Stand-in for the 4GL runtime: a non-fatal error raised by a runtime function (e.g. a failed data call).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDVoid;

public class WDErreurNonFatale extends RuntimeException implements b_2
{
	private final WDObjet valeurRetour;

	public WDErreurNonFatale(String message) { this(message, null); }

	public WDErreurNonFatale(String message, WDObjet valeurRetour)
	{
		super(message);
		this.valeurRetour = valeurRetour;
	}

	/** Records the error (ErreurInfo); true when the running procedure handles errors itself (automatic handling
	 *  switched off), so its error code runs; false when the runtime's automatic handling applies. */
	@Override public boolean catch_GEN()
	{
		WDException.memoriser(getMessage(), false);
		return !WDContexte.isGestionAutoErreurNonFatale();
	}

	@Override public WDObjet getValeurRetour() { return valeurRetour != null ? valeurRetour : new WDVoid(""); }
}

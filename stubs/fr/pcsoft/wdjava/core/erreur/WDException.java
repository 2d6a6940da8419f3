// Stand-in for the 4GL runtime: a 4GL exception (fatal error) thrown by code or by the runtime.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDVoid;

public class WDException extends RuntimeException implements b_2
{
	private static String derniereErreur = "";
	private static String derniereException = "";
	private final WDObjet valeurRetour;

	public WDException(String message) { this(message, null, null); }

	public WDException(String message, Throwable cause) { this(message, cause, null); }

	public WDException(String message, Throwable cause, WDObjet valeurRetour)
	{
		super(message, cause);
		this.valeurRetour = valeurRetour;
	}

	/** Records the exception (ExceptionInfo); true when the running procedure handles exceptions itself. Under
	 *  automatic handling the exception is reported on the error output and false is returned. */
	@Override public boolean catch_GEN()
	{
		memoriser(getMessage(), true);
		if (!WDContexte.isGestionAutoException()) return true;
		System.err.println("Exception 4GL : " + getMessage());
		if (getCause() != null) getCause().printStackTrace();
		return false;
	}

	@Override public WDObjet getValeurRetour() { return valeurRetour != null ? valeurRetour : new WDVoid(""); }

	/** Keeps the text of the last handled error / exception (read back by ErreurInfo / ExceptionInfo). */
	public static synchronized void memoriser(String message, boolean exception)
	{
		String m = message == null ? "" : message;
		derniereErreur = m;
		if (exception) derniereException = m;
	}

	public static synchronized String getDerniereErreur() { return derniereErreur; }

	public static synchronized String getDerniereException() { return derniereException; }
}

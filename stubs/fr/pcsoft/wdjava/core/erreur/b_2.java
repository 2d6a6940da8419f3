// Stand-in for the 4GL runtime: common view of the runtime's error types (non-fatal errors and exceptions).
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;

public interface b_2
{
	/** Handles the error in the procedure's CATCH/"CAS ERREUR" block; true when the caller must leave the procedure. */
	boolean catch_GEN();
	/** Value the procedure returns after the error was handled. */
	WDObjet getValeurRetour();
}

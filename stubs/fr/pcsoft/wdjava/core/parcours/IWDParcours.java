// Stand-in for the 4GL runtime: a FOR EACH loop over a data file or a query result.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Reads the next record into the file's buffer; false once there is none left. */
	boolean testParcours();

	/** Ends the loop. */
	WDObjet finParcours();
}

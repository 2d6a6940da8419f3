// Stand-in for the 4GL runtime: creates the elements of an array of objects (class instances).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDAllocateur
{
	/** 4GL type code of the elements. */
	int getTypeWL();
	/** True when elements are dynamic references (allocated on demand). */
	boolean isDynamique();
	/** Java class of the elements. */
	Class getClasseWD();
	/** A new element. */
	WDObjet creerInstance();
}

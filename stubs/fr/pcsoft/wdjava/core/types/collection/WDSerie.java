// Stand-in for the 4GL runtime: a list of values written [a, b, c] (e.g. the parts of a composite key).
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDSerie extends WDObjet
{
	private final WDObjet[] elements;

	public WDSerie(WDObjet[] elements) { this.elements = elements == null ? new WDObjet[0] : elements.clone(); }

	public WDObjet[] getElements() { return elements.clone(); }

	@Override public int getNature() { return NAT_OBJET; }

	/** The elements' values, one after the other. */
	@Override public String getString()
	{
		StringBuilder b = new StringBuilder();
		for (WDObjet e : elements) b.append(e.getString());
		return b.toString();
	}

	@Override public WDObjet get(int i)
	{
		if (i < 1 || i > elements.length) throw new WDException("Indice " + i + " hors de la série (1 à " + elements.length + ")");
		return elements[i - 1];
	}
}

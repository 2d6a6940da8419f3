// Stand-in for the 4GL runtime: an array (1-based, fixed dimensions or dynamic) of typed values or objects.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.*;

public class WDTableauSimple extends WDObjet
{
	/** 4GL type codes of the elements seen in the code. */
	public static final int TYPE_BOOLEEN = 1, TYPE_ENTIER = 8, TYPE_REEL = 12, TYPE_CHAINE = 16;

	private final int[] dimensions;
	private final int typeElement;
	private final IWDAllocateur allocateur;
	private final List<WDObjet> elements = new ArrayList<>();

	/** Array of {@code nbDim} dimensions {@code dims} (0 = empty, grows with Ajoute) of elements of type {@code type}. */
	public WDTableauSimple(int nbDim, int[] dims, int options, int type, int options2)
	{
		this(nbDim, dims, type, null);
	}

	/** Array whose elements are created by {@code allocateur}. */
	public WDTableauSimple(int nbDim, int[] dims, int options, IWDAllocateur allocateur, int options2)
	{
		this(nbDim, dims, allocateur.getTypeWL(), allocateur);
	}

	private WDTableauSimple(int nbDim, int[] dims, int type, IWDAllocateur allocateur)
	{
		this.dimensions = dims == null ? new int[] {0} : dims.clone();
		this.typeElement = type;
		this.allocateur = allocateur;
		int total = 1;
		for (int d : dimensions) total *= Math.max(0, d);
		for (int i = 0; i < total; i++) elements.add(creerElement());
	}

	private WDObjet creerElement()
	{
		if (allocateur != null) return allocateur.isDynamique() ? WDObjet.NULL : allocateur.creerInstance();
		switch (typeElement)
		{
			case TYPE_BOOLEEN: return new WDBooleen();
			case TYPE_ENTIER: return new WDEntier4();
			case TYPE_REEL: return new WDReel();
			default: return new WDChaineU();
		}
	}

	@Override public int getNature() { return NAT_OBJET; }

	@Override public String getString()
	{
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < elements.size(); i++) b.append(i > 0 ? "\t" : "").append(elements.get(i).getString());
		return b.toString();
	}

	/** tab[i] (1-based; a two-dimension array counts its cells row by row). */
	@Override public WDObjet get(int i)
	{
		if (i < 1 || i > elements.size())
			throw new WDException("Indice " + i + " invalide : le tableau a " + elements.size() + " élément(s)");
		WDObjet e = elements.get(i - 1);
		if (e == WDObjet.NULL && allocateur != null) { e = allocateur.creerInstance(); elements.set(i - 1, e); }
		return e;
	}

	/** Ajoute(tab, valeur): a new last element holding the value (an object of the element class is added as it is). */
	public WDObjet ajouter(WDObjet v)
	{
		WDObjet x = v.getValeur();
		WDObjet e;
		if (allocateur != null && allocateur.getClasseWD() != null && allocateur.getClasseWD().isInstance(x)) e = x;
		else if (allocateur != null && allocateur.getClasseWD() != null && allocateur.getClasseWD().isInstance(v)) e = v;
		else { e = allocateur != null ? allocateur.creerInstance() : creerElement(); e.setValeur(v); }
		elements.add(e);
		if (dimensions.length == 1) dimensions[0] = elements.size();
		return new WDEntier4(elements.size());
	}

	public void supprimerTout()
	{
		elements.clear();
		java.util.Arrays.fill(dimensions, 0);
	}

	/** The elements (a copy of the list). */
	public List<WDObjet> getElements() { return new ArrayList<>(elements); }

	@Override public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(elements.size());
		return super.getProp(p);
	}

	/** tab1 = tab2 copies the elements. */
	@Override public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v.getValeur();
		if (x instanceof WDTableauSimple && x != this)
		{
			elements.clear();
			for (WDObjet e : ((WDTableauSimple) x).elements) elements.add(allocateur == null ? copie(e) : e);
			if (dimensions.length == 1) dimensions[0] = elements.size();
			return this;
		}
		throw new WDException("Impossible d'affecter une valeur simple à un tableau");
	}
}

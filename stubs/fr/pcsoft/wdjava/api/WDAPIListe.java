// Stand-in for the 4GL runtime: list functions on list/combo controls (ListeAjoute, ListeSupprimeTout).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe
{
	private WDAPIListe() { }

	/** ListeAjoute(champ, element): a new row at the end; returns its index. */
	public static WDObjet listeAjoute(WDObjet champ, String element)
	{
		if (champ instanceof WDCombo) return new WDEntier4(((WDCombo) champ).ajouterElement(element));
		if (champ instanceof WDChampLignes) return new WDEntier4(((WDChampLignes) champ).ajouterLigneTexte(element));
		if (champ instanceof WDTableauSimple) return ((WDTableauSimple) champ).ajouter(new fr.pcsoft.wdjava.core.types.WDChaineU(element));
		throw new WDException("ListeAjoute : " + champ.getClass().getSimpleName() + " n'est pas une liste");
	}

	/** ListeSupprimeTout(champ) */
	public static WDObjet listeSupprimeTout(WDObjet champ)
	{
		if (champ instanceof WDCombo) ((WDCombo) champ).supprimerTout();
		else if (champ instanceof WDChampLignes) ((WDChampLignes) champ).supprimerTout();
		else if (champ instanceof WDTableauSimple) ((WDTableauSimple) champ).supprimerTout();
		else throw new WDException("ListeSupprimeTout : " + champ.getClass().getSimpleName() + " n'est pas une liste");
		return new WDEntier4(0);
	}
}

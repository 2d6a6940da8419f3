// Stand-in for the 4GL runtime: a table column of check boxes (boolean cells).
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDColonneInterrupteur extends WDColonne
{
	@Override protected WDObjet creerValeur() { return new WDBooleen(false); }
	@Override public WDObjet nouvelleValeurCellule() { return new WDBooleen(false); }
}

// Stand-in for the 4GL runtime: a table column showing text.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteSimple extends WDColonne
{
}

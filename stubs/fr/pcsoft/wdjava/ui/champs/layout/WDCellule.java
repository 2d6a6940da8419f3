// Stand-in for the 4GL runtime: a cell of a layout control, holding controls.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDConteneur;

public class WDCellule extends WDConteneur
{
}

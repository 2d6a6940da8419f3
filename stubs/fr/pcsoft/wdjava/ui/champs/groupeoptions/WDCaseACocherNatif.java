// Stand-in for the 4GL runtime: one option of a check-box control drawn as a native check box.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

public class WDCaseACocherNatif extends WDCaseACocher
{
}

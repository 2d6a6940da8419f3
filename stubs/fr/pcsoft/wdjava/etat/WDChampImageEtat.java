// Stand-in for the 4GL runtime: a report image field; its value is an image file path, drawn when the file exists.
package fr.pcsoft.wdjava.etat;

public class WDChampImageEtat extends WDChampEtat
{
	@Override public void imprimer() { WDImpression.image(getString(), 0); }
}

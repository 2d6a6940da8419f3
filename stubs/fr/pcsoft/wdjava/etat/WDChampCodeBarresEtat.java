// Stand-in for the 4GL runtime: a report barcode/QR code field; it prints its value as text.
package fr.pcsoft.wdjava.etat;

public class WDChampCodeBarresEtat extends WDChampEtat
{
}

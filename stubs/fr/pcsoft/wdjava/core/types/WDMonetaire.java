// Stand-in for the 4GL runtime: a currency variable (BigDecimal with 6 decimals).
package fr.pcsoft.wdjava.core.types;

public class WDMonetaire extends WDNumerique
{
	public WDMonetaire() { super(24, 6); }
}

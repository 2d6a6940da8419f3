// Stand-in for the 4GL runtime: an ANSI string variable (kept as a Java string; its bytes are Windows-1252).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.Charset;

public class WDChaineA extends WDChaineU
{
	private static final Charset ANSI = Charset.forName("windows-1252");

	public WDChaineA() { super(); }

	@Override public byte[] getOctets() { return valeur.getBytes(ANSI); }
}

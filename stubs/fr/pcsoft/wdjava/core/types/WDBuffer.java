// Stand-in for the 4GL runtime: a buffer variable (bytes; as text, one character per byte).
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] octets = new byte[0];

	public WDBuffer() { }

	public WDBuffer(byte[] b) { setOctets(b); }

	public void setOctets(byte[] b) { octets = b == null ? new byte[0] : b.clone(); }

	@Override public byte[] getOctets() { return octets.clone(); }
	@Override public int getNature() { return NAT_BUFFER; }
	@Override public String getString() { return new String(octets, StandardCharsets.ISO_8859_1); }

	@Override public WDObjet setValeur(WDObjet v) { octets = v.getValeur().getOctets(); return this; }
	@Override public WDObjet setValeur(String s) { octets = chaineVersOctets(s == null ? "" : s); return this; }
}

// Stand-in for the 4GL runtime: HashChaine (java.security digests; with a key, the HMAC of the digest).
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHash
{
	private WDAPIHash() { }

	/** Digest of a type code: the code's only call uses 273 (0x111, a keyed SHA-256 whose 32 bytes it reads back). */
	private static String algorithme(int type)
	{
		switch (type & 0xFF)
		{
			case 1: return "MD5";
			case 2: return "SHA-1";
			case 5: return "SHA-512";
			case 0x11: return "SHA-256";
			case 0x13: return "SHA-512";
			default: return "SHA-256";
		}
	}

	/** HashChaine(type, donnee, cle): the digest of the data's bytes (text as UTF-8), an HMAC when a key is given. */
	public static WDObjet hashChaine(int type, WDObjet donnee, WDObjet cle)
	{
		try
		{
			WDObjet v = donnee.getValeur();
			byte[] d = v.getNature() == WDObjet.NAT_BUFFER ? v.getOctets() : v.getString().getBytes(StandardCharsets.UTF_8);
			String algo = algorithme(type);
			boolean hmac = (type & 0x100) != 0 || (cle != null && !cle.getString().isEmpty());
			if (!hmac) return new WDBuffer(MessageDigest.getInstance(algo).digest(d));
			String mac = "Hmac" + algo.replace("-", "");
			byte[] k = cle == null ? new byte[0] : cle.getString().getBytes(StandardCharsets.UTF_8);
			Mac m = Mac.getInstance(mac);
			m.init(new SecretKeySpec(k.length == 0 ? new byte[1] : k, mac));
			return new WDBuffer(m.doFinal(d));
		}
		catch (Exception e) { throw new WDException("HashChaine : " + e.getMessage(), e); }
	}
}

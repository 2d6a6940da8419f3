// Stand-in for the 4GL runtime: Crypte / Decrypte, done with AES (javax.crypto); the key is derived from the password.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICrypt
{
	/** Result format: 0 binary buffer, other values printable text (Base64). */
	public static final int CRYPTE_BINAIRE = 0;

	private WDAPICrypt() { }

	private static Cipher chiffreur(String motDePasse, int mode) throws Exception
	{
		byte[] h = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(Arrays.copyOf(h, 16), "AES"), new IvParameterSpec(Arrays.copyOfRange(h, 16, 32)));
		return c;
	}

	/** Crypte(source, motDePasse, format): AES-128-CBC of the source's bytes (UTF-8 for text). */
	public static WDObjet crypte(WDObjet source, String motDePasse, int format)
	{
		try
		{
			WDObjet v = source.getValeur();
			byte[] donnees = v.getNature() == WDObjet.NAT_BUFFER ? v.getOctets() : v.getString().getBytes(StandardCharsets.UTF_8);
			byte[] r = chiffreur(motDePasse, Cipher.ENCRYPT_MODE).doFinal(donnees);
			return format == CRYPTE_BINAIRE ? new WDBuffer(r) : new WDChaineU(Base64.getEncoder().encodeToString(r));
		}
		catch (Exception e) { throw new WDException("Crypte : " + e.getMessage(), e); }
	}

	/** Decrypte(source, motDePasse, format): the reverse of Crypte. */
	public static WDObjet decrypte(WDObjet source, String motDePasse, int format)
	{
		try
		{
			WDObjet v = source.getValeur();
			byte[] donnees = format == CRYPTE_BINAIRE ? v.getOctets() : Base64.getDecoder().decode(v.getString().trim());
			return new WDChaineU(new String(chiffreur(motDePasse, Cipher.DECRYPT_MODE).doFinal(donnees), StandardCharsets.UTF_8));
		}
		catch (Exception e) { throw new WDException("Decrypte : " + e.getMessage(), e); }
	}
}

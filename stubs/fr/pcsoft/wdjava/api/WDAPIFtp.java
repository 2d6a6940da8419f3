// Stand-in for the 4GL runtime: FTP through the served commons-net client (passive mode, binary transfers).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIFtp
{
	private static final Map<Integer, FTPClient> CONNEXIONS = new HashMap<>();
	private static int dernierId;

	/** Connects and logs in ("host" or "host:port", port 21 by default); the connection id, or -1. */
	public static synchronized WDObjet ftpConnecte(String adresse, String utilisateur, String motDePasse)
	{
		FTPClient c = new FTPClient();
		try
		{
			String hote = adresse.trim().replaceFirst("^(?i)ftp://", "");
			int port = FTP.DEFAULT_PORT, i = hote.lastIndexOf(':');
			if (i > 0 && hote.indexOf(':') == i) { port = Integer.parseInt(hote.substring(i + 1)); hote = hote.substring(0, i); }
			c.setConnectTimeout(30000);
			c.connect(hote, port);
			if (!FTPReply.isPositiveCompletion(c.getReplyCode()) || !c.login(utilisateur, motDePasse))
				throw new java.io.IOException(c.getReplyString());
			c.enterLocalPassiveMode();
			c.setFileType(FTP.BINARY_FILE_TYPE);
			CONNEXIONS.put(++dernierId, c);
			return new WDEntier4(dernierId);
		}
		catch (Exception e)
		{
			echec("ftpConnecte " + adresse, e);
			try { if (c.isConnected()) c.disconnect(); } catch (Exception x) { /* already closed */ }
			return new WDEntier4(-1);
		}
	}

	/** Current directory on the server. */
	public static synchronized WDObjet ftpRepEnCours(int id)
	{
		try { String d = connexion(id).printWorkingDirectory(); return new WDChaineU(d == null ? "" : d); }
		catch (Exception e) { echec("ftpRepEnCours", e); return new WDChaineU(""); }
	}

	/** Changes the current directory; false when it does not exist. */
	public static synchronized WDObjet ftpRepEnCours(int id, String repertoire)
	{
		try { return new WDBooleen(connexion(id).changeWorkingDirectory(repertoire)); }
		catch (Exception e) { echec("ftpRepEnCours", e); return new WDBooleen(false); }
	}

	/** Creates a directory (and the missing ones above it). */
	public static synchronized WDObjet ftpRepCree(int id, String repertoire)
	{
		try
		{
			FTPClient c = connexion(id);
			if (c.makeDirectory(repertoire)) return new WDBooleen(true);
			StringBuilder chemin = new StringBuilder(repertoire.startsWith("/") ? "/" : "");
			boolean ok = false;
			for (String partie : repertoire.split("/"))
			{
				if (partie.isEmpty()) continue;
				chemin.append(partie).append('/');
				ok = c.makeDirectory(chemin.toString()) || ok;
			}
			return new WDBooleen(ok);
		}
		catch (Exception e) { echec("ftpRepCree", e); return new WDBooleen(false); }
	}

	/** Sends a local file (relative: in the files folder) into a server directory, under its own name. */
	public static synchronized WDObjet ftpEnvoie(int id, String fichierLocal, String repertoireDistant)
	{
		File f = WDAPIFichier.fichier(fichierLocal);
		String rep = repertoireDistant == null ? "" : repertoireDistant;
		String cible = rep.isEmpty() ? f.getName() : (rep.endsWith("/") ? rep : rep + "/") + f.getName();
		try (InputStream in = new FileInputStream(f))
		{
			boolean ok = connexion(id).storeFile(cible, in);
			if (!ok) echec("ftpEnvoie " + cible, new java.io.IOException(connexion(id).getReplyString()));
			return new WDBooleen(ok);
		}
		catch (Exception e) { echec("ftpEnvoie " + cible, e); return new WDBooleen(false); }
	}

	/** Modification date-time of a server file ("AAAAMMJJHHMMSS"), "" when it is not there. */
	public static synchronized WDObjet ftpDate(int id, String fichierDistant)
	{
		try
		{
			String t = connexion(id).getModificationTime(fichierDistant);
			if (t != null)
			{
				t = t.trim();
				if (t.contains(" ")) t = t.substring(t.lastIndexOf(' ') + 1);
				if (t.matches("\\d{14}.*")) return new WDChaineU(t.substring(0, 14));
			}
			return new WDChaineU("");
		}
		catch (Exception e) { echec("ftpDate", e); return new WDChaineU(""); }
	}

	public static synchronized WDObjet ftpDeconnecte(int id)
	{
		FTPClient c = CONNEXIONS.remove(id);
		if (c == null) return new WDBooleen(false);
		try { c.logout(); } catch (Exception e) { /* closing anyway */ }
		try { c.disconnect(); } catch (Exception e) { return new WDBooleen(false); }
		return new WDBooleen(true);
	}

	private static FTPClient connexion(int id)
	{
		FTPClient c = CONNEXIONS.get(id);
		if (c == null) throw new WDException("Connexion FTP " + id + " inconnue");
		return c;
	}

	private static void echec(String quoi, Exception e) { WDException.memoriser(quoi + " : " + e.getMessage(), false); }
}

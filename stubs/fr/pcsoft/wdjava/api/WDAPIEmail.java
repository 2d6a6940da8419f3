// Stand-in for the 4GL runtime: email through the served Jakarta Mail implementation (SMTP sessions named by user).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDEmail;

public class WDAPIEmail
{
	/** emailVerifieAdresse results. */
	public static final int ADRESSE_VALIDE = 0, ADRESSE_SYNTAXE_INVALIDE = 1;
	/** Option of emailOuvreSessionSMTP: STARTTLS when the server offers it. */
	public static final int OPTION_TLS = 2;

	private static final class SessionSMTP
	{
		final Session session; final Transport transport;
		SessionSMTP(Session s, Transport t) { session = s; transport = t; }
	}

	private static final Map<String, SessionSMTP> SESSIONS = new HashMap<>();

	/** Opens an SMTP session without authentication ("server" or "server:port", port 25 by default). */
	public static WDObjet emailOuvreSessionSMTP(String utilisateur, String serveur) { return emailOuvreSessionSMTP(utilisateur, "", serveur, 0, false, 0); }

	/** Opens an authenticated SMTP session (secure: SMTPS; option 2: STARTTLS); the session is named by the user. */
	public static synchronized WDObjet emailOuvreSessionSMTP(String utilisateur, String motDePasse, String serveur, int port, boolean securise, int option)
	{
		String hote = serveur == null ? "" : serveur.trim();
		int i = hote.lastIndexOf(':');
		if (i > 0 && hote.indexOf(':') == i) { if (port <= 0) port = Integer.parseInt(hote.substring(i + 1)); hote = hote.substring(0, i); }
		if (port <= 0) port = securise ? 465 : 25;
		boolean auth = motDePasse != null && !motDePasse.isEmpty();
		String proto = securise ? "smtps" : "smtp";
		Properties p = new Properties();
		p.put("mail.transport.protocol", proto);
		p.put("mail." + proto + ".host", hote);
		p.put("mail." + proto + ".port", String.valueOf(port));
		p.put("mail." + proto + ".auth", String.valueOf(auth));
		p.put("mail." + proto + ".connectiontimeout", "30000");
		p.put("mail." + proto + ".timeout", "60000");
		if (option == OPTION_TLS) p.put("mail.smtp.starttls.enable", "true");
		try
		{
			emailFermeSession(utilisateur);
			Session s = Session.getInstance(p);
			Transport t = s.getTransport(proto);
			t.connect(hote, port, auth ? utilisateur : null, auth ? motDePasse : null);
			SESSIONS.put(utilisateur, new SessionSMTP(s, t));
			return new WDBooleen(true);
		}
		catch (Exception e) { echec("emailOuvreSessionSMTP " + hote + ":" + port, e); return new WDBooleen(false); }
	}

	public static synchronized WDObjet emailFermeSession(WDObjet utilisateur) { return emailFermeSession(utilisateur.getString()); }

	private static WDObjet emailFermeSession(String utilisateur)
	{
		SessionSMTP s = SESSIONS.remove(utilisateur);
		if (s == null) return new WDBooleen(false);
		try { s.transport.close(); } catch (Exception e) { return new WDBooleen(false); }
		return new WDBooleen(true);
	}

	/** Clears the pending message state (messages are WDEmail objects here: nothing global remains). */
	public static WDObjet emailRAZ() { return new WDBooleen(true); }

	/** Attaches a file (relative: in the files folder); false when it does not exist. */
	public static WDObjet emailChargeFichierAttache(WDObjet email, String fichier)
	{
		File f = WDAPIFichier.fichier(fichier);
		if (!f.isFile()) { WDException.memoriser("Fichier introuvable : " + f, false); return new WDBooleen(false); }
		message(email).getFichiersAttaches().add(f.getAbsolutePath());
		return new WDBooleen(true);
	}

	/** Sends the message through the session opened for this user. */
	public static synchronized WDObjet emailEnvoieMessage(WDObjet utilisateur, WDObjet email)
	{
		SessionSMTP s = SESSIONS.get(utilisateur.getString());
		if (s == null) { WDException.memoriser("Aucune session email ouverte pour " + utilisateur.getString(), false); return new WDBooleen(false); }
		WDEmail m = message(email);
		try
		{
			MimeMessage mm = new MimeMessage(s.session);
			String adresse = email.getProp(EWDPropriete.PROP_ADRESSEEXPEDITEUR).getString().trim();
			String nom = email.getProp(EWDPropriete.PROP_EXPEDITEUR).getString().trim();
			if (adresse.isEmpty()) adresse = nom.isEmpty() ? utilisateur.getString() : nom;
			mm.setFrom(nom.isEmpty() || nom.equals(adresse) ? new InternetAddress(adresse) : new InternetAddress(adresse, nom, "UTF-8"));
			ajouter(mm, Message.RecipientType.TO, m.getDestinataires().getListe());
			ajouter(mm, Message.RecipientType.CC, m.getCopies().getListe());
			ajouter(mm, Message.RecipientType.BCC, m.getCopiesCachees().getListe());
			mm.setSubject(email.getProp(EWDPropriete.PROP_SUJET).getString(), "UTF-8");
			mm.setSentDate(new Date());
			MimeMultipart corps = new MimeMultipart();
			MimeBodyPart texte = new MimeBodyPart();
			texte.setText(email.getProp(EWDPropriete.PROP_MESSAGE).getString(), "UTF-8");
			corps.addBodyPart(texte);
			for (String f : m.getFichiersAttaches())
			{
				MimeBodyPart pj = new MimeBodyPart();
				File fichier = new File(f);
				String type = URLConnection.guessContentTypeFromName(fichier.getName());
				if (fichier.getName().toLowerCase().endsWith(".pdf")) type = "application/pdf";
				if (type != null) pj.attachFile(fichier, type, "base64"); else pj.attachFile(fichier);
				corps.addBodyPart(pj);
			}
			mm.setContent(corps);
			mm.saveChanges();
			if (!s.transport.isConnected()) s.transport.connect();
			s.transport.sendMessage(mm, mm.getAllRecipients());
			return new WDBooleen(true);
		}
		catch (Exception e) { echec("emailEnvoieMessage", e); return new WDBooleen(false); }
	}

	/** 0 when the address is well formed (name@domain.tld), else 1. */
	public static WDObjet emailVerifieAdresse(String adresse)
	{
		String a = adresse == null ? "" : adresse.trim();
		// Only the syntax is checked here, so the domain-level results that the real function can
		// report never come out: any address that passes the pattern and strict InternetAddress
		// parsing gives 0.
		boolean ok = a.matches("[^@\\s<>(),;:\"]+@[^@\\s<>(),;:\"]+\\.[A-Za-z0-9-]{2,}");
		if (ok) try { new InternetAddress(a, true); } catch (Exception e) { ok = false; }
		return new WDEntier4(ok ? ADRESSE_VALIDE : ADRESSE_SYNTAXE_INVALIDE);
	}

	private static WDEmail message(WDObjet o)
	{
		WDObjet x = o instanceof WDInstance ? ((WDInstance) o).getObjet() : o;
		if (x instanceof WDEmail) return (WDEmail) x;
		throw new WDException("Ce n'est pas un email");
	}

	private static void ajouter(MimeMessage mm, Message.RecipientType type, List<String> adresses) throws Exception
	{
		for (String a : adresses) mm.addRecipient(type, new InternetAddress(a));
	}

	private static void echec(String quoi, Exception e) { WDException.memoriser(quoi + " : " + e, false); }
}

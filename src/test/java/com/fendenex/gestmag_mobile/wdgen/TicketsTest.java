/*
 * Drives the ticket reprint window end to end under Robolectric against real servers on one
 * loopback address: an SMTP server, an FTP server whose upload directory a small HTTP server also
 * serves, and an HTTPS SMS gateway that keeps a credit counter and records each SMS it accepts.
 * Before each test the servers start, and a fresh database file gets a customer, a two-line sale
 * and its header. The static application singleton gets the mail and SMS settings, and the servers
 * stop after each test. Tests click controls found by tag, then read back what reached the
 * outside: the printer's device file, the mailed PDF attachment, the SMS text and the PDF behind
 * its link, or the QR image decoded with ZXing. Two tests put a changed singleton setting back in
 * a finally block, as the singleton outlives each test.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * Ticket copies from FEN_Reedition_Ticket (print, mail, SMS, QR code) on a sale of two lines with
 * a customer, and the sample ticket reports. The servers run on loopback; the code's host names
 * reach them through the test JVM's hosts file (src/test/resources/hosts).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TicketsTest
{
	/**
	 * Static and shared by every test, so a global set here keeps its value into the next test
	 * unless avant or the test sets it again.
	 */
	static final GWDPGestmag_Tablette P = GWDPGestmag_Tablette.getInstance();

	/**
	 * Every server binds this one address, on ports 3025, 21, 80 and 443.
	 */
	static final String HOTE = "127.0.0.7";
	/**
	 * Each server is created and started in demarrerServeurs and stopped in apres.
	 */
	GreenMail smtp;
	FtpServer ftp;
	HttpServer web;
	HttpsServer passerelle;
	/**
	 * Home directory of the FTP user and document root of the web server, so a file uploaded as
	 * /a/b.pdf can be fetched over HTTP at /a/b.pdf.
	 */
	File racineFtp;
	/** Until then the FTP server refuses MDTM, as servers without it do. */
	volatile long mdtmRefuseJusqua;
	/** The SMS gateway's account: its credit, and the SMS it got (mobile, message). */
	int creditSms = 80;
	/**
	 * Each entry is {mobile, message}, in that order; the gateway handler adds to it on a server
	 * thread and the tests read it after the click returns.
	 */
	final List<String[]> sms = new ArrayList<>();

	@Before
	public void avant() throws Exception
	{
		// Started before anything else so the window's first requests, such as the SMS credit read
		// at opening, find the servers up.
		demarrerServeurs();
		// A new temporary database file each test, so records added by earlier tests, such as an
		// extra sale line, do not carry over.
		WDAPIHF.setCheminBase(File.createTempFile("tickets", ".db"));
		P.vWD_Gestion_Mail.setValeur(true);
		P.vWD_gtype_mail.setValeur(2);
		P.vWD_gEmail_Compte.setValeur("boutique@exemple.fr");
		P.vWD_gmdp_gmail.setValeur("secret");
		// This host name and port 3025 lead to the GreenMail server started in demarrerServeurs.
		P.vWD_gEmail_SMTP.setValeur("smtp.boutique.example");
		P.vWD_gport_gmail.setValeur(3025);
		// SMS stays off by default; activerSms turns it on for the tests that need it.
		P.vWD_Gestion_sms.setValeur(false);
		P.vWD_gdebridage_stockage_Sms.setValeur(false);
		P.vWD_gdebridage_stockage_qrcode.setValeur(false);
		P.vWD_gbAffichage_QR_auto.setValeur(false);
		P.vWD_gdebridage_stockage_Serveur.setValeur(1);
		P.vWD_numLicence_origine.setValeur("LIC42");
		// This login and the API key below must match the pair passerelleSms checks, or every
		// gateway call gets status 102.
		P.vWD_Login_sms.setValeur("boutique");
		P.vWD_Apikey_sms.setValeur("cle-api");
		P.vWD_Texte_sms.setValeur("Merci de votre visite");
		// Resets the activity state and the recorded dialogue messages, so getMessages only shows
		// what this test produced.
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
		P.vWD_RepAppli.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
		// The ticket printer section of the workstation file; the printer name it gives is the
		// device whose file the print tests read back through WDAPISocket.fichierAppareil.
		Files.writeString(WDAPIFichier.fichier("Poste.ini").toPath(), "[imprimanteticket]\r\nid=1\r\nadresse=00:11:22:33:44:55\r\nnom=TM-P20\r\n", StandardCharsets.ISO_8859_1);
		ecrire("client", "cclient", "C0001", "nomcli", "DUPONT Jean", "email", "jean.dupont@exemple.fr", "portable", "06 12 34 56 78");
		// The two lines give 1 × 25.50 = 25.50 and 2 × 4.25 = 8.50, so the header below totals 34
		// with 40 received and 6 given back.
		ecrire("facture", "fiche", "T000123", "rang", 1, "typeligne", "A", "code15cc", "ART1", "lib40cc", "Pull laine", "qte", 1, "pxvente", 25.5, "mligne", 25.5, "tva", 1);
		ecrire("facture", "fiche", "T000123", "rang", 2, "typeligne", "A", "code15cc", "ART2", "lib40cc", "Chaussettes", "qte", 2, "pxvente", 4.25, "mligne", 8.5, "tva", 1);
		// n_article 3 is the sum of the line quantities 1 + 2, the count the mail test expects as
		// "3 ARTICLE(S)".
		ecrire("entfact", "fiche", "T000123", "typefac", "T", "code5cc", "C0001", "lib40cc", "DUPONT Jean", "n_article", 3, "mttc", 34, "m_recu", 40, "m_rendu", 6);
		// The record number of the header just added; the window reads the sale from this value,
		// and tests re-read the header with it before changing fields.
		P.vWD_Vretour.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("entfact")));
	}

	@After
	public void apres()
	{
		// All four servers stop so their fixed ports are free when the next test binds them again.
		smtp.stop();
		ftp.stop();
		web.stop(0);
		passerelle.stop(0);
	}

	/**
	 * The servers the code talks to, on loopback: the SMTP server (GreenMail), the receipt host's
	 * FTP server (Apache FtpServer) and web site (serving the FTP files), and the SMS gateway.
	 */
	void demarrerServeurs() throws Exception
	{
		smtp = new GreenMail(new ServerSetup(3025, HOTE, "smtp"));
		smtp.start();
		// The account, login and password match the mail settings that avant puts on the
		// singleton.
		smtp.setUser("boutique@exemple.fr", "boutique@exemple.fr", "secret");
		racineFtp = Files.createTempDirectory("recus").toFile();
		FtpServerFactory sf = new FtpServerFactory();
		ListenerFactory lf = new ListenerFactory();
		lf.setServerAddress(HOTE);
		lf.setPort(21);
		sf.addListener("default", lf.createListener());
		BaseUser u = new BaseUser();
		u.setName("ftp_user");
		u.setPassword("FTP_PASSWORD");
		u.setHomeDirectory(racineFtp.getAbsolutePath());
		// Without write permission the FTP user could not upload the ticket PDF.
		u.setAuthorities(List.of(new WritePermission()));
		sf.getUserManager().save(u);
		sf.setFtplets(new HashMap<>(Map.of("mdtm", new org.apache.ftpserver.ftplet.DefaultFtplet()
		{
			@Override
			public org.apache.ftpserver.ftplet.FtpletResult beforeCommand(org.apache.ftpserver.ftplet.FtpSession s, org.apache.ftpserver.ftplet.FtpRequest r) throws org.apache.ftpserver.ftplet.FtpException, java.io.IOException
			{
				// Every command but MDTM passes through, and MDTM too once the clock is past
				// mdtmRefuseJusqua; its default 0 means MDTM is never refused unless a test sets
				// it.
				if (!"MDTM".equals(r.getCommand()) || System.currentTimeMillis() > mdtmRefuseJusqua) return super.beforeCommand(s, r);
				// The 502 reply is written here and SKIP keeps the server from running the command
				// itself.
				s.write(new org.apache.ftpserver.ftplet.DefaultFtpReply(502, "Command not implemented"));
				return org.apache.ftpserver.ftplet.FtpletResult.SKIP;
			}
		})));
		ftp = sf.createServer();
		ftp.start();
		web = HttpServer.create(new InetSocketAddress(HOTE, 80), 0);
		web.createContext("/", x ->
		{
			// The request path is resolved under racineFtp, e.g. GET /LIC42/123ABC.pdf reads
			// racineFtp/LIC42/123ABC.pdf; a missing file gives 404 with an empty body.
			File f = new File(racineFtp, x.getRequestURI().getPath());
			repondre(x, f.isFile() ? 200 : 404, f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0]);
		});
		web.start();
		passerelle = HttpsServer.create(new InetSocketAddress(HOTE, 443), 0);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		// The gateway's key and certificate come from a PKCS12 test resource opened with its store
		// password.
		try (InputStream in = getClass().getResourceAsStream("/passerelle-sms.p12")) { ks.load(in, "changeit".toCharArray()); }
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, "changeit".toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		// Only key managers are given: the gateway presents a certificate but asks none from the
		// client.
		ctx.init(kmf.getKeyManagers(), null, null);
		passerelle.setHttpsConfigurator(new HttpsConfigurator(ctx));
		// One context takes both calls; the handler tells getInfo apart by the end of the path.
		passerelle.createContext("/http/9.0/", this::passerelleSms);
		passerelle.start();
	}

	/** The SMS gateway: getInfo gives the account's credit, sendSms takes one SMS off it. */
	void passerelleSms(HttpExchange x) throws java.io.IOException
	{
		Map<String, String> p = new HashMap<>();
		// Reads the form-encoded body; a pair without '=' or with an empty name is skipped, only
		// values are URL-decoded, and a repeated name keeps its last value.
		for (String kv : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
		{
			int i = kv.indexOf('=');
			if (i > 0) p.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
		}
		String r;
		// Wrong credentials give status 102 whatever the call.
		if (!"boutique".equals(p.get("login")) || !"cle-api".equals(p.get("apiKey")))
			r = "<status>102</status><statusText>Identifiants invalides</statusText>";
		else if (x.getRequestURI().getPath().endsWith("/getInfo/"))
			r = "<nbSms>" + creditSms + "</nbSms>";
		else
		{
			// DOTALL lets the message span lines, and the greedy groups mean MESSAGE must come
			// before MOBILEPHONE; group 1 is the text, group 2 the number.
			Matcher m = Pattern.compile("<MESSAGE>(.*)</MESSAGE>.*<MOBILEPHONE>(.*)</MOBILEPHONE>", Pattern.DOTALL).matcher(p.getOrDefault("smsData", ""));
			// Missing or unmatched smsData gives 105, an empty credit 103; otherwise the SMS is
			// recorded and the credit drops by one, e.g. 80 to 79.
			if (!m.find()) r = "<status>105</status><statusText>Flux XML Vide</statusText>";
			else if (creditSms <= 0) r = "<status>103</status><statusText>Credit epuise</statusText>";
			else { sms.add(new String[] { m.group(2), m.group(1) }); creditSms--; r = "<status>100</status><statusText>Message envoye</statusText><nbSms>1</nbSms>"; }
		}
		// The declared ISO-8859-1 encoding matches the charset used to turn the reply into bytes.
		repondre(x, 200, ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><root>" + r + "</root>").getBytes(StandardCharsets.ISO_8859_1));
	}

	static void repondre(HttpExchange x, int code, byte[] b) throws java.io.IOException
	{
		// With HttpExchange a length of -1 means no body, while 0 would mean a chunked body of
		// unknown length.
		x.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		if (b.length > 0) x.getResponseBody().write(b);
		x.close();
	}

	static String textePdf(byte[] pdf) throws java.io.IOException
	{
		// The document is closed by try-with-resources once its text is extracted.
		try (org.apache.pdfbox.pdmodel.PDDocument d = Loader.loadPDF(pdf)) { return new PDFTextStripper().getText(d); }
	}

	/** Adds a record: field, value, field, value... */
	static void ecrire(String fichier, Object... champs)
	{
		k_2 f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		// Clears the record buffer so fields left from the previous write do not go into this
		// record.
		f.raz();
		for (int i = 0; i < champs.length; i += 2)
		{
			WDObjet r = f.getRubriqueSansCasseNiAccent((String) champs[i]);
			// Values are set by type: Integer and Double as numbers, anything else cast to String,
			// so another type throws ClassCastException and an odd argument count fails on
			// champs[i + 1].
			if (champs[i + 1] instanceof Integer) r.setValeur((int) (Integer) champs[i + 1]);
			else if (champs[i + 1] instanceof Double) r.setValeur((double) (Double) champs[i + 1]);
			else r.setValeur((String) champs[i + 1]);
		}
		// The test fails here when the database refuses the record.
		assertTrue(WDAPIHF.hAjoute(f).getBoolean());
	}

	static GWDFFEN_Reedition_Ticket.WDActiviteFenetre ouvrir()
	{
		// setup runs the create, start and resume steps so the window's opening code has run
		// before the test looks at it.
		return Robolectric.buildActivity(GWDFFEN_Reedition_Ticket.WDActiviteFenetre.class).setup().get();
	}

	static void cliquer(android.app.Activity a, String nom)
	{
		// Controls are found by a tag equal to their name; the enabled check makes a click on a
		// disabled control fail the test instead of doing nothing.
		View v = a.getWindow().getDecorView().findViewWithTag(nom);
		assertTrue(nom + " actif", v.isEnabled());
		v.performClick();
	}

	@Test
	public void imprimerEnvoieLeTicketEtLeTiroirALImprimante() throws Exception
	{
		GWDFFEN_Reedition_Ticket.WDActiviteFenetre a = ouvrir();
		cliquer(a, "SAUVE");
		// Opening the drawer after the print adds its sequence to the same device file, so it must
		// be the file's last bytes.
		GWDCPCOL_ProceduresGlobales.fWD_ouvreTiroirCaisse();
		String prn = new String(Files.readAllBytes(WDAPISocket.fichierAppareil("TM-P20").toPath()), "windows-1252");
		System.out.println(prn + "\nMessages : " + WDAPIDialogue.getMessages());
		assertTrue(prn.startsWith("\u001b@"));
		assertTrue(prn.contains("Pull laine") && prn.contains("Chaussettes"));
		assertTrue(prn.contains("DUPONT Jean"));
		assertTrue(prn.endsWith("\u001bp050"));
		// After printing, the window has closed itself.
		assertTrue(a.isFinishing());
	}

	@Test
	public void leBasDUnAvoirSeLitSurLAvoirApresLeCumulDesBons() throws Exception
	{
		// The footer adds up the customer's delivery notes, then goes back to the printed sale.
		P.vWD_IMP_SOLDE_BL.setValeur(true);
		// A delivery note of 120 for the same customer, which the footer cumulates when
		// IMP_SOLDE_BL is on.
		ecrire("entfact", "fiche", "B000001", "typefac", "B", "code5cc", "C0001", "mttc", 120);
		k_2 e = WDAPIHF.getFichierSansCasseNiAccent("entfact");
		WDAPIHF.hLit(e, P.vWD_Vretour.getLong());
		// The printed sale is turned into a credit note, type A, so its footer must show the
		// validity line after the notes' total.
		e.getRubriqueSansCasseNiAccent("typefac").setValeur("A");
		WDAPIHF.hModifie(e);
		cliquer(ouvrir(), "SAUVE");
		String prn = new String(Files.readAllBytes(WDAPISocket.fichierAppareil("TM-P20").toPath()), "windows-1252");
		assertTrue(prn.contains("Montant total des Bls"));
		assertTrue(prn.contains("Avoir valable jusqu'au"));
	}

	@Test
	public void leNumeroDeCaisseDuTicketDoubleVientDuFichierPoste() throws Exception
	{
		P.vWD_Num_ticket_double.setValeur(true);
		// The added [Texte_Ticket] section asks for the workstation number on the ticket.
		Files.writeString(WDAPIFichier.fichier("Poste.ini").toPath(), "[imprimanteticket]\r\nid=1\r\nadresse=00:11:22:33:44:55\r\nnom=TM-P20\r\n[Texte_Ticket]\r\nIMP_NUM_POSTE=1\r\n", StandardCharsets.ISO_8859_1);
		k_2 e = WDAPIHF.getFichierSansCasseNiAccent("entfact");
		WDAPIHF.hLit(e, P.vWD_Vretour.getLong());
		// The sale's workstation is set to 3, the number the ticket must show.
		e.getRubriqueSansCasseNiAccent("poste").setValeur(3);
		WDAPIHF.hModifie(e);
		cliquer(ouvrir(), "SAUVE");
		String prn = new String(Files.readAllBytes(WDAPISocket.fichierAppareil("TM-P20").toPath()), "windows-1252");
		assertTrue(prn.contains("Caisse N\u00b0 3"));
	}

	@Test
	public void unSousTotalFinitSaLigneSurLeTicketImprime() throws Exception
	{
		// A third line flagged as a subtotal, quantity 3 and amount 34.0, the sum of the two real
		// lines.
		ecrire("facture", "fiche", "T000123", "rang", 3, "typeligne", "A", "code15cc", "ST", "qte", 3, "mligne", 34.0, "sous_total", "1");
		cliquer(ouvrir(), "SAUVE");
		String prn = new String(Files.readAllBytes(WDAPISocket.fichierAppareil("TM-P20").toPath()), "windows-1252");
		// The subtotal line must end with CRLF right after 34.00, with nothing printed after the
		// amount.
		assertTrue(prn, prn.matches("(?s).*  3 SOUS-TOTAL >>> +34\\.00\r\n.*"));
	}

	/** The mailed ticket's PDF. */
	String pdfMail() throws Exception
	{
		cliquer(ouvrir(), "b_Ticket_Mail");
		// Takes the first mail received and its second body part, the attachment.
		return textePdf(((Multipart) smtp.getReceivedMessages()[0].getContent()).getBodyPart(1).getInputStream().readAllBytes());
	}

	@Test
	public void unArticleReprisEnTeteGardeLeTraitDuTicketMail() throws Exception
	{
		k_2 f = WDAPIHF.getFichierSansCasseNiAccent("facture");
		WDAPIHF.hLitPremier(f);
		// The first line becomes a return: quantity -1 and amount -25.5.
		f.getRubriqueSansCasseNiAccent("qte").setValeur(-1);
		f.getRubriqueSansCasseNiAccent("mligne").setValeur(-25.5);
		WDAPIHF.hModifie(f);
		// Line model 2 is what this test needs; the finally block puts 0 back because P is shared.
		P.vWD_Modele_ligne.setValeur(2);
		try
		{
			String pdf = pdfMail();
			// A 40-dash rule must come right before the return marker, with only whitespace
			// between.
			assertTrue(pdf, pdf.matches("(?s).*-{40}\\s*\\*\\*\\* Reprise Article \\*\\*\\*.*"));
		}
		finally { P.vWD_Modele_ligne.setValeur(0); }
	}

	@Test
	public void unDiffereParCarteSeLitCarteSurLeTicketMail() throws Exception
	{
		// A deferred payment on the sale with mode 1, which must print as a deferred card, not a
		// deferred cheque.
		ecrire("jour_diff", "fiche", "T000123", "echeance", "20270115", "mode", 1, "recette", 10.0);
		String pdf = pdfMail();
		assertTrue(pdf, pdf.contains("Carte Diff\u00e9r\u00e9e au"));
		assertFalse(pdf.contains("Ch\u00e8que Diff\u00e9r\u00e9"));
	}

	@Test
	public void leMailPartAvecLeTicketEnPdfEtLeChampNActiveLeBoutonQuePourUneAdresse() throws Exception
	{
		GWDFFEN_Reedition_Ticket.WDActiviteFenetre a = ouvrir();
		GWDFFEN_Reedition_Ticket f = P.mWD_FEN_Reedition_Ticket;
		View bouton = a.getWindow().getDecorView().findViewWithTag("b_Ticket_Mail");
		assertTrue(bouton.isEnabled());
		f.mWD_SAI_mail.saisir("jean.dupont@");
		f.mWD_SAI_mail.declencher(f.mWD_SAI_mail::sortieChamp);
		// An address without a domain disables the mail button once the field is left.
		assertFalse(bouton.isEnabled());
		f.mWD_SAI_mail.saisir("jean@dupont.fr");
		f.mWD_SAI_mail.declencher(f.mWD_SAI_mail::sortieChamp);
		cliquer(a, "b_Ticket_Mail");
		System.out.println("Messages : " + WDAPIDialogue.getMessages());
		MimeMessage[] recus = smtp.getReceivedMessages();
		assertEquals(1, recus.length);
		assertEquals("jean@dupont.fr", recus[0].getAllRecipients()[0].toString());
		Multipart m = (Multipart) recus[0].getContent();
		assertEquals("T000123.pdf", m.getBodyPart(1).getFileName());
		String pdf = textePdf(m.getBodyPart(1).getInputStream().readAllBytes());
		System.out.println(pdf);
		assertTrue(pdf.contains("Pull laine") && pdf.contains("Chaussettes"));
		assertTrue(pdf, pdf.contains("3 ARTICLE(S)"));
		// The PDF made for the attachment is not left in the application directory.
		assertFalse(WDAPIFichier.fichier("T000123.pdf").exists());
		assertTrue(a.isFinishing());
	}

	/** SMS on: the credit and the subscription read in parallel tasks, shown when both are in. */
	void activerSms(int qteReste)
	{
		P.vWD_Gestion_sms.setValeur(true);
		P.vWD_gdebridage_stockage_Sms.setValeur(true);
		qteReste(qteReste);
	}

	/** The subscription's remaining tickets, a row of the settings kept in the database. */
	static void qteReste(int n)
	{
		// Written as a row of the settings table (file, section, key, value), the same entry
		// quantiteReste reads back.
		ecrire("inihfcs", "fichierini", "GestMag", "sectionini", "Location_stockage_tickets", "motcleini", "Stockage_Qte_reste", "valeurini", String.valueOf(n));
	}

	static String quantiteReste()
	{
		return GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Location_stockage_tickets"), new WDChaineU("Stockage_Qte_reste")).getString();
	}

	@Test
	public void leSmsEnvoieLeLienDuTicketDeposeSurLeFtp() throws Exception
	{
		activerSms(120);
		GWDFFEN_Reedition_Ticket.WDActiviteFenetre a = ouvrir();
		GWDFFEN_Reedition_Ticket f = P.mWD_FEN_Reedition_Ticket;
		System.out.println("Ouverture : " + f.mWD_LIB_credit.getString() + " / " + f.mWD_LIB_Abo_SMS.getString() + " / " + WDAPIDialogue.getMessages());
		// The phone field is filled from the customer's mobile at opening.
		assertEquals("06 12 34 56 78", f.mWD_SAI_GSM.getString());
		// The credit label ends with the gateway's starting credit, 80.
		assertTrue(f.mWD_LIB_credit.getString().endsWith("80"));
		assertTrue(f.mWD_LIB_Abo_SMS.getString().endsWith("120"));
		cliquer(a, "b_Ticket_SMS");
		System.out.println("SMS : " + (sms.isEmpty() ? "" : sms.get(0)[0] + " " + sms.get(0)[1]) + "\nMessages : " + WDAPIDialogue.getMessages());
		assertEquals(1, sms.size());
		// The number reaches the gateway without its spaces.
		assertEquals("0612345678", sms.get(0)[0]);
		// The link must follow the ticket line on the next line and point under the licence folder
		// LIC42, at a name made of 123 and three capital letters.
		Matcher lien = Pattern.compile("Ticket No T000123\r\n(http://www\\.receipt-host\\.example/LIC42/123[A-Z]{3}\\.pdf)").matcher(sms.get(0)[1]);
		assertTrue(sms.get(0)[1], lien.find());
		// Fetching the link through the web server proves the PDF was uploaded to the FTP root.
		assertTrue(textePdf(new URL(lien.group(1)).openStream().readAllBytes()).contains("Chaussettes"));
		assertEquals(79, creditSms);
		// One SMS takes one off the gateway credit (80 to 79) and one off the subscription (120 to
		// 119).
		assertEquals("119", quantiteReste());
		assertTrue(a.isFinishing());
	}

	@Test
	public void unServeurSansDateDeFichierNeRetientPasLeSms() throws Exception
	{
		activerSms(120);
		GWDFFEN_Reedition_Ticket.WDActiviteFenetre a = ouvrir();
		// For the next 20 seconds the FTP server answers MDTM with 502.
		mdtmRefuseJusqua = System.currentTimeMillis() + 20000;
		long t = System.currentTimeMillis();
		cliquer(a, "b_Ticket_SMS");
		// The send must finish within 15 seconds, well before the refusal ends, and still deliver
		// exactly one SMS.
		assertTrue(System.currentTimeMillis() - t < 15000);
		assertEquals(1, sms.size());
	}

	@Test
	public void leQrCodeMontreLeLienDuTicketDepose() throws Exception
	{
		P.vWD_gdebridage_stockage_qrcode.setValeur(true);
		P.vWD_gbAffichage_QR_auto.setValeur(true);
		qteReste(120);
		GWDFFEN_Reedition_Ticket.WDActiviteFenetre a = ouvrir();
		// Saving without a ticket, with QR storage and auto display on, starts the QR window
		// instead of printing.
		cliquer(a, "SAUVE_sans_ticket");
		android.content.Intent i = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
		assertEquals(GWDFFEN_QRCode.WDActiviteFenetre.class.getName(), i.getComponent().getClassName());
		// The QR window is built from the intent the reprint window started, so it gets the same
		// extras.
		GWDFFEN_QRCode.WDActiviteFenetre q = Robolectric.buildActivity(GWDFFEN_QRCode.WDActiviteFenetre.class, i).setup().get();
		String lien = P.mWD_FEN_QRCode.mWD_LIB_Lien.getString();
		assertTrue(lien, lien.matches("http://www\\.receipt-host\\.example/LIC42/123[A-Z]{3}\\.pdf"));
		android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) q.getWindow().getDecorView().findViewWithTag("IMG_QRCode")).getDrawable()).getBitmap();
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		// The displayed bitmap is decoded with ZXing and must give the same link as the label.
		String lu = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
		assertEquals(lien, lu);
		assertTrue(textePdf(new URL(lien).openStream().readAllBytes()).contains("Pull laine"));
		assertTrue(sms.isEmpty());
		// No SMS goes out, yet the subscription still drops from 120 to 119 for the stored ticket.
		assertEquals("119", quantiteReste());
	}

	@Test
	public void unCreditBasSAfficheEtUnNumeroRefuseNEnvoiePasDeSms() throws Exception
	{
		// Set before the window opens so the getInfo reply at opening already says 30.
		creditSms = 30;
		activerSms(120);
		GWDFFEN_Reedition_Ticket.WDActiviteFenetre a = ouvrir();
		GWDFFEN_Reedition_Ticket f = P.mWD_FEN_Reedition_Ticket;
		assertTrue(f.mWD_LIB_credit.getString().endsWith("30"));
		// After 600 ms of the main looper the low-credit label has been hidden by its blinking.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
		assertFalse("le crédit bas clignote", f.mWD_LIB_credit.isVisible());
		View bouton = a.getWindow().getDecorView().findViewWithTag("b_Ticket_SMS");
		// A number starting with 05 is refused, so the SMS button goes disabled when the field is
		// left.
		f.mWD_SAI_GSM.saisir("05 12 34 56 78");
		f.mWD_SAI_GSM.declencher(f.mWD_SAI_GSM::sortieChamp);
		assertFalse(bouton.isEnabled());
		// Clicked directly, past cliquer's enabled check, to show that the click alone sends
		// nothing.
		bouton.performClick();
		assertTrue(WDAPIDialogue.getMessages().toString().contains("Vous devez renseigner un numéro de Téléphone valide !"));
		assertTrue(sms.isEmpty());
		// Nothing was uploaded for a refused number.
		assertEquals(0, racineFtp.list().length);
	}

	/** The sample ticket prints FEN_Impression's demo lines; the QR reports print its QR code and caption. */
	@Test
	public void leTicketExempleEtLesQrCodesSImprimentDepuisFenImpression() throws Exception
	{
		// The window must exist so the report can read its demo table and QR fields.
		Robolectric.buildActivity(GWDFFEN_Impression.WDActiviteFenetre.class).setup();
		GWDFFEN_Impression fi = P.getFEN_Impression();
		fi.mWD_TABLE_Demo.ajouterLigne("ART1", "Pull laine", 1, "25.50", "25.50", "0", "", "");
		fi.mWD_TABLE_Demo.ajouterLigne("ART2", "Chaussettes", 2, "4.25", "8.50", "0", "", "");
		fi.mWD_QR_code.saisir("http://www.receipt-host.example/LIC42/123ABC.pdf");
		fi.mWD_QR_code_texte.saisir("Votre ticket en ligne");
		// Sends the next report to the named file, the one read back below.
		fr.pcsoft.wdjava.api.WDAPIPrint.iDestination(10006, "exemple.pdf");
		fr.pcsoft.wdjava.api.WDAPIEtat.iImprimeEtat(P.mWD_TICKET_EXEMPLE);
		String t = textePdf(Files.readAllBytes(WDAPIFichier.fichier("exemple.pdf").toPath()));
		System.out.println(t);
		assertTrue(t, t.matches("(?s).*1 Pull laine +25\\.50.*2 Chaussettes +8\\.50.*"));
		// With the sale detail on, only the row flagged "S" prints its pre-sale price and rate.
		fi.mWD_TABLE_Demo.ajouterLigne("ART3", "Veste", 1, "20.00", "20.00", "40.00", "S", "");
		P.vWD_IMP_INFO_SOLDE.setValeur(true);
		try
		{
			fr.pcsoft.wdjava.api.WDAPIPrint.iDestination(10006, "exemple.pdf");
			fr.pcsoft.wdjava.api.WDAPIEtat.iImprimeEtat(P.mWD_TICKET_EXEMPLE);
			t = textePdf(Files.readAllBytes(WDAPIFichier.fichier("exemple.pdf").toPath()));
			// The Veste row, flagged S, shows its pre-sale price 40.00 and the rate (40 - 20) / 40
			// = 50.00 %.
			assertTrue(t, t.matches("(?s).*Chaussettes +8\\.50\\s+1 Veste +20\\.00\\s+Px Art : +40\\.00 Tx .*: +50\\.00 %.*"));
			// Exactly one "Px Art" in the text: the unflagged rows print no pre-sale detail.
			assertEquals(t, 1, t.split("Px Art").length - 1);
		}
		finally { P.vWD_IMP_INFO_SOLDE.setValeur(false); }
		// Both QR reports are printed to the same file in turn and checked the same way.
		for (fr.pcsoft.wdjava.etat.WDEtat e : new fr.pcsoft.wdjava.etat.WDEtat[] { P.mWD_imp_qrcode, P.mWD_imp_qrcode_grand })
		{
			fr.pcsoft.wdjava.api.WDAPIPrint.iDestination(10006, "qr.pdf");
			fr.pcsoft.wdjava.api.WDAPIEtat.iImprimeEtat(e);
			try (org.apache.pdfbox.pdmodel.PDDocument d = Loader.loadPDF(WDAPIFichier.fichier("qr.pdf")))
			{
				assertTrue(new PDFTextStripper().getText(d).contains("Votre ticket en ligne"));
				org.apache.pdfbox.pdmodel.PDResources r = d.getPage(0).getResources();
				// Takes the first image object on page one, the QR code, as a bitmap.
				java.awt.image.BufferedImage img = ((org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject) r.getXObject(r.getXObjectNames().iterator().next())).getImage();
				int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
				// The image must decode to the link typed into the QR field.
				assertEquals("http://www.receipt-host.example/LIC42/123ABC.pdf", new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText());
			}
		}
	}
}

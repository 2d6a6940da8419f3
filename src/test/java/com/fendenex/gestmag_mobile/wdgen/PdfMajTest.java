/*
 * Robolectric tests for the tablet app's PDF windows and its update window. The PDF tests print a
 * one-label ticket report into a PDF in the app's files directory. They then open that PDF in the
 * preview window and in the reader window, whose search strip is driven through the options menu
 * and a close button. The update tests first start an HTTPS update site over a cache folder and
 * set the global update folder and file name. They then build the update window, whose download
 * and install steps run during activity setup, and check the downloaded file, gauges, started
 * intents, dialog messages and launched URLs. Dialog answers are queued before the window is
 * built.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEtat;
import fr.pcsoft.wdjava.api.WDAPIPrint;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import serveurs.SiteMiseAJour;

/**
 * The ticket preview and the PDF reader on a PDF that the app's own report printed, and
 * the app update from the update site (a local stand-in on loopback: the JVM's hosts file points
 * www.miseajour.example at 127.0.0.8, a test trust store accepts its certificate).
 */
@RunWith(RobolectricTestRunner.class)
public class PdfMajTest
{
	/**
	 * A path with no file behind it. Its last segment is the same file name the printed ticket
	 * uses, so the displayed name is ticket.pdf in both cases.
	 */
	private static final String ABSENT = "/nulle/part/ticket.pdf";

	/**
	 * Runs before each test and resets activity state and recorded dialog messages. Message
	 * checks, such as the empty list expected after a successful update, then see only the current
	 * test's dialogs.
	 */
	@Before
	public void avant()
	{
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
	}

	/** A ticket printed to a PDF by the app's one-label report. */
	private static File ticketImprime(String texte)
	{
		// Every call writes the same ticket.pdf in the app's files directory, and that name is
		// what the viewers show as the title.
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ticket.pdf");
		// Set before the report runs, so the report's output goes to f.
		WDAPIPrint.iDestination(WDAPIPrint.IPDF, f.getPath());
		WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Un_Libelle, new WDChaineU(texte));
		// Fails right here if printing produced no file, instead of later inside a viewer.
		assertTrue(f.isFile());
		return f;
	}

	@Test
	public void lApercuMontreLeTicketImprime()
	{
		File pdf = ticketImprime("Merci de votre visite");
		// The preview receives the PDF path as its opening parameter.
		GWDFIFI_Apercu_Ticket apercu = new GWDFIFI_Apercu_Ticket();
		apercu.ouvrir(null, new WDChaineU(pdf.getPath()));
		WDChampLecteurPDF lecteur = (WDChampLecteurPDF) apercu.getChamp("PDF_Ticket");
		String vu = ((TextView) lecteur.creerVue(RuntimeEnvironment.getApplication())).getText().toString();
		// One printed page gives the counter (1/1) after the file name, and the printed text must
		// appear in the rendered view.
		assertTrue(vu, vu.startsWith("ticket.pdf (1/1)") && vu.contains("Merci de votre visite"));

		// Reopening on a missing path leaves zero pages. The reader still shows the file name,
		// with no page counter.
		apercu.ouvrir(null, new WDChaineU(ABSENT));
		lecteur = (WDChampLecteurPDF) apercu.getChamp("PDF_Ticket");
		assertEquals(0, lecteur.getNbPages());
		assertEquals("ticket.pdf", lecteur.getTexteAffiche());
	}

	@Test
	public void leLecteurOuvreLePdfEtSaRechercheTrouveLeTexte()
	{
		File pdf = ticketImprime("Ticket 4217 Merci");
		GWDFFEN_LecteurPDF_Tab fen = GWDPGestmag_Tablette.getInstance().mWD_FEN_LecteurPDF_Tab;
		// The parameters are stored on the shared window instance before the activity is built,
		// because setup is what opens the window with them.
		WDFenetre.setParametresOuverture(fen, new WDChaineU(pdf.getPath()));
		Activity a = Robolectric.buildActivity(GWDFFEN_LecteurPDF_Tab.WDActiviteFenetre.class).setup().get();
		assertTrue(fen.vWD_gbDocumentOuvert.getBoolean());
		// The title is the file name only, not the full path.
		assertEquals("ticket.pdf", fen.getTitre());
		WDChampLecteurPDF lecteur = (WDChampLecteurPDF) fen.getChamp("PDF_LECTEUR");
		WDChampSaisieSimple recherche = (WDChampSaisieSimple) fen.getChamp("SAI_RECHERCHE");

		// Menu "Rechercher": the search strip takes the place of the action bar.
		Menu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		MenuItem option = null;
		// Finds the entry by its title; if several match, the last one wins.
		for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).getTitle().toString().equals("Rechercher")) option = menu.getItem(i);
		assertTrue(a.onOptionsItemSelected(option));
		// Selecting it hides the action bar, puts the search field in state 0 and raises the
		// search-in-progress flag.
		assertFalse(fen.getActionBar().getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertEquals(0, recherche.getProp(EWDPropriete.PROP_ETAT).getInt());
		assertTrue(fen.vWD_gbRechercheEnCours.getBoolean());

		recherche.saisir("4217");
		// The typed number is on the ticket, so the search returns 1; a word that was never
		// printed returns 0.
		assertEquals(1, lecteur.rechercher(recherche.getValeur().getString()));
		assertEquals(0, lecteur.rechercher("Avoir"));

		((WDChamp) fen.getChamp("BTN_FERMER_RECHERCHE")).getVue().performClick();
		// The close button undoes each effect of the menu entry: bar shown, field emptied, state
		// 4, flag lowered.
		assertTrue(fen.getActionBar().getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertEquals("", recherche.getValeur().getString());
		assertEquals(4, recherche.getProp(EWDPropriete.PROP_ETAT).getInt());
		assertFalse(fen.vWD_gbRechercheEnCours.getBoolean());
	}

	@Test
	public void leLecteurRefuseUnCheminInexistant()
	{
		GWDFFEN_LecteurPDF_Tab fen = GWDPGestmag_Tablette.getInstance().mWD_FEN_LecteurPDF_Tab;
		WDFenetre.setParametresOuverture(fen, new WDChaineU(ABSENT));
		Robolectric.buildActivity(GWDFFEN_LecteurPDF_Tab.WDActiviteFenetre.class).setup();
		// A missing file leaves the window with the flag false, an empty title and an empty reader
		// value.
		assertFalse(fen.vWD_gbDocumentOuvert.getBoolean());
		assertEquals("", fen.getTitre());
		assertEquals("", fen.getChamp("PDF_LECTEUR").getValeur().getString());
	}

	// ---------------------------------------------------------------- FEN_MAJ and the update site

	private static final String URL = "https://www.miseajour.example/tablette/Gestmag_Tablette.apk";

	/** Starts the update site serving a folder (with tablette/Gestmag_Tablette.apk when apk is not null). */
	private static SiteMiseAJour site(byte[] apk) throws Exception
	{
		// The served folder sits in the app's cache directory.
		File dossier = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site");
		// With null no APK is written, so the site has nothing at the expected path and the
		// download fails.
		if (apk != null)
		{
			new File(dossier, "tablette").mkdirs();
			Files.write(new File(dossier, "tablette/Gestmag_Tablette.apk").toPath(), apk);
		}
		// Folder and file name form the path requested from the site, and together they give the
		// path at the end of URL.
		GWDPGestmag_Tablette.vWD_dossierMAJ.setValeur("tablette/");
		GWDPGestmag_Tablette.vWD_fichierApp.setValeur("Gestmag_Tablette.apk");
		// The site's key store is read from a test resource, and the stream is closed once the
		// site is constructed.
		try (InputStream cles = PdfMajTest.class.getResourceAsStream("/miseajour/site.p12"))
		{
			return new SiteMiseAJour(new InetSocketAddress("127.0.0.8", 443), dossier, cles, "miseajour".toCharArray());
		}
	}

	private static Activity majAvecDroit(boolean droit)
	{
		// Install permission is set on the package manager before the window is built, because the
		// download and the install steps run inside setup. Callers can therefore close the site as
		// soon as this returns.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(droit);
		return Robolectric.buildActivity(GWDFFEN_MAJ.WDActiviteFenetre.class).setup().get();
	}

	/**
	 * Where the update window stores the downloaded APK.
	 */
	private static File apkTelecharge() { return new File(RuntimeEnvironment.getApplication().getFilesDir(), "Gestmag_Tablette.apk"); }

	@Test
	public void laMiseAJourTelechargeEtLanceLInstallation() throws Exception
	{
		// 200,000 bytes from a fixed seed give reproducible content, which is compared byte for
		// byte after the download.
		byte[] apk = new byte[200_000];
		new Random(8).nextBytes(apk);
		Activity a;
		try (SiteMiseAJour s = site(apk)) { a = majAvecDroit(true); }
		GWDFFEN_MAJ fen = GWDPGestmag_Tablette.getInstance().mWD_FEN_MAJ;
		assertArrayEquals(apk, Files.readAllBytes(apkTelecharge().toPath()));
		// A finished download leaves the download gauge at 100 and hidden, and shows the install
		// gauge.
		assertEquals(100, fen.mWD_JAUGE_Telechargement.getValeur().getInt());
		assertFalse(fen.mWD_JAUGE_Telechargement.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertTrue(fen.mWD_JAUGE_Installation.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		// Installation is requested with a VIEW intent on the downloaded file's Uri and the APK
		// MIME type.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(Uri.fromFile(apkTelecharge()), i.getData());
		assertEquals("application/vnd.android.package-archive", i.getType());
		assertEquals("[]", WDAPIDialogue.getMessages().toString());
	}

	@Test
	public void sansLeDroitElleProposeLAutorisationPuisSArrete() throws Exception
	{
		// Two queued answers, OK then 1, lead to the unknown-sources settings screen for this
		// package.
		WDAPIDialogue.ajouterReponse("OK");
		WDAPIDialogue.ajouterReponse(1);
		Activity a;
		try (SiteMiseAJour s = site(new byte[10])) { a = majAvecDroit(false); }
		List<String> actions = new ArrayList<>();
		// Drains every started intent, recording each one's action and data.
		for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) actions.add(i.getAction() + " " + i.getDataString());
		assertTrue(actions.toString(), actions.contains(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES + " package:com.fendenex.gestmag_mobile"));
		assertFalse(actions.toString(), actions.toString().contains(Intent.ACTION_VIEW));
		assertTrue(WDAPIDialogue.getMessages().toString(), WDAPIDialogue.getMessages().toString().contains("vous devrez relancer la procédure de mise à jour"));
		// The window closes without installing and leaves no downloaded file; the message asks the
		// user to start the update again.
		assertFalse(GWDPGestmag_Tablette.getInstance().mWD_FEN_MAJ.isOuverte());
		assertFalse(apkTelecharge().exists());
	}

	@Test
	public void sansLeDroitRefuseElleOuvreLeNavigateur() throws Exception
	{
		WDAPIDialogue.ajouterReponse("OK");
		// Answer 0 instead of 1 sends the user to the browser at the APK's web address.
		WDAPIDialogue.ajouterReponse(0);
		try (SiteMiseAJour s = site(new byte[10])) { majAvecDroit(false); }
		// Only the most recently launched URL is checked.
		assertEquals(URL, WDAPIDivers.getURLsLancees().get(WDAPIDivers.getURLsLancees().size() - 1));
		assertFalse(apkTelecharge().exists());
	}

	@Test
	public void unTelechargementEchoueOuvreLAdresseDansLeNavigateur() throws Exception
	{
		// No APK on the site, so the download fails.
		try (SiteMiseAJour s = site(null)) { majAvecDroit(true); }
		assertTrue(WDAPIDialogue.getMessages().toString().contains("La mise à jour rapide a échoué"));
		assertEquals(URL, WDAPIDivers.getURLsLancees().get(WDAPIDivers.getURLsLancees().size() - 1));
		assertFalse(apkTelecharge().exists());
		// A file left by an earlier update is not installed when the download fails.
		Files.write(apkTelecharge().toPath(), new byte[10]);
		// Cleared so that the second run's message is not confused with the first run's.
		WDAPIDialogue.viderMessages();
		Activity a;
		try (SiteMiseAJour s = site(null)) { a = majAvecDroit(true); }
		assertTrue(WDAPIDialogue.getMessages().toString(), WDAPIDialogue.getMessages().toString().contains("La mise à jour rapide a échoué"));
		// The first started activity carries the web address, not the leftover file.
		assertEquals(Uri.parse(URL), shadowOf(a).getNextStartedActivity().getData());
	}
}

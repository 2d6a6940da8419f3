/*
 * Robolectric tests for the credit note and loyalty cheque search windows opened from the payment
 * window. Before every test, avant builds a fresh database file in a temporary folder and fills it
 * with six cheque_cadeau records, one customer and one inihfcs setting. It then sets up the
 * payment window with 50 in RESTE and clears vWD_gxVretour. Each test opens a search window
 * through its activity and drives it by picking table rows, typing into SAISIE1 and leaving that
 * field, or clicking buttons. It then checks the dialogue messages, vWD_gxVretour and the stored
 * records. Expected record numbers are read back from the database, not hard-coded.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import com.fendenex.gestmag_mobile.R;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Credit notes and loyalty cheques (cheque_cadeau): pay with one from the list or by its scanned code,
 * move the selection, close without one, mark a credit note printed, print a loyalty cheque.
 */
@RunWith(RobolectricTestRunner.class)
public class BonsTest
{
	/**
	 * Each test gets a new folder, removed afterwards, so records never carry over between tests.
	 */
	@Rule public TemporaryFolder dossier = new TemporaryFolder();
	/**
	 * The same singleton is used by every test, and its static globals keep their values between
	 * tests; avant therefore resets vWD_gxVretour.
	 */
	private final GWDPGestmag_Tablette projet = GWDPGestmag_Tablette.getInstance();

	@Before
	public void avant() throws Exception
	{
		// Reinitialises the framework's activity state before a new database path is set and any
		// window opens.
		WDActivite.reinitialiser();
		// The database path must be set before the first record is written.
		WDAPIHF.setCheminBase(dossier.newFile("bons.db"));
		// Credit notes (type A) and the customer C0001's loyalty cheques (type F); state 1 open, 3 used.
		cheque("BXV0000000001", "A", 1, "20", "");
		// Against the 50 left to pay, the open credit note of 20 fits and the open one of 80 is
		// over it; the loyalty cheques of 10 and 60 split the same way. The tests use these for
		// the accepted and refused cases.
		cheque("BXV0000000002", "A", 1, "80", "");
		cheque("BXV0000000003", "A", 3, "15", "");
		cheque("CHF0000000001", "F", 1, "10", "C0001");
		cheque("CHF0000000002", "F", 1, "60", "C0001");
		cheque("CHF0000000003", "F", 3, "5", "C0001");
		// Customer C0001's name is expected both in the NOM field and in the printed cheque.
		k_2 client = WDAPIHF.getFichierSansCasseNiAccent("client");
		WDAPIHF.hRaz(client);
		client.getRubriqueSansCasseNiAccent("cclient").setValeur("C0001");
		client.getRubriqueSansCasseNiAccent("nomcli").setValeur("DUPONT Marie");
		WDAPIHF.hAjoute(client);
		// Supplies the footer line that the printed loyalty cheque PDF must contain.
		k_2 ini = WDAPIHF.getFichierSansCasseNiAccent("inihfcs");
		WDAPIHF.hRaz(ini);
		ini.getRubriqueSansCasseNiAccent("fichierini").setValeur("GestMag");
		ini.getRubriqueSansCasseNiAccent("sectionini").setValeur("Generaux");
		ini.getRubriqueSansCasseNiAccent("motcleini").setValeur("ticket_pied_fidelite");
		ini.getRubriqueSansCasseNiAccent("valeurini").setValeur("Merci de votre fidélité");
		WDAPIHF.hAjoute(ini);
		// The sale being paid: 50 left to pay.
		Robolectric.buildActivity(GWDFFEN_Encaissement.WDActiviteFenetre.class).setup();
		((WDChampSaisieSimple) projet.getFEN_Encaissement().getChamp("RESTE")).saisir("50");
		// Starting from "" lets the tests tell "never touched" ("") apart from "refused from the
		// list" ("0").
		projet.vWD_gxVretour.setValeur("");
	}

	private static void cheque(String code, String type, int etat, String valeur, String client)
	{
		k_2 f = WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau");
		// hRaz clears the record buffer, so no field value from the previously added cheque
		// carries over.
		WDAPIHF.hRaz(f);
		f.getRubriqueSansCasseNiAccent("code_cheque").setValeur(code);
		f.getRubriqueSansCasseNiAccent("type_cheque").setValeur(type);
		f.getRubriqueSansCasseNiAccent("etat_cheque").setValeur(etat);
		f.getRubriqueSansCasseNiAccent("valeur_cheque").setValeur(valeur);
		f.getRubriqueSansCasseNiAccent("cclient").setValeur(client);
		f.getRubriqueSansCasseNiAccent("date_validite").setValeur("20261231");
		// Used cheques (state 3) get the ticket number and sale date that the "already used"
		// messages display.
		if (etat == 3) { f.getRubriqueSansCasseNiAccent("fiche").setValeur("T000042"); f.getRubriqueSansCasseNiAccent("datevente").setValeur("20250314"); }
		WDAPIHF.hAjoute(f);
	}

	private static WDFenetre ouvrir(Class<? extends WDActivite> activite)
	{
		// Builds and sets up the activity, then returns the window it displays.
		return Robolectric.buildActivity(activite).setup().get().getFenetreAffichee();
	}

	private static k_2 lire(String code)
	{
		k_2 f = WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau");
		// Leaves the cheque_cadeau file positioned on the record with that code. Callers read its
		// fields or record number right away, before another read moves it.
		WDAPIHF.hLitRecherche(f, WDAPIHF.getRubriqueSansCasseNiAccent("code_cheque"), new WDChaineU(code), 524288L);
		return f;
	}

	/**
	 * Gives the live record number as a string, which is the value vWD_gxVretour receives when a
	 * cheque is accepted.
	 */
	private static String numEnr(String code) { return WDAPIHF.hNumEnr(lire(code)).getString(); }

	/**
	 * Clicks the control's Android view, so the button's handler runs as it would on a tap.
	 */
	private static void clic(WDFenetre f, String bouton) { ((WDChamp) f.getChamp(bouton)).getVue().performClick(); }

	private static String codeChoisi(WDFenetre f)
	{
		WDChampLignes t = (WDChampLignes) f.getChamp("Table_Cheque_cadeau");
		// Reads CODE_CHEQUE from whichever row is currently selected.
		return t.getLigne(t.getSelection()).getCellule("CODE_CHEQUE").getString();
	}

	@Test
	public void unBonDAvoirPaieSiLeResteLeCouvre()
	{
		WDFenetre f = ouvrir(GWDFRech_Bon_Avoir_en_cours.WDActiviteFenetre.class);
		assertEquals(R.drawable.rech_bon_avoir_gris_80_1, FenetresTest.image(((WDChamp) f.getChamp("Image6")).getVue()));
		WDChampLignes table = (WDChampLignes) f.getChamp("Table_Cheque_cadeau");
		// Only the two open type A notes are listed; the used note and the loyalty cheques are
		// not.
		assertEquals(2, table.getNbLignes());
		// Row 2 is the 80 note, which is larger than the 50 left to pay.
		table.choisirLigne(2);
		clic(f, "OK4");
		assertEquals("[Le montant du bon d'avoir est supérieur au montant du reste à payer sélectionné]", WDAPIDialogue.getMessages().toString());
		assertEquals("0", projet.vWD_gxVretour.getString());
		table.choisirLigne(1);
		clic(f, "OK4");
		// Row 1, the 20 note, is accepted.
		assertEquals(numEnr("BXV0000000001"), projet.vWD_gxVretour.getString());
	}

	@Test
	public void unBonDAvoirScanneEstPrisOuDitDejaUtilise()
	{
		WDFenetre f = ouvrir(GWDFRech_Bon_Avoir_en_cours.WDActiviteFenetre.class);
		WDChampSaisieSimple saisie = (WDChampSaisieSimple) f.getChamp("SAISIE1");
		saisie.saisir("BXV0000000003");
		// Runs the field's exit handler, which is where a scanned code is checked.
		saisie.declencher(saisie::sortieChamp);
		assertEquals("[Bon d'avoir sur le Ticket N° T000042 du 14/03/2025 !!!]", WDAPIDialogue.getMessages().toString());
		saisie.saisir("BXV0000000002");
		saisie.declencher(saisie::sortieChamp);
		assertEquals("Le montant du bon d'avoir est supérieur au montant du reste à payer sélectionné", WDAPIDialogue.getDernierMessage());
		// A refused scan leaves vWD_gxVretour at "", whereas a refusal from the list sets it to
		// "0".
		assertEquals("", projet.vWD_gxVretour.getString());
		saisie.saisir("BXV0000000001");
		saisie.declencher(saisie::sortieChamp);
		assertEquals(numEnr("BXV0000000001"), projet.vWD_gxVretour.getString());
	}

	@Test
	public void unChequeFideliteDuClientPaieSiLeResteLeCouvre()
	{
		// Positions the client file on C0001 before the window opens.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("cclient"), new WDChaineU("C0001"), 524288L);
		// The opening parameters, the calling window's name and the customer code, must be set
		// before the activity starts.
		WDFenetre.setParametresOuverture(projet.mWD_Rech_cheque_fidelite_en_cours, new WDChaineU("FEN_Encaissement"), new WDChaineU("C0001"));
		WDFenetre f = ouvrir(GWDFRech_cheque_fidelite_en_cours.WDActiviteFenetre.class);
		assertEquals(R.drawable.rech_cheque_fid_gris_80_1, FenetresTest.image(((WDChamp) f.getChamp("Image6")).getVue()));
		WDChampLignes table = (WDChampLignes) f.getChamp("Table_Cheque_cadeau");
		assertEquals(2, table.getNbLignes());
		assertEquals("DUPONT Marie", f.getChamp("NOM").getString());
		table.choisirLigne(2);
		clic(f, "OK4");
		assertEquals("[Le montant du Chèque de Fidélité sélectionné est supérieur au montant du reste à payer !!!]", WDAPIDialogue.getMessages().toString());
		assertEquals("0", projet.vWD_gxVretour.getString());
		table.choisirLigne(1);
		clic(f, "OK4");
		assertEquals(numEnr("CHF0000000001"), projet.vWD_gxVretour.getString());
	}

	@Test
	public void unChequeFideliteScanneEstPrisOuDitDejaUtilise()
	{
		WDFenetre.setParametresOuverture(projet.mWD_Rech_cheque_fidelite_en_cours, new WDChaineU("FEN_Encaissement"), new WDChaineU("C0001"));
		WDFenetre f = ouvrir(GWDFRech_cheque_fidelite_en_cours.WDActiviteFenetre.class);
		WDChampSaisieSimple saisie = (WDChampSaisieSimple) f.getChamp("SAISIE1");
		saisie.saisir("CHF0000000003");
		saisie.declencher(saisie::sortieChamp);
		assertEquals("[Chèque de Fidélité déjà utilisé sur le Ticket N° T000042 du 14/03/2025 !!!]", WDAPIDialogue.getMessages().toString());
		saisie.saisir("BXV0000000001");
		saisie.declencher(saisie::sortieChamp);
		// A credit note code scanned in the loyalty cheque window is refused as not being a
		// loyalty cheque.
		assertTrue(WDAPIDialogue.getDernierMessage().contains("n'est pas un Chèque de Fidélité"));
		saisie.saisir("CHF0000000002");
		saisie.declencher(saisie::sortieChamp);
		assertEquals("Le montant du Chèque de Fidélité sélectionné est supérieur au montant du reste à payer !!!", WDAPIDialogue.getDernierMessage());
		assertEquals("", projet.vWD_gxVretour.getString());
		saisie.saisir("CHF0000000001");
		saisie.declencher(saisie::sortieChamp);
		assertEquals(numEnr("CHF0000000001"), projet.vWD_gxVretour.getString());
	}

	@Test
	public void lesFlechesDeplacentLaSelectionEtEffacerRenvoieFaux()
	{
		WDFenetre f = ouvrir(GWDFRech_Bon_Avoir_en_cours.WDActiviteFenetre.class);
		assertEquals("BXV0000000001", codeChoisi(f));
		android.widget.Button bas = (android.widget.Button) ((WDChamp) f.getChamp("B_BAS")).getVue();
		assertEquals("Bas", bas.getText().toString());
		// Index 1 of getCompoundDrawables is the top drawable, so the button shows an image above
		// its text.
		assertNotNull(bas.getCompoundDrawables()[1]);
		clic(f, "B_BAS");
		assertEquals("BXV0000000002", codeChoisi(f));
		clic(f, "B_BAS");
		// On the last row, B_BAS leaves the selection where it is.
		assertEquals("BXV0000000002", codeChoisi(f));
		clic(f, "B_HAUT");
		assertEquals("BXV0000000001", codeChoisi(f));
		clic(f, "BTN_EFFACER1");
		assertFalse(projet.vWD_gxVretour.getBoolean());
		// Clearing sets the global both to false as a boolean and to "0" as a string.
		assertEquals("0", projet.vWD_gxVretour.getString());
	}

	@Test
	public void imprimerMarqueLeBonDAvoirImprime()
	{
		WDFenetre f = ouvrir(GWDFRech_Bon_Avoir_en_cours.WDActiviteFenetre.class);
		((WDChampLignes) f.getChamp("Table_Cheque_cadeau")).choisirLigne(2);
		clic(f, "B_IMP_TICKET");
		assertTrue(lire("BXV0000000002").getRubriqueSansCasseNiAccent("imp").getBoolean());
		// Only the selected note is marked printed; the other open note keeps imp false.
		assertFalse(lire("BXV0000000001").getRubriqueSansCasseNiAccent("imp").getBoolean());
	}

	@Test
	public void imprimerUnChequeFideliteEnFaitUnPdfEtLeMarqueImprime() throws Exception
	{
		WDFenetre.setParametresOuverture(projet.mWD_Rech_cheque_fidelite_en_cours, new WDChaineU("FEN_Encaissement"), new WDChaineU("C0001"));
		WDFenetre f = ouvrir(GWDFRech_cheque_fidelite_en_cours.WDActiviteFenetre.class);
		((WDChampLignes) f.getChamp("Table_Cheque_cadeau")).choisirLigne(2);
		clic(f, "B_imprime");
		// The PDF is named after the cheque code and written in the application folder.
		File pdf = WDAPIFichier.fichier(GWDPGestmag_Tablette.vWD_RepAppli.getString() + "CHF0000000002.pdf");
		assertTrue(pdf.exists());
		String texte;
		// try-with-resources closes the document once its text has been extracted.
		try (PDDocument doc = Loader.loadPDF(pdf)) { texte = new PDFTextStripper().getText(doc); }
		// The code twice (text and barcode), the customer, the value, the validity date, the footer.
		assertEquals("CHF0000000002\nCHF0000000002\nChèque valable jusqu'au : 31/12/2026\nDUPONT Marie\n"
			+ "Chèque de fidélité d'une valeur de : \nMerci de votre fidélité\n60", texte.trim().replace("\r", ""));
		assertTrue(lire("CHF0000000002").getRubriqueSansCasseNiAccent("imp").getBoolean());
		// After printing, the global vWD_gImp_cheque_fidelite is false.
		assertFalse(projet.vWD_gImp_cheque_fidelite.getBoolean());
	}
}

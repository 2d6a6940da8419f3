/*
 * Exercises the app's data layer against a database file made fresh for each test in a JUnit
 * temporary folder. Small helpers wrap the HF API: f reads a field of a file's current record, nb
 * counts records, ajoute clears the buffer, fills it and adds a record, and lignes runs a named
 * query with positional parameters and collects one column over every result row. The tests cover
 * how the repair window seeds technical records and that it stays idempotent on a second run. They
 * also check settings kept in the database through the CS procedures, settings in plain INI files,
 * and every listed query, with and without one parameter. Each test depends on avant resetting
 * activities and messages and pointing the database at the new file before any file is opened.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import com.fendenex.gestmag_mobile.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** The data: the repair window, settings in the database and in INI files, the queries the app runs. */
@RunWith(RobolectricTestRunner.class)
public class DonneesTest
{
	/**
	 * TemporaryFolder creates a new directory before each test and deletes it afterwards, so every
	 * test starts on an empty database.
	 */
	@Rule public TemporaryFolder dossier = new TemporaryFolder();

	@Before
	public void avant() throws Exception
	{
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
		// Must run before anything opens a file, so that every read and write in the test goes to
		// the fresh file.
		WDAPIHF.setCheminBase(new File(dossier.getRoot(), "donnees_hf.db"));
	}

	/**
	 * Returns the named field of the file's current record buffer, so its value depends on the
	 * last read, hRaz or assignment.
	 */
	static WDObjet f(String fichier, String rubrique) { return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique); }

	/**
	 * Returns a long, so the int literals in the assertions are widened and assertEquals(long,
	 * long) is used.
	 */
	static long nb(String fichier) { return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getLong(); }

	/** Opens the repair window and presses "Débute la Maintenance". */
	static void reparer()
	{
		// setup runs the activity through create, start and resume, so the window's opening code
		// has already run on return.
		GWDFindex.WDActiviteFenetre a = Robolectric.buildActivity(GWDFindex.WDActiviteFenetre.class).setup().get();
		assertEquals(R.drawable.hf, FenetresTest.image(FenetresTest.vue(a, "Image5")));
		assertEquals(R.drawable.bulle_rouge_bas_gauche, FenetresTest.image(FenetresTest.vue(a, "bulle")));
		WDChamp b = (WDChamp) GWDPGestmag_Tablette.getInstance().mWD_index.getChamp("b_reparation");
		assertTrue(b.getLibelle().contains("Débute la Maintenance"));
		// A click starts the maintenance, and the window then closes itself, which is why
		// isFinishing must be true.
		b.getVue().performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void laReparationCreeLesEnregistrementsTechniquesUneSeuleFois()
	{
		reparer();
		// One repair leaves 1 client, 6 articles and 3 families.
		assertEquals(1, nb("client"));
		assertEquals(6, nb("article"));
		assertEquals(3, nb("famille"));
		// Positions the client file on the record whose cclient is "99999", so the following read
		// of nomcli comes from that record.
		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("cclient"), new WDChaineU("99999"), 524288L);
		assertEquals("Client pour bon d'avoir", f("client", "nomcli").getString());
		// The repair stores today's date in setting file "index", section "Date_der", key
		// "Date_der".
		assertEquals(WDAPIDate.dateSys().getString(), GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("index"), new WDChaineU("Date_der"), new WDChaineU("Date_der")).getString());
		// Clears activity state so the repair window can be opened again, while the database file
		// stays the same.
		WDActivite.reinitialiser();
		reparer();
		assertEquals(1, nb("client"));
		assertEquals(6, nb("article"));
		assertEquals(3, nb("famille"));
		// A second run adds no duplicate: the counts are unchanged and the setting store still
		// holds a single record, so the date was rewritten rather than appended.
		assertEquals(1, nb("inihfcs"));
		// "[]" is the toString of an empty list: neither run raised a message.
		assertEquals("[]", WDAPIDialogue.getMessages().toString());
	}

	@Test
	public void unReglagePartageSeRelitEtUnReglageJamaisEcritEstVide()
	{
		WDChaineU fic = new WDChaineU("caisse"), sec = new WDChaineU("Ticket");
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(fic, sec, new WDChaineU("Entete"), new WDChaineU("Ma boutique")).getBoolean());
		// A second write to the same key replaces the first, so the read gives "Ma boutique 2" and
		// inihfcs still holds one record.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(fic, sec, new WDChaineU("Entete"), new WDChaineU("Ma boutique 2")).getBoolean());
		assertEquals("Ma boutique 2", GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(fic, sec, new WDChaineU("Entete")).getString());
		assertEquals(1, nb("inihfcs"));
		// A key that was never written reads as "", not as an error.
		assertEquals("", GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(fic, sec, new WDChaineU("Pied")).getString());
		// Writing "" gives the same read result as never writing the key.
		GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(fic, sec, new WDChaineU("Entete"), new WDChaineU(""));
		assertEquals("", GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(fic, sec, new WDChaineU("Entete")).getString());
	}

	@Test
	public void unReglageDansUnFichierIniSeRelit()
	{
		WDChaineU fic = new WDChaineU(new File(dossier.getRoot(), "reglages").getPath());
		GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI(fic, new WDChaineU("Imprimante"), new WDChaineU("Nom"), new WDChaineU(" BT-80 "));
		// The value was written with spaces around it and reads back trimmed: " BT-80 " gives
		// "BT-80"; the unwritten key Port reads "".
		assertEquals("BT-80", GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(fic, new WDChaineU("Imprimante"), new WDChaineU("Nom")).getString());
		assertEquals("", GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(fic, new WDChaineU("Imprimante"), new WDChaineU("Port")).getString());
	}

	/** Adds a record the way the app does (clear the buffer, set the fields, add): field, value, field, value... */
	static void ajoute(String fichier, String... champsValeurs)
	{
		// Clearing the buffer first keeps fields set for the previous record from carrying into
		// this one.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		// Arguments come in pairs: index i names a field and i + 1 gives its value as text, for
		// numeric and date fields too. An odd count makes the last read go past the end of the
		// array.
		for (int i = 0; i < champsValeurs.length; i += 2) f(fichier, champsValeurs[i]).setValeur(champsValeurs[i + 1]);
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getBoolean());
	}

	/** Runs a query with its parameters by position, as the app does, and reads one column of each row. */
	static List<String> lignes(String requete, String colonne, WDObjet... params)
	{
		WDObjet r = WDAPIHF.getRequeteSansCasseNiAccent(requete);
		// Mode 0 with positional parameters; a failed run fails the test on this assertion.
		assertTrue(WDAPIHF.hExecuteRequete(r, new WDEntier4(0), params).getBoolean());
		List<String> l = new ArrayList<>();
		// Reads the first row, then the next, until hEnDehors reports the end; an empty result
		// gives an empty list.
		for (WDAPIHF.hLitPremier(r); !WDAPIHF.hEnDehors(r).getBoolean(); WDAPIHF.hLitSuivant(r))
			l.add(WDAPIHF.getFichierSansCasseNiAccent(requete).getRubriqueSansCasseNiAccent(colonne).getString());
		// Freeing the query lets the next call run the same query again.
		WDAPIHF.hLibereRequete(r);
		return l;
	}

	static WDObjet c(String s) { return new WDChaineU(s); }

	@Test
	public void chaqueRequeteDuProgrammeRendLesLignesVouluesEtUnParametreOmisElargit()
	{
		// WDObjet.NULL stands for an omitted parameter; the widened cases show that an omitted
		// parameter drops its condition rather than matching empty values.
		WDObjet nul = WDObjet.NULL, j1 = new WDDate("20240110"), j2 = new WDDate("20240111");
		for (String[] a : new String[][] { { "A1", "12" }, { "A1", "10" }, { "A2", "5" } })
			ajoute("article_prix_vente", "code15cc", a[0], "pttc", a[1], "date_heure", "20240110120000");
		for (String[] a : new String[][] { { "A1", "1", "9" }, { "A1", "1", "8" }, { "A1", "2", "7" }, { "A2", "1", "6" } })
			ajoute("article_prix_vente_grille", "code15cc", a[0], "pos_grille", a[1], "pttc", a[2]);
		for (String[] a : new String[][] { { "F1", "2", "Jupe" }, { "F1", "1", "Pull" }, { "F2", "1", "Robe" } })
			ajoute("facture", "fiche", a[0], "rang", a[1], "lib40cc", a[2]);
		for (String[] a : new String[][] { { "ART1", "Pull rouge", "5", "01" }, { "ART2", "Pull bleu", "0", "01" }, { "ART3", "Pull remise", "1", "99" } })
			ajoute("article", "code15cc", a[0], "lib40cc", a[1], "qte", a[2], "crayon", a[3]);
		for (String[] a : new String[][] { { "F", "C1", "20240110", "1", "CF1" }, { "F", "C1", "20240111", "0", "CF2" }, { "A", "C1", "20240110", "1", "BA1" }, { "F", "C2", "20240110", "1", "CF3" }, { "A", "", "20240110", "0", "BA2" } })
			ajoute("cheque_cadeau", "type_cheque", a[0], "cclient", a[1], "date", a[2], "etat_cheque", a[3], "code_cheque", a[4]);
		for (String[] a : new String[][] { { "T", "E1", "02", "" }, { "T", "E1", "01", "" }, { "T", "E2", "03", "" }, { "O", "E1", "04", "" }, { "T", "E1", "05", "X" }, { "M", "E1", "06", "" } })
			ajoute("tactil", "type_tactil", a[0], "code_ecran", a[1], "code_touche", a[2], "code15cc", a[3], "code_groupe", "G", "code_page", "P");
		for (String[] a : new String[][] { { "T2", "C1", "20240110", "5", "20240110100000" }, { "T1", "C1", "20240110", "0", "20240111090000" }, { "T3", "C1", "20240111", "3", "20240109100000" }, { "T4", "C2", "20240110", "2", "20240110080000" } })
			ajoute("entfact", "fiche", a[0], "typefac", "T", "code5cc", a[1], "date", a[2], "fidelite_utilise", a[3], "date_heure", a[4]);
		for (String[] a : new String[][] { { "Martin", "0" }, { "Martine", "1" }, { "Durand", "0" } })
			ajoute("client", "nomcli", a[0], "client_inactif", a[1]);
		for (String[] a : new String[][] { { "J", "20240110", "20240110", "1" }, { "J", "20240111", "20240111", "2" }, { "M", "20240101", "20240131", "3" } })
			ajoute("cloture", "type_cloture", a[0], "date_deb_cloture", a[1], "date_fin_cloture", a[2], "num_cloture", a[3], "heure_fin_cloture", "1800");

		// Each row lists query, column, parameters, expected rows, the same parameters with one
		// replaced by NULL, and the widened result. For example, lecture_facture with "F1" gives
		// Pull (rang 1) before Jupe (rang 2), and req_ticket_client_date_fidelite for C1 on
		// 20240110 keeps T2 but not T1, whose fidelite_utilise is 0.
		Object[][] cas = {
			// query, column read, parameters, rows expected, parameters with one left out, rows expected
			{ "article_recherche_prix_bas_30j", "pttc", new WDObjet[] { c("A1") }, "[12, 10]", new WDObjet[] { nul }, "[12, 10, 5]" },
			{ "article_recherche_prix_bas_30j_taille", "pttc", new WDObjet[] { c("A1"), new WDEntier4(1) }, "[9, 8]", new WDObjet[] { c("A1"), nul }, "[9, 8, 7]" },
			{ "lecture_facture", "lib40cc", new WDObjet[] { c("F1") }, "[Pull, Jupe]", new WDObjet[] { nul }, "[Pull, Robe, Jupe]" },
			{ "req_recherche_article", "code15cc", new WDObjet[] { c("RT1"), nul, c("pull"), nul }, "[ART1]", new WDObjet[] { nul, nul, c("Pull"), nul }, "[ART1, ART2]" },
			{ "req_cheque_fidelite_client_date", "date", new WDObjet[] { c("C1"), j1 }, "[20240110]", new WDObjet[] { c("C1"), nul }, "[20240110, 20240111]" },
			{ "req_recuperation_tactile", "code_touche", new WDObjet[] { c("E1") }, "[01, 02]", new WDObjet[] { nul }, "[01, 02, 03]" },
			{ "req_ticket_client_date_fidelite", "fiche", new WDObjet[] { c("C1"), j1 }, "[T2]", new WDObjet[] { c("C1"), nul }, "[T2, T3]" },
			{ "recheche_cheque_fidelite_en_cours", "code_cheque", new WDObjet[] { new WDEntier4(1), c("C1") }, "[CF1]", new WDObjet[] { new WDEntier4(1), nul }, "[CF1, CF3]" },
			{ "recherche_bon_avoir", "code_cheque", new WDObjet[] { new WDEntier4(1) }, "[BA1]", new WDObjet[] { nul }, "[BA1, BA2]" },
			{ "recherche_des_clients", "nomcli", new WDObjet[] { c("Martin"), nul, nul, new WDBooleen(false) }, "[Martin]", new WDObjet[] { c("Martin"), nul, nul, nul }, "[Martin, Martine]" },
			{ "req_cloture_normalise_existe", "num_cloture", new WDObjet[] { c("J"), j1, j1 }, "[1]", new WDObjet[] { c("J"), j1, nul }, "[1, 2]" },
			{ "req_cloture_normalise_existe_horaire", "date_fin_cloture", new WDObjet[] { c("J"), j2 }, "[20240111]", new WDObjet[] { c("J"), nul }, "[20240110, 20240111]" },
			{ "req_dernier_document", "le_maximum_date_heure", new WDObjet[0], "[2024011109000000]", null, null },
		};
		for (Object[] k : cas)
		{
			// Results are compared as List.toString, so row order matters; the query name
			// concatenated with "" serves as the failure message.
			assertEquals(k[0] + "", k[3], lignes((String) k[0], (String) k[1], (WDObjet[]) k[2]).toString());
			// A null widened entry skips the second check, which happens only for
			// req_dernier_document, since it takes no parameters.
			if (k[4] != null) assertEquals(k[0] + " widened", k[5], lignes((String) k[0], (String) k[1], (WDObjet[]) k[4]).toString());
		}
		// Runs the query for its effect alone: tactil drops from the 6 records seeded above to 4.
		lignes("req_vide_tactile", "type_tactil");
		assertEquals(4, nb("tactil"));
	}
}

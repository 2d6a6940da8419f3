/*
 * Robolectric tests for the customer search window and the customer card it opens. Before every
 * test, avant creates a new database with four customers, the last one inactive, clears
 * vWD_gsChaineretourne and opens the search window. Controls are then reached through the
 * singleton's window fields. Tests type into SAI_NOM, flip the inactive switch, pick rows and
 * follow the Ajouter menu option into FEN_Client. They then check the listed names,
 * vWD_gsChaineretourne, whether each activity is finishing, and the stored customers.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/** Customers: search by part of the name, pick one, create one through FEN_Client. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest
{
	@Rule public TemporaryFolder dossier = new TemporaryFolder();
	private GWDFFEN_RechercheClient fen;
	/**
	 * Kept so tests can check whether the search activity is finishing.
	 */
	private ActivityController<GWDFFEN_RechercheClient.WDActiviteFenetre> recherche;

	@Before
	public void avant() throws Exception
	{
		WDActivite.reinitialiser();
		// Messages are emptied so that each assertion sees only the dialogues of the current test.
		WDAPIDialogue.viderMessages();
		WDAPIHF.setCheminBase(new File(dossier.getRoot(), "donnees.db"));
		client("00001", "DUPONT Jean", "1 rue Haute", false);
		client("00002", "Dupuis Marie", "2 rue Basse", false);
		client("00003", "MARTIN Paul", "3 place Ronde", false);
		// This inactive customer is missing from the default list and appears only once the
		// inactive switch is on.
		client("00004", "DUPRE Luc", "4 quai Vert", true);
		// A static global survives from earlier tests, so it is reset here.
		GWDPGestmag_Tablette.vWD_gsChaineretourne.setValeur("");
		recherche = Robolectric.buildActivity(GWDFFEN_RechercheClient.WDActiviteFenetre.class).setup();
		fen = GWDPGestmag_Tablette.getInstance().mWD_FEN_RechercheClient;
	}

	private static void client(String code, String nom, String adresse, boolean inactif)
	{
		k_2 c = WDAPIHF.getFichierSansCasseNiAccent("client");
		WDAPIHF.hRaz(c);
		c.getRubriqueSansCasseNiAccent("cclient").setValeur(code);
		c.getRubriqueSansCasseNiAccent("nomcli").setValeur(nom);
		c.getRubriqueSansCasseNiAccent("adresse1").setValeur(adresse);
		c.getRubriqueSansCasseNiAccent("cpville").setValeur("75000");
		c.getRubriqueSansCasseNiAccent("ville").setValeur("Paris");
		c.getRubriqueSansCasseNiAccent("client_inactif").setValeur(inactif);
		WDAPIHF.hAjoute(c);
	}

	private List<String> noms()
	{
		WDChampLignes zr = (WDChampLignes) fen.getChamp("ZR_Client");
		List<String> l = new ArrayList<>();
		// Rows are numbered from 1, so the loop runs from 1 to getNbLignes inclusive.
		for (int i = 1; i <= zr.getNbLignes(); i++) l.add(zr.get(i).get("ATT_Nom").getString());
		return l;
	}

	@Test
	public void chercheParUnePartieDuNom()
	{
		// With no name typed, the three active customers are listed, and DUPRE Luc is not.
		assertEquals(List.of("DUPONT Jean", "Dupuis Marie", "MARTIN Paul"), noms());
		((WDChampSaisieSimple) fen.getChamp("SAI_NOM")).saisir("dup");
		// "dup" matches both DUPONT and Dupuis whatever their case, while the inactive DUPRE stays
		// hidden.
		assertEquals(List.of("DUPONT Jean", "Dupuis Marie"), noms());
		WDChampLignes zr = (WDChampLignes) fen.getChamp("ZR_Client");
		assertEquals("2 rue Basse 75000 Paris", zr.get(2).get("ATT_Adresse").getString());
		((WDInterrupteurABascule) fen.getChamp("INT_Client_Inactif")).basculer(true);
		((WDChampSaisieSimple) fen.getChamp("SAI_NOM")).saisir("du");
		// With the switch on, only the inactive customer matching "du" is listed.
		assertEquals(List.of("DUPRE Luc"), noms());
		((WDChampSaisieSimple) fen.getChamp("SAI_NOM")).saisir("zorro");
		// A name with no match leaves the list empty.
		assertEquals(List.of(), noms());
	}

	@Test
	public void choisirUnClientRenvoieSonCode()
	{
		((WDChampSaisieSimple) fen.getChamp("SAI_NOM")).saisir("martin");
		((WDChampLignes) fen.getChamp("ZR_Client")).choisirLigne(1);
		assertEquals("00003", GWDPGestmag_Tablette.vWD_gsChaineretourne.getString());
		// Picking a row both returns the code and closes the search window.
		assertTrue(recherche.get().isFinishing());
	}

	private ActivityController<GWDFFEN_Client.WDActiviteFenetre> ouvrirFicheClient()
	{
		WDOptionMenu ajouter = fen.mWD__Menu.mWD_OPT_Ajouter;
		ajouter.selectionner();
		// The Ajouter option starts FEN_Client; the shadow captures the intent, and the card is
		// built from it so it receives the same extras.
		Intent i = shadowOf(recherche.get()).getNextStartedActivity();
		assertEquals(GWDFFEN_Client.WDActiviteFenetre.class.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(GWDFFEN_Client.WDActiviteFenetre.class, i).setup();
	}

	@Test
	public void creerUnClientLeRenvoie()
	{
		ActivityController<GWDFFEN_Client.WDActiviteFenetre> fiche = ouvrirFicheClient();
		GWDFFEN_Client fc = GWDPGestmag_Tablette.getInstance().mWD_FEN_Client;
		fc.mWD_SAI_Nom.saisir("LEROY Anne");
		fc.mWD_SAI_Adresse.saisir("5 allée Douce");
		fc.mWD_SAI_Portable.saisir("0612345678");
		fc.mWD_SAI_Email.saisir("anne@exemple.test");
		fc.mWD_BTN_Valider.getVue().performClick();
		assertTrue(fiche.get().isFinishing());
		// The new customer gets 00005, the code after the highest existing one, 00004.
		assertEquals("00005", GWDPGestmag_Tablette.vWD_gsChaineretourne.getString());
		assertTrue(recherche.get().isFinishing());
		k_2 c = WDAPIHF.getFichierSansCasseNiAccent("client");
		WDAPIHF.hLitRecherche(c, WDAPIHF.getRubriqueSansCasseNiAccent("cclient"), new WDChaineU("00005"));
		assertEquals("LEROY Anne", c.getRubriqueSansCasseNiAccent("nomcli").getString());
		assertEquals("anne@exemple.test", c.getRubriqueSansCasseNiAccent("email").getString());
	}

	@Test
	public void fermerSansEnregistrerLaisseLaRecherche()
	{
		ActivityController<GWDFFEN_Client.WDActiviteFenetre> fiche = ouvrirFicheClient();
		GWDFFEN_Client fc = GWDPGestmag_Tablette.getInstance().mWD_FEN_Client;
		fc.mWD_BTN_Valider.getVue().performClick();
		assertTrue(WDAPIDialogue.getMessages().toString().contains("Le nom du client est obligatoire."));
		// With no name, saving is refused with a message and the card stays open.
		assertFalse(fiche.get().isFinishing());
		fc.mWD_BTN_Annuler.getVue().performClick();
		assertTrue(fiche.get().isFinishing());
		assertEquals("", GWDPGestmag_Tablette.vWD_gsChaineretourne.getString());
		assertFalse(recherche.get().isFinishing());
		// Cancelling returns nothing, keeps the search open and leaves the 4 customers unchanged.
		assertEquals(4, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("client")).getInt());
	}
}

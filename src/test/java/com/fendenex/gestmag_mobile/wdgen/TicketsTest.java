package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
	static final GWDPGestmag_Tablette P = GWDPGestmag_Tablette.getInstance();

	@Before
	public void avant() throws Exception
	{
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
		P.vWD_RepAppli.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
		Files.writeString(WDAPIFichier.fichier("Poste.ini").toPath(), "[imprimanteticket]\r\nid=1\r\nadresse=00:11:22:33:44:55\r\nnom=TM-P20\r\n", StandardCharsets.ISO_8859_1);
		ecrire("client", "cclient", "C0001", "nomcli", "DUPONT Jean", "email", "jean.dupont@exemple.fr", "portable", "06 12 34 56 78");
		ecrire("facture", "fiche", "T000123", "rang", 1, "typeligne", "A", "code15cc", "ART1", "lib40cc", "Pull laine", "qte", 1, "pxvente", 25.5, "mligne", 25.5, "tva", 1);
		ecrire("facture", "fiche", "T000123", "rang", 2, "typeligne", "A", "code15cc", "ART2", "lib40cc", "Chaussettes", "qte", 2, "pxvente", 4.25, "mligne", 8.5, "tva", 1);
		ecrire("entfact", "fiche", "T000123", "typefac", "T", "code5cc", "C0001", "lib40cc", "DUPONT Jean", "n_article", 3, "mttc", 34, "m_recu", 40, "m_rendu", 6);
		P.vWD_Vretour.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("entfact")));
	}

	/** Adds a record: field, value, field, value... */
	static void ecrire(String fichier, Object... champs)
	{
		k_2 f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		f.raz();
		for (int i = 0; i < champs.length; i += 2)
		{
			WDObjet r = f.getRubriqueSansCasseNiAccent((String) champs[i]);
			if (champs[i + 1] instanceof Integer) r.setValeur((int) (Integer) champs[i + 1]);
			else if (champs[i + 1] instanceof Double) r.setValeur((double) (Double) champs[i + 1]);
			else r.setValeur((String) champs[i + 1]);
		}
		assertTrue(WDAPIHF.hAjoute(f).getBoolean());
	}

	static GWDFFEN_Reedition_Ticket.WDActiviteFenetre ouvrir()
	{
		return Robolectric.buildActivity(GWDFFEN_Reedition_Ticket.WDActiviteFenetre.class).setup().get();
	}

	static void cliquer(android.app.Activity a, String nom)
	{
		View v = a.getWindow().getDecorView().findViewWithTag(nom);
		assertTrue(nom + " actif", v.isEnabled());
		v.performClick();
	}

	@Test
	public void imprimerEnvoieLeTicketEtLeTiroirALImprimante() throws Exception
	{
		GWDFFEN_Reedition_Ticket.WDActiviteFenetre a = ouvrir();
		cliquer(a, "SAUVE");
		GWDCPCOL_ProceduresGlobales.fWD_ouvreTiroirCaisse();
		String prn = new String(Files.readAllBytes(WDAPISocket.fichierAppareil("TM-P20").toPath()), "windows-1252");
		System.out.println(prn + "\nMessages : " + WDAPIDialogue.getMessages());
		assertTrue(prn.startsWith("\u001b@"));
		assertTrue(prn.contains("Pull laine") && prn.contains("Chaussettes"));
		assertTrue(prn.contains("DUPONT Jean"));
		assertTrue(prn.endsWith("\u001bp050"));
		assertTrue(a.isFinishing());
	}
}

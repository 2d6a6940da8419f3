package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/** The pickers, colour windows, due-date window, VAT detail and messages, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	@Rule public TemporaryFolder dossier = new TemporaryFolder();
	static GWDPGestmag_Tablette projet() { return GWDPGestmag_Tablette.getInstance(); }

	@Before
	public void avant() throws Exception
	{
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
		WDAPIDialogue.viderReponses();
		WDAPIHF.setCheminBase(dossier.newFile("base.db"));
	}

	static <A extends Activity> A ouvrir(Class<A> cls) { return Robolectric.buildActivity(cls).setup().get(); }
	static String texte(Activity a, String tag) { return DemarrageTest.textes(a.getWindow().getDecorView().findViewWithTag(tag)); }
	static void taper(Activity a, String tag) { View v = a.getWindow().getDecorView().findViewWithTag(tag); assertNotNull(tag, v); v.performClick(); }
	static void ini(String cle, String val) { GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(new WDChaineU("RESEAU"), new WDChaineU("Poste"), new WDChaineU(cle), new WDChaineU(val)); }

	@Test
	public void choixDuPosteListeLesNomsParTroisEtRenvoieLeNumero()
	{
		ini("Nom_Poste_1", "Caisse A");
		ini("Nom_Poste_2", "Caisse B");
		ini("Nom_Poste_11", "Réserve");
		System.out.println("INI=" + GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("RESEAU"), new WDChaineU("Poste"), new WDChaineU("Nom_Poste_2")).getString());
		GWDFFEN_Selection_Poste.WDActiviteFenetre a = ouvrir(GWDFFEN_Selection_Poste.WDActiviteFenetre.class);
		System.out.println(DemarrageTest.textes(a.getWindow().getDecorView()));
		assertEquals("Caisse A\n", texte(a, "POSTE_1[1]"));
		assertEquals("Caisse B\n", texte(a, "POSTE_2[1]"));
		assertEquals("Réserve\n", texte(a, "POSTE_2[4]"));
		taper(a, "POSTE_2[4]");
		assertEquals(11, projet().vWD_gxVretour.getInt());
		assertTrue(a.isFinishing());
	}
}

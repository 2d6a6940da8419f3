/*
 * Uses the app's secondary windows under Robolectric the way a user would. Each test opens a
 * window's activity, finds views by the tags the runtime gives them, and clicks them, types into
 * them or picks from them. It then reads the results back from the screen through
 * DemarrageTest.textes, or from the project singleton's windows and its return variable
 * vWD_gxVretour. Settings are seeded through the CS INI procedures and articles as HF records.
 * Dialogue answers are queued with ajouterReponse before the click that asks the question. avant
 * resets activities, messages and queued answers, and gives each test a new database file, because
 * that state is reached through static calls and would otherwise carry over.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import com.fendenex.gestmag_mobile.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import android.widget.Spinner;
import org.robolectric.shadows.ShadowLooper;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/** The pickers, colour windows, due-date window, VAT detail and messages, used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	@Rule public TemporaryFolder dossier = new TemporaryFolder();
	/**
	 * The singleton through which the tests reach window controls and the shared return variable.
	 */
	static GWDPGestmag_Tablette projet() { return GWDPGestmag_Tablette.getInstance(); }

	@Before
	public void avant() throws Exception
	{
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
		WDAPIDialogue.viderReponses();
		// newFile creates an empty file inside the fresh temporary folder.
		WDAPIHF.setCheminBase(dossier.newFile("base.db"));
	}

	static <A extends Activity> A ouvrir(Class<A> cls) { return Robolectric.buildActivity(cls).setup().get(); }
	/**
	 * Looks the tag up anywhere under the decor view; an unknown tag gives null, which textes
	 * turns into "".
	 */
	static String texte(Activity a, String tag) { return DemarrageTest.textes(a.getWindow().getDecorView().findViewWithTag(tag)); }
	/**
	 * Asserts that the view exists before clicking, so an unknown tag fails with the tag as its
	 * message.
	 */
	static void taper(Activity a, String tag) { View v = a.getWindow().getDecorView().findViewWithTag(tag); assertNotNull(tag, v); v.performClick(); }
	static View vue(Activity a, String tag) { return a.getWindow().getDecorView().findViewWithTag(tag); }

	/** The placeholder that a control's view shows (an image control's image, a button's icon), as its drawable resource. */
	static int image(View v)
	{
		// An ImageView gives its own drawable; any other view is cast to TextView and gives its
		// top compound drawable, index 1 in left, top, right, bottom order.
		Drawable d = v instanceof ImageView ? ((ImageView) v).getDrawable() : ((TextView) v).getCompoundDrawables()[1];
		assertNotNull(v.getTag() + " shows an image", d);
		// Robolectric's shadow keeps the resource id the drawable was created from, which lets the
		// test compare it with R.drawable constants.
		return Shadows.shadowOf(d).getCreatedFromResId();
	}

	/**
	 * Workstation names go to setting file RESEAU, section Poste, key Nom_Poste_n.
	 */
	static void ini(String cle, String val) { GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(new WDChaineU("RESEAU"), new WDChaineU("Poste"), new WDChaineU(cle), new WDChaineU(val)); }

	@Test
	public void choixDuPosteListeLesNomsParTroisEtRenvoieLeNumero()
	{
		ini("Nom_Poste_1", "Caisse A");
		ini("Nom_Poste_2", "Caisse B");
		ini("Nom_Poste_11", "Réserve");
		GWDFFEN_Selection_Poste.WDActiviteFenetre a = ouvrir(GWDFFEN_Selection_Poste.WDActiviteFenetre.class);
		assertEquals(R.drawable.poste_80_1, image(vue(a, "Image1")));
		// Names are laid out three per row, so workstation n sits in column ((n - 1) mod 3) + 1 of
		// row ((n - 1) / 3) + 1: 11 gives POSTE_2[4].
		assertEquals("Caisse A\n", texte(a, "POSTE_1[1]"));
		assertEquals("Caisse B\n", texte(a, "POSTE_2[1]"));
		assertEquals("Réserve\n", texte(a, "POSTE_2[4]"));
		taper(a, "POSTE_2[4]");
		// Clicking a named slot returns its workstation number, here 11, and closes the window.
		assertEquals(11, projet().vWD_gxVretour.getInt());
		assertTrue(a.isFinishing());
	}

	@Test
	public void quitterLeChoixDuPosteRenvoieMoinsUn()
	{
		// Preset to 4, so the later -1 can only come from QUITTEPOSTE.
		projet().vWD_gxVretour.setValeur(4);
		GWDFFEN_Selection_Poste.WDActiviteFenetre a = ouvrir(GWDFFEN_Selection_Poste.WDActiviteFenetre.class);
		taper(a, "POSTE_1[2]");
		assertFalse("an unnamed slot picks nothing", a.isFinishing());
		taper(a, "QUITTEPOSTE");
		assertEquals(-1, projet().vWD_gxVretour.getInt());
		assertTrue(a.isFinishing());
	}

	@Test
	public void lesNomsDesPostesSontSauves()
	{
		ini("Nom_Poste_1", "Caisse A");
		ini("Nom_Poste_30", "Bar");
		GWDFFEN_Par_Nom_Poste.WDActiviteFenetre a = ouvrir(GWDFFEN_Par_Nom_Poste.WDActiviteFenetre.class);
		GWDFFEN_Par_Nom_Poste f = projet().mWD_FEN_Par_Nom_Poste;
		// The table always shows 30 rows, including rows with no name.
		assertEquals(30, f.mWD_Table_poste.getNbLignes());
		// Row 1's texts "01\nCaisse A\n" become "01\tCaisse A\n": the code is padded to two
		// digits.
		assertEquals("01\tCaisse A\n", texte(a, "Table_poste[1]").replace("\n", "\t").replaceFirst("\t$", "\n"));
		assertEquals("30\nBar\n", texte(a, "Table_poste[30]"));
		assertEquals(R.drawable.croix24_blanc, image(vue(a, "EQUITTE")));
		// The names are typed into the name cells on screen; the code cells are read-only.
		assertFalse(vue(a, "Code_poste[3]") instanceof EditText);
		((EditText) vue(a, "nom_poste[3]")).setText(" Caisse C ");
		((EditText) vue(a, "nom_poste[30]")).setText("");
		taper(a, "OK");
		assertTrue(a.isFinishing());
		GWDFFEN_Selection_Poste.WDActiviteFenetre p = ouvrir(GWDFFEN_Selection_Poste.WDActiviteFenetre.class);
		// Row 1 holds workstations 1, 2 and 3: "Caisse A", an empty slot, and " Caisse C " saved
		// trimmed.
		assertEquals("Caisse A\n\nCaisse C\n", texte(p, "ZR_Postes[1]"));
		// Workstation 30 would be POSTE_3[10]; clearing its name removed that slot view.
		assertNull("an emptied name is dropped", p.getWindow().getDecorView().findViewWithTag("POSTE_3[10]"));
	}

	@Test
	public void choixDuVendeurListeLesVingtVendeurs()
	{
		WDTableauSimple lib = (WDTableauSimple) GWDPGestmag_Tablette.vWD_gLibVendeur;
		// The 20 seller names are indexed from 1; only 1, 2 and 20 get a name.
		for (int i = 1; i <= 20; i++) lib.get(i).setValeur(i == 1 ? "Alice" : i == 2 ? "Bruno" : i == 20 ? "Zoé" : "");
		GWDFFEN_Selection_Vendeur.WDActiviteFenetre a = ouvrir(GWDFFEN_Selection_Vendeur.WDActiviteFenetre.class);
		assertEquals(R.drawable.fls01020, image(vue(a, "Image1")));
		assertEquals("Alice\nBruno\n\n", texte(a, "ZR_Vendeurs[1]"));
		// Row 7 holds sellers 19, 20 and a third slot past the end, all shown as text: "", "Zoé",
		// "".
		assertEquals("\nZoé\n\n", texte(a, "ZR_Vendeurs[7]"));
		taper(a, "VENDEUR_2[7]");
		// VENDEUR_2[7] is seller 3 × 6 + 2 = 20.
		assertEquals(20, projet().vWD_gxVretour.getInt());
	}

	static void article(String code, String four, String lib, double pttc, double qte)
	{
		k_2 a = WDAPIHF.getFichierSansCasseNiAccent("article");
		// Clearing the buffer keeps values from the previous article out of this record; the
		// result of hAjoute is not checked.
		WDAPIHF.hRaz(a);
		a.getRubriqueSansCasseNiAccent("code15cc").setValeur(code);
		a.getRubriqueSansCasseNiAccent("codefour").setValeur(four);
		a.getRubriqueSansCasseNiAccent("lib40cc").setValeur(lib);
		a.getRubriqueSansCasseNiAccent("crayon").setValeur("01");
		a.getRubriqueSansCasseNiAccent("pttc").setValeur(pttc);
		a.getRubriqueSansCasseNiAccent("qte").setValeur(qte);
		WDAPIHF.hAjoute(a);
	}

	/** Opens the article search from a picker's menu, types the three criteria and returns the rows shown. */
	static String chercher(Activity picker, String code, String four, String lib)
	{
		// Menu item 1 starts the search window. Robolectric only records the intent, so the
		// activity is then built from that intent by hand.
		Shadows.shadowOf(picker).clickMenuItem(1);
		Intent i = Shadows.shadowOf(picker).getNextStartedActivity();
		assertEquals(GWDFFEN_rechercherarticle2.WDActiviteFenetre.class.getName(), i.getComponent().getClassName());
		Activity r = Robolectric.buildActivity(GWDFFEN_rechercherarticle2.WDActiviteFenetre.class, i).setup().get();
		GWDFFEN_rechercherarticle2 f = projet().mWD_FEN_rechercherarticle2;
		f.mWD_SAI_Code.saisir(code);
		f.mWD_SAI_CodeFour.saisir(four);
		f.mWD_SAI_Libelle.saisir(lib);
		taper(r, "BTN_Rechercher");
		StringBuilder sb = new StringBuilder();
		// Joins each row's texts with spaces and ends each row with ';'; a search with no match
		// returns "".
		for (int n = 1; n <= f.mWD_TABLE_Article.getNbLignes(); n++) sb.append(texte(r, "TABLE_Article[" + n + "]").replace('\n', ' ').trim()).append(';');
		return sb.toString();
	}

	@Test
	public void laRechercheDArticleSOuvreDesDeuxMenus()
	{
		article("PULL01", "F-77", "Pull laine rouge", 49.9, 3);
		article("PULL02", "F-78", "Pull coton bleu", 29.9, 5);
		article("CHEM01", "F-77", "Chemise lin", 39, 2);
		Activity poste = ouvrir(GWDFFEN_Selection_Poste.WDActiviteFenetre.class);
		assertEquals("PULL01 Pull laine rouge 49.9 3;PULL02 Pull coton bleu 29.9 5;", chercher(poste, "PULL", "", ""));
		// PULL01 has supplier F-77 too, but its label lacks "lin", so only CHEM01 matches.
		assertEquals("CHEM01 Chemise lin 39 2;", chercher(poste, "", "F-77", "lin"));
		Activity vendeur = ouvrir(GWDFFEN_Selection_Vendeur.WDActiviteFenetre.class);
		assertEquals("PULL02 Pull coton bleu 29.9 5;", chercher(vendeur, "", "", "coton"));
		assertEquals("", chercher(vendeur, "XX", "", ""));
	}

	@Test
	public void laCouleurChoisieEstRenvoyee()
	{
		GWDFFEN_ConfigCouleur f = projet().mWD_FEN_ConfigCouleur;
		int c = WDAPIDessin.rvb(10, 120, 200).getInt();
		// The colour passed when the window opens is shown as hue, saturation and lightness in the
		// three fields.
		WDFenetre.setParametresOuverture(f, WDAPIDessin.rvb(10, 120, 200));
		Activity a = ouvrir(GWDFFEN_ConfigCouleur.WDActiviteFenetre.class);
		assertEquals(WDAPIDessin.couleurTeinte(c).getInt() + " " + WDAPIDessin.couleurSaturation(c).getInt() + " " + WDAPIDessin.couleurLuminosite(c).getInt(),
			f.mWD_SAI_TouR.getString() + " " + f.mWD_SAI_SouV.getString() + " " + f.mWD_SAI_LouB.getString());
		// A derived-colour cell gives its saturation and lightness: cell 95 is S 50, L 20.
		taper(a, "BTN_Simple[95]");
		assertEquals("50 20", f.mWD_SAI_SouV.getString() + " " + f.mWD_SAI_LouB.getString());
		// The preview's background is rebuilt from the current hue and the cell's saturation 50
		// and lightness 20.
		assertEquals(WDAPIDessin.tsl(f.vWD_gnValeurT.getInt(), 50, 20).getInt(), f.mWD_LIB_newCouleur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND).getInt());
		f.mWD_POT_TouR.deplacer(30);
		f.mWD_SAI_LouB.saisir("40");
		// The exit handler is triggered explicitly after typing lightness 40.
		f.mWD_SAI_LouB.declencher(f.mWD_SAI_LouB::sortieChamp);
		taper(a, "SAI_TouR");
		taper(a, "Sauver");
		int r = projet().vWD_gxVretour.getInt();
		assertEquals(f.mWD_LIB_newCouleur.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEURFOND).getInt(), r);
		// A tolerance of 1 lets the hue and lightness vary slightly after the conversion to RGB.
		assertEquals(30, WDAPIDessin.couleurTeinte(r).getInt(), 1);
		assertEquals(40, WDAPIDessin.couleurLuminosite(r).getInt(), 1);
		assertTrue(a.isFinishing());
	}

	@Test
	public void supprimerOuQuitterLaCouleur()
	{
		WDFenetre.setParametresOuverture(projet().mWD_FEN_ConfigCouleur, WDAPIDessin.rvb(1, 2, 3));
		Activity a = ouvrir(GWDFFEN_ConfigCouleur.WDActiviteFenetre.class);
		// The queued "Non" answers the delete question, so the window stays open; "Oui" then
		// returns -2.
		WDAPIDialogue.ajouterReponse("Non");
		taper(a, "Supprime");
		assertFalse(a.isFinishing());
		WDAPIDialogue.ajouterReponse("Oui");
		taper(a, "Supprime");
		assertEquals(-2, projet().vWD_gxVretour.getInt());
		GWDFFEN_ConfigCouleur_old o = projet().mWD_FEN_ConfigCouleur_old;
		WDFenetre.setParametresOuverture(o, WDAPIDessin.rvb(255, 0, 0));
		Activity b = ouvrir(GWDFFEN_ConfigCouleur_old.WDActiviteFenetre.class);
		// Pure red, RGB(255, 0, 0), shows as hue 0, saturation 100, lightness 50.
		assertEquals("0 100 50", o.mWD_SAI_TouR.getString() + " " + o.mWD_SAI_SouV.getString() + " " + o.mWD_SAI_LouB.getString());
		taper(b, "QUITTE");
		assertFalse("the old window's Quitter returns False", projet().vWD_gxVretour.getBoolean());
		assertTrue(b.isFinishing());
	}

	/** Picks an item of a combo's list by its text, as a user does on the view. */
	static void choisir(Activity a, String tag, String item)
	{
		Spinner s = a.getWindow().getDecorView().findViewWithTag(tag);
		// Selects the item whose text equals item; without a match the selection stays as it was.
		// Spinner delivers its selection callback through a posted message, so the main looper is
		// idled to run it.
		for (int i = 0; i < s.getCount(); i++) if (item.equals(s.getItemAtPosition(i))) s.setSelection(i);
		ShadowLooper.idleMainLooper();
	}

	/** The message box the last WDAPIDialogue call started, shown. */
	static Activity boite(Activity depuis)
	{
		// Each message box is its own activity; reading the next started intent also removes it
		// from the queue.
		Intent i = Shadows.shadowOf(depuis).getNextStartedActivity();
		assertNotNull("a message box is started", i);
		assertEquals(GWDFWINDEVMOBILEDIALOGBOX.WDActiviteFenetre.class.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(GWDFWINDEVMOBILEDIALOGBOX.WDActiviteFenetre.class, i).setup().get();
	}

	/** The texts of the message box the last WDAPIDialogue call started. */
	static String boiteDeMessage(Activity depuis) { return DemarrageTest.textes(boite(depuis).getWindow().getDecorView()); }

	@Test
	public void laDateDEcheanceVaAuChampChoisiEtUneDateInvalideEstRefusee()
	{
		// vWD_gxVretour chooses which echeance_n field receives the date: 2 here, 5 further down.
		projet().vWD_gxVretour.setValeur(2);
		GWDFFEN_Sel_differe.WDActiviteFenetre a = ouvrir(GWDFFEN_Sel_differe.WDActiviteFenetre.class);
		// The combos list 31 days, 12 months and 151 years.
		assertEquals(31 + " " + 12 + " " + 151, ((Spinner) a.getWindow().getDecorView().findViewWithTag("COMBO_Jour1")).getCount() + " "
			+ ((Spinner) a.getWindow().getDecorView().findViewWithTag("COMBO_Mois1")).getCount() + " " + ((Spinner) a.getWindow().getDecorView().findViewWithTag("COMBO_Année")).getCount());
		choisir(a, "COMBO_Jour1", "15"); choisir(a, "COMBO_Mois1", "03"); choisir(a, "COMBO_Année", "2024");
		taper(a, "b_Total_addition");
		assertEquals("20240315\n", texte(a, "echeance_2"));
		projet().vWD_gxVretour.setValeur(5);
		// 29 February 2028 is accepted because 2028 is a leap year.
		choisir(a, "COMBO_Jour1", "29"); choisir(a, "COMBO_Mois1", "02"); choisir(a, "COMBO_Année", "2028");
		taper(a, "b_Total_addition");
		assertEquals("20280229\n", texte(a, "echeance_5"));
		// 31 April is not a valid date, so a message box appears and echeance_5 keeps the 2028
		// date.
		choisir(a, "COMBO_Jour1", "31"); choisir(a, "COMBO_Mois1", "04");
		taper(a, "b_Total_addition");
		assertTrue(boiteDeMessage(a).contains("Date non valide"));
		assertEquals("20280229\n", texte(a, "echeance_5"));
		assertEquals("\n\n\n", texte(a, "echeance_1") + texte(a, "echeance_3") + texte(a, "echeance_4"));
	}

	static void ligne(WDZoneRepetee zr, int ttva, double ht, double tva, double ttc)
	{
		// Adds a row and returns its index, then fills VAT code, net, VAT and gross amounts.
		int n = WDAPIZoneRepetee.zoneRepeteeAjoute(zr).getInt();
		zr.get(n).get("TTVA").setValeur(ttva);
		zr.get(n).get("LIGNEHT").setValeur(ht);
		zr.get(n).get("LIGNETVA").setValeur(tva);
		zr.get(n).get("MLIGNE").setValeur(ttc);
	}

	@Test
	public void leDetailDeTvaSommeLeTicketParCode()
	{
		WDTableauSimple taux = (WDTableauSimple) GWDPGestmag_Tablette.vWD_gTauxTva;
		double[] t = { 20, 10, 5.5, 2.1, 0, 0 };
		// VAT rates by code 1 to 6: 20, 10, 5.5, 2.1, 0, 0.
		for (int i = 1; i <= 6; i++) taux.get(i).setValeur(t[i - 1]);
		ouvrir(GWDFFEN_caisse_2018.WDActiviteFenetre.class);
		WDZoneRepetee zr = projet().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours;
		// Empties the ticket so that only the four lines below are summed.
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(zr);
		ligne(zr, 1, 10, 2, 12);
		ligne(zr, 2, 20, 2, 22);
		ligne(zr, 1, 5, 1, 6);
		// Code 1 sums to 15 net, 3 VAT, 18 gross; code 2 gives 20, 2, 22; code 7, which has no
		// rate, gives 3, 0, 3.
		ligne(zr, 7, 3, 0, 3);
		Activity a = ouvrir(GWDFFEN_FEN_DETAIL_TVA.WDActiviteFenetre.class);
		GWDFFEN_FEN_DETAIL_TVA f = projet().mWD_FEN_FEN_DETAIL_TVA;
		assertEquals(9, f.mWD_TABLE_TVA.getNbLignes());
		StringBuilder sb = new StringBuilder();
		for (int n : new int[] { 1, 2, 3, 7, 9 }) sb.append(texte(a, "TABLE_TVA[" + n + "]").replace('\n', ' ').trim()).append(';');
		// Row 3 shows only its code and rate since no line uses code 3; row 9 holds the totals 38,
		// 5, 43.
		assertEquals("1 20  15 3 18;2 10  20 2 22;3 5.5;7   3  3;38 5 43;", sb.toString());
	}

	@Test
	public void uneQuestionMontreLaBoiteEtRenvoieLeBoutonChoisi()
	{
		WDFenetre.setParametresOuverture(projet().mWD_FEN_ConfigCouleur, WDAPIDessin.rvb(1, 2, 3));
		Activity a = ouvrir(GWDFFEN_ConfigCouleur.WDActiviteFenetre.class);
		WDAPIDialogue.ajouterReponse("Non");
		taper(a, "Supprime");
		// The question box shows its text and both buttons, and ICONE holds the question image.
		Activity question = boite(a);
		String boite = DemarrageTest.textes(question.getWindow().getDecorView());
		assertTrue(boite, boite.contains("Voulez-vous réellement supprimer cette couleur ?") && boite.contains("Oui") && boite.contains("Non"));
		assertEquals(R.drawable.question, image(vue(question, "ICONE")));
		assertFalse(a.isFinishing());
		WDAPIDialogue.ajouterReponse("Oui");
		// ouiNon returns 1 for a queued "Oui" and 0 for a queued 0; info returns 1.
		assertEquals(1, WDAPIDialogue.ouiNon("Encore ?").getInt());
		WDAPIDialogue.ajouterReponse(0);
		assertEquals(0, WDAPIDialogue.ouiNon("Encore ?").getInt());
		assertEquals(1, WDAPIDialogue.info("Fait").getInt());
		Activity info = boite(a);
		assertTrue(DemarrageTest.textes(info.getWindow().getDecorView()).contains("Fait"));
		assertEquals(R.drawable.info, image(vue(info, "ICONE")));
		WDAPIDialogue.erreur("Raté");
		assertEquals(R.drawable.erreur, image(vue(boite(a), "ICONE")));
	}
}

/*
 * Robolectric tests that call the global procedures of GWDCPCOL_ProceduresGlobales against a local
 * database file created in a temporary folder for each test. Helpers add records from field/value
 * pairs, read a record by key and read fields back. They rely on the file object keeping a current
 * record: lit and ajoute leave the record they touched current, and the procedures are called
 * right after the record they should act on has been made current. Dialog answers are queued
 * before a call, and the messages shown are collected for the checks. Several tests set static
 * globals of GWDPGestmag_Tablette; two of the closure tests put the closure type back to 0 when
 * they finish.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * The global procedures the till calls (COL_ProcéduresGlobales), each run on records the test
 * makes in the local database: numbering, lot and bill-of-materials stock, statistics, events,
 * signature, closures, clock checks, touch keys, lowest price and the small computations.
 */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest
{
	/**
	 * A fresh folder for each test, so every test starts from an empty database file.
	 */
	@Rule public TemporaryFolder dossier = new TemporaryFolder();

	/**
	 * Resets activity state, recorded messages and queued answers, then points the database at a
	 * new file in this test's folder.
	 */
	@Before
	public void avant() throws Exception
	{
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
		WDAPIDialogue.viderReponses();
		WDAPIHF.setCheminBase(new File(dossier.getRoot(), "donnees_hf.db"));
	}

	static k_2 f(String nom) { return WDAPIHF.getFichierSansCasseNiAccent(nom); }

	/**
	 * Integer becomes WDEntier4, Double becomes WDReel, Boolean becomes WDBooleen and a WDObjet
	 * passes through. Anything else, null included, becomes the text of String.valueOf. A quantity
	 * must therefore be written 5.0, not 5, to reach a field as a real.
	 */
	static WDObjet v(Object o)
	{
		if (o instanceof WDObjet) return (WDObjet) o;
		if (o instanceof Integer) return new WDEntier4((Integer) o);
		if (o instanceof Double) { WDReel r = new WDReel(); r.setValeur((Double) o); return r; }
		if (o instanceof Boolean) return new WDBooleen((Boolean) o);
		return new WDChaineU(String.valueOf(o));
	}

	/** Adds a record: field, value, field, value... */
	static void ajoute(String fichier, Object... champs)
	{
		k_2 k = f(fichier);
		// The buffer is cleared first, so fields not named get their defaults rather than the
		// previous record's values.
		WDAPIHF.hRaz(k);
		// Arguments are read in pairs; an odd count throws on the missing value.
		for (int i = 0; i < champs.length; i += 2) k.getRubriqueSansCasseNiAccent((String) champs[i]).setValeur(v(champs[i + 1]));
		// The add must succeed. The new record is then current, which later procedure calls rely
		// on.
		assertTrue(WDAPIHF.hAjoute(k).getBoolean());
	}

	/** Reads the record whose key equals the value; fails when there is none. */
	static k_2 lit(String fichier, String cle, Object valeur)
	{
		k_2 k = f(fichier);
		// The found record becomes current in the same object that f returns, so s, d and later f
		// calls on this file see it.
		WDAPIHF.hLitRecherche(k, new WDChaineU(cle), v(valeur), 524288L);
		assertTrue(fichier + " " + valeur, WDAPIHF.hTrouve(k).getBoolean());
		return k;
	}

	static String s(k_2 k, String champ) { return k.getRubriqueSansCasseNiAccent(champ).getString(); }

	static double d(k_2 k, String champ) { return k.getRubriqueSansCasseNiAccent(champ).getDouble(); }

	/** Every record of a file, as the given field's values. */
	static List<String> tous(String fichier, String champ)
	{
		List<String> l = new ArrayList<>();
		k_2 k = f(fichier);
		// Walks from the first record until the read goes past the end, so an empty file gives an
		// empty list.
		for (WDAPIHF.hLitPremier(k); !WDAPIHF.hEnDehors(k).getBoolean(); WDAPIHF.hLitSuivant(k)) l.add(s(k, champ));
		return l;
	}

	static String messages() { return WDAPIDialogue.getMessages().toString(); }

	/**
	 * Today shifted by the given number of days, as yyyyMMdd, the form the tests expect in date
	 * fields.
	 */
	static String jour(int decalage) { return LocalDate.now().plusDays(decalage).format(DateTimeFormatter.BASIC_ISO_DATE); }

	/**
	 * Sixteen digits, yyyyMMddHHmmss plus two zeros, the same shape as the literal date_heure
	 * values below.
	 */
	static String instant(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + "00"; }

	@Test
	public void leNumeroSuivantSauteLesNumerosDejaUtilises()
	{
		// The NumTic counter is 41, so 42 is tried first. T000042 and T000043 are taken, and 44 is
		// the first free number. Prefix T uses counter NumTic, M uses NumRem, and numbers are
		// padded to six digits.
		ajoute("document", "typedocu", "NumTic", "numdocu", "41");
		ajoute("entfact", "fiche", "T000042");
		ajoute("entfact", "fiche", "T000043");
		// The used number is corrected past the used ones (counter saved at the free number found)
		// and the call reports ErrNum; the next call hands out the following number.
		WDAPIDialogue.ajouterReponse("Oui");
		assertEquals("ErrNum", GWDCPCOL_ProceduresGlobales.fWD_donneNumeroDocument(new WDChaineU("T"), new WDBooleen(true)).getString());
		assertTrue(messages().contains("ATTENTION le N° de TICKET  [T000042]  Est Déjà utiliser"));
		assertEquals("44", s(lit("document", "typedocu", "NumTic"), "numdocu"));
		// The counter at 44 yields 45, which is saved because ecrire is true.
		assertEquals("T000045", GWDCPCOL_ProceduresGlobales.fWD_donneNumeroDocument(new WDChaineU("T"), new WDBooleen(true)).getString());
		assertEquals("45", s(lit("document", "typedocu", "NumTic"), "numdocu"));
		// A free number is handed out as is; without ecrire the counter stays.
		assertEquals("T000046", GWDCPCOL_ProceduresGlobales.fWD_donneNumeroDocument(new WDChaineU("T"), new WDBooleen(false)).getString());
		assertEquals("45", s(lit("document", "typedocu", "NumTic"), "numdocu"));
	}

	@Test
	public void unNumeroDejaUtiliseNonCorrigeEstRefuse()
	{
		// With the answer Non the taken number M000007 is not corrected: ErrNum comes back and the
		// counter stays at 6.
		ajoute("document", "typedocu", "NumRem", "numdocu", "6");
		ajoute("entfact", "fiche", "M000007");
		WDAPIDialogue.ajouterReponse("Non");
		assertEquals("ErrNum", GWDCPCOL_ProceduresGlobales.fWD_donneNumeroDocument(new WDChaineU("M"), new WDBooleen(true)).getString());
		assertTrue(messages().contains("ATTENTION le N° de Remboursement  [M000007]"));
		assertEquals("6", s(lit("document", "typedocu", "NumRem"), "numdocu"));
	}

	@Test
	public void leStockSortDesLotsPuisYRevient()
	{
		ajoute("article", "code15cc", "A1", "lib40cc", "Vin");
		// Keys s0cleunik follow insertion order. Lot 1 holds 5 and lot 2 holds 10, both for A1;
		// lot 3 belongs to A2.
		ajoute("stocklot", "lot_termine", "N", "code15cc", "A1", "qte", 5.0);
		ajoute("stocklot", "lot_termine", "N", "code15cc", "A1", "qte", 10.0);
		ajoute("stocklot", "lot_termine", "N", "code15cc", "A2", "qte", 50.0);
		// The procedure works on the current article, which is why the article is read before each
		// call.
		lit("article", "code15cc", "A1");
		// Taking 7: lot 1 gives its 5 and is marked T, lot 2 gives the remaining 2 and keeps 8,
		// and A2's lot is untouched.
		GWDCPCOL_ProceduresGlobales.fWD_traite_stock_lot(new WDReel(7), new WDChaineU("-"), new WDEntier4(0));
		assertEquals("T", s(lit("stocklot", "s0cleunik", 1), "lot_termine"));
		assertEquals(0, d(f("stocklot"), "qte"), 0);
		assertEquals(8, d(lit("stocklot", "s0cleunik", 2), "qte"), 0);
		assertEquals(50, d(lit("stocklot", "s0cleunik", 3), "qte"), 0);
		// The facture buffer's s0cleunik ends at 2, the same value as the second lot's key.
		assertEquals(2, f("facture").getRubriqueSansCasseNiAccent("s0cleunik").getInt());
		// Back into the lot the sale took from, reopened.
		GWDCPCOL_ProceduresGlobales.fWD_traite_stock_lot(new WDReel(3), new WDChaineU("+"), new WDEntier4(1));
		// The third argument, 1, is the key of the lot refilled, so 0 + 3 gives 3.
		assertEquals(3, d(lit("stocklot", "s0cleunik", 1), "qte"), 0);
		assertEquals("N", s(f("stocklot"), "lot_termine"));
		// More than the lots hold: they are emptied and the operator is told.
		lit("article", "code15cc", "A1");
		// Only 3 + 8 = 11 remain for the 20 asked, so both A1 lots end at 0 and a warning is
		// shown.
		GWDCPCOL_ProceduresGlobales.fWD_traite_stock_lot(new WDReel(20), new WDChaineU("-"), new WDEntier4(0));
		assertEquals(0, d(lit("stocklot", "s0cleunik", 1), "qte") + d(lit("stocklot", "s0cleunik", 2), "qte"), 0);
		assertTrue(messages().contains("ATTENTION plus de lot disponible pour cette article"));
	}

	@Test
	public void leStockDesComposantsDUneNomenclatureSortEtRevient()
	{
		// C1 and C2 manage stock and C3 does not. KIT needs 2 C1, 3 C2, 1 C3 and a TEXTE line with
		// no article; KIU is another kit using C1.
		ajoute("article", "code15cc", "C1", "geststock", true, "qte", 10.0);
		ajoute("article", "code15cc", "C2", "geststock", true, "qte", 20.0);
		ajoute("article", "code15cc", "C3", "geststock", false, "qte", 5.0);
		ajoute("nomenclature", "code15cc", "KIT", "code_article", "C1", "qte", 2.0);
		ajoute("nomenclature", "code15cc", "KIT", "code_article", "C2", "qte", 3.0);
		ajoute("nomenclature", "code15cc", "KIT", "code_article", "C3", "qte", 1.0);
		ajoute("nomenclature", "code15cc", "KIT", "code_article", "TEXTE", "qte", 1.0);
		ajoute("nomenclature", "code15cc", "KIU", "code_article", "C1", "qte", 100.0);
		ajoute("entfact", "fiche", "T000009", "date", jour(0));
		ajoute("entfact", "fiche", "T000010", "date", jour(0));
		// The procedure reads ajouteFac from the running window: the till.
		Robolectric.buildActivity(GWDFFEN_caisse_2018.WDActiviteFenetre.class).setup();
		GWDFFEN_caisse_2018 caisse = GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018();
		caisse.vWD_ajouteFac.setValeur(true);
		lit("entfact", "fiche", "T000009");
		// Selling 2 KIT gives C1 10 − 2×2 = 6 and C2 20 − 3×2 = 14, while C3 stays at 5. The
		// current entfact's number and date are still written on C1 and on C3.
		GWDCPCOL_ProceduresGlobales.fWD_sauve_stock_nomenclature(new WDChaineU("V"), new WDChaineU("KIT"), new WDEntier4(2));
		assertEquals(6, d(lit("article", "code15cc", "C1"), "qte"), 0);
		assertEquals("T000009", s(f("article"), "fiche_vente"));
		assertEquals(jour(0), s(f("article"), "datevente"));
		assertEquals(14, d(lit("article", "code15cc", "C2"), "qte"), 0);
		assertEquals(5, d(lit("article", "code15cc", "C3"), "qte"), 0);
		assertEquals("T000009", s(f("article"), "fiche_vente"));
		// Without ajouteFac the stock moves but the sale document stays.
		caisse.vWD_ajouteFac.setValeur(false);
		lit("entfact", "fiche", "T000010");
		// Selling 1 more gives C1 6 − 2 = 4 and C2 14 − 3 = 11.
		GWDCPCOL_ProceduresGlobales.fWD_sauve_stock_nomenclature(new WDChaineU("V"), new WDChaineU("KIT"), new WDEntier4(1));
		assertEquals(4, d(lit("article", "code15cc", "C1"), "qte"), 0);
		assertEquals("T000009", s(f("article"), "fiche_vente"));
		// R puts stock back: 3 kits return C1 4 + 2×3 = 10 and C2 11 + 3×3 = 20. KIU's 100 C1
		// never count, since only KIT lines are used.
		GWDCPCOL_ProceduresGlobales.fWD_sauve_stock_nomenclature(new WDChaineU("R"), new WDChaineU("KIT"), new WDEntier4(3));
		assertEquals(10, d(lit("article", "code15cc", "C1"), "qte"), 0);
		assertEquals(20, d(lit("article", "code15cc", "C2"), "qte"), 0);
	}

	@Test
	public void lesStatistiquesCumulentParAnneeEtParMois()
	{
		// Four CAVE/42 movements: March 2024 (2 for 30, then 1 for 20), April 2024 (1 for 5) and
		// December 2023 (1 for 7).
		GWDCPCOL_ProceduresGlobales.fWD_majStat(new WDChaineU("CAVE"), new WDEntier4(42), new WDEntier4(2), new WDReel(30), new WDChaineU("20240315"));
		GWDCPCOL_ProceduresGlobales.fWD_majStat(new WDChaineU("CAVE"), new WDEntier4(42), new WDEntier4(1), new WDReel(20), new WDChaineU("20240320"));
		GWDCPCOL_ProceduresGlobales.fWD_majStat(new WDChaineU("CAVE"), new WDEntier4(42), new WDEntier4(1), new WDReel(5), new WDChaineU("20240410"));
		GWDCPCOL_ProceduresGlobales.fWD_majStat(new WDChaineU("CAVE"), new WDEntier4(42), new WDEntier4(1), new WDReel(7), new WDChaineU("20231201"));
		// A zero amount writes nothing.
		GWDCPCOL_ProceduresGlobales.fWD_majStat(new WDChaineU("CAVE"), new WDEntier4(43), new WDEntier4(9), new WDEntier4(0), new WDChaineU("20240301"));
		// One record for 2024 and one for 2023; the zero-amount call for 43 adds none.
		assertEquals(2, WDAPIHF.hNbEnr(f("statistique")).getInt());
		k_2 st = f("statistique");
		// The composite key is the code followed by the number padded to five digits, then the
		// year.
		WDAPIHF.hLitRecherchePremier(st, new WDChaineU("codeprovannee"), WDAPIHF.hConstruitValCle(st, new WDChaineU("codeprovannee"), new String[] { "CAVE00042", "2024" }));
		assertTrue(WDAPIHF.hTrouve(st).getBoolean());
		// The 2024 totals are quantity 2 + 1 + 1 = 4 and amount 30 + 20 + 5 = 55; the date is that
		// of the last 2024 movement.
		assertEquals(4, d(st, "qte"), 0);
		assertEquals(55, d(st, "montant"), 0);
		assertEquals("20240410", s(st, "date"));
		// Monthly arrays are indexed by month number: March holds 30 + 20 = 50 for a quantity of
		// 3, April holds 5, and December holds 0 because that sale went to the 2023 record.
		assertEquals(50, st.getRubriqueSansCasseNiAccent("cum12").get(3).getDouble(), 0);
		assertEquals(3, st.getRubriqueSansCasseNiAccent("qte12").get(3).getDouble(), 0);
		assertEquals(5, st.getRubriqueSansCasseNiAccent("cum12").get(4).getDouble(), 0);
		assertEquals(0, st.getRubriqueSansCasseNiAccent("cum12").get(12).getDouble(), 0);
	}

	@Test
	public void lesEvenementsEtLaPisteDAuditSontEcrits()
	{
		// Mode 3 writes both the event and the audit trail. The detail lines written next carry
		// event number 1.
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Evenement(new WDChaineU("EFF"), new WDEntier4(3), new WDChaineU("Suppression ticket"), new WDChaineU("T000042"), new WDBooleen(true), new WDEntier4(3), new WDChaineU("300"));
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_detail_evenement(new WDChaineU("A1"), new WDEntier4(2), new WDChaineU("Vin"), new WDReel(9.5));
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_detail_evenement(new WDChaineU("A2"), new WDEntier4(1), new WDChaineU("Pain"), new WDReel(1.2));
		// Mode 2: the audit trail only.
		GWDCPCOL_ProceduresGlobales.fWD_ecrit_Evenement(new WDChaineU("REG"), new WDEntier4(4), new WDChaineU("Règlement"), new WDChaineU("T000043"), new WDBooleen(false), new WDEntier4(2), new WDChaineU("200"));
		k_2 ev = lit("evenemen", "fiche", "T000042");
		// The event keeps code EFF and seller 3 and is dated today. With no motive given, it gets
		// the default text.
		assertEquals("EFF", s(ev, "type_evenement"));
		assertEquals(3, ev.getRubriqueSansCasseNiAccent("numvendeur").getInt());
		assertEquals(jour(0), s(ev, "date"));
		assertEquals("L’opérateur n'a pas saisie de motif", s(ev, "motif_ev"));
		assertEquals(List.of("T000042"), tous("evenemen", "fiche"));
		assertEquals(List.of("T000042", "T000043"), tous("piste_audite", "fiche"));
		k_2 pa = lit("piste_audite", "fiche", "T000042");
		// The audit trail stores the last argument as its type_evenement, not the event code.
		assertEquals("300", s(pa, "type_evenement"));
		assertEquals("L’opérateur n'a pas saisie de motif", s(pa, "motif_ev"));
		assertEquals(List.of("A1", "A2"), tous("ligne_evenement", "code15cc"));
		assertEquals(List.of("1", "1"), tous("ligne_evenement", "num_evenement"));
		assertEquals(9.5, d(lit("ligne_evenement", "code15cc", "A1"), "pxvente"), 0);
	}

	@Test
	public void laSignatureDUneVenteEnchaineLaPrecedente()
	{
		ajoute("entfact", "fiche", "T000001", "mtva", 1.5, "mttc", 9.0, "date_heure", "2024031510300000");
		ajoute("entfact", "fiche", "T000002", "mtva", 2.0, "mttc", 12.0, "date_heure", "2024031511000000");
		ajoute("entfact", "fiche", "X000002", "mttc", 12.0);
		// The sale to sign must be the current record.
		lit("entfact", "fiche", "T000002");
		GWDCPCOL_ProceduresGlobales.fWD_signe_piece_vente();
		k_2 e = f("entfact");
		assertEquals("T000002", s(e, "fiche"));
		assertEquals("O", s(e, "report_signature"));
		// The footprint decrypts to the signed text, which chains the previous sale's amounts.
		String chaine = WDAPICrypt.decrypte(e.getRubriqueSansCasseNiAccent("empreinte"), "SIGNATURE_KEY_PLACEHOLDER", 2).getString();
		// Fields in order: the previous sale's mtva×100 (1.5 → 150), mttc×100 (9.0 → 900),
		// date_heure and number, then the same four for T000002 (2.0 → 200, 12.0 → 1200), then the
		// flag O.
		assertEquals("150,900,2024031510300000,T000001,200,1200,2024031511000000,T000002,O", chaine);
		String signature = s(e, "signature_electronique");
		// The signature is 32 bytes written as upper-case hex pairs separated by single spaces.
		assertTrue(signature, signature.matches("([0-9A-F]{2} ){31}[0-9A-F]{2}"));
		// The first of a series chains nothing; other document types are not signed.
		lit("entfact", "fiche", "T000001");
		GWDCPCOL_ProceduresGlobales.fWD_signe_piece_vente();
		assertEquals("N", s(f("entfact"), "report_signature"));
		String premiere = s(f("entfact"), "signature_electronique");
		assertNotEquals(signature, premiere);
		// Same amounts and time, another number: another signature.
		ajoute("entfact", "fiche", "T000009", "mtva", 1.5, "mttc", 9.0, "date_heure", "2024031510300000");
		// Signs T000009, current since it was just added. Its text holds only its own values and
		// the flag N.
		GWDCPCOL_ProceduresGlobales.fWD_signe_piece_vente();
		assertEquals("150,900,2024031510300000,T000009,N", WDAPICrypt.decrypte(f("entfact").getRubriqueSansCasseNiAccent("empreinte"), "SIGNATURE_KEY_PLACEHOLDER", 2).getString());
		assertNotEquals(premiere, s(f("entfact"), "signature_electronique"));
		lit("entfact", "fiche", "T000001");
		k_2 premier = f("entfact");
		// Changing the previous sale's total changes the chained text, so re-signing T000002 gives
		// another footprint and signature.
		premier.getRubriqueSansCasseNiAccent("mttc").setValeur(10);
		WDAPIHF.hModifie(premier);
		lit("entfact", "fiche", "T000002");
		GWDCPCOL_ProceduresGlobales.fWD_signe_piece_vente();
		assertNotEquals(chaine, WDAPICrypt.decrypte(f("entfact").getRubriqueSansCasseNiAccent("empreinte"), "SIGNATURE_KEY_PLACEHOLDER", 2).getString());
		assertNotEquals(signature, s(f("entfact"), "signature_electronique"));
		// A document with prefix X is left with an empty signature.
		lit("entfact", "fiche", "X000002");
		GWDCPCOL_ProceduresGlobales.fWD_signe_piece_vente();
		assertEquals("", s(f("entfact"), "signature_electronique"));
	}

	@Test
	public void uneClotureDejaFaiteBloqueLesOperations()
	{
		// An Encours value of 1 under Cloture makes cloture_en_cours return true with a warning.
		// Writing 0 back through eCRIT_INI_CS clears it.
		ajoute("inihfcs", "fichierini", "Cloture", "sectionini", "Cloture", "motcleini", "Encours", "valeurini", "1");
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_cloture_en_cours().getBoolean());
		assertTrue(messages().contains("une clôture est en cours sur un autre poste"));
		GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(new WDChaineU("Cloture"), new WDChaineU("Cloture"), new WDChaineU("Encours"), new WDChaineU("0"));
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_cloture_en_cours().getBoolean());

		// Under type 1, yesterday's day closure and a month closure that ended 35 days ago do not
		// block today, and no message is shown.
		GWDPGestmag_Tablette.vWD_gClotureType.setValeur(1);
		ajoute("cloture", "num_cloture", 1, "type_cloture", "J", "date_deb_cloture", jour(-1), "date_fin_cloture", jour(-1));
		ajoute("cloture", "num_cloture", 2, "type_cloture", "M", "date_deb_cloture", jour(-40), "date_fin_cloture", jour(-35));
		WDAPIDialogue.viderMessages();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_verif_cloture_normalise().getBoolean());
		assertEquals("[]", messages());
		// A day closure dated today blocks.
		ajoute("cloture", "num_cloture", 3, "type_cloture", "J", "date_deb_cloture", jour(0), "date_fin_cloture", jour(0));
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_verif_cloture_normalise().getBoolean());
		assertTrue(messages().contains("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération pour cette journée"));
	}

	@Test
	public void laClotureHoraireBloqueJusquALaFinDeLaPeriode()
	{
		GWDPGestmag_Tablette.vWD_gClotureType.setValeur(2);
		// Under type 2, a day closure that ended yesterday does not block, but one whose end date
		// is tomorrow does.
		ajoute("cloture", "num_cloture", 1, "type_cloture", "J", "date_deb_cloture", jour(-1), "date_fin_cloture", jour(-1), "heure_fin_cloture", "23590000");
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_verif_cloture_normalise().getBoolean());
		ajoute("cloture", "num_cloture", 2, "type_cloture", "J", "date_deb_cloture", jour(-1), "date_fin_cloture", jour(1), "heure_fin_cloture", "00000000");
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_verif_cloture_normalise().getBoolean());
		assertTrue(messages(), messages().contains("Vous ne pouvez plus effectuer d'opération jusqu'à la journée du"));
		// The closure type is a static global, reset to 0 so that type 2 does not remain for other
		// tests.
		GWDPGestmag_Tablette.vWD_gClotureType.setValeur(0);
	}

	@Test
	public void uneClotureMensuelleHoraireBloqueJusquAuJourDeFin()
	{
		GWDPGestmag_Tablette.vWD_gClotureType.setValeur(2);
		// Under type 2, a month closure whose end date is tomorrow blocks until that day.
		ajoute("cloture", "num_cloture", 1, "type_cloture", "M", "date_deb_cloture", jour(-40), "date_fin_cloture", jour(1), "heure_fin_cloture", "00000000");
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_verif_cloture_normalise().getBoolean());
		assertTrue(messages(), messages().contains("jusqu'à la journée du"));
		GWDPGestmag_Tablette.vWD_gClotureType.setValeur(0);
	}

	@Test
	public void lHorlogeEstControleeContreLeDernierDocumentEtLeServeur()
	{
		// The later of the two documents, 5 days old, sets the gap reported. With the queued Oui,
		// the check returns true.
		ajoute("entfact", "fiche", "T000001", "date_heure", instant(LocalDateTime.now().minusDays(6)));
		ajoute("entfact", "fiche", "T000002", "date_heure", instant(LocalDateTime.now().minusDays(5)));
		WDAPIDialogue.ajouterReponse("Oui");
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_verifie_dateheure_der_docu().getBoolean());
		assertTrue(messages(), messages().contains("une différence de 5 jours est présent entre la date de votre dernier document"));
		// A document dated after now blocks.
		ajoute("entfact", "fiche", "T000003", "date_heure", instant(LocalDateTime.now().plusDays(1)));
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_verifie_dateheure_der_docu().getBoolean());
		assertTrue(messages().contains("un document ayant une date ou une heure supérieure est enregistré"));
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_controle_dateheure_serveur().getBoolean());
	}

	@Test
	public void lesTouchesTactilesSontRebatiesDepuisLaRequeteDuServeur()
	{
		// Two keys per group are built, so the third key of group 01, Trop, gets no entry.
		GWDPGestmag_Tablette.vWD_nbbouton.setValeur(2);
		ajoute("tactil", "code_tactil", "S1", "type_tactil", "T", "code_ecran", "001", "code_groupe", "01", "code_page", "01", "code_touche", "01", "code15cc", "A1", "lib40cc", "Vin", "touche_visible", true);
		ajoute("tactil", "code_tactil", "S2", "type_tactil", "T", "code_ecran", "001", "code_groupe", "01", "code_page", "01", "code_touche", "02", "code15cc", "A2", "lib40cc", "Pain");
		ajoute("tactil", "code_tactil", "S3", "type_tactil", "T", "code_ecran", "001", "code_groupe", "01", "code_page", "01", "code_touche", "03", "code15cc", "A3", "lib40cc", "Trop");
		ajoute("tactil", "code_tactil", "S4", "type_tactil", "T", "code_ecran", "001", "code_groupe", "02", "code_page", "01", "code_touche", "01", "code15cc", "A4", "lib40cc", "Eau");
		ajoute("tactil", "code_tactil", "S5", "type_tactil", "T", "code_ecran", "001", "code_groupe", "02", "code_page", "01", "code_touche", "02", "code15cc", "X", "lib40cc", "Exclu");
		ajoute("tactil", "code_tactil", "S6", "type_tactil", "T", "code_ecran", "002", "code_groupe", "01", "code_page", "01", "code_touche", "01", "code15cc", "A5", "lib40cc", "Autre");
		// An existing M row of screen 001 that the rebuild removes.
		ajoute("tactil", "code_tactil", "M0019901", "type_tactil", "M", "code_ecran", "001", "code_groupe", "99");
		// The label of group 5 of screen 001, which the row O001050101 takes.
		ajoute("inihfcs", "fichierini", "Tactil", "sectionini", "Tactil_001", "motcleini", "Groupe_5", "valeurini", "Boissons");
		// Built codes read as type letter, screen (3 digits), group, page and key (2 digits each),
		// so S1 gives M001010101. S5, for article X, and screen 002's S6 get no M row; O rows
		// appear for groups 01, 02 and 05.
		GWDCPCOL_ProceduresGlobales.fWD_recuperation_Tactile(new WDChaineU("001"), new WDBooleen(false));
		List<String> codes = tous("tactil", "code_tactil");
		assertEquals(List.of("S1", "S2", "S3", "S4", "S5", "S6", "M001010101", "M001010102", "M001020101", "O001010101", "O001020101", "O001050101"), codes);
		k_2 t = lit("tactil", "code_tactil", "M001010101");
		assertEquals("A1", s(t, "code15cc"));
		assertEquals("Vin", s(t, "lib40cc"));
		// Rebuilt keys are hidden even though S1 was visible.
		assertFalse(t.getRubriqueSansCasseNiAccent("touche_visible").getBoolean());
		assertEquals("Boissons", s(lit("tactil", "code_tactil", "O001050101"), "lib40cc"));
		ajoute("tactil_local", "code_tactil", "ANCIEN");
		// The buffer copy leaves tactil_local holding only the six rebuilt M and O rows, with
		// ANCIEN gone.
		GWDCPCOL_ProceduresGlobales.fWD_base_tampon();
		assertEquals(codes.subList(6, 12), tous("tactil_local", "code_tactil"));
		assertEquals("A4", s(lit("tactil_local", "code_tactil", "M001020101"), "code15cc"));
	}

	@Test
	public void lePrixLePlusBasSurTrenteJoursParTailleOuNon()
	{
		String maintenant = instant(LocalDateTime.now());
		// The current price is 20. Within 30 days the history holds 15 and 18; 12 is 40 days old
		// and P9 is another article, so the lowest found is 15.
		ajoute("article", "code15cc", "P1", "pttc", 20.0);
		ajoute("article_prix_vente", "code15cc", "P1", "pttc", 15.0, "date_heure", instant(LocalDateTime.now().minusDays(10)));
		ajoute("article_prix_vente", "code15cc", "P1", "pttc", 12.0, "date_heure", instant(LocalDateTime.now().minusDays(40)));
		ajoute("article_prix_vente", "code15cc", "P1", "pttc", 18.0, "date_heure", maintenant);
		ajoute("article_prix_vente", "code15cc", "P9", "pttc", 1.0, "date_heure", maintenant);
		GWDPGestmag_Tablette.vWD_gSauve_Pttc.setValeur(0);
		lit("article", "code15cc", "P1");
		GWDCPCOL_ProceduresGlobales.fWD_article_recherche_prix_vente_bas();
		// Results come back through the globals: Vretour is 1 when a lower price is found, and
		// gSauve_Pttc holds that price.
		assertEquals(1, GWDPGestmag_Tablette.vWD_Vretour.getInt());
		assertEquals(15, GWDPGestmag_Tablette.vWD_gSauve_Pttc.getDouble(), 0);

		// For a sized article the grid position selects the history. Position 2 priced at 30 has
		// 25 (5 days old) and 22 (45 days, too old), while position 3's 10 is ignored.
		ajoute("article", "code15cc", "P2", "pttc", 40.0, "ctaillem", "T1");
		WDObjet grille = f("grille").getRubriqueSansCasseNiAccent("grillepv");
		grille.get(2).setValeur(30); grille.get(3).setValeur(50);
		ajoute("article_prix_vente_grille", "code15cc", "P2", "pos_grille", 2, "pttc", 25.0, "date_heure", instant(LocalDateTime.now().minusDays(5)));
		ajoute("article_prix_vente_grille", "code15cc", "P2", "pos_grille", 2, "pttc", 22.0, "date_heure", instant(LocalDateTime.now().minusDays(45)));
		ajoute("article_prix_vente_grille", "code15cc", "P2", "pos_grille", 3, "pttc", 10.0, "date_heure", maintenant);
		lit("article", "code15cc", "P2");
		GWDCPCOL_ProceduresGlobales.fWD_article_recherche_prix_vente_bas(new WDEntier4(2));
		assertEquals(1, GWDPGestmag_Tablette.vWD_Vretour.getInt());
		assertEquals(25, GWDPGestmag_Tablette.vWD_gSauve_Pttc.getDouble(), 0);
		// No lower price within 30 days: nothing found.
		ajoute("article", "code15cc", "P3", "pttc", 5.0);
		lit("article", "code15cc", "P3");
		GWDCPCOL_ProceduresGlobales.fWD_article_recherche_prix_vente_bas();
		assertEquals(0, GWDPGestmag_Tablette.vWD_Vretour.getInt());
	}

	@Test
	public void lesPetitsCalculs()
	{
		// Rate 1 is 20 % and rate 2 is 5.5 %.
		GWDPGestmag_Tablette.vWD_gTauxTva.get(1).setValeur(20);
		GWDPGestmag_Tablette.vWD_gTauxTva.get(2).setValeur(5.5);
		// HT is TTC divided by 1 + rate: 120 / 1.2 = 100, and 11 / 1.055 = 10.4265…, rounded to
		// 10.43.
		assertEquals(100, GWDCPCOL_ProceduresGlobales.fWD_montant_HT(new WDEntier4(1), new WDReel(120)).getDouble(), 0);
		assertEquals(10.43, GWDCPCOL_ProceduresGlobales.fWD_montant_HT(new WDEntier4(2), new WDReel(11)).getDouble(), 0);
		assertEquals(120, GWDCPCOL_ProceduresGlobales.fWD_montant_TTC(new WDEntier4(9), new WDReel(100)).getDouble(), 0);
		// TTC is HT times 1 + rate: 10 × 1.055 = 10.55. A zero amount gives a false result.
		assertEquals(10.55, GWDCPCOL_ProceduresGlobales.fWD_montant_TTC(new WDEntier4(2), new WDReel(10)).getDouble(), 0);
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_montant_TTC(new WDEntier4(1), new WDEntier4(0)).getBoolean());
		ajoute("divers", "rechprovc", "COUL007", "lib60cc", "  Rouge vif ");
		ajoute("divers", "rechprovc", "COUL008", "lib60cc", "Vert");
		// The code is padded to three digits after COUL and the label comes back trimmed; an
		// unknown code gives an empty string.
		assertEquals("Rouge vif", GWDCPCOL_ProceduresGlobales.fWD_lit_Couleur(new WDChaineU("7")).getString());
		assertEquals("", GWDCPCOL_ProceduresGlobales.fWD_lit_Couleur(new WDChaineU("9")).getString());
		// Runs of spaces collapse to one and the trailing space is dropped.
		assertEquals("a b c", GWDCPCOL_ProceduresGlobales.fWD_sansespaceDroite(new WDChaineU("a  b   c ")).getString());
	}
}

package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

@SuppressWarnings("all")
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
	/**
	 * Single shared instance. It lets the static entry point run inside the runtime's
	 * global-procedure context.
	 */
	private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	/**
	 * Appends the invoice line block to the shared print buffer vWD_Buffer, reading the rows of
	 * the "lecture_facture" query for the current entfact fiche. Layout 0 or 1 prints each article
	 * on one line followed by its amount; any other layout value prints the label on its own line,
	 * then code, quantity, unit price and amount.
	 */
	public static void fWD_imp_les_lignes()
	{
		// Must be paired with finExecProcGlobale in the outer finally, so the context is released
		// even when an error is caught or thrown.
		ms_instance.initExecProcGlobale("Imp_les_lignes");
		try
		{
			// Code de la procédure globale
			WDObjet vWD_LOC_px_solde = new WDMonetaire();
			// Despite its name, this flag means "print this row". It is set to true again for
			// every row and cleared when the row must be skipped.
			WDObjet vWD_l_promo30j = new WDBooleen();
			WDObjet vWD_LOC_tx_px_solde = new WDReel();
			WDObjet vWD_LOC_mt_ligne = new WDNumerique(32,6);
			// Once any row prints a sale or promotion price, this flag stays true for the rest of
			// the call. The 30-day footnote is then added once, after all rows.
			WDObjet vWD_l_aff_promo = new WDBooleen();

			try
			{
				vWD_LOC_px_solde.setValeur(0);
				vWD_l_promo30j.setValeur(true);
				vWD_l_aff_promo.setValeur(false);

				// Quantité saisie avec une virgule
				GWDPGestmag_Tablette.getInstance();
				// This procedure only ever sets Qte_vigule to true and never clears it. Once a
				// quantity containing a comma has been entered, every later call also uses the
				// decimal quantity formats.
				if (WDAPIChaine.position(GWDPGestmag_Tablette.vWD_gSaisieQte,new WDChaineU(",")).getBoolean()) {
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Qte_vigule.setValeur(true);
				}

				GWDPGestmag_Tablette.getInstance();
				// Layouts 0 and 1 share the compact one-line format. Every other value falls
				// through to the two-line format in the else branch.
				if (GWDPGestmag_Tablette.vWD_Modele_ligne.opEgal(1,0) | GWDPGestmag_Tablette.vWD_Modele_ligne.opEgal(0,0)) {
					GWDPGestmag_Tablette.getInstance();
					// Opening separator, exactly vWD_ncolonne dashes wide. It must match the
					// closing separator so the block is framed on the ticket.
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
					// The query is filtered on the current header's fiche. It must run before the
					// loop, which walks its result set.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),new WDEntier4(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")});
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),null,true);
						while (parcours.testParcours()) {
							// Reset for each row, so a row skipped earlier in the loop never hides
							// the rows after it.
							vWD_l_promo30j.setValeur(true);
							// Ligne d'ajustement : imprimée seulement si l'arrondi caisse est imprimé
							GWDPGestmag_Tablette.getInstance();
							// An AJUST row is skipped unless cash rounding is printed. TEXTE rows
							// are still handled further down, as free text.
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("AJUST",0) & GWDPGestmag_Tablette.vWD_IMP_ARRONDI_CAISSE.opEgal(false,0)) {
								vWD_l_promo30j.setValeur(false);
							}
							if (!vWD_l_promo30j.opEgal(true,0)) {
								continue;
							}
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opDiff("TEXTE")) {
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false,0)) {
									GWDPGestmag_Tablette.getInstance();
									if (GWDPGestmag_Tablette.vWD_gIMP_Preparation.opEgal(true,0)) {
										// The article lookup only feeds the count of articles
										// needing preparation. It does not change what is printed
										// for the row.
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),524288L);
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imp_preparation").opEgal(true,0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Article_preparation.opInc();
										}
									}
									// A negative quantity marks a returned article. The banner
									// goes before the line it refers to.
									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte").opInf(0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("*** Reprise Article ***\r\n");
									}
									// Quantité, puis libellé tronqué à la largeur disponible
									GWDPGestmag_Tablette.getInstance();
									if (GWDPGestmag_Tablette.vWD_Qte_vigule.opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										// When the entered quantity ends in "999", the quantity is
										// printed with three decimals instead of two.
										if (WDAPIChaine.droite(GWDPGestmag_Tablette.vWD_gSaisieQte,3).opEgal("999",0)) {
											GWDPGestmag_Tablette.getInstance();
											// The label width is 23 minus vWD_nCarmoins because
											// the 6.3f quantity is wider. The label is cut to its
											// first line, truncated, then padded, so the amount
											// column stays aligned. For example, with
											// vWD_nCarmoins at 2, the label takes 21 characters.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.3f")).opPlus(" ").opPlus(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),((WDObjet) new WDEntier4(23)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt()),((WDObjet) new WDEntier4(23)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt())).opPlus(" "));
										} else {
											GWDPGestmag_Tablette.getInstance();
											// With the 6.2f quantity format, the label gets 24
											// minus vWD_nCarmoins characters.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.2f")).opPlus(" ").opPlus(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),((WDObjet) new WDEntier4(24)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt()),((WDObjet) new WDEntier4(24)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt())).opPlus(" "));
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										// An integer quantity ("2d") is the narrowest, so the
										// label gets 28 minus vWD_nCarmoins characters. For
										// example, with vWD_nCarmoins at 2, the label takes 26
										// characters.
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("2d")).opPlus(" ").opPlus(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),((WDObjet) new WDEntier4(28)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt()),((WDObjet) new WDEntier4(28)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt())).opPlus(" "));
									}
									// A nonzero offered amount replaces the price with "Offert".
									// Discount and amount are only printed when nothing is
									// offered.
									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("moffert").opEgal(0,0)) {
										if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0)) {
											GWDPGestmag_Tablette.getInstance();
											// The gross amount is mligne plus mremise. The
											// discount is then printed on the next line as a
											// subtraction. For example, mligne 45 and mremise 5
											// print 50, then "- 5".
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise")),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
											GWDPGestmag_Tablette.getInstance();
											// The discount label is cut and padded to 29
											// characters so the subtracted amount lines up under
											// the line amounts.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(WDAPIChaine.gauche(((WDObjet) new WDChaineU("Remise de ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("tremise"),new WDChaineU("5,2f"))).opPlus(" %"),29),29)).opPlus(" "));
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("- ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										} else if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiff(0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											// A row with neither a discount nor an amount still
											// ends its line, so the next row starts on a fresh
											// line.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n");
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus("  Offert").opPlus("\r\n"));
									}
									GWDPGestmag_Tablette.getInstance();
									// Cleared for each row. The article-code check below only
									// looks at whether this row already printed its code with the
									// size/colour info.
									GWDPGestmag_Tablette.vWD_Imp_code.setValeur(false);
									GWDPGestmag_Tablette.getInstance();
									// Size/colour info is skipped for type_article 10 and when
									// info_ligne is blank or just "*".
									if (GWDPGestmag_Tablette.vWD_Info_taille_coul.opEgal(true,0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("type_article").opDiff(10) && WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("") & WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("*")) {
										GWDPGestmag_Tablette.getInstance();
										if (GWDPGestmag_Tablette.vWD_IMP_CODE_ART.opEgal(true,0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Imp_code.setValeur(true);
											GWDPGestmag_Tablette.getInstance();
											// When article codes are printed, the first 5
											// characters of the code go on the size/colour line,
											// and Imp_code records that, so the full code line
											// below is not printed again.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("R : ")).opPlus(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),5)).opPlus(((WDObjet) new WDChaineU(" Taille/Couleur : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne"))).opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("       ")).opPlus(((WDObjet) new WDChaineU("Taille/Couleur : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne"))).opPlus("\r\n"));
										}
									}

									// Code article s'il n'a pas déjà été imprimé avec la taille/couleur
									GWDPGestmag_Tablette.getInstance();
									// The full article code line is only printed for type_article
									// 1, and only when the code was not already printed with the
									// size/colour info.
									if (GWDPGestmag_Tablette.vWD_IMP_CODE_ART.opEgal(true,0) & GWDPGestmag_Tablette.vWD_Imp_code.opEgal(false,0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("type_article").opEgal(1,0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Code Article : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opPlus("\r\n"));
									}
									GWDPGestmag_Tablette.getInstance();
									if (GWDPGestmag_Tablette.vWD_IMP_INFO_SOLDE.opEgal(true,0)) {
										if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_solde").opEgal("S",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde").opDiff(0)) {
											vWD_l_aff_promo.setValeur(true);
											// The unit price is mligne divided by qte, rounded to
											// 2 decimals, and is compared with the price before
											// the sale.
											vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
											// The rate is 100 minus the unit price as a percentage
											// of the price before the sale. For example, mligne 24
											// and qte 2 give 12.00; with px_av_solde 15, the rate
											// is 100 − 80 = 20 %.
											vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde")).opMult(100)));
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde"),new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
										}

										// Checked independently of the sale test, so a row flagged
										// both S and P prints two price lines. Both reuse
										// vWD_LOC_px_solde.
										if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_promo").opEgal("P",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo").opDiff(0)) {
											vWD_l_aff_promo.setValeur(true);
											vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
											vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo")).opMult(100)));
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo"),new WDChaineU("7.2f"))).opPlus(" Tx Promotion : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
										}
									}
									GWDPGestmag_Tablette.getInstance();
									// The eco-contribution line is only printed when
									// vWD_gTva_Ecotaxe is below 7 and the row carries a nonzero
									// ecotaxe. fWD_montant_TTC turns that amount into its value
									// including tax.
									if (GWDPGestmag_Tablette.vWD_gTva_Ecotaxe.opInf(7) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPIChaine.complete(new WDChaineU("          Eco Part. en TTC : "),32)).opPlus(WDAPINum.numeriqueVersChaine(fWD_montant_TTC(GWDPGestmag_Tablette.vWD_gTva_Ecotaxe,WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe")),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
									}
								} else {
									GWDPGestmag_Tablette.getInstance();
									// Subtotal rows print the quantity and the subtotal amount in
									// place of the article details.
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("3d")).opPlus(" SOUS-TOTAL >>>              ").opPlus(GWDPGestmag_Tablette.vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"),GWDPGestmag_Tablette.vWD_FormatPrix)));
								}
							} else {
								// Ligne de texte libre
								GWDPGestmag_Tablette.getInstance();
								// Free-text rows are padded to the full column width vWD_ncolonne.
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
							}
						}
					}
					finally
					{
						if (parcours != null) {
							// Ends the walk over the query even when the loop exits through an
							// error.
							parcours.finParcours();
						}
					}
					// Released only after the walk has ended. The next call re-executes the query
					// from scratch.
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"));
					if (vWD_l_aff_promo.opEgal(true,0)) {
						GWDPGestmag_Tablette.getInstance();
						// Printed once after all rows, and only if at least one row showed a sale
						// or promotion rate.
						GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n* Solde/Promo calcul\u00e9 sur prix bas 30j\r\n");
					}
					GWDPGestmag_Tablette.getInstance();
					// Closing separator, matching the opening one.
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
				} else {
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),new WDEntier4(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")});
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),null,true);
						while (parcours.testParcours()) {
							// Same per-row reset as in the compact layout.
							vWD_l_promo30j.setValeur(true);
							// Ligne d'ajustement : imprimée seulement si l'arrondi caisse est imprimé
							GWDPGestmag_Tablette.getInstance();
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("AJUST",0) & GWDPGestmag_Tablette.vWD_IMP_ARRONDI_CAISSE.opEgal(false,0)) {
								vWD_l_promo30j.setValeur(false);
							}
							// In this layout, the return banner is printed with a leading blank
							// line, before the skip checks run.
							if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte").opInf(0)) {
								GWDPGestmag_Tablette.getInstance();
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n*** Reprise Article ***\r\n");
							}
							// In this layout, TEXTE rows are skipped entirely rather than printed
							// as free text.
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("TEXTE",0)) {
								vWD_l_promo30j.setValeur(false);
							}
							if (!vWD_l_promo30j.opEgal(true,0)) {
								continue;
							}
							if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false,0)) {
								GWDPGestmag_Tablette.getInstance();
								if (GWDPGestmag_Tablette.vWD_gIMP_Preparation.opEgal(true,0)) {
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),524288L);
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imp_preparation").opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Article_preparation.opInc();
									}
								}
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false,0)) {
									GWDPGestmag_Tablette.getInstance();
									// The label goes on its own line: only its first line, padded
									// to the full width, then converted from ANSI to Unicode
									// before it is appended.
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.ansiVersUnicode(WDAPIChaine.complete(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),GWDPGestmag_Tablette.vWD_ncolonne.getInt()))).opPlus("\r\n"));
								}
								GWDPGestmag_Tablette.getInstance();
								// The code is truncated and padded to 13 characters, followed by
								// two spaces, so the quantity column starts at the same place on
								// every row.
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.ansiVersUnicode(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),13),13))).opPlus("  "));
								// Montant de la ligne avant remise
								vWD_LOC_mt_ligne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"));
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0)) {
									// For example, mligne 45 with mremise 5 gives 50, and the
									// following discount line shows "- 5".
									vWD_LOC_mt_ligne.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise"));
								}

								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("moffert").opEgal(0,0)) {
									GWDPGestmag_Tablette.getInstance();
									if (GWDPGestmag_Tablette.vWD_Qte_vigule.opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										if (WDAPIChaine.droite(GWDPGestmag_Tablette.vWD_gSaisieQte,3).opEgal("999",0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.3f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_mt_ligne,GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.2f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_mt_ligne,GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										// With integer quantities, four extra spaces are added so
										// the amount lines up with the wider decimal formats.
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("2d"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus("    ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_mt_ligne,GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
									}
								} else {
									GWDPGestmag_Tablette.getInstance();
									if (GWDPGestmag_Tablette.vWD_Qte_vigule.opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										if (WDAPIChaine.droite(GWDPGestmag_Tablette.vWD_gSaisieQte,3).opEgal("999",0)) {
											GWDPGestmag_Tablette.getInstance();
											// Offered rows still show the quantity and unit price,
											// with "Offert" in place of the amount.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.3f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus("  Offert").opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.2f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus("  Offert").opPlus("\r\n"));
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										// Here the unit price uses vWD_FormatPrix, while the other
										// branches use vWD_FormatPrixVente.
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("2d"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("    ").opPlus("  Offert").opPlus("\r\n"));
									}
								}
								// The discount line is printed whether the row is offered or not,
								// as long as mremise is nonzero.
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0)) {
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(WDAPIChaine.gauche(((WDObjet) new WDChaineU("Remise de ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("tremise"),new WDChaineU("5,2f"))).opPlus(" %"),29),29)).opPlus(" "));
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("- ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
								}

								GWDPGestmag_Tablette.getInstance();
								if (GWDPGestmag_Tablette.vWD_Info_taille_coul.opEgal(true,0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("type_article").opDiff(10) && WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("") & WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("*")) {
									GWDPGestmag_Tablette.getInstance();
									// In this layout, the size/colour line never carries the
									// article code.
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("       ")).opPlus(((WDObjet) new WDChaineU("Taille/Couleur : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne"))).opPlus("\r\n"));
								}

								GWDPGestmag_Tablette.getInstance();
								if (GWDPGestmag_Tablette.vWD_IMP_INFO_SOLDE.opEgal(true,0)) {
									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_solde").opEgal("S",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde").opDiff(0)) {
										vWD_l_aff_promo.setValeur(true);
										// Same rounding as in the compact layout: mligne divided
										// by qte, to 2 decimals.
										vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
										// For example, a unit price of 12.00 against a price
										// before the sale of 15 gives 20 %.
										vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde")).opMult(100)));
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde"),new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
									}

									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_promo").opEgal("P",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo").opDiff(0)) {
										vWD_l_aff_promo.setValeur(true);
										// The promotion check runs even when the sale line was
										// printed just above.
										vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
										vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo")).opMult(100)));
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo"),new WDChaineU("7.2f"))).opPlus(" Tx Promotion : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
									}
								}
								GWDPGestmag_Tablette.getInstance();
								if (GWDPGestmag_Tablette.vWD_gTva_Ecotaxe.opInf(7) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0)) {
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPIChaine.complete(new WDChaineU("          Eco Part. en TTC : "),32)).opPlus(WDAPINum.numeriqueVersChaine(fWD_montant_TTC(GWDPGestmag_Tablette.vWD_gTva_Ecotaxe,WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe")),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
								}
							} else {
								GWDPGestmag_Tablette.getInstance();
								// Same subtotal format as in the compact layout.
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("3d")).opPlus(" SOUS-TOTAL >>>              ").opPlus(GWDPGestmag_Tablette.vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"),GWDPGestmag_Tablette.vWD_FormatPrix)));
							}
						}
					}
					finally
					{
						if (parcours != null) {
							parcours.finParcours();
						}
					}
					// Released after the walk, as in the compact layout.
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"));
					if (vWD_l_aff_promo.opEgal(true,0)) {
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n* Solde/Promo calcul\u00e9 sur prix bas 30j\r\n");
					}
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// Errors raised by the runtime are handled by its own error handling. The lines
				// already appended stay in vWD_Buffer.
				e.catch_GEN();
			}
		}
		finally
		{
			// Always runs, matching initExecProcGlobale at the start of the procedure.
			finExecProcGlobale();
		}
	}

}

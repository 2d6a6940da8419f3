package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance=new GWDCPCOL_ProceduresGlobales();

	public static void fWD_imp_Bas_Lignes()
	{
		// Must be paired with finExecProcGlobale in the finally block.
		ms_instance.initExecProcGlobale("Imp_Bas_Lignes");
		try
		{
			// n_article is copied into a local at the start so the item count printed at the end
			// comes from this invoice, whatever records are read in between.
			WDObjet vWD_n_article_local=new WDEntier4();
			WDObjet vWD_libelle=new WDChaineU();
			vWD_n_article_local.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("n_article"));
			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise").opSup(0))
			{
				// Gross total = mttc + mremise. For example, mttc 90 with a discount of 10 prints
				// 100. This is printed only when the discount is above zero.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                     Total Brut ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                   Total Remise ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			// With &, both sides are always evaluated. The eco line needs gTva_Ecotaxe below 7 and
			// a non-zero ecotaxe.
			if(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe.opInf(7)&WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0))
			{
				// The ecotaxe field is turned into a TTC amount using the rate index in
				// gTva_Ecotaxe.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("            Total Eco Part. TTC ").opPlus(WDAPINum.numeriqueVersChaine(fWD_montant_TTC(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe,WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ecotaxe")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			if(GWDPGestmag_Tablette.getInstance().vWD_IMP_PAS_TVA.opEgal(false,0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                     Total TVA ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mtva"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                     Total TTC ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			// The tax breakdown is printed only when tax printing is on and the per-rate breakdown
			// is enabled.
			if(GWDPGestmag_Tablette.getInstance().vWD_IMP_PAS_TVA.opEgal(false,0)&GWDPGestmag_Tablette.getInstance().vWD_Imp_vent_TVA.opEgal(true,0))
			{
				// 6 taux de TVA possible
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				// The mbht and mbtva arrays and gTauxTva are indexed from 1 to 6.
				for(WDObjet i=new WDEntier4(1);i.opInfEgal(6);i.opInc())
				{
					// Only rates with a non-zero taxable base get a line. Rates that are not used
					// print nothing.
					if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbht").get(i).opDiff(0))
					{
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(i).opPlus(" ").opPlus(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().vWD_gTauxTva.get(i),new WDChaineU("5.2f"))).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(" Base HT ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbht").get(i),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("    TVA ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbtva").get(i),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
					}
				}
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R",0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("            Montant des Arrhes ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				// Reservation balance = mttc - arrhes. For example, 100 - 30 prints 70.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("       Solde de la r\u00e9servation ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("            Montant des Arrhes ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				// Order balance is worked out the same way as the reservation balance: mttc -
				// arrhes.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("          Solde de la Commande ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			// The separator line is ncolonne dashes wide, matching the printer's column count.
			GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
			
			// The journal key is a one-letter prefix followed by the invoice's fiche. R maps to R
			// and C maps to C. T maps to T when lib40cc starts with "EFF -" and to V otherwise. F
			// and M map to V.
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("R")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("C")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("F",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("V")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("T",0))
			{
				if(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("lib40cc"),5).opEgal("EFF -",0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("T")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
				}
				else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("V")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
				}
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("M",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("V")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			// hTrouve is called without a file, so it reports on the most recent read. The loop
			// relies on the journal search above being that read. If typefac is none of R, C, F, T
			// or M, no journal search is made.
			while(WDAPIHF.hTrouve().getBoolean())
			{
				// Trims the journal label and pads it to 31 characters, which keeps the amount
				// column aligned.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("lib20cc")),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("recette"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				// Reads the next journal entry with the same docu key; the loop ends when none is
				// left.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"));
			}
			/* Edition de la date de règlement des différés*/
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"),WDAPIHF.getRubriqueSansCasseNiAccent("fiche"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
			// Same pattern as the journal loop: one line for each jour_diff entry whose fiche
			// matches the invoice.
			while(WDAPIHF.hTrouve().getBoolean())
			{
				// Mode 2 prints the cheque label; any other mode prints the card label.
				if(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("mode").opEgal(2,0))
				{
					vWD_libelle.setValeur("Ch\u00e8que Diff\u00e9r\u00e9 au  : ");
				}
				else
				{
					vWD_libelle.setValeur("Carte Diff\u00e9r\u00e9e au  : ");
				}
				// The label and due date are padded to 31 characters, so the amounts line up with
				// the journal lines above.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(vWD_libelle.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("echeance"))),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("recette"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"),WDAPIHF.getRubriqueSansCasseNiAccent("fiche"));
			}
			// Received and change-given lines are printed only when Imp_Rendu is set and the
			// amount received is non-zero.
			if(GWDPGestmag_Tablette.getInstance().vWD_Imp_Rendu.opEgal(true,0)&WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_recu").opDiff(0))
			{
				WDObjet vWD_Libelle=new WDChaineU();
				vWD_Libelle.setValeur("Euro");
				// Falls back to "Euro" when gDesigne_Euro is empty or only spaces.
				if(WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_gDesigne_Euro).opDiff(""))
				{
					vWD_Libelle.setValeur(GWDPGestmag_Tablette.getInstance().vWD_gDesigne_Euro);
				}
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(((WDObjet)new WDChaineU("Re\u00e7u  en ")).opPlus(vWD_Libelle),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_recu"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(((WDObjet)new WDChaineU("Rendu en ")).opPlus(vWD_Libelle),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_rendu"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code_carte").opDiff(""))
			{
			}
			// Client balance lines are skipped for code5cc "99999".
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999"))
			{
				WDObjet vWD_MettreSolde=new WDBooleen();
				vWD_MettreSolde.setValeur(false);
				if(GWDPGestmag_Tablette.getInstance().vWD_IMP_CREDIT_CLIENT.opEgal(true,0))
				{
					// Reads the client that owns this invoice through clcleunik. hTrouve is then
					// checked on the client file itself.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit").opSup(0))
						{
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("Votre compte est cr\u00e9diteur ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						}
					}
				}
				if(GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_CLIENT.opEgal(true,0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde").opSup(0))
						{
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("Votre compte est d\u00e9biteur ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
							// Records that a debit line, with its blank line, was printed. The
							// delivery-note block uses this to avoid a second blank line and to
							// decide whether to print the combined total.
							vWD_MettreSolde.setValeur(true);
						}
					}
				}
				if(GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_BL.opEgal(true,0))
				{
					// Saves the current entfact record, because the delivery-note loop below moves
					// entfact away from this invoice. The later steps read typefac, date,
					// date_livraison and heure_livraison from this record, so they depend on the
					// restore at the end of this block.
					WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("entfact"));
					
					WDObjet vWD_vMontantBl=new WDMonetaire();
					vWD_vMontantBl.setValeur(0);
					// The search key is the client's cclient followed by "B". It uses whatever
					// client record is currently loaded, and that record is read above only when
					// IMP_CREDIT_CLIENT or IMP_SOLDE_CLIENT is set.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entfact"),WDAPIHF.getRubriqueSansCasseNiAccent("facturation"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient").opPlus("B"));
					while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("entfact")).getBoolean())
					{
						// Adds up mttc over every entfact record found with the client's "B" key.
						vWD_vMontantBl.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entfact"),WDAPIHF.getRubriqueSansCasseNiAccent("facturation"));
					}
					if(vWD_vMontantBl.opSup(0))
					{
						if(vWD_MettreSolde.opEgal(false,0))
						{
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
						}
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("    Montant total des Bls ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(vWD_vMontantBl,GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						if(vWD_MettreSolde.opEgal(true,0))
						{
							// Outstanding total = delivery-note total + client solde. For example,
							// 200 + 50 prints 250.
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("    Montant Encours Total ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(vWD_vMontantBl.opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						}
					}
					// Returns entfact to the saved invoice record. This must run before the "A"
					// and "C" blocks below, or they would read the last delivery note found
					// instead of this invoice.
					WDAPIHF.hRetourPosition(WDAPIHF.getFichierSansCasseNiAccent("entfact").getInt());
					
				}
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("A",0))
			{
				WDObjet vWD_dExpir=new WDDate();
				vWD_dExpir.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date"));
				WDObjet vWD_nMois=new WDEntier4();
				vWD_nMois.setValeur(fWD_lIRE_INI_CS(new WDChaineU("gestmag"),new WDChaineU("Avoir"),new WDChaineU("duree_validite")));
				// A validity below 1 month, including a missing or zero setting, is replaced by 12
				// months.
				if(vWD_nMois.opInf(1))
				{
					vWD_nMois.setValeur(12);
				}
				// Adds the months to the invoice date. For example, 15/01 plus 12 months gives
				// 15/01 of the next year.
				vWD_dExpir.opIncProp(EWDPropriete.PROP_MOIS,vWD_nMois);
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("\r\nAvoir valable jusqu'au ")).opPlus(WDAPIDate.dateVersChaine(vWD_dExpir,"JJ/MM/AAAA")).opPlus("\r\n"));
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0))
			{
				WDObjet vDateLivraison=new WDDate();
				vDateLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date_livraison"));
				WDObjet vHeureLivraison=new WDHeure();
				vHeureLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("heure_livraison"));
				WDObjet vLivraison=new WDChaineU();
				// The pickup date is printed only when IMP_INFO_COMM_CLIENT in the Poste settings
				// reads as the number 1.
				if(WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"),new WDChaineU("Texte_Ticket"),new WDChaineU("IMP_INFO_COMM_CLIENT"))).opEgal(1,0))
				{
					// With a valid date and time, both are printed. With only a valid date, the
					// date alone is printed. Otherwise vLivraison stays empty and nothing is
					// added.
					if(WDAPIDate.dateValide(vDateLivraison).getBoolean()&WDAPIDate.heureValide(vHeureLivraison).getBoolean())
					{
						vLivraison.setValeur(((WDObjet)new WDChaineU("Date de retrait de votre commande : \r\n")).opPlus(WDAPIDate.dateVersChaine(vDateLivraison,"JJ/MM/AAAA")).opPlus(" - ").opPlus(WDAPIDate.heureVersChaine(vHeureLivraison,"HH:MM")));
					}
					else if(WDAPIDate.dateValide(vDateLivraison).getBoolean())
					{
						vLivraison.setValeur(((WDObjet)new WDChaineU("Date de retrait de votre commande : \r\n")).opPlus(WDAPIDate.dateVersChaine(vDateLivraison,"JJ/MM/AAAA")));
					}
				}
				// The separator is added only when a pickup line was built.
				if(WDAPIChaine.sansEspace(vLivraison).opDiff(""))
				{
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(vLivraison.opPlus("\r\n"));
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
				}
			}
			
			// The item count block is printed only when the count is above zero.
			if(vWD_n_article_local.opSup(0))
			{
				// ESC a 1 : centrage du nombre d'articles, puis ESC a 0 : retour à gauche
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)).opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(vWD_n_article_local).opPlus(" ARTICLE(S)").opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
			}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// Errors are handed to the framework's catch_GEN instead of being thrown back to the
			// caller.
			e.catch_GEN();
		}
		finally
		{
			// Always runs, so every initExecProcGlobale call is matched even when an error occurs.
			finExecProcGlobale();
		}
	}

}

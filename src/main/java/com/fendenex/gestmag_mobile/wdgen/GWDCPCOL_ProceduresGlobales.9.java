package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Collection of global procedures that append the ticket header and customer lines to the shared
 * print buffer vWD_Buffer held by GWDPGestmag_Tablette; each procedure only appends and never
 * clears the buffer, so the caller owns its reset and its sending.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Single instance used only to open and close the global-procedure execution context around
	 * each static call.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	
	/**
	 * <b>Description :</b><br>
	 * Action de la procédure imp_info_haut_ticket<br>
	 */
	public static void fWD_imp_info_haut_ticket()
	{
		// Initialisation de la procedure globale
		ms_instance.initExecProcGlobale("imp_info_haut_ticket");
		// The outer try/finally makes sure finExecProcGlobale runs on every exit path, including
		// the early returns in the catch blocks, so every initExecProcGlobale is paired with its
		// closing call.
		try
		{
			// Déclaration et définition des variables locales
			WDObjet wl_ncaisse = new WDChaineU();
			// Errors raised by the runtime are caught here, so a failing read stops the header
			// part-way: lines already appended stay in vWD_Buffer and the method returns without
			// rethrowing.
			try
			{
				// wl_ncaisse carries the optional " Caisse N° <poste>" suffix added to most
				// document-number lines; it stays empty when IMP_NUM_POSTE is not set to true. It
				// is cleared again and reused later for the salesperson name, so the register
				// suffix must be used up before the numvendeur block.
				wl_ncaisse.setValeur("");
				// Instruction : SI Val(fWD_lIRE_INI(vWD_RepAppli+"Poste","Texte_Ticket","IMP_NUM_POSTE"))=Vrai ALORS wl_ncaisse+=" Caisse N° "+entfact.poste
				if (WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_NUM_POSTE"))).opEgal(true, 0))
					wl_ncaisse.opPlusEgal(((WDObjet) new WDChaineU(" Caisse N° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("poste")));
				// Instruction : vWD_Buffer+="\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				// Instruction : SELON entfact.typefac
				WDObjet typefac = WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac");
				// Cas : entfact.typefac ="F"
				// Instruction : vWD_Buffer+="Facture Num."+entfact.fiche+wl_ncaisse+"\r\n"
				if (typefac.opEgal("F", 0))
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Facture Num.")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Cas : entfact.typefac ="T"
				else if (typefac.opEgal("T", 0))
				{
					// Instruction : SI(vWD_Num_ticket_double)
					if (GWDPGestmag_Tablette.getInstance().vWD_Num_ticket_double.getBoolean())
					{
						// Séquences ESC ! n : mode d'impression de l'imprimante ticket
						// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(8)+"Ticket Num. "+entfact.fiche+"       "
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(8)).opPlus("Ticket Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus("       "));
						// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(40)+DROITE(entfact.fiche,2)+CAR(27)+CAR(33)+CAR(0)+"\r\n"
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(40)).opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), 2)).opPlus("\u001b").opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
						// Instruction : SI Val(fWD_lIRE_INI(vWD_Fic,"Texte_Ticket","IMP_NUM_POSTE"))=Vrai
						if (WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_NUM_POSTE"))).opEgal(true, 0))
							// Instruction : vWD_Buffer+="Caisse N° "+entfact.poste+"\r\n"
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Caisse N° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("poste")).opPlus("\r\n"));
					}
					// ---SINON
					else
						// Instruction : vWD_Buffer+="Ticket Num. "+entfact.fiche+wl_ncaisse+"\r\n"
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Ticket Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				}
				// Cas : entfact.typefac ="R"
				else if (typefac.opEgal("R", 0))
				{
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(40)+"  Bon de Réservation "+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(40)).opPlus("  Bon de Réservation ").opPlus("\r\n"));
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(0)+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				}
				// Cas : entfact.typefac ="C"
				else if (typefac.opEgal("C", 0))
				{
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(40)+"  Bon de Commande "+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(40)).opPlus("  Bon de Commande ").opPlus("\r\n"));
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(0)+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				}
				// Cas : entfact.typefac ="B"
				else if (typefac.opEgal("B", 0))
					// Instruction : vWD_Buffer+="BL Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("BL Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Cas : entfact.typefac ="A"
				else if (typefac.opEgal("A", 0))
					// Instruction : vWD_Buffer+="Avoir Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Avoir Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Cas : entfact.typefac ="M"
				else if (typefac.opEgal("M", 0))
					// Instruction : vWD_Buffer+="Remboursement Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Remboursement Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Instruction : vWD_Buffer+="Date: "+DateVersChaîne(entfact.date)+" Heure: "+GAUCHE(HeureVersChaîne(entfact.heure),5)+"\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Date: ")).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date"))).opPlus(" Heure: ").opPlus(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("heure")), 5)).opPlus("\r\n"));
				// Instruction : SI(entfact.numvendeur>0)
				if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur").opSup(0))
				{
					// Instruction : wl_ncaisse=""
					wl_ncaisse.setValeur("");
					// Instruction : SI Val(fWD_lIRE_INI(vWD_RepAppli+"Poste","Texte_Ticket","IMP_VENDEUR"))=Vrai
					if (WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_VENDEUR"))).opEgal(true, 0))
					{
						// Instruction : wl_ncaisse+=" "+SansEspace(fWD_lIRE_INI_CS("Gestmag","Vendeur","vendeur"+NumériqueVersChaîne(entfact.numvendeur)))
						wl_ncaisse.opPlusEgal(((WDObjet) new WDChaineU(" ")).opPlus(WDAPIChaine.sansEspace(fWD_lIRE_INI_CS(new WDChaineU("Gestmag"), new WDChaineU("Vendeur"), ((WDObjet) new WDChaineU("vendeur")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur")))))));
					}
					// Instruction : vWD_Buffer+="Vendeur: "+entfact.numvendeur+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Vendeur: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur")).opPlus(wl_ncaisse).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				}
				// Instruction : SI(vWD_Gest_Tarifs=1 & entfact.ctarif>0)
				if (GWDPGestmag_Tablette.getInstance().vWD_Gest_Tarifs.opEgal(1, 0) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ctarif").opSup(0))
				{
					// Instruction : vWD_Buffer+="Vente : "+SansEspace(fWD_lIRE_INI_CS("GestMag","multi_tarifs","lib_tarif"+NumériqueVersChaîne(entfact.ctarif)))+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Vente : ")).opPlus(WDAPIChaine.sansEspace(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("multi_tarifs"), ((WDObjet) new WDChaineU("lib_tarif")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ctarif")))))).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				}
			}
			catch (WDErreurNonFatale __WD_err)
			{
				// The non-fatal error is handed to the runtime handler, and the procedure then
				// ends silently with a partial header.
				__WD_err.catch_GEN();
				// The return still goes through the outer finally, so the global-procedure context
				// is closed.
				return;
			}
			catch (WDException __WD_err)
			{
				// Other runtime exceptions get the same handling: a generic catch, then an early
				// return through the finally.
				__WD_err.catch_GEN();
				return;
			}
		}
		finally
		{
			// Fin de la procedure globale
			finExecProcGlobale();
		}
	}
	
	/**
	 * <b>Description :</b><br>
	 * Action de la procédure Imp_info_client<br>
	 */
	public static void fWD_imp_info_client()
	{
		// Initialisation de la procedure globale
		ms_instance.initExecProcGlobale("Imp_info_client");
		// Customer block; it relies on the current entfact record that the caller has already
		// positioned.
		try
		{
			// Instruction : SI(entfact.code5cc<>"99999")
			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999"))
			{
				// Instruction : vWD_Buffer+=Complète("Client: "+entfact.lib40cc,vWD_ncolonne)+"\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(((WDObjet) new WDChaineU("Client: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("lib40cc")), GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
				// Instruction : HLitRecherche(client,cclient,entfact.code5cc)
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("cclient"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc"), 524288L);
				// Instruction : SI(HTrouve(client))
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
					// Instruction : SI(vWD_IMP_TEL_CLIENT=Vrai)
					if (GWDPGestmag_Tablette.getInstance().vWD_IMP_TEL_CLIENT.opEgal(true, 0))
					{
						// Instruction : SI(SansEspace(client.telcli)<>"")
						if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("telcli")).opDiff(""))
							// Instruction : vWD_Buffer+=Complète("Tél. "+SansEspace(client.telcli),vWD_ncolonne)+"\r\n"
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(((WDObjet) new WDChaineU("Tél. ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("telcli"))), GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
						// Instruction : SI(SansEspace(client.portable)<>"")
						if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("portable")).opDiff(""))
							// Instruction : vWD_Buffer+=Complète("Gsm. "+SansEspace(client.portable),vWD_ncolonne)+"\r\n"
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(((WDObjet) new WDChaineU("Gsm. ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("portable"))), GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
					}
			}
			// Instruction : SINON
			// Instruction : 	vWD_Buffer+="\r\n"
			else
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");

		}
		catch (WDErreurNonFatale __WD_err)
		{
			// A failure during the search on client leaves any "Client:" line already written in
			// the buffer and skips the phone lines.
			__WD_err.catch_GEN();
			return;
		}
		catch (WDException __WD_err)
		{
			// Same generic handling as the non-fatal case; the finally still closes the context.
			__WD_err.catch_GEN();
			return;
		}
		finally
		{
			// Fin de la procedure globale
			finExecProcGlobale();
		}
	}
	
}

/*
 * Drives a ticket resend window for the sale header read from entfact, offering four outputs:
 * print, QR code, SMS and e-mail. declarerGlobale loads the header at the record number held in
 * the project's vWD_Vretour, fills the client name, e-mail and a phone number that passes
 * fWD_verifieGSM from the matching client record, and sets the mail button's state. When the
 * project's SMS or QR flags are on, it launches parallel tasks whose results reach
 * affichage_credit or affichage_abo once they finish. Those procedures store vWD_Credit and
 * vWD_Abo, rewrite the quota labels and switch the SMS and QR buttons between states 0 and 4, and
 * the input fields repeat those checks on exit and on their keyboard action button. The output
 * buttons close the window after their action, except that the QR button may open FEN_QRCode
 * instead and record it in gsFenetreFerme, so that closing that child also closes this window.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITacheParallele;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.task.WDDescriptionTacheParallele;
import fr.pcsoft.wdjava.task.WDTacheParallele;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFFEN_Reedition_Ticket extends WDFenetre {
	/**
	 * Holds the name of the child window opened from here. The QR button sets it to "FEN_QRCode",
	 * and fermetureFenetreFille closes this window only on that exact value. declarerGlobale
	 * allocates it as an empty string.
	 */
	public WDObjet vWD_gsFenetreFerme = WDVarNonAllouee.ref;
	/**
	 * Phone number candidate copied from the client record: first the portable column, then telcli
	 * when the first fails fWD_verifieGSM. It is allocated only when a client record is found and
	 * otherwise stays unallocated.
	 */
	public WDObjet vWD_num = WDVarNonAllouee.ref;
	/**
	 * Remaining SMS credit as an integer. It is 0 from declarerGlobale until affichage_credit
	 * replaces it with the first task's result, and the GSM field handlers require it above 0
	 * before they enable the SMS button.
	 */
	public WDObjet vWD_Credit = WDVarNonAllouee.ref;
	/**
	 * Quota counter that the GSM field handlers require to be above -20. Both affichage_credit and
	 * affichage_abo write it from their tasks' returned values, so when both run, the later one
	 * decides the value those handlers see.
	 */
	public WDObjet vWD_Abo = WDVarNonAllouee.ref;
	/**
	 * One parallel task description reused for both SMS tasks. Its procedure property is set and
	 * the task launched, then the property is changed and the second task launched.
	 */
	public WDObjet vWD_MaDescriptionTache = WDVarNonAllouee.ref;
	/**
	 * Tasks in launch order: element 1 is the Credit_SMS task and element 2 the abo_SMS task.
	 * affichage_credit relies on that order when it reads the returned values by index.
	 */
	public WDObjet vWD_tabMesTaches = WDVarNonAllouee.ref;
	/**
	 * Procedure value naming affichage_credit, run once every task in vWD_tabMesTaches has
	 * finished.
	 */
	public WDObjet vWD_Aff_credit = WDVarNonAllouee.ref;
	/**
	 * Task running abo_SMS for the QR quota, launched only when the QR storage flag is on.
	 * affichage_abo reads its returned value.
	 */
	public WDObjet vWD_tache_abo = WDVarNonAllouee.ref;
	/**
	 * Procedure value naming affichage_abo, chained after vWD_tache_abo.
	 */
	public WDObjet vWD_Aff_abo = WDVarNonAllouee.ref;
	/**
	 * Label showing the QR quota. It is hidden and in state 4 at start, declarerGlobale shows it
	 * only under the QR storage flag, and affichage_abo then sets its text and state.
	 */
	class GWDLIB_Abo_QR extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515551033577L);
			setChecksum("723302890");
			setNom("LIB_Abo_QR");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("5000");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(4);
			setPositionInitiale(331,124);
			setTailleInitiale(120,19);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(7);
			setAncrageInitial(4,1000,1000,500,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF,-1,creerPolice_GEN("Roboto",-7.0f,2,0,1.0f,0.0f),3,0,0x222222,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Button that sends the current ticket as a QR code. It starts in state 4, and only
	 * affichage_abo moves it to state 0, when the quota counter is above -20.
	 */
	class GWDSAUVE_sans_ticket extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515550640330L);
			setChecksum("722910099");
			setNom("SAUVE_sans_ticket");
			setType(4);
			setBulle("Valider le Ticket sans impression d'un ticket de caisse");
			setLibelle("QR Code");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(4);
			setPositionInitiale(278,55);
			setTailleInitiale(215,89);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(12,500,1000,500,500,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\qr_40_5@dpi1x.png?E5",0,2,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,0xD9B077,0x593000,0xD9B077,3.0,3.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,0xE0C185,0x604105,0xE0C185,3.0,3.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,0x9999FF,0x19197F,0xCDCDFC,3.0,3.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27,0xCC9933,0x4C1900,0xCC9933,3.0,3.0,1,1,0,null));
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		/**
		 * Builds the ticket file name from the current entfact record's fiche column with
		 * fWD_gen_NomTicket plus ".pdf" and hands it to fWD_sMS_QRcode_Ticket. Depending on the
		 * project's vWD_gbAffichage_QR_auto flag, it then either opens FEN_QRCode with that name
		 * or closes this window. An error in any step goes to catch_GEN and skips both, so the
		 * window stays open.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vlWD_Num_Ticket = new WDChaineU();
			WDObjet vlWD_Nom_Ticket = new WDChaineU();
			try {
				WDAPIFenetre.titreSuivant("Édition en cours...");
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIVM.multitache(new WDEntier4(-1));
				// No record is read here: the value comes from whatever record entfact currently
				// holds, normally the one loaded by declarerGlobale.
				vlWD_Num_Ticket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
				vlWD_Nom_Ticket.setValeur(GWDCPCOL_ProceduresGlobales.fWD_gen_NomTicket(vlWD_Num_Ticket).opPlus(".pdf"));
				// Single-argument call; the SMS button calls the same procedure with the phone
				// field as a second argument.
				GWDCPCOL_ProceduresGlobales.fWD_sMS_QRcode_Ticket(vlWD_Nom_Ticket);
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// The project-wide flag is read at click time, so a change made elsewhere takes
				// effect on the next click.
				if (GWDPGestmag_Tablette.getInstance().vWD_gbAffichage_QR_auto.opEgal(true, 0)) {
					// Must be set before ouvreFille: when FEN_QRCode later closes,
					// fermetureFenetreFille checks this value and closes this window as well.
					vWD_gsFenetreFerme.setValeur("FEN_QRCode");
					WDAPIFenetre.ouvreFille(GWDPGestmag_Tablette.getInstance().mWD_FEN_QRCode,vlWD_Nom_Ticket);
				} else {
					WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Reedition_Ticket);
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

		}
	}
	/**
	 * Label for the SMS credit. declarerGlobale makes it visible with either a waiting text or a
	 * no-subscription text, and affichage_credit rewrites it with the figure. lib_clignote
	 * resolves it through its registered name LIB_credit to make it blink.
	 */
	class GWDLIB_credit extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515551295721L);
			setChecksum("723565034");
			setNom("LIB_credit");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("SMS AllMySms : 5000");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(299,241);
			setTailleInitiale(196,19);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(9);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(0x423E3B,-1,creerPolice_GEN("Roboto",-7.0f,2,2,1.0f,0.0f),3,0,0x222222,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Label for the SMS quota counter, hidden and in state 4 at start. It is made visible under
	 * the SMS flag and always switched between states 0 and 4 together with the SMS button.
	 */
	class GWDLIB_Abo_SMS extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515551164649L);
			setChecksum("723433962");
			setNom("LIB_Abo_SMS");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("5000");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(4);
			setPositionInitiale(331,221);
			setTailleInitiale(120,19);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(8);
			setAncrageInitial(4,1000,1000,500,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF,-1,creerPolice_GEN("Roboto",-7.0f,2,0,1.0f,0.0f),3,0,0x222222,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Button that sends the ticket by SMS to the number in SAI_GSM. It starts in state 4 and moves
	 * to state 0 only through affichage_credit or the GSM field handlers, when the number passes
	 * fWD_verifieGSM and credit and quota allow it.
	 */
	class GWDb_Ticket_SMS extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515550902490L);
			setChecksum("723172259");
			setNom("b_Ticket_SMS");
			setType(4);
			setBulle("Valider le Ticket et envoi d'un ticket de caisse par SMS");
			setLibelle("Envoi Ticket\r\nSMS");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(4);
			setPositionInitiale(278,152);
			setTailleInitiale(217,89);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(12,500,1000,500,500,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\sms_40_5@dpi1x.png?E5",0,2,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,0xD9B077,0x593000,0xD9B077,3.0,3.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,0xE0C185,0x604105,0xE0C185,3.0,3.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,0x9999FF,0x19197F,0xCDCDFC,3.0,3.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27,0xCC9933,0x4C1900,0xCC9933,3.0,3.0,1,1,0,null));
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		/**
		 * Rechecks the number with fWD_verifieGSM at click time, since the field may have changed
		 * after the last state update. Credit and quota are not rechecked here. On success it
		 * builds the same ".pdf" ticket name as the QR button and passes it, with the phone field,
		 * to fWD_sMS_QRcode_Ticket.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				if (GWDCPCOL_ProceduresGlobales.fWD_verifieGSM(mWD_SAI_GSM).opEgal(true, 0)) {
					WDAPIFenetre.titreSuivant("Édition en cours...");
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					WDAPIVM.multitache(new WDEntier4(-1));
					WDObjet vlWD_Num_Ticket = new WDChaineU();
					vlWD_Num_Ticket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
					WDObjet vlWD_Nom_Ticket = new WDChaineU();
					vlWD_Nom_Ticket.setValeur(GWDCPCOL_ProceduresGlobales.fWD_gen_NomTicket(vlWD_Num_Ticket).opPlus(".pdf"));
					GWDCPCOL_ProceduresGlobales.fWD_sMS_QRcode_Ticket(vlWD_Nom_Ticket,mWD_SAI_GSM);
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
				} else {
					WDAPIDialogue.info("Vous devez renseigner un numéro de Téléphone valide !");
				}
				// Sits outside the if, so it runs after the send and after the invalid-number
				// message alike: an invalid number ends the dialog once the message is dismissed.
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Reedition_Ticket);
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

		}
	}
	/**
	 * E-mail entry, prefilled from the client record. On exit or on its keyboard action button, it
	 * recomputes the mail button's state.
	 */
	class GWDSAI_mail extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setRectLibelle(0,0,382,21);
			setRectCompPrincipal(0,21,382,29);
			setQuid(2572676515551426809L);
			setChecksum("723695666");
			setNom("SAI_mail");
			setType(20001);
			setBulle("");
			setLibelle("Adresse mail *");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(260);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(80,328);
			setTailleInitiale(382,52);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("17"));
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(4,1000,1000,500,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(-1);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(9,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x423E3B,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),3,0,0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt2@dpi160.png?E5_3NP_8_8_8_8",new int[] {1,4,1,2,2,2,1,4,1},new int[] {8,8,8,8},-1,5,1,null),2,0,0,0);
			setStyleSaisie(0xD9B077,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStyleTexteIndication(0x222222,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,0xF39621,0x731600,0xF39621,2.0,2.0,1,1,0,null),0xffffff,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null,null,0xff,0xff);
			setStyleLibelleErreurSaisieInvalide(0xffffff,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStylePictoErreurSaisieInvalide(21,0x8d);
			setStyleChampErreurSaisieObligatoire(null,null,0xff,0xff);
			setStyleLibelleErreurSaisieObligatoire(0xffffff,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStylePictoErreurSaisieObligatoire(21,0x8d);
			setStyleChampIndicationSaisieObligatoire(null,null,0xff,0xff);
			setStyleLibelleIndicationSaisieObligatoire(0xffffff,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStylePictoIndicationSaisieObligatoire(21,0x8d);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurFocus();
		}

		/**
		 * Applies the same rule as sortieChamp. State 0 requires the project's vWD_Gestion_Mail to
		 * be true, the field to be non-empty and emailVerifieAdresse on its text to give 0; any
		 * other case gives state 4. On error it returns the exception's return value instead of
		 * the WDVoid.
		 */
		@Override
		public WDObjet clicBtnActionClavier() {
			super.clicBtnActionClavier();
			try {
				// Plain & evaluates both comparisons every time. The address check sits in the
				// inner if, so it runs only when both are true.
				if (GWDPGestmag_Tablette.getInstance().vWD_Gestion_Mail.opEgal(true, 0) &  opDiff("")  ) {
					if (WDAPIEmail.emailVerifieAdresse(getString()).opEgal(0, 0)) {
						mWD_b_Ticket_Mail.setProp(EWDPropriete.PROP_ETAT,0);
					} else {
						mWD_b_Ticket_Mail.setProp(EWDPropriete.PROP_ETAT,4);
					}
				} else {
					mWD_b_Ticket_Mail.setProp(EWDPropriete.PROP_ETAT,4);
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); return e.getValeurRetour(); }
			return (new WDVoid("clicBtnActionClavier"));

		}

		/**
		 * Runs when focus leaves the field, with the same checks as clicBtnActionClavier. Example:
		 * flag true and text that emailVerifieAdresse does not rate 0 puts the button in state 4.
		 */
		@Override
		public void sortieChamp() {
			super.sortieChamp();
			try {
				if (GWDPGestmag_Tablette.getInstance().vWD_Gestion_Mail.opEgal(true, 0) &  opDiff("")  ) {
					if (WDAPIEmail.emailVerifieAdresse(getString()).opEgal(0, 0)) {
						mWD_b_Ticket_Mail.setProp(EWDPropriete.PROP_ETAT,0);
					} else {
						mWD_b_Ticket_Mail.setProp(EWDPropriete.PROP_ETAT,4);
					}
				} else {
					mWD_b_Ticket_Mail.setProp(EWDPropriete.PROP_ETAT,4);
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

		}
	}
	/**
	 * Label filled with the client's nomcli in declarerGlobale. It keeps its design text when the
	 * header's code5cc is 99999 or no client matches.
	 */
	class GWDLIB_client extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572678083227306095L);
			setChecksum("736512733");
			setNom("LIB_client");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Client de Passage");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(80,268);
			setTailleInitiale(382,47);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(13);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(0x423E3B,-1,creerPolice_GEN("Roboto",-9.0f,2,0,1.0f,0.0f),3,0,0x222222,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Phone entry, prefilled from the client record and put in state 4 when the SMS flag is off.
	 * Its handlers recompute the state of the SMS button and the quota label together.
	 */
	class GWDSAI_GSM extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setRectLibelle(0,0,382,21);
			setRectCompPrincipal(0,21,382,29);
			setQuid(2572676515551557897L);
			setChecksum("723826754");
			setNom("SAI_GSM");
			setType(20001);
			setBulle("");
			setLibelle("Numéro de Téléphone *");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			// Matches the mask "CC CC CC CC CC CC": six pairs plus five spaces, 6 × 2 + 5 = 17
			// characters.
			setTaille(17);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(80,393);
			setTailleInitiale(382,52);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("CC CC CC CC CC CC"));
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(4,1000,1000,500,1000,0,false);
			setEllipse(0);
			setIndication("");
			setNumTab(-1);
			setModeAscenseur(2,2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(9,"");
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(0x423E3B,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),3,0,0x222222);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt2@dpi160.png?E5_3NP_8_8_8_8",new int[] {1,4,1,2,2,2,1,4,1},new int[] {8,8,8,8},-1,5,1,null),2,0,0,0);
			setStyleSaisie(0xD9B077,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStyleTexteIndication(0x222222,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f),0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,0xF39621,0x731600,0xF39621,2.0,2.0,1,1,0,null),0xffffff,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null,null,0xff,0xff);
			setStyleLibelleErreurSaisieInvalide(0xffffff,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStylePictoErreurSaisieInvalide(21,0x8d);
			setStyleChampErreurSaisieObligatoire(null,null,0xff,0xff);
			setStyleLibelleErreurSaisieObligatoire(0xffffff,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStylePictoErreurSaisieObligatoire(21,0x8d);
			setStyleChampIndicationSaisieObligatoire(null,null,0xff,0xff);
			setStyleLibelleIndicationSaisieObligatoire(0xffffff,creerPolice_GEN("Roboto",-8.0f,2,0,1.0f,0.0f));
			setStylePictoIndicationSaisieObligatoire(21,0x8d);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurFocus();
		}

		/**
		 * Rule shared with sortieChamp. All four tests must hold: SMS flag on, field not empty,
		 * vWD_Credit above 0 and vWD_Abo above -20; then fWD_verifieGSM must accept the field, or
		 * both controls go to state 4. Example: credit 120 with quota -20 fails the fourth test,
		 * so both stay at 4 whatever number is typed.
		 */
		@Override
		public WDObjet clicBtnActionClavier() {
			super.clicBtnActionClavier();
			try {
				// vWD_Credit starts at 0, so this test fails and the button stays at state 4 until
				// affichage_credit has stored a positive credit. Plain & evaluates all four
				// operands.
				if (GWDPGestmag_Tablette.getInstance().vWD_Gestion_sms.opEgal(true, 0) &  opDiff("")  &  vWD_Credit.opSup(0) &  vWD_Abo.opSup(-20)  ) {
					if (GWDCPCOL_ProceduresGlobales.fWD_verifieGSM(this).opEgal(true, 0)) {
						mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,0);
						mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,0);
					} else {
						mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,4);
						mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,4);
					}
				} else {
					mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,4);
					mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,4);
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); return e.getValeurRetour(); }
			return (new WDVoid("clicBtnActionClavier"));

		}

		/**
		 * Same logic as clicBtnActionClavier, run when focus leaves the field, so a typed number
		 * takes effect without pressing the keyboard action button.
		 */
		@Override
		public void sortieChamp() {
			super.sortieChamp();
			try {
				if (GWDPGestmag_Tablette.getInstance().vWD_Gestion_sms.opEgal(true, 0) &  opDiff("")  &  vWD_Credit.opSup(0) &  vWD_Abo.opSup(-20)  ) {
					if (GWDCPCOL_ProceduresGlobales.fWD_verifieGSM(this).opEgal(true, 0)) {
						mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,0);
						mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,0);
					} else {
						mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,4);
						mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,4);
					}
				} else {
					mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,4);
					mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,4);
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

		}
	}
	/**
	 * Button that sends the ticket by e-mail. It starts in state 4 and moves to state 0 through
	 * declarerGlobale or the mail field handlers when the address passes emailVerifieAdresse.
	 */
	class GWDb_Ticket_Mail extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515550771402L);
			setChecksum("723041171");
			setNom("b_Ticket_Mail");
			setType(4);
			setBulle("Valider le Ticket et envoi d'un ticket de caisse par e-mail");
			setLibelle("Envoi Ticket\r\nMail");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(4);
			setPositionInitiale(49,152);
			setTailleInitiale(217,89);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,500,1000,500,500,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\arobase.png?E5",0,2,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,0xD9B077,0x593000,0xD9B077,3.0,3.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,0xE0C185,0x604105,0xE0C185,3.0,3.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,0x9999FF,0x19197F,0xCDCDFC,3.0,3.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27,0xCC9933,0x4C1900,0xCC9933,3.0,3.0,1,1,0,null));
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		/**
		 * Checks the address again at click time, since the field can change after the last state
		 * update, and passes the field itself to fWD_email_Ticket. Like the SMS button, it closes
		 * the window in both branches: after the send or after the message.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				// & evaluates both operands, so emailVerifieAdresse also runs on an empty field
				// here.
				if (mWD_SAI_mail.opDiff("")  &  WDAPIEmail.emailVerifieAdresse(mWD_SAI_mail.getString()).opEgal(0, 0)  ) {
					WDAPIFenetre.titreSuivant("Édition en cours...");
					WDAPIDivers.sablier(new WDBooleen(true).getInt());
					WDAPIVM.multitache(new WDEntier4(-1));
					GWDCPCOL_ProceduresGlobales.fWD_email_Ticket(mWD_SAI_mail);
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
				} else {
					WDAPIDialogue.info("Vous devez renseigner l'adresse mail du client");
				}
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Reedition_Ticket);
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

		}
	}
	/**
	 * Footnote label with static text and no events.
	 */
	class GWDLIB_nb extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515551688984L);
			setChecksum("723958297");
			setNom("LIB_nb");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("* Les données saisies ou modifiées ici ne sont pas enregistrées automatiquement !");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(117,468);
			setTailleInitiale(428,35);
			setPlan(0);
			setCadrageHorizontal(2);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(0x423E3B,-1,creerPolice_GEN("Roboto",-7.0f,2,2,1.0f,0.0f),3,0,0x222222,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Heading label at the top of the window, registered under the accented name LIB_Libellé; it
	 * has no events.
	 */
	class GWDLIB_Libelle extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572673156881959122L);
			setChecksum("718653125");
			setNom("LIB_Libellé");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Gestion des envois de Ticket de Caisse");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(-1,-1);
			setTailleInitiale(555,39);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(0xFFFFFF,0xB08E48,creerPolice_GEN("Roboto",-8.0f,2,1,1.0f,0.0f),3,0,0x222222,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,0xB08E48,2.0,2.0,0,1,0,null),4,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Close button, in state 0 from the start.
	 */
	class GWDQUITTE extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572673156882024658L);
			setChecksum("718719117");
			setNom("QUITTE");
			setType(4);
			setBulle("Quitter cet écran");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(520,1);
			setTailleInitiale(34,34);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4,1000,1000,1000,1000,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\Ferme_rond.png",0,2,1,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Segoe UI",-15.0f,2,0,1.0f,0.0f),0,0x808080);
			setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Segoe UI",-15.0f,2,0,1.0f,0.0f),0,0x808080);
			setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Segoe UI",-15.0f,2,0,1.0f,0.0f),0,0x808080);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,0xf0f0f0,0x707070,-1,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,0xf0f0f0,0x707070,0x44D0,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,0x4F45D4,0x54,0x4F45D4,10.0,10.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,0xf0f0f0,0x707070,-1,2.0,2.0,0,1,0,null));
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		/**
		 * Writes -1 into the project-wide vWD_gxVretour before closing, so code that reads it
		 * after this window closes sees -1. None of the output buttons write that variable.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(-1);
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Reedition_Ticket);
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

		}
	}
	/**
	 * Print button, in state 0 from the start, unlike the QR, SMS and mail buttons.
	 */
	class GWDSAUVE extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reedition_Ticket.this.getWDFenetreThis());
			setQuid(2572676515550509227L);
			setChecksum("722778996");
			setNom("SAUVE");
			setType(4);
			setBulle("Valider le Ticket et impression d'un ticket de caisse");
			setLibelle("Imprimer");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(49,55);
			setTailleInitiale(217,89);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,500,1000,500,500,0,false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(4);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\ticket_40_5@dpi1x.png?E5",0,2,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto",-9.0f,2,1,1.0f,0.0f),0,0x808080);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(27,0xD9B077,0x593000,0xD9B077,3.0,3.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(27,0xE0C185,0x604105,0xE0C185,3.0,3.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,0x9999FF,0x19197F,0xCDCDFC,3.0,3.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(27,0xCC9933,0x4C1900,0xCC9933,3.0,3.0,1,1,0,null));
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

		/**
		 * Shows the hourglass, calls fWD_impression_usb, hides the hourglass and closes. If any
		 * step raises, catch_GEN handles it and the window stays open.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {
				WDAPIFenetre.titreSuivant("Édition en cours...");
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIVM.multitache(new WDEntier4(-1));
				GWDCPCOL_ProceduresGlobales.fWD_impression_usb();
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Reedition_Ticket);
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

		}
	}
	public WDGroupe mWD_GR_QR;
	
	
	
	
	/**
	 * Control instances, each assigned in creerChamps and then initialised and registered by name
	 * in initialiserObjet. The handlers reach one another through these fields.
	 */
	public GWDLIB_Libelle mWD_LIB_Libelle;
	
	
	
	public GWDQUITTE mWD_QUITTE;
	
	
	
	public GWDSAUVE mWD_SAUVE;
	
	
	
	public GWDSAUVE_sans_ticket mWD_SAUVE_sans_ticket;
	
	
	
	public GWDb_Ticket_Mail mWD_b_Ticket_Mail;
	
	
	
	public GWDb_Ticket_SMS mWD_b_Ticket_SMS;
	
	
	
	public GWDLIB_Abo_QR mWD_LIB_Abo_QR;
	
	
	
	public GWDLIB_Abo_SMS mWD_LIB_Abo_SMS;
	
	
	
	public GWDLIB_credit mWD_LIB_credit;
	
	
	
	public GWDSAI_mail mWD_SAI_mail;
	
	
	
	public GWDSAI_GSM mWD_SAI_GSM;
	
	
	
	public GWDLIB_nb mWD_LIB_nb;
	
	
	
	public GWDLIB_client mWD_LIB_client;

	/**
	 * Activity for this window. It resolves the window through the project singleton's
	 * mWD_FEN_Reedition_Ticket, so the activity and the handlers work on the same instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_Reedition_Ticket;
		}
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPGestmag_Tablette.getInstance();
	}
	/**
	 * Only constructs the controls. initialiserObjet dereferences every one of these fields, so it
	 * must run after this method.
	 */
	@Override
	protected void creerChamps() {
		mWD_GR_QR = new WDGroupe();
		mWD_LIB_Libelle = new GWDLIB_Libelle();
		mWD_QUITTE = new GWDQUITTE();
		mWD_SAUVE = new GWDSAUVE();
		mWD_SAUVE_sans_ticket = new GWDSAUVE_sans_ticket();
		mWD_b_Ticket_Mail = new GWDb_Ticket_Mail();
		mWD_b_Ticket_SMS = new GWDb_Ticket_SMS();
		mWD_LIB_Abo_QR = new GWDLIB_Abo_QR();
		mWD_LIB_Abo_SMS = new GWDLIB_Abo_SMS();
		mWD_LIB_credit = new GWDLIB_credit();
		mWD_SAI_mail = new GWDSAI_mail();
		mWD_SAI_GSM = new GWDSAI_GSM();
		mWD_LIB_nb = new GWDLIB_nb();
		mWD_LIB_client = new GWDLIB_client();
	}
	/**
	 * Sets the window's own properties, then initialises each control and registers it under its
	 * name. WDIndirection looks up those names, so renaming "LIB_credit" here would stop
	 * lib_clignote from finding the label.
	 */
	@Override
	public void initialiserObjet() {
		setQuid(2572673156881893586L);
		setChecksum("724209230");
		setNom("FEN_Reedition_Ticket");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(0xFFF3EF);
		setPositionInitiale(0,0);
		setTailleInitiale(553,507);
		setTitre("Reedition_Ticket");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(5);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",1,0,1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		activerEcoute();
		// The group uses init with its name rather than initialiserObjet, and it is added through
		// this class's ajouter instead of super.ajouter.
		mWD_GR_QR.init("GR_QR");
		ajouter("GR_QR", mWD_GR_QR);
		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libellé", mWD_LIB_Libelle);
		mWD_QUITTE.initialiserObjet();
		super.ajouter("QUITTE", mWD_QUITTE);
		mWD_SAUVE.initialiserObjet();
		super.ajouter("SAUVE", mWD_SAUVE);
		mWD_SAUVE_sans_ticket.initialiserObjet();
		super.ajouter("SAUVE_sans_ticket", mWD_SAUVE_sans_ticket);
		mWD_b_Ticket_Mail.initialiserObjet();
		super.ajouter("b_Ticket_Mail", mWD_b_Ticket_Mail);
		mWD_b_Ticket_SMS.initialiserObjet();
		super.ajouter("b_Ticket_SMS", mWD_b_Ticket_SMS);
		mWD_LIB_Abo_QR.initialiserObjet();
		super.ajouter("LIB_Abo_QR", mWD_LIB_Abo_QR);
		mWD_LIB_Abo_SMS.initialiserObjet();
		super.ajouter("LIB_Abo_SMS", mWD_LIB_Abo_SMS);
		mWD_LIB_credit.initialiserObjet();
		super.ajouter("LIB_credit", mWD_LIB_credit);
		mWD_SAI_mail.initialiserObjet();
		super.ajouter("SAI_mail", mWD_SAI_mail);
		mWD_SAI_GSM.initialiserObjet();
		super.ajouter("SAI_GSM", mWD_SAI_GSM);
		mWD_LIB_nb.initialiserObjet();
		super.ajouter("LIB_nb", mWD_LIB_nb);
		mWD_LIB_client.initialiserObjet();
		super.ajouter("LIB_client", mWD_LIB_client);
		terminerInitialisation();
	}

	@Override
	public void activerEcoute() {
	}
	/**
	 * Runs when a child window closes. It closes this window too when gsFenetreFerme holds
	 * "FEN_QRCode", which only the QR button sets; other children leave this window open.
	 */
	@Override
	public void fermetureFenetreFille() {
			super.fermetureFenetreFille();
			try {
				if (vWD_gsFenetreFerme.opEgal("FEN_QRCode", 0)) {
					WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Reedition_Ticket);
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

	}
	/**
	 * Allocates the window variables, loads the ticket and its client, sets the mail button, then
	 * starts the background SMS and QR checks. One catch covers the whole body, so a failure skips
	 * every later step.
	 */
	@Override
	public void declarerGlobale( final WDObjet[] pAoc_parametresProcedure) {
			super.declarerGlobale(pAoc_parametresProcedure, 0, 0);
			if (pAoc_parametresProcedure != null) {
				int length = pAoc_parametresProcedure.length;
			}
			try {
				// Allocated first, so fermetureFenetreFille can compare it even when a later step
				// raises.
				ajouterVariableGlobale("gsFenetreFerme", vWD_gsFenetreFerme = new WDChaineU());
				// Loads the entfact record whose number is in the project's vWD_Vretour. The QR
				// and SMS buttons later read fiche from this record.
				WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("entfact"),GWDPGestmag_Tablette.getInstance().vWD_Vretour.getLong());
				// Only a code5cc other than "99999" triggers the client lookup. With 99999, the
				// client label and the mail and phone fields keep their initial values.
				if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999")) {
					// Searches the client file on cclient for the header's code5cc; hTrouve then
					// decides whether anything is copied.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("cclient"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc"),524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean()) {
						// The mail field gets the email column here, and the mail button test
						// after this block checks it.
						mWD_LIB_client.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nomcli"));
						mWD_SAI_mail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("email"));
						(vWD_num = new WDChaineU()).setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("portable"));
						ajouterVariableGlobale("num",vWD_num);
						// The portable column is tried first, and telcli only when portable fails
						// fWD_verifieGSM. When both fail, SAI_GSM stays empty. Example: portable
						// rejected and telcli accepted puts telcli in the field.
						if (GWDCPCOL_ProceduresGlobales.fWD_verifieGSM(vWD_num).opEgal(true, 0)) {
							mWD_SAI_GSM.setValeur(vWD_num);
						} else {
							vWD_num.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("telcli"));
							if (GWDCPCOL_ProceduresGlobales.fWD_verifieGSM(vWD_num).opEgal(true, 0)) {
								mWD_SAI_GSM.setValeur(vWD_num);
							}
						}
					}
				}
				// & binds tighter than &&, so this reads as (flag & not empty) && check:
				// emailVerifieAdresse runs only when the flag is true and the field is not empty.
				// Nothing sets state 4 here; the button already starts in state 4.
				if (GWDPGestmag_Tablette.getInstance().vWD_Gestion_Mail.opEgal(true, 0) &  mWD_SAI_mail.opDiff("") && WDAPIEmail.emailVerifieAdresse(mWD_SAI_mail.getString()).opEgal(0, 0)
				) {
					mWD_b_Ticket_Mail.setProp(EWDPropriete.PROP_ETAT,0);
				}
				(vWD_Credit = new WDEntier4()).setValeur(0);
				// Credit and Abo start at 0 on every opening, so the GSM field handlers keep the
				// SMS button at state 4 until affichage_credit replaces Credit.
				ajouterVariableGlobale("Credit",vWD_Credit);
				(vWD_Abo = new WDEntier4()).setValeur(0);
				ajouterVariableGlobale("Abo",vWD_Abo);
				// SMS branch: shows the credit label with a waiting text and the quota label, then
				// launches the two checks in parallel.
				if (GWDPGestmag_Tablette.getInstance().vWD_Gestion_sms.opEgal(true, 0)) {
					mWD_LIB_credit.setValeur("SMS AllMySms : ... ");
					mWD_LIB_credit.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_VISIBLE, true);
					ajouterVariableGlobale("MaDescriptionTâche",vWD_MaDescriptionTache = new WDInstance(new WDDescriptionTacheParallele()));
					// One-dimensional array of parallel tasks, starting empty; the allocator below
					// creates its elements.
					ajouterVariableGlobale("tabMesTâches",vWD_tabMesTaches = new WDTableauSimple(1,new int[] {0},0,
						new IWDAllocateur()
						{
							/**
							 * Retour getTypeWL 111
							 */
							@Override
							public int getTypeWL()
						{
								return 0x6f;
						}
							@Override
							public boolean isDynamique()
						{
								return false;
						}
							@Override
							public Class getClasseWD()
						{
								return WDTacheParallele.class;
						}
							@Override
							public WDObjet creerInstance()
						{
								// Each element the array creates is a new WDTacheParallele, the
								// class getClasseWD reports.
								return new WDTacheParallele();
						}
						}
						,0));
					// The description is reused, and each tacheParalleleExecute launches with the
					// procedure set at that moment. Credit_SMS must therefore be launched before
					// the property changes to abo_SMS, and the add order makes Credit_SMS element
					// 1 and abo_SMS element 2.
					vWD_MaDescriptionTache.setProp(EWDPropriete.PROP_PROCEDURE,new WDChaineU("COL_ProcéduresGlobales.Credit_SMS"));
					WDAPICollection.ajoute(vWD_tabMesTaches,WDAPITacheParallele.tacheParalleleExecute(vWD_MaDescriptionTache));
					vWD_MaDescriptionTache.setProp(EWDPropriete.PROP_PROCEDURE,new WDChaineU("COL_ProcéduresGlobales.abo_SMS"));
					WDAPICollection.ajoute(vWD_tabMesTaches,WDAPITacheParallele.tacheParalleleExecute(vWD_MaDescriptionTache));
					(vWD_Aff_credit = new WDProcedure()).setValeur(new WDChaineU("FEN_Reedition_Ticket.affichage_credit"));
					ajouterVariableGlobale("Aff_credit",vWD_Aff_credit);
					// affichage_credit runs only after both tasks have finished, so both returned
					// values exist when it reads them by index.
					WDAPITacheParallele.tacheParalleleExecuteApresToutes(vWD_tabMesTaches,vWD_Aff_credit,null,1);
				} else {
					// Without the SMS flag, the credit label shows a fixed text and the phone
					// field goes to state 4. The SMS button and quota label keep their initial
					// state 4 and stay hidden or inactive.
					mWD_LIB_credit.setValeur("Pas d'abonnement SMS");
					mWD_LIB_credit.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_SAI_GSM.setProp(EWDPropriete.PROP_ETAT,4);
				}
				// QR branch, independent of the SMS flag: runs its own abo_SMS task and chains
				// affichage_abo after it. With the flag off, the QR label stays hidden and the QR
				// button stays in state 4.
				if (GWDPGestmag_Tablette.getInstance().vWD_gdebridage_stockage_qrcode.opEgal(true, 0)) {
					mWD_LIB_Abo_QR.setProp(EWDPropriete.PROP_VISIBLE, true);
					ajouterVariableGlobale("tache_abo",vWD_tache_abo = new WDInstance(new WDTacheParallele()));
					vWD_tache_abo.setValeur(WDAPITacheParallele.tacheParalleleExecute(new WDChaineU("COL_ProcéduresGlobales.abo_SMS")));
					(vWD_Aff_abo = new WDProcedure()).setValeur(new WDChaineU("FEN_Reedition_Ticket.affichage_abo"));
					ajouterVariableGlobale("Aff_abo",vWD_Aff_abo);
					// affichage_abo runs only after vWD_tache_abo completes, so it reads a
					// finished task's returned value.
					WDAPITacheParallele.tacheParalleleExecuteApres(vWD_tache_abo,vWD_Aff_abo,null,1);
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }

	}

	/**
	 * Parses the QR task's returned value into vWD_Abo, rebuilds LIB_Abo_QR as an optional
	 * gPoliceGras prefix plus the number, and picks a case. Above -20, the QR button and label go
	 * to state 0, with warnings from 50 down. At -20 or less, the label shows the blocked text and
	 * the button is not touched. Examples: 60 enables with no message; 30 warns "Il vous reste
	 * 30"; -5 announces 20 + (-5) = 15 offered; -19 announces the last one; -25 blocks.
	 */
	public WDObjet fWD_affichage_abo() {
			initExecProcLocale("affichage_abo");
			try {
			    // Overwrites the shared vWD_Abo, which affichage_credit may also have written.
			    vWD_Abo.setValeur(WDAPIChaine.val(vWD_tache_abo.getProp(EWDPropriete.PROP_VALEURRENVOYEE)));
				mWD_LIB_Abo_QR.setValeur("");
				// Values of 50 or less start the label with the gPoliceGras marker, so it applies
				// to the number appended below.
				if (vWD_Abo.opInfEgal(50))
				{
					mWD_LIB_Abo_QR.setValeur(WDAPIDivers.gPoliceGras());
				}
				mWD_LIB_Abo_QR.opPlusEgal(vWD_Abo);
				// Cases are tested from the top: above 50; 1 to 50; -18 to 0; exactly -19;
				// anything else, meaning -20 or less. The lower bounds are exclusive, which is why
				// -19 needs its own case.
				if (vWD_Abo.opSup(50)) {
					mWD_SAUVE_sans_ticket.setProp(EWDPropriete.PROP_ETAT,0);
					mWD_LIB_Abo_QR.setProp(EWDPropriete.PROP_ETAT,0);
				} else if (vWD_Abo.opSup(0)  &&  vWD_Abo.opInfEgal(50) ) {
					mWD_SAUVE_sans_ticket.setProp(EWDPropriete.PROP_ETAT,0);
					mWD_LIB_Abo_QR.setProp(EWDPropriete.PROP_ETAT,0);
					WDAPIDialogue.avertissement("Attention,"
											,(new WDChaineU("Il vous reste ")).opPlus(vWD_Abo).opPlus(" QR code(s) pour le mois en cours avec la formule choisie !").getString()
					);
				} else if (vWD_Abo.opSup(-19)  &&  vWD_Abo.opInfEgal(0) ) {
					mWD_SAUVE_sans_ticket.setProp(EWDPropriete.PROP_ETAT,0);
					mWD_LIB_Abo_QR.setProp(EWDPropriete.PROP_ETAT,0);
					WDObjet vlWD_compte59 = new WDEntier4();
					// Offers left before blocking are 20 plus the counter: -5 gives 15 and 0 gives
					// 20.
					vlWD_compte59.setValeur((new WDEntier4(20)).opPlus(vWD_Abo));
					WDAPIDialogue.avertissement("Attention,"
											,"Vous avez atteint votre quota de QR codes pour le mois en cours avec la formule choisie !"
											,(new WDChaineU("\r\nPlus que ")).opPlus(vlWD_compte59).opPlus(" QR code(s) offert(s) avant Blocage de la fonction !").getString()
					);
				} else if (vWD_Abo.opEgal(-19,0)) {
					mWD_SAUVE_sans_ticket.setProp(EWDPropriete.PROP_ETAT,0);
					mWD_LIB_Abo_QR.setProp(EWDPropriete.PROP_ETAT,0);
					WDAPIDialogue.avertissement("Attention,"
											,"Vous avez atteint votre quota de QR codes pour le mois en cours avec la formule choisie !"
											,"\r\nDerniers QR code offert avant Blocage de la fonction !"
					);
				} else {
					// Replaces the whole label text with the gPoliceGras marker and "QR Code
					// Bloqué". The QR button's state is not set in this case.
					mWD_LIB_Abo_QR.setValeur((WDAPIDivers.gPoliceGras()).opPlus("QR Code Bloqué"));
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); return e.getValeurRetour(); }
			finally { finExecProcLocale(); }
			// Returns true on success. On error, it returns the exception's return value after
			// catch_GEN, and finExecProcLocale runs in both cases.
			return (new WDBooleen(true));

	}

	/**
	 * Reads element 1 (credit) and element 2 (quota) of vWD_tabMesTaches into vWD_Credit and
	 * vWD_Abo and rewrites both labels. It sets the SMS button and quota label together and starts
	 * blinking the credit label when credit is 50 or less. It then warns about the quota with the
	 * same ladder as affichage_abo.
	 */
	public WDObjet fWD_affichage_credit() {
			initExecProcLocale("affichage_credit");
			try {
				// A credit result whose first six characters are "ERREUR" is treated as a failure.
				// Credit is forced to 0, which disables the SMS button below, and the label shows
				// ERREUR with the gPoliceGras marker and a gStylo pen of rvb(230,93,93).
				if (WDAPIChaine.gauche(vWD_tabMesTaches.get(1).getProp(EWDPropriete.PROP_VALEURRENVOYEE),6).opEgal("ERREUR",0)) {
					vWD_Credit.setValeur(0);
					mWD_LIB_credit.setValeur((new WDChaineU("SMS AllMySms : ")).opPlus(WDAPIDivers.gPoliceGras()).opPlus(WDAPIDivers.gStylo(WDAPIDessin.rvb(230,93,93).getInt())).opPlus("ERREUR"));
					// The detail is the returned text from its eighth character on, which drops
					// the six-letter prefix and the one character after it.
					WDAPIDialogue.erreur("La vérification du crédit SMS restant sur votre compte AllMySms n'a pas pu aboutir."
										,(new WDChaineU("\r\nDétail de l'erreur : ")).opPlus(WDAPIChaine.milieu(vWD_tabMesTaches.get(1).getProp(EWDPropriete.PROP_VALEURRENVOYEE),8)).getString()
					);
				} else {
				    vWD_Credit.setValeur(WDAPIChaine.val(vWD_tabMesTaches.get(1).getProp(EWDPropriete.PROP_VALEURRENVOYEE)));
					mWD_LIB_credit.setValeur("SMS AllMySms : ");
					// Credit styling: 50 or less gets the gPoliceGras and rvb(230,93,93) pen
					// markers, 51 to 100 gPoliceGras only, and above 100 none. Example: 75 gives
					// "SMS AllMySms : " followed by the gPoliceGras marker and 75.
					if (vWD_Credit.opInfEgal(50))
					{
						mWD_LIB_credit.opPlusEgal((WDAPIDivers.gPoliceGras()).opPlus(WDAPIDivers.gStylo(WDAPIDessin.rvb(230,93,93).getInt())));
					}
					else if (vWD_Credit.opSup(50) && vWD_Credit.opInfEgal(100))
					{
						mWD_LIB_credit.opPlusEgal(WDAPIDivers.gPoliceGras());
					}
					mWD_LIB_credit.opPlusEgal(vWD_Credit);
				}
				// The quota comes from element 2, the abo_SMS task, and is parsed with val. The
				// label gets the gPoliceGras marker when it is 50 or less.
				vWD_Abo.setValeur(WDAPIChaine.val(vWD_tabMesTaches.get(2).getProp(EWDPropriete.PROP_VALEURRENVOYEE)));
				mWD_LIB_Abo_SMS.setValeur("");
				if (vWD_Abo.opInfEgal(50))
				{
					mWD_LIB_Abo_SMS.setValeur(WDAPIDivers.gPoliceGras());
				}
				mWD_LIB_Abo_SMS.opPlusEgal(vWD_Abo);
				// Plain | evaluates both tests. Credit 0 (including the ERREUR case) or a quota of
				// -20 or less disables the button and label whatever the phone field holds;
				// otherwise the phone field decides.
				if (vWD_Credit.opEgal(0,0) | vWD_Abo.opInfEgal(-20)) {
					mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,4);
					mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,4);
				} else {
					if (GWDCPCOL_ProceduresGlobales.fWD_verifieGSM(mWD_SAI_GSM).opEgal(true, 0)) {
						mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,0);
						mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,0);
					} else {
						mWD_b_Ticket_SMS.setProp(EWDPropriete.PROP_ETAT,4);
						mWD_LIB_Abo_SMS.setProp(EWDPropriete.PROP_ETAT,4);
					}
				}
				// At 50 or less, starts the repeated visibility toggle of LIB_credit through
				// lib_clignote, looked up by that registered name.
				if (vWD_Credit.opInfEgal(50)) {
					fWD_lib_clignote(new WDChaineU("LIB_credit"));
				}
				// The first branch is empty: above 50, no message is shown. The other cases match
				// affichage_abo, worded for SMS tickets. Example: quota -10 gives 20 + (-10) = 10
				// offered.
				if (vWD_Abo.opSup(50)) {
				} else if (vWD_Abo.opSup(0)  &&  vWD_Abo.opInfEgal(50) ) {
					WDAPIDialogue.avertissement("Attention,"
											,(new WDChaineU("Il vous reste ")).opPlus(vWD_Abo).opPlus(" Ticket(s) SMS pour le mois en cours avec la formule choisie !").getString()
					);
				} else if (vWD_Abo.opSup(-19)  &&  vWD_Abo.opInfEgal(0) ) {
					WDObjet vlWD_compte59 = new WDEntier4();
					vlWD_compte59.setValeur((new WDEntier4(20)).opPlus(vWD_Abo));
					WDAPIDialogue.avertissement("Attention,"
											,"Vous avez atteint votre quota de Tickets SMS pour le mois en cours avec la formule choisie !"
											,(new WDChaineU("\r\nPlus que ")).opPlus(vlWD_compte59).opPlus(" Ticket(s) SMS offert(s) avant Blocage de la fonction !").getString()
					);
				} else if (vWD_Abo.opEgal(-19, 0)) {
					WDAPIDialogue.avertissement("Attention,"
											,"Vous avez atteint votre quota de Tickets SMS pour le mois en cours avec la formule choisie !"
											,"\r\nDerniers Ticket SMS offert avant Blocage de la fonction !"
					);
				} else {
					// At -20 or less, the label text is replaced with the gPoliceGras marker and
					// "Ticket SMS Bloqué". The test above has already put the button in state 4.
					mWD_LIB_Abo_SMS.setValeur((WDAPIDivers.gPoliceGras()).opPlus("Ticket SMS Bloqué"));
				}
			}
			catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); return e.getValeurRetour(); }
			finally { finExecProcLocale(); }
			return (new WDBooleen(true));

	}

	/**
	 * Toggles nothing itself. It registers a timed automatic run of lib_clignote with the control
	 * name, and each run lands in fWD_lib_clignote_autoWX.
	 */
	public void fWD_lib_clignote(WDObjet pNomChamp) {
			WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("lib_clignote",0,50L,0,1,pNomChamp);
	}

	/**
	 * One timer tick. The parameter passes through traiterParametre, and the named control is
	 * looked up again through WDIndirection on every call, so repeated ticks make it blink. A
	 * failure in the lookup or the property change goes to the inner catch_GEN.
	 */
	public void fWD_lib_clignote_autoWX( WDObjet pNomChamp) {
			initExecProcLocale("lib_clignote");
			try {
					WDObjet nomChamp = WDParametre.traiterParametre(pNomChamp,1,false,0x10);
				try {
					// Toggles the visibility of the control whose name is passed
					if (WDIndirection.get(nomChamp,4).getProp(EWDPropriete.PROP_VISIBLE).opEgal(true, 0)) {
						WDIndirection.get(nomChamp,4).setProp(EWDPropriete.PROP_VISIBLE,false);
					} else {
						WDIndirection.get(nomChamp,4).setProp(EWDPropriete.PROP_VISIBLE,true);
					}
				}
				catch(WDErreurNonFatale|WDException e) { e.catch_GEN(); }
			}
			finally { finExecProcLocale(); }
	}

	/**
	 * Returns the project singleton, the same object getEnsemble returns.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPGestmag_Tablette.getInstance();
	}

	
	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	
	@Override
	public int getModeContexteHF() {
		return 1;
	}

	
	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	
	@Override
	public boolean isMaximisee() {
		return false;
	}

	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
}

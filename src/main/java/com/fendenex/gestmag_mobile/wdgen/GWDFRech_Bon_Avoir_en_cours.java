/*
 * Shows a window that lists credit vouchers from the recherche_bon_avoir source and lets the user
 * pick one, either from the table or by typing or scanning a 13-character code beginning with
 * "BXV" into SAISIE1. A pick is handed back through the project singleton's vWD_gxVretour as the
 * record number of the matching cheque_cadeau record. It is accepted only if its valeur_cheque is
 * not greater than mWD_RESTE on the encaissement window, and then the window closes. OK4 and
 * BOUTON1 work on the selected table row, B_HAUT and B_BAS move that selection, and B_IMP_TICKET
 * sets the row's imp field. The window creates its controls in creerChamps, initialises and
 * registers them by name in initialiserObjet, and reads its optional nom_mere parameter in
 * declarerGlobale.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneLibelle;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Each control is a public field of the window, so handlers in the inner classes reach one another
 * through GWDFRech_Bon_Avoir_en_cours.this. For example, B_HAUT, B_BAS, OK4 and B_IMP_TICKET all
 * read the selection of mWD_Table_Cheque_cadeau this way.
 */
public class GWDFRech_Bon_Avoir_en_cours extends WDFenetre
{
	/**
	 * Assigned in creerChamps and initialised in initialiserObjet; it stays null until creerChamps
	 * has run.
	 */
	public GWDBOUTON3 mWD_BOUTON3;


	/**
	 * An 8 by 8 button whose click sends input focus back to the SAISIE1 entry field.
	 */
	class GWDBOUTON3 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Ties the control to the enclosing window; every control in this window makes this
			// call right after super.initialiserObjet().
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3247582382106009753L);
			setChecksum("-2058313039");
			setNom("BOUTON3");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(1133,48);
			setTailleInitiale(8,8);
			setPlan(0);
			// Passes this button's own field, which is non-null here because creerChamps builds
			// every control before initialiserObjet runs.
			setClicDroit(GWDFRech_Bon_Avoir_en_cours.this.mWD_BOUTON3);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(-1);
			setLettreAppel(115);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15255216,2.0,2.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,14869218,2.0,2.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 8, 8, 8, 8);
			setImageFond("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8", 1, 0, 1,1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			// The listener is switched on before terminerInitialisation, so the button can react
			// to clicks as soon as initialisation ends.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is enabled, which is what makes the runtime call
			// clicSurBoutonGauche below.
			activerEcouteurClic();
		}

		/**
		 * Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The base behaviour runs first, then this button's own action.
			super.clicSurBoutonGauche();
			try {
				// Names the entry field "saisie1" as a string; renaming SAISIE1 would require
				// changing this text as well.
				WDAPIDivers.ecranPremier(new WDChaineU(("saisie1")));
			}
			catch (WDErreurNonFatale | WDException e) {
				// Errors raised by the runtime calls are passed to the runtime's own handler, so
				// they do not escape the click event.
				e.catch_GEN();
			}
		}
	}

	public GWDBOUTON1 mWD_BOUTON1;


	/**
	 * A button with no label whose click runs OK4's click code.
	 */
	class GWDBOUTON1 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3247582382106140825L);
			setChecksum("-2058181967");
			setNom("BOUTON1");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			// Unlike BOUTON3, this button takes part in keyboard navigation and has tab position
			// 1.
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(1084,39);
			setTailleInitiale(80,24);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(1);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Menu@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1,1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Because this runs OK4's click code instead of copying it, the selection, the value
			// check and the closing stay the same for both buttons. Any change to OK4's handler
			// also changes this one.
			try {
				// Exécute le clic du bouton OK4
				WDAPIVM.executeTraitement(new WDChaineU(("ok4")), 18);
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
	}

	/**
	 * The three groups have no class of their own. initialiserObjet only initialises each one with
	 * its name and adds it to the window.
	 */
	public WDGroupe mWD_GR_DETAIL;

	public WDGroupe mWD_GR_ZOOM;

	public WDGroupe mWD_GR_Barre_Info;

	public GWDB_HAUT mWD_B_HAUT;


	/**
	 * An image-only button that moves the table selection up by one row.
	 */
	class GWDB_HAUT extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3247582382106402969L);
			setChecksum("-2057919823");
			setNom("B_HAUT");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(28,161);
			setTailleInitiale(55,59);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(1, 1000, 1000, 1000, 500, 0, false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage("D:\\Gestmag_Tablette\\haut_bleu_48_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-1,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,6495977,105,6495977,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9593584,1179760,9593584,2.0,2.0,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-1,2.0,2.0,0,1,0,null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1,1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Holds the index of the selected table row as a four-byte integer object.
			WDObjet IdxSelect=new WDEntier4();
			try {
				// tableSelect gives the selected row's index, or -1 when no row is selected.
				IdxSelect.setValeur(WDAPITable.tableSelect(GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau));
				// Sélectionne la ligne précédente
				if (IdxSelect.opDiff(-1)) {
					// If row 5 is selected, this selects row 4. When nothing is selected, the
					// click does nothing.
					WDAPITable.tableSelectPlus(GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau, new int[]{IdxSelect.opMoins(1).getInt()});
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
	}

	public GWDB_BAS mWD_B_BAS;


	/**
	 * An image-only button that moves the table selection down by one row. It sits just below
	 * B_HAUT, at the same x position and size.
	 */
	class GWDB_BAS extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3247582382106468505L);
			setChecksum("-2057854287");
			setNom("B_BAS");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(28,218);
			setTailleInitiale(55,59);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(1);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(1, 1000, 1000, 1000, 500, 0, false);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(false);
			setImage("D:\\Gestmag_Tablette\\bas_bleu_48_5@dpi1x.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS",-8.0F,2,0,1.0F,0.0F), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-1,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,6495977,105,6495977,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,9593584,1179760,9593584,2.0,2.0,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-192937984,12566463,-1,2.0,2.0,0,1,0,null));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1,1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet IdxSelect=new WDEntier4();
			try {
				// Same reading of the selection as in B_HAUT.
				IdxSelect.setValeur(WDAPITable.tableSelect(GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau));
				// Sélectionne la ligne suivante
				if (IdxSelect.opDiff(-1)) {
					// If row 5 is selected, this selects row 6. When nothing is selected, the
					// click does nothing.
					WDAPITable.tableSelectPlus(GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau, new int[]{IdxSelect.opPlus(1).getInt()});
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
	}

	/**
	 * Holds the shared unallocated placeholder until declarerGlobale replaces it with the window's
	 * first parameter or an empty string.
	 */
	public WDObjet vWD_nom_mere = WDVarNonAllouee.ref;

	/**
	 * Holds the unallocated placeholder until declarerGlobale assigns it a new boolean. In this
	 * window only B_IMP_TICKET's click handler sets it.
	 */
	public WDObjet vWD_gbon_avoir = WDVarNonAllouee.ref;

	public GWDOK4 mWD_OK4;


	/**
	 * A button labelled "Sélection" that returns the selected table row's voucher and closes the
	 * window.
	 */
	class GWDOK4 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3247582382106730649L);
			setChecksum("-2057592143");
			setNom("OK4");
			setType(4);
			setBulle("");
			setLibelle("Sélection");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(807,331);
			setTailleInitiale(148,46);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(2);
			setLettreAppel(121);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(6);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\icone_valider.png", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Segoe UI",-9.0F,2,1,1.0F,0.0F), 0, 8421504);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Segoe UI",-9.0F,2,1,1.0F,0.0F), 0, 8421504);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Segoe UI",-9.0F,2,1,1.0F,0.0F), 0, 8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,11570760,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,11570760,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,9532730,2.0,2.0,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,11570760,2.0,2.0,0,1,0,null));
			setImageFond("", 1, 0, 1,1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				// gxVretour is reset to 0 first. As a result, every early return below leaves 0
				// behind, and so does a close with no row selected.
				GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(0);
				// With no selected row, the handler goes straight to closing the window with
				// gxVretour still at 0.
				if (WDAPITable.tableSelect(GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau).opDiff(-1)) {
					// Reads the cheque_cadeau record whose idcheque_cadeaux equals the hidden
					// IDCHEQUE_CADEAUX column of the current row. That read makes it the current
					// record for the checks below.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), WDAPIHF.getRubriqueSansCasseNiAccent("idcheque_cadeaux"), GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau.mWD_IDCHEQUE_CADEAUX, 524288L);
					// If no record matches, the handler returns without closing the window, and
					// gxVretour stays 0.
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean()) {
						return;
					}
					// Le bon ne doit pas dépasser le reste à payer
					if (WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("valeur_cheque").opSup(GWDPGestmag_Tablette.getInstance().getFEN_Encaissement().mWD_RESTE)) {
						// For example, a voucher worth 50 with 30 remaining shows this message and
						// keeps the window open with gxVretour at 0. A voucher worth 30 with 30
						// remaining passes, because only a strictly greater value is refused.
						WDAPIDialogue.info(("Le montant du bon d'avoir est supérieur au montant du reste à payer sélectionné"));
						return;
					}
					// hNumEnr gives the record number of the cheque_cadeau record read just above,
					// so the caller can position on that same record.
					GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")));
				}
				// Reached both after a successful pick and when no row is selected. The caller
				// tells these cases apart only by gxVretour being a record number or 0.
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
	}

	public GWDB_IMP_TICKET mWD_B_IMP_TICKET;


	/**
	 * A button labelled "Imprimer" whose click sets the imp field of the selected voucher's
	 * cheque_cadeau record to true and writes the record.
	 */
	class GWDB_IMP_TICKET extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(2448758169127861927L);
			setChecksum("-844135845");
			setNom("B_IMP_TICKET");
			setType(4);
			setBulle("Imprimer une étiquette");
			setLibelle("Imprimer");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(1153,81);
			setTailleInitiale(136,73);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(-1);
			setLettreAppel(1073741945);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\icone_Printer_5.png?E5", 0, 2, 5, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-11.0F,2,0,1.0F,0.0F), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,2.0,2.0,0,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,2.0,2.0,0,1,0,null));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1,1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				// Nothing happens when no table row is selected.
				if (WDAPITable.tableSelect(GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau).opDiff(-1)) {
					// Same lookup as in OK4: the hidden IDCHEQUE_CADEAUX column of the current row
					// selects the cheque_cadeau record.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), WDAPIHF.getRubriqueSansCasseNiAccent("idcheque_cadeaux"), GWDFRech_Bon_Avoir_en_cours.this.mWD_Table_Cheque_cadeau.mWD_IDCHEQUE_CADEAUX, 524288L);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean()) {
						// gbon_avoir is true during the imp check and the write, and is set back
						// to false once the write has run without error.
						GWDFRech_Bon_Avoir_en_cours.this.vWD_gbon_avoir.setValeur(true);
						// Marque le bon comme imprimé
						if (WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("imp").opDiff(true)) {
							// The write is skipped when imp is already true, so clicking again on
							// a voucher already marked makes no further change.
							WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("imp").setValeur(true);
							// hModifie writes the current record, which is the one read by
							// hLitRecherche above. That lookup must stay before this call.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"));
						}
						GWDFRech_Bon_Avoir_en_cours.this.vWD_gbon_avoir.setValeur(false);
					}
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
	}

	public GWDLib_gestmag mWD_Lib_gestmag;


	/**
	 * A static text label with no listeners; its empty activerEcoute registers nothing.
	 */
	class GWDLib_gestmag extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3274769456240856551L);
			setChecksum("2113627319");
			setNom("Lib_gestmag");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(("0")));
			setLibelle("Gestmag 2023");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(4,363);
			setTailleInitiale(119,17);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto",-7.0F,2,1,1.0F,0.0F), 3, 0, 8421504, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,0,1,0,null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			// Combined with the "0" mask, a zero value is shown as blank.
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	public GWDImage6 mWD_Image6;


	/**
	 * A static image placed at the top left of the window, with no event listeners.
	 */
	class GWDImage6 extends WDChampImage
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3274772265169323855L);
			setChecksum("2133485973");
			setNom("Image6");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(12,57);
			setTailleInitiale(80,80);
			setValeurInitiale("D:\\Gestmag_Tablette\\rech-bon-avoir_gris_80_1@dpi1x.png");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setTransparence(1);
			setParamImage(327681,0,false,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,10,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg",-11.0F,2,0,1.0F,0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,0,1,0,null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	public GWDLIB_Libelle mWD_LIB_Libelle;


	/**
	 * The title strip across the top of the window, 980 pixels wide like the window itself.
	 */
	class GWDLIB_Libelle extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(2592041377245737217L);
			setChecksum("1641119295");
			setNom("LIB_Libellé");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(("0")));
			setLibelle("Recherche d'un Bon d'Avoir");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(0,0);
			setTailleInitiale(980,39);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(1);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, 11570760, creerPolice_GEN("Roboto",-8.0F,2,1,1.0F,0.0F), 3, 0, 2236962, 0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,11570760,2.0,2.0,0,1,0,null), 4, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	public GWDBTN_EFFACER1 mWD_BTN_EFFACER1;


	/**
	 * The round close button in the title strip.
	 */
	class GWDBTN_EFFACER1 extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(2592041377245868320L);
			setChecksum("1641250854");
			setNom("BTN_EFFACER1");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(943,3);
			setTailleInitiale(31,32);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(4, 0, 1000, 1000, 1000, 0, false);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("D:\\Gestmag_Tablette\\ferme_rond.png", 0, 2, 1, null, null, null);
			setOpacite(100);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(1,10197996,1776492,-1,2.0,2.0,0,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,10197996,1776492,-1,2.0,2.0,0,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,10197996,1776492,10197996,2.0,2.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(1,10197996,1776492,-1,2.0,2.0,0,1,0,null));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1,1);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Clic sur bouton gauche
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				// Stores false in gxVretour instead of a record number, then closes, so the caller
				// receives no voucher record number.
				GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(false);
				WDAPIFenetre.ferme();
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
	}

	public GWDTable_Cheque_cadeau mWD_Table_Cheque_cadeau;


	/**
	 * A table filled from the recherche_bon_avoir source. Its columns are inner classes, each
	 * bound to one item of that source.
	 */
	class GWDTable_Cheque_cadeau extends WDTableFichierAccesDirect
	{


		/**
		 * A date column bound to the date item. It can be sorted and searched.
		 */
		class GWDDATE extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382106861721L);
				setNom("DATE");
				setType(20002);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(93);
				setTitre("Date");
				setLiaisonFichier( "recherche_bon_avoir",  "date");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(false);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(2);
				// Dates are stored as year, month and day digits and entered with the system date
				// mask.
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie(new WDChaineU(("UseSystemMask")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(("")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
		   }
		}

		/**
		 * Field initialisers create every column object when the table itself is constructed in
		 * creerChamps. initialiserSousObjets can therefore register and initialise them.
		 */
		public GWDDATE mWD_DATE = new GWDDATE();


		/**
		 * The voucher code column, bound to code_cheque.
		 */
		class GWDCODE_CHEQUE extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382106927257L);
				setNom("CODE_CHEQUE");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(173);
				setTitre("N°");
				setLiaisonFichier( "recherche_bon_avoir",  "code_cheque");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(false);
				setTauxAncrageLargeur(200);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setMotDePasse(false);
				// Length 13 matches the code length that SAISIE1's handlers accept.
				setTaille(13);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(("0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(("")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
		   }
		}

		public GWDCODE_CHEQUE mWD_CODE_CHEQUE = new GWDCODE_CHEQUE();


		/**
		 * Shows the voucher value from valeur_cheque. The value checks in OK4 and SAISIE1 read
		 * valeur_cheque from cheque_cadeau, not from this column.
		 */
		class GWDVALEUR_CHEQUE extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382106992809L);
				setNom("VALEUR_CHEQUE");
				setType(20005);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(82);
				setTitre("Valeur\r\nChèque");
				setLiaisonFichier( "recherche_bon_avoir",  "valeur_cheque");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(true);
				setDeplacable(false);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(4);
				setMasqueSaisie(new WDChaineU(("MoneySystemMask$")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(("")));
				// A value of zero is displayed blank.
				setMiseABlancSiZero(true);
				setVerifieOrthographe(false);
		   }
		}

		public GWDVALEUR_CHEQUE mWD_VALEUR_CHEQUE = new GWDVALEUR_CHEQUE();


		/**
		 * A free-text column bound to info_document. It cannot be sorted and has a maximum length
		 * of 150.
		 */
		class GWDINFO_DOCUMENT extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382107058345L);
				setNom("INFO_DOCUMENT");
				setType(20001);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(356);
				setTitre("Information");
				setLiaisonFichier( "recherche_bon_avoir",  "info_document");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(false);
				setDeplacable(false);
				setTauxAncrageLargeur(500);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(150);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU(("0")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(("")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
		   }
		}

		public GWDINFO_DOCUMENT mWD_INFO_DOCUMENT = new GWDINFO_DOCUMENT();


		/**
		 * A numeric column bound to qte_mois, titled as the validity in months.
		 */
		class GWDQTE_MOIS extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382107123881L);
				setNom("QTE_MOIS");
				setType(20004);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(64);
				setTitre("Validité\r\nmois ");
				setLiaisonFichier( "recherche_bon_avoir",  "qte_mois");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(false);
				setDeplacable(false);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU(("+99 999")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(("")));
				setMiseABlancSiZero(true);
				setVerifieOrthographe(false);
		   }
		}

		public GWDQTE_MOIS mWD_QTE_MOIS = new GWDQTE_MOIS();


		/**
		 * The expiry date column, bound to date_validite, stored in the same year, month, day
		 * digit format as DATE.
		 */
		class GWDDATE_VALIDITE extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382107189417L);
				setNom("DATE_VALIDITE");
				setType(20002);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(77);
				setTitre("Date\r\nvalidité");
				setLiaisonFichier( "recherche_bon_avoir",  "date_validite");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(false);
				setDeplacable(false);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(2);
				setFormatMemorise("AAAAMMJJ");
				setMasqueSaisie(new WDChaineU(("UseSystemMask")));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(("")));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
		   }
		}

		public GWDDATE_VALIDITE mWD_DATE_VALIDITE = new GWDDATE_VALIDITE();


		/**
		 * A hidden check-box column bound to imp.
		 */
		class GWDIMP extends WDColonneInterrupteur
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382107254953L);
				setNom("IMP");
				setType(5);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(1);
				setLargeurInitiale(58);
				setTitre("Imprimé");
				setLiaisonFichier( "recherche_bon_avoir",  "imp");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(false);
				setDeplacable(false);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setImageCoche("D:\\Gestmag_Tablette\\Material Design Blue_CBox_Table.png?E12_8O",1);
				setParamOption(1, 1);
		   }
		}

		public GWDIMP mWD_IMP = new GWDIMP();


		/**
		 * A hidden column holding idcheque_cadeaux. OK4 and B_IMP_TICKET look up cheque_cadeau by
		 * its value on the current row, so removing it would break both handlers.
		 */
		class GWDIDCHEQUE_CADEAUX extends WDColonneLibelle
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
				setQuid(3247582382107320489L);
				setNom("IDCHEQUE_CADEAUX");
				setType(3);
				setBulle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(1);
				setLargeurInitiale(30);
				setTitre("Identifiant de CHEQUE_CADEAUX");
				setLiaisonFichier( "recherche_bon_avoir",  "idcheque_cadeaux");
				setLargeurMin(14);
				setVisibleInitial(false);
				setTriable(true);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(true);
				setDessinBandeauSelection(true);
				setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
		   protected void initChampAssocie()
		   {
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setEllipse(0);
				setMiseABlancSiZero(true);
		   }
		}

		public GWDIDCHEQUE_CADEAUX mWD_IDCHEQUE_CADEAUX = new GWDIDCHEQUE_CADEAUX();

		/**
		 * All eight columns are registered by name before any of them is initialised.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterColonne("DATE",mWD_DATE);
			ajouterColonne("CODE_CHEQUE",mWD_CODE_CHEQUE);
			ajouterColonne("VALEUR_CHEQUE",mWD_VALEUR_CHEQUE);
			ajouterColonne("INFO_DOCUMENT",mWD_INFO_DOCUMENT);
			ajouterColonne("QTE_MOIS",mWD_QTE_MOIS);
			ajouterColonne("DATE_VALIDITE",mWD_DATE_VALIDITE);
			ajouterColonne("IMP",mWD_IMP);
			ajouterColonne("IDCHEQUE_CADEAUX",mWD_IDCHEQUE_CADEAUX);
			mWD_DATE.initialiserObjet();
			mWD_CODE_CHEQUE.initialiserObjet();
			mWD_VALEUR_CHEQUE.initialiserObjet();
			mWD_INFO_DOCUMENT.initialiserObjet();
			mWD_QTE_MOIS.initialiserObjet();
			mWD_DATE_VALIDITE.initialiserObjet();
			mWD_IMP.initialiserObjet();
			mWD_IDCHEQUE_CADEAUX.initialiserObjet();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setQuid(3247582382106796185L);
			setChecksum("-2057524327");
			setNom("Table_Cheque_cadeau");
			setType(9);
			setBulle("");
			setLibelle("Table Recheche_Cheque_cadeau_en_cours");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(105,81);
			setTailleInitiale(850,242);
			setValeurInitiale("");
			setPlan(0);
			// Sets recherche_bon_avoir as the table's fill source, with idcheque_cadeaux passed as
			// its item argument.
			setSourceRemplissage("recherche_bon_avoir", "", "idcheque_cadeaux", true,"",false);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(11);
			setTailleCellule(32, 1, 0, 3, 0, 2);
			setAncrageInitial(2, 1000, 1000, 500, 1000, 0, false);
			setNumTab(3);
			setModeAscenseur(1, 0);
			setModeSelection(3);
			setSaisieEnCascade(true);
			setLettreAppel(0);
			setNumColonneAncree(0);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(2236962, creerPolice_GEN("Roboto",-5.0F,2,0,1.0F,0.0F), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14266487,5844992,14266487,2.0,2.0,1,1,0,null), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(false, 16772573);
			setStyleSeparateurHorizontaux(0, 15527148);
			setCadreInterne( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215,2.0,2.0,0,1,0,null));
			setDessinerLigneVide(true);
			setCouleursLigne(4341307,16777215,4341307,16777215);
			setStyleSelection(-201326592, 16772573, creerPolice_GEN("MS Shell Dlg",-9.0F,2,1,1.0F,0.0F));
			setStyleEnteteColonne( 20,1, WDCadreFactory.creerCadre_GEN(1,-1,-1,16774127,2.0,2.0,0,1,0,null),creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),4341307);
			setStyleIconeTri(false, "D:\\Gestmag_Tablette\\Material Design Blue_Table_ColPict.png", 0,0,0,0,0,4,4);
			setPoliceColonne(creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			setScrollRapideTable(false, null);
			setBtnEnrouleDeroule(false);
			setSwipe(0);
			setNbMaxLignes(0);
			setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break.png?E2_4O");
			setMargeInterneEnteteColonne(0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			// Listeners are enabled and the columns are built before terminerInitialisation, so
			// the table is complete when its initialisation ends.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * After the base init, the value 1 is assigned to the Param_Etat parameter of the source
		 * returned by WDContexte.getMaSource().
		 */
		@Override
		public void init()
		{
			super.init();
			try {
				WDContexte.getMaSource().get("Param_Etat").setValeur(1);
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Returns 0 for every column and header type, and getLibelleEnteteFromId below returns
		 * null for every id.
		 */
		@Override
		protected final int getIdEnteteAt(int col, int typeEntete) {
			return 0;
		}

		@Override
		protected final String getLibelleEnteteFromId(int id)  {
			return null;
		}
	}

	public GWDSAISIE1 mWD_SAISIE1;


	/**
	 * The barcode entry field. Its validation runs when the field loses focus and when the
	 * keyboard action button is pressed.
	 */
	class GWDSAISIE1 extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFRech_Bon_Avoir_en_cours.this.getWDFenetreThis());
			setRectLibelle(0,2,177,20);
			setRectCompPrincipal(177,2,312,20);
			setQuid(3274772475628668818L);
			setChecksum("2139430745");
			setNom("SAISIE1");
			setType(20001);
			setBulle("");
			setLibelle("Saisir le Code à Barres");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			// Accepts up to 30 characters, although the handlers look up only inputs that are
			// exactly 13 characters long.
			setTaille(30);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(232,344);
			setTailleInitiale(489,24);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU(("2")));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(12);
			setAncrageInitial(5, 0, 1000, 500, 1000, 0, false);
			setEllipse(0);
			setIndication("");
			setNumTab(4);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(false);
			setFinSaisieAutomatique(true);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(("")));
			// Configures the keyboard action button whose press calls clicBtnActionClavier.
			setParamBtnActionClavier(9, "");
			setMiseABlancSiZero(false);
			setVerifieOrthographe(false);
			setTauxParallaxe(0,0,false);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setOpacite(100);
			setStyleLibelle(11570760, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 4, 0, 2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},new int[]{8, 8, 8, 8},-1,5,1,null), 2, 0, 0, 0);
			setStyleSaisie(11570760, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			setStyleTexteIndication(2236962, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false,false);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setVisualisationMarkdown(false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// The focus listener is what makes the runtime call sortieChamp when the field loses
			// focus.
			activerEcouteurFocus();
		}

		/**
		 * Validates the input when the field loses focus, and either returns a voucher and closes
		 * the window or shows a message and empties the field.
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			WDObjet vWDxrech=new WDChaineU();
			try {
				// Surrounding spaces are removed first, so " BXV..." with a leading space is
				// checked on its 13 remaining characters.
				vWDxrech.setValeur(WDAPIChaine.sansEspace(this));
				// Blank input returns at once without the field being cleared.
				if (vWDxrech.opEgal("", 0)) {
					return;
				}
				// Un bon d'avoir a un code de 13 caractères commençant par "BXV"
				if (WDAPIChaine.taille(vWDxrech).opEgal(13, 0)) {
					// "BXV" followed by 10 more characters is looked up. "ABC" followed by 10
					// characters gets the not-a-voucher message. "BXV123" has 6 characters, so it
					// skips every check and only clears the field.
					if (WDAPIChaine.gauche(vWDxrech, 3).opEgal("BXV", 0)) {
						// Reads cheque_cadeau by code_cheque using the cleaned text, and hTrouve
						// then reports whether a matching record was read.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), WDAPIHF.getRubriqueSansCasseNiAccent("code_cheque"), vWDxrech, 524288L);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean()) {
							// etat_cheque is read from the record just found and decides which of
							// the three branches below runs.
							WDObjet etatCheque = WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("etat_cheque");
							// State 1 is the only state that selects the voucher. Unless its value
							// exceeds the remaining amount, it returns the record number through
							// gxVretour and closes the window.
							if (etatCheque.opEgal(1, 0)) {
								// Le bon ne doit pas dépasser le reste à payer
								if (WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("valeur_cheque").opSup(GWDPGestmag_Tablette.getInstance().getFEN_Encaissement().mWD_RESTE)) {
									// A voucher worth 30 with 30 remaining is accepted, and one
									// worth 30.01 is refused. In either case the field is cleared
									// afterwards.
									WDAPIDialogue.info(("Le montant du bon d'avoir est supérieur au montant du reste à payer sélectionné"));
								}
								else {
									// Returns the record number of the found voucher to the
									// caller.
									GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")));
									WDAPIFenetre.ferme();
								}
							}
							else if (etatCheque.opEgal(3, 0)) {
								// Builds the message from the record's fiche and datevente items.
								// For example, fiche 1520 gives "Bon d'avoir sur le Ticket N° 1520
								// du " followed by the date text and " !!!".
								WDAPIDialogue.info((((WDObjet)new WDChaineU("Bon d\'avoir sur le Ticket N° "))
										.opPlus(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("fiche"))
										.opPlus(" du ")
										.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("datevente")))
										.opPlus(" !!!")).getString());
							}
							else {
								// Any state other than 1 or 3 lands here, for example state 2.
								WDAPIDialogue.info(("Bon d\'avoir, non valide !!!"));
							}
						}
						else {
							// Shown when the code has the right length and prefix but no
							// cheque_cadeau record carries it.
							WDAPIDialogue.info(("Bon d\'avoir non trouvé dans la base de donnée !!!"));
						}
					}
					else {
						// Shown for 13-character input whose first three characters are not "BXV".
						WDAPIDialogue.info(("Ce code à barres n\'est pas un Bon d\'avoir  !!!"));
					}
				}
				// Clears the field on every path that gets past the blank check, including a
				// successful pick after ferme has been called.
				this.setValeur("");
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}

		/**
		 * Runs the same checks as sortieChamp when the keyboard action button is pressed. Because
		 * the field is then emptied, a following sortieChamp sees "" and returns early, so one
		 * entry is not looked up twice.
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			WDObjet vWDxrech=new WDChaineU();
			try {
				vWDxrech.setValeur(WDAPIChaine.sansEspace(this));
				if (vWDxrech.opEgal("", 0)) {
					// The normal and early-exit paths return a void value named after this
					// handler.
					return new WDVoid("clicBtnActionClavier");
				}
				// Un bon d'avoir a un code de 13 caractères commençant par "BXV"
				if (WDAPIChaine.taille(vWDxrech).opEgal(13, 0)) {
					if (WDAPIChaine.gauche(vWDxrech, 3).opEgal("BXV", 0)) {
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), WDAPIHF.getRubriqueSansCasseNiAccent("code_cheque"), vWDxrech, 524288L);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean()) {
							WDObjet etatCheque = WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("etat_cheque");
							// This branch mirrors sortieChamp: only state 1 can return the
							// voucher, state 3 reports the ticket and date, and any other state is
							// refused.
							if (etatCheque.opEgal(1, 0)) {
								// Le bon ne doit pas dépasser le reste à payer
								if (WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("valeur_cheque").opSup(GWDPGestmag_Tablette.getInstance().getFEN_Encaissement().mWD_RESTE)) {
									WDAPIDialogue.info(("Le montant du bon d'avoir est supérieur au montant du reste à payer sélectionné"));
								}
								else {
									// Returns the voucher's record number and closes the window,
									// as in sortieChamp.
									GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")));
									WDAPIFenetre.ferme();
								}
							}
							else if (etatCheque.opEgal(3, 0)) {
								WDAPIDialogue.info((((WDObjet)new WDChaineU("Bon d\'avoir sur le Ticket N° "))
										.opPlus(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("fiche"))
										.opPlus(" du ")
										.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("datevente")))
										.opPlus(" !!!")).getString());
							}
							else {
								WDAPIDialogue.info(("Bon d\'avoir, non valide !!!"));
							}
						}
						else {
							WDAPIDialogue.info(("Bon d\'avoir non trouvé dans la base de donnée !!!"));
						}
					}
					else {
						WDAPIDialogue.info(("Ce code à barres n\'est pas un Bon d\'avoir  !!!"));
					}
				}
				this.setValeur("");
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				// On an error, the handler returns the value attached to the caught exception
				// instead of the void value.
				return e.getValeurRetour();
			}
			return new WDVoid("clicBtnActionClavier");
		}
	}

	/**
	 * Receives the window's parameters, registers nom_mere and gbon_avoir as named globals, then
	 * applies the configured background colour and makes the window visible.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pParamsInternes)
	{
		super.declarerGlobale(pParamsInternes, 0 , 1);

		// A null array counts as zero parameters, so both null and an empty array give nom_mere an
		// empty string.
		if (  ( ( ( pParamsInternes!=null ) ? pParamsInternes.length : 0 ) > 0 ) ) {
			vWD_nom_mere = pParamsInternes[ 0 ] ;
		}
		else {
			vWD_nom_mere = new WDChaineU("");
		}
		// Registers nom_mere under its name, whichever of the two branches supplied it.
		super.ajouterVariableGlobale("nom_mere", vWD_nom_mere);
		try {
			// gbon_avoir is replaced by a new boolean here; before this call it is the unallocated
			// placeholder.
			super.ajouterVariableGlobale("gbon_avoir", vWD_gbon_avoir = new WDBooleen());
			// Couleur de fond lue dans la configuration
			if (WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU(("Couleur_ecran")), new WDChaineU(("Couleur_fond")), new WDChaineU(("Fen_caisse")))).opDiff(0)) {
				// The setting is read and converted a second time to obtain the colour. A
				// converted value of 0 leaves the background as it was.
				WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_COULEURFOND,WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU(("Couleur_ecran")),new WDChaineU(("Couleur_fond")),new WDChaineU(("Fen_caisse")))));
			}
			// Sets the visible property of the element returned by WDContexte.getMoiMeme().
			WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE,true);
		}
		catch (WDErreurNonFatale e) {
			e.catch_GEN();
		}
		catch (WDException e) {
			e.catch_GEN();
		}
	}

	/**
	 * Builds every group and control object. It must run before initialiserObjet, which calls
	 * initialiserObjet on each of these fields and would fail on a null one.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_DETAIL=new WDGroupe();
		mWD_GR_ZOOM=new WDGroupe();
		mWD_GR_Barre_Info=new WDGroupe();
		mWD_BOUTON3=new GWDBOUTON3();
		mWD_BOUTON1=new GWDBOUTON1();
		mWD_B_HAUT=new GWDB_HAUT();
		mWD_B_BAS=new GWDB_BAS();
		mWD_OK4=new GWDOK4();
		mWD_B_IMP_TICKET=new GWDB_IMP_TICKET();
		mWD_Lib_gestmag=new GWDLib_gestmag();
		mWD_Image6=new GWDImage6();
		mWD_LIB_Libelle=new GWDLIB_Libelle();
		mWD_BTN_EFFACER1=new GWDBTN_EFFACER1();
		mWD_Table_Cheque_cadeau=new GWDTable_Cheque_cadeau();
		mWD_SAISIE1=new GWDSAISIE1();
	}

	/**
	 * Sets the window's own properties, a 980 by 384 size and a fixed background colour. It then
	 * initialises each group and control and adds it to the window under its name.
	 */
	@Override
	public void initialiserObjet()
	{
		setQuid(3247582382105813145L);
		setChecksum("-2053691462");
		setNom("Rech_Bon_Avoir_en_cours");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(16774127);
		setPositionInitiale(0,0);
		setTailleInitiale(980,384);
		setTitre("Titre de la fenêtre");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(5);
		setPersistant(false);
		setGFI(false);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		activerEcoute();
		// Groups are initialised with their name and added before any control is set up.
		mWD_GR_DETAIL.init("GR_DETAIL");
		ajouter("GR_DETAIL",mWD_GR_DETAIL);
		mWD_GR_ZOOM.init("GR_ZOOM");
		ajouter("GR_ZOOM",mWD_GR_ZOOM);
		mWD_GR_Barre_Info.init("GR_Barre_Info");
		ajouter("GR_Barre_Info",mWD_GR_Barre_Info);
		// Each control is initialised before it is added, so it is complete when the window
		// registers it.
		mWD_BOUTON3.initialiserObjet();
		super.ajouter("BOUTON3",mWD_BOUTON3);
		mWD_BOUTON1.initialiserObjet();
		super.ajouter("BOUTON1",mWD_BOUTON1);
		mWD_B_HAUT.initialiserObjet();
		super.ajouter("B_HAUT",mWD_B_HAUT);
		mWD_B_BAS.initialiserObjet();
		super.ajouter("B_BAS",mWD_B_BAS);
		mWD_OK4.initialiserObjet();
		super.ajouter("OK4",mWD_OK4);
		mWD_B_IMP_TICKET.initialiserObjet();
		super.ajouter("B_IMP_TICKET",mWD_B_IMP_TICKET);
		mWD_Lib_gestmag.initialiserObjet();
		super.ajouter("Lib_gestmag",mWD_Lib_gestmag);
		mWD_Image6.initialiserObjet();
		super.ajouter("Image6",mWD_Image6);
		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libellé",mWD_LIB_Libelle);
		mWD_BTN_EFFACER1.initialiserObjet();
		super.ajouter("BTN_EFFACER1",mWD_BTN_EFFACER1);
		mWD_Table_Cheque_cadeau.initialiserObjet();
		super.ajouter("Table_Cheque_cadeau",mWD_Table_Cheque_cadeau);
		mWD_SAISIE1.initialiserObjet();
		super.ajouter("SAISIE1",mWD_SAISIE1);
		// Completes the window's initialisation only after all fifteen groups and controls have
		// been added.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * This and the following overrides return fixed settings that the runtime reads. None of them
	 * depends on the window's state.
	 */
	@Override
	public int getModeActionBar() {
		return 0;
	}

	public void fWD_affiche_detail()
	{
	initExecProcLocale("affiche_detail");
	finExecProcLocale();
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 3;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The project singleton serves both as the element set and as the project that owns this
	 * window.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	/**
	 * The activity finds its window through the mWD_Rech_Bon_Avoir_en_cours field of the project
	 * singleton, not through a reference of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_Rech_Bon_Avoir_en_cours;
		}
	}
}

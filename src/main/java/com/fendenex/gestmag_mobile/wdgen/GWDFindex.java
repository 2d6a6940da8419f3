package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public class GWDFindex  extends WDFenetre
{

	///////////////////////////////////////  
	// <Association variable globale "index.nom_mere">

	public WDObjet	vWD_nom_mere	= WDVarNonAllouee.ref;/**< Réplique de la variable <i>nom_mere</i>*/

	// </Association variable globale "index.nom_mere">
	/////////////////////////////////////// 

	///////////////////////////////////////  
	// <Association variable globale "index.reparation_complete">

	public WDObjet	vWD_reparation_complete	= WDVarNonAllouee.ref;/**< Réplique de la variable <i>reparation_complete</i>*/

	// </Association variable globale "index.reparation_complete">
	/////////////////////////////////////// 

	///////////////////////////////////////  
	// <Association variable globale "index.reparation_auto">

	public WDObjet	vWD_reparation_auto	= WDVarNonAllouee.ref;/**< Réplique de la variable <i>reparation_auto</i>*/

	// </Association variable globale "index.reparation_auto">
	/////////////////////////////////////// 

	///////////////////////////////////////  
	// <Balise chargement des procédures>

	///////////////////////////////////////  
	// <Procédure index_base>
	public void fWD_index_base(WDObjet p_pWD_nomfichier)
	{this.initExecProcLocale("index_base");
		try{
		// Affiche le nom du fichier en cours de traitement.
		mWD_LIBFIC.	setValeur(((WDObjet)new WDChaineU("< ")).	opPlus(p_pWD_nomfichier).	opPlus(" >"));
		
		// Si l'on veut utiliser la case à cocher
		if(mWD_Int_sans_info.	opEgal(false,0)	)
		{mWD_NBENR.	setValeur(WDAPIHF.hNbEnr(p_pWD_nomfichier));
		}
		
		// Traitement de la réindexation de FIC ET M.
		
		if(WDAPIHF.	hReindexe(p_pWD_nomfichier, 4).	opEgal(false,0)	)
		{WDAPIDialogue.info(((WDObjet)new WDChaineU("Problème de ré indexation du fichier FIC ")).	opPlus(p_pWD_nomfichier).getString());
		}
		if(mWD_Verif_memo.	opEgal(true,0)	&&WDAPIHF.	hReindexe(p_pWD_nomfichier, 64).	opEgal(false,0)	)
		{WDAPIDialogue.info(((WDObjet)new WDChaineU("Problème de ré indexation du fichier Mémo ")).	opPlus(p_pWD_nomfichier).getString());
		}
		}
		catch(WDErreurNonFatale e){e.catch_GEN();
		return;
		}
		catch(WDException e){e.catch_GEN();
		return;
		}
		finally
		{finExecProcLocale();
		}
		
	}

	// </Procédure index_base>
	/////////////////////////////////////// 

	///////////////////////////////////////  
	// <Procédure Verif>
	public void fWD_verif(WDObjet p_pWD_nomfichier)
	{this.initExecProcLocale("Verif");
		try{
		WDObjet pWD_RetourReindexe= new WDEntier4();
		try{
		mWD_LIBFIC.	setValeur(((WDObjet)new WDChaineU("< ")).	opPlus(p_pWD_nomfichier).	opPlus(" >"));
		
		if(mWD_Int_sans_info.	opEgal(false,0)	)
		{mWD_NBENR.	setValeur(WDAPIHF.hNbEnr(p_pWD_nomfichier));
		}
		
		pWD_RetourReindexe.	setValeur(WDAPIHF.hVerifieIndex(p_pWD_nomfichier));
		
		// 1 : index corrompu, 2 : erreur HyperFile, 3 : fonction non supportée
		if(pWD_RetourReindexe.	opEgal(1,0)	)
		{WDAPIDialogue.info(((WDObjet)new WDChaineU("Index corrompu. Ré indexez le fichier < ")).	opPlus(p_pWD_nomfichier).	opPlus(" >").getString());
		}
		else if(pWD_RetourReindexe.	opEgal(2,0)	)
		{WDAPIDialogue.info(((WDObjet)new WDChaineU("Erreur HyperFile ")).	opPlus(WDAPIHF.hErreur()).	opPlus(" pendant le test").getString());
		}
		else if(pWD_RetourReindexe.	opEgal(3,0)	)
		{WDAPIDialogue.info("Fonction non supportée sur ce type de fichier");
		}
		}
		catch(WDErreurNonFatale e){e.catch_GEN();
		return;
		}
		catch(WDException e){e.catch_GEN();
		return;
		}
		}
		finally
		{finExecProcLocale();
		}
		
	}

	// </Procédure Verif>
	/////////////////////////////////////// 

	// </Balise chargement des procédures>
	/////////////////////////////////////// 

	public void declarerGlobale(WDObjet[] p_aWD_parametresObligatoires)
	{super.declarerGlobale(p_aWD_parametresObligatoires, 0,3);

		int nbParametres= p_aWD_parametresObligatoires == null ? 0 : p_aWD_parametresObligatoires.length;

		///////////////////////////////////////  
		// <Association variable globale "index.nom_mere"
		if(nbParametres>0)
			vWD_nom_mere= p_aWD_parametresObligatoires[0];
		else
			vWD_nom_mere= new WDChaineU("");
		// </Association variable globale "index.nom_mere">
		/////////////////////////////////////// 

		///////////////////////////////////////  
		// <Association variable globale "index.reparation_complete"
		if(1<nbParametres)
			vWD_reparation_complete= p_aWD_parametresObligatoires[1];
		else
			vWD_reparation_complete= new WDBooleen(true);
		// </Association variable globale "index.reparation_complete">
		/////////////////////////////////////// 

		///////////////////////////////////////  
		// <Association variable globale "index.reparation_auto"
		if(2<nbParametres)
			vWD_reparation_auto= p_aWD_parametresObligatoires[2];
		else
			vWD_reparation_auto= new WDBooleen(false);
		// </Association variable globale "index.reparation_auto">
		/////////////////////////////////////// 

		super.ajouterVariableGlobale("nom_mere",vWD_nom_mere);
		super.ajouterVariableGlobale("reparation_complete",vWD_reparation_complete);
		super.ajouterVariableGlobale("reparation_auto",vWD_reparation_auto);

		///////////////////////////////////////  
		// <Association fenêtre "index">

		try
		{mWD_bulle.	setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
		mWD_LIBBULLE.	setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
		}
		catch(WDErreurNonFatale e){e.catch_GEN();
		}
		catch(WDException e){e.catch_GEN();
		}

		// </Association fenêtre "index">
		/////////////////////////////////////// 

	}


	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_index;
		}
	}
	///////////////////////////////////////  


	// <Boute>
	class GWDb_reparation extends WDBouton
	{
		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			
			super.setQuid(3234701692275867852l);
			super.setChecksum("928595961")			;
			super.setNom("b_reparation")			;
			super.setType(4)			;
			super.setBulle("Débute la Maintenance de Données (F10)")			;
			super.setLibelle("Débute la Maintenance  ")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setNavigable(false)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(198	,	443)			;
			super.setTailleInitiale(244	,	55)			;
			super.setPlan(0)			;
			super.setImageEtat(1)			;
			super.setImageFondEtat(1)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(12)			;
			super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
			super.setNumTab(-1)			;
			super.setLettreAppel(1073741945)			;
			super.setTypeBouton(2)			;
			super.setTypeActionPredefinie(0)			;
			super.setBoutonOnOff(false)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setLibelleVAlign(1)			;
			super.setLibelleHAlign(2)			;
			super.setPresenceLibelle(true)			;
			super.setImage("D:\\Gestmag_Tablette\\WNH18023.png",	0	,	2	,	1	,	null	,	null	,	null)			;
			super.setOpacite(100)			;
			super.setStyleLibelleRepos(16777215	,	creerPolice_GEN("Roboto",	-8.0F,	2,	1,	1.0F,	0.0F),	0	,	8421504)			;
			super.setStyleLibelleSurvol(16777215	,	creerPolice_GEN("Roboto",	-8.0F,	2,	1,	1.0F,	0.0F),	0	,	8421504)			;
			super.setStyleLibelleEnfonce(16777215	,	creerPolice_GEN("Roboto",	-8.0F,	2,	1,	1.0F,	0.0F),	0	,	8421504)			;
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(27	,	6697932	,	76	,	6697932	,	3.0	,	3.0	,	1	,	1	,	0	,	null))			;
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(27	,	6697881	,	25	,	6697881	,	3.0	,	3.0	,	1	,	1	,	0	,	null))			;
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27	,	10066431	,	1644927	,	10066431	,	3.0	,	3.0	,	1	,	1	,	0	,	null))			;
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(27	,	6697932	,	76	,	6697932	,	3.0	,	3.0	,	1	,	1	,	0	,	null))			;
			super.setImageFond("",	1	,	0	,	1	,	1)			;
			super.setParamAnimationChamp(41	,	32	,	300)			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			super.setMarges(3	,	3	,	2)			;
			
			activerEcoute(); super.terminerInitialisation();
			
		}

		public void clicSurBoutonGauche()
		{super.clicSurBoutonGauche();
			WDObjet pWD_L_REPERTOIRE= new WDChaineU();
			WDObjet pWD_nomfichier= new WDChaineU();
			WDObjet pWD_i= new WDEntier4();
			WDObjet pWD_NbEnr= new WDChaineU();

			try{
			// Masque la bulle, son libellé et le bouton
			mWD_bulle.	setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			
			mWD_LIBBULLE.	setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			
			setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			
			WDContexte.getMaFenetre().	setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_HAUTEUR,410);
			
			// Crée les fichiers de données absents
			WDAPIHF.	hCreationSiInexistant(new WDChaineU("*"));
			
			// Ferme tous les fichiers
			WDAPIHF.	hFerme(new WDChaineU("")		);
			
			// Liste des fichiers de l'analyse
			pWD_L_REPERTOIRE.	setValeur(WDAPIHF.	hListeFichier(new WDBooleen(true)));
			
			pWD_i.	setValeur(1);
			
			while(WDAPIChaine.	extraitChaine(pWD_L_REPERTOIRE, pWD_i.	getInt(),new WDChaineU("\r\n")	).	opDiff("\u0004")	)
			{pWD_nomfichier.	setValeur(WDAPIChaine.	extraitChaine(WDAPIChaine.	extraitChaine(pWD_L_REPERTOIRE, pWD_i.	getInt(),new WDChaineU("\r\n")	), 1,new WDChaineU("\t")	));
			
			// Réindexe chaque fichier sauf VILLE, RESEAU et les fichiers d'historique
			if(pWD_nomfichier.	opDiff("VILLE")	& pWD_nomfichier.	opDiff("RESEAU")	& pWD_nomfichier.	opDiff("ENTFAC_H")	& pWD_nomfichier.	opDiff("FACTUR_H")	)
			{GWDFindex.this.fWD_index_base(pWD_nomfichier);
			}
			
			pWD_i.	opInc(		);
			
			}
			
			// Historique des ventes
			if(mWD_HISTORIQUE.	opEgal(1,0)	)
			{GWDFindex.this.fWD_index_base(new WDChaineU("ENTFAC_H"));
			GWDFindex.this.fWD_index_base(new WDChaineU("FACTUR_H"));
			}
			
			// Client 99999 créé s'il n'existe pas
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("cclient"),new WDChaineU("99999"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).	opEgal(false,0)	)
			{WDAPIHF.	hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
			WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient").	setValeur("99999");
			WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nomcli").	setValeur("Client pour bon d'avoir");
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("client"));
			}
			
			// Valeurs communes des articles techniques
			WDAPIHF.	hRaz(WDAPIHF.getFichierSansCasseNiAccent("article"));
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("cfam").	setValeur("990101");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("crayon").	setValeur("99");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ctva").	setValeur(1);
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("type_article").	setValeur(2);
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pas_remise").	setValeur(true);
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil").	setValeur(true);
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil_date").	setValeur(WDAPIDate.dateSys());
			
			// Article reprise bon d'achat
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),new WDChaineU("XXBOAXX"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").	setValeur("XXBOAXX");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc").	setValeur("Reprise Bon d'achat");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil").	setValeur(true);
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article"));
			}
			
			// Article promotion spéciale
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),new WDChaineU("XXPROXX"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").	setValeur("XXPROXX");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc").	setValeur("Promotion spéciale");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil").	setValeur(true);
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article"));
			}
			
			// Article coupon
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),new WDChaineU("XXCOUXX"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").	setValeur("XXCOUXX");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc").	setValeur("Coupon");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil").	setValeur(true);
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article"));
			}
			
			// Article chèque cadeau
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),new WDChaineU("XXCHCXX"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").	setValeur("XXCHCXX");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc").	setValeur("Reprise Chèque cadeau");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil").	setValeur(true);
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article"));
			}
			
			// Article chèque fidélité
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),new WDChaineU("XXCHFXX"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").	setValeur("XXCHFXX");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc").	setValeur("Reprise Chèque Fidélité");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil").	setValeur(true);
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article"));
			}
			
			// Article réduction Web
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"), WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),new WDChaineU("XXWEBXX"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").	setValeur("XXWEBXX");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc").	setValeur("Réduction Web ");
			WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("sommeil").	setValeur(true);
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("article"));
			}
			
			// Valeurs communes des familles techniques
			WDAPIHF.	hRaz(WDAPIHF.getFichierSansCasseNiAccent("famille"));
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("lib40cc").	setValeur("Réduction (Fidélité,BA)");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("qteetiquette").	setValeur(1);
			
			// Famille réduction
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("famille"), WDAPIHF.getRubriqueSansCasseNiAccent("cfam"),new WDChaineU("XXRA99"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("famille")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("cfam").	setValeur("XXRA99");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("typefam").	setValeur("R");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("code4cc").	setValeur("XXRA");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("code2cc").	setValeur("99");
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("famille"));
			}
			
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("famille"), WDAPIHF.getRubriqueSansCasseNiAccent("cfam"),new WDChaineU("FA9901"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("famille")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("cfam").	setValeur("FA9901");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("typefam").	setValeur("F");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("code4cc").	setValeur("9901");
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("famille"));
			}
			
			WDAPIHF.	hRecherche(WDAPIHF.getFichierSansCasseNiAccent("famille"), WDAPIHF.getRubriqueSansCasseNiAccent("cfam"),new WDChaineU("990101"), 524288L);
			if(WDAPIHF.	hTrouve(WDAPIHF.getFichierSansCasseNiAccent("famille")).	opEgal(false,0)	)
			{WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("cfam").	setValeur("990101");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("typefam").	setValeur("S");
			WDAPIHF.getFichierSansCasseNiAccent("famille").getRubriqueSansCasseNiAccent("code4cc").	setValeur("0101");
			WDAPIHF.	hAjoute(WDAPIHF.getFichierSansCasseNiAccent("famille"));
			}
			
			// Mémorise la date et la taille de entfact
			pWD_NbEnr.	setValeur(WDAPIHF.	hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("entfact"), 8));
			GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(new WDChaineU("index"),new WDChaineU("Date_der"),new WDChaineU("Date_der"), WDAPIDate.dateSys());
			GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(new WDChaineU("index"),new WDChaineU("Taille_entfact"),new WDChaineU("Taille_entfact"), WDAPIChaine.val(pWD_NbEnr));
			GWDCPCOL_ProceduresGlobales.fWD_ficFerme();
			WDAPIFenetre.ferme();
			
			}
			catch(WDErreurNonFatale e){e.catch_GEN();
			}
			catch(WDException e){e.catch_GEN();
			}
			
		}

		public void activerEcoute()
		{activerEcouteurClic();		}
	}
	// </Boute>
	/////////////////////////////////////// 

	// <Cases à cocher>
	class GWDVerif_memo extends WDInterrupteur
	{
		public void activerEcoute()
		{		}

		// Sous objets
		//////////////
		// Option
		class GWDVerif_memo_Option_0 extends WDCaseACocher
		{							
			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	super.setLibelle("Vérifier les Mémos")	;
				super.setHauteurOption(0)			;
				super.setNom("")			;
				super.setStyleLibelleOption(2171169	,	GWDVerif_memo.this.creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F));
				
				super.terminerInitialisation();
				
			}
			
			///////////////////////////////////////
			
		} 
		public GWDVerif_memo_Option_0 mWD_Verif_memo_Option_0	=new GWDVerif_memo_Option_0();


		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserSousObjets()	
		{	super.initialiserSousObjets();
			super.ajouterOption(mWD_Verif_memo_Option_0);
			positionnerOptions()			;
			
			///////////////////////////////////////
			
		}	
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setRectCompPrincipal(0	,	0	,	328	,	32);
			
			super.setQuid(2531496729888230376l);
			super.setChecksum("707707821")			;
			super.setNom("Verif_memo")			;
			super.setType(5)			;
			super.setBulle("")			;
			super.setLibelle("")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setNavigable(true)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(139	,	193)			;
			super.setTailleInitiale(328	,	32)			;
			super.setValeurInitiale("0")			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(8)			;
			super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
			super.setNumTab(12)			;
			super.setLettreAppel(65535)			;
			super.setPersistant(true)			;
			super.setParamOptions(false,	1	,	true	,	true	,	0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setPresenceLibelle(false)			;
			super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-251658240	,	-218103808	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null))			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			super.setImageCoche("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_CBox@dpi160.png?E12_8O",	1)			;
			super.setOpacite(100)			;
			super.setParamSaisieObligatoire(false)			;
			super.setParamErreurSaisieObligatoire("",	true	,	false	,	false)			;
			super.setStyleChampErreurSaisieObligatoire(null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieObligatoire(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieObligatoire(8	,	141)			;
			activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
			
		}
		
		///////////////////////////////////////
	}
	public GWDVerif_memo mWD_Verif_memo;
	class GWDHISTORIQUE extends WDInterrupteur
	{
		public void activerEcoute()
		{		}

		// Sous objets
		//////////////
		// Option
		class GWDHISTORIQUE_Option_0 extends WDCaseACocher
		{							
			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	super.setLibelle("Historique des ventes")	;
				super.setHauteurOption(0)			;
				super.setNom("")			;
				super.setStyleLibelleOption(2171169	,	GWDHISTORIQUE.this.creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F));
				
				super.terminerInitialisation();
				
			}
			
			///////////////////////////////////////
			
		} 
		public GWDHISTORIQUE_Option_0 mWD_HISTORIQUE_Option_0	=new GWDHISTORIQUE_Option_0();


		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserSousObjets()	
		{	super.initialiserSousObjets();
			super.ajouterOption(mWD_HISTORIQUE_Option_0);
			positionnerOptions()			;
			
			///////////////////////////////////////
			
		}	
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setRectCompPrincipal(0	,	0	,	321	,	32);
			
			super.setQuid(2381089450999696693l);
			super.setChecksum("-1706055078")			;
			super.setNom("HISTORIQUE")			;
			super.setType(5)			;
			super.setBulle("")			;
			super.setLibelle("")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setNavigable(true)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(139	,	161)			;
			super.setTailleInitiale(321	,	32)			;
			super.setValeurInitiale("0")			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(6)			;
			super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
			super.setNumTab(10)			;
			super.setLettreAppel(65535)			;
			super.setPersistant(true)			;
			super.setParamOptions(false,	1	,	true	,	true	,	0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setPresenceLibelle(false)			;
			super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-251658240	,	-218103808	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null))			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			super.setImageCoche("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_CBox@dpi160.png?E12_8O",	1)			;
			super.setOpacite(100)			;
			super.setParamSaisieObligatoire(false)			;
			super.setParamErreurSaisieObligatoire("",	true	,	false	,	false)			;
			super.setStyleChampErreurSaisieObligatoire(null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieObligatoire(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieObligatoire(8	,	141)			;
			activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
			
		}
		
		///////////////////////////////////////
	}
	public GWDHISTORIQUE mWD_HISTORIQUE;
	class GWDInt_sans_info extends WDInterrupteur
	{
		public void activerEcoute()
		{super.activerEcouteurModification();		}

		// Sous objets
		//////////////
		// Option
		class GWDInt_sans_info_Option_0 extends WDCaseACocher
		{							
			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	super.setLibelle("Sans Infos")	;
				super.setHauteurOption(0)			;
				super.setNom("")			;
				super.setStyleLibelleOption(2171169	,	GWDInt_sans_info.this.creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F));
				
				super.terminerInitialisation();
				
			}
			
			///////////////////////////////////////
			
		} 
		public GWDInt_sans_info_Option_0 mWD_Int_sans_info_Option_0	=new GWDInt_sans_info_Option_0();


		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserSousObjets()	
		{	super.initialiserSousObjets();
			super.ajouterOption(mWD_Int_sans_info_Option_0);
			positionnerOptions()			;
			
			///////////////////////////////////////
			
		}	
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setRectCompPrincipal(0	,	0	,	274	,	32);
			
			super.setQuid(2715078701734287909l);
			super.setChecksum("-674772802")			;
			super.setNom("Int_sans_info")			;
			super.setType(5)			;
			super.setBulle("")			;
			super.setLibelle("&Interrupteur")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setNavigable(true)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(139	,	129)			;
			super.setTailleInitiale(274	,	32)			;
			super.setValeurInitiale("0")			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(134217727	,	134217727)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(7)			;
			super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
			super.setNumTab(11)			;
			super.setLettreAppel(65535)			;
			super.setPersistant(true)			;
			super.setParamOptions(true,	1	,	true	,	true	,	0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setPresenceLibelle(false)			;
			super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-251658240	,	-218103808	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null))			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			super.setImageCoche("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_CBox@dpi160.png?E12_8O",	1)			;
			super.setOpacite(100)			;
			super.setParamSaisieObligatoire(false)			;
			super.setParamErreurSaisieObligatoire("",	true	,	false	,	false)			;
			super.setStyleChampErreurSaisieObligatoire(null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieObligatoire(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieObligatoire(8	,	141)			;
			activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
			
		}
		
		///////////////////////////////////////
		public void modification() {
			super.modification();
			try
			{// Masque le nombre d'enregistrements si l'interrupteur est coché
			if(opEgal(true,0)	)
			{GWDFindex.this.mWD_NBENR.	setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			else
			{GWDFindex.this.mWD_NBENR.	setProp(EWDPropriete.PROP_VISIBLE,true);
			}
			}
			catch(WDErreurNonFatale e){e.catch_GEN();
			}
			catch(WDException e){e.catch_GEN();
			}
			
		}
	}
	public GWDInt_sans_info mWD_Int_sans_info;

	// </Cases à cocher>
	/////////////////////////////////////// 

	// <Champs de saisie simple>
	class GWDLIBFIC extends WDChampSaisieSimple
	{
		public void activerEcoute()
		{				}

		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setRectLibelle(0	,	2	,	215	,	24);
			super.setRectCompPrincipal(215	,	2	,	200	,	24);
			
			super.setQuid(2381089450999565621l);
			super.setChecksum("-1706187518")			;
			super.setNom("LIBFIC")			;
			super.setType(20001)			;
			super.setBulle("")			;
			super.setLibelle("Nom de la base de données")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setTaille(20)			;
			super.setNavigable(false)			;
			super.setEtatInitial(1)			;
			super.setPositionInitiale(101	,	278)			;
			super.setTailleInitiale(415	,	28)			;
			super.setValeurInitiale("")			;
			super.setPlan(0)			;
			super.setCadrageHorizontal(1)			;
			super.setMotDePasse(false)			;
			super.setTypeSaisie(0)			;
			super.setMasqueSaisie(new WDChaineU("0"))			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(4)			;
			super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
			super.setEllipse(0)			;
			super.setIndication("")			;
			super.setNumTab(-1)			;
			super.setModeAscenseur(2	,	2)			;
			super.setEffacementAutomatique(true)			;
			super.setFinSaisieAutomatique(false)			;
			super.setLettreAppel(65535)			;
			super.setSelectionEnAffichage(false)			;
			super.setPersistant(false)			;
			super.setClavierEnSaisie(true)			;
			super.setMasqueAffichage(new WDChaineU(""))			;
			super.setParamBtnActionClavier(0	,	"")			;
			super.setMiseABlancSiZero(false)			;
			super.setVerifieOrthographe(false)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setBoutonSuppression(0)			;
			super.setPresenceLibelle(true)			;
			super.setOpacite(100)			;
			super.setStyleLibelle(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	4	,	0	,	2236962)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	14803425	,	6381921	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",	new int[]{1,4,1,2,2,2,1,4,1}	,	new int[]{8	,	8	,	8	,	8}	,	-1	,	5	,	1	,	null)	,	2	,	0	,	0	,	0)			;
			super.setStyleSaisie(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStyleTexteIndication(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	0)			;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2	,	15963681	,	7542272	,	15963681	,	2.0	,	2.0	,	1	,	1	,	0	,	null)	,	16777215	,	-16777215	,	""	,	1)			;
			super.setParamSaisieObligatoire(false,	false)			;
			super.setParamErreurSaisieInvalide("",	true	,	false	,	false)			;
			super.setParamErreurSaisieObligatoire("",	true	,	false	,	false)			;
			super.setParamIndicationSaisieObligatoire(true	,	false	,	false)			;
			super.setVisualisationMarkdown(false)			;
			super.setStyleChampErreurSaisieInvalide(null	,	null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieInvalide(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieInvalide(21	,	141)			;
			super.setStyleChampErreurSaisieObligatoire(null	,	null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieObligatoire(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieObligatoire(21	,	141)			;
			super.setStyleChampIndicationSaisieObligatoire(null	,	null	,	255	,	255)			;
			super.setStyleLibelleIndicationSaisieObligatoire(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoIndicationSaisieObligatoire(21	,	141)			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			
			activerEcoute(); super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDLIBFIC mWD_LIBFIC;

	class GWDNBENR extends WDChampSaisieSimple
	{
		public void activerEcoute()
		{				}

		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setRectLibelle(0	,	2	,	131	,	24);
			super.setRectCompPrincipal(131	,	2	,	200	,	24);
			
			super.setQuid(2381089450999631157l);
			super.setChecksum("-1706075521")			;
			super.setNom("NBENR")			;
			super.setType(20004)			;
			super.setBulle("")			;
			super.setLibelle("Enregistrements")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setTaille(5)			;
			super.setNavigable(false)			;
			super.setEtatInitial(1)			;
			super.setPositionInitiale(185	,	314)			;
			super.setTailleInitiale(331	,	28)			;
			super.setValeurInitiale("")			;
			super.setPlan(0)			;
			super.setCadrageHorizontal(1)			;
			super.setMotDePasse(false)			;
			super.setTypeSaisie(1)			;
			super.setMasqueSaisie(new WDChaineU("9999999 999"))			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(5)			;
			super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
			super.setEllipse(0)			;
			super.setIndication("")			;
			super.setNumTab(-1)			;
			super.setModeAscenseur(2	,	2)			;
			super.setEffacementAutomatique(true)			;
			super.setFinSaisieAutomatique(false)			;
			super.setLettreAppel(65535)			;
			super.setSelectionEnAffichage(false)			;
			super.setPersistant(false)			;
			super.setClavierEnSaisie(true)			;
			super.setMasqueAffichage(new WDChaineU("9999999 999"))			;
			super.setParamBtnActionClavier(0	,	"")			;
			super.setMiseABlancSiZero(true)			;
			super.setVerifieOrthographe(false)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setBoutonSuppression(0)			;
			super.setPresenceLibelle(true)			;
			super.setOpacite(100)			;
			super.setStyleLibelle(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	4	,	0	,	2236962)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	14803425	,	6381921	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",	new int[]{1,4,1,2,2,2,1,4,1}	,	new int[]{8	,	8	,	8	,	8}	,	-1	,	5	,	1	,	null)	,	2	,	0	,	0	,	0)			;
			super.setStyleSaisie(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStyleTexteIndication(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	0)			;
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2	,	15963681	,	7542272	,	15963681	,	2.0	,	2.0	,	1	,	1	,	0	,	null)	,	16777215	,	-16777215	,	""	,	1)			;
			super.setParamSaisieObligatoire(false,	false)			;
			super.setParamErreurSaisieInvalide("",	true	,	false	,	false)			;
			super.setParamErreurSaisieObligatoire("",	true	,	false	,	false)			;
			super.setParamIndicationSaisieObligatoire(true	,	false	,	false)			;
			super.setVisualisationMarkdown(false)			;
			super.setStyleChampErreurSaisieInvalide(null	,	null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieInvalide(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieInvalide(21	,	141)			;
			super.setStyleChampErreurSaisieObligatoire(null	,	null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieObligatoire(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieObligatoire(21	,	141)			;
			super.setStyleChampIndicationSaisieObligatoire(null	,	null	,	255	,	255)			;
			super.setStyleLibelleIndicationSaisieObligatoire(2236962	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoIndicationSaisieObligatoire(21	,	141)			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			
			activerEcoute(); super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDNBENR mWD_NBENR;

	// </Champs de saisie simple>
	/////////////////////////////////////// 

	// <Libellés>
	class GWDLIBBULLE extends WDLibelle
	{
		public void activerEcoute()
		{				}

		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setGroupe(GWDFindex.this.mWD_GR_bulle_caisse);
			
			super.setQuid(2455775238741262849l);
			super.setChecksum("-1552666134")			;
			super.setNom("LIBBULLE")			;
			super.setType(3)			;
			super.setBulle("")			;
			super.setTypeSaisie(0)			;
			super.setMasqueSaisie(new WDChaineU("0"))			;
			super.setLibelle("Validez\r\nICI...")			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(334	,	393)			;
			super.setTailleInitiale(96	,	42)			;
			super.setPlan(0)			;
			super.setCadrageHorizontal(1)			;
			super.setCadrageVertical(1)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(false)			;
			super.setAltitude(13)			;
			super.setAncrageInitial(0,1000,1000,500,500,0,false)			;
			super.setEllipse(0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setPresenceLibelle(true)			;
			super.setStyleLibelle(15963681	,	-1	,	creerPolice_GEN("Roboto",	-8.0F,	2,	1,	1.0F,	0.0F),	3	,	0	,	8421504	,	0)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			super.setMiseABlancSiZero(true)			;
			super.setOpacite(100)			;
			
			activerEcoute(); super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDLIBBULLE mWD_LIBBULLE;

	class GWDLib_gestmag extends WDLibelle
	{
		public void activerEcoute()
		{				}

		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			
			super.setQuid(3011693738749702139l);
			super.setChecksum("-667065134")			;
			super.setNom("Lib_gestmag")			;
			super.setType(3)			;
			super.setBulle("")			;
			super.setTypeSaisie(0)			;
			super.setMasqueSaisie(new WDChaineU("0"))			;
			super.setLibelle("GestMag 2023")			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(6	,	9)			;
			super.setTailleInitiale(139	,	17)			;
			super.setPlan(0)			;
			super.setCadrageHorizontal(0)			;
			super.setCadrageVertical(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(134217727	,	134217727)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(9)			;
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false)			;
			super.setEllipse(0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setPresenceLibelle(true)			;
			super.setStyleLibelle(15963681	,	-1	,	creerPolice_GEN("Roboto",	-8.0F,	2,	1,	1.0F,	0.0F),	3	,	0	,	8421504	,	0)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			super.setMiseABlancSiZero(true)			;
			super.setOpacite(100)			;
			
			activerEcoute(); super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDLib_gestmag mWD_Lib_gestmag;


	// <Image>
	class GWDbulle extends WDChampImage
	{
		public void activerEcoute()
		{				}

		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setGroupe(GWDFindex.this.mWD_GR_BULLE);
			
			super.setQuid(3011693124565238006l);
			super.setChecksum("-671203802")			;
			super.setNom("bulle")			;
			super.setType(30001)			;
			super.setBulle("")			;
			super.setLibelle("")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setNavigable(false)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(322	,	388)			;
			super.setTailleInitiale(120	,	66)			;
			super.setValeurInitiale("D:\\Gestmag_Tablette\\bulle_Rouge_Bas_Gauche.png?_3NP_14_17_29_14")			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(134217727	,	134217727)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(10)			;
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false)			;
			super.setTransparence(1)			;
			super.setParamImage(655362,0	,	true	,	100)			;
			super.setSymetrie(0)			;
			super.setZoneClicage(true)			;
			super.setPCodeMultitouch(false)			;
			super.setChargementEnTacheDeFond(false)			;
			super.setOrientationExif(false)			;
			super.setParamAnimation(1	,	1	,	false	,	10	,	true	,	false)			;
			super.setAnimationInitiale(false)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setPresenceLibelle(false)			;
			super.setOpacite(60)			;
			super.setStyleLibelle(0	,	creerPolice_GEN("Roboto",	-11.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet@dpi160.png?_3NP_10_10_10_10",	new int[]{1,2,1,2,2,2,1,2,1}	,	new int[]{10	,	10	,	10	,	10}	,	-1	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			
			activerEcoute(); super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDbulle mWD_bulle;


	// </Image>
	/////////////////////////////////////// 


	// <Evénement>


	public void init ()
	{		super.init();

		try
		{if(mWD_Int_sans_info.	opEgal(true,0)	)
		{mWD_NBENR.	setProp(EWDPropriete.PROP_VISIBLE,false);
		}
		else
		{mWD_NBENR.	setProp(EWDPropriete.PROP_VISIBLE,true);
		}
		// Lance la réparation automatiquement (clic sur le bouton)
		if(vWD_reparation_auto.	opEgal(true,0)	)
		{WDAPIVM.executeTraitement(mWD_b_reparation, 18);
		}
		}
		catch(WDErreurNonFatale e){e.catch_GEN();
		}
		catch(WDException e){e.catch_GEN();
		}

	}

	// </Evénement>


	// <Déclarations des champs>

	public WDGroupe mWD_GAB_BASDROITE;
	public WDGroupe mWD_GAB_BAS;
	public WDGroupe mWD_GAB_FIXE;
	public WDGroupe mWD_GR_ZOOM;
	public WDGroupe mWD_GR_GRAND;
	public WDGroupe mWD_GR_bulle_caisse;
	public WDGroupe mWD_GR_BULLE;
	public WDGroupe mWD_Gr_aff_cadre_mesure;

	///////////////////////////////////////  
	// <Table>
	class GWDZM_SansNom3 extends WDZoneMultiligne
	{
		public void activerEcoute()
		{				}

		// Sous objets
		//////////////
		class GWDZM_SansNom4 extends WDZoneMultiligne
		{
			public void activerEcoute()
			{				}

			// Ligne statique
			class GWDZM_SansNom4_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
			{		
				///////////////////////////////////////  
				// Initialisations
				public	void	initialiserObjet()	
				{	super.initialiserObjet();
					super.setHauteurInitiale(138);
					super.setVisibleInitial(true);
					super.setModeSelection(-1);
					super.terminerInitialisation();
					
				}

				///////////////////////////////////////
			}
			public GWDZM_SansNom4_Ligne1 mWD_ZM_SansNom4_Ligne1 = new GWDZM_SansNom4_Ligne1();

			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserSousObjets()	
			{	super.initialiserSousObjets();
				
			mWD_ZM_SansNom4_Ligne1.	initialiserObjet();
			super.	ajouterLigne(mWD_ZM_SansNom4_Ligne1);
			
				
			}	
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	
				super.setFenetre(GWDFindex.this.getWDFenetreThis());	
				super.setPresenceLibelle(false);
				
				super.setQuid(3234702220560179009l);
				super.setChecksum("931972241")			;
				super.setNom("ZM_SansNom4")			;
				super.setType(97)			;
				super.setBulle("")			;
				super.setLibelle("Zone multiligne")			;
				super.setMenuContextuelSysteme()			;
				super.setCurseurSouris(0)			;
				super.setNote("","")			;
				super.setNavigable(true)			;
				super.setEtatInitial(0)			;
				super.setPositionInitiale(2	,	1)			;
				super.setTailleInitiale(8	,	138)			;
				super.setPlan(0)			;
				super.setTailleMin(0	,	0)			;
				super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
				super.setVisibleInitial(true)			;
				super.setNumTab(17)			;
				super.setAltitude(1)			;
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false)			;
				super.setIndiceModeleLigneDynamique(0)			;
				super.setTauxParallaxe(0	,	0	,	false)			;
				super.setOpacite(100)			;
				super.setCouleurTexteAutomatique(-16777215)			;
				super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
				super.setCouleurSeparateur(-1)			;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	3754721	,	2.0	,	2.0	,	0	,	1	,	0	,	null))			;
				super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10",	new int[]{1,2,1,2,2,2,1,2,1}	,	new int[]{10	,	10	,	10	,	10}	,	-1	,	1	,	0	,	null))			;
				
				activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
				
			}

			///////////////////////////////////////
		}
		public GWDZM_SansNom4 mWD_ZM_SansNom4 = new GWDZM_SansNom4();

		// Ligne statique
		class GWDZM_SansNom3_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
		{		
			public void initialiserSousObjets()
			{super.initialiserSousObjets();
			mWD_ZM_SansNom4.	initialiserObjet();
			super.	ajouterChamp(mWD_ZM_SansNom4);
			
			}

			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();
				super.setHauteurInitiale(140);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
				
			}

			///////////////////////////////////////
		}
		public GWDZM_SansNom3_Ligne1 mWD_ZM_SansNom3_Ligne1 = new GWDZM_SansNom3_Ligne1();

		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserSousObjets()	
		{	super.initialiserSousObjets();
			
		mWD_ZM_SansNom3_Ligne1.	initialiserObjet();
		super.	ajouterLigne(mWD_ZM_SansNom3_Ligne1);
		
			
		}	
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setPresenceLibelle(false);
			
			super.setQuid(3234701889846440756l);
			super.setChecksum("930715703")			;
			super.setNom("ZM_SansNom3")			;
			super.setType(97)			;
			super.setBulle("")			;
			super.setLibelle("Zone multiligne")			;
			super.setMenuContextuelSysteme()			;
			super.setCurseurSouris(0)			;
			super.setNote("","")			;
			super.setNavigable(true)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(90	,	272)			;
			super.setTailleInitiale(437	,	140)			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setNumTab(16)			;
			super.setAltitude(1)			;
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false)			;
			super.setIndiceModeleLigneDynamique(0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setOpacite(100)			;
			super.setCouleurTexteAutomatique(-16777215)			;
			super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCouleurSeparateur(-1)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2	,	-1	,	-1	,	14737632	,	2.0	,	2.0	,	1	,	1	,	0	,	null))			;
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10",	new int[]{1,2,1,2,2,2,1,2,1}	,	new int[]{10	,	10	,	10	,	10}	,	-1	,	1	,	0	,	null))			;
			
			activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDZM_SansNom3 mWD_ZM_SansNom3;
	class GWDZM_SansNom2 extends WDZoneMultiligne
	{
		public void activerEcoute()
		{				}

		// Sous objets
		//////////////
		class GWDZM_SansNom5 extends WDZoneMultiligne
		{
			public void activerEcoute()
			{				}

			// Ligne statique
			class GWDZM_SansNom5_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
			{		
				///////////////////////////////////////  
				// Initialisations
				public	void	initialiserObjet()	
				{	super.initialiserObjet();
					super.setHauteurInitiale(138);
					super.setVisibleInitial(true);
					super.setModeSelection(-1);
					super.terminerInitialisation();
					
				}

				///////////////////////////////////////
			}
			public GWDZM_SansNom5_Ligne1 mWD_ZM_SansNom5_Ligne1 = new GWDZM_SansNom5_Ligne1();

			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserSousObjets()	
			{	super.initialiserSousObjets();
				
			mWD_ZM_SansNom5_Ligne1.	initialiserObjet();
			super.	ajouterLigne(mWD_ZM_SansNom5_Ligne1);
			
				
			}	
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	
				super.setFenetre(GWDFindex.this.getWDFenetreThis());	
				super.setPresenceLibelle(false);
				
				super.setQuid(3234702220560441168l);
				super.setChecksum("932234400")			;
				super.setNom("ZM_SansNom5")			;
				super.setType(97)			;
				super.setBulle("")			;
				super.setLibelle("Zone multiligne")			;
				super.setMenuContextuelSysteme()			;
				super.setCurseurSouris(0)			;
				super.setNote("","")			;
				super.setNavigable(true)			;
				super.setEtatInitial(0)			;
				super.setPositionInitiale(2	,	1)			;
				super.setTailleInitiale(8	,	138)			;
				super.setPlan(0)			;
				super.setTailleMin(0	,	0)			;
				super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
				super.setVisibleInitial(true)			;
				super.setNumTab(18)			;
				super.setAltitude(1)			;
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false)			;
				super.setIndiceModeleLigneDynamique(0)			;
				super.setTauxParallaxe(0	,	0	,	false)			;
				super.setOpacite(100)			;
				super.setCouleurTexteAutomatique(-16777215)			;
				super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
				super.setCouleurSeparateur(-1)			;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	7191649	,	2.0	,	2.0	,	0	,	1	,	0	,	null))			;
				super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10",	new int[]{1,2,1,2,2,2,1,2,1}	,	new int[]{10	,	10	,	10	,	10}	,	-1	,	1	,	0	,	null))			;
				
				activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
				
			}

			///////////////////////////////////////
		}
		public GWDZM_SansNom5 mWD_ZM_SansNom5 = new GWDZM_SansNom5();

		// Ligne statique
		class GWDZM_SansNom2_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
		{		
			public void initialiserSousObjets()
			{super.initialiserSousObjets();
			mWD_ZM_SansNom5.	initialiserObjet();
			super.	ajouterChamp(mWD_ZM_SansNom5);
			
			}

			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();
				super.setHauteurInitiale(140);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
				
			}

			///////////////////////////////////////
		}
		public GWDZM_SansNom2_Ligne1 mWD_ZM_SansNom2_Ligne1 = new GWDZM_SansNom2_Ligne1();

		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserSousObjets()	
		{	super.initialiserSousObjets();
			
		mWD_ZM_SansNom2_Ligne1.	initialiserObjet();
		super.	ajouterLigne(mWD_ZM_SansNom2_Ligne1);
		
			
		}	
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setPresenceLibelle(false);
			
			super.setQuid(3234700927766136884l);
			super.setChecksum("923085911")			;
			super.setNom("ZM_SansNom2")			;
			super.setType(97)			;
			super.setBulle("")			;
			super.setLibelle("Zone multiligne")			;
			super.setMenuContextuelSysteme()			;
			super.setCurseurSouris(0)			;
			super.setNote("","")			;
			super.setNavigable(true)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(90	,	124)			;
			super.setTailleInitiale(437	,	140)			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setNumTab(15)			;
			super.setAltitude(2)			;
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false)			;
			super.setIndiceModeleLigneDynamique(0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setOpacite(100)			;
			super.setCouleurTexteAutomatique(-16777215)			;
			super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCouleurSeparateur(-1)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2	,	-1	,	-1	,	14737632	,	2.0	,	2.0	,	1	,	1	,	0	,	null))			;
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10",	new int[]{1,2,1,2,2,2,1,2,1}	,	new int[]{10	,	10	,	10	,	10}	,	-1	,	1	,	0	,	null))			;
			
			activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDZM_SansNom2 mWD_ZM_SansNom2;
	class GWDZM_SansNom1 extends WDZoneMultiligne
	{
		public void activerEcoute()
		{				}

		// Sous objets
		//////////////
		class GWDLIBELLE1 extends WDLibelle
		{
			public void activerEcoute()
			{				}

			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	
				super.setFenetre(GWDFindex.this.getWDFenetreThis());	
				
				super.setQuid(3234700244862639236l);
				super.setChecksum("919345304")			;
				super.setNom("LIBELLE1")			;
				super.setType(3)			;
				super.setBulle("")			;
				super.setTypeSaisie(0)			;
				super.setMasqueSaisie(new WDChaineU("0"))			;
				super.setLibelle("Maintenance des bases de données")			;
				super.setNote("","")			;
				super.setCurseurSouris(0)			;
				super.setEtatInitial(0)			;
				super.setPositionInitiale(130	,	8)			;
				super.setTailleInitiale(374	,	31)			;
				super.setPlan(0)			;
				super.setCadrageHorizontal(0)			;
				super.setCadrageVertical(0)			;
				super.setTailleMin(0	,	0)			;
				super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
				super.setVisibleInitial(true)			;
				super.setAltitude(1)			;
				super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
				super.setEllipse(0)			;
				super.setTauxParallaxe(0	,	0	,	false)			;
				super.setPresenceLibelle(true)			;
				super.setStyleLibelle(15790320	,	-1	,	creerPolice_GEN("Roboto",	-11.0F,	2,	0,	1.0F,	0.0F),	3	,	0	,	8421504	,	0)			;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	0	,	0	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
				super.setParamAnimationChamp(42	,	1	,	200)			;
				super.setMiseABlancSiZero(true)			;
				super.setOpacite(100)			;
				
				activerEcoute(); super.terminerInitialisation();
				
			}

			///////////////////////////////////////
		}
		public GWDLIBELLE1 mWD_LIBELLE1=new GWDLIBELLE1();

		class GWDImage5 extends WDChampImage
		{
			public void activerEcoute()
			{				}

			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	
				super.setFenetre(GWDFindex.this.getWDFenetreThis());	
				
				super.setQuid(3234700360827700450l);
				super.setChecksum("920291833")			;
				super.setNom("Image5")			;
				super.setType(30001)			;
				super.setBulle("")			;
				super.setLibelle("")			;
				super.setMenuContextuelSysteme()			;
				super.setNote("","")			;
				super.setCurseurSouris(0)			;
				super.setNavigable(false)			;
				super.setEtatInitial(0)			;
				super.setPositionInitiale(20	,	12)			;
				super.setTailleInitiale(80	,	22)			;
				super.setValeurInitiale("D:\\Gestmag_Tablette\\hf.png")			;
				super.setPlan(0)			;
				super.setTailleMin(0	,	0)			;
				super.setTailleMax(134217727	,	134217727)			;
				super.setVisibleInitial(true)			;
				super.setAltitude(2)			;
				super.setAncrageInitial(0,1000,1000,1000,1000,0,false)			;
				super.setTransparence(1)			;
				super.setParamImage(1,0	,	false	,	100)			;
				super.setSymetrie(0)			;
				super.setZoneClicage(true)			;
				super.setPCodeMultitouch(false)			;
				super.setChargementEnTacheDeFond(false)			;
				super.setOrientationExif(false)			;
				super.setParamAnimation(1	,	1	,	false	,	10	,	true	,	false)			;
				super.setAnimationInitiale(false)			;
				super.setTauxParallaxe(0	,	0	,	false)			;
				super.setPresenceLibelle(false)			;
				super.setOpacite(100)			;
				super.setStyleLibelle(0	,	creerPolice_GEN("MS Shell Dlg",	-11.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-251658240	,	-218103808	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
				super.setParamAnimationChamp(42	,	1	,	200)			;
				
				activerEcoute(); super.terminerInitialisation();
				
			}

			///////////////////////////////////////
		}
		public GWDImage5 mWD_Image5=new GWDImage5();

		// Ligne statique
		class GWDZM_SansNom1_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
		{		
			public void initialiserSousObjets()
			{super.initialiserSousObjets();
			mWD_LIBELLE1.	initialiserObjet();
			super.	ajouterChamp(mWD_LIBELLE1);
			
			mWD_Image5.	initialiserObjet();
			super.	ajouterChamp(mWD_Image5);
			
			}

			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();
				super.setHauteurInitiale(46);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				initialiserSousObjets();
				super.terminerInitialisation();
				
			}

			///////////////////////////////////////
		}
		public GWDZM_SansNom1_Ligne1 mWD_ZM_SansNom1_Ligne1 = new GWDZM_SansNom1_Ligne1();


		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserSousObjets()	
		{	super.initialiserSousObjets();
			
		mWD_ZM_SansNom1_Ligne1.	initialiserObjet();
		super.	ajouterLigne(mWD_ZM_SansNom1_Ligne1);
		
			
		}	
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setPresenceLibelle(false);
			
			super.setQuid(3234699690808714536l);
			super.setChecksum("916244523")			;
			super.setNom("ZM_SansNom1")			;
			super.setType(97)			;
			super.setBulle("")			;
			super.setLibelle("Zone multiligne")			;
			super.setMenuContextuelSysteme()			;
			super.setCurseurSouris(0)			;
			super.setNote("","")			;
			super.setNavigable(true)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(-2	,	34)			;
			super.setTailleInitiale(620	,	46)			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setNumTab(14)			;
			super.setAltitude(3)			;
			super.setAncrageInitial(8,1000,1000,1000,1000,0,false)			;
			super.setIndiceModeleLigneDynamique(0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setOpacite(100)			;
			super.setCouleurTexteAutomatique(-16777215)			;
			super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCouleurSeparateur(-1)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2	,	-1	,	-1	,	6697932	,	2.0	,	2.0	,	1	,	1	,	0	,	null))			;
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10",	new int[]{1,2,1,2,2,2,1,2,1}	,	new int[]{10	,	10	,	10	,	10}	,	-1	,	1	,	0	,	null))			;
			
			activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
			
		}

		///////////////////////////////////////
	}
	public GWDZM_SansNom1 mWD_ZM_SansNom1;

	public GWDb_reparation mWD_b_reparation;

	protected void creerChamps()
	{
		mWD_GAB_BASDROITE = new WDGroupe();
		mWD_GAB_BAS = new WDGroupe();
		mWD_GAB_FIXE = new WDGroupe();
		mWD_GR_ZOOM = new WDGroupe();
		mWD_GR_GRAND = new WDGroupe();
		mWD_GR_bulle_caisse = new WDGroupe();
		mWD_GR_BULLE = new WDGroupe();
		mWD_Gr_aff_cadre_mesure = new WDGroupe();
		mWD_ZM_SansNom3 = new GWDZM_SansNom3();
		mWD_ZM_SansNom2 = new GWDZM_SansNom2();
		mWD_ZM_SansNom1 = new GWDZM_SansNom1();
		mWD_LIBFIC = new GWDLIBFIC();
		mWD_NBENR = new GWDNBENR();
		mWD_HISTORIQUE = new GWDHISTORIQUE();
		mWD_Int_sans_info = new GWDInt_sans_info();
		mWD_Verif_memo = new GWDVerif_memo();
		mWD_Lib_gestmag = new GWDLib_gestmag();
		mWD_bulle = new GWDbulle();
		mWD_acce_bases = new GWDacce_bases();
		mWD_b_reparation = new GWDb_reparation();
		mWD_LIBBULLE = new GWDLIBBULLE();
	}

	public void initialiserObjet()
	{
		super.setQuid(2381089450999041333l);
		super.setChecksum("-1700739709")			;
		super.setNom("index")			;
		super.setType(1)			;
		super.setBulle("")			;
		super.setMenuContextuelSysteme()			;
		super.setCurseurSouris(0)			;
		super.setNote("","")			;
		super.setCouleur(0)			;
		super.setCouleurFond(16777215)			;
		super.setPositionInitiale(120	,	50)			;
		super.setTailleInitiale(613	,	536)			;
		super.setTitre("Titre de la fenêtre")			;
		super.setTailleMin(-1	,	-1)			;
		super.setTailleMax(20000	,	20000)			;
		super.setVisibleInitial(true)			;
		super.setPositionFenetre(5)			;
		super.setPersistant(false)			;
		super.setGFI(false)			;
		super.setAnimationFenetre(0)			;
		super.setImageFond("",	1	,	0	,	1)			;
		super.setCouleurTexteAutomatique(-201326592)			;
		super.setCouleurBarreSysteme(-16777215)			;
		super.setCopieEcranAutorisee(true)			;
		activerEcoute();
		mWD_GAB_BASDROITE.init("GAB_BASDROITE")			;
		this.ajouter("GAB_BASDROITE",mWD_GAB_BASDROITE)			;
		mWD_GAB_BAS.init("GAB_BAS")			;
		this.ajouter("GAB_BAS",mWD_GAB_BAS)			;
		mWD_GAB_FIXE.init("GAB_FIXE")			;
		this.ajouter("GAB_FIXE",mWD_GAB_FIXE)			;
		mWD_GR_ZOOM.init("GR_ZOOM")			;
		this.ajouter("GR_ZOOM",mWD_GR_ZOOM)			;
		mWD_GR_GRAND.init("GR_GRAND")			;
		this.ajouter("GR_GRAND",mWD_GR_GRAND)			;
		mWD_GR_bulle_caisse.init("GR_bulle_caisse")			;
		this.ajouter("GR_bulle_caisse",mWD_GR_bulle_caisse)			;
		mWD_GR_BULLE.init("GR_BULLE")			;
		this.ajouter("GR_BULLE",mWD_GR_BULLE)			;
		mWD_Gr_aff_cadre_mesure.init("Gr_aff_cadre_mesure")			;
		this.ajouter("Gr_aff_cadre_mesure",mWD_Gr_aff_cadre_mesure)			;
		mWD_ZM_SansNom3.initialiserObjet();
		super.ajouter("ZM_SansNom3",mWD_ZM_SansNom3);
		mWD_ZM_SansNom2.initialiserObjet();
		super.ajouter("ZM_SansNom2",mWD_ZM_SansNom2);
		mWD_ZM_SansNom1.initialiserObjet();
		super.ajouter("ZM_SansNom1",mWD_ZM_SansNom1);
		mWD_LIBFIC.initialiserObjet();
		super.ajouter("LIBFIC",mWD_LIBFIC);
		mWD_NBENR.initialiserObjet();
		super.ajouter("NBENR",mWD_NBENR);
		mWD_HISTORIQUE.initialiserObjet();
		super.ajouter("HISTORIQUE",mWD_HISTORIQUE);
		mWD_Int_sans_info.initialiserObjet();
		super.ajouter("Int_sans_info",mWD_Int_sans_info);
		mWD_Verif_memo.initialiserObjet();
		super.ajouter("Verif_memo",mWD_Verif_memo);
		mWD_Lib_gestmag.initialiserObjet();
		super.ajouter("Lib_gestmag",mWD_Lib_gestmag);
		mWD_bulle.initialiserObjet();
		super.ajouter("bulle",mWD_bulle);
		mWD_acce_bases.initialiserObjet();
		super.ajouter("acce_bases",mWD_acce_bases);
		mWD_b_reparation.initialiserObjet();
		super.ajouter("b_reparation",mWD_b_reparation);
		mWD_LIBBULLE.initialiserObjet();
		super.ajouter("LIBBULLE",mWD_LIBBULLE);

		super.terminerInitialisation();

	}
	public GWDacce_bases mWD_acce_bases;

	class GWDacce_bases extends WDInterrupteur
	{
		public void activerEcoute()
		{		}

		// Sous objets
		//////////////
		// Option
		class GWDacce_bases_Option_0 extends WDCaseACocher
		{							
			///////////////////////////////////////  
			// Initialisations
			public	void	initialiserObjet()	
			{	super.initialiserObjet();	super.setLibelle("Accélère Vitesse des bases")	;
				super.setHauteurOption(0)			;
				super.setNom("")			;
				super.setStyleLibelleOption(2171169	,	GWDacce_bases.this.creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F));
				
				super.terminerInitialisation();
				
			}
			
			///////////////////////////////////////
			
		} 
		public GWDacce_bases_Option_0 mWD_acce_bases_Option_0	=new GWDacce_bases_Option_0();


		///////////////////////////////////////  
		// Initialisations
		public	void	initialiserSousObjets()	
		{	super.initialiserSousObjets();
			super.ajouterOption(mWD_acce_bases_Option_0);
			positionnerOptions()			;
			
			///////////////////////////////////////
			
		}	
		public	void	initialiserObjet()	
		{	super.initialiserObjet();	
			super.setFenetre(GWDFindex.this.getWDFenetreThis());	
			super.setRectCompPrincipal(0	,	0	,	321	,	32);
			
			super.setQuid(3206900059653336015l);
			super.setChecksum("844244820")			;
			super.setNom("acce_bases")			;
			super.setType(5)			;
			super.setBulle("")			;
			super.setLibelle("")			;
			super.setMenuContextuelSysteme()			;
			super.setNote("","")			;
			super.setCurseurSouris(0)			;
			super.setNavigable(true)			;
			super.setEtatInitial(0)			;
			super.setPositionInitiale(139	,	225)			;
			super.setTailleInitiale(321	,	32)			;
			super.setValeurInitiale("0")			;
			super.setPlan(0)			;
			super.setTailleMin(0	,	0)			;
			super.setTailleMax(Integer.MAX_VALUE	,	Integer.MAX_VALUE)			;
			super.setVisibleInitial(true)			;
			super.setAltitude(11)			;
			super.setAncrageInitial(0,1000,1000,500,1000,0,false)			;
			super.setNumTab(13)			;
			super.setLettreAppel(65535)			;
			super.setPersistant(true)			;
			super.setParamOptions(false,	1	,	true	,	true	,	0)			;
			super.setTauxParallaxe(0	,	0	,	false)			;
			super.setPresenceLibelle(false)			;
			super.setStyleLibelle(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F),	-1	,	0	,	8421504)			;
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1	,	-251658240	,	-218103808	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null)	,	0	,	0	,	0	,	0)			;
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1	,	-1	,	-1	,	-1	,	2.0	,	2.0	,	0	,	1	,	0	,	null))			;
			super.setParamAnimationChamp(42	,	1	,	200)			;
			super.setImageCoche("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_CBox@dpi160.png?E12_8O",	1)			;
			super.setOpacite(100)			;
			super.setParamSaisieObligatoire(false)			;
			super.setParamErreurSaisieObligatoire("",	true	,	false	,	false)			;
			super.setStyleChampErreurSaisieObligatoire(null	,	255	,	255)			;
			super.setStyleLibelleErreurSaisieObligatoire(2171169	,	creerPolice_GEN("Roboto",	-8.0F,	2,	0,	1.0F,	0.0F))			;
			super.setStylePictoErreurSaisieObligatoire(8	,	141)			;
			activerEcoute();	initialiserSousObjets();		super.terminerInitialisation();
			
		}
		
		///////////////////////////////////////
	}


	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	public void activerEcoute()
	{
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}
}

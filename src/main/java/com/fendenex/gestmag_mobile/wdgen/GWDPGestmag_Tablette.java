/*
 * Holds the application's shared state in one lazily created singleton. That state is a set of
 * static global variables with their start values, plus the windows, an internal component and the
 * reports. Most of these are created eagerly as instance fields, but four windows are created only
 * on the first call to their getters. lancer sets the application folder and the ini file path,
 * initialises two procedure collections, and runs a check; it opens the cash-register window only
 * when that check does not return 0. Windows, their activities and the launcher all reach this
 * object through getInstance, so they share one instance and the same fields.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;

/**
 * Project class: holds the project's global variables, one instance of each window, internal
 * component and report, and runs the start of the application.
 */
public class GWDPGestmag_Tablette extends WDProjet implements IWDEnsembleElement
{
	/**
	 * Assigned only inside getInstance and never reset here, so every caller after the first gets
	 * the same object.
	 */
	private static GWDPGestmag_Tablette ms_instance;

	public static GWDPGestmag_Tablette getInstance()
	{
		// The first call constructs the project, which also constructs every eagerly created
		// window, component and report field listed below before the instance is returned.
		if (ms_instance == null)
		{
			ms_instance = new GWDPGestmag_Tablette();
		}
		return ms_instance;
	}

	// Variables globales
	public static WDObjet vWD_Apikey_sms = new WDChaineU();
	/**
	 * Globals are static, so they are initialised when the class loads and shared by every window.
	 * A constructor without an argument gives the type's default, while a string or number
	 * argument gives the start value.
	 */
	public static WDObjet vWD_Article_preparation = new WDEntier4();
	public static WDObjet vWD_Bas_Double = new WDTableauSimple(1, new int[]{7}, 0, 1, 0);
	public static WDObjet vWD_Bas_Gras = new WDTableauSimple(1, new int[]{7}, 0, 1, 0);
	public static WDObjet vWD_Buffer = new WDChaineU();
	/**
	 * Holds the euro sign character U+20AC.
	 */
	public static WDObjet vWD_Car_Euro = new WDChaineU("\u20ac");
	public static WDObjet vWD_dossierMAJ = new WDChaineU();
	public static WDObjet vWD_Emetteur_sms = new WDChaineU();
	public static WDObjet vWD_Espace_en_Plus = new WDChaineU();
	public static WDObjet vWD_Fic = new WDChaineU();
	public static WDObjet vWD_fichierApp = new WDChaineU();
	/**
	 * Both price formats start with the same string "8.2f".
	 */
	public static WDObjet vWD_FormatPrix = new WDChaineU("8.2f");
	public static WDObjet vWD_FormatPrixVente = new WDChaineU("8.2f");
	public static WDObjet vWD_gbAffichage_QR_auto = new WDBooleen();
	public static WDObjet vWD_gbConnecter = new WDBooleen();
	public static WDObjet vWD_gbGras_defaut = new WDBooleen();
	public static WDObjet vWD_gbItalique_defaut = new WDBooleen();
	public static WDObjet vWD_gClotureType = new WDEntier4();
	public static WDObjet vWD_gdebridage_stockage_qrcode = new WDBooleen();
	public static WDObjet vWD_gdebridage_stockage_Serveur = new WDBooleen();
	public static WDObjet vWD_gdebridage_stockage_Sms = new WDBooleen();
	public static WDObjet vWD_gDesigne_Euro = new WDChaineU();
	public static WDObjet vWD_gEmail_AdrMail = new WDChaineU();
	public static WDObjet vWD_gEmail_Compte = new WDChaineU();
	public static WDObjet vWD_gEmail_SMTP = new WDChaineU();
	public static WDObjet vWD_Gest_Grille = new WDBooleen();
	public static WDObjet vWD_Gest_Tarifs = new WDEntier4();
	public static WDObjet vWD_Gestion_Mail = new WDBooleen();
	public static WDObjet vWD_Gestion_sms = new WDBooleen();
	public static WDObjet vWD_gFIDELITE_Type_remise = new WDEntier4();
	public static WDObjet vWD_gGest_fidelite = new WDEntier4();
	public static WDObjet vWD_gImp_cheque_fidelite = new WDBooleen();
	public static WDObjet vWD_gIMP_Preparation = new WDBooleen();
	public static WDObjet vWD_gLibVendeur = new WDTableauSimple(1, new int[]{20}, 0, 16, 0);
	/**
	 * Starts out holding its own name as a string.
	 */
	public static WDObjet vWD_Gm_Connection_HFCS = new WDChaineU("Gm_Connection_HFCS");
	public static WDObjet vWD_gmdp_gmail = new WDChaineU();
	public static WDObjet vWD_gN_arrondi = new WDEntier4(2);
	public static WDObjet vWD_gnIdConnexion = new WDEntier4();
	public static WDObjet vWD_gnTaille_texte_tactile = new WDEntier4();
	public static WDObjet vWD_gPas_gestion_transaction = new WDBooleen();
	public static WDObjet vWD_gPasse_erreur_stat = new WDBooleen();
	public static WDObjet vWD_gport_gmail = new WDEntier4();
	public static WDObjet vWD_gposte = new WDChaineU();
	public static WDObjet vWD_gSaisiePrix = new WDEntier4();
	public static WDObjet vWD_gSaisieQte = new WDChaineU();
	public static WDObjet vWD_gSauve_Pttc = new WDReel();
	/**
	 * ClientsTest shows this receiving the code of the picked or newly created customer, and
	 * staying "" when the customer card is cancelled.
	 */
	public static WDObjet vWD_gsChaineretourne = new WDChaineU();
	public static WDObjet vWD_gsErreur_msg = new WDChaineU();
	public static WDObjet vWD_gTauxTva = new WDTableauSimple(1, new int[]{6}, 0, 12, 0);
	public static WDObjet vWD_gTva_Ecotaxe = new WDEntier4();
	public static WDObjet vWD_gTvaDomTom = new WDTableauSimple(1, new int[]{6}, 0, 1, 0);
	public static WDObjet vWD_gtype_mail = new WDEntier4();
	/**
	 * BonsTest shows this receiving the record number of the accepted cheque, and "0" when a
	 * listed cheque is refused or the search is cleared.
	 */
	public static WDObjet vWD_gxVretour = new WDChaineU();
	public static WDObjet vWD_Haut_Double = new WDTableauSimple(1, new int[]{7}, 0, 1, 0);
	public static WDObjet vWD_Haut_Gras = new WDTableauSimple(1, new int[]{7}, 0, 1, 0);
	public static WDObjet vWD_IMP_ARRONDI_CAISSE = new WDBooleen();
	public static WDObjet vWD_Imp_centre = new WDBooleen();
	public static WDObjet vWD_Imp_code = new WDBooleen();
	public static WDObjet vWD_IMP_CODE_ART = new WDBooleen();
	public static WDObjet vWD_Imp_code_barre = new WDBooleen();
	public static WDObjet vWD_IMP_CREDIT_CLIENT = new WDBooleen();
	public static WDObjet vWD_Imp_fidelite = new WDBooleen();
	public static WDObjet vWD_IMP_INFO_SOLDE = new WDBooleen();
	public static WDObjet vWD_IMP_PAS_TVA = new WDBooleen();
	public static WDObjet vWD_Imp_Rendu = new WDBooleen();
	public static WDObjet vWD_IMP_SOLDE_BL = new WDBooleen();
	public static WDObjet vWD_IMP_SOLDE_CLIENT = new WDBooleen();
	public static WDObjet vWD_IMP_TEL_CLIENT = new WDBooleen();
	public static WDObjet vWD_Imp_tempo = new WDEntier4();
	public static WDObjet vWD_Imp_vent_TVA = new WDBooleen();
	public static WDObjet vWD_Info_taille_coul = new WDBooleen();
	public static WDObjet vWD_Lib_Solde = new WDChaineU();
	public static WDObjet vWD_Login_sms = new WDChaineU();
	public static WDObjet vWD_Modele_ligne = new WDEntier4();
	public static WDObjet vWD_nbbouton = new WDEntier4();
	public static WDObjet vWD_nCarmoins = new WDEntier4();
	public static WDObjet vWD_ncolonne = new WDEntier4(48);
	public static WDObjet vWD_Nligne = new WDEntier4();
	public static WDObjet vWD_Num_ticket_double = new WDBooleen();
	public static WDObjet vWD_numLicence_origine = new WDChaineU();
	public static WDObjet vWD_ParamT1 = new WDChaineU();
	public static WDObjet vWD_Prefixe_sms = new WDChaineU();
	public static WDObjet vWD_Qte_vigule = new WDBooleen();
	/**
	 * Set by lancer to the current folder plus a separator. BonsTest builds the printed cheque PDF
	 * path from it.
	 */
	public static WDObjet vWD_RepAppli = new WDChaineU();
	public static WDObjet vWD_Texte_avoir = new WDChaineU();
	public static WDObjet vWD_Texte_Haut = new WDChaineU();
	public static WDObjet vWD_Texte_Pied = new WDChaineU();
	public static WDObjet vWD_Texte_sms = new WDChaineU();
	public static WDObjet vWD_Ticket_Haut = new WDTableauSimple(1, new int[]{7}, 0, 16, 0);
	public static WDObjet vWD_Ticket_Pied = new WDTableauSimple(1, new int[]{7}, 0, 16, 0);
	public static WDObjet vWD_tva = new WDTableauSimple(1, new int[]{6}, 0, 12, 0);
	public static WDObjet vWD_Vretour = new WDEntier4();

	// Fenêtres, composant interne et états
	public GWDFFEN_ConfigCouleur mWD_FEN_ConfigCouleur = new GWDFFEN_ConfigCouleur();
	/**
	 * These eager fields are created in declaration order when the singleton is constructed. Each
	 * window's WDActiviteFenetre returns its field from here instead of creating a window.
	 */
	public GWDFFEN_ConfigCouleur_old mWD_FEN_ConfigCouleur_old = new GWDFFEN_ConfigCouleur_old();
	public GWDFFEN_FEN_DETAIL_TVA mWD_FEN_FEN_DETAIL_TVA = new GWDFFEN_FEN_DETAIL_TVA();
	public GWDFFEN_LecteurPDF_Tab mWD_FEN_LecteurPDF_Tab = new GWDFFEN_LecteurPDF_Tab();
	public GWDFFEN_MAJ mWD_FEN_MAJ = new GWDFFEN_MAJ();
	public GWDFFEN_Par_Nom_Poste mWD_FEN_Par_Nom_Poste = new GWDFFEN_Par_Nom_Poste();
	public GWDFFEN_RechercheClient mWD_FEN_RechercheClient = new GWDFFEN_RechercheClient();
	public GWDFFEN_Reedition_Ticket mWD_FEN_Reedition_Ticket = new GWDFFEN_Reedition_Ticket();
	public GWDFFEN_Selection_Poste mWD_FEN_Selection_Poste = new GWDFFEN_Selection_Poste();
	public GWDFFEN_Selection_Vendeur mWD_FEN_Selection_Vendeur = new GWDFFEN_Selection_Vendeur();
	public GWDFRech_Bon_Avoir_en_cours mWD_Rech_Bon_Avoir_en_cours = new GWDFRech_Bon_Avoir_en_cours();
	public GWDFRech_cheque_fidelite_en_cours mWD_Rech_cheque_fidelite_en_cours = new GWDFRech_cheque_fidelite_en_cours();
	public GWDFWINDEVMOBILEDIALOGBOX mWD_WINDEVMOBILEDIALOGBOX = new GWDFWINDEVMOBILEDIALOGBOX();
	public GWDFindex mWD_index = new GWDFindex();
	public GWDFFEN_Client mWD_FEN_Client = new GWDFFEN_Client();
	public GWDFFEN_QRCode mWD_FEN_QRCode = new GWDFFEN_QRCode();
	/**
	 * Returned by GWDFFEN_rechercherarticle2.WDActiviteFenetre.getFenetre.
	 */
	public GWDFFEN_rechercherarticle2 mWD_FEN_rechercherarticle2 = new GWDFFEN_rechercherarticle2();
	public GWDCIWMFAA mWD_WMFAA = new GWDCIWMFAA();
	public GWDETCheque_fideliter_portable mWD_Cheque_fideliter_portable = new GWDETCheque_fideliter_portable();
	public GWDETTICKET_80 mWD_TICKET_80 = new GWDETTICKET_80();
	public GWDETTICKET_EXEMPLE mWD_TICKET_EXEMPLE = new GWDETTICKET_EXEMPLE();
	public GWDETimp_qrcode mWD_imp_qrcode = new GWDETimp_qrcode();
	public GWDETimp_qrcode_grand mWD_imp_qrcode_grand = new GWDETimp_qrcode_grand();
	public GWDETTicket_Impression_Arrhes mWD_Ticket_Impression_Arrhes = new GWDETTicket_Impression_Arrhes();
	public GWDETTicket_Impression_Carte_Debit_Credit mWD_Ticket_Impression_Carte_Debit_Credit = new GWDETTicket_Impression_Carte_Debit_Credit();
	public GWDETTicket_Impression_Cheque_Differe mWD_Ticket_Impression_Cheque_Differe = new GWDETTicket_Impression_Cheque_Differe();
	public GWDETTicket_Impression_Code_barre mWD_Ticket_Impression_Code_barre = new GWDETTicket_Impression_Code_barre();
	public GWDETTicket_Impression_Ecotaxe mWD_Ticket_Impression_Ecotaxe = new GWDETTicket_Impression_Ecotaxe();
	public GWDETTicket_Impression_Montant_Rendu mWD_Ticket_Impression_Montant_Rendu = new GWDETTicket_Impression_Montant_Rendu();
	public GWDETTicket_Impression_Reglement mWD_Ticket_Impression_Reglement = new GWDETTicket_Impression_Reglement();
	public GWDETTicket_Impression_Remise mWD_Ticket_Impression_Remise = new GWDETTicket_Impression_Remise();
	public GWDETTicket_Impression_Separateur mWD_Ticket_Impression_Separateur = new GWDETTicket_Impression_Separateur();
	public GWDETTicket_Impression_Un_Libelle mWD_Ticket_Impression_Un_Libelle = new GWDETTicket_Impression_Un_Libelle();
	public GWDETTicket_Impression_Ventilation_Tva mWD_Ticket_Impression_Ventilation_Tva = new GWDETTicket_Impression_Ventilation_Tva();
	public GWDETTicket_sep_cheque_fidelite mWD_Ticket_sep_cheque_fidelite = new GWDETTicket_sep_cheque_fidelite();

	/**
	 * These four windows are not built with the project. Each stays null until its getter is first
	 * called.
	 */
	private GWDFFEN_caisse_2018 mWD_FEN_caisse_2018;
	private GWDFFEN_Encaissement mWD_FEN_Encaissement;
	private GWDFFEN_Sel_differe mWD_FEN_Sel_differe;
	private GWDFFEN_Impression mWD_FEN_Impression;

	public GWDFFEN_caisse_2018 getFEN_caisse_2018()
	{
		// Creates the window on first call and returns the same object afterwards. lancer reaches
		// it only when the check passes.
		if (mWD_FEN_caisse_2018 == null) mWD_FEN_caisse_2018 = new GWDFFEN_caisse_2018();
		return mWD_FEN_caisse_2018;
	}

	public GWDFFEN_Encaissement getFEN_Encaissement()
	{
		// BonsTest fetches the payment window through this getter after setting up its activity,
		// so it reaches the instance that activity uses.
		if (mWD_FEN_Encaissement == null) mWD_FEN_Encaissement = new GWDFFEN_Encaissement();
		return mWD_FEN_Encaissement;
	}

	public GWDFFEN_Sel_differe getFEN_Sel_differe()
	{
		if (mWD_FEN_Sel_differe == null) mWD_FEN_Sel_differe = new GWDFFEN_Sel_differe();
		return mWD_FEN_Sel_differe;
	}

	public GWDFFEN_Impression getFEN_Impression()
	{
		if (mWD_FEN_Impression == null) mWD_FEN_Impression = new GWDFFEN_Impression();
		return mWD_FEN_Impression;
	}

	/**
	 * Start of the application: the procedure collections are initialised, the tablet licence is
	 * checked, then the first window opens. A refused licence stops the start with its message.
	 */
	@Override
	protected void lancer()
	{
		// Appending the separator lets file names be joined directly. This must run before the
		// next line: otherwise vWD_Fic would be built from an empty vWD_RepAppli and hold only
		// "GestMag.ini".
		vWD_RepAppli.setValeur(WDAPIFichier.fRepEnCours().opPlus(WDAPIFichier.fSep()));
		vWD_Fic.setValeur(vWD_RepAppli.opPlus("GestMag.ini"));
		// The check below is a procedure of GWDCPCOL_ProceduresGlobales, and init runs for both
		// collections before it.
		GWDCPCOL_ProceduresGlobales.init();
		GWDCPTransaction_HF.init();
		// When the check returns 0, lancer returns here: no window opens and FEN_caisse_2018 is
		// never created.
		if (GWDCPCOL_ProceduresGlobales.fWD_verif_debridage().opEgal(0, 0))
		{
			return;
		}
		// The getter creates the cash-register window at this point, on first use.
		WDAPIFenetre.ouvre(getFEN_caisse_2018());
	}

	@Override
	public WDProjet getProjet()
	{
		// The project is its own project and element set; the getProjet and getEnsemble of the
		// windows end up at this object.
		return this;
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return this;
	}

	/**
	 * Start-up screen of the application: it shows WDSplashScreenGen, then runs the start.
	 */
	public static class WDLanceur extends WDActiviteLanceur
	{
		protected WDProjet getProjet()
		{
			// Launching the app goes through getInstance, so the singleton and its eager fields
			// are created at start-up.
			return GWDPGestmag_Tablette.getInstance();
		}

		protected IWDSplashScreen getEcranDemarrage()
		{
			// A new splash screen object is made on each call.
			return new WDSplashScreenGen();
		}
	}
}

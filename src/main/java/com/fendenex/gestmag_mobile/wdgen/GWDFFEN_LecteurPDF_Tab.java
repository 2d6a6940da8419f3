/*
 * Shows a PDF document in a tablet window, with a search bar above the viewer and a menu whose
 * options can appear in the action bar. The window may be opened with one parameter, the path of
 * the PDF. declarerGlobale stores that path and registers the window globals: the path, two search
 * flags and a document-opened flag. init then passes a non-empty path to fWD_ouvrirDocumentPDF,
 * which loads it into the viewer control and updates the title and flags. The Rechercher menu
 * option and the close button of the search bar toggle each other: one hides the action bar and
 * focuses the search field, the other restores the bar and resets the search state. Controls are
 * built in two stages: creerChamps and the nested constructors create the objects, then the
 * initialiserObjet chain configures them and attaches them to their parents.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Window class. Each nested control class reaches the window's fields and globals through
 * GWDFFEN_LecteurPDF_Tab.this, so changes made from handlers act on this single window instance.
 */
public class GWDFFEN_LecteurPDF_Tab extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
  /**
   * Created in creerChamps and configured in initialiserObjet. The search close button and the
   * Rechercher option switch its visibility on and off.
   */
  public GWDACTB_ActionBar mWD_ACTB_ActionBar;
  /**
   * Layout container for both cells. It is the route to the search field and to the PDF viewer
   * control (mWD_PDF_LECTEUR).
   */
  public GWDDISP_PRINCIPAL mWD_DISP_PRINCIPAL;

  /**
   * Opens the PDF at the given path in the viewer. On success it stores the path in gsCheminPDF,
   * sets the window title from that path, runs handler 272 of the viewer, sets gbDocumentOuvert to
   * true and returns a true WDBooleen. Otherwise it sets gbDocumentOuvert to false and returns
   * false. If a runtime error is raised, the error's own return value is returned instead.
   */
  public fr.pcsoft.wdjava.core.WDObjet fWD_ouvrirDocumentPDF(fr.pcsoft.wdjava.core.WDObjet p1_cheminPDF)
  {
  	// Opens the local procedure context. The finally block closes it with finExecProcLocale, so
  	// every return path and every exception leaves the context balanced.
  	initExecProcLocale("OuvrirDocumentPDF");
  try
  {
  // The path parameter goes through traiterParametre with the same arguments that declarerGlobale
  // uses for gsCheminPDF, so both code paths handle the path value the same way.
  fr.pcsoft.wdjava.core.WDObjet cheminPDF = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p1_cheminPDF,1,false,16);
  try
  {
  	vWD_gbDocumentOuvert.getBoolean();
  	// SI (lecteurPDFOuvre(PDF_Lecteur, cheminPDF) = vrai) ALORS
  	if(fr.pcsoft.wdjava.api.WDAPILecteurPDF.lecteurPDFOuvre(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR,cheminPDF).getBoolean())
  	{
  		// gsCheminPDF = cheminPDF
  		vWD_gsCheminPDF.setValeur(cheminPDF);
  		// Titre = fExtraitChemin(cheminPDF, 12)
  		fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE,fr.pcsoft.wdjava.api.WDAPIFichier.fExtraitChemin(cheminPDF.getString(),12));
  		// exécute le traitement 272 du lecteur PDF
  		fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_DISP_PRINCIPAL.mWD_PDF_LECTEUR,272);
  		// vGBDocumentOuvert = vrai
  		vWD_gbDocumentOuvert.setValeur(true);
  		// renvoyer vrai
  		return(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
  	}
  	// vGBDocumentOuvert = faux
  	vWD_gbDocumentOuvert.setValeur(false);
  	// renvoyer faux
  	return(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
  	// FIN SI
  	}
  	catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur)
  	{
  		// Non-fatal runtime errors from opening, titling or the handler call end up here.
  		// catch_GEN handles them, and the result becomes whatever value the error carries rather
  		// than one of the two booleans built above. In that case gbDocumentOuvert keeps the value
  		// it had before the error.
  		erreur.catch_GEN();
  		return erreur.getValeurRetour();
  	}
  	catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
  	{
  		// Other runtime exceptions get the same handling as the non-fatal case: handled by
  		// catch_GEN, and the method returns the error's value.
  		erreur.catch_GEN();
  		return erreur.getValeurRetour();
  	}
  }
  finally
  {
  	// Runs on every exit, including the early returns inside the try, and pairs with
  	// initExecProcLocale above.
  	finExecProcLocale();
  }
  }


  /**
   * Path of the current document. It holds the unallocated placeholder until declarerGlobale
   * assigns the window parameter (or an empty string), and fWD_ouvrirDocumentPDF overwrites it
   * after each successful open.
   */
  public WDObjet vWD_gsCheminPDF = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

  /**
   * True while the search bar is in use. The Rechercher option sets it to true and the close
   * button of the search bar sets it back to false.
   */
  public WDObjet vWD_gbRechercheEnCours = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

  /**
   * Starts false in declarerGlobale and is set back to false by the close button.
   */
  public WDObjet vWD_gbRechercheOK = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

  /**
   * Result of the last fWD_ouvrirDocumentPDF call that completed without a runtime error: true if
   * the viewer accepted the file, false if not.
   */
  public WDObjet vWD_gbDocumentOuvert = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

  /**
   * Main menu. Its options are listed in the order they are added in
   * GWDM_Menu.initialiserSousObjets.
   */
  public GWDM_Menu mWD__Menu;

  /**
   * Declares the window globals from the opening parameters. It must run before init, which reads
   * gsCheminPDF. Each global is registered by name with ajouterVariableGlobale and also kept in
   * its field, so the name and the field refer to the same object.
   */
  public void declarerGlobale(WDObjet[] params)
  {
  	super.declarerGlobale(params, 0, 1);
  	// A null parameter array counts as zero parameters. Opening the window with one path gives nPC
  	// = 1, so gsCheminPDF takes params[0]; opening it with no argument gives nPC = 0 and an empty
  	// string.
  	int nPC = params!=null?params.length:0;
  	if(nPC>0)
  	{
  		// Only the first parameter is read. Any further parameters are not used here.
  		vWD_gsCheminPDF = params[0];
  	}
  	else vWD_gsCheminPDF = new fr.pcsoft.wdjava.core.types.WDChaineU("");
  	// The assignment inside the call replaces the field with the result of traiterParametre before
  	// registration, so the global named gsCheminPDF and vWD_gsCheminPDF are the same object.
  	super.ajouterVariableGlobale("gsCheminPDF",vWD_gsCheminPDF=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_gsCheminPDF,1,false,16));
  	// From here on, an error is caught and handled, which ends the block early. Globals meant to
  	// be declared after the failing step keep their unallocated placeholder, and the action bar
  	// opacity stays unset.
  	try
  	{
  	// Titre = ""
  	fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetre().setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE,"");

  	// Default-constructed boolean, registered without an explicit initial value.
  	super.ajouterVariableGlobale("gbRechercheEnCours",vWD_gbRechercheEnCours=new fr.pcsoft.wdjava.core.types.WDBooleen());
  	// gbRechercheOK is set to false explicitly before it is registered, so any reader of the
  	// global sees false until something changes it.
  	vWD_gbRechercheOK=new fr.pcsoft.wdjava.core.types.WDBooleen();
  	vWD_gbRechercheOK.setValeur(false);
  	super.ajouterVariableGlobale("gbRechercheOK",vWD_gbRechercheOK);

  	// gbDocumentOuvert est un Booléen
  	super.ajouterVariableGlobale("gbDocumentOuvert",vWD_gbDocumentOuvert=new fr.pcsoft.wdjava.core.types.WDBooleen());
  	// ACTB_ActionBar..Opacite = 100
  	mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OPACITE,100);
  	}
  	catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur)
  	{
  		// A non-fatal error during declaration is handled here, and window opening continues
  		// without rethrowing.
  		erreur.catch_GEN();
  	}
  	catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
  	{
  		// Same handling for other runtime exceptions raised while declaring the globals.
  		erreur.catch_GEN();
  	}
  }
  /**
   * Runs after the base window init, once declarerGlobale has set gsCheminPDF. With a non-empty
   * path the document is opened straight away. With an empty path the viewer stays empty and
   * gbDocumentOuvert keeps its default value. The boolean returned by the open call is not checked
   * here.
   */
  public void init()
  {
  	super.init();
  	// Errors from the opening call that are not handled inside fWD_ouvrirDocumentPDF are handled
  	// by the catches below, so init itself does not throw them.
  	try
  	{
  	// SI (gsCheminPDF <> "") ALORS
  	if(vWD_gsCheminPDF.opDiff(""))
  	{
  		// OuvrirDocumentPDF(gsCheminPDF)
  		fWD_ouvrirDocumentPDF(vWD_gsCheminPDF);
  	}

  	// FIN SI
  	}
  	catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur)
  	{
  		erreur.catch_GEN();
  	}
  	catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
  	{
  		erreur.catch_GEN();
  	}
  }

  /**
   * Only constructs the three top-level controls. The GWDDISP_PRINCIPAL constructor in turn
   * creates every search control, the viewer and both cells. All of these references must exist
   * before initialiserObjet calls methods on them.
   */
  protected void creerChamps()
  {
  	// Created first. Its constructor builds the entire control tree under it.
  	mWD_DISP_PRINCIPAL=new GWDDISP_PRINCIPAL();
  	mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
  	mWD__Menu=new GWDM_Menu();
  }
  /**
   * Configures the window itself, then initializes and attaches its children. Each child's
   * initialiserObjet runs before it is added, so the window only receives fully configured
   * controls. terminerInitialisation comes last, after every child is attached.
   */
  public void initialiserObjet()
  {
  	super.setQuid(3327777319127721176L);
  	super.setChecksum("1421821360");
  	super.setNom("FEN_LecteurPDF_Tab");
  	super.setType(1);
  	super.setBulle("");
  	super.setMenuContextuelSysteme();
  	super.setCurseurSouris(0);
  	super.setNote("","");
  	super.setCouleur(0);
  	super.setCouleurFond(0x00FFFFFF);
  	super.setPositionInitiale(0,0);
  	// Design-time size of 593 by 537. Because isMaximisee returns true, the window is shown
  	// maximized rather than at this size.
  	super.setTailleInitiale(593,537);
  	// Design-time title. declarerGlobale clears it, and a successful open replaces it with text
  	// taken from the document path.
  	super.setTitre("Lecteur PDF");
  	super.setTailleMin(-1,-1);
  	super.setTailleMax(20000,20000);
  	super.setVisibleInitial(true);
  	super.setPositionFenetre(1);
  	super.setPersistant(true);
  	super.setGFI(true);
  	super.setAnimationFenetre(0);
  	super.setImageFond("",1,0,1);
  	super.setCouleurTexteAutomatique(0xf4000000);
  	super.setCouleurBarreSysteme(0xFF000001);
  	super.setCopieEcranAutorisee(true);
  	// The window's activerEcoute is empty, so no window-level listener is registered at this
  	// point.
  	activerEcoute();
  		// The layout is initialized before it is added. Its initialiserObjet recursively
  		// initializes both cells and all their controls.
  		mWD_DISP_PRINCIPAL.initialiserObjet();
  		super.ajouter("DISP_PRINCIPAL",mWD_DISP_PRINCIPAL);
  		mWD_ACTB_ActionBar.initialiserObjet();
  		// The action bar is attached through ajouterActionBar rather than ajouter, so it is not
  		// placed in the window's control layout.
  		super.ajouterActionBar(mWD_ACTB_ActionBar);
  		mWD__Menu.initialiserObjet();
  		// The menu is attached last, after its seven options were initialized and added by its
  		// initialiserSousObjets.
  		ajouterMenuPrincipal(mWD__Menu);
  	super.terminerInitialisation();
  }

  /**
   * Returns the tablet project singleton. getEnsemble below returns the same instance.
   */
  public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
  {
  	return GWDPGestmag_Tablette.getInstance();
  }

  /**
   * Same singleton as getProjet, returned here through the element-set interface.
   */
  public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
  {
  	return GWDPGestmag_Tablette.getInstance();
  }

  /**
   * Registers nothing. The options Page suivante, Page précédente, Ouvrir and Imprimer call this
   * method rather than activerEcouteurSelectionMenu, so no selection listener is registered for
   * them.
   */
  public void activerEcoute()
  {
  }

  /**
   * Constant mode read by the runtime; the value must match what the runtime expects for this
   * window's action bar.
   */
  public int getModeActionBar()
  {
  	return 2;
  }
  /**
   * Constant mode read by the runtime for the system bar.
   */
  public int getModeBarreSysteme()
  {
  	return 1;
  }
  /**
   * Constant mode read by the runtime for the data-access context.
   */
  public int getModeContexteHF()
  {
  	return 1;
  }
  /**
   * Name of the style template the window's controls were designed against.
   */
  public String getNomGabarit()
  {
  	return "210 MATERIAL DESIGN BLUE#WM";
  }

  public boolean isGabaritSombre()
  {
  	return false;
  }
  /**
   * False, so the action bar is not hidden automatically. It is hidden or shown only by the search
   * option and the close button.
   */
  public boolean isMasquageAutomatiqueActionBar()
  {
  	return false;
  }
  public boolean isAvecAscenseurAuto()
  {
  	return false;
  }
  public boolean isAvecBarreDeTitre()
  {
  	return true;
  }
  public boolean isIgnoreModeNuit()
  {
  	return false;
  }
  /**
   * True, so the window opens maximized and the initial size set in initialiserObjet is not used.
   */
  public boolean isMaximisee()
  {
  	return true;
  }
  public boolean isUniteAffichageLogique()
  {
  	return false;
  }
  //Déclaration de la classe GWDACTB_ActionBar
  class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
  {
  	/**
  	 * False, so the standard action bar layout is used rather than a custom one.
  	 */
  	public boolean isBarrePersonnalisee()
  	{
  		return false;
  	}
  	/**
  	 * Configures the action bar: the left button is enabled, the right button is disabled, and the
  	 * bar is 56 units high. setFenetre links it to the outer window instance.
  	 */
  	public void initialiserObjet()
  	{
  		super.initialiserObjet();
  		// Binds the action bar to the enclosing window through the outer instance. Every nested
  		// control does the same before setting its other properties.
  		super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  		super.setNom("ACTB_ActionBar");
  		super.setNote("","");
  		super.setParamBoutonGauche(true,1,"","");
  		super.setParamBoutonDroit(false,0,"","");
  		super.setStyleActionBar(0x00FFFFFF,0x00F39621,true,true);
  		super.setImageFond("");
  		super.setStyleBarreNavigation(0xFF000001,0x00808080);
  		super.setHauteurBarre(56);
  		super.terminerInitialisation();
  	}
  	GWDACTB_ActionBar()
  	{
  		super();
  	}
  }

  //Déclaration de la classe GWDDISP_PRINCIPAL
  class GWDDISP_PRINCIPAL extends fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition
  {
  	/**
  	 * Initializes and adds the search cell before the viewer cell, so the search bar is laid out
  	 * above the document.
  	 */
  	public void initialiserSousObjets()
  	{
  		super.initialiserSousObjets();
  		mWD_DISP_PRINCIPAL_Cell1.initialiserObjet();
  		super.ajouterCellule(mWD_DISP_PRINCIPAL_Cell1);
  		mWD_DISP_PRINCIPAL_Cell2.initialiserObjet();
  		super.ajouterCellule(mWD_DISP_PRINCIPAL_Cell2);
  	}

  	/**
  	 * Configures the layout container (593 by 456 at 0,0), then initializes its cells through
  	 * initialiserSousObjets. Sub-objects are initialized after the container's own properties and
  	 * before terminerInitialisation.
  	 */
  	public void initialiserObjet()
  	{
  		super.initialiserObjet();
  		super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  		super.setQuid(3327777319128311000L);
  		super.setChecksum("1416505631");
  		super.setNom("DISP_PRINCIPAL");
  		super.setType(126);
  		super.setBulle("");
  		super.setNote("","");
  		super.setMenuContextuelSysteme();
  		super.setEtatInitial(0);
  		super.setPositionInitiale(0,0);
  		super.setTailleInitiale(593,456);
  		super.setTailleMin(0,0);
  		super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  		super.setVisibleInitial(true);
  		super.setPlan(0);
  		super.setAltitude(1);
  		super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
  		super.setNumTab(1);
  		super.setTauxParallaxe(0,0,false);
  		super.setParamDisposition(1,0,3,6,false);
  		super.setIndiceCelluleAncree(2);
  		super.setOpacite(100);
  		super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
  		super.setParamAnimationChamp(43,1201,200);
  		super.setParamAnimationChamp(44,1201,200);
  		super.setParamAnimationChamp(42,1,200);
  		activerEcoute();
  		// Cells are initialized only after the container's properties and anchoring are set, and
  		// before the container finishes initializing.
  		initialiserSousObjets();
  		super.terminerInitialisation();
  	}

  	public void activerEcoute()
  	{
  	}

  	/**
  	 * Control fields of the layout. All are assigned in the GWDDISP_PRINCIPAL constructor, and the
  	 * cells initialize them and add them to themselves.
  	 */
  	public GWDLIB_FOND_CELLULE_RECHERCHE mWD_LIB_FOND_CELLULE_RECHERCHE;
  	public GWDIMG_LOUPE mWD_IMG_LOUPE;
  	public GWDSAI_RECHERCHE mWD_SAI_RECHERCHE;
  	public GWDBTN_FERMER_RECHERCHE mWD_BTN_FERMER_RECHERCHE;
  	public GWDBTN_RECHERCHER_PRECEDENT mWD_BTN_RECHERCHER_PRECEDENT;
  	public GWDBTN_RECHERCHER_SUIVANT mWD_BTN_RECHERCHER_SUIVANT;
  	/**
  	 * First cell: the search bar. It holds six controls.
  	 */
  	public GWDDISP_PRINCIPAL_Cell1 mWD_DISP_PRINCIPAL_Cell1;
  	/**
  	 * The viewer that fWD_ouvrirDocumentPDF loads documents into. It lives in the second cell.
  	 */
  	public GWDPDF_LECTEUR mWD_PDF_LECTEUR;

  	//Déclaration de la classe GWDLIB_FOND_CELLULE_RECHERCHE
  	class GWDLIB_FOND_CELLULE_RECHERCHE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
  	{
  		/**
  		 * Background label covering the full 593 by 48 search cell from 0,0. At altitude 1 it sits
  		 * behind the image, the search field and the buttons, which use altitudes 2 to 6.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setQuid(3327777319128442072L);
  			super.setChecksum("1416580615");
  			super.setNom("LIB_FOND_CELLULE_RECHERCHE");
  			super.setType(3);
  			super.setBulle("");
  			super.setTypeSaisie(0);
  			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
  			super.setLibelle("");
  			super.setNote("","");
  			super.setCurseurSouris(0);
  			super.setEtatInitial(0);
  			super.setPositionInitiale(0,0);
  			super.setTailleInitiale(593,48);
  			super.setPlan(0);
  			super.setCadrageHorizontal(0);
  			super.setCadrageVertical(0);
  			super.setTailleMin(0,0);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			super.setVisibleInitial(true);
  			super.setAltitude(1);
  			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
  			super.setEllipse(0);
  			super.setTauxParallaxe(0,0,false);
  			super.setPresenceLibelle(true);
  			super.setStyleLibelle(0x00222222,0x00F0F0F0,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),3,0,0x00222222,0);
  			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0x00E1E1E1,0x00616161,0x00F0F0F0,2.0,2.0,1,1,0,null),0,0,0,0);
  			super.setParamAnimationChamp(42,1,200);
  			super.setMiseABlancSiZero(true);
  			super.setOpacite(100);
  			activerEcoute();
  			super.terminerInitialisation();
  		}

  		public void activerEcoute()
  		{
  		}

  	}

  	//Déclaration de la classe GWDIMG_LOUPE
  	class GWDIMG_LOUPE extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
  	{
  		/**
  		 * Magnifier image, 24 by 24 at 9,12, which centers it vertically in the 48-high cell (12 +
  		 * 24 + 12 = 48). It is not navigable, so focus skips it.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setQuid(3327777319128507608L);
  			super.setChecksum("1416648431");
  			super.setNom("IMG_LOUPE");
  			super.setType(30001);
  			super.setBulle("");
  			super.setLibelle("");
  			super.setMenuContextuelSysteme();
  			super.setNote("","");
  			super.setCurseurSouris(0);
  			super.setNavigable(false);
  			super.setEtatInitial(0);
  			super.setPositionInitiale(9,12);
  			super.setTailleInitiale(24,24);
  			super.setValeurInitiale("D:\\Gestmag_Tablette\\loupe_24_1@dpi1x.png");
  			super.setPlan(0);
  			super.setTailleMin(0,0);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			super.setVisibleInitial(true);
  			super.setAltitude(2);
  			super.setAncrageInitial(0,1000,1000,1000,1000,0,false);
  			super.setTransparence(1);
  			super.setParamImage(0x00200006,0,true,100);
  			super.setSymetrie(0);
  			super.setZoneClicage(true);
  			super.setPCodeMultitouch(false);
  			super.setChargementEnTacheDeFond(false);
  			super.setOrientationExif(false);
  			super.setParamAnimation(1,1,false,300,true,false);
  			super.setAnimationInitiale(false);
  			super.setTauxParallaxe(0,0,false);
  			super.setPresenceLibelle(false);
  			super.setOpacite(100);
  			super.setStyleLibelle(0x00222222,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0xFFFFFFFF,0,0x00222222);
  			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
  			super.setParamAnimationChamp(42,1,200);
  			activerEcoute();
  			super.terminerInitialisation();
  		}

  		public void activerEcoute()
  		{
  		}

  	}

  	//Déclaration de la classe GWDSAI_RECHERCHE
  	class GWDSAI_RECHERCHE extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple
  	{
  		/**
  		 * Search field at 41,6, sized 430 by 36. It starts just right of the magnifier (9 + 24 =
  		 * 33, plus an 8-unit gap). It shows the hint text Rechercher and is fourth in tab order.
  		 * The close button clears it and changes its state, and the Rechercher option focuses it.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			// The inner editing area is 430 by 32 at vertical offset 2 within the 36-high field,
  			// leaving 2 units above and below.
  			super.setRectCompPrincipal(0,2,430,32);
  			super.setQuid(3327777319128573144L);
  			super.setChecksum("1416711231");
  			super.setNom("SAI_RECHERCHE");
  			super.setType(20001);
  			super.setBulle("");
  			super.setLibelle("");
  			super.setMenuContextuelSysteme();
  			super.setNote("","");
  			super.setCurseurSouris(0);
  			super.setTaille(0);
  			super.setNavigable(true);
  			super.setEtatInitial(0);
  			super.setPositionInitiale(41,6);
  			super.setTailleInitiale(430,36);
  			super.setValeurInitiale("");
  			super.setPlan(0);
  			super.setCadrageHorizontal(0);
  			super.setMotDePasse(false);
  			super.setTypeSaisie(0);
  			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
  			super.setTailleMin(0,0);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			super.setVisibleInitial(true);
  			super.setAltitude(3);
  			super.setAncrageInitial(8,1000,1000,1000,1000,0,false);
  			super.setEllipse(0);
  			super.setIndication("Rechercher");
  			super.setNumTab(4);
  			super.setModeAscenseur(2,2);
  			super.setEffacementAutomatique(true);
  			super.setFinSaisieAutomatique(false);
  			super.setLettreAppel(0xFFFF);
  			super.setSelectionEnAffichage(true);
  			super.setPersistant(false);
  			super.setClavierEnSaisie(true);
  			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
  			super.setParamBtnActionClavier(0,"");
  			super.setMiseABlancSiZero(true);
  			super.setVerifieOrthographe(true);
  			super.setTauxParallaxe(0,0,false);
  			super.setBoutonSuppression(0);
  			super.setPresenceLibelle(false);
  			super.setOpacite(100);
  			super.setStyleLibelle(0x00222222,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0xFFFFFFFF,0,0x00222222);
  			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0x00E1E1E1,0x00616161,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
  			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},0xFFFFFFFF,5,1,null),2,0,0,0);
  			super.setStyleSaisie(0x00222222,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
  			super.setStyleTexteIndication(0x00C0C0C0,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0x00000000);
  			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,0x00F39621,0x00731600,0x00F39621,2.0,2.0,1,1,0,null),0x00FFFFFF,0xFF000001,"",1);
  			super.setParamSaisieObligatoire(false,true);
  			super.setParamErreurSaisieInvalide("",true,false,false);
  			super.setParamErreurSaisieObligatoire("",true,false,false);
  			super.setParamIndicationSaisieObligatoire(true,false,false);
  			super.setVisualisationMarkdown(false);
  			super.setStyleChampErreurSaisieInvalide(null,null,0x000000FF,0x000000FF);
  			super.setStyleLibelleErreurSaisieInvalide(0x00222222,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
  			super.setStylePictoErreurSaisieInvalide(0x00000015,0x0000008D);
  			super.setStyleChampErreurSaisieObligatoire(null,null,0x000000FF,0x000000FF);
  			super.setStyleLibelleErreurSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
  			super.setStylePictoErreurSaisieObligatoire(0x00000015,0x0000008D);
  			super.setStyleChampIndicationSaisieObligatoire(null,null,0x000000FF,0x000000FF);
  			super.setStyleLibelleIndicationSaisieObligatoire(0x00222222,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F));
  			super.setStylePictoIndicationSaisieObligatoire(0x00000015,0x0000008D);
  			super.setParamAnimationChamp(42,1,200);
  			activerEcoute();
  			super.terminerInitialisation();
  		}

  		public void activerEcoute()
  		{
  		}

  	}

  	//Déclaration de la classe GWDBTN_FERMER_RECHERCHE
  	class GWDBTN_FERMER_RECHERCHE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
  	{
  		/**
  		 * Close button at 560,0, 24 by 48, third in tab order. Its right edge is at 584, inside
  		 * the 593-wide cell. It is the only search-bar button that registers a click listener.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setQuid(3327777319128638680L);
  			super.setChecksum("1416777679");
  			super.setNom("BTN_FERMER_RECHERCHE");
  			super.setType(4);
  			super.setBulle("");
  			super.setLibelle("");
  			super.setMenuContextuelSysteme();
  			super.setNote("","");
  			super.setCurseurSouris(0);
  			super.setNavigable(true);
  			super.setEtatInitial(0);
  			super.setPositionInitiale(560,0);
  			super.setTailleInitiale(24,48);
  			super.setPlan(0);
  			super.setImageEtat(5);
  			super.setImageFondEtat(1);
  			super.setTailleMin(0,0);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			super.setVisibleInitial(true);
  			super.setAltitude(4);
  			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
  			super.setNumTab(3);
  			super.setLettreAppel(0xFFFF);
  			super.setTypeBouton(0);
  			super.setTypeActionPredefinie(0);
  			super.setBoutonOnOff(false);
  			super.setTauxParallaxe(0,0,false);
  			super.setLibelleVAlign(1);
  			super.setLibelleHAlign(1);
  			super.setPresenceLibelle(true);
  			super.setImage("D:\\Gestmag_Tablette\\croix_24_5@dpi1x.png?E5",0,2,5,null,null,null);
  			super.setOpacite(100);
  			super.setStyleLibelleRepos(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setStyleLibelleSurvol(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setStyleLibelleEnfonce(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null));
  			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0x00F0F0F0,2.0,2.0,0,1,0,null));
  			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0x00E2E2E2,2.0,2.0,0,1,0,null));
  			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null));
  			super.setImageFond("",1,0,2,1);
  			super.setParamAnimationChamp(41,32,300);
  			super.setParamAnimationChamp(42,1,200);
  			super.setMarges(3,3,2);
  			activerEcoute();
  			super.terminerInitialisation();
  		}

  		/**
  		 * Leaves search mode, undoing what the Rechercher option does. It shows the action bar
  		 * again, empties the search field and sets its state to 4, clears both search flags and
  		 * hides the keyboard. super.clicSurBoutonGauche runs first.
  		 */
  		public void clicSurBoutonGauche()
  		{
  			super.clicSurBoutonGauche();
  			try
  			{
  			// ACTB_ActionBar..Visible = vrai
  			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
  			// SAI_Recherche = ""
  			mWD_SAI_RECHERCHE.setValeur("");
  			// SAI_Recherche..Etat = 4
  			mWD_SAI_RECHERCHE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,4);
  			// vGBRechercheOK = faux
  			vWD_gbRechercheOK.setValeur(false);
  			// vGBRechercheEnCours = faux
  			vWD_gbRechercheEnCours.setValeur(false);
  			// clavierVisible(faux)
  			fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
  			}
  			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur)
  			{
  				erreur.catch_GEN();
  			}
  			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
  			{
  				erreur.catch_GEN();
  			}
  		}

  		public void activerEcoute()
  		{
  			// Registers the click listener, which is what lets clicSurBoutonGauche above react to
  			// taps. The previous and next buttons have an empty activerEcoute.
  			super.activerEcouteurClic();
  		}

  	}

  	//Déclaration de la classe GWDBTN_RECHERCHER_PRECEDENT
  	class GWDBTN_RECHERCHER_PRECEDENT extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
  	{
  		/**
  		 * Previous-result button at 471,0, right at the end of the search field (41 + 430 = 471).
  		 * It is first in tab order and registers no click listener.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setQuid(3327777319128704216L);
  			super.setChecksum("1416843215");
  			super.setNom("BTN_RECHERCHER_PRECEDENT");
  			super.setType(4);
  			super.setBulle("");
  			super.setLibelle("");
  			super.setMenuContextuelSysteme();
  			super.setNote("","");
  			super.setCurseurSouris(0);
  			super.setNavigable(true);
  			super.setEtatInitial(0);
  			super.setPositionInitiale(471,0);
  			super.setTailleInitiale(24,48);
  			super.setPlan(0);
  			super.setImageEtat(5);
  			super.setImageFondEtat(1);
  			super.setTailleMin(0,0);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			super.setVisibleInitial(true);
  			super.setAltitude(5);
  			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
  			super.setNumTab(1);
  			super.setLettreAppel(0xFFFF);
  			super.setTypeBouton(0);
  			super.setTypeActionPredefinie(0);
  			super.setBoutonOnOff(false);
  			super.setTauxParallaxe(0,0,false);
  			super.setLibelleVAlign(1);
  			super.setLibelleHAlign(1);
  			super.setPresenceLibelle(true);
  			super.setImage("D:\\Gestmag_Tablette\\fleche_precedent_h_24_5@dpi1x.png?E5",0,2,5,null,null,null);
  			super.setOpacite(100);
  			super.setStyleLibelleRepos(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setStyleLibelleSurvol(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setStyleLibelleEnfonce(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null));
  			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0x00F0F0F0,2.0,2.0,0,1,0,null));
  			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0x00E2E2E2,2.0,2.0,0,1,0,null));
  			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null));
  			super.setImageFond("",1,0,2,1);
  			super.setParamAnimationChamp(41,32,300);
  			super.setParamAnimationChamp(42,1,200);
  			super.setMarges(3,3,2);
  			activerEcoute();
  			super.terminerInitialisation();
  		}

  		public void activerEcoute()
  		{
  		}

  	}

  	//Déclaration de la classe GWDBTN_RECHERCHER_SUIVANT
  	class GWDBTN_RECHERCHER_SUIVANT extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
  	{
  		/**
  		 * Next-result button at 503,0, which leaves an 8-unit gap after the previous button (471 +
  		 * 24 = 495). It is second in tab order and registers no click listener.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setQuid(3327777319128769752L);
  			super.setChecksum("1416908751");
  			super.setNom("BTN_RECHERCHER_SUIVANT");
  			super.setType(4);
  			super.setBulle("");
  			super.setLibelle("");
  			super.setMenuContextuelSysteme();
  			super.setNote("","");
  			super.setCurseurSouris(0);
  			super.setNavigable(true);
  			super.setEtatInitial(0);
  			super.setPositionInitiale(503,0);
  			super.setTailleInitiale(24,48);
  			super.setPlan(0);
  			super.setImageEtat(5);
  			super.setImageFondEtat(1);
  			super.setTailleMin(0,0);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			super.setVisibleInitial(true);
  			super.setAltitude(6);
  			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
  			super.setNumTab(2);
  			super.setLettreAppel(0xFFFF);
  			super.setTypeBouton(0);
  			super.setTypeActionPredefinie(0);
  			super.setBoutonOnOff(false);
  			super.setTauxParallaxe(0,0,false);
  			super.setLibelleVAlign(1);
  			super.setLibelleHAlign(1);
  			super.setPresenceLibelle(true);
  			super.setImage("D:\\Gestmag_Tablette\\fleche_suivant_h_24_5@dpi1x.png?E5",0,2,5,null,null,null);
  			super.setOpacite(100);
  			super.setStyleLibelleRepos(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setStyleLibelleSurvol(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setStyleLibelleEnfonce(0x00212121,creerPolice_GEN("Roboto",-8.0F,2,0,1.0F,0.0F),0,0x00808080);
  			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null));
  			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0x00F0F0F0,2.0,2.0,0,1,0,null));
  			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0x00E2E2E2,2.0,2.0,0,1,0,null));
  			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xFFFFFFFF,0xFFFFFFFF,0xFFFFFFFF,2.0,2.0,0,1,0,null));
  			super.setImageFond("",1,0,2,1);
  			super.setParamAnimationChamp(41,32,300);
  			super.setParamAnimationChamp(42,1,200);
  			super.setMarges(3,3,2);
  			activerEcoute();
  			super.terminerInitialisation();
  		}

  		public void activerEcoute()
  		{
  		}

  	}

  	//Déclaration de la classe GWDDISP_PRINCIPAL_Cell1
  	class GWDDISP_PRINCIPAL_Cell1 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
  	{
  		/**
  		 * Initializes and adds the six search-bar controls in order of increasing altitude,
  		 * starting with the background label and ending with the next button.
  		 */
  		public void initialiserSousObjets()
  		{
  			super.initialiserSousObjets();
  			mWD_LIB_FOND_CELLULE_RECHERCHE.initialiserObjet();
  			super.ajouterChamp(mWD_LIB_FOND_CELLULE_RECHERCHE);
  			mWD_IMG_LOUPE.initialiserObjet();
  			super.ajouterChamp(mWD_IMG_LOUPE);
  			mWD_SAI_RECHERCHE.initialiserObjet();
  			super.ajouterChamp(mWD_SAI_RECHERCHE);
  			mWD_BTN_FERMER_RECHERCHE.initialiserObjet();
  			super.ajouterChamp(mWD_BTN_FERMER_RECHERCHE);
  			mWD_BTN_RECHERCHER_PRECEDENT.initialiserObjet();
  			super.ajouterChamp(mWD_BTN_RECHERCHER_PRECEDENT);
  			mWD_BTN_RECHERCHER_SUIVANT.initialiserObjet();
  			super.ajouterChamp(mWD_BTN_RECHERCHER_SUIVANT);
  		}

  		/**
  		 * The search cell is 593 by 48, the same size as the background label it contains.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setTailleInitiale(593,48);
  			super.setVisibleInitial(true);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			initialiserSousObjets();
  			super.terminerInitialisation();
  		}

  	}

  	//Déclaration de la classe GWDPDF_LECTEUR
  	class GWDPDF_LECTEUR extends fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF
  	{
  		/**
  		 * Viewer control, 593 by 483, with a light gray background. It is anchored with the same
  		 * anchoring code as the layout, and the only one of the controls here to be configured
  		 * with it.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setQuid(3327777319128900824L);
  			super.setChecksum("1417096367");
  			super.setNom("PDF_LECTEUR");
  			super.setType(128);
  			super.setBulle("");
  			super.setMenuContextuelSysteme();
  			super.setNote("","");
  			super.setNavigable(true);
  			super.setEtatInitial(0);
  			super.setPositionInitiale(0,0);
  			super.setTailleInitiale(593,483);
  			super.setPlan(0);
  			super.setTailleMin(0,0);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			super.setVisibleInitial(true);
  			super.setAltitude(1);
  			super.setAncrageInitial(10,1000,1000,1000,1000,0,false);
  			super.setLettreAppel(0);
  			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,0xf1000000,0xf3000000,0xFFFFFFFF,2.0,2.0,0,1,0,null),0,0,0,0);
  			super.setStyleFond(0x00E9E9E9);
  			activerEcoute();
  			super.terminerInitialisation();
  		}

  		public void activerEcoute()
  		{
  		}

  	}

  	//Déclaration de la classe GWDDISP_PRINCIPAL_Cell2
  	class GWDDISP_PRINCIPAL_Cell2 extends fr.pcsoft.wdjava.ui.champs.layout.WDCellule
  	{
  		/**
  		 * The second cell holds only the viewer control.
  		 */
  		public void initialiserSousObjets()
  		{
  			super.initialiserSousObjets();
  			mWD_PDF_LECTEUR.initialiserObjet();
  			super.ajouterChamp(mWD_PDF_LECTEUR);
  		}

  		/**
  		 * Viewer cell, 593 by 402. It is the second cell added to the layout.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setTailleInitiale(593,402);
  			super.setVisibleInitial(true);
  			super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
  			initialiserSousObjets();
  			super.terminerInitialisation();
  		}

  		GWDDISP_PRINCIPAL_Cell2()
  		{
  			super();
  		}

  	}

  	/**
  	 * Declared after the nested classes but assigned in the constructor below, together with the
  	 * other child fields.
  	 */
  	public GWDDISP_PRINCIPAL_Cell2 mWD_DISP_PRINCIPAL_Cell2;

  	/**
  	 * Creates every child control and both cells. Nothing is configured here; initialiserObjet and
  	 * initialiserSousObjets later configure and attach these objects.
  	 */
  	GWDDISP_PRINCIPAL()
  	{
  		super();
  		mWD_LIB_FOND_CELLULE_RECHERCHE=new GWDLIB_FOND_CELLULE_RECHERCHE();
  		mWD_IMG_LOUPE=new GWDIMG_LOUPE();
  		mWD_SAI_RECHERCHE=new GWDSAI_RECHERCHE();
  		mWD_BTN_FERMER_RECHERCHE=new GWDBTN_FERMER_RECHERCHE();
  		mWD_BTN_RECHERCHER_PRECEDENT=new GWDBTN_RECHERCHER_PRECEDENT();
  		mWD_BTN_RECHERCHER_SUIVANT=new GWDBTN_RECHERCHER_SUIVANT();
  		mWD_DISP_PRINCIPAL_Cell1=new GWDDISP_PRINCIPAL_Cell1();
  		mWD_PDF_LECTEUR=new GWDPDF_LECTEUR();
  		mWD_DISP_PRINCIPAL_Cell2=new GWDDISP_PRINCIPAL_Cell2();
  	}
  }

  //Déclaration de la classe GWDM_Menu
  class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal
  {
  	/**
  	 * Styles the menu options (same style when resting and when hovered), calls the window's empty
  	 * activerEcoute, then initializes and adds the seven options.
  	 */
  	public void initialiserObjet()
  	{
  		super.initialiserObjet();
  		super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  		super.setQuid(3327777319128966360L);
  		super.setNom("_Menu");
  		super.setType(40001);
  		super.setStyleOptionRepos(0xf7000000,0xFF000001,GWDFFEN_LecteurPDF_Tab.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
  		super.setStyleOptionSurvol(0xf7000000,0xFF000001,GWDFFEN_LecteurPDF_Tab.this.creerPolice_GEN("Tahoma",-11.0F,2,0,1.0F,0.0F));
  		GWDFFEN_LecteurPDF_Tab.this.activerEcoute();
  		initialiserSousObjets();
  	}

  	public GWDMOPT_Page_suivante mWD_OPT_Page_suivante;
  	public GWDMOPT_Page_precedente mWD_OPT_Page_precedente;
  	public GWDMOPT_Rechercher mWD_OPT_Rechercher;
  	public GWDMOPT_Aller_a_la_page mWD_OPT_Aller_a_la_page;
  	public GWDMOPT_Partager mWD_OPT_Partager;
  	public GWDMOPT_Ouvrir mWD_OPT_Ouvrir;
  	public GWDMOPT_Imprimer mWD_OPT_Imprimer;

  	//Déclaration de la classe GWDMOPT_Page_suivante
  	class GWDMOPT_Page_suivante extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
  	{
  		/**
  		 * Option number 1, Page suivante, shown in the action bar.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setConteneurMenu(GWDM_Menu.this);
  			super.setQuid(3327777319129031896L);
  			super.setNom("OPT_Page_suivante");
  			super.setType(40001);
  			super.setLibelle("Page suivante");
  			super.setEtat(0);
  			super.setImage("D:\\Gestmag_Tablette\\fleche_suivant_v_24_1@dpi1x.png");
  			super.setVisibleInitial(true);
  			super.setCochee(false);
  			super.setNumero(1);
  			super.setAffichageDansActionBar(true);
  			super.setIconePredefinie(-1);
  			GWDFFEN_LecteurPDF_Tab.this.activerEcoute();
  		}

  		/**
  		 * All seven options pass the same two flags to the base option constructor.
  		 */
  		GWDMOPT_Page_suivante()
  		{
  			super(true,true);
  		}

  	}

  	//Déclaration de la classe GWDMOPT_Page_precedente
  	class GWDMOPT_Page_precedente extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
  	{
  		/**
  		 * Option number 2, Page précédente, shown in the action bar.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setConteneurMenu(GWDM_Menu.this);
  			super.setQuid(3327777319129097432L);
  			super.setNom("OPT_Page_pr\u00E9c\u00E9dente");
  			super.setType(40001);
  			super.setLibelle("Page pr\u00E9c\u00E9dente");
  			super.setEtat(0);
  			super.setImage("D:\\Gestmag_Tablette\\fleche_precedent_v_24_1@dpi1x.png");
  			super.setVisibleInitial(true);
  			super.setCochee(false);
  			super.setNumero(2);
  			super.setAffichageDansActionBar(true);
  			super.setIconePredefinie(-1);
  			GWDFFEN_LecteurPDF_Tab.this.activerEcoute();
  		}

  		GWDMOPT_Page_precedente()
  		{
  			super(true,true);
  		}

  	}

  	//Déclaration de la classe GWDMOPT_Rechercher
  	class GWDMOPT_Rechercher extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
  	{
  		/**
  		 * Option number 3, Rechercher, shown in the action bar. It registers its own selection
  		 * listener through activerEcoute.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setConteneurMenu(GWDM_Menu.this);
  			super.setQuid(3327777319129162968L);
  			super.setNom("OPT_Rechercher");
  			super.setType(40001);
  			super.setLibelle("Rechercher");
  			super.setEtat(0);
  			super.setImage("D:\\Gestmag_Tablette\\loupe_24_1@dpi1x.png");
  			super.setVisibleInitial(true);
  			super.setCochee(false);
  			super.setNumero(3);
  			super.setAffichageDansActionBar(true);
  			super.setIconePredefinie(-1);
  			activerEcoute();
  		}

  		/**
  		 * Enters search mode: hides the action bar, sets the search field's state to 0, sets
  		 * gbRechercheEnCours to true and moves focus to the search field. The close button of the
  		 * search bar reverses each of these steps.
  		 */
  		public void selectionOptionMenu()
  		{
  			super.selectionOptionMenu();
  			try
  			{
  			// ACTB_ActionBar..Visible = faux
  			mWD_ACTB_ActionBar.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
  			// DISP_PRINCIPAL.SAI_Recherche..Etat = 0
  			mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,0);
  			// vGBRechercheEnCours = Vrai
  			vWD_gbRechercheEnCours.setValeur(true);
  			// Donne focus(DISP_PRINCIPAL.SAI_Recherche)
  			fr.pcsoft.wdjava.api.WDAPIDivers.donneFocus(mWD_DISP_PRINCIPAL.mWD_SAI_RECHERCHE);
  			}
  			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur)
  			{
  				erreur.catch_GEN();
  			}
  			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
  			{
  				erreur.catch_GEN();
  			}
  		}

  		public void activerEcoute()
  		{
  			// Registers the selection listener. Only the options that override selectionOptionMenu
  			// call this method.
  			activerEcouteurSelectionMenu();
  		}

  		GWDMOPT_Rechercher()
  		{
  			super(true,true);
  		}

  	}

  	//Déclaration de la classe GWDMOPT_Aller_a_la_page
  	class GWDMOPT_Aller_a_la_page extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
  	{
  		/**
  		 * Option number 4, Aller à la page, listed in the menu but not shown in the action bar.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setConteneurMenu(GWDM_Menu.this);
  			super.setQuid(3327777319129228504L);
  			super.setNom("OPT_Aller_\u00E0_la_page");
  			super.setType(40001);
  			super.setLibelle("Aller \u00E0 la page...");
  			super.setEtat(0);
  			super.setImage("");
  			super.setVisibleInitial(true);
  			super.setCochee(false);
  			super.setNumero(4);
  			super.setAffichageDansActionBar(false);
  			super.setIconePredefinie(-1);
  			activerEcoute();
  		}

  		public void selectionOptionMenu()
  		{
  			super.selectionOptionMenu();
  			fr.pcsoft.wdjava.core.WDObjet valeur=new fr.pcsoft.wdjava.core.types.WDEntier4();
  			try
  			{
  			valeur.setValeur(1);
  			}
  			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur)
  			{
  				erreur.catch_GEN();
  			}
  			catch(fr.pcsoft.wdjava.core.erreur.WDException erreur)
  			{
  				erreur.catch_GEN();
  			}
  		}

  		public void activerEcoute()
  		{
  			activerEcouteurSelectionMenu();
  		}

  		GWDMOPT_Aller_a_la_page()
  		{
  			super(true,true);
  		}

  	}

  	//Déclaration de la classe GWDMOPT_Partager
  	class GWDMOPT_Partager extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
  	{
  		/**
  		 * Option number 5, Partager, shown in the action bar and listening for selection.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setConteneurMenu(GWDM_Menu.this);
  			super.setQuid(3327777319129294040L);
  			super.setNom("OPT_Partager");
  			super.setType(40001);
  			super.setLibelle("Partager");
  			super.setEtat(0);
  			super.setImage("D:\\Gestmag_Tablette\\partage_24_1@dpi1x.png");
  			super.setVisibleInitial(true);
  			super.setCochee(false);
  			super.setNumero(5);
  			super.setAffichageDansActionBar(true);
  			super.setIconePredefinie(-1);
  			activerEcoute();
  		}

  		public void selectionOptionMenu()
  		{
  			super.selectionOptionMenu();
  			fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
  		}

  		public void activerEcoute()
  		{
  			activerEcouteurSelectionMenu();
  		}

  		GWDMOPT_Partager()
  		{
  			super(true,true);
  		}

  	}

  	//Déclaration de la classe GWDMOPT_Ouvrir
  	class GWDMOPT_Ouvrir extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
  	{
  		/**
  		 * Option number 6, Ouvrir, kept out of the action bar. It calls the window's empty
  		 * activerEcoute, so no selection listener is registered for it.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setConteneurMenu(GWDM_Menu.this);
  			super.setQuid(3327777319129359576L);
  			super.setNom("OPT_Ouvrir");
  			super.setType(40001);
  			super.setLibelle("Ouvrir...");
  			super.setEtat(0);
  			super.setImage("");
  			super.setVisibleInitial(true);
  			super.setCochee(false);
  			super.setNumero(6);
  			super.setAffichageDansActionBar(false);
  			super.setIconePredefinie(-1);
  			GWDFFEN_LecteurPDF_Tab.this.activerEcoute();
  		}

  		GWDMOPT_Ouvrir()
  		{
  			super(true,true);
  		}

  	}

  	//Déclaration de la classe GWDMOPT_Imprimer
  	class GWDMOPT_Imprimer extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu
  	{
  		/**
  		 * Option number 7, Imprimer, shown in the action bar. Like Ouvrir, it calls the window's
  		 * empty activerEcoute.
  		 */
  		public void initialiserObjet()
  		{
  			super.initialiserObjet();
  			super.setFenetre(GWDFFEN_LecteurPDF_Tab.this.getWDFenetreThis());
  			super.setConteneurMenu(GWDM_Menu.this);
  			super.setQuid(3327777319129425112L);
  			super.setNom("OPT_Imprimer");
  			super.setType(40001);
  			super.setLibelle("Imprimer");
  			super.setEtat(0);
  			super.setImage("D:\\Gestmag_Tablette\\imprimer_24_1@dpi1x.png");
  			super.setVisibleInitial(true);
  			super.setCochee(false);
  			super.setNumero(7);
  			super.setAffichageDansActionBar(true);
  			super.setIconePredefinie(-1);
  			GWDFFEN_LecteurPDF_Tab.this.activerEcoute();
  		}

  		GWDMOPT_Imprimer()
  		{
  			super(true,true);
  		}

  	}

  	/**
  	 * Only creates the seven option objects. initialiserSousObjets configures them and adds them
  	 * once the menu's own styles are set.
  	 */
  	GWDM_Menu()
  	{
  		super();
  		mWD_OPT_Page_suivante=new GWDMOPT_Page_suivante();
  		mWD_OPT_Page_precedente=new GWDMOPT_Page_precedente();
  		mWD_OPT_Rechercher=new GWDMOPT_Rechercher();
  		mWD_OPT_Aller_a_la_page=new GWDMOPT_Aller_a_la_page();
  		mWD_OPT_Partager=new GWDMOPT_Partager();
  		mWD_OPT_Ouvrir=new GWDMOPT_Ouvrir();
  		mWD_OPT_Imprimer=new GWDMOPT_Imprimer();
  	}

  	/**
  	 * Adds the options in the same order as their setNumero values, 1 to 7, so the menu order
  	 * matches the option numbers.
  	 */
  	public void initialiserSousObjets()
  	{
  		mWD_OPT_Page_suivante.initialiserObjet();
  		super.ajouterMenu(mWD_OPT_Page_suivante);
  		mWD_OPT_Page_precedente.initialiserObjet();
  		super.ajouterMenu(mWD_OPT_Page_precedente);
  		mWD_OPT_Rechercher.initialiserObjet();
  		super.ajouterMenu(mWD_OPT_Rechercher);
  		mWD_OPT_Aller_a_la_page.initialiserObjet();
  		super.ajouterMenu(mWD_OPT_Aller_a_la_page);
  		mWD_OPT_Partager.initialiserObjet();
  		super.ajouterMenu(mWD_OPT_Partager);
  		mWD_OPT_Ouvrir.initialiserObjet();
  		super.ajouterMenu(mWD_OPT_Ouvrir);
  		mWD_OPT_Imprimer.initialiserObjet();
  		super.ajouterMenu(mWD_OPT_Imprimer);
  	}

  }

  /**
   * Static activity class tied to this window. getFenetre returns the window instance held in the
   * project singleton's mWD_FEN_LecteurPDF_Tab field rather than creating one, so the activity and
   * the project share the same window object.
   */
  public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
  {
  	protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
  	{
  		return com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().mWD_FEN_LecteurPDF_Tab;
  	}
  }
}

/*
 * Builds a message dialog at run time from one parameter structure, gParamDial, received by
 * declarerGlobale: title, message, an optional input or switch field, a button list, icon flags
 * and a delay value. declarerGlobale sets shared layout defaults, then fWD_initDialogue runs the
 * steps in a required order: mobile tuning, width cap, texts, input field, buttons cloned from a
 * template, icon, window resize, then stacked or single-row button placement and focus. The steps
 * pass results to each other through window fields such as gnLargeurBtn, gnNbBouton,
 * gbBoutonEmpile and gsChampSaisie. The button handlers close the window through
 * fWD_fermeDialogue, returning the clicked button's note.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocherNatif;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Window class holding the dialog procedures, the shared layout variables and one inner class per
 * field. declarerGlobale reads properties of ICONE and BTN_1, so it depends on the fields having
 * been created by creerChamps and configured by initialiserObjet before it runs.
 */
public class GWDFWINDEVMOBILEDIALOGBOX  extends WDFenetre {
  // Déclaration des champs
  @Override
  protected void creerChamps() {
  // Only instantiates the field objects. None is configured until initialiserObjet calls each
  // one's initialiserObjet and registers it by name, so their properties must not be read at this
  // point.
  mWD_ICON_Question = new GWDICON_Question();
  mWD_ICON_INFORMATION = new GWDICON_INFORMATION();
  mWD_ICON_ERREUR = new GWDICON_ERREUR();
  mWD_LIB_INFO = new GWDLIB_INFO();
  mWD_BTN_ESC = new GWDBTN_ESC();
  mWD_ICONE = new GWDICONE();
  mWD_LIB_TITRE = new GWDLIB_TITRE();
  mWD_SAI_1 = new GWDSAI_1();
  mWD_INT_1 = new GWDINT_1();
  mWD_BTN_1 = new GWDBTN_1();
  mWD_BTN_MOBILE_1 = new GWDBTN_MOBILE_1();
  mWD_ICON_INFORMATION1 = new GWDICON_INFORMATION1();
  mWD_ICON_Question1 = new GWDICON_Question1();
  mWD_ICON_ERREUR1 = new GWDICON_ERREUR1();
  }
  // Déclaration des méthodes internes
  public WDObjet fWD___bBitPresent(WDObjet pWD_p1,WDObjet pWD_p2) {
  // Returns true when p1 and p2 are equal or share at least one set bit. The equality test comes
  // first, so two zero inputs give true even though 0 AND 0 is 0. Example: p1 = 48, p2 = 32 are
  // not equal, 48 AND 32 = 32, so true; p1 = 64, p2 = 32 give 64 AND 32 = 0, so false.
  // fWD_afficherImage uses it to pick an icon from the flags in gParamDial[type].
  initExecProcLocale( "__bBitPresent");
  try {
    WDObjet pWD_vLocMasque = new WDEntier4();
    WDObjet pWD_p1_i = WDParametre.traiterParametre(pWD_p1,1,false,8);
    WDObjet pWD_p2_i = WDParametre.traiterParametre(pWD_p2,2,false,8);
    try {
      // si p1 = p2
      if(pWD_p1_i.opEgal( pWD_p2_i, 0)) {
        // retourne Vrai
        return new WDBooleen(true);
      }
      // vLocMasque = p1 ET binaire p2
      pWD_vLocMasque.setValeur( pWD_p1_i.opEtBinaire( pWD_p2_i));
      // retourne vLocMasque <> 0
      return new WDBooleen( pWD_vLocMasque.opDiff( 0));
    } catch(WDErreurNonFatale | WDException e) {
      // On a runtime error the handler reports it through catch_GEN and the method returns the
      // exception's fallback value instead of a boolean; the callers then call getBoolean on
      // whatever comes back.
      e.catch_GEN();
      return e.getValeurRetour();
    } 
  } finally {
    // finExecProcLocale pairs with initExecProcLocale at the top and runs on every exit path,
    // including the early returns inside the try; each procedure in this class uses the same
    // bracket.
    finExecProcLocale();
  }
  }
  /**
   * Sets up the dialog buttons from p1, the tabBouton array indexed from 1: one button per entry,
   * named gsPrefixeBouton plus the index, with missing buttons past the first cloned from the
   * first one. Each caption comes from the entry's lib member and each note from its val member,
   * or from the index when val is absent. The method leaves the count in gnNbBouton, the reserved
   * width in gnLargeurBtn and the stacking choice in gbBoutonEmpile; fWD_redimensionnerFenetre,
   * fWD_empileBoutons and fWD_centrerBoutons all read these.
   */
  public void fWD_afficherBoutons(WDObjet pWD_p1,WDObjet pWD_p2,WDObjet pWD_p3,WDObjet pWD_p4) {
  initExecProcLocale( "AfficherBoutons");
  try {
    WDObjet pWD_vLocLarg = new WDEntier4();
    WDObjet pWD_vLocNumBouton = new WDEntier4();
    WDObjet pWD_nIndice = new WDEntier4();
    WDObjet pWD_vLocNomBouton = new WDChaineU();
    // p2 is the default button index and p4 the delay. When p4 is positive and p2 is 0 or less,
    // the body sets p2 to 1 so the countdown suffix measured in the loop still has a button to
    // attach to.
    WDObjet pWD_p2_i = WDParametre.traiterParametre(pWD_p2,2,true,8);
    WDParametre.traiterParametre(pWD_p3,3,true,8);
    WDObjet pWD_p4_i = WDParametre.traiterParametre(pWD_p4,4,true,8);
    // After the loop the window's returned value is preset to gParamDial[boutonAnnulation], and
    // gsNomBoutonAnnulation becomes the prefix plus that index, the button BTN_ESC triggers. The
    // row width then gains (n - 1) gaps. Mobile example with a 3 gap: buttons of 102, 150 and 102
    // give 354 + 6 = 360; with gnLargeurMaxFen at 304 the test 360 >= 304 - 3 holds, so
    // gnLargeurBtn becomes the widest button, 150, and gbBoutonEmpile is set. With an empty array
    // the loop is skipped and the total ends at -gnMargeinterBtnX.
    try {
      // gnLargeurBtn = 0
      vWD_gnLargeurBtn.setValeur(0);
      // vLocLarg = 0
      pWD_vLocLarg.setValeur(0);
      // vLocNumBouton = 1
      pWD_vLocNumBouton.setValeur(1);
      // gnNbBouton = p1..Occurrence
      vWD_gnNbBouton.setValeur( pWD_p1.getProp(EWDPropriete.PROP_OCCURRENCE));
      // si p4 > 0 et p2 <= 0
      if(pWD_p4_i.opSup( 0) && pWD_p2_i.opInfEgal( 0)) {
        // p2 = 1
        pWD_p2_i.setValeur(1);
      }
      // pour nIndice = 1 _A_ gnNbBouton
      WDEntier4 pWD_nNbBoucle = new WDEntier4(vWD_gnNbBouton);
      // A clone is made only for indexes above 1 whose name is not found, so existing buttons are
      // reused. In mobile mode ampersands are stripped from the caption. Width is max(102 *
      // nDPI_VGA, text width + 2 * gnMargeinterBtnX), measured on the caption plus " (N s)" for
      // the default button when a delay is set, though only the plain caption is assigned. With
      // nDPI_VGA = 1 and a 12 gap, a 50-pixel caption gives max(102, 74) = 102 and a 150-pixel one
      // gives 174. vLocLarg keeps the widest button for the stacking case.
      for( pWD_nIndice.setValeur(1);pWD_nIndice.opInfEgal(pWD_nNbBoucle);pWD_nIndice.opInc()) {
        // vLocCapt est une Chaîne
        WDObjet pWD_vLocCapt = new WDChaineU();
        // vLocCapt = p1[nIndice].lib
        pWD_vLocCapt.setValeur( pWD_p1.get(pWD_nIndice).get( "lib"));
        // vLocNomBouton = gsPrefixeBouton + nIndice
        pWD_vLocNomBouton.setValeur( vWD_gsPrefixeBouton.opPlus( pWD_nIndice));
        // si nIndice > 1 et ChampExiste(vLocNomBouton) = Faux
        if(pWD_nIndice.opSup( 1) && !WDAPIDivers.champExiste( pWD_vLocNomBouton.getString()).getBoolean()) {
          // ChampClone(gsPrefixeBouton + "1", vLocNomBouton)
          WDAPIDivers.champClone( vWD_gsPrefixeBouton.opPlus( "1"), pWD_vLocNomBouton.getString());
        }
        // si _bModeMobile()
        if(fWD__bModeMobile().getBoolean()) {
          // vLocCapt = Remplace(vLocCapt, "&", "")
          pWD_vLocCapt.setValeur( WDAPIChaine.remplace( pWD_vLocCapt, new WDChaineU( "&"), new WDChaineU( "")));
        }
        // (champ vLocNomBouton).libellé = vLocCapt
        WDIndirection.get(pWD_vLocNomBouton,4).setProp( EWDPropriete.PROP_LIBELLE, pWD_vLocCapt);
        // vLocValBouton est un Numérique
        WDObjet pWD_vLocValBouton = new WDEntier4();
        // vLocValBouton = nIndice
        pWD_vLocValBouton.setValeur( pWD_nIndice);
        // si p1[nIndice].val..Existe
        if(pWD_p1.get(pWD_nIndice).get( "val").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
          // vLocValBouton = p1[nIndice].val
          pWD_vLocValBouton.setValeur( pWD_p1.get(pWD_nIndice).get( "val"));
        }
        // (champ vLocNomBouton).note = vLocValBouton
        WDIndirection.get(pWD_vLocNomBouton,4).setProp( EWDPropriete.PROP_NOTE, pWD_vLocValBouton);
        // vLocLibAffiche est une Chaîne
        WDObjet pWD_vLocLibAffiche = new WDChaineU();
        // si p4 > 0 et nIndice = p2
        if(pWD_p4_i.opSup( 0) && pWD_nIndice.opEgal( pWD_p2_i, 0)) {
          // vLocLibAffiche = (champ vLocNomBouton).libellé + " (" + NumériqueVersChaîne(p4, "d") + " s)"
          pWD_vLocLibAffiche.setValeur( WDIndirection.get(pWD_vLocNomBouton,4).getProp( EWDPropriete.PROP_LIBELLE).opPlus( " (").opPlus( WDAPINum.numeriqueVersChaine( pWD_p4_i, new WDChaineU( "d"))).opPlus( " s)"));
        } else {
          // vLocLibAffiche = (champ vLocNomBouton).libellé
          pWD_vLocLibAffiche.setValeur( WDIndirection.get(pWD_vLocNomBouton,4).getProp( EWDPropriete.PROP_LIBELLE));
        }
        // vLocLargBouton est un Numérique
        WDObjet pWD_vLocLargBouton = new WDEntier4();
        // vLocLargBouton = Max(102 * nDPI_VGA, TexteLargeur((champ vLocNomBouton), vLocLibAffiche, 2) + (2 * gnMargeinterBtnX))
        pWD_vLocLargBouton.setValeur( WDAPINum.max( new WDObjet[] {
            ((WDObjet) new WDEntier4( 102)).opMult( vWD_nDPI_VGA), 
            ((WDObjet)WDAPIDivers.texteLargeur( WDIndirection.get(pWD_vLocNomBouton,4), pWD_vLocLibAffiche.getString(), 2)).opPlus( ((WDObjet) new WDEntier4( 2)).opMult( vWD_gnMargeinterBtnX))}));
        // si vLocLargBouton > vLocLarg
        if(pWD_vLocLargBouton.opSup( pWD_vLocLarg)) {
          // vLocLarg = vLocLargBouton
          pWD_vLocLarg.setValeur( pWD_vLocLargBouton);
        }
        // (champ vLocNomBouton).largeur = vLocLargBouton
        WDIndirection.get(pWD_vLocNomBouton,4).setProp( EWDPropriete.PROP_LARGEUR, pWD_vLocLargBouton);
        // gnLargeurBtn += (champ vLocNomBouton).largeur
        vWD_gnLargeurBtn.opPlusEgal( WDIndirection.get(pWD_vLocNomBouton,4).getProp( EWDPropriete.PROP_LARGEUR));
      }
      // (champ FEN)..ValeurRenvoyée = gParamDial[boutonAnnulation]
      WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_VALEURRENVOYEE, vWD_gParamDial.get( "boutonAnnulation"));
      // gsNomBoutonAnnulation = gsPrefixeBouton + gParamDial[boutonAnnulation]
      vWD_gsNomBoutonAnnulation.setValeur( vWD_gsPrefixeBouton.opPlus( vWD_gParamDial.get( "boutonAnnulation")));
      // gnLargeurBtn += ((gnNbBouton - 1) * gnMargeinterBtnX)
      vWD_gnLargeurBtn.opPlusEgal( vWD_gnNbBouton.opMoins( 1).opMult( vWD_gnMargeinterBtnX));
      // si gbEmpileSiDépasse et gnLargeurBtn >= gnLargeurMaxFen - gnMargeinterBtnX
      if(vWD_gbEmpileSiDepasse.getBoolean() && vWD_gnLargeurBtn.opSupEgal( vWD_gnLargeurMaxFen.opMoins( vWD_gnMargeinterBtnX))) {
        // gnLargeurBtn = vLocLarg
        vWD_gnLargeurBtn.setValeur( pWD_vLocLarg);
        // gbBoutonEmpile = Vrai
        vWD_gbBoutonEmpile.setValeur(true);
      }
    } catch(WDErreurNonFatale | WDException e) {
      // Errors are reported through catch_GEN and not rethrown, so a failure part way through
      // leaves gnLargeurBtn and the buttons in whatever state the loop had reached.
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Chooses the image shown in ICONE. A non-zero p1 is read as flags: 32 and 16 together select
   * ICON_ERREUR1, 32 alone ICON_Question1, 64 ICON_INFORMATION1; the combined test comes before
   * the single 32 test, which would otherwise match first. When p1 is 0 the image p2 is assigned
   * directly. Examples: 48 selects ICON_ERREUR1, 96 selects ICON_Question1 because 32 is tested
   * before 64, and 16 alone matches no branch and leaves ICONE unchanged.
   */
  public void fWD_afficherImage(WDObjet pWD_p1,WDObjet pWD_p2) {
  initExecProcLocale( "AfficherImage");
  try {
    WDObjet pWD_p1_i = WDParametre.traiterParametre(pWD_p1,1,true,8);
    WDObjet pWD_p2_i = WDParametre.traiterParametre(pWD_p2,2,true,16);
    try {
      // si p1 <> 0
      if(pWD_p1_i.opDiff( 0)) {
        // si _bBitPresent(p1, 32) et _bBitPresent(p1, 16)
        if(fWD___bBitPresent( pWD_p1_i, new WDEntier4( 32)).getBoolean() && fWD___bBitPresent( pWD_p1_i, new WDEntier4( 16)).getBoolean()) {
          // (champ ICONE) = (champ ICON_ERREUR1)
          mWD_ICONE.setValeur(mWD_ICON_ERREUR1);
        // sinon si _bBitPresent(p1, 32)
        } else if(fWD___bBitPresent( pWD_p1_i, new WDEntier4( 32)).getBoolean()) {
          // (champ ICONE) = (champ ICON_Question1)
          mWD_ICONE.setValeur(mWD_ICON_Question1);
        // sinon si _bBitPresent(p1, 64)
        } else if(fWD___bBitPresent( pWD_p1_i, new WDEntier4( 64)).getBoolean()) {
          // (champ ICONE) = (champ ICON_INFORMATION1)
          mWD_ICONE.setValeur(mWD_ICON_INFORMATION1);
        }
      } else {
        // (champ ICONE) = p2
        mWD_ICONE.setValeur(pWD_p2_i);
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Places the buttons one under another at the bottom of the window, each given the width
   * gnLargeurBtn, which fWD_afficherBoutons set to the widest button when it chose stacking, so
   * the column has one width and is centred horizontally. It must run after
   * fWD_redimensionnerFenetre because it reads the final window height and width. Button 1's
   * height stands for every row when the starting Y is computed.
   */
  public void fWD_empileBoutons() {
  initExecProcLocale( "EmpileBoutons");
  try {
    WDObjet pWD_vLocPosX = new WDEntier4();
    WDObjet pWD_vLocPosY = new WDEntier4();
    WDObjet pWD_nIndice = new WDEntier4();
    // The top of the column is the window height minus n rows of (button 1 height +
    // gnMargeinterBtny), minus half gnMargeBordBtn. Example: height 300, buttons 36 high, vertical
    // gap 2, three buttons, border margin 12: 300 - 38 * 3 = 186, then 186 - 6 = 180, so the
    // buttons land at Y 180, 218 and 256. X is (window width - gnLargeurBtn) / 2 for every button.
    try {
      // vLocPosX = 0
      pWD_vLocPosX.setValeur(0);
      // vLocPosY = (champ FEN).hauteur - (((champ (gsPrefixeBouton + "1")).hauteur + gnMargeinterBtny) * gnNbBouton)
      pWD_vLocPosY.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEUR).opMoins( WDIndirection.get(vWD_gsPrefixeBouton.opPlus( "1"),4).getProp( EWDPropriete.PROP_HAUTEUR).opPlus( vWD_gnMargeinterBtny).opMult( vWD_gnNbBouton)));
      // vLocPosY -= (gnMargeBordBtn / 2)
      pWD_vLocPosY.opMoinsEgal( vWD_gnMargeBordBtn.opDiv( 2));
      // vLocPosX = ((champ FEN).largeur - gnLargeurBtn) / 2
      pWD_vLocPosX.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR).opMoins( vWD_gnLargeurBtn).opDiv( 2));
      // pour nIndice = 1 _A_ gnNbBouton
      WDEntier4 pWD_nNbBoucle = new WDEntier4(vWD_gnNbBouton);
      // Each button's anchoring is set to 0 along with its position and width, and Y advances by
      // that button's own height plus the vertical gap, so a button of another height shifts the
      // ones below it.
      for( pWD_nIndice.setValeur(1);pWD_nIndice.opInfEgal(pWD_nNbBoucle);pWD_nIndice.opInc()) {
        // vLocCapt est une Chaîne
        WDObjet pWD_vLocCapt = new WDChaineU();
        // vLocCapt = gsPrefixeBouton + nIndice
        pWD_vLocCapt.setValeur( vWD_gsPrefixeBouton.opPlus( pWD_nIndice));
        // (champ vLocCapt).posDansFenetreX = vLocPosX
        WDIndirection.get(pWD_vLocCapt,4).setProp( EWDPropriete.PROP_X, pWD_vLocPosX);
        // (champ vLocCapt).posDansFenetreY = vLocPosY
        WDIndirection.get(pWD_vLocCapt,4).setProp( EWDPropriete.PROP_Y, pWD_vLocPosY);
        // (champ vLocCapt).ancrage = 0
        WDIndirection.get(pWD_vLocCapt,4).setProp( EWDPropriete.PROP_ANCRAGE, 0);
        // (champ vLocCapt).largeur = gnLargeurBtn
        WDIndirection.get(pWD_vLocCapt,4).setProp( EWDPropriete.PROP_LARGEUR, vWD_gnLargeurBtn);
        // vLocPosY += (champ vLocCapt).hauteur + gnMargeinterBtny
        pWD_vLocPosY.opPlusEgal( WDIndirection.get(pWD_vLocCapt,4).getProp( EWDPropriete.PROP_HAUTEUR).opPlus( vWD_gnMargeinterBtny));
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Lays the buttons out in one row near the bottom, used when fWD_afficherBoutons did not choose
   * stacking. Button 1 is pinned at half gnMargeBordBtn from the left edge; the others follow a
   * running X that starts centred, or near the right edge on Android, and advances by each
   * button's width plus gnMargeinterBtnX. Y is written only in mobile mode; on other platforms the
   * buttons keep their current Y, which fWD_redimensionnerFenetre aligned on button 1.
   */
  public void fWD_centrerBoutons() {
  initExecProcLocale( "CentrerBoutons");
  try {
    WDObjet pWD_vLocPosX = new WDEntier4();
    WDObjet pWD_vLocHautFen = new WDEntier4();
    WDObjet pWD_vLocPosY = new WDEntier4();
    WDObjet pWD_nIndice = new WDEntier4();
    // Y is window height minus button 1's height minus 6 * nDPI_VGA. Desktop example: width 400,
    // gnLargeurBtn 216 (two 102 buttons and a 12 gap), start X = (400 - 216) / 2 = 92. Button 1
    // goes to 100 / 2 = 50, yet the running X still advances past it, so button 2 goes to 92 + 102
    // + 12 = 206. Android example with nDPI_VGA 1, gap 3 and border 12: gnLargeurBtn 207, start X
    // = 400 - 207 - 6 = 187.
    try {
      // vLocPosX = 0
      pWD_vLocPosX.setValeur(0);
      // vLocHautFen = 6 * nDPI_VGA
      pWD_vLocHautFen.setValeur( ((WDObjet) new WDEntier4( 6)).opMult( vWD_nDPI_VGA));
      // vLocPosY = ((champ FEN).hauteur - (champ (gsPrefixeBouton + 1)).hauteur) - vLocHautFen
      pWD_vLocPosY.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEUR).opMoins( WDIndirection.get(vWD_gsPrefixeBouton.opPlus( 1),4).getProp( EWDPropriete.PROP_HAUTEUR)).opMoins( pWD_vLocHautFen));
      // vLocPosX = ((champ FEN).largeur - gnLargeurBtn) / 2
      pWD_vLocPosX.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR).opMoins( vWD_gnLargeurBtn).opDiv( 2));
      // si EnModeAndroid()
      if(WDAPIVM.enModeAndroid().getBoolean()) {
        // vLocPosX = ((champ FEN).largeur - gnLargeurBtn) - (gnMargeBordBtn / 2)
        pWD_vLocPosX.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR).opMoins( vWD_gnLargeurBtn).opMoins( vWD_gnMargeBordBtn.opDiv( 2)));
      }
      // pour nIndice = 1 _A_ gnNbBouton
      WDEntier4 pWD_nNbBoucle = new WDEntier4(vWD_gnNbBouton);
      // The test on nIndice = 1 is the only special case in the loop; from button 2 on, X comes
      // from vLocPosX, which already includes button 1's width and gap.
      for( pWD_nIndice.setValeur(1);pWD_nIndice.opInfEgal(pWD_nNbBoucle);pWD_nIndice.opInc()) {
        // vLocCapt est une Chaîne
        WDObjet pWD_vLocCapt = new WDChaineU();
        // vLocCapt = gsPrefixeBouton + nIndice
        pWD_vLocCapt.setValeur( vWD_gsPrefixeBouton.opPlus( pWD_nIndice));
        // si nIndice = 1
        if(pWD_nIndice.opEgal( 1, 0)) {
          // (champ vLocCapt).posDansFenetreX = (gnMargeBordBtn / 2)
          WDIndirection.get(pWD_vLocCapt,4).setProp( EWDPropriete.PROP_X, vWD_gnMargeBordBtn.opDiv( 2));
        } else {
          // (champ vLocCapt).posDansFenetreX = vLocPosX
          WDIndirection.get(pWD_vLocCapt,4).setProp( EWDPropriete.PROP_X, pWD_vLocPosX);
        }
        // si _bModeMobile()
        if(fWD__bModeMobile().getBoolean()) {
          // (champ vLocCapt).posDansFenetreY = vLocPosY
          WDIndirection.get(pWD_vLocCapt,4).setProp( EWDPropriete.PROP_Y, pWD_vLocPosY);
        }
        // vLocPosX += (champ vLocCapt).largeur + gnMargeinterBtnX
        pWD_vLocPosX.opPlusEgal( WDIndirection.get(pWD_vLocCapt,4).getProp( EWDPropriete.PROP_LARGEUR).opPlus( vWD_gnMargeinterBtnX));
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Sizes the window around the message p1, the optional input field and the buttons, then places
   * LIB_INFO, ICONE, the input field and the single button row inside it. It needs gnLargeurBtn,
   * gnNbBouton and gbBoutonEmpile from fWD_afficherBoutons and gsChampSaisie from
   * fWD_initChampSaisieOuInterrupteur, so both must have run. The window width is kept between a
   * computed minimum and gnLargeurMaxFen; the height is never below the window's initial height.
   */
  public void fWD_redimensionnerFenetre(WDObjet pWD_p1) {
  initExecProcLocale( "RedimensionnerFenêtre");
  // Minimum width: buttons plus gnMargeBordBtn, raised to 400 off mobile, to the title width plus
  // gnMargeBordBtn (title measured on LIB_INFO when layout 1 is current, else on LIB_TITRE), then
  // to gnLargeurMinFen. Example: 216 + 100 = 316, raised to 400, then 450 for a 350 title. A
  // 300-wide caption in a 245 window whose LIB_INFO is 165 wide gives 300 + 245 - 165 = 380,
  // raised to 450. The caption grows so caption, field and 6 reach the icon height. Height: 168 +
  // 60 caption + 22 field - 44 LIB_INFO + 6 = 212, plus (button height + gap) * (n - 1) when
  // stacked.
  try {
    // vLocCapt est une Chaîne
    WDObjet pWD_vLocCapt = new WDChaineU();
    // vLocLargFenMin est un Numérique
    WDObjet pWD_vLocLargFenMin = new WDEntier4();
    // vLocLargCapt est un Numérique
    WDObjet pWD_vLocLargCapt = new WDEntier4();
    // vLocHautCapt est un Numérique
    WDObjet pWD_vLocHautCapt = new WDEntier4();
    // vLocLargFen est un Numérique
    WDObjet pWD_vLocLargFen = new WDEntier4();
    // vLocHautFen est un Numérique
    WDObjet pWD_vLocHautFen = new WDEntier4();
    // vLocHautFenIni est un Numérique
    WDObjet pWD_vLocHautFenIni = new WDEntier4();
    // vLocLargTitre est un Numérique
    WDObjet pWD_vLocLargTitre = new WDEntier4();
    // vLocHauteurSaisie est un Numérique
    WDObjet pWD_vLocHauteurSaisie = new WDEntier4();
    // vLocPosIconeX est un Numérique
    WDObjet pWD_vLocPosIconeX = new WDEntier4();
    // vLocPosIconeY est un Numérique
    WDObjet pWD_vLocPosIconeY = new WDEntier4();
    // After FenTaille, LIB_INFO gets the caption height and text. The icon X splits free width
    // into three gaps: width 450, icon 48 and caption 300 give (450 - 348) / 3 = 34, so off mobile
    // the icon sits at 34 and LIB_INFO at 2 * 34 + 48 = 116; in mobile mode the icon keeps its X
    // and LIB_INFO is not moved. The input field takes LIB_INFO's X, ends 16 short of the right
    // edge, may be narrowed by fWD_adapteLargeurSaisie, and sits 6 above the caption's bottom. The
    // icon's Y is finally set to centre it on LIB_INFO.
    try {
      // vLocCapt = p1
      pWD_vLocCapt.setValeur(pWD_p1);
      // vLocLargFenMin = 0
      pWD_vLocLargFenMin.setValeur(0);
      // vLocLargCapt = 0
      pWD_vLocLargCapt.setValeur(0);
      // vLocHautCapt = 0
      pWD_vLocHautCapt.setValeur(0);
      // vLocLargFen = 0
      pWD_vLocLargFen.setValeur(0);
      // vLocHautFen = 0
      pWD_vLocHautFen.setValeur(0);
      // vLocHautFenIni = (champ FEN).hauteurInitiale
      pWD_vLocHautFenIni.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEURINITIALE));
      // vLocLargFenMin = gnLargeurBtn + gnMargeBordBtn
      pWD_vLocLargFenMin.setValeur( vWD_gnLargeurBtn.opPlus( vWD_gnMargeBordBtn));
      // si vLocLargFenMin < 400 et Non _bModeMobile()
      if(pWD_vLocLargFenMin.opInf( 400) && !fWD__bModeMobile().getBoolean()) {
        // vLocLargFenMin = 400
        pWD_vLocLargFenMin.setValeur(400);
      }
      // si FenAgencementEnCours() = 1
      if(WDAPIFenetre.fenAgencementEnCours().opEgal( 1, 0)) {
        // vLocLargTitre = TexteLargeur((champ LIB_INFO), (MoiMême).titre, 2)
        pWD_vLocLargTitre.setValeur( WDAPIDivers.texteLargeur( mWD_LIB_INFO, WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_TITRE).getString(), 2));
      } else {
        // vLocLargTitre = TexteLargeur((champ LIB_TITRE), (MoiMême).titre, 2)
        pWD_vLocLargTitre.setValeur( WDAPIDivers.texteLargeur( mWD_LIB_TITRE, WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_TITRE).getString(), 2));
      }
      // si vLocLargFenMin < vLocLargTitre + gnMargeBordBtn
      if(pWD_vLocLargFenMin.opInf( pWD_vLocLargTitre.opPlus( vWD_gnMargeBordBtn))) {
        // vLocLargFenMin = vLocLargTitre + gnMargeBordBtn
        pWD_vLocLargFenMin.setValeur( pWD_vLocLargTitre.opPlus( vWD_gnMargeBordBtn));
      }
      // si vLocLargFenMin < gnLargeurMinFen
      if(pWD_vLocLargFenMin.opInf( vWD_gnLargeurMinFen)) {
        // vLocLargFenMin = gnLargeurMinFen
        pWD_vLocLargFenMin.setValeur( vWD_gnLargeurMinFen);
      }
      // CalculeMeilleureDimensionTextePerso(vLocLargCapt, vLocHautCapt, vLocCapt)
      fWD_calculeMeilleureDimensionTextePerso( pWD_vLocLargCapt, pWD_vLocHautCapt, pWD_vLocCapt);
      // vLocHauteurSaisie = 0
      pWD_vLocHauteurSaisie.setValeur(0);
      // si ChampExiste(gsChampSaisie)
      if(WDAPIDivers.champExiste( vWD_gsChampSaisie.getString()).getBoolean()) {
        // vLocHauteurSaisie = (champ (gsChampSaisie)).hauteur
        pWD_vLocHauteurSaisie.setValeur( WDIndirection.get(vWD_gsChampSaisie,4).getProp( EWDPropriete.PROP_HAUTEUR));
        // vLocLargCapt = Max(vLocLargCapt, (champ (gsChampSaisie)).largeur + 10)
        pWD_vLocLargCapt.setValeur( WDAPINum.max( new WDObjet[] {
            pWD_vLocLargCapt, 
            WDIndirection.get(vWD_gsChampSaisie,4).getProp( EWDPropriete.PROP_LARGEUR).opPlus( 10)}));
      }
      // si (vLocHautCapt + vLocHauteurSaisie) + 6 < (champ ICONE).hauteur
      if(pWD_vLocHautCapt.opPlus( pWD_vLocHauteurSaisie).opPlus( 6).opInf( mWD_ICONE.getProp( EWDPropriete.PROP_HAUTEUR))) {
        // vLocHautCapt = ((champ ICONE).hauteur - vLocHauteurSaisie) - 6
        pWD_vLocHautCapt.setValeur( mWD_ICONE.getProp( EWDPropriete.PROP_HAUTEUR).opMoins( pWD_vLocHauteurSaisie).opMoins( 6));
      }
      // vLocLargFen = (vLocLargCapt + (champ FEN).largeur) - (champ LIB_INFO).largeur
      pWD_vLocLargFen.setValeur( pWD_vLocLargCapt.opPlus( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_LARGEUR)).opMoins( mWD_LIB_INFO.getProp( EWDPropriete.PROP_LARGEUR)));
      // si vLocLargFen < vLocLargFenMin
      if(pWD_vLocLargFen.opInf( pWD_vLocLargFenMin)) {
        // vLocLargFen = vLocLargFenMin
        pWD_vLocLargFen.setValeur( pWD_vLocLargFenMin);
      }
      // si vLocLargFen > gnLargeurMaxFen
      if(pWD_vLocLargFen.opSup( vWD_gnLargeurMaxFen)) {
        // vLocLargFen = gnLargeurMaxFen
        pWD_vLocLargFen.setValeur( vWD_gnLargeurMaxFen);
      }
      // vLocHautFen = (((champ FEN).hauteurInitiale + vLocHautCapt) + vLocHauteurSaisie) - (champ LIB_INFO).hauteur
      pWD_vLocHautFen.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_HAUTEURINITIALE).opPlus( pWD_vLocHautCapt).opPlus( pWD_vLocHauteurSaisie).opMoins( mWD_LIB_INFO.getProp( EWDPropriete.PROP_HAUTEUR)));
      // si vLocHauteurSaisie > 0 
      if(pWD_vLocHauteurSaisie.opSup( 0)) {
        // vLocHautFen += 6
        pWD_vLocHautFen.opPlusEgal( 6);
      }
      // si gbBoutonEmpile
      if(vWD_gbBoutonEmpile.getBoolean()) {
        // vLocHautFen += ((champ (gsPrefixeBouton + "1")).hauteur + gnMargeinterBtny) * (gnNbBouton - 1)
        pWD_vLocHautFen.opPlusEgal( WDIndirection.get(vWD_gsPrefixeBouton.opPlus( "1"),4).getProp( EWDPropriete.PROP_HAUTEUR).opPlus( vWD_gnMargeinterBtny).opMult( vWD_gnNbBouton.opMoins( 1)));
      }
      // si vLocHautFen < vLocHautFenIni
      if(pWD_vLocHautFen.opInf( pWD_vLocHautFenIni)) {
        // vLocHautFen = vLocHautFenIni
        pWD_vLocHautFen.setValeur( pWD_vLocHautFenIni);
      }
      // FenTaille("", vLocLargFen, vLocHautFen)
      WDAPIFenetre.fenTaille( new WDChaineU( ""), pWD_vLocLargFen.getInt(), pWD_vLocHautFen.getInt());
      // (champ LIB_INFO).hauteur = vLocHautCapt
      mWD_LIB_INFO.setProp( EWDPropriete.PROP_HAUTEUR, pWD_vLocHautCapt);
      // (champ LIB_INFO) = vLocCapt
      mWD_LIB_INFO.setValeur(pWD_vLocCapt);
      // vLocPosIconeX = (vLocLargFen - ((champ ICONE).largeur + (champ LIB_INFO).largeur)) / 3
      pWD_vLocPosIconeX.setValeur( pWD_vLocLargFen.opMoins( mWD_ICONE.getProp( EWDPropriete.PROP_LARGEUR).opPlus( mWD_LIB_INFO.getProp( EWDPropriete.PROP_LARGEUR))).opDiv( 3));
      // si _bModeMobile()
      if(fWD__bModeMobile().getBoolean()) {
        // vLocPosIconeX = (champ ICONE).posDansFenetreX
        pWD_vLocPosIconeX.setValeur( mWD_ICONE.getProp( EWDPropriete.PROP_X));
      }
      // (champ ICONE).posDansFenetreX = vLocPosIconeX
      mWD_ICONE.setProp( EWDPropriete.PROP_X, pWD_vLocPosIconeX);
      // si non _bModeMobile()
      if(!fWD__bModeMobile().getBoolean()) {
        // (champ LIB_INFO).posDansFenetreX = (2 * vLocPosIconeX) + (champ ICONE).largeur
        mWD_LIB_INFO.setProp( EWDPropriete.PROP_X, ((WDObjet) new WDEntier4( 2)).opMult( pWD_vLocPosIconeX).opPlus( mWD_ICONE.getProp( EWDPropriete.PROP_LARGEUR)));
      }
      // si ChampExiste(gsChampSaisie)
      if(WDAPIDivers.champExiste( vWD_gsChampSaisie.getString()).getBoolean()) {
        // (champ (gsChampSaisie)).posDansFenetreX = (champ LIB_INFO).posDansFenetreX
        WDIndirection.get(vWD_gsChampSaisie,4).setProp( EWDPropriete.PROP_X, mWD_LIB_INFO.getProp( EWDPropriete.PROP_X));
        // vLocLargSaisie est un Numérique
        WDObjet pWD_vLocLargSaisie = new WDEntier4();
        // vLocLargSaisie = (vLocLargFen - (champ LIB_INFO).posDansFenetreX) - 16
        pWD_vLocLargSaisie.setValeur( pWD_vLocLargFen.opMoins( mWD_LIB_INFO.getProp( EWDPropriete.PROP_X)).opMoins( 16));
        // (champ (gsChampSaisie)).largeur = vLocLargSaisie
        WDIndirection.get(vWD_gsChampSaisie,4).setProp( EWDPropriete.PROP_LARGEUR, pWD_vLocLargSaisie);
        // si gParamDial[saisie].adapteLargeur
        if(vWD_gParamDial.get("saisie").get( "adapteLargeur").getBoolean()) {
          // AdapteLargeurSaisie()
          fWD_adapteLargeurSaisie();
        }
        // (champ (gsChampSaisie)).posDansFenetreY = ((champ LIB_INFO).posDansFenetreY + vLocHautCapt) - 6
        WDIndirection.get(vWD_gsChampSaisie,4).setProp( EWDPropriete.PROP_Y, mWD_LIB_INFO.getProp( EWDPropriete.PROP_Y).opPlus( pWD_vLocHautCapt).opMoins( 6));
      }
      // vLocPosIconeY = (vLocHautCapt - (champ ICONE).hauteur) / 2
      pWD_vLocPosIconeY.setValeur( pWD_vLocHautCapt.opMoins( mWD_ICONE.getProp( EWDPropriete.PROP_HAUTEUR)).opDiv( 2));
      // si vLocPosIconeY < 0
      if(pWD_vLocPosIconeY.opInf( 0)) {
        // vLocPosIconeY = 0
        pWD_vLocPosIconeY.setValeur(0);
      }
      // si _bModeMobile()
      if(fWD__bModeMobile().getBoolean()) {
        // vLocPosIconeY = 0
        pWD_vLocPosIconeY.setValeur(0);
      }
      // (champ ICONE).posDansFenetreY += vLocPosIconeY
      mWD_ICONE.opIncProp( EWDPropriete.PROP_Y, pWD_vLocPosIconeY);
      // (champ ICONE).posDansFenetreY = ((champ LIB_INFO).posDansFenetreY + ((champ LIB_INFO).hauteur / 2)) - ((champ ICONE).hauteur / 2)
      mWD_ICONE.setProp( EWDPropriete.PROP_Y, mWD_LIB_INFO.getProp( EWDPropriete.PROP_Y).opPlus( mWD_LIB_INFO.getProp( EWDPropriete.PROP_HAUTEUR).opDiv( 2)).opMoins( mWD_ICONE.getProp( EWDPropriete.PROP_HAUTEUR).opDiv( 2)));
      // si non gbBoutonEmpile
      if(!vWD_gbBoutonEmpile.getBoolean()) {
        // nIndice est un Numérique
        WDObjet pWD_nIndice = new WDEntier4();
        // pour nIndice = 2 _A_ gnNbBouton
        WDEntier4 pWD_nNbBoucle = new WDEntier4(vWD_gnNbBouton);
        // In a single row, buttons 2 onward take button 1's Y, so the row shares one line whatever
        // Y the clones had; when stacked, fWD_empileBoutons sets every Y instead.
        for( pWD_nIndice.setValeur(2);pWD_nIndice.opInfEgal(pWD_nNbBoucle);pWD_nIndice.opInc()) {
          // (champ gsPrefixeBouton + nIndice).posDansFenetreY = (champ (gsPrefixeBouton + "1")).posDansFenetreY
          WDIndirection.get(vWD_gsPrefixeBouton.opPlus( pWD_nIndice),4).setProp( EWDPropriete.PROP_Y, WDIndirection.get(vWD_gsPrefixeBouton.opPlus( "1"),4).getProp( EWDPropriete.PROP_Y));
        }
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Searches for a wrapped size of the text p3 whose width-to-height ratio is at most about 2,
   * writing the width into p1 and the height into p2. It measures the text on LIB_INFO widened to
   * 1000, then, while the ratio exceeds 2 and fewer than 10 rounds have run, narrows LIB_INFO to
   * the last measured width minus 100 (minus 50 once that width is 100 or less) and measures
   * again. LIB_INFO's original width and height are restored at the end, so the label shows no
   * change.
   */
  public void fWD_calculeMeilleureDimensionTexte(WDObjet pWD_p1,WDObjet pWD_p2,WDObjet pWD_p3) {
  initExecProcLocale( "CalculeMeilleureDimensionTexte");
  try {
    WDObjet pWD_vLocLargCaptOrg = new WDEntier4();
    WDObjet pWD_vLocHautCaptOrg = new WDEntier4();
    WDObjet pWD_vLocLargCaptTmp = new WDEntier4();
    WDObjet pWD_vLocHautCaptTmp = new WDEntier4();
    // Unlike the other locals, vLocRapport is a WDNumerique rather than a WDEntier4, so the
    // quotient compared with 1.4 and 2 is not held in a 4-byte integer.
    WDObjet pWD_vLocRapport = new WDNumerique(32,6);
    WDObjet pWD_vLocIteration = new WDEntier4();
    WDObjet pWD_p1_i = WDParametre.traiterParametre(pWD_p1,1,false,8);
    WDObjet pWD_p2_i = WDParametre.traiterParametre(pWD_p2,2,false,8);
    WDObjet pWD_p3_i = WDParametre.traiterParametre(pWD_p3,3,false,16);
    // A round stops when the new ratio falls below 1.4 or the measured width equals p1; p1 and p2
    // are updated only after that test, so on such a stop they keep the previous, wider size.
    // Example: a first measure of 900 by 30 (ratio 30) leads to a trial at 800; if that gives 780
    // by 60 (ratio 13) the result becomes 780 by 60 and the next trial width is 680.
    try {
      // vLocLargCaptOrg = (champ LIB_INFO).largeur
      pWD_vLocLargCaptOrg.setValeur( mWD_LIB_INFO.getProp( EWDPropriete.PROP_LARGEUR));
      // vLocHautCaptOrg = (champ LIB_INFO).hauteur
      pWD_vLocHautCaptOrg.setValeur( mWD_LIB_INFO.getProp( EWDPropriete.PROP_HAUTEUR));
      // (champ LIB_INFO).largeur = 1000
      mWD_LIB_INFO.setProp( EWDPropriete.PROP_LARGEUR, 1000);
      // vLocLargCaptTmp = TexteLargeur((champ LIB_INFO), p3)
      pWD_vLocLargCaptTmp.setValeur( WDAPIDivers.texteLargeur( mWD_LIB_INFO, pWD_p3_i.getString(), 1));
      // vLocHautCaptTmp = TexteHauteur((champ LIB_INFO), p3)
      pWD_vLocHautCaptTmp.setValeur( WDAPIDivers.texteHauteur( mWD_LIB_INFO, pWD_p3_i.getString(), 1));
      // p1 = vLocLargCaptTmp
      pWD_p1_i.setValeur( pWD_vLocLargCaptTmp);
      // p2 = vLocHautCaptTmp
      pWD_p2_i.setValeur( pWD_vLocHautCaptTmp);
      // vLocRapport = p1 / p2
      pWD_vLocRapport.setValeur( pWD_p1_i.opDiv( pWD_p2_i));
      // vLocIteration = 0
      pWD_vLocIteration.setValeur(0);
      // tant que vLocRapport > 2 et vLocIteration < 10
      while (pWD_vLocRapport.opSup(2) && pWD_vLocIteration.opInf(10)) {
        // si p1 > 100
        if(pWD_p1_i.opSup( 100)) {
          // (champ LIB_INFO).largeur = p1 - 100
          mWD_LIB_INFO.setProp( EWDPropriete.PROP_LARGEUR, pWD_p1_i.opMoins( 100));
        } else {
          // (champ LIB_INFO).largeur = p1 - 50
          mWD_LIB_INFO.setProp( EWDPropriete.PROP_LARGEUR, pWD_p1_i.opMoins( 50));
        }
        // vLocLargCaptTmp = TexteLargeur((champ LIB_INFO), p3)
        pWD_vLocLargCaptTmp.setValeur( WDAPIDivers.texteLargeur( mWD_LIB_INFO, pWD_p3_i.getString(), 1));
        // vLocHautCaptTmp = TexteHauteur((champ LIB_INFO), p3)
        pWD_vLocHautCaptTmp.setValeur( WDAPIDivers.texteHauteur( mWD_LIB_INFO, pWD_p3_i.getString(), 1));
        // vLocRapport = vLocLargCaptTmp / vLocHautCaptTmp
        pWD_vLocRapport.setValeur( pWD_vLocLargCaptTmp.opDiv( pWD_vLocHautCaptTmp));
        // si vLocRapport < 1.4 ou p1 = vLocLargCaptTmp
        if(pWD_vLocRapport.opInf( 1.4) || pWD_p1_i.opEgal( pWD_vLocLargCaptTmp, 0)) {
          // On sort si le rapport est < 1.4
          // ou si rien ne change
          break;
        }
        // p1 = vLocLargCaptTmp
        pWD_p1_i.setValeur( pWD_vLocLargCaptTmp);
        // p2 = vLocHautCaptTmp
        pWD_p2_i.setValeur( pWD_vLocHautCaptTmp);
        // vLocIteration++
        pWD_vLocIteration.opInc();
      }
      // Restauration
      // (champ LIB_INFO).largeur = vLocLargCaptOrg
      mWD_LIB_INFO.setProp( EWDPropriete.PROP_LARGEUR, pWD_vLocLargCaptOrg);
      // (champ LIB_INFO).hauteur = vLocHautCaptOrg
      mWD_LIB_INFO.setProp( EWDPropriete.PROP_HAUTEUR, pWD_vLocHautCaptOrg);
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Closes the dialog with p1 as the returned value; the BTN_1 and BTN_MOBILE_1 click handlers
   * pass the clicked button's note. Before closing, the value of the field named by gsChampSaisie
   * is copied into gParamDial[saisie].valeur, but only when the caller's structure has that member
   * and a field name was recorded. The copy has to happen before Ferme, while the window holding
   * the field is still open.
   */
  public void fWD_fermeDialogue(WDObjet pWD_p1) {
  initExecProcLocale( "FermeDialogue");
  try {
    WDObjet pWD_p1_i = WDParametre.traiterParametre(pWD_p1,1,true,8);
    try {
      // si gParamDial[saisie].valeur..Existe et gsChampSaisie <> ""
      if(vWD_gParamDial.get("saisie").get( "valeur").getProp(EWDPropriete.PROP_EXISTE).getBoolean() && vWD_gsChampSaisie.opDiff( "")) {
        // gParamDial[saisie].valeur = (champ (gsChampSaisie))..Valeur
        vWD_gParamDial.get("saisie").get( "valeur").setValeur(WDIndirection.get(vWD_gsChampSaisie,4).getProp( EWDPropriete.PROP_VALEUR));
      }
      // Ferme("", p1)
      WDAPIFenetre.ferme( new WDChaineU( ""), pWD_p1_i);
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Builds the whole dialog from gParamDial, and the order matters. fWD_initSiMobile runs first
   * because it changes the button prefix and margins that fWD_afficherBoutons uses. The input
   * field is set up before the resize, which measures it through gsChampSaisie.
   * fWD_afficherBoutons runs before fWD_redimensionnerFenetre, which reads the button width, count
   * and stacking flag. The resize comes before fWD_empileBoutons or fWD_centrerBoutons because
   * both read the final window size. On Linux the window switches to layout 1 and
   * fWD_initLargeurMaxFen leaves the maximum width as it is.
   */
  public void fWD_initDialogue() {
  initExecProcLocale( "InitDialogue");
  try {
    // Focus goes to the input field when one exists, otherwise to the button named by the prefix
    // plus gParamDial[boutonParDefaut], for example BTN_2 on a desktop or BTN_MOBILE_2 in mobile
    // mode when that member is 2.
    try {
      // InitSiMobile()
      this.fWD_initSiMobile();
      // si EnModeLinux()
      if(WDAPIVM.enModeLinux().getBoolean()) {
        // FenChangeAgencement(1)
        WDAPIFenetre.fenChangeAgencement( 1);
      }
      // InitLargeurMaxFen()
      this.fWD_initLargeurMaxFen();
      // (MoiMême).titre = gParamDial[titre]
      WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_TITRE, vWD_gParamDial.get("titre"));
      // (champ LIB_TITRE) = gParamDial[titre]
      mWD_LIB_TITRE.setValeur(vWD_gParamDial.get("titre"));
      // (champ LIB_INFO) = gParamDial[message]
      mWD_LIB_INFO.setValeur(vWD_gParamDial.get("message"));
      // InitChampSaisieOuInterrupteur(gParamDial[saisie])
      this.fWD_initChampSaisieOuInterrupteur(vWD_gParamDial.get("saisie"));
      // AfficherBoutons(gParamDial[tabBouton], gParamDial[boutonParDefaut], gParamDial[boutonAnnulation], gParamDial[delaisAvantFermeture])
      this.fWD_afficherBoutons(vWD_gParamDial.get("tabBouton"), vWD_gParamDial.get("boutonParDefaut"), vWD_gParamDial.get("boutonAnnulation"), vWD_gParamDial.get("delaisAvantFermeture"));
      // AfficherImage(gParamDial[type], gParamDial[image])
      this.fWD_afficherImage(vWD_gParamDial.get("type"), vWD_gParamDial.get("image"));
      // RedimensionnerFenêtre(gParamDial[message])
      this.fWD_redimensionnerFenetre(vWD_gParamDial.get("message"));
      // si gbBoutonEmpile
      if(vWD_gbBoutonEmpile.getBoolean()) {
        // EmpileBoutons()
        this.fWD_empileBoutons();
      } else {
        // CentrerBoutons()
        this.fWD_centrerBoutons();
      }
      // si ChampExiste(gsChampSaisie)
      if(WDAPIDivers.champExiste( vWD_gsChampSaisie.getString()).getBoolean()) {
        // Laisse le focus sur la saisie
        // DonneFocus(gsChampSaisie)
        WDAPIDivers.donneFocus( vWD_gsChampSaisie);
      } else {
        // DonneFocus(gsPrefixeBouton + gParamDial[boutonParDefaut])
        WDAPIDivers.donneFocus( vWD_gsPrefixeBouton.opPlus( vWD_gParamDial.get("boutonParDefaut")));
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Prepares the optional input control described by p1, the gParamDial[saisie] structure. Without
   * a type member it returns at once and gsChampSaisie keeps the value declarerGlobale gave it.
   * Type 5 shows INT_1, labels its single option with libelleOptionnel and sets its value; any
   * other type configures and shows SAI_1 using that type plus the optional mask, stored format,
   * password and size members. gsChampSaisie records the chosen field as window name, dot, field
   * name, and the other procedures reach the field through that string.
   */
  public void fWD_initChampSaisieOuInterrupteur(WDObjet pWD_p1) {
  initExecProcLocale( "InitChampSaisieOuInterrupteur");
  try {
    WDObjet pWD_vLocValeur = new WDChaineU();
    // For SAI_1, types 1 to 4 get horizontal alignment 2. A type 0 value containing CR+LF makes
    // the field multiline and sizes it to the text: width the larger of its current width and the
    // text width, height the text height. In mobile mode SAI_1 copies LIB_INFO's font size. The
    // value is assigned last, once type, mask and multiline mode are set.
    try {
      // si non (p1.type..Existe)
      if(!pWD_p1.get( "type").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
        // sort
        return;
      }
      // si p1[type] = 5
      if(pWD_p1.get( "type").opEgal( 5, 0)) {
        // type interrupteur
        // (champ INT_1)..Visible = Vrai
        mWD_INT_1.setProp( EWDPropriete.PROP_VISIBLE, true);
        // gsChampSaisie = (champ FEN)..Nom + "." + (champ INT_1)..Nom
        vWD_gsChampSaisie.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus( ".").opPlus( mWD_INT_1.getProp( EWDPropriete.PROP_NOM)));
        // (champ INT_1[1]).Libellé = p1[libelleOptionnel]
        mWD_INT_1.get(1).setProp( EWDPropriete.PROP_LIBELLE, pWD_p1.get( "libelleOptionnel"));
        // (champ INT_1) = p1[valeur]
        mWD_INT_1.setValeur(pWD_p1.get( "valeur"));
      } else {
        // gsChampSaisie = (champ FEN)..Nom + "." + (champ SAI_1)..Nom
        vWD_gsChampSaisie.setValeur( WDContexte.getMaFenetre().getProp(EWDPropriete.PROP_NOM).opPlus( ".").opPlus( mWD_SAI_1.getProp( EWDPropriete.PROP_NOM)));
        // (champ SAI_1)..TypeSaisie = p1[type]
        mWD_SAI_1.setProp( EWDPropriete.PROP_TYPESAISIE, pWD_p1.get( "type"));
        // si p1[masqueSaisie]..Existe
        if(pWD_p1.get( "masqueSaisie").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
          // (champ SAI_1)..MasqueSaisie = p1[masqueSaisie]
          mWD_SAI_1.setProp( EWDPropriete.PROP_MASQUESAISIE, pWD_p1.get( "masqueSaisie"));
        }
        // si p1[formatMemorise]..Existe
        if(pWD_p1.get( "formatMemorise").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
          // (champ SAI_1)..FormatMémorisé = p1[formatMemorise]
          mWD_SAI_1.setProp( EWDPropriete.PROP_FORMATMEMORISE, pWD_p1.get( "formatMemorise"));
        }
        // si p1[motDePasse]..Existe
        if(pWD_p1.get( "motDePasse").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
          // (champ SAI_1)..MotDePasse = p1[motDePasse]
          mWD_SAI_1.setProp( EWDPropriete.PROP_MOTDEPASSE, pWD_p1.get( "motDePasse"));
        }
        // si p1[tailleSaisie]..Existe
        if(pWD_p1.get( "tailleSaisie").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
          // (champ SAI_1)..Taille = p1[tailleSaisie]
          mWD_SAI_1.setProp( EWDPropriete.PROP_TAILLE, pWD_p1.get( "tailleSaisie"));
        }
        // si _bEstNumériqueOuDateOuHeure(p1[type])
        if(fWD__bEstNumriqueOuDateOuHeure( pWD_p1.get( "type")).getBoolean()) {
          // (champ SAI_1).Cadrage = 2
          mWD_SAI_1.setProp( EWDPropriete.PROP_CADRAGEHORIZONTAL, 2);
        }
        // vLocValeur = p1[valeur]
        pWD_vLocValeur.setValeur( pWD_p1.get( "valeur"));
        // si p1[type] = 0 et Position(vLocValeur, CR + LF) > 0
        if(pWD_p1.get( "type").opEgal( 0, 0) && WDAPIChaine.position( pWD_vLocValeur, new WDChaineU( "\r\n")).opSup( 0)) {
          // (champ (gsChampSaisie))..Multiligne = Vrai
          WDIndirection.get(vWD_gsChampSaisie,4).setProp( EWDPropriete.PROP_MULTILIGNE, true);
          // vLocLargSaisie est un Numérique
          WDObjet pWD_vLocLargSaisie = new WDEntier4();
          // vLocLargSaisie = (champ (gsChampSaisie)).largeur
          pWD_vLocLargSaisie.setValeur( WDIndirection.get(vWD_gsChampSaisie,4).getProp( EWDPropriete.PROP_LARGEUR));
          // (champ (gsChampSaisie)).largeur = Max(vLocLargSaisie, TexteLargeur((champ SAI_1), vLocValeur))
          WDIndirection.get(vWD_gsChampSaisie,4).setProp( EWDPropriete.PROP_LARGEUR, WDAPINum.max( new WDObjet[] {
              pWD_vLocLargSaisie, 
              WDAPIDivers.texteLargeur( mWD_SAI_1, pWD_vLocValeur.getString(), 1)}));
          // (champ (gsChampSaisie)).hauteur = TexteHauteur((champ SAI_1), vLocValeur)
          WDIndirection.get(vWD_gsChampSaisie,4).setProp( EWDPropriete.PROP_HAUTEUR, WDAPIDivers.texteHauteur( mWD_SAI_1, pWD_vLocValeur.getString(), 1));
        }
        // si _bModeMobile()
        if(fWD__bModeMobile().getBoolean()) {
          // (champ SAI_1)..PoliceTaille = (champ LIB_INFO)..PoliceTaille
          mWD_SAI_1.setProp( EWDPropriete.PROP_POLICETAILLE, mWD_LIB_INFO.getProp( EWDPropriete.PROP_POLICETAILLE));
        }
        // (champ SAI_1)..Visible = Vrai
        mWD_SAI_1.setProp( EWDPropriete.PROP_VISIBLE, true);
        // (champ SAI_1) = vLocValeur
        mWD_SAI_1.setValeur(pWD_vLocValeur);
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Narrows SAI_1 to its expected number of characters: width = count * character width + 8. The
   * count is the field's size for type 0, and the procedure stops without change when that size is
   * 0; for other types it is the length of the input mask. The character width is that of "W", or
   * of "0" for types 1 to 4. Example: size 10 and a 14-pixel "W" give 10 * 14 + 8 = 148.
   * fWD_redimensionnerFenetre calls it after stretching the field, when
   * gParamDial[saisie].adapteLargeur is true.
   */
  public void fWD_adapteLargeurSaisie() {
  initExecProcLocale( "AdapteLargeurSaisie");
  try {
    WDObjet pWD_vLocOccur = new WDEntier4();
    WDObjet pWD_vLocLargCar = new WDEntier4();
    WDObjet pWD_vLocMarge = new WDEntier4();
    WDObjet pWD_vLocLargeur = new WDEntier4();
    try {
      // vLocLargCar = TexteLargeur((champ SAI_1), "W")
      pWD_vLocLargCar.setValeur( WDAPIDivers.texteLargeur( mWD_SAI_1, "W"));
      // si (champ SAI_1).TypeSaisie = 0
      if(mWD_SAI_1.getProp( EWDPropriete.PROP_TYPESAISIE).opEgal( 0, 0)) {
        // vLocOccur = (champ SAI_1).taille
        pWD_vLocOccur.setValeur( mWD_SAI_1.getProp( EWDPropriete.PROP_TAILLE));
        // si vLocOccur = 0
        if(pWD_vLocOccur.opEgal( 0, 0)) {
          // sort
          return;
        }
      } else {
        // vLocOccur = Taille((champ SAI_1).MasqueSaisie)
        pWD_vLocOccur.setValeur( WDAPIChaine.taille( mWD_SAI_1.getProp( EWDPropriete.PROP_MASQUESAISIE)));
      }
      // si _bEstNumériqueOuDateOuHeure((champ SAI_1).TypeSaisie)
      if(fWD__bEstNumriqueOuDateOuHeure( mWD_SAI_1.getProp( EWDPropriete.PROP_TYPESAISIE)).getBoolean()) {
        // vLocLargCar = TexteLargeur((champ SAI_1), "0")
        pWD_vLocLargCar.setValeur( WDAPIDivers.texteLargeur( mWD_SAI_1, "0"));
      }
      // vLocMarge = 8
      pWD_vLocMarge.setValeur(8);
      // vLocLargeur = (vLocOccur * vLocLargCar) + vLocMarge
      pWD_vLocLargeur.setValeur( pWD_vLocOccur.opMult( pWD_vLocLargCar).opPlus( pWD_vLocMarge));
      // (champ SAI_1).largeur = vLocLargeur
      mWD_SAI_1.setProp( EWDPropriete.PROP_LARGEUR, pWD_vLocLargeur);
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Returns true only for the values 1, 2, 3 and 4 and false for anything else, including 0 and 5;
   * the callers use it to set SAI_1's alignment and to choose "0" as the width character.
   */
  public WDObjet fWD__bEstNumriqueOuDateOuHeure(WDObjet pWD_p1) {
  initExecProcLocale( "_bEstNumriqueOuDateOuHeure");
  try {
    WDObjet pWD_p1_i = WDParametre.traiterParametre(pWD_p1,1,true,8);
    try {
      // si p1 = 1 ou p1 = 4 ou p1 = 2 ou p1 = 3
      if(pWD_p1_i.opEgal( 1, 0) || pWD_p1_i.opEgal( 4, 0) || pWD_p1_i.opEgal( 2, 0) || pWD_p1_i.opEgal( 3, 0)) {
        // retourne Vrai
        return new WDBooleen(true);
      } else {
        // retourne Faux
        return new WDBooleen(false);
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
      return e.getValeurRetour();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Caps gnLargeurMaxFen at half the horizontal screen resolution minus twice an 8-pixel margin.
   * Example: a resolution of 1920 gives 960 - 16 = 944, which replaces the default 4000; a current
   * maximum already below that is kept. On Linux the procedure returns first and the maximum stays
   * unchanged.
   */
  public void fWD_initLargeurMaxFen() {
  initExecProcLocale( "InitLargeurMaxFen");
  try {
    WDObjet pWD_vLocMarge = new WDEntier4();
    WDObjet pWD_vLocLargPos = new WDEntier4();
    try {
      // si EnModeLinux()
      if(WDAPIVM.enModeLinux().getBoolean()) {
        // sort
        return;
      }
      // vLocMarge = 8
      pWD_vLocMarge.setValeur(8);
      // vLocLargPos = (SysXRes() / 2) - (vLocMarge * 2)
      pWD_vLocLargPos.setValeur( ((WDObjet) WDAPISys.sysXRes()).opDiv( 2).opMoins( pWD_vLocMarge.opMult( 2)));
      // si gnLargeurMaxFen > vLocLargPos
      if(vWD_gnLargeurMaxFen.opSup( pWD_vLocLargPos)) {
        // gnLargeurMaxFen = vLocLargPos
        vWD_gnLargeurMaxFen.setValeur( pWD_vLocLargPos);
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * In mobile mode replaces the desktop defaults: the button gap becomes 3 * nDPI_VGA and the
   * border margin 12 * nDPI_VGA (3 and 12 when nDPI_VGA is 1, against 12 and 100), stacking is
   * allowed when the row overflows, the prefix switches to BTN_MOBILE_ so BTN_MOBILE_1 becomes the
   * template for clones, and BTN_1 is hidden. Off mobile nothing is changed.
   */
  public void fWD_initSiMobile() {
  initExecProcLocale( "InitSiMobile");
  try {
    try {
      // si _bModeMobile()
      if(fWD__bModeMobile().getBoolean()) {
        // gnMargeinterBtnX = 3 * nDPI_VGA
        vWD_gnMargeinterBtnX.setValeur( ((WDObjet) new WDEntier4( 3)).opMult( vWD_nDPI_VGA));
        // gnMargeBordBtn = 12 * nDPI_VGA
        vWD_gnMargeBordBtn.setValeur( ((WDObjet) new WDEntier4( 12)).opMult( vWD_nDPI_VGA));
        // gbEmpileSiDépasse = Vrai
        vWD_gbEmpileSiDepasse.setValeur(true);
        // gsPrefixeBouton = "BTN_MOBILE_"
        vWD_gsPrefixeBouton.setValeur( "BTN_MOBILE_");
        // (champ BTN_1)..Visible = Faux
        mWD_BTN_1.setProp( EWDPropriete.PROP_VISIBLE, false);
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * True on Android, iOS and the Android, iOS and Pocket simulators, false elsewhere. The platform
   * tests run again at each call, and several layout procedures branch on the result.
   */
  public WDObjet fWD__bModeMobile() {
  initExecProcLocale( "_bModeMobile");
  try {
    try {
      // si simulateur Android, Android, simulateur iOS, simulateur Pocket ou iOS
      if(WDAPIVM.enModeSimulateurAndroid().getBoolean() || WDAPIVM.enModeAndroid().getBoolean() || WDAPIVM.enModeSimulateuriOS().getBoolean() || WDAPIVM.enModeSimulateurPocket().getBoolean() || WDAPIVM.enModeiOS().getBoolean()) {
        // retourne Vrai
        return new WDBooleen(true);
      } else {
        // retourne Faux
        return new WDBooleen(false);
      }
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
      return e.getValeurRetour();
    } 
  } finally {
    finExecProcLocale();
  }
  }
  /**
   * Single-pass sizing used by fWD_redimensionnerFenetre: LIB_INFO is widened to 400 * nDPI_VGA
   * (800 when nDPI_VGA is 2), the text p3 is measured at that width, its width and height are
   * written into p1 and p2, then LIB_INFO's width and height are restored. Unlike
   * fWD_calculeMeilleureDimensionTexte it runs no ratio search.
   */
  public void fWD_calculeMeilleureDimensionTextePerso(WDObjet pWD_p1,WDObjet pWD_p2,WDObjet pWD_p3) {
  initExecProcLocale( "CalculeMeilleureDimensionTextePerso");
  try {
    WDObjet pWD_vLocLargCaptOrg = new WDEntier4();
    WDObjet pWD_vLocHautCaptOrg = new WDEntier4();
    WDObjet pWD_memLargFen = new WDEntier4();
    WDObjet pWD_p1_i = WDParametre.traiterParametre(pWD_p1,1,false,8);
    WDObjet pWD_p2_i = WDParametre.traiterParametre(pWD_p2,2,false,8);
    WDObjet pWD_p3_i = WDParametre.traiterParametre(pWD_p3,3,false,16);
    try {
      // vLocLargCaptOrg = (champ LIB_INFO).largeur
      pWD_vLocLargCaptOrg.setValeur( mWD_LIB_INFO.getProp( EWDPropriete.PROP_LARGEUR));
      // vLocHautCaptOrg = (champ LIB_INFO).hauteur
      pWD_vLocHautCaptOrg.setValeur( mWD_LIB_INFO.getProp( EWDPropriete.PROP_HAUTEUR));
      // memLargFen = 400 * nDPI_VGA
      pWD_memLargFen.setValeur( ((WDObjet) new WDEntier4( 400)).opMult( vWD_nDPI_VGA));
      // (champ LIB_INFO).largeur = memLargFen
      mWD_LIB_INFO.setProp( EWDPropriete.PROP_LARGEUR, pWD_memLargFen);
      // p1 = TexteLargeur((champ LIB_INFO), p3)
      pWD_p1_i.setValeur( WDAPIDivers.texteLargeur( mWD_LIB_INFO, pWD_p3_i.getString(), 1));
      // p2 = TexteHauteur((champ LIB_INFO), p3)
      pWD_p2_i.setValeur( WDAPIDivers.texteHauteur( mWD_LIB_INFO, pWD_p3_i.getString(), 1));
      // Restauration
      // (champ LIB_INFO).largeur = vLocLargCaptOrg
      mWD_LIB_INFO.setProp( EWDPropriete.PROP_LARGEUR, pWD_vLocLargCaptOrg);
      // (champ LIB_INFO).hauteur = vLocHautCaptOrg
      mWD_LIB_INFO.setProp( EWDPropriete.PROP_HAUTEUR, pWD_vLocHautCaptOrg);
    } catch(WDErreurNonFatale | WDException e) {
      e.catch_GEN();
    } 
  } finally {
    finExecProcLocale();
  }
  }

  // Déclaration des variables globales de la fenêtre
  @Override
  public void declarerGlobale(WDObjet[] pTabParam) {
  // Receives the caller's parameters; the first becomes gParamDial, the structure every dialog
  // procedure reads, and it is null when none is passed. Each global is registered by name right
  // after it is created. The defaults set below (one button, border margin 100, minimum width 200,
  // gaps 12 and 2, no stacking, maximum width 4000, prefix BTN_) are the desktop values that
  // fWD_initSiMobile and fWD_initLargeurMaxFen may override.
  super.declarerGlobale(pTabParam, 1, 1);
  if((pTabParam != null ? pTabParam.length : 0) > 0) {
    vWD_gParamDial = pTabParam[0];
  } else {
    vWD_gParamDial = null;
  }
  super.ajouterVariableGlobale("gParamDial", vWD_gParamDial);
  // nDPI_VGA is ICONE's initial height divided by 48, stored as an integer and used as a scale
  // factor for fixed pixel sizes: a height of 48 gives 1, 96 gives 2. Reading ICONE here requires
  // the fields to be configured already.
  try {
    // nDPI_VGA = (champ ICONE).hauteurInitiale / 48
    (vWD_nDPI_VGA = new WDEntier4()).setValeur( mWD_ICONE.getProp( EWDPropriete.PROP_HAUTEURINITIALE).opDiv( 48));
    super.ajouterVariableGlobale("nDPI_VGA", vWD_nDPI_VGA);
    super.ajouterVariableGlobale("gnLargeurBtn", vWD_gnLargeurBtn = new WDEntier4());
    (vWD_gnNbBouton = new WDEntier4()).setValeur(1);
    super.ajouterVariableGlobale("gnNbBouton", vWD_gnNbBouton);
    (vWD_gnMargeBordBtn = new WDEntier4()).setValeur(100);
    super.ajouterVariableGlobale("gnMargeBordBtn", vWD_gnMargeBordBtn);
    (vWD_gnLargeurMinFen = new WDEntier4()).setValeur(200);
    super.ajouterVariableGlobale("gnLargeurMinFen", vWD_gnLargeurMinFen);
    (vWD_gnMargeinterBtnX = new WDEntier4()).setValeur(12);
    super.ajouterVariableGlobale("gnMargeinterBtnX", vWD_gnMargeinterBtnX);
    (vWD_gnMargeinterBtny = new WDEntier4()).setValeur(2);
    super.ajouterVariableGlobale("gnMargeinterBtny", vWD_gnMargeinterBtny);
    (vWD_gbEmpileSiDepasse = new WDBooleen()).setValeur(false);
    super.ajouterVariableGlobale("gbEmpileSiDépasse", vWD_gbEmpileSiDepasse);
    (vWD_gbBoutonEmpile = new WDBooleen()).setValeur(false);
    super.ajouterVariableGlobale("gbBoutonEmpile", vWD_gbBoutonEmpile);
    (vWD_gnLargeurMaxFen = new WDEntier4()).setValeur(4000);
    super.ajouterVariableGlobale("gnLargeurMaxFen", vWD_gnLargeurMaxFen);
    (vWD_gsPrefixeBouton = new WDChaineU()).setValeur( "BTN_");
    // The cancel button name set next starts as BTN_1's name, so BTN_ESC has a target before
    // fWD_afficherBoutons replaces it with the prefix plus the cancel index.
    super.ajouterVariableGlobale("gsPrefixeBouton", vWD_gsPrefixeBouton);
    (vWD_gsNomBoutonAnnulation = new WDChaineU()).setValeur( mWD_BTN_1.getProp( EWDPropriete.PROP_NOM));
    super.ajouterVariableGlobale("gsNomBoutonAnnulation", vWD_gsNomBoutonAnnulation);
    // fWD_initDialogue is called last, once every global exists, because its procedures read all
    // of them; gsChampSaisie stays as created here unless fWD_initChampSaisieOuInterrupteur fills
    // it.
    super.ajouterVariableGlobale("gsChampSaisie", vWD_gsChampSaisie = new WDChaineU());
    // InitDialogue()
    fWD_initDialogue();
  } catch(WDErreurNonFatale | WDException e) {
    // An error raised in this body is reported by catch_GEN and not rethrown, so the window still
    // opens with whatever state had been built.
    e.catch_GEN();
  } 
  }

  // Déclaration des propriétés internes
  public WDObjet vWD_gParamDial = WDVarNonAllouee.ref;
  /**
   * Scale factor from ICONE's initial height over 48; multiplies the fixed sizes 102, 400, 6, 3
   * and 12 used in the layout code.
   */
  public WDObjet vWD_nDPI_VGA = WDVarNonAllouee.ref;
  /**
   * Width reserved for the buttons: widths plus gaps for a row, or the widest button when stacked;
   * written by fWD_afficherBoutons.
   */
  public WDObjet vWD_gnLargeurBtn = WDVarNonAllouee.ref;
  /**
   * Number of buttons, the occurrence count of gParamDial[tabBouton]; the button loops run from 1
   * to this value.
   */
  public WDObjet vWD_gnNbBouton = WDVarNonAllouee.ref;
  /**
   * Margin around the buttons: 100 by default, 12 * nDPI_VGA in mobile mode; added to the minimum
   * window width and halved for edge offsets.
   */
  public WDObjet vWD_gnMargeBordBtn = WDVarNonAllouee.ref;
  /**
   * Lower bound on the computed window width, 200 by default.
   */
  public WDObjet vWD_gnLargeurMinFen = WDVarNonAllouee.ref;
  /**
   * Horizontal gap between buttons, also counted twice as padding inside each button's width.
   */
  public WDObjet vWD_gnMargeinterBtnX = WDVarNonAllouee.ref;
  /**
   * Vertical gap between stacked buttons, also added per extra row to the window height when
   * stacked.
   */
  public WDObjet vWD_gnMargeinterBtny = WDVarNonAllouee.ref;
  /**
   * Allows stacking when the row is too wide; in this class only fWD_initSiMobile sets it to true.
   */
  public WDObjet vWD_gbEmpileSiDepasse = WDVarNonAllouee.ref;
  /**
   * Set by fWD_afficherBoutons when stacking was chosen; drives the extra window height and the
   * choice between fWD_empileBoutons and fWD_centrerBoutons.
   */
  public WDObjet vWD_gbBoutonEmpile = WDVarNonAllouee.ref;
  /**
   * Maximum window width, 4000 by default and capped by fWD_initLargeurMaxFen; also the threshold
   * for the stacking test.
   */
  public WDObjet vWD_gnLargeurMaxFen = WDVarNonAllouee.ref;
  /**
   * Name prefix of the button fields; prefix plus an index names each button and prefix plus 1
   * names the template that clones copy.
   */
  public WDObjet vWD_gsPrefixeBouton = WDVarNonAllouee.ref;
  /**
   * Name of the button whose click processing BTN_ESC runs.
   */
  public WDObjet vWD_gsNomBoutonAnnulation = WDVarNonAllouee.ref;
  /**
   * Qualified name of the input field in use (window name, dot, field name); set only by
   * fWD_initChampSaisieOuInterrupteur.
   */
  public WDObjet vWD_gsChampSaisie = WDVarNonAllouee.ref;

  // Déclaration des champs internes
  public GWDICON_Question mWD_ICON_Question ;
  public GWDICON_INFORMATION mWD_ICON_INFORMATION ;
  public GWDICON_ERREUR mWD_ICON_ERREUR ;
  /**
   * Message label; also the measuring surface for the text sizing procedures, which change its
   * width temporarily and restore it.
   */
  public GWDLIB_INFO mWD_LIB_INFO ;
  public GWDBTN_ESC mWD_BTN_ESC ;
  /**
   * Image field showing the chosen icon; fWD_afficherImage assigns it one of ICON_ERREUR1,
   * ICON_Question1, ICON_INFORMATION1 or the caller's image.
   */
  public GWDICONE mWD_ICONE ;
  public GWDLIB_TITRE mWD_LIB_TITRE ;
  /**
   * Text input shown when gParamDial[saisie][type] exists and is not 5.
   */
  public GWDSAI_1 mWD_SAI_1 ;
  /**
   * Switch shown instead of SAI_1 when gParamDial[saisie][type] is 5.
   */
  public GWDINT_1 mWD_INT_1 ;
  /**
   * Button template under the prefix BTN_; fWD_afficherBoutons clones it as BTN_2, BTN_3 and so
   * on.
   */
  public GWDBTN_1 mWD_BTN_1 ;
  /**
   * Button template under the prefix BTN_MOBILE_, used in mobile mode.
   */
  public GWDBTN_MOBILE_1 mWD_BTN_MOBILE_1 ;
  public GWDICON_INFORMATION1 mWD_ICON_INFORMATION1 ;
  public GWDICON_Question1 mWD_ICON_Question1 ;
  public GWDICON_ERREUR1 mWD_ICON_ERREUR1 ;
  /**
   * Déclaration de la classe gérant le champ "ICON_Question"
   */
  class GWDICON_Question
   extends WDChampImage {
    /**
     * Configures ICON_Question as a 48 by 48 image at X -168, left of the window origin, not
     * navigable, with no label, at altitude 1.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400522723772L);
      super.setChecksum( "2117760635"); 
      super.setNom( "ICON_Question");
      super.setType( 30001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      super.setPositionInitiale( -168, 6);
      super.setTailleInitiale( 48, 48);
      super.setValeurInitiale( "D:\\Gestmag_Tablette\\WMFAA\\WDMSGBOX-question.png");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 1);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setTransparence( 2);
      super.setParamImage( 1, 0, false, 100);
      super.setSymetrie( 0);
      super.setZoneClicage( true);
      super.setPCodeMultitouch( false);
      super.setChargementEnTacheDeFond( false);
      super.setOrientationExif( false);
      super.setParamAnimation( 1, 1, false, 10, true, false);
      super.setAnimationInitiale( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }
  /**
   * Déclaration de la classe gérant le champ "ICON_INFORMATION"
   */
  class GWDICON_INFORMATION
   extends WDChampImage {
    /**
     * Same settings as ICON_Question apart from name, image, X -227 and altitude 2.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400522789308L);
      super.setChecksum( "2117826171"); 
      super.setNom( "ICON_INFORMATION");
      super.setType( 30001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      super.setPositionInitiale( -227, 6);
      super.setTailleInitiale( 48, 48);
      super.setValeurInitiale( "D:\\Gestmag_Tablette\\WMFAA\\WDMSGBOX-info.png");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 2);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setTransparence( 2);
      super.setParamImage( 1, 0, false, 100);
      super.setSymetrie( 0);
      super.setZoneClicage( true);
      super.setPCodeMultitouch( false);
      super.setChargementEnTacheDeFond( false);
      super.setOrientationExif( false);
      super.setParamAnimation( 1, 1, false, 10, true, false);
      super.setAnimationInitiale( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }
  /**
   * Déclaration de la classe gérant le champ "ICON_ERREUR"
   */
  class GWDICON_ERREUR
   extends WDChampImage {
    /**
     * Same settings as ICON_Question apart from name, image, X -108 and altitude 3.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400522854844L);
      super.setChecksum( "2117891707"); 
      super.setNom( "ICON_ERREUR");
      super.setType( 30001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      super.setPositionInitiale( -108, 6);
      super.setTailleInitiale( 48, 48);
      super.setValeurInitiale( "D:\\Gestmag_Tablette\\WMFAA\\WDMSGBOX-error.png");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 3);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setTransparence( 2);
      super.setParamImage( 1, 0, false, 100);
      super.setSymetrie( 0);
      super.setZoneClicage( true);
      super.setPCodeMultitouch( false);
      super.setChargementEnTacheDeFond( false);
      super.setOrientationExif( false);
      super.setParamAnimation( 1, 1, false, 10, true, false);
      super.setAnimationInitiale( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }
  /**
   * Déclaration de la classe gérant le champ "LIB_INFO"
   */
  class GWDLIB_INFO
   extends WDLibelle {
    /**
     * Configures the message label. appliquerAgencement runs before the remaining settings, so
     * position, size and font come from the current layout while alignment, anchoring and frame
     * are shared by both layouts.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400522920380L);
      super.setChecksum( "2117954963"); 
      super.setNom( "LIB_INFO");
      super.setType( 3);
      super.setBulle( "");
      super.setTypeSaisie( 0);
      super.setMasqueSaisie( new WDChaineU("0"));
      super.setLibelle( "<Libellé avec %1, %2, etc.>");
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setEtatInitial( 1);
      appliquerAgencement(GWDFWINDEVMOBILEDIALOGBOX.this.getIndexAgencement());
      super.setPlan( 0);
      super.setCadrageHorizontal( 0);
      super.setCadrageVertical( 1);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 4);
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0, false);
      super.setEllipse( 0);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( true);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      super.setMiseABlancSiZero( true);
      super.setOpacite( 100);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    /**
     * Layout 0 places the label at (60, 6), layout 1 at (68, 43), below LIB_TITRE, which ends at Y
     * 33 there; the two cases also set different fonts. fWD_redimensionnerFenetre later overwrites
     * its height and, off mobile, its X.
     */
    @Override
    public void appliquerAgencement(int pIIndice) {
      super.appliquerAgencement(pIIndice);
      switch(pIIndice) {
        case 0 : 
          super.setPositionInitiale( 60, 6);
          super.setTailleInitiale( 165, 44);
          super.setStyleLibelle( 4341307, -1,creerPolice_GEN("MS Shell Dlg",-11,2,0,1,0),3,0,2236962,0);
          break;
        case 1 : 
          super.setPositionInitiale( 68, 43);
          super.setTailleInitiale( 165, 44);
          super.setStyleLibelle( 4341307, -1,creerPolice_GEN("Roboto",-16,2,0,1,0),3,0,2236962,0);
          break;
      }

    }

    @Override
    public void activerEcoute() {
    }

    @Override
    protected int getSurchargeAgencement() {
      return 3;
    }

  }
  /**
   * Déclaration de la classe gérant le champ "BTN_ESC"
   */
  class GWDBTN_ESC
   extends WDBouton {
    /**
     * Configures BTN_ESC at (-5, -99), above and left of the window origin, not navigable and with
     * tab number -1; its behaviour is the click handler below.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400522985916L);
      super.setChecksum( "2118020955"); 
      super.setNom( "BTN_ESC");
      super.setType( 4);
      super.setBulle( "");
      super.setLibelle( "ESC");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      super.setPositionInitiale( -5, -99);
      super.setTailleInitiale( 44, 48);
      super.setPlan( 0);
      super.setImageEtat( 5);
      super.setImageFondEtat( 5);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 5);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab( -1);
      super.setLettreAppel( 65535);
      super.setTypeBouton( 3);
      super.setTypeActionPredefinie( 0);
      super.setBoutonOnOff( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setLibelleVAlign( 1);
      super.setLibelleHAlign( 5);
      super.setPresenceLibelle( true);
      super.setImage( "", 0, 1, 5, null, null, null);
      super.setOpacite( 100);
      super.setStyleLibelleRepos( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setStyleLibelleSurvol( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setStyleLibelleEnfonce( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setCadreRepos( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setCadreGrise( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setImageFond9Images( new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond( "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      super.setParamAnimationChamp( 41, 32, 300);
      super.setParamAnimationChamp( 42, 1, 200);
      super.setMarges( 3, 3, 2);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    /**
     * A click runs the click processing of the button named by gsNomBoutonAnnulation, so BTN_ESC
     * acts as the cancel button and closes with that button's note. Before fWD_afficherBoutons
     * runs, the name is BTN_1's.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      try {
        // ExécuteTraitement(gsNomBoutonAnnulation, trtClic)
        WDAPIVM.executeTraitement( GWDFWINDEVMOBILEDIALOGBOX.this.vWD_gsNomBoutonAnnulation, 18);
      } catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      } 
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

  }
  /**
   * Déclaration de la classe gérant le champ "ICONE"
   */
  class GWDICONE
   extends WDChampImage {
    /**
     * Configures ICONE, which starts with no image and receives one from fWD_afficherImage. Its
     * initial height of 48 is the value declarerGlobale divides by 48 to get nDPI_VGA.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400523051452L);
      super.setChecksum( "2118088315"); 
      super.setNom( "ICONE");
      super.setType( 30001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      appliquerAgencement(GWDFWINDEVMOBILEDIALOGBOX.this.getIndexAgencement());
      super.setTailleInitiale( 48, 48);
      super.setValeurInitiale( "");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 6);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setTransparence( 2);
      super.setParamImage( 327681, 0, false, 100);
      super.setSymetrie( 0);
      super.setZoneClicage( true);
      super.setPCodeMultitouch( false);
      super.setChargementEnTacheDeFond( false);
      super.setOrientationExif( false);
      super.setParamAnimation( 1, 1, false, 10, true, false);
      super.setAnimationInitiale( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    /**
     * The two layouts differ only in ICONE's position: (6, 6) in layout 0 and (6, 39) in layout 1,
     * below the title.
     */
    @Override
    public void appliquerAgencement(int pIIndice) {
      super.appliquerAgencement(pIIndice);
      switch(pIIndice) {
        case 0 : 
          super.setPositionInitiale( 6, 6);
          break;
        case 1 : 
          super.setPositionInitiale( 6, 39);
          break;
      }

    }

    @Override
    public void activerEcoute() {
    }

    @Override
    protected int getSurchargeAgencement() {
      return 2;
    }


  }
  /**
   * Déclaration de la classe gérant le champ "LIB_TITRE"
   */
  class GWDLIB_TITRE
   extends WDLibelle {
    /**
     * Configures the title label that fWD_initDialogue fills with gParamDial[titre].
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400523116988L);
      super.setChecksum( "2118151571"); 
      super.setNom( "LIB_TITRE");
      super.setType( 3);
      super.setBulle( "");
      super.setTypeSaisie( 0);
      super.setMasqueSaisie( new WDChaineU("0"));
      super.setLibelle( "<Titre>");
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setEtatInitial( 0);
      appliquerAgencement(GWDFWINDEVMOBILEDIALOGBOX.this.getIndexAgencement());
      super.setPlan( 0);
      super.setCadrageHorizontal( 0);
      super.setCadrageVertical( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 7);
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0, false);
      super.setEllipse( 0);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( true);
      super.setStyleLibelle( 4341307, -1,creerPolice_GEN("Roboto",-13,2,0,1,0),3,0,8421504,0);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      super.setMiseABlancSiZero( true);
      super.setOpacite( 100);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    /**
     * Layout 0 puts the title at Y -82, above the window origin, while layout 1 shows it at (6,
     * 6), 343 wide and 27 high across the top.
     */
    @Override
    public void appliquerAgencement(int pIIndice) {
      super.appliquerAgencement(pIIndice);
      switch(pIIndice) {
        case 0 : 
          super.setPositionInitiale( 54, -82);
          super.setTailleInitiale( 345, 48);
          break;
        case 1 : 
          super.setPositionInitiale( 6, 6);
          super.setTailleInitiale( 343, 27);
          break;
      }

    }

    @Override
    public void activerEcoute() {
    }

    @Override
    protected int getSurchargeAgencement() {
      return 3;
    }


  }
  /**
   * Déclaration de la classe gérant le champ "SAI_1"
   */
  class GWDSAI_1
   extends WDChampSaisieSimple {
    /**
     * Configures the hidden text input that fWD_initChampSaisieOuInterrupteur shows and adapts;
     * the type, size, password and mask set here stay in place whenever the caller's structure
     * omits the matching members.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      appliquerAgencement(GWDFWINDEVMOBILEDIALOGBOX.this.getIndexAgencement());
      super.setQuid( 2471445400523182524L);
      super.setChecksum( "2118216651"); 
      super.setNom( "SAI_1");
      super.setType( 20001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setTaille( 0);
      super.setNavigable( true);
      super.setEtatInitial( 0);
      super.setValeurInitiale( "");
      super.setPlan( 0);
      super.setCadrageHorizontal( 0);
      super.setMotDePasse( false);
      super.setTypeSaisie( 0);
      super.setMasqueSaisie( new WDChaineU("0"));
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( false);
      super.setAltitude( 8);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setEllipse( 0);
      super.setIndication( "");
      super.setNumTab( 1);
      super.setModeAscenseur( 2, 2);
      super.setEffacementAutomatique( true);
      super.setFinSaisieAutomatique( false);
      super.setLettreAppel( 65535);
      super.setSelectionEnAffichage( true);
      super.setPersistant( false);
      super.setClavierEnSaisie( true);
      super.setMasqueAffichage( new WDChaineU(""));
      super.setParamBtnActionClavier( 0, "");
      super.setMiseABlancSiZero( false);
      super.setVerifieOrthographe( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setBoutonSuppression( 0);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,0,null),0,0,0,0);
      super.setCadreInterne( WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8},-1,5,1,null),2,0,0,0);
      super.setStyleSaisie( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0));
      super.setStyleTexteIndication( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),0);
      super.setStyleJeton( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null),16777215,-16777215,"",1);
      super.setParamSaisieObligatoire( false, true);
      super.setParamErreurSaisieInvalide( "", true, false, false);
      super.setParamErreurSaisieObligatoire( "", true, false, false);
      super.setParamIndicationSaisieObligatoire( true, false, false);
      super.setVisualisationMarkdown( false);
      super.setStyleChampErreurSaisieInvalide( null, null, 255, 255);
      super.setStyleLibelleErreurSaisieInvalide( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0));
      super.setStylePictoErreurSaisieInvalide( 21, 141);
      super.setStyleChampErreurSaisieObligatoire( null, null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0));
      super.setStylePictoErreurSaisieObligatoire( 21, 141);
      super.setStyleChampIndicationSaisieObligatoire( null, null, 255, 255);
      super.setStyleLibelleIndicationSaisieObligatoire( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0));
      super.setStylePictoIndicationSaisieObligatoire( 21, 141);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    /**
     * Both layouts use the same main rectangle, position (51, -107) and size 181 by 22;
     * fWD_redimensionnerFenetre moves and resizes the field at run time.
     */
    @Override
    public void appliquerAgencement(int pIIndice) {
      super.appliquerAgencement(pIIndice);
      switch(pIIndice) {
        case 0 : 
          super.setRectCompPrincipal( 0, 2, 181, 18);
          super.setPositionInitiale( 51, -107);
          super.setTailleInitiale( 181, 22);
          break;
        case 1 : 
          super.setRectCompPrincipal( 0, 2, 181, 18);
          super.setPositionInitiale( 51, -107);
          super.setTailleInitiale( 181, 22);
          break;
      }

    }

    /**
     * At field initialisation, the right indent of the current object (MoiMême) is set to 2.
     */
    @Override
    public void init() {
      super.init();
      try {
        // (MoiMême)..RetraitDroit = 2
        WDContexte.getMoiMeme().setProp( EWDPropriete.PROP_RETRAITDROIT, 2);
      } catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      } 
    }

    @Override
    public void activerEcoute() {
    }

    @Override
    protected int getSurchargeAgencement() {
      return 1;
    }


  }
  /**
   * Déclaration de la classe gérant le champ "INT_1"
   */
  class GWDINT_1
   extends WDInterrupteur {
    /**
     * The switch holds one option, created with the field and added in initialiserSousObjets;
     * fWD_initChampSaisieOuInterrupteur sets its label through INT_1[1].
     */
    public GWDINT_1_Option_0 mWD_INT_1_Option_0 = new GWDINT_1_Option_0();
    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      // Déclaration des options de groupe
      super.ajouterOption( mWD_INT_1_Option_0);
      positionnerOptions();
    }

    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setRectCompPrincipal( 0, 0, 181, 36);
      super.setQuid( 2471445400523248060L);
      super.setChecksum( "2118283555"); 
      super.setNom( "INT_1");
      super.setType( 5);
      super.setBulle( "");
      super.setLibelle( "&Interrupteur");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( true);
      super.setEtatInitial( 0);
      super.setPositionInitiale( 51, -152);
      super.setTailleInitiale( 181, 36);
      super.setValeurInitiale( "0");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      // INT_1 starts hidden with value 0; in this class it is made visible only by
      // fWD_initChampSaisieOuInterrupteur for type 5.
      super.setVisibleInitial( false);
      super.setAltitude( 9);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setNumTab( 2);
      super.setLettreAppel( 65535);
      super.setPersistant( false);
      super.setParamOptions( false, 1, true, true, 0);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setStyleLibelle( 2171169, creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,8421504);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2,2,0,1,0,null),0,0,0,0);
      super.setCadreInterne( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null));
      super.setParamAnimationChamp( 42, 1, 200);
      super.setImageCoche( "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_CBox@dpi160.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", 6);
      super.setOpacite( 100);
      super.setParamSaisieObligatoire( false);
      super.setParamErreurSaisieObligatoire( "", true, false, false);
      super.setStyleChampErreurSaisieObligatoire( null, 255, 255);
      super.setStyleLibelleErreurSaisieObligatoire( 2171169, creerPolice_GEN("Roboto",-8,2,0,1,0));
      super.setStylePictoErreurSaisieObligatoire( 8, 141);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // Sub-objects are initialised after the event setup and before terminerInitialisation, so
      // the option exists once the field is complete.
      this.initialiserSousObjets();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

    class  GWDINT_1_Option_0 extends WDCaseACocherNatif {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        super.setLibelle( "");
        super.setHauteurOption( 0);
        super.setNom( "");
        super.setStyleLibelleOption( 2171169, GWDINT_1.this.creerPolice_GEN("Roboto",-8,2,0,1,0));
        super.terminerInitialisation();
      }

    }

  }
  /**
   * Déclaration de la classe gérant le champ "BTN_1"
   */
  class GWDBTN_1
   extends WDBouton {
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400523379132L);
      super.setChecksum( "2118414171"); 
      super.setNom( "BTN_1");
      super.setType( 4);
      super.setBulle( "");
      super.setLibelle( "Bouton");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( true);
      super.setEtatInitial( 0);
      // Position, size, visibility and anchoring come from the current layout; the settings after
      // it are shared by both layouts and are copied into any clone made from this button.
      appliquerAgencement(GWDFWINDEVMOBILEDIALOGBOX.this.getIndexAgencement());
      super.setPlan( 0);
      super.setImageEtat( 1);
      super.setImageFondEtat( 5);
      super.setTailleMin( 0, 0);
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setAltitude( 10);
      super.setNumTab( 3);
      super.setLettreAppel( 65535);
      super.setTypeBouton( 0);
      super.setTypeActionPredefinie( 0);
      super.setBoutonOnOff( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setLibelleVAlign( 1);
      super.setLibelleHAlign( 5);
      super.setPresenceLibelle( true);
      super.setImage( "", 0, 1, 1, null, null, null);
      super.setOpacite( 100);
      super.setStyleLibelleRepos( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setStyleLibelleSurvol( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setStyleLibelleEnfonce( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setCadreRepos( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setCadreGrise( WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null));
      super.setImageFond9Images( new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond( "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Btn_Std@dpi160.png?E5_3NP_10_10_10_10", 1, 0, 1, 1);
      super.setParamAnimationChamp( 41, 32, 300);
      super.setParamAnimationChamp( 42, 1, 200);
      super.setMarges( 3, 3, 2);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    /**
     * Layout 0 shows the button at (86, 57), layout 1 hides it at X -141; fWD_initSiMobile also
     * hides it in mobile mode, where BTN_MOBILE_1 is the template.
     */
    @Override
    public void appliquerAgencement(int pIIndice) {
      super.appliquerAgencement(pIIndice);
      switch(pIIndice) {
        case 0 : 
          super.setPositionInitiale( 86, 57);
          super.setTailleInitiale( 80, 24);
          super.setVisibleInitial( true);
          super.setAncrageInitial( 1, 1000, 1000, 500, 1000, 0, false);
          break;
        case 1 : 
          super.setPositionInitiale( -141, 110);
          super.setTailleInitiale( 80, 24);
          super.setVisibleInitial( false);
          super.setAncrageInitial( 0, 1000, 1000, 500, 1000, 0, false);
          break;
      }

    }

    /**
     * Closes the dialog with the note of the current object, which fWD_afficherBoutons set to the
     * entry's val member or, when absent, the button index.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      try {
        GWDFWINDEVMOBILEDIALOGBOX.this.fWD_fermeDialogue( WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
      } catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      } 
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    protected int getSurchargeAgencement() {
      return 7;
    }


  }
  /**
   * Déclaration de la classe gérant le champ "BTN_MOBILE_1"
   */
  class GWDBTN_MOBILE_1
   extends WDBouton {
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2471445400523444668L);
      super.setChecksum( "2118479707"); 
      super.setNom( "BTN_MOBILE_1");
      super.setType( 4);
      super.setBulle( "");
      super.setLibelle( "Bouton");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( true);
      super.setEtatInitial( 0);
      // Only position and visibility vary by layout here; the size 142 by 36 and the anchoring set
      // after it are the same in both.
      appliquerAgencement(GWDFWINDEVMOBILEDIALOGBOX.this.getIndexAgencement());
      super.setTailleInitiale( 142, 36);
      super.setPlan( 0);
      super.setImageEtat( 1);
      super.setImageFondEtat( 5);
      super.setTailleMin( 0, 0);
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setAltitude( 11);
      super.setAncrageInitial( 0, 0, 1000, 1000, 1000, 0, false);
      super.setNumTab( 4);
      super.setLettreAppel( 65535);
      super.setTypeBouton( 0);
      super.setTypeActionPredefinie( 0);
      super.setBoutonOnOff( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setLibelleVAlign( 1);
      super.setLibelleHAlign( 5);
      super.setPresenceLibelle( true);
      super.setImage( "", 0, 2, 1, null, null, null);
      super.setOpacite( 100);
      super.setStyleLibelleRepos( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setStyleLibelleSurvol( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setStyleLibelleEnfonce( 16777215, creerPolice_GEN("Roboto",-16,2,0,1,0),0,2236962);
      super.setCadreRepos( WDCadreFactory.creerCadre_GEN(27,14266487,5844992,14266487,2,2,1,1,0,null));
      super.setCadreSurvol( WDCadreFactory.creerCadre_GEN(27,14266487,5844992,14266487,2,2,1,1,0,null));
      super.setCadreEnfonce( WDCadreFactory.creerCadre_GEN(27,14266487,5844992,14266487,2,2,1,1,0,null));
      super.setCadreGrise( WDCadreFactory.creerCadre_GEN(27,14266487,5844992,14266487,2,2,1,1,0,null));
      super.setImageFond9Images( new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
      super.setImageFond( "", 1, 0, 1, 1);
      super.setParamAnimationChamp( 41, 32, 300);
      super.setParamAnimationChamp( 42, 1, 200);
      super.setMarges( 3, 3, 2);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    /**
     * Hidden at X -199 in layout 0 and shown at (95, 126) in layout 1, the reverse of BTN_1.
     */
    @Override
    public void appliquerAgencement(int pIIndice) {
      super.appliquerAgencement(pIIndice);
      switch(pIIndice) {
        case 0 : 
          super.setPositionInitiale( -199, 58);
          super.setVisibleInitial( false);
          break;
        case 1 : 
          super.setPositionInitiale( 95, 126);
          super.setVisibleInitial( true);
          break;
      }

    }

    /**
     * Same close behaviour as BTN_1: the dialog returns this button's note through
     * fWD_fermeDialogue.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      try {
        GWDFWINDEVMOBILEDIALOGBOX.this.fWD_fermeDialogue( WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
      } catch(WDErreurNonFatale | WDException e) {
        e.catch_GEN();
      } 
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    protected int getSurchargeAgencement() {
      return 2;
    }


  }
  /**
   * Déclaration de la classe gérant le champ "ICON_INFORMATION1"
   */
  class GWDICON_INFORMATION1
   extends WDChampImage {
    /**
     * Copied into ICONE by fWD_afficherImage when p1 has the 64 bit and not the 32 bit; placed at
     * X -224, left of the window origin.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2472472910245806654L);
      super.setChecksum( "1045056897"); 
      super.setNom( "ICON_INFORMATION1");
      super.setType( 30001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      super.setPositionInitiale( -224, 65);
      super.setTailleInitiale( 48, 48);
      super.setValeurInitiale( "D:\\Gestmag_Tablette\\WMFAA\\info@dpi1x.png");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 12);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setTransparence( 2);
      super.setParamImage( 1, 0, false, 100);
      super.setSymetrie( 0);
      super.setZoneClicage( true);
      super.setPCodeMultitouch( false);
      super.setChargementEnTacheDeFond( false);
      super.setOrientationExif( false);
      super.setParamAnimation( 1, 1, false, 10, true, false);
      super.setAnimationInitiale( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }
  /**
   * Déclaration de la classe gérant le champ "ICON_Question1"
   */
  class GWDICON_Question1
   extends WDChampImage {
    /**
     * Copied into ICONE by fWD_afficherImage when p1 has the 32 bit without the 16 bit; placed at
     * X -166.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2472472910246068830L);
      super.setChecksum( "1045319073"); 
      super.setNom( "ICON_Question1");
      super.setType( 30001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      super.setPositionInitiale( -166, 65);
      super.setTailleInitiale( 48, 48);
      super.setValeurInitiale( "D:\\Gestmag_Tablette\\WMFAA\\question@dpi1x.png");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 13);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setTransparence( 2);
      super.setParamImage( 1, 0, false, 100);
      super.setSymetrie( 0);
      super.setZoneClicage( true);
      super.setPCodeMultitouch( false);
      super.setChargementEnTacheDeFond( false);
      super.setOrientationExif( false);
      super.setParamAnimation( 1, 1, false, 10, true, false);
      super.setAnimationInitiale( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }
  /**
   * Déclaration de la classe gérant le champ "ICON_ERREUR1"
   */
  class GWDICON_ERREUR1
   extends WDChampImage {
    /**
     * Copied into ICONE by fWD_afficherImage when p1 has both the 32 and 16 bits; placed at X
     * -111.
     */
    public void initialiserObjet() {
      super.initialiserObjet();
      // Déclaration des propriétés du champ
      super.setFenetre(GWDFWINDEVMOBILEDIALOGBOX.this.getWDFenetreThis());
      super.setQuid( 2472472910246330974L);
      super.setChecksum( "1045581217"); 
      super.setNom( "ICON_ERREUR1");
      super.setType( 30001);
      super.setBulle( "");
      super.setLibelle( "");
      super.setMenuContextuelSysteme();
      super.setNote( "", "");
      super.setCurseurSouris( 0);
      super.setNavigable( false);
      super.setEtatInitial( 0);
      super.setPositionInitiale( -111, 66);
      super.setTailleInitiale( 48, 48);
      super.setValeurInitiale( "D:\\Gestmag_Tablette\\WMFAA\\erreur@dpi1x.png");
      super.setPlan( 0);
      super.setTailleMin( 0, 0);
      super.setTailleMax( 134217727, 134217727);
      super.setVisibleInitial( true);
      super.setAltitude( 14);
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0, false);
      super.setTransparence( 2);
      super.setParamImage( 1, 0, false, 100);
      super.setSymetrie( 0);
      super.setZoneClicage( true);
      super.setPCodeMultitouch( false);
      super.setChargementEnTacheDeFond( false);
      super.setOrientationExif( false);
      super.setParamAnimation( 1, 1, false, 10, true, false);
      super.setAnimationInitiale( false);
      super.setTauxParallaxe( 0, 0, false);
      super.setPresenceLibelle( false);
      super.setOpacite( 100);
      super.setStyleLibelle( 2236962, creerPolice_GEN("Roboto",-16,2,0,1,0),-1,0,2236962);
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
      super.setParamAnimationChamp( 42, 1, 200);
      // Déclaration des gestionnaires d'évent
      activerEcoute();
      // fin de la déclaration des propriétés du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }
  /**
   * Activité associée à la fenêtre "WINDEVMOBILEDIALOGBOX"
   */
  public static class WDActiviteFenetre extends WDActivite {
    /**
     * Returns the dialog window held by the project singleton, so the activity and the project
     * share one window object.
     */
    @Override
    protected WDFenetre getFenetre() {
      return GWDPGestmag_Tablette.getInstance().mWD_WINDEVMOBILEDIALOGBOX;
    }
  }

  /**
   * initialisation des champs de la fenêtre
   */
  @Override
  public void initialiserObjet() {
    // Déclaration de la fenêtre
    declarerAgencement(16, 245, 88, 0, 0, 96, 2);
    // Two layouts are declared with sizes 245 by 88 and 243 by 168, the same sizes
    // appliquerAgencement gives for indexes 0 and 1; the window's layout is applied before the
    // fields are configured, and each field applies the same index through getIndexAgencement.
    declarerAgencement(0, 243, 168, 360, 650, 160, 2);
    super.setQuid( 2471445400522658236L);
    super.setChecksum( "2119614460"); 
    super.setNom( "WINDEVMOBILEDIALOGBOX");
    super.setType( 1);
    super.setBulle( "");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris( 0);
    super.setNote( "", "");
    super.setCouleur( 0);
    super.setCouleurFond( 16774127);
    setAgencementEnEdition(1);
    appliquerAgencement(getIndexAgencement());
    super.setTitre( "<Titre>");
    super.setTailleMin( -1, -1);
    super.setTailleMax( 20000, 20000);
    super.setVisibleInitial( true);
    super.setPositionFenetre(5);
    super.setPersistant( false);
    super.setGFI( true);
    super.setAnimationFenetre(0);
    super.setImageFond( "", 1,0,1);
    super.setCouleurTexteAutomatique( -201326592);
    super.setCouleurBarreSysteme( -16777215);
    super.setCopieEcranAutorisee( true);
    activerEcoute();

    // Déclaration des champs de la fenêtre
    mWD_ICON_Question.initialiserObjet();
    // Each field is configured and then registered under the name it gave to setNom, the name the
    // dialog procedures use with ChampExiste, ChampClone and indirection, as with BTN_1 and
    // BTN_MOBILE_1 built from the prefix plus 1.
    super.ajouter("ICON_Question",mWD_ICON_Question);
    mWD_ICON_INFORMATION.initialiserObjet();
    super.ajouter("ICON_INFORMATION",mWD_ICON_INFORMATION);
    mWD_ICON_ERREUR.initialiserObjet();
    super.ajouter("ICON_ERREUR",mWD_ICON_ERREUR);
    mWD_LIB_INFO.initialiserObjet();
    super.ajouter("LIB_INFO",mWD_LIB_INFO);
    mWD_BTN_ESC.initialiserObjet();
    super.ajouter("BTN_ESC",mWD_BTN_ESC);
    mWD_ICONE.initialiserObjet();
    super.ajouter("ICONE",mWD_ICONE);
    mWD_LIB_TITRE.initialiserObjet();
    super.ajouter("LIB_TITRE",mWD_LIB_TITRE);
    mWD_SAI_1.initialiserObjet();
    super.ajouter("SAI_1",mWD_SAI_1);
    mWD_INT_1.initialiserObjet();
    super.ajouter("INT_1",mWD_INT_1);
    mWD_BTN_1.initialiserObjet();
    super.ajouter("BTN_1",mWD_BTN_1);
    mWD_BTN_MOBILE_1.initialiserObjet();
    super.ajouter("BTN_MOBILE_1",mWD_BTN_MOBILE_1);
    mWD_ICON_INFORMATION1.initialiserObjet();
    super.ajouter("ICON_INFORMATION1",mWD_ICON_INFORMATION1);
    mWD_ICON_Question1.initialiserObjet();
    super.ajouter("ICON_Question1",mWD_ICON_Question1);
    mWD_ICON_ERREUR1.initialiserObjet();
    super.ajouter("ICON_ERREUR1",mWD_ICON_ERREUR1);
    // fin de la déclaration des champs de la fenêtre
    super.terminerInitialisation();
  }

  /**
   * Both layouts place the window at (0, 0), with 245 by 88 for index 0 and 243 by 168 for index
   * 1; fWD_redimensionnerFenetre later resizes it from its content.
   */
  @Override
  public void appliquerAgencement(int pIIndice) {
    super.appliquerAgencement(pIIndice);
    switch(pIIndice) {
    case 0 : 
      super.setPositionInitiale( 0, 0);
      super.setTailleInitiale( 245, 88);
      break;
    case 1 : 
      super.setPositionInitiale( 0, 0);
      super.setTailleInitiale( 243, 168);
      break;
    }
  }

  @Override
  protected int getSurchargeAgencement() {
    return 1;
  }
  @Override
  public WDProjet getProjet() {
    return GWDPGestmag_Tablette.getInstance();
  }
  @Override
  public boolean isMaximisee() {
    return false;
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return false;
  }

  @Override
  public void activerEcoute() {
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  /**
   * The element set, like the project, comes from the project singleton.
   */
  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPGestmag_Tablette.getInstance().mWD_WMFAA;
  }

  /**
   * No title bar is shown; fWD_initDialogue also writes the title into LIB_TITRE, and
   * fWD_redimensionnerFenetre measures it for the minimum width.
   */
  @Override
  public boolean isAvecBarreDeTitre() {
    return false;
  }

  @Override
  public int getModeActionBar() {
    return 0;
  }

  @Override
  public int getModeBarreSysteme() {
    return 1;
  }

  @Override
  public boolean isIgnoreModeNuit() {
    return false;
  }

  @Override
  public boolean isGabaritSombre() {
    return false;
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return true;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  @Override
  public String getNomGabarit() {
    return "210 MATERIAL DESIGN BLUE#WM";
  }

}

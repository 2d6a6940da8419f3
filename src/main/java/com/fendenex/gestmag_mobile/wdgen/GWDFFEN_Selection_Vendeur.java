/*
 * Builds a seller-picker screen. When the window's globals are declared, it reads up to twenty
 * names from the project-wide array gLibVendeur, works out how many three-button columns are
 * needed, and fills the horizontal repeater ZR_Vendeurs with one row per column. Each row carries
 * three slot numbers and three names, and the row attributes copy these into the Note and caption
 * of buttons VENDEUR_1 to VENDEUR_3. Tapping a button with a non-empty caption writes its slot
 * number into the shared project value gxVretour and closes the window. Quitter writes -1 there
 * instead, so a caller can read the choice from gxVretour once the window ends.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window object. creerChamps builds the control objects, initialiserObjet configures and registers
 * them, and declarerGlobale sets up the window globals and fills the repeater. declarerGlobale
 * writes into mWD_Lib_info and mWD_ZR_Vendeurs, so it needs those fields already assigned by
 * creerChamps, or it fails on a null reference.
 */
public class GWDFFEN_Selection_Vendeur extends WDFenetre
  {
    public GWDLib_gestmag mWD_Lib_gestmag;
    public GWDZM_SansNom1 mWD_ZM_SansNom1;
    public GWDImage1 mWD_Image1;
    public GWDQUITTEVEND mWD_QUITTEVEND;
    public GWDZR_Vendeurs mWD_ZR_Vendeurs;
    public GWDLib_info mWD_Lib_info;
    public GWDMMENU_Bouton mWD_MENU_Bouton;
    /**
     * Group that the three seller buttons join through setGroupe; no other control in this window
     * is placed in it.
     */
    public WDGroupe mWD_GR_tactile;
    /**
     * Seller number global. It takes the value gxVretour has when the globals are declared; the
     * click handlers below write gxVretour, not this field.
     */
    public WDObjet vWD_nXvendeur = WDVarNonAllouee.ref;
    /**
     * Highest slot from 1 to 20 whose name is not empty, later raised to at least 9; the column
     * count is derived from it.
     */
    public WDObjet vWD_Der_non_vide = WDVarNonAllouee.ref;
    /**
     * Number of repeater rows, equal to Der_non_vide divided by 3 and rounded up.
     */
    public WDObjet vWD_gnNBR_colonne = WDVarNonAllouee.ref;
    /**
     * Three-cell array holding the slot numbers of the row being built; its cells are overwritten
     * on every pass of the fill loop.
     */
    public WDObjet vWD_num = WDVarNonAllouee.ref;
    public WDObjet vWD_Etat = WDVarNonAllouee.ref;


    public GWDFFEN_Selection_Vendeur()
    {
      super();
    }

    @Override
    public void declarerGlobale(WDObjet[] _tabParamTache)
    {
      super.declarerGlobale(_tabParamTache, 0, 0);
      if (_tabParamTache!=null);
      try
      {

        vWD_nXvendeur = new WDEntier4();
        GWDPGestmag_Tablette.getInstance();
        vWD_nXvendeur.setValeur(GWDPGestmag_Tablette.vWD_gxVretour);
        // Registration comes after the new WDEntier4 on purpose: registering first would hand over
        // the unallocated placeholder still held in the field, not the integer.
        super.ajouterVariableGlobale("nXvendeur", vWD_nXvendeur);
        vWD_Der_non_vide = new WDEntier4();
        vWD_Der_non_vide.setValeur(0);
        super.ajouterVariableGlobale("Der_non_vide", vWD_Der_non_vide);
        vWD_gnNBR_colonne = new WDEntier4();
        vWD_gnNBR_colonne.setValeur(0);
        super.ajouterVariableGlobale("gnNBR_colonne", vWD_gnNBR_colonne);

        // Find the last non-empty seller among the 20 slots
        WDObjet nIndice = new WDEntier4(1);
        // Scans every slot without stopping at the first blank, so a gap does not hide later
        // sellers. Example: names in slots 1 to 4 and in slot 11 give Der_non_vide = 11.
        while (nIndice.opInfEgal(20))
        {
          GWDPGestmag_Tablette.getInstance();
          // gLibVendeur is read with indexes 1 to 20 here, and an empty string marks a free slot.
          if (GWDPGestmag_Tablette.vWD_gLibVendeur.get(nIndice).opDiff(""))
          {
            vWD_Der_non_vide.setValeur(nIndice);
          }
          nIndice.opInc();
        }

        // At least 9 slots are shown, 3 per column
        if (vWD_Der_non_vide.opInf(9))
        {
          // Pads short lists to three full columns of blank buttons. With no seller at all,
          // Der_non_vide stays 0 after the scan and becomes 9 here.
          vWD_Der_non_vide.setValeur(9);
        }
        // Rounds up so a partial trio still gets its own row: 9 gives 3, 10 gives ceil(3.33) = 4,
        // and 20 gives ceil(6.67) = 7, the largest possible value.
        vWD_gnNBR_colonne.setValeur(WDAPIMath.arrondiSuperieur(vWD_Der_non_vide.opDiv(3)));
        // About three 135-wide rows fit in the 440-wide repeater, so from a fourth row on, the
        // swipe hint Lib_info, hidden at start, is made visible.
        if (vWD_gnNBR_colonne.opSup(3))
        {
          mWD_Lib_info.setProp(EWDPropriete.PROP_VISIBLE, true);
        }
        // Built once and reused; the loop below rewrites its three cells for every row rather than
        // allocating a new array.
        vWD_num = new WDTableauSimple(1, new int[]{3}, 0, 8, 0);
        super.ajouterVariableGlobale("num", vWD_num);
        vWD_Etat = new WDTableauSimple(1, new int[]{3}, 0, 16, 0);
        super.ajouterVariableGlobale("Etat", vWD_Etat);
        // The bound is copied once before the loop, so the number of rows is fixed for the whole
        // fill.
        WDEntier4 nNbColonnes = new WDEntier4(vWD_gnNBR_colonne);
        WDObjet nColonne = new WDEntier4(1);
        // One repeater row per column of three sellers
        while (nColonne.opInfEgal(nNbColonnes))
        {
          // Slot numbers for row c are 3(c-1)+1, 3(c-1)+2 and 3(c-1)+3. Row 1 gets 1, 2, 3; row 2
          // gets 4, 5, 6; row 7 gets 19, 20, 21.
          vWD_num.get(1).setValeur(((WDObjet)new WDEntier4(3)).opMult(nColonne.opMoins(1)).opPlus(1));
          vWD_num.get(2).setValeur(((WDObjet)new WDEntier4(3)).opMult(nColonne.opMoins(1)).opPlus(2));
          vWD_num.get(3).setValeur(((WDObjet)new WDEntier4(3)).opMult(nColonne.opMoins(1)).opPlus(3));
          // Six values alternate number then name, in the same order in which the ATT_num and
          // ATT_nom attributes are added to ZR_Vendeurs. Each pair therefore lands on the Note and
          // caption of one button; changing one order without the other would mix them up.
          WDObjet[] tabLigne = new WDObjet[6];
          tabLigne[0] = vWD_num.get(1);
          GWDPGestmag_Tablette.getInstance();
          // A name that is empty in gLibVendeur is passed through as it is, which later gives a
          // blank button that ignores taps.
          tabLigne[1] = GWDPGestmag_Tablette.vWD_gLibVendeur.get(vWD_num.get(1));
          tabLigne[2] = vWD_num.get(2);
          GWDPGestmag_Tablette.getInstance();
          tabLigne[3] = GWDPGestmag_Tablette.vWD_gLibVendeur.get(vWD_num.get(2));
          tabLigne[4] = vWD_num.get(3);
          GWDPGestmag_Tablette.getInstance();
          // Row 7 ends on slot 21, past the 20 sellers: that slot is shown blank.
          tabLigne[5] = vWD_num.get(3).opSup(20) ? new WDChaineU("") : GWDPGestmag_Tablette.vWD_gLibVendeur.get(vWD_num.get(3));
          // Appends one row per pass; with gnNBR_colonne = 4, rows for slots 1-3, 4-6, 7-9 and
          // 10-12 are added in that order.
          WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Vendeurs, tabLigne);

          nColonne.opInc();
        }

      }
      catch (WDErreurNonFatale _e)
      {
        // A framework error during the scan or the fill lands here and skips the rest of the work,
        // so the repeater keeps only the rows added before the failure.
        _e.catch_GEN();
      }
      catch (WDException _e)
      {
        _e.catch_GEN();
      }

    }

    /**
     * Only builds the control objects. Their properties and their registration with the window
     * happen later, in initialiserObjet.
     */
    @Override
    protected void creerChamps()
    {
      mWD_GR_tactile = new WDGroupe();
      mWD_Lib_gestmag = new GWDLib_gestmag();
      mWD_ZM_SansNom1 = new GWDZM_SansNom1();
      mWD_Image1 = new GWDImage1();
      mWD_QUITTEVEND = new GWDQUITTEVEND();
      mWD_ZR_Vendeurs = new GWDZR_Vendeurs();
      mWD_Lib_info = new GWDLib_info();
      mWD_MENU_Bouton = new GWDMMENU_Bouton();
    }

    /**
     * Sets the window's fixed properties, then initialises each control and adds it under its
     * name; terminerInitialisation closes the sequence.
     */
    @Override
    public void initialiserObjet()
    {
      super.setQuid(2463629174036049231L);
      super.setChecksum("1931749270");
      super.setNom("FEN_Selection_Vendeur");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("", "");
      super.setCouleur(0);
      super.setCouleurFond(4931380);
      super.setPositionInitiale(0, 0);
      // The window is 660 by 343. Quitter at x 587 with width 65 ends at 652, and the footer
      // caption at y 324 sits at the bottom edge.
      super.setTailleInitiale(660, 343);
      super.setTitre("Selection Vendeur");
      super.setTailleMin(-1, -1);
      super.setTailleMax(20000, 20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(5);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("", 1, 0, 1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(-16777215);
      super.setCopieEcranAutorisee(true);
      // The window's activerEcoute is empty, so this call registers no listener.
      activerEcoute();
      // Initialised before ZR_Vendeurs, whose buttons pass this group to setGroupe during their
      // own initialisation.
      mWD_GR_tactile.init("GR_tactile");
      ajouter("GR_tactile",mWD_GR_tactile);
      mWD_Lib_gestmag.initialiserObjet();
      super.ajouter("Lib_gestmag",mWD_Lib_gestmag);
      mWD_ZM_SansNom1.initialiserObjet();
      super.ajouter("ZM_SansNom1",mWD_ZM_SansNom1);
      mWD_Image1.initialiserObjet();
      super.ajouter("Image1",mWD_Image1);
      mWD_QUITTEVEND.initialiserObjet();
      super.ajouter("QUITTEVEND",mWD_QUITTEVEND);
      // ZR_Vendeurs builds its six attributes and three buttons inside its own initialiserObjet,
      // through initialiserSousObjets.
      mWD_ZR_Vendeurs.initialiserObjet();
      super.ajouter("ZR_Vendeurs",mWD_ZR_Vendeurs);
      mWD_Lib_info.initialiserObjet();
      super.ajouter("Lib_info",mWD_Lib_info);
      mWD_MENU_Bouton.initialiserObjet();
      // The menu is attached as a context menu rather than added as a control like the others.
      ajouterMenuContextuel(mWD_MENU_Bouton);
      super.terminerInitialisation();
    }

    @Override
    public WDProjet getProjet()
    {
      // getProjet and getEnsemble both return the project object from
      // GWDPGestmag_Tablette.getInstance().
      return GWDPGestmag_Tablette.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
      return GWDPGestmag_Tablette.getInstance();
    }

    /**
     * Empty, so the window listens to no events of its own. The menu and three of its options call
     * this method too, so code added here would run for each of them.
     */
    @Override
    public void activerEcoute()
    {
    }

    /**
     * Name of the visual template applied to this window.
     */
    @Override
    public String getNomGabarit()
    {
      return "210 MATERIAL DESIGN BLUE#WM";
    }

    @Override
    public int getModeActionBar()
    {
      return 0;
    }

    @Override
    public int getModeBarreSysteme()
    {
      return 1;
    }

    @Override
    public int getModeContexteHF()
    {
      return 1;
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
    public boolean isUniteAffichageLogique()
    {
      return false;
    }

    @Override
    public boolean isMaximisee()
    {
      return false;
    }

    @Override
    public boolean isMasquageAutomatiqueActionBar()
    {
      return false;
    }

    /**
     * True lets the window scroll when its content is larger than the screen.
     */
    @Override
    public boolean isAvecAscenseurAuto()
    {
      return true;
    }

    /**
     * False hides the title bar, so the heading band ZM_SansNom1 serves as the visible title.
     */
    @Override
    public boolean isAvecBarreDeTitre()
    {
      return false;
    }

    /**
     * Footer caption at the bottom left, 154 by 17 at x 2, y 324, showing static text and handling
     * no events.
     */
    class GWDLib_gestmag extends WDLibelle
    {

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
        super.setQuid(2463629174036442447L);
        super.setChecksum("1928053845");
        super.setNom("Lib_gestmag");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Gestmag 2023");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(2, 324);
        super.setTailleInitiale(154, 17);
        super.setPlan(0);
        super.setCadrageHorizontal(0);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(1);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 3, 0, 8421504, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute()
      {
      }
   }
   /**
    * Heading band: a multiline zone with one static line that holds the LIB_Vendeur caption.
    */
   class GWDZM_SansNom1 extends WDZoneMultiligne
    {
      /**
       * Heading text of the band. It is initialised by the band's single line, not by the zone
       * itself.
       */
      class GWDLIB_Vendeur extends WDLibelle
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
          super.setQuid(2463629174036639055L);
          super.setChecksum("1928250453");
          super.setNom("LIB_Vendeur");
          super.setType(3);
          super.setBulle("");
          super.setTypeSaisie(0);
          super.setMasqueSaisie(new WDChaineU("0"));
          super.setLibelle("Choisir un(e) Vendeur(se)");
          super.setNote("", "");
          super.setCurseurSouris(0);
          super.setEtatInitial(0);
          super.setPositionInitiale(176, 12);
          super.setTailleInitiale(248, 27);
          super.setPlan(0);
          super.setCadrageHorizontal(0);
          super.setCadrageVertical(0);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(1);
          super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
          super.setEllipse(0);
          super.setTauxParallaxe(0, 0, false);
          super.setPresenceLibelle(true);
          super.setStyleLibelle(16777215, -1, creerPolice_GEN("Roboto", -9.0F, 2, 0, 1.0F, 0.0F), 3, 0, 2236962, 0);
          super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
          super.setParamAnimationChamp(42, 1, 200);
          super.setMiseABlancSiZero(true);
          super.setOpacite(100);
          activerEcoute();
          super.terminerInitialisation();
        }

        @Override
        public void activerEcoute()
        {
        }
     }
     public GWDLIB_Vendeur mWD_LIB_Vendeur;
     public GWDZM_SansNom1_Ligne1 mWD_ZM_SansNom1_Ligne1;

     /**
      * Creates the caption and the line together so the line can reach mWD_LIB_Vendeur through the
      * enclosing zone instance.
      */
     public GWDZM_SansNom1()
     {
       super();
       mWD_LIB_Vendeur = new GWDLIB_Vendeur();
       mWD_ZM_SansNom1_Ligne1 = new GWDZM_SansNom1_Ligne1();
     }

    /**
     * Adds the only static line, and initialises it before ajouterLigne.
     */
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      mWD_ZM_SansNom1_Ligne1.initialiserObjet();
      super.ajouterLigne(mWD_ZM_SansNom1_Ligne1);
    }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
        super.setPresenceLibelle(false);
        super.setQuid(2463629174036507983L);
        super.setChecksum("1928162245");
        super.setNom("ZM_SansNom1");
        super.setType(97);
        super.setBulle("");
        super.setLibelle("Zone multiligne");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", "");
        super.setNavigable(true);
        super.setEtatInitial(0);
        // x -33 with width 766 spans from -33 to 733, wider than the 660 window on both sides.
        super.setPositionInitiale(-33, 30);
        super.setTailleInitiale(766, 46);
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setNumTab(1);
        super.setAltitude(2);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setIndiceModeleLigneDynamique(0);
        super.setTauxParallaxe(0, 0, false);
        super.setOpacite(100);
        super.setCouleurTexteAutomatique(-16777215);
        super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
        super.setCouleurSeparateur(-1);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13408563, 4987136, 13408563, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
        super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
        super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{10, 10, 10, 10}, -1, 1, 0, null));
        activerEcoute();
        // Sub-objects are set up after the zone's own properties and before
        // terminerInitialisation.
        initialiserSousObjets();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute()
      {
      }

      /**
       * The zone's one fixed line, 46 high to match the zone's height of 46.
       */
      class GWDZM_SansNom1_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
      {

        GWDZM_SansNom1_Ligne1()
        {
          super();
        }

        @Override
        public void initialiserSousObjets()
        {
          super.initialiserSousObjets();
          // The caption is initialised here and then placed in this line, so the line alone
          // initialises it.
          GWDZM_SansNom1.this.mWD_LIB_Vendeur.initialiserObjet();
          super.ajouterChamp(GWDZM_SansNom1.this.mWD_LIB_Vendeur);
        }

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setHauteurInitiale(46);
          super.setVisibleInitial(true);
          super.setModeSelection(0);
          initialiserSousObjets();
          super.terminerInitialisation();
        }
     }
    }

    /**
     * Static picture at 30,144, 80 by 80; it registers no listener and so has no tap handler.
     */
    class GWDImage1 extends WDChampImage
    {

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
        super.setQuid(2463629174036704591L);
        super.setChecksum("1928318269");
        super.setNom("Image1");
        super.setType(30001);
        super.setBulle("");
        super.setLibelle("");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(false);
        super.setEtatInitial(0);
        super.setPositionInitiale(30, 144);
        super.setTailleInitiale(80, 80);
        super.setValeurInitiale("D:\\Gestmag_Tablette\\FLS01020.png");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(true);
        super.setAltitude(3);
        super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
        super.setTransparence(1);
        super.setParamImage(1, 0, false, 100);
        super.setSymetrie(0);
        super.setZoneClicage(true);
        super.setPCodeMultitouch(false);
        super.setChargementEnTacheDeFond(false);
        super.setOrientationExif(false);
        super.setParamAnimation(1, 1, false, 10, true, false);
        super.setAnimationInitiale(false);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(false);
        super.setOpacite(100);
        super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute()
      {
      }
   }
   /**
    * Quit button that leaves the window without choosing a seller.
    */
   class GWDQUITTEVEND extends WDBouton
    {

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
        super.setQuid(2463629174036770127L);
        super.setChecksum("1928381981");
        super.setNom("QUITTEVEND");
        super.setType(4);
        super.setBulle("Quitter cet écran");
        super.setLibelle("Quitter");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(false);
        super.setEtatInitial(0);
        super.setPositionInitiale(587, 285);
        super.setTailleInitiale(65, 50);
        super.setPlan(0);
        super.setImageEtat(5);
        super.setImageFondEtat(5);
        super.setTailleMin(0, 0);
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
        super.setVisibleInitial(true);
        super.setAltitude(4);
        super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0, false);
        super.setNumTab(-1);
        super.setLettreAppel(121);
        super.setTypeBouton(2);
        super.setTypeActionPredefinie(0);
        super.setBoutonOnOff(false);
        super.setTauxParallaxe(0, 0, false);
        super.setLibelleVAlign(1);
        super.setLibelleHAlign(1);
        super.setPresenceLibelle(true);
        super.setImage("", 0, 2, 5, null, null, null);
        super.setOpacite(100);
        super.setStyleLibelleRepos(12632256, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleSurvol(12632256, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setStyleLibelleEnfonce(12632256, creerPolice_GEN("Roboto", -7.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
        super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, -1, 2.0, 2.0, 1, 1, 0, null));
        super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 13311, 127, -1, 2.0, 2.0, 1, 1, 0, null));
        super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 33023, 127, -1, 2.0, 2.0, 1, 1, 0, null));
        super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 12632256, 4210752, -1, 2.0, 2.0, 1, 1, 0, null));
        super.setImageFond("", 1, 0, 1, 6);
        super.setParamAnimationChamp(41, 32, 300);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMarges(3, 3, 2);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute()
      {
        // Unlike the labels and the picture, this registers a click listener, so
        // clicSurBoutonGauche below runs on a tap.
        super.activerEcouteurClic();
      }

      @Override
      public void clicSurBoutonGauche()
      {
        super.clicSurBoutonGauche();
        try
        {
          GWDPGestmag_Tablette.getInstance();
          // The seller buttons always write a slot number of 1 or more, so -1 cannot be mistaken
          // for a choice.
          GWDPGestmag_Tablette.vWD_gxVretour.setValeur(-1);
          // gxVretour is set before closing, so the value is in place when the window ends.
          WDAPIFenetre.ferme();
        }
        catch (WDErreurNonFatale _e)
        {
          _e.catch_GEN();
        }
        catch (WDException _e)
        {
          _e.catch_GEN();
        }
      }
   }
   /**
    * Horizontal repeater: each row shows as a column of three stacked seller buttons and holds six
    * values, a number and a name for each button.
    */
   class GWDZR_Vendeurs extends WDZoneRepetee
    {
    public GWDATT_num_1 mWD_ATT_num_1;
    public GWDATT_nom_1 mWD_ATT_nom_1;
    public GWDATT_num_2 mWD_ATT_num_2;
    public GWDATT_nom_2 mWD_ATT_nom_2;
    public GWDATT_num_3 mWD_ATT_num_3;
    public GWDATT_nom_3 mWD_ATT_nom_3;
    public GWDVENDEUR_1 mWD_VENDEUR_1;
    public GWDVENDEUR_2 mWD_VENDEUR_2;
    public GWDVENDEUR_3 mWD_VENDEUR_3;

    /**
     * All nine child objects are created up front, because the attributes refer to the button
     * fields when they are initialised.
     */
    public GWDZR_Vendeurs()
    {
      super();
      mWD_ATT_num_1 = new GWDATT_num_1();
      mWD_ATT_nom_1 = new GWDATT_nom_1();
      mWD_ATT_num_2 = new GWDATT_num_2();
      mWD_ATT_nom_2 = new GWDATT_nom_2();
      mWD_ATT_num_3 = new GWDATT_num_3();
      mWD_ATT_nom_3 = new GWDATT_nom_3();
      mWD_VENDEUR_1 = new GWDVENDEUR_1();
      mWD_VENDEUR_2 = new GWDVENDEUR_2();
      mWD_VENDEUR_3 = new GWDVENDEUR_3();
    }

    /**
     * Attributes are added in num_1, nom_1, num_2, nom_2, num_3, nom_3 order, the order
     * declarerGlobale uses for tabLigne; the buttons are added after them.
     */
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      mWD_ATT_num_1.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_num_1);
      mWD_ATT_nom_1.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_nom_1);
      mWD_ATT_num_2.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_num_2);
      mWD_ATT_nom_2.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_nom_2);
      mWD_ATT_num_3.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_num_3);
      mWD_ATT_nom_3.initialiserObjet();
      super.ajouterAttributZR(mWD_ATT_nom_3);
      mWD_VENDEUR_1.initialiserObjet();
      super.ajouterChamp("VENDEUR_1",mWD_VENDEUR_1);
      mWD_VENDEUR_2.initialiserObjet();
      super.ajouterChamp("VENDEUR_2",mWD_VENDEUR_2);
      mWD_VENDEUR_3.initialiserObjet();
      super.ajouterChamp("VENDEUR_3",mWD_VENDEUR_3);
      creerAttributAuto();
    }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
        // Each row is 135 by 232, the size also passed to setParamAffichage below. The three
        // 55-high buttons at y 8, 73 and 138 fill it down to 193.
        super.setRectCompPrincipal(0, 0, 135, 232);
        super.setQuid(2463629174037163343L);
        super.setChecksum("1928787289");
        super.setNom("ZR_Vendeurs");
        super.setType(30);
        super.setBulle("");
        super.setLibelle("Zone répétée");
        super.setMenuContextuelSysteme();
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setNavigable(true);
        super.setEtatInitial(0);
        super.setPositionInitiale(139, 84);
        // 440 wide at x 139: three 135-wide rows take 405, so a fourth row is only partly visible,
        // which is why the swipe hint appears past three rows.
        super.setTailleInitiale(440, 232);
        super.setValeurInitiale("");
        super.setPlan(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(2147483647, 2147483647);
        super.setVisibleInitial(true);
        super.setAltitude(5);
        super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
        super.setNumTab(2);
        super.setModeAscenseur(1, 1);
        super.setModeSelection(3);
        super.setSaisieEnCascade(false);
        super.setLettreAppel(65535);
        super.setEnregistrementSortieLigne(true);
        super.setPersistant(false);
        super.setParamAffichage(0, 0, 1, 135, 232);
        super.setBtnEnrouleDeroule(true);
        super.setScrollRapide(false, null);
        super.setDeplacementParDnd(0);
        super.setSwipe(0, "", false, false, "", false, false);
        super.setRecyclageChamp(true);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(false);
        super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
        super.setStyleSeparateurVerticaux(false, -1);
        super.setStyleSeparateurHorizontaux(0, -1);
        super.setDessinerLigneVide(false);
        super.setCouleurCellule(-1, -1, 2171169, -1, 16777215);
        super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
        super.setParamAnimationChamp(42, 1, 200);
        activerEcoute();
        initialiserSousObjets();
        super.terminerInitialisation();
      }

      /**
       * Empty, so the repeater has no handler of its own; each attribute calls this during its
       * initialisation.
       */
      @Override
      public void activerEcoute()
      {
      }

      /**
       * True lays rows side by side, which is why declarerGlobale counts its rows as columns.
       */
      @Override
      protected boolean isHorizontale()
      {
        return true;
      }

      /**
       * Copies the row's first value, a slot number, into VENDEUR_1's Note, where its click
       * handler reads it back.
       */
      class GWDATT_num_1 extends WDAttributZR
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setNom("ATT_num_1");
          super.setChampAssocie(GWDZR_Vendeurs.this.mWD_VENDEUR_1);
          super.setProprieteAssocie(EWDPropriete.PROP_NOTE);
          GWDZR_Vendeurs.this.activerEcoute();
          super.terminerInitialisation();
        }
     }
     /**
      * Copies the row's first name into VENDEUR_1's caption; an empty name leaves the button
      * blank, and a blank button ignores taps.
      */
     class GWDATT_nom_1 extends WDAttributZR
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setNom("ATT_nom_1");
          super.setChampAssocie(GWDZR_Vendeurs.this.mWD_VENDEUR_1);
          super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
          GWDZR_Vendeurs.this.activerEcoute();
          super.terminerInitialisation();
        }
     }
     /**
      * Slot number for the middle button, VENDEUR_2, stored in its Note.
      */
     class GWDATT_num_2 extends WDAttributZR
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setNom("ATT_num_2");
          super.setChampAssocie(GWDZR_Vendeurs.this.mWD_VENDEUR_2);
          super.setProprieteAssocie(EWDPropriete.PROP_NOTE);
          GWDZR_Vendeurs.this.activerEcoute();
          super.terminerInitialisation();
        }
     }
     /**
      * Name for the middle button, VENDEUR_2, stored in its caption.
      */
     class GWDATT_nom_2 extends WDAttributZR
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setNom("ATT_nom_2");
          super.setChampAssocie(GWDZR_Vendeurs.this.mWD_VENDEUR_2);
          super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
          GWDZR_Vendeurs.this.activerEcoute();
          super.terminerInitialisation();
        }
     }
     /**
      * Slot number for the bottom button, VENDEUR_3, stored in its Note.
      */
     class GWDATT_num_3 extends WDAttributZR
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setNom("ATT_num_3");
          super.setChampAssocie(GWDZR_Vendeurs.this.mWD_VENDEUR_3);
          super.setProprieteAssocie(EWDPropriete.PROP_NOTE);
          GWDZR_Vendeurs.this.activerEcoute();
          super.terminerInitialisation();
        }
     }
     /**
      * Name for the bottom button, VENDEUR_3, stored in its caption.
      */
     class GWDATT_nom_3 extends WDAttributZR
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setNom("ATT_nom_3");
          super.setChampAssocie(GWDZR_Vendeurs.this.mWD_VENDEUR_3);
          super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
          GWDZR_Vendeurs.this.activerEcoute();
          super.terminerInitialisation();
        }
     }
     /**
      * Top button of each row. Its Note holds the slot number and its caption holds the seller
      * name.
      */
     class GWDVENDEUR_1 extends WDBouton
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
          // Joins the GR_tactile group, which the window initialises before ZR_Vendeurs.
          super.setGroupe(GWDFFEN_Selection_Vendeur.this.mWD_GR_tactile);
          super.setQuid(2463629174037622095L);
          super.setChecksum("1929233949");
          super.setNom("VENDEUR_1");
          super.setType(4);
          super.setBulle("");
          // Caption and Note start empty; each row sets them through ATT_nom_1 and ATT_num_1.
          super.setLibelle("");
          super.setMenuContextuel(null);
          super.setNote("", "");
          super.setCurseurSouris(0);
          super.setNavigable(true);
          super.setEtatInitial(0);
          // At 7,8 and 120 by 55; the next button starts 65 lower, at y 73.
          super.setPositionInitiale(7, 8);
          super.setTailleInitiale(120, 55);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(1);
          super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
          super.setNumTab(1);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0, false);
          super.setLibelleVAlign(1);
          super.setLibelleHAlign(5);
          super.setPresenceLibelle(true);
          super.setImage("", 0, 2, 5, null, null, null);
          super.setOpacite(100);
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 11239210, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
          super.setImageFond("", 1, 0, 1, 1);
          super.setParamAnimationChamp(41, 32, 300);
          super.setParamAnimationChamp(42, 1, 200);
          super.setMarges(3, 3, 2);
          activerEcoute();
          super.terminerInitialisation();
        }

        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }

        /**
         * Reads the caption and Note through getMoiMeme, the control handling this tap, so the
         * values come from the row that was touched.
         */
        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          try
          {
            // A blank caption means a padding slot, either a free name or the slot past 20, so the
            // tap is ignored and the window stays open.
            if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).opDiff(""))
            {
              GWDPGestmag_Tablette.getInstance();
              // Writes the slot number, which is the index into gLibVendeur, as the selection.
              // Example: the top button of row 3 writes 7.
              GWDPGestmag_Tablette.vWD_gxVretour.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
              // Closes only after gxVretour has been set.
              WDAPIFenetre.ferme();
            }
          }
          catch (WDErreurNonFatale _e)
          {
            _e.catch_GEN();
          }
          catch (WDException _e)
          {
            _e.catch_GEN();
          }
        }
     }
     /**
      * Middle button of each row. It behaves like VENDEUR_1 but is fed by ATT_num_2 and ATT_nom_2.
      */
     class GWDVENDEUR_2 extends WDBouton
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
          super.setGroupe(GWDFFEN_Selection_Vendeur.this.mWD_GR_tactile);
          super.setQuid(2463629174037687631L);
          super.setChecksum("1929299485");
          super.setNom("VENDEUR_2");
          super.setType(4);
          super.setBulle("");
          super.setLibelle("");
          super.setMenuContextuel(null);
          super.setNote("", "");
          super.setCurseurSouris(0);
          super.setNavigable(true);
          super.setEtatInitial(0);
          // Placed 65 below VENDEUR_1, at y 73.
          super.setPositionInitiale(7, 73);
          super.setTailleInitiale(120, 55);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(2);
          super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
          super.setNumTab(2);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0, false);
          super.setLibelleVAlign(1);
          super.setLibelleHAlign(5);
          super.setPresenceLibelle(true);
          super.setImage("", 0, 2, 5, null, null, null);
          super.setOpacite(100);
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 11239210, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
          super.setImageFond("", 1, 0, 1, 1);
          super.setParamAnimationChamp(41, 32, 300);
          super.setParamAnimationChamp(42, 1, 200);
          super.setMarges(3, 3, 2);
          activerEcoute();
          super.terminerInitialisation();
        }

        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }

        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          try
          {
            // Same blank-caption guard as VENDEUR_1: an empty slot keeps the window open.
            if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).opDiff(""))
            {
              GWDPGestmag_Tablette.getInstance();
              // Example: the middle button of row 2 writes 5.
              GWDPGestmag_Tablette.vWD_gxVretour.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
              WDAPIFenetre.ferme();
            }
          }
          catch (WDErreurNonFatale _e)
          {
            _e.catch_GEN();
          }
          catch (WDException _e)
          {
            _e.catch_GEN();
          }
        }
     }
     /**
      * Bottom button of each row, fed by ATT_num_3 and ATT_nom_3; in a seventh row it stands for
      * slot 21.
      */
     class GWDVENDEUR_3 extends WDBouton
      {

        @Override
        public void initialiserObjet()
        {
          super.initialiserObjet();
          super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
          super.setGroupe(GWDFFEN_Selection_Vendeur.this.mWD_GR_tactile);
          super.setQuid(2463629174037753167L);
          super.setChecksum("1929365021");
          super.setNom("VENDEUR_3");
          super.setType(4);
          super.setBulle("");
          super.setLibelle("");
          super.setMenuContextuel(null);
          super.setNote("", "");
          super.setCurseurSouris(0);
          super.setNavigable(true);
          super.setEtatInitial(0);
          // Placed at y 138, 65 below VENDEUR_2.
          super.setPositionInitiale(7, 138);
          super.setTailleInitiale(120, 55);
          super.setPlan(0);
          super.setImageEtat(5);
          super.setImageFondEtat(5);
          super.setTailleMin(0, 0);
          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
          super.setVisibleInitial(true);
          super.setAltitude(3);
          super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
          super.setNumTab(3);
          super.setLettreAppel(65535);
          super.setTypeBouton(0);
          super.setTypeActionPredefinie(0);
          super.setBoutonOnOff(false);
          super.setTauxParallaxe(0, 0, false);
          super.setLibelleVAlign(1);
          super.setLibelleHAlign(5);
          super.setPresenceLibelle(true);
          super.setImage("", 0, 2, 5, null, null, null);
          super.setOpacite(100);
          super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 0, -251658240);
          super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, 11239210, 2.0, 2.0, 0, 1, 0, null));
          super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2.0, 2.0, 0, 1, 0, null));
          super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
          super.setImageFond("", 1, 0, 1, 1);
          super.setParamAnimationChamp(41, 32, 300);
          super.setParamAnimationChamp(42, 1, 200);
          super.setMarges(3, 3, 2);
          activerEcoute();
          super.terminerInitialisation();
        }

        @Override
        public void activerEcoute()
        {
          super.activerEcouteurClic();
        }

        @Override
        public void clicSurBoutonGauche()
        {
          super.clicSurBoutonGauche();
          try
          {
            // This guard is what keeps slot 21 from being returned, since declarerGlobale gives it
            // an empty name.
            if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).opDiff(""))
            {
              GWDPGestmag_Tablette.getInstance();
              // Example: the bottom button of row 1 writes 3.
              GWDPGestmag_Tablette.vWD_gxVretour.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
              WDAPIFenetre.ferme();
            }
          }
          catch (WDErreurNonFatale _e)
          {
            _e.catch_GEN();
          }
          catch (WDException _e)
          {
            _e.catch_GEN();
          }
        }
     }
   }
   /**
    * Swipe hint under the repeater. It starts hidden, and declarerGlobale shows it when more than
    * three rows are built.
    */
   class GWDLib_info extends WDLibelle
    {

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
        super.setQuid(2463629174037818703L);
        super.setChecksum("1929430101");
        super.setNom("Lib_info");
        super.setType(3);
        super.setBulle("");
        super.setTypeSaisie(0);
        super.setMasqueSaisie(new WDChaineU("0"));
        super.setLibelle("Balayez ici pour faire défiler");
        super.setNote("", "");
        super.setCurseurSouris(0);
        super.setEtatInitial(0);
        super.setPositionInitiale(248, 291);
        super.setTailleInitiale(235, 17);
        super.setPlan(0);
        super.setCadrageHorizontal(1);
        super.setCadrageVertical(0);
        super.setTailleMin(0, 0);
        super.setTailleMax(134217727, 134217727);
        super.setVisibleInitial(false);
        super.setAltitude(6);
        super.setAncrageInitial(0, 0, 1000, 1000, 1000, 0, false);
        super.setEllipse(0);
        super.setTauxParallaxe(0, 0, false);
        super.setPresenceLibelle(true);
        super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7.0F, 2, 0, 1.0F, 0.0F), 3, 0, 8421504, 0);
        super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
        super.setParamAnimationChamp(42, 1, 200);
        super.setMiseABlancSiZero(true);
        super.setOpacite(100);
        activerEcoute();
        super.terminerInitialisation();
      }

      @Override
      public void activerEcoute()
      {
      }
   }
   /**
    * Menu shown in the action bar, since isModeActionBar returns true, with four options numbered
    * 2 to 5. Only OPT_RechercheArticle registers a selection listener and has a handler.
    */
   class GWDMMENU_Bouton extends WDMenuContextuel
    {
    /**
     * Option that opens the article search window as a child window.
     */
    class GWDMOPT_RechercheArticle extends WDOptionMenu
      {

       public GWDMOPT_RechercheArticle(boolean _creerMoiMeme)
       {
         super(_creerMoiMeme);
       }

       @Override
       public void initialiserObjet()
       {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
         super.setConteneurMenu(GWDMMENU_Bouton.this);
         super.setQuid(2463629174036901199L);
         super.setNom("OPT_RechercheArticle");
         super.setType(40001);
         super.setLibelle("Recherche Article");
         super.setEtat(0);
         super.setImage("");
         super.setVisibleInitial(true);
         super.setCochee(false);
         super.setNumero(2);
         super.setAffichageDansActionBar(true);
         super.setIconePredefinie(-1);
         activerEcoute();
       }

       /**
        * Registers the selection listener so that selectionOptionMenu below runs when this option
        * is chosen.
        */
       public void activerEcoute()
       {
         activerEcouteurSelectionMenu();
       }

      @Override
      public void selectionOptionMenu()
      {
        super.selectionOptionMenu();
        try
        {
          // The window object comes from the project field mWD_FEN_rechercherarticle2, so the
          // project must already hold it.
          WDAPIFenetre.ouvreFille(GWDPGestmag_Tablette.getInstance().mWD_FEN_rechercherarticle2);
        }
        catch (WDErreurNonFatale _e)
        {
          _e.catch_GEN();
        }
        catch (WDException _e)
        {
          _e.catch_GEN();
        }
      }
     }
     /**
      * Option with no handler: it calls the window's empty activerEcoute, so choosing it runs no
      * code in this window.
      */
     class GWDMOPT_Fonction extends WDOptionMenu
      {

       public GWDMOPT_Fonction(boolean _creerMoiMeme)
       {
         super(_creerMoiMeme);
       }

       @Override
       public void initialiserObjet()
       {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
         super.setConteneurMenu(GWDMMENU_Bouton.this);
         super.setQuid(2463629174036966735L);
         super.setNom("OPT_Fonction");
         super.setType(40001);
         super.setLibelle("Fonction");
         super.setEtat(0);
         super.setImage("");
         super.setVisibleInitial(true);
         super.setCochee(false);
         super.setNumero(3);
         super.setAffichageDansActionBar(true);
         super.setIconePredefinie(-1);
         GWDFFEN_Selection_Vendeur.this.activerEcoute();
       }
     }
     /**
      * Same as OPT_Fonction: it registers no listener, so choosing it runs no code here.
      */
     class GWDMOPT_Reglement extends WDOptionMenu
      {

       public GWDMOPT_Reglement(boolean _creerMoiMeme)
       {
         super(_creerMoiMeme);
       }

       @Override
       public void initialiserObjet()
       {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
         super.setConteneurMenu(GWDMMENU_Bouton.this);
         super.setQuid(2463629174037032271L);
         super.setNom("OPT_Règlement");
         super.setType(40001);
         super.setLibelle("Règlement");
         super.setEtat(0);
         super.setImage("");
         super.setVisibleInitial(true);
         super.setCochee(false);
         super.setNumero(4);
         super.setAffichageDansActionBar(true);
         super.setIconePredefinie(-1);
         GWDFFEN_Selection_Vendeur.this.activerEcoute();
       }
     }
     /**
      * Same as OPT_Fonction: it registers no listener, so choosing it runs no code here.
      */
     class GWDMOPT_Vendeur extends WDOptionMenu
      {

       public GWDMOPT_Vendeur(boolean _creerMoiMeme)
       {
         super(_creerMoiMeme);
       }

       @Override
       public void initialiserObjet()
       {
         super.initialiserObjet();
         super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
         super.setConteneurMenu(GWDMMENU_Bouton.this);
         super.setQuid(2463629174037097807L);
         super.setNom("OPT_Vendeur");
         super.setType(40001);
         super.setLibelle("Vendeur");
         super.setEtat(0);
         super.setImage("");
         super.setVisibleInitial(true);
         super.setCochee(false);
         super.setNumero(5);
         super.setAffichageDansActionBar(true);
         super.setIconePredefinie(-1);
         GWDFFEN_Selection_Vendeur.this.activerEcoute();
       }
     }

     public GWDMOPT_RechercheArticle mWD_OPT_RechercheArticle;
     public GWDMOPT_Fonction mWD_OPT_Fonction;
     public GWDMOPT_Reglement mWD_OPT_Reglement;
     public GWDMOPT_Vendeur mWD_OPT_Vendeur;

     /**
      * Options are created here and initialised in initialiserSousObjets, which initialiserObjet
      * calls as its last step.
      */
     public GWDMMENU_Bouton()
     {
       super();
       mWD_OPT_RechercheArticle = new GWDMOPT_RechercheArticle(true);
       mWD_OPT_Fonction = new GWDMOPT_Fonction(true);
       mWD_OPT_Reglement = new GWDMOPT_Reglement(true);
       mWD_OPT_Vendeur = new GWDMOPT_Vendeur(true);
     }

     /**
      * Each option is initialised before ajouterMenu adds it, and they are added in the order of
      * their setNumero values, 2 to 5.
      */
     @Override
     public void initialiserSousObjets()
     {
       mWD_OPT_RechercheArticle.initialiserObjet();
       super.ajouterMenu(mWD_OPT_RechercheArticle);
       mWD_OPT_Fonction.initialiserObjet();
       super.ajouterMenu(mWD_OPT_Fonction);
       mWD_OPT_Reglement.initialiserObjet();
       super.ajouterMenu(mWD_OPT_Reglement);
       mWD_OPT_Vendeur.initialiserObjet();
       super.ajouterMenu(mWD_OPT_Vendeur);
     }

      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_Selection_Vendeur.this.getWDFenetreThis());
        super.setQuid(2463629174036835663L);
        super.setNom("MENU_Bouton");
        super.setType(40001);
        super.setTitreMenu("Menu");
        super.setStyleOptionRepos(-16777215, -16777215, GWDFFEN_Selection_Vendeur.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
        super.setStyleOptionSurvol(-16777215, -16777215, GWDFFEN_Selection_Vendeur.this.creerPolice_GEN("Segoe UI", -12.0F, 2, 0, 1.0F, 0.0F));
        GWDFFEN_Selection_Vendeur.this.activerEcoute();
        initialiserSousObjets();
      }

      @Override
      public boolean isModeActionBar()
      {
        return true;
      }
   }

  /**
   * Activity class for this window. getFenetre hands the framework the window object held in the
   * project field mWD_FEN_Selection_Vendeur, not a newly built one.
   */
  public static class WDActiviteFenetre extends WDActivite
    {
      @Override
      protected WDFenetre getFenetre()
      {
        return GWDPGestmag_Tablette.getInstance().mWD_FEN_Selection_Vendeur;
      }
    }

}

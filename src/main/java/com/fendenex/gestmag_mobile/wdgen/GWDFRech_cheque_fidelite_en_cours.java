/*
 * Runs a dialog window that lists loyalty cheques and hands the chosen cheque's record number back
 * through the project-wide gxVretour variable. The caller passes two optional parameters, nom_mere
 * and xcclient, which declarerGlobale stores. The table's init then gives xcclient and a state of
 * 1 to the table's data source, whose rows come from recheche_cheque_fidelite_en_cours. A cheque
 * is chosen either by selecting a row and pressing OK4 or by typing a 13-character code starting
 * with CHF into SAISIE1; both paths read cheque_cadeau and refuse a cheque whose value exceeds the
 * checkout window's RESTE. B_imprime prints the selected cheque through the checkout window and
 * marks it printed, and BTN_EFFACER1 closes with gxVretour set to false.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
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
 * Each control is an inner class. Its initialiserObjet sets fixed layout and style values, and its
 * event methods (clicSurBoutonGauche, sortieChamp, clicBtnActionClavier, init) hold the behaviour.
 * Inner classes reach sibling controls and vWD_xcclient through the enclosing window instance, so
 * they only work as members of one live window object.
 */
public  class GWDFRech_cheque_fidelite_en_cours extends WDFenetre  {
    /**
     * First window parameter. Until declarerGlobale runs it is the shared WDVarNonAllouee.ref
     * placeholder, not a string. declarerGlobale registers it as the window global nom_mere;
     * nothing else in this class reads it.
     */
    public WDObjet vWD_nom_mere=WDVarNonAllouee.ref;
    /**
     * Customer filter value, the second window parameter. declarerGlobale uses it to decide
     * whether NOM is shown, and the table's init copies whatever it holds at that moment into the
     * data source parameter Param_cclient. Before declarerGlobale assigns it, it holds the
     * WDVarNonAllouee.ref placeholder.
     */
    public WDObjet vWD_xcclient=WDVarNonAllouee.ref;

    public void fWD_affiche_detail() {
        initExecProcLocale("affiche_detail");
        finExecProcLocale();
    }

    public void declarerGlobale( WDObjet[] tabParam ) {
        // A null parameter array counts as zero parameters. Both globals then fall back to empty
        // strings, and tabParam is never indexed when it is null.
        final int nbGlobalesObjets = ( tabParam != null ? tabParam.length : 0 );
        // The raw array goes to the base class before the local copies are taken, so the base sees
        // the parameters exactly as passed.
        super.declarerGlobale(tabParam, 0, 2);
        if (0 < nbGlobalesObjets) {
            // Each parameter is taken only when the array is long enough. For example, a
            // one-element array sets nom_mere from index 0 and leaves xcclient as a new empty
            // string; an empty or null array gives two empty strings.
            vWD_nom_mere=tabParam[ 0 ];
        } else {
            vWD_nom_mere=new WDChaineU("");
        }
        if (1 < nbGlobalesObjets) {
            vWD_xcclient=tabParam[ 1 ];
        } else {
            vWD_xcclient=new WDChaineU("");
        }
        // nom_mere is registered unchanged, while xcclient on the next line goes through
        // WDParametre.traiterParametre first.
        super.ajouterVariableGlobale( "nom_mere", vWD_nom_mere  );
        // The assignment inside the call replaces the field with the result of traiterParametre
        // before it is registered. The emptiness test below and the table's later copy into
        // Param_cclient therefore both see the processed value, not the raw array element.
        super.ajouterVariableGlobale( "xcclient", ( vWD_xcclient = WDParametre.traiterParametre( vWD_xcclient, 2, false, 16  ) )   );
        try {
            // A non-empty customer value shows NOM, which GWDNOM starts hidden, and fills it from
            // the nomcli item of the client file as it currently stands. This method does not read
            // client itself, so the name shown comes from whatever record that file's buffer
            // already holds. With an empty xcclient, NOM stays hidden and blank.
            if(vWD_xcclient.opDiff(""))
            {
                this.mWD_NOM.setProp(EWDPropriete.PROP_VISIBLE, true);
                this.mWD_NOM.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nomcli"));
            }
            // Makes the window itself visible. This runs after the NOM adjustment, whether or not
            // NOM was changed.
            WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_VISIBLE, true);
            // fWD_lIRE_INI_CS is called with three fixed strings, and its result is turned into a
            // number by val and compared with false. When they are equal, B_imprime gets PROP_ETAT
            // 4; otherwise it keeps the state set in its initialiserObjet. For example, a value of
            // "0" takes this branch and "1" does not.
            if(fr.pcsoft.wdjava.api.WDAPIChaine.val(com.fendenex.gestmag_mobile.wdgen.GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("Gestmag"), new WDChaineU("Fidelite"), new WDChaineU("FIDELITE_Imprime_cheque"))).opEgal(false,0))
            {
                this.mWD_B_imprime.setProp(EWDPropriete.PROP_ETAT, 4);
            }
        }
        catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
            // An error raised anywhere in the block is handed to catch_GEN instead of leaving
            // declarerGlobale. The steps after the failing call are skipped; for example, a
            // failure while filling NOM leaves the window-visible and print-button steps undone.
            fw_e.catch_GEN();
        }
    }
    /**
     * Runs the base init first, then the project procedure fWD_multitacheglobale, then the initial
     * selection below.
     */
    public void init() {
        super.init();
        try {
            com.fendenex.gestmag_mobile.wdgen.GWDCPCOL_ProceduresGlobales.fWD_multitacheglobale();
            // A row is selected only when the table has at least one occurrence, with row 1
            // chosen. That lets OK4, B_imprime, B_HAUT and B_BAS act straight away. With an empty
            // table nothing is selected, and their tableSelect checks against -1 decide what they
            // do.
            if(fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(this.mWD_Table_Cheque_cadeau).opSup(0))
            {
                fr.pcsoft.wdjava.api.WDAPITable.tableSelect(this.mWD_Table_Cheque_cadeau, 1);
            }
        }
        catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
            fw_e.catch_GEN();
        }
    }
    /**
     * Only constructs the control objects; configuration and registration happen in
     * initialiserObjet. initialiserObjet dereferences each of these fields, so this method must
     * have run first, or it fails with a NullPointerException. The GWDTable_Cheque_cadeau
     * constructor also builds its eight column objects here.
     */
    protected void creerChamps() {
        mWD_GR_DETAIL=new WDGroupe();
        mWD_GR_ZOOM=new WDGroupe();
        mWD_GR_Barre_Info=new WDGroupe();
        mWD_B_HAUT = new GWDB_HAUT();
        mWD_B_BAS = new GWDB_BAS();
        mWD_OK4 = new GWDOK4();
        mWD_Image6 = new GWDImage6();
        mWD_Lib_gestmag = new GWDLib_gestmag();
        mWD_SAISIE1 = new GWDSAISIE1();
        mWD_B_imprime = new GWDB_imprime();
        mWD_Table_Cheque_cadeau = new GWDTable_Cheque_cadeau();
        mWD_NOM = new GWDNOM();
        mWD_LIB_Libelle = new GWDLIB_Libelle();
        mWD_BTN_EFFACER1 = new GWDBTN_EFFACER1();
    }

    /**
     * Sets the window's fixed properties, then for each control calls its own initialiserObjet
     * before registering it with ajouter under its control name. terminerInitialisation comes only
     * after all controls are added, so a new control must be initialised and added above that
     * call.
     */
    public void initialiserObjet() {
        super.setQuid(3094073257811259729l);
        super.setChecksum("1276778678");
        super.setNom("Rech_cheque_fidelite_en_cours");
        super.setType(1);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("","");
        super.setCouleur(0);
        super.setCouleurFond(16774127);
        super.setPositionInitiale(0, 0);
        // The window is 980 by 384. LIB_Libellé is sized 980 wide at position 0,0 so that it spans
        // the top edge.
        super.setTailleInitiale(980, 384);
        super.setTitre("Titre de la fenêtre");
        super.setTailleMin(-1, -1);
        super.setTailleMax(20000, 20000);
        super.setVisibleInitial(true);
        super.setPositionFenetre(5);
        super.setPersistant(false);
        super.setGFI(false);
        super.setAnimationFenetre(0);
        super.setImageFond("", 1, 0, 1);
        super.setCouleurTexteAutomatique(-201326592);
        super.setCouleurBarreSysteme(-16777215);
        super.setCopieEcranAutorisee(true);
        // activerEcoute is empty in this class, so the window itself registers no listeners.
        // Clicks and focus events are hooked by each control's own activerEcoute.
        activerEcoute();
        // The three groups are plain WDGroupe objects; each is named and registered, and no
        // control is put into them here.
        this.mWD_GR_DETAIL.init("GR_DETAIL");
        this.ajouter("GR_DETAIL", this.mWD_GR_DETAIL);
        this.mWD_GR_ZOOM.init("GR_ZOOM");
        this.ajouter("GR_ZOOM", this.mWD_GR_ZOOM);
        this.mWD_GR_Barre_Info.init("GR_Barre_Info");
        this.ajouter("GR_Barre_Info", this.mWD_GR_Barre_Info);
        // The order of these initialise-then-add pairs follows the creation order in creerChamps.
        // The table's pair also sets up its columns through initialiserSousObjets.
        mWD_B_HAUT.initialiserObjet();
        super.ajouter("B_HAUT", this.mWD_B_HAUT);
        mWD_B_BAS.initialiserObjet();
        super.ajouter("B_BAS", this.mWD_B_BAS);
        mWD_OK4.initialiserObjet();
        super.ajouter("OK4", this.mWD_OK4);
        mWD_Image6.initialiserObjet();
        super.ajouter("Image6", this.mWD_Image6);
        mWD_Lib_gestmag.initialiserObjet();
        super.ajouter("Lib_gestmag", this.mWD_Lib_gestmag);
        mWD_SAISIE1.initialiserObjet();
        super.ajouter("SAISIE1", this.mWD_SAISIE1);
        mWD_B_imprime.initialiserObjet();
        super.ajouter("B_imprime", this.mWD_B_imprime);
        mWD_Table_Cheque_cadeau.initialiserObjet();
        super.ajouter("Table_Cheque_cadeau", this.mWD_Table_Cheque_cadeau);
        mWD_NOM.initialiserObjet();
        super.ajouter("NOM", this.mWD_NOM);
        mWD_LIB_Libelle.initialiserObjet();
        // The control is registered as LIB_Libellé, with the accent, while its Java field is
        // mWD_LIB_Libelle. A lookup by name must use the accented spelling, which also matches the
        // setNom call inside GWDLIB_Libelle.
        super.ajouter("LIB_Libellé", this.mWD_LIB_Libelle);
        mWD_BTN_EFFACER1.initialiserObjet();
        super.ajouter("BTN_EFFACER1", this.mWD_BTN_EFFACER1);
        // Ends the window's initialisation once every control has been registered above.
        super.terminerInitialisation();
    }

    /**
     * getProjet and getEnsemble both return the same project singleton. That singleton also holds
     * the globals this window writes (gxVretour, gImp_cheque_fidelite), the checkout window it
     * reads RESTE from, and the window instance used by WDActiviteFenetre.
     */
    public WDProjet getProjet(){
        return GWDPGestmag_Tablette.getInstance();
    }
    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble(){
        return GWDPGestmag_Tablette.getInstance();
    }
    /**
     * This and the following overrides return fixed display settings and read no state; changing a
     * return value changes how the framework presents the window.
     */
    public boolean isIgnoreModeNuit() {
        return false;
    }
   
    public  boolean isGabaritSombre() {
        return false;
    }
    public  String getNomGabarit() {
        return "210 MATERIAL DESIGN BLUE#WM";
    }
    public  boolean isUniteAffichageLogique() {
        return false;
    }
    public  boolean isMasquageAutomatiqueActionBar() {
        return false;
    }
    public  int getModeActionBar() {
        return 0;
    }
    /**
     * No title bar is requested, and the heading text is carried by LIB_Libellé across the top of
     * the window.
     */
    public  boolean isAvecBarreDeTitre() {
        return false;
    }
    public  boolean isMaximisee() {
        return false;
    }
    public  int getModeContexteHF() {
        return 3;
    }
    public  int getModeBarreSysteme() {
        return 1;
    }
    public  boolean isAvecAscenseurAuto() {
        return false;
    }
    /**
     * Empty: the window adds no listeners of its own.
     */
    public void activerEcoute() {}

    /**
     * Table whose rows come from recheche_cheque_fidelite_en_cours. Each column's
     * setLiaisonFichier names one item of that source, and setSourceRemplissage in
     * initialiserObjet names the source and idcheque_cadeaux. The constructor creates the columns,
     * and initialiserSousObjets registers and then initialises them.
     */
    class GWDTable_Cheque_cadeau extends WDTableFichierAccesDirect {


        /**
         * Date column. Its initChampAssocie sets the stored layout AAAAMMJJ with the system input
         * mask, and initialiserObjet calls it after the column properties and just before
         * terminerInitialisation.
         */
        class GWDDATE extends WDColonneTexteSimple {

            protected void initChampAssocie(){
                super.setCadrageHorizontal(2);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(2);
                super.setFormatMemorise("AAAAMMJJ");
                super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257812701521l);
                super.setNom("DATE");
                super.setType(20002);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setLargeurInitiale(91);
                super.setTitre("Date");
                // The source is spelled recheche_cheque_fidelite_en_cours here, in every other
                // column and in setSourceRemplissage. A column given a different spelling would
                // name a different file and not show this source's data.
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "date");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(false);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(0);
                super.setAjustable(true);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }

        /**
         * Cheque code column of size 13, the same length SAISIE1 requires before it looks a typed
         * code up in cheque_cadeau.
         */
        class GWDCODE_CHEQUE extends WDColonneTexteSimple {

            protected void initChampAssocie(){
                super.setCadrageHorizontal(1);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(13);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257812767057l);
                super.setNom("CODE_CHEQUE");
                super.setType(20001);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setLargeurInitiale(159);
                super.setTitre("N°");
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "code_cheque");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(false);
                super.setDeplacable(false);
                // Only this column (200) and INFO_DOCUMENT (500) have non-zero width anchoring
                // rates; every other column uses 0.
                super.setTauxAncrageLargeur(200);
                super.setAjustable(true);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }

        /**
         * Amount column bound to valeur_cheque with the MoneySystemMask$ input mask;
         * setMiseABlancSiZero(true) shows a zero amount as blank. OK4 does not use this cell for
         * its amount check: it compares cheque_cadeau.valeur_cheque after reading that file.
         */
        class GWDVALEUR_CHEQUE extends WDColonneTexteSimple {

            protected void initChampAssocie(){
                super.setCadrageHorizontal(2);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(4);
                super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257812832593l);
                super.setNom("VALEUR_CHEQUE");
                super.setType(20005);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setLargeurInitiale(65);
                // The column title holds a CR LF pair, so it is shown on two lines; QTE_MOIS and
                // DATE_VALIDITE use the same form.
                super.setTitre("Valeur\r\nChèque");
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "valeur_cheque");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(false);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(0);
                super.setAjustable(true);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }

        /**
         * Free-text column of size 150 bound to info_document, left-aligned
         * (setCadrageHorizontal(0)) unlike the centred or right-aligned numeric and date columns.
         */
        class GWDINFO_DOCUMENT extends WDColonneTexteSimple {

            protected void initChampAssocie(){
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(150);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257813029201l);
                super.setNom("INFO_DOCUMENT");
                super.setType(20001);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setLargeurInitiale(297);
                super.setTitre("Information");
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "info_document");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(false);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(500);
                super.setAjustable(true);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }

        /**
         * Number column bound to qte_mois with input mask "+99 999"; like VALEUR_CHEQUE it is
         * blanked when the value is zero.
         */
        class GWDQTE_MOIS extends WDColonneTexteSimple {

            protected void initChampAssocie(){
                super.setCadrageHorizontal(1);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(1);
                super.setMasqueSaisie(new WDChaineU("+99 999"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257813094737l);
                super.setNom("QTE_MOIS");
                super.setType(20004);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setLargeurInitiale(61);
                super.setTitre("Validité\r\nmois ");
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "qte_mois");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(false);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(0);
                super.setAjustable(true);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }

        /**
         * Second date column, configured the same way as GWDDATE (AAAAMMJJ layout, system mask)
         * but bound to date_validite and titled over two lines.
         */
        class GWDDATE_VALIDITE extends WDColonneTexteSimple {

            protected void initChampAssocie(){
                super.setCadrageHorizontal(1);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(0);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(2);
                super.setFormatMemorise("AAAAMMJJ");
                super.setMasqueSaisie(new WDChaineU("UseSystemMask"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(false);
                super.setVerifieOrthographe(false);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257813160273l);
                super.setNom("DATE_VALIDITE");
                super.setType(20002);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setLargeurInitiale(98);
                super.setTitre("Date\r\nvalidité");
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "date_validite");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(false);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(0);
                super.setAjustable(true);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }

        /**
         * Switch column bound to the source's imp item. B_imprime writes imp in cheque_cadeau, not
         * in this table's source, so this column reflects that write only once the source itself
         * shows it.
         */
        class GWDIMP extends WDColonneInterrupteur {

            protected void initChampAssocie(){
                super.setImageCoche("D:\\Gestmag_Tablette\\Material Design Blue_CBox_Table.png?E12_8O", 1);
                // Uses the same checkbox image for each row; setParamOption receives fixed
                // arguments.
                super.setParamOption(1, 1);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257813225809l);
                super.setNom("IMP");
                super.setType(5);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setLargeurInitiale(74);
                super.setTitre("Imprimé");
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "imp");
                super.setLargeurMin(14);
                super.setVisibleInitial(true);
                super.setTriable(false);
                super.setDeplacable(false);
                super.setTauxAncrageLargeur(0);
                super.setAjustable(true);
                super.setAvecRecherche(false);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }

        /**
         * Hidden column holding each row's idcheque_cadeaux. OK4 and B_imprime pass this column
         * object to hLitRecherche to find the matching cheque_cadeau record, so removing or
         * unbinding it breaks both lookups. It is also the only column here that is sortable,
         * movable and searchable.
         */
        class GWDIDCHEQUE_CADEAUX extends WDColonneLibelle {

            protected void initChampAssocie(){
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(1);
                super.setEllipse(0);
                super.setMiseABlancSiZero(true);
            }
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
                super.setQuid(3094073257813291345l);
                super.setNom("IDCHEQUE_CADEAUX");
                super.setType(3);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setLargeurInitiale(30);
                super.setTitre("Identifiant de CHEQUE_CADEAUX");
                super.setLiaisonFichier("recheche_cheque_fidelite_en_cours", "idcheque_cadeaux");
                super.setLargeurMin(14);
                // Hidden from the start, yet still registered and bound, so its value for the
                // selected row stays readable from code.
                super.setVisibleInitial(false);
                super.setTriable(true);
                super.setDeplacable(true);
                super.setTauxAncrageLargeur(0);
                super.setAjustable(true);
                super.setAvecRecherche(true);
                super.setDessinBandeauSelection(true);
                super.setMargeCellule(0, 0, 0, 0);
                this.initChampAssocie();
                super.terminerInitialisation();
            }
        }
        /**
         * Column fields, filled once in the constructor and then registered and initialised in
         * initialiserSousObjets.
         */
        public GWDDATE mWD_DATE;
        public GWDCODE_CHEQUE mWD_CODE_CHEQUE;
        public GWDVALEUR_CHEQUE mWD_VALEUR_CHEQUE;
        public GWDINFO_DOCUMENT mWD_INFO_DOCUMENT;
        public GWDQTE_MOIS mWD_QTE_MOIS;
        public GWDDATE_VALIDITE mWD_DATE_VALIDITE;
        public GWDIMP mWD_IMP;
        public GWDIDCHEQUE_CADEAUX mWD_IDCHEQUE_CADEAUX;

        /**
         * Each column is an inner-class instance tied to this table, created right after the base
         * constructor. The objects must exist before initialiserSousObjets passes them to
         * ajouterColonne.
         */
        public GWDTable_Cheque_cadeau() {
            super();{
            mWD_DATE = new GWDDATE();
            mWD_CODE_CHEQUE = new GWDCODE_CHEQUE();
            mWD_VALEUR_CHEQUE = new GWDVALEUR_CHEQUE();
            mWD_INFO_DOCUMENT = new GWDINFO_DOCUMENT();
            mWD_QTE_MOIS = new GWDQTE_MOIS();
            mWD_DATE_VALIDITE = new GWDDATE_VALIDITE();
            mWD_IMP = new GWDIMP();
            mWD_IDCHEQUE_CADEAUX = new GWDIDCHEQUE_CADEAUX();
            }
        }

        /**
         * Returns null for any id, and getIdEnteteAt returns 0 for any cell, so the table supplies
         * no header labels by id; headers come from each column's setTitre.
         */
        protected final String getLibelleEnteteFromId(int parametre) {
            return null;
        }

        protected final int getIdEnteteAt(final int col, final int line) {
            return 0;
        }

        /**
         * Registers the eight columns with ajouterColonne in this order, then initialises each
         * one. Here registration precedes initialisation, the reverse of the window's controls,
         * which are initialised before ajouter. A new column needs both an ajouterColonne line and
         * an initialiserObjet line.
         */
        public void initialiserSousObjets(){
            super.initialiserSousObjets();
            super.ajouterColonne( "DATE", mWD_DATE);
            super.ajouterColonne( "CODE_CHEQUE", mWD_CODE_CHEQUE);
            super.ajouterColonne( "VALEUR_CHEQUE", mWD_VALEUR_CHEQUE);
            super.ajouterColonne( "INFO_DOCUMENT", mWD_INFO_DOCUMENT);
            super.ajouterColonne( "QTE_MOIS", mWD_QTE_MOIS);
            super.ajouterColonne( "DATE_VALIDITE", mWD_DATE_VALIDITE);
            super.ajouterColonne( "IMP", mWD_IMP);
            super.ajouterColonne( "IDCHEQUE_CADEAUX", mWD_IDCHEQUE_CADEAUX);
            mWD_DATE.initialiserObjet();
            mWD_CODE_CHEQUE.initialiserObjet();
            mWD_VALEUR_CHEQUE.initialiserObjet();
            mWD_INFO_DOCUMENT.initialiserObjet();
            mWD_QTE_MOIS.initialiserObjet();
            mWD_DATE_VALIDITE.initialiserObjet();
            mWD_IMP.initialiserObjet();
            mWD_IDCHEQUE_CADEAUX.initialiserObjet();
        }
        /**
         * Sets the table's own properties, then calls initialiserSousObjets for the columns, then
         * terminerInitialisation. The column setup therefore sees a table that already has its
         * source, size and styles.
         */
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(3094073257812635985l);
            super.setChecksum("1273339029");
            super.setNom("Table_Cheque_cadeau");
            super.setType(9);
            super.setBulle("");
            super.setLibelle("Table Recheche_Cheque_cadeau_en_cours");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(1);
            super.setPositionInitiale(105, 81);
            super.setTailleInitiale(850, 242);
            super.setValeurInitiale("");
            super.setPlan(0);
            // Names the source recheche_cheque_fidelite_en_cours and idcheque_cadeaux for filling
            // the rows. The row filter values are the parameters Param_Etat and Param_cclient that
            // init assigns on the same source.
            super.setSourceRemplissage("recheche_cheque_fidelite_en_cours", "", "idcheque_cadeaux", true, "", false);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(8);
            super.setTailleCellule(32, 1, 0, 3, 0, 2);
            super.setAncrageInitial(2, 1000, 1000, 500, 1000, 0, false);
            super.setNumTab(2);
            super.setModeAscenseur(1, 0);
            super.setModeSelection(3);
            super.setSaisieEnCascade(true);
            super.setLettreAppel((char)0);
            super.setNumColonneAncree(0);
            // Rows are saved on leaving a row (setEnregistrementSortieLigne(true)) and the table
            // is persistent, so its state is kept between openings, while the window itself is
            // not.
            super.setEnregistrementSortieLigne(true);
            super.setPersistant(true);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(false);
            super.setOpacite(100);
            super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -5f,
                 2, 0, 1f,(float) 0.0),-1,0,8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,
                 14266487,
                 5844992,
                 14266487,
                 2.0,
                 2.0,
                 1,1,0,null), 0, 0,0, 0);
            super.setStyleSeparateurVerticaux(false, 16772573);
            super.setStyleSeparateurHorizontaux(0, 15527148);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,
                 14803425,
                 6381921,
                 16777215,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setDessinerLigneVide(true);
            super.setCouleursLigne(4341307,
                                    16777215,
                                    4341307,
                                    16777215);
            super.setStyleSelection(-201326592,
                                     16772573,
                                     creerPolice_GEN("MS Shell Dlg", -9f,
                                         2, 1, 1f,(float) 0.0));
            super.setStyleEnteteColonne(20, 1, WDCadreFactory.creerCadre_GEN(1,
                                     -1,
                                     -1,
                                     16774127,
                                     2.0,
                                     2.0,
                                     0,1,0,null), creerPolice_GEN("Roboto", -8f,
                                         2, 0, 1f,(float) 0.0),
                                     4341307);
            super.setStyleIconeTri(false, "D:\\Gestmag_Tablette\\Material Design Blue_Table_ColPict.png", 0, 0, 0, 0, 0, 4, 4);
            super.setPoliceColonne(creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setScrollRapideTable(false, null);
            super.setBtnEnrouleDeroule(false);
            super.setSwipe(0);
            super.setNbMaxLignes(0);
            super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break.png?E2_4O");
            super.setMargeInterneEnteteColonne(0, 0, 0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            // Column setup runs only after every table property above and before
            // terminerInitialisation.
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        /**
         * Empty: the table registers no listeners; row selection is read by the buttons through
         * tableSelect.
         */
        public void activerEcoute() {}

        /**
         * Sets two parameters on the table's data source obtained from WDContexte.getMaSource:
         * Param_Etat to 1 and Param_cclient to the window's vWD_xcclient. The customer value is
         * copied as it stands when this runs, including an empty string. The data source is not
         * re-run here.
         */
        public void init() {
            super.init();
            try {
                fr.pcsoft.wdjava.core.context.WDContexte.getMaSource().get("Param_Etat").setValeur(1);
                fr.pcsoft.wdjava.core.context.WDContexte.getMaSource().get("Param_cclient").setValeur(vWD_xcclient);
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
            }
        }
        }
    

    /**
     * Moves the table selection one row up. It has no caption or tab stop (setNumTab(-1)) and acts
     * only through its click handler.
     */
    class GWDB_HAUT extends WDBouton {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(3094073257812242769l);
            super.setChecksum("1272943533");
            super.setNom("B_HAUT");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(28, 161);
            super.setTailleInitiale(55, 59);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial(1, 1000, 1000, 1000, 500, 0, false);
            super.setNumTab(-1);
            super.setLettreAppel((char)65535);
            super.setTypeBouton(2);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(false);
            super.setImage("D:\\Gestmag_Tablette\\haut_bleu_48_5@dpi1x.png?E5",
                 0, 2, 5, null, null,
                 null);
            super.setOpacite(100);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
                 -192937984,
                 12566463,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
                 6495977,
                 105,
                 6495977,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
                 9593584,
                 1179760,
                 9593584,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
                 -192937984,
                 12566463,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},
                 10,
                 10,
                 8,
                 8);
            super.setImageFond("", 1, 0, 1, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMarges(3, 3, 2);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        /**
         * tableSelect returns the selected rank, and the code treats -1 as no selection. Otherwise
         * rank minus one is passed to tableSelectPlus; for example, with row 5 selected, rank 4 is
         * passed. With row 1 selected the value passed is 0, and the outcome is left to
         * tableSelectPlus.
         */
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // The rank is held in a WDEntier4 so that opDiff and opMoins work on it as a framework
            // value.
            WDObjet vWDrang=new WDEntier4();
            try {
                vWDrang.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(mWD_Table_Cheque_cadeau));
                if(vWDrang.opDiff(-1))
                {
                    fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(mWD_Table_Cheque_cadeau, new int[]{vWDrang.opMoins(1).getInt()} );
                }
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
            }
        }
    }

    /**
     * Mirror of B_HAUT, placed just below it, that moves the table selection one row down.
     */
    class GWDB_BAS extends WDBouton {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(3094073257812308305l);
            super.setChecksum("1273009069");
            super.setNom("B_BAS");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(28, 218);
            super.setTailleInitiale(55, 59);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial(1, 1000, 1000, 1000, 500, 0, false);
            super.setNumTab(-1);
            super.setLettreAppel((char)65535);
            super.setTypeBouton(2);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(false);
            super.setImage("D:\\Gestmag_Tablette\\bas_bleu_48_5@dpi1x.png?E5",
                 0, 2, 5, null, null,
                 null);
            super.setOpacite(100);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
                 -192937984,
                 12566463,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
                 6495977,
                 105,
                 6495977,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
                 9593584,
                 1179760,
                 9593584,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
                 -192937984,
                 12566463,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},
                 10,
                 10,
                 8,
                 8);
            super.setImageFond("", 1, 0, 1, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMarges(3, 3, 2);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        /**
         * Same steps as B_HAUT, but rank plus one is passed; for example, row 5 gives 6. On the
         * last row, the value passed is one beyond the row count, and the outcome is left to
         * tableSelectPlus.
         */
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            WDObjet vWDrang=new WDEntier4();
            try {
                vWDrang.setValeur(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(mWD_Table_Cheque_cadeau));
                if(vWDrang.opDiff(-1))
                {
                    fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(mWD_Table_Cheque_cadeau, new int[]{vWDrang.opPlus(1).getInt()} );
                }
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
            }
        }
    }

    /**
     * Selection button. It confirms the selected row as the chosen cheque and closes the window,
     * or leaves it open when the cheque cannot be used.
     */
    class GWDOK4 extends WDBouton {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(3094073257812570449l);
            super.setChecksum("1273271213");
            super.setNom("OK4");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("Sélection");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(807, 331);
            super.setTailleInitiale(148, 46);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(3);
            super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
            super.setNumTab(1);
            // The call letter for this button is y, the only call letter set among this window's
            // buttons.
            super.setLettreAppel('y');
            super.setTypeBouton(2);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(6);
            super.setPresenceLibelle(true);
            super.setImage("D:\\Gestmag_Tablette\\icone_valider.png", 0, 2, 1, null,
                 null, null);
            super.setOpacite(100);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Segoe UI", -9f,
                 2, 1, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Segoe UI", -9f,
                 2, 1, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Segoe UI", -9f,
                 2, 1, 1f,(float) 0.0),0,8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
                 15790320,
                 7368816,
                 11570760,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
                 15790320,
                 7368816,
                 11570760,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
                 15790320,
                 7368816,
                 9532730,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
                 15790320,
                 7368816,
                 11570760,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setImageFond("", 1, 0, 1, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMarges(3, 3, 2);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        /**
         * Runs the base click handling first. All outcomes then go through the project's
         * gxVretour, which this handler resets at the start.
         */
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // gxVretour is reset to 0 before any check. When no row is selected, the window
                // closes at the ferme call with 0 as the result.
                com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(0);
                if(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(mWD_Table_Cheque_cadeau).opDiff(-1))
                {
                    // Reads the cheque by the id in the hidden column, then compares its value
                    // with the remaining amount on the checkout window. When the value is higher,
                    // the window stays open and gxVretour stays 0.
                    fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idcheque_cadeaux"), mWD_Table_Cheque_cadeau.mWD_IDCHEQUE_CADEAUX, 524288L);
                    // The comparison is strict, so a cheque worth exactly the remaining amount is
                    // accepted. For example, with RESTE at 15, a cheque of 15 passes and one of
                    // 15.01 is refused.
                    if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("valeur_cheque").opSup(com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().getFEN_Encaissement().mWD_RESTE))
                    {
                        fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le montant du Chèque de Fidélité sélectionné est supérieur au montant du reste à payer !!!");
                        return;
                    }
                    else
                    {
                        // hTrouve is tested only after the amount comparison. When the read found
                        // no record, the handler returns without closing and gxVretour keeps the 0
                        // set above.
                        if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean())
                        {
                            // Returns the record number from hNumEnr for the cheque just read, not
                            // its idcheque_cadeaux value. A caller that wants to reload this
                            // cheque must read it by record number.
                            com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")));
                        }
                        else
                        {
                            return;
                        }
                    }
                }
                // Reached in two cases only: when no row is selected, or after gxVretour has
                // received a record number.
                fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
            }
        }
    }

    /**
     * Static 80 by 80 image in the top-left area; its activerEcoute is empty, so it reacts to no
     * events.
     */
    class GWDImage6 extends WDChampImage {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(3274733176597196325l);
            super.setChecksum("2058710238");
            super.setNom("Image6");
            super.setType(30001);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(false);
            super.setEtatInitial(0);
            super.setPositionInitiale(12, 57);
            super.setTailleInitiale(80, 80);
            super.setValeurInitiale("D:\\Gestmag_Tablette\\rech-cheque-fid_gris_80_1@dpi1x.png");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(4);
            super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
            super.setTransparence(1);
            super.setParamImage(327681, 0, false, 100);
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
            super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11f,
                 2, 0, 1f,(float) 0.0),-1,0,8421504);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                 0,
                 0,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null), 0, 0,0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {}
    }

    /**
     * Fixed text label at the bottom-left corner; it has no event handling.
     */
    class GWDLib_gestmag extends WDLibelle {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(3274734190228391581l);
            super.setChecksum("2077621594");
            super.setNom("Lib_gestmag");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Gestmag 2023");
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(4, 363);
            super.setTailleInitiale(119, 17);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(5);
            super.setAncrageInitial(1, 1000, 1000, 1000, 1000, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(8421504, -1, creerPolice_GEN("Roboto", -7f,
                 2, 1, 1f,(float) 0.0),3,0,8421504,0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                 0,
                 0,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null), 0, 0,0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {}
    }

    /**
     * Code entry field. Both handlers, sortieChamp when the field is left and clicBtnActionClavier
     * from the keyboard action button, carry the same checks and messages, so a change to the
     * accepted codes or to a message must be made in both.
     */
    class GWDSAISIE1 extends WDChampSaisieSimple {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setRectLibelle(0, 2, 177, 20);
            super.setRectCompPrincipal(177, 2, 312, 20);
            super.setQuid(2369721195914223669l);
            super.setChecksum("1947292836");
            super.setNom("SAISIE1");
            super.setType(20001);
            super.setBulle("");
            super.setLibelle("Saisir le Code à Barres");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            // Input is capped at 13 characters, the exact length the handlers require before a
            // lookup.
            super.setTaille(13);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(232, 344);
            super.setTailleInitiale(489, 24);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("2"));
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(6);
            super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0, false);
            super.setEllipse(0);
            super.setIndication("");
            super.setNumTab(3);
            super.setModeAscenseur(2, 2);
            super.setEffacementAutomatique(true);
            super.setFinSaisieAutomatique(false);
            super.setLettreAppel((char)65535);
            super.setSelectionEnAffichage(true);
            super.setPersistant(false);
            super.setClavierEnSaisie(true);
            super.setMasqueAffichage(new WDChaineU(""));
            // Configures the keyboard action button, whose press runs clicBtnActionClavier below.
            super.setParamBtnActionClavier(9, "");
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0, 0, false);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setOpacite(100);
            super.setStyleLibelle(11570760, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),4,0,2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                 14803425,
                 6381921,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null), 0, 0,0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",
                 new int[]{1,4,1,2,2,2,1,4,1},
                 new int[]{8,8,8,8},
                 -1,
                 5,
                 1,null), 2, 0, 0, 0);
            super.setStyleSaisie(11570760, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0);
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,
                 15963681,
                 7542272,
                 15963681,
                 2.0,
                 2.0,
                 1,1,0,null), 16777215, -16777215, "",
                                 1);
            super.setParamSaisieObligatoire(false, false);
            super.setParamErreurSaisieInvalide("", true, false, false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setVisualisationMarkdown(false);
            super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieInvalide(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStylePictoErreurSaisieInvalide(21, 141);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }
        /**
         * Focus listening is what lets sortieChamp run when the field is left; unlike the buttons,
         * no click listener is registered.
         */
        public void activerEcoute() {
            super.activerEcouteurFocus();
        }

        /**
         * Validates the scanned or typed code and, if the cheque can be used, returns its record
         * number and closes the window. Each rejection shows a message and clears the field so the
         * next code can be entered.
         */
        public void sortieChamp() {
            super.sortieChamp();
            WDObjet vWDxrech=new WDChaineU();
            try {
                // sansEspace is applied to the field's content, so spaces around a scanned code do
                // not count toward the 13-character check.
                vWDxrech.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(this));
                // An empty entry returns at once and skips the final setValeur(""), so leaving an
                // empty field changes nothing and shows no message.
                if(vWDxrech.opEgal("",0))
                {
                    return;
                }
                // An entry whose length is not 13 goes straight to setValeur("") with no message.
                // For example, "CHF12" is cleared silently, "XYZ0000000000" gets the message that
                // it is not a loyalty cheque, and "CHF0000000000" is looked up.
                if(fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWDxrech).opEgal(13, 0))
                {
                    if(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWDxrech,3).opEgal("CHF",0))
                    {
                        // Reads cheque_cadeau by code_cheque using the trimmed entry; hTrouve is
                        // checked before any item of the record is used.
                        fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("code_cheque"), vWDxrech, 524288L);
                        if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean())
                        {
                            // etat_cheque 1 means the cheque can be used. Unless its value
                            // exceeds the remaining amount, its record number is returned and
                            // the window closes.
                            if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("etat_cheque").opEgal(1,0))
                            {
                                // Same strict test as OK4: a cheque worth more than the checkout
                                // window's RESTE is refused with a message, and the field is then
                                // cleared below.
                                if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("valeur_cheque").opSup(com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().getFEN_Encaissement().mWD_RESTE))
                                {
                                    fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le montant du Chèque de Fidélité sélectionné est supérieur au montant du reste à payer !!!");
                                }
                                else
                                {
                                    // The record number, not the code, goes into gxVretour before
                                    // the window is closed.
                                    com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")));
                                    fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
                                }
                            }
                            else
                            {
                                // State 3 produces the already-used message, built from the
                                // record's fiche item and its datevente converted by
                                // dateVersChaine. Any other state besides 1 and 3 gets the generic
                                // not-valid message.
                                if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("etat_cheque").opEgal(3,0))
                                {
                                    fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Chèque de Fidélité déjà utilisé sur le Ticket N° ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("fiche")).opPlus(" du ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("datevente"))).opPlus(" !!!").getString());
                                }
                                else
                                {
                                    fr.pcsoft.wdjava.api.WDAPIDialogue.info("Chèque de Fidélité non valide !!!");
                                }
                            }
                        }
                        else
                        {
                            // The code had the right length and prefix, but hLitRecherche found no
                            // cheque_cadeau record with that code_cheque.
                            fr.pcsoft.wdjava.api.WDAPIDialogue.info("Chèque de Fidélité non trouvé dans la base de donnée !!!");
                        }
                    }
                    else
                    {
                        fr.pcsoft.wdjava.api.WDAPIDialogue.info("Ce code à barres n'est pas un Chèque de Fidélité  !!!");
                    }
                }
                // Clears the field after every outcome except an empty entry: after each message,
                // after a silent length mismatch, and also after the ferme call on an accepted
                // cheque.
                setValeur("");
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
            }
        }

        /**
         * Same checks, lookups, messages and gxVretour assignment as sortieChamp, run from the
         * keyboard action button. The differences are that it returns a WDVoid on the normal paths
         * and returns the error's getValeurRetour when catch_GEN handled an error.
         */
        public WDObjet clicBtnActionClavier() {
            super.clicBtnActionClavier();
            WDObjet vWDxrech=new WDChaineU();
            try {
                vWDxrech.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(this));
                if(vWDxrech.opEgal("",0))
                {
                    // An empty entry returns a WDVoid at once, leaving the field as it is, just as
                    // sortieChamp returns early.
                    return new WDVoid("clicBtnActionClavier");
                }
                if(fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWDxrech).opEgal(13, 0))
                {
                    if(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWDxrech,3).opEgal("CHF",0))
                    {
                        fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("code_cheque"), vWDxrech, 524288L);
                        if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean())
                        {
                            if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("etat_cheque").opEgal(1,0))
                            {
                                if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("valeur_cheque").opSup(com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().getFEN_Encaissement().mWD_RESTE))
                                {
                                    fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le montant du Chèque de Fidélité sélectionné est supérieur au montant du reste à payer !!!");
                                }
                                else
                                {
                                    com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")));
                                    fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
                                }
                            }
                            else
                            {
                                if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("etat_cheque").opEgal(3,0))
                                {
                                    fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineU("Chèque de Fidélité déjà utilisé sur le Ticket N° ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("fiche")).opPlus(" du ").opPlus(fr.pcsoft.wdjava.api.WDAPIDate.dateVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("datevente"))).opPlus(" !!!").getString());
                                }
                                else
                                {
                                    fr.pcsoft.wdjava.api.WDAPIDialogue.info("Chèque de Fidélité non valide !!!");
                                }
                            }
                        }
                        else
                        {
                            fr.pcsoft.wdjava.api.WDAPIDialogue.info("Chèque de Fidélité non trouvé dans la base de donnée !!!");
                        }
                    }
                    else
                    {
                        fr.pcsoft.wdjava.api.WDAPIDialogue.info("Ce code à barres n'est pas un Chèque de Fidélité  !!!");
                    }
                }
                // As in sortieChamp, the field is cleared after each non-empty entry, whatever the
                // outcome.
                setValeur("");
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
                // After catch_GEN handles the error, its return value becomes this handler's
                // result instead of the WDVoid returned on the normal paths.
                return fw_e.getValeurRetour();
            }
            return new WDVoid("clicBtnActionClavier");
        }
    }

    /**
     * Heading label across the top of the window, placed at 0,0 and sized 980 by 39 to match the
     * window width; it has no events.
     */
    class GWDLIB_Libelle extends WDLibelle {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(2591665214897149317l);
            super.setChecksum("1118162085");
            super.setNom("LIB_Libellé");
            super.setType(3);
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("Recherche d'un chèque Fidélité");
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(0, 0);
            super.setTailleInitiale(980, 39);
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setCadrageVertical(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(10);
            super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0, false);
            super.setPresenceLibelle(true);
            super.setStyleLibelle(16777215, 11570760, creerPolice_GEN("Roboto", -8f,
                 2, 1, 1f,(float) 0.0),3,0,2236962,0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                 14803425,
                 6381921,
                 11570760,
                 2.0,
                 2.0,
                 0,1,0,null), 4, 0,0, 0);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMiseABlancSiZero(true);
            super.setOpacite(100);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {}
    }

    /**
     * Close button in the top-right corner of the heading. It ends the dialog without choosing a
     * cheque.
     */
    class GWDBTN_EFFACER1 extends WDBouton {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(2591665214897280405l);
            super.setChecksum("1118293629");
            super.setNom("BTN_EFFACER1");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(943, 3);
            super.setTailleInitiale(31, 32);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(11);
            super.setAncrageInitial(4, 0, 1000, 1000, 1000, 0, false);
            super.setNumTab(4);
            super.setLettreAppel((char)65535);
            super.setTypeBouton(0);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(5);
            super.setPresenceLibelle(true);
            super.setImage("D:\\Gestmag_Tablette\\ferme_rond.png", 0, 2, 1, null,
                 null, null);
            super.setOpacite(100);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0,2236962);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0,2236962);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0,2236962);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
                 10197996,
                 1776492,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
                 10197996,
                 1776492,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,
                 10197996,
                 1776492,
                 10197996,
                 2.0,
                 2.0,
                 1,1,0,null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
                 10197996,
                 1776492,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},
                 10,
                 10,
                 10,
                 10);
            super.setImageFond("", 1, 0, 1, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMarges(3, 3, 2);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {
            super.activerEcouteurClic();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // Stores false in gxVretour, where OK4 stores 0 or a record number. No selection
                // check or lookup comes before the close.
                com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(false);
                fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
            }
        }
    }

    /**
     * Control fields, each assigned once in creerChamps. They are null before that and are used by
     * the window's initialiserObjet, declarerGlobale, init and the inner classes' handlers.
     */
    public GWDNOM mWD_NOM;
    public GWDLIB_Libelle mWD_LIB_Libelle;
    public GWDBTN_EFFACER1 mWD_BTN_EFFACER1;
    public WDGroupe mWD_GR_DETAIL;
    public WDGroupe mWD_GR_ZOOM;
    public WDGroupe mWD_GR_Barre_Info;
    public GWDB_HAUT mWD_B_HAUT;
    public GWDB_BAS mWD_B_BAS;
    public GWDOK4 mWD_OK4;
    public GWDImage6 mWD_Image6;
    public GWDLib_gestmag mWD_Lib_gestmag;
    public GWDSAISIE1 mWD_SAISIE1;
    public GWDB_imprime mWD_B_imprime;
    public GWDTable_Cheque_cadeau mWD_Table_Cheque_cadeau;


    /**
     * Client name field, hidden at start, not navigable and without a tab stop. declarerGlobale
     * makes it visible and sets its value only when xcclient is non-empty.
     */
    class GWDNOM extends WDChampSaisieSimple {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setRectLibelle(0, 2, 56, 24);
            super.setRectCompPrincipal(56, 2, 312, 24);
            super.setQuid(3095461229650830485l);
            super.setChecksum("-1404423749");
            super.setNom("NOM");
            super.setType(20001);
            super.setBulle("");
            super.setLibelle("Client");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            // Holds up to 40 characters of the client name taken from nomcli.
            super.setTaille(40);
            super.setNavigable(false);
            super.setEtatInitial(1);
            super.setPositionInitiale(353, 46);
            super.setTailleInitiale(368, 28);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setCadrageHorizontal(0);
            super.setMotDePasse(false);
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("1"));
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(false);
            super.setAltitude(9);
            super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0, false);
            super.setEllipse(0);
            super.setIndication("");
            super.setNumTab(-1);
            super.setModeAscenseur(2, 2);
            super.setEffacementAutomatique(true);
            super.setFinSaisieAutomatique(false);
            super.setLettreAppel((char)65535);
            super.setSelectionEnAffichage(true);
            super.setPersistant(false);
            super.setClavierEnSaisie(true);
            super.setMasqueAffichage(new WDChaineU(""));
            super.setParamBtnActionClavier(0, "");
            super.setMiseABlancSiZero(false);
            super.setVerifieOrthographe(false);
            super.setTauxParallaxe(0, 0, false);
            super.setBoutonSuppression(0);
            super.setPresenceLibelle(true);
            super.setOpacite(100);
            super.setStyleLibelle(11570760, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),4,0,2236962);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,
                 14803425,
                 6381921,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null), 0, 0,0, 0);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",
                 new int[]{1,4,1,2,2,2,1,4,1},
                 new int[]{8,8,8,8},
                 -1,
                 5,
                 1,null), 2, 0, 0, 0);
            super.setStyleSaisie(5921511, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0);
            super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,
                 15963681,
                 7542272,
                 15963681,
                 2.0,
                 2.0,
                 1,1,0,null), 16777215, -16777215, "",
                                 1);
            super.setParamSaisieObligatoire(false, false);
            super.setParamErreurSaisieInvalide("", true, false, false);
            super.setParamErreurSaisieObligatoire("", true, false, false);
            super.setParamIndicationSaisieObligatoire(true, false, false);
            super.setVisualisationMarkdown(false);
            super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieInvalide(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStylePictoErreurSaisieInvalide(21, 141);
            super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStylePictoErreurSaisieObligatoire(21, 141);
            super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
            super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0));
            super.setStylePictoIndicationSaisieObligatoire(21, 141);
            super.setParamAnimationChamp(42, 1, 200);
            activerEcoute();
            super.terminerInitialisation();
        }
        public void activerEcoute() {}
    }

    /**
     * Print button. declarerGlobale may change its PROP_ETAT to 4, depending on the configuration
     * value read there; its click handler acts only on the selected table row.
     */
    class GWDB_imprime extends WDBouton {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFRech_cheque_fidelite_en_cours.this.getWDFenetreThis());
            super.setQuid(2369721290404312160l);
            super.setChecksum("1948101749");
            super.setNom("B_imprime");
            super.setType(4);
            super.setBulle("imprime sur l'imprimante Ticket le chèque");
            super.setLibelle("Imprimer");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(false);
            super.setEtatInitial(0);
            // Placed at x 1093 with width 124, and anchored with mode 5 like OK4.
            super.setPositionInitiale(1093, 178);
            super.setTailleInitiale(124, 55);
            super.setPlan(0);
            super.setImageEtat(5);
            super.setImageFondEtat(1);
            super.setTailleMin(0, 0);
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
            super.setVisibleInitial(true);
            super.setAltitude(7);
            super.setAncrageInitial(5, 1000, 1000, 1000, 1000, 0, false);
            super.setNumTab(-1);
            super.setLettreAppel((char)65535);
            super.setTypeBouton(2);
            super.setTypeActionPredefinie(0);
            super.setBoutonOnOff(false);
            super.setTauxParallaxe(0, 0, false);
            super.setLibelleVAlign(1);
            super.setLibelleHAlign(4);
            super.setPresenceLibelle(true);
            super.setImage("D:\\Gestmag_Tablette\\icone_Printer_5.png?E5",
                 0, 2, 5, null, null,
                 null);
            super.setOpacite(100);
            super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8f,
                 2, 0, 1f,(float) 0.0),0,8421504);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,
                 10066329,
                 1644825,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,
                 16724838,
                 8323072,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,
                 52479,
                 19583,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,
                 10066329,
                 1644825,
                 -1,
                 2.0,
                 2.0,
                 0,1,0,null));
            super.setImageFond("", 1, 0, 1, 1);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            super.setMarges(3, 3, 2);
            activerEcoute();
            super.terminerInitialisation();
        }

        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            try {
                // With no row selected, the handler does nothing and shows no message.
                if(fr.pcsoft.wdjava.api.WDAPITable.tableSelect(mWD_Table_Cheque_cadeau).opDiff(-1))
                {
                    // Reads cheque_cadeau by the hidden IDCHEQUE_CADEAUX value of the selected
                    // row, the same lookup OK4 makes.
                    fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idcheque_cadeaux"), mWD_Table_Cheque_cadeau.mWD_IDCHEQUE_CADEAUX, 524288L);
                    if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau")).getBoolean())
                    {
                        // gImp_cheque_fidelite is set to true for the print call and set back to
                        // false after the imp update. The checkout window's
                        // fWD_impression_cheque_fidelite therefore runs while the flag is true and
                        // after cheque_cadeau has been read for this cheque.
                        com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_gImp_cheque_fidelite.setValeur(true);
                        com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().getFEN_Encaissement().fWD_impression_cheque_fidelite();
                        // imp is written and hModifie called only when imp is not already true, so
                        // printing the same cheque again does not write its record again. hModifie
                        // applies to the current cheque_cadeau record.
                        if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("imp").opDiff(true))
                        {
                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("imp").setValeur(true);
                            fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau"));
                        }
                        // The flag is reset whether or not the imp update ran above.
                        com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_gImp_cheque_fidelite.setValeur(false);
                    }
                }
            }
            catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale| fr.pcsoft.wdjava.core.erreur.WDException fw_e) {
                fw_e.catch_GEN();
            }
        }
        /**
         * Registers the click listener so that clicSurBoutonGauche runs when the button is
         * pressed.
         */
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }


    /**
     * Activity class tied to this window. Its getFenetre returns the instance stored in the
     * project singleton's mWD_Rech_cheque_fidelite_en_cours field, so the activity and the rest of
     * the project work on the same window object.
     */
    public static class WDActiviteFenetre extends WDActivite {
        protected WDFenetre getFenetre() {
            return GWDPGestmag_Tablette.getInstance().mWD_Rech_cheque_fidelite_en_cours;
        }
    }
}

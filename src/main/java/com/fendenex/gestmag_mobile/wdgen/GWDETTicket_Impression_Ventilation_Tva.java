/*
 * Prints a per-rate tax breakdown for one invoice, one body row per tax slot 1 to 6 whose mbht
 * amount is nonzero. declarerGlobale reads the entfact record whose fiche item equals the first
 * parameter and sets two shared counters to 1. trtLectureDonnees and the body's trtDebutImpression
 * then take turns on those counters. The scan leaves vWD_i on the next nonzero slot and returns
 * true, or returns false once slot 6 is passed. The body formats rate, base, tax and total for
 * slot vWD_i and moves vWD_nb_passage past it. creerBlocs must run before initialiserObjet, which
 * initializes the blocks it built.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETTicket_Impression_Ventilation_Tva extends WDEtat {
    /**
     * Header block of five labels, built by creerBlocs and initialized in initialiserObjet.
     */
    public GWDHAUT_DE_PAGE mWD_HAUT_DE_PAGE;
    /**
     * Slot the body prints. Starts at 1 and is reset by each trtLectureDonnees call to the first
     * slot at or after vWD_nb_passage whose mbht is nonzero.
     */
    public WDObjet vWD_i=WDVarNonAllouee.ref;
    /**
     * Next slot to scan. The scan and the body both advance it, so a slot already printed is never
     * scanned again within one run.
     */
    public WDObjet vWD_nb_passage=WDVarNonAllouee.ref;
    public WDObjet vWD_num_fiche2=WDVarNonAllouee.ref;
    /**
     * Invoice key taken from the first parameter and used to look up the entfact record. The
     * second parameter, kept in vWD_num_fiche2 above, is only registered as a global here.
     */
    public WDObjet vWD_num_fiche=WDVarNonAllouee.ref;
    public GWDCORPS mWD_CORPS;

    /**
     * Accepts up to two parameters; a null array or a missing position gives an empty string. For
     * example, one parameter "F12" gives num_fiche "F12" and num_fiche2 "".
     */
    public void declarerGlobale(WDObjet[] param) {
        super.declarerGlobale(param, 0, 2);
        int inbParam;
        if (param != null)
        {
        inbParam = param.length;
        }
        else
        {
        inbParam = 0;
        }
        if (0 < inbParam)
        {
        vWD_num_fiche = param[0];
        }
        else
        {
        vWD_num_fiche = new WDChaineU("");
        }
        if (1 < inbParam)
        {
        vWD_num_fiche2 = param[1];
        }
        else
        {
        vWD_num_fiche2 = new WDChaineU("");
        }
        super.ajouterVariableGlobale("num_fiche",vWD_num_fiche);
        super.ajouterVariableGlobale("num_fiche2",vWD_num_fiche2);
        try
        {
        // Positions entfact on the record whose fiche item matches num_fiche. The mbht and mbtva
        // items read later by the scan and the body come from this current record.
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entfact"), WDAPIHF.getRubriqueSansCasseNiAccent("fiche"), vWD_num_fiche, 524288L);
        WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("entfact")).getBoolean();
        // Both counters start at 1, so the first scan begins at slot 1.
        vWD_nb_passage = new WDEntier4();
        vWD_nb_passage.setValeur(1);
        super.ajouterVariableGlobale("nb_passage",vWD_nb_passage);
        vWD_i = new WDEntier4();
        vWD_i.setValeur(1);
        super.ajouterVariableGlobale("i",vWD_i);
        }
        catch(WDErreurNonFatale cErr)
        {
        // Errors from the read or the counter setup are handed to catch_GEN, and declarerGlobale
        // then returns normally.
        cErr.catch_GEN();
        }
        catch(WDException cErr)
        {
        cErr.catch_GEN();
        }
    }

    /**
     * Finds the next slot to print. It returns true with vWD_i on that slot, or false once no slot
     * up to 6 has a nonzero mbht.
     */
    public WDObjet trtLectureDonnees() {
        super.trtLectureDonnees();
        try
        {
        // vWD_i and vWD_nb_passage start equal here and are incremented together, so either one
        // names the slot being tested.
        vWD_i.setValeur(vWD_nb_passage);
        while (vWD_i.opInfEgal(6))
        {
        // Trace: mbht is 0 at slot 1 and 100 at slot 2. Both counters move to 2, and true is
        // returned with vWD_i equal to 2. After the body prints that row, vWD_nb_passage is 3;
        // slots 3 to 6 are all 0, so the counters reach 7 and false is returned.
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbht").get(vWD_nb_passage).opDiff(0))
        {
        return new WDBooleen(true);
        }
        vWD_nb_passage.opInc();
        vWD_i.opInc();
        }
        // Leaving the loop means both counters have passed 6, so this branch gives the false
        // result.
        if (vWD_nb_passage.opSup(6))
        {
        return new WDBooleen(false);
        }
        }
        catch(WDErreurNonFatale cErr)
        {
        cErr.catch_GEN();
        // The error's own return value becomes the result of the read.
        return cErr.getValeurRetour();
        }
        catch(WDException cErr)
        {
        cErr.catch_GEN();
        return cErr.getValeurRetour();
        }
        // Fallback result, reached only when neither return above runs.
        return new WDVoid("trtLectureDonnees");
    }

    /**
     * Builds both blocks; initialiserObjet dereferences them, so this must run first.
     */
    protected void creerBlocs() {
        this.mWD_HAUT_DE_PAGE = new GWDHAUT_DE_PAGE();
        this.mWD_CORPS = new GWDCORPS();
    }

    /**
     * Sets the report's identity and data-source type, then initializes and adds the header and
     * body. terminerInitialisation comes last, after all children are added.
     */
    public void initialiserObjet() {
        super.setQuid(6177646016660446191L);
        super.setNom("Ticket_Impression_Ventilation_Tva");
        super.setTypeSourceDonnees(6);
        mWD_HAUT_DE_PAGE.initialiserObjet();
        super.ajouter("HAUT_DE_PAGE",mWD_HAUT_DE_PAGE);
        mWD_CORPS.initialiserObjet();
        super.ajouter("CORPS",mWD_CORPS);
        super.terminerInitialisation();
    }

    public WDProjet getProjet() {
        return GWDPGestmag_Tablette.getInstance();
    }

    public IWDEnsembleElement getEnsemble() {
        return GWDPGestmag_Tablette.getInstance();
    }

    protected int getIdWDE() {
        return R.raw.ticket_impression_ventilation_tva;
    }

    public int getModeContexteHF() {
        return 3;
    }

    /**
     * Returns true only for ids 2 and 16; any other id gives false.
     */
    public boolean isTraitementVide(int iIdTrt) {
        switch (iIdTrt) {
            case 2:
            case 16:
            return true;
            default:
        }
        return false;
    }

    /**
     * The five header labels differ only in quid and name. Each one is parented to the enclosing
     * report, so it must be created from an instance of it.
     */
    class GWDLIBELLE1 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660577263L);
            super.setNom("LIBELLE1");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    class GWDLIBELLE2 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660642799L);
            super.setNom("LIBELLE2");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    class GWDLIBELLE3 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660708335L);
            super.setNom("LIBELLE3");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    class GWDLIBELLE4 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660773871L);
            super.setNom("LIBELLE4");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    class GWDLIBELLE5 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660839407L);
            super.setNom("LIBELLE5");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    /**
     * Header block; its constructor creates the five labels, and initialiserObjet initializes and
     * adds them.
     */
    class GWDHAUT_DE_PAGE extends WDBlocEtat {
        public GWDLIBELLE1 mWD_LIBELLE1;
        public GWDLIBELLE2 mWD_LIBELLE2;
        public GWDLIBELLE3 mWD_LIBELLE3;
        public GWDLIBELLE4 mWD_LIBELLE4;
        public GWDLIBELLE5 mWD_LIBELLE5;

        public GWDHAUT_DE_PAGE() {
            this.mWD_LIBELLE1 = new GWDLIBELLE1();
            this.mWD_LIBELLE2 = new GWDLIBELLE2();
            this.mWD_LIBELLE3 = new GWDLIBELLE3();
            this.mWD_LIBELLE4 = new GWDLIBELLE4();
            this.mWD_LIBELLE5 = new GWDLIBELLE5();
        }

        /**
         * Each label is initialized before it is added, and the order of the ajouter calls matches
         * the labels' numbering.
         */
        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            mWD_LIBELLE1.initialiserObjet();
            super.ajouter("LIBELLE1",mWD_LIBELLE1);
            mWD_LIBELLE2.initialiserObjet();
            super.ajouter("LIBELLE2",mWD_LIBELLE2);
            mWD_LIBELLE3.initialiserObjet();
            super.ajouter("LIBELLE3",mWD_LIBELLE3);
            mWD_LIBELLE4.initialiserObjet();
            super.ajouter("LIBELLE4",mWD_LIBELLE4);
            mWD_LIBELLE5.initialiserObjet();
            super.ajouter("LIBELLE5",mWD_LIBELLE5);
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660511727L);
            super.setNom("HAUT_DE_PAGE");
            super.setType(1);
            // Children are set up after the block's own identity and before
            // terminerInitialisation.
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 13:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    /**
     * RUBRIQUE1 to RUBRIQUE4 show the rate, base, tax and total that CORPS.trtDebutImpression
     * writes into them for each printed slot.
     */
    class GWDRUBRIQUE1 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660970479L);
            super.setNom("RUBRIQUE1");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    class GWDRUBRIQUE2 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016661036015L);
            super.setNom("RUBRIQUE2");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    class GWDRUBRIQUE3 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016661101551L);
            super.setNom("RUBRIQUE3");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    class GWDRUBRIQUE4 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016661167087L);
            super.setNom("RUBRIQUE4");
            super.setType(25);
            super.terminerInitialisation();
        }

        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }

    /**
     * Body block; one instance is printed per slot that trtLectureDonnees accepts.
     */
    class GWDCORPS extends WDBlocEtat {
        public GWDRUBRIQUE1 mWD_RUBRIQUE1;
        public GWDRUBRIQUE2 mWD_RUBRIQUE2;
        public GWDRUBRIQUE3 mWD_RUBRIQUE3;
        public GWDRUBRIQUE4 mWD_RUBRIQUE4;

        public GWDCORPS() {
            this.mWD_RUBRIQUE1 = new GWDRUBRIQUE1();
            this.mWD_RUBRIQUE2 = new GWDRUBRIQUE2();
            this.mWD_RUBRIQUE3 = new GWDRUBRIQUE3();
            this.mWD_RUBRIQUE4 = new GWDRUBRIQUE4();
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            mWD_RUBRIQUE1.initialiserObjet();
            super.ajouter("RUBRIQUE1",mWD_RUBRIQUE1);
            mWD_RUBRIQUE2.initialiserObjet();
            super.ajouter("RUBRIQUE2",mWD_RUBRIQUE2);
            mWD_RUBRIQUE3.initialiserObjet();
            super.ajouter("RUBRIQUE3",mWD_RUBRIQUE3);
            mWD_RUBRIQUE4.initialiserObjet();
            super.ajouter("RUBRIQUE4",mWD_RUBRIQUE4);
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_Impression_Ventilation_Tva.this);
            super.setQuid(6177646016660904943L);
            super.setNom("CORPS");
            super.setType(1);
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        /**
         * Fills the four items from slot vWD_i, then advances vWD_nb_passage so the next scan
         * starts after this slot.
         */
        public void trtDebutImpression() {
            super.trtDebutImpression();
            try
            {
            GWDPGestmag_Tablette.getInstance();
            // The rate comes from the project's global gTauxTva at the same slot index as the
            // amounts, with "%" appended after formatting.
            mWD_RUBRIQUE1.setValeur(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.vWD_gTauxTva.get(vWD_i), new WDChaineU(",2f")).opPlus("%"));
            mWD_RUBRIQUE2.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbht").get(vWD_i), new WDChaineU(",2f")));
            mWD_RUBRIQUE3.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbtva").get(vWD_i), new WDChaineU(",2f")));
            // The total is mbht plus mbtva at slot vWD_i, summed before formatting. A base of 100
            // and a tax of 20 give the formatted value of 120.
            mWD_RUBRIQUE4.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbht").get(vWD_i).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbtva").get(vWD_i)), new WDChaineU(",2f")));
            // Example: after slot 2 is printed, vWD_nb_passage becomes 3; trtLectureDonnees then
            // resets vWD_i to 3.
            vWD_nb_passage.opInc();
            vWD_nb_passage.opSup(6);
            }
            catch(WDErreurNonFatale cErr)
            {
            cErr.catch_GEN();
            }
            catch(WDException cErr)
            {
            cErr.catch_GEN();
            }
        }

        /**
         * Returns true only for ids 13 and 14, unlike the header block, which also lists 12.
         */
        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 13:
                case 14:
                return true;
                default:
            }
            return false;
        }
    }
}

/*
 * Prints a report that needs no parameters and holds a single body block with one shape,
 * FRM_FORME2. Its only behaviour is setup. creerBlocs builds the body and its shape, and
 * initialiserObjet then initializes and registers them. For that reason creerBlocs must run before
 * initialiserObjet. isTraitementVide at each level lists which processing ids that object reports
 * as true.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETTicket_sep_cheque_fidelite extends WDEtat {
    public GWDCORPS mWD_CORPS;

    /**
     * Takes no parameters; the count of any passed array is computed but nothing is bound to a
     * variable.
     */
    public void declarerGlobale(WDObjet[] param) {
        super.declarerGlobale(param, 0, 0);
        int inbParam;
        if (param != null)
        {
        inbParam = param.length;
        }
        else
        {
        inbParam = 0;
        }
    }

    /**
     * Creates the body; initialiserObjet dereferences mWD_CORPS, so this must run first.
     */
    protected void creerBlocs() {
        this.mWD_CORPS = new GWDCORPS();
    }

    /**
     * Sets the report identity and data-source type, initializes and adds the body, and calls
     * terminerInitialisation last.
     */
    public void initialiserObjet() {
        super.setQuid(6043009717157287783L);
        super.setNom("Ticket_sep_cheque_fidelite");
        super.setTypeSourceDonnees(0);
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
        return R.raw.ticket_sep_cheque_fidelite;
    }

    public int getModeContexteHF() {
        return 3;
    }

    /**
     * Returns true only for ids 2, 15 and 16.
     */
    public boolean isTraitementVide(int iIdTrt) {
        switch (iIdTrt) {
            case 2:
            case 15:
            case 16:
            return true;
            default:
        }
        return false;
    }

    /**
     * Shape item inside the body, parented to the enclosing report instance.
     */
    class GWDFRM_FORME2 extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_sep_cheque_fidelite.this);
            super.setQuid(6043010537507111435L);
            super.setNom("FRM_FORME2");
            super.setType(11);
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
     * Body block; its constructor creates the shape, and initialiserObjet initializes it before
     * adding it under the name "FRM_FORME2".
     */
    class GWDCORPS extends WDBlocEtat {
        public GWDFRM_FORME2 mWD_FRM_FORME2;

        public GWDCORPS() {
            this.mWD_FRM_FORME2 = new GWDFRM_FORME2();
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            mWD_FRM_FORME2.initialiserObjet();
            super.ajouter("FRM_FORME2",mWD_FRM_FORME2);
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETTicket_sep_cheque_fidelite.this);
            super.setQuid(6043009717157877669L);
            super.setNom("CORPS");
            super.setType(1);
            initialiserSousObjets();
            super.terminerInitialisation();
        }

        /**
         * Returns true for ids 12, 13, 14 and 17; any other id gives false.
         */
        public boolean isTraitementVide(int iIdTrt) {
            switch (iIdTrt) {
                case 12:
                case 13:
                case 14:
                case 17:
                return true;
                default:
            }
            return false;
        }
    }
}

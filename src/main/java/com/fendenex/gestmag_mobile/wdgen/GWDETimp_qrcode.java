/*
 * Prints a QR code with a caption taken from the FEN_Impression window of the GWDPGestmag_Tablette
 * project. declarerGlobale sets the body's TEXTE item from that window's mWD_QR_code_texte. It
 * sets the barcode item from mWD_QR_code. Those window fields therefore need their values before
 * declarerGlobale runs. The fields are read through mWD_CORPS, so creerBlocs must already have
 * built the body. The rest is setup: initialiserObjet initializes the body, which adds the barcode
 * and then the text item.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampCodeBarresEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETimp_qrcode extends WDEtat {
    public GWDCORPS mWD_CORPS;

    /**
     * Takes no parameters. Its only work is copying the two window values into the body's items.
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
        try
        {
        // This line needs mWD_CORPS to exist, so creerBlocs must have run. Any error raised while
        // reaching the window or setting a value is handed to catch_GEN, and the method returns
        // normally.
        mWD_CORPS.mWD_TEXTE.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_QR_code_texte);
        // The barcode item receives the window's QR code field. The caption line above receives
        // the text field.
        mWD_CORPS.mWD_CODE_BARRESqr.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_QR_code);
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
     * Creates the body that both declarerGlobale and initialiserObjet dereference.
     */
    protected void creerBlocs() {
        this.mWD_CORPS = new GWDCORPS();
    }

    /**
     * Sets identity and data-source type, initializes and adds the body, then calls
     * terminerInitialisation last.
     */
    public void initialiserObjet() {
        super.setQuid(6021139404164848202L);
        super.setNom("imp_qrcode");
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
        return R.raw.imp_qrcode;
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
     * Barcode item that receives the QR code value in declarerGlobale. It is parented to the
     * enclosing report instance.
     */
    class GWDCODE_BARRESqr extends WDChampCodeBarresEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETimp_qrcode.this);
            super.setQuid(6021139756354541577L);
            super.setNom("CODE_BARRESqr");
            super.setType(5);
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
     * Text item that receives the QR caption in declarerGlobale.
     */
    class GWDTEXTE extends WDChampEtat {

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETimp_qrcode.this);
            super.setQuid(6021140310406631738L);
            super.setNom("TEXTE");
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
     * Body block that holds both items; the constructor creates them, and initialiserSousObjets
     * initializes each before adding it.
     */
    class GWDCORPS extends WDBlocEtat {
        public GWDCODE_BARRESqr mWD_CODE_BARRESqr;
        public GWDTEXTE mWD_TEXTE;

        public GWDCORPS() {
            this.mWD_CODE_BARRESqr = new GWDCODE_BARRESqr();
            this.mWD_TEXTE = new GWDTEXTE();
        }

        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            mWD_CODE_BARRESqr.initialiserObjet();
            super.ajouter("CODE_BARRESqr",mWD_CODE_BARRESqr);
            mWD_TEXTE.initialiserObjet();
            super.ajouter("TEXTE",mWD_TEXTE);
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setEtatParent(GWDETimp_qrcode.this);
            super.setQuid(6021139404165438026L);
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

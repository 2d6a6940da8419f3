/*
 * Builds a printable sale ticket as a report made of five blocks: BLOC_DEBUT, BLOC_HAUT,
 * BLOC_CORPS, BLOC_FIN and bloc_texte_bas. declarerGlobale binds up to nine caller parameters,
 * creates the report's working variables and fills the header from the Poste ini file, from
 * Haut_ticket.txt and from fixed text. creerBlocs must already have built the blocks, because both
 * declarerGlobale and initialiserObjet reach into them. Each data read calls trtLectureDonnees,
 * which advances vWD_indice and formats that row of the print window's TABLE_Demo into the body
 * text. BLOC_FIN then reads the current entfact record and launches sub-reports for payments, VAT,
 * balances, loyalty and barcode before it prints the footer block. State is shared through report
 * fields such as vWD_i, vWD_texte, vWD_indice and vWD_compte_ligne, and through project globals
 * reached with GWDPGestmag_Tablette.getInstance().
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIEtat;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDChampImageEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

/**
 * The report class itself: its blocks are created in creerBlocs and registered in
 * initialiserObjet, and its parameters and variables are bound in declarerGlobale.
 */
public class GWDETTICKET_EXEMPLE extends WDEtat {
  /**
   * Block with no controls and no handler code; it only registers its identity with the parent
   * report.
   */
  class GWDBLOC_DEBUT extends WDBlocEtat {
    @Override
    public boolean isTraitementVide(int _nType) {
      // Each isTraitementVide override in this report returns true only for the numeric codes it
      // lists and false for any other code.
      switch (_nType) {
        case 12:
        case 13:
        case 14:
          return true;
      }
      return false;
    }

    @Override
    public void initialiserObjet() {
      // Every initialiserObjet here follows the same order: base setup first, then parent report,
      // id, name and type, and terminerInitialisation last. Container blocks call
      // initialiserSousObjets just before that last call.
      super.initialiserObjet();
      setEtatParent(GWDETTICKET_EXEMPLE.this);
      setQuid(6785126438722680764L);
      setNom("BLOC_DEBUT");
      setType(1);
      this.terminerInitialisation();
    }

  }

  /**
   * Header block: an image, the top text from the ini file and Haut_ticket.txt, the info text
   * built by fWD_imp_info_haut_ticket and fWD_imp_info_client, and two more labels.
   */
  class GWDBLOC_HAUT extends WDBlocEtat {
    class GWDIMAGE extends WDChampImageEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438722811836L);
        setNom("IMAGE");
        setType(4);
        this.terminerInitialisation();
      }

    }

    class GWDLIB_texte_duplicata extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723073980L);
        setNom("LIB_texte_duplicata");
        setType(3);
        this.terminerInitialisation();
      }

    }

    class GWDLIB_texte_haut extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438722877372L);
        setNom("LIB_texte_haut");
        setType(3);
        this.terminerInitialisation();
      }

    }

    class GWDLIB_texte_info extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438722942908L);
        setNom("LIB_texte_info");
        setType(3);
        this.terminerInitialisation();
      }

    }

    class GWDLIBELLE1 extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723008444L);
        setNom("LIBELLE1");
        setType(25);
        this.terminerInitialisation();
      }

    }

    /**
     * The child controls are created when the block object is constructed, so they exist by the
     * time declarerGlobale appends text to them through mWD_BLOC_HAUT.
     */
    public GWDIMAGE mWD_IMAGE = new GWDIMAGE();

    public GWDLIB_texte_haut mWD_LIB_texte_haut = new GWDLIB_texte_haut();

    public GWDLIB_texte_info mWD_LIB_texte_info = new GWDLIB_texte_info();

    public GWDLIBELLE1 mWD_LIBELLE1 = new GWDLIBELLE1();

    public GWDLIB_texte_duplicata mWD_LIB_texte_duplicata = new GWDLIB_texte_duplicata();

    @Override
    public void initialiserSousObjets() {
      // Each child is initialised before it is registered with ajouter, under the same name it
      // gives itself with setNom.
      super.initialiserSousObjets();
      mWD_IMAGE.initialiserObjet();
      ajouter("IMAGE",mWD_IMAGE);
      mWD_LIB_texte_haut.initialiserObjet();
      ajouter("LIB_texte_haut",mWD_LIB_texte_haut);
      mWD_LIB_texte_info.initialiserObjet();
      ajouter("LIB_texte_info",mWD_LIB_texte_info);
      mWD_LIBELLE1.initialiserObjet();
      ajouter("LIBELLE1",mWD_LIBELLE1);
      mWD_LIB_texte_duplicata.initialiserObjet();
      ajouter("LIB_texte_duplicata",mWD_LIB_texte_duplicata);
    }

    @Override
    public boolean isTraitementVide(int _nType) {
      switch (_nType) {
        case 12:
        case 13:
        case 14:
          return true;
      }
      return false;
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setEtatParent(GWDETTICKET_EXEMPLE.this);
      setQuid(6785126438722746300L);
      setNom("BLOC_HAUT");
      setType(1);
      // Children are attached before terminerInitialisation, so the block is finished only once
      // its controls are registered.
      this.initialiserSousObjets();
      this.terminerInitialisation();
    }

  }

  /**
   * Body block: a single text control, lib40cc, that fWD_imp_les_lignes rewrites for every data
   * row.
   */
  class GWDBLOC_CORPS extends WDBlocEtat {
    class GWDlib40cc extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723205052L);
        setNom("lib40cc");
        setType(25);
        this.terminerInitialisation();
      }

    }

    public GWDlib40cc mWD_lib40cc = new GWDlib40cc();

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      mWD_lib40cc.initialiserObjet();
      ajouter("lib40cc",mWD_lib40cc);
    }

    /**
     * Runs after the body block has printed and sets BLOC_HAUT's visible property to false; any
     * runtime error goes to catch_GEN and does not stop the report.
     */
    @Override
    public void trtFinImpression() {
      super.trtFinImpression();
      try {
        mWD_BLOC_HAUT.setProp(EWDPropriete.PROP_VISIBLE,false);
      }
      catch (WDErreurNonFatale | WDException __WDExcept) {
        __WDExcept.catch_GEN();
      }
    }

    @Override
    public boolean isTraitementVide(int _nType) {
      switch (_nType) {
        case 12:
        case 14:
          return true;
      }
      return false;
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setEtatParent(GWDETTICKET_EXEMPLE.this);
      setQuid(6785126438723139516L);
      setNom("BLOC_CORPS");
      setType(1);
      this.initialiserSousObjets();
      this.terminerInitialisation();
    }

  }

  /**
   * End block: discount, VAT and total controls bound from entfact, plus handlers that print
   * further sub-reports before and after it.
   */
  class GWDBLOC_FIN extends WDBlocEtat {
    class GWDLIBELLE2 extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723336124L);
        setNom("LIBELLE2");
        setType(25);
        this.terminerInitialisation();
      }

    }

    class GWDLIBELLE3 extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723401660L);
        setNom("LIBELLE3");
        setType(25);
        this.terminerInitialisation();
      }

    }

    class GWDLIBREMISE extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723598268L);
        setNom("LIBREMISE");
        setType(25);
        this.terminerInitialisation();
      }

    }

    class GWDMREMISE extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723663804L);
        setNom("MREMISE");
        setType(3);
        this.terminerInitialisation();
      }

    }

    class GWDmtva extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723467196L);
        setNom("mtva");
        setType(3);
        this.terminerInitialisation();
      }

    }

    class GWDmttc extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723532732L);
        setNom("mttc");
        setType(3);
        this.terminerInitialisation();
      }

    }

    public GWDLIBELLE2 mWD_LIBELLE2 = new GWDLIBELLE2();

    public GWDLIBELLE3 mWD_LIBELLE3 = new GWDLIBELLE3();

    public GWDmtva mWD_mtva = new GWDmtva();

    public GWDmttc mWD_mttc = new GWDmttc();

    public GWDLIBREMISE mWD_LIBREMISE = new GWDLIBREMISE();

    public GWDMREMISE mWD_MREMISE = new GWDMREMISE();

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      mWD_LIBELLE2.initialiserObjet();
      ajouter("LIBELLE2",mWD_LIBELLE2);
      mWD_LIBELLE3.initialiserObjet();
      ajouter("LIBELLE3",mWD_LIBELLE3);
      mWD_mtva.initialiserObjet();
      ajouter("mtva",mWD_mtva);
      mWD_mttc.initialiserObjet();
      ajouter("mttc",mWD_mttc);
      mWD_LIBREMISE.initialiserObjet();
      ajouter("LIBREMISE",mWD_LIBREMISE);
      mWD_MREMISE.initialiserObjet();
      ajouter("MREMISE",mWD_MREMISE);
    }

    /**
     * Reads the current entfact record, so entfact must already be positioned on the ticket being
     * printed when this block starts.
     */
    @Override
    public void trtDebutImpression() {
      super.trtDebutImpression();
      try {
        WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Separateur);
        // The discount sub-report prints only for a positive mremise. The ecotaxe sub-report needs
        // vWD_gTva_Ecotaxe below 7 and a nonzero ecotaxe, and both sides of the single & are
        // evaluated.
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise").opSup(0)) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Remise);
        }
        if ((GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe.opInf(7)) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0)) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Ecotaxe);
        }
        // A zero discount blanks the LIBREMISE caption, while MREMISE is still bound to the value
        // below.
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise").opEgal(0,0)) {
          mWD_LIBREMISE.setProp(EWDPropriete.PROP_LIBELLE,"");
        }
        mWD_MREMISE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise"));
        mWD_mtva.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mtva"));
        mWD_mttc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"));
        // vWD_i is a report-level counter shared with declarerGlobale and bloc_texte_bas; this
        // handler sets it to 1 and the end handler sets it to 0.
        vWD_i.setValeur(1);
      }
      catch (WDErreurNonFatale | WDException __WDExcept) {
        __WDExcept.catch_GEN();
      }
    }

    /**
     * Prints the trailing sub-reports in a fixed order: payment, VAT breakdown, deposit, deferred
     * cheque, change, balance messages, pickup date, article count, loyalty, barcode and finally
     * the footer block.
     */
    @Override
    public void trtFinImpression() {
      super.trtFinImpression();
      // wDVarsoldeDebiteur records whether a debit balance line was built, so the delivery-note
      // section can add the overall outstanding amount.
      WDObjet wDVarsoldeDebiteur = new WDBooleen();
      try {
        wDVarsoldeDebiteur.setValeur(false);
        // The journal key is "R" or "V" followed by entfact's fiche. With a fiche of 123, typefac
        // R searches R123 and any other type searches V123.
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R",0)) {
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet) new WDChaineU("R")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
        }
        else {
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet) new WDChaineU("V")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
        }
        // hTrouve reports whether that journal search matched; only then does the payment
        // sub-report receive the fiche.
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("journal")).getBoolean()) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Reglement,WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
        }
        // Single & and | in these conditions are Java's non-short-circuit operators on booleans,
        // so every operand, including each field read, is evaluated.
        if ((GWDPGestmag_Tablette.getInstance().vWD_IMP_PAS_TVA.opEgal(false,0)) & GWDPGestmag_Tablette.getInstance().vWD_Imp_vent_TVA.opEgal(true,0)) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Ventilation_Tva,WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
        }
        // The deposit sub-report prints for typefac R or C.
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R",0) | WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0)) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Arrhes);
        }
        vWD_i.setValeur(0);
        // jour_diff is searched by the ticket's fiche, and a match prints
        // Ticket_Impression_Cheque_Differe.
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"),WDAPIHF.getRubriqueSansCasseNiAccent("fiche"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"),524288L);
        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("jour_diff")).getBoolean()) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Cheque_Differe);
        }
        // Montant_Rendu prints only with the Imp_Rendu option on and a nonzero m_recu.
        if (GWDPGestmag_Tablette.getInstance().vWD_Imp_Rendu.opEgal(true,0) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_recu").opDiff(0)) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Montant_Rendu);
        }
        // The flag and the shared text buffer are cleared here because the balance lines below
        // append to vWD_texte.
        wDVarsoldeDebiteur.setValeur(false);
        vWD_texte.setValeur("");
        // The whole credit, debit and delivery-note section is skipped when code5cc equals
        // "99999".
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999")) {
          if (GWDPGestmag_Tablette.getInstance().vWD_IMP_CREDIT_CLIENT.opEgal(true,0)) {
            // client is found through entfact's clcleunik, and the 524288L option is passed to
            // hLitRecherche as given.
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),524288L);
            // && means credit is read only when the client record was found.
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit").opSup(0)) {
              // The credit line replaces vWD_texte: the fixed sentence, the credit formatted with
              // vWD_FormatPrix, then CRLF.
              vWD_texte.setValeur(((WDObjet) new WDChaineU("Votre compte est créditeur  ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
              WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit,vWD_texte);
            }
          }
          if (GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_CLIENT.opEgal(true,0)) {
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),524288L);
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde").opSup(0)) {
              // The debit line is appended with +=, so when a credit line was built just above,
              // this print call receives both lines.
              vWD_texte.opPlusEgal(((WDObjet) new WDChaineU("Votre compte est débiteur ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
              wDVarsoldeDebiteur.setValeur(true);
              WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit,vWD_texte);
            }
          }
          if (GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_BL.opEgal(true,0)) {
            // Sum of the customer's delivery notes, then restore the current invoice
            WDObjet vWD_posEntfact = WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("entfact"));
            WDObjet wDVarmontant = new WDMonetaire();
            wDVarmontant.setValeur(0);
            // The search key is the client's cclient with "B" appended. For a cclient of C001,
            // every entfact row keyed C001B is visited.
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entfact"),WDAPIHF.getRubriqueSansCasseNiAccent("facturation"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient").opPlus("B"));
            // The loop adds each row's mttc and advances with hLitSuivant on the same key until
            // hTrouve fails. With two rows of 40 and 80 the sum is 120.
            while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("entfact")).getBoolean()) {
              wDVarmontant.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"));
              WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entfact"),WDAPIHF.getRubriqueSansCasseNiAccent("facturation"));
            }
            // Nothing prints when the sum is zero or negative, which includes the case where no
            // row was found.
            if (wDVarmontant.opSup(0)) {
              vWD_texte.opPlusEgal(((WDObjet) new WDChaineU("Montant total des Bls ")).opPlus(WDAPINum.numeriqueVersChaine(wDVarmontant,GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
              WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit,vWD_texte);
              // The outstanding total adds the summed amount to the client's solde. A sum of 120
              // and a solde of 80 print 200 in vWD_FormatPrix.
              if (wDVarsoldeDebiteur.opEgal(true,0)) {
                vWD_texte.opPlusEgal(((WDObjet) new WDChaineU("Montant Encours Total ")).opPlus(WDAPINum.numeriqueVersChaine(wDVarmontant.opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
                WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit,vWD_texte);
              }
            }
            // Restoring the saved position puts entfact back on the ticket's record. Without it,
            // the typefac, n_article and nb_point reads below would no longer come from that
            // record.
            WDAPIHF.hRetourPosition(vWD_posEntfact.getInt());
          }
        }
        // For typefac C, the pickup line is built only when IMP_INFO_COMM_CLIENT in the Poste ini
        // file evaluates to 1.
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0)) {
          WDObjet wDVarjr = new WDDate();
          wDVarjr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date_livraison"));
          WDObjet wDVarhr = new WDHeure();
          wDVarhr.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("heure_livraison"));
          WDObjet wDVarlaa = new WDChaineU();
          if (WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"),new WDChaineU("Texte_Ticket"),new WDChaineU("IMP_INFO_COMM_CLIENT"))).opEgal(1,0)) {
            // A valid date and time give the prefix, the date as JJ/MM/AAAA, " - " and the time as
            // HH:MM. A valid date alone drops the time, and an invalid date leaves wDVarlaa empty.
            if ((WDAPIDate.dateValide(wDVarjr).getBoolean()) & WDAPIDate.heureValide(wDVarhr).getBoolean()) {
              wDVarlaa.setValeur(((WDObjet) new WDChaineU("Date retrait commande : ")).opPlus(WDAPIDate.dateVersChaine(wDVarjr,"JJ/MM/AAAA")).opPlus(" - ").opPlus(WDAPIDate.heureVersChaine(wDVarhr,"HH:MM")));
            }
            else if (WDAPIDate.dateValide(wDVarjr).getBoolean()) {
              wDVarlaa.setValeur(((WDObjet) new WDChaineU("Date retrait commande : ")).opPlus(WDAPIDate.dateVersChaine(wDVarjr,"JJ/MM/AAAA")));
            }
          }
          // sansEspace makes a text of only spaces count as empty, so no blank label is printed.
          if (WDAPIChaine.sansEspace(wDVarlaa).opDiff("")) {
            WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Un_Libelle,wDVarlaa);
          }
        }
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("n_article").opSup(0)) {
          // vWD_texte is overwritten here, not appended to. An n_article of 3 gives "3
          // ARTICLE(S)".
          vWD_texte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("n_article").opPlus(" ARTICLE(S)"));
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Un_Libelle,vWD_texte);
        }
        // The loyalty block needs a code5cc other than "99999", the Imp_fidelite option and a
        // positive vWD_gGest_fidelite mode.
        if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999") & GWDPGestmag_Tablette.getInstance().vWD_Imp_fidelite.opEgal(true,0) & GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opSup(0)) {
          WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),524288L);
          // The ticket's points and the client's points are summed only to test for zero; the two
          // values are still printed separately below.
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean() & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point")).opDiff(0)) {
            vWD_texte.setValeur("Vous venez d'obtenir : ");
            // Modes 1 and 2 print "Point(s)" and mode 3 prints "Passage(s)", each value rounded to
            // two decimals, so 2.456 prints as 2.46. Any other positive mode prints only the
            // heading and date lines.
            if (GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(2,0)) {
              vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point"),2).opPlus(" Point(s)").opPlus("\r\n"));
            }
            else if (GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(1,0)) {
              vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point"),2).opPlus(" Point(s)").opPlus("\r\n"));
            }
            else if (GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(3,0)) {
              vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point"),2).opPlus(" Passage(s)").opPlus("\r\n"));
            }
            // This line shows today's system date, not a date taken from the ticket.
            vWD_texte.opPlusEgal(((WDObjet) new WDChaineU("Cumul disponible au ")).opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus("\r\n"));
            if (GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(2,0)) {
              vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point"),2).opPlus(" Point(s)").opPlus("\r\n"));
            }
            else if (GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(1,0)) {
              vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point"),2).opPlus(" Point(s)").opPlus("\r\n"));
            }
            else if (GWDPGestmag_Tablette.getInstance().vWD_gGest_fidelite.opEgal(3,0)) {
              vWD_texte.opPlusEgal(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point"),2).opPlus(" Passage(s)").opPlus("\r\n"));
            }
            WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Carte_Debit_Credit,vWD_texte);
          }
        }
        if (GWDPGestmag_Tablette.getInstance().vWD_Imp_code_barre.opEgal(true,0)) {
          WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Ticket_Impression_Code_barre);
        }
        // The footer block is printed explicitly as the last step, after every sub-report.
        WDAPIEtat.iImprimeBloc(mWD_bloc_texte_bas);
      }
      catch (WDErreurNonFatale | WDException __WDExcept) {
        __WDExcept.catch_GEN();
      }
    }

    @Override
    public boolean isTraitementVide(int _nType) {
      switch (_nType) {
        case 14:
          return true;
      }
      return false;
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setEtatParent(GWDETTICKET_EXEMPLE.this);
      setQuid(6785126438723270588L);
      setNom("BLOC_FIN");
      setType(1);
      this.initialiserSousObjets();
      this.terminerInitialisation();
    }

  }

  /**
   * Footer text block, filled when it starts printing from project footer strings and printed from
   * BLOC_FIN's end handler.
   */
  class GWDbloc_texte_bas extends WDBlocEtat {
    class GWDLIB_texte_bas extends WDChampEtat {
      @Override
      public boolean isTraitementVide(int _nType) {
        switch (_nType) {
          case 12:
          case 14:
            return true;
        }
        return false;
      }

      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        setEtatParent(GWDETTICKET_EXEMPLE.this);
        setQuid(6785126438723794876L);
        setNom("LIB_texte_bas");
        setType(3);
        this.terminerInitialisation();
      }

    }

    public GWDLIB_texte_bas mWD_LIB_texte_bas = new GWDLIB_texte_bas();

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      mWD_LIB_texte_bas.initialiserObjet();
      ajouter("LIB_texte_bas",mWD_LIB_texte_bas);
    }

    /**
     * Appends each non-empty footer source to LIB_texte_bas, each followed by CRLF.
     */
    @Override
    public void trtDebutImpression() {
      super.trtDebutImpression();
      try {
        if (GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied.opDiff("")) {
          mWD_LIB_texte_bas.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied.opPlus("\r\n"));
        }
        vWD_i.setValeur(1);
        // The loop indexes vWD_Ticket_Pied from 1 to 5, matching the Bas1 to Bas5 keys loaded in
        // declarerGlobale, and leaves the shared vWD_i at 6.
        while (vWD_i.opInfEgal(5)) {
          if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(vWD_i)).opDiff("")) {
            mWD_LIB_texte_bas.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(vWD_i).opPlus("\r\n"));
          }
          vWD_i.opInc();
        }
        if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied).opDiff("")) {
          mWD_LIB_texte_bas.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied.opPlus("\r\n"));
        }
      }
      catch (WDErreurNonFatale | WDException __WDExcept) {
        __WDExcept.catch_GEN();
      }
    }

    @Override
    public boolean isTraitementVide(int _nType) {
      switch (_nType) {
        case 13:
        case 14:
          return true;
      }
      return false;
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      setEtatParent(GWDETTICKET_EXEMPLE.this);
      setQuid(6785126438723729340L);
      setNom("bloc_texte_bas");
      setType(1);
      this.initialiserSousObjets();
      this.terminerInitialisation();
    }

  }

  /**
   * These fields stay null until creerBlocs assigns them, so initialiserObjet and declarerGlobale
   * must not run before it.
   */
  public GWDBLOC_DEBUT mWD_BLOC_DEBUT;

  public GWDBLOC_HAUT mWD_BLOC_HAUT;

  public GWDBLOC_CORPS mWD_BLOC_CORPS;

  public GWDBLOC_FIN mWD_BLOC_FIN;

  public GWDbloc_texte_bas mWD_bloc_texte_bas;

  /**
   * The four _pParam strings and the five flags after them are the report's parameters, bound by
   * position in declarerGlobale.
   */
  public WDObjet vWD__pParam1;

  public WDObjet vWD__pParam2;

  public WDObjet vWD__pParam3;

  public WDObjet vWD__pParam4;

  public WDObjet vWD_num_ticket_double;

  public WDObjet vWD_IMP_tarif_vente;

  public WDObjet vWD_IMP_Adresse_Client;

  public WDObjet vWD_IMP_tel_Client;

  public WDObjet vWD_IMP_PAS_NOM_CLIENT;

  /**
   * compte_ligne starts at 1 and becomes 2 after the first row; fWD_imp_les_lignes uses it to
   * decide whether a row begins with a line break.
   */
  public WDObjet vWD_compte_ligne;

  /**
   * texte is the shared buffer for the balance, article-count and loyalty messages that BLOC_FIN
   * prints.
   */
  public WDObjet vWD_texte;

  public WDObjet vWD_texte_autre;

  public WDObjet vWD_texte3;

  public WDObjet vWD_texte4;

  public WDObjet vWD_texte5;

  public WDObjet vWD_texte6;

  public WDObjet vWD_gsLign;

  /**
   * i is a loop counter shared by declarerGlobale, BLOC_FIN and bloc_texte_bas.
   */
  public WDObjet vWD_i;

  /**
   * indice is the current TABLE_Demo row number, incremented before each row is formatted.
   */
  public WDObjet vWD_indice;

  /**
   * NomFic and nidfic hold the path and the handle used while declarerGlobale reads
   * Haut_ticket.txt.
   */
  public WDObjet vWD_NomFic;

  public WDObjet vWD_nidfic;

  public GWDETTICKET_EXEMPLE() {
    // Every variable field starts as WDVarNonAllouee.ref and is replaced with a typed object in
    // declarerGlobale.
    super();
    vWD__pParam1 = WDVarNonAllouee.ref;
    vWD__pParam2 = WDVarNonAllouee.ref;
    vWD__pParam3 = WDVarNonAllouee.ref;
    vWD__pParam4 = WDVarNonAllouee.ref;
    vWD_num_ticket_double = WDVarNonAllouee.ref;
    vWD_IMP_tarif_vente = WDVarNonAllouee.ref;
    vWD_IMP_Adresse_Client = WDVarNonAllouee.ref;
    vWD_IMP_tel_Client = WDVarNonAllouee.ref;
    vWD_IMP_PAS_NOM_CLIENT = WDVarNonAllouee.ref;
    vWD_compte_ligne = WDVarNonAllouee.ref;
    vWD_texte = WDVarNonAllouee.ref;
    vWD_texte_autre = WDVarNonAllouee.ref;
    vWD_texte3 = WDVarNonAllouee.ref;
    vWD_texte4 = WDVarNonAllouee.ref;
    vWD_texte5 = WDVarNonAllouee.ref;
    vWD_texte6 = WDVarNonAllouee.ref;
    vWD_gsLign = WDVarNonAllouee.ref;
    vWD_i = WDVarNonAllouee.ref;
    vWD_indice = WDVarNonAllouee.ref;
    vWD_NomFic = WDVarNonAllouee.ref;
    vWD_nidfic = WDVarNonAllouee.ref;
  }

  /**
   * The base class asks for this raw resource id, so renaming the resource needs a matching change
   * here.
   */
  @Override
  protected int getIdWDE() {
    return R.raw.ticket_exemple;
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public boolean isTraitementVide(int _nType) {
    switch (_nType) {
      case 2:
      case 16:
        return true;
    }
    return false;
  }

  /**
   * The element set and the project are the same GWDPGestmag_Tablette instance.
   */
  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPGestmag_Tablette.getInstance();
  }

  @Override
  public WDProjet getProjet() {
    return GWDPGestmag_Tablette.getInstance();
  }

  /**
   * Binds the parameters, creates and registers the working variables, resets some project flags,
   * then builds the header text from the ini file and Haut_ticket.txt.
   */
  @Override
  public void declarerGlobale(WDObjet [] tab) {
    super.declarerGlobale(tab,0,9);
    // A null array counts as zero parameters, so every parameter falls back to its default.
    int n = tab != null ? tab.length : 0;
    // Parameters bind by position. When two values are passed, _pParam1 and _pParam2 come from
    // tab, _pParam3 and _pParam4 become empty strings, and the five flags become false.
    if (n>0) vWD__pParam1 = tab[0]; else vWD__pParam1 = new WDChaineU("");
    if (1<n) vWD__pParam2 = tab[1]; else vWD__pParam2 = new WDChaineU("");
    if (2<n) vWD__pParam3 = tab[2]; else vWD__pParam3 = new WDChaineU("");
    if (3<n) vWD__pParam4 = tab[3]; else vWD__pParam4 = new WDChaineU("");
    if (4<n) vWD_num_ticket_double = tab[4]; else vWD_num_ticket_double = new WDBooleen(false);
    if (5<n) vWD_IMP_tarif_vente = tab[5]; else vWD_IMP_tarif_vente = new WDBooleen(false);
    if (6<n) vWD_IMP_Adresse_Client = tab[6]; else vWD_IMP_Adresse_Client = new WDBooleen(false);
    if (7<n) vWD_IMP_tel_Client = tab[7]; else vWD_IMP_tel_Client = new WDBooleen(false);
    if (8<n) vWD_IMP_PAS_NOM_CLIENT = tab[8]; else vWD_IMP_PAS_NOM_CLIENT = new WDBooleen(false);
    // Each parameter is also registered with the base class under its declared name.
    super.ajouterVariableGlobale("_pParam1",vWD__pParam1);
    super.ajouterVariableGlobale("_pParam2",vWD__pParam2);
    super.ajouterVariableGlobale("_pParam3",vWD__pParam3);
    super.ajouterVariableGlobale("_pParam4",vWD__pParam4);
    super.ajouterVariableGlobale("num_ticket_double",vWD_num_ticket_double);
    super.ajouterVariableGlobale("IMP_tarif_vente",vWD_IMP_tarif_vente);
    super.ajouterVariableGlobale("IMP_Adresse_Client",vWD_IMP_Adresse_Client);
    super.ajouterVariableGlobale("IMP_tel_Client",vWD_IMP_tel_Client);
    super.ajouterVariableGlobale("IMP_PAS_NOM_CLIENT",vWD_IMP_PAS_NOM_CLIENT);
    vWD_compte_ligne = new WDEntier4();
    // Each initialisation step has its own try. A failure calls catch_GEN and returns, which
    // leaves every later field at WDVarNonAllouee.ref and the header unfilled.
    try {
      vWD_compte_ligne.setValeur(1);
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    super.ajouterVariableGlobale("compte_ligne",vWD_compte_ligne);
    vWD_texte = new WDChaineU();
    try {
      vWD_texte.setValeur("");
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    super.ajouterVariableGlobale("texte",vWD_texte);
    vWD_texte_autre = new WDChaineU();
    try {
      vWD_texte_autre.setValeur("");
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    super.ajouterVariableGlobale("texte_autre",vWD_texte_autre);
    vWD_texte3 = new WDChaineU();
    super.ajouterVariableGlobale("texte3",vWD_texte3);
    vWD_texte4 = new WDChaineU();
    super.ajouterVariableGlobale("texte4",vWD_texte4);
    vWD_texte5 = new WDChaineU();
    super.ajouterVariableGlobale("texte5",vWD_texte5);
    vWD_texte6 = new WDChaineU();
    super.ajouterVariableGlobale("texte6",vWD_texte6);
    vWD_gsLign = new WDChaineU();
    super.ajouterVariableGlobale("gsLign",vWD_gsLign);
    vWD_i = new WDEntier4();
    try {
      vWD_i.setValeur(0);
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    super.ajouterVariableGlobale("i",vWD_i);
    try {
      // These project values are reset every time the report binds its parameters. When
      // gSaisiePrix is 2, the price format becomes "8.3f", which has three decimals.
      GWDPGestmag_Tablette.getInstance().vWD_Article_preparation.setValeur(0);
      GWDPGestmag_Tablette.getInstance().vWD_Imp_code.setValeur(0);
      if (GWDPGestmag_Tablette.getInstance().vWD_gSaisiePrix.opEgal(2,0)) {
        GWDPGestmag_Tablette.getInstance().vWD_FormatPrix.setValeur("8.3f");
      }
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    vWD_indice = new WDEntier4();
    try {
      vWD_indice.setValeur(0);
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    super.ajouterVariableGlobale("indice",vWD_indice);
    try {
      // vWD_Fic is set to the Poste ini file in the application folder before the loop below reads
      // from it.
      GWDPGestmag_Tablette.getInstance().vWD_Fic.setValeur(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"));
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    vWD_NomFic = new WDChaineU();
    try {
      vWD_NomFic.setValeur("");
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    super.ajouterVariableGlobale("NomFic",vWD_NomFic);
    vWD_nidfic = new WDEntier4();
    try {
      vWD_nidfic.setValeur(false);
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
    super.ajouterVariableGlobale("nidfic",vWD_nidfic);
    try {
      // Ticket header and footer lines read from the station's ini file
      vWD_i.setValeur(1);
      // Keys are built from the counter, so i running from 1 to 5 reads Haut1 to Haut5 and Bas1 to
      // Bas5 from section Texte_Ticket. Only non-empty header lines are appended, each with CRLF,
      // while footer lines are only stored for bloc_texte_bas.
      while (vWD_i.opInfEgal(5)) {
        GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(vWD_i).setValeur(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic,new WDChaineU("Texte_Ticket"),((WDObjet) new WDChaineU("Haut")).opPlus(WDAPINum.numeriqueVersChaine(vWD_i))));
        GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(vWD_i).setValeur(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic,new WDChaineU("Texte_Ticket"),((WDObjet) new WDChaineU("Bas")).opPlus(WDAPINum.numeriqueVersChaine(vWD_i))));
        if (GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(vWD_i).opDiff("")) {
          mWD_BLOC_HAUT.mWD_LIB_texte_haut.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(vWD_i).opPlus("\r\n"));
        }
        vWD_i.opInc();
      }
      vWD_NomFic.setValeur(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Haut_ticket.txt"));
      // Haut_ticket.txt is read whole, using its size as the length, but only when fOuvre returns
      // a handle above zero.
      vWD_nidfic.setValeur(WDAPIFichier.fOuvre(vWD_NomFic,new WDEntier4(1)));
      if (vWD_nidfic.opSup(0)) {
        GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut.setValeur(WDAPIFichier.fLit(vWD_nidfic,WDAPIFichier.fTaille(vWD_NomFic).getInt()));
      }
      WDAPIFichier.fFerme(vWD_nidfic);
      // Text that is blank after sansEspace is not appended to the header.
      if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut).opDiff("")) {
        mWD_BLOC_HAUT.mWD_LIB_texte_haut.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut);
      }
      // vWD_Fic is set again before fWD_imp_info_haut_ticket reads IMP_NUM_POSTE and IMP_VENDEUR
      // through it.
      GWDPGestmag_Tablette.getInstance().vWD_Fic.setValeur(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"));
      // The header image value comes from the Image_USB key in the same ini section.
      mWD_BLOC_HAUT.mWD_IMAGE.setValeur(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"),new WDChaineU("Texte_Ticket"),new WDChaineU("Image_USB")));
      // A comma anywhere in vWD_gSaisieQte sets vWD_Qte_vigule, which makes fWD_imp_Nomenclature
      // format quantities with two decimals.
      if (WDAPIChaine.position(GWDPGestmag_Tablette.getInstance().vWD_gSaisieQte,new WDChaineU(",")).getBoolean()) {
        GWDPGestmag_Tablette.getInstance().vWD_Qte_vigule.setValeur(true);
      }
      // Ticket info is built before customer info, and both append to LIB_texte_info in that
      // order.
      fWD_imp_info_haut_ticket();
      fWD_imp_info_client();
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return;
    }
  }

  /**
   * Creates the five blocks; each block's child controls are created by its own field initialisers
   * at the same moment.
   */
  @Override
  protected void creerBlocs() {
    mWD_BLOC_DEBUT = new GWDBLOC_DEBUT();
    mWD_BLOC_HAUT = new GWDBLOC_HAUT();
    mWD_BLOC_CORPS = new GWDBLOC_CORPS();
    mWD_BLOC_FIN = new GWDBLOC_FIN();
    mWD_bloc_texte_bas = new GWDbloc_texte_bas();
  }

  /**
   * Each call moves to the next table row: vWD_indice goes from 0 to 1 on the first read, so
   * TABLE_Demo row 1 is formatted first. On an error, the exception's return value is returned
   * instead of the WDVoid.
   */
  @Override
  public WDObjet trtLectureDonnees() {
    super.trtLectureDonnees();
    try {
      vWD_indice.opInc();
      fWD_imp_les_lignes();
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
      return __WDExcept.getValeurRetour();
    }
    return new WDVoid("trtLectureDonnees");
  }

  /**
   * Registers the blocks in page order. Each mWD_ block field is dereferenced here, so creerBlocs
   * must have run first.
   */
  @Override
  public void initialiserObjet() {
    setQuid(6785126438722615228L);
    setNom("TICKET_EXEMPLE");
    setTypeSourceDonnees(0);
    mWD_BLOC_DEBUT.initialiserObjet();
    ajouter("BLOC_DEBUT",mWD_BLOC_DEBUT);
    mWD_BLOC_HAUT.initialiserObjet();
    ajouter("BLOC_HAUT",mWD_BLOC_HAUT);
    mWD_BLOC_CORPS.initialiserObjet();
    ajouter("BLOC_CORPS",mWD_BLOC_CORPS);
    mWD_BLOC_FIN.initialiserObjet();
    ajouter("BLOC_FIN",mWD_BLOC_FIN);
    mWD_bloc_texte_bas.initialiserObjet();
    ajouter("bloc_texte_bas",mWD_bloc_texte_bas);
    this.terminerInitialisation();
  }

  /**
   * Appends customer lines to LIB_texte_info. The client lookup matches cclient against entfact's
   * code5cc, so entfact must be on the ticket's record; address lines need a found client, and the
   * phone line also needs IMP_tel_Client.
   */
  public void fWD_imp_info_client() {
    // initExecProcLocale and finExecProcLocale bracket each local procedure here, and the finally
    // block closes the context even after an error.
    initExecProcLocale("Imp_info_client");
    try {
      mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("\r\nClient : Nom Client\r\n");
      // This lookup keys on cclient with code5cc, not on the clcleunik key that BLOC_FIN uses; the
      // 524288L option is passed as given.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("cclient"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc"),524288L);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean()) {
        mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("Adresse client\r\n");
        mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("64230 Lescar\r\n");
        if (vWD_IMP_tel_Client.getBoolean()) {
          mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(((WDObjet) new WDChaineU("Tél. ")).opPlus(WDAPIChaine.sansEspace(new WDEntier4(606060606))).opPlus("\r\n"));
        }
      }
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
    }
    finally {
      this.finExecProcLocale();
    }
  }

  /**
   * Appends the ticket number, the date and time, and the optional seller and tariff lines to
   * LIB_texte_info, reading its options from the ini file named by vWD_Fic.
   */
  public void fWD_imp_info_haut_ticket() {
    initExecProcLocale("imp_info_haut_ticket");
    try {
      vWD_gsLign.setValeur("");
      if (WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic,new WDChaineU("Texte_Ticket"),new WDChaineU("IMP_NUM_POSTE"))).opEgal(true,0)) {
        vWD_gsLign.opPlusEgal(" Caisse N° 01 Tablette");
      }
      mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("Ticket Num. T00001\r\n");
      // The time string is cut to its first five characters, so a value such as 14:07:33 prints as
      // 14:07.
      mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(((WDObjet) new WDChaineU("Date: ")).opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(" Heure: ").opPlus(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDAPIDate.heureSys()),5)).opPlus("\r\n"));
      if (WDAPIChaine.val(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic,new WDChaineU("Texte_Ticket"),new WDChaineU("IMP_VENDEUR"))).opEgal(true,0)) {
        mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("Vendeur: 1 ");
        mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal(" NomVendeur\r\n");
      }
      // The tariff line needs vWD_Gest_Tarifs equal to 1 and the IMP_tarif_vente parameter set to
      // true.
      if (GWDPGestmag_Tablette.getInstance().vWD_Gest_Tarifs.opEgal(1,0) & vWD_IMP_tarif_vente.opEgal(true,0)) {
        mWD_BLOC_HAUT.mWD_LIB_texte_info.opPlusEgal("Vente : Tarif Public\r\n");
      }
    }
    catch (WDErreurNonFatale | WDException __WDExcept) {
      __WDExcept.catch_GEN();
    }
    finally {
      this.finExecProcLocale();
    }
  }

  /**
   * Formats TABLE_Demo row vWD_indice into the body's lib40cc text in one of two layouts, adding
   * optional size/colour, article code and sale-price lines.
   */
  public void fWD_imp_les_lignes() {
    initExecProcLocale("Imp_les_lignes");
    try {
      WDObjet wDVarrace = new WDMonetaire();
      WDObjet wDVarsOK = new WDBooleen();
      WDObjet wDVarlgn = new WDEntier4();
      WDObjet wDVarfp = new WDChaineU();
      WDObjet wDVartx = new WDReel();
      WDObjet wDVarPxA = new WDNumerique(32,6);
      WDObjet wDVaripg = new WDBooleen();
      WDObjet wDVargp40 = new WDBooleen();
      WDObjet wDVarmligS = new WDNumerique(32,6);
      WDObjet wDVarqtS = new WDNumerique(32,6);
      WDObjet wDVarPxS = new WDNumerique(32,6);
      WDObjet wDVarlg = new WDEntier4();
      try {
        wDVarrace.setValeur(0);
        wDVarsOK.setValeur(false);
        wDVarlgn.setValeur(0);
        // wDVarfp is the unit-price format: two decimals, or three when gSaisiePrix is 2.
        wDVarfp.setValeur("6.2f");
        if (GWDPGestmag_Tablette.getInstance().vWD_gSaisiePrix.opEgal(2,0)) {
          wDVarfp.setValeur("6.3f");
        }
        wDVaripg.setValeur(true);
        wDVargp40.setValeur(false);
        wDVarlg.setValeur(vWD_indice);
        // The first row starts with empty text and moves compte_ligne to 2; every later row starts
        // with CRLF.
        if (vWD_compte_ligne.opEgal(1,0)) {
          mWD_BLOC_CORPS.mWD_lib40cc.setValeur("");
          vWD_compte_ligne.opInc();
        }
        else {
          mWD_BLOC_CORPS.mWD_lib40cc.setValeur("\r\n");
        }
        // Any vWD_Modele_ligne other than 2 selects the compact layout; 2 selects the detailed one
        // in the else branch.
        if (GWDPGestmag_Tablette.getInstance().vWD_Modele_ligne.opDiff(2)) {
          // Compact layout: quantity, designation and amount on one 40-column line
          mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_qte"),new WDChaineU("2d")).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_designation")).opPlus(" "));
          wDVargp40.setValeur(false);
          wDVarlgn.setValeur(0);
          // On rows after the first, the measured length includes the leading CRLF. Text over 40
          // characters is cut to 31 and given a space, making 32; shorter text is padded to 32, so
          // the amount follows at the same width. A 45-character text, for example, becomes 31
          // characters plus one space.
          wDVarlgn.setValeur(WDAPIChaine.taille(mWD_BLOC_CORPS.mWD_lib40cc));
          if (wDVarlgn.opSup(40)) {
            wDVargp40.setValeur(true);
          }
          else {
            wDVargp40.setValeur(false);
          }
          if (wDVargp40.opEgal(true,0)) {
            mWD_BLOC_CORPS.mWD_lib40cc.setValeur(WDAPIChaine.gauche(mWD_BLOC_CORPS.mWD_lib40cc,31));
            mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(" ");
          }
          else {
            mWD_BLOC_CORPS.mWD_lib40cc.setValeur(WDAPIChaine.complete(mWD_BLOC_CORPS.mWD_lib40cc,32));
          }
          // The line amount, formatted with vWD_FormatPrix and followed by CRLF, ends the first
          // line.
          mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_mligne"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix).opPlus("\r\n"));
          // Imp_code records whether the article code was already printed inside the size/colour
          // line.
          GWDPGestmag_Tablette.getInstance().vWD_Imp_code.setValeur(false);
          // && binds looser than &, so this reads Info_taille_coul && (not blank & not "*"), and
          // the info column is read only when the option is on.
          if ((GWDPGestmag_Tablette.getInstance().vWD_Info_taille_coul.opEgal(true,0)) && WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_info_ligne")).opDiff("") & WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_info_ligne")).opDiff("*")) {
            if (GWDPGestmag_Tablette.getInstance().vWD_IMP_CODE_ART.opEgal(true,0)) {
              GWDPGestmag_Tablette.getInstance().vWD_Imp_code.setValeur(true);
              mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU("R : ")).opPlus(WDAPIChaine.gauche(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_codeArt"),5)).opPlus(" Taille/Couleur : ").opPlus(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_info_ligne")).opPlus("\r\n"));
            }
            else {
              mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU("    Taille/Couleur : ")).opPlus(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_info_ligne")).opPlus(" ").opPlus("\r\n"));
            }
          }
          // The full article code gets its own line only when IMP_CODE_ART is set and the
          // size/colour line did not already show it.
          if (GWDPGestmag_Tablette.getInstance().vWD_IMP_CODE_ART.opEgal(true,0) & GWDPGestmag_Tablette.getInstance().vWD_Imp_code.opEgal(false,0)) {
            mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU("Code Article : ")).opPlus(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_codeArt")).opPlus("\r\n"));
          }
          // The sale line needs IMP_INFO_SOLDE, a row flagged "S" and a nonzero px_avant_solde,
          // which keeps the division below away from a zero divisor.
          if (GWDPGestmag_Tablette.getInstance().vWD_IMP_INFO_SOLDE.opEgal(true,0) && GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_Drap_Solde").opEgal("S",0) & GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_px_avant_solde").opDiff(0)) {
            wDVarmligS.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_mligne"));
            wDVarqtS.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_qte"));
            // The unit price is the line amount divided by the quantity, rounded to two decimals.
            // The rate is 100 minus that price as a percentage of the pre-sale price: with mligne
            // 30, qte 2 and px_avant_solde 20, the price is 15.00 and the rate is 100 - 75 = 25,
            // printed with 7.2f.
            wDVarrace.setValeur(WDAPIMath.arrondi(wDVarmligS.opDiv(wDVarqtS),2));
            wDVarPxS.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_px_avant_solde"));
            wDVartx.setValeur(((WDObjet) new WDEntier4(100)).opMoins(wDVarrace.opDiv(wDVarPxS).opMult(100)));
            mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_px_avant_solde"),new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(wDVartx,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
          }
        }
        else {
          // Detailed layout: designation, then code, quantity x unit price and amount
          mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.extraitChaine(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_designation"),1,new WDChaineU("\r\n"),0).opPlus("\r\n"));
          // The code is cut or padded to 13 characters plus two spaces, and the
          // quantity-times-price part is padded to 17, so the amount follows after 32 characters,
          // as in the compact layout.
          mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) WDAPIChaine.complete(WDAPIChaine.gauche(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_codeArt"),13),13)).opPlus("  "));
          wDVarPxA.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_mligne"));
          mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPIChaine.complete(((WDObjet) new WDChaineU(" ")).opPlus(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_qte"),new WDChaineU("2d"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_pxvente"),wDVarfp)),17));
          // wDVarPxA holds the line amount, formatted with vWD_FormatPrix to end the second line.
          mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(wDVarPxA,GWDPGestmag_Tablette.getInstance().vWD_FormatPrix).opPlus("\r\n"));
          if ((GWDPGestmag_Tablette.getInstance().vWD_Info_taille_coul.opEgal(true,0)) && WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_info_ligne")).opDiff("") & WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_info_ligne")).opDiff("*")) {
            mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU("    Taille/Couleur : ")).opPlus(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_info_ligne")).opPlus("\r\n"));
          }
          if (GWDPGestmag_Tablette.getInstance().vWD_IMP_INFO_SOLDE.opEgal(true,0) && GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_Drap_Solde").opEgal("S",0) & GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_px_avant_solde").opDiff(0)) {
            // Same sale-rate computation as the compact layout, done directly on the row values
            // without the intermediate numeric variables.
            wDVarrace.setValeur(WDAPIMath.arrondi(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_mligne").opDiv(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_qte")),2));
            wDVartx.setValeur(((WDObjet) new WDEntier4(100)).opMoins(wDVarrace.opDiv(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_px_avant_solde")).opMult(100)));
            mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_TABLE_Demo.get(wDVarlg).get("COL_px_avant_solde"),new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(wDVartx,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
          }
        }
      }
      catch (WDErreurNonFatale | WDException __WDExcept) {
        __WDExcept.catch_GEN();
      }
    }
    finally {
      this.finExecProcLocale();
    }
  }

  public void fWD_imp_Menu() {
    initExecProcLocale("Imp_Menu");
    this.finExecProcLocale();
  }

  /**
   * Overload that passes an empty article code.
   */
  public void fWD_imp_Nomenclature() {
    fWD_imp_Nomenclature(new WDChaineU(""));
  }

  /**
   * Appends the printable component lines of an article to lib40cc. The code passes through
   * WDParametre.traiterParametre and is then built into a compound key for rech_nomenclature.
   */
  public void fWD_imp_Nomenclature(WDObjet _vWD__PCodeArt_) {
    initExecProcLocale("Imp_Nomenclature");
    try {
      WDObjet wDVarrnom = new WDBuffer();
      _vWD__PCodeArt_ = WDParametre.traiterParametre(_vWD__PCodeArt_,1,true,16);
      try {
        wDVarrnom.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("nomenclature"),WDAPIHF.getRubriqueSansCasseNiAccent("rech_nomenclature"),new String[]{_vWD__PCodeArt_.getString()}));
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("nomenclature"),WDAPIHF.getRubriqueSansCasseNiAccent("rech_nomenclature"),wDVarrnom);
        // hTrouve without a file argument applies to the last file accessed. hLitSuivant runs for
        // every row, printable or not, so the loop always advances.
        while (WDAPIHF.hTrouve().getBoolean()) {
          if (WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("imprimable").opEgal(true,0)) {
            if (WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("code_article").opDiff("TEXTE")) {
              // Rows coded TEXTE print only their text after one space. Other rows print the
              // quantity, with 6.2f and four leading spaces when Qte_vigule is set and with the 3d
              // format otherwise.
              if (GWDPGestmag_Tablette.getInstance().vWD_Qte_vigule.opEgal(true,0)) {
                mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU("    ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.2f"))).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("lib40cc")).opPlus("\r\n"));
              }
              else {
                mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("3d")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("lib40cc")).opPlus("\r\n"));
              }
            }
            else {
              mWD_BLOC_CORPS.mWD_lib40cc.opPlusEgal(((WDObjet) new WDChaineU(" ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("nomenclature").getRubriqueSansCasseNiAccent("lib40cc")).opPlus("\r\n"));
            }
          }
          WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("nomenclature"),WDAPIHF.getRubriqueSansCasseNiAccent("rech_nomenclature"));
        }
      }
      catch (WDErreurNonFatale | WDException __WDExcept) {
        __WDExcept.catch_GEN();
      }
    }
    finally {
      this.finExecProcLocale();
    }
  }

}

package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
    /**
     * A single shared instance carries the begin and end bookkeeping that every procedure below
     * wraps around its body.
     */
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem, WDObjet vWD_PCode_vendeur, WDObjet vWD_PLibelle, WDObjet vWD_PCode_fiche, WDObjet vWD_PDialog, WDObjet vWD_PMode, WDObjet vWD_PPiste) {
        ms_instance.initExecProcGlobale("Ecrit_Evenement");
        try {
            WDObjet vWD_Lmotif = new WDChaineU();
            try {
                // Mode 1 writes only the evenemen record, mode 2 only the piste_audite record, and
                // mode 3 writes both. Any other mode writes nothing.
                if (vWD_PMode.opEgal(1, 0) | vWD_PMode.opEgal(3, 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("fiche").setValeur(vWD_PCode_fiche);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("type_evenement").setValeur(vWD_PCode_evenem);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("numvendeur").setValeur(vWD_PCode_vendeur);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("lib100cc").setValeur(vWD_PLibelle);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateSys());
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("heure").setValeur(WDAPIDate.heureSys());
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("date_heure_ev").setValeur(WDAPIDate.dateHeureSys());
                    if (vWD_PDialog.opEgal(true, 0)) {
                        WDObjet vWD_Lmess = new WDChaineU();
                        if (vWD_PCode_evenem.opEgal("EFF", 0)) {
                            vWD_Lmess.setValeur("MOTIF DE LA SUPPRESSION D'UN TICKET/FACTURE");
                            vWD_Lmotif.setValeur("Mo01");
                        } else if (vWD_PCode_evenem.opEgal("REG", 0)) {
                            vWD_Lmess.setValeur("MOTIF DE LA MODIFICATION DU MODE DE REGLEMENT");
                            vWD_Lmotif.setValeur("Mo02");
                        } else if (vWD_PCode_evenem.opEgal("CLO", 0)) {
                            vWD_Lmess.setValeur("MOTIF DU REFUS DE LA CL\u00d4TURE DE JOURNEE");
                            vWD_Lmotif.setValeur("Mo06");
                        } else if (vWD_PCode_evenem.opEgal("NUM", 0)) {
                            vWD_Lmess.setValeur(((WDObjet) new WDChaineU("MOTIF DE LA MODIFICATION DE NUMEROTATION ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_ParamT1));
                            // ParamT1 is appended to the message and then cleared, so the next NUM
                            // event starts without the previous value.
                            GWDPGestmag_Tablette.getInstance().vWD_ParamT1.setValeur("");
                            vWD_Lmotif.setValeur("Mo11");
                        } else if (vWD_PCode_evenem.opEgal("RES", 0)) {
                            vWD_Lmess.setValeur("MOTIF DE LA RESTAURATION DU LOGICIEL");
                            vWD_Lmotif.setValeur("Mo08");
                        } else if (vWD_PCode_evenem.opEgal("NIM", 0)) {
                            vWD_Lmess.setValeur("MOTIF DU REFUS DE L'IMPRESSION TICKET");
                            vWD_Lmotif.setValeur("Mo09");
                        }
                        WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("motif_ev").setValeur("L\u2019op\u00e9rateur n'a pas saisie de motif");
                    }
                    // Each hAjoute is bracketed by reseau with true before and false after, on the
                    // same file name. Keep the calls paired so every true has its matching false.
                    fWD_reseau(new WDChaineU("EVENEMEN"), new WDBooleen(true));
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("evenemen"));
                    fWD_reseau(new WDChaineU("EVENEMEN"), new WDBooleen(false));
                }
                if (vWD_PMode.opEgal(2, 0) | vWD_PMode.opEgal(3, 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("fiche").setValeur(vWD_PCode_fiche);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("type_evenement").setValeur(vWD_PPiste);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("numvendeur").setValeur(vWD_PCode_vendeur);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("libelle_piste").setValeur(vWD_PLibelle);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("date_heure").setValeur(WDAPIDate.dateHeureSys());
                    if (vWD_PDialog.opEgal(true, 0)) {
                        if (vWD_PMode.opEgal(3, 0)) {
                            // In mode 3 the first block has already run with the same dialog flag,
                            // so the evenemen buffer still holds the motif set there. That text is
                            // copied here rather than written a second time.
                            WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("motif_ev").setValeur(WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("motif_ev"));
                        } else {
                            if (vWD_PPiste.opEgal("300", 0)) {
                                vWD_Lmotif.setValeur("Mo10");
                            }
                            WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("motif_ev").setValeur("L\u2019op\u00e9rateur n'a pas saisie de motif");
                        }
                    }
                    // Same true/false pairing as for EVENEMEN, here around the piste_audite write.
                    fWD_reseau(new WDChaineU("Piste_audite"), new WDBooleen(true));
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("piste_audite"));
                    fWD_reseau(new WDChaineU("Piste_audite"), new WDBooleen(false));
                }
            } catch (WDErreurNonFatale | WDException e) {
                e.catch_GEN();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * The shorter overloads fill the missing trailing arguments with defaults: vendor 0, empty
     * strings, dialog false and mode 1. They only ever write the evenemen record.
     */
    public static void fWD_ecrit_Evenement() {
        fWD_ecrit_Evenement(new WDChaineU(""), new WDEntier4(0), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false), new WDEntier4(1), new WDChaineU(""));
    }

    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem) {
        fWD_ecrit_Evenement(vWD_PCode_evenem, new WDEntier4(0), new WDChaineU(""), new WDChaineU(""), new WDBooleen(false), new WDEntier4(1), new WDChaineU(""));
    }

    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem, WDObjet vWD_PCode_vendeur) {
        fWD_ecrit_Evenement(vWD_PCode_evenem, vWD_PCode_vendeur, new WDChaineU(""), new WDChaineU(""), new WDBooleen(false), new WDEntier4(1), new WDChaineU(""));
    }

    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem, WDObjet vWD_PCode_vendeur, WDObjet vWD_PLibelle) {
        fWD_ecrit_Evenement(vWD_PCode_evenem, vWD_PCode_vendeur, vWD_PLibelle, new WDChaineU(""), new WDBooleen(false), new WDEntier4(1), new WDChaineU(""));
    }

    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem, WDObjet vWD_PCode_vendeur, WDObjet vWD_PLibelle, WDObjet vWD_PCode_fiche) {
        fWD_ecrit_Evenement(vWD_PCode_evenem, vWD_PCode_vendeur, vWD_PLibelle, vWD_PCode_fiche, new WDBooleen(false), new WDEntier4(1), new WDChaineU(""));
    }

    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem, WDObjet vWD_PCode_vendeur, WDObjet vWD_PLibelle, WDObjet vWD_PCode_fiche, WDObjet vWD_PDialog) {
        fWD_ecrit_Evenement(vWD_PCode_evenem, vWD_PCode_vendeur, vWD_PLibelle, vWD_PCode_fiche, vWD_PDialog, new WDEntier4(1), new WDChaineU(""));
    }

    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem, WDObjet vWD_PCode_vendeur, WDObjet vWD_PLibelle, WDObjet vWD_PCode_fiche, WDObjet vWD_PDialog, WDObjet vWD_PMode) {
        fWD_ecrit_Evenement(vWD_PCode_evenem, vWD_PCode_vendeur, vWD_PLibelle, vWD_PCode_fiche, vWD_PDialog, vWD_PMode, new WDChaineU(""));
    }

    public static void fWD_traite_stock_lot(WDObjet vWD_PQte, WDObjet vWD_POp, WDObjet vWD_PCode_fact) {
        ms_instance.initExecProcGlobale("Traite_stock_lot");
        try {
            WDObjet vWD_Ltemp = new WDReel();
            try {
                vWD_Ltemp.setValeur(0);
                // Any earlier filter on stocklot is dropped first, so the read below only sees
                // this article's lots.
                WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("stocklot"));
                if (vWD_POp.opEgal("-", 0)) {
                    // Both bounds are the same "N" + article code15cc prefix. Only the last part
                    // differs, from caract(0) to caract(255), so the filter keeps every
                    // rechlotcode key that starts with that prefix. "N" is also the value written
                    // back to lot_termine when a lot is reopened.
                    WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("stocklot"), WDAPIHF.getRubriqueSansCasseNiAccent("rechlotcode"), new WDSerie(new WDObjet[]{new WDChaineU("N"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc"), WDAPIChaine.caract(0)}), new WDSerie(new WDObjet[]{new WDChaineU("N"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc"), WDAPIChaine.caract(255)}));
                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("stocklot"), WDAPIHF.getRubriqueSansCasseNiAccent("rechlotcode"));
                    if (!WDAPIHF.hEnDehors().getBoolean()) {
                        fWD_reseau(new WDChaineU("STOCKLOT"), new WDBooleen(true));
                        // Strictly less than: the lot covers the whole quantity and keeps the
                        // rest. On equal or greater, the else branch empties the lot and carries
                        // the difference. For example, asking for 7 from a lot of 5 leaves the lot
                        // at 0, marks it "T", and leaves 2 to take. With exactly 5, the lot ends
                        // at 0 and nothing is carried.
                        if (vWD_PQte.opInf(WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte"))) {
                            WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte").opMoinsEgal(vWD_PQte);
                            vWD_PQte.setValeur(0);
                        } else {
                            vWD_PQte.opMoinsEgal(WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte"));
                            WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte").setValeur(0);
                        }
                        // A lot that reaches zero is marked "T" whichever branch emptied it.
                        if (WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte").opInfEgal(0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("lot_termine").setValeur("T");
                        }
                        WDAPIHF.hModifie(new WDChaineU("STOCKLOT"));
                        // The facture record keeps the s0cleunik of the lot just changed. Across
                        // the recursive calls it ends up holding the last lot touched. The restore
                        // path later finds the lot to credit through this key.
                        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("s0cleunik").setValeur(WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("s0cleunik"));
                        fWD_reseau(new WDChaineU("STOCKLOT"), new WDBooleen(false));
                        // The quantity left over is taken from the next open lot
                        if (vWD_PQte.opSup(0)) {
                            // Each recursive call re-applies the filter and reads the first
                            // matching lot again. The depth grows by one for each lot emptied.
                            fWD_traite_stock_lot(vWD_PQte, vWD_POp, vWD_PCode_fact);
                        }
                        // The filter is cleared only after every recursive call has returned, so
                        // inner calls clear it too before control comes back here.
                        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("stocklot"));
                        return;
                    }
                    // Reached when no lot matches, including inside a recursive call. Whatever is
                    // still in PQte at that point is not deducted anywhere, and the operator is
                    // only told.
                    WDAPIDialogue.info("ATTENTION plus de lot disponible pour cette article", new String[]{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").opPlus("  >>  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc")).getString()});
                    WDAPIHF.hDesactiveFiltre(new WDChaineU("STOCKLOT"));
                    return;
                }
                // Any operation other than "-" is treated as a return of stock. A code of 0 means
                // there is no lot reference, so nothing is credited.
                if (vWD_PCode_fact.opEgal(0, 0)) {
                    return;
                }
                WDAPIHF.hLitRecherche(new WDChaineU("STOCKLOT"), new WDChaineU("S0CLEUNIK"), vWD_PCode_fact);
                if (WDAPIHF.hTrouve().getBoolean()) {
                    fWD_reseau(new WDChaineU("STOCKLOT"), new WDBooleen(true));
                    // The whole quantity goes back into the one lot named by the code, and the lot
                    // is reopened with "N", even if it was marked "T".
                    WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte").opPlusEgal(vWD_PQte);
                    WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("lot_termine").setValeur("N");
                    WDAPIHF.hModifie(new WDChaineU("STOCKLOT"));
                    fWD_reseau(new WDChaineU("STOCKLOT"), new WDBooleen(false));
                }
            } catch (WDErreurNonFatale | WDException e) {
                e.catch_GEN();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_traite_stock_lot() {
        // The default quantity is the string "0.00" and the default operation is "-", a deduction.
        fWD_traite_stock_lot(new WDChaineU("0.00"), new WDChaineU("-"), new WDEntier4(0));
    }

    public static void fWD_traite_stock_lot(WDObjet vWD_PQte) {
        fWD_traite_stock_lot(vWD_PQte, new WDChaineU("-"), new WDEntier4(0));
    }

    public static void fWD_traite_stock_lot(WDObjet vWD_PQte, WDObjet vWD_POp) {
        fWD_traite_stock_lot(vWD_PQte, vWD_POp, new WDEntier4(0));
    }

    public static void fWD_majStat(WDObjet vWD_PCode_fonc, WDObjet vWD_Pcode_prov, WDObjet vWD_PQte, WDObjet vWD_PMont, WDObjet vWD_PDate) {
        ms_instance.initExecProcGlobale("MajStat");
        // Automatic exception handling is switched on here, which lets WDException reach the
        // handler below.
        WDAppelContexte.getContexte().activerGestionAutoException(0, null);
        try {
            WDObjet vWD_Lcode_prov = new WDChaineU();
            WDObjet vWD_Lannee = new WDChaineU();
            new WDEntier4();
            WDObjet vWD_Lmois = new WDEntier4();
            WDObjet vWD_Lkey = new WDBuffer();
            try {
                // A zero amount exits before anything is written, even when a quantity is given.
                // With its defaults (quantity 1, amount 0), the no-argument overload therefore
                // does nothing.
                if (vWD_PMont.opEgal(0, 0)) {
                    return;
                }
                // The provider number is padded to five digits and appended to the function code.
                // For example, "CAVE" with 42 gives "CAVE00042".
                vWD_Lcode_prov.setValeur(vWD_PCode_fonc.opPlus(WDAPINum.numeriqueVersChaine(vWD_Pcode_prov, new WDChaineU("05d"))));
                // An invalid date is replaced with today's date in the caller's own object, not in
                // a copy made here.
                if (WDAPIDate.dateValide(vWD_PDate).opEgal(false, 0)) {
                    vWD_PDate.setValeur(WDAPIDate.dateSys());
                }
                // The date is read as a string. Characters 1 to 4 are the year, and characters 5
                // to 6 are the month. A month of "03" gives index 3.
                vWD_Lannee.setValeur(vWD_PDate.extraireSousElement(1, 4));
                vWD_Lmois.setValeur(WDAPIChaine.val(vWD_PDate.extraireSousElement(5, 6)));
                vWD_Lkey.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("statistique"), WDAPIHF.getRubriqueSansCasseNiAccent("codeprovannee"), new String[]{vWD_Lcode_prov.getString(), vWD_Lannee.getString()}).getDonneeBinaire());
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("statistique"), WDAPIHF.getRubriqueSansCasseNiAccent("codeprovannee"), vWD_Lkey);
                // With no row for this code and year, the buffer is reset and only the two key
                // fields are filled. The totals below then start from zero.
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statistique")).opEgal(false, 0)) {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("statistique"));
                    WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("codeprov").setValeur(vWD_Lcode_prov);
                    WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("annee").setValeur(vWD_Lannee);
                }
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("qte").opPlusEgal(vWD_PQte);
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("montant").opPlusEgal(vWD_PMont);
                // The row keeps the latest date ever posted, so an older date never moves it back.
                if (vWD_PDate.opSup(WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("date"))) {
                    WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("date").setValeur(vWD_PDate);
                }
                // The month index, 1 to 12, selects the slot in the monthly amount and quantity
                // arrays.
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("cum12").get(vWD_Lmois).opPlusEgal(vWD_PMont);
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("qte12").get(vWD_Lmois).opPlusEgal(vWD_PQte);
                // hTrouve still reflects the search made above, since nothing in between reads the
                // file. That result decides between updating the existing row and adding a new
                // one.
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statistique")).getBoolean()) {
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("statistique"));
                } else {
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("statistique"));
                }
            } catch (WDException e) {
                // The error dialog is shown at most once. After it appears, the global flag is set
                // to true, and later statistics errors are caught silently.
                if (e.catch_GEN() && GWDPGestmag_Tablette.getInstance().vWD_gPasse_erreur_stat.opEgal(false, 0)) {
                    WDAPIDialogue.erreur("Erreur durant l'ex\u00e9cution de la mise \u00e0 jour des statistiques : ", new String[]{WDAPIVM.exceptionInfo().getString()});
                    GWDPGestmag_Tablette.getInstance().vWD_gPasse_erreur_stat.setValeur(true);
                }
            } catch (WDErreurNonFatale e2) {
                e2.catch_GEN();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_majStat() {
        fWD_majStat(new WDChaineU("CAVE"), new WDEntier4(0), new WDEntier4(1), new WDEntier4(0), new WDChaineU(""));
    }

    public static void fWD_majStat(WDObjet vWD_PCode_fonc) {
        fWD_majStat(vWD_PCode_fonc, new WDEntier4(0), new WDEntier4(1), new WDEntier4(0), new WDChaineU(""));
    }

    public static void fWD_majStat(WDObjet vWD_PCode_fonc, WDObjet vWD_Pcode_prov) {
        fWD_majStat(vWD_PCode_fonc, vWD_Pcode_prov, new WDEntier4(1), new WDEntier4(0), new WDChaineU(""));
    }

    public static void fWD_majStat(WDObjet vWD_PCode_fonc, WDObjet vWD_Pcode_prov, WDObjet vWD_PQte) {
        fWD_majStat(vWD_PCode_fonc, vWD_Pcode_prov, vWD_PQte, new WDEntier4(0), new WDChaineU(""));
    }

    public static void fWD_majStat(WDObjet vWD_PCode_fonc, WDObjet vWD_Pcode_prov, WDObjet vWD_PQte, WDObjet vWD_PMont) {
        fWD_majStat(vWD_PCode_fonc, vWD_Pcode_prov, vWD_PQte, vWD_PMont, new WDChaineU(""));
    }
}

package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

    // Adresse de la classe conteneur
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    /**
     * "LIRE" returns the numdocu of the document row whose typedocu matches, or an empty string if
     * there is none. "ECRIT" stores WD_sNumero, updating the existing row or adding a new one, and
     * returns true. Any other mode returns a void value.
     */
    public static WDObjet fWD_gest_Document(WDObjet WD_vbLire, WDObjet WD_sDocument, WDObjet WD_sNumero)
    {
        ms_instance.initExecProcGlobale("Gest_Document");
        try {
            if (WD_vbLire.opEgal("LIRE", 0)) {
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("document"), WDAPIHF.getRubriqueSansCasseNiAccent("typedocu"), WD_sDocument, 524288L);
                if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("document")).getBoolean())) {
                    return WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("numdocu");
                }
                return new WDChaineU("");
            } else {
                if (WD_vbLire.opEgal("ECRIT", 0)) {
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("document"), WDAPIHF.getRubriqueSansCasseNiAccent("typedocu"), WD_sDocument, 524288L);
                    if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("document")).getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("numdocu").setValeur(WD_sNumero);
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("document"));
                        return new WDBooleen(true);
                    } else {
                        // Clears the record buffer before filling it, so no field from an earlier
                        // read is carried into the new row.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("document"));
                        WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("typedocu").setValeur(WD_sDocument);
                        WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("numdocu").setValeur(WD_sNumero);
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("document"));
                        return new WDBooleen(true);
                    }
                }
            }
            return new WDVoid("fWD_gest_Document");
        }
        catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        catch (WDException e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_gest_Document()
    {
        // With no arguments, reads the invoice counter.
        return fWD_gest_Document(new WDChaineU("LIRE"), new WDChaineU("NumFac"), new WDChaineU(""));
    }

    public static WDObjet fWD_gest_Document(WDObjet WD_vbLire)
    {
        return fWD_gest_Document(WD_vbLire, new WDChaineU("NumFac"), new WDChaineU(""));
    }

    public static WDObjet fWD_gest_Document(WDObjet WD_vbLire, WDObjet WD_sDocument)
    {
        return fWD_gest_Document(WD_vbLire, WD_sDocument, new WDChaineU(""));
    }

    /**
     * Checks whether the document number in WD_gsPrincipal is already used in the header file
     * chosen by WD_gnTypefichier. If it is, and the user agrees, it increments WD_gN_Doc until a
     * free number is found. WD_gsPrincipal and WD_gN_Doc are updated in place, so the caller sees
     * the new values.
     */
    public static WDObjet fWD_testNumDocument(WDObjet WD_gsDocu_ref, WDObjet WD_gsPrincipal, WDObjet WD_gN_Doc, WDObjet WD_gnTypefichier)
    {
        ms_instance.initExecProcGlobale("TestNumDocument");
        try {
            WDObjet WD_sFichier = new WDChaineU();
            WDObjet WD_sRubrique = new WDChaineU();
            WDObjet WD_vbExiste = new WDBooleen();
            if (WD_gnTypefichier.opEgal(1, 0)) {
                WD_sFichier.setValeur("ENTFACT");
            } else {
                if (WD_gnTypefichier.opEgal(2, 0)) {
                    WD_sFichier.setValeur("ENTFOUR");
                } else {
                    if (WD_gnTypefichier.opEgal(3, 0)) {
                        WD_sFichier.setValeur("ENTCOMM");
                    } else {
                        if (WD_gnTypefichier.opEgal(4, 0)) {
                            WD_sFichier.setValeur("ENTMOUV");
                        } else {
                            if (WD_gnTypefichier.opEgal(5, 0)) {
                                WD_sFichier.setValeur("ENTCODEB");
                            } else {
                                if (WD_gnTypefichier.opEgal(6, 0)) {
                                    WD_sFichier.setValeur("ENTDEPOT");
                                } else {
                                    if (WD_gnTypefichier.opEgal(7, 0)) {
                                        WD_sFichier.setValeur("ENT_INVENTAIRE");
                                    } else {
                                        if (WD_gnTypefichier.opEgal(8, 0)) {
                                            WD_sFichier.setValeur("ENT_LIVRAISON");
                                        } else {
                                            if (WD_gnTypefichier.opEgal(9, 0)) {
                                                WD_sFichier.setValeur("Entete_occasion");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Looks for the proposed number in the FICHE key of the file picked above. Only type
            // codes 1 to 9 set a file name; any other value leaves the name empty.
            WDAPIHF.hRecherche(WD_sFichier, new WDChaineU("FICHE"), WD_gsPrincipal, 524288L);
            if (WDAPIHF.hTrouve().getBoolean()) {
                WDObjet WD_vsPrefixe = new WDChaineU();
                WD_vsPrefixe.setValeur("");
                // The reference is upper-cased before the comparisons, so "NumTic" and "NUMTIC"
                // both select the ticket rubric. Each rubric sets both the label shown in the
                // message and the prefix put in front of new numbers.
                WDObjet WD_sDocuMaj = WDAPIChaine.majuscule(WD_gsDocu_ref);
                if (WD_sDocuMaj.opEgal("NUMTIC", 0)) {
                    WD_sRubrique.setValeur("TICKET");
                    WD_vsPrefixe.setValeur("T");
                } else {
                    if (WD_sDocuMaj.opEgal("NUMRES", 0)) {
                        WD_sRubrique.setValeur("RESERVATION");
                        WD_vsPrefixe.setValeur("R");
                    } else {
                        if (WD_sDocuMaj.opEgal("NUMAVO", 0)) {
                            WD_sRubrique.setValeur("AVOIR");
                            WD_vsPrefixe.setValeur("A");
                        } else {
                            if (WD_sDocuMaj.opEgal("NUMRem", 0)) {
                                WD_sRubrique.setValeur("Remboursement");
                                WD_vsPrefixe.setValeur("A");
                            } else {
                                if (WD_sDocuMaj.opEgal("NUMFAC", 0)) {
                                    WD_sRubrique.setValeur("FACTURE");
                                    WD_vsPrefixe.setValeur("F");
                                } else {
                                    if (WD_sDocuMaj.opEgal("NUMDEV", 0)) {
                                        WD_sRubrique.setValeur("DEVIS");
                                        WD_vsPrefixe.setValeur("D");
                                    } else {
                                        if (WD_sDocuMaj.opEgal("NUMCOM", 0)) {
                                            WD_sRubrique.setValeur("COMMANDE");
                                            WD_vsPrefixe.setValeur("0");
                                        } else {
                                            if (WD_sDocuMaj.opEgal("DERBAR", 0)) {
                                                WD_sRubrique.setValeur("CODE \u00c0 BARRE");
                                                WD_vsPrefixe.setValeur("B");
                                            } else {
                                                if (WD_sDocuMaj.opEgal("NUMMOU", 0)) {
                                                    WD_sRubrique.setValeur("MOUVEMENT");
                                                    WD_vsPrefixe.setValeur("  ");
                                                } else {
                                                    if (WD_sDocuMaj.opEgal("NUMBLV", 0)) {
                                                        WD_sRubrique.setValeur("BON DE LIVRAISON");
                                                        WD_vsPrefixe.setValeur("B");
                                                    } else {
                                                        if (WD_sDocuMaj.opEgal("NUMBOR", 0)) {
                                                            WD_sRubrique.setValeur("BORDERAUX DE REMISE");
                                                            WD_vsPrefixe.setValeur("D");
                                                        } else {
                                                            if (WD_sDocuMaj.opEgal("NUMPRO", 0)) {
                                                                WD_sRubrique.setValeur("PROFORMA");
                                                                WD_vsPrefixe.setValeur("P");
                                                            } else {
                                                                if (WD_sDocuMaj.opEgal("NUMMOD", 0)) {
                                                                    WD_sRubrique.setValeur("MODELE DOCUMENT");
                                                                    WD_vsPrefixe.setValeur("W");
                                                                } else {
                                                                    if (WD_sDocuMaj.opEgal("NUMATT", 0)) {
                                                                        WD_sRubrique.setValeur("MISE EN ATTENTE");
                                                                        WD_vsPrefixe.setValeur("X");
                                                                    } else {
                                                                        if (WD_sDocuMaj.opEgal("NUMINV", 0)) {
                                                                            WD_sRubrique.setValeur("Inventaire Tournant");
                                                                            WD_vsPrefixe.setValeur("0");
                                                                        } else {
                                                                            if (WD_sDocuMaj.opEgal("NUMLIV", 0)) {
                                                                                WD_sRubrique.setValeur("Livraison Commande");
                                                                                WD_vsPrefixe.setValeur("L");
                                                                            } else {
                                                                                if (WD_sDocuMaj.opEgal("NUMREP", 0)) {
                                                                                    WD_sRubrique.setValeur("Achat Occasion");
                                                                                    WD_vsPrefixe.setValeur("E");
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Asks the user whether to correct the number. A zero answer returns true at once
                // and leaves the number and the document counter untouched. Note the three return
                // types: true here, false when the number is free, and the integer -1 after a free
                // number has been found and saved.
                if (WDAPIDialogue.ouiNon(new WDEntier4(1), new String[]{((WDObjet) new WDChaineU("\r\n\r\nATTENTION le N\u00b0 de ")).opPlus(WD_sRubrique).opPlus("  [").opPlus(WD_gsPrincipal).opPlus("]  Est D\u00e9j\u00e0 utiliser").opPlus("\r\n").opPlus("Impossible de poursuivre, Je corrige le N\u00b0 de ").opPlus(WD_sRubrique).opPlus(" ?").getString()}).opEgal(0, 0)) {
                    return new WDBooleen(true);
                }
                // Incrémente le numéro jusqu'à trouver un numéro libre
                do {
                    fWD_multitacheglobale();
                    WD_gN_Doc.opInc();
                    // Type 4 uses five digits, and the others use six. When the counter hits the
                    // top value it restarts at 1, so 99999 (or 999999) is never stored. For
                    // example, a NUMMOU counter at 41 becomes "  " + "00042".
                    if (WD_gnTypefichier.opEgal(4, 0)) {
                        if (WD_gN_Doc.opEgal(99999, 0)) {
                            WD_gN_Doc.setValeur(1);
                        }
                        WD_gsPrincipal.setValeur(WD_vsPrefixe.opPlus(WDAPINum.numeriqueVersChaine(WD_gN_Doc, new WDChaineU("05d"))));
                    } else {
                        if (WD_gN_Doc.opEgal(999999, 0)) {
                            WD_gN_Doc.setValeur(1);
                        }
                        WD_gsPrincipal.setValeur(WD_vsPrefixe.opPlus(WDAPINum.numeriqueVersChaine(WD_gN_Doc, new WDChaineU("06d"))));
                    }
                    // Repeats the same search as the first check, with the same file, key and
                    // options, so each candidate is tested the same way as the original number.
                    WDAPIHF.hRecherche(WD_sFichier, new WDChaineU("FICHE"), WD_gsPrincipal, 524288L);
                    WD_vbExiste.setValeur(WDAPIHF.hTrouve());
                } while (WD_vbExiste.opEgal(true, 0));
                // Gives the system a chance to process pending work before the write, as it does
                // on each loop pass.
                fWD_multitacheglobale();
                // Saves the counter as plain digits, with no prefix and no padding, so the next
                // read through Gest_Document gets back the bare number.
                fWD_gest_Document(new WDChaineU("ECRIT"), WD_gsDocu_ref, WDAPINum.numeriqueVersChaine(WD_gN_Doc));
                return new WDEntier4(-1);
            }
            return new WDBooleen(false);
        }
        catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        catch (WDException e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_testNumDocument()
    {
        // With no arguments, checks ticket number "0000000" in ENTFACT with a counter starting at
        // 0.
        return fWD_testNumDocument(new WDChaineU("NumTic"), new WDChaineU("0000000"), new WDEntier4(0), new WDEntier4(1));
    }

    public static WDObjet fWD_testNumDocument(WDObjet WD_gsDocu_ref)
    {
        return fWD_testNumDocument(WD_gsDocu_ref, new WDChaineU("0000000"), new WDEntier4(0), new WDEntier4(1));
    }

    public static WDObjet fWD_testNumDocument(WDObjet WD_gsDocu_ref, WDObjet WD_gsPrincipal)
    {
        return fWD_testNumDocument(WD_gsDocu_ref, WD_gsPrincipal, new WDEntier4(0), new WDEntier4(1));
    }

    public static WDObjet fWD_testNumDocument(WDObjet WD_gsDocu_ref, WDObjet WD_gsPrincipal, WDObjet WD_gN_Doc)
    {
        return fWD_testNumDocument(WD_gsDocu_ref, WD_gsPrincipal, WD_gN_Doc, new WDEntier4(1));
    }

    /**
     * Converts a tax-inclusive amount into the amount before tax, using the rate at WD_nTva.
     */
    public static WDObjet fWD_montant_HT(WDObjet WD_nTva, WDObjet WD_gN_MontantTTC, WDObjet WD_bl_Annexe)
    {
        ms_instance.initExecProcGlobale("Montant_HT");
        try {
            // A zero amount returns the boolean false, not 0, so callers that use the result as a
            // number must handle it.
            if (WD_gN_MontantTTC.opEgal(0, 0)) {
                return new WDBooleen(false);
            }
            // Any VAT index outside 1..6 is forced to 1 before the rate tables are indexed. This
            // also changes the caller's object, because setValeur writes to it.
            if (WD_nTva.opInf(1) | WD_nTva.opSup(6)) {
                WD_nTva.setValeur(1);
            }
            // Under this flag, and with the annexe flag below, the amount is returned unchanged,
            // with no rounding.
            if (GWDPGestmag_Tablette.getInstance().vWD_gTvaDomTom.get(WD_nTva).opEgal(true, 0)) {
                return WD_gN_MontantTTC;
            }
            if (WD_bl_Annexe.opEgal(true, 0)) {
                return WD_gN_MontantTTC;
            }
            // The expression simplifies to TTC / (1 + rate/100), rounded to the configured number
            // of decimals. For example, 120 at a rate of 20 gives 100.
            return WDAPIMath.arrondi(WD_gN_MontantTTC.opMoins(WD_gN_MontantTTC.opMoins(WD_gN_MontantTTC.opDiv(new WDEntier4(1).opPlus(GWDPGestmag_Tablette.getInstance().vWD_gTauxTva.get(WD_nTva).opDiv(100))))), GWDPGestmag_Tablette.getInstance().vWD_gN_arrondi.getInt());
        }
        catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        catch (WDException e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_montant_HT()
    {
        return fWD_montant_HT(new WDEntier4(1), new WDEntier4(0), new WDBooleen(false));
    }

    public static WDObjet fWD_montant_HT(WDObjet WD_nTva)
    {
        return fWD_montant_HT(WD_nTva, new WDEntier4(0), new WDBooleen(false));
    }

    public static WDObjet fWD_montant_HT(WDObjet WD_nTva, WDObjet WD_gN_MontantTTC)
    {
        return fWD_montant_HT(WD_nTva, WD_gN_MontantTTC, new WDBooleen(false));
    }

    /**
     * Adds VAT at index WD_nTva. The index is clamped to 1..6 the same way as in Montant_HT.
     */
    public static WDObjet fWD_montant_TTC(WDObjet WD_nTva, WDObjet WD_gN_Montant, WDObjet WD_vlCompta)
    {
        ms_instance.initExecProcGlobale("Montant_TTC");
        try {
            // As in Montant_HT, a zero amount returns false instead of a number.
            if (WD_gN_Montant.opEgal(0, 0)) {
                return new WDBooleen(false);
            }
            if (WD_nTva.opInf(1) | WD_nTva.opSup(6)) {
                WD_nTva.setValeur(1);
            }
            if (GWDPGestmag_Tablette.getInstance().vWD_gTvaDomTom.get(WD_nTva).opEgal(true, 0)) {
                return WD_gN_Montant;
            }
            // When the accounting flag is set, the amount is returned as given.
            if (WD_vlCompta.opEgal(true, 0)) {
                return WD_gN_Montant;
            }
            // Computes amount + amount*rate/100, rounded. For example, 100 at a rate of 20 gives
            // 120.
            return WDAPIMath.arrondi(WD_gN_Montant.opPlus(WD_gN_Montant.opMult(GWDPGestmag_Tablette.getInstance().vWD_gTauxTva.get(WD_nTva)).opDiv(100)), GWDPGestmag_Tablette.getInstance().vWD_gN_arrondi.getInt());
        }
        catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        catch (WDException e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_montant_TTC()
    {
        return fWD_montant_TTC(new WDEntier4(1), new WDEntier4(0), new WDBooleen(false));
    }

    public static WDObjet fWD_montant_TTC(WDObjet WD_nTva)
    {
        return fWD_montant_TTC(WD_nTva, new WDEntier4(0), new WDBooleen(false));
    }

    public static WDObjet fWD_montant_TTC(WDObjet WD_nTva, WDObjet WD_gN_Montant)
    {
        return fWD_montant_TTC(WD_nTva, WD_gN_Montant, new WDBooleen(false));
    }

    public static WDObjet fWD_lit_Couleur(WDObjet WD_gnCODECOULEUR)
    {
        ms_instance.initExecProcGlobale("Lit_Couleur");
        try {
            // A blank or all-space code returns an empty label without touching the file.
            if (WDAPIChaine.sansEspace(WD_gnCODECOULEUR).opEgal("", 0)) {
                return new WDChaineU("");
            }
            // The code is turned into a key such as "COUL007" for input "7": val, then zero-padded
            // to three digits.
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("divers"), WDAPIHF.getRubriqueSansCasseNiAccent("rechprovc"), new WDChaineU("COUL").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WD_gnCODECOULEUR), new WDChaineU("03d"))));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("divers")).opEgal(true, 0)) {
                // Spaces are stripped from the stored label before it is returned.
                return WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("divers").getRubriqueSansCasseNiAccent("lib60cc"));
            }
            return new WDChaineU("");
        }
        catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        catch (WDException e) {
            e.catch_GEN();
            return e.getValeurRetour();
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_lit_Couleur()
    {
        return fWD_lit_Couleur(new WDChaineU(""));
    }

    /**
     * Adds one detail line to the ligne_evenement file. Fields that are not passed default to
     * empty text or zero.
     */
    public static void fWD_ecrit_detail_evenement(WDObjet WD_code, WDObjet WD_qte, WDObjet WD_lib, WDObjet WD_prix)
    {
        ms_instance.initExecProcGlobale("ecrit_detail_evenement");
        try {
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("code15cc").setValeur(WD_code);
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("lib100cc").setValeur(WD_lib);
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("qte").setValeur(WD_qte);
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("pxvente").setValeur(WD_prix);
            // Links the line to the current evenemen record by its record number, padded to ten
            // digits. For example, 42 becomes "0000000042". An evenemen record must therefore be
            // positioned before this call.
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("num_evenement").setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("evenemen")), new WDChaineU("010d")));
            // The add is wrapped in reseau calls with true before and false after. The closing
            // call is skipped if hAjoute throws.
            fWD_reseau(new WDChaineU("LIGNE_EVENEMENT"), new WDBooleen(true));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement"));
            fWD_reseau(new WDChaineU("LIGNE_EVENEMENT"), new WDBooleen(false));
            return;
        }
        catch (WDErreurNonFatale e) {
            e.catch_GEN();
            return;
        }
        catch (WDException e) {
            e.catch_GEN();
            return;
        }
        finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_ecrit_detail_evenement()
    {
        fWD_ecrit_detail_evenement(new WDChaineU(""), new WDEntier4(0), new WDChaineU(""), new WDEntier4(0));
    }

    public static void fWD_ecrit_detail_evenement(WDObjet WD_code)
    {
        fWD_ecrit_detail_evenement(WD_code, new WDEntier4(0), new WDChaineU(""), new WDEntier4(0));
    }

    public static void fWD_ecrit_detail_evenement(WDObjet WD_code, WDObjet WD_qte)
    {
        fWD_ecrit_detail_evenement(WD_code, WD_qte, new WDChaineU(""), new WDEntier4(0));
    }

    public static void fWD_ecrit_detail_evenement(WDObjet WD_code, WDObjet WD_qte, WDObjet WD_lib)
    {
        fWD_ecrit_detail_evenement(WD_code, WD_qte, WD_lib, new WDEntier4(0));
    }

}

package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Holds the global procedures of the collection. Each procedure brackets its body with
 * initExecProcGlobale and finExecProcGlobale through the shared instance.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    /**
     * Appends the bottom-of-ticket lines to the shared print buffer. Each line ends with CRLF, and
     * the bold and double-width flags are read per line index.
     */
    public static void fWD_imp_texte_bas() {
        ms_instance.initExecProcGlobale("Imp_texte_bas");
        try {
            WDObjet lWD_Impre = new WDEntier4();
            try {
                lWD_Impre.setValeur(0);
                // When typefac is "A" and the credit-note text is not blank, the credit-note text
                // is printed with flag index 7. Otherwise, including a credit note with blank
                // text, the footer text is printed with flag index 6.
                if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("A", 0) & WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir).opDiff("")) {
                    if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir).opDiff("")) {
                        lWD_Impre.setValeur(0);
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Gras.get(7).getBoolean()) {
                            lWD_Impre.opPlusEgal(8);
                        }
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Double.get(7).getBoolean()) {
                            lWD_Impre.opPlusEgal(32);
                        }
                        // The sum is 0, 8, 32 or 40. Zero means no flag is set, so the text goes
                        // out without any mode escape sequence.
                        if (lWD_Impre.getBoolean()) {
                            // ESC ! n selects the print mode (8 = bold, 32 = double width), ESC ! 0 resets it
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(lWD_Impre.getInt())).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir).opPlus("\u001b").opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
                        } else {
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir.opPlus("\r\n"));
                        }
                    }
                } else {
                    if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied).opDiff("")) {
                        lWD_Impre.setValeur(0);
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Gras.get(6).getBoolean()) {
                            lWD_Impre.opPlusEgal(8);
                        }
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Double.get(6).getBoolean()) {
                            lWD_Impre.opPlusEgal(32);
                        }
                        if (lWD_Impre.getBoolean()) {
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(lWD_Impre.getInt())).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied).opPlus("\u001b").opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
                        } else {
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Pied.opPlus("\r\n"));
                        }
                    }
                }
                // Ticket footer lines 1 to 5 come after the credit-note or footer text. Each line
                // uses the bold and double-width flags at its own index, and blank lines are
                // skipped entirely.
                WDObjet lWD_Cpt = new WDEntier4(1);
                while (lWD_Cpt.opInfEgal(5)) {
                    if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(lWD_Cpt)).opDiff("")) {
                        lWD_Impre.setValeur(0);
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Gras.get(lWD_Cpt).getBoolean()) {
                            lWD_Impre.opPlusEgal(8);
                        }
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Double.get(lWD_Cpt).getBoolean()) {
                            lWD_Impre.opPlusEgal(32);
                        }
                        if (lWD_Impre.getBoolean()) {
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(lWD_Impre.getInt())).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(lWD_Cpt)).opPlus("\u001b").opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
                        } else {
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Pied.get(lWD_Cpt).opPlus("\r\n"));
                        }
                    }
                    lWD_Cpt.opInc();
                }
            } catch (WDErreurNonFatale | WDException e) {
                e.catch_GEN();
                // On error, the lines already appended stay in the buffer. The finally block still
                // runs finExecProcGlobale.
                return;
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Returns true and warns the user when the INI flag Cloture/Encours reads as true. The caller
     * is expected to stop while another station is closing.
     */
    public static WDObjet fWD_cloture_en_cours() {
        ms_instance.initExecProcGlobale("cloture_en_cours");
        try {
            if (WDAPIChaine.val(fWD_lIRE_INI_CS(new WDChaineU("Cloture"), new WDChaineU("Cloture"), new WDChaineU("Encours"))).opEgal(true, 0)) {
                WDAPIDialogue.avertissement("Attention, une clôture est en cours sur un autre poste.", new String[]{"Vous devez attendre la fin de clôture avant de poursuivre !"});
                return new WDBooleen(true);
            }
            return new WDBooleen(false);
        } catch (WDErreurNonFatale | WDException e) {
            b_2 erreur = e;
            erreur.catch_GEN();
            return erreur.getValeurRetour();
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Returns true, after showing a warning, when a daily or monthly closure blocks operations
     * now. Otherwise it returns false.
     */
    public static WDObjet fWD_verif_cloture_normalise() {
        try {
            ms_instance.initExecProcGlobale("verif_cloture_normalise");
            try {
                WDObjet lWD_Existe = new WDEntier4();
                WDObjet lWD_Message2 = new WDChaineU();
                WDObjet lWD_DateDeb = new WDDate();
                WDObjet lWD_DateFin = new WDDate();
                try {
                    lWD_Existe.setValeur(false);
                    lWD_Message2.setValeur("");
                    // The daily check passes type "J" with today as both the start and end of the
                    // range.
                    WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe"), new WDEntier4(0), new WDObjet[]{new WDChaineU("J"), WDAPIDate.dateSys(), WDAPIDate.dateSys()});
                    IWDParcours xWDCtx_ParcoursReq = null;
                    try {
                        xWDCtx_ParcoursReq = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe"), null, true);
                        if (xWDCtx_ParcoursReq.testParcours()) {
                            lWD_Message2.setValeur("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération pour cette journée");
                            lWD_Existe.setValeur(true);
                        }
                    } finally {
                        // The browse is ended in finally, so the query context is released even
                        // when an exception is thrown.
                        if (xWDCtx_ParcoursReq != null) {
                            xWDCtx_ParcoursReq.finParcours();
                        }
                    }
                    // Closure type 2 adds a time-bounded check. A closure can block operations
                    // until a given end date and time.
                    if (GWDPGestmag_Tablette.getInstance().vWD_gClotureType.opEgal(2, 0)) {
                        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), new WDEntier4(0), new WDObjet[]{new WDChaineU("J"), WDAPIDate.dateSys()});
                        IWDParcours xWDCtx_ParcoursReq2 = null;
                        try {
                            xWDCtx_ParcoursReq2 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), null, true);
                            // Rows are examined in order, and the first row that blocks ends the
                            // loop. A row ending today at a time already passed does not block, so
                            // the next row is tried.
                            while (true) {
                                if (!xWDCtx_ParcoursReq2.testParcours()) {
                                    break;
                                } else if (WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("date_fin_cloture").opEgal(WDAPIDate.dateSys(), 0)) {
                                    // This compares the first four characters of the two time
                                    // strings as text. For example, an end of "1830…" against a
                                    // system time of "1415…" blocks, because "1830" > "1415".
                                    if (WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), 4).opSup(WDAPIChaine.gauche(WDAPIDate.heureSys(), 4))) {
                                        lWD_Message2.setValeur(((WDObjet) new WDChaineU("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération jusqu'à ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), "HH:MM")));
                                        lWD_Existe.setValeur(true);
                                        break;
                                    }
                                } else {
                                    lWD_Message2.setValeur(((WDObjet) new WDChaineU("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération jusqu'à la journée du ")).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("date_fin_cloture"), "JJ/MM/AAAA")).opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), "HH:MM")));
                                    lWD_Existe.setValeur(true);
                                    break;
                                }
                            }
                        } finally {
                            if (xWDCtx_ParcoursReq2 != null) {
                                xWDCtx_ParcoursReq2.finParcours();
                            }
                        }
                    }
                    // When the daily check blocks, the procedure returns before the monthly
                    // queries run. Only the daily message is shown.
                    if (lWD_Existe.opEgal(true, 0)) {
                        WDAPIDialogue.avertissement(lWD_Message2.getString());
                        return lWD_Existe;
                    }
                    // The monthly range runs from the first to the last day of the current month.
                    // For example, a system date of 15/03 gives 01/03 to 31/03.
                    lWD_DateDeb.setValeur(WDAPIDate.premierJourDuMois(WDAPIDate.dateSys()));
                    lWD_DateFin.setValeur(WDAPIDate.dernierJourDuMois(WDAPIDate.dateSys()));
                    WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe"), new WDEntier4(0), new WDObjet[]{new WDChaineU("M"), lWD_DateDeb, lWD_DateFin});
                    IWDParcours xWDCtx_ParcoursReq3 = null;
                    try {
                        xWDCtx_ParcoursReq3 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe"), null, true);
                        if (xWDCtx_ParcoursReq3.testParcours()) {
                            lWD_Message2.setValeur("La clôture mensuelle a déjà été réalisée. Vous ne pouvez plus effectuer d'opération pour cette période");
                            lWD_Existe.setValeur(true);
                        }
                    } finally {
                        if (xWDCtx_ParcoursReq3 != null) {
                            xWDCtx_ParcoursReq3.finParcours();
                        }
                    }
                    // Unlike the daily loop, this loop tests only the end time and never the end
                    // date of each row.
                    if (GWDPGestmag_Tablette.getInstance().vWD_gClotureType.opEgal(2, 0)) {
                        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), new WDEntier4(0), new WDObjet[]{new WDChaineU("M"), WDAPIDate.dateSys()});
                        IWDParcours xWDCtx_ParcoursReq4 = null;
                        try {
                            xWDCtx_ParcoursReq4 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), null, true);
                            while (xWDCtx_ParcoursReq4.testParcours()) {
                                if (WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), 4).opSup(WDAPIChaine.gauche(WDAPIDate.heureSys(), 4))) {
                                    lWD_Message2.setValeur(((WDObjet) new WDChaineU("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération jusqu'à ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), "HH:MM")));
                                    lWD_Existe.setValeur(true);
                                    break;
                                }
                            }
                        } finally {
                            if (xWDCtx_ParcoursReq4 != null) {
                                xWDCtx_ParcoursReq4.finParcours();
                            }
                        }
                    }
                    // The warning is shown only when blocked. The flag is returned either way, so
                    // false means operations may continue.
                    if (lWD_Existe.opEgal(true, 0)) {
                        WDAPIDialogue.avertissement(lWD_Message2.getString());
                    }
                    return lWD_Existe;
                } catch (WDErreurNonFatale | WDException e) {
                    b_2 erreur = e;
                    erreur.catch_GEN();
                    // On a caught error, the procedure returns the error's return value instead of
                    // a blocked or unblocked result.
                    return erreur.getValeurRetour();
                }
            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable t) {
            // Anything thrown outside the handled error types is rethrown through rethrow$.
            throw rethrow$(t);
        }
    }
}

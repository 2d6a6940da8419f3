package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Holds the global procedures of the project; each public static method brackets its body with
 * initExecProcGlobale and finExecProcGlobale on the single shared instance.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    /**
     * Rebuilds the touch-key table for one platform from the server query: loc_pbimpact true fills
     * tactil_local, false fills tactil. Both branches write the same records; only the target file
     * and the way it is emptied differ.
     */
    public static void fWD_recuperation_Tactile(WDObjet loc_piPlateforme, WDObjet loc_pbimpact) {
        ms_instance.initExecProcGlobale("Recuperation_Tactile");
        try {
            try {
				IWDParcours iWDParcours = null;
				WDObjet fWD_lib;
				WDObjet fWD_code_tactil;
				WDObjet fWD_groupe;
				WDObjet fWD_touche;
				fWD_lib = new WDChaineU();
				fWD_code_tactil = new WDChaineU();
				fWD_groupe = new WDChaineU();
				fWD_touche = new WDEntier4();

				WDObjet var_piPlateforme = WDParametre.traiterParametre(loc_piPlateforme, 1, false, 16);
				WDObjet fWD_impact = WDParametre.traiterParametre(loc_pbimpact, 2, false, 1);
				try {

					/**
					 * IMPACT RECUPERE DU FICHIER SERVEUR TABLETTE
					 */
					if (fWD_impact.opEgal(true, 0)) {

						/**
						 * VIDAGE TABLE LOCALE TABLETTE
						 */
						WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tactil_local"));

						/**
						 * RECUPERE DEPUIS SERVEUR TABLETTE
						 */
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"), new WDEntier4(0), new WDObjet[]{var_piPlateforme});

						// These start values mean the first query row in group "01" begins at key
						// 1 without going through the group-change branch.
						fWD_groupe.setValeur("01");
						fWD_touche.setValeur(1);
		
						try {
							iWDParcours = WDParcoursFichier.pourTout(
															WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"),
															null,
															true);
							// Keys are numbered from 1 again whenever code_groupe changes. This
							// only gives one sequence per group if the query returns its rows
							// grouped by code_groupe. If it does not, a group that shows up twice
							// restarts at 1 and produces duplicate code_tactil values.
							while (iWDParcours.testParcours()) {
								if (fWD_groupe.opDiff(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"))) {
									fWD_groupe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"));
									fWD_touche.setValeur(1);
								}
								// Keys past vWD_nbbouton in a group are skipped, but the counter
								// still goes up, so later rows of that same group are skipped too.
								if (fWD_touche.opInfEgal(GWDPGestmag_Tablette.getInstance().vWD_nbbouton)) {
									WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("tactil_local"), WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"));
			
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("type_tactil").setValeur("M");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_ecran").setValeur("001");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_page").setValeur("01");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local")
											.getRubriqueSansCasseNiAccent("code_touche")
											.setValeur(WDAPINum.numeriqueVersChaine(fWD_touche,
                                                        new WDChaineU("02d")));
									// code_tactil is built as type + screen + group + page + key.
									// Example: group "02" and key 5 give "M001" + "02" + "01" +
									// "05" = "M0010201" + "05".
									fWD_code_tactil.setValeur(((WDObjet)(new WDChaineU("M001")))
                                                        .opPlus(fWD_groupe)
                                                        .opPlus("01")
                                                        .opPlus(WDAPINum.numeriqueVersChaine(fWD_touche, new WDChaineU("02d"))));
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_tactil").setValeur(fWD_code_tactil);
									
									// touche_visible is copied in reverse: a true value in the
									// query row becomes false locally, and anything else becomes
									// true.
									if (WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("touche_visible").opEgal(true, 0)) {
										WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("touche_visible").setValeur(false);
									} else {
										WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("touche_visible").setValeur(true);
									}
									// Font size and bold/italic come from the current tablette
									// globals, not from the server row. All other display fields
									// are reset to fixed defaults.
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("taille_fonte").setValeur(GWDPGestmag_Tablette.getInstance().vWD_gnTaille_texte_tactile);
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("type_gras").setValeur(GWDPGestmag_Tablette.getInstance().vWD_gbGras_defaut);
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("type_italic").setValeur(GWDPGestmag_Tablette.getInstance().vWD_gbItalique_defaut);
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("touche_taille").setValeur(1);
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("type_cadrage").setValeur(0);
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("nom_fonte").setValeur("");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("chemin_photo").setValeur("");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("touche_av_photo").setValeur(false);
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("photo").setValeur("");
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tactil_local"));
								}
								// The counter goes up for every row, including rows that were
								// skipped.
								fWD_touche.opInc();
							}
						} finally {
							// The browse is closed even when a record write throws, so the query
							// is not left open.
							if (iWDParcours != null) {
								iWDParcours.finParcours();
							}
						}

                        WDObjet fWD_ii = new WDEntier4(1);
						// Group numbers run from 1 to 99 so that each one fits the two-digit "02d"
						// format used in code_groupe and code_tactil.
						while (fWD_ii.opInfEgal(99)) {
                            fWD_lib.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tactil"),
                                    ((WDObjet) (new WDChaineU("Tactil_")))
                                            .opPlus(var_piPlateforme),
                                    ((WDObjet) (new WDChaineU("Groupe_")))
                                            .opPlus(WDAPINum.numeriqueVersChaine(fWD_ii))));
							// The test uses a non-short-circuit |, so both sides are always
							// evaluated. A group record is written when its number is within the
							// last group code seen in the query, or when the INI file gives it a
							// non-blank label. Example: if the query ended on group "03", groups 1
							// to 3 are always written, and group 7 is written only if Groupe_7 has
							// a label.
							if (fWD_ii.opInfEgal(fWD_groupe)|WDAPIChaine.sansEspace(fWD_lib).opDiff("")) {

								/**
								 * RUBRIQUES PAR DEFAUT
								 */
	
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tactil_local"));
	
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("type_tactil").setValeur("O");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_ecran").setValeur("001");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_page").setValeur("01");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_touche").setValeur("01");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local")
										.getRubriqueSansCasseNiAccent("code_groupe")
										.setValeur(WDAPINum.numeriqueVersChaine(fWD_ii,
												new WDChaineU("02d")));
								// A group record uses type "O" and a fixed page and key "01".
								// Example: group 3 gives code_tactil "O001" + "03" + "01" + "01".
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local")
										.getRubriqueSansCasseNiAccent("code_tactil")
										.setValeur(((WDObjet)(new WDChaineU("O001")))
                                                        .opPlus(WDAPINum.numeriqueVersChaine(fWD_ii,
                                                                new WDChaineU("02d")))
                                                        .opPlus("01")
                                                        .opPlus("01"));
	
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("lib40cc").setValeur(fWD_lib);
	
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tactil_local"));
							}
							fWD_ii.opInc();
						}
						
					} else {

						/**
						 * VIDAGE TABLE TACTIL
						 */
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_vide_tactile"));

						/**
						 * RECUPERE DEPUIS SERVEUR TABLETTE
						 */
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"), new WDEntier4(0), new WDObjet[]{var_piPlateforme});

						fWD_groupe.setValeur("01");
						fWD_touche.setValeur(1);
						try {
							iWDParcours = WDParcoursFichier.pourTout(
															WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"),
															null,
															true);
							while (iWDParcours.testParcours()) {
								// Same group-change reset as in the local branch, so both tables
								// number their keys the same way.
								if (fWD_groupe.opDiff(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"))) {
									fWD_groupe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"));
									fWD_touche.setValeur(1);
								}
								// Same per-group key limit as in the local branch.
								if (fWD_touche.opInfEgal(GWDPGestmag_Tablette.getInstance().vWD_nbbouton)) {
									WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("tactil"),
                                                WDAPIHF.getRequeteSansCasseNiAccent(
                                                        "req_recuperation_tactile"));

									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("type_tactil").setValeur("M");
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("code_ecran").setValeur("001");
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("code_page").setValeur("01");
									WDAPIHF.getFichierSansCasseNiAccent("tactil")
											.getRubriqueSansCasseNiAccent("code_touche")
											.setValeur(WDAPINum.numeriqueVersChaine(fWD_touche,
                                                        new WDChaineU("02d")));
									fWD_code_tactil.setValeur(((WDObjet) (new WDChaineU("M001")))
                                                        .opPlus(fWD_groupe)
                                                        .opPlus("01")
                                                        .opPlus(WDAPINum
                                                                .numeriqueVersChaine(fWD_touche,
                                                                        new WDChaineU("02d"))));

									WDAPIHF.getFichierSansCasseNiAccent("tactil")
											.getRubriqueSansCasseNiAccent("code_tactil")
											.setValeur(fWD_code_tactil);

									// Same reversed copy of touche_visible as in the local branch.
									if (WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("touche_visible").opEgal(true, 0)) {
										WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("touche_visible").setValeur(false);
									} else {
										WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("touche_visible").setValeur(true);
									}
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("taille_fonte").setValeur(GWDPGestmag_Tablette.getInstance().vWD_gnTaille_texte_tactile);
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("type_gras").setValeur(GWDPGestmag_Tablette.getInstance().vWD_gbGras_defaut);
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("type_italic").setValeur(GWDPGestmag_Tablette.getInstance().vWD_gbItalique_defaut);
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("touche_taille").setValeur(1);
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("type_cadrage").setValeur(0);
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("nom_fonte").setValeur("");
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("chemin_photo").setValeur("");
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("touche_av_photo").setValeur(false);
									WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("photo").setValeur("");
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tactil"));

								}
								fWD_touche.opInc();
							}
						} finally {
							if (iWDParcours != null) {
								iWDParcours.finParcours();
							}
						}

                        WDObjet fWD_ii = new WDEntier4(1);
						while (fWD_ii.opInfEgal(99)) {
                            fWD_lib.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tactil"),
                                    ((WDObjet) (new WDChaineU("Tactil_")))
                                            .opPlus(var_piPlateforme),
                                    ((WDObjet) (new WDChaineU("Groupe_")))
                                            .opPlus(WDAPINum.numeriqueVersChaine(fWD_ii))));

							// Same non-short-circuit condition as in the local branch: the group
							// is written if it is within the last query group or has a non-blank
							// INI label.
							if (fWD_ii.opInfEgal(fWD_groupe)|WDAPIChaine.sansEspace(fWD_lib).opDiff("")) {

								/**
								 * RUBRIQUES PAR DEFAUT
								 */
	
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tactil"));
	
								WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("type_tactil").setValeur("O");
								WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("code_ecran").setValeur("001");
								WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("code_page").setValeur("01");
								WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("code_touche").setValeur("01");
								WDAPIHF.getFichierSansCasseNiAccent("tactil")
										.getRubriqueSansCasseNiAccent("code_groupe")
										.setValeur(
                                                WDAPINum.numeriqueVersChaine(fWD_ii, new WDChaineU("02d")));
								WDAPIHF.getFichierSansCasseNiAccent("tactil")
										.getRubriqueSansCasseNiAccent("code_tactil")
										.setValeur(((WDObjet) (new WDChaineU("O001")))
                                                        .opPlus(WDAPINum.numeriqueVersChaine(fWD_ii,
                                                                new WDChaineU("02d")))
                                                        .opPlus("01")
                                                        .opPlus("01"));
	
								WDAPIHF.getFichierSansCasseNiAccent("tactil").getRubriqueSansCasseNiAccent("lib40cc").setValeur(fWD_lib);
	
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tactil"));

							}
							fWD_ii.opInc();
						}
					}
				} catch (WDErreurNonFatale e) {
					// Non-fatal WinDev errors are handled by the generated error handler and are
					// not passed on to the caller.
					b_2 erreur = e;
					erreur.catch_GEN();
				} catch (WDException e) {
					b_2 erreur = e;
					erreur.catch_GEN();
				}
            } finally {
				finExecProcGlobale();
			}

        } catch (Throwable e) {
            // Anything that the inner handlers do not catch is rethrown through rethrow$, after
            // finExecProcGlobale has already run.
            throw (rethrow$(e));
        }
    }

    /**
     * Returns true only for a non-empty number that has at least 10 characters once spaces are
     * removed and starts with 06 or 07.
     */
    public static WDObjet fWD_verifieGSM(WDObjet loc_psnum) {
        ms_instance.initExecProcGlobale("verifieGSM");
        try {
			WDObjet var_psnum = WDParametre.traiterParametre(loc_psnum, 1, false, 16);
			try {
				// GSM vide, ou numéro de moins de 10 chiffres, ou ne commençant ni par 06 ni par 07
				if (var_psnum.opEgal("", 0)) {
					return new WDBooleen(false);
				} else if (WDAPIChaine.taille(WDAPIChaine.sansEspace(var_psnum,
						7)).opInf(10)) {
					return new WDBooleen(false);
				} else if (WDAPIChaine.gauche(var_psnum, 2).opDiff(
						"06") & WDAPIChaine.gauche(var_psnum, 2).opDiff(
						"07")) {
					return new WDBooleen(false);
				} else {
					return new WDBooleen(true);
				}
			} catch (WDErreurNonFatale e) {
				b_2 erreur = e;
				erreur.catch_GEN();
				// On a WinDev error the caller gets the handler's return value, not a boolean
				// worked out here.
				return erreur.getValeurRetour();
			} catch (WDException e) {
				b_2 erreur = e;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		} finally {
			finExecProcGlobale();
		}
    }
}

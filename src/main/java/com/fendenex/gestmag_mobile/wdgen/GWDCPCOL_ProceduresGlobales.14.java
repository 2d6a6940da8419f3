package com.fendenex.gestmag_mobile.wdgen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Checks the device clock against the newest stored document date-time from
	 * req_dernier_document. Returns true if use can go on and false if a document is later than
	 * now or the user declined a large date gap.
	 */
	static public WDObjet fWD_verifie_dateheure_der_docu()
	{
		ms_instance.initExecProcGlobale("verifie_dateheure_der_docu");
		try {
			IWDParcours vWD_Parcoursdernier_document = null;
			WDObjet vWD_datheure_max = new WDDateHeure();
			WDObjet vWD_Datedujour = new WDDateHeure();
			WDObjet vWD_Passe = new WDBooleen();
			WDObjet vWD_Ecart = new WDNumerique(32, 6);
			WDObjet vWD_heure_sys = new WDChaineU();
			WDObjet vWD_heure_doc = new WDChaineU();
			try {
				vWD_Datedujour.setValeur((WDAPIDate.dateHeureSys()));
				vWD_Passe.setValeur(true);
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernier_document"),
						new WDEntier4(0));
				try {
					vWD_Parcoursdernier_document = WDParcoursFichier.pourTout((WDAPIHF.getRequeteSansCasseNiAccent("req_dernier_document")), null, true);
					while (vWD_Parcoursdernier_document.testParcours())
					{
						if ((WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE).opSupEgal((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE)))))
						{
							vWD_datheure_max.setValeur((WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure")));
							if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEDATE).opEgal((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE)), 0))
							{
								// Only a document time later than the clock counts here; a
								// document earlier the same day is never a gap.
								if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEHEURE).opSup((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEHEURE))))
								{
									vWD_heure_sys.setValeur(WDAPIChaine.gauche((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
									vWD_heure_doc.setValeur(WDAPIChaine.gauche((vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
									vWD_Ecart.setValeur(WDAPIDate.heureDifference(vWD_heure_sys, vWD_heure_doc));
									// heureDifference result is divided by 100 then by 60 to get
									// minutes; a 20-minute gap gives 120000 / 100 / 60 = 20, so
									// the unit before division is hundredths of a second.
									vWD_Ecart.setValeur(vWD_Ecart.opDiv(100));
									vWD_Ecart.setValeur(vWD_Ecart.opDiv(60));
									// Strictly more than 15 minutes blocks use; exactly 15 still
									// passes.
									if (vWD_Ecart.opSup(15))
									{
										vWD_Passe.setValeur(false);
										WDAPIDialogue.avertissement("Attention, une différence supérieure à 15 minutes a été détectée entre deux des postes de votre réseau.", new String[]{"Assurez vous que tous les postes soient à la même heure !"});
									}
								}
							}
							else
							{
								// A last document dated after today blocks use without any dialog
								// here; the combined warning is shown after the loop.
								if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEDATE).opSup((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE))))
								{
									vWD_Passe.setValeur(false);
								}
							}
						}
						else
						{
							// Reached when the document date is before today; an invalid stored
							// date skips the check.
							if (WDAPIDate.dateValide((WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE))).getBoolean())
							{
								if (WDAPIDate.dateSys().opSup(WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE)))
								{
									WDObjet vWD_nbr_de_J= new WDEntier4();
									vWD_nbr_de_J.setValeur(WDAPIDate.dateDifference(WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE), WDAPIDate.dateSys()));
									// A gap of at least 3 days asks for confirmation; 1 or 2 days
									// pass silently.
									if (vWD_nbr_de_J.opSupEgal(3))
									{
										// The prompt is shown at most once per day: the INI key
										// holds the last confirmed date as a string and is
										// compared with today's.
										if (fWD_lIRE_INI_CS(new WDChaineU("ControleDerDoc"), new WDChaineU("Controle_date"), new WDChaineU("Passe")).opDiff(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())))
										{
											if (!WDAPIDialogue.ouiNon(((WDObjet) new WDChaineU("Attention, une différence de ")).opPlus(vWD_nbr_de_J).opPlus(" jours est présent entre la date de votre dernier document ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE))).opPlus(" et la date du jour ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(".").opPlus("\r\n").opPlus("\r\n").opPlus("Voulez-vous continuer et confirmer la date du jour ?").getString()).opEgal(0, 0))
											{
												// Answering yes records today's date, so the
												// question is not repeated until the date changes.
												fWD_eCRIT_INI_CS(new WDChaineU("ControleDerDoc"), new WDChaineU("Controle_date"), new WDChaineU("Passe"), WDAPIDate.dateVersChaine(WDAPIDate.dateSys()));
											}
											else
											{
												// Refusing returns false straight away; the finally
												// block still ends the scan, but the query is not
												// released on this path.
												return new WDBooleen(false);
											}
										}
									}
								}
							}
						}
					}
				} finally {
					if (vWD_Parcoursdernier_document!= null)
					{
						vWD_Parcoursdernier_document.finParcours();
					}
				}
				// The query is released only after the scan has been ended in the finally block
				// above.
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernier_document"));
				// One warning covers both the future-date case and the future-time case, shown
				// after the loop so several rows give one message.
				if (vWD_Passe.opEgal(false, 0))
				{
					WDAPIDialogue.avertissement(((((WDObjet) new WDChaineU("Attention, un document ayant une date ou une heure supérieure est enregistré. Il n\'est pas possible d\'utiliser Gestmag à la date heure du ")).opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "JJ/MM/AAAA HH:mm"))).opPlus(".")).getString(), new String[]{"Veuillez corriger la date et/ou l\'heure de la Tablette avant de poursuivre !"});
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				// On a caught error, the value comes from the exception rather than the pass flag.
				return e.getValeurRetour();
			}
			return vWD_Passe;
		}
		finally
		{
			finExecProcGlobale();
		}//fin globale
	}

	//procedures s'occupants de la date et de l'heure
	static public WDObjet fWD_controle_dateheure_serveur()
	{
		ms_instance.initExecProcGlobale("controle_dateheure_serveur");
		try {
			WDObjet vWD_datheure_max = new WDDateHeure();
			WDObjet vWD_Ecart = new WDNumerique(32, 6);
			WDObjet vWD_heure_a = new WDChaineU();
			WDObjet vWD_heure_b = new WDChaineU();
			WDObjet vWD_Datedujour = new WDDateHeure();
			try {
				vWD_Datedujour.setValeur((WDAPIDate.dateHeureSys()));
				vWD_datheure_max.setValeur(WDAPIHF.hInfoServeur((GWDPGestmag_Tablette.getInstance().vWD_Gm_Connection_HFCS), 64));
				// The server value is converted from UTC to local time before comparing with
				// dateHeureSys.
				vWD_datheure_max.setValeur(WDAPIDate.DateHeureUTCVersLocale(vWD_datheure_max));
				if ((WDAPIDate.dateheureValide(vWD_datheure_max).getBoolean()) & (WDAPIDate.dateheureValide(vWD_Datedujour).getBoolean()))
				{
					// Any date difference fails at once, even across midnight by seconds, because
					// only the time parts are compared afterward.
					if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEDATE).opDiff(vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE)))
					{
						return new WDBooleen(false);
					}
					else
					{
						// The later time goes into heure_a and the earlier into heure_b so the
						// difference is taken in the same order whichever clock is ahead.
						if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEHEURE).opSup(vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEHEURE)))
						{
							vWD_heure_a.setValeur(WDAPIChaine.gauche((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
							vWD_heure_b.setValeur(WDAPIChaine.gauche((vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
						}
						else
						{
							vWD_heure_b.setValeur(WDAPIChaine.gauche((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
							vWD_heure_a.setValeur(WDAPIChaine.gauche((vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
						}
					}
					vWD_Ecart.setValeur(WDAPIDate.heureDifference(vWD_heure_a, vWD_heure_b));
					vWD_Ecart.setValeur(vWD_Ecart.opDiv(100));
					vWD_Ecart.setValeur(vWD_Ecart.opDiv(60));
					if (vWD_Ecart.opSup(15))
					{
						return new WDBooleen(false);
					}
					else
					{
						return new WDBooleen(true);
					}
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
			// Reached only when one of the date-times is invalid.
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}//fin globale
	}

	//recherche prix de vente le plus bas sur 30 jours
	static public void fWD_article_recherche_prix_vente_bas(WDObjet pPrmTailart)
	{
		ms_instance.initExecProcGlobale("Article_recherche_prix_vente_bas");
		try {
			IWDParcours vWD_Parcoursarticle_recherche_prix_bas_30j = null;
			IWDParcours vWD_Parcoursarticle_recherche_prix_bas_30j_taille = null;
			WDObjet vWD_pttc_retour = new WDReel();
			WDObjet vWD_date_bas = new WDDateHeure();
			WDObjet vWD_nat = new WDEntier4();
			WDObjet vWD_MemoPour = new WDEntier4();
			try {
				// The search starts from the current price, so only strictly lower history prices
				// replace it.
				vWD_pttc_retour.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pttc"));
				vWD_date_bas.setValeur((WDAPIDate.dateHeureSys()));
				vWD_nat.setValeur(false);
				GWDPGestmag_Tablette.getInstance();
				GWDPGestmag_Tablette.vWD_Vretour.setValeur(0);
				GWDPGestmag_Tablette.getInstance();
				// The per-size search runs only when Gest_Grille is false and the article has a
				// non-blank size code. With a size code of 0 nothing is searched and Vretour stays
				// 0.
				if (GWDPGestmag_Tablette.vWD_Gest_Grille.opEgal(false, 0) & (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ctaillem"))).opDiff(""))
				{
					if (pPrmTailart.opDiff(0))
					{
						// For a size, the start value is that size's grid price, not the article
						// price.
						vWD_pttc_retour.setValeur(WDAPIHF.getFichierSansCasseNiAccent("grille").getRubriqueSansCasseNiAccent("grillepv").get(pPrmTailart));
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j_taille"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc"), pPrmTailart});
						try {
							vWD_Parcoursarticle_recherche_prix_bas_30j_taille = WDParcoursFichier.pourTout((WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j_taille")), null, true);
							while (vWD_Parcoursarticle_recherche_prix_bas_30j_taille.testParcours())
							{
								if (WDAPIDate.dateValide((WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j_taille").getRubriqueSansCasseNiAccent("date_heure"))).getBoolean())
								{
									vWD_MemoPour.setValeur(((WDObjet) WDAPIDate.dateVersEntier(WDAPIDate.dateSys())).opMoins(WDAPIDate.dateVersEntier((WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j_taille").getRubriqueSansCasseNiAccent("date_heure")))));
									// Less than 31 days means today and the 30 previous days; a
									// row dated today gives 0.
									if (vWD_MemoPour.opInf(31))
									{
										if (WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j_taille").getRubriqueSansCasseNiAccent("pttc").opInf(vWD_pttc_retour))
										{
											vWD_pttc_retour.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j_taille").getRubriqueSansCasseNiAccent("pttc"));
											vWD_date_bas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j_taille").getRubriqueSansCasseNiAccent("date_heure"));
											vWD_nat.setValeur(true);
										}
									}
								}
							}
						} finally {
							if (vWD_Parcoursarticle_recherche_prix_bas_30j_taille!= null)
							{
								vWD_Parcoursarticle_recherche_prix_bas_30j_taille.finParcours();
							}
						}
						WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j_taille"));
						// The result is kept only if it is below the grid price and not zero. This
						// branch does not test the nat flag, so the comparison alone decides.
						if (((WDAPIHF.getFichierSansCasseNiAccent("grille").getRubriqueSansCasseNiAccent("grillepv").get(pPrmTailart).opSup(vWD_pttc_retour))) & (vWD_pttc_retour.opDiff(0)))
						{
							GWDPGestmag_Tablette.getInstance();
							GWDPGestmag_Tablette.vWD_gSauve_Pttc.setValeur(vWD_pttc_retour);
							GWDPGestmag_Tablette.getInstance();
							GWDPGestmag_Tablette.vWD_Vretour.setValeur(1);
						}
					}
				}
				else
				{
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc")});
					try {
						vWD_Parcoursarticle_recherche_prix_bas_30j = WDParcoursFichier.pourTout((WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j")), null, true);
						while (vWD_Parcoursarticle_recherche_prix_bas_30j.testParcours())
						{
							if (WDAPIDate.dateValide((WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j").getRubriqueSansCasseNiAccent("date_heure"))).getBoolean())
							{
								vWD_MemoPour.setValeur(((WDObjet) WDAPIDate.dateVersEntier(WDAPIDate.dateSys())).opMoins(WDAPIDate.dateVersEntier((WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j").getRubriqueSansCasseNiAccent("date_heure")))));
								if (vWD_MemoPour.opInf(31))
								{
									if (WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j").getRubriqueSansCasseNiAccent("pttc").opInf(vWD_pttc_retour))
									{
										vWD_pttc_retour.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j").getRubriqueSansCasseNiAccent("pttc"));
										vWD_date_bas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j").getRubriqueSansCasseNiAccent("date_heure"));
										vWD_nat.setValeur(true);
									}
								}
							}
						}
					} finally {
						if (vWD_Parcoursarticle_recherche_prix_bas_30j!= null)
						{
							vWD_Parcoursarticle_recherche_prix_bas_30j.finParcours();
						}
					}
					WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j"));
					// This branch also needs nat set, so a price equal to the start value never
					// counts as found.
					if (((vWD_nat.opEgal(true, 0)) && (vWD_pttc_retour.opDiff(0)) & (WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pttc").opSup(vWD_pttc_retour))))
					{
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_gSauve_Pttc.setValeur(vWD_pttc_retour);
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_Vretour.setValeur(1);
					}
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}//fin globale
	}
	/**
	 * Runs the search without a size, which is the same as size 0.
	 */
	static public void fWD_article_recherche_prix_vente_bas()
	{
		fWD_article_recherche_prix_vente_bas(new WDEntier4(0));
	}
	static public String getNomPackage()
	{
		return getApplicationContext().getPackageName() ;
	}

	/**
	 * Below API 26 install permission is per app-wide setting, so true is returned; from 26 the
	 * per-app permission is read.
	 */
	static public boolean AutorisationInstallPackage()
	{

		boolean lPermission=true ;
		if (Build.VERSION.SDK_INT >=26)
		{
			lPermission= getApplicationContext().getPackageManager().canRequestPackageInstalls()  ;
		}
		return lPermission ;
	}

	static public String getNomApp()
	{

		String sRet ="" ;
		Context lContext= getApplicationContext();
		PackageManager lPacManager= lContext.getPackageManager();  
		try {
			ApplicationInfo lAppInfo = lPacManager.getApplicationInfo(lContext.getPackageName(), 0);
			sRet = (String) lPacManager.getApplicationLabel(lAppInfo);

		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package gives an empty name instead of an exception.
			sRet = "" ;
		}
		return sRet ;
	}

	/**
	 * Opens the system screen for this app's unknown-sources permission. It needs an activity in
	 * progress, and the action exists from API 26.
	 */
	static public void lanceAutorisation()
	{
		final String packageName = getApplicationContext().getPackageName() ;

		Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) ;
		intent.setData(Uri.parse("package:" + packageName));
		getActiviteEnCours().startActivity(intent);
	}

	@Override
	protected String getNomCollection()
	{
		return "COL_ProcéduresGlobales";
	}

	// Membre statique contenant l'instance unique du singleton
	private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

}
//fin classe
//end of class

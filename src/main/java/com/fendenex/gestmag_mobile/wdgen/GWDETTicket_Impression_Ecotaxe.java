/*
 * Describes a printable document with a single CORPS block containing the fields LIB_MODE and
 * TOT_ECOTAXE, and fills TOT_ECOTAXE with an amount derived from the "ecotaxe" item of the
 * "entfact" file. GWDCPCOL_ProceduresGlobales.fWD_montant_TTC computes the amount from that item
 * and the project's vWD_gTva_Ecotaxe, and WDAPINum.numeriqueVersChaine turns it into text.
 * creerBlocs has to allocate CORPS before initialiserObjet uses it. CORPS allocates its two fields
 * in its own constructor.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETTicket_Impression_Ecotaxe extends WDEtat {
 public GWDCORPS mWD_CORPS;
 public GWDETTicket_Impression_Ecotaxe()
 {
 }

 /**
  * Needs creerBlocs to have run first, otherwise mWD_CORPS is still null here. CORPS is
  * initialised and then registered under "CORPS" before terminerInitialisation.
  */
 public void initialiserObjet()
 {
 super.setQuid(6177646304426991399L);
 super.setNom("Ticket_Impression_Ecotaxe");
 super.setTypeSourceDonnees(0);
mWD_CORPS.initialiserObjet();
super.ajouter("CORPS", mWD_CORPS);
 super.terminerInitialisation();
 }
 public void declarerGlobale(final WDObjet [] occurrence_etat) {
 try
 {
 // The rate is passed first and the "ecotaxe" item second to fWD_montant_TTC. The result is
 // converted with the format string ",2f" before being set on TOT_ECOTAXE. Failures are handed to
 // catch_GEN, and if one occurs before setValeur runs, the field keeps its previous value.
 mWD_CORPS.mWD_TOT_ECOTAXE.setValeur(WDAPINum.numeriqueVersChaine(GWDCPCOL_ProceduresGlobales.fWD_montant_TTC(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe, WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ecotaxe")), new WDChaineU(",2f")));
}
 catch (WDErreurNonFatale e1)
 {
 e1.catch_GEN();
 }
 catch (WDException catchedException_625167)
 {
 catchedException_625167.catch_GEN();
 }
 }
 public WDProjet getProjet()
 {
 return GWDPGestmag_Tablette.getInstance();
 }

 public IWDEnsembleElement getEnsemble()
 {
 return GWDPGestmag_Tablette.getInstance();
 }

 public int getModeContexteHF()
 {
 return 1;
 } 

 protected int getIdWDE()
 {
 return R.raw.ticket_impression_ecotaxe;
 }

 /**
  * Identifiers 2, 15 and 16 fall through to the same true return, and all others give false. This
  * is the same set as in the other documents' outer classes.
  */
 public boolean isTraitementVide(int identifiant)
 {
 switch(identifiant) {
 case 2 : 
 case 15 : 
 case 16 : 
 return true; 
 default : 
 break;
 }
 return false ;
 }

 protected void creerBlocs()
 {
 mWD_CORPS=new GWDCORPS();
 }

 class GWDCORPS extends WDBlocEtat {
 public GWDLIB_MODE mWD_LIB_MODE;
 public GWDTOT_ECOTAXE mWD_TOT_ECOTAXE;
 public GWDCORPS()
 {
 super();
 mWD_LIB_MODE=new GWDLIB_MODE();
mWD_TOT_ECOTAXE=new GWDTOT_ECOTAXE();
}
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Ecotaxe.this);
 super.setQuid(6177646304427056935L);
 super.setNom("CORPS");
 super.setType(1);
initialiserSousObjets();
 super.terminerInitialisation();
 }
 /**
  * Both fields are initialised before being added, LIB_MODE first, so they are registered in that
  * order.
  */
 public void initialiserSousObjets()
 {
 super.initialiserSousObjets();
mWD_LIB_MODE.initialiserObjet();
super.ajouter("LIB_MODE", mWD_LIB_MODE);
mWD_TOT_ECOTAXE.initialiserObjet();
super.ajouter("TOT_ECOTAXE", mWD_TOT_ECOTAXE);
 }
 public boolean isTraitementVide(int identifiant)
 {
 switch(identifiant) {
 case 12 : 
 case 13 : 
 case 14 : 
 return true; 
 default : 
 break;
 }
return false ;
 }
 class GWDLIB_MODE extends WDChampEtat {
 public GWDLIB_MODE()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Ecotaxe.this);
 super.setQuid(6177646304427122471L);
 super.setNom("LIB_MODE");
 super.setType(25);
 super.terminerInitialisation();
 }
 public boolean isTraitementVide(int identifiant)
 {
 switch(identifiant) {
 case 12 : 
 case 14 : 
 return true; 
 default : 
 break;
 }
return false ;
 }
 }

 /**
  * Field classes in this file differ only by name and setQuid value. Through setEtatParent, each
  * one links to the outer document rather than to CORPS.
  */
 class GWDTOT_ECOTAXE extends WDChampEtat {
 public GWDTOT_ECOTAXE()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Ecotaxe.this);
 super.setQuid(6177646304427188007L);
 super.setNom("TOT_ECOTAXE");
 super.setType(25);
 super.terminerInitialisation();
 }
 public boolean isTraitementVide(int identifiant)
 {
 switch(identifiant) {
 case 12 : 
 case 14 : 
 return true; 
 default : 
 break;
 }
return false ;
 }
 }

 }

 }

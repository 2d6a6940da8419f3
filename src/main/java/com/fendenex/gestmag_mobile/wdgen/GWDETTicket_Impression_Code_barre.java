/*
 * Describes a printable document made of two blocks, DEBUT_DOCUMENT holding a barcode field and an
 * empty CORPS, and fills that barcode from the "fiche" item of the "entfact" file. creerBlocs must
 * run before initialiserObjet: initialiserObjet initialises and registers the block objects that
 * creerBlocs allocates, and would throw a NullPointerException on null fields. Each nested block
 * or field links back to the outer document through setEtatParent. declarerGlobale is the only
 * method that moves data, copying one file item into the barcode.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampCodeBarresEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETTicket_Impression_Code_barre extends WDEtat {
 public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;
 public GWDCORPS mWD_CORPS;
 public GWDETTicket_Impression_Code_barre()
 {
 }

 /**
  * Each block is initialised before ajouter registers it under its name, DEBUT_DOCUMENT first and
  * then CORPS, and terminerInitialisation runs only after both are added.
  */
 public void initialiserObjet()
 {
 super.setQuid(6177646343082165424L);
 super.setNom("Ticket_Impression_Code_barre");
 super.setTypeSourceDonnees(0);
mWD_DEBUT_DOCUMENT.initialiserObjet();
super.ajouter("DEBUT_DOCUMENT", mWD_DEBUT_DOCUMENT);
mWD_CORPS.initialiserObjet();
super.ajouter("CORPS", mWD_CORPS);
 super.terminerInitialisation();
 }
 public void declarerGlobale(final WDObjet [] occurrence_etat) {
 try
 {
 // The "fiche" item of "entfact" is looked up through WDAPIHF's case- and accent-insensitive
 // getters and copied into the barcode field. Any WDErreurNonFatale or WDException raised here
 // goes to catch_GEN instead of propagating.
 mWD_DEBUT_DOCUMENT.mWD_CODE_BARRES.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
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
 /**
  * getProjet and getEnsemble both return the same GWDPGestmag_Tablette singleton.
  */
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
 return R.raw.ticket_impression_code_barre;
 }

 /**
  * Identifiers 2, 15 and 16 fall through to one shared true return, and every other identifier
  * yields false.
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
 mWD_DEBUT_DOCUMENT=new GWDDEBUT_DOCUMENT();
mWD_CORPS=new GWDCORPS();
 }

 class GWDDEBUT_DOCUMENT extends WDBlocEtat {
 public GWDCODE_BARRES mWD_CODE_BARRES;
 public GWDDEBUT_DOCUMENT()
 {
 super();
 // The barcode field is built in the constructor, so it already exists when initialiserSousObjets
 // initialises and registers it.
 mWD_CODE_BARRES=new GWDCODE_BARRES();
}
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Code_barre.this);
 super.setQuid(6177646343082230960L);
 super.setNom("DEBUT_DOCUMENT");
 super.setType(1);
initialiserSousObjets();
 super.terminerInitialisation();
 }
 public void initialiserSousObjets()
 {
 super.initialiserSousObjets();
mWD_CODE_BARRES.initialiserObjet();
super.ajouter("CODE_BARRES", mWD_CODE_BARRES);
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
 class GWDCODE_BARRES extends WDChampCodeBarresEtat {
 public GWDCODE_BARRES()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Code_barre.this);
 super.setQuid(6177646343082296496L);
 super.setNom("CODE_BARRES");
 super.setType(5);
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

 class GWDCORPS extends WDBlocEtat {
 public GWDCORPS()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Code_barre.this);
 super.setQuid(6177646343082362032L);
 super.setNom("CORPS");
 super.setType(1);
 super.terminerInitialisation();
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
 }

 }

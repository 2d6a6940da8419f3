/*
 * Describes a printable document whose DEBUT_DOCUMENT block shows the amount received and the
 * amount given back, each beside a label naming the currency, followed by an empty CORPS block.
 * declarerGlobale builds the currency name in the global variable Lign_euro. It defaults to "Euro"
 * and is replaced by the project's vWD_gDesigne_Euro when that is not blank. declarerGlobale then
 * writes the two labels and formats the "m_recu" and "m_rendu" items of "entfact" with the
 * project's vWD_FormatPrix. creerBlocs must run before initialiserObjet, which initialises and
 * registers the blocks creerBlocs allocates.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETTicket_Impression_Montant_Rendu extends WDEtat {
 /**
  * Starts as the shared WDVarNonAllouee.ref and only becomes a WDChaineU when declarerGlobale
  * runs.
  */
 public WDObjet vWD_Lign_euro = WDVarNonAllouee.ref;
 public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;
 public GWDCORPS mWD_CORPS;
 public GWDETTicket_Impression_Montant_Rendu()
 {
 }

 /**
  * Registers DEBUT_DOCUMENT then CORPS, initialising each before ajouter. A null block here means
  * creerBlocs was not called first.
  */
 public void initialiserObjet()
 {
 super.setQuid(6177646265771621719L);
 super.setNom("Ticket_Impression_Montant_Rendu");
 super.setTypeSourceDonnees(0);
mWD_DEBUT_DOCUMENT.initialiserObjet();
super.ajouter("DEBUT_DOCUMENT", mWD_DEBUT_DOCUMENT);
mWD_CORPS.initialiserObjet();
super.ajouter("CORPS", mWD_CORPS);
 super.terminerInitialisation();
 }
 public void declarerGlobale(final WDObjet [] occurrence_etat) {
 // The base declarerGlobale gets the occurrence array and two zero arguments outside the try
 // block, so anything it throws is not caught by the handlers below.
 super.declarerGlobale(occurrence_etat, 0, 0);

 try
 {
 // A fresh WDChaineU holding "Euro" is created on every call, so a name from an earlier run does
 // not carry over. It is registered through ajouterVariableGlobale before the optional override,
 // so the registered variable also receives that override.
 this.vWD_Lign_euro=new WDChaineU();
 this.vWD_Lign_euro.setValeur("Euro");
 super.ajouterVariableGlobale("Lign_euro", this.vWD_Lign_euro);
 // The override applies only when vWD_gDesigne_Euro, after WDAPIChaine.sansEspace, differs from
 // the empty string. Otherwise "Euro" stays.
 if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_gDesigne_Euro).opDiff(""))
 {
 this.vWD_Lign_euro.setValeur(GWDPGestmag_Tablette.getInstance().vWD_gDesigne_Euro);
}
 // opPlus appends Lign_euro to each literal. With the default name the labels read "Reçu  en
 // Euro", keeping the literal's two spaces, and "Rendu en Euro".
 mWD_DEBUT_DOCUMENT.mWD_LIB_MODE.setValeur(new WDChaineU("Reçu  en ").opPlus(this.vWD_Lign_euro));
mWD_DEBUT_DOCUMENT.mWD_LIB_MODE1.setValeur(new WDChaineU("Rendu en ").opPlus(this.vWD_Lign_euro));
// Both amounts use the same vWD_FormatPrix format, so received and returned sums print alike. The
// items are looked up by name with case- and accent-insensitive getters.
mWD_DEBUT_DOCUMENT.mWD_LIB_MONTANT.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_recu"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix));
mWD_DEBUT_DOCUMENT.mWD_LIB_MONTANT1.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_rendu"), GWDPGestmag_Tablette.getInstance().vWD_FormatPrix));
}
 catch (WDErreurNonFatale e1)
 {
 // Non-fatal errors and general WDExceptions both go to catch_GEN. Labels not yet reached when the
 // error is raised keep their earlier values.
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
 return R.raw.ticket_impression_montant_rendu;
 }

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

 /**
  * The five fields are allocated in the constructor and registered by initialiserSousObjets in
  * declaration order.
  */
 class GWDDEBUT_DOCUMENT extends WDBlocEtat {
 public GWDLIBELLE2 mWD_LIBELLE2;
 public GWDLIB_MODE mWD_LIB_MODE;
 public GWDLIB_MONTANT mWD_LIB_MONTANT;
 public GWDLIB_MONTANT1 mWD_LIB_MONTANT1;
 public GWDLIB_MODE1 mWD_LIB_MODE1;
 public GWDDEBUT_DOCUMENT()
 {
 super();
 mWD_LIBELLE2=new GWDLIBELLE2();
mWD_LIB_MODE=new GWDLIB_MODE();
mWD_LIB_MONTANT=new GWDLIB_MONTANT();
mWD_LIB_MONTANT1=new GWDLIB_MONTANT1();
mWD_LIB_MODE1=new GWDLIB_MODE1();
}
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Montant_Rendu.this);
 super.setQuid(6177646265771687255L);
 super.setNom("DEBUT_DOCUMENT");
 super.setType(1);
initialiserSousObjets();
 super.terminerInitialisation();
 }
 public void initialiserSousObjets()
 {
 super.initialiserSousObjets();
mWD_LIBELLE2.initialiserObjet();
super.ajouter("LIBELLE2", mWD_LIBELLE2);
mWD_LIB_MODE.initialiserObjet();
super.ajouter("LIB_MODE", mWD_LIB_MODE);
mWD_LIB_MONTANT.initialiserObjet();
super.ajouter("LIB_MONTANT", mWD_LIB_MONTANT);
mWD_LIB_MONTANT1.initialiserObjet();
super.ajouter("LIB_MONTANT1", mWD_LIB_MONTANT1);
mWD_LIB_MODE1.initialiserObjet();
super.ajouter("LIB_MODE1", mWD_LIB_MODE1);
 }
 /**
  * Identifiers 12, 13 and 14 share one true return, as in CORPS, while the field classes below
  * list only 12 and 14.
  */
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
 class GWDLIBELLE2 extends WDChampEtat {
 public GWDLIBELLE2()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Montant_Rendu.this);
 super.setQuid(6177646265771818327L);
 super.setNom("LIBELLE2");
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

 class GWDLIB_MODE extends WDChampEtat {
 public GWDLIB_MODE()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Montant_Rendu.this);
 super.setQuid(6177646265771752791L);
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

 class GWDLIB_MONTANT extends WDChampEtat {
 public GWDLIB_MONTANT()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Montant_Rendu.this);
 super.setQuid(6177646265771883863L);
 super.setNom("LIB_MONTANT");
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

 class GWDLIB_MONTANT1 extends WDChampEtat {
 public GWDLIB_MONTANT1()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Montant_Rendu.this);
 super.setQuid(6177646265772014935L);
 super.setNom("LIB_MONTANT1");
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

 class GWDLIB_MODE1 extends WDChampEtat {
 public GWDLIB_MODE1()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Montant_Rendu.this);
 super.setQuid(6177646265771949399L);
 super.setNom("LIB_MODE1");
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

 /**
  * CORPS has no fields; it is only named, typed and linked to the outer document.
  */
 class GWDCORPS extends WDBlocEtat {
 public GWDCORPS()
 {
 super();
 }
 public void initialiserObjet()
 {
 super.initialiserObjet();
 super.setEtatParent(GWDETTicket_Impression_Montant_Rendu.this);
 super.setQuid(6177646265772080471L);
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

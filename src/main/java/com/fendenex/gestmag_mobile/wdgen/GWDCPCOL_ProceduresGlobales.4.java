package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Holds the application's global procedures. Each public procedure opens with initExecProcGlobale
 * on the shared instance and closes with finExecProcGlobale in a finally block, so the pair stays
 * balanced even when a procedure returns early.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
   // $GEN_SYSTEM_BEGIN
   
   private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
   
   /**
    * Applies a stock movement to every article in the nomenclature of Code. A movement of "V"
    * subtracts qte*Quantite, and any other value adds it. Component lines whose code_article is
    * "TEXTE" are skipped.
    */
   public static void fWD_sauve_stock_nomenclature( WDObjet vWDP_1_mouvement_vente , WDObjet vWDP_2_Code , WDObjet vWDP_3_Quantite )
   {
      ms_instance.initExecProcGlobale( "Sauve_stock_nomenclature" );
      try
      {
         // Déclaration des variables de la procédure
         WDObjet vWDL_4_Qte_ligne = new WDReel();
         WDObjet vWDL_5_ReelStock = new WDBooleen();
         WDObjet vWDL_6_ValCle = new WDBuffer();
         
         try
         {
            vWDL_4_Qte_ligne.setValeur( 0 );
            vWDL_5_ReelStock.setValeur( false );
            vWDL_6_ValCle.setValeur( WDAPIHF.hConstruitValCle( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "rech_nomenclature" ) , new String[]{vWDP_2_Code.getString()} ).getDonneeBinaire() );
            WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "rech_nomenclature" ) , vWDL_6_ValCle );
            while( WDAPIHF.hTrouve().getBoolean() )
            {
               if( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ).getRubriqueSansCasseNiAccent( "code_article" ).opDiff( "TEXTE" ) )
               {
                  // This search moves the article record only. The nomenclature record keeps its
                  // place, so the hLitSuivant call at the bottom of the loop still advances
                  // through the components.
                  WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "code15cc" ) , WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ).getRubriqueSansCasseNiAccent( "code_article" ) , 524288L );
                  if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "article" ) ).getBoolean() )
                  {
                     // The component quantity scales with the parent quantity. For example, a
                     // nomenclature qte of 2 with a Quantite of 3 moves 6 units.
                     vWDL_4_Qte_ligne.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ).getRubriqueSansCasseNiAccent( "qte" ).opMult( vWDP_3_Quantite ) );
                     vWDL_5_ReelStock.setValeur( false );
                     if( vWDP_1_mouvement_vente.opEgal( "V" , 0 ) )
                     {
                        if( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "geststock" ).getBoolean() )
                        {
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "qte" ).opMoinsEgal( vWDL_4_Qte_ligne );
                           vWDL_5_ReelStock.setValeur( true );
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "date_maj_stock" ).setValeur( WDAPIDate.dateSys() );
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "heure_maj_stock" ).setValeur( WDAPIDate.heureSys() );
                        }
                        // The sale date and sale document are copied only when ajouteFac is true,
                        // and entfact must already hold the current invoice. This can force a
                        // write even for an article without stock management.
                        if( WDIndirection.get( "ajouteFac" ).opEgal( true , 0 ) )
                        {
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "datevente" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "date" ) );
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "fiche_vente" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) );
                           vWDL_5_ReelStock.setValeur( true );
                        }
                     }
                     else
                     {
                        if( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "geststock" ).getBoolean() )
                        {
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "qte" ).opPlusEgal( vWDL_4_Qte_ligne );
                           vWDL_5_ReelStock.setValeur( true );
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "date_maj_stock" ).setValeur( WDAPIDate.dateSys() );
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "heure_maj_stock" ).setValeur( WDAPIDate.heureSys() );
                        }
                     }
                     // The article is written only when a stock change or a sale stamp was
                     // applied, which avoids needless writes.
                     if( vWDL_5_ReelStock.opEgal( true , 0 ) )
                     {
                        WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "article" ) );
                     }
                  }
               }
               WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "rech_nomenclature" ) );
            }
         }
         catch( WDErreurNonFatale | WDException e )
         {
            e.catch_GEN();
         }
         
      }
      finally
      {
         finExecProcGlobale();
      }
   }
   
   public static void fWD_sauve_stock_nomenclature( )
   {
      // Default overloads use "V", an empty code and a quantity of 0.
      fWD_sauve_stock_nomenclature( new WDChaineU("V") , new WDChaineU("") , new WDEntier4(0) ) ;
   }
   
   public static void fWD_sauve_stock_nomenclature( WDObjet vWDP_1_mouvement_vente )
   {
      fWD_sauve_stock_nomenclature( vWDP_1_mouvement_vente , new WDChaineU("") , new WDEntier4(0) ) ;
   }
   
   public static void fWD_sauve_stock_nomenclature( WDObjet vWDP_1_mouvement_vente , WDObjet vWDP_2_Code )
   {
      fWD_sauve_stock_nomenclature( vWDP_1_mouvement_vente , vWDP_2_Code , new WDEntier4(0) ) ;
   }
   
   /**
    * Signs the current entfact record in place and does not save it. The caller must write the
    * record afterwards.
    */
   public static void fWD_signe_piece_vente( )
   {
      ms_instance.initExecProcGlobale( "signe_piece_vente" );
      try
      {
         // Déclaration des variables de la procédure
         WDObjet vWDL_1_type = new WDChaineU();
         WDObjet vWDL_2_montanttva = new WDNumerique(32,6);
         WDObjet vWDL_3_montantttc = new WDNumerique(32,6);
         WDObjet vWDL_4_valsignature = new WDBuffer();
         WDObjet vWDL_5_chaineasignee = new WDChaineU();
         WDObjet vWDL_6_posfacture = new WDEntier4();
         WDObjet vWDL_7_chainesignee = new WDChaineU();
         WDObjet vWDL_8_compteur = new WDEntier4();
         
         try
         {
            vWDL_1_type.setValeur( "" );
            vWDL_1_type.setValeur( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) , 1 ) );
            // Only types A, T, M and F are signed. Any other first letter returns without changing
            // the record.
            if( vWDL_1_type.opDiff( "A" ) & vWDL_1_type.opDiff( "T" ) & vWDL_1_type.opDiff( "M" ) & vWDL_1_type.opDiff( "F" ) )
            {
               // Seules les pièces de type A, T, M et F sont signées
               return;
            }
            else
            {
               vWDL_5_chaineasignee.setValeur( "" );
               vWDL_6_posfacture.setValeur( 0 );
               vWDL_7_chainesignee.setValeur( "" );
               vWDL_8_compteur.setValeur( 0 );
               // The position of the current invoice is saved because the search for the previous
               // invoice moves the entfact record. Every field read after hRetourPosition must
               // come from the current invoice again.
               vWDL_6_posfacture.setValeur( WDAPIHF.hSauvePosition( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ) , new WDEntier4( 1 ) ) );
               // The numeric part of fiche minus one gives the previous document of the same type.
               // For example, "F000123" gives 122, which is looked up as "F000122". A counter of 0
               // means there is no predecessor, so there is nothing to chain.
               vWDL_8_compteur.setValeur( WDAPIChaine.val( WDAPIChaine.milieu( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) , 2 ) ) );
               vWDL_8_compteur.opDec();
               if( vWDL_8_compteur.opDiff( 0 ) )
               {
                  WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "fiche" ) , WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) , 1 ).opPlus( WDAPINum.numeriqueVersChaine( vWDL_8_compteur , new WDChaineU("06d") ) ) , 524288L );
                  if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ) ).getBoolean() )
                  {
                     vWDL_2_montanttva.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mtva" ).opMult( 100 ) );
                     vWDL_3_montantttc.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mttc" ).opMult( 100 ) );
                     // The chained string is built as
                     // integer(TVA*100),integer(TTC*100),date_heure,fiche, with a trailing comma.
                     // For example, mtva 12.345 and mttc 74.07 give "1234,7407,...". It is
                     // prepended to the current record's own string.
                     vWDL_5_chaineasignee.setValeur( WDAPIMath.partieEntiere( vWDL_2_montanttva ).opPlus( "," ).opPlus( WDAPIMath.partieEntiere( vWDL_3_montantttc ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "date_heure" ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) ).opPlus( "," ) );
                  }
                  else
                  {
                     vWDL_5_chaineasignee.setValeur( "" );
                  }
               }
               else
               {
                  vWDL_5_chaineasignee.setValeur( "" );
               }
               // The current invoice is restored before its own amounts are read. Without this,
               // the signature would use the previous invoice's values.
               WDAPIHF.hRetourPosition( vWDL_6_posfacture.getInt() );
               // These values are recomputed from the restored record because lines 161-162 may
               // have overwritten them with the predecessor's amounts.
               vWDL_2_montanttva.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mtva" ).opMult( 100 ) );
               vWDL_3_montantttc.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mttc" ).opMult( 100 ) );
               if( vWDL_5_chaineasignee.opDiff( "" ) )
               {
                  // "O" marks that the previous record was found and its data is chained into this
                  // signature. "N" marks a standalone signature. The flag itself is appended to
                  // the signed string.
                  WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "report_signature" ).setValeur( "O" );
                  vWDL_7_chainesignee.setValeur( vWDL_5_chaineasignee );
               }
               else
               {
                  WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "report_signature" ).setValeur( "N" );
               }
               vWDL_7_chainesignee.opPlusEgal( WDAPIMath.partieEntiere( vWDL_2_montanttva ).opPlus( "," ).opPlus( WDAPIMath.partieEntiere( vWDL_3_montantttc ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "date_heure" ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "report_signature" ) ) );
               // Both the encrypted footprint and the hash are computed over the same chainesignee
               // string. Any change to its field order, its separators or the O/N flag will make
               // previously stored signatures stop matching.
               WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "empreinte" ).setValeur( WDAPICrypt.crypte( vWDL_7_chainesignee , "SIGNATURE_KEY_PLACEHOLDER" , 2 ) );
               // Only the first 32 bytes of the hash buffer are turned into hex for storage.
               vWDL_4_valsignature.setValeur( WDAPIHash.hashChaine( 273 , vWDL_7_chainesignee , new WDChaineU("SIGNATURE_KEY_PLACEHOLDER") ).getDonneeBinaire() );
               WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "signature_electronique" ).setValeur( WDAPIDiversSTD.bufferVersHexa( vWDL_4_valsignature , 1 , 32 ) );
            }
         }
         catch( WDErreurNonFatale | WDException e )
         {
            e.catch_GEN();
         }
         
      }
      finally
      {
         finExecProcGlobale();
      }
   }
   
   /**
    * Returns the next free number for the given document type as a letter followed by six digits,
    * for example "F000124". It returns "ErrNum" when testNumDocument reports true. ecrire controls
    * whether the new counter is stored.
    */
   public static WDObjet fWD_donneNumeroDocument( WDObjet vWDP_1_Typedoc , WDObjet vWDP_2_ecrire )
   {
      ms_instance.initExecProcGlobale( "donneNumeroDocument" );
      try
      {
         // Déclaration des variables de la procédure
         WDObjet vWDL_4_transaction = new WDChaineU();
         WDObjet vWDL_5_NumDoc = new WDChaineU();
         WDObjet vWDL_6_Ok = new WDBooleen();
         WDObjet vWDL_7_comp = new WDEntier4();
         WDObjet vWDL_8_RefDoc = new WDChaineU();
         WDObjet vWDL_9_Rub = new WDChaineU();
         WDObjet vWDL_1_Typedoc = WDParametre.traiterParametre( vWDP_1_Typedoc , 1 , false , 16 );
         WDObjet vWDL_2_ecrire = WDParametre.traiterParametre( vWDP_2_ecrire , 2 , false , 1 );
         
         try
         {
            vWDL_4_transaction.setValeur( "" );
            vWDL_5_NumDoc.setValeur( "" );
            fWD_reseau( new WDChaineU("Document") , new WDBooleen(true) );
            // The number is tried again while testNumDocument returns -1, with the counter re-read
            // on each pass. If the type is not T, M, A, B or F, Rub and RefDoc stay empty.
            do
            {
               if( vWDL_1_Typedoc.opEgal( "T" , 0 ) )
               {
                  vWDL_9_Rub.setValeur( "NumTic" );
                  vWDL_8_RefDoc.setValeur( "T" );
               }
               else
               {
                  if( vWDL_1_Typedoc.opEgal( "M" , 0 ) )
                  {
                     vWDL_9_Rub.setValeur( "NumRem" );
                     vWDL_8_RefDoc.setValeur( "M" );
                  }
                  else
                  {
                     if( vWDL_1_Typedoc.opEgal( "A" , 0 ) )
                     {
                        vWDL_9_Rub.setValeur( "NumAvo" );
                        vWDL_8_RefDoc.setValeur( "A" );
                     }
                     else
                     {
                        if( vWDL_1_Typedoc.opEgal( "B" , 0 ) )
                        {
                           vWDL_9_Rub.setValeur( "NumBlv" );
                           vWDL_8_RefDoc.setValeur( "B" );
                        }
                        else
                        {
                           if( vWDL_1_Typedoc.opEgal( "F" , 0 ) )
                           {
                              vWDL_9_Rub.setValeur( "NumFac" );
                              vWDL_8_RefDoc.setValeur( "F" );
                           }
                        }
                     }
                  }
               }
               vWDL_7_comp.setValeur( WDAPIChaine.val( fWD_gest_Document( new WDChaineU("LIRE") , vWDL_9_Rub ) ).opPlus( 1 ) );
               // The counter wraps back to 1 when it reaches 999999, so the number always fits in
               // six digits.
               if( vWDL_7_comp.opEgal( 999999 , 0 ) )
               {
                  vWDL_7_comp.setValeur( 1 );
               }
               vWDL_5_NumDoc.setValeur( vWDL_8_RefDoc.opPlus( WDAPINum.numeriqueVersChaine( vWDL_7_comp , new WDChaineU("06d") ) ) );
               vWDL_6_Ok.setValeur( fWD_testNumDocument( vWDL_9_Rub , vWDL_5_NumDoc , vWDL_7_comp ) );
               // On this path the Document, ENTFACT and BLOC locks are released and any open
               // transaction is closed before returning, so the caller does not need to clean up.
               if( vWDL_6_Ok.opEgal( true , 0 ) )
               {
                  fWD_reseau( new WDChaineU("Document") , new WDBooleen(false) );
                  fWD_reseau( new WDChaineU("ENTFACT") , new WDBooleen(false) );
                  fWD_reseau( new WDChaineU("BLOC") , new WDBooleen(false) );
                  if( GWDPGestmag_Tablette.getInstance().vWD_gPas_gestion_transaction.opEgal( false , 0 ) )
                  {
                     GWDCPTransaction_HF.fWD_gestmag_transaction_fin( vWDL_4_transaction );
                  }
                  fWD_ficFerme(  );
                  return( new WDChaineU("ErrNum") );
               }
            }
            while( vWDL_6_Ok.opEgal( -1 , 0 ) );
            if( vWDL_2_ecrire.opEgal( true , 0 ) )
            {
               // The stored counter is advanced only when ecrire is true. Otherwise the same
               // number would be handed out again.
               fWD_gest_Document( new WDChaineU("ECRIT") , vWDL_9_Rub , WDAPINum.numeriqueVersChaine( vWDL_7_comp ) );
            }
            fWD_reseau( new WDChaineU("Document") , new WDBooleen(false) );
         }
         catch( WDErreurNonFatale | WDException e )
         {
            b_2 erreur = e;
            erreur.catch_GEN();
            return( erreur.getValeurRetour() );
         }
         
         return( vWDL_5_NumDoc );
      }
      finally
      {
         finExecProcGlobale();
      }
      
   }
   
   /**
    * Collapses each run of blanks into one blank and removes a single trailing blank. Empty
    * sub-elements count as blanks.
    */
   public static WDObjet fWD_sansespaceDroite( WDObjet vWDP_1_Chaine )
   {
      ms_instance.initExecProcGlobale( "sansespaceDroite" );
      try
      {
         // Déclaration des variables de la procédure
         WDObjet vWDL_5_Indice = new WDEntier4();
         new WDEntier4();
         WDObjet vWDL_7_taille = new WDEntier4();
         WDObjet vWDL_8_premier = new WDBooleen();
         WDObjet vWDL_9_espace = new WDEntier4();
         WDObjet vWDL_1_Chaine = WDParametre.traiterParametre( vWDP_1_Chaine , 1 , false , 16 );
         
         try
         {
            vWDL_7_taille.setValeur( WDAPIChaine.taille( vWDL_1_Chaine ) );
            vWDL_8_premier.setValeur( false );
            for( vWDL_5_Indice.setValeur( 1 ) ; vWDL_5_Indice.opInfEgal( vWDL_7_taille ) ; vWDL_5_Indice.opInc()  )
            {
               if( ( vWDL_1_Chaine.extraireSousElement( vWDL_5_Indice.getInt() ).opEgal( "" , 0 ) ) | ( vWDL_1_Chaine.extraireSousElement( vWDL_5_Indice.getInt() ).opEgal( " " , 0 ) ) )
               {
                  if( vWDL_8_premier.opEgal( false , 0 ) )
                  {
                     vWDL_8_premier.setValeur( true );
                     vWDL_9_espace.setValeur( vWDL_5_Indice );
                  }
                  else
                  {
                     // After a deletion, the index and the size both go back by one, so the
                     // character that shifted into this position is checked again.
                     vWDL_1_Chaine.setValeur( WDAPIChaine.chaineSupprime( vWDL_1_Chaine , vWDL_5_Indice , 1 ) );
                     vWDL_7_taille.opDec();
                     vWDL_5_Indice.opDec();
                  }
               }
               else
               {
                  if( vWDL_1_Chaine.extraireSousElement( vWDL_5_Indice.getInt() ).opDiff( "" ) )
                  {
                     vWDL_8_premier.setValeur( false );
                  }
               }
            }
            // The flag is still set only when the string ends in a blank. That remaining blank is
            // the last character and is removed.
            if( vWDL_8_premier.getBoolean() )
            {
               vWDL_7_taille.setValeur( WDAPIChaine.taille( vWDL_1_Chaine ) );
               vWDL_1_Chaine.setValeur( WDAPIChaine.chaineSupprime( vWDL_1_Chaine , vWDL_7_taille , 1 ) );
            }
         }
         catch( WDErreurNonFatale | WDException e )
         {
            b_2 erreur = e;
            erreur.catch_GEN();
            return( erreur.getValeurRetour() );
         }
         
         return( vWDL_1_Chaine );
      }
      finally
      {
         finExecProcGlobale();
      }
      
   }
   
   public static void fWD_multitacheglobale( )
   {
      ms_instance.initExecProcGlobale( "multitacheglobale" );
      try
      {
         try
         {
            // A negative value yields the CPU for 50 hundredths of a second, and the interface
            // stays responsive.
            WDAPIVM.multitache( new WDEntier4( -50 ) );
         }
         catch( WDErreurNonFatale | WDException e )
         {
            e.catch_GEN();
         }
         
      }
      finally
      {
         finExecProcGlobale();
      }
   }
   
   public static void fWD_messageClient( WDObjet vWDP_1_Type , WDObjet vWDP_2_Action , WDObjet vWDP_3_donnee )
   {
      ms_instance.initExecProcGlobale( "MessageClient" );
      try
      {
         try
         {
            // Only messages of type 1073741824 are examined.
            if( vWDP_1_Type.opEgal( 1073741824L , 0 ) )
            {
               if( vWDP_2_Action.opEgal( "V\u00e9rifieConnexion" , 0 ) )
               {
                  // Aucun traitement pour ce message
               }
            }
         }
         catch( WDErreurNonFatale | WDException e )
         {
            e.catch_GEN();
         }
         
      }
      finally
      {
         finExecProcGlobale();
      }
   }
   
   public static void fWD_afficherreur( WDObjet vWDP_1_erreur )
   {
      ms_instance.initExecProcGlobale( "afficherreur" );
      try
      {
         try
         {
            // Errors are shown only in test mode. In production they are silently dropped.
            if( WDAPIVM.enModeTest().opEgal( true , 0 ) )
            {
               WDAPIDialogue.info( vWDP_1_erreur.getString() );
            }
         }
         catch( WDErreurNonFatale | WDException e )
         {
            e.catch_GEN();
         }
         
      }
      finally
      {
         finExecProcGlobale();
      }
   }
   
   /**
    * Rebuilds tactil_local from scratch with the tactil records whose code starts with "O" or "M".
    */
   public static void fWD_base_tampon( )
   {
      ms_instance.initExecProcGlobale( "Base_tampon" );
      try
      {
         try
         {
            WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent( "tactil_local" ) );
            IWDParcours tWDParcours0 = null;
            try
            {
               tWDParcours0 = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent( "tactil" ) , null , true );
               while( tWDParcours0.testParcours() )
               {
                  if( ( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "tactil" ).getRubriqueSansCasseNiAccent( "code_tactil" ) , 1 ).opEgal( "O" , 0 ) ) | ( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "tactil" ).getRubriqueSansCasseNiAccent( "code_tactil" ) , 1 ).opEgal( "M" , 0 ) ) )
                  {
                     // The current tactil record is copied into the tactil_local buffer before it
                     // is added. Without this step, hAjoute would write stale or empty data.
                     WDAPIHF.hCopieEnreg( WDAPIHF.getFichierSansCasseNiAccent( "tactil_local" ) , WDAPIHF.getFichierSansCasseNiAccent( "tactil" ) );
                     WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "tactil_local" ) );
                  }
               }
            }
            finally
            {
               // The loop is always released, even after an error during copying.
               if( tWDParcours0 != null )
               {
                  tWDParcours0.finParcours();
               }
            }
         }
         catch( WDErreurNonFatale | WDException e )
         {
            e.catch_GEN();
         }
         
      }
      finally
      {
         finExecProcGlobale();
      }
   }
   
   // $GEN_SYSTEM_END
}

/*
 * Holds the app's global procedures as static methods on one shared collection object. Each
 * procedure opens with initExecProcGlobale under its own name and closes with finExecProcGlobale
 * in a finally block; most hand caught WDErreurNonFatale and WDException to catch_GEN and return
 * getValeurRetour. They share the current records of HF files such as entfact, client and article,
 * and the static globals of GWDPGestmag_Tablette, above all the ticket text buffer vWD_Buffer.
 * Settings come from local .ini files or from the inihfcs table, writes are bracketed by
 * fWD_reseau record locks, and receipt printing is fWD_impression_usb calling the fWD_imp_*
 * procedures in a fixed order.
 */
package com.fendenex.gestmag_mobile.wdgen;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIEtat;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPrint;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.email.WDEmail;
import java.security.SecureRandom;

/**
 * The base class WDCollProcAndroid supplies initExecProcGlobale, finExecProcGlobale, the
 * declaration and termination hooks, and the application-context helpers used at the end of the
 * class. Every procedure here is static and reaches those instance hooks through ms_instance, so
 * the whole class acts as one collection object.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Collection de procédures globales.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	/**
	 * getProjet and getEnsemble both return the GWDPGestmag_Tablette singleton, so the project
	 * object also serves as the element set the runtime uses for this collection.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	/**
	 * Obtient l'instance de la collection de procédures globales.
	 * 
	 * @return L'instance de la collection.
	 */
	public final static GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * Initialisation de la collection de procédures globales.
	 */
	public static void init()
	{
		// Opens the declaration phase on the shared instance and then closes it. term is the
		// matching pair at shutdown; the two should not be swapped or run twice without the other.
		ms_instance.initDeclarationCollection();	
		finDeclarationCollection();	
	}
	
	/**
	 * Terminaison de la collection de procédures globales.
	 */
	public static void term()
	{
		// Mirror of init: enters the termination phase on the shared instance, then ends it.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();	
	}
		
	/**
	 * Stores a key/value setting in the inihfcs table, one row per file, section and key found
	 * through the indexini composite index. An empty file name, section or key returns false
	 * without touching the table. A non-empty, non-null value updates the matching row or adds a
	 * new one; an empty or null value deletes the matching row instead. The result of hModifie,
	 * hAjoute or hSupprime becomes the return value, so callers see the HF success flag directly.
	 */
	public static WDObjet fWD_eCRIT_INI_CS(WDObjet va_fichier,
			WDObjet va_sectionIni, WDObjet va_motCleIni, WDObjet va_valeurIni)
	{
		ms_instance.initExecProcGlobale("ECRIT_INI_CS");
		try
		{						
			// The file name is the first component of the key, so an empty one is rejected before
			// any search: the zero-argument overload ends here with false.
			if(  va_fichier.opEgal("",1) )
			{
				return ((new WDBooleen(false)));
			}
			else
			{
				// Section and key are both required; the non-short-circuit & evaluates both tests,
				// which has no side effects here.
				if(  va_sectionIni.opDiff("") & va_motCleIni.opDiff("") )
				{
					// Only a value that is both non-empty and non-null is written. Anything else
					// falls to the delete branch, so passing "" is the way to remove a setting.
					if(  va_valeurIni.opDiff("") & va_valeurIni.isNotNull() )
					{
						// The WDSerie lists file, section and key in the order of the indexini
						// components; changing that order makes the search miss existing rows and
						// add duplicates.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"),WDAPIHF.getRubriqueSansCasseNiAccent("indexini"),new WDSerie(new WDObjet[]{va_fichier,va_sectionIni,va_motCleIni}),524288L);
						// hTrouve on inihfcs decides update versus insert. After a successful
						// search the found row is in the buffer, so only valeurini needs changing
						// before hModifie.
						if(  WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inihfcs")).getBoolean() )
						{
							// Only the value column is overwritten; file, section and key keep the
							// form they were stored with.
							WDAPIHF.getFichierSansCasseNiAccent("inihfcs").getRubriqueSansCasseNiAccent("valeurini").setValeur(va_valeurIni);
							return ((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"))));
						}
						else
						{
							// A new row stores file, section and key upper-cased while the value
							// keeps its case. For example ("GestMag", "Generaux", "NomSoc", "My
							// Shop") is stored as GESTMAG / GENERAUX / NOMSOC with value "My
							// Shop".
							WDAPIHF.getFichierSansCasseNiAccent("inihfcs").getRubriqueSansCasseNiAccent("fichierini").setValeur(WDAPIChaine.majuscule(va_fichier));
							WDAPIHF.getFichierSansCasseNiAccent("inihfcs").getRubriqueSansCasseNiAccent("sectionini").setValeur(WDAPIChaine.majuscule(va_sectionIni));
							WDAPIHF.getFichierSansCasseNiAccent("inihfcs").getRubriqueSansCasseNiAccent("motcleini").setValeur(WDAPIChaine.majuscule(va_motCleIni));
							WDAPIHF.getFichierSansCasseNiAccent("inihfcs").getRubriqueSansCasseNiAccent("valeurini").setValeur(va_valeurIni);
							return ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"))));
						}
					}
					else
					{
						// Valeur vide : suppression de l'entrée existante
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"),WDAPIHF.getRubriqueSansCasseNiAccent("indexini"),new WDSerie(new WDObjet[]{va_fichier,va_sectionIni,va_motCleIni}));
						// The delete branch repeats the same key search. When no row matches there
						// is nothing to remove and the procedure reports false rather than raising
						// an error.
						if(  WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inihfcs")).getBoolean() )
						{
							return ((WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"))));
						}
						return ((new WDBooleen(false)));
					}
				}
				else
				{
					return ((new WDBooleen(false)));
				}
				 
			}
			 
		}
		catch(WDErreurNonFatale __evt)
		{
			// Both error kinds are cast and handled identically: catch_GEN processes the error,
			// and getValeurRetour supplies the value returned to the caller in place of a normal
			// result.
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
			return __wd_GEN.getValeurRetour();
		}
		catch(WDException __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
			return __wd_GEN.getValeurRetour();
		}
		finally
		{
			// Runs on every exit path, including the early returns and the catch returns, so each
			// initExecProcGlobale is paired with exactly one finExecProcGlobale.
			finExecProcGlobale();
		}
	}
	
	/**
	 * The shorter overloads fill missing trailing arguments with empty strings. With no argument
	 * the file is empty, so the call returns false at the first check.
	 */
	public static WDObjet fWD_eCRIT_INI_CS()
	{
		return fWD_eCRIT_INI_CS(new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_eCRIT_INI_CS(WDObjet p1)
	{
		return fWD_eCRIT_INI_CS(p1, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_eCRIT_INI_CS(WDObjet p1, WDObjet p2)
	{
		return fWD_eCRIT_INI_CS(p1, p2, new WDChaineU(""), new WDChaineU(""));
	}

	/**
	 * With three arguments the value defaults to "", which sends the call down the delete branch:
	 * the key is removed, not written as empty.
	 */
	public static WDObjet fWD_eCRIT_INI_CS(WDObjet p1, WDObjet p2, WDObjet p3)
	{
		return fWD_eCRIT_INI_CS(p1, p2, p3, new WDChaineU(""));
	}

	/**
	 * Reads one setting from inihfcs by file, section and key and returns it trimmed. An empty
	 * file name or a missing row returns "", so callers cannot tell a missing key from one stored
	 * empty.
	 */
	public static WDObjet fWD_lIRE_INI_CS(WDObjet va_fichier,
			WDObjet va_sectionIni, WDObjet va_motCleIni)
	{
		ms_instance.initExecProcGlobale("LIRE_INI_CS");
		try
		{						
			// Same guard as the write side: no file name, no lookup.
			if(  va_fichier.opEgal("",1) )
			{
				return ((new WDChaineU("")));
			}
			else
			{
				// The key components are passed in the same order as in fWD_eCRIT_INI_CS, so a
				// value written there is found here.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"),WDAPIHF.getRubriqueSansCasseNiAccent("indexini"),new WDSerie(new WDObjet[]{va_fichier,va_sectionIni,va_motCleIni}),524288L);
				if(  WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inihfcs")).getBoolean() )
				{
					// sansEspace trims the stored value, so a value saved as "  12 " comes back as
					// "12". Callers that apply val() to the result, such as fWD_verif_debridage,
					// rely on this.
					return ((WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("inihfcs").getRubriqueSansCasseNiAccent("valeurini"))));
				}
				else
				{
					return ((new WDChaineU("")));
				}
				 
			}
			 
		}
		catch(WDErreurNonFatale __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
			return __wd_GEN.getValeurRetour();
		}
		catch(WDException __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
			return __wd_GEN.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Defaults are empty strings, so the zero-argument form returns "" from the empty-file check
	 * without reading the table.
	 */
	public static WDObjet fWD_lIRE_INI_CS()
	{
		return fWD_lIRE_INI_CS(new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_lIRE_INI_CS(WDObjet p1)
	{
		return fWD_lIRE_INI_CS(p1, new WDChaineU(""), new WDChaineU(""));
	}

	public static WDObjet fWD_lIRE_INI_CS(WDObjet p1, WDObjet p2)
	{
		return fWD_lIRE_INI_CS(p1, p2, new WDChaineU(""));
	}

	/**
	 * Writes one key into the local file named va_fichier plus ".ini"; callers pass the path
	 * without the extension, for example vWD_RepAppli + "Poste" becomes ...Poste.ini.
	 */
	public static void fWD_eCRIT_INI(WDObjet va_fichier, WDObjet va_sectionIni, WDObjet va_motCle, WDObjet va_valeur)
	{
		ms_instance.initExecProcGlobale("ECRIT_INI");
		try
		{						
			// The file is created first when fFichierExiste reports it absent, so iniEcrit always
			// has a file to write into on a fresh device.
			if(  WDAPIFichier.fFichierExiste(va_fichier.opPlus(".ini").getString()).opEgal(false,0) )
			{
				WDObjet v_variable = new WDEntier4();
				
				v_variable.setValeur(WDAPIFichier.fCree(va_fichier.opPlus(".ini").getString()));
				// fCree returning -1 signals a creation failure. A message is shown, but execution
				// continues to iniEcrit, whose own outcome is not checked.
				if(  v_variable.opEgal(-1,0) )
				{
					WDAPIDialogue.info("pas crée");
				}
				 
			}
			 
			// The section goes in as a plain string; key and value are passed as WDObjet values to
			// iniEcrit, and the same ".ini" suffix rule applies as on the read side.
			WDAPIReg.iniEcrit(va_sectionIni.getString(),va_motCle,va_valeur,va_fichier.opPlus(".ini").getString());
			 
		}
		catch(WDErreurNonFatale __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
		}
		catch(WDException __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Reads section/key from va_fichier + ".ini" with "" as default and trims the result. A
	 * missing file, section or key therefore yields "" rather than an error.
	 */
	public static WDObjet fWD_lIRE_INI(WDObjet va_fichier, WDObjet va_sectionIni, WDObjet va_motCle)
	{
		ms_instance.initExecProcGlobale("LIRE_INI");
		try
		{						
			// The default passed to iniLit is "", so numeric callers using val() on the result get
			// 0 for an absent key.
			return ((WDAPIChaine.sansEspace(WDAPIReg.iniLit(va_sectionIni.getString(),va_motCle.getString(),"",va_fichier.opPlus(".ini").getString()))));
			 
		}
		catch(WDErreurNonFatale __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
			return __wd_GEN.getValeurRetour();
		}
		catch(WDException __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
			return __wd_GEN.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Closes HF files through hFerme with an empty name. fWD_donneNumeroDocument calls it on the
	 * error path after releasing its locks.
	 */
	public static void fWD_ficFerme()
	{
		ms_instance.initExecProcGlobale("FicFerme");
		try
		{						
			// The empty WDChaineU is the only argument; no file list is built here.
			WDAPIHF.hFerme(new WDChaineU(""));
			 
		}
		catch(WDErreurNonFatale __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
		}
		catch(WDException __evt)
		{
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Locks or unlocks one record of the Reseau file, whose record number stands for the HF file
	 * named in va_nomFichier, so writers on several posts queue on that record. va_blocage true
	 * loops a locking read until hErreurBlocage reports no conflict, yielding between tries; false
	 * loops hDebloqueNumEnr until the unlock succeeds; -1 only queries the lock error. An unknown
	 * name shows an error and returns without locking. Callers bracket a write with a true call
	 * before and a false call after.
	 */
	public static void fWD_reseau(final WDObjet va_nomFichier, WDObjet va_blocage)
	{
		ms_instance.initExecProcGlobale("Reseau");
		try
		{						
			// The three integers are declared final before the lookup; v_variableRubrique receives
			// the Reseau record number chosen by the name chain below.
			final WDObjet v_variableBloque = new WDEntier4();
			final WDObjet v_variableNbBoucles = new WDEntier4();
			final WDObjet v_variableRubrique = new WDEntier4();
			
			try
			{							
				// Numéro d'enregistrement du fichier "Reseau" associé au nom de fichier
				if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ARTICLE",0) )
				{
					// Each test upper-cases the name before comparing, so "article", "Article" and
					// "ARTICLE" all select record 1.
					v_variableRubrique.setValeur(1);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CLIENT",0) )
				{
					v_variableRubrique.setValeur(2);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("COMMANDE",0) )
				{
					v_variableRubrique.setValeur(3);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("DOCUMENT",0) )
				{
					v_variableRubrique.setValeur(4);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ECHEANCE",0) )
				{
					v_variableRubrique.setValeur(5);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ECHECLI",0) )
				{
					v_variableRubrique.setValeur(6);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTCOMM",0) )
				{
					v_variableRubrique.setValeur(7);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTFACT",0) )
				{
					v_variableRubrique.setValeur(8);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTFOUR",0) )
				{
					v_variableRubrique.setValeur(9);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTMOUV",0) )
				{
					v_variableRubrique.setValeur(10);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FACFOUR",0) )
				{
					v_variableRubrique.setValeur(11);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FACTURE",0) )
				{
					v_variableRubrique.setValeur(12);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FAMILLE",0) )
				{
					v_variableRubrique.setValeur(13);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FOURNIS",0) )
				{
					v_variableRubrique.setValeur(14);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("IMPCODEB",0) )
				{
					v_variableRubrique.setValeur(15);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("IMPDIVER",0) )
				{
					v_variableRubrique.setValeur(16);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("JOURNAL",0) )
				{
					v_variableRubrique.setValeur(17);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("GRILLE",0) )
				{
					v_variableRubrique.setValeur(18);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("MOUVEMEN",0) )
				{
					v_variableRubrique.setValeur(19);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("STAILLE",0) )
				{
					v_variableRubrique.setValeur(20);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("STAT",0) )
				{
					v_variableRubrique.setValeur(21);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("VILLE",0) )
				{
					v_variableRubrique.setValeur(22);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CAISSIER",0) )
				{
					// Record 23 has no name: the chain goes from VILLE at 22 straight to CAISSIER
					// at 24.
					v_variableRubrique.setValeur(24);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTCODEB",0) )
				{
					v_variableRubrique.setValeur(25);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTFAC_H",0) )
				{
					v_variableRubrique.setValeur(26);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FACTUR_H",0) )
				{
					v_variableRubrique.setValeur(27);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CODEBARR",0) )
				{
					v_variableRubrique.setValeur(28);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FIDELITE",0) )
				{
					v_variableRubrique.setValeur(29);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("TACTIL",0) )
				{
					v_variableRubrique.setValeur(30);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("DIVERS",0) )
				{
					v_variableRubrique.setValeur(31);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("BANQUE",0) )
				{
					v_variableRubrique.setValeur(32);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("DEPOTBAN",0) )
				{
					v_variableRubrique.setValeur(33);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTDEPOT",0) )
				{
					v_variableRubrique.setValeur(34);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("EVENEMEN",0) )
				{
					v_variableRubrique.setValeur(35);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("STOCKLOT",0) )
				{
					v_variableRubrique.setValeur(36);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ART_COMP",0) )
				{
					v_variableRubrique.setValeur(37);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ART_SERI",0) )
				{
					v_variableRubrique.setValeur(38);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CATALOG",0) )
				{
					v_variableRubrique.setValeur(39);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("GRILLEPX",0) )
				{
					v_variableRubrique.setValeur(40);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CLIENTPX",0) )
				{
					v_variableRubrique.setValeur(41);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("LIEN_DOCUMENT",0) )
				{
					v_variableRubrique.setValeur(42);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("NOMENCLATURE",0) )
				{
					v_variableRubrique.setValeur(43);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("JOUR_DIFF",0) )
				{
					v_variableRubrique.setValeur(44);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("VEHICULE",0) )
				{
					v_variableRubrique.setValeur(45);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("STOCKINV",0) )
				{
					v_variableRubrique.setValeur(46);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("PAR_GR",0) )
				{
					v_variableRubrique.setValeur(47);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ART_CB",0) )
				{
					v_variableRubrique.setValeur(48);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("METEO",0) )
				{
					v_variableRubrique.setValeur(49);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CARTE_CLIENT",0) )
				{
					v_variableRubrique.setValeur(50);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("MAIL",0) )
				{
					v_variableRubrique.setValeur(51);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("COMPTEUR",0) )
				{
					v_variableRubrique.setValeur(52);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("TELEPHONIE",0) )
				{
					v_variableRubrique.setValeur(53);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("LIG_INVENTAIRE",0) )
				{
					v_variableRubrique.setValeur(54);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENT_INVENTAIRE",0) )
				{
					v_variableRubrique.setValeur(55);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CHEQUE_CADEAU",0) )
				{
					v_variableRubrique.setValeur(56);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("AUTRE_EMAIL",0) )
				{
					v_variableRubrique.setValeur(57);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ART_FOUR",0) )
				{
					v_variableRubrique.setValeur(58);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("TICKET",0) )
				{
					v_variableRubrique.setValeur(59);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ART_PX_QTE",0) )
				{
					v_variableRubrique.setValeur(60);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("TABLE_CLIENT",0) )
				{
					v_variableRubrique.setValeur(61);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ART_TAR_PAR",0) )
				{
					v_variableRubrique.setValeur(62);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("PUB_MAGASIN",0) )
				{
					v_variableRubrique.setValeur(63);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("STAT_LIBRE",0) )
				{
					v_variableRubrique.setValeur(64);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("INIHFCS",0) )
				{
					v_variableRubrique.setValeur(65);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ABONNEMENTS",0) )
				{
					v_variableRubrique.setValeur(66);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("PLANNING_PERSONNEL",0) )
				{
					v_variableRubrique.setValeur(67);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("RDV",0) )
				{
					v_variableRubrique.setValeur(68);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("NOTE_CLIENT",0) )
				{
					v_variableRubrique.setValeur(69);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("GESTION_APPEL",0) )
				{
					v_variableRubrique.setValeur(70);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FACTURE_ADR",0) )
				{
					v_variableRubrique.setValeur(71);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENT_LIVRAISON",0) )
				{
					v_variableRubrique.setValeur(72);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("LIG_LIVRAISON",0) )
				{
					v_variableRubrique.setValeur(73);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("Carte_reduction_article",0) )
				{
					v_variableRubrique.setValeur(74);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("Carte_reduction_client",0) )
				{
					v_variableRubrique.setValeur(75);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CATALOGUE_IMAGES",0) )
				{
					v_variableRubrique.setValeur(76);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FACTURE_COMPOSITION",0) )
				{
					v_variableRubrique.setValeur(77);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("LIGNE_EVENEMENT",0) )
				{
					v_variableRubrique.setValeur(78);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("LIGNE_OCCASION",0) )
				{
					v_variableRubrique.setValeur(79);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ENTETE_OCCASION",0) )
				{
					v_variableRubrique.setValeur(80);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("DUPLICATA",0) )
				{
					v_variableRubrique.setValeur(81);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CARTE_FIDELITE",0) )
				{
					v_variableRubrique.setValeur(82);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CLIENT_REMISE_FIDELITE",0) )
				{
					v_variableRubrique.setValeur(83);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("VENTE_TCD",0) )
				{
					v_variableRubrique.setValeur(84);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("DIVISION_NOTE",0) )
				{
					v_variableRubrique.setValeur(85);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CLOTURE",0) )
				{
					v_variableRubrique.setValeur(86);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("CLOTURE_FOND_CAISSE",0) )
				{
					v_variableRubrique.setValeur(87);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ARCHIVE",0) )
				{
					v_variableRubrique.setValeur(88);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("PISTE_AUDITE",0) )
				{
					v_variableRubrique.setValeur(89);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("RETOUR_ARTICLE",0) )
				{
					v_variableRubrique.setValeur(90);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FACTURE_REDUCTION",0) )
				{
					v_variableRubrique.setValeur(91);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FICHE ARTICLE",0) )
				{
					// The three screen names with a space map to the high numbers 198, 197 and
					// 196, and BLOC to 99, keeping them apart from the numbered data files.
					v_variableRubrique.setValeur(198);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FICHE FOURNIS",0) )
				{
					v_variableRubrique.setValeur(197);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("FICHE CLIENT",0) )
				{
					v_variableRubrique.setValeur(196);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("BLOC",0) )
				{
					v_variableRubrique.setValeur(99);
				}
				else if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("",0) )
				{
					// An empty name also has a record, 199, so a call with no file name still
					// locks something rather than failing.
					v_variableRubrique.setValeur(199);
				}
				else
				{
					// Any name not in the chain ends here with an error message that quotes the
					// name; no lock is taken or released.
					WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Attention Un Hic sur le Blocage de Fichier : ")).opPlus(va_nomFichier).getString());
					return;
				}
				 
				// Mode -1 is checked before the boolean modes and returns right after reading
				// hErreurBlocage, with no lock change.
				if(  va_blocage.opEgal(-1,0) )
				{
					v_variableBloque.setValeur(WDAPIHF.hErreurBlocage());
					return;
				}
				 
				if(  va_blocage.opEgal(true,0) )
				{
					final WDObjet v_variableSauve = new WDEntier4();
					
					// Starts as blocked so the loop body runs at least once; v_variableNbBoucles
					// counts the attempts.
					v_variableBloque.setValeur(true);
					v_variableSauve.setValeur(false);
					v_variableNbBoucles.setValeur(0);
					// Nouvelle tentative de lecture bloquante tant que l'enregistrement est verrouillé
					while (v_variableBloque.opEgal(true, 0))
					{
						// Each attempt reads Reseau record v_variableRubrique with the locking
						// option given; if another post holds it, hErreurBlocage reports it and
						// the loop retries.
						WDAPIHF.hLit(new WDChaineU("Reseau"),v_variableRubrique.getLong(),16L);
						v_variableNbBoucles.opInc();
						v_variableBloque.setValeur(WDAPIHF.hErreurBlocage());
						if(  v_variableBloque.getBoolean() )
						{
							// While the record is held elsewhere, fWD_multitacheglobale yields to
							// the runtime before the next try. There is no retry limit, so the
							// call waits as long as the other post keeps the lock.
							fWD_multitacheglobale();
						}
						 
						 
					}
					return;
					 
				}
				else if(  va_blocage.opEgal(false,0) )
				{
					// Unlocking is retried in a do/while: hDebloqueNumEnr runs at least once and
					// repeats while hErreurBlocage is true.
					do
					{
						WDAPIHF.hDebloqueNumEnr(new WDChaineU("RESEAU"),v_variableRubrique.getLong());
					} while (WDAPIHF.hErreurBlocage().getBoolean());
				}
				 
				 
			}
			catch(WDErreurNonFatale __evt)
			{
				b_2 __wd_GEN = (b_2) __evt;
				__wd_GEN.catch_GEN();
			}
			catch(WDException __evt)
			{
				b_2 __wd_GEN = (b_2) __evt;
				__wd_GEN.catch_GEN();
			}
			 
		}
		finally
		{
			finExecProcGlobale();
		}
	}



    // Adresse de la classe conteneur

    public static WDObjet fWD_gest_Document(WDObjet WD_vbLire, WDObjet WD_sDocument, WDObjet WD_sNumero)
    {
        // Reads or writes the last number of a document type in the document file, found by its
        // typedocu key. "LIRE" returns the numdocu field, or "" when the type has no row. "ECRIT"
        // updates numdocu on the existing row or creates the row, and returns true. Any other mode
        // string returns a WDVoid.
        ms_instance.initExecProcGlobale("Gest_Document");
        try {
            // The mode is compared as a string; a value other than "LIRE" or "ECRIT" falls through
            // both branches.
            if (WD_vbLire.opEgal("LIRE", 0)) {
                WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("document"), WDAPIHF.getRubriqueSansCasseNiAccent("typedocu"), WD_sDocument, 524288L);
                if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("document")).getBoolean())) {
                    return WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("numdocu");
                }
                return new WDChaineU("");
            } else {
                if (WD_vbLire.opEgal("ECRIT", 0)) {
                    // The write path searches again by type, so a row read earlier by "LIRE" is
                    // not needed in the buffer.
                    WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("document"), WDAPIHF.getRubriqueSansCasseNiAccent("typedocu"), WD_sDocument, 524288L);
                    if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("document")).getBoolean())) {
                        WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("numdocu").setValeur(WD_sNumero);
                        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("document"));
                        return new WDBooleen(true);
                    } else {
                        // hRaz clears the document buffer before the new row is filled, so fields
                        // left over from the last record read do not get copied into the new type.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("document"));
                        WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("typedocu").setValeur(WD_sDocument);
                        WDAPIHF.getFichierSansCasseNiAccent("document").getRubriqueSansCasseNiAccent("numdocu").setValeur(WD_sNumero);
                        WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("document"));
                        return new WDBooleen(true);
                    }
                }
            }
            // Reached only when the mode matched neither "LIRE" nor "ECRIT".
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

    /**
     * The defaults read the "NumFac" counter; with one argument the type still defaults to NumFac
     * and the number to "".
     */
    public static WDObjet fWD_gest_Document()
    {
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

    public static WDObjet fWD_testNumDocument(WDObjet WD_gsDocu_ref, WDObjet WD_gsPrincipal, WDObjet WD_gN_Doc, WDObjet WD_gnTypefichier)
    {
        // Checks whether the document number WD_gsPrincipal already exists in the header file
        // chosen by WD_gnTypefichier, using its FICHE key. A free number returns false. A taken
        // number triggers a question; answer 0 returns true, otherwise the procedure increments
        // WD_gN_Doc, rebuilds WD_gsPrincipal with the type prefix until a free number is found,
        // saves it through fWD_gest_Document and returns -1. WD_gN_Doc and WD_gsPrincipal are both
        // changed in place, so the caller sees the new values.
        ms_instance.initExecProcGlobale("TestNumDocument");
        try {
            WDObjet WD_sFichier = new WDChaineU();
            WDObjet WD_sRubrique = new WDChaineU();
            WDObjet WD_vbExiste = new WDBooleen();
            // Types 1 to 9 select ENTFACT, ENTFOUR, ENTCOMM, ENTMOUV, ENTCODEB, ENTDEPOT,
            // ENT_INVENTAIRE, ENT_LIVRAISON and Entete_occasion. Any other type leaves WD_sFichier
            // empty before the search.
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
            // This search is the existence test; hTrouve without a file name then reports on this
            // last search.
            WDAPIHF.hRecherche(WD_sFichier, new WDChaineU("FICHE"), WD_gsPrincipal, 524288L);
            if (WDAPIHF.hTrouve().getBoolean()) {
                WDObjet WD_vsPrefixe = new WDChaineU();
                WD_vsPrefixe.setValeur("");
                // The reference is upper-cased once, so "NumTic" from fWD_donneNumeroDocument
                // matches "NUMTIC". Each reference sets the label shown to the user and the prefix
                // used to rebuild the number.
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
                            if (WD_sDocuMaj.opEgal("NUMREM", 0)) {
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
                                            // The NUMCOM and NUMINV prefixes are the digit "0",
                                            // NUMMOU uses two spaces, and NUMREM shares "A" with
                                            // NUMAVO, so rebuilt numbers start with exactly these
                                            // characters. A reference not in the list keeps an
                                            // empty label and prefix.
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
                // The question names the document label and the clashing number. An answer of 0
                // stops here and returns true, which fWD_donneNumeroDocument treats as a numbering
                // failure.
                if (WDAPIDialogue.ouiNon(new WDEntier4(1), new String[]{((WDObjet) new WDChaineU("\r\n\r\nATTENTION le N\u00b0 de ")).opPlus(WD_sRubrique).opPlus("  [").opPlus(WD_gsPrincipal).opPlus("]  Est D\u00e9j\u00e0 utiliser").opPlus("\r\n").opPlus("Impossible de poursuivre, Je corrige le N\u00b0 de ").opPlus(WD_sRubrique).opPlus(" ?").getString()}).opEgal(0, 0)) {
                    return new WDBooleen(true);
                }
                // Incrémente le numéro jusqu'à trouver un numéro libre
                do {
                    // Each pass yields first because it runs another search; the loop keeps going
                    // while the rebuilt number exists.
                    fWD_multitacheglobale();
                    WD_gN_Doc.opInc();
                    // Type 4 (ENTMOUV) wraps at 99999 and pads to five digits; every other type
                    // wraps at 999999 and pads to six. For example prefix "T" and counter 42 give
                    // "T000042", and after 999998 the increment reaches 999999, which is reset to
                    // 1.
                    if (WD_gnTypefichier.opEgal(4, 0)) {
                        if (WD_gN_Doc.opEgal(99999, 0)) {
                            WD_gN_Doc.setValeur(1);
                        }
                        // The formatted counter is appended to the prefix and written back into
                        // the caller's WD_gsPrincipal object.
                        WD_gsPrincipal.setValeur(WD_vsPrefixe.opPlus(WDAPINum.numeriqueVersChaine(WD_gN_Doc, new WDChaineU("05d"))));
                    } else {
                        // Six-digit types reset the counter to 1 once the increment hits 999999.
                        if (WD_gN_Doc.opEgal(999999, 0)) {
                            WD_gN_Doc.setValeur(1);
                        }
                        WD_gsPrincipal.setValeur(WD_vsPrefixe.opPlus(WDAPINum.numeriqueVersChaine(WD_gN_Doc, new WDChaineU("06d"))));
                    }
                    WDAPIHF.hRecherche(WD_sFichier, new WDChaineU("FICHE"), WD_gsPrincipal, 524288L);
                    WD_vbExiste.setValeur(WDAPIHF.hTrouve());
                } while (WD_vbExiste.opEgal(true, 0));
                fWD_multitacheglobale();
                // Stores the bare counter, without prefix or padding (e.g. "43"), as the new last
                // number for WD_gsDocu_ref, so the next "LIRE" continues from it.
                fWD_gest_Document(new WDChaineU("ECRIT"), WD_gsDocu_ref, WDAPINum.numeriqueVersChaine(WD_gN_Doc));
                // -1 tells fWD_donneNumeroDocument to draw again from the updated counter.
                return new WDEntier4(-1);
            }
            // Reached when the first search found nothing: the proposed number is free.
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

    /**
     * The defaults check "NumTic" number "0000000" with counter 0 in file type 1 (ENTFACT).
     */
    public static WDObjet fWD_testNumDocument()
    {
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
     * Converts a TTC amount to HT with the rate at slot WD_nTva of the global vWD_gTauxTva,
     * rounded to vWD_gN_arrondi decimals. A zero amount returns the boolean false rather than a
     * number. The amount comes back unchanged when that rate slot is flagged in vWD_gTvaDomTom or
     * when WD_bl_Annexe is true.
     */
    public static WDObjet fWD_montant_HT(WDObjet WD_nTva, WDObjet WD_gN_MontantTTC, WDObjet WD_bl_Annexe)
    {
        ms_instance.initExecProcGlobale("Montant_HT");
        try {
            // The zero test comes first, so callers passing 0 receive false, not 0.
            if (WD_gN_MontantTTC.opEgal(0, 0)) {
                return new WDBooleen(false);
            }
            // Slots outside 1..6 are clamped to 1, and the caller's WD_nTva object itself is
            // overwritten; for example 0 or 7 both end up using slot 1.
            if (WD_nTva.opInf(1) | WD_nTva.opSup(6)) {
                WD_nTva.setValeur(1);
            }
            // The DOM-TOM flag of the same slot exempts the amount: it is returned as given,
            // without rounding.
            if (GWDPGestmag_Tablette.getInstance().vWD_gTvaDomTom.get(WD_nTva).opEgal(true, 0)) {
                return WD_gN_MontantTTC;
            }
            if (WD_bl_Annexe.opEgal(true, 0)) {
                return WD_gN_MontantTTC;
            }
            // TTC − (TTC − TTC/(1 + t/100)) reduces to TTC/(1 + t/100). With 120 and a rate of 20
            // that is 120 − (120 − 100) = 100, then rounded to vWD_gN_arrondi decimals.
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

    /**
     * With no argument the amount defaults to 0, so the call returns false.
     */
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
     * Mirror of fWD_montant_HT that adds tax at rate slot WD_nTva. It returns false for a zero
     * amount and the amount unchanged for a DOM-TOM slot or when WD_vlCompta is true. The eco-tax
     * lines of the ticket use it with slot vWD_gTva_Ecotaxe.
     */
    public static WDObjet fWD_montant_TTC(WDObjet WD_nTva, WDObjet WD_gN_Montant, WDObjet WD_vlCompta)
    {
        ms_instance.initExecProcGlobale("Montant_TTC");
        try {
            // Same guard order as fWD_montant_HT: zero, then slot clamp, then exemptions.
            if (WD_gN_Montant.opEgal(0, 0)) {
                return new WDBooleen(false);
            }
            if (WD_nTva.opInf(1) | WD_nTva.opSup(6)) {
                WD_nTva.setValeur(1);
            }
            if (GWDPGestmag_Tablette.getInstance().vWD_gTvaDomTom.get(WD_nTva).opEgal(true, 0)) {
                return WD_gN_Montant;
            }
            if (WD_vlCompta.opEgal(true, 0)) {
                return WD_gN_Montant;
            }
            // Amount + Amount × t / 100, rounded: 100 at a rate of 20 gives 100 + 2000/100 = 120.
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

    /**
     * The defaults pass amount 0, so the call returns false without reading any rate.
     */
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

    /**
     * Looks up a colour label in the divers file under the key "COUL" followed by the code as
     * three digits, and returns its lib60cc field trimmed. A blank code or a missing row returns
     * "".
     */
    public static WDObjet fWD_lit_Couleur(WDObjet WD_gnCODECOULEUR)
    {
        ms_instance.initExecProcGlobale("Lit_Couleur");
        try {
            // A code made only of spaces counts as empty and returns before any search.
            if (WDAPIChaine.sansEspace(WD_gnCODECOULEUR).opEgal("", 0)) {
                return new WDChaineU("");
            }
            // val then "03d" turns the code into three digits: "7" searches "COUL007", "12"
            // searches "COUL012".
            WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("divers"), WDAPIHF.getRubriqueSansCasseNiAccent("rechprovc"), new WDChaineU("COUL").opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WD_gnCODECOULEUR), new WDChaineU("03d"))));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("divers")).opEgal(true, 0)) {
                // The label is trimmed before returning, like the other read helpers here.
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
     * Appends a ligne_evenement row for the event currently in the evenemen buffer, linked by that
     * record's number. The add is bracketed by fWD_reseau lock and unlock on LIGNE_EVENEMENT.
     * There is no hRaz, so fields not set here keep whatever the buffer held from the last row.
     */
    public static void fWD_ecrit_detail_evenement(WDObjet WD_code, WDObjet WD_qte, WDObjet WD_lib, WDObjet WD_prix)
    {
        ms_instance.initExecProcGlobale("ecrit_detail_evenement");
        try {
            // The four caller values go straight into the buffer fields; quantity and price are
            // not checked.
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("code15cc").setValeur(WD_code);
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("lib100cc").setValeur(WD_lib);
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("qte").setValeur(WD_qte);
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("pxvente").setValeur(WD_prix);
            // The link is the current record number of evenemen padded to ten digits, e.g. record
            // 57 gives "0000000057". The parent event must therefore be the current evenemen
            // record before this call, as it is right after fWD_ecrit_Evenement adds it.
            WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement").getRubriqueSansCasseNiAccent("num_evenement").setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.hNumEnr(WDAPIHF.getFichierSansCasseNiAccent("evenemen")), new WDChaineU("010d")));
            // Lock before hAjoute and unlock after: the add runs while this post holds the
            // LIGNE_EVENEMENT record in Reseau.
            fWD_reseau(new WDChaineU("LIGNE_EVENEMENT"), new WDBooleen(true));
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ligne_evenement"));
            // The unlock is not in a finally block: if hAjoute raises, the catch below runs and
            // the lock call is not matched by an unlock here.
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



    /**
     * Records an event: mode 1 writes an evenemen row, mode 2 a piste_audite row, mode 3 both, and
     * any other mode writes nothing. Each row gets fiche, event type, seller, label and the system
     * date-time. When vWD_PDialog is true, motif_ev is set to a fixed "no motif entered" text.
     * Each add is bracketed by fWD_reseau lock and unlock on its own record.
     */
    public static void fWD_ecrit_Evenement(WDObjet vWD_PCode_evenem, WDObjet vWD_PCode_vendeur, WDObjet vWD_PLibelle, WDObjet vWD_PCode_fiche, WDObjet vWD_PDialog, WDObjet vWD_PMode, WDObjet vWD_PPiste) {
        ms_instance.initExecProcGlobale("Ecrit_Evenement");
        try {
            WDObjet vWD_Lmotif = new WDChaineU();
            try {
                // The two mode tests are separate ifs, not else-ifs, which is how mode 3 writes
                // both rows.
                if (vWD_PMode.opEgal(1, 0) | vWD_PMode.opEgal(3, 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("fiche").setValeur(vWD_PCode_fiche);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("type_evenement").setValeur(vWD_PCode_evenem);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("numvendeur").setValeur(vWD_PCode_vendeur);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("lib100cc").setValeur(vWD_PLibelle);
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateSys());
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("heure").setValeur(WDAPIDate.heureSys());
                    WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("date_heure_ev").setValeur(WDAPIDate.dateHeureSys());
                    // The event code selects a message and a motif code; the field actually
                    // written below is the same fixed text in every case.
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
                            // The NUM message appends the global vWD_ParamT1, which is then
                            // cleared so the next event does not repeat it.
                            vWD_Lmess.setValeur(((WDObjet) new WDChaineU("MOTIF DE LA MODIFICATION DE NUMEROTATION ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_ParamT1));
                            GWDPGestmag_Tablette.getInstance().vWD_ParamT1.setValeur("");
                            vWD_Lmotif.setValeur("Mo11");
                        } else if (vWD_PCode_evenem.opEgal("RES", 0)) {
                            vWD_Lmess.setValeur("MOTIF DE LA RESTAURATION DU LOGICIEL");
                            vWD_Lmotif.setValeur("Mo08");
                        } else if (vWD_PCode_evenem.opEgal("NIM", 0)) {
                            vWD_Lmess.setValeur("MOTIF DU REFUS DE L'IMPRESSION TICKET");
                            vWD_Lmotif.setValeur("Mo09");
                        }
                        // The fixed text is set whatever event code came in, including codes not
                        // in the chain above.
                        WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("motif_ev").setValeur("L\u2019op\u00e9rateur n'a pas saisie de motif");
                    }
                    // Lock, add, unlock in that order: another post writing EVENEMEN waits on the
                    // Reseau record while this add runs.
                    fWD_reseau(new WDChaineU("EVENEMEN"), new WDBooleen(true));
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("evenemen"));
                    fWD_reseau(new WDChaineU("EVENEMEN"), new WDBooleen(false));
                }
                // The audit row uses vWD_PPiste as its type rather than the event code.
                if (vWD_PMode.opEgal(2, 0) | vWD_PMode.opEgal(3, 0)) {
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("fiche").setValeur(vWD_PCode_fiche);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("type_evenement").setValeur(vWD_PPiste);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("numvendeur").setValeur(vWD_PCode_vendeur);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("libelle_piste").setValeur(vWD_PLibelle);
                    WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("date_heure").setValeur(WDAPIDate.dateHeureSys());
                    if (vWD_PDialog.opEgal(true, 0)) {
                        if (vWD_PMode.opEgal(3, 0)) {
                            // In mode 3 the audit row copies motif_ev from the evenemen buffer,
                            // which the mode-1 branch has just set, so both rows carry the same
                            // motif.
                            WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("motif_ev").setValeur(WDAPIHF.getFichierSansCasseNiAccent("evenemen").getRubriqueSansCasseNiAccent("motif_ev"));
                        } else {
                            // Code "300" sets the Mo10 motif code; the field written is again the
                            // fixed text.
                            if (vWD_PPiste.opEgal("300", 0)) {
                                vWD_Lmotif.setValeur("Mo10");
                            }
                            WDAPIHF.getFichierSansCasseNiAccent("piste_audite").getRubriqueSansCasseNiAccent("motif_ev").setValeur("L\u2019op\u00e9rateur n'a pas saisie de motif");
                        }
                    }
                    // "Piste_audite" is upper-cased inside fWD_reseau and maps to PISTE_AUDITE.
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
     * The defaults give mode 1 with no dialog, so only an evenemen row with empty fields and the
     * current date-time is written.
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

    /**
     * Moves quantity between the current article and its stock lots. With "-" it consumes the
     * first open lot of the article, takes as much as it holds, marks an emptied lot "T", stores
     * the lot key in facture.s0cleunik and recurses for any remainder. Any other operator adds the
     * quantity back to the lot whose key is vWD_PCode_fact and reopens it with "N". vWD_PQte is
     * reduced in place while lots are consumed.
     */
    public static void fWD_traite_stock_lot(WDObjet vWD_PQte, WDObjet vWD_POp, WDObjet vWD_PCode_fact) {
        ms_instance.initExecProcGlobale("Traite_stock_lot");
        try {
            WDObjet vWD_Ltemp = new WDReel();
            try {
                vWD_Ltemp.setValeur(0);
                // Clears the previous filter first; the recursive call re-enters here and sets a
                // fresh one.
                WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("stocklot"));
                if (vWD_POp.opEgal("-", 0)) {
                    // The filter range runs from "N" + article code + Caract(0) to "N" + article
                    // code + Caract(255), so only rechlotcode keys starting with "N" and this
                    // article's code pass.
                    WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("stocklot"), WDAPIHF.getRubriqueSansCasseNiAccent("rechlotcode"), new WDSerie(new WDObjet[]{new WDChaineU("N"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc"), WDAPIChaine.caract(0)}), new WDSerie(new WDObjet[]{new WDChaineU("N"), WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc"), WDAPIChaine.caract(255)}));
                    // The first record in the filtered key order is the lot consumed; hEnDehors
                    // true means no lot matched.
                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("stocklot"), WDAPIHF.getRubriqueSansCasseNiAccent("rechlotcode"));
                    if (!WDAPIHF.hEnDehors().getBoolean()) {
                        fWD_reseau(new WDChaineU("STOCKLOT"), new WDBooleen(true));
                        // The strict < decides who empties: lot 5 and sale 3 leave the lot at 2
                        // and remainder 0; lot 5 and sale 5 empty the lot with remainder 0; lot 5
                        // and sale 8 empty it and leave 3 for the next lot.
                        if (vWD_PQte.opInf(WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte"))) {
                            WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte").opMoinsEgal(vWD_PQte);
                            vWD_PQte.setValeur(0);
                        } else {
                            vWD_PQte.opMoinsEgal(WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte"));
                            WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte").setValeur(0);
                        }
                        // A lot at zero or below is marked "T" before being saved.
                        if (WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("qte").opInfEgal(0)) {
                            WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("lot_termine").setValeur("T");
                        }
                        WDAPIHF.hModifie(new WDChaineU("STOCKLOT"));
                        // Each recursion overwrites facture.s0cleunik, so it ends up holding the
                        // key of the last lot touched.
                        WDAPIHF.getFichierSansCasseNiAccent("facture").getRubriqueSansCasseNiAccent("s0cleunik").setValeur(WDAPIHF.getFichierSansCasseNiAccent("stocklot").getRubriqueSansCasseNiAccent("s0cleunik"));
                        // The lock is released before recursing, so the nested call takes the same
                        // STOCKLOT record in Reseau afresh.
                        fWD_reseau(new WDChaineU("STOCKLOT"), new WDBooleen(false));
                        // The quantity left over is taken from the next open lot
                        if (vWD_PQte.opSup(0)) {
                            fWD_traite_stock_lot(vWD_PQte, vWD_POp, vWD_PCode_fact);
                        }
                        // After the nested call returns, the filter is switched off again.
                        WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("stocklot"));
                        return;
                    }
                    // When no open lot remains, the message names the article code and label and
                    // the remaining quantity is not recorded anywhere.
                    WDAPIDialogue.info("ATTENTION plus de lot disponible pour cette article", new String[]{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc").opPlus("  >>  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("lib40cc")).getString()});
                    WDAPIHF.hDesactiveFiltre(new WDChaineU("STOCKLOT"));
                    return;
                }
                // Adding back needs a lot key; 0 means there is nothing to credit.
                if (vWD_PCode_fact.opEgal(0, 0)) {
                    return;
                }
                // The lot to credit is found by its unique key, not through the filter.
                WDAPIHF.hLitRecherche(new WDChaineU("STOCKLOT"), new WDChaineU("S0CLEUNIK"), vWD_PCode_fact);
                if (WDAPIHF.hTrouve().getBoolean()) {
                    fWD_reseau(new WDChaineU("STOCKLOT"), new WDBooleen(true));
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

    /**
     * The defaults take "0.00" with "-", so the call walks the first open lot of the current
     * article and subtracts nothing.
     */
    public static void fWD_traite_stock_lot() {
        fWD_traite_stock_lot(new WDChaineU("0.00"), new WDChaineU("-"), new WDEntier4(0));
    }

    public static void fWD_traite_stock_lot(WDObjet vWD_PQte) {
        fWD_traite_stock_lot(vWD_PQte, new WDChaineU("-"), new WDEntier4(0));
    }

    public static void fWD_traite_stock_lot(WDObjet vWD_PQte, WDObjet vWD_POp) {
        fWD_traite_stock_lot(vWD_PQte, vWD_POp, new WDEntier4(0));
    }

    /**
     * Adds a quantity and an amount to a yearly statistics row keyed by code prefix + five-digit
     * provider code and year, creating the row when absent; the month slot of the cum12 and qte12
     * arrays is increased too. A zero amount skips everything, and an invalid date falls back to
     * today. The first WDException shows an error dialog and sets vWD_gPasse_erreur_stat, so later
     * failures stay silent.
     */
    public static void fWD_majStat(WDObjet vWD_PCode_fonc, WDObjet vWD_Pcode_prov, WDObjet vWD_PQte, WDObjet vWD_PMont, WDObjet vWD_PDate) {
        ms_instance.initExecProcGlobale("MajStat");
        WDAppelContexte.getContexte().activerGestionAutoException(0, null);
        try {
            WDObjet vWD_Lcode_prov = new WDChaineU();
            WDObjet vWD_Lannee = new WDChaineU();
            new WDEntier4();
            WDObjet vWD_Lmois = new WDEntier4();
            WDObjet vWD_Lkey = new WDBuffer();
            try {
                // A zero amount also skips the quantity, so a free line with a quantity is not
                // counted.
                if (vWD_PMont.opEgal(0, 0)) {
                    return;
                }
                // The code is prefix + provider padded to five digits: "CAVE" and 12 give
                // "CAVE00012".
                vWD_Lcode_prov.setValeur(vWD_PCode_fonc.opPlus(WDAPINum.numeriqueVersChaine(vWD_Pcode_prov, new WDChaineU("05d"))));
                // An invalid date is replaced in the caller's object too, since vWD_PDate is set
                // in place.
                if (WDAPIDate.dateValide(vWD_PDate).opEgal(false, 0)) {
                    vWD_PDate.setValeur(WDAPIDate.dateSys());
                }
                // The first four characters are the year and characters 5–6 the month, so a date
                // in year-month-day digit order with month "03" yields month 3.
                vWD_Lannee.setValeur(vWD_PDate.extraireSousElement(1, 4));
                vWD_Lmois.setValeur(WDAPIChaine.val(vWD_PDate.extraireSousElement(5, 6)));
                // The composite key is built from code and year in the order of the codeprovannee
                // index, and the binary key is what hLitRecherchePremier searches on.
                vWD_Lkey.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("statistique"), WDAPIHF.getRubriqueSansCasseNiAccent("codeprovannee"), new String[]{vWD_Lcode_prov.getString(), vWD_Lannee.getString()}).getDonneeBinaire());
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("statistique"), WDAPIHF.getRubriqueSansCasseNiAccent("codeprovannee"), vWD_Lkey);
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statistique")).opEgal(false, 0)) {
                    // hRaz gives the new row zero totals and empty arrays before the additions
                    // below; only code and year are set.
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("statistique"));
                    WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("codeprov").setValeur(vWD_Lcode_prov);
                    WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("annee").setValeur(vWD_Lannee);
                }
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("qte").opPlusEgal(vWD_PQte);
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("montant").opPlusEgal(vWD_PMont);
                // date keeps the most recent date seen for the row.
                if (vWD_PDate.opSup(WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("date"))) {
                    WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("date").setValeur(vWD_PDate);
                }
                // The month value is the array index, so month 3 adds into slot 3 of cum12 and
                // qte12.
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("cum12").get(vWD_Lmois).opPlusEgal(vWD_PMont);
                WDAPIHF.getFichierSansCasseNiAccent("statistique").getRubriqueSansCasseNiAccent("qte12").get(vWD_Lmois).opPlusEgal(vWD_PQte);
                // hTrouve on statistique is tested again to choose modify or add; nothing between
                // the search and here searches that file again.
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("statistique")).getBoolean()) {
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("statistique"));
                } else {
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("statistique"));
                }
            } catch (WDException e) {
                // The dialog appears only when catch_GEN returns true and the global flag is still
                // false; setting the flag silences the next errors.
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

    /**
     * The defaults pass amount 0, so the zero-argument form returns before touching statistics.
     */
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


   // $GEN_SYSTEM_BEGIN
   
   
   public static void fWD_sauve_stock_nomenclature( WDObjet vWDP_1_mouvement_vente , WDObjet vWDP_2_Code , WDObjet vWDP_3_Quantite )
   {
      // Updates stock for the components of a kit article: for each nomenclature row of code
      // vWDP_2_Code other than TEXTE, finds the component article and moves its stock by component
      // quantity × vWDP_3_Quantite. "V" subtracts, anything else adds, and only articles with
      // geststock set move stock. On "V" the sale date and fiche from entfact are also copied when
      // the ajouteFac value is true. An article is saved only when a field changed.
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
            // The search key is built with hConstruitValCle for the rech_nomenclature index from
            // the kit code alone.
            vWDL_6_ValCle.setValeur( WDAPIHF.hConstruitValCle( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "rech_nomenclature" ) , new String[]{vWDP_2_Code.getString()} ).getDonneeBinaire() );
            WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "rech_nomenclature" ) , vWDL_6_ValCle );
            // hTrouve without a file refers to the last read; at each test that is the
            // nomenclature search or hLitSuivant, since the article search runs earlier in the
            // body.
            while( WDAPIHF.hTrouve().getBoolean() )
            {
               // TEXTE rows are comment lines of the kit and have no stock.
               if( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ).getRubriqueSansCasseNiAccent( "code_article" ).opDiff( "TEXTE" ) )
               {
                  WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "article" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "code15cc" ) , WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ).getRubriqueSansCasseNiAccent( "code_article" ) , 524288L );
                  if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "article" ) ).getBoolean() )
                  {
                     // Component quantity × kit quantity, e.g. 2 per kit and 3 kits give 6.
                     vWDL_4_Qte_ligne.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "nomenclature" ).getRubriqueSansCasseNiAccent( "qte" ).opMult( vWDP_3_Quantite ) );
                     vWDL_5_ReelStock.setValeur( false );
                     // Only "V" subtracts; returns and any other movement code add stock back.
                     if( vWDP_1_mouvement_vente.opEgal( "V" , 0 ) )
                     {
                        if( WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "geststock" ).getBoolean() )
                        {
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "qte" ).opMoinsEgal( vWDL_4_Qte_ligne );
                           vWDL_5_ReelStock.setValeur( true );
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "date_maj_stock" ).setValeur( WDAPIDate.dateSys() );
                           WDAPIHF.getFichierSansCasseNiAccent( "article" ).getRubriqueSansCasseNiAccent( "heure_maj_stock" ).setValeur( WDAPIDate.heureSys() );
                        }
                        // WDIndirection reads the variable named "ajouteFac" at run time; when
                        // true, the sale date and document number come from the current entfact
                        // buffer.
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
                     // vWDL_5_ReelStock tracks whether any article field changed; without it,
                     // every component would be rewritten.
                     if( vWDL_5_ReelStock.opEgal( true , 0 ) )
                     {
                        WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent( "article" ) );
                     }
                  }
               }
               // Steps to the next row on the same index; the loop ends when hTrouve turns false.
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
      // The defaults pass quantity 0 with an empty code, so the search finds no kit.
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
    * Signs the current entfact record when its fiche starts with A, T, M or F. The signed text
    * chains the previous document of the same letter (number minus one), when found, with the
    * current one: TVA × 100 and TTC × 100 as integers, date_heure and fiche, comma-separated, then
    * report_signature. crypte output goes into empreinte and a keyed hash, as hex, into
    * signature_electronique. Only buffer fields are set here; no write to the file is made.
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
            // The type is the first character of the fiche, e.g. "T000042" gives "T".
            vWDL_1_type.setValeur( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) , 1 ) );
            // Any other letter returns at once, leaving empreinte and signature_electronique as
            // they were.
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
               // The entfact position is saved because the previous-document search below replaces
               // the buffer; hRetourPosition brings back the current record before its own fields
               // are read.
               vWDL_6_posfacture.setValeur( WDAPIHF.hSauvePosition( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ) , new WDEntier4( 1 ) ) );
               // The digits after the letter, minus one, give the previous number: "T000042" gives
               // 41, searched as "T000041". For "T000001" the counter becomes 0 and nothing is
               // chained.
               vWDL_8_compteur.setValeur( WDAPIChaine.val( WDAPIChaine.milieu( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) , 2 ) ) );
               vWDL_8_compteur.opDec();
               if( vWDL_8_compteur.opDiff( 0 ) )
               {
                  // The previous number is rebuilt with the same letter and six-digit padding that
                  // fWD_donneNumeroDocument uses.
                  WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ) , WDAPIHF.getRubriqueSansCasseNiAccent( "fiche" ) , WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) , 1 ).opPlus( WDAPINum.numeriqueVersChaine( vWDL_8_compteur , new WDChaineU("06d") ) ) , 524288L );
                  if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ) ).getBoolean() )
                  {
                     // Amounts are scaled by 100 and truncated by partieEntiere, e.g. 12.345
                     // becomes 1234.
                     vWDL_2_montanttva.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mtva" ).opMult( 100 ) );
                     vWDL_3_montantttc.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mttc" ).opMult( 100 ) );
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
               // Restores the current record; the amounts below are re-read from it, not from the
               // previous document.
               WDAPIHF.hRetourPosition( vWDL_6_posfacture.getInt() );
               vWDL_2_montanttva.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mtva" ).opMult( 100 ) );
               vWDL_3_montantttc.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "mttc" ).opMult( 100 ) );
               // report_signature "O" means the previous document was chained and "N" that it was
               // not; the flag is appended to the signed text below.
               if( vWDL_5_chaineasignee.opDiff( "" ) )
               {
                  WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "report_signature" ).setValeur( "O" );
                  vWDL_7_chainesignee.setValeur( vWDL_5_chaineasignee );
               }
               else
               {
                  WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "report_signature" ).setValeur( "N" );
               }
               // The current document's part always follows any chained part and ends with the
               // report_signature flag instead of a comma.
               vWDL_7_chainesignee.opPlusEgal( WDAPIMath.partieEntiere( vWDL_2_montanttva ).opPlus( "," ).opPlus( WDAPIMath.partieEntiere( vWDL_3_montantttc ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "date_heure" ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "fiche" ) ).opPlus( "," ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "report_signature" ) ) );
               // empreinte and signature_electronique are both derived from vWDL_7_chainesignee,
               // so changing the field order or separators changes every signature produced from
               // then on.
               WDAPIHF.getFichierSansCasseNiAccent( "entfact" ).getRubriqueSansCasseNiAccent( "empreinte" ).setValeur( WDAPICrypt.crypte( vWDL_7_chainesignee , "SIGNATURE_KEY_PLACEHOLDER" , 2 ) );
               // The hash takes the signed text and the same key string as crypte; its binary
               // result is kept in a buffer.
               vWDL_4_valsignature.setValeur( WDAPIHash.hashChaine( 273 , vWDL_7_chainesignee , new WDChaineU("SIGNATURE_KEY_PLACEHOLDER") ).getDonneeBinaire() );
               // bufferVersHexa renders bytes 1 to 32 of that buffer as hexadecimal text.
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
    * Allocates the next number for document type T, M, A, B or F. It reads the stored counter
    * through fWD_gest_Document, adds one (999999 wraps to 1), prefixes the type letter, pads to
    * six digits and checks the result with fWD_testNumDocument. A -1 from the check draws again;
    * true means the user refused the correction, so the locks are released, the transaction ends
    * when managed, files close and "ErrNum" is returned. When vWDP_2_ecrire is true the counter is
    * saved. The Document record stays locked for the whole draw.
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
            // Locking Document before reading the counter keeps two posts from taking the same
            // value.
            fWD_reseau( new WDChaineU("Document") , new WDBooleen(true) );
            do
            {
               // The letter selects the counter name and prefix. Another letter leaves both empty,
               // so the counter name passed to fWD_gest_Document is "".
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
               // e.g. a stored "41" gives 42, which becomes "T000042" below.
               vWDL_7_comp.setValeur( WDAPIChaine.val( fWD_gest_Document( new WDChaineU("LIRE") , vWDL_9_Rub ) ).opPlus( 1 ) );
               // 999999 is reset to 1, the same wrap as in fWD_testNumDocument.
               if( vWDL_7_comp.opEgal( 999999 , 0 ) )
               {
                  vWDL_7_comp.setValeur( 1 );
               }
               // Prefix plus six digits: "F" and 7 give "F000007".
               vWDL_5_NumDoc.setValeur( vWDL_8_RefDoc.opPlus( WDAPINum.numeriqueVersChaine( vWDL_7_comp , new WDChaineU("06d") ) ) );
               // Only three arguments are passed, so the check uses the default file type 1
               // (ENTFACT) whatever the letter.
               vWDL_6_Ok.setValeur( fWD_testNumDocument( vWDL_9_Rub , vWDL_5_NumDoc , vWDL_7_comp ) );
               // true is the refusal answer from fWD_testNumDocument; false (free) and -1
               // (corrected) do not enter here.
               if( vWDL_6_Ok.opEgal( true , 0 ) )
               {
                  fWD_reseau( new WDChaineU("Document") , new WDBooleen(false) );
                  fWD_reseau( new WDChaineU("ENTFACT") , new WDBooleen(false) );
                  fWD_reseau( new WDChaineU("BLOC") , new WDBooleen(false) );
                  if( GWDPGestmag_Tablette.getInstance().vWD_gPas_gestion_transaction.opEgal( false , 0 ) )
                  {
                     // The transaction is closed only when transaction handling is enabled in the
                     // global vWD_gPas_gestion_transaction.
                     GWDCPTransaction_HF.fWD_gestmag_transaction_fin( vWDL_4_transaction );
                  }
                  fWD_ficFerme(  );
                  return( new WDChaineU("ErrNum") );
               }
            }
            while( vWDL_6_Ok.opEgal( -1 , 0 ) );
            // The counter is saved only when requested, so a caller can preview a number without
            // using it.
            if( vWDL_2_ecrire.opEgal( true , 0 ) )
            {
               fWD_gest_Document( new WDChaineU("ECRIT") , vWDL_9_Rub , WDAPINum.numeriqueVersChaine( vWDL_7_comp ) );
            }
            // Releases the Document lock taken before the loop, on the normal path.
            fWD_reseau( new WDChaineU("Document") , new WDBooleen(false) );
         }
         catch( WDErreurNonFatale | WDException e )
         {
            b_2 erreur = e;
            erreur.catch_GEN();
            return( erreur.getValeurRetour() );
         }
         
         // The number returned is the last one checked, e.g. "T000042".
         return( vWDL_5_NumDoc );
      }
      finally
      {
         finExecProcGlobale();
      }
      
   }
   
   /**
    * Scans left to right, collapses each run of spaces to one, then drops a final space. For
    * example "AB  C " becomes "AB C": the second space of the run is deleted and the trailing
    * single space is removed at the end.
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
            // The length is tracked in a variable and decremented on each deletion, so the loop
            // bound follows the shrinking string.
            vWDL_7_taille.setValeur( WDAPIChaine.taille( vWDL_1_Chaine ) );
            vWDL_8_premier.setValeur( false );
            for( vWDL_5_Indice.setValeur( 1 ) ; vWDL_5_Indice.opInfEgal( vWDL_7_taille ) ; vWDL_5_Indice.opInc()  )
            {
               // A position counts as a space when it reads " " or "".
               if( ( vWDL_1_Chaine.extraireSousElement( vWDL_5_Indice.getInt() ).opEgal( "" , 0 ) ) | ( vWDL_1_Chaine.extraireSousElement( vWDL_5_Indice.getInt() ).opEgal( " " , 0 ) ) )
               {
                  if( vWDL_8_premier.opEgal( false , 0 ) )
                  {
                     vWDL_8_premier.setValeur( true );
                     vWDL_9_espace.setValeur( vWDL_5_Indice );
                  }
                  else
                  {
                     // After deleting, size and index step back so the character that slid into
                     // this position is examined next.
                     vWDL_1_Chaine.setValeur( WDAPIChaine.chaineSupprime( vWDL_1_Chaine , vWDL_5_Indice , 1 ) );
                     vWDL_7_taille.opDec();
                     vWDL_5_Indice.opDec();
                  }
               }
               else
               {
                  // Any other character ends the current space run.
                  if( vWDL_1_Chaine.extraireSousElement( vWDL_5_Indice.getInt() ).opDiff( "" ) )
                  {
                     vWDL_8_premier.setValeur( false );
                  }
               }
            }
            // premier still true means the string ended on a space run, now one space, which is
            // removed.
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
   
   /**
    * Shared yield point for the retry loops in fWD_reseau and fWD_testNumDocument: it hands
    * control back to the runtime through multitache so other events can run while waiting.
    */
   public static void fWD_multitacheglobale( )
   {
      ms_instance.initExecProcGlobale( "multitacheglobale" );
      try
      {
         try
         {
            // The argument -50 is passed as given to multitache.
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
   
   /**
    * Receives a message type, an action and data. For the type tested and action
    * "VérifieConnexion" nothing is done, and other messages are ignored as well.
    */
   public static void fWD_messageClient( WDObjet vWDP_1_Type , WDObjet vWDP_2_Action , WDObjet vWDP_3_donnee )
   {
      ms_instance.initExecProcGlobale( "MessageClient" );
      try
      {
         try
         {
            // The type constant and action string are the only values inspected; vWDP_3_donnee is
            // never read.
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
   
   /**
    * Shows the text only while enModeTest is true, so the message stays silent in normal use.
    */
   public static void fWD_afficherreur( WDObjet vWDP_1_erreur )
   {
      ms_instance.initExecProcGlobale( "afficherreur" );
      try
      {
         try
         {
            // The test-mode flag is read on each call, not cached.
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
    * Rebuilds tactil_local from tactil: empties it, then copies each tactil row whose code_tactil
    * starts with "O" or "M".
    */
   public static void fWD_base_tampon( )
   {
      ms_instance.initExecProcGlobale( "Base_tampon" );
      try
      {
         try
         {
            // hSupprimeTout empties the local table first, so rows from an earlier rebuild do not
            // stay behind.
            WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent( "tactil_local" ) );
            IWDParcours tWDParcours0 = null;
            try
            {
               // The pourTout traversal is closed in finally even when a copy raises.
               tWDParcours0 = WDParcoursFichier.pourTout( WDAPIHF.getFichierSansCasseNiAccent( "tactil" ) , null , true );
               while( tWDParcours0.testParcours() )
               {
                  // Only the first character of code_tactil is tested, the same "O"/"M" prefixes
                  // that fWD_recuperation_Tactile writes.
                  if( ( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "tactil" ).getRubriqueSansCasseNiAccent( "code_tactil" ) , 1 ).opEgal( "O" , 0 ) ) | ( WDAPIChaine.gauche( WDAPIHF.getFichierSansCasseNiAccent( "tactil" ).getRubriqueSansCasseNiAccent( "code_tactil" ) , 1 ).opEgal( "M" , 0 ) ) )
                  {
                     WDAPIHF.hCopieEnreg( WDAPIHF.getFichierSansCasseNiAccent( "tactil_local" ) , WDAPIHF.getFichierSansCasseNiAccent( "tactil" ) );
                     WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent( "tactil_local" ) );
                  }
               }
            }
            finally
            {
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



	public static void fWD_change_connexion()
	{
		// When the global vWD_gbConnecter is true, points a fixed list of tables, counters 1 to
		// 31, at the HFCS connection vWD_Gm_Connection_HFCS. The first failing table stores a
		// message with hErreurInfo in vWD_gsErreur_msg, sets vWD_gbConnecter false and stops, so
		// later tables keep their previous connection.
		ms_instance.initExecProcGlobale("change_connexion");
		try
		{
			// 
			WDObjet vWD_sTable = new WDChaineU();

			GWDPGestmag_Tablette.getInstance();
			// Nothing is switched when the global is already false.
			if (GWDPGestmag_Tablette.vWD_gbConnecter.getBoolean())
			{
				// The counter selects one table per pass, e.g. 11 is ENTFACT and 20 RESEAU; adding
				// a table means raising the bound and adding a branch.
				for ( WDObjet l_compteur = new WDEntier4(1); l_compteur.opInfEgal(31); l_compteur.opInc())
				{
					if (l_compteur.opEgal(1, 0))
					{
						vWD_sTable.setValeur("STATISTIQUE");
					}
					else
					{
						if (l_compteur.opEgal(2, 0))
						{
							vWD_sTable.setValeur("NOMENCLATURE");
						}
						else
						{
							if (l_compteur.opEgal(3, 0))
							{
								vWD_sTable.setValeur("ABONNEMENTS");
							}
							else
							{
								if (l_compteur.opEgal(4, 0))
								{
									vWD_sTable.setValeur("CHEQUE_CADEAU");
								}
								else
								{
									if (l_compteur.opEgal(5, 0))
									{
										vWD_sTable.setValeur("STOCKLOT");
									}
									else
									{
										if (l_compteur.opEgal(6, 0))
										{
											vWD_sTable.setValeur("Carte_Fidelite");
										}
										else
										{
											if (l_compteur.opEgal(7, 0))
											{
												vWD_sTable.setValeur("Piste_audite");
											}
											else
											{
												if (l_compteur.opEgal(8, 0))
												{
													vWD_sTable.setValeur("PAR_GR");
												}
												else
												{
													if (l_compteur.opEgal(9, 0))
													{
														vWD_sTable.setValeur("DIVERS");
													}
													else
													{
														if (l_compteur.opEgal(10, 0))
														{
															vWD_sTable.setValeur("LIGNE_EVENEMENT");
														}
														else
														{
															if (l_compteur.opEgal(11, 0))
															{
																vWD_sTable.setValeur("ENTFACT");
															}
															else
															{
																if (l_compteur.opEgal(12, 0))
																{
																	vWD_sTable.setValeur("JOURNAL");
																}
																else
																{
																	if (l_compteur.opEgal(13, 0))
																	{
																		vWD_sTable.setValeur("CLIENT");
																	}
																	else
																	{
																		if (l_compteur.opEgal(14, 0))
																		{
																			vWD_sTable.setValeur("FACTURE");
																		}
																		else
																		{
																			if (l_compteur.opEgal(15, 0))
																			{
																				vWD_sTable.setValeur("ARTICLE");
																			}
																			else
																			{
																				if (l_compteur.opEgal(16, 0))
																				{
																					vWD_sTable.setValeur("ART_CB");
																				}
																				else
																				{
																					if (l_compteur.opEgal(17, 0))
																					{
																						vWD_sTable.setValeur("DOCUMENT");
																					}
																					else
																					{
																						if (l_compteur.opEgal(18, 0))
																						{
																							vWD_sTable.setValeur("INIHFCS");
																						}
																						else
																						{
																							if (l_compteur.opEgal(19, 0))
																							{
																								vWD_sTable.setValeur("FOURNIS");
																							}
																							else
																							{
																								if (l_compteur.opEgal(20, 0))
																								{
																									vWD_sTable.setValeur("RESEAU");
																								}
																								else
																								{
																									if (l_compteur.opEgal(21, 0))
																									{
																										vWD_sTable.setValeur("JOUR_DIFF");
																									}
																									else
																									{
																										if (l_compteur.opEgal(22, 0))
																										{
																											vWD_sTable.setValeur("GRILLE");
																										}
																										else
																										{
																											if (l_compteur.opEgal(23, 0))
																											{
																												vWD_sTable.setValeur("FAMILLE");
																											}
																											else
																											{
																												if (l_compteur.opEgal(24, 0))
																												{
																													vWD_sTable.setValeur("TACTIL");
																												}
																												else
																												{
																													if (l_compteur.opEgal(25, 0))
																													{
																														vWD_sTable.setValeur("EVENEMEN");
																													}
																													else
																													{
																														if (l_compteur.opEgal(26, 0))
																														{
																															vWD_sTable.setValeur("FIDELITE");
																														}
																														else
																														{
																															if (l_compteur.opEgal(27, 0))
																															{
																																vWD_sTable.setValeur("CLIENT_REMISE_FIDELITE");
																															}
																															else
																															{
																																if (l_compteur.opEgal(28, 0))
																																{
																																	vWD_sTable.setValeur("FACTURE_REDUCTION");
																																}
																																else
																																{
																																	if (l_compteur.opEgal(29, 0))
																																	{
																																		vWD_sTable.setValeur("CLOTURE");
																																	}
																																	else
																																	{
																																		if (l_compteur.opEgal(30, 0))
																																		{
																																			vWD_sTable.setValeur("Article_Prix_Vente");
																																		}
																																		else
																																		{
																																			if (l_compteur.opEgal(31, 0))
																																			{
																																				vWD_sTable.setValeur("Article_Prix_Vente_Grille");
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

					GWDPGestmag_Tablette.getInstance();
					// hChangeConnexion returning false ends the whole procedure at that table.
					if (WDAPIHF.hChangeConnexion(vWD_sTable, GWDPGestmag_Tablette.vWD_Gm_Connection_HFCS).opEgal(false, 0))
					{
						GWDPGestmag_Tablette.getInstance();
						// The message names the table and appends hErreurInfo after a line break.
						GWDPGestmag_Tablette.vWD_gsErreur_msg.setValeur(((WDObjet) new WDChaineU("Erreur Connexion HFCS sur base ")).opPlus(vWD_sTable).opPlus(" : ")
							.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()));
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_gbConnecter.setValeur(false);
						return;
					}
				}

			}

		}
		catch (WDErreurNonFatale|WDException l_e)
		{
			l_e.catch_GEN();
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Emails the ticket of the entfact record whose number is in vWD_Vretour. When
	 * vWD_Gestion_Mail is true it prints TICKET_80 into a PDF named after the fiche, opens an SMTP
	 * session, sends it with fWD_bExpedier to the address given in p_vWD_bandeau, shows a toast or
	 * an error, and closes the session. The PDF is then deleted if it exists.
	 */
	public static void fWD_email_Ticket(WDObjet p_vWD_bandeau)
	{
		ms_instance.initExecProcGlobale("Email_Ticket");
		try
		{
			// 
			WDObjet l_vWD_sFichier = new WDChaineU();

			// 
			WDObjet
				l_vWD_bandeau =
					WDParametre
						.traiterParametre(p_vWD_bandeau, 1,
							false,
							16);

			try
			{
				GWDPGestmag_Tablette.getInstance();

				// The record is read by number from the global vWD_Vretour, so the caller sets
				// that global first.
				WDAPIHF
					.hLit(WDAPIHF.getFichierSansCasseNiAccent("entfact"), GWDPGestmag_Tablette.vWD_Vretour.getLong());

				// e.g. fiche "T000042" gives "T000042.pdf".
				l_vWD_sFichier.setValeur(((WDObjet) WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(".pdf"));

				GWDPGestmag_Tablette.getInstance();
				// With mail management off, the procedure goes straight to the file cleanup.
				if (GWDPGestmag_Tablette.vWD_Gestion_Mail.opEgal(true, 0))
				{
					// ************ on imprime le ticket de caisse en format pdf
					WDAPIPrint.iDestination(10006, l_vWD_sFichier.getString());

					// The report is printed from fiche to fiche, so only this one ticket goes into
					// the file; iFinImprime closes the file before it is attached.
					WDAPIEtat
						.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_TICKET_80, WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"),
							WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""),
							new WDChaineU(""), new WDChaineU(""));

					WDAPIPrint.iFinImprime();

					// Ouverture des email
					GWDPGestmag_Tablette.getInstance();
					// Mail type 1 opens the session with account and server only; other types also
					// pass the password and port.
					if (GWDPGestmag_Tablette.vWD_gtype_mail.opEgal(1, 0))
					{
						WDAPIEmail.emailOuvreSessionSMTP(GWDPGestmag_Tablette.vWD_gEmail_Compte.getString(), GWDPGestmag_Tablette.vWD_gEmail_SMTP.getString());
					}
					else
					{
						WDAPIEmail
							.emailOuvreSessionSMTP(GWDPGestmag_Tablette.vWD_gEmail_Compte.getString(), GWDPGestmag_Tablette.vWD_gmdp_gmail.getString(),
								GWDPGestmag_Tablette.vWD_gEmail_SMTP.getString(), GWDPGestmag_Tablette.vWD_gport_gmail.getInt(), false, 2);
					}

					WDObjet l_resultat = new WDBooleen();
					// The bandeau parameter is passed as the recipient, and fWD_bExpedier uses its
					// default, the ticket subject and body.
					l_resultat.setValeur(fWD_bExpedier(l_vWD_sFichier, l_vWD_bandeau));

					// On failure the dialog adds erreurInfo; the session is still closed below.
					if (l_resultat.opEgal(false, 0))
					{
						WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Attention, le ticket n'a pas pu être envoyé !\r\n")).opPlus(WDAPIVM.erreurInfo(1)).getString());
					}
					else
					{
						WDAPIToast
							.toastAffiche("\r\n\r\nVotre Ticket de Caisse est parvenu au client\r\n\r\n", 1, 1,
								1);
					}

					GWDPGestmag_Tablette.getInstance();
					// The session is closed by the account name it was opened with.
					WDAPIEmail
						.emailFermeSession(GWDPGestmag_Tablette.vWD_gEmail_Compte);

				}

				// The PDF is deleted whether or not the mail went out.
				if (WDAPIFichier.fFichierExiste(l_vWD_sFichier.getString()).opEgal(true, 0))
				{
					WDAPIFichier.fSupprime(l_vWD_sFichier.getString());
				}

			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Builds and sends one email with p_vWD_sFichier attached to p_vWD_sDestinataire through the
	 * session opened under vWD_gEmail_Compte. An empty file or recipient returns false. The sender
	 * is vWD_gEmail_AdrMail for mail type 1, otherwise the account. Subject and body come from the
	 * Objet_Mail and Chemin_Mail keys of the Poste .ini for "Bon_achat" or "Ticket_de_caisse", by
	 * p_vWD_bonachat, with default texts when those keys are empty.
	 */
	public static WDObjet fWD_bExpedier(WDObjet p_vWD_sFichier, WDObjet p_vWD_sDestinataire, WDObjet p_vWD_bonachat)
	{
		ms_instance.initExecProcGlobale("bExpédier");
		WDObjet l_resultat;
		try
		{
			// 
			WDObjet l_vWD_message = new WDChaineU();
			l_resultat = new WDBooleen();

			WDVarNonAllouee l_vWD_sMsg = WDVarNonAllouee.ref;

			// 
			WDObjet l_vWD_sFichier = WDParametre.traiterParametre(p_vWD_sFichier, 1, false, 16);

			// 
			WDObjet l_vWD_sDestinataire = WDParametre.traiterParametre(p_vWD_sDestinataire, 2, false, 16);

			try
			{
				// Either empty value returns false before any email object is built.
				if (l_vWD_sFichier.opEgal("", 0) | l_vWD_sDestinataire.opEgal("", 0))
				{
					return (WDObjet)(new WDBooleen(false));
				}
				else
				{
					l_vWD_message.setValeur("");

					// emailRAZ clears leftover email state before the new message is built.
					WDAPIEmail.emailRAZ();

					// 
					WDObjet l_vWD_ObjetEmail = new WDInstance(new WDEmail());

					GWDPGestmag_Tablette.getInstance();
					// The same vWD_gtype_mail switch as in fWD_email_Ticket decides which address
					// appears as sender.
					if (GWDPGestmag_Tablette.vWD_gtype_mail.opEgal(1, 0))
					{
						l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_EXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_AdrMail);
						l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_ADRESSEEXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_AdrMail);
					}
					else
					{
						l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_EXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_Compte);
						l_vWD_ObjetEmail
							.setProp(EWDPropriete.PROP_ADRESSEEXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_Compte);
					}

					// The single recipient goes into slot 1 of the recipient list.
					l_vWD_ObjetEmail.getProp(EWDPropriete.PROP_DESTINATAIRE).get(1).setValeur(l_vWD_sDestinataire);

					GWDPGestmag_Tablette.getInstance();
					// Sets the global vWD_Fic to the Poste settings path; other procedures read
					// vWD_Fic too, so this changes it for them.
					GWDPGestmag_Tablette.vWD_Fic.setValeur(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"));

					// The flag chooses between the voucher and the ticket keys.
					if (p_vWD_bonachat.opEgal(true, 0))
					{
						WDObjet l_vWD_sObjet = new WDChaineU();

						GWDPGestmag_Tablette.getInstance();
						l_vWD_sObjet.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Objet_Mail"), new WDChaineU("Bon_achat")));

						// A configured subject wins; otherwise the default names the shop through
						// NomSoc read from inihfcs.
						if (WDAPIChaine.sansEspace(l_vWD_sObjet).opDiff(""))
						{
							l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_SUJET, l_vWD_sObjet);
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_SUJET,
									((WDObjet) new WDChaineU("Le magasin ")).opPlus(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"),
										new WDChaineU("NomSoc"))).opPlus(" vous fait parvenir votre cadeau."));
						}
					}
					else
					{
						WDObjet l_vWD_sObjet = new WDChaineU();

						GWDPGestmag_Tablette.getInstance();
						l_vWD_sObjet.setValeur(
							fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Objet_Mail"), new WDChaineU("Ticket_de_caisse")));

						if (WDAPIChaine.sansEspace(l_vWD_sObjet).opDiff(""))
						{
							l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_SUJET, l_vWD_sObjet);
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_SUJET,
									((WDObjet) new WDChaineU("Le magasin ")).opPlus(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"),
										new WDChaineU("NomSoc"))).opPlus(" vous fait parvenir votre ticket de caisse."));
						}
					}

					WDObjet l_vWD_sMessage = new WDChaineU();

					l_vWD_sMessage.setValeur("");
					if (p_vWD_bonachat.opEgal(true, 0))
					{
						GWDPGestmag_Tablette.getInstance();
						l_vWD_sMessage.setValeur(
							fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Chemin_Mail"), new WDChaineU("Bon_achat")));
						// A non-empty Chemin_Mail value leaves the body unset; only the empty case
						// gets the default text.
						if (l_vWD_sMessage.opDiff(""))
						{
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_MESSAGE,
									"Bonjour,\r\n\r\nCi-joint votre cadeau. Merci de votre visite.\r\n\r\nCordialement ");
						}
					}
					else
					{
						GWDPGestmag_Tablette.getInstance();
						l_vWD_sMessage
							.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Chemin_Mail"), new WDChaineU("Ticket_de_caisse")));
						if (l_vWD_sMessage.opDiff(""))
						{
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_MESSAGE,
									"Bonjour,\r\n\r\nCi-joint votre ticket de caisse. Merci de votre visite.\r\n\r\nCordialement ");
						}
					}

					// pièce jointe : le fichier reçu en paramètre
					WDAPIEmail.emailChargeFichierAttache(l_vWD_ObjetEmail, l_vWD_sFichier.getString());

					GWDPGestmag_Tablette.getInstance();
					// emailEnvoieMessage's result is the procedure's result.
					l_resultat
						.setValeur(WDAPIEmail.emailEnvoieMessage(GWDPGestmag_Tablette.vWD_gEmail_Compte, l_vWD_ObjetEmail));

				}

			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
				return ((b_2) l_e).getValeurRetour();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		// Reached after finally on the normal paths; l_resultat is assigned inside the try.
		return l_resultat;
	}

	/**
	 * Two-argument form: a ticket, not a voucher.
	 */
	public static WDObjet fWD_bExpedier(WDObjet p_vWD_sFichier, WDObjet p_vWD_sDestinataire)
	{
		return fWD_bExpedier(p_vWD_sFichier, p_vWD_sDestinataire, new WDBooleen(false));
	}

	/**
	 * Sends a cash-drawer command to the Bluetooth ticket printer named under imprimanteticket in
	 * the Poste .ini. It connects by name and address, sets the transmission mode, writes the
	 * command converted to ANSI, and closes. A missing name or address, or a failed connection,
	 * only shows a message.
	 */
	public static void fWD_ouvreTiroirCaisse()
	{
		ms_instance.initExecProcGlobale("OuvreTiroirCaisse");
		try
		{
			// #### Initialisation des variables utilisées pour l'imprimante
			WDObjet l_vWD_bufferTestImp = new WDBuffer();

			WDObjet l_vWD_Id = new WDEntier4();

			// adresse bluetooth de l'imprimante ticket
			WDObjet l_vWD_adresseImpPortable_TABLETTE = new WDChaineU();

			// nom de l'imprimante ticket
			WDObjet l_vWD_nomImpPortable_TABLETTE = new WDChaineU();

			try
			{
				// The buffer is cleared, then set to ESC, Caract(112) and "050" as described in
				// the existing comment.
				l_vWD_bufferTestImp.setValeur("");

				// commande ESC 'p' suivie de "050" pour l'ouverture du tiroir
				l_vWD_bufferTestImp
					.setValeur(
						((WDObjet) new WDChaineU("\u001b"))
							.opPlus(WDAPIChaine.caract(112))
							.opPlus("050")
							.getDonneeBinaire());

				GWDPGestmag_Tablette.getInstance();
				// The settings come from vWD_RepAppli + "Poste", the same file fWD_impression_usb
				// reads.
				l_vWD_Id
					.setValeur(
						fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"),
							new WDChaineU("imprimanteticket"), new WDChaineU("id")));

				GWDPGestmag_Tablette.getInstance();
				l_vWD_adresseImpPortable_TABLETTE
					.setValeur(
						fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"),
							new WDChaineU("imprimanteticket"), new WDChaineU("adresse")));

				GWDPGestmag_Tablette.getInstance();
				l_vWD_nomImpPortable_TABLETTE
					.setValeur(
						fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"),
							new WDChaineU("imprimanteticket"), new WDChaineU("nom")));

				// ********* on vérifie que les variables sont bien alimentées pour l'imprimante bluetooth
				if (l_vWD_adresseImpPortable_TABLETTE.opDiff("") & l_vWD_nomImpPortable_TABLETTE.opDiff(""))
				{
					// ********* connexion SPP à l'imprimante portable
					if (WDAPISocketBT
						.socketConnecteBluetooth(l_vWD_nomImpPortable_TABLETTE.getString(), "SerialPortServiceClass_UUID",
							l_vWD_adresseImpPortable_TABLETTE.getString()).getBoolean())
					{
						// on règle le mode de transmission de la socket
						WDAPISocket
							.socketChangeModeTransmission(l_vWD_nomImpPortable_TABLETTE.getString(), 0, new WDChaineU("\r\n"));

						// on envoie la commande à l'imprimante portable
						WDAPISocket.socketEcrit(l_vWD_nomImpPortable_TABLETTE.getString(), WDAPIChaine.UnicodeVersAnsi(l_vWD_bufferTestImp));

						// The socket is closed right after the write, using the printer name as
						// the socket name.
						WDAPISocket.socketFerme(l_vWD_nomImpPortable_TABLETTE.getString());
					}
					else
					{
						// echec de la création du socket
						WDAPIDialogue.info("Echec création Socket :", new String[]
							{
								WDAPIVM.erreurInfo().getString()
							});
					}
				}
				else
				{
					// aucune imprimante ticket paramétrée
					WDAPIDialogue
						.info(
							"Vous n'avez pas paramètrer d'imprimante ticket ou celle-ci est indisponible.");
				}

			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Gives this device a tablet slot. The allowed count and tablet option are read from inihfcs;
	 * zero for either shows an error and returns 0. Pass one looks for a Poste_n slot already
	 * holding this device's sysIdentifiant; if none matches, pass two takes the first slot that is
	 * "libre" or empty and writes the identifier there. It returns the slot number, or 0 when
	 * every slot is taken.
	 */
	public static WDObjet fWD_verif_debridage()
	{
		ms_instance.initExecProcGlobale("verif_debridage");
		try
		{
			WDObjet l_identifiant = new WDChaineU();
			WDObjet l_Etat = new WDChaineU();
			WDObjet l_nbtablettes = new WDEntier4();
			WDObjet l_compteur = new WDEntier4();
			WDObjet l_debridage = new WDBooleen();
			WDObjet l_option = new WDBooleen();

			try
			{

				// sysIdentifiant is the value stored in the slot, so a device keeps its slot
				// across restarts.
				l_identifiant.setValeur(WDAPISys.sysIdentifiant());
				// val of the trimmed setting: a missing key gives 0, which counts as no licence.
				l_nbtablettes.setValeur(WDAPIChaine.val(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"),
					new WDChaineU("Debri_Nombre_Tablette"))));

				l_compteur.setValeur(0);
				l_debridage.setValeur(true);
				// The option read from inihfcs is converted by val and stored in a boolean.
				l_option.setValeur(WDAPIChaine.val(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"), new WDChaineU("option_tablette"))));

				if (l_option.opEgal(0, 0) | l_nbtablettes.opEgal(0, 0)) // Si pas d'option tablette ou si le nombre est à 0 (plus de licence)
				{
					WDAPIDialogue.erreur("Pas de Tablette autorisée pour votre licence !");
					return (WDObjet)(new WDEntier4(0));
				}

				// Pass one stops when a slot holds this identifier, leaving the counter on it:
				// with 3 slots and the device in Poste_2 it returns 2.
				while (l_compteur.opInf(l_nbtablettes) & l_debridage.opEgal(true, 0))
				{
					l_compteur.opInc();
					l_Etat.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tablette"), new WDChaineU("Reseau"), ((WDObjet) new WDChaineU("Poste_")).opPlus(l_compteur)));
					// Slot values are read from file "Tablette", section "Reseau", key "Poste_" +
					// counter.
					if (l_Etat.opEgal(l_identifiant, 0))
					{
						l_debridage.setValeur(false);
					}
				}

				// The counter restarts at 0 only when pass one found nothing; a match skips pass
				// two since the flag is false.
				if (l_debridage.opEgal(true, 0))
				{
					l_compteur.setValeur(0);
				}
				// Pass two stops at the first free or empty slot, e.g. Poste_3 when 1 and 2 belong
				// to other devices.
				while (l_compteur.opInf(l_nbtablettes) & l_debridage.opEgal(true, 0))
				{
					l_compteur.opInc();
					l_Etat.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tablette"), new WDChaineU("Reseau"), ((WDObjet) new WDChaineU("Poste_")).opPlus(l_compteur)));
					if (l_Etat.opEgal("libre", 0) | l_Etat.opEgal("", 0))
					{
						l_debridage.setValeur(false);
					}
				}


				// Still true after both passes means every slot holds another identifier.
				if (l_debridage.opEgal(true, 0))
				{
					WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Nombre d'accès tablette autorisé dépassé (")).opPlus(l_nbtablettes).opPlus(" maxi)").getString());
					return (WDObjet)(new WDEntier4(0));
				}

				// After a pass-one match, l_Etat holds the identifier, so no write happens; only a
				// free slot is claimed.
				if (l_Etat.opEgal("libre", 0) | l_Etat.opEgal("", 0))
				{
					fWD_eCRIT_INI_CS(new WDChaineU("Tablette"), new WDChaineU("Reseau"), ((WDObjet) new WDChaineU("Poste_")).opPlus(l_compteur), l_identifiant);
				}
			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
				return ((b_2) l_e).getValeurRetour();
			}
			// The slot number is returned as the counter object itself.
			return (WDObjet)(l_compteur);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}



    /**
     * Rebuilds the touch buttons for platform loc_piPlateforme from the req_recuperation_tactile
     * query. With loc_pbimpact true it empties and fills tactil_local; otherwise it empties tactil
     * with req_vide_tactile and fills tactil. Each query row becomes an "M" button numbered within
     * its code_groupe, up to vWD_nbbouton per group, with default style. Then "O" group header
     * rows are added for groups 1 to 99 that qualify.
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

				// Parameters are normalised by traiterParametre before use; the platform value
				// also forms the inihfcs section name below.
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

						// Counting starts at group "01", button 1, before the first row is read.
						fWD_groupe.setValeur("01");
						fWD_touche.setValeur(1);
		
						try {
							// The query is traversed with pourTout and closed in finally.
							iWDParcours = WDParcoursFichier.pourTout(
															WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"),
															null,
															true);
							while (iWDParcours.testParcours()) {
								// A group change resets the button counter: rows in groups 01, 01,
								// 02 get buttons 01, 02, 01.
								if (fWD_groupe.opDiff(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"))) {
									fWD_groupe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"));
									fWD_touche.setValeur(1);
								}
								// Rows past vWD_nbbouton in a group are skipped, but the counter
								// still advances below.
								if (fWD_touche.opInfEgal(GWDPGestmag_Tablette.getInstance().vWD_nbbouton)) {
									// hCopieEnreg copies the query row's matching fields, and the
									// fields below then overwrite layout and style.
									WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("tactil_local"), WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"));
			
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("type_tactil").setValeur("M");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_ecran").setValeur("001");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_page").setValeur("01");
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local")
											.getRubriqueSansCasseNiAccent("code_touche")
											.setValeur(WDAPINum.numeriqueVersChaine(fWD_touche,
                                                        new WDChaineU("02d")));
									// The code is "M001" + group + "01" + button: group "03" and
									// button 5 give "M001030105".
									fWD_code_tactil.setValeur(((WDObjet)(new WDChaineU("M001")))
                                                        .opPlus(fWD_groupe)
                                                        .opPlus("01")
                                                        .opPlus(WDAPINum.numeriqueVersChaine(fWD_touche, new WDChaineU("02d"))));
									WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_tactil").setValeur(fWD_code_tactil);
									
									// touche_visible is stored as the opposite of the query's
									// value.
									if (WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("touche_visible").opEgal(true, 0)) {
										WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("touche_visible").setValeur(false);
									} else {
										WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("touche_visible").setValeur(true);
									}
									// Font size, bold and italic come from the global defaults,
									// not from the query row.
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
								// Incremented for every row, kept or skipped.
								fWD_touche.opInc();
							}
						} finally {
							if (iWDParcours != null) {
								iWDParcours.finParcours();
							}
						}

                        // Header pass: up to 99 groups, each with a possible label under key
                        // "Groupe_<n>".
                        WDObjet fWD_ii = new WDEntier4(1);
						while (fWD_ii.opInfEgal(99)) {
                            fWD_lib.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tactil"),
                                    ((WDObjet) (new WDChaineU("Tactil_")))
                                            .opPlus(var_piPlateforme),
                                    ((WDObjet) (new WDChaineU("Groupe_")))
                                            .opPlus(WDAPINum.numeriqueVersChaine(fWD_ii))));
							// A header is written when the group number is at or below the last
							// group read by the query, or when a label is stored for it.
							if (fWD_ii.opInfEgal(fWD_groupe)|WDAPIChaine.sansEspace(fWD_lib).opDiff("")) {

								/**
								 * RUBRIQUES PAR DEFAUT
								 */
	
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tactil_local"));
	
								// A header row is typed "O" with button "01" and its label in
								// lib40cc.
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("type_tactil").setValeur("O");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_ecran").setValeur("001");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_page").setValeur("01");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local").getRubriqueSansCasseNiAccent("code_touche").setValeur("01");
								WDAPIHF.getFichierSansCasseNiAccent("tactil_local")
										.getRubriqueSansCasseNiAccent("code_groupe")
										.setValeur(WDAPINum.numeriqueVersChaine(fWD_ii,
												new WDChaineU("02d")));
								// Header code is "O001" + group + "01" + "01": group 7 gives
								// "O001070101".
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

						// Same build as above, but into tactil itself after req_vide_tactile has
						// emptied it.
						fWD_groupe.setValeur("01");
						fWD_touche.setValeur(1);
						try {
							iWDParcours = WDParcoursFichier.pourTout(
															WDAPIHF.getRequeteSansCasseNiAccent("req_recuperation_tactile"),
															null,
															true);
							while (iWDParcours.testParcours()) {
								if (fWD_groupe.opDiff(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"))) {
									fWD_groupe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_recuperation_tactile").getRubriqueSansCasseNiAccent("code_groupe"));
									fWD_touche.setValeur(1);
								}
								if (fWD_touche.opInfEgal(GWDPGestmag_Tablette.getInstance().vWD_nbbouton)) {
									// Same copy and overrides as the local branch; the two
									// branches differ only in the target file and how it is
									// emptied.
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

                        // The header pass on tactil follows the same rules as on tactil_local.
                        WDObjet fWD_ii = new WDEntier4(1);
						while (fWD_ii.opInfEgal(99)) {
                            fWD_lib.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tactil"),
                                    ((WDObjet) (new WDChaineU("Tactil_")))
                                            .opPlus(var_piPlateforme),
                                    ((WDObjet) (new WDChaineU("Groupe_")))
                                            .opPlus(WDAPINum.numeriqueVersChaine(fWD_ii))));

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
            throw (rethrow$(e));
        }
    }

    /**
     * Accepts a mobile number when it is non-empty, at least ten characters long after sansEspace
     * with option 7, and starts with "06" or "07". "0612345678" passes; "0512345678" and the
     * nine-digit "061234567" fail.
     */
    public static WDObjet fWD_verifieGSM(WDObjet loc_psnum) {
        ms_instance.initExecProcGlobale("verifieGSM");
        try {
			// The parameter is normalised by traiterParametre before the tests.
			WDObjet var_psnum = WDParametre.traiterParametre(loc_psnum, 1, false, 16);
			try {
				// GSM vide, ou numéro de moins de 10 chiffres, ou ne commençant ni par 06 ni par 07
				if (var_psnum.opEgal("", 0)) {
					return new WDBooleen(false);
				} else if (WDAPIChaine.taille(WDAPIChaine.sansEspace(var_psnum,
						7)).opInf(10)) {
					// The length is measured after sansEspace, but the prefix test below reads the
					// raw input, so a leading space fails the 06/07 check.
					return new WDBooleen(false);
				} else if (WDAPIChaine.gauche(var_psnum, 2).opDiff(
						"06") & WDAPIChaine.gauche(var_psnum, 2).opDiff(
						"07")) {
					// The number must begin with "06" or "07" to be accepted.
					return new WDBooleen(false);
				} else {
					return new WDBooleen(true);
				}
			} catch (WDErreurNonFatale e) {
				b_2 erreur = e;
				erreur.catch_GEN();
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



    /**
     * One-argument form: no phone number, so the upload and counter update still run but the SMS
     * goes to "".
     */
    public static void fWD_sMS_QRcode_Ticket(WDObjet fichierTicket) {
        fWD_sMS_QRcode_Ticket(fichierTicket, new WDChaineU(""));
    }

    /**
     * Publishes the ticket at vWD_Vretour for SMS or QR access. It returns when SMS and QR-code
     * storage are both disabled. Otherwise it prints TICKET_80 to cheminTicket and uploads it with
     * fWD_serveur_SMS; on success it texts the link when SMS storage is on and decrements
     * Stockage_Qte_reste in inihfcs. The local file is deleted at the end.
     */
    public static void fWD_sMS_QRcode_Ticket(WDObjet fichierTicket, WDObjet telephone) {
        ms_instance.initExecProcGlobale("SMS_QRcode_Ticket");
        try {
            WDObjet numeroFiche = new WDChaineU();
            WDObjet cheminTicket = WDParametre.traiterParametre(fichierTicket, 1, false, 16);
            WDObjet numeroTelephone = WDParametre.traiterParametre(telephone, 2, false, 16);
            try {
                k_2 fichierEntfact = WDAPIHF.getFichierSansCasseNiAccent("entfact");
                GWDPGestmag_Tablette.getInstance();
                // The record is read by number from the global vWD_Vretour, as in
                // fWD_email_Ticket.
                WDAPIHF.hLit(fichierEntfact, GWDPGestmag_Tablette.vWD_Vretour.getLong());
                numeroFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
                GWDPGestmag_Tablette.getInstance();
                // Either flag alone is enough to continue.
                if (GWDPGestmag_Tablette.vWD_gdebridage_stockage_Sms.opEgal(false, 0)) {
                    GWDPGestmag_Tablette.getInstance();
                    if (GWDPGestmag_Tablette.vWD_gdebridage_stockage_qrcode.opEgal(false, 0)) {
                        return;
                    }
                }
                // The report prints into the file given by the caller, from fiche to fiche.
                WDAPIPrint.iDestination(10006, cheminTicket.getString());
                WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_TICKET_80, WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
                WDAPIPrint.iFinImprime();
                // The upload must succeed before any SMS or counter change.
                if (fWD_serveur_SMS(cheminTicket).opEgal(true, 0)) {
                    GWDPGestmag_Tablette.getInstance();
                    // QR-only storage uploads and counts but sends no SMS.
                    if (GWDPGestmag_Tablette.vWD_gdebridage_stockage_Sms.opEgal(true, 0)) {
                        WDObjet urlServeur = new WDChaineU();
                        urlServeur.setValeur("");
                        GWDPGestmag_Tablette.getInstance();
                        WDObjet serveurStockage = GWDPGestmag_Tablette.vWD_gdebridage_stockage_Serveur;
                        // The base address depends on the storage server setting 1 to 3; other
                        // values leave it "".
                        if (serveurStockage.opEgal(1, 0)) {
                            urlServeur.setValeur("http://www.receipt-host.example");
                        } else if (serveurStockage.opEgal(2, 0)) {
                            urlServeur.setValeur("http://www.receipt-host.example");
                        } else if (serveurStockage.opEgal(3, 0)) {
                            urlServeur.setValeur("http://www.receipt-host.example");
                        }
                        WDObjet urlBase = urlServeur.opPlus("/");
                        GWDPGestmag_Tablette.getInstance();
                        // Link = base + "/" + licence number + "/" + file name, matching the
                        // folder fWD_serveur_SMS uploads into.
                        fWD_envoi_SMS(numeroTelephone, numeroFiche, urlBase.opPlus(GWDPGestmag_Tablette.vWD_numLicence_origine).opPlus("/").opPlus(cheminTicket));
                    }
                    WDObjet qteReste = new WDEntier4();
                    // e.g. a stored "120" is written back as "119"; the count drops on each
                    // successful upload, SMS or not.
                    qteReste.setValeur(WDAPIChaine.val(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Location_stockage_tickets"), new WDChaineU("Stockage_Qte_reste"))).opMoins(1));
                    fWD_eCRIT_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Location_stockage_tickets"), new WDChaineU("Stockage_Qte_reste"), WDAPINum.numeriqueVersChaine(qteReste));
                }
                // The local ticket is removed on every path through the try that reaches this
                // point.
                if (WDAPIFichier.fFichierExiste(cheminTicket.getString()).opEgal(true, 0)) {
                    WDAPIFichier.fSupprime(cheminTicket.getString());
                }
            } catch (WDErreurNonFatale | WDException e) {
                e.catch_GEN();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Uploads cheminTicket by FTP into a folder named after vWD_numLicence_origine under the
     * current remote directory, creating it when missing. The connection id is kept in the global
     * vWD_gnIdConnexion. Connect, folder or send failures show a dialog and return false; a
     * successful send returns true after waiting for the file to appear.
     */
    public static WDObjet fWD_serveur_SMS(WDObjet fichierTicket) {
        ms_instance.initExecProcGlobale("serveur_SMS");
        try {
            WDObjet repertoireFtp = new WDChaineU();
            WDObjet adresseFtp = new WDChaineU();
            WDObjet utilisateurFtp = new WDChaineU();
            WDObjet motDePasseFtp = new WDChaineU();
            WDObjet sousRepertoire = new WDChaineU();
            WDObjet cheminTicket = WDParametre.traiterParametre(fichierTicket, 1, false, 16);
            try {
                repertoireFtp.setValeur("");
                adresseFtp.setValeur("");
                utilisateurFtp.setValeur("");
                motDePasseFtp.setValeur("");
                GWDPGestmag_Tablette.getInstance();
                WDObjet serveurStockage = GWDPGestmag_Tablette.vWD_gdebridage_stockage_Serveur;
                // Host and login are chosen by the storage server setting 1 to 3; other values
                // leave them empty.
                if (serveurStockage.opEgal(1, 0)) {
                    adresseFtp.setValeur("ftp.receipt-host.example");
                    utilisateurFtp.setValeur("ftp_user");
                    motDePasseFtp.setValeur("FTP_PASSWORD");
                } else if (serveurStockage.opEgal(2, 0)) {
                    adresseFtp.setValeur("ftp.receipt-host.example");
                    utilisateurFtp.setValeur("ftp_user");
                    motDePasseFtp.setValeur("FTP_PASSWORD");
                } else if (serveurStockage.opEgal(3, 0)) {
                    adresseFtp.setValeur("ftp.receipt-host.example");
                    utilisateurFtp.setValeur("ftp_user");
                    motDePasseFtp.setValeur("FTP_PASSWORD");
                }
                GWDPGestmag_Tablette.getInstance();
                // The id is stored globally so each FTP call below uses the same session.
                GWDPGestmag_Tablette.vWD_gnIdConnexion.setValeur(WDAPIFtp.ftpConnecte(adresseFtp.getString(), utilisateurFtp.getString(), motDePasseFtp.getString()));
                GWDPGestmag_Tablette.getInstance();
                // A negative id means the connection failed.
                if (GWDPGestmag_Tablette.vWD_gnIdConnexion.opInf(0)) {
                    WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de la connexion FTP. Vérifier votre connexion Internet !\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
                    return new WDBooleen(false);
                }
                GWDPGestmag_Tablette.getInstance();
                // The upload folder is built from the directory the server reports as current.
                repertoireFtp.setValeur(WDAPIFtp.ftpRepEnCours(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt()));
                WDChaineU separateur = new WDChaineU("/");
                GWDPGestmag_Tablette.getInstance();
                // The folder ends with "/<licence>/", the same segment the SMS link uses.
                sousRepertoire.setValeur(((WDObjet) separateur).opPlus(GWDPGestmag_Tablette.vWD_numLicence_origine).opPlus("/"));
                repertoireFtp.setValeur(repertoireFtp.opPlus(sousRepertoire));
                GWDPGestmag_Tablette.getInstance();
                // Changing into the folder failing means it does not exist yet, so it is created.
                if (WDAPIFtp.ftpRepEnCours(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), repertoireFtp.getString()).opEgal(false, 0)) {
                    GWDPGestmag_Tablette.getInstance();
                    // A failed creation disconnects before returning false.
                    if (WDAPIFtp.ftpRepCree(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), repertoireFtp.getString()).opEgal(false, 0)) {
                        WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de la création du répertoire FTP. Vérifier votre connexion Internet !\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
                        GWDPGestmag_Tablette.getInstance();
                        WDAPIFtp.ftpDeconnecte(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt());
                        return new WDBooleen(false);
                    }
                }
                GWDPGestmag_Tablette.getInstance();
                // The target is the folder; the file keeps its local name there.
                if (WDAPIFtp.ftpEnvoie(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), cheminTicket.getString(), repertoireFtp.getString()).opEgal(true, 0)) {
                    // Wait until the uploaded file is visible on the server, at most 5 seconds
                    long finAttente = System.currentTimeMillis() + 5000;
                    // The deadline bounds the wait: a server that never reports a date still
                    // returns true after five seconds.
                    do {
                        GWDPGestmag_Tablette.getInstance();
                    } while (WDAPIFtp.ftpDate(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), repertoireFtp.opPlus(cheminTicket).getString()).opEgal("", 0) && System.currentTimeMillis() < finAttente);
                    GWDPGestmag_Tablette.getInstance();
                    WDAPIFtp.ftpDeconnecte(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt());
                    return new WDBooleen(true);
                }
                WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du Ticket sur le FTP. Vérifier votre connexion Internet !\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
                GWDPGestmag_Tablette.getInstance();
                WDAPIFtp.ftpDeconnecte(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt());
                return new WDBooleen(false);
            } catch (WDErreurNonFatale | WDException e) {
                b_2 erreur = e;
                erreur.catch_GEN();
                return erreur.getValeurRetour();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Sends one SMS through the SMS gateway's HTTP interface. The message is vWD_Texte_sms,
     * "Ticket No " + number and the link on separate lines, converted to UTF-8 and wrapped with
     * sender and mobile number in an XML body. It is posted as login, apiKey, smsData and
     * returnformat. The reply's status shows a toast for 100 and 101 or an error dialog, with
     * statusText for unknown codes.
     */
    public static void fWD_envoi_SMS(WDObjet telephone, WDObjet numeroTicket, WDObjet lienTicket) {
        ms_instance.initExecProcGlobale("envoi_SMS");
        try {
            WDObjet urlApi = new WDChaineU();
            WDObjet nomDocXml = new WDChaineU();
            WDObjet parametresRequete = new WDChaineA();
            WDObjet reponse = new WDChaineU();
            WDObjet xmlValide = new WDBooleen();
            WDObjet donneesXml = new WDChaineU();
            WDObjet libelleStatut = new WDChaineU();
            WDObjet message = new WDChaineU();
            WDObjet emetteur = new WDChaineU();
            WDObjet numeroMobile = new WDChaineU();
            WDObjet prefixe = new WDChaineU();
            WDObjet numeroTelephone = WDParametre.traiterParametre(telephone, 1, false, 16);
            WDObjet numTicket = WDParametre.traiterParametre(numeroTicket, 2, false, 16);
            WDObjet lien = WDParametre.traiterParametre(lienTicket, 3, false, 16);
            try {
                urlApi.setValeur("https://api.allmysms.com/http/9.0/sendSms/");
                nomDocXml.setValeur("XML");
                parametresRequete.setValeur("");
                reponse.setValeur("");
                xmlValide.setValeur(true);
                donneesXml.setValeur("");
                libelleStatut.setValeur("");
                GWDPGestmag_Tablette.getInstance();
                // The three parts are joined with CRLF before UTF-8 conversion.
                message.setValeur(GWDPGestmag_Tablette.vWD_Texte_sms.opPlus("\r\n").opPlus("Ticket No ").opPlus(numTicket).opPlus("\r\n").opPlus(lien));
                GWDPGestmag_Tablette.getInstance();
                emetteur.setValeur(GWDPGestmag_Tablette.vWD_Emetteur_sms);
                // An empty configured sender falls back to a fixed sender code.
                if (emetteur.opEgal("", 0)) {
                    emetteur.setValeur("36180");
                }
                // The mobile number is passed through sansEspace with option 7 before use.
                numeroMobile.setValeur(WDAPIChaine.sansEspace(numeroTelephone, 7));
                GWDPGestmag_Tablette.getInstance();
                prefixe.setValeur(GWDPGestmag_Tablette.vWD_Prefixe_sms);
                // A "+33" prefix is treated as none, so numbers stay in national form.
                if (prefixe.opEgal("+33", 0)) {
                    prefixe.setValeur("");
                }
                // Replace the leading 0 with the international prefix
                if (!prefixe.opEgal("", 0) && WDAPIChaine.gauche(numeroMobile, 1).opEgal("0", 0)) {
                    // Any other prefix replaces the leading 0: "+32" and "0470…" give "+32470…".
                    numeroMobile.setValeur(prefixe.opPlus(WDAPIChaine.milieu(numeroMobile, 2)));
                }
                // The message is converted to UTF-8 before it goes into the XML.
                message.setValeur(WDAPIChaine.chaineVersUTF8(message));
                // The XML is built by plain concatenation, with no escaping of the message text.
                donneesXml.setValeur(((WDObjet) new WDChaineU("<DATA><MESSAGE>")).opPlus(message).opPlus("</MESSAGE><TPOA>").opPlus(emetteur).opPlus("</TPOA><SMS><MOBILEPHONE>").opPlus(numeroMobile).opPlus("</MOBILEPHONE></SMS></DATA>"));
                WDChaineU formatParametres = new WDChaineU("login=%1&apiKey=%2&smsData=%3&returnformat=%4");
                String[] valeurs = new String[4];
                GWDPGestmag_Tablette.getInstance();
                valeurs[0] = GWDPGestmag_Tablette.vWD_Login_sms.getString();
                GWDPGestmag_Tablette.getInstance();
                valeurs[1] = GWDPGestmag_Tablette.vWD_Apikey_sms.getString();
                valeurs[2] = donneesXml.getString();
                valeurs[3] = "XML";
                // chaineConstruit fills %1 to %4 in order from valeurs.
                parametresRequete.setValeur(WDAPIChaine.chaineConstruit(formatParametres, valeurs));
                // A failed request shows the erreurInfo dialog at the end.
                if (WDAPIHttp.HTTPRequete(urlApi.getString(), "", new WDChaineU(""), parametresRequete).opEgal(true, 0)) {
                    // The raw reply is converted from ANSI to Unicode before parsing.
                    reponse.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
                    // An unparsable reply warns that the SMS may still have been sent and stops.
                    xmlValide.setValeur(WDAPIXmlClassic.xmlDocument(nomDocXml.getString(), reponse));
                    if (xmlValide.opEgal(false, 0)) {
                        WDAPIDialogue.avertissement("Erreur de retour lors de l'envoi du SMS. Le SMS a peut-être été envoyé avec succès, vous pouvez le vérifier depuis votre compte AllMySms.");
                        return;
                    }
                    WDAPIXmlClassic.xmlRacine(nomDocXml.getString());
                    // Looks for the status element from the root; the numeric arguments are passed
                    // as given.
                    WDAPIXmlClassic.xmlRecherche(nomDocXml.getString(), new WDChaineU("status"), 83, 17);
                    if (WDAPIXmlClassic.xmlTrouve(nomDocXml.getString()).getBoolean()) {
                        WDObjet statut = new WDChaineU();
                        statut.setValeur(WDAPIXmlClassic.xmlDonnee(nomDocXml.getString()));
                        // 100 and 101 are success codes shown as toasts; each known error code
                        // gets its own text.
                        if (statut.opEgal(100, 0)) {
                            WDAPIToast.toastAffiche("\r\n\r\nLe SMS a été envoyé avec succès !\r\n\r\n", 1, 1, 1);
                        } else if (statut.opEgal(101, 0)) {
                            WDAPIToast.toastAffiche("\r\n\r\nLe SMS a été programmé pour un envoi différé avec succès !\r\n\r\n", 1, 1, 1);
                        } else if (statut.opEgal(102, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Problème de connexion – Aucun compte ne correspond aux code client et Clé API spécifiés").getString());
                        } else if (statut.opEgal(103, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Crédit SMS épuisé. Veuillez re-créditer votre compte sur AllMySMS.com").getString());
                        } else if (statut.opEgal(104, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Crédit insuffisant pour traiter cet envoi. Veuillez re-créditer votre compte sur AllMySMS.com").getString());
                        } else if (statut.opEgal(105, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Flux XML Vide").getString());
                        } else if (statut.opEgal(109, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Flux XML invalide ou incomplet après la balise <MESSAGE>").getString());
                        } else if (statut.opEgal(110, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Message non défini (vide) dans le flux XML").getString());
                        } else if (statut.opEgal(111, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Le message dépasse le nombre de caractères autorisé").getString());
                        } else if (statut.opEgal(114, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Aucun numéro de téléphone valide dans le flux. Veuillez-vous référer à la documentation en ligne pour connaitre les formats valides").getString());
                        } else if (statut.opEgal(115, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Flux XML invalide ou date mal formatée entre les balises <DATE> et </DATE>").getString());
                        } else if (statut.opEgal(121, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Requête rejetée car une requête identique a été envoyée dans un laps de temps de moins de 10 secondes.").opPlus("Système de sécurité mis en place pour éviter l'envoi en boucle de message").getString());
                        } else if (statut.opEgal(160, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Une requête avec cet identifiant unique est déjà en cours de traitement").getString());
                        } else {
                            // An unknown code searches statusText from the root again and shows it
                            // with the code.
                            WDAPIXmlClassic.xmlRacine(nomDocXml.getString());
                            WDAPIXmlClassic.xmlRecherche(nomDocXml.getString(), new WDChaineU("statusText"), 83, 17);
                            if (WDAPIXmlClassic.xmlTrouve(nomDocXml.getString()).getBoolean()) {
                                libelleStatut.setValeur(WDAPIXmlClassic.xmlDonnee(nomDocXml.getString()));
                            }
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus(libelleStatut).getString());
                        }
                    }
                    // Frees the XML document on the parsed paths.
                    WDAPIXmlClassic.xmlTermine(nomDocXml.getString());
                    return;
                }
                // Reached only when HTTPRequete did not return true.
                WDAPIDialogue.erreur(((WDObjet) new WDChaineU("La requête http lors de l'envoi du SMS n'a pas pu être envoyé :\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
            } catch (WDErreurNonFatale | WDException e) {
                e.catch_GEN();
            }
        } finally {
            finExecProcGlobale();
        }
    }


	// attribut statique garantissant une instance unique de la classe

	// générateur aléatoire utilisé pour le jeton des noms de tickets
	private static final SecureRandom ms_random = new SecureRandom();

	/**
	 * When SMS storage or automatic QR display is on, returns the number part of pWD_Id (from its
	 * second character) followed by three random upper-case letters, e.g. "T000042" gives "42" +
	 * "QKX". Otherwise returns "Ticket" + vWD_gposte.
	 */
	public static  WDObjet fWD_gen_NomTicket(WDObjet pWD_Id) {
		ms_instance.initExecProcGlobale("Gen_NomTicket");
		WDObjet lWD_Result;
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			lWD_Result = new WDChaineU();
			WDObjet pWD_ParamId = WDParametre.traiterParametre(pWD_Id, 1, false, 16);

			try {
				// si bridage sécurité par sms ou bridage sécurité par qrcode...
				if (GWDPGestmag_Tablette.getInstance().vWD_gdebridage_stockage_Sms.opEgal(true, 0) | GWDPGestmag_Tablette.getInstance().vWD_gbAffichage_QR_auto.opEgal(true, 0)) {
					WDObjet lWD_token = new WDChaineU();
					// pour i de 1 à 3 : ajoute une lettre majuscule tirée au hasard
					for (int i = 1, lnFin = 3; i <= lnFin; i++) {
						WDObjet lWD_Code = new WDEntier4();
						// 65 + 0..25 covers the codes of "A" to "Z", drawn from the SecureRandom
						// field.
						lWD_Code.setValeur(65 + ms_random.nextInt(26));
						// Each letter is appended, giving three letters.
						lWD_token.opPlusEgal(WDAPIChaine.caract(lWD_Code.getInt()));
					}
					// Prefixe <- Val(Milieu(pWD_ParamId,2))
					WDObjet lWD_Prefixe = new WDChaineU();
					// val drops the leading zeros: "000042" becomes 42.
					lWD_Prefixe.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(pWD_ParamId, 2)));
					// Gen_NomTicket <- NumVersChaîne(Prefixe)+token
					lWD_Result.setValeur((WDAPINum.numeriqueVersChaine(lWD_Prefixe)).opPlus(lWD_token));
				}
				else {
					// sinon
					// Gen_NomTicket <- "Ticket"+gposte
					lWD_Result.setValeur((new WDChaineU("Ticket")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_gposte));
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally {
			finExecProcGlobale();
		}
		return lWD_Result;
	}


	/**
	 * Queries the SMS account and returns its nbSms value as text, "0" when neither nbSms nor
	 * statusText is present, or a message starting with "ERREUR" when the request, the XML or the
	 * account fails.
	 */
	public static  WDObjet fWD_credit_SMS() {
		ms_instance.initExecProcGlobale("Credit_SMS");
		WDObjet lWD_Result;
		try {
			lWD_Result = new WDChaineU();
			header : {

				// ______________ Déclaration des variables locales et/ou paramètres formels ______________

				WDObjet lWD_Request = new WDChaineU();
				WDObjet lWD_Body = new WDChaineA();
				WDObjet lWD_Format = new WDChaineU();

				try {
					// lsRequest es une chaîne = "https://api.allmysms.com/http/9.0/getInfo/"
					lWD_Request.setValeur("https://api.allmysms.com/http/9.0/getInfo/");
					// lsBody = ChaîneConstruit("login=%1&apiKey=%2&returnformat=%3", gsLogin_sms, gsApikey_sms, "XML")
					lWD_Body.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("login=%1&apiKey=%2&returnformat=%3"), new String[]{GWDPGestmag_Tablette.getInstance().vWD_Login_sms.getString(), GWDPGestmag_Tablette.getInstance().vWD_Apikey_sms.getString(), "XML"}));
					// lsFormat = "XML"
					lWD_Format.setValeur("XML");
					// si HTTPRequête(lsRequest,"","",lsBody) = Vrai
					if (WDAPIHttp.HTTPRequete(lWD_Request.getString(), "", new WDChaineU(""), lWD_Body).opEgal(true, 0)) {
						// lsResultat = ANSIVersUnicode(HTTPDonnéeRésultat())
						WDObjet lWD_Resultat = new WDChaineU();
						// The reply is converted from ANSI to Unicode before parsing.
						lWD_Resultat.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
						
						// lnError = XmlDocument(lsFormat,lsResultat)
						WDObjet lWD_lnError = new WDBooleen();
						// A failed parse yields the "ERREUR" text and leaves the block.
						lWD_lnError.setValeur(WDAPIXmlClassic.xmlDocument(lWD_Format.getString(), lWD_Resultat));
						// si lnError = Faux alors
						if (lWD_lnError.opEgal(false, 0)) {
							// Credit_SMS <- "ERREUR Erreur de retour lors de la vérification du compte AllMySMS, vous ne pourrez pas envoyer de Tickets par SMS."
							lWD_Result.setValeur("ERREUR Erreur de retour lors de la vérification du compte AllMySMS, vous ne pourrez pas envoyer de Tickets par SMS.");
							// break header leaves the labelled block and reaches the single return
							// below with the value already set.
							break header;
						}
						// XmlRacine(lsFormat)
						WDAPIXmlClassic.xmlRacine(lWD_Format.getString());
						// recherche de la balise "nbSms"
						WDAPIXmlClassic.xmlRecherche(lWD_Format.getString(), new WDChaineU("nbSms"), 83, 17);
						// lnTrouve = XmlTrouve(lsFormat)
						WDObjet lWD_lnTrouve = new WDBooleen();
						// The nbSms search starts from the root, like the later statusText search.
						lWD_lnTrouve.setValeur(WDAPIXmlClassic.xmlTrouve(lWD_Format.getString()));
						// si lnTrouve = Vrai alors
						if (lWD_lnTrouve.getBoolean()) {
							// lsType_resultat = XmlDonnée(lsFormat)
							WDObjet lWD_lsType_resultat = new WDChaineU();
							lWD_lsType_resultat.setValeur(WDAPIXmlClassic.xmlDonnee(lWD_Format.getString()));
							// XmlTermine(lsFormat)
							WDAPIXmlClassic.xmlTermine(lWD_Format.getString());
							// Credit_SMS = lsType_resultat
							lWD_Result.setValeur(lWD_lsType_resultat);
							// A found count is returned as text, as the gateway sent it.
							break header;
						}
						// XmlRacine(lsFormat)
						WDAPIXmlClassic.xmlRacine(lWD_Format.getString());
						// recherche de la balise "statusText"
						WDAPIXmlClassic.xmlRecherche(lWD_Format.getString(), new WDChaineU("statusText"), 83, 17);
						// lnTrouve = XmlTrouve(lsFormat)
						lWD_lnTrouve.setValeur(WDAPIXmlClassic.xmlTrouve(lWD_Format.getString()));
						// si lnTrouve = Vrai alors
						if (lWD_lnTrouve.getBoolean()) {
							// lsType_resultat = XmlDonnée(lsFormat)
							WDObjet lWD_lsType_resultat = new WDChaineU();
							lWD_lsType_resultat.setValeur(WDAPIXmlClassic.xmlDonnee(lWD_Format.getString()));
							// XmlTermine(lsFormat)
							WDAPIXmlClassic.xmlTermine(lWD_Format.getString());
							// Credit_SMS = "ERREUR Les informations fournies pour votre compte AllMySMS semblent erronées, vous ne pourrez pas envoyer de Tickets par SMS.\r\n\r\nMessage retourné : "+lsType_resultat
							lWD_Result.setValeur((new WDChaineU("ERREUR Les informations fournies pour votre compte AllMySMS semblent erronées, vous ne pourrez pas envoyer de Tickets par SMS.\r\n\r\nMessage retourné : ")).opPlus(lWD_lsType_resultat));
							break header;
						}
						// XmlTermine(lsFormat)
						WDAPIXmlClassic.xmlTermine(lWD_Format.getString());
						// Credit_SMS <- "0"
						lWD_Result.setValeur("0");
						// No count and no status text gives "0".
						break header;
					}
					else {
						// Credit_SMS <- "ERREUR La requête http lors de la vérification du compte AllMySMS n'a pas pu être envoyé, vous ne pourrez pas envoyer de Tickets par SMS :\r\n\r\n"+ErreurInfo()
						lWD_Result.setValeur((new WDChaineU("ERREUR La requête http lors de la vérification du compte AllMySMS n'a pas pu être envoyé, vous ne pourrez pas envoyer de Tickets par SMS :\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()));
					}
				}
				catch (WDErreurNonFatale | WDException e) {
					e.catch_GEN();
					return e.getValeurRetour();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
		return lWD_Result;
	}


	/**
	 * Returns the remaining ticket-storage count, the same inihfcs key that fWD_sMS_QRcode_Ticket
	 * decrements, as text.
	 */
	public static  WDObjet fWD_abo_SMS() {
		ms_instance.initExecProcGlobale("abo_SMS");
		WDObjet lWD_Result;
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			lWD_Result = new WDChaineU();

			try {
				// abo_SMS <- LireIni_CS("GestMag","Location_stockage_tickets","Stockage_Qte_reste")
				lWD_Result.setValeur(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Location_stockage_tickets"), new WDChaineU("Stockage_Qte_reste")));
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally {
			finExecProcGlobale();
		}
		return lWD_Result;
	}


	/**
	 * Builds the whole ticket in the global vWD_Buffer and sends it to the Bluetooth ticket
	 * printer configured in the Poste .ini. The buffer is sent as ANSI over a socket named after
	 * the driver, the procedure waits vWD_Imp_tempo through multitache, and then closes the
	 * socket. Missing settings or a failed connection only show a message.
	 */
	public static  void fWD_impression_usb() {
		ms_instance.initExecProcGlobale("impression_usb");
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			WDObjet lWD_lnNumdriver = new WDEntier4();
			WDObjet lWD_lsAdressemac = new WDChaineU();
			WDObjet lWD_lsDriver = new WDChaineU();

			// Resets vWD_Buffer, adds opening sequences and, when vWD_Imp_centre is on, centring.
			// It then calls fWD_imp_texte_haut, fWD_imp_info_haut_ticket, fWD_imp_info_client,
			// fWD_imp_les_lignes, fWD_imp_Bas_Lignes, fWD_imp_Ligne_Fidelite, fWD_imp_Code_barres
			// and fWD_imp_texte_bas in that order, each appending its part. vWD_Fic is set before
			// fWD_imp_texte_haut reads it. vWD_nCarmoins becomes 1 when vWD_gSaisiePrix is 2,
			// which narrows labels in fWD_imp_les_lignes. A feed is added when vWD_Nligne > 0.
			try {
				// gsBuffer = ""
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.setValeur("");
				// gsBuffer = Caract(27)+Caract(64)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.setValeur((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(64)));
				// gsBuffer+=Caract(27)+Caract(82)+Caract(1)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(82)).opPlus(WDAPIChaine.caract(1)));
				// gsBuffer+=Caract(27)+Caract(116)+Caract(16)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(116)).opPlus(WDAPIChaine.caract(16)));
				// gsFic = gsRepAppli+"Poste"
				GWDPGestmag_Tablette.getInstance().vWD_Fic.setValeur(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"));
				// gsBuffer+=Caract(27)+Caract(77)+"0"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(77)).opPlus("0"));
				// Si gbImp_centré = Vrai Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
					// gsBuffer+=Caract(27)+Caract(97)+Caract(1)
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)));
				}
				// Imp_texte_haut()
				fWD_imp_texte_haut();
				// imp_info_haut_ticket()
				fWD_imp_info_haut_ticket();
				// imp_info_client()
				fWD_imp_info_client();
				// Si gSaisiePrix=2 Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_gSaisiePrix.opEgal(2, 0)) {
					// nCarmoins=1
					GWDPGestmag_Tablette.getInstance().vWD_nCarmoins.setValeur(1);
				}
				// imp_les_lignes()
				fWD_imp_les_lignes();
				// imp_Bas_Lignes()
				fWD_imp_Bas_Lignes();
				// imp_Ligne_Fidelite()
				fWD_imp_Ligne_Fidelite();
				// gsBuffer += "\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				// Si gbImp_centré = Vrai Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
					// gsBuffer+=Caract(27)+Caract(97)+Caract(1)
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)));
				}
				// imp_code_barres()
				fWD_imp_Code_barres();
				// imp_texte_bas()
				fWD_imp_texte_bas();
				// gsBuffer += "\r\n\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n\r\n");
				// Si gnNligne > 0 Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_Nligne.opSup(0)) {
					// gsBuffer+=Caract(27)+Caract(100)+Caract(gnNligne)
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(100)).opPlus(WDAPIChaine.caract(GWDPGestmag_Tablette.getInstance().vWD_Nligne.getInt())));
				}
				// gsBuffer+="\r\n"+Caract(27)+Caract(105)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\r\n\u001b")).opPlus(WDAPIChaine.caract(105)));

				// On ouvre une socket bluetooth vers l'imprimante ticket
				// lnNumDriver = LireIni(gsRepAppli+"Poste","imprimanteticket","id")
				lWD_lnNumdriver.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("imprimanteticket"), new WDChaineU("id")));
				// lsAdresseMac = LireIni(gsRepAppli+"Poste","imprimanteticket","adresse")
				lWD_lsAdressemac.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("imprimanteticket"), new WDChaineU("adresse")));
				// lsDriver = LireIni(gsRepAppli+"Poste","imprimanteticket","nom")
				lWD_lsDriver.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("imprimanteticket"), new WDChaineU("nom")));
				// Si lsAdresseMac <> "" ET lsDriver <> "" Alors
				if (lWD_lsAdressemac.opDiff("") & lWD_lsDriver.opDiff("")) {
					// Si socketConnecteBluetooth(lsDriver,"SerialPortServiceClass_UUID",lsAdressemac)=Vrai Alors
					if (WDAPISocketBT.socketConnecteBluetooth(lWD_lsDriver.getString(), "SerialPortServiceClass_UUID", lWD_lsAdressemac.getString()).getBoolean()) {
						// socketChangeModeTransmission(lsDriver,0,crlf)
						WDAPISocket.socketChangeModeTransmission(lWD_lsDriver.getString(), 0, new WDChaineU("\r\n"));
						// socketEcrit(lsDriver,ChaîneVersANSI(gsBuffer))
						WDAPISocket.socketEcrit(lWD_lsDriver.getString(), WDAPIChaine.UnicodeVersAnsi(GWDPGestmag_Tablette.getInstance().vWD_Buffer));
						// multitache(gnImp_tempo)
						WDAPIVM.multitache(GWDPGestmag_Tablette.getInstance().vWD_Imp_tempo);
						// socketFerme(lsDriver)
						WDAPISocket.socketFerme(lWD_lsDriver.getString());
					}
					else {
						// sinon
						// info("Echec création Socket :",ErreurInfo())
						WDAPIDialogue.info("Echec création Socket :", new String[]{WDAPIVM.erreurInfo().getString()});
					}
				}
				else {
					// sinon
					// info("Vous n'avez pas paramétrer d'imprimante ticket ou celle-ci est indisponible.")
					WDAPIDialogue.info("Vous n'avez pas paramétrer d'imprimante ticket ou celle-ci est indisponible.");
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				// A failure leaves vWD_Buffer partly built; the next call starts it again from "".
				e.catch_GEN();
				return;
			}
		}
		finally {
			finExecProcGlobale();
		}
	}


	public static  void fWD_imp_texte_haut() {
		ms_instance.initExecProcGlobale("Imp_texte_haut");
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			WDObjet lWD_lnStyle = new WDEntier4();
			WDObjet lWD_nHatexte = new WDReel();
			WDObjet lWd_Saut = new WDEntier4();
			WDObjet lWd_Hauteurimg = new WDEntier4();
			WDObjet lWd_Graphique = new WDChaineU();

			// The image settings come from vWD_Fic, which fWD_impression_usb sets to the Poste
			// path before calling here.
			try {
				// lnStyle=0
				lWD_lnStyle.setValeur(0);
				// nHatexte = 0
				lWD_nHatexte.setValeur(0);
				// lWd_Saut=0
				lWd_Saut.setValeur(0);
				// lWd_Hauteurimg=0
				lWd_Hauteurimg.setValeur(0);
				// lWd_Graphique = LireIni(gsFic,"Texte_Ticket","Image_USB")
				lWd_Graphique.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("Image_USB")));
				// Si Sansespace(lWd_Graphique)<>"" alors
				if (WDAPIChaine.sansEspace(lWd_Graphique).opDiff("")) {
					// lWd_Saut= Val(LireIni(gsFic,"Texte_Ticket","Image_USB_Saut")) // saut à appliquer après impression de l'image
					lWd_Saut.setValeur(WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("Image_USB_Saut"))));
					// lWd_Hauteurimg = Val(LireIni(gsFic,"Texte_Ticket","Image_USB_H"))
					lWd_Hauteurimg.setValeur(WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("Image_USB_H"))));
					// iImprimeImage(lWd_Graphique,lWd_Hauteurimg,0)
					WDAPIPrint.iImprimeImage(lWd_Graphique, lWd_Hauteurimg.getDouble(), 0.0);
					// nHatexte  = iHauteurImage(lWd_Graphique) + lWd_Saut
					lWD_nHatexte.setValeur((WDAPIPrint.iHauteurImage(lWd_Graphique.getString())).opPlus(lWd_Saut));
					// iPosY(iPosY()+nHatexte)
					WDAPIPrint.iPosY((WDAPIPrint.iPosY().opPlus(lWD_nHatexte)).getDouble());
					// iFinImprime()
					WDAPIPrint.iFinImprime();
					// gsBuffer+="\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				}
				// POUR i de 1 à 5
				for (int i = 1, lnFin = 5; i <= lnFin; i++) {
					// si sansespace(gtTicket_Haut[i])<> "" Alors
					if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(i)).opDiff("")) {
						
						// lnStyle=0
						lWD_lnStyle.setValeur(0);
						// Si gtHaut_Gras[i] Alors lnStyle+=8
						if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Gras.get(i).getBoolean()) {
							// Bold adds 8 and double adds 32, so both give 40; a style of 0 prints
							// the line plain.
							lWD_lnStyle.opPlusEgal(8);
						}
						// Si gtHaut_Double[i] Alors lnStyle+=32
						if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Double.get(i).getBoolean()) {
							// The closing ESC ! 0 after a styled line resets the mode so the next
							// line prints plain.
							lWD_lnStyle.opPlusEgal(32);
						}
						// Si lnStyle Alors
						if (lWD_lnStyle.getBoolean()) {
							// gsBuffer+=Caract(27)+Caract(33)+Caract(lnStyle)+gtTicket_Haut[i]+Caract(27)+Caract(33)+Caract(0)+crlf
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((((((((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(lWD_lnStyle.getInt()))).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(i))).opPlus("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(0))).opPlus("\r\n"));
						}
						else {
							// sinon
							// gsBuffer += gtTicket_Haut[i]+ crlf
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(i).opPlus("\r\n"));
						}
					}
				}
				// si Sansespace(gsTexte_Haut) <> "" Alors
				if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut).opDiff("")) {
					// Si gbImp_centré = Vrai Alors
					if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
						// gsBuffer+=Caract(27)+Caract(97)+Caract(1)
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)));
					}
					// lnStyle=0
					lWD_lnStyle.setValeur(0);
					// Si gtHaut_Gras[6] Alors lnStyle+=8
					if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Gras.get(6).getBoolean()) {
						// Slot 6 of the bold and double arrays styles the free header text, after
						// the five ticket lines.
						lWD_lnStyle.opPlusEgal(8);
					}
					// Si gtHaut_Double[6] Alors lnStyle+=32
					if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Double.get(6).getBoolean()) {
						lWD_lnStyle.opPlusEgal(32);
					}
					// Si lnStyle Alors
					if (lWD_lnStyle.getBoolean()) {
						// gsBuffer+=Caract(27)+Caract(33)+Caract(lnStyle)+gsTexte_Haut+Caract(27)+Caract(33)+Caract(0)+crlf
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((((((((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(lWD_lnStyle.getInt()))).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut)).opPlus("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(0))).opPlus("\r\n"));
					}
					else {
						// sinon
						// gsBuffer += gsTexte_Haut+ crlf
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut.opPlus("\r\n"));
					}
					// Si gbImp_centré = Vrai Alors
					if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
						// gsBuffer+=Caract(27)+Caract(97)+Caract(0)
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(0)));
					}
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				// On error the header is left partly appended and the caller continues with the
				// next part.
				return;
			}
		}
		finally {
			finExecProcGlobale();
		}
	}



	
	/**
	 * <b>Description :</b><br>
	 * Action de la procédure imp_info_haut_ticket<br>
	 */
	public static void fWD_imp_info_haut_ticket()
	{
		// Initialisation de la procedure globale
		ms_instance.initExecProcGlobale("imp_info_haut_ticket");
		// Appends the document title by entfact.typefac (F, T, R, C, B, A or M; other types print
		// no title). Then it appends date and hour (first five characters of the time), the seller
		// when numvendeur > 0 with the name from inihfcs when IMP_VENDEUR is set, and the tariff
		// label when vWD_Gest_Tarifs is 1 and ctarif > 0.
		try
		{
			// Déclaration et définition des variables locales
			WDObjet wl_ncaisse = new WDChaineU();
			// All values come from the current entfact buffer, which must hold the ticket being
			// printed.
			try
			{
				// wl_ncaisse is reused: first as the " Caisse N° " suffix for the title line, then
				// cleared and refilled with the seller name.
				wl_ncaisse.setValeur("");
				// Instruction : SI Val(fWD_lIRE_INI(vWD_RepAppli+"Poste","Texte_Ticket","IMP_NUM_POSTE"))=Vrai ALORS wl_ncaisse+=" Caisse N° "+entfact.poste
				if (WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_NUM_POSTE"))).opEgal(true, 0))
					wl_ncaisse.opPlusEgal(((WDObjet) new WDChaineU(" Caisse N° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("poste")));
				// Instruction : vWD_Buffer+="\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				// Instruction : SELON entfact.typefac
				WDObjet typefac = WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac");
				// Cas : entfact.typefac ="F"
				// Instruction : vWD_Buffer+="Facture Num."+entfact.fiche+wl_ncaisse+"\r\n"
				if (typefac.opEgal("F", 0))
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Facture Num.")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Cas : entfact.typefac ="T"
				else if (typefac.opEgal("T", 0))
				{
					// Instruction : SI(vWD_Num_ticket_double)
					if (GWDPGestmag_Tablette.getInstance().vWD_Num_ticket_double.getBoolean())
					{
						// Séquences ESC ! n : mode d'impression de l'imprimante ticket
						// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(8)+"Ticket Num. "+entfact.fiche+"       "
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(8)).opPlus("Ticket Num. ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus("       "));
						// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(40)+DROITE(entfact.fiche,2)+CAR(27)+CAR(33)+CAR(0)+"\r\n"
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(40)).opPlus(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), 2)).opPlus("\u001b").opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
						// Instruction : SI Val(fWD_lIRE_INI(vWD_Fic,"Texte_Ticket","IMP_NUM_POSTE"))=Vrai
						if (WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_NUM_POSTE"))).opEgal(true, 0))
							// Instruction : vWD_Buffer+="Caisse N° "+entfact.poste+"\r\n"
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Caisse N° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("poste")).opPlus("\r\n"));
					}
					// ---SINON
					else
						// Instruction : vWD_Buffer+="Ticket Num. "+entfact.fiche+wl_ncaisse+"\r\n"
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Ticket Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				}
				// Cas : entfact.typefac ="R"
				else if (typefac.opEgal("R", 0))
				{
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(40)+"  Bon de Réservation "+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(40)).opPlus("  Bon de Réservation ").opPlus("\r\n"));
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(0)+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				}
				// Cas : entfact.typefac ="C"
				else if (typefac.opEgal("C", 0))
				{
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(40)+"  Bon de Commande "+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(40)).opPlus("  Bon de Commande ").opPlus("\r\n"));
					// Instruction : vWD_Buffer+=CAR(27)+CAR(33)+CAR(0)+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				}
				// Cas : entfact.typefac ="B"
				else if (typefac.opEgal("B", 0))
					// Instruction : vWD_Buffer+="BL Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("BL Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Cas : entfact.typefac ="A"
				else if (typefac.opEgal("A", 0))
					// Instruction : vWD_Buffer+="Avoir Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Avoir Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Cas : entfact.typefac ="M"
				else if (typefac.opEgal("M", 0))
					// Instruction : vWD_Buffer+="Remboursement Num. "+entfact.fiche+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Remboursement Num. ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(wl_ncaisse).opPlus("\r\n"));
				// Instruction : vWD_Buffer+="Date: "+DateVersChaîne(entfact.date)+" Heure: "+GAUCHE(HeureVersChaîne(entfact.heure),5)+"\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Date: ")).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date"))).opPlus(" Heure: ").opPlus(WDAPIChaine.gauche(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("heure")), 5)).opPlus("\r\n"));
				// Instruction : SI(entfact.numvendeur>0)
				if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur").opSup(0))
				{
					// Instruction : wl_ncaisse=""
					wl_ncaisse.setValeur("");
					// Instruction : SI Val(fWD_lIRE_INI(vWD_RepAppli+"Poste","Texte_Ticket","IMP_VENDEUR"))=Vrai
					if (WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("Texte_Ticket"), new WDChaineU("IMP_VENDEUR"))).opEgal(true, 0))
					{
						// Instruction : wl_ncaisse+=" "+SansEspace(fWD_lIRE_INI_CS("Gestmag","Vendeur","vendeur"+NumériqueVersChaîne(entfact.numvendeur)))
						wl_ncaisse.opPlusEgal(((WDObjet) new WDChaineU(" ")).opPlus(WDAPIChaine.sansEspace(fWD_lIRE_INI_CS(new WDChaineU("Gestmag"), new WDChaineU("Vendeur"), ((WDObjet) new WDChaineU("vendeur")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur")))))));
					}
					// Instruction : vWD_Buffer+="Vendeur: "+entfact.numvendeur+wl_ncaisse+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Vendeur: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("numvendeur")).opPlus(wl_ncaisse).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				}
				// Instruction : SI(vWD_Gest_Tarifs=1 & entfact.ctarif>0)
				if (GWDPGestmag_Tablette.getInstance().vWD_Gest_Tarifs.opEgal(1, 0) & WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ctarif").opSup(0))
				{
					// Instruction : vWD_Buffer+="Vente : "+SansEspace(fWD_lIRE_INI_CS("GestMag","multi_tarifs","lib_tarif"+NumériqueVersChaîne(entfact.ctarif)))+"\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Vente : ")).opPlus(WDAPIChaine.sansEspace(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("multi_tarifs"), ((WDObjet) new WDChaineU("lib_tarif")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ctarif")))))).opPlus("\r\n"));
					// Instruction : vWD_Buffer+="\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				}
			}
			catch (WDErreurNonFatale __WD_err)
			{
				__WD_err.catch_GEN();
				return;
			}
			catch (WDException __WD_err)
			{
				__WD_err.catch_GEN();
				return;
			}
		}
		finally
		{
			// Fin de la procedure globale
			finExecProcGlobale();
		}
	}
	
	/**
	 * <b>Description :</b><br>
	 * Action de la procédure Imp_info_client<br>
	 */
	public static void fWD_imp_info_client()
	{
		// Initialisation de la procedure globale
		ms_instance.initExecProcGlobale("Imp_info_client");
		// For a client code other than "99999", appends the name padded to vWD_ncolonne, then
		// phone and mobile lines when vWD_IMP_TEL_CLIENT is true and the client row is found. Code
		// "99999" only adds a blank line.
		try
		{
			// Instruction : SI(entfact.code5cc<>"99999")
			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999"))
			{
				// Instruction : vWD_Buffer+=Complète("Client: "+entfact.lib40cc,vWD_ncolonne)+"\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(((WDObjet) new WDChaineU("Client: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("lib40cc")), GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
				// Instruction : HLitRecherche(client,cclient,entfact.code5cc)
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("cclient"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc"), 524288L);
				// Instruction : SI(HTrouve(client))
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
					// Instruction : SI(vWD_IMP_TEL_CLIENT=Vrai)
					if (GWDPGestmag_Tablette.getInstance().vWD_IMP_TEL_CLIENT.opEgal(true, 0))
					{
						// Instruction : SI(SansEspace(client.telcli)<>"")
						if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("telcli")).opDiff(""))
							// Instruction : vWD_Buffer+=Complète("Tél. "+SansEspace(client.telcli),vWD_ncolonne)+"\r\n"
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(((WDObjet) new WDChaineU("Tél. ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("telcli"))), GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
						// Instruction : SI(SansEspace(client.portable)<>"")
						if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("portable")).opDiff(""))
							// Instruction : vWD_Buffer+=Complète("Gsm. "+SansEspace(client.portable),vWD_ncolonne)+"\r\n"
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(((WDObjet) new WDChaineU("Gsm. ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("portable"))), GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
					}
			}
			// Instruction : SINON
			// Instruction : 	vWD_Buffer+="\r\n"
			else
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");

		}
		catch (WDErreurNonFatale __WD_err)
		{
			// An error leaves the client part partly appended; the procedure simply returns.
			__WD_err.catch_GEN();
			return;
		}
		catch (WDException __WD_err)
		{
			__WD_err.catch_GEN();
			return;
		}
		finally
		{
			// Fin de la procedure globale
			finExecProcGlobale();
		}
	}



	/**
	 * Appends the article lines of the current entfact, read through the lecture_facture query on
	 * its fiche. Layout 0 or 1 prints quantity and label, then the amount, on one row. Other
	 * layouts print the label, then the code, then "qty x price amount". Both skip AJUST lines
	 * unless vWD_IMP_ARRONDI_CAISSE is set. They print sub-totals, discounts, "Offert",
	 * size/colour, sale and promo rates and eco-tax, and count lines to prepare in
	 * vWD_Article_preparation.
	 */
	public static void fWD_imp_les_lignes()
	{
		ms_instance.initExecProcGlobale("Imp_les_lignes");
		try
		{
			// Code de la procédure globale
			WDObjet vWD_LOC_px_solde = new WDMonetaire();
			WDObjet vWD_l_promo30j = new WDBooleen();
			WDObjet vWD_LOC_tx_px_solde = new WDReel();
			WDObjet vWD_LOC_mt_ligne = new WDNumerique(32,6);
			WDObjet vWD_l_aff_promo = new WDBooleen();

			try
			{
				// The sale/promo footnote flag starts false and is set when any rate line prints.
				vWD_LOC_px_solde.setValeur(0);
				vWD_l_promo30j.setValeur(true);
				vWD_l_aff_promo.setValeur(false);

				// Quantité saisie avec une virgule
				GWDPGestmag_Tablette.getInstance();
				// A comma in vWD_gSaisieQte switches to decimal quantity formats. The global flag
				// is set here but not cleared.
				if (WDAPIChaine.position(GWDPGestmag_Tablette.vWD_gSaisieQte,new WDChaineU(",")).getBoolean()) {
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Qte_vigule.setValeur(true);
				}

				GWDPGestmag_Tablette.getInstance();
				// Layouts 0 and 1 share one format; any other value uses the second layout.
				if (GWDPGestmag_Tablette.vWD_Modele_ligne.opEgal(1,0) | GWDPGestmag_Tablette.vWD_Modele_ligne.opEgal(0,0)) {
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
					// The query takes the fiche as its parameter and is released after the
					// traversal.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),new WDEntier4(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")});
					IWDParcours parcours = null;
					try
					{
						// The traversal is closed in finally, even when formatting raises.
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),null,true);
						while (parcours.testParcours()) {
							// vWD_l_promo30j serves as a "print this row" flag here and is reset
							// on each pass.
							vWD_l_promo30j.setValeur(true);
							// Ligne d'ajustement : imprimée seulement si l'arrondi caisse est imprimé
							GWDPGestmag_Tablette.getInstance();
							// An AJUST line is printed only when the cash rounding is printed.
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("AJUST",0) & GWDPGestmag_Tablette.vWD_IMP_ARRONDI_CAISSE.opEgal(false,0)) {
								vWD_l_promo30j.setValeur(false);
							}
							if (!vWD_l_promo30j.opEgal(true,0)) {
								continue;
							}
							// TEXTE rows skip the article formatting and print their label padded
							// to the column width.
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opDiff("TEXTE")) {
								// A sub-total row prints quantity, a marker and mligne instead of
								// article details.
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false,0)) {
									GWDPGestmag_Tablette.getInstance();
									// With preparation printing on, each line whose article has
									// imp_preparation adds one to the global count.
									if (GWDPGestmag_Tablette.vWD_gIMP_Preparation.opEgal(true,0)) {
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),524288L);
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imp_preparation").opEgal(true,0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Article_preparation.opInc();
										}
									}
									// A negative quantity prints the "Reprise Article" banner
									// before the line.
									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte").opInf(0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("*** Reprise Article ***\r\n");
									}
									// Quantité, puis libellé tronqué à la largeur disponible
									GWDPGestmag_Tablette.getInstance();
									// Label width shrinks by vWD_nCarmoins to fit wider quantity
									// formats.
									if (GWDPGestmag_Tablette.vWD_Qte_vigule.opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										// Input ending in "999" prints three decimals with a 23 −
										// vWD_nCarmoins label, otherwise two decimals with 24 −
										// vWD_nCarmoins. Integer quantities use 28 −
										// vWD_nCarmoins, e.g. 27 when vWD_nCarmoins is 1.
										if (WDAPIChaine.droite(GWDPGestmag_Tablette.vWD_gSaisieQte,3).opEgal("999",0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.3f")).opPlus(" ").opPlus(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),((WDObjet) new WDEntier4(23)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt()),((WDObjet) new WDEntier4(23)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt())).opPlus(" "));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.2f")).opPlus(" ").opPlus(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),((WDObjet) new WDEntier4(24)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt()),((WDObjet) new WDEntier4(24)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt())).opPlus(" "));
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("2d")).opPlus(" ").opPlus(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),((WDObjet) new WDEntier4(28)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt()),((WDObjet) new WDEntier4(28)).opMoins(GWDPGestmag_Tablette.vWD_nCarmoins).getInt())).opPlus(" "));
									}
									// moffert 0 means the line is paid; otherwise "Offert"
									// replaces the amount.
									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("moffert").opEgal(0,0)) {
										if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0)) {
											GWDPGestmag_Tablette.getInstance();
											// With a discount the row shows mligne + mremise, then
											// a "Remise de x %" row with the discount: mligne 90
											// and mremise 10 print 100, then "- 10".
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise")),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
											GWDPGestmag_Tablette.getInstance();
											// The discount label is cut and padded to 29
											// characters, followed by a space.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(WDAPIChaine.gauche(((WDObjet) new WDChaineU("Remise de ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("tremise"),new WDChaineU("5,2f"))).opPlus(" %"),29),29)).opPlus(" "));
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("- ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										} else if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiff(0)) {
											GWDPGestmag_Tablette.getInstance();
											// A line with no discount and non-zero mligne prints
											// its amount; a zero amount prints only a line break.
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n");
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus("  Offert").opPlus("\r\n"));
									}
									GWDPGestmag_Tablette.getInstance();
									// vWD_Imp_code is reset per line so the code is printed at
									// most once per line.
									GWDPGestmag_Tablette.vWD_Imp_code.setValeur(false);
									GWDPGestmag_Tablette.getInstance();
									// Size and colour print for non-type-10 lines whose info_ligne
									// is neither empty nor "*".
									if (GWDPGestmag_Tablette.vWD_Info_taille_coul.opEgal(true,0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("type_article").opDiff(10) && WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("") & WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("*")) {
										GWDPGestmag_Tablette.getInstance();
										if (GWDPGestmag_Tablette.vWD_IMP_CODE_ART.opEgal(true,0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Imp_code.setValeur(true);
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("R : ")).opPlus(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),5)).opPlus(((WDObjet) new WDChaineU(" Taille/Couleur : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne"))).opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("       ")).opPlus(((WDObjet) new WDChaineU("Taille/Couleur : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne"))).opPlus("\r\n"));
										}
									}

									// Code article s'il n'a pas déjà été imprimé avec la taille/couleur
									GWDPGestmag_Tablette.getInstance();
									// The code prints alone for type-1 lines when it was not
									// already printed with size and colour.
									if (GWDPGestmag_Tablette.vWD_IMP_CODE_ART.opEgal(true,0) & GWDPGestmag_Tablette.vWD_Imp_code.opEgal(false,0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("type_article").opEgal(1,0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Code Article : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opPlus("\r\n"));
									}
									GWDPGestmag_Tablette.getInstance();
									// Sale and promo rate lines print only with vWD_IMP_INFO_SOLDE
									// set.
									if (GWDPGestmag_Tablette.vWD_IMP_INFO_SOLDE.opEgal(true,0)) {
										if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_solde").opEgal("S",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde").opDiff(0)) {
											vWD_l_aff_promo.setValeur(true);
											// Unit price after sale = mligne / qte rounded to 2
											// decimals.
											vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
											// Rate = 100 − unit / old price × 100: 2 items for 60
											// with old price 40 give 30, then 25 %.
											vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde")).opMult(100)));
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde"),new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
										}

										// A promo line uses px_av_promo with the same formula.
										if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_promo").opEgal("P",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo").opDiff(0)) {
											vWD_l_aff_promo.setValeur(true);
											vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
											vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo")).opMult(100)));
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo"),new WDChaineU("7.2f"))).opPlus(" Tx Promotion : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
										}
									}
									GWDPGestmag_Tablette.getInstance();
									// Eco-tax is printed TTC through fWD_montant_TTC with rate
									// slot vWD_gTva_Ecotaxe, only when that slot is below 7.
									if (GWDPGestmag_Tablette.vWD_gTva_Ecotaxe.opInf(7) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPIChaine.complete(new WDChaineU("          Eco Part. en TTC : "),32)).opPlus(WDAPINum.numeriqueVersChaine(fWD_montant_TTC(GWDPGestmag_Tablette.vWD_gTva_Ecotaxe,WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe")),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
									}
								} else {
									GWDPGestmag_Tablette.getInstance();
									// A sub-total prints its quantity, the marker and mligne.
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("3d")).opPlus(" SOUS-TOTAL >>>              ").opPlus(GWDPGestmag_Tablette.vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
								}
							} else {
								// Ligne de texte libre
								GWDPGestmag_Tablette.getInstance();
								// Free text is padded to the column width.
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
							}
						}
					}
					finally
					{
						if (parcours != null) {
							parcours.finParcours();
						}
					}
					// The query is released after the traversal has been closed.
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"));
					// The footnote prints once, after all lines, if any rate line was shown.
					if (vWD_l_aff_promo.opEgal(true,0)) {
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n* Solde/Promo calcul\u00e9 sur prix bas 30j\r\n");
					}
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
				} else {
					// Second layout: a separator, then the same query on the same fiche.
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),new WDEntier4(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")});
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"),null,true);
						while (parcours.testParcours()) {
							vWD_l_promo30j.setValeur(true);
							// Ligne d'ajustement : imprimée seulement si l'arrondi caisse est imprimé
							GWDPGestmag_Tablette.getInstance();
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("AJUST",0) & GWDPGestmag_Tablette.vWD_IMP_ARRONDI_CAISSE.opEgal(false,0)) {
								vWD_l_promo30j.setValeur(false);
							}
							// Here the "Reprise" banner for a negative quantity prints before the
							// skip tests, so it also appears for rows skipped just after.
							if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte").opInf(0)) {
								GWDPGestmag_Tablette.getInstance();
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n*** Reprise Article ***\r\n");
							}
							// TEXTE rows are skipped entirely in this layout.
							if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc")).opEgal("TEXTE",0)) {
								vWD_l_promo30j.setValeur(false);
							}
							if (!vWD_l_promo30j.opEgal(true,0)) {
								continue;
							}
							// The preparation count follows the same rule as in the first layout.
							if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false,0)) {
								GWDPGestmag_Tablette.getInstance();
								if (GWDPGestmag_Tablette.vWD_gIMP_Preparation.opEgal(true,0)) {
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("article"),WDAPIHF.getRubriqueSansCasseNiAccent("code15cc"),WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),524288L);
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("article")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("imp_preparation").opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Article_preparation.opInc();
									}
								}
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("sous_total").opEgal(false,0)) {
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.ansiVersUnicode(WDAPIChaine.complete(WDAPIChaine.extraitChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("lib40cc"),1,new WDChaineU("\r\n"),0),GWDPGestmag_Tablette.vWD_ncolonne.getInt()))).opPlus("\r\n"));
								}
								GWDPGestmag_Tablette.getInstance();
								// The code is cut and padded to 13 characters, followed by two
								// spaces, before the quantity and price.
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.ansiVersUnicode(WDAPIChaine.complete(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("code15cc"),13),13))).opPlus("  "));
								// Montant de la ligne avant remise
								vWD_LOC_mt_ligne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"));
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0)) {
									vWD_LOC_mt_ligne.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise"));
								}

								// Paid lines print qty x price and the pre-discount amount; free
								// lines print "Offert" instead.
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("moffert").opEgal(0,0)) {
									GWDPGestmag_Tablette.getInstance();
									// The same three quantity formats as the first layout apply
									// here.
									if (GWDPGestmag_Tablette.vWD_Qte_vigule.opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										if (WDAPIChaine.droite(GWDPGestmag_Tablette.vWD_gSaisieQte,3).opEgal("999",0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.3f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_mt_ligne,GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.2f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_mt_ligne,GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("2d"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus("    ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_mt_ligne,GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
									}
								} else {
									GWDPGestmag_Tablette.getInstance();
									if (GWDPGestmag_Tablette.vWD_Qte_vigule.opEgal(true,0)) {
										GWDPGestmag_Tablette.getInstance();
										if (WDAPIChaine.droite(GWDPGestmag_Tablette.vWD_gSaisieQte,3).opEgal("999",0)) {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.3f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus("  Offert").opPlus("\r\n"));
										} else {
											GWDPGestmag_Tablette.getInstance();
											GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("6.2f"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrixVente)).opPlus("  Offert").opPlus("\r\n"));
										}
									} else {
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("2d"))).opPlus(" x ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("pxvente"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("    ").opPlus("  Offert").opPlus("\r\n"));
									}
								}
								// The discount row follows the amount row.
								if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise").opDiff(0)) {
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.complete(WDAPIChaine.gauche(((WDObjet) new WDChaineU("Remise de ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("tremise"),new WDChaineU("5,2f"))).opPlus(" %"),29),29)).opPlus(" "));
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("- ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mremise"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
								}

								GWDPGestmag_Tablette.getInstance();
								// Size and colour use the plain indent here; the code is already
								// on its own row.
								if (GWDPGestmag_Tablette.vWD_Info_taille_coul.opEgal(true,0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("type_article").opDiff(10) && WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("") & WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne")).opDiff("*")) {
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("       ")).opPlus(((WDObjet) new WDChaineU("Taille/Couleur : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("info_ligne"))).opPlus("\r\n"));
								}

								GWDPGestmag_Tablette.getInstance();
								if (GWDPGestmag_Tablette.vWD_IMP_INFO_SOLDE.opEgal(true,0)) {
									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_solde").opEgal("S",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde").opDiff(0)) {
										vWD_l_aff_promo.setValeur(true);
										vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
										vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde")).opMult(100)));
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_solde"),new WDChaineU("7.2f"))).opPlus(" Tx ").opPlus(GWDPGestmag_Tablette.vWD_Lib_Solde).opPlus(" : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
									}

									if (WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("drap_promo").opEgal("P",0) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo").opDiff(0)) {
										vWD_l_aff_promo.setValeur(true);
										vWD_LOC_px_solde.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne").opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte")),2));
										vWD_LOC_tx_px_solde.setValeur(((WDObjet) new WDEntier4(100)).opMoins(vWD_LOC_px_solde.opDiv(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo")).opMult(100)));
										GWDPGestmag_Tablette.getInstance();
										GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("Px Art : ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("px_av_promo"),new WDChaineU("7.2f"))).opPlus(" Tx Promotion : ").opPlus(WDAPINum.numeriqueVersChaine(vWD_LOC_tx_px_solde,new WDChaineU("7.2f"))).opPlus(" %").opPlus("\r\n"));
									}
								}
								GWDPGestmag_Tablette.getInstance();
								if (GWDPGestmag_Tablette.vWD_gTva_Ecotaxe.opInf(7) & WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0)) {
									GWDPGestmag_Tablette.getInstance();
									GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.vWD_Espace_en_Plus.opPlus(WDAPIChaine.complete(new WDChaineU("          Eco Part. en TTC : "),32)).opPlus(WDAPINum.numeriqueVersChaine(fWD_montant_TTC(GWDPGestmag_Tablette.vWD_gTva_Ecotaxe,WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("ecotaxe")),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
								}
							} else {
								GWDPGestmag_Tablette.getInstance();
								// A sub-total in this layout uses the same row as in the first.
								GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("qte"),new WDChaineU("3d")).opPlus(" SOUS-TOTAL >>>              ").opPlus(GWDPGestmag_Tablette.vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("lecture_facture").getRubriqueSansCasseNiAccent("mligne"),GWDPGestmag_Tablette.vWD_FormatPrix)).opPlus("\r\n"));
							}
						}
					}
					finally
					{
						if (parcours != null) {
							parcours.finParcours();
						}
					}
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("lecture_facture"));
					if (vWD_l_aff_promo.opEgal(true,0)) {
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n* Solde/Promo calcul\u00e9 sur prix bas 30j\r\n");
					}
					GWDPGestmag_Tablette.getInstance();
					GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(((WDObjet) WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.vWD_ncolonne.getInt())).opPlus("\r\n"));
				}
			}
			catch(WDErreurNonFatale | WDException e)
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
	 * Appends totals and payment details of the current entfact: gross and discount, eco-tax, TVA
	 * and TTC, and a per-rate breakdown. Reservations (R) and orders (C) get deposit and balance.
	 * Then come payments from journal, deferred payments from jour_diff, received and change
	 * amounts, client credit, debit and open delivery-note total, avoir expiry, order pickup date
	 * and the centred article count.
	 */
	public static void fWD_imp_Bas_Lignes()
	{
		ms_instance.initExecProcGlobale("Imp_Bas_Lignes");
		try
		{
			WDObjet vWD_n_article_local=new WDEntier4();
			WDObjet vWD_libelle=new WDChaineU();
			// The article count is copied before the delivery-note scan, which reads other entfact
			// records into the buffer.
			vWD_n_article_local.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("n_article"));
			// Gross and discount lines print only when there is a discount.
			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise").opSup(0))
			{
				// Gross = mttc + mremise: 90 paid with 10 off prints 100 gross and 10 discount.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                     Total Brut ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                   Total Remise ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			// Total eco-tax is shown TTC with the eco-tax rate slot, when that slot is below 7.
			if(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe.opInf(7)&WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ecotaxe").opDiff(0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("            Total Eco Part. TTC ").opPlus(WDAPINum.numeriqueVersChaine(fWD_montant_TTC(GWDPGestmag_Tablette.getInstance().vWD_gTva_Ecotaxe,WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("ecotaxe")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			// vWD_IMP_PAS_TVA true hides the TVA total and the breakdown.
			if(GWDPGestmag_Tablette.getInstance().vWD_IMP_PAS_TVA.opEgal(false,0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                     Total TVA ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mtva"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("                     Total TTC ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			// The breakdown needs both TVA printing and vWD_Imp_vent_TVA.
			if(GWDPGestmag_Tablette.getInstance().vWD_IMP_PAS_TVA.opEgal(false,0)&GWDPGestmag_Tablette.getInstance().vWD_Imp_vent_TVA.opEgal(true,0))
			{
				// 6 taux de TVA possible
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				// Only slots with a non-zero HT base print, each with slot, rate, base and TVA.
				for(WDObjet i=new WDEntier4(1);i.opInfEgal(6);i.opInc())
				{
					if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbht").get(i).opDiff(0))
					{
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(i).opPlus(" ").opPlus(WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().vWD_gTauxTva.get(i),new WDChaineU("5.2f"))).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(" Base HT ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbht").get(i),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("    TVA ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mbtva").get(i),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
					}
				}
			}
			// Reservations show deposit and balance = mttc − arrhes.
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R",0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				// The deposit comes from entfact.arrhes.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("            Montant des Arrhes ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				// e.g. mttc 200 with arrhes 50 prints a balance of 150.
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("       Solde de la r\u00e9servation ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0))
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("            Montant des Arrhes ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus.opPlus("          Solde de la Commande ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Car_Euro).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			// The separator closes the totals block.
			GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
			
			// Payments are found in journal by the docu key: "R" or "C" + fiche for reservations
			// and orders, "T" + fiche for tickets whose label starts "EFF -", "V" + fiche for
			// invoices, other tickets and M. Other types run no search.
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("R")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("C")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("F",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("V")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("T",0))
			{
				// A ticket whose label starts "EFF -" is looked up under "T" instead of "V".
				if(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("lib40cc"),5).opEgal("EFF -",0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("T")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
				}
				else
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("V")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
				}
			}
			else if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("M",0))
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"),((WDObjet)new WDChaineU("V")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
			}
			// The loop ends when hTrouve turns false, after each payment line is printed with its
			// label and amount.
			while(WDAPIHF.hTrouve().getBoolean())
			{
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("lib20cc")),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("recette"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("journal"),WDAPIHF.getRubriqueSansCasseNiAccent("docu"));
			}
			/* Edition de la date de règlement des différés*/
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"),WDAPIHF.getRubriqueSansCasseNiAccent("fiche"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
			// Deferred payments of this fiche print with their due date.
			while(WDAPIHF.hTrouve().getBoolean())
			{
				// Mode 2 prints as a deferred cheque; any other mode as a deferred card.
				if(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("mode").opEgal(2,0))
				{
					vWD_libelle.setValeur("Ch\u00e8que Diff\u00e9r\u00e9 au  : ");
				}
				else
				{
					vWD_libelle.setValeur("Carte Diff\u00e9r\u00e9e au  : ");
				}
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(vWD_libelle.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("echeance"))),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("recette"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"),WDAPIHF.getRubriqueSansCasseNiAccent("fiche"));
			}
			// Received and change amounts print when enabled and an amount was received.
			if(GWDPGestmag_Tablette.getInstance().vWD_Imp_Rendu.opEgal(true,0)&WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_recu").opDiff(0))
			{
				WDObjet vWD_Libelle=new WDChaineU();
				vWD_Libelle.setValeur("Euro");
				// A configured currency name replaces "Euro".
				if(WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_gDesigne_Euro).opDiff(""))
				{
					vWD_Libelle.setValeur(GWDPGestmag_Tablette.getInstance().vWD_gDesigne_Euro);
				}
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(((WDObjet)new WDChaineU("Re\u00e7u  en ")).opPlus(vWD_Libelle),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_recu"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.complete(((WDObjet)new WDChaineU("Rendu en ")).opPlus(vWD_Libelle),31)).opPlus(" ").opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("m_rendu"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
			}
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code_carte").opDiff(""))
			{
			}
			// Account lines are for identified clients only, not code "99999".
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc").opDiff("99999"))
			{
				WDObjet vWD_MettreSolde=new WDBooleen();
				vWD_MettreSolde.setValeur(false);
				// Credit prints when positive and the client row is found by clcleunik.
				if(GWDPGestmag_Tablette.getInstance().vWD_IMP_CREDIT_CLIENT.opEgal(true,0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit").opSup(0))
						{
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("Votre compte est cr\u00e9diteur ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("credit"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						}
					}
				}
				// A positive debit also marks that the outstanding total should print.
				if(GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_CLIENT.opEgal(true,0))
				{
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),524288L);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde").opSup(0))
						{
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("Votre compte est d\u00e9biteur ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde"),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
							vWD_MettreSolde.setValeur(true);
						}
					}
				}
				// The delivery-note total reads other entfact rows.
				if(GWDPGestmag_Tablette.getInstance().vWD_IMP_SOLDE_BL.opEgal(true,0))
				{
					// The position is saved because the scan replaces the ticket in the buffer;
					// hRetourPosition restores it.
					WDObjet vWD_posEntfact = WDAPIHF.hSauvePosition(WDAPIHF.getFichierSansCasseNiAccent("entfact"));
					
					WDObjet vWD_vMontantBl=new WDMonetaire();
					vWD_vMontantBl.setValeur(0);
					// Delivery notes are found by the facturation key, client code + "B", and
					// their mttc values are summed.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("entfact"),WDAPIHF.getRubriqueSansCasseNiAccent("facturation"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient").opPlus("B"));
					while(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("entfact")).getBoolean())
					{
						vWD_vMontantBl.opPlusEgal(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc"));
						WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("entfact"),WDAPIHF.getRubriqueSansCasseNiAccent("facturation"));
					}
					// Nothing prints when the total is zero.
					if(vWD_vMontantBl.opSup(0))
					{
						if(vWD_MettreSolde.opEgal(false,0))
						{
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
						}
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("    Montant total des Bls ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(vWD_vMontantBl,GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						// "Encours" adds the debit balance to the delivery-note total, only when
						// the debit line printed.
						if(vWD_MettreSolde.opEgal(true,0))
						{
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("    Montant Encours Total ")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Espace_en_Plus).opPlus(WDAPINum.numeriqueVersChaine(vWD_vMontantBl.opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("solde")),GWDPGestmag_Tablette.getInstance().vWD_FormatPrix)).opPlus("\r\n"));
						}
					}
					// The ticket record is back in the buffer before the avoir and order blocks
					// read it.
					WDAPIHF.hRetourPosition(vWD_posEntfact.getInt());
					
				}
			}
			// An avoir shows its expiry date.
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("A",0))
			{
				WDObjet vWD_dExpir=new WDDate();
				vWD_dExpir.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date"));
				WDObjet vWD_nMois=new WDEntier4();
				// The validity in months is read from inihfcs.
				vWD_nMois.setValeur(fWD_lIRE_INI_CS(new WDChaineU("gestmag"),new WDChaineU("Avoir"),new WDChaineU("duree_validite")));
				// Below 1, including an empty setting, defaults to 12 months.
				if(vWD_nMois.opInf(1))
				{
					vWD_nMois.setValeur(12);
				}
				// The months are added to the avoir's own date, not to today.
				vWD_dExpir.opIncProp(EWDPropriete.PROP_MOIS,vWD_nMois);
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("\r\nAvoir valable jusqu'au ")).opPlus(WDAPIDate.dateVersChaine(vWD_dExpir,"JJ/MM/AAAA")).opPlus("\r\n"));
			}
			// Orders can show a pickup date.
			if(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C",0))
			{
				WDObjet vDateLivraison=new WDDate();
				vDateLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("date_livraison"));
				WDObjet vHeureLivraison=new WDHeure();
				vHeureLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("heure_livraison"));
				WDObjet vLivraison=new WDChaineU();
				// Pickup info prints only when IMP_INFO_COMM_CLIENT is 1.
				if(WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"),new WDChaineU("Texte_Ticket"),new WDChaineU("IMP_INFO_COMM_CLIENT"))).opEgal(1,0))
				{
					// A valid date and time print both; a valid date alone prints only the date.
					if(WDAPIDate.dateValide(vDateLivraison).getBoolean()&WDAPIDate.heureValide(vHeureLivraison).getBoolean())
					{
						vLivraison.setValeur(((WDObjet)new WDChaineU("Date de retrait de votre commande : \r\n")).opPlus(WDAPIDate.dateVersChaine(vDateLivraison,"JJ/MM/AAAA")).opPlus(" - ").opPlus(WDAPIDate.heureVersChaine(vHeureLivraison,"HH:MM")));
					}
					else if(WDAPIDate.dateValide(vDateLivraison).getBoolean())
					{
						vLivraison.setValeur(((WDObjet)new WDChaineU("Date de retrait de votre commande : \r\n")).opPlus(WDAPIDate.dateVersChaine(vDateLivraison,"JJ/MM/AAAA")));
					}
				}
				if(WDAPIChaine.sansEspace(vLivraison).opDiff(""))
				{
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(vLivraison.opPlus("\r\n"));
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)WDAPIChaine.repete(new WDChaineU("-"),GWDPGestmag_Tablette.getInstance().vWD_ncolonne.getInt())).opPlus("\r\n"));
				}
			}
			
			// The count is framed by ESC a 1 and ESC a 0 as the existing comment describes.
			if(vWD_n_article_local.opSup(0))
			{
				// ESC a 1 : centrage du nombre d'articles, puis ESC a 0 : retour à gauche
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)).opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(WDAPINum.numeriqueVersChaine(vWD_n_article_local).opPlus(" ARTICLE(S)").opPlus("\r\n"));
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet)new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
			}
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}



    /**
     * Appends the loyalty block when the client code is not "99999", vWD_Imp_fidelite is true and
     * the loyalty mode vWD_gGest_fidelite is above 0. Mode 1 counts money in a "Tirelire" shown
     * with vWD_Car_Euro, modes 2 and 3 count points and mode 4 visits. It shows what this ticket
     * earned, what was used, with the voucher or cheque obtained when vWD_gFIDELITE_Type_remise is
     * 2 or 3, and the client's balance dated today.
     */
    public static void fWD_imp_Ligne_Fidelite()
    {
        /* procedure globale ProcedureGlobale */ms_instance.initExecProcGlobale("Imp_Ligne_Fidelite");
        try
        {
            // The three conditions are combined step by step with non-short-circuit &.
            boolean bCondition = WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc")
                    .opDiff("99999");
            GWDPGestmag_Tablette.getInstance();
            bCondition = bCondition & GWDPGestmag_Tablette.vWD_Imp_fidelite.opEgal(true, 0);
            GWDPGestmag_Tablette.getInstance();
            // Mode 0 prints no loyalty block at all.
            if( bCondition & GWDPGestmag_Tablette.vWD_gGest_fidelite.opSup(0) )
            {
                // Impression de l'en-tête fidélité uniquement si le cumul des points est positif
                if( WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                        .opPlus( WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point") )
                        .opSup(0) )
                {
                    // The heading test sums entfact and client points before the client row is
                    // re-read, so it uses the client record current on entry.
                    GWDPGestmag_Tablette.getInstance();
                    GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n");
                    GWDPGestmag_Tablette.getInstance();
                    GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( "-- VOTRE FIDELITE --"+ "\r\n" );
                }

                // Lecture des points disponible
                WDAPIHF.hLitRecherche(
                        WDAPIHF.getFichierSansCasseNiAccent("client"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),
                        WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),
                        524288L );

                // The client is found by its unique key from entfact.
                if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean() )
                {
                    // Points earned print only when positive.
                    if( WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                            .opSup(0) )
                    {
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n");
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("Vous venez d'obtenir :"+ "\r\n" + "  " );

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gGest_fidelite = GWDPGestmag_Tablette.vWD_gGest_fidelite;
                        // Mode 1 shows money, modes 2 and 3 points, mode 4 visits, all rounded to
                        // 2 decimals.
                        if( vWD_gGest_fidelite.opEgal(1, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                            WDObjet valeur = WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                    ,2).opPlus( " " );
                            GWDPGestmag_Tablette.getInstance();
                            vWD_Buffer.opPlusEgal(
                                    valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro )
                                            .opPlus( " sur votre Tirelire" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(2, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                            ,2).opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(3, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                            ,2).opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(4, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                            ,2).opPlus( " Passage(s)" ).opPlus( "\r\n" )
                            );
                        }
                    }

                    GWDPGestmag_Tablette.getInstance();
                    // Mode 1 reports spent piggy-bank money from rendu_ch_fidelite.
                    if( GWDPGestmag_Tablette.vWD_gGest_fidelite.opEgal(1, 0)
                            & WDAPIHF.getFichierSansCasseNiAccent("entfact")
                            .getRubriqueSansCasseNiAccent("rendu_ch_fidelite")
                            .opSup(0) )
                    {
                        // Traitement de la remise
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("Vous venez d'utiliser :"+ "\r\n" + "  " );

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                        WDObjet valeur = WDAPIMath.arrondi(
                                WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                .getRubriqueSansCasseNiAccent("rendu_ch_fidelite")
                                ,2).opPlus( " " );
                        GWDPGestmag_Tablette.getInstance();
                        vWD_Buffer.opPlusEgal(
                                valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro )
                                        .opPlus( " de votre Tirelire" ).opPlus( "\r\n" )
                        );
                    }

                    GWDPGestmag_Tablette.getInstance();
                    // Other modes report used points from fidelite_utilise.
                    if( GWDPGestmag_Tablette.vWD_gGest_fidelite.opDiff(1)
                            & WDAPIHF.getFichierSansCasseNiAccent("entfact")
                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                            .opSup(0) )
                    {
                        // Traitement de la remise
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("Vous venez d'utiliser :"+ "\r\n" + "  " );

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gGest_fidelite = GWDPGestmag_Tablette.vWD_gGest_fidelite;
                        if( vWD_gGest_fidelite.opEgal(2, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                                    ,2).opPlus( " Point(s)" ) );

                        }else if( vWD_gGest_fidelite.opEgal(3, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                                    ,2).opPlus( " Point(s)" ) );

                        }else if( vWD_gGest_fidelite.opEgal(4, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                                    ,2).opPlus( " Passage(s)" ) );
                        }

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gFIDELITE_Type_remise = GWDPGestmag_Tablette.vWD_gFIDELITE_Type_remise;
                        if( vWD_gFIDELITE_Type_remise
                                .opEgal(2, 0) )
                        {
                            // Recherche du bon pour l'utiliser
                            WDAPIHF.hLitRecherche(
                                    WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent("fiche"),
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                    .getRubriqueSansCasseNiAccent("fiche"),
                                    524288L );

                            // Type 2 shows the percentage of the voucher found for this fiche.
                            if( WDAPIHF.hTrouve(
                                    WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite")).getBoolean() )
                            {
                                GWDPGestmag_Tablette.getInstance();
                                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                        ((WDObjet) new WDChaineU( " pour l'obtention d'une"+ "\r\n"
                                                +  "  Remise en caisse de " ))
                                                .opPlus( WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite")
                                                .getRubriqueSansCasseNiAccent("pourcentage") ).opPlus( " %" )  );

                            }

                        }else if( vWD_gFIDELITE_Type_remise
                                .opEgal(3, 0) )
                        {
                            // Type 3 runs the ticket query by client and ticket date, then locates
                            // this fiche in it.
                            WDAPIHF.hExecuteRequete(
                                    WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite")
                                    , new WDEntier4(0),
                                    new WDObjet[]{
                                    WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("cclient"),
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("date")}
                            );

                            // Vérifier le bon dispos
                            WDAPIHF.hLitRecherche(
                                    WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent("fiche"),
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fiche"),
                                    524288L );

                            // Found means a cheque was earned on this ticket.
                            if( WDAPIHF.hTrouve(
                                    WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite") )
                                    .getBoolean() )
                            {
                                WDAPIHF.hExecuteRequete(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date")
                                        , new WDEntier4(0),
                                        new WDObjet[]{
                                        WDAPIHF.getFichierSansCasseNiAccent("client")
                                                .getRubriqueSansCasseNiAccent("cclient"),
                                        WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                                .getRubriqueSansCasseNiAccent("date")}
                                );

                                // The cheque query is read at the same record number as the ticket
                                // query to get valeur_cheque.
                                WDAPIHF.hLit(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date")
                                        , WDAPIHF.hNumEnr( WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite") )
                                                .getLong()
                                );

                                // Outside means no matching cheque row, so the text omits the
                                // amount.
                                if( WDAPIHF.hEnDehors(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date"))
                                        .opEgal(false, 0) )
                                {
                                    GWDPGestmag_Tablette.getInstance();
                                    WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                                    WDObjet valeur = ((WDObjet) new WDChaineU(
                                            " pour l'obtention d'un"+ "\r\n" +
                                                    "  Chèque Fidélité de " ))
                                                    .opPlus( WDAPIHF.getFichierSansCasseNiAccent("req_cheque_fidelite_client_date")
                                                    .getRubriqueSansCasseNiAccent("valeur_cheque") ).opPlus( " " );
                                    GWDPGestmag_Tablette.getInstance();
                                    vWD_Buffer.opPlusEgal( valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro ) );

                                }else
                                {
                                    GWDPGestmag_Tablette.getInstance();
                                    GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                            " pour l'obtention d'un"+ "\r\n" +
                                                    "  Chèque Fidélité" );
                                }

                                // The cheque query is released right after use.
                                WDAPIHF.hLibereRequete(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date") );

                            }else
                            {
                                GWDPGestmag_Tablette.getInstance();
                                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                        " pour l'obtention d'un"+ "\r\n" +
                                                "  Chèque Fidélité" );
                            }

                            // Libére la requéte
                            WDAPIHF.hLibereRequete(
                                    WDAPIHF.getRequeteSansCasseNiAccent(
                                            "req_ticket_client_date_fidelite" ) );
                        }

                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( "\r\n" );
                    }

                    // The balance prints when the client still has points or this ticket used
                    // piggy-bank money.
                    if( WDAPIHF.getFichierSansCasseNiAccent("client")
                            .getRubriqueSansCasseNiAccent("nb_point")
                            .opSup(0)
                            | WDAPIHF.getFichierSansCasseNiAccent("entfact")
                            .getRubriqueSansCasseNiAccent("rendu_ch_fidelite")
                            .opSup(0) )
                    {

                        GWDPGestmag_Tablette.getInstance();
                        // Mode 1 labels the balance "Tirelire", other modes "Cumul".
                        if( GWDPGestmag_Tablette.vWD_gGest_fidelite
                                .opEgal(1, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    ((WDObjet) new WDChaineU( "Tirelire disponible au " ))
                                            .opPlus( WDAPIDate.dateVersChaine(WDAPIDate.dateSys()) )
                                            .opPlus( "\r\n" ).opPlus( "  " ) );


                        }else
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    ((WDObjet) new WDChaineU( "Cumul disponible au " ))
                                            .opPlus( WDAPIDate.dateVersChaine(WDAPIDate.dateSys()) )
                                            .opPlus( "\r\n" ).opPlus( "  " ) );
                        }

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gGest_fidelite = GWDPGestmag_Tablette.vWD_gGest_fidelite;
                        // The balance uses the same unit per mode as the earned line.
                        if( vWD_gGest_fidelite.opEgal(1, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                            WDObjet valeur = WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("client")
                                    .getRubriqueSansCasseNiAccent("nb_point")
                                    ,2)
                                    .opPlus( " " );
                            GWDPGestmag_Tablette.getInstance();
                            vWD_Buffer.opPlusEgal(
                                    valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro )
                                            .opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(2, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("nb_point")
                                            ,2)
                                            .opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(3, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("nb_point")
                                            ,2)
                                            .opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(4, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("nb_point")
                                            ,2)
                                            .opPlus( " Passage(s)" ).opPlus( "\r\n" )
                            );
                        }
                    }
                }
            }
        }
        catch (WDErreurNonFatale | WDException e)
        {
            e.catch_GEN(); // evt utilisateur par défaut
        }
        finally{ finExecProcGlobale(); }
    }

    /**
     * When vWD_Imp_code_barre is true, appends three Caract(29) command sequences and the entfact
     * fiche with its space runs collapsed by fWD_sansespaceDroite, then a zero byte and CRLF.
     */
    public static void fWD_imp_Code_barres()
    {
        /* procedure globale ProcedureGlobale */ms_instance.initExecProcGlobale("Imp_Code_barres");
        try
        {
            GWDPGestmag_Tablette.getInstance();
            // Without the setting, no barcode is appended.
            if( GWDPGestmag_Tablette.vWD_Imp_code_barre.opEgal(true, 0) )
            {
                WDObjet wvsNumero = new WDChaineU();
                wvsNumero.setValeur(
                        WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")
                );
                // Collapsing spaces keeps the barcode data free of space runs and trailing spaces.
                wvsNumero.setValeur( fWD_sansespaceDroite( wvsNumero ));

                // Séquences de commande imprimante pour le code-barres
                GWDPGestmag_Tablette.getInstance();
                // The first two sequences come before the data sequence, which carries the number.
                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                        ((WDObjet) WDAPIChaine.caract(29))
                                .opPlus( WDAPIChaine.caract(104) )
                                .opPlus( WDAPIChaine.caract(50) )
                );

                GWDPGestmag_Tablette.getInstance();
                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                        ((WDObjet) WDAPIChaine.caract(29))
                                .opPlus( WDAPIChaine.caract(119) )
                                .opPlus( WDAPIChaine.caract(2) )
                );

                GWDPGestmag_Tablette.getInstance();
                // The data is followed by Caract(0) and CRLF.
                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                        ((WDObjet) WDAPIChaine.caract(29))
                                .opPlus( WDAPIChaine.caract(107) )
                                .opPlus( WDAPIChaine.caract(4) )
                                .opPlus( wvsNumero )
                                .opPlus( WDAPIChaine.caract(0) )
                                .opPlus( "\r\n" )
                );
            }
        }
        catch (WDErreurNonFatale | WDException e)
        {
            e.catch_GEN(); // evt utilisateur par défaut
        }
        finally{ finExecProcGlobale(); }
    }



    /**
     * Appends the footer. An avoir (A) with vWD_Texte_avoir set prints that text styled by slot 7;
     * anything else prints vWD_Texte_Pied styled by slot 6. Then the five vWD_Ticket_Pied lines
     * follow, styled by slots 1–5, blank ones skipped.
     */
    public static void fWD_imp_texte_bas() {
        ms_instance.initExecProcGlobale("Imp_texte_bas");
        try {
            WDObjet lWD_Impre = new WDEntier4();
            try {
                lWD_Impre.setValeur(0);
                // An avoir with an empty vWD_Texte_avoir falls to the else and gets the ordinary
                // footer text.
                if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("A", 0) & WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir).opDiff("")) {
                    if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir).opDiff("")) {
                        lWD_Impre.setValeur(0);
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Gras.get(7).getBoolean()) {
                            lWD_Impre.opPlusEgal(8);
                        }
                        if (GWDPGestmag_Tablette.getInstance().vWD_Bas_Double.get(7).getBoolean()) {
                            lWD_Impre.opPlusEgal(32);
                        }
                        if (lWD_Impre.getBoolean()) {
                            // ESC ! n selects the print mode (8 = bold, 32 = double width), ESC ! 0 resets it
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(((WDObjet) new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(lWD_Impre.getInt())).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir).opPlus("\u001b").opPlus(WDAPIChaine.caract(33)).opPlus(WDAPIChaine.caract(0)).opPlus("\r\n"));
                        } else {
                            GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_avoir.opPlus("\r\n"));
                        }
                    }
                } else {
                    // The footer text is skipped when blank.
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
                // The five footer lines use style slots 1 to 5.
                WDObjet lWD_Cpt = new WDEntier4(1);
                while (lWD_Cpt.opInfEgal(5)) {
                    // Each line is styled like the header lines: bold 8, double 32.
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
                return;
            }
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Returns true with a warning when Cloture/Cloture/Encours in inihfcs is true, meaning a
     * closure is running on another post; otherwise false.
     */
    public static WDObjet fWD_cloture_en_cours() {
        ms_instance.initExecProcGlobale("cloture_en_cours");
        try {
            // val turns the stored text into a number compared with true.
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
     * Blocks work after a certified closure. It checks daily "J" rows for today, then monthly "M"
     * rows for this month, through req_cloture_normalise_existe. With vWD_gClotureType 2 the
     * horaire query also blocks until a closure's end date and time. A block shows a warning and
     * returns true; otherwise false.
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
                    // The daily check passes "J" with today as both start and end.
                    WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe"), new WDEntier4(0), new WDObjet[]{new WDChaineU("J"), WDAPIDate.dateSys(), WDAPIDate.dateSys()});
                    IWDParcours xWDCtx_ParcoursReq = null;
                    try {
                        xWDCtx_ParcoursReq = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe"), null, true);
                        // One row is enough to block.
                        if (xWDCtx_ParcoursReq.testParcours()) {
                            lWD_Message2.setValeur("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération pour cette journée");
                            lWD_Existe.setValeur(true);
                        }
                    } finally {
                        if (xWDCtx_ParcoursReq != null) {
                            xWDCtx_ParcoursReq.finParcours();
                        }
                    }
                    // The time-based check applies only to closure type 2.
                    if (GWDPGestmag_Tablette.getInstance().vWD_gClotureType.opEgal(2, 0)) {
                        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), new WDEntier4(0), new WDObjet[]{new WDChaineU("J"), WDAPIDate.dateSys()});
                        IWDParcours xWDCtx_ParcoursReq2 = null;
                        try {
                            xWDCtx_ParcoursReq2 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), null, true);
                            // The first row that blocks ends the loop.
                            while (true) {
                                if (!xWDCtx_ParcoursReq2.testParcours()) {
                                    break;
                                } else if (WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("date_fin_cloture").opEgal(WDAPIDate.dateSys(), 0)) {
                                    // Times are compared on their first four characters, hours and
                                    // minutes: "1430" > "1415" blocks until 14:30.
                                    if (WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), 4).opSup(WDAPIChaine.gauche(WDAPIDate.heureSys(), 4))) {
                                        lWD_Message2.setValeur(((WDObjet) new WDChaineU("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération jusqu'à ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), "HH:MM")));
                                        lWD_Existe.setValeur(true);
                                        break;
                                    }
                                } else {
                                    // A row ending on another day blocks until that date and time.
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
                    // A daily block returns before the monthly checks.
                    if (lWD_Existe.opEgal(true, 0)) {
                        WDAPIDialogue.avertissement(lWD_Message2.getString());
                        return lWD_Existe;
                    }
                    // The monthly check covers the first to the last day of the current month.
                    lWD_DateDeb.setValeur(WDAPIDate.premierJourDuMois(WDAPIDate.dateSys()));
                    lWD_DateFin.setValeur(WDAPIDate.dernierJourDuMois(WDAPIDate.dateSys()));
                    // The same query with "M" and the month's bounds.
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
                    // As in the daily loop, a row ending after today blocks until that day.
                    if (GWDPGestmag_Tablette.getInstance().vWD_gClotureType.opEgal(2, 0)) {
                        // The monthly time-based check runs only for closure type 2.
                        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), new WDEntier4(0), new WDObjet[]{new WDChaineU("M"), WDAPIDate.dateSys()});
                        IWDParcours xWDCtx_ParcoursReq4 = null;
                        try {
                            xWDCtx_ParcoursReq4 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_cloture_normalise_existe_horaire"), null, true);
                            // The first blocking row stops the loop.
                            while (xWDCtx_ParcoursReq4.testParcours()) {
                                // A different end date blocks until that day.
                                if (WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("date_fin_cloture").opDiff(WDAPIDate.dateSys())) {
                                    lWD_Message2.setValeur(((WDObjet) new WDChaineU("La journée a déjà été clôturée. Vous ne pouvez plus effectuer d'opération jusqu'à la journée du ")).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("date_fin_cloture"), "JJ/MM/AAAA")).opPlus(" à ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_cloture_normalise_existe_horaire").getRubriqueSansCasseNiAccent("heure_fin_cloture"), "HH:MM")));
                                    lWD_Existe.setValeur(true);
                                    break;
                                }
                                // Same hour-minute comparison as the daily loop.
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
                    if (lWD_Existe.opEgal(true, 0)) {
                        WDAPIDialogue.avertissement(lWD_Message2.getString());
                    }
                    // false when nothing blocked, true after the warning.
                    return lWD_Existe;
                } catch (WDErreurNonFatale | WDException e) {
                    b_2 erreur = e;
                    erreur.catch_GEN();
                    return erreur.getValeurRetour();
                }
            } finally {
                finExecProcGlobale();
            }
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }


	/**
	 * Compares the latest document date-time from req_dernier_document with the tablet clock. A
	 * document later today by more than 15 minutes warns and fails; a document on a later day
	 * fails. A last document three or more days old asks, at most once per day, whether to
	 * continue, and a refusal returns false at once. On failure a final warning asks to correct
	 * the clock. Returns vWD_Passe.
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
				// The tablet time is read once and reused for all comparisons.
				vWD_Datedujour.setValeur((WDAPIDate.dateHeureSys()));
				vWD_Passe.setValeur(true);
				// The query takes no parameter.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernier_document"),
						new WDEntier4(0));
				try {
					vWD_Parcoursdernier_document = WDParcoursFichier.pourTout((WDAPIHF.getRequeteSansCasseNiAccent("req_dernier_document")), null, true);
					while (vWD_Parcoursdernier_document.testParcours())
					{
						// Documents dated today or later are checked against the clock.
						if ((WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE).opSupEgal((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE)))))
						{
							vWD_datheure_max.setValeur((WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure")));
							// Same day: only a later document time matters.
							if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEDATE).opEgal((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE)), 0))
							{
								if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEHEURE).opSup((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEHEURE))))
								{
									vWD_heure_sys.setValeur(WDAPIChaine.gauche((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
									vWD_heure_doc.setValeur(WDAPIChaine.gauche((vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEHEURE)), 8));
									// The time difference is divided by 100, then by 60, before
									// the 15-minute test: 120000 gives 1200, then 20.
									vWD_Ecart.setValeur(WDAPIDate.heureDifference(vWD_heure_sys, vWD_heure_doc));
									// The two divisions convert the difference before it is
									// compared with 15.
									vWD_Ecart.setValeur(vWD_Ecart.opDiv(100));
									vWD_Ecart.setValeur(vWD_Ecart.opDiv(60));
									if (vWD_Ecart.opSup(15))
									{
										vWD_Passe.setValeur(false);
										WDAPIDialogue.avertissement("Attention, une différence supérieure à 15 minutes a été détectée entre deux des postes de votre réseau.", new String[]{"Assurez vous que tous les postes soient à la même heure !"});
									}
								}
							}
							else
							{
								// A document dated a later day fails without a dialog here.
								if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEDATE).opSup((vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE))))
								{
									vWD_Passe.setValeur(false);
								}
							}
						}
						else
						{
							// Older documents are checked only when their date is valid.
							if (WDAPIDate.dateValide((WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE))).getBoolean())
							{
								if (WDAPIDate.dateSys().opSup(WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE)))
								{
									WDObjet vWD_nbr_de_J= new WDEntier4();
									// dateDifference gives the number of days from the document
									// date to today.
									vWD_nbr_de_J.setValeur(WDAPIDate.dateDifference(WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE), WDAPIDate.dateSys()));
									// A gap of three days or more triggers the question.
									if (vWD_nbr_de_J.opSupEgal(3))
									{
										// The question is skipped when today's date is already
										// stored as Passe, so it appears at most once per day.
										if (fWD_lIRE_INI_CS(new WDChaineU("ControleDerDoc"), new WDChaineU("Controle_date"), new WDChaineU("Passe")).opDiff(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())))
										{
											// A "yes" stores today's date in inihfcs; an answer of
											// 0 returns false, and the traversal is still closed
											// in finally.
											if (!WDAPIDialogue.ouiNon(((WDObjet) new WDChaineU("Attention, une différence de ")).opPlus(vWD_nbr_de_J).opPlus(" jours est présent entre la date de votre dernier document ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("req_dernier_document").getRubriqueSansCasseNiAccent("le_maximum_date_heure").getProp(EWDPropriete.PROP_PARTIEDATE))).opPlus(" et la date du jour ").opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys())).opPlus(".").opPlus("\r\n").opPlus("\r\n").opPlus("Voulez-vous continuer et confirmer la date du jour ?").getString()).opEgal(0, 0))
											{
												fWD_eCRIT_INI_CS(new WDChaineU("ControleDerDoc"), new WDChaineU("Controle_date"), new WDChaineU("Passe"), WDAPIDate.dateVersChaine(WDAPIDate.dateSys()));
											}
											else
											{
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
				// The query is released after the traversal.
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dernier_document"));
				// The final warning shows the current tablet date and time.
				if (vWD_Passe.opEgal(false, 0))
				{
					WDAPIDialogue.avertissement(((((WDObjet) new WDChaineU("Attention, un document ayant une date ou une heure supérieure est enregistré. Il n\'est pas possible d\'utiliser Gestmag à la date heure du ")).opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(), "JJ/MM/AAAA HH:mm"))).opPlus(".")).getString(), new String[]{"Veuillez corriger la date et/ou l\'heure de la Tablette avant de poursuivre !"});
				}
			} catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
			// true when no document was later than the clock.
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
		// Compares the server time, from hInfoServeur on the HFCS connection converted from UTC to
		// local, with the tablet clock. Different dates or a gap over 15 minutes return false; a
		// gap of 15 minutes or less returns true. Invalid date-times fall through to false.
		ms_instance.initExecProcGlobale("controle_dateheure_serveur");
		try {
			WDObjet vWD_datheure_max = new WDDateHeure();
			WDObjet vWD_Ecart = new WDNumerique(32, 6);
			WDObjet vWD_heure_a = new WDChaineU();
			WDObjet vWD_heure_b = new WDChaineU();
			WDObjet vWD_Datedujour = new WDDateHeure();
			try {
				vWD_Datedujour.setValeur((WDAPIDate.dateHeureSys()));
				// The server value is read for the global HFCS connection.
				vWD_datheure_max.setValeur(WDAPIHF.hInfoServeur((GWDPGestmag_Tablette.getInstance().vWD_Gm_Connection_HFCS), 64));
				// The conversion puts both times in local time before comparing.
				vWD_datheure_max.setValeur(WDAPIDate.DateHeureUTCVersLocale(vWD_datheure_max));
				// Both values must be valid for any comparison.
				if ((WDAPIDate.dateheureValide(vWD_datheure_max).getBoolean()) & (WDAPIDate.dateheureValide(vWD_Datedujour).getBoolean()))
				{
					// Any date difference fails at once.
					if (vWD_datheure_max.getProp(EWDPropriete.PROP_PARTIEDATE).opDiff(vWD_Datedujour.getProp(EWDPropriete.PROP_PARTIEDATE)))
					{
						return new WDBooleen(false);
					}
					else
					{
						// The earlier time goes into a and the later into b, so the difference is
						// not negative.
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
					// The difference is divided by 100, then by 60, as in
					// fWD_verifie_dateheure_der_docu.
					vWD_Ecart.setValeur(WDAPIDate.heureDifference(vWD_heure_a, vWD_heure_b));
					vWD_Ecart.setValeur(vWD_Ecart.opDiv(100));
					vWD_Ecart.setValeur(vWD_Ecart.opDiv(60));
					// More than 15 fails; exactly 15 still passes.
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
			// Reached when a date-time is invalid.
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
		// Finds the lowest TTC price of the current article over the last 30 days, starting from
		// its current price. When a lower price is found, vWD_gSauve_Pttc receives it and
		// vWD_Vretour is set to 1; otherwise vWD_Vretour stays 0. When vWD_Gest_Grille is false
		// and the article has a size grid, only a non-zero size index pPrmTailart is searched,
		// against grille.grillepv at that index.
		ms_instance.initExecProcGlobale("Article_recherche_prix_vente_bas");
		try {
			IWDParcours vWD_Parcoursarticle_recherche_prix_bas_30j = null;
			IWDParcours vWD_Parcoursarticle_recherche_prix_bas_30j_taille = null;
			WDObjet vWD_pttc_retour = new WDReel();
			WDObjet vWD_date_bas = new WDDateHeure();
			WDObjet vWD_nat = new WDEntier4();
			WDObjet vWD_MemoPour = new WDEntier4();
			try {
				// The search starts from the article's current TTC price.
				vWD_pttc_retour.setValeur(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("pttc"));
				vWD_date_bas.setValeur((WDAPIDate.dateHeureSys()));
				vWD_nat.setValeur(false);
				GWDPGestmag_Tablette.getInstance();
				// The global result flag is reset before every search.
				GWDPGestmag_Tablette.vWD_Vretour.setValeur(0);
				GWDPGestmag_Tablette.getInstance();
				// The size branch needs grid management off and a ctaillem code.
				if (GWDPGestmag_Tablette.vWD_Gest_Grille.opEgal(false, 0) & (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("ctaillem"))).opDiff(""))
				{
					// Index 0 skips the size search entirely.
					if (pPrmTailart.opDiff(0))
					{
						// The start price becomes the grid price at that size.
						vWD_pttc_retour.setValeur(WDAPIHF.getFichierSansCasseNiAccent("grille").getRubriqueSansCasseNiAccent("grillepv").get(pPrmTailart));
						// The size query takes the article code and the size index.
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j_taille"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("article").getRubriqueSansCasseNiAccent("code15cc"), pPrmTailart});
						try {
							vWD_Parcoursarticle_recherche_prix_bas_30j_taille = WDParcoursFichier.pourTout((WDAPIHF.getRequeteSansCasseNiAccent("article_recherche_prix_bas_30j_taille")), null, true);
							while (vWD_Parcoursarticle_recherche_prix_bas_30j_taille.testParcours())
							{
								if (WDAPIDate.dateValide((WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j_taille").getRubriqueSansCasseNiAccent("date_heure"))).getBoolean())
								{
									// Age in days = today's integer date − the row's: 30 days ago
									// is kept, 31 is excluded.
									vWD_MemoPour.setValeur(((WDObjet) WDAPIDate.dateVersEntier(WDAPIDate.dateSys())).opMoins(WDAPIDate.dateVersEntier((WDAPIHF.getFichierSansCasseNiAccent("article_recherche_prix_bas_30j_taille").getRubriqueSansCasseNiAccent("date_heure")))));
									if (vWD_MemoPour.opInf(31))
									{
										// Only strictly lower prices replace the running minimum.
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
						// The result is saved when the grid price is above a non-zero minimum.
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
					// The general query takes the article code only.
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
					// Requires a lower price found, non-zero and below the article's current
					// price.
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
	 * Zero-argument form: size index 0.
	 */
	static public void fWD_article_recherche_prix_vente_bas()
	{
		fWD_article_recherche_prix_vente_bas(new WDEntier4(0));
	}
	/**
	 * Package name of the running app, from the Android application context.
	 */
	static public String getNomPackage()
	{
		return getApplicationContext().getPackageName() ;
	}

	/**
	 * Returns true below API 26; from 26, canRequestPackageInstalls reports whether this app may
	 * install packages.
	 */
	static public boolean AutorisationInstallPackage()
	{

		boolean lPermission=true ;
		// Only API 26 and later query the package manager.
		if (Build.VERSION.SDK_INT >=26)
		{
			lPermission= getApplicationContext().getPackageManager().canRequestPackageInstalls()  ;
		}
		return lPermission ;
	}

	/**
	 * The app's label, or "" if the package manager cannot find this package.
	 */
	static public String getNomApp()
	{

		String sRet ="" ;
		Context lContext= getApplicationContext();
		PackageManager lPacManager= lContext.getPackageManager();  
		try {
			ApplicationInfo lAppInfo = lPacManager.getApplicationInfo(lContext.getPackageName(), 0);
			sRet = (String) lPacManager.getApplicationLabel(lAppInfo);

		} catch (PackageManager.NameNotFoundException e) {
			// A missing package yields "" rather than an error.
			sRet = "" ;
		}
		return sRet ;
	}

	/**
	 * Opens the system screen where the user lets this app install unknown apps, targeted at this
	 * package.
	 */
	static public void lanceAutorisation()
	{
		final String packageName = getApplicationContext().getPackageName() ;

		// This settings action exists from API 26, the same level tested in
		// AutorisationInstallPackage.
		Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) ;
		intent.setData(Uri.parse("package:" + packageName));
		// Starts from the current activity supplied by getActiviteEnCours.
		getActiviteEnCours().startActivity(intent);
	}

	/**
	 * The collection name reported to the base class.
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_ProcéduresGlobales";
	}

	// Membre statique contenant l'instance unique du singleton
}

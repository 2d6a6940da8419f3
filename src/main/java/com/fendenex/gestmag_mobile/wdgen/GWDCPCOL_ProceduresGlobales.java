package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Global procedure collection for the project; every procedure runs through the single shared
 * instance, which supplies the project and element set used during execution.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Collection de procédures globales.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	@Override
	public WDProjet getProjet()
	{
		// The owning project and the element set are the same singleton, so both accessors return
		// the same object.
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
		// Declaration must be started on the instance before it is closed, so the two calls keep
		// this order.
		ms_instance.initDeclarationCollection();	
		finDeclarationCollection();	
	}
	
	/**
	 * Terminaison de la collection de procédures globales.
	 */
	public static void term()
	{
		// Termination follows the same start-then-close pairing as initialisation.
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();	
	}
		
	/**
	 * Writes, updates or deletes one key in the inihfcs data file, which acts as an INI file kept
	 * in the database. An empty file name, section or key returns false without touching the file.
	 * A non-empty, non-null value updates the existing record or adds a new one. An empty or null
	 * value deletes the existing record. Otherwise the result of the HF write call is returned.
	 */
	public static WDObjet fWD_eCRIT_INI_CS(WDObjet va_fichier,
			WDObjet va_sectionIni, WDObjet va_motCleIni, WDObjet va_valeurIni)
	{
		// Every path below ends in finExecProcGlobale in the finally block, so this start call is
		// always balanced, including early returns and handled errors.
		ms_instance.initExecProcGlobale("ECRIT_INI_CS");
		try
		{						
			// A missing file name is rejected before any lookup, so no record is ever keyed on an
			// empty file.
			if(  va_fichier.opEgal("",1) )
			{
				return ((new WDBooleen(false)));
			}
			else
			{
				// Both the section and the key must be non-empty. The non-short-circuit &
				// evaluates both tests, which has no side effects here.
				if(  va_sectionIni.opDiff("") & va_motCleIni.opDiff("") )
				{
					if(  va_valeurIni.opDiff("") & va_valeurIni.isNotNull() )
					{
						// The composite index is searched on file, section and key together, so
						// the same key may exist in several sections or files.
						WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"),WDAPIHF.getRubriqueSansCasseNiAccent("indexini"),new WDSerie(new WDObjet[]{va_fichier,va_sectionIni,va_motCleIni}),524288L);
						if(  WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inihfcs")).getBoolean() )
						{
							WDAPIHF.getFichierSansCasseNiAccent("inihfcs").getRubriqueSansCasseNiAccent("valeurini").setValeur(va_valeurIni);
							// An existing record keeps its stored file, section and key fields.
							// Only the value is replaced.
							return ((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"))));
						}
						else
						{
							// New records store file, section and key in upper case. The value is
							// stored exactly as given.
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
						if(  WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inihfcs")).getBoolean() )
						{
							// Returns the result of the delete. When nothing matches, the function
							// returns false, so false does not always mean a failure.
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
			b_2 __wd_GEN = (b_2) __evt;
			__wd_GEN.catch_GEN();
			// On a handled error, the return value comes from the error handler rather than from
			// the paths above.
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
	 * The shorter overloads fill missing arguments with empty strings. Because an empty file name
	 * returns false, calling with no argument never writes anything.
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

	public static WDObjet fWD_eCRIT_INI_CS(WDObjet p1, WDObjet p2, WDObjet p3)
	{
		return fWD_eCRIT_INI_CS(p1, p2, p3, new WDChaineU(""));
	}

	/**
	 * Reads one key from inihfcs using the same composite index as ECRIT_INI_CS. It returns the
	 * value with spaces trimmed, or an empty string when the file name is empty or no record
	 * matches. An empty string therefore cannot be told apart from a missing key.
	 */
	public static WDObjet fWD_lIRE_INI_CS(WDObjet va_fichier,
			WDObjet va_sectionIni, WDObjet va_motCleIni)
	{
		ms_instance.initExecProcGlobale("LIRE_INI_CS");
		try
		{						
			if(  va_fichier.opEgal("",1) )
			{
				return ((new WDChaineU("")));
			}
			else
			{
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("inihfcs"),WDAPIHF.getRubriqueSansCasseNiAccent("indexini"),new WDSerie(new WDObjet[]{va_fichier,va_sectionIni,va_motCleIni}),524288L);
				if(  WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("inihfcs")).getBoolean() )
				{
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
	 * Missing arguments default to empty strings. With no argument, the empty file name makes the
	 * function return an empty string.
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
	 * Writes to a real INI file whose path is the given name with ".ini" appended. For example,
	 * "config" writes to "config.ini".
	 */
	public static void fWD_eCRIT_INI(WDObjet va_fichier, WDObjet va_sectionIni, WDObjet va_motCle, WDObjet va_valeur)
	{
		ms_instance.initExecProcGlobale("ECRIT_INI");
		try
		{						
			// Creates the file first when it does not exist, so the INI write has a file to
			// target.
			if(  WDAPIFichier.fFichierExiste(va_fichier.opPlus(".ini").getString()).opEgal(false,0) )
			{
				WDObjet v_variable = new WDEntier4();
				
				v_variable.setValeur(WDAPIFichier.fCree(va_fichier.opPlus(".ini").getString()));
				// fCree returns -1 when creation fails. This only shows a message, and the write
				// below is still attempted.
				if(  v_variable.opEgal(-1,0) )
				{
					WDAPIDialogue.info("pas crée");
				}
				 
			}
			 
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
	 * Reads from the ".ini" file built from the given name. A missing section, key or file yields
	 * the default "", with spaces trimmed.
	 */
	public static WDObjet fWD_lIRE_INI(WDObjet va_fichier, WDObjet va_sectionIni, WDObjet va_motCle)
	{
		ms_instance.initExecProcGlobale("LIRE_INI");
		try
		{						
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
	 * Passes an empty file name to hFerme.
	 */
	public static void fWD_ficFerme()
	{
		ms_instance.initExecProcGlobale("FicFerme");
		try
		{						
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
	 * Locks or unlocks one record of the "Reseau" file, chosen by the logical file name. Each
	 * known name is mapped to a fixed record number, and the upper-cased name is compared against
	 * each literal in turn.
	 */
	public static void fWD_reseau(final WDObjet va_nomFichier, WDObjet va_blocage)
	{
		ms_instance.initExecProcGlobale("Reseau");
		try
		{						
			// These are declared outside the inner try so they stay in scope for the whole lock
			// handling below.
			final WDObjet v_variableBloque = new WDEntier4();
			final WDObjet v_variableNbBoucles = new WDEntier4();
			final WDObjet v_variableRubrique = new WDEntier4();
			
			try
			{							
				// Numéro d'enregistrement du fichier "Reseau" associé au nom de fichier
				if(  WDAPIChaine.majuscule(va_nomFichier).opEgal("ARTICLE",0) )
				{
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
					// The "FICHE ..." names use record numbers above the regular table range,
					// counting down from 198.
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
					// An empty name still maps to a record, number 199, so it is not treated as an
					// error.
					v_variableRubrique.setValeur(199);
				}
				else
				{
					// An unknown name shows an error and returns without locking or unlocking
					// anything.
					WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Attention Un Hic sur le Blocage de Fichier : ")).opPlus(va_nomFichier).getString());
					return;
				}
				 
				// A blocage value of -1 only reads the last lock error and then returns. No lock
				// or unlock is performed.
				if(  va_blocage.opEgal(-1,0) )
				{
					v_variableBloque.setValeur(WDAPIHF.hErreurBlocage());
					return;
				}
				 
				// A blocage value of true performs a blocking read on the mapped record and
				// retries until hErreurBlocage reports no lock conflict.
				if(  va_blocage.opEgal(true,0) )
				{
					final WDObjet v_variableSauve = new WDEntier4();
					
					// Starting with true guarantees the loop runs at least once.
					v_variableBloque.setValeur(true);
					v_variableSauve.setValeur(false);
					v_variableNbBoucles.setValeur(0);
					// Nouvelle tentative de lecture bloquante tant que l'enregistrement est verrouillé
					while (v_variableBloque.opEgal(true, 0))
					{
						// Each attempt rereads the same record number of "Reseau"; the record
						// number comes from the mapping above.
						WDAPIHF.hLit(new WDChaineU("Reseau"),v_variableRubrique.getLong(),16L);
						v_variableNbBoucles.opInc();
						// The lock error status decides whether the loop goes round again.
						v_variableBloque.setValeur(WDAPIHF.hErreurBlocage());
						if(  v_variableBloque.getBoolean() )
						{
							// While the record stays locked, fWD_multitacheglobale is called
							// between attempts. The loop has no attempt limit, so it waits until
							// the lock is released.
							fWD_multitacheglobale();
						}
						 
						 
					}
					return;
					 
				}
				else if(  va_blocage.opEgal(false,0) )
				{
					// A blocage value of false unlocks the record and repeats the unlock for as
					// long as a lock error is reported. Any other value of blocage does nothing.
					do
					{
						WDAPIHF.hDebloqueNumEnr(new WDChaineU("RESEAU"),v_variableRubrique.getLong());
					} while (WDAPIHF.hErreurBlocage().getBoolean());
				}
				 
				 
			}
			catch(WDErreurNonFatale __evt)
			{
				// Errors raised inside the lock handling are caught here. The outer finally still
				// closes the procedure execution.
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

}

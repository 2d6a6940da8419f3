/*
 * Builds a window that breaks the current ticket's amounts down by TVA rate. declarerGlobale
 * appends one TABLE_TVA row for each rate index from 1 to 6, taken from the project's gTauxTva
 * array, then a rate-zero row 7 and an unwritten row 8. It then walks every occurrence of the
 * ticket looper on FEN_caisse_2018 and adds each line's LIGNEHT, LIGNETVA and MLIGNE amounts to
 * the row whose index equals the line's TTVA value, and to three running totals. A final appended
 * row carries those totals. creerChamps must run before initialiserObjet, which configures and
 * registers the five child controls; both buttons do nothing but close the window.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Every child control is an inner class that reaches this window through
 * GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis(), so a child can only be built from an existing
 * window instance.
 */
public class GWDFFEN_FEN_DETAIL_TVA extends WDFenetre
{
	// Attributs de la fenetre
	public GWDQUITTE3 mWD_QUITTE3;
	/**
	 * These child fields are null until creerChamps fills them, and initialiserObjet dereferences
	 * each one, so that order must hold.
	 */
	public GWDQUITTE_INFO_F1 mWD_QUITTE_INFO_F1;
	public GWDLIBELLE13_6 mWD_LIBELLE13_6;
	/**
	 * After setup, this is the only child touched again: declarerGlobale appends its rows and
	 * writes cells by row index through its column fields.
	 */
	public GWDTABLE_TVA mWD_TABLE_TVA;
	public GWDLib_gestmag mWD_Lib_gestmag;
	
	// Variables globales de la fenetre
	public WDObjet vWD_lign = WDVarNonAllouee.ref;
	/**
	 * The three total fields start as WDVarNonAllouee.ref and become numeric values only inside
	 * declarerGlobale. There they collect the sums over all ticket lines and feed the last table
	 * row.
	 */
	public WDObjet vWD_gxTotht = WDVarNonAllouee.ref;
	public WDObjet vWD_gxTottva = WDVarNonAllouee.ref;
	public WDObjet vWD_gxTotttc = WDVarNonAllouee.ref;
	/**
	 * Holds the looper occurrence count read once in declarerGlobale. Ticket lines added to the
	 * looper afterwards are not counted and are not summed into the table.
	 */
	public WDObjet vWD_nCompteElement = WDVarNonAllouee.ref;
	
	/**
	 * Only instantiates the five controls. Their properties and their registration happen later in
	 * initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_QUITTE3 = new GWDQUITTE3();
		mWD_QUITTE_INFO_F1 = new GWDQUITTE_INFO_F1();
		mWD_LIBELLE13_6 = new GWDLIBELLE13_6();
		mWD_TABLE_TVA = new GWDTABLE_TVA();
		mWD_Lib_gestmag = new GWDLib_gestmag();
	}
	
	/**
	 * Window properties come first. Then each child is initialised and registered under the same
	 * name its field carries, and terminerInitialisation runs last, once all five are in place.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(3268836369935997606l);
		super.setChecksum("814151195");
		super.setNom("FEN_FEN_DETAIL_TVA");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(4734516);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(692,351);
		super.setTitre("FEN_DETAIL_TVA");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window's activerEcoute override is empty, so this call registers no listener at
		// window level.
		activerEcoute();
		// For each of the five children, initialiserObjet is called before ajouter, so a child's
		// properties are set by the time the window registers it.
		mWD_QUITTE3.initialiserObjet();
		super.ajouter("QUITTE3", mWD_QUITTE3);
		mWD_QUITTE_INFO_F1.initialiserObjet();
		super.ajouter("QUITTE_INFO_F1", mWD_QUITTE_INFO_F1);
		mWD_LIBELLE13_6.initialiserObjet();
		super.ajouter("LIBELLE13_6", mWD_LIBELLE13_6);
		mWD_TABLE_TVA.initialiserObjet();
		super.ajouter("TABLE_TVA", mWD_TABLE_TVA);
		mWD_Lib_gestmag.initialiserObjet();
		super.ajouter("Lib_gestmag", mWD_Lib_gestmag);
		super.terminerInitialisation();
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Fills TABLE_TVA in three passes: the rate rows, the per-rate ticket sums, and then the
	 * totals row. Each new window-global variable is registered with ajouterVariableGlobale before
	 * it is used.
	 */
	@Override
	public void declarerGlobale(WDObjet[] poArguments)
	{
		super.declarerGlobale(poArguments, 0, 0);
		int nLgArguments=0;
		if (poArguments!=null)
		{
			nLgArguments = poArguments.length;
		}
		// A WDErreurNonFatale or WDException raised anywhere below stops the fill at that point
		// and goes to catch_GEN. Rows already appended stay, and later rows, including the totals
		// row, are not added.
		try
		{
			WDObjet rWD_i;
			// lign starts as an empty Unicode string. The rate loop below appends one formatted
			// entry per rate.
			super.ajouterVariableGlobale("lign", vWD_lign = new WDChaineU());
			// The loop index runs from 1 to 6 inclusive and also serves as the row index. The cell
			// writes assume the table held no rows before this call, so the i-th appended row is
			// row i.
			rWD_i = new WDEntier4(1);
			while(rWD_i.opInfEgal(6))
			{
				// Copies the rate into the project-level vWD_tva array as a side effect. Any other
				// code that reads vWD_tva sees the refreshed value after this window opens.
				GWDPGestmag_Tablette.getInstance().vWD_tva.get(rWD_i).setValeur(GWDPGestmag_Tablette.getInstance().vWD_gTauxTva.get(rWD_i));
				// Formats the rate with the "7.2f" mask and appends " %" and a tab. For example, a
				// rate of 5.5 adds "   5.50 %" followed by a tab, padded to seven characters with
				// two decimals.
				vWD_lign.opPlusEgal((WDAPINum.numeriqueVersChaine(GWDPGestmag_Tablette.getInstance().vWD_tva.get(rWD_i),new WDChaineU("7.2f"))).opPlus(" %").opPlus("\t"));
				// Appel de la fonction <Elément: TableAjoute>
				WDAPITable.tableAjoute(mWD_TABLE_TVA);
				// Writes the code i and the rate into the row that tableAjoute has just appended.
				mWD_TABLE_TVA.mWD_T_CODE.get(rWD_i).setValeur(rWD_i);
				mWD_TABLE_TVA.mWD_T_TAUX.get(rWD_i).setValeur(GWDPGestmag_Tablette.getInstance().vWD_tva.get(rWD_i));
				// NP gets an X only when the matching gTvaDomTom entry compares equal to true.
				// Other rows leave NP as it was.
				if(GWDPGestmag_Tablette.getInstance().vWD_gTvaDomTom.get(rWD_i).opEgal(true, 0))
				{
					mWD_TABLE_TVA.mWD_T_NP.get(rWD_i).setValeur("X");
				}
				rWD_i.opInc();
			}
			// Appel de la fonction <Elément: TableAjoute>
			WDAPITable.tableAjoute(mWD_TABLE_TVA);
			// Appel de la fonction <Elément: TableAjoute>
			WDAPITable.tableAjoute(mWD_TABLE_TVA);
			// The two tableAjoute calls above created rows 7 and 8. Only row 7 is filled here,
			// with code 7 and rate 0, and this method never writes row 8.
			mWD_TABLE_TVA.mWD_T_CODE.get(7).setValeur(7);
			mWD_TABLE_TVA.mWD_T_TAUX.get(7).setValeur(0);
			// The totals are created after the rate rows and before the ticket loop adds to them.
			// After that loop they go into the last three of the seven values of the final
			// tableAjouteLigne. That array follows the column order registered in
			// initialiserSousObjets: code, rate, the hidden T_Occasion, NP, HT, TVA and TTC.
			super.ajouterVariableGlobale("gxTotht", vWD_gxTotht = new WDNumerique(32,6));
			super.ajouterVariableGlobale("gxTottva", vWD_gxTottva = new WDNumerique(32,6));
			super.ajouterVariableGlobale("gxTotttc", vWD_gxTotttc = new WDNumerique(32,6));
			vWD_nCompteElement = new WDEntier4();
			// The occurrence count is read from the looper on FEN_caisse_2018 through the project
			// instance. That window must exist and hold its ticket when this one opens.
			vWD_nCompteElement.setValeur(WDAPIZoneRepetee.zoneRepeteeOccurrence(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours));
			super.ajouterVariableGlobale("nCompteElement", vWD_nCompteElement);
			// Occurrences are visited from 1 to nCompteElement. With a count of 0 the body never
			// runs, so the rate rows get no amounts and the totals row receives the totals
			// untouched.
			rWD_i = new WDEntier4(1);
			while(rWD_i.opInfEgal(vWD_nCompteElement))
			{
				// Each line's TTVA value chooses the row, so TTVA must name a row already
				// appended, 1 to 8 here. For example, lines with TTVA 2 carrying 10.00/2.00/12.00
				// and then 5.00/1.00/6.00 leave row 2 at HT 15.00, TVA 3.00 and TTC 18.00.
				mWD_TABLE_TVA.mWD_T_HT.get(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("TTVA")).opPlusEgal(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("LIGNEHT"));
				mWD_TABLE_TVA.mWD_T_TVA.get(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("TTVA")).opPlusEgal(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("LIGNETVA"));
				mWD_TABLE_TVA.mWD_T_TTC.get(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("TTVA")).opPlusEgal(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("MLIGNE"));
				// The grand totals add the same three amounts whatever TTVA is. As long as every
				// TTVA lands on a row, the totals row equals the sum of the rate rows.
				vWD_gxTotht.opPlusEgal(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("LIGNEHT"));
				vWD_gxTottva.opPlusEgal(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("LIGNETVA"));
				vWD_gxTotttc.opPlusEgal(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018().mWD_ZR_Ticket_En_Cours.get(rWD_i).get("MLIGNE"));
				rWD_i.opInc();
			}
			// Appel de la fonction <Elément: TableAjouteLigne>
			WDAPITable.tableAjouteLigne(mWD_TABLE_TVA,new Object[]{"","","","",vWD_gxTotht,vWD_gxTottva,vWD_gxTotttc});
		}
		catch(WDErreurNonFatale e1)
		{
			// Non-fatal errors and general WDException are both routed to catch_GEN. Neither one
			// is rethrown from here.
			e1.catch_GEN();
		}
		catch(WDException e1)
		{
			e1.catch_GEN();
		}
	}
	
	/**
	 * Activity bound to this window type. It always hands back the single window instance held by
	 * the project, so the activity and the project share that object and its totals.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_FEN_DETAIL_TVA;
		}
		
	}
	
	/**
	 * Names the display template this window is drawn with.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	/**
	 * No title bar is shown, so the QUITTE3 and QUITTE_INFO_F1 buttons are the controls in this
	 * window that close it.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	
	@Override
	public boolean isMaximisee()
	{
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	/**
	 * getProjet and getEnsemble both return the same project singleton. That singleton also holds
	 * the rate arrays and the caisse window read by declarerGlobale.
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
	
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Top-right image button. Its only action is to close the window.
	 */
	class GWDQUITTE3 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
			super.setQuid(3268836546031926153l);
			super.setChecksum("812220462");
			super.setNom("QUITTE3");
			super.setType(4);
			super.setBulle("Quitter cet écran");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(656,2);
			super.setTailleInitiale(34,34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000,0,false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Gestmag_Tablette\\Ferme_rond.png",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Segoe UI",-15f,2,0,1f,0f),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Segoe UI",-15f,2,0,1f,0f),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Segoe UI",-15f,2,0,1f,0f),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2.0,2.0,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,17616,2.0,2.0,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,5195220,2.0,2.0,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2.0,2.0,0,1,0,null));
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Enables the click listener that clicSurBoutonGauche is hooked to. It is called from
		 * initialiserObjet before terminerInitialisation.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		/**
		 * Runs the base click handling first and then closes the current window with ferme. Errors
		 * from ferme are handled by catch_GEN and are not rethrown.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs before the window is closed, so nothing in it runs against an
			// already-closed window.
			super.clicSurBoutonGauche();
			try
			{
				// Appel de la fonction <Elément: Ferme>
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale e1)
			{
				e1.catch_GEN();
			}
			catch(WDException e1)
			{
				e1.catch_GEN();
			}
		}
		
	}
	/**
	 * Labelled "Retour" and placed at the bottom right. Its click behaviour matches QUITTE3; only
	 * its look, position, size and tab number differ.
	 */
	class GWDQUITTE_INFO_F1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
			super.setQuid(3268836546032057225l);
			super.setChecksum("812351534");
			super.setNom("QUITTE_INFO_F1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("    Retour");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(575,295);
			super.setTailleInitiale(115,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,1000,1000,500,500,0,false);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Gestmag_Tablette\\retour_win8.png",0,2,1,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8f,2,0,1f,0f),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,15790320,7368816,-1,2.0,2.0,1,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,15790320,7368816,17616,2.0,2.0,1,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15790320,7368816,5195220,2.0,2.0,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2,15790320,7368816,-1,2.0,2.0,1,1,0,null));
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			super.setMarges(3,3,2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		/**
		 * Same sequence as QUITTE3: base click handling, then ferme, with errors routed to
		 * catch_GEN.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Appel de la fonction <Elément: Ferme>
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale e1)
			{
				e1.catch_GEN();
			}
			catch(WDException e1)
			{
				e1.catch_GEN();
			}
		}
		
	}
	/**
	 * Static heading label. It has no listeners, and nothing in this window changes its text after
	 * setup.
	 */
	class GWDLIBELLE13_6 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
			super.setQuid(3268836546032188297l);
			super.setChecksum("812482150");
			super.setNom("LIBELLE13_6");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Détail de la TVA");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(1);
			super.setPositionInitiale(108,9);
			super.setTailleInitiale(166,27);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,1000,1000,500,500,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(15790320,-1,creerPolice_GEN("Roboto",-11.0f,2,0,1.0f,0.0f),3,0,8421504,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
	
	/**
	 * Seven-column table that declarerGlobale fills row by row. The column fields are public so
	 * the window can address cells as column.get(row).
	 */
	class GWDTABLE_TVA extends WDTable
	{
		// Attributs de la classe
		public GWDT_CODE mWD_T_CODE;
		public GWDT_TAUX mWD_T_TAUX;
		public GWDT_Occasion mWD_T_Occasion;
		public GWDT_NP mWD_T_NP;
		public GWDT_HT mWD_T_HT;
		public GWDT_TVA mWD_T_TVA;
		public GWDT_TTC mWD_T_TTC;
		
		/**
		 * Builds the column objects only. Their registration and property setup wait for
		 * initialiserSousObjets, which the table's initialiserObjet calls.
		 */
		public GWDTABLE_TVA()
		{
			mWD_T_CODE = new GWDT_CODE();
			mWD_T_TAUX = new GWDT_TAUX();
			mWD_T_Occasion = new GWDT_Occasion();
			mWD_T_NP = new GWDT_NP();
			mWD_T_HT = new GWDT_HT();
			mWD_T_TVA = new GWDT_TVA();
			mWD_T_TTC = new GWDT_TTC();
		}
		
		/**
		 * Rate code column. declarerGlobale writes the loop index into it for rows 1 to 6, and 7
		 * for row 7.
		 */
		class GWDT_CODE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
				super.setQuid(3268836850976771728l);
				super.setNom("T_CODE");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(31);
				super.setTitre("  C");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(1);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
			}
			
		}
		/**
		 * Rate column, filled from vWD_tva for rows 1 to 6 and with 0 for row 7.
		 */
		class GWDT_TAUX extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
				super.setQuid(3268836850976837264l);
				super.setNom("T_TAUX");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(65);
				super.setTitre("Taux Tva");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(5);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99,99"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
			}
			
		}
		/**
		 * Column that declarerGlobale never writes.
		 */
		class GWDT_Occasion extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
				super.setQuid(3268836850976902800l);
				super.setNom("T_Occasion");
				super.setType(20001);
				super.setBulle("Tva Occasion");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(118);
				super.setTitre("Occ.");
				super.setLargeurMin(14);
				// The column starts hidden but stays in the column order, so it still takes the
				// third slot in the totals-row value array.
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			
		}
		/**
		 * Holds "X" on the rate rows whose gTvaDomTom flag is true.
		 */
		class GWDT_NP extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
				super.setQuid(3268836850976968336l);
				super.setNom("T_NP");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(91);
				super.setTitre("  NP");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(1);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			
		}
		/**
		 * Receives the summed LIGNEHT amounts per rate row and the HT total in the last row.
		 */
		class GWDT_HT extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
				super.setQuid(3268836850977033872l);
				super.setNom("T_HT");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(93);
				super.setTitre("Réf. HT");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(11);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999 999,99"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
			}
			
		}
		/**
		 * Receives the summed LIGNETVA amounts per rate row and the TVA total in the last row.
		 */
		class GWDT_TVA extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
				super.setQuid(3268836850977099408l);
				super.setNom("T_TVA");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(91);
				super.setTitre("Réf Tva");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(11);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999 999,99"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
			}
			
		}
		/**
		 * Receives the summed MLIGNE amounts per rate row and the TTC total in the last row.
		 */
		class GWDT_TTC extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
				super.setQuid(3268836850977164944l);
				super.setNom("T_TTC");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(91);
				super.setTitre("Réf TTC");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0,0,0,0);
				initChampAssocie();
				super.terminerInitialisation();
			}
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(11);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999 999,99"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
			}
			
		}
		/**
		 * The table registers no listeners of its own.
		 */
		@Override
		public void activerEcoute()
		{
		}
		
		/**
		 * Returns null for every id, so this override supplies no header label.
		 */
		@Override
		protected final String getLibelleEnteteFromId(int pnId)
		{
			return null;
		}
		
		/**
		 * Returns 0 for every column and depth.
		 */
		@Override
		protected final int getIdEnteteAt(int pnIndiceColonne, int pnProfondeurTitre)
		{
			return 0;
		}
		
		/**
		 * The table's own properties are set before initialiserSousObjets, and
		 * terminerInitialisation runs only after every column is registered and configured.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
			super.setQuid(3268836850976706192l);
			super.setChecksum("814324838");
			super.setNom("TABLE_TVA");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(113,46);
			super.setTailleInitiale(464,234);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setTailleCellule(20,1,0,3,0,0);
			super.setAncrageInitial(5,1000,1000,500,500,0,false);
			super.setNumTab(-1);
			super.setModeAscenseur(1,2);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(3);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Arial",-8f,2,0,1f,0f),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,14803425);
			super.setStyleSeparateurHorizontaux(1,14803425);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,16777215,2.0,2.0,1,1,0,null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962,16777215,2236962,16777215);
			super.setStyleSelection(-1,14935039,creerPolice_GEN("Roboto",-8f,2,1,1f,0f));
			super.setStyleEnteteColonne(26,1,WDCadreFactory.creerCadre_GEN(1,-1,-1,4406843,2.0,2.0,0,1,0,null),creerPolice_GEN("Roboto",-7f,2,1,1f,0f),16777215);
			super.setStyleIconeTri(false,"D:\\Gestmag_Tablette\\Material Design Blue_Table_ColPict.png",0,0,0,0,0,4,4);
			super.setPoliceColonne(creerPolice_GEN("Roboto",-7f,2,1,1f,0f));
			super.setScrollRapideTable(false,null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setImagePlusMoins("D:\\Gestmag_Tablette\\Material Design Blue_Break.png?E2_4O");
			super.setMargeInterneEnteteColonne(0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			// This call must come after the constructor has built the column objects that it
			// registers.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * All seven columns are registered first and then initialised, in the same order. That
		 * order is the order tableAjouteLigne relies on when it fills the totals row positionally.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("T_CODE",mWD_T_CODE);
			super.ajouterColonne("T_TAUX",mWD_T_TAUX);
			super.ajouterColonne("T_Occasion",mWD_T_Occasion);
			super.ajouterColonne("T_NP",mWD_T_NP);
			super.ajouterColonne("T_HT",mWD_T_HT);
			super.ajouterColonne("T_TVA",mWD_T_TVA);
			super.ajouterColonne("T_TTC",mWD_T_TTC);
			// Column properties are applied only after every column has been added to the table.
			mWD_T_CODE.initialiserObjet();
			mWD_T_TAUX.initialiserObjet();
			mWD_T_Occasion.initialiserObjet();
			mWD_T_NP.initialiserObjet();
			mWD_T_HT.initialiserObjet();
			mWD_T_TVA.initialiserObjet();
			mWD_T_TTC.initialiserObjet();
		}
		
	}
	/**
	 * Footer label with static text, anchored bottom-left. It has no listeners and no code that
	 * changes it.
	 */
	class GWDLib_gestmag extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_FEN_DETAIL_TVA.this.getWDFenetreThis());
			super.setQuid(3269537003727271302l);
			super.setChecksum("881358195");
			super.setNom("Lib_gestmag");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Gestmag 2023");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,326);
			super.setTailleInitiale(154,17);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(1,0,1000,1000,1000,0,false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(8421504,-1,creerPolice_GEN("Roboto",-7.0f,2,1,1.0f,0.0f),3,0,8421504,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute()
		{
		}
		
	}
}

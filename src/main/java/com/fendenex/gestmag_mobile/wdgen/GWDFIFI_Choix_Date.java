/*
 * Builds an embedded date picker made of day, month and year combo boxes, a heading zone and a
 * Valider button, and copies the chosen date into one of five due-date fields of the
 * FEN_Sel_differe window. creerChamps instantiates every control, then initialiserObjet configures
 * each one and registers it under its name, with the group added before the button that joins it.
 * Each combo's init fills its list and selects the entry for today's system date. On click, the
 * button joins the three displayed values into a date, shows a message if it is not valid, and
 * otherwise uses the project's global vWD_gxVretour value (1 to 5) to choose which due-date field
 * receives it.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

public class GWDFIFI_Choix_Date extends WDFenetreInterne
{
	/**
	 * Day combo. initialiserObjet fixes its layout and style, and init replaces the single "01"
	 * initial entry with 31 zero-padded day numbers before selecting today's day.
	 */
	class GWDCOMBO_Jour1 extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Choix_Date.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 2, 68, 44);
			super.setRectCompPrincipal(68, 2, 78, 44);
			super.setQuid(3273243337179592893L);
			super.setChecksum("896399142");
			super.setNom("COMBO_Jour1");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Jour :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(77, 72);
			super.setTailleInitiale(146, 48);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("01");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 5, 1, null));
			super.setStyleElement(15790320, -1, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, 0, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void init()
		{
			super.init();
			// Integer counters are used here, so the loop steps through day numbers 1 to 31
			// whatever the current month.
			WDObjet varWD_boucle = new WDEntier4();
			WDObjet varWD_jour_fin = new WDEntier4();
			try
			{
				varWD_boucle.setValeur(1);
				varWD_jour_fin.setValeur(31);
				// Clearing first throws away the initial content and keeps the list at exactly 31
				// entries, since the loop below only appends.
				WDAPIListe.listeSupprimeTout(WDContexte.getMoiMeme());
				while (varWD_boucle.opInfEgal(varWD_jour_fin)) {
					// The "02d" format pads each number to two digits, so 1 becomes "01". This
					// matches the month entries and lets the click handler build a fixed-width
					// year-month-day string.
					WDAPIListe.listeAjoute(WDContexte.getMoiMeme(), WDAPINum.numeriqueVersChaine(varWD_boucle, new WDChaineU("02d")).getString());
					varWD_boucle.opInc();
				}
				// Takes characters 7 and 8 of the system date, the day after the four year and two
				// month characters, and assigns it as the selected position. On the 5th, for
				// example, "05" gives position 5, which holds "05".
				WDContexte.getMoiMeme().setValeur(WDAPIDate.dateSys().extraireSousElement(7, 8));
			}
			catch(WDErreurNonFatale | WDException erreur)
			{
				// Either framework error type raised while filling or selecting is passed to
				// catch_GEN, so it does not leave init.
				erreur.catch_GEN();
			}
		}
		
		public void activerEcoute()
		{
		}
	}
	/**
	 * Month combo. Its twelve entries "01" to "12" come from the initial content, so init does not
	 * rebuild the list and only selects the current month.
	 */
	class GWDCOMBO_Mois1 extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Choix_Date.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 2, 68, 44);
			super.setRectCompPrincipal(68, 2, 78, 44);
			super.setQuid(3273243337179855037L);
			super.setChecksum("896661286");
			super.setNom("COMBO_Mois1");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Mois :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(237, 72);
			super.setTailleInitiale(146, 48);
			super.setValeurInitiale("27");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("01\r\n02\r\n03\r\n04\r\n05\r\n06\r\n07\r\n08\r\n09\r\n10\r\n11\r\n12");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 5, 1, null));
			super.setStyleElement(15790320, -1, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, 0, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Characters 5 and 6 of the system date hold the month. For March, "03" gives
				// position 3, the entry "03", because positions and month numbers line up one to
				// one.
				WDContexte.getMoiMeme().setValeur(WDAPIDate.dateSys().extraireSousElement(5, 6));
			}
			catch(WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		public void activerEcoute()
		{
		}
	}
	/**
	 * Year combo. init replaces the initial "2009" entry with a generated run of years and selects
	 * the current one.
	 */
	class GWDCOMBO_Annee extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Choix_Date.this.getWDFenetreInterneThis());
			super.setRectLibelle(0, 2, 61, 40);
			super.setRectCompPrincipal(61, 2, 96, 40);
			super.setQuid(3273243371547530730L);
			super.setChecksum("904598619");
			super.setNom("COMBO_Année");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Année :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(402, 76);
			super.setTailleInitiale(159, 44);
			super.setValeurInitiale("27");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("2009");
			super.setTriee(false);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {6, 42, 6, 32}, -1, 5, 1, null));
			super.setStyleElement(15790320, -1, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 48);
			super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2, 2, 0, 1, 0, null), -1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		@Override
		public void init()
		{
			super.init();
			WDObjet varWD_boucle = new WDEntier4();
			try
			{
				// The list is emptied before the loop appends, so the 151 generated years are its
				// only entries.
				WDAPIListe.listeSupprimeTout(WDContexte.getMoiMeme());
				varWD_boucle.setValeur(0);
				// The counter runs from 0 to 150 inclusive, giving 151 entries from 1900 to 2050.
				// A system year outside that span gives a position outside the list.
				while (varWD_boucle.opInfEgal(150)) {
					// Each entry is 1900 plus the counter, turned into text. Counter 124 gives
					// "2024", which sits at position 125, the same value the selection below
					// computes for that year.
					WDAPIListe.listeAjoute(WDContexte.getMoiMeme(), ((WDObjet) new WDEntier4(1900)).opPlus(varWD_boucle).getString());
					varWD_boucle.opInc();
				}
				// The list starts at 1900, so the current year's position is year - 1899
				WDContexte.getMoiMeme().setValeur(WDAPIChaine.val(WDAPIDate.dateSys().extraireSousElement(1, 4)).opMoins(1899));
			}
			catch(WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		
		public void activerEcoute()
		{
		}
	}
	/**
	 * Multiline zone with one static line. The line holds only the heading label, so the zone is
	 * never filled by code.
	 */
	class GWDZM_SansNom1 extends WDZoneMultiligne
	{
		class GWDZM_SansNom1_Ligne1 extends WDZoneMultiligne.LigneZMLStatique
		{
			/**
			 * Initialises the heading label and adds it to this line. It reads the label created
			 * by the enclosing zone's constructor, so the zone must be built before this runs.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_LIB.initialiserObjet();
				super.ajouterChamp(mWD_LIB);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setHauteurInitiale(39);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				// Sub-objects are set up after the line's own height and selection settings and
				// before terminerInitialisation closes the line's setup.
				initialiserSousObjets();
				super.terminerInitialisation();
			}
		}
		
		public GWDLIB mWD_LIB;
		public GWDZM_SansNom1_Ligne1 mWD_ZM_SansNom1_Ligne1;
		
		/**
		 * Both objects are created here but left unconfigured. Their initialiserObjet calls happen
		 * later, from initialiserSousObjets.
		 */
		public GWDZM_SansNom1()
		{
			super();
			mWD_LIB = new GWDLIB();
			mWD_ZM_SansNom1_Ligne1 = new GWDZM_SansNom1_Ligne1();
		}
		
		/**
		 * Initialises the single line, which in turn initialises the label, and only then attaches
		 * the line to the zone.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ZM_SansNom1_Ligne1.initialiserObjet();
			super.ajouterLigne(mWD_ZM_SansNom1_Ligne1);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Choix_Date.this.getWDFenetreInterneThis());
			super.setPresenceLibelle(false);
			super.setQuid(3273244393752279250L);
			super.setChecksum("907168777");
			super.setNom("ZM_SansNom1");
			super.setType(97);
			super.setBulle("");
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 24);
			super.setTailleInitiale(646, 40);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setIndiceModeleLigneDynamique(0);
			super.setTauxParallaxe(0, 0, false);
			super.setOpacite(100);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), -1, 0, 8421504);
			super.setCouleurSeparateur(-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 13408563, 4987136, 13408563, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, 13408563, 2, 2, 0, 1, 0, null));
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10", new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[] {10, 10, 10, 10}, -1, 1, 0, null));
			activerEcoute();
			// Sub-objects are built after the zone's own properties are set and before
			// terminerInitialisation, so the line exists once the zone is complete.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
		
		/**
		 * Static heading text shown above the three combos. Its initial state differs from the
		 * other controls and it has no listener, so it never reacts to taps.
		 */
		class GWDLIB extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetreInterne(GWDFIFI_Choix_Date.this.getWDFenetreInterneThis());
				super.setQuid(3273244393752410322L);
				super.setChecksum("907256985");
				super.setNom("LIB");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Date échéance");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(77, 8);
				super.setTailleInitiale(384, 26);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0, false);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(15790320, -1, creerPolice_GEN("Roboto", -11, 2, 0, 1, 0), 4, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				super.setOpacite(100);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			public void activerEcoute()
			{
			}
		}
	}
	/**
	 * Valider button. It belongs to GR_ZOOM and is the only control in this window whose
	 * activerEcoute registers a listener, the click listener.
	 */
	class GWDb_Total_addition extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_Choix_Date.this.getWDFenetreInterneThis());
			// mWD_GR_ZOOM must already be created and added by the window's initialiserObjet,
			// which does so before initialising this button.
			super.setGroupe(mWD_GR_ZOOM);
			super.setQuid(3273244518307211927L);
			super.setChecksum("908007491");
			super.setNom("b_Total_addition");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(236, 141);
			super.setTailleInitiale(125, 42);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(2);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Gestmag_Tablette\\Icone_valider_48.png", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8, 2, 0, 1, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 13408563, 4987136, 13408563, 2, 2, 1, 1, 0, null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14729605, 6308101, 14729605, 2, 2, 1, 1, 0, null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 10066431, 1644927, 10066431, 2, 2, 1, 1, 0, null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(2, 13408563, 4987136, 13408563, 2, 2, 1, 1, 0, null));
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
			// Registering the click listener is what makes the framework call clicSurBoutonGauche.
			// With an empty body, as in the other controls, the handler would never run.
			super.activerEcouteurClic();
		}
		
		@Override
		public void clicSurBoutonGauche()
		{
			// The base click behaviour runs before the date is read from the combos.
			super.clicSurBoutonGauche();
			WDObjet varWD_date_selectionnee = new WDDate();
			try
			{
				// Builds the date from the displayed year, month and day
				varWD_date_selectionnee.setValeur(mWD_COMBO_Annee.getProp(EWDPropriete.PROP_VALEURAFFICHEE).opPlus(mWD_COMBO_Mois1.getProp(EWDPropriete.PROP_VALEURAFFICHEE)).opPlus(mWD_COMBO_Jour1.getProp(EWDPropriete.PROP_VALEURAFFICHEE)));
				// The day list always has 31 entries whatever the month, so impossible dates can
				// be chosen. Year 2023, month "02" and day "31" give "20230231", which fails here
				// and leads to the message instead of a write.
				if (WDAPIDate.dateValide(varWD_date_selectionnee).getBoolean()) {
					GWDPGestmag_Tablette.getInstance();
					// The global return code set elsewhere in the project decides which due-date
					// field of FEN_Sel_differe receives the date. Values 1 to 5 map to
					// mWD_echeance_1 to mWD_echeance_5.
					WDObjet vWD_gxVretour = GWDPGestmag_Tablette.vWD_gxVretour;
					// If the code matches none of the five values, the valid date is silently
					// discarded and no field changes.
					if (vWD_gxVretour.opEgal(1, 0)) {
						GWDPGestmag_Tablette.getInstance().getFEN_Sel_differe().mWD_echeance_1.setValeur(varWD_date_selectionnee);
					}
					else if (vWD_gxVretour.opEgal(2, 0)) {
						GWDPGestmag_Tablette.getInstance().getFEN_Sel_differe().mWD_echeance_2.setValeur(varWD_date_selectionnee);
					}
					else if (vWD_gxVretour.opEgal(3, 0)) {
						GWDPGestmag_Tablette.getInstance().getFEN_Sel_differe().mWD_echeance_3.setValeur(varWD_date_selectionnee);
					}
					else if (vWD_gxVretour.opEgal(4, 0)) {
						GWDPGestmag_Tablette.getInstance().getFEN_Sel_differe().mWD_echeance_4.setValeur(varWD_date_selectionnee);
					}
					else if (vWD_gxVretour.opEgal(5, 0)) {
						GWDPGestmag_Tablette.getInstance().getFEN_Sel_differe().mWD_echeance_5.setValeur(varWD_date_selectionnee);
					}
				}
				else {
					// Only a message is shown for an invalid date. The combos keep their values so
					// the user can correct them and press Valider again.
					WDAPIDialogue.info("Date non valide");
				}
			}
			catch(WDErreurNonFatale | WDException erreur)
			{
				// Either framework error type raised while reading the combos or writing the
				// target field is passed to catch_GEN and does not leave the handler.
				erreur.catch_GEN();
			}
		}
	}
	
	/**
	 * Control references, assigned in creerChamps and configured in initialiserObjet. The inner
	 * classes read them directly, for example the button reading the three combos and the group.
	 */
	public WDGroupe mWD_GR_ZOOM;
	public GWDCOMBO_Jour1 mWD_COMBO_Jour1;
	public GWDCOMBO_Mois1 mWD_COMBO_Mois1;
	public GWDCOMBO_Annee mWD_COMBO_Annee;
	public GWDZM_SansNom1 mWD_ZM_SansNom1;
	public GWDb_Total_addition mWD_b_Total_addition;
	
	@Override
	public void declarerGlobale(WDObjet[] tabParamGlobale)
	{
		// Forwards the parameter array to the base class. The local length read below is not used
		// afterwards.
		super.declarerGlobale(tabParamGlobale, 0, 0);
		if ((tabParamGlobale != null)) {
			int nblinst = tabParamGlobale.length;
		}
	}

	@Override
	protected void creerChamps()
	{
		// Only creates the controls. Properties, lists and parent registration come later in
		// initialiserObjet and each combo's init, so the fields must not be used for display
		// before then.
		mWD_GR_ZOOM = new WDGroupe();
		mWD_COMBO_Jour1 = new GWDCOMBO_Jour1();
		mWD_COMBO_Mois1 = new GWDCOMBO_Mois1();
		mWD_COMBO_Annee = new GWDCOMBO_Annee();
		mWD_ZM_SansNom1 = new GWDZM_SansNom1();
		mWD_b_Total_addition = new GWDb_Total_addition();
	}

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3273242774507616345L);
		super.setChecksum("865146447");
		super.setNom("FI_Choix_Date");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(597, 193);
		super.setTailleMin(0, 0);
		super.setTailleMax(2147483647, 2147483647);
		super.setCouleurFond(4341307);
		activerEcoute();
		// The group is named and registered before the button's initialiserObjet, which attaches
		// the button to it through setGroupe.
		mWD_GR_ZOOM.init("GR_ZOOM");
		ajouter("GR_ZOOM", mWD_GR_ZOOM);
		// Each control is initialised before it is added under its name. The order here matches
		// the altitudes 1 to 5 set inside the controls.
		mWD_COMBO_Jour1.initialiserObjet();
		super.ajouter("COMBO_Jour1", mWD_COMBO_Jour1);
		mWD_COMBO_Mois1.initialiserObjet();
		super.ajouter("COMBO_Mois1", mWD_COMBO_Mois1);
		mWD_COMBO_Annee.initialiserObjet();
		super.ajouter("COMBO_Année", mWD_COMBO_Annee);
		mWD_ZM_SansNom1.initialiserObjet();
		super.ajouter("ZM_SansNom1", mWD_ZM_SansNom1);
		mWD_b_Total_addition.initialiserObjet();
		super.ajouter("b_Total_addition", mWD_b_Total_addition);
		// Closes the window's setup only after every child control has been added.
		super.terminerInitialisation();
	}
	public void activerEcoute()
	{
	}

	@Override
	public WDProjet getProjet() {
		// Both this method and getEnsemble return the project singleton, the same object the
		// button uses to reach FEN_Sel_differe and the global return code.
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}

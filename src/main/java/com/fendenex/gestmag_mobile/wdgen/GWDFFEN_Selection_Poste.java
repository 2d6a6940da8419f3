/*
 * Shows a post picker: post names read from INI settings fill a horizontal repeated zone with
 * three buttons per row, and the chosen post's number is handed back through the project variable
 * gxVretour before the window closes. declarerGlobale builds the list. It loads up to 30 names,
 * works out how many rows are needed, and adds each row's three numbers and names. The zone's
 * attributes push those values into the buttons' note and caption. A post button's click reads
 * those two properties back, while Quitter writes -1 instead. creerChamps must run before
 * initialiserObjet and before declarerGlobale, since both use the field objects it creates.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose Android activity (WDActiviteFenetre) fetches its instance from the project
 * singleton; all fields below are inner classes bound to this window through getWDFenetreThis.
 */
@SuppressWarnings("unused")
public class GWDFFEN_Selection_Poste extends WDFenetre
{
	/**
	 * Repeated zone in which every row carries the same three post buttons. Each row supplies its
	 * own values through the six attributes: the number goes into a button's note and the name
	 * into its caption.
	 */
	class GWDZR_Postes extends WDZoneRepetee
	{
		/**
		 * Binds each row's first value, the post number, to POSTE_1's note; the click handler
		 * returns that note, so this binding carries the selection result.
		 */
		class GWDATT_num_1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_num_1");
				setChampAssocie(mWD_POSTE_1);
				setProprieteAssocie(EWDPropriete.PROP_NOTE);
				GWDZR_Postes.this.activerEcoute();
				terminerInitialisation();
			}

		}
		public GWDATT_num_1 mWD_ATT_num_1 = new GWDATT_num_1();

		/**
		 * Binds each row's second value, the post name, to POSTE_1's caption; an empty name leaves
		 * the caption empty, which the click handler treats as no post.
		 */
		class GWDATT_nom_1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_nom_1");
				setChampAssocie(mWD_POSTE_1);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Postes.this.activerEcoute();
				terminerInitialisation();
			}

		}
		public GWDATT_nom_1 mWD_ATT_nom_1 = new GWDATT_nom_1();

		/**
		 * Same number-to-note pairing as ATT_num_1, for the middle button POSTE_2 (third value of
		 * a row).
		 */
		class GWDATT_num_2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_num_2");
				setChampAssocie(mWD_POSTE_2);
				setProprieteAssocie(EWDPropriete.PROP_NOTE);
				GWDZR_Postes.this.activerEcoute();
				terminerInitialisation();
			}

		}
		public GWDATT_num_2 mWD_ATT_num_2 = new GWDATT_num_2();

		/**
		 * Same name-to-caption pairing as ATT_nom_1, for POSTE_2 (fourth value of a row).
		 */
		class GWDATT_nom_2 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_nom_2");
				setChampAssocie(mWD_POSTE_2);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Postes.this.activerEcoute();
				terminerInitialisation();
			}

		}
		public GWDATT_nom_2 mWD_ATT_nom_2 = new GWDATT_nom_2();

		/**
		 * Number-to-note pairing for the bottom button POSTE_3 (fifth value of a row).
		 */
		class GWDATT_num_3 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_num_3");
				setChampAssocie(mWD_POSTE_3);
				setProprieteAssocie(EWDPropriete.PROP_NOTE);
				GWDZR_Postes.this.activerEcoute();
				terminerInitialisation();
			}

		}
		public GWDATT_num_3 mWD_ATT_num_3 = new GWDATT_num_3();

		/**
		 * Name-to-caption pairing for POSTE_3 (sixth and last value of a row).
		 */
		class GWDATT_nom_3 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setNom("ATT_nom_3");
				setChampAssocie(mWD_POSTE_3);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Postes.this.activerEcoute();
				terminerInitialisation();
			}

		}
		public GWDATT_nom_3 mWD_ATT_nom_3 = new GWDATT_nom_3();

		/**
		 * Top one of three stacked post buttons in a cell. Caption and note start empty and are
		 * filled per row by the attributes. The three buttons differ only in name, vertical
		 * position (y 8, 73, 138: a 65-pixel step for 55-pixel-high buttons), altitude and tab
		 * number.
		 */
		class GWDPOSTE_1 extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
				// Joins the window's GR_tactile group, which must already exist and be
				// initialised; the window's initialiserObjet inits the group before the zone that
				// initialises this button.
				setGroupe(mWD_GR_tactile);

				setQuid(2463583440997561403l);
				setChecksum("1700930417");
				setNom("POSTE_1");
				setType(4);
				setBulle("");
				setLibelle("");
				setMenuContextuel(null);
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(7,8);
				setTailleInitiale(120,55);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				// Integer.MAX_VALUE in both directions leaves the button's size unbounded.
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setNumTab(1);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage("",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,9610070,2.0,2.0,0,1,0,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				setImageFond("",1,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				setMarges(3,3,2);
				// Hooks up the click listener through the override below so taps reach
				// clicSurBoutonGauche.
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				activerEcouteurClic();
			}

			/**
			 * Returns the tapped post. getMoiMeme gives the button in the tapped row, so its note
			 * holds that row's number for this position; for example, the top button of the second
			 * row gives 4. An empty caption, as in slots with no INI name, is ignored and the
			 * window stays open.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).opDiff(""))
					{
						// The note is stored in the project variable gxVretour, which carries the
						// result out of this window, and only then is the window closed.
						GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
						WDAPIFenetre.ferme();
					}
				}
				catch(WDErreurNonFatale e1)
				{
					e1.catch_GEN();
				}
				catch(WDException e2)
				{
					e2.catch_GEN();
				}
			}
		}
		public GWDPOSTE_1 mWD_POSTE_1 = new GWDPOSTE_1();

		/**
		 * Same as POSTE_1 except for its name, its position (y 73), altitude 2 and tab number 2;
		 * its note carries the row's middle number.
		 */
		class GWDPOSTE_2 extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
				setGroupe(mWD_GR_tactile);

				setQuid(2463583440997626939l);
				setChecksum("1700995953");
				setNom("POSTE_2");
				setType(4);
				setBulle("");
				setLibelle("");
				setMenuContextuel(null);
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(7,73);
				setTailleInitiale(120,55);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage("",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,9610070,2.0,2.0,0,1,0,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				setImageFond("",1,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				setMarges(3,3,2);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// Same guard as in POSTE_1: a button with an empty caption does nothing.
					if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).opDiff(""))
					{
						GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
						WDAPIFenetre.ferme();
					}
				}
				catch(WDErreurNonFatale e1)
				{
					e1.catch_GEN();
				}
				catch(WDException e2)
				{
					e2.catch_GEN();
				}
			}
		}
		public GWDPOSTE_2 mWD_POSTE_2 = new GWDPOSTE_2();

		/**
		 * Same as POSTE_1 except for its name, its position (y 138, ending at 193 inside the
		 * 232-high cell), altitude 3 and tab number 3; its note carries the row's last number.
		 */
		class GWDPOSTE_3 extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
				setGroupe(mWD_GR_tactile);

				setQuid(2463583440997692475l);
				setChecksum("1701061489");
				setNom("POSTE_3");
				setType(4);
				setBulle("");
				setLibelle("");
				setMenuContextuel(null);
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(7,138);
				setTailleInitiale(120,55);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setNumTab(3);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0,false);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage("",0,2,5,null,null,null);
				setOpacite(100);
				setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),0,-251658240);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,9610070,2.0,2.0,0,1,0,null));
				setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
				setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				setImageFond("",1,0,1,1);
				setParamAnimationChamp(41,32,300);
				setParamAnimationChamp(42,1,200);
				setMarges(3,3,2);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
				activerEcouteurClic();
			}

			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// Same guard as in POSTE_1: a button with an empty caption does nothing.
					if (WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE).opDiff(""))
					{
						GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOTE));
						WDAPIFenetre.ferme();
					}
				}
				catch(WDErreurNonFatale e1)
				{
					e1.catch_GEN();
				}
				catch(WDException e2)
				{
					e2.catch_GEN();
				}
			}
		}
		public GWDPOSTE_3 mWD_POSTE_3 = new GWDPOSTE_3();

		/**
		 * Attributes are registered in the same order as the values declarerGlobale passes to
		 * zoneRepeteeAjouteLigne: number then name for button 1, then for 2, then for 3. Changing
		 * the order on only one side would put numbers into captions and names into notes.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_ATT_num_1.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_num_1);
			mWD_ATT_nom_1.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_nom_1);
			mWD_ATT_num_2.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_num_2);
			mWD_ATT_nom_2.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_nom_2);
			mWD_ATT_num_3.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_num_3);
			mWD_ATT_nom_3.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_nom_3);

			// Buttons are initialised here, which also makes them join GR_tactile, and then
			// registered under the names the zone uses for them.
			mWD_POSTE_1.initialiserObjet();
			super.ajouterChamp("POSTE_1", mWD_POSTE_1);
			mWD_POSTE_2.initialiserObjet();
			super.ajouterChamp("POSTE_2", mWD_POSTE_2);
			mWD_POSTE_3.initialiserObjet();
			super.ajouterChamp("POSTE_3", mWD_POSTE_3);

			creerAttributAuto();
		}

		/**
		 * Rows run left to right, so each added row appears as a column of three buttons; this is
		 * why declarerGlobale counts rows as columns.
		 */
		@Override
		protected boolean isHorizontale()
		{
			return true;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
			// Each row cell is 135 wide and 232 high inside a zone 440 wide (setTailleInitiale
			// below), so three cells (3 × 135 = 405) fit before scrolling is needed. That matches
			// the rule in declarerGlobale that shows the swipe hint only above three columns.
			setRectCompPrincipal(0,0,135,232);
			setQuid(2463583440997299259l);
			setChecksum("1700680365");
			setNom("ZR_Postes");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(139,84);
			setTailleInitiale(440,232);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8,1000,1000,1000,0,0,false);
			setNumTab(2);
			setModeAscenseur(1,1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,0,1,135,232);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0f,2,0,1,0.0f),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setStyleSeparateurVerticaux(false,-1);
			setStyleSeparateurHorizontaux(0,-1);
			setDessinerLigneVide(false);
			setCouleurCellule(-1,-1,2171169,-1,16777215);
			setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			// Sub-objects are set up after the zone's own properties and listener, and before
			// terminerInitialisation closes the setup.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDZR_Postes mWD_ZR_Postes;

	/**
	 * Multiline zone holding one static line whose only field is the "Choisir un Poste" heading
	 * label.
	 */
	class GWDZM_SansNom1 extends WDZoneMultiligne
	{
		class GWDLIB_Poste extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());

				setQuid(2463583440997102651l);
				setChecksum("1700471209");
				setNom("LIB_Poste");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Choisir un Poste");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(176,12);
				setTailleInitiale(248,27);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0,1000,1000,1000,1000,0,false);
				setEllipse(0);
				setTauxParallaxe(0,0,false);
				setPresenceLibelle(true);
				setStyleLibelle(16777215,-1,creerPolice_GEN("Roboto",-9.0f,2,0,1,0.0f),3,0,2236962,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				setOpacite(100);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}

		}
		public GWDLIB_Poste mWD_LIB_Poste = new GWDLIB_Poste();

		class GWDZM_SansNom1_Ligne1 extends LigneZMLStatique
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();

				mWD_LIB_Poste.initialiserObjet();
				super.ajouterChamp(mWD_LIB_Poste);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setHauteurInitiale(46);
				setVisibleInitial(true);
				setModeSelection(0);
				initialiserSousObjets();
				terminerInitialisation();
			}

		}
		public GWDZM_SansNom1_Ligne1 mWD_ZM_SansNom1_Ligne1 = new GWDZM_SansNom1_Ligne1();

		@Override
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

			setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
			setPresenceLibelle(false);
			setQuid(2463583440996971579l);
			setChecksum("1700383001");
			setNom("ZM_SansNom1");
			setType(97);
			setBulle("");
			setLibelle("Zone multiligne");
			setMenuContextuelSysteme();
			setCurseurSouris(0);
			setNote("","");
			setNavigable(true);
			setEtatInitial(0);
			// Starts at x -33 and is 766 wide, so it runs past both sides of the 660-wide window
			// (to x 733).
			setPositionInitiale(-33,30);
			setTailleInitiale(766,46);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setNumTab(1);
			setAltitude(2);
			setAncrageInitial(8,1000,1000,1000,1000,0,false);
			setIndiceModeleLigneDynamique(0);
			setTauxParallaxe(0,0,false);
			setOpacite(100);
			setCouleurTexteAutomatique(-16777215);
			setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0f,2,0,1,0.0f),-1,0,8421504);
			setCouleurSeparateur(-1);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,10793840,2372352,10793840,2.0,2.0,0,1,0,null),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,10793840,2.0,2.0,0,1,0,null));
			setStyleSelection(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Bg_Sheet_Select@dpi160.png?_3NP_10_10_10_10",new int[] {1,2,1,2,2,2,1,2,1},new int[] {10,10,10,10},-1,1,0,null));
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDZM_SansNom1 mWD_ZM_SansNom1;

	/**
	 * Decorative 80×80 picture whose initial value is an image file path; its activerEcoute
	 * registers no listener.
	 */
	class GWDImage1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());

			setQuid(2463583440997168187l);
			setChecksum("1700539025");
			setNom("Image1");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(30,144);
			setTailleInitiale(80,80);
			setValeurInitiale("D:\\Gestmag_Tablette\\Poste_80_1.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setTransparence(1);
			setParamImage(1,0,false,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,10,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.0f,2,0,1,0.0f),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDImage1 mWD_Image1;

	/**
	 * Quitter button anchored near the bottom right at (587,285); it lets the user leave without
	 * choosing a post.
	 */
	class GWDQUITTEPOSTE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());

			setQuid(2463583440997233723l);
			setChecksum("1700602737");
			setNom("QUITTEPOSTE");
			setType(4);
			setBulle("Quitter cet écran");
			setLibelle("Quitter");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(587,285);
			setTailleInitiale(65,50);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(5,0,1000,1000,1000,0,false);
			setNumTab(-1);
			setLettreAppel(121);
			setTypeBouton(2);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0,false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2,5,null,null,null);
			setOpacite(100);
			setStyleLibelleRepos(12632256,creerPolice_GEN("Roboto",-7.0f,2,1,1,0.0f),0,8421504);
			setStyleLibelleSurvol(12632256,creerPolice_GEN("Roboto",-7.0f,2,1,1,0.0f),0,8421504);
			setStyleLibelleEnfonce(12632256,creerPolice_GEN("Roboto",-7.0f,2,1,1,0.0f),0,8421504);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,12632256,4210752,-1,2.0,2.0,1,1,0,null));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,13311,127,-1,2.0,2.0,1,1,0,null));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,33023,127,-1,2.0,2.0,1,1,0,null));
			setCadreGrise(WDCadreFactory.creerCadre_GEN(2,12632256,4210752,-1,2.0,2.0,1,1,0,null));
			setImageFond("",1,0,1,6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			setMarges(3,3,2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		/**
		 * Writes -1, which no post number can equal because row numbering starts at 1, so a cancel
		 * can be told apart from a choice, then closes the window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				GWDPGestmag_Tablette.getInstance().vWD_gxVretour.setValeur(-1);
				WDAPIFenetre.ferme();
			}
			catch(WDErreurNonFatale e1)
			{
				e1.catch_GEN();
			}
			catch(WDException e2)
			{
				e2.catch_GEN();
			}
		}
	}
	public GWDQUITTEPOSTE mWD_QUITTEPOSTE;

	/**
	 * Swipe hint, hidden at start; declarerGlobale makes it visible only when the zone needs more
	 * than three columns.
	 */
	class GWDLib_info extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());

			setQuid(2463583440998282299l);
			setChecksum("1701650857");
			setNom("Lib_info");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Balayez ici pour faire défiler");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(248,291);
			setTailleInitiale(235,17);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(false);
			setAltitude(6);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(8421504,-1,creerPolice_GEN("Roboto",-7.0f,2,0,1,0.0f),3,0,8421504,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDLib_info mWD_Lib_info;

	/**
	 * Static footer caption with no listener.
	 */
	class GWDLib_gestmag extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());

			setQuid(2463583440996906043l);
			setChecksum("1700274601");
			setNom("Lib_gestmag");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Gestmag 2023");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(2,324);
			setTailleInitiale(154,17);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0,1000,1000,1000,1000,0,false);
			setEllipse(0);
			setTauxParallaxe(0,0,false);
			setPresenceLibelle(true);
			setStyleLibelle(8421504,-1,creerPolice_GEN("Roboto",-7.0f,2,1,1,0.0f),3,0,8421504,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0,0,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

	}
	public GWDLib_gestmag mWD_Lib_gestmag;

	/**
	 * Context menu shown in action-bar mode with four options numbered 2 to 5;
	 * OPT_RechercheArticle is the only one that overrides selectionOptionMenu.
	 */
	class GWDMMENU_Bouton extends WDMenuContextuel
	{
		class GWDMOPT_RechercheArticle extends WDOptionMenu
		{
			public GWDMOPT_RechercheArticle(boolean paramBoolean)
			{
				super(paramBoolean);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Bouton.this);
				setQuid(2463583440997823547l);
				setNom("OPT_RechercheArticle");
				setType(40001);
				setLibelle("Recherche Article");
				setEtat(0);
				setImage("");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(2);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			/**
			 * Opens the project's FEN_rechercherarticle2 instance as a child window with
			 * ouvreFille; this window is not closed by the call.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				try
				{
					WDAPIFenetre.ouvreFille(GWDPGestmag_Tablette.getInstance().mWD_FEN_rechercherarticle2);
				}
				catch(WDErreurNonFatale e1)
				{
					e1.catch_GEN();
				}
				catch(WDException e2)
				{
					e2.catch_GEN();
				}
			}

		}
		public GWDMOPT_RechercheArticle mWD_OPT_RechercheArticle = new GWDMOPT_RechercheArticle(true);

		class GWDMOPT_Fonction extends WDOptionMenu
		{
			public GWDMOPT_Fonction(boolean paramBoolean)
			{
				super(paramBoolean);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Bouton.this);
				setQuid(2463583440997889083l);
				setNom("OPT_Fonction");
				setType(40001);
				setLibelle("Fonction");
				setEtat(0);
				setImage("");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(3);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				// Calls the enclosing window's activerEcoute, whose body is empty; this option
				// defines no selectionOptionMenu of its own.
				GWDFFEN_Selection_Poste.this.activerEcoute();
			}

		}
		public GWDMOPT_Fonction mWD_OPT_Fonction = new GWDMOPT_Fonction(true);

		class GWDMOPT_Reglement extends WDOptionMenu
		{
			public GWDMOPT_Reglement(boolean paramBoolean)
			{
				super(paramBoolean);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Bouton.this);
				setQuid(2463583440997954619l);
				setNom("OPT_Règlement");
				setType(40001);
				setLibelle("Règlement");
				setEtat(0);
				setImage("");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(4);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				// Same setup as OPT_Fonction, with numero 4 and the window's empty activerEcoute.
				GWDFFEN_Selection_Poste.this.activerEcoute();
			}

		}
		public GWDMOPT_Reglement mWD_OPT_Reglement = new GWDMOPT_Reglement(true);

		class GWDMOPT_Vendeur extends WDOptionMenu
		{
			public GWDMOPT_Vendeur(boolean paramBoolean)
			{
				super(paramBoolean);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU_Bouton.this);
				setQuid(2463583440998020155l);
				setNom("OPT_Vendeur");
				setType(40001);
				setLibelle("Vendeur");
				setEtat(0);
				setImage("");
				setVisibleInitial(true);
				setCochee(false);
				setNumero(5);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				// Same setup as OPT_Fonction, with numero 5 and the window's empty activerEcoute.
				GWDFFEN_Selection_Poste.this.activerEcoute();
			}

		}
		public GWDMOPT_Vendeur mWD_OPT_Vendeur = new GWDMOPT_Vendeur(true);

		/**
		 * Options are initialised and then added in numero order 2, 3, 4, 5.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_OPT_RechercheArticle.initialiserObjet();
			super.ajouterMenu(mWD_OPT_RechercheArticle);
			mWD_OPT_Fonction.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Fonction);
			mWD_OPT_Reglement.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Reglement);
			mWD_OPT_Vendeur.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Vendeur);
		}

		/**
		 * Action-bar mode, which matches each option's setAffichageDansActionBar(true).
		 */
		@Override
		public boolean isModeActionBar()
		{
			return true;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Selection_Poste.this.getWDFenetreThis());

			setQuid(2463583440997758011l);
			setNom("MENU_Bouton");
			setType(40001);
			setTitreMenu("Menu");
			setStyleOptionRepos(-16777215,-16777215,GWDFFEN_Selection_Poste.this.creerPolice_GEN("Segoe UI",-12.0f,2,0,1,0.0f));
			setStyleOptionSurvol(-16777215,-16777215,GWDFFEN_Selection_Poste.this.creerPolice_GEN("Segoe UI",-12.0f,2,0,1,0.0f));
			GWDFFEN_Selection_Poste.this.activerEcoute();
			initialiserSousObjets();
		}

	}
	public GWDMMENU_Bouton mWD_MENU_Bouton;

	/**
	 * Group shared by the three post buttons; it is created in creerChamps and named and
	 * registered first in initialiserObjet so that the buttons can join it.
	 */
	public WDGroupe mWD_GR_tactile;

	/**
	 * Each of these is assigned a typed object and registered by name in declarerGlobale before
	 * the code of this class reads it.
	 */
	public WDObjet vWD_nXPoste = WDVarNonAllouee.ref;
	public WDObjet vWD_lign = WDVarNonAllouee.ref;
	public WDObjet vWD_Der_non_vide = WDVarNonAllouee.ref;
	public WDObjet vWD_gnNBR_colonne = WDVarNonAllouee.ref;
	public WDObjet vWD_Nom_poste = WDVarNonAllouee.ref;
	public WDObjet vWD_num = WDVarNonAllouee.ref;
	public WDObjet vWD_Etat = WDVarNonAllouee.ref;

	/**
	 * Android activity for this window; getFenetre looks the window up on the project singleton at
	 * each call instead of keeping its own reference.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_Selection_Poste;
		}
	}

	/**
	 * Builds the window's data when it opens. It reads the post names, derives the column count,
	 * shows the swipe hint if needed and fills ZR_Postes one row at a time. It needs mWD_ZR_Postes
	 * and mWD_Lib_info, which exist only after creerChamps.
	 */
	@Override
	public void declarerGlobale(WDObjet []parametres)
	{
		super.declarerGlobale(parametres, 0, 0);
		if (parametres != null)
		{
			int nbParams = parametres.length;
		}

		try
		{
			// nXPoste is seeded from gxVretour, the same project variable that the buttons later
			// overwrite with the result.
			vWD_nXPoste = new WDEntier4();
			vWD_nXPoste.setValeur(GWDPGestmag_Tablette.getInstance().vWD_gxVretour);
			super.ajouterVariableGlobale("nXPoste", vWD_nXPoste);
			super.ajouterVariableGlobale("lign", vWD_lign = new WDChaineU());
			vWD_Der_non_vide = new WDEntier4();
			vWD_Der_non_vide.setValeur(0);
			super.ajouterVariableGlobale("Der_non_vide", vWD_Der_non_vide);
			vWD_gnNBR_colonne = new WDEntier4();
			vWD_gnNBR_colonne.setValeur(0);
			super.ajouterVariableGlobale("gnNBR_colonne", vWD_gnNBR_colonne);
			// Nom_poste is a one-dimensional array of 30 slots, indexed 1 to 30 both by the loop
			// below and by the row numbers; slots whose INI entry is empty are not written by the
			// loop.
			super.ajouterVariableGlobale("Nom_poste", vWD_Nom_poste = new WDTableauSimple(1,new int []{30},0,16,0));
			// Reads up to 30 post names from the INI file and remembers the last non-empty index
			WDObjet vWD_i = new WDEntier4(1);
			while(vWD_i.opInfEgal(30))
			{
				// Each name comes from the global procedure fWD_lIRE_INI_CS, called with the
				// strings RESEAU and Poste and a key made of Nom_Poste_ plus the index
				// (Nom_Poste_1 to Nom_Poste_30). sansEspace trims the value, so a name of only
				// spaces counts as empty.
				vWD_lign.setValeur(WDAPIChaine.sansEspace(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("RESEAU"), new WDChaineU("Poste"), ((WDObjet) new WDChaineU("Nom_Poste_")).opPlus(WDAPINum.numeriqueVersChaine(vWD_i)))));
				// Gaps are allowed: an empty entry is skipped, but Der_non_vide keeps the highest
				// non-empty index, so names at 1, 2 and 7 give 7.
				if (vWD_lign.opDiff(""))
				{
					vWD_Der_non_vide.setValeur(vWD_i);
					vWD_Nom_poste.get(vWD_i).setValeur(vWD_lign);
				}
				vWD_i.opInc();
			}
			// At least nine slots, three full columns, are always laid out, so that few names
			// still fill the visible area; for example, four names raise Der_non_vide from 4 to 9.
			if (vWD_Der_non_vide.opInf(9))
			{
				vWD_Der_non_vide.setValeur(9);
			}
			// Columns needed are the ceiling of Der_non_vide / 3: 9 gives 3, 10 gives 4 and 30
			// gives 10. The largest number later produced is 3 × 10 = 30, still inside Nom_poste.
			vWD_gnNBR_colonne.setValeur(WDAPIMath.arrondiSuperieur(vWD_Der_non_vide.opDiv(3)));
			// More than three columns do not fit in the 440-wide zone with 135-wide cells, so the
			// hint is made visible; exactly three columns (Der_non_vide 7 to 9) keep it hidden.
			if (vWD_gnNBR_colonne.opSup(3))
			{
				mWD_Lib_info.setProp(EWDPropriete.PROP_VISIBLE, true);
			}
			// num holds the three post numbers of the row being added and is overwritten for each
			// row.
			super.ajouterVariableGlobale("num", vWD_num = new WDTableauSimple(1,new int []{3},0,8,0));
			super.ajouterVariableGlobale("Etat", vWD_Etat = new WDTableauSimple(1,new int []{3},0,16,0));
			// One repeated-zone row per column, three posts per row
			vWD_i = new WDEntier4(vWD_gnNBR_colonne);
			WDObjet vWD_x = new WDEntier4(1);
			while(vWD_x.opInfEgal(vWD_i))
			{
				// Row x gets the numbers 3(x−1)+1, +2 and +3; for example, x = 2 gives 4, 5 and 6.
				vWD_num.get(1).setValeur(((WDObjet) new WDEntier4(3)).opMult(vWD_x.opMoins(1)).opPlus(1));
				vWD_num.get(2).setValeur(((WDObjet) new WDEntier4(3)).opMult(vWD_x.opMoins(1)).opPlus(2));
				vWD_num.get(3).setValeur(((WDObjet) new WDEntier4(3)).opMult(vWD_x.opMoins(1)).opPlus(3));
				// Values are passed in attribute order, number then name for buttons 1, 2 and 3. A
				// slot the INI loop did not fill gets no name, so its button has no caption and
				// its click is ignored.
				WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Postes, new WDObjet[] { vWD_num.get(1), vWD_Nom_poste.get(vWD_num.get(1)), vWD_num.get(2), vWD_Nom_poste.get(vWD_num.get(2)), vWD_num.get(3), vWD_Nom_poste.get(vWD_num.get(3)) });
				vWD_x.opInc();
			}
		}
		catch(WDErreurNonFatale e1)
		{
			e1.catch_GEN();
		}
		catch(WDException e2)
		{
			e2.catch_GEN();
		}
	}

	/**
	 * Only constructs the field objects; their properties are set later in initialiserObjet, in
	 * the same order. GR_tactile comes first so that it exists before any button joins it.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_tactile = new WDGroupe();
		mWD_Lib_gestmag = new GWDLib_gestmag();
		mWD_ZM_SansNom1 = new GWDZM_SansNom1();
		mWD_Image1 = new GWDImage1();
		mWD_QUITTEPOSTE = new GWDQUITTEPOSTE();
		mWD_ZR_Postes = new GWDZR_Postes();
		mWD_Lib_info = new GWDLib_info();
		mWD_MENU_Bouton = new GWDMMENU_Bouton();
	}

	/**
	 * Sets the window's own properties, then initialises and registers every field. The group
	 * comes first because POSTE_1 to POSTE_3 join it while ZR_Postes initialises, and the menu is
	 * attached as a context menu last, before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2463583440996512827l);
		super.setChecksum("1703970026");
		super.setNom("FEN_Selection_Poste");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(4931380);
		super.setPositionInitiale(0,0);
		// 660 × 343 window: the 440-wide zone at x 139 and the Quitter button at x 587 (65 wide,
		// ending at 652) both fit inside its width.
		super.setTailleInitiale(660,343);
		super.setTitre("Selection_Poste");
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
		activerEcoute();
		// The group must be named and registered before ZR_Postes initialises, because its buttons
		// call setGroupe with it.
		mWD_GR_tactile.init("GR_tactile");
		ajouter("GR_tactile", mWD_GR_tactile);
		mWD_Lib_gestmag.initialiserObjet();
		super.ajouter("Lib_gestmag", mWD_Lib_gestmag);
		mWD_ZM_SansNom1.initialiserObjet();
		super.ajouter("ZM_SansNom1", mWD_ZM_SansNom1);
		mWD_Image1.initialiserObjet();
		super.ajouter("Image1", mWD_Image1);
		mWD_QUITTEPOSTE.initialiserObjet();
		super.ajouter("QUITTEPOSTE", mWD_QUITTEPOSTE);
		mWD_ZR_Postes.initialiserObjet();
		super.ajouter("ZR_Postes", mWD_ZR_Postes);
		mWD_Lib_info.initialiserObjet();
		super.ajouter("Lib_info", mWD_Lib_info);
		mWD_MENU_Bouton.initialiserObjet();
		ajouterMenuContextuel(mWD_MENU_Bouton);
		super.terminerInitialisation();
	}

	/**
	 * Resolves to the GWDPGestmag_Tablette singleton, the same object that holds gxVretour and
	 * this window's instance.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	/**
	 * Same singleton as getProjet, returned under its element-set interface.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	/**
	 * Empty: the window itself registers no listener; the menu options that call it therefore
	 * register nothing either.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * The overrides from here to the end return fixed display settings that do not depend on any
	 * state of the window.
	 */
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

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Template name matching the Material Design Blue template images used by ZR_Postes and
	 * ZM_SansNom1.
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
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

}

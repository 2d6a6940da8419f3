/*
 * Builds a colour-picking window with three colour components. Each component has a slider, a
 * numeric entry and a 101-row strip of colour samples; the window also has a swatch for the colour
 * being built, a swatch for the starting colour, a TSL/RVB mode switch and two closing buttons.
 * declarerGlobale takes the starting colour as its one parameter and splits it into hue,
 * saturation and lightness in the shared fields vWD_gnValeurTouR, vWD_gnValeurSouV and
 * vWD_gnValeurLouB, then fills the strips and calls fWD_modifCouleur. Each slider move, entry
 * validation or mode change writes into those shared fields and calls fWD_modifCouleur, which
 * repaints the strips and the new swatch and copies the fields back into the sliders and entries.
 * Sauver passes the new colour back through a project global and QUITTE passes false; both then
 * close the window. creerChamps must build the inner field objects before initialiserObjet or
 * declarerGlobale touch them.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.potentiometre.WDPotentiometre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFFEN_ConfigCouleur_old extends WDFenetre {

	/**
	 * Strip of sample colours for the first component, which is hue in TSL mode and red in RVB
	 * mode. declarerGlobale appends its 101 rows, and fWD_modifCouleur paints row i with the
	 * colour whose first component equals row value i-1 while the other two components keep their
	 * current values.
	 */
	class GWDZR_TouR extends WDZoneRepetee
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 25, 3);
			super.setQuid(2468472093487381893L);
			super.setChecksum("-2138457793");
			super.setNom("ZR_TouR");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 174 with width 25, the strip reaches x 199. POT_TouR starts at x 190, so the
			// two fields overlap horizontally, and the altitude set below decides which one is
			// drawn on top.
			super.setPositionInitiale(174, 160);
			super.setTailleInitiale(25, 300);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitude 1 is lower than POT_TouR's altitude 2, so the slider is drawn above the
			// strip where they overlap.
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			// Tab order over the whole window puts the three sliders at 1 to 3, the three strips
			// at 4 to 6, the three entries at 7 to 9 and the mode switch at 10. The two buttons
			// use -1.
			super.setNumTab(4);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 25, 3);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 16098626, 16777215);
			super
			        .setImagePlusMoins(
			            "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * No listener is enabled here, so this override adds no event handling for the strip. Its
		 * row colours change only when fWD_modifCouleur sets their background.
		 */
		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Code exécuté lors de l'initialisation du champ : la hauteur de ligne vaut le centième de la hauteur du champ
		 */
		@Override
		public void init()
		{
			// The base initialisation runs first, so the field height read below is the one the
			// framework has already set up.
			super.init();
			try {
				// getMoiMeme() is the field whose code is running, which here is this strip. The
				// row height becomes the field height divided by 100 and rounded. For a height of
				// 300 this gives 3, so the 101 rows take about 303 pixels and each row stands for
				// one step of the component.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEURLIGNE, WDAPIMath.arrondi((WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_HAUTEUR)).opDiv(100)));
			} catch (WDErreurNonFatale | WDException erreur) {
				// Any error raised while computing or setting the row height is handled here, and
				// the strip keeps its default row height.
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Slider for the first component. Its modification listener copies the slider position into
	 * vWD_gnValeurTouR and triggers a full repaint through fWD_modifCouleur.
	 */
	class GWDPOT_TouR extends WDPotentiometre
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093487447429L);
			super.setChecksum("-2138400465");
			super.setNom("POT_TouR");
			super.setType(12);
			super.setBulle("");
			super.setLibelle("Potentiomètre");
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Sits at x 190 over the right part of ZR_TouR (x 174 to 199), and is 11 pixels taller
			// than the strip.
			super.setPositionInitiale(190, 155);
			super.setTailleInitiale(24, 311);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			// First stop in the tab order, ahead of the strips and the entries.
			super.setNumTab(1);
			super.setPresenceLibelle(false);
			// The 0 and 360 bounds are the same hue range that the mode switch writes back to
			// PROP_BORNEMAX when TSL mode is chosen.
			super.setParamPotar(0, 360, 0, true, 1, true);
			super.setParamGraduation(false, false);
			super.setImage("", 1, 0, 1, 2);
			super.setImageFond("", 1, 0, 1);
			super.setTauxParallaxe(0, 0, false);
			super
			        .setStylePotar(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, 11570760, 2d, 2d, 0, 1, 0, null),
			            14869218);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super
			        .setCadreInterne(
			            WDCadreFactory.creerCadre_GEN(1, -150994944, 0, 16506555, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setPersistant(false);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Turning on the modification listener is what makes the framework call the modification()
		 * override below. The strips do not turn it on.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		/**
		 * Code exécuté pour une modification de la valeur de champ (opération potentiellement non humaine)
		 */
		@Override
		public void modification()
		{
			super.modification();
			try {
				// Stores the slider's value in the shared first component before the repaint reads
				// it.
				vWD_gnValeurTouR.setValeur(this);
				// Passing 1 tells fWD_modifCouleur to skip ZR_TouR. That strip's row colours
				// depend only on the second and third components, which have not changed, so it
				// only needs repainting when those change.
				fWD_modifCouleur(new WDEntier4(1));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Numeric entry for the first component. A click on its keyboard action button clamps the
	 * typed value, stores it and repaints.
	 */
	class GWDSAI_TouR extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			// The label takes the first 26 pixels of the field's 62-pixel width, and the entry
			// area gets the remaining 36.
			super.setRectLibelle(0, 2, 26, 22);
			super.setRectCompPrincipal(26, 2, 36, 22);
			super.setQuid(2468472093487512965L);
			super.setChecksum("-2138293028");
			super.setNom("SAI_TouR");
			super.setType(20004);
			super.setBulle("");
			// Starting label for TSL mode. The mode switch replaces it with "R :" in RVB mode and
			// restores "T :" in TSL mode.
			super.setLibelle("T :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(142, 113);
			super.setTailleInitiale(62, 26);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			// A three-character mask, wide enough for the largest maxima 360 and 255.
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(7);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(4, "");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super
			        .setCadreInterne(
			            WDCadreFactory
			                    .creerCadre_GEN(
			                        "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",
			                        new int[]
			                        {
			                                1, 4, 1, 2, 2, 2, 1, 4, 1
			                        },
			                        new int[]
			                        {
			                                8, 8, 8, 8
			                        },
			                        -1,
			                        5,
			                        1,
			                        null),
			            2,
			            0,
			            0,
			            0);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			super
			        .setStyleJeton(
			            WDCadreFactory
			                    .creerCadre_GEN(2, 15963681, 7542272, 15963681, 2d, 2d, 1, 1, 0, null),
			            16777215,
			            -16777215,
			            "",
			            1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super
			        .setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(
			    2236962,
			    creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Code exécuté quand le bouton action est cliqué
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			// Base handling of the action button runs before the value is checked.
			super.clicBtnActionClavier();
			try {
				// Ramène la saisie à la borne max du potentiomètre
				if (opSup(mWD_POT_TouR.getProp(EWDPropriete.PROP_BORNEMAX))) {
					setValeur(mWD_POT_TouR.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				// Stores the value after the clamp, so the shared field receives at most the
				// slider maximum.
				vWD_gnValeurTouR.setValeur(this);
				// Passing 1 skips repainting ZR_TouR, as the slider's own handler does. The entry
				// itself is rewritten afterwards from the shared field.
				fWD_modifCouleur(new WDEntier4(1));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				// On error, the error's own return value replaces the WDVoid result below.
				return erreur.getValeurRetour();
			}
			return new WDVoid("clicBtnActionClavier");
		}
	}

	/**
	 * Numeric entry for the second component: saturation in TSL mode and green in RVB mode. Its
	 * action button follows the same path as SAI_TouR's, with index 2.
	 */
	class GWDSAI_SouV extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 26, 22);
			super.setRectCompPrincipal(26, 2, 36, 22);
			super.setQuid(2468472093487775109L);
			super.setChecksum("-2138030884");
			super.setNom("SAI_SouV");
			super.setType(20004);
			super.setBulle("");
			// The mode switch changes this label to "V :" in RVB mode and back to "S :" in TSL
			// mode.
			super.setLibelle("S :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed to the right of SAI_TouR (x 142 to 204) on the same row at y 113.
			super.setPositionInitiale(216, 113);
			super.setTailleInitiale(62, 26);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(8);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(4, "");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super
			        .setCadreInterne(
			            WDCadreFactory
			                    .creerCadre_GEN(
			                        "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",
			                        new int[]
			                        {
			                                1, 4, 1, 2, 2, 2, 1, 4, 1
			                        },
			                        new int[]
			                        {
			                                8, 8, 8, 8
			                        },
			                        -1,
			                        5,
			                        1,
			                        null),
			            2,
			            0,
			            0,
			            0);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			super
			        .setStyleJeton(
			            WDCadreFactory
			                    .creerCadre_GEN(2, 15963681, 7542272, 15963681, 2d, 2d, 1, 1, 0, null),
			            16777215,
			            -16777215,
			            "",
			            1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super
			        .setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super
			        .setStyleLibelleErreurSaisieObligatoire(
			            2236962,
			            creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super
			        .setStyleLibelleIndicationSaisieObligatoire(
			            2236962,
			            creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Code exécuté quand le bouton action est cliqué
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			try {
				// Ramène la saisie à la borne max du potentiomètre
				if (opSup(mWD_POT_SouV.getProp(EWDPropriete.PROP_BORNEMAX))) {
					setValeur(mWD_POT_SouV.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				vWD_gnValeurSouV.setValeur(this);
				// Passing 2 skips ZR_SouV, whose row colours depend only on the first and third
				// components.
				fWD_modifCouleur(new WDEntier4(2));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return new WDVoid("clicBtnActionClavier");
		}
	}

	/**
	 * Slider for the second component. It follows the same pattern as POT_TouR, storing into
	 * vWD_gnValeurSouV and repainting with index 2.
	 */
	class GWDPOT_SouV extends WDPotentiometre
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093487709573L);
			super.setChecksum("-2138138321");
			super.setNom("POT_SouV");
			super.setType(12);
			super.setBulle("");
			super.setLibelle("Potentiomètre");
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(265, 155);
			super.setTailleInitiale(24, 311);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setPresenceLibelle(false);
			// The 0 to 100 range is the saturation bound that the mode switch sets for TSL mode.
			// In RVB mode it becomes 0 to 255.
			super.setParamPotar(0, 100, 0, true, 1, true);
			super.setParamGraduation(false, false);
			super.setImage("", 1, 0, 1, 2);
			super.setImageFond("", 1, 0, 1);
			super.setTauxParallaxe(0, 0, false);
			super
			        .setStylePotar(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, 11570760, 2d, 2d, 0, 1, 0, null),
			            14869218);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super
			        .setCadreInterne(
			            WDCadreFactory.creerCadre_GEN(1, -150994944, 0, 16506555, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setPersistant(false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		/**
		 * Code exécuté pour une modification de la valeur de champ (opération potentiellement non humaine)
		 */
		@Override
		public void modification()
		{
			super.modification();
			try {
				// Stores the slider's value in the shared second component.
				vWD_gnValeurSouV.setValeur(this);
				// Index 2 leaves ZR_SouV unpainted, because changing the second component does not
				// change that strip's colours.
				fWD_modifCouleur(new WDEntier4(2));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Strip of sample colours for the second component. Row i shows the second component at value
	 * i-1 (scaled to 0 to 255 in RVB mode), combined with the current first and third components.
	 */
	class GWDZR_SouV extends WDZoneRepetee
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 25, 3);
			super.setQuid(2468472093487644037L);
			super.setChecksum("-2138195649");
			super.setNom("ZR_SouV");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(249, 160);
			super.setTailleInitiale(25, 300);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			// Altitude 5 is below POT_SouV's 6, the same layering as the first component's pair.
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(5);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 25, 3);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 16098626, 16777215);
			super
			        .setImagePlusMoins(
			            "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Code exécuté lors de l'initialisation du champ : la hauteur de ligne vaut le centième de la hauteur du champ
		 */
		@Override
		public void init()
		{
			super.init();
			try {
				// Same row-height rule as ZR_TouR: the field height divided by 100 and rounded,
				// for example 300 gives 3.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEURLIGNE, WDAPIMath.arrondi((WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_HAUTEUR)).opDiv(100)));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Numeric entry for the third component: lightness in TSL mode and blue in RVB mode. Its
	 * action button clamps the value, stores it in vWD_gnValeurLouB and repaints with index 3.
	 */
	class GWDSAI_LouB extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setRectLibelle(0, 2, 26, 22);
			super.setRectCompPrincipal(26, 2, 36, 22);
			super.setQuid(2468472093487971717L);
			super.setChecksum("-2137834276");
			super.setNom("SAI_LouB");
			super.setType(20004);
			super.setBulle("");
			// The mode switch changes this label to "B :" in RVB mode and back to "L :" in TSL
			// mode.
			super.setLibelle("L :");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(293, 113);
			super.setTailleInitiale(62, 26);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(9);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(9, "");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0, false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -2, 0, 2236962);
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super
			        .setCadreInterne(
			            WDCadreFactory
			                    .creerCadre_GEN(
			                        "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",
			                        new int[]
			                        {
			                                1, 4, 1, 2, 2, 2, 1, 4, 1
			                        },
			                        new int[]
			                        {
			                                8, 8, 8, 8
			                        },
			                        -1,
			                        5,
			                        1,
			                        null),
			            2,
			            0,
			            0,
			            0);
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleTexteIndication(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), 0);
			super
			        .setStyleJeton(
			            WDCadreFactory
			                    .creerCadre_GEN(2, 15963681, 7542272, 15963681, 2d, 2d, 1, 1, 0, null),
			            16777215,
			            -16777215,
			            "",
			            1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super
			        .setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super
			        .setStyleLibelleErreurSaisieObligatoire(
			            2236962,
			            creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super
			        .setStyleLibelleIndicationSaisieObligatoire(
			            2236962,
			            creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Code exécuté quand le bouton action est cliqué
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			try {
				// Ramène la saisie à la borne max du potentiomètre
				if (opSup(mWD_POT_LouB.getProp(EWDPropriete.PROP_BORNEMAX))) {
					setValeur(mWD_POT_LouB.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				vWD_gnValeurLouB.setValeur(this);
				// Index 3 skips ZR_LouB, whose row colours use only the first two components.
				fWD_modifCouleur(new WDEntier4(3));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
			return new WDVoid("clicBtnActionClavier");
		}
	}

	/**
	 * Slider for the third component. It is the last of the three in tab order and uses the same
	 * store-then-repaint pattern with index 3.
	 */
	class GWDPOT_LouB extends WDPotentiometre
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093487906181L);
			super.setChecksum("-2137941713");
			super.setNom("POT_LouB");
			super.setType(12);
			super.setBulle("");
			super.setLibelle("Potentiomètre");
			super.setCurseurSouris(0);
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(341, 155);
			super.setTailleInitiale(24, 311);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setPresenceLibelle(false);
			// The starting range of 0 to 100 fits lightness in TSL mode, which matches the
			// switch's initial TSL value.
			super.setParamPotar(0, 100, 0, true, 1, true);
			super.setParamGraduation(false, false);
			super.setImage("", 1, 0, 1, 2);
			super.setImageFond("", 1, 0, 1);
			super.setTauxParallaxe(0, 0, false);
			super
			        .setStylePotar(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, 11570760, 2d, 2d, 0, 1, 0, null),
			            14869218);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -11.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super
			        .setCadreInterne(
			            WDCadreFactory.creerCadre_GEN(1, -150994944, 0, 16506555, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setPersistant(false);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		/**
		 * Code exécuté pour une modification de la valeur de champ (opération potentiellement non humaine)
		 */
		@Override
		public void modification()
		{
			super.modification();
			try {
				// Stores the slider's value in the shared third component.
				vWD_gnValeurLouB.setValeur(this);
				// Index 3 repaints the other two strips and the new swatch but leaves ZR_LouB as
				// it is.
				fWD_modifCouleur(new WDEntier4(3));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Strip of sample colours for the third component. Its rows are appended by declarerGlobale
	 * and coloured by fWD_modifCouleur.
	 */
	class GWDZR_LouB extends WDZoneRepetee
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 25, 3);
			super.setQuid(2468472093487840645L);
			super.setChecksum("-2137999041");
			super.setNom("ZR_LouB");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(325, 160);
			super.setTailleInitiale(25, 300);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(6);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 25, 3);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 8421504);
			super
			        .setCadreExterieur(
			            WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setStyleSeparateurVerticaux(false, -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 16098626, 16777215);
			super
			        .setImagePlusMoins(
			            "D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Code exécuté lors de l'initialisation du champ : la hauteur de ligne vaut le centième de la hauteur du champ
		 */
		@Override
		public void init()
		{
			super.init();
			try {
				// Row height is one hundredth of the strip height, rounded, so the 101 rows
				// roughly fill the 300-pixel field.
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEURLIGNE, WDAPIMath.arrondi((WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_HAUTEUR)).opDiv(100)));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Swatch whose background is the colour being built. fWD_modifCouleur sets it, the mode switch
	 * reads it back to convert between TSL and RVB, and Sauver returns it.
	 */
	class GWDLIB_newCouleur extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093487578501L);
			super.setChecksum("-2138273497");
			super.setNom("LIB_newCouleur");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The swatch spans x 13 to 134 and y 164 to 275. LIB_oldCouleur ends at the same right
			// and bottom edges, so the old colour sits in this swatch's lower-right corner.
			super.setPositionInitiale(13, 164);
			super.setTailleInitiale(121, 111);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962, 0);
			super
			        .setCadreExterieur(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 14803425, 6381921, 16777215, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Swatch of the starting colour. Only declarerGlobale sets its background, so it stays fixed
	 * while the new colour changes.
	 */
	class GWDLIB_oldCouleur extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093488037253L);
			super.setChecksum("-2137814745");
			super.setNom("LIB_oldCouleur");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// The x 73 to 134 by y 219 to 275 box is the lower-right corner of LIB_newCouleur. The
			// higher altitude (11 against 4) draws this swatch on top of it.
			super.setPositionInitiale(73, 219);
			super.setTailleInitiale(61, 56);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962, 16777215, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F), -1, 0, 2236962, 0);
			super
			        .setCadreExterieur(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 14803425, 6381921, 16777215, 2d, 2d, 0, 1, 0, null),
			            0,
			            0,
			            0,
			            0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Title band across the top of the window. Its 384-pixel width is slightly wider than the
	 * 382-pixel window.
	 */
	class GWDLIB_Libelle extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093488102789L);
			super.setChecksum("-2137749209");
			super.setNom("LIB_Libellé");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Personnalisation de la Couleur");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(384, 39);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 11570760, creerPolice_GEN("Roboto", -8.0F, 2, 1, 1.0F, 0.0F), 3, 0, 2236962, 0);
			super
			        .setCadreExterieur(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 14803425, 6381921, 11570760, 2d, 2d, 0, 1, 0, null),
			            4,
			            0,
			            0,
			            0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Two-state switch between TSL and RVB modes. Each change converts the current new colour into
	 * the other set of components, relabels the entries, rescales the sliders and repaints.
	 */
	class GWDINT_ModeCouleur extends WDInterrupteurABascule
	{

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093488168325L);
			super.setChecksum("-2137624849");
			super.setNom("INT_ModeCouleur");
			super.setType(132);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(127, 56);
			super.setTailleInitiale(247, 36);
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(10);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0, 0, false);
			super.setModeAffichage(0, 2, false);
			// The two states carry the values "2" for "Mode RVB" and "1" for "Mode TSL". The value
			// 1 is what this switch's modification() and fWD_modifCouleur test for.
			super.setOptionOnOff("Mode RVB", "2", "Mode TSL", "1");
			super.setOpacite(100);
			super
			        .setStyleGlissiere(
			            "",
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            "",
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, -1, 16d, 16d, 1, 1, 0, null),
			            0,
			            0,
			            56,
			            28,
			            6);
			super
			        .setStyleCurseur(
			            "",
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            "",
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            WDCadreFactory
			                    .creerCadre_GEN(27, 14803425, 6381921, 11570760, 12d, 12d, 1, 1, 0, null),
			            24,
			            24,
			            -2);
			super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Roboto", -8.0F, 2, 0, 1.0F, 0.0F));
			super.setParamAnimationChamp(40, 1202, 100);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// Turns on the modification listener, so the override below runs when the switch
			// changes state.
			super.activerEcouteurModification();
		}

		/**
		 * Code exécuté pour une modification de la valeur de champ (opération potentiellement non humaine)
		 */
		@Override
		public void modification()
		{
			super.modification();
			try {
				// Compares the switch with 1, the value paired with "Mode TSL". Any other value
				// takes the RVB branch.
				if (opEgal(1, 0)) {
					// The conversion reads the new swatch's current background before
					// fWD_modifCouleur repaints it. The shown colour therefore carries over into
					// the new mode.
					vWD_gnValeurTouR.setValeur(WDAPIDessin.couleurTeinte(mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND).getInt()));
					vWD_gnValeurSouV.setValeur(WDAPIDessin.couleurSaturation(mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND).getInt()));
					vWD_gnValeurLouB.setValeur(WDAPIDessin.couleurLuminosite(mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND).getInt()));
					mWD_SAI_TouR.setProp(EWDPropriete.PROP_LIBELLE, "T :");
					mWD_SAI_SouV.setProp(EWDPropriete.PROP_LIBELLE, "S :");
					mWD_SAI_LouB.setProp(EWDPropriete.PROP_LIBELLE, "L :");
					// The slider maxima are updated before fWD_modifCouleur pushes the converted
					// values into the sliders. For example, a hue of 300 then falls inside the new
					// 0 to 360 range rather than the old 0 to 255 range.
					mWD_POT_TouR.setProp(EWDPropriete.PROP_BORNEMAX, 360);
					mWD_POT_SouV.setProp(EWDPropriete.PROP_BORNEMAX, 100);
					mWD_POT_LouB.setProp(EWDPropriete.PROP_BORNEMAX, 100);
				} else {
					// In RVB mode the three shared fields hold the red, green and blue parts of
					// the new swatch colour, each between 0 and 255.
					vWD_gnValeurTouR.setValeur(WDAPIDessin.rvbRouge(mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND).getInt()));
					vWD_gnValeurSouV.setValeur(WDAPIDessin.rvbVert(mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND).getInt()));
					vWD_gnValeurLouB.setValeur(WDAPIDessin.rvbBleu(mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND).getInt()));
					mWD_SAI_TouR.setProp(EWDPropriete.PROP_LIBELLE, "R :");
					mWD_SAI_SouV.setProp(EWDPropriete.PROP_LIBELLE, "V :");
					mWD_SAI_LouB.setProp(EWDPropriete.PROP_LIBELLE, "B :");
					// All three RVB components share the 0 to 255 range, unlike TSL's 360/100/100.
					mWD_POT_TouR.setProp(EWDPropriete.PROP_BORNEMAX, 255);
					mWD_POT_SouV.setProp(EWDPropriete.PROP_BORNEMAX, 255);
					mWD_POT_LouB.setProp(EWDPropriete.PROP_BORNEMAX, 255);
				}
				// Index 0 matches none of the skip tests, so all three strips are repainted for
				// the new mode.
				fWD_modifCouleur(new WDEntier4(0));
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Close button without a text label. It closes the window without passing back a colour.
	 */
	class GWDQUITTE extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093488364933L);
			super.setChecksum("-2137486609");
			super.setNom("QUITTE");
			super.setType(4);
			super.setBulle("Quitter cet écran");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(346, 2);
			super.setTailleInitiale(34, 34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			// Anchored differently from the other fields (4 rather than 0), which keeps it with
			// the window's right edge at x 346.
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super
			        .setImage("D:\\Gestmag_Tablette\\Ferme_rond.png", 0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Segoe UI", -15.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super
			        .setStyleLibelleSurvol(16777215, creerPolice_GEN("Segoe UI", -15.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super
			        .setStyleLibelleEnfonce(16777215, creerPolice_GEN("Segoe UI", -15.0F, 2, 0, 1.0F, 0.0F), 0, 8421504);
			super
			        .setCadreRepos(
			            WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreSurvol(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 15790320, 7368816, 17616, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreEnfonce(
			            WDCadreFactory
			                    .creerCadre_GEN(27, 5195220, 84, 5195220, 10d, 10d, 1, 1, 0, null));
			super
			        .setCadreGrise(
			            WDCadreFactory.creerCadre_GEN(1, 15790320, 7368816, -1, 2d, 2d, 0, 1, 0, null));
			super
			        .setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Code exécuté lors d'un clic sur le bouton gauche de la souris (relâchement)
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				GWDPGestmag_Tablette.getInstance();
				// Writes false into the project's return global instead of a colour, so the caller
				// can tell this exit apart from Sauver's.
				GWDPGestmag_Tablette.vWD_gxVretour.setValeur(false);
				// Closes the project's shared instance of this window, the same object that
				// WDActiviteFenetre resolves.
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_ConfigCouleur_old);
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Button that passes the new colour back to the caller and closes the window.
	 */
	class GWDSauver extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ConfigCouleur_old.this.getWDFenetreThis());
			super.setQuid(2468472093488430469L);
			super.setChecksum("-2137421073");
			super.setNom("Sauver");
			super.setType(4);
			super.setBulle("Créer un nouveau client ");
			super.setLibelle("Sauver");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(13, 412);
			super.setTailleInitiale(121, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super
			        .setImage(
			            "D:\\Gestmag_Tablette\\sauver.png?E5",
			            0,
			            2,
			            5,
			            null,
			            null,
			            null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Segoe UI", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Segoe UI", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Segoe UI", -9.0F, 2, 1, 1.0F, 0.0F), 0, 8421504);
			super
			        .setCadreRepos(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 15790320, 7368816, 11570760, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreSurvol(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 15790320, 7368816, 11570760, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreEnfonce(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 15790320, 7368816, 9532730, 2d, 2d, 0, 1, 0, null));
			super
			        .setCadreGrise(
			            WDCadreFactory
			                    .creerCadre_GEN(1, 15790320, 7368816, 11570760, 2d, 2d, 0, 1, 0, null));
			super
			        .setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Code exécuté lors d'un clic sur le bouton gauche de la souris (relâchement)
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try {
				GWDPGestmag_Tablette.getInstance();
				// Hands back the background of LIB_newCouleur, which is the last colour that
				// fWD_modifCouleur built from the three shared components.
				GWDPGestmag_Tablette.vWD_gxVretour.setValeur(mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND));
				// The window is closed only after the return global has been written.
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_ConfigCouleur_old);
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
	}

	/**
	 * Activity wrapper for this window. Because it is static and has no outer instance, it finds
	 * the window through the project singleton's field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_ConfigCouleur_old;
		}
	}

	/**
	 * Inner field objects are built in creerChamps and configured and registered by name in
	 * initialiserObjet. Until creerChamps runs they are null.
	 */
	public GWDZR_TouR mWD_ZR_TouR;
	public GWDPOT_TouR mWD_POT_TouR;
	public GWDSAI_TouR mWD_SAI_TouR;
	public GWDLIB_newCouleur mWD_LIB_newCouleur;
	public GWDZR_SouV mWD_ZR_SouV;
	public GWDPOT_SouV mWD_POT_SouV;
	public GWDSAI_SouV mWD_SAI_SouV;
	public GWDZR_LouB mWD_ZR_LouB;
	public GWDPOT_LouB mWD_POT_LouB;
	public GWDSAI_LouB mWD_SAI_LouB;
	public GWDLIB_oldCouleur mWD_LIB_oldCouleur;
	public GWDLIB_Libelle mWD_LIB_Libelle;
	public GWDINT_ModeCouleur mWD_INT_ModeCouleur;
	public GWDQUITTE mWD_QUITTE;
	public GWDSauver mWD_Sauver;

	/**
	 * Each of these four starts as the unallocated placeholder until declarerGlobale assigns it.
	 * gnRecupCouleur holds the starting colour passed to the window.
	 */
	public WDObjet vWD_gnRecupCouleur= WDVarNonAllouee.ref ;
	/**
	 * The three shared components. In TSL mode they hold hue (0 to 360), saturation and lightness
	 * (0 to 100 each). In RVB mode they hold red, green and blue (0 to 255 each).
	 */
	public WDObjet vWD_gnValeurTouR= WDVarNonAllouee.ref ;
	public WDObjet vWD_gnValeurSouV= WDVarNonAllouee.ref ;
	public WDObjet vWD_gnValeurLouB= WDVarNonAllouee.ref ;

	/**
	 * Recolore les trois zones répétées (sauf celle de la composante modifiée : 1, 2 ou 3)
	 * et l'aperçu de la nouvelle couleur, puis reporte les valeurs dans les saisies et potentiomètres.
	 */
	public void fWD_modifCouleur(WDObjet pWD_ModeCouleur)
	{
		// Opens the local procedure context. The finally block below closes it even when an error
		// escapes the inner try.
		initExecProcLocale("modifCouleur");
		try {
			// Normalises the strip index argument: 0 repaints all three strips, and 1, 2 or 3
			// skips the matching strip.
			pWD_ModeCouleur = WDParametre.traiterParametre(pWD_ModeCouleur, 1, false, 8);
			try {
				// Picks the colour model from the switch state: the value 1 means TSL, and
				// anything else uses RVB.
				if (mWD_INT_ModeCouleur.opEgal(1, 0)) {
					// Row numbers run from 1 to 101, matching the 101 rows that declarerGlobale
					// appends, and row i stands for the value i-1.
					WDObjet vWD_i=new WDEntier4(1);
					while (vWD_i.opInfEgal(101)) {
						if (pWD_ModeCouleur.opDiff(1)) {
							// Scales the row to a hue: row 51 gives floor(50 × 3.6) = 180, and row
							// 1 gives 0. Saturation and lightness come from the current shared
							// values.
							mWD_ZR_TouR.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.tsl(WDAPIMath.arrondiInferieur((vWD_i.opMoins(1)).opMult(3.6)).getInt(), vWD_gnValeurSouV.getInt(), vWD_gnValeurLouB.getInt()));
						}
						if (pWD_ModeCouleur.opDiff(2)) {
							// Saturation rows need no scaling, because row i gives saturation i-1,
							// from 0 to 100.
							mWD_ZR_SouV.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.tsl(vWD_gnValeurTouR.getInt(), vWD_i.opMoins(1).getInt(), vWD_gnValeurLouB.getInt()));
						}
						if (pWD_ModeCouleur.opDiff(3)) {
							// Lightness likewise runs from 0 at row 1 to 100 at row 101, with hue
							// and saturation fixed at their current values.
							mWD_ZR_LouB.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.tsl(vWD_gnValeurTouR.getInt(), vWD_gnValeurSouV.getInt(), vWD_i.opMoins(1).getInt()));
						}
						vWD_i.opInc();
					}
					// After the strips, the new swatch gets the colour of all three current
					// components.
					mWD_LIB_newCouleur.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.tsl(vWD_gnValeurTouR.getInt(), vWD_gnValeurSouV.getInt(), vWD_gnValeurLouB.getInt()));
				} else {
					WDObjet vWD_i=new WDEntier4(1);
					while (vWD_i.opInfEgal(101)) {
						if (pWD_ModeCouleur.opDiff(1)) {
							// Scales the row to a 0 to 255 channel: row 51 gives floor(50 × 2.55)
							// = floor(127.5) = 127.
							mWD_ZR_TouR.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(WDAPIMath.arrondiInferieur((vWD_i.opMoins(1)).opMult(2.55)).getInt(), vWD_gnValeurSouV.getInt(), vWD_gnValeurLouB.getInt()));
						}
						if (pWD_ModeCouleur.opDiff(2)) {
							// Green channel scaled the same way, combined with the current red and
							// blue.
							mWD_ZR_SouV.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(vWD_gnValeurTouR.getInt(), WDAPIMath.arrondiInferieur((vWD_i.opMoins(1)).opMult(2.55)).getInt(), vWD_gnValeurLouB.getInt()));
						}
						if (pWD_ModeCouleur.opDiff(3)) {
							// Blue channel scaled the same way, combined with the current red and
							// green.
							mWD_ZR_LouB.get(vWD_i).setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(vWD_gnValeurTouR.getInt(), vWD_gnValeurSouV.getInt(), WDAPIMath.arrondiInferieur((vWD_i.opMoins(1)).opMult(2.55)).getInt()));
						}
						vWD_i.opInc();
					}
					// New swatch in RVB mode, built from the three stored channel values.
					mWD_LIB_newCouleur.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.rvb(vWD_gnValeurTouR.getInt(), vWD_gnValeurSouV.getInt(), vWD_gnValeurLouB.getInt()));
				}
				// Copies the shared fields back into every entry and slider, so all the controls
				// show the same values. This also puts a clamped entry value and the converted
				// values from a mode switch on screen.
				mWD_SAI_TouR.setValeur(vWD_gnValeurTouR);
				mWD_POT_TouR.setValeur(vWD_gnValeurTouR);
				mWD_SAI_SouV.setValeur(vWD_gnValeurSouV);
				mWD_POT_SouV.setValeur(vWD_gnValeurSouV);
				mWD_SAI_LouB.setValeur(vWD_gnValeurLouB);
				mWD_POT_LouB.setValeur(vWD_gnValeurLouB);
			} catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
			}
		}
		finally {finExecProcLocale();}
	}

	/**
	 * Hides the on-screen keyboard. Errors are passed to the framework handler, and the procedure
	 * context is closed in finally.
	 */
	public void fWD_rendClavierInvisible_autoWX()
	{
		initExecProcLocale("rendClavierInvisible");
		try
		{
			WDAPIDivers.clavierVisible(false);
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Registers the rendClavierInvisible procedure with the timer executor instead of running it
	 * at once. The arguments are passed to the executor unchanged.
	 */
	public void fWD_rendClavierInvisible()
	{
	    WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("rendClavierInvisible", 1, 100L, 100, 1);
	}


	@Override
	public void declarerGlobale(WDObjet param0[])
	{
		super.declarerGlobale(param0,1,1);

		WDObjet[] parametre = param0;
		WDObjet vWD_p;
		int vI_i=0;

		// Takes the first call argument, or null when the argument array is null or empty.
		vWD_p = vI_i < (parametre == null ? 0 : parametre.length) ? parametre[vI_i++] : (WDObjet)null;
		vWD_gnRecupCouleur = vWD_p;
		// Registers the starting colour under the name gnRecupCouleur after normalising it as the
		// first parameter.
		super.ajouterVariableGlobale("gnRecupCouleur", vWD_gnRecupCouleur=WDParametre.traiterParametre(vWD_gnRecupCouleur,1,false,8));
		try {
			// The three components start in TSL form, which matches the initial value "1" (Mode TSL) of
			// INT_ModeCouleur taking the TSL branch in fWD_modifCouleur, and the TSL bounds of
			// 360/100/100 on the potentiometers.
			vWD_gnValeurTouR=new WDEntier4(); 
			// Hue of the starting colour. Saturation and lightness are extracted the same way
			// below, each into a fresh integer.
			vWD_gnValeurTouR.setValeur(WDAPIDessin.couleurTeinte(vWD_gnRecupCouleur.getInt())); 
			super.ajouterVariableGlobale("gnValeurTouR", vWD_gnValeurTouR);

			vWD_gnValeurSouV=new WDEntier4(); 
			vWD_gnValeurSouV.setValeur(WDAPIDessin.couleurSaturation(vWD_gnRecupCouleur.getInt())); 
			super.ajouterVariableGlobale("gnValeurSouV", vWD_gnValeurSouV);

			vWD_gnValeurLouB=new WDEntier4(); 
			vWD_gnValeurLouB.setValeur(WDAPIDessin.couleurLuminosite(vWD_gnRecupCouleur.getInt())); 
			super.ajouterVariableGlobale("gnValeurLouB", vWD_gnValeurLouB);

			// The old swatch is rebuilt from the extracted TSL components rather than set from the
			// raw parameter. It therefore shows the colour as this window's TSL model represents
			// it.
			mWD_LIB_oldCouleur.setProp(EWDPropriete.PROP_COULEURFOND, WDAPIDessin.tsl(vWD_gnValeurTouR.getInt(), vWD_gnValeurSouV.getInt(), vWD_gnValeurLouB.getInt())); 
			// Une ligne par valeur de 0 à 100 dans chaque zone répétée
			WDObjet vWD_i=new WDEntier4(0);
			while (vWD_i.opInfEgal(100)) {
				// Each pass appends one row to each strip. Values 0 to 100 give 101 passes, which
				// is the row count that fWD_modifCouleur's loop expects.
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_TouR); 
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_SouV); 
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_LouB); 
				vWD_i.opInc();
			}
			// Index 0 paints all three strips and the new swatch, and fills the entries and
			// sliders with the starting components.
			fWD_modifCouleur(new WDEntier4(0));
		} catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
		}
	}

	@Override
	protected void creerChamps() {
		// The construction order here matches the order in which initialiserObjet initialises and
		// registers the fields.
		mWD_ZR_TouR = new GWDZR_TouR();
		mWD_POT_TouR = new GWDPOT_TouR();
		mWD_SAI_TouR = new GWDSAI_TouR();
		mWD_LIB_newCouleur = new GWDLIB_newCouleur();
		mWD_ZR_SouV = new GWDZR_SouV();
		mWD_POT_SouV = new GWDPOT_SouV();
		mWD_SAI_SouV = new GWDSAI_SouV();
		mWD_ZR_LouB = new GWDZR_LouB();
		mWD_POT_LouB = new GWDPOT_LouB();
		mWD_SAI_LouB = new GWDSAI_LouB();
		mWD_LIB_oldCouleur = new GWDLIB_oldCouleur();
		mWD_LIB_Libelle = new GWDLIB_Libelle();
		mWD_INT_ModeCouleur = new GWDINT_ModeCouleur();
		mWD_QUITTE = new GWDQUITTE();
		mWD_Sauver = new GWDSauver();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2468472093487316279L);
		super.setChecksum("-2133475078");
		super.setNom("FEN_ConfigCouleur_old");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15790320);
		super.setPositionInitiale(0, 0);
		// The 382 by 468 window holds the title band, the two swatches, the three column groups
		// and the Sauver button at y 412.
		super.setTailleInitiale(382, 468);
		super.setTitre("ConfigCouleur");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window itself enables no listeners. Events come only from the fields that enable
		// their own.
		activerEcoute();
		// Each field is configured before it is added, and the name passed to ajouter is the same
		// as the field's own setNom value.
		mWD_ZR_TouR.initialiserObjet();
		super.ajouter("ZR_TouR", mWD_ZR_TouR);
		mWD_POT_TouR.initialiserObjet();
		super.ajouter("POT_TouR", mWD_POT_TouR);
		mWD_SAI_TouR.initialiserObjet();
		super.ajouter("SAI_TouR", mWD_SAI_TouR);
		mWD_LIB_newCouleur.initialiserObjet();
		super.ajouter("LIB_newCouleur", mWD_LIB_newCouleur);
		mWD_ZR_SouV.initialiserObjet();
		super.ajouter("ZR_SouV", mWD_ZR_SouV);
		mWD_POT_SouV.initialiserObjet();
		super.ajouter("POT_SouV", mWD_POT_SouV);
		mWD_SAI_SouV.initialiserObjet();
		super.ajouter("SAI_SouV", mWD_SAI_SouV);
		mWD_ZR_LouB.initialiserObjet();
		super.ajouter("ZR_LouB", mWD_ZR_LouB);
		mWD_POT_LouB.initialiserObjet();
		super.ajouter("POT_LouB", mWD_POT_LouB);
		mWD_SAI_LouB.initialiserObjet();
		super.ajouter("SAI_LouB", mWD_SAI_LouB);
		mWD_LIB_oldCouleur.initialiserObjet();
		super.ajouter("LIB_oldCouleur", mWD_LIB_oldCouleur);
		mWD_LIB_Libelle.initialiserObjet();
		// The registered name keeps the accented form from the field's setNom value, although the
		// Java field name has no accent.
		super.ajouter("LIB_Libellé", mWD_LIB_Libelle);
		mWD_INT_ModeCouleur.initialiserObjet();
		super.ajouter("INT_ModeCouleur", mWD_INT_ModeCouleur);
		mWD_QUITTE.initialiserObjet();
		super.ajouter("QUITTE", mWD_QUITTE);
		mWD_Sauver.initialiserObjet();
		super.ajouter("Sauver", mWD_Sauver);

		// Called only after every field has been added, which closes the window's initialisation.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public String getNomGabarit()
	{
		// Name of the style template the window's look is based on.
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isIgnoreModeNuit()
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

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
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
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public WDProjet getProjet()
	{
		// The window's project is the application's singleton instance.
		return GWDPGestmag_Tablette.getInstance();
	}


	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// The same singleton serves as the set this window belongs to.
		return GWDPGestmag_Tablette.getInstance();
	}
}

/*
 * Runs a color-editing window. It opens on a color passed as the first parameter and lets the user
 * adjust it either as hue/saturation/luminosity (TSL) or as red/green/blue (RGB), then reports the
 * outcome through GWDPGestmag_Tablette.vWD_gxVretour before closing. declarerGlobale splits the
 * incoming color into six shared component fields (vWD_gnValeurT/S/L and vWD_gnValeurR/V/B), fills
 * the gradient strips, the hue rainbow and the 21 x 21 derived-color grid, and then calls
 * fWD_modifCouleur(0). Every slider, entry field, grid button and the mode switch writes the
 * components it owns and then calls fWD_modifCouleur with a code naming the control that changed.
 * That single procedure repaints the preview, the strips and the grid, and pushes the values back
 * into the controls. T, S and L stay current in both modes, whereas R, V and B are rebuilt from T,
 * S and L only on the switch into RGB mode and by handlers acting in that mode.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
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
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.style.shadow.WDShadowFactory;

/**
 * Window class. The nested classes below are its controls: creerChamps instantiates them, and
 * initialiserObjet configures each one and registers it under its name. The vWD_ fields hold the
 * color state shared by every event handler and by fWD_modifCouleur.
 */
public class GWDFFEN_ConfigCouleur extends WDFenetre
{
	/**
	 * Vertical strip of 100 thin rows painted with the gradient of the first component (hue in TSL
	 * mode, red in RGB mode); POT_TouR and SAI_TouR edit that same component and sit beside it.
	 */
	public GWDZR_TouR mWD_ZR_TouR;
	public GWDPOT_TouR mWD_POT_TouR;
	public GWDSAI_TouR mWD_SAI_TouR;
	/**
	 * Preview of the color being built. fWD_modifCouleur sets its background from T, S and L on
	 * every change, and the Sauver button returns that background as the window's result.
	 */
	public GWDLIB_newCouleur mWD_LIB_newCouleur;
	public GWDZR_SouV mWD_ZR_SouV;
	public GWDPOT_SouV mWD_POT_SouV;
	public GWDSAI_SouV mWD_SAI_SouV;
	public GWDZR_LouB mWD_ZR_LouB;
	public GWDPOT_LouB mWD_POT_LouB;
	public GWDSAI_LouB mWD_SAI_LouB;
	/**
	 * Swatch of the color received at opening. Its background is set once in declarerGlobale and
	 * no handler here changes it, so it stays as a reference next to the preview.
	 */
	public GWDLIB_oldCouleur mWD_LIB_oldCouleur;
	public GWDLIB_Libelle mWD_LIB_Libelle;
	/**
	 * Two-position switch whose value is 1 in TSL mode and 2 in RGB mode; every handler tests it
	 * to decide which component set a field or slider stands for.
	 */
	public GWDINT_ModeCouleur mWD_INT_ModeCouleur;
	public GWDQUITTE mWD_QUITTE;
	public GWDSauver mWD_Sauver;
	/**
	 * Horizontal strip of 100 cells painted once, in declarerGlobale, with the full hue range at
	 * full saturation and half luminosity; POT_CouleurPrincipale overlaps it and picks the hue.
	 */
	public GWDZR_CouleurPrincipale mWD_ZR_CouleurPrincipale;
	/**
	 * Grid of 21 x 21 buttons showing the current hue at every saturation and luminosity from 0 to
	 * 100 in steps of 5; clicking one sets S and L.
	 */
	public GWDZR_CouleurDerivee mWD_ZR_CouleurDerivee;
	public GWDPOT_CouleurPrincipale mWD_POT_CouleurPrincipale;
	public GWDSupprime mWD_Supprime;
	/**
	 * Color passed as the first window parameter. It holds WDVarNonAllouee.ref until
	 * declarerGlobale replaces it, and only declarerGlobale reads it, to derive the six
	 * components.
	 */
	public WDObjet vWD_gnRecupCouleur = WDVarNonAllouee.ref;
	/**
	 * Second window parameter. It defaults to true when not passed, and when it is false
	 * declarerGlobale hides the delete button.
	 */
	public WDObjet vWD_gbSuppr_visible = WDVarNonAllouee.ref;
	/**
	 * Current hue, saturation and luminosity. The handlers keep these three current in both modes,
	 * because each RGB-mode handler rederives them after changing a channel, and fWD_modifCouleur
	 * paints the preview and the grid from them alone.
	 */
	public WDObjet vWD_gnValeurT = WDVarNonAllouee.ref;
	public WDObjet vWD_gnValeurS = WDVarNonAllouee.ref;
	public WDObjet vWD_gnValeurL = WDVarNonAllouee.ref;
	/**
	 * Current red, green and blue channels. Only handlers running in RGB mode and the switch into
	 * RGB mode recompute them, so while TSL mode is active they keep the values from the last time
	 * RGB mode was used.
	 */
	public WDObjet vWD_gnValeurR = WDVarNonAllouee.ref;
	public WDObjet vWD_gnValeurV = WDVarNonAllouee.ref;
	public WDObjet vWD_gnValeurB = WDVarNonAllouee.ref;
	/**
	 * Gradient strip for the first component. Its rows carry no data; declarerGlobale adds 100
	 * empty rows, and fWD_modifCouleur sets each row's background color.
	 */
	class GWDZR_TouR extends WDZoneRepetee
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,25,3);
			super.setQuid(2468472235241979095L);
			super.setChecksum("-2117781326");
			super.setNom("ZR_TouR");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00E9p\u00E9t\u00E9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(411,143);
			// At 300 pixels high, the zone holds the 100 rows exactly at the 3-pixel row height
			// that init computes below.
			super.setTailleInitiale(25,300);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(4);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,25,3);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,16098626,16777215);
			super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Hauteur de ligne : un centieme de la hauteur de la zone
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEURLIGNE,WDAPIMath.arrondi(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_HAUTEUR).opDiv(100)));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// A non-fatal error here is reported through catch_GEN, and the zone keeps its
				// configured row height.
				e.catch_GEN();
			}
		}
	}
	/**
	 * Slider for the first component. Its range is hue 0 to 360 in TSL mode or red 0 to 255 in RGB
	 * mode, and INT_ModeCouleur rewrites the maximum on each switch.
	 */
	class GWDPOT_TouR extends WDPotentiometre
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242044631L);
			super.setChecksum("-2117723998");
			super.setNom("POT_TouR");
			super.setType(12);
			super.setBulle("");
			super.setLibelle("Potentiom\u00E8tre");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(422,138);
			super.setTailleInitiale(24,311);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(1);
			super.setPresenceLibelle(false);
			// The initial range 0 to 360 matches TSL mode, which is the switch's starting value,
			// so the first paint needs no change of maximum.
			super.setParamPotar(0,360,0,true,1,true);
			super.setParamGraduation(false,false);
			super.setImage("",1,0,1,2);
			super.setImageFond("",1,0,1);
			super.setTauxParallaxe(0,0,false);
			super.setStylePotar(WDCadreFactory.creerCadre_GEN(1,-1,-1,11570760,2,2,0,1,0,null),14869218);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-11,2,0,1,0),-1,0,8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-150994944,0,16506555,2,2,0,1,0,null));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setPersistant(false);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Turns on the modification listener so that modification() below runs whenever the
			// slider moves.
			super.activerEcouteurModification();
		}
		/**
		 * Stores the slider position in the component it stands for in the current mode. In RGB
		 * mode it also rederives T, S and L from the new channels so the TSL triple stays current,
		 * then repaints with code 1, which skips this slider's own strip because that strip
		 * depends only on the other two components.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					// In TSL mode only T changes. R, V and B are left as they are and are rebuilt
					// from T, S and L when the user switches to RGB mode.
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.setValeur(this);
					// rvb packs the three channels into one color, and couleurTeinte,
					// couleurSaturation and couleurLuminosite each read one TSL value back from
					// it. The packed color is rebuilt for each of the three reads, always from the
					// R just stored.
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				// Code 1 means the first component changed. fWD_modifCouleur repaints the other
				// two strips, the preview and, since the hue or red moved, the derived grid.
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(1));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Gradient strip for the second component (saturation or green), filled and sized like
	 * ZR_TouR.
	 */
	class GWDZR_SouV extends WDZoneRepetee
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,25,3);
			super.setQuid(2468472235242241239L);
			super.setChecksum("-2117519182");
			super.setNom("ZR_SouV");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00E9p\u00E9t\u00E9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(486,143);
			super.setTailleInitiale(25,300);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(5);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,25,3);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,16098626,16777215);
			super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Same row-height rule as ZR_TouR: one hundredth of the zone height, rounded, so the 100
		 * rows fill the 300-pixel strip.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Hauteur de ligne : un centieme de la hauteur de la zone
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEURLIGNE,WDAPIMath.arrondi(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_HAUTEUR).opDiv(100)));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Slider for the second component. Its range is saturation 0 to 100 in TSL mode or green 0 to
	 * 255 in RGB mode.
	 */
	class GWDPOT_SouV extends WDPotentiometre
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242306775L);
			super.setChecksum("-2117461854");
			super.setNom("POT_SouV");
			super.setType(12);
			super.setBulle("");
			super.setLibelle("Potentiom\u00E8tre");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(497,138);
			super.setTailleInitiale(24,311);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(2);
			super.setPresenceLibelle(false);
			// A maximum of 100 matches the TSL saturation bound that INT_ModeCouleur also sets
			// when returning to TSL mode.
			super.setParamPotar(0,100,0,true,1,true);
			super.setParamGraduation(false,false);
			super.setImage("",1,0,1,2);
			super.setImageFond("",1,0,1);
			super.setTauxParallaxe(0,0,false);
			super.setStylePotar(WDCadreFactory.creerCadre_GEN(1,-1,-1,11570760,2,2,0,1,0,null),14869218);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-11,2,0,1,0),-1,0,8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-150994944,0,16506555,2,2,0,1,0,null));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setPersistant(false);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		/**
		 * Same pattern as POT_TouR.modification for the second component, ending with code 2. In
		 * TSL mode, code 2 also leaves the derived grid unpainted, because only saturation moved
		 * and the grid colors depend on the hue alone.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					// TSL mode: only S is stored, and R, V and B are rebuilt from T, S and L the
					// next time the switch goes to RGB mode.
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				// Code 2 means the second component changed, so ZR_SouV keeps its colors while the
				// other strips are repainted.
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(2));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Entry field for the third component (luminosity or blue). It applies its value when focus
	 * leaves it or when the keyboard action button is pressed.
	 */
	class GWDSAI_LouB extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectLibelle(0,2,26,22);
			super.setRectCompPrincipal(26,2,36,22);
			super.setQuid(2468472235242568919L);
			super.setChecksum("-2117157809");
			super.setNom("SAI_LouB");
			super.setType(20004);
			super.setBulle("");
			// This label is rewritten to "L :" or "B :" by INT_ModeCouleur on each mode switch.
			super.setLibelle("L :");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(530,96);
			super.setTailleInitiale(62,26);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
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
			super.setParamBtnActionClavier(9,"");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,0,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,5,1,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();





			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Focus listener, needed so sortieChamp runs when the user leaves the field.
			super.activerEcouteurFocus();
		}
		/**
		 * Clamps the typed value to POT_LouB's current maximum, which is 100 in TSL mode and 255
		 * in RGB mode; for example, 300 typed in TSL mode becomes 100. It then stores the value as
		 * L or B exactly as POT_LouB.modification does, and repaints with code 3.
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			try
			{
				// Limitation a la borne maximale du potentiometre associe
				if(this.opSup(GWDFFEN_ConfigCouleur.this.mWD_POT_LouB.getProp(EWDPropriete.PROP_BORNEMAX)))
				{
					this.setValeur(GWDFFEN_ConfigCouleur.this.mWD_POT_LouB.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				// Code 3 means the third component changed. fWD_modifCouleur then pushes the
				// clamped value back into both this field and POT_LouB.
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(3));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * Keyboard action button: repeats sortieChamp's clamp, store and repaint so the value
		 * applies without leaving the field. When a non-fatal error is caught it returns that
		 * error's return value, otherwise an empty WDVoid.
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			try
			{
				if(this.opSup(GWDFFEN_ConfigCouleur.this.mWD_POT_LouB.getProp(EWDPropriete.PROP_BORNEMAX)))
				{
					this.setValeur(GWDFFEN_ConfigCouleur.this.mWD_POT_LouB.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(3));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			return new WDVoid("clicBtnActionClavier");
		}
	}
	/**
	 * Slider for the third component. Its range is luminosity 0 to 100 in TSL mode or blue 0 to
	 * 255 in RGB mode.
	 */
	class GWDPOT_LouB extends WDPotentiometre
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242503383L);
			super.setChecksum("-2117265246");
			super.setNom("POT_LouB");
			super.setType(12);
			super.setBulle("");
			super.setLibelle("Potentiom\u00E8tre");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(573,138);
			super.setTailleInitiale(24,311);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(3);
			super.setPresenceLibelle(false);
			super.setParamPotar(0,100,0,true,1,true);
			super.setParamGraduation(false,false);
			super.setImage("",1,0,1,2);
			super.setImageFond("",1,0,1);
			super.setTauxParallaxe(0,0,false);
			super.setStylePotar(WDCadreFactory.creerCadre_GEN(1,-1,-1,11570760,2,2,0,1,0,null),14869218);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-11,2,0,1,0),-1,0,8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-150994944,0,16506555,2,2,0,1,0,null));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setPersistant(false);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		/**
		 * Same pattern as POT_TouR.modification for the third component, ending with code 3. In
		 * TSL mode the grid is not repainted, since only luminosity moved.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(3));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Horizontal hue picker laid over the rainbow strip. It always edits the hue, whichever mode
	 * is active.
	 */
	class GWDPOT_CouleurPrincipale extends WDPotentiometre
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235243420903L);
			super.setChecksum("-2116347726");
			super.setNom("POT_CouleurPrincipale");
			super.setType(12);
			super.setBulle("");
			super.setLibelle("Potentiom\u00E8tre");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(14,385);
			super.setTailleInitiale(311,24);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(13);
			super.setPresenceLibelle(false);
			super.setParamPotar(0,360,0,false,1,true);
			super.setParamGraduation(false,false);
			super.setImage("",1,0,1,2);
			super.setImageFond("",1,0,1);
			super.setTauxParallaxe(0,0,false);
			super.setStylePotar(WDCadreFactory.creerCadre_GEN(1,-1,-1,11570760,2,2,0,1,0,null),14869218);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-11,2,0,1,0),-1,0,8421504);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-150994944,0,16506555,2,2,0,1,0,null));
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setPersistant(false);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		/**
		 * Sets T from the slider in both modes. In RGB mode it then rebuilds R, V and B from the
		 * new T with the unchanged S and L. Code 4 differs from 1, 2 and 3, so fWD_modifCouleur
		 * repaints all three strips and also the grid, whose colors follow the hue.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(this);
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					// tsl builds a color from the TSL triple, and rvbRouge, rvbVert and rvbBleu
					// each pull one channel from it. T must already be updated, which the line
					// above guarantees.
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.setValeur(WDAPIDessin.rvbRouge(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.setValeur(WDAPIDessin.rvbVert(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.setValeur(WDAPIDessin.rvbBleu(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
				}
				// Code 4 tells fWD_modifCouleur that the change came from the hue picker and not
				// from one of the three component controls.
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(4));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Entry field for the first component (hue or red), validated on leaving the field or by the
	 * keyboard action button.
	 */
	class GWDSAI_TouR extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectLibelle(0,2,26,22);
			super.setRectCompPrincipal(26,2,36,22);
			super.setQuid(2468472235242110167L);
			super.setChecksum("-2117616561");
			super.setNom("SAI_TouR");
			super.setType(20004);
			super.setBulle("");
			super.setLibelle("T :");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(379,96);
			super.setTailleInitiale(62,26);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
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
			super.setParamBtnActionClavier(4,"");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,0,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,5,1,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();





			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			try
			{
				// Limitation a la borne maximale du potentiometre associe
				if(this.opSup(GWDFFEN_ConfigCouleur.this.mWD_POT_TouR.getProp(EWDPropriete.PROP_BORNEMAX)))
				{
					this.setValeur(GWDFFEN_ConfigCouleur.this.mWD_POT_TouR.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(1));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * Keyboard action button: performs the same clamp, store and repaint as sortieChamp, and
		 * returns the caught error's return value or an empty WDVoid.
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			try
			{
				if(this.opSup(GWDFFEN_ConfigCouleur.this.mWD_POT_TouR.getProp(EWDPropriete.PROP_BORNEMAX)))
				{
					this.setValeur(GWDFFEN_ConfigCouleur.this.mWD_POT_TouR.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(1));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			return new WDVoid("clicBtnActionClavier");
		}
	}
	/**
	 * Delete button. declarerGlobale hides it when the second window parameter is false.
	 */
	class GWDSupprime extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2541845930306634159L);
			super.setChecksum("687438903");
			super.setNom("Supprime");
			super.setType(4);
			super.setBulle("Cr\u00E9er un nouveau client ");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(408,481);
			super.setTailleInitiale(60,48);
			super.setPlan(0);
			super.setImageEtat(3);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Gestmag_Tablette\\icone_poubelle_48.png?E3",0,2,3,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Segoe UI",-8,2,1,1,0),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Segoe UI",-8,2,1,1,0),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Segoe UI",-8,2,1,1,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,5197784,2,2,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,5197784,2,2,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,5197784,2,2,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,5197784,2,2,0,1,0,null));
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
		 * Asks for confirmation, and only when ouiNon returns 1 writes -2 as the window result and
		 * closes. Any other answer leaves the window open and the result unchanged.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				if(WDAPIDialogue.ouiNon(new WDEntier4(1),new String[]{"Voulez-vous r\u00E9ellement supprimer cette couleur ?"}).opEgal(1,0))
				{
					// -2 : couleur supprimee
					GWDPGestmag_Tablette.vWD_gxVretour.setValeur(-2);
					// The result is written before ferme, so it is already in vWD_gxVretour when
					// the project's window instance is closed.
					WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_ConfigCouleur);
				}
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Plain label used as a swatch; declarerGlobale sets its background to the incoming color.
	 */
	class GWDLIB_oldCouleur extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242634455L);
			super.setChecksum("-2117138278");
			super.setNom("LIB_oldCouleur");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libell\u00E9");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(162,473);
			super.setTailleInitiale(61,56);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215,2,2,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);


			activerEcoute();



			super.terminerInitialisation();
		}
	}
	/**
	 * Plain label used as the live preview; its background is the color fWD_modifCouleur builds
	 * from T, S and L.
	 */
	class GWDLIB_newCouleur extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242175703L);
			super.setChecksum("-2117597030");
			super.setNom("LIB_newCouleur");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libell\u00E9");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(102,418);
			super.setTailleInitiale(121,111);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,16777215,2,2,0,1,0,WDShadowFactory.creerOmbre_GEN(6,6,0,45,4)),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);


			activerEcoute();



			super.terminerInitialisation();
		}
	}
	/**
	 * Horizontal repeater (isHorizontale returns true) whose 100 cells hold the hue rainbow.
	 * Unlike the three vertical strips it has no init override, and declarerGlobale adds and
	 * colors all its rows.
	 */
	class GWDZR_CouleurPrincipale extends WDZoneRepetee
	{
		@Override
		protected boolean isHorizontale()
		{
			return true;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,3,25);
			super.setQuid(2468472235243093207L);
			super.setChecksum("-2116666978");
			super.setNom("ZR_CouleurPrincipale");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00E9p\u00E9t\u00E9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(19,374);
			super.setTailleInitiale(300,25);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(0, 1000, 1000, 1000, 0, 0, false);
			super.setNumTab(11);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,3,0);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,16098626,16777215);
			super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Title banner at the top of the window. It has no event handlers.
	 */
	class GWDLIB_Libelle extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242699991L);
			super.setChecksum("-2117072742");
			super.setNom("LIB_Libell\u00E9");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Personnalisation de la Couleur");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(635,39);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,11570760,creerPolice_GEN("Roboto",-8,2,1,1,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,11570760,2,2,0,1,0,null),4,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);


			activerEcoute();



			super.terminerInitialisation();
		}
	}
	/**
	 * Close button that ends the dialog without returning a color.
	 */
	class GWDQUITTE extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242962135L);
			super.setChecksum("-2116810142");
			super.setNom("QUITTE");
			super.setType(4);
			super.setBulle("Quitter cet \u00E9cran");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(597,2);
			super.setTailleInitiale(34,34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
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
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Segoe UI",-15,2,0,1,0),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Segoe UI",-15,2,0,1,0),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Segoe UI",-15,2,0,1,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2,2,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,17616,2,2,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(27,5195220,84,5195220,10,10,1,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,-1,2,2,0,1,0,null));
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
		 * Writes -1 as the result and then closes the project's window instance, so no color is
		 * passed back.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// -1 : fermeture sans modification
				GWDPGestmag_Tablette.vWD_gxVretour.setValeur(-1);
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_ConfigCouleur);
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Save button that returns the edited color.
	 */
	class GWDSauver extends WDBouton
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235243027671L);
			super.setChecksum("-2116744606");
			super.setNom("Sauver");
			super.setType(4);
			super.setBulle("Cr\u00E9er un nouveau client ");
			super.setLibelle("Sauver");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(476,481);
			super.setTailleInitiale(121,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0,false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Gestmag_Tablette\\sauver.png?E5",0,2,5,null,null,null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Segoe UI",-9,2,1,1,0),0,8421504);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Segoe UI",-9,2,1,1,0),0,8421504);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Segoe UI",-9,2,1,1,0),0,8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,11570760,2,2,0,1,0,null));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,11570760,2,2,0,1,0,null));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,9532730,2,2,0,1,0,null));
			super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,15790320,7368816,11570760,2,2,0,1,0,null));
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
		 * Returns the preview's background, that is, the color built from T, S and L by the last
		 * fWD_modifCouleur call, then closes the window.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Renvoie la nouvelle couleur choisie
				GWDPGestmag_Tablette.vWD_gxVretour.setValeur(GWDFFEN_ConfigCouleur.this.mWD_LIB_newCouleur.getProp(EWDPropriete.PROP_COULEURFOND));
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_ConfigCouleur);
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Gradient strip for the third component (luminosity or blue), built like ZR_TouR.
	 */
	class GWDZR_LouB extends WDZoneRepetee
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,25,3);
			super.setQuid(2468472235242437847L);
			super.setChecksum("-2117322574");
			super.setNom("ZR_LouB");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00E9p\u00E9t\u00E9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(562,143);
			super.setTailleInitiale(25,300);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(6);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,25,3);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,16098626,16777215);
			super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();



			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Same row-height rule as ZR_TouR: the zone height divided by 100 and rounded, so 300
		 * pixels gives 3-pixel rows.
		 */
		@Override
		public void init()
		{
			super.init();
			try
			{
				// Hauteur de ligne : un centieme de la hauteur de la zone
				WDContexte.getMoiMeme().setProp(EWDPropriete.PROP_HAUTEURLIGNE,WDAPIMath.arrondi(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_HAUTEUR).opDiv(100)));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Multi-column repeater (isModeMultiColonne returns true) holding 441 rows of 15 by 15 pixels
	 * in a 315 by 315 zone, 21 per line. Row (L/5)*21 + S/5 + 1 shows saturation S and luminosity
	 * L; for example, S 10 and L 20 is row 4*21 + 2 + 1 = 87.
	 */
	class GWDZR_CouleurDerivee extends WDZoneRepetee
	{
		/**
		 * Two row attributes and the button template. Each row stores its saturation in
		 * BTN_Simple's value through ATT_S and its luminosity in BTN_Simple's note through ATT_L.
		 */
		public GWDATT_S mWD_ATT_S = new GWDATT_S();
		public GWDATT_L mWD_ATT_L = new GWDATT_L();
		public GWDBTN_Simple mWD_BTN_Simple = new GWDBTN_Simple();

		@Override
		protected boolean isModeMultiColonne()
		{
			return true;
		}

		/**
		 * Called from initialiserObjet after the zone's own settings. It initialises each
		 * attribute and the button, registers them with the zone, and names the button BTN_Simple,
		 * the name fWD_modifCouleur uses with get("BTN_Simple").
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_S.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_S);
			mWD_ATT_L.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_L);
			mWD_BTN_Simple.initialiserObjet();
			super.ajouterChamp("BTN_Simple",mWD_BTN_Simple);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,15,15);
			super.setQuid(2468472235243158743L);
			super.setChecksum("-2116601678");
			super.setNom("ZR_CouleurDerivee");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone r\u00E9p\u00E9t\u00E9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,47);
			super.setTailleInitiale(315,315);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(0, 1000, 1000, 1000, 0, 0, false);
			super.setNumTab(12);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,21,15,15);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0,false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8,2,0,1,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2,2,0,1,0,null),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,16098626,16777215);
			super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();

			initialiserSousObjets();

			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
		/**
		 * Binds the first value of each row, the text before the tab in declarerGlobale's
		 * zoneRepeteeAjoute call, to BTN_Simple's value, where the click handler reads it as
		 * saturation.
		 */
		class GWDATT_S extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_S");
				super.setChampAssocie(GWDZR_CouleurDerivee.this.mWD_BTN_Simple);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_CouleurDerivee.this.activerEcoute();



				super.terminerInitialisation();
			}
		}
		/**
		 * Binds the second value of each row, the text after the tab, to BTN_Simple's note, where
		 * the click handler reads it as luminosity.
		 */
		class GWDATT_L extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setNom("ATT_L");
				super.setChampAssocie(GWDZR_CouleurDerivee.this.mWD_BTN_Simple);
				super.setProprieteAssocie(EWDPropriete.PROP_NOTE);
				GWDZR_CouleurDerivee.this.activerEcoute();



				super.terminerInitialisation();
			}
		}
		/**
		 * On/off button repeated in every grid cell (setBoutonOnOff(true)). fWD_modifCouleur
		 * releases all 441 of them and presses the one matching the current S and L.
		 */
		class GWDBTN_Simple extends WDBouton
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
				super.setQuid(2468472235243355367L);
				super.setChecksum("-2116416910");
				super.setNom("BTN_Simple");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Bouton");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(0,0);
				super.setTailleInitiale(15,15);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
				super.setNumTab(14);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(true);
				super.setTauxParallaxe(0,0,false);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(false);
				super.setImage("",0,2,5,null,null,null);
				super.setOpacite(100);
				super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),0,2236962);
				super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),0,2236962);
				super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8,2,0,1,0),0,2236962);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,2,2,0,1,0,null));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,2,2,0,1,0,null));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,-1,2,2,1,1,0,WDShadowFactory.creerOmbre_GEN(0,0,16777215,100,1)));
				super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,15963681,7542272,-1,2,2,0,1,0,null));
				super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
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
			 * Reads S from the button's value and L from its note with val, and keeps T. In RGB
			 * mode it rebuilds R, V and B from the new triple. Code 5 makes fWD_modifCouleur skip
			 * repainting the grid, whose colors depend only on T, which did not change.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				try
				{
					// Saturation dans la valeur du bouton, luminosite dans sa note
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIChaine.val(this));
					// The note holds the luminosity as text, so val turns it into a number; for
					// example, "35" gives 35.
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIChaine.val(getProp(EWDPropriete.PROP_NOTE)));
					if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
					{
						GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.setValeur(WDAPIDessin.rvbRouge(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
						GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.setValeur(WDAPIDessin.rvbVert(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
						GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.setValeur(WDAPIDessin.rvbBleu(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
					}
					GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(5));
				}
				catch(WDErreurNonFatale | WDException e)
				{
					e.catch_GEN();
				}
			}
		}
	}
	/**
	 * Mode switch between TSL and RGB. Its modification handler relabels the three entry fields,
	 * sets the three slider maxima and triggers a full repaint.
	 */
	class GWDINT_ModeCouleur extends WDInterrupteurABascule
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setQuid(2468472235242765527L);
			super.setChecksum("-2116948382");
			super.setNom("INT_ModeCouleur");
			super.setType(132);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(364,48);
			super.setTailleInitiale(247,36);
			// The window opens in TSL mode, which matches the slider ranges of 360, 100 and 100
			// set on the three sliders.
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
			super.setNumTab(10);
			super.setLettreAppel(0);
			super.setTauxParallaxe(0,0,false);
			super.setModeAffichage(0,2,false);
			// Label/value pairs: "Mode RVB" stores 2 and "Mode TSL" stores 1, the two values every
			// handler compares against.
			super.setOptionOnOff("Mode RVB","2","Mode TSL","1");
			super.setOpacite(100);
			super.setStyleGlissiere("",WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),"",WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,-1,16,16,1,1,0,null),0,0,56,28,6);
			super.setStyleCurseur("",WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),"",WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,14803425,6381921,11570760,12,12,1,1,0,null),24,24,-2);
			super.setStyleLibelleOn(16777215,8421504,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStyleLibelleOff(16777215,8421504,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setParamAnimationChamp(40,1202,100);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();

			initialiserSousObjets();

			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}
		/**
		 * Switching to TSL only relabels the fields and sets the maxima 360/100/100, because T, S
		 * and L are already current. Switching to RGB first rebuilds R, V and B from T, S and L,
		 * since nothing updated them while in TSL mode, then relabels the fields and sets every
		 * maximum to 255.
		 */
		@Override
		public void modification()
		{
			super.modification();
			try
			{
				if(opEgal(1,0))
				{
					// Mode TSL
					GWDFFEN_ConfigCouleur.this.mWD_SAI_TouR.setProp(EWDPropriete.PROP_LIBELLE,"T :");
					GWDFFEN_ConfigCouleur.this.mWD_SAI_SouV.setProp(EWDPropriete.PROP_LIBELLE,"S :");
					GWDFFEN_ConfigCouleur.this.mWD_SAI_LouB.setProp(EWDPropriete.PROP_LIBELLE,"L :");
					GWDFFEN_ConfigCouleur.this.mWD_POT_TouR.setProp(EWDPropriete.PROP_BORNEMAX,360);
					GWDFFEN_ConfigCouleur.this.mWD_POT_SouV.setProp(EWDPropriete.PROP_BORNEMAX,100);
					GWDFFEN_ConfigCouleur.this.mWD_POT_LouB.setProp(EWDPropriete.PROP_BORNEMAX,100);
				}
				else
				{
					// Mode RVB
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.setValeur(WDAPIDessin.rvbRouge(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.setValeur(WDAPIDessin.rvbVert(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.setValeur(WDAPIDessin.rvbBleu(WDAPIDessin.tsl(GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.mWD_SAI_TouR.setProp(EWDPropriete.PROP_LIBELLE,"R :");
					GWDFFEN_ConfigCouleur.this.mWD_SAI_SouV.setProp(EWDPropriete.PROP_LIBELLE,"V :");
					GWDFFEN_ConfigCouleur.this.mWD_SAI_LouB.setProp(EWDPropriete.PROP_LIBELLE,"B :");
					GWDFFEN_ConfigCouleur.this.mWD_POT_TouR.setProp(EWDPropriete.PROP_BORNEMAX,255);
					GWDFFEN_ConfigCouleur.this.mWD_POT_SouV.setProp(EWDPropriete.PROP_BORNEMAX,255);
					GWDFFEN_ConfigCouleur.this.mWD_POT_LouB.setProp(EWDPropriete.PROP_BORNEMAX,255);
				}
				// Code 0 repaints every strip and the grid, then pushes the active mode's values
				// into the fields and sliders, so each control shows the component set its new
				// label names.
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(0));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
	}
	/**
	 * Entry field for the second component (saturation or green), validated on leaving the field
	 * or by the keyboard action button.
	 */
	class GWDSAI_SouV extends WDChampSaisieSimple
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFEN_ConfigCouleur.this.getWDFenetreThis());
			super.setRectLibelle(0,2,26,22);
			super.setRectCompPrincipal(26,2,36,22);
			super.setQuid(2468472235242372311L);
			super.setChecksum("-2117354417");
			super.setNom("SAI_SouV");
			super.setType(20004);
			super.setBulle("");
			super.setLibelle("S :");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(453,96);
			super.setTailleInitiale(62,26);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0, false);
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
			super.setParamBtnActionClavier(4,"");
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0,false);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setOpacite(100);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1,0,null),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Edt@dpi160.png?E5_3NP_8_8_8_8",new int[]{1,4,1,2,2,2,1,4,1},new int[]{8,8,8,8},-1,5,1,null),2,0,0,0);
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStyleTexteIndication(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2,2,1,1,0,null),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setVisualisationMarkdown(false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,2,0,1,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();





			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurFocus();
		}
		/**
		 * Clamps to POT_SouV's maximum (100 in TSL mode, 255 in RGB mode), stores S, or V plus a
		 * rederived T, S and L, and repaints with code 2.
		 */
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			try
			{
				// Limitation a la borne maximale du potentiometre associe
				if(this.opSup(GWDFFEN_ConfigCouleur.this.mWD_POT_SouV.getProp(EWDPropriete.PROP_BORNEMAX)))
				{
					this.setValeur(GWDFFEN_ConfigCouleur.this.mWD_POT_SouV.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(2));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		/**
		 * Keyboard action button: performs the same clamp, store and repaint as sortieChamp, and
		 * returns the caught error's return value or an empty WDVoid.
		 */
		@Override
		public WDObjet clicBtnActionClavier()
		{
			super.clicBtnActionClavier();
			try
			{
				if(this.opSup(GWDFFEN_ConfigCouleur.this.mWD_POT_SouV.getProp(EWDPropriete.PROP_BORNEMAX)))
				{
					this.setValeur(GWDFFEN_ConfigCouleur.this.mWD_POT_SouV.getProp(EWDPropriete.PROP_BORNEMAX));
				}
				if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(1,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(this);
				}
				else if(GWDFFEN_ConfigCouleur.this.mWD_INT_ModeCouleur.opEgal(2,0))
				{
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.setValeur(this);
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
					GWDFFEN_ConfigCouleur.this.vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(WDAPIDessin.rvb(GWDFFEN_ConfigCouleur.this.vWD_gnValeurR.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurV.getInt(),GWDFFEN_ConfigCouleur.this.vWD_gnValeurB.getInt()).getInt()));
				}
				GWDFFEN_ConfigCouleur.this.fWD_modifCouleur(new WDEntier4(2));
			}
			catch(WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
				return e.getValeurRetour();
			}
			return new WDVoid("clicBtnActionClavier");
		}
	}

	/**
	 * Receives the window parameters and builds the whole initial state. It must finish before any
	 * control handler runs, because the handlers read the component fields it allocates and the
	 * rows it adds.
	 */
	@Override
	public void declarerGlobale(WDObjet [] aobjParametres)
	{
		super.declarerGlobale(aobjParametres,1,2);
		int nNbParametres = 0;
		// A null array is treated as no parameters, so the color becomes null and the delete flag
		// takes its default.
		if(aobjParametres != null)
		{
			nNbParametres = aobjParametres.length;
		}
		if(nNbParametres>0)
		{
			vWD_gnRecupCouleur = aobjParametres[0];
		}
		else
		{
			vWD_gnRecupCouleur = null;
		}
		// The second parameter is optional; without it gbSuppr_visible defaults to true and the
		// delete button stays visible.
		if(1<nNbParametres)
		{
			vWD_gbSuppr_visible = aobjParametres[1];
		}
		else
		{
			vWD_gbSuppr_visible = new WDBooleen(true);
		}
		// traiterParametre converts each raw parameter, and the converted value is both kept in
		// the field and registered as a window global under its name.
		super.ajouterVariableGlobale("gnRecupCouleur",vWD_gnRecupCouleur = WDParametre.traiterParametre(vWD_gnRecupCouleur,1,false,8));
		super.ajouterVariableGlobale("gbSuppr_visible",vWD_gbSuppr_visible = WDParametre.traiterParametre(vWD_gbSuppr_visible,2,false,1));
		try
		{
			// Only an explicit false hides the delete button; the default of true leaves its
			// initial visibility as configured.
			if(vWD_gbSuppr_visible.opEgal(false,0))
			{
				mWD_Supprime.setProp(EWDPropriete.PROP_VISIBLE,false);
			}
			// Decomposition de la couleur recue en TSL et en RVB
			vWD_gnValeurT = new WDEntier4();
			vWD_gnValeurT.setValeur(WDAPIDessin.couleurTeinte(vWD_gnRecupCouleur.getInt()));
			super.ajouterVariableGlobale("gnValeurT",vWD_gnValeurT);
			vWD_gnValeurS = new WDEntier4();
			vWD_gnValeurS.setValeur(WDAPIDessin.couleurSaturation(vWD_gnRecupCouleur.getInt()));
			super.ajouterVariableGlobale("gnValeurS",vWD_gnValeurS);
			vWD_gnValeurL = new WDEntier4();
			vWD_gnValeurL.setValeur(WDAPIDessin.couleurLuminosite(vWD_gnRecupCouleur.getInt()));
			super.ajouterVariableGlobale("gnValeurL",vWD_gnValeurL);
			vWD_gnValeurR = new WDEntier4();
			vWD_gnValeurR.setValeur(WDAPIDessin.rvbRouge(vWD_gnRecupCouleur.getInt()));
			super.ajouterVariableGlobale("gnValeurR",vWD_gnValeurR);
			vWD_gnValeurV = new WDEntier4();
			vWD_gnValeurV.setValeur(WDAPIDessin.rvbVert(vWD_gnRecupCouleur.getInt()));
			super.ajouterVariableGlobale("gnValeurV",vWD_gnValeurV);
			vWD_gnValeurB = new WDEntier4();
			vWD_gnValeurB.setValeur(WDAPIDessin.rvbBleu(vWD_gnRecupCouleur.getInt()));
			super.ajouterVariableGlobale("gnValeurB",vWD_gnValeurB);
			// The original swatch is rebuilt from T, S and L rather than taken straight from the
			// parameter, so it is the same color the preview shows before any edit.
			mWD_LIB_oldCouleur.setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(vWD_gnValeurT.getInt(),vWD_gnValeurS.getInt(),vWD_gnValeurL.getInt()));
			// 100 lignes par degrade
			WDObjet viCompteur = new WDEntier4(0);
			while(viCompteur.opInfEgal(99))
			{
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_TouR);
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_SouV);
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_LouB);
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_CouleurPrincipale);
				viCompteur.opInc();
			}
			// Arc-en-ciel des teintes
			WDObjet viLigne = new WDEntier4(1);
			while(viLigne.opInfEgal(100))
			{
				mWD_ZR_CouleurPrincipale.get(viLigne).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(WDAPIMath.arrondiInferieur(viLigne.opMoins(1).opMult(3.6)).getInt(),100,50));
				viLigne.opInc();
			}
			// Places the hue picker on the initial hue; fWD_modifCouleur(0) sets it again at the
			// end.
			mWD_POT_CouleurPrincipale.setValeur(vWD_gnValeurT);
			// Grille 21 x 21 des couleurs derivees (saturation en colonne, luminosite en ligne)
			WDObjet viLuminosite = new WDEntier4(1);
			while(viLuminosite.opInfEgal(21))
			{
				WDObjet viSaturation = new WDEntier4(1);
				while(viSaturation.opInfEgal(21))
				{
					// The tab splits the row text between the two attributes: saturation goes
					// before it into the button's value, and luminosity after it into the button's
					// note.
					WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_CouleurDerivee,viSaturation.opMoins(1).opMult(5).opPlus("\t").opPlus(viLuminosite.opMoins(1).opMult(5)).getString());
					mWD_ZR_CouleurDerivee.get(viLuminosite.opMoins(1).opMult(21).opPlus(viSaturation)).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(vWD_gnValeurT.getInt(),viSaturation.opMoins(1).opMult(5).getInt(),viLuminosite.opMoins(1).opMult(5).getInt()));
					viSaturation.opInc();
				}
				viLuminosite.opInc();
			}
			// The full repaint paints the strips and fields, presses the grid button matching the
			// initial S and L, and repaints the grid again with the same colors.
			fWD_modifCouleur(new WDEntier4(0));
		}
		catch(WDErreurNonFatale | WDException e)
		{
			// If anything above fails, the error is reported and the remaining steps are skipped,
			// which can leave some rows unfilled.
			e.catch_GEN();
		}
	}

	/**
	 * Only instantiates the controls. initialiserObjet configures them, and it relies on this
	 * having run first, since it calls initialiserObjet on every one of these fields.
	 */
	@Override
	protected void creerChamps()
	{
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
		mWD_ZR_CouleurPrincipale = new GWDZR_CouleurPrincipale();
		mWD_ZR_CouleurDerivee = new GWDZR_CouleurDerivee();
		mWD_POT_CouleurPrincipale = new GWDPOT_CouleurPrincipale();
		mWD_Supprime = new GWDSupprime();
	}


	/**
	 * Sets the window's own properties, then initialises each control and registers it under its
	 * name. These names, including "LIB_Libellé" with its accent, are how the window identifies
	 * its controls.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2468472235241913559L);
		super.setChecksum("-2111857533");
		super.setNom("FEN_ConfigCouleur");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16774127);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(633,537);
		super.setTitre("ConfigCouleur2");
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
		// The window listens to nothing itself; every event is handled by the nested control
		// classes.
		activerEcoute();

		// Controls are initialised one after another in this order. ZR_CouleurDerivee builds its
		// attributes and button inside its own initialiserObjet.
		mWD_ZR_TouR.initialiserObjet();
		super.ajouter("ZR_TouR",mWD_ZR_TouR);

		mWD_POT_TouR.initialiserObjet();
		super.ajouter("POT_TouR",mWD_POT_TouR);

		mWD_SAI_TouR.initialiserObjet();
		super.ajouter("SAI_TouR",mWD_SAI_TouR);

		mWD_LIB_newCouleur.initialiserObjet();
		super.ajouter("LIB_newCouleur",mWD_LIB_newCouleur);

		mWD_ZR_SouV.initialiserObjet();
		super.ajouter("ZR_SouV",mWD_ZR_SouV);

		mWD_POT_SouV.initialiserObjet();
		super.ajouter("POT_SouV",mWD_POT_SouV);

		mWD_SAI_SouV.initialiserObjet();
		super.ajouter("SAI_SouV",mWD_SAI_SouV);

		mWD_ZR_LouB.initialiserObjet();
		super.ajouter("ZR_LouB",mWD_ZR_LouB);

		mWD_POT_LouB.initialiserObjet();
		super.ajouter("POT_LouB",mWD_POT_LouB);

		mWD_SAI_LouB.initialiserObjet();
		super.ajouter("SAI_LouB",mWD_SAI_LouB);

		mWD_LIB_oldCouleur.initialiserObjet();
		super.ajouter("LIB_oldCouleur",mWD_LIB_oldCouleur);

		mWD_LIB_Libelle.initialiserObjet();
		super.ajouter("LIB_Libellé",mWD_LIB_Libelle);

		mWD_INT_ModeCouleur.initialiserObjet();
		super.ajouter("INT_ModeCouleur",mWD_INT_ModeCouleur);

		mWD_QUITTE.initialiserObjet();
		super.ajouter("QUITTE",mWD_QUITTE);

		mWD_Sauver.initialiserObjet();
		super.ajouter("Sauver",mWD_Sauver);

		mWD_ZR_CouleurPrincipale.initialiserObjet();
		super.ajouter("ZR_CouleurPrincipale",mWD_ZR_CouleurPrincipale);

		mWD_ZR_CouleurDerivee.initialiserObjet();
		super.ajouter("ZR_CouleurDerivee",mWD_ZR_CouleurDerivee);

		mWD_POT_CouleurPrincipale.initialiserObjet();
		super.ajouter("POT_CouleurPrincipale",mWD_POT_CouleurPrincipale);

		mWD_Supprime.initialiserObjet();
		super.ajouter("Supprime",mWD_Supprime);

		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * Central repaint procedure. The code argument names the source of the change: 0 for full
	 * (opening or mode switch), 1, 2 or 3 for the first, second or third component, 4 for the hue
	 * picker and 5 for a grid click. It updates the preview, the gradient strips other than the
	 * edited one, the grid when the hue may have moved, the fields and sliders, and the pressed
	 * grid button.
	 */
	public void fWD_modifCouleur(WDObjet vi_param_c)
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, which also
		// runs on the early return after a caught error.
		initExecProcLocale("modifCouleur");
		try
		{
			WDObjet vb_b = new WDBooleen();
			WDObjet vi_i = new WDEntier4();
			WDObjet vi_colonne = new WDEntier4();
			WDObjet vi_ligne = new WDEntier4();
			// Converts the incoming code into a local integer, which every later test compares
			// against.
			WDObjet vi_param = WDParametre.traiterParametre(vi_param_c,1,false,8);
			try
			{
				// The preview always uses T, S and L, even in RGB mode. This works because each
				// RGB-mode handler rederives T, S and L before calling here.
				mWD_LIB_newCouleur.setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(vWD_gnValeurT.getInt(),vWD_gnValeurS.getInt(),vWD_gnValeurL.getInt()));
				// Relache tous les boutons de la grille des couleurs derivees
				WDObjet vi_ind = new WDEntier4(1);
				while(vi_ind.opInfEgal(21))
				{
					WDObjet vi_col = new WDEntier4(1);
					while(vi_col.opInfEgal(21))
					{
						mWD_ZR_CouleurDerivee.get(vi_ind.opMoins(1).opMult(21).opPlus(vi_col)).get("BTN_Simple").setProp(EWDPropriete.PROP_ENFONCE,false);
						vi_col.opInc();
					}
					vi_ind.opInc();
				}
				// Degrades des trois composantes, sauf celle qui vient d'etre modifiee
				if(mWD_INT_ModeCouleur.opEgal(1,0))
				{
					// TSL gradients: row r shows the strip's own component at r-1 while the other
					// two keep their current values. Hue is scaled by 3.6 (row 51 gives hue 180),
					// whereas saturation and luminosity use r-1 directly (row 51 gives 50, row 100
					// gives 99).
					WDObjet vi_rang = new WDEntier4(1);
					while(vi_rang.opInfEgal(100))
					{
						// Skipped when this component was the one edited, because its strip
						// depends only on the other two, which did not change.
						if(vi_param.opDiff(1))
						{
							mWD_ZR_TouR.get(vi_rang).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(WDAPIMath.arrondiInferieur(vi_rang.opMoins(1).opMult(3.6)).getInt(),vWD_gnValeurS.getInt(),vWD_gnValeurL.getInt()));
						}
						if(vi_param.opDiff(2))
						{
							mWD_ZR_SouV.get(vi_rang).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(vWD_gnValeurT.getInt(),vi_rang.opMoins(1).getInt(),vWD_gnValeurL.getInt()));
						}
						if(vi_param.opDiff(3))
						{
							mWD_ZR_LouB.get(vi_rang).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(vWD_gnValeurT.getInt(),vWD_gnValeurS.getInt(),vi_rang.opMoins(1).getInt()));
						}
						vi_rang.opInc();
					}
				}
				else
				{
					// RGB gradients: the strip's channel is floor((r-1)*2.55), so row 1 gives 0,
					// row 51 gives floor(127.5) = 127 and row 100 gives floor(252.45) = 252, with
					// the other two channels fixed.
					WDObjet vi_rang = new WDEntier4(1);
					while(vi_rang.opInfEgal(100))
					{
						if(vi_param.opDiff(1))
						{
							mWD_ZR_TouR.get(vi_rang).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(WDAPIMath.arrondiInferieur(vi_rang.opMoins(1).opMult(2.55)).getInt(),vWD_gnValeurV.getInt(),vWD_gnValeurB.getInt()));
						}
						if(vi_param.opDiff(2))
						{
							mWD_ZR_SouV.get(vi_rang).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(vWD_gnValeurR.getInt(),WDAPIMath.arrondiInferieur(vi_rang.opMoins(1).opMult(2.55)).getInt(),vWD_gnValeurB.getInt()));
						}
						if(vi_param.opDiff(3))
						{
							mWD_ZR_LouB.get(vi_rang).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.rvb(vWD_gnValeurR.getInt(),vWD_gnValeurV.getInt(),WDAPIMath.arrondiInferieur(vi_rang.opMoins(1).opMult(2.55)).getInt()));
						}
						vi_rang.opInc();
					}
				}
				// En TSL, la grille ne depend que de la teinte
				vb_b.setValeur(true);
				// vb_b ends false only for codes 2 and 3 in TSL mode, where only S or L moved. In
				// RGB mode any channel change can move the hue, so those codes still repaint the
				// grid.
				boolean bSaturation = vi_param.opEgal(2,0);
				if((vi_param.opEgal(3,0) | bSaturation) & mWD_INT_ModeCouleur.opEgal(1,0))
				{
					vb_b.setValeur(false);
				}
				// Code 5 never repaints the grid, because a grid click changes only S and L and
				// the grid colors use T alone. Codes 0, 1 and 4 repaint it in both modes, and
				// codes 2 and 3 only in RGB mode.
				boolean bHorsGrille = vi_param.opDiff(5);
				if(vb_b.opEgal(true,0) & bHorsGrille)
				{
					WDObjet vi_lum = new WDEntier4(1);
					while(vi_lum.opInfEgal(21))
					{
						WDObjet vi_sat = new WDEntier4(1);
						while(vi_sat.opInfEgal(21))
						{
							// Same index and color rule as in declarerGlobale: row (lum-1)*21+sat
							// gets hue T with saturation and luminosity (sat-1)*5 and (lum-1)*5.
							mWD_ZR_CouleurDerivee.get(vi_lum.opMoins(1).opMult(21).opPlus(vi_sat)).setProp(EWDPropriete.PROP_COULEURFOND,WDAPIDessin.tsl(vWD_gnValeurT.getInt(),vi_sat.opMoins(1).opMult(5).getInt(),vi_lum.opMoins(1).opMult(5).getInt()));
							vi_sat.opInc();
						}
						vi_lum.opInc();
					}
				}
				// Pushes the active mode's stored values back into both each field and its slider,
				// so a typed value and the slider stay equal and a clamped entry shows the stored
				// value.
				if(mWD_INT_ModeCouleur.opEgal(1,0))
				{
					mWD_SAI_TouR.setValeur(vWD_gnValeurT);
					mWD_POT_TouR.setValeur(vWD_gnValeurT);
					mWD_SAI_SouV.setValeur(vWD_gnValeurS);
					mWD_POT_SouV.setValeur(vWD_gnValeurS);
					mWD_SAI_LouB.setValeur(vWD_gnValeurL);
					mWD_POT_LouB.setValeur(vWD_gnValeurL);
				}
				else if(mWD_INT_ModeCouleur.opEgal(2,0))
				{
					mWD_SAI_TouR.setValeur(vWD_gnValeurR);
					mWD_POT_TouR.setValeur(vWD_gnValeurR);
					mWD_SAI_SouV.setValeur(vWD_gnValeurV);
					mWD_POT_SouV.setValeur(vWD_gnValeurV);
					mWD_SAI_LouB.setValeur(vWD_gnValeurB);
					mWD_POT_LouB.setValeur(vWD_gnValeurB);
				}
				// The hue picker is resynchronised in every mode, since T is always current.
				mWD_POT_CouleurPrincipale.setValeur(vWD_gnValeurT);
				WDAPIVM.multitache(new WDEntier4(-1));
				// Enfonce le bouton de la grille correspondant a la couleur courante
				vi_colonne.setValeur(WDAPIMath.arrondiInferieur(vWD_gnValeurS.opDiv(5)).opPlus(1));
				vi_ligne.setValeur(WDAPIMath.arrondiInferieur(vWD_gnValeurL.opDiv(5)).opPlus(1));
				vi_i.setValeur(vi_ligne.opMoins(1).opMult(21).opPlus(vi_colonne));
				mWD_ZR_CouleurDerivee.get(vi_i).get("BTN_Simple").setProp(EWDPropriete.PROP_ENFONCE,true);
			}
			catch(WDErreurNonFatale | WDException e)
			{
				// A caught error stops the procedure here, so later steps such as pressing the
				// grid button are skipped, while finExecProcLocale still runs through finally.
				e.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	/**
	 * Does not hide the keyboard itself. It registers the procedure rendClavierInvisible with the
	 * timer executor, the same name fWD_rendClavierInvisible_autoWX announces when it runs.
	 */
	public void fWD_rendClavierInvisible()
	{
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("rendClavierInvisible" , 1 , 100L , 100 , 1);
	}
	/**
	 * Body of the timed procedure: hides the on-screen keyboard inside an
	 * initExecProcLocale/finExecProcLocale pair, reporting any error through catch_GEN.
	 */
	public void fWD_rendClavierInvisible_autoWX()
	{
		initExecProcLocale("rendClavierInvisible");
		try
		{
			// Masquage du clavier
			WDAPIDivers.clavierVisible(false);
		}
		catch(WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
			return;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
	public WDProjet getProjet()
	{
		// The window belongs to the project singleton, which is also where the buttons find the
		// window instance they close.
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{ 
		return 1;
	}
	
	@Override
	public boolean isMaximisee()
	{ 
		return false;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{ 
		return true;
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
	public int getModeActionBar()
	{ 
		return 0;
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
	public boolean isAvecBarreDeTitre()
	{ 
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{ 
		// Template name matching the style images used by the entry fields and repeaters.
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	
	/**
	 * Activity that hosts this window. It resolves the window through the project's single
	 * mWD_FEN_ConfigCouleur instance, the same instance the three buttons close.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_ConfigCouleur;
		}
	}
	/**
	 * The constructor only calls the parent; controls are instantiated by creerChamps and
	 * configured by initialiserObjet.
	 */
	public GWDFFEN_ConfigCouleur()
	{
		super();
	}
}

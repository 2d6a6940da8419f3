/*
 * Builds a window whose repeated zone ZR_Client lists the rows of the query recherche_des_clients
 * and hands the chosen row's cclient value back to the project. init runs the query when the
 * window opens, and the modification handler of SAI_NOM runs it again on each change. Each run
 * passes SAI_NOM as the first query parameter and the state of the INT_Client_Inactif switch as
 * the fourth, empties the looper, adds one row per result and copies query columns into six row
 * attributes, each bound to a label in the row. Selecting a row writes its ATT_cclient into
 * GWDPGestmag_Tablette.vWD_gsChaineretourne and closes the window. The Ajouter menu option stores
 * "FEN_Client" in gsFenetreferme and opens FEN_Client as a child window; when that child closes,
 * its returned key is looked up in file client and, if found, its cclient is returned the same
 * way.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The inner classes are not static, so every field object reaches this window through
 * GWDFFEN_RechercheClient.this, both for getWDFenetreThis and for shared members such as
 * vWD_gsFenetreferme and mWD_INT_Client_Inactif.
 */
public class GWDFFEN_RechercheClient extends WDFenetre{ 
/**
 * Stays null until creerChamps assigns it, and init, modification and initialiserObjet all
 * dereference it.
 */
public GWDZR_Client mWD_ZR_Client;

/**
 * Looper whose rows are addressed by a 1-based index through get(n) in init and modification, each
 * row then exposing its attributes by the names passed to setNom.
 */
class GWDZR_Client extends WDZoneRepetee {
	/**
	 * The attribute objects are created here, but they are bound to labels only when
	 * initialiserSousObjets calls their initialiserObjet; by then all twelve field initializers
	 * have run, so setChampAssocie never receives a null label.
	 */
	public GWDATT_Nom mWD_ATT_Nom = new GWDATT_Nom();
	public GWDATT_Adresse mWD_ATT_Adresse = new GWDATT_Adresse();
	public GWDATT_TEL mWD_ATT_TEL = new GWDATT_TEL();
	public GWDATT_Mail mWD_ATT_Mail = new GWDATT_Mail();
	public GWDATT_CA mWD_ATT_CA = new GWDATT_CA();
	public GWDATT_cclient mWD_ATT_cclient = new GWDATT_cclient();
	public GWDLIB_Nom mWD_LIB_Nom = new GWDLIB_Nom();
	public GWDLIB_Adresse mWD_LIB_Adresse = new GWDLIB_Adresse();
	public GWDLIB_portable mWD_LIB_portable = new GWDLIB_portable();
	public GWDLIB_mail mWD_LIB_mail = new GWDLIB_mail();
	public GWDLIB_CA mWD_LIB_CA = new GWDLIB_CA();
	public GWDLIB_cclient mWD_LIB_cclient = new GWDLIB_cclient();

	/**
	 * Links the attribute name ATT_Nom to the PROP_VALEUR property of LIB_Nom; init and
	 * modification fill it from the query column nomcli.
	 */
	class GWDATT_Nom extends WDAttributZR {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_Nom");
			super.setChampAssocie(GWDZR_Client.this.mWD_LIB_Nom);
			super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
			// This resolves to the looper's activerEcoute, not to one on the attribute, so it runs
			// activerEcouteurSelection on the enclosing GWDZR_Client again.
			GWDZR_Client.this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Bound to LIB_Adresse; it receives adresse1, cpville and ville joined with single spaces.
	 */
	class GWDATT_Adresse extends WDAttributZR {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_Adresse");
			super.setChampAssocie(GWDZR_Client.this.mWD_LIB_Adresse);
			super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
			GWDZR_Client.this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * ATT_TEL is bound to LIB_portable and is filled from the column portable.
	 */
	class GWDATT_TEL extends WDAttributZR {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_TEL");
			super.setChampAssocie(GWDZR_Client.this.mWD_LIB_portable);
			super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
			GWDZR_Client.this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Bound to LIB_mail and filled from the column email.
	 */
	class GWDATT_Mail extends WDAttributZR {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_Mail");
			super.setChampAssocie(GWDZR_Client.this.mWD_LIB_mail);
			super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
			GWDZR_Client.this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Bound to LIB_CA and filled from the column caa.
	 */
	class GWDATT_CA extends WDAttributZR {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_CA");
			super.setChampAssocie(GWDZR_Client.this.mWD_LIB_CA);
			super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
			GWDZR_Client.this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Unlike the other five attributes, this one is bound to PROP_LIBELLE rather than PROP_VALEUR,
	 * and its label is created hidden.
	 */
	class GWDATT_cclient extends WDAttributZR {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setNom("ATT_cclient");
			super.setChampAssocie(GWDZR_Client.this.mWD_LIB_cclient);
			// selectionLigne reads this attribute back by name, so the property chosen here
			// decides what the caller receives.
			super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE);
			GWDZR_Client.this.activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Label in each row that displays ATT_Nom. Its setNom value must match the name passed to
	 * ajouterChamp in initialiserSousObjets.
	 */
	class GWDLIB_Nom extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Attaches the label to the window through the outer instance. Every label repeats
			// this as its first setter after the base initialiserObjet.
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			super.setQuid(3196445997825308550L);
			super.setChecksum("1081396113");
			super.setNom("LIB_Nom");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Jean Exemple");
			super.setNote("","" );
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,7 );
			super.setTailleInitiale(347,27 );
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0 );
			super.setTailleMax(2147483647,2147483647 );
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0,200,1000,200,1000,0,false );
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false );
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Roboto",-9.0F,0x02,0x01,1.0F,0.0F),3,0,0x222222,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
// This calls the label's own empty activerEcoute below, not the looper's, so no handler is
// attached to the label.
activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Left empty, so the label reacts to no events. Row selection is handled by the looper.
		 */
		public void activerEcoute()
		{
		}

	}
	/**
	 * Second row label, placed at 42 under LIB_Nom's top at 7, which LIB_Nom's height of 27
	 * reaches at 34. Its smaller font size, -7 against -9, is the only style difference.
	 */
	class GWDLIB_Adresse extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			super.setQuid(3196446010710541414L);
			super.setChecksum("1081727092");
			super.setNom("LIB_Adresse");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("1 rue de l'Exemple 00000 Villexemple");
			super.setNote("","" );
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,42 );
			super.setTailleInitiale(347,19 );
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0 );
			super.setTailleMax(2147483647,2147483647 );
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,200,1000,0,1000,0,false );
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false );
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Roboto",-7.0F,0x02,0x00,1.0F,0.0F),3,0,0x222222,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}

	}
	/**
	 * Row label shown through ATT_TEL. Its vertical alignment is 1, while LIB_Nom and LIB_Adresse
	 * use 0.
	 */
	class GWDLIB_portable extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			super.setQuid(3196446032185710762L);
			super.setChecksum("1082059965");
			super.setNom("LIB_portable");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("01 23 45 67 89");
			super.setNote("","" );
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(401,21 );
			super.setTailleInitiale(145,22 );
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0 );
			super.setTailleMax(2147483647,2147483647 );
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12,200,1000,400,1000,0,false );
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false );
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),3,0,0x222222,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}

	}
	/**
	 * Row label shown through ATT_Mail, placed to the right of LIB_portable: 401 + 145 = 546,
	 * before its own left edge at 592.
	 */
	class GWDLIB_mail extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			super.setQuid(3196447346454463685L);
			super.setChecksum("1090820618");
			super.setNom("LIB_mail");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("contact@exemple.example");
			super.setNote("","" );
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(592,21 );
			super.setTailleInitiale(258,22 );
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0 );
			super.setTailleMax(2147483647,2147483647 );
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(12,200,1000,600,1000,0,false );
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false );
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),3,0,0x222222,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}

	}
	/**
	 * Row label shown through ATT_CA. Unlike the text labels it uses input type 4 with a named
	 * mask and horizontal alignment 1, and at 105 by 48 it is the tallest label in the row.
	 */
	class GWDLIB_CA extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			super.setQuid(3196446045070943408L);
			super.setChecksum("1082390726");
			super.setNom("LIB_CA");
			super.setType(3);
			super.setBulle("");
			// The input type and mask below differ from the 0 / "0" pair used by every other label
			// here, so changing them affects how the caa value is shown.
			super.setTypeSaisie(4);
			super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));
			super.setLibelle("1000");
			super.setNote("","" );
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(908,8 );
			super.setTailleInitiale(105,48 );
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0 );
			super.setTailleMax(2147483647,2147483647 );
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(12,200,1000,800,1000,0,false );
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false );
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Roboto",-8.0F,0x02,0x01,1.0F,0.0F),3,0,0x222222,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}

	}
	/**
	 * Row label that carries the cclient code through ATT_cclient. It starts empty and is not
	 * shown.
	 */
	class GWDLIB_cclient extends WDLibelle {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			super.setQuid(3196506522262683863L);
			super.setChecksum("839650286");
			super.setNom("LIB_cclient");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","" );
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(796,37 );
			super.setTailleInitiale(104,19 );
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0 );
			super.setTailleMax(2147483647,2147483647 );
			// Hidden from view, yet still filled for every row, because selectionLigne needs the
			// code of the picked row.
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(0,1000,1000,1000,1000,0,false );
			super.setEllipse(0);
			super.setTauxParallaxe(0,0,false );
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),3,0,0x222222,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1,0,null),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
activerEcoute();
			super.terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}

	}
	/**
	 * Registers the six attributes first, then the six labels under the names their setNom calls
	 * use. creerAttributAuto runs last, after every explicit attribute and field is in place.
	 */
	@Override
	public void initialiserSousObjets() {
		super.initialiserSousObjets();
		// Each attribute is initialized before it is added, so it is registered with its name and
		// bound label already set.
		mWD_ATT_Nom.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Nom);
		mWD_ATT_Adresse.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Adresse);
		mWD_ATT_TEL.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_TEL);
		mWD_ATT_Mail.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_Mail);
		mWD_ATT_CA.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_CA);
		mWD_ATT_cclient.initialiserObjet();
		super.ajouterAttributZR(mWD_ATT_cclient);
		// Each label is likewise configured before ajouterChamp, and the string key must equal the
		// label's setNom value.
		mWD_LIB_Nom.initialiserObjet();
		super.ajouterChamp("LIB_Nom",mWD_LIB_Nom);
		mWD_LIB_Adresse.initialiserObjet();
		super.ajouterChamp("LIB_Adresse",mWD_LIB_Adresse);
		mWD_LIB_portable.initialiserObjet();
		super.ajouterChamp("LIB_portable",mWD_LIB_portable);
		mWD_LIB_mail.initialiserObjet();
		super.ajouterChamp("LIB_mail",mWD_LIB_mail);
		mWD_LIB_CA.initialiserObjet();
		super.ajouterChamp("LIB_CA",mWD_LIB_CA);
		mWD_LIB_cclient.initialiserObjet();
		super.ajouterChamp("LIB_cclient",mWD_LIB_cclient);
		creerAttributAuto();
	}

	/**
	 * Configures the looper itself. The row rectangle 1021 by 64 appears both in
	 * setRectCompPrincipal and in setParamAffichage, so a row height change must be made in both.
	 */
	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
		super.setRectCompPrincipal(0,0,1021,64);
		super.setQuid(3196422568767093454L);
		super.setChecksum("1069787554");
		super.setNom("ZR_Client");
		super.setType(30);
		super.setBulle("");
		super.setLibelle("Zone répétée");
		super.setMenuContextuelSysteme();
		super.setNote("","" );
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		// The looper starts at 55 and is 643 tall: 55 + 643 = 698, within the window height of 701
		// set in the window's initialiserObjet.
		super.setPositionInitiale(0,55 );
		super.setTailleInitiale(1021,643 );
		super.setValeurInitiale("");
		super.setPlan(0);
		super.setTailleMin(0,0 );
		super.setTailleMax(2147483647,2147483647 );
		super.setVisibleInitial(true);
		super.setAltitude(1);
		super.setAncrageInitial(10,1000,1000,1000,1000,0,false );
		// The tab numbers in this window are BTN_Recherche_Article 1, SAI_NOM 2,
		// INT_Client_Inactif 3 and this looper 4.
		super.setNumTab(4);
		super.setModeAscenseur(2,2);
		super.setModeSelection(99);
		super.setSaisieEnCascade(false);
		super.setLettreAppel(65535);
		super.setEnregistrementSortieLigne(true);
		super.setPersistant(false);
		super.setParamAffichage(0,0,1,1021,64);
		super.setBtnEnrouleDeroule(true);
		super.setScrollRapide(false,null);
		super.setDeplacementParDnd(0);
		super.setSwipe(0,"",false,false,"",false,false);
		super.setRecyclageChamp(true);
		super.setTauxParallaxe(0,0,false );
		super.setPresenceLibelle(false);
		super.setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),-1,0,0x808080);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1,0,null),0,0,0,0);
		super.setStyleSeparateurVerticaux(false,-1);
		super.setStyleSeparateurHorizontaux(3,-209715200);
		super.setDessinerLigneVide(false);
		super.setCouleurCellule(-1,-1,2171169,16098626,16777215);
		super.setImagePlusMoins("D:\\Gestmag_Tablette\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
		super.setParamAnimationChamp(42,1,200);
// The selection listener is enabled before the sub-objects exist. initialiserSousObjets then
// builds the attributes and labels before terminerInitialisation closes setup.
activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	// Returns the selected client's code to the project and closes the window
	@Override
	public void selectionLigne()
	{ super.selectionLigne();
	// Holds the index of the selected row, as returned by zoneRepeteeSelect, so it can be passed
	// to get().
	WDObjet local_cli = new WDEntier4();
	try
	{
	// zoneRepeteeSelect(this) gives the selected row's index, for example 3 when the third client
	// row is tapped.
	local_cli.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
	GWDPGestmag_Tablette.getInstance();
	// Reads the hidden ATT_cclient of that row and stores it in the project-level static variable,
	// where the code that opened this window can read it.
	GWDPGestmag_Tablette.vWD_gsChaineretourne.setValeur(get(local_cli).get("ATT_cclient"));
	// Closes the window through the instance the project holds, the same one WDActiviteFenetre
	// returns.
	WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_RechercheClient);
	}
	catch(WDErreurNonFatale e)
	{ e.catch_GEN();}
	catch(WDException e)
	{ e.catch_GEN();}
				
		}
	
	/**
	 * Registering the selection listener is what makes selectionLigne run. Each attribute's
	 * initialiserObjet also calls this method.
	 */
	public void activerEcoute()
	{
		super.activerEcouteurSelection();
	
	}
	
	
}
/**
 * Null until creerChamps runs. init passes this object to the query.
 */
public GWDSAI_NOM mWD_SAI_NOM;

/**
 * Single-line entry whose text drives the search. Its modification handler reruns the query on
 * each change.
 */
class GWDSAI_NOM extends WDChampSaisieSimple {

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
		super.setRectCompPrincipal(1,3,275,38);
		super.setQuid(3196452070936300434L);
		super.setChecksum("1108632411");
		super.setNom("SAI_NOM");
		super.setType(20001);
		super.setBulle("");
		super.setLibelle("Recherche article");
		super.setMenuContextuelSysteme();
		super.setNote("","" );
		super.setCurseurSouris(0);
		super.setTaille(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(137,8 );
		super.setTailleInitiale(277,44 );
		// Starts empty, so the query that init runs when the window opens receives an empty first
		// parameter.
		super.setValeurInitiale("");
		super.setPlan(0);
		super.setCadrageHorizontal(0);
		super.setMotDePasse(false);
		super.setTypeSaisie(0);
		super.setMasqueSaisie(new WDChaineU("0"));
		super.setTailleMin(0,0 );
		super.setTailleMax(2147483647,2147483647 );
		super.setVisibleInitial(true);
		super.setAltitude(2);
		super.setAncrageInitial(0,1000,1000,1000,1000,0,false );
		super.setEllipse(0);
		super.setIndication("Saisir le nom du client");
		super.setNumTab(2);
		super.setModeAscenseur(2,2);
		super.setEffacementAutomatique(true);
		super.setFinSaisieAutomatique(false);
		super.setLettreAppel(65535);
		super.setSelectionEnAffichage(true);
		super.setPersistant(false);
		super.setClavierEnSaisie(true);
		super.setMasqueAffichage(new WDChaineU(""));
		super.setParamBtnActionClavier(0,"");
		super.setMiseABlancSiZero(true);
		super.setVerifieOrthographe(true);
		super.setTauxParallaxe(0,0,false );
		super.setBoutonSuppression(0);
		super.setPresenceLibelle(false);
		super.setOpacite(100);
		super.setStyleLibelle(0x222222,creerPolice_GEN("Trebuchet MS",-8.0F,0x02,0x00,1.0F,0.0F),-1,0,0x222222);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,-1,2.0,2.0,1,1,0,null),0,0,0,0);
		super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,7697781,0,-1,2.0,2.0,0,1,0,null),2,0,0,0);
		super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F));
		super.setStyleTexteIndication(0x222222,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),0);
		super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,2.0,2.0,1,1,0,null),0xffffff,-16777215,"",1);
		super.setParamSaisieObligatoire(false,true);
		super.setParamErreurSaisieInvalide("",true,false,false);
		super.setParamErreurSaisieObligatoire("",true,false,false);
		super.setParamIndicationSaisieObligatoire(true,false,false);
		super.setVisualisationMarkdown(false);
		super.setStyleChampErreurSaisieInvalide(null,null,0xff,0xff);
		super.setStyleLibelleErreurSaisieInvalide(0x222222,creerPolice_GEN("Trebuchet MS",-8.0F,0x02,0x00,1.0F,0.0F));
		super.setStylePictoErreurSaisieInvalide(0x15,0x8d);
		super.setStyleChampErreurSaisieObligatoire(null,null,0xff,0xff);
		super.setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Trebuchet MS",-8.0F,0x02,0x00,1.0F,0.0F));
		super.setStylePictoErreurSaisieObligatoire(0x15,0x8d);
		super.setStyleChampIndicationSaisieObligatoire(null,null,0xff,0xff);
		super.setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Trebuchet MS",-8.0F,0x02,0x00,1.0F,0.0F));
		super.setStylePictoIndicationSaisieObligatoire(0x15,0x8d);
		super.setParamAnimationChamp(42,1,200);
activerEcoute();
		super.terminerInitialisation();
	}

	// Reruns the client search with the typed name and refills the looper
	@Override
	public void modification()                                     
	{                                                    
	super.modification();                                                                     
	// Row counter. It is reset to 0 below and incremented right after each zoneRepeteeAjoute, so
	// it always holds the number of the row just added: the first result fills row 1, the third
	// fills row 3.
	WDObjet local_zero = new WDEntier4();                                                                  
		try                                                                   
		{                                                                    
		// Compares the switch value with true. The switch starts at "0", so until it is toggled
		// the fourth query parameter is false.
		if(mWD_INT_Client_Inactif.opEgal(true,0))
		{                                                                    
			// Passes the entry field itself as the first parameter, two NULL parameters, and the
			// switch state as a boolean. The two branches differ only in that boolean.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"), new WDEntier4(0), new WDObjet[] {this,WDObjet.NULL,WDObjet.NULL,new WDBooleen(true)});
		}                                                                    
		else                                                                    
		{                                                                    
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"), new WDEntier4(0), new WDObjet[] {this,WDObjet.NULL,WDObjet.NULL,new WDBooleen(false)});
		}                                                                      
		local_zero.setValeur(0);
		// The looper is emptied before the refill, so no row from an earlier search remains. If
		// hExecuteRequete raises an error, control jumps to the catch blocks, this line is skipped
		// and the previous rows stay.
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Client);
		IWDParcours parcours = null;                                                       
		try                                                       
		{                                                       
			// Iterates the query's result rows. finParcours in the finally block ends the
			// iteration even when a setValeur call throws.
			parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"), null, true);                                                       
			while(parcours.testParcours())                                                       
			{                                                       
				WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Client);
				local_zero.opInc();
				// Joins three columns with single spaces: adresse1 "A", cpville "B" and ville "C"
				// give "A B C".
				mWD_ZR_Client.get(local_zero).get("ATT_Adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("adresse1").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("cpville")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("ville")));
				mWD_ZR_Client.get(local_zero).get("ATT_CA").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("caa"));
				mWD_ZR_Client.get(local_zero).get("ATT_Mail").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("email"));
				mWD_ZR_Client.get(local_zero).get("ATT_Nom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("nomcli"));
				mWD_ZR_Client.get(local_zero).get("ATT_TEL").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("portable"));
				// Fills the hidden attribute that selectionLigne later reads. Without it, picking
				// a row would return nothing useful.
				mWD_ZR_Client.get(local_zero).get("ATT_cclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("cclient"));
			}                                                       
		}                                                       
		finally                                                       
		{                                                       
			if(parcours != null)                                                       
			{                                                       
				parcours.finParcours();                                                       
			}                                                       
		}                                                       
		// Frees the query only on the normal path. An exception raised earlier in the try block
		// skips this call.
		WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"));
		}                                                                   
		catch(WDErreurNonFatale e)                                                                   
		{         e.catch_GEN();                                                                   
		}                                                                   
		catch(WDException e)                                                                   
		{         e.catch_GEN();                                                                   
		}                                                                   
		                                                                    
	}

	public void activerEcoute()
	{
		// Enables the change listener, so modification runs on each change to the entry.
		super.activerEcouteurModification();
	
	}
	
	
}
public GWDBTN_Recherche_Article mWD_BTN_Recherche_Article;

/**
 * Button that shares the row of controls above the looper. Its activerEcoute is empty, so this
 * class attaches no click handler, and searches come from SAI_NOM's modification handler.
 */
class GWDBTN_Recherche_Article extends WDBouton {

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
		super.setQuid(3196452070936431537L);
		super.setChecksum("1108764426");
		super.setNom("BTN_Recherche_Article");
		super.setType(4);
		super.setBulle("");
		super.setLibelle("Recherche");
		super.setMenuContextuelSysteme();
		super.setNote("","" );
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(8,8 );
		super.setTailleInitiale(120,44 );
		super.setPlan(0);
		super.setImageEtat(1);
		super.setImageFondEtat(5);
		super.setTailleMin(0,0 );
		super.setTailleMax(2147483647,2147483647 );
		super.setVisibleInitial(true);
		super.setAltitude(3);
		super.setAncrageInitial(0,1000,1000,1000,1000,0,false );
		super.setNumTab(1);
		super.setLettreAppel(65535);
		super.setTypeBouton(0);
		super.setTypeActionPredefinie(0);
		super.setBoutonOnOff(false);
		super.setTauxParallaxe(0,0,false );
		super.setLibelleVAlign(1);
		super.setLibelleHAlign(5);
		super.setPresenceLibelle(true);
		super.setImage("",0,2,1,null,null,null);
		super.setOpacite(100);
		super.setStyleLibelleRepos(0xffffff,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),0,0x222222);
		super.setStyleLibelleSurvol(0xffffff,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),0,0x222222);
		super.setStyleLibelleEnfonce(0xffffff,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F),0,0x222222);
		super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-1,-1,6639172,2.0,2.0,0,1,0,null));
		super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-1,-1,6639172,2.0,2.0,0,1,0,null));
		super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-1,-1,6639172,2.0,2.0,0,1,0,null));
		super.setCadreGrise(WDCadreFactory.creerCadre_GEN(1,-1,-1,6639172,2.0,2.0,0,1,0,null));
		super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
		super.setImageFond("",1,0,1,1);
		super.setParamAnimationChamp(41,0x20,300);
		super.setParamAnimationChamp(42,1,200);
		super.setMarges(3,3,2);
activerEcoute();
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}
	
	
}
/**
 * Null until creerChamps. init and modification read its state through opEgal.
 */
public GWDINT_Client_Inactif mWD_INT_Client_Inactif;

/**
 * Two-state switch whose on value is "1" and off value is "0". Its activerEcoute is empty, so
 * toggling it does not rerun the query; the new state is used on the next change to SAI_NOM.
 */
class GWDINT_Client_Inactif extends WDInterrupteurABascule {

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
		super.setQuid(2390847447908145804L);
		super.setChecksum("1306903746");
		super.setNom("INT_Client_Inactif");
		super.setType(132);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setNote("","" );
		super.setCurseurSouris(0);
		super.setNavigable(true);
		super.setEtatInitial(0);
		super.setPositionInitiale(431,18 );
		super.setTailleInitiale(189,25 );
		// Initial value "0", the off value given to setOptionOnOff below, so opEgal(true,0) is
		// false when the window opens.
		super.setValeurInitiale("0");
		super.setPlan(0);
		super.setTailleMin(0,0 );
		super.setTailleMax(2147483647,2147483647 );
		super.setVisibleInitial(true);
		super.setAltitude(4);
		super.setAncrageInitial(0,1000,1000,1000,1000,0,false );
		super.setNumTab(3);
		super.setLettreAppel(0);
		super.setTauxParallaxe(0,0,false );
		super.setModeAffichage(4,1,false);
		super.setOptionOnOff("Client Inactif","1","Client Inactif","0");
		super.setOpacite(100);
		super.setStyleGlissiere("",WDCadreFactory.creerCadre_GEN(27,-1,-1,14866625,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,14866625,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,12632256,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,14866625,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,14866625,16.0,16.0,1,1,0,null),"",WDCadreFactory.creerCadre_GEN(27,-1,-1,12632256,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,12632256,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,12632256,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,12632256,16.0,16.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,12632256,16.0,16.0,1,1,0,null),0,0,27,16,6);
		super.setStyleCurseur("",WDCadreFactory.creerCadre_GEN(27,-1,-1,11570760,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,11570760,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,15132390,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,11570760,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,11570760,12.0,12.0,1,1,0,null),"",WDCadreFactory.creerCadre_GEN(27,-1,-1,15132390,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,15132390,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,15132390,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,15132390,12.0,12.0,1,1,0,null),WDCadreFactory.creerCadre_GEN(27,-1,-1,15132390,12.0,12.0,1,1,0,null),20,20,8);
		super.setStyleLibelleOn(0x222222,8421504,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F));
		super.setStyleLibelleOff(0x222222,2960685,creerPolice_GEN("Roboto",-8.0F,0x02,0x00,1.0F,0.0F));
		super.setParamAnimationChamp(40,1202,100);
		super.setParamAnimationChamp(42,1,200);
activerEcoute();
		initialiserSousObjets();
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}
	
		/**
		 * Only delegates to the base class; the switch has no sub-objects of its own here.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}
	
}
public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Action bar of the window. It shows the left button and hides the right one, and
	 * isBarrePersonnalisee returns false.
	 */
	class GWDACTB_ActionBar extends WDActionBar 
	{ 
		
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","" );
			super.setParamBoutonGauche(true,1,"","" );
			super.setParamBoutonDroit(false,0,"","" );
			super.setStyleActionBar(0xffffff,11570760,true,true);
			super.setImageFond("");
			super.setParamRecherche(false);
			super.setStyleBarreNavigation(-16777215,8421504);
			super.setHauteurBarre(56);
		super.terminerInitialisation();
		}
		
		public boolean isBarrePersonnalisee()
		{
			return false;
		}
	
	} 
public GWDM_Menu mWD__Menu;

	/**
	 * Main menu holding the single option Ajouter, which is also shown in the action bar.
	 */
	class GWDM_Menu extends WDMenuPrincipal
{ 
	/**
	 * The true argument selects a predefined image, and the constructor always passes true as the
	 * second argument to the base class.
	 */
	public GWDMOPT_Ajouter mWD_OPT_Ajouter = new GWDMOPT_Ajouter(true); 

	class GWDMOPT_Ajouter extends WDOptionMenu {
		public GWDMOPT_Ajouter(boolean bIsImagePredefinie) {
			super(bIsImagePredefinie, true);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
			// Ties the option to the enclosing menu instance, which is why this class is nested
			// inside GWDM_Menu.
			super.setConteneurMenu(GWDM_Menu.this);
			super.setQuid(3263962677275871973L);
			super.setNom("OPT_Ajouter");
			super.setType(40001);
			super.setLibelle("Ajouter");
			super.setEtat(0);
			super.setImage("");
			super.setVisibleInitial(true);
			super.setCochee(false);
			super.setNumero(1);
			// Shows the option in the action bar as well as in the menu.
			super.setAffichageDansActionBar(true);
			super.setIconePredefinie(4);
		activerEcoute();
		}

		public void activerEcoute() {
			// Registers the menu selection listener, so selectionOptionMenu runs when the option
			// is chosen.
			activerEcouteurSelectionMenu();
		}

		// Opens the client form to create a new client
		@Override
public void selectionOptionMenu()
{ super.selectionOptionMenu();
try
{
// Set before the child window opens, because fermetureFenetreFille acts only when this variable
// equals "FEN_Client". This needs declarerGlobale to have allocated it.
vWD_gsFenetreferme.setValeur("FEN_Client");
// Opens the project's FEN_Client instance as a child window with the single parameter 0.
WDAPIFenetre.ouvreFille(GWDPGestmag_Tablette.getInstance().mWD_FEN_Client,new WDObjet[]{new WDEntier4(0)});
}
catch(WDErreurNonFatale e)
{ e.catch_GEN();}
catch(WDException e)
{ e.catch_GEN();}
	}
	}
	@Override
	public void initialiserSousObjets() {
			// The option is configured before ajouterMenu, so the menu receives it with its name,
			// number and action-bar flag already set.
			mWD_OPT_Ajouter.initialiserObjet();
				super.ajouterMenu(mWD_OPT_Ajouter);
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFEN_RechercheClient.this.getWDFenetreThis());
		super.setQuid(3024189436375393722L);
		super.setNom("_Menu");
		super.setType(40001);
		// Uses the outer window's creerPolice_GEN, since the menu class does not provide it in
		// this file.
		super.setStyleOptionRepos(0xf7000000,-16777215,GWDFFEN_RechercheClient.this.creerPolice_GEN("Tahoma",-11.0F,0x02,0x00,1.0F,0.0F));
		super.setStyleOptionSurvol(0xf7000000,-16777215,GWDFFEN_RechercheClient.this.creerPolice_GEN("Tahoma",-11.0F,0x02,0x00,1.0F,0.0F));
// This calls the window's activerEcoute, which is empty, so it attaches no listener; the option
// registers its own in its initialiserObjet.
GWDFFEN_RechercheClient.this.activerEcoute();
		initialiserSousObjets();
	}

}


	/**
	 * Returns the fixed template name the window is styled with; the looper's plus/minus image
	 * path refers to the same template.
	 */
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}


/**
 * Declares the window-level variable gsFenetreferme as a new empty WDChaineU. Until this runs the
 * field holds WDVarNonAllouee.ref, so the menu handler and fermetureFenetreFille depend on it
 * having run first.
 */
@Override
public void declarerGlobale(WDObjet[] tabParamEvt)
{ super.declarerGlobale(tabParamEvt, 0, 0);

if(tabParamEvt != null)
{
}
try
{ super.ajouterVariableGlobale("gsFenetreferme", vWD_gsFenetreferme = new WDChaineU()); }
catch(WDErreurNonFatale e)
{ e.catch_GEN();}
catch(WDException e)
{ e.catch_GEN();}
	}
/**
 * Shared by selectionOptionMenu, which writes it, and fermetureFenetreFille, which tests it, to
 * tell which child window has closed.
 */
public WDObjet vWD_gsFenetreferme = WDVarNonAllouee.ref;

// Runs the client search and fills the looper when the window opens
@Override
public void init()
{ super.init();
// Same row counter as in modification: it starts at 0 and is incremented after each added row.
WDObjet local_zero = new WDEntier4();
	try
	{
	// Same switch test as in modification. At opening the switch is still "0", so the false branch
	// runs unless its state was changed first.
	if(mWD_INT_Client_Inactif.opEgal(true,0))
	{
		// Here the entry field is reached through mWD_SAI_NOM, because this code runs on the
		// window rather than inside the field.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"), new WDEntier4(0), new WDObjet[] {mWD_SAI_NOM,WDObjet.NULL,WDObjet.NULL,new WDBooleen(true)});
	}
	else
	{
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"), new WDEntier4(0), new WDObjet[] {mWD_SAI_NOM,WDObjet.NULL,WDObjet.NULL,new WDBooleen(false)});
	}
	local_zero.setValeur(0);
	// From here on the code matches modification, so a column or attribute change has to be made
	// in both places to keep the two fills alike.
	WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Client);
	IWDParcours parcours = null;
	try
	{
		parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"), null, true);
		while(parcours.testParcours())
		{
			WDAPIZoneRepetee.zoneRepeteeAjoute(mWD_ZR_Client);
			local_zero.opInc();
			// Same space-joined address as in modification, built from adresse1, cpville and
			// ville.
			mWD_ZR_Client.get(local_zero).get("ATT_Adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("adresse1").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("cpville")).opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("ville")));
			mWD_ZR_Client.get(local_zero).get("ATT_CA").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("caa"));
			mWD_ZR_Client.get(local_zero).get("ATT_Mail").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("email"));
			mWD_ZR_Client.get(local_zero).get("ATT_Nom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("nomcli"));
			mWD_ZR_Client.get(local_zero).get("ATT_TEL").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("portable"));
			mWD_ZR_Client.get(local_zero).get("ATT_cclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("recherche_des_clients").getRubriqueSansCasseNiAccent("cclient"));
		}
	}
	finally
	{
		if(parcours != null)
		{
			parcours.finParcours();
		}
	}
	// Frees the query after the loop. As in modification, an exception raised earlier skips this.
	WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("recherche_des_clients"));
	}
	catch(WDErreurNonFatale e)
	{         e.catch_GEN();
	}
	catch(WDException e)
	{         e.catch_GEN();
	}
	
	}

// After the client form closes, returns the created client's code and closes this window
@Override
public void fermetureFenetreFille()
{ super.fermetureFenetreFille();
try
{
// Acts only when the menu option stored "FEN_Client" before opening the child; for any other value
// nothing happens.
if(vWD_gsFenetreferme.opEgal("FEN_Client", 0))
{
	// Holds the key returned by the child window, kept as an integer for the lookup below.
	WDObjet local_clcleunik = new WDEntier4();
	// Reads the value FEN_Client returned when it closed, through the project's FEN_Client
	// instance.
	local_clcleunik.setValeur(GWDPGestmag_Tablette.getInstance().mWD_FEN_Client.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURRENVOYEE));
	// Looks up file client on the field clcleunik with the returned key. The last argument is an
	// option flag passed as is.
	WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"), local_clcleunik, 524288L);
	
	// Only a found record is handed back. If the lookup fails, this window stays open and the list
	// is not refreshed.
	if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
	{
		GWDPGestmag_Tablette.getInstance();
		// Returns the new record's cclient through the same project variable that selectionLigne
		// uses, so callers see one result path.
		GWDPGestmag_Tablette.vWD_gsChaineretourne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient"));
		WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_RechercheClient);
	}
}

}
catch(WDErreurNonFatale e)
{ e.catch_GEN();}
catch(WDException e)
{ e.catch_GEN();}
	}

	/**
	 * Creates the window's field objects without configuring them. It must run before
	 * initialiserObjet, which dereferences every one of these fields.
	 */
	protected void creerChamps() {
		mWD_ZR_Client = new GWDZR_Client();
		
		mWD_SAI_NOM = new GWDSAI_NOM();
		
		mWD_BTN_Recherche_Article = new GWDBTN_Recherche_Article();
		
		mWD_INT_Client_Inactif = new GWDINT_Client_Inactif();
		
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		
		
		mWD__Menu = new GWDM_Menu();
	}
	
	@Override
	public void activerEcoute()
	{
		
	}

	/**
	 * Configures the window and then builds its content: each field is initialized before it is
	 * registered, ending with the action bar and the main menu.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(3196422280987899330L);
		super.setChecksum("1061419524");
		super.setNom("FEN_RechercheClient");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","" );
		super.setCouleur(0x00000000);
		super.setCouleurFond(0x00ffffff);
		super.setPositionInitiale(0,0 );
		// The width 1021 equals the looper width, so the looper spans the full window.
		super.setTailleInitiale(1021,701 );
		super.setTitre("RechercheClient");
		super.setTailleMin(-1,-1 );
		super.setTailleMax(20000,20000 );
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		// Persistent window, unlike the looper and the entry field, which both call
		// setPersistant(false).
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
// Runs the window's own empty activerEcoute, so the window itself registers no listener here.
activerEcoute();
		// The looper is initialized first, and its initialiserObjet builds all of its attributes
		// and labels before it is registered.
		mWD_ZR_Client.initialiserObjet();
		super.ajouter("ZR_Client",mWD_ZR_Client);
		mWD_SAI_NOM.initialiserObjet();
		super.ajouter("SAI_NOM",mWD_SAI_NOM);
		mWD_BTN_Recherche_Article.initialiserObjet();
		super.ajouter("BTN_Recherche_Article",mWD_BTN_Recherche_Article);
		mWD_INT_Client_Inactif.initialiserObjet();
		super.ajouter("INT_Client_Inactif",mWD_INT_Client_Inactif);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar and the menu use their own registration calls instead of ajouter.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}

	/**
	 * Returns the same project singleton as getEnsemble, the object whose static fields carry the
	 * result and whose members hold the window instances.
	 */
	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	/**
	 * Same singleton as getProjet, exposed through the IWDEnsembleElement interface.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}


	/**
	 * Fixed mode value 1, like getModeContexteHF and getModeBarreSysteme below.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The window keeps its title bar, and the action bar hides automatically only if
	 * isMasquageAutomatiqueActionBar returns true, which here it does not.
	 */
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * Returns true, so the window is reported as maximized regardless of its initial size.
	 */
	public boolean isMaximisee()
	{
		return true;
	}


/**
 * Activity that hosts this window. Being static, it cannot use GWDFFEN_RechercheClient.this and
 * reaches the window through the project singleton's mWD_FEN_RechercheClient.
 */
public static class WDActiviteFenetre extends WDActivite
{
 	protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
 	{
		 return GWDPGestmag_Tablette.getInstance().mWD_FEN_RechercheClient;
	}
}
 }

package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;

/**
 * <p>
 * Instanciation de la fen\u00EAtre <code>FEN_Par_Nom_Poste</code> projet <code>PGestmag_Tablette</code>.
 * </p>
 * 
 */
public class GWDFFEN_Par_Nom_Poste extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {

	/**
	 * <p>
	 * Classe d'impl\u00E9mentation de l'activit\u00E9 de la fen\u00EAtre FEN_Par_Nom_Poste.
	 * </p>
	 *
	 */
	static public class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
			// The activity resolves its window through the single project instance, always the
			// same field mWD_FEN_Par_Nom_Poste.
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_Par_Nom_Poste;
		}
	}

	/**
	 * <p>
	 * Classe d'impl\u00E9mentation de la table <code>Table_poste</code>.
	 * </p>
	 * 
	 */
	class GWDTable_poste extends fr.pcsoft.wdjava.ui.champs.table.WDTable {
		/**
		 * Text column holding the two-digit post number, for example "01".
		 */
		class GWDCode_poste extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple {
			/**
			 * <p>
			 * Initialiser cet objet window.
			 * </p>
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Par_Nom_Poste.this.getWDFenetreThis());
				super.setQuid(2461791977262906370L);
				super.setNom("Code_poste");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				// Code_poste starts in state 1, while nom_poste starts in state 0. The code column
				// is set up differently from the editable name column.
				super.setEtatInitial(1);
				super.setLargeurInitiale(116);
				super.setTitre("Code Poste");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
		}
		/**
		 * Text column holding the editable post name, which is saved by the OK button.
		 */
		class GWDnom_poste extends fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple {
			/**
			 * <p>
			 * Initialiser cet objet window.
			 * </p>
			 */
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Par_Nom_Poste.this.getWDFenetreThis());
				super.setQuid(2461791977262971906L);
				super.setNom("nom_poste");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(288);
				super.setTitre("Nom du Poste");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				// Only nom_poste can be sorted or searched. Code_poste is set to non-sortable.
				super.setTriable(true);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				super.setMargeCellule(0, 0, 0, 0);
				initChampAssocie();
				super.terminerInitialisation();
			}

			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
		}
		public GWDCode_poste mWD_Code_poste = new GWDCode_poste();
		public GWDnom_poste mWD_nom_poste = new GWDnom_poste();

		/**
		 * <p>
		 * Initialiser sous objets de cet objet window.
		 * </p>
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Columns are registered in this order: Code_poste first, then nom_poste. This matches
			// the tab-separated row strings built in declarerGlobale, where the code comes before
			// the name.
			super.ajouterColonne("Code_poste", mWD_Code_poste);
			super.ajouterColonne("nom_poste", mWD_nom_poste);

			mWD_Code_poste.initialiserObjet();
			mWD_nom_poste.initialiserObjet();

		}

		/**
		 * <p>
		 * Initialiser cet objet window.
		 * </p>
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Par_Nom_Poste.this.getWDFenetreThis());
			super.setQuid(2461791977262840834L);
			super.setChecksum("-1110272308");
			super.setNom("Table_poste");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("Liste des postes du réseau");
			super.setMenuContextuelSysteme();

			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(72, 60);
			super.setTailleInitiale(406, 328);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setTailleCellule(32, 1, 0, 3, 0, 0);
			super.setAncrageInitial(0xA, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0, false);
			super.setNumTab(1);
			super.setModeAscenseur(0x2, 0x2);
			super.setModeSelection(0x5);
			super.setSaisieEnCascade(true);
			super.setLettreAppel(0);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setOpacite(100);
			super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto", -8,
					0x2, 0, 1, 0), -1, 0, 0x808080);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1, 0xFF80C0, 0x7F0040, -1, 2, 2, 0x0, 0x1, 0, null), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 0xFFEDDD);
			super.setStyleSeparateurHorizontaux(0x1, 0xECECEC);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x2, 0xE1E1E1, 0x616161, 0xFFFFFF, 2, 2, 0x1, 0x1, 0, null));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0x505050, 0xFAFAFA, 0x505050, 0xFFFFFF);
			super.setStyleSelection(-1, 0xFFEDDD, creerPolice_GEN("Roboto", -8,
					0x2, 0, 1, 0));
			super.setStyleEnteteColonne(0x12, 0x1,
					fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
							0x1, -1, -1, 0x3C352D, 2, 2, 0x0, 0x1, 0, null),
					creerPolice_GEN("Roboto", -7, 0x2, 0, 1, 0), 0xFFFFFF);
			super.setStyleIconeTri(false, "D:\\Gestmag_Tablette\\Material Design Blue_Table_ColPict.png",
					0, 0, 0x0, 0, 0, 4, 4);

			super.setPoliceColonne(creerPolice_GEN("Roboto", -8, 0x2, 0, 1, 0));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super
					.setImagePlusMoins("D:\\Gestmag_Tablette\\Material Design Blue_Break.png?E2_4O");
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			super.setParamAnimationChamp(0x2A, 0x1, 200);

			// activerEcoute is empty for this table, so the table registers no listeners of its
			// own.
			activerEcoute();

			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * <p>
		 * Code execut\u00E9 pendant l'initialisation de cet objet window : couleurs des colonnes.
		 * </p>
		 */
		@Override
		public void init() {
			// Sets the column colours once the base initialisation has run. An error is handed to
			// catch_GEN and does not stop window initialisation.
			super.init();
			try {
				mWD_Code_poste.setProp(
						fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR, fr.pcsoft.wdjava.api.WDAPIDessin
								.rvb(181, 182, 180));
				mWD_nom_poste.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_COULEUR, fr.pcsoft.wdjava.api.WDAPIDessin
						.rvb(0, 153, 204));
			} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
				e.catch_GEN();
			}
		}

		/**
		 * <p>
		 * Activer l'objet courant.
		 * </p>
		 */
		@Override
		public void activerEcoute() {
		}

		/**
		 * <p>
		 * M\u00E9thode appel\u00E9e pour r\u00E9cup\u00E9rer l'ID d'une colonne d'ent\u00EAte.
		 * </p>
		 * 
		 * @param rang
		 *            (int) Le rang de la colonne dans la liste
		 * @param ligne
		 *            (int) La ligne de d\u00E9part de la colonne dans la liste.
		 * @return (int) L'ID de l'ent\u00EAte
		 */
		@Override
		protected final int getIdEnteteAt(int rang, int ligne) {
			// Always returns 0 for every column. This table defines no header IDs.
			return 0;
		}

		/**
		 * <p>
		 * M\u00E9thode d'initialisation des libell\u00E9s de la table.
		 * </p>
		 * 
		 * @param id
		 *            (int) L'ID de l'ent\u00EAte
		 * @return (String) Le libell\u00E9
		 */
		@Override
		protected final String getLibelleEnteteFromId(int id) {
			// Always returns null for every ID. There are no header labels to supply.
			return null;
		}

	}

	/**
	 * <p>
	 * Classe d'impl\u00E9mentation du libell\u00E9 <code>LIBELLE6</code>.
	 * </p>
	 * 
	 */
	class GWDLIBELLE6 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
		/**
		 * <p>
		 * Initialiser cet objet window.
		 * </p>
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Par_Nom_Poste.this.getWDFenetreThis());
			super.setQuid(2461790869157219299L);
			super.setChecksum("-1114334469");
			super.setNom("LIBELLE6");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Paramétrage du nom des postes réseau");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(1);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(479, 35);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,
					java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x9CBC1A, -1, creerPolice_GEN("Roboto", -11,
					0x2, 0, 1, 0), 3, 0, 0x808080, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1, 0xEDEDED, 0x6D6D6D, -1, 2.0, 2.0, 0x0, 0x1, 0, null), 0, 0, 0, 0);
			super.setParamAnimationChamp(0x2A, 0x1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * <p>
		 * Activer l'objet courant.
		 * </p>
		 */
		@Override
		public void activerEcoute() {
		}
	}  

	/**
	 * <p>
	 * Classe d'impl\u00E9mentation du bouton <code>EQUITTE</code>.
	 * </p>
	 * 
	 */
	class GWDEQUITTE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		/**
		 * <p>
		 * Initialiser cet objet window.
		 * </p>
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Par_Nom_Poste.this.getWDFenetreThis());
			super.setQuid(2461791118266560178L); 
			super.setChecksum("-1113096244");
			super.setNom("EQUITTE");
			super.setType(4);
			super.setBulle("Quitter cet écran");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(504, 8);
			super.setTailleInitiale(38, 38);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(0x5);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,
					java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0x4, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0, false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage(
					"D:\\Gestmag_Tablette\\croix24_blanc.png",
					0, 2, 1, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(
					0xFFFFFF, creerPolice_GEN("Segoe UI", -13, 0x2, 1,
							1, 0), 0, 0x808080);
			super.setStyleLibelleSurvol(
					-16777215, creerPolice_GEN("Segoe UI", -13, 0x2,
							1, 1, 0), 0, 0x808080);
			super.setStyleLibelleEnfonce(
					0x808080, creerPolice_GEN("Segoe UI", -13, 0x2,
							1, 1, 0), 0, 0x808080);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1, 0xFFBF81, 0x7F3F01, -1, 2, 2, 0x0, 0x1, 0, null));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x2, 0xCC9933, 0x4C1900, -1, 2, 2, 0x1, 0x1, 0, null));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x2, 0x40C0FF, 0x407F, -1, 2, 2, 0x1, 0x1, 0, null));
			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1, 0xFFBF81, 0x7F3F01, -1, 2, 2, 0x0, 0x1, 0, null));
			super.setImageFond("", 0x1, 0x0, 0x1, 0x1);
			super.setParamAnimationChamp(0x29, 0x20, 300);
			super.setParamAnimationChamp(0x2A, 0x1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * <p>
		 * Gestion de l'\u00E9v\u00E8nement <code>Clic sur bouton gauche</code>.
		 * </p>
		 * 
		 * <p>
		 * Action d'appui sur le bouton gauche de la souris.
		 * </p>
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			try {

				// Sets the shared return flag vWD_Vretour to false before closing, so the caller
				// can tell this window was left without saving. The OK button closes the window
				// without touching this flag.
				GWDPGestmag_Tablette.getInstance(); GWDPGestmag_Tablette.vWD_Vretour.setValeur(false); 
				fr.pcsoft.wdjava.api.WDAPIFenetre
						.ferme(GWDPGestmag_Tablette
								.getInstance().mWD_FEN_Par_Nom_Poste);
				
			} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
				e.catch_GEN();
			}
		}

		/**
		 * <p>
		 * Activer l'objet courant.
		 * </p>
		 */
		@Override
		public void activerEcoute() {
			// Registers the click listener. Without it, clicSurBoutonGauche would not be reached.
			super.activerEcouteurClic();
		}
	}  

	/**
	 * <p>
	 * Classe d'impl\u00E9mentation du libell\u00E9 <code>LIB_SansNom1</code>.
	 * </p>
	 * 
	 */
	class GWDLIB_SansNom1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
		/**
		 * <p>
		 * Initialiser cet objet window.
		 * </p>
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Par_Nom_Poste.this.getWDFenetreThis());
			super.setQuid(2461791307245361763L);
			super.setChecksum("-1112856095");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 46);
			super.setTailleInitiale(551, 6);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(java.lang.Integer.MAX_VALUE,
					java.lang.Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0x8, 0x3E8, 0x3E8, 0x3E8, 0x3E8, 0, false);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0, false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(
					0x222222, 0x9CBC1A, creerPolice_GEN(
							"Roboto", -8, 0x2, 0, 1, 0), -1, 0,
							0x222222, 0);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1, 0xE1E1E1, 0x616161, 0x9CBC1A, 2, 2, 0x0, 0x1, 0, null), 0, 0,
					0, 0);
			super.setParamAnimationChamp(0x2A, 0x1, 200);
			super.setMiseABlancSiZero(true);
			super.setOpacite(100);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * <p>
		 * Activer l'objet courant.
		 * </p>
		 */
		@Override
		public void activerEcoute() {
		}
	}  

	/**
	 * <p>
	 * Classe d'impl\u00E9mentation du bouton <code>OK</code>.
	 * </p>
	 * 
	 */
	class GWDOK extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		/**
		 * <p>
		 * Initialiser cet objet window.
		 * </p>
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Par_Nom_Poste.this.getWDFenetreThis());

			// Places the Sauver button in group GP_MODIF. mWD_GP_MODIF must already have been
			// created by creerChamps before this initialisation runs.
			super.setGroupe(GWDFFEN_Par_Nom_Poste.this.mWD_GP_MODIF);
			super.setQuid(2461791582124774405L);
			super.setChecksum("-1111349877");
			super.setNom("OK");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Sauver");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(203, 396);
			super.setTailleInitiale(145, 47);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super
					.setAncrageInitial(0x5, 0x3E8, 0x3E8, 0x1F4, 0x3E8, 0,
							false);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0, false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",
					0, 2, 5, null, null, null);
			super.setOpacite(100);
			super.setStyleLibelleRepos(
					0xF0F0F0, creerPolice_GEN("Roboto", -8, 0x2, 0,
							1, 0), 0, 0x808080);
			super.setStyleLibelleSurvol(
					0xF0F0F0, creerPolice_GEN("Roboto", -8, 0x2, 0,
							1, 0), 0, 0x808080);
			super.setStyleLibelleEnfonce(
					0xF0F0F0, creerPolice_GEN("Roboto", -8, 0x2, 0,
							1, 0), 0, 0x808080);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1B, 0x9CBC1A, 0x1C3C00, 0x9CBC1A, 3, 3, 0x1, 0x1, 0, null));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1B, 0x85A016, 0x052000, 0x85A016, 3, 3, 0x1, 0x1, 0, null));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1B, 0x80C0FF, 0x407F, 0x80C0FF, 3, 3, 0x1, 0x1, 0, null));
			super.setCadreGrise(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(
					0x1B, 0x9CBC1A, 0x1C3C00, 0x9CBC1A, 3, 3, 0x1, 0x1, 0, null));
			super.setImageFond("", 0x1, 0x0, 0x2, 0x1);
			super.setParamAnimationChamp(0x29, 0x20, 300);
			super.setParamAnimationChamp(0x2A, 0x1, 200);
			super.setMarges(3, 3, 2);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * <p>
		 * Gestion de l'\u00E9v\u00E8nement <code>Clic sur bouton gauche</code>.
		 * </p>
		 * 
		 * <p>
		 * Action d'appui sur le bouton gauche de la souris.
		 * </p>
		 */
		@Override
		public void clicSurBoutonGauche() {
			// Writes one entry per row, 1 to 30, under section "RESEAU" / "Poste", with the key
			// "Nom_Poste_" and the row's Code_poste unpadded, so a row sorted by name is saved
			// under its own post. The bound is fixed at 30 and does not follow the
			// row count of Table_poste. It must stay equal to the bound used in declarerGlobale,
			// or some rows will be saved without being reloaded, or reloaded without being saved.
			super.clicSurBoutonGauche();
			try {
				
				WDObjet vWD_i;

				// Enregistre le nom saisi pour chacun des 30 postes
				 vWD_i = new WDEntier4(1);
				// The counter is a WDEntier4 running from 1 to 30 inclusive. The loop always runs
				// 30 times.
				while (vWD_i.opInfEgal(30)){					 					
					GWDCPCOL_ProceduresGlobales.fWD_eCRIT_INI_CS(new  WDChaineU("RESEAU"),  
						new  WDChaineU("Poste"),  
						new WDChaineU ("Nom_Poste_").opPlus(WDAPINum.numeriqueVersChaine(mWD_Table_poste.mWD_Code_poste.get (vWD_i))),
						WDAPIChaine.sansEspace(mWD_Table_poste.mWD_nom_poste.get (vWD_i)));
					
					vWD_i.opInc();
				}
								
				
				// The window is closed only after all 30 writes have been made. If a write raises
				// a WDErreurNonFatale or WDException, control goes to the catch blocks and the
				// window stays open. Writes already made for lower rows are not undone.
				fr.pcsoft.wdjava.api.WDAPIFenetre
				.ferme(GWDPGestmag_Tablette
						.getInstance().mWD_FEN_Par_Nom_Poste);
				
			} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
				e.catch_GEN();
			} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
				e.catch_GEN();
			}
		}

		/**
		 * <p>
		 * Activer l'objet courant.
		 * </p>
		 */
		@Override
		public void activerEcoute() {
			// Registers the click listener that runs the save loop.
			super.activerEcouteurClic();
		}
	}  

	public WDGroupe mWD_GP_MODIF;
	public GWDLIBELLE6 mWD_LIBELLE6;
	public GWDEQUITTE mWD_EQUITTE;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	public GWDOK mWD_OK;

	/** Table des postes */
	public GWDTable_poste mWD_Table_poste;

	/**
	 * <p>
	 * Initialisation globale de la fen\u00EAtre FEN_Par_Nom_Poste : remplissage de la
	 * table des postes \u00E0 partir des param\u00E8tres RESEAU / Poste.
	 * </p>
	 * 
	 * 
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] smm) {
		// Fills Table_poste with exactly 30 rows, numbered 1 to 30, in that order. The value for
		// row i is read from section "RESEAU" / "Poste", key "Nom_Poste_" followed by i. The key
		// number is written without padding, for example "Nom_Poste_7".
		super.declarerGlobale(smm, 0, 0);
		int decalage_smm = 0;
		if (smm != null) {

			decalage_smm = smm.length;
		}

		// If one read fails, the rows added before the failure remain and the later rows are not
		// added, so the table can end up with fewer than 30 rows. The save loop still reads row
		// indices up to 30.
		try {
			WDObjet vWD_i;
			vWD_i = new WDEntier4(1);
			// The bound 30 must match the loop in GWDOK.clicSurBoutonGauche.
			while (vWD_i.opInfEgal(30)){
					 					
				// Each row string is the code, a tab, then the stored name. The tab separates the
				// Code_poste column from nom_poste. The code is formatted with "02d", so 7 gives
				// "07" and 30 gives "30". Only the key number is left unpadded. A name that
				// contains a tab would spill into the following columns.
				WDAPITable.tableAjoute(mWD_Table_poste, 
						WDAPINum.numeriqueVersChaine(vWD_i, new WDChaineU("02d")).opPlus("\t").opPlus(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new  WDChaineU("RESEAU"),  
						new  WDChaineU("Poste"),  
						new WDChaineU ("Nom_Poste_").opPlus(WDAPINum.numeriqueVersChaine(vWD_i)))).getString());
							
				vWD_i.opInc();
			}
		
		} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e) {
			e.catch_GEN();
		} catch (fr.pcsoft.wdjava.core.erreur.WDException e) {
			e.catch_GEN();
		}
	}

	/**
	 * The fields are not created here. They are created in creerChamps.
	 */
	public GWDFFEN_Par_Nom_Poste() {
		super();
	}

	/**
	 * <p>
	 * Cr\u00E9ation de tous les champs de la fen\u00EAtre.
	 * </p>
	 * 
	 */
	protected void creerChamps() {
		// The group is created first because GWDOK.initialiserObjet reads mWD_GP_MODIF. All fields
		// are created here and only initialised later, in initialiserObjet.
		mWD_GP_MODIF = new WDGroupe();
		mWD_LIBELLE6 = new GWDLIBELLE6();
		mWD_EQUITTE = new GWDEQUITTE();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_OK = new GWDOK();

		mWD_Table_poste = new GWDTable_poste();
	}

	/**
	 * <p>
	 * Initialiser cet objet window.
	 * </p>
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2461790426774633000L);
		super.setChecksum("-1110180742");
		super.setNom("FEN_Par_Nom_Poste");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();

		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0x423E3B);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(550, 456);
		super.setTitre("Par_Nom_Poste");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(0x5);
		// The window is marked persistent. The table itself is not persistent.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 0x1, 0x0, 0x1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		activerEcoute();

		// The group is initialised and added before the controls, so it already exists when OK
		// joins it.
		mWD_GP_MODIF.init("GP_MODIF");

		ajouter("GP_MODIF", mWD_GP_MODIF);

		mWD_LIBELLE6.initialiserObjet();
		super.ajouter("LIBELLE6", mWD_LIBELLE6);
		mWD_EQUITTE.initialiserObjet();
		super.ajouter("EQUITTE", mWD_EQUITTE);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_OK.initialiserObjet();
		super.ajouter("OK", mWD_OK);

		// The table is initialised after the other controls. Its columns are added and then
		// initialised in initialiserSousObjets.
		mWD_Table_poste.initialiserObjet();
		super.ajouter("Table_poste", mWD_Table_poste);

		super.terminerInitialisation();
	}

	/**
	 * <p>
	 * Activer la fen\u00EAtre courante.
	 * </p>
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * <p>
	 * Indique si la barre d'action est masqu\u00E9e automatiquement.
	 * </p>
	 * 
	 * @return boolean <code>true</code> si la barre d'action est masqu\u00E9e
	 *         automatiquement, et <code>false</code> sinon.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	/**
	 * <p>
	 * Indique si la fen\u00EAtre est maximis\u00E9e.
	 * </p>
	 * 
	 * @return (boolean) <code>true</code> si la fen\u00EAtre est maximis\u00E9e et
	 *         <code>false</code> sinon.
	 */
	@Override
	public boolean isMaximisee() {
		return false;
	}

	/**
	 * <p>
	 * Indique s'il faut ignorer le mode nuit pour cette fenêtre.
	 * </p>
	 * 
	 * @return (boolean) <code>true</code> si il faut ignorer le mode nuit
	 *         et <code>false</code> sinon.
	 */
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	/**
	 * <p>
	 * Renvoyer si le gabarit est sombre.
	 * </p>
	 * 
	 * @return (boolean) <code>Faux</code> si le gabarit est dit "Clair" et <code>Vrai</code> sinon (gabarit Sombre)
	 */
	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	/**
	 * <p>
	 * Indique si cet objet doit afficher sa barre de titre.
	 * </p>
	 * 
	 * @return (boolean) Booléen
	 * 
	 */
	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}

	/**
	 * <p>
	 * Indique si cet objet doit afficher ou non automatiquement les
	 * ascenseurs.
	 * </p>
	 * 
	 * @return (boolean) <code>true</code> si les ascenseurs doivent être affichés
	 *         automatiquement et <code>false</code> sinon.
	 * 
	 */
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	/**
	 * <p>
	 * Indique si l'application doit utiliser l'unité logique ou
	 * le pixel pour positionner/dimensionner les champs/fenêtres.
	 * </p>
	 * @return boolean <code>true</code> si l'application doit se baser sur l'unité logique et <code>false</code> sinon.
	 * 
	 */
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * <p>
	 * Renvoyer le mode d'affichage de la barre d'action.
	 * </p>
	 * 
	 * @return (int) Le mode d'affichage de la barre d'action.
	 */
	@Override
	public int getModeActionBar() {
		return 0;
	}

	/**
	 * <p>
	 * Indique comment cet objet traite l'affichage de la barre système.
	 * </p>
	 * 
	 * @return (int) le mode d'affichage de la barre système.
	 */
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	/**
	 * <p>
	 * Renvoyer l'ID du type de Contexte Horizontal / Vertical de cet objet.
	 * </p>
	 * 
	 * @return (int) le type de contexte.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}

	/**
	 * <p>
	 * Renvoyer le nom du gabarit utilisé.
	 * </p>
	 * 
	 * @return (String) le nom du gabarit utilisé.
	 */
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * <p>
	 * Renvoyer l'ensemble d'appartenance de la fenêtre courante.
	 * </p>
	 * 
	 * @return (IWDEnsembleElement) l'ensemble d'appartenance de la
	 *         fenêtre courante.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		// Both the ensemble and the project are the single GWDPGestmag_Tablette instance.
		return GWDPGestmag_Tablette.getInstance();
	}

	/**
	 * <p>
	 * Renvoyer le projet d'appartenance de la fenêtre courante.
	 * </p>
	 * 
	 * @return (WDProjet) le projet d'appartenance de la fenêtre
	 *         courante.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPGestmag_Tablette.getInstance();
	}
}

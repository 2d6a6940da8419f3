/*
 * Builds an article search window from three input fields, a search button and a four-column
 * table, and fills the table from the query req_recherche_article each time the button is clicked.
 * creerChamps only constructs the control objects. initialiserObjet must run after it, because it
 * initialises each control and registers it under its name. The click handler reads the three
 * fields through fWD_param, runs the query, then walks its rows into the table and frees the
 * query, all within one click, so no result is kept between searches. The project singleton
 * GWDPGestmag_Tablette supplies the project, the element set and the window instance shown by the
 * activity.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Article search: the articles whose code, supplier code and label contain what is typed
 * (query REQ_Recherche_article; an empty field leaves its condition out).
 */
public class GWDFFEN_rechercherarticle2 extends WDFenetre
{
	/**
	 * These five fields are null until creerChamps runs, and initialiserObjet dereferences every
	 * one of them.
	 */
	public GWDSAI_Code mWD_SAI_Code;
	public GWDSAI_CodeFour mWD_SAI_CodeFour;
	public GWDSAI_Libelle mWD_SAI_Libelle;
	public GWDBTN_Rechercher mWD_BTN_Rechercher;
	public GWDTABLE_Article mWD_TABLE_Article;

	/**
	 * Only constructs the controls; their names, positions and sizes are applied later, in each
	 * control's initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_SAI_Code = new GWDSAI_Code();
		mWD_SAI_CodeFour = new GWDSAI_CodeFour();
		mWD_SAI_Libelle = new GWDSAI_Libelle();
		mWD_BTN_Rechercher = new GWDBTN_Rechercher();
		mWD_TABLE_Article = new GWDTABLE_Article();
	}
	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	/**
	 * The value of a search field for the query, or Null when the field is empty.
	 */
	public WDObjet fWD_param(WDObjet champ)
	{
		// When sansEspace of the field equals "", NULL is returned, so an empty field never
		// reaches the query as "". Otherwise sansEspace is computed a second time and that result
		// is returned.
		if (WDAPIChaine.sansEspace(champ).opEgal("", 0))
		{
			return WDObjet.NULL;
		}
		return WDAPIChaine.sansEspace(champ);
	}

	class GWDSAI_Code extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			// Every control follows the same order: base initialisation first, then its window,
			// name and layout, and terminerInitialisation last, after all settings are in place.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
			// This name must match the key given to ajouter in the window's initialiserObjet.
			super.setNom("SAI_Code");
			super.setLibelle("Code");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_CodeFour extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
			super.setNom("SAI_CodeFour");
			super.setLibelle("Code fournisseur");
			// The controls sit on one row with 8-pixel gaps: 8+200=208 leads to 216, 216+200=416
			// leads to 424, and 424+300=724 leads to the button at 732.
			super.setPositionInitiale(216, 8);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Libelle extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
			super.setNom("SAI_Libelle");
			super.setLibelle("Libellé");
			super.setPositionInitiale(424, 8);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Rechercher extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
			super.setNom("BTN_Rechercher");
			super.setLibelle("Rechercher");
			super.setPositionInitiale(732, 8);
			super.setTailleInitiale(140, 44);
			super.setVisibleInitial(true);
			// Registers the click listener before the control is finished, so that a tap can reach
			// clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			// The base click behaviour runs before the search.
			super.clicSurBoutonGauche();
			try
			{
				// The three field values go in as the first three query parameters, in the order
				// code, supplier code, label. If the query throws here, control jumps to the catch
				// before the table is cleared, so the previous rows stay shown.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_recherche_article"), new WDEntier4(0), new WDObjet[] {fWD_param(mWD_SAI_Code), fWD_param(mWD_SAI_CodeFour), fWD_param(mWD_SAI_Libelle), WDObjet.NULL});
				// The table is emptied only after the query has run, so repeated clicks replace
				// the rows instead of adding to them.
				WDAPITable.tableSupprimeTout(mWD_TABLE_Article);
				IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_recherche_article"), null, true);
				while (parcours.testParcours())
				{
					// Each row reads code15cc, lib40cc, pttc and qte from the current result
					// record. This order must match the column order in initialiserSousObjets
					// (Code, Libellé, Prix TTC, Stock), or values land under the wrong headers.
					WDAPITable.tableAjouteLigne(mWD_TABLE_Article, new Object[] {WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article").getRubriqueSansCasseNiAccent("code15cc"), WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article").getRubriqueSansCasseNiAccent("lib40cc"), WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article").getRubriqueSansCasseNiAccent("pttc"), WDAPIHF.getFichierSansCasseNiAccent("req_recherche_article").getRubriqueSansCasseNiAccent("qte")});
				}
				// The walk is ended before the query is freed. An exception inside the loop skips
				// both calls and goes straight to the catch.
				parcours.finParcours();
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_recherche_article"));
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// The error is handed to catch_GEN, and the click handler then returns normally.
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * The four column objects are created as field initialisers, so they already exist when
	 * initialiserSousObjets adds them.
	 */
	class GWDTABLE_Article extends WDTable
	{
		public GWDCOL_code15cc mWD_COL_code15cc = new GWDCOL_code15cc();
		public GWDCOL_lib40cc mWD_COL_lib40cc = new GWDCOL_lib40cc();
		public GWDCOL_pttc mWD_COL_pttc = new GWDCOL_pttc();
		public GWDCOL_qte mWD_COL_qte = new GWDCOL_qte();

		class GWDCOL_code15cc extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
				super.setNom("COL_code15cc");
				super.setTitre("Code");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_lib40cc extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
				super.setNom("COL_lib40cc");
				super.setTitre("Libellé");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_pttc extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
				super.setNom("COL_pttc");
				super.setTitre("Prix TTC");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_qte extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
				super.setNom("COL_qte");
				super.setTitre("Stock");
				super.terminerInitialisation();
			}
		}

		protected String getLibelleEnteteFromId(int pnId)
		{
			return null;
		}

		protected int getIdEnteteAt(int pnIndiceColonne, int pnProfondeurTitre)
		{
			return 0;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_rechercherarticle2.this.getWDFenetreThis());
			super.setNom("TABLE_Article");
			// Placed at y 64, below the fields (8+40=48) and the button (8+44=52). Its width of
			// 870 from x 8 ends at 878, inside the 900-wide window.
			super.setPositionInitiale(8, 64);
			super.setTailleInitiale(870, 400);
			super.setVisibleInitial(true);
			// The columns are attached and initialised before terminerInitialisation completes the
			// table.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The columns are added first and initialised afterwards. The order of addition is the
			// display order that the values in tableAjouteLigne rely on.
			super.ajouterColonne("COL_code15cc", mWD_COL_code15cc);
			super.ajouterColonne("COL_lib40cc", mWD_COL_lib40cc);
			super.ajouterColonne("COL_pttc", mWD_COL_pttc);
			super.ajouterColonne("COL_qte", mWD_COL_qte);
			mWD_COL_code15cc.initialiserObjet();
			mWD_COL_lib40cc.initialiserObjet();
			mWD_COL_pttc.initialiserObjet();
			mWD_COL_qte.initialiserObjet();
		}
	}

	public void initialiserObjet()
	{
		setNom("FEN_rechercherarticle2");
		setTitre("Recherche article");
		setTailleInitiale(900, 480);
		setVisibleInitial(true);
		// Each control is initialised and then added under its name, and terminerInitialisation
		// comes last. If creerChamps has not run first, the first call below throws
		// NullPointerException.
		activerEcoute();
		mWD_SAI_Code.initialiserObjet();
		ajouter("SAI_Code", mWD_SAI_Code);
		mWD_SAI_CodeFour.initialiserObjet();
		ajouter("SAI_CodeFour", mWD_SAI_CodeFour);
		mWD_SAI_Libelle.initialiserObjet();
		ajouter("SAI_Libelle", mWD_SAI_Libelle);
		mWD_BTN_Rechercher.initialiserObjet();
		ajouter("BTN_Rechercher", mWD_BTN_Rechercher);
		mWD_TABLE_Article.initialiserObjet();
		ajouter("TABLE_Article", mWD_TABLE_Article);
		terminerInitialisation();
	}

	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both resolve to the single GWDPGestmag_Tablette instance.
		return GWDPGestmag_Tablette.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// The activity shows the window object held in the project singleton's field rather
			// than building a new one.
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_rechercherarticle2;
		}
	}
}

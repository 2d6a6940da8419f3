/*
 * Builds the printing-settings window: a demo table with eight text columns and two text fields
 * below it. The table's columns are created when the table object is constructed.
 * initialiserSousObjets first registers every column with ajouterColonne and only afterwards
 * initialises each one, which is the reverse of the window, where each control is initialised
 * before it is added. The table's header hooks give no label and id 0 for every column, so header
 * text comes only from each column's setTitre.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Printing settings: TABLE_Demo holds the demo lines of the sample ticket, QR_code and
 * QR_code_texte the QR code printed at the foot of the ticket and its caption.
 */
public class GWDFFEN_Impression extends WDFenetre
{
	public GWDTABLE_Demo mWD_TABLE_Demo;
	public GWDQR_code mWD_QR_code;
	public GWDQR_code_texte mWD_QR_code_texte;

	protected void creerChamps()
	{
		mWD_TABLE_Demo = new GWDTABLE_Demo();
		mWD_QR_code = new GWDQR_code();
		mWD_QR_code_texte = new GWDQR_code_texte();
	}

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	class GWDTABLE_Demo extends WDTable
	{
		/**
		 * The columns are created together with the table object, so they already exist when
		 * initialiserSousObjets registers them.
		 */
		public GWDCOL_codeArt mWD_COL_codeArt = new GWDCOL_codeArt();
		public GWDCOL_designation mWD_COL_designation = new GWDCOL_designation();
		public GWDCOL_qte mWD_COL_qte = new GWDCOL_qte();
		public GWDCOL_pxvente mWD_COL_pxvente = new GWDCOL_pxvente();
		public GWDCOL_mligne mWD_COL_mligne = new GWDCOL_mligne();
		public GWDCOL_px_avant_solde mWD_COL_px_avant_solde = new GWDCOL_px_avant_solde();
		public GWDCOL_Drap_Solde mWD_COL_Drap_Solde = new GWDCOL_Drap_Solde();
		public GWDCOL_info_ligne mWD_COL_info_ligne = new GWDCOL_info_ligne();

		/**
		 * Every column class sets a name of COL_ plus its title and its title alone, with no
		 * position or size; the table lays the columns out.
		 */
		class GWDCOL_codeArt extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_codeArt");
				super.setTitre("codeArt");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_designation extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_designation");
				super.setTitre("designation");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_qte extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_qte");
				super.setTitre("qte");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_pxvente extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_pxvente");
				super.setTitre("pxvente");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_mligne extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_mligne");
				super.setTitre("mligne");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_px_avant_solde extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_px_avant_solde");
				super.setTitre("px_avant_solde");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_Drap_Solde extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_Drap_Solde");
				super.setTitre("Drap_Solde");
				super.terminerInitialisation();
			}
		}

		class GWDCOL_info_ligne extends WDColonneTexteSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
				super.setNom("COL_info_ligne");
				super.setTitre("info_ligne");
				super.terminerInitialisation();
			}
		}

		/**
		 * Returns null for every id, so no header label comes from here.
		 */
		protected String getLibelleEnteteFromId(int pnId)
		{
			return null;
		}

		/**
		 * Returns 0 for any column and title depth.
		 */
		protected int getIdEnteteAt(int pnIndiceColonne, int pnProfondeurTitre)
		{
			return 0;
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
			super.setNom("TABLE_Demo");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(600, 240);
			super.setVisibleInitial(true);
			// The columns are registered and initialised after the table's size is set and before
			// terminerInitialisation completes the table.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * All eight columns are added, in the order listed, before any of them is initialised.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("COL_codeArt", mWD_COL_codeArt);
			super.ajouterColonne("COL_designation", mWD_COL_designation);
			super.ajouterColonne("COL_qte", mWD_COL_qte);
			super.ajouterColonne("COL_pxvente", mWD_COL_pxvente);
			super.ajouterColonne("COL_mligne", mWD_COL_mligne);
			super.ajouterColonne("COL_px_avant_solde", mWD_COL_px_avant_solde);
			super.ajouterColonne("COL_Drap_Solde", mWD_COL_Drap_Solde);
			super.ajouterColonne("COL_info_ligne", mWD_COL_info_ligne);
			mWD_COL_codeArt.initialiserObjet();
			mWD_COL_designation.initialiserObjet();
			mWD_COL_qte.initialiserObjet();
			mWD_COL_pxvente.initialiserObjet();
			mWD_COL_mligne.initialiserObjet();
			mWD_COL_px_avant_solde.initialiserObjet();
			mWD_COL_Drap_Solde.initialiserObjet();
			mWD_COL_info_ligne.initialiserObjet();
		}
	}

	/**
	 * Placed at y 256, just under the table, which spans 8 to 248, leaving an 8-pixel gap;
	 * QR_code_texte follows 48 pixels lower at 304.
	 */
	class GWDQR_code extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
			super.setNom("QR_code");
			super.setLibelle("QR code");
			super.setPositionInitiale(8, 256);
			super.setTailleInitiale(400, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDQR_code_texte extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Impression.this.getWDFenetreThis());
			super.setNom("QR_code_texte");
			super.setLibelle("Texte du QR code");
			super.setPositionInitiale(8, 304);
			super.setTailleInitiale(400, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Each control is initialised and then added under the same name its class sets, and
	 * terminerInitialisation runs last.
	 */
	public void initialiserObjet()
	{
		setNom("FEN_Impression");
		setTitre("Impression");
		setTailleInitiale(640, 400);
		setVisibleInitial(true);
		activerEcoute();
		mWD_TABLE_Demo.initialiserObjet();
		ajouter("TABLE_Demo", mWD_TABLE_Demo);
		mWD_QR_code.initialiserObjet();
		ajouter("QR_code", mWD_QR_code);
		mWD_QR_code_texte.initialiserObjet();
		ajouter("QR_code_texte", mWD_QR_code_texte);
		terminerInitialisation();
	}

	public WDProjet getProjet()
	{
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
			return GWDPGestmag_Tablette.getInstance().getFEN_Impression();
		}
	}
}

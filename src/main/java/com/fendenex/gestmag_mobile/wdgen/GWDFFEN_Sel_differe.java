/*
 * Builds the deferred-payment window: five date fields stacked in a column, with a container below
 * them that holds a GWDFIFI_Choix_Date internal window. creerChamps creates the field objects, and
 * initialiserObjet configures each one and adds it under its name. GWDFI_Choix_Date creates a new
 * internal-window instance each time it is initialised, so the container never shares one with
 * another window. No other behaviour is attached here.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Deferred payment: the due dates of up to five instalments, echeance_1 to echeance_5, set from
 * the internal window IFI_Choix_Date shown in FI_Choix_Date.
 */
public class GWDFFEN_Sel_differe extends WDFenetre
{
	public GWDecheance_1 mWD_echeance_1;
	public GWDecheance_2 mWD_echeance_2;
	public GWDecheance_3 mWD_echeance_3;
	public GWDecheance_4 mWD_echeance_4;
	public GWDecheance_5 mWD_echeance_5;
	public GWDFI_Choix_Date mWD_FI_Choix_Date;

	protected void creerChamps()
	{
		mWD_echeance_1 = new GWDecheance_1();
		mWD_echeance_2 = new GWDecheance_2();
		mWD_echeance_3 = new GWDecheance_3();
		mWD_echeance_4 = new GWDecheance_4();
		mWD_echeance_5 = new GWDecheance_5();
		mWD_FI_Choix_Date = new GWDFI_Choix_Date();
	}

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	/**
	 * The five field classes are identical apart from name, label and y position. They step by 48
	 * pixels from 8 to 200, each 40 high, and all use the same entry type.
	 */
	class GWDecheance_1 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sel_differe.this.getWDFenetreThis());
			super.setNom("echeance_1");
			super.setLibelle("Echéance 1");
			super.setTypeSaisie(6);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDecheance_2 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sel_differe.this.getWDFenetreThis());
			super.setNom("echeance_2");
			super.setLibelle("Echéance 2");
			super.setTypeSaisie(6);
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDecheance_3 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sel_differe.this.getWDFenetreThis());
			super.setNom("echeance_3");
			super.setLibelle("Echéance 3");
			super.setTypeSaisie(6);
			super.setPositionInitiale(8, 104);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDecheance_4 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sel_differe.this.getWDFenetreThis());
			super.setNom("echeance_4");
			super.setLibelle("Echéance 4");
			super.setTypeSaisie(6);
			super.setPositionInitiale(8, 152);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDecheance_5 extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sel_differe.this.getWDFenetreThis());
			super.setNom("echeance_5");
			super.setLibelle("Echéance 5");
			super.setTypeSaisie(6);
			super.setPositionInitiale(8, 200);
			super.setTailleInitiale(200, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * The container starts at y 250, below the last field (200 + 40 = 240). Its height of 193
	 * brings it to 443 and its width of 597 stays inside the 600 by 450 window.
	 */
	class GWDFI_Choix_Date extends WDChampFenetreInterne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Sel_differe.this.getWDFenetreThis());
			super.setNom("FI_Choix_Date");
			// The internal window is created during initialisation rather than in creerChamps,
			// which only builds the container.
			super.setFenetreInterneInitiale(new GWDFIFI_Choix_Date());
			super.setPositionInitiale(0, 250);
			super.setTailleInitiale(597, 193);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Each field is initialised before it is added, with the container last and
	 * terminerInitialisation closing the sequence.
	 */
	public void initialiserObjet()
	{
		setNom("FEN_Sel_differe");
		setTitre("Paiement différé");
		setTailleInitiale(600, 450);
		setVisibleInitial(true);
		activerEcoute();
		mWD_echeance_1.initialiserObjet();
		ajouter("echeance_1", mWD_echeance_1);
		mWD_echeance_2.initialiserObjet();
		ajouter("echeance_2", mWD_echeance_2);
		mWD_echeance_3.initialiserObjet();
		ajouter("echeance_3", mWD_echeance_3);
		mWD_echeance_4.initialiserObjet();
		ajouter("echeance_4", mWD_echeance_4);
		mWD_echeance_5.initialiserObjet();
		ajouter("echeance_5", mWD_echeance_5);
		mWD_FI_Choix_Date.initialiserObjet();
		ajouter("FI_Choix_Date", mWD_FI_Choix_Date);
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
			return GWDPGestmag_Tablette.getInstance().getFEN_Sel_differe();
		}
	}
}

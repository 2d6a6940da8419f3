/*
 * Builds the till window around one looper with four attributes and declares the window global
 * ajouteFac. The field starts as the unallocated placeholder WDVarNonAllouee.ref and holds a
 * WDBooleen only once declarerGlobale has run, so it must not be read before the window is
 * declared. The attributes have names and entry types but no position; LIGNEHT, LIGNETVA and
 * MLIGNE share one entry type, while TTVA keeps the default.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The till: the looper ZR_Ticket_En_Cours holds the lines of the ticket being rung up, with the
 * VAT code, the amount before tax, the VAT and the line amount of each line.
 */
public class GWDFFEN_caisse_2018 extends WDFenetre
{
	public GWDZR_Ticket_En_Cours mWD_ZR_Ticket_En_Cours;

	/** True when a sale's components take the sale's date and document (fWD_sauve_stock_nomenclature reads it). */
	public WDObjet vWD_ajouteFac = WDVarNonAllouee.ref;

	protected void creerChamps()
	{
		mWD_ZR_Ticket_En_Cours = new GWDZR_Ticket_En_Cours();
	}

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
		// A fresh WDBooleen replaces the placeholder each time the window's globals are declared,
		// and it is registered so window code can reach it under the name ajouteFac.
		vWD_ajouteFac = new WDBooleen();
		super.ajouterVariableGlobale("ajouteFac", vWD_ajouteFac);
	}

	class GWDZR_Ticket_En_Cours extends WDZoneRepetee
	{
		/**
		 * The attributes are created together with the looper object, so they exist before
		 * initialiserSousObjets runs.
		 */
		public GWDATT_TTVA mWD_ATT_TTVA = new GWDATT_TTVA();
		public GWDATT_LIGNEHT mWD_ATT_LIGNEHT = new GWDATT_LIGNEHT();
		public GWDATT_LIGNETVA mWD_ATT_LIGNETVA = new GWDATT_LIGNETVA();
		public GWDATT_MLIGNE mWD_ATT_MLIGNE = new GWDATT_MLIGNE();

		class GWDATT_TTVA extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("TTVA");
				super.terminerInitialisation();
			}
		}
		class GWDATT_LIGNEHT extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("LIGNEHT");
				super.setTypeSaisie(1);
				super.terminerInitialisation();
			}
		}
		class GWDATT_LIGNETVA extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("LIGNETVA");
				super.setTypeSaisie(1);
				super.terminerInitialisation();
			}
		}
		class GWDATT_MLIGNE extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("MLIGNE");
				super.setTypeSaisie(1);
				super.terminerInitialisation();
			}
		}

		/**
		 * The attributes are set up through initialiserSousObjets after the looper's size is set
		 * and before terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_caisse_2018.this.getWDFenetreThis());
			super.setNom("ZR_Ticket_En_Cours");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(600, 400);
			super.setVisibleInitial(true);
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Each attribute is initialised and then added with ajouterAttributZR, in the order TTVA,
		 * LIGNEHT, LIGNETVA, MLIGNE.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_TTVA.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TTVA);
			mWD_ATT_LIGNEHT.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LIGNEHT);
			mWD_ATT_LIGNETVA.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LIGNETVA);
			mWD_ATT_MLIGNE.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_MLIGNE);
		}
	}

	public void initialiserObjet()
	{
		setNom("FEN_caisse_2018");
		setTitre("Caisse");
		setTailleInitiale(1024, 600);
		setVisibleInitial(true);
		activerEcoute();
		mWD_ZR_Ticket_En_Cours.initialiserObjet();
		ajouter("ZR_Ticket_En_Cours", mWD_ZR_Ticket_En_Cours);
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

	/**
	 * Android activity for the till: it gets its window from the project through
	 * getFEN_caisse_2018.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018();
		}
	}
}

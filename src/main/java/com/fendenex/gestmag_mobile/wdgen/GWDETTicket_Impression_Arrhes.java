/*
 * Builds a printable ticket layout from two blocks and fills its amount fields from the current
 * record of the entfact data file. creerBlocs allocates the header block DEBUT_DOCUMENT, which
 * holds five text fields, and the CORPS block, which holds none. initialiserObjet then initialises
 * and registers each block, and each block initialises and registers its own fields.
 * declarerGlobale reads typefac, arrhes and mttc from entfact and writes formatted strings into
 * three header fields. It dereferences mWD_DEBUT_DOCUMENT, so creerBlocs must have run first.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETTicket_Impression_Arrhes extends WDEtat
{
	/**
	 * Header block. Its constructor creates the five field objects, but they are only set up and
	 * attached to the block when initialiserObjet calls initialiserSousObjets.
	 */
	class GWDDEBUT_DOCUMENT extends WDBlocEtat
	{
		class GWDLIBELLE3 extends WDChampEtat
		{
			/**
			 * Sets the owning report, identifier, name and type, then closes the setup with
			 * terminerInitialisation. The other four fields repeat this sequence with their own
			 * identifier and name.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Arrhes.this);
				super.setQuid(6177645819082139321L);
				super.setNom("LIBELLE3");
				super.setType(25);
				super.terminerInitialisation();
			}
			/**
			 * Returns true only for ids 12 and 14 and false for any other id. Every field of this
			 * block answers the same way.
			 */
			@Override
			public boolean isTraitementVide(int idTraitement)
			{
				switch (idTraitement)
				{
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDLIB_MONTANT extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Arrhes.this);
				super.setQuid(6177645819082204857L);
				super.setNom("LIB_MONTANT");
				super.setType(25);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int idTraitement)
			{
				switch (idTraitement)
				{
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDLIB_MODE extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Arrhes.this);
				super.setQuid(6177645819082270393L);
				super.setNom("LIB_MODE");
				super.setType(25);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int idTraitement)
			{
				switch (idTraitement)
				{
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDLIB_MONTANT1 extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Arrhes.this);
				super.setQuid(6177645819082335929L);
				super.setNom("LIB_MONTANT1");
				super.setType(25);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int idTraitement)
			{
				switch (idTraitement)
				{
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDLIB_MODE1 extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Arrhes.this);
				super.setQuid(6177645819082401465L);
				super.setNom("LIB_MODE1");
				super.setType(25);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int idTraitement)
			{
				switch (idTraitement)
				{
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		/**
		 * These fields are public so that declarerGlobale can write to them directly through
		 * mWD_DEBUT_DOCUMENT.
		 */
		public GWDLIBELLE3 mWD_LIBELLE3;
		public GWDLIB_MONTANT mWD_LIB_MONTANT;
		public GWDLIB_MODE mWD_LIB_MODE;
		public GWDLIB_MONTANT1 mWD_LIB_MONTANT1;
		public GWDLIB_MODE1 mWD_LIB_MODE1;

		public GWDDEBUT_DOCUMENT()
		{
			super();
			mWD_LIBELLE3 = new GWDLIBELLE3();
			mWD_LIB_MONTANT = new GWDLIB_MONTANT();
			mWD_LIB_MODE = new GWDLIB_MODE();
			mWD_LIB_MONTANT1 = new GWDLIB_MONTANT1();
			mWD_LIB_MODE1 = new GWDLIB_MODE1();
		}
		/**
		 * Each field is initialised before it is added under its name, so no field is registered
		 * before its setup is complete.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIBELLE3.initialiserObjet();
			super.ajouter("LIBELLE3", mWD_LIBELLE3);
			mWD_LIB_MONTANT.initialiserObjet();
			super.ajouter("LIB_MONTANT", mWD_LIB_MONTANT);
			mWD_LIB_MODE.initialiserObjet();
			super.ajouter("LIB_MODE", mWD_LIB_MODE);
			mWD_LIB_MONTANT1.initialiserObjet();
			super.ajouter("LIB_MONTANT1", mWD_LIB_MONTANT1);
			mWD_LIB_MODE1.initialiserObjet();
			super.ajouter("LIB_MODE1", mWD_LIB_MODE1);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Arrhes.this);
			super.setQuid(6177645819082073785L);
			super.setNom("DEBUT_DOCUMENT");
			super.setType(1);
			// The fields are set up between the block's own properties and terminerInitialisation,
			// so they exist before the block finishes initialising.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Unlike its fields, the block also answers true for id 13.
		 */
		@Override
		public boolean isTraitementVide(int idTraitement)
		{
			switch (idTraitement)
			{
				case 12 :
				case 13 :
				case 14 :
					return true;
			}
			return false;
		}
	}
	/**
	 * Body block with no fields. It answers isTraitementVide exactly as the header block does.
	 */
	class GWDCORPS extends WDBlocEtat
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Arrhes.this);
			super.setQuid(6177645819082467001L);
			super.setNom("CORPS");
			super.setType(1);
			super.terminerInitialisation();
		}
		@Override
		public boolean isTraitementVide(int idTraitement)
		{
			switch (idTraitement)
			{
				case 12 :
				case 13 :
				case 14 :
					return true;
			}
			return false;
		}
	}
	/**
	 * Both blocks stay null until creerBlocs runs. initialiserObjet and declarerGlobale
	 * dereference them without a check.
	 */
	public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;
	public GWDCORPS mWD_CORPS;

	/**
	 * Ignores param. The typefac value of entfact picks the branch: "R" and "C" fill the same two
	 * amount fields and differ only in the LIB_MODE1 text, while any other value leaves every
	 * header field as it was. LIB_MONTANT shows arrhes and LIB_MONTANT1 shows mttc minus arrhes;
	 * for example, with mttc 100 and arrhes 30, LIB_MONTANT1 receives 70 formatted with the ",2f"
	 * mask.
	 */
	@Override
	public void declarerGlobale(WDObjet [] param)
	{
		try
		{
			// Reads whichever entfact record is current when this runs; nothing in this report
			// positions that file.
			if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R", 0))
			{
				mWD_DEBUT_DOCUMENT.mWD_LIB_MONTANT.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes"), new WDChaineU(",2f")));
				mWD_DEBUT_DOCUMENT.mWD_LIB_MONTANT1.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes")), new WDChaineU(",2f")));
				mWD_DEBUT_DOCUMENT.mWD_LIB_MODE1.setValeur("Solde de la réservation ");
			}
			else
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("C", 0))
				{
					// In this branch the label is set between the two amounts rather than after
					// them. The fields are independent, so the order does not change the result.
					mWD_DEBUT_DOCUMENT.mWD_LIB_MONTANT.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes"), new WDChaineU(",2f")));
					mWD_DEBUT_DOCUMENT.mWD_LIB_MODE1.setValeur("Solde de la Commande ");
					mWD_DEBUT_DOCUMENT.mWD_LIB_MONTANT1.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("arrhes")), new WDChaineU(",2f")));
				}
			}
		}
		catch (WDErreurNonFatale __erreurNF)
		{
			// Both error kinds are handed to catch_GEN, and any assignment after the failing one
			// is skipped.
			__erreurNF.catch_GEN();
		}
		catch (WDException __erreur)
		{
			__erreur.catch_GEN();
		}
	}
	/**
	 * Only allocates the blocks; their setup is left to initialiserObjet.
	 */
	@Override
	protected void creerBlocs()
	{
		mWD_DEBUT_DOCUMENT = new GWDDEBUT_DOCUMENT();
		mWD_CORPS = new GWDCORPS();
	}
	/**
	 * Sets the report's own properties, then initialises and registers the header before the body,
	 * and calls terminerInitialisation last. The blocks must already exist from creerBlocs.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(6177645819082008249L);
		super.setNom("Ticket_Impression_Arrhes");
		super.setTypeSourceDonnees(0);
		mWD_DEBUT_DOCUMENT.initialiserObjet();
		super.ajouter("DEBUT_DOCUMENT", mWD_DEBUT_DOCUMENT);
		mWD_CORPS.initialiserObjet();
		super.ajouter("CORPS", mWD_CORPS);
		super.terminerInitialisation();
	}
	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}
	/**
	 * Binds this report to the ticket_impression_arrhes raw resource.
	 */
	@Override
	protected int getIdWDE()
	{
		return R.raw.ticket_impression_arrhes;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	/**
	 * At report level, only ids 2, 15 and 16 answer true.
	 */
	@Override
	public boolean isTraitementVide(int idTraitement)
	{
		switch (idTraitement)
		{
			case 2 :
			case 15 :
			case 16 :
				return true;
		}
		return false;
	}
}

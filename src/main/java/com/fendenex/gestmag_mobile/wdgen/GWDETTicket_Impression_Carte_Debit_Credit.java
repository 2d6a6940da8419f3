/*
 * Builds a ticket layout whose single header field LIB_MODE shows a text supplied by the caller.
 * creerBlocs allocates the header block and the empty body block, and initialiserObjet sets them
 * up and registers them. declarerGlobale stores the first parameter as the report variable lib and
 * then copies it into LIB_MODE. Because declarerGlobale writes through mWD_DEBUT_DOCUMENT, the
 * blocks must be created before it runs.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETTicket_Impression_Carte_Debit_Credit extends WDEtat
{
	/**
	 * Header block holding only LIB_MODE, which is set up and registered through
	 * initialiserSousObjets.
	 */
	class GWDDEBUT_DOCUMENT extends WDBlocEtat
	{
		class GWDLIB_MODE extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Carte_Debit_Credit.this);
				super.setQuid(6177646437572647537L);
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
		public GWDLIB_MODE mWD_LIB_MODE;

		public GWDDEBUT_DOCUMENT()
		{
			super();
			mWD_LIB_MODE = new GWDLIB_MODE();
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_MODE.initialiserObjet();
			super.ajouter("LIB_MODE", mWD_LIB_MODE);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Carte_Debit_Credit.this);
			super.setQuid(6177646437572582001L);
			super.setNom("DEBUT_DOCUMENT");
			super.setType(1);
			initialiserSousObjets();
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
	class GWDCORPS extends WDBlocEtat
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Carte_Debit_Credit.this);
			super.setQuid(6177646437572713073L);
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
	 * Holds the unallocated-variable placeholder until declarerGlobale replaces it.
	 */
	public WDObjet vWD_lib = WDVarNonAllouee.ref;
	public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;
	public GWDCORPS mWD_CORPS;

	@Override
	public void declarerGlobale(WDObjet [] param)
	{
		// Passes param to the base class with the bounds 0 and 1 before the value is read here.
		super.declarerGlobale(param, 0, 1);
		// A null array and an empty array both fall back to an empty string, so LIB_MODE is
		// blanked rather than left as it was. With param {"Carte"}, the field receives "Carte".
		// Entries after the first are ignored.
		vWD_lib = (param != null ? (param.length > 0 ? param[0] : new WDChaineU("")) : new WDChaineU(""));
		// Registers the value under the name lib so the report can reach it by that name.
		super.ajouterVariableGlobale("lib", vWD_lib);
		try
		{
			// If setting the field fails, the error goes to catch_GEN below.
			mWD_DEBUT_DOCUMENT.mWD_LIB_MODE.setValeur(vWD_lib);
		}
		catch (WDErreurNonFatale __erreurNF)
		{
			__erreurNF.catch_GEN();
		}
		catch (WDException __erreur)
		{
			__erreur.catch_GEN();
		}
	}
	@Override
	protected void creerBlocs()
	{
		mWD_DEBUT_DOCUMENT = new GWDDEBUT_DOCUMENT();
		mWD_CORPS = new GWDCORPS();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(6177646437572516465L);
		super.setNom("Ticket_Impression_Carte_Debit_Credit");
		super.setTypeSourceDonnees(0);
		// The header is initialised and registered before the body, and terminerInitialisation
		// comes last.
		mWD_DEBUT_DOCUMENT.initialiserObjet();
		super.ajouter("DEBUT_DOCUMENT", mWD_DEBUT_DOCUMENT);
		mWD_CORPS.initialiserObjet();
		super.ajouter("CORPS", mWD_CORPS);
		super.terminerInitialisation();
	}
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
	@Override
	protected int getIdWDE()
	{
		return R.raw.ticket_impression_carte_debit_credit;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isTraitementVide(int idTraitement)
	{
		// Only ids 2, 15 and 16 answer true; every other id gives false.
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

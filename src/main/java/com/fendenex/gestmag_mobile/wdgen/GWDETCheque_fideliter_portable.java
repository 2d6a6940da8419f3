/*
 * Defines a printable report for a loyalty cheque or purchase voucher, built from one body block,
 * CORPS, that holds eight fields. The caller may pass a boolean bon_achat argument, which switches
 * two captions to voucher wording. When the block initialises, it fills the fields from the
 * current cheque_cadeau record and looks up the client name through cclient. It then appends the
 * formatted validity date and takes the footer text from an INI value. Setup order matters:
 * creerBlocs must create mWD_CORPS before initialiserObjet registers it, and each field is
 * initialised before being added to the block.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampCodeBarresEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETCheque_fideliter_portable extends WDEtat
{
	@Override
	public void declarerGlobale(WDObjet[] args)
	{
		// A null args array is treated as zero arguments, so no index is read.
		int taille1 = (args != null) ? args.length : 0;

		super.declarerGlobale(args, 0, 1);

		// Example: with no argument, bon_achat is false, so the two captions in CORPS.init are not
		// overwritten.
		if( taille1 > 0) vWD_bon_achat = args[0];
		else vWD_bon_achat = new WDBooleen(false);

		// Registered under the name "bon_achat" so the report's own processing can reach it by
		// that name.
		super.ajouterVariableGlobale("bon_achat",vWD_bon_achat);
	}

	/**
	 * Holds the unallocated marker until declarerGlobale assigns a real value.
	 */
	public WDObjet vWD_bon_achat = WDVarNonAllouee.ref;
	public GWDCORPS mWD_CORPS;

	@Override
	protected void creerBlocs()
	{
		// Until this runs, mWD_CORPS is null, and initialiserObjet dereferences it.
		mWD_CORPS = new GWDCORPS();
	}
	class GWDCORPS extends WDBlocEtat
	{

		/**
		 * Every field class below follows this pattern: initialise, attach to the parent report,
		 * set id, name and type, then finish. Each reports positions 12 and 14 as empty
		 * processing.
		 */
		class GWDCODE_BARRES1 extends WDChampCodeBarresEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6195470600471339545l);
				super.setNom("CODE_BARRES1");
				super.setType(5);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDCODE_CHEQUE extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6195470600471994905l);
				super.setNom("CODE_CHEQUE");
				super.setType(25);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDDATE_VALIDITE_LIB extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6195470600472322601l);
				super.setNom("DATE_VALIDITE_LIB");
				super.setType(25);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDb_nomcli extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6195470600472977976l);
				super.setNom("b_nomcli");
				super.setType(3);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDLIBELLE1 extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6195470600473305656l);
				super.setNom("LIBELLE1");
				super.setType(25);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDRTF extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6195782352239523332l);
				super.setNom("RTF");
				super.setType(25);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDLIB_pied extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6042962966345269152l);
				super.setNom("LIB_pied");
				super.setType(25);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}
		class GWDCALC_valeur extends WDChampEtat
		{

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETCheque_fideliter_portable.this);
				super.setQuid(6042969090983363119l);
				super.setNom("CALC_valeur");
				super.setType(3);

				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int pos)
			{
				switch(pos) {
					case 12 :
					case 14 :
						return true;
				}
				return false;
			}
		}

		/**
		 * Fields are constructed with the block but only become part of it in
		 * initialiserSousObjets.
		 */
		public GWDCODE_BARRES1 mWD_CODE_BARRES1 = new GWDCODE_BARRES1();
		public GWDCODE_CHEQUE mWD_CODE_CHEQUE = new GWDCODE_CHEQUE();
		public GWDDATE_VALIDITE_LIB mWD_DATE_VALIDITE_LIB = new GWDDATE_VALIDITE_LIB();
		public GWDb_nomcli mWD_b_nomcli = new GWDb_nomcli();
		public GWDLIBELLE1 mWD_LIBELLE1 = new GWDLIBELLE1();
		public GWDRTF mWD_RTF = new GWDRTF();
		public GWDLIB_pied mWD_LIB_pied = new GWDLIB_pied();
		public GWDCALC_valeur mWD_CALC_valeur = new GWDCALC_valeur();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			// Each field is initialised before being added under the same name it was given in
			// setNom.
			mWD_CODE_BARRES1.initialiserObjet();
			super.ajouter("CODE_BARRES1", mWD_CODE_BARRES1);

			mWD_CODE_CHEQUE.initialiserObjet();
			super.ajouter("CODE_CHEQUE", mWD_CODE_CHEQUE);

			mWD_DATE_VALIDITE_LIB.initialiserObjet();
			super.ajouter("DATE_VALIDITE_LIB", mWD_DATE_VALIDITE_LIB);

			mWD_b_nomcli.initialiserObjet();
			super.ajouter("b_nomcli", mWD_b_nomcli);

			mWD_LIBELLE1.initialiserObjet();
			super.ajouter("LIBELLE1", mWD_LIBELLE1);

			mWD_RTF.initialiserObjet();
			super.ajouter("RTF", mWD_RTF);

			mWD_LIB_pied.initialiserObjet();
			super.ajouter("LIB_pied", mWD_LIB_pied);

			mWD_CALC_valeur.initialiserObjet();
			super.ajouter("CALC_valeur", mWD_CALC_valeur);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETCheque_fideliter_portable.this);
			super.setQuid(6195467422194800380l);
			super.setNom("CORPS");
			super.setType(1);

			// Sub-objects must exist and be registered before terminerInitialisation completes the
			// block.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			
			// Temporary holder for the INI footer value read below.
			WDObjet pWD_ini = new WDChaineU(); 
			try {

				// Only a true bon_achat replaces these two captions. Otherwise they keep whatever
				// value they already had.
				if( vWD_bon_achat.opEgal(true,0) ) {
					mWD_LIBELLE1.setValeur("Bon d'achat d'une valeur de : ");
					mWD_DATE_VALIDITE_LIB.setValeur("Bon d'achat valable jusqu'au : ");
				} 
				// The barcode and the visible code both show code_cheque, read from whatever
				// cheque_cadeau record is current when the block initialises.
				mWD_CODE_BARRES1.setValeur(
						WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent(
								"code_cheque"));
				mWD_CODE_CHEQUE.setValeur(
						WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent(
								"code_cheque"));
				mWD_CALC_valeur.setValeur(
						WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent(
								"valeur_cheque"));
				// Recherche du client du chèque
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("cclient"), WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("cclient"),524288L);
				// The search on client by cclient precedes this check. The name is set only when a
				// matching client is found, and if none is found b_nomcli is left unchanged.
				if( WDAPIHF.hTrouve(
						WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean() ) {
					mWD_b_nomcli.setValeur(
							WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent(
									"nomcli"));
				} 
				// Appends the date to the existing caption text as day/month/four-digit year.
				mWD_DATE_VALIDITE_LIB.opPlusEgal(WDAPIDate.dateVersChaine(
						WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent(
								"date_validite"),"JJ/MM/AAAA"));
				// Reads key ticket_pied_fidelite from section Generaux of GestMag through the
				// global INI procedure.
				pWD_ini.setValeur(GWDCPCOL_ProceduresGlobales.fWD_lIRE_INI_CS(new WDChaineU("GestMag"),new WDChaineU("Generaux"),new WDChaineU("ticket_pied_fidelite")));
				
				// After sansEspace, a blank value leaves LIB_pied untouched, so an empty or
				// whitespace-only setting never overwrites the footer.
				if( WDAPIChaine.sansEspace(pWD_ini).opDiff(
						"") ) {
					mWD_LIB_pied.setValeur(pWD_ini);
				} 
			}
			catch( WDErreurNonFatale e ) {
				// Errors are absorbed here. Fields assigned after the failing step keep their
				// earlier values.
				e.catch_GEN();
			}
			catch( WDException e ) {
				e.catch_GEN();
			}
		}

		@Override
		public boolean isTraitementVide(int pos)
		{
			// The block reports positions 12 and 13 as empty, which differs from its fields' 12
			// and 14.
			switch(pos) {
				case 12 :
				case 13 :
					return true;
			}
			return false;
		}
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(6195467422194603772l);
		super.setNom("Cheque_fideliter_portable");
		super.setTypeSourceDonnees(0);
		// Initialises the body and registers it as "CORPS" before finishing the report's own
		// initialisation.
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
		// The report layout comes from this raw Android resource.
		return R.raw.cheque_fideliter_portable;
	}

	@Override
	public int getModeContexteHF()
	{
		// This report uses HF context mode 3, while the WMFAA component uses mode 1.
		return 3;
	}

	@Override
	public boolean isTraitementVide(int pos)
	{
		// Positions 2, 15 and 16 have no processing at report level.
		switch(pos) {
			case 2 :
			case 15 :
			case 16 :
				return true;
		}
		return false;
	}
}

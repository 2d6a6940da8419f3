/*
 * Prints a discount ticket from the entfact record that is already current; this report performs
 * no lookup of its own. declarerGlobale writes two amounts into the body's fields: the total
 * before discount (mttc plus mremise) and the discount itself (mremise). Both amounts are
 * formatted with the application's shared vWD_FormatPrix. Because declarerGlobale writes through
 * mWD_CORPS, creerBlocs must have built the body block before that call.
 */
package com.fendenex.gestmag_mobile.wdgen;

public class GWDETTicket_Impression_Remise extends fr.pcsoft.wdjava.etat.WDEtat {

	
	public GWDCORPS mWD_CORPS;

	/**
	 * Ignores its argument array entirely and reads only the current entfact record.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param) {

		
				try{
				
					/* entfact.mttc + entfact.mremise */
					// lib_montant = numériqueVersChaine(entfact.mttc + entfact.mremise,vWD_FormatPrix)
					mWD_CORPS.mWD_lib_montant.setValeur(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mttc").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise")),com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_FormatPrix));
					

					// lib_montant1 = numériqueVersChaine(entfact.mremise,vWD_FormatPrix)
					mWD_CORPS.mWD_lib_montant1.setValeur(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("mremise"),com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance().vWD_FormatPrix));
				
				
				} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __e) {

					// Non-fatal and other runtime errors are both handed to catch_GEN. If the
					// first assignment fails, lib_montant1 is not set.
					__e.catch_GEN();
				
				} catch (fr.pcsoft.wdjava.core.erreur.WDException __e) {
					
					__e.catch_GEN();
				
				}


		return;
	}

	@Override
	protected void creerBlocs() {
		// The body block is the only block. Its constructor creates the fields that
		// declarerGlobale assigns.
		mWD_CORPS = new GWDCORPS();
	}
	@Override
	public void initialiserObjet() {
		super.setQuid(6177646179871076041L);
		super.setNom("Ticket_Impression_Remise");
		super.setTypeSourceDonnees(0);
		// The block is initialised before it is added, and terminerInitialisation runs last.
		mWD_CORPS.initialiserObjet();
		super.ajouter("CORPS", mWD_CORPS);
		super.terminerInitialisation();
		
	}
	

	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance();
	}

	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return com.fendenex.gestmag_mobile.wdgen.GWDPGestmag_Tablette.getInstance();
	}

	
	@Override
	protected int getIdWDE() {
		return com.fendenex.gestmag_mobile.R.raw.ticket_impression_remise;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isTraitementVide(int nNumeroTrait) {
		// Returns true only for 2, 15 and 16.
		switch( nNumeroTrait )
		{					
			case 2:
			case 15:
			case 16:
				return true;
			default:
				return false;
		}
	}
	

	
	/**
	 * Body block with four fields: LIBELLE2 and LIBELLE3 have no code here, while lib_montant and
	 * lib_montant1 receive values from declarerGlobale.
	 */
	class GWDCORPS extends fr.pcsoft.wdjava.etat.WDBlocEtat {
		
		public GWDLIBELLE2 mWD_LIBELLE2;
		
		public GWDLIBELLE3 mWD_LIBELLE3;
		
		public GWDlib_montant mWD_lib_montant;
		
		public GWDlib_montant1 mWD_lib_montant1;
		
		/**
		 * All four fields are created here, so they exist before initialiserSousObjets and before
		 * declarerGlobale calls setValeur on the amount fields.
		 */
		public GWDCORPS() {
			mWD_LIBELLE2 = new GWDLIBELLE2();
			mWD_LIBELLE3 = new GWDLIBELLE3();
			mWD_lib_montant = new GWDlib_montant();
			mWD_lib_montant1 = new GWDlib_montant1();
		}
		@Override
		public void initialiserSousObjets() {
			// Fields are initialised and added in a fixed order, each under the same name that
			// setNom gives it.
			super.initialiserSousObjets();
			mWD_LIBELLE2.initialiserObjet();
			super.ajouter("LIBELLE2", mWD_LIBELLE2);
			mWD_LIBELLE3.initialiserObjet();
			super.ajouter("LIBELLE3", mWD_LIBELLE3);
			mWD_lib_montant.initialiserObjet();
			super.ajouter("lib_montant", mWD_lib_montant);
			mWD_lib_montant1.initialiserObjet();
			super.ajouter("lib_montant1", mWD_lib_montant1);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Remise.this);
			super.setQuid(6177646179871141577L);
			super.setNom("CORPS");
			super.setType(1);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public boolean isTraitementVide(int nNumeroTrait) {
			switch( nNumeroTrait )
			{					
				case 12:
				case 13:
				case 14:
					return true;
				default:
					return false;
			}
		}
		
		class GWDLIBELLE2 extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Remise.this);
				super.setQuid(6177646179871207113L);
				super.setNom("LIBELLE2");
				super.setType(25);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int nNumeroTrait) {
				switch( nNumeroTrait )
				{					
					case 12:
					case 14:
						return true;
					default:
						return false;
				}
			}
		}
		
		class GWDLIBELLE3 extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Remise.this);
				super.setQuid(6177646179871272649L);
				super.setNom("LIBELLE3");
				super.setType(25);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int nNumeroTrait) {
				switch( nNumeroTrait )
				{					
					case 12:
					case 14:
						return true;
					default:
						return false;
				}
			}
		}
		
		/**
		 * Receives the pre-discount total. It is set with a type code different from the two
		 * LIBELLE fields.
		 */
		class GWDlib_montant extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Remise.this);
				super.setQuid(6177646179871338185L);
				super.setNom("lib_montant");
				super.setType(3);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int nNumeroTrait) {
				switch( nNumeroTrait )
				{					
					case 12:
					case 14:
						return true;
					default:
						return false;
				}
			}
		}
		
		/**
		 * Receives the discount amount formatted with vWD_FormatPrix.
		 */
		class GWDlib_montant1 extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Remise.this);
				super.setQuid(6177646179871403721L);
				super.setNom("lib_montant1");
				super.setType(3);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int nNumeroTrait) {
				switch( nNumeroTrait )
				{					
					case 12:
					case 14:
						return true;
					default:
						return false;
				}
			}
		}
	}
	

}

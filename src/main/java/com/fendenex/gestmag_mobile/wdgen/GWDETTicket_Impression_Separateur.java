/*
 * Defines a ticket report with a single body block that holds one field, LIBELLE1. No code here
 * reads data or assigns a value: declarerGlobale is empty and ignores its arguments.
 */
package com.fendenex.gestmag_mobile.wdgen;

public class GWDETTicket_Impression_Separateur extends fr.pcsoft.wdjava.etat.WDEtat {

	
	public GWDCORPS mWD_CORPS;

	/**
	 * Accepts and ignores any arguments. Unlike the other ticket reports, it neither registers
	 * globals nor calls the base declarerGlobale.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param) {

	}

	@Override
	protected void creerBlocs() {
		// The single body block is built here and must exist before initialiserObjet dereferences
		// it.
		mWD_CORPS = new GWDCORPS();
	}
	@Override
	public void initialiserObjet() {
		super.setQuid(6177646141215967786L);
		super.setNom("Ticket_Impression_Separateur");
		super.setTypeSourceDonnees(0);
		// Initialises the body block before adding it under the name "CORPS", then closes the
		// report setup.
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
		// Points at this report's own raw resource, so the layout is tied to this class.
		return com.fendenex.gestmag_mobile.R.raw.ticket_impression_separateur;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isTraitementVide(int nNumeroTrait) {
		// Returns true only for 2, 15 and 16, and false otherwise.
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
	 * Body block whose constructor creates LIBELLE1 before initialiserSousObjets initialises and
	 * attaches it.
	 */
	class GWDCORPS extends fr.pcsoft.wdjava.etat.WDBlocEtat {
		
		public GWDLIBELLE1 mWD_LIBELLE1;
		
		public GWDCORPS() {
			mWD_LIBELLE1 = new GWDLIBELLE1();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_LIBELLE1.initialiserObjet();
			super.ajouter("LIBELLE1", mWD_LIBELLE1);
		}
		@Override
		public void initialiserObjet() {
			// Base initialisation runs first, then the parent link, then sub-field setup, and
			// terminerInitialisation runs last.
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Separateur.this);
			super.setQuid(6177646141216033322L);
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
		
		class GWDLIBELLE1 extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Separateur.this);
				super.setQuid(6177646141216098858L);
				super.setNom("LIBELLE1");
				super.setType(25);
				super.terminerInitialisation();
			}
			@Override
			public boolean isTraitementVide(int nNumeroTrait) {
				// Returns true only for 12 and 14.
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

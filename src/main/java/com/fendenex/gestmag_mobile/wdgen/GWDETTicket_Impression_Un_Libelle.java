/*
 * Prints one caller-supplied text. declarerGlobale takes the first argument, publishes it as the
 * report global "texte", and copies it into LIBELLE1 of the document-start block. The body block
 * has no fields. Because declarerGlobale writes through mWD_DEBUT_DOCUMENT, creerBlocs must have
 * built that block before the call.
 */
package com.fendenex.gestmag_mobile.wdgen;

public class GWDETTicket_Impression_Un_Libelle extends fr.pcsoft.wdjava.etat.WDEtat {

	
	public GWDCORPS mWD_CORPS;
	
	public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;

	/**
	 * Holds the unallocated-variable marker until declarerGlobale stores the caller's text or an
	 * empty string.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_texte = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param) {
		super.declarerGlobale(param, 0, 1);
		// A null argument array counts as zero arguments, so param is indexed only when it holds
		// at least one element.
		int taille = (param != null ? param.length : 0);

		// Only the first argument is used. With none, texte falls back to a new empty string.
		if (taille > 0) 
			vWD_texte = param[0];
		else 
			vWD_texte = new fr.pcsoft.wdjava.core.types.WDChaineU("");

		// The same object is both registered as "texte" and passed to LIBELLE1 below.
		super.ajouterVariableGlobale("texte", vWD_texte);

		
				try{
				
					// LIBELLE1 = texte
					mWD_DEBUT_DOCUMENT.mWD_LIBELLE1.setValeur(vWD_texte);
				
				
				} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __e) {

					// If setValeur fails, the error is passed to catch_GEN and the method still
					// returns normally.
					__e.catch_GEN();
				
				} catch (fr.pcsoft.wdjava.core.erreur.WDException __e) {
					
					__e.catch_GEN();
				
				}


		return;
	}

	@Override
	protected void creerBlocs() {
		// Both blocks are created here. DEBUT_DOCUMENT is needed by declarerGlobale and by
		// initialiserObjet, and CORPS only by initialiserObjet.
		mWD_DEBUT_DOCUMENT = new GWDDEBUT_DOCUMENT();
		mWD_CORPS = new GWDCORPS();
	}
	@Override
	public void initialiserObjet() {
		super.setQuid(6177646072496016345L);
		super.setNom("Ticket_Impression_Un_Libelle");
		super.setTypeSourceDonnees(0);
		// DEBUT_DOCUMENT is initialised and added before CORPS, and terminerInitialisation runs
		// only once both are attached.
		mWD_DEBUT_DOCUMENT.initialiserObjet();
		super.ajouter("DEBUT_DOCUMENT", mWD_DEBUT_DOCUMENT);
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
		return com.fendenex.gestmag_mobile.R.raw.ticket_impression_un_libelle;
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
	 * Document-start block holding LIBELLE1. This field is the only target that declarerGlobale
	 * writes.
	 */
	class GWDDEBUT_DOCUMENT extends fr.pcsoft.wdjava.etat.WDBlocEtat {
		
		public GWDLIBELLE1 mWD_LIBELLE1;
		
		/**
		 * LIBELLE1 is created in the constructor, so it exists before initialiserSousObjets and
		 * before declarerGlobale assigns the text.
		 */
		public GWDDEBUT_DOCUMENT() {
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
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Un_Libelle.this);
			super.setQuid(6177646072496081881L);
			super.setNom("DEBUT_DOCUMENT");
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
		
		/**
		 * Text field that receives the caller's texte, or an empty string when no argument was
		 * given.
		 */
		class GWDLIBELLE1 extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Un_Libelle.this);
				super.setQuid(6177646072496147417L);
				super.setNom("LIBELLE1");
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
	}
	
	
	/**
	 * Body block with no fields and no constructor, so it defines no initialiserSousObjets
	 * override either.
	 */
	class GWDCORPS extends fr.pcsoft.wdjava.etat.WDBlocEtat {
		@Override
		public void initialiserObjet() {
			// Only the base setup, parent link, identifiers and type are applied before
			// terminerInitialisation.
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Un_Libelle.this);
			super.setQuid(6177646072496212953L);
			super.setNom("CORPS");
			super.setType(1);
			super.terminerInitialisation();
		}
		@Override
		public boolean isTraitementVide(int nNumeroTrait) {
			// Returns true for 12, 13 and 14, and false for every other number.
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
	}
	

}

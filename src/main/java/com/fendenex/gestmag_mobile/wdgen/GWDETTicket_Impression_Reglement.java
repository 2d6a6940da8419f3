/*
 * Prints a payment ticket for one invoice. declarerGlobale takes the invoice key as its only used
 * argument, reads the matching entfact record, and positions the journal file on the entry whose
 * docu key is "R" or "V" followed by that invoice's fiche, depending on typefac. The body block's
 * trtDebutImpression then walks journal from that position, adding one line per entry to LIB_MODE
 * and LIB_MONTANT. The body therefore depends on the current-record state of journal that
 * declarerGlobale leaves behind. creerBlocs must build both blocks before initialiserObjet, which
 * dereferences them.
 */
package com.fendenex.gestmag_mobile.wdgen;

public class GWDETTicket_Impression_Reglement extends fr.pcsoft.wdjava.etat.WDEtat {

	
	public GWDCORPS mWD_CORPS;
	
	public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;

	/**
	 * Holds the unallocated-variable marker until declarerGlobale replaces it with the caller's
	 * first argument or with a new empty string.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_fiche = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;

	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param) {
		super.declarerGlobale(param, 0, 1);
		// A null argument array counts as zero arguments, so the default below is used and param
		// is never indexed.
		int taille = (param != null ? param.length : 0);

		// Only the first argument is read; any extra arguments are ignored.
		if (taille > 0) 
			vWD_fiche = param[0];
		else 
			vWD_fiche = new fr.pcsoft.wdjava.core.types.WDChaineU("");

		// The same object that is used as the search key below is published as the report global
		// "fiche".
		super.ajouterVariableGlobale("fiche", vWD_fiche);

		
				try{
				
					// hLitRecherche(entfact, fiche, fiche) : abandon si la facture est introuvable
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entfact"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("fiche"), vWD_fiche,524288L);
					// When no entfact record matches, the method returns without reading journal.
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().opEgal(false,0))
					{
					
						return;
					
					}
				
					// Picks the journal key prefix: typefac equal to "R" gives "R", and any other
					// value gives "V". For example, with fiche 1234 the search key is "R1234" for
					// typefac R and "V1234" otherwise.
					if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("typefac").opEgal("R",0))
					{
						// hLitRecherche(journal, docu, "R" + entfact.fiche)
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("journal"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("docu"),(new fr.pcsoft.wdjava.core.types.WDChaineU("R")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
					
					}
					else
					{
						// hLitRecherche(journal, docu, "V" + entfact.fiche)
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherche(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("journal"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("docu"),(new fr.pcsoft.wdjava.core.types.WDChaineU("V")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")));
					
					}
				
				
				} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __e) {

					// Both error kinds go to catch_GEN, after which the method returns normally. A
					// failed read therefore does not propagate to the caller.
					__e.catch_GEN();
				
				} catch (fr.pcsoft.wdjava.core.erreur.WDException __e) {
					
					__e.catch_GEN();
				
				}


		return;
	}

	@Override
	protected void creerBlocs() {
		// Both blocks must exist before initialiserObjet runs, because it calls initialiserObjet
		// on each of them.
		mWD_DEBUT_DOCUMENT = new GWDDEBUT_DOCUMENT();
		mWD_CORPS = new GWDCORPS();
	}
	@Override
	public void initialiserObjet() {
		super.setQuid(6177646218526380795L);
		super.setNom("Ticket_Impression_Reglement");
		super.setTypeSourceDonnees(0);
		// Each block is initialised before it is added. DEBUT_DOCUMENT is added before CORPS, and
		// terminerInitialisation runs only after both are attached.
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
		return com.fendenex.gestmag_mobile.R.raw.ticket_impression_reglement;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isTraitementVide(int nNumeroTrait) {
		// Returns true only for the numbers 2, 15 and 16, and false for every other number.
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
	 * Document-start block holding the single field LIBELLE2. Apart from setup it has no code of
	 * its own.
	 */
	class GWDDEBUT_DOCUMENT extends fr.pcsoft.wdjava.etat.WDBlocEtat {
		
		public GWDLIBELLE2 mWD_LIBELLE2;
		
		public GWDDEBUT_DOCUMENT() {
			mWD_LIBELLE2 = new GWDLIBELLE2();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_LIBELLE2.initialiserObjet();
			super.ajouter("LIBELLE2", mWD_LIBELLE2);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Ties the block to the enclosing report instance, not to a new one.
			super.setEtatParent(GWDETTicket_Impression_Reglement.this);
			super.setQuid(6177646218526446331L);
			super.setNom("DEBUT_DOCUMENT");
			super.setType(1);
			// Sub-fields are initialised and attached before terminerInitialisation closes the
			// block.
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
				super.setEtatParent(GWDETTicket_Impression_Reglement.this);
				super.setQuid(6177646218526511867L);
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
	}
	
	
	/**
	 * Body block whose two fields are filled from journal when printing starts.
	 */
	class GWDCORPS extends fr.pcsoft.wdjava.etat.WDBlocEtat {
		
		public GWDLIB_MODE mWD_LIB_MODE;
		
		public GWDLIB_MONTANT mWD_LIB_MONTANT;
		
		public GWDCORPS() {
			mWD_LIB_MODE = new GWDLIB_MODE();
			mWD_LIB_MONTANT = new GWDLIB_MONTANT();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_LIB_MODE.initialiserObjet();
			super.ajouter("LIB_MODE", mWD_LIB_MODE);
			mWD_LIB_MONTANT.initialiserObjet();
			super.ajouter("LIB_MONTANT", mWD_LIB_MONTANT);
		}
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Reglement.this);
			super.setQuid(6177646218526577403L);
			super.setNom("CORPS");
			super.setType(1);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void trtDebutImpression() {
			super.trtDebutImpression();
			try {

				// Ajoute une ligne mode / montant pour chaque règlement du journal
				while (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("journal")).getBoolean())
				{
					// Appends the mode text plus CRLF, so the field grows one line per entry.
					// Because both fields are appended in the same pass, line n of LIB_MODE
					// matches line n of LIB_MONTANT.
					mWD_LIB_MODE.opPlusEgal(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("lib20cc").opPlus("\r\n"));
					// The recette amount is converted with the ",2f" pattern and then terminated
					// with CRLF, keeping it in step with the mode line.
					mWD_LIB_MONTANT.opPlusEgal(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("journal").getRubriqueSansCasseNiAccent("recette"),new fr.pcsoft.wdjava.core.types.WDChaineU(",2f")).opPlus("\r\n"));
					// Advances journal along the docu key. Without this call the loop would keep
					// appending the same entry.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("journal"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("docu"));
				
				}

			} catch (fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale __e) {
				// Errors raised inside the loop stop the accumulation. Lines added before the
				// error remain in the fields.
				__e.catch_GEN();
			} catch (fr.pcsoft.wdjava.core.erreur.WDException __e) {
				__e.catch_GEN();
			}

		}
		@Override
		public boolean isTraitementVide(int nNumeroTrait) {
			switch( nNumeroTrait )
			{					
				case 13:
				case 14:
					return true;
				default:
					return false;
			}
		}
		
		/**
		 * Multi-line field that receives the mode label of each journal entry.
		 */
		class GWDLIB_MODE extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Reglement.this);
				super.setQuid(6177646218526642939L);
				super.setNom("LIB_MODE");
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
		 * Multi-line field that receives the formatted amount of each journal entry.
		 */
		class GWDLIB_MONTANT extends fr.pcsoft.wdjava.etat.WDChampEtat {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Reglement.this);
				super.setQuid(6177646218526708475L);
				super.setNom("LIB_MONTANT");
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
	

}

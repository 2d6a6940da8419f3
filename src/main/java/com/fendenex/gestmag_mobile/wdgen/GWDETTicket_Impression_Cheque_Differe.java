/*
 * Builds a ticket that lists the deferred payments linked to the current entfact record, one line
 * for each matching jour_diff record. declarerGlobale positions jour_diff with a search on the
 * fiche key for the entfact fiche value. When the body block starts printing, trtDebutImpression
 * walks the matches and, for each one, appends a label-and-date line to LIB_MODE and an amount
 * line to LIB_MONTANT. The search must come before printing begins, because the loop only tests
 * and advances the position the search left. The header's single field LIBELLE2 is not filled by
 * any code shown here.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIDate;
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

public class GWDETTicket_Impression_Cheque_Differe extends WDEtat
{
	/**
	 * Header block with one field, LIBELLE2, set up and registered through initialiserSousObjets.
	 */
	class GWDDEBUT_DOCUMENT extends WDBlocEtat
	{
		class GWDLIBELLE2 extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Cheque_Differe.this);
				super.setQuid(6177646394622374316L);
				super.setNom("LIBELLE2");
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
		public GWDLIBELLE2 mWD_LIBELLE2;

		public GWDDEBUT_DOCUMENT()
		{
			super();
			mWD_LIBELLE2 = new GWDLIBELLE2();
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIBELLE2.initialiserObjet();
			super.ajouter("LIBELLE2", mWD_LIBELLE2);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Cheque_Differe.this);
			super.setQuid(6177646394622308780L);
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
	/**
	 * Body block. Unlike the header, it carries the two fields that the deferred-payment loop
	 * writes to.
	 */
	class GWDCORPS extends WDBlocEtat
	{
		class GWDLIB_MODE extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Cheque_Differe.this);
				super.setQuid(6177646394622505388L);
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
		class GWDLIB_MONTANT extends WDChampEtat
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setEtatParent(GWDETTicket_Impression_Cheque_Differe.this);
				super.setQuid(6177646394622570924L);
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
		/**
		 * These fields are public so the loop can append to them directly.
		 */
		public GWDLIB_MODE mWD_LIB_MODE;
		public GWDLIB_MONTANT mWD_LIB_MONTANT;

		public GWDCORPS()
		{
			super();
			mWD_LIB_MODE = new GWDLIB_MODE();
			mWD_LIB_MONTANT = new GWDLIB_MONTANT();
		}
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_LIB_MODE.initialiserObjet();
			super.ajouter("LIB_MODE", mWD_LIB_MODE);
			mWD_LIB_MONTANT.initialiserObjet();
			super.ajouter("LIB_MONTANT", mWD_LIB_MONTANT);
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setEtatParent(GWDETTicket_Impression_Cheque_Differe.this);
			super.setQuid(6177646394622439852L);
			super.setNom("CORPS");
			super.setType(1);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Calls the base handler first, then reads jour_diff from its current position until
		 * hTrouve reports no match. Each pass appends exactly one line ending in a carriage return
		 * and line feed to both fields, so line n of LIB_MODE matches line n of LIB_MONTANT. For
		 * example, if the first record has mode 2 and the second has mode 1, LIB_MODE gets the
		 * cheque label line followed by the card label line, and LIB_MONTANT gets the two recette
		 * values in the same order.
		 */
		@Override
		public void trtDebutImpression()
		{
			super.trtDebutImpression();
			try
			{
				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("jour_diff")).getBoolean())
				{
					// Mode 2 selects the cheque label and any other mode value selects the card
					// label. The echeance date is converted to text and added after the label.
					mWD_LIB_MODE.opPlusEgal(((WDObjet) new WDChaineU(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("mode").opEgal(2, 0) ? "Chèque Différé au  : " : "Carte Différée au  : ")).opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("echeance"))).opPlus("\r\n"));
					// The amount is formatted with the shared format held in
					// GWDPGestmag_Tablette.vWD_FormatPrix.
					mWD_LIB_MONTANT.opPlusEgal(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("jour_diff").getRubriqueSansCasseNiAccent("recette"), GWDPGestmag_Tablette.vWD_FormatPrix).opPlus("\r\n"));
					// This read is the only step inside the loop that moves jour_diff forward.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"), WDAPIHF.getRubriqueSansCasseNiAccent("fiche"));
				}
			}
			catch (WDErreurNonFatale __erreurNF)
			{
				// A failure on any record ends the loop, and lines already appended are kept.
				__erreurNF.catch_GEN();
			}
			catch (WDException __erreur)
			{
				__erreur.catch_GEN();
			}
		}
		/**
		 * Answers true for 13 and 14 but not for 12, unlike the header block.
		 */
		@Override
		public boolean isTraitementVide(int idTraitement)
		{
			switch (idTraitement)
			{
				case 13 :
				case 14 :
					return true;
			}
			return false;
		}
	}
	public GWDDEBUT_DOCUMENT mWD_DEBUT_DOCUMENT;
	public GWDCORPS mWD_CORPS;

	/**
	 * Ignores param. Searches jour_diff on the fiche key for the entfact fiche value with the
	 * option 524288L, and leaves the file positioned for trtDebutImpression.
	 */
	@Override
	public void declarerGlobale(WDObjet [] param)
	{
		try
		{
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("jour_diff"), WDAPIHF.getRubriqueSansCasseNiAccent("fiche"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), 524288L);
		}
		catch (WDErreurNonFatale __erreurNF)
		{
			// If the search fails, the error goes to catch_GEN. The loop then starts from whatever
			// position jour_diff has.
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
		super.setQuid(6177646394622243244L);
		super.setNom("Ticket_Impression_Cheque_Differe");
		super.setTypeSourceDonnees(0);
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
		return R.raw.ticket_impression_cheque_differe;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public boolean isTraitementVide(int idTraitement)
	{
		// Only ids 2, 15 and 16 answer true at report level.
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

/*
 * Defines the payment window, with one RESTE field that starts at "0", and a procedure that prints
 * a loyalty-cheque report to a PDF file. The procedure takes the file name from code_cheque in the
 * current cheque_cadeau record, so that record must be loaded before it is called. The print
 * destination is set before the report runs and the job is ended afterwards, and that order has to
 * be kept.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIEtat;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPrint;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Payment of the sale: RESTE is the amount left to pay.
 */
public class GWDFFEN_Encaissement extends WDFenetre
{
	public GWDRESTE mWD_RESTE;

	protected void creerChamps()
	{
		mWD_RESTE = new GWDRESTE();
	}

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 0);
	}

	class GWDRESTE extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Encaissement.this.getWDFenetreThis());
			super.setNom("RESTE");
			super.setLibelle("Reste");
			super.setTypeSaisie(1);
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(200, 40);
			// The field starts at "0" until other code sets the amount.
			super.setValeurInitiale("0");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Prints the loyalty cheque read in cheque_cadeau (report Cheque_fideliter_portable) to a PDF
	 * named after its code, in the application's folder.
	 */
	public void fWD_impression_cheque_fidelite()
	{
		// Holds the full output path, built from the current cheque_cadeau record.
		WDObjet vWD_sFichier = new WDChaineU();
		try
		{
			// The parts are joined with no separator added between them. For example, a code of
			// ABC12 gives the value of vWD_RepAppli followed directly by ABC12.pdf.
			vWD_sFichier.setValeur(GWDPGestmag_Tablette.vWD_RepAppli.opPlus(WDAPIHF.getFichierSansCasseNiAccent("cheque_cadeau").getRubriqueSansCasseNiAccent("code_cheque")).opPlus(".pdf"));
			// The destination must be set before iImprimeEtat so the report goes into this file,
			// and iFinImprime then ends the job. A later cheque with the same code reuses the same
			// name.
			WDAPIPrint.iDestination(10006, vWD_sFichier.getString());
			WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_Cheque_fideliter_portable, new WDBooleen(false));
			WDAPIPrint.iFinImprime();
		}
		catch (WDErreurNonFatale | WDException e)
		{
			// Any error in building the path or printing goes to the generic handler, and the
			// method returns without rethrowing.
			e.catch_GEN();
		}
	}

	public void initialiserObjet()
	{
		setNom("FEN_Encaissement");
		setTitre("Encaissement");
		setTailleInitiale(600, 400);
		setVisibleInitial(true);
		activerEcoute();
		mWD_RESTE.initialiserObjet();
		ajouter("RESTE", mWD_RESTE);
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
			return GWDPGestmag_Tablette.getInstance().getFEN_Encaissement();
		}
	}
}

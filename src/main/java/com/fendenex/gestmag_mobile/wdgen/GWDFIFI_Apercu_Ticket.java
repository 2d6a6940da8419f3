/*
 * Builds an internal window that holds one PDF reader control and loads a document into it from a
 * parameter. creerChamps creates the inner GWDPDF_Ticket. initialiserObjet sets up the window,
 * then the control, then registers the control as "PDF_Ticket". declarerGlobale stores the first
 * argument passed in as the global gsMonpdf and hands it to the control. Because declarerGlobale
 * uses mWD_PDF_Ticket, creerChamps must already have run.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.pdf.WDChampLecteurPDF;

public class GWDFIFI_Apercu_Ticket extends WDFenetreInterne
{
	public GWDPDF_Ticket mWD_PDF_Ticket;

	/**
	 * Holds the shared unallocated marker until declarerGlobale replaces it with the processed
	 * argument.
	 */
	public WDObjet vWD_gsMonpdf = WDVarNonAllouee.ref;

	public void declarerGlobale(WDObjet[] tab)
	{
		super.declarerGlobale(tab, 1, 1);
		// A null or empty argument array gives null here, so tab[0] is never read when there is
		// nothing in it.
		vWD_gsMonpdf = tab != null && tab.length > 0 ? tab[0] : null;
		super.ajouterVariableGlobale("gsMonpdf", vWD_gsMonpdf = WDParametre.traiterParametre(vWD_gsMonpdf, 1, false, 16));

		try
		{
			// When the argument equals the empty string, the PDF control is left as it is.
			if(vWD_gsMonpdf.opDiff(""))
				mWD_PDF_Ticket.setValeur(vWD_gsMonpdf);
		}
		catch(WDErreurNonFatale err)
		{
			// Non-fatal errors raised by setValeur are handled here, ahead of the general
			// WDException handler below.
			err.catch_GEN();
		}
		catch(WDException err)
		{
			err.catch_GEN();
		}
	}

	protected void creerChamps()
	{
		mWD_PDF_Ticket = new GWDPDF_Ticket();
	}

	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	public void activerEcoute()
	{
	}

	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(3326301133971737391L);
		super.setChecksum("814147953");
		super.setNom("FI_Apercu_Ticket");
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setTailleInitiale(768, 647);
		super.setTailleMin(0, 0);
		// Integer.MAX_VALUE on both axes, so the window has no practical upper size limit.
		super.setTailleMax(2147483647, 2147483647);
		super.setCouleurFond(-1);

		activerEcoute();

		// The child is initialised before it is added under its name, and terminerInitialisation
		// runs last, after the control is registered.
		mWD_PDF_Ticket.initialiserObjet();
		super.ajouter("PDF_Ticket", mWD_PDF_Ticket);

		super.terminerInitialisation();
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * This is a non-static inner class, so its code can reach the enclosing window through
	 * GWDFIFI_Apercu_Ticket.this.
	 */
	class GWDPDF_Ticket extends WDChampLecteurPDF
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the control to the enclosing window instance rather than to some other
			// window.
			super.setFenetreInterne(GWDFIFI_Apercu_Ticket.this.getWDFenetreInterneThis());
			super.setQuid(3327772070208732485L);
			super.setChecksum("946962518");
			super.setNom("PDF_Ticket");
			super.setType(128);
			super.setBulle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// Same 768x647 as the window and placed at 0,0, so the reader covers the whole window.
			super.setTailleInitiale(768, 647);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0, false);
			super.setLettreAppel(0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1, 0, null), 0, 0, 0, 0);
			super.setStyleFond(15329769);
			activerEcoute();

			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
}

/*
 * Wraps the three HF transaction calls (begin, end, cancel) as global procedures that all run
 * against one connection, the vWD_Gm_Connection_HFCS variable held by the project singleton. Each
 * procedure follows the same frame: it registers its execution, enables automatic handling of
 * non-fatal errors and exceptions, and rebinds its single out-parameter. It then calls the HF
 * function and returns a WDBooleen, writing a French message into that parameter on any failure. A
 * transaction opened with fWD_gestmag_transaction_debut is closed by either
 * fWD_gestmag_transaction_fin or fWD_gestmag_Transaction_annule on the same connection.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("unused")
public class GWDCPTransaction_HF extends WDCollProcAndroid
{

	/**
	 * Single shared instance, created eagerly at class load; every static procedure routes its
	 * bookkeeping through it.
	 */
	private static final GWDCPTransaction_HF ms_instance = new GWDCPTransaction_HF( );

	@Override
	protected String getNomCollection()
	{
		return "Transaction_HF" ;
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
	public static final GWDCPTransaction_HF getInstance() { return ms_instance; }

	/**
	 * init and term bracket the collection's lifetime, each pairing an instance-level start call
	 * with the static finish call.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		WDCollProcAndroid.finDeclarationCollection();
	}
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		WDCollProcAndroid.finTerminaisonCollection();
	}
	/**
	 * Returns true if the cancel succeeded, otherwise false with a reason written into vWD_STRRET,
	 * which the caller reads afterwards.
	 */
	public static WDObjet fWD_gestmag_Transaction_annule(WDObjet vWD_STRRET )
	{
		ms_instance.initExecProcGlobale("Gestmag_Transaction_annule");
		// Both handlers are switched on before the try, so HF errors surface as the
		// WDErreurNonFatale or WDException caught below instead of returning silently.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try {
			// Déclaration des paramètres
			vWD_STRRET = WDParametre.traiterParametre(vWD_STRRET,1,false,16);

			try {
				// An explicit false result from HF is reported with a fixed message. Errors raised
				// as exceptions go to the catch blocks instead.
				if( WDAPIHF.hTransactionAnnule(GWDPGestmag_Tablette.getInstance().vWD_Gm_Connection_HFCS.getString()).opEgal(false,0) ) {
					vWD_STRRET.setValeur("problème pour annuler une transaction en C/S ...");
					return new WDBooleen(false);
				} 

				return new WDBooleen(true);
			}
			catch( WDErreurNonFatale e ) {
				// When catch_GEN returns true, the message is "HFSQL erreur: " followed by
				// hErreur() and the result is false. Otherwise the exception's own return value is
				// passed back unchanged.
				if( e.catch_GEN() ) {
					vWD_STRRET.setValeur(new WDChaineU("HFSQL erreur: ").opPlus(WDAPIHF.hErreur()));

					return new WDBooleen(false);

				}
				return e.getValeurRetour();
			}
			catch( WDException e ) {
				// Same pattern for general exceptions, using exceptionInfo(0) as the detail text.
				if( e.catch_GEN() ) {
					vWD_STRRET.setValeur(new WDChaineU("Exception: ").opPlus(WDAPIVM.exceptionInfo(0)));

					return new WDBooleen(false);

				}
				return e.getValeurRetour();
			}

		}
		finally{
			// Runs on every exit path, including the early returns and the catch returns, so each
			// initExecProcGlobale is always matched.
			WDCollProcAndroid.finExecProcGlobale();
		}
	}

	/**
	 * Begins a transaction on the shared connection, with the same result and error contract as
	 * the cancel procedure.
	 */
	public static WDObjet fWD_gestmag_transaction_debut(WDObjet vWD_STRRET )
	{
		ms_instance.initExecProcGlobale("Gestmag_transaction_debut");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try {
			// Déclaration des paramètres
			vWD_STRRET = WDParametre.traiterParametre(vWD_STRRET,1,false,16);

			try {
				if( WDAPIHF.hTransactionDebut(GWDPGestmag_Tablette.getInstance().vWD_Gm_Connection_HFCS.getString()).opEgal(false,0) ) {
					
					vWD_STRRET.setValeur("problème pour débuter une transaction en C/S ...");
					
					return new WDBooleen(false);
				} 

				return new WDBooleen(true);
			}
			catch( WDErreurNonFatale e ) {
				if( e.catch_GEN() ) {
					vWD_STRRET.setValeur(new WDChaineU("HFSQL erreur: ").opPlus(WDAPIHF.hErreur()));

					return new WDBooleen(false);

				}
				return e.getValeurRetour();
			}
			catch( WDException e ) {
				if( e.catch_GEN() ) {
					vWD_STRRET.setValeur(new WDChaineU("Exception: ").opPlus(WDAPIVM.exceptionInfo(0)));

					return new WDBooleen(false);

				}
				return e.getValeurRetour();
			}

		}
		finally{
			WDCollProcAndroid.finExecProcGlobale();
		}
	}

	/**
	 * Ends the transaction on the shared connection. Unlike the other two procedures, it passes
	 * the connection variable itself rather than its string value.
	 */
	public static WDObjet fWD_gestmag_transaction_fin(WDObjet vWD_STRRET )
	{
		ms_instance.initExecProcGlobale("Gestmag_transaction_fin");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		WDAppelContexte.getContexte().activerGestionAutoException(0, null);
		try {
			// Déclaration des paramètres
			vWD_STRRET = WDParametre.traiterParametre(vWD_STRRET,1,false,16);

			try {
				if( WDAPIHF.hTransactionFin(GWDPGestmag_Tablette.getInstance().vWD_Gm_Connection_HFCS).opEgal(false,0) ) {
					vWD_STRRET.setValeur("problème pour Fin de transaction en C/S ...");
					return new WDBooleen(false);
				} 

				return new WDBooleen(true);
			}
			catch( WDErreurNonFatale e ) {
				if( e.catch_GEN() ) {
					vWD_STRRET.setValeur(new WDChaineU("HFSQL erreur: ").opPlus(WDAPIHF.hErreur()));

					return new WDBooleen(false);

				}
				return e.getValeurRetour();
			}
			catch( WDException e ) {
				if( e.catch_GEN() ) {
					vWD_STRRET.setValeur(new WDChaineU("Exception: ").opPlus(WDAPIVM.exceptionInfo(0)));

					return new WDBooleen(false);

				}
				return e.getValeurRetour();
			}

		}
		finally{
			WDCollProcAndroid.finExecProcGlobale();
		}
	}

}

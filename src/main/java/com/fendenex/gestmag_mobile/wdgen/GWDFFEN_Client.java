/*
 * Builds a customer-entry window with seven text fields and two buttons, and writes a new record
 * to the client data file when the user confirms. creerChamps only instantiates the field objects;
 * initialiserObjet then configures each one and registers it with the window by name, so
 * creerChamps must have run first. On Valider, the click handler fills the client record from the
 * fields, adds it, derives cclient from the key present after the add, saves that change and
 * closes the window with the key as its result. Annuler closes the window with no value.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * New customer: the form adds the customer to the client file and returns its clcleunik; closing
 * without saving returns nothing.
 */
public class GWDFFEN_Client extends WDFenetre
{
	public GWDSAI_Nom mWD_SAI_Nom;
	public GWDSAI_Adresse mWD_SAI_Adresse;
	public GWDSAI_CP mWD_SAI_CP;
	public GWDSAI_Ville mWD_SAI_Ville;
	public GWDSAI_Tel mWD_SAI_Tel;
	public GWDSAI_Portable mWD_SAI_Portable;
	public GWDSAI_Email mWD_SAI_Email;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDBTN_Annuler mWD_BTN_Annuler;

	protected void creerChamps()
	{
		mWD_SAI_Nom = new GWDSAI_Nom();
		mWD_SAI_Adresse = new GWDSAI_Adresse();
		mWD_SAI_CP = new GWDSAI_CP();
		mWD_SAI_Ville = new GWDSAI_Ville();
		mWD_SAI_Tel = new GWDSAI_Tel();
		mWD_SAI_Portable = new GWDSAI_Portable();
		mWD_SAI_Email = new GWDSAI_Email();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
	}
	/**
	 * Window global, set by declarerGlobale and also registered under the name clcleunik so window
	 * code can refer to it by that name.
	 */
	public WDObjet vWD_clcleunik;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 0, 1);
		// When param is null or empty, a WDEntier4 of 0 is passed instead, so the window can be
		// opened with no argument and clcleunik then starts at 0.
		vWD_clcleunik = WDParametre.traiterParametre(param != null && param.length > 0 ? param[0] : new WDEntier4(0), 1, false, 8);
		super.ajouterVariableGlobale("clcleunik", vWD_clcleunik);
	}

	/**
	 * Each field class follows the same steps: attach to this window, then name, label, position,
	 * size and visibility, with terminerInitialisation last. The fields stack at x 8 in 48-pixel
	 * steps (8, 56, 104, … 296), each 40 high, which leaves an 8-pixel gap between them.
	 */
	class GWDSAI_Nom extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("SAI_Nom");
			super.setLibelle("Nom");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Adresse extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("SAI_Adresse");
			super.setLibelle("Adresse");
			super.setPositionInitiale(8, 56);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_CP extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("SAI_CP");
			super.setLibelle("Code postal");
			super.setPositionInitiale(8, 104);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Ville extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("SAI_Ville");
			super.setLibelle("Ville");
			super.setPositionInitiale(8, 152);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Tel extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("SAI_Tel");
			super.setLibelle("Téléphone");
			super.setPositionInitiale(8, 200);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Portable extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("SAI_Portable");
			super.setLibelle("Portable");
			super.setPositionInitiale(8, 248);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDSAI_Email extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("SAI_Email");
			super.setLibelle("E-mail");
			super.setPositionInitiale(8, 296);
			super.setTailleInitiale(300, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Placed at y 344, just below the last field (296 + 40 + 8), with Annuler beside it at x 160.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("BTN_Valider");
			super.setLibelle("Valider");
			super.setPositionInitiale(8, 344);
			super.setTailleInitiale(140, 44);
			super.setVisibleInitial(true);
			// The click listener is switched on before terminerInitialisation, so clicks reach
			// clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Only the name is checked. A name of nothing but spaces trims to "" and also
				// stops the save: the message is shown, the method returns, no record is written
				// and the window stays open.
				if (WDAPIChaine.sansEspace(mWD_SAI_Nom).opEgal("", 0))
				{
					WDAPIDialogue.info("Le nom du client est obligatoire.");
					return;
				}
				// Clears the client record buffer so any item not set below takes its default
				// instead of a value left by an earlier read.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nomcli").setValeur(mWD_SAI_Nom);
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse1").setValeur(mWD_SAI_Adresse);
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cpville").setValeur(mWD_SAI_CP);
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("ville").setValeur(mWD_SAI_Ville);
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("telcli").setValeur(mWD_SAI_Tel);
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("portable").setValeur(mWD_SAI_Portable);
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("email").setValeur(mWD_SAI_Email);
				// The record is written here, and clcleunik is read only after this call, so
				// cclient is built from the key held in the buffer once the add has run.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("client"));
				// The customer's code is its unique key on five digits.
				WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("cclient").setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clcleunik"), new WDChaineU("05d")));
				// Saves cclient on the record just added. For example, key 42 with format "05d"
				// gives "00042".
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("client"));
				// The key becomes the window's return value, which the caller receives as the new
				// customer's identifier.
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Client, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clcleunik"));
			}
			catch (WDErreurNonFatale | WDException e)
			{
				// Errors from the data calls or the close go to the framework's generic handler;
				// in that case the window is not closed by this method.
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_Annuler extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Client.this.getWDFenetreThis());
			super.setNom("BTN_Annuler");
			super.setLibelle("Annuler");
			super.setPositionInitiale(160, 344);
			super.setTailleInitiale(140, 44);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				// Closes with no return value, so the caller gets no key and no record has been
				// written.
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_Client);
			}
			catch (WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Sets the window's own properties first, then initialises each control before adding it under
	 * the same name its class sets, and calls terminerInitialisation only once every control is
	 * added.
	 */
	public void initialiserObjet()
	{
		setNom("FEN_Client");
		setTitre("Nouveau client");
		setTailleInitiale(480, 420);
		setVisibleInitial(true);
		activerEcoute();
		mWD_SAI_Nom.initialiserObjet();
		ajouter("SAI_Nom", mWD_SAI_Nom);
		mWD_SAI_Adresse.initialiserObjet();
		ajouter("SAI_Adresse", mWD_SAI_Adresse);
		mWD_SAI_CP.initialiserObjet();
		ajouter("SAI_CP", mWD_SAI_CP);
		mWD_SAI_Ville.initialiserObjet();
		ajouter("SAI_Ville", mWD_SAI_Ville);
		mWD_SAI_Tel.initialiserObjet();
		ajouter("SAI_Tel", mWD_SAI_Tel);
		mWD_SAI_Portable.initialiserObjet();
		ajouter("SAI_Portable", mWD_SAI_Portable);
		mWD_SAI_Email.initialiserObjet();
		ajouter("SAI_Email", mWD_SAI_Email);
		mWD_BTN_Valider.initialiserObjet();
		ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		ajouter("BTN_Annuler", mWD_BTN_Annuler);
		terminerInitialisation();
	}

	/**
	 * getProjet and getEnsemble both return the project singleton, which also holds the
	 * mWD_FEN_Client instance that the buttons close.
	 */
	public WDProjet getProjet()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestmag_Tablette.getInstance();
	}

	/**
	 * Android activity for this window: it looks the window up through the project's
	 * mWD_FEN_Client field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_Client;
		}
	}
}

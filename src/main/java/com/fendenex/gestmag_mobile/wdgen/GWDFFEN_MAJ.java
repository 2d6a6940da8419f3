/*
 * Defines an update window that downloads a new application package and hands it to the system to
 * install, falling back to the web browser when that path is refused or fails. creerChamps builds
 * two overlapping gauges and a label, and initialiserObjet configures the window and initialises
 * and registers those controls. init runs the whole sequence: it checks the install-package
 * permission through the global procedures, possibly sending the user to grant it and closing the
 * window. It then downloads to the current directory while the download gauge tracks progress,
 * switches to an installing display and launches the file. Paths and addresses come from
 * vWD_fichierApp and vWD_dossierMAJ on the project singleton.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_MAJ extends WDFenetre
{
	// Constructeur
	public GWDFFEN_MAJ()
	{
		super();
	}
	
	protected void creerChamps()
	{
		// These objects must exist before initialiserObjet, which initialises and registers each
		// one, and before init, which changes their visibility and text.
		mWD_JAUGE_Installation = new GWDJAUGE_Installation();
		mWD_JAUGE_Telechargement = new GWDJAUGE_Telechargement();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
	}
	
	public void declarerGlobale(WDObjet [] param)
	{
    		super.declarerGlobale(param,0, 0);
 
       	if (param!=null)
    		{   int i=param.length;
        			;
    		}
	}
	
	/**
	 * Starts hidden and sits almost exactly over the download gauge (27,98 at 270x17 versus 27,99
	 * at 270x15). init makes it visible once the request returns, so the two gauges appear to swap
	 * in place.
	 */
	class GWDJAUGE_Installation extends WDJaugeInfinie
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAJ.this.getWDFenetreThis());
			
			setQuid(2686980563406295652L);
			setChecksum("897642050");
			setNom("JAUGE_Installation");
			setType(113);
			setBulle("");
			setLibelle("Jauge");
			setCurseurSouris(0);
			setNote("", "");			
			setEtatInitial(0);
			setPositionInitiale(27, 98);
			setTailleInitiale(270, 17);
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setOpacite(100);
			setStyleLibelle(0x00222222, creerPolice_GEN("Roboto", -11, 2 , 0, 1, 0), 0xFFFFFFFF, 0, 0x00222222);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0x00FFFFFF, 0x007F7F7F, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
		
		protected int getTypeJauge()
		{
			return 0;
		}
	}
	
	/**
	 * Progress gauge passed to HTTPJauge during the download. It starts visible, and init hides it
	 * as soon as the request returns, whether or not the download succeeded.
	 */
	class GWDJAUGE_Telechargement extends WDJauge
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAJ.this.getWDFenetreThis());
			
			setRectCompPrincipal(0, 0, 270, 15);
			setQuid(2686980563406361188L);
			setChecksum("897660618");
			setNom("JAUGE_Telechargement");
			setType(10);
			setBulle("");
			setLibelle("");
			setNote("", "");			
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(27, 99);
			setTailleInitiale(270, 15);
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setNumTab(-1);
			setParamJauge(0, 100, 0, false, false);
			setImage("", 1, 0, 1);
			setImageFond("", 1, 0, 1);
			setStyleJauge(0x00D9B077, 0x004141F9, 0x00F39621, 0x00DCDCDC, true);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(false);
			setStyleLibelle(0x00212121, creerPolice_GEN("Roboto", -11, 2 , 0, 1, 0), 0xFFFFFFFF, 0, 0x00808080);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0x00DCDCDC, 2, 2, 0, 1, 0, null));
			setParamAnimationChamp(21, 1202, 300);
			setParamAnimationChamp(42, 1, 200);

			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Status text above the gauges; init replaces this download message with the installation
	 * message after the request returns.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_MAJ.this.getWDFenetreThis());
			
			setQuid(2686980563406426724L);
			setChecksum("897722962");
			setNom("LIB_SansNom1");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Téléchargement de la mise à jour...");
			setNote("", "");			
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(27, 28);
			setTailleInitiale(270, 53);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0, false);
			setEllipse(0);
			setTauxParallaxe(0, 0, false);
			setPresenceLibelle(true);
			setStyleLibelle(0x00222222, 0xFFFFFFFF, creerPolice_GEN("Roboto", -8, 2 , 0, 1, 0), 3, 0, 0x00222222, 0);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0xFFFFFFFF, 2, 2, 0, 1, 0, null), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			setMiseABlancSiZero(true);
			setOpacite(100);
			
			activerEcoute();
			terminerInitialisation();
		}
		public void activerEcoute()
		{
		}
	}


	
	/**
	 * Runs the update sequence: permission check, download, then launch. Each branch where the
	 * fast path is declined or fails ends in a browser download of the same file.
	 */
	public void init()
	{
		super.init();

		// Declarer une chaine
		WDObjet WDVAR_FichierMaj = new WDChaineU();
		// Declarer une variable reussi de type booleen
		WDObjet WDVAR_Reussi = new WDBooleen();
		// Declarer une variable autorise_miseAJour de type booleen
		WDObjet WDVAR_autorise_miseAJour = new WDBooleen();
		// Declarer une variable autorise_install de type booleen
		WDObjet WDVAR_autorise_install = new WDBooleen();
 
		try
		{	
			// Local target path is the current directory, the platform separator, then
			// vWD_fichierApp. The same name ends the download address, so the saved file keeps the
			// server's file name.
			WDVAR_FichierMaj.setValeur(WDAPIFichier.fRepEnCours().opPlus(new WDChaineOptionnelle(WDAPIFichier.fSep())).opPlus(GWDPGestmag_Tablette.getInstance().vWD_fichierApp));
			WDVAR_Reussi.setValeur(false);
 
			// autorise_miseAJour is set true just before it is tested, so the permission check
			// below always runs. autorise_install stays false unless AutorisationInstallPackage
			// returns otherwise.
			WDVAR_autorise_miseAJour.setValeur(true);
			WDVAR_autorise_install.setValeur(false);
 
			if (WDVAR_autorise_miseAJour.opEgal(true, 0))
			{
				WDVAR_autorise_install.setValeur(GWDCPCOL_ProceduresGlobales.AutorisationInstallPackage());
				if (WDVAR_autorise_install.opEgal(false, 0))
				{
					WDAPIDialogue.info(new WDChaineU("Pour pouvoir faire la mise à jour rapide, il faut autoriser l'application \"").opPlus(GWDCPCOL_ProceduresGlobales.getNomApp()).opPlus("\" à installer des applications de sources inconnues !").opPlus("\r\n").opPlus("\r\n").opPlus("Si vous ne souhaitez pas accorder ces droits à l'application, vous pouvez réaliser une mise à jour classique (Le fichier de mise à jour va être téléchargé").opPlus(" depuis votre navigateur internet, vous devrez lancer le lien téléchargé pour faire la mise à jour)").getString());
					// An answer of 1 starts the permission request, closes this window and returns
					// without downloading, so the user must restart the update afterwards. Any
					// other answer clears autorise_miseAJour, which routes to the browser fallback
					// below.
					if (WDAPIDialogue.ouiNon(new WDEntier4(1), new String[]{"Voulez-vous autoriser l'application à installer des applications de sources inconnues ?"}).opEgal(1, 0))
					{
						GWDCPCOL_ProceduresGlobales.lanceAutorisation();
						WDAPIDialogue.info("Après modification des droits, vous devrez relancer la procédure de mise à jour");
						WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_MAJ);
						return;
					}
					else
					{
						WDVAR_autorise_miseAJour.setValeur(false);
					}
				}
			}
 
			if (WDVAR_autorise_miseAJour.opEgal(true, 0))
			{
				// Destination du fichier téléchargé et indication de jauge
				WDAPIHttp.HTTPDestination(WDVAR_FichierMaj.getString());
				WDAPIHttp.HTTPJauge(mWD_JAUGE_Telechargement);
				// Téléchargement du fichier
				WDVAR_Reussi.setValeur(WDAPIHttp.HTTPRequete(new WDChaineU("https://www.miseajour.example/").opPlus(GWDPGestmag_Tablette.getInstance().vWD_dossierMAJ).opPlus(GWDPGestmag_Tablette.getInstance().vWD_fichierApp).getString()));
				// The gauge swap and label change that follow happen whatever the request
				// returned.
				WDAPIVM.multitache(new WDEntier4(-10));
				mWD_JAUGE_Telechargement.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, false);
				mWD_LIB_SansNom1.setValeur("Installation de la mise à Jour, fermeture de l'application...");
				mWD_JAUGE_Installation.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE, true);
 
				// Launching needs both a successful request and the file actually present at the
				// local path. If either is missing, the update falls back to the browser with the
				// same address.
				if(WDVAR_Reussi.getBoolean() && WDAPIFichier.fFichierExiste(WDVAR_FichierMaj.getString()).getBoolean()==true)
				{
					// Exécution du fichier téléchargé
					// Indique si l'exécution du fichier téléchargé a échoué
					if (WDAPIDiversSTD.lanceAppliAssociee(WDVAR_FichierMaj.getString()).opEgal(false, 0))
					{
						WDAPIDialogue.info("Mise à jour annulée");
					}
				}
				else
				{
					WDAPIDialogue.erreur("La mise à jour rapide a échoué.\r\n\r\nLe fichier de mise à jour va être téléchargé depuis votre navigateur internet, vous devrez lancer le lien téléchargé pour faire la mise à jour.");
					WDAPIDivers.navigateurLanceAppli(new WDChaineU("https://www.miseajour.example/").opPlus(GWDPGestmag_Tablette.getInstance().vWD_dossierMAJ).opPlus(GWDPGestmag_Tablette.getInstance().vWD_fichierApp).getString());
				}
			}
			else
			{
				// Autorisation de l'utilisateur non accordée
				WDAPIDivers.navigateurLanceAppli(new WDChaineU("https://www.miseajour.example/").opPlus(GWDPGestmag_Tablette.getInstance().vWD_dossierMAJ).opPlus(GWDPGestmag_Tablette.getInstance().vWD_fichierApp).getString());
			}
		}
		catch(WDErreurNonFatale e)
		{
			// Any WDErreurNonFatale or WDException ends the sequence at that point and is passed
			// to catch_GEN. The gauges keep whatever visibility they had when it was thrown.
			e.catch_GEN();
		}
		catch(WDException e)
		{
			e.catch_GEN();
		}
	}
 
	public void initialiserObjet()
	{
		// Window properties are set and listening is activated before the controls are
		// initialised. Each control is then initialised and added under its name, and
		// terminerInitialisation runs last.
		setQuid(2686980563406230116L);
		setChecksum("899288995");
		setNom("FEN_MAJ");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0, 0);
		setTailleInitiale(334, 143);
		setTitre("MAJ");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(5);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(6841183);
		setCouleurBarreSysteme(16115178);
		setCopieEcranAutorisee(true);
		
		activerEcoute();
		
		mWD_JAUGE_Installation.initialiserObjet();
		ajouter("JAUGE_Installation", mWD_JAUGE_Installation);
		mWD_JAUGE_Telechargement.initialiserObjet();
		ajouter("JAUGE_Telechargement", mWD_JAUGE_Telechargement);
		mWD_LIB_SansNom1.initialiserObjet();
		ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		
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

	
	public boolean isGabaritSombre()
	{
		return false;
	}
 
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
		
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}
 
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public void activerEcoute()
	{
	}

	// Attributs
	public GWDJAUGE_Installation mWD_JAUGE_Installation;
	public GWDJAUGE_Telechargement mWD_JAUGE_Telechargement;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	

	/**
	 * Activity wrapper for this window. It returns the instance held by the project singleton in
	 * mWD_FEN_MAJ, the same instance init closes when permission has to be granted.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_MAJ;
		}
	}

}

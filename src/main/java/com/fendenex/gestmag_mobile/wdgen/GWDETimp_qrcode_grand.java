/*
 * Defines a report with one body block holding a text field and a barcode field, and fills both
 * from the print window when its globals are declared. creerBlocs creates the body block, and the
 * body's field members create the two field objects. initialiserObjet then names the report,
 * initialises the body (which initialises and registers its two fields), and finalises.
 * declarerGlobale copies the QR text and QR value from the project singleton's print window into
 * those fields, so it needs mWD_CORPS to exist already. Project and element-set lookups both
 * resolve to the same project singleton.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.etat.WDBlocEtat;
import fr.pcsoft.wdjava.etat.WDChampCodeBarresEtat;
import fr.pcsoft.wdjava.etat.WDChampEtat;
import fr.pcsoft.wdjava.etat.WDEtat;

public class GWDETimp_qrcode_grand extends WDEtat
{
	// Constructeur
	public GWDETimp_qrcode_grand()
	{
		super();
	}

	protected void creerBlocs()
	{
    		// mWD_CORPS stays null until this runs, and both declarerGlobale and initialiserObjet
    		// dereference it.
    		mWD_CORPS = new GWDCORPS();
	}

	class GWDCORPS extends WDBlocEtat
	{
    		class GWDTEXTE extends WDChampEtat
    		{
        			public void initialiserObjet()
        			{
            				super.initialiserObjet();
 
            				setEtatParent(GWDETimp_qrcode_grand.this);
            				setQuid(6021144976368083927L);
            				setNom("TEXTE");
            				setType(25);
 
            				terminerInitialisation();
        			}
        
        			/**
        			 * Returns true only for callback identifiers 12 and 14, and false for every
        			 * other identifier; the barcode field below answers the same way.
        			 */
        			public boolean isTraitementVide(int nIdentifiantCallback)
        			{
            				switch(nIdentifiantCallback)
            				{
                				case 12 :
                				case 14 :
                    					return true;
                				default :
                    					return false;
            				}
        			}
    		}
    
    		class GWDCODE_BARRESqr extends WDChampCodeBarresEtat
    		{
        			public void initialiserObjet()
        			{
            				super.initialiserObjet();
 
            				setEtatParent(GWDETimp_qrcode_grand.this);
            				setQuid(6021144976368018375L);
            				setNom("CODE_BARRESqr");
            				setType(5);
 
            				terminerInitialisation();
        			}
        
        			public boolean isTraitementVide(int nIdentifiantCallback)
        			{
            				switch(nIdentifiantCallback)
            				{
                				case 12 :
                				case 14 :
                    					return true;
                				default :
                    					return false;
            				}
        			}
    		}
    
    		// Variables chemin d'acces (CHEMIN)
    		public GWDTEXTE mWD_TEXTE = new GWDTEXTE();
    		public GWDCODE_BARRESqr mWD_CODE_BARRESqr = new GWDCODE_BARRESqr();
    
    		// Constructeur
    		public GWDCORPS()
    		{
        			super();
    		}
    
    		public void initialiserSousObjets()
    		{
        			super.initialiserSousObjets();
 
        			// Each field is initialised before it is added under its name, and the barcode
        			// field is added before the text field.
        			mWD_CODE_BARRESqr.initialiserObjet();
        			ajouter("CODE_BARRESqr", mWD_CODE_BARRESqr);
        			mWD_TEXTE.initialiserObjet();
        			ajouter("TEXTE", mWD_TEXTE);
    		}
    
    		// Initialiser 
    		public void initialiserObjet()
    		{
        			super.initialiserObjet(); 
 
        			setEtatParent(GWDETimp_qrcode_grand.this);
        			setQuid(6021144976367952839L);
        			setNom("CORPS");
        			setType(1);
 
        			// Sub-fields are set up after this block's own identity and before
        			// terminerInitialisation, so the block is finalised only once both fields are
        			// registered.
        			initialiserSousObjets();
 
        			terminerInitialisation();
    		}
    
    		/**
    		 * Unlike the two fields, the body also returns true for identifiers 13 and 17.
    		 */
    		public boolean isTraitementVide(int nIdentifiantCallback)
    		{
        			switch(nIdentifiantCallback)
        			{
           			case 12 :
           			case 13 :
           			case 14 :
            				case 17 :
                				return true;
            				default :
                				return false;
        			}
    		}
	}
	public void declarerGlobale(WDObjet [] param)
	{
    		super.declarerGlobale(param,0, 0);

       	if (param!=null)
    		{   int i=param.length;
        			;
    		}
 
    		try
    		{
 
    			// Reads the QR text and the QR value from the print window held by the project
    			// singleton. If the first assignment throws, the second is skipped and the error
    			// goes to catch_GEN.
    			mWD_CORPS.mWD_TEXTE.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_QR_code_texte);
    			mWD_CORPS.mWD_CODE_BARRESqr.setValeur(GWDPGestmag_Tablette.getInstance().getFEN_Impression().mWD_QR_code);
    		}
    		catch(WDErreurNonFatale e)
    		{
        			e.catch_GEN();
    		}
    		catch(WDException e)
    		{
        			e.catch_GEN();
    		}
	}
		
	public void initialiserObjet()
	{
		setQuid(6021144976367887303L);
		setNom("imp_qrcode_grand");
		setTypeSourceDonnees(0);
		
		// The body initialises and registers its own fields inside this call, so they exist before
		// the body itself is added as CORPS.
		mWD_CORPS.initialiserObjet();
		ajouter("CORPS", mWD_CORPS);
	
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

	protected int getIdWDE()
	{
		return R.raw.imp_qrcode_grand;
	}


	
	/**
	 * At report level the identifiers returning true are 2, 15 and 16, which is a different set
	 * from the body's and the fields'.
	 */
	public boolean isTraitementVide(int nIdentifiantCallback)
	{
		switch(nIdentifiantCallback)
		{
		case 16 :	
		case 15 :	
		case 2 :	
			return true;
		default :
			return false;
		}
	}

	public int getModeContexteHF()
	{
		return 3;
	}

	// Attributs
	public GWDCORPS mWD_CORPS;
	
}

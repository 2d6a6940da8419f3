/*
 * Shows a ticket's link as text and as a QR code, with a button that closes the window.
 * declarerGlobale stores the ticket name passed as the first argument. init then builds the link
 * from a fixed host prefix, the licence number and that name, and puts it in LIB_Lien. It reads
 * the text back to render a PNG file through ZXing, and that file's path becomes the value of
 * IMG_QRCode.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Shows the link of the ticket sent to the receipt host, as a QR code and as text.
 */
public class GWDFFEN_QRCode extends WDFenetre
{
	public GWDIMG_QRCode mWD_IMG_QRCode;
	public GWDLIB_Lien mWD_LIB_Lien;
	public GWDBTN_Fermer mWD_BTN_Fermer;

	protected void creerChamps()
	{
		mWD_IMG_QRCode = new GWDIMG_QRCode();
		mWD_LIB_Lien = new GWDLIB_Lien();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
	}
	public WDObjet vWD_Nom_Ticket;

	public void declarerGlobale(WDObjet[] param)
	{
		super.declarerGlobale(param, 1, 1);
		// param[0] is read directly, with no default like the one in the client window, so the
		// window must be opened with the ticket name as its argument.
		vWD_Nom_Ticket = WDParametre.traiterParametre(param[0], 1, false, 16);
		super.ajouterVariableGlobale("Nom_Ticket", vWD_Nom_Ticket);
	}

	public void init()
	{
		super.init();
		try
		{
			// Same link as the one sent by SMS: the receipt host, the licence folder, the ticket.
			mWD_LIB_Lien.setValeur(new WDChaineU("http://www.receipt-host.example/").opPlus(GWDPGestmag_Tablette.vWD_numLicence_origine).opPlus("/").opPlus(vWD_Nom_Ticket));
			// The text is read back from the label, so the QR code encodes exactly the link shown
			// on screen.
			mWD_IMG_QRCode.setValeur(imageQRCode(mWD_LIB_Lien.getString()));
		}
		catch (WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		catch (Exception e)
		{
			WDException.memoriser("QR Code : " + e, false);
		}
	}

	/** Draws the text as a QR code (black modules on white) into a PNG file; its path. */
	static String imageQRCode(String texte) throws Exception
	{
		// Requested at 240 by 240, the same size as IMG_QRCode.
		com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(texte, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
		// Pixels are stored row by row: point (x, y) goes at index y times the width plus x. For
		// example, with a width of 240, point (3, 2) is at index 483.
		int[] px = new int[m.getWidth() * m.getHeight()];
		for (int y = 0; y < m.getHeight(); y++)
			for (int x = 0; x < m.getWidth(); x++) px[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
		// The file name is fixed, so each call overwrites the image written by the previous one.
		java.io.File f = fr.pcsoft.wdjava.api.WDAPIFichier.fichier("QRCode.png");
		// try-with-resources closes the stream even when compression throws, and the exception
		// then reaches init.
		try (java.io.OutputStream o = new java.io.FileOutputStream(f))
		{
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			android.graphics.Bitmap.createBitmap(px, m.getWidth(), m.getHeight(), android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
		}
		return f.getAbsolutePath();
	}

	class GWDIMG_QRCode extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QRCode.this.getWDFenetreThis());
			super.setNom("IMG_QRCode");
			super.setPositionInitiale(8, 8);
			super.setTailleInitiale(240, 240);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDLIB_Lien extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QRCode.this.getWDFenetreThis());
			super.setNom("LIB_Lien");
			super.setPositionInitiale(8, 256);
			super.setTailleInitiale(460, 40);
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_Fermer extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_QRCode.this.getWDFenetreThis());
			super.setNom("BTN_Fermer");
			super.setLibelle("Fermer");
			super.setPositionInitiale(8, 304);
			super.setTailleInitiale(140, 44);
			super.setVisibleInitial(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Closes the window through the project's mWD_FEN_Client instance without returning a
		 * value. An error goes to the generic handler.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			try
			{
				WDAPIFenetre.ferme(GWDPGestmag_Tablette.getInstance().mWD_FEN_QRCode);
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

	public void initialiserObjet()
	{
		setNom("FEN_QRCode");
		setTitre("QR Code du ticket");
		setTailleInitiale(480, 360);
		setVisibleInitial(true);
		activerEcoute();
		mWD_IMG_QRCode.initialiserObjet();
		ajouter("IMG_QRCode", mWD_IMG_QRCode);
		mWD_LIB_Lien.initialiserObjet();
		ajouter("LIB_Lien", mWD_LIB_Lien);
		mWD_BTN_Fermer.initialiserObjet();
		ajouter("BTN_Fermer", mWD_BTN_Fermer);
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
			return GWDPGestmag_Tablette.getInstance().mWD_FEN_QRCode;
		}
	}
}

package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPrint;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.security.SecureRandom;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
	// attribut statique garantissant une instance unique de la classe
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	// générateur aléatoire utilisé pour le jeton des noms de tickets
	private static final SecureRandom ms_random = new SecureRandom();

	/**
	 * Builds a ticket name from the identifier. With either SMS or QR mode on, it returns the
	 * number read from the identifier after its first character, followed by three random capital
	 * letters. Otherwise it returns "Ticket" followed by gposte.
	 */
	public static  WDObjet fWD_gen_NomTicket(WDObjet pWD_Id) {
		// Must be paired with finExecProcGlobale in the finally block, which runs on every exit
		// path, including the early return from the catch.
		ms_instance.initExecProcGlobale("Gen_NomTicket");
		WDObjet lWD_Result;
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			lWD_Result = new WDChaineU();
			// The identifier goes through traiterParametre before use, so later calls work on the
			// converted parameter, not on the raw argument.
			WDObjet pWD_ParamId = WDParametre.traiterParametre(pWD_Id, 1, false, 16);

			try {
				// si bridage sécurité par sms ou bridage sécurité par qrcode...
				if (GWDPGestmag_Tablette.getInstance().vWD_gdebridage_stockage_Sms.opEgal(true, 0) | GWDPGestmag_Tablette.getInstance().vWD_gbAffichage_QR_auto.opEgal(true, 0)) {
					WDObjet lWD_token = new WDChaineU();
					// pour i de 1 à 3 : ajoute une lettre majuscule tirée au hasard
					for (int i = 1, lnFin = 3; i <= lnFin; i++) {
						WDObjet lWD_Code = new WDEntier4();
						// nextInt(26) yields 0 to 25, so the code is always 65 to 90, one capital
						// letter. SecureRandom makes the three letters hard to predict.
						lWD_Code.setValeur(65 + ms_random.nextInt(26));
						lWD_token.opPlusEgal(WDAPIChaine.caract(lWD_Code.getInt()));
					}
					// Prefixe <- Val(Milieu(pWD_ParamId,2))
					WDObjet lWD_Prefixe = new WDChaineU();
					// Milieu from position 2 drops the first character, and Val keeps only the
					// number. For example, "P0123" becomes 123, and with token "KQZ" the result is
					// "123KQZ". Leading zeros are lost.
					lWD_Prefixe.setValeur(WDAPIChaine.val(WDAPIChaine.milieu(pWD_ParamId, 2)));
					// Gen_NomTicket <- NumVersChaîne(Prefixe)+token
					lWD_Result.setValeur((WDAPINum.numeriqueVersChaine(lWD_Prefixe)).opPlus(lWD_token));
				}
				else {
					// sinon
					// Gen_NomTicket <- "Ticket"+gposte
					lWD_Result.setValeur((new WDChaineU("Ticket")).opPlus(GWDPGestmag_Tablette.getInstance().vWD_gposte));
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				// On error the procedure returns the value supplied by the error handler, not the
				// partially built name.
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally {
			finExecProcGlobale();
		}
		return lWD_Result;
	}


	/**
	 * Queries the SMS account over HTTP. It returns either the nbSms value, a message starting
	 * with "ERREUR", or "0" when the reply holds neither nbSms nor statusText. Callers can tell
	 * errors apart by the "ERREUR" prefix.
	 */
	public static  WDObjet fWD_credit_SMS() {
		ms_instance.initExecProcGlobale("Credit_SMS");
		WDObjet lWD_Result;
		try {
			lWD_Result = new WDChaineU();
			// Each "break header" leaves this block with lWD_Result already set, so control goes
			// on to the finally block and the final return.
			header : {

				// ______________ Déclaration des variables locales et/ou paramètres formels ______________

				WDObjet lWD_Request = new WDChaineU();
				// The body is an ANSI string because it is sent as the request data.
				WDObjet lWD_Body = new WDChaineA();
				WDObjet lWD_Format = new WDChaineU();

				try {
					// lsRequest es une chaîne = "https://api.allmysms.com/http/9.0/getInfo/"
					lWD_Request.setValeur("https://api.allmysms.com/http/9.0/getInfo/");
					// lsBody = ChaîneConstruit("login=%1&apiKey=%2&returnformat=%3", gsLogin_sms, gsApikey_sms, "XML")
					lWD_Body.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("login=%1&apiKey=%2&returnformat=%3"), new String[]{GWDPGestmag_Tablette.getInstance().vWD_Login_sms.getString(), GWDPGestmag_Tablette.getInstance().vWD_Apikey_sms.getString(), "XML"}));
					// lsFormat = "XML"
					lWD_Format.setValeur("XML");
					// si HTTPRequête(lsRequest,"","",lsBody) = Vrai
					if (WDAPIHttp.HTTPRequete(lWD_Request.getString(), "", new WDChaineU(""), lWD_Body).opEgal(true, 0)) {
						// lsResultat = ANSIVersUnicode(HTTPDonnéeRésultat())
						WDObjet lWD_Resultat = new WDChaineU();
						// The reply is converted from ANSI to Unicode before XML parsing, so
						// accented characters in the reply survive.
						lWD_Resultat.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
						
						// lnError = XmlDocument(lsFormat,lsResultat)
						WDObjet lWD_lnError = new WDBooleen();
						// A false result means the reply could not be loaded as XML. In that case
						// no tag lookup is attempted.
						lWD_lnError.setValeur(WDAPIXmlClassic.xmlDocument(lWD_Format.getString(), lWD_Resultat));
						// si lnError = Faux alors
						if (lWD_lnError.opEgal(false, 0)) {
							// Credit_SMS <- "ERREUR Erreur de retour lors de la vérification du compte AllMySMS, vous ne pourrez pas envoyer de Tickets par SMS."
							lWD_Result.setValeur("ERREUR Erreur de retour lors de la vérification du compte AllMySMS, vous ne pourrez pas envoyer de Tickets par SMS.");
							break header;
						}
						// XmlRacine(lsFormat)
						WDAPIXmlClassic.xmlRacine(lWD_Format.getString());
						// recherche de la balise "nbSms"
						WDAPIXmlClassic.xmlRecherche(lWD_Format.getString(), new WDChaineU("nbSms"), 83, 17);
						// lnTrouve = XmlTrouve(lsFormat)
						WDObjet lWD_lnTrouve = new WDBooleen();
						// nbSms is looked up first, so a reply carrying both tags is treated as a
						// credit and never as an error.
						lWD_lnTrouve.setValeur(WDAPIXmlClassic.xmlTrouve(lWD_Format.getString()));
						// si lnTrouve = Vrai alors
						if (lWD_lnTrouve.getBoolean()) {
							// lsType_resultat = XmlDonnée(lsFormat)
							WDObjet lWD_lsType_resultat = new WDChaineU();
							lWD_lsType_resultat.setValeur(WDAPIXmlClassic.xmlDonnee(lWD_Format.getString()));
							// XmlTermine(lsFormat)
							WDAPIXmlClassic.xmlTermine(lWD_Format.getString());
							// Credit_SMS = lsType_resultat
							lWD_Result.setValeur(lWD_lsType_resultat);
							// The credit is returned as the raw tag text, so callers get a string,
							// not a number.
							break header;
						}
						// XmlRacine(lsFormat)
						WDAPIXmlClassic.xmlRacine(lWD_Format.getString());
						// recherche de la balise "statusText"
						WDAPIXmlClassic.xmlRecherche(lWD_Format.getString(), new WDChaineU("statusText"), 83, 17);
						// lnTrouve = XmlTrouve(lsFormat)
						lWD_lnTrouve.setValeur(WDAPIXmlClassic.xmlTrouve(lWD_Format.getString()));
						// si lnTrouve = Vrai alors
						if (lWD_lnTrouve.getBoolean()) {
							// lsType_resultat = XmlDonnée(lsFormat)
							WDObjet lWD_lsType_resultat = new WDChaineU();
							// statusText is only reached after returning to the root, because the
							// nbSms search moved the current position.
							lWD_lsType_resultat.setValeur(WDAPIXmlClassic.xmlDonnee(lWD_Format.getString()));
							// XmlTermine(lsFormat)
							WDAPIXmlClassic.xmlTermine(lWD_Format.getString());
							// Credit_SMS = "ERREUR Les informations fournies pour votre compte AllMySMS semblent erronées, vous ne pourrez pas envoyer de Tickets par SMS.\r\n\r\nMessage retourné : "+lsType_resultat
							lWD_Result.setValeur((new WDChaineU("ERREUR Les informations fournies pour votre compte AllMySMS semblent erronées, vous ne pourrez pas envoyer de Tickets par SMS.\r\n\r\nMessage retourné : ")).opPlus(lWD_lsType_resultat));
							break header;
						}
						// XmlTermine(lsFormat)
						WDAPIXmlClassic.xmlTermine(lWD_Format.getString());
						// Credit_SMS <- "0"
						lWD_Result.setValeur("0");
						// "0" is also returned when the account reply is valid XML but carries no
						// known tag, so zero credit and an unknown reply look the same.
						break header;
					}
					else {
						// Credit_SMS <- "ERREUR La requête http lors de la vérification du compte AllMySMS n'a pas pu être envoyé, vous ne pourrez pas envoyer de Tickets par SMS :\r\n\r\n"+ErreurInfo()
						lWD_Result.setValeur((new WDChaineU("ERREUR La requête http lors de la vérification du compte AllMySMS n'a pas pu être envoyé, vous ne pourrez pas envoyer de Tickets par SMS :\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()));
					}
				}
				catch (WDErreurNonFatale | WDException e) {
					e.catch_GEN();
					return e.getValeurRetour();
				}
			}
		}
		finally {
			finExecProcGlobale();
		}
		return lWD_Result;
	}


	/**
	 * Returns the remaining ticket storage quantity as read from the GestMag settings. It reads it
	 * through LireIni_CS, not LireIni, so it does not use the poste file.
	 */
	public static  WDObjet fWD_abo_SMS() {
		ms_instance.initExecProcGlobale("abo_SMS");
		WDObjet lWD_Result;
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			lWD_Result = new WDChaineU();

			try {
				// abo_SMS <- LireIni_CS("GestMag","Location_stockage_tickets","Stockage_Qte_reste")
				lWD_Result.setValeur(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Location_stockage_tickets"), new WDChaineU("Stockage_Qte_reste")));
			}
			catch (WDErreurNonFatale | WDException e) {
				e.catch_GEN();
				return e.getValeurRetour();
			}
		}
		finally {
			finExecProcGlobale();
		}
		return lWD_Result;
	}


	/**
	 * Builds the whole ticket into the shared gsBuffer, then sends it over a Bluetooth serial
	 * socket. The buffer is reset first because every imp_ helper appends to it, and the order of
	 * the helper calls is the order printed on the ticket.
	 */
	public static  void fWD_impression_usb() {
		ms_instance.initExecProcGlobale("impression_usb");
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			WDObjet lWD_lnNumdriver = new WDEntier4();
			// The MAC address and driver name both come from the poste file. An empty value for
			// either one stops printing with a message.
			WDObjet lWD_lsAdressemac = new WDChaineU();
			WDObjet lWD_lsDriver = new WDChaineU();

			try {
				// gsBuffer = ""
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.setValeur("");
				// gsBuffer = Caract(27)+Caract(64)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.setValeur((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(64)));
				// gsBuffer+=Caract(27)+Caract(82)+Caract(1)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(82)).opPlus(WDAPIChaine.caract(1)));
				// gsBuffer+=Caract(27)+Caract(116)+Caract(16)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(116)).opPlus(WDAPIChaine.caract(16)));
				// gsFic = gsRepAppli+"poste"
				GWDPGestmag_Tablette.getInstance().vWD_Fic.setValeur(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("poste"));
				// gsBuffer+=Caract(27)+Caract(77)+"0"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(77)).opPlus("0"));
				// Si gbImp_centré = Vrai Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
					// gsBuffer+=Caract(27)+Caract(97)+Caract(1)
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)));
				}
				// Imp_texte_haut()
				fWD_imp_texte_haut();
				// imp_info_haut_ticket()
				fWD_imp_info_haut_ticket();
				// imp_info_client()
				fWD_imp_info_client();
				// Si gSaisiePrix=2 Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_gSaisiePrix.opEgal(2, 0)) {
					// nCarmoins=1
					GWDPGestmag_Tablette.getInstance().vWD_nCarmoins.setValeur(1);
				}
				// imp_les_lignes()
				fWD_imp_les_lignes();
				// imp_Bas_Lignes()
				fWD_imp_Bas_Lignes();
				// imp_Ligne_Fidelite()
				fWD_imp_Ligne_Fidelite();
				// gsBuffer += "\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				// Si gbImp_centré = Vrai Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
					// gsBuffer+=Caract(27)+Caract(97)+Caract(1)
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)));
				}
				// imp_code_barres()
				fWD_imp_Code_barres();
				// imp_texte_bas()
				fWD_imp_texte_bas();
				// gsBuffer += "\r\n\r\n"
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n\r\n");
				// Si gnNligne > 0 Alors
				if (GWDPGestmag_Tablette.getInstance().vWD_Nligne.opSup(0)) {
					// gsBuffer+=Caract(27)+Caract(100)+Caract(gnNligne)
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(100)).opPlus(WDAPIChaine.caract(GWDPGestmag_Tablette.getInstance().vWD_Nligne.getInt())));
				}
				// gsBuffer+="\r\n"+Caract(27)+Caract(105)
				GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\r\n\u001b")).opPlus(WDAPIChaine.caract(105)));

				// On ouvre une socket bluetooth vers l'imprimante ticket
				// lnNumDriver = LireIni(gsRepAppli+"Poste","imprimanteticket","id")
				lWD_lnNumdriver.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("imprimanteticket"), new WDChaineU("id")));
				// lsAdresseMac = LireIni(gsRepAppli+"Poste","imprimanteticket","adresse")
				lWD_lsAdressemac.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("imprimanteticket"), new WDChaineU("adresse")));
				// lsDriver = LireIni(gsRepAppli+"Poste","imprimanteticket","nom")
				lWD_lsDriver.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_RepAppli.opPlus("Poste"), new WDChaineU("imprimanteticket"), new WDChaineU("nom")));
				// Si lsAdresseMac <> "" ET lsDriver <> "" Alors
				if (lWD_lsAdressemac.opDiff("") & lWD_lsDriver.opDiff("")) {
					// Si socketConnecteBluetooth(lsDriver,"SerialPortServiceClass_UUID",lsAdressemac)=Vrai Alors
					if (WDAPISocketBT.socketConnecteBluetooth(lWD_lsDriver.getString(), "SerialPortServiceClass_UUID", lWD_lsAdressemac.getString()).getBoolean()) {
						// socketChangeModeTransmission(lsDriver,0,crlf)
						WDAPISocket.socketChangeModeTransmission(lWD_lsDriver.getString(), 0, new WDChaineU("\r\n"));
						// socketEcrit(lsDriver,ChaîneVersANSI(gsBuffer))
						WDAPISocket.socketEcrit(lWD_lsDriver.getString(), WDAPIChaine.UnicodeVersAnsi(GWDPGestmag_Tablette.getInstance().vWD_Buffer));
						// multitache(gnImp_tempo)
						WDAPIVM.multitache(GWDPGestmag_Tablette.getInstance().vWD_Imp_tempo);
						// socketFerme(lsDriver)
						WDAPISocket.socketFerme(lWD_lsDriver.getString());
					}
					else {
						// sinon
						// info("Echec création Socket :",ErreurInfo())
						WDAPIDialogue.info("Echec création Socket :", new String[]{WDAPIVM.erreurInfo().getString()});
					}
				}
				else {
					// sinon
					// info("Vous n'avez pas paramétrer d'imprimante ticket ou celle-ci est indisponible.")
					WDAPIDialogue.info("Vous n'avez pas paramétrer d'imprimante ticket ou celle-ci est indisponible.");
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				// An error here ends printing silently after catch_GEN, and the socket is not
				// closed on this path.
				e.catch_GEN();
				return;
			}
		}
		finally {
			finExecProcGlobale();
		}
	}


	/**
	 * Appends the ticket header to gsBuffer in this order: an optional image, then up to five
	 * header lines, then gsTexte_Haut. Styles are built as a sum of flags, with 8 for bold and 32
	 * for double. Both flags give 40.
	 */
	public static  void fWD_imp_texte_haut() {
		ms_instance.initExecProcGlobale("Imp_texte_haut");
		try {
			// ______________ Déclaration des variables locales et/ou paramètres formels ______________

			WDObjet lWD_lnStyle = new WDEntier4();
			// nHatexte is a real number because it holds an image height plus a jump value used
			// for vertical positioning.
			WDObjet lWD_nHatexte = new WDReel();
			WDObjet lWd_Saut = new WDEntier4();
			WDObjet lWd_Hauteurimg = new WDEntier4();
			WDObjet lWd_Graphique = new WDChaineU();

			try {
				// lnStyle=0
				lWD_lnStyle.setValeur(0);
				// nHatexte = 0
				lWD_nHatexte.setValeur(0);
				// lWd_Saut=0
				lWd_Saut.setValeur(0);
				// lWd_Hauteurimg=0
				lWd_Hauteurimg.setValeur(0);
				// lWd_Graphique = LireIni(gsFic,"Texte_Ticket","Image_USB")
				lWd_Graphique.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("Image_USB")));
				// Si Sansespace(lWd_Graphique)<>"" alors
				if (WDAPIChaine.sansEspace(lWd_Graphique).opDiff("")) {
					// lWd_Saut= Val(LireIni(gsFic,"Texte_Ticket","Image_USB_Saut")) // saut à appliquer après impression de l'image
					lWd_Saut.setValeur(WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("Image_USB_Saut"))));
					// lWd_Hauteurimg = Val(LireIni(gsFic,"Texte_Ticket","Image_USB_H"))
					lWd_Hauteurimg.setValeur(WDAPIChaine.val(fWD_lIRE_INI(GWDPGestmag_Tablette.getInstance().vWD_Fic, new WDChaineU("Texte_Ticket"), new WDChaineU("Image_USB_H"))));
					// iImprimeImage(lWd_Graphique,lWd_Hauteurimg,0)
					WDAPIPrint.iImprimeImage(lWd_Graphique, lWd_Hauteurimg.getDouble(), 0.0);
					// nHatexte  = iHauteurImage(lWd_Graphique) + lWd_Saut
					lWD_nHatexte.setValeur((WDAPIPrint.iHauteurImage(lWd_Graphique.getString())).opPlus(lWd_Saut));
					// iPosY(iPosY()+nHatexte)
					WDAPIPrint.iPosY((WDAPIPrint.iPosY().opPlus(lWD_nHatexte)).getDouble());
					// iFinImprime()
					WDAPIPrint.iFinImprime();
					// gsBuffer+="\r\n"
					GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal("\r\n");
				}
				// POUR i de 1 à 5
				for (int i = 1, lnFin = 5; i <= lnFin; i++) {
					// si sansespace(gtTicket_Haut[i])<> "" Alors
					if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(i)).opDiff("")) {
						
						// lnStyle=0
						lWD_lnStyle.setValeur(0);
						// Si gtHaut_Gras[i] Alors lnStyle+=8
						if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Gras.get(i).getBoolean()) {
							// lnStyle is reset for each line, so one line's style never carries
							// over to the next.
							lWD_lnStyle.opPlusEgal(8);
						}
						// Si gtHaut_Double[i] Alors lnStyle+=32
						if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Double.get(i).getBoolean()) {
							lWD_lnStyle.opPlusEgal(32);
						}
						// Si lnStyle Alors
						if (lWD_lnStyle.getBoolean()) {
							// gsBuffer+=Caract(27)+Caract(33)+Caract(lnStyle)+gtTicket_Haut[i]+Caract(27)+Caract(33)+Caract(0)+crlf
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((((((((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(lWD_lnStyle.getInt()))).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(i))).opPlus("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(0))).opPlus("\r\n"));
						}
						else {
							// sinon
							// gsBuffer += gtTicket_Haut[i]+ crlf
							GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Ticket_Haut.get(i).opPlus("\r\n"));
						}
					}
				}
				// si Sansespace(gsTexte_Haut) <> "" Alors
				if (WDAPIChaine.sansEspace(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut).opDiff("")) {
					// Si gbImp_centré = Vrai Alors
					if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
						// gsBuffer+=Caract(27)+Caract(97)+Caract(1)
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(1)));
					}
					// lnStyle=0
					lWD_lnStyle.setValeur(0);
					// Si gtHaut_Gras[6] Alors lnStyle+=8
					if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Gras.get(6).getBoolean()) {
						// When lnStyle stays 0, the plain branch is used and no style sequence is
						// emitted at all.
						lWD_lnStyle.opPlusEgal(8);
					}
					// Si gtHaut_Double[6] Alors lnStyle+=32
					if (GWDPGestmag_Tablette.getInstance().vWD_Haut_Double.get(6).getBoolean()) {
						lWD_lnStyle.opPlusEgal(32);
					}
					// Si lnStyle Alors
					if (lWD_lnStyle.getBoolean()) {
						// gsBuffer+=Caract(27)+Caract(33)+Caract(lnStyle)+gsTexte_Haut+Caract(27)+Caract(33)+Caract(0)+crlf
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((((((((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(lWD_lnStyle.getInt()))).opPlus(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut)).opPlus("\u001b")).opPlus(WDAPIChaine.caract(33))).opPlus(WDAPIChaine.caract(0))).opPlus("\r\n"));
					}
					else {
						// sinon
						// gsBuffer += gsTexte_Haut+ crlf
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal(GWDPGestmag_Tablette.getInstance().vWD_Texte_Haut.opPlus("\r\n"));
					}
					// Si gbImp_centré = Vrai Alors
					if (GWDPGestmag_Tablette.getInstance().vWD_Imp_centre.opEgal(true, 0)) {
						// gsBuffer+=Caract(27)+Caract(97)+Caract(0)
						GWDPGestmag_Tablette.getInstance().vWD_Buffer.opPlusEgal((new WDChaineU("\u001b")).opPlus(WDAPIChaine.caract(97)).opPlus(WDAPIChaine.caract(0)));
					}
				}
			}
			catch (WDErreurNonFatale | WDException e) {
				// On error the header is left partly appended in gsBuffer, and impression_usb goes
				// on with the next helpers.
				e.catch_GEN();
				return;
			}
		}
		finally {
			finExecProcGlobale();
		}
	}


}

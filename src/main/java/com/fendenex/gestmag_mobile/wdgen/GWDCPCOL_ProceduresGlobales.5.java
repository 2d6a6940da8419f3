package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIEtat;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPrint;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISocketBT;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDEmail;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	/**
	 * Switches each of the 31 listed tables to the HFCS connection, but only while the global
	 * connected flag is true.
	 */
	public static void fWD_change_connexion()
	{
		ms_instance.initExecProcGlobale("change_connexion");
		try
		{
			// 
			WDObjet vWD_sTable = new WDChaineU();

			GWDPGestmag_Tablette.getInstance();
			if (GWDPGestmag_Tablette.vWD_gbConnecter.getBoolean())
			{
				// The counter only picks a table name. Adding a table means raising the bound and
				// adding a branch with the same number, or the last name would be switched a
				// second time.
				for ( WDObjet l_compteur = new WDEntier4(1); l_compteur.opInfEgal(31); l_compteur.opInc())
				{
					if (l_compteur.opEgal(1, 0))
					{
						vWD_sTable.setValeur("STATISTIQUE");
					}
					else
					{
						if (l_compteur.opEgal(2, 0))
						{
							vWD_sTable.setValeur("NOMENCLATURE");
						}
						else
						{
							if (l_compteur.opEgal(3, 0))
							{
								vWD_sTable.setValeur("ABONNEMENTS");
							}
							else
							{
								if (l_compteur.opEgal(4, 0))
								{
									vWD_sTable.setValeur("CHEQUE_CADEAU");
								}
								else
								{
									if (l_compteur.opEgal(5, 0))
									{
										vWD_sTable.setValeur("STOCKLOT");
									}
									else
									{
										if (l_compteur.opEgal(6, 0))
										{
											vWD_sTable.setValeur("Carte_Fidelite");
										}
										else
										{
											if (l_compteur.opEgal(7, 0))
											{
												vWD_sTable.setValeur("Piste_audite");
											}
											else
											{
												if (l_compteur.opEgal(8, 0))
												{
													vWD_sTable.setValeur("PAR_GR");
												}
												else
												{
													if (l_compteur.opEgal(9, 0))
													{
														vWD_sTable.setValeur("DIVERS");
													}
													else
													{
														if (l_compteur.opEgal(10, 0))
														{
															vWD_sTable.setValeur("LIGNE_EVENEMENT");
														}
														else
														{
															if (l_compteur.opEgal(11, 0))
															{
																vWD_sTable.setValeur("ENTFACT");
															}
															else
															{
																if (l_compteur.opEgal(12, 0))
																{
																	vWD_sTable.setValeur("JOURNAL");
																}
																else
																{
																	if (l_compteur.opEgal(13, 0))
																	{
																		vWD_sTable.setValeur("CLIENT");
																	}
																	else
																	{
																		if (l_compteur.opEgal(14, 0))
																		{
																			vWD_sTable.setValeur("FACTURE");
																		}
																		else
																		{
																			if (l_compteur.opEgal(15, 0))
																			{
																				vWD_sTable.setValeur("ARTICLE");
																			}
																			else
																			{
																				if (l_compteur.opEgal(16, 0))
																				{
																					vWD_sTable.setValeur("ART_CB");
																				}
																				else
																				{
																					if (l_compteur.opEgal(17, 0))
																					{
																						vWD_sTable.setValeur("DOCUMENT");
																					}
																					else
																					{
																						if (l_compteur.opEgal(18, 0))
																						{
																							vWD_sTable.setValeur("INIHFCS");
																						}
																						else
																						{
																							if (l_compteur.opEgal(19, 0))
																							{
																								vWD_sTable.setValeur("FOURNIS");
																							}
																							else
																							{
																								if (l_compteur.opEgal(20, 0))
																								{
																									vWD_sTable.setValeur("RESEAU");
																								}
																								else
																								{
																									if (l_compteur.opEgal(21, 0))
																									{
																										vWD_sTable.setValeur("JOUR_DIFF");
																									}
																									else
																									{
																										if (l_compteur.opEgal(22, 0))
																										{
																											vWD_sTable.setValeur("GRILLE");
																										}
																										else
																										{
																											if (l_compteur.opEgal(23, 0))
																											{
																												vWD_sTable.setValeur("FAMILLE");
																											}
																											else
																											{
																												if (l_compteur.opEgal(24, 0))
																												{
																													vWD_sTable.setValeur("TACTIL");
																												}
																												else
																												{
																													if (l_compteur.opEgal(25, 0))
																													{
																														vWD_sTable.setValeur("EVENEMEN");
																													}
																													else
																													{
																														if (l_compteur.opEgal(26, 0))
																														{
																															vWD_sTable.setValeur("FIDELITE");
																														}
																														else
																														{
																															if (l_compteur.opEgal(27, 0))
																															{
																																vWD_sTable.setValeur("CLIENT_REMISE_FIDELITE");
																															}
																															else
																															{
																																if (l_compteur.opEgal(28, 0))
																																{
																																	vWD_sTable.setValeur("FACTURE_REDUCTION");
																																}
																																else
																																{
																																	if (l_compteur.opEgal(29, 0))
																																	{
																																		vWD_sTable.setValeur("CLOTURE");
																																	}
																																	else
																																	{
																																		if (l_compteur.opEgal(30, 0))
																																		{
																																			vWD_sTable.setValeur("Article_Prix_Vente");
																																		}
																																		else
																																		{
																																			if (l_compteur.opEgal(31, 0))
																																			{
																																				vWD_sTable.setValeur("Article_Prix_Vente_Grille");
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}

					GWDPGestmag_Tablette.getInstance();
					// Stops at the first table that fails. Tables earlier in the list stay on the
					// new connection, and the error message and the cleared flag describe only the
					// failing table.
					if (WDAPIHF.hChangeConnexion(vWD_sTable, GWDPGestmag_Tablette.vWD_Gm_Connection_HFCS).opEgal(false, 0))
					{
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_gsErreur_msg.setValeur(((WDObjet) new WDChaineU("Erreur Connexion HFCS sur base ")).opPlus(vWD_sTable).opPlus(" : ")
							.opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()));
						GWDPGestmag_Tablette.getInstance();
						GWDPGestmag_Tablette.vWD_gbConnecter.setValeur(false);
						return;
					}
				}

			}

		}
		catch (WDErreurNonFatale|WDException l_e)
		{
			l_e.catch_GEN();
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Prints the current receipt to a PDF and mails it when mail handling is on. It deletes the
	 * PDF afterwards in every case that gets that far.
	 */
	public static void fWD_email_Ticket(WDObjet p_vWD_bandeau)
	{
		ms_instance.initExecProcGlobale("Email_Ticket");
		try
		{
			// 
			WDObjet l_vWD_sFichier = new WDChaineU();

			// 
			WDObjet
				l_vWD_bandeau =
					WDParametre
						.traiterParametre(p_vWD_bandeau, 1,
							false,
							16);

			try
			{
				GWDPGestmag_Tablette.getInstance();

				// Loads the entfact record whose identifier is in the global Vretour. The "fiche"
				// field read next names the PDF and selects the receipt to print.
				WDAPIHF
					.hLit(WDAPIHF.getFichierSansCasseNiAccent("entfact"), GWDPGestmag_Tablette.vWD_Vretour.getLong());

				l_vWD_sFichier.setValeur(((WDObjet) WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")).opPlus(".pdf"));

				GWDPGestmag_Tablette.getInstance();
				if (GWDPGestmag_Tablette.vWD_Gestion_Mail.opEgal(true, 0))
				{
					// ************ on imprime le ticket de caisse en format pdf
					WDAPIPrint.iDestination(10006, l_vWD_sFichier.getString());

					WDAPIEtat
						.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_TICKET_80, WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"),
							WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""),
							new WDChaineU(""), new WDChaineU(""));

					WDAPIPrint.iFinImprime();

					// Ouverture des email
					GWDPGestmag_Tablette.getInstance();
					// Mail type 1 opens a session with account and server only. Any other type
					// also passes a password and port from the globals.
					if (GWDPGestmag_Tablette.vWD_gtype_mail.opEgal(1, 0))
					{
						WDAPIEmail.emailOuvreSessionSMTP(GWDPGestmag_Tablette.vWD_gEmail_Compte.getString(), GWDPGestmag_Tablette.vWD_gEmail_SMTP.getString());
					}
					else
					{
						WDAPIEmail
							.emailOuvreSessionSMTP(GWDPGestmag_Tablette.vWD_gEmail_Compte.getString(), GWDPGestmag_Tablette.vWD_gmdp_gmail.getString(),
								GWDPGestmag_Tablette.vWD_gEmail_SMTP.getString(), GWDPGestmag_Tablette.vWD_gport_gmail.getInt(), false, 2);
					}

					WDObjet l_resultat = new WDBooleen();
					// Calls the two-argument form, so the message uses the ticket subject and body
					// rather than the gift voucher ones.
					l_resultat.setValeur(fWD_bExpedier(l_vWD_sFichier, l_vWD_bandeau));

					if (l_resultat.opEgal(false, 0))
					{
						WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Attention, le ticket n'a pas pu être envoyé !\r\n")).opPlus(WDAPIVM.erreurInfo(1)).getString());
					}
					else
					{
						WDAPIToast
							.toastAffiche("\r\n\r\nVotre Ticket de Caisse est parvenu au client\r\n\r\n", 1, 1,
								1);
					}

					// The session is closed whether sending succeeded or not.
					GWDPGestmag_Tablette.getInstance();
					WDAPIEmail
						.emailFermeSession(GWDPGestmag_Tablette.vWD_gEmail_Compte);

				}

				// Runs even when mail handling is off, so no PDF is left behind in either case.
				if (WDAPIFichier.fFichierExiste(l_vWD_sFichier.getString()).opEgal(true, 0))
				{
					WDAPIFichier.fSupprime(l_vWD_sFichier.getString());
				}

			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Returns false at once when the file or recipient is empty. Otherwise it returns the send
	 * result, or the framework's error value if an exception is caught.
	 */
	public static WDObjet fWD_bExpedier(WDObjet p_vWD_sFichier, WDObjet p_vWD_sDestinataire, WDObjet p_vWD_bonachat)
	{
		ms_instance.initExecProcGlobale("bExpédier");
		WDObjet l_resultat;
		try
		{
			// 
			WDObjet l_vWD_message = new WDChaineU();
			l_resultat = new WDBooleen();

			WDVarNonAllouee l_vWD_sMsg = WDVarNonAllouee.ref;

			// 
			WDObjet l_vWD_sFichier = WDParametre.traiterParametre(p_vWD_sFichier, 1, false, 16);

			// 
			WDObjet l_vWD_sDestinataire = WDParametre.traiterParametre(p_vWD_sDestinataire, 2, false, 16);

			try
			{
				// Non-short-circuit OR. Both comparisons are evaluated, which is harmless here
				// since neither has side effects.
				if (l_vWD_sFichier.opEgal("", 0) | l_vWD_sDestinataire.opEgal("", 0))
				{
					return (WDObjet)(new WDBooleen(false));
				}
				else
				{
					l_vWD_message.setValeur("");

					// Clears any earlier email state before a new message is built.
					WDAPIEmail.emailRAZ();

					// 
					WDObjet l_vWD_ObjetEmail = new WDInstance(new WDEmail());

					GWDPGestmag_Tablette.getInstance();
					// The sender address follows the same mail type switch used when opening the
					// session. Type 1 uses the separate mail address, other types use the account
					// name.
					if (GWDPGestmag_Tablette.vWD_gtype_mail.opEgal(1, 0))
					{
						l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_EXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_AdrMail);
						l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_ADRESSEEXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_AdrMail);
					}
					else
					{
						l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_EXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_Compte);
						l_vWD_ObjetEmail
							.setProp(EWDPropriete.PROP_ADRESSEEXPEDITEUR, GWDPGestmag_Tablette.vWD_gEmail_Compte);
					}

					// The recipient goes into the first destination entry, so the message has a
					// single recipient.
					l_vWD_ObjetEmail.getProp(EWDPropriete.PROP_DESTINATAIRE).get(1).setValeur(l_vWD_sDestinataire);

					GWDPGestmag_Tablette.getInstance();
					// The global Fic is overwritten with the path of the "Poste" INI. Any other
					// code that reads Fic afterwards sees this path.
					GWDPGestmag_Tablette.vWD_Fic.setValeur(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"));

					if (p_vWD_bonachat.opEgal(true, 0))
					{
						WDObjet l_vWD_sObjet = new WDChaineU();

						GWDPGestmag_Tablette.getInstance();
						l_vWD_sObjet.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Objet_Mail"), new WDChaineU("Bon_achat")));

						// A subject made only of spaces counts as missing and falls back to the
						// text built from the shop name.
						if (WDAPIChaine.sansEspace(l_vWD_sObjet).opDiff(""))
						{
							l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_SUJET, l_vWD_sObjet);
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_SUJET,
									((WDObjet) new WDChaineU("Le magasin ")).opPlus(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"),
										new WDChaineU("NomSoc"))).opPlus(" vous fait parvenir votre cadeau."));
						}
					}
					else
					{
						WDObjet l_vWD_sObjet = new WDChaineU();

						GWDPGestmag_Tablette.getInstance();
						l_vWD_sObjet.setValeur(
							fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Objet_Mail"), new WDChaineU("Ticket_de_caisse")));

						if (WDAPIChaine.sansEspace(l_vWD_sObjet).opDiff(""))
						{
							l_vWD_ObjetEmail.setProp(EWDPropriete.PROP_SUJET, l_vWD_sObjet);
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_SUJET,
									((WDObjet) new WDChaineU("Le magasin ")).opPlus(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"),
										new WDChaineU("NomSoc"))).opPlus(" vous fait parvenir votre ticket de caisse."));
						}
					}

					WDObjet l_vWD_sMessage = new WDChaineU();

					l_vWD_sMessage.setValeur("");
					if (p_vWD_bonachat.opEgal(true, 0))
					{
						GWDPGestmag_Tablette.getInstance();
						l_vWD_sMessage.setValeur(
							fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Chemin_Mail"), new WDChaineU("Bon_achat")));
						if (l_vWD_sMessage.opDiff(""))
						{
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_MESSAGE,
									"Bonjour,\r\n\r\nCi-joint votre cadeau. Merci de votre visite.\r\n\r\nCordialement ");
						}
					}
					else
					{
						GWDPGestmag_Tablette.getInstance();
						l_vWD_sMessage
							.setValeur(fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_Fic, new WDChaineU("Chemin_Mail"), new WDChaineU("Ticket_de_caisse")));
						if (l_vWD_sMessage.opDiff(""))
						{
						}
						else
						{
							l_vWD_ObjetEmail
								.setProp(EWDPropriete.PROP_MESSAGE,
									"Bonjour,\r\n\r\nCi-joint votre ticket de caisse. Merci de votre visite.\r\n\r\nCordialement ");
						}
					}

					// pièce jointe : le fichier reçu en paramètre
					WDAPIEmail.emailChargeFichierAttache(l_vWD_ObjetEmail, l_vWD_sFichier.getString());

					GWDPGestmag_Tablette.getInstance();
					l_resultat
						.setValeur(WDAPIEmail.emailEnvoieMessage(GWDPGestmag_Tablette.vWD_gEmail_Compte, l_vWD_ObjetEmail));

				}

			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
				return ((b_2) l_e).getValeurRetour();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
		return l_resultat;
	}

	/**
	 * Default form sends a till receipt rather than a gift voucher.
	 */
	public static WDObjet fWD_bExpedier(WDObjet p_vWD_sFichier, WDObjet p_vWD_sDestinataire)
	{
		return fWD_bExpedier(p_vWD_sFichier, p_vWD_sDestinataire, new WDBooleen(false));
	}

	/**
	 * Sends the drawer open command through the ticket printer over Bluetooth. It uses the printer
	 * name and address stored in the "Poste" INI.
	 */
	public static void fWD_ouvreTiroirCaisse()
	{
		ms_instance.initExecProcGlobale("OuvreTiroirCaisse");
		try
		{
			// #### Initialisation des variables utilisées pour l'imprimante
			WDObjet l_vWD_bufferTestImp = new WDBuffer();

			WDObjet l_vWD_Id = new WDEntier4();

			// adresse bluetooth de l'imprimante ticket
			WDObjet l_vWD_adresseImpPortable_TABLETTE = new WDChaineU();

			// nom de l'imprimante ticket
			WDObjet l_vWD_nomImpPortable_TABLETTE = new WDChaineU();

			try
			{
				l_vWD_bufferTestImp.setValeur("");

				// commande ESC 'p' suivie de "050" pour l'ouverture du tiroir
				l_vWD_bufferTestImp
					.setValeur(
						((WDObjet) new WDChaineU("\u001b"))
							.opPlus(WDAPIChaine.caract(112))
							.opPlus("050")
							.getDonneeBinaire());

				GWDPGestmag_Tablette.getInstance();
				// The id value is read but not used further in this procedure.
				l_vWD_Id
					.setValeur(
						fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"),
							new WDChaineU("imprimanteticket"), new WDChaineU("id")));

				GWDPGestmag_Tablette.getInstance();
				l_vWD_adresseImpPortable_TABLETTE
					.setValeur(
						fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"),
							new WDChaineU("imprimanteticket"), new WDChaineU("adresse")));

				GWDPGestmag_Tablette.getInstance();
				l_vWD_nomImpPortable_TABLETTE
					.setValeur(
						fWD_lIRE_INI(GWDPGestmag_Tablette.vWD_RepAppli.opPlus("Poste"),
							new WDChaineU("imprimanteticket"), new WDChaineU("nom")));

				// ********* on vérifie que les variables sont bien alimentées pour l'imprimante bluetooth
				if (l_vWD_adresseImpPortable_TABLETTE.opDiff("") & l_vWD_nomImpPortable_TABLETTE.opDiff(""))
				{
					// ********* connexion SPP à l'imprimante portable
					if (WDAPISocketBT
						.socketConnecteBluetooth(l_vWD_nomImpPortable_TABLETTE.getString(), "SerialPortServiceClass_UUID",
							l_vWD_adresseImpPortable_TABLETTE.getString()).getBoolean())
					{
						// on règle le mode de transmission de la socket
						WDAPISocket
							.socketChangeModeTransmission(l_vWD_nomImpPortable_TABLETTE.getString(), 0, new WDChaineU("\r\n"));

						// on envoie la commande à l'imprimante portable
						WDAPISocket.socketEcrit(l_vWD_nomImpPortable_TABLETTE.getString(), WDAPIChaine.UnicodeVersAnsi(l_vWD_bufferTestImp));

						// Closed right after the write, so each drawer opening makes a new
						// connection.
						WDAPISocket.socketFerme(l_vWD_nomImpPortable_TABLETTE.getString());
					}
					else
					{
						// echec de la création du socket
						WDAPIDialogue.info("Echec création Socket :", new String[]
							{
								WDAPIVM.erreurInfo().getString()
							});
					}
				}
				else
				{
					// aucune imprimante ticket paramétrée
					WDAPIDialogue
						.info(
							"Vous n'avez pas paramètrer d'imprimante ticket ou celle-ci est indisponible.");
				}

			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
			}
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

	/**
	 * Checks this device against the licensed tablet slots in the shared INI. It registers the
	 * device in the first free slot if it has none yet.
	 */
	public static WDObjet fWD_verif_debridage()
	{
		ms_instance.initExecProcGlobale("verif_debridage");
		try
		{
			WDObjet l_identifiant = new WDChaineU();
			WDObjet l_Etat = new WDChaineU();
			WDObjet l_nbtablettes = new WDEntier4();
			WDObjet l_compteur = new WDEntier4();
			WDObjet l_debridage = new WDBooleen();
			WDObjet l_option = new WDBooleen();

			try
			{

				l_identifiant.setValeur(WDAPISys.sysIdentifiant());
				l_nbtablettes.setValeur(WDAPIChaine.val(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"),
					new WDChaineU("Debri_Nombre_Tablette"))));

				l_compteur.setValeur(0);
				l_debridage.setValeur(true);
				l_option.setValeur(WDAPIChaine.val(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Generaux"), new WDChaineU("option_tablette"))));

				// Zero from either INI value means no tablet may connect. The procedure then
				// returns 0, the same value as "limit exceeded", so callers cannot tell these two
				// refusals apart.
				if (l_option.opEgal(0, 0) | l_nbtablettes.opEgal(0, 0)) // Si pas d'option tablette ou si le nombre est à 0 (plus de licence)
				{
					WDAPIDialogue.erreur("Pas de Tablette autorisée pour votre licence !");
					return (WDObjet)(new WDEntier4(0));
				}

				// First pass looks for a Poste_n slot that already holds this device's identifier.
				// If one is found, l_debridage turns false and l_compteur keeps that slot number,
				// so the second pass never runs.
				while (l_compteur.opInf(l_nbtablettes) & l_debridage.opEgal(true, 0))
				{
					l_compteur.opInc();
					l_Etat.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tablette"), new WDChaineU("Reseau"), ((WDObjet) new WDChaineU("Poste_")).opPlus(l_compteur)));
					if (l_Etat.opEgal(l_identifiant, 0))
					{
						l_debridage.setValeur(false);
					}
				}

				// No slot matched this device, so the counter restarts for the search for a free
				// slot. With Debri_Nombre_Tablette = 3, the slots checked are Poste_1, Poste_2 and
				// Poste_3.
				if (l_debridage.opEgal(true, 0))
				{
					l_compteur.setValeur(0);
				}
				// Second pass takes the first slot that is "libre" or empty. It stops there, so
				// l_compteur ends on that slot number.
				while (l_compteur.opInf(l_nbtablettes) & l_debridage.opEgal(true, 0))
				{
					l_compteur.opInc();
					l_Etat.setValeur(fWD_lIRE_INI_CS(new WDChaineU("Tablette"), new WDChaineU("Reseau"), ((WDObjet) new WDChaineU("Poste_")).opPlus(l_compteur)));
					if (l_Etat.opEgal("libre", 0) | l_Etat.opEgal("", 0))
					{
						l_debridage.setValeur(false);
					}
				}


				// Still true means every slot up to the licensed count belongs to another device.
				if (l_debridage.opEgal(true, 0))
				{
					WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Nombre d'accès tablette autorisé dépassé (")).opPlus(l_nbtablettes).opPlus(" maxi)").getString());
					return (WDObjet)(new WDEntier4(0));
				}

				// l_Etat holds the last value read. After a match in the first pass it equals the
				// identifier, so nothing is written and an existing registration is never
				// rewritten. Only a free slot gets this device's identifier.
				if (l_Etat.opEgal("libre", 0) | l_Etat.opEgal("", 0))
				{
					fWD_eCRIT_INI_CS(new WDChaineU("Tablette"), new WDChaineU("Reseau"), ((WDObjet) new WDChaineU("Poste_")).opPlus(l_compteur), l_identifiant);
				}
			}
			catch (WDErreurNonFatale|WDException l_e)
			{
				l_e.catch_GEN();
				return ((b_2) l_e).getValeurRetour();
			}
			// Returns the 1-based slot this device occupies. A return of 0 means access is
			// refused.
			return (WDObjet)(l_compteur);
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}

}

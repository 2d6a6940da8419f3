package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEtat;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIPrint;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.k_2;

// Global procedures that print a ticket, send SMS notifications through an
// HTTP gateway and upload ticket files over FTP.
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    public static void fWD_sMS_QRcode_Ticket(WDObjet fichierTicket) {
        fWD_sMS_QRcode_Ticket(fichierTicket, new WDChaineU(""));
    }

    public static void fWD_sMS_QRcode_Ticket(WDObjet fichierTicket, WDObjet telephone) {
        ms_instance.initExecProcGlobale("SMS_QRcode_Ticket");
        try {
            WDObjet numeroFiche = new WDChaineU();
            WDObjet cheminTicket = WDParametre.traiterParametre(fichierTicket, 1, false, 16);
            WDObjet numeroTelephone = WDParametre.traiterParametre(telephone, 2, false, 16);
            try {
                k_2 fichierEntfact = WDAPIHF.getFichierSansCasseNiAccent("entfact");
                GWDPGestmag_Tablette.getInstance();
                WDAPIHF.hLit(fichierEntfact, GWDPGestmag_Tablette.vWD_Vretour.getLong());
                numeroFiche.setValeur(WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"));
                GWDPGestmag_Tablette.getInstance();
                if (GWDPGestmag_Tablette.vWD_gdebridage_stockage_Sms.opEgal(false, 0)) {
                    GWDPGestmag_Tablette.getInstance();
                    if (GWDPGestmag_Tablette.vWD_gdebridage_stockage_qrcode.opEgal(false, 0)) {
                        return;
                    }
                }
                WDAPIPrint.iDestination(10006, cheminTicket.getString());
                WDAPIEtat.iImprimeEtat(GWDPGestmag_Tablette.getInstance().mWD_TICKET_80, WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche"), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
                WDAPIPrint.iFinImprime();
                if (fWD_serveur_SMS(cheminTicket).opEgal(true, 0)) {
                    GWDPGestmag_Tablette.getInstance();
                    if (GWDPGestmag_Tablette.vWD_gdebridage_stockage_Sms.opEgal(true, 0)) {
                        WDObjet urlServeur = new WDChaineU();
                        urlServeur.setValeur("");
                        GWDPGestmag_Tablette.getInstance();
                        WDObjet serveurStockage = GWDPGestmag_Tablette.vWD_gdebridage_stockage_Serveur;
                        if (serveurStockage.opEgal(1, 0)) {
                            urlServeur.setValeur("http://www.receipt-host.example");
                        } else if (serveurStockage.opEgal(2, 0)) {
                            urlServeur.setValeur("http://www.receipt-host.example");
                        } else if (serveurStockage.opEgal(3, 0)) {
                            urlServeur.setValeur("http://www.receipt-host.example");
                        }
                        WDObjet urlBase = urlServeur.opPlus("/");
                        GWDPGestmag_Tablette.getInstance();
                        fWD_envoi_SMS(numeroTelephone, numeroFiche, urlBase.opPlus(GWDPGestmag_Tablette.vWD_numLicence_origine).opPlus("/").opPlus(cheminTicket));
                    }
                    WDObjet qteReste = new WDEntier4();
                    qteReste.setValeur(WDAPIChaine.val(fWD_lIRE_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Location_stockage_tickets"), new WDChaineU("Stockage_Qte_reste"))).opMoins(1));
                    fWD_eCRIT_INI_CS(new WDChaineU("GestMag"), new WDChaineU("Location_stockage_tickets"), new WDChaineU("Stockage_Qte_reste"), WDAPINum.numeriqueVersChaine(qteReste));
                }
                if (WDAPIFichier.fFichierExiste(cheminTicket.getString()).opEgal(true, 0)) {
                    WDAPIFichier.fSupprime(cheminTicket.getString());
                }
            } catch (WDErreurNonFatale | WDException e) {
                e.catch_GEN();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_serveur_SMS(WDObjet fichierTicket) {
        ms_instance.initExecProcGlobale("serveur_SMS");
        try {
            WDObjet repertoireFtp = new WDChaineU();
            WDObjet adresseFtp = new WDChaineU();
            WDObjet utilisateurFtp = new WDChaineU();
            WDObjet motDePasseFtp = new WDChaineU();
            WDObjet sousRepertoire = new WDChaineU();
            WDObjet cheminTicket = WDParametre.traiterParametre(fichierTicket, 1, false, 16);
            try {
                repertoireFtp.setValeur("");
                adresseFtp.setValeur("");
                utilisateurFtp.setValeur("");
                motDePasseFtp.setValeur("");
                GWDPGestmag_Tablette.getInstance();
                WDObjet serveurStockage = GWDPGestmag_Tablette.vWD_gdebridage_stockage_Serveur;
                if (serveurStockage.opEgal(1, 0)) {
                    adresseFtp.setValeur("ftp.receipt-host.example");
                    utilisateurFtp.setValeur("ftp_user");
                    motDePasseFtp.setValeur("FTP_PASSWORD");
                } else if (serveurStockage.opEgal(2, 0)) {
                    adresseFtp.setValeur("ftp.receipt-host.example");
                    utilisateurFtp.setValeur("ftp_user");
                    motDePasseFtp.setValeur("FTP_PASSWORD");
                } else if (serveurStockage.opEgal(3, 0)) {
                    adresseFtp.setValeur("ftp.receipt-host.example");
                    utilisateurFtp.setValeur("ftp_user");
                    motDePasseFtp.setValeur("FTP_PASSWORD");
                }
                GWDPGestmag_Tablette.getInstance();
                GWDPGestmag_Tablette.vWD_gnIdConnexion.setValeur(WDAPIFtp.ftpConnecte(adresseFtp.getString(), utilisateurFtp.getString(), motDePasseFtp.getString()));
                GWDPGestmag_Tablette.getInstance();
                if (GWDPGestmag_Tablette.vWD_gnIdConnexion.opInf(0)) {
                    WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de la connexion FTP. Vérifier votre connexion Internet !\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
                    return new WDBooleen(false);
                }
                GWDPGestmag_Tablette.getInstance();
                repertoireFtp.setValeur(WDAPIFtp.ftpRepEnCours(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt()));
                WDChaineU separateur = new WDChaineU("/");
                GWDPGestmag_Tablette.getInstance();
                sousRepertoire.setValeur(((WDObjet) separateur).opPlus(GWDPGestmag_Tablette.vWD_numLicence_origine).opPlus("/"));
                repertoireFtp.setValeur(repertoireFtp.opPlus(sousRepertoire));
                GWDPGestmag_Tablette.getInstance();
                if (WDAPIFtp.ftpRepEnCours(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), repertoireFtp.getString()).opEgal(false, 0)) {
                    GWDPGestmag_Tablette.getInstance();
                    if (WDAPIFtp.ftpRepCree(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), repertoireFtp.getString()).opEgal(false, 0)) {
                        WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de la création du répertoire FTP. Vérifier votre connexion Internet !\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
                        GWDPGestmag_Tablette.getInstance();
                        WDAPIFtp.ftpDeconnecte(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt());
                        return new WDBooleen(false);
                    }
                }
                GWDPGestmag_Tablette.getInstance();
                if (WDAPIFtp.ftpEnvoie(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), cheminTicket.getString(), repertoireFtp.getString()).opEgal(true, 0)) {
                    // Wait until the uploaded file is visible on the server
                    do {
                        GWDPGestmag_Tablette.getInstance();
                    } while (WDAPIFtp.ftpDate(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt(), repertoireFtp.opPlus(cheminTicket).getString()).opEgal("", 0));
                    GWDPGestmag_Tablette.getInstance();
                    WDAPIFtp.ftpDeconnecte(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt());
                    return new WDBooleen(true);
                }
                WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du Ticket sur le FTP. Vérifier votre connexion Internet !\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
                GWDPGestmag_Tablette.getInstance();
                WDAPIFtp.ftpDeconnecte(GWDPGestmag_Tablette.vWD_gnIdConnexion.getInt());
                return new WDBooleen(false);
            } catch (WDErreurNonFatale | WDException e) {
                b_2 erreur = e;
                erreur.catch_GEN();
                return erreur.getValeurRetour();
            }
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_envoi_SMS(WDObjet telephone, WDObjet numeroTicket, WDObjet lienTicket) {
        ms_instance.initExecProcGlobale("envoi_SMS");
        try {
            WDObjet urlApi = new WDChaineU();
            WDObjet nomDocXml = new WDChaineU();
            WDObjet parametresRequete = new WDChaineA();
            WDObjet reponse = new WDChaineU();
            WDObjet xmlValide = new WDBooleen();
            WDObjet donneesXml = new WDChaineU();
            WDObjet libelleStatut = new WDChaineU();
            WDObjet message = new WDChaineU();
            WDObjet emetteur = new WDChaineU();
            WDObjet numeroMobile = new WDChaineU();
            WDObjet prefixe = new WDChaineU();
            WDObjet numeroTelephone = WDParametre.traiterParametre(telephone, 1, false, 16);
            WDObjet numTicket = WDParametre.traiterParametre(numeroTicket, 2, false, 16);
            WDObjet lien = WDParametre.traiterParametre(lienTicket, 3, false, 16);
            try {
                urlApi.setValeur("https://api.allmysms.com/http/9.0/sendSms/");
                nomDocXml.setValeur("XML");
                parametresRequete.setValeur("");
                reponse.setValeur("");
                xmlValide.setValeur(true);
                donneesXml.setValeur("");
                libelleStatut.setValeur("");
                GWDPGestmag_Tablette.getInstance();
                message.setValeur(GWDPGestmag_Tablette.vWD_Texte_sms.opPlus("\r\n").opPlus("Ticket No ").opPlus(numTicket).opPlus("\r\n").opPlus(lien));
                GWDPGestmag_Tablette.getInstance();
                emetteur.setValeur(GWDPGestmag_Tablette.vWD_Emetteur_sms);
                if (emetteur.opEgal("", 0)) {
                    emetteur.setValeur("36180");
                }
                numeroMobile.setValeur(WDAPIChaine.sansEspace(numeroTelephone, 7));
                GWDPGestmag_Tablette.getInstance();
                prefixe.setValeur(GWDPGestmag_Tablette.vWD_Prefixe_sms);
                if (prefixe.opEgal("+33", 0)) {
                    prefixe.setValeur("");
                }
                // Replace the leading 0 with the international prefix
                if (!prefixe.opEgal("", 0) && WDAPIChaine.gauche(numeroMobile, 1).opEgal("0", 0)) {
                    numeroMobile.setValeur(prefixe.opPlus(WDAPIChaine.milieu(numeroMobile, 2)));
                }
                message.setValeur(WDAPIChaine.chaineVersUTF8(message));
                donneesXml.setValeur(((WDObjet) new WDChaineU("<DATA><MESSAGE>")).opPlus(message).opPlus("</MESSAGE><TPOA>").opPlus(emetteur).opPlus("</TPOA><SMS><MOBILEPHONE>").opPlus(numeroMobile).opPlus("</MOBILEPHONE></SMS></DATA>"));
                WDChaineU formatParametres = new WDChaineU("login=%1&apiKey=%2&smsData=%3&returnformat=%4");
                String[] valeurs = new String[4];
                GWDPGestmag_Tablette.getInstance();
                valeurs[0] = GWDPGestmag_Tablette.vWD_Login_sms.getString();
                GWDPGestmag_Tablette.getInstance();
                valeurs[1] = GWDPGestmag_Tablette.vWD_Apikey_sms.getString();
                valeurs[2] = donneesXml.getString();
                valeurs[3] = "XML";
                parametresRequete.setValeur(WDAPIChaine.chaineConstruit(formatParametres, valeurs));
                if (WDAPIHttp.HTTPRequete(urlApi.getString(), "", new WDChaineU(""), parametresRequete).opEgal(true, 0)) {
                    reponse.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat()));
                    xmlValide.setValeur(WDAPIXmlClassic.xmlDocument(nomDocXml.getString(), reponse));
                    if (xmlValide.opEgal(false, 0)) {
                        WDAPIDialogue.avertissement("Erreur de retour lors de l'envoi du SMS. Le SMS a peut-être été envoyé avec succès, vous pouvez le vérifier depuis votre compte AllMySms.");
                        return;
                    }
                    WDAPIXmlClassic.xmlRacine(nomDocXml.getString());
                    WDAPIXmlClassic.xmlRecherche(nomDocXml.getString(), new WDChaineU("status"), 83, 17);
                    if (WDAPIXmlClassic.xmlTrouve(nomDocXml.getString()).getBoolean()) {
                        WDObjet statut = new WDChaineU();
                        statut.setValeur(WDAPIXmlClassic.xmlDonnee(nomDocXml.getString()));
                        if (statut.opEgal(100, 0)) {
                            WDAPIToast.toastAffiche("\r\n\r\nLe SMS a été envoyé avec succès !\r\n\r\n", 1, 1, 1);
                        } else if (statut.opEgal(101, 0)) {
                            WDAPIToast.toastAffiche("\r\n\r\nLe SMS a été programmé pour un envoi différé avec succès !\r\n\r\n", 1, 1, 1);
                        } else if (statut.opEgal(102, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Problème de connexion – Aucun compte ne correspond aux code client et Clé API spécifiés").getString());
                        } else if (statut.opEgal(103, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Crédit SMS épuisé. Veuillez re-créditer votre compte sur AllMySMS.com").getString());
                        } else if (statut.opEgal(104, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Crédit insuffisant pour traiter cet envoi. Veuillez re-créditer votre compte sur AllMySMS.com").getString());
                        } else if (statut.opEgal(105, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Flux XML Vide").getString());
                        } else if (statut.opEgal(109, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Flux XML invalide ou incomplet après la balise <MESSAGE>").getString());
                        } else if (statut.opEgal(110, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Message non défini (vide) dans le flux XML").getString());
                        } else if (statut.opEgal(111, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Le message dépasse le nombre de caractères autorisé").getString());
                        } else if (statut.opEgal(114, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Aucun numéro de téléphone valide dans le flux. Veuillez-vous référer à la documentation en ligne pour connaitre les formats valides").getString());
                        } else if (statut.opEgal(115, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Flux XML invalide ou date mal formatée entre les balises <DATE> et </DATE>").getString());
                        } else if (statut.opEgal(121, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Requête rejetée car une requête identique a été envoyée dans un laps de temps de moins de 10 secondes.").opPlus("Système de sécurité mis en place pour éviter l'envoi en boucle de message").getString());
                        } else if (statut.opEgal(160, 0)) {
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus("Une requête avec cet identifiant unique est déjà en cours de traitement").getString());
                        } else {
                            WDAPIXmlClassic.xmlRacine(nomDocXml.getString());
                            WDAPIXmlClassic.xmlRecherche(nomDocXml.getString(), new WDChaineU("statusText"), 83, 17);
                            if (WDAPIXmlClassic.xmlTrouve(nomDocXml.getString()).getBoolean()) {
                                libelleStatut.setValeur(WDAPIXmlClassic.xmlDonnee(nomDocXml.getString()));
                            }
                            WDAPIDialogue.erreur(((WDObjet) new WDChaineU("Erreur lors de l'envoi du SMS :\r\n\r\n[")).opPlus(statut).opPlus("] ").opPlus(libelleStatut).getString());
                        }
                    }
                    WDAPIXmlClassic.xmlTermine(nomDocXml.getString());
                    return;
                }
                WDAPIDialogue.erreur(((WDObjet) new WDChaineU("La requête http lors de l'envoi du SMS n'a pas pu être envoyé :\r\n\r\n")).opPlus(WDAPIVM.erreurInfo()).getString());
            } catch (WDErreurNonFatale | WDException e) {
                e.catch_GEN();
            }
        } finally {
            finExecProcGlobale();
        }
    }
}

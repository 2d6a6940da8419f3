package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
    /**
     * Single shared instance; every procedure brackets its work with initExecProcGlobale on it and
     * finExecProcGlobale in finally, so the end call runs even when an error is caught.
     */
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    public static void fWD_imp_Ligne_Fidelite()
    {
        /* procedure globale ProcedureGlobale */ms_instance.initExecProcGlobale("Imp_Ligne_Fidelite");
        try
        {
            // Invoices whose code5cc is "99999" never get a loyalty block. The conditions are
            // combined with the non-short-circuit operator, so all three are always evaluated.
            boolean bCondition = WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("code5cc")
                    .opDiff("99999");
            // Every read of a GWDPGestmag_Tablette static field is preceded by getInstance(). Keep
            // that pairing when moving or merging lines.
            GWDPGestmag_Tablette.getInstance();
            bCondition = bCondition & GWDPGestmag_Tablette.vWD_Imp_fidelite.opEgal(true, 0);
            GWDPGestmag_Tablette.getInstance();
            // Nothing is printed unless loyalty printing is enabled and the loyalty mode is above
            // zero.
            if( bCondition & GWDPGestmag_Tablette.vWD_gGest_fidelite.opSup(0) )
            {
                // Impression de l'en-tête fidélité uniquement si le cumul des points est positif
                if( WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                        .opPlus( WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nb_point") )
                        .opSup(0) )
                {
                    GWDPGestmag_Tablette.getInstance();
                    GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n");
                    GWDPGestmag_Tablette.getInstance();
                    GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( "-- VOTRE FIDELITE --"+ "\r\n" );
                }

                // Lecture des points disponible
                WDAPIHF.hLitRecherche(
                        WDAPIHF.getFichierSansCasseNiAccent("client"),
                        WDAPIHF.getRubriqueSansCasseNiAccent("clcleunik"),
                        WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("clcleunik"),
                        524288L );

                // The client record is looked up by the invoice's clcleunik. Everything below
                // reads client fields and client.cclient, so it depends on this lookup having
                // succeeded.
                if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean() )
                {
                    // Earned-points section. It only appears when the invoice itself earned
                    // points, whatever the header test above decided.
                    if( WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                            .opSup(0) )
                    {
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("\r\n");
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("Vous venez d'obtenir :"+ "\r\n" + "  " );

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gGest_fidelite = GWDPGestmag_Tablette.vWD_gGest_fidelite;
                        // Mode 1 prints a euro amount, modes 2 and 3 print points, and mode 4
                        // prints visits. Any other mode leaves "Vous venez d'obtenir :" with no
                        // amount and no line end.
                        if( vWD_gGest_fidelite.opEgal(1, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                            // Rounded to two decimals before printing, so 12.3456 prints as "12.35
                            // ".
                            WDObjet valeur = WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                    ,2).opPlus( " " );
                            GWDPGestmag_Tablette.getInstance();
                            vWD_Buffer.opPlusEgal(
                                    valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro )
                                            .opPlus( " sur votre Tirelire" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(2, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                            ,2).opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(3, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                            ,2).opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(4, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("nb_point")
                                            ,2).opPlus( " Passage(s)" ).opPlus( "\r\n" )
                            );
                        }
                    }

                    GWDPGestmag_Tablette.getInstance();
                    // Mode 1 reports the amount taken from the Tirelire through rendu_ch_fidelite.
                    // The other modes use fidelite_utilise in the next block, so at most one
                    // "used" section prints.
                    if( GWDPGestmag_Tablette.vWD_gGest_fidelite.opEgal(1, 0)
                            & WDAPIHF.getFichierSansCasseNiAccent("entfact")
                            .getRubriqueSansCasseNiAccent("rendu_ch_fidelite")
                            .opSup(0) )
                    {
                        // Traitement de la remise
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("Vous venez d'utiliser :"+ "\r\n" + "  " );

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                        WDObjet valeur = WDAPIMath.arrondi(
                                WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                .getRubriqueSansCasseNiAccent("rendu_ch_fidelite")
                                ,2).opPlus( " " );
                        GWDPGestmag_Tablette.getInstance();
                        vWD_Buffer.opPlusEgal(
                                valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro )
                                        .opPlus( " de votre Tirelire" ).opPlus( "\r\n" )
                        );
                    }

                    GWDPGestmag_Tablette.getInstance();
                    // This covers every mode except 1, including modes with no branch below. For
                    // those, only the heading is printed.
                    if( GWDPGestmag_Tablette.vWD_gGest_fidelite.opDiff(1)
                            & WDAPIHF.getFichierSansCasseNiAccent("entfact")
                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                            .opSup(0) )
                    {
                        // Traitement de la remise
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal("Vous venez d'utiliser :"+ "\r\n" + "  " );

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gGest_fidelite = GWDPGestmag_Tablette.vWD_gGest_fidelite;
                        if( vWD_gGest_fidelite.opEgal(2, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            // No line end here. The reward text below continues on the same line,
                            // and the single "\r\n" after the reward closes it.
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                                    ,2).opPlus( " Point(s)" ) );

                        }else if( vWD_gGest_fidelite.opEgal(3, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                                    ,2).opPlus( " Point(s)" ) );

                        }else if( vWD_gGest_fidelite.opEgal(4, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fidelite_utilise")
                                    ,2).opPlus( " Passage(s)" ) );
                        }

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gFIDELITE_Type_remise = GWDPGestmag_Tablette.vWD_gFIDELITE_Type_remise;
                        // Reward type 2 is a percentage discount found by the invoice's fiche, and
                        // type 3 is a loyalty cheque. Any other type prints no reward text.
                        if( vWD_gFIDELITE_Type_remise
                                .opEgal(2, 0) )
                        {
                            // Recherche du bon pour l'utiliser
                            WDAPIHF.hLitRecherche(
                                    WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent("fiche"),
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                    .getRubriqueSansCasseNiAccent("fiche"),
                                    524288L );

                            // If no discount record matches, nothing is appended and the line is
                            // closed by the shared "\r\n" below.
                            if( WDAPIHF.hTrouve(
                                    WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite")).getBoolean() )
                            {
                                GWDPGestmag_Tablette.getInstance();
                                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                        ((WDObjet) new WDChaineU( " pour l'obtention d'une"+ "\r\n"
                                                +  "  Remise en caisse de " ))
                                                .opPlus( WDAPIHF.getFichierSansCasseNiAccent("client_remise_fidelite")
                                                .getRubriqueSansCasseNiAccent("pourcentage") ).opPlus( " %" )  );

                            }

                        }else if( vWD_gFIDELITE_Type_remise
                                .opEgal(3, 0) )
                        {
                            // Both queries take the current client's cclient and the invoice date,
                            // in that order.
                            WDAPIHF.hExecuteRequete(
                                    WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite")
                                    , new WDEntier4(0),
                                    new WDObjet[]{
                                    WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("cclient"),
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("date")}
                            );

                            // Vérifier le bon dispos
                            WDAPIHF.hLitRecherche(
                                    WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite"),
                                    WDAPIHF.getRubriqueSansCasseNiAccent("fiche"),
                                    WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                            .getRubriqueSansCasseNiAccent("fiche"),
                                    524288L );

                            if( WDAPIHF.hTrouve(
                                    WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite") )
                                    .getBoolean() )
                            {
                                WDAPIHF.hExecuteRequete(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date")
                                        , new WDEntier4(0),
                                        new WDObjet[]{
                                        WDAPIHF.getFichierSansCasseNiAccent("client")
                                                .getRubriqueSansCasseNiAccent("cclient"),
                                        WDAPIHF.getFichierSansCasseNiAccent("entfact")
                                                .getRubriqueSansCasseNiAccent("date")}
                                );

                                // Reads the cheque query at the record number found in the ticket
                                // query. This relies on both queries, built from the same client
                                // and date, returning rows in matching positions.
                                WDAPIHF.hLit(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date")
                                        , WDAPIHF.hNumEnr( WDAPIHF.getRequeteSansCasseNiAccent("req_ticket_client_date_fidelite") )
                                                .getLong()
                                );

                                // hEnDehors false means a record was read at that position, so its
                                // cheque value can be printed. Otherwise the text is printed
                                // without an amount.
                                if( WDAPIHF.hEnDehors(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date"))
                                        .opEgal(false, 0) )
                                {
                                    GWDPGestmag_Tablette.getInstance();
                                    WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                                    // The cheque value is read as a field of the query result.
                                    WDObjet valeur = ((WDObjet) new WDChaineU(
                                            " pour l'obtention d'un"+ "\r\n" +
                                                    "  Chèque Fidélité de " ))
                                                    .opPlus( WDAPIHF.getFichierSansCasseNiAccent("req_cheque_fidelite_client_date")
                                                    .getRubriqueSansCasseNiAccent("valeur_cheque") ).opPlus( " " );
                                    GWDPGestmag_Tablette.getInstance();
                                    vWD_Buffer.opPlusEgal( valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro ) );

                                }else
                                {
                                    GWDPGestmag_Tablette.getInstance();
                                    GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                            " pour l'obtention d'un"+ "\r\n" +
                                                    "  Chèque Fidélité" );
                                }

                                // The cheque query is only executed in this branch, so it is only
                                // released here. The ticket query is released below in both
                                // branches.
                                WDAPIHF.hLibereRequete(
                                        WDAPIHF.getRequeteSansCasseNiAccent("req_cheque_fidelite_client_date") );

                            }else
                            {
                                // If the invoice's ticket is not found in the query, the generic
                                // cheque wording is used without a value.
                                GWDPGestmag_Tablette.getInstance();
                                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                        " pour l'obtention d'un"+ "\r\n" +
                                                "  Chèque Fidélité" );
                            }

                            // Libére la requéte
                            WDAPIHF.hLibereRequete(
                                    WDAPIHF.getRequeteSansCasseNiAccent(
                                            "req_ticket_client_date_fidelite" ) );
                        }

                        // Closes the reward line whatever branch ran, including when nothing was
                        // appended.
                        GWDPGestmag_Tablette.getInstance();
                        GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal( "\r\n" );
                    }

                    // The balance section prints if the client still has points or the invoice
                    // gave change from the Tirelire. Both tests are always evaluated.
                    if( WDAPIHF.getFichierSansCasseNiAccent("client")
                            .getRubriqueSansCasseNiAccent("nb_point")
                            .opSup(0)
                            | WDAPIHF.getFichierSansCasseNiAccent("entfact")
                            .getRubriqueSansCasseNiAccent("rendu_ch_fidelite")
                            .opSup(0) )
                    {

                        GWDPGestmag_Tablette.getInstance();
                        if( GWDPGestmag_Tablette.vWD_gGest_fidelite
                                .opEgal(1, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            // Shows today's system date, not the invoice date.
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    ((WDObjet) new WDChaineU( "Tirelire disponible au " ))
                                            .opPlus( WDAPIDate.dateVersChaine(WDAPIDate.dateSys()) )
                                            .opPlus( "\r\n" ).opPlus( "  " ) );


                        }else
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    ((WDObjet) new WDChaineU( "Cumul disponible au " ))
                                            .opPlus( WDAPIDate.dateVersChaine(WDAPIDate.dateSys()) )
                                            .opPlus( "\r\n" ).opPlus( "  " ) );
                        }

                        GWDPGestmag_Tablette.getInstance();
                        WDObjet vWD_gGest_fidelite = GWDPGestmag_Tablette.vWD_gGest_fidelite;
                        // Balance uses the same mode-to-unit mapping as the earned section. In
                        // mode 1 there is no trailing label, just the amount and the euro sign.
                        if( vWD_gGest_fidelite.opEgal(1, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            WDObjet vWD_Buffer = GWDPGestmag_Tablette.vWD_Buffer;
                            WDObjet valeur = WDAPIMath.arrondi(
                                    WDAPIHF.getFichierSansCasseNiAccent("client")
                                    .getRubriqueSansCasseNiAccent("nb_point")
                                    ,2)
                                    .opPlus( " " );
                            GWDPGestmag_Tablette.getInstance();
                            vWD_Buffer.opPlusEgal(
                                    valeur.opPlus( GWDPGestmag_Tablette.vWD_Car_Euro )
                                            .opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(2, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("nb_point")
                                            ,2)
                                            .opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(3, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("nb_point")
                                            ,2)
                                            .opPlus( " Point(s)" ).opPlus( "\r\n" )
                            );

                        }else if( vWD_gGest_fidelite.opEgal(4, 0) )
                        {
                            GWDPGestmag_Tablette.getInstance();
                            GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                                    WDAPIMath.arrondi(
                                            WDAPIHF.getFichierSansCasseNiAccent("client")
                                            .getRubriqueSansCasseNiAccent("nb_point")
                                            ,2)
                                            .opPlus( " Passage(s)" ).opPlus( "\r\n" )
                            );
                        }
                    }
                }
            }
        }
        catch (WDErreurNonFatale | WDException e)
        {
            // Both non-fatal and fatal WLangage errors fall back to the default handler, and the
            // buffer keeps whatever was appended before the error.
            e.catch_GEN(); // evt utilisateur par défaut
        }
        finally{ finExecProcGlobale(); }
    }

    public static void fWD_imp_Code_barres()
    {
        /* procedure globale ProcedureGlobale */ms_instance.initExecProcGlobale("Imp_Code_barres");
        try
        {
            GWDPGestmag_Tablette.getInstance();
            // The barcode block is appended only when barcode printing is enabled.
            if( GWDPGestmag_Tablette.vWD_Imp_code_barre.opEgal(true, 0) )
            {
                // The invoice fiche is copied into a local string so it can be trimmed without
                // touching the record field.
                WDObjet wvsNumero = new WDChaineU();
                wvsNumero.setValeur(
                        WDAPIHF.getFichierSansCasseNiAccent("entfact").getRubriqueSansCasseNiAccent("fiche")
                );
                // Trailing spaces are removed so they are not encoded into the barcode.
                wvsNumero.setValeur( fWD_sansespaceDroite( wvsNumero ));

                // Séquences de commande imprimante pour le code-barres
                GWDPGestmag_Tablette.getInstance();
                // Printer control sequences, each starting with character 29, are appended
                // straight into the print buffer ahead of the barcode data. Their order and byte
                // values must be kept as they are.
                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                        ((WDObjet) WDAPIChaine.caract(29))
                                .opPlus( WDAPIChaine.caract(104) )
                                .opPlus( WDAPIChaine.caract(50) )
                );

                GWDPGestmag_Tablette.getInstance();
                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                        ((WDObjet) WDAPIChaine.caract(29))
                                .opPlus( WDAPIChaine.caract(119) )
                                .opPlus( WDAPIChaine.caract(2) )
                );

                GWDPGestmag_Tablette.getInstance();
                // The trimmed number is framed by the command prefix and a terminating character
                // 0. A number containing character 0 would end the barcode early.
                GWDPGestmag_Tablette.vWD_Buffer.opPlusEgal(
                        ((WDObjet) WDAPIChaine.caract(29))
                                .opPlus( WDAPIChaine.caract(107) )
                                .opPlus( WDAPIChaine.caract(4) )
                                .opPlus( wvsNumero )
                                .opPlus( WDAPIChaine.caract(0) )
                                .opPlus( "\r\n" )
                );
            }
        }
        catch (WDErreurNonFatale | WDException e)
        {
            e.catch_GEN(); // evt utilisateur par défaut
        }
        finally{ finExecProcGlobale(); }
    }
}

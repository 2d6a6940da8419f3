/*
 * Describes a query on the Cloture file that returns the end time and end date of closures whose
 * type equals ParamType_cloture and whose end date is on or after Paramdate_fin_cloture. initArbre
 * builds the query as a tree of clauses, and getCodeSQLOriginal gives the same query as SQL text
 * with matching columns and parameters. The other methods return the single file's name and alias,
 * the raw resource id and the query names.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_cloture_normalise_existe_horaire extends WDDescRequeteWDR
{
    @Override
    public Requete initArbre ()
        throws WDInvalidSQLException
    {
        Select  oSel1   = new Select();
        oSel1.setType(1);

        Rubrique aRub1  = new Rubrique();
        aRub1.setNom("Heure_Fin_cloture");
        aRub1.setAlias("Heure_Fin_cloture");
        aRub1.setNomFichier("Cloture");
        aRub1.setAliasFichier("Cloture");
        oSel1.ajouterElement(aRub1);
        Rubrique aRub2  = new Rubrique();
        aRub2.setNom("date_fin_cloture");
        aRub2.setAlias("date_fin_cloture");
        aRub2.setNomFichier("Cloture");
        aRub2.setAliasFichier("Cloture");
        oSel1.ajouterElement(aRub2);

        From    oFrom1  = new From();
        Fichier oFic1   = new Fichier();
        oFic1.setNom("Cloture");
        oFic1.setAlias("Cloture");
        oFrom1.ajouterElement(oFic1);

        // Select and From are attached first, and Where is attached only once both of its leaves
        // are in place.
        Requete oReq    = new Requete(1);
        oReq.ajouterClause(oSel1);
        oReq.ajouterClause(oFrom1);

        Where   oWhere  = new Where();
        // The filter is a single AND with two leaves, each pairing a Cloture field with a
        // parameter. Unlike the closure-range query there is no upper bound, so any later end date
        // matches.
        Expression  ex1 = new Expression(24,"AND","Cloture.Type_cloture = {ParamType_cloture}\r\n\tAND\tCloture.date_fin_cloture >= {Paramdate_fin_cloture}");
        oWhere.ajouterElement(ex1);

        Expression  ex2 = new Expression(9,"=","Cloture.Type_cloture = {ParamType_cloture}");
        ex1.ajouterElement(ex2);

        Rubrique    aRub3   = new Rubrique();
        aRub3.setNom("Cloture.Type_cloture");
        aRub3.setAlias("Type_cloture");
        aRub3.setNomFichier("Cloture");
        aRub3.setAliasFichier("Cloture");
        ex2.ajouterElement(aRub3);
        Parametre   oParam1 = new Parametre();
        oParam1.setNom("ParamType_cloture");
        ex2.ajouterElement(oParam1);

        Expression  ex3 = new Expression(14,">=","Cloture.date_fin_cloture >= {Paramdate_fin_cloture}");
        ex1.ajouterElement(ex3);

        Rubrique    aRub4   = new Rubrique();
        aRub4.setNom("Cloture.date_fin_cloture");
        aRub4.setAlias("date_fin_cloture");
        aRub4.setNomFichier("Cloture");
        aRub4.setAliasFichier("Cloture");
        ex3.ajouterElement(aRub4);
        Parametre   oParam2 = new Parametre();
        // The parameter is spelled with a lower-case d, matching the name in the SQL text, so
        // callers must pass its value under this name.
        oParam2.setNom("Paramdate_fin_cloture");
        ex3.ajouterElement(oParam2);

        oReq.ajouterClause(oWhere);
        return oReq;
    }

    @Override
    public String getAliasFichier (int _nIndice)
    {
        switch (_nIndice)
        {
            case 0:
                return "Cloture";
        }
        // Any index other than 0 returns null, since Cloture is the only file read.
        return null;
    }
    @Override
    public String getCodeSQLOriginal ()
    {
        // The parameter suffixes #0 and #1 follow their order in the WHERE text.
        return " SELECT  Cloture.Heure_Fin_cloture AS Heure_Fin_cloture,\t Cloture.date_fin_cloture AS date_fin_cloture  FROM  Cloture  WHERE   Cloture.Type_cloture = {ParamType_cloture#0} AND\tCloture.date_fin_cloture >= {Paramdate_fin_cloture#1}";
    }
    @Override
    public int getIdWDR ()
    {
        return R.raw.req_cloture_normalise_existe_horaire;
    }
    @Override
    public String getNomFichier (int _nIndice)
    {
        switch (_nIndice)
        {
            case 0:
                return "Cloture";
        }
        return null;
    }
    @Override
    public String getNomFichierWDR()
    {
        return "req_cloture_normalise_existe_horaire";
    }
    @Override
    public String getNomLogique()
    {
        return "Req_cloture_normalise_existe_horaire";
    }
}

/*
 * Describes a query on the Cloture file that returns the start date, end date, type and number of
 * each closure whose type equals ParamType_cloture and whose dates lie inside the window given by
 * ParamDate_deb_cloture and ParamDate_fin_cloture. initArbre builds the query as a tree of Select,
 * From and Where clauses, while getCodeSQLOriginal returns the same query as SQL text. Both name
 * the same columns, aliases and parameters, so a change to one needs the matching change in the
 * other. The remaining methods answer the base class's lookups for the file name and alias, the
 * raw resource id and the query names.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_cloture_normalise_existe extends WDDescRequeteWDR
{
    @Override
    public Requete initArbre ()
        throws WDInvalidSQLException
    {
        Select  oSel1   = new Select();
        oSel1.setType(1);

        // Each selected column gets its field name, the alias it is returned under and the file it
        // belongs to, and the four are added in the order the SQL text lists them.
        Rubrique aRub1  = new Rubrique();
        aRub1.setNom("date_deb_cloture");
        aRub1.setAlias("Date_deb_cloture");
        aRub1.setNomFichier("Cloture");
        aRub1.setAliasFichier("Cloture");
        oSel1.ajouterElement(aRub1);
        Rubrique aRub2  = new Rubrique();
        aRub2.setNom("date_fin_cloture");
        aRub2.setAlias("Date_fin_cloture");
        aRub2.setNomFichier("Cloture");
        aRub2.setAliasFichier("Cloture");
        oSel1.ajouterElement(aRub2);
        Rubrique aRub3  = new Rubrique();
        aRub3.setNom("Type_cloture");
        aRub3.setAlias("Type_cloture");
        aRub3.setNomFichier("Cloture");
        aRub3.setAliasFichier("Cloture");
        oSel1.ajouterElement(aRub3);
        Rubrique aRub4  = new Rubrique();
        aRub4.setNom("Num_cloture");
        aRub4.setAlias("Num_cloture");
        aRub4.setNomFichier("Cloture");
        aRub4.setAliasFichier("Cloture");
        oSel1.ajouterElement(aRub4);

        From    oFrom1  = new From();
        Fichier oFic1   = new Fichier();
        oFic1.setNom("Cloture");
        oFic1.setAlias("Cloture");
        oFrom1.ajouterElement(oFic1);

        // Clauses are attached in SQL order: Select and From here, and Where only after its
        // expression tree is complete.
        Requete oReq    = new Requete(1);
        oReq.ajouterClause(oSel1);
        oReq.ajouterClause(oFrom1);

        Where   oWhere  = new Where();
        // The filter is nested as (type AND start) AND end: ex1 holds ex2 and ex5, ex2 holds ex3
        // and ex4, and each leaf holds a field and then a parameter. A closure that starts on or
        // after the start parameter but ends after the end parameter fails ex5 and is left out.
        Expression  ex1 = new Expression(24,"AND","Cloture.Type_cloture = {ParamType_cloture}\r\n\tAND\tCloture.date_deb_cloture >= {ParamDate_deb_cloture}\r\n\tAND\tCloture.date_fin_cloture <= {ParamDate_fin_cloture}");
        oWhere.ajouterElement(ex1);

        Expression  ex2 = new Expression(24,"AND","Cloture.Type_cloture = {ParamType_cloture}\r\n\tAND\tCloture.date_deb_cloture >= {ParamDate_deb_cloture}");
        ex1.ajouterElement(ex2);

        Expression  ex3 = new Expression(9,"=","Cloture.Type_cloture = {ParamType_cloture}");
        ex2.ajouterElement(ex3);

        Rubrique    aRub5   = new Rubrique();
        aRub5.setNom("Cloture.Type_cloture");
        aRub5.setAlias("Type_cloture");
        aRub5.setNomFichier("Cloture");
        aRub5.setAliasFichier("Cloture");
        ex3.ajouterElement(aRub5);
        Parametre   oParam1 = new Parametre();
        oParam1.setNom("ParamType_cloture");
        ex3.ajouterElement(oParam1);

        Expression  ex4 = new Expression(14,">=","Cloture.date_deb_cloture >= {ParamDate_deb_cloture}");
        ex2.ajouterElement(ex4);

        Rubrique    aRub6   = new Rubrique();
        aRub6.setNom("Cloture.date_deb_cloture");
        aRub6.setAlias("date_deb_cloture");
        aRub6.setNomFichier("Cloture");
        aRub6.setAliasFichier("Cloture");
        ex4.ajouterElement(aRub6);
        Parametre   oParam2 = new Parametre();
        oParam2.setNom("ParamDate_deb_cloture");
        ex4.ajouterElement(oParam2);

        Expression  ex5 = new Expression(12,"<=","Cloture.date_fin_cloture <= {ParamDate_fin_cloture}");
        ex1.ajouterElement(ex5);

        Rubrique    aRub7   = new Rubrique();
        aRub7.setNom("Cloture.date_fin_cloture");
        aRub7.setAlias("date_fin_cloture");
        aRub7.setNomFichier("Cloture");
        aRub7.setAliasFichier("Cloture");
        ex5.ajouterElement(aRub7);
        Parametre   oParam3 = new Parametre();
        oParam3.setNom("ParamDate_fin_cloture");
        ex5.ajouterElement(oParam3);

        oReq.ajouterClause(oWhere);
        return oReq;
    }

    @Override
    public String getAliasFichier (int _nIndice)
    {
        // Only index 0 maps to a file because the query reads Cloture alone, so any other index
        // returns null.
        switch (_nIndice)
        {
            case 0:
                return "Cloture";
        }
        return null;
    }
    @Override
    public String getCodeSQLOriginal ()
    {
        // Parameters carry a #0, #1 or #2 suffix here, numbered in the order they appear in the
        // WHERE text.
        return " SELECT  Cloture.date_deb_cloture AS Date_deb_cloture,\t Cloture.date_fin_cloture AS Date_fin_cloture,\t Cloture.Type_cloture AS Type_cloture,\t Cloture.Num_cloture AS Num_cloture  FROM  Cloture  WHERE   Cloture.Type_cloture = {ParamType_cloture#0} AND\tCloture.date_deb_cloture >= {ParamDate_deb_cloture#1} AND\tCloture.date_fin_cloture <= {ParamDate_fin_cloture#2}";
    }
    @Override
    public int getIdWDR ()
    {
        return R.raw.req_cloture_normalise_existe;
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
        return "req_cloture_normalise_existe";
    }
    @Override
    public String getNomLogique()
    {
        return "Req_cloture_normalise_existe";
    }
}

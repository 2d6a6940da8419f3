/*
 * Describes a query returning the latest Date_heure across every row of the ENTFACT file, as one
 * aggregate column named le_maximum_Date_heure. initArbre builds it as a tree with a MAX
 * expression wrapping the field and no Where clause, and getCodeSQLOriginal gives the same query
 * as SQL text. The other methods return the file's name and alias, the raw resource id and the
 * query names.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReq_dernier_document extends WDDescRequeteWDR
{
    @Override
    public Requete initArbre ()
        throws WDInvalidSQLException
    {
        Select  oSel1   = new Select();
        oSel1.setType(1);

        Expression  ex1 = new Expression(30,"MAX","MAX(ENTFACT.Date_heure)");
        ex1.ajouterOption(EWDOptionRequete.SELECT,"1");
        oSel1.ajouterElement(ex1);

        Rubrique    aRub1   = new Rubrique();
        aRub1.setNom("ENTFACT.Date_heure");
        aRub1.setAlias("Date_heure");
        aRub1.setNomFichier("ENTFACT");
        aRub1.setAliasFichier("ENTFACT");
        // The alias set on the MAX expression, not the field's own alias, is the column name the
        // result carries, matching AS le_maximum_Date_heure in the SQL text.
        ex1.setAlias("le_maximum_Date_heure");
        ex1.ajouterElement(aRub1);

        From    oFrom1  = new From();
        Fichier oFic1   = new Fichier();
        oFic1.setNom("ENTFACT");
        oFic1.setAlias("ENTFACT");
        oFrom1.ajouterElement(oFic1);

        Requete oReq    = new Requete(1);
        oReq.ajouterClause(oSel1);
        oReq.ajouterClause(oFrom1);

        return oReq;
    }

    @Override
    public String getAliasFichier (int _nIndice)
    {
        // Index 0 is the only file, and other indices return null.
        switch (_nIndice)
        {
            case 0:
                return "ENTFACT";
        }
        return null;
    }
    @Override
    public String getCodeSQLOriginal ()
    {
        return " SELECT  MAX(ENTFACT.Date_heure) AS le_maximum_Date_heure  FROM  ENTFACT";
    }
    @Override
    public int getIdWDR ()
    {
        return R.raw.req_dernier_document;
    }
    @Override
    public String getNomFichier (int _nIndice)
    {
        switch (_nIndice)
        {
            case 0:
                return "ENTFACT";
        }
        return null;
    }
    @Override
    public String getNomFichierWDR()
    {
        return "req_dernier_document";
    }
    @Override
    public String getNomLogique()
    {
        return "Req_dernier_document";
    }
}

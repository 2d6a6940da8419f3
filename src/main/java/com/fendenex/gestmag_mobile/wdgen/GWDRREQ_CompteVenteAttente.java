/*
 * Describes one counting query over ENTFACT in two forms: the SQL text from getCodeSQLOriginal,
 * and a clause tree of SELECT, FROM and WHERE nodes that initArbre builds to mirror it. The
 * remaining methods give the query's names, its single file and the Android raw resource id. Text
 * and tree are kept in step by hand, so changing the filter value 'X' or the counted column means
 * editing both.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_CompteVenteAttente extends WDDescRequeteWDR
{

	public String getNomFichierWDR()
	{
		return "req_compteventeattente";
	}


	public String getCodeSQLOriginal()
	{
		return " SELECT  COUNT(ENTFACT.TYPEFAC) AS Comptage_1  FROM  ENTFACT  WHERE   ENTFACT.TYPEFAC = 'X'";
	}

	/**
	 * Only index 0 is mapped, to ENTFACT. Any other index falls through the switch and returns
	 * null.
	 */
	public String getAliasFichier(int nNumFichier)
	{
		switch(nNumFichier)
		{
		case 0:
			return "ENTFACT";
		}
		return null;
	}

	public String getNomFichier(int nNumFichier)
	{
		switch(nNumFichier)
		{
		case 0:
			return "ENTFACT";
		}
		return null;
	}
	
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_compteventeattente;
	}


	public Requete initArbre() throws WDInvalidSQLException
	{
		Select selectWL1 = new Select();
		selectWL1.setType(1);
		// This COUNT node wraps the column node added below. Its alias Comptage_1 matches the AS
		// name in the SQL text.
		Expression expWL2 = new Expression(31, "COUNT", "COUNT(ENTFACT.TYPEFAC)");
		expWL2.ajouterOption(EWDOptionRequete.SELECT, "1");
		Rubrique rubWL3 = new Rubrique();
		rubWL3.setNom("ENTFACT.TYPEFAC");
		rubWL3.setAlias("TYPEFAC");
		rubWL3.setNomFichier("ENTFACT");
		rubWL3.setAliasFichier("ENTFACT");
		expWL2.setAlias("Comptage_1");
		expWL2.ajouterElement(rubWL3);
		selectWL1.ajouterElement(expWL2);
		From fromWL4 = new From();
		Fichier filWL5 = new Fichier();
		filWL5.setNom("ENTFACT");
		filWL5.setAlias("ENTFACT");
		fromWL4.ajouterElement(filWL5);
		// Clauses are added in the same SELECT, FROM, WHERE order as the SQL text.
		Requete requeteWL0 = new Requete(1);
		requeteWL0.ajouterClause(selectWL1);
		requeteWL0.ajouterClause(fromWL4);
		Expression expWL7 = new Expression(9, "=", "ENTFACT.TYPEFAC = 'X'");
		Rubrique rubWL8 = new Rubrique();
		rubWL8.setNom("ENTFACT.TYPEFAC");
		rubWL8.setAlias("TYPEFAC");
		rubWL8.setNomFichier("ENTFACT");
		rubWL8.setAliasFichier("ENTFACT");
		expWL7.ajouterElement(rubWL8);
		// The literal holds X without quotes. The quotes appear only in the expression's display
		// text.
		Literal litWL9 = new Literal();
		litWL9.setValeur("X");
		litWL9.setTypeWL(19);
		expWL7.ajouterElement(litWL9);
		Where whereWL6 = new Where();
		whereWL6.ajouterElement(expWL7);
		requeteWL0.ajouterClause(whereWL6);
		return requeteWL0;
	}


	public String getNomLogique()
	{
		return "REQ_CompteVenteAttente";
	}

}

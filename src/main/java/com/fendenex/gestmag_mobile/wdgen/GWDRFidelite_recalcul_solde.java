/*
 * Describes, as a parse tree, a query on the FIDELITE table. The query returns CCLIENT,
 * POINT_UTILISE and SOLDE for rows that belong to the client given by Param_cclient and whose
 * POINT_UTILISE is not 'U'. initArbre builds only SELECT, FROM and WHERE, with no ORDER BY. The
 * other methods report the table name and alias, the logical and resource names, and the SQL text.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRFidelite_recalcul_solde extends WDDescRequeteWDR
{
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete0 = null;
		Select select1 = null;
		Rubrique rub2 = null;
		Rubrique rub3 = null;
		Rubrique rub4 = null;
		From from5 = null;
		Fichier fic6 = null;
		Where where7 = null;
		Expression expr8 = null;
		Expression expr9 = null;
		Rubrique rub10 = null;
		Parametre param11 = null;
		Expression expr12 = null;
		Rubrique rub13 = null;
		Literal literal14 = null;

		requete0 = new Requete(1);

		select1 = new Select();
		select1.setType(1);
		rub2 = new Rubrique();
		rub2.setNom("CCLIENT");
		rub2.setAlias("CCLIENT");
		rub2.setNomFichier("FIDELITE");
		rub2.setAliasFichier("FIDELITE");
		select1.ajouterElement(rub2);
		rub3 = new Rubrique();
		rub3.setNom("POINT_UTILISE");
		rub3.setAlias("POINT_UTILISE");
		rub3.setNomFichier("FIDELITE");
		rub3.setAliasFichier("FIDELITE");
		select1.ajouterElement(rub3);
		rub4 = new Rubrique();
		rub4.setNom("SOLDE");
		rub4.setAlias("SOLDE");
		rub4.setNomFichier("FIDELITE");
		rub4.setAliasFichier("FIDELITE");
		select1.ajouterElement(rub4);
		requete0.ajouterClause(select1);
		from5 = new From();
		fic6 = new Fichier();
		fic6.setNom("FIDELITE");
		fic6.setAlias("FIDELITE");
		from5.ajouterElement(fic6);
		requete0.ajouterClause(from5);
		where7 = new Where();
		// The AND node joins the client equality test and the POINT_UTILISE inequality as its two
		// children, so a row must pass both to be returned.
		expr8 = new Expression(24, "AND", "FIDELITE.CCLIENT = {Param_cclient}\r\n	AND	FIDELITE.POINT_UTILISE <> 'U'");
		expr9 = new Expression(9, "=", "FIDELITE.CCLIENT = {Param_cclient}");
		rub10 = new Rubrique();
		rub10.setNom("FIDELITE.CCLIENT");
		rub10.setAlias("CCLIENT");
		rub10.setNomFichier("FIDELITE");
		rub10.setAliasFichier("FIDELITE");
		expr9.ajouterElement(rub10);
		param11 = new Parametre();
		// The name must match the Param_cclient placeholder in the expression text so that the
		// caller's client code binds here.
		param11.setNom("Param_cclient");
		expr9.ajouterElement(param11);
		expr8.ajouterElement(expr9);
		// This test compares against a constant rather than a parameter, so its right-hand side is
		// a Literal node and not a Parametre.
		expr12 = new Expression(10, "<>", "FIDELITE.POINT_UTILISE <> 'U'");
		rub13 = new Rubrique();
		rub13.setNom("FIDELITE.POINT_UTILISE");
		rub13.setAlias("POINT_UTILISE");
		rub13.setNomFichier("FIDELITE");
		rub13.setAliasFichier("FIDELITE");
		expr12.ajouterElement(rub13);
		literal14 = new Literal();
		// A row whose POINT_UTILISE is 'U' is dropped, and every other value for the same client
		// is kept.
		literal14.setValeur("U");
		literal14.setTypeWL(19);
		expr12.ajouterElement(literal14);
		expr8.ajouterElement(expr12);
		where7.ajouterElement(expr8);
		// No ORDER BY clause is added, so this query sets no order for the returned rows.
		requete0.ajouterClause(where7);
		return requete0;
	}

	public String getNomFichier(int index)
	{
		switch (index)
		{
		case 0:
			// Only index 0 is defined because the query reads one table; any other index returns
			// null.
			return "FIDELITE";
		}

		return null;
	}

	public String getAliasFichier(int index)
	{
		switch (index)
		{
		case 0:
			return "FIDELITE";
		}

		return null;
	}

	public String getNomLogique()
	{
		return "Fidelite_recalcul_solde";
	}

	public String getNomFichierWDR()
	{
		return "fidelite_recalcul_solde";
	}

	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.fidelite_recalcul_solde;
	}

	public String getCodeSQLOriginal()
	{
		// Only Param_cclient is a parameter, tagged #0; the 'U' stays fixed in the SQL text.
		return " SELECT  FIDELITE.CCLIENT AS CCLIENT,	 FIDELITE.POINT_UTILISE AS POINT_UTILISE,	 FIDELITE.SOLDE AS SOLDE  FROM  FIDELITE  WHERE   FIDELITE.CCLIENT = {Param_cclient#0} AND	FIDELITE.POINT_UTILISE <> 'U'";
	}
}

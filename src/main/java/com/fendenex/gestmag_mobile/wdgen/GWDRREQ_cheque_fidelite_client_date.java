/*
 * Describes a fixed query on CHEQUE_CADEAU: it lists, in ascending IDCHEQUE_CADEAUX order, the
 * rows of type 'F' for one client (ParamCCLIENT) on one date (ParamDATE), returning five columns.
 * The accessors give the resource and logical names, the single table and the SQL text. initArbre
 * rebuilds the same SQL as Select, From, Where and OrderBy nodes attached to one root. The tree
 * identifies parameters by name, while the SQL text identifies them by number (#0, #1).
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête wdr : REQ_cheque_fidelite_client_date
 */
public class GWDRREQ_cheque_fidelite_client_date extends WDDescRequeteWDR
{

    @Override
	public String getNomFichierWDR()
	{
		return "req_cheque_fidelite_client_date";
	}

	@Override
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_cheque_fidelite_client_date;
	}

    @Override
	public String getNomLogique()
	{
		return "REQ_cheque_fidelite_client_date";
	}

    @Override
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
		case 0:
			// CHEQUE_CADEAU is the only table, so only index 0 names it; any other index gives
			// null.
			return "CHEQUE_CADEAU";
		}
		return null;
	}
	
	@Override
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
		case 0:
			return "CHEQUE_CADEAU";
		}
		return null;
	}

    @Override
	public String getCodeSQLOriginal()
	{
		// ParamCCLIENT is placeholder #0 and ParamDATE is #1. Both tests use equality, so a row is
		// returned only for an exact client code and an exact date, with no range.
		return " SELECT  CHEQUE_CADEAU.IDCHEQUE_CADEAUX AS IDCHEQUE_CADEAUX,	 CHEQUE_CADEAU.VALEUR_CHEQUE AS VALEUR_CHEQUE,	 CHEQUE_CADEAU.DATE AS DATE,	 CHEQUE_CADEAU.CCLIENT AS CCLIENT,	 CHEQUE_CADEAU.TYPE_CHEQUE AS TYPE_CHEQUE  FROM  CHEQUE_CADEAU  WHERE   CHEQUE_CADEAU.TYPE_CHEQUE = 'F' AND	CHEQUE_CADEAU.CCLIENT = {ParamCCLIENT#0} AND	CHEQUE_CADEAU.DATE = {ParamDATE#1}  ORDER BY  IDCHEQUE_CADEAUX ASC"; 
	}

	@Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// ----- Select -----

		WDDescRequeteWDR.Select selectSELECT = new WDDescRequeteWDR.Select();
		selectSELECT.setType(1);


			WDDescRequeteWDR.Rubrique rubriqueIDCHEQUE_CADEAUX;
			// The five SELECT columns are added in the order of the SQL text, each with its table
			// and an alias equal to its name.
			selectSELECT.ajouterElement(rubriqueIDCHEQUE_CADEAUX=new WDDescRequeteWDR.Rubrique());
			rubriqueIDCHEQUE_CADEAUX.setNom("IDCHEQUE_CADEAUX");
			rubriqueIDCHEQUE_CADEAUX.setAlias("IDCHEQUE_CADEAUX");
			rubriqueIDCHEQUE_CADEAUX.setNomFichier("CHEQUE_CADEAU");
			rubriqueIDCHEQUE_CADEAUX.setAliasFichier("CHEQUE_CADEAU");
			WDDescRequeteWDR.Rubrique rubriqueVALEUR_CHEQUE;
			selectSELECT.ajouterElement(rubriqueVALEUR_CHEQUE=new WDDescRequeteWDR.Rubrique());
			rubriqueVALEUR_CHEQUE.setNom("VALEUR_CHEQUE");
			rubriqueVALEUR_CHEQUE.setAlias("VALEUR_CHEQUE");
			rubriqueVALEUR_CHEQUE.setNomFichier("CHEQUE_CADEAU");
			rubriqueVALEUR_CHEQUE.setAliasFichier("CHEQUE_CADEAU");
			WDDescRequeteWDR.Rubrique rubriqueDATE;
			selectSELECT.ajouterElement(rubriqueDATE=new WDDescRequeteWDR.Rubrique());
			rubriqueDATE.setNom("DATE");
			rubriqueDATE.setAlias("DATE");
			rubriqueDATE.setNomFichier("CHEQUE_CADEAU");
			rubriqueDATE.setAliasFichier("CHEQUE_CADEAU");
			WDDescRequeteWDR.Rubrique rubriqueCCLIENT;
			selectSELECT.ajouterElement(rubriqueCCLIENT=new WDDescRequeteWDR.Rubrique());
			rubriqueCCLIENT.setNom("CCLIENT");
			rubriqueCCLIENT.setAlias("CCLIENT");
			rubriqueCCLIENT.setNomFichier("CHEQUE_CADEAU");
			rubriqueCCLIENT.setAliasFichier("CHEQUE_CADEAU");
			WDDescRequeteWDR.Rubrique rubriqueTYPE_CHEQUE;
			selectSELECT.ajouterElement(rubriqueTYPE_CHEQUE=new WDDescRequeteWDR.Rubrique());
			rubriqueTYPE_CHEQUE.setNom("TYPE_CHEQUE");
			rubriqueTYPE_CHEQUE.setAlias("TYPE_CHEQUE");
			rubriqueTYPE_CHEQUE.setNomFichier("CHEQUE_CADEAU");
			rubriqueTYPE_CHEQUE.setAliasFichier("CHEQUE_CADEAU");

		// ----- From -----

		WDDescRequeteWDR.From fromFROM = new WDDescRequeteWDR.From();


			WDDescRequeteWDR.Fichier fichierCHEQUE_CADEAU;
			fromFROM.ajouterElement(fichierCHEQUE_CADEAU=new WDDescRequeteWDR.Fichier());
			fichierCHEQUE_CADEAU.setNom("CHEQUE_CADEAU");
			fichierCHEQUE_CADEAU.setAlias("CHEQUE_CADEAU");

		// ----- Requete -----

		WDDescRequeteWDR.Requete requeteWHERE01 = new WDDescRequeteWDR.Requete(1);
		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(selectSELECT);
		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(fromFROM);


		// ----- Where -----

		WDDescRequeteWDR.Where whereWHERE02 = new WDDescRequeteWDR.Where();

		WDDescRequeteWDR.Expression expressionAND1;

		// The three WHERE tests are held as nested two-child AND nodes. The outer AND joins an
		// inner AND (the type and client tests) with the date test, which matches reading the SQL
		// from left to right.
		whereWHERE02.ajouterElement(expressionAND1=new WDDescRequeteWDR.Expression(24, "AND", "CHEQUE_CADEAU.TYPE_CHEQUE = 'F'\r\n	AND	CHEQUE_CADEAU.CCLIENT = {ParamCCLIENT}\r\n	AND	CHEQUE_CADEAU.DATE = {ParamDATE}"));

			// ----- Expression-01 -----

			WDDescRequeteWDR.Expression expressionAND2;

			expressionAND1.ajouterElement(expressionAND2=new WDDescRequeteWDR.Expression(24, "AND", "CHEQUE_CADEAU.TYPE_CHEQUE = 'F'\r\n	AND	CHEQUE_CADEAU.CCLIENT = {ParamCCLIENT}"));

				// ----- Expression-01 -----

				WDDescRequeteWDR.Expression expressionEgal3;

				// Each = node has two children: first the table-qualified column, then the value
				// it is compared with, here the literal 'F'.
				expressionAND2.ajouterElement(expressionEgal3=new WDDescRequeteWDR.Expression(9, "=", "CHEQUE_CADEAU.TYPE_CHEQUE = 'F'"));
					WDDescRequeteWDR.Rubrique rubriqueTYPE_CHEQUE2;
					expressionEgal3.ajouterElement(rubriqueTYPE_CHEQUE2=new WDDescRequeteWDR.Rubrique());
					rubriqueTYPE_CHEQUE2.setNom("CHEQUE_CADEAU.TYPE_CHEQUE");
					rubriqueTYPE_CHEQUE2.setAlias("TYPE_CHEQUE");
					rubriqueTYPE_CHEQUE2.setNomFichier("CHEQUE_CADEAU");
					rubriqueTYPE_CHEQUE2.setAliasFichier("CHEQUE_CADEAU");
					WDDescRequeteWDR.Literal littERALF3;
					expressionEgal3.ajouterElement(littERALF3=new WDDescRequeteWDR.Literal());
					littERALF3.setValeur("F");
					littERALF3.setTypeWL(19);

				// ----- Expression-02 -----

				WDDescRequeteWDR.Expression expressionEgal4;

				// The client test compares against the ParamCCLIENT parameter rather than a
				// literal, so its value is supplied when the query runs.
				expressionAND2.ajouterElement(expressionEgal4=new WDDescRequeteWDR.Expression(9, "=", "CHEQUE_CADEAU.CCLIENT = {ParamCCLIENT}"));
					WDDescRequeteWDR.Rubrique rubriqueCCLIENT2;
					expressionEgal4.ajouterElement(rubriqueCCLIENT2=new WDDescRequeteWDR.Rubrique());
					rubriqueCCLIENT2.setNom("CHEQUE_CADEAU.CCLIENT");
					rubriqueCCLIENT2.setAlias("CCLIENT");
					rubriqueCCLIENT2.setNomFichier("CHEQUE_CADEAU");
					rubriqueCCLIENT2.setAliasFichier("CHEQUE_CADEAU");
					WDDescRequeteWDR.Parametre parametreParamCCLIENT;
					expressionEgal4.ajouterElement(parametreParamCCLIENT=new WDDescRequeteWDR.Parametre());
					parametreParamCCLIENT.setNom("ParamCCLIENT");

			// ----- Expression-02 -----

			WDDescRequeteWDR.Expression expressionEgal5;

			// The date test hangs directly from the outer AND as its second child, after the inner
			// AND.
			expressionAND1.ajouterElement(expressionEgal5=new WDDescRequeteWDR.Expression(9, "=", "CHEQUE_CADEAU.DATE = {ParamDATE}"));
				WDDescRequeteWDR.Rubrique rubriqueDATE2;
				expressionEgal5.ajouterElement(rubriqueDATE2=new WDDescRequeteWDR.Rubrique());
				rubriqueDATE2.setNom("CHEQUE_CADEAU.DATE");
				rubriqueDATE2.setAlias("DATE");
				rubriqueDATE2.setNomFichier("CHEQUE_CADEAU");
				rubriqueDATE2.setAliasFichier("CHEQUE_CADEAU");
				WDDescRequeteWDR.Parametre parametreParamDATE;
				expressionEgal5.ajouterElement(parametreParamDATE=new WDDescRequeteWDR.Parametre());
				parametreParamDATE.setNom("ParamDATE");

		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(whereWHERE02);


		// ----- OrderBy  -----

		WDDescRequeteWDR.OrderBy orderbyORDERBY = new WDDescRequeteWDR.OrderBy();


			WDDescRequeteWDR.Rubrique rubriqueIDCHEQUE_CADEAUX2;
			// The ORDER BY key is a new Rubrique node, separate from the one in SELECT, but it
			// names the same column and alias.
			orderbyORDERBY.ajouterElement(rubriqueIDCHEQUE_CADEAUX2=new WDDescRequeteWDR.Rubrique());
			rubriqueIDCHEQUE_CADEAUX2.setNom("IDCHEQUE_CADEAUX");
			rubriqueIDCHEQUE_CADEAUX2.setAlias("IDCHEQUE_CADEAUX");
			rubriqueIDCHEQUE_CADEAUX2.setNomFichier("CHEQUE_CADEAU");
			rubriqueIDCHEQUE_CADEAUX2.setAliasFichier("CHEQUE_CADEAU");
			// These options attach the sort settings to the key. The SQL text asks for ascending
			// order on IDCHEQUE_CADEAUX, so matching rows come back lowest identifier first.
			rubriqueIDCHEQUE_CADEAUX2.ajouterOption(EWDOptionRequete.TRI, "0");
			rubriqueIDCHEQUE_CADEAUX2.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(orderbyORDERBY);


		// The root now holds the Select, From, Where and OrderBy clauses, added in the same order
		// as the clauses of the SQL text.
		return (WDDescRequeteWDR.Requete) requeteWHERE01;
	}
}

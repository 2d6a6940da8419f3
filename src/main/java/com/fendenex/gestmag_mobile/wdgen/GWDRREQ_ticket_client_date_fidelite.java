/*
 * Describes a SELECT on ENTFACT that returns five columns for rows with TYPEFAC 'T', a given
 * CODE5CC, a given DATE and a nonzero Fidelite_Utilise, sorted by FICHE ascending. initArbre
 * mirrors the SQL text as a tree, adding Select, From, Where and OrderBy in that order. The
 * four-term AND chain becomes a left-nested tree in which each AND node has two children: a nested
 * AND or a comparison, followed by one comparison. ParamCODE5CC and ParamDATE are the only values
 * not fixed in the query.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête <i>REQ_ticket_client_date_fidelite</i>.<br>
 */
public class GWDRREQ_ticket_client_date_fidelite extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_ticket_client_date_fidelite;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_ticket_client_date_fidelite";
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_ticket_client_date_fidelite";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Fixed values are written inline as the string 'T' and the number 0; the two placeholders
		// carry #0 and #1 in reading order.
		return " SELECT  ENTFACT.FICHE AS FICHE,\t ENTFACT.TYPEFAC AS TYPEFAC,\t ENTFACT.CODE5CC AS CODE5CC,\t ENTFACT.DATE AS DATE,\t ENTFACT.Fidelite_Utilise AS Fidelite_Utilise  FROM  ENTFACT  WHERE   ENTFACT.TYPEFAC = 'T' AND\tENTFACT.CODE5CC = {ParamCODE5CC#0} AND\tENTFACT.DATE = {ParamDATE#1} AND\tENTFACT.Fidelite_Utilise <> 0  ORDER BY  FICHE ASC";
	}

	@Override
	public String getAliasFichier(int iRang) 
	{
		switch(iRang)
		{
			case 0:
				// The query reads only ENTFACT, so rank 0 is the only rank that returns a name;
				// any other returns null.
				return "ENTFACT";
		}
		return null;
	}
	@Override
	public String getNomFichier(int iRang) 
	{
		switch(iRang)
		{
			case 0:
				return "ENTFACT";
		}
		return null;
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select = new Select();
		select.setType(1);
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("FICHE");
		rubrique.setAlias("FICHE");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TYPEFAC");
		rubrique.setAlias("TYPEFAC");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE5CC");
		rubrique.setAlias("CODE5CC");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DATE");
		rubrique.setAlias("DATE");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Fidelite_Utilise");
		rubrique.setAlias("Fidelite_Utilise");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("ENTFACT");
		fichier.setAlias("ENTFACT");
		from.ajouterElement(fichier);
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		Expression expression;
		Expression expression2;
		Expression expression3;
		Expression expression4;
		// The chain nests from the left: expression holds (expression2, Fidelite test),
		// expression2 holds (expression3, DATE test), and expression3 holds (TYPEFAC test, CODE5CC
		// test); each node's text is the prefix of the condition it covers.
		expression = new Expression(24 ,"AND","ENTFACT.TYPEFAC = 'T'\r\n\tAND\tENTFACT.CODE5CC = {ParamCODE5CC}\r\n\tAND\tENTFACT.DATE = {ParamDATE}\r\n\tAND\tENTFACT.Fidelite_Utilise <> 0");
		expression2 = new Expression(24 ,"AND","ENTFACT.TYPEFAC = 'T'\r\n\tAND\tENTFACT.CODE5CC = {ParamCODE5CC}\r\n\tAND\tENTFACT.DATE = {ParamDATE}");
		expression3 = new Expression(24 ,"AND","ENTFACT.TYPEFAC = 'T'\r\n\tAND\tENTFACT.CODE5CC = {ParamCODE5CC}");
		// expression4 is reused for every leaf comparison, so each leaf is attached to its parent
		// before the variable is reassigned.
		expression4 = new Expression(9 ,"=","ENTFACT.TYPEFAC = 'T'");
		Rubrique rubrique2;
		rubrique2 = new Rubrique();
		rubrique2.setNom("ENTFACT.TYPEFAC");
		rubrique2.setAlias("TYPEFAC");
		rubrique2.setNomFichier("ENTFACT");
		rubrique2.setAliasFichier("ENTFACT");
		expression4.ajouterElement(rubrique2);
		// The literal is stored without quotes; it gets type code 19 here and 12 for the numeric 0
		// below, so the text and number literals carry different codes.
		Literal litteral;
		litteral = new Literal();
		litteral.setValeur("T");
		litteral.setTypeWL(19);
		expression4.ajouterElement(litteral);
		expression3.ajouterElement(expression4);
		expression4 = new Expression(9 ,"=","ENTFACT.CODE5CC = {ParamCODE5CC}");
		rubrique2 = new Rubrique();
		rubrique2.setNom("ENTFACT.CODE5CC");
		rubrique2.setAlias("CODE5CC");
		rubrique2.setNomFichier("ENTFACT");
		rubrique2.setAliasFichier("ENTFACT");
		expression4.ajouterElement(rubrique2);
		Parametre parametre = new Parametre();
		parametre.setNom("ParamCODE5CC");
		expression4.ajouterElement(parametre);
		expression3.ajouterElement(expression4);
		// expression3 is attached to expression2 only after both of its leaves are in, so
		// expression2 ends up with the children (expression3, DATE test) in that order.
		expression2.ajouterElement(expression3);
		expression4 = new Expression(9 ,"=","ENTFACT.DATE = {ParamDATE}");
		rubrique2 = new Rubrique();
		rubrique2.setNom("ENTFACT.DATE");
		rubrique2.setAlias("DATE");
		rubrique2.setNomFichier("ENTFACT");
		rubrique2.setAliasFichier("ENTFACT");
		expression4.ajouterElement(rubrique2);
		parametre = new Parametre();
		parametre.setNom("ParamDATE");
		expression4.ajouterElement(parametre);
		expression2.ajouterElement(expression4);
		expression.ajouterElement(expression2);
		// The not-equal leaf passes 10 as its first argument, where the equality leaves pass 9,
		// alongside the "<>" operator string.
		expression4 = new Expression(10 ,"<>","ENTFACT.Fidelite_Utilise <> 0");
		rubrique2 = new Rubrique();
		rubrique2.setNom("ENTFACT.Fidelite_Utilise");
		rubrique2.setAlias("Fidelite_Utilise");
		rubrique2.setNomFichier("ENTFACT");
		rubrique2.setAliasFichier("ENTFACT");
		expression4.ajouterElement(rubrique2);
		litteral = new Literal();
		litteral.setValeur("0");
		// The value "0" with code 12 stands for the 0 in Fidelite_Utilise <> 0.
		litteral.setTypeWL(12);
		expression4.ajouterElement(litteral);
		expression.ajouterElement(expression4);
		Where where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		OrderBy orderby;
		orderby = new OrderBy();
		Rubrique rubriqueOrderBy;
		rubriqueOrderBy = new Rubrique();
		rubriqueOrderBy.setNom("FICHE");
		rubriqueOrderBy.setAlias("FICHE");
		rubriqueOrderBy.setNomFichier("ENTFACT");
		rubriqueOrderBy.setAliasFichier("ENTFACT");
		// The SQL text sorts FICHE ASC; here the sort option TRI is "0", and INDEX_RUB is "0"
		// while FICHE is the first selected column.
		rubriqueOrderBy.ajouterOption(EWDOptionRequete.TRI,"0");
		rubriqueOrderBy.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		orderby.ajouterElement(rubriqueOrderBy);
		requete.ajouterClause(orderby);
		return requete;
	}
}

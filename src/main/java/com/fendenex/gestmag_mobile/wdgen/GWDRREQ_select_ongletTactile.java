/*
 * Describes a SELECT over TACTIL that returns four columns for rows whose TYPE_TACTIL is in a
 * parameter list and whose CODE_GROUPE equals a parameter. The framework base class reads the
 * resource id, logical name, SQL text and file names through the getters. initArbre builds the
 * same query as a node tree: a Select of four columns, a From with one file, and a Where holding
 * an AND of an IN node and an equality node. The parameter names in the tree, ParamTYPE_TACTIL and
 * ParamCODE_GROUPE, are those of the SQL text without their #n suffix.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête <i>REQ_select_ongletTactile</i>.<br>
 */
public class GWDRREQ_select_ongletTactile extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		// The id comes from the generated Android R class, so renaming the raw resource changes
		// this constant.
		return com.fendenex.gestmag_mobile.R.raw.req_select_onglettactile;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_select_ongletTactile";
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_select_onglettactile";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The text keeps its tabs and doubled spaces; placeholders sit in braces with a #n suffix,
		// here #0 and #1 in reading order.
		return " SELECT  TACTIL.TYPE_TACTIL AS TYPE_TACTIL,\t TACTIL.CODE_GROUPE AS CODE_GROUPE,\t TACTIL.CODE_TACTIL AS CODE_TACTIL,\t TACTIL.CODE_TOUCHE AS CODE_TOUCHE  FROM  TACTIL  WHERE   TACTIL.TYPE_TACTIL IN ({ParamTYPE_TACTIL#0})  AND\tTACTIL.CODE_GROUPE = {ParamCODE_GROUPE#1}";
	}

	@Override
	public String getAliasFichier(int iRang) 
	{
		// The query reads a single file, so only rank 0 is known; any other rank, such as 1, falls
		// through to null.
		switch(iRang)
		{
			case 0:
				return "TACTIL";
		}
		return null;
	}
	@Override
	public String getNomFichier(int iRang) 
	{
		switch(iRang)
		{
			case 0:
				return "TACTIL";
		}
		return null;
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// A new Rubrique is made for each column so the four columns are separate nodes; calling
		// the setters on a node after it was added would change the one already in the Select.
		Select select = new Select();
		select.setType(1);
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("TYPE_TACTIL");
		rubrique.setAlias("TYPE_TACTIL");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_GROUPE");
		rubrique.setAlias("CODE_GROUPE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_TACTIL");
		rubrique.setAlias("CODE_TACTIL");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_TOUCHE");
		rubrique.setAlias("CODE_TOUCHE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("TACTIL");
		fichier.setAlias("TACTIL");
		from.ajouterElement(fichier);
		// Select then From are added before the Where, in the same order as the clauses of the SQL
		// text.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		Expression expression;
		Expression expression2;
		// The root node keeps the whole condition text with CRLF and a tab, which differs in
		// whitespace from getCodeSQLOriginal; its two children are added IN first, then equality.
		expression = new Expression(24 ,"AND","TACTIL.TYPE_TACTIL IN ({ParamTYPE_TACTIL}) \r\n\tAND\tTACTIL.CODE_GROUPE = {ParamCODE_GROUPE}");
		expression2 = new Expression(22 ,"IN","TACTIL.TYPE_TACTIL IN ({ParamTYPE_TACTIL})");
		Rubrique rubrique2;
		rubrique2 = new Rubrique();
		rubrique2.setNom("TACTIL.TYPE_TACTIL");
		rubrique2.setAlias("TYPE_TACTIL");
		rubrique2.setNomFichier("TACTIL");
		rubrique2.setAliasFichier("TACTIL");
		expression2.ajouterElement(rubrique2);
		Parametre parametre = new Parametre();
		parametre.setNom("ParamTYPE_TACTIL");
		expression2.ajouterElement(parametre);
		// The IN node is marked as holding one expression in its list and as not negated, matching
		// the single placeholder inside IN (...).
		expression2.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
		expression2.ajouterOption(EWDOptionRequete.NOT_IN,"0");
		expression.ajouterElement(expression2);
		// expression2 is reused for the second child only after the first child was attached to
		// expression.
		expression2 = new Expression(9 ,"=","TACTIL.CODE_GROUPE = {ParamCODE_GROUPE}");
		rubrique2 = new Rubrique();
		rubrique2.setNom("TACTIL.CODE_GROUPE");
		rubrique2.setAlias("CODE_GROUPE");
		rubrique2.setNomFichier("TACTIL");
		rubrique2.setAliasFichier("TACTIL");
		expression2.ajouterElement(rubrique2);
		parametre = new Parametre();
		parametre.setNom("ParamCODE_GROUPE");
		expression2.ajouterElement(parametre);
		expression.ajouterElement(expression2);
		// The Where wraps the AND root as its only element.
		Where where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		return requete;
	}
}

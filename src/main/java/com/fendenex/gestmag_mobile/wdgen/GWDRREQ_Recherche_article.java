/*
 * Describes a search over the ARTICLE file. It selects eight columns and keeps rows where
 * CODE15CC, CODEFOUR and LIB40CC contain the text of their parameters, QTE is at least ParamQTE
 * and CRayon differs from '99'. The query is held twice: getCodeSQLOriginal gives it as SQL text
 * with indexed placeholders, and initArbre rebuilds the same query as a tree of Select, From and
 * Where nodes from the WDDescRequeteWDR base class. The other accessors name the single file, the
 * logical query and its raw resource. Nothing ties the text to the tree, so a change to a column,
 * condition or parameter has to be made in both for them to stay equal.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Has no fields of its own: each method either returns constant data or builds a new tree.
 */
public class GWDRREQ_Recherche_article extends WDDescRequeteWDR
{

	public GWDRREQ_Recherche_article()
	{
		super();

	}

	public String getCodeSQLOriginal()
	{
		// Placeholders are written {Name#n}, with n running from 0 to 3 in order of appearance.
		// The % signs around the first three mark them as contains searches, which matches the
		// LIKE options set on the same tests in initArbre.
		return " SELECT  ARTICLE.CODE15CC AS CODE15CC,\t ARTICLE.CODEFOUR AS CODEFOUR,\t ARTICLE.LIB40CC AS LIB40CC,\t ARTICLE.PTTC AS PTTC,\t ARTICLE.QTE AS QTE,\t ARTICLE.QTEMINI AS QTEMINI,\t ARTICLE.TYPE_ARTICLE AS TYPE_ARTICLE,\t ARTICLE.ARCLEUNIK AS ARCLEUNIK  FROM  ARTICLE  WHERE   ARTICLE.CODE15CC LIKE %{ParamCODE15CC#0}% AND\tARTICLE.CODEFOUR LIKE %{ParamCODEFOUR#1}% AND\tARTICLE.LIB40CC LIKE %{ParamLIB40CC#2}% AND\tARTICLE.QTE >= {ParamQTE#3} AND\tARTICLE.CRayon <> '99'";
	}

	public String getAliasFichier(int i)
	{
		// Index 0 is the query's only file. Any other index, negative ones included, falls through
		// to null.
		switch(i)
		{
			case 0:
				return "ARTICLE";
		}
		return null;
	}

	public String getNomFichier(int i)
	{
		// Kept in step with getAliasFichier and with the Fichier node added to FROM in initArbre.
		// The FROM clause gives no separate alias, so name and alias are the same.
		switch(i)
		{
			case 0:
				return "ARTICLE";
		}
		return null;
	}

	public String getNomLogique()
	{
		return "REQ_Recherche_article";
	}

	public int getIdWDR()
	{
		// Raw resource id paired with the resource name that getNomFichierWDR returns, so renaming
		// one means renaming the other.
		return com.fendenex.gestmag_mobile.R.raw.req_recherche_article;
	}

	public String getNomFichierWDR()
	{
		return "req_recherche_article";
	}

	/**
	 * Builds a new tree on every call. Nodes are added in the order of the SQL text: the eight
	 * columns in SELECT order, then FROM, then WHERE. Each column node records the column name,
	 * its alias, and its file by both name and alias.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal literal;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select select = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		select.setType(1);
		// Colonne d'index 1
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CODE15CC");
		rubrique.setAlias("CODE15CC");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// Colonne d'index 2
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("CODEFOUR");
		rubrique.setAlias("CODEFOUR");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// Colonne d'index 3
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIB40CC");
		rubrique.setAlias("LIB40CC");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// Colonne d'index 4
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("PTTC");
		rubrique.setAlias("PTTC");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// Colonne d'index 5
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("QTE");
		rubrique.setAlias("QTE");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// Colonne d'index 6
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("QTEMINI");
		rubrique.setAlias("QTEMINI");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// Colonne d'index 7
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("TYPE_ARTICLE");
		rubrique.setAlias("TYPE_ARTICLE");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// Colonne d'index 8
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ARCLEUNIK");
		rubrique.setAlias("ARCLEUNIK");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		// FROM holds a single Fichier node, the same file that getNomFichier(0) and
		// getAliasFichier(0) return.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fichier.setNom("ARTICLE");
		fichier.setAlias("ARTICLE");
		from.ajouterElement(fichier);
		// SELECT and FROM are attached first. WHERE is attached only after its whole condition
		// tree is built.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where where = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// The five conditions are chained as a left-nested tree of binary AND nodes. expression is
		// expression_1_ AND the CRayon test, expression_1_ is expression_2_ AND the QTE test,
		// expression_2_ is expression_3_ AND the LIB40CC test, and expression_3_ is the CODE15CC
		// test AND the CODEFOUR test. Each node keeps the text of the conditions it covers.
		expression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ARTICLE.CODE15CC LIKE %{ParamCODE15CC}%\r\n\tAND\tARTICLE.CODEFOUR LIKE %{ParamCODEFOUR}%\r\n\tAND\tARTICLE.LIB40CC LIKE %{ParamLIB40CC}%\r\n\tAND\tARTICLE.QTE >= {ParamQTE}\r\n\tAND\tARTICLE.CRayon <> '99'");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_1_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ARTICLE.CODE15CC LIKE %{ParamCODE15CC}%\r\n\tAND\tARTICLE.CODEFOUR LIKE %{ParamCODEFOUR}%\r\n\tAND\tARTICLE.LIB40CC LIKE %{ParamLIB40CC}%\r\n\tAND\tARTICLE.QTE >= {ParamQTE}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_2_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ARTICLE.CODE15CC LIKE %{ParamCODE15CC}%\r\n\tAND\tARTICLE.CODEFOUR LIKE %{ParamCODEFOUR}%\r\n\tAND\tARTICLE.LIB40CC LIKE %{ParamLIB40CC}%");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_3_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ARTICLE.CODE15CC LIKE %{ParamCODE15CC}%\r\n\tAND\tARTICLE.CODEFOUR LIKE %{ParamCODEFOUR}%");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_4_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "ARTICLE.CODE15CC LIKE %{ParamCODE15CC}%");
		// These options describe the %...% pattern of the SQL text: a contains test rather than a
		// starts-with or ends-with test, not negated and not case sensitive. The escape option
		// value is passed as text, unchanged.
		expression_4_.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_4_.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression_4_.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_4_.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_4_.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_4_.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		// Inside a condition the column is named with its file prefix. Its alias stays the bare
		// column name used in SELECT.
		rubrique.setNom("ARTICLE.CODE15CC");
		rubrique.setAlias("CODE15CC");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		expression_4_.ajouterElement(rubrique);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		// Named without the #0 suffix that the SQL text puts on this placeholder.
		parametre.setNom("ParamCODE15CC");
		expression_4_.ajouterElement(parametre);
		// Children are added left to right, so the CODE15CC test becomes the left operand of
		// expression_3_.
		expression_3_.ajouterElement(expression_4_);
		// Same options as the CODE15CC test, so CODEFOUR is also matched as a case-insensitive
		// contains search.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_5_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "ARTICLE.CODEFOUR LIKE %{ParamCODEFOUR}%");
		expression_5_.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_5_.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression_5_.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_5_.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_5_.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_5_.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ARTICLE.CODEFOUR");
		rubrique.setAlias("CODEFOUR");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		expression_5_.ajouterElement(rubrique);
		parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		parametre.setNom("ParamCODEFOUR");
		expression_5_.ajouterElement(parametre);
		expression_3_.ajouterElement(expression_5_);
		// expression_3_ is complete at this point and becomes the left operand of expression_2_.
		expression_2_.ajouterElement(expression_3_);
		// LIB40CC gets the same contains options as the two previous LIKE tests.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_6_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "ARTICLE.LIB40CC LIKE %{ParamLIB40CC}%");
		expression_6_.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_6_.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression_6_.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_6_.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_6_.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_6_.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ARTICLE.LIB40CC");
		rubrique.setAlias("LIB40CC");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		expression_6_.ajouterElement(rubrique);
		parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		parametre.setNom("ParamLIB40CC");
		expression_6_.ajouterElement(parametre);
		expression_2_.ajouterElement(expression_6_);
		// expression_2_ now covers all three LIKE tests. It is placed under expression_1_ before
		// the QTE test is added as the right operand.
		expression_1_.ajouterElement(expression_2_);
		// A plain comparison with no LIKE options. Because the operator is >=, a row whose QTE
		// equals ParamQTE is kept, so ParamQTE 0 keeps every non-negative stock.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_7_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(14, ">=", "ARTICLE.QTE >= {ParamQTE}");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ARTICLE.QTE");
		rubrique.setAlias("QTE");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		expression_7_.ajouterElement(rubrique);
		parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		parametre.setNom("ParamQTE");
		expression_7_.ajouterElement(parametre);
		expression_1_.ajouterElement(expression_7_);
		expression.ajouterElement(expression_1_);
		// The only condition that compares with a constant rather than a parameter.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_8_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(10, "<>", "ARTICLE.CRayon <> '99'");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ARTICLE.CRayon");
		rubrique.setAlias("CRayon");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		expression_8_.ajouterElement(rubrique);
		literal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		// The literal is stored without its quotes: '99' in the SQL text becomes the value 99
		// here.
		literal.setValeur("99");
		literal.setTypeWL(19);
		expression_8_.ajouterElement(literal);
		// Becomes the right operand of the outermost AND, which completes the condition tree.
		expression.ajouterElement(expression_8_);
		where.ajouterElement(expression);
		// WHERE is added after SELECT and FROM, following the clause order of the SQL text.
		requete.ajouterClause(where);
		return requete;
	}

}

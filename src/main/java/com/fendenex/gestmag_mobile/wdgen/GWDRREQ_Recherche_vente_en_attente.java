/*
 * Describes a query over the ENTFACT file. It lists six columns of the rows whose FICHE starts
 * with X and whose POSTE and NUMVENDEUR equal the two parameters, sorted by FICHE in descending
 * order. getCodeSQLOriginal gives the query as SQL text with indexed placeholders, while initArbre
 * rebuilds it as a tree of Select, From, Where and OrderBy nodes from the WDDescRequeteWDR base
 * class. The remaining accessors name the single file, the logical query and its raw resource. The
 * text and the tree are kept separately, so both have to change together.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Recherche_vente_en_attente extends WDDescRequeteWDR
{

	public GWDRREQ_Recherche_vente_en_attente()
	{
		super();

	}

	public String getCodeSQLOriginal()
	{
		// Two placeholders, {Param_poste#0} and {ParamNUMVENDEUR#1}, are numbered in order of
		// appearance. The X% pattern is a fixed literal, not a parameter.
		return " SELECT  ENTFACT.FICHE AS FICHE,\t ENTFACT.POSTE AS POSTE,\t ENTFACT.LIB40CC AS LIB40CC,\t ENTFACT.Date_heure AS Date_heure,\t ENTFACT.MTTC AS MTTC,\t ENTFACT.NUMVENDEUR AS NUMVENDEUR  FROM  ENTFACT  WHERE   ENTFACT.FICHE LIKE 'X%' AND\tENTFACT.POSTE = {Param_poste#0} AND\tENTFACT.NUMVENDEUR = {ParamNUMVENDEUR#1}  ORDER BY  FICHE DESC";
	}

	public String getAliasFichier(int i)
	{
		// Only index 0 maps to a file; every other index gives null.
		switch(i)
		{
			case 0:
				return "ENTFACT";
		}
		return null;
	}

	public String getNomFichier(int i)
	{
		// Must agree with getAliasFichier and with the Fichier node added to FROM in initArbre.
		switch(i)
		{
			case 0:
				return "ENTFACT";
		}
		return null;
	}

	public String getNomLogique()
	{
		return "REQ_Recherche_vente_en_attente";
	}

	public int getIdWDR()
	{
		// Raw resource id paired with the name that getNomFichierWDR returns.
		return com.fendenex.gestmag_mobile.R.raw.req_recherche_vente_en_attente;
	}

	public String getNomFichierWDR()
	{
		return "req_recherche_vente_en_attente";
	}

	/**
	 * Builds a new tree on each call, adding clauses in SQL order: SELECT with its six columns,
	 * FROM, WHERE, then ORDER BY.
	 */
	public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rubrique;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal literal;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fichier;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy orderBy;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select select = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		select.setType(1);
		// Colonne d'index 1
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("FICHE");
		rubrique.setAlias("FICHE");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		// Colonne d'index 2
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("POSTE");
		rubrique.setAlias("POSTE");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		// Colonne d'index 3
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIB40CC");
		rubrique.setAlias("LIB40CC");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		// Colonne d'index 4
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Date_heure");
		rubrique.setAlias("Date_heure");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		// Colonne d'index 5
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("MTTC");
		rubrique.setAlias("MTTC");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		// Colonne d'index 6
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("NUMVENDEUR");
		rubrique.setAlias("NUMVENDEUR");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		select.ajouterElement(rubrique);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fichier = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fichier.setNom("ENTFACT");
		fichier.setAlias("ENTFACT");
		from.ajouterElement(fichier);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where where = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// The three conditions form a left-nested AND. expression is expression_1_ AND the
		// NUMVENDEUR test, and expression_1_ is the FICHE test AND the POSTE test.
		expression = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ENTFACT.FICHE LIKE 'X%'\r\n\tAND\tENTFACT.POSTE = {Param_poste}\r\n\tAND\tENTFACT.NUMVENDEUR = {ParamNUMVENDEUR}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_1_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24, "AND", "ENTFACT.FICHE LIKE 'X%'\r\n\tAND\tENTFACT.POSTE = {Param_poste}");
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_2_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(32, "LIKE", "ENTFACT.FICHE LIKE 'X%'");
		expression_2_.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		// Unlike the contains tests elsewhere, the options here describe a starts-with test,
		// because the pattern X% has its wildcard only at the end.
		expression_2_.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "1");
		expression_2_.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "0");
		expression_2_.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_2_.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_2_.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ENTFACT.FICHE");
		rubrique.setAlias("FICHE");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		expression_2_.ajouterElement(rubrique);
		literal = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		literal.setValeur("X%");
		literal.setTypeWL(16);
		// The trailing % is cut from the stored value, since the starts-with option already
		// carries that meaning. For example, "X%" has length 2, and substring(0, 1) leaves "X".
		literal.setValeur(((literal.getValeur())).substring(0, (literal.getValeur()).length()-1));
		expression_2_.ajouterElement(literal);
		expression_1_.ajouterElement(expression_2_);
		// An equality test carries no LIKE options. Param_poste is named without the #0 suffix
		// used in the SQL text.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_3_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "ENTFACT.POSTE = {Param_poste}");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ENTFACT.POSTE");
		rubrique.setAlias("POSTE");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		expression_3_.ajouterElement(rubrique);
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		parametre.setNom("Param_poste");
		expression_3_.ajouterElement(parametre);
		expression_1_.ajouterElement(expression_3_);
		expression.ajouterElement(expression_1_);
		// Added as the right operand of the outer AND, after expression_1_ has been attached as
		// its left operand.
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression expression_4_ = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9, "=", "ENTFACT.NUMVENDEUR = {ParamNUMVENDEUR}");
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ENTFACT.NUMVENDEUR");
		rubrique.setAlias("NUMVENDEUR");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		expression_4_.ajouterElement(rubrique);
		parametre = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		parametre.setNom("ParamNUMVENDEUR");
		expression_4_.ajouterElement(parametre);
		expression.ajouterElement(expression_4_);
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		// ORDER BY FICHE DESC is represented by a FICHE column node with sort options attached,
		// not by a separate direction node. The column uses its bare name, as in the SQL text.
		orderBy = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.OrderBy();
		rubrique = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rubrique.setNom("FICHE");
		rubrique.setAlias("FICHE");
		rubrique.setNomFichier("ENTFACT");
		rubrique.setAliasFichier("ENTFACT");
		rubrique.ajouterOption(EWDOptionRequete.TRI, "1");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubrique);
		// Added after WHERE, which keeps the clause order of the SQL text.
		requete.ajouterClause(orderBy);
		return requete;
	}

}

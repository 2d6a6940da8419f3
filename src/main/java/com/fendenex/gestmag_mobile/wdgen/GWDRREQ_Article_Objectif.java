/*
 * Describes, as a tree of WDDescRequeteWDR nodes, a query that totals FACTURE.QTE and
 * FACTURE.MLIGNE for each CODE15CC and LIB40CC pair, limited to rows whose DATE equals
 * Param_Datedujour. initArbre builds the Requete by appending SELECT, FROM, WHERE and GROUP BY
 * clauses in that order, each made of Rubrique, Expression, Parametre and Literal nodes. The other
 * methods return fixed metadata: the logical name, the raw resource id and its name, the one
 * source file and its alias, and the flat SQL text that the tree mirrors.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Article_Objectif extends WDDescRequeteWDR
{
	@SuppressWarnings("unchecked")
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The Requete starts empty and receives the four clauses below through ajouterClause; it
		// is returned only after all of them are attached.
		WDDescRequeteWDR.Requete req = new WDDescRequeteWDR.Requete( 1 );

		/*
		 * Clause SELECT
		 */
		WDDescRequeteWDR.Select clauseSelect = new WDDescRequeteWDR.Select();
		clauseSelect.setType(	1 );

		// This aggregate node wraps the FACTURE.QTE column added just below, and its alias
		// la_Quantiter becomes the result column name. For example, two matching rows in the same
		// group with QTE 2 and 3 give la_Quantiter 5.
		WDDescRequeteWDR.Expression sra_expression1 = new WDDescRequeteWDR.Expression( 28, "SUM", "SUM(FACTURE.QTE)" );
		sra_expression1.ajouterOption( EWDOptionRequete.SELECT, "1" );

		WDDescRequeteWDR.Rubrique sra_rubrique1 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique1.setNom(			"FACTURE.QTE" );
		sra_rubrique1.setAlias(			"QTE" );
		sra_rubrique1.setNomFichier(	"FACTURE" );
		sra_rubrique1.setAliasFichier(	"FACTURE" );

		sra_expression1.setAlias(	"la_Quantiter" );
		sra_expression1.ajouterElement( sra_rubrique1 );

		clauseSelect.ajouterElement( sra_expression1 );

		// This node has the same shape as the first SUM but works over MLIGNE, and its result is
		// named la_somme_MLIGNE.
		WDDescRequeteWDR.Expression sra_expression2 = new WDDescRequeteWDR.Expression( 28, "SUM", "SUM(FACTURE.MLIGNE)" );
		sra_expression2.ajouterOption( EWDOptionRequete.SELECT, "1" );

		WDDescRequeteWDR.Rubrique sra_rubrique2 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique2.setNom(			"FACTURE.MLIGNE" );
		sra_rubrique2.setAlias(			"MLIGNE" );
		sra_rubrique2.setNomFichier(	"FACTURE" );
		sra_rubrique2.setAliasFichier(	"FACTURE" );

		sra_expression2.setAlias(	"la_somme_MLIGNE" );
		sra_expression2.ajouterElement( sra_rubrique2 );

		clauseSelect.ajouterElement( sra_expression2 );

		// CODE15CC and LIB40CC are selected without aggregation, so both must stay in the GROUP BY
		// below, since SQL requires every non-aggregate select item to be grouped.
		WDDescRequeteWDR.Rubrique sra_rubrique3 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique3.setNom(			"CODE15CC" );
		sra_rubrique3.setAlias(			"CODE15CC" );
		sra_rubrique3.setNomFichier(	"FACTURE" );
		sra_rubrique3.setAliasFichier(	"FACTURE" );

		clauseSelect.ajouterElement( sra_rubrique3 );

		WDDescRequeteWDR.Rubrique sra_rubrique4 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique4.setNom(			"LIB40CC" );
		sra_rubrique4.setAlias(			"LIB40CC" );
		sra_rubrique4.setNomFichier(	"FACTURE" );
		sra_rubrique4.setAliasFichier(	"FACTURE" );

		clauseSelect.ajouterElement( sra_rubrique4 );

		req.ajouterClause( clauseSelect );

		/*
		 * Clause FROM
		 */
		WDDescRequeteWDR.From clauseFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier sra_fichier1 = new WDDescRequeteWDR.Fichier();
		sra_fichier1.setNom(	"FACTURE" );
		sra_fichier1.setAlias(	"FACTURE" );

		clauseFrom.ajouterElement( sra_fichier1 );

		req.ajouterClause( clauseFrom );

		/*
		 * Clause WHERE
		 */
		WDDescRequeteWDR.Where clauseWhere = new WDDescRequeteWDR.Where();

		// The WHERE is a left-nested AND chain built bottom-up: expression3 is expression4 AND
		// SOUS_TOTAL = 0; expression4 is expression5 AND CODE15CC <> 'TEXTE'; and expression5 is
		// the DATE test AND the TYPELIGNE IN test. Each parent's text repeats the full text of its
		// children, so editing one condition means editing every enclosing string as well.
		WDDescRequeteWDR.Expression sra_expression3 = new WDDescRequeteWDR.Expression( 24, "AND", "FACTURE.DATE = {Param_Datedujour}\r\n	AND	FACTURE.TYPELIGNE IN ('F', 'A', 'V', 'M', 'B') \r\n	AND	FACTURE.CODE15CC <> 'TEXTE'\r\n	AND	FACTURE.SOUS_TOTAL = 0" );

		WDDescRequeteWDR.Expression sra_expression4 = new WDDescRequeteWDR.Expression( 24, "AND", "FACTURE.DATE = {Param_Datedujour}\r\n	AND	FACTURE.TYPELIGNE IN ('F', 'A', 'V', 'M', 'B') \r\n	AND	FACTURE.CODE15CC <> 'TEXTE'" );

		WDDescRequeteWDR.Expression sra_expression5 = new WDDescRequeteWDR.Expression( 24, "AND", "FACTURE.DATE = {Param_Datedujour}\r\n	AND	FACTURE.TYPELIGNE IN ('F', 'A', 'V', 'M', 'B')" );

		WDDescRequeteWDR.Expression sra_expression6 = new WDDescRequeteWDR.Expression( 9, "=", "FACTURE.DATE = {Param_Datedujour}" );

		WDDescRequeteWDR.Rubrique sra_rubrique5 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique5.setNom(			"FACTURE.DATE" );
		sra_rubrique5.setAlias(			"DATE" );
		sra_rubrique5.setNomFichier(	"FACTURE" );
		sra_rubrique5.setAliasFichier(	"FACTURE" );

		sra_expression6.ajouterElement( sra_rubrique5 );

		WDDescRequeteWDR.Parametre sra_parametre1 = new WDDescRequeteWDR.Parametre();
		// This name must match {Param_Datedujour} in the expression texts. A row passes this test
		// only when its DATE equals the value bound to this parameter.
		sra_parametre1.setNom( "Param_Datedujour" );

		sra_expression6.ajouterElement( sra_parametre1 );
		sra_expression5.ajouterElement( sra_expression6 );

		// In this IN node the column is added first, then one Literal for each listed value, in
		// the same order as in the text.
		WDDescRequeteWDR.Expression sra_expression7 = new WDDescRequeteWDR.Expression( 22, "IN", "FACTURE.TYPELIGNE IN ('F', 'A', 'V', 'M', 'B')" );

		WDDescRequeteWDR.Rubrique sra_rubrique6 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique6.setNom(			"FACTURE.TYPELIGNE" );
		sra_rubrique6.setAlias(			"TYPELIGNE" );
		sra_rubrique6.setNomFichier(	"FACTURE" );
		sra_rubrique6.setAliasFichier(	"FACTURE" );

		sra_expression7.ajouterElement( sra_rubrique6 );

		WDDescRequeteWDR.Literal sra_literal1 = new WDDescRequeteWDR.Literal();
		sra_literal1.setValeur(	"F" );
		sra_literal1.setTypeWL(	19 );

		sra_expression7.ajouterElement( sra_literal1 );

		WDDescRequeteWDR.Literal sra_literal2 = new WDDescRequeteWDR.Literal();
		sra_literal2.setValeur(	"A" );
		sra_literal2.setTypeWL(	19 );

		sra_expression7.ajouterElement( sra_literal2 );

		WDDescRequeteWDR.Literal sra_literal3 = new WDDescRequeteWDR.Literal();
		sra_literal3.setValeur(	"V" );
		sra_literal3.setTypeWL(	19 );

		sra_expression7.ajouterElement( sra_literal3 );

		WDDescRequeteWDR.Literal sra_literal4 = new WDDescRequeteWDR.Literal();
		sra_literal4.setValeur(	"M" );
		sra_literal4.setTypeWL(	19 );

		sra_expression7.ajouterElement( sra_literal4 );

		WDDescRequeteWDR.Literal sra_literal5 = new WDDescRequeteWDR.Literal();
		sra_literal5.setValeur(	"B" );
		sra_literal5.setTypeWL(	19 );

		sra_expression7.ajouterElement( sra_literal5 );
		// NB_EXPRESSIONS_IN records the literal count, which is 5 here (F, A, V, M, B), so adding
		// or removing a value means updating it too. NOT_IN is set to "0" because the text is a
		// plain IN.
		sra_expression7.ajouterOption( EWDOptionRequete.NB_EXPRESSIONS_IN, "5" );
		sra_expression7.ajouterOption( EWDOptionRequete.NOT_IN, "0" );
		sra_expression5.ajouterElement( sra_expression7 );
		sra_expression4.ajouterElement( sra_expression5 );

		// Rows whose CODE15CC is exactly 'TEXTE' are dropped, so they never form a group in the
		// result.
		WDDescRequeteWDR.Expression sra_expression8 = new WDDescRequeteWDR.Expression( 10, "<>", "FACTURE.CODE15CC <> 'TEXTE'" );

		WDDescRequeteWDR.Rubrique sra_rubrique7 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique7.setNom(			"FACTURE.CODE15CC" );
		sra_rubrique7.setAlias(			"CODE15CC" );
		sra_rubrique7.setNomFichier(	"FACTURE" );
		sra_rubrique7.setAliasFichier(	"FACTURE" );

		sra_expression8.ajouterElement( sra_rubrique7 );

		WDDescRequeteWDR.Literal sra_literal6 = new WDDescRequeteWDR.Literal();
		sra_literal6.setValeur(	"TEXTE" );
		sra_literal6.setTypeWL(	19 );

		sra_expression8.ajouterElement( sra_literal6 );
		sra_expression4.ajouterElement( sra_expression8 );
		sra_expression3.ajouterElement( sra_expression4 );

		// This test completes the chain. For example, a row with the requested DATE, TYPELIGNE
		// 'F', CODE15CC 'X' and SOUS_TOTAL 0 passes all four tests, while the same row with
		// SOUS_TOTAL 1 is excluded.
		WDDescRequeteWDR.Expression sra_expression9 = new WDDescRequeteWDR.Expression( 9, "=", "FACTURE.SOUS_TOTAL = 0" );

		WDDescRequeteWDR.Rubrique sra_rubrique8 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique8.setNom(			"FACTURE.SOUS_TOTAL" );
		sra_rubrique8.setAlias(			"SOUS_TOTAL" );
		sra_rubrique8.setNomFichier(	"FACTURE" );
		sra_rubrique8.setAliasFichier(	"FACTURE" );

		sra_expression9.ajouterElement( sra_rubrique8 );

		WDDescRequeteWDR.Literal sra_literal7 = new WDDescRequeteWDR.Literal();
		sra_literal7.setValeur(	"0" );
		sra_literal7.setTypeWL(	1 );

		sra_expression9.ajouterElement( sra_literal7 );
		sra_expression3.ajouterElement( sra_expression9 );

		clauseWhere.ajouterElement( sra_expression3 );

		req.ajouterClause( clauseWhere );

		/*
		 * Clause GROUP_BY
		 */
		WDDescRequeteWDR.GroupBy clauseGroupBy = new WDDescRequeteWDR.GroupBy();

		// The grouping keys are the two plain SELECT columns, so each distinct CODE15CC/LIB40CC
		// pair yields one row that carries both sums.
		WDDescRequeteWDR.Rubrique sra_rubrique9 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique9.setNom(			"CODE15CC" );
		sra_rubrique9.setAlias(			"CODE15CC" );
		sra_rubrique9.setNomFichier(	"FACTURE" );
		sra_rubrique9.setAliasFichier(	"FACTURE" );

		clauseGroupBy.ajouterElement( sra_rubrique9 );

		WDDescRequeteWDR.Rubrique sra_rubrique10 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique10.setNom(			"LIB40CC" );
		sra_rubrique10.setAlias(		"LIB40CC" );
		sra_rubrique10.setNomFichier(	"FACTURE" );
		sra_rubrique10.setAliasFichier(	"FACTURE" );

		clauseGroupBy.ajouterElement( sra_rubrique10 );

		req.ajouterClause( clauseGroupBy );

		return req;
	}

	public int getIdWDR()
	{
		// This is the Android raw resource id generated for req_article_objectif, the same name
		// that getNomFichierWDR returns.
		return com.fendenex.gestmag_mobile.R.raw.req_article_objectif;
	}

	public String getNomLogique()
	{
		return "REQ_Article_Objectif";
	}

	public String getNomFichierWDR()
	{
		return "req_article_objectif";
	}

	public String getNomFichier( int indice )
	{
		// FROM holds a single file, so only index 0 maps to FACTURE; any other index, including a
		// negative one, returns null.
		switch( indice )
		{
			case 0:
				return "FACTURE";
			default:
				return null;
		}
	}

	public String getAliasFichier( int indice )
	{
		// The alias equals the file name because the FROM entry sets both to FACTURE, and the same
		// index rule applies.
		switch( indice )
		{
			case 0:
				return "FACTURE";
			default:
				return null;
		}
	}

	public String getCodeSQLOriginal()
	{
		// This is the flat SQL form of the tree. Here the parameter is written
		// {Param_Datedujour#0}, while the tree's expression texts use {Param_Datedujour}; both
		// must refer to the same parameter.
		return " SELECT  SUM(FACTURE.QTE) AS la_Quantiter,	 SUM(FACTURE.MLIGNE) AS la_somme_MLIGNE,	 FACTURE.CODE15CC AS CODE15CC,	 FACTURE.LIB40CC AS LIB40CC  FROM  FACTURE  WHERE   FACTURE.DATE = {Param_Datedujour#0} AND	FACTURE.TYPELIGNE IN ('F', 'A', 'V', 'M', 'B')  AND	FACTURE.CODE15CC <> 'TEXTE' AND	FACTURE.SOUS_TOTAL = 0  GROUP BY  FACTURE.CODE15CC,	 FACTURE.LIB40CC";
	}
}

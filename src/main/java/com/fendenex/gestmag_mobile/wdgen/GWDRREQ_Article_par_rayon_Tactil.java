/*
 * Describes, as a WDDescRequeteWDR tree, a query that lists the ARTICLE rows of one CRayon given
 * by param_rayon, keeping only those with SOMMEIL = 0 and PAS_TACTILE = 0. It returns fifteen
 * ARTICLE columns ordered by LIB40CC. initArbre builds the Requete from SELECT, FROM, WHERE and
 * ORDER BY clauses appended in that order. The remaining methods return fixed metadata: the
 * logical name, the raw resource id and its name, the single file and its alias, and the SQL text
 * that matches the tree.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Article_par_rayon_Tactil extends WDDescRequeteWDR
{
	@SuppressWarnings("unchecked")
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The Requete starts empty; the clauses are attached below and the tree is returned once
		// the ORDER BY has been added.
		WDDescRequeteWDR.Requete req = new WDDescRequeteWDR.Requete( 1 );

		/*
		 * Clause SELECT
		 */
		WDDescRequeteWDR.Select clauseSelect = new WDDescRequeteWDR.Select();
		clauseSelect.setType(	1 );

		// Each of the fifteen SELECT columns is a Rubrique from ARTICLE whose alias equals its
		// name. The order of the ajouterElement calls is the result column order, which puts
		// LIB40CC at zero-based position 3.
		WDDescRequeteWDR.Rubrique sra_rubrique1 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique1.setNom(			"CODE15CC" );
		sra_rubrique1.setAlias(			"CODE15CC" );
		sra_rubrique1.setNomFichier(	"ARTICLE" );
		sra_rubrique1.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique1 );

		WDDescRequeteWDR.Rubrique sra_rubrique2 = new WDDescRequeteWDR.Rubrique();
		// CRayon, SOMMEIL and PAS_TACTILE are both selected and filtered in the WHERE, so in every
		// returned row they hold the parameter value, 0 and 0.
		sra_rubrique2.setNom(			"CRayon" );
		sra_rubrique2.setAlias(			"CRayon" );
		sra_rubrique2.setNomFichier(	"ARTICLE" );
		sra_rubrique2.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique2 );

		WDDescRequeteWDR.Rubrique sra_rubrique3 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique3.setNom(			"SOMMEIL" );
		sra_rubrique3.setAlias(			"SOMMEIL" );
		sra_rubrique3.setNomFichier(	"ARTICLE" );
		sra_rubrique3.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique3 );

		WDDescRequeteWDR.Rubrique sra_rubrique4 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique4.setNom(			"LIB40CC" );
		sra_rubrique4.setAlias(			"LIB40CC" );
		sra_rubrique4.setNomFichier(	"ARTICLE" );
		sra_rubrique4.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique4 );

		WDDescRequeteWDR.Rubrique sra_rubrique5 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique5.setNom(			"PTTC" );
		sra_rubrique5.setAlias(			"PTTC" );
		sra_rubrique5.setNomFichier(	"ARTICLE" );
		sra_rubrique5.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique5 );

		WDDescRequeteWDR.Rubrique sra_rubrique6 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique6.setNom(			"DESIGNATION_TOUCHE" );
		sra_rubrique6.setAlias(			"DESIGNATION_TOUCHE" );
		sra_rubrique6.setNomFichier(	"ARTICLE" );
		sra_rubrique6.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique6 );

		WDDescRequeteWDR.Rubrique sra_rubrique7 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique7.setNom(			"COULEUR_FOND" );
		sra_rubrique7.setAlias(			"COULEUR_FOND" );
		sra_rubrique7.setNomFichier(	"ARTICLE" );
		sra_rubrique7.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique7 );

		WDDescRequeteWDR.Rubrique sra_rubrique8 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique8.setNom(			"COULEUR" );
		sra_rubrique8.setAlias(			"COULEUR" );
		sra_rubrique8.setNomFichier(	"ARTICLE" );
		sra_rubrique8.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique8 );

		WDDescRequeteWDR.Rubrique sra_rubrique9 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique9.setNom(			"TYPE_CADRAGE" );
		sra_rubrique9.setAlias(			"TYPE_CADRAGE" );
		sra_rubrique9.setNomFichier(	"ARTICLE" );
		sra_rubrique9.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique9 );

		WDDescRequeteWDR.Rubrique sra_rubrique10 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique10.setNom(			"TYPE_GRAS" );
		sra_rubrique10.setAlias(		"TYPE_GRAS" );
		sra_rubrique10.setNomFichier(	"ARTICLE" );
		sra_rubrique10.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique10 );

		WDDescRequeteWDR.Rubrique sra_rubrique11 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique11.setNom(			"TYPE_ITALIC" );
		sra_rubrique11.setAlias(		"TYPE_ITALIC" );
		sra_rubrique11.setNomFichier(	"ARTICLE" );
		sra_rubrique11.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique11 );

		WDDescRequeteWDR.Rubrique sra_rubrique12 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique12.setNom(			"PAS_TACTILE" );
		sra_rubrique12.setAlias(		"PAS_TACTILE" );
		sra_rubrique12.setNomFichier(	"ARTICLE" );
		sra_rubrique12.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique12 );

		WDDescRequeteWDR.Rubrique sra_rubrique13 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique13.setNom(			"NOM_FONTE" );
		sra_rubrique13.setAlias(		"NOM_FONTE" );
		sra_rubrique13.setNomFichier(	"ARTICLE" );
		sra_rubrique13.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique13 );

		WDDescRequeteWDR.Rubrique sra_rubrique14 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique14.setNom(			"TAILLE_FONTE" );
		sra_rubrique14.setAlias(		"TAILLE_FONTE" );
		sra_rubrique14.setNomFichier(	"ARTICLE" );
		sra_rubrique14.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique14 );

		// QTE is taken as stored in ARTICLE and is not summed. With no GROUP BY in this query,
		// each matching article gives exactly one result row.
		WDDescRequeteWDR.Rubrique sra_rubrique15 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique15.setNom(			"QTE" );
		sra_rubrique15.setAlias(		"QTE" );
		sra_rubrique15.setNomFichier(	"ARTICLE" );
		sra_rubrique15.setAliasFichier(	"ARTICLE" );

		clauseSelect.ajouterElement( sra_rubrique15 );

		req.ajouterClause( clauseSelect );

		/*
		 * Clause FROM
		 */
		WDDescRequeteWDR.From clauseFrom = new WDDescRequeteWDR.From();

		// ARTICLE is the only source file, matching index 0 in getNomFichier and getAliasFichier.
		WDDescRequeteWDR.Fichier sra_fichier1 = new WDDescRequeteWDR.Fichier();
		sra_fichier1.setNom(	"ARTICLE" );
		sra_fichier1.setAlias(	"ARTICLE" );

		clauseFrom.ajouterElement( sra_fichier1 );

		req.ajouterClause( clauseFrom );

		/*
		 * Clause WHERE
		 */
		WDDescRequeteWDR.Where clauseWhere = new WDDescRequeteWDR.Where();

		// The WHERE is a left-nested AND chain built bottom-up: expression1 is expression2 AND
		// PAS_TACTILE = 0, and expression2 is CRayon = {param_rayon} AND SOMMEIL = 0. Each
		// parent's text contains its children's text, so a change to one condition must be
		// repeated in every enclosing string.
		WDDescRequeteWDR.Expression sra_expression1 = new WDDescRequeteWDR.Expression( 24, "AND", "ARTICLE.CRayon = {param_rayon}\r\nAND	ARTICLE.SOMMEIL = 0\r\nAND	ARTICLE.PAS_TACTILE = 0" );

		WDDescRequeteWDR.Expression sra_expression2 = new WDDescRequeteWDR.Expression( 24, "AND", "ARTICLE.CRayon = {param_rayon}\r\nAND	ARTICLE.SOMMEIL = 0" );

		WDDescRequeteWDR.Expression sra_expression3 = new WDDescRequeteWDR.Expression( 9, "=", "ARTICLE.CRayon = {param_rayon}" );

		WDDescRequeteWDR.Rubrique sra_rubrique16 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique16.setNom(			"ARTICLE.CRayon" );
		sra_rubrique16.setAlias(		"CRayon" );
		sra_rubrique16.setNomFichier(	"ARTICLE" );
		sra_rubrique16.setAliasFichier(	"ARTICLE" );

		sra_expression3.ajouterElement( sra_rubrique16 );

		WDDescRequeteWDR.Parametre sra_parametre1 = new WDDescRequeteWDR.Parametre();
		// This name must match {param_rayon} in the texts. An article is returned only if its
		// CRayon equals the bound value; for example, with param_rayon 12, an article in CRayon 7
		// is excluded.
		sra_parametre1.setNom( "param_rayon" );

		sra_expression3.ajouterElement( sra_parametre1 );
		sra_expression2.ajouterElement( sra_expression3 );

		WDDescRequeteWDR.Expression sra_expression4 = new WDDescRequeteWDR.Expression( 9, "=", "ARTICLE.SOMMEIL = 0" );

		WDDescRequeteWDR.Rubrique sra_rubrique17 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique17.setNom(			"ARTICLE.SOMMEIL" );
		sra_rubrique17.setAlias(		"SOMMEIL" );
		sra_rubrique17.setNomFichier(	"ARTICLE" );
		sra_rubrique17.setAliasFichier(	"ARTICLE" );

		sra_expression4.ajouterElement( sra_rubrique17 );

		WDDescRequeteWDR.Literal sra_literal1 = new WDDescRequeteWDR.Literal();
		sra_literal1.setValeur(	"0" );
		sra_literal1.setTypeWL(	8 );

		sra_expression4.ajouterElement( sra_literal1 );
		sra_expression2.ajouterElement( sra_expression4 );
		sra_expression1.ajouterElement( sra_expression2 );

		// This is the third test. An article whose CRayon and SOMMEIL already match is still
		// excluded when PAS_TACTILE is 1, and it passes all three tests when PAS_TACTILE is 0.
		WDDescRequeteWDR.Expression sra_expression5 = new WDDescRequeteWDR.Expression( 9, "=", "ARTICLE.PAS_TACTILE = 0" );

		WDDescRequeteWDR.Rubrique sra_rubrique18 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique18.setNom(			"ARTICLE.PAS_TACTILE" );
		sra_rubrique18.setAlias(		"PAS_TACTILE" );
		sra_rubrique18.setNomFichier(	"ARTICLE" );
		sra_rubrique18.setAliasFichier(	"ARTICLE" );

		sra_expression5.ajouterElement( sra_rubrique18 );

		WDDescRequeteWDR.Literal sra_literal2 = new WDDescRequeteWDR.Literal();
		sra_literal2.setValeur(	"0" );
		sra_literal2.setTypeWL(	1 );

		sra_expression5.ajouterElement( sra_literal2 );
		sra_expression1.ajouterElement( sra_expression5 );

		clauseWhere.ajouterElement( sra_expression1 );

		req.ajouterClause( clauseWhere );

		/*
		 * Clause ORDER BY
		 */
		WDDescRequeteWDR.OrderBy clauseOrderBy = new WDDescRequeteWDR.OrderBy();

		WDDescRequeteWDR.Rubrique sra_rubrique19 = new WDDescRequeteWDR.Rubrique();
		sra_rubrique19.setNom(			"LIB40CC" );
		sra_rubrique19.setAlias(		"LIB40CC" );
		sra_rubrique19.setNomFichier(	"ARTICLE" );
		sra_rubrique19.setAliasFichier(	"ARTICLE" );
		// LIB40CC is the only sort key, and the SQL text shows it as ASC. The INDEX_RUB value 3
		// equals LIB40CC's zero-based position in the SELECT list (CODE15CC 0, CRayon 1, SOMMEIL
		// 2, LIB40CC 3), so keep the two in line if columns are inserted before it.
		sra_rubrique19.ajouterOption( EWDOptionRequete.TRI, "0" );
		sra_rubrique19.ajouterOption( EWDOptionRequete.INDEX_RUB, "3" );

		clauseOrderBy.ajouterElement( sra_rubrique19 );

		req.ajouterClause( clauseOrderBy );

		return req;
	}

	public int getIdWDR()
	{
		// This is the Android raw resource id generated for req_article_par_rayon_tactil, the name
		// that getNomFichierWDR returns.
		return com.fendenex.gestmag_mobile.R.raw.req_article_par_rayon_tactil;
	}

	public String getNomLogique()
	{
		return "REQ_Article_par_rayon_Tactil";
	}

	public String getNomFichierWDR()
	{
		return "req_article_par_rayon_tactil";
	}

	public String getNomFichier( int indice )
	{
		// The only file is at index 0; every other index yields null.
		switch( indice )
		{
			case 0:
				return "ARTICLE";
			default:
				return null;
		}
	}

	public String getAliasFichier( int indice )
	{
		// The alias mirrors the FROM entry, which sets both the name and the alias to ARTICLE.
		switch( indice )
		{
			case 0:
				return "ARTICLE";
			default:
				return null;
		}
	}

	public String getCodeSQLOriginal()
	{
		// This is the flat SQL form of the tree, split with \r\n line breaks. The parameter is
		// written {param_rayon#0} here but {param_rayon} in the tree's texts, and ORDER BY uses
		// the bare alias LIB40CC.
		return "SELECT \r\nARTICLE.CODE15CC AS CODE15CC,	\r\nARTICLE.CRayon AS CRayon,	\r\nARTICLE.SOMMEIL AS SOMMEIL,	\r\nARTICLE.LIB40CC AS LIB40CC,	\r\nARTICLE.PTTC AS PTTC,	\r\nARTICLE.DESIGNATION_TOUCHE AS DESIGNATION_TOUCHE,	\r\nARTICLE.COULEUR_FOND AS COULEUR_FOND,	\r\nARTICLE.COULEUR AS COULEUR,	\r\nARTICLE.TYPE_CADRAGE AS TYPE_CADRAGE,	\r\nARTICLE.TYPE_GRAS AS TYPE_GRAS,	\r\nARTICLE.TYPE_ITALIC AS TYPE_ITALIC,	\r\nARTICLE.PAS_TACTILE AS PAS_TACTILE,	\r\nARTICLE.NOM_FONTE AS NOM_FONTE,	\r\nARTICLE.TAILLE_FONTE AS TAILLE_FONTE,	\r\nARTICLE.QTE AS QTE\r\nFROM \r\nARTICLE\r\nWHERE \r\nARTICLE.CRayon = {param_rayon#0}\r\nAND	ARTICLE.SOMMEIL = 0\r\nAND	ARTICLE.PAS_TACTILE = 0\r\nORDER BY \r\nLIB40CC ASC";
	}
}

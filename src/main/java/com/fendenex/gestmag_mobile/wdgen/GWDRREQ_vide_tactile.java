/*
 * Describes a DELETE on TACTIL with no parameters that removes rows whose TYPE_TACTIL is 'O' or
 * 'M'. The getters give the framework its resource id, names and SQL text. initArbre builds a tree
 * with the file as the first clause and a Where holding an OR of two equality tests on the same
 * column. Each call to initArbre builds a new tree.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête <i>REQ_vide_tactile</i>.<br>
 */
public class GWDRREQ_vide_tactile extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_vide_tactile;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_vide_tactile";
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_vide_tactile";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Both values are fixed in the text, so the query removes the same rows whatever the
		// caller passes.
		return " DELETE FROM  TACTIL  WHERE   TACTIL.TYPE_TACTIL = 'O' OR\tTACTIL.TYPE_TACTIL = 'M'";
	}

	@Override
	public String getAliasFichier(int iRang) 
	{
		// Rank 0 gives TACTIL; any other rank returns null.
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
		Fichier fichier = new Fichier();
		fichier.setNom("TACTIL");
		fichier.setAlias("TACTIL");
		Requete requete = new Requete(5);
		requete.ajouterClause(fichier);
		Expression expression;
		Expression expression2;
		// The root carries the operator "OR" and the first argument 25, where the AND roots in the
		// other descriptions use 24.
		expression = new Expression(25 ,"OR","TACTIL.TYPE_TACTIL = 'O'\r\n\tOR\tTACTIL.TYPE_TACTIL = 'M'");
		expression2 = new Expression(9 ,"=","TACTIL.TYPE_TACTIL = 'O'");
		Rubrique rubrique2;
		rubrique2 = new Rubrique();
		rubrique2.setNom("TACTIL.TYPE_TACTIL");
		rubrique2.setAlias("TYPE_TACTIL");
		rubrique2.setNomFichier("TACTIL");
		rubrique2.setAliasFichier("TACTIL");
		expression2.ajouterElement(rubrique2);
		Literal litteral;
		litteral = new Literal();
		litteral.setValeur("O");
		litteral.setTypeWL(19);
		expression2.ajouterElement(litteral);
		expression.ajouterElement(expression2);
		expression2 = new Expression(9 ,"=","TACTIL.TYPE_TACTIL = 'M'");
		// A new Rubrique is made for the second test even though it names the same column, so each
		// leaf has its own column node.
		rubrique2 = new Rubrique();
		rubrique2.setNom("TACTIL.TYPE_TACTIL");
		rubrique2.setAlias("TYPE_TACTIL");
		rubrique2.setNomFichier("TACTIL");
		rubrique2.setAliasFichier("TACTIL");
		expression2.ajouterElement(rubrique2);
		litteral = new Literal();
		// The value is stored without quotes and with type code 19, like the 'O' literal above.
		litteral.setValeur("M");
		litteral.setTypeWL(19);
		expression2.ajouterElement(litteral);
		expression.ajouterElement(expression2);
		Where where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		return requete;
	}
}

/*
 * Describes a DELETE on TACTIL that removes rows whose TYPE_TACTIL is in a parameter list and
 * whose CODE_GROUPE equals a parameter. The getters give the framework its resource id, names and
 * SQL text. initArbre builds a tree that adds the target file directly as a clause, followed by a
 * Where holding an AND of an IN node and an equality node. Unlike the select description, the type
 * parameter here is named ParamTYPE_TACTIL1.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête <i>REQ_suppr_ongletTactile</i>.<br>
 */
public class GWDRREQ_suppr_ongletTactile extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_suppr_onglettactile;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_suppr_ongletTactile";
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_suppr_onglettactile";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// The #n suffixes run opposite to reading order: ParamTYPE_TACTIL1 is #1 and
		// ParamCODE_GROUPE is #0.
		return " DELETE FROM  TACTIL  WHERE   TACTIL.TYPE_TACTIL IN ({ParamTYPE_TACTIL1#1})  AND\tTACTIL.CODE_GROUPE = {ParamCODE_GROUPE#0}";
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
		// No Select or From is built; the Fichier itself is the first clause, and Requete gets 5
		// rather than the 1 used by the SELECT descriptions.
		Requete requete = new Requete(5);
		requete.ajouterClause(fichier);
		Expression expression;
		Expression expression2;
		expression = new Expression(24 ,"AND","TACTIL.TYPE_TACTIL IN ({ParamTYPE_TACTIL1}) \r\n\tAND\tTACTIL.CODE_GROUPE = {ParamCODE_GROUPE}");
		expression2 = new Expression(22 ,"IN","TACTIL.TYPE_TACTIL IN ({ParamTYPE_TACTIL1})");
		Rubrique rubrique2;
		rubrique2 = new Rubrique();
		rubrique2.setNom("TACTIL.TYPE_TACTIL");
		rubrique2.setAlias("TYPE_TACTIL");
		rubrique2.setNomFichier("TACTIL");
		rubrique2.setAliasFichier("TACTIL");
		expression2.ajouterElement(rubrique2);
		Parametre parametre = new Parametre();
		// The name keeps its trailing 1 so it lines up with {ParamTYPE_TACTIL1} in both the SQL
		// text and the node text.
		parametre.setNom("ParamTYPE_TACTIL1");
		expression2.ajouterElement(parametre);
		expression2.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
		expression2.ajouterOption(EWDOptionRequete.NOT_IN,"0");
		expression.ajouterElement(expression2);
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
		// The AND root holds the IN node and then the equality node, the same order as in the
		// WHERE text.
		expression.ajouterElement(expression2);
		Where where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		return requete;
	}
}

/*
 * Describes an article search over ARTICLE that returns six columns. It filters with two
 * contains-style LIKE tests joined by AND: CODE15CC against ParamCODE15CC, and LIB40CC against
 * ParamLIB40CC. initArbre builds the clause tree in this order: a SELECT with one column node per
 * output, a FROM with the single file, then a WHERE holding an AND node. The AND node's two
 * children are the LIKE nodes, each with its own column and parameter nodes. A row qualifies only
 * when both tests hold.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_LISTE_ARTICLE extends WDDescRequeteWDR
{

	public String getNomFichierWDR()
	{
		return "req_liste_article";
	}


	public String getCodeSQLOriginal()
	{
		return " SELECT  ARTICLE.CODE15CC AS CODE15CC,\t ARTICLE.LIB40CC AS LIB40CC,\t ARTICLE.PHT AS PHT,\t ARTICLE.PTTC AS PTTC,\t ARTICLE.CTVA AS CTVA,\t ARTICLE.QTE AS QTE  FROM  ARTICLE  WHERE   ARTICLE.CODE15CC LIKE %{ParamCODE15CC#0}% AND\tARTICLE.LIB40CC LIKE %{ParamLIB40CC#1}%";
	}

	/**
	 * Index 0 is the only mapped file. Any other index returns null.
	 */
	public String getAliasFichier(int nNumFichier)
	{
		switch(nNumFichier)
		{
		case 0:
			return "ARTICLE";
		}
		return null;
	}

	public String getNomFichier(int nNumFichier)
	{
		switch(nNumFichier)
		{
		case 0:
			return "ARTICLE";
		}
		return null;
	}
	
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_liste_article;
	}


	public Requete initArbre() throws WDInvalidSQLException
	{
		// The order in which columns are added here must match the SELECT list in
		// getCodeSQLOriginal.
		Select selectWL1 = new Select();
		selectWL1.setType(1);
		Rubrique rubWL2 = new Rubrique();
		rubWL2.setNom("CODE15CC");
		rubWL2.setAlias("CODE15CC");
		rubWL2.setNomFichier("ARTICLE");
		rubWL2.setAliasFichier("ARTICLE");
		selectWL1.ajouterElement(rubWL2);
		Rubrique rubWL3 = new Rubrique();
		rubWL3.setNom("LIB40CC");
		rubWL3.setAlias("LIB40CC");
		rubWL3.setNomFichier("ARTICLE");
		rubWL3.setAliasFichier("ARTICLE");
		selectWL1.ajouterElement(rubWL3);
		Rubrique rubWL4 = new Rubrique();
		rubWL4.setNom("PHT");
		rubWL4.setAlias("PHT");
		rubWL4.setNomFichier("ARTICLE");
		rubWL4.setAliasFichier("ARTICLE");
		selectWL1.ajouterElement(rubWL4);
		Rubrique rubWL5 = new Rubrique();
		rubWL5.setNom("PTTC");
		rubWL5.setAlias("PTTC");
		rubWL5.setNomFichier("ARTICLE");
		rubWL5.setAliasFichier("ARTICLE");
		selectWL1.ajouterElement(rubWL5);
		Rubrique rubWL6 = new Rubrique();
		rubWL6.setNom("CTVA");
		rubWL6.setAlias("CTVA");
		rubWL6.setNomFichier("ARTICLE");
		rubWL6.setAliasFichier("ARTICLE");
		selectWL1.ajouterElement(rubWL6);
		Rubrique rubWL7 = new Rubrique();
		rubWL7.setNom("QTE");
		rubWL7.setAlias("QTE");
		rubWL7.setNomFichier("ARTICLE");
		rubWL7.setAliasFichier("ARTICLE");
		selectWL1.ajouterElement(rubWL7);
		From fromWL8 = new From();
		Fichier filWL9 = new Fichier();
		filWL9.setNom("ARTICLE");
		filWL9.setAlias("ARTICLE");
		fromWL8.ajouterElement(filWL9);
		Requete requeteWL0 = new Requete(1);
		requeteWL0.ajouterClause(selectWL1);
		requeteWL0.ajouterClause(fromWL8);
		// The AND node is created first but only filled after each LIKE child is fully built. Its
		// children therefore end up in the order CODE15CC, then LIB40CC.
		Expression expWL10 = new Expression(24, "AND", "ARTICLE.CODE15CC LIKE %{ParamCODE15CC}%\r\n\tAND\tARTICLE.LIB40CC LIKE %{ParamLIB40CC}%");
		Expression expWL12 = new Expression(32, "LIKE", "ARTICLE.CODE15CC LIKE %{ParamCODE15CC}%");
		// Of the matching-mode options, only LIKE_CONTIENT is "1", which fits the %...% around the
		// parameter in the SQL text. LIKE_CASE_SENSITIVE is "0".
		expWL12.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expWL12.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expWL12.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expWL12.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expWL12.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expWL12.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		Rubrique rubWL13 = new Rubrique();
		rubWL13.setNom("ARTICLE.CODE15CC");
		rubWL13.setAlias("CODE15CC");
		rubWL13.setNomFichier("ARTICLE");
		rubWL13.setAliasFichier("ARTICLE");
		expWL12.ajouterElement(rubWL13);
		Parametre paramWL14 = new Parametre();
		paramWL14.setNom("ParamCODE15CC");
		expWL12.ajouterElement(paramWL14);
		expWL10.ajouterElement(expWL12);
		// This test is built the same way as the CODE15CC test, with an identical option set. Each
		// LIKE node holds its own options, so changing one test's matching mode leaves the other
		// unchanged.
		Expression expWL15 = new Expression(32, "LIKE", "ARTICLE.LIB40CC LIKE %{ParamLIB40CC}%");
		expWL15.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expWL15.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expWL15.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expWL15.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expWL15.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expWL15.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		Rubrique rubWL16 = new Rubrique();
		rubWL16.setNom("ARTICLE.LIB40CC");
		rubWL16.setAlias("LIB40CC");
		rubWL16.setNomFichier("ARTICLE");
		rubWL16.setAliasFichier("ARTICLE");
		expWL15.ajouterElement(rubWL16);
		Parametre paramWL17 = new Parametre();
		paramWL17.setNom("ParamLIB40CC");
		expWL15.ajouterElement(paramWL17);
		expWL10.ajouterElement(expWL15);
		// The WHERE is attached after SELECT and FROM. The tree has no ORDER BY or limit clause,
		// just as the SQL text has none.
		Where whereWL11 = new Where();
		whereWL11.ajouterElement(expWL10);
		requeteWL0.ajouterClause(whereWL11);
		return requeteWL0;
	}


	/**
	 * As in the other queries, the logical name is the upper-case form of the name returned by
	 * getNomFichierWDR.
	 */
	public String getNomLogique()
	{
		return "REQ_LISTE_ARTICLE";
	}

}

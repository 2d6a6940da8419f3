/*
 * Describes, as a parse tree, a query on Article_Prix_Vente_grille. The query returns Date_Heure
 * and PTTC for rows that match both a CODE15CC parameter and a Pos_Grille parameter, sorted on
 * PTTC. initArbre builds SELECT, FROM, a WHERE made of one AND node, and ORDER BY. The remaining
 * methods give the single table's name and alias, the logical and resource names, and the
 * equivalent SQL text.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRArticle_recherche_prix_bas_30j_taille extends WDDescRequeteWDR
{
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete0 = null;
		Select select1 = null;
		Rubrique rub2 = null;
		Rubrique rub3 = null;
		From from4 = null;
		Fichier fic5 = null;
		Where where6 = null;
		Expression expr7 = null;
		Expression expr8 = null;
		Rubrique rub9 = null;
		Parametre param10 = null;
		Expression expr11 = null;
		Rubrique rub12 = null;
		Parametre param13 = null;
		OrderBy order14 = null;
		Rubrique rub15 = null;

		requete0 = new Requete(1);

		select1 = new Select();
		select1.setType(1);
		rub2 = new Rubrique();
		rub2.setNom("Date_Heure");
		rub2.setAlias("Date_Heure");
		rub2.setNomFichier("Article_Prix_Vente_grille");
		rub2.setAliasFichier("Article_Prix_Vente_grille");
		select1.ajouterElement(rub2);
		rub3 = new Rubrique();
		rub3.setNom("PTTC");
		rub3.setAlias("PTTC");
		rub3.setNomFichier("Article_Prix_Vente_grille");
		rub3.setAliasFichier("Article_Prix_Vente_grille");
		select1.ajouterElement(rub3);
		requete0.ajouterClause(select1);
		from4 = new From();
		fic5 = new Fichier();
		fic5.setNom("Article_Prix_Vente_grille");
		fic5.setAlias("Article_Prix_Vente_grille");
		from4.ajouterElement(fic5);
		requete0.ajouterClause(from4);
		where6 = new Where();
		// This AND node is the only element of the WHERE clause. It owns both equality tests as
		// children, added CODE15CC first and Pos_Grille second, which matches indexes #0 and #1 in
		// getCodeSQLOriginal. A row with the right CODE15CC but a different Pos_Grille is
		// therefore excluded.
		expr7 = new Expression(24, "AND", "Article_Prix_Vente_grille.CODE15CC = {ParamCODE15CC}\r\n	AND	Article_Prix_Vente_grille.Pos_Grille = {ParamPos_Grille}");
		// Its Parametre must be named ParamCODE15CC, exactly as in the placeholder text, or the
		// caller's value will not bind.
		expr8 = new Expression(9, "=", "Article_Prix_Vente_grille.CODE15CC = {ParamCODE15CC}");
		rub9 = new Rubrique();
		rub9.setNom("Article_Prix_Vente_grille.CODE15CC");
		rub9.setAlias("CODE15CC");
		rub9.setNomFichier("Article_Prix_Vente_grille");
		rub9.setAliasFichier("Article_Prix_Vente_grille");
		expr8.ajouterElement(rub9);
		param10 = new Parametre();
		param10.setNom("ParamCODE15CC");
		expr8.ajouterElement(param10);
		expr7.ajouterElement(expr8);
		// Same rule for the second test: the Parametre name must match the placeholder
		// ParamPos_Grille.
		expr11 = new Expression(9, "=", "Article_Prix_Vente_grille.Pos_Grille = {ParamPos_Grille}");
		rub12 = new Rubrique();
		rub12.setNom("Article_Prix_Vente_grille.Pos_Grille");
		rub12.setAlias("Pos_Grille");
		rub12.setNomFichier("Article_Prix_Vente_grille");
		rub12.setAliasFichier("Article_Prix_Vente_grille");
		expr11.ajouterElement(rub12);
		param13 = new Parametre();
		param13.setNom("ParamPos_Grille");
		expr11.ajouterElement(param13);
		expr7.ajouterElement(expr11);
		where6.ajouterElement(expr7);
		requete0.ajouterClause(where6);
		order14 = new OrderBy();
		rub15 = new Rubrique();
		rub15.setNom("PTTC");
		rub15.setAlias("PTTC");
		rub15.setNomFichier("Article_Prix_Vente_grille");
		rub15.setAliasFichier("Article_Prix_Vente_grille");
		// getCodeSQLOriginal writes this sort as ORDER BY PTTC DESC.
		rub15.ajouterOption(EWDOptionRequete.TRI, "1");
		rub15.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		order14.ajouterElement(rub15);
		requete0.ajouterClause(order14);
		return requete0;
	}

	public String getNomFichier(int index)
	{
		// Only index 0 is defined for this single-table query; any other index gives null.
		switch (index)
		{
		case 0:
			return "Article_Prix_Vente_grille";
		}

		return null;
	}

	public String getAliasFichier(int index)
	{
		switch (index)
		{
		case 0:
			return "Article_Prix_Vente_grille";
		}

		return null;
	}

	public String getNomLogique()
	{
		return "Article_recherche_prix_bas_30j_taille";
	}

	public String getNomFichierWDR()
	{
		return "article_recherche_prix_bas_30j_taille";
	}

	public int getIdWDR()
	{
		// The lowercase resource name matches the string returned by getNomFichierWDR.
		return com.fendenex.gestmag_mobile.R.raw.article_recherche_prix_bas_30j_taille;
	}

	public String getCodeSQLOriginal()
	{
		// Two placeholders with index suffixes #0 and #1; callers have to supply both values.
		return " SELECT  Article_Prix_Vente_grille.Date_Heure AS Date_Heure,	 Article_Prix_Vente_grille.PTTC AS PTTC  FROM  Article_Prix_Vente_grille  WHERE   Article_Prix_Vente_grille.CODE15CC = {ParamCODE15CC#0} AND	Article_Prix_Vente_grille.Pos_Grille = {ParamPos_Grille#1}  ORDER BY  PTTC DESC";
	}
}

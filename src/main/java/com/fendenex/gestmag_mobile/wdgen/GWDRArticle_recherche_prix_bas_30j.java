/*
 * Describes, as a parse tree, a query on the single table Article_Prix_Vente. The query returns
 * Date_Heure and PTTC for each row whose CODE15CC equals the parameter ParamCODE15CC, sorted on
 * PTTC. initArbre builds the SELECT, FROM, WHERE and ORDER BY clauses in that order. The other
 * methods give the table name and alias, the logical and resource names, and the same query as SQL
 * text.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRArticle_recherche_prix_bas_30j extends WDDescRequeteWDR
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
		Rubrique rub8 = null;
		Parametre param9 = null;
		OrderBy order10 = null;
		Rubrique rub11 = null;

		requete0 = new Requete(1);

		select1 = new Select();
		select1.setType(1);
		rub2 = new Rubrique();
		rub2.setNom("Date_Heure");
		rub2.setAlias("Date_Heure");
		rub2.setNomFichier("Article_Prix_Vente");
		rub2.setAliasFichier("Article_Prix_Vente");
		select1.ajouterElement(rub2);
		rub3 = new Rubrique();
		rub3.setNom("PTTC");
		rub3.setAlias("PTTC");
		rub3.setNomFichier("Article_Prix_Vente");
		rub3.setAliasFichier("Article_Prix_Vente");
		select1.ajouterElement(rub3);
		requete0.ajouterClause(select1);
		from4 = new From();
		fic5 = new Fichier();
		fic5.setNom("Article_Prix_Vente");
		fic5.setAlias("Article_Prix_Vente");
		from4.ajouterElement(fic5);
		requete0.ajouterClause(from4);
		where6 = new Where();
		// The placeholder in this text and the Parametre name added below must both be
		// ParamCODE15CC, so that a caller's value binds to this comparison.
		expr7 = new Expression(9, "=", "Article_Prix_Vente.CODE15CC = {ParamCODE15CC}");
		rub8 = new Rubrique();
		rub8.setNom("Article_Prix_Vente.CODE15CC");
		rub8.setAlias("CODE15CC");
		rub8.setNomFichier("Article_Prix_Vente");
		rub8.setAliasFichier("Article_Prix_Vente");
		expr7.ajouterElement(rub8);
		param9 = new Parametre();
		param9.setNom("ParamCODE15CC");
		expr7.ajouterElement(param9);
		where6.ajouterElement(expr7);
		requete0.ajouterClause(where6);
		order10 = new OrderBy();
		rub11 = new Rubrique();
		rub11.setNom("PTTC");
		rub11.setAlias("PTTC");
		rub11.setNomFichier("Article_Prix_Vente");
		rub11.setAliasFichier("Article_Prix_Vente");
		// getCodeSQLOriginal writes this sort as ORDER BY PTTC DESC.
		rub11.ajouterOption(EWDOptionRequete.TRI, "1");
		rub11.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		order10.ajouterElement(rub11);
		requete0.ajouterClause(order10);
		return requete0;
	}

	public String getNomFichier(int index)
	{
		// Only index 0 is defined because the query reads one table; any other index falls through
		// to null.
		switch (index)
		{
		case 0:
			return "Article_Prix_Vente";
		}

		return null;
	}

	public String getAliasFichier(int index)
	{
		switch (index)
		{
		case 0:
			return "Article_Prix_Vente";
		}

		return null;
	}

	public String getNomLogique()
	{
		return "Article_recherche_prix_bas_30j";
	}

	public String getNomFichierWDR()
	{
		return "article_recherche_prix_bas_30j";
	}

	public int getIdWDR()
	{
		// The lowercase resource name matches the string returned by getNomFichierWDR.
		return com.fendenex.gestmag_mobile.R.raw.article_recherche_prix_bas_30j;
	}

	public String getCodeSQLOriginal()
	{
		// The only filter is equality on CODE15CC, and the #0 suffix tags ParamCODE15CC as index
		// 0.
		return " SELECT  Article_Prix_Vente.Date_Heure AS Date_Heure,	 Article_Prix_Vente.PTTC AS PTTC  FROM  Article_Prix_Vente  WHERE   Article_Prix_Vente.CODE15CC = {ParamCODE15CC#0}  ORDER BY  PTTC DESC";
	}
}

/*
 * Describes a fixed aggregate query on ENTFACT: it sums MTTC over rows dated between two
 * parameters whose TYPEFAC is one of five codes, and names the result la_somme_MLIGNE. The
 * accessors supply the resource and logical names, the single table and the SQL text. initArbre
 * rebuilds the same SQL as a tree of Select, From and Where nodes and returns its root.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête wdr : REQ_Total_PAR_MOIS
 */
public class GWDRREQ_Total_PAR_MOIS extends WDDescRequeteWDR
{

    @Override
	public String getNomFichierWDR()
	{
		return "req_total_par_mois";
	}

	@Override
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_total_par_mois;
	}

    @Override
	public String getNomLogique()
	{
		return "REQ_Total_PAR_MOIS";
	}

    @Override
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
		case 0:
			// ENTFACT is the only table, so index 0 is the only index that resolves; other indexes
			// return null.
			return "ENTFACT";
		}
		return null;
	}
	
	@Override
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
		case 0:
			return "ENTFACT";
		}
		return null;
	}

    @Override
	public String getCodeSQLOriginal()
	{
		// Param_DatePrecedante is placeholder #0 and ParamSai_Date is #1; they are the lower and
		// upper bounds of the BETWEEN. SQL BETWEEN includes both bounds, so with bounds of 1 March
		// and 31 March, rows dated on either day are summed.
		return " SELECT  SUM(ENTFACT.MTTC) AS la_somme_MLIGNE  FROM  ENTFACT  WHERE   ENTFACT.DATE BETWEEN {Param_DatePrecedante#0} AND {ParamSai_Date#1} AND	ENTFACT.TYPEFAC IN ('T', 'A', 'F', 'M', 'B') "; 
	}

	@Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// ----- Select -----

		WDDescRequeteWDR.Select selectSELECT = new WDDescRequeteWDR.Select();
		selectSELECT.setType(1);

		WDDescRequeteWDR.Expression expressionSUM1;

		// The SUM is an Expression node rather than a plain column. Its child Rubrique is the
		// summed MTTC column, and the alias set on the node names the result.
		selectSELECT.ajouterElement(expressionSUM1=new WDDescRequeteWDR.Expression(28, "SUM", "SUM(ENTFACT.MTTC)"));
			expressionSUM1.ajouterOption(EWDOptionRequete.SELECT, "1");
			WDDescRequeteWDR.Rubrique rubriqueMTTC;
			expressionSUM1.setAlias("la_somme_MLIGNE");
			expressionSUM1.ajouterElement(rubriqueMTTC=new WDDescRequeteWDR.Rubrique());
			rubriqueMTTC.setNom("ENTFACT.MTTC");
			rubriqueMTTC.setAlias("MTTC");
			rubriqueMTTC.setNomFichier("ENTFACT");
			rubriqueMTTC.setAliasFichier("ENTFACT");


		// ----- From -----

		WDDescRequeteWDR.From fromFROM = new WDDescRequeteWDR.From();


			WDDescRequeteWDR.Fichier fichierENTFACT;
			fromFROM.ajouterElement(fichierENTFACT=new WDDescRequeteWDR.Fichier());
			fichierENTFACT.setNom("ENTFACT");
			fichierENTFACT.setAlias("ENTFACT");

		// ----- Requete -----

		WDDescRequeteWDR.Requete requeteWHERE01 = new WDDescRequeteWDR.Requete(1);
		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(selectSELECT);
		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(fromFROM);


		// ----- Where -----

		WDDescRequeteWDR.Where whereWHERE02 = new WDDescRequeteWDR.Where();

		WDDescRequeteWDR.Expression expressionAND1;

		// The top WHERE node is an AND whose two children are the BETWEEN test and the IN test,
		// added in the order they appear in the SQL text.
		whereWHERE02.ajouterElement(expressionAND1=new WDDescRequeteWDR.Expression(24, "AND", "ENTFACT.DATE BETWEEN {Param_DatePrecedante} AND {ParamSai_Date}\r\n	AND	ENTFACT.TYPEFAC IN ('T', 'A', 'F', 'M', 'B')"));

			// ----- Expression-01 -----

			WDDescRequeteWDR.Expression expressionBETWEEN2;

			expressionAND1.ajouterElement(expressionBETWEEN2=new WDDescRequeteWDR.Expression(23, "BETWEEN", "ENTFACT.DATE BETWEEN {Param_DatePrecedante} AND {ParamSai_Date}"));
				WDDescRequeteWDR.Rubrique rubriqueDATE;
				expressionBETWEEN2.ajouterElement(rubriqueDATE=new WDDescRequeteWDR.Rubrique());
				rubriqueDATE.setNom("ENTFACT.DATE");
				rubriqueDATE.setAlias("DATE");
				rubriqueDATE.setNomFichier("ENTFACT");
				rubriqueDATE.setAliasFichier("ENTFACT");
				WDDescRequeteWDR.Parametre parametreParam_DatePrecedante;
				// The BETWEEN children are ordered column, lower bound, upper bound. Swapping the
				// two parameters swaps the bounds, and a start later than the end matches no row.
				expressionBETWEEN2.ajouterElement(parametreParam_DatePrecedante=new WDDescRequeteWDR.Parametre());
				parametreParam_DatePrecedante.setNom("Param_DatePrecedante");
				WDDescRequeteWDR.Parametre parametreParamSai_Date;
				expressionBETWEEN2.ajouterElement(parametreParamSai_Date=new WDDescRequeteWDR.Parametre());
				parametreParamSai_Date.setNom("ParamSai_Date");
				expressionBETWEEN2.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");

			// ----- Expression-02 -----

			WDDescRequeteWDR.Expression expressionIN3;

			expressionAND1.ajouterElement(expressionIN3=new WDDescRequeteWDR.Expression(22, "IN", "ENTFACT.TYPEFAC IN ('T', 'A', 'F', 'M', 'B')"));
				WDDescRequeteWDR.Rubrique rubriqueTYPEFAC;
				expressionIN3.ajouterElement(rubriqueTYPEFAC=new WDDescRequeteWDR.Rubrique());
				rubriqueTYPEFAC.setNom("ENTFACT.TYPEFAC");
				rubriqueTYPEFAC.setAlias("TYPEFAC");
				rubriqueTYPEFAC.setNomFichier("ENTFACT");
				rubriqueTYPEFAC.setAliasFichier("ENTFACT");
				WDDescRequeteWDR.Literal littERALT2;
				// Each allowed TYPEFAC code is its own Literal child of the IN node, placed after
				// the column.
				expressionIN3.ajouterElement(littERALT2=new WDDescRequeteWDR.Literal());
				littERALT2.setValeur("T");
				littERALT2.setTypeWL(19);
				WDDescRequeteWDR.Literal littERALT3;
				expressionIN3.ajouterElement(littERALT3=new WDDescRequeteWDR.Literal());
				littERALT3.setValeur("A");
				littERALT3.setTypeWL(19);
				WDDescRequeteWDR.Literal littERALF4;
				expressionIN3.ajouterElement(littERALF4=new WDDescRequeteWDR.Literal());
				littERALF4.setValeur("F");
				littERALF4.setTypeWL(19);
				WDDescRequeteWDR.Literal littERALM5;
				expressionIN3.ajouterElement(littERALM5=new WDDescRequeteWDR.Literal());
				littERALM5.setValeur("M");
				littERALM5.setTypeWL(19);
				WDDescRequeteWDR.Literal littERALB6;
				expressionIN3.ajouterElement(littERALB6=new WDDescRequeteWDR.Literal());
				littERALB6.setValeur("B");
				littERALB6.setTypeWL(19);
				// NB_EXPRESSIONS_IN equals the number of Literal children above, five. Adding or
				// removing a code means changing this count and the SQL text as well.
				expressionIN3.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN, "5");
				expressionIN3.ajouterOption(EWDOptionRequete.NOT_IN, "0");

		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(whereWHERE02);


		// The returned root carries the Select, From and Where clauses. There is no ORDER BY, as a
		// SUM without GROUP BY yields a single row.
		return (WDDescRequeteWDR.Requete) requeteWHERE01;
	}
}

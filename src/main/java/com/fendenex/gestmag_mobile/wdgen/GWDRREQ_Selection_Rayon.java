/*
 * Describes one fixed query as a tree for the WDDescRequeteWDR base class: it selects LIB40CC and
 * CFAM from FAMILLE rows whose CFAM contains the ParamCFAM value. The accessors give the resource
 * and logical names, the single table and the SQL text, while initArbre rebuilds that same SQL as
 * Select, From and Where nodes and returns their root.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête wdr : REQ_Selection_Rayon
 */
public class GWDRREQ_Selection_Rayon extends WDDescRequeteWDR
{

    @Override
	public String getNomFichierWDR()
	{
		// Same text as the raw resource name that getIdWDR returns.
		return "req_selection_rayon";
	}

	@Override
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_selection_rayon;
	}

    @Override
	public String getNomLogique()
	{
		return "REQ_Selection_Rayon";
	}

    @Override
	public String getNomFichier(int indice)
	{
		// Only index 0 names a table, since the query reads FAMILLE alone; any other index gives
		// null.
		switch (indice)
		{
		case 0:
			return "FAMILLE";
		}
		return null;
	}
	
	@Override
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
		case 0:
			return "FAMILLE";
		}
		return null;
	}

    @Override
	public String getCodeSQLOriginal()
	{
		// Placeholders such as {ParamCFAM#0} mark numbered parameters. The % signs around the
		// placeholder make the LIKE a contains match, so ParamCFAM "12" would match CFAM values
		// "12", "A12" or "X12Y".
		return " SELECT  FAMILLE.LIB40CC AS LIB40CC,	 FAMILLE.CFAM AS CFAM  FROM  FAMILLE  WHERE   FAMILLE.CFAM LIKE %{ParamCFAM#0}%"; 
	}

	@Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// ----- Select -----

		WDDescRequeteWDR.Select selectSELECT = new WDDescRequeteWDR.Select();
		selectSELECT.setType(1);


			WDDescRequeteWDR.Rubrique rubriqueLIB40CC;
			// Each SELECT column is a Rubrique that names both the column and its table, with an
			// alias equal to the column name.
			selectSELECT.ajouterElement(rubriqueLIB40CC=new WDDescRequeteWDR.Rubrique());
			rubriqueLIB40CC.setNom("LIB40CC");
			rubriqueLIB40CC.setAlias("LIB40CC");
			rubriqueLIB40CC.setNomFichier("FAMILLE");
			rubriqueLIB40CC.setAliasFichier("FAMILLE");
			WDDescRequeteWDR.Rubrique rubriqueCFAM;
			selectSELECT.ajouterElement(rubriqueCFAM=new WDDescRequeteWDR.Rubrique());
			rubriqueCFAM.setNom("CFAM");
			rubriqueCFAM.setAlias("CFAM");
			rubriqueCFAM.setNomFichier("FAMILLE");
			rubriqueCFAM.setAliasFichier("FAMILLE");

		// ----- From -----

		WDDescRequeteWDR.From fromFROM = new WDDescRequeteWDR.From();


			WDDescRequeteWDR.Fichier fichierFAMILLE;
			fromFROM.ajouterElement(fichierFAMILLE=new WDDescRequeteWDR.Fichier());
			fichierFAMILLE.setNom("FAMILLE");
			fichierFAMILLE.setAlias("FAMILLE");

		// ----- Requete -----

		WDDescRequeteWDR.Requete requeteWHERE01 = new WDDescRequeteWDR.Requete(1);
		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(selectSELECT);
		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(fromFROM);


		// ----- Where -----

		WDDescRequeteWDR.Where whereWHERE02 = new WDDescRequeteWDR.Where();


			// ----- Expression-01 -----

			WDDescRequeteWDR.Expression expressionLIKE01;
			// The WHERE condition is a single LIKE node. Its options agree with the %...% pattern:
			// only the contains flag is 1, and the match is neither case sensitive nor negated.
			whereWHERE02.ajouterElement(expressionLIKE01=new WDDescRequeteWDR.Expression(32, "LIKE", "FAMILLE.CFAM LIKE %{ParamCFAM}%"));
			expressionLIKE01.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
			expressionLIKE01.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
			expressionLIKE01.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
			expressionLIKE01.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
			expressionLIKE01.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
			expressionLIKE01.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

				WDDescRequeteWDR.Rubrique rubriqueCFAM2;
				// The LIKE node's operands are added in order: first the table-qualified column,
				// then the ParamCFAM parameter.
				expressionLIKE01.ajouterElement(rubriqueCFAM2=new WDDescRequeteWDR.Rubrique());
				rubriqueCFAM2.setNom("FAMILLE.CFAM");
				rubriqueCFAM2.setAlias("CFAM");
				rubriqueCFAM2.setNomFichier("FAMILLE");
				rubriqueCFAM2.setAliasFichier("FAMILLE");
				WDDescRequeteWDR.Parametre parametreParamCFAM;
				expressionLIKE01.ajouterElement(parametreParamCFAM=new WDDescRequeteWDR.Parametre());
				parametreParamCFAM.setNom("ParamCFAM");

		((WDDescRequeteWDR.Requete) requeteWHERE01).ajouterClause(whereWHERE02);


		// The root holds the Select, From and Where clauses, added in the order they appear in the
		// SQL text.
		return (WDDescRequeteWDR.Requete) requeteWHERE01;
	}
}

/*
 * Describes one stored query over the CHEQUE_CADEAU file. It selects fifteen columns, keeps rows
 * whose state, type and client equal three parameters, and sorts them by CODE_CHEQUE. initArbre
 * builds the query as a tree of Select, From, Where and OrderBy clauses. The other overrides
 * return the query's logical name, its raw resource id and file name, the name and alias of its
 * single file by index, and the same query as SQL text. The tree and the SQL text must be kept in
 * step by hand, since neither is derived from the other.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRecheche_Cheque_cadeau_en_cours extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "Recheche_Cheque_cadeau_en_cours";
	}

	/**
	 * Builds a new tree on each call and adds the clauses in SQL order: Select, From, Where, then
	 * OrderBy.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Columns are added in the same order as in the SQL text, so a column's position here
		// matches its position in the result. Each item names both the column and its file, using
		// the file's own name as alias.
		Select clause1 = new Select();
		clause1.setType(1);
		Rubrique elem1 = new Rubrique();
		elem1.setNom("DATE");
		elem1.setAlias("DATE");
		elem1.setNomFichier("CHEQUE_CADEAU");
		elem1.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem1);
		Rubrique elem3 = new Rubrique();
		elem3.setNom("CODE_CHEQUE");
		elem3.setAlias("CODE_CHEQUE");
		elem3.setNomFichier("CHEQUE_CADEAU");
		elem3.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem3);
		Rubrique elem5 = new Rubrique();
		elem5.setNom("CCLIENT");
		elem5.setAlias("CCLIENT");
		elem5.setNomFichier("CHEQUE_CADEAU");
		elem5.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem5);
		Rubrique elem7 = new Rubrique();
		elem7.setNom("VALEUR_CHEQUE");
		elem7.setAlias("VALEUR_CHEQUE");
		elem7.setNomFichier("CHEQUE_CADEAU");
		elem7.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem7);
		Rubrique elem9 = new Rubrique();
		elem9.setNom("INFO_DOCUMENT");
		elem9.setAlias("INFO_DOCUMENT");
		elem9.setNomFichier("CHEQUE_CADEAU");
		elem9.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem9);
		Rubrique elem11 = new Rubrique();
		elem11.setNom("DATEACHAT");
		elem11.setAlias("DATEACHAT");
		elem11.setNomFichier("CHEQUE_CADEAU");
		elem11.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem11);
		Rubrique elem13 = new Rubrique();
		elem13.setNom("FICHE_ACHAT");
		elem13.setAlias("FICHE_ACHAT");
		elem13.setNomFichier("CHEQUE_CADEAU");
		elem13.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem13);
		Rubrique elem15 = new Rubrique();
		elem15.setNom("QTE_MOIS");
		elem15.setAlias("QTE_MOIS");
		elem15.setNomFichier("CHEQUE_CADEAU");
		elem15.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem15);
		Rubrique elem17 = new Rubrique();
		elem17.setNom("DATE_VALIDITE");
		elem17.setAlias("DATE_VALIDITE");
		elem17.setNomFichier("CHEQUE_CADEAU");
		elem17.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem17);
		Rubrique elem19 = new Rubrique();
		elem19.setNom("IMP");
		elem19.setAlias("IMP");
		elem19.setNomFichier("CHEQUE_CADEAU");
		elem19.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem19);
		Rubrique elem21 = new Rubrique();
		elem21.setNom("Etat_CHEQUE");
		elem21.setAlias("Etat_CHEQUE");
		elem21.setNomFichier("CHEQUE_CADEAU");
		elem21.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem21);
		Rubrique elem23 = new Rubrique();
		elem23.setNom("DATEVENTE");
		elem23.setAlias("DATEVENTE");
		elem23.setNomFichier("CHEQUE_CADEAU");
		elem23.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem23);
		Rubrique elem25 = new Rubrique();
		elem25.setNom("FICHE");
		elem25.setAlias("FICHE");
		elem25.setNomFichier("CHEQUE_CADEAU");
		elem25.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem25);
		Rubrique elem27 = new Rubrique();
		elem27.setNom("IDCHEQUE_CADEAUX");
		elem27.setAlias("IDCHEQUE_CADEAUX");
		elem27.setNomFichier("CHEQUE_CADEAU");
		elem27.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem27);
		Rubrique elem29 = new Rubrique();
		elem29.setNom("TYPE_CHEQUE");
		elem29.setAlias("TYPE_CHEQUE");
		elem29.setNomFichier("CHEQUE_CADEAU");
		elem29.setAliasFichier("CHEQUE_CADEAU");
		clause1.ajouterElement(elem29);
		// Only one file is read, so this single Fichier matches index 0 in getNomFichier and
		// getAliasFichier.
		From clause31 = new From();
		Fichier elem33 = new Fichier();
		elem33.setNom("CHEQUE_CADEAU");
		elem33.setAlias("CHEQUE_CADEAU");
		clause31.ajouterElement(elem33);
		Requete requete0 = new Requete(1);
		requete0.ajouterClause(clause1);
		requete0.ajouterClause(clause31);
		// The outer AND joins the state-and-type pair below to the client test. The tree is
		// therefore nested as (Etat_CHEQUE AND TYPE_CHEQUE) AND CCLIENT, even though the text
		// shows a flat chain of three tests.
		Expression clause37 = new Expression(24, "AND", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}\r\n	AND	CHEQUE_CADEAU.TYPE_CHEQUE = {Param_type}\r\n	AND	CHEQUE_CADEAU.CCLIENT = {ParamCCLIENT}");
		Expression clause39 = new Expression(24, "AND", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}\r\n	AND	CHEQUE_CADEAU.TYPE_CHEQUE = {Param_type}");
		// Each comparison holds the column item first and the Parametre second. The parameter name
		// must match the braced placeholder in the expression text, here Param_Etat.
		Expression element40 = new Expression(9, "=", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}");
		Rubrique clause42 = new Rubrique();
		clause42.setNom("CHEQUE_CADEAU.Etat_CHEQUE");
		clause42.setAlias("Etat_CHEQUE");
		clause42.setNomFichier("CHEQUE_CADEAU");
		clause42.setAliasFichier("CHEQUE_CADEAU");
		element40.ajouterElement(clause42);
		Parametre parametre41 = new Parametre();
		parametre41.setNom("Param_Etat");
		element40.ajouterElement(parametre41);
		clause39.ajouterElement(element40);
		Expression element43 = new Expression(9, "=", "CHEQUE_CADEAU.TYPE_CHEQUE = {Param_type}");
		Rubrique clause45 = new Rubrique();
		clause45.setNom("CHEQUE_CADEAU.TYPE_CHEQUE");
		clause45.setAlias("TYPE_CHEQUE");
		clause45.setNomFichier("CHEQUE_CADEAU");
		clause45.setAliasFichier("CHEQUE_CADEAU");
		element43.ajouterElement(clause45);
		Parametre parametre44 = new Parametre();
		parametre44.setNom("Param_type");
		element43.ajouterElement(parametre44);
		clause39.ajouterElement(element43);
		// The inner pair is attached only after both of its comparisons are filled in, and it is
		// attached before the client test. This keeps the operands in the same left-to-right order
		// as the text.
		clause37.ajouterElement(clause39);
		Expression element46 = new Expression(9, "=", "CHEQUE_CADEAU.CCLIENT = {ParamCCLIENT}");
		Rubrique clause48 = new Rubrique();
		clause48.setNom("CHEQUE_CADEAU.CCLIENT");
		clause48.setAlias("CCLIENT");
		clause48.setNomFichier("CHEQUE_CADEAU");
		clause48.setAliasFichier("CHEQUE_CADEAU");
		element46.ajouterElement(clause48);
		Parametre parametre47 = new Parametre();
		// This name has no underscore, unlike Param_Etat and Param_type, so callers must pass it
		// exactly as ParamCCLIENT.
		parametre47.setNom("ParamCCLIENT");
		element46.ajouterElement(parametre47);
		clause37.ajouterElement(element46);
		// The Where clause wraps only the outer AND, which is the root of the whole condition.
		Where where36 = new Where();
		where36.ajouterElement(clause37);
		requete0.ajouterClause(where36);
		// The sort uses the selected CODE_CHEQUE column. The SQL text gives the direction as ASC.
		OrderBy clause50 = new OrderBy();
		Rubrique element52 = new Rubrique();
		element52.setNom("CODE_CHEQUE");
		element52.setAlias("CODE_CHEQUE");
		element52.setNomFichier("CHEQUE_CADEAU");
		element52.setAliasFichier("CHEQUE_CADEAU");
		element52.ajouterOption(EWDOptionRequete.TRI, "0");
		element52.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		clause50.ajouterElement(element52);
		requete0.ajouterClause(clause50);
		return requete0;
	}

	@Override
	public int getIdWDR()
	{
		// Points to the raw resource generated for this query. Its name matches the string
		// returned by getNomFichierWDR.
		return com.fendenex.gestmag_mobile.R.raw.recheche_cheque_cadeau_en_cours;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "recheche_cheque_cadeau_en_cours";
	}

	@Override
	public String getNomFichier(int indice)
	{
		// Only index 0 exists because the query reads one file. Any other index, including
		// negative ones, falls through to null.
		switch(indice)
		{
			case 0 : return "CHEQUE_CADEAU";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int indice)
	{
		// Follows the same index rule as getNomFichier; the alias is identical to the file name.
		switch(indice)
		{
			case 0 : return "CHEQUE_CADEAU";
		}
		return null;
	}
	
	@Override
	public String getCodeSQLOriginal() {		
		// The placeholders are numbered #0, #1 and #2 for state, type and client, which is the
		// order the conditions appear in the Where tree.
		return " SELECT  CHEQUE_CADEAU.DATE AS DATE,	 CHEQUE_CADEAU.CODE_CHEQUE AS CODE_CHEQUE,	 CHEQUE_CADEAU.CCLIENT AS CCLIENT,	 CHEQUE_CADEAU.VALEUR_CHEQUE AS VALEUR_CHEQUE,	 CHEQUE_CADEAU.INFO_DOCUMENT AS INFO_DOCUMENT,	 CHEQUE_CADEAU.DATEACHAT AS DATEACHAT,	 CHEQUE_CADEAU.FICHE_ACHAT AS FICHE_ACHAT,	 CHEQUE_CADEAU.QTE_MOIS AS QTE_MOIS,	 CHEQUE_CADEAU.DATE_VALIDITE AS DATE_VALIDITE,	 CHEQUE_CADEAU.IMP AS IMP,	 CHEQUE_CADEAU.Etat_CHEQUE AS Etat_CHEQUE,	 CHEQUE_CADEAU.DATEVENTE AS DATEVENTE,	 CHEQUE_CADEAU.FICHE AS FICHE,	 CHEQUE_CADEAU.IDCHEQUE_CADEAUX AS IDCHEQUE_CADEAUX,	 CHEQUE_CADEAU.TYPE_CHEQUE AS TYPE_CHEQUE  FROM  CHEQUE_CADEAU  WHERE   CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat#0} AND	CHEQUE_CADEAU.TYPE_CHEQUE = {Param_type#1} AND	CHEQUE_CADEAU.CCLIENT = {ParamCCLIENT#2}  ORDER BY  CODE_CHEQUE ASC"; }

	

}

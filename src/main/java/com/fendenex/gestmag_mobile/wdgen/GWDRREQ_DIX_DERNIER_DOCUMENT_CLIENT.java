/*
 * Describes a query that returns the ten latest ENTFACT rows for one customer key. It selects five
 * columns, filters on CLCLEUNIK equal to a named parameter, sorts by DATE descending and limits
 * the row count. initArbre rebuilds that statement as a clause tree that mirrors
 * getCodeSQLOriginal. The tree holds only the parameter's name, ParamCLCLEUNIK, not its value.
 * Text and tree must be edited together.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRREQ_DIX_DERNIER_DOCUMENT_CLIENT extends WDDescRequeteWDR
{

	public String getNomFichierWDR()
	{
		return "req_dix_dernier_document_client";
	}


	public String getCodeSQLOriginal()
	{
		return " SELECT TOP 10  ENTFACT.FICHE AS FICHE,\t ENTFACT.TYPEFAC AS TYPEFAC,\t ENTFACT.DATE AS DATE,\t ENTFACT.MTTC AS MTTC,\t ENTFACT.CLCLEUNIK AS CLCLEUNIK  FROM  ENTFACT  WHERE   ENTFACT.CLCLEUNIK = {ParamCLCLEUNIK#0}  ORDER BY  DATE DESC";
	}

	public String getAliasFichier(int nNumFichier)
	{
		switch(nNumFichier)
		{
		case 0:
			return "ENTFACT";
		}
		return null;
	}

	/**
	 * Uses the same single-file mapping as the alias lookup: index 0 gives ENTFACT, and any other
	 * index gives null.
	 */
	public String getNomFichier(int nNumFichier)
	{
		switch(nNumFichier)
		{
		case 0:
			return "ENTFACT";
		}
		return null;
	}
	
	public int getIdWDR()
	{
		return com.fendenex.gestmag_mobile.R.raw.req_dix_dernier_document_client;
	}


	public Requete initArbre() throws WDInvalidSQLException
	{
		Select selectWL1 = new Select();
		selectWL1.setType(1);
		// Select-list columns use bare names such as FICHE. The WHERE column below uses the
		// qualified name ENTFACT.CLCLEUNIK, matching how each is written in the SQL text.
		Rubrique rubWL2 = new Rubrique();
		rubWL2.setNom("FICHE");
		rubWL2.setAlias("FICHE");
		rubWL2.setNomFichier("ENTFACT");
		rubWL2.setAliasFichier("ENTFACT");
		selectWL1.ajouterElement(rubWL2);
		Rubrique rubWL3 = new Rubrique();
		rubWL3.setNom("TYPEFAC");
		rubWL3.setAlias("TYPEFAC");
		rubWL3.setNomFichier("ENTFACT");
		rubWL3.setAliasFichier("ENTFACT");
		selectWL1.ajouterElement(rubWL3);
		Rubrique rubWL4 = new Rubrique();
		rubWL4.setNom("DATE");
		rubWL4.setAlias("DATE");
		rubWL4.setNomFichier("ENTFACT");
		rubWL4.setAliasFichier("ENTFACT");
		selectWL1.ajouterElement(rubWL4);
		Rubrique rubWL5 = new Rubrique();
		rubWL5.setNom("MTTC");
		rubWL5.setAlias("MTTC");
		rubWL5.setNomFichier("ENTFACT");
		rubWL5.setAliasFichier("ENTFACT");
		selectWL1.ajouterElement(rubWL5);
		Rubrique rubWL6 = new Rubrique();
		rubWL6.setNom("CLCLEUNIK");
		rubWL6.setAlias("CLCLEUNIK");
		rubWL6.setNomFichier("ENTFACT");
		rubWL6.setAliasFichier("ENTFACT");
		selectWL1.ajouterElement(rubWL6);
		From fromWL7 = new From();
		Fichier filWL8 = new Fichier();
		filWL8.setNom("ENTFACT");
		filWL8.setAlias("ENTFACT");
		fromWL7.ajouterElement(filWL8);
		Requete requeteWL0 = new Requete(1);
		requeteWL0.ajouterClause(selectWL1);
		requeteWL0.ajouterClause(fromWL7);
		// The display text drops the #0 suffix seen in getCodeSQLOriginal. The Parametre node
		// below carries the name, so renaming the parameter means changing the SQL text, this text
		// and setNom.
		Expression expWL10 = new Expression(9, "=", "ENTFACT.CLCLEUNIK = {ParamCLCLEUNIK}");
		Rubrique rubWL11 = new Rubrique();
		rubWL11.setNom("ENTFACT.CLCLEUNIK");
		rubWL11.setAlias("CLCLEUNIK");
		rubWL11.setNomFichier("ENTFACT");
		rubWL11.setAliasFichier("ENTFACT");
		expWL10.ajouterElement(rubWL11);
		Parametre paramWL12 = new Parametre();
		paramWL12.setNom("ParamCLCLEUNIK");
		expWL10.ajouterElement(paramWL12);
		Where whereWL9 = new Where();
		whereWL9.ajouterElement(expWL10);
		requeteWL0.ajouterClause(whereWL9);
		// Sorting uses a fresh DATE column node with its own sort options instead of reusing
		// rubWL4. The selected column and the sort column are therefore separate objects.
		OrderBy orderByWL13 = new OrderBy();
		Rubrique rubWL14 = new Rubrique();
		rubWL14.setNom("DATE");
		rubWL14.setAlias("DATE");
		rubWL14.setNomFichier("ENTFACT");
		rubWL14.setAliasFichier("ENTFACT");
		rubWL14.ajouterOption(EWDOptionRequete.TRI, "1");
		rubWL14.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderByWL13.ajouterElement(rubWL14);
		requeteWL0.ajouterClause(orderByWL13);
		// The limit of 10 rows from offset 0 corresponds to TOP 10 in the SQL text. It is added
		// after the ORDER BY clause, and in SQL, TOP takes its rows from the sorted result.
		Limit limitWL15 = new Limit();
		limitWL15.setType(1);
		limitWL15.setNbEnregs(10);
		limitWL15.setOffset(0);
		requeteWL0.ajouterClause(limitWL15);
		return requeteWL0;
	}


	/**
	 * The logical name is in upper case, while getNomFichierWDR and the raw resource use the
	 * lower-case form.
	 */
	public String getNomLogique()
	{
		return "REQ_DIX_DERNIER_DOCUMENT_CLIENT";
	}

}

/*
 * Describes a query on the single table ENTFACT as a tree of query nodes. The query returns nine
 * columns for rows whose TYPEFAC is the fixed value 'T' and whose DATE equals the caller's
 * Param_date_caisse, ordered by FICHE. initArbre builds the Select, From, Where and OrderBy
 * clauses, and getCodeSQLOriginal holds the same query as SQL text, so the two must be kept in
 * step. The other overrides return constant names and ids for the query and its one table.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRecherche_Tous_Document_Vente extends WDDescRequeteWDR
{
	/**
	 * Builds a new tree on every call. Each column node names ENTFACT as both its file and its
	 * file alias.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The nine columns are added in result order, from FICHE (mcol0) to Document_Annule
		// (mcol8), matching the SELECT list in getCodeSQLOriginal.
		Select mclause0 = new Select();
		mclause0.setType(1);
		
		Rubrique mcol0 = new Rubrique();
		mcol0.setNom("FICHE");
		mcol0.setAlias("FICHE");
		mcol0.setNomFichier("ENTFACT");
		mcol0.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol0);
		
		Rubrique mcol1 = new Rubrique();
		mcol1.setNom("TYPEFAC");
		mcol1.setAlias("TYPEFAC");
		mcol1.setNomFichier("ENTFACT");
		mcol1.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol1);
		
		Rubrique mcol2 = new Rubrique();
		mcol2.setNom("DATE");
		mcol2.setAlias("DATE");
		mcol2.setNomFichier("ENTFACT");
		mcol2.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol2);
		
		Rubrique mcol3 = new Rubrique();
		mcol3.setNom("LIB40CC");
		mcol3.setAlias("LIB40CC");
		mcol3.setNomFichier("ENTFACT");
		mcol3.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol3);
		
		Rubrique mcol4 = new Rubrique();
		mcol4.setNom("MTTC");
		mcol4.setAlias("MTTC");
		mcol4.setNomFichier("ENTFACT");
		mcol4.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol4);
		
		Rubrique mcol5 = new Rubrique();
		mcol5.setNom("Date_heure");
		mcol5.setAlias("Date_heure");
		mcol5.setNomFichier("ENTFACT");
		mcol5.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol5);
		
		Rubrique mcol6 = new Rubrique();
		mcol6.setNom("EFFACE_VERS_AVOIR");
		mcol6.setAlias("EFFACE_VERS_AVOIR");
		mcol6.setNomFichier("ENTFACT");
		mcol6.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol6);
		
		Rubrique mcol7 = new Rubrique();
		mcol7.setNom("DATE_EFFACE_VERS_AVOIR");
		mcol7.setAlias("DATE_EFFACE_VERS_AVOIR");
		mcol7.setNomFichier("ENTFACT");
		mcol7.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol7);
		
		Rubrique mcol8 = new Rubrique();
		mcol8.setNom("Document_Annule");
		mcol8.setAlias("Document_Annule");
		mcol8.setNomFichier("ENTFACT");
		mcol8.setAliasFichier("ENTFACT");
		mclause0.ajouterElement(mcol8);
		
		From mclause1 = new From();
		Fichier mclause1_1 = new Fichier();
		mclause1_1.setNom("ENTFACT");
		mclause1_1.setAlias("ENTFACT");
		mclause1.ajouterElement(mclause1_1);
		
		// Clauses are attached in SQL order: Select, From, then Where and OrderBy once they are
		// built.
		Requete mrequete = new Requete(1);
		mrequete.ajouterClause(mclause0);
		mrequete.ajouterClause(mclause1);
		
		Where mclause2 = new Where();
		// With only two tests, the tree has one AND node with two leaves, TYPEFAC = 'T' and DATE =
		// Param_date_caisse, and no inner AND.
		Expression mclause2_1 = new Expression(24, "AND", "ENTFACT.TYPEFAC = 'T'\r\n\tAND\tENTFACT.DATE = {Param_date_caisse}");
		Expression mclause2_1_1 = new Expression(9, "=", "ENTFACT.TYPEFAC = 'T'");
		Rubrique mclause2_1_1_1 = new Rubrique();
		mclause2_1_1_1.setNom("ENTFACT.TYPEFAC");
		mclause2_1_1_1.setAlias("TYPEFAC");
		mclause2_1_1_1.setNomFichier("ENTFACT");
		mclause2_1_1_1.setAliasFichier("ENTFACT");
		mclause2_1_1.ajouterElement(mclause2_1_1_1);
		// The type is the constant "T", so the date is the only value a caller supplies.
		Literal mclause2_1_1_2 = new Literal();
		mclause2_1_1_2.setValeur("T");
		mclause2_1_1_2.setTypeWL(19);
		mclause2_1_1.ajouterElement(mclause2_1_1_2);
		mclause2_1.ajouterElement(mclause2_1_1);
		Expression mclause2_1_2 = new Expression(9, "=", "ENTFACT.DATE = {Param_date_caisse}");
		Rubrique mclause2_1_2_1 = new Rubrique();
		mclause2_1_2_1.setNom("ENTFACT.DATE");
		mclause2_1_2_1.setAlias("DATE");
		mclause2_1_2_1.setNomFichier("ENTFACT");
		mclause2_1_2_1.setAliasFichier("ENTFACT");
		mclause2_1_2.ajouterElement(mclause2_1_2_1);
		// This is the only parameter, so it is tagged #0 in getCodeSQLOriginal.
		Parametre mclause2_1_2_2 = new Parametre();
		mclause2_1_2_2.setNom("Param_date_caisse");
		mclause2_1_2.ajouterElement(mclause2_1_2_2);
		mclause2_1.ajouterElement(mclause2_1_2);
		mclause2.ajouterElement(mclause2_1);
		mrequete.ajouterClause(mclause2);
		
		// The single sort key is FICHE. Its INDEX_RUB value 0 matches FICHE's position as the
		// first Select column, and getCodeSQLOriginal states the ordering as DESC.
		OrderBy mclause3 = new OrderBy();
		Rubrique mcol9 = new Rubrique();
		mcol9.setNom("FICHE");
		mcol9.setAlias("FICHE");
		mcol9.setNomFichier("ENTFACT");
		mcol9.setAliasFichier("ENTFACT");
		mcol9.ajouterOption(EWDOptionRequete.TRI, "1");
		mcol9.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		mclause3.ajouterElement(mcol9);
		mrequete.ajouterClause(mclause3);
		
		return (mrequete);
	}
	
	/**
	 * Only index 0 maps to the table. Any other index returns null.
	 */
	@Override
	public String getAliasFichier(int vi_indiceTable)
	{
		switch(vi_indiceTable)
		{
			case 0 : return ("ENTFACT");
		}
		return (null);
	}
	
	@Override
	public String getNomLogique()
	{
		return ("Recherche_Tous_Document_Vente");
	}
	
	/**
	 * Returns the generated raw resource id, whose name matches getNomFichierWDR.
	 */
	@Override
	public int getIdWDR()
	{
		return (com.fendenex.gestmag_mobile.R.raw.recherche_tous_document_vente);
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return ("recherche_tous_document_vente");
	}
	
	@Override
	public String getNomFichier(int vi_indiceTable)
	{
		switch(vi_indiceTable)
		{
			case 0 : return ("ENTFACT");
		}
		return (null);
	}
	
	
	/**
	 * The date placeholder is numbered #0, and the text ends with the same FICHE ordering that
	 * initArbre builds.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return (" SELECT  ENTFACT.FICHE AS FICHE,\t"
				+ " ENTFACT.TYPEFAC AS TYPEFAC,\t"
				+ " ENTFACT.DATE AS DATE,\t"
				+ " ENTFACT.LIB40CC AS LIB40CC,\t"
				+ " ENTFACT.MTTC AS MTTC,\t"
				+ " ENTFACT.Date_heure AS Date_heure,\t"
				+ " ENTFACT.EFFACE_VERS_AVOIR AS EFFACE_VERS_AVOIR,\t"
				+ " ENTFACT.DATE_EFFACE_VERS_AVOIR AS DATE_EFFACE_VERS_AVOIR,\t"
				+ " ENTFACT.Document_Annule AS Document_Annule  FROM  ENTFACT "
				+ " WHERE   ENTFACT.TYPEFAC = 'T' "
				+ "AND\tENTFACT.DATE = {Param_date_caisse#0} "
				+ " ORDER BY  FICHE DESC");
	}
	
	
}

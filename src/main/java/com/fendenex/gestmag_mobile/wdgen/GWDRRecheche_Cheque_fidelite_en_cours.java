/*
 * Describes a query on the single table CHEQUE_CADEAU as a tree of query nodes. The query returns
 * fifteen columns for rows whose Etat_CHEQUE and CCLIENT equal two caller-supplied parameters and
 * whose TYPE_CHEQUE is the fixed value 'F', sorted by CODE_CHEQUE. initArbre builds the Select,
 * From, Where and OrderBy clauses and attaches them to one Requete. getCodeSQLOriginal returns the
 * same query as SQL text, so a change to one must be mirrored in the other. The remaining
 * overrides return constants: the logical name, the raw resource id and file name, and the name
 * and alias of the one table.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class holds no fields, so each method either builds new objects or returns constant values.
 */
public class GWDRRecheche_Cheque_fidelite_en_cours extends WDDescRequeteWDR
{
	/**
	 * Builds a new tree on every call. Each Rubrique sets its name and alias to the same column,
	 * and its file name and file alias to CHEQUE_CADEAU, because the query uses only one table and
	 * no renaming.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The order of the ajouterElement calls below is the order of the result columns, from
		// DATE (mcol0) to TYPE_CHEQUE (mcol14). It matches the SELECT list in getCodeSQLOriginal.
		Select mclause0 = new Select();
		mclause0.setType(1);
		
		Rubrique mcol0 = new Rubrique();
		mcol0.setNom("DATE");
		mcol0.setAlias("DATE");
		mcol0.setNomFichier("CHEQUE_CADEAU");
		mcol0.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol0);
		
		Rubrique mcol1 = new Rubrique();
		mcol1.setNom("CODE_CHEQUE");
		mcol1.setAlias("CODE_CHEQUE");
		mcol1.setNomFichier("CHEQUE_CADEAU");
		mcol1.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol1);
		
		Rubrique mcol2 = new Rubrique();
		mcol2.setNom("CCLIENT");
		mcol2.setAlias("CCLIENT");
		mcol2.setNomFichier("CHEQUE_CADEAU");
		mcol2.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol2);
		
		Rubrique mcol3 = new Rubrique();
		mcol3.setNom("VALEUR_CHEQUE");
		mcol3.setAlias("VALEUR_CHEQUE");
		mcol3.setNomFichier("CHEQUE_CADEAU");
		mcol3.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol3);
		
		Rubrique mcol4 = new Rubrique();
		mcol4.setNom("INFO_DOCUMENT");
		mcol4.setAlias("INFO_DOCUMENT");
		mcol4.setNomFichier("CHEQUE_CADEAU");
		mcol4.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol4);
		
		Rubrique mcol5 = new Rubrique();
		mcol5.setNom("DATEACHAT");
		mcol5.setAlias("DATEACHAT");
		mcol5.setNomFichier("CHEQUE_CADEAU");
		mcol5.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol5);
		
		Rubrique mcol6 = new Rubrique();
		mcol6.setNom("FICHE_ACHAT");
		mcol6.setAlias("FICHE_ACHAT");
		mcol6.setNomFichier("CHEQUE_CADEAU");
		mcol6.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol6);
		
		Rubrique mcol7 = new Rubrique();
		mcol7.setNom("QTE_MOIS");
		mcol7.setAlias("QTE_MOIS");
		mcol7.setNomFichier("CHEQUE_CADEAU");
		mcol7.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol7);
		
		Rubrique mcol8 = new Rubrique();
		mcol8.setNom("DATE_VALIDITE");
		mcol8.setAlias("DATE_VALIDITE");
		mcol8.setNomFichier("CHEQUE_CADEAU");
		mcol8.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol8);
		
		Rubrique mcol9 = new Rubrique();
		mcol9.setNom("IMP");
		mcol9.setAlias("IMP");
		mcol9.setNomFichier("CHEQUE_CADEAU");
		mcol9.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol9);
		
		Rubrique mcol10 = new Rubrique();
		mcol10.setNom("Etat_CHEQUE");
		mcol10.setAlias("Etat_CHEQUE");
		mcol10.setNomFichier("CHEQUE_CADEAU");
		mcol10.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol10);
		
		Rubrique mcol11 = new Rubrique();
		mcol11.setNom("DATEVENTE");
		mcol11.setAlias("DATEVENTE");
		mcol11.setNomFichier("CHEQUE_CADEAU");
		mcol11.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol11);
		
		Rubrique mcol12 = new Rubrique();
		mcol12.setNom("FICHE");
		mcol12.setAlias("FICHE");
		mcol12.setNomFichier("CHEQUE_CADEAU");
		mcol12.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol12);
		
		Rubrique mcol13 = new Rubrique();
		mcol13.setNom("IDCHEQUE_CADEAUX");
		mcol13.setAlias("IDCHEQUE_CADEAUX");
		mcol13.setNomFichier("CHEQUE_CADEAU");
		mcol13.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol13);
		
		Rubrique mcol14 = new Rubrique();
		mcol14.setNom("TYPE_CHEQUE");
		mcol14.setAlias("TYPE_CHEQUE");
		mcol14.setNomFichier("CHEQUE_CADEAU");
		mcol14.setAliasFichier("CHEQUE_CADEAU");
		mclause0.ajouterElement(mcol14);
		
		// The From clause names one table, the same one that getNomFichier and getAliasFichier map
		// at index 0.
		From mclause1 = new From();
		Fichier mclause1_1 = new Fichier();
		mclause1_1.setNom("CHEQUE_CADEAU");
		mclause1_1.setAlias("CHEQUE_CADEAU");
		mclause1.ajouterElement(mclause1_1);
		
		// Select and From are attached first; Where and OrderBy are built afterwards and attached
		// in that order, which follows the clause order of the SQL text.
		Requete mrequete = new Requete(1);
		mrequete.ajouterClause(mclause0);
		mrequete.ajouterClause(mclause1);
		
		Where mclause2 = new Where();
		// The condition is a left-nested tree: the outer AND joins the inner AND (state test and
		// type test) with the client test, giving (Etat_CHEQUE = Param_Etat AND TYPE_CHEQUE = 'F')
		// AND CCLIENT = Param_cclient. Each node keeps the SQL fragment it covers.
		Expression mclause2_1 = new Expression(24, "AND", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}\r\n\tAND\tCHEQUE_CADEAU.TYPE_CHEQUE = 'F'\r\n\tAND\tCHEQUE_CADEAU.CCLIENT = {Param_cclient}");
		Expression mclause2_1_1 = new Expression(24, "AND", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}\r\n\tAND\tCHEQUE_CADEAU.TYPE_CHEQUE = 'F'");
		Expression mclause2_1_1_1 = new Expression(9, "=", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}");
		Rubrique mclause2_1_1_1_1 = new Rubrique();
		mclause2_1_1_1_1.setNom("CHEQUE_CADEAU.Etat_CHEQUE");
		mclause2_1_1_1_1.setAlias("Etat_CHEQUE");
		mclause2_1_1_1_1.setNomFichier("CHEQUE_CADEAU");
		mclause2_1_1_1_1.setAliasFichier("CHEQUE_CADEAU");
		mclause2_1_1_1.ajouterElement(mclause2_1_1_1_1);
		// Parameters are referred to by name. Param_Etat must match the name in
		// getCodeSQLOriginal, where it appears first and is tagged #0.
		Parametre mclause2_1_1_1_2 = new Parametre();
		mclause2_1_1_1_2.setNom("Param_Etat");
		mclause2_1_1_1.ajouterElement(mclause2_1_1_1_2);
		mclause2_1_1.ajouterElement(mclause2_1_1_1);
		Expression mclause2_1_1_2 = new Expression(9, "=", "CHEQUE_CADEAU.TYPE_CHEQUE = 'F'");
		Rubrique mclause2_1_1_2_1 = new Rubrique();
		mclause2_1_1_2_1.setNom("CHEQUE_CADEAU.TYPE_CHEQUE");
		mclause2_1_1_2_1.setAlias("TYPE_CHEQUE");
		mclause2_1_1_2_1.setNomFichier("CHEQUE_CADEAU");
		mclause2_1_1_2_1.setAliasFichier("CHEQUE_CADEAU");
		mclause2_1_1_2.ajouterElement(mclause2_1_1_2_1);
		// The type test compares against the constant "F" rather than a Parametre, so callers
		// supply only the state and the client.
		Literal mclause2_1_1_2_2 = new Literal();
		mclause2_1_1_2_2.setValeur("F");
		mclause2_1_1_2_2.setTypeWL(19);
		mclause2_1_1_2.ajouterElement(mclause2_1_1_2_2);
		mclause2_1_1.ajouterElement(mclause2_1_1_2);
		mclause2_1.ajouterElement(mclause2_1_1);
		Expression mclause2_1_2 = new Expression(9, "=", "CHEQUE_CADEAU.CCLIENT = {Param_cclient}");
		Rubrique mclause2_1_2_1 = new Rubrique();
		mclause2_1_2_1.setNom("CHEQUE_CADEAU.CCLIENT");
		mclause2_1_2_1.setAlias("CCLIENT");
		mclause2_1_2_1.setNomFichier("CHEQUE_CADEAU");
		mclause2_1_2_1.setAliasFichier("CHEQUE_CADEAU");
		mclause2_1_2.ajouterElement(mclause2_1_2_1);
		// Param_cclient is the second parameter in the text and is tagged #1 in
		// getCodeSQLOriginal.
		Parametre mclause2_1_2_2 = new Parametre();
		mclause2_1_2_2.setNom("Param_cclient");
		mclause2_1_2.ajouterElement(mclause2_1_2_2);
		mclause2_1.ajouterElement(mclause2_1_2);
		mclause2.ajouterElement(mclause2_1);
		mrequete.ajouterClause(mclause2);
		
		// There is a single sort key. Its INDEX_RUB value 1 matches CODE_CHEQUE's position in the
		// Select list counting from zero (mcol1), and getCodeSQLOriginal states the ordering as
		// ASC.
		OrderBy mclause3 = new OrderBy();
		Rubrique mcol15 = new Rubrique();
		mcol15.setNom("CODE_CHEQUE");
		mcol15.setAlias("CODE_CHEQUE");
		mcol15.setNomFichier("CHEQUE_CADEAU");
		mcol15.setAliasFichier("CHEQUE_CADEAU");
		mcol15.ajouterOption(EWDOptionRequete.TRI, "0");
		mcol15.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		mclause3.ajouterElement(mcol15);
		mrequete.ajouterClause(mclause3);
		
		return (mrequete);
	}
	
	/**
	 * Only table index 0 is mapped. Any other index falls through the switch and returns null.
	 */
	@Override
	public String getAliasFichier(int vi_indiceTable)
	{
		switch(vi_indiceTable)
		{
			case 0 : return ("CHEQUE_CADEAU");
		}
		return (null);
	}
	
	@Override
	public String getNomLogique()
	{
		return ("Recheche_Cheque_fidelite_en_cours");
	}
	
	/**
	 * Returns the id that the Android R class generates for the raw resource. Its name is the
	 * lowercased form of getNomLogique, as is getNomFichierWDR.
	 */
	@Override
	public int getIdWDR()
	{
		return (com.fendenex.gestmag_mobile.R.raw.recheche_cheque_fidelite_en_cours);
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return ("recheche_cheque_fidelite_en_cours");
	}
	
	/**
	 * Returns the same value as getAliasFichier because the table is not aliased. Indexes other
	 * than 0 return null.
	 */
	@Override
	public String getNomFichier(int vi_indiceTable)
	{
		switch(vi_indiceTable)
		{
			case 0 : return ("CHEQUE_CADEAU");
		}
		return (null);
	}
	
	
	/**
	 * The placeholders carry a #n suffix that numbers the parameters in order of appearance. The
	 * adjacent string literals are joined into one statement with tab and space separators.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return (" SELECT  CHEQUE_CADEAU.DATE AS DATE,\t"
				+ " CHEQUE_CADEAU.CODE_CHEQUE AS CODE_CHEQUE,\t"
				+ " CHEQUE_CADEAU.CCLIENT AS CCLIENT,\t"
				+ " CHEQUE_CADEAU.VALEUR_CHEQUE AS VALEUR_CHEQUE,\t"
				+ " CHEQUE_CADEAU.INFO_DOCUMENT AS INFO_DOCUMENT,\t"
				+ " CHEQUE_CADEAU.DATEACHAT AS DATEACHAT,\t"
				+ " CHEQUE_CADEAU.FICHE_ACHAT AS FICHE_ACHAT,\t"
				+ " CHEQUE_CADEAU.QTE_MOIS AS QTE_MOIS,\t"
				+ " CHEQUE_CADEAU.DATE_VALIDITE AS DATE_VALIDITE,\t"
				+ " CHEQUE_CADEAU.IMP AS IMP,\t"
				+ " CHEQUE_CADEAU.Etat_CHEQUE AS Etat_CHEQUE,\t"
				+ " CHEQUE_CADEAU.DATEVENTE AS DATEVENTE,\t"
				+ " CHEQUE_CADEAU.FICHE AS FICHE,\t"
				+ " CHEQUE_CADEAU.IDCHEQUE_CADEAUX AS IDCHEQUE_CADEAUX,\t"
				+ " CHEQUE_CADEAU.TYPE_CHEQUE AS TYPE_CHEQUE  FROM  CHEQUE_CADEAU "
				+ " WHERE   CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat#0} "
				+ "AND\tCHEQUE_CADEAU.TYPE_CHEQUE = 'F' "
				+ "AND\tCHEQUE_CADEAU.CCLIENT = {Param_cclient#1} "
				+ " ORDER BY  CODE_CHEQUE ASC");
	}
	
	
}

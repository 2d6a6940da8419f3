/*
 * Describes one read-only query over the CHEQUE_CADEAU file, in two forms: the SQL text and a
 * parsed tree built by initArbre. The query returns fourteen columns for rows whose Etat_CHEQUE
 * equals a runtime parameter and whose TYPE_CHEQUE is 'A', sorted by CODE_CHEQUE ascending. The
 * other methods give the raw resource id, the logical and file names, and the alias and file name
 * for each file position. The text and the tree state the same query, so a column, condition or
 * sort changed in one must be changed the same way in the other.
 */
package com.fendenex.gestmag_mobile.wdgen;

import com.fendenex.gestmag_mobile.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/*
 * Classe descriptrice de la requête WinDev 'Recherche_bon_avoir'
 */
public class GWDRRecherche_bon_avoir extends WDDescRequeteWDR
{
	@Override
	public int getIdWDR()
	{
		// Points at the compiled query resource; its raw resource name is the same string
		// getNomFichierWDR returns.
		return R.raw.recherche_bon_avoir;
	}

	@Override
	public String getNomLogique()
	{
		return "Recherche_bon_avoir";
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "recherche_bon_avoir";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The parameter appears here as {Param_Etat#0}, while the tree below names it Param_Etat,
		// so a renamed parameter must be changed in both places. ORDER BY uses the bare column
		// alias CODE_CHEQUE, not the file-qualified name.
		return " SELECT "+
				" CHEQUE_CADEAU.DATE AS DATE,	 "+
				"CHEQUE_CADEAU.CODE_CHEQUE AS CODE_CHEQUE,	 "+
				"CHEQUE_CADEAU.VALEUR_CHEQUE AS VALEUR_CHEQUE,	 "+
				"CHEQUE_CADEAU.INFO_DOCUMENT AS INFO_DOCUMENT,	 "+
				"CHEQUE_CADEAU.DATEACHAT AS DATEACHAT,	 "+
				"CHEQUE_CADEAU.FICHE_ACHAT AS FICHE_ACHAT,	 "+
				"CHEQUE_CADEAU.QTE_MOIS AS QTE_MOIS,	 "+
				"CHEQUE_CADEAU.DATE_VALIDITE AS DATE_VALIDITE,	 "+
				"CHEQUE_CADEAU.IMP AS IMP,	 "+
				"CHEQUE_CADEAU.Etat_CHEQUE AS Etat_CHEQUE,	 "+
				"CHEQUE_CADEAU.DATEVENTE AS DATEVENTE,	 "+
				"CHEQUE_CADEAU.FICHE AS FICHE,	 "+
				"CHEQUE_CADEAU.IDCHEQUE_CADEAUX AS IDCHEQUE_CADEAUX,	 "+
				"CHEQUE_CADEAU.TYPE_CHEQUE AS TYPE_CHEQUE "+
				" FROM "+
				" CHEQUE_CADEAU "+
				" WHERE "+
				"  CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat#0} AND	CHEQUE_CADEAU.TYPE_CHEQUE = 'A' "+
				" ORDER BY "+
				" CODE_CHEQUE ASC";
	}

	@Override
	public String getAliasFichier(int position)
	{
		// Only position 0 exists because the query reads a single file, and every other position
		// yields null; the alias equals the file name, so this and getNomFichier return the same
		// value.
		switch(position)
		{
			case 0: return "CHEQUE_CADEAU";
			
		}
		return null;
	}

	@Override
	public String getNomFichier(int position)
	{
		switch(position)
		{
			case 0: return "CHEQUE_CADEAU";
			
		}
		return null;
	}
	
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select = new Select();
		select.setType(1);


		// Each selected column sets its name, alias, file and file alias. The fourteen
		// ajouterElement calls follow the column order of the SQL text, from DATE at position 0 to
		// TYPE_CHEQUE at position 13.
		Rubrique rubriqueSelect0 = new Rubrique();
		rubriqueSelect0.setNom("DATE");
		rubriqueSelect0.setAlias("DATE");
		rubriqueSelect0.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect0.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect0);

		Rubrique rubriqueSelect1 = new Rubrique();
		rubriqueSelect1.setNom("CODE_CHEQUE");
		rubriqueSelect1.setAlias("CODE_CHEQUE");
		rubriqueSelect1.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect1.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect1);

		Rubrique rubriqueSelect2 = new Rubrique();
		rubriqueSelect2.setNom("VALEUR_CHEQUE");
		rubriqueSelect2.setAlias("VALEUR_CHEQUE");
		rubriqueSelect2.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect2.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect2);

		Rubrique rubriqueSelect3 = new Rubrique();
		rubriqueSelect3.setNom("INFO_DOCUMENT");
		rubriqueSelect3.setAlias("INFO_DOCUMENT");
		rubriqueSelect3.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect3.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect3);

		Rubrique rubriqueSelect4 = new Rubrique();
		rubriqueSelect4.setNom("DATEACHAT");
		rubriqueSelect4.setAlias("DATEACHAT");
		rubriqueSelect4.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect4.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect4);

		Rubrique rubriqueSelect5 = new Rubrique();
		rubriqueSelect5.setNom("FICHE_ACHAT");
		rubriqueSelect5.setAlias("FICHE_ACHAT");
		rubriqueSelect5.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect5.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect5);

		Rubrique rubriqueSelect6 = new Rubrique();
		rubriqueSelect6.setNom("QTE_MOIS");
		rubriqueSelect6.setAlias("QTE_MOIS");
		rubriqueSelect6.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect6.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect6);

		Rubrique rubriqueSelect7 = new Rubrique();
		rubriqueSelect7.setNom("DATE_VALIDITE");
		rubriqueSelect7.setAlias("DATE_VALIDITE");
		rubriqueSelect7.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect7.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect7);

		Rubrique rubriqueSelect8 = new Rubrique();
		rubriqueSelect8.setNom("IMP");
		rubriqueSelect8.setAlias("IMP");
		rubriqueSelect8.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect8.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect8);

		Rubrique rubriqueSelect9 = new Rubrique();
		rubriqueSelect9.setNom("Etat_CHEQUE");
		rubriqueSelect9.setAlias("Etat_CHEQUE");
		rubriqueSelect9.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect9.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect9);

		Rubrique rubriqueSelect10 = new Rubrique();
		rubriqueSelect10.setNom("DATEVENTE");
		rubriqueSelect10.setAlias("DATEVENTE");
		rubriqueSelect10.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect10.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect10);

		Rubrique rubriqueSelect11 = new Rubrique();
		rubriqueSelect11.setNom("FICHE");
		rubriqueSelect11.setAlias("FICHE");
		rubriqueSelect11.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect11.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect11);

		Rubrique rubriqueSelect12 = new Rubrique();
		rubriqueSelect12.setNom("IDCHEQUE_CADEAUX");
		rubriqueSelect12.setAlias("IDCHEQUE_CADEAUX");
		rubriqueSelect12.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect12.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect12);

		Rubrique rubriqueSelect13 = new Rubrique();
		rubriqueSelect13.setNom("TYPE_CHEQUE");
		rubriqueSelect13.setAlias("TYPE_CHEQUE");
		rubriqueSelect13.setNomFichier("CHEQUE_CADEAU");
		rubriqueSelect13.setAliasFichier("CHEQUE_CADEAU");
		select.ajouterElement(rubriqueSelect13);
		
		// The FROM clause holds the single CHEQUE_CADEAU file, under the same alias the columns
		// above refer to.
		From from = new From();

		Fichier fichierFrom0 = new Fichier();
		fichierFrom0.setNom("CHEQUE_CADEAU");
		fichierFrom0.setAlias("CHEQUE_CADEAU");
		from.ajouterElement(fichierFrom0);


		// Clauses are added in SQL order, SELECT and FROM first, then WHERE and ORDER BY further
		// down.
		Requete requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);


		Where where = new Where();
		// The root AND node keeps the whole condition text, including its CR/LF and tabs, and gets
		// its two '=' children in order: the state test first, then the type test. Each node also
		// carries its operator text and a numeric code, which are passed through unchanged.
		Expression expressionWhere0 = new Expression(24, "AND", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}\r\n\tAND\tCHEQUE_CADEAU.TYPE_CHEQUE = 'A'");
		Expression x1 = new Expression(9, "=", "CHEQUE_CADEAU.Etat_CHEQUE = {Param_Etat}");
		Rubrique r1 = new Rubrique();
		// Unlike the select columns, the condition column uses the file-qualified name, with the
		// bare alias Etat_CHEQUE kept separately.
		r1.setNom("CHEQUE_CADEAU.Etat_CHEQUE");
		r1.setAlias("Etat_CHEQUE");
		r1.setNomFichier("CHEQUE_CADEAU");
		r1.setAliasFichier("CHEQUE_CADEAU");
		x1.ajouterElement(r1);
		// The parameter node has a name only and no value; its value has to be supplied when the
		// query runs, and the name must match the {Param_Etat} in the expression text.
		Parametre EtatParam = new Parametre();
		EtatParam.setNom("Param_Etat");


		x1.ajouterElement(EtatParam);


		expressionWhere0.ajouterElement(x1);

		// The second operand is a fixed literal, so this part of the filter never changes between
		// runs.
		Expression expr2 = new Expression(9, "=", "CHEQUE_CADEAU.TYPE_CHEQUE = 'A'");
		Rubrique r2 = new Rubrique();
		r2.setNom("CHEQUE_CADEAU.TYPE_CHEQUE");
		r2.setAlias("TYPE_CHEQUE");
		r2.setNomFichier("CHEQUE_CADEAU");
		r2.setAliasFichier("CHEQUE_CADEAU");
		expr2.ajouterElement(r2);
		Literal l2 = new Literal();
		// The literal's value is stored without the quotes the SQL text puts around it.
		l2.setValeur("A");
		l2.setTypeWL(19);
		expr2.ajouterElement(l2);
		expressionWhere0.ajouterElement(expr2);


		where.ajouterElement(expressionWhere0);
		// The WHERE clause is attached only after both comparisons are in the AND node, so the
		// tree is complete when it is added.
		requete.ajouterClause(where);

		OrderBy orderBy = new OrderBy();

		Rubrique rubriqueOrderBy0 = new Rubrique();
		rubriqueOrderBy0.setNom("CODE_CHEQUE");
		rubriqueOrderBy0.setAlias("CODE_CHEQUE");
		rubriqueOrderBy0.setNomFichier("CHEQUE_CADEAU");
		rubriqueOrderBy0.setAliasFichier("CHEQUE_CADEAU");
		// The INDEX_RUB value "1" matches CODE_CHEQUE's zero-based position in the select list,
		// where DATE is 0, so changing the column order above means updating it.
		rubriqueOrderBy0.ajouterOption(EWDOptionRequete.TRI , "0");
		rubriqueOrderBy0.ajouterOption(EWDOptionRequete.INDEX_RUB , "1");
		orderBy.ajouterElement(rubriqueOrderBy0);


		requete.ajouterClause(orderBy);
		// Each call builds and returns a new tree, and no state is kept between calls.
		return requete;
	}


}

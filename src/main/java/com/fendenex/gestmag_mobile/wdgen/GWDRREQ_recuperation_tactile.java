/*
 * Describes a query over the single file TACTIL that returns 23 columns for one screen. It keeps
 * rows where TYPE_TACTIL is 'T', CODE_ECRAN equals the ParamCODE_ECRAN parameter and CODE15CC is
 * not 'X', and sorts them by CODE_GROUPE, CODE_PAGE and CODE_TOUCHE. initArbre builds this as
 * Select, From, Where and OrderBy clauses added to one Requete in that order, with the three-part
 * condition nested as binary AND nodes. The other overrides return fixed identifiers for the same
 * query: its raw resource id, logical name, resource file name, the one file at index 0 and the
 * matching SQL text.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête REQ_recuperation_tactile.<br>
 */
public class GWDRREQ_recuperation_tactile extends WDDescRequeteWDR {

	/**
	 * Constructeur.
	 */
	public GWDRREQ_recuperation_tactile() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// The condition nodes get separate variables because the outer and inner AND nodes stay
		// open while their children are built and attached.
		Select select;
		Rubrique rubrique;
		From from;
		Fichier fichier;
		Requete requete;
		Where where;
		Expression expression;
		Expression expression1;
		Expression expression2;
		Rubrique rubrique1;
		Literal literal;
		Expression expression3;
		Parametre parametre;
		Expression expression4;
		Rubrique rubrique2;
		Literal literal1;
		OrderBy orderBy;

		// The 23 columns are added in result order; counting from 0, positions 1, 2 and 3 are
		// CODE_GROUPE, CODE_PAGE and CODE_TOUCHE, which the ORDER BY keys refer to through
		// INDEX_RUB.
		select = new Select();
		select.setType(1);
		rubrique = new Rubrique();
		rubrique.setNom("TYPE_TACTIL");
		rubrique.setAlias("TYPE_TACTIL");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_GROUPE");
		rubrique.setAlias("CODE_GROUPE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_PAGE");
		rubrique.setAlias("CODE_PAGE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_TOUCHE");
		rubrique.setAlias("CODE_TOUCHE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_TACTIL");
		rubrique.setAlias("CODE_TACTIL");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("LIB40CC");
		rubrique.setAlias("LIB40CC");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ARCLEUNIK");
		rubrique.setAlias("ARCLEUNIK");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE15CC");
		rubrique.setAlias("CODE15CC");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("QTE");
		rubrique.setAlias("QTE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CHEMIN_PHOTO");
		rubrique.setAlias("CHEMIN_PHOTO");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("COULEUR");
		rubrique.setAlias("COULEUR");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("COULEUR_FOND");
		rubrique.setAlias("COULEUR_FOND");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TYPE_CADRAGE");
		rubrique.setAlias("TYPE_CADRAGE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TYPE_GRAS");
		rubrique.setAlias("TYPE_GRAS");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TYPE_ITALIC");
		rubrique.setAlias("TYPE_ITALIC");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("NOM_FONTE");
		rubrique.setAlias("NOM_FONTE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TAILLE_FONTE");
		rubrique.setAlias("TAILLE_FONTE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TOUCHE_VISIBLE");
		rubrique.setAlias("TOUCHE_VISIBLE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TOUCHE_TAILLE");
		rubrique.setAlias("TOUCHE_TAILLE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TOUCHE_GRISE");
		rubrique.setAlias("TOUCHE_GRISE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		// Photo is the only mixed-case column name here and is spelled exactly as in the SQL text.
		rubrique = new Rubrique();
		rubrique.setNom("Photo");
		rubrique.setAlias("Photo");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TOUCHE_AV_PHOTO");
		rubrique.setAlias("TOUCHE_AV_PHOTO");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		// CODE_ECRAN is returned as well as filtered on, so each row carries the screen code it
		// matched.
		rubrique = new Rubrique();
		rubrique.setNom("CODE_ECRAN");
		rubrique.setAlias("CODE_ECRAN");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		select.ajouterElement(rubrique);
		// FROM holds one plain file with no join, matching index 0 in getNomFichier and
		// getAliasFichier.
		from = new From();
		fichier = new Fichier();
		fichier.setNom("TACTIL");
		fichier.setAlias("TACTIL");
		from.ajouterElement(fichier);
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		where = new Where();
		// The outer AND node's text covers all three conditions. Its first child is the inner AND
		// of the first two tests and its second is the CODE15CC test, so A AND B AND C is stored
		// as (A AND B) AND C.
		expression = new Expression(
				24,
				"AND",
				"TACTIL.TYPE_TACTIL = 'T'\r\n"+ //$NON-NLS-1$
				"\tAND\tTACTIL.CODE_ECRAN = {ParamCODE_ECRAN}\r\n"+ //$NON-NLS-1$
				"\tAND\tTACTIL.CODE15CC <> 'X'"); //$NON-NLS-1$
		// This inner AND covers only the TYPE_TACTIL and CODE_ECRAN tests, and it is attached to
		// the outer node only after both of its children are added.
		expression1 = new Expression(
				24,
				"AND",
				"TACTIL.TYPE_TACTIL = 'T'\r\n"+ //$NON-NLS-1$
				"\tAND\tTACTIL.CODE_ECRAN = {ParamCODE_ECRAN}"); //$NON-NLS-1$
		// Each comparison node takes the column first and the value second; both equality nodes
		// use code 9, and the not-equal node below uses 10.
		expression2 = new Expression(
				9,
				"=",
				"TACTIL.TYPE_TACTIL = 'T'"); //$NON-NLS-1$
		rubrique1 = new Rubrique();
		rubrique1.setNom("TACTIL.TYPE_TACTIL");
		rubrique1.setAlias("TYPE_TACTIL");
		rubrique1.setNomFichier("TACTIL");
		rubrique1.setAliasFichier("TACTIL");
		expression2.ajouterElement(rubrique1);
		// The 'T' literal here and the 'X' literal below both get type code 19.
		literal = new Literal();
		literal.setValeur("T");
		literal.setTypeWL(19);
		expression2.ajouterElement(literal);
		expression1.ajouterElement(expression2);
		expression3 = new Expression(
				9,
				"=",
				"TACTIL.CODE_ECRAN = {ParamCODE_ECRAN}"); //$NON-NLS-1$
		rubrique1 = new Rubrique();
		rubrique1.setNom("TACTIL.CODE_ECRAN");
		rubrique1.setAlias("CODE_ECRAN");
		rubrique1.setNomFichier("TACTIL");
		rubrique1.setAliasFichier("TACTIL");
		expression3.ajouterElement(rubrique1);
		// The parameter name must match {ParamCODE_ECRAN} in the node text and in
		// getCodeSQLOriginal.
		parametre = new Parametre();
		parametre.setNom("ParamCODE_ECRAN");
		expression3.ajouterElement(parametre);
		expression1.ajouterElement(expression3);
		// The inner AND becomes the outer node's first child, ahead of the CODE15CC test, keeping
		// the operand order of the SQL text.
		expression.ajouterElement(expression1);
		expression4 = new Expression(
				10,
				"<>",
				"TACTIL.CODE15CC <> 'X'"); //$NON-NLS-1$
		rubrique2 = new Rubrique();
		rubrique2.setNom("TACTIL.CODE15CC");
		rubrique2.setAlias("CODE15CC");
		rubrique2.setNomFichier("TACTIL");
		rubrique2.setAliasFichier("TACTIL");
		expression4.ajouterElement(rubrique2);
		literal1 = new Literal();
		literal1.setValeur("X");
		literal1.setTypeWL(19);
		expression4.ajouterElement(literal1);
		expression.ajouterElement(expression4);
		where.ajouterElement(expression);
		// The where clause goes after select and from and before order by, the same order as in
		// the SQL text.
		requete.ajouterClause(where);
		// Sort keys are added in priority order: CODE_GROUPE, then CODE_PAGE, then CODE_TOUCHE.
		// For example, two rows with equal CODE_GROUPE are ordered by CODE_PAGE, and by
		// CODE_TOUCHE if CODE_PAGE is also equal.
		orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("CODE_GROUPE");
		rubrique.setAlias("CODE_GROUPE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		// Each key gets TRI set to "0", and the SQL text sorts all three ASC. INDEX_RUB holds the
		// key's position in the select list counting from 0, so reordering the select list would
		// leave these values out of step.
		rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		orderBy.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_PAGE");
		rubrique.setAlias("CODE_PAGE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		orderBy.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_TOUCHE");
		rubrique.setAlias("CODE_TOUCHE");
		rubrique.setNomFichier("TACTIL");
		rubrique.setAliasFichier("TACTIL");
		rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		orderBy.ajouterElement(rubrique);
		// Order by is the last clause added, matching its place at the end of the SQL text.
		requete.ajouterClause(orderBy);
		return requete;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getIdWDR() {
		return com.fendenex.gestmag_mobile.R.raw.req_recuperation_tactile;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		return "REQ_recuperation_tactile";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAliasFichier(int index) {
		// Only index 0 names a file, because the query reads one file; every other index gives
		// null.
		switch (index) {
			case 0 :
				return "TACTIL";
			default :
				return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichier(int index) {
		// Same mapping as getAliasFichier, since the file's name and alias are both TACTIL.
		switch (index) {
			case 0 :
				return "TACTIL";
			default :
				return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichierWDR() {
		return "req_recuperation_tactile";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal() {
		// The same query as the tree built by initArbre, written as one SQL string; the two must
		// be kept in step when either changes.
		return " SELECT  TACTIL.TYPE_TACTIL AS TYPE_TACTIL,\t TACTIL.CODE_GROUPE AS CODE_GROUPE,\t TACTIL.CODE_PAGE AS CODE_PAGE,\t TACTIL.CODE_TOUCHE AS CODE_TOUCHE,\t TACTIL.CODE_TACTIL AS CODE_TACTIL,\t TACTIL.LIB40CC AS LIB40CC,\t TACTIL.ARCLEUNIK AS ARCLEUNIK,\t TACTIL.CODE15CC AS CODE15CC,\t TACTIL.QTE AS QTE,\t TACTIL.CHEMIN_PHOTO AS CHEMIN_PHOTO,\t TACTIL.COULEUR AS COULEUR,\t TACTIL.COULEUR_FOND AS COULEUR_FOND,\t TACTIL.TYPE_CADRAGE AS TYPE_CADRAGE,\t TACTIL.TYPE_GRAS AS TYPE_GRAS,\t TACTIL.TYPE_ITALIC AS TYPE_ITALIC,\t TACTIL.NOM_FONTE AS NOM_FONTE,\t TACTIL.TAILLE_FONTE AS TAILLE_FONTE,\t TACTIL.TOUCHE_VISIBLE AS TOUCHE_VISIBLE,\t TACTIL.TOUCHE_TAILLE AS TOUCHE_TAILLE,\t TACTIL.TOUCHE_GRISE AS TOUCHE_GRISE,\t TACTIL.Photo AS Photo,\t TACTIL.TOUCHE_AV_PHOTO AS TOUCHE_AV_PHOTO,\t TACTIL.CODE_ECRAN AS CODE_ECRAN  FROM  TACTIL  WHERE   TACTIL.TYPE_TACTIL = 'T' AND\tTACTIL.CODE_ECRAN = {ParamCODE_ECRAN#0} AND\tTACTIL.CODE15CC <> 'X'  ORDER BY  CODE_GROUPE ASC,\t CODE_PAGE ASC,\t CODE_TOUCHE ASC"; //$NON-NLS-1$
	}
}

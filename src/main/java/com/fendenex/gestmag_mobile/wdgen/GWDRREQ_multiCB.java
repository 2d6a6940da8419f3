/*
 * Builds the parsed description of a barcode lookup query. It selects five columns from ART_CB
 * inner-joined to ARTICLE on CODE15CC, keeping only rows whose ART_CB.CODE_BARRES equals the
 * ParamCODE_BARRES parameter. initArbre assembles that tree as Select, From and Where clauses. The
 * other overrides return fixed identifiers for the same query: its raw resource id, logical name,
 * resource file name, the two joined files by index and the equivalent SQL text.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête REQ_multiCB.<br>
 */
public class GWDRREQ_multiCB extends WDDescRequeteWDR {

	/**
	 * Constructeur.
	 */
	public GWDRREQ_multiCB() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select select;
		Rubrique rubrique;
		From from;
		Jointure jointure;
		Fichier fichier;
		Expression expression;
		Where where;
		Requete requete;
		Parametre parametre;

		select = new Select();
		select.setType(1);
		rubrique = new Rubrique();
		rubrique.setNom("CODE_BARRES");
		rubrique.setAlias("CODE_BARRES");
		rubrique.setNomFichier("ART_CB");
		rubrique.setAliasFichier("ART_CB");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ID_GRILLE");
		rubrique.setAlias("ID_GRILLE");
		rubrique.setNomFichier("ART_CB");
		rubrique.setAliasFichier("ART_CB");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("CODE15CC");
		rubrique.setAlias("CODE15CC");
		rubrique.setNomFichier("ART_CB");
		rubrique.setAliasFichier("ART_CB");
		select.ajouterElement(rubrique);
		// CODE15CC exists in both files, so the ARTICLE copy is aliased CODE15CC_AR; without it
		// the result would carry two columns with the same name.
		rubrique = new Rubrique();
		rubrique.setNom("CODE15CC");
		rubrique.setAlias("CODE15CC_AR");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ARCLEUNIK");
		rubrique.setAlias("ARCLEUNIK");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		select.ajouterElement(rubrique);
		from = new From();
		jointure = new Jointure();
		jointure.setType(0);
		fichier = new Fichier();
		fichier.setNom("ART_CB");
		fichier.setAlias("ART_CB");
		Fichier f1 = new Fichier();
		f1.setNom("ARTICLE");
		f1.setAlias("ARTICLE");
		// ART_CB is the left side and ARTICLE the right, the same order as indexes 0 and 1 in
		// getNomFichier and getAliasFichier.
		jointure.setPartieGauche(fichier, true);
		jointure.setPartieDroite(f1, true);
		// The ON node keeps its SQL text plus its two column operands, added below in the order
		// they appear on either side of the equals sign.
		expression = new Expression(
				9,
				"=",
				"ARTICLE.CODE15CC = ART_CB.CODE15CC");
		rubrique = new Rubrique();
		rubrique.setNom("ARTICLE.CODE15CC");
		rubrique.setAlias("CODE15CC");
		rubrique.setNomFichier("ARTICLE");
		rubrique.setAliasFichier("ARTICLE");
		expression.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ART_CB.CODE15CC");
		rubrique.setAlias("CODE15CC");
		rubrique.setNomFichier("ART_CB");
		rubrique.setAliasFichier("ART_CB");
		expression.ajouterElement(rubrique);
		jointure.setConditionON(expression);
		from.ajouterElement(jointure);
		// Clauses are added in SQL order: select and from here, and where once its condition is
		// built.
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		expression = new Expression(
				9,
				"=",
				"ART_CB.CODE_BARRES = {ParamCODE_BARRES}");
		rubrique = new Rubrique();
		rubrique.setNom("ART_CB.CODE_BARRES");
		rubrique.setAlias("CODE_BARRES");
		rubrique.setNomFichier("ART_CB");
		rubrique.setAliasFichier("ART_CB");
		expression.ajouterElement(rubrique);
		// The parameter name must match the {ParamCODE_BARRES} placeholder in the condition text
		// and in getCodeSQLOriginal.
		parametre = new Parametre();
		parametre.setNom("ParamCODE_BARRES");
		expression.ajouterElement(parametre);
		where = new Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		return requete;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getIdWDR() {
		return com.fendenex.gestmag_mobile.R.raw.req_multicb;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique() {
		return "REQ_multiCB";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAliasFichier(int index) {
		// Index 0 is ART_CB and 1 is ARTICLE; any other index, including a negative one, gives
		// null.
		switch (index) {
			case 0 :
				return "ART_CB";
			case 1 :
				return "ARTICLE";
			default :
				return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichier(int index) {
		switch (index) {
			case 0 :
				return "ART_CB";
			case 1 :
				return "ARTICLE";
			default :
				return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichierWDR() {
		return "req_multicb";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal() {
		// Describes the same query as the tree from initArbre, so a change to one must be made to
		// the other to keep them in step.
		return " SELECT  ART_CB.CODE_BARRES AS CODE_BARRES,\t ART_CB.ID_GRILLE AS ID_GRILLE,\t ART_CB.CODE15CC AS CODE15CC,\t ARTICLE.CODE15CC AS CODE15CC_AR,\t ARTICLE.ARCLEUNIK AS ARCLEUNIK  FROM  ART_CB INNER JOIN ARTICLE ON ARTICLE.CODE15CC = ART_CB.CODE15CC  WHERE   ( ART_CB.CODE_BARRES = {ParamCODE_BARRES#0} )"; //$NON-NLS-1$
	}
}

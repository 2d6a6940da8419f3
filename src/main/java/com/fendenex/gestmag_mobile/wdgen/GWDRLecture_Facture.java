/*
 * Describes a single read query on the FACTURE table: it returns the listed columns for the rows
 * whose FICHE equals the Param_fiche parameter, sorted by RANG in ascending order. The base class
 * receives the same query in two forms: the SQL text from getCodeSQLOriginal and a clause tree
 * built by initArbre. It also receives the Android raw resource id and the names that identify the
 * query. getNomFichier and getAliasFichier report the single table the tree reads from, at index
 * 0. The class has no fields, so each method returns either constant data or a tree built fresh on
 * each call.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every member here overrides a base-class method, so the base class decides when each one is
 * called. The SQL text and the tree built in initArbre must describe the same columns, filter and
 * sort.
 */
public class GWDRLecture_Facture extends WDDescRequeteWDR {

	@Override
	public int getIdWDR() {
		// The id refers to the raw resource generated for lecture_facture, which lets the resource
		// be opened without a file path. Renaming that resource changes the R constant, and this
		// line stops compiling.
		return com.fendenex.gestmag_mobile.R.raw.lecture_facture;
	}

	@Override
	public String getNomFichierWDR()  {
		// This is the bare resource name without an extension. It matches the raw resource used by
		// getIdWDR.
		return "lecture_facture";
	}

	@Override
	public String getCodeSQLOriginal()  {
		// The select list holds 55 columns, each aliased to its own name; only type_accompagnement
		// gets an upper-case alias. The single placeholder is Param_fiche, the same parameter name
		// the WHERE expression in initArbre declares.
		return " SELECT  FACTURE.POSTE AS POSTE,\t FACTURE.SITE_ORIGINE AS SITE_ORIGINE,\t FACTURE.FICHE AS FICHE,\t FACTURE.DATE AS DATE,\t FACTURE.HEURE AS HEURE,\t FACTURE.NUMVENDEUR AS NUMVENDEUR,\t FACTURE.TYPELIGNE AS TYPELIGNE,\t FACTURE.MOFFERT AS MOFFERT,\t FACTURE.CODE15CC AS CODE15CC,\t FACTURE.ARCLEUNIK AS ARCLEUNIK,\t FACTURE.CLCLEUNIK AS CLCLEUNIK,\t FACTURE.S0CLEUNIK AS S0CLEUNIK,\t FACTURE.CFAM AS CFAM,\t FACTURE.CRayon AS CRayon,\t FACTURE.CFOUR AS CFOUR,\t FACTURE.LIB40CC AS LIB40CC,\t FACTURE.QTE AS QTE,\t FACTURE.CODETAILLE AS CODETAILLE,\t FACTURE.PXVENTE AS PXVENTE,\t FACTURE.PACHAT AS PACHAT,\t FACTURE.PAMP AS PAMP,\t FACTURE.MLIGNE AS MLIGNE,\t FACTURE.ACOMPTE AS ACOMPTE,\t FACTURE.DATEACOMPTE AS DATEACOMPTE,\t FACTURE.TYPE_VENTE AS TYPE_VENTE,\t FACTURE.TYPE_TARIF AS TYPE_TARIF,\t FACTURE.TVA AS TVA,\t FACTURE.MTVA AS MTVA,\t FACTURE.PVENTE AS PVENTE,\t FACTURE.MHT AS MHT,\t FACTURE.MLIGNEHT AS MLIGNEHT,\t FACTURE.TREMISE AS TREMISE,\t FACTURE.MREMISE AS MREMISE,\t FACTURE.NB_POINT AS NB_POINT,\t FACTURE.DRAP_SOLDE AS DRAP_SOLDE,\t FACTURE.PX_AV_SOLDE AS PX_AV_SOLDE,\t FACTURE.DRAP_PROMO AS DRAP_PROMO,\t FACTURE.PX_AV_PROMO AS PX_AV_PROMO,\t FACTURE.RANG AS RANG,\t FACTURE.INFO_LIGNE AS INFO_LIGNE,\t FACTURE.NUM_COMM AS NUM_COMM,\t FACTURE.SACLEUNIK AS SACLEUNIK,\t FACTURE.VENTE_OCCASION AS VENTE_OCCASION,\t FACTURE.SOUS_TOTAL AS SOUS_TOTAL,\t FACTURE.TYPE_ARTICLE AS TYPE_ARTICLE,\t FACTURE.MARGE_HT AS MARGE_HT,\t FACTURE.LIGNE_EN_RTF AS LIGNE_EN_RTF,\t FACTURE.SAISIE_EN_RTF AS SAISIE_EN_RTF,\t FACTURE.LIGNE_COULEUR_FOND AS LIGNE_COULEUR_FOND,\t FACTURE.ECOTAXE AS ECOTAXE,\t FACTURE.IDCHEQUE_CADEAUX AS IDCHEQUE_CADEAUX,\t FACTURE.EN_OPTION AS EN_OPTION,\t FACTURE.Num_REDUCTION AS Num_REDUCTION,\t FACTURE.ID_MENU AS ID_MENU,\t FACTURE.type_accompagnement AS TYPE_ACCOMPAGNEMENT  FROM  FACTURE  WHERE   FACTURE.FICHE = {Param_fiche#0}  ORDER BY  RANG ASC";
	}

	@Override
	public String getNomLogique()  {
		// This mixed-case name is separate from the lower-case resource name returned by
		// getNomFichierWDR, and both are kept as given.
		return "Lecture_Facture";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException  {
		WDDescRequeteWDR.Select selectTmp = null;
		WDDescRequeteWDR.From fromTmp = null;
		Fichier fichierTmp = null;
		WDDescRequeteWDR.Where whereTmp = null;
		// Every clause built below is attached to this root through ajouterClause before the root
		// is returned at the end.
		Requete requete = new WDDescRequeteWDR.Requete(1);
		//SELECT
		selectTmp = new WDDescRequeteWDR.Select();
		// The type code is passed through as given. The SQL text has no DISTINCT or other modifier
		// before its column list.
		selectTmp.setType(1);
		// This local is reused for every column and also for the WHERE and ORDER BY items. Each
		// block assigns a new Rubrique before adding it, so no two clauses share an instance.
		Rubrique rubriqueTmp;
		{
			// Each select item follows the same five steps: create it, set the column name, set
			// the alias, set the table name and alias to FACTURE, then append it. The append order
			// fixes the column order, with POSTE at position 0.
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("POSTE");
			rubriqueTmp.setAlias("POSTE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			// Items are appended in the same sequence as the SQL text's select list. Adding,
			// removing or moving a block shifts the position of every later column.
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("SITE_ORIGINE");
			rubriqueTmp.setAlias("SITE_ORIGINE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("FICHE");
			rubriqueTmp.setAlias("FICHE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("DATE");
			rubriqueTmp.setAlias("DATE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("HEURE");
			rubriqueTmp.setAlias("HEURE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("NUMVENDEUR");
			rubriqueTmp.setAlias("NUMVENDEUR");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("TYPELIGNE");
			rubriqueTmp.setAlias("TYPELIGNE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("MOFFERT");
			rubriqueTmp.setAlias("MOFFERT");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("CODE15CC");
			rubriqueTmp.setAlias("CODE15CC");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("ARCLEUNIK");
			rubriqueTmp.setAlias("ARCLEUNIK");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("CLCLEUNIK");
			rubriqueTmp.setAlias("CLCLEUNIK");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("S0CLEUNIK");
			rubriqueTmp.setAlias("S0CLEUNIK");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("CFAM");
			rubriqueTmp.setAlias("CFAM");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			// The mixed case of CRayon is kept exactly as it appears in the SQL text, for both the
			// name and the alias.
			rubriqueTmp.setNom("CRayon");
			rubriqueTmp.setAlias("CRayon");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("CFOUR");
			rubriqueTmp.setAlias("CFOUR");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("LIB40CC");
			rubriqueTmp.setAlias("LIB40CC");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("QTE");
			rubriqueTmp.setAlias("QTE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("CODETAILLE");
			rubriqueTmp.setAlias("CODETAILLE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("PXVENTE");
			rubriqueTmp.setAlias("PXVENTE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("PACHAT");
			rubriqueTmp.setAlias("PACHAT");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("PAMP");
			rubriqueTmp.setAlias("PAMP");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("MLIGNE");
			rubriqueTmp.setAlias("MLIGNE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("ACOMPTE");
			rubriqueTmp.setAlias("ACOMPTE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("DATEACOMPTE");
			rubriqueTmp.setAlias("DATEACOMPTE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("TYPE_VENTE");
			rubriqueTmp.setAlias("TYPE_VENTE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("TYPE_TARIF");
			rubriqueTmp.setAlias("TYPE_TARIF");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("TVA");
			rubriqueTmp.setAlias("TVA");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("MTVA");
			rubriqueTmp.setAlias("MTVA");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("PVENTE");
			rubriqueTmp.setAlias("PVENTE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("MHT");
			rubriqueTmp.setAlias("MHT");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("MLIGNEHT");
			rubriqueTmp.setAlias("MLIGNEHT");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("TREMISE");
			rubriqueTmp.setAlias("TREMISE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("MREMISE");
			rubriqueTmp.setAlias("MREMISE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("NB_POINT");
			rubriqueTmp.setAlias("NB_POINT");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("DRAP_SOLDE");
			rubriqueTmp.setAlias("DRAP_SOLDE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("PX_AV_SOLDE");
			rubriqueTmp.setAlias("PX_AV_SOLDE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("DRAP_PROMO");
			rubriqueTmp.setAlias("DRAP_PROMO");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("PX_AV_PROMO");
			rubriqueTmp.setAlias("PX_AV_PROMO");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			// RANG is the 39th item appended, so its zero-based position is 38. The ORDER BY item
			// below refers to that position.
			rubriqueTmp.setNom("RANG");
			rubriqueTmp.setAlias("RANG");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("INFO_LIGNE");
			rubriqueTmp.setAlias("INFO_LIGNE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("NUM_COMM");
			rubriqueTmp.setAlias("NUM_COMM");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("SACLEUNIK");
			rubriqueTmp.setAlias("SACLEUNIK");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("VENTE_OCCASION");
			rubriqueTmp.setAlias("VENTE_OCCASION");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("SOUS_TOTAL");
			rubriqueTmp.setAlias("SOUS_TOTAL");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("TYPE_ARTICLE");
			rubriqueTmp.setAlias("TYPE_ARTICLE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("MARGE_HT");
			rubriqueTmp.setAlias("MARGE_HT");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("LIGNE_EN_RTF");
			rubriqueTmp.setAlias("LIGNE_EN_RTF");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("SAISIE_EN_RTF");
			rubriqueTmp.setAlias("SAISIE_EN_RTF");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("LIGNE_COULEUR_FOND");
			rubriqueTmp.setAlias("LIGNE_COULEUR_FOND");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("ECOTAXE");
			rubriqueTmp.setAlias("ECOTAXE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("IDCHEQUE_CADEAUX");
			rubriqueTmp.setAlias("IDCHEQUE_CADEAUX");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("EN_OPTION");
			rubriqueTmp.setAlias("EN_OPTION");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			// As with CRayon, the mixed-case name Num_REDUCTION is repeated unchanged as its
			// alias.
			rubriqueTmp.setNom("Num_REDUCTION");
			rubriqueTmp.setAlias("Num_REDUCTION");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("ID_MENU");
			rubriqueTmp.setAlias("ID_MENU");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		//SELECT
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			// This is the only item whose alias differs from its name. The column is read as
			// type_accompagnement and exposed as TYPE_ACCOMPAGNEMENT, which matches the AS clause
			// in the SQL text.
			rubriqueTmp.setNom("type_accompagnement");
			rubriqueTmp.setAlias("TYPE_ACCOMPAGNEMENT");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			selectTmp.ajouterElement(rubriqueTmp);
		}
		// The SELECT clause is attached only after all 55 columns have been appended to it.
		requete.ajouterClause(selectTmp);
		//FROM
		fromTmp = new WDDescRequeteWDR.From();
		//FROM
		{
			// FROM lists a single table, whose name and alias are both FACTURE. That is the same
			// pair getNomFichier and getAliasFichier return for index 0.
			fichierTmp = new WDDescRequeteWDR.Fichier();
			fichierTmp.setNom("FACTURE");
			fichierTmp.setAlias("FACTURE");
			fromTmp.ajouterElement(fichierTmp);
		}
		// No join clauses follow. Every column above is qualified with the FACTURE alias set here.
		requete.ajouterClause(fromTmp);
		//WHERE
		whereTmp = new WDDescRequeteWDR.Where();
		//WHERE
		{
			// The expression's text uses the placeholder without a suffix, while the SQL text
			// writes the same parameter name with one. The parameter object added below carries
			// only the name Param_fiche.
			WDDescRequeteWDR.Expression expressionTmp = new WDDescRequeteWDR.Expression(9, "=", "FACTURE.FICHE = {Param_fiche}");
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			// Unlike the select items, the filtered column is named in qualified form as
			// FACTURE.FICHE, with alias FICHE. It compares against the third column of the select
			// list.
			rubriqueTmp.setNom("FACTURE.FICHE");
			rubriqueTmp.setAlias("FICHE");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			expressionTmp.ajouterElement(rubriqueTmp);
			// The operands are appended in the order column, then parameter, which matches the
			// left and right sides of the equality in the SQL text.
			WDDescRequeteWDR.Parametre parametreTmp = new WDDescRequeteWDR.Parametre();
			parametreTmp.setNom("Param_fiche");
			expressionTmp.ajouterElement(parametreTmp);
			// The WHERE clause holds exactly one expression. A new filter condition needs its own
			// Expression appended here, and a matching change in getCodeSQLOriginal.
			whereTmp.ajouterElement(expressionTmp);
		}
		// This clause depends on Param_fiche, so the query has one named parameter, and callers
		// supply a value for it under that name.
		requete.ajouterClause(whereTmp);
		//ORDER BY
		WDDescRequeteWDR.OrderBy orderByTmp = new WDDescRequeteWDR.OrderBy();
		//ORDER BY
		{
			rubriqueTmp = new WDDescRequeteWDR.Rubrique();
			rubriqueTmp.setNom("RANG");
			rubriqueTmp.setAlias("RANG");
			rubriqueTmp.setNomFichier("FACTURE");
			rubriqueTmp.setAliasFichier("FACTURE");
			// The sort option is passed through as given. The SQL text sorts this column with ASC.
			rubriqueTmp.ajouterOption(EWDOptionRequete.TRI, "0");
			// 38 equals RANG's zero-based position among the 55 select items, counting POSTE as 0.
			// Inserting or removing a column before RANG in the select list changes that position
			// away from this value.
			rubriqueTmp.ajouterOption(EWDOptionRequete.INDEX_RUB, "38");
			orderByTmp.ajouterElement(rubriqueTmp);
		}
		// ORDER BY is the last clause attached. The returned tree therefore holds four clauses in
		// SQL order.
		requete.ajouterClause(orderByTmp);
		//On retourne la requete principale
		return requete;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// The query reads one table, so only index 0 has a name. Every other index, including a
		// negative one, falls through to the default branch.
		switch (nIndex)
		{
			case 0:
				return "FACTURE";
			default:
				// A null result here means the index has no table. For this query that is any
				// index other than 0.
				return null;
		}
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// This mirrors getNomFichier. The table name and alias are both FACTURE, the same values
		// set on the FROM entry in initArbre.
		switch (nIndex)
		{
			case 0:
				return "FACTURE";
			default:
				// As in getNomFichier, every index other than 0 returns null.
				return null;
		}
	}

}

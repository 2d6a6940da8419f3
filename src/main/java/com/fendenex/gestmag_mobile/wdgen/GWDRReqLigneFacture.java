/*
 * Describes one fixed query on the FACTURE file in two matching forms: initArbre builds a node
 * tree, and getCodeSQLOriginal returns the same query as SQL text. It selects twelve FACTURE
 * columns for the rows whose FICHE equals the ID_FICHE parameter, sorted by RANG ascending. The
 * other getters report the one file at index 0, the raw resource id and name, and the logical
 * name. The tree and the text are separate literals, so a change to a column or condition must be
 * made in both.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReqLigneFacture extends WDDescRequeteWDR {
  /**
   * Builds a new tree on each call and attaches Select, From, Where and OrderBy to one Requete in
   * SQL clause order. The Where clause holds a single equality node with no AND wrapper.
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    Select nodeSelect_1=new Select();  
    nodeSelect_1.setType(1);  
    {
      {
        // The twelve column blocks follow the SELECT order of the SQL text, with FICHE first and
        // RANG second; that order fixes the position used by the ORDER BY index below.
        Rubrique nodeRubrique_1=new Rubrique();
        nodeRubrique_1.setNom("FICHE");  
        nodeRubrique_1.setAlias("FICHE");  
        nodeRubrique_1.setNomFichier("FACTURE");  
        nodeRubrique_1.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_1);  
      }
      {
        Rubrique nodeRubrique_2=new Rubrique();
        nodeRubrique_2.setNom("RANG");  
        nodeRubrique_2.setAlias("RANG");  
        nodeRubrique_2.setNomFichier("FACTURE");  
        nodeRubrique_2.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_2);  
      }
      {
        Rubrique nodeRubrique_3=new Rubrique();
        nodeRubrique_3.setNom("CODE15CC");  
        nodeRubrique_3.setAlias("CODE15CC");  
        nodeRubrique_3.setNomFichier("FACTURE");  
        nodeRubrique_3.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_3);  
      }
      {
        Rubrique nodeRubrique_4=new Rubrique();
        nodeRubrique_4.setNom("LIB40CC");  
        nodeRubrique_4.setAlias("LIB40CC");  
        nodeRubrique_4.setNomFichier("FACTURE");  
        nodeRubrique_4.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_4);  
      }
      {
        Rubrique nodeRubrique_5=new Rubrique();
        nodeRubrique_5.setNom("QTE");  
        nodeRubrique_5.setAlias("QTE");  
        nodeRubrique_5.setNomFichier("FACTURE");  
        nodeRubrique_5.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_5);  
      }
      {
        Rubrique nodeRubrique_6=new Rubrique();
        nodeRubrique_6.setNom("PXVENTE");  
        nodeRubrique_6.setAlias("PXVENTE");  
        nodeRubrique_6.setNomFichier("FACTURE");  
        nodeRubrique_6.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_6);  
      }
      {
        Rubrique nodeRubrique_7=new Rubrique();
        nodeRubrique_7.setNom("MLIGNE");  
        nodeRubrique_7.setAlias("MLIGNE");  
        nodeRubrique_7.setNomFichier("FACTURE");  
        nodeRubrique_7.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_7);  
      }
      {
        Rubrique nodeRubrique_8=new Rubrique();
        nodeRubrique_8.setNom("MHT");  
        nodeRubrique_8.setAlias("MHT");  
        nodeRubrique_8.setNomFichier("FACTURE");  
        nodeRubrique_8.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_8);  
      }
      {
        Rubrique nodeRubrique_9=new Rubrique();
        nodeRubrique_9.setNom("MLIGNEHT");  
        nodeRubrique_9.setAlias("MLIGNEHT");  
        nodeRubrique_9.setNomFichier("FACTURE");  
        nodeRubrique_9.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_9);  
      }
      {
        Rubrique nodeRubrique_10=new Rubrique();
        nodeRubrique_10.setNom("INFO_LIGNE");  
        nodeRubrique_10.setAlias("INFO_LIGNE");  
        nodeRubrique_10.setNomFichier("FACTURE");  
        nodeRubrique_10.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_10);  
      }
      {
        Rubrique nodeRubrique_11=new Rubrique();
        nodeRubrique_11.setNom("TREMISE");  
        nodeRubrique_11.setAlias("TREMISE");  
        nodeRubrique_11.setNomFichier("FACTURE");  
        nodeRubrique_11.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_11);  
      }
      {
        Rubrique nodeRubrique_12=new Rubrique();
        nodeRubrique_12.setNom("MREMISE");  
        nodeRubrique_12.setAlias("MREMISE");  
        nodeRubrique_12.setNomFichier("FACTURE");  
        nodeRubrique_12.setAliasFichier("FACTURE");  
        nodeSelect_1.ajouterElement(nodeRubrique_12);  
      }
    }
    From nodeFrom_1=new From();
    {
      Fichier nodeFichier_1=new Fichier();
      nodeFichier_1.setNom("FACTURE");
      nodeFichier_1.setAlias("FACTURE");
      nodeFrom_1.ajouterElement(nodeFichier_1);
    }
    Requete nodeRequete_1=new Requete(1);
    nodeRequete_1.ajouterClause(nodeSelect_1);
    nodeRequete_1.ajouterClause(nodeFrom_1);
    {
      // Equality between the file-qualified FACTURE.FICHE column and the ID_FICHE parameter, with
      // the column added before the parameter as in the text.
      Expression nodeExpression_1=new Expression(9,"=","FACTURE.FICHE = {ID_FICHE}");  
      {
        Rubrique nodeRubrique_1=new Rubrique();
        nodeRubrique_1.setNom("FACTURE.FICHE");  
        nodeRubrique_1.setAlias("FICHE");  
        nodeRubrique_1.setNomFichier("FACTURE");  
        nodeRubrique_1.setAliasFichier("FACTURE");  
        nodeExpression_1.ajouterElement(nodeRubrique_1);  
      }
      {
        // Only the parameter name is set, matching ID_FICHE#0 in the SQL text.
        Parametre nodeParametre_1=new Parametre();  
        nodeParametre_1.setNom("ID_FICHE");  
        nodeExpression_1.ajouterElement(nodeParametre_1);  
      }
      Where nodeWhere_1=new Where();  
      nodeWhere_1.ajouterElement(nodeExpression_1);
      nodeRequete_1.ajouterClause(nodeWhere_1);
    }
    {
      OrderBy nodeOrderBy_1=new OrderBy();
      {
        Rubrique nodeRubrique_1=new Rubrique();
        nodeRubrique_1.setNom("RANG");  
        nodeRubrique_1.setAlias("RANG");  
        nodeRubrique_1.setNomFichier("FACTURE");  
        nodeRubrique_1.setAliasFichier("FACTURE");  
        // TRI 0 pairs with ASC in the SQL text. INDEX_RUB 1 is RANG's zero-based position in the
        // Select list, right after FICHE at 0.
        nodeRubrique_1.ajouterOption(EWDOptionRequete.TRI,"0");  
        nodeRubrique_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");  
        nodeOrderBy_1.ajouterElement(nodeRubrique_1);  
      }
      nodeRequete_1.ajouterClause(nodeOrderBy_1);
    }
    return nodeRequete_1;
  }

  /**
   * Index 0 gives FACTURE; any other index matches no case and returns null.
   */
  @Override
  public String getAliasFichier(int nIndexFichier) {
    String sResultat=null;
    switch(nIndexFichier) {
      case 0:{  
        sResultat="FACTURE";  
        break;
      }
    }
    return sResultat;
  }

  /**
   * Text form of the same tree, where ID_FICHE#0 numbers the only parameter.
   */
  @Override
  public String getCodeSQLOriginal() {
    return " SELECT  FACTURE.FICHE AS FICHE,\t FACTURE.RANG AS RANG,\t FACTURE.CODE15CC AS CODE15CC,\t FACTURE.LIB40CC AS LIB40CC,\t FACTURE.QTE AS QTE,\t FACTURE.PXVENTE AS PXVENTE,\t FACTURE.MLIGNE AS MLIGNE,\t FACTURE.MHT AS MHT,\t FACTURE.MLIGNEHT AS MLIGNEHT,\t FACTURE.INFO_LIGNE AS INFO_LIGNE,\t FACTURE.TREMISE AS TREMISE,\t FACTURE.MREMISE AS MREMISE  FROM  FACTURE  WHERE   FACTURE.FICHE = {ID_FICHE#0}  ORDER BY  RANG ASC";  
  }

  /**
   * Raw resource id from the generated R class, whose field name matches the result of
   * getNomFichierWDR.
   */
  @Override
  public int getIdWDR() {
    return com.fendenex.gestmag_mobile.R.raw.reqlignefacture;  
  }

  /**
   * Name of the file at the index, which equals its alias: FACTURE for 0, null for any other
   * index.
   */
  @Override
  public String getNomFichier(int nIndexFichier) {
    String sResultat=null;
    switch(nIndexFichier) {
      case 0:{  
        sResultat="FACTURE";  
        break;
      }
    }
    return sResultat;
  }

  @Override
  public String getNomFichierWDR() {
    return "reqlignefacture";  
  }

  /**
   * Logical name in mixed case; the resource name is the same text in lower case.
   */
  @Override
  public String getNomLogique() {
    return "ReqLigneFacture";  
  }


}

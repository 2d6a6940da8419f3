/*
 * Describes one fixed query on the CLIENT file in two matching forms. initArbre builds it as a
 * node tree of Select, From, Where and OrderBy, and getCodeSQLOriginal returns the same query as
 * SQL text. The query returns seventeen CLIENT columns for rows whose NOMCLI contains pClient and
 * whose family, group and inactive flag equal three more parameters, sorted by NOMCLI. The other
 * getters report the single file at index 0, the raw resource id and name, and the logical name.
 * The tree and the text are separate literals with no shared state, so any change to columns or
 * conditions has to be made in both.
 */
package com.fendenex.gestmag_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRecherche_des_Clients extends WDDescRequeteWDR {
  /**
   * Builds and returns a new tree on each call, with nothing cached, so every node is allocated
   * again. The Select list, From, Where and OrderBy are attached to one Requete in the same order
   * as the clauses appear in the SQL text.
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    Select nodeSelect_1=new Select();  
    nodeSelect_1.setType(1);  
    {
      {
        // Each column block creates one Rubrique with the column name, its alias, the file and the
        // file alias. The blocks add columns in the SELECT order of the SQL text, seventeen in all
        // from NOMCLI to CAA. Braces scope each variable, so names can be reused in later blocks.
        Rubrique nodeRubrique_1=new Rubrique();
        nodeRubrique_1.setNom("NOMCLI");  
        nodeRubrique_1.setAlias("NOMCLI");  
        nodeRubrique_1.setNomFichier("CLIENT");  
        nodeRubrique_1.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_1);  
      }
      {
        Rubrique nodeRubrique_2=new Rubrique();
        nodeRubrique_2.setNom("ADRESSE1");  
        nodeRubrique_2.setAlias("ADRESSE1");  
        nodeRubrique_2.setNomFichier("CLIENT");  
        nodeRubrique_2.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_2);  
      }
      {
        Rubrique nodeRubrique_3=new Rubrique();
        nodeRubrique_3.setNom("CPVILLE");  
        nodeRubrique_3.setAlias("CPVILLE");  
        nodeRubrique_3.setNomFichier("CLIENT");  
        nodeRubrique_3.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_3);  
      }
      {
        Rubrique nodeRubrique_4=new Rubrique();
        nodeRubrique_4.setNom("VILLE");  
        nodeRubrique_4.setAlias("VILLE");  
        nodeRubrique_4.setNomFichier("CLIENT");  
        nodeRubrique_4.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_4);  
      }
      {
        Rubrique nodeRubrique_5=new Rubrique();
        nodeRubrique_5.setNom("TELCLI");  
        nodeRubrique_5.setAlias("TELCLI");  
        nodeRubrique_5.setNomFichier("CLIENT");  
        nodeRubrique_5.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_5);  
      }
      {
        Rubrique nodeRubrique_6=new Rubrique();
        nodeRubrique_6.setNom("PORTABLE");  
        nodeRubrique_6.setAlias("PORTABLE");  
        nodeRubrique_6.setNomFichier("CLIENT");  
        nodeRubrique_6.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_6);  
      }
      {
        Rubrique nodeRubrique_7=new Rubrique();
        nodeRubrique_7.setNom("EMAIL");  
        nodeRubrique_7.setAlias("EMAIL");  
        nodeRubrique_7.setNomFichier("CLIENT");  
        nodeRubrique_7.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_7);  
      }
      {
        Rubrique nodeRubrique_8=new Rubrique();
        nodeRubrique_8.setNom("SOLDE");  
        nodeRubrique_8.setAlias("SOLDE");  
        nodeRubrique_8.setNomFichier("CLIENT");  
        nodeRubrique_8.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_8);  
      }
      {
        Rubrique nodeRubrique_9=new Rubrique();
        nodeRubrique_9.setNom("CREDIT");  
        nodeRubrique_9.setAlias("CREDIT");  
        nodeRubrique_9.setNomFichier("CLIENT");  
        nodeRubrique_9.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_9);  
      }
      {
        Rubrique nodeRubrique_10=new Rubrique();
        nodeRubrique_10.setNom("CLCLEUNIK");  
        nodeRubrique_10.setAlias("CLCLEUNIK");  
        nodeRubrique_10.setNomFichier("CLIENT");  
        nodeRubrique_10.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_10);  
      }
      {
        Rubrique nodeRubrique_11=new Rubrique();
        nodeRubrique_11.setNom("BLOQUE");  
        nodeRubrique_11.setAlias("BLOQUE");  
        nodeRubrique_11.setNomFichier("CLIENT");  
        nodeRubrique_11.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_11);  
      }
      {
        Rubrique nodeRubrique_12=new Rubrique();
        nodeRubrique_12.setNom("CL_FAMILLE");  
        nodeRubrique_12.setAlias("CL_FAMILLE");  
        nodeRubrique_12.setNomFichier("CLIENT");  
        nodeRubrique_12.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_12);  
      }
      {
        Rubrique nodeRubrique_13=new Rubrique();
        nodeRubrique_13.setNom("CL_GROUPE");  
        nodeRubrique_13.setAlias("CL_GROUPE");  
        nodeRubrique_13.setNomFichier("CLIENT");  
        nodeRubrique_13.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_13);  
      }
      {
        Rubrique nodeRubrique_14=new Rubrique();
        nodeRubrique_14.setNom("CCLIENT");  
        nodeRubrique_14.setAlias("CCLIENT");  
        nodeRubrique_14.setNomFichier("CLIENT");  
        nodeRubrique_14.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_14);  
      }
      {
        Rubrique nodeRubrique_15=new Rubrique();
        // Encours_maxi keeps its mixed case here and in the SQL text, unlike the other upper-case
        // column names.
        nodeRubrique_15.setNom("Encours_maxi");  
        nodeRubrique_15.setAlias("Encours_maxi");  
        nodeRubrique_15.setNomFichier("CLIENT");  
        nodeRubrique_15.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_15);  
      }
      {
        Rubrique nodeRubrique_16=new Rubrique();
        nodeRubrique_16.setNom("CLIENT_INACTIF");  
        nodeRubrique_16.setAlias("CLIENT_INACTIF");  
        nodeRubrique_16.setNomFichier("CLIENT");  
        nodeRubrique_16.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_16);  
      }
      {
        Rubrique nodeRubrique_17=new Rubrique();
        nodeRubrique_17.setNom("CAA");  
        nodeRubrique_17.setAlias("CAA");  
        nodeRubrique_17.setNomFichier("CLIENT");  
        nodeRubrique_17.setAliasFichier("CLIENT");  
        nodeSelect_1.ajouterElement(nodeRubrique_17);  
      }
    }
    // From lists one Fichier, CLIENT, which is the only file that getNomFichier and
    // getAliasFichier report, at index 0.
    From nodeFrom_1=new From();
    {
      Fichier nodeFichier_1=new Fichier();
      nodeFichier_1.setNom("CLIENT");
      nodeFichier_1.setAlias("CLIENT");
      nodeFrom_1.ajouterElement(nodeFichier_1);
    }
    Requete nodeRequete_1=new Requete(1);
    nodeRequete_1.ajouterClause(nodeSelect_1);
    nodeRequete_1.ajouterClause(nodeFrom_1);
    {
      // The four conditions nest to the left as ((NOMCLI LIKE AND CL_FAMILLE =) AND CL_GROUPE =)
      // AND CLIENT_INACTIF =. Each AND node's text repeats the whole condition it covers, and its
      // left (inner) child is added before its right-hand comparison.
      Expression nodeExpression_1=new Expression(24,"AND","CLIENT.NOMCLI LIKE %{pClient}%\r\n\tAND\tCLIENT.CL_FAMILLE = {Param_Famille}\r\n\tAND\tCLIENT.CL_GROUPE = {Param_groupe}\r\n\tAND\tCLIENT.CLIENT_INACTIF = {Param_Client_Inactif}");  
      {
        // Middle AND: its left child is the LIKE-and-family pair built just below, and its right
        // child is the group equality added after it.
        Expression nodeExpression_2=new Expression(24,"AND","CLIENT.NOMCLI LIKE %{pClient}%\r\n\tAND\tCLIENT.CL_FAMILLE = {Param_Famille}\r\n\tAND\tCLIENT.CL_GROUPE = {Param_groupe}");  
        {
          Expression nodeExpression_3=new Expression(24,"AND","CLIENT.NOMCLI LIKE %{pClient}%\r\n\tAND\tCLIENT.CL_FAMILLE = {Param_Famille}");  
          {
            // Matches NOMCLI against pClient. The %…% around the parameter, with the contains flag
            // at 1 and the starts-with, ends-with, NOT LIKE and case-sensitive flags at 0, make
            // this a contains match.
            Expression nodeExpression_4=new Expression(32,"LIKE","CLIENT.NOMCLI LIKE %{pClient}%");  
            nodeExpression_4.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");  
            nodeExpression_4.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");  
            nodeExpression_4.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");  
            nodeExpression_4.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");  
            nodeExpression_4.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");  
            nodeExpression_4.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");  
            {
              Rubrique nodeRubrique_1=new Rubrique();
              // Column nodes inside conditions use the file-qualified name CLIENT.NOMCLI with the
              // bare alias, whereas the Select list uses bare names.
              nodeRubrique_1.setNom("CLIENT.NOMCLI");  
              nodeRubrique_1.setAlias("NOMCLI");  
              nodeRubrique_1.setNomFichier("CLIENT");  
              nodeRubrique_1.setAliasFichier("CLIENT");  
              nodeExpression_4.ajouterElement(nodeRubrique_1);  
            }
            {
              // A Parametre node carries only a name, here pClient, which matches the braces in
              // the expression text and pClient#0 in getCodeSQLOriginal.
              Parametre nodeParametre_1=new Parametre();  
              nodeParametre_1.setNom("pClient");  
              nodeExpression_4.ajouterElement(nodeParametre_1);  
            }
            nodeExpression_3.ajouterElement(nodeExpression_4);
          }
          {
            // Equality on CL_FAMILLE against Param_Famille, with the column added before the
            // parameter as in the text.
            Expression nodeExpression_5=new Expression(9,"=","CLIENT.CL_FAMILLE = {Param_Famille}");  
            {
              Rubrique nodeRubrique_1=new Rubrique();
              nodeRubrique_1.setNom("CLIENT.CL_FAMILLE");  
              nodeRubrique_1.setAlias("CL_FAMILLE");  
              nodeRubrique_1.setNomFichier("CLIENT");  
              nodeRubrique_1.setAliasFichier("CLIENT");  
              nodeExpression_5.ajouterElement(nodeRubrique_1);  
            }
            {
              Parametre nodeParametre_1=new Parametre();  
              nodeParametre_1.setNom("Param_Famille");  
              nodeExpression_5.ajouterElement(nodeParametre_1);  
            }
            nodeExpression_3.ajouterElement(nodeExpression_5);
          }
          nodeExpression_2.ajouterElement(nodeExpression_3);
        }
        {
          // Param_groupe is spelled with a lower-case g, as in the SQL text where it appears as
          // Param_groupe#2.
          Expression nodeExpression_6=new Expression(9,"=","CLIENT.CL_GROUPE = {Param_groupe}");  
          {
            Rubrique nodeRubrique_1=new Rubrique();
            nodeRubrique_1.setNom("CLIENT.CL_GROUPE");  
            nodeRubrique_1.setAlias("CL_GROUPE");  
            nodeRubrique_1.setNomFichier("CLIENT");  
            nodeRubrique_1.setAliasFichier("CLIENT");  
            nodeExpression_6.ajouterElement(nodeRubrique_1);  
          }
          {
            Parametre nodeParametre_1=new Parametre();  
            nodeParametre_1.setNom("Param_groupe");  
            nodeExpression_6.ajouterElement(nodeParametre_1);  
          }
          nodeExpression_2.ajouterElement(nodeExpression_6);
        }
        nodeExpression_1.ajouterElement(nodeExpression_2);
      }
      {
        // This is the last condition and the right operand of the outer AND: CLIENT_INACTIF equals
        // Param_Client_Inactif.
        Expression nodeExpression_7=new Expression(9,"=","CLIENT.CLIENT_INACTIF = {Param_Client_Inactif}");  
        {
          Rubrique nodeRubrique_1=new Rubrique();
          nodeRubrique_1.setNom("CLIENT.CLIENT_INACTIF");  
          nodeRubrique_1.setAlias("CLIENT_INACTIF");  
          nodeRubrique_1.setNomFichier("CLIENT");  
          nodeRubrique_1.setAliasFichier("CLIENT");  
          nodeExpression_7.ajouterElement(nodeRubrique_1);  
        }
        {
          Parametre nodeParametre_1=new Parametre();  
          nodeParametre_1.setNom("Param_Client_Inactif");  
          nodeExpression_7.ajouterElement(nodeParametre_1);  
        }
        nodeExpression_1.ajouterElement(nodeExpression_7);
      }
      // The root AND expression is the Where clause's only element, and the clause is attached
      // after From, following SQL clause order.
      Where nodeWhere_1=new Where();  
      nodeWhere_1.ajouterElement(nodeExpression_1);
      nodeRequete_1.ajouterClause(nodeWhere_1);
    }
    {
      OrderBy nodeOrderBy_1=new OrderBy();
      {
        Rubrique nodeRubrique_1=new Rubrique();
        nodeRubrique_1.setNom("NOMCLI");  
        nodeRubrique_1.setAlias("NOMCLI");  
        nodeRubrique_1.setNomFichier("CLIENT");  
        nodeRubrique_1.setAliasFichier("CLIENT");  
        // TRI 0 pairs with ASC in the SQL text. INDEX_RUB 0 is the zero-based position of NOMCLI
        // in the Select list, since it is the first column added.
        nodeRubrique_1.ajouterOption(EWDOptionRequete.TRI,"0");  
        nodeRubrique_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");  
        nodeOrderBy_1.ajouterElement(nodeRubrique_1);  
      }
      nodeRequete_1.ajouterClause(nodeOrderBy_1);
    }
    return nodeRequete_1;
  }

  /**
   * Returns the alias of the file at the given index. Index 0 gives CLIENT, and any other index,
   * negative ones included, matches no case and returns null.
   */
  @Override
  public String getAliasFichier(int nIndexFichier) {
    String sResultat=null;
    switch(nIndexFichier) {
      case 0:{  
        sResultat="CLIENT";  
        break;
      }
    }
    return sResultat;
  }

  /**
   * Same query as initArbre, written as one SQL string. Parameters carry a #n suffix that numbers
   * them by order of appearance, from pClient#0 to Param_Client_Inactif#3.
   */
  @Override
  public String getCodeSQLOriginal() {
    return " SELECT  CLIENT.NOMCLI AS NOMCLI,\t CLIENT.ADRESSE1 AS ADRESSE1,\t CLIENT.CPVILLE AS CPVILLE,\t CLIENT.VILLE AS VILLE,\t CLIENT.TELCLI AS TELCLI,\t CLIENT.PORTABLE AS PORTABLE,\t CLIENT.EMAIL AS EMAIL,\t CLIENT.SOLDE AS SOLDE,\t CLIENT.CREDIT AS CREDIT,\t CLIENT.CLCLEUNIK AS CLCLEUNIK,\t CLIENT.BLOQUE AS BLOQUE,\t CLIENT.CL_FAMILLE AS CL_FAMILLE,\t CLIENT.CL_GROUPE AS CL_GROUPE,\t CLIENT.CCLIENT AS CCLIENT,\t CLIENT.Encours_maxi AS Encours_maxi,\t CLIENT.CLIENT_INACTIF AS CLIENT_INACTIF,\t CLIENT.CAA AS CAA  FROM  CLIENT  WHERE   CLIENT.NOMCLI LIKE %{pClient#0}% AND\tCLIENT.CL_FAMILLE = {Param_Famille#1} AND\tCLIENT.CL_GROUPE = {Param_groupe#2} AND\tCLIENT.CLIENT_INACTIF = {Param_Client_Inactif#3}  ORDER BY  NOMCLI ASC";  
  }

  /**
   * Android raw resource id for this query, taken from the generated R class. Its field name
   * matches getNomFichierWDR.
   */
  @Override
  public int getIdWDR() {
    return com.fendenex.gestmag_mobile.R.raw.recherche_des_clients;  
  }

  /**
   * Same mapping as getAliasFichier, because CLIENT's name and alias are identical: index 0 gives
   * CLIENT and any other index gives null.
   */
  @Override
  public String getNomFichier(int nIndexFichier) {
    String sResultat=null;
    switch(nIndexFichier) {
      case 0:{  
        sResultat="CLIENT";  
        break;
      }
    }
    return sResultat;
  }

  /**
   * Lower-case resource name, identical to the R.raw field used in getIdWDR.
   */
  @Override
  public String getNomFichierWDR() {
    return "recherche_des_clients";  
  }

  /**
   * Logical query name, which differs from the resource name only in letter case.
   */
  @Override
  public String getNomLogique() {
    return "Recherche_des_Clients";  
  }


}

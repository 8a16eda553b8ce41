/*
 * Deletes rows from LigneReceptionMarch that belong to the parent given by pIDReceptionMarch but
 * whose IDLigneReceptionMarch is absent from the list parameter pIDLigneReceptionMarch. The SQL
 * text from getCodeSQLOriginal and the tree from initArbre state the same condition: a NOT IN test
 * ANDed with an equality. The single table is reported at index 0 by both name lookups.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SuppressionMultipleLigneReceptionMarch
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_SuppressionMultipleLigneReceptionMarch";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " DELETE FROM  LigneReceptionMarch  WHERE   LigneReceptionMarch.IDLigneReceptionMarch NOT IN ({pIDLigneReceptionMarch#0})  AND\tLigneReceptionMarch.IDReceptionMarch = {pIDReceptionMarch#1}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Fichier fic_LigneReceptionMarch = new Fichier();
		{
			fic_LigneReceptionMarch.setNom("LigneReceptionMarch");
			fic_LigneReceptionMarch.setAlias("LigneReceptionMarch");
		}
		// The request holds only the table node and a Where clause, with no select list, sort or
		// limit.
		Requete varReqDelete = new Requete(5);
		{
			varReqDelete.ajouterClause(fic_LigneReceptionMarch);
			Where varWhere = new Where();
			{
				// Two children are added in order: first the NOT IN test, then the parent
				// equality.
				Expression expr_AND = new Expression(24,"AND","LigneReceptionMarch.IDLigneReceptionMarch NOT IN ({pIDLigneReceptionMarch}) \r\n\tAND\tLigneReceptionMarch.IDReceptionMarch = {pIDReceptionMarch}");
				{
					Expression expr_IN = new Expression(22,"IN","LigneReceptionMarch.IDLigneReceptionMarch NOT IN ({pIDLigneReceptionMarch})");
					{
						Rubrique rub_IDLigneReceptionMarch = new Rubrique();
						rub_IDLigneReceptionMarch.setNom("LigneReceptionMarch.IDLigneReceptionMarch");
						rub_IDLigneReceptionMarch.setAlias("IDLigneReceptionMarch");
						rub_IDLigneReceptionMarch.setNomFichier("LigneReceptionMarch");
						rub_IDLigneReceptionMarch.setAliasFichier("LigneReceptionMarch");
						expr_IN.ajouterElement(rub_IDLigneReceptionMarch);
						Parametre param_pIDLigneReceptionMarch = new Parametre();
						param_pIDLigneReceptionMarch.setNom("pIDLigneReceptionMarch");
						expr_IN.ajouterElement(param_pIDLigneReceptionMarch);
						// One IN element is declared, matching the one list parameter node, and
						// NOT_IN marks the test as an exclusion, because the node itself is
						// labelled "IN".
						expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
						expr_IN.ajouterOption(EWDOptionRequete.NOT_IN,"1");
					}
					expr_AND.ajouterElement(expr_IN);
					Expression expr__ = new Expression(9,"=","LigneReceptionMarch.IDReceptionMarch = {pIDReceptionMarch}");
					{
						Rubrique rub_IDReceptionMarch = new Rubrique();
						rub_IDReceptionMarch.setNom("LigneReceptionMarch.IDReceptionMarch");
						rub_IDReceptionMarch.setAlias("IDReceptionMarch");
						rub_IDReceptionMarch.setNomFichier("LigneReceptionMarch");
						rub_IDReceptionMarch.setAliasFichier("LigneReceptionMarch");
						expr__.ajouterElement(rub_IDReceptionMarch);
						Parametre param_pIDReceptionMarch = new Parametre();
						param_pIDReceptionMarch.setNom("pIDReceptionMarch");
						expr__.ajouterElement(param_pIDReceptionMarch);
					}
					expr_AND.ajouterElement(expr__);
				}
				varWhere.ajouterElement(expr_AND);
			}
			varReqDelete.ajouterClause(varWhere);
		}
		return varReqDelete;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Indexes other than 0 return null because the delete touches only this table.
		switch(nIndex)
		{
		case 0 :
			return "LigneReceptionMarch";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		switch(nIndex)
		{
		case 0 :
			return "LigneReceptionMarch";
		}
		return null;
	}
}

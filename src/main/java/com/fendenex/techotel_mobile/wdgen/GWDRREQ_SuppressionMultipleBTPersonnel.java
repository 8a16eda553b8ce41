/*
 * Deletes rows from BTPersonnel whose IDBonTravail equals pIDBonTravail and whose IDBTPersonnel is
 * not among the values of pIDBTPersonnel, so only the listed rows of that parent survive.
 * getCodeSQLOriginal gives the SQL text and initArbre the matching tree. There is one table, at
 * index 0.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SuppressionMultipleBTPersonnel
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_SuppressionMultipleBTPersonnel";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Example: with pIDBonTravail = 7 and pIDBTPersonnel = (3, 5), every row of 7 except 3 and
		// 5 is deleted, and rows with another IDBonTravail are untouched.
		return " DELETE FROM  BTPersonnel  WHERE   BTPersonnel.IDBTPersonnel NOT IN ({pIDBTPersonnel#0})  AND\tBTPersonnel.IDBonTravail = {pIDBonTravail#1}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The table node is added directly as a clause of the delete request; there is no From
		// clause.
		Fichier fic_BTPersonnel = new Fichier();
		{
			fic_BTPersonnel.setNom("BTPersonnel");
			fic_BTPersonnel.setAlias("BTPersonnel");
		}
		Requete varReqDelete = new Requete(5);
		{
			varReqDelete.ajouterClause(fic_BTPersonnel);
			Where varWhere = new Where();
			{
				Expression expr_AND = new Expression(24,"AND","BTPersonnel.IDBTPersonnel NOT IN ({pIDBTPersonnel}) \r\n\tAND\tBTPersonnel.IDBonTravail = {pIDBonTravail}");
				{
					// The node is labelled "IN"; the negation from the text is carried only by the
					// NOT_IN option set below.
					Expression expr_IN = new Expression(22,"IN","BTPersonnel.IDBTPersonnel NOT IN ({pIDBTPersonnel})");
					{
						Rubrique rub_IDBTPersonnel = new Rubrique();
						rub_IDBTPersonnel.setNom("BTPersonnel.IDBTPersonnel");
						rub_IDBTPersonnel.setAlias("IDBTPersonnel");
						rub_IDBTPersonnel.setNomFichier("BTPersonnel");
						rub_IDBTPersonnel.setAliasFichier("BTPersonnel");
						expr_IN.ajouterElement(rub_IDBTPersonnel);
						Parametre param_pIDBTPersonnel = new Parametre();
						param_pIDBTPersonnel.setNom("pIDBTPersonnel");
						expr_IN.ajouterElement(param_pIDBTPersonnel);
						// The IN list holds one element, the single list parameter, and NOT_IN
						// turns the test into exclusion.
						expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
						expr_IN.ajouterOption(EWDOptionRequete.NOT_IN,"1");
					}
					expr_AND.ajouterElement(expr_IN);
					Expression expr__ = new Expression(9,"=","BTPersonnel.IDBonTravail = {pIDBonTravail}");
					{
						Rubrique rub_IDBonTravail = new Rubrique();
						rub_IDBonTravail.setNom("BTPersonnel.IDBonTravail");
						rub_IDBonTravail.setAlias("IDBonTravail");
						rub_IDBonTravail.setNomFichier("BTPersonnel");
						rub_IDBonTravail.setAliasFichier("BTPersonnel");
						expr__.ajouterElement(rub_IDBonTravail);
						Parametre param_pIDBonTravail = new Parametre();
						param_pIDBonTravail.setNom("pIDBonTravail");
						expr__.ajouterElement(param_pIDBonTravail);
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
		// Only index 0 is known; every other index returns null.
		switch(nIndex)
		{
		case 0 :
			return "BTPersonnel";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		switch(nIndex)
		{
		case 0 :
			return "BTPersonnel";
		}
		return null;
	}
}

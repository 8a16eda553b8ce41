/*
 * Describes a query that totals the Duree values of the DureeTravail rows for one BonTravail,
 * chosen by the ParamIDBonTravail parameter. The base class gets the logical name, the SQL text
 * and the clause tree built by initArbre from this class. getNomFichier and getAliasFichier map
 * file index 0 to DureeTravail. The SQL text and the tree describe the same query, so a change to
 * one needs the same change in the other.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Dureel_BT extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Dureel_BT";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  SUM(DureeTravail.Duree) AS la_somme_Duree  FROM  DureeTravail  WHERE   DureeTravail.IDBonTravail = {ParamIDBonTravail#0}";
	}

	/**
	 * Builds the tree one clause at a time: a SELECT with one aggregate, a FROM with one file, a
	 * WHERE with one equality, then a LIMIT node, attached to the Requete in that order.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// The aggregate wraps the Duree field and carries the alias la_somme_Duree, as in the SQL
		// text; for example, rows with Duree 2, 3 and 5 for the same BonTravail sum to 10.
		WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(DureeTravail.Duree)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");
		
		WDDescRequeteWDR.Rubrique rub_Duree = new WDDescRequeteWDR.Rubrique();
		rub_Duree.setNom("DureeTravail.Duree");
		rub_Duree.setAlias("Duree");
		rub_Duree.setNomFichier("DureeTravail");
		rub_Duree.setAliasFichier("DureeTravail");
		varExprAgregat.setAlias("la_somme_Duree");
		
		varExprAgregat.ajouterElement(rub_Duree);
		varSelect.ajouterElement(varExprAgregat);
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		
		WDDescRequeteWDR.Fichier fic_DureeTravail = new WDDescRequeteWDR.Fichier();
		fic_DureeTravail.setNom("DureeTravail");
		fic_DureeTravail.setAlias("DureeTravail");
		varFrom.ajouterElement(fic_DureeTravail);

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "DureeTravail.IDBonTravail = {ParamIDBonTravail}");
		
		WDDescRequeteWDR.Rubrique rub_IDBonTravail = new WDDescRequeteWDR.Rubrique();
		rub_IDBonTravail.setNom("DureeTravail.IDBonTravail");
		rub_IDBonTravail.setAlias("IDBonTravail");
		rub_IDBonTravail.setNomFichier("DureeTravail");
		rub_IDBonTravail.setAliasFichier("DureeTravail");
		
		expr__.ajouterElement(rub_IDBonTravail);
		
		// The parameter node is named ParamIDBonTravail, without the #0 suffix of the SQL
		// placeholder, and is added after the field so the comparison reads field = parameter.
		WDDescRequeteWDR.Parametre param_ParamIDBonTravail = new WDDescRequeteWDR.Parametre();
		param_ParamIDBonTravail.setNom("ParamIDBonTravail");
		expr__.ajouterElement(param_ParamIDBonTravail);
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * DureeTravail is the only Fichier added to FROM, so index 0 is the only index that returns a
	 * name; any other index returns null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		switch(nIndex)
		{
		case 0:
			return "DureeTravail";
		default :
			return null;
		}
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		switch(nIndex)
		{
		case 0:
			return "DureeTravail";
		default : 
			return null;
		}
	}
}

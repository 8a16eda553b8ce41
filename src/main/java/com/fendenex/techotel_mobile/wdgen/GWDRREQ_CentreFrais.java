/*
 * Describes REQ_CentreFrais, which lists IDDepartement, Nom and Ordre from Departement rows whose
 * CentreFrais equals the literal 1, sorted by Ordre descending. getCodeSQLOriginal holds the query
 * as SQL text. initArbre rebuilds the same query as a clause tree in the order Select, From,
 * Where, OrderBy, Limit. The text and the tree are kept separately, so any change to the columns,
 * the filter or the sort must be made in both. The name lookups answer only index 0.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_CentreFrais extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_CentreFrais";
	}

	@Override
	public String getCodeSQLOriginal()
	{
return
" SELECT "+
" Departement.IDDepartement AS IDDepartement,"+
"\t Departement.Nom AS Nom,"+
"\t Departement.Ordre AS Ordre "+
" FROM "+
" Departement "+
" WHERE "+
"  Departement.CentreFrais = 1 "+
" ORDER BY "+
" Ordre DESC"
;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// Each selected column is a Rubrique tied to Departement by file name and alias. The order
		// they are added here matches the SQL column list and fixes their zero-based positions:
		// IDDepartement 0, Nom 1, Ordre 2.
		WDDescRequeteWDR.Rubrique rub_IDDepartement = new WDDescRequeteWDR.Rubrique();
		rub_IDDepartement.setNom("IDDepartement");
		rub_IDDepartement.setAlias("IDDepartement");
		rub_IDDepartement.setNomFichier("Departement");
		rub_IDDepartement.setAliasFichier("Departement");
		varSelect.ajouterElement(rub_IDDepartement);
		
		WDDescRequeteWDR.Rubrique rub_Nom = new WDDescRequeteWDR.Rubrique();
		rub_Nom.setNom("Nom");
		rub_Nom.setAlias("Nom");
		rub_Nom.setNomFichier("Departement");
		rub_Nom.setAliasFichier("Departement");
		varSelect.ajouterElement(rub_Nom);
		
		WDDescRequeteWDR.Rubrique rub_Ordre = new WDDescRequeteWDR.Rubrique();
		rub_Ordre.setNom("Ordre");
		rub_Ordre.setAlias("Ordre");
		rub_Ordre.setNomFichier("Departement");
		rub_Ordre.setAliasFichier("Departement");
		varSelect.ajouterElement(rub_Ordre);
		
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
		WDDescRequeteWDR.Fichier fic_Departement = new WDDescRequeteWDR.Fichier();
		fic_Departement.setNom("Departement");
		fic_Departement.setAlias("Departement");
		varFrom.ajouterElement(fic_Departement);
		
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The right-hand operand is a fixed Literal, not a Parametre, so neither the text nor the
		// tree of this query has a parameter.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "Departement.CentreFrais = 1");
		
		WDDescRequeteWDR.Rubrique rub_CentreFrais = new WDDescRequeteWDR.Rubrique();
		rub_CentreFrais.setNom("Departement.CentreFrais");
		rub_CentreFrais.setAlias("CentreFrais");
		rub_CentreFrais.setNomFichier("Departement");
		rub_CentreFrais.setAliasFichier("Departement");
		expr__.ajouterElement(rub_CentreFrais);
		
		// The literal is stored as the string "1" with a type code, matching the 1 written in the
		// SQL text.
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		varLiteral.setValeur("1");
		varLiteral.setTypeWL(1);
		expr__.ajouterElement(varLiteral);
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		
		// The sort column is a second Rubrique for Ordre, separate from the one in the select
		// list. Its TRI option "1" pairs with the DESC in the SQL text. INDEX_RUB "2" equals
		// Ordre's position in the select list, so adding or moving a selected column ahead of
		// Ordre means updating this value.
		WDDescRequeteWDR.Rubrique rub_Ordre_1 = new WDDescRequeteWDR.Rubrique();
		rub_Ordre_1.setNom("Ordre");
		rub_Ordre_1.setAlias("Ordre");
		rub_Ordre_1.setNomFichier("Departement");
		rub_Ordre_1.setAliasFichier("Departement");
		rub_Ordre_1.ajouterOption(EWDOptionRequete.TRI, "1");
		rub_Ordre_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		varOrderBy.ajouterElement(rub_Ordre_1);
		varReqSelect.ajouterClause(varOrderBy);
		// A Limit clause is appended although the SQL text has no limit; type, count and offset
		// are all zero.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		switch (nIndex)
		{
			// Only index 0, the single Departement file, resolves; other indexes return null.
			case 0 : return "Departement";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		switch (nIndex)
		{
			case 0 : return "Departement";
		}
		return null;
	}


}

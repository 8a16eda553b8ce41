/*
 * Describes the query REQ_BonTravail_Duree, which reads the Duree column of DureeTravail rows
 * whose IDBonTravail equals the ParamIDBonTravail parameter. getCodeSQLOriginal holds the query as
 * SQL text. initArbre builds the same query as a clause tree in the order Select, From, Where,
 * then Limit. Because neither form is derived from the other, any change must be made in both.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_BonTravail_Duree extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_BonTravail_Duree";
	}

	@Override
	public String getCodeSQLOriginal()
	{
// The name in braces is ParamIDBonTravail, the same name given to the Parametre node in initArbre;
// renaming one without the other puts the two forms out of step.
return
" SELECT "+
" DureeTravail.Duree AS Duree "+
" FROM "+
" DureeTravail "+
" WHERE "+
"  DureeTravail.IDBonTravail = {ParamIDBonTravail#0}"
;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		WDDescRequeteWDR.Rubrique rub_Duree = new WDDescRequeteWDR.Rubrique();
		rub_Duree.setNom("Duree");
		rub_Duree.setAlias("Duree");
		rub_Duree.setNomFichier("DureeTravail");
		rub_Duree.setAliasFichier("DureeTravail");
		varSelect.ajouterElement(rub_Duree);
		
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
		WDDescRequeteWDR.Fichier fic_DureeTravail = new WDDescRequeteWDR.Fichier();
		fic_DureeTravail.setNom("DureeTravail");
		fic_DureeTravail.setAlias("DureeTravail");
		varFrom.ajouterElement(fic_DureeTravail);
		
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The condition keeps its own text, where the parameter appears without the #0 suffix. Its
		// operands are added below as children: the column first, then the parameter.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "DureeTravail.IDBonTravail = {ParamIDBonTravail}");
		
		WDDescRequeteWDR.Rubrique rub_IDBonTravail = new WDDescRequeteWDR.Rubrique();
		rub_IDBonTravail.setNom("DureeTravail.IDBonTravail");
		rub_IDBonTravail.setAlias("IDBonTravail");
		rub_IDBonTravail.setNomFichier("DureeTravail");
		rub_IDBonTravail.setAliasFichier("DureeTravail");
		expr__.ajouterElement(rub_IDBonTravail);
		
		WDDescRequeteWDR.Parametre param_ParamIDBonTravail = new WDDescRequeteWDR.Parametre();
		param_ParamIDBonTravail.setNom("ParamIDBonTravail");
		expr__.ajouterElement(param_ParamIDBonTravail);
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		
		// A Limit clause is appended even though the SQL text has none; its type, count and offset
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
			// The query reads one file, so only index 0 resolves and any other index falls through
			// to null.
			case 0 : return "DureeTravail";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		switch (nIndex)
		{
			case 0 : return "DureeTravail";
		}
		return null;
	}


}

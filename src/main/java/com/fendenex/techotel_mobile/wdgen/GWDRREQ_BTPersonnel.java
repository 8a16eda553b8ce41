/*
 * Describes one parameterized query, REQ_BTPersonnel, which selects the five BTPersonnel columns
 * for a given IDBonTravail. The same query is supplied twice: as SQL text from getCodeSQLOriginal,
 * and as a clause tree from initArbre, which adds Select, From, Where and Limit in that order. The
 * file-lookup methods report the single file the query reads.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_BTPersonnel extends WDDescRequeteWDR
{
	public GWDRREQ_BTPersonnel()
	{
		super();
		}


	public String getNomLogique()
	{
		return "REQ_BTPersonnel";
	}


	public String getCodeSQLOriginal()
	{
		return " SELECT  BTPersonnel.IDBTPersonnel AS IDBTPersonnel,\t BTPersonnel.TableBDD AS TableBDD,\t BTPersonnel.IDBonTravail AS IDBonTravail,\t BTPersonnel.IDPersonnel AS IDPersonnel,\t BTPersonnel.Personnel AS Personnel  FROM  BTPersonnel  WHERE   BTPersonnel.IDBonTravail = {ParamIDBonTravail#0}";
	}


	/**
	 * Each selected column gets its own Rubrique, with name and alias equal, and is tied to file
	 * BTPersonnel by both name and alias.
	 */
	public Requete initArbre()
			throws WDInvalidSQLException
	{
		Select varSelect = new Select();
		varSelect.setType(1);
		Rubrique rub_IDBTPersonnel = new Rubrique();
		rub_IDBTPersonnel.setNom("IDBTPersonnel");
		rub_IDBTPersonnel.setAlias("IDBTPersonnel");
		rub_IDBTPersonnel.setNomFichier("BTPersonnel");
		rub_IDBTPersonnel.setAliasFichier("BTPersonnel");
		varSelect.ajouterElement(rub_IDBTPersonnel);
		Rubrique rub_TableBDD = new Rubrique();
		rub_TableBDD.setNom("TableBDD");
		rub_TableBDD.setAlias("TableBDD");
		rub_TableBDD.setNomFichier("BTPersonnel");
		rub_TableBDD.setAliasFichier("BTPersonnel");
		varSelect.ajouterElement(rub_TableBDD);
		Rubrique rub_IDBonTravail = new Rubrique();
		rub_IDBonTravail.setNom("IDBonTravail");
		rub_IDBonTravail.setAlias("IDBonTravail");
		rub_IDBonTravail.setNomFichier("BTPersonnel");
		rub_IDBonTravail.setAliasFichier("BTPersonnel");
		varSelect.ajouterElement(rub_IDBonTravail);
		Rubrique rub_IDPersonnel = new Rubrique();
		rub_IDPersonnel.setNom("IDPersonnel");
		rub_IDPersonnel.setAlias("IDPersonnel");
		rub_IDPersonnel.setNomFichier("BTPersonnel");
		rub_IDPersonnel.setAliasFichier("BTPersonnel");
		varSelect.ajouterElement(rub_IDPersonnel);
		Rubrique rub_Personnel = new Rubrique();
		rub_Personnel.setNom("Personnel");
		rub_Personnel.setAlias("Personnel");
		rub_Personnel.setNomFichier("BTPersonnel");
		rub_Personnel.setAliasFichier("BTPersonnel");
		varSelect.ajouterElement(rub_Personnel);
		From varFrom = new From();
		Fichier fic_BTPersonnel = new Fichier();
		fic_BTPersonnel.setNom("BTPersonnel");
		fic_BTPersonnel.setAlias("BTPersonnel");
		varFrom.ajouterElement(fic_BTPersonnel);
		Requete varReqSelect = new Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		Expression expr__ = new Expression(9, "=", "BTPersonnel.IDBonTravail = {ParamIDBonTravail}");
		// The WHERE operand is a separate Rubrique with a file-qualified name, so it is not shared
		// with the selected IDBonTravail column.
		Rubrique rub_IDBonTravail_1 = new Rubrique();
		rub_IDBonTravail_1.setNom("BTPersonnel.IDBonTravail");
		rub_IDBonTravail_1.setAlias("IDBonTravail");
		rub_IDBonTravail_1.setNomFichier("BTPersonnel");
		rub_IDBonTravail_1.setAliasFichier("BTPersonnel");
		expr__.ajouterElement(rub_IDBonTravail_1);
		// The parameter is bound by the name ParamIDBonTravail, which is the same name used in the
		// expression text above.
		Parametre param_ParamIDBonTravail = new Parametre();
		param_ParamIDBonTravail.setNom("ParamIDBonTravail");
		expr__.ajouterElement(param_ParamIDBonTravail);
		Where varWhere = new Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		Limit varLimit = new Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}


	/**
	 * Index 0 is the only file. Any other index, including a negative one, returns null.
	 */
	public String getNomFichier(int nIndex)
	{
		switch (nIndex)
		{
			case 0 : 
				return "BTPersonnel";
		}
		return null;
	}


	/**
	 * Mirrors getNomFichier, since the file's alias equals its name.
	 */
	public String getAliasFichier(int nIndex)
	{
		switch (nIndex)
		{
			case 0 : 
				return "BTPersonnel";
		}
		return null;
	}


}

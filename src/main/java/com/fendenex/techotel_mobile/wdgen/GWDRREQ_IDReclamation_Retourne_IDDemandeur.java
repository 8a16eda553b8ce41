/*
 * Describes a query that takes one Reclamation, chosen by ParamIDReclamation, and returns the
 * IDPersonnel and IDsTechniciens fields of the DemandeIntervention linked to it. The two files are
 * joined in the WHERE clause. initArbre builds an AND node with two children: the first equates
 * the two IDDemandeIntervention fields, and the second filters on the parameter. getNomFichier and
 * getAliasFichier index the files in the order they are added to FROM, with DemandeIntervention at
 * 0 and Reclamation at 1.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_IDReclamation_Retourne_IDDemandeur extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_IDReclamation_Retourne_IDDemandeur";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  DemandeIntervention.IDPersonnel AS IDPersonnel,\t DemandeIntervention.IDsTechniciens AS IDsTechniciens  FROM  DemandeIntervention,\t Reclamation  WHERE   DemandeIntervention.IDDemandeIntervention = Reclamation.IDDemandeIntervention  AND  ( Reclamation.IDReclamation = {ParamIDReclamation#0} )";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Both selected fields come from DemandeIntervention. No field from Reclamation is
		// returned; that file only filters the rows.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		WDDescRequeteWDR.Rubrique rub_IDPersonnel = new WDDescRequeteWDR.Rubrique();
		rub_IDPersonnel.setNom("IDPersonnel");
		rub_IDPersonnel.setAlias("IDPersonnel");
		rub_IDPersonnel.setNomFichier("DemandeIntervention");
		rub_IDPersonnel.setAliasFichier("DemandeIntervention");
		varSelect.ajouterElement(rub_IDPersonnel);
		WDDescRequeteWDR.Rubrique rub_IDsTechniciens = new WDDescRequeteWDR.Rubrique();
		rub_IDsTechniciens.setNom("IDsTechniciens");
		rub_IDsTechniciens.setAlias("IDsTechniciens");
		rub_IDsTechniciens.setNomFichier("DemandeIntervention");
		rub_IDsTechniciens.setAliasFichier("DemandeIntervention");
		varSelect.ajouterElement(rub_IDsTechniciens);
		// Files are added to FROM as DemandeIntervention first, then Reclamation, and the index
		// methods below follow that same order.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fic_DemandeIntervention = new WDDescRequeteWDR.Fichier();
		fic_DemandeIntervention.setNom("DemandeIntervention");
		fic_DemandeIntervention.setAlias("DemandeIntervention");
		varFrom.ajouterElement(fic_DemandeIntervention);
		WDDescRequeteWDR.Fichier fic_Reclamation = new WDDescRequeteWDR.Fichier();
		fic_Reclamation.setNom("Reclamation");
		fic_Reclamation.setAlias("Reclamation");
		varFrom.ajouterElement(fic_Reclamation);
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The AND node stores the full condition text, with its line breaks and parentheses. Its
		// two child comparisons are added in the order they appear in that text.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "DemandeIntervention.IDDemandeIntervention = Reclamation.IDDemandeIntervention\r\n\tAND\r\n\t(\r\n\t\tReclamation.IDReclamation = {ParamIDReclamation}\r\n\t)");
		// The join equality holds two fields and no parameter. A DemandeIntervention row pairs
		// with a Reclamation row only when their IDDemandeIntervention values are equal, and each
		// pair gives one result row. For example, a Reclamation whose IDDemandeIntervention is 7
		// pairs with the DemandeIntervention whose IDDemandeIntervention is 7.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "DemandeIntervention.IDDemandeIntervention = Reclamation.IDDemandeIntervention");
		WDDescRequeteWDR.Rubrique rub_IDDemandeIntervention = new WDDescRequeteWDR.Rubrique();
		rub_IDDemandeIntervention.setNom("DemandeIntervention.IDDemandeIntervention");
		rub_IDDemandeIntervention.setAlias("IDDemandeIntervention");
		rub_IDDemandeIntervention.setNomFichier("DemandeIntervention");
		rub_IDDemandeIntervention.setAliasFichier("DemandeIntervention");
		expr__.ajouterElement(rub_IDDemandeIntervention);
		// Both fields carry the alias IDDemandeIntervention. Their file names are what keep the
		// two sides of the equality apart.
		WDDescRequeteWDR.Rubrique rub_IDDemandeIntervention_1 = new WDDescRequeteWDR.Rubrique();
		rub_IDDemandeIntervention_1.setNom("Reclamation.IDDemandeIntervention");
		rub_IDDemandeIntervention_1.setAlias("IDDemandeIntervention");
		rub_IDDemandeIntervention_1.setNomFichier("Reclamation");
		rub_IDDemandeIntervention_1.setAliasFichier("Reclamation");
		expr__.ajouterElement(rub_IDDemandeIntervention_1);
		expr_AND.ajouterElement(expr__);
		// The filter compares Reclamation.IDReclamation with the ParamIDReclamation parameter,
		// which is named without the #0 suffix found in the SQL text.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "Reclamation.IDReclamation = {ParamIDReclamation}");
		WDDescRequeteWDR.Rubrique rub_IDReclamation = new WDDescRequeteWDR.Rubrique();
		rub_IDReclamation.setNom("Reclamation.IDReclamation");
		rub_IDReclamation.setAlias("IDReclamation");
		rub_IDReclamation.setNomFichier("Reclamation");
		rub_IDReclamation.setAliasFichier("Reclamation");
		expr___1.ajouterElement(rub_IDReclamation);
		WDDescRequeteWDR.Parametre param_ParamIDReclamation = new WDDescRequeteWDR.Parametre();
		param_ParamIDReclamation.setNom("ParamIDReclamation");
		expr___1.ajouterElement(param_ParamIDReclamation);
		expr_AND.ajouterElement(expr___1);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Index 0 returns DemandeIntervention, index 1 returns Reclamation, and any other index
	 * returns null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		switch(nIndex)
		{
		case 0:
			return "DemandeIntervention";
		case 1:
			return "Reclamation";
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
			return "DemandeIntervention";
		case 1:
			return "Reclamation";
		default : 
			return null;
		}
	}
}

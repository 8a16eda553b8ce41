/*
 * Describes a stored delete on the Reclamation file that removes the rows of one intervention
 * request whose IDReclamation differs from a given value. The query is given twice: as SQL text
 * with numbered placeholders, and as an object tree that initArbre builds from the file, two
 * field-versus-parameter comparisons and a Where clause. The class holds no fields, so each
 * initArbre call builds a fresh tree. The two lookup methods name the single file at index 0.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* ATTENTION ! Cette classe est partiellement générée automatiquement<br>
* par l'IDE WinDev. Il est donc déconseillé de la modifier. 
*
* Cette classe décrit la requête stockée "REQ_SuppressionMultipleReclamation".<br> 
* La requête "REQ_SuppressionMultipleReclamation" est décrite 
* par le code SQL suivant : 
* <pre>
* 	DELETE FROM 
* ({Reclamation}) 
* WHERE 
* {Reclamation.IDReclamation} NOT IN ({pIDReclamation})
* AND   {Reclamation.IDDemandeIntervention} ={pIDDemandeIntervention}
* </pre>
*/
public class GWDRREQ_SuppressionMultipleReclamation extends WDDescRequeteWDR {

	/**
	* Constructeur par défaut.<br>
	* Ne fait aucune opération.
	*/
	public GWDRREQ_SuppressionMultipleReclamation() {
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	*/
	@Override
	public String getNomLogique() {
		return "REQ_SuppressionMultipleReclamation";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	*/
	@Override
	public String getCodeSQLOriginal() {
		// Placeholders carry a position suffix, #0 for pIDReclamation and #1 for
		// pIDDemandeIntervention, in the order the parameters appear in the tree. With
		// pIDReclamation 7 and pIDDemandeIntervention 3, every Reclamation row of request 3 is
		// deleted except row 7.
		return " DELETE FROM  Reclamation  WHERE   Reclamation.IDReclamation NOT IN ({pIDReclamation#0})  AND	Reclamation.IDDemandeIntervention = {pIDDemandeIntervention#1}";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	*/
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		Fichier fic_Reclamation = new Fichier();
		fic_Reclamation.setNom("Reclamation");
		fic_Reclamation.setAlias("Reclamation");
		// The delete tree has no Select or From clause; the Reclamation file is attached directly
		// as a clause of the request, followed by the Where clause.
		Requete varReqDelete = new Requete(5);
			varReqDelete.ajouterClause(fic_Reclamation);
			// The AND node takes its two children in the order they are added below, the NOT IN
			// test first and the equality second, matching the SQL text.
			Expression expr_AND = new Expression(24,"AND","Reclamation.IDReclamation NOT IN ({pIDReclamation}) \r\n\tAND\tReclamation.IDDemandeIntervention = {pIDDemandeIntervention}");
				Expression expr_IN = new Expression(22,"IN","Reclamation.IDReclamation NOT IN ({pIDReclamation})");
					Rubrique rub_IDReclamation = new Rubrique();
					rub_IDReclamation.setNom("Reclamation.IDReclamation");
					rub_IDReclamation.setAlias("IDReclamation");
					rub_IDReclamation.setNomFichier("Reclamation");
					rub_IDReclamation.setAliasFichier("Reclamation");
				expr_IN.ajouterElement(rub_IDReclamation);
					Parametre param_pIDReclamation = new Parametre();
					param_pIDReclamation.setNom("pIDReclamation");
				expr_IN.ajouterElement(param_pIDReclamation);
				// The IN list holds one element, the single parameter, hence the count 1. No
				// negation node is added, so the NOT of the text is carried only by the NOT_IN
				// option.
				expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
				expr_IN.ajouterOption(EWDOptionRequete.NOT_IN,"1");
			expr_AND.ajouterElement(expr_IN);
				Expression exprDemandeIntervention = new Expression(9,"=","Reclamation.IDDemandeIntervention = {pIDDemandeIntervention}");
					Rubrique rub_IDDemandeIntervention = new Rubrique();
					rub_IDDemandeIntervention.setNom("Reclamation.IDDemandeIntervention");
					rub_IDDemandeIntervention.setAlias("IDDemandeIntervention");
					rub_IDDemandeIntervention.setNomFichier("Reclamation");
					rub_IDDemandeIntervention.setAliasFichier("Reclamation");
				exprDemandeIntervention.ajouterElement(rub_IDDemandeIntervention);
					Parametre param_pIDDemandeIntervention = new Parametre();
					param_pIDDemandeIntervention.setNom("pIDDemandeIntervention");
				exprDemandeIntervention.ajouterElement(param_pIDDemandeIntervention);
			expr_AND.ajouterElement(exprDemandeIntervention);
			Where varWhere = new Where();
			varWhere.ajouterElement(expr_AND);
		varReqDelete.ajouterClause(varWhere);
		return varReqDelete;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	*/
	@Override
	public String getNomFichier(int nIndex) {
		switch(nIndex) {
			case 0 :
				return "Reclamation";
		}
		// Any index other than 0 yields null, as the query reads only one file.
		return null;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	*/
	@Override
	public String getAliasFichier(int nIndex) {
		switch(nIndex) {
			case 0 :
				return "Reclamation";
		}
		return null;
	}

}

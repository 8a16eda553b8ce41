/*
 * Describes a stored select that returns seven fields of the TacheJournalier rows matching one
 * control, one date and one task at once. getCodeSQLOriginal holds the query as SQL text with
 * three numbered placeholders. initArbre rebuilds it as a tree of Select, From, Where and Limit
 * clauses, with the three equality tests grouped under two AND nodes. The class keeps no state, so
 * each initArbre call builds a new tree, and the file lookups answer only for index 0.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* ATTENTION ! Cette classe est partiellement générée automatiquement<br>
* par l'IDE WinDev. Il est donc déconseillé de la modifier. 
*
* Cette classe décrit la requête stockée "REQ_TacheJournalier".<br> 
* La requête "REQ_TacheJournalier" est décrite 
* par le code SQL suivant : 
* <pre>
* 	SELECT 
* {TacheJournalier.IDTacheJournalier},
* {TacheJournalier.Date},
* {TacheJournalier.IDControle},
* {TacheJournalier.IDTache},
* {TacheJournalier.Valeur},
* {TacheJournalier.IDEquipement},
* {TacheJournalier.IDTechnicien}
* FROM 
* ({TacheJournalier}) 
* WHERE 
* ({TacheJournalier.IDControle} ={pIDControle} AND {TacheJournalier.Date} ={pDate}) 
* AND   {TacheJournalier.IDTache} ={pIDTache}
* </pre>
*/
public class GWDRREQ_TacheJournalier extends WDDescRequeteWDR {

	/**
	* Constructeur par défaut.<br>
	* Ne fait aucune opération.
	*/
	public GWDRREQ_TacheJournalier() {
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomLogique()
	*/
	@Override
	public String getNomLogique() {
		return "REQ_TacheJournalier";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	*/
	@Override
	public String getCodeSQLOriginal() {
		// Placeholders are numbered #0 pIDControle, #1 pDate and #2 pIDTache, the order in which
		// the tree below adds them. With pIDControle 4 and pIDTache 9, only rows for control 4,
		// task 9 and the given pDate are returned.
		return " SELECT  TacheJournalier.IDTacheJournalier AS IDTacheJournalier,	 TacheJournalier.Date AS Date,	 TacheJournalier.IDControle AS IDControle,	 TacheJournalier.IDTache AS IDTache,	 TacheJournalier.Valeur AS Valeur,	 TacheJournalier.IDEquipement AS IDEquipement,	 TacheJournalier.IDTechnicien AS IDTechnicien  FROM  TacheJournalier  WHERE   TacheJournalier.IDControle = {pIDControle#0} AND	TacheJournalier.Date = {pDate#1} AND	TacheJournalier.IDTache = {pIDTache#2}";
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
	*/
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		Select varSelect = new Select();
		// Seven fields are listed in the same order as the SQL text. There is no OrderBy clause,
		// so the tree fixes no sort order for the rows.
		varSelect.setType(1);
			Rubrique rub_IDTacheJournalier = new Rubrique();
			rub_IDTacheJournalier.setNom("IDTacheJournalier");
			rub_IDTacheJournalier.setAlias("IDTacheJournalier");
			rub_IDTacheJournalier.setNomFichier("TacheJournalier");
			rub_IDTacheJournalier.setAliasFichier("TacheJournalier");
		varSelect.ajouterElement(rub_IDTacheJournalier);
			Rubrique rub_DATE = new Rubrique();
			rub_DATE.setNom("DATE");
			rub_DATE.setAlias("DATE");
			rub_DATE.setNomFichier("TacheJournalier");
			rub_DATE.setAliasFichier("TacheJournalier");
		varSelect.ajouterElement(rub_DATE);
			Rubrique rub_IDControle = new Rubrique();
			rub_IDControle.setNom("IDControle");
			rub_IDControle.setAlias("IDControle");
			rub_IDControle.setNomFichier("TacheJournalier");
			rub_IDControle.setAliasFichier("TacheJournalier");
		varSelect.ajouterElement(rub_IDControle);
			Rubrique rub_IDTache = new Rubrique();
			rub_IDTache.setNom("IDTache");
			rub_IDTache.setAlias("IDTache");
			rub_IDTache.setNomFichier("TacheJournalier");
			rub_IDTache.setAliasFichier("TacheJournalier");
		varSelect.ajouterElement(rub_IDTache);
			Rubrique rub_Valeur = new Rubrique();
			rub_Valeur.setNom("Valeur");
			rub_Valeur.setAlias("Valeur");
			rub_Valeur.setNomFichier("TacheJournalier");
			rub_Valeur.setAliasFichier("TacheJournalier");
		varSelect.ajouterElement(rub_Valeur);
			Rubrique rub_IDEquipement = new Rubrique();
			rub_IDEquipement.setNom("IDEquipement");
			rub_IDEquipement.setAlias("IDEquipement");
			rub_IDEquipement.setNomFichier("TacheJournalier");
			rub_IDEquipement.setAliasFichier("TacheJournalier");
		varSelect.ajouterElement(rub_IDEquipement);
			Rubrique rub_IDTechnicien = new Rubrique();
			rub_IDTechnicien.setNom("IDTechnicien");
			rub_IDTechnicien.setAlias("IDTechnicien");
			rub_IDTechnicien.setNomFichier("TacheJournalier");
			rub_IDTechnicien.setAliasFichier("TacheJournalier");
		varSelect.ajouterElement(rub_IDTechnicien);
		From varFrom = new From();
			Fichier fic_TacheJournalier = new Fichier();
			fic_TacheJournalier.setNom("TacheJournalier");
			fic_TacheJournalier.setAlias("TacheJournalier");
		varFrom.ajouterElement(fic_TacheJournalier);
		// Clauses are attached in SQL order: Select, From, Where, then Limit.
		Requete varReqSelect = new Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			// The three tests are nested as (IDControle AND Date) AND IDTache, as in the
			// parenthesised form of the class comment, while the SQL text lists them flat. AND is
			// associative, so a row must match all three either way.
			Expression expr_AND = new Expression(24,"AND","TacheJournalier.IDControle = {pIDControle}\r\n\tAND\tTacheJournalier.Date = {pDate}\r\n\tAND\tTacheJournalier.IDTache = {pIDTache}");
				// This inner AND takes the IDControle test first and the date test second, then is
				// itself added as the first child of the outer AND.
				Expression exprAndIDControleDate = new Expression(24,"AND","TacheJournalier.IDControle = {pIDControle}\r\n\tAND\tTacheJournalier.Date = {pDate}");
					Expression exprIDControle = new Expression(9,"=","TacheJournalier.IDControle = {pIDControle}");
						// Where entries use the file-qualified field name, unlike the bare names
						// in the Select list above.
						Rubrique rubWhereIDControle = new Rubrique();
						rubWhereIDControle.setNom("TacheJournalier.IDControle");
						rubWhereIDControle.setAlias("IDControle");
						rubWhereIDControle.setNomFichier("TacheJournalier");
						rubWhereIDControle.setAliasFichier("TacheJournalier");
					exprIDControle.ajouterElement(rubWhereIDControle);
						Parametre param_pIDControle = new Parametre();
						param_pIDControle.setNom("pIDControle");
					exprIDControle.ajouterElement(param_pIDControle);
				exprAndIDControleDate.ajouterElement(exprIDControle);
					Expression exprDate = new Expression(9,"=","TacheJournalier.Date = {pDate}");
						Rubrique rubWhereDate = new Rubrique();
						rubWhereDate.setNom("TacheJournalier.DATE");
						rubWhereDate.setAlias("DATE");
						rubWhereDate.setNomFichier("TacheJournalier");
						rubWhereDate.setAliasFichier("TacheJournalier");
					exprDate.ajouterElement(rubWhereDate);
						Parametre param_pDate = new Parametre();
						param_pDate.setNom("pDate");
					exprDate.ajouterElement(param_pDate);
				exprAndIDControleDate.ajouterElement(exprDate);
			expr_AND.ajouterElement(exprAndIDControleDate);
				// The task test is built after the inner AND is complete and becomes the outer
				// AND's second child.
				Expression exprIDTache = new Expression(9,"=","TacheJournalier.IDTache = {pIDTache}");
					Rubrique rubWhereIDTache = new Rubrique();
					rubWhereIDTache.setNom("TacheJournalier.IDTache");
					rubWhereIDTache.setAlias("IDTache");
					rubWhereIDTache.setNomFichier("TacheJournalier");
					rubWhereIDTache.setAliasFichier("TacheJournalier");
				exprIDTache.ajouterElement(rubWhereIDTache);
					Parametre param_pIDTache = new Parametre();
					param_pIDTache.setNom("pIDTache");
				exprIDTache.ajouterElement(param_pIDTache);
			expr_AND.ajouterElement(exprIDTache);
			// The Where clause holds just the outer AND node, whose children carry every test.
			Where varWhere = new Where();
			varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		// Limit is set with type, record count and offset all 0; the SQL text has no limit clause
		// to match.
		Limit varLimit = new Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
	*/
	@Override
	public String getNomFichier(int nIndex) {
		switch(nIndex) {
			case 0 :
				return "TacheJournalier";
		}
		// Any index other than 0 returns null, TacheJournalier being the only file read.
		return null;
	}

	/* (non Javadoc)
	* @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
	*/
	@Override
	public String getAliasFichier(int nIndex) {
		switch(nIndex) {
			case 0 :
				return "TacheJournalier";
		}
		return null;
	}

}

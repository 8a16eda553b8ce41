/*
 * Describes a fixed UPDATE to the database layer it extends. It sets DateReception on the
 * Discussion rows whose IDDiscussion equals the pIDDiscussion parameter. It also gives the
 * statement's logical name, its SQL text, a hand-built tree of the same statement, and the table
 * name and alias for index 0. The tree must stay in step with the SQL text.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_DiscussionUpdate extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_DiscussionUpdate";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return "UPDATE\r\n\tDiscussion\r\nSET\r\n\tDateReception = {DateReception#0}\r\nWHERE\r\n\tDiscussion.IDDiscussion = {pIDDiscussion#1}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
	// The updated table is added straight to the statement as a clause, with no FROM wrapper like
	// the one the SELECT query uses.
	WDDescRequeteWDR.Fichier fic_Discussion = new WDDescRequeteWDR.Fichier();
				fic_Discussion.setNom("Discussion");
				fic_Discussion.setAlias("Discussion");
		WDDescRequeteWDR.Requete varReqUpdate = new WDDescRequeteWDR.Requete(3);
			varReqUpdate.ajouterClause(fic_Discussion);
			// SET pairs are added column first, then value: the DateReception column receives the
			// DateReception parameter, #0 in the SQL text.
			WDDescRequeteWDR.Set varSet = new WDDescRequeteWDR.Set();
				WDDescRequeteWDR.Rubrique rub_DateReception = new WDDescRequeteWDR.Rubrique();
					rub_DateReception.setNom("Discussion.DateReception");
					rub_DateReception.setAlias("DateReception");
					rub_DateReception.setNomFichier("Discussion");
					rub_DateReception.setAliasFichier("Discussion");
				WDDescRequeteWDR.Parametre param_DateReception = new WDDescRequeteWDR.Parametre();
					param_DateReception.setNom("DateReception");
				varSet.ajouterElement(rub_DateReception);
				varSet.ajouterElement(param_DateReception);
			varReqUpdate.ajouterClause(varSet);
			// WHERE holds a single equality on IDDiscussion, so only rows whose IDDiscussion
			// equals pIDDiscussion (#1 in the SQL text) are changed.
			WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","Discussion.IDDiscussion = {pIDDiscussion}");
				WDDescRequeteWDR.Rubrique rub_IDDiscussion = new WDDescRequeteWDR.Rubrique();
					rub_IDDiscussion.setNom("Discussion.IDDiscussion");
					rub_IDDiscussion.setAlias("IDDiscussion");
					rub_IDDiscussion.setNomFichier("Discussion");
					rub_IDDiscussion.setAliasFichier("Discussion");
				expr__.ajouterElement(rub_IDDiscussion);
				WDDescRequeteWDR.Parametre param_pIDDiscussion = new WDDescRequeteWDR.Parametre();
					param_pIDDiscussion.setNom("pIDDiscussion");
				expr__.ajouterElement(param_pIDDiscussion);
			WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
				varWhere.ajouterElement(expr__);
			varReqUpdate.ajouterClause(varWhere);
		return varReqUpdate;
	}

	@Override
	public String getNomFichier(int nIndex) {
		// Only index 0, the Discussion table, is known; any other index yields null.
		switch(nIndex) 
		{
			case 0: 
				return "Discussion";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex) {
		switch(nIndex) 
		{
			case 0: 
				return "Discussion";
		}
		return null;
	}
}

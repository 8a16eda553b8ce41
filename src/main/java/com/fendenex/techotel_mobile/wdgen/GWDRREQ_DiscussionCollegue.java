/*
 * Describes a fixed query on the Discussion table to the database layer it extends. It gives the
 * query's logical name, its SQL text, a hand-built parse tree of the same query, and the table
 * name and alias by index. The query fetches the messages between two parties in either direction,
 * newest DateEmission first, at most 20 rows. initArbre repeats the SQL text clause by clause, so
 * a change to one must be made in the other too.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_DiscussionCollegue extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// Logical name of the query, distinct from the Java class name.
		return "REQ_DiscussionCollegue";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters appear as {name#index}: pEmetteur is always #0 and pRecepteur always #1, and
		// each is used twice. With pEmetteur = A and pRecepteur = B, rows sent A→B and B→A both
		// match, so one call returns both sides of the conversation.
		return "SELECT\r\n\tDiscussion.IDDiscussion,\r\n\tDiscussion.Emetteur ,\r\n\tDiscussion.Recepteur,\r\n\tDiscussion.DateEmission,\r\n\tDiscussion.DateReception,\r\n\tDiscussion.Contenu\r\nFROM\r\n\tDiscussion\r\nWHERE\r\n\t(\r\n\t\tDiscussion.Emetteur = {pEmetteur#0}\r\n\t\tAND\r\n\t\tDiscussion.Recepteur = {pRecepteur#1}\r\n\t)\r\n\tOR\r\n\t(\r\n\t\tDiscussion.Recepteur = {pEmetteur#0}\r\n\t\tAND\r\n\t\tDiscussion.Emetteur = {pRecepteur#1}\r\n\t)\r\nORDER BY\r\n\tDiscussion.DateEmission Desc\r\nLIMIT 20\r\n";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The six Discussion columns are listed in the same order as the SQL text. That order
		// gives each column its position, which the ORDER BY option refers to below.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
			varSelect.setType(1);
			WDDescRequeteWDR.Rubrique rub_IDDiscussion = new WDDescRequeteWDR.Rubrique();
				rub_IDDiscussion.setNom("IDDiscussion");
				rub_IDDiscussion.setAlias("IDDiscussion");
				rub_IDDiscussion.setNomFichier("Discussion");
				rub_IDDiscussion.setAliasFichier("Discussion");
			varSelect.ajouterElement(rub_IDDiscussion);
			WDDescRequeteWDR.Rubrique rub_Emetteur = new WDDescRequeteWDR.Rubrique();
				rub_Emetteur.setNom("Emetteur");
				rub_Emetteur.setAlias("Emetteur");
				rub_Emetteur.setNomFichier("Discussion");
				rub_Emetteur.setAliasFichier("Discussion");
			varSelect.ajouterElement(rub_Emetteur);
			WDDescRequeteWDR.Rubrique rub_Recepteur = new WDDescRequeteWDR.Rubrique();
				rub_Recepteur.setNom("Recepteur");
				rub_Recepteur.setAlias("Recepteur");
				rub_Recepteur.setNomFichier("Discussion");
				rub_Recepteur.setAliasFichier("Discussion");
			varSelect.ajouterElement(rub_Recepteur);
			WDDescRequeteWDR.Rubrique rub_DateEmission = new WDDescRequeteWDR.Rubrique();
				rub_DateEmission.setNom("DateEmission");
				rub_DateEmission.setAlias("DateEmission");
				rub_DateEmission.setNomFichier("Discussion");
				rub_DateEmission.setAliasFichier("Discussion");
			varSelect.ajouterElement(rub_DateEmission);
			WDDescRequeteWDR.Rubrique rub_DateReception = new WDDescRequeteWDR.Rubrique();
				rub_DateReception.setNom("DateReception");
				rub_DateReception.setAlias("DateReception");
				rub_DateReception.setNomFichier("Discussion");
				rub_DateReception.setAliasFichier("Discussion");
			varSelect.ajouterElement(rub_DateReception);
			WDDescRequeteWDR.Rubrique rub_Contenu = new WDDescRequeteWDR.Rubrique();
				rub_Contenu.setNom("Contenu");
				rub_Contenu.setAlias("Contenu");
				rub_Contenu.setNomFichier("Discussion");
				rub_Contenu.setAliasFichier("Discussion");
			varSelect.ajouterElement(rub_Contenu);
		// FROM holds a single table, the one getNomFichier and getAliasFichier return for index 0.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
			WDDescRequeteWDR.Fichier fic_Discussion = new WDDescRequeteWDR.Fichier();
				fic_Discussion.setNom("Discussion");
				fic_Discussion.setAlias("Discussion");
			varFrom.ajouterElement(fic_Discussion);
		// Clauses are added in SQL order: SELECT and FROM here, then WHERE, ORDER BY and LIMIT
		// below.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			// Root of the WHERE tree, labelled OR. Its text is the whole condition from the SQL
			// string without the #index suffixes. Its two children are the two AND branches built
			// next.
			WDDescRequeteWDR.Expression expr_OR = new WDDescRequeteWDR.Expression(25,"OR","(\r\n\t\tDiscussion.Emetteur = {pEmetteur}\r\n\t\tAND\r\n\t\tDiscussion.Recepteur = {pRecepteur}\r\n\t)\r\n\tOR\r\n\t(\r\n\t\tDiscussion.Recepteur = {pEmetteur}\r\n\t\tAND\r\n\t\tDiscussion.Emetteur = {pRecepteur}\r\n\t)");
				WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24,"AND","Discussion.Emetteur = {pEmetteur}\r\n\t\tAND\r\n\t\tDiscussion.Recepteur = {pRecepteur}");
					// Each leaf comparison takes the column first, then the parameter. WHERE
					// columns use the qualified Discussion.X as name and the bare name as alias,
					// unlike the SELECT list.
					WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","Discussion.Emetteur = {pEmetteur}");
						WDDescRequeteWDR.Rubrique rub_Emetteur_1 = new WDDescRequeteWDR.Rubrique();
							rub_Emetteur_1.setNom("Discussion.Emetteur");
							rub_Emetteur_1.setAlias("Emetteur");
							rub_Emetteur_1.setNomFichier("Discussion");
							rub_Emetteur_1.setAliasFichier("Discussion");
						expr__.ajouterElement(rub_Emetteur_1);
						WDDescRequeteWDR.Parametre param_pEmetteur = new WDDescRequeteWDR.Parametre();
							param_pEmetteur.setNom("pEmetteur");
						expr__.ajouterElement(param_pEmetteur);
					expr_AND.ajouterElement(expr__);
					WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9,"=","Discussion.Recepteur = {pRecepteur}");
						WDDescRequeteWDR.Rubrique rub_Recepteur_1 = new WDDescRequeteWDR.Rubrique();
							rub_Recepteur_1.setNom("Discussion.Recepteur");
							rub_Recepteur_1.setAlias("Recepteur");
							rub_Recepteur_1.setNomFichier("Discussion");
							rub_Recepteur_1.setAliasFichier("Discussion");
						expr___1.ajouterElement(rub_Recepteur_1);
						WDDescRequeteWDR.Parametre param_pRecepteur = new WDDescRequeteWDR.Parametre();
							param_pRecepteur.setNom("pRecepteur");
						expr___1.ajouterElement(param_pRecepteur);
					expr_AND.ajouterElement(expr___1);
				expr_OR.ajouterElement(expr_AND);
				// Mirror branch with the roles swapped: pEmetteur is compared to Recepteur and
				// pRecepteur to Emetteur. The same two values therefore also match messages sent
				// the other way.
				WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression(24,"AND","Discussion.Recepteur = {pEmetteur}\r\n\t\tAND\r\n\t\tDiscussion.Emetteur = {pRecepteur}");
					WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression(9,"=","Discussion.Recepteur = {pEmetteur}");
						WDDescRequeteWDR.Rubrique rub_Recepteur_2 = new WDDescRequeteWDR.Rubrique();
							rub_Recepteur_2.setNom("Discussion.Recepteur");
							rub_Recepteur_2.setAlias("Recepteur");
							rub_Recepteur_2.setNomFichier("Discussion");
							rub_Recepteur_2.setAliasFichier("Discussion");
						expr___2.ajouterElement(rub_Recepteur_2);
						// A new Parametre object is created for each occurrence, but it keeps the
						// same name as in the first branch, matching the repeated {pEmetteur#0} in
						// the SQL text.
						WDDescRequeteWDR.Parametre param_pEmetteur_1 = new WDDescRequeteWDR.Parametre();
							param_pEmetteur_1.setNom("pEmetteur");
						expr___2.ajouterElement(param_pEmetteur_1);
					expr_AND_1.ajouterElement(expr___2);
					WDDescRequeteWDR.Expression expr___3 = new WDDescRequeteWDR.Expression(9,"=","Discussion.Emetteur = {pRecepteur}");
						WDDescRequeteWDR.Rubrique rub_Emetteur_2 = new WDDescRequeteWDR.Rubrique();
							rub_Emetteur_2.setNom("Discussion.Emetteur");
							rub_Emetteur_2.setAlias("Emetteur");
							rub_Emetteur_2.setNomFichier("Discussion");
							rub_Emetteur_2.setAliasFichier("Discussion");
						expr___3.ajouterElement(rub_Emetteur_2);
						WDDescRequeteWDR.Parametre param_pRecepteur_1 = new WDDescRequeteWDR.Parametre();
							param_pRecepteur_1.setNom("pRecepteur");
						expr___3.ajouterElement(param_pRecepteur_1);
					expr_AND_1.ajouterElement(expr___3);
				expr_OR.ajouterElement(expr_AND_1);
			WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
				varWhere.ajouterElement(expr_OR);
			varReqSelect.ajouterClause(varWhere);
			WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
				WDDescRequeteWDR.Rubrique rub_DateEmission_1 = new WDDescRequeteWDR.Rubrique();
					rub_DateEmission_1.setNom("DateEmission");
					rub_DateEmission_1.setAlias("DateEmission");
					rub_DateEmission_1.setNomFichier("Discussion");
					rub_DateEmission_1.setAliasFichier("Discussion");
					// The sort options sit on the column itself; the SQL text sorts this column
					// Desc. INDEX_RUB 3 is DateEmission's zero-based position in the SELECT list
					// (IDDiscussion 0, Emetteur 1, Recepteur 2, DateEmission 3). Reordering the
					// SELECT columns would leave this value pointing at another column.
					rub_DateEmission_1.ajouterOption(EWDOptionRequete.TRI,"1");
					rub_DateEmission_1.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
				varOrderBy.ajouterElement(rub_DateEmission_1);
			varReqSelect.ajouterClause(varOrderBy);
			// 20 rows with offset 0 mirrors LIMIT 20 in the SQL text: only the first 20 rows after
			// sorting are kept.
			WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
				varLimit.setType(3);
				varLimit.setNbEnregs(20);
				varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex) {
		// Only index 0 exists because the query reads one table; any other index falls through to
		// null.
		switch(nIndex) 
		{
			case 0: 
				return "Discussion";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex) {
		// Same single-table mapping for the alias, which equals the table name here.
		switch(nIndex) 
		{
			case 0: 
				return "Discussion";
		}
		return null;
	}
}

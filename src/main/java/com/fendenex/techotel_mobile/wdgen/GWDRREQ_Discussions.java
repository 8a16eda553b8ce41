/*
 * Describes the REQ_Discussions query to the query engine in two forms: the SQL text from
 * getCodeSQLOriginal, and an equivalent clause tree built by initArbre out of Select, From, Where,
 * GroupBy, OrderBy and Limit nodes holding column, parameter and literal leaves. For the user in
 * paramIDUtilisateur, the query keeps the Discussion rows whose DateEmission matches a
 * per-correspondent maximum computed by a nested grouped query, sorted by DateEmission descending.
 * Each row names the other party of the message and flags whether the user sent it. getNomFichier
 * and getAliasFichier report Discussion, the one file that both the outer and the nested query
 * read.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Discussions extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Discussions";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// All five {paramIDUtilisateur#0} markers share one parameter, but initArbre gives each of
		// them its own Parametre node named paramIDUtilisateur.
		return "select\r\n\tDiscussion.IDDiscussion as IDDiscussion,\r\n\tDiscussion.Contenu as Contenu , \r\n\t(case when Discussion.Recepteur = {paramIDUtilisateur#0} then Discussion.Emetteur else Discussion.Recepteur end) as IDAutreUser ,\r\n\t(case  when Discussion.Recepteur = {paramIDUtilisateur#0} then 0 else 1 end) as MoiEmeteur ,\r\n\tDiscussion.Contenu as Contenu ,\r\n\tDiscussion.DateEmission as DateEmission\r\nfrom\r\n\tDiscussion\r\nwhere\r\n\tDiscussion.DateEmission IN (\r\n\tselect\r\n\t\tmax(Discussion.DateEmission) As DateEmission ,\r\n\t\t(case when Discussion.Recepteur = {paramIDUtilisateur#0} then Discussion.Emetteur else Discussion.Recepteur end) as IDAutreUser\r\n\tfrom\r\n\t\tDiscussion\r\n\twhere\r\n\t\tRecepteur = {paramIDUtilisateur#0}\r\n\t\tor\r\n\t\tEmetteur = {paramIDUtilisateur#0}\r\n\tgroup by\r\n\t\tIDAutreUser\r\n\t)\r\nORDER BY\r\n\tDateEmission DESC\r\n";
	}

	/**
	 * Builds the outer query Requete1 from select0 and from2 first, then builds the nested
	 * Requete22 completely and wraps it in the outer Where. It then adds OrderBy and Limit and
	 * returns Requete1 as the root, matching the clause order of the SQL text.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select0 = new Select();
		select0.setType(1);

		Rubrique rubriqueObjetSelect1 = new Rubrique();
		rubriqueObjetSelect1.setNom("IDDiscussion");
		rubriqueObjetSelect1.setAlias("IDDiscussion");
		rubriqueObjetSelect1.setNomFichier("Discussion");
		rubriqueObjetSelect1.setAliasFichier("Discussion");
		select0.ajouterElement(rubriqueObjetSelect1);

		Rubrique rubriqueObjetSelect3 = new Rubrique();
		rubriqueObjetSelect3.setNom("Contenu");
		rubriqueObjetSelect3.setAlias("Contenu");
		rubriqueObjetSelect3.setNomFichier("Discussion");
		rubriqueObjetSelect3.setAliasFichier("Discussion");
		select0.ajouterElement(rubriqueObjetSelect3);

		// The CASE children go in as condition, then-value, else-value. Example: for a message
		// with Emetteur 7 and Recepteur 3, user 3 gets IDAutreUser 7 and user 7 gets IDAutreUser
		// 3.
		Expression Expression5 = new Expression(107, "CASE",
				"(case when Discussion.Recepteur = {paramIDUtilisateur} then Discussion.Emetteur else Discussion.Recepteur end)");
		Expression Expression6 = new Expression(9, "=", "Discussion.Recepteur = {paramIDUtilisateur}");

		Rubrique rubriqueObjetExpression7 = new Rubrique();
		rubriqueObjetExpression7.setNom("Discussion.Recepteur");
		rubriqueObjetExpression7.setAlias("Recepteur");
		rubriqueObjetExpression7.setNomFichier("Discussion");
		rubriqueObjetExpression7.setAliasFichier("Discussion");
		Expression6.ajouterElement(rubriqueObjetExpression7);

		Parametre Parametre8 = new Parametre();
		Parametre8.setNom("paramIDUtilisateur");
		Expression6.ajouterElement(Parametre8);

		Expression5.ajouterElement(Expression6);

		Rubrique rubriqueObjetExpression9 = new Rubrique();
		rubriqueObjetExpression9.setNom("Discussion.Emetteur");
		rubriqueObjetExpression9.setAlias("Emetteur");
		rubriqueObjetExpression9.setNomFichier("Discussion");
		rubriqueObjetExpression9.setAliasFichier("Discussion");
		Expression5.ajouterElement(rubriqueObjetExpression9);

		Rubrique rubriqueObjetExpression10 = new Rubrique();
		rubriqueObjetExpression10.setNom("Discussion.Recepteur");
		rubriqueObjetExpression10.setAlias("Recepteur");
		rubriqueObjetExpression10.setNomFichier("Discussion");
		rubriqueObjetExpression10.setAliasFichier("Discussion");
		Expression5.ajouterElement(rubriqueObjetExpression10);

		Expression5.setAlias("IDAutreUser");
		select0.ajouterElement(Expression5);

		// Same condition as IDAutreUser, yielding literal 0 when the user is the receiver and 1
		// otherwise. For the message 7 to 3, user 3 gets 0 and user 7 gets 1.
		Expression Expression11 = new Expression(107, "CASE",
				"(case  when Discussion.Recepteur = {paramIDUtilisateur} then 0 else 1 end)");
		Expression Expression12 = new Expression(9, "=", "Discussion.Recepteur = {paramIDUtilisateur}");

		Rubrique rubriqueObjetExpression13 = new Rubrique();
		rubriqueObjetExpression13.setNom("Discussion.Recepteur");
		rubriqueObjetExpression13.setAlias("Recepteur");
		rubriqueObjetExpression13.setNomFichier("Discussion");
		rubriqueObjetExpression13.setAliasFichier("Discussion");
		Expression12.ajouterElement(rubriqueObjetExpression13);

		Parametre Parametre14 = new Parametre();
		Parametre14.setNom("paramIDUtilisateur");
		Expression12.ajouterElement(Parametre14);

		Expression11.ajouterElement(Expression12);

		Literal Literal15 = new Literal();
		Literal15.setValeur("0");
		Literal15.setTypeWL(8);
		Expression11.ajouterElement(Literal15);

		Literal Literal16 = new Literal();
		Literal16.setValeur("1");
		Literal16.setTypeWL(8);
		Expression11.ajouterElement(Literal16);

		Expression11.setAlias("MoiEmeteur");
		select0.ajouterElement(Expression11);

		// Contenu is read a second time here, and in the tree this copy carries the alias Expr1
		// while the SQL text calls it Contenu.
		Rubrique rubriqueObjetSelect17 = new Rubrique();
		rubriqueObjetSelect17.setNom("Contenu");
		rubriqueObjetSelect17.setAlias("Expr1");
		rubriqueObjetSelect17.setNomFichier("Discussion");
		rubriqueObjetSelect17.setAliasFichier("Discussion");
		select0.ajouterElement(rubriqueObjetSelect17);

		// DateEmission is the sixth item of select0, which is the position the ORDER BY below
		// refers to.
		Rubrique rubriqueObjetSelect19 = new Rubrique();
		rubriqueObjetSelect19.setNom("DateEmission");
		rubriqueObjetSelect19.setAlias("DateEmission");
		rubriqueObjetSelect19.setNomFichier("Discussion");
		rubriqueObjetSelect19.setAliasFichier("Discussion");
		select0.ajouterElement(rubriqueObjetSelect19);

		From from2 = new From();

		Fichier fichierObjetFrom21 = new Fichier();
		fichierObjetFrom21.setNom("Discussion");
		fichierObjetFrom21.setAlias("Discussion");
		from2.ajouterElement(fichierObjetFrom21);

		// Only the select and from clauses are attached for now. Where, order and limit are added
		// to Requete1 after the nested query is finished.
		Requete Requete1 = new Requete(1);
		Requete1.ajouterClause(select0);
		Requete1.ajouterClause(from2);

		// Nested query: for each correspondent of the user, the latest DateEmission.
		Select select23 = new Select();
		select23.setType(1);

		// The MAX node takes the alias DateEmission and wraps the column as its only child.
		Expression Expression24 = new Expression(30, "MAX", "max(Discussion.DateEmission)");
		Expression24.ajouterOption(EWDOptionRequete.SELECT, "1");

		Rubrique rubriqueObjetExpression25 = new Rubrique();
		rubriqueObjetExpression25.setNom("Discussion.DateEmission");
		rubriqueObjetExpression25.setAlias("DateEmission");
		rubriqueObjetExpression25.setNomFichier("Discussion");
		rubriqueObjetExpression25.setAliasFichier("Discussion");
		Expression24.setAlias("DateEmission");
		Expression24.ajouterElement(rubriqueObjetExpression25);

		select23.ajouterElement(Expression24);

		// Rebuilds the IDAutreUser CASE with fresh nodes rather than reusing Expression5, since
		// this copy belongs to the nested query that groups on it.
		Expression Expression26 = new Expression(107, "CASE",
				"(case when Discussion.Recepteur = {paramIDUtilisateur} then Discussion.Emetteur else Discussion.Recepteur end)");
		Expression Expression27 = new Expression(9, "=", "Discussion.Recepteur = {paramIDUtilisateur}");

		Rubrique rubriqueObjetExpression28 = new Rubrique();
		rubriqueObjetExpression28.setNom("Discussion.Recepteur");
		rubriqueObjetExpression28.setAlias("Recepteur");
		rubriqueObjetExpression28.setNomFichier("Discussion");
		rubriqueObjetExpression28.setAliasFichier("Discussion");
		Expression27.ajouterElement(rubriqueObjetExpression28);

		Parametre Parametre29 = new Parametre();
		Parametre29.setNom("paramIDUtilisateur");
		Expression27.ajouterElement(Parametre29);

		Expression26.ajouterElement(Expression27);

		Rubrique rubriqueObjetExpression30 = new Rubrique();
		rubriqueObjetExpression30.setNom("Discussion.Emetteur");
		rubriqueObjetExpression30.setAlias("Emetteur");
		rubriqueObjetExpression30.setNomFichier("Discussion");
		rubriqueObjetExpression30.setAliasFichier("Discussion");
		Expression26.ajouterElement(rubriqueObjetExpression30);

		Rubrique rubriqueObjetExpression31 = new Rubrique();
		rubriqueObjetExpression31.setNom("Discussion.Recepteur");
		rubriqueObjetExpression31.setAlias("Recepteur");
		rubriqueObjetExpression31.setNomFichier("Discussion");
		rubriqueObjetExpression31.setAliasFichier("Discussion");
		Expression26.ajouterElement(rubriqueObjetExpression31);

		Expression26.setAlias("IDAutreUser");
		select23.ajouterElement(Expression26);

		From from32 = new From();

		Fichier fichierObjetFrom33 = new Fichier();
		fichierObjetFrom33.setNom("Discussion");
		fichierObjetFrom33.setAlias("Discussion");
		from32.ajouterElement(fichierObjetFrom33);

		Requete Requete22 = new Requete(1);
		Requete22.ajouterClause(select23);
		Requete22.ajouterClause(from32);

		// Limits the nested query to messages the user received or sent. For the message 7 to 3,
		// the row is kept for user 3 or 7 and skipped for user 5.
		Expression Expression34 = new Expression(25, "OR",
				"Recepteur = {paramIDUtilisateur}\r\n\t\tor\r\n\t\tEmetteur = {paramIDUtilisateur}");
		Expression Expression35 = new Expression(9, "=", "Recepteur = {paramIDUtilisateur}");

		Rubrique rubriqueObjetExpression36 = new Rubrique();
		rubriqueObjetExpression36.setNom("Discussion.Recepteur");
		rubriqueObjetExpression36.setAlias("Recepteur");
		rubriqueObjetExpression36.setNomFichier("Discussion");
		rubriqueObjetExpression36.setAliasFichier("Discussion");
		Expression35.ajouterElement(rubriqueObjetExpression36);

		Parametre Parametre37 = new Parametre();
		Parametre37.setNom("paramIDUtilisateur");
		Expression35.ajouterElement(Parametre37);

		Expression34.ajouterElement(Expression35);

		Expression Expression38 = new Expression(9, "=", "Emetteur = {paramIDUtilisateur}");

		Rubrique rubriqueObjetExpression39 = new Rubrique();
		rubriqueObjetExpression39.setNom("Discussion.Emetteur");
		rubriqueObjetExpression39.setAlias("Emetteur");
		rubriqueObjetExpression39.setNomFichier("Discussion");
		rubriqueObjetExpression39.setAliasFichier("Discussion");
		Expression38.ajouterElement(rubriqueObjetExpression39);

		Parametre Parametre40 = new Parametre();
		Parametre40.setNom("paramIDUtilisateur");
		Expression38.ajouterElement(Parametre40);

		Expression34.ajouterElement(Expression38);

		Where where41 = new Where();
		where41.ajouterElement(Expression34);

		Requete22.ajouterClause(where41);

		GroupBy groupBy42 = new GroupBy();

		// Groups on the IDAutreUser alias of Expression26 rather than on a Discussion column,
		// giving one group per other party. If user 3 has exchanged messages with 7 and 9, there
		// are two groups, each with its own maximum DateEmission.
		Rubrique rubriqueObjetGroupBy43 = new Rubrique();
		rubriqueObjetGroupBy43.setNom("IDAutreUser");
		rubriqueObjetGroupBy43.setAlias("IDAutreUser");
		rubriqueObjetGroupBy43.setNomFichier("");
		rubriqueObjetGroupBy43.setAliasFichier("");
		groupBy42.ajouterElement(rubriqueObjetGroupBy43);

		Requete22.ajouterClause(groupBy42);

		Limit Limit44 = new Limit();
		Limit44.setType(0);
		Limit44.setNbEnregs(0);
		Limit44.setOffset(0);

		Requete22.ajouterClause(Limit44);

		// The nested query is tied to the outer one through its own options and operand. The
		// operand is the outer Discussion.DateEmission that the subquery result is compared
		// against, and OPERATEUR_SOUS_REQUETE holds "=".
		Rubrique rubriqueObjetCondition45 = new Rubrique();
		rubriqueObjetCondition45.setNom("Discussion.DateEmission");
		rubriqueObjetCondition45.setAlias("DateEmission");
		rubriqueObjetCondition45.setNomFichier("Discussion");
		rubriqueObjetCondition45.setAliasFichier("Discussion");
		Requete22.ajouterOption(EWDOptionRequete.TYPE_SOUS_REQUETE, "3");
		Requete22.ajouterOption(EWDOptionRequete.OPERATEUR_SOUS_REQUETE, "=");
		Requete22.setOperande(rubriqueObjetCondition45);
		// The nested query is the only element of the outer Where, and it is finished (where,
		// group by, limit, options, operand) before being placed here.
		Where where46 = new Where();
		where46.ajouterElement(Requete22);

		Requete1.ajouterClause(where46);

		OrderBy orderBy47 = new OrderBy();

		// TRI carries the sort direction for DateEmission. INDEX_RUB 5 is DateEmission's
		// zero-based position in select0 (IDDiscussion 0, Contenu 1, IDAutreUser 2, MoiEmeteur 3,
		// Expr1 4, DateEmission 5), so adding or reordering select items shifts that position.
		Rubrique rubriqueObjetOrderBy48 = new Rubrique();
		rubriqueObjetOrderBy48.setNom("DateEmission");
		rubriqueObjetOrderBy48.setAlias("DateEmission");
		rubriqueObjetOrderBy48.setNomFichier("Discussion");
		rubriqueObjetOrderBy48.setAliasFichier("Discussion");
		rubriqueObjetOrderBy48.ajouterOption(EWDOptionRequete.TRI, "1");
		rubriqueObjetOrderBy48.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		orderBy47.ajouterElement(rubriqueObjetOrderBy48);

		Requete1.ajouterClause(orderBy47);

		// Closes the outer query with a Limit whose type, record count and offset are all 0, like
		// the one on the nested query.
		Limit Limit49 = new Limit();
		Limit49.setType(0);
		Limit49.setNbEnregs(0);
		Limit49.setOffset(0);

		Requete1.ajouterClause(Limit49);

		return Requete1;
	}

	/**
	 * Index 0 maps to Discussion and any other index returns null, so only one file is reported.
	 */
	@Override
	public String getNomFichier(int index)
	{
		switch(index) {
			case 0: {
				return "Discussion";
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * Mirrors getNomFichier: alias Discussion for index 0 and null for any other index.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		switch(index) {
			case 0: {
				return "Discussion";
			}
			default: {
				return null;
			}
		}
	}
}

/*
 * Describes the REQ_Reclamation query in two forms for the query layer it extends: its SQL source
 * text and a hand-built parse tree of Select, From, Where and Limit nodes. The query lists
 * Reclamation rows with their state label and colour, the intervention request number and owner,
 * and the department name. Rows are filtered by a search text, a personnel ID and a technicians
 * value. The parameters pNum, pIDPersonnel and pIDsTechniciens have the same names in both forms.
 * getNomFichier and getAliasFichier expose the four tables by index, in the order they enter the
 * join tree.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields; every method rebuilds its result on each call, so initArbre returns a new tree
 * every time.
 */
public class GWDRREQ_Reclamation extends WDDescRequeteWDR
{
	/**
	 * Returns the query's logical name, a constant that does not depend on the tree built below.
	 */
	public String getNomLogique()
	{
		return "REQ_Reclamation";
	}

	/**
	 * Each placeholder carries a parameter index after #: pNum is 0, pIDPersonnel is 1 and
	 * pIDsTechniciens is 2. pNum appears twice but keeps index 0, so one value feeds both LIKE
	 * tests. Lines end in CRLF, and the expression texts in initArbre copy fragments of this text
	 * with the #index removed.
	 */
	public String getCodeSQLOriginal()
	{
		return "SELECT \r\n"
+"	Reclamation.IDReclamation AS IDReclamation,	\r\n"
+"	Reclamation.Contenue AS Contenue,	\r\n"
+"	Reclamation.IDDemandeIntervention AS IDDemandeIntervention,	\r\n"
+"	Reclamation.PieceJointe AS PieceJointe,	\r\n"
+"	Reclamation.Valide AS Valide,	\r\n"
+"	Reclamation.IDEtatReclamation AS IDEtatReclamation,	\r\n"
+"	Reclamation.Archive AS Archive,	\r\n"
+"	Reclamation.DHAffectation AS DHAffectation,	\r\n"
+"	DemandeIntervention.Numero + ' / ' +Reclamation.Numero AS Num,	\r\n"
+"	DemandeIntervention.IDPersonnel AS IDPersonnel,	\r\n"
+"	DemandeIntervention.IDDepartement AS IDDepartement,	\r\n"
+"	DemandeIntervention.DateReclamation AS DateRec,	\r\n"
+"	EtatReclamation.Couleur AS Couleur ,\r\n"
+"	EtatReclamation.Libelle AS Etat,\r\n"
+"	Departement.Nom AS Departement\r\n"
+"FROM  \r\n"
+"	Reclamation\r\n"
+"	LEFT OUTER JOIN EtatReclamation	ON EtatReclamation.IDEtatReclamation = Reclamation.IDEtatReclamation\r\n"
+"	LEFT OUTER JOIN DemandeIntervention	ON DemandeIntervention.IDDemandeIntervention = Reclamation.IDDemandeIntervention\r\n"
+"	LEFT OUTER JOIN Departement	ON Departement.IDDepartement = Reclamation.IDDepartement\r\n"
+"WHERE \r\n"
+"	(\r\n"
+"	DemandeIntervention.Numero + ' / ' +Reclamation.Numero LIKE %{pNum#0}%\r\n"
+"	OR	Reclamation.Contenue LIKE %{pNum#0}%\r\n"
+"	)\r\n"
+"AND DemandeIntervention.IDPersonnel = {pIDPersonnel#1}\r\n"
+"AND DemandeIntervention.IDsTechniciens LIKE %{pIDsTechniciens#2}%\r\n";
	}

	/**
	 * Builds the tree bottom-up. Each leaf (Rubrique, Literal, Parametre) is filled, then attached
	 * to its parent Expression, and so on upward until the root goes into a clause. The four
	 * clauses go into the Requete in SELECT, FROM, WHERE, LIMIT order. The shared rubrique,
	 * literal and parametre variables get a new object for each use, so no node object is attached
	 * to two parents.
	 */
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		From from = null;
		Select select = null;
		Rubrique rubrique = null;
		Jointure jointureDemande = null;
		Jointure jointureDepartement = null;
		Jointure jointureEtat = null;
		Fichier fichierReclamation = null;
		Fichier fichierEtat = null;
		Fichier fichierDemande = null;
		Fichier fichierDepartement = null;
		Expression exprNum = null;
		Expression exprNumGauche = null;
		Expression exprOnEtat = null;
		Expression exprOnDemande = null;
		Expression exprOnDepartement = null;
		Expression exprAnd = null;
		Expression exprAndGauche = null;
		Expression exprOr = null;
		Expression exprLikeNum = null;
		Expression exprNumFiltre = null;
		Expression exprNumFiltreGauche = null;
		Expression exprLikeContenue = null;
		Expression exprPersonnel = null;
		Expression exprLikeTechniciens = null;
		Literal literal = null;
		Parametre parametre = null;
		Where where = null;
		Limit limit = null;
		
		requete = new Requete(1);
		
		select = new Select();
		select.setType(1);
		
		// Plain Reclamation columns use the bare column name as both name and alias, with the
		// table given separately as file name and file alias. The next seven entries follow the
		// same pattern.
		rubrique = new Rubrique();
		rubrique.setNom("IDReclamation");
		rubrique.setAlias("IDReclamation");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Contenue");
		rubrique.setAlias("Contenue");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("IDDemandeIntervention");
		rubrique.setAlias("IDDemandeIntervention");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("PieceJointe");
		rubrique.setAlias("PieceJointe");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Valide");
		rubrique.setAlias("Valide");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("IDEtatReclamation");
		rubrique.setAlias("IDEtatReclamation");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Archive");
		rubrique.setAlias("Archive");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("DHAffectation");
		rubrique.setAlias("DHAffectation");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		select.ajouterElement(rubrique);
		
		// Computed column Num is a + node. Its left child is another + node
		// (DemandeIntervention.Numero and ' / ') and its right child is Reclamation.Numero,
		// mirroring left-to-right evaluation of a + b + c. For instance, Numero values D12 and 3
		// give the text D12 / 3. Inside expressions the column name is qualified with its table,
		// while the alias is the bare column.
		exprNum = new Expression(0, "+", "DemandeIntervention.Numero + ' / ' +Reclamation.Numero");
		
		exprNumGauche = new Expression(0, "+", "DemandeIntervention.Numero + ' / '");
		
		rubrique = new Rubrique();
		rubrique.setNom("DemandeIntervention.Numero");
		rubrique.setAlias("Numero");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		exprNumGauche.ajouterElement(rubrique);
		
		literal = new Literal();
		literal.setValeur(" / ");
		literal.setTypeWL(16);
		
		exprNumGauche.ajouterElement(literal);
		
		exprNum.ajouterElement(exprNumGauche);
		
		rubrique = new Rubrique();
		rubrique.setNom("Reclamation.Numero");
		rubrique.setAlias("Numero");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		exprNum.ajouterElement(rubrique);
		
		// The alias is set after the children are attached and names the result column Num, as in
		// the SQL text.
		exprNum.setAlias("Num");
		
		select.ajouterElement(exprNum);
		
		rubrique = new Rubrique();
		rubrique.setNom("IDPersonnel");
		rubrique.setAlias("IDPersonnel");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("IDDepartement");
		rubrique.setAlias("IDDepartement");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		select.ajouterElement(rubrique);
		
		// Here the column name and alias differ: DateReclamation is exposed as DateRec, and below
		// Libelle becomes Etat and Nom becomes Departement.
		rubrique = new Rubrique();
		rubrique.setNom("DateReclamation");
		rubrique.setAlias("DateRec");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Couleur");
		rubrique.setAlias("Couleur");
		rubrique.setNomFichier("EtatReclamation");
		rubrique.setAliasFichier("EtatReclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Libelle");
		rubrique.setAlias("Etat");
		rubrique.setNomFichier("EtatReclamation");
		rubrique.setAliasFichier("EtatReclamation");
		
		select.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Nom");
		rubrique.setAlias("Departement");
		rubrique.setNomFichier("Departement");
		rubrique.setAliasFichier("Departement");
		
		select.ajouterElement(rubrique);
		
		requete.ajouterClause(select);
		
		// Only the outermost join goes into From; it reaches the other joins through its left
		// side. The three Jointure objects are therefore created first and then wired from the
		// innermost outward.
		from = new From();
		
		// Nested left outer joins: ((Reclamation x EtatReclamation) x DemandeIntervention) x Departement
		jointureDepartement = new Jointure();
		jointureDepartement.setType(3);
		
		jointureDemande = new Jointure();
		jointureDemande.setType(3);
		
		jointureEtat = new Jointure();
		jointureEtat.setType(3);
		
		fichierReclamation = new Fichier();
		fichierReclamation.setNom("Reclamation");
		fichierReclamation.setAlias("Reclamation");
		
		fichierEtat = new Fichier();
		fichierEtat.setNom("EtatReclamation");
		fichierEtat.setAlias("EtatReclamation");
		
		// The second argument is true when the side is a table (Fichier) and false when it is a
		// nested Jointure, as in the two outer joins below.
		jointureEtat.setPartieGauche(fichierReclamation, true);
		
		jointureEtat.setPartieDroite(fichierEtat, true);
		
		// Each ON condition is an = node with two Rubrique children, in the order written in the
		// SQL text: the joined table's key first, then Reclamation's column.
		exprOnEtat = new Expression(9, "=", "EtatReclamation.IDEtatReclamation = Reclamation.IDEtatReclamation");
		
		rubrique = new Rubrique();
		rubrique.setNom("EtatReclamation.IDEtatReclamation");
		rubrique.setAlias("IDEtatReclamation");
		rubrique.setNomFichier("EtatReclamation");
		rubrique.setAliasFichier("EtatReclamation");
		
		exprOnEtat.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Reclamation.IDEtatReclamation");
		rubrique.setAlias("IDEtatReclamation");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		exprOnEtat.ajouterElement(rubrique);
		
		jointureEtat.setConditionON(exprOnEtat);
		
		fichierDemande = new Fichier();
		fichierDemande.setNom("DemandeIntervention");
		fichierDemande.setAlias("DemandeIntervention");
		
		jointureDemande.setPartieGauche(jointureEtat, false);
		
		jointureDemande.setPartieDroite(fichierDemande, true);
		
		exprOnDemande = new Expression(9, "=", "DemandeIntervention.IDDemandeIntervention = Reclamation.IDDemandeIntervention");
		
		rubrique = new Rubrique();
		rubrique.setNom("DemandeIntervention.IDDemandeIntervention");
		rubrique.setAlias("IDDemandeIntervention");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		exprOnDemande.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Reclamation.IDDemandeIntervention");
		rubrique.setAlias("IDDemandeIntervention");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		exprOnDemande.ajouterElement(rubrique);
		
		jointureDemande.setConditionON(exprOnDemande);
		
		fichierDepartement = new Fichier();
		fichierDepartement.setNom("Departement");
		fichierDepartement.setAlias("Departement");
		
		jointureDepartement.setPartieGauche(jointureDemande, false);
		
		jointureDepartement.setPartieDroite(fichierDepartement, true);
		
		// Departement is matched on Reclamation.IDDepartement, as in the SQL text; the
		// IDDepartement column in the select list is read from DemandeIntervention instead.
		exprOnDepartement = new Expression(9, "=", "Departement.IDDepartement = Reclamation.IDDepartement");
		
		rubrique = new Rubrique();
		rubrique.setNom("Departement.IDDepartement");
		rubrique.setAlias("IDDepartement");
		rubrique.setNomFichier("Departement");
		rubrique.setAliasFichier("Departement");
		
		exprOnDepartement.ajouterElement(rubrique);
		
		rubrique = new Rubrique();
		rubrique.setNom("Reclamation.IDDepartement");
		rubrique.setAlias("IDDepartement");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		exprOnDepartement.ajouterElement(rubrique);
		
		jointureDepartement.setConditionON(exprOnDepartement);
		
		from.ajouterElement(jointureDepartement);
		
		requete.ajouterClause(from);
		
		// WHERE is a left-deep tree. exprAnd joins exprAndGauche and the technicians LIKE;
		// exprAndGauche joins the OR group and the personnel test; and the OR joins the two pNum
		// LIKE tests. Each node's text holds the full source fragment it covers. The outer nodes
		// are created first and filled once their children are built.
		exprAnd = new Expression(24, "AND", "(\r\n	DemandeIntervention.Numero + ' / ' +Reclamation.Numero LIKE %{pNum}%\r\n	OR	Reclamation.Contenue LIKE %{pNum}%\r\n	)\r\nAND DemandeIntervention.IDPersonnel = {pIDPersonnel}\r\nAND DemandeIntervention.IDsTechniciens LIKE %{pIDsTechniciens}%");
		
		exprAndGauche = new Expression(24, "AND", "(\r\n	DemandeIntervention.Numero + ' / ' +Reclamation.Numero LIKE %{pNum}%\r\n	OR	Reclamation.Contenue LIKE %{pNum}%\r\n	)\r\nAND DemandeIntervention.IDPersonnel = {pIDPersonnel}");
		
		exprOr = new Expression(25, "OR", "DemandeIntervention.Numero + ' / ' +Reclamation.Numero LIKE %{pNum}%\r\n	OR	Reclamation.Contenue LIKE %{pNum}%");
		
		// These options describe a case-insensitive contains match, in line with the %...% form in
		// the SQL text. Only LIKE_CONTIENT is 1; the starts-with, ends-with and NOT flags are 0,
		// and the escape-character option is 92. The same six options are repeated on the other
		// two LIKE nodes.
		exprLikeNum = new Expression(32, "LIKE", "DemandeIntervention.Numero + ' / ' +Reclamation.Numero LIKE %{pNum}%");
		exprLikeNum.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		exprLikeNum.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		exprLikeNum.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		exprLikeNum.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		exprLikeNum.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		exprLikeNum.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		
		// A fresh copy of the Num concatenation is built here rather than reusing exprNum from the
		// select list, so the select and where trees share no node.
		exprNumFiltre = new Expression(0, "+", "DemandeIntervention.Numero + ' / ' +Reclamation.Numero");
		
		exprNumFiltreGauche = new Expression(0, "+", "DemandeIntervention.Numero + ' / '");
		
		rubrique = new Rubrique();
		rubrique.setNom("DemandeIntervention.Numero");
		rubrique.setAlias("Numero");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		exprNumFiltreGauche.ajouterElement(rubrique);
		
		literal = new Literal();
		literal.setValeur(" / ");
		literal.setTypeWL(16);
		
		exprNumFiltreGauche.ajouterElement(literal);
		
		exprNumFiltre.ajouterElement(exprNumFiltreGauche);
		
		rubrique = new Rubrique();
		rubrique.setNom("Reclamation.Numero");
		rubrique.setAlias("Numero");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		exprNumFiltre.ajouterElement(rubrique);
		
		exprLikeNum.ajouterElement(exprNumFiltre);
		
		// The Parametre carries only the name pNum; the #0 index exists only in
		// getCodeSQLOriginal. With pNum set to 12, a Num of D12 / 3 passes because 12 occurs
		// inside it.
		parametre = new Parametre();
		parametre.setNom("pNum");
		
		exprLikeNum.ajouterElement(parametre);
		
		exprOr.ajouterElement(exprLikeNum);
		
		exprLikeContenue = new Expression(32, "LIKE", "Reclamation.Contenue LIKE %{pNum}%");
		exprLikeContenue.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		exprLikeContenue.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		exprLikeContenue.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		exprLikeContenue.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		exprLikeContenue.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		exprLikeContenue.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		
		rubrique = new Rubrique();
		rubrique.setNom("Reclamation.Contenue");
		rubrique.setAlias("Contenue");
		rubrique.setNomFichier("Reclamation");
		rubrique.setAliasFichier("Reclamation");
		
		exprLikeContenue.ajouterElement(rubrique);
		
		// A second pNum node tests the same search text against Contenue, so a row passes the OR
		// group if either column contains it.
		parametre = new Parametre();
		parametre.setNom("pNum");
		
		exprLikeContenue.ajouterElement(parametre);
		
		exprOr.ajouterElement(exprLikeContenue);
		
		exprAndGauche.ajouterElement(exprOr);
		
		// An exact equality on the request's owner, unlike the three contains tests.
		exprPersonnel = new Expression(9, "=", "DemandeIntervention.IDPersonnel = {pIDPersonnel}");
		
		rubrique = new Rubrique();
		rubrique.setNom("DemandeIntervention.IDPersonnel");
		rubrique.setAlias("IDPersonnel");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		exprPersonnel.ajouterElement(rubrique);
		
		parametre = new Parametre();
		parametre.setNom("pIDPersonnel");
		
		exprPersonnel.ajouterElement(parametre);
		
		exprAndGauche.ajouterElement(exprPersonnel);
		
		exprAnd.ajouterElement(exprAndGauche);
		
		// A contains match on the stored technicians text: a stored value such as ABC passes for
		// parameter B, since the parameter may sit anywhere in the text.
		exprLikeTechniciens = new Expression(32, "LIKE", "DemandeIntervention.IDsTechniciens LIKE %{pIDsTechniciens}%");
		exprLikeTechniciens.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		exprLikeTechniciens.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		exprLikeTechniciens.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		exprLikeTechniciens.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		exprLikeTechniciens.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		exprLikeTechniciens.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		
		rubrique = new Rubrique();
		rubrique.setNom("DemandeIntervention.IDsTechniciens");
		rubrique.setAlias("IDsTechniciens");
		rubrique.setNomFichier("DemandeIntervention");
		rubrique.setAliasFichier("DemandeIntervention");
		
		exprLikeTechniciens.ajouterElement(rubrique);
		
		parametre = new Parametre();
		parametre.setNom("pIDsTechniciens");
		
		exprLikeTechniciens.ajouterElement(parametre);
		
		exprAnd.ajouterElement(exprLikeTechniciens);
		
		where = new Where();
		
		where.ajouterElement(exprAnd);
		
		// The single root exprAnd is the only element of the Where clause, so all three conditions
		// must hold for a row to be returned.
		requete.ajouterClause(where);
		
		// The SQL text has no LIMIT, yet this Limit node is still added, with type, record count
		// and offset all 0.
		limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		
		requete.ajouterClause(limit);
		
		return requete;
	}

	/**
	 * Maps a table index to its file name in join order: 0 Reclamation, 1 EtatReclamation, 2
	 * DemandeIntervention, 3 Departement. Any other index, negative or above 3, falls through to
	 * null.
	 */
	public String getNomFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "Reclamation";
		case 1:
			return "EtatReclamation";
		case 2:
			return "DemandeIntervention";
		case 3:
			return "Departement";
		}
		return null;
	}

	/**
	 * Uses the same index order as getNomFichier. Each alias equals its name because the SQL gives
	 * no table aliases, and out-of-range indices likewise return null.
	 */
	public String getAliasFichier(int indice)
	{
		switch(indice)
		{
		case 0:
			return "Reclamation";
		case 1:
			return "EtatReclamation";
		case 2:
			return "DemandeIntervention";
		case 3:
			return "Departement";
		}
		return null;
	}

}

/*
 * Describes one search query to the query engine it extends, in two forms: as SQL text, and as a
 * tree of clause nodes built by initArbre. The query lists goods receptions with their supplier's
 * name. It keeps a reception when its number, vehicle registration or supplier name contains the
 * search word pMot, and puts the latest dates first. getNomFichier and getAliasFichier resolve
 * file indexes 0 and 1 to the two files of the join. The text and the tree describe the same
 * query, so a change to one has to be mirrored in the other for them to agree.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Requêtes de sélection.
*/
@SuppressWarnings("unused")
public class GWDRREQ_ReceptionMarch extends WDDescRequeteWDR
{

	/**
	 * Constructeur.
	 */
	public GWDRREQ_ReceptionMarch()
	{
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_ReceptionMarch";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// All three LIKE tests use the same pMot placeholder, so one search value filters all
		// three columns. The RIGHT OUTER JOIN keeps every reception, even one with no matching
		// supplier. For such a row RaisonSociale is null, so the row can pass the WHERE only
		// through Numero or MatriculeVehicule. Example: with pMot "AB", a supplier-less reception
		// numbered "R-AB12" is kept, and one numbered "R-0001" is dropped.
		return " SELECT  ReceptionMarch.IDReceptionMarch AS IDReceptionMarch,\t ReceptionMarch.Numero AS Numero,\t ReceptionMarch.IDFournisseur AS IDFournisseur,\t ReceptionMarch.MatriculeVehicule AS MatriculeVehicule,\t ReceptionMarch.Date AS Date,\t ReceptionMarch.Notes AS Notes,\t ReceptionMarch.Document AS Document,\t ReceptionMarch.RefBonLivraison AS RefBonLivraison,\t Fournisseur.RaisonSociale AS RaisonSociale  FROM  Fournisseur RIGHT OUTER JOIN ReceptionMarch ON Fournisseur.IDFournisseur = ReceptionMarch.IDFournisseur  WHERE   ( ReceptionMarch.Numero LIKE %{pMot#0}% OR\tReceptionMarch.MatriculeVehicule LIKE %{pMot#0}% OR\tFournisseur.RaisonSociale LIKE %{pMot#0}% )  ORDER BY  Date DESC";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichier(int nIndexFichier)
	{
		// Index 0 is Fournisseur and index 1 is ReceptionMarch, in the left-to-right order of the
		// join; any other index yields null.
		switch (nIndexFichier)
		{
		case 0:
			return "Fournisseur";
		case 1:
			return "ReceptionMarch";
		default:
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAliasFichier(int nIndexFichier)
	{
		// Aliases equal the file names because the SQL gives no table aliases; the index order and
		// the null fallback are the same as in getNomFichier.
		switch (nIndexFichier)
		{
		case 0:
			return "Fournisseur";
		case 1:
			return "ReceptionMarch";
		default:
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// n° 1 : SELECT (Type : 1)
		WDDescRequeteWDR.Select clauseSELECT = new WDDescRequeteWDR.Select();
		// Each SELECT column below is a Rubrique naming both the column and its file, added in the
		// same order as the SQL select list.
		clauseSELECT.setType(1);
		// n° 2 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_01 = new WDDescRequeteWDR.Rubrique();
		rubrique_01.setNom("IDReceptionMarch");
		rubrique_01.setAlias("IDReceptionMarch");
		rubrique_01.setNomFichier("ReceptionMarch");
		rubrique_01.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_01);
		// n° 3 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_02 = new WDDescRequeteWDR.Rubrique();
		rubrique_02.setNom("Numero");
		rubrique_02.setAlias("Numero");
		rubrique_02.setNomFichier("ReceptionMarch");
		rubrique_02.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_02);
		// n° 4 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_03 = new WDDescRequeteWDR.Rubrique();
		rubrique_03.setNom("IDFournisseur");
		rubrique_03.setAlias("IDFournisseur");
		rubrique_03.setNomFichier("ReceptionMarch");
		rubrique_03.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_03);
		// n° 5 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_04 = new WDDescRequeteWDR.Rubrique();
		rubrique_04.setNom("MatriculeVehicule");
		rubrique_04.setAlias("MatriculeVehicule");
		rubrique_04.setNomFichier("ReceptionMarch");
		rubrique_04.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_04);
		// n° 6 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_05 = new WDDescRequeteWDR.Rubrique();
		// The column is spelled DATE here, while the SQL text writes Date; the ORDER BY node uses
		// the same DATE spelling.
		rubrique_05.setNom("DATE");
		rubrique_05.setAlias("DATE");
		rubrique_05.setNomFichier("ReceptionMarch");
		rubrique_05.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_05);
		// n° 7 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_06 = new WDDescRequeteWDR.Rubrique();
		rubrique_06.setNom("Notes");
		rubrique_06.setAlias("Notes");
		rubrique_06.setNomFichier("ReceptionMarch");
		rubrique_06.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_06);
		// n° 8 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_07 = new WDDescRequeteWDR.Rubrique();
		rubrique_07.setNom("Document");
		rubrique_07.setAlias("Document");
		rubrique_07.setNomFichier("ReceptionMarch");
		rubrique_07.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_07);
		// n° 9 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_08 = new WDDescRequeteWDR.Rubrique();
		rubrique_08.setNom("RefBonLivraison");
		rubrique_08.setAlias("RefBonLivraison");
		rubrique_08.setNomFichier("ReceptionMarch");
		rubrique_08.setAliasFichier("ReceptionMarch");
		clauseSELECT.ajouterElement(rubrique_08);
		// n° 10 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_09 = new WDDescRequeteWDR.Rubrique();
		// This is the only selected column taken from Fournisseur; with the outer join it can be
		// null for a reception that has no supplier.
		rubrique_09.setNom("RaisonSociale");
		rubrique_09.setAlias("RaisonSociale");
		rubrique_09.setNomFichier("Fournisseur");
		rubrique_09.setAliasFichier("Fournisseur");
		clauseSELECT.ajouterElement(rubrique_09);
		// n° 11 : FROM
		WDDescRequeteWDR.From clauseFROM = new WDDescRequeteWDR.From();
		// n° 12 : Jointure (Type : 2)
		WDDescRequeteWDR.Jointure clauseJOIN = new WDDescRequeteWDR.Jointure();
		// Fournisseur is placed as the left part and ReceptionMarch as the right part, the same
		// placement as in the SQL text's RIGHT OUTER JOIN, so ReceptionMarch is the side whose
		// rows are all kept.
		clauseJOIN.setType(2);
		// n° 13 : Fichier (Type : 1)
		WDDescRequeteWDR.Fichier fichier_01 = new WDDescRequeteWDR.Fichier();
		fichier_01.setNom("Fournisseur");
		fichier_01.setAlias("Fournisseur");
		// n° 14 : Fichier (Type : 1)
		WDDescRequeteWDR.Fichier fichier_02 = new WDDescRequeteWDR.Fichier();
		fichier_02.setNom("ReceptionMarch");
		fichier_02.setAlias("ReceptionMarch");
		clauseJOIN.setPartieGauche(fichier_01, true);
		clauseJOIN.setPartieDroite(fichier_02, true);
		// n° 15 : Condition de jointure
		WDDescRequeteWDR.Expression expression_01 = new WDDescRequeteWDR.Expression(9, "=", "Fournisseur.IDFournisseur = ReceptionMarch.IDFournisseur");
		// n° 16 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_10 = new WDDescRequeteWDR.Rubrique();
		// The ON condition compares the two IDFournisseur columns. Both operands are added before
		// the expression is set as the join's ON condition, and only then is the join added to
		// FROM.
		rubrique_10.setNom("Fournisseur.IDFournisseur");
		rubrique_10.setAlias("IDFournisseur");
		rubrique_10.setNomFichier("Fournisseur");
		rubrique_10.setAliasFichier("Fournisseur");
		expression_01.ajouterElement(rubrique_10);
		// n° 17 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_11 = new WDDescRequeteWDR.Rubrique();
		rubrique_11.setNom("ReceptionMarch.IDFournisseur");
		rubrique_11.setAlias("IDFournisseur");
		rubrique_11.setNomFichier("ReceptionMarch");
		rubrique_11.setAliasFichier("ReceptionMarch");
		expression_01.ajouterElement(rubrique_11);
		clauseJOIN.setConditionON(expression_01);
		clauseFROM.ajouterElement(clauseJOIN);
		// n° 18 : Requête
		WDDescRequeteWDR.Requete requete_01 = new WDDescRequeteWDR.Requete(1);
		// SELECT and FROM are attached first; WHERE, ORDER BY and LIMIT are appended later, which
		// keeps the SQL clause order.
		requete_01.ajouterClause(clauseSELECT);
		requete_01.ajouterClause(clauseFROM);
		// n° 19 : WHERE
		WDDescRequeteWDR.Where clauseWHERE = new WDDescRequeteWDR.Where();
		// n° 20 : Condition (Type : 25 - Nb. opérandes : 2)
		WDDescRequeteWDR.Expression expression_02 = new WDDescRequeteWDR.Expression(25, "OR", "ReceptionMarch.Numero LIKE %{pMot}%\r\n\tOR\tReceptionMarch.MatriculeVehicule LIKE %{pMot}%\r\n\tOR\tFournisseur.RaisonSociale LIKE %{pMot}%");
		// n° 21 : Condition (Type : 25 - Nb. opérandes : 2)
		WDDescRequeteWDR.Expression expression_03 = new WDDescRequeteWDR.Expression(25, "OR", "ReceptionMarch.Numero LIKE %{pMot}%\r\n\tOR\tReceptionMarch.MatriculeVehicule LIKE %{pMot}%");
		// n° 22 : Condition (Type : 32 - Nb. opérandes : 2)
		WDDescRequeteWDR.Expression expression_04 = new WDDescRequeteWDR.Expression(32, "LIKE", "ReceptionMarch.Numero LIKE %{pMot}%");
		// The three-way OR is built as nested two-operand nodes. The outer OR joins the inner OR
		// (Numero LIKE, MatriculeVehicule LIKE) with the RaisonSociale LIKE test.
		expression_04.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_04.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		// The same six options are set on every LIKE node. LIKE_CONTIENT is the one given "1",
		// which matches the %{pMot}% form that wraps the parameter on both sides.
		expression_04.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_04.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_04.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_04.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		// n° 23 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_12 = new WDDescRequeteWDR.Rubrique();
		rubrique_12.setNom("ReceptionMarch.Numero");
		rubrique_12.setAlias("Numero");
		rubrique_12.setNomFichier("ReceptionMarch");
		rubrique_12.setAliasFichier("ReceptionMarch");
		expression_04.ajouterElement(rubrique_12);
		// n° 24 : Paramètre
		WDDescRequeteWDR.Parametre parametre_01 = new WDDescRequeteWDR.Parametre();
		// Each LIKE node gets its own Parametre object, but all three carry the name pMot, so one
		// bound value applies to every test.
		parametre_01.setNom("pMot");
		expression_04.ajouterElement(parametre_01);
		// The Numero test becomes the first operand of the inner OR; the MatriculeVehicule test
		// built next becomes its second.
		expression_03.ajouterElement(expression_04);
		// n° 25 : Condition (Type : 32 - Nb. opérandes : 2)
		WDDescRequeteWDR.Expression expression_05 = new WDDescRequeteWDR.Expression(32, "LIKE", "ReceptionMarch.MatriculeVehicule LIKE %{pMot}%");
		expression_05.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_05.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression_05.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_05.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_05.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_05.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		// n° 26 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_13 = new WDDescRequeteWDR.Rubrique();
		rubrique_13.setNom("ReceptionMarch.MatriculeVehicule");
		rubrique_13.setAlias("MatriculeVehicule");
		rubrique_13.setNomFichier("ReceptionMarch");
		rubrique_13.setAliasFichier("ReceptionMarch");
		expression_05.ajouterElement(rubrique_13);
		// n° 27 : Paramètre
		WDDescRequeteWDR.Parametre parametre_02 = new WDDescRequeteWDR.Parametre();
		parametre_02.setNom("pMot");
		expression_05.ajouterElement(parametre_02);
		expression_03.ajouterElement(expression_05);
		// The inner OR is nested into the outer OR only after both of its LIKE tests are attached.
		expression_02.ajouterElement(expression_03);
		// n° 28 : Condition (Type : 32 - Nb. opérandes : 2)
		WDDescRequeteWDR.Expression expression_06 = new WDDescRequeteWDR.Expression(32, "LIKE", "Fournisseur.RaisonSociale LIKE %{pMot}%");
		expression_06.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_06.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expression_06.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_06.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_06.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_06.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		// n° 29 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_14 = new WDDescRequeteWDR.Rubrique();
		rubrique_14.setNom("Fournisseur.RaisonSociale");
		rubrique_14.setAlias("RaisonSociale");
		rubrique_14.setNomFichier("Fournisseur");
		rubrique_14.setAliasFichier("Fournisseur");
		expression_06.ajouterElement(rubrique_14);
		// n° 30 : Paramètre
		WDDescRequeteWDR.Parametre parametre_03 = new WDDescRequeteWDR.Parametre();
		parametre_03.setNom("pMot");
		expression_06.ajouterElement(parametre_03);
		// The supplier-name test is the outer OR's second operand, and the whole OR tree becomes
		// the single element of the WHERE clause.
		expression_02.ajouterElement(expression_06);
		clauseWHERE.ajouterElement(expression_02);
		requete_01.ajouterClause(clauseWHERE);
		// n° 31 : ORDER BY
		WDDescRequeteWDR.OrderBy clauseORDERBY = new WDDescRequeteWDR.OrderBy();
		// n° 32 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_15 = new WDDescRequeteWDR.Rubrique();
		// The ORDER BY sorts on the reception date, as in the SQL text's ORDER BY Date DESC.
		rubrique_15.setNom("DATE");
		rubrique_15.setAlias("DATE");
		rubrique_15.setNomFichier("ReceptionMarch");
		rubrique_15.setAliasFichier("ReceptionMarch");
		rubrique_15.ajouterOption(EWDOptionRequete.TRI, "1");
		// The value "4" equals the date's position in the SELECT list counted from zero:
		// IDReceptionMarch 0, Numero 1, IDFournisseur 2, MatriculeVehicule 3, Date 4.
		rubrique_15.ajouterOption(EWDOptionRequete.INDEX_RUB, "4");
		clauseORDERBY.ajouterElement(rubrique_15);
		requete_01.ajouterClause(clauseORDERBY);
		// n° 33 : Clause LIMIT
		WDDescRequeteWDR.Limit clauseLIMIT = new WDDescRequeteWDR.Limit();
		// The SQL text has no LIMIT, yet a limit node is still attached, with type, record count
		// and offset all zero.
		clauseLIMIT.setType(0);
		clauseLIMIT.setNbEnregs(0);
		clauseLIMIT.setOffset(0);
		requete_01.ajouterClause(clauseLIMIT);
		// The returned Requete is the root of the tree. Nothing is kept in fields, so each call
		// builds a fresh tree.
		return requete_01;
	}

}

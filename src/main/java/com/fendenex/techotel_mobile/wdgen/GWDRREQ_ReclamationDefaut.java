/*
 * Describes a search over the ReclamationDefaut file, as SQL text and as an equivalent clause tree
 * from initArbre. Each row yields its ID, its label, and a display string Contenu that joins the
 * label and the shortcut as "Libelle (Raccourci)". The WHERE applies a contains test to that same
 * joined string. One search word, ParamContenu, can therefore match the label, the shortcut, or
 * text spanning both. Neither form has an ORDER BY.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Requêtes de sélection.
*/
@SuppressWarnings("unused")
public class GWDRREQ_ReclamationDefaut extends WDDescRequeteWDR
{

	/**
	 * Constructeur.
	 */
	public GWDRREQ_ReclamationDefaut()
	{
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_ReclamationDefaut";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Example: Libelle "Fuite" and Raccourci "XZ" give Contenu "Fuite (XZ)". ParamContenu "XZ"
		// matches through the shortcut, and "e (X" matches across the join point. The WHERE
		// restates the full CONCAT rather than naming the alias Contenu.
		return " SELECT  ReclamationDefaut.IDReclamationDefaut AS IDReclamationDefaut,\t  CONCAT(ReclamationDefaut.Libelle, ' (' , ReclamationDefaut.Raccourci , ')') AS Contenu,\t ReclamationDefaut.Libelle AS Libelle  FROM  ReclamationDefaut  WHERE    CONCAT(ReclamationDefaut.Libelle, ' (' , ReclamationDefaut.Raccourci , ')') LIKE %{ParamContenu#0}%";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNomFichier(int nIndexFichier)
	{
		// Only index 0 names a file, since the query reads ReclamationDefaut alone; any other
		// index gives null.
		switch (nIndexFichier)
		{
		case 0:
			return "ReclamationDefaut";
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
		switch (nIndexFichier)
		{
		case 0:
			return "ReclamationDefaut";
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
		// The SELECT list runs: the ID, then the CONCAT expression aliased Contenu, then Libelle.
		clauseSELECT.setType(1);
		// n° 2 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_01 = new WDDescRequeteWDR.Rubrique();
		rubrique_01.setNom("IDReclamationDefaut");
		rubrique_01.setAlias("IDReclamationDefaut");
		rubrique_01.setNomFichier("ReclamationDefaut");
		rubrique_01.setAliasFichier("ReclamationDefaut");
		clauseSELECT.ajouterElement(rubrique_01);
		// n° 3 : Expression (Type : 88 - Nb. opérandes : 4)
		WDDescRequeteWDR.Expression expression_01 = new WDDescRequeteWDR.Expression(88, "CONCAT", "CONCAT(ReclamationDefaut.Libelle, ' (' , ReclamationDefaut.Raccourci , ')')");
		// n° 4 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_02 = new WDDescRequeteWDR.Rubrique();
		rubrique_02.setNom("ReclamationDefaut.Libelle");
		rubrique_02.setAlias("Libelle");
		rubrique_02.setNomFichier("ReclamationDefaut");
		rubrique_02.setAliasFichier("ReclamationDefaut");
		expression_01.ajouterElement(rubrique_02);
		// n° 5 : Constante de type ' (' (Type : 16)
		WDDescRequeteWDR.Literal constante_01 = new WDDescRequeteWDR.Literal();
		// The literal holds a space before the parenthesis, which separates the label from the
		// shortcut in the joined text.
		constante_01.setValeur(" (");
		constante_01.setTypeWL(16);
		expression_01.ajouterElement(constante_01);
		// n° 6 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_03 = new WDDescRequeteWDR.Rubrique();
		rubrique_03.setNom("ReclamationDefaut.Raccourci");
		rubrique_03.setAlias("Raccourci");
		rubrique_03.setNomFichier("ReclamationDefaut");
		rubrique_03.setAliasFichier("ReclamationDefaut");
		expression_01.ajouterElement(rubrique_03);
		// n° 7 : Constante de type ')' (Type : 16)
		WDDescRequeteWDR.Literal constante_02 = new WDDescRequeteWDR.Literal();
		constante_02.setValeur(")");
		constante_02.setTypeWL(16);
		expression_01.ajouterElement(constante_02);
		// The alias is set after all four operands are added; it names the computed column Contenu
		// in the result.
		expression_01.setAlias("Contenu");
		clauseSELECT.ajouterElement(expression_01);
		// n° 8 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_04 = new WDDescRequeteWDR.Rubrique();
		// Libelle is selected again on its own beside Contenu, so the bare label is also available
		// in each row.
		rubrique_04.setNom("Libelle");
		rubrique_04.setAlias("Libelle");
		rubrique_04.setNomFichier("ReclamationDefaut");
		rubrique_04.setAliasFichier("ReclamationDefaut");
		clauseSELECT.ajouterElement(rubrique_04);
		// n° 9 : FROM
		WDDescRequeteWDR.From clauseFROM = new WDDescRequeteWDR.From();
		// n° 10 : Fichier (Type : 1)
		WDDescRequeteWDR.Fichier fichier_01 = new WDDescRequeteWDR.Fichier();
		fichier_01.setNom("ReclamationDefaut");
		fichier_01.setAlias("ReclamationDefaut");
		// FROM holds this single file, with no join node.
		clauseFROM.ajouterElement(fichier_01);
		// n° 11 : Requête
		WDDescRequeteWDR.Requete requete_01 = new WDDescRequeteWDR.Requete(1);
		requete_01.ajouterClause(clauseSELECT);
		requete_01.ajouterClause(clauseFROM);
		// n° 12 : WHERE
		WDDescRequeteWDR.Where clauseWHERE = new WDDescRequeteWDR.Where();
		// n° 13 : Condition (Type : 32 - Nb. opérandes : 2)
		WDDescRequeteWDR.Expression expression_02 = new WDDescRequeteWDR.Expression(32, "LIKE", "CONCAT(ReclamationDefaut.Libelle, ' (' , ReclamationDefaut.Raccourci , ')') LIKE %{ParamContenu}%");
		// The LIKE node's first operand is a second CONCAT node, built separately with the same
		// four operands as the SELECT one. Its second operand is the ParamContenu parameter.
		expression_02.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expression_02.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		// As in the query's other LIKE settings, only LIKE_CONTIENT is given "1", matching the
		// %{ParamContenu}% form that wraps the parameter on both sides.
		expression_02.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expression_02.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expression_02.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expression_02.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		// n° 14 : Expression (Type : 88 - Nb. opérandes : 4)
		WDDescRequeteWDR.Expression expression_03 = new WDDescRequeteWDR.Expression(88, "CONCAT", "CONCAT(ReclamationDefaut.Libelle, ' (' , ReclamationDefaut.Raccourci , ')')");
		// n° 15 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_05 = new WDDescRequeteWDR.Rubrique();
		rubrique_05.setNom("ReclamationDefaut.Libelle");
		rubrique_05.setAlias("Libelle");
		rubrique_05.setNomFichier("ReclamationDefaut");
		rubrique_05.setAliasFichier("ReclamationDefaut");
		expression_03.ajouterElement(rubrique_05);
		// n° 16 : Constante de type ' (' (Type : 16)
		WDDescRequeteWDR.Literal constante_03 = new WDDescRequeteWDR.Literal();
		constante_03.setValeur(" (");
		constante_03.setTypeWL(16);
		expression_03.ajouterElement(constante_03);
		// n° 17 : Rubrique (Type : 1)
		WDDescRequeteWDR.Rubrique rubrique_06 = new WDDescRequeteWDR.Rubrique();
		rubrique_06.setNom("ReclamationDefaut.Raccourci");
		rubrique_06.setAlias("Raccourci");
		rubrique_06.setNomFichier("ReclamationDefaut");
		rubrique_06.setAliasFichier("ReclamationDefaut");
		expression_03.ajouterElement(rubrique_06);
		// n° 18 : Constante de type ')' (Type : 16)
		WDDescRequeteWDR.Literal constante_04 = new WDDescRequeteWDR.Literal();
		constante_04.setValeur(")");
		constante_04.setTypeWL(16);
		expression_03.ajouterElement(constante_04);
		// The CONCAT is added before the parameter, so it is the left operand, as in the SQL text.
		expression_02.ajouterElement(expression_03);
		// n° 19 : Paramètre
		WDDescRequeteWDR.Parametre parametre_01 = new WDDescRequeteWDR.Parametre();
		parametre_01.setNom("ParamContenu");
		expression_02.ajouterElement(parametre_01);
		clauseWHERE.ajouterElement(expression_02);
		// WHERE follows SELECT and FROM. There is no ORDER BY node, so the LIMIT node comes
		// directly after.
		requete_01.ajouterClause(clauseWHERE);
		// n° 20 : Clause LIMIT
		WDDescRequeteWDR.Limit clauseLIMIT = new WDDescRequeteWDR.Limit();
		// Type, record count and offset are all zero, and the SQL text has no LIMIT.
		clauseLIMIT.setType(0);
		clauseLIMIT.setNbEnregs(0);
		clauseLIMIT.setOffset(0);
		requete_01.ajouterClause(clauseLIMIT);
		return requete_01;
	}

}

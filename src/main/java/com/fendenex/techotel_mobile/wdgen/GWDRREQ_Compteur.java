/*
 * Describes REQ_Compteur, which returns thirteen columns of Compteur rows that match the
 * pIDTypeCompteur parameter on IDTypeCompteur and have EstActif equal to 1, sorted by Ordre
 * ascending. getCodeSQLOriginal gives the query as SQL text. initArbre gives the same query as a
 * clause tree assembled as Select, From, Where, OrderBy, then Limit. The two forms are not derived
 * from each other, so a change to a column, the filter or the sort must be repeated in both. The
 * file-name lookups answer only index 0.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Compteur extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Compteur";
	}

	@Override
	public String getCodeSQLOriginal()
	{
// Both conditions must hold. The name inside the braces must match the name set on the Parametre
// node in initArbre.
return
" SELECT "+
" Compteur.IDCompteur AS IDCompteur,"+
"\t Compteur.IDTypeCompteur AS IDTypeCompteur,"+
"\t Compteur.Libelle AS Libelle,"+
"\t Compteur.EstActif AS EstActif,"+
"\t Compteur.Numero AS Numero,"+
"\t Compteur.Plan AS Plan,"+
"\t Compteur.Principale AS Principale,"+
"\t Compteur.Ordre AS Ordre,"+
"\t Compteur.PrixUnitaire AS PrixUnitaire,"+
"\t Compteur.IDUnite AS IDUnite,"+
"\t Compteur.TypeCompteur AS TypeCompteur,"+
"\t Compteur.IDDepartement AS IDDepartement,"+
"\t Compteur.Capacite AS Capacite "+
" FROM "+
" Compteur "+
" WHERE "+
"  Compteur.IDTypeCompteur = {pIDTypeCompteur#0} AND"+
"\tCompteur.EstActif = 1 "+
" ORDER BY "+
" Ordre ASC"
;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		
		// Columns are added in the same order as the SQL list. That order gives each column its
		// zero-based position, and the ORDER BY node refers to that position by number.
		WDDescRequeteWDR.Rubrique rub_IDCompteur = new WDDescRequeteWDR.Rubrique();
		rub_IDCompteur.setNom("IDCompteur");
		rub_IDCompteur.setAlias("IDCompteur");
		rub_IDCompteur.setNomFichier("Compteur");
		rub_IDCompteur.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_IDCompteur);
		
		WDDescRequeteWDR.Rubrique rub_IDTypeCompteur = new WDDescRequeteWDR.Rubrique();
		rub_IDTypeCompteur.setNom("IDTypeCompteur");
		rub_IDTypeCompteur.setAlias("IDTypeCompteur");
		rub_IDTypeCompteur.setNomFichier("Compteur");
		rub_IDTypeCompteur.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_IDTypeCompteur);
		
		WDDescRequeteWDR.Rubrique rub_Libelle = new WDDescRequeteWDR.Rubrique();
		rub_Libelle.setNom("Libelle");
		rub_Libelle.setAlias("Libelle");
		rub_Libelle.setNomFichier("Compteur");
		rub_Libelle.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_Libelle);
		
		WDDescRequeteWDR.Rubrique rub_EstActif = new WDDescRequeteWDR.Rubrique();
		rub_EstActif.setNom("EstActif");
		rub_EstActif.setAlias("EstActif");
		rub_EstActif.setNomFichier("Compteur");
		rub_EstActif.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_EstActif);
		
		WDDescRequeteWDR.Rubrique rub_Numero = new WDDescRequeteWDR.Rubrique();
		rub_Numero.setNom("Numero");
		rub_Numero.setAlias("Numero");
		rub_Numero.setNomFichier("Compteur");
		rub_Numero.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_Numero);
		
		WDDescRequeteWDR.Rubrique rub_Plan = new WDDescRequeteWDR.Rubrique();
		rub_Plan.setNom("Plan");
		rub_Plan.setAlias("Plan");
		rub_Plan.setNomFichier("Compteur");
		rub_Plan.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_Plan);
		
		WDDescRequeteWDR.Rubrique rub_Principale = new WDDescRequeteWDR.Rubrique();
		rub_Principale.setNom("Principale");
		rub_Principale.setAlias("Principale");
		rub_Principale.setNomFichier("Compteur");
		rub_Principale.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_Principale);
		
		// Ordre is the eighth column added, at position 7, which is the index the sort node gives.
		WDDescRequeteWDR.Rubrique rub_Ordre = new WDDescRequeteWDR.Rubrique();
		rub_Ordre.setNom("Ordre");
		rub_Ordre.setAlias("Ordre");
		rub_Ordre.setNomFichier("Compteur");
		rub_Ordre.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_Ordre);
		
		WDDescRequeteWDR.Rubrique rub_PrixUnitaire = new WDDescRequeteWDR.Rubrique();
		rub_PrixUnitaire.setNom("PrixUnitaire");
		rub_PrixUnitaire.setAlias("PrixUnitaire");
		rub_PrixUnitaire.setNomFichier("Compteur");
		rub_PrixUnitaire.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_PrixUnitaire);
		
		WDDescRequeteWDR.Rubrique rub_IDUnite = new WDDescRequeteWDR.Rubrique();
		rub_IDUnite.setNom("IDUnite");
		rub_IDUnite.setAlias("IDUnite");
		rub_IDUnite.setNomFichier("Compteur");
		rub_IDUnite.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_IDUnite);
		
		WDDescRequeteWDR.Rubrique rub_TypeCompteur = new WDDescRequeteWDR.Rubrique();
		rub_TypeCompteur.setNom("TypeCompteur");
		rub_TypeCompteur.setAlias("TypeCompteur");
		rub_TypeCompteur.setNomFichier("Compteur");
		rub_TypeCompteur.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_TypeCompteur);
		
		WDDescRequeteWDR.Rubrique rub_IDDepartement = new WDDescRequeteWDR.Rubrique();
		rub_IDDepartement.setNom("IDDepartement");
		rub_IDDepartement.setAlias("IDDepartement");
		rub_IDDepartement.setNomFichier("Compteur");
		rub_IDDepartement.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_IDDepartement);
		
		WDDescRequeteWDR.Rubrique rub_Capacite = new WDDescRequeteWDR.Rubrique();
		rub_Capacite.setNom("Capacite");
		rub_Capacite.setAlias("Capacite");
		rub_Capacite.setNomFichier("Compteur");
		rub_Capacite.setAliasFichier("Compteur");
		varSelect.ajouterElement(rub_Capacite);
		
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
		WDDescRequeteWDR.Fichier fic_Compteur = new WDDescRequeteWDR.Fichier();
		fic_Compteur.setNom("Compteur");
		fic_Compteur.setAlias("Compteur");
		varFrom.ajouterElement(fic_Compteur);
		
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		
		// The WHERE clause is one AND node with two child comparisons, added in the order they
		// appear in the text: the parameter test first, then the active test. The AND node's text
		// keeps the line break and tabs of the SQL source.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "Compteur.IDTypeCompteur = {pIDTypeCompteur}\r\n\tAND\tCompteur.EstActif = 1");
		
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "Compteur.IDTypeCompteur = {pIDTypeCompteur}");
		
		// Inside the condition the column is named with its file prefix and a bare alias, unlike
		// the select list, which uses the bare name. This is a new Rubrique, not the one from the
		// select list.
		WDDescRequeteWDR.Rubrique rub_IDTypeCompteur_1 = new WDDescRequeteWDR.Rubrique();
		rub_IDTypeCompteur_1.setNom("Compteur.IDTypeCompteur");
		rub_IDTypeCompteur_1.setAlias("IDTypeCompteur");
		rub_IDTypeCompteur_1.setNomFichier("Compteur");
		rub_IDTypeCompteur_1.setAliasFichier("Compteur");
		expr__.ajouterElement(rub_IDTypeCompteur_1);
		
		// Only the parameter's name is set on this node; this class attaches no value or type to
		// it.
		WDDescRequeteWDR.Parametre param_pIDTypeCompteur = new WDDescRequeteWDR.Parametre();
		param_pIDTypeCompteur.setNom("pIDTypeCompteur");
		expr__.ajouterElement(param_pIDTypeCompteur);
		expr_AND.ajouterElement(expr__);
		
		// The second comparison uses a fixed Literal "1" rather than a parameter, so
		// pIDTypeCompteur is the query's only parameter.
		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(9, "=", "Compteur.EstActif = 1");
		
		WDDescRequeteWDR.Rubrique rub_EstActif_1 = new WDDescRequeteWDR.Rubrique();
		rub_EstActif_1.setNom("Compteur.EstActif");
		rub_EstActif_1.setAlias("EstActif");
		rub_EstActif_1.setNomFichier("Compteur");
		rub_EstActif_1.setAliasFichier("Compteur");
		expr___1.ajouterElement(rub_EstActif_1);
		
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		varLiteral.setValeur("1");
		varLiteral.setTypeWL(1);
		expr___1.ajouterElement(varLiteral);
		expr_AND.ajouterElement(expr___1);
		
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		
		WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
		
		// TRI "0" pairs with ASC in the SQL text, where the department query pairs "1" with DESC.
		// INDEX_RUB "7" is Ordre's position in the select list, after IDCompteur 0 through
		// Principale 6. Inserting a column ahead of Ordre means changing this value to match.
		WDDescRequeteWDR.Rubrique rub_Ordre_1 = new WDDescRequeteWDR.Rubrique();
		rub_Ordre_1.setNom("Ordre");
		rub_Ordre_1.setAlias("Ordre");
		rub_Ordre_1.setNomFichier("Compteur");
		rub_Ordre_1.setAliasFichier("Compteur");
		rub_Ordre_1.ajouterOption(EWDOptionRequete.TRI, "0");
		rub_Ordre_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "7");
		varOrderBy.ajouterElement(rub_Ordre_1);
		varReqSelect.ajouterClause(varOrderBy);
		// A Limit clause is appended although the SQL text has no limit; type, count and offset
		// are all zero.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		switch (nIndex)
		{
			// The query reads only the Compteur file, so index 0 is the only one that resolves and
			// every other index returns null.
			case 0 : return "Compteur";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		switch (nIndex)
		{
			case 0 : return "Compteur";
		}
		return null;
	}


}

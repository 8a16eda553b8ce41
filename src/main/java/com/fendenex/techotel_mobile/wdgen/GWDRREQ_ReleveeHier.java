/*
 * Describes one query that reads rows of Relevee joined with Compteur on IDCompteur, keeps only
 * those matching three parameters (ParamIDCompteur, ParamDate, ParamIDTypeCompteur) and sorts them
 * by Compteur.Ordre. The query is given twice: as SQL text by getCodeSQLOriginal and as a clause
 * tree by initArbre, which chains Select, From, Where, OrderBy and Limit nodes into one Requete.
 * getNomFichier and getAliasFichier map positions 0 and 1 to the two tables in the same order the
 * From clause lists them.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_ReleveeHier
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_ReleveeHier";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders carry a positional suffix (#0, #1, #2) that fixes parameter order, while
		// the tree in initArbre refers to the same parameters by bare name; the join is written as
		// a WHERE equality, not a JOIN clause.
		return "SELECT \r\n\tRelevee.IDCompteur AS IDCompteur,\t\r\n\tRelevee.Date AS Date,\t\r\n\tRelevee.IDTypeCompteur AS IDTypeCompteur,\t\r\n\tRelevee.Remplissage AS Remplissage,\t\r\n\tRelevee.ValeurCompteur AS ValeurCompteur,\t\r\n\tRelevee.IDRelevee AS IDRelevee,\t\r\n\tCompteur.Ordre AS Ordre\r\nFROM \r\n\tRelevee,\t\r\n\tCompteur\r\nWHERE \r\n\tRelevee.IDCompteur = Compteur.IDCompteur\r\n\tand\r\n\tRelevee.IDCompteur = {ParamIDCompteur#0}\r\n\tAND\tRelevee.Date = {ParamDate#1}\r\n\tAND\tRelevee.IDTypeCompteur = {ParamIDTypeCompteur#2}\r\nORDER BY \r\n\tOrdre ASC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The select list is built in insertion order, so column positions run IDCompteur 0, Date
		// 1, IDTypeCompteur 2, Remplissage 3, ValeurCompteur 4, IDRelevee 5, Ordre 6; reordering
		// these blocks shifts those positions.
		Select varSelect = new Select();
		{
			varSelect.setType(1);
			// Each column node carries column name, output alias, table name and table alias; here
			// the column name is unqualified because the table is given separately.
			Rubrique rub_IDCompteur = new Rubrique(); 
			{
				rub_IDCompteur.setNom("IDCompteur");
				rub_IDCompteur.setAlias("IDCompteur");
				rub_IDCompteur.setNomFichier("Relevee");
				rub_IDCompteur.setAliasFichier("Relevee");
				varSelect.ajouterElement(rub_IDCompteur);
			}
			Rubrique rub_DATE = new Rubrique(); 
			{
				rub_DATE.setNom("DATE");
				rub_DATE.setAlias("DATE");
				rub_DATE.setNomFichier("Relevee");
				rub_DATE.setAliasFichier("Relevee");
				varSelect.ajouterElement(rub_DATE);
			}
			Rubrique rub_IDTypeCompteur = new Rubrique(); 
			{
				rub_IDTypeCompteur.setNom("IDTypeCompteur");
				rub_IDTypeCompteur.setAlias("IDTypeCompteur");
				rub_IDTypeCompteur.setNomFichier("Relevee");
				rub_IDTypeCompteur.setAliasFichier("Relevee");
				varSelect.ajouterElement(rub_IDTypeCompteur);
			}
			Rubrique rub_Remplissage = new Rubrique(); 
			{
				rub_Remplissage.setNom("Remplissage");
				rub_Remplissage.setAlias("Remplissage");
				rub_Remplissage.setNomFichier("Relevee");
				rub_Remplissage.setAliasFichier("Relevee");
				varSelect.ajouterElement(rub_Remplissage);
			}
			Rubrique rub_ValeurCompteur = new Rubrique(); 
			{
				rub_ValeurCompteur.setNom("ValeurCompteur");
				rub_ValeurCompteur.setAlias("ValeurCompteur");
				rub_ValeurCompteur.setNomFichier("Relevee");
				rub_ValeurCompteur.setAliasFichier("Relevee");
				varSelect.ajouterElement(rub_ValeurCompteur);
			}
			Rubrique rub_IDRelevee = new Rubrique(); 
			{
				rub_IDRelevee.setNom("IDRelevee");
				rub_IDRelevee.setAlias("IDRelevee");
				rub_IDRelevee.setNomFichier("Relevee");
				rub_IDRelevee.setAliasFichier("Relevee");
				varSelect.ajouterElement(rub_IDRelevee);
			}
			// Ordre is the only selected column taken from Compteur rather than Relevee.
			Rubrique rub_Ordre = new Rubrique(); 
			{
				rub_Ordre.setNom("Ordre");
				rub_Ordre.setAlias("Ordre");
				rub_Ordre.setNomFichier("Compteur");
				rub_Ordre.setAliasFichier("Compteur");
				varSelect.ajouterElement(rub_Ordre);
			}
		}
		// Relevee is added before Compteur, and that order must stay in step with indexes 0 and 1
		// in getNomFichier and getAliasFichier.
		From varFrom = new From();
		{
			Fichier fic_Relevee = new Fichier();
			fic_Relevee.setNom("Relevee");
			fic_Relevee.setAlias("Relevee");
			varFrom.ajouterElement(fic_Relevee);
			Fichier fic_Compteur = new Fichier();
			fic_Compteur.setNom("Compteur");
			fic_Compteur.setAlias("Compteur");
			varFrom.ajouterElement(fic_Compteur);
		}
		Requete varReqSelect = new Requete(1);
		{
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
			Where varWhere = new Where();
			{
				// The WHERE tree nests to the left: ((join AND IDCompteur = param) AND Date =
				// param) AND IDTypeCompteur = param, so each AND node has exactly two children and
				// its text covers the fragment beneath it.
				Expression expr_AND = new Expression(24,"AND","Relevee.IDCompteur = Compteur.IDCompteur\r\n\tand\r\n\tRelevee.IDCompteur = {ParamIDCompteur}\r\n\tAND\tRelevee.Date = {ParamDate}\r\n\tAND\tRelevee.IDTypeCompteur = {ParamIDTypeCompteur}");
				{
					Expression expr_AND_1 = new Expression(24,"AND","Relevee.IDCompteur = Compteur.IDCompteur\r\n\tand\r\n\tRelevee.IDCompteur = {ParamIDCompteur}\r\n\tAND\tRelevee.Date = {ParamDate}");
					{
						Expression expr_AND_2 = new Expression(24,"AND","Relevee.IDCompteur = Compteur.IDCompteur\r\n\tand\r\n\tRelevee.IDCompteur = {ParamIDCompteur}");
						{
							// Inside WHERE the column names are table-qualified
							// ("Relevee.IDCompteur"), unlike in the select list.
							Expression expr__ = new Expression(9,"=","Relevee.IDCompteur = Compteur.IDCompteur");
							{
								Rubrique rub_IDCompteur = new Rubrique();
								rub_IDCompteur.setNom("Relevee.IDCompteur");
								rub_IDCompteur.setAlias("IDCompteur");
								rub_IDCompteur.setNomFichier("Relevee");
								rub_IDCompteur.setAliasFichier("Relevee");
								expr__.ajouterElement(rub_IDCompteur);
								Rubrique rub_IDCompteur1 = new Rubrique();
								rub_IDCompteur1.setNom("Compteur.IDCompteur");
								rub_IDCompteur1.setAlias("IDCompteur");
								rub_IDCompteur1.setNomFichier("Compteur");
								rub_IDCompteur1.setAliasFichier("Compteur");
								expr__.ajouterElement(rub_IDCompteur1);
							}
							expr_AND_2.ajouterElement(expr__);
							Expression expr___1 = new Expression(9,"=","Relevee.IDCompteur = {ParamIDCompteur}");
							{
								Rubrique rub_IDCompteur2 = new Rubrique();
								rub_IDCompteur2.setNom("Relevee.IDCompteur");
								rub_IDCompteur2.setAlias("IDCompteur");
								rub_IDCompteur2.setNomFichier("Relevee");
								rub_IDCompteur2.setAliasFichier("Relevee");
								expr___1.ajouterElement(rub_IDCompteur2);
								// A parameter node holds only a name, which matches the SQL
								// placeholder without its #0 suffix.
								Parametre param_ParamIDCompteur = new Parametre();
								param_ParamIDCompteur.setNom("ParamIDCompteur");
								expr___1.ajouterElement(param_ParamIDCompteur);
							}
							expr_AND_2.ajouterElement(expr___1);
						}
						expr_AND_1.ajouterElement(expr_AND_2);
						Expression expr___2 = new Expression(9,"=","Relevee.Date = {ParamDate}");
						{
							Rubrique rub_DATE1 = new Rubrique();
							rub_DATE1.setNom("Relevee.DATE");
							rub_DATE1.setAlias("DATE");
							rub_DATE1.setNomFichier("Relevee");
							rub_DATE1.setAliasFichier("Relevee");
							expr___2.ajouterElement(rub_DATE1);
							Parametre param_ParamDate = new Parametre();
							param_ParamDate.setNom("ParamDate");
							expr___2.ajouterElement(param_ParamDate);
						}
						expr_AND_1.ajouterElement(expr___2);
					}
					expr_AND.ajouterElement(expr_AND_1);
					Expression expr___3 = new Expression(9,"=","Relevee.IDTypeCompteur = {ParamIDTypeCompteur}");
					{
						Rubrique rub_IDTypeCompteur1 = new Rubrique();
						rub_IDTypeCompteur1.setNom("Relevee.IDTypeCompteur");
						rub_IDTypeCompteur1.setAlias("IDTypeCompteur");
						rub_IDTypeCompteur1.setNomFichier("Relevee");
						rub_IDTypeCompteur1.setAliasFichier("Relevee");
						expr___3.ajouterElement(rub_IDTypeCompteur1);
						Parametre param_ParamIDTypeCompteur = new Parametre();
						param_ParamIDTypeCompteur.setNom("ParamIDTypeCompteur");
						expr___3.ajouterElement(param_ParamIDTypeCompteur);
					}
					expr_AND.ajouterElement(expr___3);
				}
				varWhere.ajouterElement(expr_AND);
			}
			varReqSelect.ajouterClause(varWhere);
			// The sort column repeats Ordre from Compteur; the SQL text sorts it ascending.
			OrderBy varOrderBy = new OrderBy();
			{
				Rubrique rub_Ordre1 = new Rubrique();
				rub_Ordre1.setNom("Ordre");
				rub_Ordre1.setAlias("Ordre");
				rub_Ordre1.setNomFichier("Compteur");
				rub_Ordre1.setAliasFichier("Compteur");
				rub_Ordre1.ajouterOption(EWDOptionRequete.TRI,"0");
				// "6" matches Ordre's zero-based position in the select list built above.
				rub_Ordre1.ajouterOption(EWDOptionRequete.INDEX_RUB,"6");
				varOrderBy.ajouterElement(rub_Ordre1);
			}
			varReqSelect.ajouterClause(varOrderBy);
			// All limit fields are zero, and the SQL text has no row limit or offset.
			Limit varLimit = new Limit();
			{
				varLimit.setType(0);
				varLimit.setNbEnregs(0);
				varLimit.setOffset(0);
			}
			varReqSelect.ajouterClause(varLimit);
		}
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Any index other than 0 or 1 falls through to null, so callers must handle a null table
		// name.
		switch(nIndex)
		{
		case 0 :
			return "Relevee";
		case 1 :
			return "Compteur";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// Aliases equal the table names because the query declares no table aliases.
		switch(nIndex)
		{
		case 0 :
			return "Relevee";
		case 1 :
			return "Compteur";
		}
		return null;
	}
}

/*
 * Describes a search over service notes joined to their note types, as a fixed SQL text and as the
 * matching query tree. getCodeSQLOriginal returns the SQL text. initArbre builds the same query as
 * nested clause and expression nodes: a SELECT of five columns plus a concatenated Pers column, a
 * FROM of two files, and a WHERE that joins on the type key and matches one search parameter
 * against three values. The tree ends with an ORDER BY on the date and a LIMIT node. getNomFichier
 * and getAliasFichier map a zero-based file index to the two files in the order the FROM clause
 * adds them, and the class keeps no fields of its own.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_NoteService extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// Returns the logical query name, which is the class name without its GWDR prefix.
		return "REQ_NoteService";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The text writes the search parameter as %{ParamRecherche#0}% in all three LIKE tests, so
		// one supplied value is matched as a substring of the title, the type label and the
		// "function: person" text, and ORDER BY Date DESC lists the latest dates first.
		return " SELECT  NoteService.IDNoteService AS IDNoteService,\t NoteService.Date AS Date,\t NoteService.Titre AS Titre,\t TypeNoteService.Libelle AS Libelle,\t TypeNoteService.Couleur AS Couleur,\t  CONCAT(NoteService.Fonctions , ': ' , NoteService.Personne) AS Pers  FROM  TypeNoteService,\t NoteService  WHERE   TypeNoteService.IDTypeNoteService = NoteService.IDTypeNoteService  AND  ( NoteService.Titre LIKE %{ParamRecherche#0}% OR\tTypeNoteService.Libelle LIKE %{ParamRecherche#0}% OR\t CONCAT(NoteService.Fonctions , ': ' , NoteService.Personne) LIKE %{ParamRecherche#0}% )  ORDER BY  Date DESC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		Requete varReqSelect = null;
		// Requete de type 1 : 'SELECT'
		varReqSelect = new Requete(1);
		{
			// Clause 'SELECT'
			Select varSelect = new Select();
			varReqSelect.ajouterClause(varSelect);
			varSelect.setType(1);
			{
				// Rubrique 'IDNoteService'
				Rubrique rub_IDNoteService = new Rubrique();
				// Columns are appended in select-list order: IDNoteService at 0, DATE at 1, Titre
				// at 2, Libelle at 3, Couleur at 4 and the Pers expression at 5, so inserting a
				// column before DATE shifts the position the ORDER BY's INDEX_RUB option points
				// at.
				varSelect.ajouterElement(rub_IDNoteService);
				rub_IDNoteService.setNom("IDNoteService");
				rub_IDNoteService.setAlias("IDNoteService");
				rub_IDNoteService.setNomFichier("NoteService");
				rub_IDNoteService.setAliasFichier("NoteService");
			}
			{
				// Rubrique 'DATE'
				Rubrique rub_DATE = new Rubrique();
				varSelect.ajouterElement(rub_DATE);
				rub_DATE.setNom("DATE");
				rub_DATE.setAlias("DATE");
				rub_DATE.setNomFichier("NoteService");
				rub_DATE.setAliasFichier("NoteService");
			}
			{
				// Rubrique 'Titre'
				Rubrique rub_Titre = new Rubrique();
				varSelect.ajouterElement(rub_Titre);
				rub_Titre.setNom("Titre");
				rub_Titre.setAlias("Titre");
				rub_Titre.setNomFichier("NoteService");
				rub_Titre.setAliasFichier("NoteService");
			}
			{
				// Rubrique 'Libelle'
				Rubrique rub_Libelle = new Rubrique();
				varSelect.ajouterElement(rub_Libelle);
				rub_Libelle.setNom("Libelle");
				rub_Libelle.setAlias("Libelle");
				// Libelle and Couleur are read from TypeNoteService, so each result row carries
				// its type's label and colour alongside the note's own fields.
				rub_Libelle.setNomFichier("TypeNoteService");
				rub_Libelle.setAliasFichier("TypeNoteService");
			}
			{
				// Rubrique 'Couleur'
				Rubrique rub_Couleur = new Rubrique();
				varSelect.ajouterElement(rub_Couleur);
				rub_Couleur.setNom("Couleur");
				rub_Couleur.setAlias("Couleur");
				rub_Couleur.setNomFichier("TypeNoteService");
				rub_Couleur.setAliasFichier("TypeNoteService");
			}
			{
				// Expression 1
				Expression expr_CONCAT = new Expression(88, "CONCAT", "CONCAT(NoteService.Fonctions , ': ' , NoteService.Personne)");
				varSelect.ajouterElement(expr_CONCAT);
				expr_CONCAT.setAlias("Pers");
				{
					// Rubrique 1
					Rubrique rub_Fonctions = new Rubrique();
					expr_CONCAT.ajouterElement(rub_Fonctions);
					rub_Fonctions.setNom("NoteService.Fonctions");
					rub_Fonctions.setAlias("Fonctions");
					rub_Fonctions.setNomFichier("NoteService");
					rub_Fonctions.setAliasFichier("NoteService");
				}
				{
					// Litteral 1
					Literal varLiteral = new Literal();
					expr_CONCAT.ajouterElement(varLiteral);
					varLiteral.setValeur(": ");
					varLiteral.setTypeWL(16);
				}
				{
					// Rubrique 2
					Rubrique rub_Personne = new Rubrique();
					expr_CONCAT.ajouterElement(rub_Personne);
					rub_Personne.setNom("NoteService.Personne");
					rub_Personne.setAlias("Personne");
					rub_Personne.setNomFichier("NoteService");
					rub_Personne.setAliasFichier("NoteService");
				}
			}
		}
		{
			// Clause 'FROM'
			From varFrom = new From();
			// Files are added as TypeNoteService then NoteService, and getNomFichier and
			// getAliasFichier report them as indexes 0 and 1 in that same order.
			varReqSelect.ajouterClause(varFrom);
			{
				// Fichier 'TypeNoteService'
				Fichier fic_TypeNoteService = new Fichier();
				varFrom.ajouterElement(fic_TypeNoteService);
				fic_TypeNoteService.setNom("TypeNoteService");
				fic_TypeNoteService.setAlias("TypeNoteService");
			}
			{
				// Fichier 'NoteService'
				Fichier fic_NoteService = new Fichier();
				varFrom.ajouterElement(fic_NoteService);
				fic_NoteService.setNom("NoteService");
				fic_NoteService.setAlias("NoteService");
			}
		}
		{
			// Clause 'WHERE'
			Where varWhere = new Where();
			varReqSelect.ajouterClause(varWhere);
			{
				// Expression 1
				Expression expr_AND = new Expression(24, "AND", "TypeNoteService.IDTypeNoteService = NoteService.IDTypeNoteService\r\n\tAND\r\n\t(\r\n\t\tNoteService.Titre LIKE %{ParamRecherche}%\r\n\t\tOR\tTypeNoteService.Libelle LIKE %{ParamRecherche}%\r\n\t\tOR\t CONCAT(NoteService.Fonctions , ': ' , NoteService.Personne) LIKE %{ParamRecherche}%\r\n\t)");
				// The single AND has the join condition as its first child and the OR group as its
				// second, so a note is kept only when its type row matches and at least one of the
				// three searches hits.
				varWhere.ajouterElement(expr_AND);
				{
					// Expression 1
					Expression expr__ = new Expression(9, "=", "TypeNoteService.IDTypeNoteService = NoteService.IDTypeNoteService");
					// The equality ties each note to its type through IDTypeNoteService, and as
					// with any inner join a note without a matching TypeNoteService row yields no
					// result row.
					expr_AND.ajouterElement(expr__);
					{
						// Rubrique 1
						Rubrique rub_IDTypeNoteService = new Rubrique();
						expr__.ajouterElement(rub_IDTypeNoteService);
						rub_IDTypeNoteService.setNom("TypeNoteService.IDTypeNoteService");
						rub_IDTypeNoteService.setAlias("IDTypeNoteService");
						rub_IDTypeNoteService.setNomFichier("TypeNoteService");
						rub_IDTypeNoteService.setAliasFichier("TypeNoteService");
					}
					{
						// Rubrique 2
						Rubrique rub_IDTypeNoteService_1 = new Rubrique();
						expr__.ajouterElement(rub_IDTypeNoteService_1);
						rub_IDTypeNoteService_1.setNom("NoteService.IDTypeNoteService");
						rub_IDTypeNoteService_1.setAlias("IDTypeNoteService");
						rub_IDTypeNoteService_1.setNomFichier("NoteService");
						rub_IDTypeNoteService_1.setAliasFichier("NoteService");
					}
				}
				{
					// Expression 2
					Expression expr_OR = new Expression(25, "OR", "NoteService.Titre LIKE %{ParamRecherche}%\r\n\t\tOR\tTypeNoteService.Libelle LIKE %{ParamRecherche}%\r\n\t\tOR\t CONCAT(NoteService.Fonctions , ': ' , NoteService.Personne) LIKE %{ParamRecherche}%");
					// The three-way OR is nested left to right: expr_OR_1 holds the title and
					// label tests, and the concatenation test is added to expr_OR after it as the
					// second child.
					expr_AND.ajouterElement(expr_OR);
					{
						// Expression 1
						Expression expr_OR_1 = new Expression(25, "OR", "NoteService.Titre LIKE %{ParamRecherche}%\r\n\t\tOR\tTypeNoteService.Libelle LIKE %{ParamRecherche}%");
						expr_OR.ajouterElement(expr_OR_1);
						{
							// Expression 1
							Expression expr_LIKE = new Expression(32, "LIKE", "NoteService.Titre LIKE %{ParamRecherche}%");
							expr_OR_1.ajouterElement(expr_LIKE);
							// Only LIKE_CONTIENT is 1 while case sensitivity, starts-with,
							// ends-with and negation are 0, which makes this a case-insensitive
							// contains match like the % on both sides of the parameter in the SQL;
							// a search for "wifi" matches the title "WiFi down".
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
							expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
							{
								// Rubrique 1
								Rubrique rub_Titre_1 = new Rubrique();
								expr_LIKE.ajouterElement(rub_Titre_1);
								rub_Titre_1.setNom("NoteService.Titre");
								rub_Titre_1.setAlias("Titre");
								rub_Titre_1.setNomFichier("NoteService");
								rub_Titre_1.setAliasFichier("NoteService");
							}
							{
								// Parametre %{ParamRecherche}%
								Parametre param_ParamRecherche = new Parametre();
								// The parameter is added after the column, giving the operand
								// order column LIKE parameter, and all three Parametre nodes carry
								// the name ParamRecherche, so one value feeds every test.
								expr_LIKE.ajouterElement(param_ParamRecherche);
								param_ParamRecherche.setNom("ParamRecherche");
							}
						}
						{
							// Expression 2
							Expression expr_LIKE_1 = new Expression(32, "LIKE", "TypeNoteService.Libelle LIKE %{ParamRecherche}%");
							expr_OR_1.ajouterElement(expr_LIKE_1);
							// The options are the same as in the title test, so the label search
							// matches in exactly the same way.
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
							expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
							{
								// Rubrique 1
								Rubrique rub_Libelle_1 = new Rubrique();
								expr_LIKE_1.ajouterElement(rub_Libelle_1);
								rub_Libelle_1.setNom("TypeNoteService.Libelle");
								rub_Libelle_1.setAlias("Libelle");
								rub_Libelle_1.setNomFichier("TypeNoteService");
								rub_Libelle_1.setAliasFichier("TypeNoteService");
							}
							{
								// Parametre %{ParamRecherche}%
								Parametre param_ParamRecherche_1 = new Parametre();
								expr_LIKE_1.ajouterElement(param_ParamRecherche_1);
								param_ParamRecherche_1.setNom("ParamRecherche");
							}
						}
					}
					{
						// Expression 2
						Expression expr_LIKE_2 = new Expression(32, "LIKE", "CONCAT(NoteService.Fonctions , ': ' , NoteService.Personne) LIKE %{ParamRecherche}%");
						// This test compares a computed value: its left operand is a second CONCAT
						// node built with the same three children as the Pers column instead of
						// pointing at the Pers alias, so an edit to one CONCAT must be made to the
						// other as well.
						expr_OR.ajouterElement(expr_LIKE_2);
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
						expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
						{
							// Expression 1
							Expression expr_CONCAT_1 = new Expression(88, "CONCAT", "CONCAT(NoteService.Fonctions , ': ' , NoteService.Personne)");
							expr_LIKE_2.ajouterElement(expr_CONCAT_1);
							{
								// Rubrique 1
								Rubrique rub_Fonctions_1 = new Rubrique();
								expr_CONCAT_1.ajouterElement(rub_Fonctions_1);
								rub_Fonctions_1.setNom("NoteService.Fonctions");
								rub_Fonctions_1.setAlias("Fonctions");
								rub_Fonctions_1.setNomFichier("NoteService");
								rub_Fonctions_1.setAliasFichier("NoteService");
							}
							{
								// Litteral 1
								Literal varLiteral_1 = new Literal();
								expr_CONCAT_1.ajouterElement(varLiteral_1);
								varLiteral_1.setValeur(": ");
								varLiteral_1.setTypeWL(16);
							}
							{
								// Rubrique 2
								Rubrique rub_Personne_1 = new Rubrique();
								expr_CONCAT_1.ajouterElement(rub_Personne_1);
								rub_Personne_1.setNom("NoteService.Personne");
								rub_Personne_1.setAlias("Personne");
								rub_Personne_1.setNomFichier("NoteService");
								rub_Personne_1.setAliasFichier("NoteService");
							}
						}
						{
							// Parametre %{ParamRecherche}%
							Parametre param_ParamRecherche_2 = new Parametre();
							expr_LIKE_2.ajouterElement(param_ParamRecherche_2);
							param_ParamRecherche_2.setNom("ParamRecherche");
						}
					}
				}
			}
		}
		{
			// Clause 'ORDER BY'
			OrderBy varOrderBy = new OrderBy();
			varReqSelect.ajouterClause(varOrderBy);
			{
				// Rubrique 'DATE'
				Rubrique rub_DATE_1 = new Rubrique();
				varOrderBy.ajouterElement(rub_DATE_1);
				rub_DATE_1.setNom("DATE");
				rub_DATE_1.setAlias("DATE");
				rub_DATE_1.setNomFichier("NoteService");
				rub_DATE_1.setAliasFichier("NoteService");
				// The SQL text sorts by Date DESC, and this node with its TRI option is the tree's
				// counterpart of that clause.
				rub_DATE_1.ajouterOption(EWDOptionRequete.TRI, "1");
				// INDEX_RUB is "1", the zero-based position of DATE in the select list, which is the
				// field used by the ORDER BY.
				rub_DATE_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
			}
		}
		{
			// Clause 'LIMIT'
			Limit varLimit = new Limit();
			// The LIMIT node gets type, record count and offset all set to 0, while the SQL text
			// above has no LIMIT clause.
			varReqSelect.ajouterClause(varLimit);
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
		}
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Indexes 0 and 1 follow the order in which the FROM clause adds its files, and any other
		// index, negatives included, returns null.
		switch (nIndex)
		{
			case 0 : 
				return "TypeNoteService";
			case 1 : 
				return "NoteService";
			default : 
				return null;
		}
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// Each alias equals its file name because every Fichier node's alias was set to its own
		// name, so this switch and getNomFichier have to stay in step with the FROM clause.
		switch (nIndex)
		{
			case 0 : 
				return "TypeNoteService";
			case 1 : 
				return "NoteService";
			default : 
				return null;
		}
	}
}

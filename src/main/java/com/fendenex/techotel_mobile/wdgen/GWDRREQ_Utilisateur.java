/*
 * Describes the REQ_Utilisateur query to the base query class in two matching forms: the SQL text
 * from getCodeSQLOriginal and a parse tree built by initArbre. The tree nests Rubrique, Literal,
 * Parametre and Expression nodes into Select, From, Where and Limit clauses, which are added to
 * one Requete in that order. It reads fifteen columns of GPU_Utilisateur for rows whose EstActif
 * is 1 and whose TypeUtilisateur is among the values bound to pTypeUtilisateur. getNomFichier and
 * getAliasFichier expose that single table by index.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête SQL : REQ_Utilisateur
 */
public class GWDRREQ_Utilisateur extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Utilisateur";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The Nom column of the result is the concatenation of Nom, a space and Prenom, so the raw
		// Nom field is not returned on its own; Prenom is still returned separately.
		return "SELECT \r\n	GPU_Utilisateur.IDUtilisateur AS IDUtilisateur,	\r\n	GPU_Utilisateur.Login AS Login,	\r\n	GPU_Utilisateur.Nom + ' ' + GPU_Utilisateur.Prenom   AS Nom,	\r\n	GPU_Utilisateur.Prenom AS Prenom,	\r\n	GPU_Utilisateur.MotPasse AS MotPasse,	\r\n	GPU_Utilisateur.Superviseur AS Superviseur,	\r\n	GPU_Utilisateur.MotPasseASaisir AS MotPasseASaisir,	\r\n	GPU_Utilisateur.Photo AS Photo,	\r\n	GPU_Utilisateur.T\u00e9l\u00e9phone AS T\u00e9l\u00e9phone,	\r\n	GPU_Utilisateur.ListeBases AS ListeBases,	\r\n	GPU_Utilisateur.TypeUtilisateur AS TypeUtilisateur,	\r\n	GPU_Utilisateur.CoutHoraire AS CoutHoraire,	\r\n	GPU_Utilisateur.NBHTravailMensuel AS NBHTravailMensuel,	\r\n	GPU_Utilisateur.EstActif AS EstActif,	\r\n	GPU_Utilisateur.IDDepartement AS IDDepartement\r\nFROM \r\n	GPU_Utilisateur\r\nWHERE \r\n	GPU_Utilisateur.TypeUtilisateur IN ({pTypeUtilisateur#0})\r\n	AND	GPU_Utilisateur.EstActif = 1";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Every node is declared up front and assigned exactly once below; each node is then
		// attached to its parent clause or expression with ajouterElement.
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.Rubrique rub_IDUtilisateur;
		WDDescRequeteWDR.Rubrique rub_MotPasse;
		WDDescRequeteWDR.Rubrique rub_Nom;
		WDDescRequeteWDR.Rubrique rub_Photo;
		WDDescRequeteWDR.Rubrique rub_NBHTravailMensuel;
		WDDescRequeteWDR.Rubrique rub_Superviseur;
		WDDescRequeteWDR.Rubrique rub_Telephone;
		WDDescRequeteWDR.Rubrique rub_Prenom;
		WDDescRequeteWDR.Expression expr_NomPrenom;
		WDDescRequeteWDR.Expression expr_NomEspace;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Expression expr_IN;
		WDDescRequeteWDR.Rubrique rub_TypeUtilisateurIn;
		WDDescRequeteWDR.Parametre param_pTypeUtilisateur;
		WDDescRequeteWDR.Expression expr_AND;
		WDDescRequeteWDR.Rubrique rub_Login;
		WDDescRequeteWDR.Expression expr_EstActif;
		WDDescRequeteWDR.Rubrique rub_EstActifWhere;
		WDDescRequeteWDR.Rubrique rub_TypeUtilisateur;
	
		WDDescRequeteWDR.Literal varLiteralUn;
		WDDescRequeteWDR.Literal varLiteral;
		WDDescRequeteWDR.Fichier fic_GPU_Utilisateur;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Rubrique rub_CoutHoraire;
		WDDescRequeteWDR.Limit varLimit;
		WDDescRequeteWDR.Rubrique rub_IDDepartement;
		WDDescRequeteWDR.Rubrique rub_PrenomColonne;
		WDDescRequeteWDR.Rubrique rub_MotPasseASaisir;
		WDDescRequeteWDR.Rubrique rub_EstActif;
		WDDescRequeteWDR.Rubrique rub_ListeBases;
	
		// Select elements are appended in the same order as the column list of the SQL text.
		varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		{
			rub_IDUtilisateur = new WDDescRequeteWDR.Rubrique();
			rub_IDUtilisateur.setNom("IDUtilisateur");
			rub_IDUtilisateur.setAlias("IDUtilisateur");
			rub_IDUtilisateur.setNomFichier("GPU_Utilisateur");
			rub_IDUtilisateur.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_IDUtilisateur);
	
			rub_Login = new WDDescRequeteWDR.Rubrique();
			rub_Login.setNom("Login");
			rub_Login.setAlias("Login");
			rub_Login.setNomFichier("GPU_Utilisateur");
			rub_Login.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_Login);
	
			// The concatenation is nested left first, as (Nom + ' ') + Prenom, following the
			// left-to-right order of the two + operators; for Nom "AB" and Prenom "CD" the value
			// is "AB CD".
			expr_NomPrenom = new WDDescRequeteWDR.Expression(0, "+", "GPU_Utilisateur.Nom + ' ' + GPU_Utilisateur.Prenom");
			{
				expr_NomEspace = new WDDescRequeteWDR.Expression(0, "+", "GPU_Utilisateur.Nom + ' '");
				{
					rub_Nom = new WDDescRequeteWDR.Rubrique();
					// Inside the expression the field is named with its table qualifier, as in the
					// expression text, unlike the plain names used for stand-alone columns.
					rub_Nom.setNom("GPU_Utilisateur.Nom");
					rub_Nom.setAlias("Nom");
					rub_Nom.setNomFichier("GPU_Utilisateur");
					rub_Nom.setAliasFichier("GPU_Utilisateur");
					expr_NomEspace.ajouterElement(rub_Nom);
	
					// This literal is the single space placed between the two fields.
					varLiteral = new WDDescRequeteWDR.Literal();
					varLiteral.setValeur(" ");
					varLiteral.setTypeWL(16);
					expr_NomEspace.ajouterElement(varLiteral);
				}
				expr_NomPrenom.ajouterElement(expr_NomEspace);
	
				rub_Prenom = new WDDescRequeteWDR.Rubrique();
				rub_Prenom.setNom("GPU_Utilisateur.Prenom");
				rub_Prenom.setAlias("Prenom");
				rub_Prenom.setNomFichier("GPU_Utilisateur");
				rub_Prenom.setAliasFichier("GPU_Utilisateur");
				expr_NomPrenom.ajouterElement(rub_Prenom);
			}
			// The alias is set on the whole expression, so the result column Nom carries the
			// combined value.
			expr_NomPrenom.setAlias("Nom");
			varSelect.ajouterElement(expr_NomPrenom);
	
			// A separate node from rub_Prenom, which belongs to the concatenation, is built for
			// the stand-alone Prenom column.
			rub_PrenomColonne = new WDDescRequeteWDR.Rubrique();
			rub_PrenomColonne.setNom("Prenom");
			rub_PrenomColonne.setAlias("Prenom");
			rub_PrenomColonne.setNomFichier("GPU_Utilisateur");
			rub_PrenomColonne.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_PrenomColonne);
	
			rub_MotPasse = new WDDescRequeteWDR.Rubrique();
			rub_MotPasse.setNom("MotPasse");
			rub_MotPasse.setAlias("MotPasse");
			rub_MotPasse.setNomFichier("GPU_Utilisateur");
			rub_MotPasse.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_MotPasse);
	
			rub_Superviseur = new WDDescRequeteWDR.Rubrique();
			rub_Superviseur.setNom("Superviseur");
			rub_Superviseur.setAlias("Superviseur");
			rub_Superviseur.setNomFichier("GPU_Utilisateur");
			rub_Superviseur.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_Superviseur);
	
			rub_MotPasseASaisir = new WDDescRequeteWDR.Rubrique();
			rub_MotPasseASaisir.setNom("MotPasseASaisir");
			rub_MotPasseASaisir.setAlias("MotPasseASaisir");
			rub_MotPasseASaisir.setNomFichier("GPU_Utilisateur");
			rub_MotPasseASaisir.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_MotPasseASaisir);
	
			rub_Photo = new WDDescRequeteWDR.Rubrique();
			rub_Photo.setNom("Photo");
			rub_Photo.setAlias("Photo");
			rub_Photo.setNomFichier("GPU_Utilisateur");
			rub_Photo.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_Photo);
	
			rub_Telephone = new WDDescRequeteWDR.Rubrique();
			// The accented characters are written as Unicode escapes; the name must match the
			// field name used in the SQL text.
			rub_Telephone.setNom("T\u00e9l\u00e9phone");
			rub_Telephone.setAlias("T\u00e9l\u00e9phone");
			rub_Telephone.setNomFichier("GPU_Utilisateur");
			rub_Telephone.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_Telephone);
	
			rub_ListeBases = new WDDescRequeteWDR.Rubrique();
			rub_ListeBases.setNom("ListeBases");
			rub_ListeBases.setAlias("ListeBases");
			rub_ListeBases.setNomFichier("GPU_Utilisateur");
			rub_ListeBases.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_ListeBases);
	
			rub_TypeUtilisateur = new WDDescRequeteWDR.Rubrique();
			rub_TypeUtilisateur.setNom("TypeUtilisateur");
			rub_TypeUtilisateur.setAlias("TypeUtilisateur");
			rub_TypeUtilisateur.setNomFichier("GPU_Utilisateur");
			rub_TypeUtilisateur.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_TypeUtilisateur);
	
			rub_CoutHoraire = new WDDescRequeteWDR.Rubrique();
			rub_CoutHoraire.setNom("CoutHoraire");
			rub_CoutHoraire.setAlias("CoutHoraire");
			rub_CoutHoraire.setNomFichier("GPU_Utilisateur");
			rub_CoutHoraire.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_CoutHoraire);
	
			rub_NBHTravailMensuel = new WDDescRequeteWDR.Rubrique();
			rub_NBHTravailMensuel.setNom("NBHTravailMensuel");
			rub_NBHTravailMensuel.setAlias("NBHTravailMensuel");
			rub_NBHTravailMensuel.setNomFichier("GPU_Utilisateur");
			rub_NBHTravailMensuel.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_NBHTravailMensuel);
	
			rub_EstActif = new WDDescRequeteWDR.Rubrique();
			rub_EstActif.setNom("EstActif");
			rub_EstActif.setAlias("EstActif");
			rub_EstActif.setNomFichier("GPU_Utilisateur");
			rub_EstActif.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_EstActif);
	
			rub_IDDepartement = new WDDescRequeteWDR.Rubrique();
			rub_IDDepartement.setNom("IDDepartement");
			rub_IDDepartement.setAlias("IDDepartement");
			rub_IDDepartement.setNomFichier("GPU_Utilisateur");
			rub_IDDepartement.setAliasFichier("GPU_Utilisateur");
			varSelect.ajouterElement(rub_IDDepartement);
		}
	
		// One table; its name and alias are both GPU_Utilisateur, the same qualifier every
		// Rubrique gives to setAliasFichier.
		varFrom = new WDDescRequeteWDR.From();
		{
			fic_GPU_Utilisateur = new WDDescRequeteWDR.Fichier();
			fic_GPU_Utilisateur.setNom("GPU_Utilisateur");
			fic_GPU_Utilisateur.setAlias("GPU_Utilisateur");
			varFrom.ajouterElement(fic_GPU_Utilisateur);
		}
	
		// Clauses are added as Select, From, Where, then Limit.
		varReqSelect = new WDDescRequeteWDR.Requete(1);
		{
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
	
			// Root of the Where condition: an AND node whose two children are the IN test and the
			// EstActif equality, added in that order.
			expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "GPU_Utilisateur.TypeUtilisateur IN ({pTypeUtilisateur})\r\n	AND	GPU_Utilisateur.EstActif = 1");
			{
				expr_IN = new WDDescRequeteWDR.Expression(22, "IN", "GPU_Utilisateur.TypeUtilisateur IN ({pTypeUtilisateur})");
				{
					rub_TypeUtilisateurIn = new WDDescRequeteWDR.Rubrique();
					rub_TypeUtilisateurIn.setNom("GPU_Utilisateur.TypeUtilisateur");
					rub_TypeUtilisateurIn.setAlias("TypeUtilisateur");
					rub_TypeUtilisateurIn.setNomFichier("GPU_Utilisateur");
					rub_TypeUtilisateurIn.setAliasFichier("GPU_Utilisateur");
					expr_IN.ajouterElement(rub_TypeUtilisateurIn);
	
					// The parameter value is supplied when the query runs; its name must match the
					// placeholder in the expression text.
					param_pTypeUtilisateur = new WDDescRequeteWDR.Parametre();
					param_pTypeUtilisateur.setNom("pTypeUtilisateur");
					expr_IN.ajouterElement(param_pTypeUtilisateur);
					// Option values are passed as strings; NB_EXPRESSIONS_IN is 1, matching the
					// single Parametre child, and NOT_IN is 0.
					expr_IN.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN, "1");
					expr_IN.ajouterOption(EWDOptionRequete.NOT_IN, "0");
				}
				expr_AND.ajouterElement(expr_IN);
	
				expr_EstActif = new WDDescRequeteWDR.Expression(9, "=", "GPU_Utilisateur.EstActif = 1");
				{
					rub_EstActifWhere = new WDDescRequeteWDR.Rubrique();
					rub_EstActifWhere.setNom("GPU_Utilisateur.EstActif");
					rub_EstActifWhere.setAlias("EstActif");
					rub_EstActifWhere.setNomFichier("GPU_Utilisateur");
					rub_EstActifWhere.setAliasFichier("GPU_Utilisateur");
					expr_EstActif.ajouterElement(rub_EstActifWhere);
	
					// Compared with EstActif, this literal keeps only rows whose EstActif equals
					// 1.
					varLiteralUn = new WDDescRequeteWDR.Literal();
					varLiteralUn.setValeur("1");
					varLiteralUn.setTypeWL(1);
					expr_EstActif.ajouterElement(varLiteralUn);
				}
				expr_AND.ajouterElement(expr_EstActif);
			}
	
			varWhere = new WDDescRequeteWDR.Where();
			{
				varWhere.ajouterElement(expr_AND);
			}
			varReqSelect.ajouterClause(varWhere);
	
			// The Limit clause is added with type, record count and offset all 0; the SQL text has
			// no LIMIT.
			varLimit = new WDDescRequeteWDR.Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
		}
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Index 0 is the only table; any other index returns null, so callers must handle null.
		switch (nIndex)
		{
		case 0:
			return "GPU_Utilisateur";
		}
	
		return null;
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// The alias equals the table name, as in the From clause.
		switch (nIndex)
		{
		case 0:
			return "GPU_Utilisateur";
		}
	
		return null;
	}
}

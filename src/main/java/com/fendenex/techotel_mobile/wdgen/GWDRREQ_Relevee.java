/*
 * Describes one fixed query with two parameters: rows of Relevee paired with their Compteur row,
 * kept only when IDReleveeDate and IDTypeCompteur equal the values given as pIDReleveeDate and
 * pIDTypeCompteur, and sorted by Compteur.Ordre. getCodeSQLOriginal gives it as SQL text and
 * initArbre as a clause tree. Both are independent literals, so a change made to one is not
 * carried into the other. The pairing is an equality in the WHERE clause rather than a JOIN.
 * getNomFichier and getAliasFichier report the two files in FROM order, and no state is kept
 * between calls.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Relevee extends WDDescRequeteWDR
{



	@Override
	public String getNomLogique()
	{
		return "REQ_Relevee";
	}



	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders are numbered in order of appearance: #0 for pIDReleveeDate and #1 for
		// pIDTypeCompteur. The expression texts in initArbre use the bare names. ORDER BY refers
		// to the Ordre alias, which comes from Compteur.
		return " SELECT  Relevee.IDRelevee AS IDRelevee,\t Relevee.IDCompteur AS IDCompteur,\t Relevee.ValeurCompteur AS ValeurCompteur,\t Relevee.Consommation AS Consommation,\t Relevee.IDReleveeDate AS IDReleveeDate,\t Relevee.PrixUnitaire AS PrixUnitaire,\t Relevee.IDTypeCompteur AS IDTypeCompteur,\t Relevee.Remplissage AS Remplissage,\t Relevee.Date AS Date,\t Compteur.Ordre AS Ordre,\t Compteur.Libelle AS Libelle  FROM  Compteur,\t Relevee  WHERE   Compteur.IDCompteur = Relevee.IDCompteur  AND  ( Relevee.IDReleveeDate = {pIDReleveeDate#0} AND\tRelevee.IDTypeCompteur = {pIDTypeCompteur#1} )  ORDER BY  Ordre ASC";
	}



	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The select list has eleven entries in the same order as the SQL text. The first nine
		// come from Relevee and the last two, Ordre and Libelle, from Compteur, and each is
		// aliased to its own name.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType( 1 );
			WDDescRequeteWDR.Rubrique rub_IDRelevee = new WDDescRequeteWDR.Rubrique();
			rub_IDRelevee.setNom( "IDRelevee" );
			rub_IDRelevee.setAlias( "IDRelevee" );
			rub_IDRelevee.setNomFichier( "Relevee" );
			rub_IDRelevee.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_IDRelevee );

			WDDescRequeteWDR.Rubrique rub_IDCompteur = new WDDescRequeteWDR.Rubrique();
			rub_IDCompteur.setNom( "IDCompteur" );
			rub_IDCompteur.setAlias( "IDCompteur" );
			rub_IDCompteur.setNomFichier( "Relevee" );
			rub_IDCompteur.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_IDCompteur );

			WDDescRequeteWDR.Rubrique rub_ValeurCompteur = new WDDescRequeteWDR.Rubrique();
			rub_ValeurCompteur.setNom( "ValeurCompteur" );
			rub_ValeurCompteur.setAlias( "ValeurCompteur" );
			rub_ValeurCompteur.setNomFichier( "Relevee" );
			rub_ValeurCompteur.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_ValeurCompteur );

			WDDescRequeteWDR.Rubrique rub_Consommation = new WDDescRequeteWDR.Rubrique();
			rub_Consommation.setNom( "Consommation" );
			rub_Consommation.setAlias( "Consommation" );
			rub_Consommation.setNomFichier( "Relevee" );
			rub_Consommation.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_Consommation );

			WDDescRequeteWDR.Rubrique rub_IDReleveeDate = new WDDescRequeteWDR.Rubrique();
			rub_IDReleveeDate.setNom( "IDReleveeDate" );
			rub_IDReleveeDate.setAlias( "IDReleveeDate" );
			rub_IDReleveeDate.setNomFichier( "Relevee" );
			rub_IDReleveeDate.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_IDReleveeDate );

			WDDescRequeteWDR.Rubrique rub_PrixUnitaire = new WDDescRequeteWDR.Rubrique();
			rub_PrixUnitaire.setNom( "PrixUnitaire" );
			rub_PrixUnitaire.setAlias( "PrixUnitaire" );
			rub_PrixUnitaire.setNomFichier( "Relevee" );
			rub_PrixUnitaire.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_PrixUnitaire );

			WDDescRequeteWDR.Rubrique rub_IDTypeCompteur = new WDDescRequeteWDR.Rubrique();
			rub_IDTypeCompteur.setNom( "IDTypeCompteur" );
			rub_IDTypeCompteur.setAlias( "IDTypeCompteur" );
			rub_IDTypeCompteur.setNomFichier( "Relevee" );
			rub_IDTypeCompteur.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_IDTypeCompteur );

			WDDescRequeteWDR.Rubrique rub_Remplissage = new WDDescRequeteWDR.Rubrique();
			rub_Remplissage.setNom( "Remplissage" );
			rub_Remplissage.setAlias( "Remplissage" );
			rub_Remplissage.setNomFichier( "Relevee" );
			rub_Remplissage.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_Remplissage );

			WDDescRequeteWDR.Rubrique rub_DATE = new WDDescRequeteWDR.Rubrique();
			rub_DATE.setNom( "DATE" );
			rub_DATE.setAlias( "DATE" );
			rub_DATE.setNomFichier( "Relevee" );
			rub_DATE.setAliasFichier( "Relevee" );
		varSelect.ajouterElement( rub_DATE );

			// Ordre sits at zero-based position 9 of the select list, where IDRelevee is 0 and
			// DATE is 8. This is the same number the ORDER BY entry passes as INDEX_RUB.
			WDDescRequeteWDR.Rubrique rub_Ordre = new WDDescRequeteWDR.Rubrique();
			rub_Ordre.setNom( "Ordre" );
			rub_Ordre.setAlias( "Ordre" );
			rub_Ordre.setNomFichier( "Compteur" );
			rub_Ordre.setAliasFichier( "Compteur" );
		varSelect.ajouterElement( rub_Ordre );

			WDDescRequeteWDR.Rubrique rub_Libelle = new WDDescRequeteWDR.Rubrique();
			rub_Libelle.setNom( "Libelle" );
			rub_Libelle.setAlias( "Libelle" );
			rub_Libelle.setNomFichier( "Compteur" );
			rub_Libelle.setAliasFichier( "Compteur" );
		varSelect.ajouterElement( rub_Libelle );

		// Compteur is added before Relevee, and getNomFichier and getAliasFichier follow this
		// order: 0 for Compteur, 1 for Relevee.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
			WDDescRequeteWDR.Fichier fic_Compteur = new WDDescRequeteWDR.Fichier();
			fic_Compteur.setNom( "Compteur" );
			fic_Compteur.setAlias( "Compteur" );
		varFrom.ajouterElement( fic_Compteur );

			WDDescRequeteWDR.Fichier fic_Relevee = new WDDescRequeteWDR.Fichier();
			fic_Relevee.setNom( "Relevee" );
			fic_Relevee.setAlias( "Relevee" );
		varFrom.ajouterElement( fic_Relevee );

		// Clauses are added in the order they appear in the SQL text: select list, FROM, WHERE,
		// ORDER BY, then LIMIT.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete( 1 ); // SELECT
		
		
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		
			// The WHERE tree mirrors the parentheses of the SQL text. Its root AND has the join
			// equality as first child and a nested AND of the two parameter comparisons as second
			// child, so a row passes only when it matches its Compteur and both parameter values.
			WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression( 24, "AND", "Compteur.IDCompteur = Relevee.IDCompteur\r\n\tAND\r\n\t(\r\n\t\tRelevee.IDReleveeDate = {pIDReleveeDate}\r\n\t\tAND\tRelevee.IDTypeCompteur = {pIDTypeCompteur}\r\n\t)" );
				// Both operands are columns, each named in file-qualified form with its own file.
				// This keeps Compteur.IDCompteur and Relevee.IDCompteur apart even though both
				// carry the alias IDCompteur.
				WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 9, "=", "Compteur.IDCompteur = Relevee.IDCompteur" );
					WDDescRequeteWDR.Rubrique rub_IDCompteur_1 = new WDDescRequeteWDR.Rubrique();
					rub_IDCompteur_1.setNom( "Compteur.IDCompteur" );
					rub_IDCompteur_1.setAlias( "IDCompteur" );
					rub_IDCompteur_1.setNomFichier( "Compteur" );
					rub_IDCompteur_1.setAliasFichier( "Compteur" );
				expr__.ajouterElement( rub_IDCompteur_1 );

					WDDescRequeteWDR.Rubrique rub_IDCompteur_2 = new WDDescRequeteWDR.Rubrique();
					rub_IDCompteur_2.setNom( "Relevee.IDCompteur" );
					rub_IDCompteur_2.setAlias( "IDCompteur" );
					rub_IDCompteur_2.setNomFichier( "Relevee" );
					rub_IDCompteur_2.setAliasFichier( "Relevee" );
				expr__.ajouterElement( rub_IDCompteur_2 );

			expr_AND.ajouterElement( expr__ );

				WDDescRequeteWDR.Expression expr_AND_1 = new WDDescRequeteWDR.Expression( 24, "AND", "Relevee.IDReleveeDate = {pIDReleveeDate}\r\n\t\tAND\tRelevee.IDTypeCompteur = {pIDTypeCompteur}" );
					// Each leaf comparison adds the column first and the parameter second. The
					// parameter carries only a name and no value.
					WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression( 9, "=", "Relevee.IDReleveeDate = {pIDReleveeDate}" );
						WDDescRequeteWDR.Rubrique rub_IDReleveeDate_1 = new WDDescRequeteWDR.Rubrique();
						rub_IDReleveeDate_1.setNom( "Relevee.IDReleveeDate" );
						rub_IDReleveeDate_1.setAlias( "IDReleveeDate" );
						rub_IDReleveeDate_1.setNomFichier( "Relevee" );
						rub_IDReleveeDate_1.setAliasFichier( "Relevee" );
					expr___1.ajouterElement( rub_IDReleveeDate_1 );

						WDDescRequeteWDR.Parametre param_pIDReleveeDate = new WDDescRequeteWDR.Parametre(); // Paramètre
						param_pIDReleveeDate.setNom( "pIDReleveeDate" );
					expr___1.ajouterElement( param_pIDReleveeDate );

				expr_AND_1.ajouterElement( expr___1 );

					// The second leaf has the same shape, comparing Relevee.IDTypeCompteur against
					// pIDTypeCompteur.
					WDDescRequeteWDR.Expression expr___2 = new WDDescRequeteWDR.Expression( 9, "=", "Relevee.IDTypeCompteur = {pIDTypeCompteur}" );
						WDDescRequeteWDR.Rubrique rub_IDTypeCompteur_1 = new WDDescRequeteWDR.Rubrique();
						rub_IDTypeCompteur_1.setNom( "Relevee.IDTypeCompteur" );
						rub_IDTypeCompteur_1.setAlias( "IDTypeCompteur" );
						rub_IDTypeCompteur_1.setNomFichier( "Relevee" );
						rub_IDTypeCompteur_1.setAliasFichier( "Relevee" );
					expr___2.ajouterElement( rub_IDTypeCompteur_1 );

						WDDescRequeteWDR.Parametre param_pIDTypeCompteur = new WDDescRequeteWDR.Parametre(); // Paramètre
						param_pIDTypeCompteur.setNom( "pIDTypeCompteur" );
					expr___2.ajouterElement( param_pIDTypeCompteur );

				expr_AND_1.ajouterElement( expr___2 );

			expr_AND.ajouterElement( expr_AND_1 );

			
			WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
			varWhere.ajouterElement( expr_AND );
		varReqSelect.ajouterClause( varWhere );
		
		
			// The sort key is a new Rubrique for Compteur.Ordre, separate from the select-list
			// entry. It carries two options: TRI with value 0 and INDEX_RUB with value 9.
			WDDescRequeteWDR.OrderBy varOrderBy = new WDDescRequeteWDR.OrderBy();
				WDDescRequeteWDR.Rubrique rub_Ordre_1 = new WDDescRequeteWDR.Rubrique();
				rub_Ordre_1.setNom( "Ordre" );
				rub_Ordre_1.setAlias( "Ordre" );
				rub_Ordre_1.setNomFichier( "Compteur" );
				rub_Ordre_1.setAliasFichier( "Compteur" );
				rub_Ordre_1.ajouterOption( EWDOptionRequete.TRI, "0" );
						// 9 matches Ordre's zero-based place among the select entries. Inserting
						// or removing a select entry ahead of Ordre would move Ordre away from
						// that number.
						rub_Ordre_1.ajouterOption( EWDOptionRequete.INDEX_RUB, "9" );
			varOrderBy.ajouterElement(rub_Ordre_1);
		varReqSelect.ajouterClause( varOrderBy );
		
		
			// Type, record count and offset are all 0, while the SQL text has no LIMIT.
			WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
			varLimit.setType( 0 );
			varLimit.setNbEnregs( 0 );
			varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );
		
		return varReqSelect;
	}






	@Override
	public String getNomFichier( int nIndex )
	{
		// Index 0 returns Compteur, 1 returns Relevee, and any other index falls through to null.
		switch( nIndex )
		{
			case 0 :
				return "Compteur";
			case 1 :
				return "Relevee";
		}
		return null;
	}






	@Override
	public String getAliasFichier( int nIndex )
	{
		// Aliases equal the file names here, so each index returns the same value as
		// getNomFichier, with null outside 0 and 1.
		switch( nIndex )
		{
			case 0 :
				return "Compteur";
			case 1 :
				return "Relevee";
		}
		return null;
	}






}

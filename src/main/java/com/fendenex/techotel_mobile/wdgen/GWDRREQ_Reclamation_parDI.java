/*
 * Describes one fixed query with a parameter: every listed column of Reclamation for rows whose
 * IDDemandeIntervention equals the value given as ParamIDDemandeIntervention. getCodeSQLOriginal
 * gives the query as SQL text and initArbre builds it as a clause tree. The two are independent
 * literals, so a change made to one is not carried into the other. getNomFichier and
 * getAliasFichier report the single file by index. No state is kept, and each call to initArbre
 * builds a fresh tree.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Reclamation_parDI extends WDDescRequeteWDR
{



	@Override
	public String getNomLogique()
	{
		return "REQ_Reclamation_parDI";
	}



	@Override
	public String getCodeSQLOriginal()
	{
		// Each column is aliased to its own name. The placeholder here carries a #0 suffix that
		// the expression text built in initArbre does not.
		return " SELECT  Reclamation.IDReclamation AS IDReclamation,\t Reclamation.Numero AS Numero,\t Reclamation.Contenue AS Contenue,\t Reclamation.IDDemandeIntervention AS IDDemandeIntervention,\t Reclamation.PieceJointe AS PieceJointe,\t Reclamation.Valide AS Valide,\t Reclamation.IDEtatReclamation AS IDEtatReclamation,\t Reclamation.Archive AS Archive,\t Reclamation.DHAffectation AS DHAffectation  FROM  Reclamation  WHERE   Reclamation.IDDemandeIntervention = {ParamIDDemandeIntervention#0}";
	}



	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The select list holds nine Rubrique entries, added in the same order as the columns in
		// the SQL text. Each names a Reclamation column, uses the column name as its alias, and
		// has Reclamation as both file name and file alias.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType( 1 );
			WDDescRequeteWDR.Rubrique rub_IDReclamation = new WDDescRequeteWDR.Rubrique();
			rub_IDReclamation.setNom( "IDReclamation" );
			rub_IDReclamation.setAlias( "IDReclamation" );
			rub_IDReclamation.setNomFichier( "Reclamation" );
			rub_IDReclamation.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_IDReclamation );

			WDDescRequeteWDR.Rubrique rub_Numero = new WDDescRequeteWDR.Rubrique();
			rub_Numero.setNom( "Numero" );
			rub_Numero.setAlias( "Numero" );
			rub_Numero.setNomFichier( "Reclamation" );
			rub_Numero.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_Numero );

			WDDescRequeteWDR.Rubrique rub_Contenue = new WDDescRequeteWDR.Rubrique();
			rub_Contenue.setNom( "Contenue" );
			rub_Contenue.setAlias( "Contenue" );
			rub_Contenue.setNomFichier( "Reclamation" );
			rub_Contenue.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_Contenue );

			WDDescRequeteWDR.Rubrique rub_IDDemandeIntervention = new WDDescRequeteWDR.Rubrique();
			rub_IDDemandeIntervention.setNom( "IDDemandeIntervention" );
			rub_IDDemandeIntervention.setAlias( "IDDemandeIntervention" );
			rub_IDDemandeIntervention.setNomFichier( "Reclamation" );
			rub_IDDemandeIntervention.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_IDDemandeIntervention );

			WDDescRequeteWDR.Rubrique rub_PieceJointe = new WDDescRequeteWDR.Rubrique();
			rub_PieceJointe.setNom( "PieceJointe" );
			rub_PieceJointe.setAlias( "PieceJointe" );
			rub_PieceJointe.setNomFichier( "Reclamation" );
			rub_PieceJointe.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_PieceJointe );

			WDDescRequeteWDR.Rubrique rub_Valide = new WDDescRequeteWDR.Rubrique();
			rub_Valide.setNom( "Valide" );
			rub_Valide.setAlias( "Valide" );
			rub_Valide.setNomFichier( "Reclamation" );
			rub_Valide.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_Valide );

			WDDescRequeteWDR.Rubrique rub_IDEtatReclamation = new WDDescRequeteWDR.Rubrique();
			rub_IDEtatReclamation.setNom( "IDEtatReclamation" );
			rub_IDEtatReclamation.setAlias( "IDEtatReclamation" );
			rub_IDEtatReclamation.setNomFichier( "Reclamation" );
			rub_IDEtatReclamation.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_IDEtatReclamation );

			WDDescRequeteWDR.Rubrique rub_Archive = new WDDescRequeteWDR.Rubrique();
			rub_Archive.setNom( "Archive" );
			rub_Archive.setAlias( "Archive" );
			rub_Archive.setNomFichier( "Reclamation" );
			rub_Archive.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_Archive );

			WDDescRequeteWDR.Rubrique rub_DHAffectation = new WDDescRequeteWDR.Rubrique();
			rub_DHAffectation.setNom( "DHAffectation" );
			rub_DHAffectation.setAlias( "DHAffectation" );
			rub_DHAffectation.setNomFichier( "Reclamation" );
			rub_DHAffectation.setAliasFichier( "Reclamation" );
		varSelect.ajouterElement( rub_DHAffectation );

		// FROM holds only Reclamation, which is also the only file getNomFichier and
		// getAliasFichier report, at index 0.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
		
			WDDescRequeteWDR.Fichier fic_Reclamation = new WDDescRequeteWDR.Fichier();
			fic_Reclamation.setNom( "Reclamation" );
			fic_Reclamation.setAlias( "Reclamation" );
		varFrom.ajouterElement( fic_Reclamation );

		// Clauses are added in the order they appear in the SQL text: select list, FROM, WHERE,
		// then LIMIT.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete( 1 ); // SELECT
		
		
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		
			// The filter is one comparison built with the "=" operator string. Its column operand
			// is added first, named in file-qualified form unlike the select entries, and the
			// parameter is added second.
			WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression( 9, "=", "Reclamation.IDDemandeIntervention = {ParamIDDemandeIntervention}" );
				WDDescRequeteWDR.Rubrique rub_IDDemandeIntervention_1 = new WDDescRequeteWDR.Rubrique();
				rub_IDDemandeIntervention_1.setNom( "Reclamation.IDDemandeIntervention" );
				rub_IDDemandeIntervention_1.setAlias( "IDDemandeIntervention" );
				rub_IDDemandeIntervention_1.setNomFichier( "Reclamation" );
				rub_IDDemandeIntervention_1.setAliasFichier( "Reclamation" );
			expr__.ajouterElement( rub_IDDemandeIntervention_1 );

				// Only the name is set and no value is attached. The name matches the placeholder
				// in both the SQL text and the expression text.
				WDDescRequeteWDR.Parametre param_ParamIDDemandeIntervention = new WDDescRequeteWDR.Parametre(); // Paramètre
				param_ParamIDDemandeIntervention.setNom( "ParamIDDemandeIntervention" );
			expr__.ajouterElement( param_ParamIDDemandeIntervention );

			
			WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
			varWhere.ajouterElement( expr__ );
		varReqSelect.ajouterClause( varWhere );
		
		
			// A LIMIT clause is attached with type, record count and offset all 0, while the SQL
			// text from getCodeSQLOriginal has no LIMIT.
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
		// Index 0 gives Reclamation. Any other index, negative ones included, falls out of the
		// switch and returns null.
		switch( nIndex )
		{
			case 0 :
				return "Reclamation";
		}
		return null;
	}






	@Override
	public String getAliasFichier( int nIndex )
	{
		// The alias equals the file name, so each index gives the same result as getNomFichier,
		// with null for anything but 0.
		switch( nIndex )
		{
			case 0 :
				return "Reclamation";
		}
		return null;
	}






}

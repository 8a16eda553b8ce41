/*
 * Describes a query that returns thirteen Equipement fields plus a computed Nom column for the
 * rows whose NatureEquipement equals the pNatureEquipement parameter. initArbre builds a clause
 * tree that follows getCodeSQLOriginal: the plain fields, a CONCAT expression, the FROM file, a
 * WHERE equality and a LIMIT node. getNomFichier and getAliasFichier map file index 0 to
 * Equipement, the only file the tree adds to FROM.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_Equipement extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Equipement";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  Equipement.IDEquipement AS IDEquipement,\t Equipement.Reference AS Reference,\t Equipement.NSerie AS NSerie,\t Equipement.Libelle AS Libelle,\t Equipement.IDDepartement AS IDDepartement,\t Equipement.NatureEquipement AS NatureEquipement,\t Equipement.IDEquipementPere AS IDEquipementPere,\t Equipement.Description AS Description,\t Equipement.FactureAchat AS FactureAchat,\t Equipement.PrixAchat AS PrixAchat,\t Equipement.DateFinGarantie AS DateFinGarantie,\t Equipement.IDTypeEquipement AS IDTypeEquipement,\t Equipement.Image AS Image,\t  CONCAT(Equipement.Libelle , ' ' , Equipement.Reference ) AS Nom  FROM  Equipement  WHERE   Equipement.NatureEquipement = {pNatureEquipement#0}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// The plain fields are added in the same order as the column list of the SQL text. Each
		// one uses its bare name here, while the fields inside the expressions below use the
		// qualified Equipement.name form.
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
		WDDescRequeteWDR.Rubrique rub_IDEquipement = new WDDescRequeteWDR.Rubrique();
		rub_IDEquipement.setNom("IDEquipement");
		rub_IDEquipement.setAlias("IDEquipement");
		rub_IDEquipement.setNomFichier("Equipement");
		rub_IDEquipement.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_IDEquipement);
		WDDescRequeteWDR.Rubrique rub_Reference = new WDDescRequeteWDR.Rubrique();
		rub_Reference.setNom("Reference");
		rub_Reference.setAlias("Reference");
		rub_Reference.setNomFichier("Equipement");
		rub_Reference.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_Reference);
		WDDescRequeteWDR.Rubrique rub_NSerie = new WDDescRequeteWDR.Rubrique();
		rub_NSerie.setNom("NSerie");
		rub_NSerie.setAlias("NSerie");
		rub_NSerie.setNomFichier("Equipement");
		rub_NSerie.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_NSerie);
		WDDescRequeteWDR.Rubrique rub_Libelle = new WDDescRequeteWDR.Rubrique();
		rub_Libelle.setNom("Libelle");
		rub_Libelle.setAlias("Libelle");
		rub_Libelle.setNomFichier("Equipement");
		rub_Libelle.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_Libelle);
		WDDescRequeteWDR.Rubrique rub_IDDepartement = new WDDescRequeteWDR.Rubrique();
		rub_IDDepartement.setNom("IDDepartement");
		rub_IDDepartement.setAlias("IDDepartement");
		rub_IDDepartement.setNomFichier("Equipement");
		rub_IDDepartement.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_IDDepartement);
		WDDescRequeteWDR.Rubrique rub_NatureEquipement = new WDDescRequeteWDR.Rubrique();
		rub_NatureEquipement.setNom("NatureEquipement");
		rub_NatureEquipement.setAlias("NatureEquipement");
		rub_NatureEquipement.setNomFichier("Equipement");
		rub_NatureEquipement.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_NatureEquipement);
		WDDescRequeteWDR.Rubrique rub_IDEquipementPere = new WDDescRequeteWDR.Rubrique();
		rub_IDEquipementPere.setNom("IDEquipementPere");
		rub_IDEquipementPere.setAlias("IDEquipementPere");
		rub_IDEquipementPere.setNomFichier("Equipement");
		rub_IDEquipementPere.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_IDEquipementPere);
		WDDescRequeteWDR.Rubrique rub_Description = new WDDescRequeteWDR.Rubrique();
		rub_Description.setNom("Description");
		rub_Description.setAlias("Description");
		rub_Description.setNomFichier("Equipement");
		rub_Description.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_Description);
		WDDescRequeteWDR.Rubrique rub_FactureAchat = new WDDescRequeteWDR.Rubrique();
		rub_FactureAchat.setNom("FactureAchat");
		rub_FactureAchat.setAlias("FactureAchat");
		rub_FactureAchat.setNomFichier("Equipement");
		rub_FactureAchat.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_FactureAchat);
		WDDescRequeteWDR.Rubrique rub_PrixAchat = new WDDescRequeteWDR.Rubrique();
		rub_PrixAchat.setNom("PrixAchat");
		rub_PrixAchat.setAlias("PrixAchat");
		rub_PrixAchat.setNomFichier("Equipement");
		rub_PrixAchat.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_PrixAchat);
		WDDescRequeteWDR.Rubrique rub_DateFinGarantie = new WDDescRequeteWDR.Rubrique();
		rub_DateFinGarantie.setNom("DateFinGarantie");
		rub_DateFinGarantie.setAlias("DateFinGarantie");
		rub_DateFinGarantie.setNomFichier("Equipement");
		rub_DateFinGarantie.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_DateFinGarantie);
		WDDescRequeteWDR.Rubrique rub_IDTypeEquipement = new WDDescRequeteWDR.Rubrique();
		rub_IDTypeEquipement.setNom("IDTypeEquipement");
		rub_IDTypeEquipement.setAlias("IDTypeEquipement");
		rub_IDTypeEquipement.setNomFichier("Equipement");
		rub_IDTypeEquipement.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_IDTypeEquipement);
		WDDescRequeteWDR.Rubrique rub_Image = new WDDescRequeteWDR.Rubrique();
		rub_Image.setNom("Image");
		rub_Image.setAlias("Image");
		rub_Image.setNomFichier("Equipement");
		rub_Image.setAliasFichier("Equipement");
		varSelect.ajouterElement(rub_Image);
		

		// The CONCAT node holds three children in this order: Libelle, a one-space literal, then
		// Reference. That child order is the order in which the text is joined, so a Libelle of
		// Pompe and a Reference of P12 give a Nom of Pompe P12. Reordering the children or
		// dropping the literal changes every Nom value.
		WDDescRequeteWDR.Expression expr_CONCAT = new WDDescRequeteWDR.Expression(88, "CONCAT", "CONCAT(Equipement.Libelle , ' ' , Equipement.Reference )");
		// Libelle and Reference are created again as separate Rubrique objects for the expression,
		// apart from the select-list objects above, and use qualified names.
		WDDescRequeteWDR.Rubrique rub_Libelle_1 = new WDDescRequeteWDR.Rubrique();
		rub_Libelle_1.setNom("Equipement.Libelle");
		rub_Libelle_1.setAlias("Libelle");
		rub_Libelle_1.setNomFichier("Equipement");
		rub_Libelle_1.setAliasFichier("Equipement");
		expr_CONCAT.ajouterElement(rub_Libelle_1);
		
		// The literal's value is a single space, which matches the ' ' in the SQL text.
		WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
		varLiteral.setValeur(" ");
		varLiteral.setTypeWL(16);
		expr_CONCAT.ajouterElement(varLiteral);
		
		WDDescRequeteWDR.Rubrique rub_Reference_1 = new WDDescRequeteWDR.Rubrique();
		rub_Reference_1.setNom("Equipement.Reference");
		rub_Reference_1.setAlias("Reference");
		rub_Reference_1.setNomFichier("Equipement");
		rub_Reference_1.setAliasFichier("Equipement");
		expr_CONCAT.ajouterElement(rub_Reference_1);
		// The alias is set before the expression joins the select list, and it gives the computed
		// column the same name as AS Nom in the SQL text.
		expr_CONCAT.setAlias("Nom");
		varSelect.ajouterElement(expr_CONCAT);
		// FROM holds one file. Its name and alias, Equipement, match the file named by every
		// Rubrique above and the value getNomFichier returns for index 0.
		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_Equipement = new WDDescRequeteWDR.Fichier();
		fic_Equipement.setNom("Equipement");
		fic_Equipement.setAlias("Equipement");
		varFrom.ajouterElement(fic_Equipement);
		// SELECT is attached before FROM, and WHERE and LIMIT follow once they are built, which
		// keeps the clause order of the SQL text.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The WHERE test compares NatureEquipement with pNatureEquipement and keeps only the
		// matching rows, so a nature with no Equipement rows gives an empty result.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "Equipement.NatureEquipement = {pNatureEquipement}");
		WDDescRequeteWDR.Rubrique rub_NatureEquipement_1 = new WDDescRequeteWDR.Rubrique();
		rub_NatureEquipement_1.setNom("Equipement.NatureEquipement");
		rub_NatureEquipement_1.setAlias("NatureEquipement");
		rub_NatureEquipement_1.setNomFichier("Equipement");
		rub_NatureEquipement_1.setAliasFichier("Equipement");
		expr__.ajouterElement(rub_NatureEquipement_1);
		// The parameter node's name drops the #0 suffix that the placeholder carries in the SQL
		// text.
		WDDescRequeteWDR.Parametre param_pNatureEquipement = new WDDescRequeteWDR.Parametre();
		param_pNatureEquipement.setNom("pNatureEquipement");
		expr__.ajouterElement(param_pNatureEquipement);
		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr__);
		varReqSelect.ajouterClause(varWhere);
		// All three limit settings are left at zero, the same as in the other query descriptions
		// here.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
		return varReqSelect;
	}

	/**
	 * Returns Equipement for index 0 and null for any other index, because the query reads only
	 * one file.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		switch(nIndex)
		{
		case 0:
			return "Equipement";
		default :
			return null;
		}
	}

	/**
	 * The alias is the same as the file name, so index 0 also gives Equipement here; any other
	 * index returns null.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		switch(nIndex)
		{
		case 0:
			return "Equipement";
		default : 
			return null;
		}
	}
}

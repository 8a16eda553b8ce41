/*
 * Describes one saved query over work orders to the framework's query engine in two matching
 * forms: the SQL text from getCodeSQLOriginal and a parse tree that initArbre builds node by node.
 * The query reads 31 columns of BonTravail plus Couleur and Libelle from EtatReclamation, joined
 * on BonTravail.IDEtat. It keeps rows where the pMot value is contained in Numero or
 * ContenueReclamation and the pIDTechnicien value is contained in IDTechniciens, newest Date
 * first. getNomFichier and getAliasFichier map index 0 and 1 to the two joined files, in the same
 * left/right order the join uses.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, so each method call rebuilds its answer from scratch, and initArbre returns a
 * new tree on every call.
 */
public class GWDRREQ_BonTravail extends WDDescRequeteWDR
{
	public GWDRREQ_BonTravail()
	{
		super();
	}

	/**
	 * Returns the logical query name, which is not the same as the class name that carries the
	 * GWDR prefix.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_BonTravail";
	}

	/**
	 * The parameters appear here as {pMot#0} and {pIDTechnicien#1}, while the tree in initArbre
	 * uses the plain names pMot and pIDTechnicien. pMot appears twice with the same #0 suffix, so
	 * a single value serves both tests. Each placeholder is wrapped in %...%, which is the
	 * "contains" form that the LIKE options in initArbre encode. Any edit to this text must be
	 * repeated in the tree, and the reverse also holds.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return
" SELECT " +
" BonTravail.IDBonTravail AS IDBonTravail," +
"\t BonTravail.Numero AS Numero," +
"\t BonTravail.NumeroReclamation AS NumeroReclamation," +
"\t BonTravail.ContenueReclamation AS ContenueReclamation," +
"\t BonTravail.Equip_Agenc_Serv AS Equip_Agenc_Serv," +
"\t BonTravail.IDEquipement AS IDEquipement," +
"\t BonTravail.IDServiceBT AS IDServiceBT," +
"\t BonTravail.IDBonCommande AS IDBonCommande," +
"\t BonTravail.Date AS Date," +
"\t BonTravail.Duree AS Duree," +
"\t BonTravail.Remarques AS Remarques," +
"\t BonTravail.IDDepartement AS IDDepartement," +
"\t BonTravail.IDReclamation AS IDReclamation," +
"\t BonTravail.IDDemandeIntervention AS IDDemandeIntervention," +
"\t BonTravail.IDDemandeur AS IDDemandeur," +
"\t BonTravail.IDFournisseur AS IDFournisseur," +
"\t BonTravail.InterneExterne AS InterneExterne," +
"\t BonTravail.IDTechniciens AS IDTechniciens," +
"\t BonTravail.Observations AS Observations," +
"\t BonTravail.IDTypeAction AS IDTypeAction," +
"\t BonTravail.IDEtat AS IDEtat," +
"\t BonTravail.NumeroFacture AS NumeroFacture," +
"\t BonTravail.MontantHTFacture AS MontantHTFacture," +
"\t BonTravail.IDCentreFrais AS IDCentreFrais," +
"\t BonTravail.Archive AS Archive," +
"\t BonTravail.IDPlanPreventive AS IDPlanPreventive," +
"\t BonTravail.IDTacheJournalier AS IDTacheJournalier," +
"\t BonTravail.Legionella AS Legionella," +
"\t BonTravail.TypePrev AS TypePrev," +
"\t BonTravail.Qte AS Qte," +
"\t BonTravail.Imprime AS Imprime," +
"\t EtatReclamation.Couleur AS Couleur," +
"\t EtatReclamation.Libelle AS Libelle " +
" FROM " +
" BonTravail LEFT OUTER JOIN EtatReclamation ON EtatReclamation.IDEtatReclamation = BonTravail.IDEtat " +
" WHERE " +
"  (" +
"  ( BonTravail.Numero LIKE %{pMot#0}% OR" +
"\tBonTravail.ContenueReclamation LIKE %{pMot#0}% )" +
" AND" +
"\tBonTravail.IDTechniciens LIKE %{pIDTechnicien#1}%" +
" )" +
" " +
" ORDER BY " +
" Date DESC";
	}

	/**
	 * Builds the tree by first filling the SELECT and FROM nodes, then attaching the clauses to
	 * the Requete in SQL order: Select, From, Where, OrderBy, Limit. Every column or operand is a
	 * separate Rubrique with a name, an alias, a file name and a file alias. A node is attached to
	 * one parent only, so a column used twice gets two objects, such as rub_IDEtat and
	 * rub_IDEtat_1.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The order of the ajouterElement calls below sets the position of each result column:
		// IDBonTravail is position 0 and Libelle is position 32, giving 33 columns in total.
		Select varSelect = new Select();
		varSelect.setType( 1 );
		Rubrique rub_IDBonTravail = new Rubrique();
		rub_IDBonTravail.setNom("IDBonTravail");
		rub_IDBonTravail.setAlias("IDBonTravail");
		rub_IDBonTravail.setNomFichier("BonTravail");
		rub_IDBonTravail.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDBonTravail);
		Rubrique rub_Numero = new Rubrique();
		rub_Numero.setNom("Numero");
		rub_Numero.setAlias("Numero");
		rub_Numero.setNomFichier("BonTravail");
		rub_Numero.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Numero);
		Rubrique rub_NumeroReclamation = new Rubrique();
		rub_NumeroReclamation.setNom("NumeroReclamation");
		rub_NumeroReclamation.setAlias("NumeroReclamation");
		rub_NumeroReclamation.setNomFichier("BonTravail");
		rub_NumeroReclamation.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_NumeroReclamation);
		Rubrique rub_ContenueReclamation = new Rubrique();
		rub_ContenueReclamation.setNom("ContenueReclamation");
		rub_ContenueReclamation.setAlias("ContenueReclamation");
		rub_ContenueReclamation.setNomFichier("BonTravail");
		rub_ContenueReclamation.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_ContenueReclamation);
		Rubrique rub_Equip_Agenc_Serv = new Rubrique();
		rub_Equip_Agenc_Serv.setNom("Equip_Agenc_Serv");
		rub_Equip_Agenc_Serv.setAlias("Equip_Agenc_Serv");
		rub_Equip_Agenc_Serv.setNomFichier("BonTravail");
		rub_Equip_Agenc_Serv.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Equip_Agenc_Serv);
		Rubrique rub_IDEquipement = new Rubrique();
		rub_IDEquipement.setNom("IDEquipement");
		rub_IDEquipement.setAlias("IDEquipement");
		rub_IDEquipement.setNomFichier("BonTravail");
		rub_IDEquipement.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDEquipement);
		Rubrique rub_IDServiceBT = new Rubrique();
		rub_IDServiceBT.setNom("IDServiceBT");
		rub_IDServiceBT.setAlias("IDServiceBT");
		rub_IDServiceBT.setNomFichier("BonTravail");
		rub_IDServiceBT.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDServiceBT);
		Rubrique rub_IDBonCommande = new Rubrique();
		rub_IDBonCommande.setNom("IDBonCommande");
		rub_IDBonCommande.setAlias("IDBonCommande");
		rub_IDBonCommande.setNomFichier("BonTravail");
		rub_IDBonCommande.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDBonCommande);
		// Spelled DATE here, although the SQL text says Date. rub_DATE_1 in ORDER BY uses the same
		// spelling and refers to this column by its position, 8. Adding or removing a column
		// before this point shifts that position.
		Rubrique rub_DATE = new Rubrique();
		rub_DATE.setNom("DATE");
		rub_DATE.setAlias("DATE");
		rub_DATE.setNomFichier("BonTravail");
		rub_DATE.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_DATE);
		Rubrique rub_Duree = new Rubrique();
		rub_Duree.setNom("Duree");
		rub_Duree.setAlias("Duree");
		rub_Duree.setNomFichier("BonTravail");
		rub_Duree.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Duree);
		Rubrique rub_Remarques = new Rubrique();
		rub_Remarques.setNom("Remarques");
		rub_Remarques.setAlias("Remarques");
		rub_Remarques.setNomFichier("BonTravail");
		rub_Remarques.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Remarques);
		Rubrique rub_IDDepartement = new Rubrique();
		rub_IDDepartement.setNom("IDDepartement");
		rub_IDDepartement.setAlias("IDDepartement");
		rub_IDDepartement.setNomFichier("BonTravail");
		rub_IDDepartement.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDDepartement);
		Rubrique rub_IDReclamation = new Rubrique();
		rub_IDReclamation.setNom("IDReclamation");
		rub_IDReclamation.setAlias("IDReclamation");
		rub_IDReclamation.setNomFichier("BonTravail");
		rub_IDReclamation.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDReclamation);
		Rubrique rub_IDDemandeIntervention = new Rubrique();
		rub_IDDemandeIntervention.setNom("IDDemandeIntervention");
		rub_IDDemandeIntervention.setAlias("IDDemandeIntervention");
		rub_IDDemandeIntervention.setNomFichier("BonTravail");
		rub_IDDemandeIntervention.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDDemandeIntervention);
		Rubrique rub_IDDemandeur = new Rubrique();
		rub_IDDemandeur.setNom("IDDemandeur");
		rub_IDDemandeur.setAlias("IDDemandeur");
		rub_IDDemandeur.setNomFichier("BonTravail");
		rub_IDDemandeur.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDDemandeur);
		Rubrique rub_IDFournisseur = new Rubrique();
		rub_IDFournisseur.setNom("IDFournisseur");
		rub_IDFournisseur.setAlias("IDFournisseur");
		rub_IDFournisseur.setNomFichier("BonTravail");
		rub_IDFournisseur.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDFournisseur);
		Rubrique rub_InterneExterne = new Rubrique();
		rub_InterneExterne.setNom("InterneExterne");
		rub_InterneExterne.setAlias("InterneExterne");
		rub_InterneExterne.setNomFichier("BonTravail");
		rub_InterneExterne.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_InterneExterne);
		// IDTechniciens is both returned and filtered. The filter copy is rub_IDTechniciens_1
		// further down, inside the WHERE tree.
		Rubrique rub_IDTechniciens = new Rubrique();
		rub_IDTechniciens.setNom("IDTechniciens");
		rub_IDTechniciens.setAlias("IDTechniciens");
		rub_IDTechniciens.setNomFichier("BonTravail");
		rub_IDTechniciens.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDTechniciens);
		Rubrique rub_Observations = new Rubrique();
		rub_Observations.setNom("Observations");
		rub_Observations.setAlias("Observations");
		rub_Observations.setNomFichier("BonTravail");
		rub_Observations.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Observations);
		Rubrique rub_IDTypeAction = new Rubrique();
		rub_IDTypeAction.setNom("IDTypeAction");
		rub_IDTypeAction.setAlias("IDTypeAction");
		rub_IDTypeAction.setNomFichier("BonTravail");
		rub_IDTypeAction.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDTypeAction);
		Rubrique rub_IDEtat = new Rubrique();
		rub_IDEtat.setNom("IDEtat");
		rub_IDEtat.setAlias("IDEtat");
		rub_IDEtat.setNomFichier("BonTravail");
		rub_IDEtat.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDEtat);
		Rubrique rub_NumeroFacture = new Rubrique();
		rub_NumeroFacture.setNom("NumeroFacture");
		rub_NumeroFacture.setAlias("NumeroFacture");
		rub_NumeroFacture.setNomFichier("BonTravail");
		rub_NumeroFacture.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_NumeroFacture);
		Rubrique rub_MontantHTFacture = new Rubrique();
		rub_MontantHTFacture.setNom("MontantHTFacture");
		rub_MontantHTFacture.setAlias("MontantHTFacture");
		rub_MontantHTFacture.setNomFichier("BonTravail");
		rub_MontantHTFacture.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_MontantHTFacture);
		Rubrique rub_IDCentreFrais = new Rubrique();
		rub_IDCentreFrais.setNom("IDCentreFrais");
		rub_IDCentreFrais.setAlias("IDCentreFrais");
		rub_IDCentreFrais.setNomFichier("BonTravail");
		rub_IDCentreFrais.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDCentreFrais);
		Rubrique rub_Archive = new Rubrique();
		rub_Archive.setNom("Archive");
		rub_Archive.setAlias("Archive");
		rub_Archive.setNomFichier("BonTravail");
		rub_Archive.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Archive);
		Rubrique rub_IDPlanPreventive = new Rubrique();
		rub_IDPlanPreventive.setNom("IDPlanPreventive");
		rub_IDPlanPreventive.setAlias("IDPlanPreventive");
		rub_IDPlanPreventive.setNomFichier("BonTravail");
		rub_IDPlanPreventive.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDPlanPreventive);
		Rubrique rub_IDTacheJournalier = new Rubrique();
		rub_IDTacheJournalier.setNom("IDTacheJournalier");
		rub_IDTacheJournalier.setAlias("IDTacheJournalier");
		rub_IDTacheJournalier.setNomFichier("BonTravail");
		rub_IDTacheJournalier.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_IDTacheJournalier);
		Rubrique rub_Legionella = new Rubrique();
		rub_Legionella.setNom("Legionella");
		rub_Legionella.setAlias("Legionella");
		rub_Legionella.setNomFichier("BonTravail");
		rub_Legionella.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Legionella);
		Rubrique rub_TypePrev = new Rubrique();
		rub_TypePrev.setNom("TypePrev");
		rub_TypePrev.setAlias("TypePrev");
		rub_TypePrev.setNomFichier("BonTravail");
		rub_TypePrev.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_TypePrev);
		Rubrique rub_Qte = new Rubrique();
		rub_Qte.setNom("Qte");
		rub_Qte.setAlias("Qte");
		rub_Qte.setNomFichier("BonTravail");
		rub_Qte.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Qte);
		Rubrique rub_Imprime = new Rubrique();
		rub_Imprime.setNom("Imprime");
		rub_Imprime.setAlias("Imprime");
		rub_Imprime.setNomFichier("BonTravail");
		rub_Imprime.setAliasFichier("BonTravail");
		varSelect.ajouterElement(rub_Imprime);
		// These two columns come from the right side of the join. The SQL text declares the join
		// LEFT OUTER, so a work order whose IDEtat matches no EtatReclamation row is still
		// returned, with Couleur and Libelle null.
		Rubrique rub_Couleur = new Rubrique();
		rub_Couleur.setNom("Couleur");
		rub_Couleur.setAlias("Couleur");
		rub_Couleur.setNomFichier("EtatReclamation");
		rub_Couleur.setAliasFichier("EtatReclamation");
		varSelect.ajouterElement(rub_Couleur);
		Rubrique rub_Libelle = new Rubrique();
		rub_Libelle.setNom("Libelle");
		rub_Libelle.setAlias("Libelle");
		rub_Libelle.setNomFichier("EtatReclamation");
		rub_Libelle.setAliasFichier("EtatReclamation");
		varSelect.ajouterElement(rub_Libelle);
		From varFrom = new From();
		// The join places fic_BonTravail on the left and fic_EtatReclamation on the right. That is
		// the same order as index 0 and 1 in getNomFichier and getAliasFichier.
		Jointure varJointure = new Jointure();
		varJointure.setType( 3 );
		Fichier fic_BonTravail = new Fichier();
		fic_BonTravail.setNom("BonTravail");
		fic_BonTravail.setAlias("BonTravail");
		Fichier fic_EtatReclamation = new Fichier();
		fic_EtatReclamation.setNom("EtatReclamation");
		fic_EtatReclamation.setAlias("EtatReclamation");
		varJointure.setPartieGauche(fic_BonTravail, true);
		varJointure.setPartieDroite(fic_EtatReclamation, true);
		// The ON expression keeps its source text and takes two operands, added in the order they
		// appear in that text. Unlike the select columns, these operands are named with the file
		// prefix ("EtatReclamation.IDEtatReclamation"), while the alias keeps the short column
		// name.
		Expression expr__ = new Expression( 9, "=", "EtatReclamation.IDEtatReclamation = BonTravail.IDEtat" );
		Rubrique rub_IDEtatReclamation = new Rubrique();
		rub_IDEtatReclamation.setNom("EtatReclamation.IDEtatReclamation");
		rub_IDEtatReclamation.setAlias("IDEtatReclamation");
		rub_IDEtatReclamation.setNomFichier("EtatReclamation");
		rub_IDEtatReclamation.setAliasFichier("EtatReclamation");
		expr__.ajouterElement(rub_IDEtatReclamation);
		Rubrique rub_IDEtat_1 = new Rubrique();
		rub_IDEtat_1.setNom("BonTravail.IDEtat");
		rub_IDEtat_1.setAlias("IDEtat");
		rub_IDEtat_1.setNomFichier("BonTravail");
		rub_IDEtat_1.setAliasFichier("BonTravail");
		expr__.ajouterElement(rub_IDEtat_1);
		varJointure.setConditionON( expr__ );
		varFrom.ajouterElement(varJointure);
		// FROM is built before it is attached, so the select list and the join are both complete
		// when the Requete receives them.
		Requete varReqSelect = new Requete( 1 );
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
		// The WHERE tree is built from the top down. expr_AND gets two children in order: expr_OR
		// first, then the IDTechniciens LIKE. expr_OR in turn gets the Numero LIKE and the
		// ContenueReclamation LIKE. This nesting reproduces the parentheses in the text, so pMot
		// can match either field but the technician test must always hold.
		Expression expr_AND = new Expression( 24, "AND", 
		"(\r\n" +
		"\t\tBonTravail.Numero LIKE %{pMot}%\r\n" +
		"\t\tOR\tBonTravail.ContenueReclamation LIKE %{pMot}%\r\n" +
		"\t)\r\n" +
		"\tAND\tBonTravail.IDTechniciens LIKE %{pIDTechnicien}%" );
		Expression expr_OR = new Expression( 25, "OR", 
		"BonTravail.Numero LIKE %{pMot}%\r\n" +
		"\t\tOR\tBonTravail.ContenueReclamation LIKE %{pMot}%" );
		// Of the four LIKE modes, only LIKE_CONTIENT is set to "1", which matches the %...%
		// wrapping in the text. The case-sensitive and NOT_LIKE flags are "0". The other two LIKE
		// expressions repeat this option set, so a change to matching behaviour must be made in
		// all three.
		Expression expr_LIKE = new Expression( 32, "LIKE", "BonTravail.Numero LIKE %{pMot}%" );
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		// The operand is added before the parameter, matching the "column LIKE value" order of the
		// text.
		Rubrique rub_Numero_1 = new Rubrique();
		rub_Numero_1.setNom("BonTravail.Numero");
		rub_Numero_1.setAlias("Numero");
		rub_Numero_1.setNomFichier("BonTravail");
		rub_Numero_1.setAliasFichier("BonTravail");
		expr_LIKE.ajouterElement(rub_Numero_1);
		// The parameter node carries only a name. No value is set anywhere in this file.
		Parametre param_pMot = new Parametre();
		param_pMot.setNom("pMot");
		expr_LIKE.ajouterElement(param_pMot);
		expr_OR.ajouterElement(expr_LIKE);
		// With this case-insensitive contains match, a pMot of "pompe" keeps a row whose
		// ContenueReclamation is "Pompe en panne", even when its Numero has no "pompe" in it.
		Expression expr_LIKE_1 = new Expression( 32, "LIKE", "BonTravail.ContenueReclamation LIKE %{pMot}%" );
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE_1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		Rubrique rub_ContenueReclamation_1 = new Rubrique();
		rub_ContenueReclamation_1.setNom("BonTravail.ContenueReclamation");
		rub_ContenueReclamation_1.setAlias("ContenueReclamation");
		rub_ContenueReclamation_1.setNomFichier("BonTravail");
		rub_ContenueReclamation_1.setAliasFichier("BonTravail");
		expr_LIKE_1.ajouterElement(rub_ContenueReclamation_1);
		// This is a second node with the same name "pMot", so one supplied value feeds both
		// branches of the OR.
		Parametre param_pMot_1 = new Parametre();
		param_pMot_1.setNom("pMot");
		expr_LIKE_1.ajouterElement(param_pMot_1);
		expr_OR.ajouterElement(expr_LIKE_1);
		expr_AND.ajouterElement(expr_OR);
		// This is a contains match on IDTechniciens, not an equality test. A pIDTechnicien of "12"
		// is true for "12", "112" and "120" alike.
		Expression expr_LIKE_2 = new Expression( 32, "LIKE", "BonTravail.IDTechniciens LIKE %{pIDTechnicien}%" );
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE_2.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
		Rubrique rub_IDTechniciens_1 = new Rubrique();
		rub_IDTechniciens_1.setNom("BonTravail.IDTechniciens");
		rub_IDTechniciens_1.setAlias("IDTechniciens");
		rub_IDTechniciens_1.setNomFichier("BonTravail");
		rub_IDTechniciens_1.setAliasFichier("BonTravail");
		expr_LIKE_2.ajouterElement(rub_IDTechniciens_1);
		Parametre param_pIDTechnicien = new Parametre();
		param_pIDTechnicien.setNom("pIDTechnicien");
		expr_LIKE_2.ajouterElement(param_pIDTechnicien);
		expr_AND.ajouterElement(expr_LIKE_2);
		// The Where clause wraps only the AND root. Both subtrees are already attached to it, so
		// the whole condition comes in through this one element.
		Where varWhere = new Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
		OrderBy varOrderBy = new OrderBy();
		// This node is separate from rub_DATE in the select list. INDEX_RUB "8" is DATE's
		// zero-based position there: IDBonTravail is 0, IDBonCommande is 7 and DATE is 8.
		Rubrique rub_DATE_1 = new Rubrique();
		rub_DATE_1.setNom("DATE");
		rub_DATE_1.setAlias("DATE");
		rub_DATE_1.setNomFichier("BonTravail");
		rub_DATE_1.setAliasFichier("BonTravail");
		rub_DATE_1.ajouterOption(EWDOptionRequete.TRI, "1");
		rub_DATE_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "8");
		varOrderBy.ajouterElement(rub_DATE_1);
		varReqSelect.ajouterClause(varOrderBy);
		// The Limit clause is appended last, after ORDER BY, which keeps the clause order of the
		// Requete the same as SQL order.
		Limit varLimit = new Limit();
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	/**
	 * Maps a file index to its name. 0 gives "BonTravail" and 1 gives "EtatReclamation", the left
	 * and right sides of the join. Any other index, including a negative one, reaches the default
	 * branch and returns null, so callers must handle null.
	 */
	@Override
	public String getNomFichier( int nIndex)
	{
		switch(nIndex)
		{
			case 0 :
				return "BonTravail";
			case 1 :
				return "EtatReclamation";
			default:
				break;
		}
		return null;
	}

	/**
	 * Returns the same mapping as getNomFichier because neither table is aliased in the SQL text.
	 * If an alias is ever added, it must change here, in the Fichier setAlias calls, and in every
	 * setAliasFichier call together.
	 */
	@Override
	public String getAliasFichier( int nIndex)
	{
		switch(nIndex)
		{
			case 0 :
				return "BonTravail";
			case 1 :
				return "EtatReclamation";
			default:
				break;
		}
		return null;
	}
}

/*
 * Describes REQ_DemandeIntervention to the framework's query parser: getCodeSQLOriginal returns
 * the SQL text, and initArbre rebuilds it as a clause tree. The tree selects eleven
 * DemandeIntervention columns, keeps rows whose Numero contains pNumero and whose IDPersonnel
 * equals pIDPersonnel, and orders them by DateReclamation. getNomFichier and getAliasFichier name
 * DemandeIntervention at index 0 and return null for every other index, since the query reads no
 * other file.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_DemandeIntervention extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
@Override
public String getNomLogique(){return "REQ_DemandeIntervention";}
/**
 * The % signs around {pNumero#0} make a contains match. Both placeholders map to the unsuffixed
 * Parametre nodes pNumero and pIDPersonnel built in initArbre.
 */
@Override
public String getCodeSQLOriginal(){return " SELECT  DemandeIntervention.IDDemandeIntervention AS IDDemandeIntervention,	 DemandeIntervention.IDPersonnel AS IDPersonnel,	 DemandeIntervention.Numero AS Numero,	 DemandeIntervention.DateReclamation AS DateReclamation,	 DemandeIntervention.IDEtatReclamation AS IDEtatReclamation,	 DemandeIntervention.IDMoyenReclamation AS IDMoyenReclamation,	 DemandeIntervention.PieceJointe AS PieceJointe,	 DemandeIntervention.IDDepartement AS IDDepartement,	 DemandeIntervention.Archive AS Archive,	 DemandeIntervention.DateVisualisation AS DateVisualisation,	 DemandeIntervention.Valide AS Valide  FROM  DemandeIntervention  WHERE   DemandeIntervention.Numero LIKE %{pNumero#0}% AND	DemandeIntervention.IDPersonnel = {pIDPersonnel#1}  ORDER BY  DateReclamation DESC";}
@Override
public WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
{
// Columns are added in SQL-text order, so their zero-based positions are fixed:
// IDDemandeIntervention 0, IDPersonnel 1, Numero 2, DateReclamation 3, and so on through Valide at
// 10.
WDDescRequeteWDR.Select varSelect= new WDDescRequeteWDR.Select();
varSelect.setType(1);
WDDescRequeteWDR.Rubrique rub_IDDemandeIntervention= new WDDescRequeteWDR.Rubrique();
rub_IDDemandeIntervention.setNom("IDDemandeIntervention");
rub_IDDemandeIntervention.setAlias("IDDemandeIntervention");
rub_IDDemandeIntervention.setNomFichier("DemandeIntervention");
rub_IDDemandeIntervention.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_IDDemandeIntervention);
WDDescRequeteWDR.Rubrique rub_IDPersonnel= new WDDescRequeteWDR.Rubrique();
rub_IDPersonnel.setNom("IDPersonnel");
rub_IDPersonnel.setAlias("IDPersonnel");
rub_IDPersonnel.setNomFichier("DemandeIntervention");
rub_IDPersonnel.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_IDPersonnel);
WDDescRequeteWDR.Rubrique rub_Numero= new WDDescRequeteWDR.Rubrique();
rub_Numero.setNom("Numero");
rub_Numero.setAlias("Numero");
rub_Numero.setNomFichier("DemandeIntervention");
rub_Numero.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_Numero);
WDDescRequeteWDR.Rubrique rub_DateReclamation= new WDDescRequeteWDR.Rubrique();
rub_DateReclamation.setNom("DateReclamation");
rub_DateReclamation.setAlias("DateReclamation");
rub_DateReclamation.setNomFichier("DemandeIntervention");
rub_DateReclamation.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_DateReclamation);
WDDescRequeteWDR.Rubrique rub_IDEtatReclamation= new WDDescRequeteWDR.Rubrique();
rub_IDEtatReclamation.setNom("IDEtatReclamation");
rub_IDEtatReclamation.setAlias("IDEtatReclamation");
rub_IDEtatReclamation.setNomFichier("DemandeIntervention");
rub_IDEtatReclamation.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_IDEtatReclamation);
WDDescRequeteWDR.Rubrique rub_IDMoyenReclamation= new WDDescRequeteWDR.Rubrique();
rub_IDMoyenReclamation.setNom("IDMoyenReclamation");
rub_IDMoyenReclamation.setAlias("IDMoyenReclamation");
rub_IDMoyenReclamation.setNomFichier("DemandeIntervention");
rub_IDMoyenReclamation.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_IDMoyenReclamation);
WDDescRequeteWDR.Rubrique rub_PieceJointe= new WDDescRequeteWDR.Rubrique();
rub_PieceJointe.setNom("PieceJointe");
rub_PieceJointe.setAlias("PieceJointe");
rub_PieceJointe.setNomFichier("DemandeIntervention");
rub_PieceJointe.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_PieceJointe);
WDDescRequeteWDR.Rubrique rub_IDDepartement= new WDDescRequeteWDR.Rubrique();
rub_IDDepartement.setNom("IDDepartement");
rub_IDDepartement.setAlias("IDDepartement");
rub_IDDepartement.setNomFichier("DemandeIntervention");
rub_IDDepartement.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_IDDepartement);
WDDescRequeteWDR.Rubrique rub_Archive= new WDDescRequeteWDR.Rubrique();
rub_Archive.setNom("Archive");
rub_Archive.setAlias("Archive");
rub_Archive.setNomFichier("DemandeIntervention");
rub_Archive.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_Archive);
WDDescRequeteWDR.Rubrique rub_DateVisualisation= new WDDescRequeteWDR.Rubrique();
rub_DateVisualisation.setNom("DateVisualisation");
rub_DateVisualisation.setAlias("DateVisualisation");
rub_DateVisualisation.setNomFichier("DemandeIntervention");
rub_DateVisualisation.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_DateVisualisation);
WDDescRequeteWDR.Rubrique rub_Valide= new WDDescRequeteWDR.Rubrique();
rub_Valide.setNom("Valide");
rub_Valide.setAlias("Valide");
rub_Valide.setNomFichier("DemandeIntervention");
rub_Valide.setAliasFichier("DemandeIntervention");
varSelect.ajouterElement(rub_Valide);
WDDescRequeteWDR.From varFrom= new WDDescRequeteWDR.From();
WDDescRequeteWDR.Fichier fic_DemandeIntervention= new WDDescRequeteWDR.Fichier();
fic_DemandeIntervention.setNom("DemandeIntervention");
fic_DemandeIntervention.setAlias("DemandeIntervention");
varFrom.ajouterElement(fic_DemandeIntervention);
// Select and From are attached first; Where, OrderBy and Limit follow below in SQL order.
WDDescRequeteWDR.Requete varReqSelect= new WDDescRequeteWDR.Requete(1);
varReqSelect.ajouterClause(varSelect);
varReqSelect.ajouterClause(varFrom);
// The AND node is built first but filled later. Its first child is the LIKE node and its second is
// the equality node, matching their left-to-right order in the SQL text.
WDDescRequeteWDR.Expression expr_AND= new WDDescRequeteWDR.Expression(24,"AND","DemandeIntervention.Numero LIKE %{pNumero}%\r\n	AND	DemandeIntervention.IDPersonnel = {pIDPersonnel}");
WDDescRequeteWDR.Expression expr_LIKE= new WDDescRequeteWDR.Expression(32,"LIKE","DemandeIntervention.Numero LIKE %{pNumero}%");
// In these options, contains is 1 while starts-with, ends-with, case-sensitive and NOT are all 0.
// This is in line with the % on both sides of {pNumero} in the SQL text.
expr_LIKE.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
expr_LIKE.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
expr_LIKE.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CONTIENT,"1");
expr_LIKE.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_FINI_PAR,"0");
expr_LIKE.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.NOT_LIKE,"0");
expr_LIKE.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
// As in the other operand nodes, the column uses the file-qualified name
// DemandeIntervention.Numero with the short alias Numero, and the parameter is then added as the
// second child.
WDDescRequeteWDR.Rubrique rub_Numero_1= new WDDescRequeteWDR.Rubrique();
rub_Numero_1.setNom("DemandeIntervention.Numero");
rub_Numero_1.setAlias("Numero");
rub_Numero_1.setNomFichier("DemandeIntervention");
rub_Numero_1.setAliasFichier("DemandeIntervention");
expr_LIKE.ajouterElement(rub_Numero_1);
WDDescRequeteWDR.Parametre param_pNumero= new WDDescRequeteWDR.Parametre();
param_pNumero.setNom("pNumero");
expr_LIKE.ajouterElement(param_pNumero);
expr_AND.ajouterElement(expr_LIKE);
// The equality operand compares IDPersonnel with pIDPersonnel. It is appended to expr_AND only
// after its own two children are in place, which makes it the AND's second operand.
WDDescRequeteWDR.Expression expr__= new WDDescRequeteWDR.Expression(9,"=","DemandeIntervention.IDPersonnel = {pIDPersonnel}");
WDDescRequeteWDR.Rubrique rub_IDPersonnel_1= new WDDescRequeteWDR.Rubrique();
rub_IDPersonnel_1.setNom("DemandeIntervention.IDPersonnel");
rub_IDPersonnel_1.setAlias("IDPersonnel");
rub_IDPersonnel_1.setNomFichier("DemandeIntervention");
rub_IDPersonnel_1.setAliasFichier("DemandeIntervention");
expr__.ajouterElement(rub_IDPersonnel_1);
WDDescRequeteWDR.Parametre param_pIDPersonnel= new WDDescRequeteWDR.Parametre();
param_pIDPersonnel.setNom("pIDPersonnel");
expr__.ajouterElement(param_pIDPersonnel);
expr_AND.ajouterElement(expr__);
WDDescRequeteWDR.Where varWhere= new WDDescRequeteWDR.Where();
// Only the AND node goes into Where, so both conditions reach the clause through it.
varWhere.ajouterElement(expr_AND);
varReqSelect.ajouterClause(varWhere);
WDDescRequeteWDR.OrderBy varOrderBy= new WDDescRequeteWDR.OrderBy();
// The sort column is a fresh Rubrique rather than the one in Select. TRI carries the sort setting
// that goes with the DESC in the SQL text, and INDEX_RUB 3 is DateReclamation's zero-based
// position among the selected columns, counting from IDDemandeIntervention at 0.
WDDescRequeteWDR.Rubrique rub_DateReclamation_1= new WDDescRequeteWDR.Rubrique();
rub_DateReclamation_1.setNom("DateReclamation");
rub_DateReclamation_1.setAlias("DateReclamation");
rub_DateReclamation_1.setNomFichier("DemandeIntervention");
rub_DateReclamation_1.setAliasFichier("DemandeIntervention");
rub_DateReclamation_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI,"1");
rub_DateReclamation_1.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB,"3");
varOrderBy.ajouterElement(rub_DateReclamation_1);
varReqSelect.ajouterClause(varOrderBy);
// As in the other descriptors here, the Limit clause closes the tree with type, record count and
// offset all set to zero.
WDDescRequeteWDR.Limit varLimit= new WDDescRequeteWDR.Limit();
varLimit.setType(0);
varLimit.setNbEnregs(0);
varLimit.setOffset(0);
varReqSelect.ajouterClause(varLimit);
return(varReqSelect);
}
@Override
public String getNomFichier(int nIndex){
// Index 0 is the only case; for example, getNomFichier(1) returns null.
switch(nIndex){
default:return(null);
case 0:return "DemandeIntervention";
}}
@Override
public String getAliasFichier(int nIndex){
// Mirrors getNomFichier: the alias equals the file name, and any index other than 0 gives null.
switch(nIndex){
default:return(null);
case 0:return "DemandeIntervention";
}}
}

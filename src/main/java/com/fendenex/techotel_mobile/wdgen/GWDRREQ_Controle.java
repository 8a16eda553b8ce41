/*
 * Describes the REQ_Controle query to the framework's query parser. getCodeSQLOriginal returns the
 * SQL text, and initArbre rebuilds the same query as a tree of clause nodes that selects five
 * Controle columns filtered by the pGroupeControle parameter. getNomFichier and getAliasFichier
 * answer, by index, which files the query reads, and Controle is the only one.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_Controle extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
@Override
public String getNomLogique(){return "REQ_Controle";}
@Override
public String getCodeSQLOriginal(){return " SELECT  Controle.IDControle AS IDControle,	 Controle.Libelle AS Libelle,	 Controle.GroupeControle AS GroupeControle,	 Controle.IconeEnroule AS IconeEnroule,	 Controle.TempsExecution AS TempsExecution  FROM  Controle  WHERE   Controle.GroupeControle = {pGroupeControle#0}";}
@Override
public WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
{
// Each selected column becomes a Rubrique holding the bare column name and alias plus the file
// name and alias, and is added to the Select node in the order the SQL text lists the columns.
WDDescRequeteWDR.Select varSelect= new WDDescRequeteWDR.Select();
varSelect.setType(1);
WDDescRequeteWDR.Rubrique rub_IDControle= new WDDescRequeteWDR.Rubrique();
rub_IDControle.setNom("IDControle");
rub_IDControle.setAlias("IDControle");
rub_IDControle.setNomFichier("Controle");
rub_IDControle.setAliasFichier("Controle");
varSelect.ajouterElement(rub_IDControle);
WDDescRequeteWDR.Rubrique rub_Libelle= new WDDescRequeteWDR.Rubrique();
rub_Libelle.setNom("Libelle");
rub_Libelle.setAlias("Libelle");
rub_Libelle.setNomFichier("Controle");
rub_Libelle.setAliasFichier("Controle");
varSelect.ajouterElement(rub_Libelle);
WDDescRequeteWDR.Rubrique rub_GroupeControle= new WDDescRequeteWDR.Rubrique();
rub_GroupeControle.setNom("GroupeControle");
rub_GroupeControle.setAlias("GroupeControle");
rub_GroupeControle.setNomFichier("Controle");
rub_GroupeControle.setAliasFichier("Controle");
varSelect.ajouterElement(rub_GroupeControle);
WDDescRequeteWDR.Rubrique rub_IconeEnroule= new WDDescRequeteWDR.Rubrique();
rub_IconeEnroule.setNom("IconeEnroule");
rub_IconeEnroule.setAlias("IconeEnroule");
rub_IconeEnroule.setNomFichier("Controle");
rub_IconeEnroule.setAliasFichier("Controle");
varSelect.ajouterElement(rub_IconeEnroule);
WDDescRequeteWDR.Rubrique rub_TempsExecution= new WDDescRequeteWDR.Rubrique();
rub_TempsExecution.setNom("TempsExecution");
rub_TempsExecution.setAlias("TempsExecution");
rub_TempsExecution.setNomFichier("Controle");
rub_TempsExecution.setAliasFichier("Controle");
varSelect.ajouterElement(rub_TempsExecution);
WDDescRequeteWDR.From varFrom= new WDDescRequeteWDR.From();
WDDescRequeteWDR.Fichier fic_Controle= new WDDescRequeteWDR.Fichier();
fic_Controle.setNom("Controle");
fic_Controle.setAlias("Controle");
varFrom.ajouterElement(fic_Controle);
// Clauses are attached in SQL order: Select and From here, then Where and Limit below.
WDDescRequeteWDR.Requete varReqSelect= new WDDescRequeteWDR.Requete(1);
varReqSelect.ajouterClause(varSelect);
varReqSelect.ajouterClause(varFrom);
// The equality node holds its two operands as children, first the column and then the parameter.
// The column node here uses the file-qualified name Controle.GroupeControle, unlike the Select
// columns, which use bare names.
WDDescRequeteWDR.Expression expr__= new WDDescRequeteWDR.Expression(9,"=","Controle.GroupeControle = {pGroupeControle}");
WDDescRequeteWDR.Rubrique rub_GroupeControle_1= new WDDescRequeteWDR.Rubrique();
rub_GroupeControle_1.setNom("Controle.GroupeControle");
rub_GroupeControle_1.setAlias("GroupeControle");
rub_GroupeControle_1.setNomFichier("Controle");
rub_GroupeControle_1.setAliasFichier("Controle");
expr__.ajouterElement(rub_GroupeControle_1);
WDDescRequeteWDR.Parametre param_pGroupeControle= new WDDescRequeteWDR.Parametre();
param_pGroupeControle.setNom("pGroupeControle");
expr__.ajouterElement(param_pGroupeControle);
WDDescRequeteWDR.Where varWhere= new WDDescRequeteWDR.Where();
varWhere.ajouterElement(expr__);
varReqSelect.ajouterClause(varWhere);
// The Limit clause is attached last, with type, record count and offset all set to zero.
WDDescRequeteWDR.Limit varLimit= new WDDescRequeteWDR.Limit();
varLimit.setType(0);
varLimit.setNbEnregs(0);
varLimit.setOffset(0);
varReqSelect.ajouterClause(varLimit);
return(varReqSelect);
}
@Override
public String getNomFichier(int nIndex){
// Only index 0 is defined and returns Controle; any other index, for example 1, falls to default
// and returns null.
switch(nIndex){
default:return(null);
case 0:return "Controle";
}}
@Override
public String getAliasFichier(int nIndex){
// This is the same single-entry lookup as getNomFichier; the alias and the file name are identical
// here.
switch(nIndex){
default:return(null);
case 0:return "Controle";
}}
}

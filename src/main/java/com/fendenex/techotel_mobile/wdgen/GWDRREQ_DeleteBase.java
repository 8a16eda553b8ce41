/*
 * Describes REQ_DeleteBase. getCodeSQLOriginal returns the DELETE text, and initArbre builds a
 * tree whose only node is the Relevee file, which getNomFichier and getAliasFichier report at
 * index 0, returning null for other indexes.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class GWDRREQ_DeleteBase extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{
@Override
public String getNomLogique(){return "REQ_DeleteBase";}
@Override
public String getCodeSQLOriginal(){return "DELETE FROM \r\n	Relevee , ReleveeDate TacheJournalier";}
@Override
public WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
{
WDDescRequeteWDR.Fichier fic_Relevee= new WDDescRequeteWDR.Fichier();
fic_Relevee.setNom("Relevee");
fic_Relevee.setAlias("Relevee");
// The file node is added directly as a clause, with no Select, From or Where node, so the tree
// carries no filter.
WDDescRequeteWDR.Requete varReqDelete= new WDDescRequeteWDR.Requete(5);
varReqDelete.ajouterClause(fic_Relevee);
return(varReqDelete);
}
@Override
public String getNomFichier(int nIndex){
switch(nIndex){
default:return(null);
case 0:return "Relevee";
}}
@Override
public String getAliasFichier(int nIndex){
switch(nIndex){
default:return(null);
case 0:return "Relevee";
}}
}

// Stand-in for the mobile runtime the generated app calls: the options a query tree node can carry.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	SELECT, TYPE_SOUS_REQUETE, OPERATEUR_SOUS_REQUETE, TRI, INDEX_RUB,
	LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, NOT_LIKE, LIKE_CARACT_ECHAP,
	NB_EXPRESSIONS_IN, NOT_IN
}

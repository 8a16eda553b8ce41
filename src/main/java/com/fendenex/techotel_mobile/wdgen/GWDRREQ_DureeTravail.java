/*
 * Describes the REQ_DureeTravail query to the query engine, both as SQL text and as a clause tree
 * built by initArbre. It reads the five columns of the DureeTravail rows where both IDBonTravail
 * equals pIDBonTravail and IDDureeTravail equals pIDDureeTravail. getNomFichier and
 * getAliasFichier report DureeTravail as the only file.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_DureeTravail extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_DureeTravail";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Markers #0 and #1 are two separate parameters. In the tree they become Parametre nodes
		// named pIDBonTravail and pIDDureeTravail.
		return " SELECT  DureeTravail.IDDureeTravail AS IDDureeTravail,\t DureeTravail.IDBonTravail AS IDBonTravail,\t DureeTravail.DateHDebut AS DateHDebut,\t DureeTravail.DateHFin AS DateHFin,\t DureeTravail.Duree AS Duree  FROM  DureeTravail  WHERE   DureeTravail.IDBonTravail = {pIDBonTravail#0} AND\tDureeTravail.IDDureeTravail = {pIDDureeTravail#1}";
	}

	/**
	 * Adds Select, From, Where and Limit to Requete1 in the clause order of the SQL text and
	 * returns it as the root. Each column and parameter is its own node.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select0 = new Select();
		select0.setType(1);

		Rubrique rubriqueObjetSelect1 = new Rubrique();
		rubriqueObjetSelect1.setNom("IDDureeTravail");
		rubriqueObjetSelect1.setAlias("IDDureeTravail");
		rubriqueObjetSelect1.setNomFichier("DureeTravail");
		rubriqueObjetSelect1.setAliasFichier("DureeTravail");
		select0.ajouterElement(rubriqueObjetSelect1);

		Rubrique rubriqueObjetSelect3 = new Rubrique();
		rubriqueObjetSelect3.setNom("IDBonTravail");
		rubriqueObjetSelect3.setAlias("IDBonTravail");
		rubriqueObjetSelect3.setNomFichier("DureeTravail");
		rubriqueObjetSelect3.setAliasFichier("DureeTravail");
		select0.ajouterElement(rubriqueObjetSelect3);

		Rubrique rubriqueObjetSelect5 = new Rubrique();
		rubriqueObjetSelect5.setNom("DateHDebut");
		rubriqueObjetSelect5.setAlias("DateHDebut");
		rubriqueObjetSelect5.setNomFichier("DureeTravail");
		rubriqueObjetSelect5.setAliasFichier("DureeTravail");
		select0.ajouterElement(rubriqueObjetSelect5);

		Rubrique rubriqueObjetSelect7 = new Rubrique();
		rubriqueObjetSelect7.setNom("DateHFin");
		rubriqueObjetSelect7.setAlias("DateHFin");
		rubriqueObjetSelect7.setNomFichier("DureeTravail");
		rubriqueObjetSelect7.setAliasFichier("DureeTravail");
		select0.ajouterElement(rubriqueObjetSelect7);

		Rubrique rubriqueObjetSelect9 = new Rubrique();
		rubriqueObjetSelect9.setNom("Duree");
		rubriqueObjetSelect9.setAlias("Duree");
		rubriqueObjetSelect9.setNomFichier("DureeTravail");
		rubriqueObjetSelect9.setAliasFichier("DureeTravail");
		select0.ajouterElement(rubriqueObjetSelect9);

		From from10 = new From();

		Fichier fichierObjetFrom11 = new Fichier();
		fichierObjetFrom11.setNom("DureeTravail");
		fichierObjetFrom11.setAlias("DureeTravail");
		from10.ajouterElement(fichierObjetFrom11);

		Requete Requete1 = new Requete(1);
		Requete1.ajouterClause(select0);
		Requete1.ajouterClause(from10);

		// Both equality children must hold. With pIDBonTravail 12 and pIDDureeTravail 40, a row
		// with IDBonTravail 12 and IDDureeTravail 40 is returned, while a row with IDDureeTravail
		// 40 and IDBonTravail 13 is not.
		Expression Expression12 = new Expression(24, "AND",
				"DureeTravail.IDBonTravail = {pIDBonTravail}\r\n\tAND\tDureeTravail.IDDureeTravail = {pIDDureeTravail}");
		// First child compares the stored IDBonTravail column against the pIDBonTravail parameter
		// node added after it.
		Expression Expression13 = new Expression(9, "=", "DureeTravail.IDBonTravail = {pIDBonTravail}");

		Rubrique rubriqueObjetExpression14 = new Rubrique();
		rubriqueObjetExpression14.setNom("DureeTravail.IDBonTravail");
		rubriqueObjetExpression14.setAlias("IDBonTravail");
		rubriqueObjetExpression14.setNomFichier("DureeTravail");
		rubriqueObjetExpression14.setAliasFichier("DureeTravail");
		Expression13.ajouterElement(rubriqueObjetExpression14);

		Parametre Parametre15 = new Parametre();
		Parametre15.setNom("pIDBonTravail");
		Expression13.ajouterElement(Parametre15);

		Expression12.ajouterElement(Expression13);

		// Second child does the same for IDDureeTravail against pIDDureeTravail.
		Expression Expression16 = new Expression(9, "=", "DureeTravail.IDDureeTravail = {pIDDureeTravail}");

		Rubrique rubriqueObjetExpression17 = new Rubrique();
		rubriqueObjetExpression17.setNom("DureeTravail.IDDureeTravail");
		rubriqueObjetExpression17.setAlias("IDDureeTravail");
		rubriqueObjetExpression17.setNomFichier("DureeTravail");
		rubriqueObjetExpression17.setAliasFichier("DureeTravail");
		Expression16.ajouterElement(rubriqueObjetExpression17);

		Parametre Parametre18 = new Parametre();
		Parametre18.setNom("pIDDureeTravail");
		Expression16.ajouterElement(Parametre18);

		Expression12.ajouterElement(Expression16);

		Where where19 = new Where();
		where19.ajouterElement(Expression12);

		Requete1.ajouterClause(where19);

		// Last clause of the query, with type, record count and offset all set to 0.
		Limit Limit20 = new Limit();
		Limit20.setType(0);
		Limit20.setNbEnregs(0);
		Limit20.setOffset(0);

		Requete1.ajouterClause(Limit20);

		return Requete1;
	}

	/**
	 * Index 0 maps to DureeTravail and any other index returns null.
	 */
	@Override
	public String getNomFichier(int index)
	{
		switch(index) {
			case 0: {
				return "DureeTravail";
			}
			default: {
				return null;
			}
		}
	}

	/**
	 * Mirrors getNomFichier: alias DureeTravail for index 0 and null otherwise.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		switch(index) {
			case 0: {
				return "DureeTravail";
			}
			default: {
				return null;
			}
		}
	}
}

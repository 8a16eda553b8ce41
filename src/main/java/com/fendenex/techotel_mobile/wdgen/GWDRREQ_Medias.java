/*
 * Describes REQ_Medias to the WDR query engine in two forms: the SQL text with numbered parameter
 * markers, and a parse tree that initArbre assembles by hand. The tree mirrors the text: a SELECT
 * of four Media columns, a FROM on Media alone, a WHERE made of one AND node over two equality
 * tests, each pairing a column with a named parameter, and a LIMIT clause. getNomFichier and
 * getAliasFichier then report Media as the query's single file at index 0.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Fetches the attachments (Media rows) of one record of one table: the rows whose
 * IDEnregistrement and TableBDD both match the given values.
 */
public class GWDRREQ_Medias extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "REQ_Medias";
	}

	/**
	 * Markers #0 and #1 fix the parameter order: pIDEnregistrement is first and pTableBDD second.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  Media.IDMedia AS IDMedia,\t Media.Titre AS Titre,\t Media.Fichier AS Fichier,\t Media.Description AS Description  FROM  Media  WHERE   Media.IDEnregistrement = {pIDEnregistrement#0} AND\tMedia.TableBDD = {pTableBDD#1}";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select select0 = new Select();
		select0.setType(1);

		// Each selected column gets an alias equal to its name and is tied to the Media file and
		// alias, so the result columns come out as IDMedia, Titre, Fichier and Description.
		Rubrique rubriqueObjetSelect1 = new Rubrique();
		rubriqueObjetSelect1.setNom("IDMedia");
		rubriqueObjetSelect1.setAlias("IDMedia");
		rubriqueObjetSelect1.setNomFichier("Media");
		rubriqueObjetSelect1.setAliasFichier("Media");
		select0.ajouterElement(rubriqueObjetSelect1);

		Rubrique rubriqueObjetSelect3 = new Rubrique();
		rubriqueObjetSelect3.setNom("Titre");
		rubriqueObjetSelect3.setAlias("Titre");
		rubriqueObjetSelect3.setNomFichier("Media");
		rubriqueObjetSelect3.setAliasFichier("Media");
		select0.ajouterElement(rubriqueObjetSelect3);

		Rubrique rubriqueObjetSelect5 = new Rubrique();
		rubriqueObjetSelect5.setNom("Fichier");
		rubriqueObjetSelect5.setAlias("Fichier");
		rubriqueObjetSelect5.setNomFichier("Media");
		rubriqueObjetSelect5.setAliasFichier("Media");
		select0.ajouterElement(rubriqueObjetSelect5);

		Rubrique rubriqueObjetSelect7 = new Rubrique();
		rubriqueObjetSelect7.setNom("Description");
		rubriqueObjetSelect7.setAlias("Description");
		rubriqueObjetSelect7.setNomFichier("Media");
		rubriqueObjetSelect7.setAliasFichier("Media");
		select0.ajouterElement(rubriqueObjetSelect7);

		From from8 = new From();

		Fichier fichierObjetFrom9 = new Fichier();
		fichierObjetFrom9.setNom("Media");
		fichierObjetFrom9.setAlias("Media");
		from8.ajouterElement(fichierObjetFrom9);

		// Clauses are added in SELECT, FROM, WHERE, LIMIT order; the WHERE tree is built fully
		// below before it is attached.
		Requete Requete1 = new Requete(1);
		Requete1.ajouterClause(select0);
		Requete1.ajouterClause(from8);

		// The AND node's text is the whole condition without the #0 and #1 markers; its two
		// children are the equality tests added after it, each holding the column first and the
		// parameter second.
		Expression Expression10 = new Expression(24, "AND",
				"Media.IDEnregistrement = {pIDEnregistrement}\r\n\tAND\tMedia.TableBDD = {pTableBDD}");
		Expression Expression11 = new Expression(9, "=", "Media.IDEnregistrement = {pIDEnregistrement}");

		Rubrique rubriqueObjetExpression12 = new Rubrique();
		// In the WHERE the column name is qualified as Media.IDEnregistrement while its alias
		// stays bare, unlike the select list, where the name itself is bare.
		rubriqueObjetExpression12.setNom("Media.IDEnregistrement");
		rubriqueObjetExpression12.setAlias("IDEnregistrement");
		rubriqueObjetExpression12.setNomFichier("Media");
		rubriqueObjetExpression12.setAliasFichier("Media");
		Expression11.ajouterElement(rubriqueObjetExpression12);

		Parametre Parametre13 = new Parametre();
		Parametre13.setNom("pIDEnregistrement");
		Expression11.ajouterElement(Parametre13);

		Expression10.ajouterElement(Expression11);

		Expression Expression14 = new Expression(9, "=", "Media.TableBDD = {pTableBDD}");

		Rubrique rubriqueObjetExpression15 = new Rubrique();
		rubriqueObjetExpression15.setNom("Media.TableBDD");
		rubriqueObjetExpression15.setAlias("TableBDD");
		rubriqueObjetExpression15.setNomFichier("Media");
		rubriqueObjetExpression15.setAliasFichier("Media");
		Expression14.ajouterElement(rubriqueObjetExpression15);

		Parametre Parametre16 = new Parametre();
		Parametre16.setNom("pTableBDD");
		Expression14.ajouterElement(Parametre16);

		Expression10.ajouterElement(Expression14);

		Where where17 = new Where();
		where17.ajouterElement(Expression10);

		Requete1.ajouterClause(where17);

		// The SQL text has no LIMIT, yet a Limit clause is attached, with its type, record count
		// and offset all set to zero.
		Limit Limit18 = new Limit();
		Limit18.setType(0);
		Limit18.setNbEnregs(0);
		Limit18.setOffset(0);

		Requete1.ajouterClause(Limit18);

		return Requete1;
	}

	@Override
	public String getNomFichier(int index)
	{
		// Only index 0 names a file; getNomFichier(1), or any other index, returns null.
		switch(index) {
			case 0: {
				return "Media";
			}
			default: {
				return null;
			}
		}
	}

	@Override
	public String getAliasFichier(int index)
	{
		switch(index) {
			case 0: {
				return "Media";
			}
			default: {
				return null;
			}
		}
	}
}

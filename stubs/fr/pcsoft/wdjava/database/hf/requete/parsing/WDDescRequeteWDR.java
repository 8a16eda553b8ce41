// Stand-in for the mobile runtime the generated app calls: the description of a query (its SQL text and its tree).
// The generated query classes extend it; the tree built by initArbre tells the data layer which
// conditions hold which parameters, so that a condition whose parameter is Null can be left out.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

public abstract class WDDescRequeteWDR
{
	/** The DELETE query kind (new Requete(n)). */
	public static final int TYPE_DELETE = 5;
	/** Expression kinds (new Expression(n, ...)) the data layer needs to know. */
	public static final int EXPR_AND = 24, EXPR_OR = 25, EXPR_LIKE = 32;

	public String getNomLogique() { return null; }
	public String getCodeSQLOriginal() { return null; }
	public Requete initArbre() throws WDInvalidSQLException { return null; }
	public String getNomFichier(int indice) { return null; }
	public String getAliasFichier(int indice) { return null; }

	/** Any node of a query tree: its child elements (aliases and options are not needed to run the query's SQL). */
	public static abstract class Element
	{
		private final List<Element> m_elements = new ArrayList<>();

		public void ajouterElement(Element element) { m_elements.add(element); }
		public List<Element> getElements() { return m_elements; }
		public void ajouterOption(EWDOptionRequete option, String valeur) {}
		public void setAlias(String alias) {}
	}

	/** A clause of a query (SELECT, FROM, WHERE, ..., or the file of an UPDATE/DELETE). */
	public static abstract class Clause extends Element
	{
	}

	public static class Requete extends Element
	{
		private final int m_nType;
		private final List<Clause> m_clauses = new ArrayList<>();

		public Requete(int type) { m_nType = type; }
		public int getType() { return m_nType; }
		public void ajouterClause(Clause clause) { m_clauses.add(clause); }
		public List<Clause> getClauses() { return m_clauses; }
		public void setOperande(Rubrique operande) {}

		/** The first clause of a kind, null when there is none. */
		public <T extends Clause> T getClause(Class<T> classe)
		{
			for (Clause c : m_clauses) if (classe.isInstance(c)) return classe.cast(c);
			return null;
		}
	}

	public static class Select extends Clause
	{
		public void setType(int type) {}
	}

	public static class From extends Clause
	{
	}

	public static class Where extends Clause
	{
	}

	public static class OrderBy extends Clause
	{
	}

	public static class GroupBy extends Clause
	{
	}

	public static class Set extends Clause
	{
	}

	public static class Limit extends Clause
	{
		public void setType(int type) {}
		public void setNbEnregs(int nb) {}
		public void setOffset(int offset) {}
	}

	/** A data file: an element of FROM, or the clause naming the file of an UPDATE/DELETE. */
	public static class Fichier extends Clause
	{
		private String m_strNom = "";

		public void setNom(String nom) { m_strNom = nom; }
		public String getNom() { return m_strNom; }
	}

	public static class Jointure extends Element
	{
		public void setType(int type) {}
		public void setPartieGauche(Element gauche, boolean fichier) {}
		public void setPartieDroite(Element droite, boolean fichier) {}
		public void setConditionON(Expression condition) {}
	}

	/** A field of a file (Nom may be "File.Field"). */
	public static class Rubrique extends Element
	{
		private String m_strNom = "", m_strNomFichier = "";

		public void setNom(String nom) { m_strNom = nom; }
		public String getNom() { return m_strNom; }
		public void setNomFichier(String nom) { m_strNomFichier = nom == null ? "" : nom; }
		public String getNomFichier() { return m_strNomFichier; }
		public void setAliasFichier(String alias) {}
	}

	/** An operation; its text is the SQL text of the condition or expression, parameters written {name}. */
	public static class Expression extends Element
	{
		private final int m_nType;
		private final String m_strTexte;

		public Expression(int type, String operateur, String texte)
		{
			m_nType = type;
			m_strTexte = texte;
		}

		public int getType() { return m_nType; }
		public String getTexte() { return m_strTexte; }
	}

	public static class Parametre extends Element
	{
		private String m_strNom = "";

		public void setNom(String nom) { m_strNom = nom; }
		public String getNom() { return m_strNom; }
	}

	public static class Literal extends Element
	{
		public void setValeur(String valeur) {}
		public void setTypeWL(int type) {}
	}
}

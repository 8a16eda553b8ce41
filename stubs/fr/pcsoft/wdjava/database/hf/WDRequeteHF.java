// Stand-in for the mobile runtime the generated app calls: a query of the project run on H2, with its parameters and its last result.
// HExecuteRequete runs the query's own SQL text: each {param#n} is bound as a JDBC parameter
// (LIKE %{p}% as %value%, IN ({p}) as a list), string + becomes ||, and every condition of a WHERE
// whose parameter is Null or was not given is left out (the initArbre tree gives each condition's text).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDRequeteHF extends WDSourceHF
{
	private final WDDescRequeteWDR m_desc;
	private WDDescRequeteWDR.Requete m_arbre;
	/** Parameter name (lower case, no accents) → value given since the last run. */
	private final Map<String, WDObjet> m_parametres = new HashMap<>();
	private List<Map<String, WDObjet>> m_lignes = new ArrayList<>();
	private int m_nLigne = -1;
	private boolean m_bExecutee;

	/** A registered query; desc null for a name that is neither a file nor a registered query (it fails when run). */
	public WDRequeteHF(WDDescRequeteWDR desc, String nom)
	{
		super(nom);
		m_desc = desc;
	}

	private WDDescRequeteWDR.Requete arbre() throws WDInvalidSQLException
	{
		if (m_desc == null) throw new WDInvalidSQLException("Le fichier ou la requête " + m_strNom + " n'existe pas.");
		if (m_arbre == null) m_arbre = m_desc.initArbre();
		if (m_arbre == null || m_desc.getCodeSQLOriginal() == null) throw new WDInvalidSQLException("La requête " + m_strNom + " n'a pas de description.");
		return m_arbre;
	}

	private static String nom(String s)
	{
		return WDBaseH2.normaliser(s, false);
	}

	private boolean estParametre(String nom)
	{
		try {
			if (m_desc == null || m_desc.getCodeSQLOriginal() == null) return true;
			List<WDDescRequeteWDR.Parametre> ps = new ArrayList<>();
			collecter(arbre(), WDDescRequeteWDR.Parametre.class, ps);
			for (WDDescRequeteWDR.Parametre p : ps) if (nom(p.getNom()).equals(nom)) return true;
		} catch (WDInvalidSQLException e) {
			// no tree: not a parameter
		}
		return false;
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new Rubrique(nom(nom));
	}

	/** A column of the current row of the result, or a parameter of the query (setValeur on a parameter's name sets it). */
	public class Rubrique extends WDObjet
	{
		private final String m_strNom;

		Rubrique(String nom)
		{
			m_strNom = nom;
		}

		private Map<String, WDObjet> ligne()
		{
			return m_nLigne >= 0 && m_nLigne < m_lignes.size() ? m_lignes.get(m_nLigne) : null;
		}

		@Override
		public WDObjet getValeur()
		{
			Map<String, WDObjet> l = ligne();
			if (l != null && l.containsKey(m_strNom)) return l.get(m_strNom);
			WDObjet p = m_parametres.get(m_strNom);
			return p != null ? p : WDObjet.NULL;
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			WDObjet v = valeur == null ? WDObjet.NULL : valeur.getValeur();
			Map<String, WDObjet> l = ligne();
			if (l != null && l.containsKey(m_strNom) && !estParametre(m_strNom)) l.put(m_strNom, v.getClone());
			else m_parametres.put(m_strNom, v.isNull() ? WDObjet.NULL : v.getClone());
		}
	}

	// ---- result ----

	@Override
	public List<Map<String, WDObjet>> getLignes()
	{
		if (!m_bExecutee) executer();
		return m_lignes;
	}

	@Override
	public long nbEnr()
	{
		return m_lignes.size();
	}

	/** The current row (0-based, -1 when none). */
	public int getLigneCourante()
	{
		return m_nLigne;
	}

	public void setLigneCourante(int ligne)
	{
		m_nLigne = ligne;
	}

	@Override
	public IWDParcours parcourir(WDObjet cle, WDObjet valeur)
	{
		return new Parcours(this, m_lignes.size()) {
			@Override
			protected boolean positionner(int i)
			{
				m_nLigne = i;
				return true;
			}
		};
	}

	// ---- run ----

	/** HExecuteRequete: runs the query with the parameters given; they are cleared afterwards. */
	public boolean executer()
	{
		m_bExecutee = true;
		m_lignes = new ArrayList<>();
		m_nLigne = -1;
		try {
			Traduction t = traduire();
			try (PreparedStatement ps = WDBaseH2.getConnexion().prepareStatement(t.sql)) {
				for (int i = 0; i < t.valeurs.size(); i++) ps.setObject(i + 1, t.valeurs.get(i));
				if (ps.execute()) {
					try (ResultSet rs = ps.getResultSet()) {
						m_lignes = WDBaseH2.lireLignes(rs);
					}
				}
			}
			m_nLigne = m_lignes.isEmpty() ? -1 : 0;
			WDAPIVM.razErreur();
			return true;
		} catch (SQLException | WDInvalidSQLException | RuntimeException e) {
			WDAPIVM.setErreur("Erreur d'exécution de la requête " + m_strNom + " : " + e.getMessage());
			return false;
		} finally {
			m_parametres.clear();
		}
	}

	/** The SQL sent to H2 and the values of its markers, in order. */
	public static class Traduction
	{
		public String sql;
		public final List<Object> valeurs = new ArrayList<>();
	}

	private static final Pattern PARAM_NUMERO = Pattern.compile("\\{([^{}#]+)#\\d+\\}");
	private static final Pattern MARQUE = Pattern.compile("(?i)(\\bIN\\s*\\(\\s*)\\{([^{}]+)\\}(\\s*\\))|(\\bLIKE\\s+)(%?)\\{([^{}]+)\\}(%?)|\\{([^{}]+)\\}");
	private static final Pattern IN_SOUS_REQUETE = Pattern.compile("(?is)\\bIN\\s*\\(\\s*(?=select\\b)");

	/** Builds the SQL of this query for the parameters given now. */
	public Traduction traduire() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete arbre = arbre();
		String sql = m_desc.getCodeSQLOriginal();
		if (arbre.getType() == WDDescRequeteWDR.TYPE_DELETE && arbre.getClause(WDDescRequeteWDR.Where.class) == null) {
			// DELETE of a whole file (REQ_DeleteBase's text lists several, the tree only one): the file of the tree.
			WDDescRequeteWDR.Fichier f = arbre.getClause(WDDescRequeteWDR.Fichier.class);
			if (f == null) throw new WDInvalidSQLException("Requête " + m_strNom + " sans fichier.");
			sql = "DELETE FROM " + f.getNom();
		}
		sql = PARAM_NUMERO.matcher(sql).replaceAll("{$1}");

		// Conditions whose parameters are missing are left out.
		List<WDDescRequeteWDR.Where> wheres = new ArrayList<>();
		collecter(arbre, WDDescRequeteWDR.Where.class, wheres);
		List<WDDescRequeteWDR.Requete> sousRequetes = new ArrayList<>();
		for (WDDescRequeteWDR.Where w : wheres) {
			for (WDDescRequeteWDR.Element e : w.getElements()) {
				if (e instanceof WDDescRequeteWDR.Requete) sousRequetes.add((WDDescRequeteWDR.Requete) e);
				if (!(e instanceof WDDescRequeteWDR.Expression)) continue;
				WDDescRequeteWDR.Expression x = (WDDescRequeteWDR.Expression) e;
				String filtre = filtrer(x);
				if (x.getTexte().equals(filtre)) continue;
				// The condition follows its WHERE keyword (maybe inside parentheses, removed with it when nothing is left).
				Matcher m = Pattern.compile("(?is)\\bWHERE(\\s*(?:\\(\\s*)*)(" + motif(x.getTexte()) + ")").matcher(sql);
				if (!m.find()) throw new WDInvalidSQLException("Condition introuvable dans le texte de " + m_strNom + " : " + x.getTexte());
				int debut = m.start(2), fin = m.end(2);
				if (filtre == null) {
					debut = m.start();
					for (int p = m.group(1).replaceAll("[^(]", "").length(); p > 0; p--) fin = sql.indexOf(')', fin) + 1;
					filtre = " ";
				}
				sql = sql.substring(0, debut) + filtre + sql.substring(fin);
			}
		}
		// A subquery of IN with several columns: only its first column is compared (H2 wants one).
		int k = 0;
		Matcher mi = IN_SOUS_REQUETE.matcher(sql);
		int depart = 0;
		while (k < sousRequetes.size() && mi.find(depart)) {
			WDDescRequeteWDR.Select sel = sousRequetes.get(k++).getClause(WDDescRequeteWDR.Select.class);
			int ouvre = mi.end(), ferme = fermante(sql, sql.indexOf('(', mi.start()));
			depart = mi.end();
			if (sel == null || sel.getElements().size() < 2 || ferme < 0) continue;
			StringBuilder cols = new StringBuilder();
			for (int i = 1; i <= sel.getElements().size(); i++) cols.append(i == 1 ? "" : ", ").append("C").append(i);
			String remplace = "SELECT SQ_.C1 FROM (" + sql.substring(ouvre, ferme) + ") SQ_(" + cols + ")";
			sql = sql.substring(0, ouvre) + remplace + sql.substring(ferme);
			mi = IN_SOUS_REQUETE.matcher(sql);
			depart = ouvre + remplace.length();
		}

		// Types of the parameters: those of the fields they are compared with (or set into).
		Map<String, Integer> types = new HashMap<>();
		typerParametres(arbre, types);

		// Markers, + and accents, outside string literals.
		Traduction t = new Traduction();
		StringBuilder sb = new StringBuilder();
		int i = 0, n = sql.length();
		while (i < n) {
			int q = sql.indexOf('\'', i);
			if (q < 0) q = n;
			sb.append(traduireHorsLitteral(sql.substring(i, q), types, t));
			if (q >= n) break;
			int f = q + 1;
			while (f < n && !(sql.charAt(f) == '\'' && (f + 1 >= n || sql.charAt(f + 1) != '\''))) f += sql.charAt(f) == '\'' ? 2 : 1;
			sb.append(sql, q, Math.min(f + 1, n));
			i = f + 1;
		}
		t.sql = sb.toString();
		return t;
	}

	/** A regular expression finding a condition's text in the SQL text, whatever the spaces. */
	private static String motif(String texte)
	{
		StringBuilder sb = new StringBuilder();
		for (String morceau : texte.trim().split("\\s+")) {
			for (int i = 0; i < morceau.length(); i++) {
				if (sb.length() > 0) sb.append("\\s*");
				sb.append(Pattern.quote(String.valueOf(morceau.charAt(i))));
			}
		}
		return sb.toString();
	}

	/** The position of the parenthesis closing the one at index ouvrante, -1 when none. */
	private static int fermante(String sql, int ouvrante)
	{
		int niveau = 0;
		boolean litteral = false;
		for (int i = ouvrante; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (c == '\'') litteral = !litteral;
			else if (!litteral && c == '(') niveau++;
			else if (!litteral && c == ')' && --niveau == 0) return i;
		}
		return -1;
	}

	private boolean parametreDonne(String nom)
	{
		WDObjet v = m_parametres.get(nom(nom));
		return v != null && !v.isNull();
	}

	/** The text of a condition with the conditions whose parameters are missing left out; null when nothing is left. */
	private String filtrer(WDDescRequeteWDR.Expression e)
	{
		if (e.getType() == WDDescRequeteWDR.EXPR_AND || e.getType() == WDDescRequeteWDR.EXPR_OR) {
			List<String> restes = new ArrayList<>();
			boolean change = false;
			for (WDDescRequeteWDR.Element x : e.getElements()) {
				if (!(x instanceof WDDescRequeteWDR.Expression)) return e.getTexte();
				WDDescRequeteWDR.Expression ex = (WDDescRequeteWDR.Expression) x;
				String s = filtrer(ex);
				if (s == null || !s.equals(ex.getTexte())) change = true;
				if (s != null) restes.add(s);
			}
			if (!change) return e.getTexte();
			if (restes.isEmpty()) return null;
			if (restes.size() == 1) return restes.get(0);
			String op = e.getType() == WDDescRequeteWDR.EXPR_AND ? " AND " : " OR ";
			return "(" + String.join(")" + op + "(", restes) + ")";
		}
		List<WDDescRequeteWDR.Parametre> ps = new ArrayList<>();
		collecter(e, WDDescRequeteWDR.Parametre.class, ps);
		for (WDDescRequeteWDR.Parametre p : ps) if (!parametreDonne(p.getNom())) return null;
		return e.getTexte();
	}

	/** The nodes of a class at or below a node, subqueries included, in tree order. */
	private static <T> void collecter(WDDescRequeteWDR.Element e, Class<T> classe, List<T> res)
	{
		if (classe.isInstance(e)) res.add(classe.cast(e));
		for (WDDescRequeteWDR.Element x : e.getElements()) collecter(x, classe, res);
		if (e instanceof WDDescRequeteWDR.Requete) {
			for (WDDescRequeteWDR.Element x : ((WDDescRequeteWDR.Requete) e).getClauses()) collecter(x, classe, res);
		}
	}

	/** Records, for each parameter, the SQL type of the field it sits beside (comparison, IN, SET). */
	private static void typerParametres(WDDescRequeteWDR.Element e, Map<String, Integer> types)
	{
		List<WDDescRequeteWDR.Element> enfants = new ArrayList<>(e.getElements());
		if (e instanceof WDDescRequeteWDR.Requete) enfants.addAll(((WDDescRequeteWDR.Requete) e).getClauses());
		WDDescRequeteWDR.Rubrique rub = null;
		boolean like = e instanceof WDDescRequeteWDR.Expression && ((WDDescRequeteWDR.Expression) e).getType() == WDDescRequeteWDR.EXPR_LIKE;
		for (WDDescRequeteWDR.Element x : enfants) {
			if (x instanceof WDDescRequeteWDR.Rubrique) rub = (WDDescRequeteWDR.Rubrique) x;
			else if (x instanceof WDDescRequeteWDR.Parametre) {
				String p = nom(((WDDescRequeteWDR.Parametre) x).getNom());
				if (!types.containsKey(p) || types.get(p) == Types.OTHER) types.put(p, like ? Types.VARCHAR : typeRubrique(rub));
			} else typerParametres(x, types);
		}
	}

	private static int typeRubrique(WDDescRequeteWDR.Rubrique r)
	{
		if (r == null) return Types.OTHER;
		String nom = r.getNom(), fichier = r.getNomFichier();
		int point = nom.lastIndexOf('.');
		if (fichier.isEmpty() && point > 0) fichier = nom.substring(0, point);
		WDBaseH2.Table t = fichier.isEmpty() ? null : WDBaseH2.getTable(fichier);
		Integer type = t == null ? null : t.colonnes.get(WDBaseH2.normaliser(nom.substring(point + 1), true));
		return type == null ? Types.OTHER : type;
	}

	/** Markers bound as JDBC parameters, string + as ||, accents out of names, in a piece of SQL outside literals. */
	private String traduireHorsLitteral(String s, Map<String, Integer> types, Traduction t)
	{
		s = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "").replace("+", "||");
		Matcher m = MARQUE.matcher(s);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String rempl;
			if (m.group(2) != null) {
				List<Object> liste = liste(m.group(2), types);
				StringBuilder marques = new StringBuilder();
				for (Object o : liste) {
					marques.append(marques.length() == 0 ? "?" : ", ?");
					t.valeurs.add(o);
				}
				rempl = m.group(1) + marques + m.group(3);
			} else if (m.group(6) != null) {
				WDObjet v = m_parametres.get(nom(m.group(6)));
				String txt = v == null ? "" : v.getString().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
				t.valeurs.add(v == null || v.isNull() ? null : m.group(5) + txt + m.group(7));
				rempl = "ILIKE ? ESCAPE '\\'";
			} else {
				String p = nom(m.group(8));
				WDObjet v = m_parametres.get(p);
				t.valeurs.add(v == null || v.isNull() ? null : WDBaseH2.versSQL(v, types.getOrDefault(p, Types.OTHER)));
				rempl = "?";
			}
			m.appendReplacement(sb, Matcher.quoteReplacement(rempl));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/** The values of a list parameter (IN): one per line of a string (or separated by commas when it has one line). */
	private List<Object> liste(String parametre, Map<String, Integer> types)
	{
		String p = nom(parametre);
		WDObjet v = m_parametres.get(p);
		int type = types.getOrDefault(p, Types.OTHER);
		List<Object> res = new ArrayList<>();
		if (v == null || v.isNull()) {
			res.add(null);
			return res;
		}
		Object o = v.getValeurJava();
		if (!(o instanceof String)) {
			res.add(WDBaseH2.versSQL(v, type));
			return res;
		}
		String[] parts = ((String) o).split("\\r\\n|\\r|\\n");
		if (parts.length == 1 && parts[0].contains(",")) parts = parts[0].split(",");
		for (String x : parts) {
			x = x.trim();
			if (x.length() >= 2 && (x.startsWith("'") && x.endsWith("'") || x.startsWith("\"") && x.endsWith("\""))) x = x.substring(1, x.length() - 1);
			res.add(WDBaseH2.versSQL(WDObjet.versWD(x), type == Types.OTHER ? Types.VARCHAR : type));
		}
		return res;
	}
}

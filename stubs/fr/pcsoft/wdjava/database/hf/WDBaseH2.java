// Stand-in for the mobile runtime the generated app calls: the app's local HFSQL database, handed on to an embedded H2 database.
// The database file lives in the app's files folder (fRepExe) and gets the analysis schema
// (asset techotel_mobile_v1.sql) on first use. Also the conversions between WL values and SQL values.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class WDBaseH2
{
	public static final String NOM_ANALYSE = "techotel_mobile_v1";
	private static Connection ms_connexion;
	private static String ms_strURLOuverte;
	private static final Map<String, Table> ms_tables = new HashMap<>();

	/** The structure of a table: its columns (in order, with their java.sql.Types) and its automatic identifier. */
	public static class Table
	{
		public final String nom;
		public String id;
		public final LinkedHashMap<String, Integer> colonnes = new LinkedHashMap<>();
		/** Index name → its columns (keys searched by name, e.g. the composite key IDCOMPTEURDATE). */
		public final Map<String, List<String>> index = new HashMap<>();

		Table(String nom) { this.nom = nom; }
	}

	/** The connection to the app's local database, opened (and given the schema) on first use; reopened when
	 *  the files folder changed (a new Android context). */
	public static synchronized Connection getConnexion()
	{
		try {
			String rep = WDAPIFichier.cheminLocal(WDAPIFichier.fRepExe().getString());
			while (rep.endsWith("/")) rep = rep.substring(0, rep.length() - 1);
			String url = "jdbc:h2:" + rep + "/" + NOM_ANALYSE;
			if (ms_connexion != null && !url.equals(ms_strURLOuverte)) fermer();
			if (ms_connexion == null || ms_connexion.isClosed()) {
				Properties p = new Properties();
				p.setProperty("user", "sa");
				p.setProperty("password", WDAPIHF.getMotDePasse()); // hPasse: the data files' password
				ms_connexion = new org.h2.Driver().connect(url, p);
				ms_tables.clear();
				// LEGACY mode lets a BOOLEAN field be compared with 1 (the queries' "EstActif = 1").
				try (Statement st = ms_connexion.createStatement()) {
					st.execute("SET MODE LEGACY");
				}
				try {
					creerSchema(ms_connexion);
				} catch (SQLException e) {
					ms_connexion.close();
					ms_connexion = null;
					throw e;
				}
				ms_strURLOuverte = url;
			}
			return ms_connexion;
		} catch (SQLException e) {
			throw new IllegalStateException("Base de données locale inaccessible : " + e.getMessage(), e);
		}
	}

	/** Applies the analysis schema (CREATE ... IF NOT EXISTS) to any H2 database. */
	public static void creerSchema(Connection connexion) throws SQLException
	{
		try (Reader r = new InputStreamReader(ouvrirSchema(), StandardCharsets.UTF_8)) {
			org.h2.tools.RunScript.execute(connexion, r);
		} catch (java.io.IOException e) {
			throw new SQLException("Schéma " + NOM_ANALYSE + ".sql introuvable", e);
		}
	}

	private static InputStream ouvrirSchema() throws java.io.IOException
	{
		InputStream in = WDBaseH2.class.getResourceAsStream("/assets/" + NOM_ANALYSE + ".sql");
		if (in != null) return in;
		android.content.Context ctx = WDProjet.getContexteAndroid();
		if (ctx != null) {
			try {
				return ctx.getAssets().open(NOM_ANALYSE + ".sql");
			} catch (java.io.IOException | RuntimeException e) {
				// not among the assets: try the source tree below
			}
		}
		File f = new File("src/main/assets/" + NOM_ANALYSE + ".sql");
		if (f.exists()) return new FileInputStream(f);
		throw new java.io.FileNotFoundException(NOM_ANALYSE + ".sql");
	}

	/** Closes the local database; file buffers and query results are dropped. */
	public static synchronized void fermer()
	{
		try {
			if (ms_connexion != null && !ms_connexion.isClosed()) ms_connexion.close();
		} catch (SQLException e) {
			// already closed
		}
		ms_connexion = null;
		ms_tables.clear();
		WDAPIHF.reinitialiser();
	}

	/** The structure of a table (name upper case without accents), null when the database has no such table. */
	public static synchronized Table getTable(String nom)
	{
		String n = normaliser(nom, true);
		if (ms_tables.containsKey(n)) return ms_tables.get(n);
		Table t = null;
		try {
			Connection c = getConnexion();
			DatabaseMetaData md = c.getMetaData();
			boolean existe;
			try (ResultSet rs = md.getTables(null, null, n, new String[] { "TABLE", "BASE TABLE" })) {
				existe = rs.next();
			}
			if (existe) {
				t = new Table(n);
				try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + n + " WHERE FALSE")) {
					ResultSetMetaData m = rs.getMetaData();
					for (int i = 1; i <= m.getColumnCount(); i++) {
						t.colonnes.put(m.getColumnName(i), m.getColumnType(i));
						if (m.isAutoIncrement(i) && t.id == null) t.id = m.getColumnName(i);
					}
				}
				try (ResultSet rs = md.getIndexInfo(null, null, n, false, false)) {
					while (rs.next()) {
						String idx = rs.getString("INDEX_NAME"), col = rs.getString("COLUMN_NAME");
						if (idx != null && col != null) t.index.computeIfAbsent(idx, k -> new ArrayList<>()).add(col);
					}
				}
				if (t.id == null) t.id = t.colonnes.containsKey("ID" + n) ? "ID" + n : t.colonnes.keySet().iterator().next();
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		ms_tables.put(n, t);
		return t;
	}

	/** A name without accents, upper case (SQL names) or lower case (result columns, parameters). */
	public static String normaliser(String nom, boolean majuscules)
	{
		String s = Normalizer.normalize(nom == null ? "" : nom, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
		return majuscules ? s.toUpperCase(Locale.ROOT) : s.toLowerCase(Locale.ROOT);
	}

	/** A WL value converted for a column of a java.sql.Types type (Types.OTHER: the value as it is). */
	public static Object versSQL(WDObjet valeur, int type)
	{
		Object o = valeur == null ? null : valeur.getValeurJava();
		switch (type) {
			case Types.BIGINT: case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT:
				return WDObjet.versEntier(o);
			case Types.DOUBLE: case Types.FLOAT: case Types.REAL: case Types.DECIMAL: case Types.NUMERIC:
				return WDObjet.versReel(o);
			case Types.BOOLEAN: case Types.BIT:
				return WDObjet.versBooleen(o);
			case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB:
				return o == null || o instanceof byte[] ? o : WDObjet.versChaine(o).getBytes(StandardCharsets.UTF_8);
			case Types.OTHER:
				return o;
			default:
				return WDObjet.versChaine(o);
		}
	}

	/** The value of an empty field of a column type (HFSQL's defaults: "", 0, false). */
	public static Object valeurDefaut(int type)
	{
		return versSQL(null, type);
	}

	/** A value read from the database as a WL value (Null for SQL NULL). */
	public static WDObjet versWL(Object o)
	{
		if (o == null) return WDObjet.NULL;
		if (o instanceof Boolean) return new WDBooleen((Boolean) o);
		if (o instanceof Long || o instanceof Integer || o instanceof Short || o instanceof Byte) return new WDEntier8(((Number) o).longValue());
		if (o instanceof Number) return new WDReel(((Number) o).doubleValue());
		if (o instanceof byte[]) return new WDBuffer((byte[]) o);
		if (o instanceof java.sql.Clob) {
			try {
				java.sql.Clob c = (java.sql.Clob) o;
				return new WDChaineU(c.getSubString(1, (int) c.length()));
			} catch (SQLException e) {
				return new WDChaineU("");
			}
		}
		return new WDChaineU(o.toString());
	}

	/** The rows of a result, each keyed by lower-case column label without accents. */
	public static List<Map<String, WDObjet>> lireLignes(ResultSet rs) throws SQLException
	{
		ResultSetMetaData m = rs.getMetaData();
		int n = m.getColumnCount();
		String[] noms = new String[n];
		for (int i = 0; i < n; i++) noms[i] = normaliser(m.getColumnLabel(i + 1), false);
		List<Map<String, WDObjet>> lignes = new ArrayList<>();
		while (rs.next()) {
			Map<String, WDObjet> ligne = new LinkedHashMap<>();
			for (int i = 0; i < n; i++) ligne.put(noms[i], versWL(rs.getObject(i + 1)));
			lignes.add(ligne);
		}
		return lignes;
	}
}

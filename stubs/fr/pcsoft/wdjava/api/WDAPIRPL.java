// Stand-in for the mobile runtime the generated app calls: universal replication between the app's local database
// (WDBaseH2) and the HFSQL server stand-in (serveur.WDServeurHF). Which data files each named
// replication carries is read from the asset replications.ini. A side table of the local database
// keeps, per data file, a fingerprint of every record as it was at the last exchange; comparing both
// sides with it tells what each side added, changed or deleted. The server wins on a conflict; a
// record the app added whose identifier the server gave meanwhile to another record gets a new one.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDBaseH2;
import fr.pcsoft.wdjava.database.hf.serveur.WDServeurHF;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class WDAPIRPL
{
	/** Side tables of the local database: state of each replication, fingerprints of the records last exchanged. */
	private static final String ETAT = "WDRPL_ETAT", INSTANTANE = "WDRPL_INSTANTANE";

	/** Server and account of each replication opened by ReplicOuvre (key: name in lower case). */
	private static final Map<String, String[]> ms_ouvertes = new HashMap<>();
	private static Map<String, Map<String, String>> ms_config;

	/** ReplicOuvre: connects to the server ("address[:port]", 4900 by default) with the replication account. */
	public static WDObjet replicOuvre(String nom, String parametres, String adresse, String login, String motDePasse)
	{
		try (Connection c = WDServeurHF.connecter(adresse, login, motDePasse)) {
			fichiers(nom);
			ms_ouvertes.put(nom.toLowerCase(Locale.ROOT), new String[] { adresse, login, motDePasse });
			WDAPIVM.razErreur();
			return new WDBooleen(true);
		} catch (Exception e) {
			ms_ouvertes.remove(nom.toLowerCase(Locale.ROOT));
			WDAPIVM.setErreur("Réplication " + nom + " : connexion au serveur " + adresse + " impossible : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** ReplicInitialise: brings the replication's data files from the server into the local database and marks it initialised. */
	public static WDObjet replicInitialise(String nom, WDObjet... parametres)
	{
		return executer(nom, false);
	}

	/** ReplicSynchronise: exchanges with the server what each side added, changed or deleted since the last exchange. */
	public static WDObjet replicSynchronise(String nom, int mode)
	{
		return executer(nom, true);
	}

	/** ReplicInfo: 2 = initialised (boolean), 3 = date-time of the last synchronisation (AAAAMMJJHHMMSS, "" when none). */
	public static WDObjet replicInfo(String nom, int info)
	{
		try {
			Connection loc = WDBaseH2.getConnexion();
			preparer(loc);
			try (PreparedStatement ps = loc.prepareStatement("SELECT INITIALISEE, DERNIERE_SYNCHRO FROM " + ETAT + " WHERE NOM = ?")) {
				ps.setString(1, nom.toLowerCase(Locale.ROOT));
				ResultSet rs = ps.executeQuery();
				boolean trouve = rs.next();
				if (info == 2) return new WDBooleen(trouve && rs.getBoolean(1));
				if (info == 3) return new WDChaineU(trouve && rs.getString(2) != null ? rs.getString(2) : "");
			}
		} catch (Exception e) {
			WDAPIVM.setErreur("Réplication " + nom + " : " + e.getMessage());
			if (info == 2) return new WDBooleen(false);
		}
		return new WDChaineU("");
	}

	private static synchronized WDObjet executer(String nom, boolean synchroniser)
	{
		try {
			String[] ouverte = ms_ouvertes.get(nom.toLowerCase(Locale.ROOT));
			if (ouverte == null) throw new IllegalStateException("la réplication n'est pas ouverte (ReplicOuvre)");
			Connection loc = WDBaseH2.getConnexion();
			preparer(loc);
			if (synchroniser && !replicInfo(nom, 2).getBoolean()) throw new IllegalStateException("la réplication n'est pas initialisée");
			try (Connection srv = WDServeurHF.connecter(ouverte[0], ouverte[1], ouverte[2])) {
				echanger(loc, srv, fichiers(nom), synchroniser);
			}
			noterEtat(loc, nom, synchroniser);
			WDAPIVM.razErreur();
			return new WDBooleen(true);
		} catch (Exception e) {
			WDAPIVM.setErreur("Réplication " + nom + " : " + (synchroniser ? "synchronisation" : "initialisation") + " impossible : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	// ---- the exchange ----

	/** A data file on both sides: its table, identifier column, columns, rows by identifier and last fingerprints. */
	private static final class Table
	{
		String nom, cle;
		List<String> colonnes;
		Map<Long, Object[]> locales, serveur;
		Map<Long, String> instantane;
		boolean ecritLocal, ecritServeur;
	}

	private static void echanger(Connection loc, Connection srv, List<String> fichiers, boolean envoyer) throws Exception
	{
		boolean autoCommit = loc.getAutoCommit();
		List<Table> tables = new ArrayList<>();
		loc.setAutoCommit(false);
		srv.setAutoCommit(false);
		try {
			Map<String, String> tablesLocales = tables(loc), tablesServeur = tables(srv);
			for (String f : fichiers) {
				String nom = tablesLocales.get(nomTable(f));
				if (nom == null || !nom.equals(tablesServeur.get(nomTable(f)))) continue;
				Table t = new Table();
				t.nom = nom;
				t.cle = cle(loc, nom);
				if (t.cle == null) continue;
				List<String> colServeur = colonnes(srv, nom);
				t.colonnes = colonnes(loc, nom).stream().filter(colServeur::contains).collect(Collectors.toList());
				t.serveur = lire(srv, t);
				t.instantane = instantane(loc, nom);
				tables.add(t);
			}
			// Records added on both sides under the same identifier: the app's one takes a new identifier.
			for (Table t : tables) {
				t.locales = lire(loc, t);
				long suivant = 1;
				for (Map<Long, ?> m : List.of(t.locales, t.serveur, t.instantane)) for (long id : m.keySet()) suivant = Math.max(suivant, id + 1);
				for (Long id : new ArrayList<>(t.locales.keySet())) {
					if (!t.instantane.containsKey(id) && t.serveur.containsKey(id) && !empreinte(t.locales.get(id)).equals(empreinte(t.serveur.get(id)))) {
						renumeroter(loc, t, id, suivant++);
					}
				}
			}
			for (Table t : tables) {
				t.locales = lire(loc, t);
				fusionner(loc, srv, t, envoyer);
			}
			srv.commit();
			loc.commit();
		} catch (Exception e) {
			try { srv.rollback(); } catch (SQLException ignore) { }
			loc.rollback();
			throw e;
		} finally {
			loc.setAutoCommit(autoCommit);
		}
		for (Table t : tables) {
			if (t.ecritLocal) relancerIdentifiant(loc, t);
			if (t.ecritServeur) relancerIdentifiant(srv, t);
		}
	}

	private static void fusionner(Connection loc, Connection srv, Table t, boolean envoyer) throws Exception
	{
		Set<Long> ids = new LinkedHashSet<>(t.serveur.keySet());
		ids.addAll(t.locales.keySet());
		ids.addAll(t.instantane.keySet());
		Map<Long, String> fin = new LinkedHashMap<>();
		for (Long id : ids) {
			String l = empreinte(t.locales.get(id)), s = empreinte(t.serveur.get(id)), p = t.instantane.get(id), f;
			if (Objects.equals(l, s)) {
				f = l;
			} else if (!Objects.equals(s, p)) {
				ecrire(loc, t, id, t.serveur.get(id));
				t.ecritLocal = true;
				f = s;
			} else if (envoyer) {
				ecrire(srv, t, id, t.locales.get(id));
				t.ecritServeur = true;
				f = l;
			} else {
				f = p;
			}
			if (f != null) fin.put(id, f);
		}
		try (PreparedStatement del = loc.prepareStatement("DELETE FROM " + INSTANTANE + " WHERE FICHIER = ?")) {
			del.setString(1, t.nom);
			del.executeUpdate();
		}
		try (PreparedStatement ins = loc.prepareStatement("INSERT INTO " + INSTANTANE + " (FICHIER, ID, EMPREINTE) VALUES (?, ?, ?)")) {
			for (Map.Entry<Long, String> e : fin.entrySet()) {
				ins.setString(1, t.nom);
				ins.setLong(2, e.getKey());
				ins.setString(3, e.getValue());
				ins.addBatch();
			}
			ins.executeBatch();
		}
	}

	/** Writes a record (null: deletes it) on one side. */
	private static void ecrire(Connection c, Table t, long id, Object[] ligne) throws SQLException
	{
		if (ligne == null) {
			try (PreparedStatement ps = c.prepareStatement("DELETE FROM " + q(t.nom) + " WHERE " + q(t.cle) + " = ?")) {
				ps.setLong(1, id);
				ps.executeUpdate();
			}
			return;
		}
		String cols = t.colonnes.stream().map(WDAPIRPL::q).collect(Collectors.joining(", "));
		String params = t.colonnes.stream().map(x -> "?").collect(Collectors.joining(", "));
		try (PreparedStatement ps = c.prepareStatement("MERGE INTO " + q(t.nom) + " (" + cols + ") KEY (" + q(t.cle) + ") VALUES (" + params + ")")) {
			for (int i = 0; i < ligne.length; i++) ps.setObject(i + 1, ligne[i]);
			ps.executeUpdate();
		}
	}

	/** Gives a local record a new identifier, and the local records not yet exchanged that point to it too. */
	private static void renumeroter(Connection loc, Table t, long ancien, long nouveau) throws SQLException
	{
		try (PreparedStatement ps = loc.prepareStatement("UPDATE " + q(t.nom) + " SET " + q(t.cle) + " = ? WHERE " + q(t.cle) + " = ?")) {
			ps.setLong(1, nouveau);
			ps.setLong(2, ancien);
			ps.executeUpdate();
		}
		t.ecritLocal = true;
		for (String autre : tables(loc).values()) {
			if (autre.equals(t.nom) || autre.startsWith("WDRPL_") || !colonnes(loc, autre).contains(t.cle)) continue;
			String cleAutre = cle(loc, autre);
			String sql = "UPDATE " + q(autre) + " SET " + q(t.cle) + " = ? WHERE " + q(t.cle) + " = ?"
					+ (cleAutre == null ? "" : " AND " + q(cleAutre) + " NOT IN (SELECT ID FROM " + INSTANTANE + " WHERE FICHIER = ?)");
			try (PreparedStatement ps = loc.prepareStatement(sql)) {
				ps.setLong(1, nouveau);
				ps.setLong(2, ancien);
				if (cleAutre != null) ps.setString(3, autre);
				ps.executeUpdate();
			}
		}
	}

	/** After records were written with their identifiers, the next automatic identifier goes past them. */
	private static void relancerIdentifiant(Connection c, Table t) throws SQLException
	{
		try (Statement st = c.createStatement(); PreparedStatement ps = c.prepareStatement(
				"SELECT IDENTITY_BASE FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = 'PUBLIC' AND TABLE_NAME = ? AND COLUMN_NAME = ?")) {
			ps.setString(1, t.nom);
			ps.setString(2, t.cle);
			ResultSet rs = ps.executeQuery();
			if (!rs.next() || rs.getObject(1) == null) return;
			long base = rs.getLong(1);
			rs = st.executeQuery("SELECT MAX(" + q(t.cle) + ") FROM " + q(t.nom));
			long max = rs.next() ? rs.getLong(1) : 0;
			if (max + 1 > base) {
				try (PreparedStatement restart = c.prepareStatement("ALTER TABLE " + q(t.nom) + " ALTER COLUMN " + q(t.cle) + " RESTART WITH ?")) {
					restart.setLong(1, max + 1);
					restart.execute();
				}
			}
		}
	}

	// ---- reading ----

	private static Map<Long, Object[]> lire(Connection c, Table t) throws SQLException
	{
		Map<Long, Object[]> lignes = new TreeMap<>();
		int iCle = t.colonnes.indexOf(t.cle);
		try (Statement st = c.createStatement();
				ResultSet rs = st.executeQuery("SELECT " + t.colonnes.stream().map(WDAPIRPL::q).collect(Collectors.joining(", ")) + " FROM " + q(t.nom))) {
			while (rs.next()) {
				Object[] ligne = new Object[t.colonnes.size()];
				for (int i = 0; i < ligne.length; i++) {
					Object v = rs.getObject(i + 1);
					if (v instanceof Blob) v = ((Blob) v).getBytes(1, (int) ((Blob) v).length());
					else if (v instanceof Clob) v = ((Clob) v).getSubString(1, (int) ((Clob) v).length());
					ligne[i] = v;
				}
				lignes.put(rs.getLong(iCle + 1), ligne);
			}
		}
		return lignes;
	}

	/** Fingerprint of a record (null for no record). */
	private static String empreinte(Object[] ligne) throws Exception
	{
		if (ligne == null) return null;
		StringBuilder sb = new StringBuilder();
		for (Object v : ligne) {
			if (v == null) sb.append("\u0000");
			else if (v instanceof byte[]) sb.append("b:").append(Base64.getEncoder().encodeToString((byte[]) v));
			else if (v instanceof BigDecimal) sb.append(((BigDecimal) v).stripTrailingZeros().toPlainString());
			else sb.append(v);
			sb.append('\u0001');
		}
		byte[] h = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
		StringBuilder hex = new StringBuilder();
		for (byte b : h) hex.append(String.format("%02x", b));
		return hex.toString();
	}

	private static Map<Long, String> instantane(Connection loc, String table) throws SQLException
	{
		Map<Long, String> m = new HashMap<>();
		try (PreparedStatement ps = loc.prepareStatement("SELECT ID, EMPREINTE FROM " + INSTANTANE + " WHERE FICHIER = ?")) {
			ps.setString(1, table);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) m.put(rs.getLong(1), rs.getString(2));
		}
		return m;
	}

	/** Tables of the PUBLIC schema: upper-case name → name. */
	private static Map<String, String> tables(Connection c) throws SQLException
	{
		Map<String, String> m = new LinkedHashMap<>();
		try (ResultSet rs = c.getMetaData().getTables(null, "PUBLIC", "%", new String[] { "TABLE", "BASE TABLE" })) {
			while (rs.next()) m.put(rs.getString("TABLE_NAME").toUpperCase(Locale.ROOT), rs.getString("TABLE_NAME"));
		}
		return m;
	}

	private static List<String> colonnes(Connection c, String table) throws SQLException
	{
		List<String> l = new ArrayList<>();
		try (ResultSet rs = c.getMetaData().getColumns(null, "PUBLIC", table, "%")) {
			while (rs.next()) l.add(rs.getString("COLUMN_NAME"));
		}
		return l;
	}

	/** The identifier column: the primary key, else ID<table>. */
	private static String cle(Connection c, String table) throws SQLException
	{
		try (ResultSet rs = c.getMetaData().getPrimaryKeys(null, "PUBLIC", table)) {
			if (rs.next()) return rs.getString("COLUMN_NAME");
		}
		return colonnes(c, table).contains("ID" + table) ? "ID" + table : null;
	}

	/** A data file's table name: upper case, no accents. */
	private static String nomTable(String fichier)
	{
		return Normalizer.normalize(fichier.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
	}

	private static String q(String nom)
	{
		return "\"" + nom.replace("\"", "\"\"") + "\"";
	}

	// ---- state and settings ----

	private static void preparer(Connection loc) throws SQLException
	{
		try (Statement st = loc.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS " + ETAT + " (NOM VARCHAR(128) PRIMARY KEY, INITIALISEE BOOLEAN, DERNIERE_SYNCHRO VARCHAR(14))");
			st.execute("CREATE TABLE IF NOT EXISTS " + INSTANTANE + " (FICHIER VARCHAR(128), ID BIGINT, EMPREINTE VARCHAR(64), PRIMARY KEY (FICHIER, ID))");
		}
	}

	private static void noterEtat(Connection loc, String nom, boolean synchronisation) throws SQLException
	{
		String derniere = synchronisation ? LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
				: replicInfo(nom, 3).getString();
		try (PreparedStatement ps = loc.prepareStatement("MERGE INTO " + ETAT + " (NOM, INITIALISEE, DERNIERE_SYNCHRO) KEY (NOM) VALUES (?, TRUE, ?)")) {
			ps.setString(1, nom.toLowerCase(Locale.ROOT));
			ps.setString(2, derniere.isEmpty() ? null : derniere);
			ps.executeUpdate();
		}
		if (!loc.getAutoCommit()) loc.commit();
	}

	/** The data files of a named replication (asset replications.ini, key Fichiers of its section). */
	public static List<String> fichiers(String nom) throws Exception
	{
		Map<String, String> section = config().get(nom);
		if (section == null) throw new IllegalArgumentException("réplication inconnue : " + nom);
		List<String> l = new ArrayList<>();
		for (String f : section.getOrDefault("Fichiers", "").split(",")) if (!f.trim().isEmpty()) l.add(f.trim());
		return l;
	}

	private static synchronized Map<String, Map<String, String>> config() throws Exception
	{
		if (ms_config != null) return ms_config;
		InputStream in = null;
		Context contexte = WDProjet.getContexteAndroid();
		if (contexte != null) {
			try { in = contexte.getAssets().open("replications.ini"); } catch (Exception e) { in = null; }
		}
		if (in == null) in = WDAPIRPL.class.getResourceAsStream("/assets/replications.ini");
		if (in == null && new File("src/main/assets/replications.ini").isFile()) in = Files.newInputStream(new File("src/main/assets/replications.ini").toPath());
		if (in == null) throw new IllegalStateException("fichier replications.ini introuvable");
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			ms_config = WDAPIReg.lireIni(r.lines().collect(Collectors.toList()));
		}
		return ms_config;
	}
}

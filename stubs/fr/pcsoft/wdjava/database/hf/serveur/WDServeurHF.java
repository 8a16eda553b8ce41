// Stand-in for the mobile runtime the generated app calls: the HFSQL client/server engine, replaced by H2's TCP server.
// It serves the central database (same schema as the app's) on a port of this machine (loopback only)
// and accepts the server account and the replication account. Run it with:
//   java -cp <classes and H2> fr.pcsoft.wdjava.database.hf.serveur.WDServeurHF [--ini Params.ini] [--port N] [--dossier DIR]
//        [--login-serveur L] [--mdp-serveur P] [--login-replication L] [--mdp-replication P]
// Tests use demarrer(...)/arreter() in-process and connexion() to read or write the central data.
package fr.pcsoft.wdjava.database.hf.serveur;

import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.database.hf.WDBaseH2;
import java.io.File;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import org.h2.tools.Server;

public class WDServeurHF
{
	/** Name of the central database in the server's folder. */
	public static final String BASE = "techotel";
	/** HFSQL's port when an address gives none. */
	public static final int PORT_DEFAUT = 4900;

	private static Server ms_serveur;
	private static String ms_strLogin, ms_strMotDePasse;

	/** JDBC URL of the central database for "address[:port]" (the first number after a ':' is the port, 4900 when there is none). */
	public static String urlJdbc(String serveur)
	{
		String s = serveur == null ? "" : serveur.trim(), hote = s;
		int port = PORT_DEFAUT, i = s.indexOf(':');
		if (i >= 0) {
			hote = s.substring(0, i).trim();
			for (String p : s.substring(i + 1).split(":")) {
				if (p.trim().matches("\\d{1,5}")) { port = Integer.parseInt(p.trim()); break; }
			}
		}
		if (hote.isEmpty()) throw new IllegalArgumentException("aucune adresse de serveur");
		return "jdbc:h2:tcp://" + hote + ":" + port + "/" + BASE;
	}

	/** A connection to the central database of the server at "address[:port]" with an account. */
	public static Connection connecter(String serveur, String login, String motDePasse) throws SQLException
	{
		org.h2.Driver.load();
		if (login == null || login.trim().isEmpty()) throw new SQLException("aucun utilisateur");
		return DriverManager.getConnection(urlJdbc(serveur), login.trim(), motDePasse == null ? "" : motDePasse);
	}

	/**
	 * Starts the server on loopback: creates the central database in the folder when it is missing (schema of the app),
	 * sets up the two accounts, serves it on the port (0 = any free port). Returns the port.
	 */
	public static synchronized int demarrer(int port, String dossier, String loginServeur, String motDePasseServeur,
			String loginReplication, String motDePasseReplication) throws SQLException
	{
		arreter();
		if (loginServeur == null || loginServeur.trim().isEmpty() || loginReplication == null || loginReplication.trim().isEmpty())
			throw new IllegalArgumentException("les comptes serveur et réplication doivent avoir un nom");
		String mdpS = motDePasseServeur == null ? "" : motDePasseServeur, mdpR = motDePasseReplication == null ? "" : motDePasseReplication;
		if (loginServeur.trim().equalsIgnoreCase(loginReplication.trim()) && !mdpS.equals(mdpR))
			throw new IllegalArgumentException("compte " + loginServeur + " : deux mots de passe différents");
		File rep = new File(dossier).getAbsoluteFile();
		rep.mkdirs();
		org.h2.Driver.load();
		String url = "jdbc:h2:file:" + new File(rep, BASE).getPath();
		Connection c;
		if (!new File(rep, BASE + ".mv.db").exists()) {
			c = DriverManager.getConnection(url, loginServeur.trim(), mdpS);
		} else {
			try {
				c = DriverManager.getConnection(url, loginServeur.trim(), mdpS);
			} catch (SQLException e) {
				c = DriverManager.getConnection(url, loginReplication.trim(), mdpR);
			}
		}
		try (Statement st = c.createStatement()) {
			ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'");
			rs.next();
			if (rs.getInt(1) == 0) creerSchema(c);
			compte(c, loginServeur, mdpS);
			compte(c, loginReplication, mdpR);
		} finally {
			c.close();
		}
		ms_serveur = Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", rep.getPath()).start();
		ms_strLogin = loginServeur.trim();
		ms_strMotDePasse = mdpS;
		return ms_serveur.getPort();
	}

	private static void creerSchema(Connection c) throws SQLException
	{
		try {
			WDBaseH2.creerSchema(c);
		} catch (Exception e) {
			if (e instanceof SQLException) throw (SQLException) e;
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new SQLException("schéma : " + e.getMessage(), e);
		}
	}

	private static void compte(Connection c, String login, String motDePasse) throws SQLException
	{
		String nom = login.trim().toUpperCase(java.util.Locale.ROOT).replace("\"", "\"\"");
		boolean existe;
		try (PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = ?")) {
			ps.setString(1, login.trim().toUpperCase(java.util.Locale.ROOT));
			ResultSet rs = ps.executeQuery();
			rs.next();
			existe = rs.getInt(1) > 0;
		}
		try (PreparedStatement ps = c.prepareStatement(existe ? "ALTER USER \"" + nom + "\" SET PASSWORD ?" : "CREATE USER \"" + nom + "\" PASSWORD ? ADMIN");
			Statement st = c.createStatement()) {
			ps.setString(1, motDePasse);
			ps.execute();
			st.execute("ALTER USER \"" + nom + "\" ADMIN TRUE");
		}
	}

	/** Stops the server (clients then fail to connect). */
	public static synchronized void arreter()
	{
		if (ms_serveur != null) ms_serveur.stop();
		ms_serveur = null;
	}

	/** The port served (0 when stopped). */
	public static synchronized int getPort()
	{
		return ms_serveur == null ? 0 : ms_serveur.getPort();
	}

	/** A new connection to the running server's central database with the server account (tests read and write it). */
	public static Connection connexion() throws SQLException
	{
		return connecter(InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort(), ms_strLogin, ms_strMotDePasse);
	}

	public static void main(String[] args) throws Exception
	{
		Map<String, String> opt = new HashMap<>();
		for (int i = 0; i + 1 < args.length; i += 2) {
			if (!args[i].startsWith("--")) throw new IllegalArgumentException("option attendue : " + args[i]);
			opt.put(args[i].substring(2), args[i + 1]);
		}
		if (args.length % 2 != 0) throw new IllegalArgumentException("valeur manquante après " + args[args.length - 1]);
		String ini = opt.get("ini");
		String port = opt.getOrDefault("port", ini == null ? "" : WDAPIReg.iniLit("SERVEUR", "Port", "", ini).getString());
		String loginS = opt.getOrDefault("login-serveur", ini == null ? "serveur" : WDAPIReg.iniLit("SERVEUR", "LoginServeur", "", ini).getString());
		String mdpS = opt.getOrDefault("mdp-serveur", ini == null ? "" : WDAPIReg.iniLit("SERVEUR", "MDPServeur", "", ini).getString());
		String loginR = opt.getOrDefault("login-replication", ini == null ? "admin" : WDAPIReg.iniLit("SERVEUR_REPLICATION", "LoginReplication", "admin", ini).getString());
		String mdpR = opt.getOrDefault("mdp-replication", ini == null ? "REPLICATION_PASSWORD" : WDAPIReg.iniLit("SERVEUR_REPLICATION", "MDPReplication", "REPLICATION_PASSWORD", ini).getString());
		int p = demarrer(port.trim().isEmpty() ? PORT_DEFAUT : Integer.parseInt(port.trim()), opt.getOrDefault("dossier", "serveur-hfsql"), loginS, mdpS, loginR, mdpR);
		Runtime.getRuntime().addShutdownHook(new Thread(WDServeurHF::arreter));
		System.out.println("Serveur HFSQL (H2) sur " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + p + ", base " + BASE + ", comptes " + loginS + " et " + loginR + " ; Ctrl+C pour l'arrêter.");
		Thread.currentThread().join();
	}
}

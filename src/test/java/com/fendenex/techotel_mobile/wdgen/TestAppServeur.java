package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorBackgroundTask;
import fr.pcsoft.wdjava.database.hf.serveur.WDServeurHF;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.After;

/** Starts the app against the server stand-in, run in-process on a free port of loopback. */
public abstract class TestAppServeur extends TestApp
{
	int port;

	/** Starts the server, points Params.ini at it (with more settings), then starts the app. */
	GWDPTechotel_Mobile_V1 demarrerAvecServeur(String reglages) throws Exception
	{
		// Port 0 lets the server pick one. Params.ini must be written afterwards, with the port it
		// returned.
		demarrerServeur(0);
		// Lines end in CRLF. reglages is appended after [SERVEUR_REPLICATION], so its keys fall in
		// that section unless it opens a section of its own.
		ecrireIni("[SERVEUR]\r\nServeur=127.0.0.1:" + port + "\r\nPort=" + port + "\r\nLoginServeur=serveur\r\nMDPServeur=mdpS\r\n"
				+ "[SERVEUR_REPLICATION]\r\nLoginReplication=replic\r\nMDPReplication=mdpR\r\n" + reglages);
		return demarrer();
	}

	void demarrerServeur(int p) throws Exception
	{
		port = WDServeurHF.demarrer(p, new File(dossier(), "serveur").getPath(), "serveur", "mdpS", "replic", "mdpR");
	}

	@After
	public void arreterServeur()
	{
		// Background tasks and notifications are stopped before the server, so no task still runs
		// against it. JUnit runs this @After before TestApp.fermer().
		WDProcExecutorBackgroundTask.getInstance().arreterTout();
		WDAPINotification.effacerTout();
		WDServeurHF.arreter();
	}

	/** Runs SQL statements on the central database. */
	static void serveur(String... instructions) throws Exception
	{
		// Each call opens and closes its own connection.
		try (Connection c = WDServeurHF.connexion(); Statement st = c.createStatement()) {
			for (String i : instructions) st.execute(i);
		}
	}

	static String valeurServeur(String requete) throws Exception
	{
		try (Connection c = WDServeurHF.connexion(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(requete)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}

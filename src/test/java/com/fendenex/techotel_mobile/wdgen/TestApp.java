/*
 * Base for Robolectric tests that start the app's launcher activity and then inspect its windows,
 * database and dialogs. Params.ini goes into the application's files folder before demarrer. sql
 * and valeur run on the app's H2 connection, repondre queues dialog answers, and dernierMessage
 * reads back what was shown. After each test fermer resets the shared state.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.database.hf.WDBaseH2;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.Statement;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/** Starts the app from its launcher, as Android does, on a files folder of its own. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class TestApp
{
	protected File dossier()
	{
		return RuntimeEnvironment.getApplication().getFilesDir();
	}

	/** Writes the app's Params.ini before the start. */
	protected void ecrireIni(String contenu) throws Exception
	{
		// Replaces any existing Params.ini; call it before demarrer so the starting app sees it.
		Files.write(new File(dossier(), "Params.ini").toPath(), contenu.getBytes(StandardCharsets.UTF_8));
	}

	protected String lireIni() throws Exception
	{
		return new String(Files.readAllBytes(new File(dossier(), "Params.ini").toPath()), StandardCharsets.UTF_8);
	}

	protected GWDPTechotel_Mobile_V1 demarrer()
	{
		// setup() takes the activity through create, start and resume, so the project instance
		// exists when it is read below.
		Robolectric.buildActivity(GWDPTechotel_Mobile_V1.WDLanceur.class).setup();
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	protected WDFenetre fenetre()
	{
		return WDAPIFenetre.getFenetreCourante();
	}

	/** Runs SQL statements on the app's database. */
	protected void sql(String... instructions) throws Exception
	{
		try (Statement st = WDBaseH2.getConnexion().createStatement()) {
			for (String i : instructions) st.execute(i);
		}
	}

	/** The first column of the first row of a query on the app's database. */
	protected String valeur(String requete) throws Exception
	{
		try (Statement st = WDBaseH2.getConnexion().createStatement(); ResultSet rs = st.executeQuery(requete)) {
			// JDBC columns are 1-based; a query with no row gives null.
			return rs.next() ? rs.getString(1) : null;
		}
	}

	protected void repondre(Integer... reponses)
	{
		// OuiNon, Dialogue and Saisie take answers first-in first-out; once the queue is empty,
		// the default button answers.
		for (Integer r : reponses) WDAPIDialogue.ms_reponses.add(r);
	}

	protected String dernierMessage()
	{
		// Null when nothing has been shown.
		return WDAPIDialogue.ms_messages.isEmpty() ? null : WDAPIDialogue.ms_messages.get(WDAPIDialogue.ms_messages.size() - 1);
	}

	@After
	public void fermer()
	{
		WDBaseH2.fermer();
		// These lists are static, so without clearing, one test's messages and unused answers
		// would reach the next.
		WDAPIDialogue.ms_messages.clear();
		WDAPIDialogue.ms_reponses.clear();
	}
}

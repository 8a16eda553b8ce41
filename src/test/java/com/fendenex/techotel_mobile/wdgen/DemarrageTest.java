/*
 * Checks start-up end to end: a params file with a SERVEUR section is written, the app is started,
 * and the test asserts that it became the registered project, that the address and port reached
 * the server globals, and that the login window is the one shown. decrire then prints that
 * window's control tree.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import org.junit.Test;

public class DemarrageTest extends TestApp
{
	@Test
	public void leLanceurOuvreLaConnexionAvecLesReglagesDeParamsIni() throws Exception
	{
		ecrireIni("[SERVEUR]\r\nServeur=127.0.0.1\r\nPort=4900\r\n");
		GWDPTechotel_Mobile_V1 projet = demarrer();
		assertSame(projet, fr.pcsoft.wdjava.core.application.WDProjet.ms_instance);
		assertEquals("127.0.0.1", GWDPTechotel_Mobile_V1.vWD_gAdresseServeur.getString());
		assertEquals("4900", GWDPTechotel_Mobile_V1.vWD_gPortServeur.getString());
		// The written file sets no replication login, so this value does not come from it.
		assertEquals("admin", GWDPTechotel_Mobile_V1.vWD_gLoginReplication.getString());
		assertSame(projet.mWD_FEN_Login, fenetre());
		System.out.println(decrire(fenetre(), ""));
	}

	/** The window that is open, with its visible controls, their captions and values (the README's start command prints it). */
	static String decrire(WDChamp champ, String retrait)
	{
		String libelle = champ instanceof WDFenetre ? champ.getProp(EWDPropriete.PROP_TITRE).getString() : champ.getLibelle();
		StringBuilder sb = new StringBuilder(retrait + champ.getNom() + " [" + libelle + "]");
		if (!(champ instanceof WDFenetre)) sb.append(" = ").append(champ.getString());
		for (WDChamp fils : champ.getChamps()) {
			// A hidden child is left out together with everything below it; each level adds two
			// spaces of indent.
			if (fils.isVisible()) sb.append("\n").append(decrire(fils, retrait + "  "));
		}
		return sb.toString();
	}
}

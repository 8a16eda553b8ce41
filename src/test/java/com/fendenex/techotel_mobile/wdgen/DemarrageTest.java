package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
		assertEquals("admin", GWDPTechotel_Mobile_V1.vWD_gLoginReplication.getString());
		assertSame(projet.mWD_FEN_Login, fenetre());
	}
}

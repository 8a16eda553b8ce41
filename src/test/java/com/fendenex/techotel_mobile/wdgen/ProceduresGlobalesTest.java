/*
 * Calls the global procedures directly on the app's local database after a start, checking the
 * notifications they post, the menu badges they update, the globals they load from PARAMETRE and
 * the licence row that activation writes. The @After step stops background tasks and clears posted
 * notifications so that none leak into the next test; jour builds the yyyyMMdd date text that the
 * asserted columns start with.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorBackgroundTask;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The global procedures, run from the app's start on its own database (no server). */
public class ProceduresGlobalesTest extends TestApp
{
	@After
	public void effacer()
	{
		WDProcExecutorBackgroundTask.getInstance().arreterTout();
		WDAPINotification.effacerTout();
	}

	private static String jour(int decalage)
	{
		// BASIC_ISO_DATE gives yyyyMMdd text; jour(0) is today by the system clock and jour(365)
		// is 365 days later.
		return LocalDate.now().plusDays(decalage).format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	@Test
	public void uneDiscussionNotifieeAvantUnRedemarrageNeLEstPlusApres() throws Exception
	{
		demarrer();
		sql("INSERT INTO GPU_UTILISATEUR (IDUTILISATEUR, NOM, PRENOM) VALUES (5, 'Martin', 'Paul')",
				"INSERT INTO DISCUSSION (EMETTEUR, CONTENU) VALUES (5, 'Bonjour')");
		// One discussion from user 5 gives one notification, titled with the user's NOM then
		// PRENOM and carrying the content as its message.
		GWDCPCOL_ProceduresGlobales.fWD_generation_Notif_Discussion1();
		List<WDAPINotification.NotificationPostee> n = WDAPINotification.getNotifications();
		assertEquals(1, n.size());
		assertEquals("Martin Paul", n.get(0).titre);
		assertEquals("Bonjour", n.get(0).message);
		// After the restart only the new message is posted, so the list holds 2, and the second
		// one shows 2 as its secondary message.
		demarrer();
		sql("INSERT INTO DISCUSSION (EMETTEUR, CONTENU) VALUES (5, 'Encore')");
		GWDCPCOL_ProceduresGlobales.fWD_generation_Notif_Discussion1();
		n = WDAPINotification.getNotifications();
		assertEquals(2, n.size());
		assertEquals("Encore", n.get(1).message);
		assertEquals("2", n.get(1).messageSecondaire);
	}

	@Test
	public void ouvrirUneNotificationDeDiscussionLanceSaProcedure() throws Exception
	{
		demarrer();
		sql("INSERT INTO DISCUSSION (EMETTEUR, CONTENU) VALUES (5, 'Bonjour')");
		GWDCPCOL_ProceduresGlobales.fWD_generation_Notif_Discussion1();
		// Opening by id returns true and removes the notification from the posted list.
		assertTrue(WDAPINotification.ouvrir(WDAPINotification.getNotifications().get(0).id));
		assertTrue(WDAPINotification.getNotifications().isEmpty());
	}

	@Test
	public void lesBadgesDuMenuMontrentLesNotesDeServiceEtLesMessagesNonLus() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrer();
		WDAPIFenetre.ouvre(projet.mWD_FEN_Menu);
		// Two badge buttons inside the menu window's layout, one per counter.
		WDBouton notes = projet.mWD_FEN_Menu.mWD_DISP_SansNom1.mWD_ZM_NoteService.mWD_BTN_NBNoteService;
		WDBouton messages = projet.mWD_FEN_Menu.mWD_DISP_SansNom1.mWD_ZM_Discussion.mWD_BTN_NBMsgNonLu;
		sql("INSERT INTO NOTESERVICE (TITRE) VALUES ('A')", "INSERT INTO NOTESERVICE (TITRE) VALUES ('B')");
		// Two service notes give caption "2" and a visible badge; with none, the caption empties
		// and the badge hides.
		GWDCPCOL_ProceduresGlobales.fWD_mAJ_NBNoteService();
		assertEquals("2", notes.getLibelle());
		assertTrue(notes.isVisible());
		sql("DELETE FROM NOTESERVICE");
		GWDCPCOL_ProceduresGlobales.fWD_mAJ_NBNoteService();
		assertEquals("", notes.getLibelle());
		assertFalse(notes.isVisible());
		sql("INSERT INTO DISCUSSION (CONTENU) VALUES ('un')", "INSERT INTO DISCUSSION (CONTENU) VALUES ('deux')");
		// The unread counter global is set by hand to match the two inserted discussions before
		// the badge is refreshed.
		GWDPTechotel_Mobile_V1.vWD_gnNombreMessageNonLu.setValeur(2);
		GWDCPCOL_ProceduresGlobales.fWD_maj_NBMsg();
		assertEquals("2", messages.getLibelle());
		assertTrue(messages.isVisible());
		// Viewing discussion 1 stamps its DATERECEPTION with today's date and leaves discussion 2
		// empty; the badge then drops to 1, and after viewing 2 it empties and hides.
		GWDCPCOL_ProceduresGlobales.fWD_visualiserMessage(new WDEntier8(1));
		assertTrue(valeur("SELECT DATERECEPTION FROM DISCUSSION WHERE IDDISCUSSION = 1").startsWith(jour(0)));
		assertEquals("", valeur("SELECT DATERECEPTION FROM DISCUSSION WHERE IDDISCUSSION = 2"));
		GWDCPCOL_ProceduresGlobales.fWD_maj_NBMsg();
		assertEquals("1", messages.getLibelle());
		GWDCPCOL_ProceduresGlobales.fWD_visualiserMessage(new WDEntier8(2));
		GWDCPCOL_ProceduresGlobales.fWD_maj_NBMsg();
		assertEquals("", messages.getLibelle());
		assertFalse(messages.isVisible());
	}

	@Test
	public void lesVariablesGlobalesViennentDeParametreEtUneLigneAbsenteLesLaisse() throws Exception
	{
		demarrer();
		// Seven PARAMETRE rows, one per global; the value '1' reads back as true.
		sql("INSERT INTO PARAMETRE (NOMPARAMETRE, VALEUR) VALUES ('EtatDefautDI', '2'), ('EtatValidationDI', '3'), ('EtatValidationBT', '4'),"
				+ " ('EtatDefautBT', '5'), ('TypeActionDefaut', '6'), ('CheminUploadFichiers', '/upload/techotel'),"
				+ " ('ChampObservationObligatoirePourEtatRealiser', '1')");
		// EtatReporte has no row here, so the 9 set beforehand must survive the load.
		GWDPTechotel_Mobile_V1.vWD_gsEtatReporte.setValeur(9);
		GWDCPCOL_ProceduresGlobales.fWD_liste_Variable_Globales();
		assertEquals(2, GWDPTechotel_Mobile_V1.vWD_gsEtatDefautDI.getInt());
		assertEquals(3, GWDPTechotel_Mobile_V1.vWD_gsEtatValidationDI.getInt());
		assertEquals(4, GWDPTechotel_Mobile_V1.vWD_gsEtatValidationBT.getInt());
		assertEquals(5, GWDPTechotel_Mobile_V1.vWD_gsEtatDefautBT.getInt());
		assertEquals(6, GWDPTechotel_Mobile_V1.vWD_gsTypeActionDefaut.getInt());
		assertEquals("/upload/techotel", GWDPTechotel_Mobile_V1.vWD_gsCheminUploadFichiers.getString());
		assertTrue(GWDPTechotel_Mobile_V1.vWD_gbChampObservationObligatoirePourEtatRealiser.getBoolean());
		assertEquals(9, GWDPTechotel_Mobile_V1.vWD_gsEtatReporte.getInt());
	}

	@Test
	public void lActivationEnregistreLAppareilCommeNouveauPosteInactifEtRefuse() throws Exception
	{
		// This device id becomes the licence row's NOMPOSTE.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		demarrer();
		sql("INSERT INTO SOCIETE (RAISONSOCIALE) VALUES ('Hotel du Lac')");
		// Activation for the listed company returns false and still writes one row: inactive,
		// activated today and expiring on jour(365).
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_activation(new WDChaineU("Hotel du Lac")).getBoolean());
		assertEquals("1", valeur("SELECT COUNT(*) FROM POSTELICENCE"));
		assertEquals("a1b2c3d4 FALSE " + jour(0) + " " + jour(365),
				valeur("SELECT NOMPOSTE || ' ' || ESTACTIF || ' ' || DATEACTIVATION || ' ' || DATEEXPIRATION FROM POSTELICENCE"));
	}

	@Test
	public void apresUnRedemarrageUneNotificationDeReclamationOuvreToujoursSaReclamation() throws Exception
	{
		demarrer();
		// Requester 5, with validation state 3 and complaint notifications on; the complaint in
		// state 3 on 5's request is the one announced.
		GWDPTechotel_Mobile_V1.vWD_gsTypeUtilisateur.setValeur("Demandeur");
		GWDPTechotel_Mobile_V1.vWD_gnIDUtilisateurEnCours.setValeur(5);
		GWDPTechotel_Mobile_V1.vWD_gsEtatValidationDI.setValeur(3);
		GWDPTechotel_Mobile_V1.vWD_gbNotificationReclamation.setValeur(true);
		sql("INSERT INTO DEMANDEINTERVENTION (IDPERSONNEL, NUMERO) VALUES (5, 'DI-1')",
				"INSERT INTO RECLAMATION (IDDEMANDEINTERVENTION, NUMERO, IDETATRECLAMATION) VALUES (1, 'R-1', 3)");
		GWDCPCOL_ProceduresGlobales.fWD_generationNotifications();
		assertEquals("DI-1 / R-1 à valider", WDAPINotification.getNotifications().get(0).titre);
		// the complaint is found again from the notification's title, whatever the memory holds after a restart
		GWDPTechotel_Mobile_V1 projet = demarrer();
		// After the restart, opening the notification shows the form of complaint 1, the id the
		// insert received.
		assertTrue(WDAPINotification.ouvrir(WDAPINotification.getNotifications().get(0).id));
		assertSame(projet.mWD_FEN_Reclamation_Fiche, fenetre());
		assertEquals("1", projet.mWD_FEN_Reclamation_Fiche.vWD_gsIDReclamation.getString());
	}
}

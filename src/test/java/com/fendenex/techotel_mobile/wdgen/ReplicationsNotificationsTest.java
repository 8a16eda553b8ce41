/*
 * Checks the app's timed background replications and its notifications of new records against a
 * server on loopback. Replications are driven by advancing Robolectric's main-looper clock, so
 * each assertion fixes whether a replication has run by a given number of simulated seconds, while
 * the project's Replic_ flags decide which tables come across. The notification tests first write
 * a [NOTIFICATION] ini section and synchronise DI/BT through the synchronisation window. They then
 * inspect both the app's list of posted notifications and Android's NotificationManager, open
 * notifications by id, and check the ids the app records in its ini so that later runs post only
 * new records.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Background replications and notifications, against the HFSQL server stand-in on loopback. */
public class ReplicationsNotificationsTest extends TestAppServeur
{
	private void avancer(long secondes)
	{
		// idleFor runs every task posted to the main looper whose time falls inside the interval,
		// so timers fire as if that many seconds had passed; calls add up, so each wait counts on
		// from where the previous one ended.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secondes));
	}

	private String nb(String table) throws Exception
	{
		// The table name is joined unquoted into the SQL, so it must be a plain table name.
		return valeur("SELECT COUNT(*) FROM " + table);
	}

	@Test
	public void lesReplicationsDeFondRamenentLesDonneesDuServeurASaPeriodeSelonLeTypeUtilisateur() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("");
		WDAPIFenetre.ouvre(projet.mWD_FEN_Menu);
		GWDPTechotel_Mobile_V1.vWD_Replic_ReceptionMarch.setValeur(true);
		GWDPTechotel_Mobile_V1.vWD_Replic_ControleJournalier.setValeur(true);
		// Each replicated table gets one server row; the RELEVEE row must not arrive until
		// ReleveeCompteurs is enabled.
		serveur("INSERT INTO RECEPTIONMARCH (NUMERO) VALUES ('RM1')", "INSERT INTO RELEVEEDATE VALUES (DEFAULT)",
				"INSERT INTO RELEVEE (IDCOMPTEUR, VALEURCOMPTEUR) VALUES (1, 42)", "INSERT INTO TACHEJOURNALIER (VALEUR) VALUES ('OK')",
				"INSERT INTO NOTESERVICE (TITRE) VALUES ('Note 1')");
		// At 95 seconds the daily-control replication has not yet run; at 97 it has, while service
		// notes have not.
		avancer(95);
		assertEquals("0", nb("TACHEJOURNALIER"));
		avancer(2);
		assertEquals("1", nb("TACHEJOURNALIER"));
		assertEquals("0", nb("NOTESERVICE"));
		// By 109 seconds goods reception and service notes have come across, but the readings stay
		// on the server because their flag is off.
		avancer(12);
		assertEquals("1", nb("RECEPTIONMARCH"));
		assertEquals("0", nb("RELEVEE"));
		assertEquals("1", nb("NOTESERVICE"));
		WDBouton badge = projet.mWD_FEN_Menu.mWD_DISP_SansNom1.mWD_ZM_NoteService.mWD_BTN_NBNoteService;
		// The badge in the menu window shows how many service notes the device holds.
		assertEquals("1", badge.getLibelle());
		// the readings come once the user type allows them; service notes always, with the server's new ones
		GWDPTechotel_Mobile_V1.vWD_Replic_ReleveeCompteurs.setValeur(true);
		serveur("INSERT INTO NOTESERVICE (TITRE) VALUES ('Note 2')");
		// Within 108 more seconds both the readings and the new note arrive, and the badge follows
		// to 2.
		avancer(108);
		assertEquals("1", nb("RELEVEE"));
		assertEquals("42.0", valeur("SELECT VALEURCOMPTEUR FROM RELEVEE"));
		assertEquals("2", nb("NOTESERVICE"));
		assertEquals("2", badge.getLibelle());
		assertTrue(badge.isVisible());
	}

	/** Synchronises the DI/BT data as a person does in FEN_Sychronisation, then closes it. */
	private void synchroniserDIBT(GWDPTechotel_Mobile_V1 projet)
	{
		GWDFFEN_Sychronisation f = projet.mWD_FEN_Sychronisation;
		// false is the automatic parameter, so the window opens for a manual run driven by its
		// switches.
		WDAPIFenetre.ouvre(f, new WDObjet[] { new WDBooleen(false) });
		f.mWD_DISP_SansNom1.mWD_INT_DI_BT.basculer();
		f.mWD_DISP_SansNom1.mWD_BTN_Valider.clic();
		// Annuler closes the window once Valider has finished.
		f.mWD_DISP_SansNom1.mWD_BTN_Annuler.clic();
		assertEquals("Synchronisation terminée", dernierMessage());
	}

	private List<WDAPINotification.NotificationPostee> notifications()
	{
		return WDAPINotification.getNotifications();
	}

	@Test
	public void leChefTechniqueEstNotifieUneFoisDeChaqueNouvelleDIEtLOuvreDepuisLaNotification() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("[NOTIFICATION]\r\nNotification_DI=1\r\n");
		GWDPTechotel_Mobile_V1.vWD_gsTypeUtilisateur.setValeur("Chef technique");
		GWDPTechotel_Mobile_V1.vWD_Replic_DI_BT.setValeur(true);
		sql("INSERT INTO GPU_UTILISATEUR (IDUTILISATEUR, NOM, PRENOM) VALUES (5, 'Martin', 'Paul')");
		// Requester 5 is the user seeded just before; that user's name becomes the notification
		// message.
		serveur("INSERT INTO DEMANDEINTERVENTION (IDPERSONNEL, NUMERO, DATERECLAMATION) VALUES (5, 'DI-001', '20260105093000000')",
				"INSERT INTO DEMANDEINTERVENTION (IDPERSONNEL, NUMERO, DATERECLAMATION) VALUES (5, 'DI-002', '20260106141500000')");
		synchroniserDIBT(projet);
		List<WDAPINotification.NotificationPostee> n = notifications();
		assertEquals(2, n.size());
		assertEquals("Nouvelle DI : DI-001", n.get(0).titre);
		assertEquals("Martin Paul", n.get(0).message);
		// The secondary message is DATERECLAMATION formatted as day/month/year hour:minute.
		assertEquals("05/01/2026 09:30", n.get(0).messageSecondaire);
		assertEquals("Nouvelle DI : DI-002", n.get(1).titre);
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(2, shadowOf(nm).getAllNotifications().size());
		assertEquals("Nouvelle DI : DI-001", shadowOf(nm).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
		// The ini keeps the ids of the DIs already notified as a comma-wrapped list, here 1 and 2,
		// which is what lets the next run skip them.
		assertTrue(lireIni().contains("DI=,1,2,"));
		// a second run posts only what is new
		serveur("INSERT INTO DEMANDEINTERVENTION (IDPERSONNEL, NUMERO) VALUES (5, 'DI-003')");
		synchroniserDIBT(projet);
		// Only DI-003 is new, so the list grows from 2 to 3.
		assertEquals(3, notifications().size());
		assertEquals("Nouvelle DI : DI-003", notifications().get(2).titre);
		// Opening by id shows the DI form loaded with that DI's id, 2 for the second one.
		assertTrue(WDAPINotification.ouvrir(n.get(1).id));
		assertSame(projet.mWD_FEN_DemandeIntervention_Fiche, fenetre());
		assertEquals("2", projet.mWD_FEN_DemandeIntervention_Fiche.vWD_gsIDDemandeIntervention.getString());
		sql("DELETE FROM DEMANDEINTERVENTION WHERE NUMERO = 'DI-001'");
		WDAPINotification.ouvrir(n.get(0).id);
		// When the DI no longer exists, opening shows a message instead of the form.
		assertEquals("Demande d'intervention introuvable", dernierMessage());
		// After the two notifications have been opened, only one remains in the system manager.
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
	}

	@Test
	public void leTechnicienEstNotifieDeSesBTEtLesAutresDesReclamationsAValiderDeLeursDemandes() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("[NOTIFICATION]\r\nNotification_DI=1\r\nNotification_BT=1\r\nNotification_Reclamation=1\r\n");
		GWDPTechotel_Mobile_V1.vWD_gsTypeUtilisateur.setValeur("Technicien");
		GWDPTechotel_Mobile_V1.vWD_gnIDUtilisateurEnCours.setValeur(7);
		GWDPTechotel_Mobile_V1.vWD_Replic_DI_BT.setValeur(true);
		sql("INSERT INTO GPU_UTILISATEUR (IDUTILISATEUR, NOM, PRENOM) VALUES (5, 'Martin', 'Paul')");
		// Technician 7 is listed in BT-01 and BT-03; BT-02 lists 17, and the comma-wrapped ids
		// keep 17 from matching 7.
		serveur("INSERT INTO BONTRAVAIL (NUMERO, IDTECHNICIENS, DATE) VALUES ('BT-01', ',3,7,', '20260107080000000')",
				"INSERT INTO BONTRAVAIL (NUMERO, IDTECHNICIENS) VALUES ('BT-02', ',3,17,')",
				"INSERT INTO BONTRAVAIL (NUMERO, IDTECHNICIENS) VALUES ('BT-03', ',7,')",
				"INSERT INTO DEMANDEINTERVENTION (IDPERSONNEL, NUMERO) VALUES (5, 'DI-010')",
				"INSERT INTO DEMANDEINTERVENTION (IDPERSONNEL, NUMERO) VALUES (6, 'DI-011')",
				"INSERT INTO RECLAMATION (IDDEMANDEINTERVENTION, NUMERO, CONTENUE, IDETATRECLAMATION) VALUES (1, 'R-1', 'Fuite', 3)",
				"INSERT INTO RECLAMATION (IDDEMANDEINTERVENTION, NUMERO, IDETATRECLAMATION) VALUES (1, 'R-2', 1)",
				"INSERT INTO RECLAMATION (IDDEMANDEINTERVENTION, NUMERO, CONTENUE, IDETATRECLAMATION) VALUES (1, 'R-3', 'Panne', 3)",
				"INSERT INTO RECLAMATION (IDDEMANDEINTERVENTION, NUMERO, IDETATRECLAMATION) VALUES (2, 'R-4', 3)");
		synchroniserDIBT(projet);
		List<WDAPINotification.NotificationPostee> n = notifications();
		// The two DIs post nothing for a technician, even with Notification_DI set; only the
		// technician's two BTs do.
		assertEquals(2, n.size());
		assertEquals("Nouvelle BT : BT-01", n.get(0).titre);
		assertEquals("07/01/2026 08:00", n.get(0).messageSecondaire);
		assertEquals("Nouvelle BT : BT-03", n.get(1).titre);
		WDAPINotification.ouvrir(n.get(0).id);
		assertSame(projet.mWD_FEN_BonTravail_Fiche, fenetre());
		assertEquals("1", projet.mWD_FEN_BonTravail_Fiche.vWD_gsIDBonTravail.getString());
		sql("DELETE FROM BONTRAVAIL WHERE NUMERO = 'BT-03'");
		WDAPINotification.ouvrir(n.get(1).id);
		assertEquals("Bon travail introuvable", dernierMessage());
		// a requester: the complaints of his requests that wait for validation
		GWDPTechotel_Mobile_V1.vWD_gsTypeUtilisateur.setValeur("Demandeur");
		GWDPTechotel_Mobile_V1.vWD_gnIDUtilisateurEnCours.setValeur(5);
		// For requester 5 only DI-010 is theirs, so R-1 and R-3, in state 3, are notified; R-2
		// (state 1) and R-4 (another requester's DI) are not.
		GWDPTechotel_Mobile_V1.vWD_gsEtatValidationDI.setValeur(3);
		synchroniserDIBT(projet);
		n = notifications();
		assertEquals(2, n.size());
		assertEquals("DI-010 / R-1 à valider", n.get(0).titre);
		assertEquals("Martin Paul", n.get(0).message);
		assertEquals("Fuite", n.get(0).messageSecondaire);
		assertEquals("DI-010 / R-3 à valider", n.get(1).titre);
		assertEquals("Notif_Ouvrir_Reclamation", n.get(1).actionClic);
		// The ids of notified complaints are recorded the same way, under RECLAMATION.
		assertTrue(lireIni().contains("RECLAMATION=,1,3,"));
		WDAPINotification.ouvrir(n.get(0).id);
		assertSame(projet.mWD_FEN_Reclamation_Fiche, fenetre());
		assertEquals("1", projet.mWD_FEN_Reclamation_Fiche.vWD_gsIDReclamation.getString());
		sql("DELETE FROM RECLAMATION WHERE NUMERO = 'R-3'");
		WDAPINotification.ouvrir(n.get(1).id);
		assertEquals("Réclamation introuvable", dernierMessage());
	}
}

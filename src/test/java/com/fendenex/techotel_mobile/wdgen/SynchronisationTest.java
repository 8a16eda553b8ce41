/*
 * Tests synchronisation between the device database and the central HFSQL server on loopback. It
 * covers the connection check, the manual DI/BT replication, the synchronisation window in manual
 * and automatic modes, and the QR-code set-up windows that write the server settings into the ini.
 * Each test starts the app with a server, seeds rows on either side, and runs a procedure or
 * drives the window's switches and buttons. It then compares both databases, the dates each part
 * records in the ini, the dialogue messages and the window left open. A helper encrypts QR-code
 * parts with AES-GCM so that the set-up windows can be fed codes built in the test.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.database.hf.serveur.WDServeurHF;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

/** Synchronisation with the central server and its set-up by QR code, the server stand-in running on loopback. */
public class SynchronisationTest extends TestAppServeur
{
	static String messages()
	{
		// Joins every dialogue message so far into one string, used as the failure message of
		// assertions that search the list.
		return String.valueOf(WDAPIDialogue.ms_messages);
	}

	static String aujourdhui()
	{
		// Today in the app's own date format, the form it writes after "Dernier Synchro" in the
		// ini.
		return WDAPIDate.dateSys().getString();
	}

	GWDFFEN_Sychronisation ouvrirSynchronisation(boolean automatique)
	{
		GWDFFEN_Sychronisation f = GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Sychronisation;
		// opened for a manual synchronisation without the optional parameter
		WDAPIFenetre.ouvre(f, automatique ? new WDObjet[] { new WDBooleen(true) } : null);
		return f;
	}

	@Test
	public void testCnxServeurSuitLeServeur() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("");
		// Sets gbEstConnecte according to whether the server answers; after the server stops, the
		// same call turns it false.
		GWDCPCOL_ProceduresGlobales.fWD_testCnxServeur();
		assertTrue(projet.vWD_gbEstConnecte.getBoolean());
		WDServeurHF.arreter();
		GWDCPCOL_ProceduresGlobales.fWD_testCnxServeur();
		assertFalse(projet.vWD_gbEstConnecte.getBoolean());
	}

	@Test
	public void replicationDIBTEchangeLesDeuxCotesEtNoteLaDate() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("");
		serveur("INSERT INTO DEMANDEINTERVENTION (IDDEMANDEINTERVENTION, NUMERO) VALUES (5, 'DI-SERVEUR')");
		// The first run pulls the server's DI 5 onto the device; the second pushes the device's
		// new DI to the server, showing that the exchange goes both ways.
		GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_DI_BT();
		assertEquals("DI-SERVEUR", valeur("SELECT NUMERO FROM DEMANDEINTERVENTION WHERE IDDEMANDEINTERVENTION = 5"));
		sql("INSERT INTO DEMANDEINTERVENTION (NUMERO) VALUES ('DI-APPAREIL')");
		GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_DI_BT();
		assertEquals("1", valeurServeur("SELECT COUNT(*) FROM DEMANDEINTERVENTION WHERE NUMERO = 'DI-APPAREIL'"));
		// A successful run records today both in the ini and in DernierSynchro_DIBT, while the
		// other parts' dates stay empty.
		assertTrue(lireIni().contains("Dernier Synchro DIBT=" + aujourdhui()));
		assertEquals(aujourdhui(), projet.vWD_DernierSynchro_DIBT.getString());
		assertEquals("", projet.vWD_DernierSynchro_ControleJournalier.getString());
	}

	@Test
	public void ouverteSansAutomatiqueMontreLesDonneesDuTypeUtilisateur() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("");
		projet.vWD_gsTypeUtilisateur.setValeur("Technicien");
		GWDCPCOL_ProceduresGlobales.fWD_testCnxServeur();
		GWDCPCOL_ProceduresGlobales.fWD_lanceReplicationsTous();
		GWDFFEN_Sychronisation f = ouvrirSynchronisation(false);
		assertSame(f, fenetre());
		// Plan 1 is the view with the switches; for a Technicien every part shows except goods
		// reception.
		assertEquals(1, f.getPlan());
		assertTrue(f.mWD_DISP_SansNom1.mWD_INT_DI_BT.isAffiche());
		assertTrue(f.mWD_DISP_SansNom1.mWD_LIB_DI_BT.isAffiche());
		assertTrue(f.mWD_DISP_SansNom1.mWD_INT_ControleJournalier.isAffiche());
		assertTrue(f.mWD_DISP_SansNom1.mWD_INT_ReleveeCompteurs.isAffiche());
		assertFalse(f.mWD_DISP_SansNom1.mWD_INT_ReceptionMarchandise.isAffiche());
		assertFalse(f.mWD_DISP_SansNom1.mWD_LIB_ReceptionMarchandise.isAffiche());
		assertTrue(f.mWD_DISP_SansNom1.mWD_INT_DonneeBase.isAffiche());
		// The context keeps the last exception raised by app code, so null means opening the
		// window raised none.
		assertNull(WDContexte.getDerniereException());
	}

	@Test
	public void validerSynchroniseLesDonneesChoisiesDansLOrdreDeLaFenetre() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("");
		projet.vWD_gsTypeUtilisateur.setValeur("Technicien");
		projet.vWD_Replic_DI_BT.setValeur(true);
		projet.vWD_Replic_ReleveeCompteurs.setValeur(true);
		serveur("INSERT INTO DEMANDEINTERVENTION (IDDEMANDEINTERVENTION, NUMERO) VALUES (7, 'DI-SERVEUR')",
				"INSERT INTO RELEVEE (IDRELEVEE, VALEURCOMPTEUR) VALUES (3, 42)",
				"INSERT INTO DISCUSSION (IDDISCUSSION, CONTENU) VALUES (4, 'Bonjour')");
		sql("INSERT INTO DEMANDEINTERVENTION (NUMERO) VALUES ('DI-APPAREIL')");
		GWDFFEN_Sychronisation f = ouvrirSynchronisation(false);
		// The switches are turned on in a different order from the window's, which the ini check
		// below relies on.
		f.mWD_DISP_SansNom1.mWD_INT_ReleveeCompteurs.basculer();
		f.mWD_DISP_SansNom1.mWD_INT_DI_BT.basculer();
		f.mWD_DISP_SansNom1.mWD_INT_Discussion.basculer();
		f.mWD_DISP_SansNom1.mWD_BTN_Valider.clic();
		assertEquals("Synchronisation terminée", dernierMessage());
		// Once every step is done, the gauge reaches 100 and the window returns to plan 1.
		assertEquals(100, f.mWD_JAUGE_Progression.getInt());
		assertEquals(1, f.getPlan());
		assertEquals("DI-SERVEUR", valeur("SELECT NUMERO FROM DEMANDEINTERVENTION WHERE IDDEMANDEINTERVENTION = 7"));
		// The CAST is needed because VALEURCOMPTEUR is real and would read back as 42.0.
		assertEquals("42", valeur("SELECT CAST(VALEURCOMPTEUR AS INT) FROM RELEVEE WHERE IDRELEVEE = 3"));
		assertEquals("Bonjour", valeur("SELECT CONTENU FROM DISCUSSION WHERE IDDISCUSSION = 4"));
		assertEquals("1", valeurServeur("SELECT COUNT(*) FROM DEMANDEINTERVENTION WHERE NUMERO = 'DI-APPAREIL'"));
		String ini = lireIni();
		// Each part writes its date line as it finishes, so the DIBT line coming before the
		// ReleveeCompteurs line shows the window's order, not the order in which the switches were
		// clicked.
		int dibt = ini.indexOf("Dernier Synchro DIBT=" + aujourdhui()), rc = ini.indexOf("Dernier Synchro ReleveeCompteurs=" + aujourdhui());
		assertTrue(ini, dibt >= 0 && rc > dibt);
		assertNull(WDContexte.getDerniereException());
	}

	@Test
	public void validerSansInterrupteurOuServeurArreteNeCopieRien() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("");
		projet.vWD_Replic_DI_BT.setValeur(true);
		GWDFFEN_Sychronisation f = ouvrirSynchronisation(false);
		f.mWD_DISP_SansNom1.mWD_BTN_Valider.clic();
		// With no switch on, Valider only asks for one and synchronises nothing.
		assertEquals("Merci d'activer au moins une partie de données à synchroniser", dernierMessage());
		serveur("INSERT INTO DEMANDEINTERVENTION (IDDEMANDEINTERVENTION, NUMERO) VALUES (7, 'DI-SERVEUR')");
		sql("INSERT INTO DEMANDEINTERVENTION (NUMERO) VALUES ('DI-APPAREIL')");
		WDServeurHF.arreter();
		f.mWD_DISP_SansNom1.mWD_INT_DI_BT.basculer();
		f.mWD_DISP_SansNom1.mWD_BTN_Valider.clic();
		// Index 1 is used because the first message is the one asking for a switch.
		assertTrue(messages(), WDAPIDialogue.ms_messages.get(1).startsWith("Vous êtes actuellement hors connexion\r\n"));
		assertNull(valeur("SELECT NUMERO FROM DEMANDEINTERVENTION WHERE IDDEMANDEINTERVENTION = 7"));
		assertFalse(lireIni().contains("Dernier Synchro DIBT"));
		// The server is restarted on the same port only to check that the device's DI never
		// reached it.
		demarrerServeur(port);
		assertEquals("0", valeurServeur("SELECT COUNT(*) FROM DEMANDEINTERVENTION WHERE NUMERO = 'DI-APPAREIL'"));
	}

	@Test
	public void ouverteEnAutomatiqueSynchroniseCeQuiNeLEstPasDuJourPuisOuvreLeMenu() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrerAvecServeur("");
		projet.vWD_gsTypeUtilisateur.setValeur("Technicien");
		projet.vWD_Replic_DI_BT.setValeur(true);
		projet.vWD_Replic_ControleJournalier.setValeur(true);
		projet.vWD_Replic_ReleveeCompteurs.setValeur(true);
		GWDCPCOL_ProceduresGlobales.fWD_testCnxServeur();
		// DI/BT is synchronised today beforehand, so automatic mode must leave it off.
		GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_DI_BT();
		serveur("INSERT INTO TACHEJOURNALIER (IDTACHEJOURNALIER, VALEUR) VALUES (9, 'OK')",
				"INSERT INTO SOCIETE (IDSOCIETE, RAISONSOCIALE) VALUES (1, 'Hôtel')");
		GWDFFEN_Sychronisation f = ouvrirSynchronisation(true);
		// Automatic mode turns on the parts not yet synchronised today that the user receives:
		// base data, daily control and readings. DI/BT was already done above, and goods reception
		// has no flag set.
		assertEquals(1, f.mWD_DISP_SansNom1.mWD_INT_DonneeBase.getInt());
		assertEquals(1, f.mWD_DISP_SansNom1.mWD_INT_ControleJournalier.getInt());
		assertEquals(1, f.mWD_DISP_SansNom1.mWD_INT_ReleveeCompteurs.getInt());
		assertEquals(0, f.mWD_DISP_SansNom1.mWD_INT_DI_BT.getInt());
		assertEquals(0, f.mWD_DISP_SansNom1.mWD_INT_ReceptionMarchandise.getInt());
		// These parts actually ran, bringing over the server's daily task and company.
		assertEquals("OK", valeur("SELECT VALEUR FROM TACHEJOURNALIER WHERE IDTACHEJOURNALIER = 9"));
		assertEquals("Hôtel", valeur("SELECT RAISONSOCIALE FROM SOCIETE"));
		assertTrue(lireIni().contains("Dernier Synchro ControleJournalier=" + aujourdhui()));
		// After the automatic run, the menu window is the current one.
		assertSame(projet.mWD_FEN_Menu, fenetre());
		assertNull(WDContexte.getDerniereException());
	}

	@Test
	public void retourMontreLesInterrupteurs() throws Exception
	{
		demarrerAvecServeur("");
		GWDFFEN_Sychronisation f = ouvrirSynchronisation(false);
		// the progress view that Valider shows while the steps run
		f.setProp(EWDPropriete.PROP_PLAN, 2);
		assertFalse(f.mWD_DISP_SansNom1.mWD_INT_DonneeBase.isAffiche());
		f.mWD_BTN_Retour.clic();
		// Retour returns to plan 1, where the switches show again.
		assertEquals(1, f.getPlan());
		assertTrue(f.mWD_DISP_SansNom1.mWD_INT_DonneeBase.isAffiche());
	}

	/** A part of a QR code: the text encrypted as the desktop application does (AES-GCM, key SHA-256 of the password, Base64 of IV + cipher). */
	static String crypter(String texte, String motDePasse) throws Exception
	{
		// A fresh random 12-byte IV is drawn for each call; it becomes the first 12 bytes of the
		// output, since decryption needs it back.
		byte[] iv = new byte[12];
		new SecureRandom().nextBytes(iv);
		Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
		// The key is the 32-byte SHA-256 digest of the UTF-8 password, so this is AES-256, with a
		// 128-bit tag.
		c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8)), "AES"),
				new GCMParameterSpec(128, iv));
		// doFinal returns the ciphertext with the 16-byte tag appended, so its length is the
		// text's UTF-8 length plus 16.
		byte[] chiffre = c.doFinal(texte.getBytes(StandardCharsets.UTF_8));
		byte[] tout = Arrays.copyOf(iv, 12 + chiffre.length);
		System.arraycopy(chiffre, 0, tout, 12, chiffre.length);
		// For example, "serveur" is 7 bytes, which gives 23 bytes of cipher, 35 bytes in all with
		// the IV, and 48 Base64 characters.
		return Base64.getEncoder().encodeToString(tout);
	}

	static String hier()
	{
		// Yesterday in the app's format, appended to the company name to build a license part
		// dated one day off.
		return WDAPIDate.hier().getString();
	}

	@Test
	public void qrCodeEnregistreLeServeurSynchroniseEtRefuseUneLicenceDUnAutreJour() throws Exception
	{
		demarrerServeur(0);
		serveur("INSERT INTO GPU_UTILISATEUR (IDUTILISATEUR, LOGIN) VALUES (2, 'tech')", "INSERT INTO SOCIETE (IDSOCIETE, RAISONSOCIALE) VALUES (1, 'Hotel Azur')");
		GWDPTechotel_Mobile_V1 projet = demarrer();
		GWDFFEN_Verification_QR_Code f = projet.mWD_FEN_Verification_QR_Code;
		WDAPIFenetre.ouvre(f);
		StringBuilder code = new StringBuilder();
		// There are seven parts, in order: server address, port, server login and password,
		// replication login and password, and the company name followed by a date.
		for (String partie : new String[] { "127.0.0.1:" + port, "" + port, "serveur", "mdpS", "replic", "mdpR", "Hotel Azur" + hier() }) {
			// Each part is encrypted on its own, and the parts are joined with //&=&//, with no
			// separator before the first.
			code.append(code.length() == 0 ? "" : "//&=&//").append(crypter(partie, "YOUR_DECRYPT_KEY"));
		}
		f.mWD_CAM_SansNom1.decoder(code.toString());
		String ini = lireIni();
		// (?s) lets .* cross the line breaks in the rest of the ini; the pattern requires both
		// sections, with their keys in this order.
		assertTrue(ini, ini.matches("(?s)\\[SERVEUR]\\s+Serveur=127.0.0.1:" + port + "\\s+Port=" + port + "\\s+LoginServeur=serveur\\s+MDPServeur=mdpS\\s+"
				+ "\\[SERVEUR_REPLICATION]\\s+LoginReplication=replic\\s+MDPReplication=mdpR\\s.*"));
		assertTrue(projet.vWD_gbEstConnecte.getBoolean());
		// Connecting also synchronised the server's user and company onto the device.
		assertEquals("tech", valeur("SELECT LOGIN FROM GPU_UTILISATEUR WHERE IDUTILISATEUR = 2"));
		assertEquals("Hotel Azur", valeur("SELECT RAISONSOCIALE FROM SOCIETE"));
		assertTrue(messages(), WDAPIDialogue.ms_messages.contains("Code erroné"));
		// The license part carries yesterday's date, so it is refused with "Code erroné" and no
		// license row is stored, although the server settings were kept.
		assertEquals("0", valeur("SELECT COUNT(*) FROM POSTELICENCE"));
		assertFalse(f.isOuverte());
		// The window closes and returns false.
		assertEquals(false, WDAPIFenetre.getDerniereValeurRetour().getBoolean());
		assertNull(WDContexte.getDerniereException());
	}

	@Test
	public void qrCodeIllisibleLaisseHorsConnexion() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrer();
		GWDFFEN_Verification_QR_Code f = projet.mWD_FEN_Verification_QR_Code;
		WDAPIFenetre.ouvre(f);
		// This code is not made of encrypted parts, so the app stays offline and says so.
		f.mWD_CAM_SansNom1.decoder("CODE-ILLISIBLE");
		assertFalse(projet.vWD_gbEstConnecte.getBoolean());
		assertEquals("Vous êtes actuellement hors connexion", dernierMessage());
		assertFalse(f.isOuverte());
		assertEquals(false, WDAPIFenetre.getDerniereValeurRetour().getBoolean());
	}

	@Test
	public void qrCode1RefuseUnCodeDUnAutreJour() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrer();
		GWDFFEN_Verification_QR_Code1 f = projet.mWD_FEN_Verification_QR_Code1;
		WDAPIFenetre.ouvre(f);
		// A single encrypted part holding the company name plus yesterday's date, which this
		// window also refuses.
		f.mWD_CAM_SansNom1.decoder(crypter("Hotel Azur" + hier(), "CHANGE_ME_KEY"));
		assertEquals("Code erroné", dernierMessage());
		assertFalse(f.isOuverte());
		assertEquals(false, WDAPIFenetre.getDerniereValeurRetour().getBoolean());
	}
}

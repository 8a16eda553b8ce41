/*
 * Drives the duration and attachment list windows of work order 7 through TestApp: each test
 * starts the app, seeds DUREETRAVAIL or MEDIA with SQL, and opens the window with the order id as
 * a string. It then acts on rows and checks captions, database rows, dialogs and the open window.
 * Answers are queued with repondre before the click that asks, and dernierMessage reads back the
 * text shown.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDBaseH2;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The durations (FEN_DureeTravail_Table) and the attachments (FEN_PieceJoint_Table) of a work order. */
public class DureePieceJointTest extends TestApp
{
	private static final String SUPPRIMER = "Êtes-vous sûrs de vouloir supprimer l'enregistrement ?";

	/** Work order 7 has three durations (one with no duration), work order 8 one. */
	private GWDFFEN_DureeTravail_Table ouvrirDurees() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrer();
		// Dates are stored as yyyyMMddHHmmss text; row 3 has an empty end and a NULL duration, and
		// row 4 belongs to another order and must not show.
		sql("INSERT INTO DUREETRAVAIL (IDDUREETRAVAIL, IDBONTRAVAIL, DATEHDEBUT, DATEHFIN, DUREE) VALUES"
			+ " (1, 7, '20240315080000', '20240315084500', 45),"
			+ " (2, 7, '20240316091500', '20240316103000', 75),"
			+ " (3, 7, '20240314170000', '', NULL),"
			+ " (4, 8, '20240317080000', '20240317090000', 60)");
		WDAPIFenetre.ouvre(projet.mWD_FEN_DureeTravail_Table, new WDObjet[]{new WDChaineU("7")});
		return projet.mWD_FEN_DureeTravail_Table;
	}

	/** Each row as a person sees it: start, end and duration captions. */
	private static List<String> lignes(GWDFFEN_DureeTravail_Table f)
	{
		GWDFFEN_DureeTravail_Table.GWDZR_DureeTravail zr = f.mWD_ZR_DureeTravail;
		List<String> r = new ArrayList<>();
		// Rows count from 1, and each row is made current before its label controls are read.
		for (int i = 1; i <= zr.getNbLignes(); i++) {
			zr.setLigneCourante(i);
			r.add(zr.mWD_LIB_Debut.getLibelle() + " | " + zr.mWD_LIB_Fin.getLibelle() + " | " + zr.mWD_LIB_Duree.getLibelle());
		}
		return r;
	}

	@Test
	public void laListeDesDureesDuBonLaPlusRecenteEnTete() throws Exception
	{
		GWDFFEN_DureeTravail_Table f = ouvrirDurees();
		assertSame(f, fenetre());
		// Rows come newest start first, and '20240316091500' displays as 16/03/2024 09:15; the
		// unfinished row shows empty end and duration captions.
		assertEquals(List.of("16/03/2024 09:15 | 16/03/2024 10:30 | 75 min", "15/03/2024 08:00 | 15/03/2024 08:45 | 45 min",
			"14/03/2024 17:00 |  | "), lignes(f));
	}

	@Test
	public void choisirUneDureeOuvreSaFiche() throws Exception
	{
		GWDFFEN_DureeTravail_Table f = ouvrirDurees();
		// Row 2 is the 15 March duration with id 1, so the form receives order "7" and duration
		// "1".
		f.mWD_ZR_DureeTravail.selectionner(2);
		assertEquals("FEN_DureeTravail_Table", GWDPTechotel_Mobile_V1.vWD_gsSousFenPrecedente.getString());
		GWDFFEN_DureeTravail_Fiche fiche = GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_DureeTravail_Fiche;
		assertSame(fiche, fenetre());
		assertEquals("7", fiche.vWD_gsIDBonTravail.getString());
		assertEquals("1", fiche.vWD_gsIDDureeTravail.getString());
	}

	@Test
	public void supprimerUneDureeDemandeConfirmation() throws Exception
	{
		GWDFFEN_DureeTravail_Table f = ouvrirDurees();
		GWDFFEN_DureeTravail_Table.GWDZR_DureeTravail zr = f.mWD_ZR_DureeTravail;
		// Answer 2 is the second button, Ne pas supprimer, so the table keeps 4 rows and the list
		// keeps 3.
		repondre(2);
		zr.clicDansLigne(2, zr.mWD_BTN_Supprimer);
		assertEquals(SUPPRIMER, dernierMessage());
		assertEquals(List.of("Supprimer", "Ne pas supprimer"), WDAPIDialogue.ms_derniersBoutons);
		assertEquals("4", valeur("SELECT COUNT(*) FROM DUREETRAVAIL"));
		assertEquals(3, zr.getNbLignes());
		repondre(1);
		// With answer 1 the same row, id 1, is deleted, leaving ids 2, 3 and 4 and two listed
		// rows.
		zr.clicDansLigne(2, zr.mWD_BTN_Supprimer);
		assertEquals(SUPPRIMER, dernierMessage());
		assertEquals("2,3,4", valeur("SELECT LISTAGG(IDDUREETRAVAIL, ',') WITHIN GROUP (ORDER BY IDDUREETRAVAIL) FROM DUREETRAVAIL"));
		assertEquals(List.of("16/03/2024 09:15 | 16/03/2024 10:30 | 75 min", "14/03/2024 17:00 |  | "), lignes(f));
		// Row 1, id 2, is removed behind the window's back, so its delete finds nothing, reports
		// Enregistrement introuvable and the list still shows 2 rows.
		sql("DELETE FROM DUREETRAVAIL WHERE IDDUREETRAVAIL = 2");
		repondre(1);
		zr.clicDansLigne(1, zr.mWD_BTN_Supprimer);
		assertEquals("Enregistrement introuvable", dernierMessage());
		assertEquals(2, zr.getNbLignes());
	}

	/** An error in an event opens WD_AfficheException, whose OK button closes it. */
	@Test
	public void uneErreurOuvreLaFenetreDExceptionQueOkFerme() throws Exception
	{
		GWDFFEN_DureeTravail_Table f = ouvrirDurees();
		// Changing the SA password and closing the H2 connection makes the next database access
		// from the delete event fail.
		sql("ALTER USER SA SET PASSWORD 'autre'");
		WDBaseH2.fermer();
		repondre(1);
		f.mWD_ZR_DureeTravail.clicDansLigne(2, f.mWD_ZR_DureeTravail.mWD_BTN_Supprimer);
		GWDFWD_AfficheException e = GWDPTechotel_Mobile_V1.getInstance().mWD_WD_AfficheException;
		assertSame(e, fenetre());
		assertEquals("L'application 'TECHOTEL' a rencontré un problème inattendu", e.mWD_LIB_TITRE.getLibelle());
		assertTrue(e.mWD_MessageErreur.getLibelle().startsWith("Base de données locale inaccessible"));
		// OK closes the exception window, and the durations window is current again.
		e.mWD_BTN_ok.clic();
		assertSame(f, fenetre());
	}

	@Test
	public void fermerLesDureesRenommeLeBoutonDuBon() throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrer();
		// Order 7's durations add up to 45 + 75 = 120; the 30 minutes of order 8 are left out.
		sql("INSERT INTO DUREETRAVAIL (IDBONTRAVAIL, DATEHDEBUT, DUREE) VALUES (7, '20240315080000', 45), (7, '20240316080000', 75), (8, '20240316080000', 30)");
		WDAPIFenetre.ouvre(projet.mWD_FEN_BonTravail_Fiche, new WDObjet[]{new WDChaineU("7")});
		// With the sub-sub previous window set to the work order form, the action bar's left
		// button returns there, and the form's duration button shows the total.
		GWDPTechotel_Mobile_V1.vWD_gsSousSousFenPrecedente.setValeur("FEN_BonTravail_Fiche");
		WDAPIFenetre.ouvre(projet.mWD_FEN_DureeTravail_Table, new WDObjet[]{new WDChaineU("7")});
		projet.mWD_FEN_DureeTravail_Table.mWD_ACTB_ActionBar.boutonGauche();
		assertSame(projet.mWD_FEN_BonTravail_Fiche, fenetre());
		assertEquals("120 min", projet.mWD_FEN_BonTravail_Fiche.mWD_BTN_DureeTravail.getLibelle());
	}

	/** Work order 7 has two attachments; work order 8 and complaint 7 have one each. */
	private GWDFFEN_PieceJoint_Table ouvrirPiecesJointes(String fichier) throws Exception
	{
		GWDPTechotel_Mobile_V1 projet = demarrer();
		// Only rows 1 and 4 have record 7 and table BonTravail; row 2 is another order and row 3
		// another table. Row 4 points to a path that does not exist.
		sql("INSERT INTO MEDIA (IDMEDIA, TITRE, FICHIER, IDENREGISTREMENT, TABLEBDD) VALUES"
			+ " (1, 'Photo fuite', '" + fichier + "', 7, 'BonTravail'),"
			+ " (2, 'Devis', '" + fichier + "', 8, 'BonTravail'),"
			+ " (3, 'Plainte', '" + fichier + "', 7, 'Reclamation'),"
			+ " (4, 'Facture', '/absent/facture.pdf', 7, 'BonTravail')");
		WDAPIFenetre.ouvre(projet.mWD_FEN_PieceJoint_Table, new WDObjet[]{new WDChaineU("7")});
		return projet.mWD_FEN_PieceJoint_Table;
	}

	private static List<String> titres(GWDFFEN_PieceJoint_Table f)
	{
		List<String> r = new ArrayList<>();
		for (int i = 1; i <= f.mWD_ZR_Media.getNbLignes(); i++) {
			f.mWD_ZR_Media.setLigneCourante(i);
			r.add(f.mWD_ZR_Media.mWD_LIB_Titre.getLibelle());
		}
		return r;
	}

	@Test
	public void laListeDesPiecesJointesDuBon() throws Exception
	{
		GWDFFEN_PieceJoint_Table f = ouvrirPiecesJointes("");
		assertSame(f, fenetre());
		assertEquals(List.of("Photo fuite", "Facture"), titres(f));
	}

	@Test
	public void unClicSurLImageOuvreLeFichier() throws Exception
	{
		// A real, empty file is created so that row 1's path exists.
		File photo = new File(dossier(), "fuite.jpg");
		photo.createNewFile();
		GWDFFEN_PieceJoint_Table f = ouvrirPiecesJointes(photo.getPath());
		Application app = RuntimeEnvironment.getApplication();
		// Activities started during start-up are drained so that the next one read comes from the
		// click.
		while (shadowOf(app).getNextStartedActivity() != null) {}
		f.mWD_ZR_Media.clicDansLigne(1, f.mWD_ZR_Media.mWD_IMG_Visualiser);
		Intent vue = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vue.getAction());
		assertEquals(Uri.fromFile(photo), vue.getData());
		assertNull(dernierMessage());
		// Row 2 is Facture, whose file is absent: no activity starts, and the message names the
		// path.
		f.mWD_ZR_Media.clicDansLigne(2, f.mWD_ZR_Media.mWD_IMG_Visualiser);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals("Impossible d'ouvrir le fichier /absent/facture.pdf", dernierMessage());
	}

	@Test
	public void supprimerUnePieceJointe() throws Exception
	{
		GWDFFEN_PieceJoint_Table f = ouvrirPiecesJointes("");
		GWDFFEN_PieceJoint_Table.GWDZR_Media zr = f.mWD_ZR_Media;
		repondre(1);
		// Row 1, Photo fuite with id 1, is deleted; medias 2 and 3 stay because they belong to
		// other records, and Facture is the only title left.
		zr.clicDansLigne(1, zr.mWD_BTN_Supprimer);
		assertEquals(SUPPRIMER, dernierMessage());
		assertEquals("2,3,4", valeur("SELECT LISTAGG(IDMEDIA, ',') WITHIN GROUP (ORDER BY IDMEDIA) FROM MEDIA"));
		assertEquals(List.of("Facture"), titres(f));
		// Facture is deleted directly in the database, so clicking its still listed row reports
		// Enregistrement introuvable.
		sql("DELETE FROM MEDIA WHERE IDMEDIA = 4");
		repondre(1);
		zr.clicDansLigne(1, zr.mWD_BTN_Supprimer);
		assertEquals("Enregistrement introuvable", dernierMessage());
	}
}

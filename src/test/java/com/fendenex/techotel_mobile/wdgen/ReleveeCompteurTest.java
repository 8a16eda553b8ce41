/*
 * Tests the meter-reading window that shows one labelled row per active meter of a type. It also
 * provides the fixtures that the combo-based variant reuses: a seeded set of meters and readings,
 * a date helper in the app's stored format, and a query that flattens yesterday's readings into
 * one string so a single assertion can check them. Each test starts the app, seeds the meters and
 * opens the window with a type id and reading-date id 9. It then enters values, saves or cancels,
 * and checks the RELEVEE table.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Test;

/** FEN_ReleveeCompteur, opened with the meter type id and the reading-date id. */
public class ReleveeCompteurTest extends TestApp
{
	/** The readings of yesterday, as IDCompteur:ValeurCompteur:Consommation:Date:IDReleveeDate:IDTypeCompteur:PrixUnitaire. */
	static final String RELEVES_D_HIER = "SELECT GROUP_CONCAT(IDCOMPTEUR || ':' || VALEURCOMPTEUR || ':' || CONSOMMATION || ':' || DATE || ':' || IDRELEVEEDATE"
		+ " || ':' || IDTYPECOMPTEUR || ':' || PRIXUNITAIRE ORDER BY IDCOMPTEUR) FROM RELEVEE WHERE DATE = '" + jour(-1) + "'";

	/** A date relative to today, as the app stores it (AAAAMMJJ). */
	static String jour(int decalage)
	{
		// BASIC_ISO_DATE gives eight digits, year then month then day, so jour(-1) is yesterday in
		// that form; the inserted DATE values and the WHERE clause of RELEVES_D_HIER must use the
		// same form or they will not match.
		return LocalDate.now().plusDays(decalage).format(DateTimeFormatter.BASIC_ISO_DATE);
	}

	/**
	 * Meters of type 5: Gaz (level, capacity 500) then Eau (Index) in their order, an inactive one, and one of type 6;
	 * Eau read 1200 the day before yesterday (1100 the day before).
	 */
	static void compteurs(TestApp t) throws Exception
	{
		// Gaz gets no earlier reading here, which is why its row shows 0 as its previous value;
		// meter 3 is inactive and meter 4 is of type 6, so neither appears for type 5. Tests that
		// count rows start from these two RELEVEE rows.
		t.sql("INSERT INTO COMPTEUR(IDCOMPTEUR, IDTYPECOMPTEUR, LIBELLE, ESTACTIF, ORDRE, TYPECOMPTEUR, CAPACITE, PRIXUNITAIRE) VALUES"
			+ " (1, 5, 'Eau', TRUE, 2, 'Index', 0, 2.5), (2, 5, 'Gaz', TRUE, 1, 'Niveau', 500, 4), (3, 5, 'Vieux', FALSE, 0, 'Index', 0, 0),"
			+ " (4, 6, 'Autre', TRUE, 0, 'Index', 0, 0)",
			"INSERT INTO RELEVEE(IDCOMPTEUR, VALEURCOMPTEUR, IDTYPECOMPTEUR, DATE) VALUES (1, 1200, 5, '" + jour(-2) + "'), (1, 1100, 5, '" + jour(-3) + "')");
	}

	private GWDFFEN_ReleveeCompteur ouvrir(int idTypeCompteur)
	{
		GWDFFEN_ReleveeCompteur f = GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_ReleveeCompteur;
		// Reading-date id 9 is what the saved rows carry in IDRELEVEEDATE.
		WDAPIFenetre.ouvre(f, new WDObjet[]{new WDEntier8(idTypeCompteur), new WDEntier8(9)});
		return f;
	}

	@Test
	public void sansReleveUneLigneParCompteurActifAvecLaValeurDAvantHier() throws Exception
	{
		demarrer();
		compteurs(this);
		GWDFFEN_ReleveeCompteur f = ouvrir(7);
		// Type 7 has no meter; unlike the combo window, this one still opens, empty, and shows its
		// notice label.
		assertEquals(0, f.mWD_ZR_Compteur.getNbLignes());
		assertTrue(f.mWD_LIB_Aucun.isVisible());
		assertEquals("Pas des compteurs", f.mWD_LIB_Aucun.getLibelle());
		WDAPIFenetre.ferme();

		f = ouvrir(5);
		assertFalse(f.mWD_LIB_Aucun.isVisible());
		// Only the two active type-5 meters appear, Gaz (ORDRE 1) before Eau (ORDRE 2).
		assertEquals(2, f.mWD_ZR_Compteur.getNbLignes());
		f.mWD_ZR_Compteur.selectionner(1);
		assertEquals("Gaz", f.mWD_ZR_Compteur.mWD_LIB_NomCompteur.getLibelle());
		assertEquals("0", f.mWD_ZR_Compteur.mWD_SAI_CompteurHier.getString());
		f.mWD_ZR_Compteur.selectionner(2);
		assertEquals("Eau", f.mWD_ZR_Compteur.mWD_LIB_NomCompteur.getLibelle());
		// Eau shows the 1200 of the day before yesterday, not the older 1100.
		assertEquals("1200", f.mWD_ZR_Compteur.mWD_SAI_CompteurHier.getString());
	}

	@Test
	public void validerAjouteUnReleveParCompteurPuisLeModifie() throws Exception
	{
		demarrer();
		compteurs(this);
		// Gives Gaz a previous level of 80 so that its consumption can be checked.
		sql("INSERT INTO RELEVEE(IDCOMPTEUR, VALEURCOMPTEUR, IDTYPECOMPTEUR, DATE) VALUES (2, 80, 5, '" + jour(-2) + "')");
		GWDFFEN_ReleveeCompteur f = ouvrir(5);
		f.mWD_ZR_Compteur.saisirDansLigne(1, f.mWD_ZR_Compteur.mWD_SAI_Entier, "30");
		f.mWD_ZR_Compteur.saisirDansLigne(2, f.mWD_ZR_Compteur.mWD_SAI_Entier, "1250");
		f.mWD_BTN_Valider.clic();
		assertFalse(f.isOuverte());
		String hier = jour(-1);
		// The rows come ordered by meter id. Eau (1) reads 1250 − 1200 = 50 at 2.5, and Gaz (2)
		// goes from 80 to 30 and expects 250 at 4; both rows carry yesterday's date, reading-date
		// 9 and type 5.
		assertEquals("1:1250.0:50.0:" + hier + ":9:5:2.5,2:30.0:250.0:" + hier + ":9:5:4.0", valeur(RELEVES_D_HIER));

		f = ouvrir(5);
		assertEquals(2, f.mWD_ZR_Compteur.getNbLignes());
		f.mWD_ZR_Compteur.selectionner(2);
		assertEquals("Eau", f.mWD_ZR_Compteur.mWD_LIB_NomCompteur.getLibelle());
		assertEquals("1250", f.mWD_ZR_Compteur.mWD_SAI_Entier.getString());
		f.mWD_ZR_Compteur.saisirDansLigne(1, f.mWD_ZR_Compteur.mWD_SAI_Entier, "20");
		f.mWD_ZR_Compteur.saisirDansLigne(2, f.mWD_ZR_Compteur.mWD_SAI_Entier, "1300");
		f.mWD_MENU__Menu.mWD_OPT_Option.selectionner();
		assertFalse(f.isOuverte());
		// Reopening the window loads yesterday's values back, and saving again updates them in
		// place, still measured against the day before yesterday: Eau 1300 − 1200 = 100, and Gaz
		// going from 80 to 20 expects 300.
		assertEquals("1:1300.0:100.0:" + hier + ":9:5:2.5,2:20.0:300.0:" + hier + ":9:5:4.0", valeur(RELEVES_D_HIER));
		// Three rows were seeded and the first save added two; the second save added none.
		assertEquals("5", valeur("SELECT COUNT(*) FROM RELEVEE"));
	}

	@Test
	public void unPremierReleveIndexSansValeurDAvantHierNeCompteAucuneConsommation() throws Exception
	{
		demarrer();
		compteurs(this);
		sql("DELETE FROM RELEVEE");
		GWDFFEN_ReleveeCompteur f = ouvrir(5);
		f.mWD_ZR_Compteur.saisirDansLigne(2, f.mWD_ZR_Compteur.mWD_SAI_Entier, "1250");
		f.mWD_BTN_Valider.clic();
		// With every reading deleted, the first Index value has nothing to subtract from, so its
		// consumption is 0.0.
		assertEquals("0.0", valeur("SELECT CONSOMMATION FROM RELEVEE WHERE IDCOMPTEUR = 1"));
	}

	@Test
	public void annulerFermeSansEcrire() throws Exception
	{
		demarrer();
		compteurs(this);
		GWDFFEN_ReleveeCompteur f = ouvrir(5);
		f.mWD_ZR_Compteur.saisirDansLigne(1, f.mWD_ZR_Compteur.mWD_SAI_Entier, "30");
		f.mWD_BTN_Annuler.clic();
		assertFalse(f.isOuverte());
		// The typed value is discarded, and only the two seeded rows remain.
		assertEquals("2", valeur("SELECT COUNT(*) FROM RELEVEE"));
	}
}

/*
 * Tests the meter-reading window whose rows pick their meter in a combo, checking the same
 * behaviour as the label-based window: which active meters of a type get a row and with what
 * previous value, how Valider and the menu option insert and then update yesterday's readings, why
 * a first Index reading counts nothing, and that Annuler writes nothing. Each test starts the app
 * and seeds the database through the shared meter fixture before it opens the window, so demarrer
 * must come first.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import org.junit.Test;

/** FEN_ReleveeCompt, on the meters of ReleveeCompteurTest. */
public class ReleveeComptTest extends TestApp
{
	private GWDFFEN_ReleveeCompt ouvrir(int idTypeCompteur)
	{
		GWDFFEN_ReleveeCompt f = GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_ReleveeCompt;
		// The first parameter picks the meter type; the second is the reading-date id, which every
		// saved row then carries as IDRELEVEEDATE 9.
		WDAPIFenetre.ouvre(f, new WDObjet[]{new WDEntier8(idTypeCompteur), new WDEntier8(9)});
		return f;
	}

	@Test
	public void sansReleveUneLigneParCompteurActifMontreeParLaComboAvecLaValeurDAvantHier() throws Exception
	{
		demarrer();
		ReleveeCompteurTest.compteurs(this);
		GWDFFEN_ReleveeCompt f = ouvrir(5);
		// Of the four seeded meters only Gaz and Eau are both active and of type 5, so there are
		// two rows; Gaz comes first because its ORDRE is 1.
		assertEquals(2, f.mWD_ZR_Relev.getNbLignes());
		f.mWD_ZR_Relev.selectionner(1);
		assertEquals("Gaz", f.mWD_ZR_Relev.mWD_COMBO_Compteur.getTexteAffiche());
		assertEquals("0", f.mWD_ZR_Relev.mWD_SAI_CompteurHier.getString());
		f.mWD_ZR_Relev.selectionner(2);
		assertEquals("Eau", f.mWD_ZR_Relev.mWD_COMBO_Compteur.getTexteAffiche());
		assertEquals("1200", f.mWD_ZR_Relev.mWD_SAI_CompteurHier.getString());
		WDAPIFenetre.ferme();

		f = ouvrir(7);
		// No meter has type 7, so this window refuses to open and only shows a message.
		assertFalse(f.isOuverte());
		assertEquals("Aucun compteur trouvée", dernierMessage());
	}

	/** An existing reading of an Index meter saved again uses the Index formula (its type is read from the meter). */
	@Test
	public void validerAjouteLesRelevesPuisLesModifieIndexCompris() throws Exception
	{
		demarrer();
		ReleveeCompteurTest.compteurs(this);
		sql("INSERT INTO RELEVEE(IDCOMPTEUR, VALEURCOMPTEUR, IDTYPECOMPTEUR, DATE) VALUES (2, 80, 5, '" + ReleveeCompteurTest.jour(-2) + "')");
		GWDFFEN_ReleveeCompt f = ouvrir(5);
		f.mWD_ZR_Relev.saisirDansLigne(1, f.mWD_ZR_Relev.mWD_SAI_Entier, "30");
		f.mWD_ZR_Relev.saisirDansLigne(2, f.mWD_ZR_Relev.mWD_SAI_Entier, "1250");
		f.mWD_BTN_Valider.clic();
		assertFalse(f.isOuverte());
		String hier = ReleveeCompteurTest.jour(-1);
		// Eau expects 1250 − 1200 = 50 at price 2.5; Gaz, going from a level of 80 to 30 with a
		// capacity of 500, expects 250 at price 4.
		assertEquals("1:1250.0:50.0:" + hier + ":9:5:2.5,2:30.0:250.0:" + hier + ":9:5:4.0", valeur(ReleveeCompteurTest.RELEVES_D_HIER));

		f = ouvrir(5);
		assertEquals(2, f.mWD_ZR_Relev.getNbLignes());
		f.mWD_ZR_Relev.selectionner(2);
		assertEquals("Eau", f.mWD_ZR_Relev.mWD_COMBO_Compteur.getTexteAffiche());
		assertEquals("1250", f.mWD_ZR_Relev.mWD_SAI_Entier.getString());
		f.mWD_ZR_Relev.saisirDansLigne(1, f.mWD_ZR_Relev.mWD_SAI_Entier, "20");
		f.mWD_ZR_Relev.saisirDansLigne(2, f.mWD_ZR_Relev.mWD_SAI_Entier, "1300");
		f.mWD_MENU__Menu.mWD_OPT_Option.selectionner();
		assertFalse(f.isOuverte());
		// Eau is still measured against the 1200 of the day before yesterday, so 1300 gives 100
		// and not 50; the count stays at 5 (three seeded plus two) because the second save updates
		// yesterday's rows instead of adding new ones.
		assertEquals("1:1300.0:100.0:" + hier + ":9:5:2.5,2:20.0:300.0:" + hier + ":9:5:4.0", valeur(ReleveeCompteurTest.RELEVES_D_HIER));
		assertEquals("5", valeur("SELECT COUNT(*) FROM RELEVEE"));
	}

	@Test
	public void unPremierReleveIndexSansValeurDAvantHierNeCompteAucuneConsommation() throws Exception
	{
		demarrer();
		ReleveeCompteurTest.compteurs(this);
		sql("DELETE FROM RELEVEE");
		GWDFFEN_ReleveeCompt f = ouvrir(5);
		f.mWD_ZR_Relev.saisirDansLigne(2, f.mWD_ZR_Relev.mWD_SAI_Entier, "1250");
		f.mWD_BTN_Valider.clic();
		// Eau is meter 1; with no earlier reading its consumption stays 0.0 rather than the full
		// 1250.
		assertEquals("0.0", valeur("SELECT CONSOMMATION FROM RELEVEE WHERE IDCOMPTEUR = 1"));
	}

	@Test
	public void annulerFermeSansEcrire() throws Exception
	{
		demarrer();
		ReleveeCompteurTest.compteurs(this);
		GWDFFEN_ReleveeCompt f = ouvrir(5);
		f.mWD_ZR_Relev.saisirDansLigne(1, f.mWD_ZR_Relev.mWD_SAI_Entier, "30");
		f.mWD_BTN_Annuler.clic();
		assertFalse(f.isOuverte());
		// The typed value is dropped, so only the two seeded readings remain.
		assertEquals("2", valeur("SELECT COUNT(*) FROM RELEVEE"));
	}
}

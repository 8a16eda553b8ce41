/*
 * Tests both complaint list windows from the app's start. demarrerAvecDonnees seeds states,
 * departments, users, requests, complaints and work order defaults, and connecter sets the user
 * type and id globals. The tests check that the list follows the user type, that the search
 * narrows it, that choosing a row opens the complaint form, and that the work order button opens
 * an existing BONTRAVAIL or creates one whose fields come from the request, the complaint and the
 * loaded defaults.
 */
package com.fendenex.techotel_mobile.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The complaint lists (FEN_Reclamation_Table and FEN_Reclamation_Table_Version1), from the app's start. */
public class ReclamationTableTest extends TestApp
{
	/**
	 * Set by demarrerAvecDonnees; the window helpers read it, so data must be loaded first.
	 */
	private GWDPTechotel_Mobile_V1 projet;

	/**
	 * Two states, two departments, users 7 and 8; DI12 (requester 5, technicians 7, 8 and an unknown 99) holds
	 * complaints 1000 and 1001, DI13 (requester 6, technicians 17 and 8) holds 1002. Parametre gives the work order
	 * defaults, loaded as the app loads them.
	 */
	private void demarrerAvecDonnees(String type, int idUtilisateur) throws Exception
	{
		projet = demarrer();
		// Request departments (20, 21) differ from complaint departments (10, 11), and technicians
		// are kept as ',7,8,99,' with commas at both ends; user 99 has no GPU_UTILISATEUR row.
		sql("INSERT INTO ETATRECLAMATION(IDETATRECLAMATION, LIBELLE, COULEUR) VALUES (1, 'En cours', 255), (2, 'Réalisée', 65280)",
			"INSERT INTO DEPARTEMENT(IDDEPARTEMENT, NOM) VALUES (10, 'Cuisine'), (11, 'Piscine')",
			"INSERT INTO GPU_UTILISATEUR(IDUTILISATEUR, NOM, PRENOM) VALUES (7, 'Martin', 'Paul'), (8, 'Durand', 'Luc')",
			"INSERT INTO DEMANDEINTERVENTION(IDDEMANDEINTERVENTION, IDPERSONNEL, NUMERO, DATERECLAMATION, IDDEPARTEMENT, IDSTECHNICIENS)"
				+ " VALUES (100, 5, 'DI12', '20240101', 20, ',7,8,99,'), (101, 6, 'DI13', '20240102', 21, ',17,8,')",
			"INSERT INTO RECLAMATION(IDRECLAMATION, IDDEMANDEINTERVENTION, NUMERO, CONTENUE, IDETATRECLAMATION, IDDEPARTEMENT)"
				+ " VALUES (1000, 100, '1', 'Fuite robinet', 1, 10), (1001, 100, '2', 'Lampe grillée', 2, 11), (1002, 101, '1', 'Porte bloquée', 1, 11)",
			"INSERT INTO PARAMETRE(NOMPARAMETRE, VALEUR) VALUES ('EtatDefautBT', '3'), ('TypeActionDefaut', '4'), ('EtatValidationBT', '5')");
		// Loaded before connecting, so the work order defaults (state 3, action type 4, validation
		// 5) are in globals when the windows run.
		GWDCPCOL_ProceduresGlobales.fWD_liste_Variable_Globales();
		connecter(type, idUtilisateur);
	}

	/**
	 * Only changes the two globals; the tests close and reopen a window to see the effect.
	 */
	private void connecter(String type, int idUtilisateur)
	{
		GWDPTechotel_Mobile_V1.vWD_gsTypeUtilisateur.setValeur(type);
		GWDPTechotel_Mobile_V1.vWD_gnIDUtilisateurEnCours.setValeur(idUtilisateur);
	}

	private GWDFFEN_Reclamation_Table ouvrirTable()
	{
		WDAPIFenetre.ouvre(projet.mWD_FEN_Reclamation_Table);
		return projet.mWD_FEN_Reclamation_Table;
	}

	private GWDFFEN_Reclamation_Table_Version1 ouvrirVersion1()
	{
		WDAPIFenetre.ouvre(projet.mWD_FEN_Reclamation_Table_Version1);
		return projet.mWD_FEN_Reclamation_Table_Version1;
	}

	private static WDObjet cellule(WDZoneRepetee zr, int ligne, String attribut)
	{
		// The row index is 1-based and wrapped as WDEntier8; the attribute is looked up by name in
		// that row.
		return zr.get(new WDEntier8(ligne)).get(attribut);
	}

	/** The value of an attribute in every row, sorted. */
	private static List<String> colonne(WDZoneRepetee zr, String attribut)
	{
		List<String> r = new ArrayList<>();
		for (int i = 1; i <= zr.getNbLignes(); i++) r.add(cellule(zr, i, attribut).getString());
		// Sorting makes the assertions independent of the order in which the window lists rows.
		Collections.sort(r);
		return r;
	}

	/** The row showing a complaint. */
	private static int ligne(WDZoneRepetee zr, String attributId, int idReclamation)
	{
		// Fails the test, rather than returning a bad index, when the complaint is not listed.
		for (int i = 1; i <= zr.getNbLignes(); i++) if (cellule(zr, i, attributId).getInt() == idReclamation) return i;
		throw new AssertionError("Réclamation " + idReclamation + " absente de la liste");
	}

	// ---- FEN_Reclamation_Table ----

	@Test
	public void laListeSuitLeTypeDUtilisateur() throws Exception
	{
		// Technician 7 is in DI12's list ',7,8,99,' but not in DI13's ',17,8,', so he sees 1000
		// and 1001, numbered as request number, ' / ', complaint number.
		demarrerAvecDonnees("Technicien", 7);
		GWDFFEN_Reclamation_Table f = ouvrirTable();
		assertEquals(List.of("DI12 / 1", "DI12 / 2"), colonne(f.mWD_ZR_Reclamation, "ATT_Numero"));
		WDAPIFenetre.ferme(f);

		// Requester 6 made DI13, so only 1002 is listed.
		connecter("Demandeur", 6);
		f = ouvrirTable();
		assertEquals(List.of("1002"), colonne(f.mWD_ZR_Reclamation, "ATT_IDreclamation"));
		WDAPIFenetre.ferme(f);

		// The chief technician sees all three complaints.
		connecter("Chef technique", 1);
		f = ouvrirTable();
		GWDFFEN_Reclamation_Table.GWDZR_Reclamation zr = f.mWD_ZR_Reclamation;
		assertEquals(List.of("1000", "1001", "1002"), colonne(zr, "ATT_IDreclamation"));
		// For complaint 1001, state 2 gives the label Réalisée and colour 65280, and department 11
		// gives Piscine, the complaint's own department rather than the request's 20.
		int i = ligne(zr, "ATT_IDreclamation", 1001);
		assertEquals("DI12 / 2", cellule(zr, i, "ATT_Numero").getString());
		assertEquals("Lampe grillée", cellule(zr, i, "ATT_Contenue").getString());
		assertEquals("Réalisée", cellule(zr, i, "ATT_Etat").getString());
		assertEquals(65280, cellule(zr, i, "ATT_Couleur").getInt());
		assertEquals("Piscine", cellule(zr, i, "ATT_Departement").getString());
		// Once the row is current, the state label carries the state's colour in its colour
		// property.
		zr.setLigneCourante(i);
		assertEquals("Réalisée", zr.mWD_LIB_Etat.getString());
		assertEquals(65280, zr.mWD_LIB_Etat.getProp(EWDPropriete.PROP_COULEUR).getInt());
		assertEquals("Piscine", zr.mWD_LIB_Departement.getLibelle());
	}

	/** A technician's search keeps his own filter: number or content containing the text, among his complaints. */
	@Test
	public void saisirDansLaRechercheRelanceLaListe() throws Exception
	{
		demarrerAvecDonnees("Technicien", 7);
		GWDFFEN_Reclamation_Table f = ouvrirTable();
		// 'lampe' finds Lampe grillée whatever the case, '12 / 1' matches the displayed number
		// DI12 / 1, 'porte' hits only 1002, which is not his, and clearing restores both.
		f.mWD_SAI_Recherche.saisir("lampe");
		assertEquals(List.of("1001"), colonne(f.mWD_ZR_Reclamation, "ATT_IDreclamation"));
		f.mWD_SAI_Recherche.saisir("12 / 1");
		assertEquals(List.of("1000"), colonne(f.mWD_ZR_Reclamation, "ATT_IDreclamation"));
		f.mWD_SAI_Recherche.saisir("porte");
		assertEquals(List.of(), colonne(f.mWD_ZR_Reclamation, "ATT_IDreclamation"));
		f.mWD_SAI_Recherche.saisir("");
		assertEquals(List.of("1000", "1001"), colonne(f.mWD_ZR_Reclamation, "ATT_IDreclamation"));
	}

	@Test
	public void choisirUneLigneOuvreLaFicheDeLaReclamation() throws Exception
	{
		demarrerAvecDonnees("Technicien", 7);
		GWDFFEN_Reclamation_Table f = ouvrirTable();
		// Selecting 1001 records the table as the previous window and opens the form in
		// modification mode with requester 5, taken from DI12.
		f.mWD_ZR_Reclamation.selectionner(ligne(f.mWD_ZR_Reclamation, "ATT_IDreclamation", 1001));
		assertEquals("FEN_Reclamation_Table", GWDPTechotel_Mobile_V1.vWD_gsFenPrecedente.getString());
		GWDFFEN_Reclamation_Fiche fiche = projet.mWD_FEN_Reclamation_Fiche;
		assertSame(fiche, fenetre());
		assertEquals("1001", fiche.vWD_gsIDReclamation.getString());
		assertTrue(fiche.vWD_gbModification.getBoolean());
		assertEquals(5, fiche.vWD_gnIDDemandeur.getInt());
	}

	@Test
	public void leChefTechniqueCreeLeBonDeTravailManquant() throws Exception
	{
		demarrerAvecDonnees("Chef technique", 1);
		GWDFFEN_Reclamation_Table f = ouvrirTable();
		GWDFFEN_Reclamation_Table.GWDZR_Reclamation zr = f.mWD_ZR_Reclamation;
		// Answer 1 accepts creating a work order.
		repondre(1);
		zr.clicDansLigne(ligne(zr, "ATT_IDreclamation", 1001), zr.mWD_BTN_BonTravail);
		assertEquals("Voulez vous ajouter un nouveau Bon de travail ?", dernierMessage());
		String id = valeur("SELECT IDBONTRAVAIL FROM BONTRAVAIL WHERE IDRECLAMATION = 1001");
		// Trace for 1001: requester 5 and technicians ',7,8,99,' from DI12, cost centre 20 from
		// DI12's department, department 11 from the complaint, state 3 and action type 4 matching
		// EtatDefautBT and TypeActionDefaut, request 100.
		assertEquals("5 ,7,8,99, 20 11 3 4 100", valeur("SELECT IDDEMANDEUR || ' ' || IDTECHNICIENS || ' ' || IDCENTREFRAIS || ' ' || IDDEPARTEMENT"
			+ " || ' ' || IDETAT || ' ' || IDTYPEACTION || ' ' || IDDEMANDEINTERVENTION FROM BONTRAVAIL WHERE IDBONTRAVAIL = " + id));
		// Personnel rows are written for 7 and 8 with NOM PRENOM; 99, which has no user row, gets
		// none.
		assertEquals("7 Martin Paul BonTravail;8 Durand Luc BonTravail", valeur("SELECT LISTAGG(IDPERSONNEL || ' ' || PERSONNEL || ' ' || TABLEBDD, ';')"
			+ " WITHIN GROUP (ORDER BY IDPERSONNEL) FROM BTPERSONNEL WHERE IDBONTRAVAIL = " + id));
		assertSame(projet.mWD_FEN_BonTravail_Fiche, fenetre());
		assertEquals(id, projet.mWD_FEN_BonTravail_Fiche.vWD_gsIDBonTravail.getString());
		// The complaint's state moves from 2 to 3.
		assertEquals("3", valeur("SELECT IDETATRECLAMATION FROM RECLAMATION WHERE IDRECLAMATION = 1001"));
		WDAPIFenetre.ferme(projet.mWD_FEN_BonTravail_Fiche);

		// a complaint whose request is gone keeps nothing of the work order created before
		sql("DELETE FROM DEMANDEINTERVENTION WHERE IDDEMANDEINTERVENTION = 101");
		repondre(1);
		zr.clicDansLigne(ligne(zr, "ATT_IDreclamation", 1002), zr.mWD_BTN_BonTravail);
		// Four zeros or empty values joined by spaces; the empty technicians list yields the
		// double space.
		assertEquals("0  0 0", valeur("SELECT IDDEMANDEUR || ' ' || IDTECHNICIENS || ' ' || IDCENTREFRAIS || ' ' || IDDEPARTEMENT FROM BONTRAVAIL WHERE IDRECLAMATION = 1002"));
	}

	/** An existing work order opens; without one, a technician only reads a notice and a chief answering no gets none. */
	@Test
	public void leBoutonOuvreLeBonDeTravailExistantOuPrevient() throws Exception
	{
		demarrerAvecDonnees("Technicien", 7);
		// Work order 50 already exists for 1000; the technician's click opens it and records the
		// table as the previous window.
		sql("INSERT INTO BONTRAVAIL(IDBONTRAVAIL, IDRECLAMATION, IDETAT) VALUES (50, 1000, 2)");
		GWDFFEN_Reclamation_Table f = ouvrirTable();
		GWDFFEN_Reclamation_Table.GWDZR_Reclamation zr = f.mWD_ZR_Reclamation;
		zr.clicDansLigne(ligne(zr, "ATT_IDreclamation", 1000), zr.mWD_BTN_BonTravail);
		assertSame(projet.mWD_FEN_BonTravail_Fiche, fenetre());
		assertEquals("50", projet.mWD_FEN_BonTravail_Fiche.vWD_gsIDBonTravail.getString());
		assertEquals("FEN_Reclamation_Table", GWDPTechotel_Mobile_V1.vWD_gsFenPrecedente.getString());
		WDAPIFenetre.ferme(projet.mWD_FEN_BonTravail_Fiche);

		// 1001 has no work order, so a technician only gets the notice and stays on the list.
		zr.clicDansLigne(ligne(zr, "ATT_IDreclamation", 1001), zr.mWD_BTN_BonTravail);
		assertEquals("Aucune Bon de travail enregistrer pour cette reclamation", dernierMessage());
		assertSame(f, fenetre());

		connecter("Chef technique", 1);
		// Answer 0 declines, so no row is added beside work order 50.
		repondre(0);
		zr.clicDansLigne(ligne(zr, "ATT_IDreclamation", 1001), zr.mWD_BTN_BonTravail);
		assertEquals("Voulez vous ajouter un nouveau Bon de travail ?", dernierMessage());
		assertEquals("1", valeur("SELECT COUNT(*) FROM BONTRAVAIL"));
		assertSame(f, fenetre());
	}

	// ---- FEN_Reclamation_Table_Version1 ----

	@Test
	public void version1ListeEtRecherche() throws Exception
	{
		demarrerAvecDonnees("Demandeur", 5);
		GWDFFEN_Reclamation_Table_Version1 f = ouvrirVersion1();
		GWDFFEN_Reclamation_Table_Version1.GWDZR_Reclamation zr = f.mWD_ZR_Reclamation;
		// Requester 5 sees DI12's two complaints; in this window ATT_Etat holds the state id, 2,
		// not its label.
		assertEquals(List.of("DI12 / 1", "DI12 / 2"), colonne(zr, "ATT_Numero"));
		int i = ligne(zr, "ATT_IDreclamation", 1001);
		assertEquals(2, cellule(zr, i, "ATT_Etat").getInt());
		assertEquals(65280, cellule(zr, i, "ATT_Couleur").getInt());
		assertEquals(255, cellule(zr, ligne(zr, "ATT_IDreclamation", 1000), "ATT_Couleur").getInt());
		// 'fuite' keeps only Fuite robinet.
		f.mWD_SAI_Recherche.saisir("fuite");
		assertEquals(List.of("1000"), colonne(zr, "ATT_IDreclamation"));
	}

	@Test
	public void version1OuvreLaReclamationPuisRelanceLaListe() throws Exception
	{
		demarrerAvecDonnees("Chef technique", 1);
		GWDFFEN_Reclamation_Table_Version1 f = ouvrirVersion1();
		GWDFFEN_Reclamation_Table_Version1.GWDZR_Reclamation zr = f.mWD_ZR_Reclamation;
		// Inserted after the window opened: it shows up only if the list is reloaded after the
		// form opens.
		sql("INSERT INTO RECLAMATION(IDRECLAMATION, IDDEMANDEINTERVENTION, NUMERO, CONTENUE) VALUES (1003, 101, '2', 'Volet cassé')");
		// 1002 belongs to DI13, so the form gets requester 6.
		zr.selectionner(ligne(zr, "ATT_IDreclamation", 1002));
		GWDFFEN_Reclamation_Fiche fiche = projet.mWD_FEN_Reclamation_Fiche;
		assertSame(fiche, fenetre());
		assertEquals("1002", fiche.vWD_gsIDReclamation.getString());
		assertTrue(fiche.vWD_gbModification.getBoolean());
		assertEquals(6, fiche.vWD_gnIDDemandeur.getInt());
		assertEquals(List.of("1000", "1001", "1002", "1003"), colonne(zr, "ATT_IDreclamation"));
	}

	@Test
	public void version1OuvreOuCreeLeBonDeTravail() throws Exception
	{
		demarrerAvecDonnees("Chef technique", 1);
		// Work order 50 exists for 1000 and opens directly.
		sql("INSERT INTO BONTRAVAIL(IDBONTRAVAIL, IDRECLAMATION) VALUES (50, 1000)");
		GWDFFEN_Reclamation_Table_Version1 f = ouvrirVersion1();
		GWDFFEN_Reclamation_Table_Version1.GWDZR_Reclamation zr = f.mWD_ZR_Reclamation;
		zr.clicDansLigne(ligne(zr, "ATT_IDreclamation", 1000), zr.mWD_BTN_BonTravail);
		assertEquals("50", projet.mWD_FEN_BonTravail_Fiche.vWD_gsIDBonTravail.getString());
		WDAPIFenetre.ferme(projet.mWD_FEN_BonTravail_Fiche);

		// Trace for 1002: requester 1 is the connected chief, not DI13's 6, cost centre 21 is
		// DI13's department, the department stays 0, state 3 and type 4 match the defaults, the
		// request is 101, and the number and content are copied.
		repondre(1);
		zr.clicDansLigne(ligne(zr, "ATT_IDreclamation", 1002), zr.mWD_BTN_BonTravail);
		String id = valeur("SELECT IDBONTRAVAIL FROM BONTRAVAIL WHERE IDRECLAMATION = 1002");
		assertEquals("1 21 0 3 4 101 DI13 / 1 Porte bloquée", valeur("SELECT IDDEMANDEUR || ' ' || IDCENTREFRAIS || ' ' || IDDEPARTEMENT || ' ' || IDETAT"
			+ " || ' ' || IDTYPEACTION || ' ' || IDDEMANDEINTERVENTION || ' ' || NUMERORECLAMATION || ' ' || CONTENUERECLAMATION FROM BONTRAVAIL WHERE IDBONTRAVAIL = " + id));
		assertSame(projet.mWD_FEN_BonTravail_Fiche, fenetre());
		assertEquals(id, projet.mWD_FEN_BonTravail_Fiche.vWD_gsIDBonTravail.getString());
	}
}

/*
 * Sets up the top-level project object for an Android app built on the fr.pcsoft.wdjava runtime.
 * Its field initialisers create one object for every window class. The constructor registers those
 * windows and a fixed list of query objects with the WDProjet base class, and each window getter
 * runs checkOuverture before returning its object. A separate hook, trtInitProjet, builds the
 * static global variables: it first builds the path of an INI file, then reads server,
 * replication, notification and last-synchronisation values from that file. The remaining
 * overrides give the runtime fixed answers (dialog definitions for three question ids, image
 * resources, screen metrics, names and feature switches) and drive the global procedure collection
 * through init, term and its automatic replication procedures.
 */
package com.fendenex.techotel_mobile.wdgen;

import com.fendenex.techotel_mobile.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

/**
 * State is split in two: the static vWD_ globals are shared by every instance and filled only by
 * init_projet_vars, while the mWD_ window fields belong to each instance and are created by field
 * initialisers.
 */
public class GWDPTechotel_Mobile_V1 extends WDProjet
	{
	/**
	 * Nested launcher whose only job here is to give the WDAbstractLanceur base the WDProjet
	 * subclass of this app as a Class object, not as an instance.
	 */
	public static class WDLanceur extends WDAbstractLanceur
		{
		/**
		 * Returns the class literal of the enclosing project, so the launcher receives the project
		 * type without needing an existing instance.
		 */
		public Class<? extends WDProjet> getClasseProjet()
			{
			return com.fendenex.techotel_mobile.wdgen.GWDPTechotel_Mobile_V1.class;
			}
		}
	
	/**
	 * Reads the ms_instance field inherited from WDProjet and casts it. The cast succeeds only
	 * when the stored object is this class, and an object of another WDProjet subclass there would
	 * raise ClassCastException, so callers depend on the runtime having stored this project.
	 */
	public static GWDPTechotel_Mobile_V1 getInstance()
		{
		return (GWDPTechotel_Mobile_V1) ms_instance;
		}
	
	/**
	 * Every window getter has this shape. The window object already exists from its field
	 * initialiser, so the getter never constructs anything: it calls checkOuverture on that object
	 * and returns the same object, giving one instance per project for each window.
	 */
	public GWDFFEN_ControleJournalier getFEN_ControleJournalier()
		{
		mWD_FEN_ControleJournalier.checkOuverture();
		return mWD_FEN_ControleJournalier;
		}
	
	public GWDFFEN_Controle_Liste getFEN_Controle_Liste()
		{
		mWD_FEN_Controle_Liste.checkOuverture();
		return mWD_FEN_Controle_Liste;
		}
	
	public GWDFFEN_Menu getFEN_Menu()
		{
		mWD_FEN_Menu.checkOuverture();
		return mWD_FEN_Menu;
		}
	
	public GWDFFEN_Parametres getFEN_Parametres()
		{
		mWD_FEN_Parametres.checkOuverture();
		return mWD_FEN_Parametres;
		}
	
	public GWDFFEN_Login getFEN_Login()
		{
		mWD_FEN_Login.checkOuverture();
		return mWD_FEN_Login;
		}
	
	public GWDFFEN_ReleveeDate getFEN_ReleveeDate()
		{
		mWD_FEN_ReleveeDate.checkOuverture();
		return mWD_FEN_ReleveeDate;
		}
	
	public GWDFFEN_ReleveeCompteur getFEN_ReleveeCompteur()
		{
		mWD_FEN_ReleveeCompteur.checkOuverture();
		return mWD_FEN_ReleveeCompteur;
		}
	
	public GWDFFEN_DemandeIntervention getFEN_DemandeIntervention()
		{
		mWD_FEN_DemandeIntervention.checkOuverture();
		return mWD_FEN_DemandeIntervention;
		}
	
	public GWDFFEN_DemandeIntervention_Fiche getFEN_DemandeIntervention_Fiche()
		{
		mWD_FEN_DemandeIntervention_Fiche.checkOuverture();
		return mWD_FEN_DemandeIntervention_Fiche;
		}
	
	public GWDFFEN_Reclamation_Table getFEN_Reclamation_Table()
		{
		mWD_FEN_Reclamation_Table.checkOuverture();
		return mWD_FEN_Reclamation_Table;
		}
	
	public GWDFFEN_Reclamation_Fiche getFEN_Reclamation_Fiche()
		{
		mWD_FEN_Reclamation_Fiche.checkOuverture();
		return mWD_FEN_Reclamation_Fiche;
		}
	
	public GWDFFEN_ReceptionMarch_Fiche getFEN_ReceptionMarch_Fiche()
		{
		mWD_FEN_ReceptionMarch_Fiche.checkOuverture();
		return mWD_FEN_ReceptionMarch_Fiche;
		}
	
	public GWDFFEN_ReceptionMarch_Table getFEN_ReceptionMarch_Table()
		{
		mWD_FEN_ReceptionMarch_Table.checkOuverture();
		return mWD_FEN_ReceptionMarch_Table;
		}
	
	public GWDFFEN_ReceptionMarch getFEN_ReceptionMarch()
		{
		mWD_FEN_ReceptionMarch.checkOuverture();
		return mWD_FEN_ReceptionMarch;
		}
	
	public GWDFFEN_ReceptionMarchLigne_Fiche getFEN_ReceptionMarchLigne_Fiche()
		{
		mWD_FEN_ReceptionMarchLigne_Fiche.checkOuverture();
		return mWD_FEN_ReceptionMarchLigne_Fiche;
		}
	
	public GWDFFEN_BonTravail_Table getFEN_BonTravail_Table()
		{
		mWD_FEN_BonTravail_Table.checkOuverture();
		return mWD_FEN_BonTravail_Table;
		}
	
	public GWDFFEN_BonTravail_Fiche getFEN_BonTravail_Fiche()
		{
		mWD_FEN_BonTravail_Fiche.checkOuverture();
		return mWD_FEN_BonTravail_Fiche;
		}
	
	public GWDFFEN_DI_Table getFEN_DI_Table()
		{
		mWD_FEN_DI_Table.checkOuverture();
		return mWD_FEN_DI_Table;
		}
	
	public GWDFFEN_ControleJournalier1 getFEN_ControleJournalier1()
		{
		mWD_FEN_ControleJournalier1.checkOuverture();
		return mWD_FEN_ControleJournalier1;
		}
	
	public GWDFFEN_DureeTravail_Table getFEN_DureeTravail_Table()
		{
		mWD_FEN_DureeTravail_Table.checkOuverture();
		return mWD_FEN_DureeTravail_Table;
		}
	
	public GWDFFEN_DureeTravail_Fiche getFEN_DureeTravail_Fiche()
		{
		mWD_FEN_DureeTravail_Fiche.checkOuverture();
		return mWD_FEN_DureeTravail_Fiche;
		}
	
	public GWDFFEN_PieceJoint_Table getFEN_PieceJoint_Table()
		{
		mWD_FEN_PieceJoint_Table.checkOuverture();
		return mWD_FEN_PieceJoint_Table;
		}
	
	public GWDFFEN_PieceJoint_Fiche getFEN_PieceJoint_Fiche()
		{
		mWD_FEN_PieceJoint_Fiche.checkOuverture();
		return mWD_FEN_PieceJoint_Fiche;
		}
	
	public GWDFFEN_Verification_QR_Code getFEN_Verification_QR_Code()
		{
		mWD_FEN_Verification_QR_Code.checkOuverture();
		return mWD_FEN_Verification_QR_Code;
		}
	
	public GWDFFEN_Reclamation_Table_Version1 getFEN_Reclamation_Table_Version1()
		{
		mWD_FEN_Reclamation_Table_Version1.checkOuverture();
		return mWD_FEN_Reclamation_Table_Version1;
		}
	
	public GWDFFEN_Sychronisation getFEN_Sychronisation()
		{
		mWD_FEN_Sychronisation.checkOuverture();
		return mWD_FEN_Sychronisation;
		}
	
	public GWDFFEN_Relevee getFEN_Relevee()
		{
		mWD_FEN_Relevee.checkOuverture();
		return mWD_FEN_Relevee;
		}
	
	public GWDFFEN_ControleJournalier2 getFEN_ControleJournalier2()
		{
		mWD_FEN_ControleJournalier2.checkOuverture();
		return mWD_FEN_ControleJournalier2;
		}
	
	public GWDFFEN_ZR_Departement getFEN_ZR_Departement()
		{
		mWD_FEN_ZR_Departement.checkOuverture();
		return mWD_FEN_ZR_Departement;
		}
	
	public GWDFFEN_ReleveeCompt getFEN_ReleveeCompt()
		{
		mWD_FEN_ReleveeCompt.checkOuverture();
		return mWD_FEN_ReleveeCompt;
		}
	
	public GWDFFEN_Camera getFEN_Camera()
		{
		mWD_FEN_Camera.checkOuverture();
		return mWD_FEN_Camera;
		}
	
	public GWDFFEN_Camera1 getFEN_Camera1()
		{
		mWD_FEN_Camera1.checkOuverture();
		return mWD_FEN_Camera1;
		}
	
	public GWDFFEN_Photo getFEN_Photo()
		{
		mWD_FEN_Photo.checkOuverture();
		return mWD_FEN_Photo;
		}
	
	/**
	 * The three WD_Affiche getters follow the same check-then-return pattern. Their windows are
	 * registered under the names WD_AfficheErreur, WD_AfficheException and WD_AfficheAssertion in
	 * init_projet_vars_projet.
	 */
	public GWDFWD_AfficheErreur getWD_AfficheErreur()
		{
		mWD_WD_AfficheErreur.checkOuverture();
		return mWD_WD_AfficheErreur;
		}
	
	public GWDFWD_AfficheException getWD_AfficheException()
		{
		mWD_WD_AfficheException.checkOuverture();
		return mWD_WD_AfficheException;
		}
	
	public GWDFWD_AfficheAssertion getWD_AfficheAssertion()
		{
		mWD_WD_AfficheAssertion.checkOuverture();
		return mWD_WD_AfficheAssertion;
		}
	
	public GWDFFEN_Verification_QR_Code1 getFEN_Verification_QR_Code1()
		{
		mWD_FEN_Verification_QR_Code1.checkOuverture();
		return mWD_FEN_Verification_QR_Code1;
		}
	
	public GWDFFEN_Discussion_Table getFEN_Discussion_Table()
		{
		mWD_FEN_Discussion_Table.checkOuverture();
		return mWD_FEN_Discussion_Table;
		}
	
	public GWDFFEN_Discussion_Fiche getFEN_Discussion_Fiche()
		{
		mWD_FEN_Discussion_Fiche.checkOuverture();
		return mWD_FEN_Discussion_Fiche;
		}
	
	public GWDFFEN_ZR_ReclamationDefaut getFEN_ZR_ReclamationDefaut()
		{
		mWD_FEN_ZR_ReclamationDefaut.checkOuverture();
		return mWD_FEN_ZR_ReclamationDefaut;
		}
	
	public GWDFFEN_NoteService_Table getFEN_NoteService_Table()
		{
		mWD_FEN_NoteService_Table.checkOuverture();
		return mWD_FEN_NoteService_Table;
		}
	
	public GWDFFEN_NoteService_Fiche getFEN_NoteService_Fiche()
		{
		mWD_FEN_NoteService_Fiche.checkOuverture();
		return mWD_FEN_NoteService_Fiche;
		}
	
	/**
	 * Runtime hook for project initialisation whose only step is building the globals. Any vWD_
	 * global read before this runs still holds WDVarNonAllouee.ref, not a typed value.
	 */
	public void trtInitProjet()
		{
		init_projet_vars();
		}
	
	/**
	 * Initialises the same procedure collection class whose instance the constructor attached with
	 * ajouterCollectionProcedures; terminaisonCollections calls the matching term.
	 */
	public void initCollections()
		{
		GWDCPCOL_ProceduresGlobales.init();
		}
	
	/**
	 * Counterpart of initCollections: it calls term on the same collection class, so the two hooks
	 * bracket the collection's use.
	 */
	public void terminaisonCollections()
		{
		GWDCPCOL_ProceduresGlobales.term();
		}
	
	/**
	 * The four automatic replication procedures are registered in this fixed order: goods
	 * reception, meter readings, daily control, then service notes. Each then runs in the
	 * background on its own timer.
	 */
	public void runAutoProc()
		{
		// The four calls are made one after another from this method, so reordering them changes
		// which replication procedure is started first.
		GWDCPCOL_ProceduresGlobales.fWD_replication_Automatique_ReceptionMarch();
		GWDCPCOL_ProceduresGlobales.fWD_replication_Automatique_ReleveeCompteurs();
		GWDCPCOL_ProceduresGlobales.fWD_replication_Automatique_ControleJournalier();
		GWDCPCOL_ProceduresGlobales.fWD_replication_Automatique_NoteService();
		}
	
	/**
	 * Maps a question id to a concrete WDAPIDialogue.dialogue call. Ids 0 to 2 are handled here
	 * and any other id goes to the WDProjet implementation. A new question needs a case here and a
	 * matching case in afficherSaisie with the same arguments.
	 */
	public WDObjet afficherDialogue(int nIdQuestion, String... params)
		{
		switch (nIdQuestion)
			{
			// Id 0 carries its own fixed text and two button labels, with the integers 1 and 2
			// placed beside the labels by position. The params array is forwarded even though this
			// text has no %n markers. Each id passes its own R.raw resource.
			case 0 : return WDAPIDialogue.dialogue("Êtes-vous sûrs de vouloir supprimer l'enregistrement ?", new String[]{"&Supprimer", "&Ne pas supprimer"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_1157483494323327849_1_38, params);
			// For id 1 the message and both labels are the markers %1, %2 and %3. Their text
			// therefore comes from the strings the caller passes in params, in that order: message
			// first, then the two labels.
			case 1 : return WDAPIDialogue.dialogue("%1", new String[]{"%2", "%3"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1684342021510840633_1_62, params);
			// Id 2 adds a third label, %4, with the value 3 beside it, and passes 2 instead of 1
			// as the fifth argument. Callers of this id therefore supply four strings: the
			// message, then three labels.
			case 2 : return WDAPIDialogue.dialogue("%1", new String[]{"%2", "%3", "%4"}, new int[]{1, 2, 3}, 0, 2, 1, "", 0, R.raw.question_1684342339341312554_1_63, params);
			// An unknown id is not treated as an error here; it falls through to the base class
			// with its params unchanged.
			default : return super.afficherDialogue(nIdQuestion, params);
			}
		}
	
	/**
	 * Input variant of afficherDialogue with the same ids, texts, labels, integers and resources,
	 * plus the variable passed through to WDAPIDialogue.saisie. The two switches must stay in
	 * step, or one id would show different questions depending on which method the runtime calls.
	 */
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet variable, String... params)
		{
		switch (nIdQuestion)
			{
			case 0 : return WDAPIDialogue.saisie("Êtes-vous sûrs de vouloir supprimer l'enregistrement ?", new String[]{"&Supprimer", "&Ne pas supprimer"}, new int[]{1, 2}, 0, 1, 1, "", 1, R.raw.question_1157483494323327849_1_38, variable, params);
			case 1 : return WDAPIDialogue.saisie("%1", new String[]{"%2", "%3"}, new int[]{1, 2}, 0, 1, 1, "", 0, R.raw.question_1684342021510840633_1_62, variable, params);
			case 2 : return WDAPIDialogue.saisie("%1", new String[]{"%2", "%3", "%4"}, new int[]{1, 2, 3}, 0, 2, 1, "", 0, R.raw.question_1684342339341312554_1_63, variable, params);
			default : return super.afficherSaisie(nIdQuestion, variable, params);
			}
		}
	
	
	/**
	 * Creates each global as a fresh typed object, stores it in its static field and registers it
	 * with the base class under a name equal to the field name without its vWD_ prefix. Because
	 * the fields are static, a second call assigns new objects to every field and rereads the INI
	 * file, so values set since the previous call are replaced.
	 */
	private void init_projet_vars()
		{
		// gbufImg is the only WDBuffer among the globals. The others are strings, integers,
		// booleans, dates, structures and associative arrays.
		vWD_gbufImg = new WDBuffer();
		super.ajouterVariableGlobale("gbufImg", vWD_gbufImg);
		vWD_gsFichier = new WDChaineU();
		super.ajouterVariableGlobale("gsFichier", vWD_gsFichier);
		// State booleans shared across windows start explicitly at false. gbEstConnecte and
		// gbDeconnex keep that value until other code changes them.
		vWD_gbEstConnecte = new WDBooleen();
		vWD_gbEstConnecte.setValeur(false);
		super.ajouterVariableGlobale("gbEstConnecte", vWD_gbEstConnecte);
		// The current user id is a new WDEntier4 with no value assigned here, like gnIDDepartement
		// further down; both get their values only from code that runs later.
		vWD_gnIDUtilisateurEnCours = new WDEntier4();
		super.ajouterVariableGlobale("gnIDUtilisateurEnCours", vWD_gnIDUtilisateurEnCours);
		// User type and name are set explicitly with setValeur(""). gsFichier above and
		// gsCheminUploadFichiers below are left as freshly created WDChaineU objects without
		// setValeur.
		vWD_gsTypeUtilisateur = new WDChaineU();
		vWD_gsTypeUtilisateur.setValeur("");
		super.ajouterVariableGlobale("gsTypeUtilisateur", vWD_gsTypeUtilisateur);
		vWD_gsNomUtilisateur = new WDChaineU();
		vWD_gsNomUtilisateur.setValeur("");
		super.ajouterVariableGlobale("gsNomUtilisateur", vWD_gsNomUtilisateur);
		vWD_gsCheminUploadFichiers = new WDChaineU();
		super.ajouterVariableGlobale("gsCheminUploadFichiers", vWD_gsCheminUploadFichiers);
		vWD_gbDeconnex = new WDBooleen();
		vWD_gbDeconnex.setValeur(false);
		super.ajouterVariableGlobale("gbDeconnex", vWD_gbDeconnex);
		// Of the five Replic_ flags, four start false and Replic_Utilisateurs alone starts true,
		// so it is the only one that reads true until other code changes them.
		vWD_Replic_DI_BT = new WDBooleen();
		vWD_Replic_DI_BT.setValeur(false);
		super.ajouterVariableGlobale("Replic_DI_BT", vWD_Replic_DI_BT);
		vWD_Replic_ControleJournalier = new WDBooleen();
		vWD_Replic_ControleJournalier.setValeur(false);
		super.ajouterVariableGlobale("Replic_ControleJournalier", vWD_Replic_ControleJournalier);
		vWD_Replic_ReceptionMarch = new WDBooleen();
		vWD_Replic_ReceptionMarch.setValeur(false);
		super.ajouterVariableGlobale("Replic_ReceptionMarch", vWD_Replic_ReceptionMarch);
		vWD_Replic_ReleveeCompteurs = new WDBooleen();
		vWD_Replic_ReleveeCompteurs.setValeur(false);
		super.ajouterVariableGlobale("Replic_ReleveeCompteurs", vWD_Replic_ReleveeCompteurs);
		vWD_Replic_Utilisateurs = new WDBooleen();
		vWD_Replic_Utilisateurs.setValeur(true);
		super.ajouterVariableGlobale("Replic_Utilisateurs", vWD_Replic_Utilisateurs);
		vWD_IDNotifRecl = new WDChaineU();
		vWD_IDNotifRecl.setValeur("");
		super.ajouterVariableGlobale("IDNotifRecl", vWD_IDNotifRecl);
		vWD_gnIDDepartement = new WDEntier4();
		super.ajouterVariableGlobale("gnIDDepartement", vWD_gnIDDepartement);
		vWD_gsContenuReclamationDefaut = new WDChaineU();
		super.ajouterVariableGlobale("gsContenuReclamationDefaut", vWD_gsContenuReclamationDefaut);
		// A single working structure of type GWDCSTReclamation, separate from the associative
		// array built next, whose elements the allocator creates instead.
		vWD_gstReclamation = new GWDCSTReclamation();
		super.ajouterVariableGlobale("gstReclamation", vWD_gstReclamation);
		// Associative array built with a WDChaineU as its second argument. Its elements come from
		// the anonymous IWDAllocateur: creerInstance returns a new GWDCSTReclamation each time the
		// array asks for an element, and getClasseWD reports that class. isDynamique returns
		// false, and getTypeWL returns the same code as the allocator of the reception-line array
		// below.
		vWD_gtabReclamation = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCSTReclamation();
			}
			public Class getClasseWD() {
				return GWDCSTReclamation.class;
			}
			public int getTypeWL() {
				return 36;
			}
			public boolean isDynamique() {
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabReclamation", vWD_gtabReclamation);
		// Same pairing as for reclamations: one working GWDCSTLigneReceptionMarch structure, then
		// an associative array of that structure whose allocator has the same shape.
		vWD_gstLigneReceptionMarch = new GWDCSTLigneReceptionMarch();
		super.ajouterVariableGlobale("gstLigneReceptionMarch", vWD_gstLigneReceptionMarch);
		vWD_gtabLigneReceptionMarch = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, new IWDAllocateur() {
			public WDObjet creerInstance() {
				return new GWDCSTLigneReceptionMarch();
			}
			public Class getClasseWD() {
				return GWDCSTLigneReceptionMarch.class;
			}
			public int getTypeWL() {
				return 36;
			}
			public boolean isDynamique() {
				return false;
			}
		});
		super.ajouterVariableGlobale("gtabLigneReceptionMarch", vWD_gtabLigneReceptionMarch);
		vWD_sNum = new WDChaineU();
		vWD_sNum.setValeur("");
		super.ajouterVariableGlobale("sNum", vWD_sNum);
		// These six globals have a gs prefix but are WDEntier4 integers. None of them is assigned
		// a value in this method, so each keeps what a new WDEntier4 holds.
		vWD_gsEtatDefautDI = new WDEntier4();
		super.ajouterVariableGlobale("gsEtatDefautDI", vWD_gsEtatDefautDI);
		vWD_gsEtatDefautBT = new WDEntier4();
		super.ajouterVariableGlobale("gsEtatDefautBT", vWD_gsEtatDefautBT);
		vWD_gsEtatValidationDI = new WDEntier4();
		super.ajouterVariableGlobale("gsEtatValidationDI", vWD_gsEtatValidationDI);
		vWD_gsEtatValidationBT = new WDEntier4();
		super.ajouterVariableGlobale("gsEtatValidationBT", vWD_gsEtatValidationBT);
		vWD_gsTypeActionDefaut = new WDEntier4();
		super.ajouterVariableGlobale("gsTypeActionDefaut", vWD_gsTypeActionDefaut);
		vWD_gsEtatReporte = new WDEntier4();
		super.ajouterVariableGlobale("gsEtatReporte", vWD_gsEtatReporte);
		// Created without setValeur, unlike the state booleans above, so this flag keeps whatever
		// a new WDBooleen holds.
		vWD_gbChampObservationObligatoirePourEtatRealiser = new WDBooleen();
		super.ajouterVariableGlobale("gbChampObservationObligatoirePourEtatRealiser", vWD_gbChampObservationObligatoirePourEtatRealiser);
		// settings file next to the executable
		vWD_gCheminIni = new WDChaineU();
		// Every iniLit call below reads vWD_gCheminIni.getString(), so this assignment has to stay
		// ahead of them. If it moved below them, they would call getString on WDVarNonAllouee.ref
		// instead of on the path built from fRepExe, a backslash and the file name.
		vWD_gCheminIni.setValeur(WDAPIFichier.fRepExe().opPlus(new WDChaineOptionnelle("\\")).opPlus("Params.ini"));
		super.ajouterVariableGlobale("gCheminIni", vWD_gCheminIni);
		vWD_gAdresseServeur = new WDChaineA();
		// Each iniLit call takes section, key, default and file path in that order. For the four
		// SERVEUR keys the default passed is the empty literal, which is what a key absent from
		// the file yields.
		vWD_gAdresseServeur.setValeur(WDAPIReg.iniLit("SERVEUR","Serveur","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gAdresseServeur", vWD_gAdresseServeur);
		// The port is read as text into a WDChaineA, not as an integer, so no numeric conversion
		// or range check happens here. Address, port and password are WDChaineA, while the login
		// is WDChaineU.
		vWD_gPortServeur = new WDChaineA();
		vWD_gPortServeur.setValeur(WDAPIReg.iniLit("SERVEUR","Port","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gPortServeur", vWD_gPortServeur);
		vWD_gLoginServeur = new WDChaineU();
		vWD_gLoginServeur.setValeur(WDAPIReg.iniLit("SERVEUR","LoginServeur","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gLoginServeur", vWD_gLoginServeur);
		vWD_gMDPServeur = new WDChaineA();
		vWD_gMDPServeur.setValeur(WDAPIReg.iniLit("SERVEUR","MDPServeur","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gMDPServeur", vWD_gMDPServeur);
		vWD_gLoginReplication = new WDChaineU();
		// Unlike the SERVEUR keys, the two SERVEUR_REPLICATION keys pass non-empty literal
		// defaults, so an absent key yields those literals and not an empty value.
		vWD_gLoginReplication.setValeur(WDAPIReg.iniLit("SERVEUR_REPLICATION","LoginReplication","admin",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gLoginReplication", vWD_gLoginReplication);
		vWD_gMDPReplication = new WDChaineU();
		vWD_gMDPReplication.setValeur(WDAPIReg.iniLit("SERVEUR_REPLICATION","MDPReplication","REPLICATION_PASSWORD",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gMDPReplication", vWD_gMDPReplication);
		vWD_gbNotificationBT = new WDBooleen();
		// The three NOTIFICATION flags are read as strings and handed to WDBooleen.setValeur, so
		// each boolean depends on how WDBooleen converts the INI text, including the empty default
		// used when the key is absent.
		vWD_gbNotificationBT.setValeur(WDAPIReg.iniLit("NOTIFICATION","Notification_BT","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gbNotificationBT", vWD_gbNotificationBT);
		vWD_gbNotificationDI = new WDBooleen();
		vWD_gbNotificationDI.setValeur(WDAPIReg.iniLit("NOTIFICATION","Notification_DI","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gbNotificationDI", vWD_gbNotificationDI);
		vWD_gbNotificationReclamation = new WDBooleen();
		vWD_gbNotificationReclamation.setValeur(WDAPIReg.iniLit("NOTIFICATION","Notification_Reclamation","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gbNotificationReclamation", vWD_gbNotificationReclamation);
		vWD_gsListe_IDBT = new WDChaineU();
		// The four NOTIFICATION id lists are kept as raw strings, exactly as read; no splitting
		// into separate ids is done here.
		vWD_gsListe_IDBT.setValeur(WDAPIReg.iniLit("NOTIFICATION","BT","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gsListe_IDBT", vWD_gsListe_IDBT);
		vWD_gsListe_IDDI = new WDChaineU();
		vWD_gsListe_IDDI.setValeur(WDAPIReg.iniLit("NOTIFICATION","DI","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gsListe_IDDI", vWD_gsListe_IDDI);
		vWD_gsListe_IDDiscussion = new WDChaineU();
		vWD_gsListe_IDDiscussion.setValeur(WDAPIReg.iniLit("NOTIFICATION","Discussion","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gsListe_IDDiscussion", vWD_gsListe_IDDiscussion);
		vWD_gsListe_IDReclamation = new WDChaineU();
		vWD_gsListe_IDReclamation.setValeur(WDAPIReg.iniLit("NOTIFICATION","RECLAMATION","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("gsListe_IDReclamation", vWD_gsListe_IDReclamation);
		// password for all data files
		WDAPIHF.hPasse(new WDChaineU("*"), "HF_PASSWORD");
		vWD_NomPoste = new WDChaineU();
		// NomPoste is filled once, when this method runs, from the value WDAPISys.sysIdentifiant()
		// returns.
		vWD_NomPoste.setValeur(WDAPISys.sysIdentifiant());
		super.ajouterVariableGlobale("NomPoste", vWD_NomPoste);
		vWD_sFichierIdentifiant = new WDChaineU();
		super.ajouterVariableGlobale("sFichierIdentifiant", vWD_sFichierIdentifiant);
		// Seven last-synchronisation dates come from the Synchronisation section, whose keys
		// contain spaces, for example "Dernier Synchro DIBT". A key written with a different
		// spelling in the file would not match, and that date would get the empty default.
		vWD_DernierSynchro_DonneeBase = new WDDate();
		vWD_DernierSynchro_DonneeBase.setValeur(WDAPIReg.iniLit("Synchronisation","Dernier Synchro DonneeBase","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("DernierSynchro_DonneeBase", vWD_DernierSynchro_DonneeBase);
		vWD_DernierSynchro_DIBT = new WDDate();
		vWD_DernierSynchro_DIBT.setValeur(WDAPIReg.iniLit("Synchronisation","Dernier Synchro DIBT","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("DernierSynchro_DIBT", vWD_DernierSynchro_DIBT);
		vWD_DernierSynchro_ControleJournalier = new WDDate();
		vWD_DernierSynchro_ControleJournalier.setValeur(WDAPIReg.iniLit("Synchronisation","Dernier Synchro ControleJournalier","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("DernierSynchro_ControleJournalier", vWD_DernierSynchro_ControleJournalier);
		vWD_DernierSynchro_Utilisateurs = new WDDate();
		vWD_DernierSynchro_Utilisateurs.setValeur(WDAPIReg.iniLit("Synchronisation","Dernier Synchro Utilisateurs","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("DernierSynchro_Utilisateurs", vWD_DernierSynchro_Utilisateurs);
		vWD_DernierSynchro_ReceptionMarchandise = new WDDate();
		vWD_DernierSynchro_ReceptionMarchandise.setValeur(WDAPIReg.iniLit("Synchronisation","Dernier Synchro ReceptionMarchandise","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("DernierSynchro_ReceptionMarchandise", vWD_DernierSynchro_ReceptionMarchandise);
		vWD_DernierSynchro_ReleveeCompteurs = new WDDate();
		vWD_DernierSynchro_ReleveeCompteurs.setValeur(WDAPIReg.iniLit("Synchronisation","Dernier Synchro ReleveeCompteurs","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("DernierSynchro_ReleveeCompteurs", vWD_DernierSynchro_ReleveeCompteurs);
		vWD_DernierSynchro_NoteService = new WDDate();
		vWD_DernierSynchro_NoteService.setValeur(WDAPIReg.iniLit("Synchronisation","Dernier Synchro NoteService","",vWD_gCheminIni.getString()));
		super.ajouterVariableGlobale("DernierSynchro_NoteService", vWD_DernierSynchro_NoteService);
		vWD_gsFenPrecedente = new WDChaineU();
		super.ajouterVariableGlobale("gsFenPrecedente", vWD_gsFenPrecedente);
		vWD_gsSousFenPrecedente = new WDChaineU();
		super.ajouterVariableGlobale("gsSousFenPrecedente", vWD_gsSousFenPrecedente);
		vWD_gsSousSousFenPrecedente = new WDChaineU();
		super.ajouterVariableGlobale("gsSousSousFenPrecedente", vWD_gsSousSousFenPrecedente);
		vWD_gnIndice = new WDEntier4();
		super.ajouterVariableGlobale("gnIndice", vWD_gnIndice);
		vWD_gsLienphoto = new WDChaineU();
		super.ajouterVariableGlobale("gsLienphoto", vWD_gsLienphoto);
		vWD_gnNombreMessageNonLu = new WDEntier4();
		// The unread-message counter is set to 0 explicitly, unlike the integer globals above that
		// keep a new WDEntier4's initial value.
		vWD_gnNombreMessageNonLu.setValeur(0);
		super.ajouterVariableGlobale("gnNombreMessageNonLu", vWD_gnNombreMessageNonLu);
		}
	/**
	 * Called only from the constructor, after Java has run the field initialisers, so every mWD_
	 * window field is already non-null when passed to ajouterFenetre. Each query object is
	 * constructed inline and handed to ajouterRequeteWDR, and this class keeps no field of its own
	 * for any query.
	 */
	private void init_projet_vars_projet()
		{
		super.ajouterFenetre("FEN_ControleJournalier", mWD_FEN_ControleJournalier);
		super.ajouterFenetre("FEN_Controle_Liste", mWD_FEN_Controle_Liste);
		super.ajouterFenetre("FEN_Menu", mWD_FEN_Menu);
		// The registered name is spelled FEN_Paramètres with an accent, while the field and the
		// getter use Parametres. Code that refers to this window by its registered name has to use
		// the accented spelling.
		super.ajouterFenetre("FEN_Paramètres", mWD_FEN_Parametres);
		super.ajouterFenetre("FEN_Login", mWD_FEN_Login);
		super.ajouterFenetre("FEN_ReleveeDate", mWD_FEN_ReleveeDate);
		super.ajouterFenetre("FEN_ReleveeCompteur", mWD_FEN_ReleveeCompteur);
		super.ajouterFenetre("FEN_DemandeIntervention", mWD_FEN_DemandeIntervention);
		super.ajouterFenetre("FEN_DemandeIntervention_Fiche", mWD_FEN_DemandeIntervention_Fiche);
		super.ajouterFenetre("FEN_Reclamation_Table", mWD_FEN_Reclamation_Table);
		super.ajouterFenetre("FEN_Reclamation_Fiche", mWD_FEN_Reclamation_Fiche);
		super.ajouterFenetre("FEN_ReceptionMarch_Fiche", mWD_FEN_ReceptionMarch_Fiche);
		super.ajouterFenetre("FEN_ReceptionMarch_Table", mWD_FEN_ReceptionMarch_Table);
		super.ajouterFenetre("FEN_ReceptionMarch", mWD_FEN_ReceptionMarch);
		super.ajouterFenetre("FEN_ReceptionMarchLigne_Fiche", mWD_FEN_ReceptionMarchLigne_Fiche);
		super.ajouterFenetre("FEN_BonTravail_Table", mWD_FEN_BonTravail_Table);
		super.ajouterFenetre("FEN_BonTravail_Fiche", mWD_FEN_BonTravail_Fiche);
		super.ajouterFenetre("FEN_DI_Table", mWD_FEN_DI_Table);
		super.ajouterFenetre("FEN_ControleJournalier1", mWD_FEN_ControleJournalier1);
		super.ajouterFenetre("FEN_DureeTravail_Table", mWD_FEN_DureeTravail_Table);
		super.ajouterFenetre("FEN_DureeTravail_Fiche", mWD_FEN_DureeTravail_Fiche);
		super.ajouterFenetre("FEN_PieceJoint_Table", mWD_FEN_PieceJoint_Table);
		super.ajouterFenetre("FEN_PieceJoint_Fiche", mWD_FEN_PieceJoint_Fiche);
		super.ajouterFenetre("FEN_Verification_QR_Code", mWD_FEN_Verification_QR_Code);
		super.ajouterFenetre("FEN_Reclamation_Table_Version1", mWD_FEN_Reclamation_Table_Version1);
		super.ajouterFenetre("FEN_Sychronisation", mWD_FEN_Sychronisation);
		super.ajouterFenetre("FEN_Relevee", mWD_FEN_Relevee);
		super.ajouterFenetre("FEN_ControleJournalier2", mWD_FEN_ControleJournalier2);
		super.ajouterFenetre("FEN_ZR_Departement", mWD_FEN_ZR_Departement);
		super.ajouterFenetre("FEN_ReleveeCompt", mWD_FEN_ReleveeCompt);
		super.ajouterFenetre("FEN_Camera", mWD_FEN_Camera);
		super.ajouterFenetre("FEN_Camera1", mWD_FEN_Camera1);
		super.ajouterFenetre("FEN_Photo", mWD_FEN_Photo);
		// The three WD_Affiche windows are registered in the same list as the FEN_ windows, under
		// names that match their fields.
		super.ajouterFenetre("WD_AfficheErreur", mWD_WD_AfficheErreur);
		super.ajouterFenetre("WD_AfficheException", mWD_WD_AfficheException);
		super.ajouterFenetre("WD_AfficheAssertion", mWD_WD_AfficheAssertion);
		super.ajouterFenetre("FEN_Verification_QR_Code1", mWD_FEN_Verification_QR_Code1);
		super.ajouterFenetre("FEN_Discussion_Table", mWD_FEN_Discussion_Table);
		super.ajouterFenetre("FEN_Discussion_Fiche", mWD_FEN_Discussion_Fiche);
		super.ajouterFenetre("FEN_ZR_ReclamationDefaut", mWD_FEN_ZR_ReclamationDefaut);
		super.ajouterFenetre("FEN_NoteService_Table", mWD_FEN_NoteService_Table);
		super.ajouterFenetre("FEN_NoteService_Fiche", mWD_FEN_NoteService_Fiche);
		// Queries are registered only after every window, and each line builds one new object of
		// one query class.
		super.ajouterRequeteWDR(new GWDRREQ_TacheJournalier());
		super.ajouterRequeteWDR(new GWDRREQ_Controle());
		super.ajouterRequeteWDR(new GWDRREQ_Tache());
		super.ajouterRequeteWDR(new GWDRREQ_SuppressionMultipleReclamation());
		super.ajouterRequeteWDR(new GWDRREQ_DemandeIntervention());
		super.ajouterRequeteWDR(new GWDRREQ_Reclamation());
		super.ajouterRequeteWDR(new GWDRREQ_ReceptionMarch());
		super.ajouterRequeteWDR(new GWDRREQ_SuppressionMultipleLigneReceptionMarch());
		super.ajouterRequeteWDR(new GWDRREQ_BonTravail());
		super.ajouterRequeteWDR(new GWDRREQ_Relevee());
		super.ajouterRequeteWDR(new GWDRREQ_Equipement());
		super.ajouterRequeteWDR(new GWDRREQ_DureeTravail());
		super.ajouterRequeteWDR(new GWDRREQ_CentreFrais());
		super.ajouterRequeteWDR(new GWDRREQ_Medias());
		super.ajouterRequeteWDR(new GWDRREQ_SuppressionMultipleBTPersonnel());
		super.ajouterRequeteWDR(new GWDRREQ_Utilisateur());
		super.ajouterRequeteWDR(new GWDRREQ_DeleteBase());
		super.ajouterRequeteWDR(new GWDRREQ_Compteur());
		super.ajouterRequeteWDR(new GWDRREQ_BTPersonnel());
		super.ajouterRequeteWDR(new GWDRREQ_IDReclamation_Retourne_IDDemandeur());
		super.ajouterRequeteWDR(new GWDRREQ_Dureel_BT());
		super.ajouterRequeteWDR(new GWDRREQ_Reclamation_parDI());
		super.ajouterRequeteWDR(new GWDRREQ_BonTravail_Duree());
		super.ajouterRequeteWDR(new GWDRREQ_ReleveeHier());
		super.ajouterRequeteWDR(new GWDRREQ_Discussions());
		super.ajouterRequeteWDR(new GWDRREQ_NBMessageNonLuCollegue());
		super.ajouterRequeteWDR(new GWDRREQ_DiscussionCollegue());
		super.ajouterRequeteWDR(new GWDRREQ_DiscussionUpdate());
		super.ajouterRequeteWDR(new GWDRREQ_MesMessage());
		super.ajouterRequeteWDR(new GWDRREQ_ReclamationDefaut());
		super.ajouterRequeteWDR(new GWDRREQ_NoteService());
		}
	
	/**
	 * Construction order matters here. super() runs first, then the field initialisers create
	 * every window object, then the body sets the language, attaches the procedure collection and
	 * sets the palette. Last comes init_projet_vars_projet, which needs the windows to exist
	 * already. The globals are not created here; they wait for trtInitProjet.
	 */
	public GWDPTechotel_Mobile_V1()
		{
		super();
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);
		// Attaches the shared GWDCPCOL_ProceduresGlobales instance. Its class is the one whose
		// static init, term and replication procedures the overrides above call.
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());
		// Passes eleven colour integers, in a fixed order, to the base class as the template
		// palette.
		setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});
		init_projet_vars_projet();
		}
	
	/**
	 * Each static global begins as the shared WDVarNonAllouee.ref object and is replaced by a
	 * typed object in init_projet_vars. Being static, the fields expose the same objects to every
	 * instance of this class and to any code that reads them directly.
	 */
	public static WDObjet vWD_gbufImg = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFichier = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbEstConnecte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIDUtilisateurEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTypeUtilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomUtilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCheminUploadFichiers = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbDeconnex = WDVarNonAllouee.ref;
	public static WDObjet vWD_Replic_DI_BT = WDVarNonAllouee.ref;
	public static WDObjet vWD_Replic_ControleJournalier = WDVarNonAllouee.ref;
	public static WDObjet vWD_Replic_ReceptionMarch = WDVarNonAllouee.ref;
	public static WDObjet vWD_Replic_ReleveeCompteurs = WDVarNonAllouee.ref;
	public static WDObjet vWD_Replic_Utilisateurs = WDVarNonAllouee.ref;
	public static WDObjet vWD_IDNotifRecl = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIDDepartement = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsContenuReclamationDefaut = WDVarNonAllouee.ref;
	public static WDObjet vWD_gstReclamation = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabReclamation = WDVarNonAllouee.ref;
	public static WDObjet vWD_gstLigneReceptionMarch = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabLigneReceptionMarch = WDVarNonAllouee.ref;
	public static WDObjet vWD_sNum = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEtatDefautDI = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEtatDefautBT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEtatValidationDI = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEtatValidationBT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsTypeActionDefaut = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsEtatReporte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbChampObservationObligatoirePourEtatRealiser = WDVarNonAllouee.ref;
	public static WDObjet vWD_gCheminIni = WDVarNonAllouee.ref;
	public static WDObjet vWD_gAdresseServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPortServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gLoginServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gMDPServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gLoginReplication = WDVarNonAllouee.ref;
	public static WDObjet vWD_gMDPReplication = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbNotificationBT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbNotificationDI = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbNotificationReclamation = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsListe_IDBT = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsListe_IDDI = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsListe_IDDiscussion = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsListe_IDReclamation = WDVarNonAllouee.ref;
	public static WDObjet vWD_NomPoste = WDVarNonAllouee.ref;
	public static WDObjet vWD_sFichierIdentifiant = WDVarNonAllouee.ref;
	public static WDObjet vWD_DernierSynchro_DonneeBase = WDVarNonAllouee.ref;
	public static WDObjet vWD_DernierSynchro_DIBT = WDVarNonAllouee.ref;
	public static WDObjet vWD_DernierSynchro_ControleJournalier = WDVarNonAllouee.ref;
	public static WDObjet vWD_DernierSynchro_Utilisateurs = WDVarNonAllouee.ref;
	public static WDObjet vWD_DernierSynchro_ReceptionMarchandise = WDVarNonAllouee.ref;
	public static WDObjet vWD_DernierSynchro_ReleveeCompteurs = WDVarNonAllouee.ref;
	public static WDObjet vWD_DernierSynchro_NoteService = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFenPrecedente = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSousFenPrecedente = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsSousSousFenPrecedente = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnIndice = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsLienphoto = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnNombreMessageNonLu = WDVarNonAllouee.ref;
	/**
	 * Window objects are created eagerly, one per field, when the project is constructed and
	 * before the constructor body runs. The getters and init_projet_vars_projet both use these
	 * same objects.
	 */
	public GWDFFEN_ControleJournalier mWD_FEN_ControleJournalier = new GWDFFEN_ControleJournalier();
	public GWDFFEN_Controle_Liste mWD_FEN_Controle_Liste = new GWDFFEN_Controle_Liste();
	public GWDFFEN_Menu mWD_FEN_Menu = new GWDFFEN_Menu();
	public GWDFFEN_Parametres mWD_FEN_Parametres = new GWDFFEN_Parametres();
	public GWDFFEN_Login mWD_FEN_Login = new GWDFFEN_Login();
	public GWDFFEN_ReleveeDate mWD_FEN_ReleveeDate = new GWDFFEN_ReleveeDate();
	public GWDFFEN_ReleveeCompteur mWD_FEN_ReleveeCompteur = new GWDFFEN_ReleveeCompteur();
	public GWDFFEN_DemandeIntervention mWD_FEN_DemandeIntervention = new GWDFFEN_DemandeIntervention();
	public GWDFFEN_DemandeIntervention_Fiche mWD_FEN_DemandeIntervention_Fiche = new GWDFFEN_DemandeIntervention_Fiche();
	public GWDFFEN_Reclamation_Table mWD_FEN_Reclamation_Table = new GWDFFEN_Reclamation_Table();
	public GWDFFEN_Reclamation_Fiche mWD_FEN_Reclamation_Fiche = new GWDFFEN_Reclamation_Fiche();
	public GWDFFEN_ReceptionMarch_Fiche mWD_FEN_ReceptionMarch_Fiche = new GWDFFEN_ReceptionMarch_Fiche();
	public GWDFFEN_ReceptionMarch_Table mWD_FEN_ReceptionMarch_Table = new GWDFFEN_ReceptionMarch_Table();
	public GWDFFEN_ReceptionMarch mWD_FEN_ReceptionMarch = new GWDFFEN_ReceptionMarch();
	public GWDFFEN_ReceptionMarchLigne_Fiche mWD_FEN_ReceptionMarchLigne_Fiche = new GWDFFEN_ReceptionMarchLigne_Fiche();
	public GWDFFEN_BonTravail_Table mWD_FEN_BonTravail_Table = new GWDFFEN_BonTravail_Table();
	public GWDFFEN_BonTravail_Fiche mWD_FEN_BonTravail_Fiche = new GWDFFEN_BonTravail_Fiche();
	public GWDFFEN_DI_Table mWD_FEN_DI_Table = new GWDFFEN_DI_Table();
	public GWDFFEN_ControleJournalier1 mWD_FEN_ControleJournalier1 = new GWDFFEN_ControleJournalier1();
	public GWDFFEN_DureeTravail_Table mWD_FEN_DureeTravail_Table = new GWDFFEN_DureeTravail_Table();
	public GWDFFEN_DureeTravail_Fiche mWD_FEN_DureeTravail_Fiche = new GWDFFEN_DureeTravail_Fiche();
	public GWDFFEN_PieceJoint_Table mWD_FEN_PieceJoint_Table = new GWDFFEN_PieceJoint_Table();
	public GWDFFEN_PieceJoint_Fiche mWD_FEN_PieceJoint_Fiche = new GWDFFEN_PieceJoint_Fiche();
	public GWDFFEN_Verification_QR_Code mWD_FEN_Verification_QR_Code = new GWDFFEN_Verification_QR_Code();
	public GWDFFEN_Reclamation_Table_Version1 mWD_FEN_Reclamation_Table_Version1 = new GWDFFEN_Reclamation_Table_Version1();
	public GWDFFEN_Sychronisation mWD_FEN_Sychronisation = new GWDFFEN_Sychronisation();
	public GWDFFEN_Relevee mWD_FEN_Relevee = new GWDFFEN_Relevee();
	public GWDFFEN_ControleJournalier2 mWD_FEN_ControleJournalier2 = new GWDFFEN_ControleJournalier2();
	public GWDFFEN_ZR_Departement mWD_FEN_ZR_Departement = new GWDFFEN_ZR_Departement();
	public GWDFFEN_ReleveeCompt mWD_FEN_ReleveeCompt = new GWDFFEN_ReleveeCompt();
	public GWDFFEN_Camera mWD_FEN_Camera = new GWDFFEN_Camera();
	public GWDFFEN_Camera1 mWD_FEN_Camera1 = new GWDFFEN_Camera1();
	public GWDFFEN_Photo mWD_FEN_Photo = new GWDFFEN_Photo();
	public GWDFWD_AfficheErreur mWD_WD_AfficheErreur = new GWDFWD_AfficheErreur();
	public GWDFWD_AfficheException mWD_WD_AfficheException = new GWDFWD_AfficheException();
	public GWDFWD_AfficheAssertion mWD_WD_AfficheAssertion = new GWDFWD_AfficheAssertion();
	public GWDFFEN_Verification_QR_Code1 mWD_FEN_Verification_QR_Code1 = new GWDFFEN_Verification_QR_Code1();
	public GWDFFEN_Discussion_Table mWD_FEN_Discussion_Table = new GWDFFEN_Discussion_Table();
	public GWDFFEN_Discussion_Fiche mWD_FEN_Discussion_Fiche = new GWDFFEN_Discussion_Fiche();
	public GWDFFEN_ZR_ReclamationDefaut mWD_FEN_ZR_ReclamationDefaut = new GWDFFEN_ZR_ReclamationDefaut();
	public GWDFFEN_NoteService_Table mWD_FEN_NoteService_Table = new GWDFFEN_NoteService_Table();
	public GWDFFEN_NoteService_Fiche mWD_FEN_NoteService_Fiche = new GWDFFEN_NoteService_Fiche();
	public String getVersionApplication()
		{
		return "1.3.7.6";
		}
	
	/**
	 * Each call pairs a path string, including any suffix after a question mark, with an
	 * R.drawable id and an empty third argument. Letter case differs between the first path and
	 * the rest, and each string is passed unchanged, so editing one changes what the runtime
	 * receives for that drawable.
	 */
	protected void declarerRessources()
		{
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\techotel mobile1 192.png", R.drawable.techotel_mobile1_192_3, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\ACTIVANDROID 5_PICT_NEW_16_5.PNG?E5", R.drawable.activandroid_5_pict_new_16_5_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\BANQOO_EDT.PNG?E5_3NP_4_4_4_4", R.drawable.banqoo_edt_5_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\BANQOO_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.banqoo_edt_5_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\BANQOO_SELECT.PNG", R.drawable.banqoo_select_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PICT_CANCEL_16_5.PNG?E5", R.drawable.aquablue_pict_cancel_16_5_7_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PICT_OK_16_5.PNG?E5", R.drawable.aquablue_pict_ok_16_5_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\IMAGE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.image_9_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\VISUALISER.PNG?E5", R.drawable.visualiser_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\ACTUALISER.PNG?E5", R.drawable.actualiser_11_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\BANQOO_BREAK.PNG", R.drawable.banqoo_break_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\BANQOO_BREAK_PICT.PNG?E2_", R.drawable.banqoo_break_pict_13_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.aquablue_btn_std_14_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_15_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\BANQOO_TABLE_COLTITLE.PNG", R.drawable.banqoo_table_coltitle_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK.PNG", R.drawable.aquablue_break_17, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK_PICT.PNG?E2_", R.drawable.aquablue_break_pict_18_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_ROLLOVER.PNG", R.drawable.aquablue_rollover_19, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.aquablue_select_20_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\IMAGE1.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.image1_21_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\AJOUTER1.PNG?E5", R.drawable.ajouter1_22_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\ATTENTION.PNG?E5", R.drawable.attention_23_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\CASQUE.PNG?E5", R.drawable.casque_24_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\FERME.PNG?E5", R.drawable.ferme_25_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PICT_ADD_16_5.PNG?E5", R.drawable.aquablue_pict_add_16_5_26_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\SUPPRIMER1.PNG?E5", R.drawable.supprimer1_27_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\TRAVAIL1.PNG", R.drawable.travail1_28, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\AND150203.PNG", R.drawable.and150203_29, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\RETOUR.PNG?E5", R.drawable.retour_30_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\WINTER LIGHT_BREAK_PICT.PNG?E2_", R.drawable.winter_light_break_pict_31_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\WINTER LIGHT_ROLLOVER.PNG", R.drawable.winter_light_rollover_32, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\WINTER LIGHT_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.winter_light_select_33_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\WINTER LIGHT_TABLE_COLTITLE.PNG", R.drawable.winter_light_table_coltitle_34, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\ACTUALISER1.PNG?E5", R.drawable.actualiser1_35_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\AND150201.PNG", R.drawable.and150201_36, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\HEURE.PNG?E5", R.drawable.heure_37_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\BKG_CONNEXION.JPG", R.drawable.bkg_connexion_39, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\FAVICON BLANC.PNG", R.drawable.favicon_blanc_40, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\FERMER.PNG?E5", R.drawable.fermer_41_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\PARAM.PNG?E5", R.drawable.param_42_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\ACHAT.PNG?E5", R.drawable.achat_43_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\CAMERA.PNG?E5", R.drawable.camera_44_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\CHIMIE.PNG?E5", R.drawable.chimie_45_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\DECONNEXION.PNG?E5", R.drawable.deconnexion_46_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\DISCUSSION.PNG", R.drawable.discussion_47, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\EAU.PNG?E5", R.drawable.eau_48_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\NOTE.PNG?E5", R.drawable.note_49_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\SECURITE2.PNG?E5", R.drawable.securite2_50_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\SOLEIL.PNG?E5", R.drawable.soleil_51_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\TRAVAIL.PNG?E5", R.drawable.travail_52_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\FLS01345B.PNG", R.drawable.fls01345b_53, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\FLS01350B.PNG", R.drawable.fls01350b_54, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\QRCODE.PNG", R.drawable.qrcode_55, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PICT_BROWSE_16_5.PNG?E5", R.drawable.aquablue_pict_browse_16_5_56_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\ANL01500.PNG", R.drawable.anl01500_57, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\AFFICHE.PNG?E5", R.drawable.affiche_58_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\ATTIMAGESTYLECADRE7.PNG?E2_", R.drawable.attimagestylecadre7_59_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PROGBAR_ACTIV.PNG?_3NP_4_4_4_4", R.drawable.aquablue_progbar_activ_60_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\TECHOTEL_MOBILE_V1\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_PROGBAR_BG.PNG?_3NP_4_4_4_4", R.drawable.aquablue_progbar_bg_61_np3_4_4_4_4, "");
		}
	
	public boolean isAffectationTableauParCopie()
		{
		return true;
		}
	
	public String getPackageRacine()
		{
		return "com.fendenex.techotel_mobile";
		}
	
	public String getNomSociete()
		{
		return "SocieteExemple";
		}
	
	/**
	 * Fixed platform metrics by enum constant: a 320 by 480 screen at 160 DPI (a 2:3 width to
	 * height ratio), 25 for the title and system bars, 48 for the action bar and 0 for the bottom
	 * bar. Any constant without a case here also gets 0 through the default branch.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme info)
		{
		switch (info)
			{
			case HAUTEUR_BARRE_TITRE : return 25;
			case HAUTEUR_BARRE_SYSTEME : return 25;
			case HAUTEUR_ECRAN : return 480;
			case LARGEUR_ECRAN : return 320;
			case DPI_ECRAN : return 160;
			case HAUTEUR_BARRE_BAS : return 0;
			case HAUTEUR_ACTION_BAR : return 48;
			default : return 0;
			}
		}
	
	public boolean isAssistanceAutoHFActive()
		{
		return true;
		}
	
	public String getNomAPK()
		{
		return "TECHOTEL";
		}
	
	/**
	 * Both the name and the icon are Android resource ids from R, so renaming either resource
	 * means changing the matching return here.
	 */
	public int getIdNomApplication()
		{
		return R.string.app_name;
		}
	
	public int getIdIconeApplication()
		{
		return R.drawable.techotel_mobile_192_2;
		}
	
	public String getAdresseEmail()
		{
		return "contact@company.example";
		}
	
	public boolean isIgnoreErreurCertificatHTTPS()
		{
		return false;
		}
	
	public boolean isModeAnsi()
		{
		return false;
		}
	
	public boolean isActiveThemeMaterialDesign()
		{
		return true;
		}
	
	public boolean isUniteAffichageLogique()
		{
		return false;
		}
	
	public String getNomProjet()
		{
		return "Techotel_Mobile_V1";
		}
	
	public String getNomConfiguration()
		{
		return "Application Android";
		}
	
	public String getNomAnalyse()
		{
		return "techotel_mobile_v1";
		}
	
	public boolean isModeGestionFichierMultiUtilisateur()
		{
		return true;
		}
	
	public boolean isCreationAutoFichierDonnees()
		{
		return true;
		}
	
	/**
	 * Returns null rather than a file name, so code that calls getFichierWDM has to expect null.
	 */
	public String getFichierWDM()
		{
		return null;
		}
	
	public String getMotDePasseAnalyse()
		{
		return "";
		}
	}

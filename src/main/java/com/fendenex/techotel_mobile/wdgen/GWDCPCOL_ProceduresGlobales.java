package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIRPL;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorBackgroundTask;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * Procedures are static and share state only through the project globals and the HF file buffers
 * they read and position.
 */
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
	/**
	 * The single instance, created when the class loads; init, term and every procedure bracket go
	 * through it.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	/**
	 * Both accessors return the same project singleton, once as the project and once as the
	 * element set.
	 */
	public WDProjet getProjet() {
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	/**
	 * Collection name handed to the framework; it keeps the accented spelling, unlike the Java
	 * class name.
	 */
	protected String getNomCollection() {
		return "COL_ProcéduresGlobales";
	}

	public final static GWDCPCOL_ProceduresGlobales getInstance() {
		return ms_instance;
	}

	/**
	 * The instance opens the declaration phase and the static call closes it; term pairs its two
	 * termination calls in the same order.
	 */
	public static void init() {
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Syncs the main data replication. It reads vWD_gbEstConnecte as last written by
	 * fWD_testCnxServeur and never tests the server itself, so a stale flag decides whether it
	 * tries at all; when the flag is false it only shows the offline message.
	 */
	public static void fWD_lanceReplicationTechotel() {
		ms_instance.initExecProcGlobale("LanceReplicationTechotel");
		try {
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The open call takes the replication name, an empty second argument, the server
				// address and the replication login and password; these are separate from the
				// server login that fWD_testCnxServeur uses.
				if (WDAPIRPL.replicOuvre("Replication_Techotel", "",
						GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
					// Réinitialisation si la dernière synchronisation ne date pas d'aujourd'hui
					if ((WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_Techotel", 3), 8)
							.opDiff(WDAPIDate.dateSys()))) {
						// This re-initialisation takes no date arguments, unlike the DI/BT and
						// daily-check ones, and the sync below runs whatever it returns.
						WDAPIRPL.replicInitialise("Replication_Techotel");
					}
					// Only a successful sync updates the date global and the ini; on failure the
					// last error text is shown and the stored date keeps its earlier value.
					if (WDAPIRPL.replicSynchronise("Replication_Techotel", 4).getBoolean()) {
						GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DonneeBase.setValeur(WDAPIDate.dateSys());
						// Written in section Synchronisation under key "Dernier Synchro
						// DonneeBase" of the ini whose path is vWD_gCheminIni; every manual
						// replication uses its own key in that same section.
						WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro DonneeBase"),
								GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DonneeBase,
								GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
					} else {
						WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
					}
					// The hourglass is turned off here, on the path where the replication opened.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
				} else {
					// When opening fails, the offline message is shown with the last error text
					// passed as an extra parameter.
					WDAPIDialogue.info("Vous êtes actuellement hors connexion",
							new String[] { WDAPIVM.erreurInfo(19).getString() });
				}
			} else {
				WDAPIDialogue.info("Vous êtes actuellement hors connexion");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Syncs the user replication without reading the connection flag. A failed open,
	 * initialisation or sync each shows the last error text, and a failed initialisation does not
	 * stop the sync attempt that follows.
	 */
	public static void fWD_replicationUtilisateurs() {
		ms_instance.initExecProcGlobale("ReplicationUtilisateurs");
		try {
			// Holds the replication name so that every replic call below uses the same string.
			WDObjet vWD_NomReplication = new WDChaineU();
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			vWD_NomReplication.setValeur("Replication_Utilisateur");
			if (WDAPIRPL.replicOuvre(vWD_NomReplication.getString(), "",
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
				// Si la réplication n'a jamais été initialisée on fait une initialisation
				if (WDAPIRPL.replicInfo(vWD_NomReplication.getString(), 2).opEgal(false)) {
					if (!WDAPIRPL.replicInitialise(vWD_NomReplication.getString()).getBoolean()) {
						WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
					}
				}
				// On success the date goes to vWD_DernierSynchro_Utilisateurs and to the ini key
				// "Dernier Synchro Utilisateurs".
				if (WDAPIRPL.replicSynchronise(vWD_NomReplication.getString(), 4).getBoolean()) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_Utilisateurs
							.setValeur(WDAPIDate.dateSys());
					WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro Utilisateurs"),
							GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_Utilisateurs,
							GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
				} else {
					WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
				}
			} else {
				WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
			}
			// Reached on every path that does not throw, since no branch above returns early.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Copies the parameter row named by the literal "CheminUploadFichiers" into
	 * vWD_gsCheminUploadFichiers; fWD_liste_Variable_Globales does the same lookup through the
	 * GWDEENomVariable value. With no matching row the global keeps its earlier value.
	 */
	public static void fWD_variableGlobale1() {
		ms_instance.initExecProcGlobale("VariableGlobale1");
		try {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"),
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"), new WDChaineU("CheminUploadFichiers"));
			// The value is copied only when hTrouve reports a match for the search just made.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsCheminUploadFichiers
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent(
								"valeur"));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Background DI/BT sync body. It does nothing unless vWD_Replic_DI_BT is set, which
	 * fWD_lanceReplicationsTous does in every branch of its user-type check, and it refreshes the
	 * connection flag before replicating.
	 */
	public static void fWD_replication_Automatique_ArrierePlan_DI_BT_() {
		ms_instance.initExecProcGlobale("Replication_Automatique_ArrierePlan_DI_BT_");
		try {
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.opEgal(true)) {
				fWD_testCnxServeur();
				// Reads the flag fWD_testCnxServeur has just written.
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
					if (WDAPIRPL.replicOuvre("Replication_DI_BT", "",
							GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
						// Initialisation si jamais initialisée ou pas encore synchronisée aujourd'hui
						if ((WDAPIRPL.replicInfo("Replication_DI_BT", 2).opEgal(false))
								| (WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_DI_BT", 3), 8).opDiff(
										WDAPIDate.dateSys()))) {
							// Re-initialisation window: vWD_dDateJour is today and vWD_dDate7 is
							// today moved back seven days, so on the 10th of a month the call
							// receives the 10th and the 3rd. Both tests in the condition above use
							// a non-short-circuit |, so both replicInfo calls run.
							WDObjet vWD_dDateJour = new WDDate();
							vWD_dDateJour.setValeur(WDAPIDate.dateSys());
							WDObjet vWD_dDate7 = new WDDate();
							vWD_dDate7.setValeur(vWD_dDateJour);
							vWD_dDate7.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(7));
							if (!WDAPIRPL.replicInitialise("Replication_DI_BT", vWD_dDateJour, vWD_dDate7).getBoolean()) {
								WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
							}
						}
						// The sync result is not acted on: no date is stored and no message is
						// shown.
						WDAPIRPL.replicSynchronise("Replication_DI_BT", 4).getBoolean();
					}
					// Notifications are built whenever the server answered, even if the
					// replication did not open, so they reflect whatever local data exists.
					fWD_generationNotifications();
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Timer-driven DI/BT sync. Unlike the background variant it ignores vWD_Replic_DI_BT,
	 * re-initialises with today and six days back, and stores the sync date under "Dernier Synchro
	 * DIBT" on success.
	 */
	public static void fWD_replication_Automatique_Timer_DI_BT() {
		ms_instance.initExecProcGlobale("Replication_Automatique_Timer_DI_BT");
		try {
			fWD_testCnxServeur();
			// When the flag is false the whole block is skipped and control falls through to
			// fWD_generationNotifications, so notifications are still built from local data.
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.getBoolean()) {
				if (WDAPIRPL.replicOuvre("Replication_DI_BT", "",
						GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
					// Initialisation si jamais initialisée ou pas encore synchronisée aujourd'hui
					if ((WDAPIRPL.replicInfo("Replication_DI_BT", 2).opEgal(false))
							| (WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_DI_BT", 3), 8).opDiff(
									WDAPIDate.dateSys()))) {
						WDObjet vWD_dDateMoins7 = new WDDate();
						vWD_dDateMoins7.setValeur(WDAPIDate.dateSys());
						// Moves the date back six days, so on the 10th the window passed below is
						// the 10th and the 4th.
						vWD_dDateMoins7.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(6));
						WDAPIRPL.replicInitialise("Replication_DI_BT", WDAPIDate.dateSys(), vWD_dDateMoins7);
					}
					if (WDAPIRPL.replicSynchronise("Replication_DI_BT", 4).getBoolean()) {
						GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DIBT
								.setValeur(WDAPIDate.dateSys());
						WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro DIBT"),
								GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DIBT,
								GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
					} else {
						WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
					}
				} else {
					// A failed open returns before notification generation; the finally block
					// still closes the procedure bracket.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					WDAPIDialogue.info("Vous êtes actuellement hors connexion",
							new String[] { WDAPIVM.erreurInfo(19).getString() });
					return;
				}
			}
			fWD_generationNotifications();
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Background reception-of-goods body, gated on vWD_Replic_ReceptionMarch, which
	 * fWD_lanceReplicationsTous sets only in the hygienist branch. It initialises only when
	 * replicInfo with option 2 is false, and a failed sync shows the last error but no sync date
	 * is ever stored here.
	 */
	public static void fWD_replication_Automatique_ReceptionMarch_autoWX() {
		ms_instance.initExecProcGlobale("Replication_Automatique_ReceptionMarch");
		try {
			// Pour la réplication en fond, on vérifie d'abord le paramétrage du type utilisateur
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReceptionMarch.opEgal(true)) {
				fWD_testCnxServeur();
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
					// The start date is computed before the replication opens, so it is built even
					// when opening then fails.
					WDObjet vWD_dDateMoins7 = new WDDate();
					vWD_dDateMoins7.setValeur(WDAPIDate.dateSys());
					vWD_dDateMoins7.opDecProp(
							EWDPropriete.PROP_JOUR,
							WDAPIChaine.val(WDAPIDate.dateVersJour(WDAPIDate.dateSys()).opPlus(6)));
					if (WDAPIRPL.replicOuvre("Replication_ReceptionMarch", "",
							GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
						if (WDAPIRPL.replicInfo("Replication_ReceptionMarch", 2).opEgal(false)) {
							WDAPIRPL.replicInitialise("Replication_ReceptionMarch", vWD_dDateMoins7);
						}
						if (!WDAPIRPL.replicSynchronise("Replication_ReceptionMarch", 4).getBoolean()) {
							WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
						}
					}
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Registers the procedure named "Replication_Automatique_ReceptionMarch" with the background
	 * executor; that name matches the one the _autoWX body passes to initExecProcGlobale, and the
	 * numeric arguments go to the executor as written.
	 */
	public static void fWD_replication_Automatique_ReceptionMarch() {
		WDProcExecutorBackgroundTask.getInstance().initExecAutoProcedure_GEN("Replication_Automatique_ReceptionMarch",
				0, 108000L, 0, 0);
	}

	/**
	 * Click handler named by the DI notification's click action: the DI number is cut out of the
	 * title, looked up by numero, and on a match the DI form opens with iddemandeintervention
	 * converted to a string.
	 */
	public static void fWD_notif_Ouvrir_DI(final WDObjet vWD_nNotif) {
		ms_instance.initExecProcGlobale("Notif_Ouvrir_DI");
		try {
			// Procédure appelée lors du clic sur la notification
			final WDObjet vWD_nNotif2 = WDParametre.traiterParametreClasse(vWD_nNotif, 1, false, WDNotification.class,
					111);
			// Le numéro de la DI suit le préfixe du titre de la notification
			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("demandeintervention"),
					WDAPIHF.getRubriqueSansCasseNiAccent("numero"),
					WDAPIChaine.milieu(
							vWD_nNotif2.getProp(EWDPropriete.PROP_TITRE),
							15,
							WDAPIChaine.val(WDAPIChaine.taille(vWD_nNotif2
									.getProp(EWDPropriete.PROP_TITRE)).opMoins(14)).getInt()));
			// The title is "Nouvelle DI : " plus the number; that prefix is 14 characters, hence
			// the extraction from position 15 with length size minus 14, e.g. "Nouvelle DI : 2301"
			// (18 characters) gives 4 characters from position 15, "2301". Changing the prefix in
			// fWD_generation_Notif_DI requires changing both numbers here.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")).getBoolean()) {
				WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_DemandeIntervention_Fiche,
						new WDObjet[] { WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent(
								"demandeintervention").getRubriqueSansCasseNiAccent("iddemandeintervention")) });
			} else {
				WDAPIDialogue.info("Demande d'intervention introuvable");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Notifies each DI absent from the stored vWD_gsListe_IDDI. It walks every demandeintervention
	 * record, builds a fresh list of all ids, and posts a notification for ids missing from the
	 * previous list; the fresh list then replaces the global and is saved under NOTIFICATION/DI.
	 * Ids deleted locally drop out of the list, and when the stored list is empty every DI is
	 * notified.
	 */
	public static void fWD_generation_Notif_DI() {
		ms_instance.initExecProcGlobale("Generation_Notif_DI");
		try {
			final WDObjet vWD_sNouvelle_Liste = new WDChaineU();
			final WDObjet vWD_ID = new WDChaineU();
			// The list opens with a comma and each id appends "id,", so ids 5 and 12 give
			// ",5,12,"; searching for ",12," then cannot match inside ",112,".
			vWD_sNouvelle_Liste.setValeur(",");
			vWD_ID.setValeur("");
			// One notification object is reused for every new DI, so each property used is set
			// again per record.
			final WDObjet vWD_notif = new WDInstance(new WDNotification());
			{
				IWDParcours parcours = null;
				try {
					// Walks every record of the file; the demandeintervention buffer is positioned
					// on each one, and all field reads inside the loop depend on that.
					parcours = WDParcoursFichier.pourTout(
							WDAPIHF.getFichierSansCasseNiAccent("demandeintervention"), null, true);
					while (parcours.testParcours()) {
						// Construction de la liste de tous les IDs de demande d'intervention
						vWD_ID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")
								.getRubriqueSansCasseNiAccent("iddemandeintervention"));
						vWD_sNouvelle_Liste.setValeur(vWD_sNouvelle_Liste.opPlus(vWD_ID.opPlus(",")));
						// Notification uniquement pour les DI absentes de la liste précédente
						if (!WDAPIChaine.contient(GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDDI,
								new WDChaineU(",").opPlus(vWD_ID).opPlus(",")).getBoolean()) {
							vWD_notif.setProp(EWDPropriete.PROP_TITRE, new WDChaineU("Nouvelle DI : ")
									.opPlus(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")
											.getRubriqueSansCasseNiAccent("numero")));
							// Looks up the requester by idpersonnel. If the user is not found,
							// PROP_MESSAGE stays empty, though vWD_notif is reused.
							vWD_notif.setProp(EWDPropriete.PROP_MESSAGE, "");
							// This search moves the gpu_utilisateur buffer only, so the
							// demandeintervention fields read afterwards still belong to the
							// current DI.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur"),
									WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),
									WDAPIHF.getFichierSansCasseNiAccent("demandeintervention").getRubriqueSansCasseNiAccent(
											"idpersonnel"));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur")).getBoolean()) {
								vWD_notif.setProp(
										EWDPropriete.PROP_MESSAGE,
										WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur").getRubriqueSansCasseNiAccent(
												"nom").opPlus(" ")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur")
														.getRubriqueSansCasseNiAccent("prenom")));
							}
							// datereclamation is formatted as day/month/year hours:minutes for the
							// secondary text.
							vWD_notif.setProp(
									EWDPropriete.PROP_MESSAGESECONDAIRE,
									WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")
											.getRubriqueSansCasseNiAccent("datereclamation"), "JJ/MM/AAAA HH:MM"));
							// Clicking runs fWD_notif_Ouvrir_DI, which parses the title set above.
							vWD_notif.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("Notif_Ouvrir_DI"));
							fWD_creerNotification(vWD_notif);
						}
					}
				} finally {
					// On an exception the walk is still closed, but the lines that store the new
					// list are skipped, so the same DIs are notified again on the next run.
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			// Replaced only after the loop, so the membership test above always compares with the
			// previous run's list.
			GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDDI.setValeur(vWD_sNouvelle_Liste);
			// Ecrit dans le fichier .Ini la liste des ID de DI.
			WDAPIReg.iniEcrit("NOTIFICATION", new WDChaineU("DI"),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDDI,
					GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Applies the common settings (LED display, vibration, empty sound, application activation and
	 * the format type shown) to the given notification and posts it. The generators pass their
	 * reused instance, so these properties are set on it each time.
	 */
	public static void fWD_creerNotification(final WDObjet vWD_n) {
		ms_instance.initExecProcGlobale("CreerNotification");
		try {
			// Procédure créatrice d'une notification.
			final WDObjet vWD_n2 = WDParametre.traiterParametreClasse(vWD_n, 1, false, WDNotification.class, 111);
			vWD_n2.setProp(EWDPropriete.PROP_AFFICHAGELED, true);
			vWD_n2.setProp(EWDPropriete.PROP_VIBRATION, true);
			vWD_n2.setProp(EWDPropriete.PROP_SON, "");
			vWD_n2.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
			vWD_n2.getProp(EWDPropriete.PROP_FORMAT).setProp(EWDPropriete.PROP_TYPE, 2);
			WDAPINotification.notifAjoute(vWD_n2);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Sets vWD_gbEstConnecte from an attempt to open an HF client/server connection; the automatic
	 * procedures call this before reading the flag. The server is "address:port", e.g. address A
	 * and port P give "A:P", and the login is the server account, not the replication one.
	 */
	public static void fWD_testCnxServeur() {
		ms_instance.initExecProcGlobale("TestCnxServeur");
		try {
			// A new connection object named Maconnexion is built on every call.
			final WDObjet vWD_Maconnexion = new WDHF_Connexion("Maconnexion");
			vWD_Maconnexion.setProp(EWDPropriete.PROP_PROVIDER, "WinDevClientServeurHF");
			vWD_Maconnexion.setProp(EWDPropriete.PROP_SERVEUR,
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.opPlus(":").opPlus(
							GWDPTechotel_Mobile_V1.getInstance().vWD_gPortServeur));
			vWD_Maconnexion.setProp(EWDPropriete.PROP_UTILISATEUR,
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginServeur);
			vWD_Maconnexion.setProp(EWDPropriete.PROP_MOTDEPASSE,
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPServeur);
			// Both outcomes write the flag, so a true left by an earlier call is cleared once the
			// server stops answering.
			if (WDAPIHF.hOuvreConnexion(vWD_Maconnexion).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.setValeur(true);
			} else {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.setValeur(false);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same list-diff scheme as the DI generator, on bontravail and stored under NOTIFICATION/BT,
	 * with one more filter: a new BT is notified only if its idtechniciens contains the current
	 * user id wrapped in commas. The fresh list still holds every BT id, so a BT first seen before
	 * being assigned to this technician is not notified afterwards.
	 */
	public static void fWD_generation_Notif_BT() {
		ms_instance.initExecProcGlobale("Generation_Notif_BT");
		try {
			final WDObjet vWD_sNouvelle_Liste = new WDChaineU();
			final WDObjet vWD_ID = new WDChaineU();
			vWD_sNouvelle_Liste.setValeur(",");
			vWD_ID.setValeur("");
			final WDObjet vWD_notif = new WDInstance(new WDNotification());
			{
				IWDParcours parcours = null;
				try {
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("bontravail"), null, true);
					while (parcours.testParcours()) {
						// Construction de la liste de tous les IDs de bon de travail
						vWD_ID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idbontravail"));
						vWD_sNouvelle_Liste.setValeur(vWD_sNouvelle_Liste.opPlus(vWD_ID.opPlus(",")));
						// Notification uniquement pour les BT absents de la liste précédente
						if (!WDAPIChaine.contient(GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDBT,
								new WDChaineU(",").opPlus(vWD_ID).opPlus(",")).getBoolean()) {
							// ... et affectés au technicien connecté
							if (WDAPIChaine.contient(
									WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idtechniciens"), 
									new WDChaineU(",").opPlus(GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours).opPlus(",")).getBoolean()) {
								
								// Reached when, for example, idtechniciens is ",3,7," and the
								// current user id is 7, since ",7," is found. The title prefix
								// "Nouvelle BT : " is 14 characters, the length
								// fWD_notif_Ouvrir_BT skips when extracting the number.
								vWD_notif.setProp(EWDPropriete.PROP_TITRE, new WDChaineU("Nouvelle BT : ")
										.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bontravail")
												.getRubriqueSansCasseNiAccent("numero")));
								// Only the BT date becomes secondary text; no main message is set
								// in this procedure.
								vWD_notif.setProp(
										EWDPropriete.PROP_MESSAGESECONDAIRE,
										WDAPIDate.dateVersChaine(
												WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent(
														"date"), "JJ/MM/AAAA HH:MM"));
								vWD_notif.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("Notif_Ouvrir_BT"));
								fWD_creerNotification(vWD_notif);
							}
							
						}
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			// Replaced after the loop, as for DIs, so the membership test used the previous list
			// throughout.
			GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDBT.setValeur(vWD_sNouvelle_Liste);
			// Ecrit dans le fichier .Ini la liste des ID de BT.
			WDAPIReg.iniEcrit("NOTIFICATION", new WDChaineU("BT"),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDBT,
					GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Notifies reclamations awaiting validation on DIs created by the current user. It walks the
	 * user's DIs and, for each, the reclamations linked by iddemandeintervention, keeping those
	 * whose idetatreclamation equals vWD_gsEtatValidationDI. Only those ids enter the new list, so
	 * a reclamation that leaves that state and later returns to it is notified again; the list is
	 * saved under NOTIFICATION/RECLAMATION.
	 */
	public static void fWD_generation_Notif_Reclamation() {
		ms_instance.initExecProcGlobale("Generation_Notif_Reclamation");
		try {
			final WDObjet vWD_sNouvelle_Liste = new WDChaineU();
			vWD_sNouvelle_Liste.setValeur(",");
			// IDNotifRecl is a project global that holds the reclamation id in hand.
			// Notif_Ouvrir_Reclamation finds the clicked one again from the notification's title.
			GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl.setValeur("");
			final WDObjet vWD_notif = new WDInstance(new WDNotification());
			{
				IWDParcours parcours = null;
				try {
					// Demandes d'intervention de l'utilisateur en cours
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idpersonnel"),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours,
							1, true);
					// The outer walk filters demandeintervention on idpersonnel equal to the
					// current user id; the inner walk restarts for each DI with that DI's id.
					while (parcours.testParcours()) {
						IWDParcours parcoursReclamation = null;
						try {
							// Réclamations de la demande d'intervention courante
							parcoursReclamation = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("reclamation"),
									WDAPIHF.getRubriqueSansCasseNiAccent("iddemandeintervention"),
									WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")
									.getRubriqueSansCasseNiAccent("iddemandeintervention"), 1, true);
							while (parcoursReclamation.testParcours()) {
								// The state value comes from fWD_liste_Variable_Globales; if that
								// parameter row was never found, the comparison uses whatever
								// vWD_gsEtatValidationDI already held.
								if (WDAPIHF.getFichierSansCasseNiAccent("reclamation")
										.getRubriqueSansCasseNiAccent("idetatreclamation")
										.opEgal(GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatValidationDI)) {
									GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl
											.setValeur(WDAPIHF.getFichierSansCasseNiAccent("reclamation")
													.getRubriqueSansCasseNiAccent("idreclamation"));
									vWD_sNouvelle_Liste.setValeur(vWD_sNouvelle_Liste
											.opPlus(GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl
													.opPlus(",")));
									// Notification uniquement pour les réclamations absentes de la liste précédente
									if (!WDAPIChaine.contient(GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDReclamation,
											new WDChaineU(",").opPlus(GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl)
													.opPlus(",")).getBoolean()) {
										// The title "DI number / reclamation number à valider",
										// e.g. "DI12 / R3 à valider", is rebuilt and compared
										// verbatim by fWD_notif_Ouvrir_Reclamation, so both places
										// must change together.
										vWD_notif.setProp(EWDPropriete.PROP_TITRE, WDAPIHF
												.getFichierSansCasseNiAccent("demandeintervention")
												.getRubriqueSansCasseNiAccent("numero").opPlus(" / ")
												.opPlus(WDAPIHF.getFichierSansCasseNiAccent("reclamation")
														.getRubriqueSansCasseNiAccent("numero")).opPlus(" à valider"));
										vWD_notif.setProp(EWDPropriete.PROP_MESSAGE, "");
										WDAPIHF.hLitRecherchePremier(
												WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur"),
												WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"),
												WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")
														.getRubriqueSansCasseNiAccent("idpersonnel"));
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur"))
												.getBoolean()) {
											vWD_notif.setProp(
													EWDPropriete.PROP_MESSAGE,
													WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur")
															.getRubriqueSansCasseNiAccent("nom")
															.opPlus(" ")
															.opPlus(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur")
																	.getRubriqueSansCasseNiAccent("prenom")));
										}
										// The reclamation's contenue field becomes the secondary
										// text.
										vWD_notif.setProp(
												EWDPropriete.PROP_MESSAGESECONDAIRE,
												WDAPIHF.getFichierSansCasseNiAccent("reclamation")
														.getRubriqueSansCasseNiAccent("contenue"));
										vWD_notif.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU(
												"Notif_Ouvrir_Reclamation"));
										fWD_creerNotification(vWD_notif);
									}
								}
							}
						} finally {
							// Each inner walk is closed before the outer walk moves on to the next
							// DI.
							if (parcoursReclamation != null) {
								parcoursReclamation.finParcours();
							}
						}
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDReclamation.setValeur(vWD_sNouvelle_Liste);
			WDAPIReg.iniEcrit("NOTIFICATION", new WDChaineU("RECLAMATION"),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDReclamation,
					GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure principale pour l'activation de l'application.
	 */
	public static WDObjet fWD_activation(final WDObjet vWD_sNomSociete) {
		// Returns true only when a company matches and this device's postelicence row exists and
		// is active, or was inactive and its update succeeded. A device without a row gets a new
		// inactive row valid 365 days and the result stays false; an empty company name matches
		// the first company record read.
		ms_instance.initExecProcGlobale("Activation");
		try {
			final WDObjet vWD_EstActif;
			vWD_EstActif = new WDBooleen();
			final WDObjet vWD_sNomSociete2 = WDParametre.traiterParametre(vWD_sNomSociete, 1, false, 30);
			vWD_EstActif.setValeur(false);
			// When ErreurDetectee is set after the parameter conversion, all work is skipped and
			// false is returned.
			if (WDObjet.ErreurDetectee.opEgal(false)) {
				// Nouvelle installation : le programme ne s'est jamais connecté au serveur
				if ((WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("societe")))
						.opEgal(0)) {
					// An empty societe file triggers a connection test and a full replication
					// before the search; if the server does not answer, fWD_lanceReplicationsTous
					// does nothing, the file stays empty and the walk below finds no company.
					fWD_testCnxServeur();
					fWD_lanceReplicationsTous();
				}
				// Recherche de la première société dont la raison sociale correspond (ou nom vide)
				{
					IWDParcours parcours = null;
					try {
						parcours = WDParcoursFichier.pourTout(
								WDAPIHF.getFichierSansCasseNiAccent("societe"), null, true);
						while (parcours.testParcours()) {
							// Both tests are evaluated with a non-short-circuit |; the first
							// matching company ends the walk through the break below, so later
							// companies are never examined.
							if (vWD_sNomSociete2.opEgal(WDAPIHF.getFichierSansCasseNiAccent("societe").getRubriqueSansCasseNiAccent("raisonsociale"))
									| vWD_sNomSociete2.opEgal("")) {
								// Le nom du poste se trouve-t-il dans la table postelicence ?
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("postelicence"), 
										WDAPIHF.getRubriqueSansCasseNiAccent("nomposte"), GWDPTechotel_Mobile_V1.getInstance()
										.vWD_NomPoste);
								// The device is identified by vWD_NomPoste in the nomposte field.
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("postelicence")).getBoolean()) {
									// Réactivation du poste s'il a été désactivé
									if (WDAPIHF.getFichierSansCasseNiAccent("postelicence").getRubriqueSansCasseNiAccent(
											"estactif").opEgal(false)) {
										WDAPIHF.getFichierSansCasseNiAccent("postelicence")
												.getRubriqueSansCasseNiAccent("estactif").setValeur(true);
										// Only a successful write turns the result true; a failed
										// one leaves it false without a message.
										if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("postelicence"),
												0L).opEgal(true)) {
											vWD_EstActif.setValeur(true);
										}
									} else {
										vWD_EstActif.setValeur(true);
									}
								} else {
									// Clearing the buffer keeps fields not set below from carrying
									// values of the last record read.
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("postelicence"));
									final WDObjet vWD_ddate = new WDDate();
									vWD_ddate.setValeur(WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("postelicence").getRubriqueSansCasseNiAccent(
											"cleactivation").setValeur("");
									WDAPIHF.getFichierSansCasseNiAccent("postelicence").getRubriqueSansCasseNiAccent(
											"nomposte").setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_NomPoste);
									WDAPIHF.getFichierSansCasseNiAccent("postelicence").getRubriqueSansCasseNiAccent(
											"dateactivation").setValeur(vWD_ddate);
									// + 1 an de licence => 365 jours
									vWD_ddate.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(365));
									// vWD_ddate was advanced 365 days after dateactivation
									// received it, so expiration is exactly 365 days after
									// activation.
									WDAPIHF.getFichierSansCasseNiAccent("postelicence").getRubriqueSansCasseNiAccent(
											"dateexpiration").setValeur(vWD_ddate);
									// Nouveau poste : enregistré comme inactif
									WDAPIHF.getFichierSansCasseNiAccent("postelicence").getRubriqueSansCasseNiAccent(
											"estactif").setValeur(false);
									// Success leaves the result false because the new row is
									// inactive; a failed add shows the last error in an error
									// dialog.
									if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("postelicence")).getBoolean()) {
										vWD_EstActif.setValeur(false);
									} else {
										WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
									}
								}
								break;
							}
						}
					} finally {
						if (parcours != null) {
							parcours.finParcours();
						}
					}
				}
			}
			return vWD_EstActif;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Loads eight project globals from the parametre file, each found by nomparametre equal to a
	 * GWDEENomVariable value and copied from valeur. Each lookup stands alone: a missing row
	 * leaves that global unchanged and does not affect the others. vWD_gsEtatValidationDI drives
	 * reclamation notifications and vWD_gsEtatValidationBT drives fWD_modifEtatValiderBT.
	 */
	public static void fWD_liste_Variable_Globales() {
		ms_instance.initExecProcGlobale("Liste_Variable_Globales");
		try {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"),
					GWDEENomVariable.ECheminUploadFichiers.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsCheminUploadFichiers
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent(
								"valeur"));
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"),
					GWDEENomVariable.EEtatDefautDI.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatDefautDI.setValeur(WDAPIHF.getFichierSansCasseNiAccent(
						"parametre").getRubriqueSansCasseNiAccent("valeur"));
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"),
					GWDEENomVariable.EEtatValidationDI.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatValidationDI.setValeur(WDAPIHF.getFichierSansCasseNiAccent(
						"parametre").getRubriqueSansCasseNiAccent("valeur"));
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"),
					GWDEENomVariable.EEtatValidationBT.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatValidationBT
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent(
								"valeur"));
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"),
					GWDEENomVariable.EEtatDefautBT.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatDefautBT.setValeur(WDAPIHF.getFichierSansCasseNiAccent(
						"parametre").getRubriqueSansCasseNiAccent("valeur"));
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"),
					GWDEENomVariable.ETypeActionDefaut.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeActionDefaut.setValeur(WDAPIHF
						.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent("valeur"));
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"),
					GWDEENomVariable.EEtatReporte.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatReporte.setValeur(WDAPIHF.getFichierSansCasseNiAccent(
						"parametre").getRubriqueSansCasseNiAccent("valeur"));
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametre"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("nomparametre"), GWDEENomVariable
					.EChampObservationObligatoirePourEtatRealiser.getProp(EWDPropriete.PROP_VALEUR));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre")).getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gbChampObservationObligatoirePourEtatRealiser
						.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre").getRubriqueSansCasseNiAccent(
								"valeur"));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Click handler for BT notifications: the same title parsing as fWD_notif_Ouvrir_DI, skipping
	 * the 14-character "Nouvelle BT : " prefix, then the BT form opens with idbontravail as a
	 * string.
	 */
	public static void fWD_notif_Ouvrir_BT(final WDObjet vWD_nNotif) {
		ms_instance.initExecProcGlobale("Notif_Ouvrir_BT");
		try {
			// Procédure appelée lors du clic sur la notification
			final WDObjet vWD_nNotif2 = WDParametre.traiterParametreClasse(vWD_nNotif, 1, false, WDNotification.class,
					111);
			// Le numéro du BT suit le préfixe du titre de la notification
			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("bontravail"),
					WDAPIHF.getRubriqueSansCasseNiAccent("numero"),
					WDAPIChaine.milieu(
							vWD_nNotif2.getProp(EWDPropriete.PROP_TITRE),
							15,
							WDAPIChaine.val(WDAPIChaine.taille(vWD_nNotif2
									.getProp(EWDPropriete.PROP_TITRE)).opMoins(14)).getInt()));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bontravail")).getBoolean()) {
				WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_BonTravail_Fiche,
						new WDObjet[] { WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("bontravail")
								.getRubriqueSansCasseNiAccent("idbontravail")) });
			} else {
				WDAPIDialogue.info("Bon travail introuvable");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Click action of a reclamation notification. Its title, "DI number / reclamation number à
	 * valider", gives the DI; the reclamation of that DI with the same title is opened. The window
	 * receives its id, true, and the numeric current user id.
	 */
	public static void fWD_notif_Ouvrir_Reclamation(final WDObjet vWD_nNotif) {
		ms_instance.initExecProcGlobale("Notif_Ouvrir_Reclamation");
		try {
			// Procédure appelée lors du clic sur la notification
			final WDObjet vWD_nNotif2 = WDParametre.traiterParametreClasse(vWD_nNotif, 1, false, WDNotification.class,
					111);
			// Reset first so that a value left by fWD_generation_Notif_Reclamation cannot open
			// another reclamation when no title matches below.
			GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl.setValeur("");
			// Index 1 takes the text before the first " / ", e.g. "DI12 / R3 à valider" gives
			// "DI12".
			WDAPIHF.hLitRecherchePremier(
					WDAPIHF.getFichierSansCasseNiAccent("demandeintervention"),
					WDAPIHF.getRubriqueSansCasseNiAccent("numero"),
					WDAPIChaine.extraitChaine(vWD_nNotif2.getProp(EWDPropriete.PROP_TITRE), 1, new WDChaineU(" / ")));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")).getBoolean()) {
				IWDParcours parcours = null;
				try {
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("reclamation"),
							WDAPIHF.getRubriqueSansCasseNiAccent("iddemandeintervention"),
							WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")
							.getRubriqueSansCasseNiAccent("iddemandeintervention"), 1, true);
					// Walks every reclamation of the DI without stopping, so if two rebuild the
					// same title, the last one read wins.
					while (parcours.testParcours()) {
						if (WDAPIHF.getFichierSansCasseNiAccent("demandeintervention").getRubriqueSansCasseNiAccent("numero")
								.opPlus(" / ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("reclamation").getRubriqueSansCasseNiAccent("numero"))
								.opPlus(" à valider").opEgal(vWD_nNotif2.getProp(EWDPropriete.PROP_TITRE))) {
							GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl.setValeur(WDAPIHF
									.getFichierSansCasseNiAccent("reclamation").getRubriqueSansCasseNiAccent("idreclamation"));
						}
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			// This second search checks the id and positions the reclamation buffer; the form
			// opens only when it succeeds.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("reclamation"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("idreclamation"),
					WDAPIChaine.val(GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("reclamation")).opEgal(true)) {
				WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Reclamation_Fiche,
						new WDObjet[] { GWDPTechotel_Mobile_V1.getInstance().vWD_IDNotifRecl, new WDBooleen(true),
								WDAPIChaine.val(GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours) });
			} else {
				WDAPIDialogue.info("Réclamation introuvable");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure de lancement des réplications de synchronisation.
	 */
	public static void fWD_lanceReplicationsTous() {
		// Guarded by vWD_gbEstConnecte, which it does not refresh itself; fWD_activation calls
		// fWD_testCnxServeur just before it. Order: main replication, flags by user type, enabled
		// replications, discussions, parameter globals, notifications, then a confirmation dialog.
		ms_instance.initExecProcGlobale("LanceReplicationsTous");
		try {
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				fWD_lanceReplicationTechotel();
				// Activation des réplications selon le type de l'utilisateur connecté
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur.opEgal(GWDEETypeUtilisateur.ETechnicien
						.getProp(EWDPropriete.PROP_VALEUR))) {
					// Technicien and chef technique enable the same three flags, hygienists get
					// reception instead of meter readings, and demandeurs and any other type get
					// DI/BT only. Flags are only set to true here, so one enabled earlier in the
					// session stays on if the user type changes.
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.setValeur(true);
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier.setValeur(true);
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs.setValeur(true);
				} else if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
						.opEgal(GWDEETypeUtilisateur.EDemandeur.getProp(EWDPropriete.PROP_VALEUR))) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.setValeur(true);
				} else if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
						.opEgal(GWDEETypeUtilisateur.EHygieniste.getProp(EWDPropriete.PROP_VALEUR))) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.setValeur(true);
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier.setValeur(true);
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReceptionMarch.setValeur(true);
				} else if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
						.opEgal(GWDEETypeUtilisateur.EChefTechnique.getProp(EWDPropriete.PROP_VALEUR))) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.setValeur(true);
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier.setValeur(true);
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs.setValeur(true);
				} else {
					GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.setValeur(true);
				}
				// Lancement des réplications activées
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.opEgal(true)) {
					// fWD_replication_Manuel_DI_BT also builds notifications when its replication
					// opens; the pass at the end then finds no new ids, since each generator has
					// already replaced its list.
					fWD_replication_Manuel_DI_BT();
				}
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReceptionMarch.opEgal(true)) {
					fWD_replication_Manuel_ReceptionMarch();
				}
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier.opEgal(true)) {
					fWD_replication_Manuel_ControleJournalier();
				}
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs.opEgal(true)) {
					fWD_replication_Manuel_ReleveeCompteurs();
				}
				// Discussions sync for every user type, and the parameter globals are reloaded
				// before notification generation, so the reclamation filter uses the latest
				// validation state value.
				fWD_replication_Manuel_Discussion();
				fWD_liste_Variable_Globales();
				fWD_generationNotifications();
				// Shown whatever the individual replications reported, since each one handles its
				// own failure.
				WDAPIDialogue.info("Synchronisation effectuée");
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Manual DI/BT sync. It does not check the connection flag, and the sync date is stored under
	 * "Dernier Synchro DIBT" in the DIBT global.
	 */
	public static void fWD_replication_Manuel_DI_BT() {
		ms_instance.initExecProcGlobale("Replication_Manuel_DI_BT");
		try {
			if (WDAPIRPL.replicOuvre("Replication_DI_BT", "",
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
				// Initialisation si jamais initialisée ou pas encore synchronisée aujourd'hui
				if ((WDAPIRPL.replicInfo("Replication_DI_BT", 2).opEgal(false))
						| (WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_DI_BT", 3), 8).opDiff(
								WDAPIDate.dateSys()))) {
					// Window of today and six days back, e.g. the 10th and the 4th, as in the
					// timer variant.
					final WDObjet vWD_dDateMoins7 = new WDDate();
					vWD_dDateMoins7.setValeur(WDAPIDate.dateSys());
					vWD_dDateMoins7.opDecProp(EWDPropriete.PROP_JOUR, new WDEntier4(6));
					WDAPIRPL.replicInitialise("Replication_DI_BT", WDAPIDate.dateSys(), vWD_dDateMoins7);
				}
				if (WDAPIRPL.replicSynchronise("Replication_DI_BT", 4).getBoolean()) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DIBT
							.setValeur(WDAPIDate.dateSys());
					WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro DIBT"),
							GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DIBT,
							GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
				} else {
					WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
				}
				// Runs only when the replication opened, whatever the sync result.
				fWD_generationNotifications();
			} else {
				// Serveur injoignable : on annule la synchronisation et on avertit l'utilisateur
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDialogue.info("Vous êtes actuellement hors connexion",
						new String[] { WDAPIVM.erreurInfo(19).getString() });
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Manual daily-check sync: re-initialises from today on a first run or a new day, then on
	 * success stores the date under "Dernier Synchro ControleJournalier".
	 */
	public static void fWD_replication_Manuel_ControleJournalier() {
		ms_instance.initExecProcGlobale("Replication_Manuel_ControleJournalier");
		try {
			if (WDAPIRPL.replicOuvre("Replication_ControleJournalier", "",
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
				// Initialisation si jamais initialisée ou pas encore synchronisée aujourd'hui
				if ((WDAPIRPL.replicInfo("Replication_ControleJournalier", 2).opEgal(false))
						| (WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_ControleJournalier", 3), 8)
								.opDiff(WDAPIDate.dateSys()))) {
					final WDObjet vWD_dDate = new WDDate();
					vWD_dDate.setValeur(WDAPIDate.dateSys());
					WDAPIRPL.replicInitialise("Replication_ControleJournalier", vWD_dDate);
				}
				if (WDAPIRPL.replicSynchronise("Replication_ControleJournalier", 4).getBoolean()) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ControleJournalier
							.setValeur(WDAPIDate.dateSys());
					WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro ControleJournalier"),
							GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ControleJournalier,
							GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
				} else {
					WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
				}
			} else {
				// Serveur injoignable : on annule la synchronisation et on avertit l'utilisateur
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDialogue.info("Vous êtes actuellement hors connexion",
						new String[] { WDAPIVM.erreurInfo(19).getString() });
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Manual reception-of-goods sync with the same daily re-initialisation test as DI/BT; success
	 * stores the date under "Dernier Synchro ReceptionMarchandise".
	 */
	public static void fWD_replication_Manuel_ReceptionMarch() {
		ms_instance.initExecProcGlobale("Replication_Manuel_ReceptionMarch");
		try {
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			if (WDAPIRPL.replicOuvre("Replication_ReceptionMarch", "",
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
				// Initialisation si jamais initialisée ou pas encore synchronisée aujourd'hui
				if ((WDAPIRPL.replicInfo("Replication_ReceptionMarch", 2).opEgal(false))
						| (WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_ReceptionMarch", 3), 8).opDiff(
								WDAPIDate.dateSys()))) {
					WDObjet vWD_dDateMoins7 = new WDDate();
					vWD_dDateMoins7.setValeur(WDAPIDate.dateSys());
					vWD_dDateMoins7.opDecProp(
							EWDPropriete.PROP_JOUR,
							WDAPIChaine.val(WDAPIDate.dateVersJour(WDAPIDate.dateSys()).opPlus(6)));
					WDAPIRPL.replicInitialise("Replication_ReceptionMarch", vWD_dDateMoins7);
				}
				if (WDAPIRPL.replicSynchronise("Replication_ReceptionMarch", 4).getBoolean()) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ReceptionMarchandise
							.setValeur(WDAPIDate.dateSys());
					WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro ReceptionMarchandise"),
							GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ReceptionMarchandise,
							GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
				} else {
					WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
				}
			}
			else {
				// Serveur injoignable : on annule la synchronisation et on avertit l'utilisateur
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDialogue.info("Vous êtes actuellement hors connexion",
						new String[] { WDAPIVM.erreurInfo(19).getString() });
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Manual meter-reading sync. It re-initialises on a new day, from the day before yesterday.
	 */
	public static void fWD_replication_Manuel_ReleveeCompteurs() {
		ms_instance.initExecProcGlobale("Replication_Manuel_ReleveeCompteurs");
		try {
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			if (WDAPIRPL.replicOuvre("Replication_ReleveeCompteurs", "",
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
				// Initialisation si jamais initialisée ou pas encore synchronisée aujourd'hui
				if ((WDAPIRPL.replicInfo("Replication_ReleveeCompteurs", 2).opEgal(false))
						| (WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_ReleveeCompteurs", 3), 8).opDiff(
								WDAPIDate.dateSys()))) {
					// Période à partir de la date d'hier
					WDObjet vWD_dDateHier = new WDDate();
					vWD_dDateHier.setValeur(WDAPIDate.hier());
					vWD_dDateHier.opDecProp(EWDPropriete.PROP_JOUR, null);
					WDAPIRPL.replicInitialise("Replication_ReleveeCompteurs", vWD_dDateHier);
				}
				// Success writes vWD_DernierSynchro_ReleveeCompteurs and the ini key "Dernier
				// Synchro ReleveeCompteurs".
				if (WDAPIRPL.replicSynchronise("Replication_ReleveeCompteurs", 4).getBoolean()) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ReleveeCompteurs
							.setValeur(WDAPIDate.dateSys());
					WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro ReleveeCompteurs"),
							GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ReleveeCompteurs,
							GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
				} else {
					WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
				}
			} else {
				// Serveur injoignable : on annule la synchronisation et on avertit l'utilisateur
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDialogue.info("Vous êtes actuellement hors connexion",
						new String[] { WDAPIVM.erreurInfo(19).getString() });
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Background meter-reading body, gated on vWD_Replic_ReleveeCompteurs, which is set for
	 * technicien and chef technique users; it initialises only when replicInfo with option 2 is
	 * false and stores no sync date.
	 */
	public static void fWD_replication_Automatique_ReleveeCompteurs_autoWX() {
		ms_instance.initExecProcGlobale("Replication_Automatique_ReleveeCompteurs");
		try {
			// Pour la réplication en fond, on vérifie d'abord le paramétrage du type utilisateur
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs.opEgal(true)) {
				fWD_testCnxServeur();
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
					if (WDAPIRPL.replicOuvre("Replication_ReleveeCompteurs", "",
							GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
						// Si la réplication n'a jamais été initialisée on fait une initialisation
						if (WDAPIRPL.replicInfo("Replication_ReleveeCompteurs", 2).opEgal(false)) {
							// Période à partir de la date d'hier
							WDObjet vWD_dDateHier = new WDDate();
							vWD_dDateHier.setValeur(WDAPIDate.hier());
							vWD_dDateHier.opDecProp(EWDPropriete.PROP_JOUR, null);
							WDAPIRPL.replicInitialise("Replication_ReleveeCompteurs", vWD_dDateHier);
						}
						if (!WDAPIRPL.replicSynchronise("Replication_ReleveeCompteurs", 4).getBoolean()) {
							WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
						}
					}
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Registers "Replication_Automatique_ReleveeCompteurs" with the background executor, the name
	 * its _autoWX body uses for its bracket.
	 */
	public static void fWD_replication_Automatique_ReleveeCompteurs() {
		WDProcExecutorBackgroundTask.getInstance().initExecAutoProcedure_GEN(
				"Replication_Automatique_ReleveeCompteurs", 0, 102000L, 0, 0);
	}

	/**
	 * Dispatches on vWD_gsTypeUtilisateur and the per-kind notification flags: chef technique gets
	 * DI notifications, technicien gets BT notifications, and every other type gets reclamation
	 * notifications. The type tests exclude each other, so at most one generator runs per call.
	 */
	public static void fWD_generationNotifications() {
		ms_instance.initExecProcGlobale("GenerationNotifications");
		try {
			// Notifications de DI pour le chef technique
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
					.opEgal(GWDEETypeUtilisateur.EChefTechnique.getProp(EWDPropriete.PROP_VALEUR))
					& (GWDPTechotel_Mobile_V1.getInstance().vWD_gbNotificationDI.opEgal(true))) {
				fWD_generation_Notif_DI();
			}
			// Notifications de réclamations pour les autres types que technicien et chef technique
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
					.opDiff(GWDEETypeUtilisateur.ETechnicien.getProp(EWDPropriete.PROP_VALEUR))
					& (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
							.opDiff(GWDEETypeUtilisateur.EChefTechnique.getProp(EWDPropriete.PROP_VALEUR))
					& (GWDPTechotel_Mobile_V1.getInstance().vWD_gbNotificationReclamation.opEgal(true)))) {
				fWD_generation_Notif_Reclamation();
			}
			// Notifications de BT pour le technicien
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
					.opEgal(GWDEETypeUtilisateur.ETechnicien.getProp(EWDPropriete.PROP_VALEUR))
					& (GWDPTechotel_Mobile_V1.getInstance().vWD_gbNotificationBT.opEgal(true))) {
				fWD_generation_Notif_BT();
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Background daily-check body, gated on vWD_Replic_ControleJournalier (technicien, hygienist
	 * and chef technique); it initialises from today only when replicInfo with option 2 is false.
	 */
	public static void fWD_replication_Automatique_ControleJournalier_autoWX() {
		ms_instance.initExecProcGlobale("Replication_Automatique_ControleJournalier");
		try {
			// Pour la réplication en fond, on vérifie d'abord le paramétrage du type utilisateur
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier.opEgal(true)) {
				fWD_testCnxServeur();
				if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
					if (WDAPIRPL.replicOuvre("Replication_ControleJournalier", "",
							GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
							GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
						// Si la réplication n'a jamais été initialisée on fait une initialisation
						if (WDAPIRPL.replicInfo("Replication_ControleJournalier", 2).opEgal(false)) {
							WDAPIRPL.replicInitialise("Replication_ControleJournalier", WDAPIDate.dateSys());
						}
						if (!WDAPIRPL.replicSynchronise("Replication_ControleJournalier", 4).getBoolean()) {
							WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
						}
					}
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Registers "Replication_Automatique_ControleJournalier" with the background executor, the
	 * name its _autoWX body uses.
	 */
	public static void fWD_replication_Automatique_ControleJournalier() {
		WDProcExecutorBackgroundTask.getInstance().initExecAutoProcedure_GEN(
				"Replication_Automatique_ControleJournalier", 0, 96000L, 0, 0);
	}

	/**
	 * Moves the BT linked to the given reclamation id into the state held by
	 * vWD_gsEtatValidationBT. Only the first BT found by idreclamation is considered, and it is
	 * written only when its state differs, so a repeated call writes nothing.
	 */
	public static void fWD_modifEtatValiderBT(final WDObjet vWD_nIDReclamation) {
		ms_instance.initExecProcGlobale("ModifEtatValiderBT");
		try {
			// Recherche du BT contenant la réclamation
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bontravail"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("idreclamation"), vWD_nIDReclamation);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bontravail")).getBoolean()) {
				if (WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idetat")
						.opDiff(GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatValidationBT)) {
					// On valide en mettant l'état en "validé"
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idetat")
							.setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatValidationBT);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bontravail"));
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Réplication manuelle (synchronisation) des discussions.
	 */
	public static void fWD_replication_Manuel_Discussion() {
		ms_instance.initExecProcGlobale("Replication_Manuel_Discussion");
		try {
			final WDObjet vWD_NomReplication = new WDChaineU();
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			vWD_NomReplication.setValeur("Replication_Discussion");
			if (WDAPIRPL.replicOuvre(vWD_NomReplication.getString(), "",
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
				// Si la réplication n'a jamais été initialisée on fait une initialisation
				if (WDAPIRPL.replicInfo(vWD_NomReplication.getString(), 2).opEgal(false)) {
					// Initialisation receives the current user id in an array and runs only the
					// first time; a failure is reported but the sync is still attempted.
					if (!WDAPIRPL.replicInitialise(vWD_NomReplication.getString(),
							new WDObjet[] { GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours }).getBoolean()) {
						WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
					}
				}
				if (!WDAPIRPL.replicSynchronise(vWD_NomReplication.getString(), 4).getBoolean()) {
					WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
				}
			} else {
				WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
			}
			// Hourglass off on every path that does not throw.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Background discussion sync: after refreshing the connection flag it initialises on every run
	 * with the current user id, unlike the manual version, and the sync result is not used.
	 */
	public static void fWD_replication_Automatique_Discussion1() {
		ms_instance.initExecProcGlobale("Replication_Automatique_Discussion1");
		try {
			fWD_testCnxServeur();
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
				final WDObjet vWD_NomReplication = new WDChaineU();
				vWD_NomReplication.setValeur("Replication_Discussion");
				if (WDAPIRPL.replicOuvre(vWD_NomReplication.getString(), "",
						GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
					if (!WDAPIRPL.replicInitialise(vWD_NomReplication.getString(),
							new WDObjet[] { GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours }).getBoolean()) {
						WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
					}
					WDAPIRPL.replicSynchronise(vWD_NomReplication.getString(), 4).getBoolean();
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Marks a discussion as read through the req_discussionupdate query, whose parameters are the
	 * discussion id and the current date-time. Each successful run decrements
	 * vWD_gnNombreMessageNonLu by one without redrawing the menu badge; fWD_maj_NBMsg does that.
	 */
	public static void fWD_visualiserMessage(final WDObjet vWD_nIDDiscussion) {
		ms_instance.initExecProcGlobale("VisualiserMessage");
		try {
			final WDObjet vWD_nIDDiscussion2 = WDParametre.traiterParametre(vWD_nIDDiscussion, 1, false, 8);
			WDAPIHF.getFichierSansCasseNiAccent("req_discussionupdate")
					.getRubriqueSansCasseNiAccent("piddiscussion").setValeur(vWD_nIDDiscussion2);
			WDAPIHF.getFichierSansCasseNiAccent("req_discussionupdate")
					.getRubriqueSansCasseNiAccent("datereception").setValeur(WDAPIDate.dateHeureSys());
			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_discussionupdate"), new WDEntier4(8))
					.getBoolean()) {
				GWDPTechotel_Mobile_V1.getInstance().vWD_gnNombreMessageNonLu.opDec();
			} else {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Syncs discussions, then redraws the unread badge from vWD_gnNombreMessageNonLu; neither call
	 * recomputes that counter.
	 */
	public static void fWD_lectureMessage() {
		ms_instance.initExecProcGlobale("LectureMessage");
		try {
			// Lecture des nouveaux messages sur le serveur
			fWD_replication_Manuel_Discussion();
			// Affichage du nombre de messages non lus
			fWD_maj_NBMsg();
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Manual note-service sync: re-initialises from today on a first run or a new day, then on
	 * success stores the date under "Dernier Synchro NoteService".
	 */
	public static void fWD_replication_Manuel_NoteService() {
		ms_instance.initExecProcGlobale("Replication_Manuel_NoteService");
		try {
			if (WDAPIRPL.replicOuvre("Replication_NoteService", "",
					GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
				// Initialisation si jamais initialisée ou pas encore synchronisée aujourd'hui
				if ((WDAPIRPL.replicInfo("Replication_NoteService", 2).opEgal(false))
						| (WDAPIChaine.gauche(WDAPIRPL.replicInfo("Replication_NoteService", 3), 8).opDiff(
								WDAPIDate.dateSys()))) {
					WDAPIRPL.replicInitialise("Replication_NoteService", WDAPIDate.dateSys());
				}
				if (WDAPIRPL.replicSynchronise("Replication_NoteService", 4).getBoolean()) {
					GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_NoteService
							.setValeur(WDAPIDate.dateSys());
					WDAPIReg.iniEcrit("Synchronisation", new WDChaineU("Dernier Synchro NoteService"),
							GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_NoteService,
							GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
				} else {
					WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
				}
			} else {
				// Serveur injoignable : on annule la synchronisation et on avertit l'utilisateur
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIDialogue.info("Vous êtes actuellement hors connexion",
						new String[] { WDAPIVM.erreurInfo(19).getString() });
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Shows the noteservice record count on the menu button when it is above zero; otherwise the
	 * label is emptied and the button hidden.
	 */
	public static void fWD_mAJ_NBNoteService() {
		ms_instance.initExecProcGlobale("MAJ_NBNoteService");
		try {
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("noteservice")).opSup(0)) {
				// hNbEnr is called again for the label, so the test and the label read the count
				// separately.
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_NoteService.mWD_BTN_NBNoteService
						.setProp(EWDPropriete.PROP_LIBELLE, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("noteservice")));
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_NoteService.mWD_BTN_NBNoteService
						.setProp(EWDPropriete.PROP_VISIBLE, true);
			} else {
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_NoteService.mWD_BTN_NBNoteService
						.setProp(EWDPropriete.PROP_LIBELLE, "");
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_NoteService.mWD_BTN_NBNoteService
						.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Same badge pattern for unread messages, driven by vWD_gnNombreMessageNonLu; zero or below
	 * hides the button.
	 */
	public static void fWD_maj_NBMsg() {
		ms_instance.initExecProcGlobale("Maj_NBMsg");
		try {
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gnNombreMessageNonLu.opSup(0)) {
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_Discussion.mWD_BTN_NBMsgNonLu
						.setProp(EWDPropriete.PROP_LIBELLE, WDAPIChaine.val(GWDPTechotel_Mobile_V1.getInstance().vWD_gnNombreMessageNonLu));
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_Discussion.mWD_BTN_NBMsgNonLu
						.setProp(EWDPropriete.PROP_VISIBLE, true);
			} else {
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_Discussion.mWD_BTN_NBMsgNonLu
						.setProp(EWDPropriete.PROP_LIBELLE, "");
				GWDPTechotel_Mobile_V1.getInstance().getFEN_Menu().mWD_DISP_SansNom1.mWD_ZM_Discussion.mWD_BTN_NBMsgNonLu
						.setProp(EWDPropriete.PROP_VISIBLE, false);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Background note-service body, not gated on any replication flag; a successful sync refreshes
	 * the note-service badge, and no sync date is stored.
	 */
	public static void fWD_replication_Automatique_NoteService_autoWX() {
		ms_instance.initExecProcGlobale("Replication_Automatique_NoteService");
		try {
			fWD_testCnxServeur();
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gbEstConnecte.opEgal(true)) {
				if (WDAPIRPL.replicOuvre("Replication_NoteService", "",
						GWDPTechotel_Mobile_V1.getInstance().vWD_gAdresseServeur.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gLoginReplication.getString(),
						GWDPTechotel_Mobile_V1.getInstance().vWD_gMDPReplication.getString()).opEgal(true)) {
					// Si la réplication n'a jamais été initialisée on fait une initialisation
					if (WDAPIRPL.replicInfo("Replication_NoteService", 2).opEgal(false)) {
						WDAPIRPL.replicInitialise("Replication_NoteService", WDAPIDate.dateSys());
					}
					if (WDAPIRPL.replicSynchronise("Replication_NoteService", 4).getBoolean()) {
						fWD_mAJ_NBNoteService();
					} else {
						WDAPIDialogue.info(WDAPIVM.erreurInfo(19).getString());
					}
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Registers "Replication_Automatique_NoteService" with the background executor, the name its
	 * _autoWX body uses.
	 */
	public static void fWD_replication_Automatique_NoteService() {
		WDProcExecutorBackgroundTask.getInstance().initExecAutoProcedure_GEN("Replication_Automatique_NoteService", 0,
				108000L, 0, 0);
	}

	public static void fWD_notif_Ouvrir_Discussion1(final WDObjet vWD_nNotif) {
		ms_instance.initExecProcGlobale("Notif_Ouvrir_Discussion1");
		try {
			// Procédure appelée lors du clic sur la notification
			WDParametre.traiterParametreClasse(vWD_nNotif, 1, false, WDNotification.class, 111);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * List-diff scheme on discussion records, saved under NOTIFICATION/Discussion: the title is
	 * the sender's name from gpu_utilisateur, the message is the content, and the click action is
	 * Notif_Ouvrir_Discussion1.
	 */
	public static void fWD_generation_Notif_Discussion1() {
		ms_instance.initExecProcGlobale("Generation_Notif_Discussion1");
		try {
			final WDObjet vWD_sNouvelle_Liste = new WDChaineU();
			final WDObjet vWD_ID = new WDChaineU();
			vWD_sNouvelle_Liste.setValeur(",");
			vWD_ID.setValeur("");
			final WDObjet vWD_notif = new WDInstance(new WDNotification());
			{
				IWDParcours parcours = null;
				try {
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("discussion"), null, true);
					while (parcours.testParcours()) {
						// Construction de la liste de tous les IDs de discussion
						vWD_ID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("discussion").getRubriqueSansCasseNiAccent("iddiscussion"));
						vWD_sNouvelle_Liste.setValeur(vWD_sNouvelle_Liste.opPlus(vWD_ID.opPlus(",")));
						// Notification uniquement pour les discussions absentes de la liste précédente
						if (!WDAPIChaine.contient(GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDDiscussion,
								new WDChaineU(",").opPlus(vWD_ID).opPlus(",")).getBoolean()) {
							vWD_notif.setProp(EWDPropriete.PROP_TITRE, "");
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur"), 
									WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), WDAPIHF.getFichierSansCasseNiAccent("discussion")
									.getRubriqueSansCasseNiAccent("emetteur"));
							// If the sender is unknown, the title stays empty, though vWD_notif
							// is reused.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur")).getBoolean()) {
								vWD_notif.setProp(
										EWDPropriete.PROP_TITRE,
										WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur").getRubriqueSansCasseNiAccent(
												"nom").opPlus(" ").opPlus(
												WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur")
														.getRubriqueSansCasseNiAccent("prenom")));
							}
							vWD_notif.setProp(EWDPropriete.PROP_MESSAGE,
									WDAPIHF.getFichierSansCasseNiAccent("discussion").getRubriqueSansCasseNiAccent(
											"contenu"));
							// The discussion id string itself becomes the secondary text.
							vWD_notif.setProp(EWDPropriete.PROP_MESSAGESECONDAIRE, vWD_ID);
							vWD_notif.setProp(EWDPropriete.PROP_ACTIONCLIC, new WDChaineU("Notif_Ouvrir_Discussion1"));
							fWD_creerNotification(vWD_notif);
						}
					}
				} finally {
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDDiscussion.setValeur(vWD_sNouvelle_Liste);
			// Ecrit dans le fichier .Ini la liste des ID de Discussion.
			WDAPIReg.iniEcrit("NOTIFICATION", new WDChaineU("Discussion"),
					GWDPTechotel_Mobile_V1.getInstance().vWD_gsListe_IDDiscussion,
					GWDPTechotel_Mobile_V1.getInstance().vWD_gCheminIni.getString());
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_lectureMessage_Manuel1() {
		ms_instance.initExecProcGlobale("LectureMessage_Manuel1");
		finExecProcGlobale();
	}

}

/*
 * Runs a server synchronisation screen: the user picks data groups with on/off switches, and the
 * window runs the matching replication procedures one after another while a gauge and a status
 * label track progress. The window has two planes. Plane 1 holds the switch layout with Cancel and
 * Validate, and plane 2 holds the running label, the status label, the gauge and a Return button;
 * fWD_synchroniser and the Return button move between them. declarerGlobale stores an optional
 * automatic flag and hides the rows the project has not enabled. init can use that flag to preset
 * switches, run a synchronisation and open the menu with no user input. Project-wide flags and
 * last-synchronisation dates come from the project object, and the switch values in the layout
 * drive each run.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteurABascule;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.layout.WDCellule;
import fr.pcsoft.wdjava.ui.champs.layout.WDChampDisposition;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window class. Each nested class describes one control, and the outer methods hold the window's
 * two procedures and the lifecycle hooks the framework calls: declarerGlobale, init, creerChamps
 * and initialiserObjet.
 */
public class GWDFFEN_Sychronisation extends WDFenetre
{
 /**
  * Layout control that owns the eight label/switch rows and the Cancel/Validate row. All switch
  * values are read through this field, for example mWD_DISP_SansNom1.mWD_INT_DI_BT.
  */
 public GWDDISP_SansNom1 mWD_DISP_SansNom1;
 /**
  * Label on plane 2 with fixed text. The code never changes it; it is visible only while a run has
  * the window on plane 2.
  */
 public GWDLIB_Synchronisation mWD_LIB_Synchronisation;
 /**
  * Gauge on plane 2. fWD_synchroniser resets it to 0 at the start of each run, and the nested
  * progress procedure moves it after each finished group.
  */
 public GWDJAUGE_Progression mWD_JAUGE_Progression;
 /**
  * Button on plane 2 whose only action is to put the window back on plane 1.
  */
 public GWDBTN_Retour mWD_BTN_Retour;
 /**
  * Label on plane 2 that shows the name of the group being replicated. It is set just before each
  * replication call and emptied at the end of fWD_synchroniser on both branches.
  */
 public GWDLIB_NomRepli mWD_LIB_NomRepli;
 /**
  * Variables globales de la fenêtre FEN_Sychronisation
  */
 public WDObjet vWD_bAutomatique = WDVarNonAllouee.ref;
 /**
  * Action bar created in creerChamps and attached in initialiserObjet through ajouterActionBar,
  * not through ajouter like the other controls.
  */
 public GWDACTB_ActionBar mWD_ACTB_ActionBar;
 /**
  * Shows or hides the four rows that depend on project settings: DI / BT, goods reception, daily
  * check and meter readings. For each row, the label and the switch both take the same project
  * flag as their visible property, so a row is always fully shown or fully hidden. The base data,
  * service notes, discussion and users rows keep their initial visibility. declarerGlobale calls
  * it once the parameter is stored.
  */
 public void fWD_afficherListe()
 {
  // Opens a local procedure context named AfficherListe. The finally block makes sure the matching
  // finExecProcLocale runs even if one of the setProp calls throws.
  initExecProcLocale("AfficherListe");
  try
  {
   // The label and switch of each pair read the same flag, so they stay in step. A hidden switch
   // can still hold 1, but fWD_synchroniser tests these four flags again before running the group.
   mWD_DISP_SansNom1.mWD_LIB_DI_BT.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT);
   mWD_DISP_SansNom1.mWD_INT_DI_BT.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT);
   mWD_DISP_SansNom1.mWD_LIB_ReceptionMarchandise.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReceptionMarch);
   mWD_DISP_SansNom1.mWD_INT_ReceptionMarchandise.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReceptionMarch);
   mWD_DISP_SansNom1.mWD_LIB_ControleJournalier.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier);
   mWD_DISP_SansNom1.mWD_INT_ControleJournalier.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier);
   mWD_DISP_SansNom1.mWD_LIB_ReleveeCompteurs.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs);
   mWD_DISP_SansNom1.mWD_INT_ReleveeCompteurs.setProp(EWDPropriete.PROP_VISIBLE, GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs);
  }
  finally
  {
   finExecProcLocale();
  }
 }
 /**
  * Runs the selected groups in a fixed order: base data, DI / BT, daily check, goods reception,
  * meter readings, service notes, users, discussion. It first adds up the switch values. When the
  * total is 0 it only shows a reminder. Otherwise it shows plane 2 and runs each group whose
  * switch is on; five groups also need their project flag. It advances the gauge after each group,
  * shows a completion message and returns to plane 1. The Validate button and automatic mode in
  * init both call it.
  */
 public void fWD_synchroniser()
 {
  // Opens the local procedure context; the finally block at the end closes it on every path,
  // including an exception from a replication call.
  initExecProcLocale("Synchroniser");
  try
  {
   // Number of switches found on. It is the divisor of the gauge percentage, so it must be set
   // before the first group runs.
   WDObjet vWD_nNombre = new WDEntier4();
   WDObjet vWD_dDateMoins_7 = new WDDate();
   // Count of groups finished in this run. Only the nested progress procedure increments it.
   WDObjet vWD_progression = new WDEntier4();
   // The internal procedure sits in a one-element array so the anonymous class can be built inline
   // and then called as fWDI_progressionJauge[0]. It reads the locals vWD_progression and
   // vWD_nNombre and the window's gauge, so every call works on the state of the current run.
   WDProcedureInterne[] fWDI_progressionJauge = {
    new WDProcedureInterne() {
     @Override
     public String getNom()
     {
      // Name under which the procedure is declared to the call context.
      return "ProgressionJauge";
     }
     @Override
     public void executer_void(WDObjet... parametres)
     {
      // Accepts no arguments. Every call in fWD_synchroniser passes none, and any other count is
      // refused before the body runs.
      verifNbParametres(parametres.length,0);
      fWD_progressionJauge();
     }
     // Adds one finished group and sets the gauge to progression / nombre * 100. With three
     // switches on, the three calls give 1/3*100, 2/3*100 and 3/3*100 = 100. The divisor is never
     // 0 here, because every call sits inside the branch that needs vWD_nNombre above 0.
     public void fWD_progressionJauge()
     {
      // Same enter/leave bracket as the enclosing procedure, here for an internal procedure;
      // finExecProcInterne runs even if setValeur throws.
      initExecProcInterne();
      try
      {
       // Increments before dividing, so the first finished group already shows a step and the last
       // shows the full share.
       vWD_progression.opInc();
       mWD_JAUGE_Progression.setValeur(vWD_progression.opDiv(vWD_nNombre).opMult(100));
      }
      finally
      {
       finExecProcInterne();
      }
     }
    }
   };
   // Declares the internal procedure to the current call context before any call to it. The first
   // possible call comes only after the count is known.
   WDAppelContexte.getContexte().declarerProcedureInterne(fWDI_progressionJauge[0]);
   // Both counters and the gauge start at 0 on every run, so a second press of Validate does not
   // carry over earlier progress.
   vWD_nNombre.setValeur(0);
   mWD_JAUGE_Progression.setValeur(0);
   // Adds val() of the eight switch values. Each switch stores 1 when on and 0 when off, so the
   // sum is the number of switches on. In the order summed (DI / BT, reception, daily check,
   // meters, base data, users, service notes, discussion), switches on for base data, service
   // notes and discussion give 0+0+0+0+1+0+1+1 = 3. The sum counts all eight switches whatever the
   // project flags are.
   vWD_nNombre.setValeur(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_DI_BT).opPlus(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_ReceptionMarchandise)).opPlus(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_ControleJournalier)).opPlus(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_ReleveeCompteurs)).opPlus(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_DonneeBase)).opPlus(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_Utilisateurs)).opPlus(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_NoteService)).opPlus(WDAPIChaine.val(mWD_DISP_SansNom1.mWD_INT_Discussion)));
   vWD_dDateMoins_7.setValeur(WDAPIDate.dateSys());
   // The progress counter is reset here too, after the count, so the nested procedure starts from
   // 0 for this run.
   vWD_progression.setValeur(0);
   // With no switch on, no group runs, the plane stays at 1 and only the reminder message is
   // shown.
   if (vWD_nNombre.opSup(0))
   {
    // Moves the window to plane 2, which holds the running label, status label, gauge and Return
    // button, and leaves the plane 1 layout out of view during the run. The property is set on the
    // window instance held by the project.
    GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Sychronisation.setProp(EWDPropriete.PROP_PLAN, 2);
    //*********** Donnée de base ***************
    if (mWD_DISP_SansNom1.mWD_INT_DonneeBase.opEgal(true))
    {
     // Base data runs whenever its switch is on; unlike the next four groups, it has no project
     // flag to check.
     mWD_LIB_NomRepli.setValeur("Synchronisation donnée de base");
     // The gauge and status label move on only after this call returns, so a long replication
     // leaves the label showing this group's name.
     GWDCPCOL_ProceduresGlobales.fWD_lanceReplicationTechotel();
     // Counts base data as done and moves the gauge one step.
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin données de base ***************
    //************* DI / BT ***************
    if ((GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.opEgal(true)) & (mWD_DISP_SansNom1.mWD_INT_DI_BT.opEgal(true)))
    {
     // Runs only when the project's DI / BT flag and the switch are both true. The single &
     // evaluates both comparisons and is true only when both are.
     mWD_LIB_NomRepli.setValeur("Synchronisation DI / BT");
     GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_DI_BT();
     // The gauge moves only when the group actually ran. A switch counted in the total whose flag
     // is false gives no step.
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin DI / BT***************
    //************* Contrôle journalier ***************
    if ((GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier.opEgal(true)) & (mWD_DISP_SansNom1.mWD_INT_ControleJournalier.opEgal(true)))
    {
     // Same flag-and-switch rule as DI / BT, using the daily-check flag and switch.
     mWD_LIB_NomRepli.setValeur("Synchronisation contrôle journalier");
     GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_ControleJournalier();
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin de contrôle journalier ***************
    //************* Reception Marchandises ***************
    if ((GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReceptionMarch.opEgal(true)) & (mWD_DISP_SansNom1.mWD_INT_ReceptionMarchandise.opEgal(true)))
    {
     // Same rule again, with the goods-reception flag and switch.
     mWD_LIB_NomRepli.setValeur("Synchronisation réception marchandise");
     GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_ReceptionMarch();
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin de Reception Marchandises ***************
    //************* Relevé des compteurs ***************
    if ((GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs.opEgal(true)) & (mWD_DISP_SansNom1.mWD_INT_ReleveeCompteurs.opEgal(true)))
    {
     // Same rule, with the meter-readings flag and switch; this is the last of the four rows that
     // fWD_afficherListe can hide.
     mWD_LIB_NomRepli.setValeur("Synchronisation relevée compteurs");
     GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_ReleveeCompteurs();
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin de Relevé des compteurs***************
    //************* Note de service ***************
    if (mWD_DISP_SansNom1.mWD_INT_NoteService.opEgal(true))
    {
     // Service notes have no project flag. After replicating them, fWD_mAJ_NBNoteService runs
     // before the gauge step, so it comes after the replication call.
     mWD_LIB_NomRepli.setValeur("Synchronisation note service");
     GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_NoteService();
     GWDCPCOL_ProceduresGlobales.fWD_mAJ_NBNoteService();
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin de note de service ***************
    //************* Utilisateurs ***************
    if ((GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_Utilisateurs.opEgal(true)) & (mWD_DISP_SansNom1.mWD_INT_Utilisateurs.opEgal(true)))
    {
     // Gated by the users flag. It runs before discussion, the reverse of the order of their rows
     // in the layout, where discussion is cell 7 and users cell 8.
     mWD_LIB_NomRepli.setValeur("Synchronisation utilisateurs");
     GWDCPCOL_ProceduresGlobales.fWD_replicationUtilisateurs();
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin des utilisateurs ***************
    //************* Discussion ***************
    if (mWD_DISP_SansNom1.mWD_INT_Discussion.opEgal(true))
    {
     // Discussion, like service notes, runs on its switch alone. It is the last group, so the
     // gauge reaches 100 after this step when every counted switch led to a run.
     mWD_LIB_NomRepli.setValeur("Synchronisation discussion");
     GWDCPCOL_ProceduresGlobales.fWD_replication_Manuel_Discussion();
     fWDI_progressionJauge[0].executer_void();
    }
    //************* Fin de discussion ***************
    WDAPIDialogue.info("Synchronisation terminée");
    // Back on plane 1, the layout shows again after the completion message. The switches keep the
    // values they had, so pressing Validate again repeats the same selection.
    GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Sychronisation.setProp(EWDPropriete.PROP_PLAN, 1);
   }
   else
   {
    // No plane change on this branch: the layout stays on plane 1 so the user can turn on a group
    // and try again.
    WDAPIDialogue.info("Merci d'activer au moins une partie de données à synchroniser");
   }
   // Runs on both branches and clears the group name left by the last step, so plane 2 starts
   // blank on the next run.
   mWD_LIB_NomRepli.setValeur("");
  }
  finally
  {
   finExecProcLocale();
  }
 }
 /**
  * Receives the window's parameters and stores the first one as bAutomatique. It registers the
  * value as a window global under that name and processes it with WDParametre.traiterParametre. It
  * then applies the project flags to row visibility and puts the window on plane 1, so the layout
  * is shown.
  */
 @Override
 public void declarerGlobale(WDObjet[] WD_tabParam)
 {
  // The base class is told the window takes between 0 and 1 parameter.
  super.declarerGlobale(WD_tabParam,0,1);
  // A null parameter array counts as zero parameters, so the index below is read only when at
  // least one value exists.
  int WD_ntabParamLen = 0;
  if (WD_tabParam != null)
  {
   WD_ntabParamLen = WD_tabParam.length;
  }
  if (WD_ntabParamLen > 0)
  {
   vWD_bAutomatique = WD_tabParam[0];
  }
  else
  {
   // With no argument, null is the value passed to ajouterVariableGlobale and then to
   // traiterParametre.
   vWD_bAutomatique = null;
  }
  super.ajouterVariableGlobale("bAutomatique", vWD_bAutomatique);
  // Reassigns the field with the processed value; init reads this field, not the registered
  // global.
  vWD_bAutomatique = WDParametre.traiterParametre(vWD_bAutomatique, 1, false, 1);
  // Applies the project flags to the four optional rows before the window's planes are set.
  fWD_afficherListe();
  // Fixes the plane to 1 through the project's window instance, the same object fWD_synchroniser
  // and the Return button switch.
  GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Sychronisation.setProp(EWDPropriete.PROP_PLAN, 1);
 }
 /**
  * In automatic mode, turns on each group whose last-sync date differs from today's system date,
  * runs fWD_synchroniser and then opens the menu window. Otherwise nothing follows the base
  * initialisation, and the user picks groups in the layout. Example: base data last synchronised
  * on an earlier day and DI / BT today; only the base-data switch is set, the run counts 1 and the
  * gauge goes from 0 straight to 100.
  */
 @Override
 public void init()
 {
  // The base initialisation runs first, so the controls exist before their values are set below.
  super.init();
  // Only a value equal to true enables automatic mode; any other value leaves the window waiting
  // for the user.
  if (vWD_bAutomatique.opEgal(true))
  {
   // Base data is preset from its date alone, without a project flag, matching fWD_synchroniser,
   // which runs it on the switch alone.
   if (GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DonneeBase.opDiff(WDAPIDate.dateSys()))
   {
    mWD_DISP_SansNom1.mWD_INT_DonneeBase.setValeur(1);
   }
   // Preset only when the date differs and the project's DI / BT flag is true. fWD_synchroniser
   // tests the same flag, so a switch preset here always leads to a run and never to a hidden row
   // being counted.
   if (GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_DIBT.opDiff(WDAPIDate.dateSys()) & (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_DI_BT.getBoolean()))
   {
    mWD_DISP_SansNom1.mWD_INT_DI_BT.setValeur(1);
   }
   // Same rule for the daily check, with its own date and flag.
   if (GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ControleJournalier.opDiff(WDAPIDate.dateSys()) & (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ControleJournalier.getBoolean()))
   {
    mWD_DISP_SansNom1.mWD_INT_ControleJournalier.setValeur(1);
   }
   // Same rule for goods reception, with its own date and flag.
   if (GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ReceptionMarchandise.opDiff(WDAPIDate.dateSys()) & (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReceptionMarch.getBoolean()))
   {
    mWD_DISP_SansNom1.mWD_INT_ReceptionMarchandise.setValeur(1);
   }
   // Same rule for meter readings. Service notes, discussion and users are never preset here, so
   // an automatic run covers at most five groups.
   if (GWDPTechotel_Mobile_V1.getInstance().vWD_DernierSynchro_ReleveeCompteurs.opDiff(WDAPIDate.dateSys()) & (GWDPTechotel_Mobile_V1.getInstance().vWD_Replic_ReleveeCompteurs.getBoolean()))
   {
    mWD_DISP_SansNom1.mWD_INT_ReleveeCompteurs.setValeur(1);
   }
   // Runs with the preset switches. Switches set to 1 here stay at 1 after the run, and the run
   // shows its own completion message before returning.
   fWD_synchroniser();
   // Opens the menu once fWD_synchroniser has returned, so automatic mode ends on the menu whether
   // or not any group ran.
   WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Menu);
  }
 }
 /**
  * The window itself listens to nothing, so the body is empty.
  */
 @Override
 public void activerEcoute()
 {
 }
 @Override
 protected void creerChamps()
 {
  // Creates only the six top-level controls. The layout's rows, switches and buttons are created
  // by the field initialisers of GWDDISP_SansNom1 when this constructor runs.
  mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
  mWD_LIB_Synchronisation = new GWDLIB_Synchronisation();
  mWD_JAUGE_Progression = new GWDJAUGE_Progression();
  mWD_BTN_Retour = new GWDBTN_Retour();
  mWD_LIB_NomRepli = new GWDLIB_NomRepli();
  mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
 }
 /**
  * Sets the window's own properties, then for each top-level control runs its initialiserObjet
  * before adding it under its name, so each control is set up before the window takes it. It needs
  * creerChamps to have run first, because it calls methods on every control field.
  * terminerInitialisation comes last.
  */
 @Override
 public void initialiserObjet()
 {
  super.setQuid(2452111054136679752L);
  super.setChecksum("771179236");
  super.setNom("FEN_Sychronisation");
  super.setType(1);
  super.setBulle("");
  super.setMenuContextuelSysteme();
  super.setCurseurSouris(0);
  super.setNote("", "");
  super.setCouleur(0);
  super.setCouleurFond(16774895);
  super.setPositionInitiale(0, 0);
  // Window design size is 320 by 489. The layout inside is 310 by 462 at offset 5, 19, and the
  // Return button sits at 87, 427 on plane 2.
  super.setTailleInitiale(320, 489);
  super.setTitre("Sychronisation serveur");
  super.setTailleMin(-1, -1);
  super.setTailleMax(20000, 20000);
  super.setVisibleInitial(true);
  super.setPositionFenetre(1);
  super.setPersistant(true);
  super.setGFI(true);
  super.setAnimationFenetre(0);
  super.setImageFond("", 1, 0, 1);
  super.setCouleurTexteAutomatique(-201326592);
  super.setCouleurBarreSysteme(-16777215);
  // The window's own activerEcoute is empty, so this call registers nothing.
  activerEcoute();
  // Initialising the layout also initialises its nine cells and all their children through
  // initialiserSousObjets.
  mWD_DISP_SansNom1.initialiserObjet();
  super.ajouter("DISP_SansNom1",mWD_DISP_SansNom1);
  mWD_LIB_Synchronisation.initialiserObjet();
  super.ajouter("LIB_Synchronisation",mWD_LIB_Synchronisation);
  mWD_JAUGE_Progression.initialiserObjet();
  super.ajouter("JAUGE_Progression",mWD_JAUGE_Progression);
  mWD_BTN_Retour.initialiserObjet();
  super.ajouter("BTN_Retour",mWD_BTN_Retour);
  mWD_LIB_NomRepli.initialiserObjet();
  super.ajouter("LIB_NomRepli",mWD_LIB_NomRepli);
  mWD_ACTB_ActionBar.initialiserObjet();
  // The action bar is attached with ajouterActionBar and has no name entry in the window's control
  // list.
  super.ajouterActionBar(mWD_ACTB_ActionBar);
  super.terminerInitialisation();
 }
 /**
  * Fixed display settings the framework queries for this window; each override returns a constant.
  */
 @Override
 public boolean isUniteAffichageLogique()
 {
  return false;
 }
 @Override
 public WDProjet getProjet()
 {
  // Both getProjet and getEnsemble return the same project instance that holds the flags, dates
  // and window references used above.
  return GWDPTechotel_Mobile_V1.getInstance();
 }
 @Override
 public IWDEnsembleElement getEnsemble()
 {
  return GWDPTechotel_Mobile_V1.getInstance();
 }
 @Override
 public int getModeContexteHF()
 {
  return 1;
 }
 @Override
 public int getModeActionBar()
 {
  return 1;
 }
 @Override
 public boolean isMaximisee()
 {
  return true;
 }
 @Override
 public boolean isAvecBarreDeTitre()
 {
  return true;
 }
 @Override
 public int getModeBarreSysteme()
 {
  return 1;
 }
 @Override
 public boolean isAvecAscenseurAuto()
 {
  return false;
 }
 @Override
 public boolean isThemeDark()
 {
  return false;
 }
 @Override
 public boolean isMasquageAutomatiqueActionBar()
 {
  return false;
 }
 @Override
 public String getNomGabarit()
 {
  // Template the window styles come from; the button and gauge images point into the same template
  // folder.
  return "180 AQUABLUE#WM";
 }
 /**
  * Static label on plane 2 with fixed text announcing a run in progress; code never changes it.
  */
 class GWDLIB_Synchronisation extends WDLibelle
 {
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   // Binds the control to the enclosing window instance through the outer this, as every control
   // class here does.
   super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
   super.setQuid(2452128534846060144L);
   super.setChecksum("958460337");
   super.setNom("LIB_Synchronisation");
   super.setType(3);
   super.setBulle("");
   super.setTypeSaisie(0);
   super.setMasqueSaisie(new WDChaineU("0"));
   super.setLibelle("Synchronisation en cours ...");
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setEtatInitial(0);
   super.setPositionInitiale(12, 64);
   super.setTailleInitiale(297, 33);
   // Plane 2, so the label appears only while fWD_synchroniser has the window on plane 2.
   super.setPlan(2);
   super.setCadrageHorizontal(1);
   super.setCadrageVertical(1);
   super.setTailleMin(0, 0);
   super.setTailleMax(2147483647, 2147483647);
   super.setVisibleInitial(true);
   super.setAltitude(2);
   // Same anchoring as the status label and the gauge, so the three plane-2 controls move together
   // when the window is resized.
   super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
   super.setEllipse(0);
   super.setTauxParallaxe(0, 0);
   super.setPresenceLibelle(true);
   super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
   activerEcoute();
   super.terminerInitialisation();
  }
  @Override
  public void activerEcoute()
  {
  }
 }
 /**
  * Status label on plane 2 whose text fWD_synchroniser sets to the group being replicated. It
  * starts empty and is emptied again after each run.
  */
 class GWDLIB_NomRepli extends WDLibelle
 {
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
   super.setQuid(2466186164658067027L);
   super.setChecksum("950469355");
   super.setNom("LIB_NomRepli");
   super.setType(3);
   super.setBulle("");
   super.setTypeSaisie(0);
   super.setMasqueSaisie(new WDChaineU("0"));
   super.setLibelle("");
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setEtatInitial(0);
   // Same width and plane as LIB_Synchronisation, placed 41 lower (105 against 64) so the two
   // labels stack.
   super.setPositionInitiale(12, 105);
   super.setTailleInitiale(297, 33);
   super.setPlan(2);
   super.setCadrageHorizontal(1);
   super.setCadrageVertical(1);
   super.setTailleMin(0, 0);
   super.setTailleMax(2147483647, 2147483647);
   super.setVisibleInitial(true);
   // Altitude 5, above the gauge and the Return button, which use 3 and 4.
   super.setAltitude(5);
   super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
   super.setEllipse(0);
   super.setTauxParallaxe(0, 0);
   super.setPresenceLibelle(true);
   super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
   activerEcoute();
   super.terminerInitialisation();
  }
  @Override
  public void activerEcoute()
  {
  }
 }
 /**
  * Action bar with only the left button enabled; this class defines no click handler for either
  * button.
  */
 class GWDACTB_ActionBar extends WDActionBar
 {
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
   super.setNom("ACTB_ActionBar");
   super.setNote("", "");
   // The first argument turns on the left button; the right button below gets false.
   super.setParamBoutonGauche(true, 1, "", "");
   super.setParamBoutonDroit(false, 0, "", "");
   super.setStyleActionBar(16777215, 6573064, false);
   super.setImageFond("");
   super.terminerInitialisation();
  }
 }
 /**
  * Activity for this window. getFenetre returns the window held by the project, the same instance
  * whose plane the code above switches.
  */
 public static class WDActiviteFenetre extends WDActivite
 {
  /**
   * 
   * renvoi l'objet de type WDFenetre attaché à la class
   */
  @Override
  protected WDFenetre getFenetre()
  {
   return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Sychronisation;
  }
 }
 /**
  * Layout control on plane 1 holding nine cells: eight label/switch rows and a row with Cancel and
  * Validate. Its children are created with the layout object, but they are set up and attached
  * only in initialiserSousObjets, which initialiserObjet calls after setting the layout's own
  * properties.
  */
 class GWDDISP_SansNom1 extends WDChampDisposition
 {
  /**
   * Each row's label and switch are fields of the layout so the window code can reach them
   * directly. Each cell class reads these fields of the enclosing layout.
   */
  public GWDLIB_DonneeBase mWD_LIB_DonneeBase = new GWDLIB_DonneeBase();
  public GWDINT_DonneeBase mWD_INT_DonneeBase = new GWDINT_DonneeBase();
  public GWDDISP_SansNom1_Cell1 mWD_DISP_SansNom1_Cell1 = new GWDDISP_SansNom1_Cell1();
  public GWDLIB_DI_BT mWD_LIB_DI_BT = new GWDLIB_DI_BT();
  public GWDINT_DI_BT mWD_INT_DI_BT = new GWDINT_DI_BT();
  public GWDDISP_SansNom1_Cell2 mWD_DISP_SansNom1_Cell2 = new GWDDISP_SansNom1_Cell2();
  public GWDLIB_ControleJournalier mWD_LIB_ControleJournalier = new GWDLIB_ControleJournalier();
  public GWDINT_ControleJournalier mWD_INT_ControleJournalier = new GWDINT_ControleJournalier();
  public GWDDISP_SansNom1_Cell3 mWD_DISP_SansNom1_Cell3 = new GWDDISP_SansNom1_Cell3();
  public GWDLIB_ReceptionMarchandise mWD_LIB_ReceptionMarchandise = new GWDLIB_ReceptionMarchandise();
  public GWDINT_ReceptionMarchandise mWD_INT_ReceptionMarchandise = new GWDINT_ReceptionMarchandise();
  public GWDDISP_SansNom1_Cell4 mWD_DISP_SansNom1_Cell4 = new GWDDISP_SansNom1_Cell4();
  public GWDINT_ReleveeCompteurs mWD_INT_ReleveeCompteurs = new GWDINT_ReleveeCompteurs();
  public GWDLIB_ReleveeCompteurs mWD_LIB_ReleveeCompteurs = new GWDLIB_ReleveeCompteurs();
  public GWDDISP_SansNom1_Cell5 mWD_DISP_SansNom1_Cell5 = new GWDDISP_SansNom1_Cell5();
  public GWDINT_NoteService mWD_INT_NoteService = new GWDINT_NoteService();
  public GWDLIB_NoteService mWD_LIB_NoteService = new GWDLIB_NoteService();
  public GWDDISP_SansNom1_Cell6 mWD_DISP_SansNom1_Cell6 = new GWDDISP_SansNom1_Cell6();
  public GWDINT_Discussion mWD_INT_Discussion = new GWDINT_Discussion();
  public GWDLIB_Discussion mWD_LIB_Discussion = new GWDLIB_Discussion();
  public GWDDISP_SansNom1_Cell7 mWD_DISP_SansNom1_Cell7 = new GWDDISP_SansNom1_Cell7();
  public GWDINT_Utilisateurs mWD_INT_Utilisateurs = new GWDINT_Utilisateurs();
  public GWDLIB_Utilisateurs mWD_LIB_Utilisateurs = new GWDLIB_Utilisateurs();
  public GWDDISP_SansNom1_Cell8 mWD_DISP_SansNom1_Cell8 = new GWDDISP_SansNom1_Cell8();
  public GWDBTN_Annuler mWD_BTN_Annuler = new GWDBTN_Annuler();
  public GWDBTN_Valider mWD_BTN_Valider = new GWDBTN_Valider();
  public GWDDISP_SansNom1_Cell9 mWD_DISP_SansNom1_Cell9 = new GWDDISP_SansNom1_Cell9();
  /**
   * Initialises cells 1 to 9 in turn and adds each once it is ready. The order of these calls is
   * the order in which the cells enter the layout.
   */
  @Override
  public void initialiserSousObjets()
  {
   super.initialiserSousObjets();
   mWD_DISP_SansNom1_Cell1.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell1);
   mWD_DISP_SansNom1_Cell2.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell2);
   mWD_DISP_SansNom1_Cell3.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell3);
   mWD_DISP_SansNom1_Cell4.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell4);
   mWD_DISP_SansNom1_Cell5.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell5);
   mWD_DISP_SansNom1_Cell6.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell6);
   mWD_DISP_SansNom1_Cell7.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell7);
   mWD_DISP_SansNom1_Cell8.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell8);
   mWD_DISP_SansNom1_Cell9.initialiserObjet();
   super.ajouterCellule(mWD_DISP_SansNom1_Cell9);
  }
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
   super.setQuid(2452128315800448934L);
   super.setChecksum("956237260");
   super.setNom("DISP_SansNom1");
   super.setType(126);
   super.setBulle("");
   super.setNote("", "");
   super.setMenuContextuelSysteme();
   super.setEtatInitial(0);
   super.setPositionInitiale(5, 19);
   super.setTailleInitiale(310, 462);
   super.setTailleMin(0, 0);
   super.setTailleMax(2147483647, 2147483647);
   super.setVisibleInitial(true);
   // Plane 1, so the whole switch layout is out of view while a run has the window on plane 2.
   super.setPlan(1);
   super.setAltitude(1);
   super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
   super.setTauxParallaxe(0, 0);
   super.setParamDisposition(1, 0, 3, 6, false);
   super.setIndiceCelluleAncree(0);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
   activerEcoute();
   // Children are set up after the layout's own properties and before terminerInitialisation, so
   // the cells attach to an already configured layout.
   initialiserSousObjets();
   super.terminerInitialisation();
  }
  @Override
  public void activerEcoute()
  {
  }
  /**
   * Base-data row: the label occupies the left part, x 0 and width 186, and the switch sits beside
   * it at x 194. Each child is initialised before it is added to the cell.
   */
  class GWDDISP_SansNom1_Cell1 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_LIB_DonneeBase.initialiserObjet();
    super.ajouterChamp(mWD_LIB_DonneeBase);
    mWD_INT_DonneeBase.initialiserObjet();
    super.ajouterChamp(mWD_INT_DonneeBase);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 43);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    // The cell adds its children only from here, after its size and visibility are set.
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Base-data label; fWD_afficherListe has no rule for it, so it stays visible.
   */
  class GWDLIB_DonneeBase extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452590909241114469L);
    super.setChecksum("649371437");
    super.setNom("LIB_DonneeBase");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Donnée de base");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Base-data switch. Its value 1 or 0 enters the count in fWD_synchroniser. init sets it to 1
   * when base data was not synchronised today, and it is the only switch without a project flag
   * that init can preset.
   */
  class GWDINT_DonneeBase extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452590909241376613L);
    super.setChecksum("649692405");
    super.setNom("INT_DonneeBase");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(194, 12);
    super.setTailleInitiale(110, 31);
    // Starts off, so a freshly opened window counts no group until the user or init turns a switch
    // on.
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(1);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    // The displayed texts Oui and Non map to the stored values 1 and 0; val() of these stored
    // values is what fWD_synchroniser adds up.
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * DI / BT row, 46 high against 43 for most rows.
   */
  class GWDDISP_SansNom1_Cell2 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    // Label first, then switch, the same child order as the base-data row.
    mWD_LIB_DI_BT.initialiserObjet();
    super.ajouterChamp(mWD_LIB_DI_BT);
    mWD_INT_DI_BT.initialiserObjet();
    super.ajouterChamp(mWD_INT_DI_BT);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 46);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * DI / BT label, shown or hidden together with its switch by fWD_afficherListe from the
   * project's DI / BT flag.
   */
  class GWDLIB_DI_BT extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315800580006L);
    super.setChecksum("956312244");
    super.setNom("LIB_DI_BT");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("DI / BT");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * DI / BT switch. It starts off, can be preset by init when the last DI / BT sync date is not
   * today and the flag is true, and is acted on only when that flag is also true.
   */
  class GWDINT_DI_BT extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315800645542L);
    super.setChecksum("956436604");
    super.setNom("INT_DI_BT");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(194, 12);
    super.setTailleInitiale(110, 31);
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(3);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    // Same 1 and 0 mapping as every switch, so the count and the opEgal(true) tests read it the
    // same way.
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Daily-check row, 43 high.
   */
  class GWDDISP_SansNom1_Cell3 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_LIB_ControleJournalier.initialiserObjet();
    super.ajouterChamp(mWD_LIB_ControleJournalier);
    mWD_INT_ControleJournalier.initialiserObjet();
    super.ajouterChamp(mWD_INT_ControleJournalier);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 43);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Daily-check label, hidden with its switch when the project's daily-check flag is false.
   */
  class GWDLIB_ControleJournalier extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315801235366L);
    super.setChecksum("956967604");
    super.setNom("LIB_ControleJournalier");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Contrôle journalier");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Daily-check switch; init sets it when the last daily-check sync date is not today and the flag
   * is true.
   */
  class GWDINT_ControleJournalier extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315801300902L);
    super.setChecksum("957091964");
    super.setNom("INT_ControleJournalier");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(194, 12);
    super.setTailleInitiale(110, 31);
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(5);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Goods-reception row.
   */
  class GWDDISP_SansNom1_Cell4 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_LIB_ReceptionMarchandise.initialiserObjet();
    super.ajouterChamp(mWD_LIB_ReceptionMarchandise);
    mWD_INT_ReceptionMarchandise.initialiserObjet();
    super.ajouterChamp(mWD_INT_ReceptionMarchandise);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 43);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Goods-reception label, shown according to the project's goods-reception flag.
   */
  class GWDLIB_ReceptionMarchandise extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315800907686L);
    super.setChecksum("956639924");
    super.setNom("LIB_ReceptionMarchandise");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Réception marchandises");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Goods-reception switch; it is the third flag-gated group to run, after DI / BT and the daily
   * check.
   */
  class GWDINT_ReceptionMarchandise extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315800973222L);
    super.setChecksum("956764284");
    super.setNom("INT_ReceptionMarchandise");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(194, 12);
    super.setTailleInitiale(110, 31);
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(4);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Meter-readings row. Here the switch is added before the label; their positions come from the
   * children, not from this order.
   */
  class GWDDISP_SansNom1_Cell5 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_INT_ReleveeCompteurs.initialiserObjet();
    super.ajouterChamp(mWD_INT_ReleveeCompteurs);
    mWD_LIB_ReleveeCompteurs.initialiserObjet();
    super.ajouterChamp(mWD_LIB_ReleveeCompteurs);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 43);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Meter-readings label, shown according to the project's meter-readings flag.
   */
  class GWDLIB_ReleveeCompteurs extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315801759654L);
    super.setChecksum("957491892");
    super.setNom("LIB_ReleveeCompteurs");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Relevée des compteurs");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Meter-readings switch; the last of the four switches whose row fWD_afficherListe can hide and
   * that init can preset.
   */
  class GWDINT_ReleveeCompteurs extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2452128315801563046L);
    super.setChecksum("957354108");
    super.setNom("INT_ReleveeCompteurs");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(194, 12);
    super.setTailleInitiale(110, 31);
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(6);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Service-notes row, with the switch added before the label; no visibility rule applies to it.
   */
  class GWDDISP_SansNom1_Cell6 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_INT_NoteService.initialiserObjet();
    super.ajouterChamp(mWD_INT_NoteService);
    mWD_LIB_NoteService.initialiserObjet();
    super.ajouterChamp(mWD_LIB_NoteService);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 43);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Service-notes label, always visible.
   */
  class GWDLIB_NoteService extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2685135789360536336L);
    super.setChecksum("1204380974");
    super.setNom("LIB_NoteService");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Note service");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Service-notes switch. It has no project flag and init never presets it, so only the user turns
   * it on; when it is on, the count refresh also runs.
   */
  class GWDINT_NoteService extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2685135789360274114L);
    super.setChecksum("1204177576");
    super.setNom("INT_NoteService");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(194, 12);
    super.setTailleInitiale(110, 31);
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(1);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Discussion row, with the switch added first like the rows below it.
   */
  class GWDDISP_SansNom1_Cell7 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_INT_Discussion.initialiserObjet();
    super.ajouterChamp(mWD_INT_Discussion);
    mWD_LIB_Discussion.initialiserObjet();
    super.ajouterChamp(mWD_LIB_Discussion);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 43);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Discussion label, always visible.
   */
  class GWDLIB_Discussion extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2685135789361060717L);
    super.setChecksum("1204905355");
    super.setNom("LIB_Discussion");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Discussion");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Discussion switch; no project flag, never preset by init, and its group runs last.
   */
  class GWDINT_Discussion extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2685135789360798573L);
    super.setChecksum("1204702035");
    super.setNom("INT_Discussion");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(194, 12);
    super.setTailleInitiale(110, 31);
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(1);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Users row, 45 high.
   */
  class GWDDISP_SansNom1_Cell8 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_INT_Utilisateurs.initialiserObjet();
    super.ajouterChamp(mWD_INT_Utilisateurs);
    mWD_LIB_Utilisateurs.initialiserObjet();
    super.ajouterChamp(mWD_LIB_Utilisateurs);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 45);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Users label, always visible.
   */
  class GWDLIB_Utilisateurs extends WDLibelle
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2469156125722788436L);
    super.setChecksum("720632854");
    super.setNom("LIB_Utilisateurs");
    super.setType(3);
    super.setBulle("");
    super.setTypeSaisie(0);
    super.setMasqueSaisie(new WDChaineU("0"));
    super.setLibelle("Utilisateurs");
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setEtatInitial(0);
    super.setPositionInitiale(0, 12);
    super.setTailleInitiale(186, 31);
    super.setPlan(1);
    super.setCadrageHorizontal(0);
    super.setCadrageVertical(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setEllipse(0);
    super.setTauxParallaxe(0, 0);
    super.setPresenceLibelle(true);
    super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
    super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
    activerEcoute();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Users switch, placed at x 198 rather than 194. fWD_synchroniser runs it only when the
   * project's users flag is true, but fWD_afficherListe never hides it and init never presets it.
   */
  class GWDINT_Utilisateurs extends WDInterrupteurABascule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2469156125723050580L);
    super.setChecksum("720953822");
    super.setNom("INT_Utilisateurs");
    super.setType(132);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(198, 12);
    super.setTailleInitiale(110, 31);
    super.setValeurInitiale("0");
    super.setPlan(1);
    super.setTailleMin(0, 0);
    super.setTailleMax(2147483647, 2147483647);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
    super.setNumTab(3);
    super.setLettreAppel(0);
    super.setTauxParallaxe(0, 0);
    super.setModeAffichage(0, 2, false);
    super.setOptionOnOff("Oui", "1", "Non", "0");
    super.setStyleGlissiere("", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 16645629, 16.0, 16.0, 1, 1), 0, 0, 56, 28, 6);
    super.setStyleCurseur("", WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6573064, 0, 6573064, 12.0, 12.0, 1, 1), "", WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), WDCadreFactory.creerCadre_GEN(27, 6306828, 0, 6573064, 12.0, 12.0, 1, 1), 24, 24, -2);
    super.setStyleLibelleOn(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    super.setStyleLibelleOff(16777215, 8421504, creerPolice_GEN("Trebuchet MS", -8.0, 0));
    activerEcoute();
    initialiserSousObjets();
    super.terminerInitialisation();
   }
   @Override
   public void activerEcoute()
   {
   }
  }
  /**
   * Button row, 121 high, with Cancel at x 4 and Validate at x 158, both 146 wide.
   */
  class GWDDISP_SansNom1_Cell9 extends WDCellule
  {
   @Override
   public void initialiserSousObjets()
   {
    super.initialiserSousObjets();
    mWD_BTN_Annuler.initialiserObjet();
    super.ajouterChamp(mWD_BTN_Annuler);
    mWD_BTN_Valider.initialiserObjet();
    super.ajouterChamp(mWD_BTN_Valider);
   }
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setTailleInitiale(310, 121);
    super.setVisibleInitial(true);
    super.setTailleMax(2147483647, 2147483647);
    initialiserSousObjets();
    super.terminerInitialisation();
   }
  }
  /**
   * Cancel button on plane 1.
   */
  class GWDBTN_Annuler extends WDBouton
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2453174646998309316L);
    super.setChecksum("811568700");
    super.setNom("BTN_Annuler");
    super.setType(4);
    super.setBulle("");
    super.setLibelle("Annuler");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(4, 8);
    super.setTailleInitiale(146, 48);
    super.setPlan(1);
    super.setImageEtat(5);
    super.setImageFondEtat(5);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(1);
    super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
    super.setNumTab(1);
    super.setLettreAppel(65535);
    super.setTypeBouton(3);
    super.setTypeActionPredefinie(0);
    super.setBoutonOnOff(false);
    super.setTauxParallaxe(0, 0);
    super.setLibelleVAlign(1);
    super.setLibelleHAlign(5);
    super.setPresenceLibelle(true);
    super.setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Pict_Cancel_16_5.png?E5", 0, 1, 5, null, null, null);
    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
    super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
    super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
    super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
    super.setImageFond9Images(new int[]{1,4,1, 2,2,2, 1,4,1} , 10, 10, 8, 8);
    super.setImageFond("", 1, 0, 1, 6);
    activerEcoute();
    super.terminerInitialisation();
   }
   /**
    * Runs the base click handling first, then closes the window without running any replication.
    */
   @Override
   public void clicSurBoutonGauche()
   {
    super.clicSurBoutonGauche();
    WDAPIFenetre.ferme();
   }
   @Override
   public void activerEcoute()
   {
    // Enables click listening for this button so clicSurBoutonGauche is invoked; the label and
    // switch classes leave activerEcoute empty.
    super.activerEcouteurClic();
   }
  }
  /**
   * Validate button on plane 1 that starts a manual run.
   */
  class GWDBTN_Valider extends WDBouton
  {
   @Override
   public void initialiserObjet()
   {
    super.initialiserObjet();
    super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
    super.setQuid(2453174646998440388L);
    super.setChecksum("811699772");
    super.setNom("BTN_Valider");
    super.setType(4);
    super.setBulle("");
    super.setLibelle("Valider");
    super.setMenuContextuelSysteme();
    super.setNote("", "");
    super.setCurseurSouris(0);
    super.setNavigable(true);
    super.setEtatInitial(0);
    super.setPositionInitiale(158, 8);
    super.setTailleInitiale(146, 48);
    super.setPlan(1);
    super.setImageEtat(5);
    super.setImageFondEtat(5);
    super.setTailleMin(0, 0);
    super.setTailleMax(134217727, 134217727);
    super.setVisibleInitial(true);
    super.setAltitude(2);
    super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
    super.setNumTab(2);
    super.setLettreAppel(65535);
    super.setTypeBouton(1);
    super.setTypeActionPredefinie(0);
    super.setBoutonOnOff(false);
    super.setTauxParallaxe(0, 0);
    super.setLibelleVAlign(1);
    super.setLibelleHAlign(5);
    super.setPresenceLibelle(true);
    super.setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Pict_ok_16_5.png?E5", 0, 1, 5, null, null, null);
    super.setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
    super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
    super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
    super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
    super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
    super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
    super.setImageFond9Images(new int[]{1,4,1, 2,2,2, 1,4,1} , 10, 10, 8, 8);
    super.setImageFond("", 1, 0, 1, 6);
    activerEcoute();
    super.terminerInitialisation();
   }
   /**
    * Starts fWD_synchroniser with the current switch values; with none on, the user only sees the
    * reminder message.
    */
   @Override
   public void clicSurBoutonGauche()
   {
    super.clicSurBoutonGauche();
    fWD_synchroniser();
   }
   @Override
   public void activerEcoute()
   {
    super.activerEcouteurClic();
   }
  }
 }
 /**
  * Return button on plane 2, sharing the Cancel button's image and style.
  */
 class GWDBTN_Retour extends WDBouton
 {
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
   super.setQuid(2452132516291435322L);
   super.setChecksum("969153506");
   super.setNom("BTN_Retour");
   super.setType(4);
   super.setBulle("");
   super.setLibelle("Retour");
   super.setMenuContextuelSysteme();
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setNavigable(true);
   super.setEtatInitial(0);
   super.setPositionInitiale(87, 427);
   super.setTailleInitiale(146, 48);
   super.setPlan(2);
   super.setImageEtat(5);
   super.setImageFondEtat(5);
   super.setTailleMin(0, 0);
   super.setTailleMax(134217727, 134217727);
   super.setVisibleInitial(true);
   super.setAltitude(4);
   super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
   super.setNumTab(2);
   super.setLettreAppel(65535);
   super.setTypeBouton(3);
   super.setTypeActionPredefinie(0);
   super.setBoutonOnOff(false);
   super.setTauxParallaxe(0, 0);
   super.setLibelleVAlign(1);
   super.setLibelleHAlign(5);
   super.setPresenceLibelle(true);
   super.setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Pict_Cancel_16_5.png?E5", 0, 1, 5, null, null, null);
   super.setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
   super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
   super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -8.0, 1), 0, 6573064);
   super.setCadreRepos(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
   super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
   super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29, 6573064, 0, 6573064, 22.0, 22.0, 1, 1));
   super.setImageFond9Images(new int[]{1,4,1, 2,2,2, 1,4,1} , 10, 10, 8, 8);
   super.setImageFond("", 1, 0, 1, 6);
   activerEcoute();
   super.terminerInitialisation();
  }
  @Override
  public void clicSurBoutonGauche()
  {
   super.clicSurBoutonGauche();
   // Switches the window held by the project back to plane 1. It does nothing else, so the status
   // label and gauge keep their last values.
   GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Sychronisation.setProp(EWDPropriete.PROP_PLAN, 1);
  }
  @Override
  public void activerEcoute()
  {
   super.activerEcouteurClic();
  }
 }
 /**
  * Progress gauge on plane 2, not navigable. Only fWD_synchroniser and its nested procedure set
  * its value.
  */
 class GWDJAUGE_Progression extends WDJauge
 {
  @Override
  public void initialiserObjet()
  {
   super.initialiserObjet();
   super.setFenetre(GWDFFEN_Sychronisation.this.getWDFenetreThis());
   // The main component covers the whole 304 by 31 control set just below.
   super.setRectCompPrincipal(0, 0, 304, 31);
   super.setQuid(2452128985823105473L);
   super.setChecksum("963942883");
   super.setNom("JAUGE_Progression");
   super.setType(10);
   super.setBulle("");
   super.setLibelle("");
   super.setNote("", "");
   super.setCurseurSouris(0);
   super.setNavigable(false);
   super.setEtatInitial(0);
   super.setPositionInitiale(8, 22);
   super.setTailleInitiale(304, 31);
   super.setPlan(2);
   super.setTailleMin(0, 0);
   super.setTailleMax(134217727, 134217727);
   super.setVisibleInitial(true);
   super.setAltitude(3);
   super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
   super.setNumTab(-1);
   // Receives 0 and 100, the same scale as the percentage the nested procedure computes, so a
   // finished run fills the gauge.
   super.setParamJauge(0, 100, 0, false, false);
   super.setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Activ.png?_3NP_4_4_4_4", 3, 0, 1);
   super.setImageFond("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Bg.png?_3NP_4_4_4_4", 3, 0, 1);
   super.setStyleJauge(0, 207946376, 2531578, -1, true);
   super.setTauxParallaxe(0, 0);
   // No label is shown on the gauge, so progress is visible only through the bar itself.
   super.setPresenceLibelle(false);
   super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -7.0, 1), -1, 0, 2960685);
   super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
   super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1));
   super.setParamAnimationChamp(21, 1202, 300);
   activerEcoute();
   super.terminerInitialisation();
  }
  @Override
  public void activerEcoute()
  {
  }
 }
}

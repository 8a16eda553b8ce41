/*
 * Shows one row per meter in a repeating zone, lets the user type each meter's new reading, and
 * writes the readings to the relevee file. The caller passes a meter-type id and a reading-date
 * id, which declarerGlobale stores for init to use. init loads the rows from existing readings
 * (req_relevee) or, when there are none, from the meter list (req_compteur).
 * fWD_remplirCompteurHier then adds to each row the reading stored one day before the save date.
 * fWD_valider runs from the Valider button or the menu option: it walks the rows, computes a
 * consumption for each, updates or adds a relevee record and closes the window. The rows' hidden
 * attributes are the shared state that carries ids, type, capacity and price from loading to
 * saving.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose nested classes each describe one control. creerChamps constructs them and
 * initialiserObjet configures them, so creerChamps must run first or the control fields at the end
 * of the class are still null when initialiserObjet uses them.
 */
public class GWDFFEN_ReleveeCompteur extends WDFenetre
{
	/**
	 * <p>Activité de la fenêtre FEN_ReleveeCompteur.</p>
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Gets this activity's window from the project singleton's field, so the activity and the
		 * singleton share one window instance.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_ReleveeCompteur;
		}
	}


	/**
	 * Cancel button: its click only closes the window and never calls fWD_valider, so typed
	 * readings are not written.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Base initialisation comes first; the setters that follow configure the control, and
			// terminerInitialisation ends the sequence.
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
			super.setQuid(2435390802177419765L);
			super.setChecksum("651571229");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(10, 354);
			super.setTailleInitiale(146, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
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
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			// Registers the click listener before terminerInitialisation; that listener is what
			// routes a tap to clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs before the window is closed.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Save button: its click runs fWD_valider, which writes every row and then closes the window
	 * itself.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
			super.setQuid(2435390802177550868L);
			super.setChecksum("651702332");
			super.setNom("BTN_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(164, 354);
			super.setTailleInitiale(146, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(3);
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
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same save path as the menu option's selectionOptionMenu.
			fWD_valider();
		}


		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Message label for an empty list. It starts hidden, and init makes it visible only when the
	 * zone ends up with no rows.
	 */
	class GWDLIB_Aucun extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
			super.setQuid(2500368538640831020L);
			super.setChecksum("1542647668");
			super.setNom("LIB_Aucun");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Pas des compteurs");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(7, 78);
			super.setTailleInitiale(304, 35);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden at start; init sets PROP_VISIBLE after loading, except when req_relevee fails
			// to run and init returns early.
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(5330909, -1, creerPolice_GEN("Trebuchet MS", -13.0, 0), 3, 0, 2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Empty, so the label reacts to no events.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Main menu with a single option whose selection saves exactly as the Valider button does.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		class GWDMOPT_Option extends WDOptionMenu
		{
			public GWDMOPT_Option(boolean actif)
			{
				super(actif, true);
			}


			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
				// Links the option to its menu container before ajouterMenu registers it in
				// initialiserSousObjets.
				super.setConteneurMenu(GWDMMENU__Menu.this);
				super.setQuid(2435737268591345054L);
				super.setNom("OPT_Option");
				super.setType(40001);
				super.setLibelle("Option");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(0);
				activerEcoute();
			}


			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// After the base handling, runs the same save as BTN_Valider; the window closes
				// once fWD_valider finishes.
				fWD_valider();
			}


			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}

		/**
		 * Constructed with the menu; initialiserSousObjets initialises it before adding it.
		 */
		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option(true);
		@Override
		public void initialiserSousObjets()
		{
			// The option must be initialised before ajouterMenu registers it.
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
			super.setQuid(2435357095326592313L);
			super.setNom("MENU__Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFEN_ReleveeCompteur.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_ReleveeCompteur.this.creerPolice_GEN("Tahoma", -11.0, 0));
			// This calls the window's activerEcoute, which is empty, so no listener is added here;
			// the option registers its own selection listener in its activerEcoute.
			GWDFFEN_ReleveeCompteur.this.activerEcoute();
			initialiserSousObjets();
		}

	}


	/**
	 * Repeating zone with one row per meter. Three attributes are bound to visible row controls:
	 * ValeurCompteur to SAI_Entier, CompteurHier to SAI_CompteurHier and Compt to
	 * LIB_NomCompteur's caption. The other attributes hold per-row values with no control,
	 * carrying ids, type, capacity and price from init to fWD_valider.
	 */
	class GWDZR_Compteur extends WDZoneRepetee
	{
		/**
		 * Meter id. It is the first part of the composite key searched in fWD_remplirCompteurHier,
		 * and fWD_valider saves it to idcompteur.
		 */
		class GWDATT_IDCompteur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDCompteur");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute calls the zone's activerEcoute, which is empty, so no listener
				// results from these calls.
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Id of the row's relevee record. fWD_valider searches relevee by it to choose between
		 * update and add. Rows built from req_compteur hold 0.
		 */
		class GWDATT_IDRelevee extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDRelevee");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Bound to SAI_Entier's value, so the number the user types is the one fWD_valider saves
		 * and uses in the consumption formula.
		 */
		class GWDATT_ValeurCompteur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ValeurCompteur");
				// The bound control already exists at this point, because the zone's fields are
				// all built by initialisers when the zone is constructed, before
				// initialiserSousObjets runs.
				super.setChampAssocie(mWD_SAI_Entier);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Meter type text, read from the compteur file or from req_compteur. fWD_valider compares
		 * it with "Index" to pick the consumption formula.
		 */
		class GWDATT_TypeCompteur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_TypeCompteur");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Previous reading, shown in SAI_CompteurHier. init sets it to 0, and
		 * fWD_remplirCompteurHier overwrites it when an earlier record exists.
		 */
		class GWDATT_CompteurHier extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_CompteurHier");
				super.setChampAssocie(mWD_SAI_CompteurHier);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Set by fWD_remplirCompteurHier from the earlier record's idrelevee when one is found.
		 */
		class GWDATT_IDReleveeHier extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDReleveeHier");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		class GWDATT_ConsommationHier extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_ConsommationHier");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Meter capacity. It is a factor in the consumption formula for every type other than
		 * "Index".
		 */
		class GWDATT_Capacite extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Capacite");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Set to 0 by init, then replaced by the earlier record's remplissage column when
		 * fWD_remplirCompteurHier finds that record.
		 */
		class GWDATT_RemplissageHier extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_RemplissageHier");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Unit price, copied to the record's prixunitaire column on save.
		 */
		class GWDATT_PrixUnitaire extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_PrixUnitaire");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Reading-date id, saved to idreleveedate. It comes from req_relevee or, for rows built
		 * from req_compteur, from the window parameter nIDReleveeDat passed through val().
		 */
		class GWDATT_IDRD extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDRD");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Second copy of the meter id; only init's req_relevee branch fills it.
		 */
		class GWDATT_IDCompteur1 extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDCompteur1");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Meter label, bound to LIB_NomCompteur through PROP_LIBELLE, so it sets that label's
		 * caption, not a value.
		 */
		class GWDATT_Compt extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Compt");
				super.setChampAssocie(mWD_LIB_NomCompteur);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Meter-type id, saved to the record's idtypecompteur column.
		 */
		class GWDATT_IDTypeCompteur extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDTypeCompteur");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Compteur.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Per-row input for the new reading; its value is the ValeurCompteur attribute.
		 */
		class GWDSAI_Entier extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 118, 26);
				super.setQuid(2435357267146491936L);
				super.setChecksum("725328309");
				super.setNom("SAI_Entier");
				super.setType(20004);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(190, 8);
				super.setTailleInitiale(118, 30);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99 999 999"));
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8.0, 0), -2, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 6112051, 0, -1, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(3750201, creerPolice_GEN("Tahoma", -8.0, 0));
				super.setStyleTexteIndication(3750201, creerPolice_GEN("Tahoma", -8.0, 0), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, 6112051, 4.0, 4.0, 1, 1), 16777215, "", 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}
		}


		class GWDLIB_Alerte extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
				super.setQuid(2435357267146557472L);
				super.setChecksum("725347840");
				super.setNom("LIB_Alerte");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("!");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(3800, 8);
				super.setTailleInitiale(34, 37);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, 10066431, creerPolice_GEN("Tahoma", -21.0, 1), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(31, 10066431, 1644927, 10066431, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Shows the previous reading, with the caption in the first 185 units of the row and the
		 * input in the following 116, as the two rectangles below set.
		 */
		class GWDSAI_CompteurHier extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
				super.setRectLibelle(0, 2, 185, 25);
				super.setRectCompPrincipal(185, 2, 116, 25);
				super.setQuid(2435357267146623008L);
				super.setChecksum("725459381");
				super.setNom("SAI_CompteurHier");
				super.setType(20004);
				super.setBulle("");
				super.setLibelle("Valeur compteur d\'hier");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(7, 37);
				super.setTailleInitiale(301, 29);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setMotDePasse(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("99999999"));
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(2);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8.0, 0), -2, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 6112051, 0, -1, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(3750201, creerPolice_GEN("Tahoma", -8.0, 0));
				super.setStyleTexteIndication(3750201, creerPolice_GEN("Tahoma", -8.0, 0), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, 6112051, 4.0, 4.0, 1, 1), 16777215, "", 1);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Caption-only label that shows the meter's name through the ATT_Compt attribute.
		 */
		class GWDLIB_NomCompteur extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
				super.setQuid(2500365532076450171L);
				super.setChecksum("1455373319");
				super.setNom("LIB_NomCompteur");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(7, 8);
				super.setTailleInitiale(185, 30);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 0), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}


			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Attributes and row controls are built here when the zone is constructed, so
		 * cross-references such as setChampAssocie(mWD_SAI_Entier) are not null when
		 * initialiserSousObjets runs.
		 */
		public GWDATT_IDCompteur mWD_ATT_IDCompteur = new GWDATT_IDCompteur();
		public GWDATT_IDRelevee mWD_ATT_IDRelevee = new GWDATT_IDRelevee();
		public GWDATT_ValeurCompteur mWD_ATT_ValeurCompteur = new GWDATT_ValeurCompteur();
		public GWDATT_TypeCompteur mWD_ATT_TypeCompteur = new GWDATT_TypeCompteur();
		public GWDATT_CompteurHier mWD_ATT_CompteurHier = new GWDATT_CompteurHier();
		public GWDATT_IDReleveeHier mWD_ATT_IDReleveeHier = new GWDATT_IDReleveeHier();
		public GWDATT_ConsommationHier mWD_ATT_ConsommationHier = new GWDATT_ConsommationHier();
		public GWDATT_Capacite mWD_ATT_Capacite = new GWDATT_Capacite();
		public GWDATT_RemplissageHier mWD_ATT_RemplissageHier = new GWDATT_RemplissageHier();
		public GWDATT_PrixUnitaire mWD_ATT_PrixUnitaire = new GWDATT_PrixUnitaire();
		public GWDATT_IDRD mWD_ATT_IDRD = new GWDATT_IDRD();
		public GWDATT_IDCompteur1 mWD_ATT_IDCompteur1 = new GWDATT_IDCompteur1();
		public GWDATT_Compt mWD_ATT_Compt = new GWDATT_Compt();
		public GWDATT_IDTypeCompteur mWD_ATT_IDTypeCompteur = new GWDATT_IDTypeCompteur();
		public GWDSAI_Entier mWD_SAI_Entier = new GWDSAI_Entier();
		public GWDLIB_Alerte mWD_LIB_Alerte = new GWDLIB_Alerte();
		public GWDSAI_CompteurHier mWD_SAI_CompteurHier = new GWDSAI_CompteurHier();
		public GWDLIB_NomCompteur mWD_LIB_NomCompteur = new GWDLIB_NomCompteur();
		@Override
		public void initialiserSousObjets()
		{
			// Attributes are registered before the row controls, and each object is initialised
			// before it is added. creerAttributAuto runs last, after every named attribute and
			// control is in place.
			super.initialiserSousObjets();
			mWD_ATT_IDCompteur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDCompteur);
			mWD_ATT_IDRelevee.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDRelevee);
			mWD_ATT_ValeurCompteur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ValeurCompteur);
			mWD_ATT_TypeCompteur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_TypeCompteur);
			mWD_ATT_CompteurHier.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_CompteurHier);
			mWD_ATT_IDReleveeHier.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDReleveeHier);
			mWD_ATT_ConsommationHier.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_ConsommationHier);
			mWD_ATT_Capacite.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Capacite);
			mWD_ATT_RemplissageHier.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_RemplissageHier);
			mWD_ATT_PrixUnitaire.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_PrixUnitaire);
			mWD_ATT_IDRD.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDRD);
			mWD_ATT_IDCompteur1.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDCompteur1);
			mWD_ATT_Compt.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Compt);
			mWD_ATT_IDTypeCompteur.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDTypeCompteur);
			mWD_SAI_Entier.initialiserObjet();
			super.ajouterChamp("SAI_Entier", mWD_SAI_Entier);
			mWD_LIB_Alerte.initialiserObjet();
			super.ajouterChamp("LIB_Alerte", mWD_LIB_Alerte);
			mWD_SAI_CompteurHier.initialiserObjet();
			super.ajouterChamp("SAI_CompteurHier", mWD_SAI_CompteurHier);
			mWD_LIB_NomCompteur.initialiserObjet();
			super.ajouterChamp("LIB_NomCompteur", mWD_LIB_NomCompteur);
			creerAttributAuto();
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 320, 67);
			super.setQuid(2435357267145508896L);
			super.setChecksum("724311576");
			super.setNom("ZR_Compteur");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("&Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 4);
			super.setTailleInitiale(320, 337);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 317, 67);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -11.0, 0), -1, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 16777215);
			super.setStyleSeparateurHorizontaux(0, 3750201);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 15461355, 5330909, 15132390);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\ATTIMAGESTYLECADRE7.png?E2_");
			activerEcoute();
			// Sub-objects are set up after the zone's own settings and before
			// terminerInitialisation, so the zone is complete when its initialisation ends.
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Action bar with configuration only; it defines no handlers.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ReleveeCompteur.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(-251658240, 6573064, false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}



	/**
	 * Empty, so the window itself registers no listeners. initialiserObjet and the main menu both
	 * call it.
	 */
	@Override
	public void activerEcoute()
	{
	}


	/**
	 * Only constructs the controls; their settings are applied later in initialiserObjet, which
	 * also fixes the order in which they are set up.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Compteur = new GWDZR_Compteur();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_LIB_Aucun = new GWDLIB_Aucun();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}


	/**
	 * Meter-type id from the caller. It holds WDVarNonAllouee.ref until declarerGlobale replaces
	 * it, and init binds it to the pidtypecompteur parameter of both queries.
	 */
	public WDObjet vWD_nIDTypeCompteur = WDVarNonAllouee.ref;
	/**
	 * Reading-date id from the caller. It is bound to req_relevee's pidreleveedate, and val() of
	 * it is copied into IDRD for rows built from req_compteur.
	 */
	public WDObjet vWD_nIDReleveeDat = WDVarNonAllouee.ref;
	/**
	 * Writes one relevee record per zone row, then closes the window. initExecProcLocale and
	 * finExecProcLocale bracket the whole procedure through try/finally, so the closing call runs
	 * even if a database call throws.
	 */
	public void fWD_valider()
	{
		initExecProcLocale("Valider");
		try
		{
			IWDParcours parcours = null;
			try
			{
				// Traverses every row of the zone. Inside the loop the zone's attribute fields
				// give the values of the row being visited, which is why no row index appears
				// below.
				parcours = WDParcoursChamp.pourTout(mWD_ZR_Compteur, 2);
				while (parcours.testParcours())
				{
					// Looks up relevee by idrelevee, and hTrouve on the result picks hModifie or
					// hAjoute. A row built from req_compteur holds IDRelevee 0, which is the value
					// searched for.
					WDAPIHF.hLitRecherchePremier(
						WDAPIHF.getFichierSansCasseNiAccent("relevee"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idrelevee"),
						mWD_ZR_Compteur.mWD_ATT_IDRelevee);
					// The found and not-found branches write the same columns from the row. They
					// differ only in updating versus adding the record.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("relevee")).getBoolean())
					{
						// The found record's buffer is overwritten column by column. idrelevee is
						// rewritten with the value it was found by.
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idreleveedate").setValeur(mWD_ZR_Compteur.mWD_ATT_IDRD);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idtypecompteur").setValeur(mWD_ZR_Compteur.mWD_ATT_IDTypeCompteur);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idrelevee").setValeur(mWD_ZR_Compteur.mWD_ATT_IDRelevee);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idcompteur").setValeur(mWD_ZR_Compteur.mWD_ATT_IDCompteur);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("valeurcompteur").setValeur(mWD_ZR_Compteur.mWD_ATT_ValeurCompteur);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("prixunitaire").setValeur(mWD_ZR_Compteur.mWD_ATT_PrixUnitaire);
						// Every saved record is dated yesterday, whatever date id the row was
						// loaded for. fWD_remplirCompteurHier therefore looks for the earlier
						// reading one day before yesterday.
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.hier());
						// The type is compared with the exact text "Index"; any other text,
						// including an unset type, takes the capacity formula.
						if (mWD_ZR_Compteur.mWD_ATT_TypeCompteur.opEgal("Index"))
						{
							// The reading from the day before must be above 0 for a difference to
							// be stored. For example, a previous reading of 1200 and a typed 1350
							// give 1350 - 1200 = 150.
							if (WDAPIChaine.val(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_CompteurHier)).opSup(0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_ValeurCompteur).opMoins(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_CompteurHier)));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(0);
							}
						}
						else
						{
							// For other types, consumption is (previous - current) × capacity /
							// 100. Previous 80, current 60 and capacity 500 give 20 × 500 / 100 =
							// 100. With no earlier record the previous value stays 0, so current
							// 60 gives -60 × 500 / 100 = -300.
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_CompteurHier).opMoins(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_ValeurCompteur)).opMult(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_Capacite)).opDiv(100));
						}
						// A failed update only shows a message; the loop goes on to the next row
						// and the window still closes.
						if ( ! (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("relevee"), 0L).getBoolean()))
						{
							WDAPIDialogue.info("Erreur de modification des données");
						}

					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idreleveedate").setValeur(mWD_ZR_Compteur.mWD_ATT_IDRD);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idtypecompteur").setValeur(mWD_ZR_Compteur.mWD_ATT_IDTypeCompteur);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idrelevee").setValeur(mWD_ZR_Compteur.mWD_ATT_IDRelevee);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idcompteur").setValeur(mWD_ZR_Compteur.mWD_ATT_IDCompteur);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("valeurcompteur").setValeur(mWD_ZR_Compteur.mWD_ATT_ValeurCompteur);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("prixunitaire").setValeur(mWD_ZR_Compteur.mWD_ATT_PrixUnitaire);
						WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.hier());
						if (mWD_ZR_Compteur.mWD_ATT_TypeCompteur.opEgal("Index"))
						{
							// As in the update branch, a new "Index" row with no reading from the
							// day before stores 0. So a first reading of 1200 stores 0, not 1200.
							if (WDAPIChaine.val(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_CompteurHier)).opSup(0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_ValeurCompteur).opMoins(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_CompteurHier)));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(0);
							}
						}
						else
						{
							// Same capacity formula as the update branch, with the same signs.
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_CompteurHier).opMoins(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_ValeurCompteur)).opMult(WDAPIChaine.val(mWD_ZR_Compteur.mWD_ATT_Capacite)).opDiv(100));
						}
						// A failed add shows a message, and the loop carries on with the next row.
						if ( ! (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("relevee")).getBoolean()))
						{
							WDAPIDialogue.info("Erreur d\'ajout des données");
						}

					}
				}
			}
			finally
			{
				// finParcours ends the traversal even when a write throws inside the loop.
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}

			// Reached after the last row whether or not any write failed, so failures are reported
			// only by the dialogs above.
			WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * For each row, looks up the relevee record of the same meter dated one day before yesterday
	 * and copies its id, reading and fill level into the row. Rows with no match keep the zeros
	 * that init set.
	 */
	public void fWD_remplirCompteurHier()
	{
		initExecProcLocale("RemplirCompteurHier");
		try
		{
			// Starts from yesterday, the date fWD_valider stamps on records, and steps back one
			// day: if today is day D, the search date is day D-2.
			WDObjet vWD_dAvantHiers = new WDDate();
			vWD_dAvantHiers.setValeur(WDAPIDate.hier());
			vWD_dAvantHiers.opDecProp(EWDPropriete.PROP_JOUR, null);
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursChamp.pourTout(mWD_ZR_Compteur, 2);
				while (parcours.testParcours())
				{
					// Searches the composite key idcompteurdate, built by hConstruitValCle from
					// the meter id and the date as strings, in that order.
					WDAPIHF.hLitRecherchePremier(
						WDAPIHF.getFichierSansCasseNiAccent("relevee"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idcompteurdate"),
						WDAPIHF.hConstruitValCle(
							WDAPIHF.getFichierSansCasseNiAccent("relevee"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idcompteurdate"),
							new String[]{mWD_ZR_Compteur.mWD_ATT_IDCompteur.getString(), vWD_dAvantHiers.getString()}));
					// Only the first match is used. Nothing is reset when there is no match, so
					// the row keeps the previous values init set.
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("relevee")).getBoolean())
					{
						mWD_ZR_Compteur.mWD_ATT_IDReleveeHier.setValeur(WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idrelevee"));
						mWD_ZR_Compteur.mWD_ATT_CompteurHier.setValeur(WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("valeurcompteur"));
						mWD_ZR_Compteur.mWD_ATT_RemplissageHier.setValeur(WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("remplissage"));
					}

				}
			}
			finally
			{
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Receives the window's call parameters. A null array counts as zero parameters, and each
	 * missing parameter becomes null. Each one is registered as a window global under its name,
	 * then passed through traiterParametre with its position.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 2, 2);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
			WD_ntabParamLen = WD_tabParam.length;
		if (WD_ntabParamLen > 0)
		{
			// The first parameter is the meter-type id.
			vWD_nIDTypeCompteur = WD_tabParam[0];
		}
		else
		{
			vWD_nIDTypeCompteur = null;
		}
		super.ajouterVariableGlobale("nIDTypeCompteur", vWD_nIDTypeCompteur);

		// The second parameter, when present, is the reading-date id.
		if (1 < WD_ntabParamLen)
		{
			vWD_nIDReleveeDat = WD_tabParam[1];
		}
		else
		{
			vWD_nIDReleveeDat = null;
		}
		super.ajouterVariableGlobale("nIDReleveeDat", vWD_nIDReleveeDat);

		// Conversion runs after both globals are registered; positions 1 and 2 follow the caller's
		// parameter order.
		vWD_nIDTypeCompteur = WDParametre.traiterParametre(vWD_nIDTypeCompteur, 1, false, 12);
		vWD_nIDReleveeDat = WDParametre.traiterParametre(vWD_nIDReleveeDat, 2, false, 16);
	}


	/**
	 * Fills the zone when the window opens, sets LIB_Aucun's visibility and loads the earlier
	 * readings. If req_relevee fails to run, a message is shown and the method returns early: the
	 * zone stays cleared, LIB_Aucun keeps its current visibility and fWD_remplirCompteurHier is
	 * not called.
	 */
	@Override
	public void init()
	{
		super.init();
		// Index of the row just added, reused for every row in both loops.
		WDObjet vWD_i = new WDEntier4();
		// Clears all rows first, so rows are always rebuilt from the queries rather than added to
		// existing ones.
		WDAPIZoneRepetee.zoneRepeteeSupprimeTout(mWD_ZR_Compteur);
		// Both query parameters must be set before hExecuteRequete runs req_relevee.
		WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("pidreleveedate").setValeur(vWD_nIDReleveeDat);
		WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("pidtypecompteur").setValeur(vWD_nIDTypeCompteur);
		if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_relevee")).opEgal(false))
		{
			WDAPIDialogue.info("Erreur lors de l’exécution de la requête");
			return;
		}
		else
		{
			// Existing readings for the two parameters take priority; the meter list is used only
			// when req_relevee returns no record.
			if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_relevee")).opSup(0))
			{
				IWDParcours parcours = null;
				try
				{
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_relevee"), null, true);
					while (parcours.testParcours())
					{
						// zoneRepeteeAjouteLigne returns the new row's index; storing it in vWD_i
						// makes the writes below target that row.
						vWD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Compteur));
						mWD_ZR_Compteur.get(vWD_i).get("ATT_IDRD").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idreleveedate"));
						mWD_ZR_Compteur.get(vWD_i).get("ATT_IDCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idcompteur"));
						mWD_ZR_Compteur.get(vWD_i).get("ATT_IDCompteur1").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idcompteur"));
						mWD_ZR_Compteur.get(vWD_i).get("ATT_IDTypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idtypecompteur"));
						mWD_ZR_Compteur.get(vWD_i).get("ATT_IDRelevee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idrelevee"));
						mWD_ZR_Compteur.get(vWD_i).get("ATT_ValeurCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("valeurcompteur"));
						// Previous reading and fill level start at 0, and fWD_remplirCompteurHier
						// replaces them when an earlier record exists.
						mWD_ZR_Compteur.get(vWD_i).get("ATT_CompteurHier").setValeur(0);
						mWD_ZR_Compteur.get(vWD_i).get("ATT_RemplissageHier").setValeur(0);
						mWD_ZR_Compteur.get(vWD_i).get("ATT_PrixUnitaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("prixunitaire"));
						mWD_ZR_Compteur.get(vWD_i).get("ATT_Compt").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("libelle"));
						// Type and capacity come from the compteur file, found by meter id. When
						// no compteur record matches, both attributes are left unset for this row.
						WDAPIHF.hLitRecherchePremier(
							WDAPIHF.getFichierSansCasseNiAccent("compteur"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idcompteur"),
							WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idcompteur"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("compteur")).getBoolean())
						{
							mWD_ZR_Compteur.get(vWD_i).get("ATT_TypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("compteur").getRubriqueSansCasseNiAccent("typecompteur"));
							mWD_ZR_Compteur.get(vWD_i).get("ATT_Capacite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("compteur").getRubriqueSansCasseNiAccent("capacite"));
						}

					}
				}
				finally
				{
					if (parcours != null)
					{
						parcours.finParcours();
					}
				}
			}
			else
			{
				// Fallback: lists the meters of the requested type with readings set to 0.
				WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("pidtypecompteur").setValeur(vWD_nIDTypeCompteur);
				// Unlike req_relevee, a failure here shows no message: the zone stays empty and
				// LIB_Aucun becomes visible.
				if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_compteur")).opEgal(true))
				{
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_compteur"), null, true);
						while (parcours.testParcours())
						{
							vWD_i.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Compteur));
							// val() turns the parameter into a number before it is stored.
							mWD_ZR_Compteur.get(vWD_i).get("ATT_IDRD").setValeur(WDAPIChaine.val(vWD_nIDReleveeDat));
							mWD_ZR_Compteur.get(vWD_i).get("ATT_IDCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("idcompteur"));
							mWD_ZR_Compteur.get(vWD_i).get("ATT_Compt").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("libelle"));
							// IDRelevee 0 is the value fWD_valider will search relevee with for
							// this row.
							mWD_ZR_Compteur.get(vWD_i).get("ATT_IDRelevee").setValeur(0);
							mWD_ZR_Compteur.get(vWD_i).get("ATT_ValeurCompteur").setValeur(0);
							mWD_ZR_Compteur.get(vWD_i).get("ATT_TypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("typecompteur"));
							mWD_ZR_Compteur.get(vWD_i).get("ATT_CompteurHier").setValeur(0);
							mWD_ZR_Compteur.get(vWD_i).get("ATT_RemplissageHier").setValeur(0);
							mWD_ZR_Compteur.get(vWD_i).get("ATT_Capacite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("capacite"));
							mWD_ZR_Compteur.get(vWD_i).get("ATT_PrixUnitaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("prixunitaire"));
							mWD_ZR_Compteur.get(vWD_i).get("ATT_IDTypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("idtypecompteur"));
						}
					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}
				}

			}

		}

		// An occurrence count below 1 means neither query produced a row.
		if (mWD_ZR_Compteur.getProp(EWDPropriete.PROP_OCCURRENCE).opInf(1))
		{
			mWD_LIB_Aucun.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		else
		{
			mWD_LIB_Aucun.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		// Runs after all rows exist, so every row gets its earlier reading if one is stored.
		fWD_remplirCompteurHier();
	}


	/**
	 * Assigned in creerChamps.
	 */
	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * Configures the window, then initialises and attaches each control in turn: the zone first,
	 * the action bar and menu last. Every control field must already have been created by
	 * creerChamps.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2435357095326330169L);
		super.setChecksum("708200978");
		super.setNom("FEN_ReleveeCompteur");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16774895);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 407);
		super.setTitre("Relevée compteur");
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
		activerEcoute();
		// The zone's initialiserObjet also initialises its attributes and row controls through
		// initialiserSousObjets.
		mWD_ZR_Compteur.initialiserObjet();
		super.ajouter("ZR_Compteur", mWD_ZR_Compteur);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_LIB_Aucun.initialiserObjet();
		super.ajouter("LIB_Aucun", mWD_LIB_Aucun);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		super.terminerInitialisation();
	}


	@Override
	public boolean isUniteAffichageLogique()
	{
		return  false;
	}


	/**
	 * getProjet and getEnsemble both return the same project singleton.
	 */
	@Override
	public WDProjet getProjet()
	{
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
		return  true;
	}


	@Override
	public boolean isAvecBarreDeTitre()
	{
		return  true;
	}


	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}


	@Override
	public boolean isAvecAscenseurAuto()
	{
		return  false;
	}


	@Override
	public boolean isThemeDark()
	{
		return  false;
	}


	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return  false;
	}


	@Override
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}

	/**
	 * Control fields assigned in creerChamps and null until then; initialiserObjet dereferences
	 * each of them.
	 */
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Valider mWD_BTN_Valider;
	public GWDLIB_Aucun mWD_LIB_Aucun;
	public GWDZR_Compteur mWD_ZR_Compteur;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
}

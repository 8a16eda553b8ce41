/*
 * Meter-reading entry window. On open, init fills the repeater ZR_Relev with one row per query
 * result: readings already stored for the given reading date and meter type (req_relevee), or,
 * when there are none, one blank row per meter of that type (req_compteur). It then copies the
 * previous day's values from req_releveehier into the rows whose meter matches. The two window
 * parameters, set up in declarerGlobale, feed all three queries. BTN_Valider and the menu option
 * both call fWD_valider, which walks every row, computes consumption, updates or adds a relevee
 * record dated yesterday, and closes the window; BTN_Annuler closes without writing.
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
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Holds one field per control plus the globals nIDTypeCompt, gnIDReleveeDate and k. Nested classes
 * configure each control and send clicks either to fWD_valider or to a plain close.
 */
public class GWDFFEN_ReleveeCompt extends WDFenetre
{
	public GWDFFEN_ReleveeCompt()
	{
		super();		
	}

	/**
	 * Activity that hosts the window; getFenetre returns the window held in the project object's
	 * mWD_FEN_ReleveeCompt field rather than building a new one, so the activity works on the same
	 * controls and globals.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_ReleveeCompt;
		}
	}

	@Override
	protected void creerChamps()
	{
		mWD_ZR_Relev = new GWDZR_Relev();
		mWD_BTN_Valider = new GWDBTN_Valider();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_MENU__Menu = new GWDMMENU__Menu();
	}

	/**
	 * Repeater holding one line per meter reading; init and fWD_valider both read and write its
	 * lines through the mWD_ATT_* attributes.
	 */
	public GWDZR_Relev mWD_ZR_Relev;

	/**
	 * Repeater with fourteen attributes and three controls per line. Only ATT_IDCompteur,
	 * ATT_ValeurCompteur and ATT_CompteurHier are bound to controls; the others carry values such
	 * as ids, capacity and unit price that have no control of their own.
	 */
	class GWDZR_Relev extends WDZoneRepetee
	{
		/**
		 * All these field initializers run when the repeater object is built, before
		 * initialiserObjet, so the attribute classes find the control objects already created when
		 * they call setChampAssocie, even though the attributes are declared first.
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
		public GWDCOMBO_Compteur mWD_COMBO_Compteur = new GWDCOMBO_Compteur();
		public GWDSAI_CompteurHier mWD_SAI_CompteurHier = new GWDSAI_CompteurHier();
		public GWDSAI_Entier mWD_SAI_Entier = new GWDSAI_Entier();

		/**
		 * Applies the repeater's fixed layout and style, then registers attributes and line
		 * controls through initialiserSousObjets. terminerInitialisation comes last, after the
		 * sub-objects exist.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1,318 ,85);
			setQuid(2499984774613264601L);
			setChecksum("1432836401");
			setNom("ZR_Relev");
			setType(30);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(1, 2);
			setTailleInitiale(320 ,317);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0 ,0);
			setTailleMax(Integer.MAX_VALUE ,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(5);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(false);
			setPersistant(false);
			setParamAffichage(0, 0, 1 ,315 ,85);
			setBtnEnrouleDeroule(false);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8, 0) , -1, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, -1, 2, 2, 1,1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 6306828);
			setStyleSeparateurHorizontaux(3, 6306828);
			setDessinerLigneVide(false);
			setCouleurCellule(16774895, 16774895, 6573064, 5330909, 15395562);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[] {4,4,4,4}, -1, 0, 5));
			setImagePlusMoins("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_");
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Each attribute or control is initialised before it is registered. The attribute names
		 * set in their classes are the names init later uses with get(vWD_k).get(...).
		 * creerAttributAuto runs only after every explicit attribute is registered.
		 */
		public void initialiserSousObjets()
		{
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
			mWD_COMBO_Compteur.initialiserObjet();
			super.ajouterChamp("COMBO_Compteur", mWD_COMBO_Compteur);
			mWD_SAI_CompteurHier.initialiserObjet();
			super.ajouterChamp("SAI_CompteurHier", mWD_SAI_CompteurHier);
			mWD_SAI_Entier.initialiserObjet();
			super.ajouterChamp("SAI_Entier", mWD_SAI_Entier);
			creerAttributAuto();
		}

		/**
		 * The repeater listens to no events itself; each attribute class still calls this method,
		 * which does nothing.
		 */
		public void activerEcoute()
		{
		}

		/**
		 * Per-line meter selector; its value is bound to ATT_IDCompteur.
		 */
		class GWDCOMBO_Compteur extends WDComboFichierAccesDirect
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
				setRectCompPrincipal(0 ,2 ,188 ,40);
				setQuid(2500282690161660769L);
				setChecksum("869742899");
				setNom("COMBO_Compteur");
				setType(10002);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(6, -1);
				setTailleInitiale(188 ,44);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(0);
				// Filled from the compteur file: it shows libelle and keeps idcompteur as its
				// value, which is the id ATT_IDCompteur holds and fWD_valider writes to the
				// relevee record.
				setSourceRemplissage("compteur", "idcompteur", "libelle", "idcompteur", true, "");
				setContenuInitial("");
				setTriee(false);
				setTailleMin(0 ,0);
				setTailleMax(Integer.MAX_VALUE ,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(2960685, creerPolice_GEN("Tahoma", -8, 0) , -1, 0, 2960685);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2, 2, 1,1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 771824753, 49, -1, 2, 2, 1,1));
				setStyleElement(2960685, -1, creerPolice_GEN("Trebuchet MS", -8, 0) , 48);
				setStyleSelection(6634764, 16507325, creerPolice_GEN("Trebuchet MS", -8, 0));
				setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2, 2, 1,1), -1);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}


		/**
		 * Shows the line's previous value through ATT_CompteurHier. init sets that value to 0 and
		 * replaces it only when req_releveehier has a reading for the same meter.
		 */
		class GWDSAI_CompteurHier extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
				setRectLibelle(0 ,2 ,196 ,22);
				setRectCompPrincipal(196 ,2 ,114 ,22);
				setQuid(2500283312934292194L);
				setChecksum("872189532");
				setNom("SAI_CompteurHier");
				setType(20004);
				setBulle("");
				setLibelle("Valeur compteur d\'hier");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(6, 51);
				setTailleInitiale(310 ,26);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("99999999"));
				setTailleMin(0 ,0);
				setTailleMax(Integer.MAX_VALUE ,Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setIndication("");
				setNumTab(2);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(2960685, creerPolice_GEN("Tahoma", -8, 0) , -2, 0, 2960685);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2, 2, 1,1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 771824753, 49, -1, 2, 2, 1,1));
				setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -7, 0));
				setStyleTexteIndication(2960685, creerPolice_GEN("Trebuchet MS", -8, 0) , 0);
				setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 4, 4, 1,1), 16777215, "", 1);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Entry for the new meter value. It is bound to ATT_ValeurCompteur, which fWD_valider
		 * writes to valeurcompteur and uses in both consumption formulas.
		 */
		class GWDSAI_Entier extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
				setRectCompPrincipal(0 ,2 ,118 ,26);
				setQuid(2500284558479160828L);
				setChecksum("876542616");
				setNom("SAI_Entier");
				setType(20004);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				setPositionInitiale(198, 8);
				setTailleInitiale(118 ,30);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(2);
				setMotDePasse(false);
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("99 999 999"));
				setTailleMin(0 ,0);
				setTailleMax(134217727 ,134217727);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setIndication("");
				setNumTab(3);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0, "");
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
				setTauxParallaxe(0, 0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8, 0) , -2, 0, 3750201);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2, 2, 1,1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 6112051, 0, -1, 2, 2, 1,1));
				setStyleSaisie(3750201, creerPolice_GEN("Tahoma", -8, 0));
				setStyleTexteIndication(3750201, creerPolice_GEN("Tahoma", -8, 0) , 0);
				setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, 6112051, 4, 4, 1,1), 16777215, "", 1);
				activerEcoute();
				terminerInitialisation();
			}

			public void activerEcoute()
			{
			}

		}

		/**
		 * Binds the line's meter id to the combo value, so choosing another meter in the combo
		 * changes the idcompteur that fWD_valider saves and that init matches against
		 * req_releveehier.
		 */
		class GWDATT_IDCompteur extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDCompteur");
				setChampAssocie(mWD_COMBO_Compteur);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Unbound relevee key. It holds the stored id when the line comes from req_relevee and 0
		 * when it comes from req_compteur. fWD_valider searches on it to choose between update and
		 * insert.
		 */
		class GWDATT_IDRelevee extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDRelevee");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Binds the entered value in SAI_Entier to the line, so the number the user types is the
		 * one saved.
		 */
		class GWDATT_ValeurCompteur extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ValeurCompteur");
				setChampAssocie(mWD_SAI_Entier);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Unbound meter type, taken from the compteur file or from req_compteur. fWD_valider
		 * compares it with "Index" to choose the consumption formula.
		 */
		class GWDATT_TypeCompteur extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_TypeCompteur");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Binds the previous value to SAI_CompteurHier; both consumption formulas read it.
		 */
		class GWDATT_CompteurHier extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_CompteurHier");
				setChampAssocie(mWD_SAI_CompteurHier);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Set from req_releveehier's idrelevee when a previous reading matches the line's meter.
		 */
		class GWDATT_IDReleveeHier extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDReleveeHier");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		class GWDATT_ConsommationHier extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_ConsommationHier");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Capacity used as a percentage base in the formula for meters that are not "Index":
		 * consumption = (previous - current) * capacity / 100.
		 */
		class GWDATT_Capacite extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Capacite");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Set to 0 when a line is loaded and overwritten from the remplissage column of
		 * req_releveehier on a match.
		 */
		class GWDATT_RemplissageHier extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_RemplissageHier");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Unit price, copied from the load query into prixunitaire on save without change.
		 */
		class GWDATT_PrixUnitaire extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_PrixUnitaire");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Reading-date id that is written to idreleveedate on save. It comes from req_relevee for
		 * stored readings and from the gnIDReleveeDate parameter for new ones.
		 */
		class GWDATT_IDRD extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDRD");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		class GWDATT_IDCompteur1 extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDCompteur1");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Meter label from req_compteur; set only on the branch that builds new lines.
		 */
		class GWDATT_Compt extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_Compt");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}


		/**
		 * Meter type id, written to idtypecompteur on save.
		 */
		class GWDATT_IDTypeCompteur extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("ATT_IDTypeCompteur");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Relev.this.activerEcoute();
				terminerInitialisation();
			}
		}
	}


	public GWDBTN_Valider mWD_BTN_Valider;

	/**
	 * Save button. A left click runs the base handler, then fWD_valider, which writes every line
	 * and closes the window.
	 */
	class GWDBTN_Valider extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
			setQuid(2499984774616344809L);
			setChecksum("1435904753");
			setNom("BTN_Valider");
			setType(4);
			setBulle("");
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(164, 327);
			setTailleInitiale(146 ,48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0 ,0);
			setTailleMax(134217727 ,134217727);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(1);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Pict_ok_16_5.png?E5", 0, 1, 5, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -8, 1), 0 , 6573064);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -8, 1) , 0 , 6573064);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -8, 1) , 0 , 6573064);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29 ,6573064 ,0, 6573064 , 22 , 22,  1 ,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29 ,6573064 ,0, 6573064 , 22 , 22,  1 ,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29 ,6573064 ,0, 6573064 , 22 , 22,  1 ,1));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 } ,10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_valider();
		}

		public void activerEcoute()
		{
			// Registers the click listener through which clicSurBoutonGauche is reached.
			activerEcouteurClic();
		}
	}


	public GWDBTN_Annuler mWD_BTN_Annuler;

	/**
	 * Cancel button. It closes the window without calling fWD_valider, so edits in the repeater
	 * are never written to the relevee file.
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
			setQuid(2499984774616410345L);
			setChecksum("1435970289");
			setNom("BTN_Annuler");
			setType(4);
			setBulle("");
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(10, 327);
			setTailleInitiale(146 ,48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0 ,0);
			setTailleMax(134217727 ,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Pict_Cancel_16_5.png?E5", 0, 1, 5, null, null, null);
			setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -8, 1), 0 , 6573064);
			setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -8, 1) , 0 , 6573064);
			setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -8, 1) , 0 , 6573064);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(29 ,6573064 ,0, 6573064 , 22 , 22,  1 ,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(29 ,6573064 ,0, 6573064 , 22 , 22,  1 ,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(29 ,6573064 ,0, 6573064 , 22 , 22,  1 ,1));
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 } ,10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}


	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Action bar with only the left button enabled. The menu option below is marked to show in it.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 6573064, false);
			setImageFond("");
			terminerInitialisation();
		}

	}


	public GWDMMENU__Menu mWD_MENU__Menu;

	/**
	 * Main menu with a single option. The option is initialised and added in
	 * initialiserSousObjets, after the menu's own style is set.
	 */
	class GWDMMENU__Menu extends WDMenuPrincipal
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
			setQuid(2499984774616475881L);
			setNom("MENU__Menu");
			setType(40001);
			setStyleOptionRepos(-150994944, -16777215, GWDFFEN_ReleveeCompt.this.creerPolice_GEN("Tahoma", -11, 0) );
			setStyleOptionSurvol(-150994944, -16777215, GWDFFEN_ReleveeCompt.this.creerPolice_GEN("Tahoma", -11, 0) );
			// Calls the window's activerEcoute, which is empty, so the menu adds no listener here.
			GWDFFEN_ReleveeCompt.this.activerEcoute();
			initialiserSousObjets();
		}

		public void initialiserSousObjets()
		{
			mWD_OPT_Option.initialiserObjet();
			super.ajouterMenu(mWD_OPT_Option);
		}

		/**
		 * Built as active through the constructor argument true.
		 */
		public GWDMOPT_Option mWD_OPT_Option = new GWDMOPT_Option(true);

		class GWDMOPT_Option extends WDOptionMenu
		{
			public GWDMOPT_Option(boolean bActive)
			{
				super(bActive, true);
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFEN_ReleveeCompt.this.getWDFenetreThis());
				setConteneurMenu(GWDMMENU__Menu.this);
				setQuid(2499984774616541417L);
				setNom("OPT_Option");
				setType(40001);
				setLibelle("Option");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				// Shown in the action bar, which gives a second way to save besides BTN_Valider.
				setAffichageDansActionBar(true);
				setIconePredefinie(0);
				activerEcoute();
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			/**
			 * Choosing the option saves exactly as BTN_Valider does, through fWD_valider, and so
			 * also closes the window.
			 */
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				fWD_valider();
			}

		}


	}

	/**
	 * Both getEnsemble and getProjet return the same project instance.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public WDProjet getProjet()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Saves every repeater line to the relevee file and closes the window. For each line it looks
	 * up the record by ATT_IDRelevee, copies the line's fields and yesterday's date into the
	 * record, computes consumption from the meter type, then updates the record if it was found or
	 * adds a new one if not. A write that fails only shows a message.
	 */
	public void fWD_valider()
	{
		// Paired with finExecProcLocale in the outer finally, so the local procedure context is
		// closed even if a database call throws.
		initExecProcLocale("Valider");
		try
		{
			IWDParcours WD_i = null;
			try
			{
				// Walks every repeater line. Inside the loop, mWD_ZR_Relev.mWD_ATT_* read the
				// values of the line being walked.
				WD_i = WDParcoursChamp.pourTout(mWD_ZR_Relev, 2);
				while (WD_i.testParcours())
				{
					// Positions the relevee file on the record whose idrelevee equals the line's
					// ATT_IDRelevee. Lines built from req_compteur carry 0 here, so they take the
					// insert path whenever no record has id 0.
					WDAPIHF.hLitRecherchePremier(
						WDAPIHF.getFichierSansCasseNiAccent("relevee"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idrelevee"),
						mWD_ZR_Relev.mWD_ATT_IDRelevee);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("relevee")).getBoolean())
					{
						{
							// On the update path the found record's fields are overwritten with
							// the line's values; idrelevee is rewritten with the same key it was
							// found by.
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idreleveedate").setValeur(mWD_ZR_Relev.mWD_ATT_IDRD);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idtypecompteur").setValeur(mWD_ZR_Relev.mWD_ATT_IDTypeCompteur);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idrelevee").setValeur(mWD_ZR_Relev.mWD_ATT_IDRelevee);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idcompteur").setValeur(mWD_ZR_Relev.mWD_ATT_IDCompteur);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("valeurcompteur").setValeur(mWD_ZR_Relev.mWD_ATT_ValeurCompteur);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("prixunitaire").setValeur(mWD_ZR_Relev.mWD_ATT_PrixUnitaire);
						}

						{
							// The reading is dated yesterday, not today. init looks for the
							// previous reading on the day before yesterday to match this.
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.hier());
						}

						if (mWD_ZR_Relev.mWD_ATT_TypeCompteur.opEgal("Index"))
						{
							// An index meter's consumption is today's index minus the previous
							// one, e.g. 1250 - 1200 = 50. When the previous value is not above 0,
							// for example on a meter with no earlier reading, consumption is
							// stored as 0 instead of the whole index.
							if (WDAPIChaine.val(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_CompteurHier)).opSup(0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_ValeurCompteur).opMoins(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_CompteurHier)));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(0);
							}
						}
						else
						{
							{
								// Other meter types use (previous - current) * capacity / 100,
								// e.g. previous 80, current 60, capacity 500 gives 20 * 500 / 100
								// = 100.
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_CompteurHier).opMoins(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_ValeurCompteur)).opMult(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_Capacite)).opDiv(100));
							}
						}

						// A failed update only shows a message. The walk goes on with the next
						// line and the window still closes afterwards.
						if ( !WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("relevee"), 0L).getBoolean())
						{
							WDAPIDialogue.info("Erreur de modification des données");
						}

					}
					else
					{
						{
							// Same field copy as the update path; the values are then stored as a
							// new record by hAjoute below.
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idreleveedate").setValeur(mWD_ZR_Relev.mWD_ATT_IDRD);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idtypecompteur").setValeur(mWD_ZR_Relev.mWD_ATT_IDTypeCompteur);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idrelevee").setValeur(mWD_ZR_Relev.mWD_ATT_IDRelevee);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("idcompteur").setValeur(mWD_ZR_Relev.mWD_ATT_IDCompteur);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("valeurcompteur").setValeur(mWD_ZR_Relev.mWD_ATT_ValeurCompteur);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("prixunitaire").setValeur(mWD_ZR_Relev.mWD_ATT_PrixUnitaire);
						}

						{
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.hier());
						}

						// The insert path has the same zero guard, so an index meter with a
						// yesterday value of 0 stores 0, not the full current index.
						if (mWD_ZR_Relev.mWD_ATT_TypeCompteur.opEgal("Index"))
						{
							if (WDAPIChaine.val(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_CompteurHier)).opSup(0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_ValeurCompteur).opMoins(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_CompteurHier)));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(0);
							}
						}
						else
						{
							// Same capacity formula as the update path, e.g. previous 50, current
							// 30, capacity 200 gives 20 * 200 / 100 = 40.
							WDAPIHF.getFichierSansCasseNiAccent("relevee").getRubriqueSansCasseNiAccent("consommation").setValeur(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_CompteurHier).opMoins(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_ValeurCompteur)).opMult(WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_Capacite)).opDiv(100));
						}

						// As with updates, a failed add reports the error and moves on to the next
						// line.
						if ( !WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("relevee")).getBoolean())
						{
							WDAPIDialogue.info("Erreur d'ajout des données");
						}

					}

				}

			}
			finally
			{
				// Ends the line walk even when a write throws.
				if (WD_i != null)
				{
					WD_i.finParcours();
				}

			}

			// Reached only after every line is processed; if an exception escapes the loop the
			// window stays open.
			WDAPIFenetre.ferme();
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Window globals. They start unallocated and are replaced in declarerGlobale. nIDTypeCompt and
	 * gnIDReleveeDate feed the init queries; k holds the index of the last line added.
	 */
	public WDObjet vWD_nIDTypeCompt = WDVarNonAllouee.ref;
	public WDObjet vWD_gnIDReleveeDate = WDVarNonAllouee.ref;
	public WDObjet vWD_k = WDVarNonAllouee.ref;

	/**
	 * Maps positional window parameters to globals: index 0 to nIDTypeCompt and index 1 to
	 * gnIDReleveeDate. A null or short array leaves each missing global null before it is
	 * processed. Example: with one argument, nIDTypeCompt gets it and gnIDReleveeDate is null. k
	 * is always created fresh at 0.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 2, 2);
		// GLOBALE nIDTypeCompt
		int WD_ntabParamLen = 0;
		if( WD_tabParam!=null ) {
			WD_ntabParamLen=WD_tabParam.length;
		}
		if( WD_ntabParamLen>0 )
		{
			vWD_nIDTypeCompt = WD_tabParam[0];
		} else {
			vWD_nIDTypeCompt = null;
		}
		{
			super.ajouterVariableGlobale("nIDTypeCompt", vWD_nIDTypeCompt);
		}

		// GLOBALE gnIDReleveeDate
		if( 1<WD_ntabParamLen )
		{
			vWD_gnIDReleveeDate = WD_tabParam[1];
		} else {
			vWD_gnIDReleveeDate = null;
		}
		{
			super.ajouterVariableGlobale("gnIDReleveeDate", vWD_gnIDReleveeDate);
		}

		// parametres en entree
		vWD_nIDTypeCompt = WDParametre.traiterParametre(vWD_nIDTypeCompt, 1, false, 12);
		// Each parameter is processed with its position and a fixed code, and the result replaces
		// the field. That processed value is what init passes to the queries.
		vWD_gnIDReleveeDate = WDParametre.traiterParametre(vWD_gnIDReleveeDate, 2, false, 9);

		// GLOBALE k
		{
			// Starts at 0; init overwrites it with each new line index.
			vWD_k = new WDEntier4();
			vWD_k.setValeur(0);
			super.ajouterVariableGlobale("k", vWD_k);
		}

	}


	/**
	 * Sets the window's fixed properties, then initialises and adds each control in the order
	 * repeater, buttons, action bar, menu. Every field used here must already be set by
	 * creerChamps.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2499984774613067993L);
		super.setChecksum("1436746122");
		super.setNom("FEN_ReleveeCompt");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16774895);
		super.setPositionInitiale(0 ,0);
		super.setTailleInitiale(320 ,380);
		super.setTitre("Relevee compteur");
		super.setTailleMin(-1 ,-1);
		super.setTailleMax(20000 ,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_Relev.initialiserObjet();
		super.ajouter("ZR_Relev", mWD_ZR_Relev);
		mWD_BTN_Valider.initialiserObjet();
		super.ajouter("BTN_Valider", mWD_BTN_Valider);
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_MENU__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD_MENU__Menu);
		// Called last, so every control is attached before the window finishes its setup.
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * Loads the repeater after super.init(). It uses the parameters from declarerGlobale, so they
	 * must be declared before this runs. It either loads stored readings or builds blank lines per
	 * meter, then fills in previous values.
	 */
	public void init()
	{
		super.init();
		{
			// Query parameters are set before hExecuteRequete; running the query first would use
			// whatever values were left from before.
			WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("pidreleveedate").setValeur(vWD_gnIDReleveeDate);

			WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("pidtypecompteur").setValeur(vWD_nIDTypeCompt);

			if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_relevee")).opEgal(true))
			{
				// Readings already exist for this reading date and meter type. They are loaded for
				// editing with their relevee ids, so fWD_valider updates them rather than adding
				// copies.
				if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_relevee")).opSup(0))
				{
					IWDParcours WD_i = null;
					try
					{
						WD_i = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_relevee"), null, true);
						while (WD_i.testParcours())
						{
							// zoneRepeteeAjouteLigne returns the new line's index. Storing it in k
							// lets get(vWD_k) address that line for each attribute below.
							vWD_k.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Relev));

							mWD_ZR_Relev.get(vWD_k).get("ATT_IDRD").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idreleveedate"));

							mWD_ZR_Relev.get(vWD_k).get("ATT_IDCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idcompteur"));

							mWD_ZR_Relev.get(vWD_k).get("ATT_IDCompteur1").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idcompteur"));

							mWD_ZR_Relev.get(vWD_k).get("ATT_IDTypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idtypecompteur"));

							mWD_ZR_Relev.get(vWD_k).get("ATT_IDRelevee").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idrelevee"));

							mWD_ZR_Relev.get(vWD_k).get("ATT_ValeurCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("valeurcompteur"));

							mWD_ZR_Relev.get(vWD_k).get("ATT_PrixUnitaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("prixunitaire"));

							// The previous value and fill both start at 0. They are overwritten
							// only if req_releveehier has a reading for the same meter.
							mWD_ZR_Relev.get(vWD_k).get("ATT_CompteurHier").setValeur(0);

							mWD_ZR_Relev.get(vWD_k).get("ATT_RemplissageHier").setValeur(0);

							// Meter type and capacity are not part of req_relevee, so they are read from
							// the compteur file per row; when the meter is missing both stay unset.
							WDAPIHF.hLitRecherchePremier(
								WDAPIHF.getFichierSansCasseNiAccent("compteur"),
								WDAPIHF.getRubriqueSansCasseNiAccent("idcompteur"),
								WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("req_relevee").getRubriqueSansCasseNiAccent("idcompteur")));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("compteur")).opEgal(true))
							{
								mWD_ZR_Relev.get(vWD_k).get("ATT_TypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("compteur").getRubriqueSansCasseNiAccent("typecompteur"));
								mWD_ZR_Relev.get(vWD_k).get("ATT_Capacite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("compteur").getRubriqueSansCasseNiAccent("capacite"));
							}

						}

					}
					finally
					{
						if (WD_i != null)
						{
							WD_i.finParcours();
						}

					}

				}
				else
				{
					{
						// No readings yet: build one blank line for each meter of the requested
						// type from req_compteur.
						WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("pidtypecompteur").setValeur(vWD_nIDTypeCompt);
					}

					if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_compteur")).opEgal(true))
					{
						if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_compteur")).opSup(0))
						{
							IWDParcours WD_j = null;
							try
							{
								WD_j = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_compteur"), null, true);
								while (WD_j.testParcours())
								{
									vWD_k.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Relev));

									// Here the reading-date id comes from the window parameter,
									// because there is no stored reading to take it from.
									mWD_ZR_Relev.get(vWD_k).get("ATT_IDRD").setValeur(WDAPIChaine.val(vWD_gnIDReleveeDate));

									mWD_ZR_Relev.get(vWD_k).get("ATT_IDCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("idcompteur"));

									mWD_ZR_Relev.get(vWD_k).get("ATT_Compt").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("libelle"));

									mWD_ZR_Relev.get(vWD_k).get("ATT_TypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("typecompteur"));

									mWD_ZR_Relev.get(vWD_k).get("ATT_Capacite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("capacite"));

									mWD_ZR_Relev.get(vWD_k).get("ATT_PrixUnitaire").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("prixunitaire"));

									mWD_ZR_Relev.get(vWD_k).get("ATT_IDTypeCompteur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_compteur").getRubriqueSansCasseNiAccent("idtypecompteur"));

									mWD_ZR_Relev.get(vWD_k).get("ATT_CompteurHier").setValeur(0);

									mWD_ZR_Relev.get(vWD_k).get("ATT_RemplissageHier").setValeur(0);

									// IDRelevee 0 marks the line as new for fWD_valider, and the
									// value starts at 0 for the user to fill in.
									mWD_ZR_Relev.get(vWD_k).get("ATT_IDRelevee").setValeur(0);

									mWD_ZR_Relev.get(vWD_k).get("ATT_ValeurCompteur").setValeur(0);

								}

							}
							finally
							{
								if (WD_j != null)
								{
									WD_j.finParcours();
								}

							}

						}
						else
						{
							// With no meters of this type there is nothing to record, so the
							// window closes right after the message.
							WDAPIDialogue.info("Aucun compteur trouvée");
							WDAPIFenetre.ferme();
						}

					}

				}

				// Runs after either branch, but only when the repeater has at least one line.
				if (mWD_ZR_Relev.getProp(EWDPropriete.PROP_OCCURRENCE).opSup(0))
				{
					// Yesterday minus one day. If yesterday is day D, the query looks at D - 1,
					// the date that the previous day's save stored as its own "yesterday".
					WDObjet vWD_dAvantHiers = new WDDate();
					vWD_dAvantHiers.setValeur(WDAPIDate.hier());

					vWD_dAvantHiers.opDecProp(EWDPropriete.PROP_JOUR, null);
					{
						// The meter parameter is set to NULL rather than an id, so one query run
						// covers every line and matching is done in the loops below.
						WDAPIHF.getFichierSansCasseNiAccent("req_releveehier").getRubriqueSansCasseNiAccent("paramidcompteur").setValeur(WDObjet.NULL);
					}

					{
						WDAPIHF.getFichierSansCasseNiAccent("req_releveehier").getRubriqueSansCasseNiAccent("paramdate").setValeur(vWD_dAvantHiers);
					}

					{
						// val turns the type parameter into a number for the query.
						WDAPIHF.getFichierSansCasseNiAccent("req_releveehier").getRubriqueSansCasseNiAccent("paramidtypecompteur").setValeur(WDAPIChaine.val(vWD_nIDTypeCompt));
					}

					if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_releveehier")).opEgal(true))
					{
						if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_releveehier")).opSup(0))
						{
							// WD_k walks query rows and is unrelated to the line counter vWD_k.
							IWDParcours WD_k = null;
							try
							{
								WD_k = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_releveehier"), null, true);
								while (WD_k.testParcours())
								{
									IWDParcours WD_l = null;
									try
									{
										// For each previous reading, walk the repeater to find the
										// line with the same meter.
										WD_l = WDParcoursChamp.pourTout(mWD_ZR_Relev, 2);
										while (WD_l.testParcours())
										{
											// Both ids go through val, so they are compared as
											// numbers.
											if (WDAPIChaine.val(mWD_ZR_Relev.mWD_ATT_IDCompteur).opEgal(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("req_releveehier").getRubriqueSansCasseNiAccent("idcompteur"))))
											{
												{
													mWD_ZR_Relev.mWD_ATT_IDReleveeHier.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_releveehier").getRubriqueSansCasseNiAccent("idrelevee"));
												}

												{
													mWD_ZR_Relev.mWD_ATT_CompteurHier.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_releveehier").getRubriqueSansCasseNiAccent("valeurcompteur"));
												}

												{
													mWD_ZR_Relev.mWD_ATT_RemplissageHier.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_releveehier").getRubriqueSansCasseNiAccent("remplissage"));
												}

												// Stops at the first line that matches, so each
												// previous reading fills at most one line. If two
												// previous readings share a meter, the later one
												// overwrites the earlier on that same line.
												break;
											}

										}

									}
									finally
									{
										if (WD_l != null)
										{
											WD_l.finParcours();
										}

									}

								}

							}
							finally
							{
								if (WD_k != null)
								{
									WD_k.finParcours();
								}

							}

						}

					}
					else
					{
						// Shown only when req_releveehier fails to run; the lines keep their
						// previous values at 0.
						WDAPIDialogue.info("Erreur lors de manipulation des relevées d\'hier");
					}

				}

			}
			else
			{
				// When req_relevee cannot run, only this message is shown. The repeater stays
				// empty and the window stays open.
				WDAPIDialogue.info("Erreur lors de l’exécution de la requête");
			}

		}
	}

	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}


	/**
	 * Each of these methods returns a constant, so the window settings they report never change at
	 * run time.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}


}

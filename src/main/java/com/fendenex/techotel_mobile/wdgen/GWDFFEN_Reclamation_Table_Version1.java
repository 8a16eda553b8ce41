/*
 * Lists reclamations from the query req_reclamation in a repeating zone, filtered by a search
 * field, and lets each row open its reclamation form or its work order. Data flows one way:
 * fWD_afficherListe sets the query parameters pidpersonnel and pnum, runs the query and resets the
 * zone. The zone's attributes then copy each row's columns into the row's labels, state combo and
 * button. declarerGlobale fills the list the first time, and both the search field's modification
 * handler and row selection call fWD_afficherListe again. The row button's click handler reads
 * values that the attributes placed in the row, so it depends on that binding being in place.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Window class whose three controls are built in creerChamps and set up in initialiserObjet, and
 * whose local procedure fWD_afficherListe is shared by the global declaration, the search field
 * and the repeating zone.
 */
public class GWDFFEN_Reclamation_Table_Version1  extends WDFenetre {


	/**
	 * Repeating zone filled in memory from req_reclamation. Each WDAttributZR subclass below binds
	 * one query column to a per-row value, and optionally to a property of a row control. Row
	 * display and row selection are the two events it handles.
	 */
	class GWDZR_Reclamation extends WDZoneRepeteeFichierEnMemoire {


		/**
		 * Holds idreclamation with no associated control, so it is a per-row value only;
		 * selectionLigne reads it to pass the reclamation ID to the form.
		 */
		class GWDATT_IDreclamation  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IDreclamation");
				setLiaisonFichier("req_reclamation", "idreclamation");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				// Every attribute calls the enclosing zone's activerEcoute rather than its own, so
				// the zone's selection and row-display listeners are registered again each time an
				// attribute is initialised.
				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Puts the num column into the value of LIB_Numero; the button handler also copies this
		 * attribute into numeroreclamation of a new work order.
		 */
		class GWDATT_Numero  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Numero");
				setLiaisonFichier("req_reclamation", "num");
				setChampAssocie(mWD_LIB_Numero);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Puts idetatreclamation into the combo's value; the combo then shows the matching libelle
		 * from etatreclamation through its fill source.
		 */
		class GWDATT_Etat  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Etat");
				setLiaisonFichier("req_reclamation", "idetatreclamation");
				setChampAssocie(mWD_COMBO_IDEtatReclamation);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Sends the couleur column to the combo's colour property. ATT_CouleurNum and ATT_CouleurN
		 * read the same column for the two number labels, so the state, the number and its prefix
		 * share one colour per row.
		 */
		class GWDATT_Couleur  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Couleur");
				setLiaisonFichier("req_reclamation", "couleur");
				setChampAssocie(mWD_COMBO_IDEtatReclamation);
				setProprieteAssocie(EWDPropriete.PROP_COULEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		class GWDATT_CouleurNum  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_CouleurNum");
				setLiaisonFichier("req_reclamation", "couleur");
				setChampAssocie(mWD_LIB_Numero);
				setProprieteAssocie(EWDPropriete.PROP_COULEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		class GWDATT_CouleurN  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_CouleurN");
				setLiaisonFichier("req_reclamation", "couleur");
				setChampAssocie(mWD_LIB_LibelleNumero);
				setProprieteAssocie(EWDPropriete.PROP_COULEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Puts the content column into LIB_Contenue; the same attribute is copied into
		 * contenuereclamation when the button creates a work order.
		 */
		class GWDATT_Contenue  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_Contenue");
				setLiaisonFichier("req_reclamation", "contenue");
				setChampAssocie(mWD_LIB_Contenue);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Holds iddemandeintervention without a control; the button passes its numeric value to a
		 * new work order.
		 */
		class GWDATT_IDDemandeIntervention  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IDDemandeIntervention");
				setLiaisonFichier("req_reclamation", "iddemandeintervention");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Holds idpersonnel of the row; selectionLigne passes its numeric value as the third
		 * parameter of the reclamation form.
		 */
		class GWDATT_IDDemandeur  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IDDemandeur");
				setLiaisonFichier("req_reclamation", "idpersonnel");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Holds iddepartement without a control; the button writes it into idcentrefrais of a new
		 * work order.
		 */
		class GWDATT_IDDepartement  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_IDDepartement");
				setLiaisonFichier("req_reclamation", "iddepartement");
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Writes idreclamation into the button's caption property. Because the button's caption
		 * display is off, the caption only serves as a per-row store that clicSurBoutonGauche
		 * reads back through getMoiMeme.
		 */
		class GWDATT_ID  extends WDAttributZR {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("ATT_ID");
				setLiaisonFichier("req_reclamation", "idreclamation");
				setChampAssocie(mWD_BTN_BonTravail);
				setProprieteAssocie(EWDPropriete.PROP_LIBELLE);

				GWDZR_Reclamation.this.activerEcoute();
				terminerInitialisation();
			}


		}


		/**
		 * Label showing the reclamation number, bound to req_reclamation.num; its colour comes
		 * from ATT_CouleurNum.
		 */
		class GWDLIB_Numero extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
				setQuid(2444308640391944733L);
				setChecksum("702991671");
				setNom("LIB_Numero");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(28, 3);
				setTailleInitiale(130, 25);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("req_reclamation", "num");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 1), 3, 0, 3750201);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0,
						0, 0);

				// The label overrides activerEcoute with an empty body, so this call registers no
				// event listener.
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}


		}


		/**
		 * Static "N°" prefix placed left of the number; it has no file binding, and only its
		 * colour changes per row through ATT_CouleurN.
		 */
		class GWDLIB_LibelleNumero extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
				setQuid(2444308640392010269L);
				setChecksum("703057207");
				setNom("LIB_LibelleNumero");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("N°");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(6, 3);
				setTailleInitiale(25, 25);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 1), 3, 0, 3750201);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0,
						0, 0);

				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}


		}


		/**
		 * Label bound to the content column, sized to span most of the row width below the number.
		 */
		class GWDLIB_Contenue extends WDLibelle {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
				setQuid(2444308640392075805L);
				setChecksum("703122743");
				setNom("LIB_Contenue");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(8, 36);
				setTailleInitiale(227, 41);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("req_reclamation", "contenue");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 0), 3, 0, 3750201);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0,
						0, 0);

				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute() {
			}


		}


		/**
		 * Image-only button shown in each row; clicking it opens the work order linked to the
		 * row's reclamation, or offers to create one.
		 */
		class GWDBTN_BonTravail extends WDBouton {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
				setQuid(2444308640392141341L);
				setChecksum("703188735");
				setNom("BTN_BonTravail");
				setType(4);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(241, 29);
				setTailleInitiale(51, 48);
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(1);
				setTailleMin(0, 0);
				setTailleMax(134217727, 134217727);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setNumTab(-1);
				setLettreAppel(65535);
				setTypeBouton(2);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(1000, 0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(false);
				setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\travail.png?E5", 0, 2, 5, null,
						null, null);
				setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -8.0, 0), 0, 3750201);
				setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -8.0, 0), 0, 3750201);
				setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -8.0, 0), 0, 3750201);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 6573064, 2.0, 2.0, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 6573064, 2.0, 2.0, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 6573064, 2.0, 2.0, 1, 1));
				setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
				setImageFond("", 1, 0, 1, 1);

				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Only the click listener is registered, so clicSurBoutonGauche is the button's single
			 * event handler.
			 */
			@Override
			public void activerEcoute() {
				activerEcouteurClic();
			}

			/**
			 * Resolves the row's work order. It searches bontravail by the reclamation ID held in
			 * the caption. If a record is found, it opens it. If not, a technical chief may create
			 * one after confirming, and it opens once the add succeeds.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();

				// Searches bontravail for the first record whose idreclamation equals the numeric
				// value of this button's caption. For example, a caption of "42" gives val 42, so
				// the search looks for idreclamation 42.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bontravail"),
						WDAPIHF.getRubriqueSansCasseNiAccent("idreclamation"),
						WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)));
				// On a hit, the work-order form receives the found idbontravail converted to a
				// string, and nothing is written.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bontravail")).getBoolean()) {
					WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_BonTravail_Fiche,
							new WDObjet[] { WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("bontravail")
									.getRubriqueSansCasseNiAccent("idbontravail")) });
				} else {
					// When no work order exists, any user whose global type differs from
					// EChefTechnique gets an information message and the handler stops.
					if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
							.opDiff(GWDEETypeUtilisateur.EChefTechnique.getProp(EWDPropriete.PROP_VALEUR))) {
						WDAPIDialogue.info("Aucune Bon de travail enregistrer pour cette réclamation");
						return;
					}
					// ouiNon returns 1 for yes; any other answer leaves without touching
					// bontravail.
					if (!WDAPIDialogue.ouiNon("Voulez vous ajouter un nouveau Bon de travail ?").opEgal(1)) {
						return;
					}
					// From here, the bontravail record buffer is filled field by field, and
					// hAjoute below stores it. The numero field is set to an empty string here and
					// again further down.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("numero").setValeur("");
					// The requester of the new work order is the user currently logged in, taken
					// from the project global.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddemandeur")
							.setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours);
					// The equipment, service, duration and supplier links start at 0.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idequipement").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idservicebt").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("duree").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idfournisseur")
							.setValeur(0);
					// The state and action type come from the project's default globals
					// vWD_gsEtatDefautBT and vWD_gsTypeActionDefaut.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idetat")
							.setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatDefautBT);
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idtypeaction")
							.setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeActionDefaut);
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("numero").setValeur("");
					// Links the work order to the row's intervention request, converted to a
					// number with val.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddemandeintervention")
							.setValeur(WDAPIChaine.val(mWD_ATT_IDDemandeIntervention));

					// Uses the same caption value as the search above, so the new record matches
					// the idreclamation lookup on a later click.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idreclamation")
							.setValeur(WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)));

					// Contenue
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("contenuereclamation")
							.setValeur(mWD_ATT_Contenue);

					// Copies the displayed reclamation number, so the work order carries it
					// alongside the copied content.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("numeroreclamation")
							.setValeur(mWD_ATT_Numero);

					// Timestamps the record with the current system date and time.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("date")
							.setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("equip_agenc_serv")
							.setValeur(1);
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("interneexterne")
							.setValeur(0);
					// The row's department ID goes into the cost-centre field, while iddepartement
					// itself is set to 0.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idcentrefrais")
							.setValeur(mWD_ATT_IDDepartement);
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddepartement")
							.setValeur(0);
					// The new work order gets preventive type "Standard" and a legionella flag of
					// 0.
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("typeprev")
							.setValeur("Standard");
					WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("legionella").setValeur(0);

					// The form opens only when the add succeeds; on failure an error is shown.
					if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bontravail"), new WDEntier4(64)).getBoolean()) {
						// Reads BonTravail.IDBonTravail through indirection after the add,
						// converts it with val and stores it in the window global. That global is
						// then the single parameter of the work-order form.
						vWD_gnIDBonTravail.setValeur(WDAPIChaine.val(WDIndirection.get("BonTravail.IDBonTravail", 6)));
						WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_BonTravail_Fiche,
								new WDObjet[] { vWD_gnIDBonTravail });
					} else {
						WDAPIDialogue.info("Erreur d'ajout des données");
					}

				}
			}


		}


		/**
		 * Direct-access combo filled from etatreclamation, storing idetatreclamation and
		 * displaying libelle. Because it is bound to req_reclamation.idetatreclamation, each row
		 * shows its state's label.
		 */
		class GWDCOMBO_IDEtatReclamation extends WDComboFichierAccesDirect {

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
				setRectCompPrincipal(0, 2, 126, 21);
				setQuid(2444308640392206877L);
				setChecksum("703354997");
				setNom("COMBO_IDEtatReclamation");
				setType(10002);
				setBulle("");
				setLibelle("Combo EtatReclamation");
				setMenuContextuelSysteme();
				setNote("", "");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(1);
				setPositionInitiale(166, 3);
				setTailleInitiale(126, 25);
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(2);
				setLiaisonFichier("req_reclamation", "idetatreclamation");
				setSourceRemplissage("etatreclamation", "idetatreclamation", "libelle", "idetatreclamation",
						true, "");
				setContenuInitial("");
				setTriee(false);
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				setNumTab(1);
				setLettreAppel(65535);
				setRetourneValeurProgrammation(false);
				setPersistant(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -7.0, 0), -1, 0, 3750201);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0,
						0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 771824753, 49, -1, 2.0, 2.0, 1, 1));
				setStyleElement(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 1), 48);
				setStyleSelection(6634764, 16507325, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				setStyleBouton(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), -1);

				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * No listener is registered, so changing the combo triggers no handler in this window.
			 */
			@Override
			public void activerEcoute() {
			}


		}


		/**
		 * These fields are read by the attribute and control classes through the enclosing
		 * instance, for example setChampAssocie(mWD_LIB_Numero), so they must be assigned before
		 * any of those classes is initialised.
		 */
		public GWDATT_IDreclamation mWD_ATT_IDreclamation;
		public GWDATT_Numero mWD_ATT_Numero;
		public GWDATT_Etat mWD_ATT_Etat;
		public GWDATT_Couleur mWD_ATT_Couleur;
		public GWDATT_CouleurNum mWD_ATT_CouleurNum;
		public GWDATT_CouleurN mWD_ATT_CouleurN;
		public GWDATT_Contenue mWD_ATT_Contenue;
		public GWDATT_IDDemandeIntervention mWD_ATT_IDDemandeIntervention;
		public GWDATT_IDDemandeur mWD_ATT_IDDemandeur;
		public GWDATT_IDDepartement mWD_ATT_IDDepartement;
		public GWDATT_ID mWD_ATT_ID;
		public GWDLIB_Numero mWD_LIB_Numero;
		public GWDLIB_LibelleNumero mWD_LIB_LibelleNumero;
		public GWDLIB_Contenue mWD_LIB_Contenue;
		public GWDBTN_BonTravail mWD_BTN_BonTravail;
		public GWDCOMBO_IDEtatReclamation mWD_COMBO_IDEtatReclamation;

		/**
		 * Only constructs the sub-objects. This guarantees that every control referenced by an
		 * attribute exists before initialiserSousObjets initialises the attributes that point at
		 * it.
		 */
		public GWDZR_Reclamation() {
			mWD_ATT_IDreclamation = new GWDATT_IDreclamation();
			mWD_ATT_Numero = new GWDATT_Numero();
			mWD_ATT_Etat = new GWDATT_Etat();
			mWD_ATT_Couleur = new GWDATT_Couleur();
			mWD_ATT_CouleurNum = new GWDATT_CouleurNum();
			mWD_ATT_CouleurN = new GWDATT_CouleurN();
			mWD_ATT_Contenue = new GWDATT_Contenue();
			mWD_ATT_IDDemandeIntervention = new GWDATT_IDDemandeIntervention();
			mWD_ATT_IDDemandeur = new GWDATT_IDDemandeur();
			mWD_ATT_IDDepartement = new GWDATT_IDDepartement();
			mWD_ATT_ID = new GWDATT_ID();
			mWD_LIB_Numero = new GWDLIB_Numero();
			mWD_LIB_LibelleNumero = new GWDLIB_LibelleNumero();
			mWD_LIB_Contenue = new GWDLIB_Contenue();
			mWD_BTN_BonTravail = new GWDBTN_BonTravail();
			mWD_COMBO_IDEtatReclamation = new GWDCOMBO_IDEtatReclamation();
		}

		/**
		 * Initialises and registers the eleven attributes first, then the five controls under
		 * their names. creerAttributAuto runs last, after every explicit attribute is registered.
		 */
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_ATT_IDreclamation.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDreclamation);
			mWD_ATT_Numero.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Numero);
			mWD_ATT_Etat.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Etat);
			mWD_ATT_Couleur.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Couleur);
			mWD_ATT_CouleurNum.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CouleurNum);
			mWD_ATT_CouleurN.initialiserObjet();
			ajouterAttributZR(mWD_ATT_CouleurN);
			mWD_ATT_Contenue.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Contenue);
			mWD_ATT_IDDemandeIntervention.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDDemandeIntervention);
			mWD_ATT_IDDemandeur.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDDemandeur);
			mWD_ATT_IDDepartement.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDDepartement);
			mWD_ATT_ID.initialiserObjet();
			ajouterAttributZR(mWD_ATT_ID);
			mWD_LIB_Numero.initialiserObjet();
			ajouterChamp("LIB_Numero", mWD_LIB_Numero);
			mWD_LIB_LibelleNumero.initialiserObjet();
			ajouterChamp("LIB_LibelleNumero", mWD_LIB_LibelleNumero);
			mWD_LIB_Contenue.initialiserObjet();
			ajouterChamp("LIB_Contenue", mWD_LIB_Contenue);
			mWD_BTN_BonTravail.initialiserObjet();
			ajouterChamp("BTN_BonTravail", mWD_BTN_BonTravail);
			mWD_COMBO_IDEtatReclamation.initialiserObjet();
			ajouterChamp("COMBO_IDEtatReclamation", mWD_COMBO_IDEtatReclamation);

			creerAttributAuto();
		}

		/**
		 * Sets the zone's own properties, then registers listeners, builds the sub-objects and
		 * finishes. initialiserSousObjets must run before terminerInitialisation so the rows have
		 * their attributes and controls.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 300, 85);
			setQuid(2444308640391158301L);
			setChecksum("702217551");
			setNom("ZR_Reclamation");
			setType(30);
			setBulle("");
			setLibelle("Zone répétée");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 50);
			setTailleInitiale(305, 346);
			setValeurInitiale("");
			setPlan(0);
			// Fill source is the req_reclamation query, with idreclamation as the key column.
			setSourceRemplissage("req_reclamation", "", "idreclamation", true, "", false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setModeAscenseur(1, 1);
			setModeSelection(99);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			// The 300-by-85 values match the main component rectangle above and hold the row
			// controls; the button ends at 292 by 77.
			setParamAffichage(0, 0, 1, 300, 85);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, -1, 2.0, 2.0, 1, 1), 0, 0,
					0, 0);
			setStyleSeparateurVerticaux(true, 6306828);
			setStyleSeparateurHorizontaux(3, 6306828);
			setDessinerLigneVide(false);
			setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4",
					new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 5330909, 1, 5));
			setCouleurCellule(15395562, 15395562, 6634764, 5330909, 15395562);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 },
					new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			setImagePlusMoins("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_");

			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * These two listeners are what make the framework call selectionLigne and affichageLigne
		 * below.
		 */
		@Override
		public void activerEcoute() {
			activerEcouteurSelection();
			activerEcouteurAffichageLigne();
		}

		/**
		 * After the base row display, assigns the current req_reclamation couleur value to
		 * ATT_Couleur, which drives the combo's colour for the row being drawn.
		 */
		@Override
		public void affichageLigne() {
			super.affichageLigne();
			mWD_ATT_Couleur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_reclamation")
					.getRubriqueSansCasseNiAccent("couleur"));
		}

		/**
		 * Opens the reclamation form with three parameters: the row ID as a string, the boolean
		 * true, and the requester's numeric ID. When the form call returns, the query is re-run
		 * and the zone reset.
		 */
		@Override
		public void selectionLigne() {
			super.selectionLigne();

			WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Reclamation_Fiche,
					new WDObjet[] { WDAPINum.numeriqueVersChaine(mWD_ATT_IDreclamation), new WDBooleen(true),
							WDAPIChaine.val(mWD_ATT_IDDemandeur) });
			fWD_afficherListe();

		}


	}


	/**
	 * Search entry whose text becomes the pnum query parameter; each modification reloads the
	 * list.
	 */
	class GWDSAI_Recherche extends WDChampSaisieSimple {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
			setRectCompPrincipal(0, 2, 304, 32);
			setQuid(2444308640392272413L);
			setChecksum("703318895");
			setNom("SAI_Recherche");
			setType(20001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(8, 6);
			setTailleInitiale(304, 36);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			// Hint text shown while the field is empty.
			setIndication("Rechercher par Numéro/Contenue");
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
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8.0, 0), -2, 0, 3750201);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0,
					0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(
					"C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\BanQoo_Edt.png?E5_3NP_8_8_8_8",
					new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 8, 8, 8, 8 }, 16777215, 1, 5));
			setStyleSaisie(3750201, creerPolice_GEN("Tahoma", -8.0, 0));
			setStyleTexteIndication(3750201, creerPolice_GEN("Tahoma", -8.0, 0), 0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, 6112051, 4.0, 4.0, 1, 1),
					16777215, "", 1);

			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
			activerEcouteurModification();
		}

		/**
		 * Runs after the base handler on every change of the text, so typing re-executes the query
		 * each time.
		 */
		@Override
		public void modification() {
			super.modification();
			fWD_afficherListe();
		}


	}


	/**
	 * Action bar with only the left button enabled, styled with the window's white text on the
	 * accent colour.
	 */
	class GWDACTB_ActionBar extends WDActionBar {

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFEN_Reclamation_Table_Version1.this.getWDFenetreThis());
			setNom("ACTB_ActionBar");
			setNote("", "");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 6573064, false);
			setImageFond("");

			terminerInitialisation();
		}


	}


	/**
	 * Starts as the unallocated reference. declarerGlobale replaces it with a string and registers
	 * it as gnIDBonTravail, and the button's add path writes the new work-order ID into it.
	 */
	public WDObjet vWD_gnIDBonTravail = WDVarNonAllouee.ref;
	public GWDZR_Reclamation mWD_ZR_Reclamation;
	public GWDSAI_Recherche mWD_SAI_Recherche;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Consumes no window parameters. It creates and registers the global before loading the list,
	 * so the list is already filled when the window first shows.
	 */
	@Override
	public void declarerGlobale(WDObjet[] aParametres) {
		super.declarerGlobale(aParametres, 0, 0);
		if (aParametres != null) {
		}
		vWD_gnIDBonTravail = new WDChaineU();

		super.ajouterVariableGlobale("gnIDBonTravail", vWD_gnIDBonTravail);

		fWD_afficherListe();

	}

	/**
	 * Only instantiates the three controls; initialiserObjet below initialises them and attaches
	 * them to the window.
	 */
	@Override
	protected void creerChamps() {
		mWD_ZR_Reclamation = new GWDZR_Reclamation();
		mWD_SAI_Recherche = new GWDSAI_Recherche();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window properties, then initialises and adds the zone, the search field and the
	 * action bar in that order before finishing initialisation.
	 */
	@Override
	public void initialiserObjet() {
		setQuid(2444308640391092765L);
		setChecksum("706518344");
		setNom("FEN_Reclamation_Table_Version1");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(16774895);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 406);
		setTitre("Reclamation");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_ZR_Reclamation.initialiserObjet();
		ajouter("ZR_Reclamation", mWD_ZR_Reclamation);
		mWD_SAI_Recherche.initialiserObjet();
		ajouter("SAI_Recherche", mWD_SAI_Recherche);
		mWD_ACTB_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	/**
	 * Both the owning project and the element set resolve to the same project singleton.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	/**
	 * Returns the name of the style template used by the window.
	 */
	@Override
	public String getNomGabarit() {
		return "180 AQUABLUE#WM";
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	@Override
	public boolean isThemeDark() {
		return false;
	}

	/**
	 * Reloads the list. It sets the two query parameters, executes req_reclamation and redisplays
	 * the zone. initExecProcLocale and finExecProcLocale are paired by try/finally, so the local
	 * procedure context closes even when a call throws.
	 */
	public void fWD_afficherListe() {

		initExecProcLocale("AfficherListe");
		try {

			// A user whose type equals EDemandeur gets the personnel parameter set to their own
			// ID; every other type gets NULL in that parameter.
			if (GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur
					.opEgal(GWDEETypeUtilisateur.EDemandeur.getProp(EWDPropriete.PROP_VALEUR))) {
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pidpersonnel")
						.setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours);
			} else {
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pidpersonnel")
						.setValeur(WDObjet.NULL);
			}

			// An empty search sets pnum to NULL; otherwise the raw text is passed. For example,
			// typing "12" sets pnum to "12".
			if (mWD_SAI_Recherche.opEgal("")) {
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pnum").setValeur(WDObjet.NULL);
			} else {
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pnum")
						.setValeur(mWD_SAI_Recherche);
			}

			// On failed execution, the error text is shown, but the zone is still reset below with
			// whatever the query holds.
			if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_reclamation")).getBoolean()) {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());

			}

			// Redisplaying with "Reset" rebuilds the rows from the query just executed.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Reclamation, new WDChaineU("Reset"));

		} finally {
			finExecProcLocale();
		}
	}


	/**
	 * Android activity bound to this window; getFenetre returns the instance held by the project
	 * singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Reclamation_Table_Version1;
		}
	}

}

/*
 * Shows the work-duration records that belong to one work order, and lets the user open or delete
 * them. declarerGlobale receives the order id and stores it in vWD_gsIDBonTravail.
 * fWD_afficherListe then runs req_dureetravail filtered by that id, refills the repeating zone and
 * sorts it. Per row, affichageLigne builds the duration caption. selectionLigne opens the detail
 * window for the tapped row. The delete button removes the row's record and reloads the same list.
 * Fields are built in creerChamps and must exist before initialiserObjet configures the window,
 * then the zone, then the action bar.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Window class: the zone and action bar fields are null until creerChamps runs, so any code that
 * touches them depends on that step having happened first.
 */
public class GWDFFEN_DureeTravail_Table extends WDFenetre
{
	/**
	 * Repeating zone that displays one row per req_dureetravail result; also owns the row
	 * attributes and the delete button.
	 */
	public GWDZR_DureeTravail mWD_ZR_DureeTravail;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override()
	protected void creerChamps()
	{
		mWD_ZR_DureeTravail = new GWDZR_DureeTravail();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Activity wrapper: it does not create a window but hands back the single instance held by the
	 * project object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_DureeTravail_Table;
		}
	}
	
	/**
	 * Entry point when the window opens: the first caller parameter, if any, becomes the
	 * work-order id that every later list load filters on.
	 */
	public void declarerGlobale(WDObjet [] poParametres)
	{
		// The parent call gets the raw parameter array before it is unpacked below.
		super.declarerGlobale(poParametres, 1, 1);
		// A null array is treated the same as an empty one, so the id becomes null instead of
		// throwing on poParametres[0].
		final int lNbParam = poParametres == null ? 0 : poParametres.length;
		if (lNbParam > 0)
		vWD_gsIDBonTravail = poParametres[0];
		else
		vWD_gsIDBonTravail = null;
		// Registers the variable under the name gsIDBonTravail with the value as it stands before
		// conversion.
		ajouterVariableGlobale("gsIDBonTravail", vWD_gsIDBonTravail);
		// Normalises the raw parameter; only this processed value is seen by the query filter in
		// fWD_afficherListe.
		vWD_gsIDBonTravail = WDParametre.traiterParametre(vWD_gsIDBonTravail, 1, false, 16);
		// The list is loaded only after the id is set, because the query parameter is read from
		// vWD_gsIDBonTravail.
		fWD_afficherListe();
	}
	public WDProjet getProjet()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}
	/**
	 * Holds the work-order id; it starts as the unallocated reference and is replaced only in
	 * declarerGlobale.
	 */
	public WDObjet vWD_gsIDBonTravail = WDVarNonAllouee.ref;

	/**
	 * Row layout: four attributes are bound to query columns, and ATT_DureeMin is computed in
	 * affichageLigne; the labels show the values.
	 */
	class GWDZR_DureeTravail extends WDZoneRepeteeFichierEnMemoire
	{
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		@Override
		public void affichageLigne()
		{
			super.affichageLigne();
			// Only a non-empty duration gets a suffix; for example "45" becomes "45 min" in the
			// LIB_Duree caption, while an empty duration leaves ATT_DureeMin unchanged.
			if (mWD_ATT_Duree.opDiff("")) {
				mWD_ATT_DureeMin.setValeur(mWD_ATT_Duree.opPlus(" min"));
			}
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Stores this window's name in a shared project variable before opening, so the opened
			// window can read which list called it.
			GWDPTechotel_Mobile_V1.getInstance().vWD_gsSousFenPrecedente.setValeur("FEN_DureeTravail_Table");
			// Passes two parameters: the work-order id unchanged and the row's duration id
			// converted to a string.
			WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_DureeTravail_Fiche, new WDObjet[]{GWDFFEN_DureeTravail_Table.this.vWD_gsIDBonTravail, WDAPINum.numeriqueVersChaine(mWD_ATT_IDDureeTravail)});
		}

		/**
		 * Attribute objects are created with the zone, but each one is bound and named only in
		 * initialiserSousObjets.
		 */
		public GWDATT_IDDureeTravail mWD_ATT_IDDureeTravail = new GWDATT_IDDureeTravail();
		public GWDATT_Debut mWD_ATT_Debut = new GWDATT_Debut();
		public GWDATT_Fin mWD_ATT_Fin = new GWDATT_Fin();
		public GWDATT_Duree mWD_ATT_Duree = new GWDATT_Duree();
		public GWDATT_DureeMin mWD_ATT_DureeMin = new GWDATT_DureeMin();
		public GWDLIB_Debut mWD_LIB_Debut = new GWDLIB_Debut();
		public GWDLIB_Fin mWD_LIB_Fin = new GWDLIB_Fin();
		public GWDLIB_Duree mWD_LIB_Duree = new GWDLIB_Duree();
		public GWDLIB_SansNom1 mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		public GWDBTN_Supprimer mWD_BTN_Supprimer = new GWDBTN_Supprimer();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IDDureeTravail.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_IDDureeTravail);
			mWD_ATT_Debut.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Debut);
			mWD_ATT_Fin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Fin);
			mWD_ATT_Duree.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Duree);
			mWD_ATT_DureeMin.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DureeMin);
			mWD_LIB_Debut.initialiserObjet();
			super.ajouterChamp("LIB_Debut", mWD_LIB_Debut);
			mWD_LIB_Fin.initialiserObjet();
			super.ajouterChamp("LIB_Fin", mWD_LIB_Fin);
			mWD_LIB_Duree.initialiserObjet();
			super.ajouterChamp("LIB_Duree", mWD_LIB_Duree);
			mWD_LIB_SansNom1.initialiserObjet();
			super.ajouterChamp("LIB_SansNom1", mWD_LIB_SansNom1);
			mWD_BTN_Supprimer.initialiserObjet();
			super.ajouterChamp("BTN_Supprimer", mWD_BTN_Supprimer);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DureeTravail_Table.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 302, 59);
			super.setQuid(2443146216561464720l);
			super.setChecksum("1180981130");
			super.setNom("ZR_DureeTravail");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 5);
			super.setTailleInitiale(305, 236);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fills the zone from the query req_dureetravail, with iddureetravail as the column
			// that identifies each row.
			super.setSourceRemplissage("req_dureetravail", "", "iddureetravail", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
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
			super.setParamAffichage(0, 0, 1, 302, 59);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x393939, creerPolice_GEN("Tahoma", -8.000000, 0), 0xFFFFFFFF, 0, 0x393939);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x773E17, 0, 0xFFFFFFFF, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 0xFFFFFF);
			super.setStyleSeparateurHorizontaux(1, 0x773E17);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(0xFFFFFFFF, 0xFFFFFFFF, 0, 0x5157DD, 0xE6E6E6);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 0xFFFFFFFF, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\BanQoo_Break_Pict.png?E2_");
			// Listeners are switched on before the sub-objects exist; each attribute's
			// initialisation also calls activerEcoute, so the listeners end up enabled more than
			// once.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * Per-row delete button: it acts on the ATT_IDDureeTravail value of the row it belongs to.
		 */
		class GWDBTN_Supprimer extends WDBouton
		{
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet reponse;
				reponse = WDAPIDialogue.dialogue(0);
				if (reponse.opEgal(1)) {
					// Reads the first dureetravail record whose iddureetravail equals this row's
					// id; hTrouve below tells whether such a record exists.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dureetravail"), WDAPIHF.getRubriqueSansCasseNiAccent("iddureetravail"), GWDZR_DureeTravail.this.mWD_ATT_IDDureeTravail);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("dureetravail")).getBoolean()) {
						// When hSupprime does not return true, nothing is shown and the list is
						// not reloaded.
						if (WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dureetravail")).opEgal(true)) {
							// Reloads through the window's own procedure, so the removed row
							// disappears and the same work-order filter and sort apply.
							GWDFFEN_DureeTravail_Table.this.fWD_afficherListe();
						}
					} else {
						// Reached when the row's id no longer matches any dureetravail record.
						WDAPIDialogue.info("Enregistrement introuvable");
					}
				} else {
					reponse.opEgal(2);
				}
			}

			@Override
			public void activerEcoute()
			{
				super.activerEcouteurClic();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DureeTravail_Table.this.getWDFenetreThis());
				super.setQuid(2443146216562120080l);
				super.setChecksum("1181624634");
				super.setNom("BTN_Supprimer");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(260, 6);
				super.setTailleInitiale(36, 30);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\supprimer1.png?E5", 0, 1, 5, null, null, null);
				super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Tahoma", -11.000000, 0), 0, 0x393939);
				super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Tahoma", -11.000000, 0), 0, 0x393939);
				super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Tahoma", -11.000000, 0), 0, 0x393939);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 2.0, 2.0, 0, 1));
				super.setImageFond9Images();
				super.setImageFond("", 1, 0, 1, 6);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Hidden row attribute holding the record key; it is not tied to any label but is read by
		 * selectionLigne and the delete button.
		 */
		class GWDATT_IDDureeTravail extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDDureeTravail");
				// Binds the attribute to the iddureetravail column of req_dureetravail, the same
				// column the zone uses as its row key.
				super.setLiaisonFichier("req_dureetravail", "iddureetravail");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_DureeTravail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Debut extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Debut");
				super.setLiaisonFichier("req_dureetravail", "datehdebut");
				// Links the start value to LIB_Debut's value property, so the label shows the
				// bound start date-time.
				super.setChampAssocie(GWDZR_DureeTravail.this.mWD_LIB_Debut);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_DureeTravail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDATT_Fin extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Fin");
				super.setLiaisonFichier("req_dureetravail", "datehfin");
				super.setChampAssocie(GWDZR_DureeTravail.this.mWD_LIB_Fin);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_DureeTravail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Raw duration from the duree column; it is not shown directly but is the input of
		 * affichageLigne.
		 */
		class GWDATT_Duree extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Duree");
				super.setLiaisonFichier("req_dureetravail", "duree");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_DureeTravail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Has no file binding; its only source is the setValeur call in affichageLigne.
		 */
		class GWDATT_DureeMin extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DureeMin");
				super.setChampAssocie(GWDZR_DureeTravail.this.mWD_LIB_Duree);
				// PROP_LIBELLE means a value written to this attribute sets LIB_Duree's caption
				// rather than its value.
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_DureeTravail.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Debut extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DureeTravail_Table.this.getWDFenetreThis());
				super.setQuid(2443146216561857936l);
				super.setChecksum("1181362034");
				super.setNom("LIB_Debut");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				// Values are stored as year-month-day-hour-minute-second digits and shown through
				// the day/month/year hour:minute mask, so seconds are not displayed.
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA HH:mm"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2, 33);
				super.setTailleInitiale(133, 19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Also bound directly to datehdebut, the same column that ATT_Debut links to this
				// label.
				super.setLiaisonFichier("req_dureetravail", "datehdebut");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x393939, 0xFFFFFFFF, creerPolice_GEN("Tahoma", -8.000000, 0), 3, 0, 0x393939);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Fin extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DureeTravail_Table.this.getWDFenetreThis());
				super.setQuid(2443146216561923472l);
				super.setChecksum("1181427570");
				super.setNom("LIB_Fin");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(2);
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA HH:mm"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(162, 33);
				super.setTailleInitiale(138, 19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_dureetravail", "datehfin");
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x393939, 0xFFFFFFFF, creerPolice_GEN("Tahoma", -8.000000, 0), 3, 0, 0x393939);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_Duree extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DureeTravail_Table.this.getWDFenetreThis());
				super.setQuid(2443146216561989008l);
				super.setChecksum("1181493106");
				super.setNom("LIB_Duree");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(48, 8);
				super.setTailleInitiale(204, 19);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x393939, 0xFFFFFFFF, creerPolice_GEN("Tahoma", -8.000000, 0), 3, 0, 0x393939);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDLIB_SansNom1 extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_DureeTravail_Table.this.getWDFenetreThis());
				super.setQuid(2443146216562054544l);
				super.setChecksum("1181558642");
				super.setNom("LIB_SansNom1");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("==>");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(135, 33);
				super.setTailleInitiale(34, 19);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(2147483647, 2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x393939, 0xFFFFFFFF, creerPolice_GEN("Tahoma", -8.000000, 0), 3, 0, 0x393939);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xFFFFFF, 0x7F7F7F, 0xFFFFFFFF, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				super.terminerInitialisation();
			}
		}
	}

	/**
	 * Reloads the zone for the current work order; called both when the window opens and after a
	 * successful delete.
	 */
	public void fWD_afficherListe()
	{

		// Opens a local procedure context; the finally block closes it even if a query or display
		// call throws.
		initExecProcLocale("AfficherListe");
		try {
			// Converts the stored id with val before passing it as the pidbontravail query
			// parameter.
			WDAPIHF.getFichierSansCasseNiAccent("req_dureetravail").getRubriqueSansCasseNiAccent("pidbontravail").setValeur(WDAPIChaine.val(vWD_gsIDBonTravail));
			// The duration-id parameter is set to NULL, so on every run only the work-order
			// parameter is given a concrete value.
			WDAPIHF.getFichierSansCasseNiAccent("req_dureetravail").getRubriqueSansCasseNiAccent("piddureetravail").setValeur(WDObjet.NULL);
			// When the query fails, an error box shows the VM's error text; execution still goes
			// on to redisplay the zone.
			if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dureetravail")).getBoolean()) {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
			}
			// "Reset" makes the zone redisplay its rows from the query just run.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_DureeTravail, new WDChaineU("Reset"));
			// The minus prefix sorts on ATT_Debut in descending order, so the latest start comes
			// first.
			WDAPIZoneRepetee.zoneRepeteeTrie("-ATT_Debut");
		}
		finally {
			finExecProcLocale();
		}
	}

	@Override()
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		GWDPTechotel_Mobile_V1.getInstance();
		// Read through the class, so this checks the static project variable.
		if (GWDPTechotel_Mobile_V1.vWD_gsSousSousFenPrecedente.opEgal("FEN_BonTravail_Fiche"))
		{
			GWDPTechotel_Mobile_V1.getInstance().getFEN_BonTravail_Fiche().fWD_renommerBTNDureeTravail();
		}		
	}

	/**
	 * Action bar showing only the left button (first flag true); the right button is disabled.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_DureeTravail_Table.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xFFFFFF, 0x644C08, false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	@Override()
	public void activerEcoute()
	{
	}

	@Override()
	public void initialiserObjet()
	{
		super.setQuid(2443146143544514064l);
		super.setChecksum("1181220818");
		super.setNom("FEN_DureeTravail_Table");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFF6EF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 244);
		super.setTitre("Duree travail");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each child is initialised before it is added to the window.
		mWD_ZR_DureeTravail.initialiserObjet();
		super.ajouter("ZR_DureeTravail", mWD_ZR_DureeTravail);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override()
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The overrides below return fixed values used by the framework to choose window behaviour;
	 * none of them depends on state.
	 */
	public int getModeContexteHF()
	{
		return (1);
	}

	public int getModeActionBar()
	{
		return (1);
	}

	public boolean isMaximisee()
	{
		return (true);
	}

	public boolean isAvecBarreDeTitre()
	{
		return (true);
	}

	public int getModeBarreSysteme()
	{
		return (1);
	}

	public boolean isAvecAscenseurAuto()
	{
		return (false);
	}

	public boolean isThemeDark()
	{
		return (false);
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return (false);
	}

	public String getNomGabarit()
	{
		return ("180 AQUABLUE#WM");
	}


	/**
	 * The owning set of elements is the project singleton, the same object returned by getProjet.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	/**
	 * Constructs through the parent only; the child controls are created later by the creerChamps
	 * override.
	 */
	public GWDFFEN_DureeTravail_Table()
	{
		super();
	}

}

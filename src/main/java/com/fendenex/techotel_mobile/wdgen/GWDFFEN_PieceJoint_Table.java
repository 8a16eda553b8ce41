/*
 * Shows the attachments of one work order in a scrolling list of rows and lets the user open or
 * delete each one. declarerGlobale stores the ID passed when the window opens and then calls
 * fWD_afficherListe. That method runs the query req_medias, filtered by that ID and the table name
 * "BonTravail", and redraws the repeating zone ZR_Media from the result. Each row shows a title
 * label, an image that opens the row's file in its associated application, and a delete button.
 * The delete button removes the matching record from the media file and calls fWD_afficherListe
 * again, so the list stays in step with the data.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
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
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

public class GWDFFEN_PieceJoint_Table extends WDFenetre
{
	/**
	 * Activity host for this window; it returns the window instance held by the project singleton,
	 * so the activity and the project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_PieceJoint_Table;
		}
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PieceJoint_Table.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", ""); 
			// The left action bar button is enabled and the right one is disabled.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 6573064, false);
			super.setImageFond(""); 
			terminerInitialisation();
		}
	}

	/**
	 * Repeating zone whose rows come from the in-memory result of req_medias. Each row carries
	 * five attributes (hidden per-row values) and three controls.
	 */
	class GWDZR_Media extends WDZoneRepeteeFichierEnMemoire
	{
		public GWDATT_IDMedia mWD_ATT_IDMedia;
		public GWDATT_Titre mWD_ATT_Titre;
		public GWDATT_Image mWD_ATT_Image;
		public GWDATT_Fichier mWD_ATT_Fichier;
		public GWDATT_Description mWD_ATT_Description;
		public GWDLIB_Titre mWD_LIB_Titre;
		public GWDIMG_Visualiser mWD_IMG_Visualiser;
		public GWDBTN_Supprimer mWD_BTN_Supprimer;

		/**
		 * The constructor only creates the sub-objects; initialiserSousObjets configures them and
		 * registers them with the zone, once initialiserObjet calls it.
		 */
		GWDZR_Media()
		{
			mWD_ATT_IDMedia = new GWDATT_IDMedia();
			mWD_ATT_Titre = new GWDATT_Titre();
			mWD_ATT_Image = new GWDATT_Image();
			mWD_ATT_Fichier = new GWDATT_Fichier();
			mWD_ATT_Description = new GWDATT_Description();
			mWD_LIB_Titre = new GWDLIB_Titre();
			mWD_IMG_Visualiser = new GWDIMG_Visualiser();
			mWD_BTN_Supprimer = new GWDBTN_Supprimer();
		}

		/**
		 * Attributes are registered before the controls. ATT_Titre points at mWD_LIB_Titre during
		 * its own setup, which works because the constructor has already created that label.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_ATT_IDMedia.initialiserObjet();
			ajouterAttributZR(mWD_ATT_IDMedia);
			mWD_ATT_Titre.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_Image.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Image);
			mWD_ATT_Fichier.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Fichier);
			mWD_ATT_Description.initialiserObjet();
			ajouterAttributZR(mWD_ATT_Description);
			mWD_LIB_Titre.initialiserObjet();
			ajouterChamp("LIB_Titre", mWD_LIB_Titre);
			mWD_IMG_Visualiser.initialiserObjet();
			ajouterChamp("IMG_Visualiser", mWD_IMG_Visualiser);
			mWD_BTN_Supprimer.initialiserObjet();
			ajouterChamp("BTN_Supprimer", mWD_BTN_Supprimer);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_PieceJoint_Table.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 0, 302, 48); 
			super.setQuid(2443162868237369760L); 
			super.setChecksum("1268683455"); 
			super.setNom("ZR_Media"); 
			super.setType(30); 
			super.setBulle(""); 
			super.setLibelle("Zone r\u00e9p\u00e9t\u00e9e"); 
			super.setMenuContextuelSysteme();
			super.setNote("", ""); 
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 7);
			super.setTailleInitiale(305, 230);
			super.setValeurInitiale("");
			super.setPlan(0);
			// The rows are fed from req_medias and keyed by idmedia. The query is only executed in
			// fWD_afficherListe; this call just names the source.
			super.setSourceRemplissage("req_medias", "", "idmedia", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99); 
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535); 
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 302, 48);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0); 
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8.0, 0), -1, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 7814679, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 16777215);
			super.setStyleSeparateurHorizontaux(1, 7814679); 
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 0, 5330909, 15132390);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1,4,1,2,2,2,1,4,1}, new int[]{4,4,4,4}, -1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\BanQoo_Break_Pict.png?E2_");
			// activerEcoute is empty here, so the zone itself reacts to no events. Clicks are
			// handled by the image and the button of each row.
			activerEcoute();
			// Sub-objects are initialised after the zone's own settings, and
			// terminerInitialisation comes last.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Holds the row's idmedia, which has no visible control. The delete button reads it to
		 * find the record to remove.
		 */
		class GWDATT_IDMedia extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_IDMedia"); 
				super.setLiaisonFichier("req_medias", "idmedia");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Media.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Filled from the query column titre and shown through LIB_Titre.
		 */
		class GWDATT_Titre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Titre"); 
				super.setLiaisonFichier("req_medias", "titre");
				super.setChampAssocie(mWD_LIB_Titre);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Media.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Unlike the other attributes, no file column is linked here, so nothing in this class
		 * fills it from req_medias.
		 */
		class GWDATT_Image extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Image"); 
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Media.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Holds the file path from column fichier; the image click passes this path to the
		 * associated application.
		 */
		class GWDATT_Fichier extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Fichier"); 
				super.setLiaisonFichier("req_medias", "fichier");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Media.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Filled from column description; no control in the row shows it.
		 */
		class GWDATT_Description extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Description"); 
				super.setLiaisonFichier("req_medias", "description");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Media.this.activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Title label of a row; it is bound to req_medias.titre like ATT_Titre.
		 */
		class GWDLIB_Titre extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PieceJoint_Table.this.getWDFenetreThis());
				super.setQuid(2443162868237762976L); 
				super.setChecksum("1269064359"); 
				super.setNom("LIB_Titre"); 
				super.setType(3); 
				super.setBulle(""); 
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libell\u00e9"); 
				super.setNote("", ""); 
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(4, 7);
				super.setTailleInitiale(201, 27);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1); 
				super.setLiaisonFichier("req_medias", "titre");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 1), 3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Clickable image in each row; it uses a fixed picture as its value rather than the row's
		 * own image.
		 */
		class GWDIMG_Visualiser extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PieceJoint_Table.this.getWDFenetreThis());
				super.setQuid(2443162868237828512L); 
				super.setChecksum("1269132175"); 
				super.setNom("IMG_Visualiser"); 
				super.setType(30001); 
				super.setBulle(""); 
				super.setLibelle(""); 
				super.setMenuContextuelSysteme();
				super.setNote("", ""); 
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(212, 5);
				super.setTailleInitiale(40, 40);
				super.setValeurInitiale("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\ANL01500.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727 , 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2097162, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 10, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -11.0, 0), -1, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * When the row's file path is not empty, it is handed to the system to open with its
			 * associated application. If that call returns false, an info box shows "Impossible
			 * d'ouvrir le fichier " followed by the path. An empty path does nothing and shows no
			 * message.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				if(mWD_ATT_Fichier.opDiff("")) {
					if(!WDAPIDiversSTD.lanceAppliAssociee(mWD_ATT_Fichier.getString()).getBoolean()) {
						WDAPIDialogue.info(new WDChaineU("Impossible d'ouvrir le fichier ").opPlus(mWD_ATT_Fichier).getString());
					}
				}
			}

			@Override
			public void activerEcoute()
			{
				// Enables the click listener; without it clicSurBoutonGauche would not be
				// triggered.
				activerEcouteurClic();
			}
		}

		/**
		 * Delete button shown on each row.
		 */
		class GWDBTN_Supprimer extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_PieceJoint_Table.this.getWDFenetreThis());
				super.setQuid(2443162868237894048L); 
				super.setChecksum("1269195887"); 
				super.setNom("BTN_Supprimer"); 
				super.setType(4); 
				super.setBulle(""); 
				super.setLibelle(""); 
				super.setMenuContextuelSysteme();
				super.setNote("", ""); 
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(258, 5);
				super.setTailleInitiale(40, 40);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727 , 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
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
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -11.0, 0), 0, 3750201);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -11.0, 0), 0, 3750201);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -11.0, 0), 0, 3750201);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1));
				super.setImageFond9Images();
				super.setImageFond("", 1, 0, 1, 6);
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Asks for confirmation with dialogue 0, whose result is the number of the button
			 * pressed. Only 1 goes on to delete; 2 and any other value do nothing.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet _vWD_rbSupprimer;
				_vWD_rbSupprimer = WDAPIDialogue.dialogue(0);
				if(_vWD_rbSupprimer.opEgal(1)) {
					// Reads the first record of the media file, not the query result, whose
					// idmedia equals this row's ATT_IDMedia. For example, a row with idmedia 12
					// positions the file on record 12.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("media"), WDAPIHF.getRubriqueSansCasseNiAccent("idmedia"), mWD_ATT_IDMedia);
					// hTrouve tells whether the read found a record. If none matched, the user
					// gets "Enregistrement introuvable".
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("media")).getBoolean()) {
						// The list is refreshed only when hSupprime reports success. A failed
						// delete leaves the list unchanged and shows no message.
						if(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("media")).opEgal(true)) {
							// Runs the query again and resets the zone so the deleted row
							// disappears.
							fWD_afficherListe();
						}
					}
					else {
						WDAPIDialogue.info("Enregistrement introuvable");
					}
				}
				else if(_vWD_rbSupprimer.opEgal(2)) {
				}
			}

			@Override
			public void activerEcoute()
			{
				// Enables the click listener so that clicSurBoutonGauche runs.
				activerEcouteurClic();
			}
		}
	}

	/**
	 * Work-order ID received as the first opening parameter. It holds WDVarNonAllouee.ref until
	 * declarerGlobale replaces it.
	 */
	public WDObjet vWD_gsIDBonTravail;

	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDZR_Media mWD_ZR_Media;

	public GWDFFEN_PieceJoint_Table()
	{
		super();
		vWD_gsIDBonTravail = WDVarNonAllouee.ref;
	}

	/**
	 * initExecProcLocale and finExecProcLocale are paired through finally, so the local procedure
	 * context is closed even if the query or the display throws.
	 */
	public void fWD_afficherListe()
	{
		initExecProcLocale("AfficherListe");
		try {
			// The query parameter pidenregistrement takes the numeric value of the ID; for
			// example, "42" becomes 42.
			WDAPIHF.getFichierSansCasseNiAccent("req_medias").getRubriqueSansCasseNiAccent("pidenregistrement").setValeur(WDAPIChaine.val(vWD_gsIDBonTravail));
			// The fixed table name limits the results to attachments that belong to work orders.
			WDAPIHF.getFichierSansCasseNiAccent("req_medias").getRubriqueSansCasseNiAccent("ptablebdd").setValeur("BonTravail");
			// If the query fails, the last error text is shown, but execution continues.
			if(!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_medias")).getBoolean()) {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
			}
			// The zone is redisplayed with "Reset" whatever the query result, so a failed query
			// still refreshes the list.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Media, new WDChaineU("Reset"));
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Receives the opening parameters. With no parameters or a null array, the ID becomes null
	 * instead of keeping the unallocated reference. The variable is registered as gsIDBonTravail
	 * before traiterParametre converts it, and the list is then filled with the converted value.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 1, 1);
		// Null-safe length, so calling without a parameter array does not throw.
		int WD_ntabParamLen = 0;if(WD_tabParam!=null)WD_ntabParamLen=WD_tabParam.length;
		if(WD_ntabParamLen>0) {
			vWD_gsIDBonTravail = WD_tabParam[0];
		}
		else {
			vWD_gsIDBonTravail = null;
		}
		super.ajouterVariableGlobale("gsIDBonTravail", vWD_gsIDBonTravail);
		vWD_gsIDBonTravail = WDParametre.traiterParametre(vWD_gsIDBonTravail,1,false,16);
		fWD_afficherListe();
	}

	/**
	 * The window itself reacts to no events; all reactions sit in the rows of the repeating zone.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Only creates the controls; initialiserObjet configures them and must run after this method,
	 * or the fields are still null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_ZR_Media = new GWDZR_Media();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	/**
	 * Sets the window's own properties first, then initialises the repeating zone and registers it
	 * under the name "ZR_Media", then the action bar. terminerInitialisation comes last, once
	 * every child has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2443162803810747287L);
		super.setChecksum("1269346736"); 
		super.setNom("FEN_PieceJoint_Table"); 
		super.setType(1); 
		super.setBulle(""); 
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", ""); 
		super.setCouleur(0);
		super.setCouleurFond(16774895);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 247);
		super.setTitre("Liste des pieces Joints"); 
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
		mWD_ZR_Media.initialiserObjet();
		super.ajouter("ZR_Media", mWD_ZR_Media);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * The project and the element set are both the same project singleton that the activity uses.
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

	/**
	 * Fixed answers to the runtime: HF context mode 1, action bar mode 1, and, further down, a
	 * maximised window with a title bar, system bar mode 1 and no automatic scrollbar.
	 */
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
		// Name of the visual template the window is drawn with.
		return "180 AQUABLUE#WM";
	}
}

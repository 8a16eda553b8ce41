/*
 * Hosts the QR-code verification screen: a camera view and instruction label on plan 1, and a
 * progress gauge with two status labels on plan 2. The camera's decode callback splits the scanned
 * content on a fixed separator and decrypts each part. Parts 1 to 6 go into project-wide server
 * and replication settings, which are then written to the project's ini file. If the connection
 * test succeeds, it runs user and base replication while advancing the gauge, then validates the
 * last part against today's date to activate the device. The window always closes, returning the
 * activation flag to its caller.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Verification_QR_Code extends WDFenetre
{
	/**
	 * Android activity that hosts this window; it returns the project singleton's window instance
	 * rather than creating one, so activity and project share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Verification_QR_Code;
		}
	}

	/**
	 * Each field reference stays null until creerChamps runs, and initialiserObjet dereferences
	 * every one of them, so creation must come first.
	 */
	public GWDCAM_SansNom1	mWD_CAM_SansNom1;

	public GWDLIB_SansNom1	mWD_LIB_SansNom1;

	public GWDJAUGE_Progression	mWD_JAUGE_Progression;

	public GWDLIB_Synchronisation	mWD_LIB_Synchronisation;

	public GWDLIB_NomRepli	mWD_LIB_NomRepli;

	public GWDACTB_ActionBar	mWD_ACTB_ActionBar;

	@Override
	public void declarerGlobale(WDObjet[] _tabTraitementImplicite_)
	{
		super.declarerGlobale(_tabTraitementImplicite_, 0, 0);
		if (_tabTraitementImplicite_ != null)
		{
			int _nNbImplicite_=_tabTraitementImplicite_.length;
		}
		// Starts on plan 1, which holds the camera and instructions; the decode callback later
		// switches to plan 2, where the gauge and status labels sit.
		GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Verification_QR_Code.setProp(EWDPropriete.PROP_PLAN,1);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_CAM_SansNom1=new GWDCAM_SansNom1();
		mWD_LIB_SansNom1=new GWDLIB_SansNom1();
		mWD_JAUGE_Progression=new GWDJAUGE_Progression();
		mWD_LIB_Synchronisation=new GWDLIB_Synchronisation();
		mWD_LIB_NomRepli=new GWDLIB_NomRepli();
		mWD_ACTB_ActionBar=new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(2443166192002248736L);
		super.setChecksum("733252430");
		super.setNom("FEN_Verification_QR_Code");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0x000000);
		super.setCouleurFond(0xFFF6EF);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,407);
		super.setTitre("V\u00e9rification par QR Code");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_CAM_SansNom1.initialiserObjet();
		super.ajouter("CAM_SansNom1",mWD_CAM_SansNom1);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1",mWD_LIB_SansNom1);
		mWD_JAUGE_Progression.initialiserObjet();
		super.ajouter("JAUGE_Progression",mWD_JAUGE_Progression);
		mWD_LIB_Synchronisation.initialiserObjet();
		super.ajouter("LIB_Synchronisation",mWD_LIB_Synchronisation);
		mWD_LIB_NomRepli.initialiserObjet();
		super.ajouter("LIB_NomRepli",mWD_LIB_NomRepli);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar is attached through ajouterActionBar instead of the named ajouter used
		// for the other fields.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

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
		return true;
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
		return "180 AQUABLUE#WM";
	}

	class GWDACTB_ActionBar extends WDActionBar
	{
		/**
		 * Enables the left action-bar button and disables the right one, using the two boolean
		 * flags.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xFFFFFF,0x644C08,false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	}

	/**
	 * Status label on plan 2; it starts empty, and the decode callback rewrites it before each
	 * synchronisation step so the user sees the current stage.
	 */
	class GWDLIB_NomRepli extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code.this.getWDFenetreThis());
			super.setQuid(2679620146044561112L);
			super.setChecksum("2133284995");
			super.setNom("LIB_NomRepli");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,91);
			super.setTailleInitiale(297,33);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x2D2D2D,-1,creerPolice_GEN("Trebuchet MS",-8.0,0),3,0,0x2D2D2D);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x603C0C,0,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Fixed heading on plan 2 telling the user that startup is running; no code in this window
	 * changes its text.
	 */
	class GWDLIB_Synchronisation extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code.this.getWDFenetreThis());
			super.setQuid(2679616246212955143L);
			super.setChecksum("2131982886");
			super.setNom("LIB_Synchronisation");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Proc\u00e9dure de d\u00e9marrage en cours ...");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(12,50);
			super.setTailleInitiale(297,33);
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x2D2D2D,-1,creerPolice_GEN("Trebuchet MS",-8.0,0),3,0,0x2D2D2D);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0x603C0C,0,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Progress gauge on plan 2, shown while replication runs; only fWD_progressionJauge and the
	 * callback's reset to 0 write its value.
	 */
	class GWDJAUGE_Progression extends WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,304,31);
			super.setQuid(2679616246212823993L);
			super.setChecksum("2131854928");
			super.setNom("JAUGE_Progression");
			super.setType(10);
			super.setBulle("");
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(304,31);
			super.setPlan(2);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFF,0x7FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setNumTab(-1);
			super.setParamJauge(0,100,0,false,false);
			super.setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Activ.png?_3NP_4_4_4_4",3,0,1);
			super.setImageFond("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_PROGBAR_Bg.png?_3NP_4_4_4_4",3,0,1);
			super.setStyleJauge(0,0x0C650288,0x26A0FA,-1,true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x2D2D2D,creerPolice_GEN("Trebuchet MS",-7.0,1),-1,0,0x2D2D2D);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,0x603C0C,0,-1,2.0,2.0,1,1));
			super.setParamAnimationChamp(21,1202,300);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Instruction label on plan 1, under the camera, shown while the user is asked to scan.
	 */
	class GWDLIB_SansNom1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code.this.getWDFenetreThis());
			super.setQuid(2443242746674063648L);
			super.setChecksum("1903612621");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Pour autoriser l\'utilisation de cette appareil merci de scanner le code QR depuis l\'application TECHOTEL desktop.");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,218);
			super.setTailleInitiale(304,63);
			super.setPlan(1);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7FFFFFF,0x7FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0x393939,-1,creerPolice_GEN("Tahoma",-7.0,0),3,0,0x393939);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xFFFFFF,0x7F7F7F,-1,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Camera field that decodes barcodes; each decoded code is handed to fWD_decodageCodeBarres.
	 */
	class GWDCAM_SansNom1 extends WDChampCamera
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code.this.getWDFenetreThis());
			super.setQuid(2443198469612460124L);
			super.setChecksum("1659862828");
			super.setNom("CAM_SansNom1");
			super.setType(24);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setCouleurFond(0xFDFDFD);
			super.setEtatInitial(0);
			super.setPositionInitiale(9,8);
			super.setTailleInitiale(304,202);
			super.setPlan(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setParamDecodageCodeBarres(3,0,80);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x2D2D2D,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,0x2D2D2D);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,0x603C0C,0,0xFDFDFD,2.0,2.0,1,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void decodageCodeBarres()
		{
			/*
			Déclare la procédure de rappel appelée lorsque la caméra décode un code-barres
			*/
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
		}

		public WDObjet fWD_decodageCodeBarres(WDObjet _vWD_cb)
		{
			// vWD_nProgression and vWD_EstActif live for one scan and are captured by both
			// internal procedures; the gauge procedure and the activation step write them, and the
			// final close reads vWD_EstActif.
			WDObjet vWD_nProgression=
					new WDEntier4();
			WDObjet vWD_EstActif=
					new WDBooleen();
			/*
			Fonction de rappel suite au scan d'un QR CODE :
			décode chaque partie, enregistre les paramètres serveur puis lance la synchronisation.
			*/
			WDObjet vWD_cb=WDParametre.traiterParametreClasse(_vWD_cb,1,false,WDCodeBarres.class, 111);
			// Single-element arrays hold each internal procedure so the code further down can
			// invoke it through executer_void after it is declared to the call context.
			WDProcedureInterne[] fWDI_dernierPartieDeScan=new WDProcedureInterne[1];
			WDProcedureInterne[] fWDI_progressionJauge=new WDProcedureInterne[1];
			fWDI_dernierPartieDeScan[0] = new WDProcedureInterne() {
			@Override
			public String getNom() {
				return "DernierPartieDeScan";
			}
			@Override
			public void executer_void(WDObjet ... parametres) {
				// Rejects any call that does not pass exactly one argument, the buffer holding the
				// last decrypted part.
				verifNbParametres(parametres.length, 1);
				fWD_dernierPartieDeScan(parametres[0]);
			}

			public void fWD_dernierPartieDeScan(WDObjet vWD_bufScani)
			{
				// Each initExecProcInterne is paired with finExecProcInterne in a finally block,
				// so the runtime's execution state is restored even if a step throws.
				initExecProcInterne();
				try
				{
					WDObjet vWD_bufSDate=
							new WDBuffer();
					WDObjet vWD_dNCeJour=
							new WDBuffer();
					WDObjet vWD_sHexabufDate=
							new WDChaineU();
					WDObjet vWD_sHexabufCeJour=
							new WDChaineU();
					WDObjet vWD_sDonnee=WDParametre.traiterParametre(vWD_bufScani,1,false,30);
					/*
					Prend les 8 derniers caractères pour voir s'ils correspondent à la date du jour
					*/
					vWD_bufSDate.setValeur(WDAPIChaine.droite(vWD_sDonnee,8));
					// Today's system date goes into a buffer so it can be hex-encoded the same way
					// as the scanned suffix.
					vWD_dNCeJour.setValeur(WDAPIDate.dateSys());
					/*
					Variable qui aura le contenu du buffer converti en hexa
					*/
					vWD_sHexabufDate.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_bufSDate));
					vWD_sHexabufCeJour.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_dNCeJour));
					/*
					On supprime les séquences " 00" de l'hexadécimal de la date du jour
					*/
					vWD_sHexabufCeJour.setValeur(WDAPIChaine.chaineSupprime(vWD_sHexabufCeJour,new WDChaineU(" 00")));
					// Hex text is compared, not raw values. " 00" is removed only from the date's
					// hex, so a match needs the scanned suffix's hex to equal the date's hex
					// without those sequences.
					if(vWD_sHexabufDate.opEgal(vWD_sHexabufCeJour))
					{
						/*
						Le reste de la donnée est le nom de la société
						*/
						WDObjet vWD_NomSoc=
								new WDBuffer();
						// The part minus its last 8 characters is the company name: a 20-character
						// part yields 8 characters for the date check and the first 12 as the
						// name.
						vWD_NomSoc.setValeur(WDAPIChaine.gauche(vWD_sDonnee,((WDObjet) WDAPIChaine.taille(vWD_sDonnee)).opMoins(8).getInt()));
						// Whatever fWD_activation returns becomes the window's return value when
						// it closes.
						vWD_EstActif.setValeur(GWDCPCOL_ProceduresGlobales.fWD_activation(vWD_NomSoc));
					}
					else
					{
						// A date mismatch only shows a message; vWD_EstActif keeps false, so the
						// window closes without activation.
						WDAPIDialogue.info("Code erroné");
					}

				}
				finally { finExecProcInterne(); }
				return ;
			}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWDI_dernierPartieDeScan[0]);
			fWDI_progressionJauge[0] = new WDProcedureInterne() {
			@Override
			public String getNom() {
				return "ProgressionJauge";
			}
			@Override
			public void executer_void(WDObjet ... parametres) {
				// Takes no arguments; it advances the shared counter by one step per call.
				verifNbParametres(parametres.length, 0);
				fWD_progressionJauge();
			}

			public void fWD_progressionJauge()
			{
				initExecProcInterne();
				try
				{
					// The counter rises by one per call and the gauge gets counter / 3 * 100, so
					// the third call gives 3 / 3 * 100 = 100; the callback makes exactly three
					// calls after resetting the gauge.
					vWD_nProgression.opInc();
					/*
					Trois étapes : la jauge avance d'un tiers à chaque appel
					*/
					GWDFFEN_Verification_QR_Code.this.mWD_JAUGE_Progression.setValeur(vWD_nProgression.opDiv(3).opMult(100));
				}
				finally { finExecProcInterne(); }
				return ;
			}
			};
			WDAppelContexte.getContexte().declarerProcedureInterne(fWDI_progressionJauge[0]);
			// Both shared values are reset at the start of every scan, so a second scan starts its
			// gauge and activation flag from scratch.
			vWD_nProgression.setValeur(0);
			vWD_EstActif.setValeur(false);
			// Decoding runs only if no error was flagged while the parameter was converted to a
			// barcode; otherwise the window closes at once with vWD_EstActif still false.
			if(WDObjet.ErreurDetectee.opEgal(false))
			{
				int i=0;
				WDObjet vWD_CodeScane=
						new WDBuffer();
				// The raw content of the decoded barcode is the input split below.
				vWD_CodeScane.setValeur(vWD_cb.getProp(EWDPropriete.PROP_CONTENU));
				WDObjet vWD_bufScan=
						new WDBuffer();
				WDObjet vWD_sChaineDeConcatenation=
						new WDChaineA();
				// Separator between the encrypted parts of the QR content.
				vWD_sChaineDeConcatenation.setValeur("//&=&//");
				/*
				nPartie de 1 à 7 : numéro de la partie décodée, qui sert de cas pour le selon
				*/
				WDObjet vWD_nPartie=
						new WDEntier4();
				// The part number selects which setting the current decrypted value fills,
				// starting from the first part.
				vWD_nPartie.setValeur(1);
				WDObjet vWD_sResultat=
						new WDChaineA();
				IWDParcours parcours2=null;
				try
				{
					WDObjet vWD_sCode=
							new WDChaineU();
					// Walks each substring between separators, giving one encrypted part per loop
					// pass.
					parcours2=WDParcoursSousChaine.pourTout(vWD_sCode,null,null,vWD_CodeScane,vWD_sChaineDeConcatenation,2);
					while(parcours2.testParcours())
					{
						// Each part is decrypted on its own; the binary result stays in
						// vWD_bufScan, so after the loop that buffer holds the last part, the one
						// later checked for the date and name.
						vWD_bufScan.setValeur(WDAPICrypt.decrypte(parcours2.getVariableParcours(),"YOUR_DECRYPT_KEY",i,true).getDonneeBinaire());
						vWD_sResultat.setValeur(vWD_bufScan);
						// Parts 1 to 6 fill, in order, server address, port, server login, server
						// password, replication login and replication password; part 7 and any
						// later part change nothing here.
						final WDObjet _WDExpSelon1=vWD_nPartie;
						if(_WDExpSelon1.opEgal("1"))
						{
							GWDPTechotel_Mobile_V1.getInstance();
							GWDPTechotel_Mobile_V1.vWD_gAdresseServeur.setValeur(vWD_sResultat);
						}
						else
							if(_WDExpSelon1.opEgal("2"))
							{
								GWDPTechotel_Mobile_V1.getInstance();
								GWDPTechotel_Mobile_V1.vWD_gPortServeur.setValeur(vWD_sResultat);
							}
							else
								if(_WDExpSelon1.opEgal("3"))
								{
									GWDPTechotel_Mobile_V1.getInstance();
									GWDPTechotel_Mobile_V1.vWD_gLoginServeur.setValeur(vWD_sResultat);
								}
								else
									if(_WDExpSelon1.opEgal("4"))
									{
										GWDPTechotel_Mobile_V1.getInstance();
										GWDPTechotel_Mobile_V1.vWD_gMDPServeur.setValeur(vWD_sResultat);
									}
									else
										if(_WDExpSelon1.opEgal("5"))
										{
											GWDPTechotel_Mobile_V1.getInstance();
											GWDPTechotel_Mobile_V1.vWD_gLoginReplication.setValeur(vWD_sResultat);
										}
										else
											if(_WDExpSelon1.opEgal("6"))
											{
												GWDPTechotel_Mobile_V1.getInstance();
												GWDPTechotel_Mobile_V1.vWD_gMDPReplication.setValeur(vWD_sResultat);
											}
											else
												if(_WDExpSelon1.opEgal("7"))
												{
													/*
													La partie 7 n'est pas exploitée ici
													*/
												}
						// The counter advances after every part, so a missing separator shifts
						// every following value into the wrong setting.
						vWD_nPartie.opInc();
						i=0;
					}
				}
				finally { if(parcours2!=null) parcours2.finParcours(); }
				// All six settings are written to the ini file even when the scan held fewer
				// parts; the unfilled globals keep whatever values they had.
				WDChaineU cleServeur=new WDChaineU("Serveur");
				GWDPTechotel_Mobile_V1.getInstance();
				WDAPIReg.iniEcrit("SERVEUR",cleServeur,GWDPTechotel_Mobile_V1.vWD_gAdresseServeur,GWDPTechotel_Mobile_V1.vWD_gCheminIni.getString());
				WDChaineU clePort=new WDChaineU("Port");
				GWDPTechotel_Mobile_V1.getInstance();
				WDAPIReg.iniEcrit("SERVEUR",clePort,GWDPTechotel_Mobile_V1.vWD_gPortServeur,GWDPTechotel_Mobile_V1.vWD_gCheminIni.getString());
				WDChaineU cleLoginServeur=new WDChaineU("LoginServeur");
				GWDPTechotel_Mobile_V1.getInstance();
				WDAPIReg.iniEcrit("SERVEUR",cleLoginServeur,GWDPTechotel_Mobile_V1.vWD_gLoginServeur,GWDPTechotel_Mobile_V1.vWD_gCheminIni.getString());
				WDChaineU cleMDPServeur=new WDChaineU("MDPServeur");
				GWDPTechotel_Mobile_V1.getInstance();
				WDAPIReg.iniEcrit("SERVEUR",cleMDPServeur,GWDPTechotel_Mobile_V1.vWD_gMDPServeur,GWDPTechotel_Mobile_V1.vWD_gCheminIni.getString());
				WDChaineU cleLoginReplication=new WDChaineU("LoginReplication");
				GWDPTechotel_Mobile_V1.getInstance();
				WDAPIReg.iniEcrit("SERVEUR_REPLICATION",cleLoginReplication,GWDPTechotel_Mobile_V1.vWD_gLoginReplication,GWDPTechotel_Mobile_V1.vWD_gCheminIni.getString());
				WDChaineU cleMDPReplication=new WDChaineU("MDPReplication");
				GWDPTechotel_Mobile_V1.getInstance();
				WDAPIReg.iniEcrit("SERVEUR_REPLICATION",cleMDPReplication,GWDPTechotel_Mobile_V1.vWD_gMDPReplication,GWDPTechotel_Mobile_V1.vWD_gCheminIni.getString());
				// The connection test sets the project-wide connected flag that the next branch
				// reads, so it must run after the new server settings are in place.
				GWDCPCOL_ProceduresGlobales.fWD_testCnxServeur();
				GWDPTechotel_Mobile_V1.getInstance();
				if(GWDPTechotel_Mobile_V1.vWD_gbEstConnecte.opEgal(true))
				{
					// Switches the window to plan 2 so the gauge and status labels replace the
					// camera view.
					GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Verification_QR_Code.setProp(EWDPropriete.PROP_PLAN,2);
					// Resets the gauge before the three progression calls so they can take it to
					// its final value.
					mWD_JAUGE_Progression.setValeur(0);
					mWD_LIB_NomRepli.setValeur("Synchronisation utilisateurs");
					// Replication is staged as users first, then base data, each step advancing
					// the gauge and status label before activation is attempted.
					fWDI_progressionJauge[0].executer_void();
					GWDCPCOL_ProceduresGlobales.fWD_replicationUtilisateurs();
					fWDI_progressionJauge[0].executer_void();
					mWD_LIB_NomRepli.setValeur("Synchronisation donnée de base");
					GWDCPCOL_ProceduresGlobales.fWD_lanceReplicationTechotel();
					fWDI_progressionJauge[0].executer_void();
					mWD_LIB_NomRepli.setValeur("Activation d\'application");
					// Activation runs only after both replications, using the last decrypted part;
					// it alone can set vWD_EstActif.
					fWDI_dernierPartieDeScan[0].executer_void(vWD_bufScan);
					WDAPIDialogue.info("Procédure de démarrage terminée.");
				}
				else
				{
					// Offline, no replication or activation runs, but the settings written above
					// stay in the ini file.
					WDAPIDialogue.info("Vous êtes actuellement hors connexion");
				}
			}
			// The window closes on every path, with vWD_EstActif as its result; it is true only
			// when the date check passed and fWD_activation returned true.
			WDAPIFenetre.ferme(new WDChaineU(""),vWD_EstActif);
			WDVoid vFinDeProcedure=
					new WDVoid("fWD_decodageCodeBarres");
			// The callback hands the runtime an empty result tagged with its own name.
			return vFinDeProcedure;
		}

		@Override
		public void activerEcoute()
		{
		}
	}

}

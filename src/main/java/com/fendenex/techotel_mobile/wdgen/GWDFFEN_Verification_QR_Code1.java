/*
 * Builds a window holding a camera control, an instruction label and an action bar, and uses the
 * camera's barcode decoding to authorise the device. creerChamps constructs the three controls,
 * and initialiserObjet then configures the window, initialises each control and registers it. When
 * the camera decodes a code, fWD_decodageCodeBarres decrypts the content and compares its trailing
 * 8 bytes, in hex, with today's system date in hex. On a match it passes the leading bytes to the
 * global activation procedure. In every case it closes the window and returns the boolean result,
 * which stays false unless activation succeeds.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_Verification_QR_Code1 extends WDFenetre
{
	/**
	 * Android activity hosting this window; it resolves the window through the project singleton's
	 * field rather than holding its own reference.
	 */
	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Verification_QR_Code1;
		}
	}
	/**
	 * Action bar with only the left button enabled and the right one disabled.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code1.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,6573064,false);
			super.setImageFond("");
			terminerInitialisation();
		}
	}
	/**
	 * Instruction label placed just below the camera: the camera starts at y=8 and is 202 high, so
	 * it ends at 210, and the label starts at 218.
	 */
	class GWDLIB_SansNom1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code1.this.getWDFenetreThis());
			super.setQuid(2677662640195360495L);
			super.setChecksum("643224643");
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
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x07ffffff,0x07ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3750201,-1,creerPolice_GEN("Tahoma",-7.000000,0),3,0,3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,16777215,8355711,-1,2.000000,2.000000,0,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Camera control that scans codes and runs the activation check when a code is decoded.
	 */
	class GWDCAM_SansNom1 extends fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Verification_QR_Code1.this.getWDFenetreThis());
			super.setQuid(2677662640195294959L);
			super.setChecksum("643168683");
			super.setNom("CAM_SansNom1");
			super.setType(24);
			super.setBulle("");
			super.setLibelle("");
			super.setCurseurSouris(0);
			super.setNote("","");
			super.setCouleurFond(16645629);
			super.setEtatInitial(0);
			super.setPositionInitiale(9,8);
			super.setTailleInitiale(304,202);
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setParamDecodageCodeBarres(3,0,80);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-11.000000,0),-1,0,2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,6306828,0,16645629,2.000000,2.000000,1,1),0,0,0,0);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void decodageCodeBarres()
		{
			// Registers the handler by name, so this string has to match the method name below.
			setCallbackPCodeDecodage("fWD_decodageCodeBarres");
		}
		/**
		 * Receives the decoded barcode object, and every path ends by closing the window with
		 * vWD_EstActif as its return value.
		 */
		public WDObjet fWD_decodageCodeBarres(WDObjet vWD_cb)
		{
			WDObjet vWD_EstActif = new WDBooleen();
			WDObjet vWD_CodeScane = new WDBuffer();
			WDObjet vWD_bufSDate = new WDBuffer();
			WDObjet vWD_sHexabufDate = new WDChaineU();
			WDObjet vWD_dNCeJour = new WDBuffer();
			WDObjet vWD_NomSoc = new WDBuffer();
			WDObjet vWD_sHexabufCeJour = new WDChaineU();
			// Converts the incoming parameter to a barcode object; a failed conversion sets the
			// error flag that the next test checks.
			vWD_cb = WDParametre.traiterParametreClasse(vWD_cb,1,false,WDCodeBarres.class,111);
			// Starts false so that a detected error, a date mismatch or a failed activation all
			// close the window with false.
			vWD_EstActif.setValeur(false);
			if (WDObjet.ErreurDetectee.opEgal(false))
				{
				vWD_CodeScane.setValeur(vWD_cb.getProp(EWDPropriete.PROP_CONTENU));
				// Replaces the raw scanned content with its decrypted binary form, so every later
				// slice works on decrypted bytes.
				vWD_CodeScane.setValeur(fr.pcsoft.wdjava.api.WDAPICrypt.decrypte(vWD_CodeScane,"CHANGE_ME_KEY",0,true).getDonneeBinaire());
				// The last 8 bytes of the decrypted content hold the date, the rest is the company name
				vWD_bufSDate.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.droite(vWD_CodeScane,8));
				// Shows the extracted date bytes in an information dialog before the comparison.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new WDChaineU("bufSDate : ")).opPlus(vWD_bufSDate).getString());
				vWD_dNCeJour.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
				vWD_sHexabufDate.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.bufferVersHexa(vWD_bufSDate));
				vWD_sHexabufCeJour.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.bufferVersHexa(vWD_dNCeJour));
				// Removes every " 00" group from today's hex string before it is compared with the
				// hex of the scanned date bytes.
				vWD_sHexabufCeJour.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineSupprime(vWD_sHexabufCeJour,new WDChaineU(" 00")));
				// Shows the scanned date hex and today's hex on separate lines.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(vWD_sHexabufDate.getString() , new String[]{"\r\n" , vWD_sHexabufCeJour.getString()});
				// The code is accepted only when both hex strings are exactly equal, so a code
				// whose date is not today's system date is rejected.
				if (vWD_sHexabufDate.opEgal(vWD_sHexabufCeJour))
					{
					// Takes everything before the trailing 8 bytes, so a 20-byte decrypted content
					// yields a 12-byte company name.
					vWD_NomSoc.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(vWD_CodeScane,(fr.pcsoft.wdjava.api.WDAPIChaine.taille(vWD_CodeScane).opMoins(8)).getInt()));
					// The activation procedure's return value becomes the window's result.
					vWD_EstActif.setValeur(GWDCPCOL_ProceduresGlobales.fWD_activation(vWD_NomSoc));
					}
				 else
					{
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Code erroné");
					}
				}
			// Closes the window with an empty name and returns the result to the caller.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(new WDChaineU(""),vWD_EstActif);
			return (new WDVoid("fWD_decodageCodeBarres"));
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	/**
	 * Control fields filled by creerChamps and read by initialiserObjet.
	 */
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDCAM_SansNom1 mWD_CAM_SansNom1;
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	@Override
	public void declarerGlobale(WDObjet[] tabParam) {
		// The window declares no parameters, so the framework is told zero are expected.
		super.declarerGlobale(tabParam, 0, 0);
		if (tabParam!=null) {
			int i=0;
		}
	}

	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// Only constructs the controls; their configuration happens in initialiserObjet, which
		// dereferences these fields, so they must exist first.
		mWD_CAM_SansNom1 = new GWDCAM_SansNom1();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2677662640195229423L);
		super.setChecksum("647482212");
		super.setNom("FEN_Verification_QR_Code1");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16774895);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,407);
		super.setTitre("Vérification par QR Code");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each control is initialised before it is added under its name, and the action bar is
		// attached through its own call rather than ajouter.
		mWD_CAM_SansNom1.initialiserObjet();
		super.ajouter("CAM_SansNom1", mWD_CAM_SansNom1);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		terminerInitialisation();
	}
	/**
	 * The overrides from here to the end return fixed answers that describe this window's display
	 * mode, bars, scrolling and theme to the framework.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public WDProjet getProjet()
	{
		// The project and the element set are the same singleton, the same one the activity uses
		// to find this window.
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
}

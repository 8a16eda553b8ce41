/*
 * Builds and runs the window that reports an unexpected error: a title label naming the
 * application, a message label and an OK button that closes the window. creerChamps must run
 * before initialiserObjet, which sets the window's own properties, then initialises each child
 * control and registers it by name before terminerInitialisation. declarerGlobale later takes up
 * to seven positional arguments and stores each one, or its default, both in a field and as a
 * named window variable. It then shows the application name in the window title and in the title
 * label. The dialogue and recouvreChamp helpers are local procedures bracketed by
 * initExecProcLocale and finExecProcLocale.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFWD_AfficheException extends WDFenetre
{
	/**
	 * The child controls are created by creerChamps and stay null until it runs.
	 */
	public GWDBTN_ok mWD_BTN_ok;
	/**
	 * Each vWD_ field starts as the shared unallocated marker and is replaced in declarerGlobale.
	 * bDetails is the only one not taken from the arguments.
	 */
	public WDObjet vWD_bDetails = WDVarNonAllouee.ref;
	public WDObjet vWD_bLienMesIncidents = WDVarNonAllouee.ref;
	public WDObjet vWD_bRelancer = WDVarNonAllouee.ref;
	public WDObjet vWD_bCorrigerEtat = WDVarNonAllouee.ref;
	public WDObjet vWD_bInfoDebogage = WDVarNonAllouee.ref;
	public WDObjet vWD_bDebogueur = WDVarNonAllouee.ref;
	public WDObjet vWD_bDetailsOuverture = WDVarNonAllouee.ref;
	public GWDLIB_TITRE mWD_LIB_TITRE;
	public GWDMessageErreur mWD_MessageErreur;
	public WDObjet vWD_sApplication = WDVarNonAllouee.ref;

	/**
	 * declarerGlobale calls this only when bDetailsOuverture is false. It runs inside its own
	 * local-procedure bracket.
	 */
	public void fWD_afficheDetails()
	{
		initExecProcLocale("AfficheDetails");
		finExecProcLocale();
		}


	/**
	 * Shows a two-button dialog and returns the user's answer as a WDObjet. The strings are read
	 * with getString at call time and passed in order: label, first button, second button.
	 */
	public WDObjet fWD_dialogue_2(WDObjet vWD_Libelle, WDObjet vWD_Bouton1, WDObjet vWD_Bouton2)
	{
		initExecProcLocale("Dialogue_2");
		try
		{
			return (WDAPIDialogue.dialogue( 1,new String[]{ vWD_Libelle.getString(), vWD_Bouton1.getString(), vWD_Bouton2.getString()}));

		}
		finally
		{
			// Because this is in finally, finExecProcLocale stays paired with initExecProcLocale
			// even when the dialog call throws, so the procedure context is never left open.
			finExecProcLocale();
		}
		}


	/**
	 * Works like dialogue_2 with a third button caption appended. Only the leading mode argument
	 * and the array length differ.
	 */
	public WDObjet fWD_dialogue_3(WDObjet vWD_Libelle, WDObjet vWD_Bouton1, WDObjet vWD_Bouton2, WDObjet vWD_Bouton3)
	{
		initExecProcLocale("Dialogue_3");
		try
		{
			return (WDAPIDialogue.dialogue( 2,new String[]{ vWD_Libelle.getString(), vWD_Bouton1.getString(), vWD_Bouton2.getString(), vWD_Bouton3.getString()}));

		}
		finally
		{
			finExecProcLocale();
		}
		}


	/**
	 * Hides one field and stretches the other downward so that its bottom lines up with the hidden
	 * field's bottom. Returns how far that bottom moved.
	 */
	public WDObjet fWD_recouvreChampAgrandissement(WDObjet vWD_ChampARecouvrir, WDObjet vWD_ChampRecouvrant)
	{
		initExecProcLocale("RecouvreChampAgrandissement");
		try
		{
			WDObjet vWD_nNouvelleHauteur = new WDEntier4();
			WDObjet vWD_nDecalage = new WDEntier4();

			vWD_ChampARecouvrir.setProp( EWDPropriete.PROP_VISIBLE , false);
			// With the hidden field at Y 100 and height 50, and the covering field at Y 120 and
			// height 20, the new height is 100 + 50 - 120 = 30.
			vWD_nNouvelleHauteur.setValeur((vWD_ChampARecouvrir.getProp( EWDPropriete.PROP_Y)).opPlus(vWD_ChampARecouvrir.getProp( EWDPropriete.PROP_HAUTEUR)).opMoins(vWD_ChampRecouvrant.getProp( EWDPropriete.PROP_Y)));
			// The offset is 30 - 20 = 10. It is negative when the hidden field ends above the
			// covering field's current bottom.
			vWD_nDecalage.setValeur(vWD_nNouvelleHauteur.opMoins(vWD_ChampRecouvrant.getProp( EWDPropriete.PROP_HAUTEUR)));
			vWD_ChampRecouvrant.setProp( EWDPropriete.PROP_HAUTEUR , vWD_nNouvelleHauteur);
			return (vWD_nDecalage);

		}
		finally
		{
			finExecProcLocale();
		}
		}


	/**
	 * Hides one field and moves the other, keeping its height, so that its bottom lands on the
	 * hidden field's bottom. Returns the vertical move.
	 */
	public WDObjet fWD_recouvreChampDeplacement(WDObjet vWD_ChampARecouvrir, WDObjet vWD_ChampRecouvrant)
	{
		initExecProcLocale("RecouvreChampDéplacement");
		try
		{
			WDObjet vWD_nPositionY = new WDEntier4();
			WDObjet vWD_nDecalage = new WDEntier4();

			vWD_ChampARecouvrir.setProp( EWDPropriete.PROP_VISIBLE , false);
			// Using the same numbers as above, the new Y is 100 + 50 - 20 = 130.
			vWD_nPositionY.setValeur(((vWD_ChampARecouvrir.getProp( EWDPropriete.PROP_Y)).opPlus(vWD_ChampARecouvrir.getProp( EWDPropriete.PROP_HAUTEUR))).opMoins(vWD_ChampRecouvrant.getProp( EWDPropriete.PROP_HAUTEUR)));
			// The offset is 130 - 120 = 10, so the covering field moves down by 10. A negative
			// result means it moves up.
			vWD_nDecalage.setValeur(vWD_nPositionY.opMoins(vWD_ChampRecouvrant.getProp( EWDPropriete.PROP_Y)));
			vWD_ChampRecouvrant.setProp( EWDPropriete.PROP_Y , vWD_nPositionY);
			return (vWD_nDecalage);

		}
		finally
		{
			finExecProcLocale();
		}
		}


	/**
	 * Arguments are positional. A null array or a short one leaves the later entries at their
	 * defaults.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 0, 7);
		int WD_ntabParamLen = 0;
		if(WD_tabParam!=null)
			WD_ntabParamLen = WD_tabParam.length;

		if(WD_ntabParamLen > 0)
		{
			vWD_sApplication = WD_tabParam[0];
			}
		else
		{
			vWD_sApplication = new WDChaineU("Nom de l'application");
		}
		// The field and the named window variable are given the same object.
		super.ajouterVariableGlobale("sApplication", vWD_sApplication);

			// Example: with two arguments, sApplication and bDetailsOuverture come from the
			// caller. bLienMesIncidents and bRelancer then default to true, and the other three
			// flags default to false.
			if(1 < WD_ntabParamLen)
			{
				vWD_bDetailsOuverture = WD_tabParam[1];
				}
			else
			{
				vWD_bDetailsOuverture = new WDBooleen(false);
			}
			super.ajouterVariableGlobale("bDetailsOuverture", vWD_bDetailsOuverture);

				if(2 < WD_ntabParamLen)
				{
					vWD_bLienMesIncidents = WD_tabParam[2];
					}
				else
				{
					vWD_bLienMesIncidents = new WDBooleen(true);
				}
				super.ajouterVariableGlobale("bLienMesIncidents", vWD_bLienMesIncidents);

					if(3 < WD_ntabParamLen)
					{
						vWD_bDebogueur = WD_tabParam[3];
						}
					else
					{
						vWD_bDebogueur = new WDBooleen(false);
					}
					super.ajouterVariableGlobale("bDebogueur", vWD_bDebogueur);

						if(4 < WD_ntabParamLen)
						{
							vWD_bInfoDebogage = WD_tabParam[4];
							}
						else
						{
							vWD_bInfoDebogage = new WDBooleen(false);
						}
						super.ajouterVariableGlobale("bInfoDebogage", vWD_bInfoDebogage);

							if(5 < WD_ntabParamLen)
							{
								vWD_bCorrigerEtat = WD_tabParam[5];
								}
							else
							{
								vWD_bCorrigerEtat = new WDBooleen(false);
							}
							super.ajouterVariableGlobale("bCorrigerEtat", vWD_bCorrigerEtat);

								if(6 < WD_ntabParamLen)
								{
									vWD_bRelancer = WD_tabParam[6];
									}
								else
								{
									vWD_bRelancer = new WDBooleen(true);
								}
								super.ajouterVariableGlobale("bRelancer", vWD_bRelancer);

		// bDetails is not a parameter: it is always created as true, whatever was passed.
		vWD_bDetails = new WDBooleen();
					vWD_bDetails.setValeur(true);
		super.ajouterVariableGlobale("bDetails", vWD_bDetails);

		// This runs only after every variable is registered, so sApplication holds either the
		// caller's value or the default string.
		WDContexte.getMaFenetre().setProp( EWDPropriete.PROP_TITRE , vWD_sApplication);
		// The label passes itself as the pattern, and the built string replaces its own text.
		mWD_LIB_TITRE.setValeur(WDAPIChaine.chaineConstruit(mWD_LIB_TITRE, new WDObjet[]{ vWD_sApplication}));
		// The details procedure runs only when bDetailsOuverture is false, which is the default
		// when no second argument is given.
		if(!vWD_bDetailsOuverture.getBoolean())
		{
			fWD_afficheDetails();
			}

	}

	public void activerEcoute()
	{

	}

	/**
	 * Only allocates the three controls. initialiserObjet dereferences these fields, so it would
	 * fail on null if it were called before this.
	 */
	protected void creerChamps()
	{
		mWD_BTN_ok = new GWDBTN_ok();
		mWD_LIB_TITRE = new GWDLIB_TITRE();
		mWD_MessageErreur = new GWDMessageErreur();
	}

	public void initialiserObjet()
	{
		// The window-level properties are set before any child. terminerInitialisation comes only
		// after all three children are added under their names.
		super.setQuid(2632037594257629824L);
		super.setChecksum("1441464768");
		super.setNom("WD_AfficheException");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16774895);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(305, 295);
		super.setTitre("Exception");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(5);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// Each child is initialised before ajouter, so it is fully configured when it joins the
		// window.
		mWD_BTN_ok.initialiserObjet();
		super.ajouter("BTN_ok", mWD_BTN_ok);
		mWD_LIB_TITRE.initialiserObjet();
		super.ajouter("LIB_TITRE", mWD_LIB_TITRE);
		mWD_MessageErreur.initialiserObjet();
		super.ajouter("MessageErreur", mWD_MessageErreur);
		super.terminerInitialisation();
	}

	/**
	 * Activity wrapper that looks up this window through the project singleton instead of creating
	 * its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_WD_AfficheException;
		}
	}

	/*
	 * <Déclaration d'élément de fenêtre>
	 */
	class GWDBTN_ok extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Each control binds to the enclosing window instance before any of its other
			// settings.
			super.setFenetre(GWDFWD_AfficheException.this.getWDFenetreThis());
			super.setQuid(2632037594257695360L);
			super.setChecksum("1438321119");
			super.setNom("BTN_ok");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("ok");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(76, 231);
			super.setTailleInitiale(140, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(5, 0, 1000, 500, 1000, 0);
			super.setNumTab(1);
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
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			activerEcoute();
			super.terminerInitialisation();
			}

		/**
		 * Runs the base click handling first, then closes the current window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		/**
		 * Turns on click listening for this button. The two labels below leave activerEcoute empty
		 * and register no listener.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/*
	 * <Déclaration d'élément de fenêtre>
	 */
	class GWDLIB_TITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWD_AfficheException.this.getWDFenetreThis());
			super.setQuid(2632037594257760896L);
			super.setChecksum("1438386199");
			super.setNom("LIB_TITRE");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// %1 is a placeholder in the label text. declarerGlobale puts the application name in its place.
			super.setLibelle("L'application '%1' a rencontré un problème inattendu");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(55, 2);
			super.setTailleInitiale(241, 69);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(5263440, -1, creerPolice_GEN("Trebuchet MS", -8.0, 0), 3, 0, 2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
			}

		public void activerEcoute()
		{
		}

	}

	/*
	 * <Déclaration d'élément de fenêtre>
	 */
	class GWDMessageErreur extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWD_AfficheException.this.getWDFenetreThis());
			super.setQuid(2632037594257826432L);
			super.setChecksum("1438451735");
			super.setNom("MessageErreur");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(5, 79);
			super.setTailleInitiale(291, 144);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Trebuchet MS", -7.0, 0), 3, 0, 2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
			}

		public void activerEcoute()
		{
		}

	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * getProjet and getEnsemble return the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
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

	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}

}

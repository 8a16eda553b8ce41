/*
 * Lists complaints from the query req_reclamation in a repeater, filtered by the current user's
 * type and by the search field, and lets the user open a complaint's sheet or its work order.
 * fWD_afficherListe sets the query parameters, runs the query and redraws the repeater. It runs
 * when the window's globals are declared, on every change to the search field, and at the end of a
 * chief technician's work-order click. In each row, attributes bind query columns to labels, to a
 * label's colour and to the button's caption. The caption carries the complaint id, which the
 * click handler reads to find or create a record in bontravail. The window global gnIDBonTravail
 * holds the work-order id between the lookup, the add, the technician links and the later sync of
 * the complaint's state.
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
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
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
 * Window holding the complaint repeater, the search field and the action bar. Its controls are
 * created in creerChamps and configured and registered in initialiserObjet.
 */
public class GWDFFEN_Reclamation_Table extends WDFenetre {
	/**
	 * The three control fields stay null until creerChamps runs. Every method that uses them,
	 * fWD_afficherListe included, needs that call first.
	 */
	public GWDZR_Reclamation mWD_ZR_Reclamation;
	public GWDSAI_Recherche mWD_SAI_Recherche;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Starts as the unallocated reference and becomes an empty Unicode string in declarerGlobale.
	 * After that it holds the id of the last work order found, created or cleared by the button.
	 * Because it is window-wide, its value outlives a single click.
	 */
	public WDObjet vWD_gnIDBonTravail=WDVarNonAllouee.ref;

	/**
	 * Rebuilds the list. Both user filters are cleared, then at most one is set from the current
	 * user's type, then pnum is set from the search text. The query runs and the repeater is
	 * redrawn.
	 */
	public void fWD_afficherListe()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block. The pairing
		// holds even when the query or the redraw throws.
		initExecProcLocale("AfficherListe");
		try
		{
			// Both user parameters are reset to NULL on every call. Without this, a value set on
			// an earlier call would still filter the query after the user type changes.
			WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pidpersonnel").setValeur(WDObjet.NULL);
			WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pidstechniciens").setValeur(WDObjet.NULL);

			// The user type string is compared with each enumeration member's PROP_VALEUR. A chief
			// technician matches the middle branch, which sets nothing, so both parameters stay
			// NULL.
			if(GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur.opEgal(GWDEETypeUtilisateur.ETechnicien.getProp(EWDPropriete.PROP_VALEUR)	))
			{
				// Technician ids are stored as a comma-delimited list: ",id,"
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pidstechniciens").setValeur(new WDChaineU(",").opPlus(GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours).opPlus(",")	);
			}
			else if(GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur.opEgal(GWDEETypeUtilisateur.EChefTechnique.getProp(EWDPropriete.PROP_VALEUR)	))
			{

			}
			else if(GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur.opEgal(GWDEETypeUtilisateur.EDemandeur.getProp(EWDPropriete.PROP_VALEUR)))
			{
				// A requester is filtered through pidpersonnel with their own user id. The
				// repeater reads the same idpersonnel column into ATT_IDDemandeur.
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pidpersonnel").setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gnIDUtilisateurEnCours);
			}

			// An empty search field sends NULL for pnum. Any other text goes to pnum unchanged,
			// with no trimming or conversion here.
			if(mWD_SAI_Recherche.opEgal("")	)
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pnum").setValeur(WDObjet.NULL);

			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("req_reclamation").getRubriqueSansCasseNiAccent("pnum").setValeur(mWD_SAI_Recherche);

			}

			// On failure, the dialog shows the text that erreurInfo returns for the code 19.
			if(!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_reclamation")).getBoolean()	)
			{
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo(19).getString());
			}
			// The redraw runs whether or not the query succeeded, so a failed run still resets the
			// repeater.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Reclamation, new WDChaineU("Reset"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Declares the window's globals. The two zero counts and the empty null check mean any
	 * parameters passed to the window are ignored.
	 */
	@Override
	public void declarerGlobale(WDObjet[] tabParam_)  {
		super.declarerGlobale(tabParam_, 0, 0);
		if(tabParam_!=null)		{
		}
		// The global is replaced by an empty Unicode string and registered under the name
		// gnIDBonTravail, so the framework can reach it by that name.
		vWD_gnIDBonTravail=new WDChaineU() ;
		super.ajouterVariableGlobale("gnIDBonTravail", vWD_gnIDBonTravail);
		// The list is filled as soon as the globals exist. The first display therefore already
		// uses the current user's filters.
		fWD_afficherListe();
	}

	@Override
	public void activerEcoute()  {
	}

	@Override
	protected void creerChamps()  {
		mWD_ZR_Reclamation = new GWDZR_Reclamation();
		mWD_SAI_Recherche = new GWDSAI_Recherche();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}

	@Override
	public void initialiserObjet()  {
		super.setQuid(2435816721644356317L);
		super.setChecksum("1101142701");
		super.setNom("FEN_Reclamation_Table");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16774895);
		super.setPositionInitiale(0, 0);
		// The window is 320 by 406. The search field at (8,6), 306 by 38, and the repeater at
		// (8,50), 305 by 346, fit inside it: 8+305 is 313 and 50+346 is 396.
		super.setTailleInitiale(320, 406);
		super.setTitre("Reclamation");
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
		activerEcoute() ;
		mWD_ZR_Reclamation.initialiserObjet() ;
		super.ajouter("ZR_Reclamation", mWD_ZR_Reclamation);
		mWD_SAI_Recherche.initialiserObjet() ;
		super.ajouter("SAI_Recherche", mWD_SAI_Recherche);
		mWD_ACTB_ActionBar.initialiserObjet() ;
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}

	@Override
	public boolean isUniteAffichageLogique()  {
		return false;
	}

	/**
	 * getProjet and getEnsemble both return the same project singleton. The project's globals used
	 * here, such as the user type and current user id, come from that one instance.
	 */
	@Override
	public WDProjet getProjet()  {
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()  {
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	@Override
	public int getModeContexteHF()  {
		return 1;
	}

	@Override
	public int getModeActionBar()  {
		return 1;
	}

	@Override
	public boolean isMaximisee()  {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()  {
		return true;
	}

	@Override
	public int getModeBarreSysteme()  {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()  {
		return false;
	}

	@Override
	public boolean isThemeDark()  {
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()  {
		return false;
	}

	@Override
	public String getNomGabarit()  {
		return "180 AQUABLUE#WM";
	}

	/**
	 * Activity wrapper whose window is the single instance held by the project. Activity and
	 * project therefore share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre()  {
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Reclamation_Table ;
		}
	}

	/**
	 * Repeater filled from req_reclamation. Each attribute copies one query column into a property
	 * of a row control, or keeps it unattached for code to read.
	 */
	class GWDZR_Reclamation extends WDZoneRepeteeFichierEnMemoire {
		/**
		 * Has no associated control. It holds the row's complaint id, which selectionLigne passes
		 * to the complaint sheet.
		 */
		class GWDATT_IDreclamation extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_IDreclamation");
				super.setLiaisonFichier("req_reclamation", "idreclamation");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_IDreclamation mWD_ATT_IDreclamation=new GWDATT_IDreclamation();
		class GWDATT_Numero extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_Numero");
				super.setLiaisonFichier("req_reclamation", "num");
				// The label field is assigned further down, but this method only runs from
				// initialiserSousObjets. By then every field initialiser has run, so
				// mWD_LIB_Numero is not null.
				super.setChampAssocie(mWD_LIB_Numero);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_Numero mWD_ATT_Numero=new GWDATT_Numero();
		/**
		 * Supplies LIB_Etat's displayed value. ATT_Couleur below drives the same label's colour,
		 * so one row label gets two columns.
		 */
		class GWDATT_Etat extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_Etat");
				super.setLiaisonFichier("req_reclamation", "etat");
				super.setChampAssocie(mWD_LIB_Etat);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_Etat mWD_ATT_Etat=new GWDATT_Etat();
		class GWDATT_Couleur extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_Couleur");
				super.setLiaisonFichier("req_reclamation", "couleur");
				super.setChampAssocie(mWD_LIB_Etat);
				// PROP_COULEUR makes the couleur column set LIB_Etat's colour instead of its text.
				super.setProprieteAssocie(EWDPropriete.PROP_COULEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_Couleur mWD_ATT_Couleur=new GWDATT_Couleur();
		class GWDATT_Contenue extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_Contenue");
				super.setLiaisonFichier("req_reclamation", "contenue");
				super.setChampAssocie(mWD_LIB_Contenue);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_Contenue mWD_ATT_Contenue=new GWDATT_Contenue();
		/**
		 * Not shown in the row. The button handler reads this attribute to fill
		 * bontravail.iddemandeintervention for the clicked row.
		 */
		class GWDATT_IDDemandeIntervention extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_IDDemandeIntervention");
				super.setLiaisonFichier("req_reclamation", "iddemandeintervention");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_IDDemandeIntervention mWD_ATT_IDDemandeIntervention=new GWDATT_IDDemandeIntervention();
		/**
		 * Maps the idpersonnel column under the name IDDemandeur. selectionLigne passes it,
		 * converted by val, as the third parameter of the complaint sheet.
		 */
		class GWDATT_IDDemandeur extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_IDDemandeur");
				super.setLiaisonFichier("req_reclamation", "idpersonnel");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_IDDemandeur mWD_ATT_IDDemandeur=new GWDATT_IDDemandeur();
		class GWDATT_IDDepartement extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_IDDepartement");
				super.setLiaisonFichier("req_reclamation", "iddepartement");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_IDDepartement mWD_ATT_IDDepartement=new GWDATT_IDDepartement();
		/**
		 * Same idreclamation column as ATT_IDreclamation, but bound to the button's caption
		 * through PROP_LIBELLE. This is how the click handler learns which complaint its row
		 * shows.
		 */
		class GWDATT_ID extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_ID");
				super.setLiaisonFichier("req_reclamation", "idreclamation");
				super.setChampAssocie(mWD_BTN_BonTravail);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_ID mWD_ATT_ID=new GWDATT_ID();
		class GWDATT_Departement extends WDAttributZR {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setNom("ATT_Departement");
				super.setLiaisonFichier("req_reclamation", "departement");
				super.setChampAssocie(mWD_LIB_Departement);
				// The department name goes into LIB_Departement's caption instead of its value.
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				GWDZR_Reclamation.this.activerEcoute() ;
				super.terminerInitialisation();
			}
		} 
		public GWDATT_Departement mWD_ATT_Departement=new GWDATT_Departement();
		class GWDLIB_Numero extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
				super.setQuid(2435816850525058850L);
				super.setChecksum("1128447743");
				super.setNom("LIB_Numero");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				// Row layout, inside a 300 by 115 row. The number sits at x 28 to 183 and the
				// state at 191 to 296, both at y 3. The department runs from x 8 to 233 at y 30.
				// The button spans x 243 to 293, y 27 to 66. The content label spans y 63 to 107.
				super.setPositionInitiale(28, 3);
				super.setTailleInitiale(155, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Binds the same num column as ATT_Numero, so the label is linked to the query
				// both directly and through the attribute.
				super.setLiaisonFichier("req_reclamation", "num");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 1),3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0 ,0);
				activerEcoute() ;
				super.terminerInitialisation();
			}
			/**
			 * Labels listen for nothing, so this override is empty. initialiserObjet still calls
			 * it before terminerInitialisation.
			 */
			public void activerEcoute()  {
			}
		} 
		public GWDLIB_Numero mWD_LIB_Numero=new GWDLIB_Numero();
		class GWDLIB_LibelleNumero extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
				super.setQuid(2435816850525189922L);
				super.setChecksum("1128578815");
				super.setNom("LIB_LibelleNumero");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				// A fixed caption with no binding. It sits left of the number label: x 6 to 31,
				// overlapping LIB_Numero's start at x 28.
				super.setLibelle("N°");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 3);
				super.setTailleInitiale(25, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 1),3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0 ,0);
				activerEcoute() ;
				super.terminerInitialisation();
			}
			public void activerEcoute()  {
			}
		} 
		public GWDLIB_LibelleNumero mWD_LIB_LibelleNumero=new GWDLIB_LibelleNumero();
		class GWDLIB_Contenue extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
				super.setQuid(2435816850525255458L);
				super.setChecksum("1128644351");
				super.setNom("LIB_Contenue");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 63);
				super.setTailleInitiale(284, 44);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_reclamation", "contenue");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 0),3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0 ,0);
				activerEcoute() ;
				super.terminerInitialisation();
			}
			public void activerEcoute()  {
			}
		} 
		public GWDLIB_Contenue mWD_LIB_Contenue=new GWDLIB_Contenue();
		/**
		 * Combo bound to idetatreclamation and filled from the etatreclamation file using its
		 * idetatreclamation and libelle items. Its initial position, x 505 and y -20, lies outside
		 * the 300 by 115 row.
		 */
		class GWDCOMBO_IDEtatReclamation extends WDComboFichierAccesDirect {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 126, 21);
				super.setQuid(2436083966913569496L);
				super.setChecksum("615345975");
				super.setNom("COMBO_IDEtatReclamation");
				super.setType(10002);
				super.setBulle("");
				super.setLibelle("Combo EtatReclamation");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(505, -20);
				super.setTailleInitiale(126, 25);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setLiaisonFichier("req_reclamation", "idetatreclamation");
				super.setSourceRemplissage("etatreclamation", "idetatreclamation", "libelle", "idetatreclamation", true, "");
				super.setContenuInitial("");
				super.setTriee(false);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setRetourneValeurProgrammation(false);
				super.setPersistant(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -7.0, 0),-1, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0 ,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 771824753, 49, -1, 2.0, 2.0, 1, 1));
				super.setStyleElement(2960685, -1, creerPolice_GEN("Trebuchet MS", -8.0, 1),48 );
				super.setStyleSelection(6634764, 16507325, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), -1);
				activerEcoute() ;
				super.terminerInitialisation();
			}
			public void activerEcoute()  {
			}
		} 
		public GWDCOMBO_IDEtatReclamation mWD_COMBO_IDEtatReclamation=new GWDCOMBO_IDEtatReclamation();
		class GWDLIB_Etat extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
				super.setQuid(2444309022649431320L);
				super.setChecksum("708389003");
				super.setNom("LIB_Etat");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(191, 3);
				super.setTailleInitiale(105, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_reclamation", "etat");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3750201, -1, creerPolice_GEN("Tahoma", -8.0, 1),3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0 ,0);
				activerEcoute() ;
				super.terminerInitialisation();
			}
			public void activerEcoute()  {
			}
		} 
		public GWDLIB_Etat mWD_LIB_Etat=new GWDLIB_Etat();
		class GWDLIB_Departement extends WDLibelle {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
				super.setQuid(2495211892740145897L);
				super.setChecksum("750521920");
				super.setNom("LIB_Departement");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(8, 30);
				super.setTailleInitiale(225, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("req_reclamation", "departement");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				// Unlike the other labels, the department label's first style argument is 128
				// instead of 3750201.
				super.setStyleLibelle(128, -1, creerPolice_GEN("Tahoma", -8.0, 1),3, 0, 3750201);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 0, 1), 0, 0, 0 ,0);
				activerEcoute() ;
				super.terminerInitialisation();
			}
			public void activerEcoute()  {
			}
		} 
		public GWDLIB_Departement mWD_LIB_Departement=new GWDLIB_Departement();
		/**
		 * Row button that finds, or for a chief technician creates, the work order of its row's
		 * complaint. Its caption is filled by ATT_ID.
		 */
		class GWDBTN_BonTravail extends WDBouton {
			public void initialiserObjet()  {
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
				super.setQuid(2435816850525320994L);
				super.setChecksum("1128710343");
				super.setNom("BTN_BonTravail");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(243, 27);
				super.setTailleInitiale(50, 39);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(-1);
				super.setLettreAppel(65535);
				super.setTypeBouton(2);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(1000, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(false);
				super.setImage("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\travail.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Tahoma", -8.0, 0),0, 3750201);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Tahoma", -8.0, 0),0, 3750201);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Tahoma", -8.0, 0),0, 3750201);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31, -1, -1, 6573064, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31, -1, -1, 6573064, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31, -1, -1, 6573064, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 1);
				activerEcoute() ;
				super.terminerInitialisation();
			}
			/**
			 * A work order found by the caption's complaint id opens directly, with no list
			 * refresh. If none is found, non-chief users get a message and return. A chief
			 * technician may create one, after which the complaint's state is synced from
			 * gnIDBonTravail and the list is rebuilt.
			 */
			public void clicSurBoutonGauche()  {
				super.clicSurBoutonGauche();
				// getMoiMeme is the clicked button, and val turns its caption into a number. For a
				// caption of "42", this reads the first bontravail record whose idreclamation is
				// 42. If several work orders share a complaint, only that first one is used.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bontravail"), WDAPIHF.getRubriqueSansCasseNiAccent("idreclamation"), WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)	));
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bontravail")).getBoolean()	)
				{
					// The found id is kept in the window global before the sheet opens, so it is
					// also the id later clicks start from.
					vWD_gnIDBonTravail.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idbontravail"));
					GWDPTechotel_Mobile_V1.getInstance().vWD_gsFenPrecedente.setValeur("FEN_Reclamation_Table");
					// The work-order id is passed to the sheet as a string via
					// numeriqueVersChaine. The current bontravail record provides it.
					WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_BonTravail_Fiche, new WDObjet[]	{WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idbontravail"))}		);
				}
				else
				{
					// Only the chief technician type can create a work order. Every other type
					// returns here and skips the sync and the refresh below.
					if(GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeUtilisateur.opDiff(GWDEETypeUtilisateur.EChefTechnique.getProp(EWDPropriete.PROP_VALEUR)	))
					{
						WDAPIDialogue.info("Aucune Bon de travail enregistrer pour cette reclamation");
						return;
					}
					else
					{
						// ouiNon returns 1 for yes. Any other answer skips creation but still runs
						// the sync and the refresh.
						if(WDAPIDialogue.ouiNon("Voulez vous ajouter un nouveau Bon de travail ?").opEgal(1)	)
						{
							// The technician list, requester, cost centre and department are reset
							// first, so a record whose complaint or intervention request can't be
							// found is not left with values from an earlier read.
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idtechniciens").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddemandeur").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idcentrefrais").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddepartement").setValeur(0);
							// Re-reads the complaint itself by the caption's id, to reach its
							// iddemandeintervention and iddepartement.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("reclamation"), WDAPIHF.getRubriqueSansCasseNiAccent("idreclamation"), WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)	));
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("reclamation")).getBoolean()	)
							{
								// The complaint's iddemandeintervention locates the intervention
								// request. The request supplies the requester, the technician list
								// and the cost centre.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention"), WDAPIHF.getRubriqueSansCasseNiAccent("iddemandeintervention"), WDAPIHF.getFichierSansCasseNiAccent("reclamation").getRubriqueSansCasseNiAccent("iddemandeintervention"));
								if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention")).getBoolean()	)
								{
									WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddemandeur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention").getRubriqueSansCasseNiAccent("idpersonnel"));
									WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idtechniciens").setValeur(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention").getRubriqueSansCasseNiAccent("idstechniciens"));
									// idcentrefrais takes the request's iddepartement, while
									// iddepartement takes the complaint's own iddepartement. The
									// two fields come from different records.
									WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idcentrefrais").setValeur(WDAPIHF.getFichierSansCasseNiAccent("demandeintervention").getRubriqueSansCasseNiAccent("iddepartement"));
									WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddepartement").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reclamation").getRubriqueSansCasseNiAccent("iddepartement"));
								}
							}
							// The link to the complaint always comes from the caption. It is set
							// even when the complaint or the request was not found.
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idreclamation").setValeur(WDAPIChaine.val(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_LIBELLE)	));
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("numero").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idequipement").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idservicebt").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("duree").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idfournisseur").setValeur(0);
							// The default state and action type come from project globals. If
							// either changes, every work order created here changes with it.
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idetat").setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatDefautBT);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idtypeaction").setValeur(GWDPTechotel_Mobile_V1.getInstance().vWD_gsTypeActionDefaut);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("numero").setValeur("");
							// Read through the repeater attribute for the clicked row, not from
							// the demandeintervention record read above.
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("iddemandeintervention").setValeur(WDAPIChaine.val(mWD_ATT_IDDemandeIntervention));
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("contenuereclamation").setValeur(mWD_ATT_Contenue);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("numeroreclamation").setValeur(mWD_ATT_Numero);
							// Stamped with the system date and time at the moment of the add.
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIDate.dateHeureSys());
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("equip_agenc_serv").setValeur(1);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("interneexterne").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("typeprev").setValeur("Standard");
							WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("legionella").setValeur(0);
							// The record is added with option 64. If the add fails, no technician
							// links are created, the sheet is not opened, an error is shown and
							// the id is cleared before the re-read below.
							if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bontravail"), new WDEntier4(64)).getBoolean()	)
							{
								// The new id is read by indirection from BonTravail.IDBonTravail
								// after the add and converted by val. The technician links and the
								// sheet then use this value.
								vWD_gnIDBonTravail.setValeur(WDAPIChaine.val(WDIndirection.get("BonTravail.IDBonTravail",6) ));
								// An empty technician list skips the link loop. The sheet still
								// opens.
								if(WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idtechniciens").opDiff(""))
								{
									// Link each technician of the comma-separated list to the new work order
									IWDParcours parcours = null;
									try
									{
										WDObjet vWD_id = new WDChaineU();
										// Walks the technician list piece by piece, split on
										// commas, with vWD_id receiving each piece. For ",5,9,",
										// pieces 5 and 9 are each converted by val and looked up
										// as a user id.
										parcours = WDParcoursSousChaine.pourTout(vWD_id,null,null,WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idtechniciens"),",",2);
										while (parcours.testParcours())
										{
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur"), WDAPIHF.getRubriqueSansCasseNiAccent("idutilisateur"), WDAPIChaine.val(parcours.getVariableParcours()));
											// Only pieces that match a gpu_utilisateur record
											// produce a link. Anything that doesn't match is
											// skipped without a message.
											if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur")).getBoolean()	)
											{
												// Each btpersonnel link records the new work-order
												// id, the user id and the user's nom and prenom
												// joined by one space. For example, nom "X" and
												// prenom "Y" give "X Y".
												WDAPIHF.getFichierSansCasseNiAccent("btpersonnel").getRubriqueSansCasseNiAccent("idbontravail").setValeur(vWD_gnIDBonTravail);
												WDAPIHF.getFichierSansCasseNiAccent("btpersonnel").getRubriqueSansCasseNiAccent("idpersonnel").setValeur(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur").getRubriqueSansCasseNiAccent("idutilisateur"));
												WDAPIHF.getFichierSansCasseNiAccent("btpersonnel").getRubriqueSansCasseNiAccent("personnel").setValeur((WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur").getRubriqueSansCasseNiAccent("nom").opPlus(" ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("gpu_utilisateur").getRubriqueSansCasseNiAccent("prenom")));
												// Every link is tagged with the literal "BonTravail"
												// in tablebdd.
												WDAPIHF.getFichierSansCasseNiAccent("btpersonnel").getRubriqueSansCasseNiAccent("tablebdd").setValeur("BonTravail");
												WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("btpersonnel"), new WDEntier4(64))	;
											}

										}
									}
									finally
									{
										// finParcours runs in the finally block, so the iteration
										// is closed even when a read or an add inside the loop
										// throws.
										if (parcours != null)
										{
											parcours.finParcours();
										}
									}

								}
								// Opens the sheet with the global itself, not with a
								// numeriqueVersChaine conversion as in the found branch above.
								WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_BonTravail_Fiche, new WDObjet[]{vWD_gnIDBonTravail});
							}
							else
							{
								WDAPIDialogue.info("Erreur d'ajout des données");
								vWD_gnIDBonTravail.setValeur("");
							}
						}
					}
					// The complaint's state is synced from the work order with id
					// vWD_gnIDBonTravail. After a declined prompt, that id is still whatever it
					// held before, possibly from an earlier click; after a failed add it is empty.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bontravail"), WDAPIHF.getRubriqueSansCasseNiAccent("idbontravail"), WDAPIChaine.val(vWD_gnIDBonTravail));
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bontravail")).getBoolean()	)
					{
						// The complaint is found again through the work order's own idreclamation,
						// not the caption. The update below therefore targets the complaint that
						// the work order points to.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("reclamation"), WDAPIHF.getRubriqueSansCasseNiAccent("idreclamation"), WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idreclamation"));
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("reclamation")).getBoolean()	)
						{
							// valide is only ever set to true here, never back to false.
							// idetatreclamation is copied from the work order's idetat in every
							// case.
							if(WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idetat").opEgal(GWDPTechotel_Mobile_V1.getInstance().vWD_gsEtatValidationBT)	)
							{
								WDAPIHF.getFichierSansCasseNiAccent("reclamation").getRubriqueSansCasseNiAccent("valide").setValeur(true);
							}
							WDAPIHF.getFichierSansCasseNiAccent("reclamation").getRubriqueSansCasseNiAccent("idetatreclamation").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bontravail").getRubriqueSansCasseNiAccent("idetat"));
							// Saved with hModifie, option 0. The repeater is reset only when the
							// save returns true.
							if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("reclamation"), 0L).opEgal(true)	)
							{
								WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_Reclamation, new WDChaineU("Reset"));
							}
						}
					}
					// The list is rebuilt in every case that reaches this point, saved or not. The
					// query runs again with the current filters and search text.
					fWD_afficherListe();
				}
			}
			/**
			 * Registering the click listener is what makes clicSurBoutonGauche fire for this
			 * button.
			 */
			public void activerEcoute()  {
				super.activerEcouteurClic();
			}
		} 
		public GWDBTN_BonTravail mWD_BTN_BonTravail=new GWDBTN_BonTravail();
		/**
		 * Attributes are initialised and added before the row controls, and creerAttributAuto runs
		 * last. Every attribute's associated control field has already been assigned by its field
		 * initialiser.
		 */
		public void initialiserSousObjets()  {
			super.initialiserSousObjets();
			mWD_ATT_IDreclamation.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_IDreclamation);
			mWD_ATT_Numero.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Numero);
			mWD_ATT_Etat.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Etat);
			mWD_ATT_Couleur.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Couleur);
			mWD_ATT_Contenue.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Contenue);
			mWD_ATT_IDDemandeIntervention.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_IDDemandeIntervention);
			mWD_ATT_IDDemandeur.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_IDDemandeur);
			mWD_ATT_IDDepartement.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_IDDepartement);
			mWD_ATT_ID.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_ID);
			mWD_ATT_Departement.initialiserObjet() ;
			super.ajouterAttributZR(mWD_ATT_Departement);
			mWD_LIB_Numero.initialiserObjet() ;
			super.ajouterChamp("LIB_Numero",mWD_LIB_Numero );
			mWD_LIB_LibelleNumero.initialiserObjet() ;
			super.ajouterChamp("LIB_LibelleNumero",mWD_LIB_LibelleNumero );
			mWD_LIB_Contenue.initialiserObjet() ;
			super.ajouterChamp("LIB_Contenue",mWD_LIB_Contenue );
			mWD_COMBO_IDEtatReclamation.initialiserObjet() ;
			super.ajouterChamp("COMBO_IDEtatReclamation",mWD_COMBO_IDEtatReclamation );
			mWD_LIB_Etat.initialiserObjet() ;
			super.ajouterChamp("LIB_Etat",mWD_LIB_Etat );
			mWD_LIB_Departement.initialiserObjet() ;
			super.ajouterChamp("LIB_Departement",mWD_LIB_Departement );
			mWD_BTN_BonTravail.initialiserObjet() ;
			super.ajouterChamp("BTN_BonTravail",mWD_BTN_BonTravail );
			creerAttributAuto();
		}
		/**
		 * Configures the repeater, then calls initialiserSousObjets before terminerInitialisation.
		 * Attributes and row controls are therefore registered before the repeater is finished.
		 */
		public void initialiserObjet()  {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 300, 115);
			super.setQuid(2435816850524403490L);
			super.setChecksum("1127804695");
			super.setNom("ZR_Reclamation");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 50);
			super.setTailleInitiale(305, 346);
			super.setValeurInitiale("");
			super.setPlan(0);
			// The repeater's data source is req_reclamation, using its daterec and idreclamation
			// items. That is the query fWD_afficherListe parameterises and runs.
			super.setSourceRemplissage("req_reclamation", "daterec", "idreclamation", false, "", false);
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
			// Each row is 300 by 115, the same size as the main component rectangle set earlier.
			// The row controls' positions all fit within it.
			super.setParamAffichage(0, 0, 1, 300, 115);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0),-1, 0, 2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0 ,0);
			super.setStyleSeparateurVerticaux(true, 6306828);
			super.setStyleSeparateurHorizontaux(3, 6306828);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(15395562, 15395562, 6573064, 5330909, 15395562);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1} ,new int[]{4, 4, 4, 4} ,-1, 0, 5));
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\Techotel_Mobile_V1\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_");
			activerEcoute() ;
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Selecting a row records this window's name in the project global gsFenPrecedente, then
		 * opens the complaint sheet with three values. These are the id as a string, true, and the
		 * requester id converted by val.
		 */
		public void selectionLigne()  {
			super.selectionLigne();
			GWDPTechotel_Mobile_V1.getInstance().vWD_gsFenPrecedente.setValeur("FEN_Reclamation_Table");
			WDAPIFenetre.ouvre(GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Reclamation_Fiche, new WDObjet[]	{WDAPINum.numeriqueVersChaine(mWD_ATT_IDreclamation), new WDBooleen(true), WDAPIChaine.val(mWD_ATT_IDDemandeur) }		);
		}
		public void activerEcoute()  {
			// Registers the selection listener that triggers selectionLigne.
			super.activerEcouteurSelection();
		}
	} 
	/**
	 * Free-text search field. Its content goes to the pnum parameter each time the list is
	 * rebuilt.
	 */
	class GWDSAI_Recherche extends WDChampSaisieSimple {
		public void initialiserObjet()  {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 306, 34);
			super.setQuid(2435817198418015360L);
			super.setChecksum("1129052902");
			super.setNom("SAI_Recherche");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(8, 6);
			super.setTailleInitiale(306, 38);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			// The hint mentions number and content, but fWD_afficherListe only passes the text to
			// pnum. How that value is matched is left to the query.
			super.setIndication("Rechercher par Numéro/Contenue");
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
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(3750201, creerPolice_GEN("Tahoma", -8.0, 0),-2, 0, 3750201);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, -1, 2.0, 2.0, 1, 1), 0, 0, 0 ,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 102641, 4209, 16777215, 2.0, 2.0, 1, 1));
			super.setStyleSaisie(3750201, creerPolice_GEN("Tahoma", -8.0, 0));
			super.setStyleTexteIndication(3750201, creerPolice_GEN("Tahoma", -8.0, 0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 16777215, 8355711, 6112051, 4.0, 4.0, 1, 1), 16777215, "", 1);
			activerEcoute() ;
			super.terminerInitialisation();
		}
		/**
		 * Every change to the field reruns the whole query and redraws the repeater, including the
		 * change that empties it, which sends NULL for pnum.
		 */
		public void modification()  {
			super.modification();
			fWD_afficherListe();
		}
		public void activerEcoute()  {
			// Registering the modification listener is what routes edits to modification().
			super.activerEcouteurModification();
		}
	} 
	/**
	 * Action bar with only the left button enabled, as the true flag shows, and the right one
	 * turned off. It has no handlers here.
	 */
	class GWDACTB_ActionBar extends WDActionBar {
		public void initialiserObjet()  {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Reclamation_Table.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 6573064, false);
			super.setImageFond("");
			super.terminerInitialisation();
		}
	} 
}

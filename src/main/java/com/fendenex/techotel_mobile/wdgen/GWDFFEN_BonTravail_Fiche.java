package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The sheet of one work order. Its only parameter is the work order identifier, as a string.
 * Its duration button shows the total time spent on the work order.
 */
public class GWDFFEN_BonTravail_Fiche extends WDFenetre
{
	public GWDBTN_DureeTravail mWD_BTN_DureeTravail;
	public WDObjet vWD_gsIDBonTravail = WDVarNonAllouee.ref;

	@Override()
	protected void creerChamps()
	{
		mWD_BTN_DureeTravail = new GWDBTN_DureeTravail();
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			// Every launch of this activity shows the one window object the project holds, so the
			// work order identifier lives on that shared instance.
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_BonTravail_Fiche;
		}
	}

	@Override()
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 1, 1);
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
			WD_ntabParamLen = WD_tabParam.length;
		// A call without a parameter leaves the identifier null instead of failing here.
		if (WD_ntabParamLen > 0)
			vWD_gsIDBonTravail = WD_tabParam[0];
		else
			vWD_gsIDBonTravail = null;
		// The name is registered with the raw parameter object; only afterwards is the field
		// replaced by the value traiterParametre returns.
		super.ajouterVariableGlobale("gsIDBonTravail", vWD_gsIDBonTravail);
		vWD_gsIDBonTravail = WDParametre.traiterParametre(vWD_gsIDBonTravail, 1, false, 16);
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("FEN_BonTravail_Fiche");
		super.setTitre("Bon de travail");
		// The button is initialised before it is added, and both happen before the window finishes
		// its own initialisation.
		mWD_BTN_DureeTravail.initialiserObjet();
		super.ajouter("BTN_DureeTravail", mWD_BTN_DureeTravail);
		super.terminerInitialisation();
	}

	class GWDBTN_DureeTravail extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The button is attached to the enclosing window instance, the one the project holds.
			super.setFenetre(GWDFFEN_BonTravail_Fiche.this.getWDFenetreThis());
			super.setNom("BTN_DureeTravail");
			super.setLibelle("Durée travail");
			super.setVisibleInitial(true);
			super.terminerInitialisation();
		}
	}

	/**
	 * Shows on the duration button the total of the work order's durations, in minutes, written as
	 * FEN_DureeTravail_Table writes a duration: a total of 45 shows as "45 min". FEN_DureeTravail_Table
	 * calls it when it closes, so the button follows the durations added or deleted there.
	 */
	public void fWD_renommerBTNDureeTravail()
	{
		initExecProcLocale("RenommerBTNDureeTravail");
		try {
			// The query parameter gets the numeric value of the identifier string, set before the
			// query runs.
			WDAPIHF.getFichierSansCasseNiAccent("req_dureel_bt").getRubriqueSansCasseNiAccent("paramidbontravail").setValeur(WDAPIChaine.val(vWD_gsIDBonTravail));
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_dureel_bt"));
			// A work order with no duration has a Null sum, which Val turns into 0 ("0 min").
			mWD_BTN_DureeTravail.setProp(EWDPropriete.PROP_LIBELLE, WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("req_dureel_bt").getRubriqueSansCasseNiAccent("la_somme_duree")).opPlus(" min"));
		}
		finally {
			// Runs even when the query or the label update throws, so the local procedure opened
			// by initExecProcLocale is always closed.
			finExecProcLocale();
		}
	}

	@Override()
	public WDProjet getProjet()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public GWDFFEN_BonTravail_Fiche()
	{
		super();
	}
}

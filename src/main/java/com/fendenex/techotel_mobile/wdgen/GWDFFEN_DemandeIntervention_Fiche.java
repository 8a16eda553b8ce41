/*
 * Declares the intervention request sheet: declarerGlobale reads the request identifier from the
 * parameter array, registers it as the window global gsIDDemandeIntervention and then converts it;
 * initialisation sets name and title, and lookups go to the project instance.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The sheet of one intervention request. Its only parameter is the request identifier, as a string.
 */
public class GWDFFEN_DemandeIntervention_Fiche extends WDFenetre
{
	public WDObjet vWD_gsIDDemandeIntervention = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_DemandeIntervention_Fiche;
		}
	}

	@Override()
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 1, 1);
		// A null array counts as zero parameters, so a call with none leaves the identifier null
		// instead of failing on index 0.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
			WD_ntabParamLen = WD_tabParam.length;
		if (WD_ntabParamLen > 0)
			vWD_gsIDDemandeIntervention = WD_tabParam[0];
		else
			vWD_gsIDDemandeIntervention = null;
		// Registration uses the value as received; the conversion below then reassigns the field.
		super.ajouterVariableGlobale("gsIDDemandeIntervention", vWD_gsIDDemandeIntervention);
		// The 1 is the parameter's position, the first entry of the array.
		vWD_gsIDDemandeIntervention = WDParametre.traiterParametre(vWD_gsIDDemandeIntervention, 1, false, 16);
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("FEN_DemandeIntervention_Fiche");
		super.setTitre("Demande d'intervention");
		super.terminerInitialisation();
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

	public GWDFFEN_DemandeIntervention_Fiche()
	{
		super();
	}
}

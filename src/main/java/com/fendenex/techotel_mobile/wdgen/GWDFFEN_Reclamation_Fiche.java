/*
 * Declares the complaint sheet: declarerGlobale takes up to three values from the parameter array
 * by position, registers each as a window global under its own name, and only then converts all
 * three in order; initialisation sets name and title, and lookups go to the project instance.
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
 * The sheet of one complaint. Its parameters are the complaint identifier as a string, a
 * boolean the callers always pass as true, and the numeric identifier of the requester.
 */
public class GWDFFEN_Reclamation_Fiche extends WDFenetre
{
	public WDObjet vWD_gsIDReclamation = WDVarNonAllouee.ref;
	public WDObjet vWD_gbModification = WDVarNonAllouee.ref;
	public WDObjet vWD_gnIDDemandeur = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Reclamation_Fiche;
		}
	}

	@Override()
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 3, 3);
		int WD_ntabParamLen = 0;
		// A null array gives a count of 0, so all three globals become null.
		if (WD_tabParam != null)
			WD_ntabParamLen = WD_tabParam.length;
		if (WD_ntabParamLen > 0)
			vWD_gsIDReclamation = WD_tabParam[0];
		else
			vWD_gsIDReclamation = null;
		super.ajouterVariableGlobale("gsIDReclamation", vWD_gsIDReclamation);
		if (1 < WD_ntabParamLen)
			vWD_gbModification = WD_tabParam[1];
		else
			vWD_gbModification = null;
		super.ajouterVariableGlobale("gbModification", vWD_gbModification);
		// Each index is read only if the array reaches it: called with the identifier and the
		// boolean alone, the count is 2 and gnIDDemandeur is null.
		if (2 < WD_ntabParamLen)
			vWD_gnIDDemandeur = WD_tabParam[2];
		else
			vWD_gnIDDemandeur = null;
		super.ajouterVariableGlobale("gnIDDemandeur", vWD_gnIDDemandeur);
		// Conversions follow all three registrations; the second argument is the position, 1 to 3
		// for indexes 0 to 2, and the last argument differs for each parameter.
		vWD_gsIDReclamation = WDParametre.traiterParametre(vWD_gsIDReclamation, 1, false, 16);
		vWD_gbModification = WDParametre.traiterParametre(vWD_gbModification, 2, false, 1);
		vWD_gnIDDemandeur = WDParametre.traiterParametre(vWD_gnIDDemandeur, 3, false, 9);
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("FEN_Reclamation_Fiche");
		super.setTitre("Reclamation");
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

	public GWDFFEN_Reclamation_Fiche()
	{
		super();
	}
}

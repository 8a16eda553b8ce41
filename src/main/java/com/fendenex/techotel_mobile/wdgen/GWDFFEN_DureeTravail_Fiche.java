/*
 * Declares the work duration sheet: declarerGlobale takes up to two values from the parameter
 * array, registers each as a window global under its own name, then converts both; initialisation
 * sets name and title, and lookups go to the project instance.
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
 * The sheet of one work duration. Its parameters are the work order identifier and the
 * duration identifier, both as strings, in that order (FEN_DureeTravail_Table passes them so).
 */
public class GWDFFEN_DureeTravail_Fiche extends WDFenetre
{
	public WDObjet vWD_gsIDBonTravail = WDVarNonAllouee.ref;
	public WDObjet vWD_gsIDDureeTravail = WDVarNonAllouee.ref;

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_DureeTravail_Fiche;
		}
	}

	@Override()
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam, 2, 2);
		// With a null array the count stays 0 and both identifiers become null.
		int WD_ntabParamLen = 0;
		if (WD_tabParam != null)
			WD_ntabParamLen = WD_tabParam.length;
		if (WD_ntabParamLen > 0)
			vWD_gsIDBonTravail = WD_tabParam[0];
		else
			vWD_gsIDBonTravail = null;
		super.ajouterVariableGlobale("gsIDBonTravail", vWD_gsIDBonTravail);
		// Index 1 is read only when the array holds two values; given the work order alone,
		// gsIDDureeTravail is null.
		if (1 < WD_ntabParamLen)
			vWD_gsIDDureeTravail = WD_tabParam[1];
		else
			vWD_gsIDDureeTravail = null;
		super.ajouterVariableGlobale("gsIDDureeTravail", vWD_gsIDDureeTravail);
		// Conversion runs after both registrations, with positions 1 and 2 matching array indexes
		// 0 and 1.
		vWD_gsIDBonTravail = WDParametre.traiterParametre(vWD_gsIDBonTravail, 1, false, 16);
		vWD_gsIDDureeTravail = WDParametre.traiterParametre(vWD_gsIDDureeTravail, 2, false, 16);
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("FEN_DureeTravail_Fiche");
		super.setTitre("Duree travail");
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

	public GWDFFEN_DureeTravail_Fiche()
	{
		super();
	}
}

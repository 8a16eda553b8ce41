/*
 * Declares the WD_AfficheErreur window: its activity subclass returns the instance held by the
 * project singleton, and initialisation names it, titles it Erreur and then completes setup.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The window that shows an error.
 */
public class GWDFWD_AfficheErreur extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_WD_AfficheErreur;
		}
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("WD_AfficheErreur");
		super.setTitre("Erreur");
		super.terminerInitialisation();
	}

	@Override()
	public WDProjet getProjet()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	/**
	 * getProjet and getEnsemble return the same singleton object, typed once as a project and once
	 * as an element set.
	 */
	@Override()
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	public GWDFWD_AfficheErreur()
	{
		super();
	}
}

/*
 * Declares the WD_AfficheAssertion window, attached to the project singleton as both project and
 * element set. The nested activity class returns the singleton's mWD_WD_AfficheAssertion field,
 * and initialisation sets the name and the title Assertion before finishing setup.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The window that shows a failed assertion.
 */
public class GWDFWD_AfficheAssertion extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_WD_AfficheAssertion;
		}
	}

	@Override()
	public void initialiserObjet()
	{
		// This name starts with WD_ rather than FEN_, so the singleton field that holds it is
		// named mWD_WD_AfficheAssertion.
		super.setNom("WD_AfficheAssertion");
		super.setTitre("Assertion");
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

	public GWDFWD_AfficheAssertion()
	{
		super();
	}
}

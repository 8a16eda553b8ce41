/*
 * Declares the photo window with no controls: initialisation only sets its name and title, and its
 * lookups go to the project instance.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The photo window.
 */
public class GWDFFEN_Photo extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			// The activity shows the window held on the project instance, not a new one.
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Photo;
		}
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("FEN_Photo");
		super.setTitre("Photo");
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

	public GWDFFEN_Photo()
	{
		super();
	}
}

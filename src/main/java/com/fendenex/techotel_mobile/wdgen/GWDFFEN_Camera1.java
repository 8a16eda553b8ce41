/*
 * Declares a second camera window built like FEN_Camera: its activity resolves to the
 * mWD_FEN_Camera1 field of the project instance, and both lookups return that same instance.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A second camera window.
 */
public class GWDFFEN_Camera1 extends WDFenetre
{

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override()
		protected WDFenetre getFenetre()
		{
			return GWDPTechotel_Mobile_V1.getInstance().mWD_FEN_Camera1;
		}
	}

	@Override()
	public void initialiserObjet()
	{
		super.setNom("FEN_Camera1");
		// The title repeats FEN_Camera's, so only the name FEN_Camera1 tells the two windows
		// apart.
		super.setTitre("Caméra");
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

	public GWDFFEN_Camera1()
	{
		super();
	}
}

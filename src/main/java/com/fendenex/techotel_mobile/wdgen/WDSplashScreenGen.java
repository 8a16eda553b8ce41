/*
 * Gives the runtime fixed launch-screen settings through IWDSplashScreen: title, version text,
 * logo and loading message come from Android resource ids, the loading animation is on, and no
 * gradient object is returned.
 */
package com.fendenex.techotel_mobile.wdgen;

import com.fendenex.techotel_mobile.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Classe permettant de définir toutes les informations relatives à l'écran de lancement (ou SplashScreen) de la version mobile.<br>
 */
public class WDSplashScreenGen implements IWDSplashScreen
{
	@Override
	public int getIdImageFond()
	{
		// Zero is returned instead of a resource id for the background image.
		return 0;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 0;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	@Override
	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

	@Override
	public int getIdLogo()
	{
		return R.drawable.techotel_mobile1_192_3;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	@Override
	public int getCouleurLibelle()
	{
		// Label and background colors are fixed int literals rather than resources.
		return 0xFFFFFF;
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
		return null;
	}

	@Override
	public int getCouleurFond()
	{
		return 0x644C08;
	}

}

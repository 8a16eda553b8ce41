// Stand-in for the mobile runtime the generated app calls: the last error of a WL function (ErreurInfo).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM
{
	private static String ms_strDerniereErreur = "";

	/** Records the error of the function that failed; ErreurDetectee becomes true. */
	public static void setErreur(String message)
	{
		ms_strDerniereErreur = message == null ? "" : message;
		WDObjet.ErreurDetectee.setValeur(true);
	}

	/** A function succeeded: ErreurDetectee becomes false. */
	public static void razErreur()
	{
		WDObjet.ErreurDetectee.setValeur(false);
	}

	/** ErreurInfo: the message of the last error, whatever the detail asked. */
	public static WDObjet erreurInfo(int info)
	{
		return new WDChaineU(ms_strDerniereErreur);
	}
}

// Stand-in for the mobile runtime the generated app calls: system information (SysIdentifiant).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.provider.Settings;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys
{
	/** SysIdentifiant: the device's identifier (Settings.Secure.ANDROID_ID), "" when there is none. */
	public static WDObjet sysIdentifiant()
	{
		Context contexte = WDProjet.getContexteAndroid();
		String id = contexte == null ? null : Settings.Secure.getString(contexte.getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaineU(id == null ? "" : id);
	}
}

// Stand-in for the mobile runtime the generated app calls: the app's folder (fRepExe) and local paths.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	/** fRepExe: the app's files folder (Context.getFilesDir()); the working folder outside Android. */
	public static WDObjet fRepExe()
	{
		Context contexte = WDProjet.getContexteAndroid();
		return new WDChaineU(contexte != null ? contexte.getFilesDir().getAbsolutePath() : System.getProperty("user.dir"));
	}

	/** A WL path as a path of this system: "\" separators become "/". */
	public static String cheminLocal(String chemin)
	{
		return chemin == null ? "" : chemin.replace('\\', '/').replaceAll("/{2,}", "/");
	}
}

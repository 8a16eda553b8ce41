// Stand-in for the mobile runtime the generated app calls: BufferVersHexa and LanceAppliAssociée.
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;

public class WDAPIDiversSTD
{
	/** The bytes of a buffer (a value is first converted as a buffer would take it) as upper-case hex pairs separated by spaces. */
	public static WDObjet bufferVersHexa(WDObjet valeur)
	{
		WDBuffer b = new WDBuffer();
		b.setValeur(valeur);
		StringBuilder r = new StringBuilder();
		for (byte o : b.getOctets()) r.append(r.length() == 0 ? "" : " ").append(String.format("%02X", o & 0xFF));
		return new WDChaineU(r.toString());
	}

	/** Opens the file with the application Android associates with it; false (with ErreurInfo) when it is missing or none can. */
	public static WDObjet lanceAppliAssociee(String chemin)
	{
		WDAPIVM.razErreur();
		File f = new File(WDAPIFichier.cheminLocal(chemin));
		if (!f.isFile()) {
			WDAPIVM.setErreur("Le fichier " + f.getPath() + " n'existe pas");
			return new WDBooleen(false);
		}
		String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(f).toString());
		String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(f), type == null ? "*/*" : type)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			WDProjet.getContexteAndroid().startActivity(intent);
			return new WDBooleen(true);
		} catch (ActivityNotFoundException e) {
			WDAPIVM.setErreur("Aucune application ne sait ouvrir " + f.getPath());
			return new WDBooleen(false);
		}
	}
}

// Stand-in for the mobile runtime the generated app calls: the Android activity of a window (getFenetre gives the window it shows).
// The window itself is opened by WDAPIFenetre.ouvre; the activity only mirrors it (nothing is drawn).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite extends Activity
{
	protected WDFenetre getFenetre()
	{
		return null;
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDFenetre f = getFenetre();
		if (f != null) setTitle(f.getTitre());
	}

	/** The system back button closes the window. */
	@Override
	public void onBackPressed()
	{
		WDFenetre f = getFenetre();
		if (f != null && f.isOuverte()) WDAPIFenetre.ferme(f, WDObjet.NULL);
		finish();
	}
}

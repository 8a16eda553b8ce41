// Stand-in for the mobile runtime the generated app calls: the launcher activity. It creates the project (whose constructor registers
// windows and queries), runs its start-up, then opens the first window named by the manifest meta-data
// fr.pcsoft.first_window_name (on the launcher activity or the application).
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity
{
	public static final String PREMIERE_FENETRE = "fr.pcsoft.first_window_name";

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet.setContexteAndroid(getApplicationContext());
		WDProjet projet;
		try {
			projet = getClasseProjet().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Impossible de créer le projet " + getClasseProjet().getName(), e);
		}
		WDProjet.ms_instance = projet;
		String nom = getPremiereFenetre();
		WDContexte.executer(null, null, () -> {
			projet.demarrer();
			WDFenetre f = nom == null ? null : projet.getFenetre(nom);
			if (f == null) throw new IllegalStateException("Première fenêtre introuvable : " + nom);
			return WDAPIFenetre.ouvre(f);
		});
	}

	/** The first window's name from the manifest meta-data. */
	private String getPremiereFenetre()
	{
		PackageManager pm = getPackageManager();
		try {
			Bundle md = pm.getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
			if (md != null && md.getString(PREMIERE_FENETRE) != null) return md.getString(PREMIERE_FENETRE);
			md = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
			return md == null ? null : md.getString(PREMIERE_FENETRE);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}

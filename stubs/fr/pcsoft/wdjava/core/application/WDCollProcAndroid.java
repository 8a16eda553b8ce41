// Stand-in for the mobile runtime the generated app calls: a collection of global procedures (the app's GWDCPCOL_* class, registered
// by the project with ajouterCollectionProcedures). Procedures can be called by name with executerProcedureGlobale.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class WDCollProcAndroid
{
	public WDProjet getProjet() { return WDProjet.ms_instance; }
	public IWDEnsembleElement getEnsemble() { return WDProjet.ms_instance; }
	protected String getNomCollection() { return getClass().getSimpleName(); }

	public void initDeclarationCollection() {}
	public static void finDeclarationCollection() {}
	public void initTerminaisonCollection() {}
	public static void finTerminaisonCollection() {}
	public void initExecProcGlobale(String nom) {}
	public static void finExecProcGlobale() {}

	/**
	 * Calls the global procedure of that name: the public static method fWD_<name> (case ignored) of a registered
	 * collection, given as many of the parameters as it takes (missing ones are Null). Returns its result or Null.
	 */
	public static WDObjet executerProcedureGlobale(String nom, WDObjet... parametres)
	{
		WDObjet[] p = parametres == null ? new WDObjet[0] : parametres;
		Method choisie = null;
		if (WDProjet.ms_instance != null) {
			for (WDCollProcAndroid c : WDProjet.ms_instance.getCollectionsProcedures()) {
				for (Method m : c.getClass().getDeclaredMethods()) {
					if (!Modifier.isStatic(m.getModifiers()) || !m.getName().equalsIgnoreCase("fWD_" + nom)) continue;
					if (choisie == null || m.getParameterCount() == p.length) choisie = m;
				}
			}
		}
		if (choisie == null) throw new IllegalArgumentException("Procédure globale inconnue : " + nom);
		Object[] args = new Object[choisie.getParameterCount()];
		Arrays.fill(args, WDObjet.NULL);
		System.arraycopy(p, 0, args, 0, Math.min(p.length, args.length));
		try {
			choisie.setAccessible(true);
			Object r = choisie.invoke(null, args);
			return r instanceof WDObjet ? (WDObjet) r : WDObjet.NULL;
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			if (e.getCause() instanceof Error) throw (Error) e.getCause();
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}

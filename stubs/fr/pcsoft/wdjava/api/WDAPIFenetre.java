// Stand-in for the mobile runtime the generated app calls: Ouvre and Ferme, and the open windows (the last opened is current).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WDAPIFenetre
{
	private static final List<WDFenetre> ms_pile = new ArrayList<>();
	private static WDObjet ms_derniereValeurRetour = WDObjet.NULL;

	public static WDObjet ouvre(WDFenetre fenetre)
	{
		return ouvre(fenetre, null);
	}

	/**
	 * Ouvre: runs the window's life cycle and makes it current. Returns the value it was closed with when it closed
	 * while opening, Null otherwise (the value given later to ferme is kept in getDerniereValeurRetour()).
	 * A window already open is only brought back on top.
	 */
	public static WDObjet ouvre(WDFenetre fenetre, WDObjet[] parametres)
	{
		if (fenetre.isOuverte()) {
			ms_pile.remove(fenetre);
			ms_pile.add(fenetre);
			return WDObjet.NULL;
		}
		return WDContexte.executer(null, fenetre, () -> fenetre.ouvrir(parametres));
	}

	/** Ferme(): closes the current window. */
	public static void ferme()
	{
		ferme(WDObjet.NULL, WDObjet.NULL);
	}

	public static void ferme(WDObjet fenetre)
	{
		ferme(fenetre, WDObjet.NULL);
	}

	/** Ferme(window, value): the window is a window object, its name, or "" for the current window. */
	public static void ferme(WDObjet fenetre, WDObjet valeur)
	{
		WDFenetre f;
		if (fenetre instanceof WDFenetre) f = (WDFenetre) fenetre;
		else if (fenetre == null || fenetre.getString().isEmpty()) f = getFenetreCourante();
		else f = WDProjet.ms_instance == null ? null : WDProjet.ms_instance.getFenetre(fenetre.getString());
		if (f == null) return;
		ms_derniereValeurRetour = valeur == null ? WDObjet.NULL : valeur;
		f.fermer(ms_derniereValeurRetour);
	}

	/** The current window (the last opened still open), null when none. */
	public static WDFenetre getFenetreCourante()
	{
		return ms_pile.isEmpty() ? null : ms_pile.get(ms_pile.size() - 1);
	}

	/** The open windows, the first opened first. */
	public static List<WDFenetre> getFenetresOuvertes()
	{
		return Collections.unmodifiableList(new ArrayList<>(ms_pile));
	}

	/** The value given to the last Ferme. */
	public static WDObjet getDerniereValeurRetour()
	{
		return ms_derniereValeurRetour;
	}

	public static void empiler(WDFenetre fenetre)
	{
		ms_pile.remove(fenetre);
		ms_pile.add(fenetre);
	}

	public static void retirer(WDFenetre fenetre)
	{
		ms_pile.remove(fenetre);
	}

	/** A new project starts: no window is open. */
	public static void reinitialiser()
	{
		ms_pile.clear();
		ms_derniereValeurRetour = WDObjet.NULL;
	}
}

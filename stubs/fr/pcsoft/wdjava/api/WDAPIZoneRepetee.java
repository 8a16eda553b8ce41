// Stand-in for the mobile runtime the generated app calls: the looper functions (ZoneRépétéeAffiche, AjouteLigne, SupprimeTout, Trie).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import java.util.ArrayList;
import java.util.List;

public class WDAPIZoneRepetee
{
	/** Shows the looper again: a looper filled in memory reads its source again (mode "Reset" or any other). */
	public static void zoneRepeteeAffiche(WDZoneRepetee zr, WDObjet mode)
	{
		if (zr instanceof WDZoneRepeteeFichierEnMemoire) ((WDZoneRepeteeFichierEnMemoire) zr).remplir();
		else zr.afficherLignes();
	}

	public static WDObjet zoneRepeteeAjouteLigne(WDZoneRepetee zr)
	{
		return new WDEntier8(zr.ajouterLigne());
	}

	public static void zoneRepeteeSupprimeTout(WDZoneRepetee zr)
	{
		zr.supprimerTout();
	}

	/** Sorts the looper of the window whose code runs (else of the open windows, the current first) that has the attribute named. */
	public static void zoneRepeteeTrie(String criteres)
	{
		String nom = criteres.split("[;,]")[0].trim().replaceFirst("^[-+]", "").trim();
		List<WDFenetre> fenetres = new ArrayList<>(WDAPIFenetre.getFenetresOuvertes());
		WDObjet maFenetre = WDContexte.getMaFenetre();
		if (maFenetre instanceof WDFenetre) fenetres.add((WDFenetre) maFenetre);
		for (int i = fenetres.size() - 1; i >= 0; i--) {
			WDZoneRepetee zr = chercher(fenetres.get(i), nom);
			if (zr != null) { zr.trier(criteres); return; }
		}
		throw new IllegalArgumentException("Aucune zone répétée n'a l'attribut " + nom);
	}

	private static WDZoneRepetee chercher(WDChamp champ, String attribut)
	{
		for (WDChamp c : champ.getChamps()) {
			if (c instanceof WDZoneRepetee && ((WDZoneRepetee) c).getAttribut(attribut) != null) return (WDZoneRepetee) c;
			WDZoneRepetee r = chercher(c, attribut);
			if (r != null) return r;
		}
		return null;
	}
}

// Stand-in for the mobile runtime the generated app calls: frames of controls (appearance only: nothing is drawn).
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCadreFactory
{
	public static WDObjet creerCadre_GEN(String image, int[] decoupage, int[] marges, int a, int b, int c) { return null; }
	public static WDObjet creerCadre_GEN(int type, int a, int b, int c, double d, double e, int f, int g) { return null; }
}

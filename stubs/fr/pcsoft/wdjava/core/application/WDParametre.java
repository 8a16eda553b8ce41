// Stand-in for the mobile runtime the generated app calls: the parameters of a procedure or window, converted to their declared type.
// WL type codes the app declares: 1 boolean, 8 integer, 9 8-byte integer, 12 real, 14 date, 16 string, 30 ANSI string
// (a buffer given to it reads one char per byte), 111 object of a class (traiterParametreClasse).
// A missing parameter (null, unallocated or Null) takes the type's empty value. A parameter that does not convert
// (a non-numeric string for a number, an object of another class) sets ErreurDetectee; a good one resets it.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDParametre
{
	/** An empty value of the WL type code, null for a code the app does not use. */
	public static WDObjet creerValeur(int type)
	{
		switch (type) {
			case 1: return new WDBooleen();
			case 8: return new WDEntier4();
			case 9: return new WDEntier8();
			case 12: return new WDReel();
			case 14: return new WDDate();
			case 16: return new WDChaineU();
			case 30: return new WDChaineA();
			default: return null;
		}
	}

	private static boolean absent(WDObjet p)
	{
		return p == null || p instanceof WDVarNonAllouee || p == WDObjet.NULL;
	}

	/** The parameter in its declared type: the object itself when it already has that type (passed by reference unless local). */
	public static WDObjet traiterParametre(WDObjet parametre, int indice, boolean local, int type)
	{
		WDAPIVM.razErreur();
		WDObjet valeur = creerValeur(type);
		if (valeur == null) return absent(parametre) ? WDObjet.NULL : parametre;
		if (absent(parametre)) return valeur;
		if (!local && parametre.getClass() == valeur.getClass()) return parametre;
		Object v = parametre.getValeurJava();
		if ((type == 8 || type == 9 || type == 12) && (v instanceof String || v instanceof byte[])) {
			String s = WDObjet.versChaine(v);
			if (!s.trim().isEmpty() && !WDObjet.estNumerique(s)) {
				WDAPIVM.setErreur("Paramètre " + indice + " : la chaîne \"" + s + "\" n'est pas un numérique valide");
				return valeur;
			}
		}
		valeur.setValeur(parametre);
		return valeur;
	}

	/** An object parameter: Null when missing; an object of another class than the one declared sets ErreurDetectee. */
	public static WDObjet traiterParametreClasse(WDObjet parametre, int indice, boolean local, Class classe, int type)
	{
		WDAPIVM.razErreur();
		if (absent(parametre)) return WDObjet.NULL;
		Object o = parametre instanceof WDInstance ? ((WDInstance) parametre).getObjet() : parametre;
		if (!classe.isInstance(o)) WDAPIVM.setErreur("Paramètre " + indice + " : objet " + (o == null ? "Null" : o.getClass().getSimpleName()) + " reçu, " + classe.getSimpleName() + " attendu");
		return parametre;
	}
}

// Stand-in for the mobile runtime the generated app calls: the WL string functions (Val, Gauche, Droite, Milieu, Taille, Contient,
// ChaîneSupprime, ChaîneConstruit, ExtraitChaîne). On a buffer they work on bytes; a result has the type of the string given (buffer, ANSI, Unicode).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import java.nio.charset.StandardCharsets;

public class WDAPIChaine
{
	/** The text of a value; a buffer reads one char per byte, so positions and lengths count bytes. */
	private static String texte(WDObjet o)
	{
		return o.getString();
	}

	private static WDObjet resultat(WDObjet source, String s)
	{
		WDObjet v = source.getValeur();
		if (v instanceof WDBuffer) return new WDBuffer(s.getBytes(StandardCharsets.ISO_8859_1));
		if (v instanceof WDChaineA) return new WDChaineA(s);
		return new WDChaineU(s);
	}

	/** Val: the number the string starts with (0 when none), as an integer when it is whole. */
	public static WDObjet val(WDObjet valeur)
	{
		Object o = valeur.getValeurJava();
		double d = WDObjet.versReel(o);
		if (o instanceof Long || o instanceof Boolean || d == Math.rint(d) && Math.abs(d) < 9e18) return new WDEntier8(WDObjet.versEntier(o));
		return new WDReel(d);
	}

	public static WDObjet gauche(WDObjet chaine, int n)
	{
		String s = texte(chaine);
		return resultat(chaine, s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet droite(WDObjet chaine, int n)
	{
		String s = texte(chaine);
		return resultat(chaine, s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
	}

	/** Milieu: n characters from the 1-based position debut. */
	public static WDObjet milieu(WDObjet chaine, int debut, int n)
	{
		String s = texte(chaine);
		int d = Math.max(0, Math.min(debut - 1, s.length()));
		return resultat(chaine, s.substring(d, Math.max(d, Math.min(s.length(), d + Math.max(0, n)))));
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier8(texte(chaine).length());
	}

	public static WDObjet contient(WDObjet chaine, WDObjet recherche)
	{
		return new WDBooleen(texte(chaine).contains(texte(recherche)));
	}

	/** ExtraitChaîne: the n-th piece (from 1) of the string cut at each separator, empty when there is none. */
	public static WDObjet extraitChaine(WDObjet chaine, int n, WDObjet separateur)
	{
		String[] morceaux = texte(chaine).split(java.util.regex.Pattern.quote(texte(separateur)), -1);
		return resultat(chaine, n >= 1 && n <= morceaux.length ? morceaux[n - 1] : "");
	}

	/** ChaîneSupprime: the string without any occurrence of the one given. */
	public static WDObjet chaineSupprime(WDObjet chaine, WDObjet aSupprimer)
	{
		String s = texte(chaine), r = texte(aSupprimer);
		return resultat(chaine, r.isEmpty() ? s : s.replace(r, ""));
	}

	/** ChaîneConstruit: the string with %1..%9 replaced by the parameters of that rank; other text stays as it is. */
	public static WDObjet chaineConstruit(WDObjet chaine, WDObjet[] parametres)
	{
		String s = texte(chaine);
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			int n = s.charAt(i) == '%' && i + 1 < s.length() ? Character.digit(s.charAt(i + 1), 10) : -1;
			if (n >= 1 && n <= parametres.length) {
				r.append(texte(parametres[n - 1]));
				i++;
			}
			else r.append(s.charAt(i));
		}
		return resultat(chaine, r.toString());
	}
}

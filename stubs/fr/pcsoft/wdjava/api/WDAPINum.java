// Stand-in for the mobile runtime the generated app calls: the WL number functions (NumériqueVersChaîne).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINum
{
	/** NumériqueVersChaîne without a format: the number with the decimals it needs ("7", "3.5"). */
	public static WDObjet numeriqueVersChaine(WDObjet valeur)
	{
		return new WDChaineU(WDObjet.versChaine(WDAPIChaine.val(valeur).getValeurJava()));
	}
}

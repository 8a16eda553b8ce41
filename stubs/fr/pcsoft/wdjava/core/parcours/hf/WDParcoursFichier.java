// Stand-in for the mobile runtime the generated app calls: FOR EACH over a data file or a query result.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;

public class WDParcoursFichier
{
	/** Every record of a file (by automatic identifier) or every row of a query; the buffer moves record by record. */
	public static IWDParcours pourTout(WDObjet source, WDObjet cle, boolean auto)
	{
		return ((WDSourceHF) source).parcourir(null, null);
	}

	/** The records whose key equals a value, in key order. */
	public static IWDParcours pourTout(WDObjet source, WDObjet cle, WDObjet valeur, int mode, boolean auto)
	{
		return ((WDSourceHF) source).parcourir(cle, valeur);
	}
}

// Stand-in for the mobile runtime the generated app calls: indirection ({"File.Field"}), here the fields of data files.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;

public class WDIndirection
{
	/** The element named by a string: "File.Field" is a field of a data file's (or query's) current record. */
	public static WDObjet get(String nom, int type)
	{
		int point = nom.indexOf('.');
		if (point < 0) throw new UnsupportedOperationException("Indirection impossible : " + nom);
		return WDAPIHF.getFichierSansCasseNiAccent(nom.substring(0, point).trim()).getRubriqueSansCasseNiAccent(nom.substring(point + 1).trim());
	}
}

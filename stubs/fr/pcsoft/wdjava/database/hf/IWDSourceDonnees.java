// Stand-in for the mobile runtime the generated app calls: a data source (data file or query) that controls fill themselves from.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import java.util.List;
import java.util.Map;

public interface IWDSourceDonnees
{
	/** The rows of a query's last result (run first if it never ran), or all records of a data file;
	 *  each row keyed by lower-case column name without accents. */
	List<Map<String, WDObjet>> getLignes();
}

// Stand-in for the mobile runtime the generated app calls: a POUR TOUT loop (next element, the loop variable, the end).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();

	/** The variable that receives the current element. */
	WDObjet getVariableParcours();

	void finParcours();
}

// Stand-in for the mobile runtime the generated app calls: the base of the app's structures (GWDCST*); get("member") returns the member.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDStructure extends WDClasse
{
	public WDProjet getProjet()
	{
		return null;
	}

	public IWDEnsembleElement getEnsemble()
	{
		return null;
	}

	public int getModeContexteHF()
	{
		return 0;
	}
}

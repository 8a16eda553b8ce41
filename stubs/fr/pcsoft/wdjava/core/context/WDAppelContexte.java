// Stand-in for the mobile runtime the generated app calls: the call context of the running code; internal procedures are declared to it.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

public class WDAppelContexte
{
	private static final ThreadLocal<WDAppelContexte> ms_contexte = ThreadLocal.withInitial(WDAppelContexte::new);

	public static WDAppelContexte getContexte()
	{
		return ms_contexte.get();
	}

	/** The generated code calls its internal procedures itself: declaring one needs no more. */
	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
	}
}

// Stand-in for the mobile runtime the generated app calls: the call context of the running code; internal procedures are declared to it.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import java.util.HashMap;
import java.util.Map;

public class WDAppelContexte
{
	private static final ThreadLocal<WDAppelContexte> ms_contexte = ThreadLocal.withInitial(WDAppelContexte::new);
	private final Map<String, WDProcedureInterne> m_procedures = new HashMap<>();

	public static WDAppelContexte getContexte()
	{
		return ms_contexte.get();
	}

	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
		m_procedures.put(procedure.getNom().toLowerCase(), procedure);
	}

	/** The internal procedure last declared under this name, or null. */
	public WDProcedureInterne getProcedureInterne(String nom)
	{
		return m_procedures.get(nom.toLowerCase());
	}
}

// Stand-in for the mobile runtime the generated app calls: an integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDTypeSimple
{
	public WDEntier8()
	{
		m_valeur = 0L;
	}

	public WDEntier8(long valeur)
	{
		m_valeur = convertir(null, valeur);
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		return versEntier(valeur);
	}
}

// Stand-in for the mobile runtime the generated app calls: an integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDTypeSimple
{
	public WDEntier4()
	{
		m_valeur = 0L;
	}

	public WDEntier4(long valeur)
	{
		m_valeur = convertir(null, valeur);
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		return (long) (int) versEntier(valeur);
	}
}

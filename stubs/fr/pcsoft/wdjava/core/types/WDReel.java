// Stand-in for the mobile runtime the generated app calls: a real.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDTypeSimple
{
	public WDReel()
	{
		m_valeur = 0.0;
	}

	public WDReel(double valeur)
	{
		m_valeur = valeur;
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		return versReel(valeur);
	}
}

// Stand-in for the mobile runtime the generated app calls: a boolean ("1"/"0", a number or "" convert to it).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDTypeSimple
{
	public WDBooleen()
	{
		m_valeur = false;
	}

	public WDBooleen(boolean valeur)
	{
		m_valeur = valeur;
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		return versBooleen(valeur);
	}
}

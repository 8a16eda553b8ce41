// Stand-in for the mobile runtime the generated app calls: a string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDTypeSimple
{
	public WDChaineU()
	{
		m_valeur = "";
	}

	public WDChaineU(String valeur)
	{
		m_valeur = valeur == null ? "" : valeur;
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		return versChaine(valeur);
	}
}

// Stand-in for the mobile runtime the generated app calls: an ANSI string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDTypeSimple
{
	public WDChaineA()
	{
		m_valeur = "";
	}

	public WDChaineA(String valeur)
	{
		m_valeur = valeur == null ? "" : valeur;
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		return versChaine(valeur);
	}
}

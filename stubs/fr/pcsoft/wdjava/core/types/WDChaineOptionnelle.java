// Stand-in for the mobile runtime the generated app calls: an optional string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDTypeSimple
{
	public WDChaineOptionnelle()
	{
		m_valeur = "";
	}

	public WDChaineOptionnelle(String valeur)
	{
		m_valeur = valeur == null ? "" : valeur;
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		return versChaine(valeur);
	}
}

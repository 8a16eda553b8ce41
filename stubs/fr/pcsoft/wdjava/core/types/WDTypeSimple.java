// Stand-in for the mobile runtime the generated app calls: the common base of the simple WL types (a held Java value and its conversion).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDTypeSimple extends WDObjet
{
	protected Object m_valeur;

	/** Converts a value given to setValeur to this type's Java value. */
	protected abstract Object convertir(WDObjet source, Object valeur);

	@Override
	public Object getValeurJava()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur == null ? NULL : valeur.getValeur();
		m_valeur = convertir(v, v.getValeurJava());
	}
}

// Stand-in for the mobile runtime the generated app calls: the result of a procedure that returns nothing.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	private final String m_strNom;

	public WDVoid(String nom)
	{
		m_strNom = nom;
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}
}

// Stand-in for the mobile runtime the generated app calls: a date-time, held as AAAAMMJJHHMMSSCCC ("" when empty).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDTypeSimple
{
	public WDDateHeure()
	{
		m_valeur = "";
	}

	public WDDateHeure(String valeur)
	{
		m_valeur = convertir(null, valeur);
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		String s = versChaine(valeur).trim();
		if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) s = s.replaceAll("[^0-9]", "");
		if (!s.matches("\\d{8,}")) return "";
		return (s + "000000000").substring(0, 17);
	}
}

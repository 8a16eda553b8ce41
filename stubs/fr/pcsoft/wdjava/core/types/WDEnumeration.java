// Stand-in for the mobile runtime the generated app calls: a WL enumeration variable and its values; an EnumValue's PROP_VALEUR
// is its associated value (the last constructor argument, e.g. "Technicien").
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDEnumeration extends WDObjet
{
	public static class EnumValue<T> extends WDObjet
	{
		private final String m_strNom;
		private final String m_strValeur;

		public EnumValue(Class<T> classe, Object parent, int indice, String nom, String valeur)
		{
			m_strNom = nom;
			m_strValeur = valeur;
		}

		public String getNom() { return m_strNom; }

		/** Read as a plain value, an enumeration value is its name. */
		@Override
		public Object getValeurJava()
		{
			return m_strNom;
		}

		@Override
		public WDObjet getProp(EWDPropriete prop)
		{
			if (prop == EWDPropriete.PROP_VALEUR) return new WDChaineU(m_strValeur);
			return super.getProp(prop);
		}
	}

	private EnumValue m_valeur;

	public WDEnumeration(EnumValue valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public Object getValeurJava()
	{
		return m_valeur.getValeurJava();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDEnumeration) v = ((WDEnumeration) v).m_valeur;
		if (!(v instanceof EnumValue)) throw new IllegalArgumentException("Valeur d'énumération attendue");
		m_valeur = (EnumValue) v;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return m_valeur.getProp(prop);
	}
}

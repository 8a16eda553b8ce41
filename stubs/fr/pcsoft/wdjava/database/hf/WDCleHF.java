// Stand-in for the mobile runtime the generated app calls: a search key named in HLitRecherchePremier, pourTout or HConstruitValCle,
// and (with components) the value of a composite key built by HConstruitValCle.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCleHF extends WDObjet
{
	private final String m_strNom;
	private final String[] m_composantes;

	public WDCleHF(String nom)
	{
		this(nom, null);
	}

	public WDCleHF(String nom, String[] composantes)
	{
		m_strNom = nom;
		m_composantes = composantes;
	}

	public String getNom()
	{
		return m_strNom;
	}

	/** The components of a composite key value, null for a key name. */
	public String[] getComposantes()
	{
		return m_composantes;
	}

	@Override
	public Object getValeurJava()
	{
		return m_composantes == null ? m_strNom : String.join("", m_composantes);
	}
}

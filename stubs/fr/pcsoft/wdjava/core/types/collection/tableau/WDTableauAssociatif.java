// Stand-in for the mobile runtime the generated app calls: an associative array; t[key] creates the element through the allocator
// the first time a key is used.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.util.LinkedHashMap;
import java.util.Map;

public class WDTableauAssociatif extends WDObjet
{
	private final Map<String, WDObjet> m_elements = new LinkedHashMap<>();
	private final IWDAllocateur m_allocateur;

	/** options, the default key, its type code and the element type are kept only through the allocator. */
	public WDTableauAssociatif(int options, WDObjet cleDefaut, int typeCle, int typeElement, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
	}

	@Override
	public WDObjet get(WDObjet cle)
	{
		return m_elements.computeIfAbsent(cle.getString(), k -> m_allocateur.creerInstance());
	}

	@Override
	public WDObjet get(String cle)
	{
		return m_elements.computeIfAbsent(cle, k -> m_allocateur.creerInstance());
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return prop == EWDPropriete.PROP_OCCURRENCE ? new WDEntier8(m_elements.size()) : super.getProp(prop);
	}
}

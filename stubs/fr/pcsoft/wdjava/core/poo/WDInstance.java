// Stand-in for the mobile runtime the generated app calls: a WL variable holding an object of a runtime type (Notification, Image);
// getProp/setProp/getValeur go to that object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private Object m_objet;

	public WDInstance(Object objet)
	{
		m_objet = objet;
	}

	/** The object held (e.g. the WDNotification given to the constructor). */
	public Object getObjet()
	{
		return m_objet;
	}

	private WDObjet cible()
	{
		if (m_objet instanceof WDObjet) return (WDObjet) m_objet;
		throw new UnsupportedOperationException("Objet " + (m_objet == null ? "Null" : m_objet.getClass().getName()) + " sans propriétés");
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet instanceof WDObjet ? ((WDObjet) m_objet).getValeur() : this;
	}

	/** Assigning another instance (or the object itself) makes this variable refer to its object. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDInstance) m_objet = ((WDInstance) valeur).m_objet;
		else if (valeur != null && m_objet != null && m_objet.getClass().isInstance(valeur)) m_objet = valeur;
		else cible().setValeur(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return cible().getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		cible().setProp(prop, valeur);
	}
}

// Stand-in for the mobile runtime the generated app calls: a decoded barcode (PROP_CONTENU is the scanned text).
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDCodeBarres extends WDObjet
{
	private final String m_strContenu;

	public WDCodeBarres(String contenu)
	{
		m_strContenu = contenu == null ? "" : contenu;
	}

	@Override
	public WDObjet getValeur() { return new WDChaineU(m_strContenu); }

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_CONTENU || prop == EWDPropriete.PROP_VALEUR) return getValeur();
		return super.getProp(prop);
	}
}

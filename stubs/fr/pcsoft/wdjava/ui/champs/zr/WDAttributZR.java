// Stand-in for the mobile runtime the generated app calls: an attribute of a looper. Used as a value, it is its value in the looper's
// current row; its value is shown in the property (setProprieteAssocie) of its control (setChampAssocie), and it is
// filled from the column named by setLiaisonFichier when the looper is filled from a query or file.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp
{
	WDZoneRepetee m_zrAttribut;
	WDObjet m_valeurDefaut;
	private WDChamp m_champ;
	private EWDPropriete m_prop = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(WDChamp champ) { m_champ = champ; }
	public WDChamp getChampAssocie() { return m_champ; }
	public void setProprieteAssocie(EWDPropriete prop) { m_prop = prop; }
	public EWDPropriete getProprieteAssociee() { return m_prop; }

	/** The value of this attribute in a new row. */
	WDObjet getValeurDefaut() { return m_valeurDefaut != null ? m_valeurDefaut : new WDChaineU(""); }

	@Override
	public WDObjet getValeur()
	{
		WDObjet c = m_zrAttribut == null ? null : m_zrAttribut.getCellule(this);
		return c == null ? m_valeur : c.getValeur();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet c = m_zrAttribut == null ? null : m_zrAttribut.getCellule(this);
		if (c == null) m_valeur = copie(valeur);
		else c.setValeur(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return prop == EWDPropriete.PROP_VALEUR ? getValeur() : super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		if (prop == EWDPropriete.PROP_VALEUR) setValeur(valeur);
		else super.setProp(prop, valeur);
	}
}

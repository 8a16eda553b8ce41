// Stand-in for the WinDev Mobile runtime: a label. Its value is its caption (PROP_VALEUR and PROP_LIBELLE are one).
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		m_valeur = new WDChaineU(m_strLibelle);
	}

	@Override
	public void changerPropriete(EWDPropriete prop, WDObjet v)
	{
		if (prop == EWDPropriete.PROP_VALEUR || prop == EWDPropriete.PROP_LIBELLE) {
			m_valeur = copie(v);
			m_strLibelle = v.getString();
		}
		else super.changerPropriete(prop, v);
	}

	public void setFormatMemorise(String format) {}
	public void setCadrageVertical(int cadrage) {}
}

// Stand-in for the mobile runtime the generated app calls: a label. Its value is its caption (PROP_VALEUR and PROP_LIBELLE are one);
// a date label (setFormatMemorise) keeps the stored value and shows it as its mask (setMasqueSaisie) formats it.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	private String m_strMasque = "", m_strFormatMemorise = "";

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
			m_strLibelle = prop == EWDPropriete.PROP_VALEUR && !m_strFormatMemorise.isEmpty() ? WDAPIDate.dateVersChaine(v, m_strMasque).getString() : v.getString();
		}
		else super.changerPropriete(prop, v);
	}

	@Override
	public void setMasqueSaisie(WDObjet masque) { m_strMasque = masque.getString(); }
	public void setFormatMemorise(String format) { m_strFormatMemorise = format; }
	public void setCadrageVertical(int cadrage) {}
}

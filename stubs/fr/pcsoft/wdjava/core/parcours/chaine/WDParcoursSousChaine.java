// Stand-in for the mobile runtime the generated app calls: POUR TOUT CHAINE, the parts of a string cut on a separator
// (empty parts included); the variable given receives each part.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import java.util.regex.Pattern;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_parties;
	private int m_nIndice = -1;

	private WDParcoursSousChaine(WDObjet variable, String texte, String separateur)
	{
		m_variable = variable;
		m_parties = separateur.isEmpty() ? new String[] { texte } : texte.split(Pattern.quote(separateur), -1);
	}

	/** position and compteur (optional variables) are not used by the app; option is the loop's direction flags. */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet source, String separateur, int option)
	{
		WDObjet v = source.getValeur();
		return new WDParcoursSousChaine(variable, v instanceof WDBuffer ? ((WDBuffer) v).getTexte() : source.getString(), separateur);
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet source, WDObjet separateur, int option)
	{
		return pourTout(variable, position, compteur, source, separateur.getString(), option);
	}

	@Override
	public boolean testParcours()
	{
		if (++m_nIndice >= m_parties.length) return false;
		m_variable.setValeur(m_parties[m_nIndice]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_variable;
	}

	@Override
	public void finParcours()
	{
	}
}

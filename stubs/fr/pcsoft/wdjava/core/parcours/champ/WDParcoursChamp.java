// Stand-in for the mobile runtime the generated app calls: POUR TOUT LIGNE of a looper (each row becomes current in turn; the row
// current before the loop is current again at its end).
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDParcoursChamp
{
	public static IWDParcours pourTout(WDZoneRepetee zr, int options)
	{
		int avant = zr.getLigneCourante();
		return new IWDParcours()
		{
			private int m_nLigne;

			@Override
			public boolean testParcours()
			{
				if (++m_nLigne > zr.getNbLignes()) return false;
				zr.setLigneCourante(m_nLigne);
				return true;
			}

			@Override
			public WDObjet getVariableParcours() { return new WDEntier8(m_nLigne); }

			@Override
			public void finParcours() { zr.setLigneCourante(Math.min(avant, zr.getNbLignes())); }
		};
	}
}

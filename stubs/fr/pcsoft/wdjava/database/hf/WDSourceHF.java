// Stand-in for the mobile runtime the generated app calls: what data files and queries share (a name, rows, a loop over them).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class WDSourceHF extends WDObjet implements IWDSourceDonnees
{
	protected final String m_strNom;

	protected WDSourceHF(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	/** A loop over the records (the whole source, or those whose key equals a value) that moves the buffer. */
	public abstract IWDParcours parcourir(WDObjet cle, WDObjet valeur);

	/** HNbEnr. */
	public abstract long nbEnr();

	/** A loop over n positions; positionner(i) loads position i (false: skip it). */
	protected static abstract class Parcours implements IWDParcours
	{
		private final WDObjet m_variable;
		private final int m_nb;
		private int m_nPos = -1;

		protected Parcours(WDObjet variable, int nb)
		{
			m_variable = variable;
			m_nb = nb;
		}

		protected abstract boolean positionner(int i);

		@Override
		public boolean testParcours()
		{
			while (++m_nPos < m_nb) {
				if (positionner(m_nPos)) return true;
			}
			return false;
		}

		@Override
		public void finParcours()
		{
		}

		@Override
		public WDObjet getVariableParcours()
		{
			return m_variable;
		}
	}
}

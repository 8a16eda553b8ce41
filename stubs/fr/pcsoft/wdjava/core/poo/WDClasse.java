// Stand-in for the mobile runtime the generated app calls: an instance of a WL class or structure; members are found by name
// (lower case, no accents) through getMembreByName and listed through getMembreByIndex.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WDClasse extends WDObjet
{
	/** One member, as getMembreByIndex describes it. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
		public String m_strMapping;
	}

	protected WDObjet getMembreByName(String nom)
	{
		return null;
	}

	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int indice)
	{
		return null;
	}

	/** Every member, in declaration order. */
	public List<Membre> getMembres()
	{
		List<Membre> l = new ArrayList<>();
		for (Membre m = new Membre(); getMembreByIndex(l.size(), m); m = new Membre()) l.add(m);
		return l;
	}

	@Override
	public WDObjet get(String nom)
	{
		String n = nom.toLowerCase(Locale.ROOT);
		WDObjet m = getMembreByName(n);
		if (m == null) m = getMembreByName(Normalizer.normalize(n, Normalizer.Form.NFD).replaceAll("\\p{M}", ""));
		if (m == null) throw new IllegalArgumentException("Membre " + nom + " inconnu sur " + getClass().getName());
		return m;
	}

	/** Assigning an instance of the same class copies its members one by one. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur == null ? NULL : valeur.getValeur();
		if (v.getClass() != getClass()) throw new IllegalArgumentException("Affectation impossible de " + v.getClass().getName() + " dans " + getClass().getName());
		List<Membre> source = ((WDClasse) v).getMembres(), cible = getMembres();
		for (int i = 0; i < cible.size(); i++) {
			WDObjet m = cible.get(i).m_refMembre;
			if (m != null && source.get(i).m_refMembre != null) m.setValeur(source.get(i).m_refMembre);
		}
	}
}

// Stand-in for the mobile runtime the generated app calls: the WL Image type (holds its value; nothing is drawn).
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDImage extends WDObjet
{
	private WDObjet m_valeur = NULL;

	@Override
	public WDObjet getValeur() { return m_valeur; }

	@Override
	public void setValeur(WDObjet valeur) { m_valeur = valeur == null ? NULL : versWD(valeur.getValeurJava()); }
}

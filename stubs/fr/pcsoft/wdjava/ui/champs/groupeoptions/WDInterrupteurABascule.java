// Stand-in for the mobile runtime the generated app calls: an on/off switch. Its value is 1 (on) or 0 (off).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteurABascule extends WDChamp
{
	public WDInterrupteurABascule()
	{
		m_valeur = new WDEntier8(0);
	}

	@Override
	protected WDObjet convertir(WDObjet valeur)
	{
		return new WDEntier8(valeur != null && valeur.getBoolean() ? 1 : 0);
	}

	/** A person flips the switch: its value changes, then its modification code runs. */
	public void basculer()
	{
		saisir(getValeur().getBoolean() ? "0" : "1");
	}

	public void setOptionOnOff(String libelleOn, String valeurOn, String libelleOff, String valeurOff) {}
	public void setModeAffichage(int a, int b, boolean c) {}
	public void setStyleCurseur(String a, WDObjet b, WDObjet c, WDObjet d, WDObjet e, WDObjet f, String g, WDObjet h, WDObjet i, WDObjet j, WDObjet k, WDObjet l, int m, int n, int o) {}
	public void setStyleGlissiere(String a, WDObjet b, WDObjet c, WDObjet d, WDObjet e, WDObjet f, String g, WDObjet h, WDObjet i, WDObjet j, WDObjet k, WDObjet l, int m, int n, int o, int p, int q) {}
	public void setStyleLibelleOff(int couleur, int fond, WDObjet police) {}
	public void setStyleLibelleOn(int couleur, int fond, WDObjet police) {}
}

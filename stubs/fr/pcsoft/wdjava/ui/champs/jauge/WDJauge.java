// Stand-in for the mobile runtime the generated app calls: a progress bar (its value is a number).
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	public WDJauge()
	{
		m_valeur = new WDEntier8(0);
	}

	public void setParamJauge(int min, int max, int a, boolean b, boolean c) {}
	public void setParamAnimationChamp(int a, int b, int c) {}
	public void setStyleJauge(int a, int b, int c, int d, boolean e) {}
}

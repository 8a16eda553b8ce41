// Stand-in for the mobile runtime the generated app calls: a window's main menu (its options are its children).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuPrincipal extends WDChamp
{
	public void ajouterMenu(WDOptionMenu option) { ajouterFils(null, option); }
	public void setStyleOptionRepos(int couleur, int fond, WDObjet police) {}
	public void setStyleOptionSurvol(int couleur, int fond, WDObjet police) {}
}

// Stand-in for the mobile runtime the generated app calls: a cell of a layout control (holds controls).
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCellule extends WDChamp
{
	public void ajouterChamp(WDChamp champ) { ajouterFils(null, champ); }
}

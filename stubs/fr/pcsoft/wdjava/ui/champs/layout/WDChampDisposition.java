// Stand-in for the mobile runtime the generated app calls: a layout control; its cells hold controls.
package fr.pcsoft.wdjava.ui.champs.layout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampDisposition extends WDChamp
{
	public void ajouterCellule(WDCellule cellule) { ajouterFils(null, cellule); }
	public void setParamDisposition(int a, int b, int c, int d, boolean e) {}
	public void setIndiceCelluleAncree(int indice) {}
}

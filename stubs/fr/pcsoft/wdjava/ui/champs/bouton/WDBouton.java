// Stand-in for the mobile runtime the generated app calls: a button (a run clicks it with clic()).
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	public void setBoutonOnOff(boolean onOff) {}
	public void setTypeActionPredefinie(int action) {}
	public void setTypeBouton(int type) {}
	public void setCadreEnfonce(WDObjet cadre) {}
	public void setCadreRepos(WDObjet cadre) {}
	public void setCadreSurvol(WDObjet cadre) {}
	public void setImageEtat(int etat) {}
	public void setImageFond9Images() {}
	public void setImageFond9Images(int[] decoupage, int a, int b, int c, int d) {}
	public void setImageFondEtat(int etat) {}
	public void setLibelleHAlign(int align) {}
	public void setLibelleVAlign(int align) {}
	public void setStyleLibelleEnfonce(int couleur, WDObjet police, int a, int b) {}
	public void setStyleLibelleRepos(int couleur, WDObjet police, int a, int b) {}
	public void setStyleLibelleSurvol(int couleur, WDObjet police, int a, int b) {}
}

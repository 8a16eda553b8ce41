// Stand-in for the mobile runtime the generated app calls: a window's action bar. Its left button, when it is a back button
// (type 1), closes the window: a run presses it with boutonGauche().
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	private boolean m_bRetour;

	public void setParamBoutonGauche(boolean visible, int type, String libelle, String image) { m_bRetour = visible && type == 1; }
	public void setParamBoutonDroit(boolean visible, int type, String libelle, String image) {}
	public void setStyleActionBar(int couleur, int fond, boolean b) {}

	public void boutonGauche()
	{
		if (!m_bRetour) throw new IllegalStateException("Pas de bouton retour dans la barre de " + m_strNom);
		WDContexte.executer(this, m_fenetre, () -> { WDAPIFenetre.ferme(m_fenetre, WDObjet.NULL); return null; });
	}
}

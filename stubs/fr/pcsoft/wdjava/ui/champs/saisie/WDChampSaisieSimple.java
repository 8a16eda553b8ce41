// Stand-in for the mobile runtime the generated app calls: an edit field (a run types into it with saisir(text)).
// A numeric field (input type 1) holds a number.
package fr.pcsoft.wdjava.ui.champs.saisie;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	private int m_nTypeSaisie;

	@Override
	public void setTypeSaisie(int type) { m_nTypeSaisie = type; }

	@Override
	protected WDObjet convertir(WDObjet valeur)
	{
		if (m_nTypeSaisie != 1 || valeur == null) return copie(valeur);
		double d = valeur.getDouble();
		return d == Math.rint(d) ? new WDEntier8((long) d) : new WDReel(d);
	}

	public void setBoutonSuppression(int bouton) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setIndication(String indication) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setMiseABlancSiZero(boolean miseABlanc) {}
	/**
	 * This stub ignores the setting; in the runtime, a password field hides the characters typed.
	 */
	public void setMotDePasse(boolean motDePasse) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setRectLibelle(int x, int y, int l, int h) {}
	public void setRetraitGauche(int retrait) {}
	public void setStyleJeton(WDObjet cadre, int a, String b, int c) {}
	public void setStyleSaisie(int couleur, WDObjet police) {}
	public void setStyleTexteIndication(int couleur, WDObjet police, int a) {}
	public void setTaille(int taille) {}
	public void setVerifieOrthographe(boolean verifie) {}
}

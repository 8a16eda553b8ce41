// Stand-in for the mobile runtime the generated app calls: a menu option (a run chooses it with selectionner()).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp
{
	public WDOptionMenu(boolean actif, boolean b)
	{
	}

	public void selectionOptionMenu() {}
	public void activerEcouteurSelectionMenu() {}

	/** A person chooses the option: its selection code runs with MoiMême = this option. */
	public void selectionner()
	{
		verifierAffiche();
		WDContexte.executer(this, m_fenetre, () -> { selectionOptionMenu(); return null; });
	}

	public void setConteneurMenu(WDMenuPrincipal menu) {}
	public void setEtat(int etat) {}
	public void setVisible(boolean visible) { m_bVisible = visible; }
	/**
	 * This stub ignores the setting; in the runtime, a checked option shows a check mark.
	 */
	public void setCochee(boolean cochee) {}
	public void setNumero(int numero) {}
	public void setAffichageDansActionBar(boolean actionBar) {}
	public void setIconePredefinie(int icone) {}
}

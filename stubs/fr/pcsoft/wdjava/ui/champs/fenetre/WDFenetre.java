// Stand-in for the mobile runtime the generated app calls: a window.
// Opening (WDAPIFenetre.ouvre) runs creerChamps, initialiserObjet, declarerGlobale(params) and init, the window being
// current from the start; closing runs fermetureFenetre. PROP_PLAN is the plane shown (1 at opening), PROP_TITRE its title.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import java.util.LinkedHashMap;
import java.util.Map;

public class WDFenetre extends WDChamp
{
	private boolean m_bOuverte;
	private WDObjet m_valeurRetour = NULL;
	private final Map<String, WDObjet> m_variables = new LinkedHashMap<>();

	@Override
	public WDFenetre getFenetreParente() { return this; }
	public WDFenetre getWDFenetreThis() { return this; }
	public boolean isOuverte() { return m_bOuverte; }
	public String getTitre() { return getProp(EWDPropriete.PROP_TITRE).getString(); }
	public void setTitre(String titre) { m_props.put(EWDPropriete.PROP_TITRE, new WDChaineU(titre)); }

	// ---- life cycle ----

	/** Opens the window (called by WDAPIFenetre.ouvre inside an event context). */
	public WDObjet ouvrir(WDObjet[] parametres)
	{
		m_bOuverte = true;
		m_valeurRetour = NULL;
		m_fils.clear();
		m_props.clear();
		m_nPlan = 1;
		WDAPIFenetre.empiler(this);
		demarrerActivite();
		creerChamps();
		initialiserObjet();
		declarerGlobale(parametres);
		if (m_bOuverte) init();
		return m_bOuverte ? NULL : m_valeurRetour;
	}

	/** Closes the window: its closing code runs, then it leaves the open windows. */
	public void fermer(WDObjet valeur)
	{
		if (!m_bOuverte) return;
		m_valeurRetour = valeur == null ? NULL : valeur;
		try {
			WDContexte.executer(null, this, () -> { fermetureFenetre(); return null; });
		} finally {
			m_bOuverte = false;
			WDAPIFenetre.retirer(this);
		}
	}

	/** The window's activity is started through the host, when there is one (nothing is drawn). */
	private void demarrerActivite()
	{
		Context c = WDProjet.getContexteAndroid();
		if (c == null) return;
		try {
			Class<?> a = Class.forName(getClass().getName() + "$WDActiviteFenetre");
			c.startActivity(new Intent(c, a).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ClassNotFoundException | RuntimeException e) {
			// no activity for this window, or the host refuses it: the window still runs
		}
	}

	protected void creerChamps() {}
	public void declarerGlobale(WDObjet[] parametres) {}

	/** Checks the number of parameters given to the window against what it declares. */
	public void declarerGlobale(WDObjet[] parametres, int min, int max)
	{
		int n = parametres == null ? 0 : parametres.length;
		if (n < min || n > max) throw new IllegalArgumentException("La fenêtre " + m_strNom + " attend de " + min + " à " + max + " paramètres, " + n + " reçu(s)");
	}

	public void init() {}
	public void fermetureFenetre() {}

	/** Reaching a control of a window requires the window to be open. */
	public void checkOuverture()
	{
		if (!m_bOuverte) throw new IllegalStateException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
	}

	public void initExecProcLocale(String nom) { WDContexte.entrerFenetre(this); }
	public void finExecProcLocale() { WDContexte.sortirFenetre(); }

	// ---- controls and variables ----

	public void ajouter(String nom, WDChamp champ) { ajouterFils(nom, champ); }
	public void ajouterActionBar(WDActionBar actionBar) { ajouterFils(null, actionBar); }
	public void ajouterMenuPrincipal(WDMenuPrincipal menu) { ajouterFils(null, menu); }
	public void ajouterVariableGlobale(String nom, WDObjet valeur) { m_variables.put(nom.toLowerCase(), valeur); }
	public WDObjet getVariableGlobale(String nom) { return m_variables.get(nom.toLowerCase()); }

	@Override
	public boolean isAffiche() { return m_bOuverte && m_bVisible; }

	// ---- description of the window (given by the app) ----

	public WDProjet getProjet() { return WDProjet.ms_instance; }
	public IWDEnsembleElement getEnsemble() { return WDProjet.ms_instance; }
	public int getModeContexteHF() { return 1; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public int getModeBarreSysteme() { return 1; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }
	public boolean isUniteAffichageLogique() { return false; }

	// ---- appearance ----

	public void setAnimationFenetre(int animation) {}
	public void setCouleur(int couleur) {}
	public void setCouleurBarreSysteme(int couleur) {}
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setGFI(boolean gfi) {}
	public void setPositionFenetre(int position) {}
}

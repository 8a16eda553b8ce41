// Stand-in for the mobile runtime the generated app calls: the running project (its windows, queries, global variables and
// procedure collections by name) and the hooks the generated project class overrides.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WDProjet implements IWDEnsembleElement
{
	/** The running project (set when it is created). */
	public static WDProjet ms_instance;
	private static Context ms_contexte;

	private final Map<String, WDFenetre> m_fenetres = new HashMap<>();
	private final Map<String, WDObjet> m_variables = new HashMap<>();
	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();

	public WDProjet()
	{
		ms_instance = this;
		WDAPIFenetre.reinitialiser();
		WDContexte.reinitialiser();
	}

	/** The application context of the host (set by the launcher). */
	public static Context getContexteAndroid() { return ms_contexte; }
	public static void setContexteAndroid(Context contexte) { ms_contexte = contexte; }

	private static String cle(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	// ---- registries ----

	public void ajouterFenetre(String nom, WDFenetre fenetre) { m_fenetres.put(cle(nom), fenetre); }
	/** A window by its name, without case or accents; null when unknown. */
	public WDFenetre getFenetre(String nom) { return m_fenetres.get(cle(nom)); }
	public void ajouterRequeteWDR(WDDescRequeteWDR requete) { WDAPIHF.ajouterRequete(requete); }
	public void ajouterVariableGlobale(String nom, WDObjet valeur) { m_variables.put(cle(nom), valeur); }
	public WDObjet getVariableGlobale(String nom) { return m_variables.get(cle(nom)); }
	public void ajouterCollectionProcedures(WDCollProcAndroid collection) { m_collections.add(collection); }
	public List<WDCollProcAndroid> getCollectionsProcedures() { return m_collections; }
	public void setLangueProjet(int[] langues, int[] alphabets, int langue, boolean b) {}
	public void setPaletteCouleurGabarit(int[] couleurs) {}
	public void ajouterFichierAssocie(String chemin, int idRessource, String s) {}

	// ---- questions (Dialogue / Saisie by question id): the project class describes its own ----

	public WDObjet afficherDialogue(int idQuestion, String... parametres)
	{
		throw new IllegalArgumentException("Question " + idQuestion + " inconnue");
	}

	public WDObjet afficherSaisie(int idQuestion, WDObjet variable, String... parametres)
	{
		throw new IllegalArgumentException("Question " + idQuestion + " inconnue");
	}

	// ---- hooks of the project class ----

	public void trtInitProjet() {}
	public void initCollections() {}
	public void terminaisonCollections() {}
	public void runAutoProc() {}
	protected void declarerRessources() {}
	public String getVersionApplication() { return ""; }
	public boolean isAffectationTableauParCopie() { return true; }
	public String getPackageRacine() { return ""; }
	public String getNomSociete() { return ""; }
	public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public String getNomAPK() { return getNomProjet(); }
	public int getIdNomApplication() { return 0; }
	public int getIdIconeApplication() { return 0; }
	public String getAdresseEmail() { return ""; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isModeAnsi() { return false; }
	public boolean isActiveThemeMaterialDesign() { return true; }
	public boolean isUniteAffichageLogique() { return false; }
	public String getNomProjet() { return ""; }
	public String getNomConfiguration() { return ""; }
	public String getNomAnalyse() { return ""; }
	public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	public boolean isCreationAutoFichierDonnees() { return true; }
	public String getFichierWDM() { return null; }
	public String getMotDePasseAnalyse() { return ""; }

	/** Runs the project's own start-up: resources, procedure collections, project code, automatic procedures. */
	public void demarrer()
	{
		declarerRessources();
		initCollections();
		trtInitProjet();
		runAutoProc();
	}
}

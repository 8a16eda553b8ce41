// Stand-in for the mobile runtime the generated app calls: a looper filled in memory from a query or data file
// (setSourceRemplissage): zoneRepeteeAffiche reads the source's rows (IWDSourceDonnees.getLignes, sorted on the
// browse key when there is one) and fills each attribute from its column (setLiaisonFichier). While a row is displayed
// (affichageLigne), a query source is positioned on that row's record, as the code of the event reads it.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	private String m_strSource = "", m_strCleParcours = "";
	/** The source record of each row. */
	private final Map<Ligne, Map<String, WDObjet>> m_enregistrements = new IdentityHashMap<>();

	public void setSourceRemplissage(String source, String cleParcours, String rubriqueMemorisee, boolean b, String s, boolean b2)
	{
		m_strSource = source;
		m_strCleParcours = cleParcours;
	}

	/** Reads the source again and shows its rows (affichageLigne runs for each). */
	public void remplir()
	{
		supprimerTout();
		m_enregistrements.clear();
		if (!m_strSource.isEmpty()) {
			for (Map<String, WDObjet> l : lireSource(m_strSource, m_strCleParcours)) {
				ajouterLigne(l);
				m_enregistrements.put(m_lignes.get(m_lignes.size() - 1), l);
			}
		}
		afficherLignes();
	}

	/** The row displayed is current; a query source reads the record of that row. */
	@Override
	public void affichageLigne()
	{
		Map<String, WDObjet> e = getLigneCourante() == 0 ? null : m_enregistrements.get(m_lignes.get(getLigneCourante() - 1));
		Object source = e == null ? null : WDAPIHF.getFichierSansCasseNiAccent(m_strSource);
		if (!(source instanceof WDRequeteHF)) return;
		List<Map<String, WDObjet>> lignes = ((WDRequeteHF) source).getLignes();
		for (int i = 0; i < lignes.size(); i++) if (lignes.get(i) == e) ((WDRequeteHF) source).setLigneCourante(i);
	}

	/** The rows of a query or data file, sorted on a column when one is given. */
	public static List<Map<String, WDObjet>> lireSource(String source, String cleTri)
	{
		List<Map<String, WDObjet>> lignes = new ArrayList<>(WDAPIHF.getFichierSansCasseNiAccent(source).getLignes());
		if (cleTri != null && !cleTri.isEmpty()) {
			String c = cleRubrique(cleTri);
			lignes.sort((a, b) -> comparer(a.getOrDefault(c, NULL), b.getOrDefault(c, NULL)));
		}
		return lignes;
	}
}

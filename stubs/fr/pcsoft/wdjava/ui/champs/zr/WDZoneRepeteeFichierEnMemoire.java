// Stand-in for the WinDev Mobile runtime: a looper filled in memory from a query or data file
// (setSourceRemplissage): zoneRepeteeAffiche reads the source's rows (IWDSourceDonnees.getLignes, sorted on the
// browse key when there is one) and fills each attribute from its column (setLiaisonFichier).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.IWDSourceDonnees;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	private String m_strSource = "", m_strCleParcours = "";

	public void setSourceRemplissage(String source, String cleParcours, String rubriqueMemorisee, boolean b, String s, boolean b2)
	{
		m_strSource = source;
		m_strCleParcours = cleParcours;
	}

	/** Reads the source again and shows its rows (affichageLigne runs for each). */
	public void remplir()
	{
		supprimerTout();
		if (!m_strSource.isEmpty()) for (Map<String, WDObjet> l : lireSource(m_strSource, m_strCleParcours)) ajouterLigne(l);
		afficherLignes();
	}

	/** The rows of a query or data file, sorted on a column when one is given. */
	public static List<Map<String, WDObjet>> lireSource(String source, String cleTri)
	{
		List<Map<String, WDObjet>> lignes = new ArrayList<>(((IWDSourceDonnees) WDAPIHF.getFichierSansCasseNiAccent(source)).getLignes());
		if (cleTri != null && !cleTri.isEmpty()) {
			String c = cleRubrique(cleTri);
			lignes.sort((a, b) -> comparer(a.getOrDefault(c, NULL), b.getOrDefault(c, NULL)));
		}
		return lignes;
	}
}

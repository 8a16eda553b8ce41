// Stand-in for the mobile runtime the generated app calls: a combo box filled from a data file or query
// (setSourceRemplissage(file, browse key, shown column, stored column...)). Its elements are that source's rows,
// read when asked; its value is the stored column of the selected element.
// A run chooses an element with selectionner(index).
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WDComboFichierAccesDirect extends WDChamp
{
	private String m_strSource = "", m_strCle = "", m_strAffichee = "", m_strMemorisee = "";

	public void setSourceRemplissage(String source, String cleParcours, String rubriqueAffichee, String rubriqueMemorisee, boolean b, String s)
	{
		m_strSource = source;
		m_strCle = cleParcours;
		m_strAffichee = WDZoneRepetee.cleRubrique(rubriqueAffichee);
		m_strMemorisee = WDZoneRepetee.cleRubrique(rubriqueMemorisee.isEmpty() ? rubriqueAffichee : rubriqueMemorisee);
	}

	private List<Map<String, WDObjet>> lignes()
	{
		return m_strSource.isEmpty() ? new ArrayList<>() : WDZoneRepeteeFichierEnMemoire.lireSource(m_strSource, m_strCle);
	}

	/** The text shown for the current value ("" when no element has it). */
	public String getTexteAffiche()
	{
		for (Map<String, WDObjet> l : lignes()) if (l.getOrDefault(m_strMemorisee, NULL).opEgal(getValeur())) return l.getOrDefault(m_strAffichee, NULL).getString();
		return "";
	}

	/** A person chooses the element of that index (1-based): the value becomes its stored column, then modification runs. */
	public void selectionner(int indice)
	{
		verifierAffiche();
		List<Map<String, WDObjet>> l = lignes();
		if (indice < 1 || indice > l.size()) throw new IndexOutOfBoundsException("Élément " + indice + " inexistant dans " + m_strNom);
		WDContexte.executer(this, m_fenetre, () -> { setValeur(l.get(indice - 1).getOrDefault(m_strMemorisee, NULL)); modification(); return null; });
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return prop == EWDPropriete.PROP_OCCURRENCE ? new WDEntier8(lignes().size()) : super.getProp(prop);
	}

	public void setContenuInitial(String contenu) {}
	public void setRetourneValeurProgrammation(boolean b) {}
	public void setTriee(boolean triee) {}
	public void setStyleBouton(WDObjet cadre, int a) {}
	public void setStyleElement(int couleur, int fond, WDObjet police, int a) {}
	public void setStyleSelection(int couleur, int fond, WDObjet police) {}
}

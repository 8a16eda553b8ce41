// Stand-in for the mobile runtime the generated app calls: a looper filled by code. Each row holds one value per attribute; the row
// made current shows its values in the controls of the looper (each attribute sets its control's property), and a
// control changed while a row is current stores its value back in that row. The value of the looper is the index of
// its current row (1-based, 0 when none); PROP_OCCURRENCE is its row count.
// A run acts with selectionner(row), clicDansLigne(row, control) and saisirDansLigne(row, control, text).
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChamp
{
	/** A row: its values by attribute name; get("ATT_x") gives the value object of that row's attribute. */
	public class Ligne extends WDObjet
	{
		private final Map<String, Cellule> m_cellules = new LinkedHashMap<>();

		@Override
		public WDObjet get(String nom)
		{
			Cellule c = m_cellules.get(nom.toLowerCase());
			if (c == null) throw new IllegalArgumentException("Attribut " + nom + " inconnu dans " + m_strNom);
			return c;
		}
	}

	/** The value of one attribute in one row. */
	public class Cellule extends WDObjet
	{
		private final Ligne m_ligne;
		private final WDAttributZR m_attribut;
		private WDObjet m_valeur;

		Cellule(Ligne ligne, WDAttributZR attribut)
		{
			m_ligne = ligne;
			m_attribut = attribut;
			m_valeur = copie(attribut.getValeurDefaut());
		}

		@Override
		public WDObjet getValeur() { return m_valeur; }

		@Override
		public void setValeur(WDObjet valeur)
		{
			m_valeur = copie(valeur);
			if (getLigneCourante() > 0 && m_lignes.get(getLigneCourante() - 1) == m_ligne) afficher(m_attribut, m_valeur);
		}
	}

	protected final List<WDAttributZR> m_attributs = new ArrayList<>();
	protected final List<Ligne> m_lignes = new ArrayList<>();
	private int m_nCourante;
	private boolean m_bAffichage;

	// ---- structure ----

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.m_zrAttribut = this;
		if (attribut.getFenetreParente() == null) attribut.setFenetre(m_fenetre);
		m_attributs.add(attribut);
		for (Ligne l : m_lignes) l.m_cellules.put(attribut.getNom().toLowerCase(), new Cellule(l, attribut));
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		ajouterFils(nom, champ);
		champ.setZoneRepetee(this);
	}

	/** Each control of the looper that no attribute shows gets its own attribute (named after it, its value per row). */
	public void creerAttributAuto()
	{
		for (WDChamp c : m_fils) {
			boolean lie = false;
			for (WDAttributZR a : m_attributs) lie |= a.getChampAssocie() == c;
			if (lie) continue;
			WDAttributZR a = new WDAttributZR();
			a.setNom(c.getNom());
			a.setChampAssocie(c);
			a.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
			a.setLiaisonFichier("", c.getRubriqueLiee());
			a.m_valeurDefaut = copie(c.getValeur());
			ajouterAttributZR(a);
		}
	}

	/** A column name as data rows key it: lower case, without accents. */
	public static String cleRubrique(String nom)
	{
		return java.text.Normalizer.normalize(nom, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	// ---- rows ----

	public int getNbLignes() { return m_lignes.size(); }
	public int getLigneCourante() { return m_nCourante; }

	/** Makes a row current (0: none) and shows its values in the looper's controls; no event runs. */
	public void setLigneCourante(int ligne)
	{
		verifierLigne(ligne, true);
		m_nCourante = ligne;
		if (ligne == 0) return;
		for (Cellule c : m_lignes.get(ligne - 1).m_cellules.values()) afficher(c.m_attribut, c.m_valeur);
	}

	private void verifierLigne(int ligne, boolean zeroPermis)
	{
		if (ligne < (zeroPermis ? 0 : 1) || ligne > m_lignes.size()) throw new IndexOutOfBoundsException("Ligne " + ligne + " inexistante dans " + m_strNom + " (" + m_lignes.size() + " lignes)");
	}

	/** The value of the attribute in the current row (null when no row is current). */
	WDObjet getCellule(WDAttributZR attribut)
	{
		return m_nCourante == 0 ? null : m_lignes.get(m_nCourante - 1).m_cellules.get(attribut.getNom().toLowerCase());
	}

	private void afficher(WDAttributZR attribut, WDObjet valeur)
	{
		WDChamp champ = attribut.getChampAssocie();
		if (champ == null) return;
		boolean avant = m_bAffichage;
		m_bAffichage = true;
		try {
			champ.changerPropriete(attribut.getProprieteAssociee(), valeur);
		} finally {
			m_bAffichage = avant;
		}
	}

	/** A control of the looper changed while a row is current: the attributes it shows take the new value. */
	public void champModifie(WDChamp champ, EWDPropriete prop)
	{
		if (m_bAffichage || m_nCourante == 0) return;
		for (WDAttributZR a : m_attributs) {
			if (a.getChampAssocie() == champ && a.getProprieteAssociee() == prop) {
				m_lignes.get(m_nCourante - 1).m_cellules.get(a.getNom().toLowerCase()).m_valeur = copie(champ.getProp(prop));
			}
		}
	}

	/** Adds an empty row at the end; returns its index. */
	public int ajouterLigne()
	{
		Ligne l = new Ligne();
		for (WDAttributZR a : m_attributs) l.m_cellules.put(a.getNom().toLowerCase(), new Cellule(l, a));
		m_lignes.add(l);
		return m_lignes.size();
	}

	/** Adds a row whose attribute values come from a row of data (keyed by lower-case column name). */
	protected void ajouterLigne(Map<String, WDObjet> donnees)
	{
		Ligne l = m_lignes.get(ajouterLigne() - 1);
		for (WDAttributZR a : m_attributs) {
			String rubrique = a.getRubriqueLiee();
			if (rubrique.isEmpty()) continue;
			WDObjet v = donnees.get(cleRubrique(rubrique));
			if (v != null) l.m_cellules.get(a.getNom().toLowerCase()).m_valeur = copie(v);
		}
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_nCourante = 0;
	}

	/** Runs affichageLigne for each row, that row being current; the first row is current afterwards. */
	public void afficherLignes()
	{
		for (int i = 1; i <= m_lignes.size(); i++) {
			setLigneCourante(i);
			WDContexte.executer(this, m_fenetre, () -> { affichageLigne(); return null; });
		}
		setLigneCourante(m_lignes.isEmpty() ? 0 : 1);
	}

	/** Sorts the rows on attributes ("-ATT_x" descending, "+ATT_x" or "ATT_x" ascending; several separated by ';'). */
	public void trier(String criteres)
	{
		Comparator<Ligne> tri = null;
		for (String critere : criteres.split("[;,]")) {
			String c = critere.trim();
			if (c.isEmpty()) continue;
			boolean decroissant = c.startsWith("-");
			String nom = (c.startsWith("-") || c.startsWith("+") ? c.substring(1).trim() : c).toLowerCase();
			if (getAttribut(nom) == null) throw new IllegalArgumentException("Attribut " + nom + " inconnu dans " + m_strNom);
			Comparator<Ligne> t = (a, b) -> comparer(a.m_cellules.get(nom).m_valeur, b.m_cellules.get(nom).m_valeur);
			if (decroissant) t = t.reversed();
			tri = tri == null ? t : tri.thenComparing(t);
		}
		if (tri != null) m_lignes.sort(tri);
		afficherLignes();
	}

	public WDAttributZR getAttribut(String nom)
	{
		for (WDAttributZR a : m_attributs) if (a.getNom().equalsIgnoreCase(nom)) return a;
		return null;
	}

	// ---- events and a person's actions ----

	public void activerEcouteurSelection() {}
	public void activerEcouteurAffichageLigne() {}
	public void selectionLigne() {}
	public void affichageLigne() {}

	/** A person selects a row: it becomes current and the row selection code runs. */
	public void selectionner(int ligne)
	{
		verifierAffiche();
		verifierLigne(ligne, false);
		WDContexte.executer(this, m_fenetre, () -> { setLigneCourante(ligne); selectionLigne(); return null; });
	}

	/** A person clicks a control in a row: the row becomes current, then the control's click code runs. */
	public void clicDansLigne(int ligne, WDChamp champ)
	{
		verifierLigne(ligne, false);
		setLigneCourante(ligne);
		champ.clic();
	}

	/** A person types into a control of a row: the row becomes current, the control takes the text (stored in the row). */
	public void saisirDansLigne(int ligne, WDChamp champ, String texte)
	{
		verifierLigne(ligne, false);
		setLigneCourante(ligne);
		champ.saisir(texte);
	}

	// ---- value ----

	@Override
	public WDObjet getValeur() { return new WDEntier8(m_nCourante); }

	@Override
	public void changerPropriete(EWDPropriete prop, WDObjet v)
	{
		if (prop == EWDPropriete.PROP_VALEUR) setLigneCourante(v.getInt());
		else super.changerPropriete(prop, v);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return prop == EWDPropriete.PROP_OCCURRENCE ? new WDEntier8(m_lignes.size()) : super.getProp(prop);
	}

	/** A row by its index (1-based). */
	@Override
	public WDObjet get(WDObjet indice)
	{
		return getLigne(indice.getInt());
	}

	public Ligne getLigne(int ligne)
	{
		verifierLigne(ligne, false);
		return m_lignes.get(ligne - 1);
	}

	// ---- behaviour settings without effect here, and appearance ----

	public void setDeplacementParDnd(int mode) {}
	public void setEnregistrementSortieLigne(boolean enregistrement) {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean cascade) {}
	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) {}
	public void setBtnEnrouleDeroule(boolean bouton) {}
	public void setCadreFondLigne(WDObjet cadre) {}
	public void setCadreCelluleSelection(WDObjet cadre) {}
	public void setCouleurCellule(int a, int b, int c, int d, int e) {}
	public void setDessinerLigneVide(boolean dessiner) {}
	public void setImagePlusMoins(String image) {}
	public void setParamAffichage(int a, int b, int c, int d, int e) {}
	public void setRecyclageChamp(boolean recyclage) {}
	public void setScrollRapide(boolean rapide, Object o) {}
	public void setStyleSeparateurHorizontaux(int a, int b) {}
	public void setStyleSeparateurVerticaux(boolean a, int b) {}
}

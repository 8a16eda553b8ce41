// Stand-in for the mobile runtime the generated app calls: the common base of windows and controls.
// A control is a value (what getValeur() returns) with properties (caption, visible, plane, state, Y, height...),
// a name, its window, its parent and children. Nothing is drawn: appearance setters are empty.
// A run acts as a person would through clic() and saisir(text).
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class WDChamp extends WDObjet
{
	protected String m_strNom = "";
	protected WDFenetre m_fenetre;
	protected WDChamp m_parent;
	/** The looper this control is displayed in (its row values go through the looper's attributes). */
	protected WDZoneRepetee m_zr;
	protected final List<WDChamp> m_fils = new ArrayList<>();
	protected WDObjet m_valeur = new WDChaineU("");
	protected String m_strLibelle = "";
	protected boolean m_bVisible = true;
	protected int m_nPlan, m_nY, m_nHauteur;
	protected String m_strRubriqueLiee = "";
	protected final Map<EWDPropriete, WDObjet> m_props = new EnumMap<>(EWDPropriete.class);

	// ---- identity and tree ----

	public void setNom(String nom) { m_strNom = nom; }
	public String getNom() { return m_strNom; }
	public void setFenetre(WDFenetre fenetre) { m_fenetre = fenetre; }
	/** The window holding this control (a window is its own). */
	public WDFenetre getFenetreParente() { return m_fenetre; }
	public void setZoneRepetee(WDZoneRepetee zr) { m_zr = zr; }
	public List<WDChamp> getChamps() { return m_fils; }

	protected void ajouterFils(String nom, WDChamp champ)
	{
		if (nom != null && champ.m_strNom.isEmpty()) champ.m_strNom = nom;
		champ.m_parent = this;
		if (champ.m_fenetre == null) champ.m_fenetre = getFenetreParente();
		m_fils.add(champ);
	}

	/** A control of this window or container by name (any depth, case ignored). */
	public WDChamp getChamp(String nom)
	{
		for (WDChamp c : m_fils) {
			if (c.m_strNom.equalsIgnoreCase(nom)) return c;
			WDChamp r = c.getChamp(nom);
			if (r != null) return r;
		}
		return null;
	}

	// ---- initialisation (what initialiserObjet sets) ----

	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void terminerInitialisation() {}
	public void setType(int type) {}
	public void setLibelle(String libelle) { m_strLibelle = libelle == null ? "" : libelle.replaceAll("&(?!&)", ""); }
	public void setValeurInitiale(String valeur) { m_valeur = convertir(new WDChaineU(valeur)); }
	public void setVisibleInitial(boolean visible) { m_bVisible = visible; }
	public void setEtatInitial(int etat) {}
	public void setPlan(int plan) { m_nPlan = plan; }
	public void setLiaisonFichier(String fichier, String rubrique) { m_strRubriqueLiee = rubrique; }
	public String getRubriqueLiee() { return m_strRubriqueLiee; }
	public void setMasqueSaisie(WDObjet masque) {}
	public void setTypeSaisie(int type) {}
	public void setNavigable(boolean navigable) {}
	public void setPersistant(boolean persistant) {}

	// ---- events (the code of the app overrides them) and their listeners ----

	public void activerEcoute() {}
	public void activerEcouteurClic() {}
	public void activerEcouteurModification() {}
	public void clicSurBoutonGauche() {}
	public void modification() {}

	/** A person clicks the control: its click code runs with MoiMême = this control. */
	public void clic()
	{
		verifierAffiche();
		WDContexte.executer(this, m_fenetre, () -> { clicSurBoutonGauche(); return null; });
	}

	/** A person types a text into the control: the value changes, then its modification code runs. */
	public void saisir(String texte)
	{
		verifierAffiche();
		WDContexte.executer(this, m_fenetre, () -> { setValeur(new WDChaineU(texte)); modification(); return null; });
	}

	protected void verifierAffiche()
	{
		if (!isAffiche()) throw new IllegalStateException("Le champ " + m_strNom + " n'est pas affiché");
	}

	// ---- value and properties ----

	@Override
	public WDObjet getValeur() { return m_valeur; }

	@Override
	public void setValeur(WDObjet valeur) { setProp(EWDPropriete.PROP_VALEUR, valeur); }

	/** The value as the control stores it (a copy of the value given). */
	protected WDObjet convertir(WDObjet valeur) { return copie(valeur); }

	public static WDObjet copie(WDObjet v) { return v == null ? NULL : versWD(v.getValeurJava()); }

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		changerPropriete(prop, valeur);
		if (m_zr != null) m_zr.champModifie(this, prop);
	}

	/** Sets a property without telling the looper (used when a looper row is shown in the control). */
	public void changerPropriete(EWDPropriete prop, WDObjet v)
	{
		switch (prop) {
			case PROP_VALEUR: m_valeur = convertir(v); break;
			case PROP_LIBELLE: m_strLibelle = v.getString(); break;
			case PROP_VISIBLE: m_bVisible = v.getBoolean(); break;
			case PROP_PLAN: m_nPlan = v.getInt(); break;
			case PROP_Y: m_nY = v.getInt(); break;
			case PROP_HAUTEUR: m_nHauteur = v.getInt(); break;
			default: m_props.put(prop, copie(v));
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop) {
			case PROP_VALEUR: return getValeur();
			case PROP_LIBELLE: return new WDChaineU(m_strLibelle);
			case PROP_VISIBLE: return new WDBooleen(m_bVisible);
			case PROP_PLAN: return new WDEntier8(m_nPlan);
			case PROP_Y: return new WDEntier8(m_nY);
			case PROP_HAUTEUR: return new WDEntier8(m_nHauteur);
			default: return m_props.getOrDefault(prop, NULL);
		}
	}

	public String getLibelle() { return m_strLibelle; }
	public boolean isVisible() { return m_bVisible; }
	public int getPlan() { return m_nPlan; }

	/** Visible, on the window's current plane (plane 0 is on all planes) and in a displayed parent. */
	public boolean isAffiche()
	{
		if (!m_bVisible) return false;
		if (m_nPlan != 0 && m_fenetre != null && m_fenetre != this && m_fenetre.getPlan() != m_nPlan) return false;
		return m_parent == null || m_parent.isAffiche();
	}

	// ---- appearance: nothing is drawn ----

	public WDObjet creerPolice_GEN(String nom, double taille, int style) { return null; }
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setBulle(String bulle) {}
	public void setNote(String a, String b) {}
	public void setCurseurSouris(int curseur) {}
	public void setMenuContextuelSysteme() {}
	public void setPositionInitiale(int x, int y) { m_nY = y; }
	public void setTailleInitiale(int largeur, int hauteur) { m_nHauteur = hauteur; }
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int a, int b, int c, int d, int e, int f) {}
	public void setTauxParallaxe(int a, int b) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setStyleLibelle(int couleur, WDObjet police, int a, int b, int c) {}
	public void setStyleLibelle(int couleur, int fond, WDObjet police, int a, int b, int c) {}
	public void setCadreExterieur(WDObjet cadre, int a, int b, int c, int d) {}
	public void setCadreInterne(WDObjet cadre) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCouleurFond(int couleur) {}
	public void setEllipse(int ellipse) {}
	public void setImage(String image) {}
	public void setImage(String image, int a, int b, int c) {}
	public void setImage(String image, int a, int b, int c, Object d, Object e, Object f) {}
	public void setImageFond(String image) {}
	public void setImageFond(String image, int a, int b, int c) {}
	public void setImageFond(String image, int a, int b, int c, int d) {}
	public void setLettreAppel(int lettre) {}
	public void setModeAscenseur(int a, int b) {}
	public void setNumTab(int numero) {}
	public void setRectCompPrincipal(int x, int y, int l, int h) {}
}

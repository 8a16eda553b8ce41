// Stand-in for the mobile runtime the generated app calls: an HFSQL data file, held as an H2 table, with its current record buffer.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDFichierHF extends WDSourceHF
{
	/** Field name → Java value (as stored in the column). */
	private final LinkedHashMap<String, Object> m_buffer = new LinkedHashMap<>();
	/** Automatic identifier of the current record (the one read, added or modified last), null when none. */
	private Long m_nIdCourant;
	private boolean m_bTrouve;

	public WDFichierHF(String table)
	{
		super(WDBaseH2.normaliser(table, true));
		raz();
	}

	private WDBaseH2.Table table()
	{
		return WDBaseH2.getTable(m_strNom);
	}

	/** The column of a field name (any case, accents or not). */
	public String colonne(String rubrique)
	{
		String c = WDBaseH2.normaliser(rubrique, true);
		if (!table().colonnes.containsKey(c)) throw new IllegalArgumentException("La rubrique " + rubrique + " n'existe pas dans le fichier " + m_strNom + ".");
		return c;
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new Rubrique(colonne(nom));
	}

	/** A field of the current record buffer. */
	public class Rubrique extends WDObjet
	{
		private final String m_strColonne;

		Rubrique(String colonne)
		{
			m_strColonne = colonne;
		}

		@Override
		public WDObjet getValeur()
		{
			return WDBaseH2.versWL(m_buffer.get(m_strColonne));
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			m_buffer.put(m_strColonne, WDBaseH2.versSQL(valeur, table().colonnes.get(m_strColonne)));
		}
	}

	// ---- buffer ----

	/** HRaz: every field of the buffer back to its empty value. */
	public void raz()
	{
		m_buffer.clear();
		for (Map.Entry<String, Integer> e : table().colonnes.entrySet()) m_buffer.put(e.getKey(), WDBaseH2.valeurDefaut(e.getValue()));
	}

	private void charger(ResultSet rs) throws SQLException
	{
		for (String c : table().colonnes.keySet()) {
			Object o = rs.getObject(c);
			m_buffer.put(c, o == null ? WDBaseH2.valeurDefaut(table().colonnes.get(c)) : (o instanceof Integer ? ((Integer) o).longValue() : o));
		}
		m_nIdCourant = rs.getLong(table().id);
	}

	/** Loads the record of an automatic identifier; false when it no longer exists. */
	private boolean chargerId(long id) throws SQLException
	{
		try (PreparedStatement ps = WDBaseH2.getConnexion().prepareStatement("SELECT * FROM " + m_strNom + " WHERE " + table().id + " = ?")) {
			ps.setLong(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) return false;
				charger(rs);
				return true;
			}
		}
	}

	public boolean isTrouve()
	{
		return m_bTrouve;
	}

	// ---- keys ----

	/** The columns of a key: a composite key (index) by its name, or a single field. */
	private List<String> colonnesCle(WDObjet cle)
	{
		String nom = cle instanceof WDCleHF ? ((WDCleHF) cle).getNom() : cle.getString();
		String n = WDBaseH2.normaliser(nom, true);
		List<String> idx = table().index.get(n);
		if (idx != null && !table().colonnes.containsKey(n)) return idx;
		return Collections.singletonList(colonne(nom));
	}

	/** The values searched: the components of a composite key value, or the value itself. */
	private List<Object> valeursCle(List<String> colonnes, WDObjet valeur)
	{
		List<Object> vals = new ArrayList<>();
		WDObjet v = valeur == null ? WDObjet.NULL : valeur.getValeur();
		String[] comp = v instanceof WDCleHF ? ((WDCleHF) v).getComposantes() : null;
		for (int i = 0; i < colonnes.size(); i++) {
			WDObjet vi = comp != null ? WDObjet.versWD(i < comp.length ? comp[i] : "") : v;
			vals.add(WDBaseH2.versSQL(vi, table().colonnes.get(colonnes.get(i))));
		}
		return vals;
	}

	private static String conditions(List<String> colonnes)
	{
		StringBuilder sb = new StringBuilder();
		for (String c : colonnes) sb.append(sb.length() == 0 ? "" : " AND ").append(c).append(" = ?");
		return sb.toString();
	}

	/** HLitRecherchePremier: the first record whose key equals the value (exact match); sets HTrouve. */
	public boolean litRecherchePremier(WDObjet cle, WDObjet valeur)
	{
		m_bTrouve = false;
		try {
			List<String> cols = colonnesCle(cle);
			List<Object> vals = valeursCle(cols, valeur);
			String sql = "SELECT * FROM " + m_strNom + " WHERE " + conditions(cols) + " ORDER BY " + String.join(", ", cols) + ", " + table().id + " LIMIT 1";
			try (PreparedStatement ps = WDBaseH2.getConnexion().prepareStatement(sql)) {
				for (int i = 0; i < vals.size(); i++) ps.setObject(i + 1, vals.get(i));
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						charger(rs);
						m_bTrouve = true;
					}
				}
			}
			WDAPIVM.razErreur();
		} catch (SQLException | RuntimeException e) {
			WDAPIVM.setErreur("Erreur de lecture du fichier " + m_strNom + " : " + e.getMessage());
		}
		return m_bTrouve;
	}

	// ---- writes ----

	private List<String> colonnesSansId()
	{
		List<String> cols = new ArrayList<>(table().colonnes.keySet());
		cols.remove(table().id);
		return cols;
	}

	/** HAjoute: adds the buffer as a new record; the new automatic identifier is put into the buffer. */
	public boolean ajoute()
	{
		List<String> cols = colonnesSansId();
		StringBuilder marques = new StringBuilder();
		for (int i = 0; i < cols.size(); i++) marques.append(i == 0 ? "?" : ", ?");
		String sql = "INSERT INTO " + m_strNom + " (" + String.join(", ", cols) + ") VALUES (" + marques + ")";
		try (PreparedStatement ps = WDBaseH2.getConnexion().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < cols.size(); i++) ps.setObject(i + 1, m_buffer.get(cols.get(i)));
			ps.executeUpdate();
			try (ResultSet rs = ps.getGeneratedKeys()) {
				rs.next();
				m_nIdCourant = rs.getLong(1);
			}
			m_buffer.put(table().id, m_nIdCourant);
			WDAPIVM.razErreur();
			return true;
		} catch (SQLException | RuntimeException e) {
			WDAPIVM.setErreur("Erreur d'ajout dans le fichier " + m_strNom + " : " + e.getMessage());
			return false;
		}
	}

	/** HModifie: writes the buffer over the current record. */
	public boolean modifie()
	{
		if (m_nIdCourant == null) {
			WDAPIVM.setErreur("Modification impossible dans le fichier " + m_strNom + " : aucun enregistrement en cours.");
			return false;
		}
		List<String> cols = colonnesSansId();
		StringBuilder sets = new StringBuilder();
		for (String c : cols) sets.append(sets.length() == 0 ? "" : ", ").append(c).append(" = ?");
		try (PreparedStatement ps = WDBaseH2.getConnexion().prepareStatement("UPDATE " + m_strNom + " SET " + sets + " WHERE " + table().id + " = ?")) {
			int i = 0;
			for (String c : cols) ps.setObject(++i, m_buffer.get(c));
			ps.setLong(++i, m_nIdCourant);
			if (ps.executeUpdate() == 0) {
				WDAPIVM.setErreur("Modification impossible dans le fichier " + m_strNom + " : l'enregistrement n'existe plus.");
				return false;
			}
			WDAPIVM.razErreur();
			return true;
		} catch (SQLException | RuntimeException e) {
			WDAPIVM.setErreur("Erreur de modification dans le fichier " + m_strNom + " : " + e.getMessage());
			return false;
		}
	}

	/** HSupprime: deletes the current record. */
	public boolean supprime()
	{
		if (m_nIdCourant == null) {
			WDAPIVM.setErreur("Suppression impossible dans le fichier " + m_strNom + " : aucun enregistrement en cours.");
			return false;
		}
		try (PreparedStatement ps = WDBaseH2.getConnexion().prepareStatement("DELETE FROM " + m_strNom + " WHERE " + table().id + " = ?")) {
			ps.setLong(1, m_nIdCourant);
			if (ps.executeUpdate() == 0) {
				WDAPIVM.setErreur("Suppression impossible dans le fichier " + m_strNom + " : l'enregistrement n'existe plus.");
				return false;
			}
			m_nIdCourant = null;
			WDAPIVM.razErreur();
			return true;
		} catch (SQLException | RuntimeException e) {
			WDAPIVM.setErreur("Erreur de suppression dans le fichier " + m_strNom + " : " + e.getMessage());
			return false;
		}
	}

	// ---- reading all records ----

	@Override
	public long nbEnr()
	{
		try (Statement st = WDBaseH2.getConnexion().createStatement(); ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM " + m_strNom)) {
			rs.next();
			WDAPIVM.razErreur();
			return rs.getLong(1);
		} catch (SQLException | RuntimeException e) {
			WDAPIVM.setErreur("Erreur de lecture du fichier " + m_strNom + " : " + e.getMessage());
			return 0;
		}
	}

	@Override
	public IWDParcours parcourir(WDObjet cle, WDObjet valeur)
	{
		final List<Long> ids = new ArrayList<>();
		try {
			String sql = "SELECT " + table().id + " FROM " + m_strNom;
			List<Object> vals = Collections.emptyList();
			if (cle != null) {
				List<String> cols = colonnesCle(cle);
				vals = valeursCle(cols, valeur);
				sql += " WHERE " + conditions(cols) + " ORDER BY " + String.join(", ", cols) + ", " + table().id;
			} else {
				sql += " ORDER BY " + table().id;
			}
			try (PreparedStatement ps = WDBaseH2.getConnexion().prepareStatement(sql)) {
				for (int i = 0; i < vals.size(); i++) ps.setObject(i + 1, vals.get(i));
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) ids.add(rs.getLong(1));
				}
			}
			WDAPIVM.razErreur();
		} catch (SQLException | RuntimeException e) {
			WDAPIVM.setErreur("Erreur de parcours du fichier " + m_strNom + " : " + e.getMessage());
		}
		return new Parcours(this, ids.size()) {
			@Override
			protected boolean positionner(int i)
			{
				try {
					m_bTrouve = chargerId(ids.get(i));
					return m_bTrouve;
				} catch (SQLException e) {
					WDAPIVM.setErreur("Erreur de parcours du fichier " + m_strNom + " : " + e.getMessage());
					return false;
				}
			}
		};
	}

	@Override
	public List<Map<String, WDObjet>> getLignes()
	{
		try (Statement st = WDBaseH2.getConnexion().createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + m_strNom + " ORDER BY " + table().id)) {
			return WDBaseH2.lireLignes(rs);
		} catch (SQLException e) {
			WDAPIVM.setErreur("Erreur de lecture du fichier " + m_strNom + " : " + e.getMessage());
			return new ArrayList<>();
		}
	}
}

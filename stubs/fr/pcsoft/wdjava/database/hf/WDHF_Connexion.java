// Stand-in for the mobile runtime the generated app calls: a connection to an HFSQL server (Connexion type),
// opened over JDBC on the server stand-in (H2's TCP server, see serveur.WDServeurHF).
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.serveur.WDServeurHF;
import java.sql.Connection;
import java.util.EnumMap;
import java.util.Map;

public class WDHF_Connexion extends WDObjet
{
	private final String m_strNom;
	private final Map<EWDPropriete, String> m_props = new EnumMap<>(EWDPropriete.class);

	public WDHF_Connexion(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		String v = m_props.get(prop);
		return new WDChaineU(v == null ? "" : v);
	}

	/** Provider, Serveur ("address:port"), Utilisateur, MotDePasse. */
	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		m_props.put(prop, valeur == null ? "" : valeur.getString());
	}

	/** HOuvreConnexion: connects to the server with the account; false (and the error) when the server is down or the account is refused. */
	public boolean ouvrir()
	{
		String serveur = getProp(EWDPropriete.PROP_SERVEUR).getString();
		// The connection is closed as soon as the account is checked, unlike HOuvreConnexion,
		// which keeps it open until it is closed.
		try (Connection c = WDServeurHF.connecter(serveur, getProp(EWDPropriete.PROP_UTILISATEUR).getString(),
				getProp(EWDPropriete.PROP_MOTDEPASSE).getString())) {
			WDAPIVM.razErreur();
			return true;
		} catch (Exception e) {
			WDAPIVM.setErreur("Connexion " + m_strNom + " au serveur " + serveur + " impossible : " + e.getMessage());
			return false;
		}
	}
}

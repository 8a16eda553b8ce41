// Stand-in for the mobile runtime the generated app calls: the HFSQL functions (files, keys, records, queries), on the local H2 database.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDBaseH2;
import fr.pcsoft.wdjava.database.hf.WDCleHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.WDSourceHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDAPIHF
{
	/** Registered queries by logical name (lower case, no accents). */
	private static final Map<String, WDDescRequeteWDR> ms_requetes = new ConcurrentHashMap<>();
	/** File and query objects by name (lower case, no accents): one buffer per file, one result per query. */
	private static final Map<String, WDSourceHF> ms_sources = new ConcurrentHashMap<>();
	private static String ms_strMotDePasse = "";

	private static String cle(String nom)
	{
		return WDBaseH2.normaliser(nom, false);
	}

	/** Registers a query of the project (WDProjet.ajouterRequeteWDR). */
	public static void ajouterRequete(WDDescRequeteWDR requete)
	{
		String nom = cle(requete.getNomLogique());
		ms_requetes.put(nom, requete);
		ms_sources.remove(nom);
	}

	/** Drops the file buffers and query results (the database was closed). */
	public static void reinitialiser()
	{
		ms_sources.clear();
	}

	/** The data file or registered query of a name, matched without case or accents. */
	public static WDSourceHF getFichierSansCasseNiAccent(String nom)
	{
		String n = cle(nom);
		WDSourceHF s = ms_sources.get(n);
		if (s != null) return s;
		WDDescRequeteWDR desc = ms_requetes.get(n);
		if (desc != null) s = new WDRequeteHF(desc, desc.getNomLogique());
		else if (WDBaseH2.getTable(nom) != null) s = new WDFichierHF(nom);
		else s = new WDRequeteHF(null, nom);
		ms_sources.put(n, s);
		return s;
	}

	public static WDSourceHF getRequeteSansCasseNiAccent(String nom)
	{
		return getFichierSansCasseNiAccent(nom);
	}

	/** A search key by its name (hLitRecherchePremier, pourTout, hConstruitValCle). */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDCleHF(nom);
	}

	private static WDFichierHF fichier(WDObjet f)
	{
		if (f instanceof WDFichierHF) return (WDFichierHF) f;
		WDAPIVM.setErreur(f + " n'est pas un fichier de données.");
		return null;
	}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		WDFichierHF f = fichier(fichier);
		return new WDBooleen(f != null && f.litRecherchePremier(cle, valeur));
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(fichier instanceof WDFichierHF ? ((WDFichierHF) fichier).isTrouve() : fichier instanceof WDRequeteHF && ((WDRequeteHF) fichier).getLigneCourante() >= 0);
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		WDFichierHF f = fichier(fichier);
		return new WDBooleen(f != null && f.ajoute());
	}

	/**
	 * The mode is ignored in this stub, and likewise in hModifie and hExecuteRequete below, unlike
	 * HFSQL, which applies the options given.
	 */
	public static WDObjet hAjoute(WDObjet fichier, WDObjet mode)
	{
		return hAjoute(fichier);
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		WDFichierHF f = fichier(fichier);
		return new WDBooleen(f != null && f.modifie());
	}

	public static WDObjet hModifie(WDObjet fichier, long mode)
	{
		return hModifie(fichier);
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		WDFichierHF f = fichier(fichier);
		return new WDBooleen(f != null && f.supprime());
	}

	public static WDObjet hRaz(WDObjet fichier)
	{
		WDFichierHF f = fichier(fichier);
		if (f != null) f.raz();
		return new WDBooleen(f != null);
	}

	public static WDObjet hNbEnr(WDObjet source)
	{
		return new WDEntier8(source instanceof WDSourceHF ? ((WDSourceHF) source).nbEnr() : 0);
	}

	/** The value of a composite key from the values of its components, in the key's order. */
	public static WDObjet hConstruitValCle(WDObjet fichier, WDObjet cle, String[] valeurs)
	{
		return new WDCleHF(cle.getString(), valeurs.clone());
	}

	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		if (!(requete instanceof WDRequeteHF)) {
			WDAPIVM.setErreur(requete + " n'est pas une requête.");
			return new WDBooleen(false);
		}
		return new WDBooleen(((WDRequeteHF) requete).executer());
	}

	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode)
	{
		return hExecuteRequete(requete);
	}

	public static WDObjet hOuvreConnexion(WDObjet connexion)
	{
		return new WDBooleen(((WDHF_Connexion) connexion).ouvrir());
	}

	/** HPasse: records the password of the data files ("*": all). */
	public static void hPasse(WDObjet fichier, String motDePasse)
	{
		// The file argument is ignored here: one password is kept for every file, whereas HPasse
		// in HFSQL sets it for the file named ("*" for all).
		ms_strMotDePasse = motDePasse == null ? "" : motDePasse;
	}

	public static String getMotDePasse()
	{
		return ms_strMotDePasse;
	}
}

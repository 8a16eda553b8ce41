// Stand-in for the mobile runtime the generated app calls: INI settings files (INILit, INIEcrit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WDAPIReg
{
	/** INILit: the value of a key of a section, the default when the file, the section or the key is missing. */
	public static WDObjet iniLit(String section, String cle, String defaut, String chemin)
	{
		// An empty section or key gives the default here, whereas INILit then lists the sections
		// or the keys of the section.
		Map<String, String> s = lireIni(lireLignes(chemin)).get(section);
		String v = s == null ? null : s.get(cle);
		return new WDChaineU(v == null ? defaut : v);
	}

	/** INIEcrit: writes a key of a section, keeping the other sections and keys; creates the file when needed. */
	public static WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String chemin)
	{
		String nomCle = cle.getString(), ligneCle = nomCle + "=" + valeur.getString();
		List<String> lignes = lireLignes(chemin);
		int debut = -1, fin = lignes.size(), existante = -1;
		for (int i = 0; i < lignes.size(); i++) {
			String l = lignes.get(i).trim();
			if (l.startsWith("[") && l.endsWith("]")) {
				if (debut >= 0) { fin = i; break; }
				if (l.substring(1, l.length() - 1).trim().equalsIgnoreCase(section)) debut = i;
			} else if (debut >= 0 && l.contains("=") && l.substring(0, l.indexOf('=')).trim().equalsIgnoreCase(nomCle)) {
				if (existante < 0) existante = i;
			}
		}
		if (existante >= 0) {
			lignes.set(existante, ligneCle);
		} else if (debut >= 0) {
			while (fin > debut + 1 && lignes.get(fin - 1).trim().isEmpty()) fin--;
			lignes.add(fin, ligneCle);
		} else {
			if (!lignes.isEmpty() && !lignes.get(lignes.size() - 1).trim().isEmpty()) lignes.add("");
			lignes.add("[" + section + "]");
			lignes.add(ligneCle);
		}
		File f = new File(WDAPIFichier.cheminLocal(chemin));
		try {
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			Files.write(f.toPath(), lignes, StandardCharsets.UTF_8);
			WDAPIVM.razErreur();
			return new WDBooleen(true);
		} catch (IOException e) {
			WDAPIVM.setErreur("Impossible d'écrire le fichier " + chemin + " : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	private static List<String> lireLignes(String chemin)
	{
		File f = new File(WDAPIFichier.cheminLocal(chemin));
		try {
			return f.isFile() ? new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) : new ArrayList<>();
		} catch (IOException e) {
			return new ArrayList<>();
		}
	}

	/** The sections of an INI text, each a map of its keys; section and key names without case. */
	public static Map<String, Map<String, String>> lireIni(List<String> lignes)
	{
		Map<String, Map<String, String>> sections = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		Map<String, String> courante = null;
		for (String ligne : lignes) {
			String l = ligne.trim();
			if (l.isEmpty() || l.startsWith(";") || l.startsWith("#")) continue;
			if (l.startsWith("[") && l.endsWith("]")) {
				courante = sections.computeIfAbsent(l.substring(1, l.length() - 1).trim(), k -> new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
			} else if (courante != null && l.contains("=")) {
				courante.putIfAbsent(l.substring(0, l.indexOf('=')).trim(), l.substring(l.indexOf('=') + 1).trim());
			}
		}
		return sections;
	}
}

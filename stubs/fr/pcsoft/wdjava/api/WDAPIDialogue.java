// Stand-in for the mobile runtime the generated app calls: Info, Erreur, OuiNon, Dialogue and Saisie. Nothing is shown: every
// message (with %1.. filled) is recorded in ms_messages, and each answer is taken from ms_reponses, which a run
// fills beforehand (the value the dialog returns: for Dialogue the button's value, for OuiNon 1 = Oui and 0 = Non);
// when it is empty the dialog's default (first) button answers. Saisie takes the text typed from ms_textesSaisis.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

public class WDAPIDialogue
{
	/** Every message shown, in order. */
	public static final List<String> ms_messages = Collections.synchronizedList(new ArrayList<>());
	/** The answers a run gives to the next dialogs (OuiNon, Dialogue, Saisie). */
	public static final Deque<Integer> ms_reponses = new ConcurrentLinkedDeque<>();
	/** The texts a run types in the next Saisie dialogs. */
	public static final Deque<String> ms_textesSaisis = new ConcurrentLinkedDeque<>();

	private static String joindre(String message, String[] suite)
	{
		StringBuilder sb = new StringBuilder(message == null ? "" : message);
		if (suite != null) for (String s : suite) sb.append("\r\n").append(s);
		return sb.toString();
	}

	/** Info(message, other lines...): each extra parameter is a new line. */
	public static void info(String message)
	{
		ms_messages.add(joindre(message, null));
	}

	public static void info(String message, String[] suite)
	{
		ms_messages.add(joindre(message, suite));
	}

	public static void erreur(String message)
	{
		ms_messages.add(joindre(message, null));
	}

	public static void erreur(String message, String[] suite)
	{
		ms_messages.add(joindre(message, suite));
	}

	/** OuiNon: 1 for Oui (the default), 0 for Non. */
	public static WDObjet ouiNon(String message)
	{
		ms_messages.add(message);
		Integer r = ms_reponses.poll();
		return new WDEntier8(r == null ? 1 : r);
	}

	/** Dialogue(question id[, parameters]): the project describes its questions (afficherDialogue). */
	public static WDObjet dialogue(int idQuestion)
	{
		return WDProjet.ms_instance.afficherDialogue(idQuestion);
	}

	public static WDObjet dialogue(int idQuestion, String[] parametres)
	{
		return WDProjet.ms_instance.afficherDialogue(idQuestion, parametres);
	}

	/** %1, %2... replaced by the parameters. */
	private static String remplir(String texte, String[] parametres)
	{
		if (parametres == null) return texte;
		for (int i = parametres.length; i >= 1; i--) texte = texte.replace("%" + i, parametres[i - 1] == null ? "" : parametres[i - 1]);
		return texte;
	}

	/** The buttons' captions of the last Dialogue or Saisie shown ("&" removed, %n filled). */
	public static final List<String> ms_derniersBoutons = Collections.synchronizedList(new ArrayList<>());

	/**
	 * A question: message, buttons' captions and values, default button (0-based), cancel button (0-based), icon,
	 * title, options, resource. Returns the value of the button answered.
	 */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int defaut, int annulation, int icone, String titre, int options, int ressource, String[] parametres)
	{
		ms_messages.add(remplir(message, parametres));
		ms_derniersBoutons.clear();
		for (String b : boutons) ms_derniersBoutons.add(remplir(b, parametres).replaceAll("&(?!&)", ""));
		Integer r = ms_reponses.poll();
		return new WDEntier8(r != null ? r : valeurs[Math.max(0, Math.min(defaut, valeurs.length - 1))]);
	}

	/** A question with an input: the text typed (ms_textesSaisis) goes into the variable. */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int defaut, int annulation, int icone, String titre, int options, int ressource, WDObjet variable, String[] parametres)
	{
		String texte = ms_textesSaisis.poll();
		if (texte != null && variable != null) variable.setValeur(texte);
		return dialogue(message, boutons, valeurs, defaut, annulation, icone, titre, options, ressource, parametres);
	}
}

// Stand-in for the mobile runtime the generated app calls: the execution context of events (MoiMême, MaFenêtre).
// Every event a person triggers (and a window's life cycle) runs through executer(): an exception that escapes
// the outermost event opens the project's WD_AfficheException window, as the runtime does.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayDeque;
import java.util.Deque;

public class WDContexte
{
	public interface Code
	{
		WDObjet executer();
	}

	private static final Deque<WDChamp> ms_moiMeme = new ArrayDeque<>();
	private static final Deque<WDFenetre> ms_fenetres = new ArrayDeque<>();
	private static int ms_nProfondeur;
	private static RuntimeException ms_derniereException;

	/** The control whose event runs (Null outside events). */
	public static WDObjet getMoiMeme()
	{
		WDChamp c = ms_moiMeme.peek();
		return c == null ? WDObjet.NULL : c;
	}

	/** The window whose code runs, else the current window. */
	public static WDObjet getMaFenetre()
	{
		WDFenetre f = ms_fenetres.peek();
		if (f == null) f = WDAPIFenetre.getFenetreCourante();
		return f == null ? WDObjet.NULL : f;
	}

	public static void entrerFenetre(WDFenetre f) { ms_fenetres.push(f); }
	public static void sortirFenetre() { ms_fenetres.poll(); }

	/** Runs an event of a control (moiMeme, may be null) of a window (may be null). */
	public static WDObjet executer(WDChamp moiMeme, WDFenetre fenetre, Code code)
	{
		ms_nProfondeur++;
		if (moiMeme != null) ms_moiMeme.push(moiMeme);
		if (fenetre != null) ms_fenetres.push(fenetre);
		try {
			WDObjet r = code.executer();
			return r == null ? WDObjet.NULL : r;
		} catch (RuntimeException e) {
			if (ms_nProfondeur > 1) throw e;
			afficherException(e);
			return WDObjet.NULL;
		} finally {
			if (fenetre != null) ms_fenetres.poll();
			if (moiMeme != null) ms_moiMeme.poll();
			ms_nProfondeur--;
		}
	}

	/** Opens WD_AfficheException with the application's name and the error message. */
	private static void afficherException(RuntimeException e)
	{
		WDProjet projet = WDProjet.ms_instance;
		WDFenetre f = projet == null ? null : projet.getFenetre("WD_AfficheException");
		if (f == null) throw e;
		ms_derniereException = e;
		System.err.println("Exception dans un événement (fenêtre WD_AfficheException ouverte) :");
		e.printStackTrace();
		WDAPIFenetre.ouvre(f, new WDObjet[] { new WDChaineU(projet.getNomAPK()) });
		WDChamp message = f.getChamp("MessageErreur");
		if (message != null) message.setValeur(new WDChaineU(String.valueOf(e.getMessage())));
	}

	/** The last exception shown by WD_AfficheException (null when none). */
	public static RuntimeException getDerniereException() { return ms_derniereException; }

	/** A new project starts: no event runs. */
	public static void reinitialiser()
	{
		ms_moiMeme.clear();
		ms_fenetres.clear();
		ms_nProfondeur = 0;
		ms_derniereException = null;
	}
}

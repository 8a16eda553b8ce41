// Stand-in for the mobile runtime the generated app calls: a camera control that decodes barcodes. The device is replaced by
// decoder(text): a run delivers the scanned text, which is handed as a WDCodeBarres to the procedure named by
// setCallbackPCodeDecodage (a method WDObjet name(WDObjet) of the control's class).
package fr.pcsoft.wdjava.ui.champs.camera;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WDChampCamera extends WDChamp
{
	private String m_strCallback;

	/** The app declares its decoding procedure here (setCallbackPCodeDecodage). */
	public void decodageCodeBarres() {}
	public void setCallbackPCodeDecodage(String nom) { m_strCallback = nom; }
	public void setParamDecodageCodeBarres(int a, int b, int c) {}

	@Override
	public void terminerInitialisation() { decodageCodeBarres(); }

	/** The camera decoded a barcode holding this text: the decoding procedure runs with it. */
	public WDObjet decoder(String contenu)
	{
		if (m_strCallback == null) decodageCodeBarres();
		if (m_strCallback == null) throw new IllegalStateException("Aucune procédure de décodage sur " + m_strNom);
		Method methode = null;
		for (Class<?> c = getClass(); c != null && methode == null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equalsIgnoreCase(m_strCallback) && m.getParameterCount() == 1) methode = m;
			}
		}
		if (methode == null) throw new IllegalStateException("Procédure de décodage introuvable : " + m_strCallback);
		Method m = methode;
		m.setAccessible(true);
		return WDContexte.executer(this, m_fenetre, () -> {
			try {
				Object r = m.invoke(this, new WDCodeBarres(contenu));
				return r instanceof WDObjet ? (WDObjet) r : null;
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}

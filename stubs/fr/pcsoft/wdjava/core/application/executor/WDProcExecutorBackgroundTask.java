// Stand-in for the mobile runtime the generated app calls: automatic procedures run in the background every period
// (their "_autoWX" body), timed by an android.os.Handler on the main looper.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import java.util.HashMap;
import java.util.Map;

public class WDProcExecutorBackgroundTask
{
	private static final WDProcExecutorBackgroundTask ms_instance = new WDProcExecutorBackgroundTask();

	private final Map<String, Runnable> m_taches = new HashMap<>();
	private Handler m_handler;

	public static WDProcExecutorBackgroundTask getInstance()
	{
		return ms_instance;
	}

	/** Registers the automatic procedure "nom": its body fWD_<nom>_autoWX runs every periodeMs, the first time one period from now. */
	public synchronized void initExecAutoProcedure_GEN(String nom, int nDelai, long periodeMs, int nOptions, int nRepetitions)
	{
		if (m_handler == null || m_handler.getLooper() != Looper.getMainLooper()) m_handler = new Handler(Looper.getMainLooper());
		arreter(nom);
		final String cle = nom.toLowerCase();
		Runnable tache = new Runnable() {
			@Override
			public void run()
			{
				synchronized (WDProcExecutorBackgroundTask.this) {
					if (m_taches.get(cle) != this) return;
					m_handler.postDelayed(this, periodeMs);
				}
				try {
					WDCollProcAndroid.executerProcedureGlobale(nom + "_autoWX");
				} catch (RuntimeException e) {
					System.err.println("Procédure automatique " + nom + " : " + e);
					e.printStackTrace();
				}
			}
		};
		m_taches.put(cle, tache);
		m_handler.postDelayed(tache, periodeMs);
	}

	/** Stops an automatic procedure. */
	public synchronized void arreter(String nom)
	{
		Runnable r = m_taches.remove(nom.toLowerCase());
		if (r != null && m_handler != null) m_handler.removeCallbacks(r);
	}

	/** Stops every automatic procedure. */
	public synchronized void arreterTout()
	{
		if (m_handler != null) for (Runnable r : m_taches.values()) m_handler.removeCallbacks(r);
		m_taches.clear();
	}

}

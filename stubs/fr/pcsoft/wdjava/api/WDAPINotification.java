// Stand-in for the mobile runtime the generated app calls: notifications (NotifAjoute) posted through Android's NotificationManager.
// Opening a posted notification runs the global procedure named in its ActionClic, with the notification as parameter.
package fr.pcsoft.wdjava.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDAPINotification
{
	public static final String CANAL = "techotel_notifications";
	public static final String EXTRA_ID = "idNotification";
	/** The broadcast a tap on a notification sends to the app (after its package name). */
	private static final String ACTION_OUVRIR = ".OUVRIR_NOTIFICATION";

	/** A posted notification: its id in the NotificationManager and what it showed. */
	public static final class NotificationPostee
	{
		public final int id;
		public final String titre, message, messageSecondaire, actionClic;
		public final WDNotification notification;

		NotificationPostee(int id, WDNotification n)
		{
			this.id = id;
			this.notification = n;
			titre = n.getProp(EWDPropriete.PROP_TITRE).getString();
			message = n.getProp(EWDPropriete.PROP_MESSAGE).getString();
			messageSecondaire = n.getProp(EWDPropriete.PROP_MESSAGESECONDAIRE).getString();
			actionClic = n.getProp(EWDPropriete.PROP_ACTIONCLIC).getString();
		}

		@Override
		public String toString()
		{
			return "#" + id + " " + titre + " / " + message + " / " + messageSecondaire + " -> " + actionClic;
		}
	}

	private static final Map<Integer, NotificationPostee> ms_postees = new LinkedHashMap<>();
	private static int ms_nDernierId = 0;
	private static Context ms_contexteRecepteur = null;

	/** NotifAjoute: posts the notification; returns its id. */
	public static synchronized WDObjet notifAjoute(WDObjet notif)
	{
		NotificationPostee p = new NotificationPostee(++ms_nDernierId, WDNotification.depuis(notif));
		ms_postees.put(p.id, p);
		Context contexte = WDProjet.getContexteAndroid();
		// Without an Android context the notification is only recorded, never shown, yet its id is
		// still returned and no error is set, unlike NotifAjoute on a device.
		if (contexte != null) {
			NotificationManager nm = (NotificationManager) contexte.getSystemService(Context.NOTIFICATION_SERVICE);
			nm.createNotificationChannel(new NotificationChannel(CANAL, "Techotel", NotificationManager.IMPORTANCE_DEFAULT));
			enregistrerRecepteur(contexte);
			Intent intent = new Intent(contexte.getPackageName() + ACTION_OUVRIR).setPackage(contexte.getPackageName()).putExtra(EXTRA_ID, p.id);
			PendingIntent pi = PendingIntent.getBroadcast(contexte, p.id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			int icone = contexte.getApplicationInfo().icon != 0 ? contexte.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
			Notification n = new Notification.Builder(contexte, CANAL).setSmallIcon(icone).setContentTitle(p.titre)
					.setContentText(p.message).setSubText(p.messageSecondaire).setContentIntent(pi).setAutoCancel(true).build();
			nm.notify(p.id, n);
		}
		WDAPIVM.razErreur();
		return new WDEntier4(p.id);
	}

	private static void enregistrerRecepteur(Context contexte)
	{
		Context app = contexte.getApplicationContext() != null ? contexte.getApplicationContext() : contexte;
		if (ms_contexteRecepteur == app) return;
		ms_contexteRecepteur = app;
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent)
			{
				ouvrir(intent.getIntExtra(EXTRA_ID, -1));
			}
		}, new IntentFilter(contexte.getPackageName() + ACTION_OUVRIR), Context.RECEIVER_NOT_EXPORTED);
	}

	/** Opens a posted notification as a tap does: removes it and runs its ActionClic procedure. False when there is none with this id. */
	public static boolean ouvrir(int id)
	{
		NotificationPostee p;
		synchronized (WDAPINotification.class) {
			p = ms_postees.remove(id);
		}
		if (p == null) return false;
		Context contexte = WDProjet.getContexteAndroid();
		if (contexte != null) ((NotificationManager) contexte.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
		if (!p.actionClic.isEmpty()) WDCollProcAndroid.executerProcedureGlobale(p.actionClic, new WDInstance(p.notification.copier()));
		return true;
	}

	/** The notifications posted and not yet opened, oldest first. */
	public static synchronized List<NotificationPostee> getNotifications()
	{
		return Collections.unmodifiableList(new ArrayList<>(ms_postees.values()));
	}

	/** Forgets every posted notification (and removes them from the status bar). */
	public static synchronized void effacerTout()
	{
		Context contexte = WDProjet.getContexteAndroid();
		if (contexte != null) ((NotificationManager) contexte.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		ms_postees.clear();
	}
}

// Stand-in for the mobile runtime the generated app calls: a notification (Notification type) and its properties.
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import java.util.EnumMap;
import java.util.Map;

public class WDNotification extends WDObjet
{
	/** Properties set by the code (Titre, Message, MessageSecondaire, ActionClic, Son, Vibration...). */
	private final Map<EWDPropriete, WDObjet> m_props = new EnumMap<>(EWDPropriete.class);
	/** The Format sub-object (..Format..Type). */
	private final WDNotification m_format;

	public WDNotification()
	{
		this(true);
	}

	private WDNotification(boolean avecFormat)
	{
		m_format = avecFormat ? new WDNotification(false) : null;
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_FORMAT && m_format != null) return m_format;
		WDObjet v = m_props.get(prop);
		return v != null ? v : new WDChaineU("");
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		m_props.put(prop, valeur == null ? NULL : valeur.getValeur().getClone());
	}

	/** A copy holding the current values (a posted notification keeps what it had when posted). */
	public WDNotification copier()
	{
		WDNotification copie = new WDNotification();
		copie.m_props.putAll(m_props);
		copie.m_format.m_props.putAll(m_format.m_props);
		return copie;
	}

	/** Copies the properties read through any notification value (a WDNotification or an instance wrapping one). */
	public static WDNotification depuis(WDObjet notif)
	{
		if (notif instanceof WDNotification) return ((WDNotification) notif).copier();
		WDNotification copie = new WDNotification();
		for (EWDPropriete p : new EWDPropriete[] { EWDPropriete.PROP_TITRE, EWDPropriete.PROP_MESSAGE, EWDPropriete.PROP_MESSAGESECONDAIRE,
				EWDPropriete.PROP_ACTIONCLIC, EWDPropriete.PROP_AFFICHAGELED, EWDPropriete.PROP_VIBRATION, EWDPropriete.PROP_SON,
				EWDPropriete.PROP_ACTIVEAPPLICATION }) {
			copie.setProp(p, notif.getProp(p));
		}
		copie.m_format.setProp(EWDPropriete.PROP_TYPE, notif.getProp(EWDPropriete.PROP_FORMAT).getProp(EWDPropriete.PROP_TYPE));
		return copie;
	}
}

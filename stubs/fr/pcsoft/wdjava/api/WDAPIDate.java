// Stand-in for the mobile runtime the generated app calls: the WL date functions. Dates are AAAAMMJJ, date-times AAAAMMJJHHMMSSCCC,
// the current time being the device's clock.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class WDAPIDate
{
	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now());
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
	}

	public static WDObjet hier()
	{
		return new WDDate(LocalDate.now().minusDays(1));
	}

	/** DateVersJour: the day of the week as a number, 1 for Monday to 7 for Sunday (0 for an empty date). */
	public static WDObjet dateVersJour(WDObjet date)
	{
		LocalDate d = new WDDate(date.getString()).getLocalDate();
		return new WDEntier8(d == null ? 0 : d.getDayOfWeek().getValue());
	}

	/**
	 * DateVersChaîne with a mask: AAAA, AA, MM (month; minutes once HH was met), mm (minutes), JJ, HH, SS, CCC;
	 * other characters are copied. The value may be a date, a date-time or an ISO text ("2024-05-10 14:30:00").
	 */
	public static WDObjet dateVersChaine(WDObjet valeur, String masque)
	{
		String s = valeur.getString().trim();
		if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) s = s.replaceAll("[^0-9]", "");
		if (!s.matches("\\d{8,}") || new WDDate(s).getString().isEmpty()) return new WDChaineU("");
		s = (s + "000000000").substring(0, 17);
		StringBuilder r = new StringBuilder();
		boolean heure = false;
		for (int i = 0; i < masque.length(); ) {
			String m = masque.substring(i);
			if (m.startsWith("AAAA")) { r.append(s, 0, 4); i += 4; }
			else if (m.startsWith("AA")) { r.append(s, 2, 4); i += 2; }
			else if (m.startsWith("JJ")) { r.append(s, 6, 8); i += 2; }
			else if (m.startsWith("HH")) { r.append(s, 8, 10); i += 2; heure = true; }
			else if (m.startsWith("mm") || heure && m.startsWith("MM")) { r.append(s, 10, 12); i += 2; }
			else if (m.startsWith("MM")) { r.append(s, 4, 6); i += 2; }
			else if (m.startsWith("SS")) { r.append(s, 12, 14); i += 2; }
			else if (m.startsWith("CCC")) { r.append(s, 14, 17); i += 3; }
			else r.append(masque.charAt(i++));
		}
		return new WDChaineU(r.toString());
	}
}

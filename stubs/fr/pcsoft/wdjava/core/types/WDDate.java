// Stand-in for the mobile runtime the generated app calls: a date, held as AAAAMMJJ ("" when empty or invalid); set from AAAAMMJJ,
// a date-time (AAAAMMJJHHMMSSCCC or AAAA-MM-JJ ...) or JJ/MM/AAAA.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class WDDate extends WDTypeSimple
{
	static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(java.time.format.ResolverStyle.STRICT);

	public WDDate()
	{
		m_valeur = "";
	}

	public WDDate(String valeur)
	{
		m_valeur = convertir(null, valeur);
	}

	public WDDate(LocalDate date)
	{
		m_valeur = date.format(AAAAMMJJ);
	}

	@Override
	protected Object convertir(WDObjet source, Object valeur)
	{
		String s = versChaine(valeur).trim();
		if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) s = s.substring(0, 10).replace("-", "");
		else if (s.matches("\\d{2}/\\d{2}/\\d{4}.*")) s = s.substring(6, 10) + s.substring(3, 5) + s.substring(0, 2);
		if (s.length() < 8 || !s.substring(0, 8).matches("\\d{8}")) return "";
		try {
			return LocalDate.parse(s.substring(0, 8), AAAAMMJJ).format(AAAAMMJJ);
		} catch (java.time.format.DateTimeParseException e) {
			return "";
		}
	}

	/** The date as a Java date, null when empty. */
	public LocalDate getLocalDate()
	{
		String s = (String) m_valeur;
		return s.isEmpty() ? null : LocalDate.parse(s, AAAAMMJJ);
	}

	/** This date moved by a number of days. */
	public WDDate plusJours(int jours)
	{
		LocalDate d = getLocalDate();
		return d == null ? new WDDate() : new WDDate(d.plusDays(jours));
	}
}

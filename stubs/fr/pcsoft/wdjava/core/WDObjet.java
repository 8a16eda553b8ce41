// Stand-in for the mobile runtime the generated app calls: the base of every WL value, control and window.
// A value is read through getValeurJava() (null, String, Long, Double, Boolean or byte[]);
// conversions and operators follow WL: strings and numbers convert into each other, a string
// takes part in + as a concatenation, comparisons are numeric when both sides are numbers.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDObjet
{
	/** The WL Null: drops a query condition, reads as "" or 0. */
	public static final WDObjet NULL = new WDObjet();
	/** ErreurDetectee: true after a non-fatal error of a WL function, false once one succeeds. */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	/** The value held (null for Null), as a Java object. */
	public Object getValeurJava()
	{
		WDObjet v = getValeur();
		return v == this ? null : v.getValeurJava();
	}

	/** The value of this object: itself for plain values, the held value for controls and fields. */
	public WDObjet getValeur()
	{
		return this;
	}

	public void setValeur(WDObjet valeur)
	{
		throw new UnsupportedOperationException("Affectation impossible : " + getClass().getName());
	}

	public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }
	public void setValeur(int valeur) { setValeur(new WDEntier8(valeur)); }
	public void setValeur(long valeur) { setValeur(new WDEntier8(valeur)); }
	public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
	public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

	public boolean isNull()
	{
		return getValeurJava() == null;
	}

	// ---- conversions ----

	public String getString() { return versChaine(getValeurJava()); }
	public int getInt() { return (int) getLong(); }
	public long getLong() { return versEntier(getValeurJava()); }
	public double getDouble() { return versReel(getValeurJava()); }
	public boolean getBoolean() { return versBooleen(getValeurJava()); }

	/** The value as binary data. */
	public WDObjet getDonneeBinaire()
	{
		return getValeur();
	}

	public static String versChaine(Object o)
	{
		if (o == null) return "";
		if (o instanceof Boolean) return ((Boolean) o) ? "1" : "0";
		if (o instanceof Double) {
			double d = (Double) o;
			if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
			if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
			return new java.math.BigDecimal(d).round(new java.math.MathContext(15)).stripTrailingZeros().toPlainString();
		}
		if (o instanceof byte[]) return new String((byte[]) o, java.nio.charset.StandardCharsets.ISO_8859_1);
		return o.toString();
	}

	/** WL's Val: the number at the start of a string, 0 when there is none. */
	public static double versReel(Object o)
	{
		if (o == null) return 0;
		if (o instanceof Number) return ((Number) o).doubleValue();
		if (o instanceof Boolean) return ((Boolean) o) ? 1 : 0;
		String s = versChaine(o).trim().replace(',', '.');
		int i = 0, n = s.length();
		if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
		boolean point = false;
		while (i < n && (Character.isDigit(s.charAt(i)) || (s.charAt(i) == '.' && !point))) point |= s.charAt(i++) == '.';
		String num = s.substring(0, i);
		while (num.endsWith(".")) num = num.substring(0, num.length() - 1);
		try {
			return num.isEmpty() || num.equals("-") || num.equals("+") ? 0 : Double.parseDouble(num);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** An integer value: exact for whole numbers and whole-number strings, else the integer part of Val. */
	public static long versEntier(Object o)
	{
		if (o instanceof Long || o instanceof Integer || o instanceof Short) return ((Number) o).longValue();
		String s = o instanceof String ? ((String) o).trim() : "";
		if (s.matches("[-+]?\\d{1,18}")) return Long.parseLong(s);
		return (long) versReel(o);
	}

	public static boolean versBooleen(Object o)
	{
		if (o == null) return false;
		if (o instanceof Boolean) return (Boolean) o;
		if (o instanceof Number) return ((Number) o).doubleValue() != 0;
		String s = versChaine(o).trim();
		if (s.isEmpty()) return false;
		if (estNumerique(s)) return versReel(s) != 0;
		return !s.equalsIgnoreCase("faux") && !s.equalsIgnoreCase("false");
	}

	/** True when the whole string is a number. */
	public static boolean estNumerique(String s)
	{
		return s != null && s.trim().matches("[-+]?(\\d+([.,]\\d*)?|[.,]\\d+)");
	}

	private static boolean estNombre(Object o)
	{
		return o instanceof Number || o instanceof Boolean;
	}

	/** Wraps a Java object as a WL value. */
	public static WDObjet versWD(Object o)
	{
		if (o == null) return NULL;
		if (o instanceof WDObjet) return (WDObjet) o;
		if (o instanceof Boolean) return new WDBooleen((Boolean) o);
		if (o instanceof Integer || o instanceof Long || o instanceof Short) return new WDEntier8(((Number) o).longValue());
		if (o instanceof Number) return new WDReel(((Number) o).doubleValue());
		return new WDChaineU(versChaine(o));
	}

	// ---- comparisons ----

	/** Compares two values as WL does: as numbers when one side is a number and the other is one too (or a numeric string), as strings otherwise. */
	public static int comparer(WDObjet a, WDObjet b)
	{
		Object x = a.getValeurJava(), y = b.getValeurJava();
		if (x == null && y == null) return 0;
		boolean nx = estNombre(x), ny = estNombre(y);
		if ((nx && (ny || y == null || estNumerique(versChaine(y)))) || (ny && (x == null || estNumerique(versChaine(x))))) {
			if (x instanceof Long && y instanceof Long) return Long.compare((Long) x, (Long) y);
			return Double.compare(versReel(x), versReel(y));
		}
		if (nx && !ny && y instanceof String && ((String) y).isEmpty()) return 1;
		if (ny && !nx && x instanceof String && ((String) x).isEmpty()) return -1;
		return versChaine(x).compareTo(versChaine(y));
	}

	public boolean opEgal(WDObjet o) { return comparer(this, o) == 0; }
	public boolean opEgal(String o) { return opEgal(new WDChaineU(o)); }
	public boolean opEgal(int o) { return opEgal(new WDEntier8(o)); }
	public boolean opEgal(long o) { return opEgal(new WDEntier8(o)); }
	public boolean opEgal(double o) { return opEgal(new WDReel(o)); }
	public boolean opEgal(boolean o) { return getBoolean() == o; }
	public boolean opDiff(WDObjet o) { return !opEgal(o); }
	public boolean opDiff(String o) { return !opEgal(o); }
	public boolean opDiff(int o) { return !opEgal(o); }
	public boolean opDiff(boolean o) { return !opEgal(o); }
	public boolean opSup(WDObjet o) { return comparer(this, o) > 0; }
	public boolean opSup(int o) { return opSup(new WDEntier8(o)); }
	public boolean opInf(WDObjet o) { return comparer(this, o) < 0; }
	public boolean opInf(int o) { return opInf(new WDEntier8(o)); }

	// ---- arithmetic ----

	private static boolean estChaine(Object o)
	{
		return o instanceof String || o instanceof byte[];
	}

	private static WDObjet nombre(double d)
	{
		return d == Math.rint(d) && Math.abs(d) < 9e18 ? new WDEntier8((long) d) : new WDReel(d);
	}

	public WDObjet opPlus(WDObjet o)
	{
		Object x = getValeurJava(), y = o.getValeurJava();
		if (getValeur() instanceof WDDate && !estChaine(y) && y != null) return ((WDDate) getValeur()).plusJours((int) versReel(y));
		if (estChaine(x) || estChaine(y)) return new WDChaineU(versChaine(x) + versChaine(y));
		return nombre(versReel(x) + versReel(y));
	}
	public WDObjet opPlus(String o) { return opPlus(new WDChaineU(o)); }
	public WDObjet opPlus(int o) { return opPlus(new WDEntier8(o)); }
	public WDObjet opMoins(WDObjet o)
	{
		if (getValeur() instanceof WDDate && o.getValeur() instanceof WDDate) {
			java.time.LocalDate a = ((WDDate) getValeur()).getLocalDate(), b = ((WDDate) o.getValeur()).getLocalDate();
			if (a != null && b != null) return new WDEntier8(java.time.temporal.ChronoUnit.DAYS.between(b, a));
		}
		if (getValeur() instanceof WDDate) return ((WDDate) getValeur()).plusJours(-o.getInt());
		return nombre(getDouble() - o.getDouble());
	}
	public WDObjet opMoins(int o) { return opMoins(new WDEntier8(o)); }
	public WDObjet opMult(WDObjet o) { return nombre(getDouble() * o.getDouble()); }
	public WDObjet opMult(int o) { return opMult(new WDEntier8(o)); }
	public WDObjet opDiv(WDObjet o) { return new WDReel(getDouble() / o.getDouble()); }
	public WDObjet opDiv(int o) { return opDiv(new WDEntier8(o)); }

	public void opInc() { setValeur(opPlus(1)); }
	public void opDec() { setValeur(opMoins(1)); }

	/** x..Propriete += n: PROP_JOUR moves a date (or the date part of a date-time) by days (a Null amount counts as 1). */
	public void opIncProp(EWDPropriete prop, WDObjet n)
	{
		int k = n == null || n.isNull() ? 1 : n.getInt();
		if (prop != EWDPropriete.PROP_JOUR) { setProp(prop, getProp(prop).opPlus(k)); return; }
		String s = getString();
		String heure = s.length() > 8 && s.matches("\\d+") ? s.substring(8) : "";
		setValeur(new WDChaineU(new WDDate(s).plusJours(k).getString() + heure));
	}

	public void opDecProp(EWDPropriete prop, WDObjet n)
	{
		if (prop != EWDPropriete.PROP_JOUR) { setProp(prop, getProp(prop).opMoins(n == null || n.isNull() ? 1 : n.getInt())); return; }
		opIncProp(prop, new WDEntier8(-(n == null || n.isNull() ? 1 : n.getInt())));
	}

	// ---- properties and members ----

	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_VALEUR) return getValeur();
		throw new UnsupportedOperationException("Propriété " + prop + " non disponible sur " + getClass().getName());
	}

	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		if (prop == EWDPropriete.PROP_VALEUR) { setValeur(valeur); return; }
		throw new UnsupportedOperationException("Propriété " + prop + " non modifiable sur " + getClass().getName());
	}
	public void setProp(EWDPropriete prop, String valeur) { setProp(prop, new WDChaineU(valeur)); }
	public void setProp(EWDPropriete prop, int valeur) { setProp(prop, new WDEntier8(valeur)); }
	public void setProp(EWDPropriete prop, boolean valeur) { setProp(prop, new WDBooleen(valeur)); }

	/** A member (structure, looper row, record) by its name. */
	public WDObjet get(String nom)
	{
		throw new UnsupportedOperationException("Membre " + nom + " inconnu sur " + getClass().getName());
	}

	/** An element by its index (arrays, loopers). */
	public WDObjet get(WDObjet indice)
	{
		throw new UnsupportedOperationException("Indice impossible sur " + getClass().getName());
	}

	/** A field of a data file or query (overridden by the data layer). */
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		throw new UnsupportedOperationException("Rubrique " + nom + " inconnue sur " + getClass().getName());
	}

	/** A fresh copy of the value. */
	public WDObjet getClone()
	{
		return versWD(getValeurJava());
	}

	@Override
	public String toString()
	{
		return getString();
	}
}

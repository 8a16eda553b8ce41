/*
 * Lists five kinds of control as enumeration values numbered 1 to 5. Each has a code name and an
 * accented display label, for example EHygiene, number 2, labelled "Hygiène". Both constructors
 * fall back to EControle, so an instance built with no value or with null starts there.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.types.WDEnumeration;

@SuppressWarnings("all")
public class GWDEENatureControle extends WDEnumeration
{
	public static final WDEnumeration.EnumValue EControle = new WDEnumeration.EnumValue<GWDEENatureControle>(GWDEENatureControle.class, null, 1, "EControle", "Contrôle");
	public static final WDEnumeration.EnumValue EHygiene = new WDEnumeration.EnumValue<GWDEENatureControle>(GWDEENatureControle.class, null, 2, "EHygiene", "Hygiène");
	public static final WDEnumeration.EnumValue ESecurite = new WDEnumeration.EnumValue<GWDEENatureControle>(GWDEENatureControle.class, null, 3, "ESecurite", "Sécurité");
	public static final WDEnumeration.EnumValue EPiscine = new WDEnumeration.EnumValue<GWDEENatureControle>(GWDEENatureControle.class, null, 4, "EPiscine", "Piscine");
	public static final WDEnumeration.EnumValue ELegionella = new WDEnumeration.EnumValue<GWDEENatureControle>(GWDEENatureControle.class, null, 5, "ELegionella", "Legionella");
	
	public GWDEENatureControle(WDEnumeration.EnumValue valkDebut)
	{
		// A null start value is replaced here rather than passed on to WDEnumeration.
		super(valkDebut != null ? valkDebut : EControle);
	}
	public GWDEENatureControle()
	{
		super(EControle);
	}
}

/*
 * Defines seven value types as enumeration values numbered 1 to 7, each with a code name and a
 * French display label. They run from character string through integer, real, boolean and date to
 * single-choice and multiple-choice lists. An instance created without a value, or with null,
 * starts at EChaine.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.types.WDEnumeration;

@SuppressWarnings("all")
public class GWDEETypeComplement extends WDEnumeration
{
	public static final WDEnumeration.EnumValue EChaine = new WDEnumeration.EnumValue<GWDEETypeComplement>(GWDEETypeComplement.class, null, 1, "EChaine", "Chaine de caractère");
	public static final WDEnumeration.EnumValue EEntier = new WDEnumeration.EnumValue<GWDEETypeComplement>(GWDEETypeComplement.class, null, 2, "EEntier", "Entier");
	public static final WDEnumeration.EnumValue EReel = new WDEnumeration.EnumValue<GWDEETypeComplement>(GWDEETypeComplement.class, null, 3, "EReel", "Rèel");
	public static final WDEnumeration.EnumValue EBooleen = new WDEnumeration.EnumValue<GWDEETypeComplement>(GWDEETypeComplement.class, null, 4, "EBooleen", "Booléen");
	public static final WDEnumeration.EnumValue EDate = new WDEnumeration.EnumValue<GWDEETypeComplement>(GWDEETypeComplement.class, null, 5, "EDate", "Date");
	/**
	 * Labels here differ from the code names: for example, EChoixSimple, number 6, is labelled
	 * "Liste a choix simple".
	 */
	public static final WDEnumeration.EnumValue EChoixSimple = new WDEnumeration.EnumValue<GWDEETypeComplement>(GWDEETypeComplement.class, null, 6, "EChoixSimple", "Liste a choix simple");
	public static final WDEnumeration.EnumValue EChoixMultiple = new WDEnumeration.EnumValue<GWDEETypeComplement>(GWDEETypeComplement.class, null, 7, "EChoixMultiple", "Liste a choix multiple");
	
	public GWDEETypeComplement(WDEnumeration.EnumValue valkDebut)
	{
		// Null falls back to EChaine, number 1.
		super(valkDebut != null ? valkDebut : EChaine);
	}
	public GWDEETypeComplement()
	{
		super(EChaine);
	}
}

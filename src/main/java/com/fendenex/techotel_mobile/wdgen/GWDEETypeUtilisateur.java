/*
 * Lists six kinds of user as enumeration values numbered 1 to 6, each with a code name and a
 * display label. Construction without a value, or with null, starts at ETechnicien, number 1.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.types.WDEnumeration;

@SuppressWarnings("all")
public class GWDEETypeUtilisateur extends WDEnumeration
{
	public static final WDEnumeration.EnumValue ETechnicien = new WDEnumeration.EnumValue<GWDEETypeUtilisateur>(GWDEETypeUtilisateur.class, null, 1, "ETechnicien", "Technicien");
	public static final WDEnumeration.EnumValue EChefTechnique = new WDEnumeration.EnumValue<GWDEETypeUtilisateur>(GWDEETypeUtilisateur.class, null, 2, "EChefTechnique", "Chef technique");
	public static final WDEnumeration.EnumValue EDemandeur = new WDEnumeration.EnumValue<GWDEETypeUtilisateur>(GWDEETypeUtilisateur.class, null, 3, "EDemandeur", "Demandeur");
	public static final WDEnumeration.EnumValue EMagasinier = new WDEnumeration.EnumValue<GWDEETypeUtilisateur>(GWDEETypeUtilisateur.class, null, 4, "EMagasinier", "Magasinier");
	/**
	 * The Java constant is spelled EHygieniste without the accent, while the code name string
	 * passed here is "EHygiéniste", so the two differ character for character.
	 */
	public static final WDEnumeration.EnumValue EHygieniste = new WDEnumeration.EnumValue<GWDEETypeUtilisateur>(GWDEETypeUtilisateur.class, null, 5, "EHygiéniste", "Hygiéniste");
	public static final WDEnumeration.EnumValue EManager = new WDEnumeration.EnumValue<GWDEETypeUtilisateur>(GWDEETypeUtilisateur.class, null, 6, "EManager", "Manager");
	
	public GWDEETypeUtilisateur(WDEnumeration.EnumValue valkDebut)
	{
		super(valkDebut != null ? valkDebut : ETechnicien);
	}
	public GWDEETypeUtilisateur()
	{
		super(ETechnicien);
	}
}

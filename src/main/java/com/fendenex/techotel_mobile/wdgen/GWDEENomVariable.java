/*
 * Lists seventeen named values numbered 1 to 17 in declaration order. Each has a code name and a
 * label equal to that name minus its leading E; for example, ECheminUploadFichiers is number 13
 * and is labelled CheminUploadFichiers. The entries cover eight prefixes, several default and
 * validation states, a default action type, an upload path and an observation-field setting. Both
 * constructors start at EPrefixeBonReception, number 1.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.types.WDEnumeration;

@SuppressWarnings("all")
public class GWDEENomVariable extends WDEnumeration
{
	/**
	 * Numbers are consecutive from 1 and each is written out explicitly. A new entry appended at
	 * the end would take 18, and existing numbers stay as they are wherever a new line is placed.
	 */
	public static final WDEnumeration.EnumValue EPrefixeBonReception = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 1, "EPrefixeBonReception", "PrefixeBonReception");
	public static final WDEnumeration.EnumValue EPrefixeBonPrelevement = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 2, "EPrefixeBonPrelevement", "PrefixeBonPrelevement");
	public static final WDEnumeration.EnumValue EPrefixeCasse = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 3, "EPrefixeCasse", "PrefixeCasse");
	public static final WDEnumeration.EnumValue EPrefixeDemandeIntervention = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 4, "EPrefixeDemandeIntervention", "PrefixeDemandeIntervention");
	public static final WDEnumeration.EnumValue EPrefixeReceptionMarch = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 5, "EPrefixeReceptionMarch", "PrefixeReceptionMarch");
	public static final WDEnumeration.EnumValue EPrefixeBC = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 6, "EPrefixeBC", "PrefixeBC");
	public static final WDEnumeration.EnumValue EPrefixeBonTravail = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 7, "EPrefixeBonTravail", "PrefixeBonTravail");
	public static final WDEnumeration.EnumValue EPrefixeDemandeAchat = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 8, "EPrefixeDemandeAchat", "PrefixeDemandeAchat");
	/**
	 * Entries 9 to 11 and 14 to 16 carry state names and entry 12 an action-type name; as with the
	 * prefixes, each label is the code name without its E.
	 */
	public static final WDEnumeration.EnumValue EEtatDefautDI = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 9, "EEtatDefautDI", "EtatDefautDI");
	public static final WDEnumeration.EnumValue EEtatDefautBT = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 10, "EEtatDefautBT", "EtatDefautBT");
	public static final WDEnumeration.EnumValue EEtatDefautDemandeAchat = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 11, "EEtatDefautDemandeAchat", "EtatDefautDemandeAchat");
	public static final WDEnumeration.EnumValue ETypeActionDefaut = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 12, "ETypeActionDefaut", "TypeActionDefaut");
	public static final WDEnumeration.EnumValue ECheminUploadFichiers = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 13, "ECheminUploadFichiers", "CheminUploadFichiers");
	public static final WDEnumeration.EnumValue EEtatValidationDI = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 14, "EEtatValidationDI", "EtatValidationDI");
	public static final WDEnumeration.EnumValue EEtatValidationBT = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 15, "EEtatValidationBT", "EtatValidationBT");
	public static final WDEnumeration.EnumValue EEtatReporte = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 16, "EEtatReporte", "EtatReporte");
	/**
	 * The last and longest entry, number 17. Its label, like every other in this list, is the code
	 * name with the E removed.
	 */
	public static final WDEnumeration.EnumValue EChampObservationObligatoirePourEtatRealiser = new WDEnumeration.EnumValue<GWDEENomVariable>(GWDEENomVariable.class, null, 17, "EChampObservationObligatoirePourEtatRealiser", "ChampObservationObligatoirePourEtatRealiser");
	
	public GWDEENomVariable(WDEnumeration.EnumValue valkDebut)
	{
		// A null argument falls back to EPrefixeBonReception, the same start value the no-argument
		// constructor uses.
		super(valkDebut != null ? valkDebut : EPrefixeBonReception);
	}
	public GWDEENomVariable()
	{
		super(EPrefixeBonReception);
	}
}

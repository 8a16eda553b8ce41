/*
 * Defines a record of 26 typed values: text, whole numbers, reals, a date and yes/no flags. Each
 * value is a field that the wdjava runtime can reach in two ways: by a lowercase name through
 * getMembreByName, or by a position from 0 to 25 through getMembreByIndex. Either lookup passes
 * any name or index it does not match to the parent WDStructure, so members of the parent stay
 * reachable after this class's own. No properties are declared here, so both property lookups go
 * straight to the parent. The project and the element set both come from
 * GWDPTechotel_Mobile_V1.getInstance(), and the HF context mode is fixed at 1.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Package-private, so only code in the wdgen package can name this type directly; other code
 * reaches its values through the name and index lookups below.
 */
class GWDCSTLigneReceptionMarch extends WDStructure
{
	/**
	 * Each field holds its own value object, created when the instance is built, so two instances
	 * never share a value; callers change the content of these objects rather than replacing the
	 * fields.
	 */
	public WDObjet mWD_TypeErreur = new WDChaineU();
	public WDObjet mWD_RepPortefeuille = new WDChaineU();
	public WDObjet mWD_IDLigneReceptionMarch = new WDEntier4();
	public WDObjet mWD_IDReceptionMarch = new WDEntier4();
	public WDObjet mWD_IDProduit = new WDEntier4();
	public WDObjet mWD_QteLivree = new WDReel();
	public WDObjet mWD_QteCommande = new WDReel();
	public WDObjet mWD_NumeroLot = new WDChaineU();
	public WDObjet mWD_Observations = new WDChaineU();
	public WDObjet mWD_TemperatureCœurProduit = new WDChaineU();
	public WDObjet mWD_TemperatureCœurProduitNote = new WDEntier4();
	public WDObjet mWD_MarchandisesIncompatibles = new WDChaineU();
	public WDObjet mWD_MarchandisesIncompatiblesNote = new WDEntier4();
	public WDObjet mWD_CertificatSalubrite = new WDChaineU();
	public WDObjet mWD_CertificatSalubriteNote = new WDEntier4();
	public WDObjet mWD_EstampilleVeterinaire = new WDChaineU();
	public WDObjet mWD_EstampilleVeterinaireNote = new WDEntier4();
	public WDObjet mWD_EmballageConditionnement = new WDChaineU();
	public WDObjet mWD_EmballageConditionnementNote = new WDEntier4();
	public WDObjet mWD_CaracteristiqueOrganoleptiques = new WDChaineU();
	public WDObjet mWD_CaracteristiqueOrganoleptiquesNote = new WDEntier4();
	/**
	 * A date, two yes/no flags, a whole number and a real finish the list; each starts at the
	 * value that its type's no-argument constructor gives.
	 */
	public WDObjet mWD_DLC = new WDDate();
	public WDObjet mWD_Accepte = new WDBooleen();
	public WDObjet mWD_RejetePourcentage = new WDEntier4();
	public WDObjet mWD_QteRestant = new WDReel();
	public WDObjet mWD_Alert = new WDBooleen();

	/**
	 * Does nothing, because every field is already set up by its declaration before this body
	 * runs.
	 */
	public GWDCSTLigneReceptionMarch()
	{
	}

	/**
	 * Finds a member by exact, case-sensitive comparison against lowercase keys, so the caller
	 * must pass the name already in lowercase: "qtelivree" returns mWD_QteLivree, while
	 * "QteLivree" matches no key here and goes to the parent. sNomMembre must not be null, because
	 * equals is called on it. The tests run in declaration order, and the first match returns the
	 * field object itself, not a copy.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		if (sNomMembre.equals("typeerreur"))
		{
			return mWD_TypeErreur;
		}
		if (sNomMembre.equals("repportefeuille"))
		{
			return mWD_RepPortefeuille;
		}
		if (sNomMembre.equals("idlignereceptionmarch"))
		{
			return mWD_IDLigneReceptionMarch;
		}
		if (sNomMembre.equals("idreceptionmarch"))
		{
			return mWD_IDReceptionMarch;
		}
		if (sNomMembre.equals("idproduit"))
		{
			return mWD_IDProduit;
		}
		if (sNomMembre.equals("qtelivree"))
		{
			return mWD_QteLivree;
		}
		if (sNomMembre.equals("qtecommande"))
		{
			return mWD_QteCommande;
		}
		if (sNomMembre.equals("numerolot"))
		{
			return mWD_NumeroLot;
		}
		if (sNomMembre.equals("observations"))
		{
			return mWD_Observations;
		}
		// This key contains the œ ligature, so a name spelled with "oe" does not match and falls
		// through to the parent.
		if (sNomMembre.equals("temperaturecœurproduit"))
		{
			return mWD_TemperatureCœurProduit;
		}
		if (sNomMembre.equals("temperaturecœurproduitnote"))
		{
			return mWD_TemperatureCœurProduitNote;
		}
		if (sNomMembre.equals("marchandisesincompatibles"))
		{
			return mWD_MarchandisesIncompatibles;
		}
		if (sNomMembre.equals("marchandisesincompatiblesnote"))
		{
			return mWD_MarchandisesIncompatiblesNote;
		}
		if (sNomMembre.equals("certificatsalubrite"))
		{
			return mWD_CertificatSalubrite;
		}
		if (sNomMembre.equals("certificatsalubritenote"))
		{
			return mWD_CertificatSalubriteNote;
		}
		if (sNomMembre.equals("estampilleveterinaire"))
		{
			return mWD_EstampilleVeterinaire;
		}
		if (sNomMembre.equals("estampilleveterinairenote"))
		{
			return mWD_EstampilleVeterinaireNote;
		}
		if (sNomMembre.equals("emballageconditionnement"))
		{
			return mWD_EmballageConditionnement;
		}
		if (sNomMembre.equals("emballageconditionnementnote"))
		{
			return mWD_EmballageConditionnementNote;
		}
		if (sNomMembre.equals("caracteristiqueorganoleptiques"))
		{
			return mWD_CaracteristiqueOrganoleptiques;
		}
		if (sNomMembre.equals("caracteristiqueorganoleptiquesnote"))
		{
			return mWD_CaracteristiqueOrganoleptiquesNote;
		}
		if (sNomMembre.equals("dlc"))
		{
			return mWD_DLC;
		}
		if (sNomMembre.equals("accepte"))
		{
			return mWD_Accepte;
		}
		if (sNomMembre.equals("rejetepourcentage"))
		{
			return mWD_RejetePourcentage;
		}
		if (sNomMembre.equals("qterestant"))
		{
			return mWD_QteRestant;
		}
		if (sNomMembre.equals("alert"))
		{
			return mWD_Alert;
		}
		// Names that none of the 26 keys match are looked up in the parent structure, which
		// decides what to return for an unknown name.
		return super.getMembreByName(sNomMembre);
	}

	/**
	 * Fills mb with details of the member at position nIndice and returns true when the position
	 * belongs to this class. Positions 0 to 25 follow the order of the field declarations, so
	 * position 5 gives mWD_QteLivree. Any other position is shifted down and passed to the parent.
	 */
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre mb)
	{
		// Equals the number of cases below. If a member is added or removed, this constant and the
		// cases must change together, or the parent receives the wrong positions.
		final int OFFSET_MEMBRE = 26;
		switch(nIndice)
		{
		case 0:
			// Every case sets the same seven entries. The Java field name carries the mWD_ prefix
			// and the WL name does not; each member is marked non-static and serialisable, with a
			// null serialisation name and a null mapping.
			mb.m_refMembre = mWD_TypeErreur;
			mb.m_strNomMembre = "mWD_TypeErreur";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "TypeErreur";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 1:
			mb.m_refMembre = mWD_RepPortefeuille;
			mb.m_strNomMembre = "mWD_RepPortefeuille";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "RepPortefeuille";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 2:
			mb.m_refMembre = mWD_IDLigneReceptionMarch;
			mb.m_strNomMembre = "mWD_IDLigneReceptionMarch";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "IDLigneReceptionMarch";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 3:
			mb.m_refMembre = mWD_IDReceptionMarch;
			mb.m_strNomMembre = "mWD_IDReceptionMarch";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "IDReceptionMarch";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 4:
			mb.m_refMembre = mWD_IDProduit;
			mb.m_strNomMembre = "mWD_IDProduit";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "IDProduit";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 5:
			mb.m_refMembre = mWD_QteLivree;
			mb.m_strNomMembre = "mWD_QteLivree";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "QteLivree";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 6:
			mb.m_refMembre = mWD_QteCommande;
			mb.m_strNomMembre = "mWD_QteCommande";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "QteCommande";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 7:
			mb.m_refMembre = mWD_NumeroLot;
			mb.m_strNomMembre = "mWD_NumeroLot";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "NumeroLot";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 8:
			mb.m_refMembre = mWD_Observations;
			mb.m_strNomMembre = "mWD_Observations";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "Observations";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 9:
			mb.m_refMembre = mWD_TemperatureCœurProduit;
			mb.m_strNomMembre = "mWD_TemperatureCœurProduit";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "TemperatureCœurProduit";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 10:
			mb.m_refMembre = mWD_TemperatureCœurProduitNote;
			mb.m_strNomMembre = "mWD_TemperatureCœurProduitNote";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "TemperatureCœurProduitNote";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 11:
			mb.m_refMembre = mWD_MarchandisesIncompatibles;
			mb.m_strNomMembre = "mWD_MarchandisesIncompatibles";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "MarchandisesIncompatibles";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 12:
			mb.m_refMembre = mWD_MarchandisesIncompatiblesNote;
			mb.m_strNomMembre = "mWD_MarchandisesIncompatiblesNote";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "MarchandisesIncompatiblesNote";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 13:
			mb.m_refMembre = mWD_CertificatSalubrite;
			mb.m_strNomMembre = "mWD_CertificatSalubrite";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "CertificatSalubrite";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 14:
			mb.m_refMembre = mWD_CertificatSalubriteNote;
			mb.m_strNomMembre = "mWD_CertificatSalubriteNote";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "CertificatSalubriteNote";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 15:
			mb.m_refMembre = mWD_EstampilleVeterinaire;
			mb.m_strNomMembre = "mWD_EstampilleVeterinaire";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "EstampilleVeterinaire";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 16:
			mb.m_refMembre = mWD_EstampilleVeterinaireNote;
			mb.m_strNomMembre = "mWD_EstampilleVeterinaireNote";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "EstampilleVeterinaireNote";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 17:
			mb.m_refMembre = mWD_EmballageConditionnement;
			mb.m_strNomMembre = "mWD_EmballageConditionnement";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "EmballageConditionnement";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 18:
			mb.m_refMembre = mWD_EmballageConditionnementNote;
			mb.m_strNomMembre = "mWD_EmballageConditionnementNote";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "EmballageConditionnementNote";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 19:
			mb.m_refMembre = mWD_CaracteristiqueOrganoleptiques;
			mb.m_strNomMembre = "mWD_CaracteristiqueOrganoleptiques";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "CaracteristiqueOrganoleptiques";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 20:
			mb.m_refMembre = mWD_CaracteristiqueOrganoleptiquesNote;
			mb.m_strNomMembre = "mWD_CaracteristiqueOrganoleptiquesNote";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "CaracteristiqueOrganoleptiquesNote";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 21:
			mb.m_refMembre = mWD_DLC;
			mb.m_strNomMembre = "mWD_DLC";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "DLC";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 22:
			mb.m_refMembre = mWD_Accepte;
			mb.m_strNomMembre = "mWD_Accepte";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "Accepte";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 23:
			mb.m_refMembre = mWD_RejetePourcentage;
			mb.m_strNomMembre = "mWD_RejetePourcentage";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "RejetePourcentage";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 24:
			mb.m_refMembre = mWD_QteRestant;
			mb.m_strNomMembre = "mWD_QteRestant";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "QteRestant";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		case 25:
			mb.m_refMembre = mWD_Alert;
			mb.m_strNomMembre = "mWD_Alert";
			mb.m_bStatique = false;
			mb.m_strNomMembreWL = "Alert";
			mb.m_bSerialisable = true;
			mb.m_strNomSerialisation = null;
			mb.m_strMapping = null;
			return true;
		}
		// Shifts the position so the parent counts from zero. For example, nIndice 26 reaches the
		// parent as 0 and 30 as 4. A negative nIndice matches no case and reaches the parent still
		// negative, 26 lower.
		return super.getMembreByIndex(nIndice - OFFSET_MEMBRE, mb);
	}

	/**
	 * No property is declared in this class, so every property name is resolved by the parent.
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// Zero because this class adds no properties, so each position reaches the parent
		// unchanged.
		final int OFFSET_PROPRIETE = 0;
		return super.getProprieteByIndex(nIndice - OFFSET_PROPRIETE);
	}

	@Override
	public WDProjet getProjet()
	{
		// Returns the same call as getEnsemble, so the project and the element set that this
		// structure reports are whatever getInstance() yields.
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPTechotel_Mobile_V1.getInstance();
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1 for every instance; no field of this record affects it.
		return 1;
	}
}

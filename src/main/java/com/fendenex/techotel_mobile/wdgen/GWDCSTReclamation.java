/*
 * Holds one record of twelve values as public WDObjet fields and exposes them to the WinDev
 * runtime through two lookups that must agree. getMembreByName maps a lowercase member name to a
 * field, and getMembreByIndex maps a zero-based position to the same field together with its
 * metadata. Both hand anything they do not match to the WDStructure superclass, and the index path
 * first shifts the index down by twelve. getProjet and getEnsemble both return the same project
 * singleton.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

@SuppressWarnings("all")
class GWDCSTReclamation extends WDStructure
{
	/**
	 * The text, identifier, flag and state members start as fresh typed values, one per instance.
	 * The fields are public and typed as WDObjet, so other code can reassign them. The lookups
	 * below return whatever object each field holds at the moment of the call.
	 */
	public WDObjet mWD_TypeErreur = new WDChaineU();
	public WDObjet mWD_RepPortefeuille = new WDChaineU();
	public WDObjet mWD_IDReclamation = new WDEntier8();
	public WDObjet mWD_Numero = new WDChaineU();
	public WDObjet mWD_Contenue = new WDChaineU();
	public WDObjet mWD_PieceJointe = new WDChaineU();
	public WDObjet mWD_DHAffectation = new WDChaineU();
	/**
	 * Starts as the shared unallocated marker. The constructor body runs after all field
	 * initializers and replaces it, so a constructed instance holds an image instance rather than
	 * the marker.
	 */
	public WDObjet mWD_PhotoMobile = WDVarNonAllouee.ref;
	public WDObjet mWD_IDDemandeIntervention = new WDEntier8();
	public WDObjet mWD_IDDepartement = new WDEntier4();
	public WDObjet mWD_Valide = new WDBooleen();
	public WDObjet mWD_IDEtatReclamation = new WDEntier4();
	
	public GWDCSTReclamation()
	{
		// Each new record gets its own WDImage wrapped in a WDInstance, so two records never share
		// one image object through this field.
		mWD_PhotoMobile = new WDInstance(new WDImage());
	}
	
	@Override
	public WDProjet getProjet()
	{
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
		// A fixed 1 for every instance; nothing in this structure varies it.
		return 1;
	}
	
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are the member names in lowercase, compared with equals, so matching is
		// case-sensitive. "photomobile" finds the image field, while "PhotoMobile" falls through
		// to the superclass. A null name throws NullPointerException at this first comparison.
		if (sNomMembre.equals("typeerreur"))
		{
			return mWD_TypeErreur;
		}
		else if (sNomMembre.equals("repportefeuille"))
		{
			return mWD_RepPortefeuille;
		}
		else if (sNomMembre.equals("idreclamation"))
		{
			return mWD_IDReclamation;
		}
		else if (sNomMembre.equals("numero"))
		{
			return mWD_Numero;
		}
		else if (sNomMembre.equals("contenue"))
		{
			return mWD_Contenue;
		}
		else if (sNomMembre.equals("piecejointe"))
		{
			return mWD_PieceJointe;
		}
		else if (sNomMembre.equals("dhaffectation"))
		{
			return mWD_DHAffectation;
		}
		else if (sNomMembre.equals("photomobile"))
		{
			return mWD_PhotoMobile;
		}
		else if (sNomMembre.equals("iddemandeintervention"))
		{
			return mWD_IDDemandeIntervention;
		}
		else if (sNomMembre.equals("iddepartement"))
		{
			return mWD_IDDepartement;
		}
		else if (sNomMembre.equals("valide"))
		{
			return mWD_Valide;
		}
		else if (sNomMembre.equals("idetatreclamation"))
		{
			return mWD_IDEtatReclamation;
		}
		// Any name that is not one of the twelve lowercase keys reaches WDStructure unchanged.
		return super.getMembreByName(sNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreAInitialiser)
	{
		// Cases 0 to 11 follow field declaration order. Each fills the caller-supplied Membre with
		// the field reference, its Java name and its name without the mWD_ prefix. It marks the
		// member non-static and serialisable, with no serialisation name and no mapping, then
		// returns true. When adding a member, keep this numbering and the name keys in
		// getMembreByName in step.
		switch(nIndice)
		{
		case 0 :
			membreAInitialiser.m_refMembre = mWD_TypeErreur;
			membreAInitialiser.m_strNomMembre = "mWD_TypeErreur";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "TypeErreur";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 1 :
			membreAInitialiser.m_refMembre = mWD_RepPortefeuille;
			membreAInitialiser.m_strNomMembre = "mWD_RepPortefeuille";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "RepPortefeuille";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 2 :
			membreAInitialiser.m_refMembre = mWD_IDReclamation;
			membreAInitialiser.m_strNomMembre = "mWD_IDReclamation";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "IDReclamation";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 3 :
			membreAInitialiser.m_refMembre = mWD_Numero;
			membreAInitialiser.m_strNomMembre = "mWD_Numero";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "Numero";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 4 :
			membreAInitialiser.m_refMembre = mWD_Contenue;
			membreAInitialiser.m_strNomMembre = "mWD_Contenue";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "Contenue";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 5 :
			membreAInitialiser.m_refMembre = mWD_PieceJointe;
			membreAInitialiser.m_strNomMembre = "mWD_PieceJointe";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "PieceJointe";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 6 :
			membreAInitialiser.m_refMembre = mWD_DHAffectation;
			membreAInitialiser.m_strNomMembre = "mWD_DHAffectation";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "DHAffectation";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 7 :
			// Reads the field at call time, so after construction this is the WDInstance set in
			// the constructor, not the unallocated marker.
			membreAInitialiser.m_refMembre = mWD_PhotoMobile;
			membreAInitialiser.m_strNomMembre = "mWD_PhotoMobile";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "PhotoMobile";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 8 :
			membreAInitialiser.m_refMembre = mWD_IDDemandeIntervention;
			membreAInitialiser.m_strNomMembre = "mWD_IDDemandeIntervention";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "IDDemandeIntervention";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 9 :
			membreAInitialiser.m_refMembre = mWD_IDDepartement;
			membreAInitialiser.m_strNomMembre = "mWD_IDDepartement";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "IDDepartement";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 10 :
			membreAInitialiser.m_refMembre = mWD_Valide;
			membreAInitialiser.m_strNomMembre = "mWD_Valide";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "Valide";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 11 :
			membreAInitialiser.m_refMembre = mWD_IDEtatReclamation;
			membreAInitialiser.m_strNomMembre = "mWD_IDEtatReclamation";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "IDEtatReclamation";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		// Indices past the last local member are rebased for the superclass: index 12 becomes 0
		// and 15 becomes 3. The literal 12 equals the number of cases above and must change with
		// them.
		default : return super.getMembreByIndex(nIndice- 12, membreAInitialiser);
		}
	}
	
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// No properties are declared here, so the offset is 0 and the index reaches the superclass
		// unchanged.
		return super.getProprieteByIndex(nIndice+ 0);
	}
}

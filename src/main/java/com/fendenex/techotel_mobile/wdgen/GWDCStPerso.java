/*
 * Bundles an integer ID and a text Nom into one record that the runtime reads by lowercase name
 * ("id", "nom") or by zero-based index (0, 1); both routes return the same field objects. Names
 * and indices it does not own are passed to WDStructure, with the index first reduced by two.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCStPerso extends WDStructure
{
	/**
	 * ID is the only non-text member. Both fields are created per instance and, being public, can
	 * be reassigned.
	 */
	public WDObjet mWD_ID = new WDEntier4();
	public WDObjet mWD_Nom = new WDChaineU();
	
	public GWDCStPerso()
	{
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
		return 1;
	}
	
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// A capitalised name such as "ID" does not match here and goes to the superclass.
		if (sNomMembre.equals("id"))
		{
			return mWD_ID;
		}
		else if (sNomMembre.equals("nom"))
		{
			return mWD_Nom;
		}
		return super.getMembreByName(sNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreAInitialiser)
	{
		switch(nIndice)
		{
		case 0 :
			membreAInitialiser.m_refMembre = mWD_ID;
			membreAInitialiser.m_strNomMembre = "mWD_ID";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "ID";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 1 :
			membreAInitialiser.m_refMembre = mWD_Nom;
			membreAInitialiser.m_strNomMembre = "mWD_Nom";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "Nom";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		// Index 2 becomes 0 for the superclass; the 2 must track the number of cases above.
		default : return super.getMembreByIndex(nIndice- 2, membreAInitialiser);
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
		return super.getProprieteByIndex(nIndice+ 0);
	}
}

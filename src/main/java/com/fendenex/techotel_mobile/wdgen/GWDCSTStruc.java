/*
 * Pairs two text values, sLibelle and sValeur, and lets the runtime reach them either by lowercase
 * name or by zero-based index; both routes return the same field objects. Anything unmatched goes
 * to WDStructure, with the index reduced by two first. getProjet and getEnsemble return the same
 * project singleton.
 */
package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@SuppressWarnings("all")
class GWDCSTStruc extends WDStructure
{
	/**
	 * Both start as fresh WDChaineU values created per instance; being public, they can be
	 * reassigned from outside.
	 */
	public WDObjet mWD_sLibelle = new WDChaineU();
	public WDObjet mWD_sValeur = new WDChaineU();
	
	public GWDCSTStruc()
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
		// Matching is exact and case-sensitive on the lowercase keys, so "sLibelle" as written
		// does not match here and goes to the superclass.
		if (sNomMembre.equals("slibelle"))
		{
			return mWD_sLibelle;
		}
		else if (sNomMembre.equals("svaleur"))
		{
			return mWD_sValeur;
		}
		return super.getMembreByName(sNomMembre);
	}
	
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membreAInitialiser)
	{
		switch(nIndice)
		{
		case 0 :
			membreAInitialiser.m_refMembre = mWD_sLibelle;
			membreAInitialiser.m_strNomMembre = "mWD_sLibelle";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "sLibelle";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		case 1 :
			membreAInitialiser.m_refMembre = mWD_sValeur;
			membreAInitialiser.m_strNomMembre = "mWD_sValeur";
			membreAInitialiser.m_bStatique = false;
			membreAInitialiser.m_strNomMembreWL = "sValeur";
			membreAInitialiser.m_bSerialisable = true;
			membreAInitialiser.m_strNomSerialisation = null;
			membreAInitialiser.m_strMapping = null;
			return true;
		// Only indices 0 and 1 are local; 2 reaches the superclass as 0, and 3 as 1.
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
		// With no declared properties the offset is zero.
		return super.getProprieteByIndex(nIndice+ 0);
	}
}

package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The unread messages of the colleagues. The project registers it, but no code runs it.
 */
public class GWDRREQ_NBMessageNonLuCollegue extends WDDescRequeteWDR
{
	/**
	 * Only the logical name is given here. No SQL text or query tree is defined.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_NBMessageNonLuCollegue";
	}
}

package com.fendenex.techotel_mobile.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The current user's messages. The project registers it, but no code runs it.
 */
public class GWDRREQ_MesMessage extends WDDescRequeteWDR
{
	/**
	 * Only the logical name is given here. No SQL text or query tree is defined.
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_MesMessage";
	}
}

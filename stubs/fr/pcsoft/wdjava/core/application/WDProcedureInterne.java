// Stand-in for the mobile runtime the generated app calls: an internal procedure (the app subclasses it anonymously and declares it
// to the call context).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDProcedureInterne
{
	public abstract String getNom();

	public abstract void executer_void(WDObjet... parametres);

	/** A call with another number of parameters than the procedure declares is an error. */
	public void verifNbParametres(int nb, int attendu)
	{
		if (nb != attendu) throw new IllegalArgumentException("La procédure " + getNom() + " attend " + attendu + " paramètre(s), " + nb + " reçu(s)");
	}

	public void initExecProcInterne()
	{
	}

	public void finExecProcInterne()
	{
	}
}

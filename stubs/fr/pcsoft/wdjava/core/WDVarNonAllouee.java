// Stand-in for the mobile runtime the generated app calls: the marker of a variable not allocated yet (reads as Null).
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDObjet ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	@Override
	public Object getValeurJava()
	{
		return null;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		throw new IllegalStateException("Variable non allouée");
	}
}

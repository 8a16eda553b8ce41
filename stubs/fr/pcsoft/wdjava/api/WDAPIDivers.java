// Stand-in for the mobile runtime the generated app calls: Sablier (the hourglass; nothing is drawn).
package fr.pcsoft.wdjava.api;

public class WDAPIDivers
{
	public static void sablier(int actif)
	{
	}
}

// Stand-in for the WinDev Mobile runtime: Sablier (the hourglass; nothing is drawn).
package fr.pcsoft.wdjava.api;

public class WDAPIDivers
{
	public static void sablier(int actif)
	{
	}
}

// Stand-in for the WinDev Mobile runtime: a property of a WL class or structure (the app declares none).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}

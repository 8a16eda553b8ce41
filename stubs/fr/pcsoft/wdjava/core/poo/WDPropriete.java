// Stand-in for the mobile runtime the generated app calls: a property of a WL class or structure (the app declares none).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}

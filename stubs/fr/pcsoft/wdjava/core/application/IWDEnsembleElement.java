// Stand-in for the mobile runtime the generated app calls: an element set (the project) that windows, structures and collections belong to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}

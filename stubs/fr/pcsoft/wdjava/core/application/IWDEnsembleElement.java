// Stand-in for the WinDev Mobile runtime: an element set (the project) that windows, structures and collections belong to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}

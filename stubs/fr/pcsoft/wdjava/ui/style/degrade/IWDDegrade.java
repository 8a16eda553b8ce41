// Stand-in for the WinDev Mobile runtime: a colour gradient (appearance only).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}

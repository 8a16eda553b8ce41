// Stand-in for the mobile runtime the generated app calls: a colour gradient (appearance only).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}

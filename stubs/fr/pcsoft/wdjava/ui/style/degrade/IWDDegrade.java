// Stand-in for the 4GL runtime: a colour gradient (type only).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}

// Stand-in for the 4GL runtime: an element set (project or component) that windows, reports and collections belong to.
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}

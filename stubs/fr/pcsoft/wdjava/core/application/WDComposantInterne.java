// Stand-in for the 4GL runtime: an internal component descriptor (name, analysis, project it belongs to).
package fr.pcsoft.wdjava.core.application;

public class WDComposantInterne implements IWDEnsembleElement
{
	public WDProjet getProjet() { return WDProjet.getProjetEnCours(); }
	public IWDEnsembleElement getEnsemble() { return getProjet() instanceof IWDEnsembleElement ? (IWDEnsembleElement) getProjet() : this; }
	public int getModeContexteHF() { return 0; }
	public String getMotDePasseAnalyse() { return ""; }
	public String getNomAnalyse() { return ""; }
	public String getNomComposant() { return getClass().getSimpleName(); }
	public String getNomFichierProperties(int versionProc) { return ""; }
}

// Stand-in for the 4GL runtime: a report. No renderer: it runs the report's own code (globals, block events,
// data source, sub-reports) and writes the printed blocks' field values as text lines to the print job (WDImpression).
package fr.pcsoft.wdjava.etat;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;

public class WDEtat extends WDObjet
{
	/** Data source kinds the code sets: 0 none, 6 programmed (trtLectureDonnees says when to stop); others come from the description. */
	public static final int SOURCE_PROGRAMMEE = 6;
	private static final int MAX_LECTURES = 100000;

	private final List<WDBlocEtat> blocs = new ArrayList<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private String nom = "";
	private long quid;
	private int typeSource;
	private WDObjet borneMin, borneMax;
	private Map<String, String> description;

	// ---------------------------------------------------------------- set-up called by the generated report code

	public void initialiserObjet() { }
	protected void creerBlocs() { }
	protected int getIdWDE() { return 0; }
	protected boolean isAvecBorneMin() { return false; }
	protected boolean isAvecBorneMax() { return false; }
	public boolean isTraitementVide(int n) { return false; }
	public int getModeContexteHF() { return 1; }
	public WDProjet getProjet() { return WDProjet.getProjetEnCours(); }
	public IWDEnsembleElement getEnsemble() { return null; }

	public WDObjet setNom(String n) { nom = n == null ? "" : n; return this; }
	public WDObjet setQuid(long q) { quid = q; return this; }
	public WDObjet setTypeSourceDonnees(int t) { typeSource = t; return this; }
	public WDObjet ajouter(String n, WDBlocEtat bloc) { bloc.setNom(n); blocs.add(bloc); return this; }
	public WDObjet terminerInitialisation() { return this; }
	public WDObjet ajouterVariableGlobale(String n, WDObjet v) { globales.put(n.toLowerCase(Locale.ROOT), v); return this; }

	/** Opening code of the report: receives the parameters given to iImprimeEtat (the report overrides it). */
	public void declarerGlobale(WDObjet[] parametres) { }

	/** Checks the number of parameters against what the report declares. */
	public WDObjet declarerGlobale(WDObjet[] parametres, int min, int max)
	{
		int n = parametres == null ? 0 : parametres.length;
		if (n < min || n > max) throw new WDException("L'état " + nom + " attend de " + min + " à " + max + " paramètres, " + n + " reçus.");
		return this;
	}

	/** Data read event: the report's code overrides it; for a programmed report a False result ends the body. */
	public WDObjet trtLectureDonnees() { return new WDVoid("trtLectureDonnees"); }

	public WDObjet initExecProcLocale(String n) { WDContexte.debut(n, null, null); return this; }
	public WDObjet finExecProcLocale() { WDContexte.fin(); return this; }

	// ---------------------------------------------------------------- access

	@Override
	public WDObjet get(String n)
	{
		for (WDBlocEtat b : blocs) if (b.getNom().equalsIgnoreCase(n)) return b;
		WDObjet g = globales.get(n.toLowerCase(Locale.ROOT));
		if (g != null) return g;
		throw new WDException("L'élément '" + n + "' n'existe pas dans l'état " + nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_BORNEMIN) return borneMin != null ? borneMin : new WDChaineU("");
		if (p == EWDPropriete.PROP_BORNEMAX) return borneMax != null ? borneMax : new WDChaineU("");
		if (p == EWDPropriete.PROP_NOM) return new WDChaineU(nom);
		return super.getProp(p);
	}

	// ---------------------------------------------------------------- printing

	/**
	 * Prints the report into the current print job (a sub-report appends to its parent's job): the bounds first
	 * (when the report has them), the other parameters go to declarerGlobale; then the blocks in order.
	 */
	public void imprimer(WDObjet[] parametres)
	{
		List<WDObjet> p = new ArrayList<>(Arrays.asList(parametres == null ? new WDObjet[0] : parametres));
		borneMin = isAvecBorneMin() && !p.isEmpty() ? copie(p.remove(0)) : null;
		borneMax = isAvecBorneMax() && !p.isEmpty() ? copie(p.remove(0)) : null;
		WDImpression.debut();
		WDContexte.debutEtat(this);
		try
		{
			blocs.clear();
			globales.clear();
			creerBlocs();
			initialiserObjet();
			appliquerDescription();
			declarerGlobale(p.toArray(new WDObjet[0]));
			for (WDBlocEtat b : blocs) b.init();
			for (WDBlocEtat b : blocs(Role.DEBUT)) b.imprimer();
			for (WDBlocEtat b : blocs(Role.HAUT)) b.imprimer();
			corps();
			for (WDBlocEtat b : blocs(Role.FIN)) b.imprimer();
			for (WDBlocEtat b : blocs(Role.BAS)) b.imprimer();
		}
		finally
		{
			WDContexte.finEtat();
			WDImpression.fin();
		}
	}

	/** Body: once per record of the data source the description names, or as the programmed reading says, else once. */
	private void corps()
	{
		List<WDBlocEtat> corps = blocs(Role.CORPS);
		String fichier = description().get("fichier"), requete = description().get("requete");
		if (fichier != null || requete != null)
		{
			WDObjet source = requete != null ? WDAPIHF.getRequeteSansCasseNiAccent(requete) : WDAPIHF.getFichierSansCasseNiAccent(fichier);
			String c = description().get("cle");
			WDObjet cle = c != null ? WDAPIHF.getRubriqueSansCasseNiAccent(c) : null;
			if (requete != null) WDAPIHF.hExecuteRequete(source);
			boolean filtre = cle != null && (borneMin != null || borneMax != null);
			if (filtre) WDAPIHF.hFiltre(source, cle, borneMin != null ? borneMin : new WDChaineU(""), borneMax != null ? borneMax : new WDChaineU("\uffff"));
			try
			{
				if (cle != null) WDAPIHF.hLitPremier(source, cle); else WDAPIHF.hLitPremier(source);
				for (int n = 0; n < MAX_LECTURES && !WDAPIHF.hEnDehors(source).getBoolean(); n++)
				{
					WDObjet r = trtLectureDonnees();
					if (r != null && !(r instanceof WDVoid) && !r.getBoolean()) break;
					for (WDBlocEtat b : corps) b.imprimer();
					if (cle != null) WDAPIHF.hLitSuivant(source, cle); else WDAPIHF.hLitSuivant(source);
				}
			}
			finally { if (filtre) WDAPIHF.hDesactiveFiltre(source); }
		}
		else if (description().get("table") != null)
		{
			// A report on a table control: once per row of table=<window>.<table> (an open window); the code reads the row.
			String t = description().get("table").trim();
			fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre f = fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreOuverte(t.substring(0, t.indexOf('.')));
			WDObjet table = f == null ? null : f.getChamp(t.substring(t.indexOf('.') + 1));
			int n = table instanceof fr.pcsoft.wdjava.ui.champs.WDChampLignes ? ((fr.pcsoft.wdjava.ui.champs.WDChampLignes) table).getNbLignes() : 0;
			for (int i = 0; i < n; i++)
			{
				WDObjet r = trtLectureDonnees();
				if (r != null && !(r instanceof WDVoid) && !r.getBoolean()) break;
				for (WDBlocEtat b : corps) b.imprimer();
			}
		}
		else if (typeSource == SOURCE_PROGRAMMEE)
		{
			for (int n = 0; n < MAX_LECTURES; n++)
			{
				WDObjet r = trtLectureDonnees();
				if (r == null || r instanceof WDVoid || !r.getBoolean()) break;
				for (WDBlocEtat b : corps) b.imprimer();
			}
		}
		else
		{
			trtLectureDonnees();
			for (WDBlocEtat b : corps) b.imprimer();
		}
	}

	/** Block roles, from the block names the report designer gives (types are all 1 in the code). */
	enum Role { DEBUT, HAUT, CORPS, FIN, BAS, ITERATION }

	static Role role(String nom)
	{
		String n = nom.toUpperCase(Locale.ROOT);
		if (n.contains("CORPS")) return Role.CORPS;
		if (n.contains("DEBUT")) return Role.DEBUT;
		if (n.contains("HAUT")) return Role.HAUT;
		if (n.contains("BAS_DE_PAGE")) return Role.BAS;
		if (n.contains("FIN")) return Role.FIN;
		return Role.ITERATION;   // printed only by iImprimeBloc
	}

	private List<WDBlocEtat> blocs(Role r)
	{
		List<WDBlocEtat> l = new ArrayList<>();
		for (WDBlocEtat b : blocs) if (role(b.getNom()) == r) l.add(b);
		return l;
	}

	// ---------------------------------------------------------------- the report's description (its R.raw resource)

	/**
	 * The report's description resource (getIdWDE()), lines "key=value": fichier=<data file> or requete=<query>,
	 * cle=<key field, bounded by the bounds>, table=<window>.<table control>, codebarres=<zxing format> [size in mm]
	 * of its barcode fields, and BLOC.CHAMP=<text designed in a field> ("\n" for a line break).
	 */
	Map<String, String> description()
	{
		if (description != null) return description;
		description = new LinkedHashMap<>();
		Context ctx = WDCollProcAndroid.getApplicationContext();
		int id = getIdWDE();
		if (ctx == null || id == 0) return description;
		try (InputStream in = ctx.getResources().openRawResource(id);
			BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			for (String l; (l = r.readLine()) != null; )
			{
				int i = l.indexOf('=');
				if (i > 0 && !l.startsWith("#")) description.put(l.substring(0, i).trim().toLowerCase(Locale.ROOT), l.substring(i + 1).replace("\\n", "\r\n"));
			}
		}
		catch (Exception e) { /* no description: fields keep what the code writes */ }
		return description;
	}

	private void appliquerDescription()
	{
		Map<String, String> d = description();
		for (WDBlocEtat b : blocs)
			for (WDChampEtat c : b.getChamps())
			{
				String t = d.get((b.getNom() + "." + c.getNom()).toLowerCase(Locale.ROOT));
				if (t != null) c.setValeur(t);
			}
	}
}

// Stand-in for the 4GL runtime: a window (its controls, globals, layouts, opening parameters, returned value, life cycle).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.style.WDStyle;

public class WDFenetre extends WDObjet
{
	/** Windows open now, in opening order (the last one is the current window). */
	private static final List<WDFenetre> OUVERTES = new ArrayList<>();
	/** Parameters each window was (or will be) opened with; tests may preset them before starting an activity. */
	private static final Map<WDFenetre, WDObjet[]> PARAMETRES = new WeakHashMap<>();

	private final Map<String, WDObjet> champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> globales = new LinkedHashMap<>();
	private final List<WDObjet> menus = new ArrayList<>();
	private WDObjet actionBar;
	private String nom = "", titre = "";
	private int xInit, yInit, largeurInit, hauteurInit, x, y, largeur, hauteur;
	private int couleurFond = -1, agencementEnEdition = -1, indexAgencement;
	private final List<int[]> agencements = new ArrayList<>();
	private WDObjet valeurRenvoyee = new WDChaineU();
	private boolean ouverte, attenteActivite, afficherApresFermeture;
	private WDActivite activite;
	private WDFenetre mere;
	private String champFocus;

	// ---------------------------------------------------------------- opening and closing

	/** Presets the parameters a window's activity opens it with when a test starts that activity directly. */
	public static void setParametresOuverture(WDFenetre f, WDObjet... params) { PARAMETRES.put(f, params); }
	public static WDObjet[] getParametresOuverture(WDFenetre f) { WDObjet[] p = PARAMETRES.get(f); return p == null ? new WDObjet[0] : p; }

	public static List<WDFenetre> getFenetresOuvertes() { return new ArrayList<>(OUVERTES); }

	/** The window opened last and still open, or null. */
	public static WDFenetre getDerniereOuverte() { return OUVERTES.isEmpty() ? null : OUVERTES.get(OUVERTES.size() - 1); }

	/** An open window by its 4GL name (case ignored), or null. */
	public static WDFenetre getFenetreOuverte(String nom)
	{
		for (int i = OUVERTES.size() - 1; i >= 0; i--) if (OUVERTES.get(i).nom.equalsIgnoreCase(nom)) return OUVERTES.get(i);
		return null;
	}

	/**
	 * Creates the controls and runs the opening code: global declarations with the parameters, each
	 * control's init, then the window's init. The activity then only shows it.
	 */
	public void ouvrir(WDFenetre fenetreMere, WDObjet... params)
	{
		if (ouverte) fermer(false);
		PARAMETRES.put(this, params == null ? new WDObjet[0] : params);
		mere = fenetreMere;
		valeurRenvoyee = new WDChaineU();
		afficherApresFermeture = false;
		champs.clear(); globales.clear(); menus.clear(); agencements.clear();
		actionBar = null; champFocus = null; agencementEnEdition = -1; indexAgencement = 0;
		creerChamps();
		initialiserObjet();
		ouverte = true;
		OUVERTES.add(this);
		String t = fr.pcsoft.wdjava.api.WDAPIFenetre.prendreTitreSuivant();
		if (t != null) titre = t;
		WDContexte.executer(this, this, () -> declarerGlobale(getParametresOuverture(this)));
		if (!ouverte) return;
		for (WDObjet c : new ArrayList<>(champs.values()))
			if (c instanceof WDChamp && ouverte) ((WDChamp) c).lancerInit();
		if (ouverte) WDContexte.executer(this, this, this::init);
	}

	/** Closes the window: finishes its activity; with notifierMere, runs the opener's fermetureFenetreFille. */
	public void fermer(boolean notifierMere)
	{
		if (!ouverte)
		{
			WDActivite a = activite;
			activite = null;
			if (a != null && !a.isFinishing()) a.finish();
			return;
		}
		for (WDFenetre f : new ArrayList<>(OUVERTES)) if (f.mere == this) f.fermer(false);
		ouverte = false;
		OUVERTES.remove(this);
		WDActivite a = activite;
		activite = null;
		if (a != null && !a.isFinishing()) a.finish();
		WDFenetre m = mere;
		if (notifierMere && m != null && m.ouverte) WDContexte.executer(m, m, m::fermetureFenetreFille);
	}

	public boolean isOuverte() { return ouverte; }
	public WDActivite getActivite() { return activite; }
	/** The opening code ran and the activity has not shown the window yet. */
	public boolean isAttenteActivite() { return attenteActivite; }
	public void setAttenteActivite(boolean b) { attenteActivite = b; }
	/** The activity still shows the window after it closed (message boxes answered before they show). */
	public boolean isAfficherApresFermeture() { return afficherApresFermeture; }
	public void setAfficherApresFermeture(boolean b) { afficherApresFermeture = b; }
	public void setActivite(WDActivite a) { activite = a; }
	public String getChampFocus() { return champFocus; }
	public void setChampFocus(String n) { champFocus = n; }

	/** The activity class of this window: its nested class WDActiviteFenetre. */
	public Class<?> getClasseActivite()
	{
		for (Class<?> c = getClass(); c != null && c != WDFenetre.class; c = c.getSuperclass())
			for (Class<?> i : c.getDeclaredClasses())
				if (i.getSimpleName().equals("WDActiviteFenetre") && android.app.Activity.class.isAssignableFrom(i)) return i;
		return null;
	}

	// ---------------------------------------------------------------- code the generated windows override

	protected void creerChamps() { }
	public void initialiserObjet() { }
	public void declarerGlobale(WDObjet[] params) { declarerGlobale(params, 0, params == null ? 0 : params.length); }
	public void init() { }
	public void activerEcoute() { }
	public void fermetureFenetreFille() { }
	public WDProjet getProjet() { return WDProjet.getProjetEnCours(); }
	public IWDEnsembleElement getEnsemble() { WDProjet p = getProjet(); return p instanceof IWDEnsembleElement ? (IWDEnsembleElement) p : null; }
	public int getModeContexteHF() { return 0; }
	public String getNomGabarit() { return ""; }
	public boolean isGabaritSombre() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isMaximisee() { return false; }
	public boolean isUniteAffichageLogique() { return true; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	protected int getSurchargeAgencement() { return 0; }

	/** Checks the parameter count against the procedure's declaration (nbObligatoires to nbMax). */
	public WDObjet declarerGlobale(WDObjet[] params, int nbObligatoires, int nbMax)
	{
		int n = params == null ? 0 : params.length;
		if (n < nbObligatoires || n > nbMax)
			android.util.Log.w("WDFenetre", nom + ": " + n + " paramètre(s) reçu(s), attendu " + nbObligatoires + " à " + nbMax);
		return WDObjet.NULL;
	}

	public WDObjet ajouterVariableGlobale(String n, WDObjet v) { globales.put(cle(n), v); return v; }
	public WDObjet getVariableGlobale(String n) { return globales.get(cle(n)); }

	public WDObjet ajouter(String n, WDObjet champ)
	{
		champs.put(cle(n), champ);
		return champ;
	}

	public WDObjet ajouterActionBar(WDObjet ab) { actionBar = ab; return ab; }
	public WDObjet ajouterMenuPrincipal(WDObjet m) { menus.add(m); return m; }
	/** A popup menu shown in the action bar joins the window's menus (its options go to the options menu). */
	public WDObjet ajouterMenuContextuel(WDObjet m)
	{
		if (m instanceof fr.pcsoft.wdjava.ui.menu.WDMenuContextuel && ((fr.pcsoft.wdjava.ui.menu.WDMenuContextuel) m).isModeActionBar()) menus.add(m);
		return m;
	}
	public List<WDObjet> getMenus() { return menus; }
	public WDObjet getActionBar() { return actionBar; }

	public WDObjet getWDFenetreThis() { return this; }

	public WDObjet initExecProcLocale(String nomProc) { WDContexte.debut(nomProc, null, this); return WDObjet.NULL; }
	public WDObjet finExecProcLocale() { WDContexte.fin(); return WDObjet.NULL; }

	public WDObjet creerPolice_GEN(String nomPolice, float taille, int a, int b, float c, float d) { return new WDStyle("police", nomPolice, taille, a, b, c, d); }
	public WDObjet creerPolice_GEN(String nomPolice, float taille, int a, int b, int c, float d) { return new WDStyle("police", nomPolice, taille, a, b, c, d); }

	// ---------------------------------------------------------------- layouts (agencements)

	public WDObjet declarerAgencement(int option, int largeurA, int hauteurA, int a, int b, int dpi, int c)
	{
		agencements.add(new int[] { option, largeurA, hauteurA, a, b, dpi, c });
		return WDObjet.NULL;
	}

	public WDObjet setAgencementEnEdition(int i) { agencementEnEdition = i; indexAgencement = i; return this; }
	/** Index (0-based) of the layout in use. */
	public WDObjet getIndexAgencement() { return new WDEntier4(indexAgencement); }
	public void appliquerAgencement(int indice) { indexAgencement = indice; }
	public void appliquerAgencement(WDObjet indice) { appliquerAgencement(indice == null ? 0 : indice.getInt()); }

	/** Switches every control and the window to layout indice (0-based). */
	public void changerAgencement(int indice)
	{
		appliquerAgencement(indice);
		for (WDObjet c : champs.values())
			if (c instanceof WDChamp) { ((WDChamp) c).appliquerAgencement(indice); ((WDChamp) c).terminerInitialisation(); ((WDChamp) c).majVue(); }
		rafraichir();
	}

	// ---------------------------------------------------------------- description setters

	public WDObjet setNom(String n) { nom = n == null ? "" : n; return this; }
	public String getNom() { return nom; }
	public WDObjet setTitre(String t) { titre = t == null ? "" : t; return this; }
	public String getTitre() { return titre; }
	public WDObjet setPositionInitiale(int px, int py) { xInit = x = px; yInit = y = py; return this; }
	public WDObjet setTailleInitiale(int l, int h) { largeurInit = largeur = l; hauteurInit = hauteur = h; return this; }
	public WDObjet setCouleurFond(int c) { couleurFond = c; return this; }
	public int getCouleurFond() { return couleurFond; }
	public int getLargeur() { return largeur; }
	public int getHauteur() { return hauteur; }
	public WDObjet setQuid(long q) { return this; }
	public WDObjet setChecksum(String c) { return this; }
	public WDObjet setType(int t) { return this; }
	public WDObjet setBulle(String b) { return this; }
	public WDObjet setMenuContextuelSysteme() { return this; }
	public WDObjet setCurseurSouris(int c) { return this; }
	public WDObjet setNote(String a, String b) { return this; }
	public WDObjet setCouleur(int c) { return this; }
	public WDObjet setTailleMin(int l, int h) { return this; }
	public WDObjet setTailleMax(int l, int h) { return this; }
	public WDObjet setVisibleInitial(boolean b) { return this; }
	public WDObjet setPositionFenetre(int p) { return this; }
	public WDObjet setPersistant(boolean b) { return this; }
	public WDObjet setGFI(boolean b) { return this; }
	public WDObjet setAnimationFenetre(int a) { return this; }
	public WDObjet setImageFond(String i, int a, int b, int c) { return this; }
	public WDObjet setCouleurTexteAutomatique(int c) { return this; }
	public WDObjet setCouleurBarreSysteme(int c) { return this; }
	public WDObjet setCopieEcranAutorisee(boolean b) { return this; }
	public WDObjet terminerInitialisation() { x = xInit; y = yInit; largeur = largeurInit; hauteur = hauteurInit; return this; }

	/** FenTaille: new size of the window. */
	public void setTaille(int l, int h)
	{
		if (l >= 0) largeur = l;
		if (h >= 0) hauteur = h;
		rafraichir();
	}

	private void rafraichir() { if (activite != null) activite.majFenetre(); }

	// ---------------------------------------------------------------- controls and members

	private static String cle(String n) { return n == null ? "" : n.trim().toUpperCase(); }

	/** The controls added to the window, in order. */
	public List<WDObjet> getChamps() { return new ArrayList<>(champs.values()); }

	/** A control by name (also the controls held in other controls, and "A.B" paths), or null. */
	public WDObjet getChamp(String n)
	{
		if (n == null) return null;
		String k = cle(n);
		if (k.startsWith(cle(nom) + ".")) k = k.substring(nom.length() + 1);
		WDObjet c = champs.get(k);
		if (c != null) return c;
		int p = k.indexOf('.');
		if (p > 0)
		{
			WDObjet parent = getChamp(k.substring(0, p));
			if (parent instanceof WDChamp)
				for (WDChamp s : ((WDChamp) parent).getTousSousChamps()) if (cle(s.getNom()).equals(k.substring(p + 1))) return s;
			return null;
		}
		for (WDObjet o : champs.values())
			if (o instanceof WDChamp)
				for (WDChamp s : ((WDChamp) o).getTousSousChamps()) if (cle(s.getNom()).equals(k)) return s;
		return null;
	}

	/**
	 * A control named like the 4GL's indirection does: "CHAMP", "FENETRE.CHAMP", or a window name,
	 * looked up from the current window. Null when there is none.
	 */
	public static WDObjet chercherChamp(String n)
	{
		if (n == null || n.trim().isEmpty()) return null;
		n = n.trim();
		WDFenetre courante = WDContexte.getFenetreEnCours();
		if (courante == null) courante = getDerniereOuverte();
		if (courante != null)
		{
			WDObjet c = courante.getChamp(n);
			if (c != null) return c;
			if (courante.nom.equalsIgnoreCase(n)) return courante;
		}
		int p = n.indexOf('.');
		String tete = p > 0 ? n.substring(0, p) : n;
		WDFenetre f = getFenetreOuverte(tete);
		if (f == null && WDProjet.getProjetEnCours() != null) f = WDProjet.getProjetEnCours().getFenetre(tete);
		if (f == null) return null;
		return p > 0 ? f.getChamp(n.substring(p + 1)) : f;
	}

	@Override
	public WDObjet get(String n)
	{
		WDObjet c = getChamp(n);
		if (c != null) return c;
		WDObjet g = globales.get(cle(n));
		if (g != null) return g;
		return super.get(n);
	}

	// ---------------------------------------------------------------- properties

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_NOM: return new WDChaineU(nom);
			case PROP_TITRE: return new WDChaineU(titre);
			case PROP_X: return new WDEntier4(x);
			case PROP_Y: return new WDEntier4(y);
			case PROP_LARGEUR: return new WDEntier4(largeur);
			case PROP_HAUTEUR: return new WDEntier4(hauteur);
			case PROP_HAUTEURINITIALE: return new WDEntier4(hauteurInit);
			case PROP_COULEURFOND: return new WDEntier4(couleurFond);
			case PROP_VALEURRENVOYEE: return valeurRenvoyee;
			case PROP_EXISTE: return new WDBooleen(true);
			default: return super.getProp(p);
		}
	}

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		WDObjet b = v == null ? new WDChaineU() : v.getValeur();
		switch (p)
		{
			case PROP_TITRE: titre = b.getString(); rafraichir(); return this;
			case PROP_X: x = b.getInt(); return this;
			case PROP_Y: y = b.getInt(); return this;
			case PROP_LARGEUR: setTaille(b.getInt(), -1); return this;
			case PROP_HAUTEUR: setTaille(-1, b.getInt()); return this;
			case PROP_COULEURFOND: couleurFond = b.getInt(); rafraichir(); return this;
			case PROP_VALEURRENVOYEE: valeurRenvoyee = WDChamp.copie(b); return this;
			default: return super.setProp(p, v);
		}
	}

	@Override public WDObjet setProp(EWDPropriete p, String v) { return setProp(p, (WDObjet) new WDChaineU(v)); }
	@Override public WDObjet setProp(EWDPropriete p, int v) { return setProp(p, (WDObjet) new WDEntier4(v)); }
	@Override public WDObjet setProp(EWDPropriete p, boolean v) { return setProp(p, (WDObjet) new WDBooleen(v)); }

	/** The returned value (..ValeurRenvoyée) set by the window's code or by Ferme. */
	public WDObjet getValeurRenvoyee() { return valeurRenvoyee; }

	@Override public String getString() { return nom; }
	@Override public String toString() { return "Fenetre " + nom; }
}

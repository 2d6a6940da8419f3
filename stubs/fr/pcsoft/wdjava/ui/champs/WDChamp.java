// Stand-in for the 4GL runtime: base of every control (value, properties, position, events, plain Android view).
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.style.WDStyle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WDChamp extends WDObjet
{
	// ---- control being processed (the 4GL's MoiMeme) and data source being initialised (MaSource) ----
	private static final ArrayDeque<WDChamp> pileEnCours = new ArrayDeque<>();
	private static WDObjet sourceEnCours;

	/** The control whose event is running (innermost), or null. */
	public static WDChamp getChampEnCours() { return pileEnCours.peek(); }
	/** The data source (query/file) of the table whose init() is running, or null. */
	public static WDObjet getSourceEnCours() { return sourceEnCours; }
	protected static void setSourceEnCours(WDObjet s) { sourceEnCours = s; }

	/** Runs an event of this control with this control as the current one. */
	public void declencher(Runnable evenement)
	{
		pileEnCours.push(this);
		try { evenement.run(); }
		finally { pileEnCours.pop(); }
	}

	// ---- identity and geometry ----
	protected String nom = "";
	protected WDObjet fenetre;
	protected WDChamp conteneur;
	protected WDChampLignes lignesParent;
	protected int type;
	protected int xInit, yInit, largeurInit, hauteurInit;
	protected int x, y, largeur, hauteur;
	// ---- state ----
	protected boolean visible = true;
	protected int etat;
	protected String libelle = "";
	protected String note = "";
	protected String bulle = "";
	protected int typeSaisie;
	protected String masqueSaisie = "";
	protected String valeurInitiale = "";
	protected Integer couleurFond, couleur;
	protected WDObjet police;
	protected WDObjet valeur;
	protected final Map<String, Object[]> parametres = new HashMap<>();
	protected final Map<EWDPropriete, WDObjet> autresProps = new EnumMap<>(EWDPropriete.class);
	protected View vue;
	protected boolean ecouteClic, ecouteModification, ecouteFocus, ecouteSelection;

	/** Properties whose design value comes from a setter's parameter. */
	private static final Map<EWDPropriete, String> PARAM_DE_PROP = new EnumMap<>(EWDPropriete.class);
	static
	{
		PARAM_DE_PROP.put(EWDPropriete.PROP_TAILLE, "taille");
		PARAM_DE_PROP.put(EWDPropriete.PROP_MOTDEPASSE, "motDePasse");
		PARAM_DE_PROP.put(EWDPropriete.PROP_CADRAGEHORIZONTAL, "cadrageH");
		PARAM_DE_PROP.put(EWDPropriete.PROP_FORMATMEMORISE, "formatMemorise");
		PARAM_DE_PROP.put(EWDPropriete.PROP_OPACITE, "opacite");
		PARAM_DE_PROP.put(EWDPropriete.PROP_TITRE, "titre");
	}

	// ---- identity ----
	public String getNom() { return nom; }
	public WDObjet setNom(String n) { nom = n == null ? "" : n; return this; }
	public WDObjet setFenetre(WDObjet f) { fenetre = f; return this; }
	public WDObjet setFenetreInterne(WDObjet f) { fenetre = f; return this; }
	public WDObjet getFenetreMere() { return fenetre != null ? fenetre : (conteneur != null ? conteneur.getFenetreMere() : null); }
	public WDChamp getConteneur() { return conteneur; }
	public void setConteneur(WDChamp c) { conteneur = c; }
	/** Makes this control a column of a table or a control repeated in each row of a looper. */
	public void setLignesParent(WDChampLignes l) { lignesParent = l; conteneur = l; }
	/** True when the caption of this control is its value (labels). */
	public boolean libelleEstValeur() { return false; }
	/** Controls held inside this one (looper, multiline zone, layout cell...). */
	public List<WDChamp> getSousChamps() { return Collections.emptyList(); }
	public WDObjet setType(int t) { type = t; return this; }
	public WDObjet setGroupe(WDGroupe g) { if (g != null) g.ajouterChamp(this); return this; }

	// ---- geometry ----
	public WDObjet setPositionInitiale(int px, int py) { xInit = x = px; yInit = y = py; return this; }
	public WDObjet setTailleInitiale(int l, int h) { largeurInit = largeur = l; hauteurInit = hauteur = h; return this; }
	public WDObjet setHauteurInitiale(int h) { hauteurInit = hauteur = h; return this; }
	public WDObjet setLargeurInitiale(int l) { largeurInit = largeur = l; return this; }
	public int getLargeurInit() { return largeurInit; }
	public int getHauteurInit() { return hauteurInit; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getLargeur() { return largeur; }
	public int getHauteur() { return hauteur; }
	public boolean isVisible() { return visible; }
	public String getLibelle() { return libelle; }

	// ---- setters the generated code calls while initialising ----
	public WDObjet setVisibleInitial(boolean v) { visible = v; return this; }
	public WDObjet setEtatInitial(int e) { etat = e; return this; }
	public WDObjet setLibelle(String l)
	{
		libelle = l == null ? "" : l;
		if (libelleEstValeur()) valeurPropre().setValeur(libelle);
		return this;
	}
	public WDObjet setNote(String n, String n2) { note = n == null ? "" : n; return this; }
	public WDObjet setBulle(String b) { bulle = b; return this; }
	public WDObjet setTypeSaisie(int t) { typeSaisie = t; return this; }
	public WDObjet setMasqueSaisie(WDObjet m) { masqueSaisie = m == null ? "" : m.getString(); return this; }
	public WDObjet setValeurInitiale(String v) { valeurInitiale = v == null ? "" : v; valeur = null; return this; }
	public WDObjet setStyleFond(int c) { couleurFond = c; return this; }
	public WDObjet setTitre(String t) { return param("titre", t); }

	/** Keeps a styling parameter: it does not change behaviour. */
	protected WDObjet param(String cle, Object... v) { parametres.put(cle, v); return this; }

	public WDObjet setQuid(long q) { return param("quid", q); }
	public WDObjet setChecksum(String c) { return param("checksum", c); }
	public WDObjet setMenuContextuelSysteme() { return param("menuContextuelSysteme"); }
	public WDObjet setMenuContextuel(Object m) { return param("menuContextuel", m); }
	public WDObjet setCurseurSouris(int c) { return param("curseur", c); }
	public WDObjet setNavigable(boolean b) { return param("navigable", b); }
	public WDObjet setPlan(int p) { return param("plan", p); }
	public WDObjet setTailleMin(int l, int h) { return param("tailleMin", l, h); }
	public WDObjet setTailleMax(int l, int h) { return param("tailleMax", l, h); }
	public WDObjet setAltitude(int a) { return param("altitude", a); }
	public WDObjet setAncrageInitial(int a, int b, int c, int d, int e, int f, boolean g) { return param("ancrage", a, b, c, d, e, f, g); }
	public WDObjet setNumTab(int n) { return param("numTab", n); }
	public WDObjet setLettreAppel(int l) { return param("lettreAppel", l); }
	public WDObjet setLettreAppel(char l) { return param("lettreAppel", (int) l); }
	public WDObjet setTauxParallaxe(int a, int b, boolean c) { return param("parallaxe", a, b, c); }
	public WDObjet setPresenceLibelle(boolean b) { return param("presenceLibelle", b); }
	public WDObjet setOpacite(int o) { return param("opacite", o); }
	public WDObjet setParamAnimationChamp(int a, int b, int c) { return param("animationChamp" + a, a, b, c); }
	public WDObjet setPersistant(boolean b) { return param("persistant", b); }
	public WDObjet setRectLibelle(int a, int b, int c, int d) { return param("rectLibelle", a, b, c, d); }
	public WDObjet setRectCompPrincipal(int a, int b, int c, int d) { return param("rectCompPrincipal", a, b, c, d); }
	public WDObjet setCadrageHorizontal(int c) { return param("cadrageH", c); }
	public WDObjet setCadrageVertical(int c) { return param("cadrageV", c); }
	public WDObjet setEllipse(int e) { return param("ellipse", e); }
	public WDObjet setMiseABlancSiZero(boolean b) { return param("blancSiZero", b); }
	public WDObjet setCadreExterieur(WDObjet c, int a, int b, int d, int e) { return param("cadreExterieur", c, a, b, d, e); }
	public WDObjet setCadreInterne(WDObjet c) { return param("cadreInterne", c); }
	public WDObjet setCadreInterne(WDObjet c, int a, int b, int d, int e) { return param("cadreInterne", c, a, b, d, e); }
	public WDObjet setStyleLibelle(int couleurTexte, WDObjet pol, int a, int b, int c) { couleur = couleurTexte; police = pol; return param("styleLibelle", couleurTexte, pol, a, b, c); }
	public WDObjet setStyleLibelle(int couleurTexte, int fond, WDObjet pol, int a, int b, int c, int d) { couleur = couleurTexte; police = pol; if (fond != -1) couleurFond = fond; return param("styleLibelle", couleurTexte, fond, pol, a, b, c, d); }
	public WDObjet setStyleSelection(int a, int b, WDObjet pol) { return param("styleSelection", a, b, pol); }
	public WDObjet setStyleSelection(WDObjet cadre) { return param("styleSelection", cadre); }
	public WDObjet setStyleSaisie(int c, WDObjet pol) { couleur = c; police = pol; return param("styleSaisie", c, pol); }
	public WDObjet setStyleTexteIndication(int c, WDObjet pol, int a) { return param("styleIndication", c, pol, a); }
	public WDObjet setStyleJeton(WDObjet a, int b, int c, String d, int e) { return param("styleJeton", a, b, c, d, e); }
	public WDObjet setStyleElement(int a, int b, WDObjet pol, int c) { return param("styleElement", a, b, pol, c); }
	public WDObjet setStyleBouton(WDObjet cadre, int a) { return param("styleBouton", cadre, a); }
	public WDObjet setStyleLibelleOption(int c, WDObjet pol) { return param("styleLibelleOption", c, pol); }
	public WDObjet setStyleChampErreurSaisieObligatoire(Object a, Object b, int c, int d) { return param("styleChampErreurObl", a, b, c, d); }
	public WDObjet setStyleChampErreurSaisieObligatoire(Object a, int c, int d) { return param("styleChampErreurObl", a, c, d); }
	public WDObjet setStyleChampErreurSaisieInvalide(Object a, Object b, int c, int d) { return param("styleChampErreurInv", a, b, c, d); }
	public WDObjet setStyleChampIndicationSaisieObligatoire(Object a, Object b, int c, int d) { return param("styleChampIndicObl", a, b, c, d); }
	public WDObjet setStyleLibelleErreurSaisieObligatoire(int c, WDObjet pol) { return param("styleLibErreurObl", c, pol); }
	public WDObjet setStyleLibelleErreurSaisieInvalide(int c, WDObjet pol) { return param("styleLibErreurInv", c, pol); }
	public WDObjet setStyleLibelleIndicationSaisieObligatoire(int c, WDObjet pol) { return param("styleLibIndicObl", c, pol); }
	public WDObjet setStylePictoErreurSaisieObligatoire(int a, int b) { return param("pictoErreurObl", a, b); }
	public WDObjet setStylePictoErreurSaisieInvalide(int a, int b) { return param("pictoErreurInv", a, b); }
	public WDObjet setStylePictoIndicationSaisieObligatoire(int a, int b) { return param("pictoIndicObl", a, b); }
	public WDObjet setParamSaisieObligatoire(boolean b) { return param("saisieObligatoire", b); }
	public WDObjet setParamSaisieObligatoire(boolean b, boolean c) { return param("saisieObligatoire", b, c); }
	public WDObjet setParamErreurSaisieObligatoire(String m, boolean a, boolean b, boolean c) { return param("erreurObl", m, a, b, c); }
	public WDObjet setParamErreurSaisieInvalide(String m, boolean a, boolean b, boolean c) { return param("erreurInv", m, a, b, c); }
	public WDObjet setParamIndicationSaisieObligatoire(boolean a, boolean b, boolean c) { return param("indicObl", a, b, c); }
	public WDObjet setImage(String i) { return param("image", i); }
	public WDObjet setImage(String i, int a, int b, int c) { return param("image", i, a, b, c); }
	public WDObjet setImage(String i, int a, int b, int c, int d) { return param("image", i, a, b, c, d); }
	public WDObjet setImage(String i, int a, int b, int c, Object d, Object e, Object f) { return param("image", i, a, b, c, d, e, f); }
	public WDObjet setImageFond(String i) { return param("imageFond", i); }
	public WDObjet setImageFond(String i, int a, int b, int c) { return param("imageFond", i, a, b, c); }
	public WDObjet setImageFond(String i, int a, int b, int c, int d) { return param("imageFond", i, a, b, c, d); }
	public WDObjet setImageFond9Images(int[] d, int a, int b, int c, int e) { return param("imageFond9", d, a, b, c, e); }
	public WDObjet setImageCoche(String i, int a) { return param("imageCoche", i, a); }
	public WDObjet setImagePlusMoins(String i) { return param("imagePlusMoins", i); }
	public WDObjet setCouleurTexteAutomatique(int c) { return param("couleurTexteAuto", c); }
	public WDObjet setCouleurSeparateur(int c) { return param("couleurSeparateur", c); }
	public WDObjet setModeAscenseur(int a, int b) { return param("modeAscenseur", a, b); }
	public WDObjet setModeSelection(int m) { return param("modeSelection", m); }
	public WDObjet setSaisieEnCascade(boolean b) { return param("saisieEnCascade", b); }
	public WDObjet setEnregistrementSortieLigne(boolean b) { return param("enregSortieLigne", b); }
	public WDObjet setDessinerLigneVide(boolean b) { return param("ligneVide", b); }
	public WDObjet setBtnEnrouleDeroule(boolean b) { return param("enrouleDeroule", b); }
	public WDObjet setStyleSeparateurVerticaux(boolean b, int c) { return param("sepV", b, c); }
	public WDObjet setStyleSeparateurHorizontaux(int a, int c) { return param("sepH", a, c); }
	public WDObjet setSwipe(int s) { return param("swipe", s); }
	public WDObjet setSwipe(int s, String a, boolean b, boolean c, String d, boolean e, boolean f) { return param("swipe", s, a, b, c, d, e, f); }
	public WDObjet setRetourneValeurProgrammation(boolean b) { return param("retourneValeurProg", b); }
	public WDObjet setAnimationInitiale(boolean b) { return param("animationInitiale", b); }
	public WDObjet setChargementEnTacheDeFond(boolean b) { return param("chargementFond", b); }
	public WDObjet setOrientationExif(boolean b) { return param("exif", b); }
	public WDObjet setPCodeMultitouch(boolean b) { return param("multitouch", b); }
	public WDObjet setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { return param("animation", a, b, c, d, e, f); }
	public WDObjet setParamImage(int a, int b, boolean c, int d) { return param("paramImage", a, b, c, d); }
	public WDObjet setSymetrie(int s) { return param("symetrie", s); }
	public WDObjet setTransparence(int t) { return param("transparence", t); }
	public WDObjet setZoneClicage(boolean b) { return param("zoneClicage", b); }
	public WDObjet setVisualisationMarkdown(boolean b) { return param("markdown", b); }

	public WDObjet setMasqueAffichage(WDObjet m) { return param("masqueAffichage", m == null ? "" : m.getString()); }
	public WDObjet setEffacementAutomatique(boolean b) { return param("effacementAuto", b); }
	public WDObjet setFinSaisieAutomatique(boolean b) { return param("finSaisieAuto", b); }
	public WDObjet setMotDePasse(boolean b) { return param("motDePasse", b); }
	public WDObjet setTaille(int t) { return param("taille", t); }
	public WDObjet setVerifieOrthographe(boolean b) { return param("orthographe", b); }
	public WDObjet setIndication(String i) { return param("indication", i); }
	public WDObjet setClavierEnSaisie(boolean b) { return param("clavier", b); }
	public WDObjet setSelectionEnAffichage(boolean b) { return param("selectionAffichage", b); }
	public WDObjet setParamBtnActionClavier(int a, String s) { return param("btnActionClavier", a, s); }
	public WDObjet setBoutonSuppression(int b) { return param("boutonSuppression", b); }
	public WDObjet setFormatMemorise(String f) { return param("formatMemorise", f); }
	public WDObjet setTriable(boolean b) { return param("triable", b); }
	public WDObjet setDeplacable(boolean b) { return param("deplacable", b); }
	public WDObjet setTauxAncrageLargeur(int t) { return param("ancrageLargeur", t); }
	public WDObjet setAjustable(boolean b) { return param("ajustable", b); }
	public WDObjet setAvecRecherche(boolean b) { return param("recherche", b); }
	public WDObjet setDessinBandeauSelection(boolean b) { return param("bandeauSelection", b); }
	public WDObjet setMargeCellule(int a, int b, int c, int d) { return param("margeCellule", a, b, c, d); }
	public WDObjet setLargeurMin(int l) { return param("largeurMin", l); }
	public WDObjet setParamOption(int a, int b) { return param("paramOption", a, b); }
	public WDObjet setHauteurOption(int h) { return param("hauteurOption", h); }
	public WDObjet setModeAffichage(int a, int b, boolean c) { return param("modeAffichage", a, b, c); }
	public WDObjet setStyleLibelleOn(int a, int b, WDObjet pol) { return param("styleOn", a, b, pol); }
	public WDObjet setStyleLibelleOff(int a, int b, WDObjet pol) { return param("styleOff", a, b, pol); }
	public WDObjet setStyleCurseur(String a, WDObjet b, WDObjet c, WDObjet d, WDObjet e, WDObjet f, String g, WDObjet h, WDObjet i, WDObjet j, WDObjet k, WDObjet l, int m, int n, int o) { return param("styleCurseur", a, m, n, o); }
	public WDObjet setStyleGlissiere(String a, WDObjet b, WDObjet c, WDObjet d, WDObjet e, WDObjet f, String g, WDObjet h, WDObjet i, WDObjet j, WDObjet k, WDObjet l, int m, int n, int o, int q, int r) { return param("styleGlissiere", a, m, n, o, q, r); }
	public WDObjet setNbMaxLignes(int n) { return param("nbMaxLignes", n); }
	public WDObjet setNumColonneAncree(int n) { return param("colonneAncree", n); }
	public WDObjet setPoliceColonne(WDObjet pol) { return param("policeColonne", pol); }
	public WDObjet setScrollRapideTable(boolean b, Object o) { return param("scrollRapide", b, o); }
	public WDObjet setScrollRapide(boolean b, Object o) { return param("scrollRapide", b, o); }
	public WDObjet setStyleEnteteColonne(int a, int b, WDObjet cadre, WDObjet pol, int c) { return param("styleEntete", a, b, cadre, pol, c); }
	public WDObjet setStyleIconeTri(boolean a, String b, int c, int d, int e, int f, int g, int h, int i) { return param("iconeTri", a, b); }
	public WDObjet setTailleCellule(int a, int b, int c, int d, int e, int f) { return param("tailleCellule", a, b, c, d, e, f); }
	public WDObjet setCouleursLigne(int a, int b, int c, int d) { return param("couleursLigne", a, b, c, d); }
	public WDObjet setMargeInterneEnteteColonne(int a, int b, int c, int d) { return param("margeEntete", a, b, c, d); }
	public WDObjet setCouleurCellule(int a, int b, int c, int d, int e) { return param("couleurCellule", a, b, c, d, e); }
	public WDObjet setDeplacementParDnd(int d) { return param("dnd", d); }
	public WDObjet setParamAffichage(int a, int b, int c, int d, int e) { return param("paramAffichage", a, b, c, d, e); }
	public WDObjet setRecyclageChamp(boolean b) { return param("recyclage", b); }
	public WDObjet setIndiceModeleLigneDynamique(int i) { return param("modeleLigne", i); }
	public WDObjet setIndiceCelluleAncree(int i) { return param("celluleAncree", i); }
	public WDObjet setParamDisposition(int a, int b, int c, int d, boolean e) { return param("disposition", a, b, c, d, e); }
	public WDObjet setTriee(boolean b) { return param("triee", b); }

	// ---- fonts ----
	public WDObjet creerPolice_GEN(String nomPolice, float taille, int a, int b, float c, float d) { return new WDStyle("police", nomPolice, taille, a, b, c, d); }
	public WDObjet creerPolice_GEN(String nomPolice, float taille, int a, int b, int c, float d) { return new WDStyle("police", nomPolice, taille, a, b, c, d); }
	public WDObjet creerPolice_GEN(String nomPolice, int taille, int a, int b, int c, int d) { return new WDStyle("police", nomPolice, (float) taille, a, b, c, d); }

	// ---- life cycle ----
	public void initialiserObjet() { }
	public void initialiserSousObjets() { }
	public WDObjet terminerInitialisation()
	{
		x = xInit; y = yInit; largeur = largeurInit; hauteur = hauteurInit;
		return this;
	}
	/** The control's init event (the code overrides it). */
	public void init() { }
	/** Runs the init event of this control and of the controls it holds (the window calls it at opening). */
	public void lancerInit()
	{
		declencher(this::init);
		for (WDChamp c : getSousChamps()) c.lancerInit();
	}
	public void activerEcoute() { }
	public WDObjet activerEcouteurClic() { ecouteClic = true; return this; }
	public WDObjet activerEcouteurModification() { ecouteModification = true; return this; }
	public WDObjet activerEcouteurFocus() { ecouteFocus = true; return this; }
	public WDObjet activerEcouteurSelection() { ecouteSelection = true; return this; }
	public void appliquerAgencement(int indice) { }
	public void appliquerAgencement(WDObjet indice) { appliquerAgencement(indice == null ? 0 : indice.getInt()); }
	protected int getSurchargeAgencement() { return -1; }

	// ---- events (the code overrides them) ----
	public void clicSurBoutonGauche() { }
	public void modification() { }
	public void sortieChamp() { }
	public void selectionLigne() { }
	public WDObjet clicBtnActionClavier() { return this; }

	// ---- value ----
	/** A new, empty value of this control's type. */
	protected WDObjet creerValeur()
	{
		if (typeSaisie == 1)
		{
			String m = masqueSaisie.toLowerCase();
			if (m.contains(",") || m.contains(".") || m.contains("money")) return new WDMonetaire();
			if (!m.isEmpty() && m.matches("[+\\-9 ]+")) return new WDEntier4();
			return new WDReel();
		}
		if (typeSaisie == 2) return new WDDate();
		return new WDChaineU();
	}

	protected WDObjet valeurPropre()
	{
		if (valeur == null)
		{
			valeur = creerValeur();
			if (!valeurInitiale.isEmpty()) valeur.setValeur(valeurInitiale);
		}
		return valeur;
	}

	/** The cell of the current row of the table/looper holding this control, if any. */
	protected WDObjet celluleZR()
	{
		return lignesParent == null ? null : lignesParent.celluleCourante(this);
	}

	/** A new value for this control's cell in a new row of its table or looper. */
	public WDObjet nouvelleValeurCellule()
	{
		WDObjet v = creerValeur();
		if (!valeurInitiale.isEmpty()) v.setValeur(valeurInitiale);
		return v;
	}

	@Override
	public WDObjet getValeur()
	{
		WDObjet c = celluleZR();
		return c != null ? c.getValeur() : valeurPropre();
	}

	/** Stores a new value (already a plain value) in this control and refreshes its view. */
	protected void affecter(WDObjet v)
	{
		WDObjet c = celluleZR();
		if (c != null) { c.setValeur(v); return; }
		valeurPropre().setValeur(v);
		if (libelleEstValeur()) libelle = valeurPropre().getString();
		majVue();
	}

	protected static WDObjet brut(WDObjet v) { return v == null ? new WDChaineU() : v.getValeur(); }
	public static WDObjet chaine(String s) { return new WDChaineU(s == null ? "" : s); }
	public static WDObjet entier(int i) { return new WDEntier4(i); }
	public static WDObjet booleen(boolean b) { return new WDBooleen(b); }

	@Override public WDObjet setValeur(WDObjet v) { affecter(brut(v)); return this; }

	/** Text the view shows for the value. */
	public String getTexteAffiche()
	{
		WDObjet v = getValeur();
		boolean blanc = Boolean.TRUE.equals(premier("blancSiZero"));
		if (blanc && v.isNumerique() && v.getDouble() == 0) return "";
		return v.getString();
	}

	protected Object premier(String cle)
	{
		Object[] p = parametres.get(cle);
		return p == null || p.length == 0 ? null : p[0];
	}

	// ---- properties ----
	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		WDObjet c = celluleZR();
		return c != null ? c.getProp(p) : getPropChamp(p);
	}

	/** The property of the control itself (design or current state), not of a looper row. */
	public WDObjet getPropChamp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_VISIBLE: return booleen(visible);
			case PROP_ETAT: return entier(etat);
			case PROP_LIBELLE: return chaine(libelle);
			case PROP_NOTE: return chaine(note);
			case PROP_NOM: return chaine(nom);
			case PROP_VALEUR: return copie(getValeur());
			case PROP_VALEURAFFICHEE: return chaine(getTexteAffiche());
			case PROP_EXISTE: return booleen(true);
			case PROP_X: return entier(x);
			case PROP_Y: return entier(y);
			case PROP_LARGEUR: return entier(largeur);
			case PROP_HAUTEUR: return entier(hauteur);
			case PROP_HAUTEURINITIALE: return entier(hauteurInit);
			case PROP_COULEURFOND: return entier(couleurFond == null ? -1 : couleurFond);
			case PROP_COULEUR: return entier(couleur == null ? 0 : couleur);
			case PROP_TYPESAISIE: return entier(typeSaisie);
			case PROP_MASQUESAISIE: return chaine(masqueSaisie);
			case PROP_POLICETAILLE:
			{
				WDObjet t = autresProps.get(p);
				if (t != null) return t;
				return entier(police instanceof WDStyle ? Math.round(((WDStyle) police).getTaillePolice()) : 0);
			}
			default:
			{
				WDObjet v = autresProps.get(p);
				if (v != null) return v;
				String cle = PARAM_DE_PROP.get(p);
				Object o = cle == null ? null : premier(cle);
				if (o instanceof Boolean) return booleen((Boolean) o);
				if (o instanceof Integer) return entier((Integer) o);
				if (o != null) return chaine(o.toString());
				return super.getProp(p);
			}
		}
	}

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		v = brut(v);
		WDObjet c = celluleZR();
		if (c != null) c.setProp(p, v);
		else { setPropChamp(p, v); majVue(); }
		return this;
	}

	/** Changes a property of the control itself (v is a plain value). */
	public void setPropChamp(EWDPropriete p, WDObjet v)
	{
		switch (p)
		{
			case PROP_VISIBLE: visible = v.getBoolean(); break;
			case PROP_ETAT: etat = v.getInt(); break;
			case PROP_LIBELLE: setLibelle(v.getString()); break;
			case PROP_NOTE: note = v.getString(); break;
			case PROP_VALEUR: affecter(v); break;
			case PROP_X: x = v.getInt(); break;
			case PROP_Y: y = v.getInt(); break;
			case PROP_LARGEUR: largeur = v.getInt(); break;
			case PROP_HAUTEUR: hauteur = v.getInt(); break;
			case PROP_COULEURFOND: couleurFond = v.getInt(); break;
			case PROP_COULEUR: couleur = v.getInt(); break;
			case PROP_TYPESAISIE: typeSaisie = v.getInt(); break;
			case PROP_MASQUESAISIE: masqueSaisie = v.getString(); break;
			default: autresProps.put(p, copie(v)); break;
		}
	}

	// ---- Android view ----
	/** 4GL colour (0xBBGGRR, negative = default) to an Android colour, or null for the default. */
	public static Integer couleurAndroid(Integer c)
	{
		if (c == null || c < 0 || c > 0xFFFFFF) return null;
		return Color.rgb(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF);
	}

	/** The name of the placeholder drawable that stands for a designed image file: its file name, lower case, without suffixes. */
	protected static String nomPlaceholder(String image)
	{
		return image.replaceAll(".*[\\\\/]", "").replaceAll("[?@.].*", "").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
	}

	/** The id of the placeholder drawable called {@code nom}, or 0 when there is none. */
	protected static int idPlaceholder(View v, String nom)
	{
		return nom == null || nom.isEmpty() ? 0 : v.getResources().getIdentifier(nom, "drawable", v.getContext().getPackageName());
	}

	/** Builds the plain Android view of the control (subclasses give their own widget). */
	protected View construireVue(Context ctx)
	{
		return new TextView(ctx);
	}

	/** Builds the control's view, tags it with the control's name, wires the events and shows the value. */
	public View creerVue(Context ctx)
	{
		vue = construireVue(ctx);
		vue.setTag(nom);
		brancher(vue);
		majVue();
		return vue;
	}

	public View getVue() { return vue; }

	/** Wires the Android listeners of the view to the control's events. */
	protected void brancher(View v)
	{
		v.setOnClickListener(w -> declencher(this::clicSurBoutonGauche));
	}

	/** Refreshes the view from the value and the properties. */
	public void majVue()
	{
		if (vue == null || horsFilPrincipal(this::majVue)) return;
		vue.setVisibility(visible ? View.VISIBLE : View.GONE);
		vue.setEnabled(etat != 4 && etat != 5);
		Integer f = couleurAndroid(couleurFond);
		if (f != null) vue.setBackgroundColor(f);
		ViewGroup.LayoutParams lp = vue.getLayoutParams();
		if (lp instanceof ViewGroup.MarginLayoutParams && conteneur == null)
		{
			ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
			if (m.leftMargin != x || m.topMargin != y || m.width != largeur || m.height != hauteur)
			{
				m.leftMargin = x; m.topMargin = y; m.width = largeur; m.height = hauteur;
				vue.setLayoutParams(m);
			}
		}
		majContenu(vue);
	}

	/** When called from another thread than the UI one, posts {@code r} to the view and returns true. */
	protected boolean horsFilPrincipal(Runnable r)
	{
		if (vue == null || android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) return false;
		vue.post(r);
		return true;
	}

	/** Shows the value in the view (subclasses override for their widget). */
	protected void majContenu(View v)
	{
		if (v instanceof TextView)
		{
			TextView t = (TextView) v;
			String s = getTexteAffiche();
			if (!s.contentEquals(t.getText())) t.setText(s);
			Integer c = couleurAndroid(couleur);
			if (c != null) t.setTextColor(c);
		}
	}

	/** All the controls held in this one, at any depth. */
	public List<WDChamp> getTousSousChamps()
	{
		List<WDChamp> l = new ArrayList<>();
		for (WDChamp c : getSousChamps()) { l.add(c); l.addAll(c.getTousSousChamps()); }
		return l;
	}

	@Override
	public String toString() { return nom + "=" + getTexteAffiche(); }
}

// Stand-in for the 4GL runtime: miscellaneous UI functions (ChampExiste, ChampClone, DonneFocus, TexteLargeur, g-codes...).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDivers
{
	private static final List<String> URLS = new ArrayList<>();

	/** Addresses given to NavigateurLanceAppli, oldest first. */
	public static List<String> getURLsLancees() { return new ArrayList<>(URLS); }

	// ---------------------------------------------------------------- controls by name

	private static WDObjet champ(WDObjet c)
	{
		if (c instanceof WDChamp || c instanceof WDFenetre) return c;
		return c == null ? null : WDFenetre.chercherChamp(c.getString());
	}

	public static WDObjet champExiste(String nom) { return new WDBooleen(WDFenetre.chercherChamp(nom) != null); }

	/** ChampClone(source, nouveauNom): a new control like source, in the same window, with its own events. */
	public static WDObjet champClone(WDObjet source, String nouveauNom)
	{
		WDObjet s = champ(source);
		if (!(s instanceof WDChamp)) throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("Le champ '" + (source == null ? "" : source.getString()) + "' n'existe pas.");
		WDChamp src = (WDChamp) s;
		WDObjet fm = src.getFenetreMere();
		WDFenetre f = fm instanceof WDFenetre ? (WDFenetre) fm : WDContexte.getFenetreEnCours();
		WDChamp clone;
		try
		{
			Constructor<?> k = src.getClass().getDeclaredConstructors()[0];
			k.setAccessible(true);
			Object[] args = new Object[k.getParameterCount()];
			if (args.length > 0) args[0] = f;
			clone = (WDChamp) k.newInstance(args);
		}
		catch (ReflectiveOperationException | RuntimeException e)
		{
			throw new fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale("ChampClone impossible : " + e);
		}
		clone.initialiserObjet();
		clone.setNom(nouveauNom);
		for (EWDPropriete p : new EWDPropriete[] { EWDPropriete.PROP_X, EWDPropriete.PROP_Y, EWDPropriete.PROP_LARGEUR,
			EWDPropriete.PROP_HAUTEUR, EWDPropriete.PROP_VISIBLE, EWDPropriete.PROP_ETAT, EWDPropriete.PROP_LIBELLE, EWDPropriete.PROP_NOTE })
			clone.setProp(p, src.getProp(p));
		if (f != null)
		{
			f.ajouter(nouveauNom, clone);
			if (f.getActivite() != null) f.getActivite().ajouterVue(clone);
		}
		clone.lancerInit();
		return clone;
	}

	/** DonneFocus: the control (or its name) gets the focus now, or when its window shows. */
	public static WDObjet donneFocus(WDObjet c)
	{
		WDObjet ch = champ(c);
		if (!(ch instanceof WDChamp)) return new WDBooleen(false);
		WDChamp w = (WDChamp) ch;
		WDObjet fm = w.getFenetreMere();
		if (fm instanceof WDFenetre) ((WDFenetre) fm).setChampFocus(w.getNom());
		View v = w.getVue();
		if (v != null) { v.setFocusableInTouchMode(true); v.requestFocus(); }
		return new WDBooleen(true);
	}

	/** EcranPremier: the control that has the focus when the window shows. */
	public static WDObjet ecranPremier(WDObjet c) { return donneFocus(c); }

	public static WDObjet clavierVisible(boolean visible)
	{
		Activity a = WDActivite.getActiviteEnCours();
		if (a == null) return new WDBooleen(false);
		InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
		if (imm == null || v == null) return new WDBooleen(false);
		if (visible) imm.showSoftInput(v, 0);
		else imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		return new WDBooleen(true);
	}

	/**
	 * This stub ignores its argument and shows nothing, unlike the runtime's Sablier, which shows
	 * or hides the busy indicator.
	 */
	public static WDObjet sablier(int actif) { return WDObjet.NULL; }

	public static WDObjet navigateurLanceAppli(String url)
	{
		URLS.add(url);
		Context ctx = WDActivite.getActiviteEnCours();
		if (ctx == null) ctx = WDActivite.getContexteApplication();
		if (ctx == null) return new WDBooleen(false);
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try { ctx.startActivity(i); return new WDBooleen(true); }
		catch (RuntimeException e) { return new WDBooleen(false); }
	}

	// ---------------------------------------------------------------- g-codes of labels

	/** Code that starts bold text in a label's value (labels show the text without the codes). */
	public static final String CODE_GRAS = "\u001B[g]";

	public static WDObjet gPoliceGras() { return new WDChaineU(CODE_GRAS); }

	/** Code that changes the text colour in a label's value (0xBBGGRR). */
	public static WDObjet gStylo(int couleur) { return new WDChaineU("\u001B[s" + couleur + "]"); }

	/** A label's value without its g-codes. */
	public static String sansCodes(String s) { return s == null ? "" : s.replaceAll("\u001B\\[[^\\]]*\\]", ""); }

	// ---------------------------------------------------------------- text measure

	private static Paint peinture(WDObjet champ)
	{
		Paint p = new Paint();
		int t = 0;
		try { t = Math.abs(champ.getProp(EWDPropriete.PROP_POLICETAILLE).getInt()); } catch (RuntimeException e) { t = 0; }
		p.setTextSize(t > 0 ? t : 16);
		return p;
	}

	private static float largeur(Paint p, String s)
	{
		float w = p.measureText(s);
		// Without real font metrics (plain JVM graphics) a width of one unit a character comes back: estimate instead.
		if (s.length() > 0 && w <= s.length()) w = s.length() * p.getTextSize() * 0.55f;
		return w;
	}

	private static float hauteurLigne(Paint p)
	{
		float h = p.getFontSpacing();
		return h > 0 ? h : p.getTextSize() * 1.2f;
	}

	/** The lines the text takes in width (0 or less: no wrapping). */
	private static List<String> lignes(Paint p, String texte, int largeurMax)
	{
		List<String> res = new ArrayList<>();
		for (String l : sansCodes(texte).split("\r\n|\n|\r", -1))
		{
			if (largeurMax <= 0 || largeur(p, l) <= largeurMax) { res.add(l); continue; }
			String reste = l;
			while (!reste.isEmpty())
			{
				int n = reste.length();
				while (n > 1 && largeur(p, reste.substring(0, n)) > largeurMax) n--;
				int coupe = n < reste.length() ? reste.lastIndexOf(' ', n) : -1;
				if (coupe > 0) n = coupe;
				res.add(reste.substring(0, n));
				reste = reste.substring(n).replaceFirst("^ ", "");
			}
		}
		return res;
	}

	/** TexteLargeur(champ, texte, option): width of the text in the control's font; option 1 wraps it at the control's width. */
	public static WDObjet texteLargeur(WDObjet champ, String texte, int option)
	{
		WDObjet c = champ(champ);
		if (c == null) c = champ;
		Paint p = peinture(c);
		int max = option == 1 ? c.getProp(EWDPropriete.PROP_LARGEUR).getInt() : 0;
		float w = 0;
		for (String l : lignes(p, texte, max)) w = Math.max(w, largeur(p, l));
		return new WDEntier4((int) Math.ceil(w));
	}

	public static WDObjet texteLargeur(WDObjet champ, String texte) { return texteLargeur(champ, texte, 1); }

	/** TexteHauteur(champ, texte, option): height of the text wrapped at the control's width. */
	public static WDObjet texteHauteur(WDObjet champ, String texte, int option)
	{
		WDObjet c = champ(champ);
		if (c == null) c = champ;
		Paint p = peinture(c);
		int max = c.getProp(EWDPropriete.PROP_LARGEUR).getInt();
		return new WDEntier4((int) Math.ceil(lignes(p, texte, max).size() * hauteurLigne(p)));
	}
}

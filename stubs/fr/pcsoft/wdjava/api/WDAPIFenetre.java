// Stand-in for the 4GL runtime: window functions (Ouvre, OuvreFille, Ferme, FenTaille, layouts, TitreSuivant).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	private static int nbOuvertures;
	private static String titreSuivant;

	/** How many windows were opened since the start (the launcher checks that the start opened one). */
	public static int getNbOuvertures() { return nbOuvertures; }

	/** The title TitreSuivant gave for the next window or message, consumed by it. */
	public static String prendreTitreSuivant() { String t = titreSuivant; titreSuivant = null; return t; }

	public static WDObjet titreSuivant(String titre) { titreSuivant = titre; return WDObjet.NULL; }

	// ---------------------------------------------------------------- opening

	/** Ouvre: opens a window (the project's first window, or a modal one) with its parameters. */
	public static WDObjet ouvre(WDFenetre f, WDObjet... params) { return ouvrir(f, null, params); }

	public static WDObjet ouvreFille(WDFenetre f) { return ouvrir(f, courante(), new WDObjet[0]); }
	public static WDObjet ouvreFille(WDFenetre f, WDObjet param) { return ouvrir(f, courante(), new WDObjet[] { param }); }
	public static WDObjet ouvreFille(WDFenetre f, WDObjet[] params) { return ouvrir(f, courante(), params); }

	/** Runs the window's opening code now, then starts its activity from the current activity. */
	public static WDObjet ouvrir(WDFenetre f, WDFenetre mere, WDObjet[] params)
	{
		if (f == null) return new WDBooleen(false);
		if (mere == f) mere = null;
		f.ouvrir(mere, params == null ? new WDObjet[0] : params);
		nbOuvertures++;
		if (f.isOuverte()) demarrerActivite(f);
		// Ouvre gives the value the window returns once it closes, but this stub returns only
		// whether the window is open.
		return new WDBooleen(f.isOuverte());
	}

	/** Starts the activity that shows f (its class WDActiviteFenetre). */
	public static boolean demarrerActivite(WDFenetre f)
	{
		Class<?> classe = f.getClasseActivite();
		Context ctx = WDActivite.getActiviteEnCours();
		if (ctx == null) ctx = WDActivite.getContexteApplication();
		if (classe == null || ctx == null) return false;
		Intent i = new Intent(ctx, classe);
		i.putExtra("fenetre", f.getNom());
		if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		f.setAttenteActivite(true);
		try { ctx.startActivity(i); return true; }
		catch (RuntimeException e) { f.setAttenteActivite(false); android.util.Log.w("WDAPIFenetre", "activité de " + f.getNom() + " : " + e); return false; }
	}

	private static WDFenetre courante()
	{
		WDFenetre f = WDContexte.getFenetreEnCours();
		return f != null ? f : WDActivite.getFenetreEnCours();
	}

	private static WDFenetre parNom(String nom)
	{
		if (nom == null || nom.trim().isEmpty()) return courante();
		WDFenetre f = WDFenetre.getFenetreOuverte(nom.trim());
		return f != null ? f : courante();
	}

	// ---------------------------------------------------------------- closing

	/** Ferme(): closes the window of the running code. */
	public static WDObjet ferme() { return ferme(courante()); }

	public static WDObjet ferme(WDFenetre f)
	{
		if (f == null) return new WDBooleen(false);
		f.fermer(true);
		return new WDBooleen(true);
	}

	/** Ferme(nom, valeur): closes the window named so ("" = the current one) returning valeur. */
	public static WDObjet ferme(WDObjet nom, WDObjet valeur)
	{
		WDFenetre f = parNom(nom == null ? "" : nom.getString());
		if (f == null) return new WDBooleen(false);
		if (valeur != null) f.setProp(EWDPropriete.PROP_VALEURRENVOYEE, valeur);
		return ferme(f);
	}

	// ---------------------------------------------------------------- size and layouts

	public static WDObjet fenTaille(WDObjet nom, int largeur, int hauteur)
	{
		WDFenetre f = parNom(nom == null ? "" : nom.getString());
		if (f != null) f.setTaille(largeur, hauteur);
		return WDObjet.NULL;
	}

	/** FenAgencementEnCours: number (1-based) of the current window's layout. */
	public static WDObjet fenAgencementEnCours()
	{
		WDFenetre f = courante();
		return new WDEntier4(f == null ? 0 : f.getIndexAgencement().getInt() + 1);
	}

	public static WDObjet fenChangeAgencement(int numero)
	{
		WDFenetre f = courante();
		if (f == null || numero < 1) return new WDBooleen(false);
		f.changerAgencement(numero - 1);
		return new WDBooleen(true);
	}
}

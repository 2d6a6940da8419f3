// Stand-in for the 4GL runtime: messages and questions (Info, Erreur, Avertissement, OuiNon) through the project's message box window.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Each message opens the project's message box window (WDProjet.getFenetreDialogue()) with its gParamDial
 * structure: titre, message, saisie, tabBouton[i].lib/.val, boutonParDefaut, boutonAnnulation,
 * delaisAvantFermeture, type, image. Nothing blocks: the answer is taken at once, from the queue that
 * tests fill with ajouterReponse(..) or else the default button, and that button of the window is
 * pressed (its click code closes the window returning the button's value). The window's activity is
 * still started, so the message shows. Every message text is kept in getMessages().
 */
public class WDAPIDialogue
{
	/** gParamDial[type] bits the message box reads: 16|32 error/warning, 32 question, 64 information. */
	public static final int TYPE_ERREUR = 48, TYPE_AVERTISSEMENT = 48, TYPE_QUESTION = 32, TYPE_INFO = 64;

	private static final List<String> MESSAGES = Collections.synchronizedList(new ArrayList<>());
	private static final ArrayDeque<Object> REPONSES = new ArrayDeque<>();

	// ---------------------------------------------------------------- for the start command and tests

	/** Texts of the messages and questions shown so far, oldest first. */
	public static List<String> getMessages() { synchronized (MESSAGES) { return new ArrayList<>(MESSAGES); } }
	public static String getDernierMessage() { synchronized (MESSAGES) { return MESSAGES.isEmpty() ? null : MESSAGES.get(MESSAGES.size() - 1); } }
	public static void viderMessages() { MESSAGES.clear(); }

	/** Queues the answer to the next question: a button caption ("Oui", "Non", "OK") or a button value (OuiNon: 1 yes, 0 no). */
	public static void ajouterReponse(Object reponse) { synchronized (REPONSES) { REPONSES.add(reponse); } }
	public static void viderReponses() { synchronized (REPONSES) { REPONSES.clear(); } }

	// ---------------------------------------------------------------- the 4GL functions

	public static WDObjet info(String message) { return afficher(TYPE_INFO, texte(message), OK); }
	public static WDObjet info(String message, String[] suite) { return afficher(TYPE_INFO, texte(message, suite), OK); }
	public static WDObjet erreur(String message) { return afficher(TYPE_ERREUR, texte(message), OK); }
	public static WDObjet erreur(String message, String ligne2) { return afficher(TYPE_ERREUR, texte(message, ligne2), OK); }
	public static WDObjet erreur(String message, String[] suite) { return afficher(TYPE_ERREUR, texte(message, suite), OK); }
	public static WDObjet avertissement(String message) { return afficher(TYPE_AVERTISSEMENT, texte(message), OK); }
	public static WDObjet avertissement(String message, String ligne2) { return afficher(TYPE_AVERTISSEMENT, texte(message, ligne2), OK); }
	public static WDObjet avertissement(String message, String ligne2, String ligne3) { return afficher(TYPE_AVERTISSEMENT, texte(message, ligne2, ligne3), OK); }
	public static WDObjet avertissement(String message, String[] suite) { return afficher(TYPE_AVERTISSEMENT, texte(message, suite), OK); }

	/** OuiNon(message): 1 for Oui, 0 for Non; Oui is the default button. */
	public static WDObjet ouiNon(String message) { return ouiNon(new WDEntier4(1), new String[] { message }); }

	/** OuiNon(défaut, lignes...): défaut 1 makes Oui the default button, 0 makes Non. */
	public static WDObjet ouiNon(WDObjet defaut, String[] lignes)
	{
		String[] l = lignes == null || lignes.length == 0 ? new String[] { "" } : lignes;
		String[] suite = new String[l.length - 1];
		System.arraycopy(l, 1, suite, 0, suite.length);
		int d = defaut != null && defaut.getInt() == 0 ? 2 : 1;
		return afficher(TYPE_QUESTION, texte(l[0], suite), new Bouton[] { new Bouton("Oui", 1), new Bouton("Non", 0) }, d, 2);
	}

	// ---------------------------------------------------------------- showing

	private static final class Bouton
	{
		final String lib; final int val;
		Bouton(String lib, int val) { this.lib = lib; this.val = val; }
	}

	private static final Bouton[] OK = { new Bouton("OK", 1) };

	private static String texte(String premier, String... suite)
	{
		StringBuilder sb = new StringBuilder(premier == null ? "" : premier);
		if (suite != null) for (String s : suite) sb.append("\r\n").append(s == null ? "" : s);
		return sb.toString();
	}

	private static WDObjet afficher(int type, String message, Bouton[] boutons) { return afficher(type, message, boutons, 1, 1); }

	private static WDObjet afficher(int type, String message, Bouton[] boutons, int defaut, int annulation)
	{
		String titre = WDAPIFenetre.prendreTitreSuivant();
		if (titre == null)
		{
			WDFenetre f = WDActivite.getFenetreEnCours();
			titre = f != null ? f.getTitre() : "";
		}
		MESSAGES.add(message);
		Log.i("WDAPIDialogue", message);
		Object rep;
		synchronized (REPONSES) { rep = REPONSES.poll(); }
		int choix = choisir(rep, boutons, defaut);
		WDObjet res = null;
		WDProjet projet = WDProjet.getProjetEnCours();
		WDFenetre dlg = projet == null ? null : projet.getFenetreDialogue();
		if (dlg != null)
		{
			try
			{
				Structure p = new Structure();
				p.membre("titre", new WDChaineU(titre)).membre("message", new WDChaineU(message)).membre("saisie", new Structure());
				Structure tab = new Structure();
				for (Bouton b : boutons) tab.element(new Structure().membre("lib", new WDChaineU(b.lib)).membre("val", new WDEntier4(b.val)));
				p.membre("tabBouton", tab).membre("boutonParDefaut", new WDEntier4(defaut)).membre("boutonAnnulation", new WDEntier4(annulation))
					.membre("delaisAvantFermeture", new WDEntier4(0)).membre("type", new WDEntier4(type)).membre("image", new WDChaineU(""));
				WDAPIFenetre.ouvrir(dlg, null, new WDObjet[] { p });
				dlg.setAfficherApresFermeture(true);
				WDObjet g = dlg.getVariableGlobale("gsPrefixeBouton");
				String prefixe = g == null || g.getString().isEmpty() ? "BTN_" : g.getString();
				WDObjet bouton = dlg.getChamp(prefixe + choix);
				if (bouton instanceof WDChamp && dlg.isOuverte())
				{
					WDChamp c = (WDChamp) bouton;
					c.declencher(c::clicSurBoutonGauche);
				}
				if (!dlg.isOuverte()) res = dlg.getValeurRenvoyee();
				else dlg.fermer(false);
			}
			catch (RuntimeException e) { Log.w("WDAPIDialogue", "fenêtre de message : " + e); if (dlg.isOuverte()) dlg.fermer(false); }
		}
		if (res == null || res.getString().isEmpty()) res = new WDEntier4(boutons[choix - 1].val);
		return res;
	}

	/** The button (1-based) the answer names: a caption, or a button value; else the default button. */
	private static int choisir(Object rep, Bouton[] boutons, int defaut)
	{
		if (rep instanceof WDObjet) rep = ((WDObjet) rep).isNumerique() ? (Object) ((WDObjet) rep).getInt() : ((WDObjet) rep).getString();
		if (rep instanceof Boolean) rep = ((Boolean) rep) ? 1 : 0;
		for (int i = 0; rep != null && i < boutons.length; i++)
		{
			if (rep instanceof Number && ((Number) rep).intValue() == boutons[i].val) return i + 1;
			if (rep instanceof String && boutons[i].lib.equalsIgnoreCase(((String) rep).replace("&", "").trim())) return i + 1;
		}
		return Math.max(1, Math.min(defaut, boutons.length));
	}

	// ---------------------------------------------------------------- gParamDial

	/** A structure or array value: members by name, elements by 1-based index; a missing member reads as absent. */
	public static class Structure extends WDObjet
	{
		private final Map<String, WDObjet> membres = new LinkedHashMap<>();
		private final List<WDObjet> elements = new ArrayList<>();

		public Structure membre(String nom, WDObjet v) { membres.put(nom.toLowerCase(), v); return this; }
		public Structure element(WDObjet v) { elements.add(v); return this; }

		@Override public WDObjet get(String nom) { WDObjet v = membres.get(nom.toLowerCase()); return v != null ? v : new Absent(); }
		@Override public WDObjet get(int i) { return i >= 1 && i <= elements.size() ? elements.get(i - 1) : new Absent(); }

		@Override
		public WDObjet getProp(EWDPropriete p)
		{
			if (p == EWDPropriete.PROP_OCCURRENCE) return new WDEntier4(elements.size());
			if (p == EWDPropriete.PROP_EXISTE) return new WDBooleen(true);
			return super.getProp(p);
		}
	}

	/** A member that the structure does not have (..Existe is false, reads as empty). */
	public static class Absent extends WDObjet
	{
		@Override public WDObjet get(String nom) { return this; }
		@Override public WDObjet get(int i) { return this; }
		@Override public WDObjet setValeur(WDObjet v) { return this; }

		@Override
		public WDObjet getProp(EWDPropriete p)
		{
			return p == EWDPropriete.PROP_EXISTE ? new WDBooleen(false) : super.getProp(p);
		}
	}
}

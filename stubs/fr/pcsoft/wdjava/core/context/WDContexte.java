// Stand-in for the 4GL runtime: the context of the running code (MoiMeme, MaFenetre, MaSource, MonEtat).
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A stack of frames, one for each window event, window procedure and global procedure that runs.
 * Control events are stacked by the controls themselves (WDChamp.declencher): a frame remembers
 * which control was running when it was pushed, so the innermost of the two wins.
 */
public class WDContexte
{
	private static final class Cadre
	{
		final WDObjet moi, fenetre; final WDChamp champAuDebut; final String nom;
		int modeErreur = 1, modeException = 1;
		Cadre(String nom, WDObjet moi, WDObjet fenetre)
		{ this.nom = nom; this.moi = moi; this.fenetre = fenetre; this.champAuDebut = WDChamp.getChampEnCours(); }
	}

	private static final ThreadLocal<ArrayDeque<Cadre>> PILE = ThreadLocal.withInitial(ArrayDeque::new);
	private static final ArrayDeque<WDObjet> ETATS = new ArrayDeque<>();
	private static final WDContexte INSTANCE = new WDContexte();

	static WDContexte getInstance() { return INSTANCE; }

	// ---------------------------------------------------------------- frames

	/** Opens a frame: moi/fenetre null means "the same as the caller". */
	public static void debut(String nom, WDObjet moi, WDObjet fenetre) { PILE.get().push(new Cadre(nom, moi, fenetre)); }

	/** Closes the innermost frame. */
	public static void fin() { ArrayDeque<Cadre> p = PILE.get(); if (!p.isEmpty()) p.pop(); }

	/** Runs code in a frame (window events: moi = fenetre = the window). */
	public static void executer(WDObjet moi, WDObjet fenetre, Runnable code)
	{
		debut(null, moi, fenetre);
		try { code.run(); }
		finally { fin(); }
	}

	// ---------------------------------------------------------------- reports (H4 stacks the report being printed)

	public static void debutEtat(WDObjet etat) { ETATS.push(etat); }
	public static void finEtat() { if (!ETATS.isEmpty()) ETATS.pop(); }

	// ---------------------------------------------------------------- what the code asks

	/** MoiMeme: the control of the running event, or the window during window events. */
	public static WDObjet getMoiMeme()
	{
		WDChamp champ = WDChamp.getChampEnCours();
		for (Cadre c : PILE.get())
		{
			if (champ != null && champ != c.champAuDebut) return champ;
			if (c.moi != null) return c.moi;
		}
		if (champ != null) return champ;
		WDFenetre f = WDActivite.getFenetreEnCours();
		return f != null ? f : WDObjet.NULL;
	}

	/** MaFenetre: the window the running code belongs to. */
	public static WDObjet getMaFenetre()
	{
		WDChamp champ = WDChamp.getChampEnCours();
		for (Cadre c : PILE.get())
		{
			if (champ != null && champ != c.champAuDebut) return fenetreDe(champ);
			if (c.fenetre != null) return c.fenetre;
		}
		if (champ != null) return fenetreDe(champ);
		WDFenetre f = WDActivite.getFenetreEnCours();
		return f != null ? f : WDObjet.NULL;
	}

	/** The window of the running code as a WDFenetre, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		WDObjet f = getMaFenetre();
		return f instanceof WDFenetre ? (WDFenetre) f : null;
	}

	private static WDObjet fenetreDe(WDChamp champ)
	{
		WDObjet f = champ.getFenetreMere();
		if (f != null) return f;
		WDFenetre e = WDActivite.getFenetreEnCours();
		return e != null ? e : WDObjet.NULL;
	}

	/** MaSource: the data source of the table being initialised (else the running control). */
	public static WDObjet getMaSource()
	{
		WDObjet s = WDChamp.getSourceEnCours();
		return s != null ? s : getMoiMeme();
	}

	/** MonEtat: the report being printed. */
	public static WDObjet getMonEtat()
	{
		WDObjet e = ETATS.peek();
		return e != null ? e : WDObjet.NULL;
	}

	// ---------------------------------------------------------------- automatic error handling switches

	public WDObjet activerGestionAutoErreurNonFatale(int mode, Object traitement)
	{
		Cadre c = PILE.get().peek();
		if (c != null) c.modeErreur = mode;
		return WDObjet.NULL;
	}

	public WDObjet activerGestionAutoException(int mode, Object traitement)
	{
		Cadre c = PILE.get().peek();
		if (c != null) c.modeException = mode;
		return WDObjet.NULL;
	}

	/** True unless the running procedure switched automatic handling of non-fatal errors off. */
	public static boolean isGestionAutoErreurNonFatale()
	{
		Iterator<Cadre> it = PILE.get().iterator();
		return !it.hasNext() || it.next().modeErreur != 0;
	}

	public static boolean isGestionAutoException()
	{
		Iterator<Cadre> it = PILE.get().iterator();
		return !it.hasNext() || it.next().modeException != 0;
	}
}

// Stand-in for the 4GL runtime: the data functions (h*), on the local SQLite database that replaces the data server.
package fr.pcsoft.wdjava.api;

import android.database.Cursor;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.k_2;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * Answers the data functions from one local SQLite database instead of a data server. Calls about
 * connections, locks and closing therefore succeed without doing anything, and only the text of
 * the last database error is kept.
 */
public class WDAPIHF
{
	private static final long OPTION_IDENTIQUE = 524288L;
	private static final Map<String, k_2> fichiers = new HashMap<>();
	private static final Map<String, k_2> requetes = new HashMap<>();
	private static final Set<String> paquetsExplores = new HashSet<>();
	private static final Map<Integer, Object[]> positions = new HashMap<>();
	private static int derniereIdPosition;
	private static k_2 dernier;
	private static String derniereErreur = "";

	// ------------------------------------------------------------------ set-up

	/** Uses another database file (tests). Forgets the buffers and positions of the previous one. */
	public static synchronized void setCheminBase(File f)
	{
		WDBaseHF.setCheminBase(f);
		fichiers.clear(); requetes.clear(); paquetsExplores.clear(); positions.clear(); dernier = null;
	}

	/** Declares a query (normally found by itself among the query classes of the caller's package). */
	public static synchronized void ajouterRequete(WDDescRequeteWDR r)
	{
		k_2 k = new k_2(r);
		requetes.put(r.getNomFichierWDR().toLowerCase(Locale.ROOT), k);
		requetes.put(r.getNomLogique().toLowerCase(Locale.ROOT), k);
	}

	public static void setDernier(k_2 f) { dernier = f; }

	// ------------------------------------------------------------------ files, queries, items

	public static synchronized k_2 getFichierSansCasseNiAccent(String nom)
	{
		String n = nom.trim().toLowerCase(Locale.ROOT);
		k_2 f = fichiers.get(n);
		if (f != null) return f;
		WDBaseHF.Fichier d = WDBaseHF.getFichier(n);
		if (d == null) return getRequete(n);
		WDBaseHF.getBase();
		f = new k_2(d);
		fichiers.put(n, f);
		return f;
	}

	public static synchronized WDObjet getRequeteSansCasseNiAccent(String nom) { return getRequete(nom.trim().toLowerCase(Locale.ROOT)); }

	/** An item name, used as the key argument of the h* functions. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom); }

	/** The file or query an argument stands for (the object itself, or its name). */
	public static k_2 fichier(WDObjet o)
	{
		if (o instanceof k_2) return (k_2) o;
		WDObjet v = o.getValeur();
		if (v instanceof k_2) return (k_2) v;
		return getFichierSansCasseNiAccent(v.getString());
	}

	/** Declares the package of the app's query classes (else found from the callers on the stack). */
	public static synchronized void declarerPaquetRequetes(String paquet) { explorer(paquet); }

	private static k_2 getRequete(String n)
	{
		k_2 r = requetes.get(n);
		for (StackTraceElement e : r != null ? new StackTraceElement[0] : new Throwable().getStackTrace())
		{
			String c = e.getClassName();
			if (c.matches("(fr\\.pcsoft|java|javax|jdk|sun|android|androidx|com\\.android|dalvik|libcore|org\\.robolectric|org\\.junit|junit|kotlin)\\..*") || !c.contains(".")) continue;
			explorer(c.substring(0, c.lastIndexOf('.')));
			if ((r = requetes.get(n)) != null) break;
		}
		if (r == null) throw new WDException("The data file or query " + n + " is unknown");
		return r;
	}

	private static void explorer(String paquet)
	{
		if (!paquetsExplores.add(paquet)) return;
		for (Class<?> c : classesRequetes(paquet))
		{
			try { ajouterRequete((WDDescRequeteWDR) c.getDeclaredConstructor().newInstance()); }
			catch (ReflectiveOperationException e) { throw new IllegalStateException("Query class " + c.getName(), e); }
		}
	}

	/** The query classes (subclasses of WDDescRequeteWDR named GWDR*) of a package on the class path. */
	private static List<Class<?>> classesRequetes(String paquet)
	{
		List<Class<?>> l = new ArrayList<>();
		String chemin = paquet.replace('.', '/');
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		if (cl == null) cl = WDAPIHF.class.getClassLoader();
		try
		{
			List<String> noms = new ArrayList<>();
			for (Enumeration<URL> en = cl.getResources(chemin); en.hasMoreElements(); )
			{
				URL u = en.nextElement();
				if (u.getProtocol().equals("file"))
				{
					String[] fs = new File(u.toURI()).list();
					if (fs != null) for (String f : fs) noms.add(f);
				}
				else if (u.getProtocol().equals("jar"))
				{
					for (Enumeration<JarEntry> je = ((JarURLConnection) u.openConnection()).getJarFile().entries(); je.hasMoreElements(); )
					{
						String en2 = je.nextElement().getName();
						if (en2.startsWith(chemin + "/") && en2.indexOf('/', chemin.length() + 1) < 0) noms.add(en2.substring(chemin.length() + 1));
					}
				}
			}
			for (String f : noms)
			{
				if (!f.startsWith("GWDR") || !f.endsWith(".class") || f.contains("$")) continue;
				Class<?> c = Class.forName(paquet + "." + f.substring(0, f.length() - 6), true, cl);
				if (WDDescRequeteWDR.class.isAssignableFrom(c)) l.add(c);
			}
		}
		catch (Exception e) { throw new IllegalStateException("Looking for the query classes of " + paquet, e); }
		return l;
	}

	private static String cle(WDObjet o) { return o == null ? null : o.getValeur().getString(); }

	private static WDBooleen resultat(k_2 f, boolean ok) { dernier = f; return new WDBooleen(ok); }

	private static WDObjet executer(String quoi, java.util.function.Supplier<WDObjet> action)
	{
		try { return action.get(); }
		catch (android.database.SQLException e)
		{
			derniereErreur = quoi + ": " + e.getMessage();
			throw new WDException(derniereErreur, e);
		}
	}

	// ------------------------------------------------------------------ reading

	public static WDObjet hLitRecherche(WDObjet f, WDObjet cle, WDObjet valeur, long options)
	{
		k_2 k = fichier(f);
		return executer("hLitRecherche", () -> resultat(k, k.rechercher(cle(cle), valeur, (options & OPTION_IDENTIQUE) != 0, true)));
	}

	public static WDObjet hLitRecherche(WDObjet f, WDObjet cle, WDObjet valeur) { return hLitRecherche(f, cle, valeur, 0L); }

	public static WDObjet hLitRecherchePremier(WDObjet f, WDObjet cle, WDObjet valeur) { return hLitRecherche(f, cle, valeur, OPTION_IDENTIQUE); }

	/** Positions on the record searched without reading it into the buffer. */
	public static WDObjet hRecherche(WDObjet f, WDObjet cle, WDObjet valeur, long options)
	{
		k_2 k = fichier(f);
		return executer("hRecherche", () -> resultat(k, k.rechercher(cle(cle), valeur, (options & OPTION_IDENTIQUE) != 0, false)));
	}

	public static WDObjet hLitPremier(WDObjet f, WDObjet cle) { k_2 k = fichier(f); return executer("hLitPremier", () -> resultat(k, k.lirePremier(cle(cle)))); }

	public static WDObjet hLitPremier(WDObjet f) { return hLitPremier(f, null); }

	public static WDObjet hLitSuivant(WDObjet f, WDObjet cle) { k_2 k = fichier(f); return executer("hLitSuivant", () -> resultat(k, k.lireSuivant(cle(cle)))); }

	public static WDObjet hLitSuivant(WDObjet f) { return hLitSuivant(f, null); }

	public static WDObjet hLit(WDObjet f, long numEnr) { k_2 k = fichier(f); return executer("hLit", () -> resultat(k, k.lire(numEnr))); }

	/** Reads with a lock option: the local database has no other user, so no lock ever fails. */
	public static WDObjet hLit(WDObjet f, long numEnr, long options) { return hLit(f, numEnr); }

	public static WDObjet hTrouve() { return new WDBooleen(dernier != null && dernier.trouveCourant()); }

	public static WDObjet hTrouve(WDObjet f) { k_2 k = fichier(f); return new WDBooleen(k.trouveCourant()); }

	public static WDObjet hEnDehors() { return new WDBooleen(dernier == null || dernier.enDehorsCourant()); }

	public static WDObjet hEnDehors(WDObjet f) { return new WDBooleen(fichier(f).enDehorsCourant()); }

	public static WDObjet hNumEnr(WDObjet f) { return new WDEntier4((int) fichier(f).numEnrCourant()); }

	public static WDObjet hNbEnr(WDObjet f) { k_2 k = fichier(f); return executer("hNbEnr", () -> new WDEntier4((int) k.nbEnr())); }

	/**
	 * The options are ignored, so this always gives the same count as hNbEnr(f). The real function
	 * can count records by state, such as deleted ones.
	 */
	public static WDObjet hNbEnr(WDObjet f, int options) { return hNbEnr(f); }

	// ------------------------------------------------------------------ writing

	public static WDObjet hAjoute(WDObjet f) { k_2 k = fichier(f); return executer("hAjoute", () -> resultat(k, k.ajouter())); }

	public static WDObjet hModifie(WDObjet f) { k_2 k = fichier(f); return executer("hModifie", () -> resultat(k, k.modifier())); }

	public static WDObjet hSupprime(WDObjet f) { k_2 k = fichier(f); return executer("hSupprime", () -> resultat(k, k.supprimer())); }

	public static WDObjet hSupprimeTout(WDObjet f) { k_2 k = fichier(f); return executer("hSupprimeTout", () -> resultat(k, k.supprimerTout())); }

	public static WDObjet hRaz(WDObjet f) { fichier(f).raz(); return new WDBooleen(true); }

	/** Copies the same-named items of the source buffer into the destination buffer. */
	public static WDObjet hCopieEnreg(WDObjet dest, WDObjet src) { fichier(dest).copierDe(fichier(src)); return new WDBooleen(true); }

	/** Value of a composite key from its parts (fewer parts: the start of the key, for a generic search). */
	public static WDObjet hConstruitValCle(WDObjet f, WDObjet cle, String[] valeurs) { return new WDChaineU(fichier(f).construireCle(cle(cle), valeurs)); }

	// ------------------------------------------------------------------ filters and positions

	public static WDObjet hFiltre(WDObjet f, WDObjet cle, WDObjet min, WDObjet max)
	{
		fichier(f).filtrer(cle(cle), min, max);
		return new WDChaineU(cle(cle));
	}

	public static WDObjet hFiltre(WDObjet f, WDObjet cle, WDSerie min, WDSerie max) { return hFiltre(f, cle, (WDObjet) min, (WDObjet) max); }

	public static WDObjet hDesactiveFiltre(WDObjet f) { fichier(f).desactiverFiltre(); return new WDBooleen(true); }

	public static WDObjet hSauvePosition(WDObjet f) { return hSauvePosition(f, null); }

	/** Saves the file's position (record, key, search); hRetourPosition(id) comes back to it and rereads it. */
	public static synchronized WDObjet hSauvePosition(WDObjet f, WDObjet mode)
	{
		k_2 k = fichier(f);
		positions.put(++derniereIdPosition, new Object[] { k, k.sauverPosition() });
		return new WDEntier4(derniereIdPosition);
	}

	public static synchronized WDObjet hRetourPosition(int id)
	{
		Object[] p = positions.remove(id);
		if (p == null) return new WDBooleen(false);
		k_2 k = (k_2) p[0];
		executer("hRetourPosition", () -> { k.restaurerPosition(p[1]); return null; });
		return new WDBooleen(true);
	}

	// ------------------------------------------------------------------ queries

	public static WDObjet hExecuteRequete(WDObjet r) { return hExecuteRequete(r, null, null); }

	public static WDObjet hExecuteRequete(WDObjet r, WDObjet mode) { return hExecuteRequete(r, mode, null); }

	/** Runs a query; params are its parameters by position (Null, or a parameter never set, drops its condition). */
	public static WDObjet hExecuteRequete(WDObjet r, WDObjet mode, WDObjet[] params)
	{
		k_2 k = fichier(r);
		// The mode argument is ignored here; only params reach k.executer, so every mode runs the
		// query the same way.
		return executer("hExecuteRequete " + k.getNom(), () -> resultat(k, k.executer(params)));
	}

	public static WDObjet hLibereRequete(WDObjet r) { fichier(r).liberer(); return new WDBooleen(true); }

	public static WDObjet hAnnuleDeclaration(WDObjet r) { fichier(r).liberer(); return new WDBooleen(true); }

	// ------------------------------------------------------------------ transactions

	public static WDObjet hTransactionDebut(String connexion)
	{
		// The connection name is ignored: the SQLite transaction covers the whole shared database,
		// not only the files of one connection.
		return executer("hTransactionDebut", () -> { WDBaseHF.getBase().beginTransaction(); return new WDBooleen(true); });
	}

	public static WDObjet hTransactionFin(WDObjet connexion)
	{
		if (!WDBaseHF.getBase().inTransaction()) return new WDBooleen(false);
		WDBaseHF.getBase().setTransactionSuccessful();
		WDBaseHF.getBase().endTransaction();
		return new WDBooleen(true);
	}

	public static WDObjet hTransactionAnnule(String connexion)
	{
		if (!WDBaseHF.getBase().inTransaction()) return new WDBooleen(false);
		WDBaseHF.getBase().endTransaction();
		return new WDBooleen(true);
	}

	// ------------------------------------------------------------------ database and connection

	/** The server connection is replaced by the local database: every file is already on it. */
	public static WDObjet hChangeConnexion(WDObjet fichiers, WDObjet connexion) { WDBaseHF.getBase(); return new WDBooleen(true); }

	public static WDObjet hCreationSiInexistant(WDObjet fichiers) { WDBaseHF.getBase(); return new WDBooleen(true); }

	/**
	 * Nothing is closed here, unlike the real function, which closes the given files; the buffers
	 * and the database stay open and the result is always true.
	 */
	public static WDObjet hFerme(WDObjet fichiers) { return new WDBooleen(true); }

	/** Names of the data files, one a line (upper case, as in the analysis). */
	public static WDObjet hListeFichier(WDObjet options)
	{
		List<String> l = new ArrayList<>();
		for (String n : WDBaseHF.getSchema().keySet()) l.add(n.toUpperCase(Locale.ROOT));
		return new WDChaineU(String.join("\r\n", l));
	}

	public static WDObjet hReindexe(WDObjet f, int options)
	{
		k_2 k = fichier(f);
		// The options are ignored; SQLite's REINDEX rebuilds every index of the file's table.
		return executer("hReindexe", () -> { WDBaseHF.getBase().execSQL("REINDEX " + WDBaseHF.q(k.getNom())); return new WDBooleen(true); });
	}

	/** 0 when the database's indexes are sound, 1 when they are not. */
	public static WDObjet hVerifieIndex(WDObjet f)
	{
		// The argument f is not used: SQLite's integrity check covers the whole database, not only
		// the given file's indexes, and any reported problem gives 1.
		try (Cursor c = WDBaseHF.getBase().rawQuery("PRAGMA integrity_check", null))
		{
			return new WDEntier4(c.moveToFirst() && "ok".equalsIgnoreCase(c.getString(0)) ? 0 : 1);
		}
	}

	/** Server information: 64 asks for the server's date and time (UTC), here this machine's. */
	public static WDObjet hInfoServeur(WDObjet connexion, int info)
	{
		String s = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSS"));
		// Any info code other than 64 gives an empty string here, while the real function answers
		// other codes too.
		return info == 64 ? new WDDateHeure(s) : new WDChaineU("");
	}

	/**
	 * Nothing is unlocked, since no record is ever locked here, and the call always reports
	 * success.
	 */
	public static WDObjet hDebloqueNumEnr(WDObjet f, long numEnr) { return new WDBooleen(true); }

	public static WDObjet hErreurBlocage() { return new WDBooleen(false); }

	/**
	 * Only 0 or 1 comes out here, whereas the real function gives the error's own code; the
	 * message text is only available through hErreurInfo.
	 */
	public static WDObjet hErreur() { return new WDEntier4(derniereErreur.isEmpty() ? 0 : 1); }

	public static WDObjet hErreurInfo() { return new WDChaineU(derniereErreur); }
}

// Stand-in for the 4GL runtime: a data file (or a query result read like a file) with its record buffer and position.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import static fr.pcsoft.wdjava.database.hf.WDBaseHF.q;

public class k_2 extends WDObjet
{
	private final String nom;
	private final WDBaseHF.Fichier fichier;        // a data file ...
	private final WDDescRequeteWDR requete;        // ... or a query
	private final LinkedHashMap<String, String> types = new LinkedHashMap<>();   // field -> type
	private final LinkedHashMap<String, WDObjet> tampon = new LinkedHashMap<>(); // field -> value in the buffer
	private final Map<String, Integer> dims = new HashMap<>();

	// position and state of the last read
	long numEnr;
	boolean trouve, enDehors = true;
	private String cleCourante, valCleCourante;
	private boolean rechActive, rechExacte;
	private String valRech;
	// filter
	private String filtreCle, filtreMin, filtreMax;
	// query
	private final Map<String, WDObjet> params = new HashMap<>();
	private List<Object[]> lignes;
	private List<String> colonnesResultat;

	public k_2(WDBaseHF.Fichier f)
	{
		nom = f.nom; fichier = f; requete = null;
		for (WDBaseHF.Rubrique r : f.rubriques.values())
		{
			types.put(r.nom, r.type);
			if (r.dim > 0) dims.put(r.nom, r.dim);
		}
		creerTampon();
	}

	public k_2(WDDescRequeteWDR r)
	{
		nom = r.getNomFichierWDR().toLowerCase(Locale.ROOT); fichier = null; requete = r;
		types.putAll(r.genererSQL(new HashMap<>()).colonnes);
		creerTampon();
	}

	private void creerTampon()
	{
		tampon.clear();
		for (Map.Entry<String, String> e : types.entrySet())
		{
			Integer d = dims.get(e.getKey());
			tampon.put(e.getKey(), d == null ? WDBaseHF.nouvelleValeur(e.getValue()) : new RubriqueTableau(e.getValue(), d));
		}
	}

	public String getNom() { return nom; }
	public boolean isRequete() { return requete != null; }

	/** The buffer value of a field: reading gives the current record's value, setValeur writes into the buffer. */
	public WDObjet getRubriqueSansCasseNiAccent(String nomRub)
	{
		String n = nomRub.toLowerCase(Locale.ROOT);
		int p = n.lastIndexOf('.');
		if (p >= 0) n = n.substring(p + 1);
		WDObjet v = tampon.get(n);
		if (v == null) throw new WDException("The item " + nomRub + " does not exist in " + nom);
		return v;
	}

	/** A query's parameter, by name (set it before running the query; Null leaves its condition out). */
	@Override public WDObjet get(String nomParam)
	{
		if (requete == null) return getRubriqueSansCasseNiAccent(nomParam);
		return params.computeIfAbsent(nomParam.toLowerCase(Locale.ROOT), k -> new ParametreRequete());
	}

	@Override public String getString() { return nom; }

	// ------------------------------------------------------------------ keys

	private WDBaseHF.Rubrique rubrique(String cle)
	{
		WDBaseHF.Rubrique r = fichier.rubriques.get(cle);
		if (r == null || r.dim > 0) throw new WDException("The key " + cle + " does not exist in " + nom);
		return r;
	}

	static String nomCle(String cle)
	{
		if (cle == null) return null;
		String c = cle.toLowerCase(Locale.ROOT);
		return c.substring(c.lastIndexOf('.') + 1);
	}

	/** SQL expression of a key: the column, or for a composite key its parts padded and joined. */
	private String exprCle(String cle)
	{
		if (cle == null) return "\"_num\"";
		List<String> parts = fichier.clesComposees.get(cle);
		if (parts == null) return q(rubrique(cle).nom);
		StringBuilder sb = new StringBuilder();
		for (String p : parts)
		{
			WDBaseHF.Rubrique r = rubrique(p);
			if (sb.length() > 0) sb.append(" || ");
			sb.append(r.isNumerique() ? "printf('%010d', " + q(p) + ")" : "printf('%-" + Math.max(1, r.taille) + "s', " + q(p) + ")");
		}
		return sb.toString();
	}

	private boolean cleTexte(String cle)
	{
		return cle != null && (fichier.clesComposees.containsKey(cle) || !rubrique(cle).isNumerique());
	}

	/** The value searched on a key: a list of values for a composite key gives its padded parts. */
	String valeurCle(String cle, WDObjet v)
	{
		WDObjet x = v.getValeur();
		List<String> parts = cle == null ? null : fichier.clesComposees.get(cle);
		if (parts == null || !(x instanceof WDSerie)) return WDBaseHF.argument(x);
		WDObjet[] elts = ((WDSerie) x).getElements();
		String[] s = new String[elts.length];
		for (int i = 0; i < s.length; i++) s[i] = WDBaseHF.argument(elts[i]);
		return construireCle(cle, s);
	}

	/** Builds a composite key value from its parts (fewer parts give a prefix for a generic search). */
	public String construireCle(String cle, String[] valeurs)
	{
		List<String> parts = fichier.clesComposees.get(nomCle(cle));
		if (parts == null) return valeurs.length > 0 ? valeurs[0] : "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < valeurs.length; i++)
		{
			String s = valeurs[i];
			if (i >= parts.size()) { sb.append(s); continue; }
			WDBaseHF.Rubrique r = rubrique(parts.get(i));
			if (r.isNumerique() && WDObjet.estNombre(s)) sb.append(String.format(Locale.ROOT, "%010d", WDObjet.lireNombre(s).longValue()));
			else if (r.isNumerique()) sb.append(s);
			else
			{
				StringBuilder t = new StringBuilder(s);
				while (t.length() < r.taille) t.append(' ');
				sb.append(t, 0, Math.max(r.taille, 1));
			}
		}
		return sb.toString();
	}

	// ------------------------------------------------------------------ reading a data file

	private SQLiteDatabase db() { return WDBaseHF.getBase(); }

	private String condFiltre(List<String> args)
	{
		if (filtreCle == null) return "1=1";
		args.add(filtreMin);
		args.add(filtreMax);
		return exprCle(filtreCle) + " BETWEEN ? AND ?";
	}

	/** Reads the first record (in key order) meeting a condition; loads it when charger. */
	private boolean lireSQL(String cle, String cond, List<String> argsCond, boolean charger)
	{
		List<String> args = new ArrayList<>();
		String k = exprCle(cle);
		String sql = "SELECT " + k + " AS \"_k\", * FROM " + q(nom) + " WHERE " + condFiltre(args) + " AND (" + cond + ") ORDER BY \"_k\", \"_num\" LIMIT 1";
		args.addAll(argsCond);
		try (Cursor c = db().rawQuery(sql, args.toArray(new String[0])))
		{
			trouve = c.moveToFirst();
			enDehors = !trouve;
			cleCourante = cle;
			if (!trouve) return false;
			valCleCourante = c.getString(0);
			numEnr = c.getLong(c.getColumnIndexOrThrow("_num"));
			if (charger) charger(c);
			return true;
		}
	}

	private void charger(Cursor c)
	{
		for (Map.Entry<String, WDObjet> e : tampon.entrySet())
		{
			String t = types.get(e.getKey());
			if (e.getValue() instanceof RubriqueTableau)
			{
				RubriqueTableau rt = (RubriqueTableau) e.getValue();
				for (int i = 1; i <= rt.elements.length; i++)
					WDBaseHF.affecter(rt.elements[i - 1], t, WDBaseHF.lireCurseur(c, c.getColumnIndexOrThrow(e.getKey() + "_" + i)));
			}
			else WDBaseHF.affecter(e.getValue(), t, WDBaseHF.lireCurseur(c, c.getColumnIndexOrThrow(e.getKey())));
		}
	}

	public boolean lirePremier(String cle)
	{
		rechActive = false;
		if (requete != null) return lireLigne(1);
		return lireSQL(nomCle(cle), "1=1", new ArrayList<>(), true);
	}

	public boolean lireSuivant(String cle)
	{
		cle = nomCle(cle);
		if (requete != null)
		{
			boolean ok = lireLigne(numEnr + 1);
			if (ok && rechActive) trouve = correspond(valeurColonne(cleCourante), valRech, rechExacte);
			return ok;
		}
		if (numEnr == 0) return lirePremier(cle);
		String k = exprCle(cle), kCour = null;
		try (Cursor c = db().rawQuery("SELECT " + k + " FROM " + q(nom) + " WHERE \"_num\" = ?", new String[] { String.valueOf(numEnr) }))
		{
			if (c.moveToFirst()) kCour = c.getString(0);
		}
		if (kCour == null && java.util.Objects.equals(cle, cleCourante)) kCour = valCleCourante;
		boolean rech = rechActive && java.util.Objects.equals(cle, cleCourante);
		String vr = valRech;
		boolean ok = kCour == null ? lireSQL(cle, "\"_num\" > ?", List.of(String.valueOf(numEnr)), true)
			: lireSQL(cle, k + " > ? OR (" + k + " = ? AND \"_num\" > ?)", List.of(kCour, kCour, String.valueOf(numEnr)), true);
		if (ok && rech) trouve = correspond(valCleCourante, vr, rechExacte);
		rechActive = rech;
		return ok;
	}

	private static boolean correspond(String valeurCle, String cherche, boolean exacte)
	{
		if (valeurCle == null) return false;
		if (valeurCle.equalsIgnoreCase(cherche)) return true;
		if (exacte) return WDObjet.estNombre(valeurCle) && WDObjet.estNombre(cherche) && WDObjet.lireNombre(valeurCle).compareTo(WDObjet.lireNombre(cherche)) == 0;
		return valeurCle.regionMatches(true, 0, cherche, 0, cherche.length());
	}

	/** Searches a key value (exact, or generic = starts with for text keys; text keys ignore case); loads the record when charger. */
	public boolean rechercher(String cle, WDObjet valeur, boolean exacte, boolean charger)
	{
		cle = nomCle(cle);
		if (requete != null)
		{
			String v = WDBaseHF.argument(valeur);
			cleCourante = cle; valRech = v; rechExacte = exacte; rechActive = true;
			int col = colonnesResultat == null ? -1 : colonnesResultat.indexOf(cle);
			for (int i = 1; lignes != null && col >= 0 && i <= lignes.size(); i++)
			{
				Object o = lignes.get(i - 1)[col];
				if (correspond(o == null ? null : String.valueOf(o), v, exacte)) return lireLigne(i);
			}
			trouve = false; enDehors = true; numEnr = 0;
			return false;
		}
		String v = valeurCle(cle, valeur);
		String k = exprCle(cle);
		boolean texte = cleTexte(cle);
		// Text keys ignore case (the shared settings are stored upper-cased and read mixed-case).
		String cond = texte && !exacte ? "substr(" + k + ", 1, " + v.length() + ") = ? COLLATE NOCASE" : k + " = ?" + (texte ? " COLLATE NOCASE" : "");
		boolean ok = lireSQL(cle, cond, List.of(v), charger);
		rechActive = true; valRech = v; rechExacte = exacte || !texte;
		if (!ok) numEnr = 0;
		return ok;
	}

	/** Reads the record with this number (for a query: the row). */
	public boolean lire(long num)
	{
		if (requete != null) return lireLigne(num);
		rechActive = false;
		return lireSQL(cleCourante, "\"_num\" = ?", List.of(String.valueOf(num)), true);
	}

	// ------------------------------------------------------------------ writing a data file

	private void verifierFichier(String op)
	{
		if (fichier == null) throw new WDException(op + " is not possible on the query " + nom);
	}

	private ContentValues valeurs()
	{
		ContentValues cv = new ContentValues();
		for (Map.Entry<String, WDObjet> e : tampon.entrySet())
		{
			String t = types.get(e.getKey());
			if (e.getValue() instanceof RubriqueTableau)
			{
				WDObjet[] el = ((RubriqueTableau) e.getValue()).elements;
				for (int i = 1; i <= el.length; i++) mettre(cv, e.getKey() + "_" + i, WDBaseHF.versSQL(t, el[i - 1]));
			}
			else mettre(cv, e.getKey(), WDBaseHF.versSQL(t, e.getValue()));
		}
		return cv;
	}

	private static void mettre(ContentValues cv, String col, Object v)
	{
		if (v instanceof Long) cv.put(col, (Long) v);
		else if (v instanceof Double) cv.put(col, (Double) v);
		else cv.put(col, (String) v);
	}

	public boolean ajouter()
	{
		verifierFichier("hAjoute");
		for (WDBaseHF.Rubrique r : fichier.rubriques.values())
			if (r.type.equals("autoid"))
				try (Cursor c = db().rawQuery("SELECT coalesce(max(" + q(r.nom) + "), 0) + 1 FROM " + q(nom), null))
				{
					c.moveToFirst();
					tampon.get(r.nom).setValeur(c.getLong(0));
				}
		long id = db().insertOrThrow(q(nom), null, valeurs());
		numEnr = id;
		valCleCourante = null;
		trouve = true; enDehors = false;
		return id > 0;
	}

	public boolean modifier()
	{
		verifierFichier("hModifie");
		if (numEnr <= 0) throw new WDException("hModifie: no current record in " + nom);
		valCleCourante = null;
		return db().update(q(nom), valeurs(), "\"_num\" = ?", new String[] { String.valueOf(numEnr) }) > 0;
	}

	public boolean supprimer()
	{
		verifierFichier("hSupprime");
		if (numEnr <= 0) throw new WDException("hSupprime: no current record in " + nom);
		return db().delete(q(nom), "\"_num\" = ?", new String[] { String.valueOf(numEnr) }) > 0;
	}

	public boolean supprimerTout()
	{
		if (requete != null) { lignes = new ArrayList<>(); numEnr = 0; return true; }
		db().delete(q(nom), null, null);
		numEnr = 0; enDehors = true; trouve = false;
		return true;
	}

	/** Empties the buffer (each field back to its type's empty value). */
	public void raz()
	{
		for (Map.Entry<String, WDObjet> e : tampon.entrySet())
		{
			String t = types.get(e.getKey());
			if (e.getValue() instanceof RubriqueTableau) for (WDObjet x : ((RubriqueTableau) e.getValue()).elements) WDBaseHF.affecter(x, t, null);
			else WDBaseHF.affecter(e.getValue(), t, null);
		}
		numEnr = 0;
	}

	public long nbEnr()
	{
		if (requete != null) return lignes == null ? 0 : lignes.size();
		try (Cursor c = db().rawQuery("SELECT count(*) FROM " + q(nom), null))
		{
			c.moveToFirst();
			return c.getLong(0);
		}
	}

	public void filtrer(String cle, WDObjet min, WDObjet max)
	{
		verifierFichier("hFiltre");
		filtreCle = nomCle(cle);
		String a = valeurCle(filtreCle, min);
		int n = a.length();
		while (n > 0 && a.charAt(n - 1) == '\0') n--;
		filtreMin = a.substring(0, n);
		filtreMax = valeurCle(filtreCle, max);
		numEnr = 0;
	}

	public void desactiverFiltre() { filtreCle = null; }

	/** Copies the same-named fields of another buffer into this one. */
	public void copierDe(k_2 src)
	{
		for (Map.Entry<String, WDObjet> e : tampon.entrySet())
		{
			WDObjet s = src.tampon.get(e.getKey());
			if (s == null) continue;
			if (e.getValue() instanceof RubriqueTableau && s instanceof RubriqueTableau)
			{
				WDObjet[] d = ((RubriqueTableau) e.getValue()).elements, o = ((RubriqueTableau) s).elements;
				for (int i = 0; i < Math.min(d.length, o.length); i++) d[i].setValeur(o[i]);
			}
			else if (!(e.getValue() instanceof RubriqueTableau) && !(s instanceof RubriqueTableau)) e.getValue().setValeur(s);
		}
	}

	// ------------------------------------------------------------------ positions

	public boolean trouveCourant() { return trouve; }
	public boolean enDehorsCourant() { return enDehors; }
	public long numEnrCourant() { return numEnr; }

	/** A saved position: record, key and search state. */
	public Object sauverPosition() { return new Object[] { numEnr, cleCourante, valCleCourante, rechActive, rechExacte, valRech, trouve, enDehors }; }

	public void restaurerPosition(Object o)
	{
		Object[] p = (Object[]) o;
		long n = (Long) p[0];
		if (n > 0) lire(n);
		numEnr = n; cleCourante = (String) p[1]; valCleCourante = (String) p[2]; rechActive = (Boolean) p[3];
		rechExacte = (Boolean) p[4]; valRech = (String) p[5]; trouve = (Boolean) p[6]; enDehors = (Boolean) p[7];
	}

	// ------------------------------------------------------------------ queries

	/** Runs the query: args set the parameters by position (Null leaves a condition out). */
	public boolean executer(WDObjet[] args)
	{
		if (requete == null) throw new WDException(nom + " is not a query");
		if (args != null)
		{
			List<String> noms = requete.getNomsParametres();
			for (int i = 0; i < args.length && i < noms.size(); i++)
				if (noms.get(i) != null) get(noms.get(i)).setValeur(args[i] == null ? WDObjet.NULL : args[i]);
		}
		WDDescRequeteWDR.SQL s = requete.genererSQL(params);
		numEnr = 0; trouve = false; enDehors = true; rechActive = false;
		if (!s.select)
		{
			db().execSQL(s.texte, s.arguments.toArray());
			lignes = new ArrayList<>();
			return true;
		}
		List<Object[]> l = new ArrayList<>();
		try (Cursor c = db().rawQuery(s.texte, s.arguments.toArray(new String[0])))
		{
			colonnesResultat = new ArrayList<>();
			for (String n : c.getColumnNames()) colonnesResultat.add(n.toLowerCase(Locale.ROOT));
			while (c.moveToNext())
			{
				Object[] ligne = new Object[c.getColumnCount()];
				for (int i = 0; i < ligne.length; i++) ligne[i] = WDBaseHF.lireCurseur(c, i);
				l.add(ligne);
			}
		}
		lignes = l;
		return true;
	}

	/** Forgets the result and the parameters of a query. */
	public void liberer()
	{
		lignes = null; params.clear(); numEnr = 0; trouve = false; enDehors = true;
	}

	private boolean lireLigne(long n)
	{
		if (lignes == null) executer(null);
		boolean ok = n >= 1 && n <= lignes.size();
		trouve = ok; enDehors = !ok;
		if (!ok) { numEnr = n < 1 ? 0 : lignes.size() + 1; return false; }
		numEnr = n;
		Object[] ligne = lignes.get((int) n - 1);
		for (Map.Entry<String, WDObjet> e : tampon.entrySet())
		{
			int i = colonnesResultat.indexOf(e.getKey());
			WDBaseHF.affecter(e.getValue(), types.get(e.getKey()), i < 0 ? null : ligne[i]);
		}
		return true;
	}

	private String valeurColonne(String col)
	{
		int i = colonnesResultat.indexOf(col);
		Object o = i < 0 ? null : lignes.get((int) numEnr - 1)[i];
		return o == null ? null : String.valueOf(o);
	}

	// ------------------------------------------------------------------ FOR EACH

	/** Record numbers to visit, in key order (snapshot taken when the loop starts), within the filter. */
	public IWDParcours parcours(String cle)
	{
		cle = nomCle(cle);
		List<Long> nums = new ArrayList<>();
		if (requete != null)
		{
			if (lignes == null) executer(null);
			for (long i = 1; i <= lignes.size(); i++) nums.add(i);
		}
		else
		{
			List<String> args = new ArrayList<>();
			String cond = condFiltre(args);
			try (Cursor c = db().rawQuery("SELECT \"_num\" FROM " + q(nom) + " WHERE " + cond + " ORDER BY " + exprCle(cle) + ", \"_num\"", args.toArray(new String[0])))
			{
				while (c.moveToNext()) nums.add(c.getLong(0));
			}
		}
		final String cleParcours = cle;
		return new WDParcoursFichier(this, () -> {
			while (!nums.isEmpty())
			{
				long n = nums.remove(0);
				if (requete != null ? lireLigne(n) : lireSQL(cleParcours, "\"_num\" = ?", List.of(String.valueOf(n)), true)) return true;
			}
			trouve = false; enDehors = true;
			return false;
		});
	}

	// ------------------------------------------------------------------ helper values

	/** An array field: items 1..n of the field's type. */
	static final class RubriqueTableau extends WDObjet
	{
		final WDObjet[] elements;

		RubriqueTableau(String type, int n)
		{
			elements = new WDObjet[n];
			for (int i = 0; i < n; i++) elements[i] = WDBaseHF.nouvelleValeur(type);
		}

		@Override public WDObjet get(int i)
		{
			if (i < 1 || i > elements.length) throw new WDException("Index " + i + " out of the array item (1 to " + elements.length + ")");
			return elements[i - 1];
		}

		@Override public String getString() { return Arrays.toString(elements); }
	}

	/** A query parameter: no value until set; Null clears it. */
	static final class ParametreRequete extends WDObjet
	{
		private WDObjet valeur;

		@Override public WDObjet getValeur() { return valeur == null ? WDObjet.NULL : valeur; }

		@Override public WDObjet setValeur(WDObjet v)
		{
			WDObjet x = v.getValeur();
			valeur = x.isNull() ? null : WDObjet.copie(x);
			return this;
		}
	}
}

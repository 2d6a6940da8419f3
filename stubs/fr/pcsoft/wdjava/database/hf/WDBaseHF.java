// Stand-in for the 4GL runtime: the local SQLite database that replaces the data server, with the schema of its files.
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.*;

public final class WDBaseHF
{
	/** Name of the schema resource on the class path (see its header for the format). */
	public static final String RESSOURCE_SCHEMA = "/schema.txt";
	/** Name of the database file in the app's files folder. */
	public static final String NOM_BASE = "donnees_hf.db";

	/** A field of a data file. */
	public static final class Rubrique
	{
		public final String nom, type;
		public final int taille, dim;
		public final boolean cle;

		Rubrique(String nom, String type, int taille, int dim, boolean cle)
		{
			this.nom = nom; this.type = type; this.taille = taille; this.dim = dim; this.cle = cle;
		}

		public boolean isNumerique() { return isNumerique(type); }

		static boolean isNumerique(String t)
		{
			return t.equals("int") || t.equals("autoid") || t.equals("bool") || t.equals("real") || t.equals("currency");
		}

		/** The SQL columns behind the field (arrays: name_1 .. name_n). */
		List<String> colonnes()
		{
			List<String> l = new ArrayList<>();
			if (dim == 0) l.add(nom);
			else for (int i = 1; i <= dim; i++) l.add(nom + "_" + i);
			return l;
		}
	}

	/** A data file: its fields and its composite keys. */
	public static final class Fichier
	{
		public final String nom;
		public final LinkedHashMap<String, Rubrique> rubriques = new LinkedHashMap<>();
		public final LinkedHashMap<String, List<String>> clesComposees = new LinkedHashMap<>();

		Fichier(String nom) { this.nom = nom; }
	}

	private static LinkedHashMap<String, Fichier> schema;
	private static SQLiteDatabase base;
	private static File cheminBase;

	private WDBaseHF() {}

	/** Uses this database file instead of the one in the app's files folder. */
	public static synchronized void setCheminBase(File f) { fermer(); cheminBase = f; }

	public static synchronized File getCheminBase()
	{
		if (cheminBase != null) return cheminBase;
		Context c = WDCollProcAndroid.getApplicationContext();
		if (c == null) throw new IllegalStateException("No Android context for the database: no activity has started");
		return new File(c.getFilesDir(), NOM_BASE);
	}

	public static synchronized void fermer()
	{
		if (base != null && base.isOpen()) base.close();
		base = null;
	}

	/** The open database; creates the tables (and missing columns) of the schema on first use. */
	public static synchronized SQLiteDatabase getBase()
	{
		if (base != null && base.isOpen()) return base;
		File f = getCheminBase();
		if (f.getParentFile() != null) f.getParentFile().mkdirs();
		base = SQLiteDatabase.openOrCreateDatabase(f, null);
		for (Fichier fi : getSchema().values()) creerTable(base, fi);
		return base;
	}

	private static void creerTable(SQLiteDatabase db, Fichier fi)
	{
		Set<String> existantes = new HashSet<>();
		try (Cursor c = db.rawQuery("PRAGMA table_info(" + q(fi.nom) + ")", null))
		{
			while (c.moveToNext()) existantes.add(c.getString(1).toLowerCase(Locale.ROOT));
		}
		if (existantes.isEmpty())
		{
			StringBuilder sb = new StringBuilder("CREATE TABLE ").append(q(fi.nom)).append(" (\"_num\" INTEGER PRIMARY KEY AUTOINCREMENT");
			for (Rubrique r : fi.rubriques.values())
				for (String col : r.colonnes()) sb.append(", ").append(q(col)).append(' ').append(typeSQL(r.type));
			db.execSQL(sb.append(')').toString());
		}
		else
		{
			for (Rubrique r : fi.rubriques.values())
				for (String col : r.colonnes())
					if (!existantes.contains(col)) db.execSQL("ALTER TABLE " + q(fi.nom) + " ADD COLUMN " + q(col) + ' ' + typeSQL(r.type));
		}
		for (Rubrique r : fi.rubriques.values())
			if (r.cle && r.dim == 0)
				db.execSQL("CREATE INDEX IF NOT EXISTS " + q("ix_" + fi.nom + "_" + r.nom) + " ON " + q(fi.nom) + " (" + q(r.nom) + ")");
	}

	private static String typeSQL(String t)
	{
		if (t.equals("real") || t.equals("currency")) return "REAL NOT NULL DEFAULT 0";
		if (Rubrique.isNumerique(t)) return "INTEGER NOT NULL DEFAULT 0";
		return "TEXT NOT NULL DEFAULT ''";
	}

	/** Quotes an SQL identifier. */
	public static String q(String id) { return '"' + id.replace("\"", "\"\"") + '"'; }

	public static synchronized Map<String, Fichier> getSchema()
	{
		if (schema == null) schema = lireSchema();
		return schema;
	}

	public static Fichier getFichier(String nom) { return getSchema().get(nom.toLowerCase(Locale.ROOT)); }

	private static LinkedHashMap<String, Fichier> lireSchema()
	{
		LinkedHashMap<String, Fichier> s = new LinkedHashMap<>();
		InputStream in = WDBaseHF.class.getResourceAsStream(RESSOURCE_SCHEMA);
		if (in == null) throw new IllegalStateException("Schema resource " + RESSOURCE_SCHEMA + " not found on the class path");
		try (BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
		{
			Fichier cour = null;
			for (String ligne; (ligne = br.readLine()) != null; )
			{
				ligne = ligne.trim().toLowerCase(Locale.ROOT);
				if (ligne.isEmpty() || ligne.startsWith("#")) continue;
				String[] m = ligne.split("\\s+");
				if (m[0].equals("file")) { cour = new Fichier(m[1]); s.put(m[1], cour); continue; }
				if (cour == null) throw new IllegalStateException("Schema: field outside a file: " + ligne);
				if (m[0].equals("key") && m.length > 3 && m[2].equals("="))
				{
					List<String> parts = new ArrayList<>();
					for (int i = 3; i < m.length; i++) parts.add(m[i]);
					cour.clesComposees.put(m[1], parts);
					continue;
				}
				String t = m[1];
				int dim = 0, taille = 0;
				int b = t.indexOf('[');
				if (b > 0) { dim = Integer.parseInt(t.substring(b + 1, t.indexOf(']'))); t = t.substring(0, b); }
				int p = t.indexOf('(');
				if (p > 0) { taille = Integer.parseInt(t.substring(p + 1, t.indexOf(')'))); t = t.substring(0, p); }
				cour.rubriques.put(m[0], new Rubrique(m[0], t, taille, dim, m.length > 2 && m[2].equals("key") || t.equals("autoid")));
			}
		}
		catch (java.io.IOException e) { throw new IllegalStateException(e); }
		return s;
	}

	// ------------------------------------------------------------------ values of typed fields

	/** A new empty value of the field's type. */
	public static WDObjet nouvelleValeur(String type)
	{
		switch (type)
		{
			case "int": case "autoid": return new WDEntier4();
			case "real": return new WDReel();
			case "currency": return new WDMonetaire();
			case "bool": return new WDBooleen();
			case "date": return new WDDate("");
			case "time": return new WDHeure("");
			case "datetime": return new WDDateHeure("");
			default: return new WDChaineU();
		}
	}

	/** Puts a value read from SQLite (Long, Double, String or null) into a typed field value. */
	public static void affecter(WDObjet cible, String type, Object v)
	{
		if (v == null) { cible.setValeur(Rubrique.isNumerique(type) ? (WDObjet) new WDEntier4(0) : new WDChaineU("")); return; }
		switch (type)
		{
			case "int": case "autoid": cible.setValeur(v instanceof Number ? ((Number) v).longValue() : WDObjet.lireNombre(v.toString()).longValue()); break;
			case "real": case "currency": cible.setValeur(v instanceof Number ? ((Number) v).doubleValue() : WDObjet.lireNombre(v.toString()).doubleValue()); break;
			case "bool": cible.setValeur(v instanceof Number ? ((Number) v).doubleValue() != 0 : WDObjet.chaineVersBooleen(v.toString())); break;
			default: cible.setValeur(v.toString());
		}
	}

	/** The SQLite value (Long, Double or String) of a typed field value. */
	public static Object versSQL(String type, WDObjet v)
	{
		WDObjet x = v.getValeur();
		switch (type)
		{
			case "int": case "autoid": return x.getLong();
			case "bool": return x.getBoolean() ? 1L : 0L;
			case "real": case "currency": return x.getDouble();
			default: return x.getString();
		}
	}

	/** The text form of a value bound in a condition (booleans as 1/0). */
	public static String argument(WDObjet v)
	{
		WDObjet x = v.getValeur();
		if (x.getNature() == WDObjet.NAT_BOOLEEN) return x.getBoolean() ? "1" : "0";
		return x.getString();
	}

	/** The value at column i of a cursor as Long, Double, String or null. */
	public static Object lireCurseur(Cursor c, int i)
	{
		switch (c.getType(i))
		{
			case Cursor.FIELD_TYPE_NULL: return null;
			case Cursor.FIELD_TYPE_INTEGER: return c.getLong(i);
			case Cursor.FIELD_TYPE_FLOAT: return c.getDouble(i);
			default: return c.getString(i);
		}
	}
}

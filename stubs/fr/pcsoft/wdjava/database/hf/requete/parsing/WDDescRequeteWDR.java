// Stand-in for the 4GL runtime: a query described as a clause tree, turned into parameterised SQLite SQL.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;

import static fr.pcsoft.wdjava.database.hf.WDBaseHF.q;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomFichierWDR();
	public abstract int getIdWDR();
	public abstract String getNomLogique();
	public abstract String getNomFichier(int indice);
	public abstract String getAliasFichier(int indice);
	public abstract String getCodeSQLOriginal();
	public abstract Requete initArbre() throws WDInvalidSQLException;

	// ------------------------------------------------------------------ nodes of the tree

	/** A node: names, options and children (what each kind uses of them differs). */
	public static class Noeud
	{
		String nom, alias, nomFichier, aliasFichier;
		int type;
		final List<Noeud> enfants = new ArrayList<>();
		final Map<EWDOptionRequete, String> options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String s) { nom = s; }
		public void setAlias(String s) { alias = s; }
		public void setNomFichier(String s) { nomFichier = s; }
		public void setAliasFichier(String s) { aliasFichier = s; }
		public void setType(int t) { type = t; }
		public void ajouterElement(Noeud n) { enfants.add(n); }
		public void ajouterOption(EWDOptionRequete o, String v) { options.put(o, v); }

		boolean option(EWDOptionRequete o) { return "1".equals(options.get(o)); }
	}

	public static class Select extends Noeud {}
	public static class From extends Noeud {}
	public static class Where extends Noeud {}
	public static class OrderBy extends Noeud {}
	public static class GroupBy extends Noeud {}
	public static class Rubrique extends Noeud {}
	public static class Fichier extends Noeud {}
	public static class Parametre extends Noeud {}

	public static class Expression extends Noeud
	{
		final String operateur, texte;

		public Expression(int type, String operateur, String texte)
		{
			this.type = type; this.operateur = operateur.trim().toUpperCase(Locale.ROOT); this.texte = texte;
		}
	}

	public static class Literal extends Noeud
	{
		String valeur = "";
		int typeWL;

		public void setValeur(String v) { valeur = v; }
		public String getValeur() { return valeur; }
		public void setTypeWL(int t) { typeWL = t; }
	}

	public static class Jointure extends Noeud
	{
		Fichier gauche, droite;
		Expression condition;

		public void setPartieGauche(Fichier f, boolean b) { gauche = f; }
		public void setPartieDroite(Fichier f, boolean b) { droite = f; }
		public void setConditionON(Expression e) { condition = e; }
	}

	public static class Limit extends Noeud
	{
		int nb = -1, offset;

		public void setNbEnregs(int n) { nb = n; }
		public void setOffset(int o) { offset = o; }
	}

	public static class Requete extends Noeud
	{
		final List<Noeud> clauses = new ArrayList<>();

		public Requete(int type) { this.type = type; }
		public void ajouterClause(Noeud n) { clauses.add(n); }

		<T extends Noeud> T clause(Class<T> c)
		{
			for (Noeud n : clauses) if (c.isInstance(n)) return c.cast(n);
			return null;
		}
	}

	// ------------------------------------------------------------------ SQL

	/** SQL made from the tree: text, bound arguments, and for a SELECT its columns (name -> field type). */
	public static final class SQL
	{
		public String texte;
		public final List<String> arguments = new ArrayList<>();
		public final LinkedHashMap<String, String> colonnes = new LinkedHashMap<>();
		public boolean select;
	}

	private Requete arbre;

	public synchronized Requete getArbre()
	{
		if (arbre == null)
		{
			try { arbre = initArbre(); }
			catch (WDInvalidSQLException e) { throw new IllegalStateException(e); }
		}
		return arbre;
	}

	/** Parameter names by position: the #n of the original SQL text, else their order in the tree. */
	public List<String> getNomsParametres()
	{
		List<String> noms = new ArrayList<>();
		String code = getCodeSQLOriginal();
		Matcher m = Pattern.compile("\\{\\s*([^{}#]+?)\\s*#(\\d+)\\s*\\}").matcher(code == null ? "" : code);
		while (m.find())
		{
			int i = Integer.parseInt(m.group(2));
			while (noms.size() <= i) noms.add(null);
			noms.set(i, m.group(1).toLowerCase(Locale.ROOT));
		}
		if (noms.isEmpty() || noms.contains(null))
		{
			List<String> ordre = new ArrayList<>();
			for (Noeud n : getArbre().clauses) collecterParametres(n, ordre);
			for (String p : ordre) if (!noms.contains(p)) { int t = noms.indexOf(null); if (t >= 0) noms.set(t, p); else noms.add(p); }
		}
		return noms;
	}

	private static void collecterParametres(Noeud n, List<String> l)
	{
		if (n instanceof Parametre && !l.contains(n.nom.toLowerCase(Locale.ROOT))) l.add(n.nom.toLowerCase(Locale.ROOT));
		if (n instanceof Jointure && ((Jointure) n).condition != null) collecterParametres(((Jointure) n).condition, l);
		for (Noeud e : n.enfants) collecterParametres(e, l);
	}

	/**
	 * Builds the SQL. params: parameter name (lower case) -> value; a parameter that is absent or Null drops the
	 * condition it is in (and an AND/OR left empty drops itself).
	 */
	public SQL genererSQL(Map<String, WDObjet> params)
	{
		Requete r = getArbre();
		SQL s = new SQL();
		Map<String, String> alias = new LinkedHashMap<>();
		StringBuilder sb = new StringBuilder();
		From from = r.clause(From.class);
		if (from == null && r.clause(Select.class) == null)
		{
			Fichier f = r.clause(Fichier.class);
			alias.put(f.alias == null ? f.nom : f.alias, f.nom);
			sb.append("DELETE FROM ").append(q(f.nom.toLowerCase(Locale.ROOT)));
		}
		else
		{
			StringBuilder sf = new StringBuilder();
			for (Noeud n : from.enfants)
			{
				if (sf.length() > 0) sf.append(", ");
				if (n instanceof Jointure)
				{
					Jointure j = (Jointure) n;
					sf.append(table(j.gauche, alias)).append(j.type == 1 ? " LEFT OUTER JOIN " : j.type == 2 ? " RIGHT OUTER JOIN " : j.type == 3 ? " FULL OUTER JOIN " : " INNER JOIN ")
						.append(table(j.droite, alias));
					if (j.condition != null) sf.append(" ON ").append(expr(j.condition, params, s, alias));
				}
				else sf.append(table((Fichier) n, alias));
			}
			s.select = true;
			Select sel = r.clause(Select.class);
			sb.append(sel.type == 2 ? "SELECT DISTINCT " : "SELECT ");
			int i = 0;
			for (Noeud n : sel.enfants)
			{
				if (i++ > 0) sb.append(", ");
				String nomCol = n.alias != null ? n.alias : n.nom.substring(n.nom.lastIndexOf('.') + 1);
				sb.append(expr(n, params, s, alias)).append(" AS ").append(q(nomCol));
				s.colonnes.put(nomCol.toLowerCase(Locale.ROOT), typeDe(n, alias));
			}
			sb.append(" FROM ").append(sf);
		}
		Where w = r.clause(Where.class);
		String cond = null;
		if (w != null)
		{
			List<String> parts = new ArrayList<>();
			for (Noeud n : w.enfants) { String e = expr(n, params, s, alias); if (e != null) parts.add(e); }
			if (!parts.isEmpty()) cond = String.join(" AND ", parts);
		}
		if (cond != null) sb.append(" WHERE ").append(cond);
		GroupBy g = r.clause(GroupBy.class);
		if (g != null && !g.enfants.isEmpty())
		{
			List<String> l = new ArrayList<>();
			for (Noeud n : g.enfants) l.add(colonne(n));
			sb.append(" GROUP BY ").append(String.join(", ", l));
		}
		OrderBy o = r.clause(OrderBy.class);
		if (o != null && !o.enfants.isEmpty())
		{
			List<String> l = new ArrayList<>();
			for (Noeud n : o.enfants)
			{
				String idx = n.options.get(EWDOptionRequete.INDEX_RUB);
				String c = idx != null && idx.matches("\\d+") ? String.valueOf(Integer.parseInt(idx) + 1) : colonne(n);
				l.add(c + ("1".equals(n.options.get(EWDOptionRequete.TRI)) ? " DESC" : " ASC"));
			}
			sb.append(" ORDER BY ").append(String.join(", ", l));
		}
		Limit lim = r.clause(Limit.class);
		if (lim != null && lim.nb >= 0) sb.append(" LIMIT ").append(lim.nb).append(" OFFSET ").append(Math.max(0, lim.offset));
		s.texte = sb.toString();
		return s;
	}

	private static String table(Fichier f, Map<String, String> alias)
	{
		String a = f.alias == null ? f.nom : f.alias;
		alias.put(a.toLowerCase(Locale.ROOT), f.nom);
		return q(f.nom.toLowerCase(Locale.ROOT)) + " AS " + q(a);
	}

	/** Reference to a column: FILE.FIELD in the name, else the file alias given beside it, else the bare name. */
	private static String colonne(Noeud n)
	{
		int p = n.nom.indexOf('.');
		if (p > 0) return q(n.nom.substring(0, p)) + "." + q(n.nom.substring(p + 1).toLowerCase(Locale.ROOT));
		String f = n.aliasFichier != null ? n.aliasFichier : n.nomFichier;
		return (f != null ? q(f) + "." : "") + q(n.nom.toLowerCase(Locale.ROOT));
	}

	/** Field type of a selected item (from the schema; COUNT gives an integer). */
	private static String typeDe(Noeud n, Map<String, String> alias)
	{
		if (n instanceof Expression)
		{
			String op = ((Expression) n).operateur;
			if (op.equals("COUNT")) return "int";
			if (op.equals("AVG")) return "real";
			if (n.enfants.isEmpty()) return "text";
			String t = typeDe(n.enfants.get(0), alias);
			return op.equals("SUM") && (t.equals("bool") || t.equals("autoid")) ? "int" : t;
		}
		if (!(n instanceof Rubrique)) return "text";
		String champ = n.nom, fic = n.aliasFichier != null ? n.aliasFichier : n.nomFichier;
		int p = champ.indexOf('.');
		if (p > 0) { fic = champ.substring(0, p); champ = champ.substring(p + 1); }
		if (fic == null && alias.size() == 1) fic = alias.keySet().iterator().next();
		String nomFic = fic == null ? null : alias.getOrDefault(fic.toLowerCase(Locale.ROOT), fic);
		WDBaseHF.Fichier f = nomFic == null ? null : WDBaseHF.getFichier(nomFic);
		WDBaseHF.Rubrique rub = f == null ? null : f.rubriques.get(champ.toLowerCase(Locale.ROOT));
		return rub == null ? "text" : rub.type;
	}

	/** SQL of a node, or null when a parameter left out drops it. */
	private String expr(Noeud n, Map<String, WDObjet> params, SQL s, Map<String, String> alias)
	{
		if (n instanceof Rubrique) return colonne(n);
		if (n instanceof Literal || n instanceof Parametre)
		{
			String v = valeur(n, params);
			if (v == null) return null;
			s.arguments.add(v);
			return "?";
		}
		if (!(n instanceof Expression)) throw new IllegalStateException("Unexpected node in a condition: " + n.getClass().getSimpleName());
		Expression e = (Expression) n;
		String op = e.operateur;
		List<Noeud> c = e.enfants;
		switch (op)
		{
			case "AND": case "OR":
			{
				List<String> parts = new ArrayList<>();
				for (Noeud x : c) { String y = expr(x, params, s, alias); if (y != null) parts.add("(" + y + ")"); }
				return parts.isEmpty() ? null : String.join(" " + op + " ", parts);
			}
			case "NOT":
			{
				String y = expr(c.get(0), params, s, alias);
				return y == null ? null : "NOT (" + y + ")";
			}
			case "=": case "<>": case "!=": case "<": case "<=": case ">": case ">=":
			{
				int marque = s.arguments.size();
				String a = expr(c.get(0), params, s, alias), b = expr(c.get(1), params, s, alias);
				if (a == null || b == null) { retirer(s, marque); return null; }
				return a + " " + op + " " + b;
			}
			case "BETWEEN":
			{
				int marque = s.arguments.size();
				String a = expr(c.get(0), params, s, alias), b = expr(c.get(1), params, s, alias), d = expr(c.get(2), params, s, alias);
				if (a == null || b == null || d == null) { retirer(s, marque); return null; }
				return a + (e.option(EWDOptionRequete.NOT_BETWEEN) ? " NOT BETWEEN " : " BETWEEN ") + b + " AND " + d;
			}
			case "IN":
			{
				String a = expr(c.get(0), params, s, alias);
				List<String> vals = new ArrayList<>();
				for (int i = 1; i < c.size(); i++) { String y = expr(c.get(i), params, s, alias); if (y != null) vals.add(y); }
				if (vals.isEmpty()) return null;
				return a + (e.option(EWDOptionRequete.NOT_IN) ? " NOT IN (" : " IN (") + String.join(", ", vals) + ")";
			}
			case "LIKE":
			{
				String a = expr(c.get(0), params, s, alias);
				String v = valeur(c.get(1), params);
				if (v == null) return null;
				boolean contient = e.option(EWDOptionRequete.LIKE_CONTIENT);
				if (contient || e.option(EWDOptionRequete.LIKE_FINI_PAR)) v = "%" + v;
				if (contient || e.option(EWDOptionRequete.LIKE_COMMENCE_PAR)) v = v + "%";
				s.arguments.add(v);
				String ech = e.options.get(EWDOptionRequete.LIKE_CARACT_ECHAP);
				String esc = "";
				if (ech != null && ech.matches("\\d+") && Integer.parseInt(ech) > 0)
				{
					s.arguments.add(String.valueOf((char) Integer.parseInt(ech)));
					esc = " ESCAPE ?";
				}
				return a + (e.option(EWDOptionRequete.NOT_LIKE) ? " NOT LIKE ?" : " LIKE ?") + esc;
			}
			case "SUM": case "COUNT": case "MAX": case "MIN": case "AVG":
				return op + "(" + (c.isEmpty() ? "*" : expr(c.get(0), params, s, alias)) + ")";
			default:
				throw new IllegalStateException("Query " + getNomLogique() + ": operator not handled: " + op);
		}
	}

	private static void retirer(SQL s, int marque)
	{
		while (s.arguments.size() > marque) s.arguments.remove(s.arguments.size() - 1);
	}

	/** Text of a literal, or of a parameter's value (null when the parameter is left out). */
	private static String valeur(Noeud n, Map<String, WDObjet> params)
	{
		if (n instanceof Literal) return ((Literal) n).valeur;
		if (n instanceof Parametre)
		{
			WDObjet v = params.get(n.nom.toLowerCase(Locale.ROOT));
			if (v == null || v.getValeur().isNull()) return null;
			return WDBaseHF.argument(v);
		}
		throw new IllegalStateException("A value was expected, not " + n.getClass().getSimpleName());
	}
}

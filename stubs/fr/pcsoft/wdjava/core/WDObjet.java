// Stand-in for the 4GL runtime: the universal value base (conversions, 4GL operators, indexers, properties).
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.*;

/**
 * Holds any 4GL value: conversions, members, assignment and operators unwrap getValeur() when it
 * gives another object, while an object that returns itself falls back to defaults (nature
 * NAT_NULL, empty text, numbers read from that text by lireNombre). Set properties are stored as
 * copies in a per-object EnumMap that getProp checks first, before fixed answers (true for
 * existence and visibility, 0 for geometry, counts and colours, "" otherwise). Every binary
 * operator unwraps both sides and goes through calcul. There, + concatenates when a string takes
 * part, dates move by whole days, and two integers stay long until an exact operation overflows.
 * Otherwise reals use double, and any decimal operand moves the work to BigDecimal, with division
 * kept to 34 significant digits. comparer weighs booleans first, then numbers numerically, a pair
 * of a date and a date-time on their first eight characters, and anything else as strings.
 */
public class WDObjet
{
	/** Natures of values: decide how operators and comparisons work. */
	public static final int NAT_NULL = 0, NAT_CHAINE = 1, NAT_ENTIER = 2, NAT_REEL = 3, NAT_DECIMAL = 4, NAT_BOOLEEN = 5,
		NAT_DATE = 6, NAT_HEURE = 7, NAT_DATEHEURE = 8, NAT_BUFFER = 9, NAT_OBJET = 10;

	public static final WDObjet NULL = new WDObjet()
	{
		@Override public boolean isNull() { return true; }
		@Override public WDObjet setValeur(WDObjet v) { return this; }
		@Override public WDObjet setProp(EWDPropriete p, WDObjet v) { return this; }
		@Override public String toString() { return "Null"; }
	};

	static final MathContext MC = new MathContext(34, RoundingMode.HALF_EVEN);

	private Map<EWDPropriete, WDObjet> proprietes;

	// ---------------------------------------------------------------- value and conversions

	/** The plain value behind the object (a control returns its value object; a plain value returns itself). */
	public WDObjet getValeur() { return this; }

	public int getNature() { WDObjet v = getValeur(); return v != this ? v.getNature() : NAT_NULL; }

	public boolean isNumerique()
	{
		int n = getNature();
		return n == NAT_ENTIER || n == NAT_REEL || n == NAT_DECIMAL;
	}

	public boolean isNull() { WDObjet v = getValeur(); return v != this && v.isNull(); }

	public boolean isNotNull() { return !isNull(); }

	public String getString() { WDObjet v = getValeur(); return v != this ? v.getString() : ""; }

	public BigDecimal getBigDecimal() { WDObjet v = getValeur(); return v != this ? v.getBigDecimal() : lireNombre(getString()); }

	public double getDouble() { WDObjet v = getValeur(); return v != this ? v.getDouble() : getBigDecimal().doubleValue(); }

	public long getLong() { WDObjet v = getValeur(); return v != this ? v.getLong() : getBigDecimal().longValue(); }

	public int getInt() { WDObjet v = getValeur(); return v != this ? v.getInt() : (int) getLong(); }

	public boolean getBoolean() { WDObjet v = getValeur(); return v != this ? v.getBoolean() : chaineVersBooleen(getString()); }

	/** Raw bytes of the value (buffers: their bytes; text: see chaineVersOctets). */
	public byte[] getOctets() { WDObjet v = getValeur(); return v != this ? v.getOctets() : chaineVersOctets(getString()); }

	/** The value as binary data (a buffer). */
	public WDObjet getDonneeBinaire() { WDBuffer b = new WDBuffer(); b.setOctets(getOctets()); return b; }

	@Override public String toString() { return getString(); }

	// ---------------------------------------------------------------- assignment

	public WDObjet setValeur(WDObjet v)
	{
		WDObjet cible = getValeur();
		if (cible != this) cible.setValeur(v);
		return this;
	}

	public WDObjet setValeur(String v) { return setValeur((WDObjet) new WDChaineU(v)); }
	public WDObjet setValeur(int v) { return setValeur((WDObjet) new WDEntier4(v)); }
	public WDObjet setValeur(long v) { return setValeur((WDObjet) WDEntier8.de(v)); }
	public WDObjet setValeur(double v) { WDReel r = new WDReel(); r.setValeur(v); return setValeur((WDObjet) r); }
	public WDObjet setValeur(boolean v) { return setValeur((WDObjet) new WDBooleen(v)); }

	// ---------------------------------------------------------------- members, indexers, sub-elements

	public WDObjet get(String nom)
	{
		WDObjet v = getValeur();
		if (v != this) return v.get(nom);
		throw new WDException("L'élément '" + nom + "' n'existe pas dans " + getClass().getSimpleName());
	}

	public WDObjet get(int indice)
	{
		WDObjet v = getValeur();
		if (v != this) return v.get(indice);
		throw new WDException("Cet objet n'est pas un tableau (indice " + indice + ")");
	}

	public WDObjet get(WDObjet indice)
	{
		WDObjet i = indice.getValeur();
		if (i.getNature() == NAT_CHAINE && !estNombre(i.getString())) return get(i.getString());
		return get(i.getInt());
	}

	/** chaine[[i]]: the i-th character (1-based), "" outside the string. */
	public WDObjet extraireSousElement(int i)
	{
		String s = getString();
		return new WDChaineU(i >= 1 && i <= s.length() ? s.substring(i - 1, i) : "");
	}

	/** chaine[[i A j]]: characters i to j included (1-based). */
	public WDObjet extraireSousElement(int i, int j)
	{
		String s = getString();
		int d = Math.max(1, i), f = Math.min(s.length(), j);
		return new WDChaineU(d > f ? "" : s.substring(d - 1, f));
	}

	// ---------------------------------------------------------------- properties

	public WDObjet getProp(EWDPropriete p)
	{
		if (proprietes != null && proprietes.containsKey(p)) return proprietes.get(p);
		switch (p)
		{
			case PROP_VALEUR: return getValeur();
			case PROP_EXISTE: case PROP_VISIBLE: return new WDBooleen(true);
			case PROP_ENFONCE: case PROP_MULTILIGNE: case PROP_MOTDEPASSE: return new WDBooleen(false);
			case PROP_X: case PROP_Y: case PROP_LARGEUR: case PROP_HAUTEUR: case PROP_HAUTEURINITIALE: case PROP_HAUTEURLIGNE:
			case PROP_ETAT: case PROP_OCCURRENCE: case PROP_BORNEMIN: case PROP_BORNEMAX: case PROP_COULEUR: case PROP_COULEURFOND:
			case PROP_POLICETAILLE: case PROP_TAILLE: case PROP_ANCRAGE: case PROP_OPACITE: case PROP_RETRAITDROIT:
			case PROP_CADRAGEHORIZONTAL: case PROP_TYPESAISIE:
				return new WDEntier4(0);
			default: return new WDChaineU("");
		}
	}

	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		if (proprietes == null) proprietes = new EnumMap<>(EWDPropriete.class);
		proprietes.put(p, copie(v));
		return this;
	}

	public WDObjet setProp(EWDPropriete p, String v) { return setProp(p, (WDObjet) new WDChaineU(v)); }
	public WDObjet setProp(EWDPropriete p, int v) { return setProp(p, (WDObjet) new WDEntier4(v)); }
	public WDObjet setProp(EWDPropriete p, boolean v) { return setProp(p, (WDObjet) new WDBooleen(v)); }

	/** obj..Prop += v */
	public WDObjet opIncProp(EWDPropriete p, WDObjet v) { return setProp(p, getProp(p).opPlus(v)); }

	// ---------------------------------------------------------------- arithmetic

	public WDObjet opPlus(WDObjet o) { return calcul(getValeur(), o.getValeur(), '+'); }
	public WDObjet opPlus(String o) { return opPlus((WDObjet) new WDChaineU(o)); }
	public WDObjet opPlus(int o) { return opPlus((WDObjet) new WDEntier4(o)); }

	public WDObjet opMoins(WDObjet o) { return calcul(getValeur(), o.getValeur(), '-'); }
	public WDObjet opMoins(int o) { return opMoins((WDObjet) new WDEntier4(o)); }

	public WDObjet opMult(WDObjet o) { return calcul(getValeur(), o.getValeur(), '*'); }
	public WDObjet opMult(int o) { return opMult((WDObjet) new WDEntier4(o)); }
	public WDObjet opMult(double o) { return opMult(litteral(o)); }

	public WDObjet opDiv(WDObjet o) { return calcul(getValeur(), o.getValeur(), '/'); }
	public WDObjet opDiv(int o) { return opDiv((WDObjet) new WDEntier4(o)); }

	public WDObjet opEtBinaire(WDObjet o) { return WDEntier8.de(getValeur().getLong() & o.getValeur().getLong()); }

	public WDObjet opPlusEgal(WDObjet o) { return setValeur(opPlus(o)); }
	public WDObjet opPlusEgal(String o) { return setValeur(opPlus(o)); }
	public WDObjet opPlusEgal(int o) { return setValeur(opPlus(o)); }

	public WDObjet opMoinsEgal(WDObjet o) { return setValeur(opMoins(o)); }

	/** x++ */
	public WDObjet opInc() { return setValeur(opPlus(1)); }
	/** x-- */
	public WDObjet opDec() { return setValeur(opMoins(1)); }

	// ---------------------------------------------------------------- comparisons

	/** x = y (option 0); any other option is the flexible equality (case, accents and outer spaces ignored). */
	public boolean opEgal(WDObjet o, int option)
	{
		WDObjet a = getValeur(), b = o.getValeur();
		if (option != 0 && !estNumeriqueNature(a.getNature()) && !estNumeriqueNature(b.getNature()))
			return souple(a.getString()).equals(souple(b.getString()));
		return comparer(a, b) == 0;
	}
	public boolean opEgal(String o, int option) { return opEgal((WDObjet) new WDChaineU(o), option); }
	public boolean opEgal(int o, int option) { return opEgal((WDObjet) new WDEntier4(o), option); }
	public boolean opEgal(long o, int option) { return opEgal((WDObjet) WDEntier8.de(o), option); }
	public boolean opEgal(boolean o, int option) { return opEgal((WDObjet) new WDBooleen(o), option); }

	public boolean opDiff(WDObjet o) { return !opEgal(o, 0); }
	public boolean opDiff(String o) { return !opEgal(o, 0); }
	public boolean opDiff(int o) { return !opEgal(o, 0); }
	public boolean opDiff(boolean o) { return !opEgal(o, 0); }

	public boolean opInf(WDObjet o) { return comparer(getValeur(), o.getValeur()) < 0; }
	public boolean opInf(int o) { return opInf((WDObjet) new WDEntier4(o)); }
	public boolean opInf(double o) { return opInf(litteral(o)); }

	public boolean opInfEgal(WDObjet o) { return comparer(getValeur(), o.getValeur()) <= 0; }
	public boolean opInfEgal(int o) { return opInfEgal((WDObjet) new WDEntier4(o)); }

	public boolean opSup(WDObjet o) { return comparer(getValeur(), o.getValeur()) > 0; }
	public boolean opSup(int o) { return opSup((WDObjet) new WDEntier4(o)); }

	public boolean opSupEgal(WDObjet o) { return comparer(getValeur(), o.getValeur()) >= 0; }
	public boolean opSupEgal(int o) { return opSupEgal((WDObjet) new WDEntier4(o)); }

	// ---------------------------------------------------------------- engine (static helpers, also used by the API classes)

	private static WDObjet reel(double d) { WDReel r = new WDReel(); r.setValeur(d); return r; }

	/** A number written with decimals in the code (2.55) is an exact decimal, as in the 4GL. */
	private static WDObjet litteral(double d) { return Double.isFinite(d) ? WDNumerique.libre(BigDecimal.valueOf(d)) : reel(d); }

	public static boolean estNumeriqueNature(int n) { return n == NAT_ENTIER || n == NAT_REEL || n == NAT_DECIMAL || n == NAT_BOOLEEN; }

	/** A copy of a plain value (typed values copy themselves; other objects are kept as they are). */
	public static WDObjet copie(WDObjet o)
	{
		WDObjet v = o.getValeur();
		switch (v.getNature())
		{
			case NAT_CHAINE: return new WDChaineU(v.getString());
			case NAT_ENTIER: return WDEntier8.de(v.getLong());
			case NAT_REEL: return reel(v.getDouble());
			case NAT_DECIMAL: return WDNumerique.libre(v.getBigDecimal());
			case NAT_BOOLEEN: return new WDBooleen(v.getBoolean());
			case NAT_DATE: { WDDate d = new WDDate(); d.setValeur(v); return d; }
			case NAT_HEURE: { WDHeure h = new WDHeure(); h.setValeur(v); return h; }
			case NAT_DATEHEURE: { WDDateHeure h = new WDDateHeure(); h.setValeur(v); return h; }
			case NAT_BUFFER: { WDBuffer b = new WDBuffer(); b.setOctets(v.getOctets()); return b; }
			default: return v;
		}
	}

	private static final int K_INT = 0, K_REEL = 1, K_DEC = 2;

	private static int genre(WDObjet v)
	{
		switch (v.getNature())
		{
			case NAT_REEL: return K_REEL;
			case NAT_DECIMAL: return K_DEC;
			case NAT_ENTIER: case NAT_BOOLEEN: case NAT_NULL: return K_INT;
			default:
				BigDecimal b = v.getBigDecimal();
				return b.scale() > 0 && b.stripTrailingZeros().scale() > 0 ? K_DEC : K_INT;
		}
	}

	/** The 4GL binary operators: + concatenates when either operand is a string, otherwise arithmetic. */
	public static WDObjet calcul(WDObjet a, WDObjet b, char op)
	{
		int na = a.getNature(), nb = b.getNature();
		if (op == '+' && (na == NAT_CHAINE || na == NAT_BUFFER || nb == NAT_CHAINE))
		{
			if (b instanceof WDChaineOptionnelle && a.getString().endsWith(b.getString())) return new WDChaineU(a.getString());
			return new WDChaineU(a.getString() + b.getString());
		}
		if (op == '+' && (na == NAT_DATE || na == NAT_HEURE || na == NAT_DATEHEURE) && !estNumeriqueNature(nb))
			return new WDChaineU(a.getString() + b.getString());
		if ((na == NAT_DATE || na == NAT_DATEHEURE) && (op == '+' || op == '-') && (estNumeriqueNature(nb) || op == '-' && (nb == NAT_DATE || nb == NAT_DATEHEURE)))
		{
			if (op == '-' && (nb == NAT_DATE || nb == NAT_DATEHEURE))
				return WDEntier8.de(WDDate.versJours(a.getString()) - WDDate.versJours(b.getString()));
			long j = WDDate.versJours(a.getString()) + (op == '+' ? b.getLong() : -b.getLong());
			WDDate d = new WDDate();
			d.setValeur(WDDate.depuisJours(j));
			return d;
		}
		int ga = genre(a), gb = genre(b);
		if (ga == K_INT && gb == K_INT && op != '/')
		{
			long x = a.getLong(), y = b.getLong();
			try
			{
				switch (op)
				{
					case '+': return WDEntier8.de(Math.addExact(x, y));
					case '-': return WDEntier8.de(Math.subtractExact(x, y));
					case '*': return WDEntier8.de(Math.multiplyExact(x, y));
					case '%': if (y == 0) throw new WDException("Division par 0"); return WDEntier8.de(x % y);
				}
			}
			catch (ArithmeticException e) { /* overflow: decimal below */ }
		}
		if (ga != K_DEC && gb != K_DEC)
		{
			double x = a.getDouble(), y = b.getDouble();
			if ((op == '/' || op == '%') && y == 0) throw new WDException("Division par 0");
			switch (op)
			{
				case '+': return reel(x + y);
				case '-': return reel(x - y);
				case '*': return reel(x * y);
				case '/': return reel(x / y);
				default: return reel(x % y);
			}
		}
		BigDecimal x = decimal(a), y = decimal(b);
		switch (op)
		{
			case '+': return WDNumerique.libre(x.add(y));
			case '-': return WDNumerique.libre(x.subtract(y));
			case '*': return WDNumerique.libre(x.multiply(y));
			case '/': if (y.signum() == 0) throw new WDException("Division par 0"); return WDNumerique.libre(x.divide(y, MC));
			default: if (y.signum() == 0) throw new WDException("Division par 0"); return WDNumerique.libre(x.remainder(y));
		}
	}

	private static BigDecimal decimal(WDObjet v)
	{
		return v.getNature() == NAT_REEL ? BigDecimal.valueOf(v.getDouble()) : v.getBigDecimal();
	}

	/** Compares two plain values: numerically when both are numbers (or a number and a string that reads as one), else as strings. */
	public static int comparer(WDObjet a, WDObjet b)
	{
		int na = a.getNature(), nb = b.getNature();
		if (na == NAT_BOOLEEN || nb == NAT_BOOLEEN) return Boolean.compare(a.getBoolean(), b.getBoolean());
		boolean numA = estNumeriqueNature(na), numB = estNumeriqueNature(nb);
		if (numA && numB) return decimal(a).compareTo(decimal(b));
		if (numA && (nb == NAT_CHAINE && lisibleEnNombre(b.getString()) || nb == NAT_NULL)) return decimal(a).compareTo(b.getBigDecimal());
		if (numB && (na == NAT_CHAINE && lisibleEnNombre(a.getString()) || na == NAT_NULL)) return a.getBigDecimal().compareTo(decimal(b));
		if (na == NAT_DATEHEURE && nb == NAT_DATE || na == NAT_DATE && nb == NAT_DATEHEURE)
		{
			String sa = a.getString(), sb = b.getString();
			int l = Math.min(8, Math.min(sa.length(), sb.length()));
			int c = sa.substring(0, l).compareTo(sb.substring(0, l));
			return c;
		}
		return Integer.signum(a.getString().compareTo(b.getString()));
	}

	/** A string compared with a number: a number, or blank (an empty entry counts as 0). */
	private static boolean lisibleEnNombre(String s) { return s.trim().isEmpty() || estNombre(s); }

	/** String for the flexible equality: no case, no accents, no outer spaces. */
	public static String souple(String s)
	{
		String n = java.text.Normalizer.normalize(s.trim(), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return n.toUpperCase(java.util.Locale.ROOT);
	}

	/** True when the whole string (outer spaces aside) is a number ("12", "-3.5", "4,25", "1e3"). */
	public static boolean estNombre(String s)
	{
		if (s == null) return false;
		String t = s.trim();
		return !t.isEmpty() && t.matches("[+-]?\\s*(\\d+([.,]\\d*)?|[.,]\\d+)([eE][+-]?\\d+)?");
	}

	/** The 4GL Val(): reads the number at the start of the string (0 when there is none). */
	public static BigDecimal lireNombre(String s)
	{
		if (s == null) return BigDecimal.ZERO;
		int i = 0, n = s.length();
		while (i < n && (s.charAt(i) == ' ' || s.charAt(i) == '\t')) i++;
		StringBuilder b = new StringBuilder();
		if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) { if (s.charAt(i) == '-') b.append('-'); i++; }
		while (i < n && s.charAt(i) == ' ') i++;
		int chiffres = 0;
		while (i < n && Character.isDigit(s.charAt(i))) { b.append(s.charAt(i++)); chiffres++; }
		if (i < n && (s.charAt(i) == '.' || s.charAt(i) == ',') && i + 1 < n && Character.isDigit(s.charAt(i + 1)))
		{
			b.append('.'); i++;
			while (i < n && Character.isDigit(s.charAt(i))) { b.append(s.charAt(i++)); chiffres++; }
		}
		if (chiffres == 0) return BigDecimal.ZERO;
		if (i + 1 < n && (s.charAt(i) == 'e' || s.charAt(i) == 'E'))
		{
			int j = i + 1; StringBuilder e = new StringBuilder();
			if (j < n && (s.charAt(j) == '-' || s.charAt(j) == '+')) e.append(s.charAt(j++));
			while (j < n && Character.isDigit(s.charAt(j))) e.append(s.charAt(j++));
			if (e.length() > 0 && Character.isDigit(e.charAt(e.length() - 1))) b.append('E').append(e);
		}
		return new BigDecimal(b.toString());
	}

	public static boolean chaineVersBooleen(String s)
	{
		String t = s.trim();
		if (t.isEmpty()) return false;
		if (estNombre(t)) return lireNombre(t).signum() != 0;
		String u = t.toLowerCase(java.util.Locale.ROOT);
		return u.equals("vrai") || u.equals("true") || u.equals("oui");
	}

	/** A real as the 4GL writes it: up to 15 significant digits, no useless zeros. */
	public static String reelVersChaine(double d)
	{
		if (Double.isNaN(d) || Double.isInfinite(d)) return String.valueOf(d);
		if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
		return decimalVersChaine(new BigDecimal(d).round(new MathContext(15, RoundingMode.HALF_EVEN)));
	}

	public static String decimalVersChaine(BigDecimal b)
	{
		if (b.signum() == 0) return "0";
		return b.stripTrailingZeros().toPlainString();
	}

	/** Bytes of a string put in a buffer: one byte a character (Latin-1, else the ANSI code page Windows-1252 when
	 *  every character has a byte there), else UTF-8. */
	public static byte[] chaineVersOctets(String s)
	{
		boolean latin1 = true;
		for (int i = 0; i < s.length() && latin1; i++) latin1 = s.charAt(i) <= 255;
		if (latin1) return s.getBytes(StandardCharsets.ISO_8859_1);
		java.nio.charset.CharsetEncoder ansi = java.nio.charset.Charset.forName("windows-1252").newEncoder();
		if (ansi.canEncode(s)) return s.getBytes(java.nio.charset.Charset.forName("windows-1252"));
		return s.getBytes(StandardCharsets.UTF_8);
	}
}

// Stand-in for the 4GL runtime: indirection {name}: finds a control or variable of the running window by its name.
package fr.pcsoft.wdjava.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDIndirection
{
	/** Other places to look a name up in (e.g. the project's global variables); each returns null when it does not know the name. */
	private static final List<Function<String, WDObjet>> RESOLVEURS = new CopyOnWriteArrayList<>();

	private WDIndirection() { }

	public static void ajouterResolveur(Function<String, WDObjet> r) { RESOLVEURS.add(r); }

	/** {name} */
	public static WDObjet get(String nom) { return get(nom, 0); }

	/** {name, kind} (kind 4: a control). */
	public static WDObjet get(WDObjet nom, int genre) { return get(nom.getString(), genre); }

	public static WDObjet get(String nom, int genre)
	{
		String n = nom.trim();
		WDObjet fenetre = WDContexte.getMaFenetre();
		if (fenetre != null && fenetre != WDObjet.NULL)
		{
			try
			{
				WDObjet o = fenetre.get(n);
				if (o != null) return o;
			}
			catch (RuntimeException e) { /* not in the window: try elsewhere */ }
		}
		for (Function<String, WDObjet> r : RESOLVEURS)
		{
			WDObjet o = r.apply(n);
			if (o != null) return o;
		}
		throw new WDException("L'élément '" + n + "' est inconnu (indirection)");
	}
}

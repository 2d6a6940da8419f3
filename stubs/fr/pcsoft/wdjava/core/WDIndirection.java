// Stand-in for the 4GL runtime: indirection {name}: finds a control or variable of the running window by its name.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDIndirection
{
	private WDIndirection() { }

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
			catch (RuntimeException e) { /* not in the window */ }
		}
		throw new WDException("L'élément '" + n + "' est inconnu (indirection)");
	}
}

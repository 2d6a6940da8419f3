// Stand-in for the 4GL runtime: a group of controls; a property set on the group is set on each member.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;
import java.util.List;

public class WDGroupe extends WDChamp
{
	private final List<WDChamp> membres = new ArrayList<>();

	public WDObjet init(String nomGroupe) { setNom(nomGroupe); return this; }
	public void ajouterChamp(WDChamp c) { if (!membres.contains(c)) membres.add(c); }

	@Override
	public WDObjet setProp(EWDPropriete p, WDObjet v)
	{
		super.setProp(p, v);
		for (WDChamp c : membres) c.setProp(p, v);
		return this;
	}
}

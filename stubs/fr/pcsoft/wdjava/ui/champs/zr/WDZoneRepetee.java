// Stand-in for the 4GL runtime: a looper: rows holding its attributes and the values/properties of its repeated controls.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.WDLigne;
import fr.pcsoft.wdjava.ui.champs.WDValeurCellule;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChampLignes
{
	protected final List<WDAttributZR> listeAttributs = new ArrayList<>();
	protected boolean attributsAuto;

	public WDObjet ajouterAttributZR(WDAttributZR a) { listeAttributs.add(a); a.setConteneur(this); return this; }
	public WDObjet ajouterChamp(String nomChamp, WDChamp c) { ajouterModele(nomChamp, c); return this; }
	/** Controls not bound to an attribute get an automatic attribute of their own name. */
	public WDObjet creerAttributAuto() { attributsAuto = true; return this; }

	protected boolean isHorizontale() { return false; }
	protected boolean isModeMultiColonne() { return false; }

	private String cleModele(WDChamp c)
	{
		for (Map.Entry<String, WDChamp> e : modeles.entrySet()) if (e.getValue() == c) return e.getKey();
		return c == null ? null : c.getNom().toUpperCase();
	}

	private WDAttributZR attribut(String cle)
	{
		for (WDAttributZR a : listeAttributs) if (a.getNom().equalsIgnoreCase(cle)) return a;
		return null;
	}

	@Override
	public List<String> getNomsColonnes()
	{
		List<String> noms = new ArrayList<>();
		List<String> lies = new ArrayList<>();
		for (WDAttributZR a : listeAttributs) { noms.add(a.getNom().toUpperCase()); lies.add(cleModele(a.getChampAssocie())); }
		if (attributsAuto || listeAttributs.isEmpty())
			for (String m : modeles.keySet()) if (!lies.contains(m)) noms.add(m);
		return noms;
	}

	@Override
	protected WDValeurCellule creerCellule(WDLigne l, String cle)
	{
		WDAttributZR a = attribut(cle);
		if (a != null && a.getChampAssocie() != null)
			return new WDValeurCellule(l, l.getCellule(cleModele(a.getChampAssocie())), a.getProprieteAssociee());
		if (a != null) return new WDValeurCellule(l, a, a.nouvelleValeurCellule());
		return super.creerCellule(l, cle);
	}

	@Override
	protected View construireVueLigne(Context ctx, int i)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(isHorizontale() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
		for (Map.Entry<String, WDChamp> e : modeles.entrySet())
		{
			WDChamp m = e.getValue();
			WDValeurCellule c = getLigne(i).getCellule(e.getKey());
			if (!c.getProp(EWDPropriete.PROP_VISIBLE).getBoolean()) continue;
			TextView t;
			if (m instanceof WDBouton)
			{
				t = new Button(ctx);
				t.setText(c.getProp(EWDPropriete.PROP_LIBELLE).getString());
				final int n = i;
				t.setOnClickListener(w -> { setSelection(n); m.declencher(m::clicSurBoutonGauche); });
			}
			else
			{
				t = new TextView(ctx);
				t.setText(texteCellule(m, i));
			}
			t.setTag(m.getNom() + "[" + i + "]");
			Integer f = c.aPropre(EWDPropriete.PROP_COULEURFOND) ? couleurAndroid(c.getProp(EWDPropriete.PROP_COULEURFOND).getInt()) : null;
			if (f != null) t.setBackgroundColor(f);
			l.addView(t, new LinearLayout.LayoutParams(m.getLargeurInit() > 0 ? m.getLargeurInit() : LinearLayout.LayoutParams.WRAP_CONTENT, m.getHauteurInit() > 0 ? m.getHauteurInit() : LinearLayout.LayoutParams.WRAP_CONTENT));
		}
		return l;
	}
}

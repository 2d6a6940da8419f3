// Stand-in for the 4GL runtime: a button (Android Button; a tap runs clicSurBoutonGauche).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	protected WDBouton clicDroit;

	@Override public boolean libelleEstValeur() { return true; }
	@Override protected WDObjet creerValeur() { return new WDChaineU(libelle); }

	public WDObjet setClicDroit(WDBouton b) { clicDroit = b; return this; }
	public WDObjet setTypeBouton(int t) { return param("typeBouton", t); }
	public WDObjet setTypeActionPredefinie(int t) { return param("actionPredefinie", t); }
	public WDObjet setBoutonOnOff(boolean b) { return param("onOff", b); }
	public WDObjet setImageEtat(int e) { return param("imageEtat", e); }
	public WDObjet setImageFondEtat(int e) { return param("imageFondEtat", e); }
	public WDObjet setLibelleVAlign(int a) { return param("valign", a); }
	public WDObjet setLibelleHAlign(int a) { return param("halign", a); }
	public WDObjet setMarges(int a, int b, int c) { return param("marges", a, b, c); }
	public WDObjet setStyleLibelleRepos(int c, WDObjet pol, int a, int b) { couleur = c; police = pol; return param("styleRepos", c, pol, a, b); }
	public WDObjet setStyleLibelleSurvol(int c, WDObjet pol, int a, int b) { return param("styleSurvol", c, pol, a, b); }
	public WDObjet setStyleLibelleEnfonce(int c, WDObjet pol, int a, int b) { return param("styleEnfonce", c, pol, a, b); }
	public WDObjet setCadreRepos(WDObjet c) { return param("cadreRepos", c); }
	public WDObjet setCadreSurvol(WDObjet c) { return param("cadreSurvol", c); }
	public WDObjet setCadreEnfonce(WDObjet c) { return param("cadreEnfonce", c); }
	public WDObjet setCadreGrise(WDObjet c) { return param("cadreGrise", c); }

	@Override protected View construireVue(Context ctx) { return new Button(ctx); }

	/** A label, or a word taken from the image's name for a button that has only an image. */
	@Override public String getTexteAffiche()
	{
		String s = getValeur().getString();
		if (!s.isEmpty() || nomImage() == null) return s;
		for (String m : nomImage().split("_"))
			if (m.matches("[a-z]+") && !m.matches("icone|bleu|rond|fleche")) return Character.toUpperCase(m.charAt(0)) + m.substring(1);
		return s;
	}

	/** The placeholder drawable that stands for the designed image. */
	private String nomImage()
	{
		Object[] i = parametres.get("image");
		if (i == null || String.valueOf(i[0]).isEmpty()) return null;
		return nomPlaceholder(String.valueOf(i[0]));
	}

	@Override protected void majContenu(View v)
	{
		super.majContenu(v);
		((Button) v).setCompoundDrawablesWithIntrinsicBounds(0, idPlaceholder(v, nomImage()), 0, 0);
		v.setAlpha(v.isEnabled() ? 1f : 0.4f);
	}
}

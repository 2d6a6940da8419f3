// Stand-in for the 4GL runtime: an image control (Android ImageView); its value is the image file's path (a designed image shows its placeholder).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;

public class WDChampImage extends WDChamp
{
	private String imageAffichee;

	@Override protected WDObjet creerValeur() { return new WDChaineU(); }
	@Override protected View construireVue(Context ctx) { return new ImageView(ctx); }

	@Override
	protected void majContenu(View v)
	{
		String chemin = getValeur().getString();
		if (chemin.equals(imageAffichee)) return;
		imageAffichee = chemin;
		ImageView i = (ImageView) v;
		i.setContentDescription(chemin);
		Bitmap b = !chemin.isEmpty() && new File(chemin).isFile() ? BitmapFactory.decodeFile(chemin) : null;
		if (b != null) i.setImageBitmap(b);
		else i.setImageResource(idPlaceholder(v, nomPlaceholder(chemin)));
	}
}

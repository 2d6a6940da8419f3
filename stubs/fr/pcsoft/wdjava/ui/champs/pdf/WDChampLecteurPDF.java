// Stand-in for the 4GL runtime: a PDF reader control; its value is the PDF file's path; the view shows the file and
// its page count (no rendering).
package fr.pcsoft.wdjava.ui.champs.pdf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDChampLecteurPDF extends WDChamp
{
	private int nbPages, page;

	@Override protected WDObjet creerValeur() { return new WDChaineU(); }

	/** Opens a PDF file: true when it exists and is a PDF (it becomes the value). */
	public boolean ouvrir(String chemin)
	{
		if (lire(chemin) < 0) return false;
		affecter(new WDChaineU(chemin));
		return true;
	}

	/** Number of pages of a PDF file, or -1 when it is not a readable PDF. */
	private static int lire(String chemin)
	{
		File f = new File(chemin == null ? "" : chemin);
		if (!f.isFile()) return -1;
		try
		{
			String contenu = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
			if (!contenu.startsWith("%PDF")) return -1;
			int n = 0;
			Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(contenu);
			while (m.find()) n++;
			return n;
		}
		catch (java.io.IOException e) { return -1; }
	}

	public int getNbPages() { return nbPages; }
	public int getPage() { return page; }
	public void setPage(int p) { page = Math.max(nbPages > 0 ? 1 : 0, Math.min(nbPages, p)); majVue(); }

	@Override
	protected void affecter(WDObjet v)
	{
		nbPages = Math.max(0, lire(v.getString()));
		page = nbPages > 0 ? 1 : 0;
		super.affecter(v);
	}

	@Override protected View construireVue(Context ctx) { return new TextView(ctx); }

	@Override
	public String getTexteAffiche()
	{
		String c = getValeur().getString();
		return c.isEmpty() ? "" : new File(c).getName() + (nbPages > 0 ? " (" + page + "/" + nbPages + ")" : "");
	}
}

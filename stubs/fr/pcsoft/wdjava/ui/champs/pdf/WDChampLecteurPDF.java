// Stand-in for the 4GL runtime: a PDF reader control; its value is the PDF file's path; the file and its text are read
// with Apache PDFBox; the view shows the file, the page and that page's text (no rendering); a search finds a text.
package fr.pcsoft.wdjava.ui.champs.pdf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

public class WDChampLecteurPDF extends WDChamp
{
	/** Text of each page of the open file (empty: no readable PDF). */
	private List<String> pages = new ArrayList<>();
	private int page;

	@Override protected WDObjet creerValeur() { return new WDChaineU(); }

	/** Opens a PDF file: true when it is a readable PDF (it becomes the value). */
	public boolean ouvrir(String chemin)
	{
		if (lire(chemin) == null) return false;
		affecter(new WDChaineU(chemin));
		return true;
	}

	/** The text of each page of a PDF file, or null when it is not a readable PDF. */
	private static List<String> lire(String chemin)
	{
		File f = new File(chemin == null ? "" : chemin);
		if (!f.isFile()) return null;
		try (PDDocument d = Loader.loadPDF(f))
		{
			List<String> l = new ArrayList<>();
			PDFTextStripper s = new PDFTextStripper();
			for (int i = 1; i <= d.getNumberOfPages(); i++)
			{
				s.setStartPage(i);
				s.setEndPage(i);
				l.add(s.getText(d));
			}
			return l;
		}
		catch (java.io.IOException e) { return null; }
	}

	public int getNbPages() { return pages.size(); }
	public void setPage(int p) { page = Math.max(pages.isEmpty() ? 0 : 1, Math.min(pages.size(), p)); majVue(); }
	public String getTextePage() { return page > 0 ? pages.get(page - 1) : ""; }

	/**
	 * The reader's own search: the next page (from the current one, going round) whose text holds the searched text,
	 * case ignored; it becomes the current page. Returns that page, or 0 when no page holds it.
	 */
	public int rechercher(String texte)
	{
		if (texte == null || texte.isEmpty()) return 0;
		String t = texte.toLowerCase();
		for (int i = 0; i < pages.size(); i++)
		{
			int p = (Math.max(page, 1) - 1 + i) % pages.size();
			if (pages.get(p).toLowerCase().contains(t)) { setPage(p + 1); return p + 1; }
		}
		return 0;
	}

	@Override
	protected void affecter(WDObjet v)
	{
		List<String> l = lire(v.getString());
		pages = l == null ? new ArrayList<>() : l;
		page = pages.isEmpty() ? 0 : 1;
		super.affecter(v);
	}

	@Override protected View construireVue(Context ctx) { return new TextView(ctx); }

	@Override
	public String getTexteAffiche()
	{
		String c = getValeur().getString();
		return c.isEmpty() ? "" : new File(c).getName() + (page > 0 ? " (" + page + "/" + pages.size() + ")\n" + getTextePage() : "");
	}
}

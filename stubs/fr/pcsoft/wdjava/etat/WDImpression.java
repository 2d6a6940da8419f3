// Stand-in for the 4GL runtime: the print job. Reports and iImprime* add text lines and images; the job is written as a
// PDF (80 mm wide, like a ticket roll) to the destination iDestination named, else to impression.pdf in the files folder.
package fr.pcsoft.wdjava.etat;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import fr.pcsoft.wdjava.api.WDAPIFichier;

public final class WDImpression
{
	static final float MM = 72f / 25.4f, LARGEUR = 80 * MM, MARGE = 8, TAILLE = 8, INTERLIGNE = 9.6f, HAUTEUR_MAX = 297 * MM;
	static final int COLONNES = (int) ((LARGEUR - 2 * MARGE) / (0.6f * TAILLE));

	/** One printed element: a text line, an image (path, x offset) or a vertical space; heights in points. */
	private static final class Element
	{
		final String texte, image; final float x, largeur, hauteur;
		Element(String texte, String image, float x, float largeur, float hauteur)
		{ this.texte = texte; this.image = image; this.x = x; this.largeur = largeur; this.hauteur = hauteur; }
	}

	private static final List<Element> elements = new ArrayList<>();
	private static String destination;
	private static int profondeur;

	private WDImpression() { }

	/** iDestination: the file of the next print job (relative paths go to the files folder). */
	public static synchronized void setDestination(String chemin) { destination = chemin == null || chemin.isEmpty() ? null : chemin; }

	/** A report starts printing (sub-reports nest in the same job). */
	public static synchronized void debut() { profondeur++; }

	/** A report ends; the outermost one ends the job. */
	public static synchronized void fin() { if (--profondeur <= 0) { profondeur = 0; terminer(); } }

	/** iFinImprime: ends the job started by iImprime* calls (a no-op when nothing was printed). */
	public static synchronized boolean terminer()
	{
		if (profondeur > 0 || elements.isEmpty()) return true;
		File f = WDAPIFichier.fichier(destination != null ? destination : "impression.pdf");
		List<Element> els = new ArrayList<>(elements);
		elements.clear();
		destination = null;
		try { ecrire(f, els); return true; }
		catch (IOException e) { throw new fr.pcsoft.wdjava.core.erreur.WDException("Impression impossible dans " + f + " : " + e.getMessage(), e); }
	}

	// ---------------------------------------------------------------- adding to the job

	/** A field's value: one line per line of text (a final line break adds no empty line); long lines wrap. */
	public static synchronized void texte(String valeur)
	{
		if (valeur == null || valeur.isEmpty()) return;
		String[] lignes = valeur.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1);
		int n = lignes.length - (valeur.endsWith("\n") || valeur.endsWith("\r") ? 1 : 0);
		for (int i = 0; i < n; i++)
		{
			String l = lignes[i].replace("\t", "    ");
			do
			{
				String morceau = l.length() > COLONNES ? l.substring(0, COLONNES) : l;
				elements.add(new Element(morceau, null, 0, 0, INTERLIGNE));
				l = l.substring(morceau.length());
			}
			while (!l.isEmpty());
		}
	}

	/** An image file at x mm from the left margin, its natural size (96 dpi) reduced to the paper width; false if unreadable. */
	public static synchronized boolean image(String chemin, double xMm)
	{
		float[] t = taille(chemin, (float) Math.max(0, xMm) * MM);
		if (t == null) return false;
		elements.add(new Element(null, WDAPIFichier.fichier(chemin).getPath(), t[2], t[0], t[1]));
		return true;
	}

	/** Printed height (mm) of an image, 0 when it cannot be read. */
	public static double hauteurImage(String chemin) { float[] t = taille(chemin, 0); return t == null ? 0 : t[1] / MM; }

	/** Current vertical position in the job (mm). */
	public static synchronized double getPosY()
	{
		float h = 0;
		for (Element e : elements) h += e.hauteur;
		return h / MM;
	}

	/** Moves the position down to y mm (a flow cannot move back up). */
	public static synchronized void setPosY(double yMm)
	{
		double ecart = yMm - getPosY();
		if (ecart > 0) elements.add(new Element(null, null, 0, 0, (float) ecart * MM));
	}

	private static float[] taille(String chemin, float x)
	{
		if (chemin == null || chemin.trim().isEmpty()) return null;
		File f = WDAPIFichier.fichier(chemin.trim());
		if (!f.isFile()) return null;
		try
		{
			BufferedImage img = ImageIO.read(f);
			if (img == null) return null;
			float w = img.getWidth() * 0.75f, h = img.getHeight() * 0.75f, max = LARGEUR - 2 * MARGE;
			x = Math.min(x, max / 2);
			if (w > max - x) { h = h * (max - x) / w; w = max - x; }
			if (h > HAUTEUR_MAX - 2 * MARGE) { w = w * (HAUTEUR_MAX - 2 * MARGE) / h; h = HAUTEUR_MAX - 2 * MARGE; }
			return new float[] { w, h, x };
		}
		catch (IOException e) { return null; }
	}

	// ---------------------------------------------------------------- the PDF

	private static void ecrire(File f, List<Element> els) throws IOException
	{
		if (f.getParentFile() != null) f.getParentFile().mkdirs();
		try (PDDocument doc = new PDDocument())
		{
			PDType1Font police = new PDType1Font(Standard14Fonts.FontName.COURIER);
			Map<Character, Boolean> connus = new HashMap<>();
			int i = 0;
			while (i < els.size())
			{
				int j = i;
				float h = 0;
				while (j < els.size() && (j == i || h + els.get(j).hauteur <= HAUTEUR_MAX - 2 * MARGE)) h += els.get(j++).hauteur;
				float hauteurPage = Math.max(h + 2 * MARGE, 40 * MM);
				PDPage page = new PDPage(new PDRectangle(LARGEUR, hauteurPage));
				doc.addPage(page);
				try (PDPageContentStream cs = new PDPageContentStream(doc, page))
				{
					float y = hauteurPage - MARGE;
					for (int k = i; k < j; k++)
					{
						Element e = els.get(k);
						y -= e.hauteur;
						if (e.texte != null)
						{
							String s = imprimable(police, e.texte, connus);
							if (s.isEmpty()) continue;
							cs.beginText();
							cs.setFont(police, TAILLE);
							cs.newLineAtOffset(MARGE, y + (INTERLIGNE - TAILLE) / 2 + 1);
							cs.showText(s);
							cs.endText();
						}
						else if (e.image != null) cs.drawImage(PDImageXObject.createFromFile(e.image, doc), MARGE + e.x, y, e.largeur, e.hauteur);
					}
				}
				i = j;
			}
			doc.save(f);
		}
	}

	/** The characters the standard font can show; control characters are dropped, others become '?'. */
	private static String imprimable(PDType1Font police, String s, Map<Character, Boolean> connus)
	{
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray())
		{
			if (c < ' ') continue;
			Boolean ok = connus.get(c);
			if (ok == null)
			{
				try { police.encode(String.valueOf(c)); ok = true; }
				catch (Exception e) { ok = false; }
				connus.put(c, ok);
			}
			b.append(ok ? c : '?');
		}
		return b.toString();
	}
}

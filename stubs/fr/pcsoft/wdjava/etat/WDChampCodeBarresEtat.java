// Stand-in for the 4GL runtime: a report barcode/QR code field; it prints its value as text, or as a barcode image
// when the report's description names the symbology (codebarres=<zxing format> [size in mm]).
package fr.pcsoft.wdjava.etat;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDChampCodeBarresEtat extends WDChampEtat
{
	@Override
	public void imprimer()
	{
		String d = getEtatParent() == null ? null : getEtatParent().description().get("codebarres");
		if (d == null || getString().isEmpty()) { super.imprimer(); return; }
		String[] f = d.trim().split("\\s+");
		int px = (int) Math.round((f.length > 1 ? Double.parseDouble(f[1]) : 30) / 25.4 * 96);   // drawn at 96 dpi
		try
		{
			BitMatrix m = new MultiFormatWriter().encode(getString(), BarcodeFormat.valueOf(f[0]), px, px);
			BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
			for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
			File png = File.createTempFile("codebarres", ".png");
			png.deleteOnExit();
			ImageIO.write(img, "png", png);
			WDImpression.image(png.getAbsolutePath(), 0);
		}
		catch (Exception e) { throw new WDException("Code-barres impossible pour " + getNom() + " : " + e.getMessage(), e); }
	}
}

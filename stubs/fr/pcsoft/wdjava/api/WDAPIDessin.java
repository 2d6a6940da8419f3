// Stand-in for the 4GL runtime: colour functions (RVB = r + g*256 + b*65536, TSL with hue 0-360 and saturation/lightness 0-100).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDessin
{
	private WDAPIDessin() { }

	private static int borne(int v, int max) { return Math.max(0, Math.min(max, v)); }

	public static WDObjet rvb(int r, int v, int b) { return new WDEntier4(borne(r, 255) + borne(v, 255) * 256 + borne(b, 255) * 65536); }

	public static WDObjet rvbRouge(int c) { return new WDEntier4(c & 0xFF); }
	public static WDObjet rvbVert(int c) { return new WDEntier4((c >> 8) & 0xFF); }
	public static WDObjet rvbBleu(int c) { return new WDEntier4((c >> 16) & 0xFF); }

	/** TSL(teinte 0-360, saturation 0-100, luminosite 0-100) as an RVB colour. */
	public static WDObjet tsl(int teinte, int saturation, int luminosite)
	{
		double h = (((teinte % 360) + 360) % 360) / 360.0, s = borne(saturation, 100) / 100.0, l = borne(luminosite, 100) / 100.0;
		double r, g, b;
		if (s == 0) r = g = b = l;
		else
		{
			double q = l < 0.5 ? l * (1 + s) : l + s - l * s, p = 2 * l - q;
			r = composante(p, q, h + 1.0 / 3);
			g = composante(p, q, h);
			b = composante(p, q, h - 1.0 / 3);
		}
		return rvb((int) Math.round(r * 255), (int) Math.round(g * 255), (int) Math.round(b * 255));
	}

	private static double composante(double p, double q, double t)
	{
		if (t < 0) t += 1;
		if (t > 1) t -= 1;
		if (t < 1.0 / 6) return p + (q - p) * 6 * t;
		if (t < 0.5) return q;
		if (t < 2.0 / 3) return p + (q - p) * (2.0 / 3 - t) * 6;
		return p;
	}

	/** {hue 0-360, saturation 0-100, lightness 0-100} of an RVB colour. */
	private static double[] versTsl(int c)
	{
		double r = (c & 0xFF) / 255.0, g = ((c >> 8) & 0xFF) / 255.0, b = ((c >> 16) & 0xFF) / 255.0;
		double max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b)), l = (max + min) / 2, h = 0, s = 0;
		if (max != min)
		{
			double d = max - min;
			s = l > 0.5 ? d / (2 - max - min) : d / (max + min);
			if (max == r) h = (g - b) / d + (g < b ? 6 : 0);
			else if (max == g) h = (b - r) / d + 2;
			else h = (r - g) / d + 4;
			h /= 6;
		}
		return new double[] {h * 360, s * 100, l * 100};
	}

	public static WDObjet couleurTeinte(int c) { return new WDEntier4((int) Math.round(versTsl(c)[0]) % 360); }
	public static WDObjet couleurSaturation(int c) { return new WDEntier4((int) Math.round(versTsl(c)[1])); }
	public static WDObjet couleurLuminosite(int c) { return new WDEntier4((int) Math.round(versTsl(c)[2])); }
}

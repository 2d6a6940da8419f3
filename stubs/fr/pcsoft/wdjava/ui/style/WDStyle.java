// Stand-in for the 4GL runtime: a style value (font, frame, shadow) that only keeps what it was built from.
package fr.pcsoft.wdjava.ui.style;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Arrays;

public class WDStyle extends WDObjet
{
	private final String type;
	private final Object[] params;

	public WDStyle(String type, Object... params)
	{
		this.type = type;
		this.params = params;
	}

	public Object getParam(int i) { return i >= 0 && i < params.length ? params[i] : null; }

	/** Font size in points when this is a font (negative sizes are the 4GL's pixel sizes). */
	public float getTaillePolice()
	{
		Object t = getParam(1);
		return t instanceof Number ? Math.abs(((Number) t).floatValue()) : 0f;
	}

	@Override
	public String getString() { return type + Arrays.toString(params); }
}

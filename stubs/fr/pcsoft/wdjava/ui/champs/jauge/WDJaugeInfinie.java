// Stand-in for the 4GL runtime: an endless (indeterminate) progress bar.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJaugeInfinie extends WDChamp
{
	/** Kind of endless gauge (the code overrides it). */
	protected int getTypeJauge() { return 0; }

	@Override
	protected View construireVue(Context ctx)
	{
		ProgressBar b = new ProgressBar(ctx);
		b.setIndeterminate(true);
		return b;
	}

	@Override protected void brancher(View v) { }
	@Override protected void majContenu(View v) { }
}

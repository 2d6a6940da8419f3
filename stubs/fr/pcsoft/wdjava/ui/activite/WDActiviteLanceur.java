// Stand-in for the 4GL runtime: the launcher activity: shows the start-up screen, then runs the project's start.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * The project class gives a subclass (e.g. its inner static class WDLanceur) that returns the project.
 * The start-up screen comes from getEcranDemarrage() (Activity.getSplashScreen() is final, so not
 * that name). Then WDProjet.demarrer(this)
 * runs the project's start hook lancer();
 * when that opened a window the launcher finishes, else it stays and shows the messages given.
 */
public abstract class WDActiviteLanceur extends Activity
{
	private TextView messages;
	private boolean lance;

	/** The project to start (GWDPGestmag_Tablette.getInstance()). */
	protected abstract WDProjet getProjet();

	/** The start-up screen settings. */
	protected abstract IWDSplashScreen getEcranDemarrage();

	/** Splash colours are plain RGB values without alpha. */
	private static int couleur(int rgb) { return Color.rgb((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF); }

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDActivite.activiteCreee(this);
		LinearLayout ecran = new LinearLayout(this);
		ecran.setOrientation(LinearLayout.VERTICAL);
		ecran.setGravity(Gravity.CENTER);
		TextView titre = new TextView(this);
		titre.setTag("splashscreen_title");
		titre.setGravity(Gravity.CENTER);
		titre.setTextSize(28);
		messages = new TextView(this);
		messages.setTag("splashscreen_messages");
		messages.setGravity(Gravity.CENTER);
		IWDSplashScreen s = getEcranDemarrage();
		if (s != null)
		{
			ecran.setBackgroundColor(couleur(s.getCouleurFond()));
			titre.setTextColor(couleur(s.getCouleurLibelle()));
			messages.setTextColor(couleur(s.getCouleurLibelle()));
			if (s.getIdNomApplication() != 0) titre.setText(getString(s.getIdNomApplication()));
			if (s.getIdMessageChargement() != 0) messages.setText(getString(s.getIdMessageChargement()));
		}
		ecran.addView(titre);
		ecran.addView(messages);
		setContentView(ecran);
		if (etat == null) demarrerProjet();
	}

	/** Runs the project's start once. */
	protected void demarrerProjet()
	{
		if (lance) return;
		lance = true;
		int avant = WDAPIDialogue.getMessages().size();
		boolean fenetre = getProjet().demarrer(this);
		if (fenetre) { finish(); return; }
		StringBuilder sb = new StringBuilder();
		for (String m : WDAPIDialogue.getMessages().subList(avant, WDAPIDialogue.getMessages().size()))
			sb.append(sb.length() > 0 ? "\n" : "").append(m);
		if (sb.length() > 0) messages.setText(sb);
	}

	@Override
	protected void onResume() { super.onResume(); WDActivite.activiteCreee(this); }

	@Override
	protected void onDestroy() { WDActivite.activiteDetruite(this); super.onDestroy(); }
}

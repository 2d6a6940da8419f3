/*
 * Checks the app's start-up under Robolectric from the outside. One test starts the launcher and
 * collects every on-screen text and every recorded dialogue message. It expects the app title, the
 * licence refusal and no started caisse window. The other test builds the caisse window directly
 * and checks it against the project singleton. avant clears activity state and messages before
 * each test so that nothing carries over from an earlier test.
 */
package com.fendenex.gestmag_mobile.wdgen;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

/**
 * The start of the application: the launcher shows the start-up screen and runs the project's
 * start, which stops on the tablet licence check when no slot is granted; the first window opens
 * behind that check.
 */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Before
	public void avant()
	{
		WDActivite.reinitialiser();
		WDAPIDialogue.viderMessages();
	}

	/** Texts of every TextView under a view, in order. */
	static String textes(View v)
	{
		StringBuilder sb = new StringBuilder();
		// Walks the tree depth-first, adding a view's own text before its children's, each
		// followed by a newline. A layout holding labels "A" and "B" gives "A\nB\n"; null gives ""
		// because instanceof is false for null.
		if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
		{
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) sb.append(textes(g.getChildAt(i)));
		}
		return sb.toString();
	}

	@Test
	public void leLanceurMontreLEcranDeDemarrageEtRefuseSansLicence()
	{
		ActivityController<GWDPGestmag_Tablette.WDLanceur> lanceur = Robolectric.buildActivity(GWDPGestmag_Tablette.WDLanceur.class).setup();
		String ecran = textes(lanceur.get().getWindow().getDecorView());
		System.out.println("Écran de démarrage :\n" + ecran + "Messages : " + WDAPIDialogue.getMessages());
		assertTrue(ecran.contains("Gestmag Tablette"));
		// The refusal is checked in the recorded messages rather than on screen.
		assertTrue(WDAPIDialogue.getMessages().toString().contains("Pas de Tablette autorisée pour votre licence"));
		// Drains every intent the launcher started; getNextStartedActivity returns null once the
		// queue is empty, which ends the loop.
		for (Intent i; (i = Shadows.shadowOf(lanceur.get()).getNextStartedActivity()) != null; )
		{
			assertNotEquals(GWDFFEN_caisse_2018.WDActiviteFenetre.class.getName(), i.getComponent().getClassName());
		}
	}

	@Test
	public void laPremiereFenetreSOuvreAvecLeTicketEnCours()
	{
		GWDFFEN_caisse_2018.WDActiviteFenetre caisse = Robolectric.buildActivity(GWDFFEN_caisse_2018.WDActiviteFenetre.class).setup().get();
		// assertSame proves the activity shows the very window object held by the project
		// singleton.
		assertSame(GWDPGestmag_Tablette.getInstance().getFEN_caisse_2018(), caisse.getFenetreAffichee());
		assertNotNull(caisse.getWindow().getDecorView().findViewWithTag("ZR_Ticket_En_Cours"));
	}
}

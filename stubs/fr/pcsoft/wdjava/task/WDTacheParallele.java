// Stand-in for the 4GL runtime: a parallel task (its state and returned value, shared by the variables that hold it).
package fr.pcsoft.wdjava.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDTacheParallele extends WDObjet
{
	private static final class Etat
	{
		boolean finie; String procedure = ""; WDObjet resultat = new WDChaineU();
		final List<Runnable> suites = new ArrayList<>();
	}

	private Etat etat = new Etat();

	public WDTacheParallele() { }

	public WDTacheParallele(String procedure) { etat.procedure = procedure; }

	/** Marks the task finished with its returned value; the code waiting for it then runs on the main thread. */
	public void terminer(WDObjet resultat, Throwable erreur)
	{
		List<Runnable> suites;
		synchronized (etat)
		{
			etat.resultat = resultat == null ? new WDChaineU() : resultat;
			etat.finie = true;
			suites = new ArrayList<>(etat.suites);
			etat.suites.clear();
		}
		for (Runnable r : suites) principal(r);
	}

	/** Runs r on the main thread once the task is finished. */
	public void quandTerminee(Runnable r)
	{
		synchronized (etat)
		{
			if (!etat.finie) { etat.suites.add(r); return; }
		}
		principal(r);
	}

	static void principal(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p)
		{
			case PROP_VALEURRENVOYEE: return etat.resultat;
			case PROP_PROCEDURE: return new WDChaineU(etat.procedure);
			case PROP_EXISTE: return new WDBooleen(true);
			default: return super.getProp(p);
		}
	}

	@Override
	public WDObjet setValeur(WDObjet v)
	{
		WDObjet x = v == null ? null : v.getValeur();
		if (x instanceof WDTacheParallele) etat = ((WDTacheParallele) x).etat;
		return this;
	}

	@Override public String getString() { return etat.procedure; }
}

// Stand-in for the 4GL runtime: Bluetooth sockets; the ticket printer / cash drawer is a stand-in device (see WDAPISocket).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPISocketBT
{
	/** Connects the socket named so to the device at that address (service UUID as given); false when name or address is empty. */
	public static WDObjet socketConnecteBluetooth(String nom, String service, String adresse)
	{
		if (nom == null || nom.trim().isEmpty() || adresse == null || adresse.trim().isEmpty()) return new WDBooleen(false);
		// Service and address are never used; no Bluetooth link is made, unlike the runtime.
		return new WDBooleen(WDAPISocket.ouvrir(nom));
	}
}

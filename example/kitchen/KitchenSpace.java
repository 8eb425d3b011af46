package it.zenvetec.contact.kitchen;

import it.zenvetec.contact.platformuv.CoreToDSpace;

/**
 * The process that holds the shared space of example/kitchen.contact for 30 s. configureSystem (of
 * the generated KitchenMain) gives RunTimeKb the space's support (TCP, the model's host and port),
 * which serveSpace serves; the local space of this process is then the shared one.
 */
public class KitchenSpace extends KitchenMain {
	public static void main(String[] args) throws Exception {
		new KitchenSpace().configureSystem();
		CoreToDSpace.serveSpace(null);
		System.out.println("the kitchen's space is held");
		// Keeps main, and with it the space it serves, alive for 30 s (30000 ms); the space's
		// users must be done by then.
		Thread.sleep(30000);
	}
}

package it.zenvetec.contact.shop;

/**
 * The keeper is an instance of the subject class clerk, so its support has the keeper's states but
 * no doJob: the keeper runs them.
 */
public class Keeper extends KeeperSupport {
	public void doJob() throws Exception {
		// The support has no doJob of its own, so the keeper runs its states through stateControl.
		stateControl();
	}
}

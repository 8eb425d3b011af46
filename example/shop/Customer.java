package it.zenvetec.contact.shop;

/** The customer's user action, which its behaviour declares (UserActionSignature) and calls. */
public class Customer extends CustomerSupport {
	protected void note(String text) throws Exception {
		// budget is a variable of the customer's model, held by the generated support.
		showMsg("note: " + text + ", budget " + budget);
	}
}

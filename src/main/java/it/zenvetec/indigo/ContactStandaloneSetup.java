package it.zenvetec.indigo;

import it.zenvetec.indigo.contact.ContactPackage;

import org.eclipse.emf.ecore.EPackage;

import com.google.inject.Injector;

/**
 * Sets the language up outside Eclipse. The generated ContactStandaloneSetupGenerated registers only generated
 * EPackages, so the imported Contact package is registered here.
 */
public class ContactStandaloneSetup extends ContactStandaloneSetupGenerated {

	public static Injector doSetup() {
		return new ContactStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		// Registered only when absent, so a package already there is not replaced. It must be in
		// place before super builds the injector.
		if (!EPackage.Registry.INSTANCE.containsKey(ContactPackage.eNS_URI)) {
			EPackage.Registry.INSTANCE.put(ContactPackage.eNS_URI, ContactPackage.eINSTANCE);
		}
		return super.createInjectorAndDoEMFRegistration();
	}
}

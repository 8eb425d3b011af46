/*
 * Checks the EMF layer of the Contact metamodel. It verifies that the package is registered under
 * its namespace URI, the order in which the switch tries the cases of a Signal's supertypes, and
 * that the factory creates an object of every classifier whose class is named after it with Impl.
 */
package it.zenvetec.indigo.contact;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

import it.zenvetec.indigo.contact.impl.SignalImpl;
import it.zenvetec.indigo.contact.impl.SubjectImpl;
import it.zenvetec.indigo.contact.impl.TokenImpl;
import it.zenvetec.indigo.contact.util.ContactSwitch;

class ContactModelTest {

	@Test
	void switchFollowsTheSupertypeChainOfASignal() {
		// Touching eINSTANCE registers the package, so the registry must return that same
		// instance.
		assertSame(ContactPackage.eINSTANCE, EPackage.Registry.INSTANCE.getEPackage("http://www.zenvetec.it/indigo/Contact"));
		Signal signal = ContactFactory.eINSTANCE.createSignal();
		List<String> asked = new ArrayList<>();
		// Returning null from a case sends the switch on to the next supertype; the first non-null
		// result ends it, here the Message case.
		ContactSwitch<String> sw = new ContactSwitch<String>() {
			@Override
			public String caseSignal(Signal object) {
				asked.add("Signal");
				return null;
			}

			@Override
			public String caseOutOnlyMessage(OutOnlyMessage object) {
				asked.add("OutOnlyMessage");
				return null;
			}

			@Override
			public String caseMessage(Message object) {
				asked.add("Message");
				return "message";
			}
		};
		assertEquals("message", sw.doSwitch(signal));
		assertEquals(List.of("Signal", "OutOnlyMessage", "Message"), asked);
	}

	@Test
	void factoryCreatesEveryClassByNameWithTheHandWrittenImplWhereOneExists() {
		int n = 0;
		for (EClassifier c : ContactPackage.eINSTANCE.getEClassifiers()) {
			// Every classifier is cast to EClass, so a data type or enum in the package would fail
			// here.
			EObject o = EcoreUtil.create((EClass) c);
			assertSame(c, o.eClass());
			assertEquals(c.getName() + "Impl", o.getClass().getSimpleName());
			n++;
		}
		// The count pins the number of classifiers in the package; adding or removing one changes
		// it.
		assertEquals(86, n);
		assertTrue(EcoreUtil.create(ContactPackage.Literals.SUBJECT) instanceof SubjectImpl);
		assertTrue(ContactFactory.eINSTANCE.createToken() instanceof TokenImpl);
		assertTrue(ContactFactory.eINSTANCE.createSignal() instanceof SignalImpl);
	}
}

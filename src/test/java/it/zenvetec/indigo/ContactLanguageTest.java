/*
 * Checks the Contact language end to end through Xtext. It covers parsing and linking of the
 * example models, the errors the validator and the command-line Main report, how arguments link to
 * variables, and whether formatted serialization parses back to an equal model. One injector is
 * shared by all tests, while each test instance gets its own resource set. Models are loaded into
 * that set either from text under a test: URI or from the example directory. errors runs every
 * check and keeps only error messages, so warnings never fail a test.
 */
package it.zenvetec.indigo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.common.types.JvmMember;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.resource.SaveOptions;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.xbase.XVariableDeclaration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.inject.Injector;

import it.zenvetec.indigo.contact.Arg;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.PrintlnAction;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.forwardDispatch;
import it.zenvetec.indigo.generator.Main;

class ContactLanguageTest {

	/**
	 * Built once for the class, because creating it also registers the language with EMF; every
	 * resource set and service below comes from it.
	 */
	private static final Injector injector = new ContactStandaloneSetup().createInjectorAndDoEMFRegistration();

	/**
	 * JUnit makes a new instance per test method, so each test starts with an empty resource set
	 * and models from one test never resolve references in another.
	 */
	private final XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);

	private Resource load(String name, String text) throws IOException {
		// The .contact extension lets the resource set pick the language's resource; the name only
		// has to be unique within this resource set.
		Resource resource = resourceSet.createResource(URI.createURI("test:/" + name + ".contact"));
		resource.load(new ByteArrayInputStream(text.getBytes(UTF_8)), null);
		return resource;
	}

	private Resource example(String name) {
		// The path is resolved against the working directory, so the example folder must lie
		// there; passing true loads the file on demand.
		return resourceSet.getResource(URI.createFileURI(Path.of("example", name).toAbsolutePath().toString()), true);
	}

	private List<String> errors(Resource resource) {
		return injector.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL, CancelIndicator.NullImpl)
				.stream().filter(i -> i.getSeverity() == Severity.ERROR).map(i -> i.getMessage()).collect(Collectors.toList());
	}

	@Test
	void theExamplesParseWithoutErrorsAndTheirNamesLink() {
		assertEquals(List.of(), errors(example("remote.contact")));
		Resource shop = example("shop.contact");
		assertEquals(List.of(), errors(shop));
		ContactApplication app = (ContactApplication) shop.getContents().get(0);
		// Index 1 is shop's second behaviour. Its subject must be the second subject, and that
		// subject's class ref the first, so both names resolve to model objects rather than
		// proxies.
		SBehaviorSpec keeper = app.getSbehavior().get(1);
		assertSame(app.getSubject().get(1), keeper.getSubject());
		assertSame(app.getSubject().get(0), keeper.getSubject().getClassRef());
		forwardDispatch sendOrder = (forwardDispatch) app.getOperation().get(0);
		assertSame(app.getMessage().get(0), sendOrder.getForward());
		// The first transition of the first state must lead to the second state.
		assertSame(keeper.getStates().get(1), keeper.getStates().get(0).getNextStateRef().get(0).getNextState());
	}

	@Test
	void anUnknownMessageNameIsALinkingErrorAndMainStops(@TempDir Path dir) throws IOException {
		List<String> lines = Files.readAllLines(Path.of("example", "shop.contact"));
		// indexOf counts from 0, hence the +1 to match the line number the message reports. A
		// missing line would give 0 and the check below would fail.
		int line = lines.indexOf("InOutOperation grantPrice receiver keeper grantRequest price") + 1;
		Path model = dir.resolve("typo.contact");
		// Only the message name in that one operation changes, so the file still parses and fails
		// only at linking.
		Files.writeString(model, String.join("\n", lines).replace("grantRequest price", "grantRequest prize"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Main.run takes the model and an output directory and writes its messages to the given
		// stream, where they can be read back.
		int code = Main.run(new String[] { model.toString(), dir.resolve("gen").toString() }, new PrintStream(out, true, UTF_8));

		assertEquals(1, code);
		assertTrue(out.toString(UTF_8).contains("typo.contact:" + line + ": prize cannot be resolved"), out.toString(UTF_8));
		// No output directory is created when the model has errors.
		assertFalse(Files.exists(dir.resolve("gen")));
	}

	@Test
	void anUndefinedNameInABlockIsAnErrorWithItsLineAndMainStops(@TempDir Path dir) throws IOException {
		Path model = dir.resolve("undefined.contact");
		// The misspelled name sits on the fifth line, which the message must report.
		Files.writeString(model, String.join("\n", "ContactApplication undefined", "Subject a", "SBehaviorSpec a {",
				"  var int count = 0", "  SubjectState initial s { StateAction { BlockAction { count = cuont + 1 } } } }"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		int code = Main.run(new String[] { model.toString(), dir.resolve("gen").toString() }, new PrintStream(out, true, UTF_8));

		assertEquals(1, code);
		assertTrue(out.toString(UTF_8).contains("undefined.contact:5: The method or field cuont is undefined"), out.toString(UTF_8));
	}

	@Test
	void anArgumentLinksOnlyToAVariableOfItsEnclosingBehaviour() throws IOException {
		// count is a variable of behaviour a and level a variable of subject a; behaviour b may
		// use neither.
		Resource resource = load("args", String.join("\n",
				"ContactApplication args",
				"Subject a { var int level = 0 }",
				"Subject b",
				"SBehaviorSpec a { var int count = 0",
				"  SubjectState initial s { StateAction { PrintlnAction(count) } } }",
				"SBehaviorSpec b {",
				"  SubjectState initial t { StateAction { PrintlnAction(count, level) } } }"));
		ContactApplication app = (ContactApplication) resource.getContents().get(0);
		XVariableDeclaration count = (XVariableDeclaration) app.getSbehavior().get(0).getVarDeclarations().get(0);

		// Inside behaviour a the argument resolves to the very declaration object.
		assertSame(count, args(app.getSbehavior().get(0)).get(0).getArgID());
		List<Arg> inB = args(app.getSbehavior().get(1));
		// An unresolved reference stays a proxy, and each one yields its own error, listed in
		// argument order.
		assertTrue(inB.get(0).getArgID().eIsProxy());
		assertTrue(inB.get(1).getArgID().eIsProxy());
		assertEquals(List.of("count cannot be resolved.", "level cannot be resolved."), errors(resource));
	}

	private static List<Arg> args(SBehaviorSpec behaviour) {
		// Follows the first state, its first StateAction and that action's first action; the cast
		// fails if this is not a PrintlnAction.
		return ((PrintlnAction) behaviour.getStates().get(0).getAction().get(0).getAction().get(0)).getArgs();
	}

	@Test
	void theExamplesSerializedWithFormattingParseBackEqual() throws IOException {
		for (String name : List.of("shop.contact", "remote.contact")) {
			Resource original = example(name);
			// References are resolved before serializing so the serializer works on the linked
			// objects.
			EcoreUtil.resolveAll(original);
			EObject model = original.getContents().get(0);
			String text = injector.getInstance(ISerializer.class).serialize(model, SaveOptions.newBuilder().format().getOptions());
			// the text is parsed again under the example's URI
			URI uri = original.getURI();
			// The old resource moves to another URI so the new one can take the example's URI
			// without two resources sharing it in the set.
			original.setURI(uri.appendFileExtension("old"));
			Resource again = resourceSet.createResource(uri);
			again.load(new ByteArrayInputStream(text.getBytes(UTF_8)), null);

			assertEquals(List.of(), errors(again));
			// a name inside an Xbase expression links to a member of the classes inferred for its own resource
			assertTrue(new EcoreUtil.EqualityHelper() {
				@Override
				protected boolean haveEqualReference(EObject eObject1, EObject eObject2, EReference reference) {
					Object value1 = eObject1.eGet(reference);
					Object value2 = eObject2.eGet(reference);
					if (value1 instanceof JvmMember && value2 instanceof JvmMember) {
						return ((JvmMember) value1).getIdentifier().equals(((JvmMember) value2).getIdentifier());
					}
					return super.haveEqualReference(eObject1, eObject2, reference);
				}
			}.equals(model, again.getContents().get(0)), text);
		}
	}
}

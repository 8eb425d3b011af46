/*
 * Parses one model with a single subject behaviour and feeds each of its Xbase parts to
 * GenJavaOperation separately. It then checks a key line of each generated fragment and splices
 * the fragments into one class, Clock, which javax.tools must compile. All appendables share one
 * ImportManager, so the imports any fragment needs are collected once and written at the top of
 * the class. This shows that the fragments fit together as field declarations, method-local
 * declarations and statements that share the field expXabseResult.
 */
package it.zenvetec.indigo.mygenerator;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.file.Path;
import java.util.List;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.xbase.compiler.ImportManager;
import org.eclipse.xtext.xbase.compiler.JvmModelGenerator;
import org.eclipse.xtext.xbase.compiler.XbaseCompiler;
import org.eclipse.xtext.xbase.compiler.output.FakeTreeAppendable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.inject.Injector;

import it.zenvetec.indigo.ContactStandaloneSetup;
import it.zenvetec.indigo.contact.AssignAction;
import it.zenvetec.indigo.contact.BlockAction;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.StateAction;
import it.zenvetec.indigo.contact.SubjectState;

class GenJavaOperationTest {

	/**
	 * A single injector serves the whole class; creating it also registers the Contact EMF package
	 * that the resource loading needs.
	 */
	private static final Injector injector = new ContactStandaloneSetup().createInjectorAndDoEMFRegistration();

	/**
	 * count is a behaviour variable and tries is local to the state. The first guard is a plain
	 * comparison, while the second is a block whose last expression, half >= tries, gives its
	 * value.
	 */
	private static final String MODEL = """
		ContactApplication counter
		Subject clock
		SBehaviorSpec clock {
			var int count = 0
			SubjectState initial ticking {
				var int tries = 0
				StateAction (count >= 0) {
					BlockAction { count = count + 1  tries = tries + 1  println(count) }
					AssignAction count = { val next = count * 2  next + 1 }
				}
				StateAction ({ val half = count / 2  half >= tries }) { }
			}
		}
		""";

	@Test
	void aStateBlockAGuardAndTheDeclarationsCompileToJavaThatFitsTheSubjectClass(@TempDir Path dir) throws Exception {
		// The .contact extension of the URI lets the resource set create a resource of the Contact
		// language registered by the setup.
		Resource resource = injector.getInstance(XtextResourceSet.class).createResource(org.eclipse.emf.common.util.URI.createURI("test:/counter.contact"));
		resource.load(new ByteArrayInputStream(MODEL.getBytes(UTF_8)), null);
		ContactApplication system = (ContactApplication) resource.getContents().get(0);
		SBehaviorSpec behaviour = system.getSbehavior().get(0);
		SubjectState state = behaviour.getStates().get(0);
		StateAction action = state.getAction().get(0);
		GenUtils util = injector.getInstance(GenUtils.class);
		// The Xbase compiler and JVM generator are set on util before any genOperations or
		// compileX call.
		util.setXbaseCompiler(injector.getInstance(XbaseCompiler.class));
		util.setJvmGen(injector.getInstance(JvmModelGenerator.class));
		// Passing true to the ImportManager's constructor makes it organise imports; every
		// FakeTreeAppendable below uses this same manager.
		ImportManager importManager = new ImportManager(true);

		// the calls of GenSubjSBehavior: behaviour and state declarations, a BlockAction, a guard, an AssignAction's block
		Object fields = new GenJavaOperation().genOperations(system, behaviour, util, new FakeTreeAppendable(importManager));
		Object locals = new GenJavaOperation().genOperations(system, state, util, new FakeTreeAppendable(importManager));
		// action.getAction() follows the model's order, so index 0 is the BlockAction and index 1
		// is the AssignAction.
		Object block = new GenJavaOperation().compileX(system, ((BlockAction) action.getAction().get(0)).getBlock(),
				new FakeTreeAppendable(importManager), util);
		Object guard = new GenJavaOperation().genOperations(system, action.getActionpreCond().getExp(), util,
				new FakeTreeAppendable(importManager));
		Object assigned = new GenJavaOperation().compileX(system,
				((AssignAction) action.getAction().get(1)).getArgs().get(0).getArgXBlockExp(), new FakeTreeAppendable(importManager), util);
		Object blockGuard = new GenJavaOperation().genOperations(system, state.getAction().get(1).getActionpreCond().getExp(), util,
				new FakeTreeAppendable(importManager));

		// Both guards write their value to expXabseResult instead of returning it, so the class
		// built below must declare that field.
		assertTrue(fields.toString().contains("protected \nint count = 0;"), fields.toString());
		assertTrue(block.toString().contains("count = (count + 1);"), block.toString());
		assertTrue(guard.toString().contains("boolean _greaterEqualsThan = (count >= 0);\nexpXabseResult=_greaterEqualsThan;"), guard.toString());
		// The AssignAction's block ends in a return statement; it is checked by its text only and
		// is not part of the compiled class.
		assertTrue(assigned.toString().contains("return ((next + 1));"), assigned.toString());
		assertTrue(blockGuard.toString().contains("expXabseResult=(half >= tries);"), blockGuard.toString());

		String imports = "";
		for (String name : importManager.getImports()) {
			imports += "import " + name + ";\n";
		}
		// The fields go at class level. Inside ticking(), the state locals come first, then the
		// block in its own braces, then the first guard followed by an if that casts the Object
		// field to Boolean, then the block guard.
		String source = imports + "class Clock {\nObject expXabseResult;\n" + fields + "void ticking() {\n" + locals + "{" + block + "}\n"
				+ guard + "if ((Boolean) expXabseResult) { }\n" + blockGuard + "}\n}\n";
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		// The source is kept in memory as an anonymous SimpleJavaFileObject whose content is the
		// spliced text.
		JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Clock.java"), JavaFileObject.Kind.SOURCE) {
			@Override
			public CharSequence getCharContent(boolean ignoreEncodingErrors) {
				return source;
			}
		};
		// Class files go to the temporary directory; on failure the message shows the diagnostics
		// followed by the whole source, so a broken fragment can be located.
		boolean compiled = javac.getTask(null, null, diagnostics, List.of("-d", dir.toString()), null, List.of(file)).call();
		assertTrue(compiled, diagnostics.getDiagnostics() + "\n" + source);
	}
}

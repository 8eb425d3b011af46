package it.zenvetec.indigo.platformGenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.resource.XtextResourceSet;

import com.google.inject.Guice;

import it.zenvetec.indigo.ContactStandaloneSetup;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

/** Test helper: a model parsed from text, a GenUtils that writes to memory, and the compile (javax.tools) of what it wrote. */
public class GeneratedCode {
	/**
	 * Every generated file is kept here in memory. file() and compile() read from it.
	 */
	public final InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
	public final GenUtils util;
	private final Path dir;

	public GeneratedCode(Path dir) {
		this.dir = dir;
		// GenUtils comes from a plain injector whose only binding is the qualified-name provider,
		// and it writes into fsa.
		util = Guice.createInjector(b -> b.bind(IQualifiedNameProvider.class).to(DefaultDeclarativeQualifiedNameProvider.class))
				.getInstance(GenUtils.class);
		util.setFsa(fsa);
	}

	/** The application of a model text, which must parse. */
	public static ContactApplication parse(String text) throws Exception {
		// Each parse builds a new injector and resource set, so the models of different tests
		// share no resources.
		XtextResourceSet resourceSet = new ContactStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(XtextResourceSet.class);
		Resource resource = resourceSet.createResource(URI.createURI("test:/model.contact"));
		resource.load(new ByteArrayInputStream(text.getBytes(UTF_8)), null);
		// Errors are checked first, so a bad model fails with its parse errors rather than with a
		// cast or index error.
		assertTrue(resource.getErrors().isEmpty(), resource.getErrors().toString());
		return (ContactApplication) resource.getContents().get(0);
	}

	/** Runs the bound generator (as Main does) on a model text, into memory. */
	public GeneratedCode generate(String model) throws Exception {
		// Unlike the tests that call generator classes directly, this runs the language's bound
		// IGenerator, writing into the same fsa.
		new ContactStandaloneSetup().createInjectorAndDoEMFRegistration().getInstance(IGenerator.class).doGenerate(parse(model).eResource(), fsa);
		return this;
	}

	/** Starts a main class of the compiled files in a JVM of its own (JVM options first); its output goes to <mainClass>.out. */
	public Process startMain(String mainClass, String... options) throws Exception {
		// Starting the same class again overwrites its output file.
		File out = dir.resolve(mainClass + ".out").toFile();
		// The java of the running JVM is used, so the child runs on the same Java as the test.
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
		command.addAll(List.of(options));
		// The compiled classes come first, then the test's own class path, so the libraries
		// resolve in the child.
		command.addAll(List.of("-cp", dir.resolve("classes") + File.pathSeparator + System.getProperty("java.class.path"), mainClass));
		return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
	}

	/** Runs a main class of the compiled files in a JVM of its own (JVM options first), which must end by itself with exit code 0; its output. */
	public String runMain(String mainClass, String... options) throws Exception {
		File out = dir.resolve(mainClass + ".out").toFile();
		Process p = startMain(mainClass, options);
		// After 60 s the process is killed and waited for, and the test fails with what it printed
		// so far.
		if (!p.waitFor(60, TimeUnit.SECONDS)) {
			p.destroyForcibly().waitFor();
			fail("no end within 60 s:\n" + Files.readString(out.toPath()));
		}
		String output = Files.readString(out.toPath());
		assertEquals(0, p.exitValue(), output);
		return output;
	}

	/** A TCP port of localhost that is free now. */
	public static int freePort() throws Exception {
		// The socket is bound to loopback with a backlog of 1. The port is free again once the
		// socket closes, so another process may take it before it is used.
		try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return free.getLocalPort();
		}
	}

	public static void assertLines(String output, String... lines) {
		// Each line only has to occur somewhere in the output, as a substring and in any order.
		for (String line : lines) assertTrue(output.contains(line), line + " not in:\n" + output);
	}

	/** The text written at path (under the output folder), or null. */
	public String file(String path) {
		// The keys are the output name followed directly by the path.
		CharSequence text = fsa.getTextFiles().get(IFileSystemAccess.DEFAULT_OUTPUT + path);
		return text == null ? null : text.toString();
	}

	/** Compiles the written files with the extra sources (path, text, path, text, ...) and loads them. */
	public URLClassLoader compile(String... extra) throws Exception {
		List<File> sources = new ArrayList<>();
		for (Map.Entry<String, CharSequence> e : fsa.getTextFiles().entrySet()) {
			// Only .java files are compiled. The output prefix is stripped so each file lands
			// under src/ in its package folder.
			if (e.getKey().endsWith(".java")) sources.add(write(e.getKey().substring(IFileSystemAccess.DEFAULT_OUTPUT.length()), e.getValue()));
		}
		// extra is read in pairs, so an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < extra.length; i += 2) sources.add(write(extra[i], extra[i + 1]));
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		// This is the same classes folder that startMain puts on the child's class path.
		Path classes = Files.createDirectories(dir.resolve("classes"));
		try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
			boolean ok = javac.getTask(null, fm, diagnostics, List.of("-d", classes.toString(), "-cp", System.getProperty("java.class.path")),
					null, fm.getJavaFileObjectsFromFiles(sources)).call();
			assertTrue(ok, diagnostics.getDiagnostics().toString());
		}
		// Its parent is this class's loader, so the compiled classes see the test's libraries. The
		// caller closes it, as run() does.
		return new URLClassLoader(new URL[] { classes.toUri().toURL() }, getClass().getClassLoader());
	}

	/** Calls the static no-argument run() of the loaded class. */
	public static Object run(URLClassLoader loader, String className) throws Exception {
		// The loader is closed even when run() throws. invoke wraps such an exception in
		// InvocationTargetException.
		try (loader) {
			return loader.loadClass(className).getMethod("run").invoke(null);
		}
	}

	private File write(String name, CharSequence text) throws Exception {
		// All files are written under dir/src, and writing a name again overwrites it.
		Path p = dir.resolve("src").resolve(name);
		Files.createDirectories(p.getParent());
		return Files.writeString(p, text).toFile();
	}
}

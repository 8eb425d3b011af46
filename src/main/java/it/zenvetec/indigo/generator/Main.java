package it.zenvetec.indigo.generator;

import it.zenvetec.indigo.ContactStandaloneSetup;

import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.generator.JavaIoFileSystemAccess;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.IResourceValidator;
import org.eclipse.xtext.validation.Issue;

import com.google.inject.Injector;

/**
 * The standalone generator: {@code Main <model.contact> [outputDir]} loads the model, prints each error with its
 * line and stops, or runs the bound IGenerator into outputDir (default {@code src-gen/}).
 */
public class Main {

	public static final String DEFAULT_OUTPUT = "src-gen/";

	public static void main(String[] args) {
		// run returns the code; only main exits the JVM.
		System.exit(run(args, System.out));
	}

	/**
	 * Does the work of main and returns the exit code: 0 when generated, 1 when the model has errors, 2 on a wrong
	 * call.
	 */
	public static int run(String[] args, PrintStream out) {
		if (args.length < 1 || args.length > 2) {
			out.println("usage: Main <model.contact> [outputDir]   (outputDir defaults to " + DEFAULT_OUTPUT + ")");
			return 2;
		}
		File model = new File(args[0]);
		if (!model.isFile()) {
			out.println("no such model file: " + args[0]);
			return 2;
		}
		Injector injector = new ContactStandaloneSetup().createInjectorAndDoEMFRegistration();
		XtextResourceSet resourceSet = injector.getInstance(XtextResourceSet.class);
		Resource resource = resourceSet.getResource(URI.createFileURI(model.getAbsolutePath()), true);

		List<Issue> issues = injector.getInstance(IResourceValidator.class).validate(resource, CheckMode.ALL,
				CancelIndicator.NullImpl);
		int errors = 0;
		// Only errors count. Warnings and infos are neither printed nor a reason to stop.
		for (Issue issue : issues) {
			if (issue.getSeverity() == Severity.ERROR) {
				out.println("ERROR " + args[0] + ":" + issue.getLineNumber() + ": " + issue.getMessage());
				errors++;
			}
		}
		if (errors > 0) {
			out.println(errors + " error(s), nothing generated");
			return 1;
		}

		// A relative outputDir, the default included, is resolved against the working directory.
		File outputDir = new File(args.length > 1 ? args[1] : DEFAULT_OUTPUT);
		JavaIoFileSystemAccess fsa = injector.getInstance(JavaIoFileSystemAccess.class);
		fsa.setOutputPath(outputDir.getPath());
		injector.getInstance(IGenerator.class).doGenerate(resource, fsa);
		out.println("generated " + args[0] + " into " + outputDir.getAbsolutePath());
		return 0;
	}
}

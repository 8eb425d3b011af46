/*
 * Each test reads an example model from example/<app>.contact, optionally rewrites a fixed
 * localhost port in it, and generates it with the bound generator. It then compiles the result
 * together with the Java files in example/<app> and runs main classes in separate JVMs. run is
 * built on compile, and compile returns the GeneratedCode so that the kitchen test can start two
 * main classes from the same compiled classes directory. Output is checked by containment only, so
 * the order of the expected lines is not tested.
 */
package it.zenvetec.indigo.generator;

import static it.zenvetec.indigo.platformGenerator.GeneratedCode.assertLines;
import static it.zenvetec.indigo.platformGenerator.GeneratedCode.freePort;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import it.zenvetec.indigo.platformGenerator.GeneratedCode;

/** The README's examples: each is generated, compiled with its user classes and run in a JVM of its own to its end. */
@Timeout(180)
class ExamplesTest {
	/**
	 * This is a fresh directory for each test, holding the written sources, the classes folder and
	 * one <mainClass>.out file per started JVM.
	 */
	@TempDir
	Path dir;

	/** The output of the system of example/<app>.contact (its text changed by edit), which must end by itself. */
	String run(String app, UnaryOperator<String> edit) throws Exception {
		// The main class is derived from the app name: "shop" becomes
		// "it.zenvetec.contact.shop.Shop", with only the first letter upper-cased; an empty name
		// would throw at charAt(0).
		return compile(app, edit).runMain("it.zenvetec.contact." + app + "." + Character.toUpperCase(app.charAt(0)) + app.substring(1));
	}

	/** The system of example/<app>.contact (its text changed by edit), compiled with its user classes. */
	GeneratedCode compile(String app, UnaryOperator<String> edit) throws Exception {
		// The edit is applied to the whole model text before it is parsed and generated, so a
		// replaced port reaches every generated file.
		GeneratedCode code = new GeneratedCode(dir).generate(edit.apply(Files.readString(Path.of("example", app + ".contact"))));
		List<String> userClasses = new ArrayList<>();
		try (Stream<Path> files = Files.list(Path.of("example", app))) {
			// The cast turns the stream's iterator method into an Iterable for the for-each loop,
			// and the enclosing try-with-resources closes the directory listing; Files.list does
			// not descend into subfolders.
			for (Path f : (Iterable<Path>) files::iterator) {
				// Each user file is added as a path and text pair, the form compile expects, and
				// placed in the app's package directory under its own file name.
				userClasses.add("it/zenvetec/contact/" + app + "/" + f.getFileName());
				userClasses.add(Files.readString(f));
			}
		}
		// The class loader returned by compile is closed at once, because these examples run in
		// separate JVMs from dir/classes rather than in this one.
		code.compile(userClasses.toArray(new String[0])).close();
		return code;
	}

	@Test
	void theShopExchangesEachKindOfMessage() throws Exception {
		// Several expected lines stop just before a term's last argument, for example
		// "keeper_order(customer,order,'bread',", so that argument's value is left unchecked.
		assertLines(run("shop", UnaryOperator.identity()),
				"customer: sends order: bread", "keeper: order received: keeper_order(customer,order,'bread',",
				"customer: asks the price of bread", "keeper: price asked: keeper_price(customer,price,'bread',",
				"keeper: replies the price: 3", "customer: price of bread: customer_keeper_price(keeper,price,'3',",
				"customer: invites the keeper: tomorrow", "keeper: invited, acknowledges: keeper_visit(customer,visit,'tomorrow',",
				"customer: visit acknowledged: customer_keeper_visit(keeper,visit,'backInfo',",
				"keeper: announces closing: evening", "customer: the shop closes: closing(keeper,closing,'evening',");
	}

	@Test
	void theMeterSendsOverTcp() throws Exception {
		int port = freePort();
		// The assertTrue makes the test fail if the model no longer holds "localhost":8050,
		// because otherwise replace would silently keep the fixed port.
		assertLines(run("meter", model -> {
			assertTrue(model.contains("\"localhost\":8050"));
			return model.replace("\"localhost\":8050", "\"localhost\":" + port);
		}), "probe: sends reading: 21", "ConnProtOut out display_reading(probe,reading,'21',0)",
				"ConnProtIn in display_reading(probe,reading,'21',0)", "display: reading received: display_reading(probe,reading,'21',0)");
	}

	@Test
	void theKitchenSignalsThroughASpaceHeldInAnotherProcess() throws Exception {
		int port = freePort();
		GeneratedCode code = compile("kitchen", model -> {
			assertTrue(model.contains("\"localhost\":8060"));
			return model.replace("\"localhost\":8060", "\"localhost\":" + port);
		});
		// startMain returns at once, leaving the space process running while the kitchen itself is
		// run.
		Process space = code.startMain("it.zenvetec.contact.kitchen.KitchenSpace");
		try {
			Path spaceOut = dir.resolve("it.zenvetec.contact.kitchen.KitchenSpace.out");
			while (space.isAlive() && !Files.readString(spaceOut).contains("the kitchen's space is held")) Thread.sleep(100);
			assertLines(code.runMain("it.zenvetec.contact.kitchen.Kitchen"), "waiter: passes the order: soup",
					"cook: order taken: cook_order(waiter,order,'soup',0)", "waiter: the bell rings: bell(cook,bell,'ready',0)");
		} finally {
			// destroyForcibly followed by waitFor ensures the space process has ended before the
			// test returns, whether the assertions passed or not.
			space.destroyForcibly().waitFor();
		}
	}
}

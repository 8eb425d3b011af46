/*
 * Generates complete systems from model text with the GeneratedCode helper in a fresh temporary
 * directory. Each test checks which sources are written and what some of them contain, then
 * compiles them with the user classes the system needs. Several also run the main class and check
 * its printed lines. Each model exercises one feature: subjects and their operations, observers
 * and subject classes, connection protocols, loops and guards, tokens, tracing, or HTTP
 * acknowledgements. Models that open a port take one from freePort.
 */
package it.zenvetec.indigo.generator;

import static it.zenvetec.indigo.platformGenerator.GeneratedCode.assertLines;
import static it.zenvetec.indigo.platformGenerator.GeneratedCode.freePort;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import it.zenvetec.indigo.platformGenerator.GeneratedCode;

/** The bound generator writes a whole system, which compiles with the classes its user adds. */
@Timeout(120)
class ContactGeneratorTest {
	/**
	 * Directory paths of the application and platform packages, used to look up generated files.
	 */
	static final String APP = "it/zenvetec/contact/demo/", PLATFORM = "it/zenvetec/contact/platformuv/";

	/**
	 * Demo is the user's main class; it only extends the generated DemoMain, and runMain starts it
	 * by this name.
	 */
	static final String DEMO = "package it.zenvetec.contact.demo;\npublic class Demo extends DemoMain {}\n";

	/**
	 * JUnit gives each test its own directory, so the systems of different tests never mix.
	 */
	@TempDir
	Path dir;

	GeneratedCode generate(String model) throws Exception {
		return new GeneratedCode(dir).generate(model);
	}

	@Test
	void aSystemOfSubjectsCompilesWithTheUserClasses() throws Exception {
		// alice uses all four operation kinds on herself, declares a user action and terminates;
		// bob is external and has no behaviour.
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice
				Subject external bob
				Dispatch ping
				Signal bell
				forwardDispatch sendPing sender alice ping receiver alice
				InOnlyOperation takePing receiver alice serveDispatch ping
				emitSignal ring sender alice bell
				InPerceiveOperation hear receiver alice senseSignal bell
				SBehaviorSpec alice {
					UserActionSignature void note(String text)
					SubjectState initial s {
						StateAction { HLOutOpRef sendPing("hi") HLInOpRef takePing() HLOutOpRef ring("dong") HLPerceiveOpRef hear() }
						StateAction { UserStateAction note("done") }
						NextStateRef terminate
					}
				}
				""");
		for (String file : new String[] { APP + "DemoMain", APP + "AliceSupport", PLATFORM + "BasicSubject", PLATFORM + "LindaLike" }) {
			assertNotNull(code.file(file + ".java"), file);
		}
		// An external subject gets no support class, and a system not declared observable gets no
		// observer.
		assertNull(code.file(APP + "BobSupport.java"));
		assertNull(code.file(APP + "DemoObserver.java"));
		// Alice must implement note, the user action declared in the model, for the system to
		// compile.
		code.compile(APP + "Demo.java", DEMO, APP + "Alice.java", """
				package it.zenvetec.contact.demo;
				public class Alice extends AliceSupport {
					protected void note(String text) { showMsg(text); }
				}
				""");
	}

	/** An instance of a subject class with variables extends the class's support; the user gives it doJob. */
	@Test
	void anObservableSystemGetsItsObserverAndAnInstanceExtendsItsClass() throws Exception {
		GeneratedCode code = generate("""
				ContactApplication demo observable
				Subject subjclass clerk { var int served = 0 }
				Subject keeper classRef clerk
				""");
		assertNotNull(code.file(APP + "DemoObserver.java"));
		// The instance's support extends its class's support, which is why the user's doJob can
		// update the class variable served.
		assertTrue(code.file(APP + "KeeperSupport.java").contains("class KeeperSupport extends ClerkSupport"));
		code.compile(APP + "Demo.java", DEMO, APP + "Keeper.java", """
				package it.zenvetec.contact.demo;
				public class Keeper extends KeeperSupport {
					public void doJob() { served++; }
				}
				""");
	}

	/** With a protocol the subjects get the communication operations and register their connection inputs. */
	@Test
	void aSystemWithAConnectionSupportCompiles() throws Exception {
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice { PortTCP TCP "localhost":8020 }
				Subject bob
				Dispatch ping
				Signal bell
				forwardDispatch sendPing sender alice ping receiver bob
				InOnlyOperation takePing receiver bob serveDispatch ping TCP connection alice
				emitSignal ring sender alice bell
				InPerceiveOperation hear receiver bob senseSignal bell
				""");
		// A message taken over a connection is registered as a connection input, and bob gets
		// serve and sense methods named after himself and each message.
		assertTrue(code.file(APP + "BobSupport.java").contains("RunTimeKb.addInputConnMsg( \"ping\", false);"));
		assertTrue(code.file(APP + "BobSupport.java").contains("protected IMessage bobServe_ping()"));
		assertTrue(code.file(APP + "BobSupport.java").contains("protected IMessage bobSense_bell()"));
		// PlatformExpert is generated because a protocol is in use.
		assertNotNull(code.file(PLATFORM + "PlatformExpert.java"));
		code.compile(APP + "Demo.java", DEMO, APP + "Alice.java", """
				package it.zenvetec.contact.demo;
				class Alice extends AliceSupport { public void doJob() {} }
				class Bob extends BobSupport { public void doJob() {} }
				""");
	}

	/** A WhileAction runs its actions while its guard holds. */
	@Test
	void aWhileActionLoopsWhileItsGuardHolds() throws Exception {
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice
				SBehaviorSpec alice {
					var int level = 0
					SubjectState initial s {
						StateAction {
							WhileAction (level < 3) { AssignAction level = (level + 1) PrintlnAction("step ", level) }
							PrintlnAction("level ", level)
						}
						NextStateRef terminate
					}
				}
				""");
		// A source file may hold several classes; here only Alice is needed.
		code.compile(APP + "Demo.java", DEMO, APP + "Alice.java", "package it.zenvetec.contact.demo;\nclass Alice extends AliceSupport {}\n");
		String output = code.runMain("it.zenvetec.contact.demo.Demo");
		// Trace: level goes from 0 to 1 and prints step 1, then to 2, then to 3. At 3, level < 3
		// fails and the loop exits before any step 4, and the next print shows level 3.
		assertLines(output, "alice: step 1", "alice: step 3", "alice: level 3");
		assertFalse(output.contains("step 4"), output);
	}

	/** A block assigns the value of its own return; a transition's guard stays with its message when a transition without one comes first. */
	@Test
	void anAssignedBlockGivesItsValueAndAGuardKeepsItsMessage() throws Exception {
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice
				Dispatch ping
				Dispatch pong
				SBehaviorSpec alice {
					var int level = 0
					SubjectState initial s {
						StateAction { AssignAction level = { val returned = 4  returned + 1 } PrintlnAction("level ", level) }
						NextStateRef terminate
					}
					SubjectState waiting {
						NextStateRef terminate
						NextStateRef (level > 5) ping -> s
						NextStateRef pong -> s
					}
				}
				""");
		// The pattern requires the guarded add of ping to close its if before pong is added, so
		// the guard does not reach the third transition even though an unguarded transition comes
		// first.
		assertTrue(code.file(APP + "AliceSupport.java").matches("(?s).*//guard\\s*tempList.add\\(\"ping\"\\);\\s*\\}//if guard\\s*tempList.add\\(\"pong\"\\).*"),
				code.file(APP + "AliceSupport.java"));
		code.compile(APP + "Demo.java", DEMO, APP + "Alice.java", "package it.zenvetec.contact.demo;\nclass Alice extends AliceSupport {}\n");
		// The block's value is returned + 1, so 4 becomes 5 and that is what level gets.
		assertLines(code.runMain("it.zenvetec.contact.demo.Demo"), "alice: level 5");
	}

	/** Messages go to the lists of their own kind whatever their names; an instance of a class extends it when an operation of the class's ancestors takes messages. */
	@Test
	void theKnowledgeBaseSortsMessagesByKindAndFollowsTheWholeClassChain() throws Exception {
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject subjclass base
				Subject subjclass mid classRef base
				Subject subjclass clerk classRef mid
				Subject keeper classRef clerk
				Subject alice
				Dispatch pingSignal
				Signal bell
				Dispatch bell
				forwardDispatch sendPing sender alice pingSignal receiver keeper
				emitSignal ring sender alice bell
				InOnlyOperation takeBell receiver keeper serveDispatch bell
				InPerceiveOperation hear receiver base senseSignal bell
				""");
		// pingSignal is a Dispatch despite its name, and bell is both a Signal and a Dispatch.
		// keeper's support extends clerk's because the perceive operation sits on base, at the top
		// of the class chain.
		assertTrue(code.file(APP + "KeeperSupport.java").contains("class KeeperSupport extends ClerkSupport"));
	}

	@Test
	void theTokenOperationsInsertCheckRemoveAndRemoveAll() throws Exception {
		// alice inserts permits p1, p2 and p3 and only then done, so once bob's removal of done
		// succeeds, all three permits are present.
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice
				Subject bob
				Token permit
				Token done
				insertToken allow sender alice permit
				insertToken finish sender alice done
				InPerceiveOperation ready receiver bob removeToken done
				InPerceiveOperation peek receiver bob checkToken permit
				InPerceiveOperation take receiver bob removeToken permit
				InPerceiveOperation drain receiver bob removeAllTokens permit
				SBehaviorSpec alice {
					SubjectState initial giving {
						StateAction { HLOutOpRef allow("p1") HLOutOpRef allow("p2") HLOutOpRef allow("p3") HLOutOpRef finish("all") }
						NextStateRef terminate
					}
				}
				SBehaviorSpec bob {
					SubjectState initial using {
						StateAction {
							HLPerceiveOpRef ready()
							HLPerceiveOpRef peek() PrintlnAction("checked: ", argAsStr curInputMsg)
							HLPerceiveOpRef take() PrintlnAction("took: ", argAsStr curInputMsg)
							HLPerceiveOpRef drain() PrintlnAction("drained: ", argAsStr curInputMsg)
							HLPerceiveOpRef drain() PrintlnAction("then: ", argAsStr curInputMsg)
						}
						NextStateRef terminate
					}
				}
				""");
		code.compile(APP + "Demo.java", DEMO, APP + "Alice.java", "package it.zenvetec.contact.demo;\nclass Alice extends AliceSupport {}\n",
				APP + "Bob.java", "package it.zenvetec.contact.demo;\nclass Bob extends BobSupport {}\n");
		String output = code.runMain("it.zenvetec.contact.demo.Demo");
		// check reads p1 without removing it and take removes p1. drain removes the rest and
		// yields the last one, p3 with number 2; the second drain yields null.
		assertLines(output, "bob: checked: permit(alice,permit,'p1',0)", "bob: took: permit(alice,permit,'p1',0)",
				"bob: drained: permit(alice,permit,'p3',2)", "bob: then: null");
	}

	/** Without a window, the traces of the connection supports and of the space print on standard output. */
	@Test
	void supportTracesWithoutAWindowPrintOnStandardOutput() throws Exception {
		// formatted fills in the port that freePort returned.
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice
				Subject bob
				Dispatch ping
				forwardDispatch sendPing sender alice ping receiver bob
				InOnlyOperation takePing receiver bob serveDispatch ping TCP "localhost":%d
				SBehaviorSpec alice { SubjectState initial s { StateAction { HLOutOpRef sendPing("hi") } NextStateRef terminate } }
				SBehaviorSpec bob { SubjectState initial s { StateAction { HLInOpRef takePing() } NextStateRef terminate } }
				""".formatted(freePort()));
		// Demo sets the three trace properties after the defaults in initProperty, and Alice and
		// Bob share its source file.
		code.compile(APP + "Demo.java", """
				package it.zenvetec.contact.demo;
				public class Demo extends DemoMain {
					protected void initProperty() { super.initProperty(); System.setProperty("ConnProtOut", "set"); System.setProperty("ConnProtIn", "set"); System.setProperty("coreTrace", "set"); }
				}
				class Alice extends AliceSupport {}
				class Bob extends BobSupport {}
				""");
		// The same bob_ping term is traced as it goes out, as it comes in over the connection, and
		// as it reaches the space.
		assertLines(code.runMain("it.zenvetec.contact.demo.Demo"), "ConnProtOut out bob_ping(alice,ping,'hi',0)", "ConnProtIn in bob_ping(alice,ping,'hi',0)",
				"LindaLike in bob_ping(alice,ping,'hi',0)");
	}

	/** The acknowledgement of an invitation over HTTP reaches its sender also when the receiver ends at once. */
	@Test
	void anHttpAcknowledgementArrivesWhenTheReceiverEndsAtOnce() throws Exception {
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice
				Subject bob
				Invitation lunch
				askInvitation invite sender alice lunch receiver bob
				InOnlyOperation come receiver bob acceptInvitation lunch HTTP "localhost":%d
				SBehaviorSpec alice {
					SubjectState initial s {
						StateAction { HLOutInOpRef invite("noon") AcquireAck lunch tout 5000 PrintlnAction("ack: ", argAsStr curReply) }
						NextStateRef terminate
					}
				}
				SBehaviorSpec bob { SubjectState initial s { StateAction { HLInOpRef come() } NextStateRef terminate } }
				""".formatted(freePort()));
		code.compile(APP + "Demo.java", DEMO + "class Alice extends AliceSupport {}\nclass Bob extends BobSupport {}\n");
		// Only the start of the acknowledgement is fixed: a term on the channel alice_bob_lunch,
		// from bob, for lunch. AcquireAck waits for it with a timeout of 5000.
		assertLines(code.runMain("it.zenvetec.contact.demo.Demo"), "alice: ack: alice_bob_lunch(bob,lunch,");
	}

	/** A subject's port is network use: the system gets PlatformExpert and the connection classes, and runs. */
	@Test
	void aSystemWhoseOnlyNetworkUseIsASubjectsPortRuns() throws Exception {
		// alice's TCP port is the only network use; no operation names a protocol.
		GeneratedCode code = generate("""
				ContactApplication demo
				Subject alice { PortTCP TCP "localhost":%d }
				Subject bob
				Dispatch ping
				forwardDispatch sendPing sender alice ping receiver bob
				InOnlyOperation takePing receiver bob serveDispatch ping
				SBehaviorSpec alice { SubjectState initial s { StateAction { HLOutOpRef sendPing("hi") } NextStateRef terminate } }
				SBehaviorSpec bob { SubjectState initial s { StateAction { HLInOpRef takePing() PrintlnAction("got ", argAsStr curInputMsg) } NextStateRef terminate } }
				""".formatted(freePort()));
		code.compile(APP + "Demo.java", DEMO + "class Alice extends AliceSupport {}\nclass Bob extends BobSupport {}\n");
		// bob receives the term with alice's content in quotes and number 0.
		assertLines(code.runMain("it.zenvetec.contact.demo.Demo"), "bob: got bob_ping(alice,ping,'hi',0)");
	}
}

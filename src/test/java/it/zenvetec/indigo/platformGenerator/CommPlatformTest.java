/*
 * Runs GenPlatform.main on small parsed models and checks which platform files it writes into
 * memory. It then compiles a Driver class with them, loads it and compares the string its run()
 * returns. A model without protocols yields a local platform without PlatformExpert, which the
 * Driver drives through two CommLogic objects sharing one space. A model that names a TCP, UDP or
 * HTTP server yields the connection supports, and the Driver sends one message from a client
 * support to a server support on localhost.
 */
package it.zenvetec.indigo.platformGenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenKb;

/** GenPlatform.main writes the platform with CommLogic, and the supports when the model names protocols. */
@Timeout(60)
class CommPlatformTest {
	/**
	 * This is the generated platform's package path, used both to look up written files and as the
	 * Driver's path, so the Driver can reach the generated classes without imports.
	 */
	static final String PLATFORM = "it/zenvetec/contact/platformuv/";

	/** bob's and alice's CommLogic: a one-way send, a request answered, signals read once each. */
	static final String LOCAL_DRIVER = """
		package it.zenvetec.contact.platformuv;
		import java.util.*;
		public class Driver {
			public static String run() throws Exception {
				CommLogic bob = new CommLogic(System.out::println), alice = new CommLogic(System.out::println);
				IMessage[] got = new IMessage[2];
				Thread t = new Thread(() -> { try {
					got[0] = bob.inOnly("bob", "ping", new Message("bob_ping(ANY,ping,M,N)"));
					IMessageAndContext request = bob.inOut("bob", "ask", "bob_ask(ANY,ask,M,N)");
					got[1] = request.getReceivedMessage();
					request.replyToCaller("yes");
				} catch (Exception e) { } });
				t.start();
				alice.outOnly("bob", "ping", "alice", new Message("bob_ping(alice,ping,'hi',0)"));
				IAcquireOneReply reply = alice.outIn("bob", "ask", "alice", "bob_ask(alice,ask,'q',1)", "alice_bob_ask(bob,ask,M,1)");
				String answer = reply.acquireReply(5000).msgContent();
				Map<String, Integer> memo = new HashMap<>();
				for (int i = 1; i <= 4; i++) alice.outOnly("alice", "tick", new Message("tick(alice,tick,'" + i + "',0)"));
				Message tick = new Message("tick(ANY,tick,M,N)");
				String ticks = bob.rdw("bob", "tick", memo, tick).msgContent() + bob.rdw("bob", "tick", memo, tick).msgContent()
						+ bob.rdwMostRecent("bob", "tick", memo, tick).msgContent();
				return got[0].msgContent() + "|" + got[1].msgContent() + "|" + answer + "|" + ticks + "|"
						+ bob.prepareInput("bob", SysKb.getSyskb(), new String[] { "tick", "ping" }, InteractPolicy.nopolicy());
			}
		}
		""";

	/** alice's support sends to bob's server support of the given type at localhost on a free port. */
	static final String CONN_DRIVER = """
		package it.zenvetec.contact.platformuv;
		import it.zenvetec.is.interfaces.platforms.ILindaLike;
		public class Driver {
			public static String run() throws Exception {
				int port;
				try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { port = s.getLocalPort(); }
				RunTimeKb.addSubject("TYPE", "bob", "ping", "localhost", port);
				ILindaLike server = PlatformExpert.findInSupport("bob", "ping", false, System.out::println);
				IOpOut client = PlatformExpert.findOutSupport("bob", "ping", "alice", System.out::println);
				client.forward("alice", "ping", "hi (1)", "bob", InteractPolicy.nopolicy());
				IMessage got = server.in("bob_ping(ANY,ping,M,N)");
				server.terminate();
				client.terminate();
				return client.getClass().getSimpleName() + "|" + got.msgEmitter() + "|" + got.msgContent();
			}
		}
		""";

	/**
	 * The model has no protocol, so GenPlatform writes only the local platform for it; the
	 * parameterized test adds the protocol by text replacement.
	 */
	static final String MODEL = """
		ContactApplication demo
		Subject alice
		Subject bob
		Signal tick
		Dispatch ping
		InOnlyOperation takePing receiver bob serveDispatch ping
		""";

	@TempDir
	Path dir;

	@Test
	void localPlatformCarriesOneWayMessagesAndRequestsThroughTheSpace() throws Exception {
		GeneratedCode code = generate(MODEL);
		assertNotNull(code.file(PLATFORM + "CommLogic.java"));
		// The local model must not produce a PlatformExpert.
		assertNull(code.file(PLATFORM + "PlatformExpert.java"));
		Object result = GeneratedCode.run(code.compile(PLATFORM + "Driver.java", LOCAL_DRIVER), "it.zenvetec.contact.platformuv.Driver");
		// The 124 comes from alice putting ticks 1 to 4. The memo makes the two rdw calls read 1
		// and then 2, and rdwMostRecent then reads 4, skipping 3. The last field is prepareInput's
		// list of patterns, in the order tick, ping given to it.
		assertEquals("hi|q|yes|124|[tick(ANY,tick,M,N), bob_ping(ANY,ping,M,N)]", result);
	}

	@ParameterizedTest
	@ValueSource(strings = { "TCP", "UDP", "HTTP" })
	void supportCarriesAMessageFromClientToServerOnLocalhost(String type) throws Exception {
		// The system gets a distributed option and bob's serveDispatch gets the protocol type and
		// an address, while the Driver itself registers bob at localhost on a port it finds free.
		GeneratedCode code = generate(MODEL.replace("ContactApplication demo", "ContactApplication demo DistributedOption distributed \"localhost\":8010")
				.replace("serveDispatch ping", "serveDispatch ping " + type + " \"localhost\":8030"));
		// The support's name is derived from the type, for example "HTTP" becomes "HttpSupport".
		// TcpSupport is expected for every type, so for TCP it is checked twice.
		for (String file : new String[] { PLATFORM + "CommLogic", PLATFORM + "PlatformExpert", PLATFORM + "ConnProtIn", PLATFORM + "ConnProtOut",
				PLATFORM + "ConnReceiver", PLATFORM + "CoreToDSpace", "it/zenvetec/platform/TcpSupport", "it/zenvetec/platform/"
						+ type.charAt(0) + type.substring(1).toLowerCase() + "Support" }) {
			assertNotNull(code.file(file + ".java"), file);
		}
		// "TYPE" in the Driver text is the protocol type passed to RunTimeKb.addSubject.
		Object result = GeneratedCode.run(code.compile(PLATFORM + "Driver.java", CONN_DRIVER.replace("TYPE", type)), "it.zenvetec.contact.platformuv.Driver");
		// For every type the client is a ConnProtOut, and the content "hi (1)" arrives with its
		// space and parentheses intact, with alice as its emitter.
		assertEquals("ConnProtOut|alice|hi (1)", result);
	}

	/**
	 * The kb is filled from the parsed model before GenPlatform.main, which writes through
	 * code.util into code's in-memory file system.
	 */
	GeneratedCode generate(String model) throws Exception {
		ContactApplication system = GeneratedCode.parse(model);
		GeneratedCode code = new GeneratedCode(dir);
		GenKb kb = new GenKb();
		kb.initSystemKb(system, code.util);
		new GenPlatform().main(system, code.util, kb);
		return code;
	}
}

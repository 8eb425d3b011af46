/*
 * Builds a minimal model in code rather than parsing it: the application demo with a single
 * Dispatch ping. It runs the platform generators one by one into memory, checks the number of
 * files written, then compiles DRIVER with them and calls its run(). The Driver exercises the
 * generated LindaLike space: a blocking in that waits for a term matching its pattern, a term with
 * a different message id that stays unmatched, and a request answered by its number.
 */
package it.zenvetec.indigo.platformGenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.ContactFactory;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.mygenerator.GenUtils;

class PlatformGeneratorsTest {

	/** Compiled with the platform: bob takes a term alice puts, a request is answered by its number. */
	static final String DRIVER = """
		package it.zenvetec.contact.platformuv;
		public class Driver {
			public static String run() throws Exception {
				LindaLike core = (LindaLike) LindaLike.initSpace(System.out::println);
				IMessage[] got = new IMessage[1];
				Thread bob = new Thread(() -> { try { got[0] = core.in("bob_ping(ANY,ping,M,N)"); } catch (InterruptedException e) { } });
				bob.start();
				new Thread(() -> core.out(MsgUtil.bm(MsgUtil.channelInWithPolicy(InteractPolicy.nopolicy(), "bob", "ping"),
						"alice", "ping", MsgUtil.putInEnvelope("hi, (bob) 'x'"), "0"))).start();
				bob.join(5000);
				core.out("bob_pong(carol,pung,'x',0)");
				Thread waiter = new Thread(() -> { try { core.in("bob_pong(ANY,pong,M,N)"); } catch (InterruptedException e) { } });
				waiter.start();
				waiter.join(300);
				boolean waiting = waiter.isAlive();
				waiter.interrupt();
				core.out("bob_ask(alice,ask,'q',3)");
				core.out("alice_bob_ask(bob,ask,'stale',2)");
				new MessageAndContext(core, "bob", core.in("bob_ask(ANY,ask,M,N)"), null).replyToCaller("yes");
				IMessage reply = new AcquireOneReply(core, "alice_bob_ask(bob,ask,M,3)", null).acquireReply(5000);
				return got[0].msgId() + "|" + got[0].msgEmitter() + "|" + got[0].msgContent() + "|" + waiting + "|"
						+ reply.msgContent() + "|" + SysKb.getSyskb().msgType("ping");
			}
		}
		""";

	@TempDir
	Path dir;

	@Test
	void generatedPlatformCompilesAndItsSpaceMatchesTermsByPattern() throws Exception {
		// Only the name and one message are set, so the generators see nothing else from the
		// model.
		ContactApplication system = ContactFactory.eINSTANCE.createContactApplication();
		system.setName("demo");
		Dispatch ping = ContactFactory.eINSTANCE.createDispatch();
		ping.setName("ping");
		system.getMessage().add(ping);
		GeneratedCode code = new GeneratedCode(dir);
		GenUtils util = code.util;
		new GenLindaLike().genLindaLike(system, util);
		new GenMessage().genMessage(system, util);
		new GenPlatformUtil().genPlatformUtil(system, util);
		new GenAcquireOneReply().genAcquireOneReply(system, util);
		new GenAcquireManyReply().genCode(system, util);
		new GenMessageAndContext().genMessageAndContext(system, util);
		new GenInteractPolicy().genInteractPolicy(system, util);
		// Each generator writes into code.fsa through util, so the count below covers the output
		// of all eight calls together.
		new GenRunTimeKb().genRunTimeKb(system, util, false);

		// This is the exact number of text files the eight calls write; a file added to or removed
		// from any of them changes it.
		assertEquals(14, code.fsa.getTextFiles().size());
		assertTrue(code.file("it/zenvetec/contact/platformuv/LindaLike.java") != null);
		Object result = GeneratedCode.run(code.compile("it/zenvetec/contact/platformuv/Driver.java", DRIVER), "it.zenvetec.contact.platformuv.Driver");
		// The content "hi, (bob) 'x'" passes through the envelope with its comma, parentheses and
		// quotes. waiting is true because the stored bob_pong term has the id pung, not pong. The
		// reply "yes" matches request number 3, while the stale term numbered 2 is not taken.
		// Dispatch is ping's type as known to SysKb.
		assertEquals("ping|alice|hi, (bob) 'x'|true|yes|Dispatch", result);
	}
}

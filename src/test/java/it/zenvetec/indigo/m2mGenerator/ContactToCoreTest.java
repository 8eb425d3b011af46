/*
 * Builds a small model with two subjects and one Dispatch, one Request and one Signal, each with a
 * sending and a receiving operation, then fills a GenKb from it. It maps the model with
 * GenContactToCore and checks the two text descriptions written into memory. initSystemKb must run
 * before mapContactToCore, which receives the filled kb.
 */
package it.zenvetec.indigo.m2mGenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.platformGenerator.GeneratedCode;

class ContactToCoreTest {
	/**
	 * Each message is used twice, once by alice's sending operation and once by bob's receiving
	 * one, which gives the six operations checked in DescrMedcl.
	 */
	static final String MODEL = """
		ContactApplication demo
		Subject alice
		Subject bob
		Dispatch ping
		Request ask
		Signal tick
		forwardDispatch sendPing sender alice ping receiver bob
		InOnlyOperation takePing receiver bob serveDispatch ping
		demandRequest askBob sender alice ask receiver bob
		InOutOperation grantAsk receiver bob grantRequest ask
		emitSignal raise sender alice tick
		InPerceiveOperation watch receiver bob senseSignal tick
		""";

	@TempDir
	Path dir;

	@Test
	void chainDescribesEachOperationWithSenderReceiverAndMessage() throws Exception {
		ContactApplication system = GeneratedCode.parse(MODEL);
		GeneratedCode code = new GeneratedCode(dir);
		GenKb kb = new GenKb();
		kb.initSystemKb(system, code.util);
		new GenContactToCore().mapContactToCore(system, code.util, kb);

		// file returns null when nothing was written at that path, so a missing description fails
		// here with a NullPointerException rather than with an assertion message.
		String medcl = code.file("it/zenvetec/contact/demo/DescrMedcl.txt");
		assertTrue(medcl.startsWith("IntermediateMachine demoMedcl"));
		// The "\n" before dest is part of the expected text; withAnswer is false for the Dispatch
		// and true for the Request.
		for (String op : new String[] { "OpToSendToOne forward msgType=Dispatch msgId=ping worker=alice \ndest=bob withAnswer=false",
				"OpToAcquireInfo serve msgType=Dispatch msgId=ping worker=bob ", "OpToSendToOne demand msgType=Request msgId=ask worker=alice \ndest=bob withAnswer=true",
				"OpToAcquireInfo grant msgType=Request msgId=ask worker=bob ", "OpToEmitInfo emit msgType=Signal msgId=tick emitterName=alice ",
				"OpToPerceiveInfo sense msgType=Signal msgId=tick worker=bob " }) {
			assertTrue(medcl.contains(op), op);
		}
		String corecl = code.file("it/zenvetec/contact/demo/DescrCorecl.txt");
		assertEquals("LLOperationSet demoCorecl", corecl.lines().findFirst().get());
		// For the Dispatch, out and in share channelToDest bob_ping. The Request's reply is read
		// from channelToSource alice_bob_ask, with bob as subject. The Signal is read with rdw on
		// topic tick. subjectId=ANY marks patterns that accept any sender.
		for (String op : new String[] { "out\n \t... channelId=channelToDest name=bob_ping\n \t... mesgType=Dispatch msgId=ping subjectId=alice",
				"in\n \t... channelId=channelToDest name=bob_ping\n \t... mesgType=Dispatch msgId=ping subjectId=ANY",
				"in\n \t... channelId=channelToSource name=alice_bob_ask\n \t... mesgType=Request msgId=ask subjectId=bob",
				"rdw\n \t... channelId=channelTopic name=tick\n \t... mesgType=Signal msgId=tick subjectId=ANY" }) {
			assertTrue(corecl.contains(op), op);
		}
	}
}

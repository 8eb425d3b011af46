package it.zenvetec.indigo.m2mGenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.ContactFactory;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.demandRequest;
import it.zenvetec.indigo.contact.emitSignal;
import it.zenvetec.indigo.contact.forwardDispatch;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.contact.serveDispatch;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.platformGenerator.GeneratedCode;

class ContactToCoreTest {
	static final ContactFactory F = ContactFactory.eINSTANCE;

	@TempDir
	Path dir;

	@Test
	void chainDescribesEachOperationWithSenderReceiverAndMessage() throws Exception {
		ContactApplication system = F.createContactApplication();
		system.setName("demo");
		Subject alice = subject(system, "alice"), bob = subject(system, "bob");
		Dispatch ping = F.createDispatch();
		ping.setName("ping");
		Request ask = F.createRequest();
		ask.setName("ask");
		Signal tick = F.createSignal();
		tick.setName("tick");
		system.getMessage().add(ping);
		system.getMessage().add(ask);
		system.getMessage().add(tick);
		forwardDispatch forward = F.createforwardDispatch();
		forward.setSender(alice);
		forward.setReceiver(bob);
		forward.setForward(ping);
		serveDispatch serve = F.createserveDispatch();
		serve.setServe(ping);
		InOnlyOperation in = F.createInOnlyOperation();
		in.setReceiver(bob);
		in.setOp(serve);
		demandRequest demand = F.createdemandRequest();
		demand.setSender(alice);
		demand.getReceiver().add(bob);
		demand.setDemand(ask);
		grantRequest grant = F.creategrantRequest();
		grant.setGrant(ask);
		InOutOperation inOut = F.createInOutOperation();
		inOut.setReceiver(bob);
		inOut.setOp(grant);
		emitSignal emit = F.createemitSignal();
		emit.setSender(alice);
		emit.getEmit().add(tick);
		senseSignal sense = F.createsenseSignal();
		sense.getSense().add(tick);
		InPerceiveOperation perceive = F.createInPerceiveOperation();
		perceive.setReceiver(bob);
		perceive.setOp(sense);
		system.getOperation().addAll(java.util.List.of(forward, in, demand, inOut, emit, perceive));

		GeneratedCode code = new GeneratedCode(dir);
		GenKb kb = new GenKb();
		kb.initSystemKb(system, code.util);
		new GenContactToCore().mapContactToCore(system, code.util, kb);
		String medcl = code.file("it/zenvetec/contact/demo/DescrMedcl.txt");
		String corecl = code.file("it/zenvetec/contact/demo/DescrCorecl.txt");
		for (String op : new String[] { "OpToSendToOne forward msgType=Dispatch msgId=ping worker=alice \ndest=bob withAnswer=false",
				"OpToAcquireInfo serve msgType=Dispatch msgId=ping worker=bob ", "OpToSendToOne demand msgType=Request msgId=ask worker=alice \ndest=bob withAnswer=true",
				"OpToAcquireInfo grant msgType=Request msgId=ask worker=bob ", "OpToEmitInfo emit msgType=Signal msgId=tick emitterName=alice ",
				"OpToPerceiveInfo sense msgType=Signal msgId=tick worker=bob " }) {
			assertTrue(medcl.contains(op), op);
		}
		assertTrue(medcl.startsWith("IntermediateMachine demoMedcl"));
		assertEquals("LLOperationSet demoCorecl", corecl.lines().findFirst().get());
		for (String op : new String[] { "out\n \t... channelId=channelToDest name=bob_ping\n \t... mesgType=Dispatch msgId=ping subjectId=alice",
				"in\n \t... channelId=channelToDest name=bob_ping\n \t... mesgType=Dispatch msgId=ping subjectId=ANY",
				"in\n \t... channelId=channelToSource name=alice_bob_ask\n \t... mesgType=Request msgId=ask subjectId=bob",
				"rdw\n \t... channelId=channelTopic name=tick\n \t... mesgType=Signal msgId=tick subjectId=ANY" }) {
			assertTrue(corecl.contains(op), op);
		}
	}

	static Subject subject(ContactApplication system, String name) {
		Subject s = F.createSubject();
		s.setName(name);
		system.getSubject().add(s);
		return s;
	}
}

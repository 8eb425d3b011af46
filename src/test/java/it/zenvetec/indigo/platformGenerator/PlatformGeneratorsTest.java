package it.zenvetec.indigo.platformGenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.inject.Guice;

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
		ContactApplication system = ContactFactory.eINSTANCE.createContactApplication();
		system.setName("demo");
		Dispatch ping = ContactFactory.eINSTANCE.createDispatch();
		ping.setName("ping");
		system.getMessage().add(ping);
		GenUtils util = Guice.createInjector(b -> b.bind(IQualifiedNameProvider.class).to(DefaultDeclarativeQualifiedNameProvider.class))
				.getInstance(GenUtils.class);
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		util.setFsa(fsa);
		new GenLindaLike().genLindaLike(system, util);
		new GenMessage().genMessage(system, util);
		new GenPlatformUtil().genPlatformUtil(system, util);
		new GenAcquireOneReply().genAcquireOneReply(system, util);
		new GenAcquireManyReply().genCode(system, util);
		new GenMessageAndContext().genMessageAndContext(system, util);
		new GenInteractPolicy().genInteractPolicy(system, util);
		new GenRunTimeKb().genRunTimeKb(system, util, false);

		List<File> sources = new ArrayList<>();
		for (Map.Entry<String, CharSequence> e : fsa.getTextFiles().entrySet()) {
			sources.add(write(e.getKey().substring(IFileSystemAccess.DEFAULT_OUTPUT.length()), e.getValue()));
		}
		assertEquals(14, sources.size());
		assertTrue(fsa.getTextFiles().containsKey(IFileSystemAccess.DEFAULT_OUTPUT + "it/zenvetec/contact/platformuv/LindaLike.java"));
		sources.add(write("it/zenvetec/contact/platformuv/Driver.java", DRIVER));

		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		Path classes = Files.createDirectories(dir.resolve("classes"));
		try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
			boolean ok = javac.getTask(null, fm, diagnostics,
					List.of("-d", classes.toString(), "-cp", System.getProperty("java.class.path")), null,
					fm.getJavaFileObjectsFromFiles(sources)).call();
			assertTrue(ok, diagnostics.getDiagnostics().toString());
		}
		try (URLClassLoader loader = new URLClassLoader(new URL[] { classes.toUri().toURL() }, getClass().getClassLoader())) {
			Object result = loader.loadClass("it.zenvetec.contact.platformuv.Driver").getMethod("run").invoke(null);
			assertEquals("ping|alice|hi, (bob) 'x'|true|yes|Dispatch", result);
		}
	}

	private File write(String name, CharSequence text) throws Exception {
		Path p = dir.resolve("src").resolve(name);
		Files.createDirectories(p.getParent());
		return Files.writeString(p, text).toFile();
	}
}

/*
 * Works out which network protocols the model uses and generates two platform sources from that:
 * SupportFactory and the IConnServer interface. genSupportFactory reads the acquire operations
 * from the knowledge base and sets one flag per protocol. It passes the flags to
 * genSupportFactoryCode, which emits an import and a branch in connect and serve only for each
 * protocol whose flag is set. The generated connect and serve compare the requested type in the
 * order TCP, UDP, HTTP and throw when none matches, so asking for an ungenerated type fails at run
 * time. IConnServer is written whatever the flags are.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.DistributedOption;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;

import java.util.Vector;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates SupportFactory, which makes the connections and server supports of the system's
 * protocols, and IConnServer, a server support.
 */
@SuppressWarnings("all")
public class GenSupportFactory {
  /**
   * A protocol is named only when GenPlatform writes its support: TCP for a TCP operation or a
   * distributed option, UDP and HTTP for an operation of theirs.
   */
  public void genSupportFactory(final ContactApplication system, final GenUtils util, final GenKb kb) {
    // The same operation list is checked once for each protocol name.
    final Vector<InAcquireOperation> inAcquireOps = kb.inAcquireOps();
    final boolean tcpOp = util.systemWithProtocol("TCP", inAcquireOps);
    DistributedOption _distributed = system.getDistributed();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_distributed, null);
    // TCP is also generated when the system has a distributed option, even if no operation names
    // TCP.
    final boolean tcp = (tcpOp || _notEquals);
    final boolean udp = util.systemWithProtocol("UDP", inAcquireOps);
    final boolean http = util.systemWithProtocol("HTTP", inAcquireOps);
    String _platformPackageId = util.platformPackageId();
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/SupportFactory");
    final CharSequence code = this.genSupportFactoryCode(util, tcp, udp, http);
    // SupportFactory is written first and IConnServer second, each under its own path below the
    // platform package id.
    util.genFilePlatform(system, _plus, code);
    String _platformPackageId_1 = util.platformPackageId();
    String _plus_1 = StringExtensions.operator_plus(_platformPackageId_1, "/IConnServer");
    final CharSequence code_1 = this.genIConnServerCode(util);
    util.genFilePlatform(system, _plus_1, code_1);
  }
  
  /**
   * The three flags are independent. With all of them false, no support is imported and the
   * generated connect and serve consist only of their throw.
   */
  public CharSequence genSupportFactoryCode(final GenUtils util, final boolean tcp, final boolean udp, final boolean http) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(util.genLogo(), "");
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    _builder.append(util.applicationPackageName(util.platformPackageId()), "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // Imports are emitted only for flagged protocols, so the generated file refers to no support
    // class of an unused protocol.
    if (http) {
      _builder.append("import it.zenvetec.platform.HttpSupport;");
      _builder.newLine();
    }
    if (tcp) {
      _builder.append("import it.zenvetec.platform.TcpSupport;");
      _builder.newLine();
    }
    if (udp) {
      _builder.append("import it.zenvetec.platform.UdpSupport;");
      _builder.newLine();
    }
    _builder.newLine();
    _builder.append("/** Makes the connections and server supports of the protocols of the system. */");
    _builder.newLine();
    _builder.append("public class SupportFactory {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/**");
    _builder.newLine();
    _builder.append("\t ");
    _builder.append("* The host a support uses: the model's one, unless the system property supportHost names");
    _builder.newLine();
    _builder.append("\t ");
    _builder.append("* another (e.g. -DsupportHost=localhost runs on this machine a model that names other hosts).");
    _builder.newLine();
    _builder.append("\t ");
    _builder.append("*/");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static String host(String host) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("String setting = System.getProperty(\"supportHost\");");
    _builder.newLine();
    _builder.append("\t\t");
    // In the generated host an empty supportHost counts as unset, so -DsupportHost= keeps the
    // model's host.
    _builder.append("return setting == null || setting.length() == 0 ? host : setting;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** A connection to the server support of the type (TCP, UDP, HTTP) at host and port. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static IConnInteraction connect(String type, String host, String port) throws Exception {");
    _builder.newLine();
    // Example: with tcp alone, connect("TCP", "h", "8020") returns a TCP connection to host("h")
    // on port 8020, while connect("UDP", ...) falls through to the throw. The match is case
    // sensitive, so "tcp" throws too.
    if (tcp) {
      _builder.append("\t\t");
      // Integer.parseInt makes a non-numeric port fail with NumberFormatException before any
      // connection is attempted.
      _builder.append("if (type.equals(\"TCP\")) return TcpSupport.connect(host(host), Integer.parseInt(port));");
      _builder.newLine();
    }
    if (udp) {
      _builder.append("\t\t");
      _builder.append("if (type.equals(\"UDP\")) return UdpSupport.connect(host(host), Integer.parseInt(port));");
      _builder.newLine();
    }
    if (http) {
      _builder.append("\t\t");
      _builder.append("if (type.equals(\"HTTP\")) return HttpSupport.connect(host(host), Integer.parseInt(port));");
      _builder.newLine();
    }
    _builder.append("\t\t");
    // Reached only when no generated branch matched the type.
    _builder.append("throw new Exception(\"No support of type \" + type);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** A server support of the type at host and port, already taking connections. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static IConnServer serve(String type, String host, String port) throws Exception {");
    _builder.newLine();
    // serve mirrors connect branch for branch, but constructs the support itself as the server
    // side instead of calling its static connect.
    if (tcp) {
      _builder.append("\t\t");
      _builder.append("if (type.equals(\"TCP\")) return new TcpSupport(host(host), Integer.parseInt(port));");
      _builder.newLine();
    }
    if (udp) {
      _builder.append("\t\t");
      _builder.append("if (type.equals(\"UDP\")) return new UdpSupport(host(host), Integer.parseInt(port));");
      _builder.newLine();
    }
    if (http) {
      _builder.append("\t\t");
      _builder.append("if (type.equals(\"HTTP\")) return new HttpSupport(host(host), Integer.parseInt(port));");
      _builder.newLine();
    }
    _builder.append("\t\t");
    _builder.append("throw new Exception(\"No support of type \" + type);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Takes nothing from the model; only the logo and the package line depend on GenUtils.
   */
  public CharSequence genIConnServerCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(util.genLogo(), "");
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    _builder.append(util.applicationPackageName(util.platformPackageId()), "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/** A server support: gives a connection for each client that comes. */");
    _builder.newLine();
    // The generated interface is what SupportFactory.serve returns; its holder asks it for one
    // connection per arriving client and closes it when done.
    _builder.append("public interface IConnServer {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** Waits for the next client. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("IConnInteraction acceptConnection() throws Exception;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("void close() throws Exception;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

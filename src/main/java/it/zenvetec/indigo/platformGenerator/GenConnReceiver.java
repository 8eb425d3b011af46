/*
 * Builds the Java source of ConnReceiver and IConnInteraction and hands each to
 * util.genFilePlatform. ConnReceiver is a daemon thread that reads messages from an
 * IConnInteraction until receiveMsg returns null or throws, and puts each message into the space
 * given by LindaLike.initSpace(view). IConnInteraction is the two-way message link it reads from.
 * ConnProtOut sends on such a link and starts a ConnReceiver on the same one, so the generated
 * files must agree on the names sendMsg, receiveMsg and closeConnection.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates ConnReceiver, which puts in the local space what comes on a connection, and
 * IConnInteraction, a connection.
 */
@SuppressWarnings("all")
public class GenConnReceiver {
  /**
   * The receiver source is emitted first, then the interface it depends on.
   */
  public void genConnReceiver(final ContactApplication system, final GenUtils util) {
    String _platformPackageId = util.platformPackageId();
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/ConnReceiver");
    final CharSequence code = this.genConnReceiverCode(util);
    util.genFilePlatform(system, _plus, code);
    String _platformPackageId_1 = util.platformPackageId();
    String _plus_1 = StringExtensions.operator_plus(_platformPackageId_1, "/IConnInteraction");
    final CharSequence code_1 = this.genIConnInteractionCode(util);
    util.genFilePlatform(system, _plus_1, code_1);
  }
  
  public CharSequence genConnReceiverCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(util.genLogo(), "");
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    _builder.append(util.applicationPackageName(util.platformPackageId()), "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("import it.zenvetec.is.interfaces.IOutputView;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/** Puts in the local space each message that comes on a connection, until the connection closes. */");
    _builder.newLine();
    _builder.append("public class ConnReceiver extends Thread {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected IConnInteraction conn;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected IOutputView view;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public ConnReceiver(String name, IConnInteraction conn, IOutputView view) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("super(name);");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.conn = conn;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.view = view;");
    _builder.newLine();
    _builder.append("\t\t");
    // A daemon thread does not keep the JVM running, so a connection that never closes cannot hold
    // up the program's exit.
    _builder.append("setDaemon(true);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public void run() {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("try {");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("String msg = conn.receiveMsg();");
    _builder.newLine();
    _builder.append("\t\t\t");
    // A null from receiveMsg means the connection closed; the loop stops and run returns.
    _builder.append("while (msg != null) {");
    _builder.newLine();
    _builder.append("\t\t\t\t");
    _builder.append("received(msg);");
    _builder.newLine();
    _builder.append("\t\t\t\t");
    _builder.append("msg = conn.receiveMsg();");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t\t");
    // Any exception, from receiveMsg or from received, ends the thread silently: the message being
    // handled is lost and nothing is reported on view.
    _builder.append("} catch (Exception e) {");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("// the connection is closed");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected void received(String term) {");
    _builder.newLine();
    _builder.append("\t\t");
    // The space is looked up on every message through LindaLike.initSpace(view) rather than kept
    // from the constructor, so each term goes to whatever space that call returns.
    _builder.append("((LindaLike) LindaLike.initSpace(view)).out(term);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  public CharSequence genIConnInteractionCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(util.genLogo(), "");
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    _builder.append(util.applicationPackageName(util.platformPackageId()), "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("/** A connection between two processes that carries messages (terms) both ways. */");
    _builder.newLine();
    _builder.append("public interface IConnInteraction {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("void sendMsg(String msg) throws Exception;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    // ConnReceiver's loop relies on this null return to stop.
    _builder.append("/** Waits for the next message; null when the connection is closed. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("String receiveMsg() throws Exception;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("void closeConnection() throws Exception;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

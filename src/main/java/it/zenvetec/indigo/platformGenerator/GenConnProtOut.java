/*
 * Builds the Java source of ConnProtOut and passes it to util.genFilePlatform under the platform
 * package path. The generated class is a ConnProtLindaLike whose out sends each term over an
 * IConnInteraction rather than into the space. Its constructor starts a ConnReceiver on the same
 * connection, so whatever the server sends back is put in the local space, where the reply handles
 * take it with in. terminate closes the connection, which also ends that receiver's loop.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates ConnProtOut, the support that sends a subject's terms on a connection to a server
 * support.
 */
@SuppressWarnings("all")
public class GenConnProtOut {
  /**
   * kb is accepted, but the output depends only on util.
   */
  public void genConnProtOut(final ContactApplication system, final GenUtils util, final GenKb kb) {
    String _platformPackageId = util.platformPackageId();
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/ConnProtOut");
    final CharSequence code = this.genConnProtOutCode(util);
    util.genFilePlatform(system, _plus, code);
  }
  
  public CharSequence genConnProtOutCode(final GenUtils util) {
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
    _builder.append("/** A support that sends its terms on a connection to a server support; the replies come to the space. */");
    _builder.newLine();
    _builder.append("public class ConnProtOut extends ConnProtLindaLike {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected IConnInteraction conn;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public ConnProtOut(IConnInteraction conn, LindaLike space, IOutputView view) {");
    _builder.newLine();
    _builder.append("\t\t");
    // super must come first in a Java constructor, so the space and view go to ConnProtLindaLike
    // before the connection is stored.
    _builder.append("super(space, view);");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.conn = conn;");
    _builder.newLine();
    _builder.append("\t\t");
    // The receiver thread starts while the object is being built, so replies that arrive right
    // after the first out are already being read. It is a daemon thread and will not keep the
    // process alive.
    _builder.append("new ConnReceiver(\"replies\", conn, view).start();");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public IConnInteraction getConnection() {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("return conn;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    // out writes to the connection only; nothing lands in the local space until the server's reply
    // comes back through the receiver.
    _builder.append("public void out(String term) throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("trace(\"out \" + term);");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("conn.sendMsg(term);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public void terminate() throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    // After this call, receiveMsg in the receiver returns null or throws, and its thread ends.
    _builder.append("conn.closeConnection();");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

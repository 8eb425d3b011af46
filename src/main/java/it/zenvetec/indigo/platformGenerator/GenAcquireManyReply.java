/*
 * Builds the Java source of an interface IAcquireManyReply and its class AcquireManyReply as text,
 * and passes each to util.genFilePlatform under the platform package path. genCode is the entry
 * point: it calls the two builder methods in turn, so the interface is emitted before the class.
 * Both builders open the same way, with the logo and a package line derived from
 * util.platformPackageId(), and then append the body line by line. The generated class keeps one
 * query string per receiver and answers acquireReply(n) by taking a term matching the n-th one
 * from a LindaLike space.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates IAcquireManyReply and AcquireManyReply, the handle of the replies of many receivers.
 */
@SuppressWarnings("all")
public class GenAcquireManyReply {
  /**
   * Each path is the platform package id with "/IAcquireManyReply" or "/AcquireManyReply"
   * appended, and both files go to util.genFilePlatform with the same system.
   */
  public void genCode(final ContactApplication system, final GenUtils util) {
    String _platformPackageId = util.platformPackageId();
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/IAcquireManyReply");
    final CharSequence code = this.genIAcquireManyReplyCode(util);
    util.genFilePlatform(system, _plus, code);
    String _platformPackageId_1 = util.platformPackageId();
    String _plus_1 = StringExtensions.operator_plus(_platformPackageId_1, "/AcquireManyReply");
    final CharSequence code_1 = this.genAcquireManyReplyCode(util);
    util.genFilePlatform(system, _plus_1, code_1);
  }
  
  public CharSequence genIAcquireManyReplyCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    String _genLogo = util.genLogo();
    _builder.append(_genLogo, "");
    // newLineIfNotEmpty breaks the line only if the current line holds text, so an empty logo
    // leaves no blank line before the package line.
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    String _platformPackageId = util.platformPackageId();
    String _applicationPackageName = util.applicationPackageName(_platformPackageId);
    _builder.append(_applicationPackageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    // Blank line between the package declaration and the type.
    _builder.newLine();
    _builder.append("public interface IAcquireManyReply {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** The reply of the n-th receiver (from 0). */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("IMessage acquireReply(int n) throws Exception;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** Gives null when no reply comes within tout milliseconds. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("IMessage acquireReply(int n, int tout) throws Exception;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The class text must keep the two signatures emitted by genIAcquireManyReplyCode, because the
   * generated AcquireManyReply implements that interface.
   */
  public CharSequence genAcquireManyReplyCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    String _genLogo = util.genLogo();
    _builder.append(_genLogo, "");
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    String _platformPackageId = util.platformPackageId();
    String _applicationPackageName = util.applicationPackageName(_platformPackageId);
    _builder.append(_applicationPackageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("import it.zenvetec.is.interfaces.IOutputView;");
    _builder.newLine();
    _builder.append("import java.util.Vector;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/** Takes from the space the replies of many receivers, one reply pattern per receiver. */");
    _builder.newLine();
    _builder.append("public class AcquireManyReply implements IAcquireManyReply {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected LindaLike core;");
    _builder.newLine();
    _builder.append("\t");
    // queries holds the patterns in receiver order: entry n is the reply pattern of receiver n,
    // counted from 0.
    _builder.append("protected Vector<String> queries;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected IOutputView view;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public AcquireManyReply(LindaLike core, Vector<String> queries, IOutputView view) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.core = core;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.queries = queries;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.view = view;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public IMessage acquireReply(int n) throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    // Vector.get throws on an n outside 0..size-1. With three queries, asking for n = 3 gives an
    // ArrayIndexOutOfBoundsException, not null.
    _builder.append("return core.in(queries.get(n));");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public IMessage acquireReply(int n, int tout) throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    // Same lookup, but the wait in core.in is bounded by tout; per the interface text, null comes
    // back when nothing arrives in time.
    _builder.append("return core.in(queries.get(n), tout);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

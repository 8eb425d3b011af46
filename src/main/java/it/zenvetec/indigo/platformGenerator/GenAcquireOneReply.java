/*
 * Builds the Java source of IAcquireOneReply and AcquireOneReply as text, and hands each to
 * util.genFilePlatform under the platform package path. genAcquireOneReply runs the two builders
 * in order, interface first. Both outputs start with util.genLogo() and a package line derived
 * from util.platformPackageId(). The generated class holds a single reply pattern and a LindaLike
 * space. Each acquireReply call takes one matching term with core.in, with or without a time
 * limit.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates IAcquireOneReply and AcquireOneReply, the handle of the reply to a request.
 */
@SuppressWarnings("all")
public class GenAcquireOneReply {
  /**
   * The paths are the platform package id with "/IAcquireOneReply" and "/AcquireOneReply"
   * appended.
   */
  public void genAcquireOneReply(final ContactApplication system, final GenUtils util) {
    String _platformPackageId = util.platformPackageId();
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/IAcquireOneReply");
    final CharSequence code = this.genIAcquireOneReplyCode(util);
    util.genFilePlatform(system, _plus, code);
    String _platformPackageId_1 = util.platformPackageId();
    String _plus_1 = StringExtensions.operator_plus(_platformPackageId_1, "/AcquireOneReply");
    final CharSequence code_1 = this.genAcquireOneReplyCode(util);
    util.genFilePlatform(system, _plus_1, code_1);
  }
  
  public CharSequence genIAcquireOneReplyCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    String _genLogo = util.genLogo();
    _builder.append(_genLogo, "");
    // The line is broken only if the logo left text on it, so an empty logo yields no leading
    // blank line.
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    String _platformPackageId = util.platformPackageId();
    String _applicationPackageName = util.applicationPackageName(_platformPackageId);
    _builder.append(_applicationPackageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("public interface IAcquireOneReply {");
    _builder.newLine();
    _builder.append("\t");
    // This form has no doc line; it waits on core.in(pattern) with no time limit.
    _builder.append("IMessage acquireReply() throws Exception;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** Gives null when no reply comes within tout milliseconds. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("IMessage acquireReply(int tout) throws Exception;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The class text must keep the two signatures of genIAcquireOneReplyCode, because
   * AcquireOneReply implements that interface.
   */
  public CharSequence genAcquireOneReplyCode(final GenUtils util) {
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
    _builder.newLine();
    _builder.append("/** Takes from the space the replies matching the pattern, one a call. */");
    _builder.newLine();
    _builder.append("public class AcquireOneReply implements IAcquireOneReply {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected LindaLike core;");
    _builder.newLine();
    _builder.append("\t");
    // The same pattern serves every call, so several replies matching it are taken one per call,
    // in whatever order core.in yields them.
    _builder.append("protected String pattern;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected IOutputView view;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public AcquireOneReply(LindaLike core, String pattern, IOutputView view) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.core = core;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.pattern = pattern;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.view = view;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public IMessage acquireReply() throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("return core.in(pattern);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public IMessage acquireReply(int tout) throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    // Here the wait in core.in is bounded by tout milliseconds; per the interface text, the result
    // is null if no reply comes.
    _builder.append("return core.in(pattern, tout);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

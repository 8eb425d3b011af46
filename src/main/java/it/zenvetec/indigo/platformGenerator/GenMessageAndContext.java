/*
 * Builds the Java source of IMessageAndContext and MessageAndContext as text and hands each to
 * util.genFilePlatform, interface first. The generated class wraps a received request together
 * with the receiver's name and an ILindaLike support. Each reply method joins its arguments into
 * one content string, builds the reply channel from the request's emitter, the receiver and the
 * request id, and puts one term on support with out. The caller side takes these terms with
 * acquireReply, as AcquireOneReply and AcquireManyReply do.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates IMessageAndContext and MessageAndContext, a received request with what its
 * receiver needs to answer it.
 */
@SuppressWarnings("all")
public class GenMessageAndContext {
  public void genMessageAndContext(final ContactApplication system, final GenUtils util) {
    String _platformPackageId = util.platformPackageId();
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/IMessageAndContext");
    final CharSequence code = this.genIMessageAndContextCode(util);
    util.genFilePlatform(system, _plus, code);
    String _platformPackageId_1 = util.platformPackageId();
    String _plus_1 = StringExtensions.operator_plus(_platformPackageId_1, "/MessageAndContext");
    final CharSequence code_1 = this.genMessageAndContextCode(util);
    util.genFilePlatform(system, _plus_1, code_1);
  }
  
  public CharSequence genIMessageAndContextCode(final GenUtils util) {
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
    _builder.append("public interface IMessageAndContext {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("IMessage getReceivedMessage();");
    _builder.newLine();
    _builder.append("\t");
    // The implementation joins the varargs parts into one content string.
    _builder.append("void replyToCaller(Object... reply) throws Exception;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("void replyStepToCaller(Object... reply) throws Exception;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("void replyEndToCaller(Object... reply) throws Exception;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  public CharSequence genMessageAndContextCode(final GenUtils util) {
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
    _builder.append("import it.zenvetec.is.interfaces.platforms.ILindaLike;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" * A request that receiver took, with what it needs to answer: each reply goes to the caller as");
    _builder.newLine();
    _builder.append(" * <caller>_<receiver>_<msgId>(receiver,msgId,'reply',num) with the request's num. The caller");
    _builder.newLine();
    _builder.append(" * takes a step reply and the end reply like any other, one acquireReply() each.");
    _builder.newLine();
    _builder.append(" */");
    _builder.newLine();
    _builder.append("public class MessageAndContext implements IMessageAndContext {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected ILindaLike support;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected String receiver;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected IMessage request;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected IOutputView view;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    // request must not be null, because every reply reads its emitter, id and number.
    _builder.append("public MessageAndContext(ILindaLike support, String receiver, IMessage request, IOutputView view) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.support = support;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.receiver = receiver;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.request = request;");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.view = view;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public IMessage getReceivedMessage() {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("return request;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public void replyToCaller(Object... reply) throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("String content = \"\";");
    _builder.newLine();
    _builder.append("\t\t");
    // Joins the parts with commas and no spaces: ("ok", 3) gives "ok,3", no arguments give "", and
    // a null part prints as "null".
    _builder.append("for (Object o : reply) content += (content.length() > 0 ? \",\" : \"\") + o;");
    _builder.newLine();
    _builder.append("\t\t");
    // Per the class comment the channel reads <caller>_<receiver>_<msgId>, so the reply is
    // addressed to the caller that sent this request.
    _builder.append("String channel = MsgUtil.channel3(request.msgEmitter(), receiver, request.msgId());");
    _builder.newLine();
    _builder.append("\t\t");
    // The term carries the request's msgNum, which ties the reply to the numbered request it
    // answers. The content is wrapped by putInEnvelope before the term goes to support.
    _builder.append("support.out(MsgUtil.bm(channel, receiver, request.msgId(), MsgUtil.putInEnvelope(content), request.msgNum()));");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public void replyStepToCaller(Object... reply) throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    // Passing the Object[] as it is reuses it as the varargs array, so the parts are joined one by
    // one instead of the array being printed as a single object.
    _builder.append("replyToCaller(reply);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public void replyEndToCaller(Object... reply) throws Exception {");
    _builder.newLine();
    _builder.append("\t\t");
    // This writes the same term as a step reply, so the caller cannot tell the last reply from a
    // step reply by the term alone.
    _builder.append("replyToCaller(reply);");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

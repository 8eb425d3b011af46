/*
 * Generates the source of a MsgUtil class in the platform package and hands it to GenUtils to
 * write. genPlatformUtil names the target path and asks genMsgUtilCode for the text.
 * genMsgUtilCode appends the logo and the package line, then fixed Java lines, so nothing in the
 * output depends on the model except the package. The generated class builds message terms and
 * channel names as plain strings. It also wraps a text argument in single quotes or unwraps it, so
 * that a term such as bob_ping(alice,ping,'hi',0) keeps its content as one argument.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates MsgUtil, which builds the message terms.
 */
@SuppressWarnings("all")
public class GenPlatformUtil {
  public void genPlatformUtil(final ContactApplication system, final GenUtils util) {
    String _platformPackageId = util.platformPackageId();
    // The target is given as a path under the platform package id, without a file extension.
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/MsgUtil");
    final CharSequence code = this.genMsgUtilCode(util);
    util.genFilePlatform(system, _plus, code);
  }
  
  public CharSequence genMsgUtilCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    String _genLogo = util.genLogo();
    _builder.append(_genLogo, "");
    // newLineIfNotEmpty ends the logo line only when it holds something besides whitespace, so an
    // empty logo leaves no blank first line.
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    String _platformPackageId = util.platformPackageId();
    // The package declaration comes from the same platform package id that names the file's path,
    // so the class's package follows its location.
    String _applicationPackageName = util.applicationPackageName(_platformPackageId);
    _builder.append(_applicationPackageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("import it.zenvetec.is.interfaces.IOutputView;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/** Builds the message terms described in IMessage. */");
    _builder.newLine();
    _builder.append("public class MsgUtil {");
    _builder.newLine();
    _builder.append("\t");
    // In the generated class the view is one static field shared by all callers, and it stays null
    // until init is called.
    _builder.append("protected static IOutputView view = null;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static void init(IOutputView v) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("view = v;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static String bm(String channel, String emitter, String msgId, String content, String num) {");
    _builder.newLine();
    _builder.append("\t\t");
    // Example: bm("bob_ping", "alice", "ping", "'hi'", "0") gives bob_ping(alice,ping,'hi',0). The
    // parts are joined exactly as given; content is not quoted here, and putInEnvelope is what
    // wraps it.
    _builder.append("return channel + \"(\" + emitter + \",\" + msgId + \",\" + content + \",\" + num + \")\";");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** The channel of the messages msgId that receiver takes; nopolicy is the only policy. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static String channelInWithPolicy(InteractPolicy policy, String receiver, String msgId) {");
    _builder.newLine();
    _builder.append("\t\t");
    // Example: receiver bob and msgId ping give the channel bob_ping; the policy argument does not
    // change the result.
    _builder.append("return receiver + \"_\" + msgId;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** The channel of the replies that caller takes from receiver to its msgId. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static String channel3(String caller, String receiver, String msgId) {");
    _builder.newLine();
    _builder.append("\t\t");
    // Example: caller alice, receiver bob and msgId lunch give alice_bob_lunch, the reply channel
    // that an acknowledgement travels on.
    _builder.append("return caller + \"_\" + receiver + \"_\" + msgId;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** Makes any text one argument of a term: 'text', with \\ and ' escaped. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static String putInEnvelope(String content) {");
    _builder.newLine();
    _builder.append("\t\t");
    // At run time this first doubles each backslash and then puts a backslash before each single
    // quote. That order keeps the added backslashes from being doubled again; a'b becomes 'a\'b'.
    _builder.append("return \"'\" + content.replace(\"\\\\\", \"\\\\\\\\\").replace(\"'\", \"\\\\'\") + \"'\";");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static String outOfEnvelope(String arg) {");
    _builder.newLine();
    _builder.append("\t\t");
    // Text shorter than two characters, or not both starting and ending with a quote, is returned
    // unchanged, so arguments that were never wrapped pass through.
    _builder.append("if (arg.length() < 2 || !arg.startsWith(\"'\") || !arg.endsWith(\"'\")) return arg;");
    _builder.newLine();
    _builder.append("\t\t");
    // Strips the outer quotes and replaces each backslash plus its following character by that
    // character, which undoes putInEnvelope: 'a\'b' gives back a'b, and 'x\\y' gives x\y.
    _builder.append("return arg.substring(1, arg.length() - 1).replaceAll(\"\\\\\\\\(.)\", \"$1\");");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

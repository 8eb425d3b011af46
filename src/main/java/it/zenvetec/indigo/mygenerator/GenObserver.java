/*
 * Produces one Java source per system: main derives the file name from the system's class name
 * plus "Observer", and genObserver builds the text with an Xtend StringConcatenation. The
 * generated class keeps a single terminated flag: update prints only while it is false, and
 * terminate sets it for good. update reads both system properties on every call, so tracing can be
 * switched on or off while the system runs.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Writes <Sys>Observer, which <Sys>Main registers on the space of an observable system: it shows
 * each term put in (out) or taken from (in) the space on standard output when the system property
 * obsTrace or observeSpace is "set".
 */
@SuppressWarnings("all")
public class GenObserver extends GenBase {
  @Override
  public void main(final ContactApplication system, final GenUtils utility, final GenKb kb) {
    // super.main must run first, because genObserver reads util() rather than its utility
    // parameter.
    super.main(system, utility, kb);
    String _className = utility.className(system.getName());
    String _plus = (_className + "Observer");
    CharSequence _genObserver = this.genObserver(system);
    utility.genFile(system, _plus, _genObserver);
  }
  
  public CharSequence genObserver(final ContactApplication system) {
    StringConcatenation _builder = new StringConcatenation();
    String _genLogo = this.util().genLogo();
    _builder.append(_genLogo, "");
    // newLineIfNotEmpty ends the line only if something was appended, so an empty logo adds no
    // blank line before the package.
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    String _applicationPackageName = this.util().applicationPackageName(system.getName());
    _builder.append(_applicationPackageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("import it.zenvetec.contact.platformuv.IMessage;");
    _builder.newLine();
    _builder.append("import it.zenvetec.contact.platformuv.ISpaceObserver;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/** Shows what happens in the space when the property obsTrace or observeSpace is \"set\". */");
    _builder.newLine();
    _builder.append("public class ");
    String _className = this.util().className(system.getName());
    _builder.append(_className, "");
    _builder.append("Observer implements ISpaceObserver {");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("protected boolean terminated = false;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public void update(String op, IMessage msg) {");
    _builder.newLine();
    _builder.append("\t\t");
    // The terminated check comes first, so after terminate() no property is read. For example,
    // with obsTrace set to "set" and op "out", the line printed is "space out " followed by the
    // message's toString.
    _builder.append("if (!terminated && (\"set\".equals(System.getProperty(\"obsTrace\")) || \"set\".equals(System.getProperty(\"observeSpace\")))) {");
    _builder.newLine();
    _builder.append("\t\t\t");
    _builder.append("System.out.println(\"space \" + op + \" \" + msg);");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("/** Stops showing. */");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public void terminate() {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("terminated = true;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

/*
 * Builds the Java source of InteractPolicy and passes it to util.genFilePlatform under the
 * platform package path. The generated class has a protected constructor and one static instance,
 * nopolicy, which the static method nopolicy() returns. toString gives the policy's name.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates InteractPolicy, the policy of an interaction.
 */
@SuppressWarnings("all")
public class GenInteractPolicy {
  /**
   * The path is the platform package id with "/InteractPolicy" appended.
   */
  public void genInteractPolicy(final ContactApplication system, final GenUtils util) {
    String _platformPackageId = util.platformPackageId();
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/InteractPolicy");
    final CharSequence code = this.genInteractPolicyCode(util);
    util.genFilePlatform(system, _plus, code);
  }
  
  public CharSequence genInteractPolicyCode(final GenUtils util) {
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
    _builder.append("/** The policy of an interaction; nopolicy is the only one. */");
    _builder.newLine();
    _builder.append("public class InteractPolicy {");
    _builder.newLine();
    _builder.append("\t");
    // This instance is created once, when the class loads. Every call to nopolicy() returns this
    // same object, so it can be compared with ==.
    _builder.append("protected static InteractPolicy nopolicy = new InteractPolicy(\"nopolicy\");");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("protected String name;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    // The constructor is protected, so only subclasses and classes in the same package can make
    // other policies.
    _builder.append("protected InteractPolicy(String name) {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("this.name = name;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static InteractPolicy nopolicy() {");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("return nopolicy;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public String toString() {");
    _builder.newLine();
    _builder.append("\t\t");
    // For the shared instance this returns "nopolicy".
    _builder.append("return name;");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
}

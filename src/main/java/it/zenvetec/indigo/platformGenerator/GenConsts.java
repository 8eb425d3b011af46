/*
 * Generates a Consts Java source for the target platform. genConsts works out the output path from
 * the platform package id and writes the text that genConstsCode builds.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class GenConsts {
  public void genConsts(final ContactApplication system, final GenUtils util) {
    String _platformPackageId = util.platformPackageId();
    // The path is the platform package id with "/Consts" appended; for example, an id "x" gives
    // "x/Consts".
    String _plus = StringExtensions.operator_plus(_platformPackageId, "/Consts");
    final String filePath = _plus;
    final CharSequence code = this.genConstsCode(util);
    util.genFilePlatform(system, filePath, code);
  }
  
  public CharSequence genConstsCode(final GenUtils util) {
    StringConcatenation _builder = new StringConcatenation();
    String _genLogo = util.genLogo();
    _builder.append(_genLogo, "");
    // newLineIfNotEmpty ends the line only if something was written on it, so an empty logo adds
    // no blank line.
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    String _platformPackageId = util.platformPackageId();
    // The package declaration and the file path in genConsts both come from the same platform
    // package id.
    String _applicationPackageName = util.applicationPackageName(_platformPackageId);
    _builder.append(_applicationPackageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.append("public class Consts {");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static final String dspaceAnswer = \"dspaceAnswer\";");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("public static final String tcpBasicJar = \"it.zenvetec.platform.tcp_1.4.0.jar\";");
    _builder.newLine();
    _builder.append("}\t");
    _builder.newLine();
    return _builder;
  }
}

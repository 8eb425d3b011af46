/*
 * Writes the abstract support class of each local subject. genUserSubject must run first: it
 * creates six helper generators, gives each the same system, utility and kb through main, and
 * keeps them in fields. It then asks genSubject for one file per subject in kb.locSubjects.
 * genSubject builds the whole body before the header, because the ImportManager collects the
 * imports while the body's Xbase expressions are compiled, and the header lists them.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ConnectionData;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SupportSpecification;
import it.zenvetec.indigo21.corecl.LowlevelMachine;

import java.util.List;
import java.util.Vector;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.compiler.ImportManager;
import org.eclipse.xtext.xbase.compiler.output.FakeTreeAppendable;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Writes <Subj>Support for every subject that is not external, from the pieces of the subject
 * generators in this order: variables, create(), input list and prepareInput, initInputSupports,
 * the hl_ core operations, the communication and connection operations, terminate with its End
 * methods, the behaviour, and doJob with acquire. The imports collected while the pieces are made
 * go into the header, which is written last.
 */
@SuppressWarnings("all")
public class GenUserSubject extends GenBase {
  /**
   * Each helper field is set only in genUserSubject and is null before it. genSubject,
   * genSubjectBody and genInitInputSupports all use these fields.
   */
  private GenPrepareInput genPrepareInput;
  
  private GenCoreOperationExpert genCoreOperationExpert;
  
  private GenComm genComm;
  
  private GenTerminate genTerminate;
  
  private GenSubjSBehavior genSubjSBehavior;
  
  private GenUserSubjectBody genUserSubjectBody;
  
  /**
   * The helpers share the system, util and kb; GenCoreOperationExpert.main also generates the
   * platform.
   */
  public void genUserSubject(final ContactApplication system, final GenUtils utility, final GenKb kb, final LowlevelMachine lm) {
    super.main(system, utility, kb);
    GenPrepareInput _genPrepareInput = new GenPrepareInput();
    this.genPrepareInput = _genPrepareInput;
    this.genPrepareInput.main(system, utility, kb);
    GenCoreOperationExpert _genCoreOperationExpert = new GenCoreOperationExpert();
    this.genCoreOperationExpert = _genCoreOperationExpert;
    this.genCoreOperationExpert.main(system, utility, kb);
    GenComm _genComm = new GenComm();
    this.genComm = _genComm;
    this.genComm.main(system, utility, kb);
    GenTerminate _genTerminate = new GenTerminate();
    this.genTerminate = _genTerminate;
    this.genTerminate.main(system, utility, kb);
    GenSubjSBehavior _genSubjSBehavior = new GenSubjSBehavior();
    this.genSubjSBehavior = _genSubjSBehavior;
    this.genSubjSBehavior.main(system, utility, kb);
    GenUserSubjectBody _genUserSubjectBody = new GenUserSubjectBody();
    this.genUserSubjectBody = _genUserSubjectBody;
    this.genUserSubjectBody.main(system, utility, kb);
    Vector<Subject> _locSubjects = kb.locSubjects();
    for (final Subject subj : _locSubjects) {
      String _name = subj.getName();
      String _subjClassName = utility.subjClassName(_name);
      String _genSubject = this.genSubject(system, subj, lm);
      utility.genFile(system, _subjClassName, _genSubject);
    }
  }
  
  /**
   * isClass and hasClass are not used here. They are passed on to the behaviour and local-body
   * generators.
   */
  public String genSubject(final ContactApplication system, final Subject subj, final LowlevelMachine lm) {
    final boolean isClass = subj.isSubjclass();
    Subject _classRef = subj.getClassRef();
    final boolean hasClass = (_classRef != null);
    // The ImportManager is given the JvmType made by genSubjSBehavior. It is shared with the
    // FakeTreeAppendable of genOperations and with genSubjSBehavior, so both add to one import
    // list.
    final ImportManager im = new ImportManager(true, this.genSubjSBehavior.createJvmType(system, this.util()));
    // This must come before the header is written. Otherwise im.getImports() would still be empty
    // when the import lines are emitted.
    final String body = this.genSubjectBody(system, subj, isClass, hasClass, lm, im);
    StringConcatenation _builder = new StringConcatenation();
    String _genLogo = this.util().genLogo();
    _builder.append(_genLogo, "");
    _builder.newLineIfNotEmpty();
    _builder.append("package ");
    String _applicationPackageName = this.util().applicationPackageName(system.getName());
    _builder.append(_applicationPackageName, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("import it.zenvetec.contact.platformuv.*;");
    _builder.newLine();
    _builder.append("import it.zenvetec.is.interfaces.platforms.ILindaLike;");
    _builder.newLine();
    _builder.append("import java.util.Vector;");
    _builder.newLine();
    // Imports that the compiled Xbase expressions of the body asked for.
    List<String> _imports = im.getImports();
    for (final String imp : _imports) {
      _builder.append("import ");
      _builder.append(imp, "");
      _builder.append(";");
      _builder.newLineIfNotEmpty();
    }
    _builder.newLine();
    // The class is abstract. The user's class (for example Keeper extends KeeperSupport) is the
    // concrete one, and create() instantiates it.
    _builder.append("public abstract class ");
    String _subjClassName = this.util().subjClassName(subj.getName());
    _builder.append(_subjClassName, "");
    _builder.append(" extends ");
    String _superClass = this.superClassName(subj);
    _builder.append(_superClass, "");
    _builder.append(" {");
    _builder.newLineIfNotEmpty();
    _builder.append(body, "");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * The support of the subject's class when the class has message operations (the generated
   * terminate then calls super.terminate()); otherwise the platform's BasicSubject.
   */
  public String superClassName(final Subject subj) {
    Subject _classRef = subj.getClassRef();
    // For example, a subject whose classRef names a class with message operations extends that
    // class's support. A subject with no classRef, or whose class has none, extends BasicSubject.
    if (((_classRef != null) && (!this.util().isClassWithNoMessageOp(_classRef)))) {
      return this.util().subjClassName(_classRef.getName());
    }
    return "BasicSubject";
  }
  
  public String genSubjectBody(final ContactApplication system, final Subject subj, final boolean isClass, final boolean hasClass, final LowlevelMachine lm, final ImportManager im) {
    // The order of these appends is the order of the members in the generated class, starting with
    // what genOperations writes. genOperations writes through a FakeTreeAppendable on the shared
    // ImportManager, so any import its expressions need is recorded.
    String outS = "";
    GenJavaOperation _genJavaOperation = new GenJavaOperation();
    FakeTreeAppendable _fakeTreeAppendable = new FakeTreeAppendable(im);
    Object _genOperations = _genJavaOperation.genOperations(system, subj, this.util(), _fakeTreeAppendable);
    outS = StringExtensions.operator_plus(outS, _genOperations);
    CharSequence _genCreate = this.genCreate(subj);
    outS = StringExtensions.operator_plus(outS, _genCreate);
    CharSequence _genInputMessageList = this.genInputMessageList(system, subj);
    outS = StringExtensions.operator_plus(outS, _genInputMessageList);
    CharSequence _genPrepareInputList = this.genPrepareInput.genPrepareInputList(system, subj);
    outS = StringExtensions.operator_plus(outS, _genPrepareInputList);
    String _genInitInputSupports = this.genInitInputSupports(system, subj);
    outS = StringExtensions.operator_plus(outS, _genInitInputSupports);
    // This is written as a Java line comment inside the generated class, not into this generator.
    outS = StringExtensions.operator_plus(outS, "//Core operations\n");
    String _genCoreOps = this.genCoreOperationExpert.genCoreOps(system, lm, subj);
    outS = StringExtensions.operator_plus(outS, _genCoreOps);
    // The communication operations find their supports through PlatformExpert, which the platform
    // has only with a protocol; no generated code calls them.
    boolean _systemHasProtocol = this.util().systemHasProtocol(system, this.kb().inAcquireOps());
    if (_systemHasProtocol) {
      outS = StringExtensions.operator_plus(outS, "//Communication operations\n");
      String _genSubjectCommOps = this.genComm.genSubjectCommOps(system, subj);
      outS = StringExtensions.operator_plus(outS, _genSubjectCommOps);
      outS = StringExtensions.operator_plus(outS, "\n");
    }
    // Unlike the communication operations, the connection operations and the End methods of
    // terminate are appended for every subject.
    String _genSubjectConnectionOps = this.genComm.genSubjectConnectionOps(system, subj);
    outS = StringExtensions.operator_plus(outS, _genSubjectConnectionOps);
    CharSequence _endSubjectConnections = this.genTerminate.EndSubjectConnections(system, subj);
    outS = StringExtensions.operator_plus(outS, _endSubjectConnections);
    String _genSubjSBehavior = this.genSubjSBehavior.genSubjSBehavior(subj, isClass, hasClass, im);
    outS = StringExtensions.operator_plus(outS, _genSubjSBehavior);
    String _subjectLocalBody = this.genUserSubjectBody.SubjectLocalBody(system, subj, hasClass, lm);
    outS = StringExtensions.operator_plus(outS, _subjectLocalBody);
    return outS;
  }
  
  /**
   * GenMain creates each subject that is neither a class nor external with <Subj>Support.create(),
   * which makes the user's class <Subj>.
   */
  public CharSequence genCreate(final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    // A subject class or an external subject gets an empty builder, so nothing is appended for it.
    if (((!subj.isSubjclass()) && (!subj.isExternal()))) {
      _builder.append("public static ");
      String _subjClassName = this.util().subjClassName(subj.getName());
      _builder.append(_subjClassName, "");
      _builder.append(" create(){ return new ");
      String _className = this.util().className(subj.getName());
      _builder.append(_className, "");
      _builder.append("(); }");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  public CharSequence genInputMessageList(final ContactApplication system, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    // The generated field is an array initializer around genInputList's text. A subject with no
    // inputs yields an empty array.
    _builder.append("protected String[] inputMessageList = new String[]{ ");
    String _genInputList = this.genPrepareInput.genInputList(system, subj);
    _builder.append(_genInputList, "");
    _builder.append(" };");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * initInputSupports with the input-message registrations of GenComm.SubjectInMsg after its
   * first line. SubjectInMsg reads the support of every InOnlyOperation of the subject and takes
   * only connection supports, so it is asked only when all of them have one.
   */
  public String genInitInputSupports(final ContactApplication system, final Subject subj) {
    final String inputSupports = this.genPrepareInput.genPrepareInputThreads(subj);
    boolean onlyConnections = true;
    Vector<InAcquireOperation> _inAcquireOps = this.kb().inAcquireOps();
    for (final InAcquireOperation op : _inAcquireOps) {
      // Only InOnlyOperations whose receiver's name matches this subject are checked. If the
      // subject has none, onlyConnections stays true and SubjectInMsg is still asked.
      if (((op instanceof InOnlyOperation) && op.getReceiver().getName().matches(subj.getName()))) {
        SupportSpecification _support = op.getSupport();
        // A single operation with no support, or with a support whose info is not ConnectionData,
        // makes the whole list fall back to the plain threads.
        if (((_support == null) || (!(_support.getInfo() instanceof ConnectionData)))) {
          onlyConnections = false;
        }
      }
    }
    if ((!onlyConnections)) {
      return inputSupports;
    }
    // This is the index just past the first newline. For example, for "A\nB" it is 2, and the
    // result is "A\n", then SubjectInMsg, then "B". With no newline, indexOf gives -1, so the
    // index is 0 and the registrations go in front.
    final int body = (inputSupports.indexOf("\n") + 1);
    String _substring = inputSupports.substring(0, body);
    String _subjectInMsg = this.genComm.SubjectInMsg(system, subj);
    String _plus = StringExtensions.operator_plus(_substring, _subjectInMsg);
    String _substring_1 = inputSupports.substring(body);
    return StringExtensions.operator_plus(_plus, _substring_1);
  }
}

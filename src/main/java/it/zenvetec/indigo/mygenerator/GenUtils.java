/*
 * Helps a code generator turn a parsed application model into Java source files. genFile and its
 * variants build output paths from the application's qualified name or a given name and write
 * through the file-system access stored by setFsa, so setFsa must be called before any of them. A
 * set of small methods return fixed identifiers and type names for templates to splice into
 * generated code. The query methods pick a subject's operations out of operation vectors by
 * comparing subject names, and some of them also follow the classRef chain to collect inherited
 * operations. sameOp, opMsgId and getDest choose among protected overloads by the runtime types of
 * their arguments.
 */
package it.zenvetec.indigo.mygenerator;

import com.google.inject.Inject;

import it.zenvetec.indigo.contact.ConnectionData;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.DistributedOption;
import it.zenvetec.indigo.contact.GuiOption;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.Message;
import it.zenvetec.indigo.contact.OutOperation;
import it.zenvetec.indigo.contact.PerceiveOperation;
import it.zenvetec.indigo.contact.PortProtocol;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SubjectOption;
import it.zenvetec.indigo.contact.SubjectState;
import it.zenvetec.indigo.contact.SupportData;
import it.zenvetec.indigo.contact.SupportSpecification;
import it.zenvetec.indigo.contact.acceptInvitation;
import it.zenvetec.indigo.contact.askInvitation;
import it.zenvetec.indigo.contact.demandRequest;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.removeAllTokens;
import it.zenvetec.indigo.contact.removeToken;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.contact.serveDispatch;
import it.zenvetec.indigo21.corecl.ComplexInstruction;
import it.zenvetec.indigo21.corecl.CoreOperation;
import it.zenvetec.indigo21.corecl.CoreWrite;
import it.zenvetec.indigo21.corecl.IMsg;
import it.zenvetec.indigo21.corecl.Protocol;
import it.zenvetec.indigo21.corecl.channelName;
import it.zenvetec.indigo21.corecl.channelToDest;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.xbase.XExpression;
import org.eclipse.xtext.xbase.compiler.JvmModelGenerator;
import org.eclipse.xtext.xbase.compiler.XbaseCompiler;
import org.eclipse.xtext.xbase.lib.BooleanExtensions;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class GenUtils {
  /**
   * Turns the application object into its dotted fully qualified name, which the genFile methods
   * convert into a directory path.
   */
  @Inject
  private IQualifiedNameProvider nameProvider;
  
  /**
   * Only isClassWithNoMessageOp reads this, calling getSysKb on it to get the vectors of in and
   * out operations.
   */
  @Inject
  private SysKb kb;
  
  /**
   * Null until setFsa is called; every genFile variant writes through it, so calling one first
   * ends in a NullPointerException.
   */
  private IFileSystemAccess curFsa;
  
  /**
   * Held for other generator code that reads it back through getXbaseCompiler; nothing in this
   * class compiles with it.
   */
  private XbaseCompiler xbaseCompiler;
  
  /**
   * Held only so other generator code can read it back through getJvmGen.
   */
  private JvmModelGenerator jvmGen;
  
  /**
   * Fixed message id written into generated code to mark the end of a select on inputs.
   */
  public CharSequence endMsgId() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("endSelectInput");
    return _builder;
  }
  
  /**
   * Returns the value it stored, so a template can call it inline and still get a usable value.
   */
  public IFileSystemAccess setFsa(final IFileSystemAccess fsa) {
    this.curFsa = fsa;
    return this.curFsa;
  }
  
  public JvmModelGenerator setJvmGen(final JvmModelGenerator gen) {
    this.jvmGen = gen;
    return this.jvmGen;
  }
  
  public JvmModelGenerator getJvmGen() {
    return this.jvmGen;
  }
  
  public XbaseCompiler setXbaseCompiler(final XbaseCompiler comp) {
    this.xbaseCompiler = comp;
    return this.xbaseCompiler;
  }
  
  public XbaseCompiler getXbaseCompiler() {
    return this.xbaseCompiler;
  }
  
  /**
   * Writes <package of a as path>/<name>.java under it/zenvetec/contact/. For example, a.b with name
   * X gives it/zenvetec/contact/a/b/X.java.
   */
  public void genFile(final ContactApplication a, final String name, final CharSequence contents) {
    // The qualified name of the application, for example a.b, becomes the directory below the
    // contact root.
    QualifiedName _fullyQualifiedName = this.nameProvider.getFullyQualifiedName(a);
    final String qualified = _fullyQualifiedName.toString();
    // String.replace with a literal target swaps every dot, so a.b.c becomes a/b/c.
    final String sysName = qualified.replace(".", "/");
    final String dirName = this.applicationDirName(sysName);
    String _plus = (dirName + "/");
    final String withName = (_plus + name);
    final String fName = (withName + ".java");
    // The path is relative; the file-system access decides which output root it lands under.
    this.curFsa.generateFile(fName, contents);
  }
  
  /**
   * The path comes from name alone: it/zenvetec/contact/<name>.java.
   */
  public void genFilePlatform(final ContactApplication a, final String name, final CharSequence contents) {
    // The qualified name is computed, but the path below comes from name alone.
    QualifiedName _fullyQualifiedName = this.nameProvider.getFullyQualifiedName(a);
    final String qualified = _fullyQualifiedName.toString();
    qualified.replace(".", "/");
    // With name Base the path becomes it/zenvetec/contact/Base, and .java is appended next.
    final String dirName = this.applicationDirName(name);
    final String fName = (dirName + ".java");
    this.curFsa.generateFile(fName, contents);
  }
  
  /**
   * Writes it/zenvetec/platform/<name>.java, whatever the application's name.
   */
  public void genFileProtocolSupport(final ContactApplication a, final String name, final CharSequence contents) {
    // The application's qualified name plays no part in the path built below.
    QualifiedName _fullyQualifiedName = this.nameProvider.getFullyQualifiedName(a);
    final String qualified = _fullyQualifiedName.toString();
    qualified.replace(".", "/");
    // Fixed platform root, separate from the it/zenvetec/contact root that applicationDirName
    // uses.
    String _plus = "it/zenvetec/platform/";
    final String withName = (_plus + name);
    final String fName = (withName + ".java");
    this.curFsa.generateFile(fName, contents);
  }
  
  /**
   * Same directory rule as the three-argument genFile, but the caller picks the extension: a.b,
   * name X and suffix txt give it/zenvetec/contact/a/b/X.txt.
   */
  public void genFile(final ContactApplication a, final String name, final String suffix, final CharSequence contents) {
    QualifiedName _fullyQualifiedName = this.nameProvider.getFullyQualifiedName(a);
    final String qualified = _fullyQualifiedName.toString();
    final String sysName = qualified.replace(".", "/");
    final String dirName = this.applicationDirName(sysName);
    String _plus = (dirName + "/");
    String _plus_1 = (_plus + name);
    String _plus_2 = (_plus_1 + ".");
    // No check is made on suffix; an empty suffix leaves a path ending in a bare dot.
    final String fName = (_plus_2 + suffix);
    this.curFsa.generateFile(fName, contents);
  }
  
  /**
   * Prefixes the contact root with no trailing slash, so callers add the separator themselves: a/b
   * gives it/zenvetec/contact/a/b.
   */
  public String applicationDirName(final String name) {
    String _plus = ("it/zenvetec/contact/" + name);
    return _plus;
  }
  
  /**
   * Dotted counterpart of applicationDirName for package declarations: a.b gives
   * it.zenvetec.contact.a.b.
   */
  public String applicationPackageName(final String name) {
    String _plus = ("it.zenvetec.contact." + name);
    return _plus;
  }
  
  /**
   * Upper-cases the first letter and adds Support, so sensor becomes SensorSupport.
   */
  public String subjClassName(final String name) {
    String _firstUpper = StringExtensions.toFirstUpper(name);
    String _plus = (_firstUpper + "Support");
    return _plus;
  }
  
  /**
   * Upper-cases only the first letter and leaves the rest alone: myName becomes MyName.
   */
  public String className(final String name) {
    String _firstUpper = StringExtensions.toFirstUpper(name);
    return _firstUpper;
  }
  
  /**
   * Drops a leading I: IMessage becomes Message, while Message comes back unchanged.
   */
  public String nameFromInterface(final String name) {
    String result = null;
    boolean _startsWith = name.startsWith("I");
    if (_startsWith) {
      String _replaceFirst = name.replaceFirst("I", "");
      result = _replaceFirst;
    } else {
      result = name;
    }
    return result;
  }
  
  /**
   * For a subject class the result is the parameter name destName, which generated code resolves
   * at run time; for a single subject it is the name as a quoted Java string literal, so alpha
   * gives "alpha" with the quotes included.
   */
  public String destName(final Subject subj) {
    String result = null;
    boolean _isSubjclass = subj.isSubjclass();
    boolean _equals = BooleanExtensions.operator_equals(_isSubjclass, true);
    if (_equals) {
      result = "destName";
    } else {
      String _name = subj.getName();
      String _plus = ("\"" + _name);
      String _plus_1 = (_plus + "\"");
      result = _plus_1;
    }
    return result;
  }
  
  /**
   * Extra parameter declaration, leading comma included, that generated methods of a subject class
   * take; other subjects get an empty string, so the parameter list stays unchanged.
   */
  public String destArg(final Subject subj) {
    String result = null;
    boolean _isSubjclass = subj.isSubjclass();
    boolean _equals = BooleanExtensions.operator_equals(_isSubjclass, true);
    if (_equals) {
      result = ", String destName";
    } else {
      result = "";
    }
    return result;
  }
  
  /**
   * Argument counterpart of destArg: subject classes pass curDestName, leading comma included, and
   * other subjects pass nothing.
   */
  public String destArgName(final Subject subj) {
    String result = null;
    boolean _isSubjclass = subj.isSubjclass();
    boolean _equals = BooleanExtensions.operator_equals(_isSubjclass, true);
    if (_equals) {
      result = ",curDestName";
    } else {
      result = "";
    }
    return result;
  }
  
  /**
   * Fixed id for the system message that closes the wait for answers in generated code.
   */
  public String endWaitAnswerMsg() {
    return "endOfAnswerSysMsg";
  }
  
  /**
   * Fixed id for acknowledgement messages in generated code.
   */
  public String ackMsg() {
    return "backInfo";
  }
  
  /**
   * True as soon as one behaviour spec of the system belongs to the subject; an empty spec list
   * gives false.
   */
  public boolean hasBehaviorSpec(final ContactApplication system, final Subject subj) {
    EList<SBehaviorSpec> _sbehavior = system.getSbehavior();
    Iterator<SBehaviorSpec> sbs = _sbehavior.iterator();
    boolean _hasNext = sbs.hasNext();
    boolean more = _hasNext;
    while (more) {
      {
        SBehaviorSpec sb = sbs.next();
        Subject _subject = sb.getSubject();
        String _name = _subject.getName();
        String _name_1 = subj.getName();
        // String.matches treats the subject's own name as a regular expression that must cover the
        // whole spec subject name, so plain names behave like an equality test.
        boolean _matches = _name.matches(_name_1);
        if (_matches) {
          return true;
        }
        boolean _hasNext_1 = sbs.hasNext();
        more = _hasNext_1;
      }
    }
    return false;
  }
  
  /**
   * True if at least one subject of the system declares a port; the loop stops at the first one
   * found.
   */
  public boolean systemWithConnPort(final ContactApplication system) {
    EList<Subject> _subject = system.getSubject();
    Iterator _iterator = _subject.iterator();
    boolean _hasNext = _iterator.hasNext();
    boolean _while = _hasNext;
    while (_while) {
      {
        Subject subj = ((Subject) _iterator.next());
        boolean _hasConnPort = this.hasConnPort(subj);
        if (_hasConnPort) {
          return true;
        }
        boolean _hasNext_1 = _iterator.hasNext();
        _while = _hasNext_1;
      }
    }
    return false;
  }
  
  /**
   * A missing distributed option counts as not distributed, so the getter is never called on null.
   */
  public boolean isDistributed(final ContactApplication system) {
    boolean result = false;
    DistributedOption _distributed = system.getDistributed();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_distributed, null);
    if (_notEquals) {
      DistributedOption _distributed_1 = system.getDistributed();
      boolean _isDistributed = _distributed_1.isDistributed();
      result = _isDistributed;
    } else {
      result = false;
    }
    return result;
  }
  
  /**
   * Counts every message of the system that is a Signal and reports whether the count is above
   * zero.
   */
  public boolean hasSignals(final ContactApplication system) {
    EList<Message> _message = system.getMessage();
    final Function1<Message, Boolean> _function = new Function1<Message, Boolean>() {
      public Boolean apply(final Message m) {
        return Boolean.valueOf((m instanceof Signal));
      }
    };
    Iterable<Message> _filter = IterableExtensions.<Message>filter(_message, _function);
    int _size = IterableExtensions.size(_filter);
    boolean _greaterThan = (_size > 0);
    return _greaterThan;
  }
  
  /**
   * True when some subject has at least one option; otherwise the answer depends only on whether
   * the system has a GUI option.
   */
  public boolean hasOptions(final ContactApplication system) {
    EList<Subject> _subject = system.getSubject();
    final Function1<Subject, Boolean> _function = new Function1<Subject, Boolean>() {
      public Boolean apply(final Subject subj) {
        EList<SubjectOption> _option = subj.getOption();
        int _size = _option.size();
        boolean _greaterThan = (_size > 0);
        return Boolean.valueOf(_greaterThan);
      }
    };
    Iterable<Subject> subjWithOptions = IterableExtensions.<Subject>filter(_subject, _function);
    boolean result = false;
    int _size = IterableExtensions.size(subjWithOptions);
    boolean _greaterThan = (_size > 0);
    if (_greaterThan) {
      result = true;
    } else {
      GuiOption _option = system.getOption();
      boolean _notEquals = ObjectExtensions.operator_notEquals(_option, null);
      // On this branch the subject count test was false, so the or comes down to whether the GUI
      // option is present.
      boolean _operator_or = BooleanExtensions.operator_or(_greaterThan, _notEquals);
      result = _operator_or;
    }
    return result;
  }
  
  /**
   * A subject counts as having a connection port whenever its port protocol reference is set.
   */
  public boolean hasConnPort(final Subject subj) {
    PortProtocol _port = subj.getPort();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_port, null);
    return _notEquals;
  }
  
  /**
   * True if the subject sends some demandRequest or askInvitation to more than one receiver; a
   * single receiver does not count.
   */
  public boolean hasSendToMany(final Subject subj, final Vector<OutOperation> outOps) {
    // getOutOps narrows the vector to operations whose sender name matches this subject.
    Iterable<OutOperation> _outOps = this.getOutOps(subj, outOps);
    final Function1<OutOperation, Boolean> _function = new Function1<OutOperation, Boolean>() {
      public Boolean apply(final OutOperation op) {
        boolean result = false;
        // Operations of any other type are rejected before the cast below.
        if ((!(op instanceof demandRequest))) {
          result = false;
        } else {
          demandRequest _demandRequest = (demandRequest) op;
          EList<Subject> _receiver = _demandRequest.getReceiver();
          int _size = _receiver.size();
          boolean _greaterThan = (_size > 1);
          boolean _operator_and = BooleanExtensions.operator_and((op instanceof demandRequest), _greaterThan);
          result = _operator_and;
        }
        return Boolean.valueOf(result);
      }
    };
    Iterable<OutOperation> demand = IterableExtensions.<OutOperation>filter(_outOps, _function);
    final Function1<OutOperation, Boolean> _function_1 = new Function1<OutOperation, Boolean>() {
      public Boolean apply(final OutOperation op) {
        boolean result = false;
        if ((!(op instanceof askInvitation))) {
          result = false;
        } else {
          askInvitation _askInvitation = (askInvitation) op;
          EList<Subject> _receiver = _askInvitation.getReceiver();
          int _size = _receiver.size();
          boolean _greaterThan = (_size > 1);
          boolean _operator_and = BooleanExtensions.operator_and((op instanceof askInvitation), _greaterThan);
          result = _operator_and;
        }
        return Boolean.valueOf(result);
      }
    };
    // Same test as the demand filter, applied to askInvitation operations.
    Iterable<OutOperation> ask = IterableExtensions.<OutOperation>filter(_outOps, _function_1);
    boolean result = false;
    int _size = IterableExtensions.size(demand);
    boolean _greaterThan = (_size > 0);
    // One multi-receiver demand is enough; the ask filter is only counted when there is none.
    if (_greaterThan) {
      result = true;
    } else {
      int _size_1 = IterableExtensions.size(ask);
      boolean _greaterThan_1 = (_size_1 > 0);
      boolean _operator_or = BooleanExtensions.operator_or(_greaterThan, _greaterThan_1);
      result = _operator_or;
    }
    return result;
  }
  
  /**
   * True only for a subject class that declares no variables and has neither in nor out
   * operations, inherited in operations included.
   */
  public boolean isClassWithNoMessageOp(final Subject subj) {
    boolean _isSubjclass = subj.isSubjclass();
    boolean _not = BooleanExtensions.operator_not(_isSubjclass);
    if (_not) {
      return false;
    }
    // A class with variable declarations gets false here, before any operations are looked up.
    EList<XExpression> _varDeclarations = subj.getVarDeclarations();
    int _size = _varDeclarations.size();
    boolean _greaterThan = (_size > 0);
    if (_greaterThan) {
      return false;
    }
    // The local kb shadows the field and holds whatever getSysKb returns; the vectors below come
    // from it.
    SysKb _sysKb = this.kb.getSysKb();
    SysKb kb = _sysKb;
    Vector<InOperation> _inOperation = kb.getInOperation();
    // getInOps also walks the classRef chain, so an operation received by a parent class keeps
    // this result false.
    Iterable<InOperation> inOps = this.getInOps(subj, _inOperation);
    Vector<OutOperation> _outOperation = kb.getOutOperation();
    Iterable<OutOperation> outOps = this.getOutOps(subj, _outOperation);
    boolean noOps = false;
    int _size_1 = IterableExtensions.size(inOps);
    boolean _equals = (_size_1 == 0);
    // The out count is only checked when there are no in operations.
    if (_equals) {
      int _size_2 = IterableExtensions.size(outOps);
      boolean _equals_1 = (_size_2 == 0);
      boolean _operator_and = BooleanExtensions.operator_and(_equals, _equals_1);
      noOps = _operator_and;
    } else {
      noOps = false;
    }
    // Writes a diagnostic line with the subject name, its class flag and both operation counts to
    // standard output on every call.
    StringConcatenation _plus = new StringConcatenation();
    String _name = subj.getName();
    String _plus_1 = (" §§§ " + _name);
    _plus.append(_plus_1);
    _plus.append(" is class=");
    boolean _isSubjclass_1 = subj.isSubjclass();
    _plus.append(_isSubjclass_1);
    _plus.append(" inOps.size=");
    int _size_3 = IterableExtensions.size(inOps);
    _plus.append(_size_3);
    _plus.append(" outOps.size=");
    int _size_4 = IterableExtensions.size(outOps);
    _plus.append(_size_4);
    InputOutput.<String>println(_plus.toString());
    return noOps;
  }
  
  /**
   * Gives the distinct names of the subjects that this subject's acquire operations name as their
   * connection.
   */
  public Iterable<String> connectionTargetNames(final Subject subj, final Vector<InAcquireOperation> inAcquireOps) {
    Iterable<String> result = null;
    // getInAcquireOps has already dropped operations aimed at other receivers and the two
    // token-removal kinds.
    Iterable<InAcquireOperation> _inAcquireOps = this.getInAcquireOps(subj, inAcquireOps);
    final Function1<InAcquireOperation, Boolean> _function = new Function1<InAcquireOperation, Boolean>() {
      public Boolean apply(final InAcquireOperation op) {
        boolean result = false;
        SupportSpecification _support = op.getSupport();
        boolean _notEquals = ObjectExtensions.operator_notEquals(_support, null);
        // An operation without a support specification is rejected here, before getInfo could be
        // called on null.
        if ((!_notEquals)) {
          result = false;
        } else {
          SupportSpecification _support_1 = op.getSupport();
          SupportData _info = _support_1.getInfo();
          // Only support data of type ConnectionData names a connection; other kinds are filtered
          // out.
          boolean _operator_and = BooleanExtensions.operator_and(_notEquals, (_info instanceof ConnectionData));
          result = _operator_and;
        }
        return Boolean.valueOf(result);
      }
    };
    Iterable<InAcquireOperation> inConn = IterableExtensions.<InAcquireOperation>filter(_inAcquireOps, _function);
    final Function1<InAcquireOperation, String> _function_1 = new Function1<InAcquireOperation, String>() {
      public String apply(final InAcquireOperation op) {
        SupportSpecification _support = op.getSupport();
        SupportData _info = _support.getInfo();
        // The cast holds because the filter above passed only ConnectionData.
        Subject _connection = ((ConnectionData) _info).getConnection();
        String _name = _connection.getName();
        return _name;
      }
    };
    Iterable<String> _map = IterableExtensions.<InAcquireOperation, String>map(inConn, _function_1);
    // Collecting into a set collapses repeats, so two operations naming the same connection give
    // one name.
    Set<String> _set = IterableExtensions.<String>toSet(_map);
    Iterable<String> targetNames = _set;
    result = targetNames;
    return result;
  }
  
  /**
   * Keeps the out operations whose sender name matches the subject; the result is a filtered view
   * of the vector, not a copy.
   */
  public Iterable<OutOperation> getOutOps(final Subject subj, final Vector<OutOperation> outOps) {
    final Function1<OutOperation, Boolean> _function = new Function1<OutOperation, Boolean>() {
      public Boolean apply(final OutOperation op) {
        Subject _sender = op.getSender();
        String _name = _sender.getName();
        String _name_1 = subj.getName();
        // The subject name is used as a regular expression here, matched against the whole sender
        // name.
        boolean _matches = _name.matches(_name_1);
        return Boolean.valueOf(_matches);
      }
    };
    Iterable<OutOperation> _filter = IterableExtensions.<OutOperation>filter(outOps, _function);
    return _filter;
  }
  
  /**
   * Keeps the acquire operations received by the subject, leaving out removeAllTokens and
   * removeToken operations.
   */
  public Iterable<InAcquireOperation> getInAcquireOps(final Subject subj, final Vector<InAcquireOperation> inOps) {
    final Function1<InAcquireOperation, Boolean> _function = new Function1<InAcquireOperation, Boolean>() {
      public Boolean apply(final InAcquireOperation op) {
        boolean result = false;
        boolean result_1 = false;
        Subject _receiver = op.getReceiver();
        String _name = _receiver.getName();
        String _name_1 = subj.getName();
        final boolean _matches = _name.matches(_name_1);
        // A receiver that does not match ends the test, so the type checks below only run for this
        // subject's operations.
        if ((!_matches)) {
          result_1 = false;
        } else {
          boolean _not = BooleanExtensions.operator_not((op instanceof removeAllTokens));
          boolean _operator_and = BooleanExtensions.operator_and(_matches, _not);
          result_1 = _operator_and;
        }
        if ((!result_1)) {
          result = false;
        } else {
          // The second exclusion is checked only after the first has passed, so both token-removal
          // kinds are kept out.
          boolean _not_1 = BooleanExtensions.operator_not((op instanceof removeToken));
          boolean _operator_and_1 = BooleanExtensions.operator_and(result_1, _not_1);
          result = _operator_and_1;
        }
        return Boolean.valueOf(result);
      }
    };
    Iterable<InAcquireOperation> _filter = IterableExtensions.<InAcquireOperation>filter(inOps, _function);
    return _filter;
  }
  
  /**
   * Gathers the subject's own received operations, then adds those received by each class up its
   * classRef chain.
   */
  public Iterable<InOperation> getInOps(final Subject subj, final Vector<InOperation> inOps) {
    Set<InOperation> result = null;
    Iterable<InOperation> _findInOps = this.findInOps(subj, inOps);
    // Putting them in a set means an operation reached again through the hierarchy is not listed
    // twice, as judged by equals.
    Set<InOperation> inOpsSet = IterableExtensions.<InOperation>toSet(_findInOps);
    Subject _classRef = subj.getClassRef();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_classRef, null);
    if (_notEquals) {
      Subject _classRef_1 = subj.getClassRef();
      // The walk starts at the parent class, because the subject's own operations are already in
      // the set.
      this.buildInOpsSetFromHierarchy(_classRef_1, inOps, inOpsSet);
    }
    result = inOpsSet;
    return result;
  }
  
  /**
   * Keeps the in operations whose receiver name matches the subject name, used as a regular
   * expression over the whole receiver name.
   */
  public Iterable<InOperation> findInOps(final Subject subj, final Vector<InOperation> inOps) {
    final Function1<InOperation, Boolean> _function = new Function1<InOperation, Boolean>() {
      public Boolean apply(final InOperation op) {
        Subject _receiver = op.getReceiver();
        String _name = _receiver.getName();
        String _name_1 = subj.getName();
        boolean _matches = _name.matches(_name_1);
        return Boolean.valueOf(_matches);
      }
    };
    Iterable<InOperation> _filter = IterableExtensions.<InOperation>filter(inOps, _function);
    return _filter;
  }
  
  /**
   * Adds the operations received by subj to opSet, then repeats for its classRef and so on until a
   * class has no classRef.
   */
  public Object buildInOpsSetFromHierarchy(final Subject subj, final Vector<InOperation> inOps, final Set<InOperation> opSet) {
    Object result = null;
    Iterable<InOperation> _findInOps = this.findInOps(subj, inOps);
    Set<InOperation> opSet1 = IterableExtensions.<InOperation>toSet(_findInOps);
    // opSet belongs to the caller and is changed in place; this is how results leave the
    // recursion.
    opSet.addAll(opSet1);
    Object _xifexpression = null;
    Subject _classRef = subj.getClassRef();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_classRef, null);
    if (_notEquals) {
      Object _xblockexpression = null;
      {
        Subject _classRef_1 = subj.getClassRef();
        // Recursion follows classRef links, so the chain must end in a null classRef for the walk
        // to stop.
        Object _buildInOpsSetFromHierarchy = this.buildInOpsSetFromHierarchy(_classRef_1, inOps, opSet);
        _xblockexpression = (_buildInOpsSetFromHierarchy);
      }
      _xifexpression = _xblockexpression;
    }
    // The value returned is null at the end of the chain and each level passes it back up, so
    // callers rely only on what was added to opSet.
    result = _xifexpression;
    return result;
  }
  
  /**
   * Signal counterpart of getInOps, collecting perceive operations received by the subject and by
   * its classes.
   */
  public Iterable<InPerceiveOperation> getInSignalOps(final Subject subj, final Vector<InPerceiveOperation> inSignalOps) {
    Set<InPerceiveOperation> result = null;
    Iterable<InPerceiveOperation> _findInSignalOps = this.findInSignalOps(subj, inSignalOps);
    Set<InPerceiveOperation> inSignalOpsSet = IterableExtensions.<InPerceiveOperation>toSet(_findInSignalOps);
    Subject _classRef = subj.getClassRef();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_classRef, null);
    if (_notEquals) {
      // The walk starts at subj itself, not its classRef, so its own operations are added a second
      // time and the set absorbs them before the parents are reached.
      this.buildInSignalOpsSetFromHierarchy(subj, inSignalOps, inSignalOpsSet);
    }
    result = inSignalOpsSet;
    return result;
  }
  
  /**
   * Keeps the perceive operations whose receiver name matches the subject name, treated as a
   * regular expression.
   */
  public Iterable<InPerceiveOperation> findInSignalOps(final Subject subj, final Vector<InPerceiveOperation> inSignalOps) {
    final Function1<InPerceiveOperation, Boolean> _function = new Function1<InPerceiveOperation, Boolean>() {
      public Boolean apply(final InPerceiveOperation op) {
        Subject _receiver = op.getReceiver();
        String _name = _receiver.getName();
        String _name_1 = subj.getName();
        boolean _matches = _name.matches(_name_1);
        return Boolean.valueOf(_matches);
      }
    };
    Iterable<InPerceiveOperation> _filter = IterableExtensions.<InPerceiveOperation>filter(inSignalOps, _function);
    return _filter;
  }
  
  /**
   * Adds subj's perceive operations to opSet in place, then recurses up classRef until a class has
   * none.
   */
  public void buildInSignalOpsSetFromHierarchy(final Subject subj, final Vector<InPerceiveOperation> inSignalOps, final Set<InPerceiveOperation> opSet) {
    Iterable<InPerceiveOperation> _findInSignalOps = this.findInSignalOps(subj, inSignalOps);
    Set<InPerceiveOperation> opSet1 = IterableExtensions.<InPerceiveOperation>toSet(_findInSignalOps);
    opSet.addAll(opSet1);
    Subject _classRef = subj.getClassRef();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_classRef, null);
    if (_notEquals) {
      Subject _classRef_1 = subj.getClassRef();
      this.buildInSignalOpsSetFromHierarchy(_classRef_1, inSignalOps, opSet);
    }
  }
  
  /**
   * Like getInOps, but only acquire operations that are neither token removals nor senseSignal,
   * and inherited ones that duplicate a subclass operation are left out.
   */
  public Iterable<InOperation> getInOpsNoSignal(final Subject subj, final Vector<InOperation> inOps) {
    Set<InOperation> result = null;
    Iterable<InOperation> _findInOpsNoSignal = this.findInOpsNoSignal(subj, inOps);
    Set<InOperation> subjOpsSet = IterableExtensions.<InOperation>toSet(_findInOpsNoSignal);
    Subject _classRef = subj.getClassRef();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_classRef, null);
    if (_notEquals) {
      Subject _classRef_1 = subj.getClassRef();
      // The parent walk goes through buildSetFromHierarchy, which checks each parent operation
      // against the set built so far.
      this.buildSetFromHierarchy(_classRef_1, inOps, subjOpsSet);
    }
    result = subjOpsSet;
    return result;
  }
  
  /**
   * An in operation passes only if it is an InAcquireOperation, its receiver name matches the
   * subject, and it is not removeAllTokens, removeToken or senseSignal.
   */
  public Iterable<InOperation> findInOpsNoSignal(final Subject subj, final Vector<InOperation> inOps) {
    final Function1<InOperation, Boolean> _function = new Function1<InOperation, Boolean>() {
      public Boolean apply(final InOperation op) {
        boolean result = false;
        boolean result_1 = false;
        boolean result_2 = false;
        boolean result_3 = false;
        // Each of the four steps below runs only if every step before it passed, so one failure
        // makes the result false.
        if ((!(op instanceof InAcquireOperation))) {
          result_3 = false;
        } else {
          InAcquireOperation _inAcquireOperation = (InAcquireOperation) op;
          Subject _receiver = _inAcquireOperation.getReceiver();
          String _name = _receiver.getName();
          String _name_1 = subj.getName();
          final boolean _matches = _name.matches(_name_1);
          boolean _operator_and = BooleanExtensions.operator_and((op instanceof InAcquireOperation), _matches);
          result_3 = _operator_and;
        }
        if ((!result_3)) {
          result_2 = false;
        } else {
          boolean _not = BooleanExtensions.operator_not((op instanceof removeAllTokens));
          boolean _operator_and_1 = BooleanExtensions.operator_and(result_3, _not);
          result_2 = _operator_and_1;
        }
        if ((!result_2)) {
          result_1 = false;
        } else {
          boolean _not_1 = BooleanExtensions.operator_not((op instanceof removeToken));
          boolean _operator_and_2 = BooleanExtensions.operator_and(result_2, _not_1);
          result_1 = _operator_and_2;
        }
        if ((!result_1)) {
          result = false;
        } else {
          // Leaving out senseSignal is what separates this filter from getInAcquireOps.
          boolean _not_2 = BooleanExtensions.operator_not((op instanceof senseSignal));
          boolean _operator_and_3 = BooleanExtensions.operator_and(result_1, _not_2);
          result = _operator_and_3;
        }
        return Boolean.valueOf(result);
      }
    };
    Iterable<InOperation> _filter = IterableExtensions.<InOperation>filter(inOps, _function);
    return _filter;
  }
  
  /**
   * Hierarchy step for getInOpsNoSignal: adds subj's non-signal acquire operations that opSet does
   * not already hold by sameOp, then recurses up classRef.
   */
  public Object buildSetFromHierarchy(final Subject subj, final Vector<InOperation> inOps, final Set<InOperation> opSet) {
    Object result = null;
    Iterable<InOperation> _findInOpsNoSignal = this.findInOpsNoSignal(subj, inOps);
    Set<InOperation> opSet1 = IterableExtensions.<InOperation>toSet(_findInOpsNoSignal);
    // Copying to a list fixes the candidates before opSet is changed below.
    List<InOperation> opList = IterableExtensions.<InOperation>toList(opSet1);
    // Only operations not already collected from a subclass are added
    final Function1<InOperation, Boolean> _function = new Function1<InOperation, Boolean>() {
      public Boolean apply(final InOperation op) {
        boolean result = false;
        if ((!(op instanceof InAcquireOperation))) {
          result = false;
        } else {
          // opSet holds operations from the subject and every class below this one in the chain,
          // so a lower definition keeps a parent's matching one out.
          boolean _isIncluded = GenUtils.this.isIncluded(((InAcquireOperation) op), opSet);
          boolean _not = BooleanExtensions.operator_not(_isIncluded);
          boolean _operator_and = BooleanExtensions.operator_and((op instanceof InAcquireOperation), _not);
          result = _operator_and;
        }
        return Boolean.valueOf(result);
      }
    };
    Iterable<InOperation> _filter = IterableExtensions.<InOperation>filter(opList, _function);
    Set<InOperation> _set = IterableExtensions.<InOperation>toSet(_filter);
    // All new operations go in together after filtering, so two matching operations at the same
    // level are both kept.
    opSet.addAll(_set);
    Object _xifexpression = null;
    Subject _classRef = subj.getClassRef();
    boolean _notEquals = ObjectExtensions.operator_notEquals(_classRef, null);
    if (_notEquals) {
      Object _xblockexpression = null;
      {
        Subject _classRef_1 = subj.getClassRef();
        // Recursion stops at the first class whose classRef is null; like
        // buildInOpsSetFromHierarchy, the value handed back is null at the end of the chain.
        Object _buildSetFromHierarchy = this.buildSetFromHierarchy(_classRef_1, inOps, opSet);
        _xblockexpression = (_buildSetFromHierarchy);
      }
      _xifexpression = _xblockexpression;
    }
    result = _xifexpression;
    return result;
  }
  
  /**
   * True if some acquire operation in opSet is judged equal to inop by sameOp; an empty set gives
   * false.
   */
  public boolean isIncluded(final InAcquireOperation inop, final Set<InOperation> opSet) {
    boolean result = false;
    List<InOperation> _list = IterableExtensions.<InOperation>toList(opSet);
    final Function1<InOperation, Boolean> _function = new Function1<InOperation, Boolean>() {
      public Boolean apply(final InOperation op) {
        boolean result = false;
        if ((!(op instanceof InAcquireOperation))) {
          result = false;
        } else {
          // sameOp chooses the comparison from the runtime types of both operations and throws
          // IllegalArgumentException for a pair it has no branch for.
          boolean _sameOp = GenUtils.this.sameOp(((InAcquireOperation) op), inop);
          boolean _operator_and = BooleanExtensions.operator_and((op instanceof InAcquireOperation), _sameOp);
          result = _operator_and;
        }
        return Boolean.valueOf(result);
      }
    };
    Iterable<InOperation> _filter = IterableExtensions.<InOperation>filter(_list, _function);
    Set<InOperation> opSetRes = IterableExtensions.<InOperation>toSet(_filter);
    int _size = opSetRes.size();
    boolean _greaterThan = (_size > 0);
    result = _greaterThan;
    return result;
  }
  
  /**
   * Reached through sameOp only when two acquire operations fall past the in-only and in-out
   * branches, and such a pair never counts as the same.
   */
  protected boolean _sameOp(final InAcquireOperation op1, final InAcquireOperation op2) {
    return false;
  }
  
  /**
   * Two in-only operations are the same when their inner operations are, checked again through
   * sameOp on the inner objects.
   */
  protected boolean _sameOp(final InOnlyOperation op1, final InOnlyOperation op2) {
    boolean _xblockexpression = false;
    {
      EObject _op = op1.getOp();
      EObject _op_1 = op2.getOp();
      boolean _sameOp = this.sameOp(_op, _op_1);
      _xblockexpression = (_sameOp);
    }
    return _xblockexpression;
  }
  
  /**
   * Two in-out operations are the same when their grantRequest parts name the same request.
   */
  protected boolean _sameOp(final InOutOperation op1, final InOutOperation op2) {
    boolean _xblockexpression = false;
    {
      grantRequest _op = op1.getOp();
      grantRequest _op_1 = op2.getOp();
      boolean _sameOp = this.sameOp(_op, _op_1);
      _xblockexpression = (_sameOp);
    }
    return _xblockexpression;
  }
  
  /**
   * An in-out and an in-only operation never count as the same.
   */
  protected boolean _sameOp(final InOutOperation op1, final InOnlyOperation op2) {
    return false;
  }
  
  /**
   * Mirror of the overload above, for the reversed order of arguments.
   */
  protected boolean _sameOp(final InOnlyOperation op1, final InOutOperation op2) {
    return false;
  }
  
  /**
   * The first request name is used as a regular expression that must match the whole second name.
   */
  protected boolean _sameOp(final grantRequest op1, final grantRequest op2) {
    Request _grant = op1.getGrant();
    String _name = _grant.getName();
    Request _grant_1 = op2.getGrant();
    String _name_1 = _grant_1.getName();
    boolean _matches = _name.matches(_name_1);
    return _matches;
  }
  
  /**
   * Dispatch names are compared with exact equality, not as a pattern.
   */
  protected boolean _sameOp(final serveDispatch op1, final serveDispatch op2) {
    Dispatch _serve = op1.getServe();
    String _name = _serve.getName();
    Dispatch _serve_1 = op2.getServe();
    String _name_1 = _serve_1.getName();
    boolean _equals = _name.equals(_name_1);
    return _equals;
  }
  
  /**
   * Like the grantRequest case, the first invitation name acts as a pattern over the whole second
   * name.
   */
  protected boolean _sameOp(final acceptInvitation op1, final acceptInvitation op2) {
    Invitation _accept = op1.getAccept();
    String _name = _accept.getName();
    Invitation _accept_1 = op2.getAccept();
    String _name_1 = _accept_1.getName();
    boolean _matches = _name.matches(_name_1);
    return _matches;
  }
  
  /**
   * A dispatch and an invitation never count as the same operation.
   */
  protected boolean _sameOp(final serveDispatch op1, final acceptInvitation op2) {
    return false;
  }
  
  /**
   * Mirror of the overload above, for the reversed order of arguments.
   */
  protected boolean _sameOp(final acceptInvitation op1, final serveDispatch op2) {
    return false;
  }
  
  /**
   * Returns true for every subject; neither argument is read.
   */
  public boolean hasMultiInput(final Subject subj, final Vector<InOperation> inOps) {
    return true;
  }
  
  /**
   * Emits one line of generated code that reassigns a message variable: m gives m =
   * MsgUtil.putInEnvelope(m); followed by a line break.
   */
  public CharSequence cvtToTerm(final String msgVar) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(msgVar, "");
    _builder.append(" = MsgUtil.putInEnvelope(");
    _builder.append(msgVar, "");
    _builder.append(");");
    // The line break is added only because the builder already holds text, so each call ends its
    // statement on its own line.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Type name that generated code uses for plain messages; resultType returns it for input
   * instructions without an application-visible answer.
   */
  public CharSequence messageType() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("IMessage");
    return _builder;
  }
  
  public CharSequence varMsg() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("inMsg");
    return _builder;
  }
  
  public CharSequence voidType() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("void");
    return _builder;
  }
  
  /**
   * Return type resultType picks for an output instruction whose single answer is visible to the
   * application.
   */
  public CharSequence acquireAnswerType() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("IAcquireOneReply");
    return _builder;
  }
  
  /**
   * Return type resultType picks for an output instruction that expects many replies.
   */
  public CharSequence acquireManyAnswerType() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("IAcquireManyReply");
    return _builder;
  }
  
  /**
   * Return type resultType picks for an input instruction whose answer is visible to the
   * application.
   */
  public CharSequence sendAnswerType() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("IMessageAndContext");
    return _builder;
  }
  
  /**
   * One-line description of an instruction: a name send with flags true, false, true gives send
   * isInput=true withAnswer=false applVisible=true.
   */
  public CharSequence copDescr(final ComplexInstruction cop) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = cop.getName();
    _builder.append(_name, "");
    _builder.append(" isInput=");
    boolean _isIsInput = cop.isIsInput();
    _builder.append(_isIsInput, "");
    _builder.append(" withAnswer=");
    boolean _isWithAnswer = cop.isWithAnswer();
    _builder.append(_isWithAnswer, "");
    _builder.append(" applVisible=");
    boolean _isApplVisible = cop.isApplVisible();
    _builder.append(_isApplVisible, "");
    return _builder;
  }
  
  /**
   * A null protocol is described as NO PROTOCOL, so doprotocolDescr is never called on null.
   */
  public CharSequence protocolDescr(final Protocol prot) {
    CharSequence result = null;
    boolean _notEquals = ObjectExtensions.operator_notEquals(prot, null);
    if (_notEquals) {
      CharSequence _doprotocolDescr = this.doprotocolDescr(prot);
      result = _doprotocolDescr;
    } else {
      result = "NO PROTOCOL";
    }
    return result;
  }
  
  /**
   * Gives support type, host and port on one line, for example T host=H port=P.
   */
  public CharSequence doprotocolDescr(final Protocol prot) {
    StringConcatenation _builder = new StringConcatenation();
    String _supportType = prot.getSupportType();
    _builder.append(_supportType, "");
    _builder.append(" host=");
    String _host = prot.getHost();
    _builder.append(_host, "");
    _builder.append(" port=");
    String _port = prot.getPort();
    _builder.append(_port, "");
    return _builder;
  }
  
  /**
   * Same text as noProt, returned as a builder so templates can embed it directly.
   */
  public CharSequence noProtocol() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("noProtocol");
    return _builder;
  }
  
  /**
   * Marker getProt returns for a non-signal instruction that has no single destination.
   */
  public String manyProt() {
    return "manyProtocol";
  }
  
  /**
   * Marker meaning no support applies; hasProtocol tests for it and getProtocol and getProt return
   * it when nothing is found.
   */
  public String noProt() {
    return "noProtocol";
  }
  
  /**
   * Fixed name of the message variable in generated code.
   */
  public CharSequence msgVarName() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("M");
    return _builder;
  }
  
  /**
   * Fixed name of the answer variable in generated code.
   */
  public CharSequence replyVarName() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Answer");
    return _builder;
  }
  
  /**
   * Fixed name of the support field in generated code; supportVarType below gives its declared
   * type.
   */
  public CharSequence supportVarName() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("support");
    return _builder;
  }
  
  public CharSequence supportVarType() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ILindaLike");
    return _builder;
  }
  
  /**
   * Prefixes the instruction name with hl_, so send gives hl_send; hlCopPrefix returns the prefix
   * alone.
   */
  public CharSequence hlCopName(final ComplexInstruction cop) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("hl_");
    String _name = cop.getName();
    _builder.append(_name, "");
    return _builder;
  }
  
  public CharSequence hlCopPrefix() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("hl_");
    return _builder;
  }
  
  /**
   * Same text that destName returns for subject classes, so the variable and its uses agree.
   */
  public CharSequence destVarName() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("destName");
    return _builder;
  }
  
  /**
   * Picks the return type of a generated method from the flags of the instruction. Input: answer
   * and visible gives IMessageAndContext, anything else gives IMessage. Output: answer with many
   * replies gives IAcquireManyReply, else answer and visible gives IAcquireOneReply, else void.
   */
  public String resultType(final ComplexInstruction cop) {
    String result = null;
    String outS = "";
    boolean _isIsInput = cop.isIsInput();
    if (_isIsInput) {
      boolean answerVisible = false;
      boolean _isWithAnswer = cop.isWithAnswer();
      if (!_isWithAnswer) {
        answerVisible = false;
      } else {
        boolean _isApplVisible = cop.isApplVisible();
        boolean _operator_and = BooleanExtensions.operator_and(_isWithAnswer, _isApplVisible);
        answerVisible = _operator_and;
      }
      if (answerVisible) {
        CharSequence _sendAnswerType = this.sendAnswerType();
        String _plus = (outS + _sendAnswerType);
        outS = _plus;
      } else {
        // This branch and the one after it both append messageType, so an input instruction whose
        // answer is not visible gets IMessage either way.
        boolean answerHidden = false;
        boolean _isWithAnswer_1 = cop.isWithAnswer();
        if (!_isWithAnswer_1) {
          answerHidden = false;
        } else {
          boolean _isApplVisible_1 = cop.isApplVisible();
          boolean _not = BooleanExtensions.operator_not(_isApplVisible_1);
          boolean _operator_and_1 = BooleanExtensions.operator_and(_isWithAnswer_1, _not);
          answerHidden = _operator_and_1;
        }
        if (answerHidden) {
          CharSequence _messageType = this.messageType();
          String _plus_1 = (outS + _messageType);
          outS = _plus_1;
        } else {
          CharSequence _messageType_1 = this.messageType();
          String _plus_2 = (outS + _messageType_1);
          outS = _plus_2;
        }
      }
    } else {
      // manyReply is tested before applVisible, so an instruction with both flags set gets the
      // many-reply type.
      boolean manyAnswer = false;
      boolean _isWithAnswer_2 = cop.isWithAnswer();
      if (!_isWithAnswer_2) {
        manyAnswer = false;
      } else {
        boolean _isManyReply = cop.isManyReply();
        boolean _operator_and_2 = BooleanExtensions.operator_and(_isWithAnswer_2, _isManyReply);
        manyAnswer = _operator_and_2;
      }
      if (manyAnswer) {
        CharSequence _acquireManyAnswerType = this.acquireManyAnswerType();
        String _plus_3 = (outS + _acquireManyAnswerType);
        outS = _plus_3;
      } else {
        boolean oneAnswer = false;
        boolean _isWithAnswer_3 = cop.isWithAnswer();
        if (!_isWithAnswer_3) {
          oneAnswer = false;
        } else {
          boolean _isApplVisible_2 = cop.isApplVisible();
          boolean _operator_and_3 = BooleanExtensions.operator_and(_isWithAnswer_3, _isApplVisible_2);
          oneAnswer = _operator_and_3;
        }
        if (oneAnswer) {
          CharSequence _acquireAnswerType = this.acquireAnswerType();
          String _plus_4 = (outS + _acquireAnswerType);
          outS = _plus_4;
        } else {
          CharSequence _voidType = this.voidType();
          String _plus_5 = (outS + _voidType);
          outS = _plus_5;
        }
      }
    }
    // outS starts empty and receives exactly one type name on every path, so the result is never
    // empty.
    result = outS;
    return result;
  }
  
  /**
   * Fallback for core operations that carry no message, reached when opMsgId finds no more
   * specific type.
   */
  protected Object _opMsgId(final CoreOperation op) {
    return "notHere";
  }
  
  /**
   * A write's id comes from the message it carries.
   */
  protected Object _opMsgId(final CoreWrite op) {
    IMsg _msg = op.getMsg();
    String _msgId = _msg.getMsgId();
    return _msgId;
  }
  
  /**
   * Reached only for acquire operations that are neither in-only nor in-out, since opMsgId tests
   * those two types first.
   */
  protected Object _opMsgId(final InAcquireOperation op) {
    return "notHere";
  }
  
  /**
   * Defers to the wrapped operation, whose runtime type picks the next overload.
   */
  protected Object _opMsgId(final InOnlyOperation op) {
    EObject _op = op.getOp();
    Object _opMsgId = this.opMsgId(_op);
    return _opMsgId;
  }
  
  /**
   * Takes the id of the grantRequest that the in-out operation wraps.
   */
  protected Object _opMsgId(final InOutOperation op) {
    grantRequest _op = op.getOp();
    Object _opMsgId = this.opMsgId(_op);
    return _opMsgId;
  }
  
  /**
   * Takes the id of the perceive operation it wraps; that inner object must match a branch in
   * opMsgId or the call throws.
   */
  protected Object _opMsgId(final InPerceiveOperation op) {
    PerceiveOperation _op = op.getOp();
    Object _opMsgId = this.opMsgId(_op);
    return _opMsgId;
  }
  
  /**
   * The id of a grant is the request's name; the two overloads below do the same for a dispatch
   * and an invitation.
   */
  protected Object _opMsgId(final grantRequest op) {
    Request _grant = op.getGrant();
    String _name = _grant.getName();
    return _name;
  }
  
  protected Object _opMsgId(final serveDispatch op) {
    Dispatch _serve = op.getServe();
    String _name = _serve.getName();
    return _name;
  }
  
  protected Object _opMsgId(final acceptInvitation op) {
    Invitation _accept = op.getAccept();
    String _name = _accept.getName();
    return _name;
  }
  
  /**
   * True only when a subject with exactly this name exists in the vector and is a subject class; a
   * null name gives false before any search.
   */
  public boolean isClass(final String subjName, final Vector<Subject> subjects) {
    boolean result = false;
    boolean _operator_equals = ObjectExtensions.operator_equals(subjName, null);
    if (_operator_equals) {
      return false;
    }
    final Function1<Subject, Boolean> _function = new Function1<Subject, Boolean>() {
      public Boolean apply(final Subject subj) {
        String _name = subj.getName();
        boolean _equals = _name.equals(subjName);
        return Boolean.valueOf(_equals);
      }
    };
    Iterable<Subject> _filter = IterableExtensions.<Subject>filter(subjects, _function);
    // head gives the first match, or null when none matches, and the null test below turns that
    // case into false.
    Subject _head = IterableExtensions.<Subject>head(_filter);
    final Subject subj = _head;
    boolean _xblockexpression = false;
    {
      boolean _operator_notEquals = ObjectExtensions.operator_notEquals(subj, null);
      boolean _operator_and = false;
      if (!_operator_notEquals) {
        _operator_and = false;
      } else {
        boolean _isSubjclass = subj.isSubjclass();
        boolean _equals = BooleanExtensions.operator_equals(_isSubjclass, true);
        boolean _operator_and_1 = BooleanExtensions.operator_and(_operator_notEquals, _equals);
        _operator_and = _operator_and_1;
      }
      _xblockexpression = (_operator_and);
    }
    final boolean b = _xblockexpression;
    result = b;
    return result;
  }
  
  /**
   * A plain channel name adds nothing, so the builder comes back empty.
   */
  protected CharSequence _getDest(final channelName channel) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * A channel with a destination gives that destination text.
   */
  protected CharSequence _getDest(final channelToDest channel) {
    StringConcatenation _builder = new StringConcatenation();
    String _dest = channel.getDest();
    _builder.append(_dest, "");
    return _builder;
  }
  
  /**
   * True if some acquire operation has a support specification, or, failing that, if the system
   * has a distributed option at all, whatever that option's flag says.
   */
  public boolean systemHasProtocol(final ContactApplication system, final Vector<InAcquireOperation> inAcqOps) {
    boolean result = false;
    final Function1<InAcquireOperation, Boolean> _function = new Function1<InAcquireOperation, Boolean>() {
      public Boolean apply(final InAcquireOperation op) {
        SupportSpecification _support = op.getSupport();
        boolean _notEquals = ObjectExtensions.operator_notEquals(_support, null);
        return Boolean.valueOf(_notEquals);
      }
    };
    Iterable<InAcquireOperation> _filter = IterableExtensions.<InAcquireOperation>filter(inAcqOps, _function);
    final Iterable<InAcquireOperation> subjOps = _filter;
    boolean _xblockexpression = false;
    {
      int _size = IterableExtensions.size(subjOps);
      final boolean res = (_size > 0);
      boolean _xifexpression = false;
      if (res) {
        _xifexpression = true;
      } else {
        DistributedOption _distributed = system.getDistributed();
        boolean _notEquals = ObjectExtensions.operator_notEquals(_distributed, null);
        boolean _operator_or = BooleanExtensions.operator_or(res, _notEquals);
        _xifexpression = _operator_or;
      }
      _xblockexpression = (_xifexpression);
    }
    result = _xblockexpression;
    return result;
  }
  
  /**
   * True if at least one acquire operation in the vector has a support specification; an empty
   * vector gives false.
   */
  public boolean systemWithSomeProtocol(final Vector<InAcquireOperation> inAcqOps) {
    boolean result = false;
    final Function1<InAcquireOperation, Boolean> _function = new Function1<InAcquireOperation, Boolean>() {
      public Boolean apply(final InAcquireOperation op) {
        SupportSpecification _support = op.getSupport();
        boolean _notEquals = ObjectExtensions.operator_notEquals(_support, null);
        return Boolean.valueOf(_notEquals);
      }
    };
    Iterable<InAcquireOperation> _filter = IterableExtensions.<InAcquireOperation>filter(inAcqOps, _function);
    final Iterable<InAcquireOperation> subjOps = _filter;
    int _size = IterableExtensions.size(subjOps);
    final boolean res = (_size > 0);
    result = res;
    return result;
  }
  
  /**
   * True if some acquire operation has a support specification whose type equals protcolType
   * exactly.
   */
  public boolean systemWithProtocol(final String protcolType, final Vector<InAcquireOperation> inAcqOps) {
    boolean result = false;
    final Function1<InAcquireOperation, Boolean> _function = new Function1<InAcquireOperation, Boolean>() {
      public Boolean apply(final InAcquireOperation op) {
        boolean result = false;
        SupportSpecification _support = op.getSupport();
        final boolean _notEquals = ObjectExtensions.operator_notEquals(_support, null);
        // Operations without a support specification are skipped before getSupportType is called.
        if ((!_notEquals)) {
          result = false;
        } else {
          SupportSpecification _support_1 = op.getSupport();
          String _supportType = _support_1.getSupportType();
          final boolean _equals = _supportType.equals(protcolType);
          boolean _operator_and = BooleanExtensions.operator_and(_notEquals, _equals);
          result = _operator_and;
        }
        return Boolean.valueOf(result);
      }
    };
    Iterable<InAcquireOperation> _filter = IterableExtensions.<InAcquireOperation>filter(inAcqOps, _function);
    final Iterable<InAcquireOperation> subjOps = _filter;
    int _size = IterableExtensions.size(subjOps);
    final boolean res = (_size > 0);
    result = res;
    return result;
  }
  
  /**
   * Input instructions have a protocol when one is set and its type is not the noProtocol marker;
   * output instructions are judged by outWithProt from their first core operation.
   */
  public boolean hasProtocol(final ComplexInstruction cop, final Vector<InAcquireOperation> inAcqOps) {
    boolean result = false;
    boolean _isIsInput = cop.isIsInput();
    if (_isIsInput) {
      boolean _and = false;
      Protocol _protocol = cop.getProtocol();
      final boolean _notEquals = ObjectExtensions.operator_notEquals(_protocol, null);
      if (!_notEquals) {
        _and = false;
      } else {
        Protocol _protocol_1 = cop.getProtocol();
        String _supportType = _protocol_1.getSupportType();
        String _noProt = this.noProt();
        final boolean _equals = _supportType.equals(_noProt);
        final boolean _not = BooleanExtensions.operator_not(_equals);
        boolean _operator_and = BooleanExtensions.operator_and(_notEquals, _not);
        _and = _operator_and;
      }
      result = _and;
    } else {
      EList<CoreOperation> _opSeq = cop.getOpSeq();
      // The operation sequence must not be empty; get(0) on an empty list throws
      // IndexOutOfBoundsException.
      final CoreOperation first = _opSeq.get(0);
      boolean _outWithProt = this.outWithProt(cop, first, inAcqOps);
      result = _outWithProt;
    }
    return result;
  }
  
  /**
   * Returns a support type name: for input instructions the protocol's own type or noProtocol, for
   * output instructions whatever getProt finds for the first core operation.
   */
  public String getProtocol(final ComplexInstruction cop, final Vector<InAcquireOperation> inAcqOps) {
    String result = null;
    boolean _isIsInput = cop.isIsInput();
    if (_isIsInput) {
      String _xblockexpression = null;
      {
        String inner = null;
        Protocol _protocol = cop.getProtocol();
        boolean _notEquals = ObjectExtensions.operator_notEquals(_protocol, null);
        if (_notEquals) {
          Protocol _protocol_1 = cop.getProtocol();
          String _supportType = _protocol_1.getSupportType();
          inner = _supportType;
        } else {
          String _noProt = this.noProt();
          inner = _noProt;
        }
        _xblockexpression = inner;
      }
      result = _xblockexpression;
    } else {
      EList<CoreOperation> _opSeq = cop.getOpSeq();
      // Like hasProtocol, only the first core operation of the sequence decides the result.
      final CoreOperation first = _opSeq.get(0);
      String _prot = this.getProt(cop, first, inAcqOps);
      result = _prot;
    }
    return result;
  }
  
  /**
   * Reports whether some acquire operation carries the same message id as the given core
   * operation, is received by the instruction's destination, and has a support specification. A
   * null destination matches no receiver.
   */
  public boolean outWithProt(final ComplexInstruction cop, final CoreOperation coreOperation, final Vector<InAcquireOperation> inAcqOps) {
    // Stays false until an operation's message id is found equal to the core operation's id.
    boolean result = false;
    final Function1<InAcquireOperation, Boolean> _function = new Function1<InAcquireOperation, Boolean>() {
      public Boolean apply(final InAcquireOperation op) {
        boolean result = false;
        // opMsgId gives each side's id, so both sides must be types that opMsgId handles, or it
        // throws.
        Object _opMsgId = GenUtils.this.opMsgId(op);
        Object _opMsgId_1 = GenUtils.this.opMsgId(coreOperation);
        final boolean _equals = _opMsgId.equals(_opMsgId_1);
        if ((!_equals)) {
          result = false;
        } else {
          final String dest = cop.getDest();
          Subject _receiver = op.getReceiver();
          String _name = _receiver.getName();
          // name.equals(dest) with dest null is false, which is how a null destination matches no
          // receiver.
          final boolean _equals_1 = _name.equals(dest);
          boolean _operator_and = BooleanExtensions.operator_and(_equals, _equals_1);
          result = _operator_and;
        }
        boolean _xifexpression = false;
        if (!result) {
          _xifexpression = false;
        } else {
          // The support check runs only after id and receiver have matched.
          SupportSpecification _support = op.getSupport();
          final boolean _notEquals = ObjectExtensions.operator_notEquals(_support, null);
          boolean _operator_and_1 = BooleanExtensions.operator_and(result, _notEquals);
          _xifexpression = _operator_and_1;
        }
        return Boolean.valueOf(_xifexpression);
      }
    };
    Iterable<InAcquireOperation> _filter = IterableExtensions.<InAcquireOperation>filter(inAcqOps, _function);
    final Iterable<InAcquireOperation> subjOps = _filter;
    int _size = IterableExtensions.size(subjOps);
    boolean _greaterThan = (_size > 0);
    result = _greaterThan;
    return result;
  }
  
  /**
   * Gives manyProtocol for a non-signal instruction with no destination; otherwise the support
   * type of the first matching acquire operation, or noProtocol when none matches.
   */
  public String getProt(final ComplexInstruction cop, final CoreOperation coreOperation, final Vector<InAcquireOperation> inAcqOps) {
    String result = null;
    boolean _xifexpression = false;
    String _dest = cop.getDest();
    boolean _equals = ObjectExtensions.operator_equals(_dest, null);
    if (_equals) {
      String _msgType = cop.getMsgType();
      // Only reached when dest is null; getMsgType must then be non-null, since equals is called
      // on it.
      boolean _equals_1 = _msgType.equals("Signal");
      final boolean _not = BooleanExtensions.operator_not(_equals_1);
      boolean _operator_and = BooleanExtensions.operator_and(_equals, _not);
      _xifexpression = _operator_and;
    }
    boolean _and = _xifexpression;
    if (_and) {
      // Returns before any acquire operation is examined, so the vector is not read in this case.
      String _manyProt = this.manyProt();
      return _manyProt;
    }
    // Same match as in outWithProt: equal message ids, receiver name equal to the destination,
    // support specification present.
    final Function1<InAcquireOperation, Boolean> _function = new Function1<InAcquireOperation, Boolean>() {
      public Boolean apply(final InAcquireOperation op) {
        boolean result = false;
        Object _opMsgId = GenUtils.this.opMsgId(op);
        Object _opMsgId_1 = GenUtils.this.opMsgId(coreOperation);
        final boolean _equals = _opMsgId.equals(_opMsgId_1);
        if ((!_equals)) {
          result = false;
        } else {
          final String dest = cop.getDest();
          Subject _receiver = op.getReceiver();
          String _name = _receiver.getName();
          final boolean _equals_1 = _name.equals(dest);
          boolean _operator_and = BooleanExtensions.operator_and(_equals, _equals_1);
          result = _operator_and;
        }
        boolean _xifexpression = false;
        if (!result) {
          _xifexpression = false;
        } else {
          SupportSpecification _support = op.getSupport();
          final boolean _notEquals = ObjectExtensions.operator_notEquals(_support, null);
          boolean _operator_and_1 = BooleanExtensions.operator_and(result, _notEquals);
          _xifexpression = _operator_and_1;
        }
        return Boolean.valueOf(_xifexpression);
      }
    };
    Iterable<InAcquireOperation> _filter = IterableExtensions.<InAcquireOperation>filter(inAcqOps, _function);
    final Iterable<InAcquireOperation> subjOps = _filter;
    String _xblockexpression = null;
    {
      int _size = IterableExtensions.size(subjOps);
      final boolean res = (_size > 0);
      boolean _and_1 = false;
      if (!res) {
        _and_1 = false;
      } else {
        // Here dest is known to be non-null, because a null dest either returned above or left the
        // filter with no matches.
        String _dest_1 = cop.getDest();
        final boolean _notEquals = ObjectExtensions.operator_notEquals(_dest_1, null);
        boolean _operator_and_1 = BooleanExtensions.operator_and(res, _notEquals);
        _and_1 = _operator_and_1;
      }
      String _xifexpression_1 = null;
      if (_and_1) {
        // When several operations match, the first in vector order supplies the support type.
        final InAcquireOperation head = IterableExtensions.<InAcquireOperation>head(subjOps);
        SupportSpecification _support = head.getSupport();
        String _supportType = _support.getSupportType();
        _xifexpression_1 = _supportType;
      } else {
        String _noProt = this.noProt();
        _xifexpression_1 = _noProt;
      }
      _xblockexpression = (_xifexpression_1);
    }
    result = _xblockexpression;
    return result;
  }
  
  /**
   * Forwards the state's own initial flag.
   */
  public boolean isInitial(final SubjectState state) {
    boolean _isInitial = state.isInitial();
    return _isInitial;
  }
  
  /**
   * Fixed package id for the platform, returned for templates to splice in.
   */
  public String platformPackageId() {
    return "platformuv";
  }
  
  /**
   * Block-comment header text that templates can put at the top of generated files.
   */
  public String genLogo() {
    return "/*\n*  Generated by QZ Zenvetec\n*/";
  }
  
  // Dispatches to the _sameOp overload matching the runtime types of both arguments
  public boolean sameOp(final EObject op1, final EObject op2) {
    // Branches are tested in order and the first pair of types that matches wins, so the in-only
    // and in-out pairs are tried before the general acquire pair.
    if (op1 instanceof InOnlyOperation
         && op2 instanceof InOnlyOperation) {
      return _sameOp((InOnlyOperation)op1, (InOnlyOperation)op2);
    } else if (op1 instanceof InOnlyOperation
         && op2 instanceof InOutOperation) {
      return _sameOp((InOnlyOperation)op1, (InOutOperation)op2);
    } else if (op1 instanceof InOutOperation
         && op2 instanceof InOnlyOperation) {
      return _sameOp((InOutOperation)op1, (InOnlyOperation)op2);
    } else if (op1 instanceof InOutOperation
         && op2 instanceof InOutOperation) {
      return _sameOp((InOutOperation)op1, (InOutOperation)op2);
    } else if (op1 instanceof InAcquireOperation
         && op2 instanceof InAcquireOperation) {
      return _sameOp((InAcquireOperation)op1, (InAcquireOperation)op2);
    } else if (op1 instanceof acceptInvitation
         && op2 instanceof acceptInvitation) {
      return _sameOp((acceptInvitation)op1, (acceptInvitation)op2);
    } else if (op1 instanceof acceptInvitation
         && op2 instanceof serveDispatch) {
      return _sameOp((acceptInvitation)op1, (serveDispatch)op2);
    } else if (op1 instanceof grantRequest
         && op2 instanceof grantRequest) {
      return _sameOp((grantRequest)op1, (grantRequest)op2);
    } else if (op1 instanceof serveDispatch
         && op2 instanceof acceptInvitation) {
      return _sameOp((serveDispatch)op1, (acceptInvitation)op2);
    } else if (op1 instanceof serveDispatch
         && op2 instanceof serveDispatch) {
      return _sameOp((serveDispatch)op1, (serveDispatch)op2);
    } else {
      // Any pair not listed, for example a grantRequest with a serveDispatch, ends in an
      // IllegalArgumentException that lists both arguments.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(op1, op2).toString());
    }
  }
  
  // Dispatches to the _opMsgId overload matching the runtime type of the operation
  public Object opMsgId(final EObject op) {
    // In-only and in-out come before InAcquireOperation, and CoreWrite before CoreOperation, so
    // each object reaches the first overload in this order that fits it.
    if (op instanceof InOnlyOperation) {
      return _opMsgId((InOnlyOperation)op);
    } else if (op instanceof InOutOperation) {
      return _opMsgId((InOutOperation)op);
    } else if (op instanceof InAcquireOperation) {
      return _opMsgId((InAcquireOperation)op);
    } else if (op instanceof InPerceiveOperation) {
      return _opMsgId((InPerceiveOperation)op);
    } else if (op instanceof CoreWrite) {
      return _opMsgId((CoreWrite)op);
    } else if (op instanceof acceptInvitation) {
      return _opMsgId((acceptInvitation)op);
    } else if (op instanceof grantRequest) {
      return _opMsgId((grantRequest)op);
    } else if (op instanceof serveDispatch) {
      return _opMsgId((serveDispatch)op);
    } else if (op instanceof CoreOperation) {
      return _opMsgId((CoreOperation)op);
    } else {
      // An object of a type not listed, null included, throws IllegalArgumentException.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(op).toString());
    }
  }
  
  /**
   * A channel with a destination is tested first; any other non-null channel gets the empty
   * result, and null throws IllegalArgumentException.
   */
  public CharSequence getDest(final channelName channel) {
    if (channel instanceof channelToDest) {
      return _getDest((channelToDest)channel);
    } else if (channel != null) {
      return _getDest(channel);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(channel).toString());
    }
  }
}

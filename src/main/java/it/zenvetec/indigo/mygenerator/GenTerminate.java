/*
 * Generates, as Java source text, the shutdown part of a subject class: a terminate() method
 * followed by one End method per communication operation of the subject. EndSubjectConnections is
 * the entry point and writes the terminate() body in a fixed order: an optional super.terminate(),
 * the calls from genSubjectOpEndName, an optional connection shutdown and the finish message. It
 * then appends the matching method definitions from GenEndSubjectConnections. Both lists start
 * from the same filtered out and in operations, taken from util() and kb(). For each operation,
 * the dispatcher methods SubjectOpEndName, SubjectOutOpEnd and SubjectInOpEnd choose the template
 * by the operation's runtime type.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.OutOperation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.acceptInvitation;
import it.zenvetec.indigo.contact.askInvitation;
import it.zenvetec.indigo.contact.demandRequest;
import it.zenvetec.indigo.contact.emitSignal;
import it.zenvetec.indigo.contact.forwardDispatch;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.serveDispatch;

import java.util.Arrays;
import java.util.Set;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Holds no fields of its own: every template reads the model through the subject passed in and
 * through the util(), kb() and system() accessors inherited from GenBase.
 */
@SuppressWarnings("all")
public class GenTerminate extends GenBase {
  
  /**
   * Forwards its three arguments unchanged to GenBase.main; no setup specific to termination
   * happens here.
   */
  public void main(final ContactApplication system, final GenUtils utility, final GenKb kb) {
    super.main(system,utility,kb);
  }
  
  /**
   * Builds the generated terminate() method, then appends the End method definitions after its
   * closing brace. The call names written into the body must match the definitions that follow,
   * because both come from the same filtered operation lists with the same naming scheme. For
   * example, a subject "robot" that emits signal "alarm" gets the line robotEmit_alarmEnd(); in
   * terminate() and a method protected void robotEmit_alarmEnd() below it.
   */
  public CharSequence EndSubjectConnections(final ContactApplication system, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("public void terminate() throws Exception{ //by EndSubjectConnections");
    _builder.newLine();
    _builder.append("\t");
    // The result stays null unless the subject has a class reference and util() reports that the
    // referenced class does have message operations; only then is super.terminate() written.
    CharSequence _switchResult = null;
    Subject _classRef = subj.getClassRef();
    boolean _notEquals = (_classRef != null);
    if (_notEquals) {
      GenUtils _util = this.util();
      Subject _classRef_1 = subj.getClassRef();
      boolean _isClassWithNoMessageOp = _util.isClassWithNoMessageOp(_classRef_1);
      boolean _not = (!_isClassWithNoMessageOp);
      // The _notEquals test is already true inside this branch, so the outcome rests on _not
      // alone.
      _switchResult = ((_notEquals && _not) ? "super.terminate();" : null);
    }
    _builder.append(_switchResult, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // Each End call is written on its own line with a tab indent; a subject with no matching
    // operations contributes an empty string here.
    String _genSubjectOpEndName = this.genSubjectOpEndName(system, subj);
    _builder.append(_genSubjectOpEndName, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t\t");
    CharSequence _switchResult_1 = null;
    GenUtils _util_1 = this.util();
    // The connection-channel shutdown is generated only when util() finds a connection port on the
    // subject; otherwise the switch result stays null.
    boolean _hasConnPort = _util_1.hasConnPort(subj);
    if (_hasConnPort) {
      _switchResult_1 = this.genEndConnection(subj);
    }
    _builder.append(_switchResult_1, " \t\t");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t\t");
    // The finish-message code always goes last inside terminate(), after every End call and the
    // connection shutdown.
    CharSequence _genOutFinishMsg = this.genOutFinishMsg();
    _builder.append(_genOutFinishMsg, " \t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("// Teminate operations");
    _builder.newLine();
    // Emits the definitions of every End method called above; they sit outside terminate() but in
    // the same generated class.
    String _GenEndSubjectConnections = this.GenEndSubjectConnections(system, subj);
    _builder.append(_GenEndSubjectConnections, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generates code that builds one message with MsgUtil.bm and sends it with core.out. The channel
   * part is built from getName() and the end message id. The body repeats getName() and the same
   * id twice more, followed by the literal "0".
   */
  public CharSequence genOutFinishMsg() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\t ");
    _builder.append("//Auto-forward a dispatch to finish selectInput operations");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("String ms =");
    _builder.newLine();
    _builder.append("      ");
    _builder.append("MsgUtil.bm(MsgUtil.channelInWithPolicy(InteractPolicy.nopolicy(),getName(), \"");
    // util().endMsgId() is called once for each of the three places the id appears, so all three
    // occurrences in the generated call hold the same identifier only if that method returns the
    // same value each time.
    GenUtils _util = this.util();
    CharSequence _endMsgId = _util.endMsgId();
    _builder.append(_endMsgId, "      ");
    _builder.append("\"), ");
    _builder.newLineIfNotEmpty();
    _builder.append("       ");
    _builder.append("getName(), \"");
    GenUtils _util_1 = this.util();
    CharSequence _endMsgId_1 = _util_1.endMsgId();
    _builder.append(_endMsgId_1, "       ");
    _builder.append("\", \"");
    GenUtils _util_2 = this.util();
    CharSequence _endMsgId_2 = _util_2.endMsgId();
    _builder.append(_endMsgId_2, "       ");
    // The trailing "0" is written as a string literal, so it appears quoted in the generated call.
    _builder.append("\", \"0\");");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("core.out(ms);");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Writes the connection-channel shutdown for subjects with a connection port. A commented-out
   * PlatformExpert line names the subject explicitly. The live line comes from
   * geFindInSupportToEnd with the fixed operation name "setConnChannel". A showMsg line closes the
   * block.
   */
  public CharSequence genEndConnection(final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    // This line goes into the output as a Java comment. It embeds the subject's name as a literal,
    // whereas the live call from geFindInSupportToEnd uses getName() at runtime.
    _builder.append("//PlatformExpert.findInSupportToEnd(\"");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("\",\"setConnChannel\",true, view);");
    _builder.newLineIfNotEmpty();
    // When the system has no acquire protocol this returns null, so only the commented line and
    // the showMsg line are meaningful in the output.
    CharSequence _geFindInSupportToEnd = this.geFindInSupportToEnd(subj, "setConnChannel");
    _builder.append(_geFindInSupportToEnd, "");
    _builder.newLineIfNotEmpty();
    _builder.append("showMsg(\"terminate connection channel\");");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Concatenates one End call (or a placeholder comment) per operation. Out operations come first,
   * then in operations without signals, so the calls in terminate() run in that order. Each
   * operation goes through the SubjectOpEndName dispatcher, so its runtime type picks the naming
   * scheme.
   */
  public String genSubjectOpEndName(final ContactApplication system, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      GenUtils _util = this.util();
      GenKb _kb = this.kb();
      Vector<OutOperation> _outOps = _kb.outOps();
      // util().getOutOps narrows the application-wide list from kb() to the operations of this
      // subject; the list from kb() is not changed here.
      Iterable<OutOperation> _outOps_1 = _util.getOutOps(subj, _outOps);
      for (final OutOperation op : _outOps_1) {
        {
          Object _SubjectOpEndName = this.SubjectOpEndName(subj, op);
          String _outS = outS;
          // StringExtensions.operator_plus joins with ordinary String concatenation, so each
          // result is appended as its toString() text.
          String _operator_plus = StringExtensions.operator_plus(_outS, _SubjectOpEndName);
          outS = _operator_plus;
        }
      }
      GenUtils _util_1 = this.util();
      GenKb _kb_1 = this.kb();
      Vector<InOperation> _inOps = _kb_1.inOps();
      // The in-operation list here is not deduplicated, unlike the definitions loop in
      // GenEndSubjectConnections, which passes the same list through toSet.
      Iterable<InOperation> _inOpsNoSignal = _util_1.getInOpsNoSignal(subj, _inOps);
      for (final InOperation op_1 : _inOpsNoSignal) {
        {
          Object _SubjectOpEndName_1 = this.SubjectOpEndName(subj, op_1);
          String _outS_1 = outS;
          String _operator_plus_1 = StringExtensions.operator_plus(_outS_1, _SubjectOpEndName_1);
          outS = _operator_plus_1;
        }
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Fallback for an OutOperation whose concrete type has no case of its own; it writes the
   * placeholder comment "//Not here" and no line break, so the next call follows on the same
   * generated line.
   */
  protected Object _SubjectOpEndName(final Subject subj, final OutOperation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Not here");
    return _builder;
  }
  
  /**
   * An emitSignal can carry several signals; each one gets its own End call, produced by
   * SubjectOpEndNameBBody and joined in list order. An empty signal list yields an empty string.
   */
  protected Object _SubjectOpEndName(final Subject subj, final emitSignal op) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Signal> _emit = op.getEmit();
      for (final Signal signal : _emit) {
        CharSequence _SubjectOpEndNameBBody = this.SubjectOpEndNameBBody(subj, signal);
        String _outS = outS;
        String _operator_plus = StringExtensions.operator_plus(_outS, _SubjectOpEndNameBBody);
        outS = _operator_plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Writes the call name subject + "Emit_" + signal + "End();" followed by a line break, e.g.
   * robotEmit_alarmEnd(); for subject robot and signal alarm.
   */
  public CharSequence SubjectOpEndNameBBody(final Subject subj, final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Emit_");
    String _name_1 = signal.getName();
    _builder.append(_name_1, "");
    _builder.append("End();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * For subject robot forwarding dispatch cmd to receiver arm, this yields
   * robotForward_cmd_armEnd(); plus a line break. The receiver is a single Subject, so the name
   * always includes it.
   */
  protected Object _SubjectOpEndName(final Subject subj, final forwardDispatch op) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Forward_");
    Dispatch _forward = op.getForward();
    String _name_1 = _forward.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    Subject _receiver = op.getReceiver();
    String _name_2 = _receiver.getName();
    _builder.append(_name_2, "");
    _builder.append("End();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The call name depends on the receiver count, matching the split in
   * _SubjectOutOpEnd(askInvitation). It is built by plain string concatenation, so no line break
   * follows it and the next call continues on the same generated line.
   */
  protected Object _SubjectOpEndName(final Subject subj, final askInvitation op) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Subject> _receiver = op.getReceiver();
      int _size = _receiver.size();
      // With exactly one receiver the name carries that receiver: subject robot, invitation hello,
      // receiver arm gives robotAsk_hello_armEnd();. With two or more receivers it is
      // robotAsk_helloEnd();, the name AskToManyEnd declares.
      boolean _equals = (_size == 1);
      if (_equals) {
        String _name = subj.getName();
        String _operator_plus = StringExtensions.operator_plus(outS, _name);
        String _operator_plus_1 = StringExtensions.operator_plus(_operator_plus, "Ask_");
        Invitation _ask = op.getAsk();
        String _name_1 = _ask.getName();
        String _operator_plus_2 = StringExtensions.operator_plus(_operator_plus_1, _name_1);
        String _operator_plus_3 = StringExtensions.operator_plus(_operator_plus_2, "_");
        EList<Subject> _receiver_1 = op.getReceiver();
        Subject _get = _receiver_1.get(0);
        String _name_2 = _get.getName();
        String _operator_plus_4 = StringExtensions.operator_plus(_operator_plus_3, _name_2);
        String _operator_plus_5 = StringExtensions.operator_plus(_operator_plus_4, "End();");
        outS = _operator_plus_5;
      } else {
        String _name_3 = subj.getName();
        String _operator_plus_6 = StringExtensions.operator_plus(outS, _name_3);
        String _operator_plus_7 = StringExtensions.operator_plus(_operator_plus_6, "Ask_");
        Invitation _ask_1 = op.getAsk();
        String _name_4 = _ask_1.getName();
        String _operator_plus_8 = StringExtensions.operator_plus(_operator_plus_7, _name_4);
        String _operator_plus_9 = StringExtensions.operator_plus(_operator_plus_8, "End();");
        outS = _operator_plus_9;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the placeholder text "//Not here" whatever the arguments are. The SubjectOpEndName
   * dispatcher calls _SubjectOpEndName for askInvitation, not this overload.
   */
  public CharSequence genSubjectOpEndName(final Subject subj, final askInvitation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Not here");
    return _builder;
  }
  
  /**
   * Same naming rule as the askInvitation case, with "Demand_" and the request name. Exactly one
   * receiver gives, e.g., robotDemand_data_armEnd();, and any other count drops the receiver part.
   */
  protected Object _SubjectOpEndName(final Subject subj, final demandRequest op) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Subject> _receiver = op.getReceiver();
      int _size = _receiver.size();
      boolean _equals = (_size == 1);
      if (_equals) {
        String _name = subj.getName();
        String _operator_plus = StringExtensions.operator_plus(outS, _name);
        String _operator_plus_1 = StringExtensions.operator_plus(_operator_plus, "Demand_");
        Request _demand = op.getDemand();
        String _name_1 = _demand.getName();
        String _operator_plus_2 = StringExtensions.operator_plus(_operator_plus_1, _name_1);
        String _operator_plus_3 = StringExtensions.operator_plus(_operator_plus_2, "_");
        EList<Subject> _receiver_1 = op.getReceiver();
        Subject _get = _receiver_1.get(0);
        String _name_2 = _get.getName();
        String _operator_plus_4 = StringExtensions.operator_plus(_operator_plus_3, _name_2);
        String _operator_plus_5 = StringExtensions.operator_plus(_operator_plus_4, "End();");
        outS = _operator_plus_5;
      } else {
        String _name_3 = subj.getName();
        String _operator_plus_6 = StringExtensions.operator_plus(outS, _name_3);
        String _operator_plus_7 = StringExtensions.operator_plus(_operator_plus_6, "Demand_");
        Request _demand_1 = op.getDemand();
        String _name_4 = _demand_1.getName();
        String _operator_plus_8 = StringExtensions.operator_plus(_operator_plus_7, _name_4);
        String _operator_plus_9 = StringExtensions.operator_plus(_operator_plus_8, "End();");
        outS = _operator_plus_9;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Like the askInvitation overload above, this returns only the "//Not here" placeholder and is
   * separate from the dispatched _SubjectOpEndName case.
   */
  public CharSequence genSubjectOpEndName(final Subject subj, final demandRequest op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Not here");
    return _builder;
  }
  
  /**
   * Fallback for an InOperation that is neither an InOnlyOperation nor an InOutOperation; the
   * dispatcher tests those two first, so wrapped operations never land here.
   */
  protected Object _SubjectOpEndName(final Subject subj, final InOperation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Not here");
    return _builder;
  }
  
  /**
   * Unwraps the inner operation and dispatches again, so a serveDispatch or acceptInvitation
   * inside it reaches its own naming case. A null inner operation matches no case and ends in the
   * dispatcher's IllegalArgumentException.
   */
  protected Object _SubjectOpEndName(final Subject subj, final InOnlyOperation op) {
    EObject _op = op.getOp();
    return this.SubjectOpEndName(subj, _op);
  }
  
  /**
   * The inner operation of an InOutOperation is a grantRequest, so the re-dispatch always ends in
   * the grantRequest case unless the inner value is null.
   */
  protected Object _SubjectOpEndName(final Subject subj, final InOutOperation op) {
    grantRequest _op = op.getOp();
    return this.SubjectOpEndName(subj, _op);
  }
  
  /**
   * For subject robot serving dispatch cmd this yields robotServe_cmdEnd(); with a line break;
   * there is no receiver part because the subject itself is the server.
   */
  protected Object _SubjectOpEndName(final Subject subj, final serveDispatch op) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Serve_");
    Dispatch _serve = op.getServe();
    String _name_1 = _serve.getName();
    _builder.append(_name_1, "");
    _builder.append("End();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected Object _SubjectOpEndName(final Subject subj, final acceptInvitation op) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Accept_");
    Invitation _accept = op.getAccept();
    String _name_1 = _accept.getName();
    _builder.append(_name_1, "");
    _builder.append("End();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  protected Object _SubjectOpEndName(final Subject subj, final grantRequest op) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Grant_");
    Request _grant = op.getGrant();
    String _name_1 = _grant.getName();
    _builder.append(_name_1, "");
    _builder.append("End();");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Produces the End method definitions in the same order as the calls in genSubjectOpEndName: out
   * operations first, then in operations without signals. Out operations go through the
   * SubjectOutOpEnd dispatcher and in operations through SubjectInOpEnd. The bodies are joined
   * with no separator, so each template supplies its own line breaks.
   */
  public String GenEndSubjectConnections(final ContactApplication system, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      GenUtils _util = this.util();
      GenKb _kb = this.kb();
      Vector<OutOperation> _outOps = _kb.outOps();
      Iterable<OutOperation> _outOps_1 = _util.getOutOps(subj, _outOps);
      for (final OutOperation op : _outOps_1) {
        {
          CharSequence _SubjectOutOpEnd = this.SubjectOutOpEnd(subj, op);
          String _outS = outS;
          String _operator_plus = StringExtensions.operator_plus(_outS, _SubjectOutOpEnd);
          outS = _operator_plus;
        }
      }
      GenUtils _util_1 = this.util();
      GenKb _kb_1 = this.kb();
      Vector<InOperation> _inOps = _kb_1.inOps();
      Iterable<InOperation> _inOpsNoSignal = _util_1.getInOpsNoSignal(subj, _inOps);
      // toSet drops repeated in operations before their definitions are written. A repeated entry
      // would otherwise declare the same method twice in the generated class.
      Set<InOperation> _set = IterableExtensions.<InOperation>toSet(_inOpsNoSignal);
      for (final InOperation op_1 : _set) {
        {
          Object _SubjectInOpEnd = this.SubjectInOpEnd(subj, op_1);
          String _outS = outS;
          String _operator_plus = StringExtensions.operator_plus(_outS, _SubjectInOpEnd);
          outS = _operator_plus;
        }
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Fallback for an out operation of another concrete type; it emits the "//Not here" comment
   * instead of a method, so no End method exists for it.
   */
  protected CharSequence _SubjectOutOpEnd(final Subject subj, final OutOperation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Not here");
    return _builder;
  }
  
  /**
   * Emits one empty End method per signal of the emitSignal, joined in list order; an empty signal
   * list produces no methods.
   */
  protected String _SubjectOutOpEnd(final Subject subj, final emitSignal op) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Signal> _emit = op.getEmit();
      for (final Signal signal : _emit) {
        // signal is typed Signal, so Java overload resolution picks the public
        // SubjectOutOpEnd(Subject, Signal) template, not the OutOperation dispatcher.
        CharSequence _SubjectOutOpEnd = this.SubjectOutOpEnd(subj, signal);
        String _outS = outS;
        String _operator_plus = StringExtensions.operator_plus(_outS, _SubjectOutOpEnd);
        outS = _operator_plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Declares subject + "Emit_" + signal + "End()" with a body made only of comments, matching the
   * call written by SubjectOpEndNameBBody. The generated method therefore does nothing when
   * terminate() calls it.
   */
  public CharSequence SubjectOutOpEnd(final Subject subj, final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Emit_");
    String _name_1 = signal.getName();
    _builder.append(_name_1, "");
    _builder.append("End() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("//No operation is done at subject level. The SenseRemote threads are terminates ");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("//when the main application is closed");
    _builder.newLine();
    _builder.append("//\t\tPlatformExpert.findOutSupportToEnd(\"space\",\"coreCmd\",\"coreToDSpace\", view);\t\t");
    _builder.newLine();
    _builder.append("//\t\tshowMsg(\"terminate signal support\");");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Defines subject + "Forward_" + dispatch + "_" + receiver + "End()", matching the forward call
   * name. The body holds the out-support shutdown for this subject and dispatch name, then a
   * showMsg carrying the same name.
   */
  protected CharSequence _SubjectOutOpEnd(final Subject subj, final forwardDispatch op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Forward_");
    Dispatch _forward = op.getForward();
    String _name_1 = _forward.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    Subject _receiver = op.getReceiver();
    String _name_2 = _receiver.getName();
    _builder.append(_name_2, "");
    _builder.append("End() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    Dispatch _forward_1 = op.getForward();
    String _name_3 = _forward_1.getName();
    // The subject's own name, not the receiver's, is passed as the first PlatformExpert argument;
    // only the dispatch name identifies the operation.
    CharSequence _geFindOutSupportToEnd = this.geFindOutSupportToEnd(subj, _name_3);
    _builder.append(_geFindOutSupportToEnd, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("showMsg(\"terminate ");
    String _name_4 = subj.getName();
    _builder.append(_name_4, "\t");
    _builder.append("Forward_");
    Dispatch _forward_2 = op.getForward();
    String _name_5 = _forward_2.getName();
    _builder.append(_name_5, "\t");
    _builder.append("_");
    Subject _receiver_1 = op.getReceiver();
    String _name_6 = _receiver_1.getName();
    _builder.append(_name_6, "\t");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Picks the template by receiver count. More than one receiver uses the grouped method without a
   * receiver in its name; one receiver uses the per-receiver name. This mirrors the naming split
   * in _SubjectOpEndName(askInvitation), so the called and declared names agree for one or more
   * receivers.
   */
  protected CharSequence _SubjectOutOpEnd(final Subject subj, final askInvitation op) {
    CharSequence _xblockexpression = null;
    {
      CharSequence outS = null;
      EList<Subject> _receiver = op.getReceiver();
      int _size = _receiver.size();
      boolean _greaterThan = (_size > 1);
      if (_greaterThan) {
        outS = this.AskToManyEnd(subj, op);
      } else {
        outS = this.AskToOneEnd(subj, op);
      }
      _xblockexpression = (outS);
    }
    return _xblockexpression;
  }
  
  /**
   * Defines, e.g., robotAsk_hello_armEnd() for subject robot, invitation hello and the single
   * receiver arm, read as element 0 of the receiver list. The body shuts down the out support
   * under the subject's name and reports with showMsg.
   */
  public CharSequence AskToOneEnd(final Subject subj, final askInvitation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Ask_");
    Invitation _ask = op.getAsk();
    String _name_1 = _ask.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    EList<Subject> _receiver = op.getReceiver();
    Subject _get = _receiver.get(0);
    String _name_2 = _get.getName();
    _builder.append(_name_2, "");
    _builder.append("End() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t\t");
    Invitation _ask_1 = op.getAsk();
    String _name_3 = _ask_1.getName();
    // The sending subject, not the receiver, is passed to geFindOutSupportToEnd, unlike
    // genAskToManyEnd, which passes each receiver.
    CharSequence _geFindOutSupportToEnd = this.geFindOutSupportToEnd(subj, _name_3);
    _builder.append(_geFindOutSupportToEnd, " \t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("showMsg(\"terminate ");
    String _name_4 = subj.getName();
    _builder.append(_name_4, "\t");
    _builder.append("Ask_");
    Invitation _ask_2 = op.getAsk();
    String _name_5 = _ask_2.getName();
    _builder.append(_name_5, "\t");
    _builder.append("_");
    EList<Subject> _receiver_1 = op.getReceiver();
    Subject _get_1 = _receiver_1.get(0);
    String _name_6 = _get_1.getName();
    _builder.append(_name_6, "\t");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds, with plain "\n" line ends, one method named subject + "Ask_" + invitation + "End()".
   * It contains one braced block per receiver, each from genAskToManyEnd and in receiver-list
   * order, and the closing brace is appended after the loop.
   */
  public String AskToManyEnd(final Subject subj, final askInvitation op) {
    String _xblockexpression = null;
    {
      String outS = "";
      String _outS = outS;
      String _operator_plus = StringExtensions.operator_plus(_outS, "protected void ");
      String _name = subj.getName();
      String _operator_plus_1 = StringExtensions.operator_plus(_operator_plus, _name);
      String _operator_plus_2 = StringExtensions.operator_plus(_operator_plus_1, "Ask_");
      Invitation _ask = op.getAsk();
      String _name_1 = _ask.getName();
      String _operator_plus_3 = StringExtensions.operator_plus(_operator_plus_2, _name_1);
      String _operator_plus_4 = StringExtensions.operator_plus(_operator_plus_3, "End() throws Exception{\n");
      outS = _operator_plus_4;
      EList<Subject> _receiver = op.getReceiver();
      // With receivers [arm, leg] the body gets two blocks. The first calls findOutSupportToEnd
      // with "arm" and the second with "leg", both with the same invitation name.
      for (final Subject r : _receiver) {
        CharSequence _genAskToManyEnd = this.genAskToManyEnd(r, op);
        String _outS_1 = outS;
        String _operator_plus_5 = StringExtensions.operator_plus(_outS_1, _genAskToManyEnd);
        outS = _operator_plus_5;
      }
      String _outS_2 = outS;
      String _operator_plus_5 = StringExtensions.operator_plus(_outS_2, "}\n");
      outS = _operator_plus_5;
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Wraps one receiver's shutdown in its own braces. The PlatformExpert call uses the receiver's
   * name as the subject argument, and the showMsg line is written commented out.
   */
  public CharSequence genAskToManyEnd(final Subject r, final askInvitation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append(" \t\t");
    Invitation _ask = op.getAsk();
    String _name = _ask.getName();
    CharSequence _geFindOutSupportToEnd = this.geFindOutSupportToEnd(r, _name);
    _builder.append(_geFindOutSupportToEnd, " \t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("//showMsg(\"terminate one of ask many\");");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Same receiver-count split as the askInvitation case. More than one receiver goes to
   * DemandToManyEnd, otherwise DemandToOneEnd, which reads receiver 0.
   */
  protected CharSequence _SubjectOutOpEnd(final Subject subj, final demandRequest op) {
    CharSequence _xblockexpression = null;
    {
      CharSequence outS = null;
      EList<Subject> _receiver = op.getReceiver();
      int _size = _receiver.size();
      boolean _greaterThan = (_size > 1);
      if (_greaterThan) {
        outS = this.DemandToManyEnd(subj, op);
      } else {
        outS = this.DemandToOneEnd(subj, op);
      }
      _xblockexpression = (outS);
    }
    return _xblockexpression;
  }
  
  /**
   * Defines subject + "Demand_" + request + "_" + first receiver + "End()". The body calls the
   * out-support shutdown with the subject's name and the request name, then showMsg with the full
   * name.
   */
  public CharSequence DemandToOneEnd(final Subject subj, final demandRequest op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Demand_");
    Request _demand = op.getDemand();
    String _name_1 = _demand.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    EList<Subject> _receiver = op.getReceiver();
    Subject _get = _receiver.get(0);
    String _name_2 = _get.getName();
    _builder.append(_name_2, "");
    _builder.append("End() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t\t");
    Request _demand_1 = op.getDemand();
    String _name_3 = _demand_1.getName();
    CharSequence _geFindOutSupportToEnd = this.geFindOutSupportToEnd(subj, _name_3);
    _builder.append(_geFindOutSupportToEnd, " \t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("showMsg(\"terminate ");
    String _name_4 = subj.getName();
    _builder.append(_name_4, "\t");
    _builder.append("Demand_");
    Request _demand_2 = op.getDemand();
    String _name_5 = _demand_2.getName();
    _builder.append(_name_5, "\t");
    _builder.append("_");
    EList<Subject> _receiver_1 = op.getReceiver();
    Subject _get_1 = _receiver_1.get(0);
    String _name_6 = _get_1.getName();
    _builder.append(_name_6, "\t");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}\t");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds the grouped demand method named subject + "Demand_" + request + "End()". It has one
   * block per receiver from genDemandToManyEnd, in list order, and a final closing brace, all with
   * "\n" line ends.
   */
  public String DemandToManyEnd(final Subject subj, final demandRequest op) {
    String _xblockexpression = null;
    {
      String outS = "";
      String _outS = outS;
      String _operator_plus = StringExtensions.operator_plus(_outS, "protected void ");
      String _name = subj.getName();
      String _operator_plus_1 = StringExtensions.operator_plus(_operator_plus, _name);
      String _operator_plus_2 = StringExtensions.operator_plus(_operator_plus_1, "Demand_");
      Request _demand = op.getDemand();
      String _name_1 = _demand.getName();
      String _operator_plus_3 = StringExtensions.operator_plus(_operator_plus_2, _name_1);
      String _operator_plus_4 = StringExtensions.operator_plus(_operator_plus_3, "End() throws Exception{\n");
      outS = _operator_plus_4;
      EList<Subject> _receiver = op.getReceiver();
      for (final Subject r : _receiver) {
        CharSequence _genDemandToManyEnd = this.genDemandToManyEnd(r, op);
        String _outS_1 = outS;
        String _operator_plus_5 = StringExtensions.operator_plus(_outS_1, _genDemandToManyEnd);
        outS = _operator_plus_5;
      }
      String _outS_2 = outS;
      String _operator_plus_5 = StringExtensions.operator_plus(_outS_2, "}\n");
      outS = _operator_plus_5;
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Same block shape as genAskToManyEnd but keyed by the request name. Each block passes the
   * receiver, not the sending subject, to geFindOutSupportToEnd.
   */
  public CharSequence genDemandToManyEnd(final Subject r, final demandRequest op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("{");
    _builder.newLine();
    _builder.append(" \t\t");
    Request _demand = op.getDemand();
    String _name = _demand.getName();
    CharSequence _geFindOutSupportToEnd = this.geFindOutSupportToEnd(r, _name);
    _builder.append(_geFindOutSupportToEnd, " \t\t");
    // This whitespace lands on the same line as the PlatformExpert call, so newLineIfNotEmpty
    // still ends the line even when that call is null.
    _builder.append("\t  ");
    _builder.newLineIfNotEmpty();
    _builder.append("//showMsg(\"terminate one of demand many\");");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Placeholder for an InOperation that is not a wrapper; no End method is defined for it,
   * matching the "//Not here" call text.
   */
  protected Object _SubjectInOpEnd(final Subject subj, final InOperation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Not here");
    return _builder;
  }
  
  /**
   * Unwraps and re-dispatches, exactly as _SubjectOpEndName(InOnlyOperation) does, so each call
   * and its definition come from the same inner operation.
   */
  protected Object _SubjectInOpEnd(final Subject subj, final InOnlyOperation op) {
    EObject _op = op.getOp();
    return this.SubjectInOpEnd(subj, _op);
  }
  
  /**
   * The inner grantRequest is dispatched to the grantRequest template; a null inner value raises
   * the dispatcher's IllegalArgumentException.
   */
  protected Object _SubjectInOpEnd(final Subject subj, final InOutOperation op) {
    grantRequest _op = op.getOp();
    return this.SubjectInOpEnd(subj, _op);
  }
  
  /**
   * Defines subject + "Serve_" + dispatch + "End()" to match the serve call. The body shuts down
   * the in support for that dispatch name and reports with showMsg.
   */
  protected Object _SubjectInOpEnd(final Subject subj, final serveDispatch op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Serve_");
    Dispatch _serve = op.getServe();
    String _name_1 = _serve.getName();
    _builder.append(_name_1, "");
    _builder.append("End() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t\t");
    Dispatch _serve_1 = op.getServe();
    String _name_2 = _serve_1.getName();
    // The in-support call identifies the subject through getName() at runtime, so the subject
    // argument passed here does not appear in that call's output.
    CharSequence _geFindInSupportToEnd = this.geFindInSupportToEnd(subj, _name_2);
    _builder.append(_geFindInSupportToEnd, " \t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("showMsg(\"terminate ");
    String _name_3 = subj.getName();
    _builder.append(_name_3, "\t");
    _builder.append("Serve_");
    Dispatch _serve_2 = op.getServe();
    String _name_4 = _serve_2.getName();
    _builder.append(_name_4, "\t");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Defines subject + "Accept_" + invitation + "End()", e.g. robotAccept_helloEnd(). The body
   * follows the same shape as the serve template: the in-support shutdown, then showMsg.
   */
  protected Object _SubjectInOpEnd(final Subject subj, final acceptInvitation op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Accept_");
    Invitation _accept = op.getAccept();
    String _name_1 = _accept.getName();
    _builder.append(_name_1, "");
    _builder.append("End() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t\t");
    Invitation _accept_1 = op.getAccept();
    String _name_2 = _accept_1.getName();
    CharSequence _geFindInSupportToEnd = this.geFindInSupportToEnd(subj, _name_2);
    _builder.append(_geFindInSupportToEnd, " \t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("showMsg(\"terminate ");
    String _name_3 = subj.getName();
    _builder.append(_name_3, "\t");
    _builder.append("Accept_");
    Invitation _accept_2 = op.getAccept();
    String _name_4 = _accept_2.getName();
    _builder.append(_name_4, "\t");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Defines subject + "Grant_" + request + "End()", matching the call from
   * _SubjectOpEndName(grantRequest), including grants reached through an InOutOperation.
   */
  protected Object _SubjectInOpEnd(final Subject subj, final grantRequest op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Grant_");
    Request _grant = op.getGrant();
    String _name_1 = _grant.getName();
    _builder.append(_name_1, "");
    _builder.append("End() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t");
    Request _grant_1 = op.getGrant();
    String _name_2 = _grant_1.getName();
    CharSequence _geFindInSupportToEnd = this.geFindInSupportToEnd(subj, _name_2);
    _builder.append(_geFindInSupportToEnd, " \t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("showMsg(\"terminate ");
    String _name_3 = subj.getName();
    _builder.append(_name_3, "\t");
    _builder.append("Grant_");
    Request _grant_2 = op.getGrant();
    String _name_4 = _grant_2.getName();
    _builder.append(_name_4, "\t");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Returns the in-support shutdown call only when util().systemHasProtocol reports a protocol for
   * system() and the acquire operations from kb(); otherwise it returns null. The subject
   * parameter is not read. For opName cmd the text is
   * PlatformExpert.findInSupportToEnd(getName(),"cmd",view );.
   */
  public CharSequence geFindInSupportToEnd(final Subject subj, final String opName) {
    CharSequence _xblockexpression = null;
    {
      CharSequence cmd = null;
      GenUtils _util = this.util();
      ContactApplication _system = this.system();
      GenKb _kb = this.kb();
      Vector<InAcquireOperation> _inAcquireOps = _kb.inAcquireOps();
      boolean _systemHasProtocol = _util.systemHasProtocol(_system, _inAcquireOps);
      if (_systemHasProtocol) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("PlatformExpert.findInSupportToEnd(getName(),\"");
        _builder.append(opName, "");
        _builder.append("\",view );");
        cmd = _builder;
      }
      // The null case passes straight to the callers, which append it to their builders without a
      // check.
      _xblockexpression = (cmd);
    }
    return _xblockexpression;
  }
  
  /**
   * Uses the same protocol test as geFindInSupportToEnd, but embeds the subject's name as a
   * literal first argument and getName() as the third. Subject robot and opName hello give
   * PlatformExpert.findOutSupportToEnd("robot","hello",getName(),view );, and null when there is
   * no protocol.
   */
  public CharSequence geFindOutSupportToEnd(final Subject subj, final String opName) {
    CharSequence _xblockexpression = null;
    {
      CharSequence cmd = null;
      GenUtils _util = this.util();
      ContactApplication _system = this.system();
      GenKb _kb = this.kb();
      Vector<InAcquireOperation> _inAcquireOps = _kb.inAcquireOps();
      boolean _systemHasProtocol = _util.systemHasProtocol(_system, _inAcquireOps);
      if (_systemHasProtocol) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("PlatformExpert.findOutSupportToEnd(\"");
        String _name = subj.getName();
        _builder.append(_name, "");
        _builder.append("\",\"");
        _builder.append(opName, "");
        _builder.append("\",getName(),view );");
        cmd = _builder;
      }
      _xblockexpression = (cmd);
    }
    return _xblockexpression;
  }
  
  /**
   * Routes an operation to its _SubjectOpEndName case by runtime type, testing in this fixed
   * order. The wrapper types and the specific out operations are checked before the InOperation
   * and OutOperation fallbacks, so an object that matches several types gets the earliest case.
   */
  public Object SubjectOpEndName(final Subject subj, final EObject op) {
    if (op instanceof InOnlyOperation) {
      return _SubjectOpEndName(subj, (InOnlyOperation)op);
    } else if (op instanceof InOutOperation) {
      return _SubjectOpEndName(subj, (InOutOperation)op);
    } else if (op instanceof askInvitation) {
      return _SubjectOpEndName(subj, (askInvitation)op);
    } else if (op instanceof demandRequest) {
      return _SubjectOpEndName(subj, (demandRequest)op);
    } else if (op instanceof emitSignal) {
      return _SubjectOpEndName(subj, (emitSignal)op);
    } else if (op instanceof forwardDispatch) {
      return _SubjectOpEndName(subj, (forwardDispatch)op);
    } else if (op instanceof InOperation) {
      return _SubjectOpEndName(subj, (InOperation)op);
    } else if (op instanceof OutOperation) {
      return _SubjectOpEndName(subj, (OutOperation)op);
    } else if (op instanceof acceptInvitation) {
      return _SubjectOpEndName(subj, (acceptInvitation)op);
    } else if (op instanceof grantRequest) {
      return _SubjectOpEndName(subj, (grantRequest)op);
    } else if (op instanceof serveDispatch) {
      return _SubjectOpEndName(subj, (serveDispatch)op);
    } else {
      // Reached for null and for any type outside the listed cases; the message lists both
      // arguments.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(subj, op).toString());
    }
  }
  
  /**
   * Dispatches out operations by runtime type. Any non-null OutOperation without a specific case
   * falls to the placeholder template, and only a null op reaches the exception.
   */
  public CharSequence SubjectOutOpEnd(final Subject subj, final OutOperation op) {
    if (op instanceof askInvitation) {
      return _SubjectOutOpEnd(subj, (askInvitation)op);
    } else if (op instanceof demandRequest) {
      return _SubjectOutOpEnd(subj, (demandRequest)op);
    } else if (op instanceof emitSignal) {
      return _SubjectOutOpEnd(subj, (emitSignal)op);
    } else if (op instanceof forwardDispatch) {
      return _SubjectOutOpEnd(subj, (forwardDispatch)op);
    } else if (op != null) {
      return _SubjectOutOpEnd(subj, op);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(subj, op).toString());
    }
  }
  
  /**
   * Dispatches in operations and their unwrapped inner values. The two wrappers come before the
   * InOperation fallback, and a null or out-of-range type ends in IllegalArgumentException.
   */
  public Object SubjectInOpEnd(final Subject subj, final EObject op) {
    if (op instanceof InOnlyOperation) {
      return _SubjectInOpEnd(subj, (InOnlyOperation)op);
    } else if (op instanceof InOutOperation) {
      return _SubjectInOpEnd(subj, (InOutOperation)op);
    } else if (op instanceof InOperation) {
      return _SubjectInOpEnd(subj, (InOperation)op);
    } else if (op instanceof acceptInvitation) {
      return _SubjectInOpEnd(subj, (acceptInvitation)op);
    } else if (op instanceof grantRequest) {
      return _SubjectInOpEnd(subj, (grantRequest)op);
    } else if (op instanceof serveDispatch) {
      return _SubjectInOpEnd(subj, (serveDispatch)op);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(subj, op).toString());
    }
  }
}

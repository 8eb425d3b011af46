/*
 * Builds Java source text for the messaging code of each subject in a ContactApplication model:
 * runtime registration statements (RunTimeKb.addSubject, addInputConnMsg), one send or receive
 * method per message operation, and the methods that open and accept a point-to-point connection
 * channel. main must run first: it initialises the inherited kb() and util() helpers and the
 * GenComPolicy field that several generators read. The public entry points (genMemoDistributed,
 * SetConnectionReceiver, SubjectInMsg, genSubjectCommOps, genSubjectConnectionOps) walk the
 * operation lists held by kb() and keep the operations whose sender or receiver name matches the
 * given subject. Per-kind text comes from protected underscore-prefixed handlers, which the
 * type-switch dispatchers at the end of the class pick by the argument's runtime type. Results are
 * returned as CharSequence or String, and callers concatenate them.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.BthSupportData;
import it.zenvetec.indigo.contact.ConnectionData;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.DistributedOption;
import it.zenvetec.indigo.contact.ExplicitSupportData;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.OutOperation;
import it.zenvetec.indigo.contact.PortConnectionData;
import it.zenvetec.indigo.contact.PortProtocol;
import it.zenvetec.indigo.contact.PortTCP;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SupportData;
import it.zenvetec.indigo.contact.SupportSpecification;
import it.zenvetec.indigo.contact.Token;
import it.zenvetec.indigo.contact.acceptInvitation;
import it.zenvetec.indigo.contact.askInvitation;
import it.zenvetec.indigo.contact.demandRequest;
import it.zenvetec.indigo.contact.emitSignal;
import it.zenvetec.indigo.contact.forwardDispatch;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.insertToken;
import it.zenvetec.indigo.contact.removeToken;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.contact.serveDispatch;

import java.util.Arrays;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * No generator here writes files; each returns text. The dispatchers at the bottom test subtypes
 * before their supertypes. They throw IllegalArgumentException, listing the arguments, when an
 * argument is null or matches no handler.
 */
@SuppressWarnings("all")
public class GenComm extends GenBase {
  /**
   * Created and initialised in main. Every generator that emits an interaction policy (forward,
   * ask-to-one, demand-to-one, serve, accept, grant) reads it, so calling those before main
   * dereferences a null field.
   */
  private GenComPolicy genComPolicy;
  
  /**
   * super.main runs first so that kb() and util() are ready. The policy generator then receives
   * the same three objects, so both work from one model and knowledge base.
   */
  public void main(final ContactApplication system, final GenUtils utility, final GenKb kb) {
    super.main(system, utility, kb);
    GenComPolicy _genComPolicy = new GenComPolicy();
    this.genComPolicy = _genComPolicy;
    this.genComPolicy.main(system, utility, kb);
  }
  
  /**
   * Emits two registration lines, coreCmd and outCmd, that point at the same host and port from
   * the model's distributed option. Example: host "hostA" and port 8010 give
   * RunTimeKb.addSubject("TCP", "space","coreCmd", "hostA",8010); followed by a tab and a newline,
   * then the same line for outCmd. A model without a distributed option or without its info fails
   * with a NullPointerException at the first getter.
   */
  public CharSequence genMemoDistributed(final ContactApplication system) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RunTimeKb.addSubject(\"TCP\", \"space\",\"coreCmd\", \"");
    DistributedOption _distributed = system.getDistributed();
    ExplicitSupportData _info = _distributed.getInfo();
    String _host = _info.getHost();
    _builder.append(_host, "");
    _builder.append("\",");
    DistributedOption _distributed_1 = system.getDistributed();
    ExplicitSupportData _info_1 = _distributed_1.getInfo();
    int _port = _info_1.getPort();
    _builder.append(_port, "");
    _builder.append(");\t");
    _builder.newLineIfNotEmpty();
    _builder.append("RunTimeKb.addSubject(\"TCP\", \"space\",\"outCmd\", \"");
    DistributedOption _distributed_2 = system.getDistributed();
    ExplicitSupportData _info_2 = _distributed_2.getInfo();
    String _host_1 = _info_2.getHost();
    _builder.append(_host_1, "");
    _builder.append("\" ,");
    DistributedOption _distributed_3 = system.getDistributed();
    ExplicitSupportData _info_3 = _distributed_3.getInfo();
    int _port_1 = _info_3.getPort();
    _builder.append(_port_1, "");
    _builder.append(");\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns an empty string when the operation has no support, or when the support info is
   * connection based. Only the remaining explicit kinds get an addSubject line from
   * genAddReceiverProtocol. Connection supports are turned into addInputConnMsg lines by
   * SubjectInMsg instead.
   */
  public CharSequence addReceiverProtocol(final InAcquireOperation comOp) {
    CharSequence _xblockexpression = null;
    {
      boolean _xifexpression = false;
      SupportSpecification _support = comOp.getSupport();
      boolean _notEquals = ObjectExtensions.operator_notEquals(_support, null);
      if (_notEquals) {
        SupportSpecification _support_1 = comOp.getSupport();
        SupportData _info = _support_1.getInfo();
        String _string = _info.toString();
        // The connection test reads the info object's string form rather than its type. It is true
        // only when that text contains "ConnectionData", so it depends on toString naming the
        // class.
        boolean _contains = _string.contains("ConnectionData");
        boolean _not = (!_contains);
        // _notEquals is already true inside this branch, so the result equals _not.
        _xifexpression = (_notEquals && _not);
      } else {
        _xifexpression = false;
      }
      CharSequence _xifexpression_1 = null;
      if (_xifexpression) {
        CharSequence _genAddReceiverProtocol = this.genAddReceiverProtocol(comOp);
        _xifexpression_1 = _genAddReceiverProtocol;
      } else {
        _xifexpression_1 = "";
      }
      _xblockexpression = _xifexpression_1;
    }
    return _xblockexpression;
  }
  
  /**
   * Concatenates the support type, the receiver name and GenServiceSupport's argument list into
   * one addSubject call. Example: support type "TCP", receiver "r1", a served dispatch "cmd" and
   * explicit info hostA:8010 give RunTimeKb.addSubject("TCP" , "r1" , "cmd","hostA",8010 ); with
   * trailing spaces and a tab.
   */
  public CharSequence genAddReceiverProtocol(final InAcquireOperation comOp) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RunTimeKb.addSubject(\"");
    SupportSpecification _support = comOp.getSupport();
    String _supportType = _support.getSupportType();
    _builder.append(_supportType, "");
    _builder.append("\" , \"");
    Subject _receiver = comOp.getReceiver();
    String _name = _receiver.getName();
    _builder.append(_name, "");
    _builder.append("\" , ");
    SupportSpecification _support_1 = comOp.getSupport();
    String _GenServiceSupport = this.GenServiceSupport(comOp, _support_1);
    _builder.append(_GenServiceSupport, "");
    _builder.append(" );   \t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Produces the message id, then a comma, then the protocol info, both picked by runtime type
   * through the dispatchers. For an in-only operation serving dispatch "cmd" over explicit data
   * hostA:8010 this yields "cmd","hostA",8010. Bluetooth data would give "cmd","host","service"
   * instead.
   */
  public String GenServiceSupport(final InAcquireOperation comOp, final SupportSpecification pspec) {
    String _xblockexpression = null;
    {
      String outS = "";
      CharSequence _genOpMsgId = this.genOpMsgId(comOp);
      String _plus = StringExtensions.operator_plus(outS, _genOpMsgId);
      String _plus_1 = StringExtensions.operator_plus(_plus, ",");
      outS = _plus_1;
      SupportData _info = pspec.getInfo();
      CharSequence _genProtocolInfo = this.genProtocolInfo(_info);
      String _plus_2 = StringExtensions.operator_plus(outS, _genProtocolInfo);
      outS = _plus_2;
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Reached only for an InAcquireOperation that is neither in-only nor in-out, because genOpMsgId
   * tests those subtypes first. The text is "nothere" followed by the operation's string form, not
   * a quoted message name.
   */
  protected CharSequence _genOpMsgId(final InAcquireOperation comOp) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("nothere");
    _builder.append(comOp, "");
    return _builder;
  }
  
  /**
   * Unwraps the held operation and dispatches again. The inner object must be a serve, accept or
   * grant operation, or one of the wrapper kinds, otherwise genOpMsgId throws
   * IllegalArgumentException.
   */
  protected CharSequence _genOpMsgId(final InOnlyOperation comOp) {
    StringConcatenation _builder = new StringConcatenation();
    EObject _op = comOp.getOp();
    CharSequence _genOpMsgId = this.genOpMsgId(_op);
    _builder.append(_genOpMsgId, "");
    return _builder;
  }
  
  /**
   * The held operation of an in-out operation is typed as grantRequest, so the inner dispatch
   * always lands on the grant handler below.
   */
  protected CharSequence _genOpMsgId(final InOutOperation comOp) {
    StringConcatenation _builder = new StringConcatenation();
    grantRequest _op = comOp.getOp();
    CharSequence _genOpMsgId = this.genOpMsgId(_op);
    _builder.append(_genOpMsgId, "");
    return _builder;
  }
  
  /**
   * Message ids are the dispatch, invitation or request name wrapped in double quotes, so they can
   * be pasted straight into a generated argument list, e.g. "cmd".
   */
  protected CharSequence _genOpMsgId(final serveDispatch comOp) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    Dispatch _serve = comOp.getServe();
    String _name = _serve.getName();
    _builder.append(_name, "");
    _builder.append("\"");
    return _builder;
  }
  
  protected CharSequence _genOpMsgId(final acceptInvitation comOp) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    Invitation _accept = comOp.getAccept();
    String _name = _accept.getName();
    _builder.append(_name, "");
    _builder.append("\"");
    return _builder;
  }
  
  protected CharSequence _genOpMsgId(final grantRequest comOp) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    Request _grant = comOp.getGrant();
    String _name = _grant.getName();
    _builder.append(_name, "");
    _builder.append("\"");
    return _builder;
  }
  
  /**
   * Fallback for support data that is not Bluetooth, connection or explicit data; it writes
   * "nothere[" plus the object's string form plus "]".
   */
  protected CharSequence _genProtocolInfo(final SupportData d) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("nothere[");
    _builder.append(d, "");
    _builder.append("]");
    return _builder;
  }
  
  /**
   * The host is quoted but the port is written as a bare int, giving e.g. "hostA",8010, which
   * becomes two arguments in the generated call.
   */
  protected CharSequence _genProtocolInfo(final ExplicitSupportData d) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _host = d.getHost();
    _builder.append(_host, "");
    _builder.append("\",");
    int _port = d.getPort();
    _builder.append(_port, "");
    return _builder;
  }
  
  /**
   * Ignores the connection data's contents; every connection support maps to the quoted literal
   * "localhost".
   */
  protected CharSequence _genProtocolInfo(final ConnectionData d) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"localhost\"");
    return _builder;
  }
  
  /**
   * Both parts are quoted strings, e.g. "dev1","svc", unlike the explicit form whose second
   * argument is a number.
   */
  protected CharSequence _genProtocolInfo(final BthSupportData d) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    String _host = d.getHost();
    _builder.append(_host, "");
    _builder.append("\",\"");
    String _serviceName = d.getServiceName();
    _builder.append(_serviceName, "");
    _builder.append("\"");
    return _builder;
  }
  
  /**
   * Visits every subject in the knowledge base and skips those without a port. It appends one
   * receiver declaration per remaining subject, in knowledge-base order, and returns an empty
   * string when no subject has a port.
   */
  public String SetConnectionReceiver(final ContactApplication system) {
    String _xblockexpression = null;
    {
      String outS = "";
      GenKb _kb = this.kb();
      Vector<Subject> _subjects = _kb.subjects();
      for (final Subject subj : _subjects) {
        PortProtocol _port = subj.getPort();
        boolean _notEquals = ObjectExtensions.operator_notEquals(_port, null);
        if (_notEquals) {
          PortProtocol _port_1 = subj.getPort();
          CharSequence _DeclareReceiverSupport = this.DeclareReceiverSupport(subj, _port_1);
          String _plus = StringExtensions.operator_plus(outS, _DeclareReceiverSupport);
          outS = _plus;
        }
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Any port kind other than TCP yields the placeholder text "zzz" rather than a registration
   * line.
   */
  protected CharSequence _DeclareReceiverSupport(final Subject subj, final PortProtocol connPortProtocol) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("zzz");
    return _builder;
  }
  
  /**
   * Registers the subject's connection channel under the fixed name "setConnChannel" at the port's
   * host and port. Subject "srv" with TCP info hostB:9000 and support type "TCP" gives
   * RunTimeKb.addSubject("TCP","srv","setConnChannel", "hostB", 9000  ); followed by a newline.
   * The accept and ask methods generated further down use the same channel name.
   */
  protected CharSequence _DeclareReceiverSupport(final Subject subj, final PortTCP connTcp) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RunTimeKb.addSubject(\"");
    String _supportType = connTcp.getSupportType();
    _builder.append(_supportType, "");
    _builder.append("\",\"");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("\",\"setConnChannel\", \"");
    PortConnectionData _info = connTcp.getInfo();
    String _host = _info.getHost();
    _builder.append(_host, "");
    _builder.append("\", ");
    PortConnectionData _info_1 = connTcp.getInfo();
    int _port = _info_1.getPort();
    _builder.append(_port, "");
    _builder.append("  );  ");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Collects the input-connection registrations for one subject from all in-acquire operations
   * whose receiver name matches it. Each match is followed by a newline.
   */
  public String SubjectInMsg(final ContactApplication system, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      GenKb _kb = this.kb();
      Vector<InAcquireOperation> _inAcquireOps = _kb.inAcquireOps();
      for (final InAcquireOperation op : _inAcquireOps) {
        Subject _receiver = op.getReceiver();
        String _name = _receiver.getName();
        String _name_1 = subj.getName();
        // String.matches treats the subject's name as a regular expression that must match the
        // whole receiver name. For plain identifiers this behaves as equality.
        boolean _matches = _name.matches(_name_1);
        if (_matches) {
          CharSequence _SubjectInMsg = this.SubjectInMsg(subj, op);
          String _plus = StringExtensions.operator_plus(outS, _SubjectInMsg);
          // The newline is added even when the handler returns empty text. Two matching in-out
          // operations therefore contribute two blank lines.
          String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
          outS = _plus_1;
        }
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Any in-acquire operation that is not in-only produces nothing here.
   */
  protected CharSequence _SubjectInMsg(final Subject subj, final InAcquireOperation op) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Pairs the in-only operation's inner operation with its support info and dispatches on both
   * types. An operation without a support specification fails at getInfo with a
   * NullPointerException. A serve, accept or grant operation whose info is not ConnectionData
   * makes the three-argument dispatcher throw IllegalArgumentException.
   */
  protected CharSequence _SubjectInMsg(final Subject subj, final InOnlyOperation op) {
    CharSequence _xblockexpression = null;
    {
      EObject opObj = op.getOp();
      SupportSpecification _support = op.getSupport();
      SupportData support = _support.getInfo();
      CharSequence _SubjectInMsg = this.SubjectInMsg(subj, opObj, support);
      _xblockexpression = _SubjectInMsg;
    }
    return _xblockexpression;
  }
  
  /**
   * An in-out operation with any non-null support info produces empty text.
   */
  protected CharSequence _SubjectInMsg(final Subject subj, final InOutOperation op, final SupportData support) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Serve operations register their dispatch name with the flag false. The accept and grant
   * handlers below pass true. The serve method generated later likewise passes false to
   * findInSupport, while accept and grant pass true.
   */
  protected CharSequence _SubjectInMsg(final Subject subj, final serveDispatch op, final ConnectionData support) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RunTimeKb.addInputConnMsg( \"");
    Dispatch _serve = op.getServe();
    String _name = _serve.getName();
    _builder.append(_name, "");
    _builder.append("\", false);");
    return _builder;
  }
  
  /**
   * Example: request "query" gives RunTimeKb.addInputConnMsg( "query", true);
   */
  protected CharSequence _SubjectInMsg(final Subject subj, final grantRequest op, final ConnectionData support) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RunTimeKb.addInputConnMsg( \"");
    Request _grant = op.getGrant();
    String _name = _grant.getName();
    _builder.append(_name, "");
    _builder.append("\", true);");
    return _builder;
  }
  
  protected CharSequence _SubjectInMsg(final Subject subj, final acceptInvitation op, final ConnectionData support) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("RunTimeKb.addInputConnMsg( \"");
    Invitation _accept = op.getAccept();
    String _name = _accept.getName();
    _builder.append(_name, "");
    _builder.append("\", true);");
    return _builder;
  }
  
  /**
   * Emits all send methods of the subject before all receive methods, each group in knowledge-base
   * order. Every operation in both lists is visited, and the two filter methods below return an
   * empty string for operations of other subjects.
   */
  public String genSubjectCommOps(final ContactApplication system, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      GenKb _kb = this.kb();
      Vector<OutOperation> _outOps = _kb.outOps();
      for (final OutOperation outOp : _outOps) {
        String _genSubjectOutCommOps = this.genSubjectOutCommOps(system, outOp, subj);
        String _plus = StringExtensions.operator_plus(outS, _genSubjectOutCommOps);
        outS = _plus;
      }
      GenKb _kb_1 = this.kb();
      Vector<InOperation> _inOps = _kb_1.inOps();
      for (final InOperation inOp : _inOps) {
        String _genSubjectInCommOps = this.genSubjectInCommOps(system, inOp, subj);
        String _plus_1 = StringExtensions.operator_plus(outS, _genSubjectInCommOps);
        outS = _plus_1;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Only operations whose sender name matches the subject (whole-string regex match, as in
   * SubjectInMsg) produce text; all others yield an empty string.
   */
  public String genSubjectOutCommOps(final ContactApplication system, final OutOperation outOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      Subject _sender = outOp.getSender();
      String _name = _sender.getName();
      String _name_1 = subj.getName();
      boolean _matches = _name.matches(_name_1);
      if (_matches) {
        CharSequence _genSubjectOutOp = this.genSubjectOutOp(outOp, subj);
        String _plus = StringExtensions.operator_plus(outS, _genSubjectOutOp);
        outS = _plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Same filter as above but on the receiver name, so a subject gets receive methods only for
   * operations addressed to it.
   */
  public String genSubjectInCommOps(final ContactApplication system, final InOperation inOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      Subject _receiver = inOp.getReceiver();
      String _name = _receiver.getName();
      String _name_1 = subj.getName();
      boolean _matches = _name.matches(_name_1);
      if (_matches) {
        CharSequence _genSubjectInOp = this.genSubjectInOp(inOp, subj);
        String _plus = StringExtensions.operator_plus(outS, _genSubjectInOp);
        outS = _plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Out-operation kinds without a dedicated handler produce no method.
   */
  protected CharSequence _genSubjectOutOp(final OutOperation outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * One emit method is generated per listed signal, concatenated in list order. An empty signal
   * list yields an empty string.
   */
  protected String _genSubjectOutOp(final emitSignal outOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Signal> _emit = outOp.getEmit();
      for (final Signal s : _emit) {
        CharSequence _genEmitOp = this.genEmitOp(subj, s);
        String _plus = StringExtensions.operator_plus(outS, _genEmitOp);
        outS = _plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Subject "s1" and signal "alarm" give protected void s1Emit_alarm(String M) throws Exception{ …
   * }. The generated body rejects an empty message, looks up an output support with an empty
   * destination name and the signal name, then emits with InteractPolicy.nopolicy(). The trailing
   * showMsg line is emitted commented out.
   */
  public CharSequence genEmitOp(final Subject subj, final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Emit_");
    String _name_1 = signal.getName();
    _builder.append(_name_1, "");
    _builder.append("(String M) throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("if( M.length() == 0 ) throw new Exception(\"A message string cannot be empty\");");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("IOpOut support = PlatformExpert.findOutSupport(\"\",\"");
    String _name_2 = signal.getName();
    // The second argument of append is the indentation applied to any further lines of the
    // inserted value. A single-line name is unaffected.
    _builder.append(_name_2, "	");
    _builder.append("\",getName(),view);");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("support.emit( getName(), \"");
    String _name_3 = signal.getName();
    _builder.append(_name_3, "	");
    _builder.append("\" , M, InteractPolicy.nopolicy());");
    _builder.newLineIfNotEmpty();
    _builder.append("//		showMsg( \" has emitted ... \" + \"");
    String _name_4 = signal.getName();
    _builder.append(_name_4, "");
    _builder.append("\" );");
    _builder.newLineIfNotEmpty();
    _builder.append("}	");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Generates a forward method named after the sender, the dispatch and the receiver. Subject "s1"
   * forwarding "cmd" to "r1" gives s1Forward_cmd_r1(String M …). Unlike emit, the destination is
   * util().destName of the receiver, written unquoted, both in the support lookup and in the
   * forward call. The policy argument comes from genComPolicy.
   */
  protected CharSequence _genSubjectOutOp(final forwardDispatch outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Forward_");
    Dispatch _forward = outOp.getForward();
    String _name_1 = _forward.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    Subject _receiver = outOp.getReceiver();
    String _name_2 = _receiver.getName();
    _builder.append(_name_2, "");
    _builder.append("(String M ");
    GenUtils _util = this.util();
    Subject _receiver_1 = outOp.getReceiver();
    // destArg's text is placed right after "String M " with no comma added, so whatever parameter
    // syntax the generated signature needs must come from that text.
    String _destArg = _util.destArg(_receiver_1);
    _builder.append(_destArg, "");
    _builder.append(" ) throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("if( M.length() == 0 ) throw new Exception(\"A message string cannot be empty\");");
    _builder.newLine();
    _builder.append("	");
    _builder.append("IOpOut support = PlatformExpert.findOutSupport(");
    {
      GenUtils _util_1 = this.util();
      Subject _receiver_2 = outOp.getReceiver();
      String _destName = _util_1.destName(_receiver_2);
      _builder.append(_destName, "	");
    }
    _builder.append(",\"");
    Dispatch _forward_1 = outOp.getForward();
    String _name_3 = _forward_1.getName();
    _builder.append(_name_3, "	");
    _builder.append("\",getName(),view);");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("support.forward( getName(), \"");
    Dispatch _forward_2 = outOp.getForward();
    String _name_4 = _forward_2.getName();
    _builder.append(_name_4, "	");
    _builder.append("\" , M, ");
    {
      GenUtils _util_2 = this.util();
      Subject _receiver_3 = outOp.getReceiver();
      String _destName_1 = _util_2.destName(_receiver_3);
      _builder.append(_destName_1, "	");
    }
    _builder.append(", ");
    Dispatch _forward_3 = outOp.getForward();
    CharSequence _ComPolicy = this.genComPolicy.ComPolicy(_forward_3);
    _builder.append(_ComPolicy, "	");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("}	");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * One insert method per listed token, in list order; an empty list yields an empty string.
   */
  protected String _genSubjectOutOp(final insertToken outOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Token> _insert = outOp.getInsert();
      for (final Token t : _insert) {
        CharSequence _genInsertOp = this.genInsertOp(subj, t);
        String _plus = StringExtensions.operator_plus(outS, _genInsertOp);
        outS = _plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Subject "s1" and token "t" give protected void s1Insert_t(String M) throws Exception{ … }. The
   * body rejects an empty message, finds an output support with an empty destination, and calls
   * insert with no interaction policy.
   */
  public CharSequence genInsertOp(final Subject subj, final Token token) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected void ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Insert_");
    String _name_1 = token.getName();
    _builder.append(_name_1, "");
    _builder.append("(String M) throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("if( M.length() == 0 ) throw new Exception(\"A message string cannot be empty\");");
    _builder.newLine();
    _builder.append("	");
    _builder.append("IOpOut support = PlatformExpert.findOutSupport(\"\",\"");
    String _name_2 = token.getName();
    _builder.append(_name_2, "	");
    _builder.append("\",getName(),view);");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("support.insert( getName(), \"");
    String _name_3 = token.getName();
    _builder.append(_name_3, "	");
    _builder.append("\" , M,  InteractPolicy.nopolicy());");
    _builder.newLineIfNotEmpty();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * More than one receiver selects the multicast form; one receiver selects the single-reply form.
   * An empty receiver list also takes the single-reply branch, where receiver get(0) throws
   * IndexOutOfBoundsException.
   */
  protected CharSequence _genSubjectOutOp(final askInvitation outOp, final Subject subj) {
    CharSequence _xblockexpression = null;
    {
      CharSequence answer = null;
      EList<Subject> _receiver = outOp.getReceiver();
      int _size = _receiver.size();
      boolean _greaterThan = (_size > 1);
      if (_greaterThan) {
        String _genAskToMany = this.genAskToMany(outOp, subj);
        answer = _genAskToMany;
      } else {
        CharSequence _genAskToOne = this.genAskToOne(outOp, subj);
        answer = _genAskToOne;
      }
      _xblockexpression = answer;
    }
    return _xblockexpression;
  }
  
  /**
   * Assembles signature, destination list and body in that order. The generated method declares
   * destList in the signature part, fills it here, and uses it in the body, so the three pieces
   * only compile in this order. Receivers r1 and r2 add destList.add( "r1" ); and destList.add(
   * "r2" ); each on its own line.
   */
  public String genAskToMany(final askInvitation outOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      CharSequence _genAskToManySignature = this.genAskToManySignature(outOp, subj);
      String _plus = StringExtensions.operator_plus(outS, _genAskToManySignature);
      outS = _plus;
      EList<Subject> _receiver = outOp.getReceiver();
      for (final Subject r : _receiver) {
        String _plus_1 = StringExtensions.operator_plus(outS, "destList.add( \"");
        String _name = r.getName();
        String _plus_2 = StringExtensions.operator_plus(_plus_1, _name);
        String _plus_3 = StringExtensions.operator_plus(_plus_2, "\" );\n");
        outS = _plus_3;
      }
      CharSequence _genAskToManyBody = this.genAskToManyBody(outOp, subj);
      String _plus_4 = StringExtensions.operator_plus(outS, _genAskToManyBody);
      outS = _plus_4;
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * The method name carries no receiver suffix (e.g. s1Ask_inv), unlike the single-receiver form.
   * Only the first receiver's destArg shapes the parameter list.
   */
  public CharSequence genAskToManySignature(final askInvitation outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IAcquireManyReply ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Ask_");
    Invitation _ask = outOp.getAsk();
    String _name_1 = _ask.getName();
    _builder.append(_name_1, "");
    _builder.append("(String M ");
    GenUtils _util = this.util();
    EList<Subject> _receiver = outOp.getReceiver();
    Subject _get = _receiver.get(0);
    String _destArg = _util.destArg(_get);
    _builder.append(_destArg, "");
    _builder.append(") throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("if( M.length() == 0 ) throw new Exception(\"A message string cannot be empty\");");
    _builder.newLine();
    _builder.append("Vector<String> destList = new Vector<String>() ;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The output support is looked up with the first receiver's quoted name. askM then receives the
   * whole destList and returns an IAcquireManyReply, which the generated method returns as is.
   */
  public CharSequence genAskToManyBody(final askInvitation outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Here the support is the default support. Each ask will (re)find its own");
    _builder.newLine();
    _builder.append("IOpOut support = PlatformExpert.findOutSupport(\"");
    EList<Subject> _receiver = outOp.getReceiver();
    Subject _get = _receiver.get(0);
    String _name = _get.getName();
    _builder.append(_name, "");
    _builder.append("\",\"");
    Invitation _ask = outOp.getAsk();
    String _name_1 = _ask.getName();
    _builder.append(_name_1, "");
    _builder.append("\",getName(),view);  ");
    _builder.newLineIfNotEmpty();
    _builder.append("IAcquireManyReply answer = support.askM( getName(), \"");
    Invitation _ask_1 = outOp.getAsk();
    String _name_2 = _ask_1.getName();
    _builder.append(_name_2, "");
    _builder.append("\", M, destList);");
    _builder.newLineIfNotEmpty();
    _builder.append("return answer; 	");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Generates a method returning IAcquireOneReply, named after sender, invitation and the single
   * receiver, e.g. s1Ask_inv_r1. The receiver's destName, unquoted, is both the lookup destination
   * and the ask target, and the policy text comes from genComPolicy.
   */
  public CharSequence genAskToOne(final askInvitation outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("// dest is a class => ");
    EList<Subject> _receiver = outOp.getReceiver();
    Subject _get = _receiver.get(0);
    // getClass gives the runtime class of the receiver model object, and its string form is
    // written into the leading generated comment line.
    Class<? extends Subject> _class = _get.getClass();
    _builder.append(_class, "");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("protected IAcquireOneReply ");
    String _name = subj.getName();
    _builder.append(_name, " ");
    _builder.append("Ask_");
    Invitation _ask = outOp.getAsk();
    String _name_1 = _ask.getName();
    _builder.append(_name_1, " ");
    _builder.append("_");
    EList<Subject> _receiver_1 = outOp.getReceiver();
    Subject _get_1 = _receiver_1.get(0);
    String _name_2 = _get_1.getName();
    _builder.append(_name_2, " ");
    _builder.append("(String M ");
    GenUtils _util = this.util();
    EList<Subject> _receiver_2 = outOp.getReceiver();
    Subject _get_2 = _receiver_2.get(0);
    String _destArg = _util.destArg(_get_2);
    _builder.append(_destArg, " ");
    _builder.append(") throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("if( M.length() == 0 ) throw new Exception(\"A message string cannot be empty\");");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("IOpOut support = PlatformExpert.findOutSupport(");
    GenUtils _util_1 = this.util();
    EList<Subject> _receiver_3 = outOp.getReceiver();
    Subject _get_3 = _receiver_3.get(0);
    String _destName = _util_1.destName(_get_3);
    _builder.append(_destName, " ");
    _builder.append(",\"");
    Invitation _ask_1 = outOp.getAsk();
    String _name_3 = _ask_1.getName();
    _builder.append(_name_3, " ");
    _builder.append("\",getName(),view);");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("IAcquireOneReply answer = support.ask( getName(), \"");
    Invitation _ask_2 = outOp.getAsk();
    String _name_4 = _ask_2.getName();
    _builder.append(_name_4, " ");
    _builder.append("\", M, ");
    GenUtils _util_2 = this.util();
    EList<Subject> _receiver_4 = outOp.getReceiver();
    Subject _get_4 = _receiver_4.get(0);
    String _destName_1 = _util_2.destName(_get_4);
    _builder.append(_destName_1, " ");
    _builder.append(", ");
    Invitation _ask_3 = outOp.getAsk();
    CharSequence _ComPolicy = this.genComPolicy.ComPolicy(_ask_3);
    _builder.append(_ComPolicy, " ");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("return answer;	 ");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Same receiver-count rule as for invitations: more than one receiver gives demandM over a list,
   * otherwise a single demand. An empty list fails at get(0) in genDemandToOne.
   */
  protected CharSequence _genSubjectOutOp(final demandRequest outOp, final Subject subj) {
    CharSequence _xblockexpression = null;
    {
      CharSequence answer = null;
      EList<Subject> _receiver = outOp.getReceiver();
      int _size = _receiver.size();
      boolean _greaterThan = (_size > 1);
      if (_greaterThan) {
        String _genDemandToMany = this.genDemandToMany(outOp, subj);
        answer = _genDemandToMany;
      } else {
        CharSequence _genDemandToOne = this.genDemandToOne(outOp, subj);
        answer = _genDemandToOne;
      }
      _xblockexpression = answer;
    }
    return _xblockexpression;
  }
  
  /**
   * Signature, one destList.add line per receiver, then the body. The same order rule as
   * genAskToMany applies, since destList is declared in the signature text.
   */
  public String genDemandToMany(final demandRequest outOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      CharSequence _genDemandToManySignature = this.genDemandToManySignature(outOp, subj);
      String _plus = StringExtensions.operator_plus(outS, _genDemandToManySignature);
      outS = _plus;
      EList<Subject> _receiver = outOp.getReceiver();
      for (final Subject r : _receiver) {
        String _plus_1 = StringExtensions.operator_plus(outS, "destList.add( \"");
        String _name = r.getName();
        String _plus_2 = StringExtensions.operator_plus(_plus_1, _name);
        String _plus_3 = StringExtensions.operator_plus(_plus_2, "\" );\n");
        outS = _plus_3;
      }
      CharSequence _genDemandToManyBody = this.genDemandToManyBody(outOp, subj);
      String _plus_4 = StringExtensions.operator_plus(outS, _genDemandToManyBody);
      outS = _plus_4;
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Named without a receiver suffix, e.g. s1Demand_req; the parameter list uses only the first
   * receiver's destArg.
   */
  public CharSequence genDemandToManySignature(final demandRequest outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IAcquireManyReply ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Demand_");
    Request _demand = outOp.getDemand();
    String _name_1 = _demand.getName();
    _builder.append(_name_1, "");
    _builder.append("(String M ");
    GenUtils _util = this.util();
    EList<Subject> _receiver = outOp.getReceiver();
    Subject _get = _receiver.get(0);
    String _destArg = _util.destArg(_get);
    _builder.append(_destArg, "");
    _builder.append(") throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("if( M.length() == 0 ) throw new Exception(\"A message string cannot be empty\");");
    _builder.newLine();
    _builder.append("	");
    _builder.append("Vector<String> destList = new Vector<String>() ;");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The support is found through the first receiver's quoted name. demandM is sent to every name
   * in destList, and its IAcquireManyReply is returned.
   */
  public CharSequence genDemandToManyBody(final demandRequest outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Here the support is the default support. Each demand will (re)find its own");
    _builder.newLine();
    _builder.append("IOpOut support = PlatformExpert.findOutSupport(\"");
    EList<Subject> _receiver = outOp.getReceiver();
    Subject _get = _receiver.get(0);
    String _name = _get.getName();
    _builder.append(_name, "");
    _builder.append("\",\"");
    Request _demand = outOp.getDemand();
    String _name_1 = _demand.getName();
    _builder.append(_name_1, "");
    _builder.append("\",getName(),view); //TODO");
    _builder.newLineIfNotEmpty();
    // The assignment is split over two generated lines; the expression continues with the demandM
    // call on the next line.
    _builder.append("IAcquireManyReply answer = ");
    _builder.newLine();
    _builder.append("support.demandM( getName(), \"");
    Request _demand_1 = outOp.getDemand();
    String _name_2 = _demand_1.getName();
    _builder.append(_name_2, "");
    _builder.append("\", M, destList);");
    _builder.newLineIfNotEmpty();
    _builder.append("return answer;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Single-receiver demand: subject "s1", request "req" and receiver "r1" give
   * s1Demand_req_r1(String M …). It returns the IAcquireOneReply from support.demand, with the
   * policy text supplied by genComPolicy.
   */
  public CharSequence genDemandToOne(final demandRequest outOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IAcquireOneReply ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Demand_");
    Request _demand = outOp.getDemand();
    String _name_1 = _demand.getName();
    _builder.append(_name_1, "");
    _builder.append("_");
    EList<Subject> _receiver = outOp.getReceiver();
    Subject _get = _receiver.get(0);
    String _name_2 = _get.getName();
    _builder.append(_name_2, "");
    _builder.append("(String M ");
    GenUtils _util = this.util();
    EList<Subject> _receiver_1 = outOp.getReceiver();
    Subject _get_1 = _receiver_1.get(0);
    String _destArg = _util.destArg(_get_1);
    _builder.append(_destArg, "");
    _builder.append(") throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("if( M.length() == 0 ) throw new Exception(\"A message string cannot be empty\");");
    _builder.newLine();
    _builder.append("	");
    _builder.append("IOpOut support = PlatformExpert.findOutSupport(");
    GenUtils _util_1 = this.util();
    EList<Subject> _receiver_2 = outOp.getReceiver();
    Subject _get_2 = _receiver_2.get(0);
    String _destName = _util_1.destName(_get_2);
    _builder.append(_destName, "	");
    _builder.append(",\"");
    Request _demand_1 = outOp.getDemand();
    String _name_3 = _demand_1.getName();
    _builder.append(_name_3, "	");
    _builder.append("\",getName(),view);");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IAcquireOneReply answer = support.demand( getName(), \"");
    Request _demand_2 = outOp.getDemand();
    String _name_4 = _demand_2.getName();
    _builder.append(_name_4, "	");
    _builder.append("\", M, ");
    GenUtils _util_2 = this.util();
    EList<Subject> _receiver_3 = outOp.getReceiver();
    Subject _get_3 = _receiver_3.get(0);
    String _destName_1 = _util_2.destName(_get_3);
    _builder.append(_destName_1, "	");
    _builder.append(", ");
    Request _demand_3 = outOp.getDemand();
    CharSequence _ComPolicy = this.genComPolicy.ComPolicy(_demand_3);
    _builder.append(_ComPolicy, "	");
    _builder.append(");");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("return answer;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Fallback for an operation kind without a method of its own (checkToken, removeAllTokens): it
   * emits the literal "//wrong" in place of a method.
   */
  protected CharSequence _genSubjectInOp(final EObject inOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//wrong");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * One sense method per listed signal, in list order; an empty list yields an empty string.
   */
  protected String _genSubjectInOp(final senseSignal inOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Signal> _sense = inOp.getSense();
      for (final Signal s : _sense) {
        CharSequence _genSenseOp = this.genSenseOp(subj, s);
        String _plus = StringExtensions.operator_plus(outS, _genSenseOp);
        outS = _plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Generates a polling read: subject "s1" and signal "alarm" give protected IMessage
   * s1Sense_alarm(). The support comes from findInSignalSupport with the flag false. The returned
   * message may be null when sense yields nothing.
   */
  public CharSequence genSenseOp(final Subject subj, final Signal signal) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IMessage ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Sense_");
    String _name_1 = signal.getName();
    _builder.append(_name_1, "");
    _builder.append("() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("IOpIn support = PlatformExpert.findInSignalSupport(getName(),\"");
    String _name_2 = signal.getName();
    _builder.append(_name_2, "");
    _builder.append("\",false,view );");
    _builder.newLineIfNotEmpty();
    _builder.append("//	String ss = lastMsgRdMemo.get(\"");
    String _name_3 = signal.getName();
    _builder.append(_name_3, "");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("//	if( ss == null ) lastMsgNum = 0;");
    _builder.newLine();
    _builder.append("//	else lastMsgNum = Integer.parseInt( ss );");
    _builder.newLine();
    // The number last read is taken from lastMsgRdMemo, 0 before the first read.
    _builder.append("Integer last = lastMsgRdMemo.get(\"");
    String _name_4 = signal.getName();
    _builder.append(_name_4, "");
    // The memo key is the signal name followed directly by the subject name, e.g. "alarm"+"s1" →
    // "alarms1". Each subject therefore keeps its own read position for each signal.
    _builder.append("\"+\"");
    String _name_5 = subj.getName();
    _builder.append(_name_5, "");
    _builder.append("\");");
    _builder.newLineIfNotEmpty();
    _builder.append("int lastMsgNum = last == null ? 0 : last;");
    _builder.newLine();
    _builder.append("IMessage m = support.sense( getName() ,  \"");
    String _name_6 = signal.getName();
    _builder.append(_name_6, "");
    _builder.append("\", InteractPolicy.nopolicy(), lastMsgNum );");
    _builder.newLineIfNotEmpty();
    _builder.append("if( m != null  ) {");
    _builder.newLine();
    _builder.append("//		if( ! distributedSpace ){	if distributed the answer is handled by CoreToDSpace");
    _builder.newLine();
    _builder.append("		");
    // The stored sequence number advances only when a message arrives. The next call passes it to
    // sense, so a subject does not reread the message it last saw.
    _builder.append("lastMsgNum = m.getMsgSeqNum();			");
    _builder.newLine();
    _builder.append("		");
    _builder.append("lastMsgRdMemo.put(\"");
    String _name_7 = signal.getName();
    _builder.append(_name_7, "		");
    _builder.append("\"+\"");
    String _name_8 = subj.getName();
    _builder.append(_name_8, "		");
    _builder.append("\", lastMsgNum);");
    _builder.newLineIfNotEmpty();
    _builder.append("//		}//else leave the GLOBAL TIME");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.append("return m;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * One remove method per listed token, in list order; an empty list yields an empty string.
   */
  protected String _genSubjectInOp(final removeToken inOp, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<Token> _remove = inOp.getRemove();
      for (final Token t : _remove) {
        CharSequence _genRemoveOp = this.genRemoveOp(subj, t);
        String _plus = StringExtensions.operator_plus(outS, _genRemoveOp);
        outS = _plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Subject "s1" and token "t" give protected IMessage s1Remove_t(), which takes no message
   * argument. It finds an input support with the flag false and removes the token with no
   * interaction policy.
   */
  public CharSequence genRemoveOp(final Subject subj, final Token token) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IMessage ");
    String _name = subj.getName();
    _builder.append(_name, "");
    _builder.append("Remove_");
    String _name_1 = token.getName();
    _builder.append(_name_1, "");
    _builder.append("() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IOpIn support = PlatformExpert.findInSupport( getName(),\"");
    String _name_2 = token.getName();
    _builder.append(_name_2, "	");
    _builder.append("\",false,view );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IMessage m = support.remove( getName() ,  \"");
    String _name_3 = token.getName();
    _builder.append(_name_3, "	");
    _builder.append("\", InteractPolicy.nopolicy()  );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("return m;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The receiver is that of the InAcquireOperation holding the serveDispatch. The method is named
   * after the receiver, not after subj.
   */
  protected CharSequence _genSubjectInOp(final serveDispatch inOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IMessage ");
    // The cast requires the serve operation to sit directly inside an InAcquireOperation; any
    // other container throws ClassCastException. Receiver "r1" serving "cmd" gives r1Serve_cmd().
    Subject _receiver = ((InAcquireOperation) inOp.eContainer()).getReceiver();
    String _name = _receiver.getName();
    _builder.append(_name, "");
    _builder.append("Serve_");
    Dispatch _serve = inOp.getServe();
    String _name_1 = _serve.getName();
    _builder.append(_name_1, "");
    _builder.append("() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IOpIn support = PlatformExpert.findInSupport(getName(),\"");
    Dispatch _serve_1 = inOp.getServe();
    String _name_2 = _serve_1.getName();
    _builder.append(_name_2, "	");
    _builder.append("\",false,view );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IMessage m =  support.serve( getName(), \"");
    Dispatch _serve_2 = inOp.getServe();
    String _name_3 = _serve_2.getName();
    _builder.append(_name_3, "	");
    _builder.append("\", ");
    Dispatch _serve_3 = inOp.getServe();
    CharSequence _ComPolicy = this.genComPolicy.ComPolicy(_serve_3);
    _builder.append(_ComPolicy, "	");
    _builder.append(" ); ");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("return m;");
    _builder.newLine();
    _builder.append("}	");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Same container rule as serve; receiver "r1" accepting "inv" gives r1Accept_inv(), and
   * findInSupport is called with the flag true.
   */
  protected CharSequence _genSubjectInOp(final acceptInvitation inOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IMessage ");
    Subject _receiver = ((InAcquireOperation) inOp.eContainer()).getReceiver();
    String _name = _receiver.getName();
    _builder.append(_name, "");
    _builder.append("Accept_");
    Invitation _accept = inOp.getAccept();
    String _name_1 = _accept.getName();
    _builder.append(_name_1, "");
    _builder.append("() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IOpIn support = PlatformExpert.findInSupport(getName(),\"");
    Invitation _accept_1 = inOp.getAccept();
    String _name_2 = _accept_1.getName();
    _builder.append(_name_2, "	");
    _builder.append("\",true,view );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IMessage m = support.accept( getName() ,  \"");
    Invitation _accept_2 = inOp.getAccept();
    String _name_3 = _accept_2.getName();
    _builder.append(_name_3, "	");
    _builder.append("\", ");
    Invitation _accept_3 = inOp.getAccept();
    CharSequence _ComPolicy = this.genComPolicy.ComPolicy(_accept_3);
    _builder.append(_ComPolicy, "	");
    _builder.append("   );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("return m;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Unlike serve and accept, the generated grant method returns IMessageAndContext, from
   * support.grant. It also looks up its support with the flag true.
   */
  protected CharSequence _genSubjectInOp(final grantRequest inOp, final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("protected IMessageAndContext ");
    Subject _receiver = ((InAcquireOperation) inOp.eContainer()).getReceiver();
    String _name = _receiver.getName();
    _builder.append(_name, "");
    _builder.append("Grant_");
    Request _grant = inOp.getGrant();
    String _name_1 = _grant.getName();
    _builder.append(_name_1, "");
    _builder.append("() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IOpIn support = PlatformExpert.findInSupport(getName(),\"");
    Request _grant_1 = inOp.getGrant();
    String _name_2 = _grant_1.getName();
    _builder.append(_name_2, "	");
    _builder.append("\",true,view );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IMessageAndContext m = support.grant( getName() ,  \"");
    Request _grant_2 = inOp.getGrant();
    String _name_3 = _grant_2.getName();
    _builder.append(_name_3, "	");
    _builder.append("\", ");
    Request _grant_3 = inOp.getGrant();
    CharSequence _ComPolicy = this.genComPolicy.ComPolicy(_grant_3);
    _builder.append(_ComPolicy, "	");
    _builder.append("   );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("return m;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * The accept method is generated only for a subject with a port. The ask methods are generated
   * for every subject, one per target name that util() derives from the in-acquire operations,
   * possibly none.
   */
  public String genSubjectConnectionOps(final ContactApplication system, final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      PortProtocol _port = subj.getPort();
      boolean _notEquals = ObjectExtensions.operator_notEquals(_port, null);
      if (_notEquals) {
        CharSequence _GenAcceptConnectionMethod = this.GenAcceptConnectionMethod(subj);
        String _plus = StringExtensions.operator_plus(outS, _GenAcceptConnectionMethod);
        outS = _plus;
      }
      String _genAskConnection = this.genAskConnection(subj);
      String _plus_1 = StringExtensions.operator_plus(outS, _genAskConnection);
      outS = _plus_1;
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Iterates the target names in the order util().connectionTargetNames returns them; no names
   * yield an empty string.
   */
  public String genAskConnection(final Subject subj) {
    String _xblockexpression = null;
    {
      String outS = "";
      GenUtils _util = this.util();
      GenKb _kb = this.kb();
      Vector<InAcquireOperation> _inAcquireOps = _kb.inAcquireOps();
      Iterable<String> _connectionTargetNames = _util.connectionTargetNames(subj, _inAcquireOps);
      for (final String subjName : _connectionTargetNames) {
        CharSequence _GenAskConnectionTo = this.GenAskConnectionTo(subjName);
        String _plus = StringExtensions.operator_plus(outS, _GenAskConnectionTo);
        outS = _plus;
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Generates ask_setConnChannel_<name>. For target "srv" the generated method finds an output
   * support for "srv" on channel setConnChannel and records it as this subject's connection
   * support. It writes the request tuple, starts a ConnReceiver named inConn_srv on the support's
   * connection, then waits for one reply. It throws if that reply's content contains "exception".
   */
  public CharSequence GenAskConnectionTo(final String subjName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Ask a connection to ");
    _builder.append(subjName, "");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("protected void ask_setConnChannel_");
    _builder.append(subjName, " ");
    _builder.append("() throws Exception{");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("ILindaLike support = PlatformExpert.findOutSupport(\"");
    _builder.append(subjName, "	");
    _builder.append("\",\"setConnChannel\",getName(),view);");
    _builder.newLineIfNotEmpty();
    _builder.append(" 	");
    _builder.append("RunTimeKb.addSubjectConnectionSupport(getName(), support, view );");
    _builder.newLine();
    _builder.append(" 	");
    _builder.append("String msgOut = \"");
    _builder.append(subjName, " 	");
    // From subject "cli" the tuple becomes srv_setConnChannel(cli, setConnChannel, connect, 0).
    // Its prefix is the pattern the accept method of subject "srv" reads with its ANY sender slot.
    _builder.append("_setConnChannel(\"+getName()+\", setConnChannel, connect, 0) \"  ;");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("support.out( msgOut );");
    _builder.newLine();
    _builder.append("	");
    _builder.newLine();
    _builder.append("	");
    _builder.append("showMsg( \"Now create a ConnReceiver input\");");
    _builder.newLine();
    _builder.append("	");
    // The generated code casts the support to ConnProtOut to obtain its connection; a support of
    // another class would fail with ClassCastException at run time.
    _builder.append("IConnInteraction conn = ((ConnProtOut)support).getConnection(); //could wait");
    _builder.newLine();
    _builder.append("// 	IConnInteraction conn = RunTimeKb.getSubjectConnectionInputSupport( getName()+\"");
    _builder.append(subjName, "");
    _builder.append("\"  );		");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("ConnReceiver cr = new ConnReceiver(\"inConn_");
    _builder.append(subjName, "	");
    _builder.append("\", conn, view);			");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("cr.start();");
    _builder.newLine();
    _builder.newLine();
    _builder.append("	");
    // The reply is awaited through an AcquireOneReply on core whose text is
    // <self>_<target>_setConnChannel(<target>,setConnChannel,M,0), e.g.
    // cli_srv_setConnChannel(srv,setConnChannel,M,0).
    _builder.append("IAcquireOneReply answer = new AcquireOneReply(core, ");
    _builder.newLine();
    _builder.append("		");
    _builder.append("getName()+\"_");
    _builder.append(subjName, "		");
    _builder.append("_setConnChannel(");
    _builder.append(subjName, "		");
    _builder.append(",setConnChannel,M,0)\",view);");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("IMessage reply = answer.acquireReply();");
    _builder.newLine();
    _builder.append("	");
    _builder.append("if( reply.msgContent().contains(\"exception\")) throw new Exception(\"connection not possible\");");
    _builder.newLine();
    _builder.append("	");
    _builder.append("showMsg(\"reply= \" + reply.msgContent() + \" from \" + reply.msgEmitter() );");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Generates accept_setConnChannel for a subject with a port. For subject "srv" it waits with
   * in() for srv_setConnChannel(ANY,setConnChannel,M,N), the pattern written by GenAskConnectionTo
   * on the asking side. It then writes an acknowledgement built from util().ackMsg() and returns
   * the request message.
   */
  public CharSequence GenAcceptConnectionMethod(final Subject subj) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("//Accept a connection");
    _builder.newLine();
    _builder.append("	");
    _builder.append("protected IMessage accept_setConnChannel() throws Exception{");
    _builder.newLine();
    _builder.append("	");
    _builder.append("ILindaLike support = PlatformExpert.findInSupport(getName(),\"setConnChannel\",true,view );");
    _builder.newLine();
    _builder.append("	");
    _builder.append("IMessage inMsg = support.in( \"");
    String _name = subj.getName();
    _builder.append(_name, "	");
    _builder.append("_setConnChannel(ANY,setConnChannel,M,N)\" );");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("//The ack is sent  ");
    _builder.newLine();
    _builder.append("	");
    // The acknowledgement is addressed to a channel id built from the requester, this subject and
    // "setConnChannel". It carries the request's message number, so the answer can be tied to that
    // request.
    _builder.append("String channelId = MsgUtil.channel3(inMsg.msgEmitter(), getName(), \"setConnChannel\");");
    _builder.newLine();
    _builder.append(" 	");
    _builder.append("String outMsg = MsgUtil.bm(channelId,getName(), \"setConnChannel\" , \"");
    GenUtils _util = this.util();
    String _ackMsg = _util.ackMsg();
    _builder.append(_ackMsg, " 	");
    _builder.append("\", inMsg.msgNum());");
    _builder.newLineIfNotEmpty();
    _builder.append("	");
    _builder.append("support.out( outMsg );");
    _builder.newLine();
    _builder.append("	");
    _builder.append("return inMsg;");
    _builder.newLine();
    _builder.append("	");
    _builder.append("}");
    _builder.newLine();
    _builder.append("	");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * InOnlyOperation and InOutOperation are tested before InAcquireOperation, which they extend. An
   * in-acquire operation therefore reaches its generic handler only when it is neither. Null and
   * any other type throw IllegalArgumentException.
   */
  public CharSequence genOpMsgId(final EObject comOp) {
    if (comOp instanceof InOnlyOperation) {
      return _genOpMsgId((InOnlyOperation)comOp);
    } else if (comOp instanceof InOutOperation) {
      return _genOpMsgId((InOutOperation)comOp);
    } else if (comOp instanceof InAcquireOperation) {
      return _genOpMsgId((InAcquireOperation)comOp);
    } else if (comOp instanceof acceptInvitation) {
      return _genOpMsgId((acceptInvitation)comOp);
    } else if (comOp instanceof grantRequest) {
      return _genOpMsgId((grantRequest)comOp);
    } else if (comOp instanceof serveDispatch) {
      return _genOpMsgId((serveDispatch)comOp);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(comOp).toString());
    }
  }
  
  /**
   * The three concrete data kinds are tested first, and any other non-null SupportData takes the
   * "nothere[…]" fallback. Only null throws.
   */
  public CharSequence genProtocolInfo(final SupportData d) {
    if (d instanceof BthSupportData) {
      return _genProtocolInfo((BthSupportData)d);
    } else if (d instanceof ConnectionData) {
      return _genProtocolInfo((ConnectionData)d);
    } else if (d instanceof ExplicitSupportData) {
      return _genProtocolInfo((ExplicitSupportData)d);
    } else if (d != null) {
      return _genProtocolInfo(d);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(d).toString());
    }
  }
  
  /**
   * TCP ports get a real registration, other non-null ports the "zzz" placeholder; a null port
   * throws. SetConnectionReceiver filters null ports before calling.
   */
  public CharSequence DeclareReceiverSupport(final Subject subj, final PortProtocol connTcp) {
    if (connTcp instanceof PortTCP) {
      return _DeclareReceiverSupport(subj, (PortTCP)connTcp);
    } else if (connTcp != null) {
      return _DeclareReceiverSupport(subj, connTcp);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(subj, connTcp).toString());
    }
  }
  
  /**
   * In-only operations are expanded through their inner operation and support. Every other
   * non-null in-acquire operation yields empty text, and null throws.
   */
  public CharSequence SubjectInMsg(final Subject subj, final InAcquireOperation op) {
    if (op instanceof InOnlyOperation) {
      return _SubjectInMsg(subj, (InOnlyOperation)op);
    } else if (op != null) {
      return _SubjectInMsg(subj, op);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(subj, op).toString());
    }
  }
  
  /**
   * An in-out operation matches with any non-null support. Serve, accept and grant match only with
   * ConnectionData support, and every other combination throws IllegalArgumentException.
   */
  public CharSequence SubjectInMsg(final Subject subj, final EObject op, final SupportData support) {
    if (op instanceof InOutOperation &&
      support != null) {
      return _SubjectInMsg(subj, (InOutOperation)op, support);
    } else if (op instanceof acceptInvitation &&
      support instanceof ConnectionData) {
      return _SubjectInMsg(subj, (acceptInvitation)op, (ConnectionData)support);
    } else if (op instanceof grantRequest &&
      support instanceof ConnectionData) {
      return _SubjectInMsg(subj, (grantRequest)op, (ConnectionData)support);
    } else if (op instanceof serveDispatch &&
      support instanceof ConnectionData) {
      return _SubjectInMsg(subj, (serveDispatch)op, (ConnectionData)support);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(subj, op, support).toString());
    }
  }
  
  /**
   * Five out-operation kinds have dedicated handlers; any other non-null kind falls back to empty
   * text, and null throws.
   */
  public CharSequence genSubjectOutOp(final OutOperation outOp, final Subject subj) {
    if (outOp instanceof askInvitation) {
      return _genSubjectOutOp((askInvitation)outOp, subj);
    } else if (outOp instanceof demandRequest) {
      return _genSubjectOutOp((demandRequest)outOp, subj);
    } else if (outOp instanceof emitSignal) {
      return _genSubjectOutOp((emitSignal)outOp, subj);
    } else if (outOp instanceof forwardDispatch) {
      return _genSubjectOutOp((forwardDispatch)outOp, subj);
    } else if (outOp instanceof insertToken) {
      return _genSubjectOutOp((insertToken)outOp, subj);
    } else if (outOp != null) {
      return _genSubjectOutOp(outOp, subj);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(outOp, subj).toString());
    }
  }
  
  /**
   * An in-operation is generated through the operation it holds (removeToken, senseSignal,
   * acceptInvitation, grantRequest or serveDispatch); any other kind reaches the "//wrong" handler.
   */
  public CharSequence genSubjectInOp(final EObject inOp, final Subject subj) {
    // Wrapper kinds are unwrapped first and the held operation is dispatched again, so a wrapper's
    // generated method is that of its inner operation. A wrapper whose held operation is null
    // recurses with null and throws IllegalArgumentException.
    if (inOp instanceof InOnlyOperation) {
      return genSubjectInOp(((InOnlyOperation)inOp).getOp(), subj);
    } else if (inOp instanceof InOutOperation) {
      return genSubjectInOp(((InOutOperation)inOp).getOp(), subj);
    } else if (inOp instanceof InPerceiveOperation) {
      return genSubjectInOp(((InPerceiveOperation)inOp).getOp(), subj);
    } else if (inOp instanceof removeToken) {
      return _genSubjectInOp((removeToken)inOp, subj);
    } else if (inOp instanceof senseSignal) {
      return _genSubjectInOp((senseSignal)inOp, subj);
    } else if (inOp instanceof acceptInvitation) {
      return _genSubjectInOp((acceptInvitation)inOp, subj);
    } else if (inOp instanceof grantRequest) {
      return _genSubjectInOp((grantRequest)inOp, subj);
    } else if (inOp instanceof serveDispatch) {
      return _genSubjectInOp((serveDispatch)inOp, subj);
    } else if (inOp != null) {
      return _genSubjectInOp(inOp, subj);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(inOp, subj).toString());
    }
  }
}

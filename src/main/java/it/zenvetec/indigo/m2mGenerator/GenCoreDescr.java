/*
 * Builds a plain-text report of a low-level machine's complex instructions and writes it to a file
 * named DescrCorecl with extension txt. genDescr calls super.main with system, utility and kb
 * before asking util() for the file writer, then hands it the text built by genCoreDescription.
 * That text is a header line followed by one block per instruction from descrOps and
 * descrConplexOp. Core operations, messages and channel ids are rendered by helper overloads
 * chosen at runtime by the dispatchers genCoreOperation and genChannelId.
 */
package it.zenvetec.indigo.m2mGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenBase;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;
import it.zenvetec.indigo21.corecl.ComplexInstruction;
import it.zenvetec.indigo21.corecl.CoreConsume;
import it.zenvetec.indigo21.corecl.CoreOperation;
import it.zenvetec.indigo21.corecl.CoreRead;
import it.zenvetec.indigo21.corecl.CoreWrite;
import it.zenvetec.indigo21.corecl.IMsg;
import it.zenvetec.indigo21.corecl.LowlevelMachine;
import it.zenvetec.indigo21.corecl.Protocol;
import it.zenvetec.indigo21.corecl.channelName;
import it.zenvetec.indigo21.corecl.channelToDest;
import it.zenvetec.indigo21.corecl.channelToSource;
import it.zenvetec.indigo21.corecl.channelTopic;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IntegerExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;

/**
 * Generates a textual description of the operations of a low-level machine.
 */
@SuppressWarnings("all")
public class GenCoreDescr extends GenBase {
  /**
   * Entry point; the whole report is built in memory as one string before any file is written.
   */
  public void genDescr(final ContactApplication system, final LowlevelMachine lm, final GenUtils utility, final GenKb kb) {
    // super.main receives the three arguments first, and only afterwards is util() read, so the
    // file is written through whatever util() returns rather than directly through the utility
    // parameter.
    super.main(system, utility, kb);
    InputOutput.<String>println("§§§ GenCoreDescr starts ");
    GenUtils _util = this.util();
    String _genCoreDescription = this.genCoreDescription(lm);
    // Writes the complete description under the fixed name DescrCorecl with extension txt; each
    // run produces the same file name whatever the machine is called.
    _util.genFile(system, "DescrCorecl", "txt", _genCoreDescription);
  }
  
  /**
   * Produces the header "LLOperationSet " plus the machine name and a newline, then appends the
   * per-instruction text; for a machine named M with no operations the result is just
   * "LLOperationSet M\n", and a null name prints as "null".
   */
  public String genCoreDescription(final LowlevelMachine m) {
    String result = null;
    String __outS = "";
    String _plus = String.valueOf(__outS);
    String _plus_1 = (_plus + "LLOperationSet ");
    String _name = m.getName();
    String _plus_2 = (_plus_1 + _name);
    String _plus_3 = (_plus_2 + "\n");
    __outS = _plus_3;
    String _descrOps = this.descrOps(m);
    String _plus_4 = (__outS + _descrOps);
    __outS = _plus_4;
    result = __outS;
    return result;
  }
  
  /**
   * Concatenates one block per complex instruction in list order, adding an extra newline after
   * each block so blocks are separated by a blank line; an empty operation list yields an empty
   * string.
   */
  public String descrOps(final LowlevelMachine m) {
    String result = null;
    String __outS = "";
    EList<ComplexInstruction> _operation = m.getOperation();
    for (final ComplexInstruction cop : _operation) {
      String _descrConplexOp = this.descrConplexOp(cop);
      String _plus = (__outS + _descrConplexOp);
      String _plus_1 = (_plus + "\n");
      __outS = _plus_1;
    }
    result = __outS;
    return result;
  }
  
  /**
   * Renders one instruction as a block framed by dashed lines: a fixed subject line, one "name
   * value" line per flag and the policy, an optional protocol line, then either the single core
   * operation or the sequence. Boolean flags print as true or false, and a null policy prints as
   * "null".
   */
  public String descrConplexOp(final ComplexInstruction cop) {
    String result = null;
    String __outS = "";
    String _plus = (__outS + "------------------- \n");
    __outS = _plus;
    String _plus_1 = (__outS + "The SUBJECT ");
    String _plus_2 = (_plus_1 + "\n");
    __outS = _plus_2;
    String _plus_3 = (__outS + " withAnswer ");
    boolean _isWithAnswer = cop.isWithAnswer();
    String _plus_4 = (_plus_3 + Boolean.valueOf(_isWithAnswer));
    String _plus_5 = (_plus_4 + "\n");
    __outS = _plus_5;
    String _plus_6 = (__outS + " applVisible ");
    boolean _isApplVisible = cop.isApplVisible();
    String _plus_7 = (_plus_6 + Boolean.valueOf(_isApplVisible));
    String _plus_8 = (_plus_7 + "\n");
    __outS = _plus_8;
    String _plus_9 = (__outS + " manyInput ");
    boolean _isManyInput = cop.isManyInput();
    String _plus_10 = (_plus_9 + Boolean.valueOf(_isManyInput));
    String _plus_11 = (_plus_10 + "\n");
    __outS = _plus_11;
    String _plus_12 = (__outS + " manyReply ");
    boolean _isManyReply = cop.isManyReply();
    String _plus_13 = (_plus_12 + Boolean.valueOf(_isManyReply));
    String _plus_14 = (_plus_13 + "\n");
    __outS = _plus_14;
    String _plus_15 = (__outS + " consume ");
    boolean _isConsume = cop.isConsume();
    String _plus_16 = (_plus_15 + Boolean.valueOf(_isConsume));
    String _plus_17 = (_plus_16 + "\n");
    __outS = _plus_17;
    String _plus_18 = (__outS + " policy ");
    String _policy = cop.getPolicy();
    String _plus_19 = (_plus_18 + _policy);
    String _plus_20 = (_plus_19 + "\n");
    __outS = _plus_20;
    String _plus_21 = (__outS + " isInput ");
    boolean _isIsInput = cop.isIsInput();
    String _plus_22 = (_plus_21 + Boolean.valueOf(_isIsInput));
    String _plus_23 = (_plus_22 + "\n");
    __outS = _plus_23;
    // The protocol line is added only for input instructions, so non-input blocks go straight from
    // the isInput line to the operation heading.
    boolean _isIsInput_1 = cop.isIsInput();
    if (_isIsInput_1) {
      String _plus_24 = (__outS + " protocol ");
      Protocol _protocol = cop.getProtocol();
      CharSequence _genProtocol = this.genProtocol(_protocol);
      String _plus_25 = (_plus_24 + _genProtocol);
      String _plus_26 = (_plus_25 + "\n");
      __outS = _plus_26;
    }
    EList<CoreOperation> _opSeq = cop.getOpSeq();
    int _size = _opSeq.size();
    // Only a list of exactly one entry takes the single-operation branch; an empty list and a list
    // of two or more both take the sequence branch, and an empty list prints the sequence heading
    // with nothing under it.
    boolean _equals = IntegerExtensions.operator_equals(_size, 1);
    if (_equals) {
      String _plus_27 = (__outS + "SINGLE CORE OPERATION");
      String _plus_28 = (_plus_27 + "\n");
      __outS = _plus_28;
      EList<CoreOperation> _opSeq_1 = cop.getOpSeq();
      // Index 0 always exists here because this branch requires the size to be exactly one.
      CoreOperation _head = _opSeq_1.get(0);
      CharSequence _genCoreOperation = this.genCoreOperation(cop, _head);
      String _plus_29 = (__outS + _genCoreOperation);
      __outS = _plus_29;
    } else {
      String _plus_30 = (__outS + "SEQUENCE OF CORE OPERATION");
      String _plus_31 = (_plus_30 + "\n");
      __outS = _plus_31;
      String _genSequenceCoreOperation = this.genSequenceCoreOperation(cop);
      String _plus_32 = (__outS + _genSequenceCoreOperation);
      __outS = _plus_32;
    }
    String _plus_33 = (__outS + "------------------- \n");
    __outS = _plus_33;
    result = __outS;
    return result;
  }
  
  /**
   * Fallback for a core operation that is none of the three handled subtypes: it contributes empty
   * text, so such an operation leaves no trace in the report.
   */
  protected CharSequence _genCoreOperation(final ComplexInstruction cop, final CoreOperation op) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Read operation layout: the name on its own line, then the message indented by a space and a
   * tab; passing " \t" as the indentation to append makes every line of the multi-line message
   * text carry the same indent.
   */
  protected CharSequence _genCoreOperation(final ComplexInstruction cop, final CoreRead op) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t");
    IMsg _msg = op.getMsg();
    CharSequence _genMessage = this.genMessage(_msg);
    _builder.append(_genMessage, " \t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Consume operations use the same two-part layout as reads: the name line followed by the
   * indented message.
   */
  protected CharSequence _genCoreOperation(final ComplexInstruction cop, final CoreConsume op) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t");
    IMsg _msg = op.getMsg();
    CharSequence _genMessage = this.genMessage(_msg);
    _builder.append(_genMessage, " \t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Write operations use the same name-then-indented-message layout as reads and consumes.
   */
  protected CharSequence _genCoreOperation(final ComplexInstruction cop, final CoreWrite op) {
    StringConcatenation _builder = new StringConcatenation();
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.newLineIfNotEmpty();
    _builder.append(" \t");
    IMsg _msg = op.getMsg();
    CharSequence _genMessage = this.genMessage(_msg);
    _builder.append(_genMessage, " \t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Joins the rendered operations in list order with no separator; each rendered operation already
   * ends its last line through newLineIfNotEmpty, except the empty fallback.
   */
  public String genSequenceCoreOperation(final ComplexInstruction cop) {
    String result = null;
    String __outS = "";
    EList<CoreOperation> _opSeq = cop.getOpSeq();
    for (final CoreOperation op : _opSeq) {
      CharSequence _genCoreOperation = this.genCoreOperation(cop, op);
      String _plus = (__outS + _genCoreOperation);
      __outS = _plus;
    }
    result = __outS;
    return result;
  }
  
  /**
   * A null message yields empty text; otherwise three lines are emitted: the channel id, then
   * type, id and subject, then content, number and policy, each prefixed with "...".
   */
  public CharSequence genMessage(final IMsg m) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _notEquals = ObjectExtensions.operator_notEquals(m, null);
    if (_notEquals) {
      _builder.append("... channelId=");
      // The channel id goes through the genChannelId dispatcher, which throws
      // IllegalArgumentException when the id is null, so a message without a channel stops the
      // whole report.
      channelName _channelId = m.getChannelId();
      CharSequence _genChannelId = this.genChannelId(_channelId);
      _builder.append(_genChannelId, "");
      _builder.newLineIfNotEmpty();
      _builder.append("... mesgType=");
      String _msgType = m.getMsgType();
      _builder.append(_msgType, "");
      _builder.append(" msgId=");
      String _msgId = m.getMsgId();
      _builder.append(_msgId, "");
      _builder.append(" subjectId=");
      String _subjectId = m.getSubjectId();
      _builder.append(_subjectId, "");
      _builder.append(" ");
      _builder.newLineIfNotEmpty();
      _builder.append("... msgContent=");
      String _content = m.getContent();
      _builder.append(_content, "");
      _builder.append(" msgNum=");
      String _msgNum = m.getMsgNum();
      _builder.append(_msgNum, "");
      _builder.append(" msgPolicy=");
      String _policy = m.getPolicy();
      _builder.append(_policy, "");
      _builder.append(" ");
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * Fallback for a plain channel name: it renders nothing, leaving the line as "... channelId="
   * with an empty value.
   */
  protected CharSequence _genChannelId(final channelName cn) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * A topic channel shows only its message id, for example msgId "m" gives "channelTopic name=m".
   */
  protected CharSequence _genChannelId(final channelTopic cn) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("channelTopic name=");
    String _msgId = cn.getMsgId();
    _builder.append(_msgId, "");
    return _builder;
  }
  
  /**
   * Joins destination and message id with an underscore, so dest "d" and msgId "m" give
   * "channelToDest name=d_m".
   */
  protected CharSequence _genChannelId(final channelToDest cn) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("channelToDest name=");
    String _dest = cn.getDest();
    _builder.append(_dest, "");
    _builder.append("_");
    String _msgId = cn.getMsgId();
    _builder.append(_msgId, "");
    return _builder;
  }
  
  /**
   * Joins source, destination and message id with underscores, so "s", "d" and "m" give
   * "channelToSource name=s_d_m".
   */
  protected CharSequence _genChannelId(final channelToSource cn) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("channelToSource name=");
    String _source = cn.getSource();
    _builder.append(_source, "");
    _builder.append("_");
    String _dest = cn.getDest();
    _builder.append(_dest, "");
    _builder.append("_");
    String _msgId = cn.getMsgId();
    _builder.append(_msgId, "");
    return _builder;
  }
  
  /**
   * Describes a protocol only when it is non-null and its support type is not the literal
   * "noProtocol"; both exclusions print "noProtocol" instead. As an example, support type TCP,
   * host h and port 8010 give " TCP h:8010".
   */
  public CharSequence genProtocol(final Protocol p) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _and = false;
    boolean _notEquals = ObjectExtensions.operator_notEquals(p, null);
    // The null check comes first so that getSupportType is never called on a null protocol.
    if (!_notEquals) {
      _and = false;
    } else {
      String _supportType = p.getSupportType();
      boolean _equals = _supportType.equals("noProtocol");
      boolean _not = (!_equals);
      _and = (_notEquals && _not);
    }
    if (_and) {
      _builder.append(" ");
      String _supportType_1 = p.getSupportType();
      _builder.append(_supportType_1, "");
      _builder.append(" ");
      String _host = p.getHost();
      _builder.append(_host, "");
      _builder.append(":");
      String _port = p.getPort();
      _builder.append(_port, "");
      _builder.newLineIfNotEmpty();
    } else {
      _builder.append("noProtocol");
    }
    // In the protocol branch a newline was already added above, so this second call only
    // ends the line for the "noProtocol" case.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Selects the overload by runtime subtype, testing CoreConsume, CoreRead and CoreWrite in that
   * order, falls back to the generic empty form for any other non-null operation, and rejects a
   * null operation with IllegalArgumentException.
   */
  public CharSequence genCoreOperation(final ComplexInstruction cop, final CoreOperation op) {
    if (op instanceof CoreConsume) {
      return _genCoreOperation(cop, (CoreConsume)op);
    } else if (op instanceof CoreRead) {
      return _genCoreOperation(cop, (CoreRead)op);
    } else if (op instanceof CoreWrite) {
      return _genCoreOperation(cop, (CoreWrite)op);
    } else if (op != null) {
      return _genCoreOperation(cop, op);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(cop, op).toString());
    }
  }
  
  /**
   * Selects the channel renderer by runtime subtype: destination, then source, then topic, then
   * the empty fallback for any other non-null name. A null name raises IllegalArgumentException,
   * which genMessage does not catch.
   */
  public CharSequence genChannelId(final channelName cn) {
    if (cn instanceof channelToDest) {
      return _genChannelId((channelToDest)cn);
    } else if (cn instanceof channelToSource) {
      return _genChannelId((channelToSource)cn);
    } else if (cn instanceof channelTopic) {
      return _genChannelId((channelTopic)cn);
    } else if (cn != null) {
      return _genChannelId(cn);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(cn).toString());
    }
  }
}

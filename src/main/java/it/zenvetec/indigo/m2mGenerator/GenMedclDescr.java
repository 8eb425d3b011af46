/*
 * Builds a plain-text report of an IntermediateMachine and hands it to the shared generator
 * utility for writing. genDescr is the entry point: it first initialises the GenBase state through
 * super.main, then asks genDescription for the text. genDescription writes a header with the
 * machine name and appends descrOps, which walks the machine's operations in list order and frames
 * each one with separator lines. descrOp picks one of the _descrOp overloads by the operation's
 * runtime type, and each overload prints that operation's fields as key=value pairs over one to
 * three lines. The acquire case also prints its protocol through genProtocol.
 */
package it.zenvetec.indigo.m2mGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenBase;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;
import it.zenvetec.indigo21.medcl.IntermediateMachine;
import it.zenvetec.indigo21.medcl.IntermediateOperation;
import it.zenvetec.indigo21.medcl.OpToAcquireInfo;
import it.zenvetec.indigo21.medcl.OpToAcquireManyInfo;
import it.zenvetec.indigo21.medcl.OpToEmitInfo;
import it.zenvetec.indigo21.medcl.OpToPerceiveInfo;
import it.zenvetec.indigo21.medcl.OpToSendToMany;
import it.zenvetec.indigo21.medcl.OpToSendToOne;
import it.zenvetec.indigo21.medcl.ProtocolSpec;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.BooleanExtensions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Subclass of GenBase whose only output is the text description of one IntermediateMachine; it
 * keeps no fields of its own.
 */
@SuppressWarnings("all")
public class GenMedclDescr extends GenBase {
  /**
   * The tree, utility and kb are handed to the base class, and the text built from m is then
   * passed on to be written.
   */
  public void genDescr(final ContactApplication tree, final IntermediateMachine m, final GenUtils utility, final GenKb kb) {
    // Runs before util() is read, so whatever util() returns is taken only after the base class
    // has received tree, utility and kb.
    super.main(tree, utility, kb);
    // Progress marker printed to standard output before any text is built.
    InputOutput.<String>println("§§§ GenMedclDescr starts ");
    GenUtils _util = this.util();
    String _genDescription = this.genDescription(m);
    // genFile receives the tree, the labels DescrMedcl and txt, and the whole description as one
    // string.
    _util.genFile(tree, "DescrMedcl", "txt", _genDescription);
  }
  
  /**
   * Starts with a header line, then appends one block per operation; for a machine named m1 with
   * an empty operation list the result is just "IntermediateMachine m1 \n".
   */
  public String genDescription(final IntermediateMachine m) {
    String _xblockexpression = null;
    {
      String outS = "IntermediateMachine ";
      String _outS = outS;
      String _name = m.getName();
      outS = StringExtensions.operator_plus(_outS, _name);
      String _outS_1 = outS;
      outS = StringExtensions.operator_plus(_outS_1, " \n");
      String _outS_2 = outS;
      String _descrOps = this.descrOps(m);
      outS = StringExtensions.operator_plus(_outS_2, _descrOps);
      String _outS_3 = outS;
      _xblockexpression = outS = _outS_3;
    }
    return _xblockexpression;
  }
  
  /**
   * Each operation is emitted in the list's order, framed by a dashed line above and below with
   * the heading line in between; an empty list yields the empty string.
   */
  public String descrOps(final IntermediateMachine m) {
    String _xblockexpression = null;
    {
      String outS = "";
      EList<IntermediateOperation> _operation = m.getOperation();
      for (final IntermediateOperation op : _operation) {
        {
          String _outS = outS;
          outS = StringExtensions.operator_plus(_outS, "------------------- \n");
          String _outS_1 = outS;
          // The same heading is written for every operation whatever its type, each on its own
          // line.
          outS = StringExtensions.operator_plus(_outS_1, "The SUBJECT ");
          String _outS_2 = outS;
          outS = StringExtensions.operator_plus(_outS_2, "\n");
          String _outS_3 = outS;
          // Goes through the type dispatcher, so the text that follows depends on the operation's
          // runtime class.
          CharSequence _descrOp = this.descrOp(op);
          outS = StringExtensions.operator_plus(_outS_3, _descrOp);
          String _outS_4 = outS;
          outS = StringExtensions.operator_plus(_outS_4, "------------------- \n");
        }
      }
      _xblockexpression = outS;
    }
    return _xblockexpression;
  }
  
  /**
   * Fallback for operation types with no dedicated overload: it contributes no text, so such an
   * operation shows only its separators and heading.
   */
  protected CharSequence _descrOp(final IntermediateOperation op) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Two lines: identity fields first, then resultType, blocking and policy.
   */
  protected CharSequence _descrOp(final OpToPerceiveInfo op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("OpToPerceiveInfo ");
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.append(" msgType=");
    String _msgType = op.getMsgType();
    _builder.append(_msgType, "");
    _builder.append(" msgId=");
    String _msgId = op.getMsgId();
    _builder.append(_msgId, "");
    _builder.append(" worker=");
    String _worker = op.getWorker();
    _builder.append(_worker, "");
    _builder.append(" ");
    // newLineIfNotEmpty adds a line break only when the current line holds something besides
    // whitespace, which is true here because of the label text.
    _builder.newLineIfNotEmpty();
    _builder.append("resultType=");
    String _resultType = op.getResultType();
    _builder.append(_resultType, "");
    _builder.append(" blocking=");
    boolean _isBlocking = op.isBlocking();
    // The boolean is appended as an object, so it appears as true or false.
    _builder.append(_isBlocking, "");
    _builder.append(" policy=");
    String _policy = op.getPolicy();
    _builder.append(_policy, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Three lines, the last one holding the protocol description.
   */
  protected CharSequence _descrOp(final OpToAcquireInfo op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("OpToAcquireInfo ");
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.append(" msgType=");
    String _msgType = op.getMsgType();
    _builder.append(_msgType, "");
    _builder.append(" msgId=");
    String _msgId = op.getMsgId();
    _builder.append(_msgId, "");
    _builder.append(" worker=");
    String _worker = op.getWorker();
    _builder.append(_worker, "");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("withAnswer=");
    boolean _isWithAnswer = op.isWithAnswer();
    _builder.append(_isWithAnswer, "");
    _builder.append(" applVisible=");
    boolean _isApplVisible = op.isApplVisible();
    _builder.append(_isApplVisible, "");
    _builder.append(" consume=");
    boolean _isConsume = op.isConsume();
    _builder.append(_isConsume, "");
    _builder.append(" policy=");
    String _policy = op.getPolicy();
    _builder.append(_policy, "");
    _builder.newLineIfNotEmpty();
    _builder.append("protocol=");
    ProtocolSpec _protocol = op.getProtocol();
    // genProtocol's text already ends with a line break, so the newLineIfNotEmpty that follows
    // finds an empty current line and adds no second break.
    CharSequence _genProtocol = this.genProtocol(_protocol);
    _builder.append(_genProtocol, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same fields as the single-acquire case plus resultType, laid out over three lines, but no
   * protocol is printed.
   */
  protected CharSequence _descrOp(final OpToAcquireManyInfo op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("OpToAcquireManyInfo ");
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.append(" msgType=");
    String _msgType = op.getMsgType();
    _builder.append(_msgType, "");
    _builder.append(" msgId=");
    String _msgId = op.getMsgId();
    _builder.append(_msgId, "");
    _builder.append(" worker=");
    String _worker = op.getWorker();
    _builder.append(_worker, "");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("resultType=");
    String _resultType = op.getResultType();
    _builder.append(_resultType, "");
    _builder.append(" withAnswer=");
    boolean _isWithAnswer = op.isWithAnswer();
    _builder.append(_isWithAnswer, "");
    _builder.append(" applVisible=");
    boolean _isApplVisible = op.isApplVisible();
    _builder.append(_isApplVisible, "");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("consume=");
    boolean _isConsume = op.isConsume();
    _builder.append(_isConsume, "");
    _builder.append(" policy=");
    String _policy = op.getPolicy();
    _builder.append(_policy, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The worker value is labelled emitterName here, and all fields fit on a single line.
   */
  protected CharSequence _descrOp(final OpToEmitInfo op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("OpToEmitInfo ");
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.append(" msgType=");
    String _msgType = op.getMsgType();
    _builder.append(_msgType, "");
    _builder.append(" msgId=");
    String _msgId = op.getMsgId();
    _builder.append(_msgId, "");
    _builder.append(" emitterName=");
    String _worker = op.getWorker();
    _builder.append(_worker, "");
    _builder.append(" policy=");
    String _policy = op.getPolicy();
    _builder.append(_policy, "");
    _builder.newLineIfNotEmpty();
    // Unlike newLineIfNotEmpty this always adds a break, leaving a blank line after the emit
    // entry.
    _builder.newLine();
    return _builder;
  }
  
  /**
   * dest is a single string here, printed on the second line next to the flags.
   */
  protected CharSequence _descrOp(final OpToSendToOne op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("OpToSendToOne ");
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.append(" msgType=");
    String _msgType = op.getMsgType();
    _builder.append(_msgType, "");
    _builder.append(" msgId=");
    String _msgId = op.getMsgId();
    _builder.append(_msgId, "");
    _builder.append(" worker=");
    String _worker = op.getWorker();
    _builder.append(_worker, "");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("dest=");
    String _dest = op.getDest();
    _builder.append(_dest, "");
    _builder.append(" withAnswer=");
    boolean _isWithAnswer = op.isWithAnswer();
    _builder.append(_isWithAnswer, "");
    _builder.append(" applVisible=");
    boolean _isApplVisible = op.isApplVisible();
    _builder.append(_isApplVisible, "");
    _builder.append(" policy=");
    String _policy = op.getPolicy();
    _builder.append(_policy, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The worker value is labelled sender, and the destinations take a line of their own.
   */
  protected CharSequence _descrOp(final OpToSendToMany op) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("OpToSendToMany ");
    String _name = op.getName();
    _builder.append(_name, "");
    _builder.append(" msgType=");
    String _msgType = op.getMsgType();
    _builder.append(_msgType, "");
    _builder.append(" msgId=");
    String _msgId = op.getMsgId();
    _builder.append(_msgId, "");
    _builder.append(" sender=");
    String _worker = op.getWorker();
    _builder.append(_worker, "");
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    _builder.append("receiverList=");
    EList<String> _dest = op.getDest();
    // The whole list is appended as one object, so it is printed through its own string form
    // rather than element by element.
    _builder.append(_dest, "");
    _builder.newLineIfNotEmpty();
    _builder.append("withAnswer=");
    boolean _isWithAnswer = op.isWithAnswer();
    _builder.append(_isWithAnswer, "");
    _builder.append(" applVisible=");
    boolean _isApplVisible = op.isApplVisible();
    _builder.append(_isApplVisible, "");
    _builder.append(" policy=");
    String _policy = op.getPolicy();
    _builder.append(_policy, "");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Prints " type host:port" followed by a line break when a protocol is present and its
   * supportType is not "noProtocol"; otherwise prints the word noProtocol. For example,
   * supportType tcp, host localhost and port 8010 give " tcp localhost:8010", which the caller
   * shows as "protocol= tcp localhost:8010".
   */
  public CharSequence genProtocol(final ProtocolSpec p) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _xifexpression = false;
    // A null protocol skips the supportType read and counts as no protocol.
    boolean _notEquals = ObjectExtensions.operator_notEquals(p, null);
    if (!_notEquals) {
      _xifexpression = false;
    } else {
      String _supportType = p.getSupportType();
      boolean _equals = _supportType.equals("noProtocol");
      boolean _not = BooleanExtensions.operator_not(_equals);
      // _notEquals is already true in this branch, so the result reduces to whether supportType
      // differs from "noProtocol".
      _xifexpression = BooleanExtensions.operator_and(_notEquals, _not);
    }
    if (_xifexpression) {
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
    // In the noProtocol branch this ends the line; in the other branch the line was already ended,
    // so nothing more is added.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The instanceof tests run in this fixed order and the first match wins, so a class matching
   * more than one test gets the earlier overload. Any other non-null operation falls back to the
   * empty overload, and null is rejected.
   */
  public CharSequence descrOp(final IntermediateOperation op) {
    if (op instanceof OpToAcquireInfo) {
      return _descrOp((OpToAcquireInfo)op);
    } else if (op instanceof OpToAcquireManyInfo) {
      return _descrOp((OpToAcquireManyInfo)op);
    } else if (op instanceof OpToEmitInfo) {
      return _descrOp((OpToEmitInfo)op);
    } else if (op instanceof OpToPerceiveInfo) {
      return _descrOp((OpToPerceiveInfo)op);
    } else if (op instanceof OpToSendToMany) {
      return _descrOp((OpToSendToMany)op);
    } else if (op instanceof OpToSendToOne) {
      return _descrOp((OpToSendToOne)op);
    } else if (op != null) {
      return _descrOp(op);
    } else {
      // A null argument produces the message "Unhandled parameter types: [null]".
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(op).toString());
    }
  }
}

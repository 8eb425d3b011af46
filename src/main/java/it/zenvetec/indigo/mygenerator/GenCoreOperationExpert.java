/*
 * Generates Java source text for the communication methods of one subject from a low-level machine
 * model, where each matching ComplexInstruction becomes one or two protected methods built around
 * a comSup object. genCoreOps filters the instructions and hands each one to descrConplexOp, which
 * decides whether the source and the destination are classes and then picks the single-operation
 * or the composed generator by the size of opSeq. Those generators write the method header through
 * genSignature, then call the public dispatchers at the end, which route by runtime type to
 * underscore-prefixed variants that render message literals and channel names. All output is built
 * by string concatenation and returned to the caller. The isDistributed field is shared state that
 * main and genCoreOps both refresh.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo21.corecl.ComplexInstruction;
import it.zenvetec.indigo21.corecl.CoreConsume;
import it.zenvetec.indigo21.corecl.CoreOperation;
import it.zenvetec.indigo21.corecl.CoreRead;
import it.zenvetec.indigo21.corecl.CoreWrite;
import it.zenvetec.indigo21.corecl.IMsg;
import it.zenvetec.indigo21.corecl.LowlevelMachine;
import it.zenvetec.indigo21.corecl.channelName;
import it.zenvetec.indigo21.corecl.channelToDest;
import it.zenvetec.indigo21.corecl.channelToSource;
import it.zenvetec.indigo21.corecl.channelTopic;

import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.BooleanExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class GenCoreOperationExpert extends GenBase {
  /**
   * Set from util().isDistributed(system) in main and again at the start of every genCoreOps call,
   * so it holds the value for the last system passed in.
   */
  private boolean isDistributed;
  
  /**
   * Hands the three collaborators to GenBase first, then caches the distributed flag and asks kb
   * to initialise its platform data with the same three arguments.
   */
  public void main(final ContactApplication system, final GenUtils utility, final GenKb kb) {
    super.main(system, utility, kb);
    boolean _isDistributed = this.util().isDistributed(system);
    this.isDistributed = _isDistributed;
    kb.initPlatform(system, utility, kb);
  }
  
  /**
   * Concatenates the generated text of every operation in lm whose worker matches the subject,
   * adding a newline after each piece. The result is the empty string when no worker matches.
   */
  public String genCoreOps(final ContactApplication system, final LowlevelMachine lm, final Subject subj) {
    String result = null; 
    boolean _isDistributed = this.util().isDistributed(system);
    this.isDistributed = _isDistributed;
    String outS = "";
    EList<ComplexInstruction> _operation = lm.getOperation();
    for (final ComplexInstruction cop : _operation) {
      String _worker = cop.getWorker();
      String _name = subj.getName();
      // String.matches treats the subject name as a regular expression that must match the whole
      // worker string, so a name such as a.b would also match the worker aXb. A null worker throws
      // NullPointerException.
      boolean _matches = _worker.matches(_name);
      if (_matches) {
        String descr = this.descrConplexOp(cop);
        outS = StringExtensions.operator_plus(outS, descr);
        outS = StringExtensions.operator_plus(outS, "\n");
      }
    }
    result = outS;
    return result;
  }
  
  /**
   * Classifies both endpoints and picks a generator. The destination is looked up only for
   * outputs, so input instructions always get destIsClass false, which also keeps the extra
   * destination parameter out of their signature.
   */
  public String descrConplexOp(final ComplexInstruction cop) {
    String result = null; 
    boolean _xifexpression = false;
    boolean _isIsInput = cop.isIsInput();
    boolean _operator_not = BooleanExtensions.operator_not(_isIsInput);
    if (_operator_not) {
      boolean _isClass = this.util().isClass(cop.getDest(), this.kb().subjects());
      _xifexpression = _isClass;
    } else {
      _xifexpression = false;
    }
    final boolean destIsClass = _xifexpression;
    final boolean sourceIsClass = this.util().isClass(cop.getWorker(), this.kb().subjects());
    String _xifexpression_1 = null;
    // Exactly one core operation gives the simple form. Any other size, including zero, goes to
    // genComposedCoreOperation.
    int _size = cop.getOpSeq().size();
    boolean _equals = (_size == 1);
    if (_equals) {
      String _genSingleCoreOperation = this.genSingleCoreOperation(cop, sourceIsClass, destIsClass);
      _xifexpression_1 = _genSingleCoreOperation;
    } else {
      String _genComposedCoreOperation = this.genComposedCoreOperation(cop, sourceIsClass, destIsClass);
      _xifexpression_1 = _genComposedCoreOperation;
    }
    result = _xifexpression_1;
    return result;
  }
  
  /**
   * Inputs take no parameters. Outputs take the outgoing message text and, when the destination is
   * a class, the destination name as well.
   */
  public CharSequence genSignature(final ComplexInstruction cop, final boolean destIsClass) {
    CharSequence _xifexpression = null;
    boolean _isIsInput = cop.isIsInput();
    if (_isIsInput) {
      CharSequence _genSignatureIn = this.genSignatureIn();
      _xifexpression = _genSignatureIn;
    } else {
      CharSequence _genSignatureOut = this.genSignatureOut(cop, destIsClass);
      _xifexpression = _genSignatureOut;
    }
    return _xifexpression;
  }
  
  public CharSequence genSignatureIn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("(   ) throws Exception");
    return _builder;
  }
  
  /**
   * With msgVarName giving msg and destIsClass true, the text is ( String msg , String
   * <destVarName> ) throws Exception. With destIsClass false the destination part is empty and the
   * text reads ( String msg  ) throws Exception.
   */
  public CharSequence genSignatureOut(final ComplexInstruction cop, final boolean destIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("( String ");
    CharSequence _msgVarName = this.util().msgVarName();
    _builder.append(_msgVarName, "");
    _builder.append(" ");
    String _destArgument = this.destArgument(destIsClass);
    _builder.append(_destArgument, "");
    _builder.append(" ) throws Exception");
    return _builder;
  }
  
  /**
   * Starts with a comma because genSignatureOut appends it right after the message parameter.
   */
  public String destArgument(final boolean destIsClass) {
    String _xifexpression = null;
    if (destIsClass) {
      String _operator_plus = StringExtensions.operator_plus(", String ", this.util().destVarName());
      _xifexpression = _operator_plus;
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  /**
   * Emits a protected method whose body builds one IMessage m and makes one comSup call. The text
   * written here stops right after "new Message(", and the type-specific overload supplies the
   * constructor argument and the closing ");" before its comSup call, so the two parts must change
   * together.
   */
  public String genSingleCoreOperation(final ComplexInstruction cop, final boolean sourceIsClass, final boolean destIsClass) {
    String result = null; 
    String outS = "";
    this.util().getProtocol(cop, this.kb().inAcquireOps());
    outS = StringExtensions.operator_plus(outS, "protected ");
    String _resultType = this.util().resultType(cop);
    outS = StringExtensions.operator_plus(outS, _resultType);
    outS = StringExtensions.operator_plus(outS, " ");
    CharSequence _hlCopName = this.util().hlCopName(cop);
    outS = StringExtensions.operator_plus(outS, _hlCopName);
    CharSequence _genSignature = this.genSignature(cop, destIsClass);
    outS = StringExtensions.operator_plus(outS, _genSignature);
    outS = StringExtensions.operator_plus(outS, " {\n");
    boolean _isIsInput = cop.isIsInput();
    boolean _operator_not = BooleanExtensions.operator_not(_isIsInput);
    // For outputs, the conversion text that util().cvtToTerm produces for the message parameter is
    // placed before the message is constructed.
    if (_operator_not) {
      CharSequence _cvtToTerm = this.util().cvtToTerm(StringExtensions.operator_plus("", this.util().msgVarName()));
      outS = StringExtensions.operator_plus(outS, _cvtToTerm);
    }
    outS = StringExtensions.operator_plus(outS, "IMessage m = new Message(");
    CoreOperation _get = cop.getOpSeq().get(0);
    CharSequence _genSingleCoreOperation = this.genSingleCoreOperation(cop, _get, sourceIsClass, destIsClass);
    outS = StringExtensions.operator_plus(outS, _genSingleCoreOperation);
    outS = StringExtensions.operator_plus(outS, "\n");
    // Only inputs emit a return of the message variable built by the overload.
    boolean _isIsInput_1 = cop.isIsInput();
    if (_isIsInput_1) {
      outS = StringExtensions.operator_plus(outS, "\treturn ");
      outS = StringExtensions.operator_plus(outS, this.util().varMsg());
      outS = StringExtensions.operator_plus(outS, ";");
      outS = StringExtensions.operator_plus(outS, "\n");
    }
    outS = StringExtensions.operator_plus(outS, "\n}\n");
    // A read also gets an overload that takes boolean mostRecent. When it is false, the overload
    // delegates to the method just generated; when it is true, it calls
    // comSup.<readName>MostRecent with the same getName(), msgId, lastMsgRdMemo and m arguments.
    final CoreOperation cop0 = cop.getOpSeq().get(0);
    if ((cop0 instanceof CoreRead)) {
      final CoreRead op = ((CoreRead) cop0);
      outS = StringExtensions.operator_plus(outS, "protected ");
      String _resultType_1 = this.util().resultType(cop);
      outS = StringExtensions.operator_plus(outS, _resultType_1);
      outS = StringExtensions.operator_plus(outS, " ");
      CharSequence _hlCopName_1 = this.util().hlCopName(cop);
      outS = StringExtensions.operator_plus(outS, _hlCopName_1);
      outS = StringExtensions.operator_plus(outS, "( boolean mostRecent  ) throws Exception");
      outS = StringExtensions.operator_plus(outS, " {\n");
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("if( ! mostRecent) return ");
      CharSequence _hlCopName_2 = this.util().hlCopName(cop);
      _builder.append(_hlCopName_2, "");
      _builder.append(" ();");
      outS = StringExtensions.operator_plus(outS, _builder);
      outS = StringExtensions.operator_plus(outS, "\n");
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("else{");
      outS = StringExtensions.operator_plus(outS, _builder_1);
      outS = StringExtensions.operator_plus(outS, "\n");
      // Repeats the construction done by the CoreRead variant of _genSingleCoreOperation, but ends
      // in the MostRecent call instead of the plain read.
      outS = StringExtensions.operator_plus(outS, "IMessage m = new Message(");
      IMsg _msg = op.getMsg();
      CharSequence _descrIMsg = this.descrIMsg(_msg, sourceIsClass);
      outS = StringExtensions.operator_plus(outS, _descrIMsg);
      outS = StringExtensions.operator_plus(outS, ");\n");
      CharSequence _messageType = this.util().messageType();
      outS = StringExtensions.operator_plus(outS, _messageType);
      outS = StringExtensions.operator_plus(outS, " ");
      CharSequence _varMsg = this.util().varMsg();
      outS = StringExtensions.operator_plus(outS, _varMsg);
      outS = StringExtensions.operator_plus(outS, " = comSup.");
      String _name = op.getName();
      outS = StringExtensions.operator_plus(outS, _name);
      outS = StringExtensions.operator_plus(outS, "MostRecent(");
      outS = StringExtensions.operator_plus(outS, "getName() ,");
      outS = StringExtensions.operator_plus(outS, "\"");
      String _msgId = cop.getMsgId();
      outS = StringExtensions.operator_plus(outS, _msgId);
      outS = StringExtensions.operator_plus(outS, "\",  ");
      outS = StringExtensions.operator_plus(outS, "lastMsgRdMemo,");
      outS = StringExtensions.operator_plus(outS, "m );");
      outS = StringExtensions.operator_plus(outS, "\n");
      outS = StringExtensions.operator_plus(outS, "\treturn ");
      outS = StringExtensions.operator_plus(outS, this.util().varMsg());
      outS = StringExtensions.operator_plus(outS, ";");
      outS = StringExtensions.operator_plus(outS, "\n");
      // This brace closes the generated else block; the "}" appended below closes the generated
      // method.
      StringConcatenation _builder_2 = new StringConcatenation();
      _builder_2.append("}");
      outS = StringExtensions.operator_plus(outS, _builder_2);
      outS = StringExtensions.operator_plus(outS, "\n");
      outS = StringExtensions.operator_plus(outS, "\n}\n");
    }
    result = outS;
    return result;
  }
  
  protected CharSequence _genSingleCoreOperation(final ComplexInstruction cop, final CoreOperation op, final boolean sourceIsClass, final boolean destIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("NotHere");
    return _builder;
  }
  
  /**
   * Finishes the Message constructor with the quoted message text, then declares the result
   * variable and calls the read by name. For example, a read named rd with msgId info gives <type>
   * <var> = comSup.rd( getName() ,"info",  lastMsgRdMemo,m );
   */
  protected CharSequence _genSingleCoreOperation(final ComplexInstruction cop, final CoreRead op, final boolean sourceIsClass, final boolean destIsClass) {
    String result = null; 
    String outS = "";
    IMsg _msg = op.getMsg();
    CharSequence _descrIMsg = this.descrIMsg(_msg, sourceIsClass);
    outS = StringExtensions.operator_plus(outS, _descrIMsg);
    outS = StringExtensions.operator_plus(outS, ");\n");
    CharSequence _messageType = this.util().messageType();
    outS = StringExtensions.operator_plus(outS, _messageType);
    outS = StringExtensions.operator_plus(outS, " ");
    CharSequence _varMsg = this.util().varMsg();
    outS = StringExtensions.operator_plus(outS, _varMsg);
    outS = StringExtensions.operator_plus(outS, " = comSup.");
    String _name = op.getName();
    outS = StringExtensions.operator_plus(outS, _name);
    outS = StringExtensions.operator_plus(outS, "( ");
    outS = StringExtensions.operator_plus(outS, "getName() ,");
    outS = StringExtensions.operator_plus(outS, "\"");
    String _msgId = cop.getMsgId();
    outS = StringExtensions.operator_plus(outS, _msgId);
    outS = StringExtensions.operator_plus(outS, "\",  ");
    outS = StringExtensions.operator_plus(outS, "lastMsgRdMemo,");
    outS = StringExtensions.operator_plus(outS, "m );");
    result = outS;
    return result;
  }
  
  /**
   * A consume is emitted as comSup.inOnly, or as comSup.inAll for an "inAll", using the query form
   * of the message.
   */
  protected CharSequence _genSingleCoreOperation(final ComplexInstruction cop, final CoreConsume op, final boolean sourceIsClass, final boolean destIsClass) {
    // Uses descrIMsgQuery rather than descrIMsg, so for a class source the channel part is a
    // runtime expression built on getName(). Unlike a read, it passes no lastMsgRdMemo.
    String result = null; 
    String outS = "";
    IMsg _msg = op.getMsg();
    CharSequence _descrIMsgQuery = this.descrIMsgQuery(_msg, sourceIsClass);
    outS = StringExtensions.operator_plus(outS, _descrIMsgQuery);
    outS = StringExtensions.operator_plus(outS, ");\n");
    CharSequence _messageType = this.util().messageType();
    outS = StringExtensions.operator_plus(outS, _messageType);
    outS = StringExtensions.operator_plus(outS, " ");
    CharSequence _varMsg = this.util().varMsg();
    outS = StringExtensions.operator_plus(outS, _varMsg);
    // The name match is exact and case-sensitive, so every other consume name, not only inOnly,
    // produces comSup.inOnly.
    outS = StringExtensions.operator_plus(outS, (op.getName().equals("inAll") ? " = comSup.inAll( " : " = comSup.inOnly( "));
    outS = StringExtensions.operator_plus(outS, "getName() ,");
    outS = StringExtensions.operator_plus(outS, "\"");
    String _msgId = cop.getMsgId();
    outS = StringExtensions.operator_plus(outS, _msgId);
    outS = StringExtensions.operator_plus(outS, "\", m );\n");
    result = outS;
    return result;
  }
  
  /**
   * Chooses one of three outOnly argument layouts, depending on the instruction's destination.
   */
  protected CharSequence _genSingleCoreOperation(final ComplexInstruction cop, final CoreWrite op, final boolean sourceIsClass, final boolean destIsClass) {
    String result = null; 
    String outS = "";
    IMsg _msg = op.getMsg();
    CharSequence _descrIMsgOut = this.descrIMsgOut(_msg, sourceIsClass, destIsClass);
    outS = StringExtensions.operator_plus(outS, _descrIMsgOut);
    outS = StringExtensions.operator_plus(outS, ");\n");
    outS = StringExtensions.operator_plus(outS, "comSup.outOnly( ");
    String _dest = cop.getDest();
    boolean _operator_equals = ObjectExtensions.operator_equals(_dest, null);
    // No destination: the call is outOnly( getName() ,"<msgId>",  m ), with the sender name in the
    // first slot.
    if (_operator_equals) {
      outS = StringExtensions.operator_plus(outS, "getName() ,");
      outS = StringExtensions.operator_plus(outS, "\"");
      String _msgId = cop.getMsgId();
      outS = StringExtensions.operator_plus(outS, _msgId);
      outS = StringExtensions.operator_plus(outS, "\",  m );\n");
    } else {
      // Class destination: the generated method's destName variable is passed, so the receiver is
      // decided when the generated code runs.
      if (destIsClass) {
        outS = StringExtensions.operator_plus(outS, "destName,");
        outS = StringExtensions.operator_plus(outS, "\"");
        String _msgId_1 = cop.getMsgId();
        outS = StringExtensions.operator_plus(outS, _msgId_1);
        outS = StringExtensions.operator_plus(outS, "\",");
        outS = StringExtensions.operator_plus(outS, "getName() ,");
        outS = StringExtensions.operator_plus(outS, " m );\n");
      } else {
        outS = StringExtensions.operator_plus(outS, "\"");
        String _dest_1 = cop.getDest();
        outS = StringExtensions.operator_plus(outS, _dest_1);
        outS = StringExtensions.operator_plus(outS, "\",");
        outS = StringExtensions.operator_plus(outS, "\"");
        String _msgId_2 = cop.getMsgId();
        outS = StringExtensions.operator_plus(outS, _msgId_2);
        outS = StringExtensions.operator_plus(outS, "\",");
        outS = StringExtensions.operator_plus(outS, "getName() ,");
        outS = StringExtensions.operator_plus(outS, " m );\n");
      }
    }
    // Each generated send increments msgNum afterwards, so message texts that embed msgNum at
    // runtime carry a new number on each send.
    outS = StringExtensions.operator_plus(outS, "msgNum++;");
    result = outS;
    return result;
  }
  
  /**
   * Emits one protected method for a multi-step instruction. Inputs become a single request/reply
   * call through inOut or inOutAck. Outputs become either one outIn call whose arguments come from
   * the operation sequence, or, when many replies are expected, three Vectors filled per operation
   * and passed to comSup.outMany.
   */
  public String genComposedCoreOperation(final ComplexInstruction cop, final boolean sourceIsClass, final boolean destIsClass) {
    String result = null; 
    String outS = "";
    outS = StringExtensions.operator_plus(outS, "protected ");
    String _resultType = this.util().resultType(cop);
    outS = StringExtensions.operator_plus(outS, _resultType);
    outS = StringExtensions.operator_plus(outS, " ");
    CharSequence _hlCopName = this.util().hlCopName(cop);
    outS = StringExtensions.operator_plus(outS, _hlCopName);
    CharSequence _genSignature = this.genSignature(cop, destIsClass);
    outS = StringExtensions.operator_plus(outS, _genSignature);
    outS = StringExtensions.operator_plus(outS, " {\n");
    // The generated body opens with a comment line describing the instruction, produced by
    // util().copDescr.
    outS = StringExtensions.operator_plus(outS, "//EXPERT for COMPOSED ");
    CharSequence _copDescr = this.util().copDescr(cop);
    outS = StringExtensions.operator_plus(outS, _copDescr);
    outS = StringExtensions.operator_plus(outS, "\n");
    boolean _isIsInput = cop.isIsInput();
    boolean _operator_not = BooleanExtensions.operator_not(_isIsInput);
    if (_operator_not) {
      CharSequence _cvtToTerm = this.util().cvtToTerm(StringExtensions.operator_plus("", this.util().msgVarName()));
      outS = StringExtensions.operator_plus(outS, _cvtToTerm);
    }
    boolean _isIsInput_1 = cop.isIsInput();
    if (_isIsInput_1) {
      // Application-visible inputs receive the answer together with its context, as
      // IMessageAndContext from inOut; all other inputs get a plain IMessage from inOutAck.
      boolean _isApplVisible = cop.isApplVisible();
      if (_isApplVisible) {
        outS = StringExtensions.operator_plus(outS, "IMessageAndContext answer = comSup.inOut(\n");
      } else {
        outS = StringExtensions.operator_plus(outS, "IMessage answer = comSup.inOutAck(\n");
      }
      outS = StringExtensions.operator_plus(outS, "getName() ,");
      outS = StringExtensions.operator_plus(outS, "\"");
      String _msgId = cop.getMsgId();
      outS = StringExtensions.operator_plus(outS, _msgId);
      outS = StringExtensions.operator_plus(outS, "\", \n");
      // Only the first operation of the sequence supplies the query. The CoreOperation overload of
      // descrIMsgQuery dispatches on its runtime type, and a CoreConsume yields its message query.
      CoreOperation _get = cop.getOpSeq().get(0);
      CharSequence _descrIMsgQuery = this.descrIMsgQuery(_get, sourceIsClass);
      outS = StringExtensions.operator_plus(outS, _descrIMsgQuery);
      outS = StringExtensions.operator_plus(outS, " ); \n");
      outS = StringExtensions.operator_plus(outS, "return answer;");
      outS = StringExtensions.operator_plus(outS, "\n");
    } else {
      boolean _isManyReply = cop.isManyReply();
      // Many replies: the generated code declares three Vectors, which the loop below fills with
      // one receiver and outgoing message per write and one query per consumed answer.
      if (_isManyReply) {
        outS = StringExtensions.operator_plus(outS, "Vector<String> receivers = new Vector<String>();\n");
        outS = StringExtensions.operator_plus(outS, "Vector<String> queries   = new Vector<String>();\n");
        outS = StringExtensions.operator_plus(outS, "Vector<String> outMsgs   = new Vector<String>();\n");
      } else {
        // Single reply: opens the outIn call and writes the destination and id arguments. The loop
        // then appends the message arguments, and the closing parenthesis is written after the
        // loop.
        outS = StringExtensions.operator_plus(outS, "IAcquireOneReply answer = comSup.outIn(\n");
        if (destIsClass) {
          outS = StringExtensions.operator_plus(outS, "destName,");
          outS = StringExtensions.operator_plus(outS, "\"");
          String _msgId_1 = cop.getMsgId();
          outS = StringExtensions.operator_plus(outS, _msgId_1);
          outS = StringExtensions.operator_plus(outS, "\",");
          outS = StringExtensions.operator_plus(outS, "getName()");
          outS = StringExtensions.operator_plus(outS, ", \n");
        } else {
          outS = StringExtensions.operator_plus(outS, "\"");
          String _dest = cop.getDest();
          outS = StringExtensions.operator_plus(outS, _dest);
          outS = StringExtensions.operator_plus(outS, "\",");
          outS = StringExtensions.operator_plus(outS, "\"");
          String _msgId_2 = cop.getMsgId();
          outS = StringExtensions.operator_plus(outS, _msgId_2);
          outS = StringExtensions.operator_plus(outS, "\",");
          outS = StringExtensions.operator_plus(outS, "getName()");
          outS = StringExtensions.operator_plus(outS, ", \n");
        }
      }
      // In single-reply mode a write contributes its message followed by a comma, and a consume
      // contributes the expected answer. So [write, consume] with an instance destination yields
      // outIn("d","id",getName(), <write msg>,<answer msg> );
      EList<CoreOperation> _opSeq = cop.getOpSeq();
      for (final CoreOperation op : _opSeq) {
        {
          boolean _isWithAnswer = cop.isWithAnswer();
          boolean _isApplVisible_1 = cop.isApplVisible();
          CharSequence _genCoreOpForOutInSeqCop = this.genCoreOpForOutInSeqCop(cop, op, _isWithAnswer, _isApplVisible_1, sourceIsClass, destIsClass);
          outS = StringExtensions.operator_plus(outS, _genCoreOpForOutInSeqCop);
        }
      }
      boolean _isManyReply_1 = cop.isManyReply();
      // outMany receives the three Vectors. msgNum is incremented before the return, because a
      // statement placed after the return would be unreachable.
      if (_isManyReply_1) {
        outS = StringExtensions.operator_plus(outS, "msgNum++;\n");
        outS = StringExtensions.operator_plus(outS, "return comSup.outMany(getName(),\"");
        String _msgId_3 = cop.getMsgId();
        outS = StringExtensions.operator_plus(outS, _msgId_3);
        outS = StringExtensions.operator_plus(outS, "\", receivers, outMsgs, queries);");
      } else {
        // Closes the outIn argument list opened before the loop, then increments msgNum before
        // returning the answer.
        outS = StringExtensions.operator_plus(outS, " ); \n");
        outS = StringExtensions.operator_plus(outS, "msgNum++;");
        outS = StringExtensions.operator_plus(outS, "return answer;");
        outS = StringExtensions.operator_plus(outS, "\n");
      }
    }
    outS = StringExtensions.operator_plus(outS, "\n}\n");
    result = outS;
    return result;
  }
  
  protected CharSequence _genCoreOpForOutInSeqCop(final ComplexInstruction cop, final CoreOperation op, final boolean withAnswer, final boolean applVisibile, final boolean sourceIsClass, final boolean destIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("NotHere");
    _builder.append("genCoreOpForOutInSeqCop");
    return _builder;
  }
  
  /**
   * In many-reply mode a write adds two statements: the receiver name taken from its channel, and
   * its outgoing message text. Otherwise it yields only the message text plus a trailing comma, so
   * it fits as one argument of the enclosing outIn call.
   */
  protected CharSequence _genCoreOpForOutInSeqCop(final ComplexInstruction cop, final CoreWrite op, final boolean withAnswer, final boolean applVisibile, final boolean sourceIsClass, final boolean destIsClass) {
    CharSequence _xifexpression = null;
    boolean _isManyReply = cop.isManyReply();
    if (_isManyReply) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("receivers.add(\"");
      IMsg _msg = op.getMsg();
      channelName _channelId = _msg.getChannelId();
      CharSequence _receiverName = this.getReceiverName(_channelId);
      _builder.append(_receiverName, "");
      _builder.append("\");");
      // newLineIfNotEmpty ends each generated statement on its own line, adding a newline only
      // when the current line already has content.
      _builder.newLineIfNotEmpty();
      _builder.append("outMsgs.add( ");
      IMsg _msg_1 = op.getMsg();
      CharSequence _descrIMsgOut = this.descrIMsgOut(_msg_1, sourceIsClass, destIsClass);
      _builder.append(_descrIMsgOut, "");
      _builder.append(" );");
      _builder.newLineIfNotEmpty();
      _xifexpression = _builder;
    } else {
      StringConcatenation _builder_1 = new StringConcatenation();
      IMsg _msg_2 = op.getMsg();
      CharSequence _descrIMsgOut_1 = this.descrIMsgOut(_msg_2, sourceIsClass, destIsClass);
      _builder_1.append(_descrIMsgOut_1, "");
      _builder_1.append(",");
      _xifexpression = _builder_1;
    }
    return _xifexpression;
  }
  
  /**
   * In many-reply mode every query of the consume becomes a queries.add statement. Otherwise the
   * expected answer message is emitted as the last outIn argument, with no trailing comma.
   */
  protected CharSequence _genCoreOpForOutInSeqCop(final ComplexInstruction cop, final CoreConsume op, final boolean withAnswer, final boolean applVisibile, final boolean sourceIsClass, final boolean destIsClass) {
    String result = null; 
    String outS = "";
    boolean _isManyReply = cop.isManyReply();
    if (_isManyReply) {
      EList<IMsg> _queries = op.getQueries();
      final Iterator<IMsg> q = _queries.iterator();
      // Starts the recursion with an empty accumulator. genQueries returns Object, and that
      // object's text is appended.
      Object _genQueries = this.genQueries(q, sourceIsClass, "");
      outS = StringExtensions.operator_plus(outS, _genQueries);
      outS = StringExtensions.operator_plus(outS, "\n");
    } else {
      CharSequence _genConsumeAnswerMsg = this.genConsumeAnswerMsg(op, sourceIsClass, destIsClass);
      outS = StringExtensions.operator_plus(outS, _genConsumeAnswerMsg);
    }
    result = outS;
    return result;
  }
  
  protected CharSequence _genCoreOpForOutInSeqCop(final ComplexInstruction cop, final CoreRead op, final boolean withAnswer, final boolean applVisibile, final boolean sourceIsClass, final boolean destIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Impossible");
    return _builder;
  }
  
  protected CharSequence _getReceiverName(final channelName channel) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * For a destination channel, the receiver is its dest string, inserted verbatim inside the
   * quotes of receivers.add("...").
   */
  protected CharSequence _getReceiverName(final channelToDest channel) {
    StringConcatenation _builder = new StringConcatenation();
    String _dest = channel.getDest();
    _builder.append(_dest, "");
    return _builder;
  }
  
  /**
   * Appends one queries.add(...) statement per element left in q, passing the text built so far
   * through outS, and returns the accumulated text once q is exhausted. Two queries give two such
   * lines; an empty iterator returns outS unchanged. The iterator is consumed, and the recursion
   * depth equals the number of queries.
   */
  public Object genQueries(final Iterator<IMsg> q, final boolean sourceIsClass, final String outS) {
    String myOutS = "";
    boolean _hasNext = q.hasNext();
    boolean _operator_not = BooleanExtensions.operator_not(_hasNext);
    if (_operator_not) {
      return outS;
    }
    myOutS = StringExtensions.operator_plus(outS, "queries.add(");
    IMsg _next = q.next();
    CharSequence _genAnswerQuery = this.genAnswerQuery(_next, sourceIsClass);
    myOutS = StringExtensions.operator_plus(myOutS, _genAnswerQuery);
    myOutS = StringExtensions.operator_plus(myOutS, ");\n");
    Object _genQueries = this.genQueries(q, sourceIsClass, myOutS);
    return _genQueries;
  }
  
  /**
   * Builds a Java string expression for an expected answer, leaving msgNum outside the quotes so
   * the generated code inserts the runtime counter. For a non-class source, a topic channel with
   * msgId news, subject s, id q and content c give "news(s,q,c,"+msgNum+")".
   */
  public CharSequence genAnswerQuery(final IMsg msg, final boolean sourceIsClass) {
    CharSequence _xifexpression = null;
    boolean _operator_not = BooleanExtensions.operator_not(sourceIsClass);
    if (_operator_not) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("\"");
      channelName _channelId = msg.getChannelId();
      CharSequence _descrChannel = this.descrChannel(_channelId);
      _builder.append(_descrChannel, "");
      _builder.append("(");
      String _subjectId = msg.getSubjectId();
      _builder.append(_subjectId, "");
      _builder.append(",");
      String _msgId = msg.getMsgId();
      _builder.append(_msgId, "");
      _builder.append(",");
      String _content = msg.getContent();
      _builder.append(_content, "");
      _builder.append(",\"+msgNum+\")\"");
      _xifexpression = _builder;
    } else {
      // A class source prefixes the runtime subject name, as in getName()+"_<subjectId>_<channel
      // msgId>(...)", so the channel name differs for each running instance. This branch uses the
      // channel's msgId directly, whatever the channel subtype.
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("getName()+\"_");
      String _subjectId_1 = msg.getSubjectId();
      _builder_1.append(_subjectId_1, "");
      _builder_1.append("_");
      channelName _channelId_1 = msg.getChannelId();
      String _msgId_1 = _channelId_1.getMsgId();
      _builder_1.append(_msgId_1, "");
      _builder_1.append("(");
      String _subjectId_2 = msg.getSubjectId();
      _builder_1.append(_subjectId_2, "");
      _builder_1.append(",");
      String _msgId_2 = msg.getMsgId();
      _builder_1.append(_msgId_2, "");
      _builder_1.append(",");
      String _content_1 = msg.getContent();
      _builder_1.append(_content_1, "");
      _builder_1.append(",\"+msgNum+\")\"");
      _xifexpression = _builder_1;
    }
    ;
    return _xifexpression;
  }
  
  /**
   * Renders the answer expected after an outIn, picking one of four layouts from the pair
   * (sourceIsClass, destIsClass). Each of the three class cases starts with a generated // comment
   * line that records both flags, so the expression itself begins on the next line of the
   * generated source.
   */
  public CharSequence genConsumeAnswerMsg(final CoreConsume op, final boolean sourceIsClass, final boolean destIsClass) {
    CharSequence _xifexpression = null;
    if ((BooleanExtensions.operator_not(sourceIsClass) && BooleanExtensions.operator_not(destIsClass))) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("\"");
      IMsg _msg = op.getMsg();
      channelName _channelId = _msg.getChannelId();
      CharSequence _descrChannel = this.descrChannel(_channelId);
      _builder.append(_descrChannel, "");
      _builder.append("(");
      IMsg _msg_1 = op.getMsg();
      String _subjectId = _msg_1.getSubjectId();
      _builder.append(_subjectId, "");
      _builder.append(",");
      IMsg _msg_2 = op.getMsg();
      String _msgId = _msg_2.getMsgId();
      _builder.append(_msgId, "");
      _builder.append(",");
      IMsg _msg_3 = op.getMsg();
      String _content = _msg_3.getContent();
      _builder.append(_content, "");
      _builder.append(",\"+msgNum+\")\"");
      _xifexpression = _builder;
    } else {
      CharSequence _xifexpression_1 = null;
      // Class source with an instance destination uses the same layout as the class branch of
      // genAnswerQuery.
      if ((sourceIsClass && (BooleanExtensions.operator_not(destIsClass)))) {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("//class-to-intance ");
        _builder_1.append(sourceIsClass, "");
        _builder_1.append(" ");
        _builder_1.append(destIsClass, "");
        _builder_1.newLineIfNotEmpty();
        _builder_1.append("getName()+\"_");
        IMsg _msg_4 = op.getMsg();
        String _subjectId_1 = _msg_4.getSubjectId();
        _builder_1.append(_subjectId_1, "");
        _builder_1.append("_");
        IMsg _msg_5 = op.getMsg();
        channelName _channelId_1 = _msg_5.getChannelId();
        String _msgId_1 = _channelId_1.getMsgId();
        _builder_1.append(_msgId_1, "");
        _builder_1.append("(");
        IMsg _msg_6 = op.getMsg();
        String _subjectId_2 = _msg_6.getSubjectId();
        _builder_1.append(_subjectId_2, "");
        _builder_1.append(",");
        IMsg _msg_7 = op.getMsg();
        String _msgId_2 = _msg_7.getMsgId();
        _builder_1.append(_msgId_2, "");
        _builder_1.append(",");
        IMsg _msg_8 = op.getMsg();
        String _content_1 = _msg_8.getContent();
        _builder_1.append(_content_1, "");
        _builder_1.append(",\"+msgNum+\")\"");
        _xifexpression_1 = _builder_1;
      } else {
        CharSequence _xifexpression_2 = null;
        // Instance source with a class destination joins the destination variable into both the
        // channel name and the subject field at runtime. For example: getName()+"_"+D+"_cmd("+ D
        // +",id,c,"+msgNum+")", where D is the destination variable.
        if (((BooleanExtensions.operator_not(sourceIsClass)) && destIsClass)) {
          StringConcatenation _builder_2 = new StringConcatenation();
          _builder_2.append("//intance-to-class ");
          _builder_2.append(sourceIsClass, "");
          _builder_2.append(" ");
          _builder_2.append(destIsClass, "");
          _builder_2.newLineIfNotEmpty();
          _builder_2.append("getName()+\"_\"+");
          CharSequence _destVarName = this.util().destVarName();
          _builder_2.append(_destVarName, "");
          _builder_2.append("+\"_");
          IMsg _msg_9 = op.getMsg();
          channelName _channelId_2 = _msg_9.getChannelId();
          String _msgId_3 = _channelId_2.getMsgId();
          _builder_2.append(_msgId_3, "");
          _builder_2.append("(\"+ ");
          CharSequence _destVarName_1 = this.util().destVarName();
          _builder_2.append(_destVarName_1, "");
          _builder_2.append(" +\",");
          IMsg _msg_10 = op.getMsg();
          String _msgId_4 = _msg_10.getMsgId();
          _builder_2.append(_msgId_4, "");
          _builder_2.append(",");
          IMsg _msg_11 = op.getMsg();
          String _content_2 = _msg_11.getContent();
          _builder_2.append(_content_2, "");
          _builder_2.append(",\"+msgNum+\")\"");
          _xifexpression_2 = _builder_2;
        } else {
          // Both ends are classes: the channel text comes from descrChannelOut with destIsClass
          // true, which is already a runtime expression. The "    " indentation argument indents
          // any continuation lines of the inserted parts.
          StringConcatenation _builder_3 = new StringConcatenation();
          _builder_3.append("//class-to-class ");
          _builder_3.append(sourceIsClass, "");
          _builder_3.append(" ");
          _builder_3.append(destIsClass, "");
          _builder_3.newLineIfNotEmpty();
          _builder_3.append("    ");
          IMsg _msg_12 = op.getMsg();
          channelName _channelId_3 = _msg_12.getChannelId();
          CharSequence _descrChannelOut = this.descrChannelOut(_channelId_3, destIsClass);
          _builder_3.append(_descrChannelOut, "    ");
          _builder_3.append("+\"(\"+ ");
          CharSequence _destVarName_2 = this.util().destVarName();
          _builder_3.append(_destVarName_2, "    ");
          _builder_3.append("+\",");
          IMsg _msg_13 = op.getMsg();
          String _msgId_5 = _msg_13.getMsgId();
          _builder_3.append(_msgId_5, "    ");
          _builder_3.append(",");
          IMsg _msg_14 = op.getMsg();
          String _content_3 = _msg_14.getContent();
          _builder_3.append(_content_3, "    ");
          _builder_3.append(",\"+msgNum+\")\"");
          _xifexpression_2 = _builder_3;
        }
        _xifexpression_1 = _xifexpression_2;
      }
      _xifexpression = _xifexpression_1;
    }
    ;
    return _xifexpression;
  }
  
  protected CharSequence _descrIMsgQuery(final CoreOperation op, final boolean sourceIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Unwraps the consume and describes its message as a query.
   */
  protected CharSequence _descrIMsgQuery(final CoreConsume op, final boolean sourceIsClass) {
    IMsg _msg = op.getMsg();
    CharSequence _descrIMsgQuery = this.descrIMsgQuery(_msg, sourceIsClass);
    return _descrIMsgQuery;
  }
  
  /**
   * Produces the quoted message description used by consumes and input queries. Here msgNum is
   * copied literally from the model, unlike the runtime msgNum of the answer generators. For a
   * class source the channel is an unquoted expression joined with +, so a destination channel
   * gives getName()+"_cmd"+"(s,id,c,1)".
   */
  public CharSequence descrIMsgQuery(final IMsg msg, final boolean sourceIsClass) {
    CharSequence _xifexpression = null;
    if (sourceIsClass) {
      StringConcatenation _builder = new StringConcatenation();
      channelName _channelId = msg.getChannelId();
      CharSequence _descrChannelInForClass = this.descrChannelInForClass(_channelId);
      _builder.append(_descrChannelInForClass, "");
      _builder.append("+\"(");
      String _subjectId = msg.getSubjectId();
      _builder.append(_subjectId, "");
      _builder.append(",");
      String _msgId = msg.getMsgId();
      _builder.append(_msgId, "");
      _builder.append(",");
      String _content = msg.getContent();
      _builder.append(_content, "");
      _builder.append(",");
      String _msgNum = msg.getMsgNum();
      _builder.append(_msgNum, "");
      _builder.append(")\"");
      _xifexpression = _builder;
    } else {
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append("\"");
      channelName _channelId_1 = msg.getChannelId();
      CharSequence _descrChannel = this.descrChannel(_channelId_1);
      _builder_1.append(_descrChannel, "");
      _builder_1.append("(");
      String _subjectId_1 = msg.getSubjectId();
      _builder_1.append(_subjectId_1, "");
      _builder_1.append(",");
      String _msgId_1 = msg.getMsgId();
      _builder_1.append(_msgId_1, "");
      _builder_1.append(",");
      String _content_1 = msg.getContent();
      _builder_1.append(_content_1, "");
      _builder_1.append(",");
      String _msgNum_1 = msg.getMsgNum();
      _builder_1.append(_msgNum_1, "");
      _builder_1.append(")\"");
      _xifexpression = _builder_1;
    }
    ;
    return _xifexpression;
  }
  
  protected CharSequence _descrChannelInForClass(final channelName channel) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("NotHere");
    _builder.append("descrChannelInForClass");
    return _builder;
  }
  
  protected CharSequence _descrChannelInForClass(final channelTopic channel) {
    StringConcatenation _builder = new StringConcatenation();
    String _msgId = channel.getMsgId();
    _builder.append(_msgId, "");
    return _builder;
  }
  
  /**
   * Yields getName()+"_<msgId>", closing the quote here so that the caller's following +"(
   * continues the expression.
   */
  protected CharSequence _descrChannelInForClass(final channelToDest channel) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("getName()+\"_");
    String _msgId = channel.getMsgId();
    _builder.append(_msgId, "");
    _builder.append("\"");
    return _builder;
  }
  
  /**
   * Puts the destination variable between the subject name and the msgId, so that part is
   * evaluated in the generated code.
   */
  protected CharSequence _descrChannelInForClass(final channelToSource channel) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("getName()+\"_\"+");
    CharSequence _destVarName = this.util().destVarName();
    _builder.append(_destVarName, "");
    _builder.append("+\"_");
    String _msgId = channel.getMsgId();
    _builder.append(_msgId, "");
    _builder.append("\"");
    return _builder;
  }
  
  protected CharSequence _descrIMsg(final CoreOperation op, final boolean sourceIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  protected CharSequence _descrIMsg(final CoreConsume op, final boolean sourceIsClass) {
    IMsg _msg = op.getMsg();
    CharSequence _descrIMsg = this.descrIMsg(_msg, sourceIsClass);
    return _descrIMsg;
  }
  
  protected CharSequence _descrIMsg(final CoreRead op, final boolean sourceIsClass) {
    IMsg _msg = op.getMsg();
    CharSequence _descrIMsg = this.descrIMsg(_msg, sourceIsClass);
    return _descrIMsg;
  }
  
  /**
   * Quoted literal <channel>(<subjectId>,<msgId>,<content>,<msgNum>) with every field taken from
   * the model at generation time. For example, a destination channel robot/cmd with s, id, c and 3
   * gives "robot_cmd(s,id,c,3)".
   */
  public CharSequence descrIMsg(final IMsg msg, final boolean sourceIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("\"");
    channelName _channelId = msg.getChannelId();
    CharSequence _descrChannel = this.descrChannel(_channelId);
    _builder.append(_descrChannel, "");
    _builder.append("(");
    String _subjectId = msg.getSubjectId();
    _builder.append(_subjectId, "");
    _builder.append(",");
    String _msgId = msg.getMsgId();
    _builder.append(_msgId, "");
    _builder.append(",");
    String _content = msg.getContent();
    _builder.append(_content, "");
    _builder.append(",");
    String _msgNum = msg.getMsgNum();
    _builder.append(_msgNum, "");
    _builder.append(")\"");
    return _builder;
  }
  
  /**
   * Builds the outgoing message as a Java string expression in which getName(), the content and
   * msgNum are evaluated in the generated method. The content sits outside the quotes, so it must
   * be an expression such as the message parameter name. For a non-class destination, channel
   * robot_cmd with content msg gives "robot_cmd("+getName()+",id,"+msg+","+msgNum+")".
   */
  public CharSequence descrIMsgOut(final IMsg msg, final boolean sourceIsClass, final boolean destIsClass) {
    CharSequence _xifexpression = null;
    boolean _operator_not = BooleanExtensions.operator_not(destIsClass);
    if (_operator_not) {
      CharSequence _xifexpression_1 = null;
      if (sourceIsClass) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("\"");
        channelName _channelId = msg.getChannelId();
        CharSequence _descrChannel = this.descrChannel(_channelId);
        _builder.append(_descrChannel, "");
        _builder.append("(\"+getName()+\",");
        String _msgId = msg.getMsgId();
        _builder.append(_msgId, "");
        _builder.append(",\"+");
        String _content = msg.getContent();
        _builder.append(_content, "");
        _builder.append("+\",\"+msgNum+\")\"");
        _xifexpression_1 = _builder;
      } else {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("\"");
        channelName _channelId_1 = msg.getChannelId();
        CharSequence _descrChannel_1 = this.descrChannel(_channelId_1);
        _builder_1.append(_descrChannel_1, "");
        _builder_1.append("(\"+getName()+\",");
        String _msgId_1 = msg.getMsgId();
        _builder_1.append(_msgId_1, "");
        _builder_1.append(",\"+");
        String _content_1 = msg.getContent();
        _builder_1.append(_content_1, "");
        _builder_1.append("+\",\"+msgNum+\")\"");
        _xifexpression_1 = _builder_1;
      }
      ;
      _xifexpression = _xifexpression_1;
    } else {
      // Class destination: the channel prefix is itself an expression from descrChannelOut, joined
      // to the rest with +.
      StringConcatenation _builder_2 = new StringConcatenation();
      channelName _channelId_2 = msg.getChannelId();
      CharSequence _descrChannelOut = this.descrChannelOut(_channelId_2, destIsClass);
      _builder_2.append(_descrChannelOut, "");
      _builder_2.append(" +\"(\"+getName()+\",");
      String _msgId_2 = msg.getMsgId();
      _builder_2.append(_msgId_2, "");
      _builder_2.append(",\"+ ");
      String _content_2 = msg.getContent();
      _builder_2.append(_content_2, "");
      _builder_2.append(" + \",\"+msgNum+\")\"");
      _xifexpression = _builder_2;
    }
    return _xifexpression;
  }
  
  protected CharSequence _descrChannel(final channelName channel) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("NotHere");
    _builder.append("descrChannel");
    return _builder;
  }
  
  /**
   * A topic channel is named by its msgId alone.
   */
  protected CharSequence _descrChannel(final channelTopic channel) {
    StringConcatenation _builder = new StringConcatenation();
    String _msgId = channel.getMsgId();
    _builder.append(_msgId, "");
    return _builder;
  }
  
  /**
   * Joins destination and msgId, so dest robot with msgId cmd gives robot_cmd.
   */
  protected CharSequence _descrChannel(final channelToDest channel) {
    StringConcatenation _builder = new StringConcatenation();
    String _dest = channel.getDest();
    _builder.append(_dest, "");
    _builder.append("_");
    String _msgId = channel.getMsgId();
    _builder.append(_msgId, "");
    return _builder;
  }
  
  /**
   * Joins source, destination and msgId, so a, b and cmd give a_b_cmd.
   */
  protected CharSequence _descrChannel(final channelToSource channel) {
    StringConcatenation _builder = new StringConcatenation();
    String _source = channel.getSource();
    _builder.append(_source, "");
    _builder.append("_");
    String _dest = channel.getDest();
    _builder.append(_dest, "");
    _builder.append("_");
    String _msgId = channel.getMsgId();
    _builder.append(_msgId, "");
    return _builder;
  }
  
  protected CharSequence _descrChannelOut(final channelName channel, final boolean destIsClass) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("NotHere");
    _builder.append("descrChannelOut");
    return _builder;
  }
  
  /**
   * Topic names do not depend on destIsClass.
   */
  protected CharSequence _descrChannelOut(final channelTopic channel, final boolean destIsClass) {
    CharSequence _descrChannel = this.descrChannel(channel);
    return _descrChannel;
  }
  
  /**
   * For a class destination the name is built at runtime as getName() +"_"+ <destVar> +
   * "_<msgId>"; otherwise the static source_dest_msgId form is used.
   */
  protected CharSequence _descrChannelOut(final channelToSource channel, final boolean destIsClass) {
    CharSequence _xifexpression = null;
    boolean _operator_not = BooleanExtensions.operator_not(destIsClass);
    if (_operator_not) {
      CharSequence _descrChannel = this.descrChannel(channel);
      _xifexpression = _descrChannel;
    } else {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("getName() +\"_\"+ ");
      CharSequence _destVarName = this.util().destVarName();
      _builder.append(_destVarName, "");
      _builder.append(" + \"_");
      String _msgId = channel.getMsgId();
      _builder.append(_msgId, "");
      _builder.append("\"");
      _xifexpression = _builder;
    }
    return _xifexpression;
  }
  
  /**
   * For a class destination the result is <destVar>+ "_<msgId>", so the runtime destination takes
   * the place of the model's dest.
   */
  protected CharSequence _descrChannelOut(final channelToDest channel, final boolean destIsClass) {
    CharSequence _xifexpression = null;
    boolean _operator_not = BooleanExtensions.operator_not(destIsClass);
    if (_operator_not) {
      CharSequence _descrChannel = this.descrChannel(channel);
      _xifexpression = _descrChannel;
    } else {
      StringConcatenation _builder = new StringConcatenation();
      CharSequence _destVarName = this.util().destVarName();
      _builder.append(_destVarName, "");
      _builder.append("+ \"_");
      String _msgId = channel.getMsgId();
      _builder.append(_msgId, "");
      _builder.append("\"");
      _xifexpression = _builder;
    }
    return _xifexpression;
  }
  
  /**
   * Routes to the underscore variant that matches op's runtime type. Subtypes are tested before
   * the CoreOperation fallback, and null raises IllegalArgumentException listing every argument.
   * The other public dispatchers below follow the same scheme.
   */
  public CharSequence genSingleCoreOperation(final ComplexInstruction cop, final CoreOperation op, final boolean sourceIsClass, final boolean destIsClass) {
    if (op instanceof CoreConsume) {
      return _genSingleCoreOperation(cop, (CoreConsume)op, sourceIsClass, destIsClass);
    } else if (op instanceof CoreRead) {
      return _genSingleCoreOperation(cop, (CoreRead)op, sourceIsClass, destIsClass);
    } else if (op instanceof CoreWrite) {
      return _genSingleCoreOperation(cop, (CoreWrite)op, sourceIsClass, destIsClass);
    } else if (op != null) {
      return _genSingleCoreOperation(cop, op, sourceIsClass, destIsClass);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(cop, op, sourceIsClass, destIsClass).toString());
    }
  }
  
  /**
   * Same dispatch for the fragments of a composed sequence; any other non-null CoreOperation goes
   * to the base variant.
   */
  public CharSequence genCoreOpForOutInSeqCop(final ComplexInstruction cop, final CoreOperation op, final boolean withAnswer, final boolean applVisibile, final boolean sourceIsClass, final boolean destIsClass) {
    if (op instanceof CoreConsume) {
      return _genCoreOpForOutInSeqCop(cop, (CoreConsume)op, withAnswer, applVisibile, sourceIsClass, destIsClass);
    } else if (op instanceof CoreRead) {
      return _genCoreOpForOutInSeqCop(cop, (CoreRead)op, withAnswer, applVisibile, sourceIsClass, destIsClass);
    } else if (op instanceof CoreWrite) {
      return _genCoreOpForOutInSeqCop(cop, (CoreWrite)op, withAnswer, applVisibile, sourceIsClass, destIsClass);
    } else if (op != null) {
      return _genCoreOpForOutInSeqCop(cop, op, withAnswer, applVisibile, sourceIsClass, destIsClass);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(cop, op, withAnswer, applVisibile, sourceIsClass, destIsClass).toString());
    }
  }
  
  /**
   * Only channelToDest has its own variant; every other non-null channel uses the channelName one.
   */
  public CharSequence getReceiverName(final channelName channel) {
    if (channel instanceof channelToDest) {
      return _getReceiverName((channelToDest)channel);
    } else if (channel != null) {
      return _getReceiverName(channel);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(channel).toString());
    }
  }
  
  /**
   * Only CoreConsume has its own variant; every other non-null operation uses the CoreOperation
   * one.
   */
  public CharSequence descrIMsgQuery(final CoreOperation op, final boolean sourceIsClass) {
    if (op instanceof CoreConsume) {
      return _descrIMsgQuery((CoreConsume)op, sourceIsClass);
    } else if (op != null) {
      return _descrIMsgQuery(op, sourceIsClass);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(op, sourceIsClass).toString());
    }
  }
  
  /**
   * Tests the three channel subtypes in a fixed order before falling back to the channelName
   * variant.
   */
  public CharSequence descrChannelInForClass(final channelName channel) {
    if (channel instanceof channelToDest) {
      return _descrChannelInForClass((channelToDest)channel);
    } else if (channel instanceof channelToSource) {
      return _descrChannelInForClass((channelToSource)channel);
    } else if (channel instanceof channelTopic) {
      return _descrChannelInForClass((channelTopic)channel);
    } else if (channel != null) {
      return _descrChannelInForClass(channel);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(channel).toString());
    }
  }
  
  /**
   * CoreConsume and CoreRead both unwrap to the IMsg overload through their own variants.
   */
  public CharSequence descrIMsg(final CoreOperation op, final boolean sourceIsClass) {
    if (op instanceof CoreConsume) {
      return _descrIMsg((CoreConsume)op, sourceIsClass);
    } else if (op instanceof CoreRead) {
      return _descrIMsg((CoreRead)op, sourceIsClass);
    } else if (op != null) {
      return _descrIMsg(op, sourceIsClass);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(op, sourceIsClass).toString());
    }
  }
  
  /**
   * The same subtype order as descrChannelInForClass, used for static, quoted channel names.
   */
  public CharSequence descrChannel(final channelName channel) {
    if (channel instanceof channelToDest) {
      return _descrChannel((channelToDest)channel);
    } else if (channel instanceof channelToSource) {
      return _descrChannel((channelToSource)channel);
    } else if (channel instanceof channelTopic) {
      return _descrChannel((channelTopic)channel);
    } else if (channel != null) {
      return _descrChannel(channel);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(channel).toString());
    }
  }
  
  /**
   * The same subtype order again, with destIsClass passed through to choose between static and
   * runtime-built names.
   */
  public CharSequence descrChannelOut(final channelName channel, final boolean destIsClass) {
    if (channel instanceof channelToDest) {
      return _descrChannelOut((channelToDest)channel, destIsClass);
    } else if (channel instanceof channelToSource) {
      return _descrChannelOut((channelToSource)channel, destIsClass);
    } else if (channel instanceof channelTopic) {
      return _descrChannelOut((channelTopic)channel, destIsClass);
    } else if (channel != null) {
      return _descrChannelOut(channel, destIsClass);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(channel, destIsClass).toString());
    }
  }
}

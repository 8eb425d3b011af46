/*
 * Generates the Java source text for one subject's behavior: abstract declarations and bodies of
 * user operations, a string-driven state machine (curstate, stateControl, selectInput) and one
 * void method per state. genSubjSBehavior picks every behavior spec of the system whose subject
 * name matches, and genSpecificSubjectBehavior lays that spec out; each state body is built from
 * its compiled expression code, its actions and its transitions. Actions go through
 * genSubjectCallAction and communication operations through the genCallAction overloads, which
 * choose a dispatch overload by instanceof tests in a fixed order. genSubjSBehavior must run
 * first, because it sets subj and importManager, which the call-name generators and every
 * GenJavaOperation compile read.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.AcquireAck;
import it.zenvetec.indigo.contact.AcquireAnswer;
import it.zenvetec.indigo.contact.AcquireOneAck;
import it.zenvetec.indigo.contact.AcquireOneAnswer;
import it.zenvetec.indigo.contact.Arg;
import it.zenvetec.indigo.contact.AssignAction;
import it.zenvetec.indigo.contact.BlockAction;
import it.zenvetec.indigo.contact.Comment;
import it.zenvetec.indigo.contact.ComplementAction;
import it.zenvetec.indigo.contact.CondAction;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.HLInOpRef;
import it.zenvetec.indigo.contact.HLInOutOpRef;
import it.zenvetec.indigo.contact.HLOpRef;
import it.zenvetec.indigo.contact.HLOutInOpRef;
import it.zenvetec.indigo.contact.HLOutOpRef;
import it.zenvetec.indigo.contact.HLPerceiveOpRef;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.Message;
import it.zenvetec.indigo.contact.NextStateRef;
import it.zenvetec.indigo.contact.NextStateTransit;
import it.zenvetec.indigo.contact.ObjectCallAction;
import it.zenvetec.indigo.contact.OutInMessage;
import it.zenvetec.indigo.contact.OutInOperation;
import it.zenvetec.indigo.contact.OutOnlyMessage;
import it.zenvetec.indigo.contact.OutOnlyOperation;
import it.zenvetec.indigo.contact.PerceiveOperation;
import it.zenvetec.indigo.contact.PreCond;
import it.zenvetec.indigo.contact.PrintlnAction;
import it.zenvetec.indigo.contact.ReplyStepToRequest;
import it.zenvetec.indigo.contact.ReplyToRequest;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.ReturnAction;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.SeqStateAction;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.StateAction;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SubjectState;
import it.zenvetec.indigo.contact.Token;
import it.zenvetec.indigo.contact.UserActionOperation;
import it.zenvetec.indigo.contact.UserActionSignature;
import it.zenvetec.indigo.contact.UserStateAction;
import it.zenvetec.indigo.contact.WhileAction;
import it.zenvetec.indigo.contact.acceptInvitation;
import it.zenvetec.indigo.contact.askInvitation;
import it.zenvetec.indigo.contact.checkToken;
import it.zenvetec.indigo.contact.demandRequest;
import it.zenvetec.indigo.contact.emitSignal;
import it.zenvetec.indigo.contact.forwardDispatch;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.insertToken;
import it.zenvetec.indigo.contact.removeAllTokens;
import it.zenvetec.indigo.contact.removeToken;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.contact.serveDispatch;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.common.types.JvmFormalParameter;
import org.eclipse.xtext.common.types.JvmGenericType;
import org.eclipse.xtext.common.types.JvmIdentifiableElement;
import org.eclipse.xtext.common.types.JvmType;
import org.eclipse.xtext.common.types.JvmTypeReference;
import org.eclipse.xtext.common.types.TypesFactory;
import org.eclipse.xtext.xbase.XExpression;
import org.eclipse.xtext.xbase.compiler.IAppendable;
import org.eclipse.xtext.xbase.compiler.ImportManager;
import org.eclipse.xtext.xbase.compiler.StringBuilderBasedAppendable;
import org.eclipse.xtext.xbase.compiler.output.FakeTreeAppendable;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IntegerExtensions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Holds per-subject state: genSubjSBehavior fills subj and importManager, and the later generators
 * read them, so one instance works on one subject at a time.
 */
public class GenSubjSBehavior extends GenBase{
	/**
	 * Subject whose behavior is being generated; its name goes into the emit, forward, demand, ask
	 * and grant call names, so those generators need it set by genSubjSBehavior first.
	 */
	private Subject subj;
	/**
	 * Shared by every FakeTreeAppendable created here, so all compiled fragments register their
	 * imports with the one manager passed to genSubjSBehavior.
	 */
	private ImportManager importManager;
	/**
	 * Appendable of the latest compile; it is replaced by a new, empty one before each
	 * GenJavaOperation call, so it only ever holds the last fragment.
	 */
	private StringBuilderBasedAppendable result;
	private boolean isClass;
	private boolean hasClass;
	
	private SubjectState curSubjState=null;
	
	/**
	 * Only hands the application, utilities and knowledge base to GenBase.main.
	 */
	@Override
	public void main(ContactApplication system, GenUtils utility,GenKb kb) {
		super.main(system, utility,kb );
	}
	
	
	
	/**
	 * Stores the arguments in the shared fields, then concatenates genSpecificSubjectBehavior for
	 * each spec of system() whose subject name equals mysubj's name, each followed by a newline.
	 * Example: specs for A, B, A with mysubj A give the two A outputs in list order; no match
	 * returns the empty string. isClass and hasClass are stored as given.
	 */
	public String genSubjSBehavior(Subject mysubj,boolean isClass, boolean hasClass, ImportManager importManager){
		String blockValue= null;
		subj=mysubj;
      	this.isClass=isClass;
		this.hasClass=hasClass;	
		this.importManager=importManager;
	
		String _void="";
      	ContactApplication _system = this.system();
      	EList<SBehaviorSpec> _sbehavior = _system.getSbehavior();
      	for (final SBehaviorSpec b : _sbehavior) 
      	{
      		Subject _subject = b.getSubject();
      		String _name = _subject.getName();
      		String _name_1 = subj.getName();
      		// Subjects are matched by name with equals, not by identity, so a spec whose subject
      		// is another object with the same name also matches.
      		boolean _equals = _name.equals(_name_1);
      		if (_equals) 
      		{
    	      	String _specificSubjectBehavior = this.genSpecificSubjectBehavior(b);
        	    String _plus_1 = StringExtensions.operator_plus(_void, _specificSubjectBehavior);
    	        String _plus_2 = StringExtensions.operator_plus(_plus_1, "\n");
        	    _void = _plus_2;
        	}
      	}
      	blockValue = _void;
    	return blockValue;
	}
	
	/**
	 * Produces, in order: an abstract declaration per user action signature, a marker comment, a
	 * concrete method per user operation, an explanatory comment, the code GenJavaOperation
	 * compiles for the spec itself, the curstate and endStateControl fields, the stateControl and
	 * selectInput methods, and one method per state from genDefSubjectState.
	 */
	public String genSpecificSubjectBehavior(final SBehaviorSpec b)
	{
		String blockValue = null;
      	String _void="";
      	EList<UserActionSignature> _uaction = b.getUaction();
      	// Each signature becomes an abstract method, which Java allows only in an abstract class,
      	// so whatever wraps this output must declare the class abstract and a subclass supplies
      	// the bodies.
      	for (final UserActionSignature uaction : _uaction) 
      	{
      		CharSequence _defActions = this.genDefUserActions(uaction);
        	String _plus = StringExtensions.operator_plus(_void, _defActions);
        	_void = _plus;
      	}
      	StringConcatenation _builder = new StringConcatenation();
      	// The marker comment is emitted even when the spec has no user operations.
      	_builder.append("/* --- USER DEFINED STATE ACTIONS --- */");
      	String _plus_1 = StringExtensions.operator_plus(_void, _builder);
      	String _plus_2 = StringExtensions.operator_plus(_plus_1, "\n");
      	_void = _plus_2;
      	EList<UserActionOperation> _uop = b.getUop();
      	for (final UserActionOperation uop : _uop) 
      	{
      		String _defUserOperation = this.genDefUserOperation(uop);
        	String _plus_3 = StringExtensions.operator_plus(_void, _defUserOperation);
        	_void = _plus_3;
      	}
      	StringConcatenation _builder_1 = new StringConcatenation();
      	_builder_1.append("/* ");
      	_builder_1.newLine();
      	_builder_1.append("\t");
      	_builder_1.append("Each state acquires some input and performs some action ");
      	_builder_1.newLine();
      	_builder_1.append("\t");
      	_builder_1.append("Each state is mapped into a void method ");
      	_builder_1.newLine();
      	_builder_1.append("*/");
      	_builder_1.newLine();
      	String _plus_4 = StringExtensions.operator_plus(_void, _builder_1);
      	_void = _plus_4;
      	// A new appendable on the shared importManager starts with empty text, so the compiled
      	// spec code carries no fragment from an earlier compile; result keeps pointing to it
      	// afterwards.
      	StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(this.importManager);
      	this.result = _stringBuilderBasedAppendable;
      	GenJavaOperation _genJavaOperation = new GenJavaOperation();
      	ContactApplication _system = this.system();
      	Object _genOperations = _genJavaOperation.genOperations(_system, b, this.util(), this.result);
      	final Object javaCode = _genOperations;
      	String _plus_5 = StringExtensions.operator_plus(_void, javaCode);
      	_void = _plus_5;
      	String tempSSwitch = "";
      	// tempSSwitch and tempS both list every state, once as switch cases and once as else-if
      	// tests; only tempS ends up as live code.
      	EList<SubjectState> _states = b.getStates();
      	for (final SubjectState subjState : _states) 
      	{
      		CharSequence _genStateCase = this.genStateCase(subjState);
        	String _plus_6 = StringExtensions.operator_plus(tempSSwitch, _genStateCase);
        	tempSSwitch = _plus_6;
      	}
      	String tempS = "";
      	EList<SubjectState> _states_1 = b.getStates();
      	for (final SubjectState subjState_1 : _states_1) 
      	{
      		CharSequence _genStateCheck = this.genStateCheck(subjState_1);
        	String _plus_7 = StringExtensions.operator_plus(tempS, _genStateCheck);
        	tempS = _plus_7;
      	}
      	StringConcatenation _builder_2 = new StringConcatenation();
      	_builder_2.append("protected String curstate =\"");
      	{
        	EList<SubjectState> _states_2 = b.getStates();
        	// curstate starts at the first state marked initial; with no states, or none initial,
        	// findInitialState gives a single space, which is not empty, so the length test in
        	// stateControl does not return for it.
        	String _findInitialState = this.findInitialState(_states_2);
        	_builder_2.append(_findInitialState, "");
      	}
      	_builder_2.append("\";");
      	_builder_2.newLineIfNotEmpty();
      	// endStateControl is the loop flag of stateControl; in the code this class emits, only the
      	// termination statements from genSubjStateBody and genCurStatereset set it to true.
      	_builder_2.append("protected boolean endStateControl = false;");
      	_builder_2.newLine();
      	_builder_2.append(" ");
      	_builder_2.newLine();
      	_builder_2.append("protected void stateControl( ) throws Exception{");
      	_builder_2.newLine();
      	_builder_2.append("\t");
      	_builder_2.append("while( ! endStateControl ){");
      	_builder_2.newLine();
      	_builder_2.append("\t\t");
      	// The switch over curstate is emitted inside a block comment, so it has no effect in the
      	// generated class; dispatch is done by the if chain below.
      	_builder_2.append("/* REQUIRES Java Compiler 1.7");
      	_builder_2.newLine();
      	_builder_2.append("\t\t");
      	_builder_2.append("switch( curstate ){");
      	_builder_2.newLine();
      	_builder_2.append("\t\t\t");
      	// The second argument of append indents every following line of the multi-line text with
      	// three tabs, keeping the cases aligned inside the comment.
      	_builder_2.append(tempSSwitch, "\t\t\t");
      	_builder_2.newLineIfNotEmpty();
      	_builder_2.append("\t\t");
      	_builder_2.append("}//switch\t");
      	_builder_2.newLine();
      	_builder_2.append("\t\t");
      	_builder_2.append("*/");
      	_builder_2.newLine();
      	_builder_2.append("\t\t");
      	// This if starts the chain: every line of tempS begins with else, so it compiles only
      	// after an if, and an empty curstate ends stateControl. Example with states S0 and S1: if(
      	// curstate.length()==0 ) { return; } else if( curstate.equals("S0")){ S0(); } else if(
      	// curstate.equals("S1")){ S1(); }.
      	_builder_2.append("if( curstate.length()==0 ) { return; }");
      	_builder_2.newLine();
      	_builder_2.append("\t\t");
      	_builder_2.append(tempS, "\t\t");
      	_builder_2.newLineIfNotEmpty();
      	_builder_2.append("\t");
      	_builder_2.append("}//while");
      	_builder_2.newLine();
      	_builder_2.append("}");
      	_builder_2.newLine();
      	// selectInput asks comSup for pending messages whose ids are in tempList and keeps the one
      	// chosen by selectOneInput in curInputMsg; each state with message transitions calls it
      	// with its own mostRecent flag before testing curInputMsg.msgId().
      	_builder_2.append("protected void selectInput(boolean mostRecent, Vector<String> tempList) throws Exception{");
      	_builder_2.newLine();
      	_builder_2.append("\t");
      	_builder_2.append("Vector<IMessage> queries=comSup.prepareInput(mostRecent,getName(),");
      	_builder_2.newLine();
      	_builder_2.append("\t\t\t");
      	_builder_2.append("SysKb.getSyskb(),tempList.toArray(),InteractPolicy.nopolicy() );");
      	_builder_2.newLine();
      	_builder_2.append("\t");
      	_builder_2.append("//showMsg(\"*** queries\" + queries);");
      	_builder_2.newLine();
      	_builder_2.append("\t");
      	_builder_2.append("curInputMsg = selectOneInput(mostRecent,queries);\t\t");
      	_builder_2.newLine();
      	_builder_2.append("}");
      	_builder_2.newLine();
      	_builder_2.newLine();
      	String _plus_8 = StringExtensions.operator_plus(_void, _builder_2);
      	_void = _plus_8;
      	EList<SubjectState> _states_3 = b.getStates();
      	// Each state becomes a protected void method named after the state, which is what the if
      	// chain calls.
      	for (final SubjectState acs : _states_3) 
      	{
      		CharSequence _genDefSubjectState = this.genDefSubjectState(acs);
        	String _plus_9 = StringExtensions.operator_plus(_void, _genDefSubjectState);
        	_void = _plus_9;
      	}
      	blockValue = _void;
  		
 		return blockValue;   	
	}


	/**
	 * Walks the list from the front and returns the name of the first state whose isInitial is
	 * true; an empty list, or one with no initial state, yields a single space, since the
	 * recursion ends on the empty tail. Example: [A, B(initial), C(initial)] gives "B". Each step
	 * copies the tail into a new list, so the work grows with the square of the list length.
	 */
	public String findInitialState(final List<SubjectState> ls)
	{
		int _size = ls.size();
		boolean _equals = (_size == 0);
		if (_equals) 
		{
			return " ";
		}else{
			SubjectState _head = IterableExtensions.<SubjectState>head(ls);
			boolean _isInitial = _head.isInitial();
			if (_isInitial) 
			{
				SubjectState _head_1 = IterableExtensions.<SubjectState>head(ls);
				String _name = _head_1.getName();
				String _plus_1 = StringExtensions.operator_plus("", _name);
				return _plus_1;
			}else{
				Iterable<SubjectState> _tail = IterableExtensions.<SubjectState>tail(ls);
				List<SubjectState> _list = IterableExtensions.<SubjectState>toList(_tail);
				String _findInitialState = this.findInitialState(_list);
				String _plus_2 = StringExtensions.operator_plus("", _findInitialState);
				return _plus_2;
			}
		}
	}
	
	/**
	 * Builds one switch case that calls the state's method, e.g. case "S1" : S1(); break;. The
	 * state name serves as string literal and as method name, so it must be a valid Java
	 * identifier.
	 */
	public CharSequence genStateCase(final SubjectState subjState)
	{
		StringConcatenation _builder = new StringConcatenation();
      	_builder.append("case \"");
      	String _name = subjState.getName();
      	_builder.append(_name, "");
      	_builder.append("\" : ");
      	String _name_1 = subjState.getName();
      	_builder.append(_name_1, "");
      	_builder.append("(); break; ");
      	_builder.newLineIfNotEmpty();
      	return _builder;
	}
	
	/**
	 * Builds one link of the dispatch chain, e.g. else if( curstate.equals("S1")){ S1(); }; the
	 * leading else relies on stateControl emitting an if before the first link.
	 */
	public CharSequence genStateCheck(final SubjectState subjState)
  	{
  		StringConcatenation _builder = new StringConcatenation();
      	_builder.append("else if( curstate.equals(\"");
      	String _name = subjState.getName();
      	_builder.append(_name, "");
      	_builder.append("\")){ ");
      	String _name_1 = subjState.getName();
      	_builder.append(_name_1, "");
      	_builder.append("(); }");
      	_builder.newLineIfNotEmpty();
      	return _builder;
  	}
  	
	/**
	 * Appends the state names to outS separated by commas, with none after the last: the size-1
	 * case adds the name alone and recurses on the empty tail, which returns the accumulated text.
	 * Example: [A, B, C] and "" give "A,B,C"; an empty list returns outS unchanged.
	 */
	public String genSubjectStateNames(final List<SubjectState> ls, final String outS){
	{
		String blockValue = null;
		
		int _size = ls.size();
        	boolean _equals = (_size == 0);
        	if (_equals) {
          		return outS;
        	} else {
          		int _size_1 = ls.size();
          		boolean _equals_1 = (_size_1 == 1);
          		if (_equals_1) {
            			Iterable<SubjectState> _tail = IterableExtensions.<SubjectState>tail(ls);
            			final List<SubjectState> l1 = IterableExtensions.<SubjectState>toList(_tail);
            			SubjectState _head = IterableExtensions.<SubjectState>head(ls);
            			String _name = _head.getName();
            			String _plus_1 = StringExtensions.operator_plus(outS, _name);
            			String _genSubjectStateNames = this.genSubjectStateNames(l1, _plus_1);
            			blockValue = _genSubjectStateNames;
            			return blockValue;		
		          } else {
				String ifExpressionResult = null;
		            	int _size_2 = ls.size();
		            	boolean _greaterThan = (_size_2 > 1);
			            if (_greaterThan) {
				              Iterable<SubjectState> _tail_1 = IterableExtensions.<SubjectState>tail(ls);
				              final List<SubjectState> l2 = IterableExtensions.<SubjectState>toList(_tail_1);
				              SubjectState _head_1 = IterableExtensions.<SubjectState>head(ls);
				              String _name_1 = _head_1.getName();
				              String _plus_2 = StringExtensions.operator_plus(outS, _name_1);
				              String _plus_3 = StringExtensions.operator_plus(_plus_2, ",");
				              String _genSubjectStateNames_1 = this.genSubjectStateNames(l2, _plus_3);
				              ifExpressionResult = _genSubjectStateNames_1;
			          	} else {
					ifExpressionResult = blockValue;
				}
				return ifExpressionResult;
	          	}
	        }
	}}
	
  	/**
  	 * Starts the recursive parameter list for a signature with an empty accumulator.
  	 */
  	public String genParams(final UserActionSignature ua)
  	{
  		String _void="";
  		EList<JvmFormalParameter> _params = ua.getParams();
  		String _genParams = this.genParams(_params, _void);
  		return _genParams;
   	}
  	
  	/**
  	 * Renders formal parameters as "type name" pairs joined by commas, using each type's
  	 * identifier, which for Jvm types is the qualified name. A list longer than one adds a
  	 * trailing comma before recursing; the last element gets none. Example: (int n, String s)
  	 * gives "int n,java.lang.String s"; an empty list returns outS.
  	 */
  	public String genParams(final List<JvmFormalParameter> pl, String outS){
  	{
  		String blockValue = null;
  		int _size = pl.size();
      		boolean _equals = (_size == 0);
      		if (_equals) {
        		return outS;
      		} else {
        		JvmFormalParameter _head = IterableExtensions.<JvmFormalParameter>head(pl);
        		final JvmFormalParameter p = _head;
	        	String ifExpressionResult = null;
        		int _size_1 = pl.size();
        		boolean _greaterThan = (_size_1 > 1);
        		if (_greaterThan) {
          			Iterable<JvmFormalParameter> _tail = IterableExtensions.<JvmFormalParameter>tail(pl);
          			final List<JvmFormalParameter> l = IterableExtensions.<JvmFormalParameter>toList(_tail);
          			JvmTypeReference _parameterType = p.getParameterType();
          			JvmType _type = _parameterType.getType();
          			String _identifier = _type.getIdentifier();
          			String _plus_1 = StringExtensions.operator_plus(outS, _identifier);
          			String _plus_2 = StringExtensions.operator_plus(_plus_1, " ");
          			String _name = p.getName();
          			String _plus_3 = StringExtensions.operator_plus(_plus_2, _name);
          			String _plus_4 = StringExtensions.operator_plus(_plus_3, ",");
          			String _genParams = this.genParams(l, _plus_4);
          			ifExpressionResult = _genParams;
        		} else {
          			Iterable<JvmFormalParameter> _tail_1 = IterableExtensions.<JvmFormalParameter>tail(pl);
          			final List<JvmFormalParameter> l_1 = IterableExtensions.<JvmFormalParameter>toList(_tail_1);
          			JvmTypeReference _parameterType_1 = p.getParameterType();
          			JvmType _type_1 = _parameterType_1.getType();
          			String _identifier_1 = _type_1.getIdentifier();
          			String _plus_5 = StringExtensions.operator_plus(outS, _identifier_1);
          			String _plus_6 = StringExtensions.operator_plus(_plus_5, " ");
          			String _name_1 = p.getName();
          			String _plus_7 = StringExtensions.operator_plus(_plus_6, _name_1);
          			String _genParams_1 = this.genParams(l_1, _plus_7);
          			ifExpressionResult = _genParams_1;
        		}
        		blockValue = ifExpressionResult;
      		}
		return blockValue;
  	}}
  	
  	/**
  	 * Declares a user action as protected abstract with its return type identifier, the generated
  	 * parameter list and throws Exception. Example: boolean check(int n) becomes protected
  	 * abstract boolean check(int n) throws Exception;.
  	 */
  	public CharSequence genDefUserActions(final UserActionSignature ua)
  	{
  		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("protected abstract ");
      		JvmTypeReference _returntype = ua.getReturntype();
      		String _identifier = _returntype.getIdentifier();
      		_builder.append(_identifier, "");
      		_builder.append(" ");
      		String _name = ua.getName();
      		_builder.append(_name, "");
      		_builder.append("(");
      		String _genParams = this.genParams(ua);
      		_builder.append(_genParams, "");
      		_builder.append(") throws Exception;");
      		_builder.newLineIfNotEmpty();
      		return _builder;
  	}
  	
  	
  	/**
  	 * Emits a concrete protected method for a user operation: the header from its signature, then
  	 * the Java GenJavaOperation compiles for the operation, then each action as a statement with
  	 * suffix ";", then the closing brace and a newline.
  	 */
  	public String genDefUserOperation(final UserActionOperation ua){
	{
		String blockValue = null;
		String _void="";
      		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("protected ");
      		UserActionSignature _signature = ua.getSignature();
      		JvmTypeReference _returntype = _signature.getReturntype();
      		String _identifier = _returntype.getIdentifier();
      		_builder.append(_identifier, "");
      		_builder.append(" ");
      		UserActionSignature _signature_1 = ua.getSignature();
      		String _name = _signature_1.getName();
      		_builder.append(_name, "");
      		_builder.append("(");
      		UserActionSignature _signature_2 = ua.getSignature();
      		String _genParams = this.genParams(_signature_2);
      		_builder.append(_genParams, "");
      		_builder.append(") throws Exception{");
      		_builder.newLineIfNotEmpty();
      		String _plus = StringExtensions.operator_plus(_void, _builder);
      		_void = _plus;
      		// A new appendable is made here too, so this operation's compiled code starts from
      		// empty text and holds none of the spec-level code compiled before.
      		StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(this.importManager);
      		this.result = _stringBuilderBasedAppendable;
      		GenJavaOperation _genJavaOperation = new GenJavaOperation();
      		ContactApplication _system = this.system();
      		Object _genOperations = _genJavaOperation.genOperations(_system, ua, this.util(), this.result);
      		final Object javaCode = _genOperations;
      		String _plus_1 = StringExtensions.operator_plus(_void, javaCode);
      		_void = _plus_1;
     
      		// Actions are appended after the compiled code, so in the generated method they run
      		// after it.
      		EList<StateAction> _action = ua.getAction();
      		for (final StateAction action : _action) 
      		{
        		CharSequence _genSubjectCallAction = this.genSubjectCallAction(action, ";");
        		String _plus_3 = StringExtensions.operator_plus(_void, _genSubjectCallAction);
        		_void = _plus_3;
      	}
      	StringConcatenation _builder_1 = new StringConcatenation();
      		_builder_1.append("}");
      		String _plus_4 = StringExtensions.operator_plus(_void, _builder_1);
      		String _plus_5 = StringExtensions.operator_plus(_plus_4, "\n");
      		_void = _plus_5;
      		blockValue = _void;
    	
      		return blockValue;}
  	}
  	
  	/**
  	 * Wraps genSubjStateBody in a method named after the state, with no parameters; the tab passed
  	 * as indentation shifts every line of the body by one tab.
  	 */
  	public CharSequence genDefSubjectState(final SubjectState subjState)
  	{
		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("protected ");
      		CharSequence _genReturnType = this.genReturnType(subjState);
      		_builder.append(_genReturnType, "");
      		_builder.append(" ");
      		String _name = subjState.getName();
      		_builder.append(_name, "");
      		_builder.append("()  throws Exception{");
      		_builder.newLineIfNotEmpty();
      		_builder.append("\t");
      		String _genSubjStateBody = this.genSubjStateBody(subjState);
      		_builder.append(_genSubjStateBody, "\t");
      		_builder.newLineIfNotEmpty();
      		_builder.append("}");
      		_builder.newLine();
      		return _builder;
   	}
	
	/**
	 * Emits the abstract hook that the termination statements emitted by this class call, so a
	 * subclass of the generated class must implement it.
	 */
	public CharSequence genDefSubjectTerminateAction()
	{
      		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("protected abstract void do_terminationState() throws Exception;");
      		_builder.newLine();
      		return _builder;
  	}
	
  	/**
  	 * Every state method is void, which fits the if chain calling state methods as plain
  	 * statements; subjState is not read.
  	 */
  	public CharSequence genReturnType(final SubjectState subjState)
  	{
  		StringConcatenation _builder = new StringConcatenation();
		_builder.append("void");
    		return _builder;
  	}
	
	
	/**
	 * Builds a state's body in three parts: the compiled code of the state, its actions with
	 * suffix ";", and the transition code. When any transition names a message, the body first
	 * collects the allowed message ids in tempList, terminates if none is allowed, and calls
	 * selectInput; then every transition adds its code through genNextState, which needs the count
	 * of message transitions.
	 */
	public String genSubjStateBody(final SubjectState subjState){
	{	
		String blockValue = null;
      		String _void="";
      		StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(this.importManager);
      		this.result = _stringBuilderBasedAppendable;
      		GenJavaOperation _genJavaOperation = new GenJavaOperation();
     	 	ContactApplication _system = this.system();
      		Object _genOperations = _genJavaOperation.genOperations(_system, subjState, this.util(), this.result);
      		final Object javaCode = _genOperations;
      		String _plus = StringExtensions.operator_plus(_void, javaCode);
      		_void = _plus;
      		EList<StateAction> _action = subjState.getAction();
      		for (final StateAction action : _action) 
		{
        		CharSequence _genSubjectCallAction = this.genSubjectCallAction(action, ";");
        		String _plus_1 = StringExtensions.operator_plus(_void, _genSubjectCallAction);
        		_void = _plus_1;
      		}
      		// Parallel lists: each transition with a message adds its message and its guard (null
      		// when it has none), so a guard stays with its message.
      		Vector<Message> _vector = new Vector<Message>();
      		List<Message> _nextMessages = _vector;
      		Vector<PreCond> _vector_1 = new Vector<PreCond>();
      		List<PreCond> _nextPreCond = _vector_1;
      		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("/* --- TRANSITION TO NEXT STATE --- */");
      		String _plus_2 = StringExtensions.operator_plus(_void, _builder);
      		String _plus_3 = StringExtensions.operator_plus(_plus_2, "\n");
      		_void = _plus_3;
      		// mostRecent is emitted as the literal true or false into the selectInput call,
      		// carrying the state's setting into the generated runtime call.
      		boolean _isMostRecent = subjState.isMostRecent();
	      	final boolean mostRecent = _isMostRecent;
      		EList<NextStateRef> _nextStateRef = subjState.getNextStateRef();
      		// Transitions without a message add nothing to either list, so the two lists keep
      		// equal length and matching positions.
      		for (final NextStateRef nextState : _nextStateRef) 
      		{
        		Message _nextMsg = nextState.getNextMsg();
        		boolean _notEquals = ObjectExtensions.operator_notEquals(_nextMsg, null);
        		if (_notEquals) {
          			Message _nextMsg_1 = nextState.getNextMsg();
          			_nextMessages.add(_nextMsg_1);
        PreCond _guard = nextState.getGuard();
        _nextPreCond.add(_guard);
        }
      }
      int _size = _nextMessages.size();
      boolean _greaterThan = (_size > 0);
      // Example: transitions on m1 with guard g, on m2 without guard, and one without message give
      // lists [m1, m2] and [g, null]; the emitted code builds tempList, adds m1 only inside the if
      // of g, adds m2 unconditionally, then selects input. At run time tempList is empty only when
      // every message is guarded and every guard is false, and then the state terminates.
      if (_greaterThan) {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("Vector<String> tempList=new Vector<String>();");
        String _plus_8 = StringExtensions.operator_plus(_void, _builder_1);
        String _plus_9 = StringExtensions.operator_plus(_plus_8, "\n");
        _void = _plus_9;
        String _msgIdVector = this.genMsgIdVector(_nextMessages, _nextPreCond, "");
        String _plus_10 = StringExtensions.operator_plus(_void, _msgIdVector);
        _void = _plus_10;
        StringConcatenation _builder_2 = new StringConcatenation();
        // Termination code: resetCurVars, do_terminationState, then endStateControl=true and
        // return, which ends the stateControl loop at its next test.
        _builder_2.append(" \t\t");
        _builder_2.append("if( tempList.size()==0){");
        _builder_2.newLine();
        _builder_2.append("\t\t\t");
        _builder_2.append("resetCurVars();");
        _builder_2.newLine();
        _builder_2.append("\t\t\t");
        _builder_2.append("do_terminationState();");
        _builder_2.newLine();
        _builder_2.append("\t\t\t");
        _builder_2.append("endStateControl=true;");
        _builder_2.newLine();
        _builder_2.append("\t\t\t");
        _builder_2.append("return;");
        _builder_2.newLine();
        _builder_2.append("\t\t");
        _builder_2.append("}");
        _builder_2.newLine();
        String _plus_11 = StringExtensions.operator_plus(_void, _builder_2);
        _void = _plus_11;
        StringConcatenation _builder_3 = new StringConcatenation();
        _builder_3.append("selectInput(");
        _builder_3.append(Boolean.valueOf(mostRecent), "");
        _builder_3.append(",tempList);");
        String _plus_12 = StringExtensions.operator_plus(_void, _builder_3);
        String _plus_13 = StringExtensions.operator_plus(_plus_12, "\n");
        _void = _plus_13;
      }
      int _size_1 = _nextMessages.size();
      // numOfMsgs tells genNextState whether the transition code follows a selectInput (above
      // zero), and so whether guards were already applied by genMsgIdVector.
      final int numOfMsgs = _size_1;
      EList<NextStateRef> _nextStateRef_1 = subjState.getNextStateRef();
      // Every transition is passed, including those without a message, so message-less transitions
      // and terminate flags also produce code.
      for (final NextStateRef ns : _nextStateRef_1) 
      {
        String _nextState = this.genNextState(ns, numOfMsgs);
        String _plus_15 = StringExtensions.operator_plus(_void, _nextState);
        _void = _plus_15;
      }
    
      blockValue = _void;
    
      return blockValue;
    }
  }
  
  /**
   * Emits code that, when checkForMsg reports a message with the given name, prepares the input
   * for that single id and stores the message selectOneInput picks in curInputMsg, passing false
   * as its first argument.
   */
  public CharSequence genOnInputMesssage(final Message m)
  {
  	StringConcatenation _builder = new StringConcatenation();
      _builder.append("if( checkForMsg(getName(), \"");
      String _name = m.getName();
      _builder.append(_name, "");
      _builder.append("\", InteractPolicy.nopolicy()) ){");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append("Vector<IMessage> queries=comSup.prepareInput(getName(),");
      _builder.newLine();
      _builder.append("\t\t");
      _builder.append("SysKb.getSyskb(),\"");
      String _name_1 = m.getName();
      _builder.append(_name_1, "\t\t");
      _builder.append("\",InteractPolicy.nopolicy() );");
      _builder.newLineIfNotEmpty();
      _builder.append(" \t\t\t");
      _builder.append("curInputMsg = selectOneInput(false,queries);");
      _builder.newLine();
      _builder.append(" \t\t");
      _builder.append("}");
      _builder.newLine();
      return _builder;
  }
  
  
  /**
   * Recursively emits one tempList.add("id") per message, wrapped in the guard's if when the guard
   * at the same position is not null. Each step builds the code for the head pair, appends it to
   * outS and recurses on both tails; an empty message list returns outS. Example: [m1] with [g]
   * gives the compiled guard code and its open if, tempList.add("m1");, then }//if guard.
   */
  public String genMsgIdVector(final List<Message> nextMessages, final List<PreCond> nextPreCond, final String outS)
  {
  	{
      	String blockValue = null;
      	String _void = "";
      	String ifExpressionResult = null;
      	int _size = nextMessages.size();
      	boolean _greaterThan = (_size > 0);
      	if (_greaterThan) {
        	String blockValue_1 = null;
      		PreCond _head = IterableExtensions.<PreCond>head(nextPreCond);
      		boolean _notEquals = ObjectExtensions.operator_notEquals(_head, null);
      		// genPreCond leaves its if open; the matching brace is appended after the add call.
      		if (_notEquals) {
      			StringConcatenation _builder = new StringConcatenation();
      			PreCond _head_1 = IterableExtensions.<PreCond>head(nextPreCond);
      			String _genPreCond = this.genPreCond(_head_1, "guard");
      			_builder.append(_genPreCond, "");
      			String _plus = StringExtensions.operator_plus(_void, _builder);
      			String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
      			_void = _plus_1;
      		}
      		String _plus_2 = StringExtensions.operator_plus(_void, "tempList.add(\"");
      		Message _head_2 = IterableExtensions.<Message>head(nextMessages);
      		String _name = _head_2.getName();
      		String _plus_3 = StringExtensions.operator_plus(_plus_2, _name);
      		String _plus_4 = StringExtensions.operator_plus(_plus_3, "\");");
      		String _plus_5 = StringExtensions.operator_plus(_plus_4, "\n");
      		_void = _plus_5;
      		PreCond _head_3 = IterableExtensions.<PreCond>head(nextPreCond);
      		boolean _notEquals_1 = ObjectExtensions.operator_notEquals(_head_3, null);
      		if (_notEquals_1) {
        		String _plus_6 = StringExtensions.operator_plus(_void, "\n}//if guard\n");
        		_void = _plus_6;
      		}
	      	Iterable<Message> _tail = IterableExtensions.<Message>tail(nextMessages);
      		final List<Message> l1 = IterableExtensions.<Message>toList(_tail);
	      	Iterable<PreCond> _tail_1 = IterableExtensions.<PreCond>tail(nextPreCond);
	      	final List<PreCond> l2 = IterableExtensions.<PreCond>toList(_tail_1);
	      	String _plus_7 = StringExtensions.operator_plus(outS, _void);
        	String _genMsgIdVector = this.genMsgIdVector(l1, l2, _plus_7);
        	blockValue_1 = _genMsgIdVector;
        	ifExpressionResult = blockValue_1;
      		} else {
        		ifExpressionResult = outS;
      		}
      		blockValue = ifExpressionResult;
      		return blockValue;
  	}}
  	
  	
	/**
	 * Emits the code of one transition. A transition with a next state sets curstate to it, inside
	 * a test of curInputMsg's id when it names a message, and returns when the state selected
	 * input; its guard is applied here only when the state has no message transitions, because
	 * otherwise genMsgIdVector already guarded the message. A terminate flag appends the reset and
	 * termination code.
	 */
	public String genNextState(final NextStateRef ns, final int numOfMsgs){
	{
	
		String blockValue = null;
		String _void="";
	       	
      		SubjectState _nextState = ns.getNextState();
      		final boolean hasNextState= ( ObjectExtensions.operator_notEquals(_nextState,null) 	); 
      		if (hasNextState)
      			{
			PreCond _guard = ns.getGuard();
			// Example: guard g, next state S2, no message and numOfMsgs 0 give if(
			// (Boolean)expXabseResult ){ //guard, then curstate = "S2";, then return;}//guard, so
			// the first guard that holds leaves the state method.
			final boolean cond1 = ((ObjectExtensions.operator_notEquals(_guard, null)) && 
			(IntegerExtensions.operator_equals(numOfMsgs, 0)));
			if (cond1) 
			{
				StringConcatenation _builder = new StringConcatenation();
				PreCond _guard_1 = ns.getGuard();
				String _genPreCond = this.genPreCond(_guard_1, "guard");
				_builder.append(_genPreCond, "");
				String _plus_2 = StringExtensions.operator_plus(_void, _builder);
				String _plus_3 = StringExtensions.operator_plus(_plus_2, "\n");
				_void = _plus_3;
			}
			Message _nextMsg = ns.getNextMsg();
			boolean _notEquals = ObjectExtensions.operator_notEquals(_nextMsg, null);
			// With message m and next state S2 the output is if(curInputMsg.msgId().equals("m")){
			// , a comment line, curstate = "S2";, return; when numOfMsgs is above zero, and }//if
			// curInputMsg m.
			if (_notEquals) 
			{
				StringConcatenation _builder_1 = new StringConcatenation();
				_builder_1.append("if(curInputMsg.msgId().equals(\"");
				Message _nextMsg_1 = ns.getNextMsg();
				String _name = _nextMsg_1.getName();
				_builder_1.append(_name, "");
				_builder_1.append("\")){ ");
				String _plus_4 = StringExtensions.operator_plus(_void, _builder_1);
				String _plus_5 = StringExtensions.operator_plus(_plus_4, "\n");
				_void = _plus_5;
				StringConcatenation _builder_2 = new StringConcatenation();
				_builder_2.append("//PROC CALL VERSION: ");
				SubjectState _nextState_1 = ns.getNextState();
				String _name_1 = _nextState_1.getName();
				_builder_2.append(_name_1, "");
				_builder_2.append("()»);");
				String _plus_6 = StringExtensions.operator_plus(_void, _builder_2);
				String _plus_7 = StringExtensions.operator_plus(_plus_6, "\n");
				_void = _plus_7;
				StringConcatenation _builder_3 = new StringConcatenation();
				_builder_3.append("curstate = \"");
				SubjectState _nextState_2 = ns.getNextState();
				String _name_2 = _nextState_2.getName();
				_builder_3.append(_name_2, "");
				_builder_3.append("\";");
				String _plus_8 = StringExtensions.operator_plus(_void, _builder_3);
				String _plus_9 = StringExtensions.operator_plus(_plus_8, "\n");
				_void = _plus_9;
				// The return ends the state method at the first matching message, so later
				// transitions are not tested; with no message transitions no return is emitted
				// here, and the following transitions' code still runs.
				boolean _greaterThan = (numOfMsgs > 0);
				if (_greaterThan) {
					StringConcatenation _builder_4 = new StringConcatenation();
					_builder_4.append("return;");
					String _plus_10 = StringExtensions.operator_plus(_void, _builder_4);
					String _plus_11 = StringExtensions.operator_plus(_plus_10, "\n");
					_void = _plus_11;
				}
				String _plus_12 = StringExtensions.operator_plus(_void, "}//if curInputMsg ");
				Message _nextMsg_2 = ns.getNextMsg();
				String _name_3 = _nextMsg_2.getName();
				String _plus_13 = StringExtensions.operator_plus(_plus_12, _name_3);
				String _plus_14 = StringExtensions.operator_plus(_plus_13, "\n");
				_void = _plus_14;
			}else{
				StringConcatenation _builder_5 = new StringConcatenation();
				_builder_5.append("curstate = \"");
				SubjectState _nextState_3 = ns.getNextState();
				String _name_4 = _nextState_3.getName();
				_builder_5.append(_name_4, "");
				_builder_5.append("\";");
				String _plus_15 = StringExtensions.operator_plus(_void, _builder_5);
				String _plus_16 = StringExtensions.operator_plus(_plus_15, "\n");
				_void = _plus_16;
				boolean _greaterThan_1 = (numOfMsgs > 0);
				if (_greaterThan_1) {
					StringConcatenation _builder_6 = new StringConcatenation();
					_builder_6.append("return;");
					String _plus_17 = StringExtensions.operator_plus(_void, _builder_6);
					String _plus_18 = StringExtensions.operator_plus(_plus_17, "\n");
					_void = _plus_18;
				}
			}
			PreCond _guard_2 = ns.getGuard();
			final boolean cond2 = ((ObjectExtensions.operator_notEquals(_guard_2, null)) && 
			(IntegerExtensions.operator_equals(numOfMsgs, 0)));
			if (cond2) 
			{
				StringConcatenation _builder_7 = new StringConcatenation();
				_builder_7.append("return;}//guard");
				String _plus_20 = StringExtensions.operator_plus(_void, _builder_7);
				String _plus_21 = StringExtensions.operator_plus(_plus_20, "\n");
				_void = _plus_21;
			}
      			}
      		// Terminate is checked outside the next-state test, so a transition with terminate and
      		// no next state still emits the reset code.
      		boolean _terminate = ns.isTerminate();
		if (_terminate) 
		{
			CharSequence _curStatereset = this.genCurStatereset();
			String _plus_26 = StringExtensions.operator_plus(_void, _curStatereset);
			_void = _plus_26;
		}
		blockValue = _void;
		
    		return blockValue;
    	}
  	}
  	
  	
  	/**
  	 * Emits the same three termination statements the empty-tempList branch of genSubjStateBody
  	 * uses, but without return, so any code after it in the state method still runs before
  	 * stateControl tests endStateControl.
  	 */
  	public CharSequence genCurStatereset()
  	{
  		StringConcatenation _builder = new StringConcatenation();
	      	_builder.append("resetCurVars();");
	      	_builder.newLine();
	      	_builder.append("do_terminationState();");
	      	_builder.newLine();
	      	_builder.append("endStateControl=true;");
	      	_builder.newLine();
		return _builder;
    	}
  	
  	
	/**
	 * Evaluates each argument with evalArg and joins them with commas; the comma is added only
	 * when outS is already non-empty, so the first argument gets none. Example: args x and "hi"
	 * with "" give x,"hi"; an empty list returns outS.
	 */
	public String genArgs(final List<Arg> al, String outS)
	{
		String blockValue = null;
		String sep = "";
      		int _size = al.size();
      		boolean _equals = (_size == 0);
      		if (_equals) {
			return outS;
      		} else {
			int _length = outS.length();
			boolean _greaterThan = (_length > 0);
			if (_greaterThan) {
				sep = ",";
			}
			Iterable<Arg> _tail = IterableExtensions.<Arg>tail(al);
			final List<Arg> l = IterableExtensions.<Arg>toList(_tail);
			String _plus = StringExtensions.operator_plus(outS, sep);
			Arg _head = IterableExtensions.<Arg>head(al);
			CharSequence _evalArg = this.evalArg(_head);
			String _plus_1 = StringExtensions.operator_plus(_plus, _evalArg);
			String _genArgs = this.genArgs(l, _plus_1);
			blockValue = _genArgs;
		}
		return blockValue;
    	}
    	
    	
	/**
	 * Same join as the two-argument genArgs but with the caller's separator, e.g. "+" for showMsg
	 * and assignment concatenation: args a and "b" give a+"b".
	 */
	public String genArgs(final List<Arg> al, final String sep, String outS)
	{		
		String blockValue = null;
		String mysep = "";
      		int _size = al.size();
      		boolean _equals = (_size == 0);
      		if (_equals) {
			return outS;
      		} else {
			int _length = outS.length();
			boolean _greaterThan = (_length > 0);
			if (_greaterThan) {
				mysep = sep;
			}
			Iterable<Arg> _tail = IterableExtensions.<Arg>tail(al);
			final List<Arg> l = IterableExtensions.<Arg>toList(_tail);
			String _plus = StringExtensions.operator_plus(outS, mysep);
			Arg _head = IterableExtensions.<Arg>head(al);
			CharSequence _evalArg = this.evalArg(_head);
			String _plus_1 = StringExtensions.operator_plus(_plus, _evalArg);
			String _genArgs = this.genArgs(l, sep, _plus_1);
			blockValue = _genArgs;
		}
		return blockValue;
	}
	
	
	/**
	 * Turns one argument into Java text from the first non-null of, in order: argID (its
	 * identifier), argVar (the name, as a call with its nested args when it has any), argStr
	 * (wrapped in double quotes as given, without escaping), argAsStr (prefixed by ""+ to force
	 * string conversion), a user action, or an object call (both generated with an empty suffix,
	 * then a space). An argument with none of these yields empty text.
	 */
	public CharSequence evalArg(final Arg arg){
    {
		JvmIdentifiableElement _argID = arg.getArgID();
		boolean _notEquals = ObjectExtensions.operator_notEquals(_argID, null);
		if (_notEquals) {
			StringConcatenation _builder = new StringConcatenation();
			JvmIdentifiableElement _argID_1 = arg.getArgID();
			String _identifier = _argID_1.getIdentifier();
			_builder.append(_identifier, "");
			return _builder;
      		} else {
			// Each argVar argument also prints its nested args to standard output through
			// InputOutput.println before the text is built.
			String _argVar = arg.getArgVar();
			boolean _notEquals_1 = ObjectExtensions.operator_notEquals(_argVar, null);
			if (_notEquals_1) {
				EList<Arg> _args = arg.getArgs();
				String _plus_1 = StringExtensions.operator_plus(" \t\t\t\t*** ", _args);
				InputOutput.<String>println(_plus_1);
				EList<Arg> _args_1 = arg.getArgs();
				int _size = _args_1.size();
				boolean _greaterThan = (_size > 0);
				// Example: argVar f with args 1 and x gives f(1,x); without args it gives just f.
				if (_greaterThan) {
					StringConcatenation _builder_1 = new StringConcatenation();
					String _argVar_1 = arg.getArgVar();
					_builder_1.append(_argVar_1, "");
					_builder_1.append("(");
					EList<Arg> _args_2 = arg.getArgs();
					String _genArgs = this.genArgs(_args_2, ",", "");
					_builder_1.append(_genArgs, "");
					_builder_1.append(")");
					return _builder_1;
				}
				StringConcatenation _builder_2 = new StringConcatenation();
				String _argVar_2 = arg.getArgVar();
				_builder_2.append(_argVar_2, "");
				return _builder_2;
			}
			String _argStr = arg.getArgStr();
			boolean _notEquals_2 = ObjectExtensions.operator_notEquals(_argStr, null);
			if (_notEquals_2) {
				StringConcatenation _builder_3 = new StringConcatenation();
				_builder_3.append("\"");
				String _argStr_1 = arg.getArgStr();
				_builder_3.append(_argStr_1, "");
				_builder_3.append("\"");
				return _builder_3;
			}
			// Example: argAsStr n gives ""+n, which Java evaluates as a String.
			String _argAsStr = arg.getArgAsStr();
			boolean _notEquals_3 = ObjectExtensions.operator_notEquals(_argAsStr, null);
			if (_notEquals_3) {
				StringConcatenation _builder_4 = new StringConcatenation();
				_builder_4.append("\"\"+");
				String _argAsStr_1 = arg.getArgAsStr();
				_builder_4.append(_argAsStr_1, "");
				return _builder_4;
			}
			// Actions used as arguments get an empty suffix so they form an expression, not a
			// statement ending in a semicolon.
			UserStateAction _action = arg.getAction();
			boolean _notEquals_4 = ObjectExtensions.operator_notEquals(_action, null);
			if (_notEquals_4) {
				StringConcatenation _builder_5 = new StringConcatenation();
				UserStateAction _action_1 = arg.getAction();
				CharSequence _genSubjectCallAction = this.genSubjectCallAction(_action_1, "");
				_builder_5.append(_genSubjectCallAction, "");
				_builder_5.append(" ");
				return _builder_5;
			}
			ObjectCallAction _call = arg.getCall();
			boolean _notEquals_5 = ObjectExtensions.operator_notEquals(_call, null);
			if (_notEquals_5) {
				StringConcatenation _builder_6 = new StringConcatenation();
				ObjectCallAction _call_1 = arg.getCall();
				CharSequence _genSubjectCallAction_1 = this.genSubjectCallAction(_call_1, "");
				_builder_6.append(_genSubjectCallAction_1, "");
				_builder_6.append(" ");
				return _builder_6;
			}
		}
		StringConcatenation _builder_12 = new StringConcatenation();
		return _builder_12;
	}
	}
	
	
	/**
	 * Builds a comma-separated list of quoted message names for use inside Java code; the last
	 * name gets no trailing comma. Example: [a, b] gives "a","b"; an empty list returns outS.
	 */
	public String genMsgIdList(final List<Message> l, String outS)
	{
    		String ifExpressionResult = null;
    		int _size = l.size();
    		boolean _equals = (_size == 0);
    		if (_equals) {
      		return outS;
    	} else {
      		String ifExpressionResult_1 = null;
      		int _size_1 = l.size();
      		boolean _greaterThan = (_size_1 > 1);
	      	if (_greaterThan) {
	        	Iterable<Message> _tail = IterableExtensions.<Message>tail(l);
	        	final List<Message> l_1 = IterableExtensions.<Message>toList(_tail);
	        	String _plus = StringExtensions.operator_plus(outS, "\"");
	        	Message _head = IterableExtensions.<Message>head(l);
	        	String _name = _head.getName();
	        	String _plus_1 = StringExtensions.operator_plus(_plus, _name);
	        	String _plus_2 = StringExtensions.operator_plus(_plus_1, "\",");
	        	String _genMsgIdList = this.genMsgIdList(l_1, _plus_2);
	        	ifExpressionResult_1 = _genMsgIdList;
	      	} else {
	        	Iterable<Message> _tail_1 = IterableExtensions.<Message>tail(l);
	        	final List<Message> l_2 = IterableExtensions.<Message>toList(_tail_1);
	        	String _plus_3 = StringExtensions.operator_plus(outS, "\"");
	        	Message _head_1 = IterableExtensions.<Message>head(l);
	        	String _name_1 = _head_1.getName();
	        	String _plus_4 = StringExtensions.operator_plus(_plus_3, _name_1);
	        	String _plus_5 = StringExtensions.operator_plus(_plus_4, "\"");
	        	String _genMsgIdList_1 = this.genMsgIdList(l_2, _plus_5);
	        	ifExpressionResult_1 = _genMsgIdList_1;
	      	}
	      	ifExpressionResult = ifExpressionResult_1;
	    }
	    return ifExpressionResult;
  	}

  	/**
  	 * Same as genMsgIdList for signals; the senseSignal generator puts its result into a String
  	 * array initializer.
  	 */
  	public String genSignalIdList(final List<Signal> l, String outS)
  	{
    		String ifExpressionResult = null;
    		int _size = l.size();
    		boolean _equals = (_size == 0);
    		if (_equals) {
      		return outS;
    	} else {
      		String ifExpressionResult_1 = null;
      		int _size_1 = l.size();
      		boolean _greaterThan = (_size_1 > 1);
	      	if (_greaterThan) {
	        	Iterable<Signal> _tail = IterableExtensions.<Signal>tail(l);
	        	final List<Signal> l_1 = IterableExtensions.<Signal>toList(_tail);
	        	String _plus = StringExtensions.operator_plus(outS, "\"");
	        	Signal _head = IterableExtensions.<Signal>head(l);
	        	String _name = _head.getName();
	        	String _plus_1 = StringExtensions.operator_plus(_plus, _name);
	        	String _plus_2 = StringExtensions.operator_plus(_plus_1, "\",");
	        	String _genSignalIdList = this.genSignalIdList(l_1, _plus_2);
	        	ifExpressionResult_1 = _genSignalIdList;
	      	} else {
	        	Iterable<Signal> _tail_1 = IterableExtensions.<Signal>tail(l);
	        	final List<Signal> l_2 = IterableExtensions.<Signal>toList(_tail_1);
	        	String _plus_3 = StringExtensions.operator_plus(outS, "\"");
	        	Signal _head_1 = IterableExtensions.<Signal>head(l);
	        	String _name_1 = _head_1.getName();
	        	String _plus_4 = StringExtensions.operator_plus(_plus_3, _name_1);
	        	String _plus_5 = StringExtensions.operator_plus(_plus_4, "\"");
	        	String _genSignalIdList_1 = this.genSignalIdList(l_2, _plus_5);
	        	ifExpressionResult_1 = _genSignalIdList_1;
	      	}
	      	ifExpressionResult = ifExpressionResult_1;
	    }
	    return ifExpressionResult;
  	}
  
  	/**
  	 * Wraps a state action's steps in up to two open ifs, the precondition first and then the
  	 * message-id test, and closes them in reverse order so the braces nest. suffix is not used;
  	 * each step gets ";".
  	 */
  	protected CharSequence dispatchSubjectCallAction(final StateAction ssaction, final String suffix){
	{
		String blockValue = null;
			String _void="";
		      	// The precondition's if opens before the message test, so the message id is
		      	// examined only when the precondition holds.
		      	PreCond _actionpreCond = ssaction.getActionpreCond();
		      	boolean _notEquals = ObjectExtensions.operator_notEquals(_actionpreCond, null);
		      	if (_notEquals) {
		        	StringConcatenation _builder = new StringConcatenation();
		        	PreCond _actionpreCond_1 = ssaction.getActionpreCond();
		        	String _genPreCond = this.genPreCond(_actionpreCond_1, "precond");
		        	_builder.append(_genPreCond, "");
		        	String _plus_1 = StringExtensions.operator_plus(_void, _builder);
		        	String _plus_2 = StringExtensions.operator_plus(_plus_1, "\n");
		        	_void = _plus_2;
		        }
		      	Message _msg = ssaction.getMsg();
		      	boolean _notEquals_1 = ObjectExtensions.operator_notEquals(_msg, null);
		      	// The message test compares curInputMsg.msgId() with the message name, the same
		      	// test the transition code emits.
		      	if (_notEquals_1) {
		        	StringConcatenation _builder_1 = new StringConcatenation();
			        _builder_1.append("/* INPUT MSG ");
			        Message _msg_1 = ssaction.getMsg();
			        String _name = _msg_1.getName();
			        _builder_1.append(_name, "");
			        _builder_1.append("*/");
			        String _plus_3 = StringExtensions.operator_plus(_void, _builder_1);
			        String _plus_4 = StringExtensions.operator_plus(_plus_3, "\n");
			        _void = _plus_4;
			        StringConcatenation _builder_2 = new StringConcatenation();
			        _builder_2.append("if(curInputMsg.msgId().equals(\"");
			        Message _msg_2 = ssaction.getMsg();
			        String _name_1 = _msg_2.getName();
			        _builder_2.append(_name_1, "");
			        _builder_2.append("\")){");
			        String _plus_5 = StringExtensions.operator_plus(_void, _builder_2);
			        String _plus_6 = StringExtensions.operator_plus(_plus_5, "\n");
			        _void = _plus_6;
		     	}
	      		EList<SeqStateAction> _action = ssaction.getAction();
	      		for (final SeqStateAction action : _action) 
	      		{
	        		CharSequence _genSubjectCallAction = this.genSubjectCallAction(action, ";");
	        		String _plus_7 = StringExtensions.operator_plus(_void, _genSubjectCallAction);
	        		_void = _plus_7;
	      		}
	      		Message _msg_3 = ssaction.getMsg();
	      		boolean _notEquals_2 = ObjectExtensions.operator_notEquals(_msg_3, null);
	      		if (_notEquals_2) {
	        		String _plus_8 = StringExtensions.operator_plus(_void, "}//if curInputMsg ");
	        		Message _msg_4 = ssaction.getMsg();
	        		String _name_2 = _msg_4.getName();
	        		String _plus_9 = StringExtensions.operator_plus(_plus_8, _name_2);
	        		String _plus_10 = StringExtensions.operator_plus(_plus_9, "\n");
	        		_void = _plus_10;
	      		}
	      		// Closed last because it was opened first.
	      		PreCond _actionpreCond_2 = ssaction.getActionpreCond();
	      		boolean _notEquals_3 = ObjectExtensions.operator_notEquals(_actionpreCond_2, null);
	      		if (_notEquals_3) {
	        		StringConcatenation _builder_3 = new StringConcatenation();
	        		_builder_3.append("}//if precond");
	        		String _plus_10 = StringExtensions.operator_plus(_void, _builder_3);
	        		String _plus_11 = StringExtensions.operator_plus(_plus_10, "\n");
	        		_void = _plus_11;
	      		}
	      		blockValue = _void;
	    	
	    	return blockValue;
    	}
    }
    
    /**
     * Compiles the condition expression into a new appendable and appends if(
     * (Boolean)expXabseResult ){ //logo, leaving the brace open; logo only tags the line. Each
     * caller closes the brace itself: }//if guard, return;}//guard, }//if precond, }//if cond, or
     * }else break; for while.
     */
    public String genPreCond(final PreCond precond, final String logo)
    {
    	{
		String blockValue = null;
      		String _void="";
      		StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(this.importManager);
      		this.result = _stringBuilderBasedAppendable;
      		GenJavaOperation _genJavaOperation = new GenJavaOperation();
      		ContactApplication _system = this.system();
      		XExpression _exp = precond.getExp();
      		Object _genOperations = _genJavaOperation.genOperations(_system, _exp, this.util(), this.result);
      		final Object javaCode = _genOperations;
      		String _plus = StringExtensions.operator_plus(_void, javaCode);
      		_void = _plus;
      		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("if(  (Boolean)expXabseResult ){ //");
      		_builder.append(logo, "");
      		String _plus_1 = StringExtensions.operator_plus(_void, _builder);
      		_void = _plus_1;
      		blockValue = _void;
    
      		return blockValue;} 
    }
    
    
    /**
     * Chosen by genSubjectCallAction for a SeqStateAction that matched none of the earlier types;
     * it emits the marker text "not here StateAction" instead of Java.
     */
    protected CharSequence dispatchSubjectCallAction(final SeqStateAction action, final String suffix)
    {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("not here StateAction");
		return _builder;
	}
	    
	/**
	 * Compiles the block's XExpression with compileX into a new appendable and wraps the text in
	 * braces, so variables it declares stay local to the block. suffix is not used.
	 */
	protected CharSequence dispatchSubjectCallAction(final BlockAction action, final String suffix){
	{
		String blockValue = null;
		
		String _void="";
		StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(this.importManager);
		this.result = _stringBuilderBasedAppendable;
		GenJavaOperation _genJavaOperation = new GenJavaOperation();
		ContactApplication _system = this.system();
		XExpression _block = action.getBlock();
		IAppendable _compileX = _genJavaOperation.compileX(_system, _block, this.result, this.util());
		final IAppendable javaCode = _compileX;
		String _plus = StringExtensions.operator_plus(_void, "{\n");
		_void = _plus;
		String _plus_1 = StringExtensions.operator_plus(_void, javaCode);
		_void = _plus_1;
		String _plus_2 = StringExtensions.operator_plus(_void, "}");
		_void = _plus_2;
		String _plus_3 = StringExtensions.operator_plus(_void, "\n");
		_void = _plus_3;
		blockValue = _void;
		return blockValue;		
	}}
	
	/**
	 * Emits showMsg with the arguments joined by +, building one string; suffix is ignored and the
	 * statement always ends in ;. Example: args "n=" and n give showMsg("n="+n);.
	 */
	protected CharSequence dispatchSubjectCallAction(final PrintlnAction action, final String suffix)
  	{
  		StringConcatenation _builder = new StringConcatenation();
  		_builder.append("showMsg(");
    		EList<Arg> _args = action.getArgs();
    		String _genArgs = this.genArgs(_args, "+", "");
    		_builder.append(_genArgs, "");
    		_builder.append(");");
    		_builder.newLineIfNotEmpty();
    		return _builder;
  	}
  	
  	/**
  	 * Emits method(args) followed by suffix: with ";" a statement, with "" (as evalArg passes) an
  	 * expression. Example: method put, args k and v, suffix ";" give put(k,v);.
  	 */
  	protected CharSequence dispatchSubjectCallAction(final ObjectCallAction action, final String suffix)
  	{
  		StringConcatenation _builder = new StringConcatenation();
  		String _method = action.getMethod();
  		_builder.append(_method, "");
  		_builder.append("(");
    		EList<Arg> _args = action.getArgs();
    		String _genArgs = this.genArgs(_args, ",", "");
    		_builder.append(_genArgs, "");
    		_builder.append(")");
    		_builder.append(suffix, "");
    		return _builder;
  	}
  	
  	
	/**
	 * Emits return with the evaluated argument, or a bare return; when there is none; suffix is
	 * not used. State methods are void, so Java accepts only the bare form there; the valued form
	 * fits user operations with a return type.
	 */
	protected CharSequence dispatchSubjectCallAction(final ReturnAction action, final String suffix)
  	{
  		CharSequence ifExpressionResult = null;
  		Arg _arg = action.getArg();
  		boolean _notEquals = ObjectExtensions.operator_notEquals(_arg, null);
  		if (_notEquals) {
    			StringConcatenation _builder = new StringConcatenation();
    			_builder.append("return ");
    			Arg _arg_1 = action.getArg();
    			CharSequence _evalArg = this.evalArg(_arg_1);
    			_builder.append(_evalArg, "");
    			_builder.append("; ");
    			_builder.newLineIfNotEmpty();
    			ifExpressionResult = _builder;
  		} else {
	    		StringConcatenation _builder_1 = new StringConcatenation();
	    		_builder_1.append("return;  ");
	    		_builder_1.newLine();
	    		ifExpressionResult = _builder_1;
  		}
  		return ifExpressionResult;
  	}	
	
  	
  	
  	/**
  	 * Assigns varToset from the first argument, choosing by what it holds: a compiled XExpression
  	 * (argXExp), a compiled block (argXBlockExp), or else all args joined with +. The first
  	 * argument's fields are read without a size check, so the action must have at least one
  	 * argument.
  	 */
  	protected CharSequence dispatchSubjectCallAction(final AssignAction action, final String suffix){
	{
		String blockValue = null;

	      	String _void="";
	      	EList<Arg> _args = action.getArgs();
	      	Arg _head = IterableExtensions.<Arg>head(_args);
	      	XExpression _argXExp = _head.getArgXExp();
	      	boolean _notEquals = ObjectExtensions.operator_notEquals(_argXExp, null);
	      	// The output is {, the compiled code, then v = and the name javaCode.getName gives for
	      	// the same expression object, then ;}. The braces keep the compiled code's local
	      	// variables out of the surrounding method.
	      	if (_notEquals) {
	        	StringBuilderBasedAppendable _stringBuilderBasedAppendable = new FakeTreeAppendable(this.importManager);
	        	this.result = _stringBuilderBasedAppendable;
	        	GenJavaOperation _genJavaOperation = new GenJavaOperation();
	        	ContactApplication _system = this.system();
	        	EList<Arg> _args_1 = action.getArgs();
	        	Arg _head_1 = IterableExtensions.<Arg>head(_args_1);
	        	XExpression _argXExp_1 = _head_1.getArgXExp();
	        	IAppendable _compileX = _genJavaOperation.compileX(_system, _argXExp_1, this.result, this.util());
	        	final IAppendable javaCode = _compileX;
	        	String _plus = StringExtensions.operator_plus(_void, "{");
	        	_void = _plus;
	        	String _plus_1 = StringExtensions.operator_plus(_void, javaCode);
	        	_void = _plus_1;
	        	StringConcatenation _builder = new StringConcatenation();
	        	String _varToset = action.getVarToset();
	        	_builder.append(_varToset, "");
	        	_builder.append(" = ");
	        	EList<Arg> _args_2 = action.getArgs();
	        	Arg _head_2 = IterableExtensions.<Arg>head(_args_2);
	        	XExpression _argXExp_2 = _head_2.getArgXExp();
	        	String _name = javaCode.getName(_argXExp_2);
	        	_builder.append(_name, "");
	        	_builder.append(";");
	        	String _plus_2 = StringExtensions.operator_plus(_void, _builder);
	        	_void = _plus_2;
	        	String _plus_3 = StringExtensions.operator_plus(_void, "}\n");
	        	_void = _plus_3;
	      } else {
	        	EList<Arg> _args_3 = action.getArgs();
	        	Arg _head_3 = IterableExtensions.<Arg>head(_args_3);
	        	XExpression _argXBlockExp = _head_3.getArgXBlockExp();
	        	boolean _notEquals_1 = ObjectExtensions.operator_notEquals(_argXBlockExp, null);
	        	// Example: a compiled block whose text is "int t=1;" then a line "return t+1;"
	        	// splits into "int t=1;" and " t+1;", giving {int t=1; v = t+1;} with the line
	        	// break kept.
	        	if (_notEquals_1) {
	          		StringBuilderBasedAppendable _stringBuilderBasedAppendable_1 = new FakeTreeAppendable(this.importManager);
	          		this.result = _stringBuilderBasedAppendable_1;
	          		GenJavaOperation _genJavaOperation_1 = new GenJavaOperation();
	          		ContactApplication _system_1 = this.system();
	          		EList<Arg> _args_4 = action.getArgs();
	          		Arg _head_4 = IterableExtensions.<Arg>head(_args_4);
	          		XExpression _argXBlockExp_1 = _head_4.getArgXBlockExp();
	          		IAppendable _compileX_1 = _genJavaOperation_1.compileX(_system_1, _argXBlockExp_1, this.result, this.util());
	          		final IAppendable javaCode_1 = _compileX_1;
	          		String res = "";
	          		String[] resSplit = ((String[])null);
		        
		            String _plus_5 = StringExtensions.operator_plus(_void, "{");
		            _void = _plus_5;
		            String _string_1 = javaCode_1.toString();
		            res = _string_1;
		            // The compiled block is split at its own return, the one that starts a line (those of nested code are
		            // indented): the part before is copied, the returned expression is assigned; a block without a value
		            // is copied and assigns nothing
		            String[] _split = res.split("(?m)^return\\b", 2);
		            resSplit = _split;
				            
		            String _get = resSplit[0];
		            String _plus_7 = StringExtensions.operator_plus(_void, _get);
		            _void = _plus_7;
		            if (resSplit.length > 1) {
		            StringConcatenation _builder_1 = new StringConcatenation();
		            String _varToset_1 = action.getVarToset();
		            _builder_1.append(_varToset_1, "");
		            _builder_1.append(" =");
		            String _plus_9 = StringExtensions.operator_plus(_void, _builder_1);
		            _void = _plus_9;
		            
		            String _get_1 = resSplit[1];
		            String _plus_11 = StringExtensions.operator_plus(_void, _get_1);
		            _void = _plus_11;
		            }
		            String _plus_12 = StringExtensions.operator_plus(_void, "}\n");
		            _void = _plus_12;
		            
		      } else {
		            // Fallback: v = followed by the args joined with +, then suffix and a newline.
		            // Example: args x and "s" with suffix ";" give v =x+"s";.
		            StringConcatenation _builder_2 = new StringConcatenation();
		            String _varToset_2 = action.getVarToset();
		            _builder_2.append(_varToset_2, "");
		            _builder_2.append(" =");
		            String _plus_14 = StringExtensions.operator_plus(_void, _builder_2);
		            _void = _plus_14;
		            
		            EList<Arg> _args_5 = action.getArgs();
		            String _genArgs = this.genArgs(_args_5, "+", "");
		            String _plus_16 = StringExtensions.operator_plus(_void, _genArgs);
		            _void = _plus_16;
		            
		            String _plus_17 = StringExtensions.operator_plus(_void, suffix);
		            String _plus_18 = StringExtensions.operator_plus(_plus_17, "\n");
		            _void = _plus_18;
		        }
		     }
		     blockValue = _void;
	    
	      	return blockValue;
  		}
  	}
  	
  	
  	
    
    	/**
    	 * Emits a call to the user action by its signature name with comma-joined args and then
    	 * suffix, e.g. check( n,x ); for suffix ";".
    	 */
    	protected CharSequence dispatchSubjectCallAction(final UserStateAction ua, final String suffix)
	{
		StringConcatenation _builder = new StringConcatenation();
		UserActionSignature _action = ua.getAction();
		String _name = _action.getName();
		_builder.append(_name, "");
		_builder.append("( ");
		EList<Arg> _args = ua.getArgs();
		String _genArgs = this.genArgs(_args, "");
		_builder.append(_genArgs, "");
		_builder.append(" )");
		_builder.append(suffix, "");
		return _builder;
	}

  	/**
  	 * Turns a Comment into a single-line Java comment framed by ----; suffix is ignored.
  	 */
  	protected CharSequence dispatchSubjectCallAction(final Comment comment, final String suffix)
  	{
  		StringConcatenation _builder = new StringConcatenation();
  		_builder.append("//---- ");
  		String _cmt = comment.getCmt();
  		_builder.append(_cmt, "");
  		_builder.append(" ----");
  		_builder.newLineIfNotEmpty();
  		return _builder;
  	}
  
 	/**
 	 * Emits the condition's open if tagged cond, each nested step with suffix ";" and the closing
 	 * }//if cond; there is no else branch and suffix is not used.
 	 */
 	protected CharSequence dispatchSubjectCallAction(final CondAction action, final String suffix){
	{
		String blockValue = null;
		
		String _void="";
	      	StringConcatenation _builder = new StringConcatenation();
	      	PreCond _cond = action.getCond();
	      	String _genPreCond = this.genPreCond(_cond, "cond");
	      	_builder.append(_genPreCond, "");
	      	String _plus = StringExtensions.operator_plus(_void, _builder);
	      	String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
	      	_void = _plus_1;
		
	      	EList<SeqStateAction> _action = action.getAction();
	      	for (final SeqStateAction saction : _action) 
		{
		        CharSequence _genSubjectCallAction = this.genSubjectCallAction(saction, ";");
		        String _plus_3 = StringExtensions.operator_plus(_void, _genSubjectCallAction);
		        _void = _plus_3;
	      	}
	      	StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("}//if cond");
		String _plus_4 = StringExtensions.operator_plus(_void, _builder_1);
		String _plus_5 = StringExtensions.operator_plus(_plus_4, "\n");
		_void = _plus_5;
		blockValue = _void;
		return blockValue;    	
	}}
	
	/**
	 * Emits while(true){ followed by the condition's if, the steps, and }else break; }//while
	 * cond. The compiled condition code sits inside the loop, so it is evaluated again before each
	 * pass, and the loop ends the first time it is false.
	 */
	protected CharSequence dispatchSubjectCallAction(final WhileAction action, final String suffix){
	{
		String _void="while(true){\n";
	      	String _genPreCond = this.genPreCond(action.getCond(), "while");
	      	_void = StringExtensions.operator_plus(StringExtensions.operator_plus(_void, _genPreCond), "\n");
	      	EList<SeqStateAction> _action = action.getAction();
	      	for (final SeqStateAction saction : _action) 
		{
		        CharSequence _genSubjectCallAction = this.genSubjectCallAction(saction, ";");
		        _void = StringExtensions.operator_plus(_void, _genSubjectCallAction);
	      	}
		return StringExtensions.operator_plus(_void, "}else break;\n}//while cond\n");
	}}
	
	/**
	 * Sets curstate to the target and emits return plus suffix; with ";" the state method ends at
	 * once and the stateControl loop then calls the new state's method. The resetCurVars call is
	 * emitted commented out, so current values carry into the next state.
	 */
	protected CharSequence dispatchSubjectCallAction(final NextStateTransit action, final String suffix){
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("curstate = \"");
	      	SubjectState _nextState = action.getNextState();
	      	String _name = _nextState.getName();
	      	_builder.append(_name, "");
	      	_builder.append("\"; ");
	      	_builder.newLineIfNotEmpty();
	      	_builder.append("//resetCurVars(); //leave the current values on");
	      	_builder.newLine();
	      	_builder.append("return");
	      	_builder.append(suffix, "");
	      	_builder.newLineIfNotEmpty();
	      	return _builder;
  	}
	
  	
  	
  	
  	
  	/**
  	 * A high-level operation reference used as an action goes through the one-argument
  	 * genCallAction, which selects by the reference's kind; a space and a line break are added
  	 * after the result.
  	 */
  	protected CharSequence dispatchSubjectCallAction(final HLOpRef opRef, final String suffix)
  	{
    		StringConcatenation _builder = new StringConcatenation();
    		CharSequence _genCallAction = this.genCallAction(opRef);
    		_builder.append(_genCallAction, "");
    		_builder.append(" ");
    		_builder.newLineIfNotEmpty();
    		return _builder;
  	}
  	
  	/**
  	 * ComplementAction goes to the same genCallAction as a SeqStateAction, so its output is
  	 * whatever that chooser picks for its runtime type.
  	 */
  	protected CharSequence dispatchSubjectCallAction(final ComplementAction action, final String suffix)
  	{
	    	StringConcatenation _builder = new StringConcatenation();
    		CharSequence _genCallAction = this.genCallAction(action);
    		_builder.append(_genCallAction, "");
    		_builder.append(" ");
    		_builder.newLineIfNotEmpty();
    		return _builder;
  	}
  	
  	
	/**
	 * Reached only when genCallAction(SeqStateAction) meets an HLOpRef of no more specific kind;
	 * it emits marker text instead of Java.
	 */
	protected CharSequence dispatchCallAction(final HLOpRef opRef)
	{
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("not here HLOpRef");
		return _builder;
	}


	/**
	 * Each kind of high-level reference passes its operation to genCallAction(HLOpRef, EObject),
	 * which chooses by the pair of types.
	 */
	protected CharSequence dispatchCallAction(final HLOutOpRef opRef)
	{
		StringConcatenation _builder = new StringConcatenation();
		OutOnlyOperation _op = opRef.getOp();
		CharSequence _genCallAction = this.genCallAction(opRef, _op);
		_builder.append(_genCallAction, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * The in-only operation continues to the pair overload, which unwraps its inner op and
	 * receiver.
	 */
	protected CharSequence dispatchCallAction(final HLInOpRef opRef){
	{
		String blockValue = null;
		String _void="";
		InOnlyOperation _op = opRef.getOp();
		CharSequence _genCallAction = this.genCallAction(opRef, _op);
		String _plus = StringExtensions.operator_plus(_void, _genCallAction);
		_void = _plus;
		blockValue = _void;
    		return blockValue;}
  	}
  	
	protected CharSequence dispatchCallAction(final HLPerceiveOpRef opRef){
	{
		String blockValue = null;
      		String _void="";
      		InPerceiveOperation _op = opRef.getOp();
      		CharSequence _genCallAction = this.genCallAction(opRef, _op);
      		String _plus = StringExtensions.operator_plus(_void, _genCallAction);
      		_void = _plus;
      		blockValue = _void;
    		return blockValue;
    	}
  	}
  	
	protected CharSequence dispatchCallAction(final HLOutInOpRef opRef){
	{
		String blockValue = null;
     		String _void="";
      		OutInOperation _op = opRef.getOp();
      		CharSequence _genCallAction = this.genCallAction(opRef, _op);
      		String _plus = StringExtensions.operator_plus(_void, _genCallAction);
      		_void = _plus;
      		blockValue = _void;
    		return blockValue;
    	}
  	}
  
	protected CharSequence dispatchCallAction(final HLInOutOpRef opRef){
	{
      		String blockValue = null;
      		String _void="";
      		InOutOperation _op = opRef.getOp();
      		CharSequence _genCallAction = this.genCallAction(opRef, _op);
      		String _plus = StringExtensions.operator_plus(_void, _genCallAction);
      		_void = _plus;
      		blockValue = _void;
    		return blockValue;
    	}
  	}

	
	
	/**
	 * Marker text for an out-only operation of no kind the pair chooser lists before it.
	 */
	protected CharSequence dispatchCallAction(final HLOpRef opRef, final OutOnlyOperation opa)
	{
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("not here OutOnlyOperation");
		return _builder;
	}
	
	/**
	 * Emits a call named from util().hlCopPrefix(), this subject's name, _forward_, the dispatch
	 * name, _ and the receiver's name, with the args. Example with subject A, dispatch d, receiver
	 * B and arg x: <prefix>A_forward_d_B(x );.
	 */
	protected CharSequence dispatchCallAction(final HLOutOpRef opRef, final forwardDispatch outOp)
  {
	  StringConcatenation _builder = new StringConcatenation();
	  CharSequence _hlCopPrefix = this.util().hlCopPrefix();
	  _builder.append(_hlCopPrefix, "");
	  String _name = this.subj.getName();
	  _builder.append(_name, "");
	  _builder.append("_forward_");
	  Dispatch _forward = outOp.getForward();
	  String _name_1 = _forward.getName();
	  _builder.append(_name_1, "");
	  _builder.append("_");
	  Subject _receiver = outOp.getReceiver();
	  String _name_2 = _receiver.getName();
	  _builder.append(_name_2, "");
	  _builder.append("(");
	  EList<Arg> _args = opRef.getArgs();
	  String _genArgs = this.genArgs(_args, "");
	  _builder.append(_genArgs, "");
	  _builder.append(" );");
	  _builder.newLineIfNotEmpty();
	  return _builder;
	}


	/**
	 * Emits one call per emitted signal through the Signal overload; the single-signal branch
	 * takes element 0, so the emit list must not be empty. Both branches give the same output for
	 * one signal.
	 */
	protected CharSequence dispatchCallAction(final HLOutOpRef opRef, final emitSignal outOp){
	{
      		String blockValue = null;
 	     	String _void="";
		EList<Signal> _emit = outOp.getEmit();
		int _size = _emit.size();
		boolean _greaterThan = (_size > 1);
		if (_greaterThan) {
			EList<Signal> _emit_1 = outOp.getEmit();
			for (final Signal signal : _emit_1) 
			{
		          	CharSequence _genCallAction = this.genCallAction(opRef, signal);
	          		String _plus_2 = StringExtensions.operator_plus(_void, _genCallAction);
	          		_void = _plus_2;
        		}
      		} else {
	        	EList<Signal> _emit_2 = outOp.getEmit();
	        	Signal _get = _emit_2.get(0);
	        	CharSequence _genCallAction_1 = this.genCallAction(opRef, _get);
	        	String _plus_4 = StringExtensions.operator_plus(_void, _genCallAction_1);
	        	_void = _plus_4;
      		}
      	blockValue = _void;
	
    	return blockValue;
    	}
  	
  	}
  	
	/**
	 * One call per token of the hl_ insert operation of the sender, which emitSignal's calls name
	 * likewise.
	 */
	protected CharSequence dispatchCallAction(final HLOutOpRef opRef, final insertToken outOp)
	{
		StringConcatenation _builder = new StringConcatenation();
		// The args are rendered again for each token, so every call gets the same argument text.
		for (final Token token : outOp.getInsert()) {
			_builder.append(this.util().hlCopPrefix(), "");
			_builder.append(outOp.getSender().getName(), "");
			_builder.append("_insert_");
			_builder.append(token.getName(), "");
			_builder.append("( ");
			_builder.append(this.genArgs(opRef.getArgs(), ""), "");
			_builder.append(" );");
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

  	/**
  	 * Example: subject A emitting signal s with arg x gives <prefix>A_emit_s( x );. The name uses
  	 * this subject, so subj must already be set.
  	 */
  	protected CharSequence dispatchCallAction(final HLOutOpRef opRef, final Signal signal)
	{
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _hlCopPrefix = this.util().hlCopPrefix();
		_builder.append(_hlCopPrefix, "");
		String _name = this.subj.getName();
		_builder.append(_name, "");
		_builder.append("_emit_");
		String _name_1 = signal.getName();
		_builder.append(_name_1, "");
		_builder.append("( ");
		EList<Arg> _args = opRef.getArgs();
		String _genArgs = this.genArgs(_args, "");
		_builder.append(_genArgs, "");
		_builder.append(" );");
		_builder.newLineIfNotEmpty();
		return _builder;
	}
	
  	
  	/**
  	 * Unwraps the perceive operation into its inner op and receiver and chooses by the inner op
  	 * through the three-argument genCallAction.
  	 */
  	protected CharSequence dispatchCallAction(final HLPerceiveOpRef opRef, final InPerceiveOperation inOp)
	{
      		PerceiveOperation _op = inOp.getOp();
      		Subject _receiver = inOp.getReceiver();
      		CharSequence _genCallAction = this.genCallAction(opRef, _op, _receiver);
	     	return _genCallAction;
  	}
	
	/**
	 * Marker text for a perceive operation that matched no more specific kind in the
	 * three-argument chooser.
	 */
	protected CharSequence dispatchCallAction(final HLPerceiveOpRef opRef, final PerceiveOperation inOp, final Subject receiver)
	{
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("not here PerceiveOperation");
		return _builder;
	}

	/**
	 * A token operation calls its hl_ operation (remove, check or removeAll) once per token, as serve
	 * does; curInputMsg is the token checked or taken (for removeAll the last one, null for none).
	 */
	protected CharSequence dispatchCallAction(final HLPerceiveOpRef opRef, final String opName, final EList<Token> tokens, final Subject receiver)
	{
		StringConcatenation _builder = new StringConcatenation();
		// Example: remove with tokens t1 and t2 on receiver R gives
		// curInputMsg=<prefix>R_remove_t1(); then curInputMsg=<prefix>R_remove_t2();. An empty
		// token list emits nothing.
		for (final Token token : tokens) {
			_builder.append("curInputMsg=");
			_builder.append(this.util().hlCopPrefix(), "");
			_builder.append(receiver.getName(), "");
			_builder.append("_" + opName + "_");
			_builder.append(token.getName(), "");
			_builder.append("();");
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}
	
  	
  	/**
  	 * Emits inputMessageList set to the quoted names of the sensed signals, then selects one input
  	 * into curInputMsg. Example: signals a and b give inputMessageList=new String[]{  "a","b"  };
  	 * then curInputMsg=selectOneInput(false);. receiver is not used.
  	 */
  	protected CharSequence dispatchCallAction(final HLPerceiveOpRef opRef, final senseSignal inOp, final Subject receiver)
  	{
		String blockValue = null;

		String _void="";
    		StringConcatenation _builder = new StringConcatenation();
    		_builder.append("inputMessageList=new String[]{  ");
    		EList<Signal> _sense = inOp.getSense();
    		String _signalIdList = this.genSignalIdList(_sense, "");
    		_builder.append(_signalIdList, "");
    		_builder.append("  };");
      		String _plus = StringExtensions.operator_plus(_void, _builder);
      		String _plus_1 = StringExtensions.operator_plus(_plus, "\n");
      		_void = _plus_1;
      		StringConcatenation _builder_1 = new StringConcatenation();
      		_builder_1.append("curInputMsg=selectOneInput(false);");
      		String _plus_2 = StringExtensions.operator_plus(_void, _builder_1);
      		String _plus_3 = StringExtensions.operator_plus(_plus_2, "\n");
      		_void = _plus_3;
      		blockValue = _void;
    
		return blockValue;
    	}
  	
  	/**
  	 * getOp returns an EObject, so the three-argument genCallAction picks accept, grant or serve
  	 * by its runtime type; any other kind there throws IllegalArgumentException.
  	 */
  	protected CharSequence dispatchCallAction(final HLOpRef opRef, final InOnlyOperation inolyop)
  	{
		EObject _op = inolyop.getOp();
		Subject _receiver = inolyop.getReceiver();
		CharSequence _genCallAction = this.genCallAction(opRef, _op, _receiver);
		return _genCallAction;
  	}
  	
  	/**
  	 * Example: receiver R serving dispatch d gives curInputMsg=<prefix>R_serve_d(); with no line
  	 * break after it, unlike accept.
  	 */
  	protected CharSequence dispatchCallAction(final HLOpRef opRef, final serveDispatch inop, final Subject receiver)
	{
      		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("curInputMsg=");
      		CharSequence _hlCopPrefix = this.util().hlCopPrefix();
      		_builder.append(_hlCopPrefix, "");
      		String _name = receiver.getName();
      		_builder.append(_name, "");
      		_builder.append("_serve_");
      		Dispatch _serve = inop.getServe();
      		String _name_1 = _serve.getName();
      		_builder.append(_name_1, "");
      		_builder.append("();");
      		return _builder;
    	}
  	
  	/**
  	 * Example: receiver R accepting invitation i gives curInputMsg=<prefix>R_accept_i(); followed
  	 * by a line break.
  	 */
  	protected CharSequence dispatchCallAction(final HLOpRef opRef, final acceptInvitation inop, final Subject receiver)
  	{
	    	StringConcatenation _builder = new StringConcatenation();
	    	_builder.append("curInputMsg=");
	    	CharSequence _hlCopPrefix = this.util().hlCopPrefix();
	    	_builder.append(_hlCopPrefix, "");
	    	String _name = receiver.getName();
	    	_builder.append(_name, "");
	    	_builder.append("_accept_");
	    	Invitation _accept = inop.getAccept();
	    	String _name_1 = _accept.getName();
	    	_builder.append(_name_1, "");
	    	_builder.append("();");
	    	_builder.newLineIfNotEmpty();
	    	return _builder;
  	}
  	
 	/**
 	 * Marker text for an out-in operation that is neither ask nor demand.
 	 */
 	protected CharSequence dispatchCallAction(final HLOutInOpRef opRef, final OutInOperation opa)
	{
	    	StringConcatenation _builder = new StringConcatenation();
	    	_builder.append("not here OutInOperation");
	    	return _builder;
  	}
  	
  	/**
  	 * More than one receiver emits the many-reply form named after the request only; otherwise the
  	 * one-reply form also names receiver 0, so the receiver list must not be empty. Example for
  	 * subject A, request q, arg x: receivers B and C give
  	 * curAcquireManyReply=<prefix>A_demandM_q(x);, receiver B alone gives
  	 * curAcquireOneReply=<prefix>A_demand_q_B( x);.
  	 */
  	protected CharSequence dispatchCallAction(final HLOutInOpRef opRef, final demandRequest outOp)
  	{
  		CharSequence ifExpressionResult = null;
  		EList<Subject> _receiver = outOp.getReceiver();
  		int _size = _receiver.size();
  		boolean _greaterThan = (_size > 1);
	  	if (_greaterThan) {
	 	   	StringConcatenation _builder = new StringConcatenation();
	    		_builder.append("curAcquireManyReply=");
	    		CharSequence _hlCopPrefix = this.util().hlCopPrefix();
	    		_builder.append(_hlCopPrefix, "");
	    		String _name = this.subj.getName();
	    		_builder.append(_name, "");
	    		_builder.append("_demandM_");
	    		Request _demand = outOp.getDemand();
	    		String _name_1 = _demand.getName();
	    		_builder.append(_name_1, "");
	    		_builder.append("(");
	    		EList<Arg> _args = opRef.getArgs();
	    		String _genArgs = this.genArgs(_args, "");
	    		_builder.append(_genArgs, "");
	    		_builder.append(");");
	    		_builder.newLineIfNotEmpty();
	    		ifExpressionResult = _builder;
	  	} else {
	    		StringConcatenation _builder_1 = new StringConcatenation();
	    		_builder_1.append("curAcquireOneReply=");
	    		CharSequence _hlCopPrefix_1 = this.util().hlCopPrefix();
	    		_builder_1.append(_hlCopPrefix_1, "");
	    		String _name_2 = this.subj.getName();
	    		_builder_1.append(_name_2, "");
	    		_builder_1.append("_demand_");
	    		Request _demand_1 = outOp.getDemand();
	    		String _name_3 = _demand_1.getName();
	    		_builder_1.append(_name_3, "");
	    		_builder_1.append("_");
	    		EList<Subject> _receiver_1 = outOp.getReceiver();
	    		Subject _get = _receiver_1.get(0);
	    		String _name_4 = _get.getName();
	    		_builder_1.append(_name_4, "");
	    		_builder_1.append("( ");
	    		EList<Arg> _args_1 = opRef.getArgs();
	    		String _genArgs_1 = this.genArgs(_args_1, "");
	    		_builder_1.append(_genArgs_1, "");
	    		_builder_1.append(");");
	    		_builder_1.newLineIfNotEmpty();
	    		ifExpressionResult = _builder_1;
	  	}
		return ifExpressionResult;
	}
	
	/**
	 * Same split as demand: askM into curAcquireManyReply for several receivers,
	 * ask_<invitation>_<receiver> into curAcquireOneReply for one; the acquire generators below
	 * emit calls on whichever of these variables applies.
	 */
	protected CharSequence dispatchCallAction(final HLOutInOpRef opRef, final askInvitation outOp)
	{
    		CharSequence ifExpressionResult = null;
    		EList<Subject> _receiver = outOp.getReceiver();
    		int _size = _receiver.size();
    		boolean _greaterThan = (_size > 1);
      		if (_greaterThan) {
        		StringConcatenation _builder = new StringConcatenation();
        		_builder.append("curAcquireManyReply=");
        		CharSequence _hlCopPrefix = this.util().hlCopPrefix();
        		_builder.append(_hlCopPrefix, "");
        		String _name = this.subj.getName();
        		_builder.append(_name, "");
        		_builder.append("_askM_");
        		Invitation _ask = outOp.getAsk();
        		String _name_1 = _ask.getName();
        		_builder.append(_name_1, "");
        		_builder.append("(");
        		EList<Arg> _args = opRef.getArgs();
        		String _genArgs = this.genArgs(_args, "");
        		_builder.append(_genArgs, "");
        		_builder.append("  );");
        		_builder.newLineIfNotEmpty();
        		ifExpressionResult = _builder;
      		} else {
        		StringConcatenation _builder_1 = new StringConcatenation();
        		_builder_1.append("curAcquireOneReply=");
        		CharSequence _hlCopPrefix_1 = this.util().hlCopPrefix();
        		_builder_1.append(_hlCopPrefix_1, "");
        		String _name_2 = this.subj.getName();
        		_builder_1.append(_name_2, "");
        		_builder_1.append("_ask_");
        		Invitation _ask_1 = outOp.getAsk();
        		String _name_3 = _ask_1.getName();
        		_builder_1.append(_name_3, "");
        		_builder_1.append("_");
        		EList<Subject> _receiver_1 = outOp.getReceiver();
        		Subject _get = _receiver_1.get(0);
        		String _name_4 = _get.getName();
        		_builder_1.append(_name_4, "");
        		_builder_1.append("(");
        		EList<Arg> _args_1 = opRef.getArgs();
        		String _genArgs_1 = this.genArgs(_args_1, "");
        		_builder_1.append(_genArgs_1, "");
        		_builder_1.append(");");
        		_builder_1.newLineIfNotEmpty();
        		ifExpressionResult = _builder_1;
      		}
    		return ifExpressionResult;
  		}
  		
  	
	/**
	 * Unwraps the in-out operation into its grantRequest and receiver for the three-argument
	 * chooser.
	 */
	protected CharSequence dispatchCallAction(final HLOpRef opRef, final InOutOperation inoutop)
	{
		grantRequest _op = inoutop.getOp();
	      	Subject _receiver = inoutop.getReceiver();
	      	CharSequence _genCallAction = this.genCallAction(opRef, _op, _receiver);
	      	return _genCallAction;
  	}
  	
  	/**
  	 * Emits curRequest=<prefix><subject>_grant_<request>(); and then copies the request's received
  	 * message into curInputMsg. The call is named after this subject, and receiver is not read;
  	 * the curRequest set here is what the reply generators emit calls on.
  	 */
  	protected CharSequence dispatchCallAction(final HLOpRef opRef, final grantRequest inop, final Subject receiver)
  	{
	    	StringConcatenation _builder = new StringConcatenation();
	    	_builder.append(" ");
	    	_builder.append("curRequest=");
			CharSequence _hlCopPrefix = this.util().hlCopPrefix();
			_builder.append(_hlCopPrefix, " ");
		String _name = this.subj.getName();
		_builder.append(_name, " ");
		_builder.append("_grant_");
		Request _grant = inop.getGrant();
		String _name_1 = _grant.getName();
		_builder.append(_name_1, " ");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		_builder.append(" ");
		_builder.append("curInputMsg = curRequest.getReceivedMessage();");
		_builder.newLine();
	      	return _builder;
  	}
  	
  	
	/**
	 * Emits curRequest.replyToCaller(args); the generated code must have set curRequest before, as
	 * the grant code does.
	 */
	protected CharSequence dispatchCallAction(final ReplyToRequest op)
	{
      		StringConcatenation _builder = new StringConcatenation();
      		_builder.append("curRequest.replyToCaller( ");
      		EList<Arg> _args = op.getArgs();
      		String _genArgs = this.genArgs(_args, "");
      		_builder.append(_genArgs, "");
      		_builder.append(" ); ");
      		_builder.newLineIfNotEmpty();
      		return _builder;
    	}


  	/**
  	 * An end step emits replyEndToCaller, any other step replyStepToCaller, both on curRequest
  	 * with the same args.
  	 */
  	protected String dispatchCallAction(final ReplyStepToRequest op){
  	{
  		String ifExpressionResult = null;
      		boolean _isEnd = op.isEnd();
      		boolean _equals = ((_isEnd)==true);
      		if (_equals) {
        		StringConcatenation _builder = new StringConcatenation();
        		_builder.append("curRequest.replyEndToCaller( ");
        		EList<Arg> _args = op.getArgs();
        		String _genArgs = this.genArgs(_args, "");
        		_builder.append(_genArgs, "");
        		_builder.append(" ); ");
        		_builder.newLineIfNotEmpty();
        		String _plus = StringExtensions.operator_plus("", _builder);
        		ifExpressionResult = _plus;
      		} else {
        		StringConcatenation _builder_1 = new StringConcatenation();
        		_builder_1.append("curRequest.replyStepToCaller( ");
        		EList<Arg> _args_1 = op.getArgs();
        		String _genArgs_1 = this.genArgs(_args_1, "");
        		_builder_1.append(_genArgs_1, "");
        		_builder_1.append(" ); ");
        		_builder_1.newLineIfNotEmpty();
        		String _plus_1 = StringExtensions.operator_plus("", _builder_1);
        		ifExpressionResult = _plus_1;
      		}
    		return ifExpressionResult;
    	}}
    	
    	/**
    	 * Emits acquireReply on curAcquireOneReply; a tout of 0 leaves the argument list empty.
    	 * Example: tout 500 gives curReply=curAcquireOneReply.acquireReply(500);, tout 0 gives
    	 * acquireReply();.
    	 */
    	protected CharSequence dispatchCallAction(final AcquireAnswer op)
  	{
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("curReply=curAcquireOneReply.acquireReply(");
	    	int _tout = op.getTout();
	    	boolean _notEquals = (_tout != 0);
	    	if (_notEquals) {
	      		int _tout_1 = op.getTout();
	      		_builder.append(_tout_1, "");
	    	}
	    	_builder.append(");");
	    	_builder.newLineIfNotEmpty();
	    	return _builder;
  	}
    	
    	/**
    	 * Emits acquireReply on curAcquireManyReply with n, then the timeout only when it is not
    	 * 0. Example: n 2 and tout 100 give acquireReply(2 , 100);, n 2 and tout 0 give
    	 * acquireReply(2 );.
    	 */
    	protected CharSequence dispatchCallAction(final AcquireOneAnswer op)
	{
    		StringConcatenation _builder = new StringConcatenation();
    		_builder.append("curReply=curAcquireManyReply.acquireReply(");
    		int _n = op.getN();
    		_builder.append(_n, "");
    		_builder.append(" ");
    		int _tout = op.getTout();
    		boolean _notEquals = (_tout != 0);
    		if (_notEquals) {
      			_builder.append(", ");
      			int _tout_1 = op.getTout();
      			_builder.append(_tout_1, "");
    		}
    		_builder.append(");");
    		_builder.newLineIfNotEmpty();
    		return _builder;
  	}
  	
    	/**
    	 * Same call shape as AcquireAnswer on curAcquireOneReply, differing only in the trailing
    	 * space.
    	 */
    	protected CharSequence dispatchCallAction(final AcquireAck op)
	{
    		StringConcatenation _builder = new StringConcatenation();
    		_builder.append("curReply=curAcquireOneReply.acquireReply(");
    		int _tout = op.getTout();
    		boolean _notEquals = (_tout != 0);
    		if (_notEquals) {
      			int _tout_1 = op.getTout();
      			_builder.append(_tout_1, "");
    		}
    		_builder.append("); ");
    		_builder.newLineIfNotEmpty();
    		return _builder;
  	}
    	
    	/**
    	 * Like AcquireOneAnswer on curAcquireManyReply: n 3 with tout 50 gives acquireReply( 3, 50
    	 * );.
    	 */
    	protected CharSequence dispatchCallAction(final AcquireOneAck op)
  	{
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("curReply=curAcquireManyReply.acquireReply( ");
		int _n = op.getN();
		_builder.append(_n, "");
		int _tout = op.getTout();
		boolean _notEquals = (_tout != 0);
		if (_notEquals) {
			_builder.append(", ");
			int _tout_1 = op.getTout();
			_builder.append(_tout_1, "");
		}
		_builder.append(" );");
		_builder.newLineIfNotEmpty();
		return _builder;
  }


	/**
	 * Joins the names genMsg gives for each message with commas; out-only and out-in messages give
	 * their names, other messages the marker text. Example: [a, b] gives a,b; an empty list
	 * returns outS.
	 */
	public String genMsgNameList(final List<Message> l, String outS){
	{
		String ifExpressionResult = null;
		int _size = l.size();
		boolean _equals = (_size == 0);
		if (_equals) {
			return outS;
		} else {
			String ifExpressionResult_1 = null;
			int _size_1 = l.size();
			boolean _greaterThan = (_size_1 > 1);
			if (_greaterThan) {
				Iterable<Message> _tail = IterableExtensions.<Message>tail(l);
				final List<Message> l_1 = IterableExtensions.<Message>toList(_tail);
				Message _head = IterableExtensions.<Message>head(l);
				String _genMsg = this.genMsg(_head);
				String _plus = StringExtensions.operator_plus(outS, _genMsg);
				String _plus_1 = StringExtensions.operator_plus(_plus, ",");
				String _genMsgNameList = this.genMsgNameList(l_1, _plus_1);
				ifExpressionResult_1 = _genMsgNameList;
			} else {
				Iterable<Message> _tail_1 = IterableExtensions.<Message>tail(l);
				final List<Message> l_2 = IterableExtensions.<Message>toList(_tail_1);
				Message _head_1 = IterableExtensions.<Message>head(l);
				String _genMsg_1 = this.genMsg(_head_1);
				String _plus_2 = StringExtensions.operator_plus(outS, _genMsg_1);
				String _genMsgNameList_1 = this.genMsgNameList(l_2, _plus_2);
				ifExpressionResult_1 = _genMsgNameList_1;
			}
			ifExpressionResult = ifExpressionResult_1;
		}
		return ifExpressionResult;
	}}


  	/**
  	 * Marker text for a message that is neither out-only nor out-in.
  	 */
  	protected String dispatchMsg(final Message m)
  	{
    		return "nothere Message";
  	}
  
  	protected String dispatchMsg(final OutOnlyMessage m)
  	{
    		String _name = m.getName();
    		return _name;
  	}
  	
  	protected String dispatchMsg(final OutInMessage m)
  	{
    		String _name = m.getName();
	    	return _name;
  	}
  	

  
  	/**
  	 * Creates an empty JVM type model whose simple name is the application name with its first
  	 * letter upper-cased and whose package is the name in lower case, printing two trace lines to
  	 * standard output. Example: name myApp gives class MyApp in package myapp.
  	 */
  	public JvmGenericType createJvmType(final ContactApplication system, final GenUtils util)
  	{
		JvmGenericType blockValue = null;
		{
    			String _name = system.getName();
    			String _plus = StringExtensions.operator_plus(" *** createJvmType ", _name);
    			InputOutput.<String>println(_plus);
    			JvmGenericType _createJvmGenericType = TypesFactory.eINSTANCE.createJvmGenericType();
    			final JvmGenericType declaredType = _createJvmGenericType;
    			String _plus_1 = StringExtensions.operator_plus(" *** createJvmType ", declaredType);
    			InputOutput.<String>println(_plus_1);
    			String _className = this.className(system);
			declaredType.setSimpleName(_className);
			String _packageName = this.packageName(system);
			declaredType.setPackageName(_packageName);
			blockValue = declaredType;
		}
		return blockValue;
  	}
  	
  	public String className(final ContactApplication system)
  	{
    		String _name = system.getName();
    		String _firstUpper = StringExtensions.toFirstUpper(_name);
    		return _firstUpper;
  	}
  	
  	public String packageName(final ContactApplication system)
  	{
    		String _name = system.getName();
    		String _lowerCase = _name.toLowerCase();
    		return _lowerCase;
  	}
  	
  	
  	// Selects the generator for the runtime type of the action; more specific types are checked first
  	public CharSequence genSubjectCallAction(final EObject action, final String suffix)
  	{
    	if (action instanceof AssignAction) 
    	{
      		return dispatchSubjectCallAction((AssignAction)action, suffix);
    	}	else if (action instanceof BlockAction) 
    	{
      		return dispatchSubjectCallAction((BlockAction)action, suffix);
    	}	else if (action instanceof Comment) 
    	{
      		return dispatchSubjectCallAction((Comment)action, suffix);
    	}	else if (action instanceof ComplementAction) 
    	{
      		return dispatchSubjectCallAction((ComplementAction)action, suffix);
    	}	else if (action instanceof CondAction) 
    	{
      		return dispatchSubjectCallAction((CondAction)action, suffix);
    	}	else if (action instanceof HLOpRef) 
    	{
      		return dispatchSubjectCallAction((HLOpRef)action, suffix);
    	}	else if (action instanceof NextStateTransit) 
    	{
      		return dispatchSubjectCallAction((NextStateTransit)action, suffix);
    	}	else if (action instanceof ObjectCallAction) 
    	{
      		return dispatchSubjectCallAction((ObjectCallAction)action, suffix);
    	}	else if (action instanceof PrintlnAction) 
    	{
      		return dispatchSubjectCallAction((PrintlnAction)action, suffix);
    	}	else if (action instanceof ReturnAction) 
    	{
      		return dispatchSubjectCallAction((ReturnAction)action, suffix);
    	}	else if (action instanceof UserStateAction) 
    	{
      		return dispatchSubjectCallAction((UserStateAction)action, suffix);
    	}	else if (action instanceof WhileAction) 
    	{
      		return dispatchSubjectCallAction((WhileAction)action, suffix);
    	}	else if (action instanceof SeqStateAction) 
    	{
      		return dispatchSubjectCallAction((SeqStateAction)action, suffix);
    	}	else if (action instanceof StateAction) 
    	{
     		return dispatchSubjectCallAction((StateAction)action, suffix);
    	}	else {
      		// Reached for a null action or one of none of the listed types; the message lists both
      		// arguments.
      		throw new IllegalArgumentException("Unhandled parameter types: " +
        	Arrays.<Object>asList(action, suffix).toString());
    }	}
    
   /**
    * Chooses the generator for a communication or reply step by its runtime type; the first match
    * wins, ReplyStepToRequest is tested before ReplyToRequest, and the HLOpRef marker is reached
    * only by references of no listed kind. A null op or any other type throws
    * IllegalArgumentException.
    */
   public CharSequence genCallAction(final SeqStateAction op)
  	{
    	if (op instanceof AcquireAck) 
    	{
      		return dispatchCallAction((AcquireAck)op);
    	}	else if (op instanceof AcquireAnswer) 
    	{
      		return dispatchCallAction((AcquireAnswer)op);
    	}	else if (op instanceof AcquireOneAck) 
    	{
      		return dispatchCallAction((AcquireOneAck)op);
    	}	else if (op instanceof AcquireOneAnswer) 
    	{
      		return dispatchCallAction((AcquireOneAnswer)op);
    	}	else if (op instanceof HLInOpRef) 
    	{
      		return dispatchCallAction((HLInOpRef)op);
    	}	else if (op instanceof HLInOutOpRef) 
    	{
      		return dispatchCallAction((HLInOutOpRef)op);
    	}	else if (op instanceof HLOutInOpRef) 
    	{
      		return dispatchCallAction((HLOutInOpRef)op);
    	}	else if (op instanceof HLOutOpRef) 
    	{
      		return dispatchCallAction((HLOutOpRef)op);
    	}	else if (op instanceof HLPerceiveOpRef) 
	{
      		return dispatchCallAction((HLPerceiveOpRef)op);
    	}	else if (op instanceof ReplyStepToRequest) 
	{
      		return dispatchCallAction((ReplyStepToRequest)op);
    	}	else if (op instanceof ReplyToRequest) 
	{
      		return dispatchCallAction((ReplyToRequest)op);
    	}	else if (op instanceof HLOpRef) 
	{
      		return dispatchCallAction((HLOpRef)op);
    	}	else {
      		throw new IllegalArgumentException("Unhandled parameter types: " +
        	Arrays.<Object>asList(op).toString());
    }	}
    
    /**
     * Chooses by the pair of reference kind and operation kind, first match wins: ask, demand,
     * emit, forward and insert are tested before the general OutInOperation, and the last three
     * branches accept any non-null reference. A null opRef or an unlisted pair throws
     * IllegalArgumentException.
     */
    public CharSequence genCallAction(final HLOpRef opRef, final EObject outOp)
  	{
    	if ((opRef instanceof HLOutInOpRef) && (outOp instanceof askInvitation)) 
    	{
      		return dispatchCallAction((HLOutInOpRef)opRef, (askInvitation)outOp);
    	}	else if ((opRef instanceof HLOutInOpRef) && (outOp instanceof demandRequest)) 
    	{
      		return dispatchCallAction((HLOutInOpRef)opRef, (demandRequest)outOp);
    	}	else if ((opRef instanceof HLOutOpRef) && (outOp instanceof emitSignal)) 
    	{
      		return dispatchCallAction((HLOutOpRef)opRef, (emitSignal)outOp);
    	}	else if ((opRef instanceof HLOutOpRef) && (outOp instanceof forwardDispatch)) 
    	{
      		return dispatchCallAction((HLOutOpRef)opRef, (forwardDispatch)outOp);
    	}	else if ((opRef instanceof HLOutOpRef) && (outOp instanceof insertToken)) 
    	{
      		return dispatchCallAction((HLOutOpRef)opRef, (insertToken)outOp);
    	}	else if ((opRef instanceof HLOutInOpRef) && (outOp instanceof OutInOperation)) 
    	{
      		return dispatchCallAction((HLOutInOpRef)opRef, (OutInOperation)outOp);
    	}	else if ((opRef instanceof HLOutOpRef) && (outOp instanceof Signal)) 
    	{
      		return dispatchCallAction((HLOutOpRef)opRef, (Signal)outOp);
    	}	else if ((opRef instanceof HLPerceiveOpRef) && (outOp instanceof InPerceiveOperation)) 
    	{
      		return dispatchCallAction((HLPerceiveOpRef)opRef, (InPerceiveOperation)outOp);
    	}	else if ((opRef != null) && (outOp instanceof InOnlyOperation)) 
    	{
      		return dispatchCallAction(opRef, (InOnlyOperation)outOp);
    	}	else if ((opRef != null) && (outOp instanceof InOutOperation)) 
    	{
      		return dispatchCallAction(opRef, (InOutOperation)outOp);
    	}	else if ((opRef != null) && (outOp instanceof OutOnlyOperation)) 
    	{
      		return dispatchCallAction(opRef, (OutOnlyOperation)outOp);
    	}	else {
      		throw new IllegalArgumentException("Unhandled parameter types: " +
        	Arrays.<Object>asList(opRef, outOp).toString());
    }	}
    
    
    /**
     * removeToken, checkToken and removeAllTokens share one generator, which is told the operation
     * name (remove, check, removeAll) to build into each call; removeAllTokens passes its
     * getRemove list as removeToken does. A null opRef or an unlisted operation throws
     * IllegalArgumentException.
     */
    public CharSequence genCallAction(final HLOpRef opRef, final EObject inOp, final Subject receiver)
  	{
    	// senseSignal and the token kinds are tested before PerceiveOperation so they do not fall to
    	// the placeholder.
    	if ((opRef instanceof HLPerceiveOpRef) && (inOp instanceof senseSignal)) 
    	{
      		return dispatchCallAction((HLPerceiveOpRef)opRef, (senseSignal)inOp, receiver);
    	}	else if ((opRef instanceof HLPerceiveOpRef) && (inOp instanceof removeToken)) 
    	{
      		return dispatchCallAction((HLPerceiveOpRef)opRef, "remove", ((removeToken)inOp).getRemove(), receiver);
    	}	else if ((opRef instanceof HLPerceiveOpRef) && (inOp instanceof checkToken)) 
    	{
      		return dispatchCallAction((HLPerceiveOpRef)opRef, "check", ((checkToken)inOp).getCheck(), receiver);
    	}	else if ((opRef instanceof HLPerceiveOpRef) && (inOp instanceof removeAllTokens)) 
    	{
      		return dispatchCallAction((HLPerceiveOpRef)opRef, "removeAll", ((removeAllTokens)inOp).getRemove(), receiver);
    	}	else if ((opRef instanceof HLPerceiveOpRef) && (inOp instanceof PerceiveOperation)) 
    	{
      		return dispatchCallAction((HLPerceiveOpRef)opRef, (PerceiveOperation)inOp, receiver);
    	}	else if ((opRef != null) && (inOp instanceof acceptInvitation)) 
    	{
      		return dispatchCallAction(opRef, (acceptInvitation)inOp, receiver);
    	}	else if ((opRef != null) && (inOp instanceof grantRequest)) 
    	{
      		return dispatchCallAction(opRef, (grantRequest)inOp, receiver);
    	}	else if ((opRef != null) && (inOp instanceof serveDispatch)) 
    	{
      		return dispatchCallAction(opRef, (serveDispatch)inOp, receiver);
    	}	else {
      		throw new IllegalArgumentException("Unhandled parameter types: " +
        	Arrays.<Object>asList(opRef, inOp, receiver).toString());
    }	}

    /**
     * OutInMessage is tested before OutOnlyMessage; any other non-null message gets the marker
     * text, and null throws IllegalArgumentException.
     */
    public String genMsg(final Message m)
  	{
    		if (m instanceof OutInMessage) {
      			return dispatchMsg((OutInMessage)m);
    		} else if (m instanceof OutOnlyMessage) {
     			return dispatchMsg((OutOnlyMessage)m);
    		} else if (m != null) {
     			return dispatchMsg(m);
   		} else {
      			throw new IllegalArgumentException("Unhandled parameter types: " +
        		Arrays.<Object>asList(m).toString());
    	}	
    }
   
}

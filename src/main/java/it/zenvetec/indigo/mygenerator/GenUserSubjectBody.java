/*
 * Generates Java source text for the body of a subject's local class: a doJob part and, for
 * subjects with several inputs, an acquire(String msgId) method that maps each message id to a
 * handler call. SubjectLocalBody is the entry point. It asks genDoJob for the doJob part, then
 * either genMultiInput or a stub acquire that returns null. genMultiInput wraps the branches from
 * genSubjectInputOps, which walks the subject's input operations from the knowledge base. It sends
 * each operation through the genSubjectInputOp dispatchers to a type-specific _genSubjectInputOp
 * overload. The inherited util(), kb() and system() supply the utilities, knowledge base and
 * model.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.Token;
import it.zenvetec.indigo.contact.acceptInvitation;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.removeToken;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.contact.serveDispatch;
import it.zenvetec.indigo21.corecl.LowlevelMachine;

import java.util.Arrays;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.BooleanExtensions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class GenUserSubjectBody extends GenBase {

	@Override
	public void main(ContactApplication system, GenUtils utility, GenKb kb) {
		super.main(system, utility, kb);
	}

	/* 
	 * --------------------------------------------- 
	 * SubjectLocalBody 
	 * ---------------------------------------------
	 */
	//==========================================================
	public String SubjectLocalBody(ContactApplication system, Subject subj, boolean hasClass,LowlevelMachine lm)  {
		// Text is built by appending to outS. For example, hasClass=false, a single input and no
		// behaviour spec give the abstract doJob line followed by the three-line stub acquire that
		// returns null.
		String result = null;
		String outS   = "";
		final GenUtils utils = this.util();
		final GenKb kbase    = this.kb();

		final Vector<InOperation> inOpList = kbase.inOps();
		// Whether a real acquire dispatcher is generated depends on this test, which GenUtils
		// makes over the knowledge base's full input operation list.
		final boolean hasMultiInput        = utils.hasMultiInput(subj, inOpList);
 		// Progress trace on standard output, for example "SubjectLocalBody robot multiIn=true".
 		InputOutput.println(("SubjectLocalBody " + subj.getName()) + " multiIn=" + String.valueOf(hasMultiInput));
		{
 			final CharSequence _doJob = this.genDoJob(subj, hasClass);
			// _outS keeps the text as it stands after doJob, and both branches build on it; in the
			// multi-input branch a newline separates doJob from acquire.
			String _outS = outS = (outS + _doJob);
			if (hasMultiInput) {
				String _outS_1 = outS = (_outS + "\n");				
 				final CharSequence _multiInput = this.genMultiInput(system, subj);
				String _outS_2 = outS = (_outS_1 + _multiInput);
			} else {
				// With hasClass true and a single input nothing more is emitted; without a class,
				// a stub acquire that always returns null is added.
				boolean _not = (!hasClass);
				if (_not) {
					String _outS_3 = outS = (_outS + "protected IMessage acquire(String msgId) throws Exception{\n");
					String _outS_4 = outS = (_outS_3 + "	return null;\n");
					String _outS_5 = outS = (_outS_4 + "}\n");
				}
			}
		}
		result = outS;
		return result;
	}

	/* 
	 * --------------------------------------------- 
	 * genDoJob 
	 * ---------------------------------------------
	 */
	//==========================================================
	public CharSequence genDoJob(final Subject subj, final boolean hasClass) {
		// There are three outcomes. hasClass gives an empty builder. A subject with a behaviour
		// spec gets a concrete doJob calling stateControl plus a do_terminationState that prints
		// an end message. Otherwise the result is an abstract doJob declaration plus a newline.
		StringConcatenation _builder = new StringConcatenation();
		{
			String _xifexpression = null;
			if (hasClass) {
				_xifexpression = "";
			} else {
				String _xblockexpression = null;
				{
					String _xifexpression_1 = null;
					{
						final GenUtils utils = this.util();
						final ContactApplication sys = this.system();
						final boolean hasBehaviorSpec = utils.hasBehaviorSpec(sys, subj);
						boolean _hasBehaviorSpec = hasBehaviorSpec;
						// Returns _builder_1 directly, so the outer _builder and the append at the
						// end are skipped in this case.
						if (_hasBehaviorSpec) {
							StringConcatenation _builder_1 = new StringConcatenation();
							_builder_1.append("public void doJob() throws Exception{ stateControl(); }");
							_builder_1.newLine();
							_builder_1.append(" 		");
							_builder_1.newLine();
							_builder_1.append("protected void do_terminationState() throws Exception {");
							_builder_1.newLine();
							_builder_1.append("	");
							_builder_1.append("showMsg(  \" ---- END STATE LOOP ---- \" );");
							_builder_1.newLine();
							_builder_1.append("}");
							_builder_1.newLine();
							return _builder_1;
						} else {
							_xifexpression_1 = "public abstract void doJob() throws Exception;";
						}
					}
					_xblockexpression = _xifexpression_1;
				}
				_xifexpression = _xblockexpression;
			}
			// For hasClass the empty string makes newLineIfNotEmpty add nothing, so the returned
			// builder is empty.
			_builder.append(_xifexpression, "");
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}

	/* 
	 * --------------------------------------------- 
	 * genMultiInput 
	 * ---------------------------------------------
	 */
	//==========================================================
	public CharSequence genMultiInput( final ContactApplication system , final Subject subj){
		// The emitted acquire tries the user-message branches first, then the end-message branch,
		// and throws "Wrong msgId:" for any other id. Each branch returns, so at most one runs per
		// call.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append( "protected IMessage acquire(String msgId) throws Exception{" );
		_builder.newLine();
		_builder.append( "  " );
		_builder.append( "//showMsg(\"acquire \"  +  msgId ); " );
		_builder.newLine();
		_builder.append( "  " );
		_builder.append( "IMessage m;" );
		_builder.newLine();
		_builder.append( "  " );
		_builder.append( "//USER MESSAGES" );
		_builder.newLine();
		_builder.append( "  " );
		final CharSequence _genSubjectInputOps = this.genSubjectInputOps(subj);
		// The branches arrive as one multi-line string; passing two spaces as indentation makes
		// StringConcatenation indent each continuation line to match.
		_builder.append(_genSubjectInputOps, "  ");
		_builder.newLineIfNotEmpty();
		_builder.append( " " );
		_builder.append( "if( msgId.equals(\"" );
		final GenUtils _util = this.util();
		// endMsgId is fetched once for each place the end id appears: the id test, the channel
		// name and the message id argument.
		final CharSequence _endMsgId = _util.endMsgId();
		_builder.append(_endMsgId, " ");
		_builder.append( "\")){" );
		_builder.newLineIfNotEmpty();
		_builder.append( "  " );
		// For the end message the generated code builds the message itself. It takes the end id as
		// channel and id, getName() as name, then "ANY" and "N" as written, and hands the result
		// to core.in.
		_builder.append( "String ms = MsgUtil.bm(MsgUtil.channelInWithPolicy(InteractPolicy.nopolicy(),getName(), \"" );
		final GenUtils _util_1 = this.util();
		final CharSequence _endMsgId_1 = _util_1.endMsgId();
		_builder.append(_endMsgId_1, "  ");
		_builder.append( "\"), " );
		_builder.newLineIfNotEmpty();
		_builder.append( "    " );
		_builder.append( "getName(), \"" );
		final GenUtils _util_2 = this.util();
		final CharSequence _endMsgId_2 = _util_2.endMsgId();
		_builder.append(_endMsgId_2, "    ");
		_builder.append( "\", \"ANY\", \"N\");" );
		_builder.newLineIfNotEmpty();
		_builder.append( "  " );
		_builder.append( "//Serve the auto-dispatch" );
		_builder.newLine();
		_builder.append( "  " );
		_builder.append( "IMessage min = core.in(new Message(ms).toString());" );
		_builder.newLine();
		_builder.append( "  " );
		_builder.append( "return min;" );
		_builder.newLine();
		_builder.append( " " );
		_builder.append( "}" );
		_builder.newLine();
		_builder.append( "  " );
		_builder.append( "throw new Exception(\"Wrong msgId:\"+  msgId);" );
		_builder.newLine();
		_builder.append( "}//acquire	" );
		_builder.newLine();
		return _builder;
	}

	/* 
	 * --------------------------------------------- 
	 * genSubjectInputOps 
	 * ---------------------------------------------
	 */
	//==========================================================
	public String genSubjectInputOps(Subject subj){
		// Concatenates one generated branch per operation that getInOpsNoSignal returns for subj.
		// With none it returns an empty string, and the generated acquire then holds only the
		// end-message branch and the throw.
		String result = null;
		String outS   = "";
		final GenUtils utils               = this.util();
		final GenKb kbase                  = this.kb();
		Vector<InOperation> inOpList       = kbase.inOps();
		Iterable<InOperation> inOpsNoSinal = utils.getInOpsNoSignal(subj, inOpList);
		for(final InOperation op : inOpsNoSinal) {
			{
 				// Each op goes through the one-argument dispatcher, which throws
 				// IllegalArgumentException for any type it does not handle.
 				final CharSequence _genSubjectInputOp = this.genSubjectInputOp(op);
				outS = outS + _genSubjectInputOp;
			}
		}
		result = outS;
		return result;
	}

	/**
	 * Acquire operations get no branch, only a generated comment line holding the op's toString().
	 */
	protected CharSequence _genSubjectInputOp(final InAcquireOperation op) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(  "//Not here genSubjectInputOp ", "");
		_builder.append(op, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	protected CharSequence _genSubjectInputOp(final InOnlyOperation op) {

		// The receiver and the op's inner operation go to the two-argument dispatcher, which picks
		// the serve, accept or grant form by the inner op's runtime type.
		final Subject receiver  = op.getReceiver();
		final EObject receiverOp = op.getOp();
		final CharSequence opText = this.genSubjectInputOp(receiver,receiverOp);
		return opText;
	}

	protected CharSequence _genSubjectInputOp(final InOutOperation op) {

		final Subject receiver  = op.getReceiver();
		// The inner op is typed grantRequest, so the two-argument dispatcher always takes its
		// grantRequest branch.
		final grantRequest receiverOp = op.getOp();
		final CharSequence opText = this.genSubjectInputOp(receiver,receiverOp);
		return opText;
	}

	protected CharSequence _genSubjectInputOp(final Subject receiver, final serveDispatch op) {
		// For example, receiver robot serving dispatch cmd emits: if( msgId.equals("cmd")){ then m
		// = hl_robot_serve_cmd(); and return m; then a closing brace.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("if( msgId.equals(\"");
 			final Dispatch serve = op.getServe();
 			String _name = serve.getName();
		_builder.append(_name, "");
		_builder.append("\")){");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("m = hl_");
 			String _name_1 = receiver.getName();
		_builder.append(_name_1, "	");
		_builder.append("_serve_");
 			final Dispatch serve_1 = op.getServe();
 			String _name_2 = serve_1.getName();
		_builder.append(_name_2, "	");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("return m;");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}

	protected CharSequence _genSubjectInputOp(final Subject receiver, final acceptInvitation op) {
		// Same shape as the serve branch, using _accept_ and the invitation's name. For example,
		// robot accepting join calls hl_robot_accept_join().
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("if( msgId.equals(\"");
 			final Invitation accept = op.getAccept();
 			String _name = accept.getName();
		_builder.append(_name, "");
		_builder.append("\")){");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("m = hl_");
 			String _name_1 = receiver.getName();
		_builder.append(_name_1, "	");
		_builder.append("_accept_");
 			final Invitation accept_1 = op.getAccept();
 			String _name_2 = accept_1.getName();
		_builder.append(_name_2, "	");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("return m;");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}

	protected CharSequence _genSubjectInputOp(final Subject receiver, final grantRequest op) { 
		// Unlike serve and accept, the handler result goes into curRequest and m is read from its
		// received message. For example, robot granting ask emits curRequest =
		// hl_robot_grant_ask(); m = curRequest.getReceivedMessage();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("if( msgId.equals(\"");
 			final Request grant = op.getGrant();
 			String _name = grant.getName();
		_builder.append(_name, "");
		_builder.append("\")){");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("curRequest = hl_");
 			String _name_1 = receiver.getName();
		_builder.append(_name_1, "	");
		_builder.append("_grant_");
 			final Request grant_1 = op.getGrant();
 			String _name_2 = grant_1.getName();
		_builder.append(_name_2, "	");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("m = curRequest.getReceivedMessage();");
		_builder.newLine();
		_builder.append("	");
		_builder.append("return m;		");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}

 	protected String _genSubjectInputOp( final senseSignal op) {
		// One branch per sensed signal, concatenated in list order; an empty sense list yields an
		// empty string.
		String result = null;
		String outS   = "";
		final EList<Signal> senseList =op.getSense();

 		for(final Signal signal : senseList) {
			String _outS = outS = (outS + this.genSenseSignal(op,signal));
		}
		result = outS;
		return result;
	}

	/* 
	 * --------------------------------------------- 
	 * genSenseSignal
	 * ---------------------------------------------
	 */
	//==========================================================
	public CharSequence genSenseSignal(final senseSignal op, final Signal signal) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("if( msgId.equals(\"");
 			String _name = signal.getName();
		_builder.append(_name, "");
		_builder.append("\")){");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("m = ");
  			// op must also be an InPerceiveOperation at run time, or this cast throws
  			// ClassCastException. The handler name has no hl_ prefix and no separator before
  			// Sense: receiver robot and signal alarm give m = robotSense_alarm();
  			final Subject receiver = ((InPerceiveOperation)op).getReceiver();
  			String _name_1 = receiver.getName();
		_builder.append(_name_1, "	");
		_builder.append("Sense_");
 			String _name_2 = signal.getName();
		_builder.append(_name_2, "	");
		_builder.append("(); ");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("return m;");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}


	protected String _genSubjectInputOp( final removeToken op) { 
		// One branch per removed token, in list order; an empty list yields an empty string.
		String result = null;
		String outS   = "";
		final EList<Token> removeList =op.getRemove();

 		for(final Token t : removeList) {
			String _outS = outS = (outS + this.genRemoveToken(op,t));
		}
		result = outS;
		return result;
	}

	//==========================================================
	public CharSequence genRemoveToken(final removeToken op, final Token token) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("if( msgId.equals(\"");
 			String _name = token.getName();
		_builder.append(_name, "");
		_builder.append("\")){");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("m = ");
  			// Same cast requirement as in genSenseSignal. For example, receiver robot and token
  			// key give m = robotRemove_key();
  			final Subject receiver = ((InPerceiveOperation)op).getReceiver();
  			String _name_1 = receiver.getName();
		_builder.append(_name_1, "	");
		_builder.append("Remove_");
 			String _name_2 = token.getName();
		_builder.append(_name_2, "	");
		_builder.append("();");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("return m;");
		_builder.newLine();
		_builder.append("}");
		_builder.newLine();
		return _builder;
	}

	/* 
	 * --------------------------------------------- 
	 * genMultiInputForSharedSpace
	 * ---------------------------------------------
	 */
	//==========================================================
	public CharSequence genMultiInputForSharedSpace() {
		// The emitted fragment works on queries and signlQueries lists. If the first query's id is
		// a signal, it runs SenseRemote.doJob for it, moves it from queries to signlQueries and
		// recurses through selectOneInput on the rest. Otherwise the set-aside signal queries are
		// appended back onto queries.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("// --- This part handles the case of a distributed shared space ---- ");
		_builder.newLine();
		_builder.append("	");
		_builder.append("IMessage first = queries.firstElement();");
		_builder.newLine();
		_builder.append("	");
		_builder.append("String queryId = first.msgId();");
		_builder.newLine();
		_builder.append("	");
		_builder.append("//showMsg(\" *** queryId \"  +  queryId   );");
		_builder.newLine();
		_builder.append("	");
		_builder.append("if( isSignal( queryId ) ){");
		_builder.newLine();
		_builder.append("			");
		_builder.append("SenseRemote.doJob(queryId,getName(),core,view);");
		_builder.newLine();
		_builder.append("			");
		_builder.append("queries.remove(0);");
		_builder.newLine();
		_builder.append("			");
		_builder.append("signlQueries.add(first);");
		_builder.newLine();
		_builder.append("			");
		_builder.append("return selectOneInput( queries );");
		_builder.newLine();
		_builder.append("	");
		_builder.append("}");
		_builder.newLine();
		_builder.append("	");
		_builder.append("queries.addAll(signlQueries);	");
		_builder.newLine();
		_builder.append("	");
		_builder.append("// --- End of distributed shared space part ----");
		_builder.newLine();
		return _builder;
	}

	/* 
	 * --------------------------------------------- 
	 * genSubjectInputOp
	 * ---------------------------------------------
	 */
	//==========================================================
	public CharSequence genSubjectInputOp(final EObject op) {
		// The instanceof tests run in fixed order. A null op, or any other type including
		// InPerceiveOperation kinds other than removeToken and senseSignal, ends in
		// IllegalArgumentException.
		if (op instanceof InOnlyOperation) {
			return _genSubjectInputOp((InOnlyOperation)op);
		} else if (op instanceof InOutOperation) {
			return _genSubjectInputOp((InOutOperation)op);
		} else if (op instanceof InAcquireOperation) {
			return _genSubjectInputOp((InAcquireOperation)op);
		} else if (op instanceof removeToken) {
			return _genSubjectInputOp((removeToken)op);  
		} else if (op instanceof senseSignal) {
			return _genSubjectInputOp((senseSignal)op);
		}  else
			throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.<Object>asList(op).toString());
	}

	public CharSequence genSubjectInputOp(final Subject receiver, final EObject op) {
		// Reached with the inner op of an InOnly or InOut operation; any other inner type throws
		// IllegalArgumentException naming both arguments.
		if (op instanceof acceptInvitation) {
			return _genSubjectInputOp(receiver, (acceptInvitation)op);
		} else if (op instanceof grantRequest) {
			return _genSubjectInputOp(receiver, (grantRequest)op);
		} else if (op instanceof serveDispatch) {
			return _genSubjectInputOp(receiver, (serveDispatch)op);
		} else
			throw new IllegalArgumentException("Unhandled parameter types: " + Arrays.<Object>asList(receiver, op).toString());
	}
}

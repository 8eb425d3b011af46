/*
 * Creates model objects for the Contact EMF package. Each typed create method builds one new
 * implementation object and returns it through its interface. The generic create(EClass) maps a
 * classifier ID from ContactPackage onto the matching typed method, so reflective callers and
 * direct callers run the same code. The static init method returns the factory to use: the one
 * registered in the global EPackage registry under the package namespace URI if there is one,
 * otherwise a new instance. The class declares no fields, so the only state it holds is what
 * EFactoryImpl keeps, such as the package link that getContactPackage reads.
 */
package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.AcquireAck;
import it.zenvetec.indigo.contact.AcquireAnswer;
import it.zenvetec.indigo.contact.AcquireNAck;
import it.zenvetec.indigo.contact.AcquireNAnswers;
import it.zenvetec.indigo.contact.AcquireOneAck;
import it.zenvetec.indigo.contact.AcquireOneAnswer;
import it.zenvetec.indigo.contact.Arg;
import it.zenvetec.indigo.contact.AssignAction;
import it.zenvetec.indigo.contact.BTH;
import it.zenvetec.indigo.contact.BlockAction;
import it.zenvetec.indigo.contact.BthSupportData;
import it.zenvetec.indigo.contact.Comment;
import it.zenvetec.indigo.contact.ComplementAction;
import it.zenvetec.indigo.contact.CondAction;
import it.zenvetec.indigo.contact.ConnectionData;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.ContactFactory;
import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.DistributedOption;
import it.zenvetec.indigo.contact.Event;
import it.zenvetec.indigo.contact.ExplicitSupportData;
import it.zenvetec.indigo.contact.GuiOption;
import it.zenvetec.indigo.contact.HLInOpRef;
import it.zenvetec.indigo.contact.HLInOutOpRef;
import it.zenvetec.indigo.contact.HLOpRef;
import it.zenvetec.indigo.contact.HLOutInOpRef;
import it.zenvetec.indigo.contact.HLOutOpRef;
import it.zenvetec.indigo.contact.HLPerceiveOpRef;
import it.zenvetec.indigo.contact.HTTP;
import it.zenvetec.indigo.contact.HighLevelOperation;
import it.zenvetec.indigo.contact.Import;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.JMS;
import it.zenvetec.indigo.contact.Message;
import it.zenvetec.indigo.contact.MessageList;
import it.zenvetec.indigo.contact.MsgPolicySpec;
import it.zenvetec.indigo.contact.NextStateRef;
import it.zenvetec.indigo.contact.NextStateTransit;
import it.zenvetec.indigo.contact.ObjectCallAction;
import it.zenvetec.indigo.contact.OutInMessage;
import it.zenvetec.indigo.contact.OutInOperation;
import it.zenvetec.indigo.contact.OutOnlyMessage;
import it.zenvetec.indigo.contact.OutOnlyOperation;
import it.zenvetec.indigo.contact.OutOperation;
import it.zenvetec.indigo.contact.PerceiveOperation;
import it.zenvetec.indigo.contact.PortConnectionData;
import it.zenvetec.indigo.contact.PortProtocol;
import it.zenvetec.indigo.contact.PortTCP;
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
import it.zenvetec.indigo.contact.SubjectOption;
import it.zenvetec.indigo.contact.SubjectState;
import it.zenvetec.indigo.contact.SupportData;
import it.zenvetec.indigo.contact.SupportSpecification;
import it.zenvetec.indigo.contact.TCP;
import it.zenvetec.indigo.contact.Token;
import it.zenvetec.indigo.contact.UDP;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ContactFactoryImpl extends EFactoryImpl implements ContactFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static ContactFactory init() {
		// The whole lookup sits inside the try block. Any failure in it, including the cast on the
		// next line, ends in logging and the fallback instead of an exception reaching the caller
		// of init.
		try {
			// The registry maps the namespace URI to a package and hands back that package's
			// factory, or null when nothing is registered under it. If the registered factory is
			// not a ContactFactory, the cast throws ClassCastException, which the catch below
			// handles.
			ContactFactory theContactFactory = (ContactFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.zenvetec.it/indigo/Contact"); 
			// A non-null registry hit wins, so every caller of init gets the same registered
			// instance. A null result drops through to the fallback without anything being logged.
			if (theContactFactory != null) {
				return theContactFactory;
			}
		}
		catch (Exception exception) {
			// Failures are written to the Ecore plugin log and then swallowed, so init still
			// returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached on a null lookup or after a caught exception. Each call in that state builds
		// another instance, so two such calls return two different factories.
		return new ContactFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public ContactFactoryImpl() {
		// Only the EFactoryImpl base setup runs, since this class adds no fields of its own to
		// initialise.
		super();
	}

	/**
	 * Overrides the reflective entry point of EFactoryImpl. Only the numeric classifier ID is
	 * compared, not the package, so the caller must pass an EClass from ContactPackage; an EClass
	 * from another package whose ID matches a case would still get a Contact object back. Example:
	 * an EClass whose getClassifierID() equals ContactPackage.TOKEN reaches createToken and
	 * returns a new TokenImpl.
	 */
	@Override
	public EObject create(EClass eClass) {
		// Dispatches on the classifier ID of the requested EClass.
		switch (eClass.getClassifierID()) {
			// Each case maps to exactly one typed creator, and each creator returns a new
			// instance on every call.
			case ContactPackage.CONTACT_APPLICATION: return createContactApplication();
			// Case labels must be compile-time constants and Java rejects duplicates, so every
			// ContactPackage ID used here is distinct. Adding a classifier means adding its
			// constant, a case here and a typed creator below; the position of the case within the
			// switch does not matter.
			case ContactPackage.SBEHAVIOR_SPEC: return createSBehaviorSpec();
			case ContactPackage.IMPORT: return createImport();
			case ContactPackage.USER_ACTION_SIGNATURE: return createUserActionSignature();
			case ContactPackage.USER_ACTION_OPERATION: return createUserActionOperation();
			case ContactPackage.SUBJECT_STATE: return createSubjectState();
			case ContactPackage.NEXT_STATE_REF: return createNextStateRef();
			case ContactPackage.NEXT_STATE_TRANSIT: return createNextStateTransit();
			case ContactPackage.MESSAGE_LIST: return createMessageList();
			case ContactPackage.STATE_ACTION: return createStateAction();
			case ContactPackage.PRE_COND: return createPreCond();
			case ContactPackage.SEQ_STATE_ACTION: return createSeqStateAction();
			case ContactPackage.BLOCK_ACTION: return createBlockAction();
			case ContactPackage.OBJECT_CALL_ACTION: return createObjectCallAction();
			case ContactPackage.RETURN_ACTION: return createReturnAction();
			case ContactPackage.COND_ACTION: return createCondAction();
			case ContactPackage.WHILE_ACTION: return createWhileAction();
			case ContactPackage.PRINTLN_ACTION: return createPrintlnAction();
			case ContactPackage.ASSIGN_ACTION: return createAssignAction();
			case ContactPackage.COMMENT: return createComment();
			case ContactPackage.USER_STATE_ACTION: return createUserStateAction();
			case ContactPackage.ARG: return createArg();
			case ContactPackage.HL_OP_REF: return createHLOpRef();
			case ContactPackage.HL_OUT_OP_REF: return createHLOutOpRef();
			case ContactPackage.HL_IN_OP_REF: return createHLInOpRef();
			case ContactPackage.HL_PERCEIVE_OP_REF: return createHLPerceiveOpRef();
			case ContactPackage.HL_OUT_IN_OP_REF: return createHLOutInOpRef();
			case ContactPackage.HL_IN_OUT_OP_REF: return createHLInOutOpRef();
			case ContactPackage.COMPLEMENT_ACTION: return createComplementAction();
			case ContactPackage.REPLY_TO_REQUEST: return createReplyToRequest();
			case ContactPackage.REPLY_STEP_TO_REQUEST: return createReplyStepToRequest();
			case ContactPackage.ACQUIRE_ANSWER: return createAcquireAnswer();
			case ContactPackage.ACQUIRE_ONE_ANSWER: return createAcquireOneAnswer();
			case ContactPackage.ACQUIRE_NANSWERS: return createAcquireNAnswers();
			case ContactPackage.ACQUIRE_ACK: return createAcquireAck();
			case ContactPackage.ACQUIRE_ONE_ACK: return createAcquireOneAck();
			case ContactPackage.ACQUIRE_NACK: return createAcquireNAck();
			case ContactPackage.GUI_OPTION: return createGuiOption();
			case ContactPackage.DISTRIBUTED_OPTION: return createDistributedOption();
			// The match is exact. A request for MESSAGE yields a MessageImpl, never an
			// OutOnlyMessageImpl or OutInMessageImpl, even though those have their own cases just
			// below.
			case ContactPackage.MESSAGE: return createMessage();
			case ContactPackage.OUT_ONLY_MESSAGE: return createOutOnlyMessage();
			case ContactPackage.OUT_IN_MESSAGE: return createOutInMessage();
			case ContactPackage.EVENT: return createEvent();
			case ContactPackage.SIGNAL: return createSignal();
			case ContactPackage.TOKEN: return createToken();
			case ContactPackage.DISPATCH: return createDispatch();
			case ContactPackage.REQUEST: return createRequest();
			case ContactPackage.INVITATION: return createInvitation();
			case ContactPackage.SUBJECT: return createSubject();
			case ContactPackage.SUBJECT_OPTION: return createSubjectOption();
			case ContactPackage.PORT_PROTOCOL: return createPortProtocol();
			case ContactPackage.PORT_TCP: return createPortTCP();
			case ContactPackage.PORT_CONNECTION_DATA: return createPortConnectionData();
			case ContactPackage.HIGH_LEVEL_OPERATION: return createHighLevelOperation();
			case ContactPackage.OUT_OPERATION: return createOutOperation();
			case ContactPackage.OUT_ONLY_OPERATION: return createOutOnlyOperation();
			case ContactPackage.OUT_IN_OPERATION: return createOutInOperation();
			case ContactPackage.IN_OPERATION: return createInOperation();
			case ContactPackage.IN_ACQUIRE_OPERATION: return createInAcquireOperation();
			case ContactPackage.IN_ONLY_OPERATION: return createInOnlyOperation();
			case ContactPackage.IN_OUT_OPERATION: return createInOutOperation();
			case ContactPackage.IN_PERCEIVE_OPERATION: return createInPerceiveOperation();
			case ContactPackage.PERCEIVE_OPERATION: return createPerceiveOperation();
			// The lower-case type names run from here down to REMOVE_ALL_TOKENS. Their creators
			// are named by putting create in front of the type name as it stands, for example
			// createemitSignal.
			case ContactPackage.EMIT_SIGNAL: return createemitSignal();
			case ContactPackage.DEMAND_REQUEST: return createdemandRequest();
			case ContactPackage.FORWARD_DISPATCH: return createforwardDispatch();
			case ContactPackage.ASK_INVITATION: return createaskInvitation();
			case ContactPackage.INSERT_TOKEN: return createinsertToken();
			case ContactPackage.SENSE_SIGNAL: return createsenseSignal();
			case ContactPackage.GRANT_REQUEST: return creategrantRequest();
			case ContactPackage.SERVE_DISPATCH: return createserveDispatch();
			case ContactPackage.ACCEPT_INVITATION: return createacceptInvitation();
			case ContactPackage.REMOVE_TOKEN: return createremoveToken();
			case ContactPackage.CHECK_TOKEN: return createcheckToken();
			case ContactPackage.REMOVE_ALL_TOKENS: return createremoveAllTokens();
			case ContactPackage.SUPPORT_SPECIFICATION: return createSupportSpecification();
			case ContactPackage.JMS: return createJMS();
			case ContactPackage.TCP: return createTCP();
			case ContactPackage.HTTP: return createHTTP();
			case ContactPackage.UDP: return createUDP();
			case ContactPackage.BTH: return createBTH();
			case ContactPackage.SUPPORT_DATA: return createSupportData();
			case ContactPackage.EXPLICIT_SUPPORT_DATA: return createExplicitSupportData();
			case ContactPackage.CONNECTION_DATA: return createConnectionData();
			case ContactPackage.BTH_SUPPORT_DATA: return createBthSupportData();
			case ContactPackage.MSG_POLICY_SPEC: return createMsgPolicySpec();
			// Any ID without a case ends here, including one taken from an EClass of another
			// package that matches none of the constants.
			default:
				// The message embeds eClass.getName(), so an EClass without a name shows up as
				// null in the text. The exception is unchecked and passes straight to whoever
				// called create.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * The typed creators below all follow one shape: construct the matching Impl class with its
	 * no-argument constructor and return it through the interface, so callers depend only on the
	 * interface type. Each Impl must implement its interface or the return line fails to compile.
	 * Every call returns a new object that belongs to the caller.
	 */
	public ContactApplication createContactApplication() {
		ContactApplicationImpl contactApplication = new ContactApplicationImpl();
		return contactApplication;
	}

	public SBehaviorSpec createSBehaviorSpec() {
		SBehaviorSpecImpl sBehaviorSpec = new SBehaviorSpecImpl();
		return sBehaviorSpec;
	}

	public Import createImport() {
		// import is a Java keyword, so the local variable takes a trailing underscore. The value
		// returned is an ordinary ImportImpl.
		ImportImpl import_ = new ImportImpl();
		return import_;
	}

	public UserActionSignature createUserActionSignature() {
		UserActionSignatureImpl userActionSignature = new UserActionSignatureImpl();
		return userActionSignature;
	}

	public UserActionOperation createUserActionOperation() {
		UserActionOperationImpl userActionOperation = new UserActionOperationImpl();
		return userActionOperation;
	}

	public SubjectState createSubjectState() {
		SubjectStateImpl subjectState = new SubjectStateImpl();
		return subjectState;
	}

	public NextStateRef createNextStateRef() {
		NextStateRefImpl nextStateRef = new NextStateRefImpl();
		return nextStateRef;
	}

	public NextStateTransit createNextStateTransit() {
		NextStateTransitImpl nextStateTransit = new NextStateTransitImpl();
		return nextStateTransit;
	}

	public MessageList createMessageList() {
		MessageListImpl messageList = new MessageListImpl();
		return messageList;
	}

	/**
	 * Builds the plain StateActionImpl. create(EClass) reaches this method only for the
	 * STATE_ACTION ID, not for the IDs of the action kinds that follow, which have creators of
	 * their own.
	 */
	public StateAction createStateAction() {
		StateActionImpl stateAction = new StateActionImpl();
		return stateAction;
	}

	public PreCond createPreCond() {
		PreCondImpl preCond = new PreCondImpl();
		return preCond;
	}

	public SeqStateAction createSeqStateAction() {
		SeqStateActionImpl seqStateAction = new SeqStateActionImpl();
		return seqStateAction;
	}

	public BlockAction createBlockAction() {
		BlockActionImpl blockAction = new BlockActionImpl();
		return blockAction;
	}

	public ObjectCallAction createObjectCallAction() {
		ObjectCallActionImpl objectCallAction = new ObjectCallActionImpl();
		return objectCallAction;
	}

	public ReturnAction createReturnAction() {
		ReturnActionImpl returnAction = new ReturnActionImpl();
		return returnAction;
	}

	public CondAction createCondAction() {
		CondActionImpl condAction = new CondActionImpl();
		return condAction;
	}

	public WhileAction createWhileAction() {
		WhileActionImpl whileAction = new WhileActionImpl();
		return whileAction;
	}

	public PrintlnAction createPrintlnAction() {
		PrintlnActionImpl printlnAction = new PrintlnActionImpl();
		return printlnAction;
	}

	public AssignAction createAssignAction() {
		AssignActionImpl assignAction = new AssignActionImpl();
		return assignAction;
	}

	public Comment createComment() {
		CommentImpl comment = new CommentImpl();
		return comment;
	}

	public UserStateAction createUserStateAction() {
		UserStateActionImpl userStateAction = new UserStateActionImpl();
		return userStateAction;
	}

	public Arg createArg() {
		ArgImpl arg = new ArgImpl();
		return arg;
	}

	/**
	 * The reference creators from here to createHLInOutOpRef each return a distinct Impl class and
	 * none calls another, so each can be changed on its own.
	 */
	public HLOpRef createHLOpRef() {
		HLOpRefImpl hlOpRef = new HLOpRefImpl();
		return hlOpRef;
	}

	public HLOutOpRef createHLOutOpRef() {
		HLOutOpRefImpl hlOutOpRef = new HLOutOpRefImpl();
		return hlOutOpRef;
	}

	public HLInOpRef createHLInOpRef() {
		HLInOpRefImpl hlInOpRef = new HLInOpRefImpl();
		return hlInOpRef;
	}

	public HLPerceiveOpRef createHLPerceiveOpRef() {
		HLPerceiveOpRefImpl hlPerceiveOpRef = new HLPerceiveOpRefImpl();
		return hlPerceiveOpRef;
	}

	public HLOutInOpRef createHLOutInOpRef() {
		HLOutInOpRefImpl hlOutInOpRef = new HLOutInOpRefImpl();
		return hlOutInOpRef;
	}

	public HLInOutOpRef createHLInOutOpRef() {
		HLInOutOpRefImpl hlInOutOpRef = new HLInOutOpRefImpl();
		return hlInOutOpRef;
	}

	public ComplementAction createComplementAction() {
		ComplementActionImpl complementAction = new ComplementActionImpl();
		return complementAction;
	}

	public ReplyToRequest createReplyToRequest() {
		ReplyToRequestImpl replyToRequest = new ReplyToRequestImpl();
		return replyToRequest;
	}

	public ReplyStepToRequest createReplyStepToRequest() {
		ReplyStepToRequestImpl replyStepToRequest = new ReplyStepToRequestImpl();
		return replyStepToRequest;
	}

	/**
	 * Like its siblings down to createAcquireNAck, this returns a new object on every call. A
	 * caller that needs one shared instance must keep the result itself.
	 */
	public AcquireAnswer createAcquireAnswer() {
		AcquireAnswerImpl acquireAnswer = new AcquireAnswerImpl();
		return acquireAnswer;
	}

	public AcquireOneAnswer createAcquireOneAnswer() {
		AcquireOneAnswerImpl acquireOneAnswer = new AcquireOneAnswerImpl();
		return acquireOneAnswer;
	}

	public AcquireNAnswers createAcquireNAnswers() {
		AcquireNAnswersImpl acquireNAnswers = new AcquireNAnswersImpl();
		return acquireNAnswers;
	}

	public AcquireAck createAcquireAck() {
		AcquireAckImpl acquireAck = new AcquireAckImpl();
		return acquireAck;
	}

	public AcquireOneAck createAcquireOneAck() {
		AcquireOneAckImpl acquireOneAck = new AcquireOneAckImpl();
		return acquireOneAck;
	}

	public AcquireNAck createAcquireNAck() {
		AcquireNAckImpl acquireNAck = new AcquireNAckImpl();
		return acquireNAck;
	}

	public GuiOption createGuiOption() {
		GuiOptionImpl guiOption = new GuiOptionImpl();
		return guiOption;
	}

	public DistributedOption createDistributedOption() {
		DistributedOptionImpl distributedOption = new DistributedOptionImpl();
		return distributedOption;
	}

	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	public OutOnlyMessage createOutOnlyMessage() {
		OutOnlyMessageImpl outOnlyMessage = new OutOnlyMessageImpl();
		return outOnlyMessage;
	}

	public OutInMessage createOutInMessage() {
		OutInMessageImpl outInMessage = new OutInMessageImpl();
		return outInMessage;
	}

	public Event createEvent() {
		EventImpl event = new EventImpl();
		return event;
	}

	public Signal createSignal() {
		SignalImpl signal = new SignalImpl();
		return signal;
	}

	public Token createToken() {
		TokenImpl token = new TokenImpl();
		return token;
	}

	public Dispatch createDispatch() {
		DispatchImpl dispatch = new DispatchImpl();
		return dispatch;
	}

	public Request createRequest() {
		RequestImpl request = new RequestImpl();
		return request;
	}

	public Invitation createInvitation() {
		InvitationImpl invitation = new InvitationImpl();
		return invitation;
	}

	public Subject createSubject() {
		SubjectImpl subject = new SubjectImpl();
		return subject;
	}

	public SubjectOption createSubjectOption() {
		SubjectOptionImpl subjectOption = new SubjectOptionImpl();
		return subjectOption;
	}

	/**
	 * PortProtocol, PortTCP and PortConnectionData each have their own Impl, so a request for
	 * PORT_PROTOCOL never yields a PortTCPImpl.
	 */
	public PortProtocol createPortProtocol() {
		PortProtocolImpl portProtocol = new PortProtocolImpl();
		return portProtocol;
	}

	public PortTCP createPortTCP() {
		PortTCPImpl portTCP = new PortTCPImpl();
		return portTCP;
	}

	public PortConnectionData createPortConnectionData() {
		PortConnectionDataImpl portConnectionData = new PortConnectionDataImpl();
		return portConnectionData;
	}

	/**
	 * The operation creators from here to createPerceiveOperation pair one-to-one with the IDs
	 * HIGH_LEVEL_OPERATION through PERCEIVE_OPERATION in create(EClass).
	 */
	public HighLevelOperation createHighLevelOperation() {
		HighLevelOperationImpl highLevelOperation = new HighLevelOperationImpl();
		return highLevelOperation;
	}

	public OutOperation createOutOperation() {
		OutOperationImpl outOperation = new OutOperationImpl();
		return outOperation;
	}

	public OutOnlyOperation createOutOnlyOperation() {
		OutOnlyOperationImpl outOnlyOperation = new OutOnlyOperationImpl();
		return outOnlyOperation;
	}

	public OutInOperation createOutInOperation() {
		OutInOperationImpl outInOperation = new OutInOperationImpl();
		return outInOperation;
	}

	public InOperation createInOperation() {
		InOperationImpl inOperation = new InOperationImpl();
		return inOperation;
	}

	public InAcquireOperation createInAcquireOperation() {
		InAcquireOperationImpl inAcquireOperation = new InAcquireOperationImpl();
		return inAcquireOperation;
	}

	public InOnlyOperation createInOnlyOperation() {
		InOnlyOperationImpl inOnlyOperation = new InOnlyOperationImpl();
		return inOnlyOperation;
	}

	public InOutOperation createInOutOperation() {
		InOutOperationImpl inOutOperation = new InOutOperationImpl();
		return inOutOperation;
	}

	public InPerceiveOperation createInPerceiveOperation() {
		InPerceiveOperationImpl inPerceiveOperation = new InPerceiveOperationImpl();
		return inPerceiveOperation;
	}

	public PerceiveOperation createPerceiveOperation() {
		PerceiveOperationImpl perceiveOperation = new PerceiveOperationImpl();
		return perceiveOperation;
	}

	/**
	 * The local variable reuses the type name emitSignal. Java tells variable and type names apart
	 * by context, so the return line yields the new emitSignalImpl object.
	 */
	public emitSignal createemitSignal() {
		emitSignalImpl emitSignal = new emitSignalImpl();
		return emitSignal;
	}

	public demandRequest createdemandRequest() {
		demandRequestImpl demandRequest = new demandRequestImpl();
		return demandRequest;
	}

	public forwardDispatch createforwardDispatch() {
		forwardDispatchImpl forwardDispatch = new forwardDispatchImpl();
		return forwardDispatch;
	}

	public askInvitation createaskInvitation() {
		askInvitationImpl askInvitation = new askInvitationImpl();
		return askInvitation;
	}

	public insertToken createinsertToken() {
		insertTokenImpl insertToken = new insertTokenImpl();
		return insertToken;
	}

	public senseSignal createsenseSignal() {
		senseSignalImpl senseSignal = new senseSignalImpl();
		return senseSignal;
	}

	public grantRequest creategrantRequest() {
		grantRequestImpl grantRequest = new grantRequestImpl();
		return grantRequest;
	}

	public serveDispatch createserveDispatch() {
		serveDispatchImpl serveDispatch = new serveDispatchImpl();
		return serveDispatch;
	}

	public acceptInvitation createacceptInvitation() {
		acceptInvitationImpl acceptInvitation = new acceptInvitationImpl();
		return acceptInvitation;
	}

	/**
	 * createremoveToken, createcheckToken and createremoveAllTokens each build a separate Impl,
	 * matching the REMOVE_TOKEN, CHECK_TOKEN and REMOVE_ALL_TOKENS cases.
	 */
	public removeToken createremoveToken() {
		removeTokenImpl removeToken = new removeTokenImpl();
		return removeToken;
	}

	public checkToken createcheckToken() {
		checkTokenImpl checkToken = new checkTokenImpl();
		return checkToken;
	}

	public removeAllTokens createremoveAllTokens() {
		removeAllTokensImpl removeAllTokens = new removeAllTokensImpl();
		return removeAllTokens;
	}

	public SupportSpecification createSupportSpecification() {
		SupportSpecificationImpl supportSpecification = new SupportSpecificationImpl();
		return supportSpecification;
	}

	/**
	 * The JMS, TCP, HTTP, UDP and BTH creators each return their own Impl. The TCP built here is
	 * separate from PortTCP above, which has its own ID and creator.
	 */
	public JMS createJMS() {
		JMSImpl jms = new JMSImpl();
		return jms;
	}

	public TCP createTCP() {
		TCPImpl tcp = new TCPImpl();
		return tcp;
	}

	public HTTP createHTTP() {
		HTTPImpl http = new HTTPImpl();
		return http;
	}

	public UDP createUDP() {
		UDPImpl udp = new UDPImpl();
		return udp;
	}

	public BTH createBTH() {
		BTHImpl bth = new BTHImpl();
		return bth;
	}

	/**
	 * Returns the base SupportDataImpl. The explicit, connection and BTH variants below are
	 * reached only through their own IDs.
	 */
	public SupportData createSupportData() {
		SupportDataImpl supportData = new SupportDataImpl();
		return supportData;
	}

	public ExplicitSupportData createExplicitSupportData() {
		ExplicitSupportDataImpl explicitSupportData = new ExplicitSupportDataImpl();
		return explicitSupportData;
	}

	public ConnectionData createConnectionData() {
		ConnectionDataImpl connectionData = new ConnectionDataImpl();
		return connectionData;
	}

	public BthSupportData createBthSupportData() {
		BthSupportDataImpl bthSupportData = new BthSupportDataImpl();
		return bthSupportData;
	}

	/**
	 * Last typed creator. It pairs with the MSG_POLICY_SPEC case, the final one before the default
	 * branch.
	 */
	public MsgPolicySpec createMsgPolicySpec() {
		MsgPolicySpecImpl msgPolicySpec = new MsgPolicySpecImpl();
		return msgPolicySpec;
	}

	/**
	 * Reads the package held by the EFactoryImpl base and casts it, so the result depends on a
	 * package having been attached to this instance. A null passes the cast unchanged; a package
	 * of another type makes the cast throw ClassCastException.
	 */
	public ContactPackage getContactPackage() {
		return (ContactPackage)getEPackage();
	}

	@Deprecated
	public static ContactPackage getPackage() {
		// Returns the static ContactPackage.eINSTANCE singleton rather than the package attached
		// to this factory, and needs no factory instance to call.
		return ContactPackage.eINSTANCE;
	}

} //ContactFactoryImpl

/*
 * Creates EMF adapters for objects of the contact model, chosen by each object's type.
 * createAdapter hands its target to modelSwitch, whose case methods each forward to one
 * create...Adapter method; defaultCase, when the switch falls back to it, forwards to
 * createEObjectAdapter. Every create method here returns null, so as written no adapter is
 * produced for any object, and a subclass adds adapters by overriding the create methods for the
 * types it needs. isFactoryForType decides which objects this factory claims: the model package
 * itself and any EObject whose class belongs to that package. The package reference is a static
 * field shared by all instances and is filled by the first constructor call.
 */
package it.zenvetec.indigo.contact.util;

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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The adapt and adaptNew logic inherited from AdapterFactoryImpl ends up calling createAdapter
 * below. Because every create method returns null, adapting a model object through this class
 * attaches nothing unless a subclass overrides the matching create method.
 */
public class ContactAdapterFactory extends AdapterFactoryImpl {
	
	/**
	 * Static, so one value is shared by every instance of this factory and its subclasses. It
	 * stays null until some instance is constructed, and isFactoryForType compares against it by
	 * identity.
	 */
	protected static ContactPackage modelPackage;
	
	public ContactAdapterFactory() {
		// The null check means only the first construction assigns the field, and later instances
		// reuse the same package. Without this assignment, isFactoryForType would compare against
		// null and claim no model objects.
		if (modelPackage == null) {
			modelPackage = ContactPackage.eINSTANCE;
		}
	}
	
	/**
	 * Returns true only in two cases: the argument is the very package object held in
	 * modelPackage, or it is an EObject whose class was defined in that package. For example, an
	 * EObject from a different model package gives false, and so does a plain String. A null
	 * argument fails the instanceof test, so it yields false unless modelPackage itself is still
	 * null.
	 */
	public boolean isFactoryForType(Object object) {
		// This is an identity comparison, so an equal but distinct package object does not match.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject)	{
			// This tests the owning package of the object's class by identity with modelPackage.
			// It does not test whether the object is an instance of some particular type.
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Each case method ignores its argument and returns whatever the matching create method
	 * returns, so overriding a create method is enough to change the result for that type. Which
	 * case runs for a given object is decided by ContactSwitch.doSwitch. Built as an instance
	 * field initializer, so it is ready before any constructor body runs.
	 */
	protected ContactSwitch<Adapter> modelSwitch = new ContactSwitch<Adapter>() {
		// Example trace: a ContactApplication target goes from createAdapter to doSwitch, then to
		// this case and to createContactApplicationAdapter, and the result is null unless a
		// subclass overrides that method.
		public Adapter caseContactApplication(ContactApplication object) {
			return createContactApplicationAdapter();
		}
		public Adapter caseSBehaviorSpec(SBehaviorSpec object) {
			return createSBehaviorSpecAdapter();
		}
		public Adapter caseImport(Import object) {
			return createImportAdapter();
		}
		public Adapter caseUserActionSignature(UserActionSignature object) {
			return createUserActionSignatureAdapter();
		}
		public Adapter caseUserActionOperation(UserActionOperation object) {
			return createUserActionOperationAdapter();
		}
		public Adapter caseSubjectState(SubjectState object) {
			return createSubjectStateAdapter();
		}
		public Adapter caseNextStateRef(NextStateRef object) {
			return createNextStateRefAdapter();
		}
		public Adapter caseNextStateTransit(NextStateTransit object) {
			return createNextStateTransitAdapter();
		}
		public Adapter caseMessageList(MessageList object) {
			return createMessageListAdapter();
		}
		public Adapter caseStateAction(StateAction object) {
			return createStateActionAdapter();
		}
		public Adapter casePreCond(PreCond object) {
			return createPreCondAdapter();
		}
		public Adapter caseSeqStateAction(SeqStateAction object) {
			return createSeqStateActionAdapter();
		}
		public Adapter caseBlockAction(BlockAction object) {
			return createBlockActionAdapter();
		}
		public Adapter caseObjectCallAction(ObjectCallAction object) {
			return createObjectCallActionAdapter();
		}
		public Adapter caseReturnAction(ReturnAction object) {
			return createReturnActionAdapter();
		}
		public Adapter caseCondAction(CondAction object) {
			return createCondActionAdapter();
		}
		public Adapter caseWhileAction(WhileAction object) {
			return createWhileActionAdapter();
		}
		public Adapter casePrintlnAction(PrintlnAction object) {
			return createPrintlnActionAdapter();
		}
		public Adapter caseAssignAction(AssignAction object) {
			return createAssignActionAdapter();
		}
		public Adapter caseComment(Comment object) {
			return createCommentAdapter();
		}
		public Adapter caseUserStateAction(UserStateAction object) {
			return createUserStateActionAdapter();
		}
		public Adapter caseArg(Arg object) {
			return createArgAdapter();
		}
		public Adapter caseHLOpRef(HLOpRef object) {
			return createHLOpRefAdapter();
		}
		public Adapter caseHLOutOpRef(HLOutOpRef object) {
			return createHLOutOpRefAdapter();
		}
		public Adapter caseHLInOpRef(HLInOpRef object) {
			return createHLInOpRefAdapter();
		}
		public Adapter caseHLPerceiveOpRef(HLPerceiveOpRef object) {
			return createHLPerceiveOpRefAdapter();
		}
		public Adapter caseHLOutInOpRef(HLOutInOpRef object) {
			return createHLOutInOpRefAdapter();
		}
		public Adapter caseHLInOutOpRef(HLInOutOpRef object) {
			return createHLInOutOpRefAdapter();
		}
		public Adapter caseComplementAction(ComplementAction object) {
			return createComplementActionAdapter();
		}
		public Adapter caseReplyToRequest(ReplyToRequest object) {
			return createReplyToRequestAdapter();
		}
		public Adapter caseReplyStepToRequest(ReplyStepToRequest object) {
			return createReplyStepToRequestAdapter();
		}
		public Adapter caseAcquireAnswer(AcquireAnswer object) {
			return createAcquireAnswerAdapter();
		}
		public Adapter caseAcquireOneAnswer(AcquireOneAnswer object) {
			return createAcquireOneAnswerAdapter();
		}
		public Adapter caseAcquireNAnswers(AcquireNAnswers object) {
			return createAcquireNAnswersAdapter();
		}
		public Adapter caseAcquireAck(AcquireAck object) {
			return createAcquireAckAdapter();
		}
		public Adapter caseAcquireOneAck(AcquireOneAck object) {
			return createAcquireOneAckAdapter();
		}
		public Adapter caseAcquireNAck(AcquireNAck object) {
			return createAcquireNAckAdapter();
		}
		public Adapter caseGuiOption(GuiOption object) {
			return createGuiOptionAdapter();
		}
		public Adapter caseDistributedOption(DistributedOption object) {
			return createDistributedOptionAdapter();
		}
		public Adapter caseMessage(Message object) {
			return createMessageAdapter();
		}
		public Adapter caseOutOnlyMessage(OutOnlyMessage object) {
			return createOutOnlyMessageAdapter();
		}
		public Adapter caseOutInMessage(OutInMessage object) {
			return createOutInMessageAdapter();
		}
		public Adapter caseEvent(Event object) {
			return createEventAdapter();
		}
		public Adapter caseSignal(Signal object) {
			return createSignalAdapter();
		}
		public Adapter caseToken(Token object) {
			return createTokenAdapter();
		}
		public Adapter caseDispatch(Dispatch object) {
			return createDispatchAdapter();
		}
		public Adapter caseRequest(Request object) {
			return createRequestAdapter();
		}
		public Adapter caseInvitation(Invitation object) {
			return createInvitationAdapter();
		}
		public Adapter caseSubject(Subject object) {
			return createSubjectAdapter();
		}
		public Adapter caseSubjectOption(SubjectOption object) {
			return createSubjectOptionAdapter();
		}
		public Adapter casePortProtocol(PortProtocol object) {
			return createPortProtocolAdapter();
		}
		public Adapter casePortTCP(PortTCP object) {
			return createPortTCPAdapter();
		}
		public Adapter casePortConnectionData(PortConnectionData object) {
			return createPortConnectionDataAdapter();
		}
		public Adapter caseHighLevelOperation(HighLevelOperation object) {
			return createHighLevelOperationAdapter();
		}
		public Adapter caseOutOperation(OutOperation object) {
			return createOutOperationAdapter();
		}
		public Adapter caseOutOnlyOperation(OutOnlyOperation object) {
			return createOutOnlyOperationAdapter();
		}
		public Adapter caseOutInOperation(OutInOperation object) {
			return createOutInOperationAdapter();
		}
		public Adapter caseInOperation(InOperation object) {
			return createInOperationAdapter();
		}
		public Adapter caseInAcquireOperation(InAcquireOperation object) {
			return createInAcquireOperationAdapter();
		}
		public Adapter caseInOnlyOperation(InOnlyOperation object) {
			return createInOnlyOperationAdapter();
		}
		public Adapter caseInOutOperation(InOutOperation object) {
			return createInOutOperationAdapter();
		}
		public Adapter caseInPerceiveOperation(InPerceiveOperation object) {
			return createInPerceiveOperationAdapter();
		}
		public Adapter casePerceiveOperation(PerceiveOperation object) {
			return createPerceiveOperationAdapter();
		}
		// These case and create names keep the lower-case type names exactly as the model classes
		// spell them. An override must match that spelling to take effect, or it becomes a new
		// unrelated method.
		public Adapter caseemitSignal(emitSignal object) {
			return createemitSignalAdapter();
		}
		public Adapter casedemandRequest(demandRequest object) {
			return createdemandRequestAdapter();
		}
		public Adapter caseforwardDispatch(forwardDispatch object) {
			return createforwardDispatchAdapter();
		}
		public Adapter caseaskInvitation(askInvitation object) {
			return createaskInvitationAdapter();
		}
		public Adapter caseinsertToken(insertToken object) {
			return createinsertTokenAdapter();
		}
		public Adapter casesenseSignal(senseSignal object) {
			return createsenseSignalAdapter();
		}
		public Adapter casegrantRequest(grantRequest object) {
			return creategrantRequestAdapter();
		}
		public Adapter caseserveDispatch(serveDispatch object) {
			return createserveDispatchAdapter();
		}
		public Adapter caseacceptInvitation(acceptInvitation object) {
			return createacceptInvitationAdapter();
		}
		public Adapter caseremoveToken(removeToken object) {
			return createremoveTokenAdapter();
		}
		public Adapter casecheckToken(checkToken object) {
			return createcheckTokenAdapter();
		}
		public Adapter caseremoveAllTokens(removeAllTokens object) {
			return createremoveAllTokensAdapter();
		}
		// The cases for the communication support types (JMS, TCP, HTTP, UDP, BTH) and their
		// support and connection data follow the same rule: one case per type, each delegating to
		// its own create method.
		public Adapter caseSupportSpecification(SupportSpecification object) {
			return createSupportSpecificationAdapter();
		}
		public Adapter caseJMS(JMS object) {
			return createJMSAdapter();
		}
		public Adapter caseTCP(TCP object) {
			return createTCPAdapter();
		}
		public Adapter caseHTTP(HTTP object) {
			return createHTTPAdapter();
		}
		public Adapter caseUDP(UDP object) {
			return createUDPAdapter();
		}
		public Adapter caseBTH(BTH object) {
			return createBTHAdapter();
		}
		public Adapter caseSupportData(SupportData object) {
			return createSupportDataAdapter();
		}
		public Adapter caseExplicitSupportData(ExplicitSupportData object) {
			return createExplicitSupportDataAdapter();
		}
		public Adapter caseConnectionData(ConnectionData object) {
			return createConnectionDataAdapter();
		}
		public Adapter caseBthSupportData(BthSupportData object) {
			return createBthSupportDataAdapter();
		}
		public Adapter caseMsgPolicySpec(MsgPolicySpec object) {
			return createMsgPolicySpecAdapter();
		}
		// Reached for objects that the switch does not route to one of the typed cases above. It
		// yields createEObjectAdapter's result, which is null here.
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Precondition: target must be an EObject, because a Notifier of another kind makes the cast
	 * throw ClassCastException. The result is exactly what the chosen case returns, so with the
	 * null create methods below it is null for every target.
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}

	/**
	 * Each create method from here on is an override point for one model type and returns null by
	 * default, meaning no adapter for that type. A subclass returns its own Adapter from the
	 * methods for the types it wants to observe and leaves the others as they are.
	 */
	public Adapter createContactApplicationAdapter() {
		return null;
	}

	public Adapter createSBehaviorSpecAdapter() {
		return null;
	}

	public Adapter createImportAdapter() {
		return null;
	}

	public Adapter createUserActionSignatureAdapter() {
		return null;
	}

	public Adapter createUserActionOperationAdapter() {
		return null;
	}

	public Adapter createSubjectStateAdapter() {
		return null;
	}

	public Adapter createNextStateRefAdapter() {
		return null;
	}

	public Adapter createNextStateTransitAdapter() {
		return null;
	}

	public Adapter createMessageListAdapter() {
		return null;
	}

	public Adapter createStateActionAdapter() {
		return null;
	}

	public Adapter createPreCondAdapter() {
		return null;
	}

	public Adapter createSeqStateActionAdapter() {
		return null;
	}

	public Adapter createBlockActionAdapter() {
		return null;
	}

	public Adapter createObjectCallActionAdapter() {
		return null;
	}

	public Adapter createReturnActionAdapter() {
		return null;
	}

	public Adapter createCondActionAdapter() {
		return null;
	}

	public Adapter createWhileActionAdapter() {
		return null;
	}

	public Adapter createPrintlnActionAdapter() {
		return null;
	}

	public Adapter createAssignActionAdapter() {
		return null;
	}

	public Adapter createCommentAdapter() {
		return null;
	}

	public Adapter createUserStateActionAdapter() {
		return null;
	}

	/**
	 * Like the others, it is reached only through caseArg in modelSwitch, so overriding it affects
	 * only objects that the switch routes to that case.
	 */
	public Adapter createArgAdapter() {
		return null;
	}

	public Adapter createHLOpRefAdapter() {
		return null;
	}

	public Adapter createHLOutOpRefAdapter() {
		return null;
	}

	public Adapter createHLInOpRefAdapter() {
		return null;
	}

	public Adapter createHLPerceiveOpRefAdapter() {
		return null;
	}

	public Adapter createHLOutInOpRefAdapter() {
		return null;
	}

	public Adapter createHLInOutOpRefAdapter() {
		return null;
	}

	public Adapter createComplementActionAdapter() {
		return null;
	}

	public Adapter createReplyToRequestAdapter() {
		return null;
	}

	public Adapter createReplyStepToRequestAdapter() {
		return null;
	}

	public Adapter createAcquireAnswerAdapter() {
		return null;
	}

	public Adapter createAcquireOneAnswerAdapter() {
		return null;
	}

	public Adapter createAcquireNAnswersAdapter() {
		return null;
	}

	public Adapter createAcquireAckAdapter() {
		return null;
	}

	public Adapter createAcquireOneAckAdapter() {
		return null;
	}

	public Adapter createAcquireNAckAdapter() {
		return null;
	}

	public Adapter createGuiOptionAdapter() {
		return null;
	}

	public Adapter createDistributedOptionAdapter() {
		return null;
	}

	/**
	 * The message, event and operation create methods in this stretch are independent of one
	 * another. Overriding createMessageAdapter alone does not change what the other message cases
	 * return, because each case calls only its own method.
	 */
	public Adapter createMessageAdapter() {
		return null;
	}

	public Adapter createOutOnlyMessageAdapter() {
		return null;
	}

	public Adapter createOutInMessageAdapter() {
		return null;
	}

	public Adapter createEventAdapter() {
		return null;
	}

	public Adapter createSignalAdapter() {
		return null;
	}

	public Adapter createTokenAdapter() {
		return null;
	}

	public Adapter createDispatchAdapter() {
		return null;
	}

	public Adapter createRequestAdapter() {
		return null;
	}

	public Adapter createInvitationAdapter() {
		return null;
	}

	public Adapter createSubjectAdapter() {
		return null;
	}

	public Adapter createSubjectOptionAdapter() {
		return null;
	}

	public Adapter createPortProtocolAdapter() {
		return null;
	}

	public Adapter createPortTCPAdapter() {
		return null;
	}

	public Adapter createPortConnectionDataAdapter() {
		return null;
	}

	public Adapter createHighLevelOperationAdapter() {
		return null;
	}

	public Adapter createOutOperationAdapter() {
		return null;
	}

	public Adapter createOutOnlyOperationAdapter() {
		return null;
	}

	public Adapter createOutInOperationAdapter() {
		return null;
	}

	public Adapter createInOperationAdapter() {
		return null;
	}

	public Adapter createInAcquireOperationAdapter() {
		return null;
	}

	public Adapter createInOnlyOperationAdapter() {
		return null;
	}

	public Adapter createInOutOperationAdapter() {
		return null;
	}

	public Adapter createInPerceiveOperationAdapter() {
		return null;
	}

	public Adapter createPerceiveOperationAdapter() {
		return null;
	}

	/**
	 * Spelled with a lower-case type part to pair with caseemitSignal; the same applies to the
	 * token, request, dispatch and invitation methods that follow.
	 */
	public Adapter createemitSignalAdapter() {
		return null;
	}

	public Adapter createdemandRequestAdapter() {
		return null;
	}

	public Adapter createforwardDispatchAdapter() {
		return null;
	}

	public Adapter createaskInvitationAdapter() {
		return null;
	}

	public Adapter createinsertTokenAdapter() {
		return null;
	}

	public Adapter createsenseSignalAdapter() {
		return null;
	}

	public Adapter creategrantRequestAdapter() {
		return null;
	}

	public Adapter createserveDispatchAdapter() {
		return null;
	}

	public Adapter createacceptInvitationAdapter() {
		return null;
	}

	public Adapter createremoveTokenAdapter() {
		return null;
	}

	public Adapter createcheckTokenAdapter() {
		return null;
	}

	public Adapter createremoveAllTokensAdapter() {
		return null;
	}

	/**
	 * Support, connection and message-policy types get their adapters from this method and the
	 * ones after it, with the same null default.
	 */
	public Adapter createSupportSpecificationAdapter() {
		return null;
	}

	public Adapter createJMSAdapter() {
		return null;
	}

	public Adapter createTCPAdapter() {
		return null;
	}

	public Adapter createHTTPAdapter() {
		return null;
	}

	public Adapter createUDPAdapter() {
		return null;
	}

	public Adapter createBTHAdapter() {
		return null;
	}

	public Adapter createSupportDataAdapter() {
		return null;
	}

	public Adapter createExplicitSupportDataAdapter() {
		return null;
	}

	public Adapter createConnectionDataAdapter() {
		return null;
	}

	public Adapter createBthSupportDataAdapter() {
		return null;
	}

	public Adapter createMsgPolicySpecAdapter() {
		return null;
	}

	/**
	 * Used by defaultCase as the fallback for any EObject without a more specific case. Overriding
	 * it supplies a catch-all adapter while leaving the typed create methods unchanged.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}

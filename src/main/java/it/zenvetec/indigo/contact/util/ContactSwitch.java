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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see it.zenvetec.indigo.contact.ContactPackage
 * @generated
 */
public class ContactSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ContactPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContactSwitch() {
		if (modelPackage == null) {
			modelPackage = ContactPackage.eINSTANCE;
		}
	}


    /**
     * Checks whether this is a switch for the given package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    protected boolean isSwitchFor(EPackage ePackage) {
        if (ePackage == modelPackage) {
            return true;
        } else {
			return false;
		}
    }


	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case ContactPackage.CONTACT_APPLICATION: {
                ContactApplication contactApplication = (ContactApplication)theEObject;
                T result = caseContactApplication(contactApplication);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SBEHAVIOR_SPEC: {
                SBehaviorSpec sBehaviorSpec = (SBehaviorSpec)theEObject;
                T result = caseSBehaviorSpec(sBehaviorSpec);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.IMPORT: {
                Import importObject = (Import)theEObject;
                T result = caseImport(importObject);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.USER_ACTION_SIGNATURE: {
                UserActionSignature userActionSignature = (UserActionSignature)theEObject;
                T result = caseUserActionSignature(userActionSignature);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.USER_ACTION_OPERATION: {
                UserActionOperation userActionOperation = (UserActionOperation)theEObject;
                T result = caseUserActionOperation(userActionOperation);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SUBJECT_STATE: {
                SubjectState subjectState = (SubjectState)theEObject;
                T result = caseSubjectState(subjectState);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.NEXT_STATE_REF: {
                NextStateRef nextStateRef = (NextStateRef)theEObject;
                T result = caseNextStateRef(nextStateRef);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.NEXT_STATE_TRANSIT: {
                NextStateTransit nextStateTransit = (NextStateTransit)theEObject;
                T result = caseNextStateTransit(nextStateTransit);
                if (result == null) {
					result = caseSeqStateAction(nextStateTransit);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.MESSAGE_LIST: {
                MessageList messageList = (MessageList)theEObject;
                T result = caseMessageList(messageList);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.STATE_ACTION: {
                StateAction stateAction = (StateAction)theEObject;
                T result = caseStateAction(stateAction);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.PRE_COND: {
                PreCond preCond = (PreCond)theEObject;
                T result = casePreCond(preCond);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SEQ_STATE_ACTION: {
                SeqStateAction seqStateAction = (SeqStateAction)theEObject;
                T result = caseSeqStateAction(seqStateAction);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.BLOCK_ACTION: {
                BlockAction blockAction = (BlockAction)theEObject;
                T result = caseBlockAction(blockAction);
                if (result == null) {
					result = caseSeqStateAction(blockAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.OBJECT_CALL_ACTION: {
                ObjectCallAction objectCallAction = (ObjectCallAction)theEObject;
                T result = caseObjectCallAction(objectCallAction);
                if (result == null) {
					result = caseSeqStateAction(objectCallAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.RETURN_ACTION: {
                ReturnAction returnAction = (ReturnAction)theEObject;
                T result = caseReturnAction(returnAction);
                if (result == null) {
					result = caseSeqStateAction(returnAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.COND_ACTION: {
                CondAction condAction = (CondAction)theEObject;
                T result = caseCondAction(condAction);
                if (result == null) {
					result = caseSeqStateAction(condAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.WHILE_ACTION: {
                WhileAction whileAction = (WhileAction)theEObject;
                T result = caseWhileAction(whileAction);
                if (result == null) {
					result = caseSeqStateAction(whileAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.PRINTLN_ACTION: {
                PrintlnAction printlnAction = (PrintlnAction)theEObject;
                T result = casePrintlnAction(printlnAction);
                if (result == null) {
					result = caseSeqStateAction(printlnAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ASSIGN_ACTION: {
                AssignAction assignAction = (AssignAction)theEObject;
                T result = caseAssignAction(assignAction);
                if (result == null) {
					result = caseSeqStateAction(assignAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.COMMENT: {
                Comment comment = (Comment)theEObject;
                T result = caseComment(comment);
                if (result == null) {
					result = caseSeqStateAction(comment);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.USER_STATE_ACTION: {
                UserStateAction userStateAction = (UserStateAction)theEObject;
                T result = caseUserStateAction(userStateAction);
                if (result == null) {
					result = caseSeqStateAction(userStateAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ARG: {
                Arg arg = (Arg)theEObject;
                T result = caseArg(arg);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HL_OP_REF: {
                HLOpRef hlOpRef = (HLOpRef)theEObject;
                T result = caseHLOpRef(hlOpRef);
                if (result == null) {
					result = caseSeqStateAction(hlOpRef);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HL_OUT_OP_REF: {
                HLOutOpRef hlOutOpRef = (HLOutOpRef)theEObject;
                T result = caseHLOutOpRef(hlOutOpRef);
                if (result == null) {
					result = caseHLOpRef(hlOutOpRef);
				}
                if (result == null) {
					result = caseSeqStateAction(hlOutOpRef);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HL_IN_OP_REF: {
                HLInOpRef hlInOpRef = (HLInOpRef)theEObject;
                T result = caseHLInOpRef(hlInOpRef);
                if (result == null) {
					result = caseHLOpRef(hlInOpRef);
				}
                if (result == null) {
					result = caseSeqStateAction(hlInOpRef);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HL_PERCEIVE_OP_REF: {
                HLPerceiveOpRef hlPerceiveOpRef = (HLPerceiveOpRef)theEObject;
                T result = caseHLPerceiveOpRef(hlPerceiveOpRef);
                if (result == null) {
					result = caseHLOpRef(hlPerceiveOpRef);
				}
                if (result == null) {
					result = caseSeqStateAction(hlPerceiveOpRef);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HL_OUT_IN_OP_REF: {
                HLOutInOpRef hlOutInOpRef = (HLOutInOpRef)theEObject;
                T result = caseHLOutInOpRef(hlOutInOpRef);
                if (result == null) {
					result = caseHLOpRef(hlOutInOpRef);
				}
                if (result == null) {
					result = caseSeqStateAction(hlOutInOpRef);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HL_IN_OUT_OP_REF: {
                HLInOutOpRef hlInOutOpRef = (HLInOutOpRef)theEObject;
                T result = caseHLInOutOpRef(hlInOutOpRef);
                if (result == null) {
					result = caseHLOpRef(hlInOutOpRef);
				}
                if (result == null) {
					result = caseSeqStateAction(hlInOutOpRef);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.COMPLEMENT_ACTION: {
                ComplementAction complementAction = (ComplementAction)theEObject;
                T result = caseComplementAction(complementAction);
                if (result == null) {
					result = caseSeqStateAction(complementAction);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.REPLY_TO_REQUEST: {
                ReplyToRequest replyToRequest = (ReplyToRequest)theEObject;
                T result = caseReplyToRequest(replyToRequest);
                if (result == null) {
					result = caseComplementAction(replyToRequest);
				}
                if (result == null) {
					result = caseSeqStateAction(replyToRequest);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.REPLY_STEP_TO_REQUEST: {
                ReplyStepToRequest replyStepToRequest = (ReplyStepToRequest)theEObject;
                T result = caseReplyStepToRequest(replyStepToRequest);
                if (result == null) {
					result = caseComplementAction(replyStepToRequest);
				}
                if (result == null) {
					result = caseSeqStateAction(replyStepToRequest);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ACQUIRE_ANSWER: {
                AcquireAnswer acquireAnswer = (AcquireAnswer)theEObject;
                T result = caseAcquireAnswer(acquireAnswer);
                if (result == null) {
					result = caseComplementAction(acquireAnswer);
				}
                if (result == null) {
					result = caseSeqStateAction(acquireAnswer);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ACQUIRE_ONE_ANSWER: {
                AcquireOneAnswer acquireOneAnswer = (AcquireOneAnswer)theEObject;
                T result = caseAcquireOneAnswer(acquireOneAnswer);
                if (result == null) {
					result = caseComplementAction(acquireOneAnswer);
				}
                if (result == null) {
					result = caseSeqStateAction(acquireOneAnswer);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ACQUIRE_NANSWERS: {
                AcquireNAnswers acquireNAnswers = (AcquireNAnswers)theEObject;
                T result = caseAcquireNAnswers(acquireNAnswers);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ACQUIRE_ACK: {
                AcquireAck acquireAck = (AcquireAck)theEObject;
                T result = caseAcquireAck(acquireAck);
                if (result == null) {
					result = caseComplementAction(acquireAck);
				}
                if (result == null) {
					result = caseSeqStateAction(acquireAck);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ACQUIRE_ONE_ACK: {
                AcquireOneAck acquireOneAck = (AcquireOneAck)theEObject;
                T result = caseAcquireOneAck(acquireOneAck);
                if (result == null) {
					result = caseComplementAction(acquireOneAck);
				}
                if (result == null) {
					result = caseSeqStateAction(acquireOneAck);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ACQUIRE_NACK: {
                AcquireNAck acquireNAck = (AcquireNAck)theEObject;
                T result = caseAcquireNAck(acquireNAck);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.GUI_OPTION: {
                GuiOption guiOption = (GuiOption)theEObject;
                T result = caseGuiOption(guiOption);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.DISTRIBUTED_OPTION: {
                DistributedOption distributedOption = (DistributedOption)theEObject;
                T result = caseDistributedOption(distributedOption);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.MESSAGE: {
                Message message = (Message)theEObject;
                T result = caseMessage(message);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.OUT_ONLY_MESSAGE: {
                OutOnlyMessage outOnlyMessage = (OutOnlyMessage)theEObject;
                T result = caseOutOnlyMessage(outOnlyMessage);
                if (result == null) {
					result = caseMessage(outOnlyMessage);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.OUT_IN_MESSAGE: {
                OutInMessage outInMessage = (OutInMessage)theEObject;
                T result = caseOutInMessage(outInMessage);
                if (result == null) {
					result = caseMessage(outInMessage);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.EVENT: {
                Event event = (Event)theEObject;
                T result = caseEvent(event);
                if (result == null) {
					result = caseOutOnlyMessage(event);
				}
                if (result == null) {
					result = caseMessage(event);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SIGNAL: {
                Signal signal = (Signal)theEObject;
                T result = caseSignal(signal);
                if (result == null) {
					result = caseOutOnlyMessage(signal);
				}
                if (result == null) {
					result = caseMessage(signal);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.TOKEN: {
                Token token = (Token)theEObject;
                T result = caseToken(token);
                if (result == null) {
					result = caseOutOnlyMessage(token);
				}
                if (result == null) {
					result = caseMessage(token);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.DISPATCH: {
                Dispatch dispatch = (Dispatch)theEObject;
                T result = caseDispatch(dispatch);
                if (result == null) {
					result = caseOutOnlyMessage(dispatch);
				}
                if (result == null) {
					result = caseMessage(dispatch);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.REQUEST: {
                Request request = (Request)theEObject;
                T result = caseRequest(request);
                if (result == null) {
					result = caseOutInMessage(request);
				}
                if (result == null) {
					result = caseMessage(request);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.INVITATION: {
                Invitation invitation = (Invitation)theEObject;
                T result = caseInvitation(invitation);
                if (result == null) {
					result = caseOutInMessage(invitation);
				}
                if (result == null) {
					result = caseMessage(invitation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SUBJECT: {
                Subject subject = (Subject)theEObject;
                T result = caseSubject(subject);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SUBJECT_OPTION: {
                SubjectOption subjectOption = (SubjectOption)theEObject;
                T result = caseSubjectOption(subjectOption);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.PORT_PROTOCOL: {
                PortProtocol portProtocol = (PortProtocol)theEObject;
                T result = casePortProtocol(portProtocol);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.PORT_TCP: {
                PortTCP portTCP = (PortTCP)theEObject;
                T result = casePortTCP(portTCP);
                if (result == null) {
					result = casePortProtocol(portTCP);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.PORT_CONNECTION_DATA: {
                PortConnectionData portConnectionData = (PortConnectionData)theEObject;
                T result = casePortConnectionData(portConnectionData);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HIGH_LEVEL_OPERATION: {
                HighLevelOperation highLevelOperation = (HighLevelOperation)theEObject;
                T result = caseHighLevelOperation(highLevelOperation);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.OUT_OPERATION: {
                OutOperation outOperation = (OutOperation)theEObject;
                T result = caseOutOperation(outOperation);
                if (result == null) {
					result = caseHighLevelOperation(outOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.OUT_ONLY_OPERATION: {
                OutOnlyOperation outOnlyOperation = (OutOnlyOperation)theEObject;
                T result = caseOutOnlyOperation(outOnlyOperation);
                if (result == null) {
					result = caseOutOperation(outOnlyOperation);
				}
                if (result == null) {
					result = caseHighLevelOperation(outOnlyOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.OUT_IN_OPERATION: {
                OutInOperation outInOperation = (OutInOperation)theEObject;
                T result = caseOutInOperation(outInOperation);
                if (result == null) {
					result = caseOutOperation(outInOperation);
				}
                if (result == null) {
					result = caseHighLevelOperation(outInOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.IN_OPERATION: {
                InOperation inOperation = (InOperation)theEObject;
                T result = caseInOperation(inOperation);
                if (result == null) {
					result = caseHighLevelOperation(inOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.IN_ACQUIRE_OPERATION: {
                InAcquireOperation inAcquireOperation = (InAcquireOperation)theEObject;
                T result = caseInAcquireOperation(inAcquireOperation);
                if (result == null) {
					result = caseInOperation(inAcquireOperation);
				}
                if (result == null) {
					result = caseHighLevelOperation(inAcquireOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.IN_ONLY_OPERATION: {
                InOnlyOperation inOnlyOperation = (InOnlyOperation)theEObject;
                T result = caseInOnlyOperation(inOnlyOperation);
                if (result == null) {
					result = caseInAcquireOperation(inOnlyOperation);
				}
                if (result == null) {
					result = caseInOperation(inOnlyOperation);
				}
                if (result == null) {
					result = caseHighLevelOperation(inOnlyOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.IN_OUT_OPERATION: {
                InOutOperation inOutOperation = (InOutOperation)theEObject;
                T result = caseInOutOperation(inOutOperation);
                if (result == null) {
					result = caseInAcquireOperation(inOutOperation);
				}
                if (result == null) {
					result = caseInOperation(inOutOperation);
				}
                if (result == null) {
					result = caseHighLevelOperation(inOutOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.IN_PERCEIVE_OPERATION: {
                InPerceiveOperation inPerceiveOperation = (InPerceiveOperation)theEObject;
                T result = caseInPerceiveOperation(inPerceiveOperation);
                if (result == null) {
					result = caseInOperation(inPerceiveOperation);
				}
                if (result == null) {
					result = caseHighLevelOperation(inPerceiveOperation);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.PERCEIVE_OPERATION: {
                PerceiveOperation perceiveOperation = (PerceiveOperation)theEObject;
                T result = casePerceiveOperation(perceiveOperation);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.EMIT_SIGNAL: {
                emitSignal emitSignalObject = (emitSignal)theEObject;
                T result = caseemitSignal(emitSignalObject);
                if (result == null) {
					result = caseOutOnlyOperation(emitSignalObject);
				}
                if (result == null) {
					result = caseOutOperation(emitSignalObject);
				}
                if (result == null) {
					result = caseHighLevelOperation(emitSignalObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.DEMAND_REQUEST: {
                demandRequest demandRequestObject = (demandRequest)theEObject;
                T result = casedemandRequest(demandRequestObject);
                if (result == null) {
					result = caseOutInOperation(demandRequestObject);
				}
                if (result == null) {
					result = caseOutOperation(demandRequestObject);
				}
                if (result == null) {
					result = caseHighLevelOperation(demandRequestObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.FORWARD_DISPATCH: {
                forwardDispatch forwardDispatchObject = (forwardDispatch)theEObject;
                T result = caseforwardDispatch(forwardDispatchObject);
                if (result == null) {
					result = caseOutOnlyOperation(forwardDispatchObject);
				}
                if (result == null) {
					result = caseOutOperation(forwardDispatchObject);
				}
                if (result == null) {
					result = caseHighLevelOperation(forwardDispatchObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ASK_INVITATION: {
                askInvitation askInvitationObject = (askInvitation)theEObject;
                T result = caseaskInvitation(askInvitationObject);
                if (result == null) {
					result = caseOutInOperation(askInvitationObject);
				}
                if (result == null) {
					result = caseOutOperation(askInvitationObject);
				}
                if (result == null) {
					result = caseHighLevelOperation(askInvitationObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.INSERT_TOKEN: {
                insertToken insertTokenObject = (insertToken)theEObject;
                T result = caseinsertToken(insertTokenObject);
                if (result == null) {
					result = caseOutOnlyOperation(insertTokenObject);
				}
                if (result == null) {
					result = caseOutOperation(insertTokenObject);
				}
                if (result == null) {
					result = caseHighLevelOperation(insertTokenObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SENSE_SIGNAL: {
                senseSignal senseSignalObject = (senseSignal)theEObject;
                T result = casesenseSignal(senseSignalObject);
                if (result == null) {
					result = casePerceiveOperation(senseSignalObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.GRANT_REQUEST: {
                grantRequest grantRequestObject = (grantRequest)theEObject;
                T result = casegrantRequest(grantRequestObject);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SERVE_DISPATCH: {
                serveDispatch serveDispatchObject = (serveDispatch)theEObject;
                T result = caseserveDispatch(serveDispatchObject);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.ACCEPT_INVITATION: {
                acceptInvitation acceptInvitationObject = (acceptInvitation)theEObject;
                T result = caseacceptInvitation(acceptInvitationObject);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.REMOVE_TOKEN: {
                removeToken removeTokenObject = (removeToken)theEObject;
                T result = caseremoveToken(removeTokenObject);
                if (result == null) {
					result = casePerceiveOperation(removeTokenObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.CHECK_TOKEN: {
                checkToken checkTokenObject = (checkToken)theEObject;
                T result = casecheckToken(checkTokenObject);
                if (result == null) {
					result = casePerceiveOperation(checkTokenObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.REMOVE_ALL_TOKENS: {
                removeAllTokens removeAllTokensObject = (removeAllTokens)theEObject;
                T result = caseremoveAllTokens(removeAllTokensObject);
                if (result == null) {
					result = casePerceiveOperation(removeAllTokensObject);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SUPPORT_SPECIFICATION: {
                SupportSpecification supportSpecification = (SupportSpecification)theEObject;
                T result = caseSupportSpecification(supportSpecification);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.JMS: {
                JMS jms = (JMS)theEObject;
                T result = caseJMS(jms);
                if (result == null) {
					result = caseSupportSpecification(jms);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.TCP: {
                TCP tcp = (TCP)theEObject;
                T result = caseTCP(tcp);
                if (result == null) {
					result = caseSupportSpecification(tcp);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.HTTP: {
                HTTP http = (HTTP)theEObject;
                T result = caseHTTP(http);
                if (result == null) {
					result = caseSupportSpecification(http);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.UDP: {
                UDP udp = (UDP)theEObject;
                T result = caseUDP(udp);
                if (result == null) {
					result = caseSupportSpecification(udp);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.BTH: {
                BTH bth = (BTH)theEObject;
                T result = caseBTH(bth);
                if (result == null) {
					result = caseSupportSpecification(bth);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.SUPPORT_DATA: {
                SupportData supportData = (SupportData)theEObject;
                T result = caseSupportData(supportData);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.EXPLICIT_SUPPORT_DATA: {
                ExplicitSupportData explicitSupportData = (ExplicitSupportData)theEObject;
                T result = caseExplicitSupportData(explicitSupportData);
                if (result == null) {
					result = caseSupportData(explicitSupportData);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.CONNECTION_DATA: {
                ConnectionData connectionData = (ConnectionData)theEObject;
                T result = caseConnectionData(connectionData);
                if (result == null) {
					result = caseSupportData(connectionData);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.BTH_SUPPORT_DATA: {
                BthSupportData bthSupportData = (BthSupportData)theEObject;
                T result = caseBthSupportData(bthSupportData);
                if (result == null) {
					result = caseSupportData(bthSupportData);
				}
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            case ContactPackage.MSG_POLICY_SPEC: {
                MsgPolicySpec msgPolicySpec = (MsgPolicySpec)theEObject;
                T result = caseMsgPolicySpec(msgPolicySpec);
                if (result == null) {
					result = defaultCase(theEObject);
				}
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }


	/**
	 * Returns the result of interpreting the object as an instance of '<em>Application</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Application</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseContactApplication(ContactApplication object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>SBehavior Spec</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>SBehavior Spec</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSBehaviorSpec(SBehaviorSpec object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Import</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Import</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseImport(Import object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User Action Signature</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Action Signature</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUserActionSignature(UserActionSignature object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User Action Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User Action Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUserActionOperation(UserActionOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subject State</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subject State</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSubjectState(SubjectState object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Next State Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Next State Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNextStateRef(NextStateRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Next State Transit</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Next State Transit</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNextStateTransit(NextStateTransit object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message List</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message List</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessageList(MessageList object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>State Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>State Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseStateAction(StateAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Pre Cond</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Pre Cond</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePreCond(PreCond object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Seq State Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Seq State Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSeqStateAction(SeqStateAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Block Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Block Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBlockAction(BlockAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Object Call Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Object Call Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseObjectCallAction(ObjectCallAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Return Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Return Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReturnAction(ReturnAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cond Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cond Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCondAction(CondAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>While Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>While Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseWhileAction(WhileAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Println Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Println Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePrintlnAction(PrintlnAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Assign Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Assign Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAssignAction(AssignAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Comment</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComment(Comment object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>User State Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>User State Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUserStateAction(UserStateAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Arg</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Arg</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseArg(Arg object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Op Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Op Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLOpRef(HLOpRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Out Op Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Out Op Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLOutOpRef(HLOutOpRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL In Op Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL In Op Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLInOpRef(HLInOpRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Perceive Op Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Perceive Op Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLPerceiveOpRef(HLPerceiveOpRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL Out In Op Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL Out In Op Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLOutInOpRef(HLOutInOpRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HL In Out Op Ref</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HL In Out Op Ref</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHLInOutOpRef(HLInOutOpRef object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Complement Action</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Complement Action</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseComplementAction(ComplementAction object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reply To Request</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reply To Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReplyToRequest(ReplyToRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Reply Step To Request</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Reply Step To Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseReplyStepToRequest(ReplyStepToRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acquire Answer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acquire Answer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAcquireAnswer(AcquireAnswer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acquire One Answer</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acquire One Answer</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAcquireOneAnswer(AcquireOneAnswer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acquire NAnswers</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acquire NAnswers</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAcquireNAnswers(AcquireNAnswers object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acquire Ack</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acquire Ack</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAcquireAck(AcquireAck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acquire One Ack</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acquire One Ack</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAcquireOneAck(AcquireOneAck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acquire NAck</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acquire NAck</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAcquireNAck(AcquireNAck object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Gui Option</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Gui Option</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseGuiOption(GuiOption object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Distributed Option</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Distributed Option</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDistributedOption(DistributedOption object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Message</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Message</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMessage(Message object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Out Only Message</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Out Only Message</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOutOnlyMessage(OutOnlyMessage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Out In Message</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Out In Message</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOutInMessage(OutInMessage object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Event</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEvent(Event object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Signal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Signal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSignal(Signal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Token</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Token</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseToken(Token object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Dispatch</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Dispatch</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDispatch(Dispatch object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Request</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRequest(Request object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Invitation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Invitation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInvitation(Invitation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSubject(Subject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Subject Option</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Subject Option</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSubjectOption(SubjectOption object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port Protocol</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port Protocol</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePortProtocol(PortProtocol object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port TCP</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port TCP</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePortTCP(PortTCP object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Port Connection Data</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Port Connection Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePortConnectionData(PortConnectionData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>High Level Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>High Level Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHighLevelOperation(HighLevelOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Out Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Out Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOutOperation(OutOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Out Only Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Out Only Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOutOnlyOperation(OutOnlyOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Out In Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Out In Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseOutInOperation(OutInOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>In Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>In Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInOperation(InOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>In Acquire Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>In Acquire Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInAcquireOperation(InAcquireOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>In Only Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>In Only Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInOnlyOperation(InOnlyOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>In Out Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>In Out Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInOutOperation(InOutOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>In Perceive Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>In Perceive Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInPerceiveOperation(InPerceiveOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Perceive Operation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Perceive Operation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casePerceiveOperation(PerceiveOperation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>emit Signal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>emit Signal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseemitSignal(emitSignal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>demand Request</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>demand Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casedemandRequest(demandRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>forward Dispatch</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>forward Dispatch</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseforwardDispatch(forwardDispatch object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ask Invitation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ask Invitation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseaskInvitation(askInvitation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>insert Token</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>insert Token</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseinsertToken(insertToken object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>sense Signal</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>sense Signal</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casesenseSignal(senseSignal object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>grant Request</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>grant Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casegrantRequest(grantRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>serve Dispatch</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>serve Dispatch</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseserveDispatch(serveDispatch object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>accept Invitation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>accept Invitation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseacceptInvitation(acceptInvitation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>remove Token</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>remove Token</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseremoveToken(removeToken object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>check Token</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>check Token</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T casecheckToken(checkToken object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>remove All Tokens</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>remove All Tokens</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseremoveAllTokens(removeAllTokens object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Support Specification</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Support Specification</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSupportSpecification(SupportSpecification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>JMS</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>JMS</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJMS(JMS object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>TCP</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>TCP</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTCP(TCP object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>HTTP</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>HTTP</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseHTTP(HTTP object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>UDP</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>UDP</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseUDP(UDP object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BTH</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BTH</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBTH(BTH object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Support Data</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Support Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSupportData(SupportData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Explicit Support Data</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Explicit Support Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExplicitSupportData(ExplicitSupportData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Connection Data</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Connection Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConnectionData(ConnectionData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Bth Support Data</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Bth Support Data</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBthSupportData(BthSupportData object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Msg Policy Spec</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Msg Policy Spec</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseMsgPolicySpec(MsgPolicySpec object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //ContactSwitch

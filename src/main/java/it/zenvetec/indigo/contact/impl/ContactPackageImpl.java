/*
 * Builds and registers the Ecore metamodel for the contact language. It holds one EClass per model
 * type, with its attributes, references, supertypes and multiplicities, so EMF and Xtext tooling
 * can create, navigate and serialize contact models reflectively. init() is the entry point: it
 * reuses the instance in the global EPackage registry or makes a new one, runs
 * createPackageContents() to make bare EClasses and their features, then
 * initializePackageContents() to name, type and link them, then freezes and registers the package
 * under eNS_URI. Both build steps run once each, in that order, guarded by their own flags. Every
 * getX() and getX_Feature() accessor reads the EClass fields and feature lists filled by the first
 * step, so they return null or throw before it has run.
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.xtext.common.types.TypesPackage;
import org.eclipse.xtext.xbase.XbasePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ContactPackageImpl extends EPackageImpl implements ContactPackage
{
  /**
   * EClass for ContactApplication, whose composite references hold the subject, message, operation
   * and sbehavior lists plus the GUI and distribution options. It stays null until
   * createPackageContents() assigns it, and getContactApplication() returns the field without any
   * check.
   */
  private EClass contactApplicationEClass = null;

  /**
   * EClass for SBehaviorSpec. Its subject feature is a cross-reference to a Subject held
   * elsewhere, while its imports, variable declarations, user action signatures, user operations
   * and states are contained in it.
   */
  private EClass sBehaviorSpecEClass = null;

  private EClass importEClass = null;

  private EClass userActionSignatureEClass = null;

  private EClass userActionOperationEClass = null;

  /**
   * EClass for SubjectState, which mixes four attributes and four references in one feature list,
   * so its feature getters index both kinds together.
   */
  private EClass subjectStateEClass = null;

  private EClass nextStateRefEClass = null;

  private EClass nextStateTransitEClass = null;

  private EClass messageListEClass = null;

  /**
   * EClass for StateAction: an optional contained PreCond guard, an optional cross-reference to a
   * Message, and a contained ordered list of SeqStateAction steps.
   */
  private EClass stateActionEClass = null;

  private EClass preCondEClass = null;

  /**
   * EClass for SeqStateAction. It has no features of its own, but initializePackageContents()
   * makes it the direct supertype of twelve action classes, so any of them, and their subclasses,
   * fit in the action lists of StateAction, CondAction and WhileAction.
   */
  private EClass seqStateActionEClass = null;

  private EClass blockActionEClass = null;

  private EClass objectCallActionEClass = null;

  private EClass returnActionEClass = null;

  private EClass condActionEClass = null;

  private EClass whileActionEClass = null;

  private EClass printlnActionEClass = null;

  private EClass assignActionEClass = null;

  private EClass commentEClass = null;

  private EClass userStateActionEClass = null;

  /**
   * EClass for Arg, which has nine own features, more than any other class here. Its args
   * reference has Arg as its own type, so arguments can nest to any depth.
   */
  private EClass argEClass = null;

  /**
   * EClass for HLOpRef, which owns only the args list. Its five subclasses each add a single op
   * cross-reference aimed at one operation kind.
   */
  private EClass hlOpRefEClass = null;

  private EClass hlOutOpRefEClass = null;

  private EClass hlInOpRefEClass = null;

  private EClass hlPerceiveOpRefEClass = null;

  private EClass hlOutInOpRefEClass = null;

  private EClass hlInOutOpRefEClass = null;

  /**
   * EClass for ComplementAction, a featureless class placed between SeqStateAction and the reply
   * and acquire classes in the supertype chain.
   */
  private EClass complementActionEClass = null;

  private EClass replyToRequestEClass = null;

  private EClass replyStepToRequestEClass = null;

  private EClass acquireAnswerEClass = null;

  private EClass acquireOneAnswerEClass = null;

  private EClass acquireNAnswersEClass = null;

  private EClass acquireAckEClass = null;

  private EClass acquireOneAckEClass = null;

  private EClass acquireNAckEClass = null;

  private EClass guiOptionEClass = null;

  private EClass distributedOptionEClass = null;

  /**
   * EClass for Message, the root of the message hierarchy and owner of the name attribute.
   * OutOnlyMessage and OutInMessage derive from it directly, and Event, Signal, Token, Dispatch,
   * Request and Invitation derive from those two.
   */
  private EClass messageEClass = null;

  private EClass outOnlyMessageEClass = null;

  private EClass outInMessageEClass = null;

  private EClass eventEClass = null;

  private EClass signalEClass = null;

  private EClass tokenEClass = null;

  private EClass dispatchEClass = null;

  private EClass requestEClass = null;

  private EClass invitationEClass = null;

  private EClass subjectEClass = null;

  private EClass subjectOptionEClass = null;

  /**
   * EClass for PortProtocol, a featureless class used as the type of Subject.port. PortTCP is its
   * only subclass declared in this package.
   */
  private EClass portProtocolEClass = null;

  private EClass portTCPEClass = null;

  private EClass portConnectionDataEClass = null;

  /**
   * EClass for HighLevelOperation, the root of the operation hierarchy and owner of name.
   * OutOperation and InOperation each derive from it and branch further below.
   */
  private EClass highLevelOperationEClass = null;

  private EClass outOperationEClass = null;

  private EClass outOnlyOperationEClass = null;

  private EClass outInOperationEClass = null;

  private EClass inOperationEClass = null;

  private EClass inAcquireOperationEClass = null;

  private EClass inOnlyOperationEClass = null;

  private EClass inOutOperationEClass = null;

  private EClass inPerceiveOperationEClass = null;

  private EClass perceiveOperationEClass = null;

  /**
   * EClass for emitSignal. The lower-case class names from here to removeAllTokens are kept as
   * they stand in field, getter and class-name strings, for example getemitSignal() and
   * "emitSignal".
   */
  private EClass emitSignalEClass = null;

  private EClass demandRequestEClass = null;

  private EClass forwardDispatchEClass = null;

  private EClass askInvitationEClass = null;

  private EClass insertTokenEClass = null;

  private EClass senseSignalEClass = null;

  private EClass grantRequestEClass = null;

  private EClass serveDispatchEClass = null;

  private EClass acceptInvitationEClass = null;

  private EClass removeTokenEClass = null;

  private EClass checkTokenEClass = null;

  private EClass removeAllTokensEClass = null;

  /**
   * EClass for SupportSpecification, holding a supportType string and a contained SupportData.
   * JMS, TCP, HTTP, UDP and BTH extend it without adding features.
   */
  private EClass supportSpecificationEClass = null;

  private EClass jmsEClass = null;

  private EClass tcpEClass = null;

  private EClass httpEClass = null;

  private EClass udpEClass = null;

  private EClass bthEClass = null;

  /**
   * EClass for SupportData, a featureless supertype of ExplicitSupportData, ConnectionData and
   * BthSupportData. Because SupportSpecification.info is typed with it, any of the three can be
   * stored there.
   */
  private EClass supportDataEClass = null;

  private EClass explicitSupportDataEClass = null;

  private EClass connectionDataEClass = null;

  private EClass bthSupportDataEClass = null;

  /**
   * EClass for MsgPolicySpec, the last class created. It is contained by both OutInMessage.policy
   * and Dispatch.policy.
   */
  private EClass msgPolicySpecEClass = null;

  /**
   * Creates an instance of the model <b>Package</b> for the package namespace URI.
   * <p>Note: the correct way to create the package is via the static
   * factory method {@link #init init()}, which also performs
   * initialization of the package, or returns the registered package,
   * if one already exists.
   * @see it.zenvetec.indigo.contact.ContactPackage#eNS_URI
   * @see #init()
   */
  private ContactPackageImpl()
  {
    // Passes the namespace URI and the shared factory instance to EPackageImpl. The private
    // constructor leaves init() as the only way in, so callers get the single registered instance.
    super(eNS_URI, ContactFactory.eINSTANCE);
  }

  /**
   * Static flag, so it is shared by the whole class within a class loader, not per instance.
   * init() sets it before building, which makes every later call skip construction.
   */
  private static boolean isInited = false;

  /**
   * Creates, initializes and registers the package, or returns the
   * registered package if this was already done.
   * @see #eNS_URI
   * @see #createPackageContents()
   * @see #initializePackageContents()
   */
  public static ContactPackage init()
  {
    // Repeat calls return whatever the global registry holds for eNS_URI, cast to ContactPackage.
    // The cast assumes that entry is this package and not some other object under the same URI.
    if (isInited) return (ContactPackage)EPackage.Registry.INSTANCE.getEPackage(ContactPackage.eNS_URI);

    // Obtain or create the package
    ContactPackageImpl theContactPackage = (ContactPackageImpl) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ContactPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ContactPackageImpl());

    // Set before the build steps, so any later call, including one made while the steps below are
    // still running, takes the early return above instead of building a second package. The steps
    // then run in a fixed order. Touching XbasePackage.eINSTANCE forces the Xbase package to
    // initialize and register, so initializePackageContents() can find it by URI. Next come
    // create, initialize and freeze. Only the finished package is put in the registry.
    isInited = true;

    // Initialize simple dependencies
    XbasePackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theContactPackage.createPackageContents();

    // Initialize created meta-data
    theContactPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theContactPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put(ContactPackage.eNS_URI, theContactPackage);
    // Returns the same frozen instance that was just registered, so callers of init() and later
    // registry lookups share one object.
    return theContactPackage;
  }

  /**
   * Class getters like this one only read their field, so they give null on an instance whose
   * createPackageContents() has not run. initializePackageContents() depends on them being
   * non-null by then.
   */
  public EClass getContactApplication()
  {
    return contactApplicationEClass;
  }

  public EAttribute getContactApplication_Name()
  {
    // Feature getters fetch by position in the class's own feature list. Index 0 is the first
    // feature createPackageContents() made for ContactApplication, the name attribute. The cast to
    // EAttribute holds only because that slot was made with createEAttribute.
    return (EAttribute)contactApplicationEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getContactApplication_Awt()
  {
    // Index 1 is awt, the second ContactApplication feature created. Inserting a create call
    // earlier in that class's block would shift this index and every later one.
    return (EAttribute)contactApplicationEClass.getEStructuralFeatures().get(1);
  }

  public EReference getContactApplication_Option()
  {
    // Slot 2 was made with createEReference, hence the EReference cast. Casting a slot to the
    // wrong kind would throw ClassCastException when the getter is called.
    return (EReference)contactApplicationEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getContactApplication_Observable()
  {
    // Attributes and references share one list, so the index counts both kinds. Here name, awt and
    // option come before observable, which gives index 3.
    return (EAttribute)contactApplicationEClass.getEStructuralFeatures().get(3);
  }

  public EReference getContactApplication_Distributed()
  {
    // Index 4, the distributed reference, contains at most one DistributedOption according to its
    // multiplicity of 0..1.
    return (EReference)contactApplicationEClass.getEStructuralFeatures().get(4);
  }

  public EReference getContactApplication_VarDeclarations()
  {
    // Index 5, the first of the unbounded containment lists of this class. Its elements are Xbase
    // XExpression objects, not types from this package.
    return (EReference)contactApplicationEClass.getEStructuralFeatures().get(5);
  }

  public EReference getContactApplication_Subject()
  {
    return (EReference)contactApplicationEClass.getEStructuralFeatures().get(6);
  }

  public EReference getContactApplication_Message()
  {
    return (EReference)contactApplicationEClass.getEStructuralFeatures().get(7);
  }

  public EReference getContactApplication_Operation()
  {
    return (EReference)contactApplicationEClass.getEStructuralFeatures().get(8);
  }

  public EReference getContactApplication_Sbehavior()
  {
    // Index 9, the tenth and last ContactApplication feature. The list has exactly ten entries,
    // one per create call, so index 10 would throw IndexOutOfBoundsException.
    return (EReference)contactApplicationEClass.getEStructuralFeatures().get(9);
  }

  public EClass getSBehaviorSpec()
  {
    return sBehaviorSpecEClass;
  }

  public EReference getSBehaviorSpec_Subject()
  {
    // SBehaviorSpec index 0 is subject, a cross-reference and not a containment, so the Subject
    // stays owned by ContactApplication.subject.
    return (EReference)sBehaviorSpecEClass.getEStructuralFeatures().get(0);
  }

  public EReference getSBehaviorSpec_Imports()
  {
    return (EReference)sBehaviorSpecEClass.getEStructuralFeatures().get(1);
  }

  public EReference getSBehaviorSpec_VarDeclarations()
  {
    return (EReference)sBehaviorSpecEClass.getEStructuralFeatures().get(2);
  }

  public EReference getSBehaviorSpec_Uaction()
  {
    return (EReference)sBehaviorSpecEClass.getEStructuralFeatures().get(3);
  }

  public EReference getSBehaviorSpec_Uop()
  {
    return (EReference)sBehaviorSpecEClass.getEStructuralFeatures().get(4);
  }

  public EReference getSBehaviorSpec_States()
  {
    // Index 5, states, the sixth and last SBehaviorSpec feature, holding the SubjectState objects
    // contained in the spec.
    return (EReference)sBehaviorSpecEClass.getEStructuralFeatures().get(5);
  }

  public EClass getImport()
  {
    return importEClass;
  }

  public EAttribute getImport_ImportedNameSpace()
  {
    // Import has a single feature, so index 0 is the only valid position.
    return (EAttribute)importEClass.getEStructuralFeatures().get(0);
  }

  public EClass getUserActionSignature()
  {
    return userActionSignatureEClass;
  }

  public EReference getUserActionSignature_Returntype()
  {
    // Index 0 is returntype, a reference created before the name attribute. Positions follow the
    // order of the create calls, not the kind of feature.
    return (EReference)userActionSignatureEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getUserActionSignature_Name()
  {
    return (EAttribute)userActionSignatureEClass.getEStructuralFeatures().get(1);
  }

  public EReference getUserActionSignature_Params()
  {
    // Index 2, params, a contained list of Xtext JvmFormalParameter objects.
    return (EReference)userActionSignatureEClass.getEStructuralFeatures().get(2);
  }

  public EClass getUserActionOperation()
  {
    return userActionOperationEClass;
  }

  public EReference getUserActionOperation_Signature()
  {
    // UserActionOperation index 0 contains one UserActionSignature, the same type that
    // UserStateAction.action points to by cross-reference.
    return (EReference)userActionOperationEClass.getEStructuralFeatures().get(0);
  }

  public EReference getUserActionOperation_VarDeclarations()
  {
    return (EReference)userActionOperationEClass.getEStructuralFeatures().get(1);
  }

  public EReference getUserActionOperation_Action()
  {
    // Index 2, the operation's action list, typed StateAction like SubjectState.action.
    return (EReference)userActionOperationEClass.getEStructuralFeatures().get(2);
  }

  public EClass getSubjectState()
  {
    return subjectStateEClass;
  }

  public EAttribute getSubjectState_Name()
  {
    return (EAttribute)subjectStateEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getSubjectState_Initial()
  {
    // SubjectState index 1, the boolean initial attribute, sits after name and before the inpList
    // reference.
    return (EAttribute)subjectStateEClass.getEStructuralFeatures().get(1);
  }

  public EReference getSubjectState_InpList()
  {
    // Index 2 is a reference between attributes at 1 and 3, so it is cast to EReference while its
    // neighbours are cast to EAttribute.
    return (EReference)subjectStateEClass.getEStructuralFeatures().get(2);
  }

  public EAttribute getSubjectState_Inorder()
  {
    return (EAttribute)subjectStateEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getSubjectState_MostRecent()
  {
    // Index 4, mostRecent. NextStateRef also has a mostRecent attribute, but at index 2 of its own
    // list.
    return (EAttribute)subjectStateEClass.getEStructuralFeatures().get(4);
  }

  public EReference getSubjectState_VarDeclarations()
  {
    return (EReference)subjectStateEClass.getEStructuralFeatures().get(5);
  }

  public EReference getSubjectState_Action()
  {
    return (EReference)subjectStateEClass.getEStructuralFeatures().get(6);
  }

  public EReference getSubjectState_NextStateRef()
  {
    // Index 7, nextStateRef, the eighth and last SubjectState feature, a contained list of
    // transitions.
    return (EReference)subjectStateEClass.getEStructuralFeatures().get(7);
  }

  public EClass getNextStateRef()
  {
    return nextStateRefEClass;
  }

  public EReference getNextStateRef_Guard()
  {
    // NextStateRef index 0, guard, a contained PreCond. The same type is also used for
    // StateAction.actionpreCond and for the cond of CondAction and WhileAction.
    return (EReference)nextStateRefEClass.getEStructuralFeatures().get(0);
  }

  public EReference getNextStateRef_NextMsg()
  {
    return (EReference)nextStateRefEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getNextStateRef_MostRecent()
  {
    return (EAttribute)nextStateRefEClass.getEStructuralFeatures().get(2);
  }

  public EReference getNextStateRef_NextState()
  {
    // Index 3, nextState, a cross-reference to a SubjectState that stays owned by its
    // SBehaviorSpec.
    return (EReference)nextStateRefEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getNextStateRef_Terminate()
  {
    // Index 4, terminate, the fifth and last NextStateRef feature.
    return (EAttribute)nextStateRefEClass.getEStructuralFeatures().get(4);
  }

  public EClass getNextStateTransit()
  {
    return nextStateTransitEClass;
  }

  public EReference getNextStateTransit_NextState()
  {
    // Index 0 even though NextStateTransit has SeqStateAction as supertype.
    // getEStructuralFeatures() lists only a class's own features, and SeqStateAction adds none
    // anyway.
    return (EReference)nextStateTransitEClass.getEStructuralFeatures().get(0);
  }

  public EClass getMessageList()
  {
    return messageListEClass;
  }

  public EReference getMessageList_Messages()
  {
    // MessageList has only messages, a non-unique cross-reference list, so the same Message may
    // appear in it more than once.
    return (EReference)messageListEClass.getEStructuralFeatures().get(0);
  }

  public EClass getStateAction()
  {
    return stateActionEClass;
  }

  public EReference getStateAction_ActionpreCond()
  {
    // StateAction index 0, the optional guard, contained and typed PreCond.
    return (EReference)stateActionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getStateAction_Msg()
  {
    return (EReference)stateActionEClass.getEStructuralFeatures().get(1);
  }

  public EReference getStateAction_Action()
  {
    // Index 2, the ordered list of SeqStateAction steps that the StateAction contains.
    return (EReference)stateActionEClass.getEStructuralFeatures().get(2);
  }

  public EClass getPreCond()
  {
    return preCondEClass;
  }

  public EReference getPreCond_Exp()
  {
    return (EReference)preCondEClass.getEStructuralFeatures().get(0);
  }

  public EClass getSeqStateAction()
  {
    // initializePackageContents() calls this both to set supertypes and to type three action
    // lists, so the field must already be assigned. createPackageContents() running first assures
    // that.
    return seqStateActionEClass;
  }

  public EClass getBlockAction()
  {
    return blockActionEClass;
  }

  public EReference getBlockAction_Block()
  {
    // BlockAction index 0, a single contained XExpression. The class inherits no features, since
    // its supertype SeqStateAction has none.
    return (EReference)blockActionEClass.getEStructuralFeatures().get(0);
  }

  public EClass getObjectCallAction()
  {
    return objectCallActionEClass;
  }

  public EAttribute getObjectCallAction_Method()
  {
    // ObjectCallAction index 0 is method, a plain string attribute. Index 1 holds the contained
    // Arg list.
    return (EAttribute)objectCallActionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getObjectCallAction_Args()
  {
    return (EReference)objectCallActionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getReturnAction()
  {
    return returnActionEClass;
  }

  public EReference getReturnAction_Arg()
  {
    return (EReference)returnActionEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getReturnAction_Ret()
  {
    // ReturnAction index 1, the boolean ret, created after the arg reference at index 0.
    return (EAttribute)returnActionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getCondAction()
  {
    return condActionEClass;
  }

  public EReference getCondAction_Cond()
  {
    // CondAction index 0 is cond. WhileAction uses the same layout, with cond at 0 and action at
    // 1.
    return (EReference)condActionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getCondAction_Action()
  {
    return (EReference)condActionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getWhileAction()
  {
    return whileActionEClass;
  }

  public EReference getWhileAction_Cond()
  {
    return (EReference)whileActionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getWhileAction_Action()
  {
    // WhileAction index 1, the contained body steps typed SeqStateAction, which allows loops and
    // conditionals to nest.
    return (EReference)whileActionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPrintlnAction()
  {
    return printlnActionEClass;
  }

  public EReference getPrintlnAction_Args()
  {
    // PrintlnAction has one feature, the contained Arg list at index 0.
    return (EReference)printlnActionEClass.getEStructuralFeatures().get(0);
  }

  public EClass getAssignAction()
  {
    return assignActionEClass;
  }

  public EAttribute getAssignAction_VarToset()
  {
    // AssignAction index 0, varToset, a string naming the target, followed by the contained Arg
    // list at index 1.
    return (EAttribute)assignActionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getAssignAction_Args()
  {
    return (EReference)assignActionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getComment()
  {
    return commentEClass;
  }

  public EAttribute getComment_Cmt()
  {
    // Comment index 0, cmt, its only feature.
    return (EAttribute)commentEClass.getEStructuralFeatures().get(0);
  }

  public EClass getUserStateAction()
  {
    return userStateActionEClass;
  }

  public EReference getUserStateAction_Action()
  {
    // UserStateAction index 0 is a cross-reference to a UserActionSignature, while its args at
    // index 1 are contained.
    return (EReference)userStateActionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getUserStateAction_Args()
  {
    return (EReference)userStateActionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getArg()
  {
    return argEClass;
  }

  public EReference getArg_ArgXExp()
  {
    // Arg index 0, argXExp, the first of nine Arg features. Both argXExp and argXBlockExp at index
    // 1 are contained XExpression objects.
    return (EReference)argEClass.getEStructuralFeatures().get(0);
  }

  public EReference getArg_ArgXBlockExp()
  {
    return (EReference)argEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getArg_ArgVar()
  {
    return (EAttribute)argEClass.getEStructuralFeatures().get(2);
  }

  public EReference getArg_Args()
  {
    return (EReference)argEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getArg_ArgAsStr()
  {
    // Index 4, argAsStr, an attribute created after the args reference at index 3.
    return (EAttribute)argEClass.getEStructuralFeatures().get(4);
  }

  public EReference getArg_ArgID()
  {
    // Index 5, argID, a cross-reference to an Xtext JvmIdentifiableElement rather than a contained
    // object.
    return (EReference)argEClass.getEStructuralFeatures().get(5);
  }

  public EReference getArg_Action()
  {
    return (EReference)argEClass.getEStructuralFeatures().get(6);
  }

  public EReference getArg_Call()
  {
    return (EReference)argEClass.getEStructuralFeatures().get(7);
  }

  /**
   * Index 8, argStr, the last of the nine Arg features. Any higher index is out of range.
   */
  public EAttribute getArg_ArgStr()
  {
    return (EAttribute)argEClass.getEStructuralFeatures().get(8);
  }

  public EClass getHLOpRef()
  {
    return hlOpRefEClass;
  }

  public EReference getHLOpRef_Args()
  {
    // HLOpRef index 0, the contained Arg list that its five subclasses inherit.
    return (EReference)hlOpRefEClass.getEStructuralFeatures().get(0);
  }

  public EClass getHLOutOpRef()
  {
    return hlOutOpRefEClass;
  }

  public EReference getHLOutOpRef_Op()
  {
    // Index 0 is this class's own op, not the inherited args. Inherited features appear in
    // getEAllStructuralFeatures(), not in the local list read here.
    return (EReference)hlOutOpRefEClass.getEStructuralFeatures().get(0);
  }

  public EClass getHLInOpRef()
  {
    return hlInOpRefEClass;
  }

  public EReference getHLInOpRef_Op()
  {
    // HLInOpRef op at index 0 points to an InOnlyOperation. Each of the five HL*OpRef classes
    // targets a different operation class.
    return (EReference)hlInOpRefEClass.getEStructuralFeatures().get(0);
  }

  public EClass getHLPerceiveOpRef()
  {
    return hlPerceiveOpRefEClass;
  }

  public EReference getHLPerceiveOpRef_Op()
  {
    return (EReference)hlPerceiveOpRefEClass.getEStructuralFeatures().get(0);
  }

  public EClass getHLOutInOpRef()
  {
    return hlOutInOpRefEClass;
  }

  public EReference getHLOutInOpRef_Op()
  {
    return (EReference)hlOutInOpRefEClass.getEStructuralFeatures().get(0);
  }

  public EClass getHLInOutOpRef()
  {
    return hlInOutOpRefEClass;
  }

  public EReference getHLInOutOpRef_Op()
  {
    return (EReference)hlInOutOpRefEClass.getEStructuralFeatures().get(0);
  }

  public EClass getComplementAction()
  {
    // ComplementAction has no features, so only the class getter exists for it.
    return complementActionEClass;
  }

  public EClass getReplyToRequest()
  {
    return replyToRequestEClass;
  }

  public EReference getReplyToRequest_Reply()
  {
    // ReplyToRequest index 0, a cross-reference to a Request. Its args at index 1 are contained.
    return (EReference)replyToRequestEClass.getEStructuralFeatures().get(0);
  }

  public EReference getReplyToRequest_Args()
  {
    return (EReference)replyToRequestEClass.getEStructuralFeatures().get(1);
  }

  public EClass getReplyStepToRequest()
  {
    return replyStepToRequestEClass;
  }

  public EReference getReplyStepToRequest_Reply()
  {
    return (EReference)replyStepToRequestEClass.getEStructuralFeatures().get(0);
  }

  public EReference getReplyStepToRequest_Args()
  {
    return (EReference)replyStepToRequestEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getReplyStepToRequest_End()
  {
    // ReplyStepToRequest index 2, the boolean end, after the same reply and args pair that
    // ReplyToRequest has.
    return (EAttribute)replyStepToRequestEClass.getEStructuralFeatures().get(2);
  }

  public EClass getAcquireAnswer()
  {
    return acquireAnswerEClass;
  }

  public EReference getAcquireAnswer_Reply()
  {
    return (EReference)acquireAnswerEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAcquireAnswer_Tout()
  {
    // AcquireAnswer index 1, tout, an int attribute. The One and N variants put n before tout, so
    // their tout is at index 2.
    return (EAttribute)acquireAnswerEClass.getEStructuralFeatures().get(1);
  }

  public EClass getAcquireOneAnswer()
  {
    return acquireOneAnswerEClass;
  }

  public EReference getAcquireOneAnswer_Reply()
  {
    return (EReference)acquireOneAnswerEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAcquireOneAnswer_N()
  {
    // AcquireOneAnswer index 1 is n. The four classes with both n and tout share the layout reply,
    // n, tout.
    return (EAttribute)acquireOneAnswerEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getAcquireOneAnswer_Tout()
  {
    return (EAttribute)acquireOneAnswerEClass.getEStructuralFeatures().get(2);
  }

  public EClass getAcquireNAnswers()
  {
    return acquireNAnswersEClass;
  }

  public EReference getAcquireNAnswers_Reply()
  {
    return (EReference)acquireNAnswersEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAcquireNAnswers_N()
  {
    return (EAttribute)acquireNAnswersEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getAcquireNAnswers_Tout()
  {
    return (EAttribute)acquireNAnswersEClass.getEStructuralFeatures().get(2);
  }

  public EClass getAcquireAck()
  {
    return acquireAckEClass;
  }

  public EReference getAcquireAck_Reply()
  {
    return (EReference)acquireAckEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAcquireAck_Tout()
  {
    return (EAttribute)acquireAckEClass.getEStructuralFeatures().get(1);
  }

  public EClass getAcquireOneAck()
  {
    return acquireOneAckEClass;
  }

  public EReference getAcquireOneAck_Reply()
  {
    return (EReference)acquireOneAckEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAcquireOneAck_N()
  {
    return (EAttribute)acquireOneAckEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getAcquireOneAck_Tout()
  {
    return (EAttribute)acquireOneAckEClass.getEStructuralFeatures().get(2);
  }

  public EClass getAcquireNAck()
  {
    return acquireNAckEClass;
  }

  public EReference getAcquireNAck_Reply()
  {
    return (EReference)acquireNAckEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getAcquireNAck_N()
  {
    return (EAttribute)acquireNAckEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getAcquireNAck_Tout()
  {
    // AcquireNAck index 2, tout, the last of its three features.
    return (EAttribute)acquireNAckEClass.getEStructuralFeatures().get(2);
  }

  public EClass getGuiOption()
  {
    return guiOptionEClass;
  }

  public EAttribute getGuiOption_Window()
  {
    // GuiOption index 0, window, its only feature.
    return (EAttribute)guiOptionEClass.getEStructuralFeatures().get(0);
  }

  public EClass getDistributedOption()
  {
    return distributedOptionEClass;
  }

  public EAttribute getDistributedOption_Distributed()
  {
    return (EAttribute)distributedOptionEClass.getEStructuralFeatures().get(0);
  }

  public EReference getDistributedOption_Info()
  {
    // DistributedOption index 1, info, a contained ExplicitSupportData holding a host and port.
    return (EReference)distributedOptionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getMessage()
  {
    return messageEClass;
  }

  public EAttribute getMessage_Name()
  {
    // Message index 0, name. Subclasses do not repeat it in their own lists, which is why
    // OutInMessage.policy is also at index 0.
    return (EAttribute)messageEClass.getEStructuralFeatures().get(0);
  }

  public EClass getOutOnlyMessage()
  {
    return outOnlyMessageEClass;
  }

  public EClass getOutInMessage()
  {
    return outInMessageEClass;
  }

  public EReference getOutInMessage_Policy()
  {
    // OutInMessage index 0, policy, a contained MsgPolicySpec. Request and Invitation inherit it.
    return (EReference)outInMessageEClass.getEStructuralFeatures().get(0);
  }

  public EClass getEvent()
  {
    return eventEClass;
  }

  public EClass getSignal()
  {
    return signalEClass;
  }

  public EAttribute getSignal_Var()
  {
    // Signal index 0, var, a string. Signal sits two levels below Message, yet its own list starts
    // at 0.
    return (EAttribute)signalEClass.getEStructuralFeatures().get(0);
  }

  public EClass getToken()
  {
    return tokenEClass;
  }

  public EClass getDispatch()
  {
    return dispatchEClass;
  }

  public EReference getDispatch_Policy()
  {
    // Dispatch index 0, policy. It mirrors OutInMessage.policy, but Dispatch derives from
    // OutOnlyMessage instead.
    return (EReference)dispatchEClass.getEStructuralFeatures().get(0);
  }

  public EClass getRequest()
  {
    return requestEClass;
  }

  public EClass getInvitation()
  {
    return invitationEClass;
  }

  public EClass getSubject()
  {
    return subjectEClass;
  }

  public EAttribute getSubject_Passive()
  {
    // Subject index 0, passive, the first of eight Subject features.
    return (EAttribute)subjectEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getSubject_Subjclass()
  {
    return (EAttribute)subjectEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getSubject_Name()
  {
    return (EAttribute)subjectEClass.getEStructuralFeatures().get(2);
  }

  public EReference getSubject_ClassRef()
  {
    // Index 3, classRef, a cross-reference whose type is Subject itself, so one Subject can name
    // another.
    return (EReference)subjectEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getSubject_External()
  {
    return (EAttribute)subjectEClass.getEStructuralFeatures().get(4);
  }

  public EReference getSubject_Option()
  {
    return (EReference)subjectEClass.getEStructuralFeatures().get(5);
  }

  public EReference getSubject_Port()
  {
    // Index 6, port, contains at most one PortProtocol, which may be a PortTCP.
    return (EReference)subjectEClass.getEStructuralFeatures().get(6);
  }

  public EReference getSubject_VarDeclarations()
  {
    // Index 7, varDeclarations, the last Subject feature.
    return (EReference)subjectEClass.getEStructuralFeatures().get(7);
  }

  public EClass getSubjectOption()
  {
    return subjectOptionEClass;
  }

  public EAttribute getSubjectOption_Window()
  {
    return (EAttribute)subjectOptionEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getSubjectOption_Input()
  {
    // SubjectOption index 1, input, after window. Subject.option contains a list of these.
    return (EAttribute)subjectOptionEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPortProtocol()
  {
    return portProtocolEClass;
  }

  public EClass getPortTCP()
  {
    return portTCPEClass;
  }

  public EAttribute getPortTCP_SupportType()
  {
    // PortTCP index 0, supportType, a string. Index 1 contains the PortConnectionData.
    return (EAttribute)portTCPEClass.getEStructuralFeatures().get(0);
  }

  public EReference getPortTCP_Info()
  {
    return (EReference)portTCPEClass.getEStructuralFeatures().get(1);
  }

  public EClass getPortConnectionData()
  {
    return portConnectionDataEClass;
  }

  public EAttribute getPortConnectionData_Host()
  {
    return (EAttribute)portConnectionDataEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getPortConnectionData_Port()
  {
    // PortConnectionData index 1, port, typed EInt, so it holds a Java int.
    return (EAttribute)portConnectionDataEClass.getEStructuralFeatures().get(1);
  }

  public EClass getHighLevelOperation()
  {
    return highLevelOperationEClass;
  }

  public EAttribute getHighLevelOperation_Name()
  {
    // HighLevelOperation index 0, name, inherited by every operation subclass.
    return (EAttribute)highLevelOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getOutOperation()
  {
    return outOperationEClass;
  }

  public EReference getOutOperation_Sender()
  {
    // OutOperation index 0, sender, a single cross-reference to a Subject.
    return (EReference)outOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getOutOnlyOperation()
  {
    return outOnlyOperationEClass;
  }

  public EClass getOutInOperation()
  {
    return outInOperationEClass;
  }

  public EReference getOutInOperation_Receiver()
  {
    // OutInOperation index 0, receiver, an unbounded non-unique list of Subject cross-references.
    // OutOperation's sender is inherited, not local.
    return (EReference)outInOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInOperation()
  {
    return inOperationEClass;
  }

  public EReference getInOperation_Receiver()
  {
    // InOperation index 0, receiver, a single Subject cross-reference, unlike the list in
    // OutInOperation.
    return (EReference)inOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInAcquireOperation()
  {
    return inAcquireOperationEClass;
  }

  public EReference getInAcquireOperation_Support()
  {
    // InAcquireOperation index 0, support, a contained SupportSpecification such as JMS or TCP.
    return (EReference)inAcquireOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInOnlyOperation()
  {
    return inOnlyOperationEClass;
  }

  public EReference getInOnlyOperation_Op()
  {
    // InOnlyOperation index 0, op, typed plain EObject, so any model object can be contained
    // there.
    return (EReference)inOnlyOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInOutOperation()
  {
    return inOutOperationEClass;
  }

  public EReference getInOutOperation_Op()
  {
    // InOutOperation index 0, op, a contained grantRequest.
    return (EReference)inOutOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getInPerceiveOperation()
  {
    return inPerceiveOperationEClass;
  }

  public EReference getInPerceiveOperation_Op()
  {
    return (EReference)inPerceiveOperationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getPerceiveOperation()
  {
    return perceiveOperationEClass;
  }

  public EClass getemitSignal()
  {
    return emitSignalEClass;
  }

  public EReference getemitSignal_Emit()
  {
    // emitSignal index 0, emit, a non-unique list of Signal cross-references.
    return (EReference)emitSignalEClass.getEStructuralFeatures().get(0);
  }

  public EClass getdemandRequest()
  {
    return demandRequestEClass;
  }

  public EReference getdemandRequest_Demand()
  {
    return (EReference)demandRequestEClass.getEStructuralFeatures().get(0);
  }

  public EClass getforwardDispatch()
  {
    return forwardDispatchEClass;
  }

  public EReference getforwardDispatch_Forward()
  {
    return (EReference)forwardDispatchEClass.getEStructuralFeatures().get(0);
  }

  public EReference getforwardDispatch_Receiver()
  {
    // forwardDispatch index 1, receiver, a Subject cross-reference after the forwarded Dispatch at
    // index 0.
    return (EReference)forwardDispatchEClass.getEStructuralFeatures().get(1);
  }

  public EClass getaskInvitation()
  {
    return askInvitationEClass;
  }

  public EReference getaskInvitation_Ask()
  {
    return (EReference)askInvitationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getinsertToken()
  {
    return insertTokenEClass;
  }

  public EReference getinsertToken_Insert()
  {
    return (EReference)insertTokenEClass.getEStructuralFeatures().get(0);
  }

  public EClass getsenseSignal()
  {
    return senseSignalEClass;
  }

  public EReference getsenseSignal_Sense()
  {
    return (EReference)senseSignalEClass.getEStructuralFeatures().get(0);
  }

  public EClass getgrantRequest()
  {
    return grantRequestEClass;
  }

  public EReference getgrantRequest_Grant()
  {
    return (EReference)grantRequestEClass.getEStructuralFeatures().get(0);
  }

  public EClass getserveDispatch()
  {
    return serveDispatchEClass;
  }

  public EReference getserveDispatch_Serve()
  {
    return (EReference)serveDispatchEClass.getEStructuralFeatures().get(0);
  }

  public EClass getacceptInvitation()
  {
    return acceptInvitationEClass;
  }

  public EReference getacceptInvitation_Accept()
  {
    return (EReference)acceptInvitationEClass.getEStructuralFeatures().get(0);
  }

  public EClass getremoveToken()
  {
    return removeTokenEClass;
  }

  public EReference getremoveToken_Remove()
  {
    return (EReference)removeTokenEClass.getEStructuralFeatures().get(0);
  }

  public EClass getcheckToken()
  {
    return checkTokenEClass;
  }

  public EReference getcheckToken_Check()
  {
    return (EReference)checkTokenEClass.getEStructuralFeatures().get(0);
  }

  public EClass getremoveAllTokens()
  {
    return removeAllTokensEClass;
  }

  public EReference getremoveAllTokens_Remove()
  {
    // removeAllTokens index 0, remove. Like removeToken and checkToken, it holds a non-unique list
    // of Token cross-references.
    return (EReference)removeAllTokensEClass.getEStructuralFeatures().get(0);
  }

  public EClass getSupportSpecification()
  {
    return supportSpecificationEClass;
  }

  public EAttribute getSupportSpecification_SupportType()
  {
    // SupportSpecification index 0, supportType. Its five subclasses add no features, so their own
    // lists are empty.
    return (EAttribute)supportSpecificationEClass.getEStructuralFeatures().get(0);
  }

  public EReference getSupportSpecification_Info()
  {
    return (EReference)supportSpecificationEClass.getEStructuralFeatures().get(1);
  }

  public EClass getJMS()
  {
    // JMS has no own features. Its supportType and info come from SupportSpecification.
    return jmsEClass;
  }

  public EClass getTCP()
  {
    return tcpEClass;
  }

  public EClass getHTTP()
  {
    return httpEClass;
  }

  public EClass getUDP()
  {
    return udpEClass;
  }

  public EClass getBTH()
  {
    return bthEClass;
  }

  public EClass getSupportData()
  {
    return supportDataEClass;
  }

  public EClass getExplicitSupportData()
  {
    return explicitSupportDataEClass;
  }

  public EAttribute getExplicitSupportData_Host()
  {
    // ExplicitSupportData index 0, host, with the int port at index 1.
    return (EAttribute)explicitSupportDataEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getExplicitSupportData_Port()
  {
    return (EAttribute)explicitSupportDataEClass.getEStructuralFeatures().get(1);
  }

  public EClass getConnectionData()
  {
    return connectionDataEClass;
  }

  public EReference getConnectionData_Connection()
  {
    // ConnectionData index 0, connection, a Subject cross-reference instead of an explicit host
    // and port.
    return (EReference)connectionDataEClass.getEStructuralFeatures().get(0);
  }

  public EClass getBthSupportData()
  {
    return bthSupportDataEClass;
  }

  public EAttribute getBthSupportData_Host()
  {
    return (EAttribute)bthSupportDataEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getBthSupportData_ServiceName()
  {
    // BthSupportData index 1, serviceName, after host.
    return (EAttribute)bthSupportDataEClass.getEStructuralFeatures().get(1);
  }

  public EClass getMsgPolicySpec()
  {
    return msgPolicySpecEClass;
  }

  public EAttribute getMsgPolicySpec_Policy()
  {
    // MsgPolicySpec index 0, policy, a plain string.
    return (EAttribute)msgPolicySpecEClass.getEStructuralFeatures().get(0);
  }

  public ContactFactory getContactFactory()
  {
    // Casts the factory handed to the constructor, ContactFactory.eINSTANCE, back to its own type
    // so callers get the typed create methods.
    return (ContactFactory)getEFactoryInstance();
  }

  /**
   * Per-instance guard, separate from the static isInited, so createPackageContents() is safe to
   * call directly as well as through init().
   */
  private boolean isCreated = false;

  /**
   * Creates the meta-model objects for the package.  This method is
   * guarded to have no effect on any invocation but its first.
   */
  public void createPackageContents()
  {
    // Any call after the first returns at once, leaving the existing EClass objects in place.
    // Creating them again would orphan references already handed out.
    if (isCreated) return;
    // Set before any EClass is made, so a re-entrant call during creation also returns instead of
    // creating classes twice.
    isCreated = true;

    // Create classes and their features
    contactApplicationEClass = createEClass(CONTACT_APPLICATION);
    createEAttribute(contactApplicationEClass, CONTACT_APPLICATION__NAME);
    createEAttribute(contactApplicationEClass, CONTACT_APPLICATION__AWT);
    createEReference(contactApplicationEClass, CONTACT_APPLICATION__OPTION);
    createEAttribute(contactApplicationEClass, CONTACT_APPLICATION__OBSERVABLE);
    createEReference(contactApplicationEClass, CONTACT_APPLICATION__DISTRIBUTED);
    createEReference(contactApplicationEClass, CONTACT_APPLICATION__VAR_DECLARATIONS);
    createEReference(contactApplicationEClass, CONTACT_APPLICATION__SUBJECT);
    createEReference(contactApplicationEClass, CONTACT_APPLICATION__MESSAGE);
    createEReference(contactApplicationEClass, CONTACT_APPLICATION__OPERATION);
    createEReference(contactApplicationEClass, CONTACT_APPLICATION__SBEHAVIOR);

    // Six SBehaviorSpec features, all references, created in the order subject, imports,
    // varDeclarations, uaction, uop, states, which gives getter indexes 0 to 5.
    sBehaviorSpecEClass = createEClass(SBEHAVIOR_SPEC);
    createEReference(sBehaviorSpecEClass, SBEHAVIOR_SPEC__SUBJECT);
    createEReference(sBehaviorSpecEClass, SBEHAVIOR_SPEC__IMPORTS);
    createEReference(sBehaviorSpecEClass, SBEHAVIOR_SPEC__VAR_DECLARATIONS);
    createEReference(sBehaviorSpecEClass, SBEHAVIOR_SPEC__UACTION);
    createEReference(sBehaviorSpecEClass, SBEHAVIOR_SPEC__UOP);
    createEReference(sBehaviorSpecEClass, SBEHAVIOR_SPEC__STATES);

    importEClass = createEClass(IMPORT);
    createEAttribute(importEClass, IMPORT__IMPORTED_NAME_SPACE);

    userActionSignatureEClass = createEClass(USER_ACTION_SIGNATURE);
    createEReference(userActionSignatureEClass, USER_ACTION_SIGNATURE__RETURNTYPE);
    createEAttribute(userActionSignatureEClass, USER_ACTION_SIGNATURE__NAME);
    createEReference(userActionSignatureEClass, USER_ACTION_SIGNATURE__PARAMS);

    userActionOperationEClass = createEClass(USER_ACTION_OPERATION);
    createEReference(userActionOperationEClass, USER_ACTION_OPERATION__SIGNATURE);
    createEReference(userActionOperationEClass, USER_ACTION_OPERATION__VAR_DECLARATIONS);
    createEReference(userActionOperationEClass, USER_ACTION_OPERATION__ACTION);

    // SubjectState alternates kinds: name and initial are attributes, inpList is a reference,
    // inorder and mostRecent are attributes, then three references. Each must use the matching
    // create call for the getter casts to hold.
    subjectStateEClass = createEClass(SUBJECT_STATE);
    createEAttribute(subjectStateEClass, SUBJECT_STATE__NAME);
    createEAttribute(subjectStateEClass, SUBJECT_STATE__INITIAL);
    createEReference(subjectStateEClass, SUBJECT_STATE__INP_LIST);
    createEAttribute(subjectStateEClass, SUBJECT_STATE__INORDER);
    createEAttribute(subjectStateEClass, SUBJECT_STATE__MOST_RECENT);
    createEReference(subjectStateEClass, SUBJECT_STATE__VAR_DECLARATIONS);
    createEReference(subjectStateEClass, SUBJECT_STATE__ACTION);
    createEReference(subjectStateEClass, SUBJECT_STATE__NEXT_STATE_REF);

    nextStateRefEClass = createEClass(NEXT_STATE_REF);
    createEReference(nextStateRefEClass, NEXT_STATE_REF__GUARD);
    createEReference(nextStateRefEClass, NEXT_STATE_REF__NEXT_MSG);
    createEAttribute(nextStateRefEClass, NEXT_STATE_REF__MOST_RECENT);
    createEReference(nextStateRefEClass, NEXT_STATE_REF__NEXT_STATE);
    createEAttribute(nextStateRefEClass, NEXT_STATE_REF__TERMINATE);

    nextStateTransitEClass = createEClass(NEXT_STATE_TRANSIT);
    createEReference(nextStateTransitEClass, NEXT_STATE_TRANSIT__NEXT_STATE);

    messageListEClass = createEClass(MESSAGE_LIST);
    createEReference(messageListEClass, MESSAGE_LIST__MESSAGES);

    // StateAction features are created as actionpreCond, msg, action. Their names, types and
    // multiplicities are set later in initializePackageContents().
    stateActionEClass = createEClass(STATE_ACTION);
    createEReference(stateActionEClass, STATE_ACTION__ACTIONPRE_COND);
    createEReference(stateActionEClass, STATE_ACTION__MSG);
    createEReference(stateActionEClass, STATE_ACTION__ACTION);

    preCondEClass = createEClass(PRE_COND);
    createEReference(preCondEClass, PRE_COND__EXP);

    // SeqStateAction gets a class but no features. It exists to be a common supertype and list
    // element type.
    seqStateActionEClass = createEClass(SEQ_STATE_ACTION);

    blockActionEClass = createEClass(BLOCK_ACTION);
    createEReference(blockActionEClass, BLOCK_ACTION__BLOCK);

    objectCallActionEClass = createEClass(OBJECT_CALL_ACTION);
    createEAttribute(objectCallActionEClass, OBJECT_CALL_ACTION__METHOD);
    createEReference(objectCallActionEClass, OBJECT_CALL_ACTION__ARGS);

    returnActionEClass = createEClass(RETURN_ACTION);
    createEReference(returnActionEClass, RETURN_ACTION__ARG);
    createEAttribute(returnActionEClass, RETURN_ACTION__RET);

    condActionEClass = createEClass(COND_ACTION);
    createEReference(condActionEClass, COND_ACTION__COND);
    createEReference(condActionEClass, COND_ACTION__ACTION);

    whileActionEClass = createEClass(WHILE_ACTION);
    createEReference(whileActionEClass, WHILE_ACTION__COND);
    createEReference(whileActionEClass, WHILE_ACTION__ACTION);

    printlnActionEClass = createEClass(PRINTLN_ACTION);
    createEReference(printlnActionEClass, PRINTLN_ACTION__ARGS);

    assignActionEClass = createEClass(ASSIGN_ACTION);
    createEAttribute(assignActionEClass, ASSIGN_ACTION__VAR_TOSET);
    createEReference(assignActionEClass, ASSIGN_ACTION__ARGS);

    commentEClass = createEClass(COMMENT);
    createEAttribute(commentEClass, COMMENT__CMT);

    userStateActionEClass = createEClass(USER_STATE_ACTION);
    createEReference(userStateActionEClass, USER_STATE_ACTION__ACTION);
    createEReference(userStateActionEClass, USER_STATE_ACTION__ARGS);

    // Nine Arg features, created in the order the Arg getters index them, from argXExp at 0 to
    // argStr at 8.
    argEClass = createEClass(ARG);
    createEReference(argEClass, ARG__ARG_XEXP);
    createEReference(argEClass, ARG__ARG_XBLOCK_EXP);
    createEAttribute(argEClass, ARG__ARG_VAR);
    createEReference(argEClass, ARG__ARGS);
    createEAttribute(argEClass, ARG__ARG_AS_STR);
    createEReference(argEClass, ARG__ARG_ID);
    createEReference(argEClass, ARG__ACTION);
    createEReference(argEClass, ARG__CALL);
    createEAttribute(argEClass, ARG__ARG_STR);

    // HLOpRef is created before its five subclasses, but creation order among classes does not
    // matter. Supertypes are only linked in initializePackageContents().
    hlOpRefEClass = createEClass(HL_OP_REF);
    createEReference(hlOpRefEClass, HL_OP_REF__ARGS);

    hlOutOpRefEClass = createEClass(HL_OUT_OP_REF);
    createEReference(hlOutOpRefEClass, HL_OUT_OP_REF__OP);

    hlInOpRefEClass = createEClass(HL_IN_OP_REF);
    createEReference(hlInOpRefEClass, HL_IN_OP_REF__OP);

    hlPerceiveOpRefEClass = createEClass(HL_PERCEIVE_OP_REF);
    createEReference(hlPerceiveOpRefEClass, HL_PERCEIVE_OP_REF__OP);

    hlOutInOpRefEClass = createEClass(HL_OUT_IN_OP_REF);
    createEReference(hlOutInOpRefEClass, HL_OUT_IN_OP_REF__OP);

    hlInOutOpRefEClass = createEClass(HL_IN_OUT_OP_REF);
    createEReference(hlInOutOpRefEClass, HL_IN_OUT_OP_REF__OP);

    // ComplementAction is another featureless supertype, like SeqStateAction.
    complementActionEClass = createEClass(COMPLEMENT_ACTION);

    replyToRequestEClass = createEClass(REPLY_TO_REQUEST);
    createEReference(replyToRequestEClass, REPLY_TO_REQUEST__REPLY);
    createEReference(replyToRequestEClass, REPLY_TO_REQUEST__ARGS);

    replyStepToRequestEClass = createEClass(REPLY_STEP_TO_REQUEST);
    createEReference(replyStepToRequestEClass, REPLY_STEP_TO_REQUEST__REPLY);
    createEReference(replyStepToRequestEClass, REPLY_STEP_TO_REQUEST__ARGS);
    createEAttribute(replyStepToRequestEClass, REPLY_STEP_TO_REQUEST__END);

    // The six acquire classes share one pattern: a reply reference first, then optionally n, then
    // tout. The getters rely on that order.
    acquireAnswerEClass = createEClass(ACQUIRE_ANSWER);
    createEReference(acquireAnswerEClass, ACQUIRE_ANSWER__REPLY);
    createEAttribute(acquireAnswerEClass, ACQUIRE_ANSWER__TOUT);

    acquireOneAnswerEClass = createEClass(ACQUIRE_ONE_ANSWER);
    createEReference(acquireOneAnswerEClass, ACQUIRE_ONE_ANSWER__REPLY);
    createEAttribute(acquireOneAnswerEClass, ACQUIRE_ONE_ANSWER__N);
    createEAttribute(acquireOneAnswerEClass, ACQUIRE_ONE_ANSWER__TOUT);

    acquireNAnswersEClass = createEClass(ACQUIRE_NANSWERS);
    createEReference(acquireNAnswersEClass, ACQUIRE_NANSWERS__REPLY);
    createEAttribute(acquireNAnswersEClass, ACQUIRE_NANSWERS__N);
    createEAttribute(acquireNAnswersEClass, ACQUIRE_NANSWERS__TOUT);

    acquireAckEClass = createEClass(ACQUIRE_ACK);
    createEReference(acquireAckEClass, ACQUIRE_ACK__REPLY);
    createEAttribute(acquireAckEClass, ACQUIRE_ACK__TOUT);

    acquireOneAckEClass = createEClass(ACQUIRE_ONE_ACK);
    createEReference(acquireOneAckEClass, ACQUIRE_ONE_ACK__REPLY);
    createEAttribute(acquireOneAckEClass, ACQUIRE_ONE_ACK__N);
    createEAttribute(acquireOneAckEClass, ACQUIRE_ONE_ACK__TOUT);

    acquireNAckEClass = createEClass(ACQUIRE_NACK);
    createEReference(acquireNAckEClass, ACQUIRE_NACK__REPLY);
    createEAttribute(acquireNAckEClass, ACQUIRE_NACK__N);
    createEAttribute(acquireNAckEClass, ACQUIRE_NACK__TOUT);

    guiOptionEClass = createEClass(GUI_OPTION);
    createEAttribute(guiOptionEClass, GUI_OPTION__WINDOW);

    distributedOptionEClass = createEClass(DISTRIBUTED_OPTION);
    createEAttribute(distributedOptionEClass, DISTRIBUTED_OPTION__DISTRIBUTED);
    createEReference(distributedOptionEClass, DISTRIBUTED_OPTION__INFO);

    // Message owns name. OutOnlyMessage, Event, Token, Request and Invitation below get classes
    // with no own features.
    messageEClass = createEClass(MESSAGE);
    createEAttribute(messageEClass, MESSAGE__NAME);

    outOnlyMessageEClass = createEClass(OUT_ONLY_MESSAGE);

    outInMessageEClass = createEClass(OUT_IN_MESSAGE);
    createEReference(outInMessageEClass, OUT_IN_MESSAGE__POLICY);

    eventEClass = createEClass(EVENT);

    signalEClass = createEClass(SIGNAL);
    createEAttribute(signalEClass, SIGNAL__VAR);

    tokenEClass = createEClass(TOKEN);

    dispatchEClass = createEClass(DISPATCH);
    createEReference(dispatchEClass, DISPATCH__POLICY);

    requestEClass = createEClass(REQUEST);

    invitationEClass = createEClass(INVITATION);

    // Eight Subject features, from passive at index 0 to varDeclarations at index 7.
    subjectEClass = createEClass(SUBJECT);
    createEAttribute(subjectEClass, SUBJECT__PASSIVE);
    createEAttribute(subjectEClass, SUBJECT__SUBJCLASS);
    createEAttribute(subjectEClass, SUBJECT__NAME);
    createEReference(subjectEClass, SUBJECT__CLASS_REF);
    createEAttribute(subjectEClass, SUBJECT__EXTERNAL);
    createEReference(subjectEClass, SUBJECT__OPTION);
    createEReference(subjectEClass, SUBJECT__PORT);
    createEReference(subjectEClass, SUBJECT__VAR_DECLARATIONS);

    subjectOptionEClass = createEClass(SUBJECT_OPTION);
    createEAttribute(subjectOptionEClass, SUBJECT_OPTION__WINDOW);
    createEAttribute(subjectOptionEClass, SUBJECT_OPTION__INPUT);

    portProtocolEClass = createEClass(PORT_PROTOCOL);

    portTCPEClass = createEClass(PORT_TCP);
    createEAttribute(portTCPEClass, PORT_TCP__SUPPORT_TYPE);
    createEReference(portTCPEClass, PORT_TCP__INFO);

    portConnectionDataEClass = createEClass(PORT_CONNECTION_DATA);
    createEAttribute(portConnectionDataEClass, PORT_CONNECTION_DATA__HOST);
    createEAttribute(portConnectionDataEClass, PORT_CONNECTION_DATA__PORT);

    // The operation classes follow, each with at most one own feature, so every operation feature
    // getter reads index 0.
    highLevelOperationEClass = createEClass(HIGH_LEVEL_OPERATION);
    createEAttribute(highLevelOperationEClass, HIGH_LEVEL_OPERATION__NAME);

    outOperationEClass = createEClass(OUT_OPERATION);
    createEReference(outOperationEClass, OUT_OPERATION__SENDER);

    outOnlyOperationEClass = createEClass(OUT_ONLY_OPERATION);

    outInOperationEClass = createEClass(OUT_IN_OPERATION);
    createEReference(outInOperationEClass, OUT_IN_OPERATION__RECEIVER);

    inOperationEClass = createEClass(IN_OPERATION);
    createEReference(inOperationEClass, IN_OPERATION__RECEIVER);

    inAcquireOperationEClass = createEClass(IN_ACQUIRE_OPERATION);
    createEReference(inAcquireOperationEClass, IN_ACQUIRE_OPERATION__SUPPORT);

    inOnlyOperationEClass = createEClass(IN_ONLY_OPERATION);
    createEReference(inOnlyOperationEClass, IN_ONLY_OPERATION__OP);

    inOutOperationEClass = createEClass(IN_OUT_OPERATION);
    createEReference(inOutOperationEClass, IN_OUT_OPERATION__OP);

    inPerceiveOperationEClass = createEClass(IN_PERCEIVE_OPERATION);
    createEReference(inPerceiveOperationEClass, IN_PERCEIVE_OPERATION__OP);

    perceiveOperationEClass = createEClass(PERCEIVE_OPERATION);

    // The lower-case operation classes have one feature each, except forwardDispatch, which has
    // forward then receiver.
    emitSignalEClass = createEClass(EMIT_SIGNAL);
    createEReference(emitSignalEClass, EMIT_SIGNAL__EMIT);

    demandRequestEClass = createEClass(DEMAND_REQUEST);
    createEReference(demandRequestEClass, DEMAND_REQUEST__DEMAND);

    forwardDispatchEClass = createEClass(FORWARD_DISPATCH);
    createEReference(forwardDispatchEClass, FORWARD_DISPATCH__FORWARD);
    createEReference(forwardDispatchEClass, FORWARD_DISPATCH__RECEIVER);

    askInvitationEClass = createEClass(ASK_INVITATION);
    createEReference(askInvitationEClass, ASK_INVITATION__ASK);

    insertTokenEClass = createEClass(INSERT_TOKEN);
    createEReference(insertTokenEClass, INSERT_TOKEN__INSERT);

    senseSignalEClass = createEClass(SENSE_SIGNAL);
    createEReference(senseSignalEClass, SENSE_SIGNAL__SENSE);

    grantRequestEClass = createEClass(GRANT_REQUEST);
    createEReference(grantRequestEClass, GRANT_REQUEST__GRANT);

    serveDispatchEClass = createEClass(SERVE_DISPATCH);
    createEReference(serveDispatchEClass, SERVE_DISPATCH__SERVE);

    acceptInvitationEClass = createEClass(ACCEPT_INVITATION);
    createEReference(acceptInvitationEClass, ACCEPT_INVITATION__ACCEPT);

    removeTokenEClass = createEClass(REMOVE_TOKEN);
    createEReference(removeTokenEClass, REMOVE_TOKEN__REMOVE);

    checkTokenEClass = createEClass(CHECK_TOKEN);
    createEReference(checkTokenEClass, CHECK_TOKEN__CHECK);

    removeAllTokensEClass = createEClass(REMOVE_ALL_TOKENS);
    createEReference(removeAllTokensEClass, REMOVE_ALL_TOKENS__REMOVE);

    // SupportSpecification holds the shared supportType and info. The five transport classes after
    // it are created without features.
    supportSpecificationEClass = createEClass(SUPPORT_SPECIFICATION);
    createEAttribute(supportSpecificationEClass, SUPPORT_SPECIFICATION__SUPPORT_TYPE);
    createEReference(supportSpecificationEClass, SUPPORT_SPECIFICATION__INFO);

    jmsEClass = createEClass(JMS);

    tcpEClass = createEClass(TCP);

    httpEClass = createEClass(HTTP);

    udpEClass = createEClass(UDP);

    bthEClass = createEClass(BTH);

    supportDataEClass = createEClass(SUPPORT_DATA);

    explicitSupportDataEClass = createEClass(EXPLICIT_SUPPORT_DATA);
    createEAttribute(explicitSupportDataEClass, EXPLICIT_SUPPORT_DATA__HOST);
    createEAttribute(explicitSupportDataEClass, EXPLICIT_SUPPORT_DATA__PORT);

    connectionDataEClass = createEClass(CONNECTION_DATA);
    createEReference(connectionDataEClass, CONNECTION_DATA__CONNECTION);

    bthSupportDataEClass = createEClass(BTH_SUPPORT_DATA);
    createEAttribute(bthSupportDataEClass, BTH_SUPPORT_DATA__HOST);
    createEAttribute(bthSupportDataEClass, BTH_SUPPORT_DATA__SERVICE_NAME);

    // MsgPolicySpec is the last class created. Nothing after this reads the fields, so creation
    // order among classes is free.
    msgPolicySpecEClass = createEClass(MSG_POLICY_SPEC);
    createEAttribute(msgPolicySpecEClass, MSG_POLICY_SPEC__POLICY);
  }

  /**
   * Per-instance guard for the second build step, independent of isCreated.
   */
  private boolean isInitialized = false;

  /**
   * Complete the initialization of the package and its meta-model.  This
   * method is guarded to have no effect on any invocation but its first.
   */
  public void initializePackageContents()
  {
    // Later calls return at once. Running the initialization again would add supertypes a second
    // time to the getESuperTypes() lists.
    if (isInitialized) return;
    // Set before any work, so a re-entrant call made during initialization also returns at once.
    isInitialized = true;

    // Initialize package
    setName(eNAME);
    // Name, prefix and URI are set here, not at creation, so the package has its identity only
    // after this step.
    setNsPrefix(eNS_PREFIX);
    setNsURI(eNS_URI);

    // Obtain other dependent packages
    XbasePackage theXbasePackage = (XbasePackage)EPackage.Registry.INSTANCE.getEPackage(XbasePackage.eNS_URI);
    // Looks up the Xtext types package by URI in the global registry for the Jvm* reference types.
    // Only Xbase is forced to load explicitly in init().
    TypesPackage theTypesPackage = (TypesPackage)EPackage.Registry.INSTANCE.getEPackage(TypesPackage.eNS_URI);

    // Add supertypes to classes
    nextStateTransitEClass.getESuperTypes().add(this.getSeqStateAction());
    blockActionEClass.getESuperTypes().add(this.getSeqStateAction());
    objectCallActionEClass.getESuperTypes().add(this.getSeqStateAction());
    returnActionEClass.getESuperTypes().add(this.getSeqStateAction());
    condActionEClass.getESuperTypes().add(this.getSeqStateAction());
    whileActionEClass.getESuperTypes().add(this.getSeqStateAction());
    printlnActionEClass.getESuperTypes().add(this.getSeqStateAction());
    assignActionEClass.getESuperTypes().add(this.getSeqStateAction());
    commentEClass.getESuperTypes().add(this.getSeqStateAction());
    userStateActionEClass.getESuperTypes().add(this.getSeqStateAction());
    hlOpRefEClass.getESuperTypes().add(this.getSeqStateAction());
    // The five HL*OpRef classes take HLOpRef as supertype and so also inherit SeqStateAction
    // through it.
    hlOutOpRefEClass.getESuperTypes().add(this.getHLOpRef());
    hlInOpRefEClass.getESuperTypes().add(this.getHLOpRef());
    hlPerceiveOpRefEClass.getESuperTypes().add(this.getHLOpRef());
    hlOutInOpRefEClass.getESuperTypes().add(this.getHLOpRef());
    hlInOutOpRefEClass.getESuperTypes().add(this.getHLOpRef());
    complementActionEClass.getESuperTypes().add(this.getSeqStateAction());
    // Reply and acquire classes added here take ComplementAction as supertype, which in turn
    // extends SeqStateAction.
    replyToRequestEClass.getESuperTypes().add(this.getComplementAction());
    replyStepToRequestEClass.getESuperTypes().add(this.getComplementAction());
    acquireAnswerEClass.getESuperTypes().add(this.getComplementAction());
    acquireOneAnswerEClass.getESuperTypes().add(this.getComplementAction());
    acquireAckEClass.getESuperTypes().add(this.getComplementAction());
    acquireOneAckEClass.getESuperTypes().add(this.getComplementAction());
    // Message hierarchy: OutOnlyMessage and OutInMessage extend Message. Event, Signal, Token and
    // Dispatch extend OutOnlyMessage, and Request and Invitation extend OutInMessage.
    outOnlyMessageEClass.getESuperTypes().add(this.getMessage());
    outInMessageEClass.getESuperTypes().add(this.getMessage());
    eventEClass.getESuperTypes().add(this.getOutOnlyMessage());
    signalEClass.getESuperTypes().add(this.getOutOnlyMessage());
    tokenEClass.getESuperTypes().add(this.getOutOnlyMessage());
    dispatchEClass.getESuperTypes().add(this.getOutOnlyMessage());
    requestEClass.getESuperTypes().add(this.getOutInMessage());
    invitationEClass.getESuperTypes().add(this.getOutInMessage());
    // PortTCP becomes a PortProtocol, so it can fill Subject.port.
    portTCPEClass.getESuperTypes().add(this.getPortProtocol());
    // Operation hierarchy: OutOperation and InOperation extend HighLevelOperation. OutOnly and
    // OutIn extend OutOperation, InAcquire and InPerceive extend InOperation, and InOnly and InOut
    // extend InAcquireOperation.
    outOperationEClass.getESuperTypes().add(this.getHighLevelOperation());
    outOnlyOperationEClass.getESuperTypes().add(this.getOutOperation());
    outInOperationEClass.getESuperTypes().add(this.getOutOperation());
    inOperationEClass.getESuperTypes().add(this.getHighLevelOperation());
    inAcquireOperationEClass.getESuperTypes().add(this.getInOperation());
    inOnlyOperationEClass.getESuperTypes().add(this.getInAcquireOperation());
    inOutOperationEClass.getESuperTypes().add(this.getInAcquireOperation());
    inPerceiveOperationEClass.getESuperTypes().add(this.getInOperation());
    // emitSignal, forwardDispatch and insertToken become OutOnlyOperation subclasses, while
    // demandRequest and askInvitation become OutInOperation subclasses.
    emitSignalEClass.getESuperTypes().add(this.getOutOnlyOperation());
    demandRequestEClass.getESuperTypes().add(this.getOutInOperation());
    forwardDispatchEClass.getESuperTypes().add(this.getOutOnlyOperation());
    askInvitationEClass.getESuperTypes().add(this.getOutInOperation());
    insertTokenEClass.getESuperTypes().add(this.getOutOnlyOperation());
    // senseSignal, removeToken, checkToken and removeAllTokens extend PerceiveOperation, which is
    // the type of InPerceiveOperation.op.
    senseSignalEClass.getESuperTypes().add(this.getPerceiveOperation());
    removeTokenEClass.getESuperTypes().add(this.getPerceiveOperation());
    checkTokenEClass.getESuperTypes().add(this.getPerceiveOperation());
    removeAllTokensEClass.getESuperTypes().add(this.getPerceiveOperation());
    // The five transport classes extend SupportSpecification, so any of them can fill
    // InAcquireOperation.support.
    jmsEClass.getESuperTypes().add(this.getSupportSpecification());
    tcpEClass.getESuperTypes().add(this.getSupportSpecification());
    httpEClass.getESuperTypes().add(this.getSupportSpecification());
    udpEClass.getESuperTypes().add(this.getSupportSpecification());
    bthEClass.getESuperTypes().add(this.getSupportSpecification());
    // The three data classes extend SupportData, the declared type of SupportSpecification.info.
    explicitSupportDataEClass.getESuperTypes().add(this.getSupportData());
    connectionDataEClass.getESuperTypes().add(this.getSupportData());
    bthSupportDataEClass.getESuperTypes().add(this.getSupportData());

    // Initialize classes and features
    initEClass(contactApplicationEClass, ContactApplication.class, "ContactApplication", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // initEAttribute arguments in order: feature, data type, name, default literal (null here),
    // lower bound 0, upper bound 1, owning Java class, then the flags. This makes name an optional
    // single-valued string.
    initEAttribute(getContactApplication_Name(), ecorePackage.getEString(), "name", null, 0, 1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContactApplication_Awt(), ecorePackage.getEBoolean(), "awt", null, 0, 1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // initEReference adds an opposite slot (null, so the reference is one-way) and the composite
    // flag. IS_COMPOSITE makes the GuiOption a contained child, and containment references here
    // never resolve proxies.
    initEReference(getContactApplication_Option(), this.getGuiOption(), null, "option", null, 0, 1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContactApplication_Observable(), ecorePackage.getEBoolean(), "observable", null, 0, 1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContactApplication_Distributed(), this.getDistributedOption(), null, "distributed", null, 0, 1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Upper bound -1 means unbounded, so varDeclarations is a list. Its element type comes from
    // the Xbase package looked up above.
    initEReference(getContactApplication_VarDeclarations(), theXbasePackage.getXExpression(), null, "varDeclarations", null, 0, -1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContactApplication_Subject(), this.getSubject(), null, "subject", null, 0, -1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContactApplication_Message(), this.getMessage(), null, "message", null, 0, -1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContactApplication_Operation(), this.getHighLevelOperation(), null, "operation", null, 0, -1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContactApplication_Sbehavior(), this.getSBehaviorSpec(), null, "sbehavior", null, 0, -1, ContactApplication.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(sBehaviorSpecEClass, SBehaviorSpec.class, "SBehaviorSpec", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // !IS_COMPOSITE with IS_RESOLVE_PROXIES marks a cross-reference. The Subject is only pointed
    // to and may load as a proxy that resolves on first access.
    initEReference(getSBehaviorSpec_Subject(), this.getSubject(), null, "subject", null, 0, 1, SBehaviorSpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSBehaviorSpec_Imports(), this.getImport(), null, "imports", null, 0, -1, SBehaviorSpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSBehaviorSpec_VarDeclarations(), theXbasePackage.getXExpression(), null, "varDeclarations", null, 0, -1, SBehaviorSpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSBehaviorSpec_Uaction(), this.getUserActionSignature(), null, "uaction", null, 0, -1, SBehaviorSpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSBehaviorSpec_Uop(), this.getUserActionOperation(), null, "uop", null, 0, -1, SBehaviorSpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSBehaviorSpec_States(), this.getSubjectState(), null, "states", null, 0, -1, SBehaviorSpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(importEClass, Import.class, "Import", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getImport_ImportedNameSpace(), ecorePackage.getEString(), "importedNameSpace", null, 0, 1, Import.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userActionSignatureEClass, UserActionSignature.class, "UserActionSignature", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // returntype contains an Xtext JvmTypeReference, taken from the types package looked up above.
    initEReference(getUserActionSignature_Returntype(), theTypesPackage.getJvmTypeReference(), null, "returntype", null, 0, 1, UserActionSignature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUserActionSignature_Name(), ecorePackage.getEString(), "name", null, 0, 1, UserActionSignature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getUserActionSignature_Params(), theTypesPackage.getJvmFormalParameter(), null, "params", null, 0, -1, UserActionSignature.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userActionOperationEClass, UserActionOperation.class, "UserActionOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getUserActionOperation_Signature(), this.getUserActionSignature(), null, "signature", null, 0, 1, UserActionOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getUserActionOperation_VarDeclarations(), theXbasePackage.getXExpression(), null, "varDeclarations", null, 0, -1, UserActionOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getUserActionOperation_Action(), this.getStateAction(), null, "action", null, 0, -1, UserActionOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(subjectStateEClass, SubjectState.class, "SubjectState", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSubjectState_Name(), ecorePackage.getEString(), "name", null, 0, 1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSubjectState_Initial(), ecorePackage.getEBoolean(), "initial", null, 0, 1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // inpList contains at most one MessageList. The messages inside that list are
    // cross-references.
    initEReference(getSubjectState_InpList(), this.getMessageList(), null, "inpList", null, 0, 1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSubjectState_Inorder(), ecorePackage.getEBoolean(), "inorder", null, 0, 1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSubjectState_MostRecent(), ecorePackage.getEBoolean(), "mostRecent", null, 0, 1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSubjectState_VarDeclarations(), theXbasePackage.getXExpression(), null, "varDeclarations", null, 0, -1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSubjectState_Action(), this.getStateAction(), null, "action", null, 0, -1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSubjectState_NextStateRef(), this.getNextStateRef(), null, "nextStateRef", null, 0, -1, SubjectState.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(nextStateRefEClass, NextStateRef.class, "NextStateRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getNextStateRef_Guard(), this.getPreCond(), null, "guard", null, 0, 1, NextStateRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // nextMsg points to a Message owned by ContactApplication.message, so removing this
    // NextStateRef leaves the Message in place.
    initEReference(getNextStateRef_NextMsg(), this.getMessage(), null, "nextMsg", null, 0, 1, NextStateRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getNextStateRef_MostRecent(), ecorePackage.getEBoolean(), "mostRecent", null, 0, 1, NextStateRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getNextStateRef_NextState(), this.getSubjectState(), null, "nextState", null, 0, 1, NextStateRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getNextStateRef_Terminate(), ecorePackage.getEBoolean(), "terminate", null, 0, 1, NextStateRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(nextStateTransitEClass, NextStateTransit.class, "NextStateTransit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getNextStateTransit_NextState(), this.getSubjectState(), null, "nextState", null, 0, 1, NextStateTransit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(messageListEClass, MessageList.class, "MessageList", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // !IS_UNIQUE lets the same Message appear several times in one list. With IS_UNIQUE, adding a
    // duplicate would be ignored or rejected.
    initEReference(getMessageList_Messages(), this.getMessage(), null, "messages", null, 0, -1, MessageList.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(stateActionEClass, StateAction.class, "StateAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getStateAction_ActionpreCond(), this.getPreCond(), null, "actionpreCond", null, 0, 1, StateAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getStateAction_Msg(), this.getMessage(), null, "msg", null, 0, 1, StateAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // The action list is typed SeqStateAction, so any of its subclasses, from BlockAction to
    // AcquireOneAck, can be an element.
    initEReference(getStateAction_Action(), this.getSeqStateAction(), null, "action", null, 0, -1, StateAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(preCondEClass, PreCond.class, "PreCond", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getPreCond_Exp(), theXbasePackage.getXExpression(), null, "exp", null, 0, 1, PreCond.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // SeqStateAction is registered with no features and as not abstract, so plain instances of it
    // can also be created.
    initEClass(seqStateActionEClass, SeqStateAction.class, "SeqStateAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(blockActionEClass, BlockAction.class, "BlockAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getBlockAction_Block(), theXbasePackage.getXExpression(), null, "block", null, 0, 1, BlockAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(objectCallActionEClass, ObjectCallAction.class, "ObjectCallAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getObjectCallAction_Method(), ecorePackage.getEString(), "method", null, 0, 1, ObjectCallAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getObjectCallAction_Args(), this.getArg(), null, "args", null, 0, -1, ObjectCallAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(returnActionEClass, ReturnAction.class, "ReturnAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getReturnAction_Arg(), this.getArg(), null, "arg", null, 0, 1, ReturnAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getReturnAction_Ret(), ecorePackage.getEBoolean(), "ret", null, 0, 1, ReturnAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(condActionEClass, CondAction.class, "CondAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getCondAction_Cond(), this.getPreCond(), null, "cond", null, 0, 1, CondAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getCondAction_Action(), this.getSeqStateAction(), null, "action", null, 0, -1, CondAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(whileActionEClass, WhileAction.class, "WhileAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getWhileAction_Cond(), this.getPreCond(), null, "cond", null, 0, 1, WhileAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getWhileAction_Action(), this.getSeqStateAction(), null, "action", null, 0, -1, WhileAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(printlnActionEClass, PrintlnAction.class, "PrintlnAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getPrintlnAction_Args(), this.getArg(), null, "args", null, 0, -1, PrintlnAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(assignActionEClass, AssignAction.class, "AssignAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getAssignAction_VarToset(), ecorePackage.getEString(), "varToset", null, 0, 1, AssignAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAssignAction_Args(), this.getArg(), null, "args", null, 0, -1, AssignAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getComment_Cmt(), ecorePackage.getEString(), "cmt", null, 0, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(userStateActionEClass, UserStateAction.class, "UserStateAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getUserStateAction_Action(), this.getUserActionSignature(), null, "action", null, 0, 1, UserStateAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getUserStateAction_Args(), this.getArg(), null, "args", null, 0, -1, UserStateAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(argEClass, Arg.class, "Arg", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getArg_ArgXExp(), theXbasePackage.getXExpression(), null, "argXExp", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getArg_ArgXBlockExp(), theXbasePackage.getXExpression(), null, "argXBlockExp", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getArg_ArgVar(), ecorePackage.getEString(), "argVar", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // args is typed Arg inside Arg itself and is contained, so arguments form a tree owned by
    // their outermost Arg.
    initEReference(getArg_Args(), this.getArg(), null, "args", null, 0, -1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getArg_ArgAsStr(), ecorePackage.getEString(), "argAsStr", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // argID is a proxy-resolving cross-reference to an Xtext JvmIdentifiableElement, so it points
    // to an element defined elsewhere.
    initEReference(getArg_ArgID(), theTypesPackage.getJvmIdentifiableElement(), null, "argID", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // action and call each contain one object, a UserStateAction or ObjectCallAction, which lets
    // an argument carry a nested call.
    initEReference(getArg_Action(), this.getUserStateAction(), null, "action", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getArg_Call(), this.getObjectCallAction(), null, "call", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getArg_ArgStr(), ecorePackage.getEString(), "argStr", null, 0, 1, Arg.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hlOpRefEClass, HLOpRef.class, "HLOpRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getHLOpRef_Args(), this.getArg(), null, "args", null, 0, -1, HLOpRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hlOutOpRefEClass, HLOutOpRef.class, "HLOutOpRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // op is typed OutOnlyOperation, so the reference also accepts its subclasses emitSignal,
    // forwardDispatch and insertToken.
    initEReference(getHLOutOpRef_Op(), this.getOutOnlyOperation(), null, "op", null, 0, 1, HLOutOpRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hlInOpRefEClass, HLInOpRef.class, "HLInOpRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getHLInOpRef_Op(), this.getInOnlyOperation(), null, "op", null, 0, 1, HLInOpRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hlPerceiveOpRefEClass, HLPerceiveOpRef.class, "HLPerceiveOpRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getHLPerceiveOpRef_Op(), this.getInPerceiveOperation(), null, "op", null, 0, 1, HLPerceiveOpRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hlOutInOpRefEClass, HLOutInOpRef.class, "HLOutInOpRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getHLOutInOpRef_Op(), this.getOutInOperation(), null, "op", null, 0, 1, HLOutInOpRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(hlInOutOpRefEClass, HLInOutOpRef.class, "HLInOutOpRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getHLInOutOpRef_Op(), this.getInOutOperation(), null, "op", null, 0, 1, HLInOutOpRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(complementActionEClass, ComplementAction.class, "ComplementAction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(replyToRequestEClass, ReplyToRequest.class, "ReplyToRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // reply is a single cross-reference to a Request, and the args at the next line are contained.
    initEReference(getReplyToRequest_Reply(), this.getRequest(), null, "reply", null, 0, 1, ReplyToRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getReplyToRequest_Args(), this.getArg(), null, "args", null, 0, -1, ReplyToRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(replyStepToRequestEClass, ReplyStepToRequest.class, "ReplyStepToRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getReplyStepToRequest_Reply(), this.getRequest(), null, "reply", null, 0, 1, ReplyStepToRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getReplyStepToRequest_Args(), this.getArg(), null, "args", null, 0, -1, ReplyStepToRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getReplyStepToRequest_End(), ecorePackage.getEBoolean(), "end", null, 0, 1, ReplyStepToRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acquireAnswerEClass, AcquireAnswer.class, "AcquireAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcquireAnswer_Reply(), this.getRequest(), null, "reply", null, 0, 1, AcquireAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // tout is typed EInt, a Java int, and single-valued.
    initEAttribute(getAcquireAnswer_Tout(), ecorePackage.getEInt(), "tout", null, 0, 1, AcquireAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acquireOneAnswerEClass, AcquireOneAnswer.class, "AcquireOneAnswer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcquireOneAnswer_Reply(), this.getRequest(), null, "reply", null, 0, 1, AcquireOneAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireOneAnswer_N(), ecorePackage.getEInt(), "n", null, 0, 1, AcquireOneAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireOneAnswer_Tout(), ecorePackage.getEInt(), "tout", null, 0, 1, AcquireOneAnswer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acquireNAnswersEClass, AcquireNAnswers.class, "AcquireNAnswers", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcquireNAnswers_Reply(), this.getRequest(), null, "reply", null, 0, 1, AcquireNAnswers.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireNAnswers_N(), ecorePackage.getEInt(), "n", null, 0, 1, AcquireNAnswers.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireNAnswers_Tout(), ecorePackage.getEInt(), "tout", null, 0, 1, AcquireNAnswers.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acquireAckEClass, AcquireAck.class, "AcquireAck", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // AcquireAck and AcquireOneAck point their reply at an Invitation, while the answer classes
    // point theirs at a Request.
    initEReference(getAcquireAck_Reply(), this.getInvitation(), null, "reply", null, 0, 1, AcquireAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireAck_Tout(), ecorePackage.getEInt(), "tout", null, 0, 1, AcquireAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acquireOneAckEClass, AcquireOneAck.class, "AcquireOneAck", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcquireOneAck_Reply(), this.getInvitation(), null, "reply", null, 0, 1, AcquireOneAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireOneAck_N(), ecorePackage.getEInt(), "n", null, 0, 1, AcquireOneAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireOneAck_Tout(), ecorePackage.getEInt(), "tout", null, 0, 1, AcquireOneAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acquireNAckEClass, AcquireNAck.class, "AcquireNAck", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // AcquireNAck types its reply as Request, the same as the answer classes.
    initEReference(getAcquireNAck_Reply(), this.getRequest(), null, "reply", null, 0, 1, AcquireNAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireNAck_N(), ecorePackage.getEInt(), "n", null, 0, 1, AcquireNAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getAcquireNAck_Tout(), ecorePackage.getEInt(), "tout", null, 0, 1, AcquireNAck.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(guiOptionEClass, GuiOption.class, "GuiOption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getGuiOption_Window(), ecorePackage.getEBoolean(), "window", null, 0, 1, GuiOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(distributedOptionEClass, DistributedOption.class, "DistributedOption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDistributedOption_Distributed(), ecorePackage.getEBoolean(), "distributed", null, 0, 1, DistributedOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // info contains one ExplicitSupportData, a host string and an int port.
    initEReference(getDistributedOption_Info(), this.getExplicitSupportData(), null, "info", null, 0, 1, DistributedOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(messageEClass, Message.class, "Message", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getMessage_Name(), ecorePackage.getEString(), "name", null, 0, 1, Message.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(outOnlyMessageEClass, OutOnlyMessage.class, "OutOnlyMessage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(outInMessageEClass, OutInMessage.class, "OutInMessage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // policy contains one MsgPolicySpec. Dispatch declares the same kind of reference
    // independently.
    initEReference(getOutInMessage_Policy(), this.getMsgPolicySpec(), null, "policy", null, 0, 1, OutInMessage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(eventEClass, Event.class, "Event", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(signalEClass, Signal.class, "Signal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSignal_Var(), ecorePackage.getEString(), "var", null, 0, 1, Signal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(tokenEClass, Token.class, "Token", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(dispatchEClass, Dispatch.class, "Dispatch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getDispatch_Policy(), this.getMsgPolicySpec(), null, "policy", null, 0, 1, Dispatch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(requestEClass, Request.class, "Request", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(invitationEClass, Invitation.class, "Invitation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(subjectEClass, Subject.class, "Subject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSubject_Passive(), ecorePackage.getEBoolean(), "passive", null, 0, 1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSubject_Subjclass(), ecorePackage.getEBoolean(), "subjclass", null, 0, 1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSubject_Name(), ecorePackage.getEString(), "name", null, 0, 1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // classRef is typed with its own class Subject and is not composite, so a Subject refers to
    // another Subject without owning it.
    initEReference(getSubject_ClassRef(), this.getSubject(), null, "classRef", null, 0, 1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSubject_External(), ecorePackage.getEBoolean(), "external", null, 0, 1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // option is an unbounded contained list, unlike ContactApplication.option, which holds at most
    // one GuiOption.
    initEReference(getSubject_Option(), this.getSubjectOption(), null, "option", null, 0, -1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSubject_Port(), this.getPortProtocol(), null, "port", null, 0, 1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getSubject_VarDeclarations(), theXbasePackage.getXExpression(), null, "varDeclarations", null, 0, -1, Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(subjectOptionEClass, SubjectOption.class, "SubjectOption", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSubjectOption_Window(), ecorePackage.getEBoolean(), "window", null, 0, 1, SubjectOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getSubjectOption_Input(), ecorePackage.getEBoolean(), "input", null, 0, 1, SubjectOption.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(portProtocolEClass, PortProtocol.class, "PortProtocol", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(portTCPEClass, PortTCP.class, "PortTCP", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPortTCP_SupportType(), ecorePackage.getEString(), "supportType", null, 0, 1, PortTCP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getPortTCP_Info(), this.getPortConnectionData(), null, "info", null, 0, 1, PortTCP.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(portConnectionDataEClass, PortConnectionData.class, "PortConnectionData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getPortConnectionData_Host(), ecorePackage.getEString(), "host", null, 0, 1, PortConnectionData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // port is an EInt attribute, so the value is a Java int with no range check in the metamodel.
    initEAttribute(getPortConnectionData_Port(), ecorePackage.getEInt(), "port", null, 0, 1, PortConnectionData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(highLevelOperationEClass, HighLevelOperation.class, "HighLevelOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getHighLevelOperation_Name(), ecorePackage.getEString(), "name", null, 0, 1, HighLevelOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(outOperationEClass, OutOperation.class, "OutOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getOutOperation_Sender(), this.getSubject(), null, "sender", null, 0, 1, OutOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(outOnlyOperationEClass, OutOnlyOperation.class, "OutOnlyOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(outInOperationEClass, OutInOperation.class, "OutInOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // receiver is an unbounded non-unique list of Subject cross-references, so the same Subject
    // can be listed twice.
    initEReference(getOutInOperation_Receiver(), this.getSubject(), null, "receiver", null, 0, -1, OutInOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inOperationEClass, InOperation.class, "InOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInOperation_Receiver(), this.getSubject(), null, "receiver", null, 0, 1, InOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inAcquireOperationEClass, InAcquireOperation.class, "InAcquireOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInAcquireOperation_Support(), this.getSupportSpecification(), null, "support", null, 0, 1, InAcquireOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inOnlyOperationEClass, InOnlyOperation.class, "InOnlyOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // op is typed EObject, the Ecore root class, so the containment accepts an object of any type.
    initEReference(getInOnlyOperation_Op(), ecorePackage.getEObject(), null, "op", null, 0, 1, InOnlyOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inOutOperationEClass, InOutOperation.class, "InOutOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // op contains exactly one grantRequest at most, and the reference type admits no other
    // operation class.
    initEReference(getInOutOperation_Op(), this.getgrantRequest(), null, "op", null, 0, 1, InOutOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(inPerceiveOperationEClass, InPerceiveOperation.class, "InPerceiveOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getInPerceiveOperation_Op(), this.getPerceiveOperation(), null, "op", null, 0, 1, InPerceiveOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(perceiveOperationEClass, PerceiveOperation.class, "PerceiveOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(emitSignalEClass, emitSignal.class, "emitSignal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // emit is an unbounded non-unique cross-reference list of Signal, so one operation may emit
    // the same Signal repeatedly.
    initEReference(getemitSignal_Emit(), this.getSignal(), null, "emit", null, 0, -1, emitSignal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(demandRequestEClass, demandRequest.class, "demandRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getdemandRequest_Demand(), this.getRequest(), null, "demand", null, 0, 1, demandRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(forwardDispatchEClass, forwardDispatch.class, "forwardDispatch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getforwardDispatch_Forward(), this.getDispatch(), null, "forward", null, 0, 1, forwardDispatch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getforwardDispatch_Receiver(), this.getSubject(), null, "receiver", null, 0, 1, forwardDispatch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(askInvitationEClass, askInvitation.class, "askInvitation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getaskInvitation_Ask(), this.getInvitation(), null, "ask", null, 0, 1, askInvitation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(insertTokenEClass, insertToken.class, "insertToken", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // insert, like remove and check below, is an unbounded non-unique list of Token
    // cross-references.
    initEReference(getinsertToken_Insert(), this.getToken(), null, "insert", null, 0, -1, insertToken.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(senseSignalEClass, senseSignal.class, "senseSignal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getsenseSignal_Sense(), this.getSignal(), null, "sense", null, 0, -1, senseSignal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(grantRequestEClass, grantRequest.class, "grantRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getgrantRequest_Grant(), this.getRequest(), null, "grant", null, 0, 1, grantRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(serveDispatchEClass, serveDispatch.class, "serveDispatch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getserveDispatch_Serve(), this.getDispatch(), null, "serve", null, 0, 1, serveDispatch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acceptInvitationEClass, acceptInvitation.class, "acceptInvitation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getacceptInvitation_Accept(), this.getInvitation(), null, "accept", null, 0, 1, acceptInvitation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(removeTokenEClass, removeToken.class, "removeToken", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getremoveToken_Remove(), this.getToken(), null, "remove", null, 0, -1, removeToken.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(checkTokenEClass, checkToken.class, "checkToken", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getcheckToken_Check(), this.getToken(), null, "check", null, 0, -1, checkToken.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(removeAllTokensEClass, removeAllTokens.class, "removeAllTokens", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getremoveAllTokens_Remove(), this.getToken(), null, "remove", null, 0, -1, removeAllTokens.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(supportSpecificationEClass, SupportSpecification.class, "SupportSpecification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSupportSpecification_SupportType(), ecorePackage.getEString(), "supportType", null, 0, 1, SupportSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // info contains one SupportData. Through the supertypes set above, that can be any of its
    // three subclasses.
    initEReference(getSupportSpecification_Info(), this.getSupportData(), null, "info", null, 0, 1, SupportSpecification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(jmsEClass, JMS.class, "JMS", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(tcpEClass, TCP.class, "TCP", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(httpEClass, HTTP.class, "HTTP", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(udpEClass, UDP.class, "UDP", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(bthEClass, BTH.class, "BTH", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(supportDataEClass, SupportData.class, "SupportData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

    initEClass(explicitSupportDataEClass, ExplicitSupportData.class, "ExplicitSupportData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getExplicitSupportData_Host(), ecorePackage.getEString(), "host", null, 0, 1, ExplicitSupportData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // port is again an EInt, matching PortConnectionData.port in type.
    initEAttribute(getExplicitSupportData_Port(), ecorePackage.getEInt(), "port", null, 0, 1, ExplicitSupportData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(connectionDataEClass, ConnectionData.class, "ConnectionData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // connection refers to a Subject instead of giving an explicit host and port.
    initEReference(getConnectionData_Connection(), this.getSubject(), null, "connection", null, 0, 1, ConnectionData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(bthSupportDataEClass, BthSupportData.class, "BthSupportData", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getBthSupportData_Host(), ecorePackage.getEString(), "host", null, 0, 1, BthSupportData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getBthSupportData_ServiceName(), ecorePackage.getEString(), "serviceName", null, 0, 1, BthSupportData.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(msgPolicySpecEClass, MsgPolicySpec.class, "MsgPolicySpec", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // policy is a plain optional string.
    initEAttribute(getMsgPolicySpec_Policy(), ecorePackage.getEString(), "policy", null, 0, 1, MsgPolicySpec.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Create resource
    createResource(eNS_URI);
  }

} //ContactPackageImpl

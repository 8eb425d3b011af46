package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.MessageList;
import it.zenvetec.indigo.contact.NextStateRef;
import it.zenvetec.indigo.contact.StateAction;
import it.zenvetec.indigo.contact.SubjectState;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.xtext.xbase.XExpression;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Subject State</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#isInitial <em>Initial</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#getInpList <em>Inp List</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#isInorder <em>Inorder</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#isMostRecent <em>Most Recent</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#getVarDeclarations <em>Var Declarations</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#getAction <em>Action</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectStateImpl#getNextStateRef <em>Next State Ref</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SubjectStateImpl extends MinimalEObjectImpl.Container implements SubjectState
{
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getName()
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The default value of the '{@link #isInitial() <em>Initial</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isInitial()
   * @generated
   * @ordered
   */
  protected static final boolean INITIAL_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isInitial() <em>Initial</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isInitial()
   * @generated
   * @ordered
   */
  protected boolean initial = INITIAL_EDEFAULT;

  /**
   * The cached value of the '{@link #getInpList() <em>Inp List</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getInpList()
   * @generated
   * @ordered
   */
  protected MessageList inpList;

  /**
   * The default value of the '{@link #isInorder() <em>Inorder</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isInorder()
   * @generated
   * @ordered
   */
  protected static final boolean INORDER_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isInorder() <em>Inorder</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isInorder()
   * @generated
   * @ordered
   */
  protected boolean inorder = INORDER_EDEFAULT;

  /**
   * The default value of the '{@link #isMostRecent() <em>Most Recent</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isMostRecent()
   * @generated
   * @ordered
   */
  protected static final boolean MOST_RECENT_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isMostRecent() <em>Most Recent</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isMostRecent()
   * @generated
   * @ordered
   */
  protected boolean mostRecent = MOST_RECENT_EDEFAULT;

  /**
   * The cached value of the '{@link #getVarDeclarations() <em>Var Declarations</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getVarDeclarations()
   * @generated
   * @ordered
   */
  protected EList<XExpression> varDeclarations;

  /**
   * The cached value of the '{@link #getAction() <em>Action</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getAction()
   * @generated
   * @ordered
   */
  protected EList<StateAction> action;

  /**
   * The cached value of the '{@link #getNextStateRef() <em>Next State Ref</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getNextStateRef()
   * @generated
   * @ordered
   */
  protected EList<NextStateRef> nextStateRef;

  protected SubjectStateImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.SUBJECT_STATE;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_STATE__NAME, oldName, name));
  }

  public boolean isInitial()
  {
    return initial;
  }

  public void setInitial(boolean newInitial)
  {
    boolean oldInitial = initial;
    initial = newInitial;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_STATE__INITIAL, oldInitial, initial));
  }

  public MessageList getInpList()
  {
    return inpList;
  }

  public NotificationChain basicSetInpList(MessageList newInpList, NotificationChain msgs)
  {
    MessageList oldInpList = inpList;
    inpList = newInpList;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_STATE__INP_LIST, oldInpList, newInpList);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setInpList(MessageList newInpList)
  {
    if (newInpList != inpList)
    {
      NotificationChain msgs = null;
      if (inpList != null)
        msgs = ((InternalEObject)inpList).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContactPackage.SUBJECT_STATE__INP_LIST, null, msgs);
      if (newInpList != null)
        msgs = ((InternalEObject)newInpList).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContactPackage.SUBJECT_STATE__INP_LIST, null, msgs);
      msgs = basicSetInpList(newInpList, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_STATE__INP_LIST, newInpList, newInpList));
  }

  public boolean isInorder()
  {
    return inorder;
  }

  public void setInorder(boolean newInorder)
  {
    boolean oldInorder = inorder;
    inorder = newInorder;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_STATE__INORDER, oldInorder, inorder));
  }

  public boolean isMostRecent()
  {
    return mostRecent;
  }

  public void setMostRecent(boolean newMostRecent)
  {
    boolean oldMostRecent = mostRecent;
    mostRecent = newMostRecent;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_STATE__MOST_RECENT, oldMostRecent, mostRecent));
  }

  public EList<XExpression> getVarDeclarations()
  {
    if (varDeclarations == null)
    {
      varDeclarations = new EObjectContainmentEList<XExpression>(XExpression.class, this, ContactPackage.SUBJECT_STATE__VAR_DECLARATIONS);
    }
    return varDeclarations;
  }

  public EList<StateAction> getAction()
  {
    if (action == null)
    {
      action = new EObjectContainmentEList<StateAction>(StateAction.class, this, ContactPackage.SUBJECT_STATE__ACTION);
    }
    return action;
  }

  public EList<NextStateRef> getNextStateRef()
  {
    if (nextStateRef == null)
    {
      nextStateRef = new EObjectContainmentEList<NextStateRef>(NextStateRef.class, this, ContactPackage.SUBJECT_STATE__NEXT_STATE_REF);
    }
    return nextStateRef;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_STATE__INP_LIST:
        return basicSetInpList(null, msgs);
      case ContactPackage.SUBJECT_STATE__VAR_DECLARATIONS:
        return ((InternalEList<?>)getVarDeclarations()).basicRemove(otherEnd, msgs);
      case ContactPackage.SUBJECT_STATE__ACTION:
        return ((InternalEList<?>)getAction()).basicRemove(otherEnd, msgs);
      case ContactPackage.SUBJECT_STATE__NEXT_STATE_REF:
        return ((InternalEList<?>)getNextStateRef()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_STATE__NAME:
        return getName();
      case ContactPackage.SUBJECT_STATE__INITIAL:
        return isInitial();
      case ContactPackage.SUBJECT_STATE__INP_LIST:
        return getInpList();
      case ContactPackage.SUBJECT_STATE__INORDER:
        return isInorder();
      case ContactPackage.SUBJECT_STATE__MOST_RECENT:
        return isMostRecent();
      case ContactPackage.SUBJECT_STATE__VAR_DECLARATIONS:
        return getVarDeclarations();
      case ContactPackage.SUBJECT_STATE__ACTION:
        return getAction();
      case ContactPackage.SUBJECT_STATE__NEXT_STATE_REF:
        return getNextStateRef();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_STATE__NAME:
        setName((String)newValue);
        return;
      case ContactPackage.SUBJECT_STATE__INITIAL:
        setInitial((Boolean)newValue);
        return;
      case ContactPackage.SUBJECT_STATE__INP_LIST:
        setInpList((MessageList)newValue);
        return;
      case ContactPackage.SUBJECT_STATE__INORDER:
        setInorder((Boolean)newValue);
        return;
      case ContactPackage.SUBJECT_STATE__MOST_RECENT:
        setMostRecent((Boolean)newValue);
        return;
      case ContactPackage.SUBJECT_STATE__VAR_DECLARATIONS:
        getVarDeclarations().clear();
        getVarDeclarations().addAll((Collection<? extends XExpression>)newValue);
        return;
      case ContactPackage.SUBJECT_STATE__ACTION:
        getAction().clear();
        getAction().addAll((Collection<? extends StateAction>)newValue);
        return;
      case ContactPackage.SUBJECT_STATE__NEXT_STATE_REF:
        getNextStateRef().clear();
        getNextStateRef().addAll((Collection<? extends NextStateRef>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_STATE__NAME:
        setName(NAME_EDEFAULT);
        return;
      case ContactPackage.SUBJECT_STATE__INITIAL:
        setInitial(INITIAL_EDEFAULT);
        return;
      case ContactPackage.SUBJECT_STATE__INP_LIST:
        setInpList((MessageList)null);
        return;
      case ContactPackage.SUBJECT_STATE__INORDER:
        setInorder(INORDER_EDEFAULT);
        return;
      case ContactPackage.SUBJECT_STATE__MOST_RECENT:
        setMostRecent(MOST_RECENT_EDEFAULT);
        return;
      case ContactPackage.SUBJECT_STATE__VAR_DECLARATIONS:
        getVarDeclarations().clear();
        return;
      case ContactPackage.SUBJECT_STATE__ACTION:
        getAction().clear();
        return;
      case ContactPackage.SUBJECT_STATE__NEXT_STATE_REF:
        getNextStateRef().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_STATE__NAME:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case ContactPackage.SUBJECT_STATE__INITIAL:
        return initial != INITIAL_EDEFAULT;
      case ContactPackage.SUBJECT_STATE__INP_LIST:
        return inpList != null;
      case ContactPackage.SUBJECT_STATE__INORDER:
        return inorder != INORDER_EDEFAULT;
      case ContactPackage.SUBJECT_STATE__MOST_RECENT:
        return mostRecent != MOST_RECENT_EDEFAULT;
      case ContactPackage.SUBJECT_STATE__VAR_DECLARATIONS:
        return varDeclarations != null && !varDeclarations.isEmpty();
      case ContactPackage.SUBJECT_STATE__ACTION:
        return action != null && !action.isEmpty();
      case ContactPackage.SUBJECT_STATE__NEXT_STATE_REF:
        return nextStateRef != null && !nextStateRef.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", initial: ");
    result.append(initial);
    result.append(", inorder: ");
    result.append(inorder);
    result.append(", mostRecent: ");
    result.append(mostRecent);
    result.append(')');
    return result.toString();
  }

} // SubjectStateImpl

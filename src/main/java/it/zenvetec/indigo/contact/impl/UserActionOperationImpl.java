package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.StateAction;
import it.zenvetec.indigo.contact.UserActionOperation;
import it.zenvetec.indigo.contact.UserActionSignature;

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
 * An implementation of the model object '<em><b>User Action Operation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.zenvetec.indigo.contact.impl.UserActionOperationImpl#getSignature <em>Signature</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.UserActionOperationImpl#getVarDeclarations <em>Var Declarations</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.UserActionOperationImpl#getAction <em>Action</em>}</li>
 * </ul>
 *
 * @generated
 */
public class UserActionOperationImpl extends MinimalEObjectImpl.Container implements UserActionOperation
{
  /**
   * The cached value of the '{@link #getSignature() <em>Signature</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSignature()
   * @generated
   * @ordered
   */
  protected UserActionSignature signature;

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

  protected UserActionOperationImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.USER_ACTION_OPERATION;
  }

  public UserActionSignature getSignature()
  {
    return signature;
  }

  public NotificationChain basicSetSignature(UserActionSignature newSignature, NotificationChain msgs)
  {
    UserActionSignature oldSignature = signature;
    signature = newSignature;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContactPackage.USER_ACTION_OPERATION__SIGNATURE, oldSignature, newSignature);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setSignature(UserActionSignature newSignature)
  {
    if (newSignature != signature)
    {
      NotificationChain msgs = null;
      if (signature != null)
        msgs = ((InternalEObject)signature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContactPackage.USER_ACTION_OPERATION__SIGNATURE, null, msgs);
      if (newSignature != null)
        msgs = ((InternalEObject)newSignature).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContactPackage.USER_ACTION_OPERATION__SIGNATURE, null, msgs);
      msgs = basicSetSignature(newSignature, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.USER_ACTION_OPERATION__SIGNATURE, newSignature, newSignature));
  }

  public EList<XExpression> getVarDeclarations()
  {
    if (varDeclarations == null)
    {
      varDeclarations = new EObjectContainmentEList<XExpression>(XExpression.class, this, ContactPackage.USER_ACTION_OPERATION__VAR_DECLARATIONS);
    }
    return varDeclarations;
  }

  public EList<StateAction> getAction()
  {
    if (action == null)
    {
      action = new EObjectContainmentEList<StateAction>(StateAction.class, this, ContactPackage.USER_ACTION_OPERATION__ACTION);
    }
    return action;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case ContactPackage.USER_ACTION_OPERATION__SIGNATURE:
        return basicSetSignature(null, msgs);
      case ContactPackage.USER_ACTION_OPERATION__VAR_DECLARATIONS:
        return ((InternalEList<?>)getVarDeclarations()).basicRemove(otherEnd, msgs);
      case ContactPackage.USER_ACTION_OPERATION__ACTION:
        return ((InternalEList<?>)getAction()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case ContactPackage.USER_ACTION_OPERATION__SIGNATURE:
        return getSignature();
      case ContactPackage.USER_ACTION_OPERATION__VAR_DECLARATIONS:
        return getVarDeclarations();
      case ContactPackage.USER_ACTION_OPERATION__ACTION:
        return getAction();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case ContactPackage.USER_ACTION_OPERATION__SIGNATURE:
        setSignature((UserActionSignature)newValue);
        return;
      case ContactPackage.USER_ACTION_OPERATION__VAR_DECLARATIONS:
        getVarDeclarations().clear();
        getVarDeclarations().addAll((Collection<? extends XExpression>)newValue);
        return;
      case ContactPackage.USER_ACTION_OPERATION__ACTION:
        getAction().clear();
        getAction().addAll((Collection<? extends StateAction>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.USER_ACTION_OPERATION__SIGNATURE:
        setSignature((UserActionSignature)null);
        return;
      case ContactPackage.USER_ACTION_OPERATION__VAR_DECLARATIONS:
        getVarDeclarations().clear();
        return;
      case ContactPackage.USER_ACTION_OPERATION__ACTION:
        getAction().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.USER_ACTION_OPERATION__SIGNATURE:
        return signature != null;
      case ContactPackage.USER_ACTION_OPERATION__VAR_DECLARATIONS:
        return varDeclarations != null && !varDeclarations.isEmpty();
      case ContactPackage.USER_ACTION_OPERATION__ACTION:
        return action != null && !action.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} // UserActionOperationImpl

package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.SupportData;
import it.zenvetec.indigo.contact.SupportSpecification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Support Specification</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SupportSpecificationImpl#getSupportType <em>Support Type</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SupportSpecificationImpl#getInfo <em>Info</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SupportSpecificationImpl extends MinimalEObjectImpl.Container implements SupportSpecification
{
  /**
   * The default value of the '{@link #getSupportType() <em>Support Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSupportType()
   * @generated
   * @ordered
   */
  protected static final String SUPPORT_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSupportType() <em>Support Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSupportType()
   * @generated
   * @ordered
   */
  protected String supportType = SUPPORT_TYPE_EDEFAULT;

  /**
   * The cached value of the '{@link #getInfo() <em>Info</em>}' containment reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getInfo()
   * @generated
   * @ordered
   */
  protected SupportData info;

  protected SupportSpecificationImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.SUPPORT_SPECIFICATION;
  }

  public String getSupportType()
  {
    return supportType;
  }

  public void setSupportType(String newSupportType)
  {
    String oldSupportType = supportType;
    supportType = newSupportType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUPPORT_SPECIFICATION__SUPPORT_TYPE, oldSupportType, supportType));
  }

  public SupportData getInfo()
  {
    return info;
  }

  public NotificationChain basicSetInfo(SupportData newInfo, NotificationChain msgs)
  {
    SupportData oldInfo = info;
    info = newInfo;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContactPackage.SUPPORT_SPECIFICATION__INFO, oldInfo, newInfo);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setInfo(SupportData newInfo)
  {
    if (newInfo != info)
    {
      NotificationChain msgs = null;
      if (info != null)
        msgs = ((InternalEObject)info).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContactPackage.SUPPORT_SPECIFICATION__INFO, null, msgs);
      if (newInfo != null)
        msgs = ((InternalEObject)newInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContactPackage.SUPPORT_SPECIFICATION__INFO, null, msgs);
      msgs = basicSetInfo(newInfo, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUPPORT_SPECIFICATION__INFO, newInfo, newInfo));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case ContactPackage.SUPPORT_SPECIFICATION__INFO:
        return basicSetInfo(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case ContactPackage.SUPPORT_SPECIFICATION__SUPPORT_TYPE:
        return getSupportType();
      case ContactPackage.SUPPORT_SPECIFICATION__INFO:
        return getInfo();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case ContactPackage.SUPPORT_SPECIFICATION__SUPPORT_TYPE:
        setSupportType((String)newValue);
        return;
      case ContactPackage.SUPPORT_SPECIFICATION__INFO:
        setInfo((SupportData)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.SUPPORT_SPECIFICATION__SUPPORT_TYPE:
        setSupportType(SUPPORT_TYPE_EDEFAULT);
        return;
      case ContactPackage.SUPPORT_SPECIFICATION__INFO:
        setInfo((SupportData)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.SUPPORT_SPECIFICATION__SUPPORT_TYPE:
        return SUPPORT_TYPE_EDEFAULT == null ? supportType != null : !SUPPORT_TYPE_EDEFAULT.equals(supportType);
      case ContactPackage.SUPPORT_SPECIFICATION__INFO:
        return info != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (supportType: ");
    result.append(supportType);
    result.append(')');
    return result.toString();
  }

} // SupportSpecificationImpl

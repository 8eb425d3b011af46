package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.SubjectOption;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Subject Option</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectOptionImpl#isWindow <em>Window</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectOptionImpl#isInput <em>Input</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SubjectOptionImpl extends MinimalEObjectImpl.Container implements SubjectOption
{
  /**
   * The default value of the '{@link #isWindow() <em>Window</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isWindow()
   * @generated
   * @ordered
   */
  protected static final boolean WINDOW_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isWindow() <em>Window</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isWindow()
   * @generated
   * @ordered
   */
  protected boolean window = WINDOW_EDEFAULT;

  /**
   * The default value of the '{@link #isInput() <em>Input</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isInput()
   * @generated
   * @ordered
   */
  protected static final boolean INPUT_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isInput() <em>Input</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isInput()
   * @generated
   * @ordered
   */
  protected boolean input = INPUT_EDEFAULT;

  protected SubjectOptionImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.SUBJECT_OPTION;
  }

  public boolean isWindow()
  {
    return window;
  }

  public void setWindow(boolean newWindow)
  {
    boolean oldWindow = window;
    window = newWindow;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_OPTION__WINDOW, oldWindow, window));
  }

  public boolean isInput()
  {
    return input;
  }

  public void setInput(boolean newInput)
  {
    boolean oldInput = input;
    input = newInput;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT_OPTION__INPUT, oldInput, input));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_OPTION__WINDOW:
        return isWindow();
      case ContactPackage.SUBJECT_OPTION__INPUT:
        return isInput();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_OPTION__WINDOW:
        setWindow((Boolean)newValue);
        return;
      case ContactPackage.SUBJECT_OPTION__INPUT:
        setInput((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_OPTION__WINDOW:
        setWindow(WINDOW_EDEFAULT);
        return;
      case ContactPackage.SUBJECT_OPTION__INPUT:
        setInput(INPUT_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case ContactPackage.SUBJECT_OPTION__WINDOW:
        return window != WINDOW_EDEFAULT;
      case ContactPackage.SUBJECT_OPTION__INPUT:
        return input != INPUT_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (window: ");
    result.append(window);
    result.append(", input: ");
    result.append(input);
    result.append(')');
    return result.toString();
  }

} // SubjectOptionImpl

package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.PortProtocol;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SubjectOption;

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
 * An implementation of the model object '<em><b>Subject</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#isPassive <em>Passive</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#isSubjclass <em>Subjclass</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#getClassRef <em>Class Ref</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#isExternal <em>External</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#getOption <em>Option</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#getPort <em>Port</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SubjectImpl#getVarDeclarations <em>Var Declarations</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SubjectImpl extends MinimalEObjectImpl.Container implements Subject 
{
	/**
	 * The default value of the '{@link #isPassive() <em>Passive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPassive()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PASSIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPassive() <em>Passive</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPassive()
	 * @generated
	 * @ordered
	 */
	protected boolean passive = PASSIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSubjclass() <em>Subjclass</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSubjclass()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SUBJCLASS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSubjclass() <em>Subjclass</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSubjclass()
	 * @generated
	 * @ordered
	 */
	protected boolean subjclass = SUBJCLASS_EDEFAULT;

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
	 * The cached value of the '{@link #getClassRef() <em>Class Ref</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getClassRef()
	 * @generated
	 * @ordered
	 */
	protected Subject classRef;

	/**
	 * The default value of the '{@link #isExternal() <em>External</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EXTERNAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExternal() <em>External</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExternal()
	 * @generated
	 * @ordered
	 */
	protected boolean external = EXTERNAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOption() <em>Option</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOption()
	 * @generated
	 * @ordered
	 */
	protected EList<SubjectOption> option;

	/**
	 * The cached value of the '{@link #getPort() <em>Port</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPort()
	 * @generated
	 * @ordered
	 */
	protected PortProtocol port;

	/**
	 * The cached value of the '{@link #getVarDeclarations() <em>Var Declarations</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVarDeclarations()
	 * @generated
	 * @ordered
	 */
	protected EList<XExpression> varDeclarations;

	protected SubjectImpl() 
	{
		super();
	}

	@Override
	protected EClass eStaticClass() 
	{
		return ContactPackage.Literals.SUBJECT;
	}

	public boolean isPassive() 
	{
		return passive;
	}

	public void setPassive(boolean newPassive) 
	{
		boolean oldPassive = passive;
		passive = newPassive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT__PASSIVE, oldPassive, passive));
	}

	public boolean isSubjclass() 
	{
		return subjclass;
	}

	public void setSubjclass(boolean newSubjclass) 
	{
		boolean oldSubjclass = subjclass;
		subjclass = newSubjclass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT__SUBJCLASS, oldSubjclass, subjclass));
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
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT__NAME, oldName, name));
	}

	public Subject getClassRef() 
	{
		if (classRef != null && classRef.eIsProxy()) 
		{
			InternalEObject oldClassRef = (InternalEObject)classRef;
			classRef = (Subject)eResolveProxy(oldClassRef);
			if (classRef != oldClassRef) 
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContactPackage.SUBJECT__CLASS_REF, oldClassRef, classRef));
			}
		}
		return classRef;
	}

	public Subject basicGetClassRef() 
	{
		return classRef;
	}

	public void setClassRef(Subject newClassRef) 
	{
		Subject oldClassRef = classRef;
		classRef = newClassRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT__CLASS_REF, oldClassRef, classRef));
	}

	public boolean isExternal() 
	{
		return external;
	}

	public void setExternal(boolean newExternal) 
	{
		boolean oldExternal = external;
		external = newExternal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT__EXTERNAL, oldExternal, external));
	}

	public EList<SubjectOption> getOption() 
	{
		if (option == null) 
		{
			option = new EObjectContainmentEList<SubjectOption>(SubjectOption.class, this, ContactPackage.SUBJECT__OPTION);
		}
		return option;
	}

	public PortProtocol getPort() 
	{
		return port;
	}

	public NotificationChain basicSetPort(PortProtocol newPort, NotificationChain msgs) 
	{
		PortProtocol oldPort = port;
		port = newPort;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT__PORT, oldPort, newPort);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPort(PortProtocol newPort) 
	{
		if (newPort != port) 
		{
			NotificationChain msgs = null;
			if (port != null)
				msgs = ((InternalEObject)port).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContactPackage.SUBJECT__PORT, null, msgs);
			if (newPort != null)
				msgs = ((InternalEObject)newPort).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContactPackage.SUBJECT__PORT, null, msgs);
			msgs = basicSetPort(newPort, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SUBJECT__PORT, newPort, newPort));
	}

	public EList<XExpression> getVarDeclarations() 
	{
		if (varDeclarations == null) 
		{
			varDeclarations = new EObjectContainmentEList<XExpression>(XExpression.class, this, ContactPackage.SUBJECT__VAR_DECLARATIONS);
		}
		return varDeclarations;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) 
	{
		switch (featureID) 
		{
			case ContactPackage.SUBJECT__OPTION:
				return ((InternalEList<?>)getOption()).basicRemove(otherEnd, msgs);
			case ContactPackage.SUBJECT__PORT:
				return basicSetPort(null, msgs);
			case ContactPackage.SUBJECT__VAR_DECLARATIONS:
				return ((InternalEList<?>)getVarDeclarations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) 
	{
		switch (featureID) 
		{
			case ContactPackage.SUBJECT__PASSIVE:
				return isPassive();
			case ContactPackage.SUBJECT__SUBJCLASS:
				return isSubjclass();
			case ContactPackage.SUBJECT__NAME:
				return getName();
			case ContactPackage.SUBJECT__CLASS_REF:
				if (resolve) return getClassRef();
				return basicGetClassRef();
			case ContactPackage.SUBJECT__EXTERNAL:
				return isExternal();
			case ContactPackage.SUBJECT__OPTION:
				return getOption();
			case ContactPackage.SUBJECT__PORT:
				return getPort();
			case ContactPackage.SUBJECT__VAR_DECLARATIONS:
				return getVarDeclarations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) 
	{
		switch (featureID) 
		{
			case ContactPackage.SUBJECT__PASSIVE:
				setPassive((Boolean)newValue);
				return;
			case ContactPackage.SUBJECT__SUBJCLASS:
				setSubjclass((Boolean)newValue);
				return;
			case ContactPackage.SUBJECT__NAME:
				setName((String)newValue);
				return;
			case ContactPackage.SUBJECT__CLASS_REF:
				setClassRef((Subject)newValue);
				return;
			case ContactPackage.SUBJECT__EXTERNAL:
				setExternal((Boolean)newValue);
				return;
			case ContactPackage.SUBJECT__OPTION:
				getOption().clear();
				getOption().addAll((Collection<? extends SubjectOption>)newValue);
				return;
			case ContactPackage.SUBJECT__PORT:
				setPort((PortProtocol)newValue);
				return;
			case ContactPackage.SUBJECT__VAR_DECLARATIONS:
				getVarDeclarations().clear();
				getVarDeclarations().addAll((Collection<? extends XExpression>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) 
	{
		switch (featureID) 
		{
			case ContactPackage.SUBJECT__PASSIVE:
				setPassive(PASSIVE_EDEFAULT);
				return;
			case ContactPackage.SUBJECT__SUBJCLASS:
				setSubjclass(SUBJCLASS_EDEFAULT);
				return;
			case ContactPackage.SUBJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ContactPackage.SUBJECT__CLASS_REF:
				setClassRef((Subject)null);
				return;
			case ContactPackage.SUBJECT__EXTERNAL:
				setExternal(EXTERNAL_EDEFAULT);
				return;
			case ContactPackage.SUBJECT__OPTION:
				getOption().clear();
				return;
			case ContactPackage.SUBJECT__PORT:
				setPort((PortProtocol)null);
				return;
			case ContactPackage.SUBJECT__VAR_DECLARATIONS:
				getVarDeclarations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) 
	{
		switch (featureID) 
		{
			case ContactPackage.SUBJECT__PASSIVE:
				return passive != PASSIVE_EDEFAULT;
			case ContactPackage.SUBJECT__SUBJCLASS:
				return subjclass != SUBJCLASS_EDEFAULT;
			case ContactPackage.SUBJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ContactPackage.SUBJECT__CLASS_REF:
				return classRef != null;
			case ContactPackage.SUBJECT__EXTERNAL:
				return external != EXTERNAL_EDEFAULT;
			case ContactPackage.SUBJECT__OPTION:
				return option != null && !option.isEmpty();
			case ContactPackage.SUBJECT__PORT:
				return port != null;
			case ContactPackage.SUBJECT__VAR_DECLARATIONS:
				return varDeclarations != null && !varDeclarations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() 
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (passive: ");
		result.append(passive);
		result.append(", subjclass: ");
		result.append(subjclass);
		result.append(", name: ");
		result.append(name);
		result.append(", external: ");
		result.append(external);
		result.append(')');
		return result.toString();
	}

} //SubjectImpl

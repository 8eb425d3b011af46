package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.Import;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SubjectState;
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
 * An implementation of the model object '<em><b>SBehavior Spec</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SBehaviorSpecImpl#getSubject <em>Subject</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SBehaviorSpecImpl#getImports <em>Imports</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SBehaviorSpecImpl#getVarDeclarations <em>Var Declarations</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SBehaviorSpecImpl#getUaction <em>Uaction</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SBehaviorSpecImpl#getUop <em>Uop</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.SBehaviorSpecImpl#getStates <em>States</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SBehaviorSpecImpl extends MinimalEObjectImpl.Container implements SBehaviorSpec 
{
	/**
	 * The cached value of the '{@link #getSubject() <em>Subject</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubject()
	 * @generated
	 * @ordered
	 */
	protected Subject subject;

	/**
	 * The cached value of the '{@link #getImports() <em>Imports</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getImports()
	 * @generated
	 * @ordered
	 */
	protected EList<Import> imports;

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
	 * The cached value of the '{@link #getUaction() <em>Uaction</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUaction()
	 * @generated
	 * @ordered
	 */
	protected EList<UserActionSignature> uaction;

	/**
	 * The cached value of the '{@link #getUop() <em>Uop</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUop()
	 * @generated
	 * @ordered
	 */
	protected EList<UserActionOperation> uop;

	/**
	 * The cached value of the '{@link #getStates() <em>States</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStates()
	 * @generated
	 * @ordered
	 */
	protected EList<SubjectState> states;

	protected SBehaviorSpecImpl() 
	{
		super();
	}

	@Override
	protected EClass eStaticClass() 
	{
		return ContactPackage.Literals.SBEHAVIOR_SPEC;
	}

	public Subject getSubject() 
	{
		if (subject != null && subject.eIsProxy()) 
		{
			InternalEObject oldSubject = (InternalEObject)subject;
			subject = (Subject)eResolveProxy(oldSubject);
			if (subject != oldSubject) 
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContactPackage.SBEHAVIOR_SPEC__SUBJECT, oldSubject, subject));
			}
		}
		return subject;
	}

	public Subject basicGetSubject() 
	{
		return subject;
	}

	public void setSubject(Subject newSubject) 
	{
		Subject oldSubject = subject;
		subject = newSubject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.SBEHAVIOR_SPEC__SUBJECT, oldSubject, subject));
	}

	public EList<Import> getImports() 
	{
		if (imports == null) 
		{
			imports = new EObjectContainmentEList<Import>(Import.class, this, ContactPackage.SBEHAVIOR_SPEC__IMPORTS);
		}
		return imports;
	}

	public EList<XExpression> getVarDeclarations() 
	{
		if (varDeclarations == null) 
		{
			varDeclarations = new EObjectContainmentEList<XExpression>(XExpression.class, this, ContactPackage.SBEHAVIOR_SPEC__VAR_DECLARATIONS);
		}
		return varDeclarations;
	}

	public EList<UserActionSignature> getUaction() 
	{
		if (uaction == null) 
		{
			uaction = new EObjectContainmentEList<UserActionSignature>(UserActionSignature.class, this, ContactPackage.SBEHAVIOR_SPEC__UACTION);
		}
		return uaction;
	}

	public EList<UserActionOperation> getUop() 
	{
		if (uop == null) 
		{
			uop = new EObjectContainmentEList<UserActionOperation>(UserActionOperation.class, this, ContactPackage.SBEHAVIOR_SPEC__UOP);
		}
		return uop;
	}

	public EList<SubjectState> getStates() 
	{
		if (states == null) 
		{
			states = new EObjectContainmentEList<SubjectState>(SubjectState.class, this, ContactPackage.SBEHAVIOR_SPEC__STATES);
		}
		return states;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) 
	{
		switch (featureID) 
		{
			case ContactPackage.SBEHAVIOR_SPEC__IMPORTS:
				return ((InternalEList<?>)getImports()).basicRemove(otherEnd, msgs);
			case ContactPackage.SBEHAVIOR_SPEC__VAR_DECLARATIONS:
				return ((InternalEList<?>)getVarDeclarations()).basicRemove(otherEnd, msgs);
			case ContactPackage.SBEHAVIOR_SPEC__UACTION:
				return ((InternalEList<?>)getUaction()).basicRemove(otherEnd, msgs);
			case ContactPackage.SBEHAVIOR_SPEC__UOP:
				return ((InternalEList<?>)getUop()).basicRemove(otherEnd, msgs);
			case ContactPackage.SBEHAVIOR_SPEC__STATES:
				return ((InternalEList<?>)getStates()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) 
	{
		switch (featureID) 
		{
			case ContactPackage.SBEHAVIOR_SPEC__SUBJECT:
				if (resolve) return getSubject();
				return basicGetSubject();
			case ContactPackage.SBEHAVIOR_SPEC__IMPORTS:
				return getImports();
			case ContactPackage.SBEHAVIOR_SPEC__VAR_DECLARATIONS:
				return getVarDeclarations();
			case ContactPackage.SBEHAVIOR_SPEC__UACTION:
				return getUaction();
			case ContactPackage.SBEHAVIOR_SPEC__UOP:
				return getUop();
			case ContactPackage.SBEHAVIOR_SPEC__STATES:
				return getStates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) 
	{
		switch (featureID) 
		{
			case ContactPackage.SBEHAVIOR_SPEC__SUBJECT:
				setSubject((Subject)newValue);
				return;
			case ContactPackage.SBEHAVIOR_SPEC__IMPORTS:
				getImports().clear();
				getImports().addAll((Collection<? extends Import>)newValue);
				return;
			case ContactPackage.SBEHAVIOR_SPEC__VAR_DECLARATIONS:
				getVarDeclarations().clear();
				getVarDeclarations().addAll((Collection<? extends XExpression>)newValue);
				return;
			case ContactPackage.SBEHAVIOR_SPEC__UACTION:
				getUaction().clear();
				getUaction().addAll((Collection<? extends UserActionSignature>)newValue);
				return;
			case ContactPackage.SBEHAVIOR_SPEC__UOP:
				getUop().clear();
				getUop().addAll((Collection<? extends UserActionOperation>)newValue);
				return;
			case ContactPackage.SBEHAVIOR_SPEC__STATES:
				getStates().clear();
				getStates().addAll((Collection<? extends SubjectState>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) 
	{
		switch (featureID) 
		{
			case ContactPackage.SBEHAVIOR_SPEC__SUBJECT:
				setSubject((Subject)null);
				return;
			case ContactPackage.SBEHAVIOR_SPEC__IMPORTS:
				getImports().clear();
				return;
			case ContactPackage.SBEHAVIOR_SPEC__VAR_DECLARATIONS:
				getVarDeclarations().clear();
				return;
			case ContactPackage.SBEHAVIOR_SPEC__UACTION:
				getUaction().clear();
				return;
			case ContactPackage.SBEHAVIOR_SPEC__UOP:
				getUop().clear();
				return;
			case ContactPackage.SBEHAVIOR_SPEC__STATES:
				getStates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) 
	{
		switch (featureID) 
		{
			case ContactPackage.SBEHAVIOR_SPEC__SUBJECT:
				return subject != null;
			case ContactPackage.SBEHAVIOR_SPEC__IMPORTS:
				return imports != null && !imports.isEmpty();
			case ContactPackage.SBEHAVIOR_SPEC__VAR_DECLARATIONS:
				return varDeclarations != null && !varDeclarations.isEmpty();
			case ContactPackage.SBEHAVIOR_SPEC__UACTION:
				return uaction != null && !uaction.isEmpty();
			case ContactPackage.SBEHAVIOR_SPEC__UOP:
				return uop != null && !uop.isEmpty();
			case ContactPackage.SBEHAVIOR_SPEC__STATES:
				return states != null && !states.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SBehaviorSpecImpl

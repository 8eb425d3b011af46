package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.Message;
import it.zenvetec.indigo.contact.PreCond;
import it.zenvetec.indigo.contact.SeqStateAction;
import it.zenvetec.indigo.contact.StateAction;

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

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>State Action</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.zenvetec.indigo.contact.impl.StateActionImpl#getActionpreCond <em>Actionpre Cond</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.StateActionImpl#getMsg <em>Msg</em>}</li>
 *   <li>{@link it.zenvetec.indigo.contact.impl.StateActionImpl#getAction <em>Action</em>}</li>
 * </ul>
 *
 * @generated
 */
public class StateActionImpl extends MinimalEObjectImpl.Container implements StateAction 
{
	/**
	 * The cached value of the '{@link #getActionpreCond() <em>Actionpre Cond</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActionpreCond()
	 * @generated
	 * @ordered
	 */
	protected PreCond actionpreCond;

	/**
	 * The cached value of the '{@link #getMsg() <em>Msg</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMsg()
	 * @generated
	 * @ordered
	 */
	protected Message msg;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAction()
	 * @generated
	 * @ordered
	 */
	protected EList<SeqStateAction> action;

	protected StateActionImpl() 
	{
		super();
	}

	@Override
	protected EClass eStaticClass() 
	{
		return ContactPackage.Literals.STATE_ACTION;
	}

	public PreCond getActionpreCond() 
	{
		return actionpreCond;
	}

	public NotificationChain basicSetActionpreCond(PreCond newActionpreCond, NotificationChain msgs) 
	{
		PreCond oldActionpreCond = actionpreCond;
		actionpreCond = newActionpreCond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContactPackage.STATE_ACTION__ACTIONPRE_COND, oldActionpreCond, newActionpreCond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setActionpreCond(PreCond newActionpreCond) 
	{
		if (newActionpreCond != actionpreCond) 
		{
			NotificationChain msgs = null;
			if (actionpreCond != null)
				msgs = ((InternalEObject)actionpreCond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContactPackage.STATE_ACTION__ACTIONPRE_COND, null, msgs);
			if (newActionpreCond != null)
				msgs = ((InternalEObject)newActionpreCond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContactPackage.STATE_ACTION__ACTIONPRE_COND, null, msgs);
			msgs = basicSetActionpreCond(newActionpreCond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.STATE_ACTION__ACTIONPRE_COND, newActionpreCond, newActionpreCond));
	}

	public Message getMsg() 
	{
		if (msg != null && msg.eIsProxy()) 
		{
			InternalEObject oldMsg = (InternalEObject)msg;
			msg = (Message)eResolveProxy(oldMsg);
			if (msg != oldMsg) 
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ContactPackage.STATE_ACTION__MSG, oldMsg, msg));
			}
		}
		return msg;
	}

	public Message basicGetMsg() 
	{
		return msg;
	}

	public void setMsg(Message newMsg) 
	{
		Message oldMsg = msg;
		msg = newMsg;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContactPackage.STATE_ACTION__MSG, oldMsg, msg));
	}

	public EList<SeqStateAction> getAction() 
	{
		if (action == null) 
		{
			action = new EObjectContainmentEList<SeqStateAction>(SeqStateAction.class, this, ContactPackage.STATE_ACTION__ACTION);
		}
		return action;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) 
	{
		switch (featureID) 
		{
			case ContactPackage.STATE_ACTION__ACTIONPRE_COND:
				return basicSetActionpreCond(null, msgs);
			case ContactPackage.STATE_ACTION__ACTION:
				return ((InternalEList<?>)getAction()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) 
	{
		switch (featureID) 
		{
			case ContactPackage.STATE_ACTION__ACTIONPRE_COND:
				return getActionpreCond();
			case ContactPackage.STATE_ACTION__MSG:
				if (resolve) return getMsg();
				return basicGetMsg();
			case ContactPackage.STATE_ACTION__ACTION:
				return getAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) 
	{
		switch (featureID) 
		{
			case ContactPackage.STATE_ACTION__ACTIONPRE_COND:
				setActionpreCond((PreCond)newValue);
				return;
			case ContactPackage.STATE_ACTION__MSG:
				setMsg((Message)newValue);
				return;
			case ContactPackage.STATE_ACTION__ACTION:
				getAction().clear();
				getAction().addAll((Collection<? extends SeqStateAction>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) 
	{
		switch (featureID) 
		{
			case ContactPackage.STATE_ACTION__ACTIONPRE_COND:
				setActionpreCond((PreCond)null);
				return;
			case ContactPackage.STATE_ACTION__MSG:
				setMsg((Message)null);
				return;
			case ContactPackage.STATE_ACTION__ACTION:
				getAction().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) 
	{
		switch (featureID) 
		{
			case ContactPackage.STATE_ACTION__ACTIONPRE_COND:
				return actionpreCond != null;
			case ContactPackage.STATE_ACTION__MSG:
				return msg != null;
			case ContactPackage.STATE_ACTION__ACTION:
				return action != null && !action.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //StateActionImpl

package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.SeqStateAction;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Seq State Action</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SeqStateActionImpl extends MinimalEObjectImpl.Container implements SeqStateAction 
{
	protected SeqStateActionImpl() 
	{
		super();
	}

	@Override
	protected EClass eStaticClass() 
	{
		return ContactPackage.Literals.SEQ_STATE_ACTION;
	}

} //SeqStateActionImpl

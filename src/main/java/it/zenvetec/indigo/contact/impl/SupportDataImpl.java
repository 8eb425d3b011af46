package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.SupportData;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Support Data</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SupportDataImpl extends MinimalEObjectImpl.Container implements SupportData
{
  protected SupportDataImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.SUPPORT_DATA;
  }

} // SupportDataImpl

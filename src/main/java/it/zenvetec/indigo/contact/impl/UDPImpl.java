package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.UDP;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>UDP</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class UDPImpl extends SupportSpecificationImpl implements UDP
{
  protected UDPImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.UDP;
  }

} // UDPImpl

package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.TCP;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>TCP</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TCPImpl extends SupportSpecificationImpl implements TCP
{
  protected TCPImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.TCP;
  }

} // TCPImpl

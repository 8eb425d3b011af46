package it.zenvetec.indigo.contact.impl;

import it.zenvetec.indigo.contact.ContactPackage;
import it.zenvetec.indigo.contact.Token;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Token</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TokenImpl extends OutOnlyMessageImpl implements Token
{
  protected TokenImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return ContactPackage.Literals.TOKEN;
  }

} // TokenImpl

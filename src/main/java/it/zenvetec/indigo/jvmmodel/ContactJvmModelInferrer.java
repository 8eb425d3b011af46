package it.zenvetec.indigo.jvmmodel;

import com.google.inject.Inject;

import it.zenvetec.indigo.contact.BlockAction;
import it.zenvetec.indigo.contact.ContactApplication;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.common.types.JvmDeclaredType;
import org.eclipse.xtext.common.types.JvmGenericType;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.xbase.jvmmodel.IJvmDeclaredTypeAcceptor;
import org.eclipse.xtext.xbase.jvmmodel.AbstractModelInferrer;
import org.eclipse.xtext.xbase.jvmmodel.JvmTypesBuilder;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * <p>Infers a JVM model from the source model.</p>
 */
@SuppressWarnings("all")
public class ContactJvmModelInferrer extends AbstractModelInferrer {
  /**
   * convenience API to build and initialize JVM types and their members.
   */
  @Inject
  private JvmTypesBuilder jvmTypesBuilder;
  
  /**
   * The qualifiedNameProvider provides the namespace resolution for operation class
   */
  @Inject
  private IQualifiedNameProvider qualifiedNameProvider;
  
  @Inject
  private ContactExpressionContainers expressionContainers;
  
  /**
   * The classes that contain the model's expressions (ContactExpressionContainers); then the children are
   * visited, so each BlockAction gets its class.
   */
  protected void _infer(final ContactApplication element, final IJvmDeclaredTypeAcceptor acceptor, final boolean isPrelinkingPhase) {
    this.expressionContainers.inferClasses(element, acceptor, this._typeReferenceBuilder);
    super._infer(element, acceptor, isPrelinkingPhase);
  }
  
  /**
   * Each BlockAction becomes one class named by its place in the model, carrying over the source
   * documentation.
   */
  protected void _infer(final BlockAction op, final IJvmDeclaredTypeAcceptor acceptor, final boolean isPrelinkingPhase) {
    final QualifiedName fullyQualifiedName = this.expressionContainers.className(op);
    final Procedures.Procedure1<JvmGenericType> _function = new Procedures.Procedure1<JvmGenericType>() {
      @Override
      public void apply(final JvmGenericType jvmType) {
        final String documentation = ContactJvmModelInferrer.this.jvmTypesBuilder.getDocumentation(op);
        ContactJvmModelInferrer.this.jvmTypesBuilder.setDocumentation(jvmType, documentation);
        ContactJvmModelInferrer.this.expressionContainers.inferBlockActionMembers(op, jvmType, ContactJvmModelInferrer.this._typeReferenceBuilder);
      }
    };
    // The initializer runs on the new class, so its documentation is set before the acceptor
    // receives it.
    final JvmGenericType jvmClass = this.jvmTypesBuilder.toClass(op, fullyQualifiedName, _function);
    acceptor.accept(jvmClass);
  }
  
  /**
   * Dispatch based on operation kind.
   */
  public void infer(final EObject op, final IJvmDeclaredTypeAcceptor acceptor, final boolean isPrelinkingPhase) {
    // Checks go from most specific to most general; BlockAction and ContactApplication must come
    // before the generic EObject branch or they would never be reached.
    if (op instanceof BlockAction) {
      _infer((BlockAction)op, acceptor, isPrelinkingPhase);
      return;
    } else if (op instanceof ContactApplication) {
      _infer((ContactApplication)op, acceptor, isPrelinkingPhase);
      return;
    } else if (op != null) {
      _infer(op, acceptor, isPrelinkingPhase);
      return;
    } else {
      // Only null reaches here, since every non-null object is taken by the branch above.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(op, acceptor, isPrelinkingPhase).toString());
    }
  }
}

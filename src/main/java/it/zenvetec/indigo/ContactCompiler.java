package it.zenvetec.indigo;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.common.types.JvmDeclaredType;
import org.eclipse.xtext.common.types.JvmIdentifiableElement;
import org.eclipse.xtext.common.types.JvmMember;
import org.eclipse.xtext.common.types.JvmOperation;
import org.eclipse.xtext.common.types.JvmType;
import org.eclipse.xtext.xbase.XAbstractFeatureCall;
import org.eclipse.xtext.xbase.XBlockExpression;
import org.eclipse.xtext.xbase.XExpression;
import org.eclipse.xtext.xbase.XFeatureCall;
import org.eclipse.xtext.xbase.XVariableDeclaration;
import org.eclipse.xtext.xbase.compiler.Later;
import org.eclipse.xtext.xbase.compiler.XbaseCompiler;
import org.eclipse.xtext.xbase.compiler.output.ITreeAppendable;
import org.eclipse.xtext.xbase.jvmmodel.ILogicalContainerProvider;
import org.eclipse.xtext.xbase.typesystem.references.LightweightTypeReference;

/**
 * The language's Xbase compiler, bound as the XbaseCompiler: ContactGenerator hands it to GenUtils, where
 * mygenerator.GenJavaOperation takes it. The generators call it as they called Xtext 2.1's compiler, one model
 * expression at a time, and splice what it writes into the subject class (fields) or into its methods (locals and
 * statements), so it differs from the 2.42 one where the generators rely on 2.1:
 * - the variables of the model are fields of the classes that jvmmodel.ContactExpressionContainers infers; in the
 *   generated Java they are fields of the subject class or locals of the method, so they are written without the
 *   implicit "this." (the class of the expression's logical container is "this");
 * - a model expression compiled as a referenced statement leaves its value in a named variable, which the generators
 *   read with getName;
 * - a block compiled with a null expected type (2.1: none) expects what its logical container returns: nothing for
 *   the block of a BlockAction, a statement of a state; the block's own type for an argument's block, whose result the
 *   generators take from the "return" that then ends it; Object without a container.
 */
public class ContactCompiler extends XbaseCompiler {
  @Inject
  private ILogicalContainerProvider logicalContainerProvider;
  
  @Override
  public void toJavaStatement(final XExpression obj, final ITreeAppendable appendable, final boolean isReferenced) {
    // Must come before super.toJavaStatement, so the container's class is already named "this"
    // when obj's feature calls are written.
    this.declareThis(obj, appendable);
    super.toJavaStatement(obj, appendable, isReferenced);
    final EObject container = obj.eContainer();
    // Only for an outermost model expression (its container is no Xbase expression) that is
    // referenced, still unnamed after super and not void: its value goes into a fresh local, whose
    // name the generators read with getName.
    if (((((isReferenced && (container != null)) && (!(container instanceof XExpression))) && (!appendable.hasName(obj))) 
      && (!this.isPrimitiveVoid(obj)))) {
      final Later _later = new Later() {
        @Override
        public void exec(final ITreeAppendable it) {
          if ((obj instanceof XAbstractFeatureCall)) {
            ContactCompiler.this.featureCalltoJavaExpression(((XAbstractFeatureCall) obj), it, true);
          } else {
            ContactCompiler.this.internalToJavaExpression(obj, it);
          }
        }
      };
      this.declareFreshLocalVariable(obj, appendable, _later);
    }
  }
  
  @Override
  public ITreeAppendable compile(final XBlockExpression expr, final ITreeAppendable b, final LightweightTypeReference expectedReturnType) {
    this.declareThis(expr, b);
    LightweightTypeReference expected = expectedReturnType;
    // A null expected type (Xtext 2.1's "none") becomes what an operation container returns: void
    // for a BlockAction's method, the inferred type of an _expression method. Without such a
    // container it becomes Object.
    if ((expected == null)) {
      final JvmIdentifiableElement container = this.logicalContainerProvider.getLogicalContainer(expr);
      if ((container instanceof JvmOperation)) {
        expected = this.getResolvedTypes(expr).getActualType(container);
      } else {
        expected = this.newTypeReferenceOwner(expr).newReferenceToObject();
      }
    }
    return super.compile(expr, b, expected);
  }
  
  /**
   * Names the class of the expression's logical container "this" (a declaration's is the one of its initializer).
   */
  protected void declareThis(final XExpression expr, final ITreeAppendable b) {
    XExpression contained = expr;
    // A declaration is inferred as a field whose initializer, not the declaration, sits in the
    // logical container.
    if (((expr instanceof XVariableDeclaration) && (((XVariableDeclaration) expr).getRight() != null))) {
      contained = ((XVariableDeclaration) expr).getRight();
    }
    final JvmIdentifiableElement container = this.logicalContainerProvider.getNearestLogicalContainer(contained);
    if ((container instanceof JvmMember)) {
      final JvmDeclaredType type = ((JvmMember) container).getDeclaringType();
      boolean _hasName = b.hasName(type);
      // Declared once per appendable, so nested calls keep the first name.
      if ((!_hasName)) {
        b.declareVariable(type, "this");
      }
    }
  }
  
  @Override
  protected boolean appendReceiver(final XAbstractFeatureCall call, final ITreeAppendable b, final boolean isExpressionContext) {
    final XExpression receiver = call.getImplicitReceiver();
    // When the implicit receiver is the container class itself and is the actual receiver, nothing
    // is appended, so the model's variables come out by bare name, not as this.x.
    if ((((receiver instanceof XFeatureCall) && (((XFeatureCall) receiver).getFeature() instanceof JvmType)) 
      && (this.getActualReceiver(call) == receiver))) {
      return false;
    }
    return super.appendReceiver(call, b, isExpressionContext);
  }
}

package it.zenvetec.indigo.jvmmodel;

import com.google.inject.Inject;

import it.zenvetec.indigo.contact.BlockAction;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SubjectState;
import it.zenvetec.indigo.contact.UserActionOperation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;
import org.eclipse.xtext.common.types.JvmField;
import org.eclipse.xtext.common.types.JvmFormalParameter;
import org.eclipse.xtext.common.types.JvmGenericType;
import org.eclipse.xtext.common.types.JvmOperation;
import org.eclipse.xtext.common.types.JvmTypeReference;
import org.eclipse.xtext.common.types.JvmVisibility;
import org.eclipse.xtext.naming.QualifiedName;
import org.eclipse.xtext.xbase.XExpression;
import org.eclipse.xtext.xbase.XVariableDeclaration;
import org.eclipse.xtext.xbase.compiler.DisableCodeGenerationAdapter;
import org.eclipse.xtext.xbase.jvmmodel.IJvmDeclaredTypeAcceptor;
import org.eclipse.xtext.xbase.jvmmodel.IJvmModelAssociations;
import org.eclipse.xtext.xbase.jvmmodel.JvmTypeReferenceBuilder;
import org.eclipse.xtext.xbase.jvmmodel.JvmTypesBuilder;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Gives each Xbase expression of a model a logical container, so that Xbase types it and links its names. The
 * application, each subject, behaviour, state and user operation becomes a class that extends the class of the
 * element around it (a behaviour: the class of its subject), so the variables of the outer elements are seen inside.
 * A variable declaration becomes a protected field of its class, initialized by the declaration's right side; a user
 * operation's parameters are fields too. Each other outermost expression (a guard, an argument's expression or block)
 * is the body of a method of the class of the nearest of those elements around it; the block of a BlockAction is left
 * to the BlockAction's own class (ContactJvmModelInferrer), which extends that class and gets a void method for it.
 * In the generated Java these variables are fields of the subject class or locals of a method of it, written by their
 * bare names (see ContactCompiler). The classes only type the expressions: no code is generated from them.
 */
@SuppressWarnings("all")
public class ContactExpressionContainers {
  @Inject
  private JvmTypesBuilder jvmTypesBuilder;
  
  @Inject
  private IJvmModelAssociations associations;
  
  /**
   * Creates the classes now and their members after the indexing phase.
   */
  public void inferClasses(final ContactApplication system, final IJvmDeclaredTypeAcceptor acceptor, final JvmTypeReferenceBuilder typeRefs) {
    // The application comes first, then the containers in tree order.
    final List<EObject> elements = new ArrayList<EObject>();
    elements.add(system);
    final TreeIterator<EObject> contents = system.eAllContents();
    while (contents.hasNext()) {
      {
        final EObject element = contents.next();
        if ((element instanceof XExpression)) {
          // Expressions are not walked into, so nothing inside an expression gets a class of its
          // own.
          contents.prune();
        } else {
          boolean _isContainer = this.isContainer(element);
          if (_isContainer) {
            elements.add(element);
          }
        }
      }
    }
    for (final EObject element_1 : elements) {
      {
        final JvmGenericType jvmClass = this.jvmTypesBuilder.toClass(element_1, this.className(element_1));
        // These classes only type expressions; no Java file is written for them.
        DisableCodeGenerationAdapter.disableCodeGeneration(jvmClass);
        final Procedures.Procedure1<JvmGenericType> _function = new Procedures.Procedure1<JvmGenericType>() {
          @Override
          public void apply(final JvmGenericType it) {
            ContactExpressionContainers.this.inferMembers(element_1, it, typeRefs);
          }
        };
        // Members come in the later phase, when every class exists and outerClass can find the
        // class of an outer element or of a subject.
        acceptor.accept(jvmClass, _function);
      }
    }
  }
  
  /**
   * The class of a BlockAction extends the class around it and holds the block as the body of a void method: the
   * block is a statement of a state (or user operation) method.
   */
  public void inferBlockActionMembers(final BlockAction action, final JvmGenericType jvmClass, final JvmTypeReferenceBuilder typeRefs) {
    DisableCodeGenerationAdapter.disableCodeGeneration(jvmClass);
    // Climbs from the action's container, because the action itself is no container: it reaches
    // the state or operation around it.
    jvmClass.getSuperTypes().add(typeRefs.typeRef(this.outerClass(action.eContainer())));
    // void, as the block is a statement and its value is not used.
    jvmClass.getMembers().add(this.toMethod(action.getBlock(), jvmClass, typeRefs.typeRef(Void.TYPE)));
  }
  
  /**
   * Unique in the model: the application's name, then the path of features and indexes to the element, for example
   * shop.Shop_sbehavior1_states0_action0_action2.
   */
  public QualifiedName className(final EObject element) {
    final ContactApplication system = EcoreUtil2.<ContactApplication>getContainerOfType(element, ContactApplication.class);
    String _firstUpper = StringExtensions.toFirstUpper(system.getName());
    String _path = this.path(element);
    String _name = system.getName();
    // element must lie in a ContactApplication with a name, or this throws.
    return QualifiedName.create((((_name + ".") + _firstUpper) + _path));
  }
  
  protected String path(final EObject element) {
    final EObject container = element.eContainer();
    // The root adds nothing, so each step adds "_" and its name. For example, the first state of
    // the second behaviour gives "_sbehavior1_states0".
    if ((container == null)) {
      return "";
    }
    final EStructuralFeature feature = element.eContainingFeature();
    String step = feature.getName();
    boolean _isMany = feature.isMany();
    if (_isMany) {
      Object _eGet = container.eGet(feature);
      // The index tells siblings in a many-valued feature apart; a single-valued feature needs
      // only its name.
      int _indexOf = ((List<?>) _eGet).indexOf(element);
      step = (step + Integer.valueOf(_indexOf));
    }
    String _path = this.path(container);
    return ((_path + "_") + step);
  }
  
  protected boolean isContainer(final EObject element) {
    return ((((element instanceof ContactApplication) || (element instanceof Subject)) || (element instanceof SBehaviorSpec)) 
      || ((element instanceof SubjectState) || (element instanceof UserActionOperation)));
  }
  
  /**
   * The class of the nearest container from element upwards.
   */
  protected JvmGenericType outerClass(final EObject element) {
    EObject outer = element;
    // The climb ends at the application at the latest, so element must lie within it.
    while ((!this.isContainer(outer))) {
      outer = outer.eContainer();
    }
    // Needs the classes accepted in inferClasses; it is only called in the member phase.
    EObject _primaryJvmElement = this.associations.getPrimaryJvmElement(outer);
    return ((JvmGenericType) _primaryJvmElement);
  }
  
  /**
   * The class of the element around; for a behaviour, the class of its subject (or of the application when the
   * subject does not resolve).
   */
  protected JvmGenericType superClass(final EObject element) {
    if ((element instanceof SBehaviorSpec)) {
      final Subject subject = ((SBehaviorSpec) element).getSubject();
      // A behaviour extends its subject's class so that the subject's variables are seen in it. An
      // unresolved subject falls back to the class around the behaviour.
      if (((subject != null) && (!subject.eIsProxy()))) {
        return this.outerClass(subject);
      }
    }
    return this.outerClass(element.eContainer());
  }
  
  protected void inferMembers(final EObject element, final JvmGenericType jvmClass, final JvmTypeReferenceBuilder typeRefs) {
    // The application's class is the root and gets no supertype.
    if ((!(element instanceof ContactApplication))) {
      jvmClass.getSuperTypes().add(typeRefs.typeRef(this.superClass(element)));
    }
    if ((element instanceof UserActionOperation)) {
      for (final JvmFormalParameter param : ((UserActionOperation) element).getSignature().getParams()) {
        // Parameters become fields so that the operation's expressions see them by name. The type
        // is cloned because a reference has only one containing object.
        jvmClass.getMembers().add(this.toField(param, param.getName(), this.jvmTypesBuilder.cloneWithProxies(param.getParameterType())));
      }
    }
    final TreeIterator<EObject> contents = element.eAllContents();
    while (contents.hasNext()) {
      {
        final EObject content = contents.next();
        boolean _isContainer = this.isContainer(content);
        if (_isContainer) {
          // A nested container gets its own class, so its contents are not members here.
          contents.prune();
        } else {
          if ((content instanceof XExpression)) {
            contents.prune();
            // Only declarations held directly by the element become fields. A declaration held by
            // something else is typed as a method body like any other expression.
            if (((content instanceof XVariableDeclaration) && (content.eContainer() == element))) {
              final XVariableDeclaration declaration = ((XVariableDeclaration) content);
              // The declared type if there is one; otherwise inferred from the right side;
              // otherwise an inferred type with nothing to infer from.
              JvmTypeReference type = declaration.getType();
              if ((type != null)) {
                type = this.jvmTypesBuilder.cloneWithProxies(type);
              } else {
                XExpression _right = declaration.getRight();
                if ((_right != null)) {
                  type = this.jvmTypesBuilder.inferredType(_right);
                } else {
                  type = this.jvmTypesBuilder.inferredType();
                }
              }
              final JvmField field = this.toField(declaration, declaration.getName(), type);
              boolean _isWriteable = declaration.isWriteable();
              // A declaration that is not writeable gives a final field.
              field.setFinal((!_isWriteable));
              this.jvmTypesBuilder.setInitializer(field, declaration.getRight());
              jvmClass.getMembers().add(field);
            } else {
              EObject _eContainer = content.eContainer();
              // A BlockAction's block is the body of a method in the BlockAction's own class
              // (inferBlockActionMembers), so it is not added here too.
              if ((!(_eContainer instanceof BlockAction))) {
                jvmClass.getMembers().add(this.toMethod(((XExpression) content), jvmClass, this.jvmTypesBuilder.inferredType()));
              }
            }
          }
        }
      }
    }
  }
  
  protected JvmField toField(final EObject source, final String name, final JvmTypeReference type) {
    final JvmField field = this.jvmTypesBuilder.toField(source, name, type);
    // Protected, so the classes of inner elements, which are subclasses, see the field.
    field.setVisibility(JvmVisibility.PROTECTED);
    return field;
  }
  
  /**
   * A parameterless method named _expression and its index among the members, so it hides no name of the model.
   */
  protected JvmOperation toMethod(final XExpression body, final JvmGenericType jvmClass, final JvmTypeReference returnType) {
    // The member count before the add keeps names distinct as long as callers add the method at
    // once. For example, with three members already present the name is _expression3.
    int _size = jvmClass.getMembers().size();
    final Procedures.Procedure1<JvmOperation> _function = new Procedures.Procedure1<JvmOperation>() {
      @Override
      public void apply(final JvmOperation it) {
        ContactExpressionContainers.this.jvmTypesBuilder.setBody(it, body);
      }
    };
    return this.jvmTypesBuilder.toMethod(body, ("_expression" + Integer.valueOf(_size)), returnType, _function);
  }
}

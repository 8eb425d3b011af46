/*
 * Stands in for org.eclipse.xtext.xbase.scoping.XbaseScopeProvider of Xtext 2.1, which Xtext 2.42 no longer has
 * (its work moved to XbaseBatchScopeProvider and the type system). Only the hook that MyContactScopeProvider
 * overrides: a cross-reference of the language's own model whose target is a JvmIdentifiableElement (such as an
 * argument naming a variable) is answered by createLocalVarScope, asked for the referring element and then for
 * each of its containers in turn; at the top the scope of XbaseBatchScopeProvider is the answer.
 */
package org.eclipse.xtext.xbase.scoping;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.xtext.common.types.TypesPackage;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.xbase.XbasePackage;
import org.eclipse.xtext.xbase.scoping.batch.XbaseBatchScopeProvider;
import org.eclipse.xtext.xtype.XtypePackage;

public class XbaseScopeProvider extends XbaseBatchScopeProvider {

	@Override
	public IScope getScope(EObject context, EReference reference) {
		IScope parentScope = super.getScope(context, reference);
		EPackage owner = reference.getEContainingClass().getEPackage();
		boolean ownReference = owner != XbasePackage.eINSTANCE && owner != XtypePackage.eINSTANCE
				&& owner != TypesPackage.eINSTANCE;
		if (ownReference && reference.getEReferenceType() == TypesPackage.Literals.JVM_IDENTIFIABLE_ELEMENT) {
			return createLocalVarScope(parentScope, new LocalVariableScopeContext(context));
		}
		return parentScope;
	}

	/**
	 * Asks again for the container of the context, so an override sees every level; the parent scope at the top.
	 */
	protected IScope createLocalVarScope(IScope parentScope, LocalVariableScopeContext scopeContext) {
		// Every level only passes the parent scope on and adds no variables, unlike Xtext 2.1,
		// which added those of enclosing Xbase blocks and closures.
		EObject container = scopeContext.getContext().eContainer();
		if (container == null) {
			return parentScope;
		}
		return createLocalVarScope(parentScope, new LocalVariableScopeContext(container));
	}
}

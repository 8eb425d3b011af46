/*
 * Stands in for org.eclipse.xtext.xbase.scoping.LocalVariableScopeContext of Xtext 2.1, which Xtext 2.42 no longer
 * has. Only the members that MyContactScopeProvider uses: it carries the model element whose local variables are
 * asked for.
 */
package org.eclipse.xtext.xbase.scoping;

import org.eclipse.emf.ecore.EObject;

public class LocalVariableScopeContext {

	private final EObject context;

	public LocalVariableScopeContext(EObject context) {
		this.context = context;
	}

	public EObject getContext() {
		return context;
	}
}

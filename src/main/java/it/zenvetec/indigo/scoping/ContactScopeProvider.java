/*
 * Declarative scope provider with no added methods, so the inherited default scoping applies.
 */
package it.zenvetec.indigo.scoping;

import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;

public class ContactScopeProvider extends AbstractDeclarativeScopeProvider {
}

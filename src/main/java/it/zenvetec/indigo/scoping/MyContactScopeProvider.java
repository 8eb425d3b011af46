/*
 * Narrows Xbase local-variable scoping for a context held directly by a ContactApplication,
 * Subject or SBehaviorSpec, so that it sees only the variable declarations listed before it in
 * that container. Any other case falls back to the Xbase default, including a null scope context,
 * a null context or a SubjectState container.
 */
package it.zenvetec.indigo.scoping;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.SBehaviorSpec;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SubjectState;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.scoping.IScope;
import org.eclipse.xtext.scoping.Scopes;
import org.eclipse.xtext.xbase.XExpression;
import org.eclipse.xtext.xbase.scoping.LocalVariableScopeContext;
import org.eclipse.xtext.xbase.scoping.XbaseScopeProvider;

public class MyContactScopeProvider extends XbaseScopeProvider {
	@SuppressWarnings("all")
	@Override protected IScope createLocalVarScope(IScope parentScope, LocalVariableScopeContext scopeContext) {
		if (scopeContext != null) {
			if (scopeContext.getContext()!= null) {
				EObject ctx = scopeContext.getContext();
				if (ctx.eContainer() instanceof ContactApplication) {
					ContactApplication model  = (ContactApplication) ctx.eContainer();
					List<XExpression> varDeclarations = model.getVarDeclarations();
					System.out.println(" \tcreateLocalVarScope ContactApplication " + model.getName() + " " +  varDeclarations.size());
					// indexOf gives the context's position, and subList(0, index) keeps only the
					// earlier entries. For example, with declarations a, b, c and context c, index
					// 2 exposes a and b but not c itself.
					int index = varDeclarations.indexOf(ctx);
					// A context that is not in the list (index -1) sees all declarations instead
					// of none.
					if (index < 0) {
						System.out.println(" \tcreateLocalVarScope ContactApplication index "+index );
						index = varDeclarations.size();
					}
					// parentScope is not passed on, so names from enclosing scopes are not
					// reachable through this scope.
					return Scopes.scopeFor(varDeclarations.subList(0, index));					
				} else if (ctx.eContainer() instanceof Subject) {
					Subject model  = (Subject) ctx.eContainer();
					List<XExpression> varDeclarations = model.getVarDeclarations();
					System.out.println(" \tcreateLocalVarScope Subject " + model.getName() + " " +  varDeclarations.size());
					int index = varDeclarations.indexOf(ctx);
					if (index < 0) {
						index = varDeclarations.size();
					}
						return Scopes.scopeFor(varDeclarations.subList(0, index));
				} else if (ctx.eContainer() instanceof SBehaviorSpec) {
					SBehaviorSpec model  = (SBehaviorSpec) ctx.eContainer();
					List<XExpression> varDeclarations = model.getVarDeclarations();
					int index = varDeclarations.indexOf(ctx);
					if (index < 0) {
						System.out.println(" \tcreateLocalVarScope SBehaviorSpec " + model.getSubject().getName() + 
								" index "+index + " / " + varDeclarations.size() );
						index = varDeclarations.size();
					}
					return Scopes.scopeFor(varDeclarations.subList(0, index));	
				} else if (ctx.eContainer() instanceof SubjectState) {
					SubjectState model  = (SubjectState) ctx.eContainer();
					model.getVarDeclarations();
				}
			}
		}
		IScope sc = super.createLocalVarScope(parentScope, scopeContext);	
		return sc;
	}
}

package it.zenvetec.indigo;

import it.zenvetec.indigo.formatting.ContactFormatter;
import it.zenvetec.indigo.generator.ContactGenerator;
import it.zenvetec.indigo.jvmmodel.ContactJvmModelInferrer;
import it.zenvetec.indigo.scoping.MyContactScopeProvider;

import org.eclipse.xtext.formatting.IFormatter;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.xbase.compiler.XbaseCompiler;
import org.eclipse.xtext.xbase.jvmmodel.IJvmModelInferrer;
import org.eclipse.xtext.xbase.scoping.batch.IBatchScopeProvider;

/**
 * The language's own services on top of the generated AbstractContactRuntimeModule
 * (target/generated-sources/xtext).
 */
public class ContactRuntimeModule extends AbstractContactRuntimeModule {

	@Override
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		// Both scope-provider bindings name this class, so both kinds of lookup see the same
		// scopes.
		return MyContactScopeProvider.class;
	}

	/** Linking asks the batch scope provider, so it is the same class. */
	@Override
	public Class<? extends IBatchScopeProvider> bindIBatchScopeProvider() {
		return MyContactScopeProvider.class;
	}

	@Override
	public Class<? extends IFormatter> bindIFormatter() {
		return ContactFormatter.class;
	}

	/**
	 * The inferrer of the JVM model in which the model's expressions are typed.
	 */
	public Class<? extends IJvmModelInferrer> bindIJvmModelInferrer() {
		return ContactJvmModelInferrer.class;
	}

	/** The generators take the XbaseCompiler that ContactGenerator gets injected. */
	public Class<? extends XbaseCompiler> bindXbaseCompiler() {
		// Replaces the stock compiler wherever this injector supplies an XbaseCompiler, not only
		// in the generators.
		return ContactCompiler.class;
	}

	/** The generator of a whole system of subjects (generator.Main runs it). */
	@Override
	public Class<? extends IGenerator> bindIGenerator() {
		return ContactGenerator.class;
	}
}

/*
 * Emits communication policy text. Java picks the overload by the static type of the argument: a
 * MsgPolicySpec yields null, and any other object yields the nopolicy expression.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.MsgPolicySpec;

import org.eclipse.xtend2.lib.StringConcatenation;

public class GenComPolicy extends GenBase {
	@Override
	public void main(ContactApplication system, GenUtils utility, GenKb kb) {
		super.main(system, utility, kb);
	}
	
	public CharSequence ComPolicy(final Object spec) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("InteractPolicy.nopolicy()");
		return _builder;
	}
		
	public Object ComPolicy(final MsgPolicySpec spec) {
		return null;
	}
}

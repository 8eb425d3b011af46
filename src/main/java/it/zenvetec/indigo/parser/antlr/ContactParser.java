/*
 * Sets up the Xtext ANTLR parser for the Contact language. It hides whitespace and comment tokens
 * from the start, builds the generated internal parser with the injected grammar access, and
 * parses from the ContactApplication rule when no other rule is requested.
 */
package it.zenvetec.indigo.parser.antlr;

import com.google.inject.Inject;

import it.zenvetec.indigo.parser.antlr.internal.InternalContactParser;
import it.zenvetec.indigo.services.ContactGrammarAccess;

import org.eclipse.xtext.parser.antlr.AbstractAntlrParser;
import org.eclipse.xtext.parser.antlr.XtextTokenStream;

public class ContactParser extends org.eclipse.xtext.parser.antlr.AbstractAntlrParser {

	@Inject
	private ContactGrammarAccess grammarAccess;

	@Override
	protected void setInitialHiddenTokens(XtextTokenStream tokenStream) {
		// Hiding these tokens from the start lets them appear anywhere in the input without
		// grammar rules having to match them.
		tokenStream.setInitialHiddenTokens("RULE_WS", "RULE_ML_COMMENT", "RULE_SL_COMMENT");
	}
	

	@Override
	protected it.zenvetec.indigo.parser.antlr.internal.InternalContactParser createParser(XtextTokenStream stream) {
		return new it.zenvetec.indigo.parser.antlr.internal.InternalContactParser(stream, getGrammarAccess());
	}

	@Override 
	protected String getDefaultRuleName() {
		return "ContactApplication";
	}

	public ContactGrammarAccess getGrammarAccess() {
		return this.grammarAccess;
	}

	public void setGrammarAccess(ContactGrammarAccess grammarAccess) {
		this.grammarAccess = grammarAccess;
	}
	
}

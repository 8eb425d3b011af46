/*
 * Supplies the ANTLR token file for the Contact grammar by loading it as a classpath resource.
 */
package it.zenvetec.indigo.parser.antlr;

import java.io.InputStream;

import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;

public class ContactAntlrTokenFileProvider implements IAntlrTokenFileProvider {

	@Override
	public InputStream getAntlrTokenFile() {
		ClassLoader classLoader = getClass().getClassLoader();
		// Returns null if the resource is not found on the classpath.
		return classLoader.getResourceAsStream("it/zenvetec/indigo/parser/antlr/internal/InternalContact.tokens");
	}
}

/*
 * Generator step that runs the GenBase setup for an application. It then makes sure a
 * ContactCompiler is available, creating one directly when Guice did not inject one.
 */
package it.zenvetec.indigo.generator;

import com.google.inject.Inject;

import it.zenvetec.indigo.ContactCompiler;
import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenBase;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.xtext.xbase.lib.ObjectExtensions;

@SuppressWarnings("all")
public class GenJavaOperation extends GenBase {
  @Inject
  private ContactCompiler contactCompiler;
  
  @Override
  public void main(final ContactApplication system, final GenUtils utility, final GenKb kb) {
    super.main(system, utility, kb);
    // fall back to a plain instance when nothing was injected
    boolean _equals = ObjectExtensions.operator_equals(this.contactCompiler, null);
    // Only a null field is replaced, so an injected compiler is kept. A compiler built with new
    // gets none of the injection Guice would give it.
    if (_equals) {
      ContactCompiler _contactCompiler = new ContactCompiler();
      this.contactCompiler = _contactCompiler;
    }
  }
}

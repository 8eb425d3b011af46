/*
 * Runs code generation for a parsed resource. It first hands the file-system access, the injected
 * Xbase compiler and the JVM model generator to the injected GenUtils object. It then starts a new
 * ContactGenMain for each ContactApplication found anywhere in the resource.
 */
package it.zenvetec.indigo.generator;

import com.google.inject.Inject;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.ContactGenMain;
import it.zenvetec.indigo.mygenerator.GenUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.IFileSystemAccess;
import org.eclipse.xtext.generator.IGenerator;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.xbase.compiler.JvmModelGenerator;
import org.eclipse.xtext.xbase.compiler.XbaseCompiler;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Generates code from your model files on save.
 */
@SuppressWarnings("all")
public class ContactGenerator implements IGenerator {
  @Inject
  private IQualifiedNameProvider nameProvider;
  
  @Inject
  private GenUtils util;
  
  @Inject
  protected XbaseCompiler xbaseCompiler;
  
  @Inject
  protected JvmModelGenerator jvmGen;
  
  @Override
  public void doGenerate(final Resource resource, final IFileSystemAccess fsa) {
    // The setters must run before the loop, because each ContactGenMain receives this same util
    // object.
    this.util.setFsa(fsa);
    // Prints the injected compiler to standard output; a null injection shows as
    // "xbaseCompiler=null".
    String _plus = StringExtensions.operator_plus("xbaseCompiler=", this.xbaseCompiler);
    InputOutput.<String>println(_plus);
    this.util.setXbaseCompiler(this.xbaseCompiler);
    String _plus_1 = StringExtensions.operator_plus("jvmGen=", this.jvmGen);
    InputOutput.<String>println(_plus_1);
    this.util.setJvmGen(this.jvmGen);
    // getAllContents walks the whole containment tree, so nested applications are found as well as
    // roots.
    Iterable<EObject> _allContentsIterable = IteratorExtensions.<EObject>toIterable(resource.getAllContents());
    Iterable<ContactApplication> _filter = IterableExtensions.<ContactApplication>filter(_allContentsIterable, ContactApplication.class);
    for (final ContactApplication system : _filter) {
      {
        // A new instance per application carries no state over; a resource with no
        // ContactApplication generates nothing.
        final ContactGenMain contactGenMain = new ContactGenMain();
        contactGenMain.main(system, this.util);
      }
    }
  }
}

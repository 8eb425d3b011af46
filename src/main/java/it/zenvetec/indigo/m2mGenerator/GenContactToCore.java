/*
 * Maps a ContactApplication model to a low-level core machine in two model-to-model stages:
 * contact to the intermediate machine, then intermediate to core. A description generator runs on
 * each stage's machine, and progress messages go to standard output. The plain main override only
 * does the base setup; the mapping happens only when mapContactToCore is called.
 */
package it.zenvetec.indigo.m2mGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenBase;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;
import it.zenvetec.indigo21.corecl.LowlevelMachine;
import it.zenvetec.indigo21.medcl.IntermediateMachine;

import org.eclipse.xtext.xbase.lib.InputOutput;

@SuppressWarnings("all")
public class GenContactToCore extends GenBase {
  @Override
  public void main(final ContactApplication system, final GenUtils util, final GenKb kb) {
    super.main(system, util, kb);
  }
  
  /**
   * <pre>
   * M2M
   * 
   * CONTACT TO CORECL
   * 
   * </pre>
   */
  public LowlevelMachine mapContactToCore(final ContactApplication system, final GenUtils util, final GenKb kb) {
    LowlevelMachine result = null;
    // The base setup runs here as well, so callers do not have to call main first.
    super.main(system, util, kb);
    final GenContactToMedcl genContactToMedcl = new GenContactToMedcl();
    // Each stage uses a fresh mapper object, so the stages share state only through util and kb.
    final IntermediateMachine medclMachine = genContactToMedcl.mapToMedcl(system, util, kb);
    final GenMedclDescr genMedclDescr = new GenMedclDescr();
    // The intermediate description is produced before the core mapping, from the same machine
    // object that is then passed on.
    genMedclDescr.genDescr(system, medclMachine, util, kb);
    final GenMedclToCore genMedclToCore = new GenMedclToCore();
    final LowlevelMachine coreMachine = genMedclToCore.mapToCorecl(system, medclMachine, util, kb);
    InputOutput.<String>println("\u00A7\u00A7\u00A7 mapContactToCore has done the m2m mapping ");
    final GenCoreDescr genCoreDescr = new GenCoreDescr();
    genCoreDescr.genDescr(system, coreMachine, util, kb);
    InputOutput.<String>println("\u00A7\u00A7\u00A7 mapContactToCore ends ");
    // result is null only until this point; the method returns the machine built by
    // GenMedclToCore.
    result = coreMachine;
    return result;
  }
}

/*
 * Runs code generation for one contact application in a fixed order over a freshly created GenKb.
 * The order is: initialize the kb, describe the system, map the system to a core machine, generate
 * the subject class, then the user subjects, which need that mapped machine, and finally the
 * deployment main. Each generator reads kb, so kb must be initialized first.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.m2mGenerator.GenContactToCore;
import it.zenvetec.indigo21.corecl.LowlevelMachine;

import org.eclipse.xtext.xbase.lib.InputOutput;

public class ContactGenMain {
	
	private GenKb kb;
	private GenContactToCore genContactToCore;

	public String main(ContactApplication system, GenUtils util) {
		String value = null;
		GenKb newKb = new GenKb();
		kb = newKb;
		
		GenContactToCore newContactToCore = new GenContactToCore();
		genContactToCore = newContactToCore;
	 
		InputOutput.<String>println("GenKb object (kb) created");
	    
		kb.initSystemKb(system, util);
		 

		InputOutput.<String>println("kb initialized");
		GenSysDescr genSysDescr = new GenSysDescr();
		genSysDescr.main(system, util, kb);
		  
		InputOutput.<String>println("System description created");
		LowlevelMachine mappedMachine = genContactToCore.mapContactToCore(system, util, kb);
		
		GenSubjectClass genSubjectClass = new GenSubjectClass();
		genSubjectClass.main(system, util, kb);
		  
		InputOutput.<String>println("Subject class created");
		GenUserSubject genUserSubject = new GenUserSubject();
		genUserSubject.genUserSubject(system, util, kb, mappedMachine);
		  
		InputOutput.<String>println("Subjects created");
		
		// Generates the main of the deployment
		GenMain genMain = new GenMain();
		genMain.main(system, util, kb);
		// println returns the printed text, so the method returns the final progress message.
		String s = InputOutput.<String>println("System main created");
		value = s;
		return value;
	}
	
	
	
}

/*
 * Holds the system, utilities and knowledge base for generators. main stores them, and the
 * accessors return null until it runs; subclasses call super.main first.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;

public class GenBase {
	
	
	private GenUtils util;
	private ContactApplication system;
	private GenKb kb;

	
	public void main(ContactApplication curSystem, GenUtils utility, GenKb theKb) {
		system = curSystem;
		util = utility;
		kb = theKb;
	}
	
	
	
	public GenUtils util(){ return util;}
	public ContactApplication system(){ return system;}
	public GenKb kb(){ return kb;}
}

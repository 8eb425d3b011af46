package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.HighLevelOperation;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.Message;
import it.zenvetec.indigo.contact.OutOperation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.Token;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.platformGenerator.GenPlatform;

import java.util.Vector;

import org.eclipse.emf.common.util.EList;

public class GenKb {

	private SysKb sysKb;
	private GenUtils util;
	private ContactApplication system;
	
	/**
	 * Runs each classification step once, in a fixed order, and always returns null because no
	 * step sets a result. initInOp must fill inOps (initInOps) before its sense filter
	 * (initInSignalOps) reads them.
	 */
	public Object initSystemKb(ContactApplication curSystem, GenUtils utility){
		
		Object result = null;
				
		// Inizializza il sistema
		SysKb newSysKb = new SysKb();
		sysKb = newSysKb;
		
		system = curSystem;
		util   = utility;
		
		// Controlla se i message types sono stati inseriti nella KB
		result = initMessage(system);
		
		// Controlla se i soggetti sono stati inseriti nella KB
		result = initSubject(system);
		
		// Contorlla che le operazioni di inacquire siano state inserite nella KB
		result = initInAcquireOp(system);
		
		// Controlla che le operazioni di in e sense siano state inserite nella KB
		result = initInOp(system);
		
		// Controlla che le operazioni di out siano state inserite nella KB
		result = initOutOp(system);
		
		return result;
	}
	
	public Object initMessage(ContactApplication system){
		
		Object result = null;
		// Each init step is guarded by a flag read from SysKb and set only after its lists are
		// filled, so a step whose flag is already set leaves its lists untouched.
		SysKb state = sysKb.getSysKb();
		
		if(!state.getInitMessageTypes()){
			
			System.out.println(" *** GENERATE MessageTypes");
			
			// Crea la lista dei signals
			Vector<Signal> signalList = new Vector<Signal>();
			// The lists are created here and filled by initMessageTypes; calling initMessageTypes
			// before this point would hit null fields.
			signals = signalList;
			
			// Crea la lista dei dispatches
			Vector<Dispatch> dispatchList = new Vector<Dispatch>();
			dispatches = dispatchList;
			
			// Crea la lista degli inviations
			Vector<Invitation> invitationList = new Vector<Invitation>();
			invitations = invitationList;
			
			// Crea la lista dei requests
			Vector<Request> requestList = new Vector<Request>();
			requests = requestList;
			
			// Crea la lista dei tokens
			Vector<Token> tokenList = new Vector<Token>();
			tokens = tokenList;
			
			// Classifica i messaggi del modello
			initMessageTypes(system);
			
			SysKb stateAfter = sysKb.getSysKb();
			stateAfter.setInitMessageTypes();
		}
		  
		return result;
	}
	
	public Object initSubject(ContactApplication system){
		
		Object result = null;
		SysKb state = sysKb.getSysKb();
		
		if(!state.getInitSubjects()){
			
			System.out.println(" *** GENERATE Subjects");
			
			// Crea la lista dei soggetti
			Vector<Subject> subjectList = new Vector<Subject>();
			subjects = subjectList;
			
			// Crea la lista dei soggetti locali
			Vector<Subject> locSubjectList = new Vector<Subject>();
			locSubjects = locSubjectList;
			
			// Inizializza i soggetti
			initSubjects(system);
			
			// Inizializza i soggetti locali
			initLocSubjects(system);
			
			SysKb stateAfter = sysKb.getSysKb();
			stateAfter.setInitSubjects();
			
		}
		
		return result;
	}
	
	public Object initInAcquireOp(ContactApplication system){
		
		Object result = null;
		SysKb state = sysKb.getSysKb();
		
		if(!state.getInitInAcquireOp()){
			
			System.out.println(" *** GENERATE InAcquireOp");
			
			// Lista di InAcquireOp
			Vector<InAcquireOperation> inAcquireOps = new Vector<InAcquireOperation>();
			this.inAcquireOps = inAcquireOps;
			
			// Inizializza le InAcquireOp
			initInAcquireOps(system);
			
			SysKb stateAfter = sysKb.getSysKb();
			stateAfter.setInitInAcquireOp();
			
		}
		
		return result;
	}
	
	public Object initInOp(ContactApplication system){
		
		Object result = null;
		SysKb state = sysKb.getSysKb();
		
		if(!state.getInitInOp()){
			
			System.out.println(" *** GENERATE InOp");
			
			// Inizializza la lista
			Vector<InOperation> inOps = new Vector<InOperation>();
			this.inOps = inOps;
			
			// Inizializza le InOp
			initInOps(system);
			
			// Inizializza la lista
			Vector<InPerceiveOperation> inSignalOps = new Vector<InPerceiveOperation>();
			this.inSignalOps = inSignalOps;
			
			// Inizializza l'operazione di sense
			initInSignalOps(system);
			
			SysKb stateAfter = sysKb.getSysKb();
			stateAfter.setInitInOp();
			
		}
		
		return result;
	}
	
	public Object initOutOp(ContactApplication system){
		
		Object result = null;
		SysKb state = sysKb.getSysKb();
		
		if(!state.getInitOutOp()){
			
			System.out.println(" *** GENERATE OutOp");
			
			// Inizializza la lista
			Vector<OutOperation> outOps = new Vector<OutOperation>();
			this.outOps = outOps;
			
			// Inizializza le OutOp
			initOutOps(system);
			
			SysKb stateAfter = sysKb.getSysKb();
			stateAfter.setInitOutOp();
			
		}
		
		return result;
	}
	
	public void initInAcquireOps(ContactApplication system) {
		
		EList<HighLevelOperation> operations = system.getOperation();
		
		for(HighLevelOperation op : operations){
			
			if(op instanceof InAcquireOperation)
				inAcquireOps.add((InAcquireOperation) op);
		}
		
		// Salva nel SysKb
		SysKb state = sysKb.getSysKb();
		state.setInAcquireOperation(inAcquireOps);
		
	}
	 
	public void initInOps(ContactApplication system) {
		
		EList<HighLevelOperation> operations = system.getOperation();
		
		for(HighLevelOperation op : operations){
			
			if(op instanceof InOperation)
				inOps.add((InOperation) op);
		}
		
		// Salva nel SysKb
		SysKb state = sysKb.getSysKb();
		state.setInOperation(inOps);
		
	}

public void initInSignalOps(ContactApplication system) {
		
		// Filters inOps rather than the model, so initInOps must run first; the system argument is
		// not read.
		for(InOperation op : inOps){
			
			boolean result = false;
			// Only perceive operations whose inner operation is a senseSignal qualify; other in
			// operations are skipped.
			result = (op instanceof InPerceiveOperation)
				&&  ((InPerceiveOperation) op).getOp() instanceof senseSignal;
			
			if(result)
				inSignalOps.add((InPerceiveOperation) op);
		}
		
		// Salva nel SysKb
		SysKb state = sysKb.getSysKb();
		state.setSenseSignal(inSignalOps);
		
	}
	 
	public void initOutOps(ContactApplication system) {
		
		EList<HighLevelOperation> operations = system.getOperation();
		
		for(HighLevelOperation op : operations){
			
			if(op instanceof OutOperation)
				outOps.add((OutOperation) op);
		}
		
		// Salva nel SysKb
		SysKb state = sysKb.getSysKb();
		state.setOutOperation(outOps);
		
	}
	
	public void initMessageTypes(ContactApplication system){
		
		EList<Message> messages = system.getMessage();
		
		// Kind is chosen from the message's type, tested in the order Signal, Dispatch,
		// Invitation, Request, Token.
		for(Message m : messages){
			
			if(m instanceof Signal)
					signals.add((Signal) m);
			else if(m instanceof Dispatch)
					dispatches.add((Dispatch) m);
			else if(m instanceof Invitation)
					invitations.add((Invitation) m);
			else if(m instanceof Request)
					requests.add((Request) m);
			else if(m instanceof Token)
					tokens.add((Token) m);
			
			// Salva nel SysKb
			SysKb state = sysKb.getSysKb();
			state.setSignals(signals);
			
			state.setDispatch(dispatches);
			
			state.setInvitation(invitations);
			
			state.setRequest(requests);
			
			state.setToken(tokens);
			
		}
		
	}
	
	public void initSubjects(ContactApplication system) {
		
		EList<Subject> allSubjects = system.getSubject();
		
		for(Subject subject : allSubjects){
			
			// Keeps every subject in model order, external ones included.
			subjects.add(subject);
			
		}
		
		// Salva i soggetti all'interno di SysKb
		SysKb state = sysKb.getSysKb();
		state.setSubject(subjects);
		
	}
	
	public void initLocSubjects(ContactApplication system) {
		
		EList<Subject> allSubjects = system.getSubject();
		
		for(Subject subject : allSubjects){
			
			// Only subjects that are not external are treated as local.
			if(!subject.isExternal()){
				locSubjects.add(subject);
			}
		}
		
		// Salva i soggetti locali all'interno di SysKb
		SysKb state = sysKb.getSysKb();
		state.setLocSubject(locSubjects);
		
	}
	
	//================= GETTER METHODS ====================================
	
	public ContactApplication system(){
		return this.system;
	}
	
	public GenUtils util(){
		return this.util;
	}
	
	/**
	 * Getters read from SysKb, not from the fields, so they reflect what the init steps stored
	 * there.
	 */
	public Vector<Signal> signals(){
		
		SysKb state = sysKb.getSysKb();
		return state.getSignal();
	}
	
	public Vector<Dispatch> dispatches(){
		
		SysKb state = sysKb.getSysKb();
		return state.getDispatch();
	}
	
	public Vector<Invitation> invitations(){
		
		SysKb state = sysKb.getSysKb();
		return state.getInvitation();
	}
	
	public Vector<Request> requests(){
		
		SysKb state = sysKb.getSysKb();
		return state.getRequest();
	}
	
	public Vector<Token> tokens(){
		
		SysKb state = sysKb.getSysKb();
		return state.getToken();
	}
	
	public Vector<Subject> subjects(){
		
		SysKb state = sysKb.getSysKb();
		return state.getSubject();
	}
	
	public Vector<Subject> locSubjects(){
		
		SysKb state = sysKb.getSysKb();
		return state.getLocSubject();
	}
	
	public Vector<InAcquireOperation> inAcquireOps(){
		
		SysKb state = sysKb.getSysKb();
		return state.getInAcquireOperation();
	}
	
	public Vector<InOperation> inOps(){
		
		SysKb state = sysKb.getSysKb();
		return state.getInOperation();
	}
	
	public Vector<InPerceiveOperation> inSignalOps(){
		
		SysKb state = sysKb.getSysKb();
		return state.getSenseSignal();
	}
	
	public Vector<OutOperation> outOps(){
		
		SysKb state = sysKb.getSysKb();
		return state.getOutOperation();
	}
	
	/**
	 * The platform generator gets the util field set by initSystemKb, not the utility argument, so
	 * initSystemKb must run first for util to be non-null.
	 */
	public Object initPlatform(ContactApplication system, GenUtils utility, GenKb kb){
		
		Object result = null;
		SysKb state = sysKb.getSysKb();
		
		if(!state.getInitPlatform()){
			
			System.out.println(" *** GENERATE Platform");
			
			// Crea il generatore del platform
			GenPlatform genPlatform = new GenPlatform();
			// The flag is set only after the generator returns, so an exception here leaves the
			// platform step unmarked.
			genPlatform.main(system, util, kb);
			
			SysKb stateAfter = sysKb.getSysKb();
			stateAfter.setInitPlatform();
			
		}
		
		return result;
	}
	
	/**
	 * These lists are null until the matching init step creates them, and the init helpers add to
	 * them directly.
	 */
	private Vector<Signal> signals;
	private Vector<Dispatch> dispatches;
	private Vector<Invitation> invitations;
	private Vector<Request> requests;
	private Vector<Token> tokens;
	private Vector<Subject> subjects;
	private Vector<Subject> locSubjects;
	private Vector<InAcquireOperation> inAcquireOps;
	private Vector<InOperation> inOps;
	private Vector<InPerceiveOperation> inSignalOps;
	private Vector<OutOperation> outOps;
	
}

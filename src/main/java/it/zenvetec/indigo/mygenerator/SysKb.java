/*
 * Holds the model elements collected for generation in public vectors: message kinds, subjects and
 * operation lists. It also keeps a static reference to the latest instance and static flags
 * recording which parts are filled. Flags move from false to true only through the setInit
 * methods, and only the constructor clears them. Getters hand out the live vectors, and setters
 * replace them by reference.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.HighLevelOperation;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.OutOperation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.Token;

import java.util.Vector;

public class SysKb {
 
	/**
	 * Set by every constructor call and by getSysKb, and nulled by resetSysKb.
	 */
	public static SysKb sysKb 		= null; 
	
	/**
	 * Static, so all instances share one set of flags; constructing any SysKb clears them.
	 */
	public static boolean initMessageTypes   = false;
	public static boolean initSubjects       = false;
	public static boolean initInAcquireOp    = false;
	public static boolean initInOp    		= false;
	public static boolean initOutOp    		= false;
	public static boolean initPlatform		= false;
	
	/**
	 * Getters return these very objects, so edits through a getter's result change this instance.
	 * Setters swap in the caller's vector without copying.
	 */
	public Vector<Signal> signals       = new Vector<Signal>();
	public Vector<Dispatch> dispatches    = new Vector<Dispatch>();
	public Vector<Invitation> invitations   = new Vector<Invitation>();
	public Vector<Request> requests  = new Vector<Request>();
	public Vector<Token> tokens     = new Vector<Token>();
	
	public Vector<Subject>   subjects  = new Vector<Subject >();
	public Vector<Subject> locSubjects = new Vector<Subject>();
	
	public Vector<InAcquireOperation> inAcquireOps = new Vector<InAcquireOperation>(); 
	public Vector<InOperation> inOps   = new Vector<InOperation>();
	public Vector<InPerceiveOperation> inSignalOps = new Vector<InPerceiveOperation>();
	public Vector<OutOperation> outOps = new Vector<OutOperation>();
	public Vector<HighLevelOperation> allOps = new Vector<HighLevelOperation>();

	/*
 	 * --------------------------------------------
 	 * 	Constructor
 	 * --------------------------------------------
 	 */
	public SysKb() {
		
        // Clearing here means a second instance wipes the flags the first had set, while the first
        // instance's lists stay filled.
        SysKb.initMessageTypes    = false;
        SysKb.initSubjects        = false;
        SysKb.initInAcquireOp     = false;
        SysKb.initInOp     		  = false;
        SysKb.initOutOp           = false;
        
        SysKb.sysKb 	  = this;
        SysKb.initPlatform= false;
        System.out.println(" *** SysKb pojo created *** "  );
	}

	//singleton pattern    
	public SysKb getSysKb() {
        // Because this is an instance method, a SysKb already exists, so sysKb is null only after
        // resetSysKb. Building a new instance then also clears every flag.
        if (sysKb == null) {
        	sysKb = new SysKb();
        }
        return sysKb;
    }
	
	public void resetSysKb() {
		// Drops only the static reference; the flags keep their values until the next
		// construction.
		sysKb = null;
	}
	
	public boolean getInitMessageTypes() {
		return SysKb.initMessageTypes ;
	}
	
	public void setInitMessageTypes() {
		SysKb.initMessageTypes = true; 
	}
	
	public boolean getInitSubjects() {
		return SysKb.initSubjects ;
	}
	
	public void setInitSubjects() {
		SysKb.initSubjects = true; 
	}
	
	public boolean getInitInAcquireOp() {
		return SysKb.initInAcquireOp ;
	}
	
	public void setInitInAcquireOp() {
		SysKb.initInAcquireOp = true; 
	}
	
	public boolean getInitInOp() {
		return SysKb.initInOp ;
	}
	
	public void setInitInOp() {
		SysKb.initInOp = true; 
	}
	
	public boolean getInitOutOp() {
		return SysKb.initOutOp ;
	}
	
	public void setInitOutOp() {
		SysKb.initOutOp = true; 
	}
	
	public Vector<Signal> getSignal(){
		return this.signals;
	}

	public Vector<Dispatch> getDispatch(){
		return this.dispatches;
	} 

	public Vector<Invitation> getInvitation(){
		return this.invitations;
	} 

	public Vector<Request> getRequest(){
		return this.requests;
	} 

	public Vector<Token> getToken(){
		return this.tokens;
	} 

	public Vector<Subject> getLocSubject(){
		return this.locSubjects;
	} 

	public Vector<Subject> getSubject(){
		return this.subjects;
	} 

	public Vector<InAcquireOperation> getInAcquireOperation(){
		return this.inAcquireOps;
	} 
	
	public Vector<InOperation> getInOperation(){
		return this.inOps;
	} 
	
	public Vector<InPerceiveOperation> getSenseSignal(){
		return this.inSignalOps;
	} 
	
	public Vector<OutOperation> getOutOperation(){
		return this.outOps;
	} 
	
	/**
	 * Each call refills the list with outOps and then inOps; outputs always come before inputs.
	 */
	public Vector<HighLevelOperation> getOperations(){
		// allOps is reused, so a list returned earlier changes on the next call. Its size is
		// outOps plus inOps; for example, 2 outputs and 3 inputs give 5.
		this.allOps.clear();
		this.allOps.addAll(outOps);
		this.allOps.addAll(inOps);
		return this.allOps;
	}
	

	public void setSignals(Vector<Signal> v) {
		signals=v;
	}

	public void setDispatch(Vector<Dispatch> v) {
		dispatches=v;
	}

	public void setInvitation(Vector<Invitation> v) {
		invitations=v;
	}

	public void setRequest(Vector<Request> v) {
		requests=v;
	}

	public void setToken(Vector<Token> v) {
		tokens=v;
	}

	public void setLocSubject(Vector<Subject> v) {
		locSubjects=v;
	}

	public void setSubject(Vector<Subject> v) {
		subjects=v;
	}

	public void setInAcquireOperation(Vector<InAcquireOperation> v) {
		inAcquireOps=v;
	}
	
	public void setInOperation(Vector<InOperation> v) {
		inOps=v;
	}
	
	public void setSenseSignal(Vector<InPerceiveOperation> v) {
		inSignalOps=v;
	}
	
	public void setOutOperation(Vector<OutOperation> v) {
		outOps=v;
	}
	
	
	public boolean getInitPlatform() {
		return SysKb.initPlatform;
	}
	
	public void setInitPlatform() {
		SysKb.initPlatform=true;
	}

}

/*
 * Generates Java source fragments that set up a subject's inputs: a fixed prepareInput method, a
 * quoted, comma-separated list of input message names, and an initInputSupports method.
 * genInputList gathers the signals of the subject's perceive operations and drops repeats. It then
 * adds names from the other input operations through the genListItem dispatcher and closes the
 * list with the end-message id. genPrepareInputThreads passes every input operation to the
 * genInitProtocolSupport dispatcher, which emits one findInSupport call per supported request,
 * dispatch, invitation or token. The operation lists come from util() and kb(), inherited from
 * GenBase.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.Token;
import it.zenvetec.indigo.contact.acceptInvitation;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.removeToken;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.contact.serveDispatch;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class GenPrepareInput extends GenBase {

	@Override
	public void main(ContactApplication system, GenUtils utility, GenKb kb) {
		// Only forwards to GenBase; no file is written here.
		super.main( system, utility,kb);			
	}
	
	/**
	 * The text is fixed: system and subj are not read, so every subject gets the same method, and
	 * the generated code expects comSup, SysKb, inputMessageList and InteractPolicy to resolve in
	 * the target class.
	 */
	public CharSequence genPrepareInputList(ContactApplication system,Subject subj) {
		  StringConcatenation _builder = new StringConcatenation();
		  _builder.append("protected Vector<IMessage> prepareInput() throws Exception {");
		  _builder.newLine();
		  _builder.append("\t");
		  _builder.append("return comSup.prepareInput(getName(),SysKb.getSyskb(),inputMessageList,InteractPolicy.nopolicy() );");
		  _builder.newLine();
		  _builder.append("}");
		  _builder.newLine();
		  return _builder;
	}

	public String genInputList(ContactApplication system,Subject subj) {
		String result = null;
		String outS = "";
	    //OCORRENZA INPERCEIVE
	      Iterable<InPerceiveOperation> _inSignalOps = util().getInSignalOps(
          		subj, kb().inSignalOps());
			
	      //Do un nome a questa lista
	      Iterable<InPerceiveOperation> senseSign = _inSignalOps;
	      
	      String signals = "";
	      List<Signal> allSignalList = new Vector<Signal>();
	      for(InPerceiveOperation op : senseSign){
			  EList<Signal> senseSign_= ((senseSignal)op.getOp()).getSense();
			  int ln= ((senseSignal)op.getOp()).getSense().size();
			// Appends every signal of this operation, in order, to allSignalList; ln bounds the
			// walk to the whole sense list.
			genAllSignalItem(senseSign_, allSignalList,0,ln);
	      }
	
	      //drop duplicated signals
	      Set<Signal> signalSet= IterableExtensions.toSet(allSignalList);
	      allSignalList=IterableExtensions.toList(signalSet);

	      
		  int allSignalCount=allSignalList.size();
	      // Example: signals a and b give "a","b" with each name in double quotes and no trailing
	      // comma; an empty list gives "".
	      String signalText = genSignalItem(allSignalList,"",0,allSignalCount);//first-last item (removed the last ",")
	      signals= signals +  signalText;
	      
	      	String msgs = "";
			Iterable<InOperation> _inOpsNoSignal = util().getInOpsNoSignal(subj,
					kb().inOps());
			msgs += genMsgList(system,_inOpsNoSignal);

			// The separating comma is added only when both parts exist, so signals "s1" and
			// messages "m1" give "s1","m1", and a single part is used as is.
			boolean bothNonEmpty = signals.length() > 0 && msgs.length() > 0;
			if (bothNonEmpty) {
				outS = outS+ signals +","+ msgs;
			} else {
				outS = outS+ signals + msgs;
			}
			///END MESSAGGI


			if (outS.length() > 0) {
				outS = outS + ", \"";
				outS = outS + util().endMsgId();
				outS = outS + "\"";
			}
			result = outS;	
		    return result;
	}
	
	/**
	 * Recursively copies slist[n..nmax) into snames and returns that same list. nmax must not
	 * exceed slist.size(), and the recursion depth equals the number of items copied.
	 */
	public List<Signal> genAllSignalItem(List<Signal> slist,List<Signal> snames,int n,int nmax){
		boolean _equals = (n == nmax);
		if (_equals) {
			return snames;
		}
		Signal signal=slist.get(n);
		snames.add(signal);
		
		return genAllSignalItem(slist,snames,(n+1),nmax);
	}
	
	/**
	 * Joins slist[n..nmax) into snames as quoted names with a comma after every item but the last.
	 * Trace for [x, y], n=0, nmax=2: step 0 gives "x", with the comma, step 1 adds "y", and step 2
	 * returns. With nmax 0 the start string comes back unchanged.
	 */
	public String  genSignalItem(List<Signal> slist,String snames,int n,int nmax){
		boolean _equals = (n == nmax);
		if (_equals) {
			return snames;
		}
		
		String ss = "";
		String name = null;
		Signal signal=slist.get(n);
		String signalName = signal.getName();
		String _plus = ("\"" + signalName);
		String _plus_1 = (_plus + "\"");
		name = _plus_1;
		if (((n + 1) < nmax)) {
			String _plus_2 = (snames + name);
			String _plus_3 = (_plus_2 + ",");
			ss = _plus_3;
		} else {
			String _plus_4 = (snames + name);
			ss = _plus_4;
		}
		
		return genSignalItem(slist,ss,(n+1),nmax);
	}

	
	/**
	 * Each operation becomes one string through the genListItem dispatcher, and the strings are
	 * quoted and joined. An operation whose item is empty, such as an acquire, still adds an empty
	 * quoted entry.
	 */
	public String genMsgList(ContactApplication system,
			Iterable<InOperation> ops) {
		String result = null;
		Functions.Function1<InOperation, String> _function = 
				new Functions.Function1<InOperation, String>() {
			public String apply(InOperation op) {
				String _genListItem = genListItem(system,op);
				return _genListItem;
			}
		};
		Iterable<String> _map = IterableExtensions.map(ops, _function);
		final List<String> map = IterableExtensions.toList(_map);
		int _size = map.size();
		String genMsgListFromMap = genMsgListFromMap(map,"",0,_size);
		result = genMsgListFromMap;
		return result;
	}
	
	/**
	 * Same recursive quote-and-join as genSignalItem, but over plain strings; the comma goes after
	 * every element except the one at nmax-1.
	 */
	public String genMsgListFromMap(List<String> its, String snames, int n, int  nmax) {
		String result = null;
		boolean _equals = (n == nmax);
		if (_equals) {
			return snames;
		}
		String ss = "";
		String name = null;
		String item = its.get(n);
		String _plus = ("\"" + item);
		String _plus_1 = (_plus + "\"");
		name = _plus_1;
		if (((n + 1) < nmax)) {
			String _plus_2 = (snames + name);
			String _plus_3 = (_plus_2 + ",");
			ss = _plus_3;
		} else {
			String _plus_4 = (snames + name);
			ss = _plus_4;
		}
			
			String genMsgListFromMap2 = genMsgListFromMap(its,ss,(n+1),nmax);
		result = genMsgListFromMap2;
		
		return result;
	}

	//dispatch on operation
	protected String _genListItem(ContactApplication system, Object op){
		// Fallback for any other non-null operation reached with a ContactApplication; it
		// contributes an empty name.
		return "";
	}
		
	protected String _genListItem(ContactApplication system, InAcquireOperation op){
		//describe acquire here when will
		return "";
	}
	
	protected String _genListItem(ContactApplication system, InOnlyOperation op){
		Subject subj = op.getReceiver();
			EObject opop = op.getOp();
			// Dispatches again on the inner operation with the receiver as first argument, so only
			// the Subject branches apply. An inner operation other than removeToken,
			// acceptInvitation, grantRequest or serveDispatch, or a null receiver, falls through
			// to the IllegalArgumentException.
			String inOnly = genListItem(subj, opop);
			return inOnly;		 	
	}
	
	protected String _genListItem(ContactApplication system, InOutOperation op){
		Subject subj = op.getReceiver();
		
			 grantRequest opop = op.getOp();
			// The inner operation is typed grantRequest, so the item is the granted request's
			// name.
			String inOnly = genListItem(subj, opop);
			return inOnly;
		 	
	}

	protected String _genListItem(Subject subj, serveDispatch op){
		Dispatch serve=op.getServe();
		String name=serve.getName();
		return "" + name;
	}
	
	protected String _genListItem(Subject subj, acceptInvitation op){
		Invitation accept=op.getAccept();
	  String accepName=accept.getName();
	  return "" + accepName;
	}	
	
	protected String _genListItem(Subject subj, grantRequest op){
		Request grant=op.getGrant();
	    String grantName=grant.getName();	    
	  return "" + grantName;
	}
	
	protected String _genListItem(Subject subj, removeToken op){
		// The names of all removed tokens are concatenated into one string with no separator.
		String outS ="";
	    EList<Token>  remove=op.getRemove();
	    for(Token tok : remove){
			outS += genListItem(tok);
		  }
	    return outS;
	}
	
	public String genListItem(Token tok){
		return  "" + tok.getName() ;
	}
	
	/**
	 * ************************
	 * Support
	 * ************************
	 */

	public String genPrepareInputThreads(Subject subj ){
		// Output shape: the initInputSupports header, a newline, each operation's support code in
		// turn, then "}" and a newline.
		String outS ="";
		
		//------------------------ support
		
		Iterable<InOperation> _allInOps = util().getInOps(subj,kb().inOps());		
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("public void initInputSupports() throws Exception{");
		outS =outS +_builder;
		outS=outS +"\n";
		for(InOperation  op : _allInOps){
			// Every input operation of the subject is visited, including perceive operations,
			// which contribute nothing.
			Object initProtocolSupport = genInitProtocolSupport(subj, op);
			outS=outS +initProtocolSupport;
		}
		StringConcatenation _builder_1 = new StringConcatenation();
		_builder_1.append("}");
		outS = outS+_builder_1;
		outS=outS+"\n";
		
		return outS;
	}
	
	
	 //----------------------- support dispatch -----------------------
		protected Object _genInitProtocolSupport(Subject subj, InOperation op){
			StringConcatenation _builder = new StringConcatenation();
			// This comment line lands in the generated code for any InOperation subtype not handled
			// more specifically.
			_builder.append("//not her genInitProtocolSupport");
			_builder.newLine();
			return _builder;
		}
		
		protected Object _genInitProtocolSupport(Subject subj, InPerceiveOperation op){
			// Perceived signals need no support lookup, so nothing is emitted.
			return new StringConcatenation();
		}
		
	  
	  protected Object _genInitProtocolSupport(Subject subj, InOnlyOperation op){
		  // Code is emitted only when a support is set; the inner operation is then dispatched and
		  // must be one of the types genInitProtocolSupport accepts, or an
		  // IllegalArgumentException is thrown.
		  if (op.getSupport() != null) {
		    EObject _op = op.getOp();
			Object _initProtocolSupport = genInitProtocolSupport(subj, _op);
		    return _initProtocolSupport;
		  } else {
		    StringConcatenation _builder = new StringConcatenation();
			return _builder;
		  }
		}
	
	  
	  protected Object _genInitProtocolSupport(Subject subj, InOutOperation op){
		  // Same rule as for in-only operations, with the inner operation always a grantRequest.
		  if (op.getSupport() != null) {
			  grantRequest _op = op.getOp();
			  Object _initProtocolSupport = genInitProtocolSupport(subj, _op);
		    return _initProtocolSupport;		    
		  } else {
		    StringConcatenation _builder = new StringConcatenation();
		    return _builder;
		  }
		}
	
	
	  //----------------------- support grantRequest -----------------------
	  protected Object _genInitProtocolSupport(Subject subj, grantRequest op){
	    StringConcatenation _builder = new StringConcatenation();
	    // Example: a grant of request req1 gives PlatformExpert.findInSupport( getName(), "req1"
	    // ,true,view); requests and invitations pass true, while dispatches and tokens pass false.
	    _builder.append("PlatformExpert.findInSupport( getName(), \"");
	    Request _grant = op.getGrant();
	    String _name = _grant.getName();
	    _builder.append(_name, "");
	    _builder.append("\" ,true,view);");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  //----------------------- support serveDispatch -----------------------
	  protected Object _genInitProtocolSupport(Subject subj, serveDispatch op){
	    StringConcatenation _builder = new StringConcatenation();
	    _builder.append("PlatformExpert.findInSupport( getName(), \"");
	    Dispatch _serve = op.getServe();
	    String _name = _serve.getName();
	    _builder.append(_name, "");
	    _builder.append("\" ,false,view);");
	    _builder.newLineIfNotEmpty();
	    return _builder;
	  }
	  
	  
	  
	  //----------------------- support removeToken -----------------------
	  protected Object _genInitProtocolSupport(Subject subj, removeToken op){
	    StringConcatenation _builder = new StringConcatenation();
	    // One findInSupport call per removed token; an empty remove list emits nothing.
	    for(Token tok : op.getRemove()){
	      _builder.append("PlatformExpert.findInSupport( getName(), \"");
	      _builder.append(genListItem(tok), "");
	      _builder.append("\" ,false,view);");
	      _builder.newLineIfNotEmpty();
	    }
	    return _builder;
	  }

	  //----------------------- support acceptInvitation -----------------------
	  protected Object _genInitProtocolSupport(Subject subj, acceptInvitation op){		  
		    StringConcatenation _builder = new StringConcatenation();
		    _builder.append("PlatformExpert.findInSupport( getName(), \"");
		    Invitation _accept = op.getAccept();
		    String _name = _accept.getName();
		    _builder.append(_name, "");
		    _builder.append("\" ,true,view);");
		    _builder.newLineIfNotEmpty();
		    return _builder;	  
	  }
	
	/**
	 * The checks run in order, and the catch-all for ContactApplication comes last so that the
	 * in-only, in-out and acquire branches win. A Subject paired with any other operation, or any
	 * null argument, throws.
	 */
	public String genListItem(EObject system,Object op){
	 	if (system instanceof ContactApplication && op instanceof InOnlyOperation) {
	 		return _genListItem((ContactApplication)system, (InOnlyOperation)op);
	 	} else
	 		if (system instanceof ContactApplication && op instanceof InOutOperation ) {
	 			return _genListItem((ContactApplication)system, (InOutOperation)op);
	 	} else
	 		if (system instanceof ContactApplication && op instanceof InAcquireOperation ) {
	 			return _genListItem((ContactApplication)system, (InAcquireOperation)op);
	 	}else
	 			if (system instanceof Subject && op instanceof removeToken) {
	 				return _genListItem((Subject)system, (removeToken)op);
	 		 	} 
	 			else
	 			if (system instanceof Subject && op instanceof acceptInvitation) {
	 				return _genListItem((Subject)system, (acceptInvitation)op);
	 		 	} else
	 	 			if (system instanceof Subject && op instanceof grantRequest) {
	 	 				return _genListItem((Subject)system, (grantRequest)op);
	 	 		 	} else
	 	 		 			if (system instanceof Subject && op instanceof serveDispatch) {
	 	 		 				return _genListItem((Subject)system, (serveDispatch)op);
	 	 		 		 	} else
	 	 		 		 	if (system instanceof ContactApplication && op!=null   ) {
	 	 		 		 		return _genListItem((ContactApplication)system, op);
	 	 		 		 			 	 		 		 	} 
	 	 else
    throw new IllegalArgumentException("Unhandled parameter types: " +
      Arrays.<Object>asList(system, op).toString());  
	}	

	/**
	 * InOnly, InOut and InPerceive are tested before the general InOperation so that they are not
	 * caught by the fallback. A null op matches nothing and throws.
	 */
	public Object genInitProtocolSupport(Subject subj, EObject op) {
		if (op instanceof  InOnlyOperation ) {
			return _genInitProtocolSupport(subj, (InOnlyOperation)op);
		} else
			if (op instanceof  InOutOperation ) {
				return _genInitProtocolSupport(subj, (InOutOperation)op);
		} else
			if (op instanceof  InPerceiveOperation ) {
				return _genInitProtocolSupport(subj, (InPerceiveOperation)op);
		} else
			if (op instanceof  InOperation ) {				
				return _genInitProtocolSupport(subj, (InOperation)op);				
			} else
				if (op instanceof  acceptInvitation ) {
					return _genInitProtocolSupport(subj, (acceptInvitation)op);
			} else
				if (op instanceof  grantRequest ) {
					return _genInitProtocolSupport(subj, (grantRequest)op);
			} else
				if (op instanceof  serveDispatch ) {
					return _genInitProtocolSupport(subj, (serveDispatch)op);
			} else
				if (op instanceof  removeToken ) {
					return _genInitProtocolSupport(subj, (removeToken)op);
			}
	  
	  throw new IllegalArgumentException("Unhandled parameter types: " +
      Arrays.<Object>asList(subj, op).toString());
	}



}

/*
 * Writes a plain-text description of the system's outgoing communication to a file named Descr
 * with extension txt. genDescription walks every subject, and genCommSubject renders each of its
 * outgoing operations through the genOutOpDesrc dispatcher, adding a line break after each.
 * Forwarded dispatches, demanded requests and asked invitations become "sender -- message -->
 * receiver" text, and other kinds of outgoing operation render as nothing. The operation list
 * comes from util().getOutOps with kb().outOps(), both inherited from GenBase.
 */
package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.Dispatch;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.OutOperation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.askInvitation;
import it.zenvetec.indigo.contact.demandRequest;
import it.zenvetec.indigo.contact.forwardDispatch;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;

public class GenSysDescr extends GenBase {

	@Override
	public void main(ContactApplication system, GenUtils utility,GenKb kb) {
		// super.main runs first, because genDescription then reads util() and kb() from GenBase.
		super.main(system, utility,kb); 
		util().genFile(system, "Descr", "txt", genDescription(system));	
	}

	public String genDescription(ContactApplication system) {
		String result = null;
		String outS = "";		 
		for (Subject subj : system.getSubject()) {
			String commSubject = genCommSubject(subj);
			outS = outS + commSubject;
		}
		result = outS;
		return result;
	}

	public String genCommSubject(Subject subj) {
		String result = null;
		String outS = "";

		for (OutOperation op :  util().getOutOps(subj,kb().outOps())) {
			CharSequence genOutOpDesrc = genOutOpDesrc(subj, op);
			outS = outS + genOutOpDesrc;
			// The line break is added even when an operation renders as empty text, so each
			// operation adds at least one line.
			outS = outS + "\n";
		}
		result = outS;
		return result;
	}

	protected CharSequence _genOutOpDesrc(Subject subj, OutOperation op) { 

		// Fallback for outgoing operation kinds without a specific renderer; it yields empty text.
		return new StringConcatenation();
	}

	/**
	 * Example: subject a forwarding dispatch d to b gives "a -- d --> b " followed by a line
	 * break.
	 */
	protected CharSequence _genOutOpDesrc(Subject subj, forwardDispatch op) {
		StringConcatenation _builder = new StringConcatenation();
		String _name = subj.getName();
		_builder.append(_name, "");
		_builder.append(" -- ");
		Dispatch _forward = op.getForward();
		String _name_1 = _forward.getName();
		_builder.append(_name_1, "");
		_builder.append(" --> ");
		Subject _receiver = op.getReceiver();
		String _name_2 = _receiver.getName();
		_builder.append(_name_2, "");
		_builder.append(" ");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * A request can have several receivers, so the header line ends after the arrow, and each
	 * receiver's name follows on its own line through genSubjName.
	 */
	protected CharSequence _genOutOpDesrc(Subject subj, demandRequest op) {
		StringConcatenation _builder = new StringConcatenation();
		String _name = subj.getName();
		_builder.append(_name, "");
		_builder.append(" -- ");
		Request _demand = op.getDemand();
		String _name_1 = _demand.getName();
		_builder.append(_name_1, "");
		_builder.append(" --> ");
		_builder.newLineIfNotEmpty();
		{
		    EList<Subject> _receiver = op.getReceiver();
			for(Subject ls : _receiver) {
				_builder.append(genSubjName(ls), "");
			}
		}
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Same layout as the request case, with three spaces after the arrow and the invitation's
	 * receivers listed one per line.
	 */
	protected CharSequence _genOutOpDesrc(Subject subj, askInvitation op) {
		StringConcatenation _builder = new StringConcatenation();
		String _name = subj.getName();
		_builder.append(_name, "");
		_builder.append(" -- ");
		Invitation _ask = op.getAsk();
		String _name_1 = _ask.getName();
		_builder.append(_name_1, "");
		_builder.append(" -->   ");
		_builder.newLineIfNotEmpty();
		{
		    EList<Subject> _receiver = op.getReceiver();
			for(Subject ls : _receiver) {
				_builder.append(genSubjName(ls), "");
			}
		}
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Subject name followed by a line break, so consecutive receivers stack vertically.
	 */
	public CharSequence genSubjName(Subject s) {
		String _name = s.getName();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(_name, "");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Subject name, a space, then a line break.
	 */
	public CharSequence genDescrSubject(Subject subj) {
		StringConcatenation _builder = new StringConcatenation();
		String _name = subj.getName();
		_builder.append(_name, "");
		_builder.append(" ");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	public CharSequence genOutOpDesrc(Subject subj, OutOperation op) { 
			 // The concrete kinds are tested before the non-null fallback; a null op throws
			 // IllegalArgumentException.
			 if (op instanceof askInvitation) {
			return _genOutOpDesrc(subj, (askInvitation) op);
		} else if (op instanceof demandRequest) {
			return _genOutOpDesrc(subj, (demandRequest) op);
		} else if (op instanceof forwardDispatch) {
			return _genOutOpDesrc(subj, (forwardDispatch) op);
		} else if (op != null) {
			return _genOutOpDesrc(subj, op);
		} else
			throw new IllegalArgumentException("Unhandled parameter types: "
					+ Arrays.<Object> asList(subj, op).toString());
	}

}

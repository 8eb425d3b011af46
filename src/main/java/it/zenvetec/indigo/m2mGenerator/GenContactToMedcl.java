/*
 * Translates a Contact application model into an intermediate machine. mapToMedcl creates an empty
 * IntermediateMachine and passes each high-level operation, in order, to buildOperation.
 * buildOperation, buildPerceiveOperation, setInOnlyOperation, setInOutOperation and
 * setProtocolInfo pick an underscore-prefixed overload by instanceof tests. Each builder creates
 * operation objects through MedclFactory, fills in message kind, name, worker, message id and
 * flags, and appends them to the machine's operation list. The list therefore keeps the order of
 * the source operations and of the signals, tokens or receivers inside each one.
 */
package it.zenvetec.indigo.m2mGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.ExplicitSupportData;
import it.zenvetec.indigo.contact.HighLevelOperation;
import it.zenvetec.indigo.contact.InOnlyOperation;
import it.zenvetec.indigo.contact.InOutOperation;
import it.zenvetec.indigo.contact.InPerceiveOperation;
import it.zenvetec.indigo.contact.Invitation;
import it.zenvetec.indigo.contact.PerceiveOperation;
import it.zenvetec.indigo.contact.Request;
import it.zenvetec.indigo.contact.Signal;
import it.zenvetec.indigo.contact.Subject;
import it.zenvetec.indigo.contact.SupportData;
import it.zenvetec.indigo.contact.SupportSpecification;
import it.zenvetec.indigo.contact.Token;
import it.zenvetec.indigo.contact.acceptInvitation;
import it.zenvetec.indigo.contact.askInvitation;
import it.zenvetec.indigo.contact.checkToken;
import it.zenvetec.indigo.contact.demandRequest;
import it.zenvetec.indigo.contact.emitSignal;
import it.zenvetec.indigo.contact.forwardDispatch;
import it.zenvetec.indigo.contact.grantRequest;
import it.zenvetec.indigo.contact.insertToken;
import it.zenvetec.indigo.contact.removeAllTokens;
import it.zenvetec.indigo.contact.removeToken;
import it.zenvetec.indigo.contact.senseSignal;
import it.zenvetec.indigo.contact.serveDispatch;
import it.zenvetec.indigo.mygenerator.GenBase;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;
import it.zenvetec.indigo21.medcl.IntermediateMachine;
import it.zenvetec.indigo21.medcl.MedclFactory;
import it.zenvetec.indigo21.medcl.OpToAcquireInfo;
import it.zenvetec.indigo21.medcl.OpToEmitInfo;
import it.zenvetec.indigo21.medcl.OpToPerceiveInfo;
import it.zenvetec.indigo21.medcl.OpToSendToMany;
import it.zenvetec.indigo21.medcl.OpToSendToOne;
import it.zenvetec.indigo21.medcl.ProtocolSpec;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.InputOutput;

public class GenContactToMedcl extends GenBase {

	// the generator's own utilities are passed on, not the argument
	@Override
	public void main(ContactApplication base, GenUtils util, GenKb msgkb) {
		super.main(base, util(), msgkb); //info on Contact system
		InputOutput.println("§§§ GenContactToMedcl created ");
	}

	/**
	 * Unlike main, this passes the caller's util to the inherited main before building. It returns
	 * a new machine on each call.
	 */
	public IntermediateMachine mapToMedcl(ContactApplication base, GenUtils util, GenKb msgkb) {
		IntermediateMachine medclModel = null;
		super.main(base, util, msgkb);
		InputOutput.println("§§§ GenContactToMedcl starts ");
		IntermediateMachine m = MedclFactory.eINSTANCE.createIntermediateMachine();
		for (HighLevelOperation op : base.getOperation()) {
			buildOperation(m, op);
		}
		// The name is set after all operations are built, so an application named Shop yields a
		// machine named ShopMedcl.
		m.setName(base.getName() + "Medcl");
		medclModel = m;
		return medclModel;
	}

	protected Object _buildOperation(IntermediateMachine m, InPerceiveOperation op) {
		// Only the receiver and the wrapped perceive operation are passed on; the concrete
		// perceive kind is chosen in buildPerceiveOperation.
		return buildPerceiveOperation(m, op.getReceiver(), op.getOp());
	}

	protected Object _buildOperation(IntermediateMachine m, emitSignal d) {
		boolean res = false;
		// With exactly one signal, the add result of buildEmitSignal is returned. Otherwise each
		// signal gets its own emit entry and false is returned; an empty signal list adds nothing.
		if (d.getEmit().size() == 1) {
			res = buildEmitSignal(m, d.getSender().getName(), d.getEmit().get(0));
		} else {
			buildEmitManySignals(m, d);
		}
		return res;
	}

	/**
	 * Appends one emit entry with the sender as worker and the signal name as message id, and
	 * returns the operation list's add result.
	 */
	public boolean buildEmitSignal(IntermediateMachine m, String sender, Signal signal) {
		OpToEmitInfo op = MedclFactory.eINSTANCE.createOpToEmitInfo();
		op.setName("emit");
		op.setMsgType("Signal");
		op.setWorker(sender);
		op.setMsgId(signal.getName());
		return m.getOperation().add(op);
	}

	public void buildEmitManySignals(IntermediateMachine m, emitSignal d) {
		for (Signal el : d.getEmit()) {
			buildEmitSignal(m, d.getSender().getName(), el);
		}
	}

	// an emit per token, as for signals
	protected Object _buildOperation(IntermediateMachine m, insertToken d) {
		// res holds only the result of the last add; an empty token list adds nothing and returns
		// false.
		boolean res = false;
		for (Token el : d.getInsert()) {
			OpToEmitInfo op = MedclFactory.eINSTANCE.createOpToEmitInfo();
			op.setName("insert");
			op.setMsgType("Token");
			op.setWorker(d.getSender().getName());
			op.setMsgId(el.getName());
			res = m.getOperation().add(op);
		}
		return res;
	}

	/**
	 * Catch-all for perceive kinds without their own overload: it adds nothing to the machine and
	 * returns an empty StringConcatenation instead of a boolean.
	 */
	protected Object _buildPerceiveOperation(IntermediateMachine m, Subject receiver, PerceiveOperation d) {
		return new StringConcatenation();
	}

	protected Object _buildPerceiveOperation(IntermediateMachine m, Subject receiver, senseSignal d) {
		boolean res = false;
		// Same split as for emitted signals: one signal returns its add result, while any other
		// count adds one sense entry per signal and returns false.
		if (d.getSense().size() == 1) {
			res = buildSenseSignal(m, receiver.getName(), d.getSense().get(0));
		} else {
			buildSenseManySignal(m, receiver, d);
		}
		return res;
	}

	public boolean buildSenseSignal(IntermediateMachine m, String receiver, Signal sig) {
		OpToPerceiveInfo op = MedclFactory.eINSTANCE.createOpToPerceiveInfo();
		op.setName("sense");
		op.setMsgType("Signal");
		op.setWorker(receiver);
		op.setMsgId(sig.getName());
		// Sensing leaves the signal in place, whereas removing tokens consumes them.
		op.setConsume(false);
		return m.getOperation().add(op);
	}

	public void buildSenseManySignal(IntermediateMachine m, Subject receiver, senseSignal d) {
		for (Signal el : d.getSense()) {
			buildSenseSignal(m, receiver.getName(), el);
		}
	}

	protected Object _buildPerceiveOperation(IntermediateMachine m, Subject receiver, removeToken d) {
		return buildPerceiveTokens(m, receiver.getName(), "remove", d.getRemove(), true);
	}

	protected Object _buildPerceiveOperation(IntermediateMachine m, Subject receiver, checkToken d) {
		// check reads tokens without consuming them, while remove and removeAll consume.
		return buildPerceiveTokens(m, receiver.getName(), "check", d.getCheck(), false);
	}

	protected Object _buildPerceiveOperation(IntermediateMachine m, Subject receiver, removeAllTokens d) {
		// removeAll reads the same getRemove list as removeToken; only the name differs, and that
		// name turns off blocking in buildPerceiveTokens.
		return buildPerceiveTokens(m, receiver.getName(), "removeAll", d.getRemove(), true);
	}

	/**
	 * A perceive per token, as for signals; removeAll is the one that does not block: it takes the
	 * tokens that are there.
	 */
	public boolean buildPerceiveTokens(IntermediateMachine m, String receiver, String name, EList<Token> tokens,
			boolean consume) {
		boolean res = false;
		for (Token el : tokens) {
			OpToPerceiveInfo op = MedclFactory.eINSTANCE.createOpToPerceiveInfo();
			op.setName(name);
			op.setMsgType("Token");
			op.setWorker(receiver);
			op.setMsgId(el.getName());
			op.setConsume(consume);
			// Blocking depends on the name alone. For example, removeAll with two tokens adds two
			// consuming, non-blocking entries, while check with two tokens adds two blocking,
			// non-consuming entries.
			op.setBlocking(!name.equals("removeAll"));
			res = m.getOperation().add(op);
		}
		return res;
	}

	protected Object _buildOperation(IntermediateMachine m, forwardDispatch d) {
		// A dispatch names a single receiver, so it becomes a send-to-one that expects no answer.
		OpToSendToOne op = MedclFactory.eINSTANCE.createOpToSendToOne();
		op.setName("forward");
		op.setMsgType("Dispatch");
		op.setWorker(d.getSender().getName());
		op.setMsgId(d.getForward().getName());
		op.setDest(d.getReceiver().getName());
		op.setWithAnswer(false);
		op.setApplVisible(false); //don't care
		return m.getOperation().add(op);
	}

	protected Object _buildOperation(IntermediateMachine m, askInvitation d) {
		boolean res = false;
		// Exactly one receiver yields a single ask. Zero or several receivers yield one askM entry
		// that lists every receiver name as a destination, in order.
		if (d.getReceiver().size() == 1) {
			res = buildAsk(m, d.getSender().getName(), d.getAsk(), d.getReceiver().get(0).getName());
		} else {
			res = buildAskMany(m, d);
		}
		return res;
	}

	public boolean buildAsk(IntermediateMachine m, String sender, Invitation inv, String dest) {
		OpToSendToOne op = MedclFactory.eINSTANCE.createOpToSendToOne();
		op.setName("ask");
		op.setMsgType("Invitation");
		op.setWorker(sender);
		op.setMsgId(inv.getName());
		op.setDest(dest);
		op.setWithAnswer(true);
		op.setApplVisible(true);
		return m.getOperation().add(op);
	}

	public boolean buildAskMany(IntermediateMachine m, askInvitation d) {
		// A single entry carries all destinations. With an empty receiver list the dest list stays
		// empty, but the entry is still added.
		OpToSendToMany op = MedclFactory.eINSTANCE.createOpToSendToMany();
		op.setName("askM");
		op.setMsgType("Invitation");
		op.setWorker(d.getSender().getName());
		op.setMsgId(d.getAsk().getName());
		for (Subject el : d.getReceiver()) {
			op.getDest().add(el.getName());
		}
		op.setWithAnswer(true);
		op.setApplVisible(true);
		return m.getOperation().add(op);
	}

	protected Object _buildOperation(IntermediateMachine m, InOnlyOperation d) {
		// The receiver becomes the worker. Message kind, name and id come from setInOnlyOperation
		// on the inner op, and the protocol comes from the support spec.
		OpToAcquireInfo op = MedclFactory.eINSTANCE.createOpToAcquireInfo();
		op.setWorker(d.getReceiver().getName());
		setInOnlyOperation(op, d.getOp());
		ProtocolSpec prot = buildProtocol(d.getSupport());
		op.setProtocol(prot);
		op.setConsume(true);
		return m.getOperation().add(op);
	}

	/**
	 * The generic case leaves the name, message type, id and answer flags unset.
	 */
	protected void _setInOnlyOperation(OpToAcquireInfo op, InOnlyOperation d) {
	}

	protected void _setInOnlyOperation(OpToAcquireInfo op, acceptInvitation d) {
		// accept expects an answer, as ask does, but is not visible to the application.
		op.setMsgType("Invitation");
		op.setName("accept");
		op.setMsgId(d.getAccept().getName());
		op.setWithAnswer(true);
		op.setApplVisible(false);
	}

	protected void _setInOnlyOperation(OpToAcquireInfo op, serveDispatch d) {
		// serve expects no answer, matching the forward side of a dispatch.
		op.setMsgType("Dispatch");
		op.setName("serve");
		op.setMsgId(d.getServe().getName());
		op.setWithAnswer(false);
		op.setApplVisible(false);
	}

	protected Object _buildOperation(IntermediateMachine m, demandRequest d) {
		boolean res = false;
		// Same receiver split as askInvitation: one receiver gives demand, while any other count
		// gives a single demandM entry listing all receivers.
		if (d.getReceiver().size() == 1) {
			res = buildDemand(m, d.getSender().getName(), d.getDemand(), d.getReceiver().get(0).getName());
		} else {
			res = buildDemandMany(m, d);
		}
		return res;
	}

	public boolean buildDemand(IntermediateMachine m, String sender, Request req, String dest) {
		OpToSendToOne op = MedclFactory.eINSTANCE.createOpToSendToOne();
		op.setName("demand");
		op.setMsgType("Request");
		op.setWorker(sender);
		op.setMsgId(req.getName());
		op.setDest(dest);
		op.setWithAnswer(true);
		op.setApplVisible(true);
		return m.getOperation().add(op);
	}

	public boolean buildDemandMany(IntermediateMachine m, demandRequest d) {
		OpToSendToMany op = MedclFactory.eINSTANCE.createOpToSendToMany();
		op.setName("demandM");
		op.setMsgType("Request");
		op.setWorker(d.getSender().getName());
		op.setMsgId(d.getDemand().getName());
		for (Subject el : d.getReceiver()) {
			op.getDest().add(el.getName());
		}
		op.setWithAnswer(true);
		op.setApplVisible(true);
		return m.getOperation().add(op);
	}

	protected Object _buildOperation(IntermediateMachine m, InOutOperation d) {
		// Unlike the in-only case, the answer and visibility flags are set here for every in-out
		// kind, once setInOutOperation has filled in the name, type and id.
		OpToAcquireInfo op = MedclFactory.eINSTANCE.createOpToAcquireInfo();
		op.setWorker(d.getReceiver().getName());
		setInOutOperation(op, d.getOp());
		ProtocolSpec prot = buildProtocol(d.getSupport());
		op.setProtocol(prot);
		op.setWithAnswer(true);
		op.setApplVisible(true);
		op.setConsume(true);
		return m.getOperation().add(op);
	}

	/**
	 * The generic case leaves the name, message type and id unset.
	 */
	protected void _setInOutOperation(OpToAcquireInfo op, InOutOperation d) {
	}

	protected void _setInOutOperation(OpToAcquireInfo op, grantRequest d) {
		op.setName("grant");
		op.setMsgType("Request");
		op.setMsgId(d.getGrant().getName());
	}

	public ProtocolSpec buildProtocol(SupportSpecification support) {
		// A new ProtocolSpec is built on every call, even when no support is given.
		ProtocolSpec prot = MedclFactory.eINSTANCE.createProtocolSpec();
		if (support != null) {
			prot.setSupportType(support.getSupportType());
			setProtocolInfo(prot, support.getInfo());
		} else {
			// With no support spec, the type becomes the string form of util().noProtocol() and
			// host and port become the literal dummy.
			prot.setSupportType("" + util().noProtocol());
			prot.setHost("dummy");
			prot.setPort("dummy");
		}
		return prot;
	}

	protected boolean _setProtocolInfo(ProtocolSpec prot, SupportData data) {
		// Plain SupportData sets neither host nor port, so they keep whatever value a new
		// ProtocolSpec starts with.
		return false;
	}

	protected boolean _setProtocolInfo(ProtocolSpec prot, ExplicitSupportData data) {
		boolean res = false;
		prot.setHost(data.getHost());
		// Whatever getPort returns is stored in its string form, so 8080 becomes "8080".
		prot.setPort(data.getPort() + "");
		res = true;
		return res;
	}

	// dispatches on the runtime type of d
	public Object buildOperation(IntermediateMachine m, HighLevelOperation d) {
		// Tests run in this order, so an object matching several types takes the first matching
		// branch. A null or unmatched operation throws IllegalArgumentException naming both
		// arguments.
		if (d instanceof InOnlyOperation) {
			return _buildOperation(m, (InOnlyOperation) d);
		}
		if (d instanceof InOutOperation) {
			return _buildOperation(m, (InOutOperation) d);
		}
		if (d instanceof askInvitation) {
			return _buildOperation(m, (askInvitation) d);
		}
		if (d instanceof demandRequest) {
			return _buildOperation(m, (demandRequest) d);
		}
		if (d instanceof emitSignal) {
			return _buildOperation(m, (emitSignal) d);
		}
		if (d instanceof forwardDispatch) {
			return _buildOperation(m, (forwardDispatch) d);
		}
		if (d instanceof insertToken) {
			return _buildOperation(m, (insertToken) d);
		}
		if (d instanceof InPerceiveOperation) {
			return _buildOperation(m, (InPerceiveOperation) d);
		}
		throw new IllegalArgumentException("Unhandled parameter types: "
				+ Arrays.<Object>asList(m, d).toString());
	}

	public Object buildPerceiveOperation(IntermediateMachine m, Subject receiver, PerceiveOperation d) {
		// The perceive kinds are tested before the generic null check; any other non-null
		// PerceiveOperation falls to the catch-all overload, which adds nothing to the machine. A
		// null d throws IllegalArgumentException.
		if (d instanceof senseSignal) {
			return _buildPerceiveOperation(m, receiver, (senseSignal) d);
		}
		if (d instanceof removeToken) {
			return _buildPerceiveOperation(m, receiver, (removeToken) d);
		}
		if (d instanceof checkToken) {
			return _buildPerceiveOperation(m, receiver, (checkToken) d);
		}
		if (d instanceof removeAllTokens) {
			return _buildPerceiveOperation(m, receiver, (removeAllTokens) d);
		}
		if (d != null) {
			return _buildPerceiveOperation(m, receiver, d);
		}
		throw new IllegalArgumentException("Unhandled parameter types: "
				+ Arrays.<Object>asList(m, receiver, d).toString());
	}

	public void setInOnlyOperation(OpToAcquireInfo op, EObject d) {
		// A null d fails every instanceof test and reaches the throwing branch.
		if (d instanceof InOnlyOperation) {
			_setInOnlyOperation(op, (InOnlyOperation) d);
		} else if (d instanceof acceptInvitation) {
			_setInOnlyOperation(op, (acceptInvitation) d);
		} else if (d instanceof serveDispatch) {
			_setInOnlyOperation(op, (serveDispatch) d);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: "
					+ Arrays.<Object>asList(op, d).toString());
		}
	}

	public void setInOutOperation(OpToAcquireInfo op, EObject d) {
		// Only the generic in-out kind and grantRequest are accepted; null or any other type
		// throws.
		if (d instanceof InOutOperation) {
			_setInOutOperation(op, (InOutOperation) d);
		} else if (d instanceof grantRequest) {
			_setInOutOperation(op, (grantRequest) d);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: "
					+ Arrays.<Object>asList(op, d).toString());
		}
	}

	public boolean setProtocolInfo(ProtocolSpec prot, SupportData data) {
		// Explicit data fills in host and port and returns true, other non-null data returns
		// false, and null throws.
		if (data instanceof ExplicitSupportData) {
			return _setProtocolInfo(prot, (ExplicitSupportData) data);
		}
		if (data != null) {
			return _setProtocolInfo(prot, data);
		}
		throw new IllegalArgumentException("Unhandled parameter types: "
				+ Arrays.<Object>asList(prot, data).toString());
	}
}

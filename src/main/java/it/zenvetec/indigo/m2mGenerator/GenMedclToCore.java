/*
 * Turns an intermediate machine into a low-level machine. mapToCorecl creates the LowlevelMachine
 * and passes each intermediate operation to buildOperation, which picks one of the _buildOperation
 * overloads by the operation's runtime type. Each overload copies the operation's worker, message
 * id and type, and its flags, into a ComplexInstruction. It then appends a short sequence of out,
 * rdw or in steps, each carrying an IMsg addressed through a channel built by one of the
 * createchannel overloads. The mc field is the only state shared between calls: mapToCorecl
 * replaces it, and send operations that expect an answer draw message numbers from it.
 */
package it.zenvetec.indigo.m2mGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.mygenerator.GenBase;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;
import it.zenvetec.indigo21.corecl.ComplexInstruction;
import it.zenvetec.indigo21.corecl.CoreConsume;
import it.zenvetec.indigo21.corecl.CoreOperation;
import it.zenvetec.indigo21.corecl.CoreRead;
import it.zenvetec.indigo21.corecl.CoreWrite;
import it.zenvetec.indigo21.corecl.CoreclFactory;
import it.zenvetec.indigo21.corecl.IMsg;
import it.zenvetec.indigo21.corecl.LowlevelMachine;
import it.zenvetec.indigo21.corecl.Protocol;
import it.zenvetec.indigo21.corecl.channelName;
import it.zenvetec.indigo21.corecl.channelToDest;
import it.zenvetec.indigo21.corecl.channelToSource;
import it.zenvetec.indigo21.corecl.channelTopic;
import it.zenvetec.indigo21.medcl.IntermediateMachine;
import it.zenvetec.indigo21.medcl.IntermediateOperation;
import it.zenvetec.indigo21.medcl.OpToAcquireInfo;
import it.zenvetec.indigo21.medcl.OpToEmitInfo;
import it.zenvetec.indigo21.medcl.OpToPerceiveInfo;
import it.zenvetec.indigo21.medcl.OpToSendToMany;
import it.zenvetec.indigo21.medcl.OpToSendToOne;
import it.zenvetec.indigo21.medcl.ProtocolSpec;

import java.util.Arrays;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/***************************************************************************************
 * M2M: MedCL to CorecL
 ***************************************************************************************/
/**
 * Generates a Corecl model from a MedCL model
 */
public class GenMedclToCore extends GenBase {
	/**
	 * Per-run message counter, replaced by each mapToCorecl call. It stays null until then, so
	 * building a send-with-answer operation through buildOperation before any mapToCorecl call
	 * throws a NullPointerException.
	 */
	private MsgCounter mc;

	/**
	 * The machine is named after the system plus "Corecl", so "sensorApp" gives "sensorAppCorecl".
	 * Instructions are appended in the same order as the operations of m. None of the overloads
	 * reads the machine argument it is given.
	 */
	public LowlevelMachine mapToCorecl(ContactApplication system, IntermediateMachine m, GenUtils util, GenKb kb) {
		LowlevelMachine result = null;
		// Start-up
		super.main(system, util, kb);
		// A fresh counter per call restarts message numbering for every generated machine.
		mc = new MsgCounter();
		InputOutput.println("§§§ GenMedclToCore starts ");
		LowlevelMachine lm = CoreclFactory.eINSTANCE.createLowlevelMachine();
		lm.setName(system.getName() + "Corecl");
		for (final IntermediateOperation op : m.getOperation()) {
			// buildOperation returns a single instruction, so this adds one element. A null entry
			// in m's operations makes buildOperation throw, which aborts the whole mapping.
			CollectionExtensions.addAll(lm.getOperation(), buildOperation(lm, op));
		}
		result = lm;
		return result;
	}

	/**
	 * Fallback for operation types that none of the specific overloads handle: the instruction it
	 * returns has no name, worker or steps.
	 */
	protected ComplexInstruction _buildOperation(LowlevelMachine m, IntermediateOperation op) {
		ComplexInstruction result = null;
		ComplexInstruction opR = CoreclFactory.eINSTANCE.createComplexInstruction();
		result = opR;
		return result;
	}

	/**
	 * Ignores its argument and always yields the same text. Callers turn it into a String with ""
	 * + before storing it in the message.
	 */
	public CharSequence genPolicy(IntermediateOperation op) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("InteractPolicy.nopolicy");
		return _builder;
	}

	/**
	 * An emit sends without waiting for any reply. It writes one "out" on a topic channel keyed
	 * only by the message id, with the emitting worker as subject and message number "0". For
	 * example, worker "w1", name "emit" and id "temp" give the instruction name "w1_emit_temp".
	 */
	protected ComplexInstruction _buildOperation(LowlevelMachine m, OpToEmitInfo opEmit) {
		ComplexInstruction result = null;
		String msgId = opEmit.getMsgId();
		String msgType = opEmit.getMsgType();
		String worker = opEmit.getWorker();
		ComplexInstruction cop = CoreclFactory.eINSTANCE.createComplexInstruction();
		cop.setName((((opEmit.getWorker() + "_") + opEmit.getName()) + "_") + msgId);
		cop.setWorker(worker);
		cop.setMsgId(msgId);
		cop.setMsgType(msgType);
		cop.setManyReply(false);
		cop.setIsInput(false);
		channelTopic channel = createchannel(msgId);
		CharSequence genPolicy = this.genPolicy(opEmit);
		String policy = ("" + genPolicy);
		IMsg imsg = createIMsg(channel, worker, msgType, msgId, "M", "0", policy);
		CoreWrite outOp = createCoreWrite("out", true, imsg);
		EList<CoreOperation> _opSeq = cop.getOpSeq();
		_opSeq.add(outOp);
		result = cop;
		return result;
	}

	/**
	 * A perceive is an input instruction with no protocol and no counter use. It records the
	 * operation's consume flag and then lets one of the two helpers append the single read step.
	 */
	protected ComplexInstruction _buildOperation(LowlevelMachine m, OpToPerceiveInfo op) {
		ComplexInstruction result = null;
		String msgId = op.getMsgId();
		String msgType = op.getMsgType();
		String worker = op.getWorker();
		ComplexInstruction cop = CoreclFactory.eINSTANCE.createComplexInstruction();
		cop.setWorker(worker);
		cop.setMsgId(msgId);
		cop.setMsgType(msgType);
		cop.setName((((worker + "_") + op.getName()) + "_") + msgId);
		cop.setIsInput(true);
		boolean consume = op.isConsume();
		cop.setConsume(consume);
		cop.setManyReply(false);
		cop.setManyInput(false);
		boolean _isConsume = op.isConsume();
		// The consume flag selects a destructive "in" over a non-destructive "rdw" read; both wait
		// on the topic channel for the message id from any sender with any number (a consume that
		// does not block is an "inAll": it takes every such term there is, waiting for none).
		if (_isConsume) {
			buildPerceiveConsume(cop, op);
		} else {
			buildPerceiveNoConsume(cop, op);
		}
		result = cop;
		return result;
	}

	/**
	 * Returns whatever the list's add reports for the appended rdw step. fromMany is false because
	 * a single query is issued.
	 */
	public boolean buildPerceiveNoConsume(final ComplexInstruction cop, final OpToPerceiveInfo op) {
		boolean result = false;
		String msgId = op.getMsgId();
		channelTopic channel = createchannel(msgId);
		CharSequence genPolicy = this.genPolicy(op);
		String _msgType = op.getMsgType();
		String _msgId = op.getMsgId();
		String _policy = ("" + genPolicy);
		IMsg imsg = createIMsg(channel, "ANY", _msgType, _msgId, "M", "N", _policy);
		CoreRead inOp = createCoreRead("rdw", false, true, imsg);
		EList<CoreOperation> _opSeq = cop.getOpSeq();
		boolean _add = _opSeq.add(inOp);
		result = _add;
		return result;
	}

	/**
	 * Builds the same query as the non-consuming helper; only the kind of step differs. The step
	 * name depends on isBlocking, which the instruction itself does not record.
	 */
	public boolean buildPerceiveConsume(final ComplexInstruction cop, final OpToPerceiveInfo op) {
		boolean result = false;
		String msgId = op.getMsgId();
		channelTopic channel = createchannel(msgId);
		CharSequence genPolicy = this.genPolicy(op);
		String _msgType = op.getMsgType();
		String _msgId = op.getMsgId();
		String _policy = ("" + genPolicy);
		IMsg imsg = createIMsg(channel, "ANY", _msgType, _msgId, "M", "N", _policy);
		CoreConsume inOp = createCoreConsume(op.isBlocking() ? "in" : "inAll", false, true, imsg);
		EList<CoreOperation> _opSeq = cop.getOpSeq();
		boolean _add = _opSeq.add(inOp);
		result = _add;
		return result;
	}

	/**
	 * A send-to-one writes to the destination's channel and, when an answer is expected, then
	 * waits for the reply. Steps are appended in that order, so the in always follows the out.
	 * Worker "w1", name "ask", id "req" and dest "srv" give the name "w1_ask_req_srv".
	 */
	protected ComplexInstruction _buildOperation(LowlevelMachine m, OpToSendToOne opsto1) {
		ComplexInstruction result = null;
		String dest = opsto1.getDest();
		String msgId = opsto1.getMsgId();
		String msgType = opsto1.getMsgType();
		String worker = opsto1.getWorker();
		boolean withAnswer = opsto1.isWithAnswer();
		boolean applVisible = opsto1.isApplVisible();
		String msgNum = null;
		// Only requests that expect an answer draw a counter value. The same number is put on the
		// request and on the reply query, so the reply is matched to this request. Otherwise the
		// number is "0".
		if (withAnswer) {
			int _inc = mc.inc();
			// Converts the int to its decimal text, for example 3 becomes "3".
			String _operator_plus = StringExtensions.operator_plus("", _inc);
			msgNum = _operator_plus;
		} else {
			msgNum = "0";
		}
		ComplexInstruction cop = CoreclFactory.eINSTANCE.createComplexInstruction();
		cop.setName((((((worker + "_") + opsto1.getName()) + "_") + msgId) + "_") + dest);
		cop.setWorker(worker);
		cop.setMsgId(msgId);
		cop.setMsgType(msgType);
		cop.setApplVisible(applVisible);
		cop.setWithAnswer(withAnswer);
		cop.setManyReply(false);
		cop.setIsInput(false);
		cop.setDest(dest);
		// out
		channelToDest channel = createchannel(msgId, dest);
		CharSequence genPolicy = this.genPolicy(opsto1);
		String policy = ("" + genPolicy);
		IMsg imsg = createIMsg(channel, worker, msgType, msgId, "M", msgNum, policy);
		CoreWrite outOp = createCoreWrite("out", true, imsg);
		EList<CoreOperation> _opSeq = cop.getOpSeq();
		_opSeq.add(outOp);
		// in (if)
		if (withAnswer) {
			// The reply channel carries the destination and this worker as source. The query's
			// subject is dest, because the reply comes from the receiver.
			channelToSource channelSrc = createchannel(msgId, dest, worker);
			CharSequence _genPolicy = this.genPolicy(opsto1);
			String _policy = ("" + _genPolicy);
			IMsg imsg1 = createIMsg(channelSrc, dest, msgType, msgId, "M", msgNum, _policy);
			CoreConsume inOp = createCoreConsume("in", false, true, imsg1);
			EList<CoreOperation> _opSeq_1 = cop.getOpSeq();
			_opSeq_1.add(inOp);
		}
		result = cop;
		return result;
	}

	/**
	 * A send-to-many writes one "out" per receiver, in list order. It leaves dest null and the
	 * name free of any receiver, and sets manyReply. A single counter value is shared by every
	 * copy and every reply query. With an empty receiver list no out is written, and an expected
	 * answer yields an inOneOfMany with no queries.
	 */
	protected ComplexInstruction _buildOperation(LowlevelMachine m, OpToSendToMany opstoN) {
		ComplexInstruction result = null;
		String msgId = opstoN.getMsgId();
		String msgType = opstoN.getMsgType();
		String worker = opstoN.getWorker();
		boolean withAnswer = opstoN.isWithAnswer();
		boolean applVisible = opstoN.isApplVisible();
		String msgNum = null;
		if (withAnswer) {
			int _inc = mc.inc();
			String _operator_plus = StringExtensions.operator_plus("", _inc);
			msgNum = _operator_plus;
		} else {
			msgNum = "0";
		}
		ComplexInstruction cop = CoreclFactory.eINSTANCE.createComplexInstruction();
		cop.setName(
				((((worker + "_") + opstoN.getName()) + "_") + msgId));
		cop.setWorker(worker);
		cop.setMsgId(msgId);
		cop.setMsgType(msgType);
		cop.setApplVisible(applVisible);
		cop.setWithAnswer(withAnswer);
		cop.setIsInput(false);
		cop.setManyReply(true);
		cop.setDest(null);
		// out(s)
		for (final String receiver : opstoN.getDest()) {
			channelToDest channel = createchannel(msgId, receiver);
			CharSequence genPolicy = this.genPolicy(opstoN);
			String policy = ("" + genPolicy);
			IMsg imsg = createIMsg(channel, worker, msgType, msgId, "M", msgNum, policy);
			CoreWrite outOp = createCoreWrite("out", true, imsg);
			EList<CoreOperation> _opSeq = cop.getOpSeq();
			_opSeq.add(outOp);
		}
		// in (if)
		if (withAnswer) {
			Vector<IMsg> queries = new Vector<IMsg>();
			for (final String receiver_1 : opstoN.getDest()) {
				channelToSource channelSrc = createchannel(msgId, receiver_1, worker);
				CharSequence _genPolicy = this.genPolicy(opstoN);
				String _policy = ("" + _genPolicy);
				IMsg query = createIMsg(channelSrc, receiver_1, msgType, msgId, "M", msgNum, _policy);
				queries.add(query);
			}
			// One consume covers all receivers: fromMany is true and it holds one query per
			// receiver instead of a single msg, so its msg is left unset.
			CoreConsume inOp = createCoreConsume("inOneOfMany", true, true, queries);
			EList<CoreOperation> _opSeq_1 = cop.getOpSeq();
			_opSeq_1.add(inOp);
		}
		result = cop;
		return result;
	}

	/**
	 * An acquire first takes a request addressed to this worker on the to-destination channel,
	 * from any sender and with any number. If an answer is expected, it then writes a reply. The
	 * consume flag is only recorded on the instruction; the step is an "in" either way.
	 */
	protected ComplexInstruction _buildOperation(LowlevelMachine m, OpToAcquireInfo opAcq) {
		ComplexInstruction result = null;
		String msgId = opAcq.getMsgId();
		String msgType = opAcq.getMsgType();
		String worker = opAcq.getWorker();
		boolean withAnswer = opAcq.isWithAnswer();
		boolean applVisible = opAcq.isApplVisible();
		ComplexInstruction cop = CoreclFactory.eINSTANCE.createComplexInstruction();
		cop.setWorker(worker);
		cop.setMsgId(msgId);
		cop.setMsgType(msgType);
		cop.setName((((opAcq.getWorker() + "_") + opAcq.getName()) + "_") + msgId);
		cop.setWithAnswer(withAnswer);
		cop.setApplVisible(applVisible);
		ProtocolSpec spec = opAcq.getProtocol();
		// buildProtocol reads the spec's fields, so an acquire operation without a protocol spec
		// fails here with a NullPointerException.
		final Protocol protocol = this.buildProtocol(spec);
		cop.setProtocol(protocol);
		cop.setIsInput(true);
		cop.setManyReply(false);
		cop.setManyInput(false);
		boolean consume = opAcq.isConsume();
		cop.setConsume(consume);
		// in
		channelToDest channel = createchannel(msgId, worker);
		CharSequence genPolicy = this.genPolicy(opAcq);
		String policy = ("" + genPolicy);
		IMsg imsg = createIMsg(channel, "ANY", msgType, msgId, "M", "N", policy);
		CoreConsume inOp = createCoreConsume("in", false, true, imsg);
		EList<CoreOperation> _opSeq = cop.getOpSeq();
		_opSeq.add(inOp);
		// out (if)
		if (withAnswer) {
			// The reply's destination is not known when the code is generated. The channel's dest
			// is the literal "dynamic", the message content is that word in quotes, the number is
			// "dynamic", and the write step is named "dynamicOut".
			channelToSource channelSrc = createchannel(msgId, "dynamic", worker);
			CharSequence _genPolicy = this.genPolicy(opAcq);
			String _policy = ("" + _genPolicy);
			IMsg imsg1 = createIMsg(channelSrc, worker, msgType, msgId, "\"dynamic\"", "dynamic", _policy);
			CoreWrite outOp = createCoreWrite("dynamicOut", true, imsg1);
			EList<CoreOperation> _opSeq_1 = cop.getOpSeq();
			_opSeq_1.add(outOp);
		}
		result = cop;
		return result;
	}

	/**
	 * resumeSupport is passed as true by every caller in this class.
	 */
	public CoreWrite createCoreWrite(String id, boolean resumeSupport, IMsg msg) {
		CoreWrite result = null;
		CoreWrite op = CoreclFactory.eINSTANCE.createCoreWrite();
		op.setName(id);
		op.setResumeSupport(resumeSupport);
		op.setMsg(msg);
		result = op;
		return result;
	}

	public CoreConsume createCoreConsume(String id, boolean fromMany, boolean resumeSupport, IMsg msg) {
		CoreConsume result = null;
		CoreConsume op = CoreclFactory.eINSTANCE.createCoreConsume();
		op.setName(id);
		op.setFromMany(fromMany);
		op.setResumeSupport(resumeSupport);
		op.setMsg(msg);
		result = op;
		return result;
	}

	/**
	 * The queries are added to the operation's own list, so later changes to the Vector do not
	 * affect it. The operation's msg stays unset.
	 */
	public CoreConsume createCoreConsume(String id, boolean fromMany, boolean resumeSupport, Vector<IMsg> queries) {
		CoreConsume result = null;
		CoreConsume op = CoreclFactory.eINSTANCE.createCoreConsume();
		op.setName(id);
		op.setFromMany(fromMany);
		op.setResumeSupport(resumeSupport);
		EList<IMsg> _queries = op.getQueries();
		_queries.addAll(queries);
		result = op;
		return result;
	}

	public CoreRead createCoreRead(String id, boolean fromMany, boolean resumeSupport, IMsg msg) {
		CoreRead result = null;
		CoreRead op = CoreclFactory.eINSTANCE.createCoreRead();
		op.setName(id);
		op.setFromMany(fromMany);
		op.setResumeSupport(resumeSupport);
		op.setMsg(msg);
		result = op;
		return result;
	}

	/**
	 * workerName becomes the message's subject. Callers pass "ANY" to match any sender and "N" as
	 * the number to match any number. Every caller uses content "M", except the dynamic reply.
	 */
	public IMsg createIMsg(channelName chname, String workerName, String msgType, String msgId, String content,
			String msgNum, String policy) {
		IMsg result = null;
		IMsg msg = CoreclFactory.eINSTANCE.createIMsg();
		msg.setChannelId(chname);
		msg.setSubjectId(workerName);
		msg.setMsgType(msgType);
		msg.setMsgId(msgId);
		msg.setContent(content);
		msg.setMsgNum(msgNum);
		msg.setPolicy(policy);
		result = msg;
		return result;
	}

	/**
	 * The number of arguments selects the channel kind. The message id alone gives a topic
	 * channel, which every perceiver of that id reads.
	 */
	public channelTopic createchannel(String msgId) {
		channelTopic result = null;
		channelTopic channel = CoreclFactory.eINSTANCE.createchannelTopic();
		channel.setMsgId(msgId);
		result = channel;
		return result;
	}

	/**
	 * A channel keyed by message id and receiver. Send operations write on it, and acquire
	 * operations wait on it with their own worker as dest.
	 */
	public channelToDest createchannel(String msgId, String dest) {
		channelToDest result = null;
		channelToDest channel = CoreclFactory.eINSTANCE.createchannelToDest();
		channel.setMsgId(msgId);
		channel.setDest(dest);
		result = channel;
		return result;
	}

	/**
	 * A channel keyed by message id, dest and source, used for reply traffic.
	 */
	public channelToSource createchannel(String msgId, String dest, String source) {
		channelToSource result = null;
		channelToSource channel = CoreclFactory.eINSTANCE.createchannelToSource();
		channel.setMsgId(msgId);
		channel.setDest(dest);
		channel.setSource(source);
		result = channel;
		return result;
	}

	/**
	 * Copies only the support type, host and port. A null spec throws a NullPointerException.
	 */
	public Protocol buildProtocol(ProtocolSpec protocol) {
		Protocol result = null;
		Protocol prot = CoreclFactory.eINSTANCE.createProtocol();
		String _supportType = protocol.getSupportType();
		prot.setSupportType(_supportType);
		String _host = protocol.getHost();
		prot.setHost(_host);
		String _port = protocol.getPort();
		prot.setPort(_port);
		result = prot;
		return result;
	}

	/**
	 * The runtime-type checks run in a fixed order and the first match wins. A subtype must
	 * therefore be tested before any supertype it extends. Any other non-null operation falls back
	 * to the empty instruction. A null operation throws an IllegalArgumentException that lists
	 * both arguments.
	 */
	public ComplexInstruction buildOperation(final LowlevelMachine m, final IntermediateOperation op) {
		if (op instanceof OpToAcquireInfo) {
			return _buildOperation(m, (OpToAcquireInfo) op);
		} else if (op instanceof OpToEmitInfo) {
			return _buildOperation(m, (OpToEmitInfo) op);
		} else if (op instanceof OpToPerceiveInfo) {
			return _buildOperation(m, (OpToPerceiveInfo) op);
		} else if (op instanceof OpToSendToMany) {
			return _buildOperation(m, (OpToSendToMany) op);
		} else if (op instanceof OpToSendToOne) {
			return _buildOperation(m, (OpToSendToOne) op);
		} else if (op != null) {
			return _buildOperation(m, op);
		} else {
			throw new IllegalArgumentException(
					"Unhandled parameter types: " + Arrays.<Object>asList(m, op).toString());
		}
	}
}

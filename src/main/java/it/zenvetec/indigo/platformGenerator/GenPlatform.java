/*
 * Drives generation of the platform runtime sources for a Contact application. After the base
 * setup, it runs a fixed series of generators for every system. It then runs the runtime knowledge
 * base generator, telling it whether the system uses a protocol or a connection port. Only when
 * that holds does it add the expert, support factory, connection in, connection out and receiver
 * generators. These are followed by TCP, UDP and HTTP support, chosen from the protocols named in
 * the knowledge base's in-acquire operations, and by the core-to-dspace generator for distributed
 * systems.
 */
package it.zenvetec.indigo.platformGenerator;

import it.zenvetec.indigo.contact.ContactApplication;
import it.zenvetec.indigo.contact.DistributedOption;
import it.zenvetec.indigo.contact.InAcquireOperation;
import it.zenvetec.indigo.mygenerator.GenBase;
import it.zenvetec.indigo.mygenerator.GenKb;
import it.zenvetec.indigo.mygenerator.GenUtils;
import it.zenvetec.indigo.protocolGenerator.GenHttpSupport;
import it.zenvetec.indigo.protocolGenerator.GenTcpSupport;
import it.zenvetec.indigo.protocolGenerator.GenUdpSupport;

import java.util.Vector;

import org.eclipse.xtext.xbase.lib.BooleanExtensions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;

@SuppressWarnings("all")
public class GenPlatform extends GenBase {
  @Override
  public void main(final ContactApplication system, final GenUtils utility, final GenKb kb) {
    // The base main runs before any generator, so whatever it prepares from system, utility and kb
    // is already in place.
    super.main(system, utility, kb);
    InputOutput.<String>println("$$$ GenPlatform starts");
    final GenLindaLike genLindaLike = new GenLindaLike();
    genLindaLike.genLindaLike(system, utility);
    final GenCommLogic genCommLogic = new GenCommLogic();
    genCommLogic.genCommLogic(system, utility, kb);
    final GenMessage genMessage = new GenMessage();
    genMessage.genMessage(system, utility);
    final GenPlatformUtil genPlatformUtil = new GenPlatformUtil();
    genPlatformUtil.genPlatformUtil(system, utility);
    final GenAcquireOneReply genAcquireOneReply = new GenAcquireOneReply();
    genAcquireOneReply.genAcquireOneReply(system, utility);
    final GenAcquireManyReply genAcquireManyReply = new GenAcquireManyReply();
    GenUtils _util = this.util();
    // This generator is called through genCode and gets the inherited util() rather than the
    // utility parameter.
    genAcquireManyReply.genCode(system, _util);
    final GenMessageAndContext genMessageAndContext = new GenMessageAndContext();
    genMessageAndContext.genMessageAndContext(system, utility);
    final GenConsts genConsts = new GenConsts();
    genConsts.genConsts(system, utility);
    final GenInteractPolicy genInteractPolicy = new GenInteractPolicy();
    genInteractPolicy.genInteractPolicy(system, utility);
    final GenRunTimeKb genRunTimeKb = new GenRunTimeKb();
    GenUtils _util_1 = this.util();
    final Vector<InAcquireOperation> inAcquireOps = kb.inAcquireOps();
    // A system counts as having a protocol if its in-acquire operations name one or if it declares
    // a connection port. The same test is computed again below to guard the connection block.
    final boolean systemHasProtocol = _util_1.systemHasProtocol(system, inAcquireOps) || _util_1.systemWithConnPort(system);
    genRunTimeKb.genRunTimeKb(system, utility, systemHasProtocol);
    GenUtils _util_2 = this.util();
    final Vector<InAcquireOperation> inAcquireOps_1 = kb.inAcquireOps();
    final boolean systemHasProtocol_1 = _util_2.systemHasProtocol(system, inAcquireOps_1) || _util_2.systemWithConnPort(system);
    // A system with neither a protocol nor a connection port gets only the common generators
    // above.
    if (systemHasProtocol_1) {
      final GenPlatformExpert genPlatformExpert = new GenPlatformExpert();
      genPlatformExpert.genPlatformExpert(system, utility);
      final GenSupportFactory genSupportFactory = new GenSupportFactory();
      genSupportFactory.genSupportFactory(system, utility, kb);
      final GenConnProtOut genConnProtOut = new GenConnProtOut();
      genConnProtOut.genConnProtOut(system, utility, kb);
      final GenConnProtIn genConnProtIn = new GenConnProtIn();
      genConnProtIn.genConnProtIn(system, utility, kb);
      final GenConnReceiver genConnReceiver = new GenConnReceiver();
      genConnReceiver.genConnReceiver(system, utility);
      // TCP support is needed when TCP appears in the in-acquire operations or when the system has
      // a distributed option. In the else branch tcp is false, so the or reduces to the null
      // check. For example, a distributed system that uses only UDP still gets TCP support.
      boolean _xifexpression = false;
      GenUtils _util_3 = this.util();
      Vector<InAcquireOperation> _inAcquireOps = kb.inAcquireOps();
      final boolean tcp = _util_3.systemWithProtocol("TCP", _inAcquireOps);
      if (tcp) {
        _xifexpression = true;
      } else {
        DistributedOption _distributed = system.getDistributed();
        boolean _notEquals = ObjectExtensions.operator_notEquals(_distributed, null);
        _xifexpression = BooleanExtensions.operator_or(tcp, _notEquals);
      }
      final boolean needsTcp = _xifexpression;
      if (needsTcp) {
        InputOutput.<String>println("$$$ Gen TCP support starts");
        final GenTcpSupport genTcpSupport = new GenTcpSupport();
        genTcpSupport.genSupport(system, utility, kb);
      }
      GenUtils _util_4 = this.util();
      Vector<InAcquireOperation> _inAcquireOps_1 = kb.inAcquireOps();
      // UDP and HTTP are checked independently of TCP, so one system can receive several protocol
      // supports.
      final boolean udp = _util_4.systemWithProtocol("UDP", _inAcquireOps_1);
      if (udp) {
        InputOutput.<String>println("$$$ Gen UDP support starts");
        final GenUdpSupport genUdpSupport = new GenUdpSupport();
        genUdpSupport.genSupport(system, utility, kb);
      }
      GenUtils _util_5 = this.util();
      Vector<InAcquireOperation> _inAcquireOps_2 = kb.inAcquireOps();
      final boolean http = _util_5.systemWithProtocol("HTTP", _inAcquireOps_2);
      if (http) {
        InputOutput.<String>println("$$$ Gen HTTP support starts");
        final GenHttpSupport genHttpSupport = new GenHttpSupport();
        genHttpSupport.genSupport(system, utility, kb);
      }
      GenUtils _util_6 = this.util();
      // The core-to-dspace generator runs only for distributed systems, and only inside the
      // connection block.
      final boolean isDistributed = _util_6.isDistributed(system);
      if (isDistributed) {
        final GenCoreToDSpace genCoreToDSpace = new GenCoreToDSpace();
        genCoreToDSpace.genCoreToDSpace(system, utility);
      }
    }
  }
}

package it.zenvetec.indigo.mygenerator;

import it.zenvetec.indigo.contact.ContactApplication;

/**
 * The signal support of a system. It writes no file: what the generated code uses for signals is
 * written elsewhere. A signal is put with CommLogic.outOnly and read, not taken, with
 * CommLogic.rdw/rdwMostRecent (platform), once per subject thanks to the subject's lastMsgRdMemo,
 * and chosen among other inputs by BasicSubject.selectOneInput, which tells a signal by
 * SysKb.msgType (GenSubjectClass, GenRunTimeKb). SenseRemote, for the signals of a distributed
 * system, is written by GenCoreToDSpace.
 */
@SuppressWarnings("all")
public class GenSignalStuff extends GenBase {
  @Override
  public void main(final ContactApplication system, final GenUtils utility, final GenKb kb) {
    // Nothing beyond GenBase.main: the signal support writes no file of its own.
    super.main(system, utility, kb);
  }
}

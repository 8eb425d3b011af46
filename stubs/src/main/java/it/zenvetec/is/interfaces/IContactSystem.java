/*
 * Stand-in for the runtime library's system interface (it.zenvetec.is.interfaces.IContactSystem),
 * implemented by every generated <Sys>Main.
 */
package it.zenvetec.is.interfaces;

public interface IContactSystem {
	void doJob();

	boolean isPassive();

	void terminate();
}

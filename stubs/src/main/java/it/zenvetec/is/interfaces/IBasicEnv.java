/*
 * Stand-in for the runtime library's environment of a generated system
 * (it.zenvetec.is.interfaces.IBasicEnv); members as <Sys>Main calls them.
 */
package it.zenvetec.is.interfaces;

public interface IBasicEnv {
	void init();

	void writeOnStatusBar(String msg, int size);

	IOutputView getOutputView();
}

/*
 * Stand-in for the runtime library's output view (it.zenvetec.is.interfaces.IOutputView), which a
 * generated system passes to every platform call; written from the generated platform's calls.
 */
package it.zenvetec.is.interfaces;

public interface IOutputView {
	/** Shows one line of output. */
	void addOutput(String msg);
}

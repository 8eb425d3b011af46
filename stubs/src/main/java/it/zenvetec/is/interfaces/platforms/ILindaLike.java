/*
 * Stand-in for the runtime library's tuple-space interface
 * (it.zenvetec.is.interfaces.platforms.ILindaLike), implemented by the generated platform's
 * LindaLike and by the supports that PlatformExpert returns; members as the generated code calls
 * them.
 */
package it.zenvetec.is.interfaces.platforms;

public interface ILindaLike {
	/** Adds a term. */
	void out(String term) throws Exception;

	/**
	 * Waits for a term matching the pattern and removes it. The message type belongs to the
	 * generated platform (IMessage), which this library cannot name, so the caller's target type
	 * chooses it: IMessage m = support.in(pattern);
	 */
	<T> T in(String pattern) throws Exception;

	void terminate() throws Exception;
}

/*
 * Stand-in for the runtime library's window frame (it.zenvetec.baseEnv.basicFrame.EnvFrame) that
 * a generated system with a window option opens: a plain console environment, whose output view
 * and status bar write each line to standard output.
 */
package it.zenvetec.baseEnv.basicFrame;

import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IContactSystem;
import it.zenvetec.is.interfaces.IOutputView;

public class EnvFrame implements IBasicEnvAwt, IOutputView {
	protected String name;

	/** A console has no window that the user could close, so the system is not kept. */
	public EnvFrame(String name, IContactSystem system) {
		this.name = name;
	}

	public void init() {
		addOutput("--- " + name + " ---");
	}

	public void writeOnStatusBar(String msg, int size) {
		addOutput(msg);
	}

	public IOutputView getOutputView() {
		return this;
	}

	public void addOutput(String msg) {
		System.out.println(msg);
	}
}

/*
 * Stand-in for the runtime library's AWT environment (it.zenvetec.is.interfaces.IBasicEnvAwt),
 * the type of env in a system declared awt; <Sys>Main calls only the IBasicEnv members on it.
 */
package it.zenvetec.is.interfaces;

public interface IBasicEnvAwt extends IBasicEnv {
}

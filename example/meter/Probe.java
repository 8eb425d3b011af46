package it.zenvetec.contact.meter;

/** The probe: its behaviour is all in the model. */
public class Probe extends ProbeSupport {
}

package it.zenvetec.contact.meter;

/** The display: its behaviour is all in the model. */
public class Display extends DisplaySupport {
}

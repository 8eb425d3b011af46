package it.zenvetec.contact.kitchen;

/** The waiter: its behaviour is all in the model. */
public class Waiter extends WaiterSupport {
}

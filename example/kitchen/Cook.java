package it.zenvetec.contact.kitchen;

/** The cook: its behaviour is all in the model. */
public class Cook extends CookSupport {
}

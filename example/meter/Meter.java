package it.zenvetec.contact.meter;

/** The system of example/meter.contact as a program; it also shows what the connection supports send and take. */
public class Meter extends MeterMain {
	protected void initProperty() {
		super.initProperty();
		// Set after super.initProperty, so these two values override any it sets.
		System.setProperty("ConnProtOut", "set");
		System.setProperty("ConnProtIn", "set");
	}
}

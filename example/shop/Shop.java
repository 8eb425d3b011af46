package it.zenvetec.contact.shop;

/** The shop of example/shop.contact as a program: the generated ShopMain leaves its class to the user. */
public class Shop extends ShopMain {
	/**
	 * The generated ShopMain leaves this class to the user; an empty public constructor is enough.
	 */
	public Shop() {
	}
}

package it.zenvetec.contact.kitchen;

/** The system of example/kitchen.contact as a program; the process of KitchenSpace must hold the shared space. */
public class Kitchen extends KitchenMain {
}

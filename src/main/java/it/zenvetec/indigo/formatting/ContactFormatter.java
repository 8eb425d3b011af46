/*
 * Plugs an empty declarative formatting configuration into Xtext, so the language gets no custom
 * spacing or line-break rules.
 */
package it.zenvetec.indigo.formatting;

import org.eclipse.xtext.formatting.impl.AbstractDeclarativeFormatter;
import org.eclipse.xtext.formatting.impl.FormattingConfig;

/**
 * This class contains custom formatting description.
 */
@SuppressWarnings("all")
public class ContactFormatter extends AbstractDeclarativeFormatter {
  /**
   * No rules are added to the config here.
   */
  @Override
  protected void configureFormatting(final FormattingConfig c) {
  }
}

package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamicAttributesEnabled;

/**
 * Zweckt: Einstiegsmarkup für die Dynamischen Teile des Layout.
 * 
 */
public final class MarkupDynamicApplicationEntry extends AbstractMarkupDynamicAttributesEnabled {

  /**
   * Konstruktor.
   * 
   * @param configurationAttributes Attribute aus der Konfiguration.
   * @param pageAttributes Attribute von der Seite.
   * @param privateAttributes Attribute die in dieser Klasse gesetzt sind.
   */
  public MarkupDynamicApplicationEntry(final HtmlAttributes configurationAttributes, final HtmlAttributes pageAttributes, final HtmlAttributes privateAttributes) {
    super(configurationAttributes, pageAttributes, privateAttributes);
  }

  /**
   * Konstruktor.
   * 
   * @param configurationAttributes Attribute aus der Konfiguration.
   * @param pageAttributes Attribute von der Seite.
   */
  public MarkupDynamicApplicationEntry(final HtmlAttributes configurationAttributes, final HtmlAttributes pageAttributes) {
    super(configurationAttributes, pageAttributes);
  }

  @Override
  protected final String createMarkup() {
    final StringBuilder markup = new StringBuilder();

    // This opens two div elements that the matching exit markup closes, so both must stay paired.
    markup.append("    <div class='appContainer clearfix'>"); // NOPMD
    // Attributes from configuration, page and this class are merged before output; their order is
    // the argument order of merge.
    markup.append("      <div id='appBox'"); appendAttributes(markup, merge(getConfigurationAttributes(), getPageAttributes(), getPrivateAttributes())); markup.append('>'); // NOPMD
    markup.append(AbstractMarkup.NEWLINE);

    return markup.toString();
  }

}

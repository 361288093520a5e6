/*
 * Produces the opening of the application area as two nested divs, with attributes from
 * configuration, page and private sources placed on the inner one when createMarkup runs.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamicAttributesEnabled;

/**
 * Generiert Markup Fragment für Beginn der Anwendung.
 */
public final class MarkupDynamicApplicationEntry extends AbstractMarkupDynamicAttributesEnabled {

  public MarkupDynamicApplicationEntry(final HtmlAttributes staticAttributes, final HtmlAttributes dynamicAttributes, final HtmlAttributes innerAppAttributes) {
    super(staticAttributes, dynamicAttributes, innerAppAttributes);
  }

  public MarkupDynamicApplicationEntry(final HtmlAttributes staticAttributes, final HtmlAttributes dynamicAttributes) {
    super(staticAttributes, dynamicAttributes);
  }

  @Override
  protected final String createMarkup() {
    final StringBuilder result = new StringBuilder();
    result.append("    <div class='appContainer cf'>");
    result.append("      <div id='appBox' class='scrollbars'");
    // Attributes are written inside the appBox tag before its closing '>', so the merged set lands
    // on that div. Both divs stay open; MarkupStaticApplicationExit emits two closing div tags
    // that match them.
    appendAttributes(result, merge(getConfigurationAttributes(), getPageAttributes(), getPrivateAttributes()));
    result.append('>');
    result.append(AbstractMarkup.NEWLINE);
    return result.toString();
  }

}

/*
 * Opens the application container and the appBox element, putting the merged configuration, page
 * and private attributes on the appBox start tag. Both divs stay open; MarkupStaticApplicationExit
 * emits the two matching closing tags.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamicAttributesEnabled;

public final class MarkupDynamicApplicationEntry extends AbstractMarkupDynamicAttributesEnabled {

    public MarkupDynamicApplicationEntry(final HtmlAttributes configurationAttributes,
            final HtmlAttributes pageAttributes, final HtmlAttributes privateAttributes) {
        super(configurationAttributes, pageAttributes, privateAttributes);
    }

    public MarkupDynamicApplicationEntry(final HtmlAttributes configurationAttributes,
            final HtmlAttributes pageAttributes) {
        super(configurationAttributes, pageAttributes);
    }

    @Override
    protected final String createMarkup() {
        final StringBuilder builder = new StringBuilder();
        builder.append("    <div class='appContainer cf'>");
        builder.append("      <div id='appBox' class='scrollbars'");
        appendAttributes(builder,
                merge(getConfigurationAttributes(), getPageAttributes(),
                        getPrivateAttributes()));
        builder.append('>');
        builder.append(AbstractMarkup.NEWLINE);
        return builder.toString();
    }

}

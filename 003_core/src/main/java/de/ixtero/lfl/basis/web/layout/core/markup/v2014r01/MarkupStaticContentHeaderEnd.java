/*
 * Supplies the closing div for the header element opened by MarkupStaticContentHeaderStart,
 * through one instance created at class load.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticContentHeaderEnd extends AbstractMarkupStatic {
    private static final MarkupStaticContentHeaderEnd instance = new MarkupStaticContentHeaderEnd();

    public static final MarkupStaticContentHeaderEnd getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticContentHeaderEnd() {
    }

    @Override
    protected final void registerMarkup() {
        // Must be emitted after the header content. The closing tag carries no id, so the pairing
        // relies on call order alone.
        addMarkup("      </div>");
    }

}

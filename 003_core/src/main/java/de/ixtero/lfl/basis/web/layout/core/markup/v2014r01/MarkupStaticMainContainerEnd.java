/*
 * Supplies the single closing div for the gridMain container opened by
 * MarkupStaticMainContainerStart, through one instance created at class load.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticMainContainerEnd extends AbstractMarkupStatic {
    private static final MarkupStaticMainContainerEnd instance = new MarkupStaticMainContainerEnd();

    public static final MarkupStaticMainContainerEnd getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticMainContainerEnd() {
    }

    @Override
    protected final void registerMarkup() {
        // The closing tag carries no class, so pairing it with gridMain depends only on call
        // order.
        addMarkup("      </div>");
    }

}

/*
 * Supplies, through one instance created at class load, the two closing divs for the wrapper and
 * pageGrid containers opened by MarkupStaticPageGridWrapperStart. The inner wrapper is closed
 * first, then pageGrid.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticPageGridWrapperEnd extends AbstractMarkupStatic {
    private static final MarkupStaticPageGridWrapperEnd instance = new MarkupStaticPageGridWrapperEnd();

    public static final MarkupStaticPageGridWrapperEnd getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticPageGridWrapperEnd() {
    }

    @Override
    protected final void registerMarkup() {
        addMarkup("    </div>");
        addMarkup("  </div>");
    }

}

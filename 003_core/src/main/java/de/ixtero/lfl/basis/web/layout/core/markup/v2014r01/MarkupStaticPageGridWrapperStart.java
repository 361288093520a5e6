/*
 * Supplies the outermost page structure, a pageGrid div holding the wrapper div, through one
 * instance created at class load. Both stay open until MarkupStaticPageGridWrapperEnd emits its
 * two closing tags.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticPageGridWrapperStart extends AbstractMarkupStatic {
    private static final MarkupStaticPageGridWrapperStart instance = new MarkupStaticPageGridWrapperStart();

    public static final MarkupStaticPageGridWrapperStart getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticPageGridWrapperStart() {
    }

    @Override
    protected final void registerMarkup() {
        // pageGrid is the outer element, so it must be added first and wrapper second.
        addMarkup("  <div class='pageGrid'>");
        addMarkup("    <div id='wrapper'>");
    }

}

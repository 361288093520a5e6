/*
 * Supplies the opening div with id header through one instance created at class load.
 * MarkupStaticContentHeaderEnd emits the matching closing tag, so the two are used as a pair
 * around the header content.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticContentHeaderStart extends AbstractMarkupStatic {
    private static final MarkupStaticContentHeaderStart instance = new MarkupStaticContentHeaderStart();

    public static final MarkupStaticContentHeaderStart getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticContentHeaderStart() {
    }

    @Override
    protected final void registerMarkup() {
        addMarkup("      <div id='header'>");
    }

}

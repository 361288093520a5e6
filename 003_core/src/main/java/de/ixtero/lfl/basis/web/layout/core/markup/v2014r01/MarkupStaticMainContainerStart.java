/*
 * Supplies the opening div of the gridMain container through one instance created at class load.
 * MarkupStaticMainContainerEnd emits the matching closing tag, so page content goes between the
 * two calls.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticMainContainerStart extends AbstractMarkupStatic {
    private static final MarkupStaticMainContainerStart instance = new MarkupStaticMainContainerStart();

    public static final MarkupStaticMainContainerStart getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticMainContainerStart() {
    }

    @Override
    protected final void registerMarkup() {
        addMarkup("      <div class='gridMain cf'>");
    }

}

/*
 * Supplies, through one shared instance, the two closing divs that end the container opened by
 * MarkupStaticApplicationEntry or MarkupDynamicApplicationEntry.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticApplicationExit extends AbstractMarkupStatic {
    /**
     * The only instance, created when the class loads; the constructor is private.
     */
    private static final MarkupStaticApplicationExit instance = new MarkupStaticApplicationExit();

    public static final MarkupStaticApplicationExit getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticApplicationExit() {
    }

    @Override
    protected final void registerMarkup() {
        addMarkup("      </div>");
        addMarkup("    </div>");
    }

}

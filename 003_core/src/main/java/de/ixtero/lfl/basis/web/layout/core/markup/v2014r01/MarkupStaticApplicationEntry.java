/*
 * Supplies the fixed opening markup for the application container and appBox through one shared
 * instance. MarkupStaticApplicationExit emits the two matching closing divs.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticApplicationEntry extends AbstractMarkupStatic {
    /**
     * Created during class initialization; the private constructor keeps it the only instance.
     */
    private static final MarkupStaticApplicationEntry instance = new MarkupStaticApplicationEntry();

    public static final MarkupStaticApplicationEntry getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticApplicationEntry() {
    }

    @Override
    protected final void registerMarkup() {
        addMarkup("    <div class='appContainer cf'>");
        // Unlike MarkupDynamicApplicationEntry, this version puts no extra attributes on the
        // appBox tag.
        addMarkup("      <div id='appBox' class='scrollbars'>");
    }

}

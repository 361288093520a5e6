/*
 * Supplies the header image block through one shared instance: a container holding the configured
 * separator image and two empty overlay boxes. The fragment is balanced, closing every div it
 * opens.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticOptischerTrenner extends AbstractMarkupStatic {
    private static final MarkupStaticOptischerTrenner instance = new MarkupStaticOptischerTrenner();

    public static final MarkupStaticOptischerTrenner getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticOptischerTrenner() {
    }

    @Override
    protected final void registerMarkup() {
        addMarkup("  <div class='moduleHeaderImage'>");
        addMarkup("  <div id='flashhead'>");
        // The configured trenner value goes into src as given, with no resource-path lookup. It
        // must therefore already be a path that works relative to the page, or an absolute one.
        addMarkup("  <img src='" + Configuration.getInstance().getTrenner() + "' alt='Eine Anwendung der Musterbeh&ouml;rde' class='inhHeadImage'/>");
        addMarkup("  </div>");
        addMarkup("  <div class='boxOverlay'></div>");
        addMarkup("  <div class='boxOverlayBottom'></div>");
        addMarkup("  </div>");
    }
}

/*
 * Supplies the logo bar through one shared instance: a left box with one linked logo, and a right
 * box with a linked lettering image and a linked coat-of-arms image. Unlike the context-based
 * variant, its image paths are relative res paths and are not passed through a resource-path
 * lookup.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

public final class MarkupStaticLogos extends AbstractMarkupStatic {
    private static final MarkupStaticLogos instance = new MarkupStaticLogos();

    public static final MarkupStaticLogos getInstance() {
        return instance;
    }

    public static final String getMarkupFromInstance() {
        return instance.getMarkup();
    }

    private MarkupStaticLogos() {
    }

    @Override
    protected final void registerMarkup() {
        // The flag is read when registerMarkup runs, and all three links share it. When it is
        // false the target attribute is left out.
        final boolean allowTargetBlank = Configuration.getInstance().isTargetBlankAllowed();
        addMarkup("<div class='moduleLogos cf'>");
        addMarkup("  <div class='boxLeft'>");
        addMarkup("      <a href='http://www.musterbehoerde.example/'" + (allowTargetBlank ? " target='_blank'" : "") + ">");
        addMarkup("        <img src='res/lfllogo.png' alt='Logo der Musterbeh&ouml;rde' />");
        addMarkup("      </a>");
        addMarkup("  </div>");
        addMarkup("  <div class='boxRight'>");
        addMarkup("    <span class='boxLogoStmelf'>");
        addMarkup("      <a href='http://www.musterbehoerde.example/'" + (allowTargetBlank ? " target='_blank'" : "") + ">");
        addMarkup("        <img height='61' src='res/lfl_schriftzug_final2.gif' alt='Schriftzug der Musterbeh&ouml;rde' />");
        addMarkup("      </a>");
        addMarkup("    </span>");
        addMarkup("    <span class='boxWappenStmelf'>");
        addMarkup("      <a href='http://www.musterministerium.example/'" + (allowTargetBlank ? " target='_blank'" : "") + ">");
        addMarkup("        <img width='101' height='61' src='res/wappen_staatsministerium_resp.gif' alt='Bayerischen Staatswappen' longdesc='http://de.wikipedia.org/wiki/Bayerisches_Staatswappen' />");
        addMarkup("      </a>");
        addMarkup("    </span>");
        addMarkup("  </div>");
        // Closes moduleLogos. The fragment opens and closes the same number of divs, so it can be
        // placed anywhere without affecting the surrounding structure.
        addMarkup("</div>");
    }
}

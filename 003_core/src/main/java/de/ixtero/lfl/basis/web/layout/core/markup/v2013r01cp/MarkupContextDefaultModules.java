/*
 * Builds a page-header fragment and keeps it for getMarkup: two linked logos, a skip link to the
 * content anchor, and the header image block. Constructors pass the context to the superclass
 * before createMarkup runs, so the image paths go through getRessourcePath. The fragment is not
 * balanced on its own. Before main it closes one more div than it opens, and it leaves main open,
 * so where it is inserted decides the resulting structure.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01cp;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import java.util.ArrayList;

import jakarta.servlet.ServletContext;

public final class MarkupContextDefaultModules extends AbstractMarkupContextPath {
    private String markup;

    public MarkupContextDefaultModules(final ServletContext servletContext) {
        super(servletContext);
        createMarkup();
    }

    public MarkupContextDefaultModules(final String contextPath) {
        super(contextPath);
        createMarkup();
    }

    protected final void createMarkup() {
        // Both configuration values are read once, at construction, so later configuration changes
        // do not alter markup already built.
        final boolean allowTargetBlank = Configuration.getInstance().isTargetBlankAllowed();
        final String trenner = Configuration.getInstance().getTrenner();
        final ArrayList<String> list = new ArrayList<>();
        list.add("    <div class='moduleLogoAmt'>");
        // When target blank is allowed the link opens in a new window. Otherwise the attribute is
        // left out entirely rather than given another value.
        list.add("      <a href='http://www.musterbehoerde.example/'"
                + (allowTargetBlank ? " target='_blank'" : "")
                + ">");
        list.add("        <img src='"
                + getRessourcePath("res/lfllogo.png")
                + "' alt='Logo der Musterbeh&ouml;rde' />"
        );
        list.add("      </a>");
        list.add("    </div>");
        list.add("    <div class='moduleLogoStaatsministerium'>");
        list.add("      <a href='http://www.musterbehoerde.example/'"
                + (allowTargetBlank ? " target='_blank'" : "")
                + ">");
        list.add(
                "        <img src='"
                        + getRessourcePath("res/logo_wappen_lfl.gif")
                        + "' alt='Logo der Musterbeh&ouml;rde mit dem &quot;Bayerischen Staatswappen&quot;' longdesc='http://de.wikipedia.org/wiki/Bayerisches_Staatswappen' height='94' width='442' />"
        );
        list.add("      </a>");
        list.add("    </div>");
        // Closes an element that this fragment did not open.
        list.add("  </div>");
        list.add("  <p class='skip'>Sprungmarken:</p>");
        list.add("  <ul class='skip'>");
        // The href points at the in-page anchor inhalt, so the skip link only works if that anchor
        // exists elsewhere on the page.
        list.add("    <li><a href='#inhalt' title='direkt zum Inhalt springen'>Inhalt</a></li>");
        list.add("  </ul>");
        list.add("  <div id='main'>");
        list.add("  <div class='moduleHeaderImage'>");
        list.add("  <div id='flashhead'>");
        // The configured trenner value is treated as a resource path relative to the context.
        // MarkupStaticOptischerTrenner, by contrast, writes it into src unchanged.
        list.add("  <img src='"
                + getRessourcePath(trenner)
                + "' alt='Eine Anwendung der Musterbeh&ouml;rde' class='inhHeadImage'/>"
        );
        list.add("  </div>");
        list.add("  <div class='boxOverlay'></div>");
        list.add("  <div class='boxOverlayBottom'></div>");
        list.add("  </div>");
        markup = AbstractMarkup.toMarkup(list);
    }

    @Override
    public String getMarkup() {
        return markup;
    }
}

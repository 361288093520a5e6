/*
 * Renders the meta navigation as a list of links separated by pipe spans. The home and
 * publications entries and the list wrapper are built once, at class load. The optional entries
 * are resolved per instance: StringUtils.findOneValue picks between each constructor argument and
 * its Configuration value.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

import java.util.ArrayList;

public final class MarkupDynamicTopNavigation extends AbstractMarkupDynamic {
    /**
     * These static fields are computed when the class is initialized. The home and publications
     * URLs and their target flag therefore reflect Configuration at that moment, not at
     * construction time.
     */
    private static String BEFORE = createBefore();

    private static String MIDDLE = createMiddle();

    private static String AFTER = createAfter();

    private final String markup;
    private final String urlFachabteilung;
    private final String textFachabteilung;
    private final String urlKontakt;
    private final String urlFaq;
    private final String urlLogout;

    public MarkupDynamicTopNavigation(String urlFachabteilung, String textFachabteilung, final String urlKontakt, final String urlFaq, final String urlLogout) {
        this.urlFachabteilung = urlFachabteilung;
        this.textFachabteilung = textFachabteilung;
        this.urlKontakt = urlKontakt;
        this.urlFaq = urlFaq;
        this.urlLogout = urlLogout;
        // Runs last in the constructor because createMarkup reads the five fields set above;
        // calling it earlier would see nulls.
        markup = createMarkup();
    }

    @Override
    public String getMarkup() {
        return markup;
    }

    private final String createMarkup() {
        final Configuration conf = Configuration.getInstance();
        final boolean allowNewTarget = conf.isTargetBlankAllowed();
        final StringBuilder builder = new StringBuilder();


        builder.append(BEFORE);

        // A null result drops the entry. The department link needs both a URL and a text, and if
        // either is missing neither is written.
        final String net_urlFachabteilung = StringUtils.findOneValue(urlFachabteilung, conf.getUrlFachabteilung());
        final String net_textFachabteilung = StringUtils.findOneValue(textFachabteilung, conf.getUrlFachabteilungText());

        if (net_urlFachabteilung != null && net_textFachabteilung != null) {
            builder.append(createUrl(net_urlFachabteilung, net_textFachabteilung, allowNewTarget, false));
            builder.append(AbstractMarkup.NEWLINE);
        }
        final String net_urlKontakt = StringUtils.findOneValue(urlKontakt, conf.getUrlKontakt());
        if (net_urlKontakt != null) {
            builder.append(createUrl(net_urlKontakt, "Kontakt", allowNewTarget, false));
            builder.append(AbstractMarkup.NEWLINE);
        }

        // MIDDLE always follows the optional department and contact entries, so publications comes
        // after them whether or not they were written.
        builder.append(MIDDLE);

        final String net_urlFaq = StringUtils.findOneValue(urlFaq, conf.getUrlFaq());
        final String net_urlLogout = StringUtils.findOneValue(urlLogout, conf.getUrlLogout());
        // Only the last item may go without a separator, so endTag is true for whichever of
        // Impressum, FAQ or logout comes last. Example: with the FAQ set and logout null,
        // Impressum gets false and the FAQ gets true; with both null, Impressum is last and gets
        // true. The Impressum URL is used without a null check.
        builder.append(createUrl(conf.getUrlImpressum(), "Impressum/Datenschutz", allowNewTarget, net_urlFaq == null && net_urlLogout == null));
        builder.append(AbstractMarkup.NEWLINE);
        if (net_urlFaq != null) {
            builder.append(createUrl(net_urlFaq, "H&auml;ufig gestellte Fragen", allowNewTarget, net_urlLogout == null));
            builder.append(AbstractMarkup.NEWLINE);
        }
        if (net_urlLogout != null) {
            // Logout always ends the list and never opens in a new window, whatever the
            // configuration flag says.
            builder.append(createUrl(net_urlLogout, "Abmelden", false, true));
            builder.append(AbstractMarkup.NEWLINE);
        }

        builder.append(AFTER);
        return builder.toString();
    }

    private static final String createBefore() {
        final Configuration conf = Configuration.getInstance();
        final ArrayList<String> list = new ArrayList<>();
        list.add("    <div class='nav moduleNaviMeta'>");
        list.add("      <ul class='cf'>");
        list.add(createUrl(conf.getUrlHome(), "Zum Angebot der MB",
                conf.isTargetBlankAllowed(), false));
        return AbstractMarkup.toMarkup(list);
    }

    private static final String createMiddle() {
        final Configuration conf = Configuration.getInstance();
        final ArrayList<String> list = new ArrayList<>();
        list.add(createUrl(conf.getUrlPublikationen(), "Publikationen",
                conf.isTargetBlankAllowed(), false));
        return AbstractMarkup.toMarkup(list);
    }

    private static final String createAfter() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("      </ul>");
        list.add("    </div>");
        return AbstractMarkup.toMarkup(list);
    }

    /**
     * url and text are written as given, without escaping, so text must already be valid HTML, as
     * with the entity in the FAQ label. endTag true closes the item plainly; false puts a pipe
     * span inside the item as the separator.
     */
    private static final String createUrl(final String url, final String text, final boolean target,
            final boolean endTag) {
        final StringBuilder builder = new StringBuilder();
        builder.append("        <li><a href='");
        builder.append(url);
        builder.append("'");
        if (target) {
            builder.append(" target='_blank'");
        }
        builder.append(">");
        builder.append(text);
        if (endTag) {
            builder.append("</a></li>");
        } else {
            builder.append("</a><span>|</span></li>");
        }
        return builder.toString();
    }

}

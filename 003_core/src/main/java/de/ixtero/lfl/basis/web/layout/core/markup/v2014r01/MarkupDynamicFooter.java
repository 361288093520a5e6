/*
 * Renders the page footer: fixed markup before and after, with the application info for the given
 * instance in between. BEFORE and AFTER are built once when the class loads, so each instance only
 * adds its version text.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.appinfo.FactoryAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.appinfo.IAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;

import java.util.ArrayList;

public final class MarkupDynamicFooter extends AbstractMarkupDynamic {
    /**
     * Static initializers run in textual order. createBefore and createAfter do not use
     * VERSION_INFO, so the order of these three fields does not affect them.
     */
    private static final IAppInfo VERSION_INFO = FactoryAppInfo.getVersionInfo();

    private static final String BEFORE = createBefore();

    private static final String AFTER = createAfter();

    private final String markup;

    public MarkupDynamicFooter(final String nameOfInstance,
            final Long optionalStartTime) {
        // optionalStartTime can be passed through as null, and getAppInfo decides how that case is
        // shown.
        markup = BEFORE
                + VERSION_INFO.getAppInfo(nameOfInstance, optionalStartTime)
                + AbstractMarkup.NEWLINE + AFTER;
    }

    @Override
    public String getMarkup() {
        return markup;
    }

    private static final String createBefore() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("  <div id='footer'>");
        list.add("    <div class='moduleFooterNavigation'>");
        list.add("      <p class='boxStaatsministerium'>");
        list.add("        Eine Anwendung der Musterbeh&ouml;rde (MB)");
        list.add("      </p>");
        list.add("      <div id='appInfo'>");
        return AbstractMarkup.toMarkup(list);
    }

    /**
     * Four closing divs answer the three divs opened in createBefore, so the last one closes an
     * element that this fragment did not open.
     */
    private static final String createAfter() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("      </div>");
        list.add("    </div>");
        list.add("  </div>");
        list.add("</div>");
        return AbstractMarkup.toMarkup(list);
    }

}

/*
 * Builds the page footer by placing one application-info text between two fixed fragments. BEFORE
 * and AFTER are built once when the class loads and are shared by all instances. The constructor
 * only asks VERSION_INFO for the text for the given instance name and optional start time, and
 * stores the concatenation that getMarkup returns.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.appinfo.FactoryAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.appinfo.IAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;

import java.util.ArrayList;

/**
 * Generiert Markup Fragment für Fußbereich.
 */
public final class MarkupDynamicFooter extends AbstractMarkupDynamic {

  private final static IAppInfo VERSION_INFO = FactoryAppInfo.getVersionInfo();

  /**
   * The p element here is already closed, so three divs remain open: footer,
   * moduleFooterNavigation and appInfo.
   */
  private final static String BEFORE = createBefore();

  private final static String AFTER = createAfter();

  private final String markup;

  /**
   * Generiert die Markup.
   *
   * @param nameOfInstance           Name der Instanz
   * @param optionalStartMillisecons Startzeit in Millisekunden
   */
  public MarkupDynamicFooter(final String nameOfInstance, final Long optionalStartMillisecons) {
    // AFTER closes exactly the three divs BEFORE left open, so the info text always lands inside
    // appInfo. The start time is passed through unchanged, even when null.
    this.markup = BEFORE + VERSION_INFO.getAppInfo(nameOfInstance, optionalStartMillisecons) + AbstractMarkup.NEWLINE + AFTER;
  }

  @Override
  public String getMarkup() {
    return this.markup;
  }

  private static final String createBefore() {
    final ArrayList<String> markup = new ArrayList<String>();
    markup.add("  <div id='footer'>");
    markup.add("    <div class='moduleFooterNavigation'>");
    markup.add("      <p class='boxStaatsministerium'>");
    markup.add("        Eine Anwendung der Bayerischen Landesanstalt f&uuml;r Landwirtschaft (LfL)");
    markup.add("      </p>");
    markup.add("      <div id='appInfo'>");
    return AbstractMarkup.toMarkup(markup);
  }

  private static final String createAfter() {
    final ArrayList<String> markup = new ArrayList<String>();
    markup.add("      </div>");
    markup.add("    </div>");
    markup.add("  </div>");
    return AbstractMarkup.toMarkup(markup);
  }

}

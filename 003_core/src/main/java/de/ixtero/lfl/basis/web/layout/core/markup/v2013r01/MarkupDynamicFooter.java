package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.application.appinfo.FactoryAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.appinfo.IAppInfo;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;

import java.util.ArrayList;

/**
 * Zweckt: Footer bei dem die Anwendungsdaten reingedruckt werden.
 * 
 */
public final class MarkupDynamicFooter extends AbstractMarkupDynamic {

  /** Information zur aktuellen Anwendung. */
  private static final IAppInfo VERSION_INFO;

  /** Markup obere Teil. */
  private static final String BEFORE;

  /** Markup untere Teil. */
  private static final String AFTER;

  // Inital zuweisung statischer Werte.
  static {
    // VERSION_INFO must be assigned before any constructor runs, which the static block ensures.
    VERSION_INFO = FactoryAppInfo.getVersionInfo();
    BEFORE = createBefore();
    AFTER = createAfter();
  }

  /** Markup das erzeugt wurde und nicht verändert werden darf. */
  private final String markup;

  /**
   * Konstruktor.
   * 
   * @param nameOfInstance Name der Instant dem sie angehört
   * @param optionalStartTime Kann zum man überschrieben werden.
   */
  public MarkupDynamicFooter(final String nameOfInstance, final Long optionalStartTime) {
    // Only the application info differs per instance; BEFORE and AFTER are shared and built once.
    this.markup = BEFORE + VERSION_INFO.getAppInfo(nameOfInstance, optionalStartTime) + AbstractMarkup.NEWLINE + AFTER;
  }

  @Override
  public String getMarkup() {
    return markup;
  }

  /**
   * Erzeugt einen Teil des Markup als statische und finale staic Variable.
   * 
   * @return EIn Teil des Markup.
   */
  private static final String createBefore() {
    final ArrayList<String> lines = new ArrayList<String>();
    // The first line closes a div opened earlier in the page, so this footer only fits after the
    // entry markup.
    lines.add("  </div>");
    lines.add("  <div id='footer'>");
    lines.add("    <div class='moduleFooterNavigation'>");
    lines.add("      <p class='boxStaatsministerium'>");
    lines.add("        Eine Anwendung der Beispielbeh&ouml;rde Agrar (BBA)");
    lines.add("      </p>");
    lines.add("      <div id='appInfo'>");
    return AbstractMarkup.toMarkup(lines);
  }

  /**
   * Erzeugt einen Teil des Markup als statische und finale staic Variable.
   * 
   * @return EIn Teil des Markup.
   */
  private static final String createAfter() {
    final ArrayList<String> lines = new ArrayList<String>();
    lines.add("      </div>"); // end: appInfo
    lines.add("    </div>"); // end: moduleFooterNavigation
    lines.add("  </div>"); // end: footer
    // This closes the outer div opened by the page start markup.
    lines.add("</div><!-- end: outer //-->");
    return AbstractMarkup.toMarkup(lines);
  }

}

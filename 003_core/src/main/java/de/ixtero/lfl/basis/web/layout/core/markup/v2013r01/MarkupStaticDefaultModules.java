/*
 * Supplies the fixed header-area markup: the two logo blocks, the skip links and the header image.
 * It is held as one shared instance created in the static initialiser, and registerMarkup adds its
 * lines through addMarkup. Two values come from the configuration: whether the logo links open in
 * a new window, and the header image source. Both are read inside registerMarkup. The markup
 * assumes a header div is already open and leaves further divs open for the markup that follows.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Zweckt: Enthält die Standardmodule des Kopfbereichs (Logos, Sprungmarken, Kopfbild).
 * 
 */
public final class MarkupStaticDefaultModules extends AbstractMarkupStatic {

  /** Instanz der Klasse. */
  private static final MarkupStaticDefaultModules instance;

  /**
   * Zugriff auf die Instanz.
   * 
   * @return Instanz der Klasse.
   */
  public static final MarkupStaticDefaultModules getInstance() {
    return instance;
  }

  /**
   * Hilfsmethode zugriff auf das Markup.
   * 
   * @return Markup der Instanz.
   */
  public static final String getMarkupFromInstance() {
    return instance.getMarkup();
  }

  // Das Markup wird in der ersten Zugriffen auf die Klasse aufgebaut.
  static {
    instance = new MarkupStaticDefaultModules();
  }

  /**
   * Leerer Konstruktor.
   */
  private MarkupStaticDefaultModules() {
    // EMPTY
  }

  @Override
  protected final void registerMarkup() {
    // Both logo links share this flag: true adds target='_blank', and false leaves the attribute
    // out entirely.
    final boolean allowTargetBlank = Configuration.getInstance().isTargetBlankAllowed();
    final String trenner = Configuration.getInstance().getTrenner();

    addMarkup("    <div class='moduleLogoAmt'>");
    addMarkup("      <a href='http://www.beispielbehoerde.example/'" + (allowTargetBlank ? " target='_blank'" : "") + ">");
    addMarkup("        <img src='res/lfllogo.png' alt='Logo der Beispielbeh&ouml;rde Agrar' />");
    addMarkup("      </a>");
    addMarkup("    </div>");
    addMarkup("    <div class='moduleLogoStaatsministerium'>");
    addMarkup("      <a href='http://www.beispielbehoerde.example/'" + (allowTargetBlank ? " target='_blank'" : "") + ">");
    addMarkup("        <img src='res/logo_wappen_lfl.gif' alt='Logo der Beispielbeh&ouml;rde Agrar mit dem &quot;Bayerischen Staatswappen&quot;' longdesc='http://de.wikipedia.org/wiki/Bayerisches_Staatswappen' height='94' width='442' />");
    addMarkup("      </a>");
    addMarkup("    </div>"); // end: moduleLogoStaatsministerium
    // Closes a header div that this class never opens, so the opening tag must be written first,
    // as MarkupStaticModulesStart does.
    addMarkup("  </div>"); // end: header
    addMarkup("  <p class='skip'>Sprungmarken:</p>");
    addMarkup("  <ul class='skip'>");
    addMarkup("    <li><a href='#inhalt' title='direkt zum Inhalt springen'>Inhalt</a></li>");
    addMarkup("  </ul>");
    // The main div stays open; nothing in this markup closes it.
    addMarkup("  <div id='main'>");
    addMarkup("  <div class='moduleHeaderImage'>");
    addMarkup("  <div id='flashhead'>");
    // The configured separator value goes straight into the src attribute, with no escaping and no
    // context prefix.
    addMarkup("  <img src='" + trenner + "' alt='Eine Anwendung der Beispielbeh&ouml;rde Agrar' class='inhHeadImage'/>");
    addMarkup("  </div>");
    addMarkup("  <div class='boxOverlay'></div>");
    addMarkup("  <div class='boxOverlayBottom'></div>");
    addMarkup("  </div>"); // end imageheader

  }

}

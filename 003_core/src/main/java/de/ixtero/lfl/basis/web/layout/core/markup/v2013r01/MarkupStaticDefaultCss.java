package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Zweckt: Enthält alle CSS Dateien.
 * 
 */
public final class MarkupStaticDefaultCss extends AbstractMarkupStatic {

  /** Instanz der Klasse. */
  private static final MarkupStaticDefaultCss instance;

  /**
   * Zugriff auf die Instanz.
   * 
   * @return Instanz der Klasse.
   */
  public static final MarkupStaticDefaultCss getInstance() {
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
    instance = new MarkupStaticDefaultCss();
  }

  /**
   * Leerer Konstruktor.
   */
  private MarkupStaticDefaultCss() {
    // EMPTY
  }

  @Override
  protected final void registerMarkup() {
    // Muster-Stil CSS
    addMarkup("<link rel='stylesheet' type='text/css' href='res/stmelf.css' media='screen,print' />");
    // The conditional comment blocks are only read by older Internet Explorer and must stay as
    // separate opening and closing lines around the link.
    addMarkup("<!--[if lte IE 7]>");
    addMarkup("<link rel='stylesheet' type='text/css' href='res/ie7_stmelf.css' media='screen,print' />");
    addMarkup("<![endif]-->");
    addMarkup("<!-- mandanten-css -->");
    addMarkup("<link rel='stylesheet' type='text/css' href='res/stmelf_002.css' media='screen,print' />");
    addMarkup("<!--[if lte IE 7]>");
    addMarkup("<link rel='stylesheet' type='text/css' href='res/ie7_stmelf.css' media='screen,print' />");
    addMarkup("<![endif]-->");
    // The print-only sheets come last so they override the screen and print rules for printing.
    addMarkup("<link rel='stylesheet' type='text/css' href='res/print.css' media='print' />");
    addMarkup("<link rel='stylesheet' type='text/css' href='res/print_002.css' media='print' />");
  }

}

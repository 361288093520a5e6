package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Zweckt: Enthält alle CSS Dateien.
 * 
 */
public final class MarkupStaticWroCss extends AbstractMarkupStatic {

  /** Instanz der Klasse. */
  private static final MarkupStaticWroCss instance;

  /**
   * Zugriff auf die Instanz.
   * 
   * @return Instanz der Klasse.
   */
  public static final MarkupStaticWroCss getInstance() {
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
    instance = new MarkupStaticWroCss();
  }

  /**
   * Leerer Konstruktor.
   */
  private MarkupStaticWroCss() {
    // EMPTY
  }

  @Override
  protected final void registerMarkup() {
    // Package Only CSS
    addMarkup("<link rel='stylesheet' type='text/css' href='wro/layout.css' media='screen,print' />");
  }

}

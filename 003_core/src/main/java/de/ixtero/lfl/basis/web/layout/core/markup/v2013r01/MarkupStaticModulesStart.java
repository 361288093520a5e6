package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Zweckt: Startmarkup der Seite bis zum Beginn des Kopfbereichs.
 * 
 */
public final class MarkupStaticModulesStart extends AbstractMarkupStatic {

  /** Instanz der Klasse. */
  private static final MarkupStaticModulesStart instance;

  /**
   * Zugriff auf die Instanz.
   * 
   * @return Instanz der Klasse.
   */
  public static final MarkupStaticModulesStart getInstance() {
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
    instance = new MarkupStaticModulesStart();
  }

  /**
   * Leerer Konstruktor.
   */
  private MarkupStaticModulesStart() {
    // EMPTY
  }

  @Override
  protected final void registerMarkup() {
    // The outer div opened here is closed at the end of the footer markup.
    addMarkup("<div id='outer'>");
    addMarkup("  <!--IFTS_NO_PARSE-->");
    addMarkup("  <div id='header'>");
  }

}

package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Zweckt: Einstiegsmarkup für die dynamischen Teile des Layout.
 * 
 */
public final class MarkupStaticApplicationEntry extends AbstractMarkupStatic {

  /** Instanz der Klasse. */
  private static final MarkupStaticApplicationEntry instance;

  /**
   * Zugriff auf die Instanz.
   * 
   * @return Instanz der Klasse.
   */
  public static final MarkupStaticApplicationEntry getInstance() {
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
    instance = new MarkupStaticApplicationEntry();
  }

  /**
   * Leerer Konstruktor.
   */
  private MarkupStaticApplicationEntry() {
    // EMPTY
  }

  @Override
  protected final void registerMarkup() {
    // The two opened divs are closed by MarkupStaticApplicationExit, which must be emitted after
    // the content.
    addMarkup("    <div class='appContainer clearfix'>");
    addMarkup("      <div id='appBox'>");
  }

}

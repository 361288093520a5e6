package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Generiert Markup Fragment für Beginn der Anwendung.
 */
public final class MarkupStaticApplicationEntry extends AbstractMarkupStatic {

  private final static MarkupStaticApplicationEntry instance = new MarkupStaticApplicationEntry();

  /**
   * Liefert einen Instanz der Klasse.
   *
   * @return Instanz der Klasse
   */
  public static final MarkupStaticApplicationEntry getInstance() {
    return instance;
  }

  /**
   * Liefert den generierten Markup direkt von einer Instanz.
   *
   * @return Generiertes Markup
   */
  public static final String getMarkupFromInstance() {
    return instance.getMarkup();
  }

  private MarkupStaticApplicationEntry() {
    // Nur für das Erzeugen einer Instanz.
  }

  @Override
  protected final void registerMarkup() {
    // Leaves both divs open; the application exit fragment closes them.
    addMarkup("    <div class='appContainer cf'>");
    addMarkup("      <div id='appBox' class='scrollbars'>");
  }
}

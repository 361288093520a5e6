package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Generiert Markup Fragment für Anfang des dekorativen Seitenkopfes.
 */
public final class MarkupStaticContentHeaderStart extends AbstractMarkupStatic {

  private final static MarkupStaticContentHeaderStart instance = new MarkupStaticContentHeaderStart();

  /**
   * Liefert einen Instanz der Klasse.
   *
   * @return Instanz der Klasse
   */
  public static final MarkupStaticContentHeaderStart getInstance() {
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

  private MarkupStaticContentHeaderStart() {
    // Nur für das Erzeugen einer Instanz.
  }

  @Override
  protected final void registerMarkup() {
    // Left open; the content header end fragment closes it.
    addMarkup("      <div id='header'>");
  }
}

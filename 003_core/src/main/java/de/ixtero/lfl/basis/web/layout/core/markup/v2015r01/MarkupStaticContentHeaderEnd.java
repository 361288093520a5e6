package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Generiert Markup Fragment für Ende des dekorativen Seitenkopfes.
 */
public final class MarkupStaticContentHeaderEnd extends AbstractMarkupStatic {

  private final static MarkupStaticContentHeaderEnd instance = new MarkupStaticContentHeaderEnd();

  /**
   * Liefert einen Instanz der Klasse.
   *
   * @return Instanz der Klasse
   */
  public static final MarkupStaticContentHeaderEnd getInstance() {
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

  private MarkupStaticContentHeaderEnd() {
    // Nur für das Erzeugen einer Instanz.
  }

  @Override
  protected final void registerMarkup() {
    // Closes the div opened by the content header start fragment.
    addMarkup("      </div>");
  }
}

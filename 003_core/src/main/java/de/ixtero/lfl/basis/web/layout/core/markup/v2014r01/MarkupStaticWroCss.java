package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Generiert die Referenz zur einer CSS.
 */
public final class MarkupStaticWroCss extends AbstractMarkupStatic {

  /**
   * Created eagerly when the class loads; all callers share this instance.
   */
  private final static MarkupStaticWroCss instance = new MarkupStaticWroCss();

  /**
   * Liefert einen Instanz der Klasse.
   *
   * @return Instanz der Klasse
   */
  public static final MarkupStaticWroCss getInstance() {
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

  private MarkupStaticWroCss() {
    // Nur für das Erzeugen einer Instanz.
  }

  @Override
  protected final void registerMarkup() {
    // The href is relative, so it resolves against the current page URL rather than the context
    // path; the context-path variant of this class builds an absolute path instead.
    addMarkup("<link rel='stylesheet' type='text/css' href='wro/layout.css' media='all' />");
  }
}

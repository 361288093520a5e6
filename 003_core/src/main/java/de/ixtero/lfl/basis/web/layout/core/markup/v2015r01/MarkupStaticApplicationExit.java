package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Generiert Markup Fragment für Ende der Anwendung.
 */
public final class MarkupStaticApplicationExit extends AbstractMarkupStatic {

  private final static MarkupStaticApplicationExit instance = new MarkupStaticApplicationExit();

  /**
   * Liefert einen Instanz der Klasse.
   *
   * @return Instanz der Klasse
   */
  public static final MarkupStaticApplicationExit getInstance() {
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

  private MarkupStaticApplicationExit() {
    // Nur für das Erzeugen einer Instanz.
  }

  @Override
  protected final void registerMarkup() {
    // Closes the two divs opened by the application entry fragment; the order must match.
    addMarkup("      </div>");
    addMarkup("    </div>");
  }
}

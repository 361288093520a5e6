package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Generiert Markup Fragment für Ende des inneren Bereichs.
 */
public final class MarkupStaticMainContainerEnd extends AbstractMarkupStatic {

  /**
   * Created eagerly when the class loads; all callers share this instance.
   */
  private final static MarkupStaticMainContainerEnd instance = new MarkupStaticMainContainerEnd();

  /**
   * Liefert einen Instanz der Klasse.
   *
   * @return Instanz der Klasse
   */
  public static final MarkupStaticMainContainerEnd getInstance() {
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

  private MarkupStaticMainContainerEnd() {
    // Nur für das Erzeugen einer Instanz.
  }

  @Override
  protected final void registerMarkup() {
    // Closes one div only; it must pair with the fragment that opened the inner area.
    addMarkup("      </div>");
  }
}

package de.ixtero.lfl.basis.web.layout.core.markup.resources;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Zweckt: Erzeugt html-markup für Asserts.
 */
public final class MarkupStaticIcon extends AbstractMarkupStatic {

  /** Instanz der Klasse. */
  private static final MarkupStaticIcon instance;

  /**
   * Zugriff auf die Instanz.
   * 
   * @return Instanz der Klasse.
   */
  public static final MarkupStaticIcon getInstance() {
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
    // The instance is created during class initialisation, so the configuration must be ready
    // before the class is first touched.
    instance = new MarkupStaticIcon();
  }

  /**
   * Leerer Konstruktor.
   */
  private MarkupStaticIcon() {
    // EMPTY
  }

  @Override
  protected final void registerMarkup() {
    // The icon path is taken from the configuration as is, without a context path.
    addMarkup(addIcon(Configuration.getInstance().getIcon()));
  }

}

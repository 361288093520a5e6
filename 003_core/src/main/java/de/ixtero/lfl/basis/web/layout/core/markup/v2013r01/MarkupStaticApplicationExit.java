package de.ixtero.lfl.basis.web.layout.core.markup.v2013r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Zweckt: Rückgabewert für alle Statische Übergänge.
 * 
 */
public final class MarkupStaticApplicationExit extends AbstractMarkupStatic {

  /** Instanz der Klasse. */
  private static final MarkupStaticApplicationExit instance;

  /**
   * Zugriff auf die Instanz.
   * 
   * @return Instanz der Klasse.
   */
  public static final MarkupStaticApplicationExit getInstance() {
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
    instance = new MarkupStaticApplicationExit();
  }

  /**
   * Leerer Konstruktor.
   */
  private MarkupStaticApplicationExit() {
    // EMPTY
  }

  @Override
  protected final void registerMarkup() {
    // Closing order matches MarkupStaticApplicationEntry, which opens appContainer first and
    // appBox inside it.
    addMarkup("      </div>"); // end: appBox
    addMarkup("    </div>"); // end: appContainer
  }

}

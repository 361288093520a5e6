package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupStatic;

/**
 * Generiert Markup Fragment unterhalb von Markup Blaue Linie.
 */
public final class MarkupStaticSprungmarke extends AbstractMarkupStatic {

  /**
   * Created eagerly when the class loads, so every caller shares this one instance and its
   * registered markup.
   */
  private final static MarkupStaticSprungmarke instance = new MarkupStaticSprungmarke();

  /**
   * Liefert einen Instanz der Klasse.
   *
   * @return Instanz der Klasse
   */
  public static final MarkupStaticSprungmarke getInstance() {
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

  private MarkupStaticSprungmarke() {
    // Nur für das Erzeugen einer Instanz.
  }

  @Override
  protected final void registerMarkup() {
    // The anchor targets the fragment id 'inhalt'; the page must contain an element with that id
    // or the skip link jumps nowhere.
    addMarkup("  <p class='skip'>Sprungmarken:</p>");
    addMarkup("  <ul class='skip'>");
    addMarkup("    <li><a href='#inhalt' title='direkt zum Inhalt springen'>Inhalt</a></li>");
    addMarkup("  </ul>");
  }

}

/*
 * Builds the CSS link markup once, in the constructor, from an array of path and media pairs. The
 * paths are used exactly as given, with no context prefix, and getMarkup returns the stored string
 * unchanged.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.resources;

import de.ixtero.lfl.basis.web.layout.core.application.css.MediaCss;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;

import java.util.ArrayList;

/**
 * Zweckt: Erzeugt Css Markup.
 * Ein Array mit Objektmedia der Css Dateien muss
 * übergeben werden.
 * 
 */
public final class MarkupDynamicCss extends AbstractMarkupDynamic {

  /** CSS Inhalt. */
  private final String markup;

  /**
   * Kontruktor.
   * 
   * @param cssFiles Auflistung incl. Media-Angaben.
   */
  public MarkupDynamicCss(final MediaCss[] cssFiles) {
    // A null array gives the empty markup. An empty array skips both early returns and reaches
    // toMarkup as an empty list.
    if (cssFiles == null) {
      this.markup = AbstractMarkup.EMPTY;
      return;
    }
    if (cssFiles.length == 1) {
      // Only the single-file case appends NEWLINE itself; for several files, joining the lines is
      // left to toMarkup.
      this.markup = AbstractMarkup.addCss(cssFiles[0].getPath(), cssFiles[0].getMedia()) + AbstractMarkup.NEWLINE;
      return;
    }
    final ArrayList<String> array = new ArrayList<String>();
    for (final MediaCss css : cssFiles) {
      array.add(AbstractMarkup.addCss(css.getPath(), css.getMedia()));
    }
    this.markup = AbstractMarkup.toMarkup(array);
  }

  @Override
  public String getMarkup() {
    return markup;
  }

}

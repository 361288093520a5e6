package de.ixtero.lfl.basis.web.layout.core.markup.resources;

import de.ixtero.lfl.basis.web.layout.core.application.css.MediaCss;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import java.util.ArrayList;

import jakarta.servlet.ServletContext;

/**
 * Zweck: Ein dynamischerrückgabewert zum einbinden von CSS Dateien.
 * Bei diesem vorgang werden ContextPfade vor die Pfade der Css Dateien gehängt.
 * 
 */
public final class MarkupContextCss extends AbstractMarkupContextPath {

  /** CSS Inhalt. */
  private String markup;

  /**
   * Kontruktor.
   * 
   * @param context ServletContext.
   * @param cssFiles Auflistung incl. Media-Angaben.
   */
  public MarkupContextCss(final ServletContext context, final MediaCss... cssFiles) {
    super(context);
    // The context path is read back from the base class after super has stored it, so both
    // constructors build the markup from the same source.
    createMarkup(getContextPath(), cssFiles);
  }

  /**
   * Kontruktor.
   * 
   * @param contextPath ServletContext Pfad.
   * @param cssFiles Auflistung incl. Media-Angaben.
   */
  public MarkupContextCss(final String contextPath, final MediaCss... cssFiles) {
    super(contextPath);
    createMarkup(getContextPath(), cssFiles);
  }

  /**
   * Füllt die Ressourcen in die Markupvariable.
   * 
   * @param contextPath ServletContext Pfad.
   * @param cssFiles Auflistung incl. Media-Angaben.
   */
  protected void createMarkup(final String contextPath, final MediaCss[] cssFiles) {
    // A null array yields empty markup; an empty array falls through to the loop and goes to
    // toMarkup with no entries.
    if (cssFiles == null) {
      markup = AbstractMarkup.EMPTY;
      return;
    }
    // Only the single-file case appends NEWLINE itself; with several files the line breaks come
    // from toMarkup.
    if (cssFiles.length == 1) {
      markup = AbstractMarkup.addCss(getRessourcePath(cssFiles[0].getPath()), cssFiles[0].getMedia()) + AbstractMarkup.NEWLINE;
      return;
    }
    final ArrayList<String> array = new ArrayList<String>();
    for (final MediaCss css : cssFiles) {
      array.add(AbstractMarkup.addCss(getRessourcePath(css.getPath()), css.getMedia()));
    }
    this.markup = AbstractMarkup.toMarkup(array);
  }

  @Override
  public String getMarkup() {
    return markup;
  }

}

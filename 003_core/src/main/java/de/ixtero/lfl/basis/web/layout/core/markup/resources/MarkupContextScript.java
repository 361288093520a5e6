package de.ixtero.lfl.basis.web.layout.core.markup.resources;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import java.util.ArrayList;

import jakarta.servlet.ServletContext;

/**
 * Zweck: Ein dynamischer Rückgabewert zum einbinden von Javascript-Dateien.
 * Bei diesem Vorgang werden ContextPfade vor die Pfade der Javascript-Dateien gehängt.
 * 
 */
public final class MarkupContextScript extends AbstractMarkupContextPath {

  /** JavaScript Inhalt. */
  private String markup;

  /**
   * Kontruktor.
   * 
   * @param context ServletContext.
   * @param scriptFiles Auflistung incl. Script-Angaben.
   */
  public MarkupContextScript(final ServletContext context, final String... scriptFiles) {
    super(context);
    // The markup is built once in the constructor, so getMarkup always returns the same string for
    // this instance.
    createContextScript(getContextPath(), scriptFiles);
  }

  /**
   * Kontruktor.
   * 
   * @param contextPath ServletContext Pfad.
   * @param scriptFiles Auflistung incl. Script-Angaben.
   */
  public MarkupContextScript(final String contextPath, final String... scriptFiles) {
    super(contextPath);
    createContextScript(getContextPath(), scriptFiles);
  }

  /**
   * Füllt die Ressourcen in die Markupvariable.
   * 
   * @param contextPath ServletContext Pfad.
   * @param scriptFiles Auflistung incl. Script-Angaben.
   */
  protected void createContextScript(final String contextPath, final String[] scriptFiles) {
    // A null array yields empty markup; an empty array reaches toMarkup with an empty list.
    if (scriptFiles == null) {
      this.markup = AbstractMarkup.EMPTY;
      return;
    }
    // Unlike the CSS variant, the single-file case here appends no NEWLINE.
    if (scriptFiles.length == 1) {
      this.markup = AbstractMarkup.addScriptFile(getRessourcePath(scriptFiles[0]));
      return;
    }
    final ArrayList<String> array = new ArrayList<String>();
    for (final String script : scriptFiles) {
      array.add(AbstractMarkup.addScriptFile(getRessourcePath(script)));
    }
    this.markup = AbstractMarkup.toMarkup(array);
  }

  @Override
  public String getMarkup() {
    return markup;
  }

}

package de.ixtero.lfl.basis.web.layout.core.markup.resources;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupDynamic;

import java.util.ArrayList;

/**
 * Zweckt: Erzeugt Javascript Markup.
 * Ein Array mit den Pfaden der Javascript-Dateien muss
 * übergeben werden.
 * 
 */
public final class MarkupDynamicScript extends AbstractMarkupDynamic {

  /** JavaScript Inhalt. */
  private final String markup;

  /**
   * Kontruktor.
   * 
   * @param scriptFiles Auflistung incl. Script-Angaben.
   */
  public MarkupDynamicScript(final String[] scriptFiles) {
    if (scriptFiles == null) {
      this.markup = AbstractMarkup.EMPTY;
      return;
    }
    if (scriptFiles.length == 1) {
      // A single script gets no NEWLINE appended, unlike the single-file CSS case.
      this.markup = AbstractMarkup.addScriptFile(scriptFiles[0]);
      return;
    }
    final ArrayList<String> array = new ArrayList<String>();
    for (final String script : scriptFiles) {
      array.add(AbstractMarkup.addScriptFile(script));
    }
    this.markup = AbstractMarkup.toMarkup(array);
  }

  @Override
  public String getMarkup() {
    return markup;
  }

}

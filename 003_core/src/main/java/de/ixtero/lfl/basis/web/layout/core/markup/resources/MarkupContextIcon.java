package de.ixtero.lfl.basis.web.layout.core.markup.resources;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import jakarta.servlet.ServletContext;

/**
 * Zweckt: Erzeugt html-markup der Kontextabhängig ist. Das Favicon zum Objekt dar.
 */
public final class MarkupContextIcon extends AbstractMarkupContextPath {

  /**
   * Konstruktor.
   * 
   * @param context ServletContext.
   */
  public MarkupContextIcon(final ServletContext context) {
    super(context);
  }

  /**
   * Konstruktor.
   * 
   * @param contextPath ServletContext Pfad.
   */
  public MarkupContextIcon(final String contextPath) {
    super(contextPath);
  }

  @Override
  public String getMarkup() {
    // The markup is rebuilt on every call, so a changed icon in the configuration shows up without
    // a new instance.
    return AbstractMarkup.addIcon(getRessourcePath(Configuration.getInstance().getIcon()));
  }

}

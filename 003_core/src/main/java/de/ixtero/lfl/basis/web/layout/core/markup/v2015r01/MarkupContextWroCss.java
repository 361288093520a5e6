package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import jakarta.servlet.ServletContext;

/**
 * Generiert die Referenz zur einer CSS.
 */
public final class MarkupContextWroCss extends AbstractMarkupContextPath {

  /**
   * Generiert die Markup.
   *
   * @param servletContext Servlet Kontext
   */
  public MarkupContextWroCss(final ServletContext servletContext) {
    super(servletContext);

  }

  /**
   * Generiert die Markup.
   *
   * @param contextPath Webanwendungs Context-Pfad
   */
  public MarkupContextWroCss(final String contextPath) {
    super(contextPath);
  }

  @Override
  public String getMarkup() {
    // Computed on every call rather than cached; the stylesheet path is resolved against the
    // context path and applies to all media.
    return AbstractMarkup.addCss(getRessourcePath("wro/layout.css"), "all");
  }
}

/*
 * Builds a header-image block once per instance. createMarkup runs from both constructors after
 * the superclass constructor, reads the image name from Configuration, resolves it via
 * getRessourcePath and stores the joined markup for getMarkup.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2015r01;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import java.util.ArrayList;

import jakarta.servlet.ServletContext;

/**
 * Generiert Markup Fragment für optischen Trenner.
 */
public final class MarkupContextOptischerTrenner extends AbstractMarkupContextPath {

  private String markup;

  /**
   * Generiert die Markup.
   *
   * @param servletContext
   *     Servlet Kontext
   */
  public MarkupContextOptischerTrenner(final ServletContext servletContext) {
    super(servletContext);
    createMarkup();
  }

  /**
   * Generiert die Markup.
   *
   * @param contextPath
   *     Webanwendungs Context-Pfad
   */
  public MarkupContextOptischerTrenner(final String contextPath) {
    super(contextPath);
    createMarkup();
  }

  /**
   * Generiert den Markup.
   */
  protected void createMarkup() {
    final ArrayList<String> markup = new ArrayList<String>();

    markup.add("  <div class='moduleHeaderImage'>");
    markup.add("  <div id='flashhead'>");
    // Not a fixed file: the name comes from Configuration.getTrenner() when the instance is
    // constructed and stays fixed for that instance afterwards.
    markup.add("  <img src='" + getRessourcePath(Configuration.getInstance().getTrenner())
        + "' alt='Eine Anwendung der Bayerischen Landesanstalt f&uuml;r Landwirtschaft' class='inhHeadImage'/>");
    markup.add("  </div>");
    markup.add("  <div class='boxOverlay'></div>");
    markup.add("  <div class='boxOverlayBottom'></div>");
    markup.add("  </div>");

    // The seven lines are joined into the cached string returned by getMarkup.
    this.markup = AbstractMarkup.toMarkup(markup);
  }

  @Override
  public String getMarkup() {
    return this.markup;
  }

}

/*
 * Builds one fixed block of logo markup per instance: a left box with one linked logo, and a right
 * box with a linked lettering image and a linked coat-of-arms image. Both constructors pass their
 * argument to the superclass and then call createMarkup. That method resolves each image through
 * the inherited getRessourcePath and stores the joined result in markup. getMarkup only returns
 * that cached string.
 */
package de.ixtero.lfl.basis.web.layout.core.markup.v2014r01cp;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkup;
import de.ixtero.lfl.basis.web.layout.core.application.markup.AbstractMarkupContextPath;

import java.util.ArrayList;

import jakarta.servlet.ServletContext;

/**
 * Generiert Markup Fragment für Logos.
 */
public final class MarkupContextLogos extends AbstractMarkupContextPath {

  /**
   * Set once by createMarkup during construction and returned unchanged by getMarkup, so later
   * configuration changes do not reach an existing instance.
   */
  private String markup;

  /**
   * Generiert die Markup.
   *
   * @param servletContext
   *     Servlet Kontext
   */
  public MarkupContextLogos(final ServletContext servletContext) {
    super(servletContext);
    createMarkup();
  }

  /**
   * Generiert die Markup.
   *
   * @param contextPath
   *     Webanwendungs Context-Pfad
   */
  public MarkupContextLogos(final String contextPath) {
    super(contextPath);
    createMarkup();
  }

  /**
   * Generiert den Markup.
   */
  protected void createMarkup() {
    // Read once and applied to all three anchors: when true each opening a tag gains
    // target='_blank', when false the link opens in the same window.
    final boolean allowTargetBlank = Configuration.getInstance().isTargetBlankAllowed();
    final ArrayList<String> markup = new ArrayList<String>();
    markup.add("<div class='moduleLogos cf'>");
    markup.add("  <div class='boxLeft'>");
    markup.add("      <a href='http://www.lfl.ixtero.de/'" + (allowTargetBlank ? " target='_blank'" : "")
        + ">");
    markup.add("        <img src='" + getRessourcePath("res/lfllogo.png")
        + "' alt='Logo der Bayerischen Landesanstalt f&uuml;r Landwirtschaft' />");
    markup.add("      </a>");
    markup.add("  </div>");
    markup.add("  <div class='boxRight'>");
    markup.add("    <span class='boxLogoStmelf'>");
    markup.add("      <a href='http://www.lfl.ixtero.de/'" + (allowTargetBlank ? " target='_blank'" : "")
        + ">");
    markup.add("        <img height='61' src='" + getRessourcePath("res/lfl_schriftzug_final2.gif")
        + "' alt='Schriftzug der Bayerischen Landesanstalt f&uuml;r Landwirtschaft' />");
    markup.add("      </a>");
    markup.add("    </span>");
    markup.add("    <span class='boxWappenStmelf'>");
    markup.add("      <a href='http://www.stmelf.ixtero.de/'" + (allowTargetBlank ? " target='_blank'" : "")
        + ">");
    markup.add("        <img width='101' height='61' src='"
        + getRessourcePath("res/wappen_staatsministerium_resp.gif")
        + "' alt='Bayerischen Staatswappen' longdesc='http://de.wikipedia.org/wiki/Bayerisches_Staatswappen' />");
    markup.add("      </a>");
    markup.add("    </span>");
    markup.add("  </div>");
    markup.add("</div>");
    // Joins the 19 collected lines into the single string that getMarkup hands out from now on.
    this.markup = AbstractMarkup.toMarkup(markup);
  }

  @Override
  public String getMarkup() {
    return this.markup;
  }
}

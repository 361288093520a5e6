/*
 * Checks pieces of markup that both layout tags write: the doctype and the configured title, link
 * tags built from a CSS list with media suffixes, and the body start tag merged from configured,
 * page and tag attributes.
 */
package de.ixtero.lfl.basis.web.layout.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;
import de.ixtero.lfl.basis.web.layout.core.markup.html.MarkupStaticDoctype;
import de.ixtero.lfl.basis.web.layout.core.markup.html.body.MarkupDynamicBodyStart;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupContextCss;
import de.ixtero.lfl.basis.web.layout.core.markup.resources.MarkupDynamicCss;

import org.junit.jupiter.api.Test;

/** Pieces of the page head and body start that both layout tags write. */
class LayoutMarkupTest {

  @Test
  void headStartsWithStrictDoctypeAndConfiguredTitle() {
    // The Strict doctype is expected only when isXhtmlStrict is true in the configuration these
    // tests load.
    assertTrue(MarkupStaticDoctype.getMarkupFromInstance()
        .startsWith("<!DOCTYPE html PUBLIC '-//W3C//DTD XHTML 1.0 Strict//EN'"));
    assertEquals("LfL Deckungsbeitr\u00e4ge und Kalkulationsdaten", Configuration.getInstance().getTitle());
  }

  @Test
  void cssListWithMediaBecomesLinkTags() {
    // Commas separate the entries, @ starts the media part and & separates media values; each
    // entry becomes one link tag ending in CRLF, with its media joined by a comma and a space.
    String markup = new MarkupDynamicCss(StringUtils.getCssSplitted("a.css, print.css@print&screen")).getMarkup();
    assertEquals("<link rel='stylesheet' type='text/css' href='a.css' />\r\n"
        + "<link rel='stylesheet' type='text/css' href='print.css' media='print, screen' />\r\n", markup);

    // MarkupContextCss puts the context path and a slash before each path.
    assertTrue(new MarkupContextCss("/idb", StringUtils.getCssSplitted("b.css@print")).getMarkup()
        .startsWith("<link rel='stylesheet' type='text/css' href='/idb/b.css' media='print' />"));
  }

  @Test
  void bodyAttributesFromPageAndTagReplaceConfiguredOnes() {
    HtmlAttributes config = new HtmlAttributes();
    config.add("onload", "idbOnLoad()");
    config.add("class", "cfg");
    HtmlAttributes page = new HtmlAttributes();
    page.add("class", "page");
    HtmlAttributes tag = new HtmlAttributes();
    tag.add("id", "b13");

    // Attributes merge by key: the page's class replaces the configured value but keeps its place
    // after onload, and the tag's id is added at the end.
    assertEquals("<body onload='idbOnLoad()' class='page' id='b13'>\r\n",
        new MarkupDynamicBodyStart(config, page, tag).getMarkup());
    // the configured set is left as it was
    assertEquals("cfg", config.getValue("class"));
  }
}

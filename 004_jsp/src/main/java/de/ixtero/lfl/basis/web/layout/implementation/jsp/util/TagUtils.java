package de.ixtero.lfl.basis.web.layout.implementation.jsp.util;

import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributes;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesNamespace;
import de.ixtero.lfl.basis.web.layout.core.application.html.HtmlAttributesRegistry;

import jakarta.servlet.jsp.PageContext;

/**
 * 
 * Helfer zum Auslesen der im <code>PageContext</code> abgelegten
 * HTML-Attribute.
 */
public final class TagUtils {

  /**
   * private Konstruktor
   */
  private TagUtils() {

  }

  /**
   * Liefert die im <code>PageContext</code> abgelegte Registry. Ist keine
   * vorhanden, wird eine neue angelegt und abgelegt.
   *
   * @param pageContext
   *          der <code>PageContext</code>, darf <code>null</code> sein
   * @return die Registry
   */
  public static final HtmlAttributesRegistry getHtmlAttributesRegistry(final PageContext pageContext) {
    // Without a page context, a fresh registry is returned but not stored, so anything registered
    // on it is lost after the call.
    if (pageContext == null) {
      return new HtmlAttributesRegistry();
    }

    Object o = pageContext.getAttribute(HtmlAttributesRegistry.class.getName());

    // A foreign object stored under the registry key is overwritten, so every later call in this
    // page sees the same registry.
    if ((o == null) || !(o instanceof HtmlAttributesRegistry)) {
      HtmlAttributesRegistry registry = new HtmlAttributesRegistry();

      pageContext.setAttribute(HtmlAttributesRegistry.class.getName(), registry);

      return registry;
    }

    return (HtmlAttributesRegistry) o;
  }

  /**
   * Suchmethode im <code>PageContext</code> nach den Attributen eines
   * Namespace.
   *
   * @param pageContext
   *          Ein <code>PageContext</code> in dem nach den Attributen gesucht
   *          werden soll.
   * @param namespace
   *          der gesuchte Namespace
   * @return die Attribute oder <code>null</code>
   */
  public static final HtmlAttributes getHtmlAttributes(final PageContext pageContext, final HtmlAttributesNamespace namespace) {
    // Unlike getHtmlAttributesRegistry, this lookup never creates or stores a registry; a missing
    // or foreign entry yields null.
    if ((pageContext == null) || (namespace == null)) {
      return null;
    }

    HtmlAttributesRegistry registry = null;
    Object                 o        = pageContext.getAttribute(HtmlAttributesRegistry.class.getName());

    if ((o != null) && (o instanceof HtmlAttributesRegistry)) {
      registry = (HtmlAttributesRegistry) o;
    }

    if (registry == null) {
      return null;
    }

    // The key is the registry class name, the same key that getHtmlAttributesRegistry writes, so
    // both helpers share one registry per page.
    return registry.find(namespace);
  }

}
